/*
 * Keeps one static SyncTable of Item objects, keyed by each item's itemId boxed as a Short and
 * created when the class initializes. register stores an item under its id, getItem and getValue
 * look an item up by id, and findByName walks the whole table in its enumeration order.
 */
package game8;

import java.util.Enumeration;

public final class ItemRegistry {
   private static int[] constants = null;
   public static SyncTable items;

   static {
      Static.regClass(27);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
      items = new SyncTable();
   }

   public static Item getItem(short itemId) {
      return (Item)items.get(new Short(itemId));
   }

   // An item whose slot is constants[0] matches any requested slot.
   public static Item findByName(String name, byte slot) {
      Enumeration elements = items.elements();

      Item item;
      do {
         if(!elements.hasMoreElements()) {
            return null;
         }

         item = (Item)elements.nextElement();
         // constants[0] is 2, so an item stored with slot 2 matches any slot, and any other item
         // needs an exact slot match; the first match in enumeration order wins, and null means
         // nothing matched.
         if(item.name.equals(name) && (item.slot == constants[0] || item.slot == slot)) {
            return item;
         }
      } while(true);
   }

   public static void register(Item item) {
      items.put(new Short(item.itemId), item);
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = 2;
   }

   public static short getValue(short itemId) {
      return getItem(itemId).value;
   }

   public static void clears() {
   }
}
