package game8;

/**
 * Plain data holder filled once by its constructor. `AutoTask2` reads `x` against `y` as a
 * completion test, `width` as a slot and `height` as an action code.
 */
public final class Record2 {
  public int x;
  
  public int width;
  
  public int height;
  
  public int y;
  
  public int type;
  
  public String label;
  
  public String text;
  
  static {
    Static.regClass(51);
    cinitclone();
  }
  
  public static void cinitclone() {}
  
  public Record2(byte type, int x, int y, String text, String label, int width, int height) {
    this.x = x;
    this.y = y;
    this.type = type;
    this.text = text;
    this.label = label;
    this.width = width;
    this.height = height;
  }
  
  public static void clears() {}
}
