/*
 * Reads framed messages from the session's input in a loop until session.running turns false or a
 * read fails. Each frame has a code byte and a length in one of three header forms, then the
 * payload, which is decrypted in place when the session is encrypted; traffic counters,
 * trafficText and lastReceiveTime are updated along the way. Frames of type constants[10] carry
 * the key and are consumed here through readFrameData, while all others go to
 * session.listener.onMessage. On an exception while still running, it closes the socket and
 * reports either a lost connection or a failed connect.
 */
package k;

import java.io.IOException;

// Reads incoming messages from the session's input stream
public final class MessageReader implements Runnable {
    private Session session;
    private static void initConstants() {
        constants = new int[12];
        constants[0] = -(9 ^ 0x45 ^ (0x4f ^ 0x23));
        constants[1] = 160 + 44 - -43 + 8;
        constants[2] = 0x1f ^ 7;
        constants[3] = 0x9c ^ 0x8c;
        constants[4] = 144 + 85 - 216 + 134 ^ 111 + 33 - 129 + 140;
        constants[5] = (0x2e ^ 0x29 ^ (0x11 ^ 0xb)) & (0xdf ^ 0x89 ^ (0x4a ^ 1) ^ -" ".length());
        constants[6] = -" ".length();
        constants[7] = 23 + 146 - -13 + 14 ^ 87 + 10 - -25 + 71;
        constants[8] = -(~0x4551 & 0x6fff) & (~0x4012 & 0x6ebf);
        constants[9] = 0x27 ^ 0x1b ^ (0x98 ^ 0xc2);
        constants[10] = -(0x59 ^ 0x56 ^ (0x11 ^ 5));
        constants[11] = " ".length();
    }

    public final void run() {
        try {
            // Checked once per frame, so clearing running stops the loop only after the current
            // frame, or when a blocked read throws.
            for (; isNonZero((session.running ? 1 : 0));) {
                byte code = session.input.readByte();
                if (isNonZero((Session.isEncrypted(session) ? 1 : 0)))
                    code = Session.decrypt(session, code);
                int len;
                // A code equal to constants[0] marks a long header: the real code follows, then
                // four length bytes masked with constants[1] and joined using the shifts in
                // constants[2], [3] and [4].
                if (matches(code, constants[0])) {
                    code = session.input.readByte();
                    if (isNonZero((Session.isEncrypted(session) ? 1 : 0)))
                        code = Session.decrypt(session, code);
                    byte b2 = Session.decrypt(session, session.input.readByte());
                    byte b3 = Session.decrypt(session, session.input.readByte());
                    byte b4 = Session.decrypt(session, session.input.readByte());
                    byte b5 = Session.decrypt(session, session.input.readByte());
                    len = ((b2 & constants[1]) << constants[2] | (b3 & constants[1]) << constants[3] | (b4 & constants[1]) << constants[4]
                            | b5 & constants[1]);
                    "".length();
                    if (((116 + 124 - 94 + 83 ^ 110 + 156 - 252 + 163) & (0x19 ^ 0x2b ^ (0x4b ^ 0x2d) ^ -" ".length())) != 0) {
                        return;
                    }
                } else if (isNonZero((Session.isEncrypted(session) ? 1 : 0))) {
                    // Encrypted short header: each of the two length bytes is decrypted before
                    // they are joined.
                    byte b1 = session.input.readByte();
                    byte b2 = session.input.readByte();
                    len = ((Session.decrypt(session, b1) & constants[1]) << constants[4] | Session.decrypt(session, b2) & constants[1]);
                    "".length();
                    if (((0x2c ^ 0x32) & ~(0x25 ^ 0x3b)) != 0) {
                        return;
                    }
                } else
                    len = session.input.readUnsignedShort();
                // A zero length gives an empty payload and the read loop does not run.
                byte[] data = new byte[len];
                int read = constants[5];
                int offset = constants[5];
                // Fills data over as many reads as the stream needs; the loop also stops when a
                // read returns constants[6], leaving the rest of the array unread.
                while (differs(offset, constants[6]) && isBelow(read, len)) {
                    if (isPositive(offset = session.input.read(data, read, len - read))) {
                        read += offset;
                        // The extra constants[7] is added only when the total read equals this
                        // chunk's size. Since the total only grows, that happens at most once per
                        // frame.
                        session.bytesReceived += offset + (matches(read, offset) ? constants[7] : constants[5]);
                        int total = session.bytesReceived + session.bytesSent;
                        // Shows sent plus received bytes divided by constants[8], with one decimal
                        // digit taken from the remainder and truncated rather than rounded.
                        session.trafficText = new StringBuffer().append(total / constants[8]).append(".")
                                .append(total % constants[8] * 10 / constants[8]).append("Kb").toString();
                        "".length();
                        if (((0x17 ^ 0x20 ^ (0x69 ^ 0x44)) & (0x75 ^ 0x7d ^ (0xe ^ 0x1c) ^ -" ".length())) > " ".length()) {
                            return;
                        }
                    }
                }
                // The payload is decrypted only after all of it has arrived and after the header
                // bytes, so decryption runs in stream order.
                if (isNonZero((Session.isEncrypted(session) ? 1 : 0))) {
                    int i = constants[5];
                    for (; isBelow(i, data.length);) {
                        data[i] = Session.decrypt(session, data[i]);
                        i++;
                        "".length();
                        if ("  ".length() <= 0)
                            return;
                    }
                }
                // Stamped once the full frame is read, so it marks the last complete frame rather
                // than the last byte.
                session.lastReceiveTime = System.currentTimeMillis();
                Message frame = new Message(code, data);
                // Key frames are handled here and never reach the listener.
                if (matches(frame.type, constants[10])) {
                    readFrameData(frame);
                    "".length();
                    if ("   ".length() != "   ".length()) {
                        return;
                    }
                } else {
                    session.listener.onMessage(frame);
                    "".length();
                    if (((0x13 ^ 0xf ^ (0x84 ^ 0xc5)) & (0x3b ^ 0x1d ^ (0xc6 ^ 0xbd) ^ -" ".length())) != 0) {
                        return;
                    }
                }
            }
        } catch (Exception exception) {
            "".length();
            // Errors after running was cleared are dropped silently. Otherwise the socket is
            // closed if present, and a failure more than 500 ms after the connect start counts as
            // a disconnect, while one at or within 500 ms counts as a failed connect.
            if (isNonZero((session.running ? 1 : 0))) {
                if (isNotNull(session.socket))
                    session.close();
                if (isNotNull(session.listener)) {
                    if (isPositive(compareTimes(System.currentTimeMillis() - Session.connectStartTime(session), 500L)))
                        session.listener.onDisconnected();
                    else
                        session.listener.onConnectFailed();
                }
            }
        }
    }

    // Reads the key sent by the server and enables decryption
    private void readFrameData(Message frame) {
        try {
            // The first payload byte gives the key length, and the key bytes follow it directly.
            byte size = frame.reader.readByte();
            session.key = new byte[size];
            for (int i = constants[5]; isBelow(i, size); i++) {
                session.key[i] = frame.reader.readByte();
                "".length();
                if ((0xc2 ^ 0xb9 ^ 109 + 43 - 124 + 99) <= "   ".length())
                    return;
            }
            // Each byte is XORed with the one constants[11] positions before it after that earlier
            // byte has already been changed, so the changes chain forward through the key.
            for (int i = constants[5]; isBelow(i, session.key.length - constants[11]); i++) {
                session.key[i + constants[11]] ^= session.key[i];
                "".length();
                if (" ".length() < -" ".length())
                    return;
            }
            // Reached only after the whole key is read and transformed; an IOException part way
            // skips it and leaves session.key partly filled.
            Session.onKeyReceived(session);
        } catch (IOException exception) {
            exception.printStackTrace();
        }
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    /**
     * Returns -1, 0 or 1 by comparing the two times; run treats only 1 as past the limit.
     */
    private static int compareTimes(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    private static boolean differs(int i, int other) {
        return i != other;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isBelow(int i, int limit) {
        return i < limit;
    }

    /**
     * Shares the session's stream, key and counters, which run and readFrameData change in place.
     */
    MessageReader(Session session) {
        this.session = session;
    }

    /**
     * Empties the table; cinitclone must run again before run is used.
     */
    public static void clears() {
        constants = null;
    }

    private static boolean matches(int i, int other) {
        return i == other;
    }

    public static void cinitclone() {
        initConstants();
    }

    static {
        // Registers with id 57 and then fills the table.
        Static.regClass(57);
        cinitclone();
    }

    private static int[] constants;
}
