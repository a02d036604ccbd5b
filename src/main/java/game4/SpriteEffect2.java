/*
 * Plays an animation from Board.effectSets as a Behavior, registered in Behavior.idle and removed
 * from that list when it finishes. The four spawn methods set up either a fixed position or a
 * followed Actor2 target, and either a repeat count or a wall-clock expiry. update advances one
 * frame per call and decides removal. render draws the current frame relative to the base point,
 * mirrored by direction. An effect whose target is neither the player instance nor in
 * Board.tracked is also dropped on a periodic check.
 */
package game4;

public final class SpriteEffect2 extends Behavior {
  private static int[] constants;
  private FrameSet frames;
  private int frameIndex;
  private Actor2 target;
  private int direction;
  private short remaining;
  private int baseX;
  private int baseY;
  private long expiresAt;

  static {
    Static.regClass(80);
    cinitclone();
  }

  /**
   * Like spawn, but also sets the direction that render multiplies horizontal frame offsets by.
   */
  public static void spawnDirected(int index, int x, int y, int duration, byte dir) {
    SpriteEffect2 effect;
    effect = new SpriteEffect2();
    effect.frames = Board.effectSets[index];
    effect.baseX = x;
    effect.baseY = y;
    effect.remaining = (short) duration;
    effect.direction = dir;
    Behavior.idle.addElement(effect);
  }

  private static boolean isPositive(int i) {
    return (i > 0);
  }

  public static void cinitclone() {
    constants = new int[7];
    constants[0] = 1;
    constants[1] = 0;
    constants[2] = 1000;
    constants[3] = 2;
    constants[4] = 3;
    constants[5] = 120;
    constants[6] = 11;
  }

  private static boolean isAtLeast(int i, int i1) {
    return (i >= i1);
  }

  private static boolean isZero(int i) {
    return (i == 0);
  }

  private static int compareLongs(long l, long l1) {
    return (l < l1 ? -1 : l == l1 ? 0 : 1);
  }

  /**
   * Defaults: direction 1 (unmirrored), zero repeats, and no expiry. An expiresAt of 0 selects the
   * count-based path in update.
   */
  public SpriteEffect2() {
    this.direction = constants[0];
    this.remaining = (short) constants[1];
    this.expiresAt = 0;
  }

  private static boolean isNotSame(Object o, Object o1) {
    return (o != o1);
  }

  private static boolean isEqual(int i, int i1) {
    return (i == i1);
  }

  public static void spawn(int index, int x, int y, int duration) {
    SpriteEffect2 effect;
    effect = new SpriteEffect2();
    effect.frames = Board.effectSets[index];
    effect.baseX = x;
    effect.baseY = y;
    effect.remaining = (short) duration;
    Behavior.idle.addElement(effect);
  }

  private static boolean isNotPositive(int i) {
    return (i <= 0);
  }

  /**
   * duration is scaled by constants[2] (1000) into milliseconds. For example, duration 3 expires
   * 3000 ms after spawning. remaining stays 0 because the timed path ignores it.
   */
  public static void spawnTimed(int index, Actor2 target, int duration) {
    SpriteEffect2 effect;
    effect = new SpriteEffect2();
    effect.frames = Board.effectSets[index];
    effect.target = target;
    effect.expiresAt = System.currentTimeMillis() + duration * constants[2];
    Behavior.idle.addElement(effect);
  }

  public static void spawnFor(int index, Actor2 target, int duration) {
    SpriteEffect2 effect;
    effect = new SpriteEffect2();
    effect.frames = Board.effectSets[index];
    effect.target = target;
    effect.remaining = (short) duration;
    Behavior.idle.addElement(effect);
  }

  private static boolean isNotNull(Object o) {
    return (o != null);
  }

  private static boolean isNonZero(int i) {
    return (i != 0);
  }

  public final void update() {
    // A nonzero expiresAt means a timed effect. Frames loop endlessly until the deadline passes.
    if (isNonZero(compareLongs(this.expiresAt, 0))) {
      this.frameIndex += constants[0];
      if (isAtLeast(this.frameIndex, this.frames.frames.length)) {
        this.frameIndex = constants[1];
      }
      // Positive only once the current time is strictly past expiresAt.
      if (isPositive(compareLongs(System.currentTimeMillis() - this.expiresAt, 0))) {
        // Effect sets whose count equals 120 also set GameScreen.touchEnabled to false when they
        // end, since constants[1] != 0 is false.
        if (isEqual(this.frames.count, constants[5])) {
          GameScreen.touchEnabled = (constants[1] != 0);
        }
        Behavior.idle.removeElement(this);
      }
    } else {
      // Count path: each pass through all frames uses up one repeat. With 3 frames and remaining
      // 2, frameIndex runs 1, 2, 3, so remaining becomes 1 and the index resets to 0. It then runs
      // 1, 2, 3 again, remaining reaches 0, and the effect is removed.
      this.frameIndex += constants[0];
      if (isAtLeast(this.frameIndex, this.frames.frames.length)) {
        this.remaining -= constants[0];
        if (isNotPositive(this.remaining)) {
          if (isEqual(this.frames.count, constants[5])) {
            GameScreen.touchEnabled = (constants[1] != 0);
          }
          Behavior.idle.removeElement(this);
        } else {
          this.frameIndex = constants[1];
        }
      }
    }
    // Every few frames, drop effects attached to actors that are no longer tracked.
    if (isZero(GameScreen.frameCounter % constants[6]) && isNotNull(target)
        && isNotSame(target, Actor2.getInstance())
        && isZero(Board.tracked.contains(target) ? 1 : 0)) {
      Behavior.idle.removeElement(this);
    }
  }

  public final void render(ScaledGraphics g) {
    int y;
    int x;
    if (isNotNull(target)) {
      this.baseX = target.posX;
      this.baseY = target.posY;
    }
    // Horizontal offsets are multiplied by direction, so a direction of -1 mirrors the frame's
    // offset about the base point.
    x = this.baseX + this.frames.frames[this.frameIndex].offsetX * this.direction;
    y = this.baseY + this.frames.frames[this.frameIndex].offsetY;
    if ((GameScreen.isInsideArea(x, y) ? 1 : 0) != 0) {
      int sprite;
      sprite = this.frames.frames[this.frameIndex].index;
      // Passes 0 as the drawing transform when direction is 1, and 2 otherwise. Frames outside
      // GameScreen's area are skipped entirely.
      SpriteSheet.drawFrame(g, sprite, x, y, (isEqual(this.direction, constants[0]) ? constants[1] : constants[3]), constants[4]);
    }
  }
  public static void clears() {}
}
