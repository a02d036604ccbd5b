/*
 * Hashtable subclass whose get, put, remove and clear each synchronize on the table itself and
 * delegate straight to Hashtable. Every other method is inherited unchanged.
 */
package app.game3;

import java.util.Hashtable;

/**
 * Hashtable that overrides its most common methods as synchronized
 */
public final class SyncHashtable
    extends Hashtable
{

    static
    {
        // Class initialization calls Static.regClass; initStatics does nothing here.
        Static.regClass(135);
        initStatics();
    }

    public static void initStatics()
    {}

    public static void clearCache()
    {}

    public final synchronized Object remove(Object key)
    {
        return super.remove(key);
    }

    public final synchronized void clear()
    {
        super.clear();
    }
    
    public final synchronized Object put(Object key, Object value)
    {
        return super.put(key, value);
    }
    
    public final synchronized Object get(Object key)
    {
        return super.get(key);
    }
}
