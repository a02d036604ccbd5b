/*
 * A static table from short id to Class_Resource. register stores a resource under its own id, and
 * lookup boxes the id to find it again.
 */
package c;

public final class Class_ResourceRegistry {
    private static Class_ShortTable registry;

    static {
        Static.regClass(144);
        cinitclone();
    }

    public static void register(Class_Resource resource) {
        registry.put(new Short(resource.id), resource);
    }

    public static Class_Resource lookup(short id) {
        return (Class_Resource) registry.get(new Short(id));
    }

    public static void cinitclone() {
        registry = new Class_ShortTable();
    }

    /**
     * Once this runs, register and lookup throw NullPointerException until cinitclone() builds a
     * new table.
     */
    public static void clears() {
        registry = null;
    }

}
