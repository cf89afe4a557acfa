// Stand-in for the company server: the endpoints of the user's assets, their confirmation and
// feedback, assets added by hand, meeting rooms and their bookings. See server.StubServer.
package server.routes;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Call;
import server.Envelope;
import server.StubServer;

public class AssetRoutes {
    static final int NOT_LOGGED_IN = 401;
    static final int INVALID = 400;
    static final String NOT_LOGGED_IN_MESSAGE = "登录已过期，请重新登录";

    public static void register(StubServer s) {
        s.on("api/v4/PersonalAssets/GetAssetGroupList", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
            boolean pending = false;
            for (Map<String, Object> asset : assetsOf(s, user)) {
                Map<String, Object> group = groups.computeIfAbsent(String.valueOf(asset.get("originalAssetCode")), code -> {
                    Map<String, Object> g = new LinkedHashMap<>();
                    g.put("originalAssetCode", code);
                    g.put("State", asset.get("status"));
                    g.put("personalAssetsList", new ArrayList<Map<String, Object>>());
                    return g;
                });
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> children = (List<Map<String, Object>>) group.get("personalAssetsList");
                children.add(asset);
                pending |= number(asset.get("status")) == 0;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("isShowAllConfirm", pending);
            data.put("assetGroupList", new ArrayList<>(groups.values()));
            return Envelope.v4(data);
        });

        s.on("api/v4/PersonalAssets/GetFeedBackTypes", call -> {
            List<Map<String, Object>> types = s.store().table("asset_feedback_types");
            return Envelope.v4List(types, types.size());
        });

        s.on("api/v4/PersonalAssets/FeedBack", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            JsonObject body = call.json();
            if (body == null || !body.has("ids") || !body.has("status")) return Envelope.error(INVALID, "请选择资产和反馈类型");
            int status = body.get("status").getAsInt();
            List<Integer> ids = new ArrayList<>();
            for (JsonElement id : body.getAsJsonArray("ids")) ids.add(id.getAsInt());
            String receiver = body.has("receiveUserId") && !body.get("receiveUserId").isJsonNull() ? body.get("receiveUserId").getAsString() : null;
            int changed = 0;
            for (Map<String, Object> asset : assetsOf(s, user)) {
                if (ids.contains(number(asset.get("id")))) {
                    asset.put("status", status);
                    asset.put("isConfirm", status == 1);
                    if (receiver != null) asset.put("receiveUserId", receiver);
                    changed++;
                }
            }
            return changed == 0 ? Envelope.error(INVALID, "资产不存在") : Envelope.v4(true);
        });

        s.on("api/v4/PersonalAssets/ConfirmAll", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            for (Map<String, Object> asset : assetsOf(s, user)) {
                if (number(asset.get("status")) == 0) {
                    asset.put("status", 1);
                    asset.put("isConfirm", true);
                }
            }
            return Envelope.v4(true);
        });

        s.on("api/v4/PersonalAssets/AddAssets", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            JsonArray added = new Gson().fromJson(call.body(), JsonArray.class);
            if (added == null || added.size() == 0) return Envelope.error(INVALID, "请填写资产信息");
            for (JsonElement e : added) {
                JsonObject a = e.getAsJsonObject();
                Map<String, Object> asset = new LinkedHashMap<>();
                asset.put("id", (int) s.store().nextId());
                asset.put("userId", user.get("id"));
                asset.put("assetCode", "");
                asset.put("originalAssetCode", text(a, "originalAssetCode"));
                asset.put("assetName", text(a, "assetName"));
                asset.put("assetModel", text(a, "assetModel"));
                asset.put("assetCategory", "");
                asset.put("remark", text(a, "remark"));
                asset.put("useDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
                asset.put("employeeName", user.get("name"));
                asset.put("status", 0);
                asset.put("isConfirm", false);
                s.store().table("personal_assets").add(asset);
            }
            return Envelope.v4(true);
        });

        s.on("api/v4/PersonalAssets/UpdateRemark", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            for (Map<String, Object> asset : assetsOf(s, user)) {
                if (String.valueOf(number(asset.get("id"))).equals(call.param("Id"))) {
                    asset.put("remark", call.param("Remark"));
                    return Envelope.v4(true);
                }
            }
            return Envelope.error(INVALID, "资产不存在");
        });

        s.on("api/Assets/GetAssets", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            List<Map<String, Object>> mine = new ArrayList<>();
            synchronized (s.store().table("app_assets")) {
                for (Map<String, Object> a : s.store().table("app_assets")) {
                    if (String.valueOf(user.get("id")).equals(String.valueOf(a.get("pkPsndoc")))) mine.add(a);
                }
            }
            return Envelope.lowerList(mine, mine.size());
        });

        s.on("api/Assets/ConfirmAssets", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            List<String> codes = call.values("aciNccode");
            int confirmed = 0;
            synchronized (s.store().table("app_assets")) {
                for (Map<String, Object> a : s.store().table("app_assets")) {
                    if (String.valueOf(user.get("id")).equals(String.valueOf(a.get("pkPsndoc"))) && codes.contains(String.valueOf(a.get("aciNccode")))) {
                        a.put("confirmed", true);
                        confirmed++;
                    }
                }
            }
            return confirmed == 0 ? Envelope.error(INVALID, "没有可确认的资产") : Envelope.lower(true);
        });

        s.on("api/Assets/FeedBack", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            String content = call.param("content");
            if (content == null || content.trim().isEmpty()) return Envelope.error(INVALID, "输入内容不能为空，请确认");
            Map<String, Object> feedback = new LinkedHashMap<>();
            feedback.put("userId", user.get("id"));
            feedback.put("content", content);
            s.store().table("asset_feedbacks").add(feedback);
            return Envelope.lower(true);
        });

        s.on("api/v4/MeetingRoom/GetCityList", call -> {
            List<Map<String, Object>> cities = s.store().table("meeting_cities");
            return Envelope.v4List(cities, cities.size());
        });

        s.on("api/v4/MeetingRoom/GetRoomList", call -> {
            String date = call.param("Date");
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            List<Map<String, Object>> rooms = new ArrayList<>();
            synchronized (s.store().table("meeting_rooms")) {
                for (Map<String, Object> room : s.store().table("meeting_rooms")) {
                    if (!String.valueOf(number(room.get("cityId"))).equals(call.param("CityId"))) continue;
                    List<Map<String, Object>> spans = new ArrayList<>();
                    int open = minutes((String) room.get("openTime")), close = minutes((String) room.get("closeTime"));
                    for (int m = open; m < close; m += 60) {
                        String start = clock(m), end = clock(Math.min(m + 60, close));
                        Map<String, Object> span = new LinkedHashMap<>();
                        span.put("startTime", start);
                        span.put("endTime", end);
                        boolean booked = !bookings(s, number(room.get("id")), date + " " + start, date + " " + end).isEmpty();
                        span.put("roomStatus", (date + " " + end).compareTo(now) <= 0 ? 0 : booked ? 4 : 3);
                        spans.add(span);
                    }
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("id", room.get("id"));
                    r.put("name", room.get("name"));
                    r.put("timeSpanList", spans);
                    rooms.add(r);
                }
            }
            return Envelope.v4List(rooms, rooms.size());
        });

        s.on("api/v4/MeetingRoom/GetRoomApplyList", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> b : bookings(s, Integer.parseInt(call.param("RoomId")), seconds(call.param("StartTime")), seconds(call.param("EndTime")))) {
                Map<String, Object> row = new LinkedHashMap<>(b);
                row.put("isCurrentLoginBook", String.valueOf(user.get("id")).equals(String.valueOf(b.get("bookerId"))));
                rows.add(row);
            }
            rows.sort((a, b) -> String.valueOf(a.get("startTime")).compareTo(String.valueOf(b.get("startTime"))));
            return Envelope.v4List(rows, rows.size());
        });

        s.on("api/v4/MeetingRoom/BookRoom", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            String start = seconds(call.param("StartTime")), end = seconds(call.param("EndTime"));
            if (start == null || end == null || start.compareTo(end) >= 0) return Envelope.error(INVALID, "结束时间须晚于开始时间");
            int roomId = Integer.parseInt(call.param("RoomId"));
            synchronized (s.store().table("meeting_bookings")) {
                if (!bookings(s, roomId, start, end).isEmpty()) return Envelope.error(INVALID, "该时间段已被预定");
                Map<String, Object> booking = new LinkedHashMap<>();
                booking.put("id", (int) s.store().nextId());
                booking.put("roomId", roomId);
                booking.put("status", 0);
                booking.put("startTime", start);
                booking.put("endTime", end);
                booking.put("subject", call.param("Subject"));
                booking.put("content", call.param("Content"));
                booking.put("bookerId", user.get("id"));
                booking.put("bookerName", user.get("name"));
                booking.put("bookerPhone", user.get("mobilePhone"));
                booking.put("bookerDepartmentName", user.get("departmentName"));
                booking.put("bookerCompanyName", user.get("companyName"));
                s.store().table("meeting_bookings").add(booking);
            }
            return Envelope.v4(true);
        });

        s.on("api/v4/MeetingRoom/CancelApply", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            synchronized (s.store().table("meeting_bookings")) {
                boolean removed = s.store().table("meeting_bookings").removeIf(b ->
                        String.valueOf(number(b.get("id"))).equals(call.param("Id"))
                                && String.valueOf(user.get("id")).equals(String.valueOf(b.get("bookerId"))));
                return removed ? Envelope.v4(true) : Envelope.error(INVALID, "只能取消自己的预定");
            }
        });
    }

    private static List<Map<String, Object>> assetsOf(StubServer s, Map<String, Object> user) {
        List<Map<String, Object>> mine = new ArrayList<>();
        synchronized (s.store().table("personal_assets")) {
            for (Map<String, Object> a : s.store().table("personal_assets")) {
                if (String.valueOf(user.get("id")).equals(String.valueOf(a.get("userId")))) mine.add(a);
            }
        }
        return mine;
    }

    /** The bookings of a room that overlap [start, end) ("yyyy-MM-dd HH:mm:ss"). */
    private static List<Map<String, Object>> bookings(StubServer s, int roomId, String start, String end) {
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (s.store().table("meeting_bookings")) {
            for (Map<String, Object> b : s.store().table("meeting_bookings")) {
                if (number(b.get("roomId")) == roomId && String.valueOf(b.get("startTime")).compareTo(end) < 0
                        && String.valueOf(b.get("endTime")).compareTo(start) > 0) found.add(b);
            }
        }
        return found;
    }

    /** "yyyy-MM-dd HH:mm" or "yyyy-MM-dd HH:mm:ss" as "yyyy-MM-dd HH:mm:ss". */
    private static String seconds(String value) {
        if (value == null || value.trim().length() < 16) return null;
        value = value.trim();
        return value.length() == 16 ? value + ":00" : value;
    }

    private static int minutes(String clock) {
        return Integer.parseInt(clock.substring(0, 2)) * 60 + Integer.parseInt(clock.substring(3, 5));
    }

    private static String clock(int minutes) {
        return String.format("%02d:%02d:00", minutes / 60, minutes % 60);
    }

    private static int number(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(String.valueOf(value));
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}
