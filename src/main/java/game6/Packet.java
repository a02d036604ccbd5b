/*
 * Holds one packet's type byte plus either a data input stream over received bytes or a data
 * output stream collecting bytes to send, depending on the constructor used. The receiving
 * constructor also hands the type and raw bytes to CommandProcessor.readPacket before returning.
 * close shuts whichever stream exists and ignores IOException.
 */
package game6;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Packet {

	public byte type;
	DataInputStream input;
	DataOutputStream output = null;
	private ByteArrayInputStream byteInput = null;
	ByteArrayOutputStream byteOutput = null;

	public Packet() {
		this.byteInput = null;
		this.input = null;
	}

	public Packet(byte type, byte[] data) {
		this.byteInput = null;
		this.input = null;
		this.type = type;
		this.byteInput = new ByteArrayInputStream(data);
		this.input = new DataInputStream(this.byteInput);
		CommandProcessor.readPacket(type, data);
	}

	public Packet(byte type) {
		this.byteInput = null;
		this.input = null;
		this.type = type;
		// No input stream is made here, so getInput returns null for packets built to send.
		this.byteOutput = new ByteArrayOutputStream();
		this.output = new DataOutputStream(this.byteOutput);
	}

	public void close() {
		try {
			if (Dispatcher.isNotNull(this.input)) {
				this.input.close();
			}
			if (Dispatcher.isNotNull(this.output)) {
				this.output.close();
			}
		} catch (IOException e) {
		}
	}

	public DataInputStream getInput() {
		return this.input;
	}

	public static void clears() {
	}

	static {
		Static.regClass(0x21);
		Packet.cinitclone();
	}

	public static void cinitclone() {
	}

}
