package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The store and staff server (.../ecmobile/?url=...): the operation is in the url parameter, its
 * arguments in the json parameter. Answers {status:{succeed,error_code,error_desc}, data, paginated}.
 * Served so far: sign-in and sign-up, user info, the staff menus, notifications, voice commands,
 * data-query menus, config and file upload; the shop's own operations are left for later.
 */
class Store {

    static final int SESSION_EXPIRES = 100;

    @SuppressWarnings("unchecked")
    static Object answer(Data data, StubServer.Req req) {
        String url = req.get("url").replaceFirst("^/", "");
        Map<String, Object> json = req.get("json").isEmpty() ? Data.map() : (Map<String, Object>) Json.parse(req.get("json"));
        switch (url) {
            case "user/signin":
                return signin(data, json);
            case "user/signup":
                return signup(data, json);
            case "user/info": {
                Map<String, Object> user = sessionUser(data, json);
                return user == null ? expired() : ok(userBean(data, user));
            }
            case "staff/office/service":
            case "staff/office/menu_type":
            case "staff/office/banner":
            case "staff/manage/menu":
            case "staff/manage/service":
            case "home/personal/gr":
                return ok(data.select("staffMenus", place(url), "place"));
            case "staff/office/menu_list":
                return menuList(data, json);
            case "staff/data/list":
                return ok(Data.map("banner", Data.map("imgurl", ""), "nav", data.table("dataMenus")));
            case "push/log/list":
                return notifyList(data, json);
            case "push/log/read":
                return notifyRead(data, json);
            case "voice/index":
                return voice(data, json);
            case "config":
                return ok(data.table("config").get(0));
            case "file/upload_file":
                return upload(data, req);
            default:
                return null;
        }
    }

    private static StubServer.Req place(String url) {
        StubServer.Req req = new StubServer.Req();
        req.params.put("place", url);
        return req;
    }

    static Map<String, Object> ok(Object payload) {
        return Data.map("status", Data.map("succeed", 1), "data", payload);
    }

    static Map<String, Object> fail(int code, String desc) {
        return Data.map("status", Data.map("succeed", 0, "error_code", code, "error_desc", desc));
    }

    static Map<String, Object> expired() {
        return fail(SESSION_EXPIRES, "请先登录");
    }

    /** A page of rows, with the paginated block; pagination {page,count} comes from the request. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> okPage(List<Map<String, Object>> rows, Map<String, Object> json) {
        Map<String, Object> pagination = (Map<String, Object>) json.get("pagination");
        String page = pagination == null ? "1" : Data.str(pagination.get("page"));
        int count = pagination == null ? 10 : Integer.parseInt(Data.str(pagination.get("count")));
        List<Map<String, Object>> slice = Data.page(rows, page, count);
        int pageNo = Math.max(1, page.isEmpty() ? 1 : Integer.parseInt(page));
        Map<String, Object> answer = ok(slice);
        answer.put("paginated", Data.map("total", rows.size(), "count", slice.size(),
                "more", pageNo * count < rows.size() ? 1 : 0));
        return answer;
    }

    /** The signed-in user named by the request's session {uid, sid}, or null. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> sessionUser(Data data, Map<String, Object> json) {
        Map<String, Object> session = (Map<String, Object>) json.get("session");
        if (session == null) {
            return null;
        }
        Map<String, Object> open = data.find("sessions", "sid", Data.str(session.get("sid")));
        if (open == null || !Data.str(open.get("uid")).equals(Data.str(session.get("uid")))) {
            return null;
        }
        return data.find("users", "uid", Data.str(open.get("uid")));
    }

    private static Object signin(Data data, Map<String, Object> json) {
        Map<String, Object> user = data.find("users", "name", Data.str(json.get("name")));
        if (user == null || !Data.str(user.get("password")).equals(Data.str(json.get("password")))) {
            return fail(6, "用户名或密码错误");
        }
        return session(data, user);
    }

    private static Object signup(Data data, Map<String, Object> json) {
        String name = Data.str(json.get("name"));
        if (name.isEmpty() || Data.str(json.get("password")).isEmpty()) {
            return fail(101, "用户名和密码不能为空");
        }
        if (data.find("users", "name", name) != null) {
            return fail(11, "用户名已存在");
        }
        Map<String, Object> user = data.add("users", "uid", Data.map("uid", "", "name", name,
                "password", json.get("password"), "email", Data.str(json.get("email")), "mobile", name));
        return session(data, user);
    }

    private static Object session(Data data, Map<String, Object> user) {
        String sid = Long.toHexString(Double.doubleToLongBits(Math.random())) + data.table("sessions").size();
        data.add("sessions", null, Data.map("uid", user.get("uid"), "sid", sid));
        return ok(Data.map("session", Data.map("uid", user.get("uid"), "sid", sid), "user", userBean(data, user)));
    }

    private static Map<String, Object> userBean(Data data, Map<String, Object> user) {
        int unread = 0;
        for (Map<String, Object> log : data.table("notices")) {
            if (Data.str(log.get("uid")).equals(Data.str(user.get("uid"))) && "0".equals(Data.str(log.get("is_read")))) {
                unread++;
            }
        }
        return Data.map("name", user.get("name"), "email", user.get("email"), "not_read", unread);
    }

    private static Object menuList(Data data, Map<String, Object> json) {
        if (sessionUser(data, json) == null) {
            return expired();
        }
        String typeId = Data.str(json.get("type_id"));
        List<Map<String, Object>> menu = new ArrayList<>();
        for (Map<String, Object> row : data.table("officeMenuLists")) {
            if (Data.str(row.get("type_id")).equals(typeId)) {
                menu.add(row);
            }
        }
        return ok(Data.map("banner", Data.map("imgurl", ""), "menu", menu));
    }

    private static Object notifyList(Data data, Map<String, Object> json) {
        Map<String, Object> user = sessionUser(data, json);
        if (user == null) {
            return expired();
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> log : data.table("notices")) {
            if (Data.str(log.get("uid")).equals(Data.str(user.get("uid")))) {
                rows.add(log);
            }
        }
        return okPage(rows, json);
    }

    private static Object notifyRead(Data data, Map<String, Object> json) {
        Map<String, Object> user = sessionUser(data, json);
        if (user == null) {
            return expired();
        }
        String logId = Data.str(json.get("log_id"));
        for (Map<String, Object> log : data.table("notices")) {
            if (Data.str(log.get("uid")).equals(Data.str(user.get("uid")))
                    && (logId.isEmpty() || logId.equals(Data.str(log.get("log_id"))))) {
                log.put("is_read", 1);
            }
        }
        return Data.map("status", Data.map("succeed", 1));
    }

    private static Object voice(Data data, Map<String, Object> json) {
        String words = Data.str(json.get("keywords"));
        for (Map<String, Object> command : data.table("voiceCommands")) {
            if (!words.isEmpty() && words.contains(Data.str(command.get("keywords")))) {
                return ok(Data.map("android", command.get("android")));
            }
        }
        return fail(404, "没有找到与\"" + words + "\"对应的功能");
    }

    /** Stores each uploaded file; answers data [{key, name, file_url}] with the served address. */
    static Object upload(Data data, StubServer.Req req) {
        if (req.files.isEmpty()) {
            return fail(400, "没有上传文件");
        }
        List<Map<String, Object>> stored = new ArrayList<>();
        for (Map.Entry<String, Object[]> file : req.files.entrySet()) {
            String name = (String) file.getValue()[0];
            String address = data.store(name, (byte[]) file.getValue()[1], req.base);
            stored.add(Data.map("key", file.getKey(), "name", name, "file_url", address));
        }
        return ok(stored);
    }
}
