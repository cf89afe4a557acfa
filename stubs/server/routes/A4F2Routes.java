// Stand-in for the company server: the endpoints of A4 requests with their files and their
// approvers' decisions, F2 reimbursement forms, uploaded pictures. An A4 request also stands in
// ApprovalRoutes' "approval_forms" table. See server.StubServer.
package server.routes;

import com.google.gson.Gson;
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

public class A4F2Routes {
    static final int NOT_LOGGED_IN = 401;
    static final int INVALID = 400;
    static final String NOT_LOGGED_IN_MESSAGE = "登录已过期，请重新登录";
    static final int PENDING = 10, AGREED = 20, REFUSED = 30, CANCELLED = 40;
    // an A4 approver's AuditState, as the app's A4 detail reads it
    static final int AUDIT_REFUSED = 0, AUDIT_AGREED = 1, AUDIT_PENDING = 2;

    public static void register(StubServer s) {
        s.on("api/v4/A4/UploadFiles", call -> {
            if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            List<Map<String, Object>> annexes = annexes(s, call);
            return Envelope.v4List(annexes, annexes.size());
        });

        s.on("api/v4/A4/Apply", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            JsonObject body = call.json();
            if (body == null || text(body, "TheTitle").trim().isEmpty()) return Envelope.error(INVALID, "请示事项不能为空");
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
            List<Map<String, Object>> auditors = new ArrayList<>();
            List<String> approverIds = new ArrayList<>();
            if (body.has("AskForAuditorList")) {
                for (JsonElement e : body.getAsJsonArray("AskForAuditorList")) {
                    JsonObject a = e.getAsJsonObject();
                    Map<String, Object> approver = byCode(s, text(a, "AuditCode"));
                    if (approver == null) return Envelope.error(INVALID, "审批人不存在");
                    Map<String, Object> auditor = new LinkedHashMap<>();
                    auditor.put("Id", s.store().nextId());
                    auditor.put("AuditCode", approver.get("employeeCode"));
                    auditor.put("AuditName", approver.get("name"));
                    auditor.put("AuditHead", approver.get("headImgUrl"));
                    auditor.put("AuditEdiName", approver.get("departmentName"));
                    auditor.put("AuditPost", approver.get("postName"));
                    auditor.put("AuditStep", a.has("AuditStep") ? a.get("AuditStep").getAsInt() : 1);
                    auditor.put("StepName", a.has("AuditorType") && a.get("AuditorType").getAsInt() == 2 ? "会签" : "审批");
                    auditor.put("AuditState", AUDIT_PENDING);
                    auditor.put("StateName", "待审批");
                    // the approver's row is made with the request; its decision sets AuditTime
                    auditor.put("CreateTime", now);
                    auditors.add(auditor);
                    approverIds.add(String.valueOf(approver.get("id")));
                }
            }
            if (auditors.isEmpty()) return Envelope.error(INVALID, "请选择审核人员");
            int id = (int) s.store().nextId();
            Map<String, Object> a4 = new LinkedHashMap<>();
            a4.put("Id", id);
            a4.put("AliCode", "A4" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
            a4.put("applicantId", user.get("id"));
            a4.put("GradeCode", user.get("employeeCode"));
            a4.put("EeiName", user.get("name"));
            a4.put("EeiPost", user.get("postName"));
            a4.put("EbiName", user.get("companyName"));
            a4.put("EdiName", user.get("departmentName"));
            a4.put("ProposerHead", user.get("headImgUrl"));
            a4.put("TheTitle", text(body, "TheTitle"));
            a4.put("TheDes", text(body, "TheDes"));
            a4.put("ALiType", text(body, "ALiType"));
            a4.put("AnnexList", body.has("AnnexList") ? new Gson().fromJson(body.get("AnnexList"), List.class) : new ArrayList<>());
            a4.put("AuditorList", auditors);
            a4.put("AliState", PENDING);
            a4.put("AliStateDesc", "审批中");
            a4.put("CreateDate", now.substring(0, 10));
            a4.put("CreateTime", now);
            Map<String, Object> form = new LinkedHashMap<>();
            form.put("id", s.store().nextId());
            form.put("formType", 5);
            form.put("dataId", id);
            // the lists hand a row's code to the A4 detail as the request's id
            form.put("code", String.valueOf(id));
            form.put("formTitle", user.get("name") + "的A4申请");
            form.put("formTypeDesc", "A4申请");
            form.put("documentDesc", "审批中");
            form.put("createTime", now);
            form.put("headImgUrl", user.get("headImgUrl"));
            form.put("status", PENDING);
            form.put("state", PENDING);
            form.put("applicantId", user.get("id"));
            form.put("approverIds", String.join(",", approverIds));
            a4.put("formId", form.get("id"));
            s.store().table("d_a4").add(a4);
            s.store().table("approval_forms").add(form);
            return Envelope.v4(String.valueOf(id));
        });

        s.on("api/v4/A4/GetDetail", call -> {
            if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            Map<String, Object> a4 = a4(s, call);
            if (a4 == null) return Envelope.error(INVALID, "申请不存在");
            // A4Type 3 hides the 驳回 / 同意 bar, unless the viewer's step is the one waiting (the one decide() takes)
            if (num(a4.get("AliState")) == PENDING) {
                for (Map<String, Object> auditor : (List<Map<String, Object>>) a4.get("AuditorList")) {
                    if (num(auditor.get("AuditState")) != AUDIT_PENDING) continue;
                    if (String.valueOf(auditor.get("AuditCode")).equals(String.valueOf(call.user().get("employeeCode")))) return Envelope.v4(a4);
                    break;
                }
            }
            Map<String, Object> shown = new LinkedHashMap<>(a4);
            shown.put("A4Type", 3);
            return Envelope.v4(shown);
        });

        s.on("api/v4/A4/Agree", call -> decide(s, call, AGREED));

        // the applicant revokes a pending A4 request, or an F2 form (whose detail screen sends it here)
        s.on("api/v4/A4/Cancel", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            Map<String, Object> form = a4(s, call);
            if (form == null) form = f2(s, call);
            if (form == null) return Envelope.error(INVALID, "申请不存在");
            if (!String.valueOf(form.get("GradeCode")).equals(String.valueOf(user.get("employeeCode")))) {
                return Envelope.error(INVALID, "只能撤销本人的申请");
            }
            if (num(form.get("AliState")) != PENDING) return Envelope.error(INVALID, "该申请已审批，不能撤销");
            form.put("AliState", CANCELLED);
            form.put("AliStateDesc", "已撤销");
            for (Map<String, Object> f : s.store().table("approval_forms")) {
                if (String.valueOf(f.get("id")).equals(String.valueOf(form.get("formId")))) {
                    f.put("status", CANCELLED);
                    f.put("state", CANCELLED);
                    f.put("documentDesc", "已撤销");
                }
            }
            return Envelope.v4(true);
        });
        s.on("api/v4/A4/Reject", call -> decide(s, call, REFUSED));

        s.on("api/v4/F2/GetInitialInfo", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            Map<String, Object> info = new LinkedHashMap<>();
            int id = (int) s.store().nextId();
            info.put("Id", id);
            info.put("AliCode", "F2" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
            info.put("Name", user.get("name"));
            info.put("DepartmentName", user.get("departmentName"));
            info.put("CompanyName", user.get("companyName"));
            info.put("Currency", "人民币");
            info.put("ExchangeRate", 1);
            info.put("AccountName", user.get("name"));
            info.put("AccounNo", account(s, user, "accountNo"));
            info.put("AccountBank", account(s, user, "bank"));
            info.put("AliState", 0);
            return Envelope.v4(info);
        });

        s.on("api/v4/F2/GetWorkFlow", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            for (Map<String, Object> step : s.store().table("f2_workflow")) {
                if (String.valueOf(step.get("departmentName")).equals(String.valueOf(user.get("departmentName")))) {
                    return Envelope.v4(step);
                }
            }
            return Envelope.error(INVALID, "未配置审批流程");
        });

        s.on("api/v4/F2/UploadFiles", call -> {
            if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            List<Map<String, Object>> annexes = annexes(s, call);
            return Envelope.v4List(annexes, annexes.size());
        });

        s.on("api/v4/F2/Apply", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            JsonObject body = call.json();
            if (body == null || text(body, "Reason").trim().isEmpty()) return Envelope.error(INVALID, "行程摘要不能为空");
            JsonObject flow = body.has("workFlowOutPutDto") && body.get("workFlowOutPutDto").isJsonObject()
                    ? body.getAsJsonObject("workFlowOutPutDto") : null;
            Map<String, Object> approver = flow == null ? null : byCode(s, text(flow, "NextUserId"));
            if (approver == null) return Envelope.error(INVALID, "未配置审批流程");
            int id = (int) s.store().nextId();
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
            @SuppressWarnings("unchecked")
            Map<String, Object> f2 = new Gson().fromJson(body, LinkedHashMap.class);
            f2.remove("workFlowOutPutDto");
            // the RMB amount is kept whole, as the form's detail reads it (an int)
            f2.put("ResultMoney", Math.round(body.get("ResultMoney").getAsDouble()));
            f2.put("Id", id);
            f2.put("AliCode", "F2" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
            f2.put("GradeCode", user.get("employeeCode"));
            f2.put("Name", user.get("name"));
            f2.put("Post", user.get("postName"));
            f2.put("CompanyName", user.get("companyName"));
            f2.put("DepartmentName", user.get("departmentName"));
            f2.put("AliState", PENDING);
            f2.put("CreateDate", now.substring(0, 10));
            f2.put("CreateTime", now);
            Map<String, Object> step = new LinkedHashMap<>();
            step.put("Id", s.store().nextId());
            step.put("ProcInstId", id);
            step.put("ApplicationNO", f2.get("AliCode"));
            step.put("ApproverId", user.get("id"));
            step.put("ApproverName", user.get("name"));
            step.put("CurrentActivity", text(flow, "CurrentActivityName"));
            step.put("NextApproverId", approver.get("id"));
            step.put("NextApproverName", approver.get("name"));
            step.put("NextActivity", text(flow, "ActivityName"));
            step.put("CreateTime", now);
            List<Map<String, Object>> history = new ArrayList<>();
            history.add(step);
            f2.put("lwf_ProcessApproveHistory", history);
            s.store().table("f2_forms").add(f2);
            Map<String, Object> filed = new LinkedHashMap<>();
            filed.put("Id", id);
            filed.put("AliCode", f2.get("AliCode"));
            return Envelope.v4(filed);
        });

        s.on("api/v4/F2/GetDetail", call -> {
            if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            Map<String, Object> f2 = f2(s, call);
            return f2 == null ? Envelope.error(INVALID, "申请不存在") : Envelope.v4(f2);
        });

        s.on("api/v4/Attendance/UploadPictures", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            String comment = call.param("Comment");
            if (comment == null || comment.trim().isEmpty()) return Envelope.error(INVALID, "填写拍照内容");
            List<Map<String, Object>> pictures = annexes(s, call);
            if (pictures.isEmpty()) return Envelope.error(INVALID, "亲，请先上传图片再提交");
            Map<String, Object> upload = new LinkedHashMap<>();
            upload.put("id", s.store().nextId());
            upload.put("userId", user.get("id"));
            upload.put("comment", comment);
            upload.put("uploadTime", call.param("UploadTime"));
            upload.put("pictures", pictures);
            s.store().table("d_picture_uploads").add(upload);
            return Envelope.v4("上传成功");
        });
    }

    /** The current approver agrees or rejects, with a comment. */
    private static Object decide(StubServer s, Call call, int state) {
        Map<String, Object> user = call.user();
        if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
        Map<String, Object> a4 = a4(s, call);
        if (a4 == null) return decideF2(s, call, state);
        if (num(a4.get("AliState")) != PENDING) return Envelope.error(INVALID, "该申请已" + a4.get("AliStateDesc"));
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> auditors = (List<Map<String, Object>>) a4.get("AuditorList");
        for (Map<String, Object> auditor : auditors) {
            if (num(auditor.get("AuditState")) != AUDIT_PENDING) continue;
            if (!String.valueOf(auditor.get("AuditCode")).equals(String.valueOf(user.get("employeeCode")))) {
                return Envelope.error(INVALID, "当前不是您审批");
            }
            auditor.put("AuditState", state == AGREED ? AUDIT_AGREED : AUDIT_REFUSED);
            auditor.put("StateName", state == AGREED ? "已同意" : "已驳回");
            auditor.put("AuditContent", call.param("comment"));
            auditor.put("AuditTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            boolean done = true;
            for (Map<String, Object> a : auditors) done &= num(a.get("AuditState")) == AUDIT_AGREED;
            int aliState = state == REFUSED ? REFUSED : done ? AGREED : PENDING;
            a4.put("AliState", aliState);
            a4.put("AliStateDesc", aliState == PENDING ? "审批中" : aliState == AGREED ? "已同意" : "已驳回");
            for (Map<String, Object> f : s.store().table("approval_forms")) {
                if (String.valueOf(f.get("id")).equals(String.valueOf(a4.get("formId")))) {
                    f.put("status", aliState);
                    f.put("state", aliState);
                    f.put("documentDesc", a4.get("AliStateDesc"));
                }
            }
            return Envelope.v4(true);
        }
        return Envelope.error(INVALID, "当前不是您审批");
    }

    /** The F2 detail screen sends its decisions to the A4 endpoints: the next approver of the F2 form decides it. */
    private static Object decideF2(StubServer s, Call call, int state) {
        Map<String, Object> user = call.user();
        Map<String, Object> f2 = f2(s, call);
        if (f2 == null) return Envelope.error(INVALID, "申请不存在");
        if (num(f2.get("AliState")) != PENDING) return Envelope.error(INVALID, "该申请已审批");
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> history = (List<Map<String, Object>>) f2.get("lwf_ProcessApproveHistory");
        Map<String, Object> last = history.get(history.size() - 1);
        if (num(last.get("NextApproverId")) != num(user.get("id"))) {
            return Envelope.error(INVALID, "当前不是您审批");
        }
        Map<String, Object> step = new LinkedHashMap<>();
        step.put("Id", s.store().nextId());
        step.put("ProcInstId", f2.get("Id"));
        step.put("ApplicationNO", f2.get("AliCode"));
        step.put("ApproverId", user.get("id"));
        step.put("ApproverName", user.get("name"));
        step.put("CurrentActivity", last.get("NextActivity"));
        step.put("ApprovalOpinion", call.param("comment"));
        step.put("CreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        history.add(step);
        f2.put("AliState", state);
        return Envelope.v4(true);
    }

    private static Map<String, Object> f2(StubServer s, Call call) {
        for (Map<String, Object> f2 : s.store().table("f2_forms")) {
            if (String.valueOf(num(f2.get("Id"))).equals(call.param("id"))) return f2;
        }
        return null;
    }

    private static Map<String, Object> a4(StubServer s, Call call) {
        for (Map<String, Object> a4 : s.store().table("d_a4")) {
            if (String.valueOf(num(a4.get("Id"))).equals(call.param("id")) || String.valueOf(a4.get("AliCode")).equals(call.param("code"))) {
                return a4;
            }
        }
        return null;
    }

    /** Keeps the uploaded files and answers them as annexes. */
    private static List<Map<String, Object>> annexes(StubServer s, Call call) {
        List<Map<String, Object>> annexes = new ArrayList<>();
        for (Map.Entry<String, byte[]> f : call.files().entrySet()) {
            Map<String, Object> annex = new LinkedHashMap<>();
            long id = s.store().nextId();
            annex.put("Id", id);
            annex.put("AliCode", "");
            String name = call.fileName(f.getKey());
            annex.put("OrigFileName", name);
            annex.put("FileUrl", BaseRoutes.keep(s, "files/" + id, f.getValue()));
            annex.put("FileSize", String.valueOf(f.getValue().length));
            // 1 a picture (shown as one), 2 a document (downloaded, a PDF previewed)
            annex.put("FileType", name != null && name.toLowerCase().matches(".*\\.(jpe?g|png|gif|bmp)") ? 1 : 2);
            annex.put("Remark", "");
            annex.put("thistype", 0);
            s.store().table("d_files").add(annex);
            annexes.add(annex);
        }
        return annexes;
    }

    private static Map<String, Object> byCode(StubServer s, String code) {
        for (Map<String, Object> u : s.store().table("users")) {
            if (String.valueOf(u.get("employeeCode")).equals(code) || String.valueOf(u.get("id")).equals(code)) return u;
        }
        return null;
    }

    private static Object account(StubServer s, Map<String, Object> user, String key) {
        for (Map<String, Object> a : s.store().table("f2_accounts")) {
            if (String.valueOf(a.get("userId")).equals(String.valueOf(user.get("id")))) return a.get(key);
        }
        return "";
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int num(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(String.valueOf(value));
    }
}
