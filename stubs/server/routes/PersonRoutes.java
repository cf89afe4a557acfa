// Stand-in for the company server: the person tab's endpoints (see server.StubServer): the person tab (its switches, the
// head picture, logout), the user's details, the login and pay passwords, the reminder settings, the feedback, the
// newest app version, the forgotten password (phone number, verification code, new password) and the salary slips.
package server.routes;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import server.Call;
import server.Envelope;
import server.HttpError;
import server.StubServer;

import static server.routes.StartRoutes.isEmpty;
import static server.routes.StartRoutes.loggedIn;
import static server.routes.StartRoutes.rows;
import static server.routes.StartRoutes.str;

public class PersonRoutes {

    static final int INVALID = 400;
    /** The id card number does not belong to the salary slip (SalaryActivity shows its inline error). */
    static final int WRONG_ID_CARD = 910;
    static final String[] USER_FIELDS = {"plateNumber", "address", "email", "email2", "mobilePhone", "mobilePhone2",
            "telPhone", "telPhone2"};
    static final String[] FEEDBACK_TYPES = {"", "支付问题", "考勤问题", "审批问题", "其他问题"};

    public static void register(final StubServer s) {
        // ---- the person tab ----

        // which rows the person tab shows (seed table personal_switches: Id, DisplayName, SwitchType, IsShow)
        s.on("api/v4/AppManage/App/GetPersonalSwitches", call -> {
            loggedIn(call);
            return Envelope.v4(rows(s, "personal_switches"));
        });

        s.on("api/v4/Account/GetHeadImage", call -> Envelope.v4(str(loggedIn(call).getOrDefault("headImgUrl", ""))));

        // a new head picture: a multipart file (part aFile) or JSON {image: JPEG in Base64}; answers its address
        s.on("api/v4/Account/UploadHeadImage", call -> {
            Map<String, Object> user = loggedIn(call);
            byte[] picture = call.files().get("aFile");
            if (picture == null && !isEmpty(call.param("image"))) {
                picture = Base64.getMimeDecoder().decode(call.param("image"));
            }
            if (picture == null || picture.length == 0) return Envelope.error(INVALID, "请选择头像图片");
            long version = s.store().nextId();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userId", user.get("id"));
            row.put("version", version);
            row.put("picture", Base64.getEncoder().encodeToString(picture));
            synchronized (s.store().table("head_images")) {
                s.store().table("head_images").removeIf(r -> str(r.get("userId")).equals(str(user.get("id"))));
                s.store().table("head_images").add(row);
            }
            String url = s.url() + "files/head/" + str(user.get("id")) + "?v=" + version;
            user.put("headImgUrl", url);
            return Envelope.v4(url);
        });

        s.on("files/head/*", call -> {
            String userId = call.path().substring(call.path().lastIndexOf('/') + 1);
            for (Map<String, Object> r : rows(s, "head_images")) {
                if (str(r.get("userId")).equals(userId)) return Base64.getDecoder().decode(str(r.get("picture")));
            }
            throw new HttpError(404, "没有头像");
        });

        // body {clientId}: the token ends and the device's push client stops receiving the user's messages
        s.on("api/v4/Account/Logout", call -> {
            Map<String, Object> user = loggedIn(call);
            StartRoutes.unbind(s, user, call.param("clientId"));
            String token = call.token();
            synchronized (s.store().table("tokens")) {
                s.store().table("tokens").removeIf(t -> str(t.get("token")).equals(token));
            }
            return Envelope.v4(null);
        });

        // ---- the user's details ----

        // JSON {GradeCode, and the changed fields}: only the user's own details, only the fields of the contact card
        s.on("api/v4/Account/UpdateUserInfo", call -> {
            Map<String, Object> user = loggedIn(call);
            if (!str(user.get("employeeCode")).equals(call.param("GradeCode"))) {
                return Envelope.error(INVALID, "只能修改本人的信息");
            }
            Map<String, String> changes = new LinkedHashMap<>();
            for (String field : USER_FIELDS) {
                String value = call.param(field);
                if (value != null) changes.put(field, value.trim());
            }
            if (changes.isEmpty()) return Envelope.error(INVALID, "没有要修改的内容");
            for (String first : new String[]{"plateNumber", "address", "email", "mobilePhone", "telPhone"}) {
                if (changes.containsKey(first) && changes.get(first).isEmpty()) return Envelope.error(INVALID, "输入内容不能为空，请确认");
            }
            for (String mail : new String[]{"email", "email2"}) {
                String v = changes.get(mail);
                if (v != null && !v.isEmpty() && !v.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
                    return Envelope.error(INVALID, "邮箱格式不正确");
                }
            }
            user.putAll(changes);
            return Envelope.v4("修改成功");
        });

        // ---- passwords ----

        s.on("api/v4/Account/ChangePassword", call -> {
            Map<String, Object> user = loggedIn(call);
            String oldPassword = call.param("oldPassword");
            String newPassword = call.param("newPassword");
            if (isEmpty(oldPassword) || isEmpty(newPassword)) return Envelope.error(INVALID, "输入内容不能为空");
            if (!oldPassword.equals(str(user.get("password")))) return Envelope.error(INVALID, "原密码错误");
            if (newPassword.length() != 6) return Envelope.error(INVALID, "密码长度必须为6位");
            user.put("password", newPassword);
            return Envelope.v4("修改成功");
        });

        // JSON {newPayPassword, oldPayPassword ("-1" when none was set)}: the pay account's password (see PayRoutes)
        s.on("api/v4/ParkPayAccount/ModifyPayPassword", call -> {
            Map<String, Object> user = loggedIn(call);
            Map<String, Object> account = PayRoutes.accountOf(s, user.get("id"));
            String newPassword = call.param("newPayPassword");
            String oldPassword = call.param("oldPayPassword");
            Object stored = account.get("payPassword");
            if (stored != null && !str(stored).equals(oldPassword)) return Envelope.error(INVALID, "原支付密码错误");
            if (newPassword == null || !newPassword.matches("\\d{6}")) return Envelope.error(INVALID, "支付密码必须为6位数字");
            account.put("payPassword", newPassword);
            return Envelope.v4("支付密码设置成功");
        });

        // ---- reminder and push settings: one row per user and message type (1..9) ----

        s.on("api/v4/MessageSetting/GetList", call -> Envelope.v4(settings(s, loggedIn(call))));

        s.on("api/v4/MessageSetting/Update", call -> {
            Map<String, Object> user = loggedIn(call);
            int type = StartRoutes.parse(call.param("messageType"));
            for (Map<String, Object> row : settings(s, user)) {
                if (((Number) row.get("messageType")).intValue() == type) {
                    row.put("isActive", Boolean.parseBoolean(call.param("isActive")));
                    return Envelope.v4(null);
                }
            }
            return Envelope.error(INVALID, "没有此类提醒");
        });

        // ---- feedback (the keys FeedBackDetailBean reads) ----

        s.on("api/Feedback/GetList", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(401, "登录已过期，请重新登录");
            int state = StartRoutes.parse(call.param("questionState"));
            int page = Math.max(1, StartRoutes.parse(call.param("pageIndex")));
            int size = Math.max(1, StartRoutes.parse(call.param("pageSize")));
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> f : rows(s, "feedbacks")) {
                if (!str(f.get("GradeCode")).equals(str(user.get("employeeCode")))) continue;
                if (state != 0 && ((Number) f.get("feedbackStatus")).intValue() != state) continue;
                mine.add(0, f);
            }
            int from = Math.min(mine.size(), (page - 1) * size);
            return Envelope.capital(new ArrayList<>(mine.subList(from, Math.min(mine.size(), from + size))));
        });

        // JSON {questionType 1..4, questionInfo, fileList}
        s.on("api/Feedback/Submit", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(401, "登录已过期，请重新登录");
            String info = call.param("questionInfo");
            int type = StartRoutes.parse(call.param("questionType"));
            if (isEmpty(info) || info.trim().isEmpty()) return Envelope.error(INVALID, "输入内容不能为空，请确认");
            if (info.trim().length() > 200) return Envelope.error(INVALID, "输入内容不能超过200个字符，请调整");
            if (type < 1 || type >= FEEDBACK_TYPES.length) return Envelope.error(INVALID, "请选择一种意见类型！");
            List<String> files = new ArrayList<>();
            JsonElement list = call.json() == null ? null : call.json().get("fileList");
            if (list instanceof JsonArray) {
                for (JsonElement e : (JsonArray) list) files.add(e.getAsString());
            }
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("id", s.store().nextId());
            f.put("GradeCode", user.get("employeeCode"));
            f.put("Name", user.get("name"));
            f.put("CompanyName", user.get("companyName"));
            f.put("DepartmentName", user.get("departmentName"));
            f.put("questionContent", info.trim());
            f.put("questionType", type);
            f.put("questionTypeName", FEEDBACK_TYPES[type]);
            f.put("feedbackStatus", 0);
            f.put("feedbackStatusName", "待处理");
            f.put("submitTime", now);
            f.put("UpdateTime", now);
            f.put("attachments", files);
            f.put("AnswerFileList", new ArrayList<String>());
            s.store().table("feedbacks").add(f);
            return Envelope.capital("提交成功");
        });

        // ---- the newest version (seed table app_versions of seed/start.json) ----

        s.on("api/v4/AppManage/App/GetNewestVersion", call -> {
            Map<String, Object> latest = StartRoutes.latestVersion(s);
            if (latest == null) return Envelope.error(404, "没有版本信息");
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("version", latest.get("version"));
            v.put("content", latest.get("content"));
            v.put("aviLink", s.url() + "download/mutone-" + str(latest.get("version")) + ".apk");
            return Envelope.v4(v);
        });

        // ---- forgotten password ----

        s.on("api/v4/Account/GetPhoneNumber", call -> {
            Map<String, Object> user = employee(s, call);
            String phone = str(user.getOrDefault("mobilePhone", ""));
            if (phone.isEmpty()) return Envelope.error(404, "该员工没有登记手机号码");
            return Envelope.v4(mask(phone));
        });

        // no SMS can be sent here: the code is answered in valiCode, and kept for ResetPassword
        s.on("api/v4/Account/SendValidCode", call -> {
            Map<String, Object> user = employee(s, call);
            String code = String.format("%06d", new Random().nextInt(1000000));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("employeeCode", user.get("employeeCode"));
            row.put("code", code);
            synchronized (s.store().table("valid_codes")) {
                s.store().table("valid_codes").removeIf(r -> str(r.get("employeeCode")).equals(str(user.get("employeeCode"))));
                s.store().table("valid_codes").add(row);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("mobilePhone", mask(str(user.getOrDefault("mobilePhone", ""))));
            answer.put("valiCode", code);
            return Envelope.v4(answer);
        });

        s.on("api/v4/Account/ResetPassword", call -> {
            Map<String, Object> user = employee(s, call);
            String code = call.param("validCode");
            String password = call.param("password");
            if (isEmpty(password)) return Envelope.error(INVALID, "密码不能为空");
            synchronized (s.store().table("valid_codes")) {
                for (Iterator<Map<String, Object>> it = s.store().table("valid_codes").iterator(); it.hasNext(); ) {
                    Map<String, Object> r = it.next();
                    if (str(r.get("employeeCode")).equals(str(user.get("employeeCode"))) && str(r.get("code")).equals(code)) {
                        it.remove();
                        user.put("password", password);
                        return Envelope.v4("密码重置成功");
                    }
                }
            }
            return Envelope.error(INVALID, "验证码错误");
        });

        // ---- salary slips (seed table wage_details: id, userId, salaryDate, wageType, checkType, wageEnforceCaching, detail) ----

        // JSON {idCard, wageDetailId}: the id card number must be the slip owner's
        s.on("api/v4/Wage/CheckIdCard", call -> {
            Map<String, Object> user = loggedIn(call);
            Map<String, Object> wage = wage(s, user, call.param("wageDetailId"));
            if (!str(user.get("idCard")).equalsIgnoreCase(str(call.param("idCard")).trim())) {
                return Envelope.error(WRONG_ID_CARD, "身份证号码不正确");
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("checkType", wage.get("checkType"));
            answer.put("wageEnforceCaching", str(wage.getOrDefault("wageEnforceCaching", "0")));
            return Envelope.v4(answer);
        });

        // JSON {wageDetailId}: the slip, encrypted for its owner (ContentUtils.decode)
        s.on("api/v4/Wage/GetWageDetail", call -> {
            Map<String, Object> user = loggedIn(call);
            Map<String, Object> wage = wage(s, user, call.param("wageDetailId"));
            return Envelope.v4(encrypt(new Gson().toJson(wage.get("detail")), str(user.get("idCard"))));
        });

        // JSON {checkSignalturUrl, wageDetailId}: the owner confirms the slip with a signature
        s.on("api/v4/Wage/ConfirmWage", call -> {
            Map<String, Object> user = loggedIn(call);
            Map<String, Object> wage = wage(s, user, call.param("wageDetailId"));
            if (isEmpty(call.param("checkSignalturUrl"))) return Envelope.error(INVALID, "请先签名");
            wage.put("checkType", 1);
            wage.put("checkSignalturUrl", call.param("checkSignalturUrl"));
            return Envelope.v4("确认成功");
        });
    }

    /** The user's reminder settings; a user without any gets every type, switched on. */
    static List<Map<String, Object>> settings(StubServer s, Map<String, Object> user) {
        List<Map<String, Object>> table = s.store().table("message_settings");
        synchronized (table) {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> row : table) {
                if (str(row.get("userId")).equals(str(user.get("id")))) mine.add(row);
            }
            if (mine.isEmpty()) {
                for (int type = 1; type <= 9; type++) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("userId", user.get("id"));
                    row.put("messageType", type);
                    row.put("isActive", true);
                    row.put("AdvanceNoticeMinutes", type == 1 ? "10" : "");
                    row.put("NoticeTime", "");
                    table.add(row);
                    mine.add(row);
                }
            }
            return mine;
        }
    }

    /** The employee named by employeeCode (and companyCode, when given). */
    static Map<String, Object> employee(StubServer s, Call call) {
        String code = call.param("employeeCode");
        if (isEmpty(code)) throw new HttpError(INVALID, "请输入工号");
        String company = call.param("companyCode");
        for (Map<String, Object> u : s.store().table("users")) {
            if (str(u.get("employeeCode")).equals(code.trim())
                    && (isEmpty(company) || str(u.get("companyCode")).equalsIgnoreCase(company.trim()))) {
                return u;
            }
        }
        throw new HttpError(404, "没有此员工");
    }

    static Map<String, Object> wage(StubServer s, Map<String, Object> user, String id) {
        for (Map<String, Object> w : s.store().table("wage_details")) {
            if (str(w.get("id")).equals(str(id)) && str(w.get("userId")).equals(str(user.get("id")))) return w;
        }
        throw new HttpError(404, "没有此工资单");
    }

    static String mask(String phone) {
        return phone.length() < 7 ? phone : phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /** Base64 of AES/ECB/PKCS5 of the UTF-8 text, under the MD5 of the key: what the app's ContentUtils.decode reads. */
    static String encrypt(String text, String key) throws Exception {
        byte[] secret = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(secret, "AES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }
}
