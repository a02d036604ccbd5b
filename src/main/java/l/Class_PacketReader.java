/*
 * Background loop that reads framed messages from a connection's input stream until the connection
 * stops running. Each frame is a command byte, a length and a body, with bytes passed through the
 * connection's decrypt when encryption is on; the loop also updates the received-byte count, a
 * traffic string and the last receive time. Frames with command -27 are parsed here as the key and
 * handed back through onKeyReceived, and all others go to the listener's onMessage. Any exception
 * ends the loop and, if the connection was still running, closes it and reports the connection as
 * lost or failed.
 */
package l;

import java.io.IOException;

public final class Class_PacketReader
    implements Runnable
{
    private Class_Connection connection;

    static {
        // The class is registered before its constants are filled; clears later nulls them.
        Static.regClass(57);
        cinitclone();
    }

    public final void run()
    {
        try {
            do {
                // running is checked once per frame, so a stop during a blocked read takes effect
                // only after that read returns or throws.
                if(isZero(connection.running ? 1 : 0))
                    return;
                byte byte0;
                if(isZero(Class_Connection.isEncrypted(connection) ? 1 : 0))
                    byte0 = connection.input.readByte();
                else
                    byte0 = Class_Connection.decrypt(connection, connection.input.readByte());
                int i;
                // extended header: the real command byte follows, then a 4-byte length;
                // otherwise the length takes 2 bytes
                if(isEqual(byte0, constants[0]))
                {
                    if(isZero(Class_Connection.isEncrypted(connection) ? 1 : 0))
                        byte0 = connection.input.readByte();
                    else
                        byte0 = Class_Connection.decrypt(connection, connection.input.readByte());
                    byte j = connection.input.readByte();
                    byte k = connection.input.readByte();
                    byte l = connection.input.readByte();
                    byte i1 = connection.input.readByte();
                    if(isNonZero(Class_Connection.isEncrypted(connection) ? 1 : 0))
                    {
                        j = Class_Connection.decrypt(connection, j);
                        k = Class_Connection.decrypt(connection, k);
                        l = Class_Connection.decrypt(connection, l);
                        i1 = Class_Connection.decrypt(connection, i1);
                    }
                    // The four bytes combine big-endian, so 0,0,1,0 give 256; a set top bit in the
                    // first byte gives a negative length, which the check below rejects.
                    i = ((j & constants[1]) << constants[2]) | ((k & constants[1]) << constants[3]) | ((l & constants[1]) << constants[4]) | (i1 & constants[1]);
                } else
                if(isNonZero(Class_Connection.isEncrypted(connection) ? 1 : 0))
                {
                    int j1 = Class_Connection.decrypt(connection, connection.input.readByte());
                    int l2 = Class_Connection.decrypt(connection, connection.input.readByte());
                    // Two decrypted bytes combine big-endian into 0..65535, matching what
                    // readUnsignedShort gives in the plain case.
                    i = ((j1 & constants[1]) << constants[4]) | (l2 & constants[1]);
                } else
                {
                    i = connection.input.readUnsignedShort();
                }
                // A negative length throws and reaches the catch as a dropped connection; zero is
                // allowed and yields an empty body.
                if(isLess(i, constants[5]))
                    throw new IOException();
                // The buffer starts at no more than 1024 bytes and grows only as data arrives, so
                // a large declared length is not allocated all at once.
                byte abyte0[] = new byte[isLess(i, constants[8]) ? i : constants[8]];
                int i2 = constants[5];
                int j2 = constants[5];
                // Reading goes on until the declared length is filled or read returns -1 at end of
                // stream.
                while(notEqual(j2, constants[6]) && isLess(i2, i)){
                    if(isEqual(i2, abyte0.length))
                        abyte0 = grow(abyte0, i);
                    j2 = connection.input.read(abyte0, i2, abyte0.length - i2);
                    if(isPositive(j2))
                    {
                        i2 += j2;
                        // The extra 5 is added only on a frame's first chunk, when i2 equals j2,
                        // so it counts once per frame; a zero-length frame never enters the loop
                        // and adds nothing.
                        connection.bytesReceived += j2 + (isEqual(i2, j2) ? constants[7] : constants[5]);
                        // traffic shown in kilobytes with one decimal place
                        int f = connection.bytesReceived + connection.bytesSent;
                        // Worked: f = 2560 gives 2, then 512*10/1024 = 5, so "2.5Kb"; the decimal
                        // is cut off, not rounded.
                        connection.trafficText = new StringBuffer().append(f / constants[8]).append(".").append(f % constants[8] * 10 / constants[8]).append("Kb").toString();
                    }
                }
                if(isNonZero(Class_Connection.isEncrypted(connection) ? 1 : 0))
                {
                    i2 = constants[5];
                    while(isLess(i2, abyte0.length)) 
                    {
                        // The body is decrypted in place, in byte order, only after all of it has
                        // been read.
                        abyte0[i2] = Class_Connection.decrypt(connection, abyte0[i2]);
                        i2++;
                    }
                }
                connection.lastReceiveTime = System.currentTimeMillis();
                Class_Message packet;
                // Command -27 is used up here and never reaches the listener.
                if(isEqual((packet = new Class_Message(byte0, abyte0)).command, constants[10]))
                    decodeBody(packet);
                else
                    connection.listener.onMessage(packet);
            } while(true);
        }
        catch(Exception e)
        {
            // If running was already false, the exception is taken as a deliberate stop and nobody
            // is notified.
            if(!isZero(connection.running ? 1 : 0)) {
                if(isNotNull(connection.socket))
                    connection.close();
                if(isNotNull(connection.listener))
                {
                    // More than 500 ms after the connection's start time counts as lost; 500 ms or
                    // less counts as failed.
                    if(isPositive(compareLong(System.currentTimeMillis() - Class_Connection.getStartTime(connection), 500L)))
                        connection.listener.onConnectionLost();
                    else
                        connection.listener.onConnectionFailed();
                }
            }
        }
    }

    // reads the key: a length byte, then bytes each chained by XOR to the previous one
    private void decodeBody(Class_Message packet)
    {
        try
        {
            byte byte0 =  packet.reader.readByte();
            // A negative length byte throws NegativeArraySizeException, which this catch does not
            // handle, so it ends run's loop through run's catch.
            connection.key = new byte[byte0];
            int i = constants[5];
            while(isLess(i, byte0)){
                connection.key[i] = packet.reader.readByte();
                i++;
            }
            i = constants[5];
            // Ascending order matters: each byte takes in the already-updated one before it, so
            // raw 1,2,4 become 1,3,7; a key of zero or one byte stays unchanged.
            while(isLess(i, connection.key.length - constants[11])){
                connection.key[i + constants[11]] ^= connection.key[i];
                i++;
            }
            Class_Connection.onKeyReceived(connection);
        }
        catch(IOException ioexception)
        {
            // On a short body the error is printed and onKeyReceived is skipped, leaving
            // connection.key partly filled.
            ioexception.printStackTrace();
        }
    }

    Class_PacketReader(Class_Connection connection)
    {
        this.connection = connection;
    }

    /**
     * Capacity doubles but never passes limit, and n <= 0 catches int overflow; for example 1024
     * with limit 3000 becomes 2048, then 3000.
     */
    private static byte[] grow(byte[] b, int limit)
    {
        int n = b.length * 2;
        if(n > limit || n <= 0)
            n = limit;
        byte[] c = new byte[n];
        System.arraycopy(b, 0, c, 0, b.length);
        return c;
    }
    private static int[] constants;
    private static void initConstants() {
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
    private static boolean isZero(int i) {
        return i==0;
    }
    private static boolean isNonZero(int i) {
        return i!=0;
    }
    private static boolean isEqual(int i, int j) {
        return i==j;
    }
    private static boolean isLess(int i, int j) {
        return i<j;
    }
    private static boolean isPositive(int i) {
        return i>0;
    }
    private static boolean notEqual(int i, int j) {
        return i!=j;
    }
    private static boolean isNotNull(Object a) {
        return a!=null;
    }
    private static int compareLong(long la,long lb) {
        if ( la < lb) return -1;
        return la == lb ? 0 : 1;
    }
    public static void cinitclone() {
        initConstants();
    }
    public static void clears() {
        constants=null;
    }
}
