/*
 * Subclass of Hashtable whose get, put, remove and clear are redeclared synchronized and final.
 * Each passes straight to the Hashtable implementation, so subclasses cannot replace them. All
 * other Hashtable methods are inherited unchanged.
 */
package game2;

import java.util.Hashtable;

public final class SynchronizedTable extends Hashtable {
    public final synchronized Object get(Object key) {
        return super.get(key);
    }

    public final synchronized Object put(Object key, Object value) {
        return super.put(key, value);
    }

    public final synchronized Object remove(Object key) {
        return super.remove(key);
    }

    public final synchronized void clear() {
        super.clear();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(135);
        cinitclone();
    }
}
