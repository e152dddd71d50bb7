/*
 * Routes each request by its url parameter to a handler that reads and changes the in-memory
 * tables held by Data, and builds the answer through ok, fail or okPage. Operations not matched in
 * answer fall through to shop, which returns null for an unknown url, or the session-expired
 * answer when no user is signed in and the url begins with cart/, address/, flow/, order/ or
 * forum/. Signing in or up adds a sessions row, and later calls that need a user only succeed when
 * their session's sid and uid both match that row. The cart, address, checkout and order handlers
 * share the carts, addresses, goods and shopOrders tables, so flow/done reduces goods stock, and
 * order/cancel puts it back.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The store and staff server (.../ecmobile/?url=...): the operation is in the url parameter, its
 * arguments in the json parameter. Answers {status:{succeed,error_code,error_desc}, data, paginated}.
 * Served: sign-in and sign-up, user info, the staff menus (office, control, personal, work
 * dealing, data queries), notifications, voice commands, config and file upload; and (shop(),
 * tables in store.json) the shop (goods, categories, suppliers, filters, cart, addresses, regions,
 * checkout, orders), the store-side forum (forum/...) and the articles (article/advanced/...).
 * The module posts plain fields (session[uid], session[sid]) instead of json: read as the same.
 */
class Store {

    static final int SESSION_EXPIRES = 100;

    @SuppressWarnings("unchecked")
    static Object answer(Data data, StubServer.Req req) {
        String url = req.get("url").replaceFirst("^/", "");
        Map<String, Object> json = req.get("json").isEmpty() ? Data.map() : (Map<String, Object>) Json.parse(req.get("json"));
        if (req.get("json").isEmpty() && req.params.containsKey("session[uid]")) {
            // The module posts plain fields, its session as session[uid] and session[sid].
            json = Data.row(req, "url", "session[uid]", "session[sid]");
            json.put("session", Data.map("uid", req.get("session[uid]"), "sid", req.get("session[sid]")));
        }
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
            case "staff/data/gd_list":
                if (sessionUser(data, json) == null) {
                    return expired();
                }
                return ok(Data.map("banner", Data.map("imgurl", "", "imgurl2", "", "imgurl3", ""), "nav", data.table("workDealMenus")));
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
                return shop(data, url, json, req);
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
        if (count <= 0) {
            count = 10; // a pagination whose count was never set
        }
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

    // ---- The shop (goods, cart, addresses, checkout, orders), its forum and its articles ----

    /** The shop's, forum's and articles' operations; null for an operation that is not one of them. */
    static Object shop(Data data, String url, Map<String, Object> json, StubServer.Req req) {
        switch (url) {
            case "home/hot": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> goods : data.table("goods")) {
                    if ("1".equals(Data.str(goods.get("is_hot")))) {
                        Map<String, Object> row = simpleGoods(goods);
                        row.put("id", row.remove("goods_id"));
                        rows.add(row);
                    }
                }
                return okPage(rows, json);
            }
            case "search":
                return searchGoods(data, json);
            case "suppliers/goods":
                return data.find("suppliers", "suppliers_id", Data.str(json.get("suppliers_id"))) == null
                        ? fail(13, "店铺不存在") : searchGoods(data, json);
            case "suppliers/list":
                return suppliersList(data, json);
            case "suppliers/info":
                return suppliersInfo(data, json);
            case "filter/brand":
                return filterBrand(data, json);
            case "filter/price_range":
                return filterPrice(data, json);
            case "category":
                return ok(categoryTree(data, "0"));
            case "category/toplevel":
            case "category/secondlevel":
                return categoryLevel(data, "category/toplevel".equals(url) ? "0" : Data.str(json.get("id")));
            case "goods":
                return goodsDetail(data, json);
            case "goods/desc": {
                Map<String, Object> goods = data.find("goods", "goods_id", Data.str(json.get("goods_id")));
                return goods == null ? fail(13, "商品不存在") : ok(Data.str(goods.get("desc")));
            }
            case "region":
                return region(data, json);
            case "article/advanced/list":
                return articleList(data, json);
            case "article/advanced/detail":
                return articleDetail(data, json);
            case "forum/category/list":
                return ok(data.table("bbsCategories"));
            case "forum/banner/list":
                return ok(data.table("bbsBanners"));
            case "forum/report/type":
                return ok(data.table("reportTypes"));
            case "forum/post/list":
                return postList(data, json, false);
            case "forum/post/detail":
                return postDetail(data, json);
            case "forum/comment/list":
                return commentList(data, json);
            default:
                break;
        }
        Map<String, Object> user = sessionUser(data, json);
        if (user == null) {
            return url.startsWith("cart/") || url.startsWith("address/") || url.startsWith("flow/")
                    || url.startsWith("order/") || url.startsWith("forum/") ? expired() : null;
        }
        String uid = Data.str(user.get("uid"));
        switch (url) {
            case "cart/create":
                return cartCreate(data, uid, json);
            case "cart/list":
                return ok(cart(data, uid));
            case "cart/update":
            case "cart/delete":
                return cartChange(data, uid, json, "cart/delete".equals(url));
            case "address/list":
                return ok(addresses(data, uid));
            case "address/info": {
                Map<String, Object> address = address(data, uid, json);
                return address == null ? fail(8, "地址不存在") : ok(addressBean(data, address));
            }
            case "address/add":
            case "address/update":
                return addressSave(data, uid, json, "address/add".equals(url));
            case "address/delete":
            case "address/setDefault":
                return addressChange(data, uid, json, "address/delete".equals(url));
            case "flow/checkOrder":
                return checkOrder(data, uid);
            case "flow/done":
                return flowDone(data, uid, json);
            case "order/list":
                return orderList(data, uid, json);
            case "order/info":
                return orderInfo(data, uid, json);
            case "order/cancel":
                return orderMove(data, uid, json, "await_pay", "canceled");
            case "order/affirmReceived":
                return orderMove(data, uid, json, "shipped", "finished");
            case "forum/my/list":
                return postList(data, json, true);
            case "forum/post/add":
                return postAdd(data, req, user, json);
            case "forum/post/delete":
                return postDelete(data, uid, json);
            case "forum/comment/add":
                return commentAdd(data, user, json);
            case "forum/agree/add_agree":
                return agree(data, uid, json);
            case "forum/report/submit":
                return report(data, uid, json);
            case "forum/search/list": {
                List<Object> words = new ArrayList<>();
                for (Map<String, Object> row : data.table("bbsSearches")) {
                    if (uid.equals(Data.str(row.get("uid")))) {
                        words.add(row.get("keyword"));
                    }
                }
                return ok(words);
            }
            case "forum/search/delete":
                data.table("bbsSearches").removeIf(row -> uid.equals(Data.str(row.get("uid"))));
                return ok(null);
            default:
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> obj(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : Data.map();
    }

    static Map<String, Object> photo(Object url) {
        return Data.map("thumb", Data.str(url), "url", Data.str(url));
    }

    static double num(Object value) {
        try {
            return Double.parseDouble(Data.str(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double value) {
        return String.format(java.util.Locale.ROOT, "%.2f", value);
    }

    private static Map<String, Object> simpleGoods(Map<String, Object> goods) {
        return Data.map("goods_id", goods.get("goods_id"), "name", goods.get("name"), "shop_price", goods.get("shop_price"),
                "market_price", goods.get("market_price"), "img", photo(goods.get("img")));
    }

    /** Whether category id is the wanted one or lies under it. */
    private static boolean inCategory(Data data, String id, String wanted) {
        for (int depth = 0; !id.isEmpty() && depth < 10; depth++) {
            if (id.equals(wanted)) {
                return true;
            }
            Map<String, Object> category = data.find("storeCategories", "id", id);
            id = category == null ? "" : Data.str(category.get("parent_id"));
        }
        return false;
    }

    /** The goods that the filter {keywords, category_id, brand_id, price_range} and suppliers_id select, sorted by sort_by. */
    private static List<Map<String, Object>> goodsOf(Data data, Map<String, Object> json) {
        Map<String, Object> filter = obj(json.get("filter"));
        String keywords = Data.str(filter.get("keywords")).trim();
        String category = Data.str(filter.get("category_id"));
        String brand = Data.str(filter.get("brand_id"));
        String suppliers = Data.str(json.get("suppliers_id"));
        Map<String, Object> range = obj(filter.get("price_range"));
        double min = num(range.get("price_min"));
        double max = num(range.get("price_max"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> goods : data.table("goods")) {
            double price = num(goods.get("shop_price"));
            if ((keywords.isEmpty() || Data.str(goods.get("name")).contains(keywords))
                    && (category.isEmpty() || inCategory(data, Data.str(goods.get("category_id")), category))
                    && (brand.isEmpty() || brand.equals(Data.str(goods.get("brand_id"))))
                    && (suppliers.isEmpty() || suppliers.equals(Data.str(goods.get("suppliers_id"))))
                    && (max <= 0 || (price >= min && price <= max))) {
                rows.add(goods);
            }
        }
        String sort = Data.str(filter.get("sort_by"));
        java.util.Comparator<Map<String, Object>> order = null;
        if (sort.startsWith("price_")) {
            order = java.util.Comparator.comparingDouble(g -> num(g.get("shop_price")));
        } else if (sort.startsWith("sale_")) {
            order = java.util.Comparator.comparingDouble(g -> num(g.get("sales")));
        } else if ("is_hot".equals(sort)) {
            order = java.util.Comparator.comparingDouble(g -> -num(g.get("is_hot")));
        }
        if (order != null) {
            rows.sort(sort.endsWith("_desc") ? order.reversed() : order);
        }
        return rows;
    }

    private static Object searchGoods(Data data, Map<String, Object> json) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> goods : goodsOf(data, json)) {
            rows.add(simpleGoods(goods));
        }
        return okPage(rows, json);
    }

    private static Object suppliersList(Data data, Map<String, Object> json) {
        String keywords = Data.str(obj(json.get("filter")).get("keywords")).trim();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> suppliers : data.table("suppliers")) {
            List<Map<String, Object>> goodsList = new ArrayList<>();
            for (Map<String, Object> goods : data.table("goods")) {
                if (Data.str(goods.get("suppliers_id")).equals(Data.str(suppliers.get("suppliers_id"))) && goodsList.size() < 4) {
                    goodsList.add(simpleGoods(goods));
                }
            }
            if (keywords.isEmpty() || Data.str(suppliers.get("suppliers_name")).contains(keywords)) {
                rows.add(Data.map("suppliers_id", suppliers.get("suppliers_id"), "suppliers_name", suppliers.get("suppliers_name"),
                        "goods_list", goodsList));
            }
        }
        return okPage(rows, json);
    }

    private static Object suppliersInfo(Data data, Map<String, Object> json) {
        Map<String, Object> suppliers = data.find("suppliers", "suppliers_id", Data.str(json.get("suppliers_id")));
        if (suppliers == null) {
            return fail(13, "店铺不存在");
        }
        int count = 0;
        for (Map<String, Object> goods : data.table("goods")) {
            if (Data.str(goods.get("suppliers_id")).equals(Data.str(suppliers.get("suppliers_id")))) {
                count++;
            }
        }
        return ok(Data.map("suppliers_name", suppliers.get("suppliers_name"), "goods_count", String.valueOf(count),
                "suppliers_bg", suppliers.get("suppliers_bg"), "suppliers_logo", suppliers.get("suppliers_logo")));
    }

    private static List<Map<String, Object>> goodsIn(Data data, Map<String, Object> json) {
        String category = Data.str(json.get("category_id"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> goods : data.table("goods")) {
            if (category.isEmpty() || inCategory(data, Data.str(goods.get("category_id")), category)) {
                rows.add(goods);
            }
        }
        return rows;
    }

    private static Object filterBrand(Data data, Map<String, Object> json) {
        List<Map<String, Object>> brands = new ArrayList<>();
        for (Map<String, Object> brand : data.table("brands")) {
            for (Map<String, Object> goods : goodsIn(data, json)) {
                if (Data.str(goods.get("brand_id")).equals(Data.str(brand.get("brand_id")))) {
                    brands.add(brand);
                    break;
                }
            }
        }
        return ok(brands);
    }

    /** Up to four equal price bands from 0 to the dearest goods of the category, each holding some goods. */
    private static Object filterPrice(Data data, Map<String, Object> json) {
        List<Map<String, Object>> goodsList = goodsIn(data, json);
        double dearest = 0;
        for (Map<String, Object> goods : goodsList) {
            dearest = Math.max(dearest, num(goods.get("shop_price")));
        }
        int step = (int) Math.max(1, Math.ceil(dearest / 4));
        List<Map<String, Object>> bands = new ArrayList<>();
        for (int low = 0; low < dearest; low += step) {
            for (Map<String, Object> goods : goodsList) {
                double price = num(goods.get("shop_price"));
                if (price >= low && price <= low + step) {
                    bands.add(Data.map("price_min", low, "price_max", low + step));
                    break;
                }
            }
        }
        return ok(bands);
    }

    private static List<Map<String, Object>> categoryTree(Data data, String parent) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> category : data.table("storeCategories")) {
            if (parent.equals(Data.str(category.get("parent_id")))) {
                rows.add(Data.map("id", category.get("id"), "name", category.get("name"),
                        "children", categoryTree(data, Data.str(category.get("id")))));
            }
        }
        return rows;
    }

    private static Object categoryLevel(Data data, String parent) {
        if (!"0".equals(parent) && data.find("storeCategories", "id", parent) == null) {
            return fail(13, "分类不存在");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> category : data.table("storeCategories")) {
            if (parent.equals(Data.str(category.get("parent_id")))) {
                rows.add(Data.map("id", category.get("id"), "name", category.get("name"), "imgurl", Data.str(category.get("imgurl"))));
            }
        }
        return ok(rows);
    }

    private static Object goodsDetail(Data data, Map<String, Object> json) {
        Map<String, Object> goods = data.find("goods", "goods_id", Data.str(json.get("goods_id")));
        if (goods == null) {
            return fail(13, "商品不存在");
        }
        List<Map<String, Object>> pictures = new ArrayList<>();
        for (Object picture : (List<?>) goods.getOrDefault("pictures", new ArrayList<>())) {
            pictures.add(photo(picture));
        }
        return ok(Data.map("id", goods.get("goods_id"), "goods_name", goods.get("name"), "goods_number", Data.str(goods.get("goods_number")),
                "shop_price", "￥" + money(num(goods.get("shop_price"))), "market_price", goods.get("market_price"),
                "is_shipping", Data.str(goods.get("is_shipping")), "pictures", pictures,
                "specification", goods.getOrDefault("specification", new ArrayList<>())));
    }

    /** The specification values that the ids name, searched in the goods' specification. */
    private static List<Map<String, Object>> specValues(Map<String, Object> goods, Object ids) {
        List<Map<String, Object>> values = new ArrayList<>();
        if (!(ids instanceof List)) {
            return values;
        }
        for (Object id : (List<?>) ids) {
            for (Object spec : (List<?>) goods.getOrDefault("specification", new ArrayList<>())) {
                for (Object value : (List<?>) obj(spec).getOrDefault("value", new ArrayList<>())) {
                    if (Data.str(obj(value).get("id")).equals(Data.str(id))) {
                        values.add(obj(value));
                    }
                }
            }
        }
        return values;
    }

    private static double unitPrice(Map<String, Object> goods, Object spec) {
        double price = num(goods.get("shop_price"));
        for (Map<String, Object> value : specValues(goods, spec)) {
            price += num(value.get("price"));
        }
        return price;
    }

    private static Object cartCreate(Data data, String uid, Map<String, Object> json) {
        Map<String, Object> goods = data.find("goods", "goods_id", Data.str(json.get("goods_id")));
        long number = (long) num(json.get("number"));
        if (goods == null || number < 1) {
            return fail(13, "商品不存在");
        }
        List<Object> spec = json.get("spec") instanceof List ? new ArrayList<>((List<?>) json.get("spec")) : new ArrayList<>();
        Map<String, Object> line = null;
        for (Map<String, Object> row : data.table("carts")) {
            if (uid.equals(Data.str(row.get("uid"))) && Data.str(row.get("goods_id")).equals(Data.str(goods.get("goods_id")))
                    && Data.str(row.get("spec")).equals(Data.str(spec))) {
                line = row;
            }
        }
        long inCart = line == null ? 0 : (long) num(line.get("goods_number"));
        if (inCart + number > num(goods.get("goods_number"))) {
            return fail(10008, "库存不足");
        }
        if (line == null) {
            data.add("carts", "rec_id", Data.map("rec_id", "", "uid", uid, "goods_id", goods.get("goods_id"), "goods_number", number, "spec", spec));
        } else {
            line.put("goods_number", inCart + number);
        }
        return ok(null);
    }

    /** The user's cart: goods_list and total, priced from the goods and their chosen specification. */
    private static Map<String, Object> cart(Data data, String uid) {
        List<Map<String, Object>> lines = new ArrayList<>();
        double amount = 0;
        for (Map<String, Object> row : data.table("carts")) {
            Map<String, Object> goods = data.find("goods", "goods_id", Data.str(row.get("goods_id")));
            if (!uid.equals(Data.str(row.get("uid"))) || goods == null) {
                continue;
            }
            double price = unitPrice(goods, row.get("spec"));
            long number = (long) num(row.get("goods_number"));
            List<Map<String, Object>> attr = new ArrayList<>();
            for (Map<String, Object> value : specValues(goods, row.get("spec"))) {
                attr.add(Data.map("value", value.get("label")));
            }
            amount += price * number;
            lines.add(Data.map("rec_id", row.get("rec_id"), "goods_id", goods.get("goods_id"), "goods_name", goods.get("name"),
                    "goods_price", money(price), "goods_number", String.valueOf(number), "subtotal", money(price * number),
                    "img", photo(goods.get("img")), "goods_attr", attr));
        }
        return Data.map("goods_list", lines, "total", Data.map("goods_price", "￥" + money(amount), "goods_amount", money(amount)));
    }

    private static Object cartChange(Data data, String uid, Map<String, Object> json, boolean delete) {
        Map<String, Object> line = data.find("carts", "rec_id", Data.str(json.get("rec_id")));
        if (line == null || !uid.equals(Data.str(line.get("uid")))) {
            return fail(13, "购物车中没有此商品");
        }
        if (delete) {
            data.table("carts").remove(line);
        } else {
            long number = (long) num(json.get("new_number"));
            Map<String, Object> goods = data.find("goods", "goods_id", Data.str(line.get("goods_id")));
            if (number < 1) {
                return fail(101, "数量错误");
            }
            if (goods == null || number > num(goods.get("goods_number"))) {
                return fail(10008, "库存不足");
            }
            line.put("goods_number", number);
        }
        return ok(cart(data, uid).get("total"));
    }

    private static String regionName(Data data, Object id) {
        Map<String, Object> region = data.find("regions", "id", Data.str(id));
        return region == null ? "" : Data.str(region.get("name"));
    }

    private static Map<String, Object> addressBean(Data data, Map<String, Object> address) {
        Map<String, Object> bean = Data.map("id", (long) num(address.get("id")));
        for (String key : new String[]{"consignee", "tel", "mobile", "country", "province", "city", "district"}) {
            bean.put(key, Data.str(address.get(key)));
        }
        bean.put("province_name", regionName(data, address.get("province")));
        bean.put("city_name", regionName(data, address.get("city")));
        bean.put("district_name", regionName(data, address.get("district")));
        bean.put("address", Data.str(address.get("address")));
        bean.put("default_address", (long) num(address.get("default_address")));
        return bean;
    }

    private static List<Map<String, Object>> addresses(Data data, String uid) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> address : data.table("addresses")) {
            if (uid.equals(Data.str(address.get("uid")))) {
                rows.add(addressBean(data, address));
            }
        }
        return rows;
    }

    private static Map<String, Object> address(Data data, String uid, Map<String, Object> json) {
        Map<String, Object> address = data.find("addresses", "id", Data.str(json.get("address_id")));
        return address != null && uid.equals(Data.str(address.get("uid"))) ? address : null;
    }

    private static Object addressSave(Data data, String uid, Map<String, Object> json, boolean add) {
        Map<String, Object> given = obj(json.containsKey("addressBean") ? json.get("addressBean") : json.get("address"));
        if (Data.str(given.get("consignee")).isEmpty() || Data.str(given.get("mobile")).isEmpty()
                || Data.str(given.get("address")).isEmpty() || Data.str(given.get("district")).isEmpty()) {
            return fail(101, "请填写完整的收货地址");
        }
        Map<String, Object> address = add ? Data.map("id", "", "uid", uid) : address(data, uid, json);
        if (address == null) {
            return fail(8, "地址不存在");
        }
        for (String key : new String[]{"consignee", "tel", "mobile", "email", "address", "country", "province", "city", "district"}) {
            address.put(key, Data.str(given.get(key)));
        }
        if (add) {
            address.put("default_address", addresses(data, uid).isEmpty() ? 1 : 0);
            data.add("addresses", "id", address);
        }
        return ok(null);
    }

    private static Object addressChange(Data data, String uid, Map<String, Object> json, boolean delete) {
        Map<String, Object> address = address(data, uid, json);
        if (address == null) {
            return fail(8, "地址不存在");
        }
        if (delete) {
            data.table("addresses").remove(address);
        } else {
            for (Map<String, Object> other : data.table("addresses")) {
                if (uid.equals(Data.str(other.get("uid")))) {
                    other.put("default_address", other == address ? 1 : 0);
                }
            }
        }
        return ok(null);
    }

    private static Object region(Data data, Map<String, Object> json) {
        String parent = Data.str(json.get("parent_id"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> region : data.table("regions")) {
            if (parent.equals(Data.str(region.get("parent_id")))) {
                rows.add(Data.map("id", region.get("id"), "name", region.get("name")));
            }
        }
        return data.find("regions", "id", parent) == null && !"0".equals(parent)
                ? fail(13, "地区不存在") : ok(Data.map("regions", rows));
    }

    /** The user's default address, or the first one, or null. */
    private static Map<String, Object> consignee(Data data, String uid) {
        Map<String, Object> chosen = null;
        for (Map<String, Object> address : data.table("addresses")) {
            if (uid.equals(Data.str(address.get("uid"))) && (chosen == null || num(address.get("default_address")) == 1)) {
                chosen = chosen == null || num(chosen.get("default_address")) != 1 ? address : chosen;
            }
        }
        return chosen;
    }

    @SuppressWarnings("unchecked")
    private static Object checkOrder(Data data, String uid) {
        List<Map<String, Object>> lines = (List<Map<String, Object>>) cart(data, uid).get("goods_list");
        if (lines.isEmpty()) {
            return fail(10002, "购物车中没有商品");
        }
        Map<String, Object> consignee = consignee(data, uid);
        if (consignee == null) {
            return fail(10001, "请先设置收货地址");
        }
        return ok(Data.map("consignee", addressBean(data, consignee), "goods_list", lines,
                "payment_list", data.table("payments"), "shipping_list", data.table("shippings"),
                "inv_type_list", data.table("invoiceTypes"), "inv_content_list", data.table("invoiceContents"),
                "allow_use_bonus", 0, "bonus", new ArrayList<>(), "your_integral", "0", "order_max_integral", 0));
    }

    @SuppressWarnings("unchecked")
    private static Object flowDone(Data data, String uid, Map<String, Object> json) {
        Map<String, Object> payment = data.find("payments", "pay_id", Data.str(json.get("pay_id")));
        Map<String, Object> shipping = data.find("shippings", "shipping_id", Data.str(json.get("shipping_id")));
        if (payment == null || shipping == null) {
            return fail(101, "请选择支付方式和配送方式");
        }
        Object check = checkOrder(data, uid);
        if (num(obj(obj(check).get("status")).get("succeed")) != 1) {
            return check;
        }
        List<Map<String, Object>> lines = (List<Map<String, Object>>) obj(obj(check).get("data")).get("goods_list");
        for (Map<String, Object> line : lines) {
            Map<String, Object> goods = data.find("goods", "goods_id", Data.str(line.get("goods_id")));
            if (num(line.get("goods_number")) > num(goods.get("goods_number"))) {
                return fail(10008, goods.get("name") + " 库存不足");
            }
        }
        double total = num(shipping.get("shipping_fee"));
        for (Map<String, Object> line : lines) {
            Map<String, Object> goods = data.find("goods", "goods_id", Data.str(line.get("goods_id")));
            goods.put("goods_number", (long) (num(goods.get("goods_number")) - num(line.get("goods_number"))));
            goods.put("sales", (long) (num(goods.get("sales")) + num(line.get("goods_number"))));
            total += num(line.get("subtotal"));
        }
        data.table("carts").removeIf(row -> uid.equals(Data.str(row.get("uid"))));
        Map<String, Object> consignee = consignee(data, uid);
        Map<String, Object> order = Data.map("order_id", "", "uid", uid,
                "status", "1".equals(Data.str(payment.get("is_cod"))) ? "await_ship" : "await_pay",
                "pay_code", payment.get("pay_code"), "total_fee", money(total), "add_time", Data.now(),
                "consignee", consignee.get("consignee"), "mobile", consignee.get("mobile"), "address", consignee.get("address"),
                "postscript", Data.str(json.get("postscript")), "reserve_time", Data.str(json.get("reserve_time")),
                "reserve_number", Data.str(json.get("reserve_number")), "reserve_room", Data.str(json.get("reserve_room")),
                "goods_list", lines);
        data.add("shopOrders", "order_id", order);
        order.put("order_sn", Data.now().replaceAll("\\D", "") + order.get("order_id"));
        return ok(Data.map("order_info", Data.map("pay_code", payment.get("pay_code"), "order_id", order.get("order_id"),
                "order_sn", order.get("order_sn"), "order_amount", order.get("total_fee"))));
    }

    @SuppressWarnings("unchecked")
    private static Object orderList(Data data, String uid, Map<String, Object> json) {
        String type = Data.str(json.get("type"));
        if (!type.matches("await_pay|await_ship|shipped|finished")) {
            return fail(101, "订单类型错误");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> order : data.table("shopOrders")) {
            if (uid.equals(Data.str(order.get("uid"))) && type.equals(Data.str(order.get("status")))) {
                List<Map<String, Object>> goodsList = new ArrayList<>();
                for (Map<String, Object> line : (List<Map<String, Object>>) order.get("goods_list")) {
                    goodsList.add(Data.map("goods_id", line.get("goods_id"), "name", line.get("goods_name"),
                            "goods_number", line.get("goods_number"), "subtotal", line.get("subtotal"), "img", line.get("img")));
                }
                rows.add(Data.map("order_id", order.get("order_id"), "order_sn", order.get("order_sn"), "total_fee", order.get("total_fee"),
                        "goods_list", goodsList, "order_info", Data.map("pay_code", order.get("pay_code"), "order_id", order.get("order_id"),
                                "order_sn", order.get("order_sn"), "order_amount", order.get("total_fee"))));
            }
        }
        return okPage(rows, json);
    }

    private static Map<String, Object> order(Data data, String uid, Map<String, Object> json) {
        Map<String, Object> order = data.find("shopOrders", "order_id", Data.str(json.get("order_id")));
        return order != null && uid.equals(Data.str(order.get("uid"))) ? order : null;
    }

    private static Object orderInfo(Data data, String uid, Map<String, Object> json) {
        Map<String, Object> order = order(data, uid, json);
        if (order == null) {
            return fail(8, "订单不存在");
        }
        return ok(Data.map("consignee", order.get("consignee"), "mobile", order.get("mobile"), "reserve_time", order.get("reserve_time"),
                "reserve_number", order.get("reserve_number"), "reserve_room", order.get("reserve_room"), "fee", order.get("total_fee"),
                "postscript", order.get("postscript"), "goods_list", order.get("goods_list")));
    }

    /** Moves an order of the user from one state to the next; a cancelled order gives its goods back. */
    @SuppressWarnings("unchecked")
    private static Object orderMove(Data data, String uid, Map<String, Object> json, String from, String to) {
        Map<String, Object> order = order(data, uid, json);
        if (order == null || !from.equals(Data.str(order.get("status")))) {
            return fail(8, "订单不存在或状态不对");
        }
        order.put("status", to);
        if ("canceled".equals(to)) {
            for (Map<String, Object> line : (List<Map<String, Object>>) order.get("goods_list")) {
                Map<String, Object> goods = data.find("goods", "goods_id", Data.str(line.get("goods_id")));
                if (goods != null) {
                    goods.put("goods_number", (long) (num(goods.get("goods_number")) + num(line.get("goods_number"))));
                }
            }
        }
        return ok(null);
    }

    private static Object articleList(Data data, Map<String, Object> json) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> article : data.table("articles")) {
            rows.add(Data.map("id", article.get("id"), "title", article.get("title"), "author", article.get("author"),
                    "add_time", article.get("add_time"), "index_img", Data.str(article.get("index_img"))));
        }
        return okPage(rows, json);
    }

    private static Object articleDetail(Data data, Map<String, Object> json) {
        Map<String, Object> article = data.find("articles", "id", Data.str(json.get("id")));
        if (article == null) {
            return fail(13, "文章不存在");
        }
        article.put("read_count", (long) num(article.get("read_count")) + 1);
        List<Map<String, Object>> others = new ArrayList<>(data.table("articles"));
        others.remove(article);
        others.sort(java.util.Comparator.comparingDouble(a -> -num(a.get("read_count"))));
        List<Map<String, Object>> hot = new ArrayList<>();
        for (Map<String, Object> other : others.subList(0, Math.min(3, others.size()))) {
            hot.add(Data.map("id", other.get("id"), "title", other.get("title"), "author", other.get("author"),
                    "add_time", other.get("add_time"), "index_img", Data.str(other.get("index_img"))));
        }
        return ok(Data.map("title", article.get("title"), "author", article.get("author"),
                "read_count", Data.str(article.get("read_count")), "share_count", Data.str(article.get("share_count")),
                "add_time", article.get("add_time"), "imgurl", article.getOrDefault("imgurl", new ArrayList<>()),
                "content", article.get("content"), "share", share(data, article.get("title"), article.get("content"),
                        article.get("index_img"), "article", article.get("id")),
                "today_hot", hot));
    }

    private static Map<String, Object> share(Data data, Object title, Object content, Object img, String kind, Object id) {
        String site = data.table("config").isEmpty() ? "" : Data.str(data.table("config").get(0).get("site_url"));
        return Data.map("title", title, "content", content, "imgurl", Data.str(img), "url", site.isEmpty() ? "" : site + "?" + kind + "=" + id);
    }

    private static boolean agreed(Data data, String uid, Object postId, Object commentId) {
        for (Map<String, Object> row : data.table("bbsAgrees")) {
            if (uid.equals(Data.str(row.get("uid"))) && Data.str(postId).equals(Data.str(row.get("post_id")))
                    && Data.str(commentId).equals(Data.str(row.get("comment_id")))) {
                return true;
            }
        }
        return false;
    }

    private static int agrees(Data data, Object postId, Object commentId) {
        int count = 0;
        for (Map<String, Object> row : data.table("bbsAgrees")) {
            if (Data.str(postId).equals(Data.str(row.get("post_id"))) && Data.str(commentId).equals(Data.str(row.get("comment_id")))) {
                count++;
            }
        }
        return count;
    }

    private static Map<String, Object> author(Data data, Object uid) {
        Map<String, Object> user = data.find("users", "uid", Data.str(uid));
        return user == null ? Data.map() : user;
    }

    private static Map<String, Object> postBean(Data data, Map<String, Object> post, String uid) {
        Map<String, Object> author = author(data, post.get("uid"));
        Map<String, Object> category = data.find("bbsCategories", "id", Data.str(post.get("cat_id")));
        int comments = 0;
        for (Map<String, Object> comment : data.table("bbsComments")) {
            if (Data.str(post.get("id")).equals(Data.str(comment.get("post_id")))) {
                comments++;
            }
        }
        return Data.map("id", post.get("id"), "user_id", post.get("uid"), "user_name", Data.str(author.get("name")),
                "headimage", Data.str(author.get("imgurl")), "add_time", post.get("add_time"), "content", post.get("content"),
                "cat_name", category == null ? "" : category.get("name"), "comment", String.valueOf(comments),
                "agree_count", String.valueOf(agrees(data, post.get("id"), "")),
                "is_agree", agreed(data, uid, post.get("id"), "") ? "1" : "0", "imgurl", post.getOrDefault("imgurl", new ArrayList<>()));
    }

    /** Posts of a section (cat_id), matching a keyword, or the user's own; a keyword is kept in the user's search log. */
    private static Object postList(Data data, Map<String, Object> json, boolean mine) {
        Map<String, Object> user = sessionUser(data, json);
        if (mine && user == null) {
            return expired();
        }
        String uid = user == null ? "" : Data.str(user.get("uid"));
        String category = Data.str(json.get("cat_id"));
        String keyword = Data.str(json.get("keyword")).trim();
        if (!keyword.isEmpty() && !uid.isEmpty()) {
            data.table("bbsSearches").removeIf(row -> uid.equals(Data.str(row.get("uid"))) && keyword.equals(row.get("keyword")));
            data.add("bbsSearches", null, Data.map("uid", uid, "keyword", keyword));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> post : data.table("bbsPosts")) {
            if ((category.isEmpty() || category.equals(Data.str(post.get("cat_id"))))
                    && (keyword.isEmpty() || Data.str(post.get("content")).contains(keyword))
                    && (!mine || uid.equals(Data.str(post.get("uid"))))) {
                rows.add(postBean(data, post, uid));
            }
        }
        return okPage(rows, json);
    }

    private static Object postDetail(Data data, Map<String, Object> json) {
        Map<String, Object> post = data.find("bbsPosts", "id", Data.str(json.get("id")));
        if (post == null) {
            return fail(13, "帖子不存在");
        }
        Map<String, Object> user = sessionUser(data, json);
        Map<String, Object> bean = postBean(data, post, user == null ? "" : Data.str(user.get("uid")));
        List<?> images = (List<?>) bean.get("imgurl");
        bean.put("share", share(data, bean.get("cat_name"), post.get("content"), images.isEmpty() ? "" : images.get(0), "post", post.get("id")));
        return ok(bean);
    }

    /** forum/post/add: a post of the signed-in user, with its uploaded pictures stored and served back. */
    private static Object postAdd(Data data, StubServer.Req req, Map<String, Object> user, Map<String, Object> json) {
        if (Data.str(json.get("content")).trim().isEmpty() || data.find("bbsCategories", "id", Data.str(json.get("category"))) == null) {
            return fail(101, "请填写内容并选择版块");
        }
        List<Object> images = new ArrayList<>();
        for (Object[] file : req.files.values()) {
            images.add(data.store((String) file[0], (byte[]) file[1], req.base));
        }
        data.add("bbsPosts", "id", Data.map("id", "", "uid", user.get("uid"), "cat_id", Data.str(json.get("category")),
                "content", json.get("content"), "add_time", Data.now(), "imgurl", images));
        return ok(null);
    }

    private static Object postDelete(Data data, String uid, Map<String, Object> json) {
        Map<String, Object> post = data.find("bbsPosts", "id", Data.str(json.get("article_id")));
        if (post == null || !uid.equals(Data.str(post.get("uid")))) {
            return fail(8, "只能删除自己的帖子");
        }
        data.table("bbsPosts").remove(post);
        data.table("bbsComments").removeIf(comment -> Data.str(post.get("id")).equals(Data.str(comment.get("post_id"))));
        return ok(null);
    }

    private static Object commentList(Data data, Map<String, Object> json) {
        String postId = Data.str(json.get("id"));
        if (data.find("bbsPosts", "id", postId) == null) {
            return fail(13, "帖子不存在");
        }
        Map<String, Object> user = sessionUser(data, json);
        String uid = user == null ? "" : Data.str(user.get("uid"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> comment : data.table("bbsComments")) {
            if (!postId.equals(Data.str(comment.get("post_id")))) {
                continue;
            }
            Map<String, Object> author = author(data, comment.get("uid"));
            Map<String, Object> parent = data.find("bbsComments", "comment_id", Data.str(comment.get("parent_id")));
            rows.add(Data.map("comment_id", comment.get("comment_id"), "user_name", Data.str(author.get("name")),
                    "headimage", Data.str(author.get("imgurl")), "comment_content", comment.get("comment_content"),
                    "add_time", comment.get("add_time"), "agree_count", String.valueOf(agrees(data, postId, comment.get("comment_id"))),
                    "is_agree", agreed(data, uid, postId, comment.get("comment_id")) ? 1 : 0,
                    "parent_info", parent == null ? null : Data.map("user_name", Data.str(author(data, parent.get("uid")).get("name")),
                            "comment_content", parent.get("comment_content"))));
        }
        return okPage(rows, json);
    }

    private static Object commentAdd(Data data, Map<String, Object> user, Map<String, Object> json) {
        String postId = Data.str(json.get("id"));
        String parent = Data.str(json.get("comment_id"));
        if (data.find("bbsPosts", "id", postId) == null || Data.str(json.get("comment_content")).trim().isEmpty()
                || (!parent.isEmpty() && data.find("bbsComments", "comment_id", parent) == null)) {
            return fail(101, "评论内容不能为空");
        }
        List<Map<String, Object>> comments = data.table("bbsComments");
        Map<String, Object> comment = Data.map("comment_id", "", "post_id", postId, "parent_id", parent, "uid", user.get("uid"),
                "comment_content", json.get("comment_content"), "add_time", Data.now());
        data.add("bbsComments", "comment_id", comment);
        // Comments read oldest first.
        comments.remove(0);
        comments.add(comment);
        return ok(null);
    }

    /** Agrees with a post (id) or one of its comments (comment_id); a second agree takes it back. */
    private static Object agree(Data data, String uid, Map<String, Object> json) {
        String postId = Data.str(json.get("id"));
        String commentId = Data.str(json.get("comment_id"));
        if (data.find("bbsPosts", "id", postId) == null || (!commentId.isEmpty() && data.find("bbsComments", "comment_id", commentId) == null)) {
            return fail(13, "帖子不存在");
        }
        if (!data.table("bbsAgrees").removeIf(row -> uid.equals(Data.str(row.get("uid")))
                && postId.equals(Data.str(row.get("post_id"))) && commentId.equals(Data.str(row.get("comment_id"))))) {
            data.add("bbsAgrees", null, Data.map("uid", uid, "post_id", postId, "comment_id", commentId));
        }
        return ok(null);
    }

    private static Object report(Data data, String uid, Map<String, Object> json) {
        if (data.find("bbsPosts", "id", Data.str(json.get("id"))) == null
                || data.find("reportTypes", "id", Data.str(json.get("report_type"))) == null) {
            return fail(101, "请选择举报类型");
        }
        data.add("bbsReports", null, Data.map("uid", uid, "post_id", json.get("id"), "report_type", json.get("report_type"), "add_time", Data.now()));
        return ok(null);
    }
}
