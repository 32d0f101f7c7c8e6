// HTTPS way into the backend stand-in (stubs/server): a CONNECT proxy and an HTTPS server, with a certificate made at start.
package backend;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The app's https URLs reach the stand-in through the JVM's https proxy setting
 * ({@code -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=<port()>}): the client asks this proxy to
 * CONNECT to {@code host:443}; for a host in {@link #HOSTS} it answers "200 Connection established"
 * and passes the bytes on to an HTTPS server (JDK TLS) whose requests the stand-in routes like the
 * plain ones. Other hosts are refused (502). The certificate, for {@link #HOSTS}, is made by the JDK's
 * keytool at start and never leaves the JVM's temp files; the client trusts it through
 * {@link #trustStore()}, the JDK's trusted certificates plus this one
 * ({@code -Djavax.net.ssl.trustStore=<it> -Djavax.net.ssl.trustStorePassword=standin}).
 */
final class TlsTunnel {
    static final List<String> HOSTS = List.of("api.weixin.qq.com");
    static final String PASSWORD = "standin";

    private final HttpsServer https;
    private final ServerSocket proxy;
    private final Path trustStore;

    TlsTunnel(HttpHandler handler, Executor executor) throws IOException {
        Path dir = Files.createTempDirectory("backend-stand-in-tls");
        dir.toFile().deleteOnExit();
        trustStore = dir.resolve("trust.p12");
        SSLContext tls;
        try {
            KeyStore keys = newCertificate(dir.resolve("server.p12"));
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, PASSWORD.toCharArray());
            tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            writeTrustStore((X509Certificate) keys.getCertificate("server"));
        } catch (GeneralSecurityException e) {
            throw new IOException("cannot make the stand-in's certificate", e);
        }
        trustStore.toFile().deleteOnExit();
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/", handler);
        https.setExecutor(executor);
        https.start();
        proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        daemon("backend-stand-in-connect", this::accept);
    }

    /** The CONNECT proxy's port, for https.proxyPort. */
    int port() {
        return proxy.getLocalPort();
    }

    /** A PKCS12 file (password {@link #PASSWORD}) with the JDK's trusted certificates and the stand-in's. */
    Path trustStore() {
        return trustStore;
    }

    void stop() {
        https.stop(0);
        try {
            proxy.close();
        } catch (IOException ignored) {
            // closing anyway
        }
    }

    /** A new EC key and self-signed certificate for HOSTS, made by keytool, loaded; the file is removed. */
    private static KeyStore newCertificate(Path file) throws IOException, GeneralSecurityException {
        String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "server", "-keyalg", "EC",
                "-groupname", "secp256r1", "-validity", "3650", "-dname", "CN=" + HOSTS.get(0),
                "-ext", "SAN=dns:" + String.join(",dns:", HOSTS), "-storetype", "PKCS12",
                "-keystore", file.toString(), "-storepass", PASSWORD).redirectErrorStream(true).start();
        String said = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (p.waitFor() != 0) {
                throw new IOException("keytool failed: " + said);
            }
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(file)) {
            keys.load(in, PASSWORD.toCharArray());
        }
        Files.delete(file);
        return keys;
    }

    private void writeTrustStore(X509Certificate own) throws IOException, GeneralSecurityException {
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        TrustManagerFactory jdk = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
        jdk.init((KeyStore) null);
        int n = 0;
        for (X509Certificate ca : ((X509TrustManager) jdk.getTrustManagers()[0]).getAcceptedIssuers()) {
            trusted.setCertificateEntry("jdk-" + n++, ca);
        }
        trusted.setCertificateEntry("backend-stand-in", own);
        try (OutputStream out = Files.newOutputStream(trustStore)) {
            trusted.store(out, PASSWORD.toCharArray());
        }
    }

    private void accept() {
        while (!proxy.isClosed()) {
            try {
                Socket client = proxy.accept();
                daemon("backend-stand-in-tunnel", () -> tunnel(client));
            } catch (IOException e) {
                // closed
            }
        }
    }

    /** Reads "CONNECT host:port ..." and its headers, then joins the client to the HTTPS server. */
    private void tunnel(Socket client) {
        try (client) {
            InputStream in = client.getInputStream();
            OutputStream out = client.getOutputStream();
            String head = readHead(in);
            String[] line = head.split("\r\n", 2)[0].split(" ");
            String host = line.length > 1 ? line[1].replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT) : "";
            if (!line[0].equals("CONNECT") || !HOSTS.contains(host)) {
                out.write("HTTP/1.1 502 Not served by the stand-in\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
                        .getBytes(StandardCharsets.US_ASCII));
                return;
            }
            try (Socket server = new Socket(InetAddress.getLoopbackAddress(), https.getAddress().getPort())) {
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                Thread back = daemon("backend-stand-in-tunnel", () -> pump(server, client));
                pump(client, server);
                back.join();
            }
        } catch (IOException | InterruptedException e) {
            // the client or the server went away
        }
    }

    /** The request head up to its blank line, read byte by byte so that nothing after it is taken. */
    private static String readHead(InputStream in) throws IOException {
        StringBuilder head = new StringBuilder();
        int b;
        while (head.length() < 8192 && !(head.length() > 3 && head.lastIndexOf("\r\n\r\n") == head.length() - 4)
                && (b = in.read()) != -1) {
            head.append((char) b);
        }
        return head.toString();
    }

    /** Copies from one socket to the other until the first ends, then ends the other's output. */
    private static void pump(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
        } catch (IOException ignored) {
            // closed
        }
        try {
            to.shutdownOutput();
        } catch (IOException ignored) {
            // closed
        }
    }

    private static Thread daemon(String name, Runnable r) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
        return t;
    }
}
