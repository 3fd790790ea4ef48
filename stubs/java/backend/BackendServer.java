/*
 * Stands in for the app's backend (no such server can be had here): the project API under
 * /projectcx/ and /projectcxtx/ (one shared state), the update check (/vrs/project/details), the
 * OSS credentials (/sys/oss/create/credentials), the APK download and Aliyun OSS object storage
 * (PUT/GET /<bucket>/<key>, or a Host header of <bucket>.<host>; a PUT must be signed, as the OSS SDK
 * signs it, with credentials this server issued). State lives in memory and starts from
 * /backend/data.json; everything the app posts is kept, listed, filtered, paged and counted.
 */
package backend;

import cn.calnevel.cxlevee.bean.dto.*;
import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.security.*;
import java.time.*;
import java.time.format.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.zip.*;
import javax.crypto.*;
import javax.crypto.spec.*;

public class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private final HttpServer server;
    private final ExecutorService pool;
    final Store store;
    private final Map<String, Obj> objects = new HashMap<>();
    /** Issued OSS credentials by access key id. */
    private final Map<String, OssTokenDto> credentials = new HashMap<>();
    private byte[] apk;

    /** A stored OSS object. */
    private record Obj(byte[] bytes, String type, String etag) {
    }

    /** A reply: status, content type, body and extra headers. */
    record Reply(int status, String type, byte[] body, Map<String, String> headers) {
        static Reply json(Object o) {
            return new Reply(200, "application/json;charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8), Map.of());
        }

        static Reply status(int status, String type, String body) {
            return new Reply(status, type, body.getBytes(StandardCharsets.UTF_8), Map.of());
        }
    }

    private BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/data.json")) {
            if (in == null) {
                throw new IOException("/backend/data.json not on the class path");
            }
            store = new Store(GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Store.Seed.class));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
    }

    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(s.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            synchronized (this) {
                r = route(ex, ex.getRequestMethod(), path, q, body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            r = Reply.json(Store.error(500, "服务器错误: " + e));
        }
        r.headers().forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.getResponseHeaders().set("Content-Type", r.type());
        boolean empty = r.body().length == 0 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(r.status(), empty ? -1 : r.body().length);
        if (!empty) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(r.body());
            }
        }
        ex.close();
    }

    private Reply route(HttpExchange ex, String method, String path, Map<String, String> q, byte[] body) {
        for (String prefix : new String[]{"/projectcx/", "/projectcxtx/"}) {
            if (path.startsWith(prefix)) {
                Object out = store.api(method, path.substring(prefix.length()), q, new String(body, StandardCharsets.UTF_8),
                        store.user(ex.getRequestHeaders().getFirst("Authorization")));
                return out != null ? Reply.json(out)
                        : Reply.status(404, "application/json;charset=utf-8", GSON.toJson(Store.error(404, "接口不存在: " + path)));
            }
        }
        if ("GET".equals(method) && path.equals("/vrs/project/details")) {
            return Reply.json(update(q.get("id")));
        }
        if ("GET".equals(method) && path.equals("/sys/oss/create/credentials")) {
            OssTokenDto t = new OssTokenDto();
            t.setAccessKeyId("STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 20));
            t.setAccessKeySecret(UUID.randomUUID().toString().replace("-", ""));
            t.setSecurityToken(UUID.randomUUID() + "." + UUID.randomUUID());
            t.setExpiration(LocalDateTime.now(ZoneOffset.UTC).plusHours(1).format(TS) + "Z");
            credentials.put(t.getAccessKeyId(), t);
            return Reply.json(t);
        }
        if ("GET".equals(method) && path.equals("/apk/" + store.seed.app.file())) {
            return new Reply(200, "application/vnd.android.package-archive", apk(), Map.of());
        }
        return oss(method, ex.getRequestHeaders(), path, body);
    }

    private UpdateDTO update(String id) {
        UpdateDTO dto = new UpdateDTO();
        dto.setVersions(new ArrayList<>());
        Store.App app = store.seed.app;
        if (String.valueOf(app.projectId()).equals(id)) {
            UpdateDTO.VersionsDTO v = new UpdateDTO.VersionsDTO();
            v.setVersionCode(app.versionCode());
            v.setVersionName(app.versionName());
            v.setUrl(baseUrl() + "apk/" + app.file());
            dto.getVersions().add(v);
        }
        return dto;
    }

    /** A placeholder package (a zip holding a manifest text), built once. */
    private byte[] apk() {
        // Android would not install these bytes: a real APK holds a compiled binary manifest and
        // code, and it must be signed.
        if (apk == null) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
                zip.write(("<manifest package=\"cn.calnevel.cxlevee\" android:versionCode=\"" + store.seed.app.versionCode()
                        + "\" android:versionName=\"" + store.seed.app.versionName() + "\"/>").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            apk = bytes.toByteArray();
        }
        return apk;
    }

    /** Object storage: the bucket is the Host's first label, or else the first path segment. */
    private Reply oss(String method, Headers headers, String path, byte[] body) {
        String type = headers.getFirst("Content-Type");
        String h = Objects.toString(headers.getFirst("Host"), "").replaceFirst(":\\d+$", "");
        String bucket = h.contains(".") ? h.substring(0, h.indexOf('.')) : "";
        String key = path.substring(1);
        if (!store.seed.buckets.contains(bucket)) {
            int slash = key.indexOf('/');
            bucket = slash < 0 ? key : key.substring(0, slash);
            key = slash < 0 ? "" : key.substring(slash + 1);
        }
        if (!store.seed.buckets.contains(bucket)) {
            return ossError(404, "NoSuchBucket", "The specified bucket does not exist.");
        }
        // An empty key always gets InvalidObjectName here. On OSS, a GET of the bucket lists its
        // objects and a PUT creates the bucket.
        if (key.isEmpty()) {
            return ossError(400, "InvalidObjectName", "The object name is empty.");
        }
        if ("PUT".equals(method)) {
            // The signed resource is only bucket and key, because route never sees the query. OSS
            // also signs subresources such as uploadId or partNumber, so a request signed with one
            // fails here with SignatureDoesNotMatch.
            Reply denied = checkSigned(method, headers, "/" + bucket + "/" + key, body);
            if (denied != null) {
                return denied;
            }
            String etag = "\"" + md5(body) + "\"";
            objects.put(bucket + "/" + key, new Obj(body, type == null ? "application/octet-stream" : type, etag));
            return new Reply(200, "application/xml", new byte[0],
                    Map.of("ETag", etag, "x-oss-request-id", UUID.randomUUID().toString().replace("-", "")));
        }
        if ("GET".equals(method) || "HEAD".equals(method)) {
            Obj o = objects.get(bucket + "/" + key);
            if (o == null) {
                return ossError(404, "NoSuchKey", "The specified key does not exist.");
            }
            return new Reply(200, o.type(), o.bytes(), Map.of("ETag", o.etag()));
        }
        // Every other verb gets 405 here, including DELETE and POST. OSS accepts DELETE to remove
        // objects and POST for form and multipart uploads.
        return ossError(405, "MethodNotAllowed", "The specified method is not allowed against this resource.");
    }

    /**
     * OSS header signing (version 1): "OSS <key id>:<signature>" over the verb, Content-MD5, Content-Type,
     * Date, the x-oss-* headers and the resource, with the issued secret; the STS token must match too.
     */
    private Reply checkSigned(String method, Headers headers, String resource, byte[] body) {
        String auth = Objects.toString(headers.getFirst("Authorization"), "");
        int colon = auth.lastIndexOf(':');
        OssTokenDto t = auth.startsWith("OSS ") && colon > 4 ? credentials.get(auth.substring(4, colon)) : null;
        if (t == null) {
            return ossError(403, "InvalidAccessKeyId", "The OSS Access Key Id you provided does not exist in our records.");
        }
        // The Expiration of issued credentials is never checked, while OSS rejects an expired STS
        // token.
        if (!t.getSecurityToken().equals(headers.getFirst("x-oss-security-token"))) {
            return ossError(403, "InvalidSecurityToken", "The security token you provided is invalid.");
        }
        String md5 = headers.getFirst("Content-MD5");
        // The Date header is only signed and never compared with the clock, whereas OSS rejects a
        // request whose time is more than fifteen minutes off.
        StringBuilder toSign = new StringBuilder(method).append('\n').append(Objects.toString(md5, "")).append('\n')
                .append(Objects.toString(headers.getFirst("Content-Type"), "")).append('\n')
                .append(Objects.toString(headers.getFirst("Date"), "")).append('\n');
        new TreeMap<>(headers).forEach((k, v) -> {
            if (k.toLowerCase(Locale.ROOT).startsWith("x-oss-")) {
                toSign.append(k.toLowerCase(Locale.ROOT)).append(':').append(v.get(0).trim()).append('\n');
            }
        });
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(t.getAccessKeySecret().getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String sig = Base64.getEncoder().encodeToString(mac.doFinal(toSign.append(resource).toString().getBytes(StandardCharsets.UTF_8)));
            if (!sig.equals(auth.substring(colon + 1))) {
                return ossError(403, "SignatureDoesNotMatch", "The request signature we calculated does not match the signature you provided.");
            }
            if (md5 != null && !md5.equals(Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(body)))) {
                return ossError(400, "InvalidDigest", "The Content-MD5 you specified is not valid.");
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        return null;
    }

    private static Reply ossError(int status, String code, String message) {
        return Reply.status(status, "application/xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code
                + "</Code><Message>" + message + "</Message><RequestId>" + UUID.randomUUID() + "</RequestId></Error>");
    }

    private static String md5(byte[] b) {
        try {
            return HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("MD5").digest(b));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                q.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }
}
