package app.game3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.Connection;
import javax.microedition.io.HttpConnection;
import javax.microedition.io.InputConnection;

import javax.microedition.io.Connector;

public final class RemoteConfig
{

    public static String names[];
    public static String hosts[];
    public static int ports[];
    public static byte levels[];
    public static int indexes[];
    private static int constants[];

    /**
     * Every method here indexes constants, so they must be set before anything else runs.
     */
    static
    {
        Static.regClass(12);
        cinitclone();
    }

    /**
     * This also nulls constants, so the other methods fail until cinitclone runs again.
     */
    public static void clears()
    {
        constants = null;
        names = null;
        ports = null;
        levels = null;
        hosts = null;
        indexes = null;
    }

    public static boolean loadServers()
    {
        // Entries are separated by commas, each in the form name:host:port:level. An entry with
        // fewer than four fields throws, as does a non-numeric port or a level outside byte range.
        String s = "GameServer:game-server.example:14444:0";
        if(s.equals(""))
            return constants[3] != 0;
        String as1[] = null;
        as1 = split(s.trim(), ",", constants[3]);
        names = new String[as1.length];
        hosts = new String[as1.length];
        ports = new int[as1.length];
        levels = new byte[as1.length];
        indexes = new int[as1.length];
        for(int i = constants[3]; i < as1.length; i++)
        {
            String as2[] = split(as1[i].trim(), ":", constants[3]);
            names[i] = as2[constants[3]];
            hosts[i] = as2[constants[4]];
            ports[i] = Integer.parseInt(as2[constants[5]]);
            levels[i] = Byte.parseByte(as2[constants[6]]);
            // The id is only the entry's position in the list.
            indexes[i] = i;
        }

        saveServers();
        return constants[4] != 0;
    }

    /**
     * Written from its callers in this package (GameMidlet reads the list as it starts): the list
     * as saveServers stored it, the ids again the entries' positions; with none stored, the one
     * loadServers holds.
     */
    public static void loadCached()
    {
        try
        {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(SaveEntry.readRecord("abcdip")));
            int i = in.readInt();
            names = new String[i];
            hosts = new String[i];
            ports = new int[i];
            levels = new byte[i];
            indexes = new int[i];
            for(int j = constants[3]; j < i; j++)
            {
                names[j] = in.readUTF();
                hosts[j] = in.readUTF();
                ports[j] = in.readInt();
                levels[j] = in.readByte();
                indexes[j] = j;
            }
        }
        catch(Exception exception)
        {
            loadServers();
        }
    }

    /**
     * Record layout is the entry count, then name, host, port and level for each entry. Ids are
     * not stored, and write errors are only printed.
     */
    private static void saveServers()
    {
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        DataOutputStream dataoutputstream = new DataOutputStream(bytearrayoutputstream);
        try
        {
            int i = hosts.length;
            dataoutputstream.writeInt(i);
            for(int j = constants[3]; j < i; j++)
            {
                dataoutputstream.writeUTF(names[j]);
                dataoutputstream.writeUTF(hosts[j]);
                dataoutputstream.writeInt(ports[j]);
                dataoutputstream.writeByte(levels[j]);
            }

            dataoutputstream.flush();
            bytearrayoutputstream.flush();
            SaveEntry.writeRecord("abcdip", bytearrayoutputstream.toByteArray());
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        return;
    }

    /**
     * Recursion adds one per separator, and the deepest call allocates the array. For example,
     * "a,b,c" from index 0 gives length 3. Empty pieces are kept, so a trailing separator adds a
     * trailing "".
     */
    private static String[] split(String s, String s1, int i)
    {
        int j = s.indexOf(s1);
        if(isNonNegative(j))
        {
            String as[] = split(s.substring(j + s1.length()), s1, i + constants[4]);
            as[i] = s.substring(constants[3], j);
            return as;
        } else
        {
            String as1[] = new String[i + constants[4]];
            as1[i] = s.substring(constants[3], s.length());
            return as1;
        }
    }

    // 0: expected HTTP response code, 1: read buffer size, 2: end-of-stream marker, 3..6: indices 0..3
    private static void initConstants()
    {
        constants = new int[7];
        constants[0] = (60 ^ 87) + (186 ^ 137) - (29 ^ 7) + (233 ^ 173);
        constants[1] = -(~0x2913 & 0x6d9f) & (~0x1a60 & 0x5feb);
        constants[2] = -1;
        constants[3] = (71 ^ 80) & ~(114 ^ 101);
        constants[4] = 1;
        constants[5] = 2;
        constants[6] = 3;
    }

    public static void cinitclone()
    {
        initConstants();
    }

    private static boolean isNonNegative(int i)
    {
        return i >= 0;
    }

    private static boolean isLess(int i, int j)
    {
        return i < j;
    }

    private static boolean isNotNull(Object obj)
    {
        return obj != null;
    }

    private static boolean isDifferent(int i, int j)
    {
        return i != j;
    }

    private static boolean isNonZero(int i)
    {
        return i != 0;
    }

    /**
     * Returns null on any failure, including an unexpected response code. Close errors are only
     * printed.
     */
    private static String readUrl(String s)
    {
        StringBuffer stringbuffer = new StringBuffer();
        HttpConnection httpconnection = null;
        InputStream inputstream = null;
        InputStreamReader inputstreamreader = null;
        try
        {
            httpconnection = (HttpConnection)Connector.open(s);
            if(isDifferent(httpconnection.getResponseCode(), constants[0]))
                throw new IOException(httpconnection.getResponseMessage());
            inputstream = ((InputConnection) httpconnection).openInputStream();
            inputstreamreader = new InputStreamReader(inputstream, "UTF-8");
            char ac[] = new char[constants[1]];
            int i;
            // Appends chunk by chunk until read reports end of stream.
            while(isDifferent(i = inputstreamreader.read(ac), constants[2]))
                stringbuffer.append(ac, constants[3], i);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            return null;
        }
        finally
        {
            try
            {
                if(isNotNull(inputstreamreader))
                    inputstreamreader.close();
                if(isNotNull(inputstream))
                    inputstream.close();
                if(isNotNull(httpconnection))
                    ((Connection) httpconnection).close();
            }
            catch(IOException ioexception1)
            {
                ioexception1.printStackTrace();
            }
        }
        return stringbuffer.toString();
    }

}
