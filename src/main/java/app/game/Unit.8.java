package app.game;

public class Unit extends EventDispatcher {
   public int colorIndex;
   public int attackPower;
   private int animFrame;
   public byte arenaHeld;
   public int prevY;
   public long lastUpdate;
   public short depth;
   public short height2;
   public short armFrame;
   public boolean active2;
   private int prevX;
   private int stillFrames;
   public boolean active;
   public int state;
   public int colorMode;
   private int curFrame;
   public int maxSpeedY;
   private int distance;
   private long lastTick;
   public FrameSet2 activeEditor;
   public static TextFormatter mapState;
   public Cell3 gridCell;
   public int pendingDelay;
   public TimedEntry[] slots;
   public int posX;
   public int posY;
   private int delayTimer;
   public TimedEntry[] equipment;
   private int brushIndex;
   public boolean locked;
   public short kind;
   private int jumpTimer;
   public UnitInfo info;
   private int cursorLine;
   private static int[] constants;
   private int bounceCount;
   public short bodyFrame;
   public TimedEntry[] bodyParts;
   public byte variant;
   private int maxCol;
   public int aiState;
   private int drawTimer;
   public TimedEntry[] accessories;
   private Polygon brush;
   private int actionIndex;
   private int burstTimer;
   private int anchorHold;
   public int anim;
   private Polygon dataCache;
   public short highWater;
   private Polygon cacheA;
   private int blockWidth;
   public int facingIndex;
   private int animTimer;
   public short clampY;
   public SyncVector finalPath;
   private Polygon cacheB;
   public ActionTimer activePath;
   public int cooldown;
   public boolean pending;
   private int distY;


   public final void updateLevel() {
      if(isZero(this.facingIndex)) {
         this.kind = (short)constants[37];
      } else {
         this.kind = (short)constants[0];
      }

   }

   private int[] getPalette() {
      int[] palette = null;
      if(isNotEqual(this.state, constants[17]) && isNotEqual(this.state, constants[3]) && isNotEqual(this.state, constants[13]) && isNotEqual(this.state, constants[25]) && isNotEqual(this.state, constants[7])) {
         return null;
      } else {
         if(isNonZero(this.active?1:0)) {
            int[] colors;
            if(isNotNull(this.accessories[constants[42]])) {
               if(intEquals(this.accessories[constants[42]].parent.type, constants[282])) {
                  colors = new int[constants[2]];
                  colors[Unit.constants[0]] = constants[283];
                  colors[Unit.constants[3]] = constants[284];
                  colors[Unit.constants[13]] = constants[285];
                  colors[Unit.constants[15]] = constants[286];
                  colors[Unit.constants[4]] = constants[287];
                  palette = colors;
                  "".length();
                  if("  ".length() <= 0) {
                     return null;
                  }
               } else if(intEquals(this.accessories[constants[42]].parent.type, constants[288])) {
                  colors = new int[constants[2]];
                  colors[Unit.constants[0]] = constants[289];
                  colors[Unit.constants[3]] = constants[290];
                  colors[Unit.constants[13]] = constants[291];
                  colors[Unit.constants[15]] = constants[292];
                  colors[Unit.constants[4]] = constants[293];
                  palette = colors;
                  "".length();
                  if("   ".length() <= 0) {
                     return null;
                  }
               } else if(intEquals(this.accessories[constants[42]].parent.type, constants[243])) {
                  colors = new int[constants[2]];
                  colors[Unit.constants[0]] = constants[294];
                  colors[Unit.constants[3]] = constants[295];
                  colors[Unit.constants[13]] = constants[296];
                  colors[Unit.constants[15]] = constants[297];
                  colors[Unit.constants[4]] = constants[298];
                  palette = colors;
                  "".length();
                  if(((0x22 ^ 0x2E) & ~(0x52 ^ 0x5E)) == " ".length()) {
                     return null;
                  }
               }
            }
         } else if(!intEquals(this.height2, constants[10])) {
            int[] colors;
            if(intEquals(this.height2, constants[282])) {
               colors = new int[constants[2]];
               colors[Unit.constants[0]] = constants[283];
               colors[Unit.constants[3]] = constants[284];
               colors[Unit.constants[13]] = constants[285];
               colors[Unit.constants[15]] = constants[286];
               colors[Unit.constants[4]] = constants[287];
               palette = colors;
               "".length();
               if(null != null) {
                  return null;
               }
            } else if(intEquals(this.height2, constants[288])) {
               colors = new int[constants[2]];
               colors[Unit.constants[0]] = constants[289];
               colors[Unit.constants[3]] = constants[290];
               colors[Unit.constants[13]] = constants[291];
               colors[Unit.constants[15]] = constants[292];
               colors[Unit.constants[4]] = constants[293];
               palette = colors;
               "".length();
               if((0xC5 ^ 0xC1) != (0x7F ^ 0x7B)) {
                  return null;
               }
            } else if(intEquals(this.height2, constants[243])) {
               colors = new int[constants[2]];
               colors[Unit.constants[0]] = constants[294];
               colors[Unit.constants[3]] = constants[295];
               colors[Unit.constants[13]] = constants[296];
               colors[Unit.constants[15]] = constants[297];
               colors[Unit.constants[4]] = constants[298];
               palette = colors;
            }
         }

         return palette;
      }
   }

   public final void init(FrameSet2 editor, int blockWidth) {
      this.activeEditor = editor;
      this.blockWidth = blockWidth;
      this.anchorHold = constants[0];
      this.jumpTimer = this.maxCol = this.distY = this.burstTimer = this.curFrame = this.distance = this.bounceCount = this.cursorLine = this.animFrame = constants[0];
      this.cacheA = null;
      this.dataCache = null;
      this.cacheB = null;
   }

   private void selectBrush(int index) {
      this.brushIndex = constants[0];
      this.brush = World.parents[index];
   }

   // Counts the empty equipment slots of the current unit.
   public static int countQueued() {
      TimedEntry[] items = getInstance().equipment;
      int count = constants[0];
      if(isNotNull(items)) {
         for(int index = constants[0]; isLess(index, items.length); ++index) {
            if(isNull(items[index])) {
               ++count;
            }

            "".length();
            if("  ".length() > (0x16 ^ 0x12)) {
               return (0x3D ^ 0x76) & ~(0xE7 ^ 0xAC);
            }
         }
      }

      return count;
   }

   private static boolean intEquals(int first, int second) {
      return first == second;
   }

   // Appends a path step whose direction code follows from the offset to the current position.
   public final void addTarget(int x, int y) {
      int direction = constants[0];
      int deltaX = x - this.posX;
      int deltaY = y - this.posY;
      if(isZero(deltaX) && isZero(deltaY)) {
         direction = constants[3];
         "".length();
         if((0x86 ^ 0x82) != (0x58 ^ 0x5C)) {
            return;
         }
      } else if(isZero(deltaY)) {
         direction = constants[13];
         if(isPositive(this.finalPath.size())) {
            Cell3 last = null;

            try {
               last = (Cell3)this.finalPath.lastElement();
            } catch (Exception e) {
               // an empty path leaves last as null
            }

            if(isNotNull(last) && isNonZero(Config.tileFlags(last.row, last.col, constants[53])?1:0) && isGreater(last.col % Config.columns, constants[47])) {
               direction = constants[25];
            }
         }

         if(isNegative(deltaX)) {
            "".length();
            if((0x92 ^ 0x97) == 0) {
               return;
            }
         }
      } else if(isNonZero(deltaY)) {
         if(isNegative(deltaY)) {
            direction = constants[15];
         }

         if(isPositive(deltaY)) {
            direction = constants[4];
         }
      }

      int targetX = this.posX + deltaX;
      int targetY = this.posY + deltaY;
      this.finalPath.addElement(new Cell3(targetX, targetY, direction));
      this.state = constants[17];
   }

   public final void relocate(int slotIndex) {
      TimedEntry entry;
      if(isNonZero((entry = this.slots[slotIndex]).isPending()?1:0)) {
         entry.dirty = constants[3] != 0;
         entry.state = constants[2];
         TimedEntry previous = this.accessories[entry.parent.slot];
         this.slots[slotIndex] = null;
         if(isNotNull(previous)) {
            previous.state = constants[15];
            this.accessories[entry.parent.slot] = null;
            previous.sortKey = slotIndex;
            this.slots[slotIndex] = previous;
         }

         entry.sortKey = entry.parent.slot;
         this.accessories[entry.sortKey] = entry;

         for(int index = constants[0]; isLess(index, this.accessories.length); ++index) {
            TimedEntry accessory;
            if(isNotNull(accessory = this.accessories[index])) {
               if(intEquals(accessory.parent.slot, constants[3])) {
                  this.clampY = accessory.parent.value;
                  "".length();
                  if((169 + 45 - 190 + 169 ^ 49 + 109 - 15 + 54) != (0xBD ^ 0x99 ^ (0xB9 ^ 0x99))) {
                     return;
                  }
               } else if(intEquals(accessory.parent.slot, constants[13])) {
                  this.highWater = accessory.parent.value;
                  "".length();
                  if(((0x6F ^ 0x38) & ~(8 ^ 0x5F)) < 0) {
                     return;
                  }
               } else if(intEquals(accessory.parent.slot, constants[17])) {
                  this.kind = accessory.parent.value;
               }
            }

            "".length();
            if(-(0x71 ^ 0x21 ^ (0x75 ^ 0x21)) >= 0) {
               return;
            }
         }
      } else if(isNonZero(entry.isWithin()?1:0)) {
         entry.dirty = constants[3] != 0;
         entry.state = constants[18];
         this.slots[slotIndex] = null;
         int index = constants[0];

         while(isLess(index, this.bodyParts.length)) {
            int partIndex;
            if(intEquals(partIndex = entry.parent.slot - constants[19], index)) {
               TimedEntry previous;
               if(isNotNull(previous = this.bodyParts[partIndex])) {
                  previous.state = constants[18];
                  this.bodyParts[partIndex] = null;
                  previous.sortKey = slotIndex;
                  this.slots[slotIndex] = previous;
               }

               entry.sortKey = entry.parent.slot;
               this.bodyParts[partIndex] = entry;
               return;
            }

            ++index;
            "".length();
            if(null != null) {
               return;
            }
         }
      }

   }

   public static SyncVector findByType(int type) {
      TimedEntry[] entries = getInstance().slots;
      SyncVector result = new SyncVector();

      for(int index = constants[0]; isLess(index, entries.length); ++index) {
         TimedEntry entry;
         if(isNotNull(entry = entries[index]) && intEquals(entry.parent.type, type)) {
            result.addElement(entry);
         }

         "".length();
         if(-" ".length() >= " ".length()) {
            return null;
         }
      }

      return result;
   }

   public static void clearTransient() {
      getInstance().setAnimation(constants[48]);
      getInstance().animationData = null;

      for(int index = constants[0]; isLess(index, getInstance().slots.length); ++index) {
         if(isNotNull(getInstance().slots[index]) && (!isNotEqual(getInstance().slots[index].parent.slot, constants[52]) || !isNotEqual(getInstance().slots[index].parent.slot, constants[60]) || intEquals(getInstance().slots[index].parent.slot, constants[1]))) {
            getInstance().slots[index] = null;
         }

         "".length();
         if("  ".length() <= ((0x2B ^ 0x4B) & ~(0x1B ^ 0x7B))) {
            return;
         }
      }

      UnitSprite.updateScroll();
   }

   public final void tick(FrameSet2 editor, int blockWidth) {
      long now = System.currentTimeMillis();
      if(isNonZero(this.active?1:0)) {
         if(isNegative(compareLong(now - this.activePath.startTime, this.activePath.duration))) {
            this.activePath.blinking = constants[3] != 0;
            return;
         }

         this.activePath.startTime = now;
         this.pendingDelay -= this.activePath.speed;
         if(isNegative(this.pendingDelay)) {
            this.pendingDelay = constants[0];
         }
      }

      this.init(editor, blockWidth);
   }

   public final void handlePacket(DataMessage message) {
      try {
         int fromSlot = message.input.readUnsignedByte();
         int toSlot = message.input.readUnsignedByte();
         if(fromSlot >= this.slots.length || toSlot >= this.equipment.length) {
            return;
         }

         TimedEntry entry;
         if(isNotNull(entry = this.slots[fromSlot])) {
            if(intEquals(entry.parent.slot, constants[8])) {
               World.enemyCount -= entry.category;
            }

            if(intEquals(entry.parent.slot, constants[36])) {
               World.allyCount -= entry.category;
            }

            this.slots[fromSlot] = null;
            if(isNull(this.equipment[toSlot])) {
               entry.sortKey = toSlot;
               entry.state = constants[4];
               this.equipment[toSlot] = entry;
               "".length();
               if("   ".length() == 0) {
                  return;
               }
            } else {
               TimedEntry target = this.equipment[toSlot];
               target.category += entry.category;
            }
         }

         MenuScreen3 menu = World.getMenu();
         ((MenuScreen3)World.getMenu()).titleWidget = null;
         menu.iconWidget = null;
         World.getMenu().refreshLayout();
      } catch (Exception e) {
         e.printStackTrace();
         System.out.println(StringDecoder.decode(""));
      }
   }

   // Brings a unit that has stood still back down onto the ground below it.
   private void snapToGround() {
      if(isZero(this.active ? 1 : 0)) {
         if(intEquals(this.aiState, constants[41]) && intEquals(this.drawTimer, this.posX) && intEquals(this.prevX, this.posY)) {
            this.stillFrames += constants[3];
            "".length();
            if("  ".length() >= "   ".length()) {
               return;
            }
         } else if(isZero(this.aiState) && isNotEqual(Config.tileAt(this.posX, this.posY) & constants[13], constants[13])) {
            this.stillFrames += constants[3];
            "".length();
            if(-" ".length() >= 0) {
               return;
            }
         } else {
            this.stillFrames = constants[0];
         }

         if(isGreater(this.stillFrames, constants[3])) {
            int scanY = this.posY;

            while(isLess(scanY, this.posY + constants[54])) {
               if(isNotEqual(Config.tileAt(this.posX, scanY) & constants[13], constants[13])) {
                  int groundY;
                  if(isGreater((groundY = Config.heightAt(scanY) + constants[1]) - this.posY, constants[1])) {
                     this.posY += (groundY - this.posY) / constants[13];
                     if(isZero(this.locked?1:0) && isZero(this.active2?1:0)) {
                        this.aiState = constants[41];
                     }

                     this.finalPath.removeAllElements();
                     this.gridCell = null;
                     "".length();
                     if(((0x92 ^ 0x86) & ~(0x14 ^ 0)) == -" ".length()) {
                        return;
                     }
                  } else {
                     this.state = constants[3];
                     this.finalPath.removeAllElements();
                     this.gridCell = null;
                     this.colorIndex = constants[0];
                     this.cooldown = constants[0];
                     this.anim = constants[0];
                     this.animTimer = constants[0];
                     this.actionIndex = constants[0];
                     this.stillFrames = constants[0];
                     this.attackPower = constants[0];
                     this.maxSpeedY = constants[0];
                     this.posY = groundY;
                  }

                  this.delayTimer = this.posY;
                  return;
               }

               scanY += 24;
               "".length();
               if(" ".length() <= 0) {
                  return;
               }
            }
         }
      }

   }

   public final boolean isReady() {
      return this.pending;
   }
}
