// Stand-in for the company server: the endpoints of the approval flows (the approval tab's menu, the
// requests addressed to the user and those the user sent, the filter enumerations, administrative
// approvals with their detail, agree and disagree, and staff secondment requests). See server.StubServer.
package server.routes;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import server.Call;
import server.Envelope;
import server.StubServer;

public class ApprovalRoutes {

    static final int NOT_LOGGED_IN = 401;
    static final int PENDING = 10;
    static final int AGREED = 20;
    static final int REFUSED = 30;
    static final int CANCELLED = 40;

    public static void register(final StubServer s) {
        // the entries of one app menu (the approval tab asks for the "Approve" menu's)
        s.on("api/v4/AppManage/AppMenu/GetMenuItems", call -> {
            if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, "登录已过期，请重新登录");
            String menuId = call.param("menuId");
            if (menuId == null || menuId.isEmpty()) return Envelope.error(400, "缺少菜单编号");
            String code = menuId;
            for (Map<String, Object> menu : rows(s, "app_menus")) {
                if (menuId.equals(str(menu.get("id")))) code = str(menu.get("uniqueCode"));
            }
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> item : rows(s, "app_menu_items")) {
                if (code.equals(str(item.get("parentCode")))) items.add(item);
            }
            return Envelope.v4(items);
        });

        // the values of one enumeration, or of several at once (each under its name)
        s.on("api/v4/Approval/Enum/GetEnumList", call -> {
            if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, "登录已过期，请重新登录");
            return Envelope.v4(enumValues(s, call.param("enumType")));
        });
        s.on("api/v4/Approval/Enum/GetEnums", call -> {
            if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, "登录已过期，请重新登录");
            Map<String, Object> enums = new LinkedHashMap<>();
            for (String type : call.values("enumTypes")) enums.put(type, enumValues(s, type));
            return Envelope.v4(enums);
        });

        // requests the user sent; formType 0 = every type (pages from 1)
        s.on("api/v4/Approval/FromMe/GetList", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, "登录已过期，请重新登录");
            int formType = num(call.param("formType"), 0);
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> form : rows(s, "approval_forms")) {
                if (id(user).equals(str(form.get("applicantId"))) && (formType == 0 || formType == num(form.get("formType"), 0))) {
                    found.add(form);
                }
            }
            return Envelope.v4(page(found, num(call.param("pageIndex"), 1) - 1, num(call.param("pageSize"), 20)));
        });

        // requests waiting for the user's decision (status 1), of one form type or all (0); pages from 1
        s.on("api/v4/Approval/ToMe/GetList", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, "登录已过期，请重新登录");
            int formType = num(call.param("formType"), 0);
            boolean pending = num(call.param("status"), 1) == 1;
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> form : addressedTo(s, user)) {
                if ((num(form.get("status"), 0) == PENDING) == pending
                        && (formType == 0 || formType == num(form.get("formType"), 0))) {
                    found.add(form);
                }
            }
            return Envelope.v4(page(found, num(call.param("pageIndex"), 1) - 1, num(call.param("pageSize"), 20)));
        });

        // requests the user has decided, by form type (0 = all) and status (empty = all); pages from 1
        s.on("api/v4/Approval/Done/GetList", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, "登录已过期，请重新登录");
            int formType = num(call.param("formType"), 0);
            int status = num(call.param("status"), 0);
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> form : addressedTo(s, user)) {
                int st = num(form.get("status"), 0);
                if (st != PENDING && (formType == 0 || formType == num(form.get("formType"), 0))
                        && (status <= 0 || status == st)) {
                    found.add(form);
                }
            }
            return Envelope.v4(page(found, num(call.param("pageIndex"), 1) - 1, num(call.param("pageSize"), 20)));
        });

        // search among the requests addressed to the user: isCheck "0" pending, else decided; pages from 0
        s.on("api/v4/Approval/ToMe/Search", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, "登录已过期，请重新登录");
            String key = call.param("keyWord") == null ? "" : call.param("keyWord").trim();
            if (key.isEmpty()) return Envelope.error(400, "请输入搜索内容");
            boolean pending = "0".equals(call.param("isCheck"));
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> form : addressedTo(s, user)) {
                if ((num(form.get("status"), 0) == PENDING) == pending
                        && (str(form.get("formTitle")).contains(key) || str(form.get("formTypeDesc")).contains(key))) {
                    found.add(form);
                }
            }
            return Envelope.v4(page(found, num(call.param("pageIndex"), 0), 20));
        });

        // administrative approvals, filtered (vehicle types apply to trips only); pages from 0
        s.on("api/v4/AdminApproval/GetList", call -> {
            if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, "登录已过期，请重新登录");
            String type = call.param("applyType");
            String status = call.param("status");
            String start = call.param("startDate");
            String end = call.param("endDate");
            List<String> companies = split(call.param("companyIds"));
            List<String> vehicles = call.values("vehicleTypes");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> a : rows(s, "admin_applies")) {
                String day = str(a.get("submitTime")).length() >= 10 ? str(a.get("submitTime")).substring(0, 10) : "";
                if (!blank(type) && !type.equals(str(a.get("type")))) continue;
                if (!blank(status) && !status.equals(str(a.get("status")))) continue;
                if (!blank(start) && day.compareTo(start) < 0) continue;
                if (!blank(end) && day.compareTo(end) > 0) continue;
                if (!companies.isEmpty() && !companies.contains(str(a.get("companyId")))) continue;
                // the vehicle is a trip's: the filter screen always sends one, whatever the type
                if (!vehicles.isEmpty() && num(a.get("type"), 0) == 3 && !vehicles.contains(str(a.get("vehicleType")))) continue;
                found.add(a);
            }
            return Envelope.v4(pageItems(found, num(call.param("pageIndex"), 0), num(call.param("pageSize"), 20)));
        });
        s.on("api/v4/AdminApproval/Search", call -> {
            if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, "登录已过期，请重新登录");
            String key = call.param("keyWord") == null ? "" : call.param("keyWord").trim();
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> a : rows(s, "admin_applies")) {
                if (str(a.get("employeeName")).contains(key) || str(a.get("employeeCode")).contains(key)) found.add(a);
            }
            return Envelope.v4(pageItems(found, num(call.param("pageIndex"), 0), num(call.param("pageSize"), 20)));
        });
        s.on("api/v4/AdminApproval/GetCompanies", call -> {
            if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, "登录已过期，请重新登录");
            return Envelope.v4(rows(s, "admin_companies"));
        });
        s.on("api/v4/AdminApproval/GetTripDetail", call -> adminDetail(s, call, 3));
        s.on("api/v4/AdminApproval/GetPunchCardDetail", call -> adminDetail(s, call, 1));
        s.on("api/v4/AdminApproval/GetLeaveDetail", call -> adminDetail(s, call, 2));
        s.on("api/v4/AdminApproval/Approve/*", call -> adminDecide(s, call, AGREED, "已同意"));
        s.on("api/v4/AdminApproval/Reject/*", call -> adminDecide(s, call, REFUSED, "已驳回"));

        // staff secondment: dictionaries, apply, detail and the actions on a request
        s.on("api/v4/StaffSend/GetDictionary", call -> {
            if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, "登录已过期，请重新登录");
            String kind = call.param("dicType");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> d : rows(s, "staff_dictionary")) {
                if (!str(d.get("kind")).equals(kind)) continue;
                if (!"CP".equals(kind) && !str(d.get("companyId")).equals(str(call.param("companyId")))) continue;
                if (("DP".equals(kind) || "PT".equals(kind)) && !blank(call.param("centerId"))
                        && !str(d.get("centerId")).equals(call.param("centerId"))) continue;
                if ("PT".equals(kind) && !blank(call.param("departmentId"))
                        && !str(d.get("departmentId")).equals(call.param("departmentId"))) continue;
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("dicType", d.get("id"));
                entry.put("dicName", d.get("name"));
                found.add(entry);
            }
            return Envelope.v4(found);
        });
        s.on("api/v4/StaffSend/Apply", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, "登录已过期，请重新登录");
            for (String[] need : new String[][]{{"sendCompId", "请选择借出公司"}, {"receCompId", "请选择借入公司"},
                    {"sendBeginDate", "请选择借调日期"}, {"sendEndDate", "请选择借调日期"}, {"reason", "请填写借调原因"}}) {
                if (blank(call.param(need[0]))) return Envelope.error(400, need[1]);
            }
            if (call.param("sendEndDate").compareTo(call.param("sendBeginDate")) < 0) {
                return Envelope.error(400, "结束日期不能早于开始日期");
            }
            List<Map<String, Object>> auditors = new ArrayList<>();
            for (String auditorId : jsonIds(call.param("auditorId"))) auditors.add(auditor(s, auditorId));
            if (auditors.isEmpty()) return Envelope.error(400, "请添加审批人");
            long id = s.store().nextId();
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("aaeId", id);
            r.put("aaeCodenum", "JD" + id);
            r.put("applicantId", id(user));
            r.put("eeiId", num(user.get("id"), 0));
            r.put("eeiName", user.get("name"));
            r.put("applyerImgPath", user.get("headImgUrl"));
            r.put("createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
            r.put("aaeSendcompanyid", num(call.param("sendCompId"), 0));
            r.put("aaeSendcompany", dicName(s, call.param("sendCompId")));
            r.put("aaeCenternameid", num(call.param("bussCenterId"), 0));
            r.put("aaeCentername", dicName(s, call.param("bussCenterId")));
            r.put("aaeDeptid", call.param("oldDeptId"));
            r.put("aaeDeptname", dicName(s, call.param("oldDeptId")));
            r.put("aaePostid", num(call.param("oldPostId"), 0));
            r.put("aaePost", dicName(s, call.param("oldPostId")));
            r.put("aaeRececompanyid", num(call.param("receCompId"), 0));
            r.put("aaeRececompany", dicName(s, call.param("receCompId")));
            r.put("aaeNowcenternameid", num(call.param("nowBussCenterId"), 0));
            r.put("aaeNowcentername", dicName(s, call.param("nowBussCenterId")));
            r.put("aaeNewdeptid", num(call.param("nowDeptId"), 0));
            r.put("aaeNewdeptname", dicName(s, call.param("nowDeptId")));
            r.put("aaeNewpostid", num(call.param("nowPostId"), 0));
            r.put("aaeNewpost", dicName(s, call.param("nowPostId")));
            r.put("aaeStarttime", call.param("sendBeginDate"));
            r.put("aaeEndtime", call.param("sendEndDate"));
            r.put("aaeDays", call.param("days"));
            r.put("aaeContent", call.param("reason"));
            r.put("aaeSpeccontent", call.param("speContent"));
            List<Map<String, Object>> imgs = new ArrayList<>();
            for (String name : call.files().keySet()) {
                Map<String, Object> img = new LinkedHashMap<>();
                img.put("id", s.store().nextId());
                img.put("imgPath", "upload/staffsend/" + id + "/" + name);
                imgs.add(img);
            }
            r.put("imgList", imgs);
            r.put("hadUploadPicture", imgs.isEmpty() ? 0 : 1);
            r.put("auditorList", auditors);
            setState(r, PENDING, "待审批");
            s.store().table("staff_sends").add(r);
            return Envelope.v4(String.valueOf(id));
        });
        s.on("api/v4/StaffSend/GetDetail", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, "登录已过期，请重新登录");
            Map<String, Object> r = staffSend(s, call.param("id"));
            if (r == null) return Envelope.error(404, "申请不存在");
            Map<String, Object> view = new LinkedHashMap<>(r);
            view.put("canCancel", id(user).equals(str(r.get("applicantId"))) && num(r.get("state"), 0) == PENDING ? 1 : 0);
            return Envelope.v4(view);
        });
        s.on("api/v4/StaffSend/Cancel", call -> staffAction(s, call, true, CANCELLED, "已撤销", "撤销成功"));
        s.on("api/v4/StaffSend/Agree", call -> staffAction(s, call, false, AGREED, "已同意", "审批成功"));
        s.on("api/v4/StaffSend/Disagree", call -> staffAction(s, call, false, REFUSED, "已驳回", "驳回成功"));
        s.on("api/v4/StaffSend/AddApprover", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, "登录已过期，请重新登录");
            Map<String, Object> r = staffSend(s, call.param("id"));
            if (r == null) return Envelope.error(404, "申请不存在");
            if (num(r.get("state"), 0) != PENDING) return Envelope.error(400, "该申请已处理");
            if (blank(call.param("eeiId"))) return Envelope.error(400, "请选择审批人");
            for (Map<String, Object> a : auditors(r)) {
                if (str(a.get("auditingUserid")).equals(call.param("eeiId"))) return Envelope.error(400, "不能重复选择审批人");
            }
            Map<String, Object> added = auditor(s, call.param("eeiId"));
            added.put("addAuditorDesc", "1".equals(call.param("approvalType")) ? "后加签" : "前加签");
            auditors(r).add(added);
            return Envelope.v4("添加成功");
        });
    }

    // ---- approvals to and from the user

    /** The requests whose approvers include the user. */
    private static List<Map<String, Object>> addressedTo(StubServer s, Map<String, Object> user) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> form : rows(s, "approval_forms")) {
            if (split(str(form.get("approverIds"))).contains(id(user))) found.add(form);
        }
        return found;
    }

    private static List<Map<String, Object>> enumValues(StubServer s, String type) {
        List<Map<String, Object>> values = new ArrayList<>();
        for (Map<String, Object> e : rows(s, "approval_enums")) {
            if (str(e.get("enumType")).equals(type)) {
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("id", e.get("id"));
                v.put("name", e.get("name"));
                values.add(v);
            }
        }
        return values;
    }

    // ---- administrative approvals

    private static Object adminDetail(StubServer s, Call call, int type) {
        if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, "登录已过期，请重新登录");
        Map<String, Object> a = adminApply(s, call.param("id"));
        if (a == null || num(a.get("type"), 0) != type) return Envelope.error(404, "申请不存在");
        return Envelope.v4(a.get("detail"));
    }

    /** Agree or disagree: only a pending request, by its id at the end of the path; the decision, with the body's comment and its time, is kept on the user's own approval record too. */
    @SuppressWarnings("unchecked")
    private static Object adminDecide(StubServer s, Call call, int status, String statusName) {
        Map<String, Object> user = call.user();
        if (user == null) return Envelope.error(NOT_LOGGED_IN, "登录已过期，请重新登录");
        String path = call.path();
        Map<String, Object> a = adminApply(s, path.substring(path.lastIndexOf('/') + 1));
        if (a == null) return Envelope.error(404, "申请不存在");
        synchronized (a) {
            if (num(a.get("status"), 0) != PENDING) return Envelope.error(400, "该申请已审批");
            a.put("status", status);
            a.put("statusName", statusName);
            a.put("comment", call.param("comment"));
            a.put("approverName", user.get("name"));
            Object detail = a.get("detail");
            if (detail instanceof Map) {
                ((Map<String, Object>) detail).put("status", status);
                ((Map<String, Object>) detail).put("statusName", statusName);
                ((Map<String, Object>) detail).put("stateDescribe", statusName);
                for (Map<String, Object> r : (List<Map<String, Object>>) ((Map<String, Object>) detail).get("approvalRecords")) {
                    if (!id(user).equals(str(r.get("approverUserId")))) continue;
                    r.put("status", status == AGREED ? 20 : -20);
                    r.put("statusName", statusName);
                    r.put("comment", call.param("comment"));
                    r.put("approvalTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
                }
            }
        }
        return Envelope.v4(statusName);
    }

    private static Map<String, Object> adminApply(StubServer s, String id) {
        for (Map<String, Object> a : rows(s, "admin_applies")) {
            if (str(a.get("id")).equals(id)) return a;
        }
        return null;
    }

    // ---- staff secondment

    private static Object staffAction(StubServer s, Call call, boolean byApplicant, int state, String desc, String message) {
        Map<String, Object> user = call.user();
        if (user == null) return Envelope.error(NOT_LOGGED_IN, "登录已过期，请重新登录");
        Map<String, Object> r = staffSend(s, call.param("id"));
        if (r == null) return Envelope.error(404, "申请不存在");
        synchronized (r) {
            if (num(r.get("state"), 0) != PENDING) return Envelope.error(400, "该申请已处理");
            if (byApplicant && !id(user).equals(str(r.get("applicantId")))) return Envelope.error(403, "只能撤销自己的申请");
            Map<String, Object> mine = null;
            for (Map<String, Object> a : auditors(r)) {
                if (id(user).equals(str(a.get("auditingUserid")))) mine = a;
            }
            if (!byApplicant && mine == null) return Envelope.error(403, "您不是该申请的审批人");
            if (mine != null && !byApplicant) {
                mine.put("auditingState", state == AGREED ? 20 : -20);
                mine.put("auditingStateDesc", desc);
                mine.put("auditingContent", call.param("comment"));
                mine.put("auditingTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
            }
            setState(r, state, desc);
        }
        return Envelope.v4(message);
    }

    private static void setState(Map<String, Object> r, int state, String desc) {
        r.put("state", state);
        r.put("stateDescribe", desc);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> auditors(Map<String, Object> r) {
        return (List<Map<String, Object>>) r.get("auditorList");
    }

    private static Map<String, Object> auditor(StubServer s, String userId) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("auditingUserid", num(userId, 0));
        for (Map<String, Object> u : rows(s, "users")) {
            if (str(u.get("id")).equals(userId)) {
                a.put("auditingName", u.get("name"));
                a.put("auditorImgPath", u.get("headImgUrl"));
            }
        }
        a.put("whetherApprover", 1);
        a.put("auditingState", 2);
        a.put("auditingStateDesc", "待审批");
        return a;
    }

    private static Map<String, Object> staffSend(StubServer s, String id) {
        for (Map<String, Object> r : rows(s, "staff_sends")) {
            if (str(r.get("aaeId")).equals(id)) return r;
        }
        return null;
    }

    private static String dicName(StubServer s, String id) {
        for (Map<String, Object> d : rows(s, "staff_dictionary")) {
            if (str(d.get("id")).equals(id)) return str(d.get("name"));
        }
        return "";
    }

    /** The ids in the contacts JSON the form sends: [{"eeiId":..}] or plain ids. */
    private static List<String> jsonIds(String json) {
        List<String> ids = new ArrayList<>();
        if (blank(json)) return ids;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"?(?:eeiId|EeiId|id|userId)\"?\\s*:\\s*\"?(\\d+)").matcher(json);
        while (m.find()) ids.add(m.group(1));
        if (ids.isEmpty()) {
            for (String part : json.replaceAll("[\\[\\]\"\\s]", "").split(",")) if (!part.isEmpty()) ids.add(part);
        }
        return ids;
    }

    // ---- helpers

    private static List<Map<String, Object>> rows(StubServer s, String table) {
        synchronized (s.store().table(table)) {
            return new ArrayList<>(s.store().table(table));
        }
    }

    /** One page (index from 0) of rows as {"total": n, "items": [...]}. */
    private static Map<String, Object> page(List<Map<String, Object>> all, int index, int size) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("total", all.size());
        p.put("items", pageItems(all, index, size));
        return p;
    }

    private static List<Map<String, Object>> pageItems(List<Map<String, Object>> all, int index, int size) {
        int from = Math.max(0, index) * Math.max(1, size);
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + Math.max(1, size))));
    }

    private static String id(Map<String, Object> user) {
        return str(user.get("id"));
    }

    private static String str(Object o) {
        if (o == null) return "";
        if (o instanceof Double && ((Double) o) == Math.rint((Double) o)) return String.valueOf(((Double) o).longValue());
        return String.valueOf(o);
    }

    private static int num(Object o, int otherwise) {
        try {
            return o == null || str(o).isEmpty() ? otherwise : Integer.parseInt(str(o));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static boolean blank(String v) {
        return v == null || v.isEmpty() || "-1".equals(v);
    }

    private static List<String> split(String csv) {
        List<String> out = new ArrayList<>();
        if (csv == null) return out;
        for (String p : Arrays.asList(csv.split(","))) if (!p.trim().isEmpty()) out.add(p.trim());
        return out;
    }
}
