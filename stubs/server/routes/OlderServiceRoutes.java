// Stand-in for the company server: the endpoints of the older web service (MTService.asmx) that the
// older screens (activity/, fragment/) call through xUtils: login and phone binding, password, the
// user's contact details, notices, punch records, Wi-Fi punches, version and server time. Each answers
// as that service did: an XML <string> holding a JSON object whose "result" is "success" or an error
// code, its rows under "userinfo". Every request carries the client key (KEY) or is answered "keyerror".
package server.routes;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.google.gson.Gson;

import server.Call;
import server.StubServer;

/**
 * Registers handlers on the StubServer, one per service method name. Most are wrapped as
 * xml(keyed(call, ...)), so the key check runs first and each answer map becomes JSON with &, <
 * and > escaped inside the XML string element. The checkuser branch of Login skips both and
 * returns bare JSON, with result 1 when the user is found and 2 when not. All handlers share the
 * server's store tables (users, old_bindings, old_records, old_notices and the rest) and find
 * employees through findUser, which matches either the employee code or the mobile phone. Only
 * Login creates a binding, while ClearLock drops it and WifiDakaNew refuses a punch only when a
 * binding exists with another uniquecode. The paged lists sort newest first by comparing their
 * time text, slice with 1-based page numbers, and answer "nodata" for an empty page.
 */
public class OlderServiceRoutes {
    /** The client key of the older app (bean.HttpUrls.KEY). */
    static final String KEY = "mutone2016";
    static final String SERVICE = "MTService.asmx/";
    static final String SUCCESS = "success";
    private static final Gson GSON = new Gson();
    private static final Random RANDOM = new Random();

    interface Route {
        Map<String, Object> answer(Call call) throws Exception;
    }

    public static void register(StubServer s) {
        // the login (flag 1) binds the phone to the employee; flag 2 moves the binding to this phone.
        // A form field "checkuser" instead asks whether that employee (or phone number) exists (plain JSON).
        s.on(SERVICE + "Login", call -> {
            if (call.param("checkuser") != null) {
                Map<String, Object> user = findUser(s, call.param("checkuser"));
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("result", user == null ? 2 : 1);
                if (user != null) {
                    out.put("phone", user.get("mobilePhone"));
                    out.put("userid", user.get("employeeCode"));
                }
                return GSON.toJson(out);
            }
            return xml(keyed(call, c -> login(s, c)));
        });
        s.on(SERVICE + "QueryVersion", call -> xml(keyed(call, c -> {
            List<Map<String, Object>> versions = s.store().table("app_versions");
            if (versions.isEmpty()) return result("nodata");
            Map<String, Object> last = versions.get(versions.size() - 1);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("version", last.get("version"));
            row.put("link", last.get("url") == null ? "" : last.get("url"));
            return rows(single(row));
        })));
        s.on(SERVICE + "SystemTime", call -> xml(keyed(call, c -> {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("systime", new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()));
            return rows(single(row));
        })));
        s.on(SERVICE + "ClearLock", call -> xml(keyed(call, c -> {
            Map<String, Object> user = findUser(s, c.param("ncusercode"));
            if (user == null) return result("noemployeeid");
            return result(s.store().table("old_bindings").removeIf(b -> code(user).equals(b.get("employeeid")))
                    ? SUCCESS : "nobinding");
        })));
        s.on(SERVICE + "PasswordModify", call -> xml(keyed(call, c -> {
            Map<String, Object> user = findUser(s, c.param("employeeid"));
            if (user == null) return result("noemployeeid");
            if (!String.valueOf(user.get("password")).equals(c.param("oldpassword"))) return result("passworderror");
            return setPassword(user, c.param("newpassword"));
        })));
        s.on(SERVICE + "FindPassword", call -> xml(keyed(call, c -> {
            Map<String, Object> user = findUser(s, c.param("ncusercode"));
            return user == null ? result("noemployeeid") : setPassword(user, c.param("newpassword"));
        })));
        s.on(SERVICE + "UserInfo", call -> xml(keyed(call, c -> {
            Map<String, Object> user = findUser(s, c.param("employeeid"));
            if (user == null) return result("noemployeeid");
            Map<String, Object> out = result(SUCCESS);
            out.put("tel", text(user.get("mobilePhone")));
            out.put("address", text(user.get("address")));
            out.put("email", text(user.get("email")));
            return out;
        })));
        s.on(SERVICE + "ModifyUserInfo", call -> xml(keyed(call, c -> {
            Map<String, Object> user = findUser(s, c.param("employeeid"));
            if (user == null) return result("noemployeeid");
            String tel = c.param("tel");
            String email = c.param("email");
            if (tel != null && !tel.isEmpty() && !tel.matches("1[3-9]\\d{9}")) return result("telerror");
            if (email != null && !email.isEmpty() && !email.contains("@")) return result("emailerror");
            // each screen sends the one field it changes; the others come empty and stay as they are
            synchronized (s.store().table("users")) {
                if (tel != null && !tel.isEmpty()) user.put("mobilePhone", tel);
                if (email != null && !email.isEmpty()) user.put("email", email);
                String address = c.param("address");
                if (address != null && !address.isEmpty()) user.put("address", address);
            }
            return result(SUCCESS);
        })));
        s.on(SERVICE + "Photo", call -> xml(keyed(call, c -> {
            Map<String, Object> user = findUser(s, c.param("employeeid"));
            if (user == null) return result("noemployeeid");
            Map<String, Object> out = result(SUCCESS);
            out.put("photo", text(user.get("photoBase64")));
            return out;
        })));
        // a verification code for the phone number: kept for the number and sent back (the SMS stand-in)
        s.on(SERVICE + "AuthCode", call -> xml(keyed(call, c -> {
            String phone = c.param("phone");
            if (phone == null || !phone.matches("1[3-9]\\d{9}")) return result("phoneerror");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("phone", phone);
            row.put("code", code);
            s.store().table("old_auth_codes").add(row);
            Map<String, Object> out = result(SUCCESS);
            out.put("code", code);
            return out;
        })));
        s.on(SERVICE + "Notice", call -> xml(keyed(call, c -> {
            List<Map<String, Object>> all = new ArrayList<>(s.store().table("old_notices"));
            all.sort((a, b) -> String.valueOf(b.get("inputtime")).compareTo(String.valueOf(a.get("inputtime"))));
            List<Map<String, Object>> page = page(all, c.param("pagenum"), "10");
            return page.isEmpty() ? result("nodata") : rows(page);
        })));
        s.on(SERVICE + "NoticeById", call -> xml(keyed(call, c -> {
            for (Map<String, Object> n : s.store().table("old_notices")) {
                if (String.valueOf(n.get("id")).equals(c.param("msgid"))) return rows(single(n));
            }
            return result("nodata");
        })));
        s.on(SERVICE + "AddSuggestion", call -> xml(keyed(call, c -> {
            if (findUser(s, c.param("employeeid")) == null) return result("noemployeeid");
            String content = c.param("content");
            if (content == null || content.trim().isEmpty()) return result("nocontent");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", s.store().nextId());
            row.put("employeeid", c.param("employeeid"));
            row.put("title", c.param("title"));
            row.put("content", content);
            row.put("inputtime", now());
            s.store().table("old_suggestions").add(row);
            return result(SUCCESS);
        })));
        // punch records of an employee between two dates (yyyy-M-d, both included), a page at a time
        s.on(SERVICE + "QueryByDatePage", call -> xml(keyed(call, c -> {
            String from = day(c.param("startdate"));
            String to = day(c.param("enddate"));
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> r : s.store().table("old_records")) {
                String d = String.valueOf(r.get("recordtime")).substring(0, 10);
                if (String.valueOf(r.get("employeeid")).equals(c.param("employeeid"))
                        && (from == null || d.compareTo(from) >= 0) && (to == null || d.compareTo(to) <= 0)) {
                    found.add(r);
                }
            }
            found.sort((a, b) -> String.valueOf(b.get("recordtime")).compareTo(String.valueOf(a.get("recordtime"))));
            List<Map<String, Object>> page = page(found, c.param("pagenum"), c.param("rownum"));
            return page.isEmpty() ? result("nodata") : rows(page);
        })));
        s.on(SERVICE + "GetMacAddress", call -> xml(keyed(call, c -> {
            List<Map<String, Object>> found = byPark(s.store().table("old_wifi"), c.param("parkid"));
            return found.isEmpty() ? result("nodata") : rows(found);
        })));
        s.on(SERVICE + "SocketHostPort", call -> xml(keyed(call, c -> {
            List<Map<String, Object>> found = byPark(s.store().table("old_sockets"), c.param("parkid"));
            if (found.isEmpty()) return result("nodata");
            Map<String, Object> out = result(SUCCESS);
            out.put("ip", found.get(0).get("ip"));
            out.put("port", String.valueOf(found.get(0).get("port")));
            return out;
        })));
        s.on(SERVICE + "WifiDaka", call -> xml(keyed(call, c -> punch(s, c, false))));
        s.on(SERVICE + "WifiDakaNew", call -> xml(keyed(call, c -> punch(s, c, true))));
    }

    private static Map<String, Object> login(StubServer s, Call c) {
        Map<String, Object> user = findUser(s, c.param("employeeid"));
        if (user == null) return result("noemployeeid");
        if (!String.valueOf(user.get("password")).equals(c.param("password"))) return result("passworderror");
        String unique = c.param("uniquecode") == null ? "" : c.param("uniquecode");
        List<Map<String, Object>> bindings = s.store().table("old_bindings");
        synchronized (bindings) {
            if ("2".equals(c.param("flag"))) {
                bindings.removeIf(b -> code(user).equals(b.get("employeeid")));
            }
            for (Map<String, Object> b : bindings) {
                boolean mine = code(user).equals(b.get("employeeid"));
                boolean thisPhone = unique.equals(b.get("uniquecode"));
                if (thisPhone && !mine) return result("uniquecodeHasUsered");
                if (mine && !thisPhone) return result("NewUniqueCode");
            }
            if (bindings.stream().noneMatch(b -> code(user).equals(b.get("employeeid")))) {
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("employeeid", code(user));
                b.put("uniquecode", unique);
                bindings.add(b);
            }
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("result", SUCCESS);
        info.put("employeeid", code(user));
        info.put("employeename", user.get("name"));
        info.put("departmentname", user.get("departmentName"));
        info.put("managername", text(user.get("managerName")));
        info.put("parentdptid", user.get("companyName"));
        info.put("parkid", String.valueOf(user.get("companyId")));
        info.put("centerid", String.valueOf(user.get("departmentId")));
        info.put("companyid", String.valueOf(user.get("companyId")));
        info.put("deptid", String.valueOf(user.get("departmentId")));
        info.put("shortcompanyname", user.get("companyName"));
        return rows(single(info));
    }

    /** A Wi-Fi punch: the employee must exist and (bound: WifiDakaNew) punch from the phone bound to them. */
    private static Map<String, Object> punch(StubServer s, Call c, boolean checkPhone) {
        Map<String, Object> user = findUser(s, c.param("employeeid"));
        if (user == null) return result("employeeiderror");
        if (checkPhone) {
            for (Map<String, Object> b : s.store().table("old_bindings")) {
                if (code(user).equals(b.get("employeeid")) && !String.valueOf(b.get("uniquecode")).equals(c.param("uniquecode"))) {
                    return result("uniquecodeerror");
                }
            }
        }
        String time = now();
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("employeeid", code(user));
        row.put("recordtime", time);
        row.put("place", "WIFI");
        s.store().table("old_records").add(row);
        Map<String, Object> out = result(SUCCESS);
        out.put("time", time);
        return out;
    }

    private static Map<String, Object> setPassword(Map<String, Object> user, String password) {
        if (password == null || password.length() < 6) return result("passwordshort");
        user.put("password", password);
        return result(SUCCESS);
    }

    /** The answer of a route, or "keyerror" when the request lacks the client key. */
    private static Map<String, Object> keyed(Call call, Route route) throws Exception {
        return KEY.equals(call.param("key")) ? route.answer(call) : result("keyerror");
    }

    /** The seeded user with this employee code or mobile phone number, or null. */
    static Map<String, Object> findUser(StubServer s, String id) {
        if (id == null) return null;
        synchronized (s.store().table("users")) {
            for (Map<String, Object> u : s.store().table("users")) {
                if (id.equals(u.get("employeeCode")) || id.equals(u.get("mobilePhone"))) return u;
            }
        }
        return null;
    }

    private static String code(Map<String, Object> user) {
        return String.valueOf(user.get("employeeCode"));
    }

    private static List<Map<String, Object>> byPark(List<Map<String, Object>> table, String parkid) {
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (table) {
            for (Map<String, Object> r : table) {
                if (String.valueOf(r.get("parkid")).equals(parkid)) found.add(r);
            }
        }
        return found;
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> all, String pagenum, String rownum) {
        int size = rownum == null ? 10 : Integer.parseInt(rownum.trim());
        int page = pagenum == null ? 1 : Integer.parseInt(pagenum.trim());
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** "2026-3-7" as "2026-03-07", null when absent. */
    private static String day(String date) {
        if (date == null || date.trim().isEmpty()) return null;
        String[] p = date.trim().split("-");
        return String.format("%s-%02d-%02d", p[0], Integer.parseInt(p[1]), Integer.parseInt(p[2]));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String text(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static List<Map<String, Object>> single(Map<String, Object> row) {
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(row);
        return list;
    }

    private static Map<String, Object> result(String result) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("result", result);
        return out;
    }

    private static Map<String, Object> rows(List<Map<String, Object>> rows) {
        Map<String, Object> out = result(SUCCESS);
        out.put("userinfo", rows);
        return out;
    }

    /** The web service's answer: the JSON inside an XML <string> element. */
    private static String xml(Map<String, Object> answer) {
        String json = GSON.toJson(answer).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><string xmlns=\"http://tempuri.org/\">" + json + "</string>";
    }
}
