/*
 * Holds the state of one animated world object (position, anchor and goal actors, hit points and
 * timing counters) and runs it through logic that branches on frame. The frame field also indexes
 * the shared static animations array and is compared against entries of the static constants44
 * table. updateAction spawns an effect chosen by frame, either at Actor.getInstance() or at the
 * anchor that setOwner stored. updateMovement2 derives frameIndex2 from the current frame's kind,
 * counts cooldown down, and then either follows goal or turns it into an action before clearing
 * it. isOutOfBounds tests against the World view rectangle and the animation data, and
 * findByHeight searches World.entities from the end.
 */
package unnamed;

/**
 * The blocked field initializer reads constants44[0], so constants44 must already be non-null when
 * any instance is constructed.
 */
public final class Entity extends BaseObject {
  /**
   * Shared lookup table for frame ids, thresholds and results. No line of this class assigns it.
   */
  private static int[] constants44;

  /**
   * Indexed by frame. isOutOfBounds tolerates a null slot, but updateMovement2 reads tracking and
   * range from it without a check.
   */
  public static Animation[] animations;

  public static Resource assets;
  /**
   * Overwritten with the opposite of the goal's facing when updateMovement2 resolves a goal
   * without the active2 or zero-hp condition.
   */
  public int blocked = Entity.constants44[0];
  public int posX;
  public int posY;

  private int frameIndex;
  private int animIndex2;
  public int anchorX;
  public int anchorY;

  public int targetX;
  public int anchorX2;

  public int anchorY2;

  public boolean active2;
  public boolean blocked2;
  public boolean active;

  private int counter;
  /**
   * Recomputed on each unpaused updateMovement2 call. For an entity that is not alive,
   * isOutOfBounds uses it as an index into the current animation's frames.
   */
  private int frameIndex2;
  public int action;
  public int frame;
  private int accumulator;

  /**
   * Set only by setOwner. It stays null until setOwner runs, and the later frame cases of
   * updateAction spawn effects at it.
   */
  private Actor anchor;
  /**
   * Read while cooldown is positive and again when it expires, after which updateMovement2 sets it
   * to null.
   */
  public Actor goal;
  public boolean dead;
  public boolean alive;
  public int currentHp;
  private int motionState;

  /**
   * Lowered by constants44[0] on each unpaused updateMovement2 call. tickWait resets it, and so
   * does the no-goal branch.
   */
  private int cooldown;
  /**
   * Compared by findByHeight, with the short widened to int.
   */
  public short height;

  /**
   * Spawns at most one effect per call. The first frame test that matches picks the effect id and
   * the spawn target, and a frame that matches no test spawns nothing.
   */
  public final void updateAction() {
    if (isEqual17(this.frame, constants44[64])) {
      Effect.spawnAt(constants44[96], Actor.getInstance(), constants44[0]);
      return;
    } else if (isEqual17(this.frame, constants44[61])) {
      Effect.spawnAt(constants44[62], Actor.getInstance(), constants44[0]);
      return;
    } else if (isEqual17(this.frame, constants44[68])) {
      Effect.spawnAt(constants44[70], Actor.getInstance(), constants44[0]);
      return;
    } else if (isEqual17(this.frame, constants44[71])) {
      Effect.spawnAt(constants44[72], Actor.getInstance(), constants44[0]);
      return;
    } else if (!isNotEqual(this.frame, constants44[73]) || !isNotEqual(this.frame, constants44[74])) {
       Effect.spawnAt(constants44[105], Actor.getInstance(), constants44[18]);
       return;
    } else if (!isNotEqual(this.frame, constants44[75]) || isEqual17(this.frame, constants44[76])) {
       Effect.spawnAt(constants44[104], Actor.getInstance(), constants44[0]);
       return;
    } else if (!isNotEqual(this.frame, constants44[77]) || isEqual17(this.frame, constants44[78])) {
       Effect.spawnAt(constants44[104], Actor.getInstance(), constants44[0]);
       return;
    } else if (isEqual17(this.frame, constants44[79])) {
       Effect.spawnAt(constants44[99], Actor.getInstance(), constants44[0]);
       return;
    } else if (!isNotEqual(this.frame, constants44[81]) || isEqual17(this.frame, constants44[82])) {
       // From here on the spawn target is the anchor stored by setOwner rather than
       // Actor.getInstance().
       Effect.spawnAt(constants44[103], this.anchor, constants44[0]);
       return;
    } else if (isEqual17(this.frame, constants44[55])) {
       Effect.spawnAt(constants44[144], this.anchor, constants44[0]);
       return;
    } else if (isEqual17(this.frame, constants44[56])) {
       Effect.spawnAt(constants44[145], this.anchor, constants44[0]);
       return;
    }
  }

  private static boolean isNotNull(Object value) {
      return value != null;
   }

  private void updateMovement2() {
    // While GameState.paused is set the whole update is skipped, so cooldown does not advance
    // either.
    if (isZero19((GameState.paused ? 1 : 0))) {
      int baseIndex;
      // default frame index chosen by the animation kind
      if (isNonZero17((this.alive ? 1 : 0))) {
         if (isEqual17(this.getFrame().kind, constants44[92])) {
            baseIndex = constants44[16];
         } else if (isEqual17(this.getFrame().kind, constants44[89])) {
            baseIndex = constants44[16];
         } else if (isEqual17(this.getFrame().kind, constants44[71])) {
            baseIndex = constants44[45];
         } else if (isEqual17(this.getFrame().kind, constants44[79])) {
            baseIndex = constants44[54];
         } else {
            baseIndex = constants44[43];
         }
      } else {
         baseIndex = constants44[18];
      }

      // baseIndex is only a fallback. The kind chain below overwrites frameIndex2 for the kinds it
      // lists, and a kind outside every test keeps baseIndex.
      this.frameIndex2 = baseIndex;
      if (isNotEqual(this.getFrame().kind, constants44[19]) && isNotEqual(this.getFrame().kind, constants44[20])) {
         if (isEqual17(this.getFrame().kind, constants44[75])) {
            this.frameIndex2 = constants44[111];
         } else if (isNotEqual(this.getFrame().kind, constants44[107]) && isNotEqual(this.getFrame().kind, constants44[33])
               && isNotEqual(this.getFrame().kind, constants44[108]) && isNotEqual(this.getFrame().kind, constants44[109])
               && isNotEqual(this.getFrame().kind, constants44[110])) {
            if (isNotEqual(this.getFrame().kind, constants44[3]) && isNotEqual(this.getFrame().kind, constants44[21])
                  && isNotEqual(this.getFrame().kind, constants44[6]) && isNotEqual(this.getFrame().kind, constants44[4])
                  && isNotEqual(this.getFrame().kind, constants44[22])) {
               if (isNotEqual(this.getFrame().kind, constants44[31]) && isNotEqual(this.getFrame().kind, constants44[32])) {
                  if (isNotEqual(this.getFrame().kind, constants44[25]) && isNotEqual(this.getFrame().kind, constants44[24])
                        && isNotEqual(this.getFrame().kind, constants44[27]) && isNotEqual(this.getFrame().kind, constants44[7])) {
                     if (isEqual17(this.getFrame().kind, constants44[42])) {
                        this.frameIndex2 = constants44[43];
                     } else if (isEqual17(this.getFrame().kind, constants44[26])) {
                        this.frameIndex2 = constants44[17];
                     } else if (isEqual17(this.getFrame().kind, constants44[5])) {
                        this.frameIndex2 = constants44[8];
                     }
                  } else {
                     this.frameIndex2 = constants44[45];
                  }
               } else {
                  this.frameIndex2 = constants44[44];
               }
            } else {
               this.frameIndex2 = constants44[46];
            }
         } else {
            this.frameIndex2 = constants44[12];
         }
      } else {
         this.frameIndex2 = constants44[12];
      }

      // Because the decrement comes before the test, the call that brings cooldown to zero or
      // below already takes the goal-resolving branch.
      this.cooldown -= constants44[0];
      if (isPositive(this.cooldown)) {
         // while cooling down, follow the goal's facing inside the target range
         if (isNonZero17((animations[this.frame]).tracking)) {
            // goal is dereferenced here without a null check, so it has to be set whenever
            // cooldown is positive and the animation tracks. The left shift multiplies the negated
            // facing by two to the power constants44[0].
            int step = -this.goal.facing3 << constants44[0];
            // posX moves by step only while greaterThan and isLess place it between targetX minus
            // range and targetX plus range. Both paths return without clearing goal.
            if (greaterThan(this.posX, this.targetX - (animations[this.frame]).range) && isLess(this.posX, this.targetX + (animations[this.frame]).range)) {
               this.posX -= step;
               return;
            }
            return;
         }
      } else {
         // This branch runs only when a goal is set and either active2 is true or currentHp is
         // zero.
         if (isNotNull((Object) this.goal) && (!isZero19((this.active2 ? 1 : 0)) || !isNonZero17(this.currentHp))) {
            this.action = constants44[0];
            // A left shift keeps the sign for values that do not overflow, so the accumulator
            // points the same way as the goal's facing.
            this.accumulator = this.goal.facing3 << constants44[12];
            this.motionState = constants44[112];
            this.counter = constants44[1];
         } else {
            // Without the qualifying goal condition the action defaults to constants44[17]. It
            // switches to constants44[18] only when a goal exists and its horizontal distance from
            // posX is below constants44[47].
            this.action = constants44[17];
            if (isNotNull((Object) this.goal)) {
               this.blocked = -this.goal.facing3;
               if (isLess(MathUtil.abs(this.posX - this.goal.posX), constants44[47])) {
                  this.action = constants44[18];
               }
            }

            // All three motion fields share one reset value, and cooldown restarts from
            // constants44[1] so the next call decrements from there.
            int reset = constants44[1];
            this.counter = reset;
            this.accumulator = reset;
            this.motionState = reset;
            this.cooldown = constants44[1];
         }

         // Cleared on both branches, so a goal is acted on once per cooldown expiry and must be
         // set again before the next one.
         this.goal = null;
      }
    }
   }

  /**
   * Affects only an entity with positive currentHp: it restarts cooldown at constants44[45] for
   * updateMovement2 to count down and sets action to constants44[46].
   */
  public final void tickWait() {
      if (isPositive(this.currentHp)) {
         this.cooldown = constants44[45];
         this.action = constants44[46];
      }
   }

  private static boolean isLessOrEqual(int left, int right) {
	  return left <= right;
  }

  private static boolean isNegative(int value) {
	  return value < 0;
  }

  private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

  /**
   * Three-way comparison of longs. For example, compare(3, 7) gives -1, compare(7, 7) gives 0 and
   * compare(9, 7) gives 1.
   */
  private static int compare(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

  private static boolean isNonNegative(int value) {
      return value >= 0;
   }

  private static boolean isNonZero17(int value) {
      return value != 0;
   }

  /**
   * Picks a table by frame id (168 or 174 to 179) and indexes it with slot = value %
   * constants44[17]. Java's % keeps the sign of value, so a negative value gives a negative slot,
   * which falls through to constants44[1] like any other unmatched frame or slot. For example,
   * frame 176 with slot 2 yields constants44[45].
   */
  private int lookupMode(int value) {
      int slot = value % constants44[17];
      switch (this.frame) {
         case 168:
            switch (slot) {
               case 0:
                  return constants44[0];
               case 1:
                  return constants44[18];
               case 2:
                  return constants44[12];
               case 3:
                  return constants44[45];
               case 4:
                  return constants44[17];
            }
            // This break leaves only the outer switch, so an unmatched slot reaches the default
            // return at the end.
            break;
         case 175:
        	 switch (slot) {
	         case 0:
	            return constants44[1];
	         case 1:
	            return constants44[18];
	         case 2:
	            return constants44[12];
	         case 3:
	            return constants44[45];
	         case 4:
	            return constants44[17];
	        }
            break;
         case 176:
        	 switch (slot) {
	         case 0:
	            return constants44[18];
	         case 1:
	            return constants44[12];
	         case 2:
	            return constants44[45];
	         case 3:
	            return constants44[17];
	         case 4:
	            return constants44[44];
	        }
            break;
         case 177:
        	 switch (slot) {
	         case 0:
	            return constants44[0];
	         case 1:
	            return constants44[18];
	         case 2:
	            return constants44[12];
	         case 3:
	            return constants44[45];
	         case 4:
	            return constants44[17];
	        }
            break;
         case 178:
        	 switch (slot) {
	         case 0:
	            return constants44[17];
	         case 1:
	            return constants44[44];
	         case 2:
	            return constants44[46];
	         case 3:
	            return constants44[8];
	        }
            // Frame 178 defines only slots 0 to 3, so slot 4 there returns the default.
            break;
         case 179:
        	 switch (slot) {
	         case 0:
	            return constants44[1];
	         case 1:
	            return constants44[18];
	         case 2:
	            return constants44[12];
	         case 3:
	            return constants44[45];
	         case 4:
	            return constants44[17];
	        }
            break;
         case 174:
        	 switch (slot) {
	         case 0:
	            return constants44[17];
	         case 1:
	            return constants44[44];
	         case 2:
	            return constants44[46];
	         case 3:
	            return constants44[8];
	         case 4:
	        	 return constants44[16];
	        }
      }

      return constants44[1];
   }

  /**
   * Stores the anchor that updateAction later spawns at and resets the motion fields. It then
   * picks frameIndex from frame, and animIndex2 is reset on both branches.
   */
  public final void setOwner(Actor owner) {
      this.dead = constants44[0] != 0;
      this.anchor = owner;
      this.motionState = constants44[1];
      this.accumulator = constants44[1];
      this.action = constants44[12];
      // The two frame ids tested here zero both indices straight away, and every other frame goes
      // through the chain below.
      if (!isNotEqual(this.frame, constants44[19]) || !isNotEqual(this.frame, constants44[20])) {
         this.frameIndex = constants44[1];
         this.animIndex2 = constants44[1];
      } else {
         if (isNotEqual(this.frame, constants44[3]) && isNotEqual(this.frame, constants44[21]) && isNotEqual(this.frame, constants44[6]) && isNotEqual(this.frame, constants44[4])) {
            if (isNotEqual(this.frame, constants44[107]) && isNotEqual(this.frame, constants44[108]) && isNotEqual(this.frame, constants44[109])
            		 && isNotEqual(this.frame, constants44[110])) {
               if (isEqual17(this.frame, constants44[5])) {
                  this.frameIndex = constants44[46];
               } else {
                  if (isNotEqual(this.frame, constants44[25]) && isNotEqual(this.frame, constants44[27]) && isNotEqual(this.frame, constants44[28]) && isNotEqual(this.frame, constants44[30])
                		  && isNotEqual(this.frame, constants44[29])) {
                     if (isNotEqual(this.frame, constants44[26]) && isNotEqual(this.frame, constants44[33]) && isNotEqual(this.frame, constants44[41])) {
                        if (isNotEqual(this.frame, constants44[40]) && isNotEqual(this.frame, constants44[3]) && isNotEqual(this.frame, constants44[5])
                        		 && isNotEqual(this.frame, constants44[21]) && isNotEqual(this.frame, constants44[4]) && !isEqual17(this.frame, constants44[42])) {
                           // A frame matching none of the ids listed in this test gets
                           // constants44[1], while the listed ones take their index from
                           // lookupMode.
                           this.frameIndex = constants44[1];
                        } else {
                           // frame index cycles with the level number
                           this.frameIndex = this.lookupMode(Level.number);
                        }
                     } else {
                        this.frameIndex = constants44[45];
                     }
                  } else {
                     this.frameIndex = constants44[12];
                  }
               }
            } else {
               this.frameIndex = constants44[18];
            }
         } else {
            this.frameIndex = constants44[44];
         }

         this.animIndex2 = constants44[1];
      }

}

  /**
   * Each early exit returns constants44[1] != 0. Only when every check passes and action is
   * non-zero does it return constants44[0] != 0 instead.
   */
  public final boolean isOutOfBounds() {
	  // outside the visible view area
	  if (isLess(this.posX, World.viewX)) {
		  return constants44[1] != 0;
	  }
	  if (greaterThan(this.posX, (World.viewX + World.viewWidth))) {
		  return constants44[1] != 0;
	  }
	  if (isLess(this.posY, World.viewY)) {
		  return constants44[1] != 0;
	  }
	  // The bottom edge is shifted by constants44[98], so the vertical limit is not the raw view
	  // height.
	  if (greaterThan(this.posY, (World.viewY + World.viewHeight) + constants44[98])) {
		  return constants44[1] != 0;
	  }
	  if (isNull(animations[this.frame])) {
		  return constants44[1] != 0;
	  }
	  if (isZero19((this.alive ? 1 : 0))) {
		  // An index equal to the frames length is one past the last element, so it is caught
		  // before the element lookup that follows.
		  if (isEqual(this.frameIndex2, animations[this.frame].frames.length)) {
			  return constants44[1] != 0;
		  }
		  if (isNull(animations[this.frame].frames[this.frameIndex2])) {
			  return constants44[1] != 0;
		  }
		  // Outside these three ids the only extra test is for frame constants44[21]. For the
		  // three listed ids, the action alone decides.
		  if (isNotEqual(this.frame, constants44[4]) && isNotEqual(this.frame, constants44[5]) && isNotEqual(this.frame, constants44[7])) {
			  if (isEqual17(this.frame, constants44[21]) && (!isNotEqual(this.frameIndex2, constants44[0]) || isZero19(this.frameIndex2))) {
				  return constants44[1] != 0;
			  }
		  } else if (isEqual17(this.action, constants44[8])) {
			  return constants44[1] != 0;
		  }
	  }

	  if (isNonZero17(this.action)) {
		  return constants44[0] != 0;
	  }
	  return constants44[1] != 0;
}


  private static boolean isZero19(int value) {
      return value == 0;
   }

  /**
   * Scans from index size minus constants44[0] down to zero, so with duplicate heights the entry
   * nearer the end wins. An empty list or no match returns null.
   */
  public static Entity findByHeight(int height) {
      int index = World.entities.size() - constants44[0];

      Entity candidate;
      while (isNonNegative(index)) {

         // The assignment fetches each element once. Because && short-circuits, a null element is
         // skipped before its height is read.
         if (isNotNull((Object) (candidate = (Entity) World.entities.elementAt(index))) && isEqual17(candidate.height, height)) {
        	 return candidate;
         }

         --index;
      }

      return null;
   }

  private static boolean isEqual17(int left, int right) {
      return left == right;
   }

}
