package game8;

/**
 * Readiness test that captures the player's jump height at construction and reports whether a
 * given creature now jumps higher. `isReady` returns `constants[0] != 0` when the height is
 * strictly greater; otherwise it returns `constants[1] != 0`, so an equal height falls to the
 * second case. `dispatchEvent` ignores its input.
 */
public final class Condition extends TurnController {
  private int threshold;
  
  private static int[] constants;
  
  static {
    Static.regClass(138);
    cinitclone();
  }
  
  public Condition() {
    this.threshold = (Creature.getInstance()).jumpHeight;
  }
  
  private static void initConstants() {
    constants = new int[2];
    constants[0] = " ".length();
    constants[1] = ((0x22 ^ 0x5 ^ (0x5B ^ 0x47)) & (
      42 + 29 - 0 + 104 ^ 21 + 133 - 130 + 124 ^ -" ".length()));
  }
  
  public final String toString() {
    return StringDecoder.decode("");
  }
  
  public final boolean isReady(Creature creature) {
    if (isGreater(creature.jumpHeight, this.threshold))
      return (constants[0] != 0); 
    return (constants[1] != 0);
  }
  
  public final void dispatchEvent(Creature creature, byte first, byte second) {}
  
  public static void cinitclone() {
    initConstants();
  }
  
  private static boolean isGreater(int left, int right) {
    return (left > right);
  }
  
  public static void clears() {}
}
