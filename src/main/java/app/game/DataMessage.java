/*
 * Wraps one typed message body as either a writable or a readable in-memory byte stream. The
 * type-only constructor sets up output over a growing byte array and leaves input null. The
 * type-and-data constructor wraps the given bytes for reading, leaves output null, and passes the
 * type and bytes to CommandHandler.handlePacket before it returns.
 */
package app.game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class DataMessage {
    public byte type;
    DataOutputStream output;
    private ByteArrayInputStream byteInput;
    DataInputStream input;
    ByteArrayOutputStream byteOutput;

    static {
        Static.regClass(33);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public final DataInputStream getInput() {
        return this.input;
    }

    /**
     * Closes whichever of the two streams exists. An IOException from closing input ends the
     * method at once, so output is then left unclosed.
     */
    public final void close() {
        try {
            if (this.input != null) {
                this.input.close();
            }
            if (this.output != null) {
                this.output.close();
            }
            return;
        }
        catch (IOException e) {
            // closing errors are ignored
        }
    }

    public DataMessage(byte type) {
        this.byteOutput = null;
        this.output = null;
        this.type = type;
        this.byteOutput = new ByteArrayOutputStream();
        this.output = new DataOutputStream(this.byteOutput);
    }

    public DataMessage(byte type, byte[] data) {
        this.byteOutput = null;
        this.output = null;
        this.type = type;
        this.byteInput = new ByteArrayInputStream(data);
        this.input = new DataInputStream(this.byteInput);
        CommandHandler.handlePacket(type, data);
    }

    public DataMessage() {
        this.byteInput = null;
        this.input = null;
    }

    public static void clears() {
    }

}
