package game6;

public final class Settings
{
  public static boolean enabled;
  private static int[] constants;

  static
  {
    Static.regClass(42);
    cinitclone();
  }

  private static void initConstants()
  {
    (constants = new int[1])[0] = " ".length();
  }

  public static void cinitclone() {
    initConstants();
    enabled = (constants[0] != 0);
  }

  public static void clears() {
  }

    // Members its callers use (written from those callers).
    public int capacity;
    // End of the members written from callers.
}
