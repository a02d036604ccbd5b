/*
 * Wraps a typed message either for reading from a given byte array or for writing into a growing
 * byte buffer. The constructor used decides which of the input or output streams exists, and the
 * other stays null. close shuts whichever streams exist and ignores IOException.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Packet {
	public byte type;
	private ByteArrayInputStream inputStream;
	ByteArrayOutputStream byteOut;
	DataInputStream input;
	DataOutputStream output;

	/**
	 * Read mode: input reads the array from its start, while output and byteOut stay null.
	 */
	public Packet(final byte type, final byte[] array) {
		byteOut = null;
		input = null;
		output = null;
		inputStream = null;
		input = null;
		this.type = type;
		inputStream = new ByteArrayInputStream(array);
		input = new DataInputStream(inputStream);
	}

	/**
	 * Write mode: data written to output collects in byteOut, which is package-visible and has no
	 * getter here.
	 */
	public Packet(final byte type) {
		byteOut = null;
		input = null;
		output = null;
		inputStream = null;
		input = null;
		this.type = type;
		byteOut = new ByteArrayOutputStream();
		output = new DataOutputStream(byteOut);
	}

	/**
	 * Leaves every stream null and type at its default, so getInput returns null and close does
	 * nothing.
	 */
	public Packet() {
		byteOut = null;
		input = null;
		output = null;
		inputStream = null;
		input = null;
	}

	public final DataInputStream getInput() {
		return input;
	}

	public final void close() {
		try {
			if (isNotNull(input))
				input.close();
			if (isNotNull(output))
				output.close();
		} catch (IOException ex) {
		}
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		Static.regClass(143);
		cinitclone();
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}
}
