package app.game4;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class RecordStore2
{
    private static SyncVector records;
 
    public static void cinitclone()
    {
    	initConstants();
        records = new SyncVector();
        records.removeAllElements();
        try{
            ByteArrayInputStream bai_0 = new ByteArrayInputStream(StoreEntry.readBytes(StringDecoder.decode("")));
            DataInputStream dai_0 = new DataInputStream(bai_0);
            int k = dai_0.readInt();
            for (int i0 = 0; i0 < k; i0++)
            {
                String name = dai_0.readUTF();
                records.addElement(name);
            }
            dai_0.close();
            bai_0.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void remove(String s_0)
    {
        if (records.contains(s_0))
        {
            records.removeElement(s_0);
            save();
        }
    }

    public static void clear()
    {
        records.removeAllElements();
        save();
    }

    private static void save()
    {
        ByteArrayOutputStream baos_0 = new ByteArrayOutputStream();
        DataOutputStream dos_0 = new DataOutputStream(baos_0);
        try
        {
            dos_0.writeInt(records.size());
            for (int i0 = 0; i0 < records.size(); i0++)
                dos_0.writeUTF((String) records.elementAt(i0));
            dos_0.flush();
            baos_0.flush();
            StoreEntry.writeBytes(StringDecoder.decode(""), baos_0.toByteArray());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void add(String s_0)
    {
        if(!records.contains(s_0)){
            records.addElement(s_0);
            save();
        }
    }
    
    public static boolean contains(String s_0)
    {
        return records.contains(s_0);
    }
    
    public static SyncVector toList()
    {
        SyncVector list = new SyncVector();
        for (int i0 = 0; i0 < records.size(); i0++)
            list.addElement("" + i0 + "" + (String) records.elementAt(i0));
        return list;
    }

    public static void clears()
    {
    }
    
	static {
		Static.regClass(34);
		cinitclone();
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = 0;
	}
	
	private static int[] constants;

}
