/*
 * Wraps one protocol message as a type byte plus one stream. Outgoing packets get an output stream
 * to build the body; received packets get an input stream over the body. The reading constructor
 * passes the raw bytes to ClientLoop.readLoginData before anything reads them, and close shuts
 * whichever streams exist.
 */
package game7;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Packet
{

	public Packet()
	{
		byteIn = null;
		input = null;
	}

	public Packet(byte value0)
	{
		byteIn = null;
		input = null;
		type = value0;
		byteOut = new ByteArrayOutputStream();
		out = new DataOutputStream(byteOut);
	}

	public Packet(byte value0, byte[] value1)
	{
		byteIn = null;
		input = null;
		type = value0;
		byteIn = new ByteArrayInputStream(value1);
		input = new DataInputStream(byteIn);
		ClientLoop.readLoginData(value0, value1);
	}

	private ByteArrayInputStream byteIn;
	DataOutputStream out;
	ByteArrayOutputStream byteOut;
	public byte type;
	DataInputStream input;

	public void close()
	{
		// Errors while closing are ignored.
		try
		{
			if( input != null )
				input.close();
			if( out != null )
				out.close();
		}
		catch( IOException e )
		{}

	}

	/**
	 * Null for packets built for sending, since they have no input stream.
	 */
	public DataInputStream getInput()
	{
		return input;
	}

	static {
		Static.regClass(33);
		cinitclone();
	}
	public static void cinitclone() {
	}
public static void clears()
{}

    // Written from the callers: members they use that this class lacked.

    public void cleanup() {
        close();
    }
}
