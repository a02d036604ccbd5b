/*
 * Formats an option for display by putting its value in place of '#' in the template label. The
 * text is cached after the first call.
 */
package game;

public final class ItemOption
{
  public OptionTemplate source;
  public int value;
  private String cache;
  private static int[] constants;
  
  static
  {
    Static.regClass(164);
    cinitclone();
  }
  
  public static void cinitclone()
  {
    initConstants();
  }

  private static void initConstants()
  {
    constants = new int[3];
    constants[0] = 62;
    constants[1] = 64;
    constants[2] = 70;
  }
  
  private static boolean  isNull(Object arg) {
    return arg == null;
  }
  
  private static boolean  isNotEqual(int left, int right) {
    return left != right;
  }
  
  public final String getLabel()
  {
    // The text is built only once, so later changes to value or source do not show.
    if (isNull(this.cache))
    {
      // các loại này hiển thị giá trị chia 1000
      if (isNotEqual(this.source.code, constants[0]) && isNotEqual(this.source.code, constants[1]) && isNotEqual(this.source.code, constants[2]))
      {
        // Any code other than 62, 64 or 70 uses the raw integer, so 25 gives "25".
        this.cache = TextUtils.replace(this.source.label, "#", String.valueOf(this.value));
      } else {
        // Codes 62, 64 and 70 land here: 1500 becomes 1.5F, which shows as "1.5".
        float f = this.value / 1000.0F;
        this.cache = TextUtils.replace(this.source.label, "#", String.valueOf(f));
      }
    }
    
    return this.cache;
  }
  
  public static void clears()
  {
    constants = null;
  }
}
