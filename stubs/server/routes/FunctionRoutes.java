// Stand-in for the company server: the functions tab's endpoints (the address book: company contacts, the
// organisation structure, the user's structure chain, common contacts, contact cards and the search;
// the notices sent to the user and their details; the knowledge base: invoices, the entry guide,
// the trip paths; the management site's open token, and the small web pages the app shows). The
// contacts are the seeded users (seed/start.json); the rest is in seed/functions.json (notices also come
// from ZoneRoutes' Notice/Send). See server.StubServer.
package server.routes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Call;
import server.Envelope;
import server.StubServer;

public class FunctionRoutes {
    static final int NOT_LOGGED_IN = 401;
    static final int INVALID = 400;
    static final String NOT_LOGGED_IN_MESSAGE = "登录已过期，请重新登录";

    public static void register(final StubServer s) {
        // the functions tab's tiles that open a page of this server get its address
        for (Map<String, Object> item : s.store().table("app_menu_items")) {
            if (String.valueOf(item.get("webUrl")).startsWith("web/")) item.put("webUrl", s.url() + item.get("webUrl"));
        }

        // everyone in the user's company
        s.on("api/v4/Contact/GetCompanyContacts", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> u : rows(s, "users")) {
                if (same(u.get("companyId"), user.get("companyId"))) list.add(contact(s, u));
            }
            return Envelope.v4(list);
        });

        // the structures and employees directly under structure id ("0": the companies)
        s.on("api/v4/Contact/GetStructure", call -> {
            if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            String id = call.param("id");
            if (id == null || id.isEmpty()) id = "0";
            List<Map<String, Object>> departments = new ArrayList<>();
            for (Map<String, Object> st : rows(s, "structures")) {
                if (same(st.get("parentId"), id)) departments.add(structure(st));
            }
            List<Map<String, Object>> employees = new ArrayList<>();
            for (Map<String, Object> u : rows(s, "users")) {
                if (same(u.get("departmentId"), id)) employees.add(contact(s, u));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("department", departments);
            data.put("employee", employees);
            return Envelope.v4(data);
        });

        // the structures from the company down to a user's department
        s.on("api/v4/Contact/GetStructInfos", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            Map<String, Object> of = user;
            String userId = call.param("userId");
            // "0" (or none) is the caller
            if (userId != null && !userId.isEmpty() && !"0".equals(userId)) of = userById(s, userId);
            if (of == null) return Envelope.error(INVALID, "没有这个用户");
            List<Map<String, Object>> chain = new ArrayList<>();
            Map<String, Object> st = structureById(s, of.get("departmentId"));
            while (st != null) {
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("id", st.get("id"));
                info.put("name", st.get("shortName"));
                chain.add(0, info);
                st = structureById(s, st.get("parentId"));
            }
            return Envelope.v4(chain);
        });

        s.on("api/v4/Contact/GetCommonContacts", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : rows(s, "common_contacts")) {
                if (!same(c.get("userId"), user.get("id"))) continue;
                Map<String, Object> u = userById(s, String.valueOf(number(c.get("contactUserId"))));
                if (u == null) continue;
                Map<String, Object> row = contact(s, u);
                row.put("Id", c.get("id"));
                row.put("State", c.get("state"));
                row.put("Mobile", u.get("mobilePhone"));
                row.put("Phone", profile(s, u.get("id")).get("telPhone"));
                list.add(row);
            }
            return Envelope.v4(list);
        });

        // the contacts whose name or employee code holds keyword
        s.on("api/v4/Contact/Search", call -> {
            if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            String keyword = call.param("keyword");
            if (keyword == null || keyword.trim().isEmpty()) return Envelope.error(INVALID, "请输入搜索内容");
            keyword = keyword.trim();
            int pageIndex = intParam(call, "pageIndex", 0);
            int pageSize = intParam(call, "pageSize", 20);
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> u : rows(s, "users")) {
                if (String.valueOf(u.get("name")).contains(keyword) || String.valueOf(u.get("employeeCode")).contains(keyword)) {
                    found.add(contact(s, u));
                }
            }
            int from = Math.min(found.size(), pageIndex * pageSize);
            int to = Math.min(found.size(), from + pageSize);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("items", new ArrayList<>(found.subList(from, to)));
            return Envelope.v4(data);
        });

        // ---------------------------------------------------------------- contact cards, common contacts

        // a contact's card by employee number, with whether the caller keeps them as a common contact
        s.on("api/v4/Contact/GetContactDetail", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            Map<String, Object> u = userByCode(s, call.param("gradeCode"));
            if (u == null) return Envelope.error(404, "没有该员工");
            Map<String, Object> profile = profile(s, u.get("id"));
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("userId", u.get("id"));
            card.put("gradeCode", u.get("employeeCode"));
            card.put("name", u.get("name"));
            card.put("unitFullName", u.get("companyName"));
            card.put("deptName", u.get("departmentName"));
            card.put("EEIPostName", profile.get("postJob"));
            card.put("mobilePhone", u.get("mobilePhone"));
            card.put("telPhone", profile.get("telPhone"));
            card.put("email", u.get("email"));
            card.put("isContactState", commonContact(s, user.get("id"), u.get("id")) == null ? 0 : 1);
            card.put("sex", Boolean.TRUE.equals(profile.get("sex")));
            return Envelope.v4(card);
        });

        s.on("api/v4/Contact/GetPartList", call -> {
            if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            Object parts = profile(s, call.param("userId")).get("parts");
            return Envelope.v4(parts == null ? new ArrayList<>() : parts);
        });

        s.on("api/v4/Contact/CheckContactState", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            return Envelope.v4(commonContact(s, user.get("id"), call.param("contactUserId")) != null);
        });

        s.on("api/v4/Contact/AddCommonContact", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            Map<String, Object> u = userByCode(s, call.param("gradeCode"));
            if (u == null) return Envelope.error(404, "没有该员工");
            if (same(u.get("id"), user.get("id"))) return Envelope.error(INVALID, "不能添加自己为常用联系人");
            if (commonContact(s, user.get("id"), u.get("id")) != null) return Envelope.error(INVALID, "已是常用联系人");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", s.store().nextId());
            row.put("userId", user.get("id"));
            row.put("contactUserId", u.get("id"));
            row.put("state", 1);
            s.store().table("common_contacts").add(row);
            return Envelope.v4("添加常用联系人成功");
        });

        s.on("api/v4/Contact/DeleteCommonContact", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            Map<String, Object> u = userByCode(s, call.param("gradeCode"));
            Map<String, Object> row = u == null ? null : commonContact(s, user.get("id"), u.get("id"));
            if (row == null) return Envelope.error(INVALID, "不是常用联系人");
            s.store().table("common_contacts").remove(row);
            return Envelope.v4("已从常用联系人中删除");
        });

        // ---------------------------------------------------------------- notices

        // the notices sent to the caller (or by them), newest first; pages from 0
        s.on("api/v4/Notice/GetList", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            return Envelope.v4(noticePage(s, call, user, null));
        });

        s.on("api/v4/Notice/Search", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            String keyword = call.param("keyword");
            if (keyword == null || keyword.trim().isEmpty()) return Envelope.error(INVALID, "请输入搜索内容");
            return Envelope.v4(noticePage(s, call, user, keyword.trim()));
        });

        // a notice's title, content and attachments; reading it marks it read
        s.on("api/v4/Notice/GetDetail", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            Map<String, Object> notice = visibleNotice(s, user, call.param("id"));
            if (notice == null) return Envelope.error(404, "公告不存在");
            markRead(s, user, notice.get("id"));
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("Title", notice.get("title"));
            detail.put("Content", notice.get("content"));
            detail.put("attachments", notice.get("attachments") == null ? new ArrayList<>() : notice.get("attachments"));
            return Envelope.v4(detail);
        });

        // the page the notice list opens (id and token in the query)
        s.on("web/notice", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return page("公告", "登录已过期，请重新登录");
            Map<String, Object> notice = visibleNotice(s, user, call.param("id"));
            if (notice == null) return page("公告", "公告不存在");
            markRead(s, user, notice.get("id"));
            return page(String.valueOf(notice.get("title")), notice.get("sendTime") + " " + notice.get("senderName")
                    + "<div>" + notice.get("content") + "</div>");
        });

        // ---------------------------------------------------------------- knowledge base

        s.on("api/v4/Knowledge/GetList", call -> {
            if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            List<Map<String, Object>> entries = new ArrayList<>();
            for (Map<String, Object> k : pageOf(rows(s, "knowledge"), intParam(call, "pageIndex", 0), intParam(call, "pageSize", 20))) {
                Map<String, Object> entry = new LinkedHashMap<>(k);
                // the server's own pages are given with its address, for the app's web view
                if (String.valueOf(k.get("url")).startsWith("web/")) entry.put("url", s.url() + k.get("url"));
                entries.add(entry);
            }
            return Envelope.v4(entries);
        });

        // the employee handbook, a page of the knowledge base
        s.on("web/handbook", call -> {
            if (call.user() == null) return page("员工手册", "登录已过期，请重新登录");
            return page("员工手册", "<p>工作时间：9:00-18:00。</p><p>请假请在应用中提交。</p>");
        });

        s.on("api/v4/Knowledge/GetInvoices", call -> {
            if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("items", rows(s, "invoices"));
            return Envelope.v4(data);
        });

        // the chapters of a guide (the knowledge entry's url names the guide)
        s.on("api/v4/Knowledge/GetEntryList", call -> {
            if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            List<Map<String, Object>> chapters = new ArrayList<>();
            for (Map<String, Object> c : rows(s, "guide_chapters")) {
                if (same(c.get("guideId"), call.param("guideId"))) {
                    Map<String, Object> chapter = new LinkedHashMap<>();
                    chapter.put("id", c.get("id"));
                    chapter.put("title", c.get("title"));
                    chapters.add(chapter);
                }
            }
            return Envelope.v4(chapters);
        });

        // a chapter's sections, a page at a time (pages from 1)
        s.on("api/v4/Knowledge/GetGuidance", call -> {
            if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            List<Map<String, Object>> sections = new ArrayList<>();
            for (Map<String, Object> sec : rows(s, "guide_sections")) {
                if (same(sec.get("catalogId"), call.param("catalogId"))) sections.add(sec);
            }
            int page = Math.max(1, intParam(call, "pageIndex", 1));
            int size = intParam(call, "pageSize", 20);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("items", pageOf(sections, page - 1, size));
            data.put("hasNextPage", page * size < sections.size());
            return Envelope.v4(data);
        });

        s.on("api/v4/Knowledge/GetCityTypes", call -> {
            if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            return Envelope.v4(rows(s, "city_types"));
        });

        // the ways to each site; cityType 0 is every city
        s.on("api/v4/Knowledge/GetTripPaths", call -> {
            if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            int cityType = intParam(call, "cityType", 0);
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> t : rows(s, "trip_paths")) {
                if (cityType == 0 || same(t.get("cityType"), cityType)) found.add(t);
            }
            int page = Math.max(1, intParam(call, "pageIndex", 1));
            int size = Math.max(1, intParam(call, "pageSize", 20));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("PageIndex", page);
            data.put("PageSize", size);
            data.put("TotalCount", found.size());
            data.put("TotalPage", (found.size() + size - 1) / size);
            data.put("Data", pageOf(found, page - 1, size));
            return Envelope.v4(data);
        });

        // ---------------------------------------------------------------- the management site

        // an open token for the user to enter the management site with
        s.on("api/v4/Account/GetOpenToken", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            Map<String, Object> open = new LinkedHashMap<>();
            open.put("data", call.token());
            open.put("url", s.url() + "web/managetone?token={0}&user={1}");
            return Envelope.v4(open);
        });

        // entered with the open token, or from the application tile with the employee code (loginid)
        s.on("web/managetone", call -> {
            Map<String, Object> user = call.user();
            if (user == null) user = userByCode(s, call.param("loginid"));
            if (user == null) return page("管理通", "登录已过期，请重新登录");
            return page("管理通", "欢迎，" + user.get("name") + "（" + user.get("employeeCode") + "）");
        });
    }

    static Map<String, Object> noticePage(StubServer s, Call call, Map<String, Object> user, String keyword) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> n : rows(s, "notices")) {
            if (!visible(n, user)) continue;
            if (keyword != null && !String.valueOf(n.get("title")).contains(keyword)
                    && !String.valueOf(n.get("content")).contains(keyword)) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("mniId", n.get("id"));
            item.put("mniTitle", n.get("title"));
            item.put("mniContent", n.get("content"));
            item.put("editTime", n.get("sendTime"));
            Object files = n.get("attachments");
            item.put("fileNum", files instanceof List ? ((List<?>) files).size() : 0);
            item.put("isDefaultPic", false);
            item.put("read", isRead(s, user, n.get("id")));
            item.put("detailUrl", s.url() + "web/notice");
            items.add(item);
        }
        Collections.sort(items, (a, b) -> String.valueOf(b.get("editTime")).compareTo(String.valueOf(a.get("editTime"))));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", items.size());
        data.put("items", pageOf(items, intParam(call, "pageIndex", 0), intParam(call, "pageSize", 10)));
        return data;
    }

    static boolean visible(Map<String, Object> notice, Map<String, Object> user) {
        if (same(notice.get("senderId"), user.get("id"))) return true;
        Object receivers = notice.get("receiveId");
        if (receivers instanceof List) {
            for (Object r : (List<?>) receivers) if (same(r, user.get("id"))) return true;
        }
        return false;
    }

    static Map<String, Object> visibleNotice(StubServer s, Map<String, Object> user, String id) {
        for (Map<String, Object> n : rows(s, "notices")) {
            if (same(n.get("id"), id) && visible(n, user)) return n;
        }
        return null;
    }

    static boolean isRead(StubServer s, Map<String, Object> user, Object noticeId) {
        for (Map<String, Object> r : rows(s, "notice_reads")) {
            if (same(r.get("noticeId"), noticeId) && same(r.get("userId"), user.get("id"))) return true;
        }
        return false;
    }

    static void markRead(StubServer s, Map<String, Object> user, Object noticeId) {
        if (isRead(s, user, noticeId)) return;
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("noticeId", noticeId);
        r.put("userId", user.get("id"));
        s.store().table("notice_reads").add(r);
    }

    static List<Map<String, Object>> pageOf(List<Map<String, Object>> all, int pageIndex, int pageSize) {
        if (pageSize <= 0) return new ArrayList<>(all);
        int from = Math.min(all.size(), Math.max(0, pageIndex) * pageSize);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    /** A small HTML page (the server's web pages that the app's web views show). */
    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>";
    }

    static Map<String, Object> userByCode(StubServer s, String code) {
        for (Map<String, Object> u : rows(s, "users")) {
            if (String.valueOf(u.get("employeeCode")).equals(code)) return u;
        }
        return null;
    }

    static Map<String, Object> profile(StubServer s, Object userId) {
        for (Map<String, Object> p : rows(s, "contact_profiles")) {
            if (same(p.get("userId"), userId)) return p;
        }
        return new LinkedHashMap<>();
    }

    static Map<String, Object> commonContact(StubServer s, Object userId, Object contactUserId) {
        for (Map<String, Object> c : rows(s, "common_contacts")) {
            if (same(c.get("userId"), userId) && same(c.get("contactUserId"), contactUserId)) return c;
        }
        return null;
    }

    /** A user as the app's ContactBean reads it. */
    static Map<String, Object> contact(StubServer s, Map<String, Object> u) {
        Map<String, Object> profile = profile(s, u.get("id"));
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("userId", u.get("id"));
        c.put("name", u.get("name"));
        c.put("employeeCode", u.get("employeeCode"));
        c.put("companyId", u.get("companyId"));
        c.put("companyName", u.get("companyName"));
        c.put("departmentId", u.get("departmentId"));
        c.put("departmentName", u.get("departmentName"));
        c.put("headPhotoUrl", u.get("headImgUrl"));
        c.put("mobilePhone", u.get("mobilePhone"));
        c.put("telPhone", profile.get("telPhone"));
        c.put("postJob", profile.get("postJob"));
        c.put("eeiEmail", u.get("email"));
        return c;
    }

    static Map<String, Object> structure(Map<String, Object> st) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", st.get("id"));
        d.put("name", st.get("name"));
        d.put("shortName", st.get("shortName"));
        return d;
    }

    static Map<String, Object> userById(StubServer s, String id) {
        for (Map<String, Object> u : rows(s, "users")) {
            if (same(u.get("id"), id)) return u;
        }
        return null;
    }

    static Map<String, Object> structureById(StubServer s, Object id) {
        for (Map<String, Object> st : rows(s, "structures")) {
            if (same(st.get("id"), id)) return st;
        }
        return null;
    }

    static List<Map<String, Object>> rows(StubServer s, String table) {
        List<Map<String, Object>> t = s.store().table(table);
        synchronized (t) {
            return new ArrayList<>(t);
        }
    }

    /** Numbers from the seed come as doubles: compare by their long value. */
    static boolean same(Object a, Object b) {
        if (a == null || b == null) return false;
        try {
            return number(a) == number(b);
        } catch (NumberFormatException e) {
            return String.valueOf(a).equals(String.valueOf(b));
        }
    }

    static long number(Object o) {
        if (o instanceof Number) return ((Number) o).longValue();
        return (long) Double.parseDouble(String.valueOf(o));
    }

    static int intParam(Call call, String name, int fallback) {
        String v = call.param(name);
        if (v == null || v.isEmpty()) return fallback;
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
