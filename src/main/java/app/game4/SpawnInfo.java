/*
 * Plain data record for a spawn entry; AutoBattleTask reads height as its task id and width as its
 * slot, and stops once x reaches y.
 */
package app.game4;

public final class SpawnInfo {
    public int x;
    public int width;
    public int height;
    public int y;
    public int type;
    public String label;
    public String name;

  static {
      Static.regClass(51);
      cinitclone();
  }

  public static void cinitclone() {
  }

  /**
   * Parameter order differs from field order: width and height come last.
   */
  public SpawnInfo(byte type, int x, int y, String name, String label, int width, int height) {
    this.x = x;
    this.y = y;
    this.type = type;
    this.name = name;
    this.label = label;
    this.width = width;
    this.height = height;
  }

  public static void clears() {
  }
}
