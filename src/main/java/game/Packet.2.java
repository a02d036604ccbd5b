/*
 * A typed message built on byte streams. One constructor reads a given byte array through a
 * DataInputStream, another writes into a growing ByteArrayOutputStream through a DataOutputStream,
 * and the no-argument one leaves every stream null.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Packet {

	public byte type;
	private ByteArrayInputStream source;
	ByteArrayOutputStream outBytes;
	DataInputStream input;
	DataOutputStream output;

	static {
		Static.regClass(143);
		cinitclone();
	}

	/**
	 * Returns null for write-mode packets and for the no-argument constructor.
	 */
	public final DataInputStream getInput() {
		return this.input;
	}

	private static boolean isSet(final Object a) {
		return a != null;
	}

	public Packet(final byte type, final byte[] src) {
		this.outBytes = null;
		this.source = null;
		this.input = null;
		this.output = null;
		this.type = type;
		this.source = new ByteArrayInputStream(src);
		this.input = new DataInputStream(this.source);
	}

	public Packet(final byte type) {
		this.outBytes = null;
		this.source = null;
		this.input = null;
		this.output = null;
		this.type = type;
		this.outBytes = new ByteArrayOutputStream();
		this.output = new DataOutputStream(this.outBytes);
	}

	public static void cinitclone() {
		
	}

	public Packet() {
		this.outBytes = null;
		this.source = null;
		this.input = null;
		this.output = null;
	}

	/**
	 * Closes whichever stream exists and ignores an IOException from closing. Closing a
	 * ByteArrayOutputStream has no effect, so outBytes keeps the written bytes.
	 */
	public final void close() {
		try {
			if (isSet(this.input)) {
				this.input.close();
			}
			if (isSet(this.output)) {
				this.output.close();
			}
		} catch (IOException ioe) {
			"".length();
		}
	}

	public static void clears() {
		
	}

}
