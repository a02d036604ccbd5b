/*
 * Holds a typed message body that is read or written with Java data streams. The two-argument
 * constructor wraps a received byte array for reading through getInput. The one-argument
 * constructor opens an in-memory buffer for writing. The no-argument constructor leaves both sides
 * null. close shuts whichever data stream exists and ignores any IOException.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Class_Packet
{
	public byte type;
	private ByteArrayInputStream byteIn;
	DataInputStream dataIn;
	ByteArrayOutputStream byteOut;
	DataOutputStream dataOut;
	public final DataInputStream getInput()
	{
		return this.dataIn;
	}
	public Class_Packet(final byte type, final byte[] array)
	{
		super();
		this.byteOut = null;
		this.dataOut = null;
		this.byteIn = null;
		this.dataIn = null;
		this.type = type;
		// Read-only packet: dataOut stays null here, so writing to a packet built this way would
		// throw.
		this.dataIn = new DataInputStream(this.byteIn = new ByteArrayInputStream(array));
	}
	public final void close()
	{
		try
		{
			if (isNotNull(this.dataIn))
			{
				this.dataIn.close();
			}
			if (isNotNull(this.dataOut))
			{
				this.dataOut.close();
			}
		}
		catch (IOException ex)
		{
		}
	}
	private static boolean isNotNull(final Object o)
	{
		return o != null;
	}
	public Class_Packet(final byte type)
	{
		super();
		this.byteOut = null;
		this.dataOut = null;
		this.byteIn = null;
		this.dataIn = null;
		this.type = type;
		// Write-only packet: bytes collect in byteOut, which code in the same package can reach
		// directly.
		this.dataOut = new DataOutputStream(this.byteOut = new ByteArrayOutputStream());
	}
	public Class_Packet()
	{
		super();
		this.byteOut = null;
		this.dataOut = null;
		this.byteIn = null;
		this.dataIn = null;
	}
	public static void cinitclone()
	{
	}
	static
	{
		Static.regClass(143);
		cinitclone();
	}
	public static void clears()
	{
	}
}
