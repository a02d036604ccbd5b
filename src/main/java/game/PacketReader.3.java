/*
 * Runs as the read loop of a Connection, turning its input stream into Packet objects until the
 * connection's connected flag is false or a read fails. Each frame is a type byte, a length field
 * and a payload. When the connection is encrypted, each of these bytes goes through
 * Connection.decrypt in the order it is read. Frames of the key type are consumed here to install
 * the connection's key, and all other frames go to the connection's listener. On failure it closes
 * the socket and tells the listener whether the connect failed or an established link was lost.
 */
package game;

import java.io.EOFException;
import java.io.IOException;

public final class PacketReader implements Runnable {
    /**
     * Shared with the owner: the loop reads its input stream and writes its counters, key, traffic
     * text and timestamps.
     */
    private Connection connection;
    
    /**
     * Caps the first payload allocation, so memory grows with the bytes actually received rather
     * than the declared length.
     */
    private static final int INITIAL_BUFFER_SIZE = 1024;
    
    PacketReader(Connection connection) {
        this.connection = connection;
    }
    
    /**
     * Filled by initConstants from the static initializer; clears sets it to null and cinitclone
     * fills it again.
     */
    private static int[] constants;
    
    static {
        Static.regClass(57);
        cinitclone();
    }
    
    private static void initConstants() {
        constants = new int[12];
        // marker byte announcing a header with a 32-bit length
        constants[0] = -32;
        constants[1] = 255;
        // 31 ^ 7 is 24, the shift for the most significant of the four length bytes.
        constants[2] = 31 ^ 7;
        constants[3] = 16;
        constants[4] = 8;
        constants[5] = 0;
        constants[6] = -1;
        constants[7] = 5;
        constants[8] = 1024;
        constants[9] = 102;
        // packet type carrying the cipher key
        constants[10] = -27;
        constants[11] = 1;
    }
    
    public final void run() {
        try {
            // Checked once per frame, so clearing connected elsewhere stops the loop only after
            // the current frame completes or a read fails.
            while (this.connection.connected) {
                byte type = this.connection.input.readByte();
                // The type byte is decrypted before the comparison below, so the header marker is
                // matched on its plain value.
                if (Connection.isEncrypted(this.connection)) {
                    type = Connection.decrypt(this.connection, type);
                }
                int length;
                // Extended header: a second byte holds the real type and four bytes give a
                // big-endian length, e.g. bytes 0,0,16,0 give 16 << 8 = 4096.
                if (type == constants[0]) {
                    type = this.connection.input.readByte();
                    if (Connection.isEncrypted(this.connection)) {
                        type = Connection.decrypt(this.connection, type);
                    }
                    length = ((Connection.decrypt(this.connection, this.connection.input.readByte()) & constants[1])
                            << constants[2]
                            | ((Connection.decrypt(this.connection, this.connection.input.readByte())
                                    & constants[1]) << constants[3]))
                            | ((Connection.decrypt(this.connection, this.connection.input.readByte())
                                    & constants[1])
                                    << constants[4])
                            | (Connection.decrypt(this.connection, this.connection.input.readByte())
                                    & constants[1]);
                } else if (Connection.isEncrypted(this.connection)) {
                    // The two length bytes are read raw and decrypted high byte first, so plain
                    // bytes 0x01,0x2C give 300.
                    byte high = this.connection.input.readByte();
                    byte low = this.connection.input.readByte();
                    length = ((Connection.decrypt(this.connection, high) & constants[1])
                            << constants[4])
                            | (Connection.decrypt(this.connection, low)
                                    & constants[1]);
                } else {
                    length = this.connection.input.readUnsignedShort();
                }
                // readUnsignedShort yields 0 to 65535, so only a 32-bit length with its top bit
                // set lands here, ending the loop through the catch below.
                if (length < constants[5]) {
                    throw new IOException("Invalid packet length: " + length);
                }
                // A length of 0 gives an empty payload and skips the read loop.
                byte[] payload = new byte[Math.min(length, INITIAL_BUFFER_SIZE)];
                int offset = constants[5];
                int count = constants[5];
                // Ends when read returns -1 or the payload is complete; for length 3000 the buffer
                // grows 1024, 2048, 3000.
                while (count != constants[6] && offset < length) {
                    if (offset == payload.length) {
                        payload = grow(payload, length);
                    }
                    count = this.connection.input.read(payload, offset,
                            payload.length - offset);
                    if (count > 0) {
                        offset += count;
                        // offset == count holds only on the first successful read of a frame, so 5
                        // is added once per packet on top of the payload bytes.
                        this.connection.bytesReceived +=
                                count + (offset == count ? constants[7] : constants[5]);
                        final int total = this.connection.bytesReceived
                                + this.connection.bytesSent;
                        // Whole units of 1024 bytes, a dot, then the remainder divided by 102; a
                        // total of 2560 gives 2.5Kb.
                        this.connection.trafficText =
                                (total / constants[8]) + "." + (total % constants[8] / constants[9])
                                + "Kb";
                    }
                }
                // Reached with a short payload only when the stream ended mid-frame.
                if (offset < length) {
                    throw new EOFException();
                }
                // Payload bytes are decrypted only once the full frame is in, in ascending index
                // order.
                if (Connection.isEncrypted(this.connection)) {
                    int j = constants[5];
                    while (j < payload.length) {
                        payload[j] = Connection.decrypt(this.connection, payload[j]);
                        ++j;
                    }
                }
                this.connection.lastReceiveTime = System.currentTimeMillis();
                final Packet packet = new Packet(type, payload);
                // Key frames never reach the listener.
                if (packet.type == constants[10]) {
                    this.decodePayload(packet);
                } else {
                    this.connection.listener.handlePacket(packet);
                }
            }
        } catch (Exception ex) {
            // Failures after connected has gone false are dropped without notifying anyone.
            if (this.connection.connected) {
                if (this.connection.socket != null) {
                    this.connection.close();
                }
                if (this.connection.listener != null) {
                    // A failure within 500 ms of the connect time counts as a failed connect, a
                    // later one as a lost connection.
                    if (System.currentTimeMillis()
                            - Connection.getConnectTime(this.connection) > 500L) {
                        this.connection.listener.onConnectionLost();
                    } else {
                        this.connection.listener.onConnectFailed();
                    }
                }
            }
        }
    }
    
    /**
     * Reads a signed length byte and that many key bytes, then XORs each byte with the already
     * updated byte before it, so key 1,2,4 becomes 1,3,7. keyReceived runs only if every read
     * succeeds; an IOException is printed and leaves the partly filled key on the connection.
     */
    private void decodePayload(Packet packet) {
        try {
            byte keyLength = packet.data.readByte();
            this.connection.key = new byte[keyLength];
            for (int i = constants[5]; i < keyLength;) {
                this.connection.key[i] = packet.data.readByte();
                ++i;
            }
            int j = constants[5];
            while (j < this.connection.key.length - constants[11]) {
                this.connection.key[j + constants[11]] ^=
                        this.connection.key[j];
                ++j;
            }
            Connection.keyReceived(this.connection);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Doubles the buffer, capped at the declared length; the long multiply keeps the doubling from
     * overflowing int. Existing bytes are copied so reading continues at the same offset.
     */
    private static byte[] grow(byte[] buffer, int length) {
        byte[] larger = new byte[(int) Math.min((long) buffer.length * 2, length)];
        System.arraycopy(buffer, 0, larger, 0, buffer.length);
        return larger;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    /**
     * constants stays null until cinitclone runs again.
     */
    public static void clears() {
        constants = null;
    }
}
