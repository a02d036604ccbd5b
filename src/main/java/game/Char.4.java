/*
 * Holds one character's state: position and velocity, stats, the bag, box and equipment item
 * arrays, and appearance flags, plus static settings and a single shared instance that static
 * helpers and some instance methods reach through getInstance() or directly. Server messages drive
 * inventory moves: moveBagItemToBox and applyBoxItem read values from a Message in a fixed order,
 * move Item objects between the arrays, then refresh or rebuild the GameScreen panel.
 * updatePosition runs one movement step against TileMap flags, with gravity, wall and floor
 * checks, and steers characters whose isMe is false toward a moveTarget. The drawing helpers place
 * the name and health bar relative to posX, posY and height, and almost every numeric literal
 * comes from the static constants table by index.
 */
package game;

public class Char extends Entity {
   public int charType;
   public static int selectedIndex;
   public static boolean isReady;
   public static boolean isLocked;
   public static boolean isHidden;
   public short cooldown;
   public int experience;
   public long lastTime;
   public static boolean autoMode;
   public int actionFrame;
   public static Countdown timer;
   public boolean isActive;
   public static boolean showInfo;
   public Skill skill;
   public short speed;
   public int level;
   public static boolean soundOn;
   public static boolean musicOn;
   public int score;
   public Skill defaultSkill;
   public int posY;
   public Char focusedChar;
   public int direction;
   public Item[] box;
   public CharInfo charInfo;
   public static boolean vibrateOn;
   public int power;
   public Item[] equipment;
   public int velocityY;
   public int defense;
   public boolean isFrozen;
   public static boolean isPaused;
   public int tickCount;
   /**
    * Shared character returned by getInstance() and read directly by isSameCoord; the static
    * counters and applyBoxItem's stat update act on this object rather than on the Char the call
    * came through.
    */
   private static Char instance;
   public int posX;
   public int frameIndex;
   public int state;
   public int holdTime;
   /**
    * Used only when isMe is false: updatePosition steers velocityX toward its x and calls
    * resetMotion once posY passes its y.
    */
   public MoveTarget moveTarget;
   public int rank;
   public int hp;
   public boolean wearingCostume;
   public boolean wearingMask;
   /**
    * Distance from posX to either side, used by the wall checks and the snap in updatePosition.
    */
   private int halfWidth;
   public Item[] bag;
   /**
    * Landing limit for updatePosition: while nonzero, floors whose tile origin lies above it are
    * fallen through; cleared when the local character lands.
    */
   private int ignoredTileY;
   public String name;
   public int attack;
   public boolean wearingEffect;
   // Lookup table of numeric constants, filled in elsewhere in this class.
   private static int[] constants = {
      5, 3000, -1, 0, 24, 1, 4, 22, 32, 11, 16, -9999, 1715, 1737, 2, 1714, 3, 1738, 10, 6, 7, 8,
      9, 41, 29, 122, 70, 20, 50, -50, 60, 30, 77, 73, 66, 500, 443, 524, 100, 14, 17, 18, 67, 72,
      12, 13, -10, 35, -8, 21, 15, 485, 19, 25, 64, 150, 40, 120, 116, 117, 118, 23, -5, -3, -2,
      8192, 38, 2048, 27, 42, 523, 98, 99, 33, 49, 1366, 1367, 1368, 1369, 1370, 26, 16777215,
      2094, 2095, 2096, 2082, 2083, 2084, 2089, 2085, 2086, 2087, 2088, 420, 1635, 1636, 1637,
      2029, 2030, 2031, 421, 1652, 1653, 1654, 2035, 2036, 2037, 422, 1655, 1656, 1657, 2032, 2033,
      2034, 9145227, 7443811, 33023, 16711680, 1215, 1216, 1217, 1117, 1126, 90, 1118, 1122, 1121,
      1124, 1123, 1240, 1241, 1116, 1800, 2063, 2064, 2068, 1040, 48, 1195, 1196, 1711, 1709, 1710,
      2057, 2056, 2055, 2066, 2065, 2070, 2069, 2050, 2053, 2049, 2052, 2075, 2078, 2074, 2079,
      2051, 2047, 2077, 2076, 2073, 2072, 1716, 1717, 1712, 1969, 2067, 2071, 290, 58, 86, 114,
      123, 353, 379, 405, 484, 518, 544, 571, 810, 982, 1156, 1360, 1494, 1519, -4, -6, 45, -9, -7,
      101, 137, 365, 391, 417, -11, 472, 506, 531, 559, 798, 970, -12, 1142, 1348, -15, 1487, 1507,
      1812, 1838, 1959, 1987, -14, 2117, 2144, 2342, 2373, 2459, 97, 133, 369, 395, 468, 502, 540,
      555, 794, 966, 1139, 1343, 1479, 1502, 1808, 1834, 1955, 1983, 2135, 2337, 2363, 2456, 147,
      427, 430, 433, 436, 439, 442, 148, 1235, 1237, 1255, 1257, 1309, 1311, 1315, 1313, 1416,
      1418, 1422, 1424, 1441, 1439, 1447, 1445, 1585, 1589, 1587, 1595, 1597, 1604, 1978, 2006,
      2129, 2156, 2451, 2519, 2521, 2523, 2525, 2526, 425, 1687, 1688, 1689, 1690, 1691, 426, 1682,
      1683, 1684, 1685, 1686, 1677, 1678, 1679, 1680, 1681, 36, 111, 96, 167, 166, 202, 80, 104,
      1024, 512, 53, 115, 85, 139, 91, 144, 43, 4000, 1500, 600, 200, 46, -13, 47, 34, 31, 28, 250
   };
   public int velocityX;
   public int height;
   private int action;
   public boolean isMe;
   public int frame;
   public int baseFrame;
   public int maxHp;
   private int collisionWidth;
   public short shadowOffset;

   public final void moveBagItemToBox(Message msg) {
      try {
         // The message holds the bag slot byte, then the box slot byte; an index outside either
         // array throws, is caught below, and the panel reset is then skipped.
         int bagIndex = msg.reader.readUnsignedByte();
         int boxIndex = msg.reader.readUnsignedByte();
         Item item;
         if(isNotNull(item = this.bag[bagIndex])) {
            // Moving a potion out of the bag lowers the screen's counter by the whole stack, for
            // the template ids at constants[10] and constants[40].
            if(isEqual(item.template.id, constants[10])) {
               GameScreen.hpPotionCount -= item.quantity;
            }

            if(isEqual(item.template.id, constants[40])) {
               GameScreen.mpPotionCount -= item.quantity;
            }

            this.bag[bagIndex] = null;
            // An empty box slot takes the same Item object, renumbered to the box slot with
            // location constants[6] (4); an occupied slot instead adds the quantity to the item
            // already there, and the moved object is dropped.
            if(isNull(this.box[boxIndex])) {
               item.index = boxIndex;
               item.location = constants[6];
               this.box[boxIndex] = item;
               "".length();
               if(" ".length() != " ".length()) {
                  return;
               }
            } else {
               Item boxItem = this.box[boxIndex];
               boxItem.quantity += item.quantity;
            }
         }

         // Either selection could still refer to the moved item, so both are cleared before the
         // refresh.
         Panel panel = GameScreen.getPanel();
         GameScreen.getPanel().selectedItem = null;
         panel.selectedDetail = null;
         GameScreen.getPanel().refresh();
      } catch (Exception e) {
         e.printStackTrace();
         System.out.println("Char.itemBagToBox()");
      }
   }

   /**
    * Returns null unless wearingCostume is set; otherwise a four-entry array whose slots 0 to 3
    * hold constants[85] to constants[88] in that order.
    */
   private int[] createHitOffsets() {
      int[] offsets = null;
      if(isNonZero(this.wearingCostume?1:0)) {
         int[] values = new int[constants[6]];
         values[constants[3]] = constants[85];
         values[constants[5]] = constants[86];
         values[constants[14]] = constants[87];
         values[constants[16]] = constants[88];
         offsets = values;
      }

      return offsets;
   }

   /**
    * Gives -1, 0 or 1 by comparison instead of subtraction, so values far apart cannot overflow;
    * the outcome matches Long.compare.
    */
   private static int compareLongs(long first, long second) {
      return first < second ? -1 : first == second ? 0 : 1;
   }

   public final void applyBoxItem(Message msg) {
      try {
         // The reads follow the message layout: the readParams fields, attack and defense as
         // shorts, the equipment slot byte, then the target bag slot byte.
         this.readParams(msg);
         // The new stats go to the shared instance, which need not be this object.
         getInstance().attack = msg.reader.readShort();
         getInstance().defense = msg.reader.readShort();
         int slot = msg.reader.readUnsignedByte();
         Item item;
         (item = this.equipment[slot]).location = constants[16];
         this.equipment[slot] = null;
         item.index = msg.reader.readUnsignedByte();
         // The unequipped item gets location constants[16] (3) and is placed at the bag index the
         // message supplies.
         this.bag[item.index] = item;
         // Taking off the item in slot 4 clears all three appearance flags, which getPhase,
         // createHitOffsets and createDrawOffsets read.
         if(isEqual(slot, constants[6])) {
            int off = constants[3];
            this.wearingEffect = off != 0;
            this.wearingCostume = off != 0;
            this.wearingMask = off != 0;
         }

         // constants[3] is 0, so isWaiting is always set to false.
         GameScreen.isWaiting = constants[3] != 0;
         GameScreen.getPanel().rebuild();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Falls back to 0 when no CharInfo is attached.
    */
   public final int getInfoValue() {
      if(isNotNull(this.charInfo)) {
         return this.charInfo.getValue();
      }

      return constants[3];
   }

   /**
    * Counts items of one template type in the shared instance's bag: a stackable entry adds its
    * quantity and any other entry adds one. Example: a stack of 5 plus two single items of that
    * type gives 7.
    */
   public static int countItemsOfType(int type) {
      Item[] items = getInstance().bag;
      int count = constants[3];

      for(int i = constants[3]; isLess(i, items.length); ++i) {
         if(isNotNull(items[i]) && isEqual(items[i].template.type, type)) {
            if(isNonZero(items[i].template.isStackable?1:0)) {
               count += items[i].quantity;
               "".length();
               if(((0x39 ^ 0x6c) & ~(0x5c ^ 9)) > 0) {
                  return (0xe1 ^ 0xbd) & ~(5 ^ 0x59);
               }
            } else {
               ++count;
            }
         }

         "".length();
         if(null != null) {
            return (0x4a ^ 0x15) & ~(0x31 ^ 0x6e);
         }
      }

      return count;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   /**
    * A coordinate of -1 (constants[2]) means the shared instance's position on that axis.
    * TileMap.toTile fills a two-entry array from the pixel point; if it returns false the result
    * is false, otherwise checkTile decides on the two tile values.
    */
   public static boolean isSameCoord(int px, int py) {
      if(isEqual(px, constants[2])) {
         px = instance.posX;
      }

      if(isEqual(py, constants[2])) {
         py = instance.posY;
      }

      int[] tile = new int[constants[14]];
      if(isZero(TileMap.toTile(px, py, tile)?1:0)) {
         return constants[3] != 0;
      }

      return checkTile(tile[constants[3]], tile[constants[5]]);
   }

   /**
    * Config.forcePhase overrides everything with Config.phase; otherwise wearing a mask or costume
    * adds 2 (constants[14]) to baseFrame. Example: baseFrame 6 with a mask gives 8.
    */
   public final int getPhase() {
      return isNonZero(Config.forcePhase?1:0)?Config.phase:(isZero(this.wearingMask?1:0) && isZero(this.wearingCostume?1:0))?this.baseFrame:this.baseFrame + constants[14];
   }

   public final void paintName(GraphicsContext g) {
      if(isNonZero(this.isNameVisible()?1:0)) {
         // The second test is the opposite of this one, so the name is drawn once: 5 pixels higher
         // than the base point normally, and 10 when the shared instance has this character
         // focused.
         if(!isNotNull(getInstance().focusedChar) || isZero(getInstance().focusedChar.equals(this)?1:0)) {
            // The baseline is posY - height - small font height - 5; with posY 200, height 40 and
            // a font height of 12 that gives 143, or 138 when focused. The text uses Fonts.normal
            // but is spaced by Fonts.small's height.
            Fonts.normal.drawString(g, this.name, this.posX, this.posY - this.height - Fonts.small.getHeight() - constants[0], constants[14], Fonts.outline);
            return;
         }

         if(isNotNull(getInstance().focusedChar) && isNonZero(getInstance().focusedChar.equals(this)?1:0)) {
            Fonts.normal.drawString(g, this.name, this.posX, this.posY - this.height - Fonts.small.getHeight() - constants[18], constants[14], Fonts.outline);
         }
      }
   }

   public final void updateFacing() {
      if(isZero(this.holdTime)) {
         // shadowOffset is 9 (constants[22]) while holdTime is zero, and 0 otherwise.
         this.shadowOffset = (short)constants[22];
      } else {
         this.shadowOffset = (short)constants[3];
      }

   }

   /**
    * Order matters: the bottom-of-map and standing checks exit before any movement, and x moves
    * before steering, so a clamped velocityX only takes effect on the next call. Vertical movement
    * and gravity come next, then wall, landing, frame and special-tile handling.
    */
   private void updatePosition() {
      // Within 4 pixels of the map height the character is stopped in place.
      if(isAtLeast(this.posY + constants[6], TileMap.heightPx)) {
         this.resetTimers();
         this.velocityX = this.velocityY = constants[3];
      } else {
         // Standing case: posY on a 24-pixel boundary with flag bit 2 at the point. The local
         // character only stops; others call resetMotion and spawn two effects 8 pixels to either
         // side, because posX minus -8 and posX minus 8 are used.
         if(isZero(this.posY % constants[4]) && isEqual(TileMap.getTileFlags(this.posX, this.posY) & constants[14], constants[14])) {
            if(isNonZero(this.isMe?1:0)) {
               this.velocityX = this.velocityY = constants[3];
               this.frameIndex = this.action = constants[3];
               this.resetTimers();
               return;
            }

            this.resetMotion();
            this.frame = constants[3];
            Effects.getInstance().add(constants[2], this.posX - constants[48], this.posY);
            "".length();
            Effects.getInstance().add(constants[5], this.posX - constants[21], this.posY);
            "".length();
            return;
         }

         // Frame 12 is the default for a moving step; the action and tile checks below may replace
         // it.
         this.frame = constants[44];
         this.posX += this.velocityX;
         // Characters not controlled here move towards their target position.
         if(isZero(this.isMe?1:0) && isNotNull(this.moveTarget)) {
            int dx;
            // Steering clamps velocityX so the next step cannot overshoot and turns around any
            // velocity pointing away. Example: target.x 100, posX 95 and velocityX 8 give dx 5 and
            // velocityX 5; a velocityX of -3 would also become 5.
            if(isPositive(dx = this.moveTarget.x - this.posX)) {
               if(isGreater(this.velocityX, dx)) {
                  this.velocityX = dx;
               }

               if(isNonNegative(this.velocityX)) {
                  "".length();
                  if("   ".length() == "  ".length()) {
                     return;
                  }
               } else {
                  this.velocityX = dx;
               }
            } else if(isNegative(dx)) {
               if(isLess(this.velocityX, dx)) {
                  this.velocityX = dx;
               }

               if(isPositive(this.velocityX)) {
                  this.velocityX = dx;
               }
            } else {
               // At the target's x, horizontal motion stops.
               this.velocityX = dx;
            }
         }

         this.posY += this.velocityY;
         // Gravity adds 1 per call until velocityY reaches 20.
         if(isLess(this.velocityY, constants[27])) {
            this.velocityY += constants[5];
         }

         // Wall checks sample the tile one pixel above posY at the leading edge: flag 4 on the
         // right when direction is 1, flag 8 on the left otherwise, each also bounded by posX
         // against the aligned edge plus 12. A hit snaps posX so that edge sits on the aligned
         // boundary and zeroes velocityX.
         if(isEqual(this.direction, constants[5])) {
            if(isEqual(TileMap.getTileFlags(this.posX + this.halfWidth, this.posY - constants[5]) & constants[6], constants[6]) && isAtMost(this.posX, TileMap.alignToTile(this.posX + this.halfWidth) + constants[44])) {
               this.posX = TileMap.alignToTile(this.posX + this.halfWidth) - this.halfWidth;
               this.velocityX = constants[3];
               "".length();
               if(-" ".length() >= "   ".length()) {
                  return;
               }
            }
         } else if(isEqual(TileMap.getTileFlags(this.posX - this.halfWidth, this.posY - constants[5]) & constants[21], constants[21]) && isAtLeast(this.posX, TileMap.alignToTile(this.posX - this.halfWidth) + constants[44])) {
            this.posX = TileMap.alignToTile(this.posX + constants[4] - this.halfWidth) + this.halfWidth;
            this.velocityX = constants[3];
         }

         // Landing needs velocityY above 4, flag 2 three pixels below posY and, when ignoredTileY
         // is set, a row origin at or below it. posY snaps with alignToTile and the two side
         // effects spawn; only the local character also clears ignoredTileY and its action state.
         if(isGreater(this.velocityY, constants[6]) && (!isNonZero(this.ignoredTileY) || isAtMost(this.ignoredTileY, TileMap.tileOrigin(this.posY + constants[16]))) && isEqual(TileMap.getTileFlags(this.posX, this.posY + constants[16]) & constants[14], constants[14])) {
            if(isNonZero(this.isMe?1:0)) {
               this.ignoredTileY = constants[3];
               this.velocityX = this.velocityY = constants[3];
               this.frameIndex = this.action = constants[3];
               this.posY = TileMap.alignToTile(this.posY + constants[16]);
               this.resetTimers();
               Effects.getInstance().add(constants[2], this.posX - constants[48], this.posY);
               "".length();
               Effects.getInstance().add(constants[5], this.posX - constants[21], this.posY);
               "".length();
               return;
            }

            this.resetMotion();
            this.posY = TileMap.alignToTile(this.posY + constants[16]);
            this.frame = constants[3];
            Effects.getInstance().add(constants[2], this.posX - constants[48], this.posY);
            "".length();
            Effects.getInstance().add(constants[5], this.posX - constants[21], this.posY);
            "".length();
            return;
         }

         // With action 1 the frame follows fall speed: velocityY 3, 2, 1 and 0 give frames 11, 8,
         // 9 and 10; any other speed keeps frame 12.
         if(isEqual(this.action, constants[5])) {
            if(isEqual(this.velocityY, constants[16])) {
               this.frame = constants[9];
               "".length();
               if(((0x7a ^ 0x38) & ~(0x16 ^ 0x54)) != 0) {
                  return;
               }
            } else if(isEqual(this.velocityY, constants[14])) {
               this.frame = constants[21];
               "".length();
               if("   ".length() <= 0) {
                  return;
               }
            } else if(isEqual(this.velocityY, constants[5])) {
               this.frame = constants[22];
               "".length();
               if(-" ".length() > -" ".length()) {
                  return;
               }
            } else if(isZero(this.velocityY)) {
               this.frame = constants[18];
               "".length();
               if(null != null) {
                  return;
               }
            }
         } else {
            this.frame = constants[44];
         }

         // A fall faster than 6 into a tile that hasTile matches with 64, more than 8 pixels deep,
         // sets state 10, velocityX to direction times 2 and velocityY to a quarter (10 becomes
         // 2). The second posY assignment, origin plus 12, is the one that remains.
         if(isGreater(this.velocityY, constants[19]) && isNonZero(TileMap.hasTile(this.posX, this.posY, constants[54])?1:0) && isGreater(this.posY % TileMap.tileSize, constants[21])) {
            this.posY = TileMap.tileOrigin(this.posY) + constants[21];
            this.state = constants[18];
            this.velocityX = this.direction << constants[5];
            this.velocityY >>= constants[14];
            this.posY = TileMap.tileOrigin(this.posY) + constants[44];
         }

         // Characters whose isMe is false show frame 0 when flag 2 lies one pixel below, and stop
         // once they drop past moveTarget.y.
         if(isZero(this.isMe?1:0)) {
            if(isEqual(TileMap.getTileFlags(this.posX, this.posY + constants[5]) & constants[14], constants[14])) {
               this.frame = constants[3];
            }

            if(isNotNull(this.moveTarget) && isGreater(this.posY, this.moveTarget.y)) {
               this.resetMotion();
            }
         }

      }
   }

   public final void paintHealthBar(GraphicsContext g, int x, int y) {
      // The fill width is hp*26/maxHp inside a 26 by 4 pixel bar; hp 50 of 200 gives 6. A maxHp of
      // 0 throws ArithmeticException.
      int width = this.hp * constants[80] / this.maxHp;
      // Outside states 5 and 14 a width under 2 is raised to 2, so even hp 0 shows a sliver; in
      // those two states the fill is 0.
      if(isNotEqual(this.state, constants[0]) && isNotEqual(this.state, constants[39]) && isLess(width, constants[14])) {
         width = constants[14];
         "".length();
         if(null != null) {
            return;
         }
      } else if(!isNotEqual(this.state, constants[0]) || isEqual(this.state, constants[39])) {
         width = constants[3];
      }

      // hp above maxHp gives more than 26, and the fill is then dropped to 0 rather than drawn
      // past the frame.
      if(isGreater(width, constants[80])) {
         width = constants[3];
      }

      // Layers: full-width background, then the fill in getBarColor(), then an outline in color 0
      // over it.
      g.setColor(constants[81]);
      g.fillRect(x, y, constants[80], constants[6]);
      g.setColor(this.getBarColor());
      g.fillRect(x, y, width, constants[6]);
      g.setColor(constants[3]);
      g.drawRect(x, y, constants[80], constants[6]);
   }

   /**
    * Counts null slots in the shared instance's bag, meaning free bag places rather than box
    * contents; a 20-slot bag holding 14 items gives 6.
    */
   public static int countBoxItems() {
      Item[] items = getInstance().bag;
      int count = constants[3];

      for(int i = constants[3]; isLess(i, items.length); ++i) {
         if(isNull(items[i])) {
            ++count;
         }

         "".length();
         if(null != null) {
            return (0x1e ^ 0x6b ^ (0x4a ^ 0x23)) & (0x29 ^ 0x39 ^ (0x41 ^ 0x4d) ^ -" ".length());
         }
      }

      return count;
   }

   /**
    * Returns null unless wearingMask is set; otherwise a four-entry array holding constants[89] to
    * constants[92] in slots 0 to 3.
    */
   private int[] createDrawOffsets() {
      int[] offsets = null;
      if(isNonZero(this.wearingMask?1:0)) {
         int[] values = new int[constants[6]];
         values[constants[3]] = constants[89];
         values[constants[5]] = constants[90];
         values[constants[14]] = constants[91];
         values[constants[16]] = constants[92];
         offsets = values;
      }

      return offsets;
   }
}
