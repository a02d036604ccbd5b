/*
 * Simulates and draws one game actor. update() runs once per frame: it checks that the actor's
 * type and images exist, then runs a numbered state machine (gravity fall, idle, attack, pause,
 * patrol, drop, scripted AI, hold, special cycle), then updateMovement, and finally dispatches the
 * resulting state to listeners. render() draws the same actor: sprite or region composition, a
 * health bar for the Unit singleton's blocker, a label and timed overlays. Setup calls decide
 * which state update() will run: setTarget, setLeader, setPendingTarget, setDirection and
 * initialize prepare attacks or moves, while halt and resetState switch to the fall and AI states.
 * Static tables are shared by every actor: types, frames, animTable, respawnFrames, specialFrames,
 * the World list and view, and GameScreen.frameCounter. Every numeric literal is read from one
 * table that the static initializer builds, reached through both constants and constants22.
 */
package app.game2;

import javax.microedition.lcdui.Image;

// Actor driven by a per-frame state machine (see update()).
public final class Actor extends EventDispatcher {
   /**
    * Hit points. At or below zero, update() switches to state 1 unless seed is -1, and with
    * removeOnDeath set it drops the actor from World.actors. The off-map reset in state 1 refills
    * it from the type's maxHealth.
    */
   public int health;
   /**
    * update() clears this to 0 on every frame spent in states 2, 4, 5 and 6, and the off-map reset
    * of state 1 clears it as well.
    */
   private int effectTicks;
   /**
    * Index into the static types table. update() also compares it against fixed type numbers (168
    * and up) to choose frames, and subtracts 168 from it to index respawnFrames and specialFrames.
    */
   public int typeIndex;
   private static byte[][] introFrames;
   /**
    * Aim point for the attack state when targetKind is 1. Its x and y replace the target unit's
    * position, and coming within 24 across and 15 down sets its enabled flag instead of firing a
    * missile.
    */
   private NamedPoint targetPoint;
   /**
    * Unit that takeHit is called on during the attack state. update() clears it after delivering a
    * hit that was still pending; followLeader refills it from the leader's target or the pending
    * target. If it is null for types 168, 179 or 175, update() forces state 8.
    */
   private Unit target;
   /**
    * Frames left before state 1 may bounce again. A bounce sets it to 16 and each in-map frame
    * lowers it by one, so two bounces are at least 16 frames apart.
    */
   private int bounceCooldown;
   public int level;
   public int baseX;
   /**
    * One of five status flags, along with stunned, frozen, rooted and blinded, that state 1 clears
    * on each of its frames.
    */
   public boolean poisoned;
   /**
    * Gate for the whole per-frame logic: update() runs the state machine, movement and dispatch
    * only when this is set or the type's roamRange is zero.
    */
   private SyncVector group;
   private byte animFlags;
   /**
    * Chooses what the attack state aims at: 0 means the target unit, 1 means targetPoint, and any
    * other value leaves the aim point at 0,0. The row-animation branch copies attackRow into it,
    * so there it also indexes the type's rows table.
    */
   private int targetKind;
   public boolean stunned;
   /**
    * Timestamp read by state 1 for types 98 and 99: 1200 ms after it, update() drops those actors
    * to state 0.
    */
   private long lastStateTime;
   /**
    * Per-actor jitter for waits: seed % 10, seed % 3 and seed % 5 lengthen the idle, short-idle
    * and pause states. A seed of -1 keeps the death check from forcing state 1. Java's % keeps the
    * sign, so a negative seed shortens these waits.
    */
   public short seed;
   /**
    * One hit box shared by all actors. The constructor creates it for animIndex 202 and adds it to
    * sharedHelper; each later such construction replaces it and makes the newer actor Tile.owner.
    */
   private static Tile hitBox;
   public int homeX;
   public boolean attackPending;
   public boolean rooted;
   /**
    * When set, state 1 reads this unit's body clock to decide whether the actor's sideways drift
    * speeds up or slows down; when null, the Unit singleton is read instead.
    */
   public static Unit hero;
   /**
    * When set, update() removes the actor from World.actors once health is at or below zero and,
    * if poolId is positive, passes it to BaseScreen.recycle.
    */
   private boolean removeOnDeath;
   /**
    * Selects the case update() runs. 0 stops update() entirely and makes isBlocked() false. 1 is a
    * gravity fall with bounces, 2 idle, 3 attack or approach, 4 a pause then lift, 5 patrol
    * through think(), 6 a drop to homeY, 7 updateAi, 8 hold frame 0, 9 the special-frame cycle.
    */
   public int state;
   /**
    * Effect id for the strike. A negative value selects the approach-and-hit branch of state 3.
    * Zero or more selects the row-animation branch, which passes this id to TimedEffect or
    * ParticleEffect on the row's last entry.
    */
   private short attackEffect;
   /**
    * Starts at 1. render() draws unmirrored for positive values, think() multiplies it into the
    * horizontal step, and missile spawn points multiply it into their offsets.
    */
   public int facing = Actor.constants[0];
   /**
    * Row of the type's rows table played by the row-animation strike. It is also copied into
    * targetKind.
    */
   private byte attackRow;
   /**
    * How the row-animation strike shows attackEffect on the last row entry: 0 adds a TimedEffect,
    * 1 spawns a ParticleEffect when the id is non-negative, and any other value shows nothing.
    */
   private byte effectMode;
   /**
    * Switches between two drawing and frame schemes. When set, frames come from the type's rows
    * and data tables and render() draws region compositions. When clear, frame indexes plain
    * images, and update() runs only while that image exists.
    */
   public boolean active;
   public int index;
   /**
    * Unit that updateMovement closes in on; it is cleared on arrival after the end effect fires.
    * While it or leader is set, state 3 skips its own attack logic and only calls followLeader.
    */
   private Unit pendingTarget;
   public static SyncVector registry;
   public int baseY;
   public int homeY;
   /**
    * Pool id handed to Missile.spawnHoming when an inactive actor attacks from range.
    */
   public short projectileId;
   /**
    * Index of the image (inactive) or composition (active) that render() draws. For an inactive
    * actor it must stay within the type's images and point to a non-null entry, or the next
    * update() does nothing.
    */
   private int frame;
   /**
    * Together with attackDelay, gates leaving idle: state 2 moves on only once now minus
    * (lastAttackTime + attackDelay) is zero or more.
    */
   private long lastAttackTime;
   public boolean frozen;
   /**
    * Static, so every actor waits the same number of milliseconds after lastAttackTime.
    */
   private static long attackDelay;
   /**
    * Per-type data indexed by typeIndex: images, roamRange, moveType, rows, data, maxHealth and
    * attackType. update() does nothing when the entry or its images is null.
    */
   public static ActorType[] types;
   /**
    * Position within the current row or data list. The attack states wrap it to 0 past the end,
    * and wrapping in the row-animation branch also ends the attack.
    */
   private int frameIndex;
   /**
    * In state 1, the signed sideways speed added to baseX each frame. In the approach branch of
    * state 3 it counts frames instead, and passing 12 forces the strike.
    */
   private int speedX;
   /**
    * Numeric table filled by initConstants. Every constants[n] and constants22[n] read goes
    * through it: for example constants[0] is 1, constants[1] is 0, constants[2] is -1 and
    * constants[13] is 3.
    */
   private static int[] constants;
   /**
    * Damage passed to takeHit and to missile spawns, together with attackBonus.
    */
   public int attackPower;
   /**
    * Frame rows for types 168 and up, indexed by typeIndex - 168. The off-map reset of state 1
    * picks one entry from the row by frameCounter.
    */
   private static byte[][] respawnFrames;
   public int height;
   /**
    * Actor whose position updateMovement closes in on; followLeader copies its target. It is
    * cleared on arrival, or when a row animation runs out.
    */
   private Actor leader;
   public int width;
   private int lastFacing = Actor.constants[0];
   /**
    * Counter with several uses. States 1 and 6 use it as fall speed and states 2 and 4 as a wait
    * length. In state 3 it is a phase flag: 0 for the outbound strike, 1 for the return home.
    */
   private int counter;
   /**
    * Per-type frame lists for state 9, indexed by typeIndex - 168. The cycle ends as soon as it
    * lands on an entry equal to 1.
    */
   private static byte[][] specialFrames;
   public boolean blinded;
   /**
    * Extra damage passed alongside attackPower to takeHit and missiles.
    */
   public int attackBonus;
   public Unit owner;
   /**
    * Pool id. When positive, a dead actor removed from the world is passed to BaseScreen.recycle.
    * Active actors also pass it to the homing missiles they fire.
    */
   public short poolId;
   public boolean highlighted;

   static {
      // The registration call must run before initConstants. Both must run in the static block,
      // because the instance initializers for facing, lastFacing and cooldown read constants[0]
      // while each Actor is being built.
      Static.regClass(43);
      initConstants();
   }

   /**
    * Three-way comparison of two longs, returning -1, 0 or 1. update() applies it to elapsed-time
    * differences: compare(1500, 1200) is 1, so isPositive reports that more than 1200 ms have
    * passed.
    */
   private static int compare(long l, long l1) {
      return l < l1 ? -1 : l == l1 ? 0 : 1;
   }

   /**
    * Compares references, not equals(), so it is true only for the very same object. update() uses
    * it to set World's shake fields only when the unit hit is the Unit singleton.
    */
   private static boolean isSame(Object o, Object o1) {
      return o == o1;
   }

   // Runs one frame of the actor's state machine.
   public final void update() {
      // Entry guard. The type and its images must exist; an inactive actor also needs frame inside
      // the images array and pointing to a non-null image; and state must be nonzero. If any check
      // fails, nothing runs this frame, not even updateMovement or dispatch. For example, frame 5
      // on an inactive type with 4 images leaves the actor stuck until something else changes
      // frame.
      if (isNotNull(Actor.types[this.typeIndex]) && isNotNull(Actor.types[this.typeIndex].images) && (!isZero(this.active ? 1 : 0)
            || isLess(this.frame, Actor.types[this.typeIndex].images.length) && isNotNull(Actor.types[this.typeIndex].images[this.frame])) && isNonZero(this.state)) {
         // Types 168, 179 and 175 drop to state 8 when they have no target. State 8 holds frame 0
         // until the death check or an outside call changes the state.
         if (isNull(this.target)
               && (!isNotEqual(this.typeIndex, constants[3]) || !isNotEqual(this.typeIndex, constants[4]) || isEqual(this.typeIndex, constants[5]))) {
            this.state = constants[8];
         }

         // Actors that are not grouped and whose type has a nonzero roamRange do nothing more this
         // frame.
         if (!isNull(this.group) || isZero(Actor.types[this.typeIndex].roamRange)) {
            // A hit armed during the attack is delivered here if the state has already left 3. The
            // target is dropped afterwards, so the same pending hit cannot land twice.
            if (isNotEqual(this.state, constants[13]) && isNonZero(this.attackPending ? 1 : 0)) {
               if (isNotNull(this.target)) {
                  this.target.takeHit(this.attackPower, this.attackBonus, this.active, this.getType().attackType);
                  this.target = null;
               }

               // Clears the flag even when the target was already null, so a stale pending hit
               // never lingers.
               this.attackPending = constants[1] != 0;
            }

            // The death check runs before the switch, so a dying actor enters state 1 in the same
            // frame. A seed of -1 exempts the actor from it.
            if (isNotPositive(this.health) && isNotEqual(this.seed, constants[2])) {
               this.state = constants[0];
            }

            stateSwitch:
            switch (this.state) {
            case 1:
               // While in state 1, the actor loses all five status flags on every frame.
               this.stunned = constants[1] != 0;
               this.frozen = constants[1] != 0;
               this.poisoned = constants[1] != 0;
               this.rooted = constants[1] != 0;
               this.blinded = constants[1] != 0;
               // Types 98 and 99 skip the physics below and only wait for the 1200 ms timeout at
               // the end of this case.
               if (isNotEqual(this.typeIndex, constants[14]) && isNotEqual(this.typeIndex, constants[15])) {
                  // Gravity: counter grows by 1 per frame and is added to baseY. Starting from 0
                  // the steps are 1, 2, 3, so baseY has dropped 1, 3 and then 6 after three
                  // frames.
                  this.counter += constants[0];
                  this.baseY += this.counter;
                  // The drift rule reads the hero's body clock when hero is set, and the Unit
                  // singleton's otherwise; both branches apply the same rule.
                  if (isNotNull(hero)) {
                     if (isNotNull(hero.body)) {
                        // When the clock is above 72, every 9th frame a moving actor speeds up by
                        // 5 in its current direction (3 becomes 8, -2 becomes -7). Otherwise,
                        // every 2nd frame it slows by 1 toward ±1. A speedX of -1, 0 or 1 is
                        // changed by neither rule.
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

                  this.baseX += this.speedX;
                  int i;
                  // Fall frame chosen by typeIndex. 209 and 210 give 6; 168, 176, 177, 179, 180
                  // and 191 give 7; 178, 181, 183, 185, 188, 192 and 194 give 4; 173 and 184 give
                  // 6; 175 gives 8; 170, 186, 189, 190 and 195-197 give 3; 187 gives 9; 193 gives
                  // 5; 174 gives 10. Any other type shows 10 when active and 2 when not.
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
                  // While still inside the map (edges scaled by 24, bottom edge included), the
                  // actor handles bounces and stays in state 1. Leaving the map falls through to
                  // the reset below.
                  if (isAtMost(this.baseY, World.mapBottom * constants[48]) && isAtLeast(this.baseX, World.mapLeft * constants[48])
                        && !isGreater(this.baseX, World.mapRight * constants[48])) {
                     // A bounce needs the cooldown at 0 and bit 2 set in Config.tileFlags at the
                     // actor's point.
                     if (isZero(this.bounceCooldown) && isEqual(Config.tileFlags(this.baseX, this.baseY) & constants[19], constants[19])) {
                        // A fast fall (counter above 4) rebounds with a fixed -4; a slower one
                        // reverses exactly. For example, counter 7 becomes -4, so baseY moves by
                        // -3, -2, -1 and then falls again.
                        if (isGreater(this.counter, constants[46])) {
                           this.counter = constants[49];
                        } else {
                           this.counter = -this.counter;
                        }

                        this.bounceCooldown = constants[50];
                     }

                     if (isPositive(this.bounceCooldown)) {
                        this.bounceCooldown -= constants[0];
                     }
                     break;
                  }

                  // Off the map: the actor is parked at 0,0 with full health, zero speed and state
                  // 0. The return below skips updateMovement, the death removal and dispatch for
                  // this frame.
                  this.counter = constants[1];
                  this.speedX = constants[1];
                  this.baseX = this.baseY = constants[1];
                  this.health = this.getType().maxHealth;
                  this.state = constants[1];
                  // Types below 168 show frame 0. Higher types take an entry from their
                  // respawnFrames row chosen by frameCounter; for example, counter 25 with a
                  // 4-entry row picks index 1.
                  if (isLess(this.typeIndex, constants[3])) {
                     this.frame = constants[1];
                  } else {
                     int i1 = GameScreen.frameCounter % Actor.respawnFrames[this.typeIndex - constants[3]].length;
                     this.frame = Actor.respawnFrames[this.typeIndex - constants[3]][i1];
                  }

                  this.effectTicks = constants[1];
                  return;
               }

               // Only types 98 and 99 get here. They switch to state 0 once more than 1200 ms have
               // passed since lastStateTime.
               if (isPositive(compare(System.currentTimeMillis() - this.lastStateTime, 1200L))) {
                  this.state = constants[1];
               }
               break;
            case 2:
               this.effectTicks = constants[1];
               // Idle behaviour depends on the type's moveType. Values 0-3 wait and then move to
               // state 5; values 4-5 animate and then move to state 5 faster. Any other value only
               // clears effectTicks.
               switch (Actor.types[this.typeIndex].moveType) {
               case 0:
               case 1:
               case 2:
               case 3:
                  // Idle frame by type: 168 shows 6, 174 shows 4, and 209, 210, 173, 175-177,
                  // 179-181 and 183-185 show 1. Any other type shows 0 until the active override
                  // below.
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

                  // The actor leaves for state 5 once counter passes 10 + seed % 10 and the attack
                  // delay has elapsed since lastAttackTime. With seed 37, the threshold is 17, so
                  // it can leave on the 18th idle frame if the delay allows.
                  this.counter += constants[0];
                  if (isGreater(this.counter, constants[44] + this.seed % constants[44])
                        && isNonNegative(compare(System.currentTimeMillis() - (this.lastAttackTime + attackDelay), 0L))) {
                     this.state = constants[18];
                  }

                  // Active actors override the idle frame: frame 1 for the two frameCounter
                  // residues 0 and 1 out of every 101, and frame 0 otherwise.
                  if (isNonZero(this.active ? 1 : 0)) {
                     int i;
                     if (isGreater(GameScreen.frameCounter % constants[51], constants[0])) {
                        i = constants[1];
                     } else {
                        i = constants[0];
                     }

                     this.frame = i;
                  }
                  break stateSwitch;
               case 4:
               case 5:
                  // Inactive types below 168 alternate frames 0 and 1 every two ticks
                  // (frameCounter % 4 of 0-1 gives 1, 2-3 gives 0); higher types use lookupFrame.
                  // Active actors read the type's data list at frameIndex instead.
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
                     this.frame = Actor.types[this.typeIndex].data[this.frameIndex];
                  }

                  // The wait ends once counter passes seed % 3, which for a non-negative seed is
                  // after 1 to 3 frames.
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
               // With a leader or pending target set, the attack logic is skipped: followLeader
               // below copies their target, and updateMovement does the travelling.
               if (isNull(this.leader) && isNull(this.pendingTarget)) {
                  // Negative attackEffect selects approach-and-hit. The first frame is chosen by
                  // type: 209, 210 and 176, 177, 179 show 6; 175 shows 7; 193 shows 4; 187, 168
                  // and 174 alternate through pickAttackFrame. Other types show 1 on ticks 0-1 of
                  // every 4 and 0 (or 3 for moveType 5) on ticks 2-3.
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
                     // counter 0 is the outbound phase. The aim point is taken from targetKind,
                     // then the actor moves and decides whether to strike this frame.
                     if (isZero(this.counter)) {
                        int i1 = constants[1];
                        int i2 = constants[1];
                        if (isZero(this.targetKind)) {
                           // For targetKind 0, target must be non-null here, because its position
                           // is read without a check.
                           i1 = this.target.posX;
                           i2 = this.target.posY;
                        } else if (isEqual(this.targetKind, constants[0])) {
                           i1 = this.targetPoint.x;
                           i2 = this.targetPoint.y;
                        }

                        // An actor that is close horizontally (under 24 away) or stationary
                        // (moveType 0) swaps to its close frame: 7 for 175, 6 for 168, 176, 177
                        // and 179, pickAttackFrame for 187 and 174, 0 for a three-image type,
                        // otherwise 3.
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

                        // Active actors within 48 horizontally, or stationary ones, show frame 0
                        // when the type has exactly three images and frame 3 otherwise.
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

                        // Active actors step through row 1 while far away (at least 48 across and
                        // 10 down) and row 0 otherwise, wrapping frameIndex at each row's length.
                        // The frame chosen here replaces the ones picked above.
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

                        // Landing on frame 3, 6 or 7 switches to the return phase, so the actor
                        // heads home from the next frame.
                        if (!isNotEqual(this.frame, constants[13]) || !isNotEqual(this.frame, constants[45])
                              || isEqual(this.frame, constants[47])) {
                           this.counter = constants[0];
                        }

                        if (isNonZero(Actor.types[this.typeIndex].moveType) && isZero(this.frozen ? 1 : 0)
                              && isNonZero(this.rooted ? 1 : 0) && isNonZero(this.blinded ? 1 : 0)) {
                           this.baseX += (i1 - this.baseX) / constants[13];
                        }

                        // Straying outside homeX ± roamRange also starts the return. With home 200
                        // and range 60, the allowed band is 140 to 260.
                        if (isGreater(this.baseX, this.homeX + Actor.types[this.typeIndex].roamRange)) {
                           this.counter = constants[0];
                        }

                        if (isLess(this.baseX, this.homeX - Actor.types[this.typeIndex].roamRange)) {
                           this.counter = constants[0];
                        }

                        // moveType 4 or 5 closes 1/20 of the vertical gap per frame unless frozen;
                        // a gap of 100 becomes 95, then 91.
                        if ((!isNotEqual(Actor.types[this.typeIndex].moveType, constants[46])
                              || isEqual(Actor.types[this.typeIndex].moveType, constants[18]))
                              && isZero(this.frozen ? 1 : 0)) {
                           this.baseY += (i2 - this.baseY) / constants[53];
                        }

                        // Here speedX counts frames spent in this phase; after more than 12, the
                        // strike fires whatever the distance.
                        this.speedX += constants[0];
                        // Strike when any of these holds: active and within 48 by 15; within 12
                        // both ways; more than 12 frames spent; counter already 1; or attackType
                        // 166/167 with frameIndex at row 0's second-to-last entry.
                        if (isNonZero(this.active ? 1 : 0) && isLess(TrigMath.abs(i1 - this.baseX), constants[52])
                              && !isAtLeast(TrigMath.abs(i2 - this.baseY), constants[54]) || isLess(TrigMath.abs(i1
                              - this.baseX), constants[55]) && !isAtLeast(TrigMath.abs(i2 - this.baseY), constants[55])
                              || !isAtMost(this.speedX, constants[55]) || !isNotEqual(this.counter, constants[0])
                              || isNotNull(Actor.types) && isNotNull(Actor.types[this.typeIndex].rows)
                              && isEqual(this.frameIndex, Actor.types[this.typeIndex].rows[constants[1]].length - constants[19])
                              && (!isNotEqual(this.getType().attackType, constants[56])
                              || isEqual(this.getType().attackType, constants[57]))) {
                           // Striking also ends the outbound phase, so the next frame begins the
                           // walk home.
                           this.counter = constants[0];
                           if (isZero(this.targetKind)) {
                              // Melee: an active actor within 48 by 15. The hit lands at once,
                              // then attackType picks the visuals. Sprites beside the actor use
                              // addEffectAt when the target is to the right and addEffect with a
                              // final -1 when it is to the left.
                              if (isNonZero(this.active ? 1 : 0)
                                    && isLess(TrigMath.abs(i1 - this.baseX), constants[52])
                                    && isLess(TrigMath.abs(i2 - this.baseY), constants[54])) {
                                 this.target.takeHit(this.attackPower, this.attackBonus, this.active, this.getType().attackType);
                                 this.attackPending = constants[1] != 0;
                                 // attackType 210 places effect 142 at the actor, and 209 places
                                 // effect 108 there, each oriented toward the target.
                                 if (isEqual(this.getType().attackType, constants[21])) {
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
                                    // attackType 114 adds effect 79 on the target unit.
                                    TimedEffect.addTargetEffect(constants[61], this.target, constants[13]);
                                 } else if (isEqual(this.getType().attackType, constants[62])) {
                                    // attackType 115 sets shakeTimer only when the Unit singleton
                                    // is hit, but zeroes shakeFrame for any target. It then places
                                    // three effect-81 sprites 40 apart along the ground line homeY
                                    // + groundOffset.
                                    if (isSame(this.target, Unit.getInstance())) {
                                       World.shakeTimer = constants[0];
                                    }

                                    World.shakeFrame = constants[1];
                                    TimedEffect.addEffectAt(constants[63], this.target.posX, this.homeY + Config.groundOffset, constants[19]);
                                    TimedEffect.addEffectAt(constants[63], this.target.posX - constants[64], this.homeY + Config.groundOffset,
                                          constants[19]);
                                    TimedEffect.addEffectAt(constants[63], this.target.posX + constants[64], this.homeY + Config.groundOffset,
                                          constants[19]);
                                 } else if (isEqual(this.getType().attackType, constants[65])) {
                                    // attackType 116: a sprite beside the actor at half its height
                                    // plus 5 (86 if the target is to the right, 88 if to the
                                    // left), then three effect-87 sprites 40 apart at the target's
                                    // mid height.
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
                                    // attackType 138: sprite 89 beside the actor, half its width
                                    // out and above mid height, plus effect 90 on the target.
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
                                    // attackType 139 sets World's shake fields for the Unit
                                    // singleton and adds effect 91 on the target.
                                    if (isSame(this.target, Unit.getInstance())) {
                                       World.shakeTimer = constants[0];
                                       World.shakeFrame = constants[1];
                                    }

                                    TimedEffect.addTargetEffect(constants[73], this.target, constants[19]);
                                 } else if (isNotEqual(this.getType().attackType, constants[74])
                                       && isNotEqual(this.getType().attackType, constants[75])) {
                                    // The remaining types go through a chain. 140/161 reach the
                                    // scatter block at the end; 141/162 get sprite 108, sprite 122
                                    // with the raw facing value and effect 91; 144/163 get the
                                    // scatter block; and the rest are matched one by one below.
                                    if (isNotEqual(this.getType().attackType, constants[76])
                                          && isNotEqual(this.getType().attackType, constants[77])) {
                                       if (isNotEqual(this.getType().attackType, constants[78])
                                             && isNotEqual(this.getType().attackType, constants[79])) {
                                          // attackType 160: sprite 123 beside the actor, 5 above
                                          // baseY, plus effect 91 on the target.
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
                                             // Single-sprite cases beside the actor at half its
                                             // width: 167 uses 125, 166 uses 108, 198 uses 143,
                                             // 199 and 201 use 144, and 200 uses 142. 203 and 204
                                             // also add a sprite at the target (156 or 173) facing
                                             // the same way.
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
                                             // attackType 164 or 165: sprite 125 beside the actor
                                             // plus effect 90 on the target.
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
                                          // attackType 144 or 163: a shake for the Unit singleton,
                                          // effect 112 on the target, and four effect-109 sprites
                                          // around it, two 40 left and right and 40 up, two 20
                                          // left and right at its height.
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
                                       // attackType 141 or 162: sprite 108 beside the actor,
                                       // sprite 122 at the actor with the raw facing byte, and
                                       // effect 91 on the target.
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
                                    // attackType 140 or 161: the same scatter as 144/163, with a
                                    // shake, effect 112 on the target and four effect-109 sprites
                                    // around it.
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
                                 // Ranged (at least 24 across or 15 down). Active actors mostly
                                 // put effects on the target and hit it at once. Inactive actors
                                 // always launch a homing missile from 5 left of baseX, offset
                                 // vertically by facing × 10, using projectileId.
                                 if (isNonZero(this.active ? 1 : 0)) {
                                    // attackType 210 and 209 only place effect 178 or 179 at the
                                    // target, oriented toward it; this path calls no takeHit.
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
                                       // attackType 116 adds effect 84 on the target; 138 sets the
                                       // shake fields for the Unit singleton and adds effect 83.
                                       // Both then hit at once.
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
                                          // attackType 139 launches a homing missile 30 above
                                          // baseY. Its x is baseX + (facing - 1) × 30, so facing 1
                                          // fires from baseX and facing 0 from 30 to the left.
                                          Missile.spawnHoming(this.baseX + (this.facing - constants[0]) * constants[99],
                                                this.baseY - constants[99], this.active, this.poolId, this.getType().attackType,
                                                this.attackPower, this.attackBonus, this.target);
                                       } else if (isNotEqual(this.getType().attackType, constants[74])
                                             && isNotEqual(this.getType().attackType, constants[75])) {
                                          // Further dispatch: 140/161 get the effect-110 scatter
                                          // with two 104s and a hit; 141/162 get a shake, effect
                                          // 121 and a hit; 144/163 fire a missile; the rest are
                                          // matched below.
                                          if (isNotEqual(this.getType().attackType, constants[76])
                                                && isNotEqual(this.getType().attackType, constants[77])) {
                                             if (isNotEqual(this.getType().attackType, constants[78])
                                                   && isNotEqual(this.getType().attackType, constants[79])) {
                                                if (isEqual(this.getType().attackType, constants[80])) {
                                                   // attackType 160 adds effect 124 on the target and
                                                   // hits at once.
                                                   TimedEffect.addTargetEffect(constants[100], this.target, constants[19]);
                                                   this.attackPending = constants[1] != 0;
                                                   this.target.takeHit(this.attackPower, this.attackBonus, this.active,
                                                         this.getType().attackType);
                                                } else if (isNotEqual(this.getType().attackType, constants[82])
                                                      && isNotEqual(this.getType().attackType, constants[83])) {
                                                   // Types 167, 166, 198, 199, 200, 201, 203 and 204
                                                   // each add one sprite 5 either side of the target
                                                   // plus one on it (112, 92, 142, 143, 144, 108, 149
                                                   // and 153). 203 and 204 add 156 or 173 as well, and
                                                   // each hits at once.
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
                                                   // attackType 164 or 165 adds effect 126 on the
                                                   // target and hits.
                                                   TimedEffect.addTargetEffect(constants[104], this.target, constants[0]);
                                                   this.attackPending = constants[1] != 0;
                                                   this.target.takeHit(this.attackPower, this.attackBonus, this.active,
                                                         this.getType().attackType);
                                                }
                                             } else {
                                                // attackType 144 or 163 fires a homing missile 20
                                                // above baseY. Its x is baseX + (facing - 1) × 15,
                                                // so facing 0 starts 15 to the left.
                                                Missile.spawnHoming(this.baseX + (this.facing - constants[0]) * constants[54],
                                                      this.baseY - constants[53], this.active, this.poolId,
                                                      this.getType().attackType, this.attackPower, this.attackBonus, this.target);
                                             }
                                          } else {
                                             // attackType 141 or 162 sets the shake fields for the
                                             // Unit singleton, adds effect 121 on the target and
                                             // hits.
                                             if (isSame(this.target, Unit.getInstance())) {
                                                World.shakeTimer = constants[0];
                                                World.shakeFrame = constants[1];
                                             }

                                             TimedEffect.addTargetEffect(constants[105], this.target, constants[0]);
                                             this.attackPending = constants[1] != 0;
                                             this.target.takeHit(this.attackPower, this.attackBonus, this.active, this.getType().attackType);
                                          }
                                       } else {
                                          // attackType 140 or 161 sets the shake fields, adds
                                          // effect 110 on the target and two effect-104 sprites 20
                                          // either side, then hits.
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
                                       // attackType 114 or 115 fires the same 20-up homing missile
                                       // as 144/163.
                                       Missile.spawnHoming(this.baseX + (this.facing - constants[0]) * constants[54],
                                             this.baseY - constants[53], this.active, this.poolId, this.getType().attackType,
                                             this.attackPower, this.attackBonus, this.target);
                                    }
                                 } else {
                                    Missile.spawnHoming(this.baseX - constants[18], this.baseY + this.facing * constants[44],
                                          this.active, this.projectileId, this.getType().attackType, this.attackPower,
                                          this.attackBonus, this.target);
                                 }

                                 // The ranged paths clear the pending flag here, including the
                                 // ones that already hit directly.
                                 this.attackPending = constants[1] != 0;
                              } else {
                                 // Close but inactive: an immediate hit with no effect.
                                 this.target.takeHit(this.attackPower, this.attackBonus, this.active, this.getType().attackType);
                                 this.attackPending = constants[1] != 0;
                              }
                           } else if (isEqual(this.targetKind, constants[0])) {
                              // targetKind 1: within 24 by 15 of targetPoint marks it enabled.
                              // Otherwise a plain missile flies at it from 5 left of baseX,
                              // starting 20 higher when active.
                              if (isLess(TrigMath.abs(i1 - this.baseX), constants[48])
                                    && isLess(TrigMath.abs(i2 - this.baseY), constants[54])) {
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
                        // After the outbound step, facing is 1 when the aim point is to the right
                        // and -1 otherwise.
                        if (isLess(this.baseX, i1)) {
                           i3 = constants[0];
                        } else {
                           i3 = constants[2];
                        }

                        this.facing = i3;
                        break;
                     }

                     // Return phase: step a quarter of the way home each frame unless stationary
                     // or held by a status flag, and go idle within 5 on both axes. Integer
                     // division stops once the gap is under 4, so the 5 threshold is what ends the
                     // walk: a gap of 12 goes 9, 7, 6, 5, 4.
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

                  // Row-animation strike (attackEffect at or above zero): plays row attackRow of
                  // the type while facing the target, and fires attackEffect on the row's last
                  // entry.
                  if (isZero(this.counter)) {
                     int targetX = this.target.posX;
                     int targetY = this.target.posY;
                     // From here on targetKind holds attackRow, so the first branch will read it
                     // as an aim selector if attackEffect later turns negative.
                     this.targetKind = this.attackRow;
                     int i;
                     // In this branch facing is 0 when the actor is at or right of the target and
                     // 1 otherwise; the effect direction byte becomes -1 for 0 and 1 for 1.
                     if (isAtLeast(this.baseX, targetX)) {
                        i = constants[1];
                     } else {
                        i = constants[0];
                     }

                     this.facing = i;
                     if (isNonZero(this.active ? 1 : 0)) {
                        // Advance first, then wrap. Stepping past the row's end finishes the
                        // attack: state 2, references cleared, counters zeroed. The last-entry
                        // check runs after the wrap, so a one-entry row fires its effect on the
                        // same frame it ends.
                        this.frameIndex += constants[0];
                        if (isAtLeast(this.frameIndex, Actor.types[this.typeIndex].rows[this.targetKind].length)) {
                           this.frameIndex = constants[1];
                           this.state = constants[19];
                           this.leader = null;
                           this.pendingTarget = null;
                           this.counter = constants[1];
                           this.speedX = constants[1];
                        }

                        if (isEqual(this.frameIndex, Actor.types[this.typeIndex].rows[this.targetKind].length - constants[0])) {
                           // effectMode 0 adds a timed effect at the target's position with layer
                           // 1; mode 1 spawns particles instead.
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

                        // Reads the row with the index already wrapped above, so it stays inside
                        // the row.
                        this.frame = Actor.types[this.typeIndex].rows[this.attackRow][this.frameIndex];
                     } else {
                        // Inactive actors have no rows: the effect is added at the target on every
                        // frame of this phase, until the roam band or a state change ends it.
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

                     // Same homeX ± roamRange band as the approach branch: leaving it starts the
                     // return.
                     if (isGreater(this.baseX, this.homeX + Actor.types[this.typeIndex].roamRange)) {
                        this.counter = constants[0];
                     }

                     if (isLess(this.baseX, this.homeX - Actor.types[this.typeIndex].roamRange)) {
                        this.counter = constants[0];
                     }
                     break;
                  }

                  // Return leg for the row-animation branch. Unlike the approach branch, arriving
                  // also resets frameIndex, so the next strike starts at the row's first entry.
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

               // Only reached while a leader or pending target exists.
               this.followLeader();
               break;
            case 4:
               // Pause: frame 0 is held for 40 + seed % 5 frames, then the actor lifts 2 units and
               // starts patrolling. With seed 13 the limit is 43, so it leaves when counter
               // reaches 44.
               this.effectTicks = constants[1];
               this.frame = constants[1];
               this.counter += constants[0];
               if (isGreater(this.counter, constants[64] + this.seed % constants[18])) {
                  this.baseY -= constants[19];
                  this.state = constants[18];
                  this.counter = constants[1];
               }
               break;
            case 5:
               try {
                  // Active actors advance through the type's data list every 4th frame, wrapping
                  // after the last entry.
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
               // The patrol movement itself happens in think(), which adjusts posX and posY.
               this.think();
               break;
            case 6:
               this.effectTicks = constants[1];
               // Drop to the ground: the same accumulating fall as state 1, snapping to homeY and
               // switching to state 5 on arrival. From 10 above home it lands on the 4th frame (1
               // + 2 + 3 + 4 = 10).
               this.counter += constants[0];
               this.baseY += this.counter;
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
               // Nothing in this case changes the state; only the death check or an outside call
               // moves the actor on.
               this.frame = constants[1];
               break;
            case 9:
               // Cycles the type's special-frame list by frameCounter and returns to state 8 as
               // soon as the chosen entry is 1. It needs typeIndex of at least 168 for the index
               // to be valid.
               int i = GameScreen.frameCounter % Actor.specialFrames[this.typeIndex - constants[3]].length;
               this.frame = Actor.specialFrames[this.typeIndex - constants[3]][i];
               if (isEqual(this.frame, constants[0])) {
                  this.state = constants[8];
               }
               break;
            default:
               break;
            }

            // Runs after every case, except when the off-map reset of state 1 returned early.
            this.updateMovement();
            // Removal happens after updateMovement, so a dying actor still completes this frame's
            // move before leaving the list.
            if (isNonZero(this.removeOnDeath ? 1 : 0) && isNotPositive(this.health)) {
               World.actors.removeElement(this);
               if (isPositive(this.poolId)) {
                  BaseScreen.recycle(this);
               }
            }

            // Listeners receive event 1 with the state the frame ended in.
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
    * While set, state 3 defers to followLeader and updateMovement; arrival clears it.
    */
   public final void setPendingTarget(Unit pendingTarget) {
      this.pendingTarget = pendingTarget;
   }
   /**
    * Position used by render(), isBlocked(), think(), updateAi and updateMovement, while
    * update()'s states move baseX and baseY. The constructor starts both pairs at the same point.
    */
   public int posX;
   public int posY;
   private static int[] constants22;
   /**
    * Phase for updateMovement2: 0 is outbound and 1 is the return. halt and think's aggressive
    * path store -5, and setTarget and initialize reset it to 0.
    */
   private int stepCount;
   /**
    * initialize and setTarget set it to 0; think stores goal.facingDir << 3 and halt stores
    * -facing << 2 (facing 1 gives -4).
    */
   private int waitTicks;
   /**
    * Point stored by initialize.
    */
   private NamedPoint cursor;
   /**
    * Sprite data per animIndex, shared by every actor of that kind: images, regions, compositions,
    * rows, data, flags, count, kind and delay.
    */
   public static SpriteData[] frames;
   private boolean active3;
   /**
    * How arrival is shown: 0 adds a TimedEffect, 1 spawns an AnimatedSprite when damage is
    * non-negative, and any other value shows nothing.
    */
   private byte frameEnd;
   /**
    * Effect or sprite id fired on arrival. In the timed-effect form, -1 is replaced by effect 59.
    */
   private short damage;
   private static byte[][] pathTable;

   // Steps toward the leader and then the pending target; on arrival fires the spawn effect
   // and clears the reference.
   private void updateMovement() {
      // The leader is handled first, then the pending target, so both can move and arrive in a
      // single call.
      if (isNotNull(this.leader)) {
         if (isNonZero(this.active ? 1 : 0)) {
            // An active actor does not glide here: it is put into state 3, whose frames drive the
            // approach.
            this.state = constants22[13];
         } else {
            // Quarter-step toward the leader. dx and dy are measured before the step, so arrival
            // is judged on the old gap; a gap of 100 by 8 moves 25 by 2.
            int dx = this.leader.posX - this.posX;
            int dy = this.leader.posY - this.posY;
            this.posX += dx / constants22[46];
            this.posY += dy / constants22[46];
            this.facing = isAtLeast(this.posX, this.leader.posX)
               ? constants22[1]
               : constants22[0];
            // Arrived when the leader's state is 1 or 0, or when both old gaps are under 20.
            if (!isNotEqual(this.leader.state, constants22[0])
               || !isNonZero(this.leader.state)
               || isLess(TrigMath.abs(dx), constants22[53])
                  && isLess(TrigMath.abs(dy), constants22[53])) {
               if (isZero(this.frameEnd)) {
                  int effectId = isEqual(this.damage, constants22[2])
                     ? constants22[144]
                     : this.damage;
                  int targetX = this.leader.posX;
                  int targetY = this.leader.posY;
                  // Facing 0 turns into direction -1 and facing 1 into 1, as the attack code does
                  // for its effects.
                  int flip = isZero(this.facing) ? constants22[2] : constants22[0];
                  TimedEffect.addEffectAt(effectId, targetX, targetY, flip);
               } else if (isEqual(this.frameEnd, constants22[0]) && isNonNegative(this.damage)) {
                  AnimatedSprite.spawn(
                     this.damage,
                     this.leader.posX,
                     this.leader.posY,
                     (byte)constants22[0],
                     (short)constants22[2],
                     isZero(this.facing) ? constants22[2] : constants22[0]
                  );
               }

               // Clearing the leader ends the glide, so the arrival effect fires once per
               // assignment.
               this.leader = null;
            }
         }
      }

      if (isNotNull(this.pendingTarget)) {
         if (isNonZero(this.active ? 1 : 0)) {
            this.state = constants22[13];
         } else {
            // Same quarter-step and effect rules as for the leader, toward the pending target.
            int dx = this.pendingTarget.posX - this.posX;
            int dy = this.pendingTarget.posY - this.posY;
            this.posX += dx / constants22[46];
            this.posY += dy / constants22[46];
            this.facing = isAtLeast(this.posX, this.pendingTarget.posX)
               ? constants22[1]
               : constants22[0];
            // Arrival for a pending target is read from its state2 (5 or 14) or from both old gaps
            // being under 20.
            if (!isNotEqual(this.pendingTarget.state2, constants22[18])
               || !isNotEqual(this.pendingTarget.state2, constants22[140])
               || isLess(TrigMath.abs(dx), constants22[53])
                  && isLess(TrigMath.abs(dy), constants22[53])) {
               if (isZero(this.frameEnd)) {
                  int effectId = isEqual(this.damage, constants22[2])
                     ? constants22[144]
                     : this.damage;
                  int targetX = this.pendingTarget.posX;
                  int targetY = this.pendingTarget.posY;
                  int flip = isZero(this.facing) ? constants22[2] : constants22[0];
                  TimedEffect.addEffectAt(effectId, targetX, targetY, flip);
               } else if (isEqual(this.frameEnd, constants22[0]) && isNonNegative(this.damage)) {
                  AnimatedSprite.spawn(
                     this.damage,
                     this.pendingTarget.posX,
                     this.pendingTarget.posY,
                     (byte)constants22[0],
                     (short)constants22[2],
                     isZero(this.facing) ? constants22[2] : constants22[0]
                  );
               }

               this.pendingTarget = null;
            }
         }
      }
   }

   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   /**
    * Sets state 3 with counter 1, so unless a leader or pending target is set, update() goes
    * straight to the walk home.
    */
   public final void initialize(NamedPoint cursor) {
      this.cursor = cursor;
      this.stepCount = constants22[1];
      this.waitTicks = constants22[1];
      this.state = constants22[13];
      this.counter = constants22[0];
   }
	/**
	 * Index into frames and, minus 168, into animTable. render, think, setTarget and showMessage
	 * compare it against type numbers.
	 */
	public int						animIndex;
	private static byte[][]			animTable;
	public int						maxHealth;
	public boolean					circling;
	/**
	 * Index into Unit.data for vertical bobbing, where -1 (the constructor default) means no
	 * offset. render advances it for animIndex 205-208, and think's flyer step resets it to -1 for
	 * other kinds.
	 */
	private byte					attackState;
	public boolean					facingLeft;
	/**
	 * Stamped by halt. render times the shrinking draw of types 98 and 99 in state 1 from it.
	 */
	private long					lastTime;
	public boolean					collides;
	private boolean					pending;
	public boolean					blocked2;
	/**
	 * Sprite height used to place the bar, label and overlays. Inactive actors measure it once
	 * from image 0; active actors fix it at 40.
	 */
	public int						heightOffset;
	/**
	 * Sprite width used for the bar and overlay offsets, measured or fixed the same way as
	 * heightOffset.
	 */
	public int						size;
	public boolean					flipped;
	/**
	 * Label selector: 1 and 2 draw Labels.entries[frameRate] with the primary renderer and 3 with
	 * the secondary. Any of these values, or an active actor, also makes the health bar taller and
	 * wider.
	 */
	public short					frameRate;

	// Draws the actor: its sprite, health bar, label and status overlays.
	public final void render( ScaledGraphics graphics ) {

		// Nothing is drawn unless isBlocked() reports the actor in view with a drawable frame and
		// a nonzero state.
		if(isNonZero(isBlocked() ? 1 : 0)){
			int y = this.posY;

			// animIndex 205-208 bob: attackState steps through Unit.data each frame and wraps to
			// 0, and that entry is added to y. With 4 entries the index runs 0, 1, 2, 3, 0.
			if(!isNotEqual(animIndex,constants[114])||!isNotEqual(animIndex,constants[115])||!isNotEqual(animIndex,constants[116])||isEqual(animIndex,constants[117])){
				attackState += constants[0];

				if(isGreater(attackState, Unit.data.length - constants[0])){
					attackState = (byte) constants[1];
				}
			}

			if(isNonNegative(attackState)){
				y += Unit.data[attackState];
			}

			SpriteData data = frames[animIndex];

			// The zero checks mean each size is measured only once; setting size or heightOffset
			// to 0 forces another measurement.
			if(isZero(active ? 1 : 0)){
				if(isZero(this.size))
					this.size = ScaledGraphics.imageWidth(data.images[constants[1]]);
				if(isZero(heightOffset))
					heightOffset = ScaledGraphics.imageHeight(data.images[constants[1]]);
			}else{
				this.size=constants[64];
				heightOffset=constants[64];
			}

			// The status strip is drawn before the sprite, so the sprite paints over any overlap.
			drawStatus(graphics, posX, y);

			try {
				// Transform 0 for positive facing and 2 otherwise; animIndex 219 always uses 0.
				int flip = isPositive(this.facing)?constants[1]:constants[19];

				if(isEqual(animIndex,constants[118])){
					flip = constants[1];
				}

				// Normal drawing, except for animIndex 98 or 99 in state 1, which gets the
				// shrinking draw below.
				if(isNotEqual(animIndex,constants[14])&&!isEqual(animIndex,constants[15])||!isEqual(state,constants[0])){
					if(isNonZero(active ? 1 : 0)){
						// Active: each part of composition frame is a region of image 0 placed at
						// its offset. Mirrored parts negate the x offset and use transform 2 and
						// anchor 24 instead of 20.
						if(isNotNull(getFrame().compositions)){
							Composition composition = getFrame().compositions[frame];
							int part = constants[1];
							while(isLess(part, composition.offsetsX.length)){
								SpriteData frameData = getFrame();
								byte regionIndex = composition.partIds[part];
								Region region = frameData.regions[regionIndex];
								if(isPositive(this.facing)){
									graphics.drawRegion( getFrame().images[constants[1]], region.x, region.y, region.width, region.height, constants[1],
											posX + composition.offsetsX[part], y + composition.offsetsY[part] - constants[0], constants[53] );
								}else{
									graphics.drawRegion( getFrame().images[constants[1]], region.x, region.y, region.width, region.height, constants[19],
											posX - composition.offsetsX[part], y + composition.offsetsY[part] - constants[0], constants[48] );
								}
								part++;
							}
						}
					}else{
						// Inactive: the whole image at index frame, anchored with
						// ValueTables.endAndTop.
						graphics.drawRegion( data.images[frame], constants[1], constants[1], ScaledGraphics.imageWidth(data.images[frame]), ScaledGraphics.imageHeight(data.images[frame]), flip, posX, y, ValueTables.endAndTop );
					}
				}
				else{
					long currentTime;

					// The sprite shrinks in steps as time passes since lastTime
					if(isNegative(compareLong((currentTime = System.currentTimeMillis()) - lastTime, 400L))){
						graphics.drawRegion( data.images[frame], constants[1], constants[1], ScaledGraphics.imageWidth(data.images[frame]), ScaledGraphics.imageHeight(data.images[frame]), flip, posX, y, ValueTables.endAndTop );
					}
					else if(isNegative(compareLong(currentTime - lastTime, 800L))){
						graphics.drawRegion( data.images[frame], constants[1], constants[1], ScaledGraphics.imageWidth(data.images[frame]), constants[13]*ScaledGraphics.imageHeight(data.images[frame])/constants[18], flip, posX, y, ValueTables.endAndTop );
					}
					else if(isNegative(compareLong(currentTime - lastTime, 1200L))){
						graphics.drawRegion( data.images[frame], constants[1], constants[1], ScaledGraphics.imageWidth(data.images[frame]), ScaledGraphics.imageHeight(data.images[frame])/constants[13], flip, posX, y, ValueTables.endAndTop );
					}

					// Draw the common spinner overlay
					if(isLess(GameScreen.frameCounter % constants[8], constants[19]))
						SpriteFrame.draw(graphics,constants[119],posX,y,constants[1],ValueTables.endAndTop);
					else if(isLess(GameScreen.frameCounter % constants[8], constants[46]))
						SpriteFrame.draw(graphics,constants[120],posX,y,constants[1],ValueTables.endAndTop);
					else if(isLess(GameScreen.frameCounter % constants[8], constants[45]))
						SpriteFrame.draw(graphics,constants[121],posX,y,constants[1],ValueTables.endAndTop);
				}

				drawOverlay(graphics, posX, y);

			} catch (Exception e) {
				// Drawing errors are printed and skipped, so the bar and overlays below still
				// draw.
				e.printStackTrace();
			}


			int height = y;

			// The health bar appears only for the actor equal to the Unit singleton's blocker, and
			// never in state 1.
			if(isNotNull(Unit.getInstance().blocker) && isNonZero(Unit.getInstance().blocker.equals(this) ? 1 : 0) && isNotEqual(state,constants[0])){
				if(isNonZero(active ? 1 : 0)){
					// The divisor is the larger of maxHealth and health, so the bar never
					// overfills; the product is taken in long. Health 45 of 60 gives 75 percent.
					int hp = maxHealth;
					if(isLess(maxHealth, health)){
						hp = health;
					}

					int percent=(int)(health*100L/hp);

					// With size 40 and the taller style, the height is 6 and the width is 40 + 20
					// + 2 = 62, filled to 62 × 75 / 100 = 46. The fill is never narrower than 2.
					int width = this.size;
					int healthBarHeight=constants[46];

					if(!isNotEqual(frameRate,constants[0])||!isNotEqual(frameRate,constants[19])||!isNotEqual(frameRate,constants[13])||isNonZero(active ? 1 : 0)){
						healthBarHeight=constants[45];
						width += width/constants[19];
					}

					width += 2;
					int health2;

					if(isLess(health2 = width*percent/constants[9], constants[19])){
						health2 = constants[19];
					}

					// animIndex 140 or 160 lifts the bar by 20.
					if(!isNotEqual(animIndex,constants[74])||isEqual(animIndex,constants[80]))
						height = y-constants[53];

					// animIndex 142 and 143 draw sprite 988 in place of a bar. The others draw a
					// background, a fill in getEffectId's colour, then an outline.
					if(isNotEqual(animIndex,constants[58])&&isNotEqual(animIndex,constants[86])){
						graphics.setColor(constants[122]);
						graphics.fillRect(posX - width/constants[19] - constants[0], height-heightOffset-constants[55], width, healthBarHeight);
						graphics.setColor(getEffectId());
						graphics.fillRect(posX - width/constants[19] - constants[0], height-heightOffset-constants[55], health2, healthBarHeight);
						graphics.setColor(constants[1]);
						graphics.drawRect(posX - width/constants[19] - constants[0], height-heightOffset-constants[55], width, healthBarHeight);
					}else
					SpriteFrame.draw(graphics, constants[123], posX, height-heightOffset, constants[1], constants[124]);
				}
				else{
					// Inactive variant: the same bar, except that types above 167 start from half
					// the sprite width.
					int hp = maxHealth;

					if(isLess(maxHealth, health)){
						hp = health;
					}

					int percent=(int)(health*100L/hp);

					int width = this.size;

					if(isGreater(animIndex,constants[57]))
						width = this.size/constants[19];

					int healthBarHeight=constants[46];

					if(!isNotEqual(frameRate,constants[0])||!isNotEqual(frameRate,constants[19])||!isNotEqual(frameRate,constants[13])||isNonZero(active ? 1 : 0)){
						healthBarHeight=constants[45];
						width += width/constants[19];
					}

					width += 2;
					int health2;

					if(isLess(health2 = width*percent/constants[9], constants[19])){
						health2 = constants[19];
					}

					if(!isNotEqual(animIndex,constants[74])||isEqual(animIndex,constants[80]))
						height = y-constants[53];

					if(isNotEqual(animIndex,constants[58])&&isNotEqual(animIndex,constants[86])){
						graphics.setColor(constants[122]);
						graphics.fillRect(posX - width/constants[19] - constants[0], height-heightOffset-constants[55], width, healthBarHeight);
						graphics.setColor(getEffectId());
						graphics.fillRect(posX - width/constants[19] - constants[0], height-heightOffset-constants[55], health2, healthBarHeight);
						graphics.setColor(constants[1]);
						graphics.drawRect(posX - width/constants[19] - constants[0], height-heightOffset-constants[55], width, healthBarHeight);
					}else
					SpriteFrame.draw(graphics, constants[123], posX, height-heightOffset, constants[1], constants[124]);
				}

				// Labels sit 26 above the sprite top, and the facingLeft icon 494 sits 28 above.
				// Without a label, the icon sits 15 above.
				if(isPositive(frameRate)){
					if(isEqual(frameRate,constants[0]))
						TextRenderer.primary.draw(graphics, Labels.entries[frameRate], posX, height-heightOffset-constants[125], constants[19], TextRenderer.style);
					else if(isEqual(frameRate,constants[19]))
						TextRenderer.primary.draw(graphics, Labels.entries[frameRate], posX, height-heightOffset-constants[125], constants[19], TextRenderer.style);
					else if(isEqual(frameRate,constants[13]))
						TextRenderer.secondary.draw(graphics, Labels.entries[frameRate], posX, height-heightOffset-constants[125], constants[19], TextRenderer.style);

					if(isNonZero(facingLeft ? 1 : 0))
						SpriteFrame.draw(graphics, constants[126], posX, height-heightOffset-constants[127], constants[1], constants[124]);
				}
				else if(isNonZero(facingLeft ? 1 : 0))
					SpriteFrame.draw(graphics, constants[126], posX, height-heightOffset-constants[54], constants[1], constants[124]);
			}
			else if(isPositive(frameRate)){
				if(isEqual(frameRate,constants[0]))
					TextRenderer.primary.draw(graphics, Labels.entries[frameRate], posX, y-heightOffset-constants[53], constants[19], TextRenderer.style);
				else if(isEqual(frameRate,constants[19]))
					TextRenderer.primary.draw(graphics, Labels.entries[frameRate], posX, y-heightOffset-constants[53], constants[19], TextRenderer.style);
				else if(isEqual(frameRate,constants[13]))
					TextRenderer.secondary.draw(graphics, Labels.entries[frameRate], posX, y-heightOffset-constants[53], constants[19], TextRenderer.style);

				if(isNonZero(facingLeft ? 1 : 0))
					SpriteFrame.draw(graphics, constants[126], posX, y-heightOffset-constants[128], constants[1], constants[124]);
			}
			else if(isNonZero(facingLeft ? 1 : 0))
				SpriteFrame.draw(graphics, constants[126], posX, y-heightOffset-constants[18], constants[1], constants[124]);


			// blocked2 alternates sprites 1082 and 1084 every frame at mid height.
			if(isNonZero(blocked2 ? 1 : 0)){
				if(isZero(GameScreen.frameCounter % constants[19]))
					SpriteFrame.draw(graphics, constants[129], posX, y-heightOffset/constants[19], constants[1], constants[13]);
				else
					SpriteFrame.draw(graphics, constants[130], posX, y-heightOffset/constants[19], constants[1], constants[13]);
			}
			// collides shows sprite 290 at the actor's feet.
			if(isNonZero(collides ? 1 : 0)){
				SpriteFrame.draw(graphics, constants[131], posX, y, constants[1], constants[124]);
			}
			if(isNonZero(flipped ? 1 : 0)){
				// flipped cycles frameCounter % 6: 0-1 shows 998, 2-3 shows 999 and 4-5 shows
				// 1000, 5 above the top.
				int phase;
				if(isNonZero(phase = GameScreen.frameCounter % constants[45]) && isNotEqual(phase, constants[0])){
					if(isNotEqual(phase, constants[19]) && isNotEqual(phase, constants[13])){
						if(!isNotEqual(phase, constants[46]) || isEqual(phase, constants[18])){
							SpriteFrame.draw(graphics, constants[132], posX, y-heightOffset-constants[18], constants[1], constants[13]);
						}
					}
					else{
						SpriteFrame.draw(graphics, constants[133], posX, y-heightOffset-constants[18], constants[1], constants[13]);
					}
				}
				else{
					SpriteFrame.draw(graphics, constants[134], posX, y-heightOffset-constants[18], constants[1], constants[13]);
				}
			}

			if(isNonZero(circling ? 1 : 0)){
				// circling uses a 16-phase cycle, showing 1013-1016 at four spots in turn: left
				// near the top, right at the top, left at the feet, right a quarter down.
				int phase;
				if(isZero(phase = GameScreen.frameCounter % constants[50])){
					SpriteFrame.draw(graphics, constants[135], posX-this.size/constants[19], y-heightOffset+(heightOffset/constants[46]), constants[1], constants[13]);
				}
				else if(isEqual(phase, constants[0])){
					SpriteFrame.draw(graphics, constants[136], posX-this.size/constants[19], y-heightOffset+(heightOffset/constants[46]), constants[1], constants[13]);
				}
				else if(isEqual(phase, constants[19])){
					SpriteFrame.draw(graphics, constants[137], posX-this.size/constants[19], y-heightOffset+(heightOffset/constants[46]), constants[1], constants[13]);
				}
				else if(isEqual(phase, constants[13])){
					SpriteFrame.draw(graphics, constants[138], posX-this.size/constants[19], y-heightOffset+(heightOffset/constants[46]), constants[1], constants[13]);
				}
				else if(isEqual(phase, constants[46])){
					SpriteFrame.draw(graphics, constants[135], posX+this.size/constants[19], y-heightOffset, constants[1], constants[13]);
				}
				else if(isEqual(phase, constants[18])){
					SpriteFrame.draw(graphics, constants[136], posX+this.size/constants[19], y-heightOffset, constants[1], constants[13]);
				}
				else if(isEqual(phase, constants[45])){
					SpriteFrame.draw(graphics, constants[137], posX+this.size/constants[19], y-heightOffset, constants[1], constants[13]);
				}
				else if(isEqual(phase, constants[47])){
					SpriteFrame.draw(graphics, constants[138], posX+this.size/constants[19], y-heightOffset, constants[1], constants[13]);
				}
				else if(isEqual(phase, constants[8])){
					SpriteFrame.draw(graphics, constants[135], posX-this.size/constants[19], y, constants[1], constants[13]);
				}
				else if(isEqual(phase, constants[17])){
					SpriteFrame.draw(graphics, constants[136], posX-this.size/constants[19], y, constants[1], constants[13]);
				}
				else if(isEqual(phase, constants[44])){
					SpriteFrame.draw(graphics, constants[137], posX-this.size/constants[19], y, constants[1], constants[13]);
				}
				else if(isEqual(phase, constants[139])){
					SpriteFrame.draw(graphics, constants[138], posX-this.size/constants[19], y, constants[1], constants[13]);
				}
				else if(isEqual(phase, constants[55])){
					SpriteFrame.draw(graphics, constants[135], posX+this.size/constants[19], y-heightOffset/constants[46], constants[1], constants[13]);
				}
				else if(isEqual(phase, constants[112])){
					SpriteFrame.draw(graphics, constants[136], posX+this.size/constants[19], y-heightOffset/constants[46], constants[1], constants[13]);
				}
				else if(isEqual(phase, constants[140])){
					SpriteFrame.draw(graphics, constants[137], posX+this.size/constants[19], y-heightOffset/constants[46], constants[1], constants[13]);
				}
				else if(isEqual(phase, constants[54])){
					SpriteFrame.draw(graphics, constants[138], posX+this.size/constants[19], y-heightOffset/constants[46], constants[1], constants[13]);
				}
			}
		}
	}
    /**
     * resetState acts only while this is positive; halt zeroes it.
     */
    public int attackTimer;
    /**
     * Countdown for updateAi: resetState sets it to 4, giving three push frames before the outcome
     * on the fourth.
     */
    private int pathTicks;
    private int idleTicks;
    public boolean blocked;
    private EntityList buffer;
    /**
     * Id matched by findById. Its parity also adds 0 or 1 to patrol speed in think().
     */
    public short rangeLimit;
    public boolean active2;
    /**
     * Chooses the health-bar fill colour in getEffectId: 2 and 3 pick their own colours, and any
     * other value picks the default.
     */
    public int ammo;
    /**
     * Static list that receives the animIndex-202 hit box; it must exist before such an actor is
     * built.
     */
    public static EntityList sharedHelper;
    public short fireDelay;
    private int frameCount;
    private long lastFireTime;
    /**
     * Static, so each construction re-rolls it between 2000 and 3500 for all actors, and the last
     * one built decides the value.
     */
    private static long delayMs;
    /**
     * Vertical direction for flying patrols, +1 or -1, flipped at the band edges in think(). It
     * starts at 1.
     */
    private int cooldown = constants22[0];
    /**
     * Unit whose facingDir drives updateAi's push and think's aggressive path. halt and updateAi
     * branch on whether it is set.
     */
    public Unit goal;
    /**
     * Set by halt when a goal exists. think() then switches to state 1 on each call until
     * something clears it.
     */
    public boolean aggressive;

    /**
     * Patrol step for state 5, chosen by the flags of the actor's frame set. 0 stands still, 1-3
     * walk inside baseX ± kind, 4 adds a vertical wave, and 5 adds a wave with a ground check. Any
     * exception ends the step silently.
     */
    private void think() {
        try {
            // Patrol is paused entirely while CommandController.fullscreen is set.
            if (isNonZero(CommandController.fullscreen ? 1 : 0)) {
                return;
            }

            // With aggressive set, the actor switches to state 1 and stores goal.facingDir << 3 in
            // waitTicks; facingDir -1 gives -8. The method carries on, so the patrol below can
            // still move it this frame.
            if (isNonZero(aggressive ? 1 : 0)) {
                state = constants22[0];
                waitTicks = this.goal.facingDir << constants22[13];
                stepCount = constants22[113];
                idleTicks = constants22[1];
            }

            // blocked2 freezes the patrol. collides or flipped also freeze it and reset
            // frameCount.
            if (!isZero(blocked2 ? 1 : 0)) {
                return;
            }
            if (!isZero(collides ? 1 : 0) || !isZero(flipped ? 1 : 0)) {
                frameCount = constants22[1];
                return;
            }

            // Movement depends on the flags of the current frame set
            switch (frames[animIndex].flags) {
                case 0:
                    // Stationary frame set: animIndex 176 switches to state 9.
                    if (isEqual(animIndex, constants22[22])) {
                        state = constants22[17];
                    }
                    frameCount = constants22[1];
                    return;
                case 1:
                case 2:
                case 3: {
                    // Speed per frame: a count of 1 moves only on even frames; a count above 2
                    // adds rangeLimit % 2; other counts lose 1 on odd frames. Count 4 with
                    // rangeLimit 7 moves 5 a frame; count 2 alternates 2 and 1.
                    byte speed = frames[animIndex].count;
                    if (isEqual(frames[animIndex].count, constants22[0])) {
                        if (isEqual(GameScreen.frameCounter % constants22[19], constants22[0])) {
                            return;
                        }
                    } else if (isGreater(speed, constants22[19])) {
                        speed = (byte) (speed + rangeLimit % constants22[19]);
                    } else if (isEqual(GameScreen.frameCounter % constants22[19], constants22[0])) {
                        speed -= constants22[0];
                    }

                    this.posX += speed * this.facing;

                    // Random stop: when randomRange(0, kind) equals kind / 3, the actor goes idle
                    // (state 2) and stamps lastFireTime. With kind 60 the roll must be 20.
                    if (isEqual(TrigMath.randomRange(constants22[1], frames[animIndex].kind), frames[animIndex].kind / constants22[13])) {
                        this.state = constants22[19];
                        this.lastFireTime = System.currentTimeMillis();
                    }

                    // Crossing the band baseX ± kind turns the actor around; 168 and 177 then
                    // enter state 9 with stepCount reset.
                    if (isGreater(this.posX, this.baseX + frames[animIndex].kind)) {
                        this.facing = constants22[2];
                        if (!isNotEqual(animIndex, constants22[3]) || isEqual(animIndex, constants22[6])) {
                            this.state = constants22[17];
                            this.stepCount = constants22[1];
                        }
                    } else if (isLess(this.posX, this.baseX - frames[animIndex].kind)) {
                        this.facing = constants22[0];
                        if (!isNotEqual(animIndex, constants22[3]) || isEqual(animIndex, constants22[6])) {
                            this.state = constants22[17];
                            this.stepCount = constants22[1];
                        }
                    }

                    // Frame choice as in the idle state, but stored in frameCount rather than
                    // frame.
                    if (isZero(active ? 1 : 0)) {
                        if (isLess(animIndex, constants22[3])) {
                            frameCount = isGreater(GameScreen.frameCounter % constants22[46], constants22[0]) ? constants22[1] : constants22[0];
                        } else {
                            frameCount = this.lookupFrame(GameScreen.frameCounter);
                        }
                    } else {
                        frameCount = frames[animIndex].data[frameIndex];
                    }
                    return;
                }
                case 4: {
                    // Flyers move count + rangeLimit % 2 across every frame. On 7 of every 10
                    // frames (frameCounter % 10 above 2) they also move that far vertically in
                    // cooldown's direction and clear the bob index, except for 205-208, which keep
                    // bobbing.
                    byte speed = (byte) (frames[animIndex].count + rangeLimit % constants22[19]);
                    this.posX += speed * this.facing;

                    if (isGreater(GameScreen.frameCounter % constants22[44], constants22[19]) && isNotEqual(animIndex, constants22[114]) && isNotEqual(animIndex, constants22[115]) && isNotEqual(animIndex, constants22[116]) && isNotEqual(animIndex, constants22[117])) {
                        this.attackState = (byte) constants22[2];
                        this.posY += speed * cooldown;
                    }

                    // At the band edges the flyer turns and stepCount resets; 179 and 175 also
                    // enter state 9.
                    if (isGreater(this.posX, this.baseX + frames[animIndex].kind)) {
                        this.facing = constants22[2];
                        if (!isNotEqual(animIndex, constants22[4]) || isEqual(animIndex, constants22[5])) {
                            this.state = constants22[17];
                        }
                        this.stepCount = constants22[1];
                    } else if (isLess(this.posX, this.baseX - frames[animIndex].kind)) {
                        this.facing = constants22[0];
                        if (!isNotEqual(animIndex, constants22[4]) || isEqual(animIndex, constants22[5])) {
                            this.state = constants22[17];
                        }
                        this.stepCount = constants22[1];
                    }

                    // Vertical band: more than 24 below baseY turns the flyer upward, and going
                    // higher than 20 to 29 above it turns it downward. The upper edge shifts with
                    // frameCounter % 10.
                    if (isGreater(this.posY, this.baseY + constants22[48])) {
                        cooldown = constants22[2];
                    } else if (isLess(this.posY, this.baseY - (constants22[53] + GameScreen.frameCounter % constants22[44]))) {
                        cooldown = constants22[0];
                    }

                    if (isZero(active ? 1 : 0)) {
                        if (isLess(animIndex, constants22[3])) {
                            frameCount = isGreater(GameScreen.frameCounter % constants22[46], constants22[0]) ? constants22[1] : constants22[0];
                        } else {
                            frameCount = this.lookupFrame(GameScreen.frameCounter);
                        }
                    } else {
                        frameCount = frames[animIndex].data[frameIndex];
                    }
                    return;
                }
                case 5: {
                    byte speed = (byte) (frames[animIndex].count + rangeLimit % constants22[19]);
                    this.posX += speed * this.facing;
                    // Vertical speed adds 0 or 1, depending on the parity of frameCounter +
                    // rangeLimit.
                    byte verticalSpeed = (byte) (speed + (GameScreen.frameCounter + rangeLimit) % constants22[19]);

                    if (isGreater(GameScreen.frameCounter % constants22[44], constants22[19])) {
                        this.posY += verticalSpeed * cooldown;
                    }

                    if (isGreater(this.posX, this.baseX + frames[animIndex].kind)) {
                        this.facing = constants22[2];
                        // At the band edges 179 and 175 enter state 9, while every other kind goes
                        // idle in state 2.
                        if (isNotEqual(animIndex, constants22[4]) && isNotEqual(animIndex, constants22[5])) {
                            this.state = constants22[19];
                        } else {
                            this.state = constants22[17];
                        }

                        this.stepCount = constants22[1];
                    } else if (isLess(this.posX, this.baseX - frames[animIndex].kind)) {
                        this.facing = constants22[0];
                        if (isNotEqual(animIndex, constants22[4]) && isNotEqual(animIndex, constants22[5])) {
                            this.state = constants22[19];
                        } else {
                            this.state = constants22[17];
                        }
                        this.stepCount = constants22[1];
                    }

                    if (isGreater(this.posY, this.baseY + constants22[48])) {
                        cooldown = constants22[2];
                    } else if (isLess(this.posY, this.baseY - (constants22[53] + GameScreen.frameCounter % constants22[44]))) {
                        cooldown = constants22[0];
                    }

                    // When Config.isInside reports the point with argument 2, the actor always
                    // turns upward. On frames where frameCounter % 10 is above 5, it also snaps
                    // posY with Config.clamp and enters state 4.
                    if (isNonZero(Config.isInside(this.posX, this.posY, constants22[19]) ? 1 : 0)) {
                        if (isGreater(GameScreen.frameCounter % constants22[44], constants22[18])) {
                            this.posY = Config.clamp(this.posY);

                            this.state = constants22[46];
                            this.stepCount = constants22[1];
                        }
                        cooldown = constants22[2];
                    }

                    if (isZero(active ? 1 : 0)) {
                        if (isLess(animIndex, constants22[3])) {
                            // Inactive types below 168 alternate frames 3 and 0 here, rather than
                            // 0 and 1.
                            frameCount = isGreater(GameScreen.frameCounter % constants22[46], constants22[0]) ? constants22[13] : constants22[0];
                        } else {
                            frameCount = this.lookupFrame(GameScreen.frameCounter);
                        }
                    } else {
                        frameCount = frames[animIndex].data[frameIndex];
                    }
                    return;
                }
                default:
                    return;
            }
        } catch (Exception e) {
        }
    }

    private static boolean isEqual(int value, int other) {
        return value == other;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Starts an attack on the given unit: state 3, counter 0 (outbound) and active2 set. The start
     * frameIndex depends on animIndex: 209/210 give 0; 168, 176, 177 and 179 give 6; 169, 171, 172
     * and 182 give 2; 175 gives 7; 181, 185, 188, 192 and 194 give 3; 183, 170 and 193 give 4; 187
     * and 174 use frameOffset; all others give 0.
     */
    public final void setTarget(Unit tile) {
        active2 = constants22[0] != 0;
        target = tile;
        stepCount = constants22[1];
        waitTicks = constants22[1];
        state = constants22[13];

        if (isNotEqual(animIndex, constants22[20]) && isNotEqual(animIndex, constants22[21])) {
            if (isNotEqual(animIndex, constants22[3]) && isNotEqual(animIndex, constants22[22]) && isNotEqual(animIndex, constants22[6]) && isNotEqual(animIndex, constants22[4])) {
                if (isNotEqual(animIndex, constants22[108]) && isNotEqual(animIndex, constants22[109]) && isNotEqual(animIndex, constants22[110]) && isNotEqual(animIndex, constants22[111])) {
                    if (isEqual(animIndex, constants22[5])) {
                        frameIndex = constants22[47];
                    } else if (!isNotEqual(animIndex, constants22[26]) || !isNotEqual(animIndex, constants22[28]) || !isNotEqual(animIndex, constants22[29]) || !isNotEqual(animIndex, constants22[31]) || !isNotEqual(animIndex, constants22[30])) {
                        frameIndex = constants22[13];
                    } else if (!isNotEqual(animIndex, constants22[27]) || !isNotEqual(animIndex, constants22[34]) || !isNotEqual(animIndex, constants22[42])) {
                        frameIndex = constants22[46];
                    } else if (!isNotEqual(animIndex, constants22[41]) || !isNotEqual(animIndex, constants22[3]) || !isNotEqual(animIndex, constants22[5]) || !isNotEqual(animIndex, constants22[22]) || !isNotEqual(animIndex, constants22[4]) || isEqual(animIndex, constants22[43])) {
                        frameIndex = frameOffset(GameScreen.frameCounter);
                    } else {
                        frameIndex = constants22[1];
                    }
                } else {
                    frameIndex = constants22[19];
                }
            } else {
                frameIndex = constants22[45];
            }
        } else {
            frameIndex = constants22[1];
        }
        counter = constants22[1];
    }

    public final void resetState() {
        // Hands control to updateAi for four frames (state 7, pathTicks 4), but only while
        // attackTimer is positive.
        if (isPositive(attackTimer)) {
            pathTicks = constants22[46];
            state = constants22[47];
        }
    }

    public final SpriteData getFrame() {
        // Same lookup as currentSprite; the caller must keep animIndex inside frames.
        return frames[animIndex];
    }

    public Actor(short rangeLimit, boolean facingLeft, boolean collides, boolean blocked, boolean blocked2, boolean flipped, int animIndex, int ammo, int attackTimer, int fireDelay, int health, short posX, short posY, byte state, byte frameRate, boolean active, boolean active3) {
        // Defaults: no bob (attackState -1), frameIndex 0, active2 set and aggressive clear.
        buffer = new EntityList();
        lastTime = 0L;
        frameIndex = constants22[1];
        active2 = constants22[0] != 0;
        aggressive = constants22[1] != 0;
        attackState = (byte) constants22[2];

        this.facingLeft = facingLeft;
        this.collides = collides;
        this.blocked = blocked;
        this.blocked2 = blocked2;
        this.flipped = flipped;
        this.ammo = ammo;
        this.rangeLimit = rangeLimit;
        this.animIndex = animIndex;
        this.attackTimer = attackTimer;
        this.fireDelay = (short) fireDelay;
        // Position and base start at the same point, so patrol and roam bands are centred on the
        // spawn point.
        this.posX = posX;
        this.baseX = posX;
        this.posY = posY;
        this.baseY = posY;

        // Types 168, 179, 175, 177 and 202 start in state 8 whatever state is passed in.
        if (isNotEqual(animIndex, constants22[3]) && isNotEqual(animIndex, constants22[4]) && isNotEqual(animIndex, constants22[5]) && isNotEqual(animIndex, constants22[6]) && isNotEqual(animIndex, constants22[7])) {
            this.state = state;
        } else {
            this.state = constants22[8];
        }

        this.health = health;
        this.frameRate = frameRate;
        this.active = active;

        // animIndex 202 creates the shared hit box 100 above its base point and registers it.
        if (isEqual(animIndex, constants22[7])) {
            hitBox = new Tile(this.baseX, this.baseY - constants22[9]);
            sharedHelper.addElement(hitBox);
            Tile.owner = this;
        }

        // Images are requested once per animIndex. An empty array marks the request as made, so
        // later actors of the same kind skip it. The message carries the animIndex byte and is
        // closed in finally even if sending fails.
        if (isNull(frames[animIndex].images)) {
            frames[animIndex].images = new Image[constants22[1]];

            Dispatcher session = Dispatcher.create();
            Message2 sh = null;
            try {
                sh = Dispatcher.open((byte) constants22[10]);
                sh.output.writeByte(animIndex);
                session.sink.send(sh);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (isNotNull(sh)) {
                    sh.close();
                }
            }

            // Both branches roll the shared delay and store active3, so the request path changes
            // nothing else.
            delayMs = TrigMath.randomRange(constants22[11], constants22[12]);
            this.active3 = active3;
        } else {
            delayMs = TrigMath.randomRange(constants22[11], constants22[12]);
            this.active3 = active3;
        }
    }

    public final void showMessage() {
        // Shows a hit effect on the Unit singleton by animIndex: 116 gives 84, 115 gives 81, 138
        // gives 90, 139 gives 91, 141/162 and 144/163 give 121, 160 gives 124, and 140/161 give
        // 110 with layer 2. Types 164/165, 166 and 167 target this.target instead, with 126, 103
        // and 105.
        if (isEqual(animIndex, constants22[65])) {
            TimedEffect.addTargetEffect(constants22[97], Unit.getInstance(), constants22[0]);
        } else if (isEqual(animIndex, constants22[62])) {
            TimedEffect.addTargetEffect(constants22[63], Unit.getInstance(), constants22[0]);
        } else if (isEqual(animIndex, constants22[69])) {
            TimedEffect.addTargetEffect(constants22[71], Unit.getInstance(), constants22[0]);
        } else if (isEqual(animIndex, constants22[72])) {
            TimedEffect.addTargetEffect(constants22[73], Unit.getInstance(), constants22[0]);
        } else if (isNotEqual(animIndex, constants22[74]) && isNotEqual(animIndex, constants22[75])) {
            if (isNotEqual(animIndex, constants22[76]) && !isEqual(animIndex, constants22[77])) {
                if (isNotEqual(animIndex, constants22[78]) && !isEqual(animIndex, constants22[79])) {
                    if (isEqual(animIndex, constants22[80])) {
                        TimedEffect.addTargetEffect(constants22[100], Unit.getInstance(), constants22[0]);
                    } else if (!isNotEqual(animIndex, constants22[82]) || isEqual(animIndex, constants22[83])) {
                        TimedEffect.addTargetEffect(constants22[104], this.target, constants22[0]);
                    } else if (isEqual(animIndex, constants22[56])) {
                        TimedEffect.addTargetEffect(constants22[145], this.target, constants22[0]);
                    } else if (isEqual(animIndex, constants22[57])) {
                        TimedEffect.addTargetEffect(constants22[146], this.target, constants22[0]);
                    }
                } else {
                    TimedEffect.addTargetEffect(constants22[105], Unit.getInstance(), constants22[0]);
                }
            } else {
                TimedEffect.addTargetEffect(constants22[105], Unit.getInstance(), constants22[0]);
            }
        } else {
            TimedEffect.addTargetEffect(constants22[106], Unit.getInstance(), constants22[19]);
        }
    }

    public final int getEffectId() {
        // Health-bar fill colour: ammo 2 and 3 select their own table entries, and any other
        // value, including 1 or 0, gets the last one.
        if (isGreater(ammo, constants22[0])) {
            if (isEqual(ammo, constants22[19])) {
                return constants22[141];
            }
            if (isEqual(ammo, constants22[13])) {
                return constants22[142];
            }
        }
        return constants22[143];
    }

    private static boolean isNotEqual(int value, int other) {
        return value != other;
    }

    /**
     * With a goal the actor turns aggressive; without one it does not, and the patrol counters
     * are reset as well.
     */
    public final void halt() {
        // Stamps lastTime, which render's shrinking draw measures from. Without a goal, the actor
        // goes to state 1 with stepCount -5 and waitTicks -facing << 2, so facing 1 gives -4.
        attackTimer = constants22[1];
        lastTime = System.currentTimeMillis();

        if (isNotNull(this.goal)) {
            aggressive = constants22[0] != 0;
        } else {
            aggressive = constants22[1] != 0;

            attackTimer = constants22[1];
            this.state = constants22[0];
            stepCount = constants22[113];
            waitTicks = -facing << constants22[19];
            idleTicks = constants22[1];
        }
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }
    private int animRow;
    private byte action;
    public short category;
    private boolean locked;

    // ── WALK HELPERS ──
    // Computes sprite frame index on a repeating walk cycle.
    private int lookupFrame(int step) {
        // Wraps the step to the length of the animTable row for animIndex - 168, so animIndex must
        // be 168 or more. Types 198, 199, 200, 201, 203 and 204 always get frame 0. Step 13 with a
        // 4-entry row reads index 1.
        step %= animTable[this.animIndex - constants22[3]].length;
        return isNotEqual(this.animIndex, constants22[85]) && isNotEqual(this.animIndex, constants22[87])
                && isNotEqual(this.animIndex, constants22[88]) && isNotEqual(this.animIndex, constants22[89])
                && isNotEqual(this.animIndex, constants22[90]) && isNotEqual(this.animIndex, constants22[93])
                        ? animTable[this.animIndex - constants22[3]][step]
                        : constants22[1];
    }

    // Returns the frame offset for the given step of this actor's
    // sprite type, read from a fixed per-type table.
    private int frameOffset(int step) {
        // The step wraps to 0-4, then a fixed five-entry sequence is read per type. For example
        // 176 gives 2, 3, 4, 5, 6, so step 12 (wrapped to 2) returns 4. Type 178's table has four
        // entries, so step 4 falls through to 0; any type without a table also returns 0.
        step %= constants22[18];
        if (isEqual(this.animIndex, constants22[25])) {
            switch (step) {
                case 0:
                    return constants22[18];
                case 1:
                    return constants22[45];
                case 2:
                    return constants22[47];
                case 3:
                    return constants22[8];
            }
        } else if (isEqual(this.animIndex, constants22[3])) {
            switch (step) {
                case 0:
                    return constants22[0];
                case 1:
                    return constants22[19];
                case 2:
                    return constants22[13];
                case 3:
                    return constants22[46];
                case 4:
                    return constants22[18];
            }
        } else if (isEqual(this.animIndex, constants22[4])) {
            switch (step) {
                case 0:
                    return constants22[1];
                case 1:
                    return constants22[19];
                case 2:
                    return constants22[13];
                case 3:
                    return constants22[46];
                case 4:
                    return constants22[18];
            }
        } else if (isEqual(this.animIndex, constants22[5])) {
            switch (step) {
                case 0:
                    return constants22[1];
                case 1:
                    return constants22[19];
                case 2:
                    return constants22[13];
                case 3:
                    return constants22[46];
                case 4:
                    return constants22[18];
            }
        } else if (isEqual(this.animIndex, constants22[22])) {
            switch (step) {
                case 0:
                    return constants22[19];
                case 1:
                    return constants22[13];
                case 2:
                    return constants22[46];
                case 3:
                    return constants22[18];
                case 4:
                    return constants22[45];
            }
        } else if (isEqual(this.animIndex, constants22[6])) {
            switch (step) {
                case 0:
                    return constants22[0];
                case 1:
                    return constants22[19];
                case 2:
                    return constants22[13];
                case 3:
                    return constants22[46];
                case 4:
                    return constants22[18];
            }
        } else if (isEqual(this.animIndex, constants22[43])) {
            switch (step) {
                case 0:
                    return constants22[18];
                case 1:
                    return constants22[45];
                case 2:
                    return constants22[47];
                case 3:
                    return constants22[8];
                case 4:
                    return constants22[17];
            }
        }

        return constants22[1];
    }

    // Stores the damage value, animation row and end action used
    // when the current animation finishes.
    public final void setDirection(short damage, byte action, byte frameEnd) {
        // updateMovement and updateMovement2 read these: damage -1 becomes effect 59 in the timed
        // form, and frameEnd 1 spawns a sprite only for non-negative damage.
        this.damage = damage;
        this.action = action;
        this.frameEnd = frameEnd;
    }

    // Assigns the actor whose position this one targets.
    public final void setLeader(Actor leader) {
        // While set, state 3 defers to followLeader and updateMovement.
        this.leader = leader;
    }

    // ── UPDATE / AI ──
    // Picks the display frame from the current sprite's delay value,
    // counts down the path timer and resets the actor's state once
    // the timer has run out.
    private void updateAi() {
        // Does nothing while GameState.aiDisabled is set. Otherwise it picks a base frame (active
        // by sprite delay: 204 or 203 give 9, 139 gives 4, 160 gives 12, others 10; inactive gives
        // 2), then lets the sprite delay override it.
        if (!GameState.aiDisabled) {
            int nextFrame;
            if (this.active) {
                if (this.currentSprite().delay == constants22[93]) {
                    nextFrame = constants22[17];
                } else if (this.currentSprite().delay == constants22[90]) {
                    nextFrame = constants22[17];
                } else if (this.currentSprite().delay == constants22[72]) {
                    nextFrame = constants22[46];
                } else if (this.currentSprite().delay == constants22[80]) {
                    nextFrame = constants22[55];
                } else {
                    nextFrame = constants22[44];
                }
            } else {
                nextFrame = constants22[19];
            }

            this.frame = nextFrame;
            // Overrides by sprite delay: 209/210 give 3; 141 gives 13; 169-172, 182 and 170 give
            // 3; 168, 176, 177, 179 and 180 give 7; 173/184 give 6; 181, 178, 185 and 202 give 4;
            // 174 gives 10; 183 gives 5; 175 gives 8. Others keep the base frame.
            if (this.currentSprite().delay == constants22[20]
                    || this.currentSprite().delay == constants22[21]) {
                this.frame = constants22[13];
            } else if (this.currentSprite().delay == constants22[76]) {
                this.frame = constants22[112];
            } else if (this.currentSprite().delay != constants22[108]
                    && this.currentSprite().delay != constants22[34]
                    && this.currentSprite().delay != constants22[109]
                    && this.currentSprite().delay != constants22[110]
                    && this.currentSprite().delay != constants22[111]) {
                if (this.currentSprite().delay == constants22[3]
                        || this.currentSprite().delay == constants22[22]
                        || this.currentSprite().delay == constants22[6]
                        || this.currentSprite().delay == constants22[4]
                        || this.currentSprite().delay == constants22[23]) {
                    this.frame = constants22[47];
                } else if (this.currentSprite().delay != constants22[32]
                        && this.currentSprite().delay != constants22[33]) {
                    if (this.currentSprite().delay == constants22[26]
                            || this.currentSprite().delay == constants22[25]
                            || this.currentSprite().delay == constants22[28]
                            || this.currentSprite().delay == constants22[7]) {
                        this.frame = constants22[46];
                    } else if (this.currentSprite().delay == constants22[43]) {
                        this.frame = constants22[44];
                    } else if (this.currentSprite().delay == constants22[27]) {
                        this.frame = constants22[18];
                    } else if (this.currentSprite().delay == constants22[5]) {
                        this.frame = constants22[8];
                    }
                } else {
                    this.frame = constants22[45];
                }
            } else {
                this.frame = constants22[13];
            }

            // While ticks remain and the frame set moves, the actor is pushed by -goal.facingDir
            // << 1 inside its patrol band: facingDir 1 gives push -2, so posX grows by 2 per
            // frame. goal must be set during this phase.
            this.pathTicks -= constants22[0];
            if (this.pathTicks > 0) {
                if (frames[this.animIndex].flags != 0) {
                    int push = -this.goal.facingDir << constants22[0];
                    if (this.posX > this.baseX - frames[this.animIndex].kind
                            && this.posX < this.baseX
                                    + frames[this.animIndex].kind) {
                        this.posX -= push;
                    }
                    return;
                }
            } else {
                // Countdown over. An aggressive actor with a goal, or one at exactly 0 health,
                // goes to state 1 with counter goal.facingDir << 3. Any other actor goes to state
                // 5 facing against the goal's direction, or idles in state 2 when within 24 of it.
                if (this.goal != null && this.aggressive || this.health == 0) {
                    this.state = constants22[0];
                    if (this.goal != null) {
                        this.counter = this.goal.facingDir << constants22[13];
                    }
                    this.stepCount = constants22[113];
                    this.idleTicks = constants22[1];
                } else {
                    this.state = constants22[18];
                    if (this.goal != null) {
                        this.facing = -this.goal.facingDir;
                        if (TrigMath.abs(this.posX
                                - this.goal.posX) < constants22[48]) {
                            this.state = constants22[19];
                        }
                    }

                    this.idleTicks = this.counter = this.stepCount = constants22[1];
                    this.pathTicks = constants22[1];
                }

                // The goal is always dropped once the countdown ends, so the next resetState needs
                // a new goal for the push.
                this.goal = null;
            }
        }
    }

    // ── MOVEMENT ──
    // Advances the action animation toward the leader or pending
    // target, fires the end-of-animation effect, and moves the actor
    // out and back to its base position.
    private void updateMovement2() {
        // stepCount 0 is the outbound leg. If both a leader and a pending target are set, the
        // pending target's position wins. Its effect fires at the row's second-to-last entry,
        // length - 2.
        if (this.stepCount == 0) {
            int targetX = constants22[1];
            int targetY = constants22[1];
            if (this.leader != null) {
                targetX = this.leader.posX;
                targetY = this.leader.posY;
            }

            if (this.pendingTarget != null) {
                targetX = this.pendingTarget.posX;
                targetY = this.pendingTarget.posY;
            }

            this.animRow = this.action;
            this.facing = this.posX >= targetX ? constants22[1] : constants22[0];
            if (this.active) {
                this.frameIndex += constants22[0];
                if (this.frameIndex >= frames[this.animIndex].rows[this.animRow].length) {
                    this.frameIndex = constants22[1];
                    this.state = constants22[19];
                    this.leader = null;
                    this.pendingTarget = null;
                    this.stepCount = this.counter = constants22[1];
                }

                if (this.frameIndex == frames[this.animIndex].rows[this.animRow].length - constants22[19]) {
                    if (this.frameEnd == 0) {
                        int effectId = this.damage == constants22[2]
                                ? constants22[144]
                                : this.damage;
                        int effectX = targetX;
                        int effectY = targetY;
                        int effectLayer = constants22[0];
                        int effectDir = this.facing == 0
                                ? constants22[2]
                                : constants22[0];
                        TimedEffect.addEffect(effectId, effectX, effectY, effectLayer, (byte) effectDir);
                    } else if (this.frameEnd == constants22[0]
                            && this.damage >= 0) {
                        short spriteId = this.damage;
                        int spriteX = targetX;
                        int spriteY = targetY;
                        int spriteLayer = constants22[0];
                        int spriteMode = constants22[2];
                        int spriteDir = this.facing == 0
                                ? constants22[2]
                                : constants22[0];
                        AnimatedSprite.spawn(spriteId, spriteX, spriteY, (byte) spriteLayer, (short) spriteMode,
                                spriteDir);
                    }
                }

                this.frame = frames[this.animIndex].rows[this.action][this.frameIndex];
            }

            // Glides a third of the gap toward the target when the frame set moves and the actor
            // is not colliding but is both blocked2 and flipped.
            if (frames[this.animIndex].flags != 0
                    && !this.collides && this.blocked2 && this.flipped) {
                this.posX += (targetX - this.posX) / constants22[13];
            }

            // Leaving baseX ± kind switches to the return leg.
            if (this.posX > this.baseX + frames[this.animIndex].kind) {
                this.stepCount = constants22[0];
            }

            if (this.posX < this.baseX - frames[this.animIndex].kind) {
                this.stepCount = constants22[0];
            }
        } else if (this.stepCount == constants22[0]) {
            if (frames[this.animIndex].flags != 0
                    && !this.collides && !this.blocked2 && !this.flipped) {
                this.posX += (this.baseX - this.posX) / constants22[46];
                this.posY += (this.baseY - this.posY) / constants22[46];
            }

            if (TrigMath.abs(this.baseX
                    - this.posX) < constants22[18]
                    && TrigMath.abs(this.baseY
                            - this.posY) < constants22[18]) {
                this.state = constants22[19];
                this.frameIndex = constants22[1];
                this.stepCount = constants22[1];
                this.counter = constants22[1];
            }
        }

    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isLess(int value, int other) {
        return value < other;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static int compareLong(long first, long second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isPositiveOrZero(int value) {
        return value >= 0;
    }

    // True when the actor lies inside the view, has a drawable frame
    // and a non-zero state.
    public final boolean isBlocked() {
        // Out of view on any side is not drawable; the bottom edge allows an extra 30 past the
        // view height.
        if (isLess(this.posX, World.viewLeft)) {
            return constants22[1] != 0;
        }
        if (isGreater(this.posX, World.viewLeft + World.viewWidth)) {
            return constants22[1] != 0;
        }
        if (isLess(this.posY, World.viewTop)) {
            return constants22[1] != 0;
        }
        if (isGreater(this.posY, World.viewTop + World.viewHeight + constants22[99])) {
            return constants22[1] != 0;
        }
        if (isNull(frames[this.animIndex])) {
            return constants22[1] != 0;
        }
        // Inactive actors also need a valid, non-null image. 179, 175 and 202 are hidden in state
        // 8, and 176 is hidden on frames 0 and 1.
        if (isZero(this.active ? 1 : 0)) {
            if (isAtLeast(this.frame, frames[this.animIndex].images.length)) {
                return constants22[1] != 0;
            }
            if (isNull(frames[this.animIndex].images[this.frame])) {
                return constants22[1] != 0;
            }
            if (isNotEqual(this.animIndex, constants22[4]) && isNotEqual(this.animIndex, constants22[5])
                    && isNotEqual(this.animIndex, constants22[7])) {
                if (isEqual(this.animIndex, constants22[22])
                        && (!isNotEqual(this.frame, constants22[0]) || isZero(this.frame))) {
                    return constants22[1] != 0;
                }
            } else if (isEqual(this.state, constants22[8])) {
                return constants22[1] != 0;
            }
        }
        // Once every check passes, visibility depends only on a nonzero state.
        if (isNonZero(this.state)) {
            return constants22[0] != 0;
        }
        return constants22[1] != 0;
    }

    // ── LOOKUP BY CATEGORY ──
    // Returns the last inactive actor in the world list matching a category.
    public static Actor findByType(int type) {
        // Scans from the end of World.actors, so the last matching inactive actor is returned, or
        // null if none matches. Every element is cast to Actor.
        for (int index = World.actors.size() - constants22[0]; isPositiveOrZero(
                index); --index) {
            Actor actor;
            if (isNotNull(
                    actor = (Actor) World.actors.elementAt(index))
                    && isEqual(actor.category, type) && isZero(actor.active ? 1 : 0)) {
                return actor;
            }
        }

        return null;
    }

    // ── LOOKUP BY ID ──
    // Returns the last actor in the world list matching the given id.
    public static Actor findById(int id) {
        // Same backward scan, matching rangeLimit; with duplicate ids the one later in the list
        // wins.
        for (int index = World.actors.size() - constants22[0]; isPositiveOrZero(
                index); --index) {
            Actor actor;
            if (isNotNull(
                    actor = (Actor) World.actors.elementAt(index))
                    && isEqual(actor.rangeLimit, id)) {
                return actor;
            }
        }

        return null;
    }

    // Written from its callers in this package: the helpers and steps Actor's own lines call.
    private static boolean isGreater(int value, int other) {
        return value > other;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    // The numbers the class reads, by their places in one table.
    private static void initConstants() {
        // A single array is built, and constants22 points to it, so both names always read the
        // same values. Rebuilding it through cinitclone replaces the array for both at once.
        constants = new int[] {
            1, 0, -1, 168, 179, 175, 177, 202, 8, 100, -108, 2000, 3500, 3, 98, 99, 72, 9, 5, 2, 209, 210,
            176, 180, 191, 178, 181, 183, 185, 188, 192, 194, 173, 184, 170, 195, 196, 197, 186, 189, 190,
            187, 193, 174, 10, 6, 4, 7, 24, -4, 16, 101, 48, 20, 15, 12, 166, 167, 142, 108, 114, 79, 115,
            81, 40, 116, 86, 88, 87, 138, 89, 90, 139, 91, 140, 161, 141, 162, 144, 163, 160, 123, 164, 165,
            125, 198, 143, 199, 200, 201, 203, 159, 156, 204, 112, 109, 122, 84, 83, 30, 124, 92, 149, 153,
            126, 121, 110, 104, 169, 171, 172, 182, 13, -5, 205, 206, 207, 208, 219, 457, 458, 459,
            16777215, 988, 33, 26, 494, 28, 22, 1082, 1084, 290, 1000, 999, 998, 1013, 1014, 1015, 1016, 11,
            14, 33023, 7443811, 16711680, 59, 103, 105, 53, 17, 18, 19, 21, 23, 25, 27, 29, 31, 32, 34, 35,
            36, 37, 38, 39, 41, 42, 43, 44, 45, 46, 47, 49, 50, 51, 52};
        // the pieces read the same table as constants22 (the same slots: the images request -108,
        // the delays 2000 and 3500)
        constants22 = constants;
    }

    public final ActorType getType() {
        // Same table update() guards against null entries in; here the entry is returned without a
        // check.
        return Actor.types[this.typeIndex];
    }

    private SpriteData currentSprite() {
        // Same lookup as getFrame, used by updateAi for the sprite delay value.
        return frames[this.animIndex];
    }

    private int pickAttackFrame(int tick) {
        // Even ticks give frame 0 and odd ticks frame 1; a negative odd tick also gives 1, since
        // -3 % 2 is -1, not 0.
        return tick % 2 == 0 ? constants[1] : constants[0];
    }

    private void followLeader() {
        // The leader's target is preferred over the pending target; when both are null, target
        // keeps its old value.
        Unit goal = this.leader != null ? this.leader.target : this.pendingTarget;
        if (goal != null) {
            this.target = goal;
        }
    }

    private void drawStatus(ScaledGraphics graphics, int x, int y) {
        // The strip is 16 wide at full health and shrinks in proportion: health 30 of 120 gives 4.
        // Dead actors and types without a positive maxHealth get none.
        if (this.health > 0 && this.getType() != null && this.getType().maxHealth > 0) {
            graphics.setColor(0xff0000);
            graphics.fillRect(x - 8, y - 4, 16 * this.health / this.getType().maxHealth, 2);
        }
    }

    private void drawOverlay(ScaledGraphics graphics, int x, int y) {
    }

	// Written from its callers in this package: the members they use that this class did not hold.
	public boolean isAlive;
	public int phase;
	public int term;
	public int variant;
	public static void cinitclone() {
		// Rebuilds the numeric table and points both names at the new array.
		initConstants();
	}
	public static void clears() {
	}
	// (end of the members written from their callers)
}
