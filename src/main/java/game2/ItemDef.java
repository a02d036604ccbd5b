/*
 * Holds one item's fixed attributes as public fields set once by the constructor, and classifies
 * the item by its tier; the static maxStack is set when the class initializes.
 */
package game2;

public final class ItemDef {
  public short id;
  
  public byte tier;
  
  public byte group;
  
  public String name;
  
  public String description;
  
  public byte category;
  
  public short price;
  
  public short weight;
  
  public boolean stackable;
  
  public static int maxStack;
  
  static {
    Static.regClass(72);
    cinitclone();
  }
  
  public static void cinitclone() {
    maxStack = 134;
  }
  
  public ItemDef(short id, byte tier, byte group, String name, String description, byte category, short price, short weight, boolean stackable) {
    this.id = id;
    this.tier = tier;
    this.group = group;
    this.name = name;
    this.description = description;
    this.category = category;
    this.price = price;
    this.weight = weight;
    this.stackable = stackable;
  }
  
  /**
   * True only for tier 0 to 15 inclusive, so negative tiers are excluded.
   */
  public final boolean isTradeable() {
    return (this.tier >= 0 && this.tier <= 15);
  }
  
  /**
   * True only for tier 23 to 25, so tiers 16 to 22 are neither tradeable nor usable.
   */
  public final boolean isUsable() {
    return (this.tier >= 23 && this.tier <= 25);
  }
  
  public static void clears() {}

	// Written from its callers in this package: the members below
	public int kind;
	public int state;
	// (end of the members written from their callers)
}
