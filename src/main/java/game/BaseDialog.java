/*
 * Base for modal dialogs with up to three buttons. onKeyCode turns raw key codes into entries of
 * GameScreen.keyHeld and keyPressed. update consumes those presses, or a pointer hit from
 * PointerInput.canMoveTo, and dispatches the matching button. draw resets the origin and clip to
 * the full screen before rendering the background and buttons. Subclasses such as MessageDialog
 * add their own drawing and state, then call the super methods.
 */
package game;

public abstract class BaseDialog
{
  private static int[] constants;
  /**
   * Fired by key slot 5 (codes -5 or 10) or a pointer hit; when null it is skipped.
   */
  public DialogButton primary;
  /**
   * Fired by key slot 13 (codes -22 or -7) or a pointer hit.
   */
  public DialogButton secondary;
  /**
   * Fired by key slot 12 (codes -21 or -6) or a pointer hit.
   */
  public DialogButton tertiary;

  static
  {
    Static.regClass(139);
    cinitclone();
  }

  public void update()
  {
    // The press flag, inputPending and actionPending are cleared and the cursor set to -1 before
    // dispatch, so the same press is not handled again next frame. The cursor is set to -1 again
    // afterwards, overwriting whatever the handler left.
    if ((isNotNull(this.primary)) && ((!isZero(GameScreen.keyPressed[constants[6]] ? 1 : 0)) || (isNonZero(PointerInput.canMoveTo(this.primary) ? 1 : 0))))
    {
      GameScreen.keyPressed[constants[6]] = (constants[0] != 0);
      GameScreen.inputPending = (constants[0] != 0);
      PointerInput.cursor = constants[7];
      GameScreen.actionPending = (constants[0] != 0);
      if (isNotNull(this.primary))
        this.primary.dispatch();
      PointerInput.cursor = constants[7];
    }
    if ((isNotNull(this.tertiary)) && ((!isZero(GameScreen.keyPressed[constants[5]] ? 1 : 0)) || (isNonZero(PointerInput.canMoveTo(this.tertiary) ? 1 : 0))))
    {
      GameScreen.keyPressed[constants[5]] = (constants[0] != 0);
      GameScreen.inputPending = (constants[0] != 0);
      PointerInput.cursor = constants[7];
      GameScreen.actionPending = (constants[0] != 0);
      if (isNotNull(this.tertiary))
        this.tertiary.dispatch();
      PointerInput.cursor = constants[7];
    }
    // Buttons are tested in the order primary, tertiary, secondary, so when several are pressed in
    // one frame each fires in that order.
    if ((isNotNull(this.secondary)) && ((!isZero(GameScreen.keyPressed[constants[4]] ? 1 : 0)) || (isNonZero(PointerInput.canMoveTo(this.secondary) ? 1 : 0))))
    {
      GameScreen.keyPressed[constants[4]] = (constants[0] != 0);
      GameScreen.inputPending = (constants[0] != 0);
      GameScreen.actionPending = (constants[0] != 0);
      PointerInput.cursor = constants[7];
      if (isNotNull(this.secondary))
        this.secondary.dispatch();
      PointerInput.cursor = constants[7];
    }
    // Screen input and state run after button handling, so they see the flags already cleared by
    // any dispatch above.
    GameScreen.processInput();
    GameScreen.updateState();
  }

  private static void initConstants()
  {
    constants = new int[8];
    constants[0] = 0;
    constants[1] = 8;
    constants[2] = 1;
    constants[3] = 2;
    constants[4] = 13;
    constants[5] = 12;
    constants[6] = 5;
    constants[7] = -1;
  }

  private static boolean isZero(int paramInt)
  {
    return paramInt == 0;
  }

  public void onKeyCode(int paramInt)
  {
    // Each pair of codes sets both held and pressed for one key slot: -39/-2 to slot 8, -38/-1 to
    // 2, -22/-7 to 13, -21/-6 to 12, and -5/10 to 5. Any other code changes nothing.
    switch (paramInt)
    {
    case -39:
    case -2:
      GameScreen.keyHeld[constants[1]] = (constants[2] != 0);
      GameScreen.keyPressed[constants[1]] = (constants[2] != 0);
      break;
    case -38:
    case -1:
      GameScreen.keyHeld[constants[3]] = (constants[2] != 0);
      GameScreen.keyPressed[constants[3]] = (constants[2] != 0);
      break;
    case -22:
    case -7:
      GameScreen.keyHeld[constants[4]] = (constants[2] != 0);
      GameScreen.keyPressed[constants[4]] = (constants[2] != 0);
      break;
    case -21:
    case -6:
      GameScreen.keyHeld[constants[5]] = (constants[2] != 0);
      GameScreen.keyPressed[constants[5]] = (constants[2] != 0);
      break;
    case -5:
    case 10:
      GameScreen.keyHeld[constants[6]] = (constants[2] != 0);
      GameScreen.keyPressed[constants[6]] = (constants[2] != 0);
    }
  }

  private static boolean isNotNull(Object paramObject)
  {
    return paramObject != null;
  }

  private static boolean isNonZero(int paramInt)
  {
    return paramInt != 0;
  }

  public void draw(GameGraphics graphics)
  {
    // Translating by the negated origin returns drawing to screen coordinates, whatever translate
    // was applied before.
    graphics.translate(-graphics.getOriginX(), -graphics.getOriginY());
    graphics.setClip(constants[0], constants[0], GameScreen.screenWidth, GameScreen.screenHeight);
    DialogRenderer.drawBackground(graphics);
    DialogRenderer.drawButtons(graphics, this.tertiary, this.primary, this.secondary);
  }

  public static void cinitclone()
  {
    initConstants();
  }

  public static void clears()
  {
    constants = null;
  }

}
