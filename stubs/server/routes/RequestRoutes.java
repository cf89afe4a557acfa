// Stand-in for the company server: the requests' endpoints (leave, trip, overtime and credit limit
// requests: the forms' data, the requests, their details and the applicant's and approvers'
// actions, the trip messages). Each request also stands in ApprovalRoutes' "approval_forms" table, so
// that the approval lists show it. See server.StubServer.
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

public class RequestRoutes {
    static final int NOT_LOGGED_IN = 401;
    static final int INVALID = 400;
    static final String NOT_LOGGED_IN_MESSAGE = "登录已过期，请重新登录";
    static final int PENDING = 10, AGREED = 20, REFUSED = 30, CANCELLED = 40;
    /** A request's kind: its path segment, its form type in the approval lists and its name. */
    static final String[][] KINDS = {{"Leave", "2", "请假"}, {"Trip", "3", "出差"}, {"OverWork", "4", "加班"}, {"CreditLimit", "6", "额度"}};

    interface UserHandler {
        Object handle(Map<String, Object> user) throws Exception;
    }

    public static void register(StubServer s) {
        s.on("api/v4/Leave/GetLeaveTypes", call -> {
            Map<String, Object> types = new LinkedHashMap<>();
            types.put("leaveStatisticModel", s.store().table("leave_types"));
            return Envelope.v4(types);
        });
        s.on("api/v4/Leave/GetMonthLeave", call -> withUser(call, user -> {
            String start = call.param("startTime");
            if (start == null || start.length() < 7) return Envelope.error(INVALID, "请选择开始时间");
            double days = 0;
            for (Map<String, Object> r : requestsOf(s, "Leave", user)) {
                int st = num(r.get("status"));
                if (str(r.get("startTime")).startsWith(start.substring(0, 7)) && st != REFUSED && st != CANCELLED) {
                    days += dbl(r.get("duration"));
                }
            }
            Map<String, Object> total = new LinkedHashMap<>();
            total.put("leaveDuration", days);
            total.put("monthDeductPerformance", days * deductPerDay(s));
            return Envelope.v4(total);
        }));
        s.on("api/v4/Leave/GetDeductPerformance", call -> {
            try {
                return Envelope.v4(Double.parseDouble(call.param("days")) * deductPerDay(s));
            } catch (RuntimeException e) {
                return Envelope.error(INVALID, "请输入正确的天数");
            }
        });
        s.on("api/v4/Leave/Check", call -> withUser(call, user -> Envelope.v4(overlap(s, user, call.param("startTime"), call.param("endTime")))));
        s.on("api/v4/Leave/Apply", call -> withUser(call, user -> apply(s, "Leave", user, call.json(), new ArrayList<>())));
        s.on("api/v4/Leave/ApplyWithFiles", call -> withUser(call, user -> applyWithFiles(s, "Leave", user, call)));
        s.on("api/v4/Leave/UploadImages", call -> withUser(call, user -> {
            Map<String, Object> r = find(s, call.param("id"));
            if (r == null) return Envelope.error(INVALID, "申请不存在");
            if (!str(user.get("id")).equals(str(r.get("applicantId")))) return Envelope.error(INVALID, "只能修改自己的申请");
            @SuppressWarnings("unchecked")
            List<String> attachments = (List<String>) r.get("attachments");
            attachments.clear();
            attachments.addAll(store(s, call));
            return Envelope.v4("图片修改成功");
        }));

        s.on("api/v4/Trip/GetPersonInfo", call -> withUser(call, user -> {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("ebiName", user.get("departmentName"));
            info.put("ebiShortname", user.get("companyName"));
            info.put("eeiIdcard", user.get("idCard"));
            info.put("eeiPost", user.get("postName"));
            info.put("empMobilephone", user.get("mobilePhone"));
            return Envelope.v4(info);
        }));
        s.on("api/v4/Trip/GetTypes", call -> {
            Map<String, Object> types = new LinkedHashMap<>();
            for (String type : call.values("types")) {
                List<Map<String, Object>> entries = new ArrayList<>();
                for (Map<String, Object> e : s.store().table("approval_enums")) {
                    if (type.equals(e.get("enumType"))) {
                        Map<String, Object> entry = new LinkedHashMap<>();
                        entry.put("dicEngname", type);
                        entry.put("name", e.get("name"));
                        entry.put("id", e.get("id"));
                        entries.add(entry);
                    }
                }
                types.put(type, entries);
            }
            return Envelope.v4(types);
        });
        s.on("api/v4/Trip/Check", call -> withUser(call, user -> Envelope.v4(overlap(s, user, call.param("startTime"), call.param("endTime")))));
        s.on("api/v4/Trip/Apply", call -> withUser(call, user -> apply(s, "Trip", user, call.json(), new ArrayList<>())));
        s.on("api/v4/Trip/ApplyWithFiles", call -> withUser(call, user -> applyWithFiles(s, "Trip", user, call)));
        s.on("api/v4/Trip/GetMyList", call -> withUser(call, user -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : requestsOf(s, "Trip", user)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", str(r.get("id")));
                row.put("employeeCode", user.get("employeeCode"));
                row.put("employeeName", user.get("name"));
                row.put("employeeDepartmentName", user.get("departmentName"));
                row.put("startTime", r.get("startTime"));
                row.put("endTime", r.get("endTime"));
                row.put("status", r.get("status"));
                row.put("routeSummary", r.get("routeSummary"));
                row.put("statusName", r.get("statusName"));
                rows.add(0, row);
            }
            return Envelope.v4List(page(rows, num(call.param("PageIndex")), num(call.param("PageSize"))), rows.size());
        }));
        s.on("api/v4/Trip/GetTripMessages", call -> withUser(call, user -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> m : s.store().table("trip_messages")) {
                if (str(user.get("id")).equals(str(m.get("userId")))) mine.add(0, m);
            }
            return Envelope.v4List(page(mine, num(call.param("PageIndex")), num(call.param("PageSize"))), mine.size());
        }));
        s.on("api/v4/Trip/GetTripMessageDetail", call -> withUser(call, user -> {
            Map<String, Object> r = null;
            for (Map<String, Object> m : s.store().table("trip_messages")) {
                // the messages list sends the trip's serial number, the ticket screen its request id
                boolean trip = str(m.get("abtCode")).equals(call.param("abtCode")) || str(m.get("requestId")).equals(call.param("abtCode"));
                if (trip && str(user.get("id")).equals(str(m.get("userId")))) {
                    m.put("isRead", true);
                    r = find(s, str(m.get("requestId")));
                    break;
                }
            }
            // the trip list opens each of the user's own trips by its request id, with or without a message
            Map<String, Object> own = find(s, call.param("abtCode"));
            if (r == null && own != null && "Trip".equals(own.get("kind")) && str(user.get("id")).equals(str(own.get("applicantId")))) r = own;
            if (r == null) return Envelope.error(INVALID, "消息不存在");
            Map<String, Object> abt = new LinkedHashMap<>();
            for (String key : new String[]{"routeSummary", "serialNo", "startTime", "endTime", "bussinessTripTypeName",
                    "vehicleTypeName", "routeTypeName", "days", "entourageNames", "attachments", "reason", "specialComment"}) {
                abt.put(key, r.get(key));
            }
            abt.put("departmentName", user.get("departmentName"));
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("businessTripDetailAPPOutput", abt);
            detail.put("ticketGos", new ArrayList<>());
            detail.put("ticketBacks", new ArrayList<>());
            return Envelope.v4(detail);
        }));

        s.on("api/v4/OverWork/Apply", call -> withUser(call, user -> {
            JsonObject form = new JsonObject();
            for (String key : new String[]{"startDate", "endDate", "reason", "times"}) form.addProperty(key, call.param(key));
            JsonArray approvers = new JsonArray();
            String ids = call.param("auditorId");
            int order = 1;
            for (String id : ids == null ? new String[0] : ids.split(",")) {
                if (id.trim().isEmpty()) continue;
                JsonObject a = new JsonObject();
                a.addProperty("userId", Integer.parseInt(id.trim()));
                a.addProperty("order", order++);
                approvers.add(a);
            }
            form.add("approvers", approvers);
            return apply(s, "OverWork", user, form, store(s, call));
        }));

        s.on("api/v4/CreditLimit/Apply", call -> withUser(call, user -> apply(s, "CreditLimit", user, call.json(), new ArrayList<>())));

        for (String[] kind : KINDS) {
            final String k = kind[0];
            s.on("api/v4/" + k + "/GetDetail", call -> withUser(call, user -> {
                Map<String, Object> r = find(s, call.param("id"));
                return r == null || !k.equals(r.get("kind")) ? Envelope.error(INVALID, "申请不存在") : Envelope.v4(detail(s, r, user));
            }));
            s.on("api/v4/" + k + "/Cancel", call -> withUser(call, user -> act(s, k, call.param("id"), user, "cancel", null)));
            s.on("api/v4/" + k + "/Agree", call -> withUser(call, user -> act(s, k, call.param("id"), user, "agree", null)));
            s.on("api/v4/" + k + "/Reject", call -> withUser(call, user -> act(s, k, call.param("id"), user, "reject", call.param("comment"))));
            s.on("api/v4/" + k + "/AddApprover", call -> withUser(call, user -> {
                Map<String, Object> r = find(s, call.param("id"));
                Map<String, Object> approver = RequestRoutes.user(s, call.param("approverId"));
                if (r == null || !k.equals(r.get("kind"))) return Envelope.error(INVALID, "申请不存在");
                if (approver == null) return Envelope.error(INVALID, "审批人不存在");
                List<Map<String, Object>> approvers = approvers(r);
                int mine = current(r, user);
                if (mine < 0) return Envelope.error(INVALID, "当前不是您审批");
                if (contains(approvers, approver)) return Envelope.error(INVALID, "该审批人已在审批流程中");
                // "0": the new approver decides before the user; "1": after the user, who agrees now
                Map<String, Object> step = step(approver);
                step.put("addAuditorDesc", user.get("name") + "加签");
                if ("0".equals(call.param("type"))) {
                    approvers.add(mine, step);
                } else {
                    approvers.add(mine + 1, step);
                    decide(approvers.get(mine), AGREED, null);
                }
                sync(s, r);
                return Envelope.v4("已添加" + approver.get("name") + "为审批人");
            }));
        }
    }

    private static Object withUser(Call call, UserHandler handler) throws Exception {
        Map<String, Object> user = call.user();
        return user == null ? Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE) : handler.handle(user);
    }

    /** Files a request from its form fields; answers the approval's id. */
    private static Object apply(StubServer s, String kind, Map<String, Object> user, JsonObject form, List<String> attachments) {
        if (form == null) return Envelope.error(INVALID, "申请内容不能为空");
        List<Map<String, Object>> approvers = new ArrayList<>();
        if (form.has("approvers")) {
            for (JsonElement e : form.getAsJsonArray("approvers")) {
                Map<String, Object> approver = user(s, e.getAsJsonObject().get("userId").getAsString());
                if (approver == null) return Envelope.error(INVALID, "审批人不存在");
                if (str(approver.get("id")).equals(str(user.get("id")))) return Envelope.error(INVALID, "自己不能审批自己");
                approvers.add(step(approver));
            }
        }
        if (approvers.isEmpty()) return Envelope.error(INVALID, "请选择审批人");
        Map<String, Object> r = new LinkedHashMap<>();
        int id = (int) s.store().nextId();
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        r.put("id", id);
        r.put("kind", kind);
        r.put("serialNo", kind.substring(0, 2).toUpperCase() + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
        r.put("applicantId", user.get("id"));
        r.put("submitTime", now);
        r.put("approvers", approvers);
        r.put("attachments", attachments);
        for (Map.Entry<String, JsonElement> f : form.entrySet()) {
            if (!"approvers".equals(f.getKey())) r.put(f.getKey(), new Gson().fromJson(f.getValue(), Object.class));
        }
        switch (kind) {
            case "Leave":
                r.put("duration", dbl(r.get("duration")));
                r.put("leaveTypeName", enumName(s.store().table("leave_types"), "leaveType", "leaveName", r.get("leaveType")));
                break;
            case "Trip":
                r.put("bussinessTripTypeName", enumName(enums(s, "BussinessTripType"), "id", "name", r.get("bussinessTripType")));
                r.put("routeTypeName", enumName(enums(s, "BussinessTripRouteType"), "id", "name", r.get("routeType")));
                List<String> vehicles = new ArrayList<>();
                for (Object v : list(r.get("vehicles"))) vehicles.add(enumName(enums(s, "BussinessTripVehicleType"), "id", "name", v));
                r.put("vehicleTypeName", String.join(",", vehicles));
                List<String> names = new ArrayList<>();
                for (Object e : list(r.get("entourages"))) {
                    Map<String, Object> u = user(s, str(e));
                    if (u != null) names.add(str(u.get("name")));
                }
                r.put("entourageNames", String.join(",", names));
                break;
            case "OverWork":
                r.put("startTime", r.get("startDate"));
                r.put("endTime", r.get("endDate"));
                break;
            default:
                if (dbl(r.get("credit")) <= 0) return Envelope.error(INVALID, "请输入申请额度");
        }
        String[] k = kind(kind);
        Map<String, Object> form2 = new LinkedHashMap<>();
        form2.put("id", s.store().nextId());
        form2.put("formType", Integer.parseInt(k[1]));
        form2.put("dataId", id);
        form2.put("code", r.get("serialNo"));
        form2.put("formTitle", user.get("name") + "的" + k[2] + "申请");
        form2.put("formTypeDesc", k[2]);
        form2.put("createTime", now);
        form2.put("headImgUrl", user.get("headImgUrl"));
        form2.put("applicantId", user.get("id"));
        r.put("formId", form2.get("id"));
        s.store().table("b_requests").add(r);
        s.store().table("approval_forms").add(form2);
        sync(s, r);
        return Envelope.v4(str(id));
    }

    /** A multipart request: its fields in the "data" part (JSON), its pictures in the file parts. */
    private static Object applyWithFiles(StubServer s, String kind, Map<String, Object> user, Call call) throws Exception {
        byte[] data = call.files().get("data");
        String json = data != null ? new String(data, "UTF-8") : call.param("data");
        return apply(s, kind, user, json == null ? null : new Gson().fromJson(json, JsonObject.class), store(s, call));
    }

    /** Keeps the uploaded pictures and answers their addresses. */
    private static List<String> store(StubServer s, Call call) {
        List<String> urls = new ArrayList<>();
        for (Map.Entry<String, byte[]> f : call.files().entrySet()) {
            if ("data".equals(f.getKey())) continue;
            Map<String, Object> file = new LinkedHashMap<>();
            file.put("id", s.store().nextId());
            file.put("name", f.getKey());
            file.put("size", f.getValue().length);
            s.store().table("b_files").add(file);
            urls.add(BaseRoutes.keep(s, "files/" + file.get("id"), f.getValue()));
        }
        return urls;
    }

    /** The applicant cancels; the current approver agrees or rejects. */
    private static Object act(StubServer s, String kind, String id, Map<String, Object> user, String action, String comment) {
        Map<String, Object> r = find(s, id);
        if (r == null || !kind.equals(r.get("kind"))) return Envelope.error(INVALID, "申请不存在");
        if (num(r.get("status")) != PENDING) return Envelope.error(INVALID, "该申请已" + r.get("statusName"));
        if ("cancel".equals(action)) {
            if (!str(user.get("id")).equals(str(r.get("applicantId")))) return Envelope.error(INVALID, "只能撤销自己的申请");
            r.put("cancelled", true);
            sync(s, r);
            return Envelope.v4("撤销成功");
        }
        int mine = current(r, user);
        if (mine < 0) return Envelope.error(INVALID, "当前不是您审批");
        decide(approvers(r).get(mine), "agree".equals(action) ? AGREED : REFUSED, comment);
        sync(s, r);
        if ("Trip".equals(kind) && num(r.get("status")) == AGREED) {
            Map<String, Object> message = new LinkedHashMap<>();
            message.put("userId", r.get("applicantId"));
            message.put("requestId", r.get("id"));
            message.put("abtCode", r.get("serialNo"));
            message.put("crTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            message.put("crUserName", user.get("name"));
            message.put("content", "您" + r.get("startTime") + "的出差申请（" + r.get("routeSummary") + "）已通过");
            message.put("isRead", false);
            s.store().table("trip_messages").add(message);
        }
        return Envelope.v4("agree".equals(action) ? "审批成功" : "驳回成功");
    }

    /** Works out a request's status from its approvers and writes it into its approval form too. */
    private static void sync(StubServer s, Map<String, Object> r) {
        int status = PENDING;
        List<String> ids = new ArrayList<>();
        boolean all = true;
        for (Map<String, Object> a : approvers(r)) {
            int st = num(a.get("status"));
            if (st == REFUSED) status = REFUSED;
            if (st != AGREED) all = false;
            ids.add(str(a.get("approverUserId")));
        }
        if (Boolean.TRUE.equals(r.get("cancelled"))) status = CANCELLED;
        else if (status != REFUSED && all) status = AGREED;
        String name = status == PENDING ? "审批中" : status == AGREED ? "已同意" : status == REFUSED ? "已驳回" : "已撤销";
        r.put("status", status);
        r.put("statusName", name);
        for (Map<String, Object> f : s.store().table("approval_forms")) {
            if (str(f.get("id")).equals(str(r.get("formId")))) {
                f.put("status", status);
                f.put("state", status);
                f.put("documentDesc", name);
                f.put("approverIds", String.join(",", ids));
            }
        }
    }

    /** The detail as the kind's bean reads it. */
    private static Map<String, Object> detail(StubServer s, Map<String, Object> r, Map<String, Object> viewer) {
        Map<String, Object> applicant = user(s, str(r.get("applicantId")));
        boolean self = str(viewer.get("id")).equals(str(r.get("applicantId")));
        boolean canCancel = self && num(r.get("status")) == PENDING;
        Map<String, Object> d = new LinkedHashMap<>();
        if ("OverWork".equals(r.get("kind"))) {
            d.put("awoId", r.get("id"));
            d.put("awoCodenum", r.get("serialNo"));
            d.put("awoContent", r.get("reason"));
            d.put("awoStarttime", r.get("startDate"));
            d.put("awoEndtime", r.get("endDate"));
            d.put("awoTime", dbl(r.get("times")));
            d.put("totalTimes", dbl(r.get("times")));
            d.put("canCancel", canCancel ? 1 : 0);
            d.put("createtime", r.get("submitTime"));
            d.put("ediName", applicant.get("departmentName"));
            d.put("eeiId", applicant.get("id"));
            d.put("eeiName", applicant.get("name"));
            d.put("applyerImgPath", applicant.get("headImgUrl"));
            d.put("stateDescribe", r.get("statusName"));
            d.put("hadUploadPicture", list(r.get("attachments")).isEmpty() ? 0 : 1);
            List<Map<String, Object>> auditors = new ArrayList<>();
            for (Map<String, Object> a : approvers(r)) {
                Map<String, Object> x = new LinkedHashMap<>();
                x.put("auditingUserid", a.get("approverUserId"));
                x.put("auditingName", a.get("approverName"));
                x.put("auditingState", a.get("status"));
                x.put("auditingStateDesc", a.get("statusName"));
                x.put("auditingTime", a.get("approvalTime"));
                x.put("auditingContent", a.get("comment"));
                x.put("auditorImgPath", a.get("headPhoto"));
                x.put("whetherApprover", str(viewer.get("id")).equals(str(a.get("approverUserId"))) ? 1 : 0);
                x.put("addAuditorDesc", a.get("addAuditorDesc"));
                auditors.add(x);
            }
            d.put("auditorList", auditors);
            List<Map<String, Object>> images = new ArrayList<>();
            for (Object url : list(r.get("attachments"))) {
                Map<String, Object> image = new LinkedHashMap<>();
                image.put("id", images.size() + 1);
                image.put("imgPath", url);
                images.add(image);
            }
            d.put("imgList", images);
            return d;
        }
        d.putAll(r);
        d.remove("approvers");
        d.put("isSelf", self);
        d.put("canCancel", canCancel);
        d.put("userId", applicant.get("id"));
        d.put("eeiId", applicant.get("id"));
        d.put("aliId", r.get("id"));
        d.put("employeeName", applicant.get("name"));
        d.put("employeeCode", applicant.get("employeeCode"));
        d.put("employeeDepartmentName", applicant.get("departmentName"));
        d.put("departmentName", applicant.get("departmentName"));
        d.put("ebiName", applicant.get("departmentName"));
        d.put("employeeCompanyName", applicant.get("companyName"));
        d.put("employeePhone", applicant.get("mobilePhone"));
        d.put("empMobilephone", applicant.get("mobilePhone"));
        d.put("employeeIdCard", applicant.get("idCard"));
        d.put("headPhoto", applicant.get("headImgUrl"));
        d.put("monthDeductPerformance", dbl(r.get("duration")) * deductPerDay(s));
        d.put("deductPerformance", dbl(r.get("duration")) * deductPerDay(s));
        d.put("hadUploadPicture", list(r.get("attachments")).isEmpty() ? 0 : 1);
        List<Map<String, Object>> records = new ArrayList<>();
        for (Map<String, Object> a : approvers(r)) {
            Map<String, Object> x = new LinkedHashMap<>(a);
            x.put("isSelf", str(viewer.get("id")).equals(str(a.get("approverUserId"))));
            records.add(x);
        }
        d.put("approvalRecords", records);
        return d;
    }

    private static Map<String, Object> step(Map<String, Object> approver) {
        Map<String, Object> step = new LinkedHashMap<>();
        step.put("approverUserId", approver.get("id"));
        step.put("approverName", approver.get("name"));
        step.put("headPhoto", approver.get("headImgUrl"));
        step.put("auditingPost", approver.get("postName"));
        step.put("auditingEdiname", approver.get("departmentName"));
        step.put("status", 0);
        step.put("statusName", "待审批");
        step.put("isApproval", false);
        return step;
    }

    private static void decide(Map<String, Object> step, int status, String comment) {
        step.put("status", status);
        step.put("statusName", status == AGREED ? "已同意" : "已驳回");
        step.put("isApproval", true);
        step.put("comment", comment);
        step.put("approvalTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
    }

    /** The index of the user's step when it is the user's turn, else -1. */
    private static int current(Map<String, Object> r, Map<String, Object> user) {
        List<Map<String, Object>> approvers = approvers(r);
        for (int i = 0; i < approvers.size(); i++) {
            if (num(approvers.get(i).get("status")) == 0) {
                return str(user.get("id")).equals(str(approvers.get(i).get("approverUserId"))) ? i : -1;
            }
        }
        return -1;
    }

    private static boolean contains(List<Map<String, Object>> approvers, Map<String, Object> user) {
        for (Map<String, Object> a : approvers) {
            if (str(a.get("approverUserId")).equals(str(user.get("id")))) return true;
        }
        return false;
    }

    /** A warning when the user already has a leave or trip request in the period; "" when none. */
    private static String overlap(StubServer s, Map<String, Object> user, String start, String end) {
        if (start == null || end == null || start.compareTo(end) >= 0) return "开始时间须早于结束时间，是否继续提交？";
        for (Map<String, Object> r : s.store().table("b_requests")) {
            int st = num(r.get("status"));
            if (str(user.get("id")).equals(str(r.get("applicantId"))) && (st == PENDING || st == AGREED)
                    && r.get("startTime") != null && str(r.get("startTime")).compareTo(end) < 0 && str(r.get("endTime")).compareTo(start) > 0) {
                return "该时间段已有" + kind(str(r.get("kind")))[2] + "申请，是否继续提交？";
            }
        }
        return "";
    }

    private static List<Map<String, Object>> requestsOf(StubServer s, String kind, Map<String, Object> user) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> r : s.store().table("b_requests")) {
            if (kind.equals(r.get("kind")) && str(user.get("id")).equals(str(r.get("applicantId")))) mine.add(r);
        }
        return mine;
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> rows, int index, int size) {
        if (size <= 0) return rows;
        int from = Math.max(0, (Math.max(index, 1) - 1) * size);
        return from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + size));
    }

    private static Map<String, Object> find(StubServer s, String id) {
        for (Map<String, Object> r : s.store().table("b_requests")) {
            if (str(r.get("id")).equals(id)) return r;
        }
        return null;
    }

    static Map<String, Object> user(StubServer s, String id) {
        for (Map<String, Object> u : s.store().table("users")) {
            if (str(u.get("id")).equals(id == null ? null : id.trim())) return u;
        }
        return null;
    }

    private static List<Map<String, Object>> enums(StubServer s, String type) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> e : s.store().table("approval_enums")) {
            if (type.equals(e.get("enumType"))) found.add(e);
        }
        return found;
    }

    private static String enumName(List<Map<String, Object>> entries, String idKey, String nameKey, Object id) {
        for (Map<String, Object> e : entries) {
            if (str(e.get(idKey)).equals(str(id))) return str(e.get(nameKey));
        }
        return "";
    }

    private static double deductPerDay(StubServer s) {
        List<Map<String, Object>> rules = s.store().table("leave_rules");
        return rules.isEmpty() ? 0 : dbl(rules.get(0).get("deductPerDay"));
    }

    private static String[] kind(String kind) {
        for (String[] k : KINDS) if (k[0].equals(kind)) return k;
        throw new IllegalArgumentException(kind);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> approvers(Map<String, Object> r) {
        return (List<Map<String, Object>>) r.get("approvers");
    }

    private static List<?> list(Object value) {
        return value instanceof List ? (List<?>) value : new ArrayList<>();
    }

    private static String str(Object value) {
        if (value instanceof Double && (Double) value == Math.floor((Double) value)) return String.valueOf(((Double) value).longValue());
        return value == null ? "" : String.valueOf(value);
    }

    private static int num(Object value) {
        try {
            return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(str(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double dbl(Object value) {
        try {
            return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(str(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
