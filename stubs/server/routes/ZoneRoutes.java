// Stand-in for the company server: the zone's and the news' endpoints. The news tab: pay and team
// messages, customer service questions and their feedback threads, notifications; the zone: spaces,
// subjects, posts with comments, forwards and thumbs-up, images, votes, meeting files and summaries;
// and sending a notice. See server.StubServer.
package server.routes;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import server.Call;
import server.Envelope;
import server.HttpError;
import server.StubServer;

public class ZoneRoutes {

    static final int NOT_LOGGED_IN = 401;
    static final String LOGIN_EXPIRED = "登录已过期，请重新登录";
    static final String NEWS = "api/v4/News/";
    static final String ZONE = "Api/Zone/";

    public static void register(StubServer s) {
        registerNews(s);
        registerZone(s);
        registerVotes(s);
        registerMeetings(s);
        registerNotice(s);
    }

    // ---------------------------------------------------------------- news tab

    static void registerNews(StubServer s) {
        for (String[] kind : new String[][]{{"GetPayMessages", "pay"}, {"GetTeamMessages", "team"}, {"GetQuestions", "question"}}) {
            final String k = kind[1];
            s.on(NEWS + kind[0], call -> {
                Map<String, Object> user = call.user();
                if (user == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
                List<Map<String, Object>> mine = new ArrayList<>();
                for (Map<String, Object> m : rows(s, "news_messages")) {
                    if (k.equals(m.get("kind")) && visibleTo(m, user)) mine.add(messageItem(s, m, user));
                }
                sortDesc(mine, "MessageDate");
                Map<String, Object> page = new LinkedHashMap<>();
                page.put("TotalCount", mine.size());
                page.put("Items", page(mine, num(call.param("PageIndex"), 0), num(call.param("PageSize"), 10)));
                return Envelope.capital(page);
            });
        }

        s.on(NEWS + "GetMessageDetail", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            Map<String, Object> m = find(s, "news_messages", "MessageId", call.param("MessageId"));
            if (m == null || !visibleTo(m, user)) return Envelope.error(404, "消息不存在");
            markRead(s, "news_reads", "MessageId", m.get("MessageId"), user);
            Map<String, Object> detail = new LinkedHashMap<>();
            for (String key : new String[]{"MessageId", "MessageTitle", "MessageContent", "MessageDate"}) detail.put(key, m.get(key));
            return Envelope.capital(detail);
        });

        s.on(NEWS + "GetFeedbackThread", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            Map<String, Object> question = find(s, "news_messages", "MessageId", call.param("asiId"));
            if (question == null || !visibleTo(question, user)) return Envelope.error(404, "反馈不存在");
            markRead(s, "news_reads", "MessageId", question.get("MessageId"), user);
            return Envelope.capital(thread(s, call.param("asiId")));
        });

        s.on(NEWS + "SendFeedback", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            String asiId = call.param("asiId");
            Map<String, Object> question = find(s, "news_messages", "MessageId", asiId);
            if (question == null || !visibleTo(question, user)) return Envelope.error(404, "反馈不存在");
            String content = call.param("sugContent");
            if (blank(content)) return Envelope.error(400, "内容不能为空");
            Map<String, Object> row = new LinkedHashMap<>();
            long id = s.store().nextId();
            row.put("sugId", id);
            row.put("sugCode", "S" + id);
            row.put("asiId", num(asiId, 0));
            row.put("pid", call.param("pid"));
            row.put("sugContent", content.trim());
            row.put("createtime", now());
            row.put("createuserid", user.get("id"));
            row.put("createusername", user.get("name"));
            row.put("isAdmin", false);
            row.put("isRead", true);
            s.store().table("feedback_messages").add(row);
            return Envelope.capital(thread(s, asiId));
        });

        s.on(NEWS + "GetNotifications", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> n : rows(s, "news_notifications")) {
                if (str(user.get("id")).equals(str(n.get("userId")))) mine.add(n);
            }
            sortDesc(mine, "CreationTime");
            // the notification list pages from 1
            return Envelope.capital(page(mine, num(call.param("PageIndex"), 1) - 1, num(call.param("PageSize"), 20)));
        });

        s.on(NEWS + "MarkAllRead", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            int n = 0;
            for (Map<String, Object> row : rows(s, "news_notifications")) {
                if (str(user.get("id")).equals(str(row.get("userId"))) && !Boolean.TRUE.equals(row.get("Read"))) {
                    row.put("Read", true);
                    n++;
                }
            }
            return Envelope.capital(n);
        });

        s.on(NEWS + "MarkRead", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            Map<String, Object> row = find(s, "news_notifications", "Id", call.param("Id"));
            if (row == null || !str(user.get("id")).equals(str(row.get("userId")))) return Envelope.error(404, "通知不存在");
            row.put("Read", true);
            return Envelope.capital(row.get("Id"));
        });

        s.on(NEWS + "GetMessages", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> m : rows(s, "news_messages")) {
                if (visibleTo(m, user) && !"question".equals(m.get("kind"))) {
                    Map<String, Object> item = messageItem(s, m, user);
                    item.put("Type", "pay".equals(m.get("kind")) ? "2" : "3");
                    mine.add(item);
                }
            }
            sortDesc(mine, "MessageDate");
            return Envelope.capital(page(mine, num(call.param("PageIndex"), 1) - 1, num(call.param("PageSize"), 20)));
        });
    }

    static boolean visibleTo(Map<String, Object> message, Map<String, Object> user) {
        Object to = message.get("userId");
        return to == null || str(to).equals(str(user.get("id")));
    }

    static Map<String, Object> messageItem(StubServer s, Map<String, Object> m, Map<String, Object> user) {
        Map<String, Object> item = new LinkedHashMap<>();
        for (String key : new String[]{"MessageId", "MessageTitle", "MessageContent", "MessageDate"}) item.put(key, m.get(key));
        item.put("IsRead", isRead(s, "news_reads", "MessageId", m.get("MessageId"), user));
        return item;
    }

    static List<Map<String, Object>> thread(StubServer s, String asiId) {
        List<Map<String, Object>> thread = new ArrayList<>();
        for (Map<String, Object> f : rows(s, "feedback_messages")) {
            if (str(f.get("asiId")).equals(asiId)) thread.add(f);
        }
        thread.sort(Comparator.comparing(f -> str(f.get("createtime"))));
        return thread;
    }

    // ---------------------------------------------------------------- zone: spaces, subjects, posts

    static void registerZone(StubServer s) {
        s.on(ZONE + "SpaceList", call -> {
            if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            return Envelope.capital(rows(s, "zone_spaces"));
        });

        s.on(ZONE + "Carousel", call -> {
            if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> sub : rows(s, "zone_subjects")) {
                if (str(sub.get("SpaceId")).equals(call.param("SpaceId")) && Boolean.TRUE.equals(sub.get("Carousel"))) {
                    Map<String, Object> c = new LinkedHashMap<>();
                    c.put("Id", str(sub.get("Id")));
                    c.put("Title", sub.get("Title"));
                    c.put("Description", sub.get("Description"));
                    c.put("BgImageId", str(sub.get("BgImageId")));
                    list.add(c);
                }
            }
            return Envelope.capital(list);
        });

        s.on(ZONE + "AccordList", call -> {
            if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            String subjectId = call.param("SubjectId");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> a : rows(s, "zone_accords")) {
                boolean inSubject = blank(subjectId) ? a.get("SubjectId") == null : subjectId.equals(str(a.get("SubjectId")));
                if (str(a.get("SpaceId")).equals(call.param("SpaceId")) && inSubject) list.add(a);
            }
            return Envelope.capital(list);
        });

        s.on(ZONE + "DynamicList", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            return postPage(s, user, call.param("SpaceId"), call.param("SubjectId"), null, call.param("LastId"),
                    call.param("FirstId"), 10);
        });

        s.on(ZONE + "SearchDynamic", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            return postPage(s, user, call.param("SpaceId"), call.param("SubjectId"), call.param("KeyWord"),
                    call.param("LastId"), null, num(call.param("PageSize"), 15));
        });

        s.on(ZONE + "CheckNew", call -> {
            if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            long first = num(call.param("FirstId"), 0);
            boolean exists = false;
            for (Map<String, Object> p : rows(s, "zone_posts")) {
                if (str(p.get("SpaceId")).equals(call.param("SpaceId")) && ((Number) p.get("Id")).longValue() > first) exists = true;
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("IsExistNew", exists);
            return Envelope.capital(r);
        });

        s.on(ZONE + "DynamicDetail", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            Map<String, Object> post = find(s, "zone_posts", "Id", call.param("Id"));
            if (post == null) return Envelope.error(404, "该动态已被删除");
            return Envelope.capital(postView(s, post, user));
        });

        s.on(ZONE + "DeleteDynamic", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            Map<String, Object> post = find(s, "zone_posts", "Id", call.param("Id"));
            if (post == null) return Envelope.error(404, "该动态已被删除");
            if (!str(post.get("EmployeeId")).equals(str(user.get("id")))) return Envelope.error(403, "只能删除自己的动态");
            String id = str(post.get("Id"));
            s.store().table("zone_posts").remove(post);
            removeWhere(s, "zone_comments", "PostId", id);
            removeWhere(s, "zone_thumbs", "PostId", id);
            return Envelope.capital(id);
        });

        s.on(ZONE + "ThumbUp", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            Map<String, Object> post = find(s, "zone_posts", "Id", call.param("Id"));
            if (post == null) return Envelope.error(404, "该动态已被删除");
            if (thumbOf(s, str(post.get("Id")), user) != null) return Envelope.error(409, "您已经点过赞了");
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("PostId", post.get("Id"));
            t.put("userId", user.get("id"));
            t.put("CreateTime", now());
            s.store().table("zone_thumbs").add(t);
            return Envelope.capital(thumbs(s, str(post.get("Id"))).size());
        });

        s.on(ZONE + "CancelThumbUp", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            Map<String, Object> t = thumbOf(s, call.param("Id"), user);
            if (t == null) return Envelope.error(409, "您还没有点赞");
            s.store().table("zone_thumbs").remove(t);
            return Envelope.capital(thumbs(s, call.param("Id")).size());
        });

        s.on(ZONE + "CommentList", call -> {
            if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : rows(s, "zone_comments")) {
                if (str(c.get("PostId")).equals(call.param("Id"))) list.add(commentView(s, c, c.get("Content"), c.get("Images")));
            }
            sortDesc(list, "CreateTime");
            return Envelope.capital(page(list, num(call.param("PageIndex"), 1) - 1, num(call.param("PageSize"), 10)));
        });

        s.on(ZONE + "ForwardList", call -> {
            if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> p : rows(s, "zone_posts")) {
                if (str(p.get("ForwardId")).equals(call.param("Id"))) list.add(commentView(s, p, p.get("Content"), new ArrayList<>()));
            }
            sortDesc(list, "CreateTime");
            return Envelope.capital(page(list, num(call.param("PageIndex"), 1) - 1, num(call.param("PageSize"), 10)));
        });

        s.on(ZONE + "ThumbUpList", call -> {
            if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> t : thumbs(s, call.param("Id"))) {
                Map<String, Object> row = new LinkedHashMap<>(t);
                row.put("EmployeeId", t.get("userId"));
                list.add(commentView(s, row, "", new ArrayList<>()));
            }
            sortDesc(list, "CreateTime");
            return Envelope.capital(page(list, num(call.param("PageIndex"), 1) - 1, num(call.param("PageSize"), 10)));
        });

        s.on(ZONE + "PostDynamic", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            String content = call.param("Content");
            List<Object> images = ids(call.json(), "Images");
            if (blank(content) && images.isEmpty()) return Envelope.error(400, "请输入动态内容");
            if (find(s, "zone_spaces", "Id", call.param("SpaceId")) == null) return Envelope.error(404, "空间不存在");
            Map<String, Object> post = newPost(s, user, call.param("SpaceId"), call.param("SubjectId"), content, images, null);
            return Envelope.capital(str(post.get("Id")));
        });

        s.on(ZONE + "Forward", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            Map<String, Object> original = find(s, "zone_posts", "Id", call.param("Id"));
            if (original == null) return Envelope.error(404, "该动态已被删除");
            if (blank(call.param("Content"))) return Envelope.error(400, "请填写您的转发内容");
            // a forward of a forward points at the first post
            Object root = original.get("ForwardId") != null ? original.get("ForwardId") : original.get("Id");
            Map<String, Object> post = newPost(s, user, str(original.get("SpaceId")), str(original.get("SubjectId")),
                    call.param("Content"), new ArrayList<>(), root);
            return Envelope.capital(str(post.get("Id")));
        });

        s.on(ZONE + "Comment", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            Map<String, Object> post = find(s, "zone_posts", "Id", call.param("PostId"));
            if (post == null) return Envelope.error(404, "该动态已被删除");
            String content = call.param("Content");
            List<Object> images = ids(call.json(), "Images");
            if (blank(content) && images.isEmpty()) return Envelope.error(400, "请输入评论内容");
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("Id", s.store().nextId());
            c.put("PostId", post.get("Id"));
            c.put("EmployeeId", user.get("id"));
            c.put("Content", content == null ? "" : content.trim());
            c.put("Images", images);
            c.put("CreateTime", now());
            s.store().table("zone_comments").add(c);
            return Envelope.capital(str(c.get("Id")));
        });

        s.on(ZONE + "UploadImages", call -> {
            if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            if (call.files().isEmpty()) return Envelope.error(400, "请选择图片");
            List<Map<String, Object>> result = new ArrayList<>();
            for (Map.Entry<String, byte[]> f : call.files().entrySet()) {
                String name = f.getKey();
                Map<String, Object> img = new LinkedHashMap<>();
                img.put("Id", s.store().nextId());
                img.put("Name", name);
                img.put("Extension", name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "");
                img.put("Size", f.getValue().length);
                img.put("CreateTime", now());
                s.store().table("zone_images").add(img);
                Map<String, Object> answer = new LinkedHashMap<>(img);
                img.put("Data", Base64.getEncoder().encodeToString(f.getValue()));
                result.add(answer);
            }
            return Envelope.capital(result);
        });

        // the picture itself (Token, id; the app's Width/Height thumbnail size is left to the client)
        s.on(ZONE + "Image", call -> {
            if (call.user() == null) throw new HttpError(NOT_LOGGED_IN, LOGIN_EXPIRED);
            Map<String, Object> img = find(s, "zone_images", "Id", call.param("id"));
            if (img == null || img.get("Data") == null) throw new HttpError(404, "图片不存在");
            return Base64.getDecoder().decode(str(img.get("Data")));
        });

        s.on(ZONE + "ImageWall", call -> {
            if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> p : rows(s, "zone_posts")) {
                if (!str(p.get("SubjectId")).equals(call.param("SubjectId"))) continue;
                for (Object id : list(p.get("Images"))) {
                    Map<String, Object> img = find(s, "zone_images", "Id", str(id));
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("Id", num(str(id), 0));
                    row.put("Name", img == null ? null : img.get("Name"));
                    row.put("Extension", img == null ? null : img.get("Extension"));
                    row.put("CreateTime", p.get("CreateTime"));
                    row.put("RelateId", p.get("Id"));
                    list.add(row);
                }
            }
            sortDesc(list, "CreateTime");
            // the image wall pages from 0, 20 a page
            return Envelope.capital(page(list, num(call.param("PageIndex"), 0), 20));
        });

        s.on(ZONE + "SubjectList", call -> {
            if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> sub : rows(s, "zone_subjects")) {
                if (str(sub.get("SpaceId")).equals(call.param("SpaceId"))) list.add(subjectView(s, sub, null));
            }
            list.sort(Comparator.comparing(m -> ((Number) m.get("SortNo")).intValue()));
            return Envelope.capital(page(list, num(call.param("PageIndex"), 1) - 1, num(call.param("PageSize"), 10)));
        });

        s.on(ZONE + "Subject", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            Map<String, Object> sub = find(s, "zone_subjects", "Id", call.param("SubjectId"));
            if (sub == null) return Envelope.error(404, "主题不存在");
            return Envelope.capital(subjectView(s, sub, user));
        });

        s.on(ZONE + "Follow", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            if (find(s, "zone_subjects", "Id", call.param("SubjectId")) == null) return Envelope.error(404, "主题不存在");
            if (followOf(s, call.param("SubjectId"), user) != null) return Envelope.error(409, "您已关注该主题");
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("SubjectId", call.param("SubjectId"));
            f.put("userId", user.get("id"));
            s.store().table("zone_follows").add(f);
            return Envelope.capital(true);
        });

        s.on(ZONE + "Unfollow", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            Map<String, Object> f = followOf(s, call.param("SubjectId"), user);
            if (f == null) return Envelope.error(409, "您还没有关注该主题");
            s.store().table("zone_follows").remove(f);
            return Envelope.capital(true);
        });

        s.on(ZONE + "WinningHistory", call -> {
            if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> w : rows(s, "zone_winnings")) {
                if (str(w.get("SpaceId")).equals(call.param("SpaceId"))) list.add(w);
            }
            sortDesc(list, "DrawTime");
            return Envelope.capital(list);
        });
    }

    /** A page of posts, newest first, older than lastId; NewCommentCount counts the posts newer than firstId. */
    static Map<String, Object> postPage(StubServer s, Map<String, Object> user, String spaceId, String subjectId,
                                        String keyword, String lastId, String firstId, int size) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> p : rows(s, "zone_posts")) {
            if (!blank(spaceId) && !str(p.get("SpaceId")).equals(spaceId)) continue;
            if (!blank(subjectId) && !str(p.get("SubjectId")).equals(subjectId)) continue;
            if (!blank(keyword) && !str(p.get("Content")).contains(keyword.trim())) continue;
            all.add(p);
        }
        all.sort(Comparator.comparing((Map<String, Object> p) -> ((Number) p.get("Id")).longValue()).reversed());
        long last = blank(lastId) || "null".equals(lastId) ? Long.MAX_VALUE : num(lastId, 0);
        long first = blank(firstId) ? Long.MAX_VALUE : num(firstId, 0);
        int newer = 0;
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, Object> p : all) {
            long id = ((Number) p.get("Id")).longValue();
            if (id > first) newer++;
            if (id < last && page.size() < size) page.add(postView(s, p, user));
        }
        String next = page.isEmpty() ? "" : str(page.get(page.size() - 1).get("Id"));
        return Envelope.capitalList(page, all.size(), next, String.valueOf(newer));
    }

    static Map<String, Object> newPost(StubServer s, Map<String, Object> user, String spaceId, String subjectId,
                                       String content, List<Object> images, Object forwardId) {
        Map<String, Object> post = new LinkedHashMap<>();
        post.put("Id", s.store().nextId());
        post.put("SpaceId", num(spaceId, 0));
        post.put("SubjectId", blank(subjectId) ? null : num(subjectId, 0));
        post.put("EmployeeId", user.get("id"));
        post.put("Content", content == null ? "" : content.trim());
        post.put("Images", images);
        post.put("ForwardId", forwardId);
        post.put("CreateTime", now());
        s.store().table("zone_posts").add(post);
        return post;
    }

    /** A post as the app's DynamicBean reads it. */
    static Map<String, Object> postView(StubServer s, Map<String, Object> p, Map<String, Object> user) {
        String id = str(p.get("Id"));
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("Id", id);
        v.put("SpaceId", str(p.get("SpaceId")));
        v.put("SubjectId", p.get("SubjectId") == null ? "" : str(p.get("SubjectId")));
        v.put("Content", p.get("Content"));
        v.put("CreateTime", p.get("CreateTime"));
        v.put("Employee", employee(s, p.get("EmployeeId")));
        v.put("HeadImage", "");
        v.put("Images", strings(list(p.get("Images"))));
        int replies = 0;
        for (Map<String, Object> c : rows(s, "zone_comments")) if (str(c.get("PostId")).equals(id)) replies++;
        int forwards = 0;
        for (Map<String, Object> f : rows(s, "zone_posts")) if (str(f.get("ForwardId")).equals(id)) forwards++;
        v.put("TotalReply", String.valueOf(replies));
        v.put("TotalForward", String.valueOf(forwards));
        v.put("TotalThumbUp", thumbs(s, id).size());
        v.put("HaveThumbUp", user != null && thumbOf(s, id, user) != null);
        v.put("CanDelete", user != null && str(p.get("EmployeeId")).equals(str(user.get("id"))));
        v.put("UseRealPic", false);
        Map<String, Object> forward = null;
        if (p.get("ForwardId") != null) {
            Map<String, Object> o = find(s, "zone_posts", "Id", str(p.get("ForwardId")));
            forward = new LinkedHashMap<>();
            if (o == null) {
                // the forwarded post was deleted since
                forward.put("Id", "0");
                forward.put("Content", "该动态已被删除");
                forward.put("Images", new ArrayList<>());
            } else {
                forward.put("Id", str(o.get("Id")));
                forward.put("Content", o.get("Content"));
                forward.put("CreateTime", o.get("CreateTime"));
                forward.put("Employee", employee(s, o.get("EmployeeId")));
                forward.put("Images", strings(list(o.get("Images"))));
            }
        }
        v.put("Forward", forward);
        return v;
    }

    static Map<String, Object> commentView(StubServer s, Map<String, Object> row, Object content, Object images) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("Id", row.get("Id") == null ? 0 : row.get("Id"));
        v.put("PostId", row.get("PostId"));
        v.put("Content", content);
        v.put("CreateTime", row.get("CreateTime"));
        v.put("Employee", employee(s, row.get("EmployeeId")));
        v.put("Images", strings(list(images)));
        v.put("HeadImage", "");
        return v;
    }

    static Map<String, Object> employee(StubServer s, Object userId) {
        Map<String, Object> e = new LinkedHashMap<>();
        Map<String, Object> u = find(s, "users", "id", str(userId));
        e.put("Id", userId);
        e.put("Name", u == null ? "" : u.get("name"));
        e.put("Code", u == null ? "" : u.get("employeeCode"));
        e.put("Mobilephone", u == null ? "" : u.get("mobilePhone"));
        return e;
    }

    static Map<String, Object> subjectView(StubServer s, Map<String, Object> sub, Map<String, Object> user) {
        Map<String, Object> v = new LinkedHashMap<>(sub);
        int posts = 0;
        for (Map<String, Object> p : rows(s, "zone_posts")) if (str(p.get("SubjectId")).equals(str(sub.get("Id")))) posts++;
        int follows = 0;
        for (Map<String, Object> f : rows(s, "zone_follows")) if (str(f.get("SubjectId")).equals(str(sub.get("Id")))) follows++;
        v.put("TotalPost", String.valueOf(posts));
        v.put("TotalAttention", String.valueOf(follows));
        v.put("HasAttention", user != null && followOf(s, str(sub.get("Id")), user) != null);
        return v;
    }

    static List<Map<String, Object>> thumbs(StubServer s, String postId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> t : rows(s, "zone_thumbs")) if (str(t.get("PostId")).equals(postId)) list.add(t);
        return list;
    }

    static Map<String, Object> thumbOf(StubServer s, String postId, Map<String, Object> user) {
        for (Map<String, Object> t : thumbs(s, postId)) if (str(t.get("userId")).equals(str(user.get("id")))) return t;
        return null;
    }

    static Map<String, Object> followOf(StubServer s, String subjectId, Map<String, Object> user) {
        for (Map<String, Object> f : rows(s, "zone_follows")) {
            if (str(f.get("SubjectId")).equals(subjectId) && str(f.get("userId")).equals(str(user.get("id")))) return f;
        }
        return null;
    }

    // ---------------------------------------------------------------- votes

    static void registerVotes(StubServer s) {
        s.on(ZONE + "AwardList", call -> {
            if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            String subjectId = call.param("SubjectId");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> a : rows(s, "zone_awards")) {
                if (!str(a.get("SpaceId")).equals(call.param("SpaceId"))) continue;
                if (!blank(subjectId) && !subjectId.equals(str(a.get("SubjectId")))) continue;
                Map<String, Object> v = new LinkedHashMap<>(a);
                v.put("Id", str(a.get("Id")));
                Map<String, Object> sub = find(s, "zone_subjects", "Id", str(a.get("SubjectId")));
                if (sub != null) {
                    Map<String, Object> sv = new LinkedHashMap<>();
                    sv.put("Id", sub.get("Id"));
                    sv.put("Title", sub.get("Title"));
                    sv.put("BgImageId", sub.get("BgImageId"));
                    v.put("Subject", sv);
                }
                list.add(v);
            }
            return Envelope.capital(page(list, num(call.param("PageIndex"), 1) - 1, num(call.param("PageSize"), 20)));
        });

        s.on(ZONE + "AwardGroups", call -> {
            if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            Map<String, Object> award = find(s, "zone_awards", "Id", call.param("AwardId"));
            if (award == null) return Envelope.error(404, "奖项不存在");
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map<String, Object> g : rows(s, "zone_award_groups")) {
                if (str(g.get("AwardId")).equals(call.param("AwardId"))) groups.add(g);
            }
            return Envelope.capitalList(groups, groups.size(), "", "0");
        });

        s.on(ZONE + "VoteCaseList", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            String awardId = call.param("AwardId");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : rows(s, "zone_vote_cases")) {
                if (!str(c.get("AwardId")).equals(awardId)) continue;
                Map<String, Object> v = new LinkedHashMap<>(c);
                int total = 0;
                int mine = 0;
                for (Map<String, Object> vote : rows(s, "zone_votes")) {
                    if (!str(vote.get("CaseId")).equals(str(c.get("Id")))) continue;
                    total += ((Number) vote.get("Votes")).intValue();
                    if (str(vote.get("userId")).equals(str(user.get("id")))) mine += ((Number) vote.get("Votes")).intValue();
                }
                v.put("TotalVotes", total);
                v.put("MyVotes", mine);
                v.put("HasVote", mine > 0);
                v.put("Votes", 1);
                // 0 not started, 1 open, 2 finished
                v.put("VoteStatus", c.get("VoteStatus") == null ? 1 : c.get("VoteStatus"));
                list.add(v);
            }
            list.sort(Comparator.comparing(m -> ((Number) m.get("SortNo")).intValue()));
            return Envelope.capital(page(list, num(call.param("PageIndex"), 1) - 1, num(call.param("PageSize"), 20)));
        });

        s.on(ZONE + "Vote", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            JsonObject body = call.json();
            String awardId = call.param("AwardId");
            JsonArray picks = body == null || !body.has("VoteList") || !body.get("VoteList").isJsonArray()
                    ? new JsonArray() : body.getAsJsonArray("VoteList");
            if (picks.size() == 0) return Envelope.error(400, "请先选择投票");
            if (!votesOf(s, awardId, user).isEmpty()) return Envelope.error(409, "您已经投过票了");
            Map<String, Object> group = find(s, "zone_award_groups", "Id", awardId);
            Map<String, Object> award = find(s, "zone_awards", "Id", group == null ? awardId : str(group.get("AwardId")));
            int max = award == null || award.get("MaxItemVoteCount") == null ? Integer.MAX_VALUE
                    : ((Number) award.get("MaxItemVoteCount")).intValue();
            if (picks.size() > max) return Envelope.error(400, "最多只能投" + max + "票");
            List<Map<String, Object>> votes = new ArrayList<>();
            for (JsonElement e : picks) {
                JsonObject pick = e.getAsJsonObject();
                String caseId = pick.get("itemId").getAsString();
                Map<String, Object> c = find(s, "zone_vote_cases", "Id", caseId);
                if (c == null || !str(c.get("AwardId")).equals(awardId)) return Envelope.error(400, "投票项不存在");
                Map<String, Object> vote = new LinkedHashMap<>();
                vote.put("CaseId", c.get("Id"));
                vote.put("AwardId", c.get("AwardId"));
                vote.put("userId", user.get("id"));
                vote.put("Votes", pick.has("Votes") ? Math.max(1, pick.get("Votes").getAsInt()) : 1);
                votes.add(vote);
            }
            s.store().table("zone_votes").addAll(votes);
            return Envelope.capital("投票成功");
        });
    }

    static List<Map<String, Object>> votesOf(StubServer s, String awardId, Map<String, Object> user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> v : rows(s, "zone_votes")) {
            if (str(v.get("AwardId")).equals(awardId) && str(v.get("userId")).equals(str(user.get("id")))) list.add(v);
        }
        return list;
    }

    // ---------------------------------------------------------------- meetings

    static void registerMeetings(StubServer s) {
        s.on(ZONE + "MeetingFiles", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            List<Map<String, Object>> files = new ArrayList<>();
            for (Map<String, Object> f : rows(s, "zone_meeting_files")) {
                if (!str(f.get("SubjectId")).equals(call.param("SubjectId"))) continue;
                Map<String, Object> v = new LinkedHashMap<>(f);
                v.put("FileId", f.get("Id"));
                v.put("IsRead", isRead(s, "zone_reads", "FileId", f.get("Id"), user));
                v.put("IsSendEmail", sent(s, str(f.get("Id")), user));
                files.add(v);
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("IsAdmin", isZoneAdmin(s, user));
            r.put("E_mail", user.get("email"));
            r.put("ZonePPTList", files);
            return Envelope.capital(r);
        });

        s.on(ZONE + "SendEmail", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            String fileId = call.param("MeetingSummaryId") != null ? call.param("MeetingSummaryId") : call.param("FileId");
            if (find(s, "zone_meeting_files", "Id", fileId) == null && find(s, "zone_meeting_summaries", "Id", fileId) == null) {
                return Envelope.error(404, "文件不存在");
            }
            if (blank(str(user.get("email")))) return Envelope.error(400, "您还没有设置邮箱");
            Map<String, Object> mail = new LinkedHashMap<>();
            mail.put("FileId", fileId);
            mail.put("userId", user.get("id"));
            mail.put("Email", user.get("email"));
            mail.put("EmailType", call.param("EmailType"));
            mail.put("SendTime", now());
            s.store().table("zone_emails").add(mail);
            return Envelope.capital("已发送至" + user.get("email"));
        });

        s.on(ZONE + "PushFile", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            if (!isZoneAdmin(s, user)) return Envelope.error(403, "您没有推送权限");
            Map<String, Object> f = find(s, "zone_meeting_files", "Id", call.param("FileId"));
            if (f == null) return Envelope.error(404, "文件不存在");
            boolean on = "1".equals(call.param("OperationType"));
            f.put("Is_Status", on);
            return Envelope.capital(on ? "已推送给全员" : "已取消推送");
        });

        s.on(ZONE + "MeetingSummaries", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> m : rows(s, "zone_meeting_summaries")) {
                if (!str(m.get("ScheduleId")).equals(call.param("ScheduleId"))) continue;
                Map<String, Object> v = new LinkedHashMap<>(m);
                v.put("MeetingSummaryId", m.get("Id"));
                v.put("IsRead", isRead(s, "zone_reads", "FileId", m.get("Id"), user));
                v.put("IsSendEmail", sent(s, str(m.get("Id")), user));
                list.add(v);
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("EmployeeEmail", user.get("email"));
            r.put("ZoneMeetingSummaryList", list);
            return Envelope.capital(r);
        });

        s.on(ZONE + "ReadSummary", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            String id = call.param("MeetingSummaryId");
            Map<String, Object> f = find(s, "zone_meeting_summaries", "Id", id);
            if (f == null) f = find(s, "zone_meeting_files", "Id", id);
            if (f == null) return Envelope.error(404, "文件不存在");
            markRead(s, "zone_reads", "FileId", f.get("Id"), user);
            return Envelope.capital(str(f.get("FileUrl")));
        });

        s.on(ZONE + "MeetingFileDetail", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            Map<String, Object> f = find(s, "zone_meeting_files", "Id", call.param("FileId"));
            if (f == null) return Envelope.error(404, "文件不存在");
            markRead(s, "zone_reads", "FileId", f.get("Id"), user);
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("FileId", f.get("Id"));
            v.put("FileName", f.get("FileName"));
            v.put("FileUrl", f.get("FileUrl"));
            v.put("FileSize", f.get("FileSize"));
            v.put("SubjectId", f.get("SubjectId"));
            v.put("SpaceId", f.get("SpaceId"));
            v.put("StatusType", f.get("StatusType"));
            // an uploaded file is shown to all ("查看"); only its uploader uploads it ("上传") or again
            boolean owner = str(f.get("CreateUserId")).equals(str(user.get("id")));
            boolean exists = Boolean.TRUE.equals(f.get("IsExistFile"));
            v.put("CanReUpload", owner);
            v.put("IsButtonEnabled", exists || owner);
            v.put("ButtonMessage", exists ? "查看" : "上传");
            return Envelope.capital(v);
        });

        // the meeting detail screen posts the file itself (multipart "file") and reads only the status
        s.on("API/ZoneApi/UpFileToServer", call -> {
            Map<String, Object> user = call.user();
            if (user == null) throw new HttpError(NOT_LOGGED_IN, LOGIN_EXPIRED);
            Map<String, Object> f = find(s, "zone_meeting_files", "Id", call.param("FileId"));
            if (f == null) throw new HttpError(404, "文件不存在");
            if (!str(f.get("CreateUserId")).equals(str(user.get("id")))) throw new HttpError(403, "仅上传者可更新文件");
            byte[] file = call.files().get("file");
            if (file == null || file.length == 0) throw new HttpError(400, "请选择文件");
            f.put("FileSize", (file.length + 1023) / 1024 + "KB");
            f.put("IsExistFile", true);
            f.put("CreateTime", now());
            return Envelope.capital(str(f.get("Id")));
        });

        s.on(ZONE + "PDFCommentList", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            String pdfId = call.param("PDFId");
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> c : rows(s, "zone_pdf_comments")) if (str(c.get("PDFId")).equals(pdfId)) items.add(c);
            sortDesc(items, "CommentTime");
            return Envelope.capital(pdfPage(s, pdfId, user, items,
                    page(items, num(call.param("PageIndex"), 1) - 1, num(call.param("PageSize"), 20))));
        });

        s.on(ZONE + "PDFUpVotes", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            String pdfId = call.param("PDFId");
            if (find(s, "zone_meeting_files", "Id", pdfId) == null) return Envelope.error(404, "文件不存在");
            Map<String, Object> mine = upVoteOf(s, pdfId, user);
            if ("0".equals(call.param("UpVoteType"))) {
                if (mine != null) {
                    s.store().table("zone_pdf_upvotes").remove(mine);
                } else {
                    Map<String, Object> u = new LinkedHashMap<>();
                    u.put("PDFId", pdfId);
                    u.put("userId", user.get("id"));
                    u.put("GradeCode", user.get("employeeCode"));
                    u.put("LocalName", user.get("name"));
                    u.put("CommentTime", now());
                    s.store().table("zone_pdf_upvotes").add(u);
                }
            }
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> u : rows(s, "zone_pdf_upvotes")) if (str(u.get("PDFId")).equals(pdfId)) items.add(u);
            return Envelope.capital(pdfPage(s, pdfId, user, items, items));
        });

        s.on(ZONE + "PDFComment", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            String pdfId = call.param("PDFId");
            if (find(s, "zone_meeting_files", "Id", pdfId) == null) return Envelope.error(404, "文件不存在");
            String content = call.param("CommentContent");
            if (blank(content)) return Envelope.error(400, "请输入评论内容");
            Map<String, Object> c = new LinkedHashMap<>();
            long id = s.store().nextId();
            c.put("PersonId", String.valueOf(id));
            c.put("PDFId", pdfId);
            c.put("GradeCode", user.get("employeeCode"));
            c.put("LocalName", user.get("name"));
            c.put("LocalId", user.get("id"));
            c.put("CommentContent", content.trim());
            c.put("CommentTime", now());
            c.put("ImageUrlList", strings(ids(call.json(), "ImageUrlList")));
            if ("1".equals(call.param("CommentType"))) {
                Map<String, Object> to = find(s, "zone_pdf_comments", "PersonId", call.param("PersonId"));
                if (to == null) return Envelope.error(404, "回复的评论已被删除");
                c.put("ReplyName", to.get("LocalName"));
            }
            s.store().table("zone_pdf_comments").add(c);
            return Envelope.capital(c.get("PersonId"));
        });

        s.on(ZONE + "DeletePDFComment", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            Map<String, Object> c = find(s, "zone_pdf_comments", "PersonId", call.param("PersonId"));
            if (c == null) return Envelope.error(404, "评论已被删除");
            if (!str(c.get("LocalId")).equals(str(user.get("id")))) return Envelope.error(403, "只能删除自己的评论");
            s.store().table("zone_pdf_comments").remove(c);
            return Envelope.capital(c.get("PersonId"));
        });
    }

    static Map<String, Object> pdfPage(StubServer s, String pdfId, Map<String, Object> user,
                                       List<Map<String, Object>> all, List<Map<String, Object>> items) {
        int upVotes = 0;
        for (Map<String, Object> u : rows(s, "zone_pdf_upvotes")) if (str(u.get("PDFId")).equals(pdfId)) upVotes++;
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("TotalCount", all.size());
        r.put("IsUseRealName", true);
        r.put("IsUseRealPic", false);
        r.put("IsUpVote", upVoteOf(s, pdfId, user) != null);
        r.put("UpVoteCount", upVotes);
        r.put("PDFId", num(pdfId, 0));
        r.put("PDFItems", items);
        return r;
    }

    static Map<String, Object> upVoteOf(StubServer s, String pdfId, Map<String, Object> user) {
        for (Map<String, Object> u : rows(s, "zone_pdf_upvotes")) {
            if (str(u.get("PDFId")).equals(pdfId) && str(u.get("userId")).equals(str(user.get("id")))) return u;
        }
        return null;
    }

    static boolean isZoneAdmin(StubServer s, Map<String, Object> user) {
        for (Map<String, Object> a : rows(s, "zone_admins")) if (str(a.get("userId")).equals(str(user.get("id")))) return true;
        return false;
    }

    static boolean sent(StubServer s, String fileId, Map<String, Object> user) {
        for (Map<String, Object> m : rows(s, "zone_emails")) {
            if (str(m.get("FileId")).equals(fileId) && str(m.get("userId")).equals(str(user.get("id")))) return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- sending a notice

    static void registerNotice(StubServer s) {
        s.on("api/v4/Notice/GetLevels", call -> {
            if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            return Envelope.capital(rows(s, "notice_levels"));
        });

        s.on("api/v4/Notice/Send", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, LOGIN_EXPIRED);
            JsonObject body = call.json();
            if (body == null) return Envelope.error(400, "请求格式不正确");
            String title = text(body, "title");
            String content = text(body, "content");
            List<Object> receivers = ids(body, "receiveId");
            if (blank(title)) return Envelope.error(400, "请输入公告标题");
            if (blank(content)) return Envelope.error(400, "请输入公告内容");
            if (receivers.isEmpty()) return Envelope.error(400, "请选择接收人");
            Map<String, Object> notice = new LinkedHashMap<>();
            long id = s.store().nextId();
            notice.put("id", id);
            notice.put("title", title.trim());
            notice.put("content", content);
            notice.put("type", body.has("type") ? body.get("type").getAsInt() : 1);
            notice.put("receiveObjectType", body.has("receiveObjectType") ? body.get("receiveObjectType").getAsInt() : 0);
            notice.put("receiveId", strings(receivers));
            notice.put("target", text(body, "MniTarget"));
            notice.put("attachments", new Gson().fromJson(body.has("attachments") && body.get("attachments").isJsonArray()
                    ? body.get("attachments") : new JsonArray(), List.class));
            notice.put("senderId", user.get("id"));
            notice.put("senderName", user.get("name"));
            notice.put("sendTime", now());
            s.store().table("notices").add(notice);
            return Envelope.capital(String.valueOf(id));
        });
    }

    // ---------------------------------------------------------------- helpers

    static List<Map<String, Object>> rows(StubServer s, String table) {
        List<Map<String, Object>> t = s.store().table(table);
        synchronized (t) {
            return new ArrayList<>(t);
        }
    }

    static Map<String, Object> find(StubServer s, String table, String key, String value) {
        if (value == null) return null;
        for (Map<String, Object> row : rows(s, table)) if (value.equals(str(row.get(key)))) return row;
        return null;
    }

    static void removeWhere(StubServer s, String table, String key, String value) {
        List<Map<String, Object>> t = s.store().table(table);
        synchronized (t) {
            t.removeIf(row -> value.equals(str(row.get(key))));
        }
    }

    static boolean isRead(StubServer s, String table, String key, Object id, Map<String, Object> user) {
        for (Map<String, Object> r : rows(s, table)) {
            if (str(r.get(key)).equals(str(id)) && str(r.get("userId")).equals(str(user.get("id")))) return true;
        }
        return false;
    }

    static void markRead(StubServer s, String table, String key, Object id, Map<String, Object> user) {
        if (isRead(s, table, key, id, user)) return;
        Map<String, Object> r = new LinkedHashMap<>();
        r.put(key, id);
        r.put("userId", user.get("id"));
        s.store().table(table).add(r);
    }

    static <T> List<T> page(List<T> all, int index, int size) {
        if (index < 0 || size <= 0) return new ArrayList<>();
        int from = index * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static void sortDesc(List<Map<String, Object>> list, String key) {
        list.sort(Collections.reverseOrder(Comparator.comparing(m -> str(m.get(key)))));
    }

    static List<Object> ids(JsonObject body, String key) {
        List<Object> out = new ArrayList<>();
        if (body != null && body.has(key) && body.get(key).isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray(key)) out.add(e.getAsString());
        }
        return out;
    }

    static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : null;
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    static List<String> strings(List<Object> list) {
        List<String> out = new ArrayList<>();
        for (Object o : list) out.add(str(o));
        return out;
    }

    static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static int num(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        f.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        return f.format(new Date());
    }
}
