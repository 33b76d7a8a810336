// Replacement for Google Drive's server (REST v3), as the app's Drive client calls it: files.list,
// files.create (resumable upload), files.get (alt=media) and files.delete, on loopback only.
// Each file is kept in the folder as <id> with its metadata in <id>.json.
// Run: DriveServer <port> <folder>; the app reaches it when -Ddrive.rootUrl=http://127.0.0.1:<port>/
package com.galverix.drivestub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public class DriveServer {
    private static final Gson GSON = new Gson();
    private static HttpServer server;
    private static File folder;
    private static final Map<String, JsonObject> uploads = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        int port = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Drive server on http://127.0.0.1:" + port + "/ keeping files in " + folder.getAbsolutePath());
    }

    /** Starts the server (port 0 picks a free one) and returns its port. */
    public static synchronized int start(int port, File dir) throws IOException {
        folder = dir;
        folder.mkdirs();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", DriveServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
        uploads.clear();
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String method = ex.getRequestMethod();
            String id = path.startsWith("/drive/v3/files/") ? path.substring("/drive/v3/files/".length()) : null;
            if (path.equals("/upload/drive/v3/files") && method.equals("POST")) {
                beginUpload(ex, query);
            } else if (path.equals("/upload/drive/v3/files") && method.equals("PUT")) {
                putBytes(ex, query.get("upload_id"));
            } else if (path.equals("/drive/v3/files") && method.equals("GET")) {
                list(ex, query);
            } else if (id != null && !new File(folder, id + ".json").exists()) {
                error(ex, 404, "File not found: " + id);
            } else if (id != null && method.equals("DELETE")) {
                new File(folder, id).delete();
                new File(folder, id + ".json").delete();
                send(ex, 204, null, null);
            } else if (id != null && method.equals("GET") && "media".equals(query.get("alt"))) {
                download(ex, new File(folder, id));
            } else {
                // Drive answers files.get without alt=media with the file's metadata; this server
                // serves only the bytes and gives 400 for that call, as for any other call it does
                // not serve.
                error(ex, 400, "Not served: " + method + " " + path);
            }
        } catch (Exception e) {
            error(ex, 500, String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private static void beginUpload(HttpExchange ex, Map<String, String> query) throws IOException {
        if (!"resumable".equals(query.get("uploadType"))) {
            error(ex, 400, "Only uploadType=resumable is served");
            return;
        }
        byte[] body = body(ex);
        JsonObject meta = body.length == 0 ? new JsonObject() : GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
        if (!meta.has("mimeType")) {
            String type = ex.getRequestHeaders().getFirst("X-Upload-Content-Type");
            meta.addProperty("mimeType", type == null ? "application/octet-stream" : type);
        }
        String uploadId = UUID.randomUUID().toString();
        uploads.put(uploadId, meta);
        String host = ex.getRequestHeaders().getFirst("Host");
        ex.getResponseHeaders().set("Location", "http://" + host + "/upload/drive/v3/files?uploadType=resumable&upload_id=" + uploadId);
        send(ex, 200, null, null);
    }

    /** One chunk, "Content-Range: bytes first-last/total" (or "bytes * /total" for none); 308 until the last. */
    private static void putBytes(HttpExchange ex, String uploadId) throws IOException {
        JsonObject meta = uploadId == null ? null : uploads.get(uploadId);
        if (meta == null) {
            error(ex, 404, "No such upload");
            return;
        }
        byte[] bytes = body(ex);
        File part = new File(folder, uploadId + ".part");
        Matcher m = Pattern.compile("bytes (\\d+)-(\\d+)/(\\d+|\\*)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Content-Range")));
        long first = m.matches() ? Long.parseLong(m.group(1)) : 0;
        try (RandomAccessFile out = new RandomAccessFile(part, "rw")) {
            out.seek(first);
            out.write(bytes);
        }
        long received = first + bytes.length;
        Matcher total = Pattern.compile(".*/(\\d+)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Content-Range")));
        if (total.matches() && Long.parseLong(total.group(1)) > received) {
            ex.getResponseHeaders().set("Range", "bytes=0-" + (received - 1));
            send(ex, 308, null, null);
            return;
        }
        uploads.remove(uploadId);
        String id = UUID.randomUUID().toString().replace("-", "");
        part.renameTo(new File(folder, id));
        String now = Instant.ofEpochMilli(System.currentTimeMillis()).toString();
        meta.addProperty("kind", "drive#file");
        meta.addProperty("id", id);
        meta.addProperty("size", String.valueOf(received));
        meta.addProperty("createdTime", now);
        meta.addProperty("modifiedTime", now);
        if (!meta.has("name")) meta.addProperty("name", "Untitled");
        if (!meta.has("parents")) {
            JsonArray root = new JsonArray();
            root.add("root");
            meta.add("parents", root);
        }
        byte[] json = GSON.toJson(meta).getBytes(StandardCharsets.UTF_8);
        Files.write(new File(folder, id + ".json").toPath(), json);
        send(ex, 200, "application/json; charset=UTF-8", json);
    }

    /** Lists the files of the asked space (default: not the app data folder), filtered by a q of the form mimeType = '...'. */
    private static void list(HttpExchange ex, Map<String, String> query) throws IOException {
        boolean appData = String.valueOf(query.get("spaces")).contains("appDataFolder");
        // Only a mimeType = '...' term is read from q; any other term, which Drive's query
        // language would apply, is ignored.
        Matcher mime = Pattern.compile("mimeType\\s*=\\s*'([^']*)'").matcher(String.valueOf(query.get("q")));
        String mimeType = mime.find() ? mime.group(1) : null;
        File[] metas = folder.listFiles((d, name) -> name.endsWith(".json"));
        Arrays.sort(metas, Comparator.comparing(File::getName));
        JsonArray files = new JsonArray();
        for (File f : metas) {
            JsonObject meta = GSON.fromJson(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8), JsonObject.class);
            boolean inAppData = meta.get("parents").toString().contains("\"appDataFolder\"");
            if (inAppData != appData) continue;
            if (mimeType != null && !mimeType.equals(meta.get("mimeType").getAsString())) continue;
            files.add(meta);
        }
        JsonObject result = new JsonObject();
        result.addProperty("kind", "drive#fileList");
        result.add("files", files);
        // All matches go out in one response with no nextPageToken, each with its full stored
        // metadata whatever fields asks for, while Drive pages its lists and by default returns
        // only a few fields per file.
        send(ex, 200, "application/json; charset=UTF-8", GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
    }

    /** The whole file, or the part a "Range: bytes=first-last" header asks for (206 with Content-Range). */
    private static void download(HttpExchange ex, File file) throws IOException {
        byte[] all = Files.readAllBytes(file.toPath());
        Matcher m = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
        if (!m.matches() || all.length == 0) {
            send(ex, 200, "application/octet-stream", all);
            return;
        }
        // A start past the end is clamped to the last byte and still gets 206, where HTTP range
        // rules call for 416.
        int first = (int) Math.min(Long.parseLong(m.group(1)), all.length - 1);
        int last = m.group(2).isEmpty() ? all.length - 1 : (int) Math.min(Long.parseLong(m.group(2)), all.length - 1);
        ex.getResponseHeaders().set("Content-Range", "bytes " + first + "-" + last + "/" + all.length);
        send(ex, 206, "application/octet-stream", Arrays.copyOfRange(all, first, last + 1));
    }

    private static byte[] body(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) in = new GZIPInputStream(in);
        return in.readAllBytes();
    }

    private static void error(HttpExchange ex, int code, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject result = new JsonObject();
        result.add("error", error);
        send(ex, code, "application/json; charset=UTF-8", GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body == null || body.length == 0 ? -1 : body.length);
        if (body != null && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }
}
