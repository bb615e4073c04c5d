// Stand-in for the app's servers, which can't be had here: a small HTTP server on this machine that the
// app reaches through its "app.server" setting (every connection goes to it as to a proxy). It reads
// each call back with the app's own codecs, prints one line a call, and answers with what whoever runs
// it gives (a folder of answer files, or a test's answers); a call with no answer gets 404.
package appserver;

import android.text.TextUtils;

import app.lottery.text.AesCipher;
import app.net.ResultObservable;
import app.net.StringCodec;
import app.rx.ApiUrls;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class AppServer {

    /** What the server answers; null is "no answer" (404). */
    public interface Answers {
        /** The text answering a function call (a JSON text as the app reads it). */
        String answer(String function, Map<String, String> params);

        /** The reply packet of a binary protocol command: the reply code, then its fields. */
        byte[] reply(int command);
    }

    /** Each call as it was printed: the function (or "command N") and its decoded parameters. */
    public final List<String> calls = new CopyOnWriteArrayList<>();
    private final Answers answers;
    private ServerSocket socket;

    public AppServer(Answers answers) {
        this.answers = answers;
    }

    /** Listens on a free port of this machine; returns the port. */
    public int start() throws IOException {
        return start(new ServerSocket(0, 50, java.net.InetAddress.getLoopbackAddress()));
    }

    /** Serves on a socket already bound (calls that came before wait in its backlog). */
    public int start(ServerSocket bound) {
        socket = bound;
        Thread accept = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    Thread serve = new Thread(() -> serve(client), "app-server-call");
                    serve.setDaemon(true);
                    serve.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "app-server");
        accept.setDaemon(true);
        accept.start();
        return socket.getLocalPort();
    }

    public void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    private void serve(Socket client) {
        try (Socket c = client) {
            InputStream in = new BufferedInputStream(c.getInputStream());
            String[] requestLine = line(in).split(" ");
            Map<String, String> headers = new LinkedHashMap<>();
            for (String header = line(in); !header.isEmpty(); header = line(in)) {
                int colon = header.indexOf(':');
                headers.put(header.substring(0, colon).trim().toLowerCase(Locale.ROOT), header.substring(colon + 1).trim());
            }
            if ("100-continue".equalsIgnoreCase(headers.get("expect"))) {
                // The app's POSTs wait for this before they send their body, as a server answers.
                c.getOutputStream().write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.UTF_8));
                c.getOutputStream().flush();
            }
            byte[] body = body(in, headers);
            if ("CONNECT".equals(requestLine[0])) {
                // A tunnel for HTTPS: nothing here speaks TLS, so the call gets no answer.
                log("CONNECT " + requestLine[1]);
                requestLine[1] = "/";
            }
            URI uri = URI.create(requestLine[1].startsWith("/") ? "http://local" + requestLine[1] : requestLine[1]);
            byte[] answer = answer(requestLine[0], uri, body);
            OutputStream out = c.getOutputStream();
            String status = answer == null ? "404 Not Found" : "200 OK";
            answer = answer == null ? new byte[0] : answer;
            out.write(("HTTP/1.1 " + status + "\r\nContent-Type: text/plain; charset=utf-8\r\nContent-Length: "
                    + answer.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(answer);
            out.flush();
        } catch (Exception e) {
            System.out.println("[server] " + e);
        }
    }

    private byte[] answer(String method, URI uri, byte[] body) throws Exception {
        String path = uri.getRawPath();
        if ("CONNECT".equals(method)) {
            return null;
        }
        if ("POST".equals(method) && path.contains("LotteryService")) {
            int command = ((body[0] & 0xff) << 8) | (body[1] & 0xff);
            byte[] reply = answers.reply(command);
            log("command " + command + " " + fields(body));
            return reply;
        }
        Map<String, String> params = pairs(uri.getRawQuery());
        String form = new String(body, StandardCharsets.UTF_8);
        // A multipart upload ("--boundary" first) carries a file, not a form.
        if (!form.isEmpty() && !form.startsWith("{") && !form.startsWith("--") && form.indexOf('=') > 0) {
            params.putAll(pairs(form));
        }
        String function = params.get("function");
        String data = params.get("accessSecretData");
        String text = data == null ? null : decrypt(data);
        if (text != null && text.startsWith("{")) {
            // The expert API: {"serviceName", "methodName", "parameters": {...}}
            JSONObject call = new JSONObject(text);
            function = call.optString("methodName");
            params = new LinkedHashMap<>();
            JSONObject parameters = call.optJSONObject("parameters");
            for (Iterator<String> keys = parameters == null ? null : parameters.keys(); keys != null && keys.hasNext(); ) {
                String key = keys.next();
                params.put(key, parameters.optString(key));
            }
        } else if (text != null) {
            params = pairs(text);
            function = params.get("function");
        } else {
            params.remove("accessSecretData");
            text = params.isEmpty() ? "" : join(params);
        }
        if (function == null) {
            function = uri.getPath();
        }
        // answered first (as commands above), so that whoever sees the call listed finds what its answer kept of it
        String json = answers.answer(function, params);
        log(function + " " + text);
        return json == null ? null : json.getBytes(StandardCharsets.UTF_8);
    }

    private void log(String call) {
        calls.add(call);
        System.out.println("[server] " + call);
    }

    /**
     * The plain text of an accessSecretData field, read back the ways the app encrypts it: the AES
     * forms of most calls first, which fail quietly on the others, then StringCodec's form.
     */
    private static String decrypt(String data) {
        for (String key : new String[] {ApiUrls.secretKey, "5"}) {
            try {
                byte[] plain = AesCipher.decrypt(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16),
                        Base64.getDecoder().decode(data));
                String text = new String(plain, StandardCharsets.UTF_8);
                // The plain text is URL-encoded, so a wrong key's rare padded output shows as other bytes.
                if (text.matches("[!-~]*")) {
                    // AppClient.encryptWithTimestamp puts "<time>_" before the encoded query.
                    return URLDecoder.decode(text.replaceFirst("^[0-9]+_", ""), "UTF-8");
                }
            } catch (Exception ignored) {
            }
        }
        // Base64Codec decodes into one shared buffer: take the lock the app's own decoding takes.
        synchronized (ResultObservable.class) {
            return StringCodec.decryptString(data);
        }
    }

    private static Map<String, String> pairs(String query) throws IOException {
        Map<String, String> pairs = new LinkedHashMap<>();
        if (TextUtils.isEmpty(query)) {
            return pairs;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                pairs.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return pairs;
    }

    private static String join(Map<String, String> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            text.append(text.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
        }
        return text.toString();
    }

    /**
     * A binary request's fields as far as they read as one-byte-length texts (the channel first, the
     * signature last); other bytes are shown in hex.
     */
    private static String fields(byte[] body) {
        List<String> shown = new ArrayList<>();
        int at = 2;
        while (at < body.length) {
            int length = body[at] & 0xff;
            String text = at + 1 + length <= body.length ? new String(body, at + 1, length, StandardCharsets.UTF_8) : null;
            if (text != null && text.chars().allMatch(ch -> ch >= ' ' && ch != 0xfffd)) {
                shown.add('"' + text + '"');
                at += 1 + length;
            } else {
                shown.add(String.format("%02x", body[at++] & 0xff));
            }
        }
        return String.join(" ", shown);
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != -1 && b != '\n'; b = in.read()) {
            if (b != '\r') {
                line.write(b);
            }
        }
        return line.toString("UTF-8");
    }

    private static byte[] body(InputStream in, Map<String, String> headers) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            for (int size = Integer.parseInt(line(in).trim(), 16); size > 0; size = Integer.parseInt(line(in).trim(), 16)) {
                body.write(read(in, size));
                line(in);
            }
            line(in);
        } else if (headers.containsKey("content-length")) {
            body.write(read(in, Integer.parseInt(headers.get("content-length"))));
        }
        return body.toByteArray();
    }

    private static byte[] read(InputStream in, int size) throws IOException {
        byte[] bytes = new byte[size];
        int got = 0;
        while (got < size) {
            int n = in.read(bytes, got, size - got);
            if (n < 0) {
                throw new IOException("body cut short");
            }
            got += n;
        }
        return bytes;
    }

    /**
     * The answers in a folder: DIR/&lt;function&gt;.json for a function call (a function named as a
     * path, "/api/userLogin/userPassWordLogin", is DIR/api/userLogin/userPassWordLogin.json), and
     * DIR/&lt;command&gt;.fields for a binary protocol command (see {@link #reply(int, String)}).
     */
    public static Answers folder(File dir) {
        return new Answers() {
            @Override
            public String answer(String function, Map<String, String> params) {
                String path = function.replaceFirst("^/+", "");
                // A file's path (/app/config/lotteryhall.txt) is answered with that file.
                return read(new File(dir, path.matches(".*\\.[a-z]+") ? path : path + ".json"));
            }

            @Override
            public byte[] reply(int command) {
                String fields = read(new File(dir, command + ".fields"));
                return fields == null ? null : AppServer.reply(command, fields);
            }
        };
    }

    private static String read(File file) {
        try {
            return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The reply packet of a command from its typed fields, one a line: "string text" (a one-byte
     * length, then UTF-8), "string16 text" (a two-byte length), "string32 text" (a four-byte length),
     * "byte N", "short N", "int N", "long N", "bool true|false". The reply code, the command plus
     * 1000, comes first; a first line "code N" gives another (3000: the server's refusal). The
     * description text that every reply starts with is the first field given. Lines starting with
     * "#" and empty lines are skipped.
     */
    public static byte[] reply(int command, String fields) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            String[] lines = fields.split("\r?\n");
            int first = lines.length > 0 && lines[0].startsWith("code ") ? 1 : 0;
            out.writeShort(first == 1 ? Integer.parseInt(lines[0].substring(5).trim()) : command + 1000);
            for (int i = first; i < lines.length; i++) {
                if (lines[i].trim().isEmpty() || lines[i].startsWith("#")) {
                    continue;
                }
                int space = lines[i].indexOf(' ');
                String type = space < 0 ? lines[i] : lines[i].substring(0, space);
                String value = space < 0 ? "" : lines[i].substring(space + 1);
                switch (type) {
                    case "string": text(out, value, 1); break;
                    case "string16": text(out, value, 2); break;
                    case "string32": text(out, value, 4); break;
                    case "byte": out.writeByte(Integer.parseInt(value.trim())); break;
                    case "short": out.writeShort(Integer.parseInt(value.trim())); break;
                    case "int": out.writeInt(Integer.parseInt(value.trim())); break;
                    case "long": out.writeLong(Long.parseLong(value.trim())); break;
                    case "bool": out.writeByte(Boolean.parseBoolean(value.trim()) ? 1 : 0); break;
                    default: throw new IllegalArgumentException("line " + (i + 1) + ": no type " + type);
                }
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The reply packet of a command from a response object of the app's own class: the reply code, an
     * empty description text, then the object's fields in the order the app's RequestBean reads them.
     */
    public static byte[] reply(int command, Object response) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeShort(command + 1000);
            text(out, "", 1);
            write(out, response);
            return bytes.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(DataOutputStream out, Object object) throws Exception {
        for (Field field : object.getClass().getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers) || field.isSynthetic()) {
                continue;
            }
            field.setAccessible(true);
            value(out, field.get(object), field.getType());
        }
    }

    private static void value(DataOutputStream out, Object value, Class<?> type) throws Exception {
        if (type == String.class || value instanceof String || value instanceof Double) {
            text(out, value == null ? "" : String.valueOf(value), 1);
        } else if (value instanceof Byte) {
            out.writeByte((Byte) value);
        } else if (value instanceof Short) {
            out.writeShort((Short) value);
        } else if (value instanceof Integer) {
            out.writeInt((Integer) value);
        } else if (value instanceof Long) {
            out.writeLong((Long) value);
        } else if (value instanceof Boolean) {
            out.writeByte((Boolean) value ? 1 : 0);
        } else if (List.class.isAssignableFrom(type)) {
            List<?> list = value == null ? new ArrayList<>() : (List<?>) value;
            out.writeShort(list.size());
            for (Object item : list) {
                value(out, item, item.getClass());
            }
        } else {
            write(out, value == null ? type.getDeclaredConstructor().newInstance() : value);
        }
    }

    private static void text(DataOutputStream out, String value, int lengthBytes) throws IOException {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        if (lengthBytes == 1) {
            out.writeByte(bytes.length);
        } else if (lengthBytes == 2) {
            out.writeShort(bytes.length);
        } else {
            out.writeInt(bytes.length);
        }
        out.write(bytes);
    }
}
