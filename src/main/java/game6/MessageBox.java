/*
 * Shows a wrapped message above a text input, with up to three action items laid out along the
 * bottom of the screen. The constructor sizes the margin and the input from the screen width.
 * `show` then fills in the text and children and makes this the current screen. `draw` paints the
 * labels, then the input, then the base component. Key events and activation reach the input
 * before the base class.
 */
package game6;

public final class MessageBox extends Component {
  /**
   * Filled once by `initConstants` from the static block, so every layout value read in the
   * constructor, `show` and `draw` depends on that block having run first.
   */
  private static int[] constants;
  /**
   * Set by `show` to the message wrapped to the same width that `draw` passes to `drawLabels`, so
   * the wrapped lines fit the painted area.
   */
  private String[] lines;
  private int offsetX;
  public TextInput input;

  static {
    Static.regClass(26);
    cinitclone();
  }

  private static boolean isNotNull(Object o) {
    return o != null;
  }

  private static boolean lessOrEqual(int first, int second) {
    return first <= second;
  }

  public final void draw(ScaledGraphics g) {
    // The label area's top is lifted by `GameMenu.cameraY` as well as `constants[11]`, so it moves
    // with the camera.
    WindowPainter.drawLabels(g, offsetX, GameView.screenHeight - constants[11] - GameMenu.cameraY, GameView.screenWidth - (offsetX << constants[5]), constants[12], lines);
    input.paint(g);
    super.draw(g);
  }

  public MessageBox() {
    offsetX = constants[0];
    // Screens no wider than constants[1] get the smaller margin. The input spans the width minus
    // twice offsetX + constants[2], so it stays centred.
    if (lessOrEqual(GameView.screenWidth, constants[1])) {
      offsetX = constants[2];
    }

    input = new TextInput();
    input.x = offsetX + constants[2];
    input.y = GameView.screenHeight - GameMenu.screenBase - constants[3];
    input.width = GameView.screenWidth - constants[4] * (offsetX + constants[2]);
    input.height = GameMenu.screenBase + constants[4];
    input.blink = constants[5] != 0;
    // The input's own action item becomes the top child, so `show` positions it beside the left
    // and right items.
    topChild = input.action;
  }

  public final void show(String message, MenuItem b, int inputMode) {
    try {
      // Clears any text left over from an earlier message before the new input mode applies.
      input.setText("");
      input.inputMode = inputMode;
      lines = BitmapFont.fontTitle.wrapWordsArray(message, GameView.screenWidth - (offsetX << constants[5]));
      // A fresh right item is built on every call, so one left over from a previous `show` is
      // never reused.
      rightChild = new MenuItem(Cell2.emptyLabel, GameView.getInstance(), constants[6], null);
      leftChild = b;
      // The three children share the same y; each x is an offset from `screenWidth /
      // constants[4]`, and a null left item passed by the caller is simply not positioned.
      if (isNotNull(rightChild)) {
        rightChild.x = GameView.screenWidth / constants[4] - constants[7];
        rightChild.y = GameView.screenHeight - constants[8];
      }

      if (isNotNull(leftChild)) {
        leftChild.x = GameView.screenWidth / constants[4] - constants[9];
        leftChild.y = GameView.screenHeight - constants[8];
      }

      if (isNotNull(topChild)) {
        topChild.x = GameView.screenWidth / constants[4] + constants[10];
        topChild.y = GameView.screenHeight - constants[8];
      }

      // Once this screen has a non-null left child, `MessageQueue.draw` stops drawing its ticker
      // while this screen is current.
      GameView.currentScreen = this;
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void cinitclone() {
    initConstants();
  }

  private static void initConstants() {
    constants = new int[13];
    constants[0] = 0xc3 ^ 0xeb;
    constants[1] = 99 + 117 - 62 + 22;
    constants[2] = 0x14 ^ 0x7d ^ (0x48 ^ 0x2b);
    constants[3] = 0xeb ^ 0xc0;
    constants[4] = "  ".length();
    constants[5] = " ".length();
    constants[6] = -(0x6162 ^ 0x7d6f) & (0x3fff ^ 0x141);
    constants[7] = (0x1f ^ 0x4d) + (0x66 ^ 0x35) - (0x5b ^ 0x1c) + (0x46 ^ 4);
    constants[8] = 0x37 ^ 0x2d;
    constants[9] = 58 + 121 - 100 + 60 ^ 142 + 48 - 167 + 145;
    constants[10] = 0x63 ^ 0x3b;
    constants[11] = 138 + 138 - 131 + 49 ^ 64 + 37 - 17 + 59;
    constants[12] = 0x62 ^ 0x27;
  }

  public final void handleKeyEvent(int key) {
    input.handleKey(key);
    super.handleKeyEvent(key);
  }

  public final void tryActivate() {
    // The input ticks before the base class handles activation.
    input.tick();
    super.tryActivate();
  }

  public static void clears() {}

}
