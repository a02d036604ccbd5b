/*
 * Hashtable subclass whose put, get, remove and clear are synchronized overrides that delegate to
 * Hashtable.
 */
import java.util.Hashtable;

public final class SyncHashtable extends Hashtable {

    static {
        Static.regClass(135);
        cinitclone();
    }

    public SyncHashtable() {
    }

    /**
     * Locks this table and returns whatever Hashtable returns, such as the previous value or null.
     */
    public final synchronized Object put(Object obj, Object obj1) {
        return super.put(obj, obj1);
    }

    public final synchronized Object get(Object obj) {
        return super.get(obj);
    }

    public final synchronized Object remove(Object obj) {
        return super.remove(obj);
    }

    public final synchronized void clear() {
        super.clear();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
