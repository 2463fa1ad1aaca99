// Stand-in for the feedback server the app's feedback screen posts to (not part of the app). It takes the
// seven form fields at POST /feedback, keeps each accepted feedback (in memory, printed to stdout, listed
// by GET /feedback) and answers {"code":0,...} or a field error {"code":1,"field":...,"msg":...}.
// Start: java stubs/feedbackserver/FeedbackServer.java [port]   (port defaults to 8089)
package feedbackserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FeedbackServer {
    public static final String[] FIELDS = {"package", "content", "contact", "app_name", "device_type", "version", "model"};
    public final List<Map<String, String>> received = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;

    public FeedbackServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/feedback", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        new FeedbackServer(port);
        System.out.println("Feedback server on http://localhost:" + port + "/feedback");
    }

    private void handle(HttpExchange exchange) throws IOException {
        if ("GET".equals(exchange.getRequestMethod())) {
            StringBuilder list = new StringBuilder();
            synchronized (received) {
                for (Map<String, String> feedback : received) list.append(feedback).append('\n');
            }
            answer(exchange, 200, list.toString());
            return;
        }
        Map<String, String> form = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String error = check(form);
        if (error != null) {
            answer(exchange, 400, "{\"code\":1,\"field\":\"" + error.substring(0, error.indexOf(' '))
                    + "\",\"msg\":\"" + error + "\"}");
            return;
        }
        Map<String, String> feedback = new LinkedHashMap<>();
        for (String field : FIELDS) feedback.put(field, form.get(field));
        received.add(feedback);
        System.out.println("Feedback: " + feedback);
        answer(exchange, 200, "{\"code\":0,\"msg\":\"ok\"}");
    }

    private static String check(Map<String, String> form) {
        for (String field : FIELDS) {
            if (!form.containsKey(field)) return field + " is missing";
        }
        if (form.get("package").isEmpty()) return "package is empty";
        String content = form.get("content").trim();
        if (content.isEmpty()) return "content is empty";
        if (content.length() >= 1000) return "content is 1000 characters or more";
        if (form.get("contact").trim().length() >= 100) return "contact is 100 characters or more";
        return null;
    }

    private static Map<String, String> parse(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
