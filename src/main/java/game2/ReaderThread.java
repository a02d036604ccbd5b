/*
 * Reads framed messages from a connection for as long as it is running. Each frame is a command
 * byte and a length followed by the payload, and all of it passes through the connection's decrypt
 * when it reports encryption. Frames of one type carry key bytes and finish the handshake; other
 * frames go to the connection's processor. Any failure while running drops the socket and makes
 * the processor disconnect or reconnect.
 */
package game2;

import java.io.EOFException;
import java.io.IOException;

public final class ReaderThread implements Runnable
{

	private ActionQueue connection;
	private static int[] x = null;

	private static void initConstants()
	{
		x = new int[12];
		ReaderThread.x[0] = -32;
		ReaderThread.x[1] = 255;
		ReaderThread.x[2] = 24;
		ReaderThread.x[3] = 16;
		ReaderThread.x[4] = 8;
		ReaderThread.x[5] = 0;
		ReaderThread.x[6] = -1;
		ReaderThread.x[7] = 5;
		ReaderThread.x[8] = 1024;
		ReaderThread.x[9] = 102;
		ReaderThread.x[10] = -27;
		ReaderThread.x[11] = (0x86 ^ 0x87);
	}

	public final void run()
	{
		try
		{
			while (connection.running)
			{
				int length;
				byte command = connection.input.readByte();

				if (ActionQueue.isEncrypted(connection))
				{
					command = ActionQueue.decrypt(connection, command);
				}

				// marker byte: the real command follows with a four-byte length
				if (command == ReaderThread.x[0])
				{
					command = connection.input.readByte();
					if (ActionQueue.isEncrypted(connection))
					{
						command = ActionQueue.decrypt(connection, command);
					}
					byte b1 = ActionQueue.decrypt(connection, connection.input.readByte());
					byte b2 = ActionQueue.decrypt(connection, connection.input.readByte());
					byte b3 = ActionQueue.decrypt(connection, connection.input.readByte());
					byte b4 = ActionQueue.decrypt(connection, connection.input.readByte());
					// Big-endian: bytes 00 00 01 02 give 258. A set top bit makes the length
					// negative, and the check below rejects it.
					length = (b1 & ReaderThread.x[1]) << ReaderThread.x[2]
							| (b2 & ReaderThread.x[1]) << ReaderThread.x[3] | (b3 & ReaderThread.x[1]) << ReaderThread.x[4]
							| (b4 & ReaderThread.x[1]);

				}
				else
				{
					if (ActionQueue.isEncrypted(connection))
					{
						byte a = connection.input.readByte();
						byte b = connection.input.readByte();
						length = (ActionQueue.decrypt(connection, a) & ReaderThread.x[1]) << ReaderThread.x[4] | ActionQueue.decrypt(connection, b) & ReaderThread.x[1];
					}
					else
					{
						// Unencrypted short form: an unsigned big-endian value from 0 to 65535.
						length = connection.input.readUnsignedShort();
					}
				}

				if (length < ReaderThread.x[5])
				{
					throw new IOException();
				}

				// the buffer grows with the bytes actually received, up to the announced length
				byte[] data = new byte[Math.min(length, ReaderThread.x[8])];

				int offset = ReaderThread.x[5];
				int amount = ReaderThread.x[5];

				// read returns -1 at end of stream, which ends the loop early and leads to the
				// EOFException below.
				while (amount != ReaderThread.x[6] && offset < length)
				{
					if (offset == data.length)
					{
						data = grow(data, offset, length);
					}
					amount = connection.input.read(data, offset, data.length - offset);
					if (amount > 0)
					{
						offset += amount;
						// The first chunk of each frame also adds 5 extra to position.
						connection.position += amount + (offset == amount ? ReaderThread.x[7] : ReaderThread.x[5]);
						int version = connection.position + connection.baseOffset;
						// Formats the value in units of 1024 with one decimal: 1536 gives 1 and
						// 512 * 10 / 1024 = 5, so "1.5".
						connection.versionText = new StringBuffer().append(version / ReaderThread.x[8]).append(".")
								.append((version % ReaderThread.x[8]) * 10 / ReaderThread.x[8]).append("").toString();
					}
				}

				if (offset < length)
				{
					throw new EOFException();
				}

				if (ActionQueue.isEncrypted(connection))
				{
					// Growth stops at length, so data holds exactly the payload and the whole
					// array is decrypted.
					for (int i = ReaderThread.x[5]; i < data.length; i++)
					{
						data[i] = ActionQueue.decrypt(connection, data[i]);
					}
				}

				// This is set before dispatch, so it also counts a frame whose handling then
				// throws.
				connection.lastReceived = System.currentTimeMillis();
				Packet p = new Packet(command, data);
				if (p.type == ReaderThread.x[10])
				{
					decodePacket(p);
				}
				else
				{
					connection.processor.processPacket(p);
				}
			}
		}
		catch (Exception e)
		{
			// Exceptions from processPacket also end the loop; once running is false, nothing is
			// reported.
			if (connection.running)
			{
				if (connection.socket != null)
				{
					connection.disconnect();
				}
				if (connection.processor != null)
				{
					// A failure more than 500 ms after the last frame disconnects, and a quicker
					// one reconnects.
					if (System.currentTimeMillis() - ActionQueue.lastReceivedTime(connection) > 500L)
					{
						connection.processor.disconnect();
					}
					else
					{
						connection.processor.reconnect();
					}
				}
			}
		}
	}

	private static byte[] grow(byte[] data, int used, int length)
	{
		// Doubles the buffer but never past length; long arithmetic keeps 2 * data.length from
		// overflowing.
		byte[] larger = new byte[(int) Math.min((long) length, (long) data.length * 2L)];
		System.arraycopy(data, 0, larger, 0, used);
		return larger;
	}

	private void decodePacket(Packet packet)
	{
		try
		{
			byte length = packet.input.readByte();
			connection.keyBytes = new byte[length];
			for (int i = ReaderThread.x[5]; i < length; i++)
			{
				connection.keyBytes[i] = packet.input.readByte();
			}

			// each key byte is chained with the one before it
			for (int i = ReaderThread.x[5]; i < connection.keyBytes.length - ReaderThread.x[11]; i++)
			{
				connection.keyBytes[i + ReaderThread.x[11]] ^= connection.keyBytes[i];
			}

			ActionQueue.finishHandshake(connection);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public static void initStatics()
	{
		initConstants();
	}

	public static void clearStatics()
	{
	}

	ReaderThread(ActionQueue connection)
	{
		this.connection = connection;
	}

	static
	{
		Static.regClass(97);
		initStatics();
	}

}
