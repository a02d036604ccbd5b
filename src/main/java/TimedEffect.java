/**
 * Plays a frame animation from World.elementArrays as an entry in GameState.idleState, either at a
 * fixed point or attached to a Creature whose position is read on each render. update advances one
 * frame per call and removes the effect itself: by a wall-clock deadline when expiresAt is set,
 * otherwise after ticksLeft full passes through the frames. Each static spawn method builds an
 * instance, fills its fields and adds it to idleState.
 */
public final class TimedEffect extends GameState {

  /**
   * Defaults come from constants, so initConstants must already have run; an expiresAt of zero
   * selects the loop-counting mode.
   */
  public TimedEffect() {
    
    ticksLeft = (short) constants[1];
    direction = constants[0];
    expiresAt = 0L;
  }

  
  public final void update() {
    if (expiresAt != 0L) {
      // timed effect: loop the animation until the deadline has passed
      frameIndex++;
      if (frameIndex >= frames.elements.length)
        frameIndex = constants[1];
      // Removal happens on the first update after the deadline, not exactly at it.
      if ((System.currentTimeMillis() - expiresAt) > 0L) {
        if (frames.count == constants[5])
          
          GameScreen.pointerActive = constants[1] != 0;
        GameState.idleState.removeElement(this);
      }
    } else {
      // no deadline: count down whole animation loops
      frameIndex++;
      if (frameIndex >= frames.elements.length) {
        ticksLeft--;
        // A repeats value of zero or less still plays one full pass, because the count is checked
        // only after the last frame.
        if (ticksLeft <= 0) {
          if (frames.count == constants[5])
            GameScreen.pointerActive = constants[1] != 0;
          GameState.idleState.removeElement(this);
        } else {
          frameIndex = constants[1];
        }
      }
    }
    // This runs only on frames where frameCounter is a multiple of constants[6]. A target other
    // than Creature.getInstance() that is missing from World.removedEffects ends the effect.
    if (GameScreen.frameCounter % constants[6] == 0 && target != null && target != Creature.getInstance()
        && !World.removedEffects.contains(target))
      GameState.idleState.removeElement(this);
  }

  public final void render(ScaledGraphics gr) {
    if (target != null) {
      originX = target.posX;
      originY = target.posY;
    }
    // Direction scales the horizontal offset, so a negative direction mirrors it.
    int x = originX + frames.elements[frameIndex].offsetX * direction;
    int y = originY + frames.elements[frameIndex].offsetY;
    if (GameScreen.isTouchInside(x, y)) {
      int tile = frames.elements[frameIndex].offsetZ;
      int transform;
      if (direction == constants[0])
        transform = constants[1];
      else
        transform = constants[3];
      TileSheet.draw(gr, tile, x, y, transform, constants[4]);
    }
  }

  public static void spawnActor(int animation, Creature creature, int repeats) {
    TimedEffect effect = new TimedEffect();
    effect.frames = World.elementArrays[animation];
    effect.target = creature;
    effect.ticksLeft = (short) repeats;
    GameState.idleState.addElement(effect);
  }

  public static void spawn(int animation, int x, int y, int repeats, byte direction) {
    TimedEffect effect = new TimedEffect();
    effect.frames = World.elementArrays[animation];
    effect.originX = x;
    effect.originY = y;
    effect.ticksLeft = (short) repeats;
    effect.direction = direction;
    GameState.idleState.addElement(effect);
  }

  public static void spawnAt(int animation, int x, int y, int repeats) {
    TimedEffect effect = new TimedEffect();
    effect.frames = World.elementArrays[animation];
    effect.originX = x;
    effect.originY = y;
    effect.ticksLeft = (short) repeats;
    GameState.idleState.addElement(effect);
  }

  /**
   * Setting expiresAt switches update to deadline mode, so ticksLeft keeps its constructor default
   * and is never counted down.
   */
  public static void spawnFollowing(int animation, Creature creature, int seconds) {
    TimedEffect effect = new TimedEffect();
    effect.frames = World.elementArrays[animation];
    effect.target = creature;
    effect.expiresAt = System.currentTimeMillis() + seconds * constants[2];
    GameState.idleState.addElement(effect);
  }

  private Creature target;
  private long expiresAt;
  private short ticksLeft;
  private ElementArray frames;
  private int frameIndex;
  private int originX;
  private int originY;
  private int direction;

  private static void initConstants() {
    constants = new int[7];
    constants[0] = " ".length();
    constants[1] = (0xab ^ 0x97) & ~(0x3d ^ 1);
    constants[2] = ~0x1402 & 0x17ea;
    constants[3] = "  ".length();
    constants[4] = "   ".length();
    constants[5] = 0x14 ^ 0x6f ^ "   ".length();
    constants[6] = 0xbb ^ 0xb0;
  }

  static {
    Static.regClass(80);
    cinitclone();
  }
  private static int[] constants;
  public static void cinitclone() {
    initConstants();
  }

  public static void clears() {}
}
