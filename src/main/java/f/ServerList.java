/*
 * Parses a comma-separated list of server entries into parallel static arrays, then writes them as
 * one binary record through DataStore. loadServers splits the list with splitRecursive, first on
 * commas and then each entry on colons, and calls saveServers, which reads those arrays back. Most
 * methods index the constants table, which the static initializer fills through cinitclone.
 * fetchText separately reads an HTTP resource as UTF-8 text.
 */
package f;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.HttpConnection;
import javax.microedition.io.InputConnection;

import javax.microedition.io.Connector;

public final class ServerList
{

    // Table of the numeric constants used below
    private static int constants[];
    /**
     * Parallel arrays: index i in names, ports, flags, hosts and indices describes the same entry,
     * and loadServers sizes them all.
     */
    public static String names[];
    public static int ports[];
    public static byte flags[];
    public static String hosts[];
    public static int indices[];
    static 
    {
        // regClass runs first, then cinitclone fills the constants table that the other methods
        // read.
        Static.regClass(12);
        cinitclone();
    }

    public static void cinitclone()
    {
        initValues();
    }

    private static String fetchText(String s)
    {
        StringBuffer stringbuffer = new StringBuffer();
        HttpConnection httpconnection = null;
        InputStream inputstream = null;
        InputStreamReader inputstreamreader = null;
        try
        {
            // Any response code other than constants[0] becomes an IOException with the server's
            // message, and the catch below turns it into a null result.
            if(isNotEqual((httpconnection = (HttpConnection)Connector.open(s)).getResponseCode(), constants[0]))
            {
                throw new IOException(httpconnection.getResponseMessage());
            }
            inputstream = ((InputConnection) (httpconnection)).openInputStream();
            inputstreamreader = new InputStreamReader(inputstream, "UTF-8");
            char c[] = new char[constants[1]];
            int i;
            // Reads chunks of up to constants[1] chars until read returns -1 (constants[2]),
            // appending only the i chars actually read.
            while((i = inputstreamreader.read(c)) != constants[2]) 
            {
                stringbuffer.append(c, constants[3], i);
            }
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            return null;
        }
        finally
        {
            // Closes reader, stream and connection in turn, skipping any that were never opened; a
            // close failure is only printed.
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

    /**
     * Recurses on the text after each match, with i counting pieces; the deepest call allocates
     * i+1 slots and each level fills slot i on return, so "a,b" recurses on "b" at depth 1, which
     * allocates length 2 and stores "b", then depth 0 stores "a".
     */
    private static String[] splitRecursive(String s, String s1, int i)
    {
        String as[];
        int j;
        if(isNonNegative(j = s.indexOf(s1)))
        {
            String s2 = s.substring(j + s1.length());
            as = splitRecursive(s2, s1, i + constants[4]);
        } else
        {
            as = new String[i + constants[4]];
            j = s.length();
        }
        as[i] = s.substring(constants[3], j);
        return as;
    }

    private static boolean isNonNegative(int i)
    {
        return i >= 0;
    }

    public static boolean loadServers()
    {
        // Entries are "name:host:port:flag", separated by commas
        String s = "MainServer:play.example:14444:0";
        // An empty list returns false, because constants[3] is a value ANDed with its own
        // complement, so zero, and leaves the arrays unchanged.
        if(isNonZero(s.equals("") ? 1 : 0))
        {
            return constants[3] != 0;
        }
        String as[];
        names = new String[(as = splitRecursive(s.trim(), ",", constants[3])).length];
        hosts = new String[as.length];
        ports = new int[as.length];
        flags = new byte[as.length];
        indices = new int[as.length];
        for(int i = constants[3]; isLessThan(i, as.length); i++)
        {
            // Each entry must split into at least four fields; a non-numeric port or flag throws
            // NumberFormatException out of this method.
            String as1[] = splitRecursive(as[i].trim(), ":", constants[3]);
            names[i] = as1[constants[3]];
            hosts[i] = as1[constants[4]];
            ports[i] = Integer.parseInt(as1[constants[5]]);
            flags[i] = Byte.parseByte(as1[constants[6]]);
            indices[i] = i;
        }

        saveServers();
        return constants[4] != 0;
    }

    private static boolean isNotNull(Object obj)
    {
        return obj != null;
    }

    private static boolean isLessThan(int i, int j)
    {
        return i < j;
    }

    private static void initValues()
    {
        constants = new int[7];
        constants[0] = (0x3c ^ 0x57) + (0xba ^ 0x89) - (0x1d ^ 7) + (0xe9 ^ 0xad);
        constants[1] = -(~0x2913 & 0x6d9f) & (~0x1a60 & 0x5feb);
        constants[2] = -" ".length();
        constants[3] = (0x47 ^ 0x50) & ~(0x72 ^ 0x65);
        constants[4] = " ".length();
        constants[5] = "  ".length();
        constants[6] = "   ".length();
    }

    private static boolean isNonZero(int i)
    {
        return i != 0;
    }

    /**
     * Writes an int count taken from hosts.length, then for each entry the UTF name, UTF host, int
     * port and byte flag, all under the key "abcdip"; any exception is printed and nothing is
     * saved.
     */
    private static void saveServers()
    {
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        DataOutputStream dataoutputstream = new DataOutputStream(bytearrayoutputstream);
        try
        {
            int i = hosts.length;
            dataoutputstream.writeInt(i);
            for(int j = constants[3]; isLessThan(j, i); j++)
            {
                dataoutputstream.writeUTF(names[j]);
                dataoutputstream.writeUTF(hosts[j]);
                dataoutputstream.writeInt(ports[j]);
                dataoutputstream.writeByte(flags[j]);
            }

            dataoutputstream.flush();
            bytearrayoutputstream.flush();
            DataStore.save("abcdip", bytearrayoutputstream.toByteArray());
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            return;
        }
    }

    private static boolean isNotEqual(int i, int j)
    {
        return i != j;
    }

    /**
     * cinitclone must run again before any method that indexes constants.
     */
    public static void clears() {
        constants = null;
        names = null;
        ports = null;
        flags = null;
        hosts = null;
        indices = null;
    }
}
