// Stand-in for the company server: part H2's endpoints (the address book: company contacts, the
// organisation structure, the user's structure chain, common contacts and the search). The
// contacts are the seeded users (seed/start.json); the structure and the common contacts are in
// seed/h2.json. See server.StubServer.
package server.routes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Call;
import server.Envelope;
import server.StubServer;

public class PartH2 {
    static final int NOT_LOGGED_IN = 401;
    static final int INVALID = 400;
    static final String NOT_LOGGED_IN_MESSAGE = "登录已过期，请重新登录";

    public static void register(final StubServer s) {
        // everyone in the user's company
        s.on("api/v4/Contact/GetCompanyContacts", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> u : rows(s, "users")) {
                if (same(u.get("companyId"), user.get("companyId"))) list.add(contact(u));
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
                if (same(u.get("departmentId"), id)) employees.add(contact(u));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("department", departments);
            data.put("employee", employees);
            return Envelope.v4(data);
        });

        // the structures from the company down to the user's department
        s.on("api/v4/Contact/GetStructInfos", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            Map<String, Object> of = user;
            String userId = call.param("userId");
            if (userId != null && !userId.isEmpty()) of = userById(s, userId);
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
                Map<String, Object> row = contact(u);
                row.put("Id", c.get("id"));
                row.put("State", c.get("state"));
                row.put("Mobile", u.get("mobilePhone"));
                row.put("Phone", u.get("telPhone"));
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
                    found.add(contact(u));
                }
            }
            int from = Math.min(found.size(), pageIndex * pageSize);
            int to = Math.min(found.size(), from + pageSize);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("items", new ArrayList<>(found.subList(from, to)));
            return Envelope.v4(data);
        });
    }

    /** A user as the app's ContactBean reads it. */
    static Map<String, Object> contact(Map<String, Object> u) {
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
        c.put("telPhone", u.get("telPhone"));
        c.put("postJob", u.get("postJob"));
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
