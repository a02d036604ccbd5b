package game;

import java.io.EOFException;
import java.io.IOException;

/**
 * Reads packets from a session's input stream and passes them on.
 *
 * <p>Each packet starts with a type byte and a length, followed by the
 * payload. When the session is encrypted, the header and payload bytes
 * are decrypted. Packets of type -27 carry a new cipher key and are
 * handled here; all others go to the session's handler.</p>
 */
public final class PacketReader implements Runnable {
    /** The owning session. */
    private Session session;

    /** Constructs the reader bound to {@code session}. */
    PacketReader(Session session) {
        this.session = session;
    }

    @Override
    public void run() {
        try {
            while (session.running) {
                // Each pass reads one whole packet: type byte, length, then body. Header and body
                // bytes are decrypted in the order they arrive.
                byte typeId = session.input.readByte();
                if (Session.isEncrypted(session)) {
                    typeId = Session.decrypt(session, typeId);
                }

                int totalLen;
                if (typeId == -32) {
                    // Extended form: the real type byte follows, then a four-byte length that is always decrypted
                    typeId = session.input.readByte();
                    if (Session.isEncrypted(session)) {
                        typeId = Session.decrypt(session, typeId);
                    }
                    byte a = Session.decrypt(session, session.input.readByte());
                    byte b = Session.decrypt(session, session.input.readByte());
                    byte c = Session.decrypt(session, session.input.readByte());
                    byte d = Session.decrypt(session, session.input.readByte());
                    // Big-endian assembly. The 0xFF masks stop sign extension. For example, bytes
                    // 00 00 01 2C give 300. A first byte of 0x80 or above gives a negative length,
                    // which is rejected below.
                    totalLen = (a & 0xFF) << 24 | (b & 0xFF) << 16
                        | (c & 0xFF) << 8 | (d & 0xFF);
                } else if (Session.isEncrypted(session)) {
                    byte high = session.input.readByte();
                    byte low = session.input.readByte();
                    // Two-byte big-endian length, range 0 to 65535. For example, high 0x01 and low
                    // 0x00 give 256.
                    totalLen = (Session.decrypt(session, high) & 0xFF) << 8
                        | (Session.decrypt(session, low) & 0xFF);
                } else {
                    // Same two-byte form without decryption. This throws EOFException if the
                    // stream ends.
                    totalLen = session.input.readUnsignedShort();
                }

                // Only the four-byte form can produce a negative value.
                if (totalLen < 0) {
                    throw new IOException("Invalid packet length: " + totalLen);
                }

                // The buffer grows as bytes arrive, up to the announced length.
                byte[] body = new byte[Math.min(totalLen, 4096)];
                int bytesRead = 0;
                int n = 0;
                // read may return fewer bytes than asked, so this loops until the length is
                // reached or the stream ends (-1).
                while (n != -1 && bytesRead < totalLen) {
                    // The buffer only grows once it is full. A 10000-byte packet goes 4096, then
                    // 8192, then 10000.
                    if (bytesRead == body.length) {
                        body = grow(body, totalLen);
                    }
                    n = session.input.read(body, bytesRead, body.length - bytesRead);
                    if (n > 0) {
                        bytesRead += n;
                        session.bytesReceived += n + (bytesRead == n ? 5 : 0);
                        // For example, 2560 bytes in total gives 2 and 512 / 102 = 5, so "2.5Kb".
                        int totalKb = session.bytesReceived + session.bytesSent;
                        session.trafficText = new StringBuffer()
                            .append(totalKb / 1024).append(".")
                            .append(totalKb % 1024 / 102).append("Kb").toString();
                    }
                }
                // A short body means the stream ended early. The catch below then reports the lost
                // connection.
                if (bytesRead < totalLen) {
                    throw new EOFException();
                }

                // body.length equals totalLen here, because neither the first size nor grow
                // exceeds it.
                if (Session.isEncrypted(session)) {
                    for (int i = 0; i < body.length; i++) {
                        body[i] = Session.decrypt(session, body[i]);
                    }
                }

                session.lastReceiveTime = System.currentTimeMillis();
                Packet packet = new Packet(typeId, body);
                // Key packets are handled on this thread before the next header is read, so the
                // new key is applied before any later byte is decrypted.
                if (packet.type == -27) {
                    processPacket(packet);
                } else {
                    session.handler.handle(packet);
                }
            }
        } catch (Exception e) {
            // A stop clears running first, so the exception from the closed stream ends the thread
            // silently.
            if (!session.running) {
                // Not running any more; nothing to report.
                return;
            }
            if (session.socket != null) {
                session.close();
            }
            if (session.handler != null) {
                // A failure within 500 ms of the connect time counts as a failed connect. A later
                // one counts as a lost connection.
                if (System.currentTimeMillis() - Session.getConnectTime(session) > 500L) {
                    session.handler.onConnectionLost();
                } else {
                    session.handler.onConnectFailed();
                }
            }
        }
    }

    /** Returns a copy of {@code buf} doubled in size, at most {@code max} bytes. */
    private static byte[] grow(byte[] buf, int max) {
        // Long arithmetic keeps the doubling from overflowing int. max(1) lets an empty buffer
        // grow. For example, 4096 with max 10000 gives 8192.
        int size = (int) Math.min((long) max, Math.max(1L, buf.length * 2L));
        byte[] larger = new byte[size];
        System.arraycopy(buf, 0, larger, 0, buf.length);
        return larger;
    }

    /**
     * Reads a new cipher key from {@code packet}, XOR-chains each byte
     * with the one before it and hands the key to the session.
     */
    private void processPacket(Packet packet) {
        try {
            int keyLength = packet.data.readByte();
            session.cipherKey = new byte[keyLength];
            for (int i = 0; i < keyLength; i++) {
                session.cipherKey[i] = packet.data.readByte();
            }
            for (int i = 0; i < session.cipherKey.length - 1; i++) {
                // Each byte is XORed with the already chained byte before it. For example, 01 02
                // 04 becomes 01 03 07.
                session.cipherKey[i + 1] ^= session.cipherKey[i];
            }
            Session.applyKey(session);
        } catch (IOException e) {
            // Only IOException is caught here. The read loop then goes on.
            e.printStackTrace();
        }
    }

    static {
        Static.regClass(57); cinitclone();
    }
    public static void cinitclone() {
        constants = new int[12];
        constants[0] = -(9 ^ 0x45 ^ (0x4F ^ 0x23));
        constants[1] = 160 + 44 - -43 + 8;
        constants[2] = 0x1F ^ 7;
        constants[3] = 0x9C ^ 0x8C;
        constants[4] = 144 + 85 - 216 + 134 ^ 111 + 33 - 129 + 140;
        constants[5] = (0x2E ^ 0x29 ^ (0x11 ^ 0xB)) & (0xDF ^ 0x89 ^ (0x4A ^ 1) ^ -" ".length());
        constants[6] = -" ".length();
        constants[7] = 23 + 146 - -13 + 14 ^ 87 + 10 - -25 + 71;
        constants[8] = -(~0x4551 & 0x6FFF) & (~0x4012 & 0x6EBF);
        constants[9] = 0x27 ^ 0x1B ^ (0x98 ^ 0xC2);
        constants[10] = -(0x59 ^ 0x56 ^ (0x11 ^ 5));
        constants[11] = " ".length();
    }
    private static int[] constants;

    public static void clears() {
        constants = null;
    }

}
