/*
 * Keeps a static table of item definitions keyed by boxed short id: addItem fills it, getItem and
 * getPrice look items up by id, and findItem scans by name.
 */
package game2;

import java.util.Enumeration;

public final class ItemRegistry {
  public static SynchronizedTable items;
  
  static {
    Static.regClass(27);
    cinitclone();
  }
  
  public static ItemDef getItem(short id) {
    return (ItemDef)items.get(new Short(id));
  }
  
  public static void addItem(ItemDef item) {
    items.put(new Short(item.id), item);
  }
  
  /**
   * If getItem returns null for this id, the field access throws NullPointerException.
   */
  public static short getPrice(short id) {
    return (getItem(id)).price;
  }
  
  public static void cinitclone() {
    items = new SynchronizedTable();
  }
  
  // Group 2 matches any requested group.
  public static ItemDef findItem(String name, byte group) {
    Enumeration enumeration = items.elements();
    // A linear scan that returns the first exact, case-sensitive name match, or null if none
    // matches.
    while (enumeration.hasMoreElements()) {
      ItemDef lastItemDef = (ItemDef)enumeration.nextElement();
      if (lastItemDef.name.equals(name) && (lastItemDef.group == 2 || lastItemDef
        .group == group))
        return lastItemDef; 
    } 
    return null;
  }
  
  public static void clears() {}
}
