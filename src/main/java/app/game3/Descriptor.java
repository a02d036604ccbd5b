/*
 * A plain holder for a number, a label and text, registered with Static under 28 when the class
 * loads.
 */
package app.game3;

public final class Descriptor
{
  public int number;
  public String label;
  public String text;
  
  public static void initStatics() {}
  
  public static void clears() {}
  
  static
  {
    Static.regClass(28);
    initStatics();
  }
}
