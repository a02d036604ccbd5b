package game8;

/**
 * Immutable-style item description whose constructor pre-wraps its description and name into
 * lines. The description uses the emphasis font and the name uses the game font, both at the width
 * `constants[0]`, so rendering needs no further layout.
 */
public final class ItemDefinition {
    public int type;
  public int id;
  
  public String[] names;
  
  private static int[] constants;
  
  public short flags;
  
  public String[] options;
  
  public short[] levels;
  
  public String[] descriptions;
  
  static {
    Static.regClass(40);
    cinitclone();
  }
  
  public static void cinitclone() {
    initConstants();
  }
  
  private static void initConstants() {
    constants = new int[1];
    constants[0] = (
      0xDC ^ 0x95) + (
      113 + 79 - 128 + 90) - (0xE0 ^ 0xAD) + (0xB9 ^ 0xBC);
  }
  
  public ItemDefinition(byte id, String descriptionText, String nameText, String[] options, short[] levels, short flags) {
    // Widening the byte keeps its sign, so a negative byte id stays negative here.
    this.id = id;
    this.descriptions = 
      BitmapFont.fontEmphasis.wrapLines(descriptionText, constants[0]);
    this.names = 
      BitmapFont.fontGame.wrapLines(nameText, constants[0]);
    // The arrays are stored by reference, so later changes by the caller show through this object.
    this.options = options;
    this.levels = levels;
    this.flags = flags;
  }
  
  public static void clears() {}
}
