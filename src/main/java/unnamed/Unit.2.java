/*
 * Unit is a map entity that keeps its position, facing, movement mode, links to a partner unit and
 * to map targets, and a queue of movement events. addMoveStep appends a MoveStep to events and
 * switches mode to one of the walking modes; pickFrameSet accepts only those modes.
 * updateSelection reads World.units, World.actors and World.effects and rebuilds the buffs array.
 * In the active3 case it gathers objects and units near the partner or the target; otherwise it
 * uses the prepared actions and escortUnits arrays. It then plays a chained effect through
 * EffectPlayer and, in the active3 case, hands the gathered lists to TargetController.
 */
package unnamed;

public class Unit extends Entity {
   /**
    * Grid position used by addMoveStep for offsets and by updateSelection for range windows and
    * facing-side tests.
    */
   public int posX;
   public int posY;
   public byte facing2;
   /**
    * Compared with constants[2] and constants[5] in the facing-side tests of updateSelection; any
    * other value makes those tests reject every candidate.
    */
   public int facing3;
   public int hitPoints;
   public int ammo2;
   public int experience;
   /**
    * When set, updateSelection centres its search window on this unit's position instead of on
    * target.
    */
   public Unit partner;
   public int angle;
   public int health;
   public short cooldown2;
   public short height;
   /**
    * Search anchor when no partner is set; it is added first to the object list and its own action
    * must pass the same filter as other actors.
    */
   public MapObject target;
   public MapObject target2;
   /**
    * Set by addMoveStep; pickFrameSet returns a table only when this equals one of five constants
    * entries.
    */
   public int mode;
   public int velocity;
   public int itemId;
   public int level;
   /**
    * Prepared lists used by the non-active3 branch of updateSelection; both are set to null once
    * turned into buffs, so a later call does not rebuild from them.
    */
   public Unit[] escortUnits;
   public MapObject[] actions;
   public Menu activeMenu;
   /**
    * Rebuilt by updateSelection with objects first and units after; in the non-active3 branch, if
    * actions and escortUnits are both null, the previous array is kept.
    */
   public Buff[] buffs;
   /**
    * Replaced together with bottomStepIndex by assignFrame, which resets the step index before
    * swapping the effect.
    */
   private EffectData bottomEffect;
   private long lastTickTime;
   private int bottomStepIndex;
   public int buffTimer;
   public boolean active3;
   public PathInfo path;
   public boolean alertFlag;
   /**
    * Queue of MoveStep entries; addMoveStep appends and reads its last element.
    */
   public ObjectList events;
   public ObjectList queue;
   private int dropIndex;
   public boolean alive3;
   public MoveStep brain;
   public InventorySlot[] slots;
   public long timestamp;
   public int currentAnim;
   public static int tickCounter;
   public static boolean active;
   public static boolean drawOutline;
   public static boolean active4;
   public static boolean blinking;
   public static boolean paused2;
   public static boolean paused;
   public static boolean debugMode;
   public static boolean paused3;
   public InventorySlot[] items;
   public InventorySlot[] items2;
   /**
    * Shared lookup table indexed throughout this class for modes, directions, ids, sizes and
    * sentinels, so editing any entry changes every method that reads it.
    */
   private static int[] constants;

   // Picks the frame table for the walking modes, from the equipped item when active, else from height.
   private int[] pickFrameSet() {
      // Any mode outside these five falls through to the null return.
      if (!differs(this.mode, constants[19]) || !differs(this.mode, constants[5]) || !differs(this.mode, constants[14]) || !differs(this.mode, constants[18]) || !differs(this.mode, constants[9])) {
         int[] frames = null;
         // With active3 the table comes from the item in items2 slot constants[45]; a null slot or
         // an unmatched item id leaves frames null.
         if (toBoolean(this.active3 ? 1 : 0)) {
            if (isNotNull(this.items2[constants[45]])) {
               // Three ids are recognised, and each fills the same five indices; the height branch
               // below maps the same ids to identical tables.
               if (isEqual(this.items2[constants[45]].item.id, constants[283])) {
                  frames = new int[constants[0]];
                  frames[constants[3]] = constants[284];
                  frames[constants[5]] = constants[285];
                  frames[constants[14]] = constants[286];
                  frames[constants[16]] = constants[287];
                  frames[constants[6]] = constants[288];
               } else if (isEqual(this.items2[constants[45]].item.id, constants[289])) {
                  frames = new int[constants[0]];
                  frames[constants[3]] = constants[290];
                  frames[constants[5]] = constants[291];
                  frames[constants[14]] = constants[292];
                  frames[constants[16]] = constants[293];
                  frames[constants[6]] = constants[294];
               } else if (isEqual(this.items2[constants[45]].item.id, constants[244])) {
                  frames = new int[constants[0]];
                  frames[constants[3]] = constants[295];
                  frames[constants[5]] = constants[296];
                  frames[constants[14]] = constants[297];
                  frames[constants[16]] = constants[298];
                  frames[constants[6]] = constants[299];
               }
            }
         } else if (!isEqual(this.height, constants[2])) {
            if (isEqual(this.height, constants[283])) {
               frames = new int[constants[0]];
               frames[constants[3]] = constants[284];
               frames[constants[5]] = constants[285];
               frames[constants[14]] = constants[286];
               frames[constants[16]] = constants[287];
               frames[constants[6]] = constants[288];
            } else if (isEqual(this.height, constants[289])) {
               frames = new int[constants[0]];
               frames[constants[3]] = constants[290];
               frames[constants[5]] = constants[291];
               frames[constants[14]] = constants[292];
               frames[constants[16]] = constants[293];
               frames[constants[6]] = constants[294];
            } else if (isEqual(this.height, constants[244])) {
               frames = new int[constants[0]];
               frames[constants[3]] = constants[295];
               frames[constants[5]] = constants[296];
               frames[constants[14]] = constants[297];
               frames[constants[16]] = constants[298];
               frames[constants[6]] = constants[299];
            }
         }

         // Null here means no id or height matched, even though the mode was accepted.
         return frames;
      } else {
         return null;
      }
   }

   // Queues a step towards the given position; the step's direction code depends on the offset.
   public final void addMoveStep(int targetX, int targetY) {
      // Default direction, kept only when neither dy-based branch sets one, such as a diagonal
      // offset with non-zero dy.
      int direction = constants[3];
      int dx = targetX - this.posX;
      int dy = targetY - this.posY;
      // A zero offset still queues a step, at the current position.
      if (isZero(dx) && isZero(dy)) {
         direction = constants[5];
      } else if (isZero(dy)) {
         direction = constants[14];
         // A horizontal step may take a different direction when the previously queued step lies
         // on a tile with attribute constants[54].
         if (isPositive(this.events.size())) {
            MoveStep last = null;

            try {
               // Any failure while reading the last element leaves last null, so the plain
               // horizontal direction is kept.
               last = (MoveStep)this.events.lastElement();
            } catch (Exception e) {
               ;
            }

            // The y remainder inside the tile is compared, so the outcome depends on where within
            // its tile the last step lies, not only on which tile.
            if (isNotNull(last) && toBoolean(TileMap.hasAttribute(last.x, last.y, constants[54]) ? 1 : 0) && isGreater(last.y % TileMap.tileSize, constants[21])) {
               direction = constants[18];
            }
         }

         if (isNegative(dx)) {
            ;
         }
      } else if (toBoolean(dy)) {
         if (isNegative(dy)) {
            direction = constants[16];
         }

         if (isPositive(dy)) {
            direction = constants[6];
         }
      }

      // The sums equal targetX and targetY, so the queued step stores the requested position
      // itself.
      int stepX = this.posX + dx;
      int stepY = this.posY + dy;
      this.events.addElement(new MoveStep(stepX, stepY, direction));
      // This mode is one that pickFrameSet accepts, so queued walking also selects a walking frame
      // table.
      this.mode = constants[19];
   }

   public static TileType getTileType(int value) {
      // A zero value maps to entry constants[68] and any other value to entry constants[14]; an
      // exception such as an out-of-range index yields null.
      try {
         if (isZero(value)) {
            return World.tileTypes[constants[68]];
         } else {
            return World.tileTypes[constants[14]];
         }
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * index must be a valid World.effects index; bottomStepIndex is reset first so the new effect
    * starts from its opening step.
    */
   private void assignFrame(int index) {
      this.bottomStepIndex = constants[3];
      this.bottomEffect = World.effects[index];
   }

   public static int indexOfUnit(int id) {
      // Linear scan over the slots of the shared instance, skipping null slots and returning the
      // first index whose item id matches.
      InventorySlot[] slots = getInstance().slots;
      int index = constants[3];

      while(isLess(index, slots.length)) {
         if (isNotNull(slots[index])) {
            if (isEqual(slots[index].item.id, id)) {
               return index;
            }
         }

         ++index;
      }

      // Returned when no slot matches; callers must test for this value before using the result as
      // an index.
      return constants[2];
   }

   public final void updateSelection() {
      // Any exception in either branch is printed and the rest of the update is abandoned, which
      // can leave buffs partly rebuilt.
      try {
         if (toBoolean(this.active3 ? 1 : 0)) {
            // In this path state no selection is made at all.
            if (isEqual(this.path.state.kind, constants[14])) {
               return;
            }

            if (isEqual(this.path.state.phase, constants[69])) {
               // Only when the path is not busy are alertFlag and lastTickTime updated.
               if (isZero(this.path.isBusy() ? 1 : 0)) {
                  this.alertFlag = constants[5] != 0;
                  this.lastTickTime = System.currentTimeMillis();
               }
            }

            if (!isNotNull(this.activeMenu)) {
               return;
            }

            // Without a target, a partner must exist and pass isEligible before any search runs.
            if (isNull(this.target)) {
               if (!isNotNull(this.partner)) {
                  return;
               }

               if (!toBoolean(isEligible(this.partner) ? 1 : 0)) {
                  return;
               }
            }

            // While a popup is showing, the menu is opened instead and nothing is gathered.
            if (isNotNull(Popup.active)) {
               MenuHandler.open(this.activeMenu);
               return;
            }

            // Half-widths of the search window around the partner or target; a candidate at
            // exactly anchor plus range still counts.
            int rangeX = this.path.getRangeX();
            int rangeY = this.path.getRangeY();
            ObjectList nearbyObjects = new ObjectList();
            ObjectList nearbyUnits = new ObjectList();
            if (isNotNull(this.partner)) {
               // The partner is always the first unit and counts toward getMaxTargets.
               nearbyUnits.addElement(this.partner);

               // Both loops stop once objects plus units reach getMaxTargets, so earlier list
               // entries win when the cap is hit.
               for(int i = constants[3]; isLess(i, World.units.size()) && isLess(nearbyObjects.size() + nearbyUnits.size(), this.path.getMaxTargets()); ++i) {
                  Unit unit;
                  // Skips units in three excluded modes, units with alive3 set, the partner itself
                  // and units failing isEligible.
                  if (differs((unit = (Unit)World.units.elementAt(i)).mode, constants[39]) && differs(unit.mode, constants[0]) && differs(unit.mode, constants[50]) && isZero(unit.alive3 ? 1 : 0) && isZero(unit.equals(this.partner) ? 1 : 0) && toBoolean(isEligible(unit) ? 1 : 0) && isLessOrEqual(this.partner.posX - rangeX, unit.posX) && isLessOrEqual(unit.posX, this.partner.posX + rangeX) && isLessOrEqual(this.partner.posY - rangeY, unit.posY) && isLessOrEqual(unit.posY, this.partner.posY + rangeY)) {
                     // only targets on the side this unit faces
                     boolean onFacingSide = false;
                     // With facing3 equal to constants[2] only units at or left of this unit pass,
                     // and with constants[5] only those at or right; for posX 100 and facing
                     // constants[2], a unit at 80 passes and one at 120 does not.
                     if (!isEqual(this.facing3, constants[2]) || isGreater(unit.posX, this.posX)) {
                        if (isEqual(this.facing3, constants[5]) && isGreaterOrEqual(unit.posX, this.posX)) {
                           onFacingSide = true;
                        }
                     } else {
                        onFacingSide = true;
                     }

                     if (onFacingSide) {
                        nearbyUnits.addElement(unit);
                     }
                  }
               }

               for(int i = constants[3]; isLess(i, World.actors.size()) && isLess(nearbyObjects.size() + nearbyUnits.size(), this.path.getMaxTargets()); ++i) {
                  MapObject object;
                  // Actors need an action that is non-zero and differs from constants[5].
                  if (differs((object = (MapObject)World.actors.elementAt(i)).action, constants[5]) && toBoolean(object.action) && isLessOrEqual(this.partner.posX - rangeX, object.posX) && isLessOrEqual(object.posX, this.partner.posX + rangeX) && isLessOrEqual(this.partner.posY - rangeY, object.posY) && isLessOrEqual(object.posY, this.partner.posY + rangeY)) {
                     boolean onFacingSide = false;
                     if (!isEqual(this.facing3, constants[2]) || isGreater(object.posX, this.posX)) {
                        if (isEqual(this.facing3, constants[5]) && isGreaterOrEqual(object.posX, this.posX)) {
                           onFacingSide = true;
                        }
                     } else {
                        onFacingSide = true;
                     }

                     if (onFacingSide) {
                        nearbyObjects.addElement(object);
                     }
                  }
               }
            } else if (isNotNull(this.target) && differs(this.target.action, constants[5]) && toBoolean(this.target.action)) {
               nearbyObjects.addElement(this.target);

               for(int i = constants[3]; isLess(i, World.actors.size()) && isLess(nearbyObjects.size() + nearbyUnits.size(), this.path.getMaxTargets()); ++i) {
                  MapObject object;
                  // Around a target the actor window is a fixed constants[38] by constants[28]
                  // box, not the path range used elsewhere.
                  if (differs((object = (MapObject)World.actors.elementAt(i)).action, constants[5]) && toBoolean(object.action) && isZero(object.equals(this.target) ? 1 : 0) && isLessOrEqual(this.target.posX - constants[38], object.posX) && isLessOrEqual(object.posX, this.target.posX + constants[38]) && isLessOrEqual(this.target.posY - constants[28], object.posY) && isLessOrEqual(object.posY, this.target.posY + constants[28])) {
                     nearbyObjects.addElement(object);
                  }
               }

               for(int i = constants[3]; isLess(i, World.units.size()) && isLess(nearbyObjects.size() + nearbyUnits.size(), this.path.getMaxTargets()); ++i) {
                  Unit unit;
                  // A unit passes when the facing2 codes pair up by one of the listed rules, or
                  // when a non-negative buffTimer or angle equals its itemId.
                  if (differs((unit = (Unit)World.units.elementAt(i)).mode, constants[39]) && differs(unit.mode, constants[0]) && differs(unit.mode, constants[50]) && isZero(unit.alive3 ? 1 : 0) && (isEqual(this.facing2, constants[6]) && !differs(unit.facing2, constants[0]) || isEqual(this.facing2, constants[0]) && !differs(unit.facing2, constants[6]) || !differs(unit.facing2, constants[16]) || !differs(this.facing2, constants[16]) || isEqual(unit.facing2, constants[5]) && !differs(this.facing2, constants[5]) || isNonNegative(this.buffTimer) && !differs(this.buffTimer, unit.itemId) || isNonNegative(this.angle) && isEqual(this.angle, unit.itemId)) && isLessOrEqual(this.target.posX - rangeX, unit.posX) && isLessOrEqual(unit.posX, this.target.posX + rangeX) && isLessOrEqual(this.target.posY - rangeY, unit.posY) && isLessOrEqual(unit.posY, this.target.posY + rangeY)) {
                     boolean onFacingSide = false;
                     if (!isEqual(this.facing3, constants[2]) || isGreater(unit.posX, this.posX)) {
                        if (isEqual(this.facing3, constants[5]) && isGreaterOrEqual(unit.posX, this.posX)) {
                           onFacingSide = true;
                        }
                     } else {
                        onFacingSide = true;
                     }

                     if (onFacingSide) {
                        nearbyUnits.addElement(unit);
                     }
                  }
               }
            }

            // Objects fill the first slots and units follow; with 2 objects and 3 units, indices 0
            // and 1 get owners and 2 to 4 get targets.
            this.buffs = new Buff[nearbyObjects.size() + nearbyUnits.size()];

            for(int i = constants[3]; isLess(i, nearbyObjects.size()); ++i) {
               this.buffs[i] = new Buff();
               // The effect table index is the menu count minus constants[5], so the count must
               // stay in range or the catch block ends the update.
               this.buffs[i].table = World.effects[this.activeMenu.count - constants[5]];
               this.buffs[i].owner = (MapObject)nearbyObjects.elementAt(i);
            }

            for(int i = constants[3]; isLess(i, nearbyUnits.size()); ++i) {
               this.buffs[i + nearbyObjects.size()] = new Buff();
               this.buffs[i + nearbyObjects.size()].table = World.effects[this.activeMenu.count - constants[5]];
               this.buffs[i + nearbyObjects.size()].target = (Unit)nearbyUnits.elementAt(i);
            }

            // The first entry supplies the origin and later entries form the chain, which is
            // played only when there are more than constants[5] entries.
            if (isGreater(this.buffs.length, constants[5])) {
               Point origin = new Point();
               if (isNotNull(this.buffs[constants[3]].owner)) {
                  origin = new Point(this.buffs[constants[3]].owner.posX, this.buffs[constants[3]].owner.posY);
               } else if (isNotNull(this.buffs[constants[3]].target)) {
                  origin = new Point(this.buffs[constants[3]].target.posX, this.buffs[constants[3]].target.posY);
               }

               ObjectList chain = new ObjectList();

               for(int i = constants[5]; isLess(i, this.buffs.length); ++i) {
                  if (isNotNull(this.buffs[i].owner)) {
                     chain.addElement(new Point(this.buffs[i].owner.posX, this.buffs[i].owner.posY));
                  } else if (isNotNull(this.buffs[i].target)) {
                     chain.addElement(new Point(this.buffs[i].target.posX, this.buffs[i].target.posY));
                  }

                  // Stops once the index passes constants[0], so the chain never grows past that
                  // many points.
                  if (!isLessOrEqual(i, constants[0])) {
                     break;
                  }
               }

               EffectPlayer.play(chain, origin, this.getActionState());
            }

            // Records whether the selection came from the target, the partner or neither, for
            // TargetController.
            int source = constants[3];
            if (isNotNull(this.target)) {
               source = constants[5];
            } else if (isNotNull(this.partner)) {
               source = constants[14];
            }

            if (toBoolean(this.active3 ? 1 : 0)) {
               TargetController.getInstance().setTargets(nearbyObjects, nearbyUnits, source);
               return;
            }

            return;
         }

         // Without active3 no search runs; buffs come from the prepared actions and escortUnits
         // arrays.
         if (!isNotNull(this.activeMenu)) {
            return;
         }

         if (isNull(this.target)) {
            if (!isNotNull(this.partner)) {
               return;
            }
         }

         if (isNotNull(this.actions) && isNotNull(this.escortUnits)) {
            // Actions fill the first slots and escort units follow, the same layout as in the
            // active3 branch.
            this.buffs = new Buff[this.actions.length + this.escortUnits.length];

            for(int i = constants[3]; isLess(i, this.actions.length); ++i) {
               this.buffs[i] = new Buff();
               this.buffs[i].table = World.effects[this.activeMenu.count - constants[5]];
               this.buffs[i].owner = this.actions[i];
            }

            for(int i = constants[3]; isLess(i, this.escortUnits.length); ++i) {
               this.buffs[i + this.actions.length] = new Buff();
               this.buffs[i + this.actions.length].table = World.effects[this.activeMenu.count - constants[5]];
               this.buffs[i + this.actions.length].target = this.escortUnits[i];
            }

            this.actions = null;
            this.escortUnits = null;
         } else if (isNotNull(this.actions)) {
            this.buffs = new Buff[this.actions.length];

            for(int i = constants[3]; isLess(i, this.actions.length); ++i) {
               this.buffs[i] = new Buff();
               this.buffs[i].table = World.effects[this.activeMenu.count - constants[5]];
               this.buffs[i].owner = this.actions[i];
            }

            this.actions = null;
         } else if (isNotNull(this.escortUnits)) {
            this.buffs = new Buff[this.escortUnits.length];

            for(int i = constants[3]; isLess(i, this.escortUnits.length); ++i) {
               this.buffs[i] = new Buff();
               this.buffs[i].table = World.effects[this.activeMenu.count - constants[5]];
               this.buffs[i].target = this.escortUnits[i];
            }

            this.escortUnits = null;
         }

         // Unlike the active3 branch, this also requires the first entry to be non-null before
         // reading its position.
         if (isGreater(this.buffs.length, constants[5]) && isNotNull(this.buffs[constants[3]])) {
            Point origin = new Point();
            if (isNotNull(this.buffs[constants[3]].owner)) {
               origin = new Point(this.buffs[constants[3]].owner.posX, this.buffs[constants[3]].owner.posY);
            } else if (isNotNull(this.buffs[constants[3]].target)) {
               origin = new Point(this.buffs[constants[3]].target.posX, this.buffs[constants[3]].target.posY);
            }

            ObjectList chain = new ObjectList();

            for(int i = constants[5]; isLess(i, this.buffs.length); ++i) {
               if (isNotNull(this.buffs[i].owner)) {
                  chain.addElement(new Point(this.buffs[i].owner.posX, this.buffs[i].owner.posY));
               } else if (isNotNull(this.buffs[i].target)) {
                  chain.addElement(new Point(this.buffs[i].target.posX, this.buffs[i].target.posY));
               }

               if (!isLessOrEqual(i, constants[0])) {
                  break;
               }
            }

            EffectPlayer.play(chain, origin, this.getActionState());
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Strict comparison, so equal values return false.
    */
   private static boolean isGreater(int value, int other) {
      return value > other;
   }
}
