/*
 * A typed message used in one of two modes. The one-argument constructor opens an in-memory stream
 * for writing a body. The two-argument constructor wraps a received body for reading and passes it
 * to GameLoop.readPacket. close shuts whichever of the two streams exists.
 */
package game3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Packet {
    public byte type;
    ByteArrayOutputStream buffer = null;
    DataOutputStream output = null;
    private ByteArrayInputStream source = null;
    DataInputStream input = null;

    public Packet() {
    }

    public void close() {
        try {
            if (input != null) {
                input.close();
            }
            if (false != (output != null)) {
                output.close();
            }
        } catch (IOException e) {
        }
    }

    public DataInputStream getInput() {
        return input;
    }

    public Packet(byte type, byte[] body) {
        this.type = type;
        source = new ByteArrayInputStream(body);
        input = new DataInputStream(source);
        GameLoop.readPacket(type, body);
    }

    public Packet(byte type) {
        this.type = type;
        buffer = new ByteArrayOutputStream();
        // All three names point to one stream, so writes through out, writer or output all land in
        // buffer.
        out = writer = output = new DataOutputStream(buffer);
    }

    public static void clears() {
    }

    static {
        Static.regClass(33);
        Packet.cinitclone();
    }

    public static void cinitclone() {
    }
	// Members its callers use, written from its callers in this package
	public java.io.DataOutputStream out;
	public java.io.DataOutputStream writer;
	public void cleanup() {
		close();
	}
}
