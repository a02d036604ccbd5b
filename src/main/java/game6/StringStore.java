/*
 * Keeps a list of distinct strings in memory and saves it to a save slot. The class loads the list
 * when it is initialized, and every change rewrites the whole record as an int count followed by
 * that many UTF strings. add and remove skip the write when nothing changes, and clearAll always
 * writes.
 */
package game6;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class StringStore
{
    private static SyncVector entries;

	private static int[] cached;

	static
	{
        Static.regClass(34);
		cinitclone();
	}

	public static void cinitclone()
	{
		initConstants();

		entries = new SyncVector();
        entries.removeAllElements();

        try
        {
            // If reading fails, the error is printed and the entries read so far stay loaded.
            ByteArrayInputStream prefix =
                new ByteArrayInputStream(SaveSlot.readBytes(
                StringDecoder.decode("")));
            DataInputStream input = new DataInputStream(prefix);

            for (int i = cached[0], count = input.readInt(); i < count; i++)
            {
                entries.addElement(input.readUTF());
            }

            input.close();
            prefix.close();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public static void add(String value)
    {
        // Duplicates are ignored, so no entry appears twice and nothing is written.
        if (entries.contains(value))
        {
            return;
        }

        entries.addElement(value);
        saveStore();
    }

    public static void remove(String value)
    {
        // Removing an absent value changes nothing and skips the write.
        if (entries.contains(value))
        {
            entries.removeElement(value);
            saveStore();
        }
    }

    public static void clearAll()
    {
        entries.removeAllElements();
        saveStore();
    }

	private static void initConstants()
	{
		cached = new int[1];
		cached[0] = 0;
	}

    public static boolean contains(String value)
    {
        return entries.contains(value);
    }

    public static SyncVector copyEntries()
    {
        SyncVector copy = new SyncVector();

        for (int i = cached[0]; i < entries.size(); i++)
        {
            // Each copy is prefixed with its index, so entry "abc" at index 2 becomes "2abc"; the
            // stored list itself is unchanged.
            copy.addElement("" + i + "" + entries.elementAt(i));
        }

        return copy;
    }

    private static void saveStore()
    {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        DataOutputStream output = new DataOutputStream(byteOut);

        try
        {
            // The count comes first so that loading knows how many UTF strings to read, the same
            // layout cinitclone parses.
            output.writeInt(entries.size());

            for (int i = cached[0]; i < entries.size(); i++)
            {
                output.writeUTF((String) entries.elementAt(i));
            }

            output.flush();
            byteOut.flush();

            SaveSlot.writeBytes(StringDecoder.decode(""), byteOut
                .toByteArray());
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

	public static void clears()
	{
	}
}
