/*
 * A Hashtable whose get, put, remove and clear just call the inherited versions under the instance
 * lock, which Hashtable's own methods already hold. Null keys or values still throw
 * NullPointerException.
 */
package app.game;

import java.util.Hashtable;

public final class ObjectCache extends Hashtable
{
    static {
        Static.regClass(135);
        cinitclone();
    }
    
    public final synchronized Object get(final Object key) {
        return super.get(key);
    }
    
    public final synchronized Object put(final Object key, final Object value) {
        return super.put(key, value);
    }
    
    public final synchronized Object remove(final Object key) {
        return super.remove(key);
    }
    
    public final synchronized void clear() {
        super.clear();
    }
    
    public static void clears() {
    }
    
    public static void cinitclone() {
    }
}
