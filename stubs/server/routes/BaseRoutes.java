// Stand-in for the company server: the endpoints that the base classes call (see server.StubServer).
package server.routes;

import server.Envelope;
import server.HttpError;
import server.StubServer;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BaseRoutes {
    public static void register(StubServer s) {
        // base-utils: an employee's head picture, a PNG of a colour of their own (utils.validation.AvatarLoader)
        s.on("Api/Zone/HeadImage", call -> {
            for (Map<String, Object> u : s.store().table("users")) {
                if (String.valueOf(u.get("id")).equals(call.param("id"))) {
                    String[] colours = {"#90CAF9", "#A5D6A7", "#FFCC80", "#CE93D8"};
                    return StartRoutes.png(colours[(int) (((Number) u.get("id")).longValue() % colours.length)]);
                }
            }
            throw new HttpError(404, "没有此员工");
        });

        // base-utils: whether the caller holds a permission (utils.request.ApiRequest); seed table "permissions"
        s.on("api/v4/Account/CheckPermission", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(401, "请重新登录");
            boolean granted = false;
            for (Map<String, Object> p : s.store().table("permissions")) {
                granted |= String.valueOf(user.get("employeeCode")).equals(String.valueOf(p.get("employeeCode")))
                        && String.valueOf(p.get("code")).equals(call.param("permissionCode"));
            }
            return Envelope.v4(granted);
        });

        // base-utils: stores the uploaded files of a module and says where (utils.request.FileUploadHelper)
        s.on("api/v4/File/Upload", call -> {
            if (call.user() == null) return Envelope.error(401, "请重新登录");
            if (call.files().isEmpty()) return Envelope.error(400, "没有文件");
            List<Map<String, Object>> saved = new ArrayList<>();
            for (Map.Entry<String, byte[]> file : call.files().entrySet()) {
                long id = s.store().nextId();
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", id);
                row.put("module", call.param("module"));
                row.put("size", file.getValue().length);
                row.put("filePath", "files/" + call.param("module") + "/" + id);
                row.put("content", Base64.getEncoder().encodeToString(file.getValue()));
                s.store().table("files").add(row);
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("filePath", row.get("filePath"));
                answer.put("downloadUrl", s.url() + row.get("filePath"));
                answer.put("fileName", file.getKey());
                answer.put("contentType", file.getKey().matches("(?i).*\\.(jpg|jpeg|png|gif)$") ? "1" : "0");
                answer.put("contentLength", file.getValue().length);
                saved.add(answer);
            }
            return Envelope.v4(saved);
        });

        // the uploaded and seeded files at the addresses the routes hand out (files/...), kept in table "files" as PersonRoutes keeps head pictures
        s.on("files/*", call -> {
            synchronized (s.store().table("files")) {
                for (Map<String, Object> row : s.store().table("files")) {
                    if (call.path().equals(row.get("filePath"))) return Base64.getDecoder().decode(String.valueOf(row.get("content")));
                }
            }
            throw new HttpError(404, "没有此文件");
        });
    }

    /** Keeps an uploaded file's bytes under filePath (files/...) for the route above; answers its address. */
    static String keep(StubServer s, String filePath, byte[] bytes) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("filePath", filePath);
        row.put("content", Base64.getEncoder().encodeToString(bytes));
        s.store().table("files").add(row);
        return s.url() + filePath;
    }
}
