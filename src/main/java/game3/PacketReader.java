/*
 * Reads framed packets from the owning Audio object's input on its own thread until owner.running
 * turns false. Each frame is a type byte, a length and a body. When the owner reports encryption,
 * the type, length and body bytes pass through Audio.decrypt. A frame of type -27 has its body
 * decoded into owner.decodeBuffer and passed to Audio.finishPacket, and every other frame goes to
 * owner.handler.handlePacket. Any failure while still running disconnects the owner and asks the
 * handler to retry or close.
 */
package game3;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;

public final class PacketReader implements Runnable {
    /**
     * Caps a single read call and the initial buffer size, so a large declared length does not
     * allocate the whole body at once.
     */
    private static final int READ_CHUNK = 4096;

    private Audio owner;

    PacketReader(Audio serial) {
        owner = serial;
    }

    /**
     * The body holds a signed one-byte count followed by that many bytes.
     */
    private void decodeBody(Packet message) {
        try {
            byte length = message.input.readByte();
            owner.decodeBuffer = new byte[length];
            for (int index = constants[5]; index < length; ++index) {
                owner.decodeBuffer[index] = message.input.readByte();
            }
            // Each byte is chained with the previous one
            for (int index = constants[5]; index < owner.decodeBuffer.length - constants[11]; ++index) {
                owner.decodeBuffer[index + constants[11]] ^= owner.decodeBuffer[index];
            }
            Audio.finishPacket(owner);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    public void run() {
        try {
            byte[] body;
            while (owner.running) {
                byte packetType = owner.input.readByte();
                if (Audio.isEncrypted(owner)) {
                    packetType = Audio.decrypt(owner, packetType);
                }
                int length;
                // A type byte of -32 marks the extended header.
                if ((packetType) == (constants[0])) {
                    // Extended header: real type followed by a 4-byte length
                    packetType = owner.input.readByte();
                    if (Audio.isEncrypted(owner)) {
                        packetType = Audio.decrypt(owner, packetType);
                    }
                    byte b1 = Audio.decrypt(owner, owner.input.readByte());
                    byte b2 = Audio.decrypt(owner, owner.input.readByte());
                    byte b3 = Audio.decrypt(owner, owner.input.readByte());
                    byte b4 = Audio.decrypt(owner, owner.input.readByte());
                    // Builds a big-endian 32-bit length: each byte is masked with 255, and they
                    // are shifted by 24, 16 and 8.
                    length = (((b1 & constants[1]) << constants[2]) | ((b2 & constants[1]) << constants[3]) | ((b3 & constants[1]) << constants[4]) | (b4 & constants[1]));
                } else if (Audio.isEncrypted(owner)) {
                    // The two length bytes are decrypted and combined big-endian, so 0x01 and 0x2C
                    // give 300.
                    byte b1 = owner.input.readByte();
                    byte b2 = owner.input.readByte();
                    length = ((Audio.decrypt(owner, b1) & constants[1]) << constants[4]) |
                            (Audio.decrypt(owner, b2) & constants[1]);
                } else {
                    // Unencrypted short frames carry an unsigned 16-bit length, at most 65535.
                    length = owner.input.readUnsignedShort();
                }

                // Only a 4-byte length with its top bit set can be negative here, and it ends the
                // thread through the catch block below.
                if (length < constants[5]) {
                    throw new IOException();
                }
                // The body buffer grows with the data actually received
                byte[] chunk = new byte[Math.min(length, READ_CHUNK)];
                ByteArrayOutputStream received = new ByteArrayOutputStream(chunk.length);
                int bytesRead = constants[5];
                int totalRead = constants[5];
                // Stops when the body is complete or a read returns -1 at end of stream. The check
                // below then turns a short body into an EOFException.
                while ((totalRead != constants[6]) && (bytesRead < length)) {
                    if (0 < (totalRead = owner.input.read(chunk, constants[5], Math.min(chunk.length, length - bytesRead)))) {
                        received.write(chunk, constants[5], totalRead);
                        bytesRead += totalRead;
                        // The first chunk of each packet adds 5 on top of the bytes read.
                        owner.position += totalRead + (bytesRead == totalRead ? constants[7] : constants[5]);

                        // Transferred amount shown in kilobytes with one decimal
                        int currentTime = owner.baseTime + owner.position;
                        // Divides by 1024 and keeps one truncated decimal, so 1536 gives "1.5".
                        owner.timeText = new StringBuffer().append(currentTime / constants[8]).append(".").append((currentTime % constants[8]) * 10 / constants[8]).append("").toString();
                    }
                }
                if (bytesRead < length) {
                    throw new EOFException();
                }
                body = received.toByteArray();

                // The body is decrypted only after all of it has arrived, one byte at a time in
                // wire order.
                if (Audio.isEncrypted(owner)) {
                    for (int index = constants[5]; index < body.length; ++index) {
                        body[index] = Audio.decrypt(owner, body[index]);
                    }
                }

                // Set before dispatch; the catch block reads it to choose between retry and close.
                owner.lastActivity = System.currentTimeMillis();
                Packet packet = new Packet(packetType, body);

                if (packet.type == constants[10]) {
                    decodeBody(packet);
                } else {
                    owner.handler.handlePacket(packet);
                }
            }
        } catch (Exception ex) {
            // A failure after running was cleared ends the thread silently. Otherwise the socket
            // is closed if present. The handler is then told to retry when the last activity was
            // at most 500 ms ago, or onClose when it was longer.
            if (owner.running) {
                if (owner.sessionSocket != null) {
                    owner.disconnect();
                }
                if (null != owner.handler) {
                    if (false == (System.currentTimeMillis() - Audio.getLastActivity(owner) > 500L)) {
                        owner.handler.retry();
                    } else {
                        owner.handler.onClose();
                    }
                }
            }
        }
    }

    private static void initConstants() {
        constants = new int[12];
        constants[0] = -(0x1a ^ 0x3a);
        constants[1] = 85 + 213 - 271 + 228;
        constants[2] = 0x8f ^ 0x97;
        constants[3] = 1 + 58 - -68 + 56 ^ 96 + 70 - 158 + 159;
        constants[4] = 38 ^ 46;
        constants[5] = (82 ^ 3) & ~(246 ^ 167);
        constants[6] = -1;
        constants[7] = 13 ^ 115 ^ (245 ^ 142);
        constants[8] = -(~88 & 31739) & (~28 & 32702);
        constants[9] = 96 ^ 123 ^ (62 ^ 67);
        constants[10] = -(201 ^ 154 ^ (41 ^ 97));
        constants[11] = 1;
    }

    private static int[] constants;

    public static void clears() {
    }

    static {
        Static.regClass(97);
        PacketReader.cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }
}
