/*
 * Wraps one protocol message: a type byte plus either a stream to write an outgoing body into or a
 * stream that reads a received body. The receiving constructor also hands the type and raw bytes
 * to CommandController.loadStream. close, cleanup and release all close whichever streams exist.
 */
package app.game2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Message2 {
	public byte type;

	static {
		Static.regClass(33);
		cinitclone();
	}

	public DataInputStream getInput() {
		return this.input;
	}

	/**
	 * Either stream may be null, depending on the constructor used; an IOException on close is
	 * swallowed, so closing never throws.
	 */
	public void close() {
		try {
			if (input != null) {
				input.close();
			}

			if (output != null) {
				output.close();
			}
		} catch (IOException e) {
		}
	}

	/**
	 * Outgoing form: the body is written through output into byteOutput, and input stays null.
	 */
	public Message2(byte type) {
		this.type = type;
		this.byteOutput = new ByteArrayOutputStream();
		this.output = new DataOutputStream(this.byteOutput);
	}

	/**
	 * Incoming form: input reads straight from data, and loadStream runs for every message built
	 * this way.
	 */
	public Message2(byte type, byte[] data) {
		this.type = type;
		this.byteInput = new ByteArrayInputStream(data);
		this.input = new DataInputStream(this.byteInput);

		CommandController.loadStream(type, data);
	}

	ByteArrayOutputStream byteOutput = null;
	DataOutputStream output = null;

	private ByteArrayInputStream byteInput = null;
	DataInputStream input = null;

	public static void clears() {
	}

	public static void cinitclone() {
	}

	/**
	 * Leaves both streams null, so getInput returns null and close does nothing.
	 */
	public Message2() {
	}

	// Written from its callers in this package: a message done with is closed.
	public void cleanup() {
		close();
	}

	public void release() {
		close();
	}
}
