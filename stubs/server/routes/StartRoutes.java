// Stand-in for the company server: the endpoints of the app's start (login with the seeded users' passwords, access and
// refresh tokens, the user's base info with the main screen's menu, the splash configuration and pictures, push
// aliases, the web QR login and the app session's websocket). Seed: server/seed/start.json. See server.StubServer.
package server.routes;

import com.google.gson.Gson;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

import server.Call;
import server.Envelope;
import server.HttpError;
import server.StubServer;

public class StartRoutes {

    /** How long an access token lives; the refresh token lives until it is used. */
    static final long TOKEN_MILLIS = 2 * 60 * 60 * 1000L;
    static final int NO_SUCH_EMPLOYEE = 51;
    static final int WRONG_PASSWORD = 52;

    public static void register(final StubServer s) {
        final int sessionPort = startSessions(s);

        // body {employeeCode, password, companyCode, ...} -> the tokens; the password is checked
        s.on("api/v4/Account/Login", call -> {
            String code = call.param("employeeCode");
            String company = call.param("companyCode");
            String password = call.param("password");
            if (isEmpty(code) || isEmpty(password)) return Envelope.error(400, "请输入工号和密码");
            Map<String, Object> user = null;
            for (Map<String, Object> u : rows(s, "users")) {
                if (code.equals(str(u.get("employeeCode"))) && (isEmpty(company) || company.equalsIgnoreCase(str(u.get("companyCode"))))) {
                    user = u;
                }
            }
            if (user == null) return Envelope.error(NO_SUCH_EMPLOYEE, "工号不正确");
            if (!password.equals(str(user.get("password")))) return Envelope.error(WRONG_PASSWORD, "密码错误");
            return Envelope.v4(issue(s, user.get("id")));
        });

        // body {refreshToken} -> new tokens; the old pair no longer works
        s.on("api/v4/Account/RefreshToken", call -> {
            String refresh = call.param("refreshToken");
            Map<String, Object> old = null;
            for (Map<String, Object> t : rows(s, "tokens")) {
                if (refresh != null && refresh.equals(t.get("refreshToken"))) old = t;
            }
            if (old == null) throw new HttpError(401, "登录已过期，请重新登录");
            s.store().table("tokens").remove(old);
            return Envelope.v4Whole(0, "", issue(s, old.get("userId")));
        });

        s.on("api/v4/Account/GetBaseInfo", call -> Envelope.v4(baseInfo(s, call, loggedIn(call), sessionPort)));

        // the splash configuration (pictures of adsImageType 1 are shown on the splash)
        s.on("api/v4/AppManage/App/GetLoginConfig", call -> {
            Map<String, Object> config = new LinkedHashMap<>(rows(s, "login_config").get(0));
            config.remove("payHelpUrl");
            List<Map<String, Object>> pictures = new ArrayList<>();
            Map<String, Object> bottom = null;
            for (Map<String, Object> p : rows(s, "splash_pictures")) {
                Map<String, Object> picture = new LinkedHashMap<>();
                picture.put("adsImageType", p.get("adsImageType"));
                picture.put("imageUrl", pictureUrl(call, p.get("id")));
                if (Boolean.TRUE.equals(p.get("bottom"))) {
                    bottom = picture;
                } else {
                    pictures.add(picture);
                }
            }
            config.put("mainPictureList", pictures);
            config.put("buttomPicture", bottom);
            return Envelope.v4(config);
        });

        // a splash picture: a PNG of the picture's colour
        s.on("api/v4/AppManage/App/Picture", call -> {
            for (Map<String, Object> p : rows(s, "splash_pictures")) {
                if (str(p.get("id")).equals(call.param("id"))) return png(str(p.get("color")));
            }
            throw new HttpError(404, "没有该图片");
        });

        // body {clientId}: the push client of the logged-in user
        s.on("api/v4/Account/BindAlias", call -> {
            Map<String, Object> user = loggedIn(call);
            unbind(s, user, call.param("clientId"));
            Map<String, Object> alias = new LinkedHashMap<>();
            alias.put("userId", user.get("id"));
            alias.put("clientId", call.param("clientId"));
            s.store().table("push_aliases").add(alias);
            return Envelope.v4(null);
        });

        s.on("api/v4/Account/UnBindAlias", call -> {
            unbind(s, loggedIn(call), call.param("clientId"));
            return Envelope.v4(null);
        });

        // a QR code scanned on a web page: that page is logged in as the user of the token
        s.on("api/Account/LoginForWeb", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.capitalWhole(false, "登录已过期，请重新登录", null);
            if (isEmpty(call.param("qrcode"))) return Envelope.capitalWhole(false, "二维码无效", null);
            Map<String, Object> login = new LinkedHashMap<>();
            login.put("qrcode", call.param("qrcode"));
            login.put("userId", user.get("id"));
            login.put("time", System.currentTimeMillis());
            s.store().table("web_logins").add(login);
            return Envelope.capitalWhole(true, "登录成功", null);
        });

        // the badge counts of the user's modules (type 1..4 stored; 5 = an upgrade of the app waits, -1 none)
        s.on("api/v4/AppManage/App/GetMessageBadges", call -> {
            Map<String, Object> user = loggedIn(call);
            List<Map<String, Object>> badges = new ArrayList<>();
            for (Map<String, Object> b : rows(s, "message_badges")) {
                if (str(b.get("userId")).equals(str(user.get("id")))) {
                    Map<String, Object> badge = new LinkedHashMap<>();
                    badge.put("type", b.get("type"));
                    badge.put("badge", b.get("badge"));
                    badges.add(badge);
                }
            }
            Map<String, Object> latest = latestVersion(s);
            String client = call.param("appVersion");
            Map<String, Object> upgrade = new LinkedHashMap<>();
            upgrade.put("type", 5);
            upgrade.put("badge", latest != null && !isEmpty(client) && compareVersions(client, str(latest.get("version"))) < 0 ? 1 : -1);
            badges.add(upgrade);
            return Envelope.v4(badges);
        });

        // an account-login QR code of a partner app: the app must be known and the code signed
        s.on("api/v4/Account/CheckAccountLogin", call -> {
            loggedIn(call);
            if (isEmpty(call.param("Sign")) || isEmpty(call.param("Random"))) return Envelope.error(400, "二维码无效");
            for (Map<String, Object> app : rows(s, "account_apps")) {
                if (str(app.get("appId")).equals(call.param("AppID"))) return Envelope.v4(null);
            }
            return Envelope.error(404, "未知的应用");
        });

        // an employee's contact card, by employee number (gradeCode)
        s.on("api/v4/Contact/GetContactInfo", call -> {
            loggedIn(call);
            for (Map<String, Object> u : rows(s, "users")) {
                if (str(u.get("employeeCode")).equals(call.param("gradeCode"))) return Envelope.v4(contactCard(u));
            }
            return Envelope.error(404, "没有该员工");
        });

        // the companies (sets of books) the logged-in user may work in
        s.on("api/v4/Company/GetCompanySobList", call -> {
            Map<String, Object> user = loggedIn(call);
            List<Map<String, Object>> sobs = new ArrayList<>();
            for (Map<String, Object> sob : rows(s, "company_sobs")) {
                if (str(sob.get("userIds")).isEmpty() || ("," + str(sob.get("userIds")) + ",").contains("," + str(user.get("id")) + ",")) {
                    Map<String, Object> row = new LinkedHashMap<>(sob);
                    row.remove("userIds");
                    sobs.add(row);
                }
            }
            return Envelope.v4(sobs);
        });

        s.on("api/v4/ParkPayAccount/GetPayHelp", call -> {
            Map<String, Object> help = new LinkedHashMap<>();
            help.put("url", str(rows(s, "login_config").get(0).get("payHelpUrl")));
            return Envelope.v4(help);
        });
    }

    static Map<String, Object> loggedIn(Call call) {
        Map<String, Object> user = call.user();
        if (user == null) throw new HttpError(401, "登录已过期，请重新登录");
        return user;
    }

    static Map<String, Object> issue(StubServer s, Object userId) {
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("token", UUID.randomUUID().toString().replace("-", ""));
        token.put("refreshToken", UUID.randomUUID().toString().replace("-", ""));
        token.put("userId", userId);
        token.put("expires", System.currentTimeMillis() + TOKEN_MILLIS);
        s.store().table("tokens").add(token);
        Map<String, Object> tokens = new LinkedHashMap<>();
        tokens.put("access_token", token.get("token"));
        tokens.put("refresh_token", token.get("refreshToken"));
        return tokens;
    }

    /** The user's base info: who they are, the main screen's menu, their badges, and a newer app version if any. */
    static Map<String, Object> baseInfo(StubServer s, Call call, Map<String, Object> user, int sessionPort) {
        Map<String, Object> info = new LinkedHashMap<>();
        for (String key : new String[]{"employeeCode", "name", "idCard", "companyId", "companyName", "departmentId",
                "departmentName", "totalBalance", "parkCreditLimit"}) {
            info.put(key, user.get(key));
        }
        info.put("userId", user.get("id"));
        info.put("appMenu", rows(s, "app_menus"));
        List<Map<String, Object>> badges = new ArrayList<>();
        for (Map<String, Object> b : rows(s, "message_badges")) {
            if (str(b.get("userId")).equals(str(user.get("id")))) {
                Map<String, Object> badge = new LinkedHashMap<>();
                badge.put("type", b.get("type"));
                badge.put("badge", b.get("badge"));
                badges.add(badge);
            }
        }
        info.put("messageBadge", badges);
        Map<String, Object> latest = latestVersion(s);
        String client = clientVersion(call);
        boolean older = latest != null && client != null && compareVersions(client, str(latest.get("version"))) < 0;
        if (older) {
            Map<String, Object> version = new LinkedHashMap<>();
            version.put("content", latest.get("content"));
            info.put("appVersion", version);
        }
        info.put("isForceUpdate", older && Boolean.TRUE.equals(latest.get("force")));
        info.put("webSocketUrl", "ws://127.0.0.1:" + sessionPort + "/ws/session");
        return info;
    }

    /**
     * The app session's websocket (ws://127.0.0.1:port/ws/session?access_token=..): on connecting, the user of the
     * token gets their waiting messages (table session_messages: userId, type, title, message), each once, as
     * {"Type": type, "Body": {"Title", "Message"}}; the connection then stays open until the app closes it.
     */
    static int startSessions(final StubServer s) {
        try {
            final ServerSocket listener = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
            Thread accept = new Thread(() -> {
                while (true) {
                    try {
                        final Socket socket = listener.accept();
                        Thread session = new Thread(() -> session(s, socket), "stub-session");
                        session.setDaemon(true);
                        session.start();
                    } catch (Exception e) {
                        return;
                    }
                }
            }, "stub-sessions");
            accept.setDaemon(true);
            accept.start();
            return listener.getLocalPort();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static void session(StubServer s, Socket socket) {
        try (Socket client = socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
            String request = in.readLine();
            String key = null;
            // Only the Sec-WebSocket-Key header is looked at during the handshake: the request
            // method, Upgrade, Connection and Sec-WebSocket-Version are never checked. RFC 6455
            // instead has a server refuse a handshake that lacks them or names a version other
            // than 13.
            for (String line; (line = in.readLine()) != null && !line.isEmpty(); ) {
                if (line.toLowerCase().startsWith("sec-websocket-key:")) key = line.substring(18).trim();
            }
            OutputStream out = client.getOutputStream();
            String token = request == null || !request.contains("access_token=") ? null
                    : request.replaceAll(".*access_token=([^& ]*).*", "$1");
            Object userId = null;
            for (Map<String, Object> t : rows(s, "tokens")) {
                if (t.get("token").equals(token) && ((Number) t.get("expires")).longValue() > System.currentTimeMillis()) {
                    userId = t.get("userId");
                }
            }
            if (key == null || userId == null) {
                out.write("HTTP/1.1 401 Unauthorized\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.UTF_8)));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            for (Map<String, Object> m : rows(s, "session_messages")) {
                if (!str(m.get("userId")).equals(str(userId))) continue;
                s.store().table("session_messages").remove(m);
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("Title", m.get("title"));
                body.put("Message", m.get("message"));
                Map<String, Object> message = new LinkedHashMap<>();
                message.put("Type", m.get("type"));
                message.put("Body", body);
                byte[] text = new Gson().toJson(message).getBytes(StandardCharsets.UTF_8);
                out.write(0x81);
                if (text.length < 126) {
                    out.write(text.length);
                } else {
                    out.write(126);
                    out.write(text.length >> 8);
                    out.write(text.length & 0xff);
                }
                out.write(text);
            }
            out.flush();
            // Incoming bytes are read and thrown away without being parsed as frames. A ping
            // therefore gets no pong and a close frame gets no close frame back, unlike RFC 6455,
            // which has the server answer both. The socket closes only when the app's side ends
            // the stream.
            while (client.getInputStream().read() >= 0) {
                // the session stays open until the app closes it
            }
        } catch (Exception e) {
            // the app went away
        }
    }

    static Map<String, Object> latestVersion(StubServer s) {
        Map<String, Object> latest = null;
        for (Map<String, Object> v : rows(s, "app_versions")) {
            if (latest == null || compareVersions(str(v.get("version")), str(latest.get("version"))) > 0) latest = v;
        }
        return latest;
    }

    static Map<String, Object> contactCard(Map<String, Object> user) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("userId", user.get("id"));
        card.put("name", user.get("name"));
        card.put("gradeCode", user.get("employeeCode"));
        card.put("sex", user.get("sex"));
        card.put("unitFullName", user.get("companyName"));
        card.put("deptName", user.get("departmentName"));
        card.put("EEIPostName", user.get("postName"));
        for (String key : new String[]{"mobilePhone", "mobilePhone2", "telPhone", "telPhone2", "email", "email2", "address", "plateNumber"}) {
            card.put(key, str(user.get(key)));
        }
        card.put("isContactState", 0);
        return card;
    }

    /** The app's version from its User-Agent ("Mutone/1.0 (Android ...)"), or null. */
    static String clientVersion(Call call) {
        String agent = call.header("User-Agent");
        if (agent == null || !agent.startsWith("Mutone/")) return null;
        String v = agent.substring(7);
        int end = v.indexOf(' ');
        return end < 0 ? v : v.substring(0, end);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return p < q ? -1 : 1;
        }
        return 0;
    }

    static String pictureUrl(Call call, Object id) {
        return "http://" + call.header("Host") + "/api/v4/AppManage/App/Picture?id=" + str(id);
    }

    static byte[] png(String color) throws Exception {
        BufferedImage image = new BufferedImage(360, 640, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(Color.decode(color));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    static void unbind(StubServer s, Map<String, Object> user, String clientId) {
        synchronized (s.store().table("push_aliases")) {
            for (Iterator<Map<String, Object>> it = s.store().table("push_aliases").iterator(); it.hasNext(); ) {
                Map<String, Object> a = it.next();
                if (str(a.get("userId")).equals(str(user.get("id"))) && str(a.get("clientId")).equals(str(clientId))) it.remove();
            }
        }
    }

    static List<Map<String, Object>> rows(StubServer s, String table) {
        synchronized (s.store().table(table)) {
            return new ArrayList<>(s.store().table(table));
        }
    }

    static String str(Object o) {
        if (o instanceof Double && ((Double) o) == Math.rint((Double) o)) return String.valueOf(((Double) o).longValue());
        return o == null ? "" : String.valueOf(o);
    }

    static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
