/**
 * Draws a text bubble above a Creature and runs it through the game's state lists. create wraps
 * the text, links the bubble to its owner through owner.bubble and adds it to GameState.idleState.
 * Each update follows the owner's position, counts delay and ttl down, and removes the bubble from
 * both state lists once delay reaches 0, or the owner has no bubble or a different one. show
 * splits text on newlines. Multi-part text becomes a chain held in the static current: a UiWidget
 * sends the advance command to send, which creates the bubble for the next part and so displaces
 * the previous one. After the last part, the owner's bubble and current are cleared.
 */
public final class TextBubble extends GameState implements MessageSink {
  public UiWidget animator;
  private int scrollOffset;
  private String[] lines;
  /**
   * Instance initializers run on construction, after the static block has filled constants.
   */
  private int width = constants[0];
  private int index;
  private String[] wrapped;
  /**
   * Updates left before the bubble removes itself. It counts down to 0 unless it starts at zero or
   * below, in which case the bubble goes on the next update.
   */
  private int delay;
  /**
   * Added to the vertical position in render and decreased to a floor of 1, so the bubble moves up
   * by one unit per update until it settles.
   */
  private int ttl;
  private int baseX;
  private int baseY;
  private Creature owner;
  /**
   * The bubble showing the active multi-part sequence. Being static, only one sequence advances at
   * a time.
   */
  public static TextBubble current;

  // Static initializer
  static {
    Static.regClass(46);
  }
  private static int[] constants;
  private static void initConstants() {
    constants = new int[17];
    constants[0] = 0x59 ^ 0x3d;
    constants[1] = (0xc ^ 0x46 ^ (0xd0 ^ 0x8b)) & (0x3a ^ 0x11 ^ (0xfc ^ 0xc6) ^ -" ".length());
    constants[2] = " ".length();
    constants[3] = ~0x5002 & 0x53ea;
    constants[4] = ~0x600a & 0x7f4a;
    constants[5] = 16 + 129 - 89 + 119 ^ 158 + 42 - 43 + 8;
    constants[6] = 0x74 ^ 0x34;
    constants[7] = (0xfc ^ 0xab) + (0x2d ^ 0xe) - (0x85 ^ 0x9c) + (0x2f ^ 0x30);
    constants[8] = 88 + 100 - 76 + 18 ^ 90 + 32 - 33 + 44;
    constants[9] = ~0 & 0xffffff;
    constants[10] = "  ".length();
    constants[11] = 87 + 23 - 23 + 79 ^ 79 + 127 - 145 + 108;
    constants[12] = 0xf ^ 0x35 ^ (0xf5 ^ 0xc3);
    constants[13] = -(~0x180 & 0x6dc1) & (~0x1010 & 0x7ffd);
    constants[14] = "   ".length();
    constants[15] = 0x69 ^ 0x78;
    constants[16] = 9 ^ 0xd;
  }

  public final void render(final ScaledGraphics g) {
    final int x0 = baseX;
    final int y0 = baseY;
    g.setColor(constants[9]);
    // With constants[10] equal to 2 and constants[2] equal to 1, the left edge is baseX - width/2
    // - 1, centring the box on the owner. Height grows by one line step per wrapped line. The fill
    // is one unit wider and taller than the outline drawn next.
    g.fillRoundRect(x0 - width / constants[10] - constants[2], y0 - scrollOffset - constants[11] + ttl - wrapped.length * constants[12] - constants[5], width + constants[10], (wrapped.length + constants[2]) * constants[12] + constants[2], constants[12], constants[12]);
    g.setColor(constants[1]);
    g.drawRoundRect(x0 - width / constants[10] - constants[2], y0 - scrollOffset - constants[11] + ttl - wrapped.length * constants[12] - constants[5], width + constants[2], (wrapped.length + constants[2]) * constants[12], constants[12], constants[12]);
    TileSheet.draw(g, constants[13], x0 - constants[14], y0 - scrollOffset - constants[11] + ttl + constants[10], constants[1], constants[15]);
    for (int i = constants[1]; isLess(i, wrapped.length); ++i) {
      // Lines are stacked upward from the bubble's base, so the last wrapped line sits lowest.
      BitmapFont.fontE.drawText(g, wrapped[i], x0, y0 - scrollOffset - constants[11] + ttl + i * constants[12] - wrapped.length * constants[12] - constants[16], constants[10]);
    }
  }

  public final void update() {
    if (isNotNull(owner)) {
      baseX = owner.posX;
      baseY = owner.posY;
      // scrollOffset is subtracted from every y in render, lifting the bubble by the owner's
      // baseline.
      scrollOffset = owner.baseline + constants[5];
    }
    if (isPositive(delay)) {
      --delay;
    }
    // ttl stops at 1 rather than 0.
    if (isGreater(ttl, constants[2])) {
      --ttl;
    }
    // Drop the bubble once its owner shows another one, has none, or the time ran out
    if ((isNotNull(owner) && isNotNull(owner.bubble) && !isSame(owner.bubble, this)) || (isNotNull(owner) && !isNotNull(owner.bubble)) || isZero(delay)) {
      GameState.attackState.removeElement(this);
      GameState.idleState.removeElement(this);
    }
  }

  public static TextBubble create(final String text, final int duration, final Creature owner) {
    final TextBubble b = new TextBubble();
    // Text shorter than constants[5] characters gets the width constants[6]. A screen width equal
    // to constants[7] then overrides either choice.
    if (isLess(text.length(), constants[5])) {
      b.width = constants[6];
    }
    if (intEquals(GameScreen.screenWidth, constants[7])) {
      b.width = constants[7];
    }
    b.wrapped = BitmapFont.fontL.splitLines(text, b.width - constants[5]);
    b.delay = duration;
    b.owner = owner;
    // owner must be non-null, since its position is read here.
    b.baseX = owner.posX;
    b.baseY = owner.posY;
    // Replacing owner.bubble makes any older bubble of this owner remove itself on its next
    // update.
    owner.bubble = b;
    b.ttl = constants[8];
    GameState.idleState.addElement(b);
    return b;
  }

  public static void show(final String text, final Creature owner) {
    final String[] parts;
    // With a single part, current is left untouched. Otherwise the first part is shown and the
    // sequence state is attached to it.
    if (intEquals((parts = TrigMath.split(text, "\n", constants[1])).length, constants[2])) {
      create(parts[constants[1]], constants[3], owner);
    }
    else {
      TextBubble.current = create(parts[constants[1]], constants[3], owner);
      TextBubble.current.index = constants[1];
      TextBubble.current.lines = parts;
      // constants[4] is also the command value that send reacts to.
      TextBubble.current.animator = new UiWidget(StringTable.advanceLabel, TextBubble.current, constants[4], null);
    }
  }

  public final void sendText(final String text, final String buffer) {
  }

  public final void send(final int command, final Object payload) {
    if (intEquals(command, constants[4])) {
      int i = current.index;
      // Pre-increments to the next part's index.
      if (isGreaterOrEqual(++i, current.lines.length)) {
        // With the owner's bubble cleared, the last bubble's update removes it.
        current.owner.bubble = null;
        TextBubble.current = null;
      }
      else {
        final TextBubble next = create(TextBubble.current.lines[i], constants[3], current.owner);
        next.index = i;
        next.lines = TextBubble.current.lines;
        // The new bubble takes over the same widget, so further advances keep reaching send.
        next.animator = TextBubble.current.animator;
        TextBubble.current = next;
      }
    }
  }

  public final void activate() {
  }

  public final void post(final Message packet) {
  }

  private static boolean isLess(final int a, final int b) {
    return a < b;
  }

  private static boolean isZero(final int a) {
    return a == 0;
  }

  private static boolean isNotNull(final Object o) {
    return o != null;
  }

  private static boolean isGreaterOrEqual(final int a, final int b) {
    return a >= b;
  }

  private static boolean isSame(final Object a, final Object b) {
    return a == b;
  }

  private static boolean isGreater(final int a, final int b) {
    return a > b;
  }

  private static boolean intEquals(final int a, final int b) {
    return a == b;
  }

  private static boolean isPositive(final int a) {
    return a > 0;
  }

  public static void cinitclone() {
    initConstants();
  }

  public static void clears() {
  }


  static {
    cinitclone();
  }
}
