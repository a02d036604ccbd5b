package game6;

/**
 * partB, partD and partC index World.frameGroups, and render draws them in that order.
 */
public final class SpriteFrame {

  public int level;

  public String[][] labels;

  public int partB;

  public int partD;

  public String name;

  public int partC;

  static {
    Static.regClass(115);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }

    // Members its callers use (written from those callers).
    public int[] cells;
    public int[] frames;
    public int index;
    // End of the members written from callers.
}
