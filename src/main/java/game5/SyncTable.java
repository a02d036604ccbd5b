/*
 * Extends Hashtable and overrides clear, remove, put and get to call the inherited versions while
 * holding the table's lock; all other Hashtable methods are inherited unchanged.
 */
package game5;

public final class SyncTable extends java.util.Hashtable {

    static {
		game5.Static.regClass(135);
        game5.SyncTable.cinitclone();
    }

    public final synchronized void clear() {
        super.clear();
    }

    public final synchronized Object remove(Object o) {
        return super.remove(o);
    }

    public final synchronized Object put(Object key, Object value) {
        return super.put(key, value);
    }

    public final synchronized Object get(Object key) {
        return super.get(key);
    }


    public SyncTable() {
    }


    public static void cinitclone() {
    }

    public static void clears() {
    }

}
