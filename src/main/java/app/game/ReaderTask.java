/*
 * Reads framed packets from a Session's stream while the session is running, and turns each one
 * into a DataMessage. A frame is a type byte, a length in one of three forms, and that many
 * payload bytes, all passed through Session.decrypt when the session is encrypted. Type -27 is
 * consumed here to fill the session buffer, and every other type goes to the handler's attach. An
 * exception while running disconnects the session and then pauses or resumes the handler,
 * depending on how recent Session.getLastTime is.
 */
package app.game;

import java.io.EOFException;
import java.io.IOException;

public final class ReaderTask
implements Runnable {
    private Session connection;
    private static int[] constants;

    static {
        Static.regClass(97);
        cinitclone();
    }

    public static void cinitclone() {
        ReaderTask.initConstants();
    }

    ReaderTask(Session session) {
        this.connection = session;
    }

    public final void run() {
        try {
            while (0 != (this.connection.running ? 1 : 0)) {
                byte packetType = this.connection.stream.readByte();
                if (0 != (Session.isEncrypted(this.connection) ? 1 : 0)) {
                    packetType = Session.decrypt(this.connection, packetType);
                }
                int length = 0;
                // this marker announces the real type followed by a four-byte length
                if (packetType == constants[0]) {
                    packetType = this.connection.stream.readByte();
                    if (0 != (Session.isEncrypted(this.connection) ? 1 : 0)) {
                        packetType = Session.decrypt(this.connection, packetType);
                    }
                    // These four length bytes pass through Session.decrypt without the isEncrypted
                    // check used for the type byte.
                    int highest = Session.decrypt(this.connection, this.connection.stream.readByte());
                    int high = Session.decrypt(this.connection, this.connection.stream.readByte());
                    int low = Session.decrypt(this.connection, this.connection.stream.readByte());
                    int lowest = Session.decrypt(this.connection, this.connection.stream.readByte());
                    // Big-endian assembly. Bytes 0, 1, 2, 3 give (1 << 16) | (2 << 8) | 3 = 66051,
                    // and a top byte of 128 or more makes the length negative.
                    length = (highest & constants[1]) << constants[2] | (high & constants[1]) << constants[3];
                    length |= (low & constants[1]) << constants[4];
                    length |= lowest & constants[1];
                } else if (0 != (Session.isEncrypted(this.connection) ? 1 : 0)) {
                    // Encrypted short form reads two bytes, high first, each decrypted and masked
                    // to 0..255, so the length is 0 to 65535.
                    byte highRaw = this.connection.stream.readByte();
                    byte lowRaw = this.connection.stream.readByte();
                    length = (Session.decrypt(this.connection, highRaw) & constants[1]) << constants[4];
                    length |= Session.decrypt(this.connection, lowRaw) & constants[1];
                } else {
                    length = this.connection.stream.readUnsignedShort();
                }
                // Only the four-byte form can go negative. The IOException goes to the catch below
                // and ends the loop.
                if (length < 0) {
                    throw new IOException();
                }
                // the buffer grows with the bytes that actually arrive
                byte[] payload = new byte[Math.min(length, constants[8])];
                // offset counts the bytes received so far. bytesRead starts at 0 so that the loop
                // runs, and -1 from read at end of stream stops it.
                int offset = constants[5];
                int bytesRead = constants[5];
                while (bytesRead != constants[6] && offset < length) {
                    if (offset == payload.length) {
                        // When the array is full, it doubles, or jumps straight to length once
                        // doubling would pass it. For length 5000 it grows 1024, 2048, 4096, then
                        // 5000.
                        byte[] grown = new byte[offset > length - offset ? length : offset * 2];
                        System.arraycopy(payload, 0, grown, 0, offset);
                        payload = grown;
                    }
                    bytesRead = this.connection.stream.read(payload, offset, payload.length - offset);
                    if (bytesRead <= 0) continue;
                    offset += bytesRead;
                    // The counter adds the bytes read plus 5 on the first chunk of each payload,
                    // which is the chunk where offset equals bytesRead.
                    this.connection.readCount += bytesRead + (offset == bytesRead ? constants[7] : constants[5]);
                    int total = this.connection.readCount + this.connection.baseOffset;
                    // Shows the running total in units of 1024 with one decimal digit. A total of
                    // 2560 gives 2 and then 512 * 10 / 1024 = 5, which makes 2.5.
                    this.connection.versionText = "" + total / constants[8] + "." + total % constants[8] * 10 / constants[8] + "";
                }
                // A stream that ends early leaves offset short of length, and the EOFException is
                // handled like any other failure.
                if (offset < length) {
                    throw new EOFException();
                }
                if (0 != (Session.isEncrypted(this.connection) ? 1 : 0)) {
                    int index = constants[5];
                    while (index < payload.length) {
                        payload[index] = Session.decrypt(this.connection, payload[index]);
                        ++index;
                    }
                }
                this.connection.lastReadTime = System.currentTimeMillis();
                DataMessage dataMessage = new DataMessage(packetType, payload);
                // this type is handled here instead of being posted
                if (dataMessage.type == constants[10]) {
                    this.handlePacket(dataMessage);
                    continue;
                }
                this.connection.handler.attach(dataMessage);
            }
            return;
        }
        catch (Exception exception) {
            // Failures after running is cleared end the thread without further action. Otherwise
            // the socket is dropped through disconnect, and the handler is paused if more than 500
            // ms have passed since Session.getLastTime, or resumed if not.
            if (0 != (this.connection.running ? 1 : 0)) {
                if (null != this.connection.socket) {
                    this.connection.disconnect();
                }
                if (null != this.connection.handler) {
                    if (System.currentTimeMillis() - Session.getLastTime(this.connection) > 500L) {
                        this.connection.handler.pause();
                    } else {
                        this.connection.handler.resume();
                    }
                }
            }
            return;
        }
    }

    private static void initConstants() {
        ReaderTask.constants = new int[12];
        ReaderTask.constants[0] = -32;
        ReaderTask.constants[1] = 255;
        ReaderTask.constants[2] = 24;
        ReaderTask.constants[3] = 16;
        ReaderTask.constants[4] = 8;
        ReaderTask.constants[5] = 0;
        ReaderTask.constants[6] = -1;
        ReaderTask.constants[7] = 5;
        ReaderTask.constants[8] = 1024;
        ReaderTask.constants[9] = 102;
        ReaderTask.constants[10] = -27;
        ReaderTask.constants[11] = 1;
    }

    private void handlePacket(DataMessage dataMessage) {
        try {
            // The first payload byte is a signed count, and that many following bytes are copied
            // into a new session buffer.
            byte count = dataMessage.input.readByte();
            this.connection.buffer = new byte[count];
            int index = constants[5];
            while (index < count) {
                this.connection.buffer[index] = dataMessage.input.readByte();
                ++index;
            }
            // each byte is chained with the one before it
            index = constants[5];
            while (index < this.connection.buffer.length - constants[11]) {
                byte[] buffer = this.connection.buffer;
                // Each byte is XORed with the already updated byte before it, which gives running
                // XOR values. For example, 1, 2, 4 becomes 1, 3, 7.
                buffer[index + constants[11]] = (byte)(buffer[index + constants[11]] ^ this.connection.buffer[index]);
                ++index;
            }
            // Runs only after the whole buffer was read. An IOException skips it and only prints
            // the stack trace.
            Session.finishRead(this.connection);
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void clears() {
    }
}
