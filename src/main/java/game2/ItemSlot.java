/*
 * Pairs a level with a type taken from World.types and builds display text by putting the level in
 * place of "#" in the type name; describeRange also appends a level span whose width depends on
 * the type code.
 */
package game2;

public final class ItemSlot {
  public int level;
  
  public TypeInfo type;
  
  public byte rank;
  
  static {
    Static.regClass(6);
    cinitclone();
  }
  
  /**
   * The index goes straight into World.types, so it must be in range.
   */
  public ItemSlot(byte typeIndex, int level) {
    this.level = level;
    this.type = World.types[typeIndex];
  }
  
  /**
   * Leaves type null, so describe and describeRange need type set before use.
   */
  public ItemSlot() {}
  
  public final String describe() {
    return StringUtil.replace(this.type.name, "#", String.valueOf(this.level));
  }
  
  public static void cinitclone() {}
  
  // Appends the level range covered by the type, e.g. "name (41-50)".
  public final String describeRange() {
    switch (this.type.code) {
      case 0:
      case 1:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
        return StringUtil.replace(this.type.name, "#", String.valueOf(this.level)) + " (" + (this.level - 50 + 1) + "-" + this.level + ")";
      // Span of 10: level 20 gives "(11-20)".
      case 6:
      case 7:
      case 8:
      case 9:
      case 19:
        return StringUtil.replace(this.type.name, "#", String.valueOf(this.level)) + " (" + (this.level - 10 + 1) + "-" + this.level + ")";
      // Span of 5: level 15 gives "(11-15)".
      case 2:
      case 3:
      case 4:
      case 5:
      case 10:
      case 11:
      case 12:
      case 13:
      case 14:
      case 15:
      case 17:
      case 18:
      case 20:
        return StringUtil.replace(this.type.name, "#", String.valueOf(this.level)) + " (" + (this.level - 5 + 1) + "-" + this.level + ")";
      // Span of 3: level 12 gives "(10-12)".
      case 16:
        return StringUtil.replace(this.type.name, "#", String.valueOf(this.level)) + " (" + (this.level - 3 + 1) + "-" + this.level + ")";
      // Codes not listed get no range.
      default:
        return StringUtil.replace(this.type.name, "#", String.valueOf(this.level));
    } 
  }
  
  public static void clears() {}
}
