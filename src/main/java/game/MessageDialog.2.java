/*
 * A text dialog that wraps a message to the screen width and places up to three buttons along the
 * bottom. Its draw renders a frame sized to the wrapped lines, then hands off to BaseDialog.draw
 * for the background and buttons. setText must run before draw, because draw reads lines. update
 * counts scrollPos down by one per call and dismisses the dialog when it reaches 1.
 */
package game;

public final class MessageDialog extends BaseDialog
{
  /**
   * Margin on each side: 30 normally, or 10 when the screen is at most 176 pixels wide.
   */
  private int lineSize = constants[0];
  private int contentHeight;
  private String[] lines;
  public int scrollPos;
  public boolean hasTitle;
  private static int[] constants;

  static
  {
    Static.regClass(148);
    cinitclone();
  }

  public final void draw(GameGraphics graphics)
  {
    // The frame's top sits 38 pixels plus contentHeight above the screen bottom. Its width is the
    // screen minus twice lineSize.
    int i = GameScreen.screenHeight - this.contentHeight - constants[14];
    DialogRenderer.drawFrame(this.lineSize, i, GameScreen.screenWidth - (this.lineSize << constants[3]), this.contentHeight, graphics);
    // Centres the text block vertically. With contentHeight 80 and three lines of a 12-pixel font,
    // i gains (80 - 36) / 2 - 2 = 20.
    i = i + (this.contentHeight - this.lines.length * Fonts.defaultFont.getHeight()) / constants[5] - constants[5];
    if (isNonZero(this.hasTitle ? 1 : 0))
    {
      // Moves the text down 8 pixels to make room for the header, which is drawn 12 pixels above
      // the new start.
      i += 8;
      GameScreen.drawHeader(GameScreen.centerX, i - constants[15], graphics);
    }
    for (int j = constants[11]; isLess(j, this.lines.length); j++)
    {
      Fonts.defaultFont.drawString(graphics, this.lines[j], GameScreen.centerX, i, constants[5]);
      i += Fonts.defaultFont.getHeight();
    }
    super.draw(graphics);
  }

  private static boolean isGreaterOrEqual(int paramInt1, int paramInt2)
  {
    return paramInt1 >= paramInt2;
  }

  public final void update()
  {
    if (isPositive(this.scrollPos))
    {
      // A positive value drops by one per call and dismisses on reaching 1, then resets to 0. A
      // value of 1 goes straight to 0 without dismissing.
      this.scrollPos -= constants[3];
      if (isEqual(this.scrollPos, constants[3]))
      {
        GameScreen.dismissDialog();
        this.scrollPos = constants[11];
      }
    }
    super.update();
  }

  private static boolean isPositive(int paramInt)
  {
    return paramInt > 0;
  }

  public MessageDialog()
  {
    if (isLessOrEqual(GameScreen.screenWidth, constants[1]))
      this.lineSize = constants[2];
  }

  public final void showDefault()
  {
    setText(Texts.defaultMessage, (DialogButton)null, (DialogButton)null, (DialogButton)null);
    GameScreen.activeDialog = this;
  }

  public final void setText(String paramString, DialogButton tertiaryItem, DialogButton primaryItem, DialogButton secondaryItem)
  {
    // Wrap width is the screen minus both margins and 40 more. For example, a 240-pixel screen
    // with margin 30 gives 240 - (60 + 40) = 140.
    this.lines = Fonts.defaultFont.wrapText(paramString, GameScreen.screenWidth - ((this.lineSize << constants[3]) + constants[4]));
    this.tertiary = tertiaryItem;
    this.primary = primaryItem;
    this.secondary = secondaryItem;
    // With a primary button, primary sits 35 left of centre, tertiary 115 left and secondary 45
    // right. Without one, tertiary sits 80 left and secondary 10 right. All buttons sit 26 above
    // the bottom.
    if (isNotNull(this.primary))
    {
      this.primary.posX = (GameScreen.screenWidth / constants[5] - constants[6]);
      this.primary.posY = (GameScreen.screenHeight - constants[7]);
      if (isNotNull(this.tertiary))
      {
        this.tertiary.posX = (GameScreen.screenWidth / constants[5] - constants[8]);
        this.tertiary.posY = (GameScreen.screenHeight - constants[7]);
      }
      if (isNotNull(this.secondary))
      {
        this.secondary.posX = (GameScreen.screenWidth / constants[5] + constants[9]);
        this.secondary.posY = (GameScreen.screenHeight - constants[7]);
      }
    }
    else
    {
      if (isNotNull(this.tertiary))
      {
        this.tertiary.posX = (GameScreen.screenWidth / constants[5] - constants[10]);
        this.tertiary.posY = (GameScreen.screenHeight - constants[7]);
      }
      if (isNotNull(this.secondary))
      {
        this.secondary.posX = (GameScreen.screenWidth / constants[5] + constants[2]);
        this.secondary.posY = (GameScreen.screenHeight - constants[7]);
      }
    }
    // Every setText resets hasTitle to false. contentHeight is 80 unless there are 5 or more
    // lines, in which case it becomes the line count times the font height plus 20.
    this.hasTitle = (constants[11] != 0);
    this.contentHeight = constants[10];
    if (isGreaterOrEqual(this.lines.length, constants[12]))
      this.contentHeight = (this.lines.length * Fonts.defaultFont.getHeight() + constants[13]);
  }

  private static boolean isNotNull(Object paramObject)
  {
    return paramObject != null;
  }

  private static boolean isEqual(int paramInt1, int paramInt2)
  {
    return paramInt1 == paramInt2;
  }

  private static boolean isLessOrEqual(int paramInt1, int paramInt2)
  {
    return paramInt1 <= paramInt2;
  }

  private static void initConstants()
  {
    constants = new int[16];
    constants[0] = 30;
    constants[1] = 176;
    constants[2] = 10;
    constants[3] = 1;
    constants[4] = 40;
    constants[5] = 2;
    constants[6] = 35;
    constants[7] = 26;
    constants[8] = 115;
    constants[9] = 45;
    constants[10] = 80;
    constants[11] = 0;
    constants[12] = 5;
    constants[13] = 20;
    constants[14] = 38;
    constants[15] = 12;
  }

  private static boolean isLess(int paramInt1, int paramInt2)
  {
    return paramInt1 < paramInt2;
  }

  public static void cinitclone()
  {
    initConstants();
  }

  private static boolean isNonZero(int paramInt)
  {
    return paramInt != 0;
  }

  public static void clears()
  {
    constants = null;
  }
}
