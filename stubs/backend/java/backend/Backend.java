package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the app's backend (its REST API and its websocket), which cannot be had here: the
 * code names only example hosts. Built on okhttp's mockwebserver; it starts in-process on a free
 * port of 127.0.0.1, from a test or from the start command. A run points the app at it by storing
 * {@link #url()} as the server address (router HttpUrlUtils.inertLogin, url and murl, in
 * http_url_bean.db) before the first request.
 *
 * REST: POST .../index.php?a=ACTION&c=CONTROLLER is answered with the file index/CONTROLLER/ACTION.json
 * and POST .../ysd.php?C=CONTROLLER&A=ACTION with ysd/CONTROLLER/ACTION.json, both as 200
 * application/json. The file is looked up in the data folders in order: those a run adds with
 * {@link #use(File)} (last added first), then stubs/backend/data under the working directory (or
 * -Dbackend.data). Where no folder
 * holds the file, and for any other path, the answer is 404 with an empty body, which the app
 * shows as a server error. Each request is recorded ({@link #requests()}) with its form fields, or
 * for a multipart upload its text parts as fields and its file parts in uploads.
 *
 * Websocket: a GET with "Upgrade: websocket" on any path (the app opens
 * UrlContants.SOCKET + "token=..&tokenJudge=1") is upgraded and recorded as a request with its
 * query. The stand-in sends {"type":"init","client_id":..} on open, answers a bindUser frame with
 * {"type":"bindUser","user_id":..} and a ping frame with {"type":"ping"}, and records every frame
 * it gets ({@link #frames()}). {@link #push(String)} sends a frame of the run's own, {@link
 * #pushFile(String)} the frame in socket/NAME.json: message (a chat text), audioCall, videoCall,
 * offline.
 */
public class Backend {

    /** One request the app sent. */
    public static class Request {
        public String method, path, script, controller, action;
        public final Map<String, String> fields = new LinkedHashMap<>();
        /** Each file part: {part name, file name, size in bytes}. */
        public final List<String[]> uploads = new ArrayList<>();
    }

    private final MockWebServer server = new MockWebServer();
    private final List<File> dataDirs = new CopyOnWriteArrayList<>();
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private final List<String> frames = new CopyOnWriteArrayList<>();
    private final List<WebSocket> sockets = new CopyOnWriteArrayList<>();
    private int clients;

    public Backend() {
        dataDirs.add(new File(System.getProperty("backend.data", "stubs/backend/data")));
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    public Backend start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return this;
    }

    public void shutdown() throws IOException {
        for (WebSocket socket : sockets) {
            socket.close(1001, null);
        }
        server.shutdown();
    }

    /** The address to store, without a trailing slash: http://127.0.0.1:PORT */
    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    /** Puts a run's own data folder before the others. */
    public void use(File dir) {
        dataDirs.add(0, dir);
    }

    public List<Request> requests() {
        return requests;
    }

    /** The last request to that controller and action, or null. */
    public Request last(String controller, String action) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            Request r = requests.get(i);
            if (controller.equals(r.controller) && action.equals(r.action)) {
                return r;
            }
        }
        return null;
    }

    public List<String> frames() {
        return frames;
    }

    /** Sends the frame on every open socket; returns how many took it. */
    public int push(String frame) {
        int sent = 0;
        for (WebSocket socket : sockets) {
            if (socket.send(frame)) {
                sent++;
            }
        }
        return sent;
    }

    public int pushFile(String name) throws IOException {
        File file = find("socket/" + name + ".json");
        if (file == null) {
            throw new IOException("no socket/" + name + ".json in " + dataDirs);
        }
        return push(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    private File find(String relative) {
        for (File dir : dataDirs) {
            File file = new File(dir, relative);
            if (file.isFile()) {
                return file;
            }
        }
        return null;
    }

    private MockResponse answer(RecordedRequest recorded) {
        Request request = new Request();
        request.method = recorded.getMethod();
        request.path = recorded.getPath();
        HttpUrl url = recorded.getRequestUrl();
        List<String> segments = url.pathSegments();
        String last = segments.get(segments.size() - 1);
        if (last.equals("index.php")) {
            request.script = "index";
            request.controller = url.queryParameter("c");
            request.action = url.queryParameter("a");
        } else if (last.equals("ysd.php")) {
            request.script = "ysd";
            request.controller = url.queryParameter("C");
            request.action = url.queryParameter("A");
        }
        if ("websocket".equalsIgnoreCase(recorded.getHeader("Upgrade"))) {
            for (String name : url.queryParameterNames()) {
                request.fields.put(name, url.queryParameter(name));
            }
            requests.add(request);
            return new MockResponse().withWebSocketUpgrade(new Socket());
        }
        readBody(recorded, request);
        requests.add(request);
        File file = request.script == null || request.controller == null || request.action == null ? null
                : find(request.script + "/" + request.controller + "/" + request.action + ".json");
        if (file == null) {
            return new MockResponse().setResponseCode(404);
        }
        try {
            return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                    .setBody(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500);
        }
    }

    private static void readBody(RecordedRequest recorded, Request request) {
        String type = recorded.getHeader("Content-Type");
        byte[] body = recorded.getBody().readByteArray();
        if (type == null || body.length == 0) {
            return;
        }
        try {
            if (type.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                    int eq = pair.indexOf('=');
                    String name = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : pair.substring(eq + 1);
                    request.fields.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
                }
            } else if (type.startsWith("multipart/")) {
                Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
                if (boundary.find()) {
                    readParts(new String(body, StandardCharsets.ISO_8859_1), boundary.group(1), request);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Splits a multipart body (read as ISO-8859-1, one char a byte) into fields and uploads. */
    private static void readParts(String body, String boundary, Request request) {
        Pattern name = Pattern.compile("\\bname=\"([^\"]*)\"");
        Pattern fileName = Pattern.compile("\\bfilename=\"([^\"]*)\"");
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            Matcher n = name.matcher(headers);
            Matcher f = fileName.matcher(headers);
            String partName = n.find() ? n.group(1) : "";
            if (f.find()) {
                request.uploads.add(new String[]{partName, f.group(1), String.valueOf(content.length())});
            } else {
                request.fields.put(partName,
                        new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private class Socket extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            sockets.add(webSocket);
            JsonObject init = new JsonObject();
            init.addProperty("type", "init");
            init.addProperty("client_id", "client" + (++clients));
            webSocket.send(init.toString());
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            frames.add(text);
            JsonObject frame = JsonParser.parseString(text).getAsJsonObject();
            String type = frame.has("type") ? frame.get("type").getAsString() : "";
            JsonObject reply = new JsonObject();
            reply.addProperty("type", type);
            if (type.equals("bindUser")) {
                reply.add("user_id", frame.get("user_id"));
                webSocket.send(reply.toString());
            } else if (type.equals("ping")) {
                webSocket.send(reply.toString());
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            sockets.remove(webSocket);
            webSocket.close(code, null);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            sockets.remove(webSocket);
        }
    }
}
