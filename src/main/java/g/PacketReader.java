/*
 * Reads framed messages from a Session's input stream on its own thread for as long as the session
 * is connected. Each frame is a command byte, a length and a body; the length takes two bytes, or
 * four after a marker command. Once the session reports encryption, every byte passes through
 * Session.decrypt. Key frames rebuild session.key and call Session.onKeyReceived, while other
 * frames become Message objects for the session's listener. Any exception ends the loop and, if
 * the session still counts as connected, closes it and reports either a dropped connection or a
 * failed connect.
 */
package g;

import java.io.IOException;

public final class PacketReader implements Runnable {
    private Session session;

    public final void run() {
        try {
            while (session.connected) {
                byte command = session.input.readByte();
                // The command byte is decrypted on its own before the length is read, because its
                // value decides how many length bytes follow.
                if (Session.isEncrypted(session))
                    command = Session.decrypt(session, command);
                int size;
                // this marker is followed by the real command and a four-byte length
                if (command == longLengthMarker) {
                    command = session.input.readByte();
                    if (Session.isEncrypted(session))
                        command = Session.decrypt(session, command);
                    byte b1 = session.input.readByte();
                    byte b2 = session.input.readByte();
                    byte b3 = session.input.readByte();
                    byte b4 = session.input.readByte();
                    if (Session.isEncrypted(session)) {
                        b1 = Session.decrypt(session, b1);
                        b2 = Session.decrypt(session, b2);
                        b3 = Session.decrypt(session, b3);
                        b4 = Session.decrypt(session, b4);
                    }
                    // Big-endian assembly: bytes 0, 1, 0, 16 give 65536 + 16 = 65552. A set top
                    // bit yields a negative size, which the check below rejects.
                    size = (b1 & byteMask) << shift24 | (b2 & byteMask) << shift16 | (b3 & byteMask) << shift8 | b4 & byteMask;
                } else if (Session.isEncrypted(session)) {
                    byte b5 = session.input.readByte();
                    byte b6 = session.input.readByte();
                    size = (Session.decrypt(session, b5) & byteMask) << shift8 | Session.decrypt(session, b6) & byteMask;
                } else {
                    // Unencrypted two-byte lengths come straight from readUnsignedShort, range 0
                    // to 65535.
                    size = session.input.readUnsignedShort();
                }

                if (size < zero)
                    throw new IOException("invalid packet size " + size);

                // grow the buffer as data arrives instead of trusting the announced length up front
                byte[] buf = new byte[Math.min(size, kilobyte)];
                // A zero size skips the loop and yields an empty body.
                int i, read = i = zero;
                while (read != endOfStream && i < size) {
                    if (i == buf.length) {
                        // Capacity roughly doubles until more than half the size is held, then
                        // jumps to the exact size. For size 5000 the buffer grows 1024, 2049,
                        // 4099, 5000, so it ends exactly size long.
                        int capacity = buf.length > size / 2 ? size : Math.min(size, buf.length * 2 + 1);
                        byte[] grown = new byte[capacity];
                        System.arraycopy(buf, 0, grown, 0, i);
                        buf = grown;
                    }
                    read = session.input.read(buf, i, buf.length - i);
                    if (read > zero) {
                        i += read;
                        // The first successful read of each frame also counts five bytes for the
                        // header.
                        session.receivedBytes += read + (i == read ? headerSize : zero);
                        int total = session.receivedBytes + session.sentBytes;
                        // Shows one decimal of kilobytes: a total of 2560 gives 2 and 512 * 10 /
                        // 1024 = 5, so "2.5Kb".
                        session.trafficText = (total / kilobyte) + "." + ((total % kilobyte) * 10 / kilobyte) + "Kb";
                    }
                }
                // A stream that ends early leaves the frame short; this throws into the disconnect
                // handling below.
                if (i < size)
                    throw new java.io.EOFException();

                // The body is decrypted only after the whole frame has arrived, in byte order.
                if (Session.isEncrypted(session)) {
                    for (int k = zero; k < buf.length; k++) {
                        buf[k] = Session.decrypt(session, buf[k]);
                    }
                }

                session.lastReceiveTime = System.currentTimeMillis();
                Message message = new Message(command, buf);
                // Key frames are consumed here and never reach the listener.
                if (message.type == keyCommand)
                    decodePacket(message);
                else
                    session.listener.onMessage(message);
            }
        } catch (Exception exception) {
            if (session.connected) {
                if (session.socket != null) {
                    session.close();
                }

                if (session.listener != null) {
                    // Failures within half a second of connecting are reported as a failed connect
                    // rather than a disconnect.
                    if (System.currentTimeMillis() - Session.getConnectTime(session) > failDelay) {
                        session.listener.onDisconnected();
                    } else {
                        session.listener.onConnectFailed();
                    }

                }
            }
        }
    }

    PacketReader(Session session) {
        this.session = session;
    }

    /**
     * The first body byte gives the key length, and that many raw key bytes follow.
     */
    private void decodePacket(Message message) {
        try {
            byte version = message.dataInput.readByte();

            session.key = new byte[version];
            for (int l = zero; l < version; l++) {
                session.key[l] = message.dataInput.readByte();
            }
            // each key byte is chained with the one before it
            for (int l = zero; l < session.key.length - one; l++) {
                // Each step uses the already-updated previous byte, so raw 3, 5, 6 becomes 3, 6,
                // 0.
                session.key[l + one] = (byte) (session.key[l + one] ^ session.key[l]);
            }

            Session.onKeyReceived(session);
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }
    }

    private static int longLengthMarker, byteMask, shift24, shift16, shift8, zero, endOfStream, headerSize, kilobyte, tenthDivisor, keyCommand, failDelay, one;

    private static void initConstants() {
        longLengthMarker = -32;
        byteMask = 255;
        shift24 = 24;
        shift16 = 16;
        shift8 = 8;
        zero = 0;
        endOfStream = -1;
        headerSize = 5;
        kilobyte = 1024;
        tenthDivisor = 102;
        keyCommand = -27;
        failDelay = 500;
        one = 1;
    }

    static {
        Static.regClass(57);
        PacketReader.cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Zeroes every constant; cinitclone must run again before another reader can frame packets
     * correctly.
     */
    public static void clears() {
        longLengthMarker = 0;
        byteMask = 0;
        shift24 = 0;
        shift16 = 0;
        shift8 = 0;
        zero = 0;
        endOfStream = 0;
        headerSize = 0;
        kilobyte = 0;
        tenthDivisor = 0;
        keyCommand = 0;
        failDelay = 0;
        one = 0;
    }
}
