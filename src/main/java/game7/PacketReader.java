/*
 * Reads framed packets from the connection's input stream in a loop until the connection stops
 * running. Each frame is a type byte, then a length read one of three ways, then a body read in
 * chunks while progress is written to the connection's status. When encryption is on, the bytes
 * pass through connection.decrypt. One packet type is decoded here into connection.payload; all
 * others go to the listener. An exception ends the loop and, if the connection is still running,
 * disconnects it and then stops or flushes the listener.
 */
package game7;

import java.io.IOException;

public final class PacketReader implements Runnable
{
	private GameLoader connection;

	static {
		Static.regClass(97);
		cinitclone();
	}

	PacketReader( GameLoader conn )
	{
		connection = conn;
	}

	public void run() {
		try
		{
			
			// The ternaries on constants[11] and constants[5] turn a boolean into 1 or 0 for
			// isNonZero.
			while( isNonZero(connection.running ? constants[11] : constants[5]) )
			{
				byte b0 = connection.input.readByte();
				if( isNonZero(connection.isEncrypted() ? constants[11] : constants[5]) )
					b0 = connection.decrypt( b0 );
				int packetSize;
				// a marker byte announces a packet with a four-byte length
				if( isEqual(b0, constants[0]) )
				{

					b0 = connection.input.readByte();
					if( isNonZero(connection.isEncrypted() ? constants[11] : constants[5]) )
						b0 = connection.decrypt( b0 );
					byte b1 = connection.decrypt( connection.input.readByte() );
					byte b2 = connection.decrypt( connection.input.readByte() );
					byte b3 = connection.decrypt( connection.input.readByte() );
					byte b4 = connection.decrypt( connection.input.readByte() );
					packetSize = ((b1 & constants[1]) << constants[2])
							| ((b2 & constants[1]) << constants[3])
							| ((b3 & constants[1]) << constants[4])
							| (b4 & constants[1]);
				}

				else if( isNonZero(connection.isEncrypted() ? constants[11] : constants[5]) )
				{
					// Encrypted two-byte length: the first decrypted byte is the high byte,
					// shifted left by 8.
					byte b1 = connection.input.readByte();
					byte b2 = connection.input.readByte();
					packetSize = ((connection.decrypt( b1 ) & constants[1]) << constants[4])
							| (connection.decrypt( b2 ) & constants[1]);
				}

				else
				{
					// Plain connections read the length as an unsigned 16-bit value, from 0 to
					// 65535.
					packetSize = connection.input.readUnsignedShort();
				}
				// A negative length throws, which ends the loop through the catch below.
				if( isLess(packetSize, constants[5]) )
					throw new IOException();
				// the buffer grows only as the announced bytes actually arrive
				byte[] data = new byte[Math.min( packetSize, 0x10000 )];
				int bytesRead = constants[5];
				int r = constants[5];
				// Reading stops when the stream reports its end (-1) or the whole announced size
				// has arrived.
				while( isNotEqual(r, constants[6]) && isLess(bytesRead, packetSize ) )
				{
					if( bytesRead == data.length )
						data = growBuffer( data, bytesRead, packetSize );
					r = connection.input.read( data, bytesRead, data.length - bytesRead );
					if( isPositive(r) )
					{
						bytesRead += r;
						// Position counts body bytes, plus 5 extra on the first chunk of each
						// packet.
						connection.position = connection.position + r
								+ (isEqual(bytesRead, r) ? constants[7] : constants[5]);
						int currentPosition = connection.position + connection.offset;
						String space = "";
						// Status shows the position divided by 1024 to one decimal: 1536 gives 1,
						// and 1536 % 1024 * 10 / 1024 = 5, so "1.5".
						connection.status = currentPosition / constants[8] + "."
								+ (currentPosition % constants[8] * 10 / constants[8]) + space;
					}
				}
				if( isNonZero(connection.isEncrypted() ? constants[11] : constants[5]) )
				{
					int i = constants[5];
					while( isLess(i, data.length ) )
					{
						// The whole buffer is decrypted in place, in order, only after it has been
						// read.
						data[i] = connection.decrypt( data[i] );
						i++ ;
					}
				}
				// Recorded before dispatch; the catch compares against it to choose between stop
				// and flush.
				connection.lastReceiveTime = System.currentTimeMillis();
				Packet packet = new Packet( b0, data );

				// this packet type carries the payload handled by the connection itself
				if( isEqual(packet.type, constants[10]) )
				{
					decodePayload( packet );
					continue;
				}
				
				// Packets of every other type go to the listener on this reading thread.
				connection.listener.accept( packet );
			}
		}
		catch( Exception e )
		{
			if( isNonZero(connection.running ? constants[11] : constants[5]) )
			{
				if( isNotNull(connection.session) )
					connection.disconnect();
				// More than 500 ms since the last packet stops the listener; 500 ms or less
				// flushes it.
				if( isNotNull(connection.listener) )
					if (isPositive(compareLong(
						System.currentTimeMillis()
						- connection.getLastReceiveTime(), 500L)))
					{
						connection.listener.stop();
					}
					else
					{
						connection.listener.flush();
					}
			}
		}
	}
	private static int[] constants;
	private static void initConstants() {
		constants = new int[12];
		constants[0] = -(0x1a ^ 0x3a);
		constants[1] = (85 + 213 - 271 + 228);
		constants[2] = 0x8f ^ 0x97;
		constants[3] = (1 + 58 - -68 + 56 ^ 96 + 70 - 158 + 159);
		constants[4] = 8;
		constants[5] = 0;
		constants[6] = -1;
		constants[7] = 5;
		constants[8] = 1024;
		constants[9] = 102;
		constants[10] = -27;
		constants[11] = 1;
	}
public static void cinitclone() {
	initConstants();
}
private void decodePayload( Packet packet )
{
	try
	{
		// The length is a signed byte at the start of the body, followed by that many payload
		// bytes.
		byte length = packet.input.readByte();
		connection.payload = new byte[ length ];
		int i = constants[5];
		while( isLess(i, length ) )
		{
			connection.payload[ i ] = packet.input.readByte();
			i++ ;
		}
		// each byte is chained with the one before it
		for( i = constants[5]; isLess(i, connection.payload.length
				- constants[11]); i++ )
		{
			// Each step reuses the already-updated previous byte, so every byte ends as the XOR of
			// all original bytes up to it: 1, 2, 4 becomes 1, 3, 7.
			connection.payload[ i + constants[11] ] ^= connection.payload[ i ];
		}
		connection.processPayload();
	}
	catch( IOException e )
	{
		e.printStackTrace();
	}
}

private static byte[] growBuffer( byte[] data, int used, int packetSize )
{
	// Doubles the buffer until it exceeds half the announced size, then jumps to the exact size.
	// For 300000 bytes, 65536 grows to 131072, then 262144, then 300000. Only the bytes already
	// used are copied.
	int newLength = data.length > packetSize / 2 ? packetSize : data.length * 2;
	byte[] grown = new byte[newLength];
	System.arraycopy( data, 0, grown, 0, used );
	return grown;
}

private static boolean isPositive(int value) {
	return value > 0;
}
private static int compareLong(long value, long value0) {
	// Returns -1, 0 or 1 like a comparator; run uses only whether the result is positive.
	return value < value0 ? -1 : value == value0 ? 0 : 1;
}
private static boolean isNotEqual(int value, int value0) {
	return value != value0;
}
private static boolean isEqual(int value, int value0) {
	return value == value0;
}
private static boolean isNotNull(Object value) {
	return value != null;
}
private static boolean isLess(int value, int value0) {
	return value < value0;
}
private static boolean isNonZero(int value) {
	return value != 0;
}
public static void clears() {
}
}
