/*
 * Runs a small RFC 6455 client over a plain Socket, shared process-wide through one instance. open
 * performs the handshake and only then registers the Connection by url under the connections lock,
 * closing any connection it replaces and recording the url as lastUrl. close removes an entry only
 * while it is still the registered one. A subscriber's read loop blocks on an io thread, while
 * asyncSend writes from its own io worker, so user text and the reader's pong replies both go
 * through the synchronized sendFrame.
 */
package com.cyrotec.mutone.websocket.rj_websocket;

import android.util.Base64;

import com.cyrotec.mutone.base.api.interceptor.ServerInterceptor;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * The barrage and attendance websockets (ws:// text messages, RFC 6455; the HTTP stack in use has no
 * websocket client). getWebSocketInfo opens a connection while it is subscribed and tells its open and
 * each text message; asyncSend sends a text on the connection of that url ("" = the last one opened),
 * opening it first when there is none.
 */
public class RxWebSocketUtil {
    /**
     * Used for the handshake request, outgoing text frames and decoding of incoming text.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final RxWebSocketUtil INSTANCE = new RxWebSocketUtil();

    /**
     * Keyed by the exact url string and guarded by synchronizing on the map itself. lastUrl is
     * written under the same lock.
     */
    private final Map<String, Connection> connections = new HashMap<>();
    /**
     * The url of the most recent successful open. It stays null until the first open, and in that
     * case asyncSend with no url drops the message.
     */
    private String lastUrl;

    public static RxWebSocketUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Each subscription opens its own connection, and the Observable subscribes on the io
     * scheduler, so the blocking handshake and reads stay off the caller's thread.
     */
    public Observable<WebSocketInfo> getWebSocketInfo(final String url) {
        return Observable.create(new Observable.OnSubscribe<WebSocketInfo>() {
            @Override
            public void call(final Subscriber<? super WebSocketInfo> subscriber) {
                final Connection connection;
                try {
                    // A refused or failed handshake goes to onError before anything is emitted,
                    // and nothing is registered.
                    connection = open(url);
                } catch (IOException e) {
                    subscriber.onError(e);
                    return;
                }
                // Unsubscribing closes the socket. That makes a readText blocked on the socket
                // throw, and the isUnsubscribed check in the catch keeps this expected exception
                // from reaching onError.
                subscriber.add(Subscriptions.create(new Action0() {
                    @Override
                    public void call() {
                        close(url, connection);
                    }
                }));
                // The first item is always open with no text, signalling that the handshake
                // succeeded; every later item carries one whole message.
                subscriber.onNext(new WebSocketInfo(true, null));
                try {
                    String text;
                    // The loop ends with onCompleted when the server closes the connection
                    // (readText returns null). The isUnsubscribed test only catches unsubscription
                    // that happens between messages.
                    while (!subscriber.isUnsubscribed() && (text = connection.readText()) != null) {
                        subscriber.onNext(new WebSocketInfo(false, text));
                    }
                    subscriber.onCompleted();
                } catch (IOException e) {
                    // This also covers an open of the same url elsewhere: open closes this
                    // connection, and a still-subscribed reader gets the resulting error.
                    if (!subscriber.isUnsubscribed()) subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    public void asyncSend(final String url, final String message) {
        // A fresh worker is created for each send and unsubscribed in finally after its single
        // task, so it does not outlive the send.
        final Scheduler.Worker worker = Schedulers.io().createWorker();
        worker.schedule(new Action0() {
            @Override
            public void call() {
                // For example, after getWebSocketInfo for some url has opened, asyncSend("", "hi")
                // sends "hi" on that connection.
                String target = url == null || url.length() == 0 ? lastUrl : url;
                try {
                    if (target == null) return;
                    Connection connection;
                    synchronized (connections) {
                        connection = connections.get(target);
                    }
                    // When no connection is registered for the target, open registers one, so
                    // later sends to that url reuse it, and lastUrl moves to it.
                    if (connection == null) connection = open(target);
                    connection.sendText(message);
                } catch (IOException ignored) {
                    // not connected: the message is dropped, as the barrage is live only
                } finally {
                    worker.unsubscribe();
                }
            }
        });
    }

    /**
     * The handshake runs before the lock is taken, so a slow connect does not block other map
     * access, and only a connection that completed its handshake is registered.
     */
    private Connection open(String url) throws IOException {
        Connection connection = new Connection(URI.create(url));
        synchronized (connections) {
            Connection old = connections.put(url, connection);
            // Closing the replaced connection ends the read loop of any earlier subscriber to this
            // url.
            if (old != null) old.close();
            lastUrl = url;
        }
        return connection;
    }

    private void close(String url, Connection connection) {
        synchronized (connections) {
            // The comparison is by identity, so closing an older connection cannot remove a newer
            // one registered under the same url.
            if (connections.get(url) == connection) connections.remove(url);
        }
        connection.close();
    }

    /** One client connection: the opening handshake, masked text frames out, text frames in. */
    static class Connection {
        private final Socket socket;
        private final DataInputStream in;
        private final OutputStream out;
        private final SecureRandom random = new SecureRandom();

        Connection(URI uri) throws IOException {
            // Port 80 is used when the URI names no port.
            int port = uri.getPort() == -1 ? 80 : uri.getPort();
            // the mutone.server setting points the websockets at its host, as it does the HTTP requests
            socket = new Socket(ServerInterceptor.host(uri.getHost()), port);
            in = new DataInputStream(socket.getInputStream());
            out = socket.getOutputStream();
            // A random 16-byte nonce, base64 encoded into Sec-WebSocket-Key as the RFC 6455
            // handshake requires.
            byte[] nonce = new byte[16];
            random.nextBytes(nonce);
            // An empty path becomes "/", and the raw path and query are sent as written, escapes
            // included. For example, path /live with query room=5 gives "GET /live?room=5
            // HTTP/1.1".
            String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
            if (uri.getRawQuery() != null) path += "?" + uri.getRawQuery();
            // The Host header carries the URI's own host and the resolved port, not the host that
            // ServerInterceptor chose for the socket.
            String request = "GET " + path + " HTTP/1.1\r\n"
                    + "Host: " + uri.getHost() + ":" + port + "\r\n"
                    + "Upgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Key: " + Base64.encodeToString(nonce, Base64.NO_WRAP) + "\r\n"
                    + "Sec-WebSocket-Version: 13\r\n\r\n";
            out.write(request.getBytes(UTF8));
            out.flush();
            // Only the status line is checked, and any line containing " 101" passes. Otherwise
            // the socket is closed before the exception is thrown.
            String status = readLine(in);
            if (status == null || !status.contains(" 101")) {
                socket.close();
                throw new IOException("websocket handshake refused: " + status);
            }
            String line;
            // The remaining response headers are read and discarded up to the blank line, which
            // leaves the stream at the first frame byte.
            do {
                line = readLine(in);
            } while (line != null && line.length() > 0);
        }

        /**
         * Reads one byte at a time from an unbuffered stream, so nothing past the end of the
         * headers is consumed; a buffering reader could swallow the start of the first frame that
         * readText needs.
         */
        private static String readLine(InputStream in) throws IOException {
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) != -1 && b != '\n') {
                if (b != '\r') line.write(b);
            }
            // \r is dropped and \n ends the line. The method returns null only when the stream
            // ended with nothing read, so a blank line comes back as "" and ends the header loop.
            return b == -1 && line.size() == 0 ? null : line.toString("UTF-8");
        }

        /**
         * Text frames use opcode 0x1. Holding this lock while calling the synchronized sendFrame
         * is fine, because Java monitors are reentrant.
         */
        synchronized void sendText(String text) throws IOException {
            sendFrame(0x1, text.getBytes(UTF8));
        }

        private synchronized void sendFrame(int opcode, byte[] payload) throws IOException {
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            // The FIN bit is set together with the opcode, so every frame sent is a complete,
            // unfragmented message.
            frame.write(0x80 | opcode);
            if (payload.length < 126) {
                // The 0x80 bit marks the payload as masked, which RFC 6455 requires of client
                // frames, and lengths under 126 fit in the same byte.
                frame.write(0x80 | payload.length);
            } else if (payload.length < 65536) {
                // For a 300-byte payload this writes 0xFE, then 0x01 and 0x2C as a big-endian
                // 16-bit length. write(int) keeps only the low 8 bits of each value.
                frame.write(0x80 | 126);
                frame.write(payload.length >> 8);
                frame.write(payload.length);
            } else {
                frame.write(0x80 | 127);
                // Payloads of 65536 bytes or more get an 8-byte big-endian length, highest byte
                // first.
                for (int i = 7; i >= 0; i--) frame.write((int) ((long) payload.length >> (8 * i)));
            }
            byte[] mask = new byte[4];
            random.nextBytes(mask);
            frame.write(mask);
            // Each payload byte is XORed with mask[i % 4]; readText applies the same XOR to undo a
            // masked incoming frame.
            for (int i = 0; i < payload.length; i++) frame.write(payload[i] ^ mask[i % 4]);
            // The frame is built in memory and written in one call under the lock, so a pong from
            // the reader thread cannot land inside a text frame.
            out.write(frame.toByteArray());
            out.flush();
        }

        /** The next text message (fragments joined); null when the server closed the connection. */
        String readText() throws IOException {
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            while (true) {
                // -1 on the first byte means a clean end of stream between frames. An end inside a
                // frame instead throws EOFException from the DataInputStream reads.
                int first = in.read();
                if (first == -1) return null;
                int second = in.readUnsignedByte();
                long length = second & 0x7F;
                // A length code of 126 means the real length follows in 2 bytes, and 127 means it
                // follows in 8 bytes.
                if (length == 126) length = in.readUnsignedShort();
                else if (length == 127) length = in.readLong();
                byte[] mask = null;
                if ((second & 0x80) != 0) {
                    mask = new byte[4];
                    in.readFully(mask);
                }
                byte[] payload = new byte[(int) length];
                in.readFully(payload);
                if (mask != null) for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                int opcode = first & 0x0F;
                // A close frame (0x8) ends the message stream with null, just as end of stream
                // does.
                if (opcode == 0x8) {
                    return null;
                } else if (opcode == 0x9) {
                    sendFrame(0xA, payload);
                } else if (opcode == 0x1 || opcode == 0x0) {
                    message.write(payload);
                    if ((first & 0x80) != 0) return message.toString("UTF-8");
                }
            }
        }

        void close() {
            // Both callers of close are cleanup paths, so a failing close is ignored.
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
