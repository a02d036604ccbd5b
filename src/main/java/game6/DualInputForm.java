package game6;

/**
 * Dialog with two stacked text inputs. When selected is 0, optionA is active; otherwise optionB
 * is.
 */
public final class DualInputForm extends Component implements EventHandler {
  private static int[] constants;
  private int labelWidth;
  public TextInput optionA;
  public TextInput optionB;
  private String[] lines;
  private int lineCount;
  private int left;
  private int selected;

  static {
    Static.regClass(94);
    cinitclone();
  }

  private static boolean lessOrEqual(int first, int second) {
    return first <= second;
  }

  public final void tryActivate() {
    // Key constants[5] picks optionA and key constants[15] picks optionB. Zero is the value isZero
    // tests for optionA.
    if (isNonZero(GameView.keyDown[constants[5]] ? 1 : 0)) {
      selected = constants[2];
    }

    if (isNonZero(GameView.keyDown[constants[15]] ? 1 : 0)) {
      selected = constants[8];
    }

    // Only the selected input blinks, and topChild follows that input's action.
    if (isZero(selected)) {
      optionA.blink = constants[8] != 0;
      optionB.blink = constants[2] != 0;
      topChild = optionA.action;
      optionA.tick();
    } else {
      optionA.blink = constants[2] != 0;
      optionB.blink = constants[8] != 0;
      topChild = optionB.action;
      optionB.tick();
    }

    // A tap (the pointer released where it was pressed) inside either input selects it.
    if (isNonZero(GameView.touchEnabled ? 1 : 0) && isNonZero(GameView.pointerReleased ? 1 : 0) && isNonZero(GameView.tapCandidate ? 1 : 0)) {
      if (isNonZero(GameView.hitTest(optionA.x, optionA.y, optionA.width, optionA.height) ? 1 : 0)) {
        selected = constants[2];
      }

      if (isNonZero(GameView.hitTest(optionB.x, optionB.y, optionB.width, optionB.height) ? 1 : 0)) {
        selected = constants[8];
      }
    }

    // Buttons are placed around the screen centre on every tick, before the base class acts on
    // them.
    if (isNotNull(rightChild)) {
      rightChild.x = GameView.screenWidth / constants[5] - constants[16];
      rightChild.y = GameView.screenHeight - constants[17];
    }

    if (isNotNull(leftChild)) {
      leftChild.x = GameView.screenWidth / constants[5] - constants[18];
      leftChild.y = GameView.screenHeight - constants[17];
    }

    if (isNotNull(topChild)) {
      topChild.x = GameView.screenWidth / constants[5] + constants[19];
      topChild.y = GameView.screenHeight - constants[17];
    }

    super.tryActivate();
  }

  public final void draw(ScaledGraphics g) {
    // The panel grows upward by lineCount rows of constants[12], with a margin of left on both
    // sides.
    WindowPainter.drawLabels(g, left, GameView.screenHeight - constants[11] - GameMenu.cameraY - lineCount * constants[12], GameView.screenWidth - (left << constants[8]), constants[13] + lineCount * constants[12], lines);
    BitmapFont.fontTitle.drawText(g, new StringBuffer().append(optionA.hint).append(": ").toString(), optionA.x - labelWidth - constants[14], optionA.y + constants[14], constants[2]);
    optionA.paint(g);
    g.setClip(constants[2], constants[2], GameView.screenWidth, GameView.screenHeight);
    BitmapFont.fontTitle.drawText(g, new StringBuffer().append(optionB.hint).append(": ").toString(), optionB.x - labelWidth - constants[14], optionB.y + constants[14], constants[2]);
    optionB.paint(g);
    super.draw(g);
  }

  private static boolean isNonZero(int value) {
    return value != 0;
  }

  public final void handleItem(Packet v) {}

  private static boolean isNotNull(Object o) {
    return o != null;
  }

  public DualInputForm() {
    new MenuItem("", constants[0], null);
    optionA = new TextInput();
    optionB = new TextInput();
  }

  /**
   * Lays out both inputs from the wider hint, so both fields start at the same x. It also resets
   * the selection to optionA. It must run before setup, because the wrap width there uses left.
   */
  public final void handleMessage(String hint, String text) {
    labelWidth = greaterThan(BitmapFont.fontTitle.measureWidth(hint), BitmapFont.fontTitle.measureWidth(text)) ? BitmapFont.fontTitle.measureWidth(hint) : BitmapFont.fontTitle.measureWidth(text);
    left = constants[1];
    this.selected = constants[2];
    // Screens no wider than constants[3] get the smaller margin constants[4].
    if (lessOrEqual(GameView.screenWidth, constants[3])) {
      left = constants[4];
    }

    optionA.x = left + labelWidth + constants[4];
    // optionA sits one row (screenBase) above optionB, plus the difference between constants[6]
    // and constants[9].
    optionA.y = GameView.screenHeight - constants[5] * GameMenu.screenBase - constants[6];
    optionA.width = GameView.screenWidth - constants[5] * left - labelWidth - constants[7];
    optionA.height = GameMenu.screenBase + constants[5];
    optionA.blink = constants[8] != 0;
    optionA.hint = hint;
    optionB.x = left + labelWidth + constants[4];
    optionB.y = GameView.screenHeight - GameMenu.screenBase - constants[9];
    optionB.width = GameView.screenWidth - constants[5] * left - labelWidth - constants[7];
    optionB.height = GameMenu.screenBase + constants[5];
    optionB.hint = text;
    topChild = optionA.action;
  }

  /**
   * Clears both inputs and wraps the message to the screen width minus three margins. The separate
   * wrapWords call must give the same row count as lines.
   */
  public final void setup(String message, MenuItem b, MenuItem c, int inputModeA, int inputModeB) {
    optionA.setText("");
    optionA.inputMode = inputModeA;
    optionB.setText("");
    optionB.inputMode = inputModeB;
    lines = BitmapFont.fontTitle.wrapWordsArray(message, GameView.screenWidth - left * constants[10]);
    lineCount = BitmapFont.fontTitle.wrapWords(message, GameView.screenWidth - left * constants[10]).size();
    rightChild = b;
    leftChild = c;
    GameView.currentScreen = this;
  }

  public final void reset() {}

  public final void handleKeyEvent(int key) {
    // Keys go only to the selected input, then to the base class.
    if (isZero(this.selected)) {
      optionA.handleKey(key);
    } else {
      optionB.handleKey(key);
    }

    super.handleKeyEvent(key);
  }

  private static boolean greaterThan(int first, int second) {
    return first > second;
  }

  private static boolean isZero(int value) {
    return value == 0;
  }

  private static void initConstants() {
    constants = new int[20];
    constants[0] = ~0xc01 & 0xfe9;
    constants[1] = 0x5a ^ 0x72;
    constants[2] = (0x95 ^ 0x88) & ~(0x47 ^ 0x5a);
    constants[3] = (0xfa ^ 0x84) + (0x35 ^ 0x45) - (0x6c ^ 4) + (0x36 ^ 0x1c);
    constants[4] = 0x88 ^ 0x82;
    constants[5] = "  ".length();
    constants[6] = 0x50 ^ 0x15 ^ (0xfb ^ 0x8c);
    constants[7] = 0x84 ^ 0x90;
    constants[8] = " ".length();
    constants[9] = 0x2c ^ 7;
    constants[10] = "   ".length();
    constants[11] = 0x5b ^ 0xe;
    constants[12] = 0x34 ^ 0x39;
    constants[13] = 132 + 18 - -14 + 28 ^ 32 + 129 - 64 + 47;
    constants[14] = 0xc6 ^ 0xa3 ^ (0x3b ^ 0x5b);
    constants[15] = 97 + 44 - 97 + 101 ^ 85 + 25 - -29 + 14;
    constants[16] = 16 + 18 - -25 + 92 + (0x2d ^ 0x5b) - (118 + 145 - 184 + 121) + (0xc0 ^ 0x9b);
    constants[17] = 0x1a ^ 0x3f ^ (0x42 ^ 0x7d);
    constants[18] = 0xe5 ^ 0x9e ^ (0xe6 ^ 0xbe);
    constants[19] = 0x3f ^ 0x67;
  }

  public static void cinitclone() {
    initConstants();
  }

  public final void handleEvent(int action, Object data) {}

  public static void clears() {}
}
