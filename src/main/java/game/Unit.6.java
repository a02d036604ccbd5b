/*
 * Draws one game unit per frame. It draws a sprite, either as a whole image or as regions placed
 * by a part layout, lifted or lowered by an offset read from Player.buffer. It then overlays a
 * health bar when the unit is the player's current selection, a text label and several blinking
 * status icons. Per-kind behaviour comes from lookups into the static constants array and the
 * static frames and indexTable tables, which every instance shares and which clears() releases
 * together. Kind picks the Sprite, frameValue picks the image or layout inside it, and the lazily
 * computed barWidth and barHeight then position every overlay drawn after the sprite.
 */
package game;

/**
 * Its drawBelow, drawAbove and canMove calls are not declared in this class, so they resolve
 * through Entity.
 */
public final class Unit
  extends Entity
{
  public static Sheet sheet;
  public static Player currentOwner;
  private static long lastTick;
  /**
   * Indexed directly by kind in draw and getFrame, so every unit's kind must be a valid index into
   * this array.
   */
  public static Sprite[] frames;
  private static Marker marker;
  private static byte[][] idleFrames;
  /**
   * Zero means the timed animation has not begun; draw stamps it on the first timed frame and
   * zeroes it whenever the normal path runs, so the sequence restarts from the beginning each time
   * it is entered.
   */
  private long startTime;
  private Player anchor;
  public int kind;
  public int health;
  public int state;
  /**
   * Shown by the bar as a share of the larger of health and currentValue.
   */
  public int currentValue;
  /**
   * Chooses both the label from Texts.labels and its font, and certain values also thicken the
   * health bar.
   */
  public short damage2;
  public boolean active;
  public boolean active2;
  public boolean blocked;
  public boolean locked;
  public boolean friendly;
  public int posX;
  public int posY;
  public int offsetX;
  public int delay;
  /**
   * Zero means not yet measured; non-friendly units fill these from the first sprite image once
   * and then reuse them.
   */
  public int barWidth;
  public int barHeight;
  public boolean marked;
  /**
   * Read during construction, so the constants table must already be loaded before any Unit is
   * created. A nonzero value selects one draw transform and adds layout offsets, while zero
   * selects the other transform and subtracts them.
   */
  public int atEdge = constants[0];
  public int speed;
  /**
   * A byte index into Player.buffer for the vertical offset; a negative value means no offset is
   * applied.
   */
  private byte hitFlag;
  /**
   * Selects the image in sprite.images, or the entry in the frame's layouts for friendly units.
   */
  private int frameValue;
  private static byte[][] maskA;
  /**
   * One row per kind, with row number kind minus constants[3].
   */
  private static byte[][] indexTable;
  private static int[] constants;
  
  /**
   * Returns the table value at index, wrapped around the row's length; for example, with a row of
   * length 4, index 9 reads slot 1. The remainder is taken before the kind check, so even the six
   * excluded kinds need a valid non-empty row. A negative index keeps its sign under Java's % and
   * would fall outside the row.
   */
  private int tableEntry(int index)
  {
    int wrapped = index % indexTable[(this.kind - constants[3])].length;
    // The six kinds listed here bypass the table and all get constants[1].
    if ((notEqual(this.kind, constants[84])) && (notEqual(this.kind, constants[86])) && (notEqual(this.kind, constants[87])) && (notEqual(this.kind, constants[88])) && (notEqual(this.kind, constants[89])) && (notEqual(this.kind, constants[92]))) {
      return indexTable[(this.kind - constants[3])][wrapped];
    }
    return constants[1];
  }
  
  /**
   * Three-way comparison that yields only -1, 0 or 1; for example, (3, 7) gives -1 and (7, 7)
   * gives 0.
   */
  private static int compareLongs(long first, long second)
  {
    return first < second ? -1 : first == second ? 0 : 1;
  }
  
  /**
   * The result is passed to setColor for the filled part of the health bar. Only a speed above
   * constants[0] can pick one of the two special values; every other speed, including zero and
   * negatives, gets constants[142].
   */
  public final int getStatusIcon()
  {
    if (isGreater(this.speed, constants[0]))
    {
      if (isEqual(this.speed, constants[18])) {
        return constants[140];
      }
      if (isEqual(this.speed, constants[12])) {
        return constants[141];
      }
    }
    return constants[142];
  }
  
  public final void setOwner(Player owner)
  {
    this.anchor = owner;
  }
  
  private static boolean isNull(Object object)
  {
    return object == null;
  }
  
  /**
   * Paints the unit in layers. Entity's drawBelow comes first, then the sprite and drawAbove
   * inside a try that prints any exception, then the bar or label, then the blocked, marked,
   * locked and active icons. Because of this order, a failure while drawing the sprite still
   * leaves the overlays drawn.
   */
  public final void draw(Renderer renderer)
  {
    // When canMove() is false nothing at all is drawn, overlays included.
    if (isTrue(canMove() ? 1 : 0))
    {
      int y = this.posY;
      // advance the bobbing offset for most kinds
      if ((!notEqual(this.kind, constants[113])) || (!notEqual(this.kind, constants[114])) || (!notEqual(this.kind, constants[115])) || (isEqual(this.kind, constants[116])))
      {
        // Steps the buffer index by constants[0] per drawn frame and wraps it to constants[1] once
        // it passes the last usable slot.
        this.hitFlag += constants[0];
        if (isGreater(this.hitFlag, Player.buffer.length - constants[0])) {
          this.hitFlag = ((byte)constants[1]);
        }
      }
      if (isNonNegative(this.hitFlag)) {
        y += Player.buffer[this.hitFlag];
      }
      Sprite sprite = frames[this.kind];
      // Friendly units get a fixed square bar size reset on every frame, while others measure
      // their first image only once.
      if (isZero(this.friendly ? 1 : 0))
      {
        if (isZero(this.barWidth)) {
          this.barWidth = Renderer.scaledWidth(sprite.images[constants[1]]);
        }
        if (isZero(this.barHeight)) {
          this.barHeight = Renderer.scaledHeight(sprite.images[constants[1]]);
        }
      }
      else
      {
        this.barWidth = constants[63];
        this.barHeight = constants[63];
      }
      drawBelow(renderer, this.posX, y);
      try
      {
        int transform;
        // The layout path uses this transform as it stands, while the whole-image paths use
        // drawTransform, which kind constants[117] overrides.
        if (isNonZero(this.atEdge)) {
          transform = constants[1];
        } else {
          transform = constants[18];
        }
        int drawTransform = transform;
        if (isEqual(this.kind, constants[117])) {
          drawTransform = constants[1];
        }
        // The timed path below runs only when kind is constants[13] or constants[14] and state
        // equals constants[0]; every other combination draws normally.
        if (((notEqual(this.kind, constants[13])) && (!isEqual(this.kind, constants[14]))) || (!isEqual(this.state, constants[0])))
        {
          this.startTime = 0L;
          if (isTrue(this.friendly ? 1 : 0))
          {
            // With no layouts, a friendly unit draws no sprite at all, but its overlays are still
            // drawn.
            if (isNotNull(getFrame().layouts))
            {
              PartLayout layout = getFrame().layouts[this.frameValue];
              // Each part takes its source rectangle from frame.regions through layout.indices.
              // When atEdge is zero, the part's x offset is subtracted instead of added, and a
              // different transform and anchor are used.
              for (int index = constants[1]; isLess(index, layout.xCoords.length); index++)
              {
                Sprite frame = getFrame();
                byte regionIndex = layout.indices[index];
                Region region = frame.regions[regionIndex];
                if (isNonZero(this.atEdge)) {
                  renderer.drawRegion(getFrame().images[constants[1]], region.third, region.first, region.fourth, region.second, constants[1], this.posX + layout.xCoords[index], y + layout.yCoords[index] - constants[0], constants[52]);
                } else {
                  renderer.drawRegion(getFrame().images[constants[1]], region.third, region.first, region.fourth, region.second, constants[18], this.posX - layout.xCoords[index], y + layout.yCoords[index] - constants[0], constants[47]);
                }
              }
            }
          }
          else {
            renderer.drawRegion(sprite.images[this.frameValue], constants[1], constants[1], Renderer.scaledWidth(sprite.images[this.frameValue]), Renderer.scaledHeight(sprite.images[this.frameValue]), drawTransform, this.posX, y, Anchors.defaultAnchor);
          }
        }
        else
        {
          // Elapsed time since startTime is tested against 400, 800 and 1200 ms in that order, and
          // only the first matching band draws. The bands give full height, then height times
          // constants[12] over constants[17], then height divided by constants[12]; after the last
          // band no sprite is drawn.
          long now = System.currentTimeMillis();
          if (this.startTime == 0L)
          {
            this.startTime = now;
          }
          if (isNegative(compareTimes(now - this.startTime, 400L)))
          {
            renderer.drawRegion(sprite.images[this.frameValue], constants[1], constants[1], Renderer.scaledWidth(sprite.images[this.frameValue]), Renderer.scaledHeight(sprite.images[this.frameValue]), drawTransform, this.posX, y, Anchors.defaultAnchor);
          }
          else if (isNegative(compareTimes(now - this.startTime, 800L)))
          {
            // Multiplying before dividing keeps the integer scaling from losing the fraction
            // early.
            renderer.drawRegion(sprite.images[this.frameValue], constants[1], constants[1], Renderer.scaledWidth(sprite.images[this.frameValue]), constants[12] * Renderer.scaledHeight(sprite.images[this.frameValue]) / constants[17], drawTransform, this.posX, y, Anchors.defaultAnchor);
          }
          else if (isNegative(compareTimes(now - this.startTime, 1200L)))
          {
            renderer.drawRegion(sprite.images[this.frameValue], constants[1], constants[1], Renderer.scaledWidth(sprite.images[this.frameValue]), Renderer.scaledHeight(sprite.images[this.frameValue]) / constants[12], drawTransform, this.posX, y, Anchors.defaultAnchor);
          }
          // A cycling icon is chosen by frameCount modulo constants[8]; residues at or beyond
          // constants[44] draw no icon.
          if (isLess(GameLoop.frameCount % constants[8], constants[18]))
          {
            Icons.draw(renderer, constants[118], this.posX, y, constants[1], Anchors.defaultAnchor);
          }
          else if (isLess(GameLoop.frameCount % constants[8], constants[45]))
          {
            Icons.draw(renderer, constants[119], this.posX, y, constants[1], Anchors.defaultAnchor);
          }
          else if (isLess(GameLoop.frameCount % constants[8], constants[44]))
          {
            Icons.draw(renderer, constants[120], this.posX, y, constants[1], Anchors.defaultAnchor);
          }
        }
        drawAbove(renderer, this.posX, y);
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
      int barY = y;
      // The bar appears only when this unit equals the player's inventory selection and state
      // differs from constants[0].
      if ((isNotNull(Player.getInstance().inventory)) && (isTrue(Player.getInstance().inventory.equals(this) ? 1 : 0)) && (notEqual(this.state, constants[0])))
      {
        if (isTrue(this.friendly ? 1 : 0))
        {
          // Taking the larger of health and currentValue keeps percent at or below 100. If both
          // are zero, the division throws outside the try block.
          int maxHealth = this.health;
          if (isLess(this.health, this.currentValue)) {
            maxHealth = this.currentValue;
          }
          // Long arithmetic avoids int overflow; for example, currentValue 30 and health 120 give
          // 3000 / 120 = 25.
          int percent = (int)(this.currentValue * 100L / maxHealth);
          int width = this.barWidth;
          int thickness = constants[45];
          // Inside this friendly branch the last test is always true, so friendly bars always use
          // the thicker size and the widened width.
          if ((!notEqual(this.damage2, constants[0])) || (!notEqual(this.damage2, constants[18])) || (!notEqual(this.damage2, constants[12])) || (isTrue(this.friendly ? 1 : 0)))
          {
            thickness = constants[44];
            width += width / constants[18];
          }
          // Two extra pixels leave room for the outline drawn around the bar.
          width += 2;
          // The fill is clamped to at least constants[18], so a unit at zero still shows a sliver.
          int filled = width * percent / constants[9];
          if (isLess(filled, constants[18])) {
            filled = constants[18];
          }
          // These two kinds raise the bar by constants[52].
          if ((!notEqual(this.kind, constants[73])) || (isEqual(this.kind, constants[79]))) {
            barY = y - constants[52];
          }
          // These two kinds show an icon in place of a bar.
          if ((notEqual(this.kind, constants[57])) && (notEqual(this.kind, constants[85])))
          {
            // Background first, fill second and outline last, so the border sits over both fills.
            renderer.setColor(constants[121]);
            renderer.fillRect(this.posX - width / constants[18] - constants[0], barY - this.barHeight - constants[54], width, thickness);
            renderer.setColor(getStatusIcon());
            renderer.fillRect(this.posX - width / constants[18] - constants[0], barY - this.barHeight - constants[54], filled, thickness);
            renderer.setColor(constants[1]);
            renderer.drawRect(this.posX - width / constants[18] - constants[0], barY - this.barHeight - constants[54], width, thickness);
          }
          else
          {
            Icons.draw(renderer, constants[122], this.posX, barY - this.barHeight, constants[1], constants[123]);
          }
        }
        else
        {
          int maxHealth = this.health;
          if (isLess(this.health, this.currentValue)) {
            maxHealth = this.currentValue;
          }
          int percent = (int)(this.currentValue * 100L / maxHealth);
          int width = this.barWidth;
          // Only non-friendly kinds above constants[56] shrink the bar width before it is widened.
          if (isGreater(this.kind, constants[56])) {
            width = this.barWidth / constants[18];
          }
          int thickness = constants[45];
          if ((!notEqual(this.damage2, constants[0])) || (!notEqual(this.damage2, constants[18])) || (!notEqual(this.damage2, constants[12])) || (isTrue(this.friendly ? 1 : 0)))
          {
            thickness = constants[44];
            width += width / constants[18];
          }
          width += 2;
          int filled = width * percent / constants[9];
          if (isLess(filled, constants[18])) {
            filled = constants[18];
          }
          if ((!notEqual(this.kind, constants[73])) || (isEqual(this.kind, constants[79]))) {
            barY = y - constants[52];
          }
          if ((notEqual(this.kind, constants[57])) && (notEqual(this.kind, constants[85])))
          {
            renderer.setColor(constants[121]);
            renderer.fillRect(this.posX - width / constants[18] - constants[0], barY - this.barHeight - constants[54], width, thickness);
            renderer.setColor(getStatusIcon());
            renderer.fillRect(this.posX - width / constants[18] - constants[0], barY - this.barHeight - constants[54], filled, thickness);
            renderer.setColor(constants[1]);
            renderer.drawRect(this.posX - width / constants[18] - constants[0], barY - this.barHeight - constants[54], width, thickness);
          }
          else
          {
            Icons.draw(renderer, constants[122], this.posX, barY - this.barHeight, constants[1], constants[123]);
          }
        }
        // damage2 indexes Texts.labels directly, so it must be a valid index. The value
        // constants[12] uses the emphasis font and the two other listed values use the normal
        // font.
        if (isNonZero(this.damage2))
        {
          if (isEqual(this.damage2, constants[0])) {
            Fonts.normal.drawText(renderer, Texts.labels[this.damage2], this.posX, barY - this.barHeight - constants[124], constants[18], Fonts.anchor);
          } else if (isEqual(this.damage2, constants[18])) {
            Fonts.normal.drawText(renderer, Texts.labels[this.damage2], this.posX, barY - this.barHeight - constants[124], constants[18], Fonts.anchor);
          } else if (isEqual(this.damage2, constants[12])) {
            Fonts.emphasis.drawText(renderer, Texts.labels[this.damage2], this.posX, barY - this.barHeight - constants[124], constants[18], Fonts.anchor);
          }
          if (isTrue(this.active2 ? 1 : 0)) {
            // The active2 icon sits higher when a label occupies the space above the bar.
            Icons.draw(renderer, constants[125], this.posX, barY - this.barHeight - constants[126], constants[1], constants[123]);
          }
        }
        else if (isTrue(this.active2 ? 1 : 0))
        {
          Icons.draw(renderer, constants[125], this.posX, barY - this.barHeight - constants[53], constants[1], constants[123]);
        }
      }
      else if (isNonZero(this.damage2))
      {
        if (isEqual(this.damage2, constants[0])) {
          Fonts.normal.drawText(renderer, Texts.labels[this.damage2], this.posX, y - this.barHeight - constants[52], constants[18], Fonts.anchor);
        } else if (isEqual(this.damage2, constants[18])) {
          Fonts.normal.drawText(renderer, Texts.labels[this.damage2], this.posX, y - this.barHeight - constants[52], constants[18], Fonts.anchor);
        } else if (isEqual(this.damage2, constants[12])) {
          Fonts.emphasis.drawText(renderer, Texts.labels[this.damage2], this.posX, y - this.barHeight - constants[52], constants[18], Fonts.anchor);
        }
        if (isTrue(this.active2 ? 1 : 0)) {
          Icons.draw(renderer, constants[125], this.posX, y - this.barHeight - constants[127], constants[1], constants[123]);
        }
      }
      else if (isTrue(this.active2 ? 1 : 0))
      {
        Icons.draw(renderer, constants[125], this.posX, y - this.barHeight - constants[17], constants[1], constants[123]);
      }
      if (isTrue(this.blocked ? 1 : 0)) {
        // Alternates between two icons by frameCount modulo constants[18].
        if (isZero(GameLoop.frameCount % constants[18])) {
          Icons.draw(renderer, constants[128], this.posX, y - this.barHeight / constants[18], constants[1], constants[12]);
        } else {
          Icons.draw(renderer, constants[129], this.posX, y - this.barHeight / constants[18], constants[1], constants[12]);
        }
      }
      if (isTrue(this.marked ? 1 : 0)) {
        Icons.draw(renderer, constants[130], this.posX, y, constants[1], constants[123]);
      }
      if (isTrue(this.locked ? 1 : 0))
      {
        // The phase picks one of three icons; phases matching none of the tested values draw
        // nothing for that frame.
        int phase = GameLoop.frameCount % constants[44];
        if ((isTrue(phase)) && (notEqual(phase, constants[0])))
        {
          if ((notEqual(phase, constants[18])) && (notEqual(phase, constants[12])))
          {
            if ((!notEqual(phase, constants[45])) || (isEqual(phase, constants[17]))) {
              Icons.draw(renderer, constants[131], this.posX, y - this.barHeight - constants[17], constants[1], constants[12]);
            }
          }
          else
          {
            Icons.draw(renderer, constants[132], this.posX, y - this.barHeight - constants[17], constants[1], constants[12]);
          }
        }
        else
        {
          Icons.draw(renderer, constants[133], this.posX, y - this.barHeight - constants[17], constants[1], constants[12]);
        }
      }
      if (isTrue(this.active ? 1 : 0))
      {
        // Sixteen phases cycle icons constants[134] to [137] through four spots in turn: upper
        // left, top right, bottom left and a quarter height down on the right. Any other phase
        // leaves the icon out.
        int phase = GameLoop.frameCount % constants[49];
        if (isZero(phase))
        {
          Icons.draw(renderer, constants[134], this.posX - this.barWidth / constants[18], y - this.barHeight + this.barHeight / constants[45], constants[1], constants[12]);
        }
        else if (isEqual(phase, constants[0]))
        {
          Icons.draw(renderer, constants[135], this.posX - this.barWidth / constants[18], y - this.barHeight + this.barHeight / constants[45], constants[1], constants[12]);
        }
        else if (isEqual(phase, constants[18]))
        {
          Icons.draw(renderer, constants[136], this.posX - this.barWidth / constants[18], y - this.barHeight + this.barHeight / constants[45], constants[1], constants[12]);
        }
        else if (isEqual(phase, constants[12]))
        {
          Icons.draw(renderer, constants[137], this.posX - this.barWidth / constants[18], y - this.barHeight + this.barHeight / constants[45], constants[1], constants[12]);
        }
        else if (isEqual(phase, constants[45]))
        {
          Icons.draw(renderer, constants[134], this.posX + this.barWidth / constants[18], y - this.barHeight, constants[1], constants[12]);
        }
        else if (isEqual(phase, constants[17]))
        {
          Icons.draw(renderer, constants[135], this.posX + this.barWidth / constants[18], y - this.barHeight, constants[1], constants[12]);
        }
        else if (isEqual(phase, constants[44]))
        {
          Icons.draw(renderer, constants[136], this.posX + this.barWidth / constants[18], y - this.barHeight, constants[1], constants[12]);
        }
        else if (isEqual(phase, constants[46]))
        {
          Icons.draw(renderer, constants[137], this.posX + this.barWidth / constants[18], y - this.barHeight, constants[1], constants[12]);
        }
        else if (isEqual(phase, constants[8]))
        {
          Icons.draw(renderer, constants[134], this.posX - this.barWidth / constants[18], y, constants[1], constants[12]);
        }
        else if (isEqual(phase, constants[16]))
        {
          Icons.draw(renderer, constants[135], this.posX - this.barWidth / constants[18], y, constants[1], constants[12]);
        }
        else if (isEqual(phase, constants[43]))
        {
          Icons.draw(renderer, constants[136], this.posX - this.barWidth / constants[18], y, constants[1], constants[12]);
        }
        else if (isEqual(phase, constants[138]))
        {
          Icons.draw(renderer, constants[137], this.posX - this.barWidth / constants[18], y, constants[1], constants[12]);
        }
        else if (isEqual(phase, constants[54]))
        {
          Icons.draw(renderer, constants[134], this.posX + this.barWidth / constants[18], y - this.barHeight / constants[45], constants[1], constants[12]);
        }
        else if (isEqual(phase, constants[111]))
        {
          Icons.draw(renderer, constants[135], this.posX + this.barWidth / constants[18], y - this.barHeight / constants[45], constants[1], constants[12]);
        }
        else if (isEqual(phase, constants[139]))
        {
          Icons.draw(renderer, constants[136], this.posX + this.barWidth / constants[18], y - this.barHeight / constants[45], constants[1], constants[12]);
        }
        else if (isEqual(phase, constants[53]))
        {
          Icons.draw(renderer, constants[137], this.posX + this.barWidth / constants[18], y - this.barHeight / constants[45], constants[1], constants[12]);
        }
      }
    }
  }
  
  private static boolean isGreater(int first, int second)
  {
    return first > second;
  }
  
  /**
   * Returns the same Sprite that draw looks up through frames[kind]; the layout loop calls it for
   * each part.
   */
  public final Sprite getFrame()
  {
    return frames[this.kind];
  }
  
  /**
   * Releases all static tables at once. Until they are assigned again, draw, getFrame, tableEntry
   * and any new Unit construction would fail on the null arrays.
   */
  public static void clears()
  {
    sheet = null;
    constants = null;
    currentOwner = null;
    lastTick = 0L;
    idleFrames = (byte[][])null;
    frames = null;
    maskA = (byte[][])null;
    indexTable = (byte[][])null;
    marker = null;
  }
}
