/*
 * Keeps one shared SyncMap from boxed Short item ids to ItemDef entries. register fills it, and
 * getById, getPrice and findByName read it. cinitclone replaces the map with a new, empty one.
 */
package app.game4;

import java.util.Enumeration;

public final class ItemRegistry {
   private static int[] constants;
   public static SyncMap registry;

   public static ItemDef getById(short id) {
      return (ItemDef)registry.get(new Short(id));
   }

   private static boolean isEqual(int value, int other) {
      return value == other;
   }

   public static void register(ItemDef item) {
      // A fresh Short is created for each key, so later lookups depend on Short equality rather
      // than object identity.
      registry.put(new Short(item.id), item);
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public static short getPrice(short id) {
      // If getById yields null for an unknown id, reading price throws NullPointerException.
      return getById(id).price;
   }

   private static boolean notEqual(int value, int other) {
      return value != other;
   }

   public static void cinitclone() {
      initConstants();
      registry = new SyncMap();
   }

   // Items of group 2 match any requested group.
   public static ItemDef findByName(String name, byte group) {
      Enumeration items = registry.elements();

      // The first name match in enumeration order is returned. With duplicate names, the result
      // depends on the map's order, and null comes back when nothing matches.
      while(!isZero(items.hasMoreElements() ? 1 : 0)) {
         ItemDef item = (ItemDef)items.nextElement();
         if (isNonZero(item.name.equals(name) ? 1 : 0) && (!notEqual(item.group, constants[0]) || isEqual(item.group, group))) {
            return item;
         }
      }

      return null;
   }

   static {
      Static.regClass(27);
      cinitclone();
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = "  ".length();
   }

   public static void clears() {
   }
}
