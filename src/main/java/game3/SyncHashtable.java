/*
 * A Hashtable whose put, get, remove and clear are overridden as synchronized, each handing the
 * call to the superclass while holding the table's own monitor.
 */
package game3;

import java.util.Hashtable;

public final class SyncHashtable extends Hashtable {
    public synchronized Object put(final Object o, final Object o2) {
        return super.put(o, o2);
    }

    public synchronized Object get(final Object o) {
        return super.get(o);
    }

    public synchronized Object remove(final Object o) {
        return super.remove(o);
    }

    public static void cinitclone() {
    }

    public synchronized void clear() {
        super.clear();
    }

    public static void clears() {
    }

    static {
        Static.regClass(135);
        cinitclone();
    }
}
