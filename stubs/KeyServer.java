/*
 * Stands in for the real key server, which can't be had here. Answers GET /sdk/getFK with a
 * freshly generated key string. Start it with: java stubs/KeyServer.java [port] (default 18089).
 */
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class KeyServer {
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18089;
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/sdk/getFK", exchange -> {
            byte[] key = UUID.randomUUID().toString().replace("-", "").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, key.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(key);
            }
        });
        server.start();
        System.out.println("key server on http://localhost:" + port);
    }
}
