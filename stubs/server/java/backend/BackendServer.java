// Backend stand-in (stubs/server): the app's server replaced by an in-memory JDK HTTP server for the tests and the start.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The backend stand-in: an in-memory HTTP server on 127.0.0.1 that answers every URL the app
 * names. The app reaches it through the JVM proxy setting
 * ({@code -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port()>}), so the request line holds the
 * absolute URL; the server routes by the Host header and the path. Its https URLs (WeChat's) come the
 * same way through {@link TlsTunnel} ({@code -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=<httpsProxyPort()>},
 * trusting {@link #trustStore()}).
 *
 * <p>A test starts it with {@link #start(int)} (0 picks a free port), calls {@link #reset()} before
 * each test to reload the seed, reads state through the accessors ({@link #smsCode(String)},
 * {@link #rows(String)}, or the live rows through {@link #state()}) and, being test code, may settle
 * a payment with {@link #markPaid(String)} or approve what the back office would (e.g. a room's
 * Room_Status) by changing the row it gets from {@code state().find(...)}.
 *
 * <p>To serve more: write a class extending {@link Area} whose {@code register} adds routes
 * ({@code r.api("api/x/y", q -> ok(...))}, {@code r.forum(...)}) and add one
 * line for it to the list below; seed its rows under a new table in {@code backend/seed.json}.
 */
public final class BackendServer {
    private final HttpServer http;
    private final TlsTunnel tls;
    private final State state = new State();
    private final Router router = new Router();
    private final Payments payments = new Payments(state);
    private final AtomicInteger inFlight = new AtomicInteger();
    private volatile long lastAnswer;

    private BackendServer(int port) throws IOException {
        List<Area> areas = List.of(
                new AccountApi(state, payments),
                new HomeApi(state, payments),
                new AdvertApi(state, payments),
                new ShopApi(state, payments),
                new OrderApi(state, payments),
                new GoldShopApi(state, payments),
                new WalletApi(state, payments),
                new MineApi(state, payments),
                new RoomApi(state, payments),
                new ForumApi(state, payments),
                new FileApi(state, payments),
                new WeixinApi(state, payments));
        for (Area area : areas) {
            area.register(router);
        }
        ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(executor);
        http.start();
        tls = new TlsTunnel(this::serve, executor);
    }

    /** Starts a server on 127.0.0.1 at the given port (0 for any free one), seeded. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the backend stand-in on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The port of the CONNECT proxy the https URLs go through, for https.proxyPort. */
    public int httpsProxyPort() {
        return tls.port();
    }

    /** The trust store (PKCS12, password "standin") a client of the https proxy trusts the stand-in with. */
    public String trustStore() {
        return tls.trustStore().toString();
    }

    public void stop() {
        http.stop(0);
        tls.stop();
    }

    /** Reloads the seed: every change made since is dropped. */
    public void reset() {
        synchronized (state) {
            state.reset();
        }
    }

    /** Whether no request is being served and none was answered in the last millis. */
    public boolean quietFor(long millis) {
        return inFlight.get() == 0 && System.nanoTime() - lastAnswer > millis * 1_000_000;
    }

    /** The server's state, for reading tables and config in a test. */
    public State state() {
        return state;
    }

    /** The last SMS code sent to a phone (codes are random per request), or null. */
    public String smsCode(String phone) {
        return state.smsCode(phone);
    }

    /** A copy of a table's rows, e.g. "users", "carts", "orders", "payments". */
    public List<Map<String, Object>> rows(String table) {
        synchronized (state) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> row : state.table(table)) {
                out.add(new LinkedHashMap<>(row));
            }
            return out;
        }
    }

    /**
     * Settles a payment as paid and applies its effect (an order becomes paid, a recharge credits
     * the balance, ...). Payment stand-ins never do this; only test code may.
     *
     * @param payNo the Pay_No of a row in "payments", or the order/object number it pays for
     * @return whether an unpaid payment was found
     */
    public boolean markPaid(String payNo) {
        synchronized (state) {
            return payments.markPaid(payNo);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try {
            answer(ex);
        } finally {
            lastAnswer = System.nanoTime();
            inFlight.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            byte[] body = Req.readAll(ex.getRequestBody());
            Req req = new Req(ex.getRequestMethod(), ex.getRequestHeaders().getFirst("Host"),
                    ex.getRequestURI().getRawPath(), ex.getRequestURI().getRawQuery(),
                    ex.getRequestHeaders().getFirst("Content-Type"), body);
            Router.Handler h = router.find(req);
            Object result;
            if (h == null) {
                status = 404;
                result = Area.fail("接口不存在: " + req.host + req.path);
            } else {
                synchronized (state) {
                    try {
                        result = h.handle(req);
                    } catch (Router.Fail f) {
                        result = Area.fail(f.getMessage());
                    }
                    if (!(result instanceof Router.Raw)) {
                        result = Json.write(result);
                    }
                }
            }
            if (result instanceof Router.Raw raw) {
                status = raw.status();
                type = raw.type();
                out = raw.data();
            } else {
                out = (result instanceof String s ? s : Json.write(result)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = Json.write(Area.fail("服务器错误: " + e)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Runs the server by hand: {@code java backend.BackendServer [port]}; prints the port. */
    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in listening on 127.0.0.1:" + server.port()
                + "  (use -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + server.port()
                + "; for https -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=" + server.httpsProxyPort()
                + " -Djavax.net.ssl.trustStore=" + server.trustStore() + " -Djavax.net.ssl.trustStorePassword="
                + TlsTunnel.PASSWORD + ")");
    }
}
