package app.game2;

// Actor driven by a per-frame state machine (see update()).
public final class Actor extends EventDispatcher {
   public int health;
   private int effectTicks;
   public int typeIndex;
   private static byte[][] introFrames;
   private NamedPoint targetPoint;
   private Unit target;
   private int bounceCooldown;
   public int level;
   public int baseX;
   public boolean poisoned;
   private SyncVector group;
   private byte animFlags;
   /**
    * 0 aims at target, constants[0] at targetPoint.
    */
   private int targetKind;
   public boolean stunned;
   private long lastStateTime;
   /**
    * Per-actor jitter for wait times. Its sign carries through Java's %, so negative seeds shorten
    * waits.
    */
   public short seed;
   private static Tile hitBox;
   public int homeX;
   public boolean attackPending;
   public boolean rooted;
   /**
    * Checked before Unit.getInstance() in the falling state.
    */
   public static Unit hero;
   private boolean removeOnDeath;
   public int state;
   /**
    * The sign picks the attack path. Negative approaches and strikes; non-negative plays an effect
    * animation at the target.
    */
   private short attackEffect;
   /**
    * Reads constants, so class initialization must have filled the table first.
    */
   public int facing = Actor.constants[0];
   /**
    * Row index into the type's rows for the effect animation; copied into targetKind when that
    * animation starts.
    */
   private byte attackRow;
   private byte effectMode;
   public boolean active;
   public int index;
   private Unit pendingTarget;
   public static SyncVector registry;
   public int baseY;
   public int homeY;
   public short projectileId;
   /**
    * For inactive actors this must index a non-null image, or update does nothing.
    */
   private int frame;
   private long lastAttackTime;
   public boolean frozen;
   /**
    * Milliseconds, compared against System.currentTimeMillis().
    */
   private static long attackDelay;
   public static ActorType[] types;
   private int frameIndex;
   /**
    * Horizontal velocity in state 1; in state 3 it counts approach frames.
    */
   private int speedX;
   private static int[] constants;
   public int attackPower;
   private static byte[][] respawnFrames;
   public int height;
   private Actor leader;
   public int width;
   private int lastFacing = Actor.constants[0];
   /**
    * Multi-purpose counter. It is the fall velocity in states 1 and 6 and the wait timer in states
    * 2 and 4. In state 3, zero means approaching and constants[0] means returning home.
    */
   private int counter;
   private static byte[][] specialFrames;
   public boolean blinded;
   public int attackBonus;
   public Unit owner;
   /**
    * Positive values are passed to BaseScreen.recycle when the actor is removed.
    */
   public short poolId;
   public boolean highlighted;

   static {
      // initConstants must run during class initialization because the initializers of facing and
      // lastFacing read constants. Java finishes class initialization before any instance is
      // built.
      Static.regClass(43);
      initConstants();
   }

   /**
    * Three-way long comparison done by relational tests rather than subtraction. compare(5, 3) is
    * 1, compare(3, 3) is 0, compare(2, 3) is -1.
    */
   private static int compare(long l, long l1) {
      return l < l1 ? -1 : l == l1 ? 0 : 1;
   }

   /**
    * Reference identity, not equals(); used to check whether the target is the player instance.
    */
   private static boolean isSame(Object o, Object o1) {
      return o == o1;
   }

   // Runs one frame of the actor's state machine.
   public final void update() {
      // Does nothing unless the type slot and its images exist and state is non-zero. Inactive
      // actors also need frame to index a non-null image; active actors skip that image check.
      if (isNotNull(Actor.types[this.typeIndex]) && isNotNull(Actor.types[this.typeIndex].images) && (!isZero(this.active ? 1 : 0)
            || isLess(this.frame, Actor.types[this.typeIndex].images.length) && isNotNull(Actor.types[this.typeIndex].images[this.frame])) && isNonZero(this.state)) {
         // Without a target, types constants[3], constants[4] and constants[5] are parked in state
         // constants[8].
         if (isNull(this.target)
               && (!isNotEqual(this.typeIndex, constants[3]) || !isNotEqual(this.typeIndex, constants[4]) || isEqual(this.typeIndex, constants[5]))) {
            this.state = constants[8];
         }

         // Actors with no group and a non-zero roamRange skip the state machine, movement, death
         // removal and dispatch entirely.
         if (!isNull(this.group) || isZero(Actor.types[this.typeIndex].roamRange)) {
            // A pending hit is delivered before the state switch, except in state constants[13].
            // target is then cleared so this step cannot apply the hit twice.
            if (isNotEqual(this.state, constants[13]) && isNonZero(this.attackPending ? 1 : 0)) {
               if (isNotNull(this.target)) {
                  this.target.takeHit(this.attackPower, this.attackBonus, this.active, this.getType().attackType);
                  this.target = null;
               }

               this.attackPending = constants[1] != 0;
            }

            // Runs before the switch, so an actor whose health drops to zero or below changes to
            // state constants[0] in the same frame. A seed equal to constants[2] exempts it.
            if (isNotPositive(this.health) && isNotEqual(this.seed, constants[2])) {
               this.state = constants[0];
            }

            stateSwitch:
            switch (this.state) {
            case 1:
               // The falling state clears all five status flags on every frame.
               this.stunned = constants[1] != 0;
               this.frozen = constants[1] != 0;
               this.poisoned = constants[1] != 0;
               this.rooted = constants[1] != 0;
               this.blinded = constants[1] != 0;
               if (isNotEqual(this.typeIndex, constants[14]) && isNotEqual(this.typeIndex, constants[15])) {
                  // counter acts as vertical velocity, growing each frame and added to baseY. The
                  // fall accelerates: with step s from zero, three frames drop s, 2s and 3s, 6s in
                  // total.
                  this.counter += constants[0];
                  this.baseY += this.counter;
                  // The static hero takes precedence; Unit.getInstance() is used only when hero is
                  // null. A hero without a body leaves speedX unchanged.
                  if (isNotNull(hero)) {
                     if (isNotNull(hero.body)) {
                        // Past clock value constants[16], speedX is pushed further out every
                        // constants[17] frames. Otherwise it is pulled back by constants[0] every
                        // constants[19] frames. Values from constants[2] to constants[0] inclusive
                        // are left as they are.
                        if (isGreater(hero.body.clock.value, constants[16])) {
                           if (isZero(GameScreen.frameCounter % constants[17])) {
                              if (isGreater(this.speedX, constants[0])) {
                                 this.speedX += constants[18];
                              } else if (isLess(this.speedX, constants[2])) {
                                 this.speedX -= constants[18];
                              }
                           }
                        } else if (isZero(GameScreen.frameCounter % constants[19])) {
                           if (isGreater(this.speedX, constants[0])) {
                              this.speedX -= constants[0];
                           } else if (isLess(this.speedX, constants[2])) {
                              this.speedX += constants[0];
                           }
                        }
                     }
                  } else if (isNotNull(Unit.getInstance()) && isNotNull(Unit.getInstance().body)) {
                     if (isGreater(Unit.getInstance().body.clock.value, constants[16])) {
                        if (isZero(GameScreen.frameCounter % constants[17])) {
                           if (isGreater(this.speedX, constants[0])) {
                              this.speedX += constants[18];
                           } else if (isLess(this.speedX, constants[2])) {
                              this.speedX -= constants[18];
                           }
                        }
                     } else if (isZero(GameScreen.frameCounter % constants[19])) {
                        if (isGreater(this.speedX, constants[0])) {
                           this.speedX -= constants[0];
                        } else if (isLess(this.speedX, constants[2])) {
                           this.speedX += constants[0];
                        }
                     }
                  }

                  // speedX is applied before the bounds check, so sideways drift alone can trigger
                  // the respawn.
                  this.baseX += this.speedX;
                  int i;
                  if (isNotEqual(this.typeIndex, constants[20]) && isNotEqual(this.typeIndex, constants[21])) {
                     if (isNotEqual(this.typeIndex, constants[3]) && isNotEqual(this.typeIndex, constants[22])
                           && isNotEqual(this.typeIndex, constants[6]) && isNotEqual(this.typeIndex, constants[4])
                           && isNotEqual(this.typeIndex, constants[23]) && isNotEqual(this.typeIndex, constants[24])) {
                        if (isNotEqual(this.typeIndex, constants[25]) && isNotEqual(this.typeIndex, constants[26])
                              && isNotEqual(this.typeIndex, constants[27]) && isNotEqual(this.typeIndex, constants[28])
                              && isNotEqual(this.typeIndex, constants[29]) && isNotEqual(this.typeIndex, constants[30])
                              && isNotEqual(this.typeIndex, constants[31])) {
                           if (isNotEqual(this.typeIndex, constants[32]) && isNotEqual(this.typeIndex, constants[33])) {
                              if (isEqual(this.typeIndex, constants[5])) {
                                 i = constants[8];
                              } else if (isNotEqual(this.typeIndex, constants[34]) && isNotEqual(this.typeIndex, constants[35])
                                    && isNotEqual(this.typeIndex, constants[36]) && isNotEqual(this.typeIndex, constants[37])
                                    && isNotEqual(this.typeIndex, constants[38]) && isNotEqual(this.typeIndex, constants[39])
                                    && isNotEqual(this.typeIndex, constants[40])) {
                                 if (isEqual(this.typeIndex, constants[41])) {
                                    i = constants[17];
                                 } else if (isEqual(this.typeIndex, constants[42])) {
                                    i = constants[18];
                                 } else if (isEqual(this.typeIndex, constants[43])) {
                                    i = constants[44];
                                 } else if (isNonZero(this.active ? 1 : 0)) {
                                    i = constants[44];
                                 } else {
                                    i = constants[19];
                                 }
                              } else {
                                 i = constants[13];
                              }
                           } else {
                              i = constants[45];
                           }
                        } else {
                           i = constants[46];
                        }
                     } else {
                        i = constants[47];
                     }
                  } else {
                     i = constants[45];
                  }

                  this.frame = i;
                  if (isAtMost(this.baseY, World.mapBottom * constants[48]) && isAtLeast(this.baseX, World.mapLeft * constants[48])
                        && !isGreater(this.baseX, World.mapRight * constants[48])) {
                     // A bounce needs every bit of constants[19] set in the tile flags at the
                     // actor's position and no cooldown running.
                     if (isZero(this.bounceCooldown) && isEqual(Config.tileFlags(this.baseX, this.baseY) & constants[19], constants[19])) {
                        // A counter above constants[46] is replaced by constants[49]; smaller
                        // values are simply reversed.
                        if (isGreater(this.counter, constants[46])) {
                           this.counter = constants[49];
                        } else {
                           this.counter = -this.counter;
                        }

                        // The cooldown is set and then decremented once in this same frame, so a
                        // value of N blocks the next N - 1 frames. With N = 3, frames 1 and 2
                        // after a bounce are blocked and frame 3 may bounce again.
                        this.bounceCooldown = constants[50];
                     }

                     if (isPositive(this.bounceCooldown)) {
                        this.bounceCooldown -= constants[0];
                     }
                     break;
                  }

                  this.counter = constants[1];
                  this.speedX = constants[1];
                  this.baseX = this.baseY = constants[1];
                  this.health = this.getType().maxHealth;
                  this.state = constants[1];
                  if (isLess(this.typeIndex, constants[3])) {
                     this.frame = constants[1];
                  } else {
                     // Types from constants[3] upward take their respawn frame from
                     // respawnFrames[typeIndex - constants[3]], cycling on the global frame
                     // counter. An empty row makes the modulo throw ArithmeticException.
                     int i1 = GameScreen.frameCounter % Actor.respawnFrames[this.typeIndex - constants[3]].length;
                     this.frame = Actor.respawnFrames[this.typeIndex - constants[3]][i1];
                  }

                  this.effectTicks = constants[1];
                  // Returning here skips updateMovement, the death removal and the dispatch, so
                  // listeners get no state event on the respawn frame.
                  return;
               }

               // Only the two types excluded above (constants[14] and constants[15]) reach this
               // check. Every other type leaves the case through the in-bounds break or the
               // respawn return. compare(...) is positive only when more than 1200 ms have passed:
               // 1201 ms gives 1, exactly 1200 gives 0.
               if (isPositive(compare(System.currentTimeMillis() - this.lastStateTime, 1200L))) {
                  this.state = constants[1];
               }
               break;
            case 2:
               this.effectTicks = constants[1];
               // Move types outside 0 to 5 do nothing here and do not advance counter, so such
               // actors stay in this state.
               switch (Actor.types[this.typeIndex].moveType) {
               case 0:
               case 1:
               case 2:
               case 3:
                  if (isNotEqual(this.typeIndex, constants[20]) && isNotEqual(this.typeIndex, constants[21])) {
                     if (isNotEqual(this.typeIndex, constants[32]) && isNotEqual(this.typeIndex, constants[5])
                           && isNotEqual(this.typeIndex, constants[22]) && isNotEqual(this.typeIndex, constants[6])
                           && isNotEqual(this.typeIndex, constants[4]) && isNotEqual(this.typeIndex, constants[23])
                           && isNotEqual(this.typeIndex, constants[26]) && isNotEqual(this.typeIndex, constants[27])
                           && isNotEqual(this.typeIndex, constants[33]) && isNotEqual(this.typeIndex, constants[28])) {
                        if (isNotEqual(this.typeIndex, constants[3]) && isNotEqual(this.typeIndex, constants[4])) {
                           if (isEqual(this.typeIndex, constants[43])) {
                              this.frame = constants[46];
                           } else {
                              this.frame = constants[1];
                           }
                        } else {
                           this.frame = constants[45];
                        }
                     } else {
                        this.frame = constants[0];
                     }
                  } else {
                     this.frame = constants[0];
                  }

                  this.counter += constants[0];
                  // The wait adds seed % constants[44]. Java keeps the sign of the dividend, so a
                  // negative seed shortens the wait: with a divisor of 10, seed 7 adds 7 and seed
                  // -7 subtracts 7. The state change also waits until attackDelay ms have passed
                  // since lastAttackTime.
                  if (isGreater(this.counter, constants[44] + this.seed % constants[44])
                        && isNonNegative(compare(System.currentTimeMillis() - (this.lastAttackTime + attackDelay), 0L))) {
                     this.state = constants[18];
                  }

                  if (isNonZero(this.active ? 1 : 0)) {
                     int i;
                     if (isGreater(GameScreen.frameCounter % constants[51], constants[0])) {
                        i = constants[1];
                     } else {
                        i = constants[0];
                     }

                     this.frame = i;
                  }
                  // Leaves the outer switch directly.
                  break stateSwitch;
               case 4:
               case 5:
                  if (isZero(this.active ? 1 : 0)) {
                     if (isLess(this.typeIndex, constants[3])) {
                        int i;
                        if (isGreater(GameScreen.frameCounter % constants[46], constants[0])) {
                           i = constants[1];
                        } else {
                           i = constants[0];
                        }

                        this.frame = i;
                     } else {
                        this.frame = this.lookupFrame(GameScreen.frameCounter);
                     }
                  } else {
                     // frameIndex must index the type's data table; state 5 keeps it within
                     // data.length.
                     this.frame = Actor.types[this.typeIndex].data[this.frameIndex];
                  }

                  this.counter += constants[0];
                  if (isGreater(this.counter, this.seed % constants[13])) {
                     this.state = constants[18];
                  }
                  break;
               default:
                  break;
               }
               break;
            case 3:
               if (isNull(this.leader) && isNull(this.pendingTarget)) {
                  if (isNegative(this.attackEffect)) {
                     int i;
                     if (isNotEqual(this.typeIndex, constants[20]) && isNotEqual(this.typeIndex, constants[21])) {
                        if (isNotEqual(this.typeIndex, constants[22]) && isNotEqual(this.typeIndex, constants[6])
                              && isNotEqual(this.typeIndex, constants[4])) {
                           if (isEqual(this.typeIndex, constants[5])) {
                              i = constants[47];
                           } else if (isNotEqual(this.typeIndex, constants[23]) && isNotEqual(this.typeIndex, constants[26])
                                 && isNotEqual(this.typeIndex, constants[27]) && isNotEqual(this.typeIndex, constants[33])
                                 && isNotEqual(this.typeIndex, constants[32]) && isNotEqual(this.typeIndex, constants[29])
                                 && isNotEqual(this.typeIndex, constants[30]) && isNotEqual(this.typeIndex, constants[31])
                                 && isNotEqual(this.typeIndex, constants[7])) {
                              if (isEqual(this.typeIndex, constants[42])) {
                                 i = constants[46];
                              } else if (isNotEqual(this.typeIndex, constants[41]) && isNotEqual(this.typeIndex, constants[3])
                                    && isNotEqual(this.typeIndex, constants[5]) && isNotEqual(this.typeIndex, constants[22])
                                    && isNotEqual(this.typeIndex, constants[4]) && isNotEqual(this.typeIndex, constants[43])) {
                                 if (isGreater(GameScreen.frameCounter % constants[46], constants[0])) {
                                    if (isEqual(Actor.types[this.typeIndex].moveType, constants[18])) {
                                       i = constants[13];
                                    } else {
                                       i = constants[1];
                                    }
                                 } else {
                                    i = constants[0];
                                 }
                              } else {
                                 i = this.pickAttackFrame(GameScreen.frameCounter);
                              }
                           } else {
                              i = constants[13];
                           }
                        } else {
                           i = constants[45];
                        }
                     } else {
                        i = constants[45];
                     }

                     this.frame = i;
                     if (isZero(this.counter)) {
                        int i1 = constants[1];
                        int i2 = constants[1];
                        // targetKind 0 reads the target unit, so target must be non-null then.
                        // constants[0] reads targetPoint. Any other kind leaves the aim point at
                        // constants[1] on both axes.
                        if (isZero(this.targetKind)) {
                           i1 = this.target.posX;
                           i2 = this.target.posY;
                        } else if (isEqual(this.targetKind, constants[0])) {
                           i1 = this.targetPoint.x;
                           i2 = this.targetPoint.y;
                        }

                        if (!isAtLeast(TrigMath.abs(i1 - this.baseX), constants[48])
                              || !isAtLeast(TrigMath.abs(i1 - this.baseX), constants[18])
                              || isZero(Actor.types[this.typeIndex].moveType)) {
                           int i3;
                           pickFrame: {
                              if (isNotEqual(this.typeIndex, constants[3]) && isNotEqual(this.typeIndex, constants[22])
                                    && isNotEqual(this.typeIndex, constants[6]) && isNotEqual(this.typeIndex, constants[4])) {
                                 if (isEqual(this.typeIndex, constants[5])) {
                                    i3 = constants[47];
                                 } else {
                                    if (isNotEqual(this.typeIndex, constants[23]) && isNotEqual(this.typeIndex, constants[26])
                                          && isNotEqual(this.typeIndex, constants[27]) && isNotEqual(this.typeIndex, constants[33])
                                          && isNotEqual(this.typeIndex, constants[32]) && isNotEqual(this.typeIndex, constants[7])) {
                                       if (!isNotEqual(this.typeIndex, constants[41]) || !isNotEqual(this.typeIndex, constants[3])
                                             || !isNotEqual(this.typeIndex, constants[4]) || isEqual(this.typeIndex, constants[43])) {
                                          i3 = this.pickAttackFrame(GameScreen.frameCounter);
                                          break pickFrame;
                                       }

                                       if (isEqual(Actor.types[this.typeIndex].images.length, constants[13])) {
                                          i3 = constants[1];
                                          break pickFrame;
                                       }
                                    }

                                    i3 = constants[13];
                                 }
                              } else {
                                 i3 = constants[45];
                              }
                           }

                           this.frame = i3;
                        }

                        if (isNonZero(this.active ? 1 : 0) && (!isAtLeast(TrigMath.abs(i1 - this.baseX), constants[52])
                              || !isAtLeast(TrigMath.abs(i1 - this.baseX), constants[44])
                              || isZero(Actor.types[this.typeIndex].moveType))) {
                           int i3;
                           if (isEqual(Actor.types[this.typeIndex].images.length, constants[13])) {
                              i3 = constants[1];
                           } else {
                              i3 = constants[13];
                           }

                           this.frame = i3;
                        }

                        if (isNonZero(this.active ? 1 : 0)) {
                           this.frameIndex += constants[0];
                           if (isAtLeast(TrigMath.abs(i1 - this.baseX), constants[52])
                                 && isAtLeast(TrigMath.abs(i2 - this.baseY), constants[44])) {
                              if (isAtLeast(this.frameIndex, Actor.types[this.typeIndex].rows[constants[0]].length)) {
                                 this.frameIndex = constants[1];
                              }

                              this.frame = Actor.types[this.typeIndex].rows[constants[0]][this.frameIndex];
                           } else {
                              if (isAtLeast(this.frameIndex, Actor.types[this.typeIndex].rows[constants[1]].length)) {
                                 this.frameIndex = constants[1];
                              }

                              this.frame = Actor.types[this.typeIndex].rows[constants[1]][this.frameIndex];
                           }
                        }

                        // Landing on frame constants[13], constants[45] or constants[47] sets
                        // counter to constants[0], which also satisfies the attack condition
                        // below, so these frames trigger the strike in the same update.
                        if (!isNotEqual(this.frame, constants[13]) || !isNotEqual(this.frame, constants[45])
                              || isEqual(this.frame, constants[47])) {
                           this.counter = constants[0];
                        }

                        if (isNonZero(Actor.types[this.typeIndex].moveType) && isZero(this.frozen ? 1 : 0)
                              && isNonZero(this.rooted ? 1 : 0) && isNonZero(this.blinded ? 1 : 0)) {
                           // Integer division truncates toward zero, so each step covers a
                           // fraction of the remaining gap and becomes 0 once the gap is smaller
                           // than the divisor. With a divisor of 4, a gap of 10 moves 2 and a gap
                           // of 3 moves 0.
                           this.baseX += (i1 - this.baseX) / constants[13];
                        }

                        // Drifting beyond roamRange on either side of homeX ends the approach by
                        // switching counter to the return phase.
                        if (isGreater(this.baseX, this.homeX + Actor.types[this.typeIndex].roamRange)) {
                           this.counter = constants[0];
                        }

                        if (isLess(this.baseX, this.homeX - Actor.types[this.typeIndex].roamRange)) {
                           this.counter = constants[0];
                        }

                        if ((!isNotEqual(Actor.types[this.typeIndex].moveType, constants[46])
                              || isEqual(Actor.types[this.typeIndex].moveType, constants[18]))
                              && isZero(this.frozen ? 1 : 0)) {
                           // Only move types constants[46] and constants[18] follow the aim point
                           // vertically, closing 1/constants[53] of the gap per frame.
                           this.baseY += (i2 - this.baseY) / constants[53];
                        }

                        this.speedX += constants[0];
                        // Any one of these resolves the attack this frame. For active actors, the
                        // target within melee reach. For any actor, the target close on both axes.
                        // speedX past constants[55]; it grows by constants[0] every approach
                        // frame, so it acts as a timeout. counter already set to constants[0] by
                        // the frame or roam checks above. Or, for attack types constants[56] and
                        // constants[57], frameIndex reaching the row length minus constants[19].
                        if (isNonZero(this.active ? 1 : 0) && isLess(TrigMath.abs(i1 - this.baseX), constants[52])
                              && !isAtLeast(TrigMath.abs(i2 - this.baseY), constants[54]) || isLess(TrigMath.abs(i1
                              - this.baseX), constants[55]) && !isAtLeast(TrigMath.abs(i2 - this.baseY), constants[55])
                              || !isAtMost(this.speedX, constants[55]) || !isNotEqual(this.counter, constants[0])
                              || isNotNull(Actor.types) && isNotNull(Actor.types[this.typeIndex].rows)
                              && isEqual(this.frameIndex, Actor.types[this.typeIndex].rows[constants[1]].length - constants[19])
                              && (!isNotEqual(this.getType().attackType, constants[56])
                              || isEqual(this.getType().attackType, constants[57]))) {
                           // counter stays at constants[0] after the strike, so from the next
                           // frame this actor takes the walk-home branch instead of approaching
                           // again.
                           this.counter = constants[0];
                           if (isZero(this.targetKind)) {
                              if (isNonZero(this.active ? 1 : 0)
                                    && isLess(TrigMath.abs(i1 - this.baseX), constants[52])
                                    && isLess(TrigMath.abs(i2 - this.baseY), constants[54])) {
                                 // The melee hit deals its damage here; the attackType branches
                                 // below only add visual effects.
                                 this.target.takeHit(this.attackPower, this.attackBonus, this.active, this.getType().attackType);
                                 this.attackPending = constants[1] != 0;
                                 if (isEqual(this.getType().attackType, constants[21])) {
                                    // Effects are mirrored by side: addEffectAt when the target is
                                    // to the right, addEffect with constants[2] as last argument
                                    // when it is level or to the left.
                                    if (isGreater(this.target.posX, this.baseX)) {
                                       TimedEffect.addEffectAt(constants[58], this.baseX, this.baseY, constants[0]);
                                    } else {
                                       TimedEffect.addEffect(constants[58], this.baseX, this.baseY, constants[0], (byte) constants[2]);
                                    }
                                 } else if (isEqual(this.getType().attackType, constants[20])) {
                                    if (isGreater(this.target.posX, this.baseX)) {
                                       TimedEffect.addEffectAt(constants[59], this.baseX, this.baseY, constants[0]);
                                    } else {
                                       TimedEffect.addEffect(constants[59], this.baseX, this.baseY, constants[0], (byte) constants[2]);
                                    }
                                 } else if (isEqual(this.getType().attackType, constants[60])) {
                                    TimedEffect.addTargetEffect(constants[61], this.target, constants[13]);
                                 } else if (isEqual(this.getType().attackType, constants[62])) {
                                    // Screen shake is tied to the player instance by reference, so
                                    // hits on other units do not start it.
                                    if (isSame(this.target, Unit.getInstance())) {
                                       World.shakeTimer = constants[0];
                                    }

                                    // In this branch shakeFrame resets for every target, while
                                    // shakeTimer starts only when the target is the player
                                    // instance.
                                    World.shakeFrame = constants[1];
                                    TimedEffect.addEffectAt(constants[63], this.target.posX, this.homeY + Config.groundOffset, constants[19]);
                                    TimedEffect.addEffectAt(constants[63], this.target.posX - constants[64], this.homeY + Config.groundOffset,
                                          constants[19]);
                                    TimedEffect.addEffectAt(constants[63], this.target.posX + constants[64], this.homeY + Config.groundOffset,
                                          constants[19]);
                                 } else if (isEqual(this.getType().attackType, constants[65])) {
                                    if (isSame(this.target, Unit.getInstance())) {
                                       World.shakeTimer = constants[0];
                                       World.shakeFrame = constants[1];
                                    }

                                    if (isGreater(this.target.posX, this.baseX)) {
                                       TimedEffect.addEffectAt(constants[66], this.baseX,
                                             this.baseY - this.height / constants[19] + constants[18], constants[0]);
                                    } else {
                                       TimedEffect.addEffectAt(constants[67], this.baseX,
                                             this.baseY - this.height / constants[19] + constants[18], constants[0]);
                                    }

                                    TimedEffect.addEffectAt(constants[68], this.target.posX,
                                          this.target.posY - this.target.height / constants[19], constants[19]);
                                    TimedEffect.addEffectAt(constants[68], this.target.posX - constants[64],
                                          this.target.posY - this.target.height / constants[19], constants[19]);
                                    TimedEffect.addEffectAt(constants[68], this.target.posX + constants[64],
                                          this.target.posY - this.target.height / constants[19], constants[19]);
                                 } else if (isEqual(this.getType().attackType, constants[69])) {
                                    if (isGreater(this.target.posX, this.baseX)) {
                                       TimedEffect.addEffectAt(constants[70], this.baseX + this.width / constants[19],
                                             this.baseY - this.height / constants[19] - constants[18], constants[0]);
                                    } else {
                                       TimedEffect.addEffect(constants[70], this.baseX - this.width / constants[19],
                                             this.baseY - this.height / constants[19] - constants[18], constants[0],
                                             (byte) constants[2]);
                                    }

                                    TimedEffect.addTargetEffect(constants[71], this.target, constants[19]);
                                 } else if (isEqual(this.getType().attackType, constants[72])) {
                                    if (isSame(this.target, Unit.getInstance())) {
                                       World.shakeTimer = constants[0];
                                       World.shakeFrame = constants[1];
                                    }

                                    TimedEffect.addTargetEffect(constants[73], this.target, constants[19]);
                                 } else if (isNotEqual(this.getType().attackType, constants[74])
                                       && isNotEqual(this.getType().attackType, constants[75])) {
                                    if (isNotEqual(this.getType().attackType, constants[76])
                                          && isNotEqual(this.getType().attackType, constants[77])) {
                                       if (isNotEqual(this.getType().attackType, constants[78])
                                             && isNotEqual(this.getType().attackType, constants[79])) {
                                          if (isEqual(this.getType().attackType, constants[80])) {
                                             if (isGreater(this.target.posX, this.baseX)) {
                                                TimedEffect.addEffectAt(constants[81], this.baseX + this.width / constants[19],
                                                      this.baseY - constants[18], constants[0]);
                                             } else {
                                                TimedEffect.addEffect(constants[81], this.baseX - this.width / constants[19],
                                                      this.baseY - constants[18], constants[0], (byte) constants[2]);
                                             }

                                             TimedEffect.addTargetEffect(constants[73], this.target, constants[0]);
                                          } else if (isNotEqual(this.getType().attackType, constants[82])
                                                && isNotEqual(this.getType().attackType, constants[83])) {
                                             if (isEqual(this.getType().attackType, constants[57])) {
                                                if (isGreater(this.target.posX, this.baseX)) {
                                                   TimedEffect.addEffectAt(constants[84], this.baseX + this.width / constants[19],
                                                         this.baseY, constants[0]);
                                                } else {
                                                   TimedEffect.addEffect(constants[84], this.baseX - this.width / constants[19],
                                                         this.baseY, constants[0], (byte) constants[2]);
                                                }
                                             } else if (isEqual(this.getType().attackType, constants[56])) {
                                                if (isGreater(this.target.posX, this.baseX)) {
                                                   TimedEffect.addEffectAt(constants[59], this.baseX + this.width / constants[19],
                                                         this.baseY, constants[0]);
                                                } else {
                                                   TimedEffect.addEffect(constants[59], this.baseX - this.width / constants[19],
                                                         this.baseY, constants[0], (byte) constants[2]);
                                                }
                                             } else if (isEqual(this.getType().attackType, constants[85])) {
                                                if (isGreater(this.target.posX, this.baseX)) {
                                                   TimedEffect.addEffectAt(constants[86], this.baseX + this.width / constants[19],
                                                         this.baseY, constants[0]);
                                                } else {
                                                   TimedEffect.addEffect(constants[86], this.baseX - this.width / constants[19],
                                                         this.baseY, constants[0], (byte) constants[2]);
                                                }
                                             } else if (isEqual(this.getType().attackType, constants[87])) {
                                                if (isGreater(this.target.posX, this.baseX)) {
                                                   TimedEffect.addEffectAt(constants[78], this.baseX + this.width / constants[19],
                                                         this.baseY, constants[0]);
                                                } else {
                                                   TimedEffect.addEffect(constants[78], this.baseX - this.width / constants[19],
                                                         this.baseY, constants[0], (byte) constants[2]);
                                                }
                                             } else if (isEqual(this.getType().attackType, constants[88])) {
                                                if (isGreater(this.target.posX, this.baseX)) {
                                                   TimedEffect.addEffectAt(constants[58], this.baseX + this.width / constants[19],
                                                         this.baseY, constants[0]);
                                                } else {
                                                   TimedEffect.addEffect(constants[58], this.baseX - this.width / constants[19],
                                                         this.baseY, constants[0], (byte) constants[2]);
                                                }
                                             } else if (isEqual(this.getType().attackType, constants[89])) {
                                                if (isGreater(this.target.posX, this.baseX)) {
                                                   TimedEffect.addEffectAt(constants[78], this.baseX + this.width / constants[19],
                                                         this.baseY, constants[0]);
                                                } else {
                                                   TimedEffect.addEffect(constants[78], this.baseX - this.width / constants[19],
                                                         this.baseY, constants[0], (byte) constants[2]);
                                                }
                                             } else if (isEqual(this.getType().attackType, constants[90])) {
                                                if (isGreater(this.target.posX, this.baseX)) {
                                                   TimedEffect.addEffectAt(constants[91], this.baseX + this.width / constants[19],
                                                         this.baseY, constants[0]);
                                                   TimedEffect.addEffectAt(constants[92], this.target.posX, this.target.posY,
                                                         constants[0]);
                                                } else {
                                                   TimedEffect.addEffect(constants[91], this.baseX - this.width / constants[19],
                                                         this.baseY, constants[0], (byte) constants[2]);
                                                   TimedEffect.addEffectAt(constants[92], this.target.posX, this.target.posY,
                                                         constants[2]);
                                                }
                                             } else if (isEqual(this.getType().attackType, constants[93])) {
                                                if (isGreater(this.target.posX, this.baseX)) {
                                                   TimedEffect.addEffectAt(constants[91], this.baseX + this.width / constants[19],
                                                         this.baseY, constants[0]);
                                                   TimedEffect.addEffectAt(constants[32], this.target.posX, this.target.posY,
                                                         constants[0]);
                                                } else {
                                                   TimedEffect.addEffect(constants[91], this.baseX - this.width / constants[19],
                                                         this.baseY, constants[0], (byte) constants[2]);
                                                   TimedEffect.addEffectAt(constants[32], this.target.posX, this.target.posY,
                                                         constants[2]);
                                                }
                                             }
                                          } else {
                                             if (isGreater(this.target.posX, this.baseX)) {
                                                TimedEffect.addEffectAt(constants[84], this.baseX + this.width / constants[19],
                                                      this.baseY, constants[0]);
                                             } else {
                                                TimedEffect.addEffect(constants[84], this.baseX - this.width / constants[19],
                                                      this.baseY, constants[0], (byte) constants[2]);
                                             }

                                             TimedEffect.addTargetEffect(constants[71], this.target, constants[0]);
                                          }
                                       } else {
                                          if (isSame(this.target, Unit.getInstance())) {
                                             World.shakeTimer = constants[0];
                                             World.shakeFrame = constants[1];
                                          }

                                          TimedEffect.addTargetEffect(constants[94], this.target, constants[19]);
                                          TimedEffect.addEffectAt(constants[95], this.target.posX - constants[64],
                                                this.target.posY - constants[64], constants[0]);
                                          TimedEffect.addEffectAt(constants[95], this.target.posX + constants[64],
                                                this.target.posY - constants[64], constants[0]);
                                          TimedEffect.addEffectAt(constants[95], this.target.posX - constants[53], this.target.posY,
                                                constants[19]);
                                          TimedEffect.addEffectAt(constants[95], this.target.posX + constants[53], this.target.posY,
                                                constants[19]);
                                       }
                                    } else {
                                       if (isGreater(this.target.posX, this.baseX)) {
                                          TimedEffect.addEffectAt(constants[59], this.baseX + this.width / constants[19], this.baseY,
                                                constants[0]);
                                       } else {
                                          TimedEffect.addEffect(constants[59], this.baseX - this.width / constants[19], this.baseY,
                                                constants[0], (byte) constants[2]);
                                       }

                                       TimedEffect.addEffect(constants[96], this.baseX, this.baseY, constants[0], (byte) this.facing);
                                       TimedEffect.addTargetEffect(constants[73], this.target, constants[0]);
                                    }
                                 } else {
                                    if (isSame(this.target, Unit.getInstance())) {
                                       World.shakeTimer = constants[0];
                                       World.shakeFrame = constants[1];
                                    }

                                    TimedEffect.addTargetEffect(constants[94], this.target, constants[19]);
                                    TimedEffect.addEffectAt(constants[95], this.target.posX - constants[64],
                                          this.target.posY - constants[64], constants[0]);
                                    TimedEffect.addEffectAt(constants[95], this.target.posX + constants[64],
                                          this.target.posY - constants[64], constants[0]);
                                    TimedEffect.addEffectAt(constants[95], this.target.posX - constants[53], this.target.posY,
                                          constants[19]);
                                    TimedEffect.addEffectAt(constants[95], this.target.posX + constants[53], this.target.posY,
                                          constants[19]);
                                 }
                              } else if (!isLess(TrigMath.abs(i1 - this.baseX), constants[48])
                                    || isAtLeast(TrigMath.abs(i2 - this.baseY), constants[54])) {
                                 if (isNonZero(this.active ? 1 : 0)) {
                                    if (isEqual(this.getType().attackType, constants[21])) {
                                       if (isGreater(this.target.posX, this.baseX)) {
                                          TimedEffect.addEffectAt(constants[25], this.target.posX, this.target.posY, constants[0]);
                                       } else {
                                          TimedEffect.addEffect(constants[25], this.target.posX, this.target.posY, constants[0],
                                                (byte) constants[2]);
                                       }
                                    } else if (isEqual(this.getType().attackType, constants[20])) {
                                       if (isGreater(this.target.posX, this.baseX)) {
                                          TimedEffect.addEffectAt(constants[4], this.target.posX, this.target.posY, constants[0]);
                                       } else {
                                          TimedEffect.addEffect(constants[4], this.target.posX, this.target.posY, constants[0],
                                                (byte) constants[2]);
                                       }
                                    } else if (isNotEqual(this.getType().attackType, constants[60])
                                          && isNotEqual(this.getType().attackType, constants[62])) {
                                       if (isEqual(this.getType().attackType, constants[65])) {
                                          TimedEffect.addTargetEffect(constants[97], this.target, constants[19]);
                                          this.attackPending = constants[1] != 0;
                                          this.target.takeHit(this.attackPower, this.attackBonus, this.active, this.getType().attackType);
                                       } else if (isEqual(this.getType().attackType, constants[69])) {
                                          if (isSame(this.target, Unit.getInstance())) {
                                             World.shakeTimer = constants[0];
                                             World.shakeFrame = constants[1];
                                          }

                                          TimedEffect.addTargetEffect(constants[98], this.target, constants[19]);
                                          this.attackPending = constants[1] != 0;
                                          this.target.takeHit(this.attackPower, this.attackBonus, this.active, this.getType().attackType);
                                       } else if (isEqual(this.getType().attackType, constants[72])) {
                                          // The x offset is (facing - constants[0]) *
                                          // constants[99], so a facing equal to constants[0]
                                          // spawns at baseX. Homing-missile types call no takeHit
                                          // here; the missile carries power, bonus and target.
                                          Missile.spawnHoming(this.baseX + (this.facing - constants[0]) * constants[99],
                                                this.baseY - constants[99], this.active, this.poolId, this.getType().attackType,
                                                this.attackPower, this.attackBonus, this.target);
                                       } else if (isNotEqual(this.getType().attackType, constants[74])
                                             && isNotEqual(this.getType().attackType, constants[75])) {
                                          if (isNotEqual(this.getType().attackType, constants[76])
                                                && isNotEqual(this.getType().attackType, constants[77])) {
                                             if (isNotEqual(this.getType().attackType, constants[78])
                                                   && isNotEqual(this.getType().attackType, constants[79])) {
                                                if (isEqual(this.getType().attackType, constants[80])) {
                                                   TimedEffect.addTargetEffect(constants[100], this.target, constants[19]);
                                                   this.attackPending = constants[1] != 0;
                                                   this.target.takeHit(this.attackPower, this.attackBonus, this.active,
                                                         this.getType().attackType);
                                                } else if (isNotEqual(this.getType().attackType, constants[82])
                                                      && isNotEqual(this.getType().attackType, constants[83])) {
                                                   if (isEqual(this.getType().attackType, constants[57])) {
                                                      TimedEffect.addEffectAt(constants[94], this.target.posX + constants[18],
                                                            this.target.posY, constants[0]);
                                                      TimedEffect.addEffectAt(constants[94], this.target.posX - constants[18],
                                                            this.target.posY, constants[0]);
                                                      TimedEffect.addTargetEffect(constants[94], this.target, constants[0]);
                                                      this.attackPending = constants[1] != 0;
                                                      this.target.takeHit(this.attackPower, this.attackBonus, this.active,
                                                            this.getType().attackType);
                                                   } else if (isEqual(this.getType().attackType, constants[56])) {
                                                      TimedEffect.addEffectAt(constants[101], this.target.posX + constants[18],
                                                            this.target.posY, constants[0]);
                                                      TimedEffect.addEffectAt(constants[101], this.target.posX - constants[18],
                                                            this.target.posY, constants[0]);
                                                      TimedEffect.addTargetEffect(constants[101], this.target, constants[0]);
                                                      this.attackPending = constants[1] != 0;
                                                      this.target.takeHit(this.attackPower, this.attackBonus, this.active,
                                                            this.getType().attackType);
                                                   } else if (isEqual(this.getType().attackType, constants[85])) {
                                                      TimedEffect.addEffectAt(constants[58], this.target.posX + constants[18],
                                                            this.target.posY, constants[0]);
                                                      TimedEffect.addEffectAt(constants[58], this.target.posX - constants[18],
                                                            this.target.posY, constants[0]);
                                                      TimedEffect.addTargetEffect(constants[58], this.target, constants[0]);
                                                      this.attackPending = constants[1] != 0;
                                                      this.target.takeHit(this.attackPower, this.attackBonus, this.active,
                                                            this.getType().attackType);
                                                   } else if (isEqual(this.getType().attackType, constants[87])) {
                                                      TimedEffect.addEffectAt(constants[86], this.target.posX + constants[18],
                                                            this.target.posY, constants[0]);
                                                      TimedEffect.addEffectAt(constants[86], this.target.posX - constants[18],
                                                            this.target.posY, constants[0]);
                                                      TimedEffect.addTargetEffect(constants[86], this.target, constants[0]);
                                                      this.attackPending = constants[1] != 0;
                                                      this.target.takeHit(this.attackPower, this.attackBonus, this.active,
                                                            this.getType().attackType);
                                                   } else if (isEqual(this.getType().attackType, constants[88])) {
                                                      TimedEffect.addEffectAt(constants[78], this.target.posX + constants[18],
                                                            this.target.posY, constants[0]);
                                                      TimedEffect.addEffectAt(constants[78], this.target.posX - constants[18],
                                                            this.target.posY, constants[0]);
                                                      TimedEffect.addTargetEffect(constants[78], this.target, constants[0]);
                                                      this.attackPending = constants[1] != 0;
                                                      this.target.takeHit(this.attackPower, this.attackBonus, this.active,
                                                            this.getType().attackType);
                                                   } else if (isEqual(this.getType().attackType, constants[89])) {
                                                      TimedEffect.addEffectAt(constants[59], this.target.posX + constants[18],
                                                            this.target.posY, constants[0]);
                                                      TimedEffect.addEffectAt(constants[59], this.target.posX - constants[18],
                                                            this.target.posY, constants[0]);
                                                      TimedEffect.addTargetEffect(constants[59], this.target, constants[0]);
                                                      this.attackPending = constants[1] != 0;
                                                      this.target.takeHit(this.attackPower, this.attackBonus, this.active,
                                                            this.getType().attackType);
                                                   } else if (isEqual(this.getType().attackType, constants[90])) {
                                                      TimedEffect.addEffectAt(constants[102], this.target.posX + constants[18],
                                                            this.target.posY, constants[0]);
                                                      TimedEffect.addEffectAt(constants[102], this.target.posX - constants[18],
                                                            this.target.posY, constants[0]);
                                                      TimedEffect.addTargetEffect(constants[102], this.target, constants[0]);
                                                      TimedEffect.addTargetEffect(constants[92], this.target, constants[0]);
                                                      this.attackPending = constants[1] != 0;
                                                      this.target.takeHit(this.attackPower, this.attackBonus, this.active,
                                                            this.getType().attackType);
                                                   } else if (isEqual(this.getType().attackType, constants[93])) {
                                                      TimedEffect.addEffectAt(constants[103], this.target.posX + constants[18],
                                                            this.target.posY, constants[0]);
                                                      TimedEffect.addEffectAt(constants[103], this.target.posX - constants[18],
                                                            this.target.posY, constants[0]);
                                                      TimedEffect.addTargetEffect(constants[103], this.target, constants[0]);
                                                      TimedEffect.addTargetEffect(constants[32], this.target, constants[0]);
                                                      this.attackPending = constants[1] != 0;
                                                      this.target.takeHit(this.attackPower, this.attackBonus, this.active,
                                                            this.getType().attackType);
                                                   }
                                                } else {
                                                   TimedEffect.addTargetEffect(constants[104], this.target, constants[0]);
                                                   this.attackPending = constants[1] != 0;
                                                   this.target.takeHit(this.attackPower, this.attackBonus, this.active,
                                                         this.getType().attackType);
                                                }
                                             } else {
                                                Missile.spawnHoming(this.baseX + (this.facing - constants[0]) * constants[54],
                                                      this.baseY - constants[53], this.active, this.poolId,
                                                      this.getType().attackType, this.attackPower, this.attackBonus, this.target);
                                             }
                                          } else {
                                             if (isSame(this.target, Unit.getInstance())) {
                                                World.shakeTimer = constants[0];
                                                World.shakeFrame = constants[1];
                                             }

                                             TimedEffect.addTargetEffect(constants[105], this.target, constants[0]);
                                             this.attackPending = constants[1] != 0;
                                             this.target.takeHit(this.attackPower, this.attackBonus, this.active, this.getType().attackType);
                                          }
                                       } else {
                                          if (isSame(this.target, Unit.getInstance())) {
                                             World.shakeTimer = constants[0];
                                             World.shakeFrame = constants[1];
                                          }

                                          TimedEffect.addTargetEffect(constants[106], this.target, constants[19]);
                                          TimedEffect.addEffectAt(constants[107], this.target.posX - constants[53], this.target.posY,
                                                constants[19]);
                                          TimedEffect.addEffectAt(constants[107], this.target.posX + constants[53], this.target.posY,
                                                constants[19]);
                                          this.attackPending = constants[1] != 0;
                                          this.target.takeHit(this.attackPower, this.attackBonus, this.active, this.getType().attackType);
                                       }
                                    } else {
                                       Missile.spawnHoming(this.baseX + (this.facing - constants[0]) * constants[54],
                                             this.baseY - constants[53], this.active, this.poolId, this.getType().attackType,
                                             this.attackPower, this.attackBonus, this.target);
                                    }
                                 } else {
                                    // Inactive actors launch with projectileId, active ones with
                                    // poolId.
                                    Missile.spawnHoming(this.baseX - constants[18], this.baseY + this.facing * constants[44],
                                          this.active, this.projectileId, this.getType().attackType, this.attackPower,
                                          this.attackBonus, this.target);
                                 }

                                 // attackPending is reset after every ranged attack, including
                                 // missiles that have not hit yet.
                                 this.attackPending = constants[1] != 0;
                              } else {
                                 this.target.takeHit(this.attackPower, this.attackBonus, this.active, this.getType().attackType);
                                 this.attackPending = constants[1] != 0;
                              }
                           } else if (isEqual(this.targetKind, constants[0])) {
                              if (isLess(TrigMath.abs(i1 - this.baseX), constants[48])
                                    && isLess(TrigMath.abs(i2 - this.baseY), constants[54])) {
                                 // Reaching a point target sets its enabled flag instead of
                                 // dealing damage.
                                 this.targetPoint.enabled = constants[0] != 0;
                              } else if (isNonZero(this.active ? 1 : 0)) {
                                 Missile.spawn(this.baseX - constants[18],
                                       this.baseY + this.facing * constants[44] - constants[53], this.targetPoint);
                              } else {
                                 Missile.spawn(this.baseX - constants[18], this.baseY + this.facing * constants[44],
                                       this.targetPoint);
                              }

                              this.attackPending = constants[1] != 0;
                           }
                        }

                        int i3;
                        // This path faces constants[0] when the aim point is to the right and
                        // constants[2] otherwise. The effect-animation path uses constants[1] and
                        // constants[0] instead.
                        if (isLess(this.baseX, i1)) {
                           i3 = constants[0];
                        } else {
                           i3 = constants[2];
                        }

                        this.facing = i3;
                        break;
                     }

                     // Return phase: close 1/constants[46] of the gap to home on both axes. Once
                     // within constants[18] on both axes, the actor settles into state
                     // constants[19].
                     if (isEqual(this.counter, constants[0])) {
                        if (isNonZero(Actor.types[this.typeIndex].moveType) && isZero(this.frozen ? 1 : 0)
                              && isZero(this.rooted ? 1 : 0) && isZero(this.blinded ? 1 : 0)) {
                           this.baseX += (this.homeX - this.baseX) / constants[46];
                           this.baseY += (this.homeY - this.baseY) / constants[46];
                        }

                        if (isLess(TrigMath.abs(this.homeX - this.baseX), constants[18])
                              && isLess(TrigMath.abs(this.homeY - this.baseY), constants[18])) {
                           this.state = constants[19];
                           this.counter = constants[1];
                           this.speedX = constants[1];
                        }
                     }
                     break;
                  }

                  // Effect-animation path, taken when attackEffect is non-negative. target must be
                  // non-null because its position is read at once.
                  if (isZero(this.counter)) {
                     int targetX = this.target.posX;
                     int targetY = this.target.posY;
                     // targetKind takes the attackRow value. It picks the animation row here and
                     // also decides the unit-or-point aim if the actor later runs the approach
                     // path.
                     this.targetKind = this.attackRow;
                     int i;
                     if (isAtLeast(this.baseX, targetX)) {
                        i = constants[1];
                     } else {
                        i = constants[0];
                     }

                     this.facing = i;
                     if (isNonZero(this.active ? 1 : 0)) {
                        this.frameIndex += constants[0];
                        // Running past the end of the row finishes the attack: state
                        // constants[19], leader and pendingTarget cleared, counter and speedX
                        // reset.
                        if (isAtLeast(this.frameIndex, Actor.types[this.typeIndex].rows[this.targetKind].length)) {
                           this.frameIndex = constants[1];
                           this.state = constants[19];
                           this.leader = null;
                           this.pendingTarget = null;
                           this.counter = constants[1];
                           this.speedX = constants[1];
                        }

                        // The effect fires once per pass through the row, when frameIndex equals
                        // the row length minus constants[0].
                        if (isEqual(this.frameIndex, Actor.types[this.typeIndex].rows[this.targetKind].length - constants[0])) {
                           if (isZero(this.effectMode)) {
                              short effect = this.attackEffect;
                              int i1 = constants[0];
                              int i2;
                              if (isZero(this.facing)) {
                                 i2 = constants[2];
                              } else {
                                 i2 = constants[0];
                              }

                              TimedEffect.addEffect(effect, targetX, targetY, i1, (byte) i2);
                           } else if (isEqual(this.effectMode, constants[0]) && isNonNegative(this.attackEffect)) {
                              short effect = this.attackEffect;
                              int i1 = constants[0];
                              int i2 = constants[2];
                              int i3;
                              if (isZero(this.facing)) {
                                 i3 = constants[2];
                              } else {
                                 i3 = constants[0];
                              }

                              ParticleEffect.spawn(effect, targetX, targetY, (byte) i1, (short) i2, i3);
                           }
                        }

                        this.frame = Actor.types[this.typeIndex].rows[this.attackRow][this.frameIndex];
                     } else {
                        // Inactive actors skip the row animation and spawn the effect on every
                        // update while counter stays zero.
                        short effect = this.attackEffect;
                        int i1 = constants[0];
                        int i2;
                        if (isZero(this.facing)) {
                           i2 = constants[2];
                        } else {
                           i2 = constants[0];
                        }

                        TimedEffect.addEffect(effect, targetX, targetY, i1, (byte) i2);
                     }

                     if (isNonZero(Actor.types[this.typeIndex].moveType) && isZero(this.frozen ? 1 : 0)
                           && isNonZero(this.rooted ? 1 : 0) && isNonZero(this.blinded ? 1 : 0)) {
                        this.baseX += (targetX - this.baseX) / constants[13];
                     }

                     if (isGreater(this.baseX, this.homeX + Actor.types[this.typeIndex].roamRange)) {
                        this.counter = constants[0];
                     }

                     if (isLess(this.baseX, this.homeX - Actor.types[this.typeIndex].roamRange)) {
                        this.counter = constants[0];
                     }
                     break;
                  }

                  // Return home. This branch also resets frameIndex, so the next attack row starts
                  // from constants[1].
                  if (isEqual(this.counter, constants[0])) {
                     if (isNonZero(Actor.types[this.typeIndex].moveType) && isZero(this.frozen ? 1 : 0)
                           && isZero(this.rooted ? 1 : 0) && isZero(this.blinded ? 1 : 0)) {
                        this.baseX += (this.homeX - this.baseX) / constants[46];
                        this.baseY += (this.homeY - this.baseY) / constants[46];
                     }

                     if (isLess(TrigMath.abs(this.homeX - this.baseX), constants[18])
                           && isLess(TrigMath.abs(this.homeY - this.baseY), constants[18])) {
                        this.state = constants[19];
                        this.frameIndex = constants[1];
                        this.counter = constants[1];
                        this.speedX = constants[1];
                     }
                  }
                  break;
               }

               // Actors with a leader or a pending target skip their own attack and follow
               // instead.
               this.followLeader();
               break;
            case 4:
               this.effectTicks = constants[1];
               this.frame = constants[1];
               this.counter += constants[0];
               // Short pause. After constants[64] + seed % constants[18] frames, the actor lifts
               // by constants[19] and moves to state constants[18].
               if (isGreater(this.counter, constants[64] + this.seed % constants[18])) {
                  this.baseY -= constants[19];
                  this.state = constants[18];
                  this.counter = constants[1];
               }
               break;
            case 5:
               try {
                  // Active actors step frameIndex every constants[46] frames. It wraps to
                  // constants[1] once it passes data.length - constants[0].
                  if (isZero(GameScreen.frameCounter % constants[46]) && isNonZero(this.active ? 1 : 0)) {
                     this.frameIndex += constants[0];
                     if (isGreater(this.frameIndex, Actor.types[this.typeIndex].data.length - constants[0])) {
                        this.frameIndex = constants[1];
                     }
                  }
               } catch (Exception ignored) {
                  // a missing frame table leaves the frame index as it is
               }

               this.effectTicks = constants[1];
               // think() runs every frame, whether or not the frame step threw.
               this.think();
               break;
            case 6:
               this.effectTicks = constants[1];
               this.counter += constants[0];
               this.baseY += this.counter;
               // Clamping to homeY absorbs overshoot from the accelerating counter; landing ends
               // in state constants[18].
               if (isAtLeast(this.baseY, this.homeY)) {
                  this.baseY = this.homeY;
                  this.counter = constants[1];
                  this.state = constants[18];
               }
               break;
            case 7:
               this.updateAi();
               break;
            case 8:
               this.frame = constants[1];
               break;
            case 9:
               // Needs typeIndex of at least constants[3] and a non-empty specialFrames row.
               // Reaching frame constants[0] ends the sequence in state constants[8].
               int i = GameScreen.frameCounter % Actor.specialFrames[this.typeIndex - constants[3]].length;
               this.frame = Actor.specialFrames[this.typeIndex - constants[3]][i];
               if (isEqual(this.frame, constants[0])) {
                  this.state = constants[8];
               }
               break;
            default:
               break;
            }

            // Runs for every state; only the respawn path returns before it.
            this.updateMovement();
            if (isNonZero(this.removeOnDeath ? 1 : 0) && isNotPositive(this.health)) {
               // Removal happens before the dispatch below, so listeners still get the last state
               // of an actor already out of World.actors.
               World.actors.removeElement(this);
               // Only positive pool ids are passed to BaseScreen.recycle.
               if (isPositive(this.poolId)) {
                  BaseScreen.recycle(this);
               }
            }

            this.dispatch((byte) constants[0], this.state);
         }
      }
   }

   private static boolean isNegative(int i) {
      return i < 0;
   }

   private static boolean isAtMost(int i, int i1) {
      return i <= i1;
   }

   /**
    * A non-null pending target diverts the attack state to followLeader; finishing an
    * effect-animation attack clears it.
    */
   public final void setPendingTarget(Unit pendingTarget) {
      this.pendingTarget = pendingTarget;
   }
}
