package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The property API (.../Appinterface.php): the operation is in the type parameter, the signed-in
 * user in userid. Answers {err_no:0, err_msg:"", note: ...}; a failure is {err_no:1, err_msg:...}
 * (type 35, the staff repair form, answers in the ERP's {error, date} shape).
 */
class PropertyApi {

    /** A plain list or record: its table, the filters; ONE marks a record answer. */
    private static final Map<String, String[]> LISTS = new HashMap<>();
    private static final String ONE = "!";

    private static void list(String type, String table, String... filters) {
        String[] spec = new String[filters.length + 1];
        spec[0] = table;
        System.arraycopy(filters, 0, spec, 1, filters.length);
        LISTS.put(type, spec);
    }

    static {
        list("11", "payments", "userid");
        list("12", "serviceClasses");
        list("14", "complainClasses");
        list("19", "propertyBanners");
        list("20", "propertyMenus", "navtype");
        list("21", "headlines");
        list("22", "lifeServices");
        list("23", "activities");
        list("24", "activities", ONE, "id");
        list("27", "applies", "activity");
        list("28", "houseRents");
        list("39", "maintainOrders", "userid");
        list("41", "maintainLogs", "userid");
        list("42", "checkOrders", "userid", "paid");
        list("44", "checkOrderLogs", "userid");
        list("45", "checkContinues", "paid");
        list("46", "workInfo", ONE);
        list("50", "questionnaires", ONE, "id");
        list("55", "claimedInfo", ONE, "userid");
        list("56", "expressInfo", ONE, "mobile");
        list("59", "unclaimed", "userid");
        list("62", "liveBanners");
        list("65", "questionnaires");
        list("100", "versions", ONE);
    }

    @SuppressWarnings("unchecked")
    static Object answer(Data data, StubServer.Req req) {
        String type = req.get("type");
        String[] spec = LISTS.get(type);
        if (spec != null) {
            boolean one = spec.length > 1 && ONE.equals(spec[1]);
            List<String> filters = new ArrayList<>();
            for (int k = one ? 2 : 1; k < spec.length; k++) {
                filters.add(spec[k]);
            }
            if ("27".equals(type)) {
                req.params.put("activity", req.get("id"));
            }
            List<Map<String, Object>> rows = data.select(spec[0], req, filters.toArray(new String[0]));
            if (one) {
                return rows.isEmpty() ? fail("没有找到相关信息") : ok(rows.get(0));
            }
            return ok(rows);
        }
        Map<String, Object> user = data.find("users", "uid", req.get("userid"));
        switch (type) {
            case "54":
            case "32":
                return user == null ? fail("请先登录") : worker(user, "32".equals(type));
            case "3": {
                List<Map<String, Object>> auths = data.select("ownerAuths", req, "userid");
                return auths.isEmpty() || req.get("userid").isEmpty() ? fail("您还没有进行业主认证") : ok(auths);
            }
            case "31":
                return liveAuth(data, req, user);
            case "34":
                if (user == null || user.remove("worker") == null) {
                    return fail("没有认证信息");
                }
                return ok(null);
            case "4":
                data.table("ownerAuths").removeIf(r -> req.get("userid").equals(Data.str(r.get("userid"))));
                return ok(null);
            case "30": {
                Map<String, Object> byMobile = data.find("users", "mobile", req.get("mobile"));
                if (byMobile == null || req.get("password").isEmpty()) {
                    return fail("该手机号未注册");
                }
                byMobile.put("password", req.get("password"));
                return ok(null);
            }
            case "101":
                return ownerAuth(data, req, user);
            case "2": {
                Map<String, Object> answer = (Map<String, Object>) ownerAuth(data, req, user);
                return "认证成功".equals(answer.get("note")) ? ok(null) : fail(Data.str(answer.get("note")));
            }
            case "51":
                return vote(data, req);
            case "57": {
                if (req.get("owner_mobile").isEmpty() || req.get("express_number").isEmpty()) {
                    return fail("请填写收件人手机和快递单号");
                }
                Map<String, Object> row = Data.row(req, "type", "imgurl");
                row.put("id", "");
                row.put("express_img", req.get("imgurl"));
                row.put("add_time", Data.now());
                data.add("unclaimed", "id", row);
                return ok(null);
            }
            case "60":
                if (!data.table("unclaimed").removeIf(r -> req.get("id").equals(Data.str(r.get("id"))))) {
                    return fail("该快递已被领取");
                }
                return ok(null);
            case "53":
                return voteStat(data, req);
            case "25": {
                boolean applied = false;
                for (Map<String, Object> a : data.table("applies")) {
                    applied |= req.get("id").equals(Data.str(a.get("activity"))) && req.get("userid").equals(Data.str(a.get("userid")));
                }
                return applied ? fail("您已报名") : ok(null);
            }
            case "26": {
                if (req.get("username").isEmpty() || req.get("mobile").isEmpty()) {
                    return fail("请填写报名信息");
                }
                Map<String, Object> row = Data.row(req, "type", "id");
                row.put("activity", req.get("id"));
                row.put("add_time", Data.now());
                data.add("applies", null, row);
                return ok(null);
            }
            case "8":
                return repair(data, req);
            case "35": {
                if (req.get("erdesc").isEmpty()) {
                    return Erp.fail("请填写故障描述");
                }
                Map<String, Object> staff = user == null ? null : worker(user);
                Map<String, Object> order = Data.map("orid", "", "coid", staff == null ? "" : staff.get("coid"),
                        "stage", "new", "or_location", req.get("poname"), "er_desc", req.get("erdesc"),
                        "em_type", req.get("er_ProCategory"), "or_requestTime", Data.now(), "or_states", "待接单");
                data.add("repairOrders", "orid", order);
                data.add("liveRepairLogs", null, Data.map("coid", order.get("coid"), "usid", staff == null ? "" : staff.get("usid"),
                        "orid", order.get("orid"), "er_desc", req.get("erdesc"), "or_location", req.get("poname"), "or_requestTime", order.get("or_requestTime")));
                return Erp.ok("date", "提交成功");
            }
            case "40": {
                // A maintenance record: the order leaves the to-do list and shows in the log.
                Map<String, Object> order = data.find("maintainOrders", "epid", req.get("epid"));
                if (order == null) {
                    return fail("没有找到该保养单");
                }
                data.table("maintainOrders").remove(order);
                order.put("betime", req.get("betime"));
                order.put("edtime", req.get("edtime"));
                order.put("ep_Record", req.get("strrec"));
                order.put("ep_states", req.get("strstates").isEmpty() ? "已完成" : req.get("strstates"));
                order.put("ep_finish", "1");
                data.add("maintainLogs", null, order);
                return ok(null);
            }
            case "43": {
                // A finished inspection: the order leaves the to-do list and shows in the log.
                Map<String, Object> order = data.find("checkOrders", "arid", req.get("arid"));
                if (order == null) {
                    return fail("没有找到该检查任务");
                }
                data.table("checkOrders").remove(order);
                order.put("pa_state", "1");
                order.put("pa_dateE", Data.now());
                order.put("imgurl", req.get("imgurl").isEmpty() ? List.of() : List.of(req.get("imgurl").split(",")));
                data.add("checkOrderLogs", null, order);
                return ok(null);
            }
            case "13":
            case "15":
            case "47":
            case "49":
            case "65":
            case "67":

            case "64":
            case "66":
                return submit(data, req, type);
            default:
                return fail("不支持的操作：" + type);
        }
    }

    /** type 51: one answer sheet a user; data[subject_id] holds the chosen option ids. */
    private static Object vote(Data data, StubServer.Req req) {
        Map<String, Object> sheet = data.find("questionnaires", "id", req.get("voteid"));
        if (sheet == null) {
            return fail("问卷不存在");
        }
        for (Map<String, Object> v : data.table("votes")) {
            if (req.get("voteid").equals(v.get("voteid")) && req.get("userid").equals(v.get("userid"))) {
                return fail("您已经参与过该问卷");
            }
        }
        data.add("votes", null, Data.row(req, "type"));
        return ok(null);
    }

    /** type 53: how many answered, and each option's count. */
    @SuppressWarnings("unchecked")
    private static Object voteStat(Data data, StubServer.Req req) {
        Map<String, Object> sheet = data.find("questionnaires", "id", req.get("id"));
        if (sheet == null) {
            return fail("问卷不存在");
        }
        int count = 0;
        List<Map<String, Object>> subjects = new ArrayList<>();
        for (Map<String, Object> v : data.table("votes")) {
            count += req.get("id").equals(v.get("voteid")) ? 1 : 0;
        }
        for (Map<String, Object> subject : (List<Map<String, Object>>) sheet.get("subject")) {
            List<Map<String, Object>> options = new ArrayList<>();
            for (Map<String, Object> option : (List<Map<String, Object>>) subject.get("option")) {
                int n = 0;
                for (Map<String, Object> v : data.table("votes")) {
                    String chosen = "," + Data.str(v.get("data[" + subject.get("subject_id") + "]")) + ",";
                    n += req.get("id").equals(v.get("voteid")) && chosen.contains("," + option.get("id") + ",") ? 1 : 0;
                }
                options.add(Data.map("option", option.get("id"), "name", option.get("name"), "count", String.valueOf(n)));
            }
            subjects.add(Data.map("subject_name", subject.get("subject_name"), "option", options));
        }
        return ok(Data.map("count", String.valueOf(count), "subject", subjects));
    }

    static Map<String, Object> ok(Object note) {
        return Data.map("err_no", 0, "err_msg", "", "note", note);
    }

    static Map<String, Object> fail(String message) {
        return Data.map("err_no", 1, "err_msg", message);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> worker(Map<String, Object> user) {
        return (Map<String, Object>) user.get("worker");
    }

    /** type 54: {worker:{...}}; type 32: the flat staff authentication record. */
    private static Object worker(Map<String, Object> user, boolean flat) {
        Map<String, Object> worker = worker(user);
        if (worker == null) {
            return fail("您还没有进行员工认证");
        }
        if (!flat) {
            return ok(Data.map("worker", worker));
        }
        Map<String, Object> note = Data.map("user_name", user.get("name"), "mobile", user.get("mobile"));
        note.putAll(worker);
        return ok(note);
    }

    /** type 31: a staff member authenticates with the mobile number that the company holds. */
    private static Object liveAuth(Data data, StubServer.Req req, Map<String, Object> user) {
        if (user == null) {
            return fail("请先登录");
        }
        for (Map<String, Object> person : data.table("people")) {
            if (req.get("mobile").equals(Data.str(person.get("mobile")))
                    && req.get("company").equals(Data.str(person.get("coid")))) {
                user.put("worker", Data.map("coid", person.get("coid"), "usid", person.get("usid"), "leid", person.get("leid"),
                        "name", person.get("name"), "company", person.get("company"), "de_name", person.get("de_name"), "time", Data.now()));
                return ok(null);
            }
        }
        return fail("企业中没有该手机号的员工");
    }

    /** type 101: an owner's authentication of a project. */
    private static Object ownerAuth(Data data, StubServer.Req req, Map<String, Object> user) {
        if (req.get("leid").isEmpty() || req.get("mobile").isEmpty()) {
            return Data.map("note", "请填写认证信息");
        }
        data.add("ownerAuths", null, Data.map("userid", user == null ? req.get("userid") : user.get("uid"),
                "name", req.get("lename"), "mobile", req.get("mobile"), "coid", req.get("companyid"), "company", req.get("company"),
                "leid", req.get("leid"), "le_name", req.get("lename"), "province", req.get("province"), "city", req.get("city"),
                "time", Data.now(), "note", data.select("positions", req, "leid")));
        return Data.map("note", "认证成功");
    }

    /** type 8: an owner's repair request becomes a new repair order of the staff's list. */
    private static Object repair(Data data, StubServer.Req req) {
        if (req.get("desc").isEmpty() || req.get("leid").isEmpty()) {
            return fail("请填写报修内容");
        }
        Map<String, Object> project = data.find("projects", "leid", req.get("leid"));
        data.add("repairOrders", "orid", Data.map("orid", "", "coid", project == null ? "" : project.get("coid"),
                "stage", "new", "or_location", req.get("location"), "er_desc", req.get("desc"), "or_tel", req.get("mobile"),
                "or_servertime", req.get("servertime"), "or_path", req.get("imgurl"), "or_requestTime", Data.now(), "or_states", "待接单"));
        return ok(null);
    }

    /** A form whose fields are kept as they are sent, in the table of its operation. */
    private static Object submit(Data data, StubServer.Req req, String type) {
        Map<String, Object> row = Data.row(req, "type");
        row.put("add_time", Data.now());
        data.add("api." + type, null, row);
        return ok(null);
    }
}
