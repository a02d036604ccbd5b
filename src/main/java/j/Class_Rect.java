/*
 * Plain rectangle holding position and size as 16-bit shorts, all set once by the constructor.
 */
package j;

public final class Class_Rect {
  public short x, y, width, height;
  static { Static.regClass(138); cinitclone(); }
  public static void clears() {  }
  public static void cinitclone() {  }

  public Class_Rect(short x, short y, short width, short height) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }
}
