package translation;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for the remote translation HTTP service that HomeFragment calls, which can't be had
 * here. It serves GET ?key=..&lang=th-zh|zh-th&text=.. on 127.0.0.1 and translates from a small
 * word table, longest match first, copying what it does not know.
 */
public final class TranslationService {
    /** Thai and Chinese words that mean the same. */
    static final String[][] WORDS = {
        {"สวัสดี", "你好"}, {"ขอบคุณ", "谢谢"}, {"ฉัน", "我"}, {"คุณ", "你"}, {"รัก", "爱"},
        {"กิน", "吃"}, {"ข้าว", "米饭"}, {"น้ำ", "水"}, {"เพื่อน", "朋友"}, {"ภาษา", "语言"},
        {"ประเทศไทย", "泰国"}, {"ประเทศจีน", "中国"}, {"ไป", "去"}, {"โรงเรียน", "学校"},
    };

    private TranslationService() {
    }

    /** Starts the service on a free port of 127.0.0.1; it accepts only the given key. */
    public static HttpServer start(String key) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> answer(exchange, key));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, String key) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(parts[0], parts.length < 2 ? "" : URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
        }
        String lang = query.get("lang");
        int code;
        String body;
        if (!key.equals(query.get("key"))) {
            code = 401;
            body = "{\"code\":401,\"message\":\"API key is invalid\"}";
        } else if (!"th-zh".equals(lang) && !"zh-th".equals(lang)) {
            code = 501;
            body = "{\"code\":501,\"message\":\"The specified translation direction is not supported\"}";
        } else {
            code = 200;
            String text = translate(query.getOrDefault("text", ""), lang.startsWith("th") ? 0 : 1);
            body = "{\"code\":200,\"lang\":\"" + lang + "\",\"text\":[" + JSONObject.quote(text) + "]}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Translates from column from of WORDS (0 Thai, 1 Chinese) to the other. */
    static String translate(String text, int from) {
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            String[] best = null;
            for (String[] pair : WORDS) {
                if (text.startsWith(pair[from], i) && (best == null || pair[from].length() > best[from].length())) {
                    best = pair;
                }
            }
            if (best == null) {
                out.append(text.charAt(i++));
            } else {
                out.append(best[1 - from]);
                i += best[from].length();
            }
        }
        return out.toString();
    }
}
