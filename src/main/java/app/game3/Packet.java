/*
 * Pairs a packet type byte with either an in-memory input stream over received bytes or an
 * in-memory output buffer for building one, depending on which constructor is used. close releases
 * whichever streams exist.
 */
package app.game3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Packet {
	public byte type;
	ByteArrayOutputStream outBuffer;
	DataOutputStream output;

	public Packet() {
		byteSource=null;
		input=null;
	}
	
	/**
	 * Builds an incoming packet whose body is read through getInput; the type and raw bytes also
	 * go to GameEngine.handlePacket before the constructor returns.
	 */
	public Packet(byte b, byte[] D) {
		outBuffer=null;
		output=null;
		byteSource=null;
		input=null;
		this.type=b;
		byteSource=new ByteArrayInputStream(D);
		input=new DataInputStream(byteSource);
		GameEngine.handlePacket(b,D);
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
	
	private ByteArrayInputStream byteSource;
	DataInputStream input;
	private static boolean isNotNull(Object d) { if(d==null) return false; return true; }

	/**
	 * Closes only the streams this instance created and swallows any IOException; if closing input
	 * throws, output is left open.
	 */
	public final void close(){
		try {
			if(isNotNull(input)) input.close();
			if(isNotNull(output)) output.close();
		}
		catch (IOException e) {
			"".length();
		}
	}

	/**
	 * Outgoing packet: everything written to output collects in outBuffer in memory.
	 */
	public Packet(byte b) {
		byteSource=null;
		input=null;
		this.type=b;
		outBuffer=new ByteArrayOutputStream();
		output=new DataOutputStream(outBuffer);
	}

	public final DataInputStream getInput() {
		return input;
	}
	
	static { Static.regClass(33); cinitclone(); }
}
