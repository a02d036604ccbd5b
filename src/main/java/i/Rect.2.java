/*
 * Holds a rectangle as four short fields, all set by the constructor; the static hooks only
 * register the class.
 */
package i;

public final class Rect {
  public short x;
  public short y;
  public short height;
  public short width;
  
    /**
     * Arguments come in x, y, width, height order, which differs from the order the fields are
     * declared in.
     */
    public Rect(short x, short y, short width, short height) {
      this.x= x; this.y= y; this.width= width; this.height= height;
    }
    public static void clearStatics() {
      
    }
  public static void initStatics()  { }
  
  static { Static.regClass(138); initStatics(); }
}
