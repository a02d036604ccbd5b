/*
 * A Hashtable whose clear, get, put and remove call the Hashtable versions while holding this
 * map's lock, so those four operations on one instance run one at a time.
 */
package app.game4;

import java.util.Hashtable;

public final class SyncMap
extends Hashtable {
    
    static {
            Static.regClass(135);
        
        initStatics();
    }

    public static void initStatics() {
    }

    public final synchronized void clear() {
        super.clear();
    }

    public final synchronized Object get(Object key) {
        return super.get(key);
    }

    public final synchronized Object put(Object key, Object value) {
        return super.put(key, value);
    }

    public final synchronized Object remove(Object key) {
        return super.remove(key);
    }

    public static void clearStatics() {
    }
}
