package game6;

/**
 * Offsets are bytes, so each lies within -128..127.
 */
public final class FramePart {
  public short imageIndex;

  public byte offsetX;

  public byte offsetY;

  static {
    Static.regClass(128);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }

    // Members its callers use (written from those callers).
    public int frame;
    public int spriteId;
    // End of the members written from callers.
}
