package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The forum (.../Appforum.php): the operation is in the type parameter. Answers
 * {err_no:"0", err_msg:"", note: ...}; a failure is {err_no:"1", err_msg:...}. The post detail
 * (type 6) answers the post's own fields at the top level.
 */
class Forum {

    static final int PAGE = 10;

    static Object answer(Data data, StubServer.Req req) {
        String type = req.get("type");
        switch (type) {
            case "1": {
                req.params.put("parentid", "0");
                return ok(data.select("forumMenus", req, "parentid"));
            }
            case "8":
                if (req.get("parentid").isEmpty()) {
                    return fail("缺少版块");
                }
                return ok(data.select("forumMenus", req, "parentid"));
            case "3":
                return ok(Data.page(data.select("forumPosts", req, "category"), req.get("page"), PAGE));
            case "10":
                return ok(Data.page(data.select("forumPosts", req, "userid"), req.get("page"), PAGE));
            case "6":
                return detail(data, req);
            case "7":
                return comments(data, req);
            case "17":
                return ok(replies(data, req.get("id")));
            case "12": {
                Map<String, Object> user = data.find("users", "uid", req.get("userid"));
                if (user == null) {
                    return fail("没有该用户");
                }
                return ok(Data.map("id", user.get("uid"), "username", user.get("name"), "imgurl", Data.str(user.get("imgurl"))));
            }
            case "4":
                return post(data, req);
            case "9":
                return comment(data, req);
            case "5":
                return agree(data, req);
            case "11": {
                Map<String, Object> comment = data.find("forumComments", "id", req.get("commentid"));
                if (comment == null || data.find("forumAgrees", "key", "c" + req.get("commentid") + "/" + req.get("userid")) != null) {
                    return fail("您已经点过赞了");
                }
                data.add("forumAgrees", null, Data.map("key", "c" + req.get("commentid") + "/" + req.get("userid")));
                comment.put("collect_count", String.valueOf(Integer.parseInt(Data.str(comment.get("collect_count"))) + 1));
                return ok(null);
            }
            default:
                return fail("不支持的操作：" + type);
        }
    }

    static Map<String, Object> ok(Object note) {
        return Data.map("err_no", "0", "err_msg", "", "note", note);
    }

    static Map<String, Object> fail(String message) {
        return Data.map("err_no", "1", "err_msg", message);
    }

    private static Object detail(Data data, StubServer.Req req) {
        Map<String, Object> post = data.find("forumPosts", "id", req.get("articleid"));
        if (post == null) {
            return fail("帖子不存在");
        }
        Map<String, Object> answer = Data.map();
        answer.putAll(post);
        answer.put("uid", post.get("userid"));
        answer.put("comment", String.valueOf(count(data, post)));
        boolean collected = data.find("forumAgrees", "key", "p" + post.get("id") + "/" + req.get("userid")) != null;
        answer.put("is_collect", collected ? "1" : "0");
        return answer;
    }

    private static int count(Data data, Map<String, Object> post) {
        int n = 0;
        for (Map<String, Object> c : data.table("forumComments")) {
            if (Data.str(c.get("articleid")).equals(Data.str(post.get("id")))) {
                n++;
            }
        }
        return n;
    }

    /** The top comments of a post, newest first, a page at a time, each with its replies. */
    private static Object comments(Data data, StubServer.Req req) {
        if (data.find("forumPosts", "id", req.get("articleid")) == null) {
            return fail("帖子不存在");
        }
        List<Map<String, Object>> top = new ArrayList<>();
        for (Map<String, Object> c : data.table("forumComments")) {
            if (Data.str(c.get("articleid")).equals(req.get("articleid")) && "0".equals(Data.str(c.get("parent_id")))) {
                Map<String, Object> row = Data.map();
                row.putAll(c);
                List<Map<String, Object>> replies = replies(data, Data.str(c.get("id")));
                row.put("comment", replies);
                row.put("comment_count", String.valueOf(replies.size()));
                top.add(row);
            }
        }
        return ok(Data.page(top, req.get("page"), PAGE));
    }

    private static List<Map<String, Object>> replies(Data data, String parent) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : data.table("forumComments")) {
            if (!parent.isEmpty() && parent.equals(Data.str(c.get("parent_id")))) {
                rows.add(0, c);
            }
        }
        return rows;
    }

    private static Object post(Data data, StubServer.Req req) {
        Map<String, Object> user = data.find("users", "uid", req.get("userid"));
        if (user == null) {
            return fail("请先登录");
        }
        if (req.get("title").isEmpty() || req.get("category").isEmpty()) {
            return fail("请填写标题并选择版块");
        }
        List<Map<String, Object>> images = new ArrayList<>();
        for (Map.Entry<String, Object[]> file : req.files.entrySet()) {
            images.add(Data.map("imgurl", data.store((String) file.getValue()[0], (byte[]) file.getValue()[1], req.base)));
        }
        data.add("forumPosts", "id", Data.map("id", "", "userid", user.get("uid"), "username", user.get("name"),
                "headimg", Data.str(user.get("imgurl")), "category", req.get("category"), "title", req.get("title"),
                "content", req.get("content"), "add_time", Data.now(), "collect", "0", "nocollect", "0", "imgurl", images));
        return ok(null);
    }

    private static Object comment(Data data, StubServer.Req req) {
        if (data.find("forumPosts", "id", req.get("articleid")) == null || req.get("content").isEmpty()) {
            return fail("评论内容不能为空");
        }
        data.add("forumComments", "id", Data.map("id", "", "articleid", req.get("articleid"),
                "parent_id", req.get("parentid").isEmpty() ? "0" : req.get("parentid"), "userid", req.get("userid"),
                "username1", req.get("username1"), "username2", req.get("username2"), "content", req.get("content"),
                "add_time", Data.now(), "collect_count", "0", "is_collect", "0"));
        return ok(null);
    }

    /** type 5: support (collect "0") or oppose ("1") a post, once per user. */
    private static Object agree(Data data, StubServer.Req req) {
        Map<String, Object> post = data.find("forumPosts", "id", req.get("articleid"));
        String key = "p" + req.get("articleid") + "/" + req.get("userid");
        if (post == null || data.find("forumAgrees", "key", key) != null) {
            return fail("您已经表过态了");
        }
        data.add("forumAgrees", null, Data.map("key", key));
        String field = "1".equals(req.get("collect")) ? "nocollect" : "collect";
        post.put(field, String.valueOf(Integer.parseInt(Data.str(post.get(field))) + 1));
        return ok(null);
    }
}
