/*
 * A Unit that draws a map object from a shared SpriteFrame. Frames at three special levels draw
 * one fixed image, and other frames compose three FrameGroup parts placed by Unit.frameTable rows,
 * plus a name label and an optional looping overlay. update picks that overlay SpriteSet from
 * World.spriteTable using the player's clearance, the world tick or World.nextKey, and animation
 * data, then defers to Unit.update. stepTrack resets every unit's overlay so that the next update
 * chooses again.
 */
package game6;

public final class MapSprite extends Unit {

  /**
   * Its level selects the render branch, and partB, partD and partC index World.frameGroups.
   */
  public SpriteFrame frame;
  public static SpriteFrame[] frameTable;

  /**
   * constants[3] evaluates to 1, constants[4] to 9 and constants[6] to 3; the other entries are
   * literals.
   */
  private static int[] constants;

  static {
    Static.regClass(3);
    cinitclone();
  }

  private static void initConstants() {
    constants = new int[24];
    constants[0] = 0;

    constants[1] = -1;
    constants[2] = 7;
    constants[3] = 0x153 ^ 0x152;
    constants[4] = 0x85 ^ 0x90 ^ (0x71 ^ 0x6D);
    constants[5] = 2;
    constants[6] = 0x139 ^ 0x13A;
    constants[7] = 10;
    constants[8] = 4;
    constants[9] = 5;
    constants[10] = 11;
    constants[11] = 6;
    constants[12] = 62;
    constants[13] = 57;
    constants[14] = 15;
    constants[15] = 13;
    constants[16] = ~0x6021 & 0x63FD;
    constants[17] = 33;
    constants[18] = 1060;
    constants[19] = 31;
    constants[20] = 1291;
    constants[21] = 27;
    constants[22] = ~0x5112 & 0x55DA;
    constants[23] = 24;
  }

  private static boolean isAtLeast(int left, int right) {
    return left >= right;
  }

  private static boolean isNotNull(Object o) {
    return (o != null);
  }

  public static void cinitclone() {
    initConstants();
  }

  private static boolean isNonZero(int value) {
    return (value != 0);
  }

  private static boolean isZero(int value) {
    return (value == 0);
  }

  private static boolean notEqual(int left, int right) {
    return (left != right);
  }

  private static boolean isAtMost(int left, int right) {
    return (left <= right);
  }

  /**
   * Nothing is drawn when the sprite is off screen, when state is 15, or when there is no frame. A
   * nonzero team hands drawing entirely to Unit.render.
   */
  public final void render(ScaledGraphics g) {
    if (isNonZero(isInView() ? 1 : 0) && notEqual(state, constants[14])) {
      if (isNonZero(team)) {
        super.render(g);
      } else if (isNotNull(frame)) {
        // Levels 13, 31 and 27 each draw one fixed image at the sprite position. A marker is drawn
        // above bandY first when the player's animation equals this sprite. Level 13 also prints
        // GameState2.value 12 pixels plus one font height above posY.
        if (isEqual(frame.level, constants[15])) {
          if ((isNotNull(Unit.getInstance().animation) && isNonZero(Unit.getInstance().animation.equals(this) ? 1 : 0))) {
            SpriteSheet.draw(g, constants[16], posX, posY - bandY - constants[3], constants[0], constants[17]);
          }

          SpriteSheet.draw(g, constants[18], posX, posY, constants[0], constants[17]);
          BitmapFont.fontInfo.drawText(g, String.valueOf(GameState2.value), posX, posY - constants[7] - constants[5] - BitmapFont.fontGrid.height, constants[5]);
        } else if (isEqual(frame.level, constants[19])) {
          if ((isNotNull(Unit.getInstance().animation) && isNonZero(Unit.getInstance().animation.equals(this) ? 1 : 0))) {
            SpriteSheet.draw(g, constants[16], posX, posY - bandY - constants[3], constants[0], constants[17]);
          }

          SpriteSheet.draw(g, constants[20], posX, posY, constants[0], constants[17]);
        } else if (isEqual(frame.level, constants[21])) {
          if ((isNotNull(Unit.getInstance().animation) && isNonZero(Unit.getInstance().animation.equals(this) ? 1 : 0))) {
            SpriteSheet.draw(g, constants[16], posX, posY - bandY - constants[3], constants[0], constants[17]);
          }

          SpriteSheet.draw(g, constants[22], posX, posY, constants[0], constants[17]);
        } else {
          // Each Unit.frameTable[currentFrame][k] row holds a part index into the group, an x offset,
          // and a y offset that is subtracted from posY. Rows 0, 1 and 2 pair with partB, partD
          // and partC, and later parts draw over earlier ones.
          FrameGroup firstGroup = World.frameGroups[frame.partB];
          FrameGroup secondGroup = World.frameGroups[frame.partD];
          FrameGroup thirdGroup = World.frameGroups[frame.partC];
          // Facing direction decides whether the parts are drawn mirrored
          if (isEqual(direction2, constants[3])) {
            // With direction2 equal to 1 the x offsets are added, so posX 100, row x 5 and part
            // offsetX 3 draw at 108.
            SpriteSheet.draw(g, firstGroup.parts[Unit.frameTable[currentFrame][constants[0]][constants[0]]].imageIndex, posX + Unit.frameTable[currentFrame][constants[0]][constants[3]] + firstGroup.parts[Unit.frameTable[currentFrame][constants[0]][constants[0]]].offsetX, posY - Unit.frameTable[currentFrame][constants[0]][constants[5]] + firstGroup.parts[Unit.frameTable[currentFrame][constants[0]][constants[0]]].offsetY, constants[0], constants[0]);
            SpriteSheet.draw(g, secondGroup.parts[Unit.frameTable[currentFrame][constants[3]][constants[0]]].imageIndex, posX + Unit.frameTable[currentFrame][constants[3]][constants[3]] + secondGroup.parts[Unit.frameTable[currentFrame][constants[3]][constants[0]]].offsetX, posY - Unit.frameTable[currentFrame][constants[3]][constants[5]] + secondGroup.parts[Unit.frameTable[currentFrame][constants[3]][constants[0]]].offsetY, constants[0], constants[0]);
            SpriteSheet.draw(g, thirdGroup.parts[Unit.frameTable[currentFrame][constants[5]][constants[0]]].imageIndex, posX + Unit.frameTable[currentFrame][constants[5]][constants[3]] + thirdGroup.parts[Unit.frameTable[currentFrame][constants[5]][constants[0]]].offsetX, posY - Unit.frameTable[currentFrame][constants[5]][constants[5]] + thirdGroup.parts[Unit.frameTable[currentFrame][constants[5]][constants[0]]].offsetY, constants[0], constants[0]);
            "".length();
          } else {
            // Here the x offsets are subtracted, so the same numbers give 92, and the last two
            // arguments become 2 and 24 instead of 0 and 0. The y handling matches the other
            // branch.
            SpriteSheet.draw(g, firstGroup.parts[Unit.frameTable[currentFrame][constants[0]][constants[0]]].imageIndex, posX - Unit.frameTable[currentFrame][constants[0]][constants[3]] - firstGroup.parts[Unit.frameTable[currentFrame][constants[0]][constants[0]]].offsetX, posY - Unit.frameTable[currentFrame][constants[0]][constants[5]] + firstGroup.parts[Unit.frameTable[currentFrame][constants[0]][constants[0]]].offsetY, constants[5], constants[23]);
            SpriteSheet.draw(g, secondGroup.parts[Unit.frameTable[currentFrame][constants[3]][constants[0]]].imageIndex, posX - Unit.frameTable[currentFrame][constants[3]][constants[3]] - secondGroup.parts[Unit.frameTable[currentFrame][constants[3]][constants[0]]].offsetX, posY - Unit.frameTable[currentFrame][constants[3]][constants[5]] + secondGroup.parts[Unit.frameTable[currentFrame][constants[3]][constants[0]]].offsetY, constants[5], constants[23]);
            SpriteSheet.draw(g, thirdGroup.parts[Unit.frameTable[currentFrame][constants[5]][constants[0]]].imageIndex, posX - Unit.frameTable[currentFrame][constants[5]][constants[3]] - thirdGroup.parts[Unit.frameTable[currentFrame][constants[5]][constants[0]]].offsetX, posY - Unit.frameTable[currentFrame][constants[5]][constants[5]] + thirdGroup.parts[Unit.frameTable[currentFrame][constants[5]][constants[0]]].offsetY, constants[5], constants[23]);
          }

          // A negative armorValue hides the overlay. The -1 set by stepTrack keeps it hidden until
          // update assigns a sprite and resets the index to 0.
          if ((isNonNegative(armorValue) && isNotNull(sprite) && isZero(team))) {
            SpriteSheet.draw(g, sprite.sprites[armorValue].image, posX + sprite.sprites[armorValue].offsetX, posY + sprite.sprites[armorValue].offsetY, constants[0], constants[6]);
            // Advance the overlay animation every second frame and loop it
            if (isZero(GameView.frameCounter % constants[5])) {
              // With four images, index 3 steps to 4 and wraps to 0, so each image stays for two
              // frames.
              armorValue += constants[3];
              if (isAtLeast(armorValue, sprite.sprites.length)) {
                armorValue = constants[0];
              }
            }
          }

          // When the player's animation equals this sprite, a label such as "Door [4]" is drawn 7
          // pixels plus one font height above posY minus bandY, a marker is drawn 2 pixels above
          // it, and the method returns. Otherwise the label sits 3 pixels up and no marker is
          // drawn.
          if ((isNotNull(Unit.getInstance().animation) && isNonZero(Unit.getInstance().animation.equals(this) ? 1 : 0))) {
            BitmapFont.fontJump.drawTextWithShadow(g, new StringBuffer(String.valueOf(String.valueOf(frame.name))).append(" [").append(frame.level).append("]").toString(), posX, posY - bandY - BitmapFont.fontGrid.height - constants[2], constants[5], BitmapFont.fontKey);
            SpriteSheet.draw(g, constants[16], posX, posY - bandY - constants[5], constants[0], constants[17]);
            return;
          }

          BitmapFont.fontJump.drawTextWithShadow(g, new StringBuffer(String.valueOf(String.valueOf(frame.name))).append(" [").append(frame.level).append("]").toString(), posX, posY - bandY - constants[6] - BitmapFont.fontGrid.height, constants[5], BitmapFont.fontKey);
        }
      }
    }
  }

  /**
   * Selection runs only while sprite is null, so a chosen SpriteSet stays until stepTrack clears
   * it. Unit.update runs on every call.
   */
  public final void update() {
    if (isNull(sprite)) {
      // Frame level that matches each world tick value
      byte[] tickLevels = new byte[constants[2]];
      // Tick 0 maps to -1, ticks 1 and 2 to 9, ticks 3 and 4 to 10, and ticks 5 and 6 to 11. The
      // table has seven entries, so world.tick must stay below 7 whenever the clearance checks let
      // this lookup run.
      tickLevels[constants[0]] = (byte)constants[1];
      tickLevels[constants[3]] = (byte)constants[4];
      tickLevels[constants[5]] = (byte)constants[4];
      tickLevels[constants[6]] = (byte)constants[7];
      tickLevels[constants[8]] = (byte)constants[7];
      tickLevels[constants[9]] = (byte)constants[10];
      tickLevels[constants[11]] = (byte)constants[10];
      byte[] levelByTick = tickLevels;
      // Clearance 9, tick 3 and frame.level 10 pass this test because levelByTick[3] is 10.
      // Clearance must lie between 9 and 10 and the tick must be above 0.
      if (((isAtLeast(Unit.getInstance().clearance, constants[4])) && (isAtMost(Unit.getInstance().clearance, constants[7])) && (isPositive(Unit.getInstance().world.tick)) && (isEqual(levelByTick[Unit.getInstance().world.tick], frame.level)))) {
        // With animation data present, sprite 62 is picked only on the last cell (level + 1 ==
        // partC.length). Earlier cells leave sprite null, so the check repeats on the next update.
        if (isNotNull(Unit.getInstance().animationData)) {
          if ((isNotNull(Unit.getInstance().animationData)) && (isEqual(Unit.getInstance().animationData.level + constants[3], Unit.getInstance().animationData.partC.length))) {
            sprite = World.spriteTable[constants[12]];
            "".length();
            armorValue = constants[0];
          }
        } else {
          // Without animation data, a match picks sprite 57 immediately.
          sprite = World.spriteTable[constants[13]];
          armorValue = constants[0];
        }
      } else {
        // Fallback when the tick test fails. World.nextKey is read after refreshCache and compared
        // with frame.level; if they differ, sprite stays null.
        World.refreshCache();
        byte key = World.nextKey();
        if ((!isNull(Unit.getInstance().animationData)) || (notEqual(key, frame.level))) {
          // With animation data and a matching key, the last cell picks sprite 62 and any earlier
          // cell picks 57, so nothing waits for a later update as the tick branch does.
          if ((isNotNull(Unit.getInstance().animationData)) && (isEqual(key, frame.level))) {
            if (isEqual(Unit.getInstance().animationData.level + constants[3], Unit.getInstance().animationData.partC.length)) {
              sprite = World.spriteTable[constants[12]];
              "".length();
              if (-"   ".length() >= 0) {
                return;
              }
            } else {
              sprite = World.spriteTable[constants[13]];
            }

            armorValue = constants[0];
          }
        } else {
          // With no animation data and a matching key, sprite 57 is picked.
          sprite = World.spriteTable[constants[13]];
          armorValue = constants[0];
        }
      }
    }

    super.update();
  }

  private static boolean isPositive(int value) {
    return (value > 0);
  }

  private static boolean isLess(int left, int right) {
    return (left < right);
  }

  private static boolean isNonNegative(int value) {
    return (value >= 0);
  }

  private static boolean isNull(Object o) {
    return (o == null);
  }

  private static boolean isEqual(int left, int right) {
    return (left == right);
  }

  /**
   * Every element of World.units is cast to MapSprite, so the list must hold only MapSprites when
   * this runs. Each one loses its overlay and gets armorValue -1, so its next update picks again.
   */
  public static void stepTrack() {
    int i = constants[0];
    while (isLess(i, World.units.size())) {
      MapSprite mapSprite = (MapSprite)World.units.elementAt(i);
      mapSprite.sprite = null;
      mapSprite.armorValue = constants[1];
      ++i;
      "".length();
      if (-(0x2B ^ 0x2F) >= 0) {
        return;
      }
    }
  }

  /**
   * frameTable must be filled before construction; frameIndex is not range-checked here.
   */
  public MapSprite(int state, int posX, int posY, int frameIndex) {
    super();
    this.posX = posX;
    this.posY = posY;
    this.state = state;
    // The SpriteFrame is shared by reference, so sprites built with the same frameIndex all see
    // any change made to it.
    frame = MapSprite.frameTable[frameIndex];
  }

  public static void clears() {
  }

    // Members its callers use (written from those callers).
    public int armorValue;
    /**
     * Selects the Unit.frameTable entry whose three rows place the parts in render.
     */
    public int currentFrame;
    /**
     * A null value makes update choose an overlay from World.spriteTable.
     */
    public SpriteSet sprite;

    /**
     * render checks this first, using the current posX and posY.
     */
    public boolean isInView() {
        return GameView.isOnScreen(posX, posY);
    }
    // End of the members written from callers.
}
