/*
 * Holds one animation at a fixed position. Its kind chooses both how fast the frame counter moves
 * and which Board sheet and region draw reads. Each advance call moves frameIndex forward, either
 * on every call or once every constants[2] calls as counted by frameTimer. draw then takes the
 * source column from frameIndex times that kind's frame size. The shared constants table is filled
 * in the static initializer, so it is ready before the constructor reads constants[0].
 */
package app.game3;

public final class AnimatedSprite
{
  private int posX;
  private int posY;
  private int kind;
  /**
   * frameIndex only grows in this class: advance never wraps it back, and only the constructor
   * sets its start value.
   */
  public int frameIndex;
  /**
   * frameTimer counts calls for the slower kinds and is tested by remainder only, so it is never
   * reset.
   */
  private int frameTimer;
  private static int[] constants;
  
  public final void advance()
  {
    // Kind constants[1] and the four kinds in the third branch step the frame only when frameTimer
    // reaches a multiple of constants[2], so they animate slower than the call rate. Kind zero
    // steps on every call, and any other kind never advances.
    if (equalsInt(this.kind, constants[1]))
    {
      this.frameTimer += constants[1];
      if (isZero(this.frameTimer % constants[2])) {
        this.frameIndex += constants[1];
      }
    }
    else if (isZero(this.kind))
    {
      this.frameIndex += constants[1];
    }
    else if ((!notEquals(this.kind, constants[2])) || (!notEquals(this.kind, constants[3])) || (!notEquals(this.kind, constants[4])) || (equalsInt(this.kind, constants[5])))
    {
      this.frameTimer += constants[1];
      if (isZero(this.frameTimer % constants[2])) {
        this.frameIndex += constants[1];
      }
    }
  }
  
  /**
   * Each kind reads its own Board sheet at a source offset of frameIndex times that kind's frame
   * size. Kinds constants[3] and constants[4] get that offset by shifting left by constants[3]
   * instead of multiplying. A kind outside the listed values draws nothing.
   */
  public final void draw(ScaledGraphics graphics)
  {
    if (isZero(this.kind))
    {
      graphics.drawRegion(Board.sheetA, constants[0], this.frameIndex * constants[3], constants[3], constants[3], constants[0], this.posX, this.posY, constants[0]);
    }
    else if (equalsInt(this.kind, constants[1]))
    {
      graphics.drawRegion(Board.sheetB, constants[0], this.frameIndex * constants[6], constants[6], constants[6], constants[0], this.posX, this.posY, constants[7]);
    }
    else if (equalsInt(this.kind, constants[2]))
    {
      // Every kind except zero and constants[1] draws shifted from posX and posY by constants[6]
      // and constants[4].
      graphics.drawRegion(Board.sheetC, constants[0], this.frameIndex * constants[8], constants[9], constants[8], constants[0], this.posX + constants[6], this.posY + constants[4], constants[6]);
    }
    else if (equalsInt(this.kind, constants[3]))
    {
      graphics.drawRegion(Board.sheetD, constants[0], this.frameIndex << constants[3], constants[10], constants[10], constants[0], this.posX + constants[6], this.posY + constants[4], constants[6]);
    }
    else if (equalsInt(this.kind, constants[4]))
    {
      graphics.drawRegion(Board.sheetE, constants[0], this.frameIndex << constants[3], constants[10], constants[10], constants[0], this.posX + constants[6], this.posY + constants[4], constants[6]);
    }
    else if (equalsInt(this.kind, constants[5]))
    {
      graphics.drawRegion(Board.sheetF, constants[0], this.frameIndex * constants[9], constants[9], constants[9], constants[0], this.posX + constants[6], this.posY + constants[4], constants[6]);
    }
  }
  
  private static boolean isZero(int value)
  {
    return value == 0;
  }
  
  private static boolean equalsInt(int left, int right)
  {
    return left == right;
  }
  
  private static boolean notEquals(int left, int right)
  {
    return left != right;
  }
  
  public AnimatedSprite(int posX, int posY, int kind)
  {
    // Both counters start at constants[0], so the table must already exist; the static block
    // builds it when the class loads.
    this.frameIndex = constants[0];
    this.frameTimer = constants[0];
    this.posX = posX;
    this.posY = posY;
    this.kind = kind;
  }
  
  private static void initTable()
  {
    constants = new int[11];
    constants[0] = (0x5 ^ 0x21) & (0x24 ^ 0xFFFFFFFF);
    constants[1] = (0x3 ^ 0x2);
    constants[2] = (0x3 ^ 0x1);
    constants[3] = (0x1 ^ 0x2);
    constants[4] = (0x37 ^ 0x33);
    constants[5] = (0xA7 ^ 0xB6 ^ 0x2B ^ 0x3F);
    constants[6] = (0x72 ^ 0x1D ^ 0xD1 ^ 0xAA);
    constants[7] = (0x6C ^ 0x4D);
    constants[8] = (0x7 ^ 0x8);
    constants[9] = (0x90 ^ 0x9E);
    constants[10] = (0x2 ^ 0x4A ^ 0xD4 ^ 0x94);
  }
  
  public static void initStatics()
  {
    initTable();
  }
  
  public static void clears() {}
  
  /**
   * Registers the class with Static under 140 before building the table. Calling initStatics again
   * rebuilds the table.
   */
  static
  {
    Static.regClass(140);
    initStatics();
  }
}
