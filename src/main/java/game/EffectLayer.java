/*
 * Owns a list of Effect objects and runs one pass over it per call. drawAll calls draw on each
 * effect and updateAll calls drawTop. cleanup calls update, removes effects that report finished,
 * then may clear the whole list depending on its two arguments. All three loops skip null entries.
 */
package game;

public class EffectLayer
{
  private static int[] constants;
  public ObjectList elements = new ObjectList();

  static
  {
    Static.regClass(140);
    cinitclone();
  }

  private static boolean isLess(int paramInt1, int paramInt2)
  {
    return paramInt1 < paramInt2;
  }

  public final void drawAll(GameGraphics graphics, int paramInt1, int paramInt2)
  {
    for (int i = constants[0]; isLess(i, this.elements.size()); i++)
    {
      Effect effect;
      if (isNotNull(effect = (Effect)this.elements.elementAt(i)))
        effect.draw(graphics, paramInt1, paramInt2);
    }
  }

  private static boolean isNotNull(Object paramObject)
  {
    return paramObject != null;
  }

  public final void updateAll(GameGraphics graphics, int paramInt1, int paramInt2)
  {
    for (int i = constants[0]; isLess(i, this.elements.size()); i++)
    {
      Effect effect;
      if (isNotNull(effect = (Effect)this.elements.elementAt(i)))
        effect.drawTop(graphics, paramInt1, paramInt2);
    }
  }

  public final void cleanup(byte paramByte, int paramInt)
  {
    for (int i = constants[0]; isLess(i, this.elements.size()); i++)
    {
      Effect effect;
      if (isNotNull(effect = (Effect)this.elements.elementAt(i)))
      {
        effect.update();
        if (isNonZero(effect.finished ? 1 : 0))
        {
          this.elements.removeElement(effect);
          // Stepping back means the element that shifted into slot i after removal is still
          // visited.
          i--;
        }
      }
    }
    // The list is cleared when the byte is 0 and the int is 14, or when the byte is 1 and the int
    // is 0. For example, cleanup(1, 0) empties the list after the update pass.
    if ((isZero(paramByte)) && (isEqual(paramInt, constants[1])))
      this.elements.removeAllElements();
    if ((isEqual(paramByte, constants[2])) && (isZero(paramInt)))
      this.elements.removeAllElements();
  }

  private static boolean isNonZero(int paramInt)
  {
    return paramInt != 0;
  }

  private static boolean isEqual(int paramInt1, int paramInt2)
  {
    return paramInt1 == paramInt2;
  }

  public static void cinitclone()
  {
    initConstants();
  }

  private static void initConstants()
  {
    constants = new int[3];
    constants[0] = 0;
    constants[1] = 14;
    constants[2] = 1;
  }

  private static boolean isZero(int paramInt)
  {
    return paramInt == 0;
  }

  public static void clears()
  {
    constants = null;
  }

}
