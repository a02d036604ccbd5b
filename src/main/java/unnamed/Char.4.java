/*
 * Holds one character's state: stats, equipment arrays, cursors for skill and hit animations, and
 * values read from network messages. paint draws the character and, on each call, moves its
 * transient effects forward: three skill layers, hit buffs, two bottom effects and a bubble. So
 * the paint calls drive how fast these animations play. Every index and literal comes from the
 * constants table. The static finders and parts of paint read the inventory arrays of the object
 * returned by getInstance. resetStatics clears initialized, loaded and instance.
 */
package unnamed;

public class Char extends Actor {
   public int level;
   public static int tickCounter;
   public static boolean paused;
   public static boolean paused2;
   public static boolean paused3;
   public short mana;
   public Item[] items2;
   public int hitPoints;
   public long timestamp;
   public static boolean blinking;
   /**
    * Set only by loadState, which caps the value it reads.
    */
   private short prevState;
   public int experience;
   public static GameState currentState;
   public static boolean debugMode;
   public boolean canAttack;
   public static boolean active;
   public SpriteEffect target;
   public short cooldown3;
   public int rank;
   public static boolean attached;
   public static boolean drawOutline;
   /**
    * Second skill layer. lastCol and lastFrame hold its x and y offsets, and lastEvent holds its
    * current frame index.
    */
   private EffectAnimation leftEffect;
   public int currentAnim;
   public SpriteEffect target2;
   /**
    * X offset of the first skill layer (idleTimer). It is taken from effectADx while it is zero;
    * leftStepX and leftIndex are its y offset and frame index.
    */
   private int dragX;
   public int posY;
   public int facing3;
   public Item[] items;
   /**
    * Effect played under the character with its own cursor, bottomStepIndex. It advances only on
    * some clock ticks.
    */
   private EffectAnimation bottomEffect;
   public Item[] allies;
   public int tileX;
   public int velocityX;
   private int lastFrame;
   public static boolean showInfo;
   public int itemSlot;
   public short flags;
   private static Char instance;
   public AttachedEffect body;
   /**
    * EffectItem entries that paint draws near the end, skipped in two modes.
    */
   private ObjectList effects;
   public int posX;
   private int leftIndex;
   public int cursor;
   public int mode;
   /**
    * Turns on the bubble image. comboTicks picks which image is shown and dropIndex raises it
    * above posY.
    */
   private boolean hasBubble;
   private int lastCol;
   /**
    * Hit effects, each tied to a mob or to a character. A slot is set to null once its animation
    * has played through.
    */
   public HitEffect[] buffs;
   private int lastMode;
   public int deadTimer;
   public static boolean initialized;
   public int anchorX;
   public int itemId;
   public boolean canMove;
   public SpriteEffect bodyBox;
   public boolean canFly;
   public EffectAnimation pattern;
   public int bottomIndex;
   /**
    * Index into getSlots() for the running skill animation. When it reaches the slot count, paint
    * stops drawing the skill layers.
    */
   private int animIndex;
   public Item[] active2;
   private int lastSlot;
   private int bottomStepIndex;
   public short partType;
   private byte colorType;
   public int anchorY;
   /**
    * First skill layer, with offsets dragX and leftStepX and frame cursor leftIndex.
    */
   private EffectAnimation idleTimer;
   /**
    * Lookup table that supplies every index and literal value used in this class.
    */
   private static int[] constants;
   public int ammo;
   public int baseY;
   private int animStep;
   private int leftStepX;
   public int angle;
   public boolean fired;
   public static boolean loaded;
   private int lastEvent;
   public int frameIdx;
   public int baseHeight;
   /**
    * Third skill layer, with offsets lastMode and baseTick and frame cursor lastSlot.
    */
   private EffectAnimation bottomBlades;
   public int curX;
   private int dropIndex;
   private int comboTicks;
   /**
    * When present, its first entry must pass allowsPaint before anything past the underlay is
    * drawn.
    */
   public short[] positions;
   private int baseTick;
   public SkillAnimation activeMenu;

   /**
    * Integer.MIN_VALUE has no positive counterpart, so negating it wraps back to
    * Integer.MIN_VALUE.
    */
   private static int abs(int value) {
      return isPositive(value) ? value : -value;
   }

   // Picks the frame set for the current part type; the first variant is used when neither flag is set.
   public final int[] getEffectFrames() {
      int[] frames = null;
      // constants[2] is both the starting type and the marker for no type that returns null below.
      int type = constants[2];
      // When fired is set, the type comes from the item in slot constants[44] of items2. If that
      // slot is empty, the type stays the marker and the method returns null.
      if (toBoolean(this.fired ? 1 : 0)) {
         if (isNotNull(this.items2[constants[44]])) {
            type = this.items2[constants[44]].template.type;
         }
      } else {
         type = this.partType;
      }

      if (isEqual(type, constants[2])) {
         return null;
      }

      // Each variant writes the same value at indices constants[5] and constants[16], so those two
      // positions share one frame.
      if (isEqual(type, constants[93])) {
         if (isZero(this.canFly ? 1 : 0) && isZero(this.canMove ? 1 : 0)) {
            frames = new int[constants[6]];
            frames[constants[3]] = constants[94];
            frames[constants[5]] = constants[95];
            frames[constants[14]] = constants[96];
            frames[constants[16]] = constants[95];
         } else {
            frames = new int[constants[6]];
            frames[constants[3]] = constants[97];
            frames[constants[5]] = constants[98];
            frames[constants[14]] = constants[99];
            frames[constants[16]] = constants[98];
         }
      } else if (isEqual(type, constants[100])) {
         if (isZero(this.canFly ? 1 : 0) && isZero(this.canMove ? 1 : 0)) {
            frames = new int[constants[6]];
            frames[constants[3]] = constants[101];
            frames[constants[5]] = constants[102];
            frames[constants[14]] = constants[103];
            frames[constants[16]] = constants[102];
         } else {
            frames = new int[constants[6]];
            frames[constants[3]] = constants[104];
            frames[constants[5]] = constants[105];
            frames[constants[14]] = constants[106];
            frames[constants[16]] = constants[105];
         }
      } else if (isEqual(type, constants[107])) {
         if (isZero(this.canFly ? 1 : 0) && isZero(this.canMove ? 1 : 0)) {
            frames = new int[constants[6]];
            frames[constants[3]] = constants[108];
            frames[constants[5]] = constants[109];
            frames[constants[14]] = constants[110];
            frames[constants[16]] = constants[109];
         } else {
            frames = new int[constants[6]];
            frames[constants[3]] = constants[111];
            frames[constants[5]] = constants[112];
            frames[constants[14]] = constants[113];
            frames[constants[16]] = constants[112];
         }
      }

      return frames;
   }

   /**
    * Only initialized, loaded and instance are reset. Other static flags such as paused and
    * debugMode keep their values.
    */
   public static void resetStatics() {
      initialized = constants[3] != 0;
      loaded = constants[3] != 0;
      instance = null;
   }

   /**
    * Outside the area it draws nothing and cancels any running skill animation. Otherwise it
    * paints in a fixed order: underlay, body and skill layers, attached effect, buffs, bottom
    * effects, bubble, the two sprite boxes, the effect list and then the overlay. Later items
    * appear on top.
    */
   public void paint(GraphicsContext graphics) {
      if (isZero(this.isInArea() ? 1 : 0)) {
         if (isNotNull(this.activeMenu)) {
            // Moving animIndex to the slot count ends the skill loop. The two bottom cursors get
            // the same value the bottom loops store when they finish.
            this.animIndex = this.getSlots().length;
            this.activeMenu = null;
            this.buffs = null;
            this.bottomEffect = null;
            this.pattern = null;
            this.bottomStepIndex = constants[2];
            this.bottomIndex = constants[2];
         }
      } else {
         paintUnderlay(graphics, this.posX, this.posY);
         // In mode constants[50] only the underlay is drawn, and the overlay is skipped as well.
         if (!differs(this.mode, constants[50])) {
            return;
         }

         // A null positions array does not block painting; only a first entry that fails
         // allowsPaint does.
         if (isNotNull((Object)this.positions) && !allowsPaint(this.positions[constants[3]])) {
            return;
         }

         this.draw(graphics);
         // Skill animation: up to three effect layers plus an attached effect, mirrored by facing.
         if (isNotNull(this.activeMenu) && isLess(this.animIndex, this.getSlots().length)) {
            try {
               SkillFrame[] slots = this.getSlots();
               // frameIdx takes the slot's pose so that renderEntity draws the body frame for this
               // step.
               this.frameIdx = slots[this.animIndex].frame;
               // A nonzero effect id starts that layer again, replacing any layer still running,
               // and resets its offsets and cursor to constants[3].
               if (toBoolean(slots[this.animIndex].effectA)) {
                  this.idleTimer = EffectManager.effectAnimations[slots[this.animIndex].effectA - constants[5]];
                  this.dragX = this.leftStepX = this.leftIndex = constants[3];
               }

               if (toBoolean(slots[this.animIndex].effectB)) {
                  this.leftEffect = EffectManager.effectAnimations[slots[this.animIndex].effectB - constants[5]];
                  this.lastFrame = this.lastCol = this.lastEvent = constants[3];
               }

               if (toBoolean(slots[this.animIndex].effectC)) {
                  this.bottomBlades = EffectManager.effectAnimations[slots[this.animIndex].effectC - constants[5]];
                  this.baseTick = this.lastMode = this.lastSlot = constants[3];
               }

               // Each slot with an overlay id replaces body with a new AttachedEffect at posX +
               // overlayDx, posY + overlayDy. body is drawn after this block and stays after the
               // animation ends.
               if (isNotNull(slots) && isNotNull(slots[this.animIndex]) && toBoolean(slots[this.animIndex].overlayEffect)) {
                  this.body = new AttachedEffect(this, EffectManager.effectTemplates[slots[this.animIndex].overlayEffect - constants[5]]);
                  this.body.layer = constants[18];
                  this.body.x = this.posX + slots[this.animIndex].overlayDx;
                  this.body.y = this.posY + slots[this.animIndex].overlayDy;
               }

               this.renderEntity(graphics);
               // With facing3 equal to constants[5], offsets are added to posX and drawn with
               // anchor constants[3]; otherwise they are subtracted and drawn with anchor
               // constants[14], which mirrors the effect. Example: posX 100, effectADx 20 and
               // frame dx 5 give x 125 one way and 75 the other.
               if (isEqual(this.facing3, constants[5])) {
                  if (isNotNull(this.idleTimer)) {
                     // An offset is taken from the slot only while it is zero, so a running layer
                     // keeps the offset it started with even when later slots carry other values.
                     if (isZero(this.dragX)) {
                        this.dragX = slots[this.animIndex].effectADx;
                     }

                     if (isZero(this.leftStepX)) {
                        this.leftStepX = slots[this.animIndex].effectADy;
                     }

                     ImageDrawer.drawImage(graphics, this.idleTimer.frames[this.leftIndex].imageId, this.posX + this.dragX + this.idleTimer.frames[this.leftIndex].dx, this.posY + this.leftStepX + this.idleTimer.frames[this.leftIndex].dy, constants[3], constants[16]);
                     // Each layer advances one frame per paint call, apart from the slot cursor.
                     // At the end of its frames the layer is set to null and its offsets and
                     // cursor are zeroed.
                     this.leftIndex += constants[5];
                     if (isGreaterOrEqual(this.leftIndex, this.idleTimer.frames.length)) {
                        this.idleTimer = null;
                        this.dragX = this.leftStepX = this.leftIndex = constants[3];
                     }
                  }

                  if (isNotNull(this.leftEffect)) {
                     if (isZero(this.lastCol)) {
                        this.lastCol = slots[this.animIndex].effectBDx;
                     }

                     if (isZero(this.lastFrame)) {
                        this.lastFrame = slots[this.animIndex].effectBDy;
                     }

                     ImageDrawer.drawImage(graphics, this.leftEffect.frames[this.lastEvent].imageId, this.posX + this.lastCol + this.leftEffect.frames[this.lastEvent].dx, this.posY + this.lastFrame + this.leftEffect.frames[this.lastEvent].dy, constants[3], constants[16]);
                     this.lastEvent += constants[5];
                     if (isGreaterOrEqual(this.lastEvent, this.leftEffect.frames.length)) {
                        this.leftEffect = null;
                        this.lastCol = this.lastFrame = this.lastEvent = constants[3];
                     }
                  }

                  if (isNotNull(this.bottomBlades)) {
                     if (isZero(this.lastMode)) {
                        this.lastMode = slots[this.animIndex].effectCDx;
                     }

                     if (isZero(this.baseTick)) {
                        this.baseTick = slots[this.animIndex].effectCDy;
                     }

                     ImageDrawer.drawImage(graphics, this.bottomBlades.frames[this.lastSlot].imageId, this.posX + this.lastMode + this.bottomBlades.frames[this.lastSlot].dx, this.posY + this.baseTick + this.bottomBlades.frames[this.lastSlot].dy, constants[3], constants[16]);
                     this.lastSlot += constants[5];
                     // Unlike the other two layers, this one also checks that frames is not null
                     // before its end test.
                     if (isNotNull(this.bottomBlades.frames) && isGreaterOrEqual(this.lastSlot, this.bottomBlades.frames.length)) {
                        this.bottomBlades = null;
                        this.lastSlot = this.lastMode = this.baseTick = constants[3];
                     }
                  }
               } else {
                  if (isNotNull(this.idleTimer)) {
                     if (isZero(this.dragX)) {
                        this.dragX = slots[this.animIndex].effectADx;
                     }

                     if (isZero(this.leftStepX)) {
                        this.leftStepX = slots[this.animIndex].effectADy;
                     }

                     ImageDrawer.drawImage(graphics, this.idleTimer.frames[this.leftIndex].imageId, this.posX - this.dragX - this.idleTimer.frames[this.leftIndex].dx, this.posY + this.leftStepX + this.idleTimer.frames[this.leftIndex].dy, constants[14], constants[16]);
                     this.leftIndex += constants[5];
                     if (isGreaterOrEqual(this.leftIndex, this.idleTimer.frames.length)) {
                        this.idleTimer = null;
                        this.dragX = this.leftStepX = this.leftIndex = constants[3];
                     }
                  }

                  if (isNotNull(this.leftEffect)) {
                     if (isZero(this.lastCol)) {
                        this.lastCol = slots[this.animIndex].effectBDx;
                     }

                     if (isZero(this.lastFrame)) {
                        this.lastFrame = slots[this.animIndex].effectBDy;
                     }

                     ImageDrawer.drawImage(graphics, this.leftEffect.frames[this.lastEvent].imageId, this.posX - this.lastCol - this.leftEffect.frames[this.lastEvent].dx, this.posY + this.lastFrame + this.leftEffect.frames[this.lastEvent].dy, constants[14], constants[16]);
                     this.lastEvent += constants[5];
                     if (isGreaterOrEqual(this.lastEvent, this.leftEffect.frames.length)) {
                        this.leftEffect = null;
                        this.lastCol = this.lastFrame = this.lastEvent = constants[3];
                     }
                  }

                  if (isNotNull(this.bottomBlades)) {
                     if (isZero(this.lastMode)) {
                        this.lastMode = slots[this.animIndex].effectCDx;
                     }

                     if (isZero(this.baseTick)) {
                        this.baseTick = slots[this.animIndex].effectCDy;
                     }

                     ImageDrawer.drawImage(graphics, this.bottomBlades.frames[this.lastSlot].imageId, this.posX - this.lastMode - this.bottomBlades.frames[this.lastSlot].dx, this.posY + this.baseTick + this.bottomBlades.frames[this.lastSlot].dy, constants[14], constants[16]);
                     this.lastSlot += constants[5];
                     if (isNotNull(this.bottomBlades.frames) && isGreaterOrEqual(this.lastSlot, this.bottomBlades.frames.length)) {
                        this.bottomBlades = null;
                        this.lastSlot = constants[3];
                        this.lastMode = constants[3];
                        this.baseTick = constants[3];
                     }
                  }
               }

               // Advances one slot per paint. activeMenu is not cleared here; the check above
               // simply fails once animIndex reaches the slot count.
               this.animIndex += constants[5];
            } catch (Exception e) {
               System.out.println("loi paint charskill");
            }
         } else {
            this.renderEntity(graphics);
         }

         if (isNotNull(this.body)) {
            this.body.draw(graphics);
         }

         // Any exception in this loop is caught without output and ends the pass over the buffs
         // for this frame.
         if (isNotNull(this.buffs)) {
            try {
               for(int i = constants[3]; isLess(i, this.buffs.length); ++i) {
                  if (isNotNull(this.buffs[i])) {
                     if (isNotNull(this.buffs[i].mob)) {
                        // The started flag makes this setup run once per buff, on its first drawn
                        // frame.
                        if (isZero(this.buffs[i].started ? 1 : 0)) {
                           this.buffs[i].mob.tickWait();
                           this.buffs[i].mob.goal = this;
                           // The return value of indexOfItem is not used here.
                           if (toBoolean(this.fired ? 1 : 0)) {
                              getInstance().indexOfItem(constants[9]);
                           }

                           if (differs(this.buffs[i].mob.frame, constants[71]) && differs(this.buffs[i].mob.frame, constants[72])) {
                              // No hit effect is shown when the mob's frame is constants[71] or
                              // constants[72]. The effect's y is posY minus anchorY2 shifted right
                              // by constants[5].
                              EffectManager.showHitEffect(this.buffs[i].mob.posX, this.buffs[i].mob.posY - (this.buffs[i].mob.anchorY2 >> constants[5]), this.facing3);
                           }

                           this.buffs[i].started = constants[5] != 0;
                        }

                        ImageDrawer.drawImage(graphics, this.buffs[i].getValue(), this.buffs[i].mob.posX, this.buffs[i].mob.posY, constants[3], constants[73]);
                     } else if (isNotNull((Object)this.buffs[i].character)) {
                        if (isZero(this.buffs[i].started ? 1 : 0)) {
                           // A character with a negative itemId gets the hit effect but keeps its
                           // colorType and frame.
                           if (isNonNegative(this.buffs[i].character.itemId)) {
                              this.buffs[i].character.colorType = (byte)constants[6];
                              this.buffs[i].character.assignFrame(constants[74]);
                           }

                           EffectManager.showHitEffect(this.buffs[i].character.posX, this.buffs[i].character.posY - (this.buffs[i].character.baseY >> constants[5]), this.facing3);
                           this.buffs[i].started = constants[5] != 0;
                        }

                        ImageDrawer.drawImage(graphics, this.buffs[i].getValue(), this.buffs[i].character.posX, this.buffs[i].character.posY, constants[3], constants[73]);
                     }

                     // frameIndex is incremented inside the condition, so each paint moves the
                     // buff one frame. It is set to null once frameIndex reaches its animation's
                     // frame count.
                     if (isGreaterOrEqual(this.buffs[i].frameIndex += constants[5], this.buffs[i].animation.frames.length)) {
                        this.buffs[i] = null;
                     }
                  }
               }
            } catch (Exception e) {
            }
         }

         // The bottom effects advance only when GameClock.tick % constants[14] is zero, so they
         // play more slowly than the skill layers, which advance on every paint.
         if (isNonNegative(this.bottomStepIndex) && isNotNull(this.bottomEffect)) {
            ImageDrawer.drawImage(graphics, this.bottomEffect.frames[this.bottomStepIndex].imageId, this.posX + this.bottomEffect.frames[this.bottomStepIndex].dx, this.posY + this.bottomEffect.frames[this.bottomStepIndex].dy, constants[3], constants[16]);
            if (isZero(GameClock.tick % constants[14])) {
               this.bottomStepIndex += constants[5];
               if (isGreaterOrEqual(this.bottomStepIndex, this.bottomEffect.frames.length)) {
                  this.bottomStepIndex = constants[2];
                  this.bottomEffect = null;
               }
            }
         }

         if (isNonNegative(this.bottomIndex) && isNotNull(this.pattern)) {
            ImageDrawer.drawImage(graphics, this.pattern.frames[this.bottomIndex].imageId, this.posX + this.pattern.frames[this.bottomIndex].dx, this.posY + this.pattern.frames[this.bottomIndex].dy, constants[3], constants[16]);
            if (isZero(GameClock.tick % constants[14])) {
               this.bottomIndex += constants[5];
               if (isGreaterOrEqual(this.bottomIndex, this.pattern.frames.length)) {
                  this.bottomIndex = constants[2];
                  this.pattern = null;
               }
            }
         }

         // comboTicks below constants[14], constants[6] and constants[21] picks images
         // constants[75] to constants[77]. Past that, the image switches between constants[78] and
         // constants[79] by clock tick.
         if (toBoolean(this.hasBubble ? 1 : 0)) {
            if (isLess(this.comboTicks, constants[14])) {
               ImageDrawer.drawImage(graphics, constants[75], this.posX, this.posY - this.dropIndex, constants[3], constants[16]);
            } else if (isLess(this.comboTicks, constants[6])) {
               ImageDrawer.drawImage(graphics, constants[76], this.posX, this.posY - this.dropIndex, constants[3], constants[16]);
            } else if (isLess(this.comboTicks, constants[21])) {
               ImageDrawer.drawImage(graphics, constants[77], this.posX, this.posY - this.dropIndex, constants[3], constants[16]);
            } else if (isZero(GameClock.tick % constants[14])) {
               ImageDrawer.drawImage(graphics, constants[78], this.posX, this.posY - this.dropIndex, constants[3], constants[16]);
            } else {
               ImageDrawer.drawImage(graphics, constants[79], this.posX, this.posY - this.dropIndex, constants[3], constants[16]);
            }
         }

         // A failure while drawing either box is printed and does not stop the rest of paint.
         try {
            if (isNotNull(this.bodyBox)) {
               this.bodyBox.draw(graphics);
            }

            if (isNotNull(this.target2)) {
               this.target2.draw(graphics);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

         // The effect list is skipped in modes constants[5] and constants[19].
         if (differs(this.mode, constants[5]) && differs(this.mode, constants[19])) {
            for(int i = constants[3]; isLess(i, this.effects.size()); ++i) {
               ((EffectItem)this.effects.elementAt(i)).draw(graphics);
            }
         }

         // Reached only when neither early return above was taken.
         paintOverlay(graphics, this.posX, this.posY);
      }
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   public final void clearFlags() {
      this.flags = (short)constants[50];
   }

   /**
    * A null array leaves prevState unchanged. A read value above constants[1] is replaced with
    * constants[2].
    */
   public final void loadState(short[] states) {
      if (isNotNull((Object)states)) {
         this.prevState = states[constants[0]];
         if (isGreater(this.prevState, constants[1])) {
            this.prevState = (short)constants[2];
         }

      }
   }

   /**
    * Reads a byte and then two ints, in the order the message carries them. On failure, fields
    * read before the error keep their new values.
    */
   public final void readParam(Message message) {
      try {
         this.baseHeight = message.reader.readByte();
         this.curX = message.reader.readInt();
         this.anchorX = message.reader.readInt();
      } catch (Exception e) {
         e.printStackTrace();
         System.out.println("Char.readParam()");
      }

   }

   // Falls with increasing speed until leaving the map or landing on a tile.
   private void updateMovement2() {
      // velocityX is added to posY, so a positive value moves the character down.
      this.posY += this.velocityX;
      // Speed grows by constants[5] only on ticks where GameClock.tick % constants[14] is zero,
      // and stops growing once it reaches constants[27].
      if (isLess(this.velocityX, constants[27]) && isZero(GameClock.tick % constants[14])) {
         this.velocityX += constants[5];
      }

      this.frameIdx = constants[20];
      // The map-bottom check comes first, so no tile lookups happen below the map.
      if (isGreaterOrEqual(this.posY, TileMap.pixelHeight)) {
         this.deadTimer = constants[3];
         this.mode = constants[0];
      } else if (toBoolean(TileMap.isTileType(this.posX, this.posY, constants[14]) ? 1 : 0)) {
         this.resetTiming();
         this.ammo = this.velocityX = constants[3];
         this.cursor = this.animStep = constants[3];
         this.posY = TileMap.snapToTile(this.posY);
      } else if (toBoolean(TileMap.isTileType(this.posX, this.posY, constants[67]) ? 1 : 0)) {
         this.deadTimer = constants[3];
         this.mode = constants[0];
      }

   }

   /**
    * Scans active2 of the getInstance() object in array order and skips null slots. It returns a
    * new list each call, which is empty when nothing matches.
    */
   public static ObjectList findByType(int type) {
      Item[] list = getInstance().active2;
      ObjectList result = new ObjectList();

      for(int i = constants[3]; isLess(i, list.length); ++i) {
         Item item;
         if (isNotNull(item = list[i]) && isEqual(item.template.type, type)) {
            result.addElement(item);
         }
      }

      return result;
   }

   /**
    * Same scan as findByType, but over the items array of the getInstance() object.
    */
   public static ObjectList findByTypeInArray(int type) {
      Item[] list = getInstance().items;
      ObjectList result = new ObjectList();

      for(int i = constants[3]; isLess(i, list.length); ++i) {
         Item item;
         if (isNotNull(item = list[i]) && isEqual(item.template.type, type)) {
            result.addElement(item);
         }
      }

      return result;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Draws nothing when pickFrameSet returns null. Otherwise it draws entry constants[6] at x
    * minus constants[14].
    */
   public final void drawAt(GraphicsContext graphics, int x, int y) {
      int[] frames;
      if (isNotNull(frames = this.pickFrameSet())) {
         ImageDrawer.drawImage(graphics, frames[constants[6]], x - constants[14], y, constants[3], constants[73]);
      }

   }

   /**
    * True only when the array, slot constants[6] and its template all exist and the template type
    * equals constants[36] or constants[70].
    */
   public final boolean hasTarget() {
      return isNotNull(this.allies) && isNotNull(this.allies[constants[6]]) && isNotNull(this.allies[constants[6]].template) && (!differs(this.allies[constants[6]].template.type, constants[36]) || isEqual(this.allies[constants[6]].template.type, constants[70]));
   }

   /**
    * Splits items2 into three groups of three slots. Each count starts at constants[14] and drops
    * by one for each empty slot in its group. Every slot in the group, empty or not, is then
    * passed to markBoxLinks with that count. For example, one empty slot in the first group passes
    * constants[14] minus one to all three calls.
    */
   public final void recalcCounts() {
      int firstCount = constants[14];
      int secondCount = constants[14];
      int thirdCount = constants[14];
      if (isNull(this.items2[constants[3]])) {
         --firstCount;
      }

      if (isNull(this.items2[constants[19]])) {
         --firstCount;
      }

      if (isNull(this.items2[constants[0]])) {
         --firstCount;
      }

      this.markBoxLinks(this.items2[constants[3]], firstCount);
      this.markBoxLinks(this.items2[constants[19]], firstCount);
      this.markBoxLinks(this.items2[constants[0]], firstCount);
      if (isNull(this.items2[constants[14]])) {
         --secondCount;
      }

      if (isNull(this.items2[constants[21]])) {
         --secondCount;
      }

      if (isNull(this.items2[constants[20]])) {
         --secondCount;
      }

      this.markBoxLinks(this.items2[constants[14]], secondCount);
      this.markBoxLinks(this.items2[constants[21]], secondCount);
      this.markBoxLinks(this.items2[constants[20]], secondCount);
      if (isNull(this.items2[constants[6]])) {
         --thirdCount;
      }

      if (isNull(this.items2[constants[16]])) {
         --thirdCount;
      }

      if (isNull(this.items2[constants[22]])) {
         --thirdCount;
      }

      // Before the third group is marked, the options with book type constants[14] on slot
      // constants[5] are set. Their kind becomes constants[5] when the item's ownerId equals
      // getCharId(), and constants[3] otherwise.
      if (isNotNull(this.items2[constants[5]])) {
         if (!isEqual(this.items2[constants[5]].ownerId, this.getCharId())) {
            if (isNotNull(this.items2[constants[5]].options)) {
               for(int i = constants[3]; isLess(i, this.items2[constants[5]].options.size()); ++i) {
                  ItemOption option;
                  if (isEqual((option = (ItemOption)this.items2[constants[5]].options.elementAt(i)).book.type, constants[14])) {
                     option.kind = (byte)constants[3];
                  }
               }
            }
         } else if (isNotNull(this.items2[constants[5]].options)) {
            for(int i = constants[3]; isLess(i, this.items2[constants[5]].options.size()); ++i) {
               ItemOption option;
               if (isEqual((option = (ItemOption)this.items2[constants[5]].options.elementAt(i)).book.type, constants[14])) {
                  option.kind = (byte)constants[5];
               }
            }
         }
      }

      this.markBoxLinks(this.items2[constants[6]], thirdCount);
      this.markBoxLinks(this.items2[constants[16]], thirdCount);
      this.markBoxLinks(this.items2[constants[22]], thirdCount);
   }
}
