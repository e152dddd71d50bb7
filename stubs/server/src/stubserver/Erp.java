package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ERP (.../weixin/): the operation is in the id parameter, every call carries the company
 * (coid) and the staff member (usid). Answers {error:"0", note|arr|date: ...}; a failed
 * submission is {error:"1", date: message}, which the screens show; a failed query {error:"1"}.
 */
class Erp {

    /** A plain list or record: its table, the key that the response class reads, the filters. */
    private static final Map<String, String[]> LISTS = new HashMap<>();

    /** The query lists that search_date (yyyy-M) narrows to a month, by the field that dates their rows. */
    private static final Map<String, String> DATED = new HashMap<>();

    private static void list(String id, String table, String key, String... filters) {
        String[] spec = new String[filters.length + 2];
        spec[0] = table;
        spec[1] = key;
        System.arraycopy(filters, 0, spec, 2, filters.length);
        LISTS.put(id, spec);
    }

    static {
        list("15", "meetingRooms", "note", "coid");
        list("32", "news", "note", "coid", "n_type");
        list("45", "securityOrders", "note", "coid", "usid");
        list("46", "cleanOrders", "note", "coid", "usid");
        list("47", "securityLogs", "note", "coid", "usid");
        list("51", "checkPaths", "note", "coid", "id");
        list("52", "checkPaths", "note", "coid", "id");
        list("53", "checkPaths", "note", "coid", "id");
        list("54", "checkPaths", "note", "coid", "id");
        list("60", "seals", "note", "coid", "usid", "YYID");
        list("61", "documentTypes", "note", "coid");
        list("62", "documentNos", "note", "coid");
        list("63", "documentPaths", "note", "coid", "typeid");
        list("66", "checkItemProperties", "note", "coid");
        list("85", "checkLogs", "note", "coid", "usid");
        list("86", "checkLogs", "arr", "coid", "paid");
        list("89", "transPlaces", "note", "coid");
        list("90", "transTools", "note", "coid");
        list("91", "transItems", "note", "coid");
        list("93", "transOrders", "arr", "coid", "orid");
        list("94", "transOrders", "arr", "coid", "orid");
        list("104", "checkItems", "arr", "coid", "paid");
        list("106", "liveRepairLogs", "note", "coid", "usid");
        list("108", "transCancelReasons", "note", "coid");
        list("110", "transLoops", "arr", "coid", "usid");
        list("111", "transLoopLogs", "arr", "coid", "usid");
        list("121", "deviceClasses", "date", "coid");
        list("124", "deviceInfo3", "note", "coid", "asidc");
        list("125", "deviceInfo4", "note", "coid", "asidc");
        list("140", "attTypes", "note", "coid");
        list("144", "attApplies", "note", "coid", "usid", "ovid");
        list("123", "deviceInfo1", "note", "coid", "asidc");
        list("126", "deviceInfo2", "note", "coid", "asidc");
        list("127", "checkChecks", "note", "coid", "usid");
        list("129", "projects", "note", "coid", "leid");
        list("133", "repairSamples", "note", "coid");
        list("139", "repairCategories", "arr", "coid");
        list("142", "transPeople", "note", "coid");
        list("55", "cleanLogs", "note", "coid", "usid");
        list("56", "sealData", "note", "coid");
        list("58", "sealPaths", "note", "coid");
        list("107", "checkLogs", "note", "coid");
        list("128", "checkLogs", "note", "coid");
        for (String deal : new String[]{"gdcl", "wxsq", "ypsq", "sqsp"}) {
            list(deal, "workOrders", "note", "coid", "id");
        }
        for (String query : new String[]{"68", "69", "70", "71", "72", "75", "76", "77", "78", "122"}) {
            list(query, "query" + query, "note", "coid", "pyid");
        }
        String[] dated = {"107", "pa_dateB", "128", "pa_dateB", "68", "pubdate", "69", "sys_date", "70", "se_RecMemo_Date",
                "71", "ep_bgDate", "72", "or_requestTime", "75", "sc_pubdate", "76", "sc_pubdate", "77", "fr_beginT", "78", "fa_date"};
        for (int k = 0; k < dated.length; k += 2) {
            DATED.put(dated[k], dated[k + 1]);
        }
    }

    static Object answer(Data data, StubServer.Req req) {
        String id = req.get("id");
        if (req.get("coid").isEmpty() && !id.isEmpty()) {
            // A query answers only error: some response classes hold a list under date.
            return id.matches("\\d+") ? Data.map("error", "1") : fail("未绑定企业信息，请先认证");
        }
        if ("1".equals(req.get("iszb")) && id.matches("6[4-9]")) {
            return purchase(data, req, id);
        }
        String[] spec = LISTS.get(id);
        if (spec != null) {
            String[] filters = new String[spec.length - 2];
            System.arraycopy(spec, 2, filters, 0, filters.length);
            List<Map<String, Object>> rows = data.select(spec[0], req, filters);
            if ("86".equals(id)) {
                // The module's inspection records (paid) are the property API's, after the ERP's own.
                rows.addAll(data.select("checkOrderLogs", req, "paid"));
            }
            if (DATED.containsKey(id) && !req.get("search_date").isEmpty()) {
                rows.removeIf(row -> !month(row.get(DATED.get(id))).equals(req.get("search_date")));
            }
            if ("arr".equals(spec[1]) && detail(spec[0])) {
                return rows.isEmpty() ? fail("没有找到该记录") : ok("arr", rows.get(0));
            }
            return ok(spec[1], rows);
        }
        switch (id) {
            case "42":
                return inbox(data, req);
            case "43":
                return ok("note", outbox(data, req));
            case "44":
                return ok("note", receivers(data, req));
            case "txl":
                return contacts(data, req);
            case "KaoqinAudit":
                return attApply(data, req);
            case "141":
                req.params.put("YunSongState", "0");
                return ok("note", signsOfDay(data, req));
            case "143":
                if (req.params.containsKey("eg_types")) {
                    return ok("arr", powerLog(data, req));
                }
                req.params.put("YunSongState", "1");
                return ok("note", signsOfDay(data, req));
            case "145":
                return ok("arr", meters(data, req));
            case "146":
                return readings(data, req);
            case "120":
                return qrCode(data, req);
            case "67":
                return ok("note", repairQuery(data, req));
            case "84":
                return repairStatis(data, req);
            case "130":
                return ok("note", stage(data, req, "new"));
            case "137":
            case "138": {
                Map<String, Object> group = Data.map("ws_type", "137".equals(id) ? "处理中" : "已完成",
                        "ws_worker", req.get("usid"), "note", stage(data, req, "137".equals(id) ? "doing" : "done"));
                return ok("date", List.of(group));
            }
            case "92":
                return ok("note", transStage(data, req, "received"));
            case "99":
                return ok("note", transStage(data, req, "none"));
            case "100":
                return ok("note", transStage(data, req, "doing"));
            case "109":
                return ok("note", transStage(data, req, "done"));
            case "bxjiedan":
                return setStage(data, req, "repairOrders", "new", "doing", "ws_begintime", Data.now());
            case "bxdc":
                return setStage(data, req, "repairOrders", "doing", "doing", "ws_arrivetime", Data.time(req.get("arrivetime"), Data.DATE_TIME));
            case "bxjilu":
                return repairRecord(data, req);
            case "bxtd":
                return setStage(data, req, "repairOrders", null, "cancelled", "undo_reason", req.get("TSreason"));
            case "ysorders":
                return setStage(data, req, "transOrders", "none", "received", "od_complete", req.get("od_complete"));
            case "yshzsave":
            case "yswlsave":
                return transport(data, req);
            case "ystd":
                return setStage(data, req, "transOrders", null, "cancelled", "TSreason", req.get("TSreason"));
            case "sign":
            case "xhyssign": {
                if (req.get("si_date").isEmpty()) {
                    return fail("缺少签到时间");
                }
                Map<String, Object> row = Data.row(req, "id");
                row.put("si_state", Integer.parseInt(req.get("si_state").isEmpty() ? "0" : req.get("si_state")));
                row.put("YunSongState", "xhyssign".equals(id) ? 1 : 0);
                data.add("attendance", null, row);
                return ok("date", "签到成功");
            }
            case "gztx": {
                // The work reminders: the staff member's plans and the company's maintenance plans.
                Map<String, Object> answer = ok("plan", data.select("remindPlans", req, "coid", "usid", "plid"));
                answer.put("pm", data.select("remindPms", req, "coid"));
                return answer;
            }
            case "mail":
                return mail(data, req);
            case "yongyin":
                return seal(data, req);
            case "yongyinAudit":
                return handled(data, audit(data, req, "seals", "YYID", req.get("YYID")), req.get("usid"), req.get("YYID"), "用印审批");
            case "caigouAudit": {
                // A group purchase is named by sm_iid, a project's own one by apid; 0 and 3 are the open states.
                String key = req.get("apid").isEmpty() ? "sm_iid" : "apid";
                Map<String, Object> row = data.find("purchases", key, req.get(key));
                if (row != null && !req.get("prc_result").isEmpty()) {
                    row.put("smi_st_state", "end".equals(req.get("prc_result")) ? "1" : "2");
                }
                return handled(data, audit(data, req, "purchases", key, req.get(key)), req.get("usid"), req.get(key),
                        "apid".equals(key) ? new String[]{"总部集采", "项目自采"} : new String[]{"项目集采"});
            }
            case "zyjcjlsh": {
                // The review is named by get_id; its row in the approvals list by the record's paid, which the detail opens.
                Map<String, Object> check = data.find("checkChecks", "get_id", req.get("pa_get_id"));
                return handled(data, audit(data, req, "checkChecks", "get_id", req.get("pa_get_id")), req.get("usid"),
                        check == null ? "" : Data.str(check.get("paid")), "专业检查");
            }
            case "yongche": {
                // The car (veid) and the driver (drid) picked in the approval are kept on the application.
                Map<String, Object> apply = data.find("carApplies", "ovid", req.get("ovid"));
                if (apply != null && !req.get("prc_result").isEmpty()) {
                    apply.put("veid", req.get("veid"));
                    apply.put("drid", req.get("drid"));
                }
                return handled(data, audit(data, req, "carApplies", "ovid", req.get("ovid")), req.get("usid"), req.get("ovid"), "用车审批");
            }
            case "yongchelist":
                // A car application (ovid) with the company's cars and drivers to pick from.
                return ok("note", List.of(Data.map("aa_apply", data.select("carApplies", req, "coid", "ovid"),
                        "car", data.select("cars", req, "coid"), "driver", data.select("drivers", req, "coid"))));
            case "lingyonglist":
                return ok("arr", data.select("supplies", req, "coid", "apid"));
            case "huiyilist":
                return ok("arr", data.select("meetings", req, "coid", "meid"));
            case "gongwen": {
                // The reported documents (gongwenadd) by gwwid, their attachments as [{name, path}].
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> doc : data.select("erp.gongwenadd", req, "coid")) {
                    if (Data.str(doc.get("rid")).equals(req.get("gwwid"))) {
                        Map<String, Object> row = new HashMap<>(doc);
                        row.put("gwwid", doc.get("rid"));
                        row.put("ma_path", files(Data.str(doc.get("ma_path")), Data.str(doc.get("mp_file_name"))));
                        rows.add(row);
                    }
                }
                return ok("note", rows);
            }
            case "kaoqinsh":
                return handled(data, audit(data, req, "attApplies", "ovid", req.get("ovid")), req.get("usid"), req.get("ovid"), "考勤审批");
            case "lingyongsh":
                return handled(data, audit(data, req, "supplies", "apid", req.get("apid")), req.get("usid"), req.get("apid"), "项目领用", "总部领用");
            case "huiyish":
                return handled(data, audit(data, req, "meetings", "meid", req.get("meid")), req.get("usid"), req.get("meid"), "会议审批");
            case "jihuash":
                return handled(data, audit(data, req, "remindPlans", "plid", req.get("plid")), req.get("usid"), req.get("plid"), "工作计划");
            case "gongwensh":
                return handled(data, audit(data, req, "erp.gongwenadd", "rid", req.get("gwwid")), req.get("usid"), req.get("gwwid"), "公文审批");
            case "security":
                return duty(data, req, "securityOrders", "securityLogs");
            case "cleaner":
                return duty(data, req, "cleanOrders", "cleanLogs");
            case "zyjcjl": {
                Map<String, Object> log = data.find("checkLogs", "paid", req.get("paid"));
                Map<String, Object> order = req.get("paid").isEmpty() ? data.find("checkOrders", "arid", req.get("arid")) : null;
                if (order != null) {
                    // A new inspection: its order leaves the to-do list and becomes a record.
                    data.table("checkOrders").remove(order);
                    log = Data.map();
                    log.putAll(order);
                    log.putAll(Data.map("coid", req.get("coid"), "usid", req.get("usid"), "paid", "", "tyid", req.get("tyid"),
                            "pa_man", req.get("pa_man"), "pa_dateB", Data.time(req.get("pa_dateB"), Data.DATE_TIME), "pa_state", "1"));
                    data.add("checkLogs", "paid", log);
                }
                if (log == null) {
                    return fail("没有找到该检查单");
                }
                log.put("pa_result", req.get("pa_result"));
                log.put("pa_dateE", Data.time(req.get("pa_dateE"), Data.DATE_TIME));
                log.put("sh_status", "待审核");
                return ok("date", "提交成功");
            }
            case "xhysjl": {
                Map<String, Object> loop = data.find("transLoops", "arid", req.get("arid"));
                if (loop == null) {
                    return fail("没有找到该运送线路");
                }
                Map<String, Object> log = Data.map();
                log.putAll(loop);
                log.put("usid", req.get("usid"));
                log.put("pa_man", req.get("pa_man"));
                log.put("ys_man", req.get("pa_man"));
                log.put("pa_dateB", time(req.get("pa_dateB")));
                log.put("note", List.of(Data.map("po_name", req.get("po_name"), "note", delivered(req))));
                data.add("transLoopLogs", null, log);
                return ok("date", "提交成功");
            }
            case "gongwenadd":
            case "hyyd":
                return submit(data, req, id);
            default:
                return fail("不支持的操作：" + id);
        }
    }

    /**
     * A project's own purchases (id 64, those with an apid; one when apid is sent),
     * the group purchases of the month search_date (ids 66, 68) and the records (65 by apid: a project's own
     * purchase; 67, 69 by sm_iid: a group purchase) with their items and approvals.
     */
    private static Object purchase(Data data, StubServer.Req req, String id) {
        if ("64".equals(id)) {
            List<Map<String, Object>> rows = data.select("purchases", req, "coid", "apid");
            rows.removeIf(row -> Data.str(row.get("apid")).isEmpty());
            return ok("note", rows);
        }
        if ("66".equals(id) || "68".equals(id)) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : data.select("purchases", req, "coid")) {
                if (!Data.str(row.get("sm_iid")).isEmpty() && (req.get("sm_iid").isEmpty() || req.get("sm_iid").equals(Data.str(row.get("sm_iid"))))
                        && (req.get("search_date").isEmpty() || month(row.get("smi_st_date")).equals(req.get("search_date")))) {
                    rows.add(row);
                }
            }
            return ok("note", rows);
        }
        String key = req.get("apid").isEmpty() ? "sm_iid" : "apid";
        Map<String, Object> row = data.find("purchases", key, req.get(key));
        if (row == null) {
            return fail("没有找到该申请");
        }
        Map<String, Object> answer = ok("arr", row.get("items"));
        answer.put("audit", row.get("audits"));
        return answer;
    }

    /** id 143 with eg_types: the project's meter readings (powerLogs) in the month search_date (yyyy-M). */
    private static List<Map<String, Object>> powerLog(Data data, StubServer.Req req) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : data.select("powerLogs", req, "coid", "leid")) {
            if (month(row.get("eg_date")).equals(req.get("search_date"))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The month of a yyyy-MM-dd date as yyyy-M. */
    private static String month(Object date) {
        String[] p = Data.str(date).split("-");
        return p.length < 2 ? "" : p[0] + "-" + Integer.parseInt(p[1]);
    }

    /** id 145: the project's meters (powerRecords) not read this month; eg_priv is the last reading. */
    private static List<Map<String, Object>> meters(Data data, StubServer.Req req) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> meter : data.select("powerRecords", req, "coid", "leid")) {
            if (!month(meter.get("eg_date")).equals(month(Data.now()))) {
                rows.add(Data.map("meid", meter.get("meid"), "me_name", meter.get("me_name"), "me_po_lname", meter.get("me_po_lname"),
                        "me_rate", meter.get("me_rate"), "eg_types", meter.get("eg_types"), "eg_priv", meter.get("eg_curr"), "eg_chec", ""));
            }
        }
        return rows;
    }

    /** id 146: data holds [{meid, eg_priv, eg_curr, eg_use}]; each is today's reading of its meter and goes to the log. */
    @SuppressWarnings("unchecked")
    private static Object readings(Data data, StubServer.Req req) {
        Object sent = req.get("data").isEmpty() ? null : Json.parse(req.get("data"));
        if (!(sent instanceof List) || ((List<?>) sent).isEmpty()) {
            return fail("请输入本次读数");
        }
        for (Map<String, Object> reading : (List<Map<String, Object>>) sent) {
            if (data.find("powerRecords", "meid", Data.str(reading.get("meid"))) == null) {
                return fail("没有找到该电表");
            }
        }
        Map<String, Object> man = data.find("people", "usid", req.get("usid"));
        for (Map<String, Object> reading : (List<Map<String, Object>>) sent) {
            Map<String, Object> meter = data.find("powerRecords", "meid", Data.str(reading.get("meid")));
            meter.putAll(Data.map("eg_priv", reading.get("eg_priv"), "eg_curr", reading.get("eg_curr"), "eg_use", reading.get("eg_use"),
                    "eg_date", Data.now().substring(0, 10), "eg_chec", man == null ? req.get("usid") : man.get("name")));
            Map<String, Object> log = new java.util.LinkedHashMap<>(meter);
            log.put("coid", req.get("coid"));
            data.add("powerLogs", null, log);
        }
        return ok("date", "提交成功");
    }

    /** id 120: the device whose serial number is the scanned code. */
    private static Object qrCode(Data data, StubServer.Req req) {
        Map<String, Object> device = data.find("deviceInfo1", "as_serial", req.get("code"));
        if (device == null) {
            return fail("没有找到该二维码对应的设备");
        }
        // With the device's last maintenance (the newest log of its serial number) and its annual check.
        Map<String, Object> row = new java.util.LinkedHashMap<>(device);
        Map<String, Object> maintained = data.find("maintainLogs", "sb_number", req.get("code"));
        if (maintained != null) {
            row.putAll(Data.map("ep_BgDate", maintained.get("ep_BgDate_New"), "ep_EdTime", maintained.get("ep_EdTime"),
                    "ep_states", maintained.get("ep_states"), "ep_WorkName", maintained.get("ep_WorkName")));
        }
        Map<String, Object> checked = data.find("deviceInfo3", "asidc", Data.str(device.get("asidc")));
        row.put("is_check", checked == null ? "否" : "是");
        if (checked != null) {
            row.putAll(Data.map("ycr_nextdate", checked.get("ycr_nextdate"), "ycr_man", checked.get("ycr_man"), "ycr_dept", checked.get("ycr_dept"),
                    "ycr_result", checked.get("ycr_result"), "ycr_qualityId", checked.get("ycr_qualityId")));
        }
        return ok("note", List.of(row));
    }

    /** id 67: the project's (pyid) repair orders of the month search_date as the data query shows them. */
    private static List<Map<String, Object>> repairQuery(Data data, StubServer.Req req) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> order : data.select("repairOrders", req, "coid", "pyid")) {
            if (!req.get("search_date").isEmpty() && !month(order.get("or_requestTime")).equals(req.get("search_date"))) {
                continue;
            }
            rows.add(Data.map("orid", order.get("orid"), "er_desc", order.get("er_desc"), "or_linkman", order.get("or_linkman"),
                    "or_location", order.get("or_location"), "or_requesttime", order.get("or_requestTime"), "or_tel", order.get("or_tel"),
                    "sStates", order.get("or_states"), "ws_completetime", Data.str(order.get("ws_completetime")),
                    "or_billback", "", "or_errnote", Data.str(order.get("undo_reason")), "sea_idea", Data.str(order.get("sea_idea"))));
        }
        return rows;
    }

    /**
     * id 84: the project's (pyid) repair orders of the month search_date counted a day: all, completed (w), on time
     * (j: completed, and arrived by the service time) and satisfied (m: completed, and rated satisfied).
     */
    private static Object repairStatis(Data data, StubServer.Req req) {
        Map<String, int[]> days = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        for (Map<String, Object> order : data.select("repairOrders", req, "coid", "pyid")) {
            if (!req.get("search_date").isEmpty() && !month(order.get("or_requestTime")).equals(req.get("search_date"))) {
                continue;
            }
            String day = Data.str(order.get("or_requestTime"));
            day = (day.length() >= 10 ? day.substring(0, 10) : day).replace('-', '/');
            int[] n = days.computeIfAbsent(day, k -> new int[4]);
            n[0]++;
            String arrived = Data.str(order.get("ws_arrivetime"));
            String due = Data.str(order.get("or_servertime"));
            String rating = Data.str(order.get("ws_contentment"));
            if ("done".equals(order.get("stage")) && !"未完成".equals(order.get("ws_over"))) {
                n[1]++;
                n[2] += !arrived.isEmpty() && arrived.substring(0, Math.min(arrived.length(), due.length())).compareTo(due) <= 0 ? 1 : 0;
                n[3] += rating.contains("满意") && !rating.contains("不满意") ? 1 : 0;
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, int[]> e : days.entrySet()) {
            int[] n = e.getValue();
            rows.add(Data.map("or_requesttime", e.getKey(), "num", "" + n[0], "w_num", "" + n[1], "j_num", "" + n[2], "m_num", "" + n[3]));
        }
        Map<String, Object> answer = ok("note", rows);
        answer.put("date", "");
        return answer;
    }

    /** Tables whose "arr" answer is one record (a detail), not a list. */
    private static boolean detail(String table) {
        return table.equals("checkLogs") || table.equals("transOrders") || table.equals("checkItems");
    }

    static Map<String, Object> ok(String key, Object value) {
        return Data.map("error", "0", key, value);
    }

    static Map<String, Object> fail(String message) {
        return Data.map("error", "1", "date", message);
    }

    private static List<Map<String, Object>> stage(Data data, StubServer.Req req, String stage) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : data.select("repairOrders", req, "coid")) {
            if (stage.equals(row.get("stage")) && ("new".equals(stage) || req.get("usid").equals(Data.str(row.get("usid"))))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The user's clock-ins on the day si_date (yyyy-MM-dd), each with its time of day as si_date. */
    private static List<Map<String, Object>> signsOfDay(Data data, StubServer.Req req) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : data.select("attendance", req, "coid", "usid", "YunSongState")) {
            java.util.Date at = new java.util.Date(Long.parseLong(Data.str(row.get("si_date"))) * 1000);
            if (new java.text.SimpleDateFormat("yyyy-MM-dd").format(at).equals(req.get("si_date"))) {
                Map<String, Object> sign = new HashMap<>(row);
                sign.put("si_date", new java.text.SimpleDateFormat("HH:mm:ss").format(at));
                out.add(sign);
            }
        }
        return out;
    }

    private static List<Map<String, Object>> transStage(Data data, StubServer.Req req, String stage) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : data.select("transOrders", req, "coid")) {
            if (stage.equals(row.get("stage"))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * yswlsave / yshzsave: a start (od_complete 运送中, after the pick-up scan) takes a received order into transport
     * with the chosen rows; a delivery (已完成 / 未完成, with the drop-off scans) moves it from transport to done.
     */
    private static Object transport(Data data, StubServer.Req req) {
        boolean start = "运送中".equals(req.get("od_complete"));
        Map<String, Object> answer = setStage(data, req, "transOrders", start ? "received" : "doing",
                start ? "doing" : "done", "od_complete", req.get("od_complete"));
        if (!"0".equals(answer.get("error"))) {
            return answer;
        }
        Map<String, Object> order = data.find("transOrders", "orid", req.get("orid"));
        if (start) {
            // The sample detail reads ScanCodeTime, the patient detail scanCodeTime.
            order.put("ScanCodeTime", time(req.get("ScanCodeTime")));
            order.put("scanCodeTime", time(req.get("ScanCodeTime")));
            order.put("other", rows(req, "dosum", "do_class", "do_unit", "do_num", "do_name"));
            order.put("drink", rows(req, "drsum", "drid", "drink", "po_name", "drink_num", "drink_unit"));
            for (Map<String, Object> item : data.listIn(order, "drink")) {
                // The delivery scans each item's drop-off code, the qr_code of the item picked (drid).
                Map<String, Object> picked = data.find("transItems", "drid", Data.str(item.get("drid")));
                item.put("qr_code", picked == null ? "" : picked.get("qr_code"));
            }
            order.put("equip", rows(req, "eqsum", "eqid", "equip", "equip_count", "equip_unit"));
            return answer;
        }
        order.put("com_time", time(req.get("com_time")));
        List<Map<String, Object>> drops = new ArrayList<>();
        for (int i = 0; req.params.containsKey("sd_name" + i); i++) {
            drops.add(Data.map("po_name", req.get("sd_name" + i), "sd_time", time(req.get("sd_time" + i))));
        }
        order.put("sd_name", drops);
        List<Map<String, Object>> drink = data.listIn(order, "drink");
        for (int i = 0; i < drink.size(); i++) {
            drink.get(i).put("ScanCodeTime", time(req.get("ScanCodeTime_" + (i + 1))));
        }
        return answer;
    }

    /** The rows name_1 .. name_n that a form sends, n in its count field, as [{name: value}]. */
    private static List<Map<String, Object>> rows(StubServer.Req req, String count, String... names) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 1; i <= Integer.parseInt(req.get(count).isEmpty() ? "0" : req.get(count)); i++) {
            Map<String, Object> row = Data.map();
            for (String name : names) {
                row.put(name, req.get(name + "_" + i));
            }
            rows.add(row);
        }
        return rows;
    }

    /**
     * xhysjl: what a loop stop delivered, as the log's stop reads it: the rows standContent_n (n from the route's
     * item id + 1) with their drop-off codes and times, each list joined by |.
     */
    private static List<Map<String, Object>> delivered(StubServer.Req req) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String key : req.params.keySet()) {
            if (key.startsWith("standContent_")) {
                String n = key.substring("standContent_".length());
                List<String> times = new ArrayList<>();
                for (String at : req.get("corr_time_" + n).split("\\|")) {
                    times.add(time(at));
                }
                rows.add(Data.map("ptid", req.get("ptid_" + n), "ptsid", req.get("ptsid_" + n), "obj_name", req.get("obj_name_" + n),
                        "standContent", req.get(key), "demo", req.get("demo_" + n), "sd_name", req.get("sd_name_" + n),
                        "corr_time", String.join("|", times)));
            }
        }
        return rows;
    }

    /** A time in seconds as the screens show it (yyyy-MM-dd HH:mm:ss); anything else as it is. */
    private static String time(String seconds) {
        return seconds.matches("\\d+")
                ? new java.text.SimpleDateFormat(Data.DATE_TIME).format(new java.util.Date(Long.parseLong(seconds) * 1000)) : seconds;
    }

    /** Moves the order named by orid from one stage to the next (from null: any open stage). */
    private static Map<String, Object> setStage(Data data, StubServer.Req req, String table, String from, String to, String field, String value) {
        Map<String, Object> order = data.find(table, "orid", req.get("orid"));
        if (order == null) {
            return fail("没有找到该工单");
        }
        Object stage = order.get("stage");
        if (from != null ? !from.equals(stage) : "done".equals(stage) || "cancelled".equals(stage)) {
            return fail("该工单当前状态不能进行此操作");
        }
        order.put("stage", to);
        if ("repairOrders".equals(table)) {
            // the state's text that the lists and op 236's state rows show, kept with the stage
            order.put("or_states", Data.map("doing", "处理中", "done", "已完成", "cancelled", "已退单").get(to));
        }
        order.put("usid", req.get("usid"));
        order.put(field, value);
        return ok("date", "提交成功");
    }

    private static Object mail(Data data, StubServer.Req req) {
        if (req.get("msg_subject").isEmpty() || req.get("sMan").isEmpty()) {
            return fail("请填写主题和收件人");
        }
        Map<String, Object> sender = data.find("people", "usid", req.get("usid"));
        Map<String, Object> row = Data.map("coid", req.get("coid"), "usid", req.get("usid"), "msgid", "",
                "msg_subject", req.get("msg_subject"), "msg_detail", req.get("msg_detail"),
                "msg_from", sender == null ? req.get("usid") : sender.get("name"), "msg_time", Data.now(),
                "inb_owner", req.get("sMan"), "inb_new", true, "msg_path", files(req.get("msg_path"), req.get("msg_file_name")));
        data.add("mails", "msgid", row);
        row.put("msgid", Integer.parseInt((String) row.get("msgid")));
        return ok("date", "发送成功");
    }

    private static Object seal(Data data, StubServer.Req req) {
        if (req.get("yinzhang").isEmpty() || req.get("ShiYou").isEmpty()) {
            return fail("请填写印章和事由");
        }
        Map<String, Object> user = data.find("people", "usid", req.get("usid"));
        Map<String, Object> row = Data.row(req, "id", "YY_path", "YY_file_name");
        row.put("Copies", Integer.parseInt(req.get("Copies").isEmpty() ? "1" : req.get("Copies")));
        row.put("YongYinRen", user == null ? req.get("usid") : user.get("name"));
        row.put("DanWei", user == null ? "" : user.get("de_name"));
        row.put("YYID", "");
        row.put("msgid", data.table("seals").size() + 1);
        row.put("YY_path", files(req.get("YY_path"), req.get("YY_file_name")));
        data.add("seals", "YYID", row);
        next(data, req, "sealPaths", row.get("YYID"), "用印申请：" + req.get("ShiYou"), "用印审批", "yongyin");
        return ok("date", "提交成功");
    }

    /** An approval: the record whose field holds the value gets the result and the opinion. */
    private static Object audit(Data data, StubServer.Req req, String table, String field, String value) {
        Map<String, Object> row = data.find(table, field, value);
        if (row == null) {
            return fail("没有找到该申请");
        }
        if (req.get("prc_result").isEmpty()) {
            return fail("请选择审批结果");
        }
        Map<String, Object> man = data.find("people", "usid", req.get("usid"));
        row.put("prc_result", req.get("prc_result"));
        row.put("Audit_Mind", req.get("Audit_Mind"));
        // The state that the applicant's records show: a seal's YY_state, a document's ma_audit_bz, an attendance's ov_chec.
        String state = "end".equals(req.get("prc_result")) ? "已同意" : "不同意";
        if ("seals".equals(table)) {
            row.put("YY_state", state);
        } else if ("erp.gongwenadd".equals(table)) {
            row.put("ma_audit_bz", state);
        } else if ("attApplies".equals(table)) {
            row.put("ov_chec", 1);
        }
        data.listIn(row, "audits").add(Data.map("pu_man", req.get("usid"), "us_alias", man == null ? "" : man.get("name"),
                "node_name", man == null ? "" : man.get("de_name"), "prc_donetime", Data.now(), "prc_result", req.get("prc_result"),
                "prc_note", req.get("Audit_Mind"), "prc_over", "1"));
        return ok("date", "审批成功");
    }

    /** The path (tyid) that a form picked names its next handler (node_man): the record waits in that person's approvals. */
    private static void next(Data data, StubServer.Req req, String paths, Object id, String subject, String type, String prcType) {
        Map<String, Object> path = data.find(paths, "tyid", req.get("tyid"));
        Map<String, Object> from = data.find("people", "usid", req.get("usid"));
        pending(data, req.get("coid"), path == null ? null : data.find("people", "name", Data.str(path.get("node_man"))), id, subject,
                from == null ? req.get("usid") : Data.str(from.get("name")), type, prcType);
    }

    /** A pending row of the type in the person's approvals list, msg_id the record's id, as the seed's rows are. */
    static void pending(Data data, String coid, Map<String, Object> man, Object id, String subject, String from, String type, String prcType) {
        if (man != null) {
            data.add("approvals", null, Data.map("coid", coid, "usid", Data.str(man.get("usid")), "msg_id", Data.str(id), "msg_subject", subject,
                    "msg_from", from, "msg_type", type, "prc_type", prcType, "inb_prompt", "请审批", "inb_over", "0"));
        }
    }

    /** After a successful approval or reply (answer error or err_no 0), its row in the decider's (usid) approvals list (msg_id, one of the types) is handled. */
    static Object handled(Data data, Object answer, String usid, String id, String... types) {
        Map<?, ?> sent = (Map<?, ?>) answer;
        boolean done = "0".equals(sent.get("error")) || "0".equals(Data.str(sent.get("err_no")));
        for (Map<String, Object> row : data.table("approvals")) {
            if (done && usid.equals(Data.str(row.get("usid"))) && id.equals(Data.str(row.get("msg_id")))
                    && List.of(types).contains(Data.str(row.get("msg_type")))) {
                row.put("inb_over", "1");
                row.put("inb_prompt", "已审批");
            }
        }
        return answer;
    }

    /** Whether the mail's receivers (inb_owner, comma-separated usids) hold the user. */
    static boolean receives(Map<String, Object> mail, String usid) {
        return ("," + mail.get("inb_owner") + ",").contains("," + usid + ",");
    }

    /** id 42: the mails whose receivers hold the user. */
    private static Object inbox(Data data, StubServer.Req req) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> mail : data.select("mails", req, "coid")) {
            if (receives(mail, req.get("usid"))) {
                Map<String, Object> row = Data.map();
                row.putAll(mail);
                row.put("log_id", Data.str(mail.get("msgid")));
                rows.add(row);
            }
        }
        return ok("note", rows);
    }

    /** id 43: the user's sent mails, with their receivers (inb_owner, comma-separated usids) by name. */
    static List<Map<String, Object>> outbox(Data data, StubServer.Req req) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> mail : data.select("mails", req, "coid", "usid")) {
            List<String> names = new ArrayList<>();
            for (String usid : Data.str(mail.get("inb_owner")).split(",")) {
                Map<String, Object> man = data.find("people", "usid", usid);
                names.add(man == null ? usid : Data.str(man.get("name")));
            }
            Map<String, Object> row = new java.util.LinkedHashMap<>(mail);
            row.put("inb_owner", String.join(",", names));
            rows.add(row);
        }
        return rows;
    }

    /** bxjilu: the order is done, with the result, times, fee, parts (feid_n, num_n, price_n) and record that its detail shows. */
    private static Object repairRecord(Data data, StubServer.Req req) {
        Map<String, Object> answer = setStage(data, req, "repairOrders", "doing", "done", "ws_record", req.get("ws_record"));
        if (!"0".equals(answer.get("error"))) {
            return answer;
        }
        List<Map<String, Object>> parts = new ArrayList<>();
        for (int i = 0; !req.get("feid_" + i).isEmpty(); i++) {
            Map<String, Object> sample = data.find("repairSamples", "feid", req.get("feid_" + i));
            Map<String, Object> part = sample == null ? Data.map("feid", req.get("feid_" + i)) : new java.util.LinkedHashMap<>(sample);
            part.putAll(Data.map("fe_price", req.get("price_" + i), "fu_feqty", req.get("num_" + i), "fu_stufffrom", req.get("stufffrom_" + i)));
            parts.add(part);
        }
        data.find("repairOrders", "orid", req.get("orid")).putAll(Data.map("ws_over", req.get("ws_over"), "undo_reason", req.get("undo_reason"),
                "ws_arrivetime", Data.time(req.get("arrivetime"), Data.DATE_TIME), "ws_begintime", Data.time(req.get("begintime"), Data.DATE_TIME),
                "ws_completetime", Data.time(req.get("completetime"), Data.DATE_TIME), "ff_fee", req.get("append_m"), "resub", req.get("resub"),
                "ws_image", req.get("image"), "hc", parts));
        return answer;
    }

    /** id 44: the company's people by department, as mail receivers (us_name is the usid). */
    private static List<Map<String, Object>> receivers(Data data, StubServer.Req req) {
        Map<String, List<Map<String, Object>>> byDept = new java.util.LinkedHashMap<>();
        String company = "";
        for (Map<String, Object> person : data.select("people", req, "coid")) {
            company = Data.str(person.get("company"));
            byDept.computeIfAbsent(Data.str(person.get("de_name")), k -> new ArrayList<>())
                    .add(Data.map("us_name", person.get("usid"), "us_alias", person.get("name"), "isChcked", false));
        }
        List<Map<String, Object>> second = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : byDept.entrySet()) {
            second.add(Data.map("de_name", e.getKey(), "per", e.getValue()));
        }
        return second.isEmpty() ? second : List.of(Data.map("co_name", company, "second", second));
    }

    /** id txl: the address book, department by department. */
    private static Object contacts(Data data, StubServer.Req req) {
        Map<String, List<Map<String, Object>>> byDept = new java.util.LinkedHashMap<>();
        String company = "";
        for (Map<String, Object> person : data.select("people", req, "coid")) {
            company = Data.str(person.get("company"));
            byDept.computeIfAbsent(Data.str(person.get("de_name")), k -> new ArrayList<>())
                    .add(Data.map("is_name", Data.str(person.get("post")), "us_name", person.get("name"),
                            "company_tel", Data.str(person.get("tel")), "fax", person.get("mobile"), "combined", "",
                            "selected", false, "le_name", Data.str(person.get("le_name")), "orderid", person.get("usid")));
        }
        List<Map<String, Object>> note = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : byDept.entrySet()) {
            note.add(Data.map("de_name", e.getKey(), "de_arr", e.getValue()));
        }
        return ok("date", note.isEmpty() ? note : List.of(Data.map("co_simplename", company, "note", note)));
    }

    /** KaoqinAudit: a leave or overtime application, listed by id 144. */
    private static Object attApply(Data data, StubServer.Req req) {
        Map<String, Object> type = data.find("attTypes", "Ltid", req.get("ltid"));
        if (type == null || req.get("ov_sdate").isEmpty() || req.get("ov_edate").isEmpty()) {
            return fail("请选择类型和起止时间");
        }
        Map<String, Object> man = data.find("people", "usid", req.get("usid"));
        Map<String, Object> row = Data.map("coid", req.get("coid"), "usid", req.get("usid"), "msgid", data.table("attApplies").size() + 1,
                "ovid", "", "pa_name", man == null ? "" : man.get("name"), "Lt_name", type.get("Lt_name"),
                "ov_sdate", Data.time(req.get("ov_sdate"), "yyyy-MM-dd HH:mm"), "ov_edate", Data.time(req.get("ov_edate"), "yyyy-MM-dd HH:mm"), "ov_hj", req.get("ov_hj"), "ov_unit", "小时",
                "ov_desc", req.get("ov_desc"), "ov_recorddate", Data.now(), "selected", false, "ov_chec", 0, "ov_confirm", false);
        data.add("attApplies", "ovid", row);
        // The applicant's department names its head (de_head, a usid), in whose approvals the application waits.
        Map<String, Object> dept = man == null ? null : data.find("departments", "deid", Data.str(man.get("deid")));
        pending(data, req.get("coid"), dept == null ? null : data.find("people", "usid", Data.str(dept.get("de_head"))), row.get("ovid"),
                "考勤审批：" + row.get("pa_name") + " " + type.get("Lt_name"), Data.str(row.get("pa_name")), "考勤审批", "kqsp");
        return ok("date", "提交成功");
    }

    /** A duty round (security, cleaning): the task's record goes to its log with who and when. */
    private static Object duty(Data data, StubServer.Req req, String tasks, String logs) {
        Map<String, Object> task = data.find(tasks, "taid", req.get("taid"));
        if (task == null) {
            return fail("没有找到该任务");
        }
        Map<String, Object> log = Data.map();
        log.putAll(task);
        log.put("usid", req.get("usid"));
        log.put("taid", Data.str(task.get("taid")));
        log.put("stid", req.get("stid"));
        // The task's st_name names its guards ("name|usid,..."); the record's is the shift that was sent.
        log.put("st_name", req.get("stid"));
        log.put("sc_pubdate", Data.time(req.get("sc_pubdate"), Data.DATE_TIME));
        // One feedback a person of the task's ex_name ("name|usid,..."), typed as sc_detail_usid.
        List<Map<String, Object>> security = new ArrayList<>();
        for (String person : Data.str(task.get("ex_name")).split(",")) {
            String[] part = person.split("\\|");
            if (part.length == 2) {
                security.add(feedback(req, part[0], req.get("sc_detail_" + part[1])));
            }
        }
        log.put("security", security.isEmpty() ? List.of(feedback(req, req.get("sc_man"), "")) : security);
        data.add(logs, null, log);
        return ok("date", "提交成功");
    }

    /** One person's feedback of a duty round, on the day it was sent. */
    private static Map<String, Object> feedback(StubServer.Req req, String name, String detail) {
        return Data.map("sc_man", req.get("sc_man"), "sc_detail", detail, "sc_pubdate_day", Data.time(req.get("sc_pubdate"), "yyyy-MM-dd"),
                "stid_day", req.get("stid"), "ex_name_day", name);
    }

    /** A form whose fields are kept as they are sent, in the table of its operation. */
    private static Object submit(Data data, StubServer.Req req, String id) {
        Map<String, Object> row = Data.row(req, "id");
        row.put("add_time", Data.now());
        data.add("erp." + id, "rid", row);
        if ("gongwenadd".equals(id)) {
            next(data, req, "documentPaths", row.get("rid"), "公文审批：" + req.get("ma_caption"), "公文审批", "gwsp");
        }
        return ok("date", "提交成功");
    }

    /** Comma-separated paths and names as [{name, path}]. */
    private static List<Map<String, Object>> files(String paths, String names) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (paths.isEmpty()) {
            return list;
        }
        String[] p = paths.split(",");
        String[] n = names.split(",");
        for (int k = 0; k < p.length; k++) {
            list.add(Data.map("name", k < n.length ? n[k] : p[k], "path", p[k]));
        }
        return list;
    }
}
