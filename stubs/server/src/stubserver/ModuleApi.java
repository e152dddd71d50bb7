package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The module's Retrofit API (com.lantatro.module_app ... ApiService): any path that is not one of
 * the other servers, and first of all the module's GET calls to the ERP (Domain-Name erp), whose
 * ids partly clash with the app's (e.g. 89, 92, 106 with iszb=1); null hands a call on to the
 * ERP (for /weixin) or answers 404. erp() serves the module's ERP ids, answering the
 * ResultBean shape {status:{succeed,error_desc}, data, paginated:{total,count}, error}; its own
 * tables (plans, approvals, periods, repairStates, powerLogs) are in store.json, the rest are the
 * ERP's. The module's store calls (user/info, push/log/read) go to Store, its Appinterface.php
 * call to PropertyApi.
 * Also here: the vehicle-violation city list (/wz/citys) and query (/wz/query), and the property's
 * restaurant page (index.php?c=catering).
 */
class ModuleApi {

    static Object answer(Data data, StubServer.Req req) {
        switch (req.path) {
            case "/wz/citys":
                if (req.get("key").isEmpty()) {
                    return Data.map("resultcode", "101", "reason", "错误的请求KEY", "result", null);
                }
                return Data.map("resultcode", "200", "reason", "查询成功", "result", data.table("violationCities"));
            case "/wz/query": {
                if (req.get("key").isEmpty() || req.get("hphm").isEmpty() || req.get("city").isEmpty()) {
                    return Data.map("resultcode", "101", "reason", "请填写车牌号和城市", "result", null);
                }
                return Data.map("resultcode", "200", "reason", "查询成功", "result",
                        Data.map("hphm", req.get("hphm"), "lists", data.select("violations", req, "hphm", "city")));
            }
            default:
                if (req.path.endsWith("/index.php") && "catering".equals(req.get("c"))) {
                    // the property's restaurant page (RestaurantActivity)
                    List<Map<String, Object>> rows = data.table("restaurants");
                    return rows.isEmpty() ? Data.map("error", 1, "msg", "暂无餐厅信息")
                            : Data.map("error", 0, "msg", "", "data", rows.get(0));
                }
                return erp(data, req);
        }
    }

    // ---- The module's GET calls to the ERP (ApiService, Domain-Name erp) ----

    /** The module's ERP operation named by id (with iszb=1 for the ids that the app's ERP calls also use), or null. */
    static Object erp(Data data, StubServer.Req req) {
        if (!req.path.contains("/weixin")) {
            return null;
        }
        String id = req.get("id") + ("1".equals(req.get("iszb")) ? "zb" : "");
        if (!id.matches("87zb|89zb|92zb|83zb|106zb|105zb|81zb|82zb|nycb|sign|2[1-6]\\d")) {
            return null; // the app's own ERP operations, and the module's submits with their ids
        }
        if (req.get("coid").isEmpty()) {
            return fail("未绑定企业信息，请先认证");
        }
        switch (id) {
            case "sign":
                return clockIn(data, req);
            case "222":
                return clockInDays(data, req);
            case "221":
                return punchingCards(data, req);
            case "92zb": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> person : data.select("people", req, "coid", "deid")) {
                    rows.add(Data.map("us_name", person.get("usid"), "us_alias", person.get("name")));
                }
                return page(rows, req);
            }
            case "83zb":
            case "106zb":
                return ok(departments(data, req));
            case "105zb": {
                Map<String, Object> person = person(data, req.get("coid"), req.get("usid"));
                return person == null ? fail("没有找到该员工") : ok(Data.map("us_alias", person.get("name")));
            }
            case "87zb": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> doc : data.select("erp.gongwenadd", req, "coid", "usid")) {
                    rows.add(Data.map("gwwid", doc.get("rid"), "ma_caption", doc.get("ma_caption"),
                            "ma_audit_bz", Data.str(doc.get("ma_audit_bz")).isEmpty() ? "待审核" : doc.get("ma_audit_bz"),
                            "ma_pu_date", doc.get("add_time")));
                }
                return page(rows, req);
            }
            case "89zb": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> seal : data.select("seals", req, "coid", "usid")) {
                    rows.add(Data.map("YYID", seal.get("YYID"), "yinzhang", seal.get("yinzhang"),
                            "YY_state", Data.str(seal.get("YY_state")).isEmpty() ? "待审批" : seal.get("YY_state"),
                            "YY_date", seal.get("YY_date")));
                }
                return page(rows, req);
            }
            case "81zb":
            case "82zb":
                req.params.put("kind", id);
                return page(data.select("plans", req, "coid", "usid", "kind"), req);
            case "262":
            case "263": {
                // 262 the inbox (the receivers hold the user), 263 the outbox (the user's sent mails, the receivers
                // by name, as Erp's id 43 gives them).
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> mail : "262".equals(id) ? data.select("mails", req, "coid") : Erp.outbox(data, req)) {
                    if (!"262".equals(id) || Erp.receives(mail, req.get("usid"))) {
                        Map<String, Object> row = new LinkedHashMap<>(mail);
                        row.put("log_id", mail.get("msgid"));
                        row.put("inb_new", Boolean.TRUE.equals(mail.get("inb_new")) || "1".equals(Data.str(mail.get("inb_new"))) ? "1" : "0");
                        rows.add(row);
                    }
                }
                return page(rows, req);
            }
            case "246": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> system : data.select("deviceClasses", req, "coid")) {
                    rows.add(Data.map("syid", system.get("syid"), "note", system.get("note")));
                }
                return ok(rows);
            }
            case "247":
                return ok(data.select("projects", req, "coid"));
            case "248":
                return page(search(data.select("checkChecks", req, "coid", "pyid"), req), req);
            case "249":
            case "259":
                return page(search(data.select("repairOrders", req, "coid", "pyid"), req), req);
            case "250": case "251": case "252": case "253": case "254": case "255": case "256": case "257": case "258": case "260":
                return page(search(data.select(WORK_QUERIES.get(id), req, "coid", "pyid"), req), req);
            case "228": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> news : data.select("news", req, "coid", "n_type")) {
                    Map<String, Object> row = new LinkedHashMap<>(news);
                    row.put("n_log_name", news.get("ns_name"));
                    rows.add(row);
                }
                return page(rows, req);
            }
            case "214":
                return page(data.select("approvals", req, "coid", "usid", "inb_over", "msg_type"), req);
            case "269": {
                List<Map<String, Object>> tabs = new ArrayList<>();
                List<String> seen = new ArrayList<>();
                for (Map<String, Object> approval : data.select("approvals", req, "coid", "usid")) {
                    String type = Data.str(approval.get("msg_type"));
                    if (!seen.contains(type)) {
                        seen.add(type);
                        tabs.add(Data.map("msg_type", type, "prc_type", approval.get("prc_type")));
                    }
                }
                return ok(tabs);
            }
            case "219":
            case "227":
                return ok(statistics(data, req, id));
            case "216":
                return ok(management(data, req));
            case "231": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> period : data.select("periods", req, "coid")) {
                    int count = 0;
                    for (Map<String, Object> order : data.table("maintainOrders")) {
                        if (cycle(order.get("pm_cycle")).equals(Data.str(period.get("states")))) {
                            count++;
                        }
                    }
                    Map<String, Object> row = new LinkedHashMap<>(period);
                    row.put("baoyanggd_count", count);
                    rows.add(row);
                }
                return ok(rows);
            }
            case "232":
                return page(search(data.select("maintainOrders", req, "pm_cycle"), req), req);
            case "233":
                return page(search(data.select("maintainLogs", req, "pm_cycle"), req), req);
            case "243":
                return page(search(data.select("checkOrders", req), req), req);
            case "244":
                return page(search(data.select("checkOrderLogs", req), req), req);
            case "225":
                return page(search(data.select("liveRepairLogs", req, "coid", "usid"), req), req);
            case "226": {
                Map<String, Object> log = data.find("liveRepairLogs", "orid", req.get("orid"));
                if (log == null) {
                    log = data.find("repairOrders", "orid", req.get("orid"));
                }
                return log == null ? fail("没有找到该工单") : ok(log);
            }
            case "234": {
                req.params.put("stage", "new");
                return page(data.select("repairOrders", req, "coid", "stage"), req);
            }
            case "235":
            case "237": {
                // 237 the residents' orders (khbx), 235 the public areas' (gqbx), as 236 tells them apart;
                // or_state, when sent, is the orders of one of 236's state rows.
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> order : search(data.select("repairOrders", req, "coid"), req)) {
                    if ("khbx".equals(order.get("ws_type")) == "237".equals(id)
                            && (req.get("or_state").isEmpty() || req.get("or_state").equals(orders(order)))) {
                        // ws_over: the order's state as the work order lists show it.
                        Map<String, Object> row = new LinkedHashMap<>(order);
                        row.put("ws_over", order.get("or_states"));
                        rows.add(row);
                    }
                }
                return page(rows, req);
            }
            case "239":
                return page(search(data.select("securityOrders", req, "coid", "usid"), req), req);
            case "241":
                return page(search(data.select("securityLogs", req, "coid", "usid"), req), req);
            case "240":
                return page(search(data.select("cleanOrders", req, "coid", "usid"), req), req);
            case "242":
                return page(search(data.select("cleanLogs", req, "coid", "usid"), req), req);
            case "223":
                return ok(data.select("repairStates", req, "orid"));
            case "224":
                return ok(stateCounts(data.select("repairOrders", req, "coid"), "or_states"));
            case "236":
                return repairStates(data, req);
            case "230":
                return ok(data.select("powerRecords", req, "coid", "meid"));
            case "229":
                return page(data.select("powerLogs", req, "coid", "meid"), req);
            case "267":
                return ok(powerChart(data, req));
            case "nycb":
                return savePower(data, req);
            default:
                return null;
        }
    }

    /** The app's data query tables behind the module's work query ids. */
    private static final Map<String, String> WORK_QUERIES = new HashMap<>();

    static {
        String[] ids = {"250", "251", "252", "253", "254", "255", "256", "257", "258", "260"};
        String[] queries = {"68", "69", "70", "71", "72", "75", "76", "77", "78", "122"};
        for (int k = 0; k < ids.length; k++) {
            WORK_QUERIES.put(ids[k], "query" + queries[k]);
        }
    }

    static Map<String, Object> ok(Object payload) {
        return Data.map("status", Data.map("succeed", 1, "error_desc", ""), "data", payload, "error", "0");
    }

    static Map<String, Object> fail(String desc) {
        return Data.map("status", Data.map("succeed", 0, "error_desc", desc), "error", "1");
    }

    /** A page (page from 1, PageSize rows, 10 when unset) with paginated {total, count}. */
    static Map<String, Object> page(List<Map<String, Object>> rows, StubServer.Req req) {
        int size = req.get("PageSize").matches("\\d+") && !"0".equals(req.get("PageSize")) ? Integer.parseInt(req.get("PageSize")) : 10;
        Map<String, Object> answer = ok(Data.page(rows, req.get("page"), size));
        answer.put("paginated", Data.map("total", rows.size(), "count", size));
        return answer;
    }

    /** The rows holding search_content in some field, and dated in search_date's month (yyyy-M or yyyy-MM). */
    private static List<Map<String, Object>> search(List<Map<String, Object>> rows, StubServer.Req req) {
        String text = req.get("search_content").trim();
        String month = req.get("search_date").replaceFirst("^(\\d{4})-(\\d)$", "$1-0$2");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            boolean hasText = text.isEmpty();
            boolean inMonth = month.isEmpty();
            for (Object value : row.values()) {
                String s = Data.str(value);
                hasText |= s.contains(text);
                inMonth |= s.startsWith(month);
            }
            if (hasText && inMonth) {
                found.add(row);
            }
        }
        return found;
    }

    private static Map<String, Object> person(Data data, String coid, String usid) {
        for (Map<String, Object> person : data.table("people")) {
            if (coid.equals(Data.str(person.get("coid"))) && usid.equals(Data.str(person.get("usid")))) {
                return person;
            }
        }
        return null;
    }

    /** The company's departments: a code of 4 characters is a root, each level below adds 2 (deid "0001" holds "000101"). */
    private static List<Map<String, Object>> departments(Data data, StubServer.Req req) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> department : data.select("departments", req, "coid")) {
            rows.add(Data.map("deid", department.get("deid"), "de_name", department.get("de_name")));
        }
        return rows;
    }

    /** Seconds since the epoch (a number, or yyyy-MM-dd HH:mm:ss) of a clock-in, or -1. */
    private static long seconds(Object value) {
        String s = Data.str(value);
        try {
            return s.matches("\\d+") ? Long.parseLong(s) : new java.text.SimpleDateFormat(Data.DATE_TIME).parse(s).getTime() / 1000;
        } catch (java.text.ParseException e) {
            return -1;
        }
    }

    private static String format(long seconds, String pattern) {
        return new java.text.SimpleDateFormat(pattern).format(new java.util.Date(seconds * 1000));
    }

    /** sign: a clock-in (si_state 0) or clock-out (1) at si_date, kept with the ERP's attendance. */
    private static Object clockIn(Data data, StubServer.Req req) {
        if (seconds(req.get("si_date")) < 0 || req.get("usid").isEmpty()) {
            return fail("缺少签到时间");
        }
        Map<String, Object> row = Data.row(req, "id");
        row.put("si_state", "1".equals(req.get("si_state")) ? 1 : 0);
        row.put("YunSongState", 0);
        data.add("attendance", null, row);
        return ok("签到成功");
    }

    /** One user's clock-ins (YunSongState 0) by day: {si_date, si_date_s, si_date_e}, earliest in and latest out. */
    private static Map<String, Map<String, Object>> days(Data data, String coid, String usid) {
        Map<String, Map<String, Object>> days = new java.util.TreeMap<>();
        for (Map<String, Object> row : data.table("attendance")) {
            long at = seconds(row.get("si_date"));
            if (at < 0 || !coid.equals(Data.str(row.get("coid"))) || !usid.equals(Data.str(row.get("usid")))
                    || "1".equals(Data.str(row.get("YunSongState")))) {
                continue;
            }
            String day = format(at, "yyyy-MM-dd");
            Map<String, Object> bean = days.computeIfAbsent(day, k -> Data.map("si_date", k, "si_date_s", "", "si_date_e", ""));
            String time = format(at, "HH:mm:ss");
            String key = "1".equals(Data.str(row.get("si_state"))) ? "si_date_e" : "si_date_s";
            String old = Data.str(bean.get(key));
            if (old.isEmpty() || ("si_date_s".equals(key) ? time.compareTo(old) < 0 : time.compareTo(old) > 0)) {
                bean.put(key, time);
            }
        }
        return days;
    }

    /** 222: every day of search_date's month from day 1, in order (the screen reads day d at d - 1), punched or not. */
    private static Object clockInDays(Data data, StubServer.Req req) {
        String month = req.get("search_date").replaceFirst("^(\\d{4})-(\\d)$", "$1-0$2");
        if (!month.matches("\\d{4}-\\d{2}")) {
            return fail("请选择月份");
        }
        Map<String, Map<String, Object>> days = days(data, req.get("coid"), req.get("usid"));
        List<Map<String, Object>> rows = new ArrayList<>();
        int length = java.time.YearMonth.parse(month).lengthOfMonth();
        for (int d = 1; d <= length; d++) {
            String day = month + (d < 10 ? "-0" : "-") + d;
            rows.add(days.getOrDefault(day, Data.map("si_date", day, "si_date_s", "", "si_date_e", "")));
        }
        return ok(rows);
    }

    /** The clock-in and -out times on si_date's day of each person (of department si_deid, or search_usid). */
    private static Object punchingCards(Data data, StubServer.Req req) {
        long at = seconds(req.get("si_date"));
        String day = format(at < 0 ? System.currentTimeMillis() / 1000 : at > 100000000000L ? at / 1000 : at, "yyyy-MM-dd");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> person : data.select("people", req, "coid")) {
            if ((!req.get("si_deid").isEmpty() && !req.get("si_deid").equals(Data.str(person.get("deid"))))
                    || (!req.get("search_usid").isEmpty() && !req.get("search_usid").equals(Data.str(person.get("usid"))))) {
                continue;
            }
            Map<String, Object> times = days(data, req.get("coid"), Data.str(person.get("usid"))).get(day);
            rows.add(Data.map("search_usid", person.get("usid"), "usname", person.get("usid"), "alias", person.get("name"),
                    "de_name", person.get("de_name"), "si_date_s", times == null ? "" : times.get("si_date_s"),
                    "si_date_e", times == null ? "" : times.get("si_date_e")));
        }
        return page(rows, req);
    }

    /** 227 (types security or clean): duties and records; 219: done and open approvals, plans, reminders and unread mail. */
    private static Map<String, Object> statistics(Data data, StubServer.Req req, String id) {
        int done;
        int open;
        if ("227".equals(id)) {
            boolean clean = "clean".equals(req.get("types"));
            // The duties and the records, under the keys that CheckStatisticsBean reads for each.
            int duties = data.select(clean ? "cleanOrders" : "securityOrders", req, "coid", "usid").size();
            int records = data.select(clean ? "cleanLogs" : "securityLogs", req, "coid", "usid").size();
            return Data.map(clean ? "bjgz" : "bazq", duties, clean ? "bjjl" : "zqjl", records);
        } else {
            done = 0;
            open = 0;
            for (Map<String, Object> approval : data.select("approvals", req, "coid", "usid")) {
                if ("1".equals(Data.str(approval.get("inb_over")))) {
                    done++;
                } else {
                    open++;
                }
            }
        }
        int unread = 0;
        for (Map<String, Object> mail : data.select("mails", req, "coid")) {
            if (Erp.receives(mail, req.get("usid"))
                    && (Boolean.TRUE.equals(mail.get("inb_new")) || "1".equals(Data.str(mail.get("inb_new"))))) {
                unread++;
            }
        }
        req.params.put("kind", "81zb");
        int plans = data.select("plans", req, "coid", "usid", "kind").size();
        req.params.put("kind", "82zb");
        int reminders = data.select("plans", req, "coid", "usid", "kind").size();
        return Data.map("dealcount", done, "nodealcount", open, "planWork", plans, "AwokeWork", reminders, "noreadMail", unread);
    }

    /** 216: the repair, maintenance and check counts of the management dashboard. */
    private static Map<String, Object> management(Data data, StubServer.Req req) {
        Map<String, Object> counts = new LinkedHashMap<>();
        for (Map<String, Object> order : data.select("repairOrders", req, "coid")) {
            // ws_type, the order's kind: residents' orders (khbx) or the staff's public-area reports (gqbx).
            String kind = "khbx".equals(order.get("ws_type")) ? "khbx" : "gqbx";
            String stage = Data.str(order.get("stage"));
            bump(counts, kind + ("done".equals(stage) ? "deal" : "nodeal"));
            bump(counts, kind + ("new".equals(stage) ? "deal_yap" : "done".equals(stage) ? "deal_ywc" : "deal_rwzz"));
            if ("gqbx".equals(kind)) {
                bump(counts, "gbx" + ("done".equals(stage) ? "deal" : "nodeal"));
            }
        }
        for (Map<String, Object> order : data.table("maintainOrders")) {
            bump(counts, "baoyangnodeal");
            bump(counts, "baoyanggd_all");
            bump(counts, "baoyanggd_" + cycle(order.get("pm_cycle")));
        }
        for (Map<String, Object> log : data.table("maintainLogs")) {
            bump(counts, "baoyangdeal");
            bump(counts, "baoyangjl_all");
            bump(counts, "baoyangjl_" + cycle(log.get("pm_cycle")));
        }
        counts.put("wxjldeal", data.select("liveRepairLogs", req, "coid").size());
        counts.put("jcd", data.table("checkOrders").size());
        counts.put("havejc", data.table("checkOrderLogs").size());
        return counts;
    }

    /** The period name of a maintenance cycle in days. */
    private static String cycle(Object days) {
        double d = Data.str(days).matches("\\d+(\\.\\d+)?") ? Double.parseDouble(Data.str(days)) : 0;
        return d <= 15 ? "halfmonth" : d <= 31 ? "month" : d <= 92 ? "quater" : d <= 183 ? "halfyear" : "year";
    }

    private static void bump(Map<String, Object> counts, String key) {
        counts.put(key, (Integer) counts.getOrDefault(key, 0) + 1);
    }

    /** The rows grouped by a field: [{or_states, orders, khbxdeal_count}]. */
    private static List<Map<String, Object>> stateCounts(List<Map<String, Object>> rows, String field) {
        Map<String, Map<String, Object>> states = new LinkedHashMap<>();
        for (Map<String, Object> row : rows) {
            Map<String, Object> state = states.computeIfAbsent(Data.str(row.get(field)), k -> Data.map("or_states", k, "orders", orders(row), "khbxdeal_count", 0));
            state.put("khbxdeal_count", (Integer) state.get("khbxdeal_count") + 1);
        }
        return new ArrayList<>(states.values());
    }

    /** A repair order's state by its place in the order's course, as repairStates counts it: 1 待接单, 2 处理中, 3 已完成. */
    private static String orders(Map<String, Object> order) {
        return String.valueOf(List.of("new", "doing", "done").indexOf(Data.str(order.get("stage"))) + 1);
    }

    /** 236: the repair orders' states with their counts, residents' (khbx) and public areas' (gqbx) apart. */
    private static Object repairStates(Data data, StubServer.Req req) {
        List<Map<String, Object>> resident = new ArrayList<>();
        List<Map<String, Object>> publicArea = new ArrayList<>();
        for (Map<String, Object> order : data.select("repairOrders", req, "coid")) {
            ("khbx".equals(order.get("ws_type")) ? resident : publicArea).add(order);
        }
        return ok(Data.map("khbx", stateCounts(resident, "or_states"), "gqbx", stateCounts(publicArea, "or_states")));
    }

    /**
     * nycb: new readings (eg_curr, eg_date) of meters meid, one or several (the log submits the
     * readings that it saved as comma-separated lists); each is kept until one fails.
     */
    private static Object savePower(Data data, StubServer.Req req) {
        String[] meters = req.get("meid").split(",");
        String[] readings = req.get("eg_curr").split(",");
        String[] dates = req.get("eg_date").split(",");
        Map<String, Object> answer = fail("没有找到该表");
        for (int k = 0; k < meters.length; k++) {
            req.params.put("meid", meters[k]);
            req.params.put("eg_curr", k < readings.length ? readings[k] : "");
            req.params.put("eg_date", k < dates.length ? dates[k] : "");
            answer = saveReading(data, req);
            if (!"0".equals(answer.get("error"))) {
                return answer;
            }
        }
        return answer;
    }

    /** One reading of meter meid; the use is the difference times the rate, and it goes to the log. */
    private static Map<String, Object> saveReading(Data data, StubServer.Req req) {
        Map<String, Object> meter = null;
        for (Map<String, Object> row : data.select("powerRecords", req, "coid", "meid")) {
            meter = req.get("meid").isEmpty() ? null : row;
        }
        double current;
        try {
            current = Double.parseDouble(req.get("eg_curr"));
        } catch (NumberFormatException e) {
            return fail("请输入正确的读数");
        }
        if (meter == null) {
            return fail("没有找到该表");
        }
        double previous = Double.parseDouble(Data.str(meter.get("eg_curr")).isEmpty() ? "0" : Data.str(meter.get("eg_curr")));
        if (current < previous) {
            return fail("本次读数不能小于上次读数");
        }
        double rate = Data.str(meter.get("me_rate")).isEmpty() ? 1 : Double.parseDouble(Data.str(meter.get("me_rate")));
        long at = seconds(req.get("eg_date"));
        String date = at < 0 ? req.get("eg_date") : format(at, "yyyy-MM-dd");
        meter.put("eg_priv", Data.str(meter.get("eg_curr")));
        meter.put("eg_curr", req.get("eg_curr"));
        meter.put("eg_use", String.valueOf((current - previous) * rate).replaceFirst("\\.0$", ""));
        meter.put("eg_date", date);
        meter.put("currentNum", current);
        meter.put("useNum", (current - previous) * rate);
        Map<String, Object> person = person(data, req.get("coid"), req.get("usid"));
        meter.put("eg_chec", person == null ? req.get("usid") : person.get("name"));
        Map<String, Object> log = new LinkedHashMap<>(meter);
        log.put("coid", req.get("coid"));
        data.add("powerLogs", null, log);
        return ok("保存成功");
    }

    /** 267: the meter's use by month of each year of its log (this year when it has none): {energy_year, ep_unit, yearvalues [{x month, y use}]}. */
    private static List<Map<String, Object>> powerChart(Data data, StubServer.Req req) {
        Map<String, Map<String, double[]>> years = new java.util.TreeMap<>();
        for (Map<String, Object> log : data.select("powerLogs", req, "coid", "meid")) {
            String date = Data.str(log.get("eg_date"));
            if (date.matches("\\d{4}-\\d{2}.*")) {
                double[] use = years.computeIfAbsent(date.substring(0, 4), k -> new LinkedHashMap<>())
                        .computeIfAbsent(date.substring(5, 7), k -> new double[1]);
                use[0] += Double.parseDouble(Data.str(log.get("eg_use")).isEmpty() ? "0" : Data.str(log.get("eg_use")));
            }
        }
        List<Map<String, Object>> charts = new ArrayList<>();
        for (Map.Entry<String, Map<String, double[]>> year : years.entrySet()) {
            List<Map<String, Object>> values = new ArrayList<>();
            for (Map.Entry<String, double[]> month : new java.util.TreeMap<>(year.getValue()).entrySet()) {
                values.add(Data.map("x", Integer.parseInt(month.getKey()), "y", month.getValue()[0]));
            }
            charts.add(Data.map("energy_year", year.getKey(), "ep_unit", "kWh", "yearvalues", values));
        }
        if (charts.isEmpty()) {
            // A meter without readings: this year's line, with no values (the request names no year).
            charts.add(Data.map("energy_year", Data.now().substring(0, 4), "ep_unit", "kWh", "yearvalues", new ArrayList<>()));
        }
        return charts;
    }
}
