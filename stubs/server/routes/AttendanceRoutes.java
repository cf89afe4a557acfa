// Stand-in for the company server: the attendance endpoints (server clock, punches and their
// Wi-Fi and time rules, the calendar month, shifts, the badge, position upload, record queries and
// missed-punch applications). See server.StubServer.
package server.routes;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import server.Call;
import server.Envelope;
import server.StubServer;

public class AttendanceRoutes {

    static final TimeZone ZONE = TimeZone.getTimeZone("GMT+8:00");
    static final int NOT_LOGGED_IN = 401;

    public static void register(StubServer s) {
        s.on("api/v4/AppManage/App/GetSystemDateTime", call -> {
            Map<String, Object> time = new LinkedHashMap<>();
            time.put("systemDateTime", format("yyyy-MM-dd HH:mm:ss", new Date()));
            return Envelope.v4(time);
        });

        s.on("api/v4/Attendance/PunchCard", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, "登录已过期，请重新登录");
            String mac = call.param("macAddress");
            Map<String, Object> wifi = mac == null ? null : find(s, "attendance_wifi", "mac", mac.toLowerCase(Locale.ROOT));
            if (wifi == null) return Envelope.v4Whole(101, "不在考勤范围内，请连接公司Wi-Fi后打卡", null);
            Date now = new Date();
            String time = format("yyyy-MM-dd HH:mm:ss", now);
            String place = (String) wifi.get("place");
            Map<String, Object> punch = new LinkedHashMap<>();
            punch.put("id", s.store().nextId());
            punch.put("userId", userId(user));
            punch.put("type", 1);
            punch.put("dakaTime", time);
            punch.put("place", place);
            punch.put("gpsLocation", null);
            boolean first = punchesOf(s, userId(user), 1, time.substring(0, 10), time.substring(0, 10)).isEmpty();
            s.store().table("attendance_punches").add(punch);
            Map<String, Object> shift = shift(s);
            String clock = time.substring(11, 16);
            String result = time + " " + place;
            if (first && clock.compareTo((String) shift.get("StTime1")) > 0) {
                return Envelope.v4Whole(5, "打卡成功，迟到（上班时间" + shift.get("StTime1") + "）", result);
            }
            if (!first && clock.compareTo((String) shift.get("EdTime1")) < 0) {
                return Envelope.v4Whole(5, "打卡成功，早退（下班时间" + shift.get("EdTime1") + "）", result);
            }
            return Envelope.v4Whole(0, "", result);
        });

        s.on("api/v4/Attendance/GetCalendarData", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, "登录已过期，请重新登录");
            Date start = parseDay(call.param("startTime"));
            Date end = parseDay(call.param("endTime"));
            if (start == null || end == null) return Envelope.error(400, "日期格式不正确");
            return Envelope.v4(calendar(s, userId(user), start, end));
        });

        s.on("api/v4/Attendance/GetLastRecord", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, "登录已过期，请重新登录");
            String day = call.param("date");
            List<Map<String, Object>> punches = punchesOf(s, userId(user), 1, day, day);
            return Envelope.v4(punches.isEmpty() ? null : punches.get(punches.size() - 1));
        });

        s.on("api/v4/Attendance/GetPersonalAttClass", call -> {
            if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, "登录已过期，请重新登录");
            Date day = parseDay(call.param("date"));
            if (day == null) return Envelope.error(400, "日期格式不正确");
            if (!workday(day)) {
                Map<String, Object> none = new LinkedHashMap<>();
                none.put("Content", "休息日，没有班次");
                return Envelope.v4(none);
            }
            return Envelope.v4(shift(s));
        });

        s.on("api/v4/Attendance/GetAttendanceDetail", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, "登录已过期，请重新登录");
            String day = call.param("endDate");
            if (parseDay(day) == null) return Envelope.error(400, "日期格式不正确");
            day = format("yyyy-MM-dd", parseDay(day));
            StringBuilder html = new StringBuilder("<p>" + day + " 考勤详情</p>");
            List<Map<String, Object>> punches = punchesOf(s, userId(user), 1, day, day);
            if (punches.isEmpty()) html.append("<p>当天没有打卡记录</p>");
            for (Map<String, Object> p : punches) {
                html.append("<p>").append(String.valueOf(p.get("dakaTime")).substring(11)).append(" ").append(p.get("place")).append("</p>");
            }
            return Envelope.v4(html.toString());
        });

        s.on("api/v4/Attendance/GetElectronicCard", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, "登录已过期，请重新登录");
            Map<String, Object> card = new LinkedHashMap<>();
            // the badge changes with each request, so an old QR code can't be shown again
            card.put("electronicCard", "MT|" + userId(user) + "|" + call.param("macAddress") + "|" + System.currentTimeMillis());
            return Envelope.v4(card);
        });

        s.on("api/v4/Attendance/UploadPosition", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, "登录已过期，请重新登录");
            String address = call.param("address");
            if (address == null || address.trim().isEmpty()) return Envelope.error(400, "定位失败");
            Map<String, Object> punch = new LinkedHashMap<>();
            punch.put("id", s.store().nextId());
            punch.put("userId", userId(user));
            punch.put("type", 2);
            String time = call.param("time");
            punch.put("dakaTime", time == null || time.isEmpty() ? format("yyyy-MM-dd HH:mm:ss", new Date()) : time);
            punch.put("place", address);
            punch.put("gpsLocation", address + " (" + call.param("longitude") + "," + call.param("latitude") + ")");
            s.store().table("attendance_punches").add(punch);
            return Envelope.v4(address);
        });

        s.on("api/v4/Attendance/QueryAttendance", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, "登录已过期，请重新登录");
            int type = "2".equals(call.param("type")) ? 2 : 1;
            List<Map<String, Object>> rows = punchesOf(s, userId(user), type, call.param("startTime"), call.param("endTime"));
            return Envelope.v4(page(rows, call));
        });

        s.on("api/v4/Attendance/QueryAttendancePicture", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, "登录已过期，请重新登录");
            List<Map<String, Object>> rows = new ArrayList<>();
            String from = call.param("startTime");
            String to = call.param("endTime");
            synchronized (s.store().table("attendance_pictures")) {
                for (Map<String, Object> row : s.store().table("attendance_pictures")) {
                    String day = String.valueOf(row.get("uploadTime")).substring(0, 10);
                    if (userId(user).equals(idOf(row.get("userId"))) && inRange(day, from, to)) rows.add(row);
                }
            }
            return Envelope.v4(page(rows, call));
        });

        registerNotClockIn(s);
    }

    /** missed-punch applications: table "notclockin_applies" */
    private static void registerNotClockIn(StubServer s) {
        s.on("api/v4/NotClockIn/GetMonthCount", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, "登录已过期，请重新登录");
            Map<String, Object> count = new LinkedHashMap<>();
            count.put("count", monthCount(s, userId(user), call.param("date")));
            count.put("maxCount", maxCount(s));
            return Envelope.v4(count);
        });

        s.on("api/v4/NotClockIn/CheckApply", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, "登录已过期，请重新登录");
            String date = call.param("date");
            if (parseDay(date) == null) return Envelope.v4Whole(2, "请选择未打卡日期", null);
            if (date.compareTo(format("yyyy-MM-dd", new Date())) > 0) return Envelope.v4Whole(3, "不能为今天以后的日期申请", null);
            int used = monthCount(s, userId(user), date);
            if (used >= maxCount(s)) return Envelope.v4Whole(4, "本月未打卡申请已达" + maxCount(s) + "次上限", null);
            if (used == maxCount(s) - 1) return Envelope.v4Whole(1, "这是本月最后一次未打卡申请，确定提交吗？", null);
            return Envelope.v4Whole(0, "", null);
        });

        s.on("api/v4/NotClockIn/Apply", call -> apply(s, call, call.json()));
        s.on("api/v4/NotClockIn/ApplyWithPictures", call -> {
            String data = call.param("data");
            return apply(s, call, data == null ? null : new com.google.gson.JsonParser().parse(data).getAsJsonObject());
        });

        s.on("api/v4/NotClockIn/Detail/*", call -> {
            Map<String, Object> apply = find(s, "notclockin_applies", "id", lastSegment(call));
            return apply == null ? Envelope.error(404, "申请不存在") : Envelope.v4(apply);
        });

        s.on("api/v4/NotClockIn/Cancel/*", call -> {
            Map<String, Object> apply = find(s, "notclockin_applies", "id", lastSegment(call));
            if (apply == null) return Envelope.error(404, "申请不存在");
            if (!Boolean.TRUE.equals(apply.get("canCancel"))) return Envelope.error(409, "该申请已审批，不能撤销");
            setState(apply, "已撤销", false);
            return Envelope.v4(true);
        });

        s.on("api/v4/NotClockIn/Agree/*", call -> decide(s, call, 1, "已同意"));
        s.on("api/v4/NotClockIn/Disagree/*", call -> {
            String comment = call.param("comment");
            if (comment == null || comment.trim().isEmpty()) return Envelope.error(400, "请填写不同意的原因");
            return decide(s, call, 2, "已驳回");
        });

        s.on("api/v4/NotClockIn/AddApprover/*", call -> {
            Map<String, Object> apply = find(s, "notclockin_applies", "id", lastSegment(call));
            if (apply == null) return Envelope.error(404, "申请不存在");
            String approver = call.param("approverUserId");
            if (approver == null) return Envelope.error(400, "请选择审批人");
            auditors(apply).add(auditor(approver, userName(s, approver), auditors(apply).size() + 1));
            return Envelope.v4(true);
        });
    }

    private static Object apply(StubServer s, Call call, com.google.gson.JsonObject body) {
        Map<String, Object> user = call.user();
        if (user == null) return Envelope.error(NOT_LOGGED_IN, "登录已过期，请重新登录");
        if (body == null || !body.has("notClockInDate") || !body.has("reason")) return Envelope.error(400, "请填写未打卡日期和原因");
        String reason = body.get("reason").getAsString();
        if (reason.trim().isEmpty()) return Envelope.error(400, "请填写未打卡原因");
        if (!body.has("approvers") || body.getAsJsonArray("approvers").size() == 0) return Envelope.error(400, "请选择审批人");
        String date = body.get("notClockInDate").getAsString();
        if (monthCount(s, userId(user), date) >= maxCount(s)) return Envelope.error(409, "本月未打卡申请已达上限");
        long id = s.store().nextId();
        Map<String, Object> apply = new LinkedHashMap<>();
        apply.put("id", String.valueOf(id));
        apply.put("userId", userId(user));
        apply.put("isSelf", true);
        apply.put("serialNo", "WDK" + id);
        apply.put("submitTime", format("yyyy-MM-dd HH:mm:ss", new Date()));
        apply.put("employeeName", user.get("name"));
        apply.put("departmentName", user.get("departmentName"));
        apply.put("EeiId", user.get("id"));
        apply.put("reason", reason);
        apply.put("notClockInDate", date);
        int type = body.get("notClockInType").getAsInt();
        apply.put("notClockInType", type);
        apply.put("notClockInTypeName", type == 1 ? "上班未打卡" : type == 2 ? "下班未打卡" : "全天未打卡");
        apply.put("reasonType", body.get("reasonType").getAsInt());
        apply.put("monthNotClockInCount", monthCount(s, userId(user), date) + 1);
        List<Map<String, Object>> auditors = new ArrayList<>();
        int level = 1;
        for (com.google.gson.JsonElement a : body.getAsJsonArray("approvers")) {
            com.google.gson.JsonObject o = a.getAsJsonObject();
            String approverId = o.has("userId") ? o.get("userId").getAsString() : "";
            auditors.add(auditor(approverId, userName(s, approverId), o.has("order") ? o.get("order").getAsInt() : level));
            level++;
        }
        apply.put("approvalRecords", auditors);
        apply.put("attachments", new ArrayList<>(call.files().keySet()));
        setState(apply, "审批中", true);
        s.store().table("notclockin_applies").add(apply);
        return Envelope.v4(String.valueOf(id));
    }

    private static Object decide(StubServer s, Call call, int state, String stateName) {
        Map<String, Object> user = call.user();
        if (user == null) return Envelope.error(NOT_LOGGED_IN, "登录已过期，请重新登录");
        Map<String, Object> apply = find(s, "notclockin_applies", "id", lastSegment(call));
        if (apply == null) return Envelope.error(404, "申请不存在");
        for (Map<String, Object> a : auditors(apply)) {
            if (userId(user).equals(idOf(a.get("approverUserId"))) && ((Number) a.get("status")).intValue() == 0) {
                a.put("status", state);
                a.put("statusName", stateName);
                a.put("approvalTime", format("yyyy-MM-dd HH:mm:ss", new Date()));
                a.put("comment", call.param("comment"));
                boolean allAgreed = true;
                for (Map<String, Object> other : auditors(apply)) {
                    allAgreed &= ((Number) other.get("status")).intValue() == 1;
                }
                setState(apply, state == 2 ? stateName : allAgreed ? "已通过" : "审批中", false);
                return Envelope.v4(true);
            }
        }
        return Envelope.error(403, "您不是该申请待审批的审批人");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> auditors(Map<String, Object> apply) {
        return (List<Map<String, Object>>) apply.get("approvalRecords");
    }

    private static String userName(StubServer s, String userId) {
        synchronized (s.store().table("users")) {
            for (Map<String, Object> u : s.store().table("users")) {
                if (idOf(u.get("id")).equals(userId)) return (String) u.get("name");
            }
        }
        return null;
    }

    private static Map<String, Object> auditor(String approverId, String name, int level) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("approverUserId", approverId);
        a.put("approverName", name);
        a.put("status", 0);
        a.put("statusName", "待审批");
        a.put("AuditingLevel", level);
        return a;
    }

    private static void setState(Map<String, Object> apply, String name, boolean canCancel) {
        apply.put("statusName", name);
        apply.put("canCancel", canCancel);
    }

    private static int monthCount(StubServer s, String userId, String date) {
        if (date == null || date.length() < 7) return 0;
        int n = 0;
        synchronized (s.store().table("notclockin_applies")) {
            for (Map<String, Object> a : s.store().table("notclockin_applies")) {
                if (userId.equals(a.get("userId")) && String.valueOf(a.get("notClockInDate")).startsWith(date.substring(0, 7))
                        && !"已撤销".equals(a.get("statusName")) && !"已驳回".equals(a.get("statusName"))) n++;
            }
        }
        return n;
    }

    private static int maxCount(StubServer s) {
        return ((Number) shift(s).get("MaxNotClockIn")).intValue();
    }

    /**
     * One row for each working day from start (inclusive) to end (exclusive) up to today: status 0
     * normal, 1 no punch, 2 late, 3 left early; the remarks say which.
     */
    static List<Map<String, Object>> calendar(StubServer s, String userId, Date start, Date end) {
        Map<String, Object> shift = shift(s);
        String today = format("yyyy-MM-dd", new Date());
        List<Map<String, Object>> days = new ArrayList<>();
        Calendar c = Calendar.getInstance(ZONE);
        c.setTime(start);
        while (c.getTime().before(end)) {
            String day = format("yyyy-MM-dd", c.getTime());
            if (day.compareTo(today) > 0) break;
            if (workday(c.getTime())) {
                List<Map<String, Object>> punches = punchesOf(s, userId, 1, day, day);
                List<Map<String, Object>> abnormals = new ArrayList<>();
                int status = 0;
                String attTime = day + " 00:00:00";
                if (punches.isEmpty()) {
                    if (!day.equals(today)) {
                        status = 1;
                        abnormals.add(remark("未打卡"));
                    }
                } else {
                    attTime = (String) punches.get(0).get("dakaTime");
                    String first = attTime.substring(11, 16);
                    String last = ((String) punches.get(punches.size() - 1).get("dakaTime")).substring(11, 16);
                    if (first.compareTo((String) shift.get("StTime1")) > 0) {
                        status = 2;
                        abnormals.add(remark("迟到"));
                    }
                    if (!day.equals(today) && (punches.size() < 2 || last.compareTo((String) shift.get("EdTime1")) < 0)) {
                        if (status == 0) status = 3;
                        abnormals.add(remark(punches.size() < 2 ? "下班未打卡" : "早退"));
                    }
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("attTime", attTime);
                row.put("status", status);
                row.put("abnormals", abnormals);
                days.add(row);
            }
            c.add(Calendar.DATE, 1);
        }
        return days;
    }

    private static Map<String, Object> remark(String text) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("remark", text);
        return m;
    }

    /** the user's punches of a type from day "from" to day "to" (both included), oldest first */
    static List<Map<String, Object>> punchesOf(StubServer s, String userId, int type, String from, String to) {
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (s.store().table("attendance_punches")) {
            for (Map<String, Object> p : s.store().table("attendance_punches")) {
                String day = String.valueOf(p.get("dakaTime")).substring(0, 10);
                if (userId.equals(idOf(p.get("userId"))) && ((Number) p.get("type")).intValue() == type
                        && inRange(day, from, to)) {
                    rows.add(p);
                }
            }
        }
        rows.sort((a, b) -> String.valueOf(a.get("dakaTime")).compareTo(String.valueOf(b.get("dakaTime"))));
        return rows;
    }

    private static boolean inRange(String day, String from, String to) {
        Date d = parseDay(day);
        Date f = parseDay(from);
        Date t = parseDay(to);
        return d != null && (f == null || !d.before(f)) && (t == null || !d.after(t));
    }

    private static Map<String, Object> page(List<Map<String, Object>> rows, Call call) {
        int index = parseInt(call.param("pageIndex"), 0);
        int size = parseInt(call.param("pageSize"), 15);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("total", rows.size());
        int from = Math.min(index * size, rows.size());
        page.put("items", new ArrayList<>(rows.subList(from, Math.min(from + size, rows.size()))));
        return page;
    }

    private static Map<String, Object> shift(StubServer s) {
        return s.store().table("attendance_shifts").get(0);
    }

    private static boolean workday(Date day) {
        Calendar c = Calendar.getInstance(ZONE);
        c.setTime(day);
        int w = c.get(Calendar.DAY_OF_WEEK);
        return w != Calendar.SATURDAY && w != Calendar.SUNDAY;
    }

    private static Map<String, Object> find(StubServer s, String table, String key, String value) {
        synchronized (s.store().table(table)) {
            for (Map<String, Object> row : s.store().table(table)) {
                if (String.valueOf(row.get(key)).equalsIgnoreCase(value)) return row;
            }
        }
        return null;
    }

    private static String userId(Map<String, Object> user) {
        return idOf(user.get("id"));
    }

    /** an id as text: seeded numbers come back from JSON as 7.0, stored ones as 7 or "7" */
    private static String idOf(Object id) {
        return id instanceof Number ? String.valueOf(((Number) id).longValue()) : String.valueOf(id);
    }

    private static String lastSegment(Call call) {
        String p = call.path();
        return p.substring(p.lastIndexOf('/') + 1);
    }

    private static int parseInt(String v, int dflt) {
        try {
            return Integer.parseInt(v);
        } catch (Exception e) {
            return dflt;
        }
    }

    /** "yyyy-M-d" (month and day with or without a leading zero), else null */
    static Date parseDay(String day) {
        if (day == null) return null;
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-M-d", Locale.CHINA);
            f.setTimeZone(ZONE);
            f.setLenient(false);
            return f.parse(day.length() > 10 ? day.substring(0, 10) : day);
        } catch (Exception e) {
            return null;
        }
    }

    static String format(String pattern, Date date) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.CHINA);
        f.setTimeZone(ZONE);
        return f.format(date);
    }
}
