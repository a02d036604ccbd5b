/*
 * Reads packets from a connection's input stream on its own thread until the connection's
 * connected flag is false. Each packet is a type byte, a two- or four-byte big-endian size and a
 * payload, and bytes pass through the connection's decrypt step when encryption is on. A packet of
 * type -27 carries a key that handlePacket installs before switching encryption on; every other
 * packet goes to the connection's listener. Any exception ends the loop and, if still connected,
 * closes the socket and reports the loss to the listener.
 */
package game;

import java.io.EOFException;
import java.io.IOException;

public final class PacketReader implements Runnable {

    PacketReader(Connection ej) {
        connection = ej;
    }

    public final void run() {
        try {
            while (connection.connected)
            {
                // The first byte is the packet type, except that -32 (constants[0]) marks an
                // extended header whose real type comes next.
                byte i = connection.in.readByte();
                if (Connection.isEncrypted(connection))  /* encrypted */
                    i = Connection.decrypt(connection, i);
                int j;
                if (i == constants[0])
                {
                    /* extended header: packet type followed by a four byte size */
                    i = connection.in.readByte();
                    if (Connection.isEncrypted(connection))  /* encrypted */
                        i = Connection.decrypt(connection, i);
                    byte k1 = Connection.decrypt(connection, connection.in.readByte());
                    byte j2 = Connection.decrypt(connection, connection.in.readByte());
                    byte l2 = Connection.decrypt(connection, connection.in.readByte());
                    byte i3 = Connection.decrypt(connection, connection.in.readByte());
                    // The four size bytes are masked to 0..255 and joined big-endian, so 0x00 0x01
                    // 0x00 0x10 gives 65552; a top byte of 128 or more makes the size negative.
                    j = ((k1 & constants[1]) << constants[2]) | ((j2 & constants[1]) << constants[3]) | ((l2 & constants[1]) << constants[4]) | (i3 & constants[1]); /* j: size */
                }
                else if (Connection.isEncrypted(connection)) /* encrypted */
                {
                    /* j: size */
                    byte j1 = connection.in.readByte();
                    byte k2 = connection.in.readByte();
                    // The two size bytes are read separately so each can be decrypted before they
                    // are joined big-endian, e.g. 0x01 0x02 gives 258.
                    j = ((Connection.decrypt(connection, j1) & constants[1]) << constants[4]) | (Connection.decrypt(connection, k2) & constants[1]);
                }
                else
                {
                    /* j: size */
                    j = connection.in.readUnsignedShort();
                }
                // Only the four-byte form can give a negative size; the two-byte forms give 0 to
                // 65535.
                if (j < 0)
                    throw new IOException("Invalid packet size");
                /* the buffer grows as data arrives, up to the announced size */
                byte abyte0[] = new byte[Math.min(j, constants[8])];
                int i2;
                int k = i2 = 0;
                // The loop stops when read returns -1 or all size bytes are in; a size of 0 skips
                // it and yields an empty payload.
                while (i2 != constants[6] && k < j)
                {
                    // A full buffer that is still short of the size is doubled, capped at the
                    // size.
                    if (k == abyte0.length)
                        abyte0 = grow(abyte0, j);
                    i2 = connection.in.read(abyte0, k, abyte0.length - k);
                    if (i2 > 0)
                    {
                        k += i2;
                        // The first chunk of each packet adds 5 bytes on top of the bytes read.
                        connection.bytesReceived += i2 + (k == i2 ? constants[7] : 0);
                        int l = connection.bytesReceived + connection.bytesSent;
                        // Whole kilobytes, then the remainder divided by 102: 3000 bytes gives 2
                        // and 952 / 102 = 9, so "2.9Kb".
                        connection.trafficText = new StringBuffer().append(l/constants[8]).append(".").append(l%constants[8]/constants[9]).append("Kb").toString();
                    }
                }
                // A stream that ends early becomes an EOFException, handled like any other failure
                // below.
                if (k < j)
                    throw new EOFException();

                /* decrypt the data */
                if (Connection.isEncrypted(connection))
                    for(i2 = 0;i2 < abyte0.length;i2++)
                        abyte0[i2] = Connection.decrypt(connection, abyte0[i2]);

                connection.lastReceiveTime = System.currentTimeMillis();
                Packet class_fr1;
                // Type -27 (constants[10]) is used here to set up the key and never reaches the
                // listener.
                if ((class_fr1 = new Packet(i, abyte0)).type == constants[10])
                    handlePacket(class_fr1);
                else
                    connection.listener.onPacket(class_fr1);
            }
        }
        catch(Exception ex)
        {
            // When connected is already false, nothing is closed or reported.
            if (connection.connected)
            {
                if (connection.socket != null)
                    connection.close();
                if (connection.listener != null)
                {
                    // Failures within 500 ms of the connection's start time count as a failed
                    // connect; later ones count as a lost connection.
                    if (System.currentTimeMillis() - Connection.getStartTime(connection) > 500L)
                        connection.listener.onConnectionLost();
                    else
                        connection.listener.onConnectionFailed();
                }
            }
        }
    }

    private static byte[] grow(byte[] buf, int size) {
        // Long arithmetic keeps length * 2 from overflowing; a 1024-byte buffer for a 3000-byte
        // packet grows to 2048, then 3000.
        byte[] copy = new byte[(int) Math.min((long) size, (long) buf.length * 2)];
        System.arraycopy(buf, 0, copy, 0, buf.length);
        return copy;
    }

    private void handlePacket(Packet class_fr) {
        try
        {
            byte i = class_fr.data.readByte();
            // The first payload byte is the key length; it is signed, so a byte above 127 gives a
            // negative length and the allocation throws, which reaches run's handler.
            connection.key = new byte[i];
            /* read the key */
            for(int j = 0;j < i;j++)
                connection.key[j] = class_fr.data.readByte();
            /* decrypt using xor */
            for(int k = 0;k < connection.key.length - 1;k++)
                connection.key[k + 1] ^= connection.key[k];
            // After the loop above, each key byte holds the XOR of all original bytes up to it, so
            // 3, 5, 6 becomes 3, 6, 0; only then is encryption switched on.
            Connection.enableEncryption(connection);
        }
        catch(IOException ioexception)
        {
            // A key packet that is too short only prints the trace, and encryption stays off.
            ioexception.printStackTrace();
        }
    }

    /********************
     * static initializer *
     ********************/

    static {
        Static.regClass(57);
        // cinitclone can be called again to rebuild the constants after clears.
        cinitclone();
    }

    public static void cinitclone()
    {
        initConstants();
    }

    /***********
     * members *
     ***********/

    /* connection this reader reads from */
    private Connection connection;

    private static int[] constants;

    private static void initConstants()
    {
        constants = new int[12];
        constants[0] = -32;
        constants[1] = 255;
        constants[2] = 24;
        constants[3] = 16;
        constants[4] = 8;
        constants[5] = 0;
        constants[6] = -1;
        constants[7] = 5;
        constants[8] = 1024;
        constants[9] = 102;
        constants[10] = -27;
        constants[11] = 1;
    }

    public static void clears() {
        // Until cinitclone runs again, run fails on its next constant lookup.
        constants = null;
    }

}
