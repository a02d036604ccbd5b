/*
 * Holds one typed message, either for reading when built from received bytes or for writing when
 * built from a type alone. close shuts whichever stream that constructor opened.
 */
package game2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Packet
{

	public byte type;

	DataOutputStream output = null;
	ByteArrayOutputStream byteOutput = null;
	private ByteArrayInputStream byteInput = null;
	DataInputStream input = null;

	public Packet()
	{
	}

	public Packet(byte type, byte[] data)
	{
		this.type = type;
		byteInput = new ByteArrayInputStream(data);
		input = new DataInputStream(byteInput);
		// The received bytes are also handed to CommandHandler.readPacket as soon as the packet is
		// built.
		CommandHandler.readPacket(type, data);
	}

	public Packet(byte type)
	{
		this.type = type;
		byteOutput = new ByteArrayOutputStream();
		output = new DataOutputStream(byteOutput);
	}

	public final DataInputStream getInput()
	{
		return input;
	}

	public final void close()
	{
		// Failures while closing are swallowed, so callers never see them.
		try
		{
			if (input != null)
				input.close();
			if (output != null)
				output.close();
		}
		catch (IOException e)
		{
		}
	}

	public static void initStatics()
	{
	}

	public static void clearStatics()
	{
	}

	static
	{
		Static.regClass(33);
		initStatics();
	}

	// Written from its callers in this package: the members below
	public void cleanup() {
		// cleanup and release are both only aliases for close.
		close();
	}

	public void release() {
		close();
	}
	// (end of the members written from their callers)
}
