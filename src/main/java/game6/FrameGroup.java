/*
 * Holds a part table whose length depends on its kind; MapSprite.render looks groups up in
 * World.frameGroups and draws parts by index.
 */
package game6;

public final class FrameGroup {
  public FramePart[] parts;

  private static int[] constants;

  static {
    Static.regClass(164);
    cinitclone();
  }

  private static boolean isEqual(int left, int right) {
    return (left == right);
  }

  public static void cinitclone() {
    initConstants();
  }

  /**
   * Kind 0 gives 8 slots, 1 gives 18, 2 gives 10 and 3 gives 2. Any other kind leaves parts null,
   * and every slot starts null.
   */
  public FrameGroup(int kind) {
    super();
    if (isZero(kind)) {
      parts = new FramePart[constants[0]];
    }

    if (isEqual(kind, constants[1])) {
      parts = new FramePart[constants[2]];
    }

    if (isEqual(kind, constants[3])) {
      parts = new FramePart[constants[4]];
    }

    if (isEqual(kind, constants[5])) {
      parts = new FramePart[constants[3]];
    }

  }

  private static void initConstants() {
    constants = new int[6];
    constants[0] = 8;
    constants[1] = 1;
    constants[2] = 18;
    constants[3] = 0x91 ^ 0x91 ^ (0x3 ^ 0x1);
    constants[4] = 10;
    constants[5] = 3;
  }

  private static boolean isZero(int value) {
    return (value == 0);
  }

  public static void clears() {
  }

}
