/*
 * Implemented as a Runnable loop that receives packets for one Connection. Each pass reads a
 * header, takes the payload length from either a short or an extended header, and reads the
 * payload in chunks into a buffer that grows up to that length. It then builds a Packet and hands
 * it on. While the connection reports encryption, every header and payload byte passes through
 * Connection.decrypt in stream order. Packets of type -27 carry a new key and are decoded here,
 * and the connection's traffic counters and receive time are updated as bytes arrive. An exception
 * while still running closes the socket and tells the listener whether the link was lost or never
 * came up.
 */
package j;

import java.io.EOFException;
import java.io.IOException;

public final class PacketReader implements Runnable {
    static {
        Static.regClass(57);
        cinitclone();
    }

    /**
     * Reads packets from the connection while it is running. Header and payload are
     * decrypted when encryption is on; key packets are handled here, all others go to
     * the connection's listener.
     */
    public final void run() {
        try {
            // Checked once per packet, so clearing running stops the loop only after the current
            // packet finishes or the blocking read fails.
            while (isNonZero(this.conn.running ? 1 : 0)) {
                byte type = this.conn.input.readByte();  /// read

                if (isNonZero(Connection.isEncrypted(this.conn) ? 1 : 0))
                    type = Connection.decrypt(this.conn, type);  /// decrypt

                int length;

                // -32 marks an extended header; any other first byte is itself the packet type.
                if (equals(type, constants[0])) {  /// extended header: type byte and 4-byte length
                    type = this.conn.input.readByte();  /// read again, get type

                    if (isNonZero(Connection.isEncrypted(this.conn) ? 1 : 0))
                        type = Connection.decrypt(this.conn, type);  /// decrypt

                    byte length1 = this.conn.input.readByte();
                    byte length2 = this.conn.input.readByte();
                    byte length3 = this.conn.input.readByte();
                    byte length4 = this.conn.input.readByte();

                    if (isNonZero(Connection.isEncrypted(this.conn) ? 1 : 0)) {
                        length1 = Connection.decrypt(this.conn, length1);
                        length2 = Connection.decrypt(this.conn, length2);
                        length3 = Connection.decrypt(this.conn, length3);
                        length4 = Connection.decrypt(this.conn, length4);
                    }

                    // Big-endian: decrypted bytes 0x00, 0x01, 0x00, 0x20 give 65568. A set top bit
                    // gives a negative length, which is rejected below.
                    length = (length1 & constants[1]) << constants[2] | (length2 & constants[1]) << constants[3] | (length3 & constants[1]) << constants[4] | length4 & constants[1];
                } else if (isNonZero(Connection.isEncrypted(this.conn) ? 1 : 0)) {  /// encrypted 2-byte length
                    byte high = this.conn.input.readByte();
                    byte low = this.conn.input.readByte();

                    // Java evaluates the left operand first, so high is decrypted before low and
                    // the decrypt calls stay in stream order.
                    length = (Connection.decrypt(this.conn, high) & constants[1]) << constants[4] | Connection.decrypt(this.conn, low) & constants[1];
                } else length = this.conn.input.readUnsignedShort();  /// 2-byte length

                // Zero is accepted and gives an empty payload with no read at all.
                if (isLess(length, constants[5]))
                    throw new IOException("Invalid packet length");

                // The buffer starts at no more than 4096 bytes, so a large declared length is not
                // allocated up front; grow extends it only as data actually arrives.
                byte payload[] = new byte[isLess(length, INITIAL_BUFFER) ? length : INITIAL_BUFFER];
                int offset = constants[5];
                int count = constants[5];

                // count becomes -1 only at end of stream, which leaves the loop with offset short
                // of length and is reported as EOFException below.
                while (notEquals(count, -1) && isLess(offset, length)) {
                    if (equals(offset, payload.length))
                        payload = grow(payload, length);

                    if (isPositive(count = this.conn.input.read(payload, offset, payload.length - offset))) {
                        offset += count;
                        Connection connection;
                        (connection = this.conn).bytesReceived += count + (equals(offset, count) ? constants[7] : constants[5]);
                        int total = this.conn.bytesReceived + this.conn.bytesSent;
                        // Whole kilobytes plus one truncated decimal: a total of 2560 gives 2 and
                        // 512*10/1024 = 5, producing "2.5Kb".
                        this.conn.trafficText = String.valueOf(String.valueOf((new StringBuffer()).append(total / constants[8]).append(".").append(total % constants[8] * 10 / constants[8]).append("Kb")));
                    }
                }

                if (isLess(offset, length))
                    throw new EOFException();

                // Decrypting after the full read works on exactly length bytes, because grow never
                // makes payload longer than length and the loop only ends when it is full.
                if (isNonZero(Connection.isEncrypted(this.conn) ? 1 : 0))
                    for (int i = constants[5]; isLess(i, payload.length); i++)
                        payload[i] = Connection.decrypt(this.conn, payload[i]);

                this.conn.lastReceiveTime = System.currentTimeMillis();
                Packet packet;
                // Key packets are decoded here and never reach the listener.
                if (equals((packet = new Packet(type, payload)).type, constants[10]))
                    this.decodePacket(packet);
                else this.conn.listener.onPacket(packet);
            }
        } catch (Exception e) {
            // A failure after running was cleared is treated as a deliberate shutdown and reported
            // to no one.
            if (isNonZero(this.conn.running ? 1 : 0)) {
                if (isNotNull(this.conn.socket))
                    this.conn.close();

                if (isNotNull(this.conn.listener)) {
                    // Only a gap strictly over 500 ms since connecting counts as a lost
                    // connection; 500 ms or less is reported as a failed connect.
                    if (isPositive(compareTime(System.currentTimeMillis() - Connection.getConnectTime(this.conn), 500L)))
                        this.conn.listener.onConnectionLost();
                    else this.conn.listener.onConnectFailed();
                }
            }
        }

    }

    /**
     * The connection this reader serves; the reader writes its byte counter, traffic text, receive
     * time and key.
     */
    private Connection conn;

    /**
     * Reads the key packet: a length byte followed by the key bytes, each of which
     * is XOR-chained with the one before it.
     */
    private void decodePacket(final Packet p) {
        try {
            // Read as a signed byte, so a key built here holds at most 127 bytes.
            final byte pl = p.input.readByte();

            conn.key = new byte[pl];

            for (int i = constants[5]; isLess(i, pl); ++i) {
                conn.key[i] = p.input.readByte();
            }

            // Each byte is XORed with the already updated byte before it, giving a running XOR:
            // received 1, 2, 4 becomes 1, 3, 7.
            for (int i = constants[5]; isLess(i, conn.key.length - constants[11]); ++i) {
                conn.key[i + constants[11]] ^= conn.key[i];
            }

            // Called only once the whole key has been built.
            Connection.onKeyReceived(conn);
        } catch (IOException e) {
            // A read failure is only printed; conn.key stays partly filled and onKeyReceived is
            // not called.
            e.printStackTrace();
        }
    }

    private static final int INITIAL_BUFFER = 4096;

    /**
     * Doubles the buffer but jumps straight to limit once doubling would pass it, so the size
     * never exceeds limit: with limit 10000, 4096 becomes 8192 and then 10000.
     */
    private static byte[] grow(byte[] buf, int limit) {
        int size = buf.length > limit / 2 ? limit : buf.length * 2;
        byte[] larger = new byte[size];
        System.arraycopy(buf, 0, larger, 0, buf.length);
        return larger;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean notEquals(int a, int b) {
        return a != b;
    }

    private static boolean equals(int a, int b) {
        return a == b;
    }

    /**
     * Filled by initConstants when the class loads and read on every use, so after clears the
     * methods need cinitclone before they run again.
     */
    private static int[] constants;

    PacketReader(Connection conn) {
        this.conn = conn;
    }

    private static void initConstants() {
        constants = new int[12];
        constants[0] = -32;
        constants[1] = 0xFF;
        constants[2] = 24;
        constants[3] = 16;
        constants[4] = 8;
        // 1 >>> 1 is 0; index 5 serves as zero for offsets, counts and loop starts.
        constants[5] = 1 >>> 1;
        constants[6] = -1;
        constants[7] = 5;
        constants[8] = 1024;
        constants[9] = 102;
        constants[10] = -27;
        constants[11] = 1;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    /**
     * Returns 1 only when a is strictly greater, so callers testing for a positive result exclude
     * equality.
     */
    private static int compareTime(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    public static void clears() {
        constants = null;
    }
}
