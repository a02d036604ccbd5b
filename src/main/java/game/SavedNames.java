/*
 * Keeps a list of unique strings in the named record store. Each record holds an int count
 * followed by that many UTF strings. cinitclone loads it when the class initialises, and add,
 * remove and clearItems each rewrite the whole list after a change. Any load failure is printed,
 * and the list keeps whatever was read before it.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class SavedNames {
    private static VectorList items;
    private static int[] constants;

    public static void clears() {
        constants = null;
        items = null;
    }

    private static boolean isNonZero(int v){return v!=0;}
    private static boolean isZero(int v){return v==0;}
    private static boolean isLess(int a,int b){return a<b;}

    private static void initIndices() {
        constants = new int[1];
    constants[0] = (0x5D ^ 0x69) & ~(0x1E ^ 0x2A);
    }

    public static void cinitclone() {
        initIndices();
        items = new VectorList();
        // Clears the list before loading, so a record that fails partway leaves only the strings
        // read so far.
        items.removeAllElements();
        try {
            ByteArrayInputStream bis = new ByteArrayInputStream(RecordStorage.loadRecord("V6PKS"));
            DataInputStream dis = new DataInputStream(bis);
            int count = dis.readInt();
            for (int i = constants[0]; isLess(i, count); i++) {
                items.addElement(dis.readUTF());
            }
            dis.close();
            bis.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void remove(String name) {
        if (isNonZero(items.contains(name) ? 1 : 0)) {
            items.removeElement(name);
            save();
        }
    }

    /**
     * Builds a new list of display strings, each prefixed by its index and ". ", leaving the
     * stored names unchanged.
     */
    public static VectorList numberedItems() {
        VectorList list = new VectorList();
        for (int i = constants[0]; isLess(i, items.size()); i++) {
            list.addElement(i + ". " + ((String) items.elementAt(i)));
        }
        return list;
    }

    public static void clearItems() {
        items.removeAllElements();
        save();
    }

    /**
     * Writes the count and then every name in list order, matching the layout cinitclone reads;
     * write errors are printed and the old record stays.
     */
    private static void save() {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);
        try {
            dos.writeInt(items.size());
            for (int i = constants[0]; isLess(i, items.size()); i++) {
                dos.writeUTF((String) items.elementAt(i));
            }
            dos.flush();
            bos.flush();
            RecordStorage.saveRecord("V6PKS", bos.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Duplicates are ignored and cause no write.
     */
    public static void add(String name) {
        if (isZero(items.contains(name) ? 1 : 0)) {
            items.addElement(name);
            save();
        }
    }

    public static boolean contains(String name) {
        return items.contains(name);
    }

    static {
        Static.regClass(24);
        cinitclone();
    }
}
