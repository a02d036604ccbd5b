package app.game4;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Written from its callers in this package: one message of the session, a type number and a body.
 * A request is written through output and sent by the session's writer as its type, the body's
 * length and the body; a message read from the server is read through input.
 */
public class Packet {
	public byte type;
	public DataOutputStream output;
	public DataInputStream input;
	private ByteArrayOutputStream body;

	public Packet(byte type) {
		this.type = type;
		this.body = new ByteArrayOutputStream();
		this.output = new DataOutputStream(this.body);
	}

	public Packet(byte type, byte[] data) {
		this.type = type;
		this.input = new DataInputStream(new ByteArrayInputStream(data));
	}

	public byte[] toByteArray() {
		return this.body == null ? new byte[0] : this.body.toByteArray();
	}

	public void close() {
		try {
			if (this.output != null) {
				this.output.close();
			}
			if (this.input != null) {
				this.input.close();
			}
		} catch (IOException e) {
			// nothing is left to release
		}
	}
}
