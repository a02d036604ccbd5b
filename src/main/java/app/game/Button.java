/*
 * Represents a pressable on-screen button that shows either an icon or a text label over a
 * background image, checks whether the pointer is over it, and reports its action id and payload
 * when pressed. A caller sets originX and originY, calls draw each frame and calls tryActivate on
 * input. tryActivate runs hitTest, which also sets the highlight state that the next draw uses.
 * Activation goes to the button's own listener when one is set, otherwise to the handler from
 * World.getHandler.
 */
package app.game;

import javax.microedition.lcdui.Image;

public final class Button {
  public int actionId;
  public int maxWidth;
  public int maxHeight;
  public Listener listener;
  public int originX;
  public String[] lines;
  public int originY;
  private boolean highlighted;
  public String text;
  public Object payload;
  public Image icon;
  /**
   * Filled by initConstants from the static initializer: index 0 holds 0, 1 holds 2, 2 holds 3, 3
   * holds 36, 4 holds 6 and 5 holds 1. The constructors that take arguments read index 0, so the
   * array must be filled before any of them runs.
   */
  private static int[] constants;

  static {
    Static.regClass(92);
    cinitclone();
  }

  public final void draw(final ScaledGraphics arg) {
    // An icon takes precedence over text. It is passed at the origin plus half its size with
    // anchor value 3, so a 40x20 icon at origin (10, 10) is drawn at (30, 20).
    if (isNotNull(icon)) {
      arg.drawImage(
          icon,
          originX +
              ScaledGraphics.getImageWidth(
                  icon) /
                  Button.constants[1],
          originY +
              ScaledGraphics
                      .getImageHeight(
                          icon) /
                  Button.constants[1],
          Button.constants[2]);
    }
    else {
      if (notEqual(text, "")) {
        // A text button first draws a background: World.normalImage normally,
        // World.highlightedImage once hitTest has set highlighted.
        if (isZero(highlighted ?
                       1 :
                       0)) {
          arg.drawImage(
              World.normalImage,
              originX,
              originY,
              Button.constants[0]);
          "".length();
          if (-" ".length() >= 0) {
            return;
          }
        }
        else {
          arg.drawImage(
              World.highlightedImage,
              originX,
              originY,
              Button.constants[0]);
        }
      }
      // The label is drawn 36 units right of and 6 units below the origin, whether or not a
      // background was drawn.
      BitmapFont.fontBold.drawText(
          arg, text,
          originX +
              Button.constants[3],
          originY +
              Button.constants[4],
          Button.constants[1]);
    }
  }

  public static void cinitclone() {
    initConstants();
  }

  public Button(final String text,
                final Listener listener,
                final int n, final Object o) {
    // Every button starts at origin (0, 0). tryActivate needs both coordinates above zero, so it
    // stays inert until a caller moves it.
    originX =
        Button.constants[0];
    originY =
        Button.constants[0];
    maxWidth =
        MenuScreen3.offsetX;
    maxHeight =
        MenuScreen3.offsetY;
    highlighted =
        (Button.constants[0] != 0);
    this.text = text;
    actionId = n;
    this.listener = listener;
    payload = o;
  }

  public final void activate() {
    // An action id of 0 or below makes activation a no-op; the constructor taking a text and a
    // position always sets id 0.
    if (isPositive(actionId)) {
      if (isNotNull(listener)) {
        listener.notify(actionId,
                        payload);
      }
      else {
        World.getHandler()
            .notify(actionId,
                      payload);
      }
    }
  }

  private static boolean isPositive(
      final int n) {
    return n > 0;
  }

  private static boolean isZero(
      final int n) {
    return n == 0;
  }

  public final void tryActivate() {
    // Fires only when both coordinates are positive and hitTest returns true.
    if (isPositive(originX) &&
        isPositive(originY) &&
        isNonZero(hitTest() ? 1 : 0)) {
      activate();
      // After firing, inputBlocked and the highlight are cleared, so later hitTest calls do not
      // highlight until inputBlocked is set again.
      GameScreen.inputBlocked =
          (Button.constants[0] != 0);
      highlighted =
          (Button.constants[0] != 0);
    }
  }

  public Button(final String text,
                final Listener listener,
                final int n, final int originX,
                final int originY) {
    this.originX =
        Button.constants[0];
    this.originY =
        Button.constants[0];
    maxWidth =
        MenuScreen3.offsetX;
    maxHeight =
        MenuScreen3.offsetY;
    highlighted =
        (Button.constants[0] != 0);
    this.text = text;
    actionId = n;
    this.listener = listener;
    payload = null;
    // The given position replaces the default (0, 0); maxWidth and maxHeight are assigned the same
    // values a second time.
    this.originX = originX;
    this.originY = originY;
    maxWidth = MenuScreen3.offsetX;
    maxHeight = MenuScreen3.offsetY;
  }

  private static void initConstants() {
    (Button.constants = new int[6])[0] =
        (0x70 ^ 0x35) &
        ~(0xC3 ^ 0x86);
    Button.constants[1] =
        "  ".length();
    Button.constants[2] =
        "   ".length();
    Button.constants[3] =
        0xE8 ^ 0xB6 ^
        (0xD7 ^ 0xAD);
    Button.constants[4] = 0x74 ^
        0x56 ^ (0x53 ^ 0x77);
    Button.constants[5] =
        " ".length();
  }

  private static boolean isNonZero(
      final int n) {
    return n != 0;
  }

  public Button() {}

  public final boolean hitTest() {
    // The highlight is cleared on every call and set again only while the pointer is inside the
    // area and inputBlocked is set.
    highlighted =
        (Button.constants[0] != 0);
    // The hit area is the button grown by 3 on every side: origin (10, 10) with size 50x20 tests
    // the rectangle at (7, 7) sized 56x26.
    if (isNonZero(GameScreen
                      .isPointerIn(
                          originX -
                              Button
                                      .constants[2],
                          originY -
                              Button
                                      .constants[2],
                          maxWidth +
                              Button
                                      .constants[4],
                          maxHeight +
                              Button
                                      .constants[4])
                      ? 1 :
                      0)) {
      if (isNonZero(GameScreen
                        .inputBlocked ?
                        1 :
                        0)) {
        highlighted =
            (Button.constants[5] != 0);
      }
      // Being inside the area is not enough to count as a press: movementLocked and tapPending
      // must both be set as well.
      if (isNonZero(GameScreen
                        .movementLocked ?
                        1 :
                        0) &&
          isNonZero(GameScreen.tapPending ?
                        1 :
                        0)) {
        return Button.constants[5] != 0;
      }
    }
    return Button.constants[0] != 0;
  }

  public Button(final String text,
                final int n,
                final Object o) {
    originX =
        Button.constants[0];
    originY =
        Button.constants[0];
    maxWidth =
        MenuScreen3.offsetX;
    maxHeight =
        MenuScreen3.offsetY;
    highlighted =
        (Button.constants[0] != 0);
    this.text = text;
    actionId = n;
    payload = o;
  }

  private static boolean notEqual(
      final Object o, final Object o2) {
    return o != o2;
  }

  public Button(final String text,
                final int originX,
                final int originY) {
    this.originX =
        Button.constants[0];
    this.originY =
        Button.constants[0];
    maxWidth =
        MenuScreen3.offsetX;
    maxHeight =
        MenuScreen3.offsetY;
    highlighted =
        (Button.constants[0] != 0);
    this.text = text;
    actionId =
        Button.constants[0];
    this.originX = originX;
    this.originY = originY;
  }

  public Button(final String text,
                final int n) {
    originX =
        Button.constants[0];
    originY =
        Button.constants[0];
    maxWidth =
        MenuScreen3.offsetX;
    maxHeight =
        MenuScreen3.offsetY;
    highlighted =
        (Button.constants[0] != 0);
    this.text = text;
    actionId = n;
  }

  private static boolean isNotNull(
      final Object o) {
    return o != null;
  }

  public static void clears() {}

    public int x;
    public int y;

    public String label;

}
