/*
 * Static table of records keyed by their short id, boxed as Short. register stores a record under
 * record.id and find looks it up. Both need cinitclone() again after any clears().
 */
package l;

public final class Class_Registry {
   private static Class_Table registry;

   static {
   Static.regClass(144);
      cinitclone();
   }

   public static void register(Class_Record record) {
      registry.put(new Short(record.id), record);
   "".length();
   }

   public static Class_Record find(short id) {
      return (Class_Record)registry.get(new Short(id));
   }

   public static void cinitclone() {
      registry = new Class_Table();
   }

   public static void clears() {
      registry = null;
   }
}
