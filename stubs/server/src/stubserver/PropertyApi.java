/*
 * Answers property-API requests from in-memory tables held by Data, choosing the operation by the
 * request's type parameter. Types registered in LISTS are read generically: the spec's table is
 * filtered by the request parameters it names, and a spec marked ONE answers with its first row or
 * a failure. Other types go through the switch, which adds, updates or removes rows and wraps the
 * result with ok or fail, or with Erp's helpers for some staff forms.
 */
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
        list("9", "repairOrders", "userid");
        list("11", "feePayments", "userid");
        list("12", "serviceClasses");
        list("14", "complainClasses");
        list("19", "propertyBanners");
        list("20", "propertyMenus", "navtype");
        list("21", "headlines");
        list("5", "propertyNews");
        list("22", "lifeServices");
        list("23", "activities");
        list("24", "activities", ONE, "id");
        list("27", "applies", "activity");
        list("28", "houseRents");
        list("29", "houseRents", ONE, "id");
        list("6", "hotlines");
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
        list("16", "complaints", "userid");
        list("17", "serviceAsks", "userid");
        list("38", "liveRecords", "userid");
        list("48", "workContacts", "userid", "orid");
        list("61", "clientRecords", "userid");
        list("62", "liveBanners");
        list("65", "questionnaires");
        list("100", "versions", ONE);
    }

    static Object answer(Data data, StubServer.Req req) {
        String type = req.get("type");
        if ("42".equals(type) && !req.get("paid").isEmpty()) {
            // One inspection, to do or done.
            List<Map<String, Object>> rows = data.select("checkOrders", req, "paid");
            rows.addAll(data.select("checkOrderLogs", req, "paid"));
            return ok(rows);
        }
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
            case "101": {
                // Sign up with the mobile number as the account name, and authenticate as an owner.
                if (req.get("mobile").isEmpty() || req.get("password").isEmpty() || req.get("leid").isEmpty()) {
                    return fail("请选择项目并填写手机号和密码");
                }
                if (data.find("users", "name", req.get("mobile")) != null) {
                    return fail("该手机号已注册");
                }
                Map<String, Object> created = data.add("users", "uid", Data.map("uid", "", "name", req.get("mobile"),
                        "password", req.get("password"), "email", "", "mobile", req.get("mobile"), "imgurl", ""));
                ownerAuth(data, req, created);
                return ok("注册成功");
            }
            case "2": {
                if (user == null) {
                    return fail("请先登录");
                }
                Object auth = ownerAuth(data, req, user);
                return auth != null ? auth : ok(null);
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
                Map<String, Object> activity = data.find("activities", "id", req.get("id"));
                if (activity != null) {
                    activity.put("partake", String.valueOf(Long.parseLong(Data.str(activity.get("partake"))) + 1));
                }
                return ok(null);
            }
            case "8":
                return repair(data, req);
            case "35": {
                if (req.get("erdesc").isEmpty()) {
                    return Erp.fail("请填写故障描述");
                }
                Map<String, Object> staff = user == null ? null : worker(user);
                // The reporter is the contact; the id is new to both the orders and the report log.
                Map<String, Object> order = Data.map("orid", data.next("orid", "repairOrders", "liveRepairLogs"), "coid", staff == null ? "" : staff.get("coid"),
                        "pyid", req.get("pyid"), "ws_type", "gqbx", "stage", "new", "or_location", req.get("poname"), "er_desc", req.get("erdesc"),
                        "em_type", req.get("er_ProCategory"), "or_requestTime", Data.now(), "or_states", "待接单",
                        "or_linkman", staff == null ? "" : staff.get("name"), "or_tel", user == null ? "" : user.get("mobile"));
                data.add("repairOrders", "orid", order);
                data.add("liveRepairLogs", null, Data.map("coid", order.get("coid"), "usid", staff == null ? "" : staff.get("usid"),
                        "orid", order.get("orid"), "er_desc", req.get("erdesc"), "or_location", req.get("poname"), "or_requestTime", order.get("or_requestTime"),
                        "or_linkman", order.get("or_linkman"), "or_tel", order.get("or_tel"), "le_name", req.get("py_name"), "em_type", req.get("er_ProCategory")));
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
                order.put("ep_beTime", Data.time(req.get("betime"), Data.DATE_TIME));
                order.put("ep_EdTime", Data.time(req.get("edtime"), Data.DATE_TIME));
                order.put("ep_Record", req.get("strrec"));
                // strstates is a code, named as the device's maintenance records name it.
                order.put("ep_states", Map.of("0", "已打印", "1", "已完成", "5", "未完成", "9", "已作废").getOrDefault(req.get("strstates"), "已完成"));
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
            case "1":
                return projects(data);
            case "15":
                return complain(data, req);
            case "13":
                return serviceAsk(data, req);
            case "49":
                return record(data, req, "liveRecords");
            case "66":
                return record(data, req, "clientRecords");
            case "47":
                return workContact(data, req, user);
            case "65":
            case "67":

            case "64": {
                // A reply to a work contact: the replier's row in the approvals list is handled, and the replier's step keeps the reply.
                Map<String, Object> staff = user == null || worker(user) == null ? Data.map() : worker(user);
                if ("64".equals(type)) {
                    contactReply(data, req, staff);
                }
                return Erp.handled(data, submit(data, req, type), Data.str(staff.get("usid")), req.get("orid"), "工作联系单");
            }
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

    /** type 31: a staff member authenticates with the mobile number that the company holds and the ERP account (staff id) and password. */
    private static Object liveAuth(Data data, StubServer.Req req, Map<String, Object> user) {
        if (user == null) {
            return fail("请先登录");
        }
        for (Map<String, Object> person : data.table("people")) {
            if (req.get("mobile").equals(Data.str(person.get("mobile")))
                    && req.get("company").equals(Data.str(person.get("coid")))) {
                if (!req.get("usname").equals(Data.str(person.get("usid"))) || !req.get("uspass").equals(Data.str(person.get("password")))) {
                    return fail("ERP账号或密码错误");
                }
                user.put("worker", Data.map("coid", person.get("coid"), "usid", person.get("usid"), "leid", person.get("leid"),
                        "name", person.get("name"), "company", person.get("company"), "de_name", person.get("de_name"), "time", Data.now()));
                return ok(null);
            }
        }
        return fail("企业中没有该手机号的员工");
    }

    /** An owner's authentication of a project (types 2 and 101); null when it is stored. */
    private static Object ownerAuth(Data data, StubServer.Req req, Map<String, Object> user) {
        if (req.get("leid").isEmpty() || req.get("mobile").isEmpty()) {
            return fail("请选择项目并填写手机号");
        }
        data.add("ownerAuths", null, Data.map("userid", user.get("uid"),
                "name", user.get("name"), "mobile", req.get("mobile"), "coid", req.get("companyid"), "company", req.get("company"),
                "leid", req.get("leid"), "le_name", req.get("lename"), "province", req.get("province"), "city", req.get("city"),
                "time", Data.now(), "note", data.select("positions", req, "leid")));
        return null;
    }

    /** type 8: an owner's repair request becomes a new repair order of the staff's list. */
    private static Object repair(Data data, StubServer.Req req) {
        if (req.get("desc").isEmpty() || req.get("leid").isEmpty()) {
            return fail("请填写报修内容");
        }
        Map<String, Object> project = data.find("projects", "leid", req.get("leid"));
        Map<String, Object> position = data.find("positions", "poid", req.get("location"));
        Map<String, Object> owner = data.find("ownerAuths", "mobile", req.get("mobile"));
        data.add("repairOrders", "orid", Data.map("orid", data.next("orid", "repairOrders", "liveRepairLogs"), "coid", project == null ? "" : project.get("coid"),
                "userid", userByMobile(data, req.get("mobile")), "or_linkman", owner == null ? "" : owner.get("name"), "ws_type", "khbx", "sstates", "待接单",
                "stage", "new", "or_location", position == null ? req.get("location") : position.get("po_name"), "er_desc", req.get("desc"), "or_tel", req.get("mobile"),
                "or_servertime", Data.time(req.get("servertime"), "yyyy-MM-dd HH:mm"), "or_path", req.get("imgurl"), "or_requestTime", Data.now(), "or_states", "待接单"));
        return ok(null);
    }

    /** type 1: the projects an owner or staff member can choose, by province and city. */
    @SuppressWarnings("unchecked")
    private static Object projects(Data data) {
        List<Map<String, Object>> provinces = new ArrayList<>();
        Map<String, Map<String, Object>> cities = new java.util.LinkedHashMap<>();
        List<String> seen = new ArrayList<>();
        for (Map<String, Object> p : data.table("projects")) {
            String leid = Data.str(p.get("leid"));
            if (seen.contains(leid)) {
                continue;
            }
            seen.add(leid);
            String province = Data.str(p.get("province"));
            if (provinces.stream().noneMatch(x -> province.equals(x.get("province")))) {
                provinces.add(Data.map("province", province));
            }
            Map<String, Object> city = cities.computeIfAbsent(province + "/" + p.get("city"), k -> Data.map("province", province,
                    "city", p.get("city"), "le_arr", new ArrayList<>(List.of(Data.map("add_note", new ArrayList<>())))));
            List<Map<String, Object>> leArr = (List<Map<String, Object>>) city.get("le_arr");
            data.listIn(leArr.get(0), "add_note").add(Data.map("coid", p.get("coid"), "company", p.get("company"), "leid", leid, "le_name", p.get("le_name")));
        }
        Map<String, Object> answer = ok(new ArrayList<>(cities.values()));
        answer.put("province", provinces);
        return answer;
    }

    /** The user who made a request that carries only a mobile number: by owner authentication, else account. */
    private static String userByMobile(Data data, String mobile) {
        Map<String, Object> auth = data.find("ownerAuths", "mobile", mobile);
        if (auth != null) {
            return Data.str(auth.get("userid"));
        }
        Map<String, Object> user = data.find("users", "mobile", mobile);
        return user == null ? "" : Data.str(user.get("uid"));
    }

    /** type 15: a complaint, listed by type 16. */
    private static Object complain(Data data, StubServer.Req req) {
        if (req.get("content").isEmpty() || req.get("leid").isEmpty()) {
            return fail("请填写投诉内容");
        }
        Map<String, Object> position = data.find("positions", "poid", req.get("poid"));
        data.add("complaints", "orid", Data.map("orid", "", "userid", userByMobile(data, req.get("mobile")), "selected", false,
                "er_desc", req.get("content"), "or_location", position == null ? "" : position.get("po_name"), "or_path", req.get("imgurl"),
                "or_requestTime", Data.now(), "or_servertime", "", "or_states", req.get("class") + " " + req.get("types"), "or_tel", req.get("mobile"),
                "pl_states", 0, "sStates", "待处理", "sstates", "待处理", "ws_contentment", ""));
        return ok(null);
    }

    /** type 13: a service request, listed by type 17. */
    @SuppressWarnings("unchecked")
    private static Object serviceAsk(Data data, StubServer.Req req) {
        Map<String, Object> kind = data.find("serviceClasses", "kiid", req.get("kiid"));
        if (kind == null || req.get("seid").isEmpty()) {
            return fail("请选择服务项目");
        }
        String item = "";
        for (Map<String, Object> detail : (List<Map<String, Object>>) kind.get("note")) {
            if (req.get("seid").equals(Data.str(detail.get("seid")))) {
                item = Data.str(detail.get("kiname"));
            }
        }
        data.add("serviceAsks", null, Data.map("userid", userByMobile(data, req.get("mobile")), "cu_state", "待处理",
                "ki_name", kind.get("ki_name"), "kiname", item, "require", req.get("content"), "sys_date", Data.now(),
                "or_path", req.get("imgurl"), "selected", false));
        return ok(null);
    }

    /** types 49 and 66: the visit's times and outcome are written into the record (orid). */
    private static Object record(Data data, StubServer.Req req, String table) {
        Map<String, Object> row = data.find(table, "orid", req.get("orid"));
        if (row == null) {
            return fail("没有找到该记录");
        }
        row.put("ws_arrivetime", Data.time(req.get("wsarrivetime"), Data.DATE_TIME));
        row.put("ws_begintime", Data.time(req.get("wsbegintime"), Data.DATE_TIME));
        row.put("ws_completetime", Data.time(req.get("wscompletetime"), Data.DATE_TIME));
        row.put("ws_over", req.get("wsover"));
        row.put("ws_record", req.get("wsrecord"));
        row.put("undo_reason", req.get("undoreason"));
        row.put("contentment", req.get("contentment"));
        return ok(null);
    }

    /** type 47: a work contact to the picked staff (vcharto: usids), listed by type 48 with a step a receiver. */
    private static Object workContact(Data data, StubServer.Req req, Map<String, Object> user) {
        if (req.get("note").isEmpty() || req.get("vcharto").isEmpty()) {
            return fail("请填写工作内容和处理人");
        }
        String[] kind = req.get("workkind").split(",", 2);
        List<Map<String, Object>> steps = new ArrayList<>();
        List<Map<String, Object>> handlers = new ArrayList<>();
        for (String usid : req.get("vcharto").split(",")) {
            Map<String, Object> man = data.find("people", "usid", usid);
            handlers.add(man);
            steps.add(Data.map("prc_owner", man == null ? usid : man.get("name"), "prc_donetime", "", "prc_note", "", "prc_nextto", ""));
        }
        Map<String, Object> staff = user == null ? null : worker(user);
        Map<String, Object> row = data.add("workContacts", "orid", Data.map("orid", "", "userid", req.get("userid"),
                "work_class", kind[kind.length - 1], "work_name", kind.length > 1 ? kind[1] : "", "apply_man", staff == null ? "" : staff.get("name"),
                "requesttime", Data.now(), "apply_content", req.get("note"), "bm_fix", "", "bm_path", req.get("bm_path"),
                "bm_file_name", req.get("bm_file_name"), "note", steps));
        row.put("msgid", row.get("orid"));
        for (Map<String, Object> man : handlers) {
            Erp.pending(data, staff == null ? "" : Data.str(staff.get("coid")), man, row.get("orid"), "工作联系单：" + req.get("note"),
                    Data.str(row.get("apply_man")), "工作联系单", "gzlxd");
        }
        return ok(null);
    }

    /** type 64: the replier's (staff) step of the work contact (orid) keeps the reply (txtmsg) and its time, as type 48 lists them. */
    @SuppressWarnings("unchecked")
    private static void contactReply(Data data, StubServer.Req req, Map<String, Object> staff) {
        Map<String, Object> contact = data.find("workContacts", "orid", req.get("orid"));
        if (contact == null || staff.isEmpty()) {
            return;
        }
        for (Map<String, Object> step : (List<Map<String, Object>>) contact.get("note")) {
            if (Data.str(staff.get("name")).equals(Data.str(step.get("prc_owner")))) {
                step.put("prc_donetime", Data.now());
                step.put("prc_note", req.get("txtmsg"));
            }
        }
    }

    /** A form whose fields are kept as they are sent, in the table of its operation. */
    private static Object submit(Data data, StubServer.Req req, String type) {
        Map<String, Object> row = Data.row(req, "type");
        row.put("add_time", Data.now());
        data.add("api." + type, null, row);
        return ok(null);
    }
}
