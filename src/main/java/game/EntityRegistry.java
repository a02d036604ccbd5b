/*
 * Static registry mapping each entity's id, boxed as a Short, to the Entity. The table is created
 * by cinitclone in the static initializer; clears sets it to null, so register and lookup need
 * cinitclone again after that.
 */
package game;

public final class EntityRegistry {

    static {
        Static.regClass(144);
        cinitclone();
    }

    /**
     * Entities by id.
     */
    private static ObjectTable table;

    public static void register(Entity var) {
        table.put(new Short(var.id), var);
    }

    public static Entity lookup(short classid) {
        return (Entity) table.get(new Short(classid));
    }

    public static void cinitclone() {
        table = new ObjectTable();
    }

    public static void clears() {
        table = null;
    }

}
