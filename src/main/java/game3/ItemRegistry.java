/*
 * Process-wide static table of ItemDef objects keyed by their short id. Items go in through put
 * and come out by id through get or getValue, or by name and group through find. The table is
 * created in the static initializer, so all callers share one instance.
 */
package game3;

import java.util.Enumeration;

public final class ItemRegistry {
   private static int[] constants;
   public static SyncHashtable items;
   public ItemRegistry() {
   }

   static {
      Static.regClass(27);
      cinitclone();
   }

   public static ItemDef get(short id) {
      // The id is boxed into a Short to match the keys that put stores.
      return (ItemDef)items.get(new Short(id));
   }

   public static void put(ItemDef item) {
      items.put(new Short(item.id), item);
   }

   public static short getValue(short id) {
      // Dereferences the result of get directly, so it expects the id to be registered already.
      return get(id).value;
   }

   public static void cinitclone() {
      initConstants();
      // Runs after initConstants, and together they set up the table and the group constant before
      // any lookup.
      items = new SyncHashtable();
   }

   public static ItemDef find(String name, byte group) {
      ItemDef found = null;
      Enumeration entries = items.elements();

      // Returns the first match in enumeration order and null when none matches. The scan is
      // linear in the number of items.
      while (entries.hasMoreElements()) {
         ItemDef item = (ItemDef)entries.nextElement();
         // group 2 matches any requested group
         if (item.name.equals(name) && (item.group == constants[0] || item.group == group)) {
            found = item;
            break;
         }
      }

      return found;
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = 2;
   }

   public static void clears() {
   }
}
