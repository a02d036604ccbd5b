/*
 * Keeps ItemDef objects in a SyncHashtable keyed by the item id boxed as a Short, filled through
 * register and read either by id or by name and slot. The table is created in cinitclone during
 * class loading, after the constants it searches with are set.
 */
package game4;

import java.util.Enumeration;

public final class ItemRegistry {
   public static SyncHashtable registry;

   public static ItemDef getItem(short itemId) {
      // The key must be built the same way register builds it, a Short from the id, so that
      // lookups match stored entries.
      return (ItemDef)registry.get(new Short(itemId));
   }

   private static boolean isEqual(int value, int other) {
      return value == other;
   }

   public static void register(ItemDef item) {
      registry.put(new Short(item.itemId), item);
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public static short getPrice(short itemId) {
      return getItem(itemId).price;
   }

   public static void cinitclone() {
      initConstants();
      // Creating the table here means every class load starts with an empty registry.
      registry = new SyncHashtable();
   }

   // Finds an item by name whose slot is the shared slot or the requested one
   public static ItemDef findItem(String name, byte slot) {
      // Walks every stored item in enumeration order and returns the first one whose name equals
      // the argument exactly. It also requires that the slot is either 2 or the requested one, and
      // returns null once the items run out.
      Enumeration items = registry.elements();

      ItemDef item;
      do {
         do {
            if (isZero(items.hasMoreElements() ? 1 : 0)) {
               return null;
            }

            // The inner loop skips items whose name differs, so the slot test below runs only for
            // items whose names match.
            item = (ItemDef)items.nextElement();
         } while (!isNonZero(item.name.equals(name) ? 1 : 0));
      } while (notEqual(item.slot, constants[0]) && !isEqual(item.slot, slot));

      return item;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean notEqual(int value, int other) {
      return value != other;
   }

   private static int[] constants;

   private static void initConstants() {
      constants = new int[1];
      // The slot treated as shared by findItem is 2.
      constants[0] = "  ".length();
   }

   public static void clears() {
   }

   static {
      Static.regClass(27);
      cinitclone();
   }
}
