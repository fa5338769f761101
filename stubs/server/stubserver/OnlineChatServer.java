// Stand-in for the online chat's server (part of the stand-in server): a TCP server on 127.0.0.1
// speaking the chat's frame ("bom " · type · from · to · msgId, 32 bytes each, padded · body ·
// "eom "). A client logs in with comm "0000" (msgId = the TokenId getOnlineLogin gave), is
// answered 0101 for each text it sends, then gets a text of the agent's own made from what it
// sent. Texts for a login that is not connected wait and count as unread until it logs in again.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class OnlineChatServer {
    /** the agent's number, as the app sends its texts to */
    static final String AGENT = "90000";
    /** how long the agent takes to answer a text, in ms */
    static final int ANSWER_DELAY = 200;

    private final ServerSocket socket;
    /** TokenId → LoginID, from getOnlineLogin */
    private final Map<String, String> tokens = new HashMap<String, String>();
    /** LoginID → its connection while logged in */
    private final Map<String, Socket> online = new HashMap<String, Socket>();
    /** LoginID → agent texts not delivered yet */
    private final Map<String, List<String>> waiting = new HashMap<String, List<String>>();

    OnlineChatServer() throws IOException {
        socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!socket.isClosed()) {
                    try {
                        final Socket client = socket.accept();
                        client.setTcpNoDelay(true);
                        Thread reader = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                serve(client);
                            }
                        }, "chat-client");
                        reader.setDaemon(true);
                        reader.start();
                    } catch (IOException e) {
                        return;
                    }
                }
            }
        }, "chat-accept");
        accept.setDaemon(true);
        accept.start();
    }

    public int port() {
        return socket.getLocalPort();
    }

    synchronized String newToken(String loginId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, loginId);
        return token;
    }

    synchronized void forgetToken(String token) {
        tokens.remove(token);
    }

    /** Agent texts waiting for the login. */
    public synchronized int unread(String loginId) {
        List<String> texts = waiting.get(loginId);
        return texts == null ? 0 : texts.size();
    }

    /** Whether the login is connected now. */
    public synchronized boolean isOnline(String loginId) {
        return online.containsKey(loginId);
    }

    /** The agent writes to a login: delivered now when it is connected, else kept until it logs in. */
    public synchronized void leaveMessage(String loginId, String text) {
        deliver(online.get(loginId), loginId, text);
    }

    /** A text on the connection; kept for the login when the connection is gone. */
    private synchronized void deliver(Socket client, String loginId, String text) {
        if (client != null && send(client, frame("text", AGENT, loginId, newId(), text))) {
            return;
        }
        if (online.get(loginId) == client) online.remove(loginId);
        if (!waiting.containsKey(loginId)) waiting.put(loginId, new ArrayList<String>());
        waiting.get(loginId).add(text);
    }

    private void serve(Socket client) {
        String login = null;
        try {
            DataInputStream in = new DataInputStream(client.getInputStream());
            while (true) {
                String bom = text(in, 4);
                if (!"bom ".equals(bom)) break;
                String type = text(in, 4);
                String from = text(in, 32).trim();
                text(in, 32);
                String msgId = text(in, 32).trim();
                String body;
                if ("comm".equals(type)) {
                    body = text(in, 4);
                } else {
                    body = text(in, in.readInt());
                    if ("attc".equals(type)) {
                        in.readFully(new byte[in.readInt()]);
                    }
                }
                if (!"eom ".equals(text(in, 4))) break;
                if ("comm".equals(type) && "0000".equals(body)) {
                    login = logIn(client, from, msgId);
                } else if ("text".equals(type)) {
                    send(client, frame("comm", AGENT, from, msgId, "0101"));
                    Thread.sleep(ANSWER_DELAY);
                    deliver(client, from, answer(body));
                }
            }
        } catch (IOException e) {
            // the client went away
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            synchronized (this) {
                if (login != null && online.get(login) == client) online.remove(login);
            }
            try {
                client.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** comm 0000: a known token binds the connection to its login, which gets its waiting texts. */
    private synchronized String logIn(Socket client, String from, String token) {
        if (!from.equals(tokens.get(token))) {
            return null;
        }
        online.put(from, client);
        List<String> texts = waiting.remove(from);
        for (int i = 0; texts != null && i < texts.size(); i++) {
            send(client, frame("text", AGENT, from, newId(), texts.get(i)));
        }
        return from;
    }

    /** The agent's answer to what the client sent: a photo, a voice clip or a text (smileys kept). */
    static String answer(String received) {
        if (received.startsWith("[upfileimg[")) return "客服已收到您的图片";
        if (received.startsWith("[upfilevoice[")) return "客服已收到您的语音";
        return "客服已收到：" + received;
    }

    private static boolean send(Socket client, byte[] frame) {
        try {
            OutputStream out = client.getOutputStream();
            synchronized (client) {
                out.write(frame);
                out.flush();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static byte[] frame(String type, String from, String to, String msgId, String body) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(field("bom ", 4));
            out.write(field(type, 4));
            out.write(field(from, 32));
            out.write(field(to, 32));
            out.write(field(msgId, 32));
            byte[] content = body.getBytes("UTF-8");
            if (!"comm".equals(type)) out.write(ByteBuffer.allocate(4).putInt(content.length).array());
            out.write(content);
            out.write(field("eom ", 4));
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The value padded with spaces to the width (as the app pads its ids). */
    private static byte[] field(String value, int width) throws IOException {
        byte[] bytes = new byte[width];
        java.util.Arrays.fill(bytes, (byte) ' ');
        byte[] v = value.getBytes("UTF-8");
        System.arraycopy(v, 0, bytes, 0, Math.min(v.length, width));
        return bytes;
    }

    /** Reads a fixed width of UTF-8 text, up to its first NUL. */
    private static String text(DataInputStream in, int width) throws IOException {
        byte[] bytes = new byte[width];
        in.readFully(bytes);
        int end = 0;
        while (end < width && bytes[end] != 0) end++;
        return new String(bytes, 0, end, "UTF-8");
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
