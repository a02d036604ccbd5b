/*
 * Builds a table of servers from comma-separated name:host:port:flag entries and keeps it in five
 * public parallel arrays, where one index is one server. load parses the built-in list and then
 * saves it with saveServers as a binary record in SaveSlot. loadCache reads that record back, or
 * calls load when none is stored, and clears drops all five arrays. fetch reads the body of an
 * HTTP resource as UTF-8 text.
 */
package game6;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.HttpConnection;

import javax.microedition.io.Connector;

public final class ServerList
{

    static
    {
        Static.regClass(12);
        cinitclone();
    }



    /**
     * Any exception, including a non-200 status, makes this return null. The finally block still
     * closes the reader, the stream and the connection, and errors while closing are only printed.
     */
    private static String fetch(String s)
    {
        StringBuffer stringbuffer;
        HttpConnection httpconnection;
        InputStream inputstream;
        InputStreamReader inputstreamreader;
        stringbuffer = new StringBuffer();
        httpconnection = null;
        inputstream = null;
        inputstreamreader = null;
        try
        {
            httpconnection = (HttpConnection)Connector.open(s);
            if(isNotEqual(httpconnection.getResponseCode(), 200))
            {
                throw new IOException(httpconnection.getResponseMessage());
            }
            inputstream = httpconnection.openInputStream();
            inputstreamreader = new InputStreamReader(inputstream, "UTF-8");
            char ac[] = new char[256];
            int k;
            // read returns -1 at end of stream, and each chunk of k characters, at most 256, is
            // appended.
            while(isNotEqual(k = inputstreamreader.read(ac), -1))
            {
                stringbuffer.append(ac, 0, k);
            }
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
                {
                    inputstreamreader.close();
                }
                if(isNotNull(inputstream))
                {
                    inputstream.close();
                }
                if(isNotNull(httpconnection))
                {
                    httpconnection.close();
                }
            }
            catch(IOException ioexception)
            {
                ioexception.printStackTrace();
            }
        }
        return stringbuffer.toString();
    }

    // Splits s at every occurrence of s1; i is the index the current part gets in the result.
    private static String[] splitFields(String s, String s1, int i)
    {
        // Example: splitFields("a,b,c", ",", 0) recurses on "b,c" with i=1 and then on "c" with
        // i=2. The deepest call allocates length 3, and each level fills its own slot, giving
        // {"a","b","c"}. An empty s gives {""}, and adjacent separators give empty parts.
        int j = s.indexOf(s1);
        String as[];
        if(isNotNegative(j))
        {
            as = splitFields(s.substring(j + s1.length()), s1, i + 1);
        } else
        {
            as = new String[i + 1];
            j = s.length();
        }
        as[i] = s.substring(0, j);
        return as;
    }

    public static boolean load()
    {
        // Comma-separated entries of the form name:host:port:flag
        String s = "MainServer:game.example:14444:0";
        // An empty list returns false and leaves the arrays unchanged.
        if(isNonZero(s.equals("") ? 1 : 0))
        {
            return false;
        }
        String as[] = splitFields(s.trim(), ",", 0);
        names = new String[as.length];
        hosts = new String[as.length];
        ports = new int[as.length];
        priorities = new byte[as.length];
        ids = new int[as.length];
        for(int i = 0; isLess(i, as.length); i++)
        {
            // Each entry needs at least four colon fields, or as1 indexing throws; a non-numeric
            // port or a flag outside -128..127 makes parseInt or parseByte throw. None of these is
            // caught here. For example, the built-in entry gives port 14444 and priority 0.
            String as1[] = splitFields(as[i].trim(), ":", 0);
            names[i] = as1[0];
            hosts[i] = as1[1];
            ports[i] = Integer.parseInt(as1[2]);
            priorities[i] = Byte.parseByte(as1[3]);
            // ids are only array positions; they are never stored.
            ids[i] = i;
        }

        saveServers();
        return true;
    }

    /**
     * Record layout: an int count, then for each server the name and host as UTF, the port as an
     * int and the priority as a byte. loadCache reads this back in the same order. The count comes
     * from hosts.length, so all arrays must have equal length.
     */
    private static void saveServers()
    {
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        DataOutputStream dataoutputstream = new DataOutputStream(bytearrayoutputstream);
        try
        {
            int i = hosts.length;
            dataoutputstream.writeInt(i);
            for(int j = 0; isLess(j, i); j++)
            {
                dataoutputstream.writeUTF(names[j]);
                dataoutputstream.writeUTF(hosts[j]);
                dataoutputstream.writeInt(ports[j]);
                dataoutputstream.writeByte(priorities[j]);
            }

            dataoutputstream.flush();
            bytearrayoutputstream.flush();
            SaveSlot.writeBytes("abcdip", bytearrayoutputstream.toByteArray());
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            return;
        }
    }

    private static boolean isNotNegative(int i)
    {
        return i >= 0;
    }

    private static boolean isNotNull(Object obj)
    {
        return obj != null;
    }

    private static boolean isNotEqual(int i, int j)
    {
        return i != j;
    }

    private static boolean isLess(int i, int j)
    {
        return i < j;
    }

    private static boolean isNonZero(int i)
    {
        return i != 0;
    }

    /**
     * Null until load or loadCache runs, and again after clears.
     */
    public static String names[];
    public static int ports[];
    public static byte priorities[];
    public static int ids[];
    public static String hosts[];

    public static void cinitclone()
    {
    }

    public static void clears()
    {
        names = null;
        ports = null;
        priorities = null;
        hosts = null;
        ids = null;
    }

    /**
     * Reads back the list saveServers stored, in its layout; with none stored, the list is loaded.
     */
    public static void loadCache()
    {
        // null means no list has been stored yet.
        byte abyte0[] = SaveSlot.readBytes("abcdip");
        if(abyte0 == null)
        {
            load();
            return;
        }
        try
        {
            java.io.DataInputStream datainputstream = new java.io.DataInputStream(new java.io.ByteArrayInputStream(abyte0));
            int i = datainputstream.readInt();
            names = new String[i];
            hosts = new String[i];
            ports = new int[i];
            priorities = new byte[i];
            ids = new int[i];
            for(int j = 0; isLess(j, i); j++)
            {
                names[j] = datainputstream.readUTF();
                hosts[j] = datainputstream.readUTF();
                ports[j] = datainputstream.readInt();
                priorities[j] = datainputstream.readByte();
                ids[j] = j;
            }
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
