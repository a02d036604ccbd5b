/*
 * Hashtable whose get, put, remove and clear each lock the table and then defer to Hashtable;
 * loading the class first registers it with Static.
 */
package game4;

import java.util.Hashtable;

public final class SyncHashtable extends Hashtable
{
    static {
        // Registration with id 135 runs before the empty cinitclone hook.
        Static.regClass(135);
        cinitclone();
    }
    
    public static void clears() {
    }
    
    public final synchronized Object remove(final Object key) {
        return super.remove(key);
    }
    
    public static void cinitclone() {
    }
    
    public final synchronized void clear() {
        super.clear();
    }
    
    public final synchronized Object get(final Object key) {
        return super.get(key);
    }
    
    public final synchronized Object put(final Object key, final Object value) {
        return super.put(key, value);
    }
}
