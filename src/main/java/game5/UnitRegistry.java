/*
 * A static table keyed by boxed short type ids stores UnitDefs. register adds a definition under
 * its typeId, and lookups go by id or by name.
 */
package game5;

import java.util.Enumeration;

public final class UnitRegistry
{
    /**
     * It is created in cinitclone, which the static block runs, so it exists before any static
     * method uses it.
     */
    public static SyncTable registry;
    
    static {
        Static.regClass(27);
        cinitclone();
    }
    
    public static UnitDef getById(final short n) {
        // The key is boxed as a Short, to match the key register stores.
        return (UnitDef)UnitRegistry.registry.get(new Short(n));
    }
    
    public static void register(final UnitDef unitDef) {
        UnitRegistry.registry.put(new Short(unitDef.typeId), unitDef);
    }
    
    public static short getSpeedById(final short n) {
        // If getById gives null for an unknown id, this dereference throws NullPointerException.
        return getById(n).speed;
    }
    
    public static UnitDef findByName(final String s, final byte b) {
        final Enumeration elements = UnitRegistry.registry.elements();
        while (elements.hasMoreElements()) {
            final UnitDef unitDef = (UnitDef)elements.nextElement();
            // A unit with power 2 matches any b. Otherwise power must equal b, and the first match
            // the enumeration yields is returned.
            if (unitDef.name.equals(s) && (unitDef.power == 2 || unitDef.power == b)) {
                return unitDef;
            }
        }
        return null;
    }
    
    public static void cinitclone() {
        UnitRegistry.registry = new SyncTable();
    }
    
    public static void clears() {
    }
}
