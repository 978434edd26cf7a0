// Stand-in for the app's own server (the host the app names as its API), which can't be had: a
// small HTTP server on this machine for the endpoints the app calls, doing the work on what it is
// sent. Point the app at it with the system property ledger.api.baseUrl (net.api.ApiClient).
// Sign-in is a plain stand-in: any account signs in as a normal, non-VIP user (by user id: the
// user of that id, as a switch between users does), carrying the phone or email it signed in
// with; once a password is set or reset, a phone sign-in needs it. A code "sent" by SMS or email
// is six digits a test reads with sentCode, as a user reads the message. Payments stay
// unpaid ("pending") unless a test calls markPaid, which makes the payer a VIP; activation codes
// and point-to-VIP exchanges are always refused. The version check offers the version a test
// published when it is newer than the version code the app sends.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public class ApiStubServer {
    /** Rates of one unit of each currency in CNY, the data the exchange-rate endpoints answer from. */
    private static final Map<String, Double> CNY_RATES = new LinkedHashMap<>();

    static {
        String[] codes = {"USD", "EUR", "GBP", "JPY", "HKD", "MOP", "TWD", "KRW", "SGD", "AUD", "CAD",
                "NZD", "CHF", "THB", "MYR", "RUB", "INR", "CNY"};
        double[] rates = {7.1, 7.75, 9.05, 0.048, 0.91, 0.88, 0.22, 0.0053, 5.3, 4.7, 5.2, 4.3, 8.05,
                0.2, 1.52, 0.078, 0.085, 1.0};
        for (int i = 0; i < codes.length; i++) {
            CNY_RATES.put(codes[i], rates[i]);
        }
    }

    /** The memberships on sale: id, title, type, price and the price after discount. */
    private static final String[][] PRODUCTS = {{"1", "VIP", "1", "30.00", "18.00"}, {"2", "SVIP", "2", "98.00", "68.00"}};

    private final Gson gson = new Gson();
    /** Ids of users, backups, files and orders; a server's ids are far from the local user 1. */
    private final AtomicLong ids = new AtomicLong(1000);
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, Long> refreshTokens = new HashMap<>();
    private final Map<String, Long> accounts = new HashMap<>();
    private final Map<Long, JsonObject> users = new HashMap<>();
    /** Passwords set or reset, by user id. */
    private final Map<Long, String> passwords = new HashMap<>();
    /** The codes sent, by their uuid: where to (phone or email) and the code. */
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<Long, JsonObject> backups = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, JsonObject> payments = new LinkedHashMap<>();
    private final Map<String, Long> paymentUsers = new HashMap<>();
    private JsonObject latestVersion;
    private HttpServer server;

    /** Starts on a free port of the loopback address; returns the base URL. */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Marks a member payment as paid, which makes its user a VIP for a year; only a test calls this. */
    public synchronized void markPaid(String attemptId) {
        JsonObject attempt = payments.get(attemptId);
        if (attempt != null) {
            attempt.addProperty("state", "fulfilled");
            JsonObject user = users.get(paymentUsers.get(attemptId));
            long now = System.currentTimeMillis();
            user.addProperty("vip", true);
            user.addProperty("vipType", "vip");
            user.addProperty("startVipDate", now);
            user.addProperty("endVipDate", now + 365L * 24 * 60 * 60 * 1000);
        }
    }

    /** Publishes a newer version of the app, which the version check then offers; only a test calls this. */
    public synchronized void publishVersion(int versionCode, String versionName) {
        latestVersion = new JsonObject();
        latestVersion.addProperty("id", ids.getAndIncrement());
        latestVersion.addProperty("versionCode", versionCode);
        latestVersion.addProperty("versionName", versionName);
        latestVersion.addProperty("versionDesc", "");
        latestVersion.addProperty("updateType", 0);
        latestVersion.addProperty("downloadUrl", "");
    }

    /** The code last sent to a phone or email (null: none); only a test calls this. */
    public synchronized String sentCode(String to) {
        String code = null;
        for (String[] sent : codes.values()) {
            if (sent[0].equals(to)) {
                code = sent[1];
            }
        }
        return code;
    }

    /** The attempts of member payments so far, oldest first. */
    public synchronized List<String> paymentAttempts() {
        return new ArrayList<>(payments.keySet());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            byte[] body = readAll(exchange.getRequestBody());
            if (path.startsWith("/files/") && method.equals("GET")) {
                byte[] data = files.get(path);
                send(exchange, data == null ? 404 : 200, data == null ? new byte[0] : data, "application/octet-stream");
                return;
            }
            JsonObject answer = route(method, path, query, body, exchange);
            send(exchange, 200, gson.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json");
        } catch (RuntimeException e) {
            send(exchange, 200, gson.toJson(error("500", String.valueOf(e.getMessage())))
                    .getBytes(StandardCharsets.UTF_8), "application/json");
        }
    }

    private JsonObject route(String method, String path, Map<String, String> query, byte[] body,
                             HttpExchange exchange) {
        switch (method + " " + path) {
            case "POST /api/v1/login":
                return login(json(body));
            case "POST /api/v1/token/refresh":
                return refresh(json(body));
            case "POST /api/v1/sms":
            case "POST /api/v1/email": {
                JsonObject to = json(body);
                String uuid = UUID.randomUUID().toString();
                codes.put(uuid, new String[]{(to.has("phone") ? to.get("phone") : to.get("email")).getAsString(),
                        String.format("%06d", new java.util.Random().nextInt(1_000_000))});
                JsonObject sms = new JsonObject();
                sms.addProperty("uuid", uuid);
                return ok(sms);
            }
            case "PUT /api/v1/user/pwd/phone/reset": {
                // the code sent to that phone under that uuid, once; then the phone's user takes the password
                JsonObject reset = json(body);
                String phone = reset.get("phone").getAsString();
                String[] sent = codes.get(reset.get("uuid").getAsString());
                if (sent == null || !sent[0].equals(phone) || !sent[1].equals(reset.get("code").getAsString())) {
                    return error("500", "验证码错误");
                }
                codes.remove(reset.get("uuid").getAsString());
                Long resetUser = accounts.get("phone:" + phone);
                if (resetUser == null) {
                    return error("500", "用户不存在");
                }
                passwords.put(resetUser, reset.get("password").getAsString());
                return ok(null);
            }
            case "GET /api/v1/product/list": {
                JsonArray list = new JsonArray();
                for (String[] product : PRODUCTS) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("id", Long.parseLong(product[0]));
                    entry.addProperty("title", product[1]);
                    entry.addProperty("type", product[2]);
                    entry.addProperty("price", product[3]);
                    entry.addProperty("realPrice", product[4]);
                    list.add(entry);
                }
                return ok(list);
            }
            case "GET /api/v1/currency-exchange/list":
                return ok(rates(query.get("toCode"), query.get("fromCode")));
            case "GET /api/v1/currency-exchange/listByFromCodes":
                return ok(rates(query.get("toCode"), query.get("fromCodes")));
            case "POST /api/v1/version-info/check": {
                // no newer version: success without data
                JsonObject app = json(body);
                int versionCode = app.has("versionCode") ? app.get("versionCode").getAsInt() : 0;
                boolean newer = latestVersion != null && latestVersion.get("versionCode").getAsInt() > versionCode;
                return ok(newer ? latestVersion : null);
            }
            default:
                break;
        }
        Long userId = signedInUser(exchange);
        if (userId == null) {
            return error("401", "请先登录");
        }
        JsonObject user = users.get(userId);
        switch (method + " " + path) {
            case "GET /api/v1/getinfo":
                return ok(user);
            case "GET /api/v1/user/invitation/list": {
                // the users who signed up with this user's invitation
                JsonArray list = new JsonArray();
                for (JsonObject invited : users.values()) {
                    if (invited.has("inviteUserId") && invited.get("inviteUserId").getAsLong() == userId) {
                        JsonObject entry = new JsonObject();
                        entry.add("userId", invited.get("userId"));
                        entry.add("userName", invited.get("userName"));
                        entry.add("nickName", invited.get("name"));
                        entry.addProperty("createdAt",
                                java.time.Instant.ofEpochMilli(invited.get("createAt").getAsLong()).toString());
                        list.add(entry);
                    }
                }
                return ok(list);
            }
            case "PUT /api/v1/user/pwd/set":
                passwords.put(userId, json(body).get("newPassword").getAsString());
                return ok(null);
            case "PUT /api/v1/user/name":
                user.add("name", json(body).get("nickName"));
                return ok(null);
            case "DELETE /api/v1/user/destroy":
                // the account goes with its sign-ins and backups; the same phone signs in anew
                users.remove(userId);
                accounts.values().remove(userId);
                tokens.values().removeIf(userId::equals);
                refreshTokens.values().removeIf(userId::equals);
                backups.values().removeIf(backup -> backup.get("userId").getAsLong() == userId);
                return ok(null);
            case "PUT /api/v1/user/avatar/edit":
                user.add("avatar", json(body).get("avatar"));
                return ok(null);
            case "POST /api/v1/user/dav/config": {
                JsonObject dav = json(body);
                for (String key : new String[]{"webDavServerUrl", "webDavAccount", "webDavPassword"}) {
                    user.add(key, dav.get(key));
                }
                return ok(null);
            }
            case "POST /api/v1/file/upload":
                return upload(exchange, body);
            case "POST /api/v1/backup-info": {
                JsonObject backup = json(body);
                long id = ids.getAndIncrement();
                backup.addProperty("id", id);
                backup.addProperty("userId", userId);
                backup.addProperty("createdAt",
                        new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date()));
                backups.put(id, backup);
                return ok(new com.google.gson.JsonPrimitive(id));
            }
            case "GET /api/v1/backup-info/list": {
                JsonArray list = new JsonArray();
                for (JsonObject backup : backups.values()) {
                    if (backup.get("userId").getAsLong() == userId) {
                        list.add(backup);
                    }
                }
                return ok(list);
            }
            case "DELETE /api/v1/backup-info": {
                JsonArray removed = new JsonArray();
                for (JsonElement id : json(body).getAsJsonArray("ids")) {
                    JsonObject backup = backups.get(id.getAsLong());
                    if (backup != null && backup.get("userId").getAsLong() == userId) {
                        backups.remove(id.getAsLong());
                        removed.add(id.getAsLong());
                    }
                }
                return ok(removed);
            }
            case "POST /api/v1/member-payments": {
                JsonObject request = json(body);
                JsonObject attempt = new JsonObject();
                String attemptId = UUID.randomUUID().toString();
                attempt.addProperty("attemptId", attemptId);
                attempt.addProperty("orderId", ids.getAndIncrement());
                attempt.add("channel", request.get("channel"));
                attempt.addProperty("outTradeNo", attemptId.replace("-", ""));
                attempt.addProperty("state", "pending");
                payments.put(attemptId, attempt);
                paymentUsers.put(attemptId, userId);
                return ok(attempt);
            }
            case "PUT /api/v1/activation-code/exchange":
            case "POST /api/v1/user/point/exchange":
            case "POST /api/v1/user/point/activationCode/exchange":
                return error("500", "激活码无效或兑换失败");
            default:
                if (method.equals("GET") && path.startsWith("/api/v1/member-payments/")) {
                    JsonObject attempt = payments.get(path.substring("/api/v1/member-payments/".length()));
                    return attempt == null ? error("404", "支付记录不存在") : ok(attempt);
                }
                return error("404", "接口不可用");
        }
    }

    private JsonObject login(JsonObject dto) {
        String account = null;
        for (String key : new String[]{"phone", "email", "openId", "userName", "userId"}) {
            if (dto.has(key) && !dto.get(key).isJsonNull() && !dto.get(key).getAsString().isEmpty()
                    && !"0".equals(dto.get(key).getAsString())) {
                account = key + ":" + dto.get(key).getAsString();
                break;
            }
        }
        if (account == null) {
            return error("500", "账号不能为空");
        }
        if (account.startsWith("userId:")) {
            long id = dto.get("userId").getAsLong();
            return users.containsKey(id) ? issueTokens(id) : error("500", "用户不存在");
        }
        Long userId = accounts.get(account);
        if (userId != null && passwords.containsKey(userId) && account.startsWith("phone:")
                && !(dto.has("password") && passwords.get(userId).equals(dto.get("password").getAsString()))) {
            return error("500", "账号或密码错误");
        }
        if (userId == null) {
            userId = ids.getAndIncrement();
            accounts.put(account, userId);
            JsonObject user = new JsonObject();
            user.addProperty("userId", userId);
            user.addProperty("userName", account);
            user.addProperty("name", account.substring(account.indexOf(':') + 1));
            if (account.startsWith("phone:") || account.startsWith("email:")) {
                user.addProperty(account.substring(0, account.indexOf(':')), account.substring(account.indexOf(':') + 1));
            }
            user.addProperty("vip", false);
            user.addProperty("seedUserFlag", 0);
            user.addProperty("createAt", System.currentTimeMillis());
            if (dto.has("inviteUserId") && users.containsKey(dto.get("inviteUserId").getAsLong())) {
                user.add("inviteUserId", dto.get("inviteUserId"));
            }
            users.put(userId, user);
        }
        return issueTokens(userId);
    }

    private JsonObject refresh(JsonObject dto) {
        Long userId = dto.has("refreshToken") ? refreshTokens.remove(dto.get("refreshToken").getAsString()) : null;
        return userId == null ? error("401", "登录已过期") : issueTokens(userId);
    }

    private JsonObject issueTokens(long userId) {
        String token = UUID.randomUUID().toString();
        String refreshToken = UUID.randomUUID().toString();
        tokens.put(token, userId);
        refreshTokens.put(refreshToken, userId);
        JsonObject answer = ok(null);
        answer.addProperty("token", token);
        answer.addProperty("refreshToken", refreshToken);
        return answer;
    }

    private Long signedInUser(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("authorization");
        if (header == null || !header.startsWith("Bearer ")) {
            return null;
        }
        return tokens.get(header.substring("Bearer ".length()));
    }

    /** Stores the "file" part of a multipart upload and answers where it can be fetched. */
    private JsonObject upload(HttpExchange exchange, byte[] body) {
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            return error("500", "不是文件上传");
        }
        byte[] boundary = ("--" + contentType.substring(at + "boundary=".length()).replace("\"", ""))
                .getBytes(StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new HashMap<>();
        Map<String, String> fileNames = new HashMap<>();
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headerStart = start + boundary.length + 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            int next = indexOf(body, boundary, headerStart);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            String name = attribute(headers, "name");
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            if (name != null) {
                parts.put(name, content);
                String fileName = attribute(headers, "filename");
                if (fileName != null) {
                    fileNames.put(name, fileName);
                }
            }
            start = next;
        }
        byte[] content = parts.get("file");
        if (content == null) {
            return error("500", "没有文件");
        }
        String name = parts.containsKey("fileName")
                ? new String(parts.get("fileName"), StandardCharsets.UTF_8) : fileNames.get("file");
        String path = "/files/" + ids.getAndIncrement() + "/" + name;
        files.put(path, content);
        String host = exchange.getRequestHeaders().getFirst("Host");
        JsonObject file = new JsonObject();
        file.addProperty("fullPath", "http://" + host + path);
        file.addProperty("size", content.length);
        return ok(file);
    }

    private JsonArray rates(String toCode, String fromCodes) {
        JsonArray list = new JsonArray();
        Double to = toCode == null ? null : CNY_RATES.get(toCode);
        if (to == null) {
            return list;
        }
        List<String> from = new ArrayList<>(CNY_RATES.keySet());
        if (fromCodes != null && !fromCodes.isEmpty()) {
            from = java.util.Arrays.asList(fromCodes.split(","));
        }
        int id = 1;
        for (String code : from) {
            Double rate = CNY_RATES.get(code.trim());
            if (rate == null) {
                continue;
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("id", id++);
            entry.addProperty("fromCode", code.trim());
            entry.addProperty("toCode", toCode);
            entry.addProperty("rate", rate / to);
            list.add(entry);
        }
        return list;
    }

    private static String attribute(String headers, String name) {
        String key = " " + name + "=\"";
        int at = headers.indexOf(key);
        if (at < 0) {
            key = ";" + name + "=\"";
            at = headers.indexOf(key);
        }
        if (at < 0) {
            return null;
        }
        int end = headers.indexOf('"', at + key.length());
        return headers.substring(at + key.length(), end);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static JsonObject json(byte[] body) {
        if (body.length == 0) {
            return new JsonObject();
        }
        return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "200");
        answer.addProperty("msg", "ok");
        if (data != null) {
            answer.add("data", data);
        }
        return answer;
    }

    private static JsonObject error(String code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static void send(HttpExchange exchange, int status, byte[] body, String contentType) throws IOException {
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        boolean empty = body.length == 0 || exchange.getRequestMethod().equals("HEAD");
        exchange.sendResponseHeaders(status, empty ? -1 : body.length);
        if (!empty) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
