/*
 * Holds one item's display data. The description and name are wrapped into line arrays at
 * construction, while the labels, codes and level are stored as given.
 */
package app.game4;

public final class ItemDescriptor {
    public int kind;
    public String[] names;
    private static int[] constants;
  public short level;
  public String[] labels;
  public short[] codes;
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
      constants[0] = 155;
  }

  public ItemDescriptor(byte kind, String description, String name, String[] labels, short[] codes, short level) {
    this.kind = kind;
    // Both texts wrap at width constants[0], but with different fonts: fontB for the description
    // and fontI for the name.
    this.descriptions = BitmapFont.fontB.splitLines(description, constants[0]);
    this.names = BitmapFont.fontI.splitLines(name, constants[0]);
    this.labels = labels;
    this.codes = codes;
    this.level = level;
  }

  public static void clears() {
  }
}
