/*
 * Keeps the state of each board actor and drives it tick by tick. update() needs a loaded sprite
 * sheet and a nonzero state. It then runs a numbered state machine (states 1 to 9) that picks a
 * frame index, moves the actor toward a bound Creature, a Marker or its home point, and lands hits
 * through Creature.takeDamage, Missile and SpriteEffect; moveAndAttack then pulls the actor toward
 * a leader or anchor. draw() paints the frame, health bar and status icons when isBlocked()
 * returns true. Callers arm an attack with bind, initialize, setLeader, setPendingOrder or
 * setMotion before the next update(). Every literal is read from the static constants array, which
 * the static initializer fills before any instance exists.
 */
package app.game4;

import javax.microedition.lcdui.Image;

public final class ActorRenderer extends ListenerList {
    /**
     * Zero or below marks the actor as spent. update() then forces state 1 unless health is -1,
     * and removes the actor from Board.activeEntities when active2 is set. Leaving the board
     * refills it from the sheet's size, and reset() sets it to 0.
     */
    public int active;
    /**
     * Recoil countdown for state 7. updateIdle sets it to 4, updateState lowers it by one per tick
     * and pushes the actor while it stays positive, and most other states zero it on entry.
     */
    private int idleTicks;
    /**
     * Index into frames. Offset by 168 (constants[3]), it also picks the row of animTable,
     * frameSets and attackFrames, so ids below 168 must not reach those lookups. Most branch
     * chains in update, bind and isBlocked compare this id against fixed values.
     */
    public int animId2;
    /**
     * Rows indexed by animId2 - 168 and read by chooseFrame as frameCounter modulo the row length;
     * initLookupTables fills rows 0 through 52.
     */
    private static byte[][] animTable;
    /**
     * Marker aimed at in state 3 only while attackMode is 1; its column and row stand in for the
     * host position, and a close approach sets its enabled flag.
     */
    private Marker destination;
    /**
     * Creature bound by bind(). It is the target while attackMode is 0 and is set to null after a
     * pending hit is delivered at the top of update().
     */
    private Creature host;
    /**
     * Counts down the 16 ticks after a floor bounce in state 1, so a second bounce cannot start at
     * once. advanceFrame also reuses it as the row of frames[animId2].tiles, copied from animId,
     * so the bounce test sees that value count down first.
     */
    private int cooldown;
    public int layer;
    public int posX;
    /**
     * Set by reset(). When updateBehavior sees it, the actor is launched into state 1 with a speed
     * taken from attackTarget, and updateState uses it to choose launching over resuming the
     * patrol.
     */
    public boolean dying;
    /**
     * Created in the constructor; update() proceeds while it is non-null, or else only when the
     * sheet's count is zero.
     */
    private SyncVector eventQueue;
    /**
     * Row of frames[animId2].tiles used by advanceFrame, set through setMotion.
     */
    private byte animId;
    /**
     * Chooses the state 3 target: 0 aims at host, 1 at destination, and any other value aims at
     * (0, 0). The branch for a nonnegative hitEffect copies it from attackType.
     */
    private int attackMode;
    public boolean alive;
    /**
     * Stamped by reset(). State 1 for animations 98 and 99 waits until more than 1200 ms have
     * passed since then and switches to state 0.
     */
    private long lastStepTime;
    /**
     * Besides the bar value, it serves as a lookup key in findByTag and seeds per-actor variation
     * through remainders such as health % 10. The value -1 keeps a spent actor out of the forced
     * state 1.
     */
    public short health;
    private static SharedData sharedData;
    /**
     * Horizontal anchor set from the spawn x. The patrol and the approach stay within homeX ±
     * frames[animId2].count, and the return phase steers back here.
     */
    public int homeX;
    /**
     * True while a hit is still owed to host. update() delivers it through takeDamage when the
     * actor is found outside state 3, and each strike path clears it. The constructor and bind()
     * both set it.
     */
    public boolean fired;
    public boolean alive2;
    /**
     * Creature whose context level picks the drift rule in state 1; when it is null,
     * Creature.getInstance() is used instead.
     */
    public static Creature defaultScene;
    private boolean active2;
    /**
     * Drives the switch in update(). A value of 0 stops further updates through the first gate,
     * and isBlocked() then reports the actor as not drawable.
     */
    public int state;
    /**
     * A negative value sends state 3 into the full approach-and-strike path. A value of 0 or more
     * is the effect id spawned at the target in the short attack path.
     */
    private short hitEffect;
    /**
     * Starts at 1. State 3 and updateBehavior store +1 or -1, while moveAndAttack and advanceFrame
     * store 0 or 1. draw() only tests whether it is positive.
     */
    public int direction = constants[0];
    private byte attackType;
    /**
     * 0 spawns hitEffect through SpriteEffect.spawnSprite. 1 spawns it through ImpactEffect.spawn,
     * but only when hitEffect is not negative.
     */
    private byte hitEffectMode;
    /**
     * Switches frame selection between plain image indices and sequences read from
     * frames[animId2].tiles or data. update() also skips the image bounds check for an aiming
     * actor.
     */
    public boolean aiming;
    public int categoryCode;
    /**
     * Creature that moveAndAttack steers toward, set through setPendingOrder. While it or leader
     * is set, state 3 hands the tick to advanceFrame.
     */
    private Creature anchor;
    /**
     * Shared collection created by initLookupTables; the constructor adds a TileCollider to it for
     * animation 202.
     */
    public static SyncVector allEntities;
    public int posY;
    /**
     * Vertical rest point set from the spawn y. State 6 lands here, the return phase steers back
     * here, and the patrol in updateBehavior bounces around it.
     */
    public int goalY;
    public short kind;
    /**
     * Index into frames[animId2].images that draw() paints; update() and isBlocked() both check it
     * against the image array when the actor is not aiming.
     */
    private int frame;
    /**
     * Set when updateBehavior moves the actor into state 2. State 2 may only move on once the
     * current time has reached this value plus cooldownBase.
     */
    private long lastShotMillis;
    public boolean frozen;
    /**
     * Static, so each new ActorRenderer draws a fresh value between 2000 and 3500 ms, and the last
     * one built sets the wait for all actors.
     */
    private static long cooldownBase;
    /**
     * Shared sheets indexed by animId2. The constructor fills in an empty images array for a sheet
     * that has none, and every frame choice reads flags, count, mode, offset, tiles or data from
     * here.
     */
    public static SpriteSheet[] frames;
    /**
     * Position within frames[animId2].tiles or data. Each reader wraps it against the array it
     * is about to index.
     */
    private int frameIndex2;
    /**
     * In state 1 it is the horizontal speed added to posX each tick. In state 3 it counts approach
     * ticks, and a count above 12 forces the strike.
     */
    private int attackTimer;
    /**
     * Index table of 175 ints filled by initConstantTable; every numeric literal in the class is
     * read through it.
     */
    private static int[] constants;
    public int originX;
    /**
     * Rows indexed by animId2 - 168. When an actor leaves the board, its new frame is picked from
     * its row as frameCounter modulo the row length.
     */
    private static byte[][] frameSets;
    public int bodyHeight;
    /**
     * ActorRenderer that moveAndAttack steers toward and advanceFrame targets; cleared when the
     * follow ends or the tile sequence finishes.
     */
    private ActorRenderer leader;
    /**
     * Half of this value is added to or subtracted from posX when strike effects are spawned, on
     * the side facing the host.
     */
    public int spreadX;
    /**
     * Sign of the vertical step in flags 4 and 5 patrols. It starts at 1 and flips to -1 when the
     * actor drops 24 below goalY or touches clear ground.
     */
    private int aimCounter = constants[0];
    /**
     * Phase counter reused per state. In states 1 and 6 it is the vertical speed, in states 2 and
     * 4 it counts ticks, and in state 3 the value 0 means approach and 1 means return home.
     */
    private int mode;
    /**
     * Rows indexed by animId2 - 168 and cycled by frameCounter in state 9; picking frame 1 ends
     * that state.
     */
    private static byte[][] attackFrames;
    public boolean canMove;
    public int originY;
    /**
     * Creature whose facing drives the recoil in updateState and the launch speed in
     * updateBehavior; updateState clears it when the recoil ends.
     */
    public Creature attackTarget;
    /**
     * A positive value makes update() call Progress.addNewExperience when the actor is removed;
     * missiles spawned by ranged strikes also carry it.
     */
    public short iconIndex;
    /**
     * When set, draw() circles a marker sprite around the actor over 16 frames.
     */
    public boolean interactive;

    static {
        // The initializers of direction and aimCounter read constants, so initLookupTables must fill it
        // before the first instance is created.
        Static.regClass(43);
        initLookupTables();
    }

   /**
    * Three-way comparison of two longs giving -1, 0 or 1, used for the elapsed-time checks.
    */
   private static int compareLong(long left, long right) {
      if (left < right) {
         return -1;
      } else {
         return left == right ? 0 : 1;
      }
   }

   /**
    * Tests reference identity, not equals(); the strike code uses it to see whether host is the
    * Creature.getInstance() object.
    */
   private static boolean isSameRef(Object left, Object right) {
      if (left == right) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Runs one tick. It proceeds only when the sheet and its images exist, the frame index is valid
    * unless the actor is aiming, and the state is nonzero. An actor whose images array is still
    * the empty placeholder from the constructor is therefore skipped until it is replaced. After
    * the state step, moveAndAttack, removal of spent actors and prune run in that order.
    */
   public final void update() {
      if (isNotNull(frames[this.animId2]) && isNotNull(frames[this.animId2].images) && (!isZero(this.aiming ? 1 : 0) || isLess(this.frame, frames[this.animId2].images.length) && isNotNull(frames[this.animId2].images[this.frame])) && isNonZero(this.state)) {
         // Animations 168, 179 and 175 without a bound host are parked in state 8, which only
         // shows frame 0.
         if (isNull(this.host) && (!intsDiffer(this.animId2, constants[3]) || !intsDiffer(this.animId2, constants[4]) || intsEqual(this.animId2, constants[5]))) {
            this.state = constants[8];
         }

         // The constructor always sets eventQueue, so the frame-count alternative only matters if
         // it becomes null.
         if (!isNull(this.eventQueue) || isZero(frames[this.animId2].count)) {
            // A hit still owed when the actor has left state 3 is paid here, so bind() followed by
            // an interrupted approach still damages the host once.
            if (intsDiffer(this.state, constants[13]) && isNonZero(this.fired ? 1 : 0)) {
               if (isNotNull(this.host)) {
                  this.host.takeDamage(this.originX, this.originY, this.aiming, this.getCurrentFrame().offset);
                  this.host = null;
               }

               this.fired = constants[1] != 0;
            }

            // A spent actor is sent into state 1, the fall-and-drift path, unless its health is
            // the value -1.
            if (isNonPositive(this.active) && intsDiffer(this.health, constants[2])) {
               this.state = constants[0];
            }

            // States: 1 fall and drift, 2 pause, 3 approach and strike, 4 wait then rise, 5
            // patrol, 6 drop to goalY, 7 recoil, 8 show frame 0, 9 cycle attackFrames. Other
            // values do nothing in the switch.
            switch (this.state) {
               // Clears all five status flags, so a falling actor loses its markers and stops
               // patrol movement.
               case 1:
                  this.alive = constants[1] != 0;
                  this.frozen = constants[1] != 0;
                  this.dying = constants[1] != 0;
                  this.alive2 = constants[1] != 0;
                  this.canMove = constants[1] != 0;
                  if (intsDiffer(this.animId2, constants[14]) && intsDiffer(this.animId2, constants[15])) {
                     // Gravity: mode grows by 1 each tick and is added to posY, so the drops are
                     // 1, 2, 3 and posY rises by 1, 3, then 6 in total after three ticks.
                     this.mode += constants[0];
                     this.posY += this.mode;
                     if (isNotNull(defaultScene)) {
                        if (isNotNull(defaultScene.context)) {
                           // Above level 72, every 9th frame pushes the drift speed further from
                           // zero by 5 once its size exceeds 1. At or below 72, every 2nd frame
                           // eases it back by 1. For example, 4 becomes 3, 2, 1 and then holds; 1,
                           // 0 and -1 are never changed.
                           if (isGreater(defaultScene.context.settings.level, constants[16])) {
                              if (isZero(GameScreen.frameCounter % constants[17])) {
                                 if (isGreater(this.attackTimer, constants[0])) {
                                    this.attackTimer += constants[18];
                                 } else if (isLess(this.attackTimer, constants[2])) {
                                    this.attackTimer -= constants[18];
                                 }
                              }
                           } else if (isZero(GameScreen.frameCounter % constants[19])) {
                              if (isGreater(this.attackTimer, constants[0])) {
                                 this.attackTimer -= constants[0];
                              } else if (isLess(this.attackTimer, constants[2])) {
                                 this.attackTimer += constants[0];
                              }
                           }
                        }
                     } else if (isNotNull(Creature.getInstance()) && isNotNull(Creature.getInstance().context)) {
                        if (isGreater(Creature.getInstance().context.settings.level, constants[16])) {
                           if (isZero(GameScreen.frameCounter % constants[17])) {
                              if (isGreater(this.attackTimer, constants[0])) {
                                 this.attackTimer += constants[18];
                              } else if (isLess(this.attackTimer, constants[2])) {
                                 this.attackTimer -= constants[18];
                              }
                           }
                        } else if (isZero(GameScreen.frameCounter % constants[19])) {
                           if (isGreater(this.attackTimer, constants[0])) {
                              this.attackTimer -= constants[0];
                           } else if (isLess(this.attackTimer, constants[2])) {
                              this.attackTimer += constants[0];
                           }
                        }
                     }

                     this.posX += this.attackTimer;
                     int frameId;
                     // Picks the falling frame by animation id: 209 or 210 → 6; 168, 176, 177,
                     // 179, 180, 191 → 7; 178, 181, 183, 185, 188, 192, 194 → 4; 173, 184 → 6; 175
                     // → 8; 170, 186, 189, 190, 195 to 197 → 3; 187 → 9; 193 → 5; 174 → 10; any
                     // other id → 10 when aiming, else 2.
                     if (intsDiffer(this.animId2, constants[20]) && intsDiffer(this.animId2, constants[21])) {
                        if (intsDiffer(this.animId2, constants[3]) && intsDiffer(this.animId2, constants[22]) && intsDiffer(this.animId2, constants[6]) && intsDiffer(this.animId2, constants[4]) && intsDiffer(this.animId2, constants[23]) && intsDiffer(this.animId2, constants[24])) {
                           if (intsDiffer(this.animId2, constants[25]) && intsDiffer(this.animId2, constants[26]) && intsDiffer(this.animId2, constants[27]) && intsDiffer(this.animId2, constants[28]) && intsDiffer(this.animId2, constants[29]) && intsDiffer(this.animId2, constants[30]) && intsDiffer(this.animId2, constants[31])) {
                              if (intsDiffer(this.animId2, constants[32]) && intsDiffer(this.animId2, constants[33])) {
                                 if (intsEqual(this.animId2, constants[5])) {
                                    frameId = constants[8];
                                 } else if (intsDiffer(this.animId2, constants[34]) && intsDiffer(this.animId2, constants[35]) && intsDiffer(this.animId2, constants[36]) && intsDiffer(this.animId2, constants[37]) && intsDiffer(this.animId2, constants[38]) && intsDiffer(this.animId2, constants[39]) && intsDiffer(this.animId2, constants[40])) {
                                    if (intsEqual(this.animId2, constants[41])) {
                                       frameId = constants[17];
                                    } else if (intsEqual(this.animId2, constants[42])) {
                                       frameId = constants[18];
                                    } else if (intsEqual(this.animId2, constants[43])) {
                                       frameId = constants[44];
                                    } else if (isNonZero(this.aiming ? 1 : 0)) {
                                       frameId = constants[44];
                                    } else {
                                       frameId = constants[19];
                                    }
                                 } else {
                                    frameId = constants[13];
                                 }
                              } else {
                                 frameId = constants[45];
                              }
                           } else {
                              frameId = constants[46];
                           }
                        } else {
                           frameId = constants[47];
                        }
                     } else {
                        frameId = constants[45];
                     }

                     this.frame = frameId;
                     // Stays on the board while posY ≤ Board.boardWidth × 24 and Board.boardHeight
                     // × 24 ≤ posX ≤ Board.boardEdge × 24. Outside that, control falls through to
                     // the spawn reset below.
                     if (isAtMost(this.posY, Board.boardWidth * constants[48]) && isAtOrAfter(this.posX, Board.boardHeight * constants[48]) && !isGreater(this.posX, Board.boardEdge * constants[48])) {
                        // Bounces when no bounce is cooling down and the cell under the actor has
                        // bit value 2 set. A fall faster than 4 rebounds at exactly -4, a slower
                        // one reverses, so mode 7 becomes -4 and mode 3 becomes -3. The next
                        // bounce waits 16 ticks.
                        if (isZero(this.cooldown) && intsEqual(Config.cellAt(this.posX, this.posY) & constants[19], constants[19])) {
                           int nextMode;
                           if (isGreater(this.mode, constants[46])) {
                              nextMode = constants[49];
                           } else {
                              nextMode = -this.mode;
                           }

                           this.mode = nextMode;
                           this.cooldown = constants[50];
                        }

                        if (isPositive(this.cooldown)) {
                           this.cooldown -= constants[0];
                        }
                        break;
                     }

                     // left the board: back to the spawn state
                     this.mode = constants[1];
                     this.attackTimer = constants[1];
                     this.posX = this.posY = constants[1];
                     // Refills active from the sheet's size. State 0 then stops further updates
                     // and makes isBlocked() report the actor as hidden until another caller
                     // changes its state.
                     this.active = this.getCurrentFrame().size;
                     this.state = constants[1];
                     // Ids below 168 restart on frame 0. Others take their frameSets row (animId2
                     // - 168) at frameCounter modulo its length, so the starting frame varies with
                     // the tick of the reset.
                     if (isLess(this.animId2, constants[3])) {
                        this.frame = constants[1];
                     } else {
                        int pick = GameScreen.frameCounter % frameSets[this.animId2 - constants[3]].length;
                        this.frame = frameSets[this.animId2 - constants[3]][pick];
                     }

                     this.idleTicks = constants[1];
                     // Returning here skips moveAndAttack, the removal check and prune for this
                     // tick.
                     return;
                  }

                  // Animations 98 and 99 do not fall. They stay in state 1 until more than 1200 ms
                  // after reset() stamped lastStepTime, then stop in state 0; draw() shrinks them
                  // over the same span.
                  if (isPositive(compareLong(System.currentTimeMillis() - this.lastStepTime, 1200L))) {
                     this.state = constants[1];
                  }
                  break;
               case 2:
                  this.idleTicks = constants[1];
                  // Only sheet flags 0 to 5 select a frame here; other flags leave the frame
                  // unchanged and the actor waits indefinitely in state 2.
                  switch (frames[this.animId2].flags) {
                     case 0:
                     case 1:
                     case 2:
                     case 3:
                        // Resting frame by id: 209, 210 and the ids 173, 175 to 177, 179 to 181
                        // and 183 to 185 → 1; 168 → 6; 174 → 4; any other id → 0.
                        if (intsDiffer(this.animId2, constants[20]) && intsDiffer(this.animId2, constants[21])) {
                           if (intsDiffer(this.animId2, constants[32]) && intsDiffer(this.animId2, constants[5]) && intsDiffer(this.animId2, constants[22]) && intsDiffer(this.animId2, constants[6]) && intsDiffer(this.animId2, constants[4]) && intsDiffer(this.animId2, constants[23]) && intsDiffer(this.animId2, constants[26]) && intsDiffer(this.animId2, constants[27]) && intsDiffer(this.animId2, constants[33]) && intsDiffer(this.animId2, constants[28])) {
                              if (intsDiffer(this.animId2, constants[3]) && intsDiffer(this.animId2, constants[4])) {
                                 if (intsEqual(this.animId2, constants[43])) {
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

                        this.mode += constants[0];
                        // Leaves for the patrol (state 5) once mode passes 10 plus health % 10 and
                        // the shared shot cooldown has run out. Health 23 gives a threshold of 13,
                        // so at least 14 ticks; a negative health like -1 gives 9.
                        if (isGreater(this.mode, constants[44] + this.health % constants[44]) && isNonNegative(compareLong(System.currentTimeMillis() - (this.lastShotMillis + cooldownBase), 0L))) {
                           this.state = constants[18];
                        }

                        // An aiming actor shows frame 1 only when frameCounter % 101 is 0 or 1,
                        // and frame 0 for the other 99 ticks.
                        if (isNonZero(this.aiming ? 1 : 0)) {
                           int blink;
                           if (isGreater(GameScreen.frameCounter % constants[51], constants[0])) {
                              blink = constants[1];
                           } else {
                              blink = constants[0];
                           }

                           this.frame = blink;
                        }
                        break;
                     case 4:
                     case 5:
                        // Ids below 168 alternate frames 0 and 1 every two ticks (frameCounter % 4
                        // above 1 shows 0). Higher ids read animTable through chooseFrame. Aiming
                        // actors use data at frameIndex2 instead.
                        if (isZero(this.aiming ? 1 : 0)) {
                           if (isLess(this.animId2, constants[3])) {
                              int blink;
                              if (isGreater(GameScreen.frameCounter % constants[46], constants[0])) {
                                 blink = constants[1];
                              } else {
                                 blink = constants[0];
                              }

                              this.frame = blink;
                           } else {
                              this.frame = this.chooseFrame(GameScreen.frameCounter);
                           }
                        } else {
                           this.frame = frames[this.animId2].data[this.frameIndex2];
                        }

                        this.mode += constants[0];
                        // The short pause lasts while mode ≤ health % 3. Health 7 gives 1, so the
                        // patrol resumes on the second tick; a negative health makes the remainder
                        // negative and ends it on the first.
                        if (isGreater(this.mode, this.health % constants[13])) {
                           this.state = constants[18];
                        }
                        break;
                     default:
                        break;
                  }
                  break;
               case 3:
                  if (isNull(this.leader) && isNull(this.anchor)) {
                     // no hit effect of its own: approach the target and use the current frame's attack
                     if (isNegative(this.hitEffect)) {
                        // Approach frame by id: 209, 210, 176, 177, 179 → 6; 175 → 7; 173, 180,
                        // 181, 183, 184, 188, 192, 194, 202 → 3; 193 → 4; 168, 174, 187 →
                        // chooseVariant. Any other id blinks: frame 1 when frameCounter % 4 ≤ 1,
                        // otherwise 3 on sheets with flags 5 and 0 on the rest.
                        int frameId;
                        if (intsDiffer(this.animId2, constants[20]) && intsDiffer(this.animId2, constants[21])) {
                           if (intsDiffer(this.animId2, constants[22]) && intsDiffer(this.animId2, constants[6]) && intsDiffer(this.animId2, constants[4])) {
                              if (intsEqual(this.animId2, constants[5])) {
                                 frameId = constants[47];
                              } else if (intsDiffer(this.animId2, constants[23]) && intsDiffer(this.animId2, constants[26]) && intsDiffer(this.animId2, constants[27]) && intsDiffer(this.animId2, constants[33]) && intsDiffer(this.animId2, constants[32]) && intsDiffer(this.animId2, constants[29]) && intsDiffer(this.animId2, constants[30]) && intsDiffer(this.animId2, constants[31]) && intsDiffer(this.animId2, constants[7])) {
                                 if (intsEqual(this.animId2, constants[42])) {
                                    frameId = constants[46];
                                 } else if (intsDiffer(this.animId2, constants[41]) && intsDiffer(this.animId2, constants[3]) && intsDiffer(this.animId2, constants[5]) && intsDiffer(this.animId2, constants[22]) && intsDiffer(this.animId2, constants[4]) && intsDiffer(this.animId2, constants[43])) {
                                    int pick;
                                    if (isGreater(GameScreen.frameCounter % constants[46], constants[0])) {
                                       if (intsEqual(frames[this.animId2].flags, constants[18])) {
                                          pick = constants[13];
                                       } else {
                                          pick = constants[1];
                                       }
                                    } else {
                                       pick = constants[0];
                                    }

                                    frameId = pick;
                                 } else {
                                    frameId = this.chooseVariant(GameScreen.frameCounter);
                                 }
                              } else {
                                 frameId = constants[13];
                              }
                           } else {
                              frameId = constants[45];
                           }
                        } else {
                           frameId = constants[45];
                        }

                        this.frame = frameId;
                        // Approach phase. Without a recognised attackMode the target stays at (0,
                        // 0).
                        if (isZero(this.mode)) {
                           int targetX = constants[1];
                           int targetY = constants[1];
                           if (isZero(this.attackMode)) {
                              targetX = this.host.posX;
                              targetY = this.host.posY;
                           } else if (intsEqual(this.attackMode, constants[0])) {
                              targetX = this.destination.column;
                              targetY = this.destination.row;
                           }

                           // Within 24 pixels horizontally, or on a sheet with flags 0, the
                           // approach frame is replaced by a close-range one; the 5-pixel test is
                           // covered by the 24-pixel one.
                           if (!isAtOrAfter(TrigMath.abs(targetX - this.posX), constants[48]) || !isAtOrAfter(TrigMath.abs(targetX - this.posX), constants[18]) || isZero(frames[this.animId2].flags)) {
                              int nearFrame;
                              // Close-range frame: 168, 176, 177, 179 → 6; 175 → 7; 173, 180, 181,
                              // 183, 184, 202 → 3; 174 and 187 → chooseVariant; any other id → 0
                              // when the sheet has exactly three images, else 3.
                              if (intsDiffer(this.animId2, constants[3]) && intsDiffer(this.animId2, constants[22]) && intsDiffer(this.animId2, constants[6]) && intsDiffer(this.animId2, constants[4])) {
                                 if (intsEqual(this.animId2, constants[5])) {
                                    nearFrame = constants[47];
                                 } else if (intsDiffer(this.animId2, constants[23]) && intsDiffer(this.animId2, constants[26]) && intsDiffer(this.animId2, constants[27]) && intsDiffer(this.animId2, constants[33]) && intsDiffer(this.animId2, constants[32]) && intsDiffer(this.animId2, constants[7])) {
                                    if (!intsDiffer(this.animId2, constants[41]) || !intsDiffer(this.animId2, constants[3]) || !intsDiffer(this.animId2, constants[4]) || intsEqual(this.animId2, constants[43])) {
                                       nearFrame = this.chooseVariant(GameScreen.frameCounter);
                                    } else if (intsEqual(frames[this.animId2].images.length, constants[13])) {
                                       nearFrame = constants[1];
                                    } else {
                                       nearFrame = constants[13];
                                    }
                                 } else {
                                    nearFrame = constants[13];
                                 }
                              } else {
                                 nearFrame = constants[45];
                              }

                              this.frame = nearFrame;
                           }

                           // Aiming actors within 48 pixels horizontally, or on flags-0 sheets,
                           // show 0 on three-image sheets and 3 otherwise.
                           if (isNonZero(this.aiming ? 1 : 0) && (!isAtOrAfter(TrigMath.abs(targetX - this.posX), constants[52]) || !isAtOrAfter(TrigMath.abs(targetX - this.posX), constants[44]) || isZero(frames[this.animId2].flags))) {
                              int aimFrame;
                              if (intsEqual(frames[this.animId2].images.length, constants[13])) {
                                 aimFrame = constants[1];
                              } else {
                                 aimFrame = constants[13];
                              }

                              this.frame = aimFrame;
                           }

                           // Aiming actors step frameIndex2 through a tile row: row 1 while the
                           // target is at least 48 away horizontally and 10 vertically, row 0
                           // otherwise. The index wraps to 0 when it reaches the row length of the
                           // row in use.
                           if (isNonZero(this.aiming ? 1 : 0)) {
                              this.frameIndex2 += constants[0];
                              if (isAtOrAfter(TrigMath.abs(targetX - this.posX), constants[52]) && isAtOrAfter(TrigMath.abs(targetY - this.posY), constants[44])) {
                                 if (isAtOrAfter(this.frameIndex2, frames[this.animId2].tiles[constants[0]].length)) {
                                    this.frameIndex2 = constants[1];
                                 }

                                 this.frame = frames[this.animId2].tiles[constants[0]][this.frameIndex2];
                              } else {
                                 if (isAtOrAfter(this.frameIndex2, frames[this.animId2].tiles[constants[1]].length)) {
                                    this.frameIndex2 = constants[1];
                                 }

                                 this.frame = frames[this.animId2].tiles[constants[1]][this.frameIndex2];
                              }
                           }

                           // Frames 3, 6 and 7 count as the strike pose, so showing one of them
                           // ends this approach after the current tick.
                           if (!intsDiffer(this.frame, constants[13]) || !intsDiffer(this.frame, constants[45]) || intsEqual(this.frame, constants[47])) {
                              this.mode = constants[0];
                           }

                           // Closes a third of the horizontal gap per tick with integer division.
                           // A gap of 90 shrinks to 60, 40, 27, 18, and stops shrinking once it is
                           // 2 or less.
                           if (isNonZero(frames[this.animId2].flags) && isZero(this.frozen ? 1 : 0) && isNonZero(this.alive2 ? 1 : 0) && isNonZero(this.canMove ? 1 : 0)) {
                              this.posX += (targetX - this.posX) / constants[13];
                           }

                           // Straying more than the sheet's count from homeX either way ends the
                           // approach, keeping the actor inside its patrol range.
                           if (isGreater(this.posX, this.homeX + frames[this.animId2].count)) {
                              this.mode = constants[0];
                           }

                           if (isLess(this.posX, this.homeX - frames[this.animId2].count)) {
                              this.mode = constants[0];
                           }

                           // On sheets with flags 4 or 5, an actor that is not frozen also closes
                           // a twentieth of the vertical gap per tick.
                           if ((!intsDiffer(frames[this.animId2].flags, constants[46]) || intsEqual(frames[this.animId2].flags, constants[18])) && isZero(this.frozen ? 1 : 0)) {
                              this.posY += (targetY - this.posY) / constants[53];
                           }

                           this.attackTimer += constants[0];
                           // Strikes this tick when any of these holds: aiming and within 48 by
                           // 15; within 12 on both axes; more than 12 approach ticks; approach
                           // already ended; or frameIndex2 at tile row 0 length minus 2 with sheet
                           // offset 166 or 167.
                           if (isNonZero(this.aiming ? 1 : 0) && isLess(TrigMath.abs(targetX - this.posX), constants[52]) && !isAtOrAfter(TrigMath.abs(targetY - this.posY), constants[54]) || isLess(TrigMath.abs(targetX - this.posX), constants[55]) && !isAtOrAfter(TrigMath.abs(targetY - this.posY), constants[55]) || !isAtMost(this.attackTimer, constants[55]) || !intsDiffer(this.mode, constants[0]) || isNotNull(frames) && isNotNull(frames[this.animId2].tiles) && intsEqual(this.frameIndex2, frames[this.animId2].tiles[constants[1]].length - constants[19]) && (!intsDiffer(this.getCurrentFrame().offset, constants[56]) || intsEqual(this.getCurrentFrame().offset, constants[57]))) {
                              // Switches to the return phase, so each approach produces one
                              // strike.
                              this.mode = constants[0];
                              if (isZero(this.attackMode)) {
                                 // attackMode 0 against the host. An aiming actor within 48 by 15
                                 // hits at once, and the sheet offset selects which effects appear
                                 // around the two actors.
                                 if (isNonZero(this.aiming ? 1 : 0) && isLess(TrigMath.abs(targetX - this.posX), constants[52]) && isLess(TrigMath.abs(targetY - this.posY), constants[54])) {
                                    this.host.takeDamage(this.originX, this.originY, this.aiming, this.getCurrentFrame().offset);
                                    // Clearing fired here stops the pending-hit check at the top
                                    // of update() from damaging the host a second time.
                                    this.fired = constants[1] != 0;
                                    // Most offsets use spawnLooping when the host is to the right
                                    // and spawnSprite with a last argument of -1 otherwise, so the
                                    // effect follows the side of the host.
                                    if (intsEqual(this.getCurrentFrame().offset, constants[21])) {
                                       if (isGreater(this.host.posX, this.posX)) {
                                          SpriteEffect.spawnLooping(constants[58], this.posX, this.posY, constants[0]);
                                       } else {
                                          SpriteEffect.spawnSprite(constants[58], this.posX, this.posY, constants[0], (byte) constants[2]);
                                       }
                                    } else if (intsEqual(this.getCurrentFrame().offset, constants[20])) {
                                       if (isGreater(this.host.posX, this.posX)) {
                                          SpriteEffect.spawnLooping(constants[59], this.posX, this.posY, constants[0]);
                                       } else {
                                          SpriteEffect.spawnSprite(constants[59], this.posX, this.posY, constants[0], (byte) constants[2]);
                                       }
                                    } else if (intsEqual(this.getCurrentFrame().offset, constants[60])) {
                                       SpriteEffect.spawnAt(constants[61], this.host, constants[13]);
                                    } else if (intsEqual(this.getCurrentFrame().offset, constants[62])) {
                                       // For offset 115, Board.focusFlag becomes 1 only when the
                                       // host is the Creature.getInstance() object, while
                                       // focusReady is cleared for any host. Three effects are
                                       // laid 40 pixels apart at goalY plus Config.tileSize.
                                       if (isSameRef(this.host, Creature.getInstance())) {
                                          Board.focusFlag = constants[0];
                                       }

                                       Board.focusReady = constants[1];
                                       SpriteEffect.spawnLooping(constants[63], this.host.posX, this.goalY + Config.tileSize, constants[19]);
                                       SpriteEffect.spawnLooping(constants[63], this.host.posX - constants[64], this.goalY + Config.tileSize, constants[19]);
                                       SpriteEffect.spawnLooping(constants[63], this.host.posX + constants[64], this.goalY + Config.tileSize, constants[19]);
                                    } else if (intsEqual(this.getCurrentFrame().offset, constants[65])) {
                                       // For offset 116, both board flags change only when the
                                       // host is the Creature.getInstance() object.
                                       if (isSameRef(this.host, Creature.getInstance())) {
                                          Board.focusFlag = constants[0];
                                          Board.focusReady = constants[1];
                                       }

                                       if (isGreater(this.host.posX, this.posX)) {
                                          SpriteEffect.spawnLooping(constants[66], this.posX, this.posY - this.bodyHeight / constants[19] + constants[18], constants[0]);
                                       } else {
                                          SpriteEffect.spawnLooping(constants[67], this.posX, this.posY - this.bodyHeight / constants[19] + constants[18], constants[0]);
                                       }

                                       SpriteEffect.spawnLooping(constants[68], this.host.posX, this.host.posY - this.host.height / constants[19], constants[19]);
                                       SpriteEffect.spawnLooping(constants[68], this.host.posX - constants[64], this.host.posY - this.host.height / constants[19], constants[19]);
                                       SpriteEffect.spawnLooping(constants[68], this.host.posX + constants[64], this.host.posY - this.host.height / constants[19], constants[19]);
                                    } else if (intsEqual(this.getCurrentFrame().offset, constants[69])) {
                                       if (isGreater(this.host.posX, this.posX)) {
                                          SpriteEffect.spawnLooping(constants[70], this.posX + this.spreadX / constants[19], this.posY - this.bodyHeight / constants[19] - constants[18], constants[0]);
                                       } else {
                                          SpriteEffect.spawnSprite(constants[70], this.posX - this.spreadX / constants[19], this.posY - this.bodyHeight / constants[19] - constants[18], constants[0], (byte) constants[2]);
                                       }

                                       SpriteEffect.spawnAt(constants[71], this.host, constants[19]);
                                    } else if (intsEqual(this.getCurrentFrame().offset, constants[72])) {
                                       if (isSameRef(this.host, Creature.getInstance())) {
                                          Board.focusFlag = constants[0];
                                          Board.focusReady = constants[1];
                                       }

                                       SpriteEffect.spawnAt(constants[73], this.host, constants[19]);
                                    } else if (intsDiffer(this.getCurrentFrame().offset, constants[74]) && intsDiffer(this.getCurrentFrame().offset, constants[75])) {
                                       if (intsDiffer(this.getCurrentFrame().offset, constants[76]) && intsDiffer(this.getCurrentFrame().offset, constants[77])) {
                                          if (intsDiffer(this.getCurrentFrame().offset, constants[78]) && intsDiffer(this.getCurrentFrame().offset, constants[79])) {
                                             if (intsEqual(this.getCurrentFrame().offset, constants[80])) {
                                                if (isGreater(this.host.posX, this.posX)) {
                                                   SpriteEffect.spawnLooping(constants[81], this.posX + this.spreadX / constants[19], this.posY - constants[18], constants[0]);
                                                } else {
                                                   SpriteEffect.spawnSprite(constants[81], this.posX - this.spreadX / constants[19], this.posY - constants[18], constants[0], (byte) constants[2]);
                                                }

                                                SpriteEffect.spawnAt(constants[73], this.host, constants[0]);
                                             } else if (intsDiffer(this.getCurrentFrame().offset, constants[82]) && intsDiffer(this.getCurrentFrame().offset, constants[83])) {
                                                if (intsEqual(this.getCurrentFrame().offset, constants[57])) {
                                                   if (isGreater(this.host.posX, this.posX)) {
                                                      SpriteEffect.spawnLooping(constants[84], this.posX + this.spreadX / constants[19], this.posY, constants[0]);
                                                   } else {
                                                      SpriteEffect.spawnSprite(constants[84], this.posX - this.spreadX / constants[19], this.posY, constants[0], (byte) constants[2]);
                                                   }
                                                } else if (intsEqual(this.getCurrentFrame().offset, constants[56])) {
                                                   if (isGreater(this.host.posX, this.posX)) {
                                                      SpriteEffect.spawnLooping(constants[59], this.posX + this.spreadX / constants[19], this.posY, constants[0]);
                                                   } else {
                                                      SpriteEffect.spawnSprite(constants[59], this.posX - this.spreadX / constants[19], this.posY, constants[0], (byte) constants[2]);
                                                   }
                                                } else if (intsEqual(this.getCurrentFrame().offset, constants[85])) {
                                                   if (isGreater(this.host.posX, this.posX)) {
                                                      SpriteEffect.spawnLooping(constants[86], this.posX + this.spreadX / constants[19], this.posY, constants[0]);
                                                   } else {
                                                      SpriteEffect.spawnSprite(constants[86], this.posX - this.spreadX / constants[19], this.posY, constants[0], (byte) constants[2]);
                                                   }
                                                } else if (intsEqual(this.getCurrentFrame().offset, constants[87])) {
                                                   if (isGreater(this.host.posX, this.posX)) {
                                                      SpriteEffect.spawnLooping(constants[78], this.posX + this.spreadX / constants[19], this.posY, constants[0]);
                                                   } else {
                                                      SpriteEffect.spawnSprite(constants[78], this.posX - this.spreadX / constants[19], this.posY, constants[0], (byte) constants[2]);
                                                   }
                                                } else if (intsEqual(this.getCurrentFrame().offset, constants[88])) {
                                                   if (isGreater(this.host.posX, this.posX)) {
                                                      SpriteEffect.spawnLooping(constants[58], this.posX + this.spreadX / constants[19], this.posY, constants[0]);
                                                   } else {
                                                      SpriteEffect.spawnSprite(constants[58], this.posX - this.spreadX / constants[19], this.posY, constants[0], (byte) constants[2]);
                                                   }
                                                } else if (intsEqual(this.getCurrentFrame().offset, constants[89])) {
                                                   if (isGreater(this.host.posX, this.posX)) {
                                                      SpriteEffect.spawnLooping(constants[78], this.posX + this.spreadX / constants[19], this.posY, constants[0]);
                                                   } else {
                                                      SpriteEffect.spawnSprite(constants[78], this.posX - this.spreadX / constants[19], this.posY, constants[0], (byte) constants[2]);
                                                   }
                                                } else if (intsEqual(this.getCurrentFrame().offset, constants[90])) {
                                                   if (isGreater(this.host.posX, this.posX)) {
                                                      SpriteEffect.spawnLooping(constants[91], this.posX + this.spreadX / constants[19], this.posY, constants[0]);
                                                      SpriteEffect.spawnLooping(constants[92], this.host.posX, this.host.posY, constants[0]);
                                                   } else {
                                                      SpriteEffect.spawnSprite(constants[91], this.posX - this.spreadX / constants[19], this.posY, constants[0], (byte) constants[2]);
                                                      SpriteEffect.spawnLooping(constants[92], this.host.posX, this.host.posY, constants[2]);
                                                   }
                                                } else if (intsEqual(this.getCurrentFrame().offset, constants[93])) {
                                                   if (isGreater(this.host.posX, this.posX)) {
                                                      SpriteEffect.spawnLooping(constants[91], this.posX + this.spreadX / constants[19], this.posY, constants[0]);
                                                      SpriteEffect.spawnLooping(constants[32], this.host.posX, this.host.posY, constants[0]);
                                                   } else {
                                                      SpriteEffect.spawnSprite(constants[91], this.posX - this.spreadX / constants[19], this.posY, constants[0], (byte) constants[2]);
                                                      SpriteEffect.spawnLooping(constants[32], this.host.posX, this.host.posY, constants[2]);
                                                   }
                                                }
                                             } else {
                                                if (isGreater(this.host.posX, this.posX)) {
                                                   SpriteEffect.spawnLooping(constants[84], this.posX + this.spreadX / constants[19], this.posY, constants[0]);
                                                } else {
                                                   SpriteEffect.spawnSprite(constants[84], this.posX - this.spreadX / constants[19], this.posY, constants[0], (byte) constants[2]);
                                                }

                                                SpriteEffect.spawnAt(constants[71], this.host, constants[0]);
                                             }
                                          } else {
                                             if (isSameRef(this.host, Creature.getInstance())) {
                                                Board.focusFlag = constants[0];
                                                Board.focusReady = constants[1];
                                             }

                                             SpriteEffect.spawnAt(constants[94], this.host, constants[19]);
                                             SpriteEffect.spawnLooping(constants[95], this.host.posX - constants[64], this.host.posY - constants[64], constants[0]);
                                             SpriteEffect.spawnLooping(constants[95], this.host.posX + constants[64], this.host.posY - constants[64], constants[0]);
                                             SpriteEffect.spawnLooping(constants[95], this.host.posX - constants[53], this.host.posY, constants[19]);
                                             SpriteEffect.spawnLooping(constants[95], this.host.posX + constants[53], this.host.posY, constants[19]);
                                          }
                                       } else {
                                          if (isGreater(this.host.posX, this.posX)) {
                                             SpriteEffect.spawnLooping(constants[59], this.posX + this.spreadX / constants[19], this.posY, constants[0]);
                                          } else {
                                             SpriteEffect.spawnSprite(constants[59], this.posX - this.spreadX / constants[19], this.posY, constants[0], (byte) constants[2]);
                                          }

                                          SpriteEffect.spawnSprite(constants[96], this.posX, this.posY, constants[0], (byte) this.direction);
                                          SpriteEffect.spawnAt(constants[73], this.host, constants[0]);
                                       }
                                    } else {
                                       if (isSameRef(this.host, Creature.getInstance())) {
                                          Board.focusFlag = constants[0];
                                          Board.focusReady = constants[1];
                                       }

                                       SpriteEffect.spawnAt(constants[94], this.host, constants[19]);
                                       SpriteEffect.spawnLooping(constants[95], this.host.posX - constants[64], this.host.posY - constants[64], constants[0]);
                                       SpriteEffect.spawnLooping(constants[95], this.host.posX + constants[64], this.host.posY - constants[64], constants[0]);
                                       SpriteEffect.spawnLooping(constants[95], this.host.posX - constants[53], this.host.posY, constants[19]);
                                       SpriteEffect.spawnLooping(constants[95], this.host.posX + constants[53], this.host.posY, constants[19]);
                                    }
                                 } else if (!isLess(TrigMath.abs(targetX - this.posX), constants[48]) || isAtOrAfter(TrigMath.abs(targetY - this.posY), constants[54])) {
                                    if (isNonZero(this.aiming ? 1 : 0)) {
                                       // Offsets 210 and 209 only spawn an effect at the host. 114
                                       // and 115 launch a linked missile. 139, 141 or 162, and 144
                                       // or 163 also use missiles. The other listed offsets spawn
                                       // effects and call takeDamage right away.
                                       if (intsEqual(this.getCurrentFrame().offset, constants[21])) {
                                          if (isGreater(this.host.posX, this.posX)) {
                                             SpriteEffect.spawnLooping(constants[25], this.host.posX, this.host.posY, constants[0]);
                                          } else {
                                             SpriteEffect.spawnSprite(constants[25], this.host.posX, this.host.posY, constants[0], (byte) constants[2]);
                                          }
                                       } else if (intsEqual(this.getCurrentFrame().offset, constants[20])) {
                                          if (isGreater(this.host.posX, this.posX)) {
                                             SpriteEffect.spawnLooping(constants[4], this.host.posX, this.host.posY, constants[0]);
                                          } else {
                                             SpriteEffect.spawnSprite(constants[4], this.host.posX, this.host.posY, constants[0], (byte) constants[2]);
                                          }
                                       } else if (intsDiffer(this.getCurrentFrame().offset, constants[60]) && intsDiffer(this.getCurrentFrame().offset, constants[62])) {
                                          if (intsEqual(this.getCurrentFrame().offset, constants[65])) {
                                             SpriteEffect.spawnAt(constants[97], this.host, constants[19]);
                                             this.fired = constants[1] != 0;
                                             this.host.takeDamage(this.originX, this.originY, this.aiming, this.getCurrentFrame().offset);
                                          } else if (intsEqual(this.getCurrentFrame().offset, constants[69])) {
                                             if (isSameRef(this.host, Creature.getInstance())) {
                                                Board.focusFlag = constants[0];
                                                Board.focusReady = constants[1];
                                             }

                                             SpriteEffect.spawnAt(constants[98], this.host, constants[19]);
                                             this.fired = constants[1] != 0;
                                             this.host.takeDamage(this.originX, this.originY, this.aiming, this.getCurrentFrame().offset);
                                          } else if (intsEqual(this.getCurrentFrame().offset, constants[72])) {
                                             Missile.spawnLinked(this.posX + (this.direction - constants[0]) * constants[99], this.posY - constants[99], this.aiming, this.iconIndex, this.getCurrentFrame().offset, this.originX, this.originY, this.host);
                                          } else if (intsDiffer(this.getCurrentFrame().offset, constants[74]) && intsDiffer(this.getCurrentFrame().offset, constants[75])) {
                                             if (intsDiffer(this.getCurrentFrame().offset, constants[76]) && intsDiffer(this.getCurrentFrame().offset, constants[77])) {
                                                if (intsDiffer(this.getCurrentFrame().offset, constants[78]) && intsDiffer(this.getCurrentFrame().offset, constants[79])) {
                                                   if (intsEqual(this.getCurrentFrame().offset, constants[80])) {
                                                      SpriteEffect.spawnAt(constants[100], this.host, constants[19]);
                                                      this.fired = constants[1] != 0;
                                                      this.host.takeDamage(this.originX, this.originY, this.aiming, this.getCurrentFrame().offset);
                                                   } else if (intsDiffer(this.getCurrentFrame().offset, constants[82]) && intsDiffer(this.getCurrentFrame().offset, constants[83])) {
                                                      if (intsEqual(this.getCurrentFrame().offset, constants[57])) {
                                                         SpriteEffect.spawnLooping(constants[94], this.host.posX + constants[18], this.host.posY, constants[0]);
                                                         SpriteEffect.spawnLooping(constants[94], this.host.posX - constants[18], this.host.posY, constants[0]);
                                                         SpriteEffect.spawnAt(constants[94], this.host, constants[0]);
                                                         this.fired = constants[1] != 0;
                                                         this.host.takeDamage(this.originX, this.originY, this.aiming, this.getCurrentFrame().offset);
                                                      } else if (intsEqual(this.getCurrentFrame().offset, constants[56])) {
                                                         SpriteEffect.spawnLooping(constants[101], this.host.posX + constants[18], this.host.posY, constants[0]);
                                                         SpriteEffect.spawnLooping(constants[101], this.host.posX - constants[18], this.host.posY, constants[0]);
                                                         SpriteEffect.spawnAt(constants[101], this.host, constants[0]);
                                                         this.fired = constants[1] != 0;
                                                         this.host.takeDamage(this.originX, this.originY, this.aiming, this.getCurrentFrame().offset);
                                                      } else if (intsEqual(this.getCurrentFrame().offset, constants[85])) {
                                                         SpriteEffect.spawnLooping(constants[58], this.host.posX + constants[18], this.host.posY, constants[0]);
                                                         SpriteEffect.spawnLooping(constants[58], this.host.posX - constants[18], this.host.posY, constants[0]);
                                                         SpriteEffect.spawnAt(constants[58], this.host, constants[0]);
                                                         this.fired = constants[1] != 0;
                                                         this.host.takeDamage(this.originX, this.originY, this.aiming, this.getCurrentFrame().offset);
                                                      } else if (intsEqual(this.getCurrentFrame().offset, constants[87])) {
                                                         SpriteEffect.spawnLooping(constants[86], this.host.posX + constants[18], this.host.posY, constants[0]);
                                                         SpriteEffect.spawnLooping(constants[86], this.host.posX - constants[18], this.host.posY, constants[0]);
                                                         SpriteEffect.spawnAt(constants[86], this.host, constants[0]);
                                                         this.fired = constants[1] != 0;
                                                         this.host.takeDamage(this.originX, this.originY, this.aiming, this.getCurrentFrame().offset);
                                                      } else if (intsEqual(this.getCurrentFrame().offset, constants[88])) {
                                                         SpriteEffect.spawnLooping(constants[78], this.host.posX + constants[18], this.host.posY, constants[0]);
                                                         SpriteEffect.spawnLooping(constants[78], this.host.posX - constants[18], this.host.posY, constants[0]);
                                                         SpriteEffect.spawnAt(constants[78], this.host, constants[0]);
                                                         this.fired = constants[1] != 0;
                                                         this.host.takeDamage(this.originX, this.originY, this.aiming, this.getCurrentFrame().offset);
                                                      } else if (intsEqual(this.getCurrentFrame().offset, constants[89])) {
                                                         SpriteEffect.spawnLooping(constants[59], this.host.posX + constants[18], this.host.posY, constants[0]);
                                                         SpriteEffect.spawnLooping(constants[59], this.host.posX - constants[18], this.host.posY, constants[0]);
                                                         SpriteEffect.spawnAt(constants[59], this.host, constants[0]);
                                                         this.fired = constants[1] != 0;
                                                         this.host.takeDamage(this.originX, this.originY, this.aiming, this.getCurrentFrame().offset);
                                                      } else if (intsEqual(this.getCurrentFrame().offset, constants[90])) {
                                                         SpriteEffect.spawnLooping(constants[102], this.host.posX + constants[18], this.host.posY, constants[0]);
                                                         SpriteEffect.spawnLooping(constants[102], this.host.posX - constants[18], this.host.posY, constants[0]);
                                                         SpriteEffect.spawnAt(constants[102], this.host, constants[0]);
                                                         SpriteEffect.spawnAt(constants[92], this.host, constants[0]);
                                                         this.fired = constants[1] != 0;
                                                         this.host.takeDamage(this.originX, this.originY, this.aiming, this.getCurrentFrame().offset);
                                                      } else if (intsEqual(this.getCurrentFrame().offset, constants[93])) {
                                                         SpriteEffect.spawnLooping(constants[103], this.host.posX + constants[18], this.host.posY, constants[0]);
                                                         SpriteEffect.spawnLooping(constants[103], this.host.posX - constants[18], this.host.posY, constants[0]);
                                                         SpriteEffect.spawnAt(constants[103], this.host, constants[0]);
                                                         SpriteEffect.spawnAt(constants[32], this.host, constants[0]);
                                                         this.fired = constants[1] != 0;
                                                         this.host.takeDamage(this.originX, this.originY, this.aiming, this.getCurrentFrame().offset);
                                                      }
                                                   } else {
                                                      SpriteEffect.spawnAt(constants[104], this.host, constants[0]);
                                                      this.fired = constants[1] != 0;
                                                      this.host.takeDamage(this.originX, this.originY, this.aiming, this.getCurrentFrame().offset);
                                                   }
                                                } else {
                                                   Missile.spawnLinked(this.posX + (this.direction - constants[0]) * constants[54], this.posY - constants[53], this.aiming, this.iconIndex, this.getCurrentFrame().offset, this.originX, this.originY, this.host);
                                                }
                                             } else {
                                                if (isSameRef(this.host, Creature.getInstance())) {
                                                   Board.focusFlag = constants[0];
                                                   Board.focusReady = constants[1];
                                                }

                                                SpriteEffect.spawnAt(constants[105], this.host, constants[0]);
                                                this.fired = constants[1] != 0;
                                                this.host.takeDamage(this.originX, this.originY, this.aiming, this.getCurrentFrame().offset);
                                             }
                                          } else {
                                             if (isSameRef(this.host, Creature.getInstance())) {
                                                Board.focusFlag = constants[0];
                                                Board.focusReady = constants[1];
                                             }

                                             SpriteEffect.spawnAt(constants[106], this.host, constants[19]);
                                             SpriteEffect.spawnLooping(constants[107], this.host.posX - constants[53], this.host.posY, constants[19]);
                                             SpriteEffect.spawnLooping(constants[107], this.host.posX + constants[53], this.host.posY, constants[19]);
                                             this.fired = constants[1] != 0;
                                             this.host.takeDamage(this.originX, this.originY, this.aiming, this.getCurrentFrame().offset);
                                          }
                                       } else {
                                          Missile.spawnLinked(this.posX + (this.direction - constants[0]) * constants[54], this.posY - constants[53], this.aiming, this.iconIndex, this.getCurrentFrame().offset, this.originX, this.originY, this.host);
                                       }
                                    } else {
                                       // A non-aiming actor throws its missile from 5 pixels left
                                       // of itself, 10 pixels down per unit of direction, and
                                       // passes kind where aiming ones pass iconIndex.
                                       Missile.spawnLinked(this.posX - constants[18], this.posY + this.direction * constants[44], this.aiming, this.kind, this.getCurrentFrame().offset, this.originX, this.originY, this.host);
                                    }

                                    this.fired = constants[1] != 0;
                                 } else {
                                    // Close range while not meeting the aiming strike test: damage
                                    // is applied directly with no effect.
                                    this.host.takeDamage(this.originX, this.originY, this.aiming, this.getCurrentFrame().offset);
                                    this.fired = constants[1] != 0;
                                 }
                              } else if (intsEqual(this.attackMode, constants[0])) {
                                 if (isLess(TrigMath.abs(targetX - this.posX), constants[48]) && isLess(TrigMath.abs(targetY - this.posY), constants[54])) {
                                    this.destination.enabled = constants[0] != 0;
                                 } else if (isNonZero(this.aiming ? 1 : 0)) {
                                    Missile.spawn(this.posX - constants[18], this.posY + this.direction * constants[44] - constants[53], this.destination);
                                 } else {
                                    Missile.spawn(this.posX - constants[18], this.posY + this.direction * constants[44], this.destination);
                                 }

                                 this.fired = constants[1] != 0;
                              }
                           }

                           int facing;
                           // Facing here is +1 left of the target and -1 otherwise, while
                           // moveAndAttack and advanceFrame use 0 and 1.
                           if (isLess(this.posX, targetX)) {
                              facing = constants[0];
                           } else {
                              facing = constants[2];
                           }

                           this.direction = facing;
                           break;
                        }

                        if (intsEqual(this.mode, constants[0])) {
                           // Steps back a quarter of the distance to home only on sheets with
                           // nonzero flags when frozen, alive2 and canMove are all false;
                           // otherwise the actor stays put until it is already within 5 of home.
                           if (isNonZero(frames[this.animId2].flags) && isZero(this.frozen ? 1 : 0) && isZero(this.alive2 ? 1 : 0) && isZero(this.canMove ? 1 : 0)) {
                              this.posX += (this.homeX - this.posX) / constants[46];
                              this.posY += (this.goalY - this.posY) / constants[46];
                           }

                           // Within 5 pixels of home on both axes the return ends in the state 2
                           // pause, with counters zeroed for the next approach.
                           if (isLess(TrigMath.abs(this.homeX - this.posX), constants[18]) && isLess(TrigMath.abs(this.goalY - this.posY), constants[18])) {
                              this.state = constants[19];
                              this.mode = constants[1];
                              this.attackTimer = constants[1];
                           }
                        }
                        break;
                     }

                     // Short attack path for actors with a nonnegative hitEffect. It always
                     // targets the host, so host must be set.
                     if (isZero(this.mode)) {
                        int targetX = this.host.posX;
                        int targetY = this.host.posY;
                        // Copies attackType first, because the tile row checked below is the one
                        // just copied.
                        this.attackMode = this.attackType;
                        int facing;
                        // Facing is 0 when at or right of the host and 1 when left of it.
                        if (isAtOrAfter(this.posX, targetX)) {
                           facing = constants[1];
                        } else {
                           facing = constants[0];
                        }

                        this.direction = facing;
                        if (isNonZero(this.aiming ? 1 : 0)) {
                           this.frameIndex2 += constants[0];
                           // Reaching the row length ends the attack: frameIndex2 wraps to 0, and
                           // the actor pauses in state 2 with leader and anchor cleared.
                           if (isAtOrAfter(this.frameIndex2, frames[this.animId2].tiles[this.attackMode].length)) {
                              this.frameIndex2 = constants[1];
                              this.state = constants[19];
                              this.leader = null;
                              this.anchor = null;
                              this.mode = constants[1];
                              this.attackTimer = constants[1];
                           }

                           // The hit effect appears on the last index. With a row of length 5 the
                           // index goes 1 to 4, the effect spawns at 4, and on the next tick index
                           // 5 wraps to 0 and ends the attack.
                           if (intsEqual(this.frameIndex2, frames[this.animId2].tiles[this.attackMode].length - constants[0])) {
                              if (isZero(this.hitEffectMode)) {
                                 int flip;
                                 // A facing of 0 passes -1 to the effect call, any other facing
                                 // passes 1.
                                 if (isZero(this.direction)) {
                                    flip = constants[2];
                                 } else {
                                    flip = constants[0];
                                 }

                                 SpriteEffect.spawnSprite(this.hitEffect, targetX, targetY, constants[0], (byte) flip);
                              } else if (intsEqual(this.hitEffectMode, constants[0]) && isNonNegative(this.hitEffect)) {
                                 int flip;
                                 if (isZero(this.direction)) {
                                    flip = constants[2];
                                 } else {
                                    flip = constants[0];
                                 }

                                 ImpactEffect.spawn(this.hitEffect, targetX, targetY, (byte) constants[0], (short) constants[2], flip);
                              }
                           }

                           // attackType equals attackMode here, so this reads the same row that
                           // was just bounds-checked.
                           this.frame = frames[this.animId2].tiles[this.attackType][this.frameIndex2];
                        } else {
                           int flip;
                           if (isZero(this.direction)) {
                              flip = constants[2];
                           } else {
                              flip = constants[0];
                           }

                           // A non-aiming actor spawns the hit effect on every tick it spends in
                           // this phase.
                           SpriteEffect.spawnSprite(this.hitEffect, targetX, targetY, constants[0], (byte) flip);
                        }

                        // Same third-of-the-gap step toward the host as the full approach, under
                        // the same flag conditions.
                        if (isNonZero(frames[this.animId2].flags) && isZero(this.frozen ? 1 : 0) && isNonZero(this.alive2 ? 1 : 0) && isNonZero(this.canMove ? 1 : 0)) {
                           this.posX += (targetX - this.posX) / constants[13];
                        }

                        if (isGreater(this.posX, this.homeX + frames[this.animId2].count)) {
                           this.mode = constants[0];
                        }

                        if (isLess(this.posX, this.homeX - frames[this.animId2].count)) {
                           this.mode = constants[0];
                        }
                        break;
                     }

                     // Return phase for the short attack path; it also resets frameIndex2 so the
                     // next attack starts its tile row from 0.
                     if (intsEqual(this.mode, constants[0])) {
                        if (isNonZero(frames[this.animId2].flags) && isZero(this.frozen ? 1 : 0) && isZero(this.alive2 ? 1 : 0) && isZero(this.canMove ? 1 : 0)) {
                           this.posX += (this.homeX - this.posX) / constants[46];
                           this.posY += (this.goalY - this.posY) / constants[46];
                        }

                        if (isLess(TrigMath.abs(this.homeX - this.posX), constants[18]) && isLess(TrigMath.abs(this.goalY - this.posY), constants[18])) {
                           this.state = constants[19];
                           this.frameIndex2 = constants[1];
                           this.mode = constants[1];
                           this.attackTimer = constants[1];
                        }
                     }
                     break;
                  }

                  // With a leader or anchor set, advanceFrame runs the attack toward that actor
                  // instead of host or destination.
                  this.advanceFrame();
                  break;
               case 4:
                  this.idleTicks = constants[1];
                  this.frame = constants[1];
                  // Waits while mode ≤ 40 + health % 5, then rises 2 pixels and starts patrolling.
                  // Health 12 gives a threshold of 42, so 43 ticks.
                  this.mode += constants[0];
                  if (isGreater(this.mode, constants[64] + this.health % constants[18])) {
                     this.posY -= constants[19];
                     this.state = constants[18];
                     this.mode = constants[1];
                  }
                  break;
               case 5:
                  try {
                     // Every 4th frame an aiming actor steps frameIndex2 through the sheet's data,
                     // wrapping to 0 after the last index.
                     if (isZero(GameScreen.frameCounter % constants[46]) && isNonZero(this.aiming ? 1 : 0)) {
                        this.frameIndex2 += constants[0];
                        if (isGreater(this.frameIndex2, frames[this.animId2].data.length - constants[0])) {
                           this.frameIndex2 = constants[1];
                        }
                     }
                  } catch (Exception ignored) {
                     // a missing frame list only skips the frame step
                  }

                  this.idleTicks = constants[1];
                  this.updateBehavior();
                  break;
               case 6:
                  // Falls with growing speed until it reaches goalY. From 10 above, speeds 1, 2,
                  // 3, 4 move it down 1, 3, 6 and 10 in total, so it lands on the fourth tick, is
                  // clamped to goalY and starts patrolling.
                  this.idleTicks = constants[1];
                  this.mode += constants[0];
                  this.posY += this.mode;
                  if (isAtOrAfter(this.posY, this.goalY)) {
                     this.posY = this.goalY;
                     this.mode = constants[1];
                     this.state = constants[18];
                  }
                  break;
               case 7:
                  // Recoil countdown started by updateIdle; updateState picks the frame and ends
                  // the state.
                  this.updateState();
                  break;
               case 8:
                  this.frame = constants[1];
                  break;
               case 9:
                  // Cycles the attackFrames row for this id with frameCounter; when the picked
                  // frame is 1 the actor parks in state 8 from the next tick.
                  int pick = GameScreen.frameCounter % attackFrames[this.animId2 - constants[3]].length;
                  this.frame = attackFrames[this.animId2 - constants[3]][pick];
                  if (intsEqual(this.frame, constants[0])) {
                     this.state = constants[8];
                  }
                  break;
               default:
                  break;
            }

            // Runs after every state, so following a leader or anchor can still move the actor on
            // the same tick it struck or changed state.
            this.moveAndAttack();
            // Removes a spent actor that has active2 set from Board.activeEntities, and grants
            // experience for it when its iconIndex is positive.
            if (isNonZero(this.active2 ? 1 : 0) && isNonPositive(this.active)) {
               Board.activeEntities.removeElement(this);
               if (isPositive(this.iconIndex)) {
                  Progress.addNewExperience(this);
               }
            }

            // Hands the final state of this tick to the inherited prune with a first argument of
            // 1.
            this.prune((byte) constants[0], this.state);
         }
      }
   }

   private static boolean isNegative(int value) {
      if (value < 0) {
         return true;
      } else {
         return false;
      }
   }

   private static boolean isAtMost(int left, int right) {
      if (left <= right) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Stores the Creature to steer toward; update() then routes state 3 through advanceFrame and
    * moveAndAttack closes the distance.
    */
   public final void setPendingOrder(Creature creature) {
      this.anchor = creature;
   }
    /**
     * Length comes from constants[174], not from the length of animTable.
     */
    private static byte[][] entityActions;
    /**
     * Same length as entityActions, and indexed by the same set of constants positions.
     */
    private static byte[][] entityTransitions;

    // Fills the static byte tables and creates the shared entity collection.
    public static void initLookupTables() {
        // Must come first, because every later statement indexes constants; without it the
        // first read throws a NullPointerException.
        initConstantTable();
        // Creating the collection here means a second call would replace it and lose every
        // collider added by earlier constructors.
        allEntities = new SyncVector();
        // Each row index used below must be below constants[147], including constants[174]
        // on the last assignment; an index at or above it throws ArrayIndexOutOfBoundsException.
        byte[][] byteArray = new byte[constants[147]][];
        // With the values set by initConstantTable, row 0 holds 3, 4, 5, 6, so chooseFrame cycles
        // an actor with animId2 168 through frames 3 to 6 as frameCounter advances.
        byte[] byteArray1 = new byte[]{(byte) constants[13], (byte) constants[46], (byte) constants[18], (byte) constants[45]};
        // If two of the constants values used as row indices are equal, the later assignment
        // overwrites the earlier row, so the order of these statements decides which row survives.
        byteArray[constants[1]] = byteArray1;
        // A row built with new byte[n] holds n zero bytes, where n is constants[0]; the row is
        // empty only when that value is zero.
        byteArray[constants[0]] = new byte[constants[0]];
        byte[] byteArray2;
        // Each value appears several times in a row, so a reader stepping by index sees it repeat;
        // here four copies of constants[19] are followed by four of constants[13].
        byteArray2 = new byte[]{(byte) constants[19], (byte) constants[19], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13], (byte) constants[13], (byte) constants[13]};
        byteArray[constants[19]] = byteArray2;
        byteArray[constants[13]] = new byte[]{(byte) constants[1], (byte) constants[0]};
        byteArray[constants[46]] = new byte[]{(byte) constants[1], (byte) constants[0]};
        byteArray[constants[18]] = new byte[]{(byte) constants[13], (byte) constants[46], (byte) constants[18]};
        byteArray[constants[45]] = new byte[constants[0]];
        byteArray[constants[47]] = new byte[]{(byte) constants[13], (byte) constants[13], (byte) constants[46], (byte) constants[46], (byte) constants[18], (byte) constants[18]};
        byteArray[constants[8]] = new byte[constants[0]];
        byteArray[constants[17]] = new byte[]{(byte) constants[13], (byte) constants[46], (byte) constants[18]};
        byteArray[constants[44]] = new byte[]{(byte) constants[1], (byte) constants[0], (byte) constants[19], (byte) constants[13], (byte) constants[46]};
        byteArray[constants[139]] = new byte[]{(byte) constants[13], (byte) constants[46], (byte) constants[18]};
        byteArray[constants[55]] = new byte[]{(byte) constants[46], (byte) constants[18], (byte) constants[45]};
        byteArray[constants[112]] = new byte[constants[0]];
        byteArray[constants[140]] = new byte[]{(byte) constants[1], (byte) constants[0]};
        byteArray[constants[54]] = new byte[]{(byte) constants[1], (byte) constants[0]};
        byteArray[constants[50]] = new byte[]{(byte) constants[13], (byte) constants[13], (byte) constants[46], (byte) constants[46], (byte) constants[18], (byte) constants[18]};
        byteArray[constants[148]] = new byte[]{(byte) constants[1], (byte) constants[0], (byte) constants[19]};
        byteArray[constants[149]] = new byte[]{(byte) constants[1], (byte) constants[0], (byte) constants[19]};
        byteArray[constants[150]] = new byte[]{(byte) constants[18], (byte) constants[45], (byte) constants[47], (byte) constants[8]};
        byteArray[constants[53]] = new byte[]{(byte) constants[1], (byte) constants[0], (byte) constants[19]};
        byteArray[constants[151]] = new byte[]{(byte) constants[1], (byte) constants[0], (byte) constants[19]};
        byteArray[constants[128]] = new byte[]{(byte) constants[1], (byte) constants[0], (byte) constants[19]};
        byteArray[constants[152]] = new byte[]{(byte) constants[13], (byte) constants[46], (byte) constants[18], (byte) constants[45]};
        byteArray[constants[48]] = new byte[]{(byte) constants[1], (byte) constants[0], (byte) constants[19]};
        byteArray[constants[153]] = new byte[]{(byte) constants[1], (byte) constants[0], (byte) constants[19], (byte) constants[13]};
        byteArray[constants[125]] = new byte[]{(byte) constants[1], (byte) constants[0], (byte) constants[19]};
        byteArray[constants[154]] = new byte[]{(byte) constants[1], (byte) constants[0], (byte) constants[19]};
        byteArray[constants[127]] = new byte[]{(byte) constants[1], (byte) constants[0], (byte) constants[19]};
        byteArray[constants[155]] = new byte[]{(byte) constants[1], (byte) constants[0], (byte) constants[19]};
        byteArray[constants[99]] = new byte[constants[0]];
        byteArray[constants[156]] = new byte[constants[0]];
        byteArray[constants[157]] = new byte[constants[0]];
        byteArray[constants[124]] = new byte[constants[0]];
        byteArray[constants[158]] = new byte[]{(byte) constants[1], (byte) constants[0], (byte) constants[19]};
        byteArray[constants[159]] = new byte[constants[0]];
        byteArray[constants[160]] = new byte[constants[0]];
        // This pattern of paired values (constants[1], [0] and [19], each twice) recurs in
        // many rows of all three tables, but every row is a separate array, so writing into one
        // never changes another.
        byteArray[constants[161]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19]};
        byteArray[constants[162]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13], (byte) constants[46], (byte) constants[46]};
        byteArray[constants[163]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray[constants[64]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray[constants[164]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray[constants[165]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray[constants[166]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray[constants[167]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray[constants[168]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray[constants[169]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray[constants[170]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray[constants[52]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray[constants[171]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray[constants[172]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray[constants[173]] = new byte[]{(byte) constants[1], (byte) constants[0]};
        byteArray[constants[174]] = new byte[]{(byte) constants[1], (byte) constants[0]};
        // With the current constants the row indices are 0 through 52, each assigned once and in
        // ascending order, so every one of the 53 rows is filled and chooseFrame accepts animId2
        // from 168 to 220.
        animTable = byteArray;
        // The length is constants[174], so every row index used in entityActions, including
        // constants[173], must be below it.
        byte[][] byteArray3 = new byte[constants[174]][];
        // The eight values here are 0, 0, 1, 1, 2, 2, 3, 3, and rows 0 through 50 of entityActions
        // all get this pattern as separate arrays.
        byte[] byteArray4 = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[1]] = byteArray4;
        byteArray3[constants[0]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[19]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[13]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[46]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[18]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[45]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[47]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[8]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[17]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[44]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[139]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[55]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[112]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[140]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[54]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[50]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[148]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[149]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[150]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[53]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[151]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[128]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[152]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[48]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[153]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[125]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[154]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[127]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[155]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[99]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[156]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[157]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[124]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[158]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[159]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[160]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[161]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[162]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[163]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[64]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[164]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[165]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[166]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[167]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[168]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[169]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[170]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[52]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[171]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray3[constants[172]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        // A row of constants[0] zero bytes; of the indices this table assigns, this is the
        // only row not filled with the shared eight-value pattern.
        byteArray3[constants[173]] = new byte[constants[0]];
        entityActions = byteArray3;
        byte[][] byteArray5 = new byte[constants[174]][];
        // Values in this row appear in the reverse of the order used for rows elsewhere:
        // constants[18], [46], [13], [19], then [0].
        byteArray5[constants[1]] = new byte[]{(byte) constants[18], (byte) constants[46], (byte) constants[13], (byte) constants[19], (byte) constants[0]};
        // Rows in this table use constants[1] as their length, while the zero-filled rows in
        // the other two tables use constants[0]; the two lengths are not interchangeable
        // unless the values match.
        byteArray5[constants[0]] = new byte[constants[1]];
        // constants[1] is 0, so these rows have no elements: reading any index throws, and a
        // remainder by their length would divide by zero.
        byteArray5[constants[19]] = new byte[constants[1]];
        byteArray5[constants[13]] = new byte[constants[1]];
        byteArray5[constants[46]] = new byte[constants[1]];
        byteArray5[constants[18]] = new byte[constants[1]];
        byteArray5[constants[45]] = new byte[constants[1]];
        // Rows 7, 8, 9 and 11 repeat row 0's sequence 5, 4, 3, 2, 1; rows 41 to 50 further down
        // take the 0, 0, 1, 1, 2, 2, 3, 3 pattern instead.
        byteArray5[constants[47]] = new byte[]{(byte) constants[18], (byte) constants[46], (byte) constants[13], (byte) constants[19], (byte) constants[0]};
        byteArray5[constants[8]] = new byte[]{(byte) constants[18], (byte) constants[46], (byte) constants[13], (byte) constants[19], (byte) constants[0]};
        byteArray5[constants[17]] = new byte[]{(byte) constants[18], (byte) constants[46], (byte) constants[13], (byte) constants[19], (byte) constants[0]};
        byteArray5[constants[44]] = new byte[constants[1]];
        byteArray5[constants[139]] = new byte[]{(byte) constants[18], (byte) constants[46], (byte) constants[13], (byte) constants[19], (byte) constants[0]};
        byteArray5[constants[55]] = new byte[constants[1]];
        byteArray5[constants[112]] = new byte[constants[1]];
        byteArray5[constants[140]] = new byte[constants[1]];
        byteArray5[constants[54]] = new byte[constants[1]];
        byteArray5[constants[50]] = new byte[constants[1]];
        byteArray5[constants[148]] = new byte[constants[1]];
        byteArray5[constants[149]] = new byte[constants[1]];
        byteArray5[constants[150]] = new byte[constants[1]];
        byteArray5[constants[53]] = new byte[constants[1]];
        byteArray5[constants[151]] = new byte[constants[1]];
        byteArray5[constants[128]] = new byte[constants[1]];
        byteArray5[constants[152]] = new byte[constants[1]];
        byteArray5[constants[48]] = new byte[constants[1]];
        byteArray5[constants[153]] = new byte[constants[1]];
        byteArray5[constants[125]] = new byte[constants[1]];
        byteArray5[constants[154]] = new byte[constants[1]];
        byteArray5[constants[127]] = new byte[constants[1]];
        byteArray5[constants[155]] = new byte[constants[1]];
        byteArray5[constants[99]] = new byte[constants[1]];
        byteArray5[constants[156]] = new byte[constants[1]];
        byteArray5[constants[157]] = new byte[constants[1]];
        byteArray5[constants[124]] = new byte[constants[1]];
        byteArray5[constants[158]] = new byte[constants[1]];
        byteArray5[constants[159]] = new byte[constants[1]];
        byteArray5[constants[160]] = new byte[constants[1]];
        byteArray5[constants[161]] = new byte[constants[1]];
        byteArray5[constants[162]] = new byte[constants[1]];
        byteArray5[constants[163]] = new byte[constants[1]];
        byteArray5[constants[64]] = new byte[constants[1]];
        byteArray5[constants[164]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray5[constants[165]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray5[constants[166]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray5[constants[167]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray5[constants[168]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray5[constants[169]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray5[constants[170]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray5[constants[52]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray5[constants[171]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        byteArray5[constants[172]] = new byte[]{(byte) constants[1], (byte) constants[1], (byte) constants[0], (byte) constants[0], (byte) constants[19], (byte) constants[19], (byte) constants[13], (byte) constants[13]};
        // The zero-filled row at constants[173] is sized by constants[0], unlike the
        // constants[1]-sized rows above it.
        byteArray5[constants[173]] = new byte[constants[0]];
        entityTransitions = byteArray5;
    }
    /**
     * Effect id spawned at the end of a follow or an advanceFrame attack; -1 is replaced by effect
     * 59 on the SpriteEffect path and skips the AnimatedSprite3 path.
     */
    private short damage;

    /**
     * Pulls the actor toward its leader and then its anchor. Both follows end with an impact
     * effect at the followed actor and clear that reference.
     */
    private void moveAndAttack() {
        if (isNotNull(this.leader)) {
            // An aiming actor does not follow; it is sent back into state 3, where advanceFrame
            // runs its attack toward the leader.
            if (isNonZero(this.aiming ? 1 : 0)) {
                this.state = constants[13];
            } else {
                final int deltaX = this.leader.posX - this.posX;
                final int deltaY = this.leader.posY - this.posY;
                // Closes a quarter of the gap per tick with integer division: a gap of 100 becomes
                // 75, 57, 43 and so on, and stops shrinking below 4.
                this.posX += deltaX / constants[46];
                this.posY += deltaY / constants[46];
                this.direction = (isAtOrAfter(this.posX, this.leader.posX) ? constants[1] : constants[0]);
                // The follow ends when the leader is in state 1 or 0, or when both gaps were under
                // 20 before this step.
                if (!intsDiffer(this.leader.state, constants[0]) || !isNonZero(this.leader.state) || (isLess(TrigMath.abs(deltaX), constants[53]) && isLess(TrigMath.abs(deltaY), constants[53]))) {
                    if (isZero(this.attackType)) {
                        // attackType 0 spawns a looping SpriteEffect, 1 spawns an AnimatedSprite3
                        // when damage is not negative; the last argument is -1 for facing 1 and 1
                        // for facing 0.
                        SpriteEffect.spawnLooping(intsEqual(this.damage, constants[2]) ? constants[144] : this.damage, this.leader.posX, this.leader.posY, isNonZero(this.direction) ? constants[2] : constants[0]);
                    }
                    else if (intsEqual(this.attackType, constants[0]) && isNonNegative(this.damage)) {
                        AnimatedSprite3.spawn(this.damage, this.leader.posX, this.leader.posY, (byte) constants[0], (short) constants[2], isNonZero(this.direction) ? constants[2] : constants[0]);
                    }
                    this.leader = null;
                }
            }
        }
        if (isNotNull(this.anchor)) {
            if (isNonZero(this.aiming ? 1 : 0)) {
                this.state = constants[13];
                // Returning here leaves the anchor in place, so an aiming actor retries state 3 on
                // every tick until advanceFrame clears it.
                return;
            }
            final int deltaX2 = this.anchor.posX - this.posX;
            final int deltaY2 = this.anchor.posY - this.posY;
            this.posX += deltaX2 / constants[46];
            this.posY += deltaY2 / constants[46];
            this.direction = (isAtOrAfter(this.posX, this.anchor.posX) ? constants[1] : constants[0]);
            // The anchor follow ends when the anchor's phase is 5 or 14, or when both gaps were
            // under 20 before this step.
            if (!intsDiffer(this.anchor.phase, constants[18]) || !intsDiffer(this.anchor.phase, constants[140]) || (isLess(TrigMath.abs(deltaX2), constants[53]) && isLess(TrigMath.abs(deltaY2), constants[53]))) {
                if (isZero(this.attackType)) {
                    SpriteEffect.spawnLooping(intsEqual(this.damage, constants[2]) ? constants[144] : this.damage, this.anchor.posX, this.anchor.posY, isNonZero(this.direction) ? constants[2] : constants[0]);
                }
                else if (intsEqual(this.attackType, constants[0]) && isNonNegative(this.damage)) {
                    AnimatedSprite3.spawn(this.damage, this.anchor.posX, this.anchor.posY, (byte) constants[0], (short) constants[2], isNonZero(this.direction) ? constants[2] : constants[0]);
                }
                this.anchor = null;
            }
        }
    }

    private static boolean isAtOrAfter(final int n, final int n2) {
        return n >= n2;
    }

    /**
     * Arms a Marker attack: state 3 with mode 0, a zeroed approach counter and cooldown 1. The
     * Marker is only aimed at while attackMode is 1.
     */
    public final void initialize(final Marker destination) {
        this.destination = destination;
        this.mode = constants[1];
        this.attackTimer = constants[1];
        this.state = constants[13];
        this.cooldown = constants[0];
    }

	private int phaseCounter;

	private static byte[][] byteTables;

	private static TileCollider activeTrigger;

	/**
	 * Builds an actor from spawn data: i becomes animId2 and i1 becomes kind. homeX and goalY
	 * start at the spawn point, and the first actor of an id whose sheet has no images yet
	 * triggers a network request for it.
	 */
	public ActorRenderer(short health, boolean alive, boolean frozen, boolean interactive, boolean alive2, boolean canMove, int i, int categoryCode, int active, int i1, int layer, short posX, short posY, byte state, byte icon, boolean aiming, boolean active2) {
		eventQueue = new SyncVector();
		lastStepTime = 0L;

		// frameIndex2 starts at 0, fired starts true, dying false and frameIndex -1.
		frameIndex2 = constants[1];
		fired = (constants[0] != 0);
		dying = (constants[1] != 0);
		frameIndex = (byte)constants[2];
		
		this.alive = alive;
		this.frozen = frozen;
		this.interactive = interactive;
		this.alive2 = alive2;
		this.canMove = canMove;
		this.categoryCode = categoryCode;
		this.health = health;
		this.animId2 = i;
		this.active = active;
		this.kind = (short)i1;
		this.posX = posX;
		this.homeX = this.posX;
		this.posY = posY;
		this.goalY = this.posY;
		// Animations 168, 179, 175, 177 and 202 ignore the given state and start parked in state
		// 8.
		if(intsDiffer(i, constants[3]) && intsDiffer(i, constants[4]) && intsDiffer(i, constants[5]) && intsDiffer(i, constants[6]) && intsDiffer(i, constants[7]))
			this.state = state;
		else
			this.state = constants[8];
		this.layer = layer;
		this.iconIndex = (short)icon;
		this.aiming = aiming;
		// activeTrigger and TileCollider.shared are static, so each actor with this id
		// replaces the previous one's; every such actor still adds its own collider to
		// allEntities.
		if(intsEqual(i, constants[7])) {
			// Places the collider 100 pixels above the actor's rest point.
			activeTrigger = new TileCollider(this.homeX, this.goalY - constants[9]);
			allEntities.addElement(activeTrigger);
			TileCollider.shared = this;
		}
		// A zero-length images array marks the sheet as requested. It keeps the update gate closed
		// and isBlocked() false for actors with this id until it is replaced, and prevents
		// duplicate requests from later constructors.
		if(isNull(frames[animId2].images)) {
			frames[animId2].images = new Image[constants[1]];
			Client session = Client.openConnection();
			Packet packet = null;
			try {
				// Sends a packet of type -108 carrying the animation id; a failure is printed and
				// the placeholder array stays.
				packet = Client.newPacket((byte)constants[10]);
				packet.output.writeByte(i);

				session.connection.send(packet);
			} catch (Exception exception) {
				exception.printStackTrace();
			} finally {
				packet.close();
			}
		}
		// Redrawn for every new actor, so the state 2 shot wait is shared and follows the last
		// constructor call.
		cooldownBase = TrigMath.randomRange(constants[11], constants[12]);
		this.active2 = active2;
	}

	/**
	 * Arms a host attack: fired marks the hit as owed, state 3 starts the approach, and
	 * frameIndex2 gets a per-id starting tile index. The hit is delivered either by the strike or
	 * by the pending-hit check in update().
	 */
	public final void bind(Creature host) {
		this.fired = (constants[0] != 0);
		this.host = host;
		this.mode = constants[1];
		this.attackTimer = constants[1];
		this.state = constants[13];
		// Start index by id: 209, 210 → 0; 168, 176, 177, 179 → 6; 169, 171, 172, 182 → 2; 175 →
		// 7; 181, 185, 188, 192, 194 → 3; 170, 183, 193 → 4; 174, 187 → chooseVariant; any other
		// id → 0.
		if(intsDiffer(this.animId2, constants[20]) && intsDiffer(this.animId2, constants[21])) {
			if(!intsDiffer(this.animId2, constants[3]) || !intsDiffer(this.animId2, constants[22]) || !intsDiffer(this.animId2, constants[6]) || !intsDiffer(this.animId2, constants[4])) {
				this.frameIndex2 = constants[45];
			} else if(!intsDiffer(this.animId2, constants[108]) || !intsDiffer(this.animId2, constants[109]) || !intsDiffer(this.animId2, constants[110]) || !intsDiffer(this.animId2, constants[111])) {
				this.frameIndex2 = constants[19];
			} else if(intsEqual(this.animId2, constants[5])) {
				this.frameIndex2 = constants[47];
			} else if(!intsDiffer(this.animId2, constants[26]) || !intsDiffer(this.animId2, constants[28]) || !intsDiffer(this.animId2, constants[29]) || !intsDiffer(this.animId2, constants[31]) || !intsDiffer(this.animId2, constants[30])) {
				this.frameIndex2 = constants[13];
			} else if(!intsDiffer(this.animId2, constants[27]) || !intsDiffer(this.animId2, constants[34]) || !intsDiffer(this.animId2, constants[42])) {
				this.frameIndex2 = constants[46];
			} else if(!intsDiffer(this.animId2, constants[41]) || !intsDiffer(this.animId2, constants[3]) || !intsDiffer(this.animId2, constants[5]) || !intsDiffer(this.animId2, constants[22]) || !intsDiffer(this.animId2, constants[4]) || intsEqual(this.animId2, constants[43])) {
				this.frameIndex2 = this.chooseVariant(GameScreen.frameCounter);
			} else
				this.frameIndex2 = constants[1];
		}
		else
			this.frameIndex2 = constants[1];
		this.cooldown = constants[1];
	}

	/**
	 * Starts a four-tick recoil for an actor that is not spent; updateState runs it and its
	 * countdown pushes the actor for three of those ticks.
	 */
	public final void updateIdle() {
		if(isPositive(this.active)) {
			this.idleTicks = constants[46];
			this.state = constants[47];
		}
	}

	/**
	 * Returns the shared sheet for this actor's animation; offset, size, count, flags and tiles
	 * are read through it.
	 */
	public final SpriteSheet getCurrentFrame() {
		return frames[this.animId2];
	}

	/**
	 * Patrol step for state 5, skipped while CommandDispatcher.fullscreen is set. Movement happens
	 * only when alive2, frozen and canMove are all true, and the sheet's flags choose the pattern.
	 * Any exception ends the step silently.
	 */
	private void updateBehavior() {
		try {
			if(isNonZero((CommandDispatcher.fullscreen ? 1 : 0)))
				return;
			else {
				// A dying actor is launched: state 1, horizontal speed attackTarget.characterIndex
				// × 8 and an upward speed of -5. A characterIndex of 2 gives 16 pixels per tick
				// before state 1's drift rules adjust it.
				if(isNonZero((this.dying ? 1 : 0))) {
					this.state = constants[0];
					this.attackTimer = attackTarget.characterIndex << constants[13];
					this.mode = constants[113];
					this.phaseCounter = constants[1];
				}
				// With alive2 false nothing changes; with frozen or canMove false the actor only
				// shows frame 0.
				if(!isNonZero((this.alive2 ? 1 : 0)))
					return;
				else if(!isNonZero((this.frozen ? 1 : 0)) || !isNonZero((this.canMove ? 1 : 0)))
					this.frame = constants[1];
				else {
					switch(frames[this.animId2].flags) {
					case 1:
					case 2:
					case 3:
						// Speed comes from the sheet's mode. At 1 the actor skips odd frames;
						// above 2 it adds health % 2; at 0 or 2 it moves one pixel less on odd
						// frames. Mode 3 with health 7 gives 4 pixels per tick.
						byte offset = frames[this.animId2].mode;
						if(intsEqual(offset, constants[0])) {
							if(intsEqual(GameScreen.frameCounter % constants[19], constants[0]))
								break;
						} else if(isGreater(offset, constants[19])) {
							offset += this.health % constants[19];
						} else if(intsEqual(GameScreen.frameCounter % constants[19], constants[0]))
							offset -= constants[0];
						this.posX += offset * this.direction;
						// Random pause: when randomRange(0, count) equals count / 3 the actor
						// enters state 2 and stamps the shot time. With count 30 the draw must hit
						// 10.
						if(intsEqual(TrigMath.randomRange(constants[1], frames[this.animId2].count), frames[this.animId2].count / constants[13])) {
							this.state = constants[19];
							this.lastShotMillis = System.currentTimeMillis();
						}
						// turn around at the edges of the patrol range
						if(isGreater(this.posX, this.homeX + frames[this.animId2].count)) {
							this.direction = constants[2];
							// Animations 168 and 177 turning at an edge also switch to state 9
							// with mode reset.
							if(!intsDiffer(this.animId2, constants[3]) || intsEqual(this.animId2, constants[6])) {
								this.state = constants[17];
								this.mode = constants[1];
							}
						} else if(isLess(this.posX, this.homeX - frames[this.animId2].count)) {
							this.direction = constants[0];
							if(!intsDiffer(this.animId2, constants[3]) || intsEqual(this.animId2, constants[6])) {
								this.state = constants[17];
								this.mode = constants[1];
							}
						}
						// Aiming actors with ids below 168 alternate frames 0 and 1 every two
						// ticks, higher ids use chooseFrame; non-aiming actors read data at
						// frameIndex2, which can throw and end the step.
						if(isNonZero((this.aiming ? 1 : 0)))
							if(isLess(this.animId2, constants[3]))
								this.frame = isGreater(GameScreen.frameCounter % constants[46], constants[0]) ? constants[1] : constants[0];
							else
								this.frame = this.chooseFrame(GameScreen.frameCounter);
						else
							this.frame = frames[this.animId2].data[this.frameIndex2];
						break;
					case 5:
						// Horizontal speed is the sheet's mode plus health % 2; the vertical step
						// adds (frameCounter + health) % 2 on top.
						offset = (byte) (frames[this.animId2].mode + (this.health % constants[19]));
						this.posX += offset * this.direction;
						offset += (GameScreen.frameCounter + this.health) % constants[19];
						// The vertical step applies on 7 of every 10 frames, when frameCounter %
						// 10 is above 2.
						if(isGreater(GameScreen.frameCounter % constants[44], constants[19]))
							this.posY += offset * this.aimCounter;
						// At a patrol edge the actor turns and pauses in state 2; animations 179
						// and 175 switch to state 9 instead.
						if(isGreater(this.posX, this.homeX + frames[this.animId2].count)) {
							this.direction = constants[2];
							if(intsDiffer(this.animId2, constants[4]) && intsDiffer(this.animId2, constants[5]))
								this.state = constants[19];
							else
								this.state = constants[17];
							this.mode = constants[1];
						} else if(isLess(this.posX, this.homeX - frames[this.animId2].count)) {
							this.direction = constants[0];
							if(intsDiffer(this.animId2, constants[4]) && intsDiffer(this.animId2, constants[5]))
								this.state = constants[19];
							else
								this.state = constants[17];
							this.mode = constants[1];
						}
						// Bounces vertically: more than 24 below goalY it turns upward, and above
						// goalY - (20 + frameCounter % 10) it turns downward, so the upper limit
						// shifts by up to 9 pixels.
						if(isGreater(this.posY, this.goalY + constants[48]))
							this.aimCounter = constants[2];
						else if(isLess(this.posY, this.goalY - (constants[53] + (GameScreen.frameCounter % constants[44]))))
							this.aimCounter = constants[0];
						// On clear ground the actor turns upward. On frames where frameCounter %
						// 10 exceeds 5 it also snaps to Config.normalize(posY) and enters state 4.
						if(isNonZero((Config.isClear(this.posX, this.posY, constants[19]) ? 1 : 0))) {
							if(isGreater(GameScreen.frameCounter % constants[44], constants[18])) {
								this.posY = Config.normalize(this.posY);
								this.state = constants[46];
								this.mode = constants[1];
							}
							this.aimCounter = constants[2];
						}
						if(isNonZero((this.aiming ? 1 : 0))) {
							if(isLess(this.animId2, constants[3]))
								this.frame = isGreater(GameScreen.frameCounter % constants[46], constants[0]) ? constants[13] : constants[0];
							else
								this.frame = this.chooseFrame(GameScreen.frameCounter);
						} else
							this.frame = frames[this.animId2].data[this.frameIndex2];
						break;
					// Flags 0 means a standing actor: it shows frame 0, and animation 176 switches
					// to state 9.
					case 0:
						if(intsEqual(this.animId2, constants[22]))
							this.state = constants[17];
						this.frame = constants[1];
						break;
					// Same horizontal speed as flags 5; the vertical step applies on 7 of 10
					// frames except for animations 205 to 208, which stay level.
					case 4:
						offset = (byte) (frames[this.animId2].mode + (this.health % constants[19]));
						this.posX += offset * this.direction;
						// Animations 205 to 208 skip this block, so they neither move vertically
						// nor reset frameIndex to -1.
						if(isGreater(GameScreen.frameCounter % constants[44], constants[19]))
							if(!intsDiffer(this.animId2, constants[114]) || !intsDiffer(this.animId2, constants[115]) || !intsDiffer(this.animId2, constants[116]) || !intsDiffer(this.animId2, constants[117])) {}
							else {
								this.frameIndex = (byte)constants[2];
								this.posY += offset * this.aimCounter;
							}
						// At a patrol edge the actor turns and mode resets; only animations 179
						// and 175 also enter state 9, the reverse of the flags 5 rule.
						if(isGreater(this.posX, this.homeX + frames[this.animId2].count)) {
							this.direction = constants[2];
							if(!intsDiffer(this.animId2, constants[4]) || intsEqual(this.animId2, constants[5]))
								this.state = constants[17];
							this.mode = constants[1];
						} else if(isLess(this.posX, this.homeX - frames[this.animId2].count)) {
							this.direction = constants[0];
							if(!intsDiffer(this.animId2, constants[4]) || intsEqual(this.animId2, constants[5]))
								this.state = constants[17];
							this.mode = constants[1];
						}
						if(isGreater(this.posY, this.goalY + constants[48]))
							this.aimCounter = constants[2];
						else if(isLess(this.posY, this.goalY - (constants[53] + (GameScreen.frameCounter % constants[44]))))
							this.aimCounter = constants[0];
						if(isNonZero((this.aiming ? 1 : 0))) {
							if(isLess(this.animId2, constants[3]))
								this.frame = isGreater(GameScreen.frameCounter % constants[46], constants[0]) ? constants[1] : constants[0];
							else
								this.frame = this.chooseFrame(GameScreen.frameCounter);
						} else
							this.frame = frames[this.animId2].data[this.frameIndex2];
						break;
					default:
						return;
					}
				}
			}
		} catch (Exception ignored) {
		}
	}

	private static boolean intsEqual(int a, int b) {
		return a == b;
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	private byte frameIndex;

	/**
	 * Spawns an effect on the Creature.getInstance() object chosen by animId2; ids 164, 165, 166
	 * and 167 spawn on host instead. Other ids do nothing.
	 */
	public final void notifyState() {
		if(intsEqual(animId2, constants[65])) {
			SpriteEffect.spawnAt(constants[97], Creature.getInstance(), constants[0]);
			return;
		} else if(intsEqual(animId2, constants[62])) {
			SpriteEffect.spawnAt(constants[63], Creature.getInstance(), constants[0]);
			return;
		} else if(intsEqual(animId2, constants[69])) {
			SpriteEffect.spawnAt(constants[71], Creature.getInstance(), constants[0]);
			return;
		} else if(intsEqual(animId2, constants[72])) {
			SpriteEffect.spawnAt(constants[73], Creature.getInstance(), constants[0]);
			return;
		} else if(!intsDiffer(animId2, constants[74]) || !intsDiffer(animId2, constants[75])) {
			SpriteEffect.spawnAt(constants[106], Creature.getInstance(), constants[19]);
			return;
		} else if(!intsDiffer(animId2, constants[76]) || intsEqual(animId2, constants[77])) {
			SpriteEffect.spawnAt(constants[105], Creature.getInstance(), constants[0]);
			return;
		} else if(!intsDiffer(animId2, constants[78]) || intsEqual(animId2, constants[79])) {
			SpriteEffect.spawnAt(constants[105], Creature.getInstance(), constants[0]);
			return;
		} else if(intsEqual(animId2, constants[80])) {
			SpriteEffect.spawnAt(constants[100], Creature.getInstance(), constants[0]);
			return;
		} else if(!intsDiffer(animId2, constants[82]) || intsEqual(animId2, constants[83])) {
			// host may be null here if bind() was never called; the effect is passed whatever host
			// holds.
			SpriteEffect.spawnAt(constants[104], host, constants[0]);
			return;
		} else if(intsEqual(animId2, constants[56])) {
			SpriteEffect.spawnAt(constants[145], host, constants[0]);
			return;
		} else if(intsEqual(animId2, constants[57])) {
			SpriteEffect.spawnAt(constants[146], host, constants[0]);
			return;
		}
		return;
	}

	/**
	 * Returns the fill color for the health bar: categoryCode 2 and 3 each have their own value,
	 * and every other code, including 1 and anything lower, gets constants[143].
	 */
	public final int getResultCode() {
		if(isGreater(categoryCode, constants[0])) {
			if(intsEqual(categoryCode, constants[19]))
				return constants[141];
			if(intsEqual(categoryCode, constants[13]))
				return constants[142];
		}
		return constants[143];
	}

	private static boolean intsDiffer(int a, int b) {
		return a != b;
	}
	
	/**
	 * Marks the actor spent and stamps lastStepTime. With an attackTarget it only sets dying, and
	 * the launch happens in updateBehavior. Without one it launches at once.
	 */
	public final void reset() {
		this.active = constants[1];
		this.lastStepTime = System.currentTimeMillis();
		if(isNotNull(this.attackTarget)) {
			this.dying = (constants[0] != 0);
			return;
		} else {
			this.dying = (constants[0] != 0);
			this.active = constants[1];
			this.state = constants[0];
			this.mode = constants[113];
			// The horizontal launch speed is the opposite of facing times 4: a facing of 1 gives
			// -4 pixels per tick and -1 gives 4. The upward speed is -5.
			this.attackTimer = -(this.direction) << constants[19];
			this.phaseCounter = constants[1];
			return;
		}
	}

    private static boolean isNonPositive(int n) {
        return n <= 0;
    }

    // Searches the board's actor list from the end for the one whose health value equals k.
    public static ActorRenderer findByTag(final int k) {
        // Returns the most recently added match; health is a short, so a value of k outside that
        // range never matches and the result is null.
        for (int i = Board.actors.size() - ActorRenderer.constants[0]; isNonNegative(i); --i) {
            final ActorRenderer l;
            if (isNotNull(l = (ActorRenderer)Board.actors.elementAt(i)) && intsEqual(l.health, k)) {
                return l;
            }
        }
        return null;
    }

    /**
     * Returns the animTable entry for this id at n modulo the row length. With animId2 170 the row
     * is 2, 2, 2, 2, 3, 3, 3, 3, so n = 13 gives index 5 and frame 3.
     */
    private int chooseFrame(final int n) {
        final int n2 = n % ActorRenderer.animTable[this.animId2 - ActorRenderer.constants[3]].length;
        // Animations 198 to 201, 203 and 204 always get frame 0 from here.
        if (intsDiffer(this.animId2, ActorRenderer.constants[85]) && intsDiffer(this.animId2, ActorRenderer.constants[87]) && intsDiffer(this.animId2, ActorRenderer.constants[88]) && intsDiffer(this.animId2, ActorRenderer.constants[89]) && intsDiffer(this.animId2, ActorRenderer.constants[90]) && intsDiffer(this.animId2, ActorRenderer.constants[93])) {
            return ActorRenderer.animTable[this.animId2 - ActorRenderer.constants[3]][n2];
        }
        return ActorRenderer.constants[1];
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static int compareLong2(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    /**
     * Recoil step for state 7, skipped while CommandDispatcher.fullscreen is set. It picks a hurt
     * frame from the sheet offset, pushes the actor while idleTicks stays positive, and when it
     * runs out either launches the actor or sends it back to patrol.
     */
    private void updateState() {
        if (isZero(CommandDispatcher.fullscreen ? 1 : 0)) {
            // Aiming frame by offset: 204 or 203 → 9, 139 → 4, 160 → 12, any other → 10.
            // Non-aiming actors show 2.
            if (isNonZero(this.aiming ? 1 : 0)) {
                if (intsEqual(this.getCurrentFrame().offset, ActorRenderer.constants[93])) {
                    this.frame = ActorRenderer.constants[17];
                }
                else if (intsEqual(this.getCurrentFrame().offset, ActorRenderer.constants[90])) {
                    this.frame = ActorRenderer.constants[17];
                }
                else if (intsEqual(this.getCurrentFrame().offset, ActorRenderer.constants[72])) {
                    this.frame = ActorRenderer.constants[46];
                }
                else if (intsEqual(this.getCurrentFrame().offset, ActorRenderer.constants[80])) {
                    this.frame = ActorRenderer.constants[55];
                }
                else {
                    this.frame = ActorRenderer.constants[44];
                }
            }
            else {
                this.frame = ActorRenderer.constants[19];
            }
            // The offset then overrides it: 209 or 210 → 3; 141 → 13; 169 to 172 and 182 → 3; 168,
            // 176, 177, 179, 180 → 7; 173, 184 → 6; 178, 181, 185, 202 → 4; 174 → 10; 183 → 5; 175
            // → 8. Other offsets keep the earlier choice.
            if (intsDiffer(this.getCurrentFrame().offset, ActorRenderer.constants[20]) && intsDiffer(this.getCurrentFrame().offset, ActorRenderer.constants[21])) {
                if (intsEqual(this.getCurrentFrame().offset, ActorRenderer.constants[76])) {
                    this.frame = ActorRenderer.constants[112];
                }
                else if (intsDiffer(this.getCurrentFrame().offset, ActorRenderer.constants[108]) && intsDiffer(this.getCurrentFrame().offset, ActorRenderer.constants[34]) && intsDiffer(this.getCurrentFrame().offset, ActorRenderer.constants[109]) && intsDiffer(this.getCurrentFrame().offset, ActorRenderer.constants[110]) && intsDiffer(this.getCurrentFrame().offset, ActorRenderer.constants[111])) {
                    if (intsDiffer(this.getCurrentFrame().offset, ActorRenderer.constants[3]) && intsDiffer(this.getCurrentFrame().offset, ActorRenderer.constants[22]) && intsDiffer(this.getCurrentFrame().offset, ActorRenderer.constants[6]) && intsDiffer(this.getCurrentFrame().offset, ActorRenderer.constants[4]) && intsDiffer(this.getCurrentFrame().offset, ActorRenderer.constants[23])) {
                        if (intsDiffer(this.getCurrentFrame().offset, ActorRenderer.constants[32]) && intsDiffer(this.getCurrentFrame().offset, ActorRenderer.constants[33])) {
                            if (intsDiffer(this.getCurrentFrame().offset, ActorRenderer.constants[26]) && intsDiffer(this.getCurrentFrame().offset, ActorRenderer.constants[25]) && intsDiffer(this.getCurrentFrame().offset, ActorRenderer.constants[28]) && intsDiffer(this.getCurrentFrame().offset, ActorRenderer.constants[7])) {
                                if (intsEqual(this.getCurrentFrame().offset, ActorRenderer.constants[43])) {
                                    this.frame = ActorRenderer.constants[44];
                                }
                                else if (intsEqual(this.getCurrentFrame().offset, ActorRenderer.constants[27])) {
                                    this.frame = ActorRenderer.constants[18];
                                }
                                else if (intsEqual(this.getCurrentFrame().offset, ActorRenderer.constants[5])) {
                                    this.frame = ActorRenderer.constants[8];
                                }
                            }
                            else {
                                this.frame = ActorRenderer.constants[46];
                            }
                        }
                        else {
                            this.frame = ActorRenderer.constants[45];
                        }
                    }
                    else {
                        this.frame = ActorRenderer.constants[47];
                    }
                }
                else {
                    this.frame = ActorRenderer.constants[13];
                }
            }
            else {
                this.frame = ActorRenderer.constants[13];
            }
            this.idleTicks -= ActorRenderer.constants[0];
            if (isPositive(this.idleTicks)) {
                if (isNonZero(ActorRenderer.frames[this.animId2].flags)) {
                    // Pushes the actor by twice the attacker's facing per tick, but only while it
                    // is strictly inside its patrol range. A facing of 1 moves it 2 pixels right
                    // per tick.
                    final int n = -this.attackTarget.facing << ActorRenderer.constants[0];
                    if (isGreater(this.posX, this.homeX - ActorRenderer.frames[this.animId2].count) && isLess(this.posX, this.homeX + ActorRenderer.frames[this.animId2].count)) {
                        this.posX -= n;
                    }
                }
            }
            else {
                // When the countdown ends, a dying actor with an attacker, or one whose active is
                // exactly 0, is launched with speed facing × 8 and -5 upward.
                if ((isNotNull(this.attackTarget) && !isZero(this.dying ? 1 : 0)) || !isNonZero(this.active)) {
                    this.state = ActorRenderer.constants[0];
                    this.attackTimer = this.attackTarget.facing << ActorRenderer.constants[13];
                    this.mode = ActorRenderer.constants[113];
                    this.phaseCounter = ActorRenderer.constants[1];
                }
                else {
                    // Otherwise it resumes patrol facing away from the attacker, and pauses in
                    // state 2 instead when it is within 24 pixels of it; all counters are zeroed.
                    this.state = ActorRenderer.constants[18];
                    if (isNotNull(this.attackTarget)) {
                        this.direction = -this.attackTarget.facing;
                        if (isLess(TrigMath.abs(this.posX - this.attackTarget.posX), ActorRenderer.constants[48])) {
                            this.state = ActorRenderer.constants[19];
                        }
                    }
                    final int n2;
                    final int phaseCounter = n2 = ActorRenderer.constants[1];
                    this.idleTicks = n2;
                    this.attackTimer = n2;
                    this.mode = n2;
                    this.phaseCounter = phaseCounter;
                }
                this.attackTarget = null;
            }
        }
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    /**
     * Stores what advanceFrame and moveAndAttack use: the effect id, the tile row, and which
     * effect API to call (0 SpriteEffect, 1 AnimatedSprite3).
     */
    public final void setMotion(final short damage, final byte animId, final byte attackType) {
        this.damage = damage;
        this.animId = animId;
        this.attackType = attackType;
    }

    /**
     * Stores the actor to follow; moveAndAttack steps toward it and advanceFrame aims at it.
     */
    public final void setLeader(final ActorRenderer leader) {
        this.leader = leader;
    }

    /**
     * Returns true when the actor should be drawn. It must lie inside the board view, the sheet
     * must exist, a non-aiming actor needs a loaded image for its frame, and the state must be
     * nonzero.
     */
    public final boolean isBlocked() {
        if (isLess(this.posX, Board.viewX)) {
            return ActorRenderer.constants[1] != 0;
        }
        if (isGreater(this.posX, Board.viewX + Board.viewWidth)) {
            return ActorRenderer.constants[1] != 0;
        }
        if (isLess(this.posY, Board.viewY)) {
            return ActorRenderer.constants[1] != 0;
        }
        // The view check allows 30 extra pixels below the bottom edge.
        if (isGreater(this.posY, Board.viewY + Board.viewHeight + ActorRenderer.constants[99])) {
            return ActorRenderer.constants[1] != 0;
        }
        if (isNull(ActorRenderer.frames[this.animId2])) {
            return ActorRenderer.constants[1] != 0;
        }
        // Animation 176 is hidden on frames 0 and 1; animations 179, 175 and 202 are hidden while
        // parked in state 8.
        if (isZero(this.aiming ? 1 : 0)) {
            if (isAtOrAfter(this.frame, ActorRenderer.frames[this.animId2].images.length)) {
                return ActorRenderer.constants[1] != 0;
            }
            if (isNull(ActorRenderer.frames[this.animId2].images[this.frame])) {
                return ActorRenderer.constants[1] != 0;
            }
            if (intsDiffer(this.animId2, ActorRenderer.constants[4]) && intsDiffer(this.animId2, ActorRenderer.constants[5]) && intsDiffer(this.animId2, ActorRenderer.constants[7])) {
                if (intsEqual(this.animId2, ActorRenderer.constants[22]) && (!intsDiffer(this.frame, ActorRenderer.constants[0]) || isZero(this.frame))) {
                    return ActorRenderer.constants[1] != 0;
                }
            }
            else if (intsEqual(this.state, ActorRenderer.constants[8])) {
                return ActorRenderer.constants[1] != 0;
            }
        }
        // A state of 0 hides the actor even when every other check passes.
        if (isNonZero(this.state)) {
            return ActorRenderer.constants[0] != 0;
        }
        return ActorRenderer.constants[1] != 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    /**
     * Searches from the newest actor back and skips aiming ones, so the most recent non-aiming
     * actor of that kind wins.
     */
    public static ActorRenderer findByKind(final int n) {
        for (int i = Board.actors.size() - ActorRenderer.constants[0]; isNonNegative(i); --i) {
            final ActorRenderer l;
            if (isNotNull(l = (ActorRenderer)Board.actors.elementAt(i)) && intsEqual(l.kind, n) && isZero(l.aiming ? 1 : 0)) {
                return l;
            }
        }
        return null;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    /**
     * Per-id frame lists picked by n % 5. For 168 and 177 they are 1 to 5; for 179 and 175, 0 then
     * 2 to 5; for 176, 2 to 6; for 174, 5 to 9. For 178 they are 5 to 8, with remainder 4 giving
     * 0.
     */
    private int chooseVariant(final int n) {
        final int n2 = n % ActorRenderer.constants[18];
        if (intsEqual(this.animId2, ActorRenderer.constants[25])) {
            switch (n2) {
                case 0: {
                    return ActorRenderer.constants[18];
                }
                case 1: {
                    return ActorRenderer.constants[45];
                }
                case 2: {
                    return ActorRenderer.constants[47];
                }
                case 3: {
                    return ActorRenderer.constants[8];
                }
            }
        }
        else if (intsEqual(this.animId2, ActorRenderer.constants[3])) {
            switch (n2) {
                case 0: {
                    return ActorRenderer.constants[0];
                }
                case 1: {
                    return ActorRenderer.constants[19];
                }
                case 2: {
                    return ActorRenderer.constants[13];
                }
                case 3: {
                    return ActorRenderer.constants[46];
                }
                case 4: {
                    return ActorRenderer.constants[18];
                }
            }
        }
        else if (intsEqual(this.animId2, ActorRenderer.constants[4])) {
            switch (n2) {
                case 0: {
                    return ActorRenderer.constants[1];
                }
                case 1: {
                    return ActorRenderer.constants[19];
                }
                case 2: {
                    return ActorRenderer.constants[13];
                }
                case 3: {
                    return ActorRenderer.constants[46];
                }
                case 4: {
                    return ActorRenderer.constants[18];
                }
            }
        }
        else if (intsEqual(this.animId2, ActorRenderer.constants[5])) {
            switch (n2) {
                case 0: {
                    return ActorRenderer.constants[1];
                }
                case 1: {
                    return ActorRenderer.constants[19];
                }
                case 2: {
                    return ActorRenderer.constants[13];
                }
                case 3: {
                    return ActorRenderer.constants[46];
                }
                case 4: {
                    return ActorRenderer.constants[18];
                }
            }
        }
        else if (intsEqual(this.animId2, ActorRenderer.constants[22])) {
            switch (n2) {
                case 0: {
                    return ActorRenderer.constants[19];
                }
                case 1: {
                    return ActorRenderer.constants[13];
                }
                case 2: {
                    return ActorRenderer.constants[46];
                }
                case 3: {
                    return ActorRenderer.constants[18];
                }
                case 4: {
                    return ActorRenderer.constants[45];
                }
            }
        }
        else if (intsEqual(this.animId2, ActorRenderer.constants[6])) {
            switch (n2) {
                case 0: {
                    return ActorRenderer.constants[0];
                }
                case 1: {
                    return ActorRenderer.constants[19];
                }
                case 2: {
                    return ActorRenderer.constants[13];
                }
                case 3: {
                    return ActorRenderer.constants[46];
                }
                case 4: {
                    return ActorRenderer.constants[18];
                }
            }
        }
        else if (intsEqual(this.animId2, ActorRenderer.constants[43])) {
            switch (n2) {
                case 0: {
                    return ActorRenderer.constants[18];
                }
                case 1: {
                    return ActorRenderer.constants[45];
                }
                case 2: {
                    return ActorRenderer.constants[47];
                }
                case 3: {
                    return ActorRenderer.constants[8];
                }
                case 4: {
                    return ActorRenderer.constants[17];
                }
            }
        }
        // Ids without a list, and a negative n whose remainder is negative, fall through to frame
        // 0.
        return ActorRenderer.constants[1];
    }

    /**
     * Attack step used in state 3 when a leader or anchor is set. Mode 0 steps a tile sequence and
     * moves toward the target. Mode 1 walks home and ends in the state 2 pause.
     */
    private void advanceFrame() {
        if (isZero(this.mode)) {
            int n2;
            int n3;
            // Without a leader the target starts at (0, 0).
            if (isNotNull(this.leader)) {
                final int n = this.leader.posX;
                n2 = this.leader.posY;
                n3 = n;
            }
            else {
                n3 = ActorRenderer.constants[1];
                n2 = ActorRenderer.constants[1];
            }
            int n4 = n3;
            int n5 = n2;
            // An anchor creature takes precedence over the leader as the target point.
            if (isNotNull(this.anchor)) {
                // An anchor's position replaces the leader's, so when both are set the actor aims
                // at the anchor.
                n4 = this.anchor.posX;
                n5 = this.anchor.posY;
            }
            // Copies the tile row into cooldown, which bounds-checks the sequence below and also
            // delays the next state 1 bounce until it counts down.
            this.cooldown = this.animId;
            this.direction = (isAtOrAfter(this.posX, n4) ? ActorRenderer.constants[1] : ActorRenderer.constants[0]);
            if (isNonZero(this.aiming ? 1 : 0)) {
                ++this.frameIndex2;
                // Reaching the row length ends the attack: the index wraps, the actor pauses in
                // state 2, and leader and anchor are cleared.
                if (isAtOrAfter(this.frameIndex2, ActorRenderer.frames[this.animId2].tiles[this.cooldown].length)) {
                    this.frameIndex2 = ActorRenderer.constants[1];
                    this.state = ActorRenderer.constants[19];
                    this.leader = null;
                    this.anchor = null;
                    this.attackTimer = (this.mode = ActorRenderer.constants[1]);
                }
                // The effect spawns two steps before the end. With a row of length 6 it fires at
                // index 4, and index 6 then ends the attack.
                if (intsEqual(this.frameIndex2, ActorRenderer.frames[this.animId2].tiles[this.cooldown].length - ActorRenderer.constants[19])) {
                    if (isZero(this.attackType)) {
                        SpriteEffect.spawnSprite(intsEqual(this.damage, ActorRenderer.constants[2]) ? ActorRenderer.constants[144] : this.damage, n4, n5, ActorRenderer.constants[0], (byte)(isZero(this.direction) ? ActorRenderer.constants[2] : ActorRenderer.constants[0]));
                    }
                    else if (intsEqual(this.attackType, ActorRenderer.constants[0]) && isNonNegative(this.damage)) {
                        AnimatedSprite3.spawn(this.damage, n4, n5, (byte)ActorRenderer.constants[0], (short)ActorRenderer.constants[2], isZero(this.direction) ? ActorRenderer.constants[2] : ActorRenderer.constants[0]);
                    }
                }
                // animId equals cooldown at this point, so this reads the row that was just
                // bounds-checked.
                this.frame = ActorRenderer.frames[this.animId2].tiles[this.animId][this.frameIndex2];
            }
            if (isNonZero(ActorRenderer.frames[this.animId2].flags) && isZero(this.frozen ? 1 : 0) && isNonZero(this.alive2 ? 1 : 0) && isNonZero(this.canMove ? 1 : 0)) {
                this.posX += (n4 - this.posX) / ActorRenderer.constants[13];
            }
            if (isGreater(this.posX, this.homeX + ActorRenderer.frames[this.animId2].count)) {
                this.mode = ActorRenderer.constants[0];
            }
            if (isLess(this.posX, this.homeX - ActorRenderer.frames[this.animId2].count)) {
                this.mode = ActorRenderer.constants[0];
            }
        }
        else if (intsEqual(this.mode, ActorRenderer.constants[0])) {
            // Like the state 3 return, the home step applies only when frozen, alive2 and canMove
            // are all false.
            if (isNonZero(ActorRenderer.frames[this.animId2].flags) && isZero(this.frozen ? 1 : 0) && isZero(this.alive2 ? 1 : 0) && isZero(this.canMove ? 1 : 0)) {
                this.posX += (this.homeX - this.posX) / ActorRenderer.constants[46];
                this.posY += (this.goalY - this.posY) / ActorRenderer.constants[46];
            }
            if (isLess(TrigMath.abs(this.homeX - this.posX), ActorRenderer.constants[18]) && isLess(TrigMath.abs(this.goalY - this.posY), ActorRenderer.constants[18])) {
                this.state = ActorRenderer.constants[19];
                this.frameIndex2 = ActorRenderer.constants[1];
                this.mode = ActorRenderer.constants[1];
                this.attackTimer = ActorRenderer.constants[1];
            }
        }
    }
    
    private static boolean isGreater(int x, int y) {
    	return x > y;
    }

    /**
     * Fills the 175 shared values. Other code depends on constants[0] being 1, constants[1] being
     * 0, constants[2] -1, constants[13] 3 and constants[19] 2.
     */
    private static void initConstantTable() {
        constants = new int[175];
        // The first three values come from string lengths: " " gives 1, "" gives 0 and its
        // negation gives -1. Boolean fields are set through comparisons with constants[0] or
        // constants[1].
        constants[0] = " ".length();
        constants[1] = "".length();
        constants[2] = -" ".length();
        constants[3] = 168;
        constants[4] = 179;
        constants[5] = 175;
        constants[6] = 177;
        constants[7] = 202;
        constants[8] = 8;
        constants[9] = 100;
        constants[10] = -108;
        constants[11] = 2000;
        constants[12] = 3500;
        constants[13] = "   ".length();
        constants[14] = 98;
        constants[15] = 99;
        constants[16] = 72;
        constants[17] = 9;
        constants[18] = 5;
        constants[19] = "  ".length();
        constants[20] = 209;
        constants[21] = 210;
        constants[22] = 176;
        constants[23] = 180;
        constants[24] = 191;
        constants[25] = 178;
        constants[26] = 181;
        constants[27] = 183;
        constants[28] = 185;
        constants[29] = 188;
        constants[30] = 192;
        constants[31] = 194;
        constants[32] = 173;
        constants[33] = 184;
        constants[34] = 170;
        constants[35] = 195;
        constants[36] = 196;
        constants[37] = 197;
        constants[38] = 186;
        constants[39] = 189;
        constants[40] = 190;
        constants[41] = 187;
        constants[42] = 193;
        constants[43] = 174;
        constants[44] = 10;
        constants[45] = 6;
        constants[46] = 4;
        constants[47] = 7;
        constants[48] = 24;
        constants[49] = -4;
        constants[50] = 16;
        constants[51] = 101;
        constants[52] = 48;
        constants[53] = 20;
        constants[54] = 15;
        constants[55] = 12;
        constants[56] = 166;
        constants[57] = 167;
        constants[58] = 142;
        constants[59] = 108;
        constants[60] = 114;
        constants[61] = 79;
        constants[62] = 115;
        constants[63] = 81;
        constants[64] = 40;
        constants[65] = 116;
        constants[66] = 86;
        constants[67] = 88;
        constants[68] = 87;
        constants[69] = 138;
        constants[70] = 89;
        constants[71] = 90;
        constants[72] = 139;
        constants[73] = 91;
        constants[74] = 140;
        constants[75] = 161;
        constants[76] = 141;
        constants[77] = 162;
        constants[78] = 144;
        constants[79] = 163;
        constants[80] = 160;
        constants[81] = 123;
        constants[82] = 164;
        constants[83] = 165;
        constants[84] = 125;
        constants[85] = 198;
        constants[86] = 143;
        constants[87] = 199;
        constants[88] = 200;
        constants[89] = 201;
        constants[90] = 203;
        constants[91] = 159;
        constants[92] = 156;
        constants[93] = 204;
        constants[94] = 112;
        constants[95] = 109;
        constants[96] = 122;
        constants[97] = 84;
        constants[98] = 83;
        constants[99] = 30;
        constants[100] = 124;
        constants[101] = 92;
        constants[102] = 149;
        constants[103] = 153;
        constants[104] = 126;
        constants[105] = 121;
        constants[106] = 110;
        constants[107] = 104;
        constants[108] = 169;
        constants[109] = 171;
        constants[110] = 172;
        constants[111] = 182;
        constants[112] = 13;
        constants[113] = -5;
        constants[114] = 205;
        constants[115] = 206;
        constants[116] = 207;
        constants[117] = 208;
        constants[118] = 219;
        constants[119] = 457;
        constants[120] = 458;
        constants[121] = 459;
        constants[122] = 16777215;
        constants[123] = 988;
        constants[124] = 33;
        constants[125] = 26;
        constants[126] = 494;
        constants[127] = 28;
        constants[128] = 22;
        constants[129] = 1082;
        constants[130] = 1084;
        constants[131] = 290;
        constants[132] = 1000;
        constants[133] = 999;
        constants[134] = 998;
        constants[135] = 1013;
        constants[136] = 1014;
        constants[137] = 1015;
        constants[138] = 1016;
        constants[139] = 11;
        constants[140] = 14;
        constants[141] = 33023;
        constants[142] = 7443811;
        constants[143] = 16711680;
        constants[144] = 59;
        constants[145] = 103;
        constants[146] = 105;
        constants[147] = 53;
        constants[148] = 17;
        constants[149] = 18;
        constants[150] = 19;
        constants[151] = 21;
        constants[152] = 23;
        constants[153] = 25;
        constants[154] = 27;
        constants[155] = 29;
        constants[156] = 31;
        constants[157] = 32;
        constants[158] = 34;
        constants[159] = 35;
        constants[160] = 36;
        constants[161] = 37;
        constants[162] = 38;
        constants[163] = 39;
        constants[164] = 41;
        constants[165] = 42;
        constants[166] = 43;
        constants[167] = 44;
        constants[168] = 45;
        constants[169] = 46;
        constants[170] = 47;
        constants[171] = 49;
        constants[172] = 50;
        constants[173] = 51;
        constants[174] = 52;
    }

    public static void clears() {}

	/**
	 * Switches draw() to the layered sprite path with a fixed 40 by 40 size, and makes the health
	 * bar wider and taller.
	 */
	public boolean recentlyAdded;

	private boolean spreading;

	/**
	 * The health bar fill is maxHealth × 100 divided by the larger of health and maxHealth.
	 */
	public int maxHealth;

	/**
	 * Holds the width of the sheet's first image, measured once by draw(), and sizes the health
	 * bar and the marker positions.
	 */
	public int speed;

	/**
	 * Index into Creature.buffer used as a vertical offset when drawing; only animations 205 to
	 * 208 advance it, and the rest keep index 0.
	 */
	private byte frameTick;

	private Marker demonTarget;

	/**
	 * Values 1 to 3 draw a label from StringTable.labels above the actor and make the health bar
	 * taller and wider.
	 */
	public short battleCallbackIndex;

	/**
	 * Reference time for the shrinking draw of animations 98 and 99 in state 1.
	 */
	private long lastFrameTime;

	private static byte[][] frameBytes;

	/**
	 * Paints the actor when isBlocked() is true. Draw order is: inherited dispatch, the frame,
	 * notifyUpdate, then the health bar and labels for the player's selected container, then the
	 * frozen, aiming, canMove and interactive markers. Errors in the sprite step are printed, and
	 * the markers are still drawn.
	 */
	public final void draw(ScaledGraphics g) {
		if(!isNonZero(this.isBlocked() ? 1 : 0)) {
			return;
		}
		int drawY = this.posY;
		// Animations 205 to 208 bob: frameTick advances each draw and wraps to 0 after the last
		// buffer index.
		if(!intsDiffer(this.animId2, constants[114]) || !intsDiffer(this.animId2, constants[115]) || !intsDiffer(this.animId2, constants[116])
				|| intsEqual(this.animId2, constants[117])) {
			this.frameTick += constants[0];
			if(isGreater(this.frameTick, Creature.buffer.length - constants[0])) {
				this.frameTick = (byte)constants[1];
			}
		}

		// bobbing offset of the current tick
		if(isNonNegative(this.frameTick)) {
			// frameTick is a byte that only this code advances, so the test keeps a wrapped or
			// negative index out of the buffer.
			drawY += Creature.buffer[this.frameTick];
		}

		SpriteSheet sheet = frames[this.animId2];
		// Size is measured once from the first image and kept while nonzero; a recentlyAdded actor
		// uses a fixed 40 for both instead.
		if(isZero(this.recentlyAdded ? 1 : 0)) {
			if(isZero(this.speed)) {
				this.speed = ScaledGraphics.getImageWidth(sheet.images[constants[1]]);
			}
			if(isZero(this.bodyHeight)) {
				this.bodyHeight = ScaledGraphics.getImageHeight(sheet.images[constants[1]]);
			}
		} else {
			this.speed = constants[64];
			this.bodyHeight = constants[64];
		}

		this.dispatch(g, this.posX, drawY);

		try {
			// Facing right (positive direction) draws with transform 0 and any other facing with
			// 2; animation 219 always uses 0.
			int transform = isPositive(this.direction)?constants[1]:constants[19];
			if(intsEqual(this.animId2, constants[118])) {
				transform = constants[1];
			}

			// Animations 98 and 99 in state 1 shrink over time since lastFrameTime: full height
			// under 400 ms, three fifths under 800, one third under 1200, then nothing. An image
			// 30 tall draws 30, 18, then 10 rows.
			if((!intsDiffer(this.animId2, constants[14]) || intsEqual(this.animId2, constants[15])) && intsEqual(this.state, constants[0])) {
				long now;
				if(isNegative(compareLong((now = System.currentTimeMillis()) - this.lastFrameTime, 400L))) {
					g.drawRegion(sheet.images[this.frame], constants[1], constants[1], ScaledGraphics.getImageWidth(sheet.images[this.frame]), ScaledGraphics.getImageHeight(sheet.images[this.frame]), transform, this.posX, drawY, ConstantTables.groupSize);
				} else if(isNegative(compareLong(now - this.lastFrameTime, 800L))) {
					g.drawRegion(sheet.images[this.frame], constants[1], constants[1], ScaledGraphics.getImageWidth(sheet.images[this.frame]), constants[13] * ScaledGraphics.getImageHeight(sheet.images[this.frame]) / constants[18], transform, this.posX, drawY, ConstantTables.groupSize);
				} else if(isNegative(compareLong(now - this.lastFrameTime, 1200L))) {
					g.drawRegion(sheet.images[this.frame], constants[1], constants[1], ScaledGraphics.getImageWidth(sheet.images[this.frame]), ScaledGraphics.getImageHeight(sheet.images[this.frame]) / constants[13], transform, this.posX, drawY, ConstantTables.groupSize);
				}

				// Over each cycle of 8 frames, frames 0 and 1 show one overlay, 2 and 3 the next,
				// 4 and 5 the third, and 6 and 7 none.
				if(isLess(GameScreen.frameCounter % constants[8], constants[19])) {
					SpriteBank.drawFrame(g, constants[119], this.posX, drawY, constants[1], ConstantTables.groupSize);
				} else if(isLess(GameScreen.frameCounter % constants[8], constants[46])) {
					SpriteBank.drawFrame(g, constants[120], this.posX, drawY, constants[1], ConstantTables.groupSize);
				} else if(isLess(GameScreen.frameCounter % constants[8], constants[45])) {
					SpriteBank.drawFrame(g, constants[121], this.posX, drawY, constants[1], ConstantTables.groupSize);
				}

			} else if(isNonZero(this.recentlyAdded ? 1 : 0)) {
				// Builds the frame from parts. Each entry of sprites[frame] names a layer
				// rectangle cut from the first image, placed at its x offset (mirrored when facing
				// left) and y offset minus 1.
				if(isNotNull(this.getCurrentFrame().sprites)) {
					RawTileData tile = this.getCurrentFrame().sprites[this.frame];

					// The loop bound is indexData's length, so rawData and vertexData must be at
					// least that long.
					for(int i = constants[1]; isLess(i, tile.indexData.length); ++i) {
						SpriteSheet frameSheet = this.getCurrentFrame();
						byte layerIndex = tile.rawData[i];
						Rect rect = frameSheet.layers[layerIndex];
						if(isPositive(this.direction)) {
							g.drawRegion(this.getCurrentFrame().images[constants[1]], rect.startX, rect.startY, rect.endX, rect.weight, constants[1], this.posX + tile.indexData[i], drawY + tile.vertexData[i] - constants[0], constants[53]);
						} else {
							g.drawRegion(this.getCurrentFrame().images[constants[1]], rect.startX, rect.startY, rect.endX, rect.weight, constants[19], this.posX - tile.indexData[i], drawY + tile.vertexData[i] - constants[0], constants[48]);
						}
					}
				}
			} else {
				g.drawRegion(sheet.images[this.frame], constants[1], constants[1], ScaledGraphics.getImageWidth(sheet.images[this.frame]), ScaledGraphics.getImageHeight(sheet.images[this.frame]), transform, this.posX, drawY, ConstantTables.groupSize);
			}

			// Runs after the sprite but inside the same try, so a failed frame draw also skips it.
			this.notifyUpdate(g, this.posX, drawY);
		} catch(Exception e) {
			e.printStackTrace();
		}

		int barY = drawY;

		// The health bar is drawn only for the actor equal to the player's container, and not in
		// state 1.
		if(isNotNull(Creature.getInstance().container) && isNonZero(Creature.getInstance().container.equals(this) ? 1 : 0)
				&& intsDiffer(this.state, constants[0])) {
			// health bar
			if(isNonZero(this.recentlyAdded ? 1 : 0)) {
				// Uses the larger of health and maxHealth as the denominator. Health 50 with
				// maxHealth 30 gives 60 percent.
				int barMax = this.health;
				if(isLess(this.health, this.maxHealth)) {
					barMax = this.maxHealth;
				}

				int percent = (int)(this.maxHealth * 100L / barMax);
				int barWidth = this.speed;
				int barHeight = constants[46];
				// recentlyAdded is already true in this branch, so the bar is always 6 tall and
				// half again as wide.
				if(!intsDiffer(this.battleCallbackIndex, constants[0]) || !intsDiffer(this.battleCallbackIndex, constants[19])
						|| !intsDiffer(this.battleCallbackIndex, constants[13]) || isNonZero(this.recentlyAdded ? 1 : 0)) {
					barHeight = constants[45];
					barWidth += barWidth / constants[19];
				}

				// A 20-pixel width becomes 30 and then 32. At 60 percent the fill is 32 × 60 / 100
				// = 19, and a fill under 2 is raised to 2.
				barWidth += 2;
				int filled;
				if(isLess(filled = barWidth * percent / constants[9], constants[19])) {
					filled = constants[19];
				}

				// Animations 140 and 160 raise the bar 20 pixels.
				if(!intsDiffer(this.animId2, constants[74]) || intsEqual(this.animId2, constants[80])) {
					barY = drawY - constants[53];
				}

				// Animations 142 and 143 show a sprite in place of the drawn bar.
				if(intsDiffer(this.animId2, constants[58]) && intsDiffer(this.animId2, constants[86])) {
					g.setColor(constants[122]);
					g.fillRect(this.posX - barWidth / constants[19] - constants[0], barY - this.bodyHeight - constants[55], barWidth, barHeight);
					g.setColor(this.getResultCode());
					g.fillRect(this.posX - barWidth / constants[19] - constants[0], barY - this.bodyHeight - constants[55], filled, barHeight);
					g.setColor(constants[1]);
					g.drawRect(this.posX - barWidth / constants[19] - constants[0], barY - this.bodyHeight - constants[55], barWidth, barHeight);
				} else {
					SpriteBank.drawFrame(g, constants[123], this.posX, barY - this.bodyHeight, constants[1], constants[124]);
				}
			} else {
				int barMax = this.health;
				if(isLess(this.health, this.maxHealth)) {
					barMax = this.maxHealth;
				}

				int percent = (int)(this.maxHealth * 100L / barMax);
				int barWidth = this.speed;
				// Animations above 167 use half the width before the widening and the 2-pixel
				// margin.
				if(isGreater(this.animId2, constants[57])) {
					barWidth = this.speed / constants[19];
				}
				int barHeight = constants[46];
				if(!intsDiffer(this.battleCallbackIndex, constants[0]) || !intsDiffer(this.battleCallbackIndex, constants[19])
						|| !intsDiffer(this.battleCallbackIndex, constants[13]) || isNonZero(this.recentlyAdded ? 1 : 0)) {
					barHeight = constants[45];
					barWidth += barWidth / constants[19];
				}

				barWidth += 2;
				int filled;
				if(isLess(filled = barWidth * percent / constants[9], constants[19])) {
					filled = constants[19];
				}

				if(!intsDiffer(this.animId2, constants[74]) || intsEqual(this.animId2, constants[80])) {
					barY = drawY - constants[53];
				}

				if(intsDiffer(this.animId2, constants[58]) && intsDiffer(this.animId2, constants[86])) {
					g.setColor(constants[122]);
					g.fillRect(this.posX - barWidth / constants[19] - constants[0], barY - this.bodyHeight - constants[55], barWidth, barHeight);
					g.setColor(this.getResultCode());
					g.fillRect(this.posX - barWidth / constants[19] - constants[0], barY - this.bodyHeight - constants[55], filled, barHeight);
					g.setColor(constants[1]);
					g.drawRect(this.posX - barWidth / constants[19] - constants[0], barY - this.bodyHeight - constants[55], barWidth, barHeight);
				} else {
					SpriteBank.drawFrame(g, constants[123], this.posX, barY - this.bodyHeight, constants[1], constants[124]);
				}
			}

			// Labels 1 and 2 use fontF and 3 uses fontD, 26 pixels above the body, with the alive
			// marker 28 pixels above.
			if(isPositive(this.battleCallbackIndex)) {
				if(intsEqual(this.battleCallbackIndex, constants[0])) {
					BitmapFont.fontF.drawOutlinedText(g, StringTable.labels[this.battleCallbackIndex], this.posX, barY - this.bodyHeight - constants[125], constants[19], BitmapFont.fontL);
				} else if(intsEqual(this.battleCallbackIndex, constants[19])) {
					BitmapFont.fontF.drawOutlinedText(g, StringTable.labels[this.battleCallbackIndex], this.posX, barY - this.bodyHeight - constants[125], constants[19], BitmapFont.fontL);
				} else if(intsEqual(this.battleCallbackIndex, constants[13])) {
					BitmapFont.fontD.drawOutlinedText(g, StringTable.labels[this.battleCallbackIndex], this.posX, barY - this.bodyHeight - constants[125], constants[19], BitmapFont.fontL);
				}

				// The alive marker sits 28 above the body when a label is shown, 15 above when
				// not.
				if(isNonZero(this.alive ? 1 : 0)) {
					SpriteBank.drawFrame(g, constants[126], this.posX, barY - this.bodyHeight - constants[127], constants[1], constants[124]);
				}
			} else if(isNonZero(this.alive ? 1 : 0)) {
				SpriteBank.drawFrame(g, constants[126], this.posX, barY - this.bodyHeight - constants[54], constants[1], constants[124]);
			}
		} else if(isPositive(this.battleCallbackIndex)) {
			// Without a bar, the label sits 20 above the body and the alive marker 22 above.
			if(intsEqual(this.battleCallbackIndex, constants[0])) {
				BitmapFont.fontF.drawOutlinedText(g, StringTable.labels[this.battleCallbackIndex], this.posX, drawY - this.bodyHeight - constants[53], constants[19], BitmapFont.fontL);
			} else if(intsEqual(this.battleCallbackIndex, constants[19])) {
				BitmapFont.fontF.drawOutlinedText(g, StringTable.labels[this.battleCallbackIndex], this.posX, drawY - this.bodyHeight - constants[53], constants[19], BitmapFont.fontL);
			} else if(intsEqual(this.battleCallbackIndex, constants[13])) {
				BitmapFont.fontD.drawOutlinedText(g, StringTable.labels[this.battleCallbackIndex], this.posX, drawY - this.bodyHeight - constants[53], constants[19], BitmapFont.fontL);
			}

			if(isNonZero(this.alive ? 1 : 0)) {
				SpriteBank.drawFrame(g, constants[126], this.posX, drawY - this.bodyHeight - constants[128], constants[1], constants[124]);
			}
		} else if(isNonZero(this.alive ? 1 : 0)) {
			// Neither bar nor label: the alive marker sits 5 above the body.
			SpriteBank.drawFrame(g, constants[126], this.posX, drawY - this.bodyHeight - constants[18], constants[1], constants[124]);
		}

		// The frozen icon alternates between two sprites on even and odd frames, at half body
		// height.
		if(isNonZero(this.frozen ? 1 : 0)) {
			if(isZero(GameScreen.frameCounter % constants[19])) {
				SpriteBank.drawFrame(g, constants[129], this.posX, drawY - this.bodyHeight / constants[19], constants[1], constants[13]);
			} else {
				SpriteBank.drawFrame(g, constants[130], this.posX, drawY - this.bodyHeight / constants[19], constants[1], constants[13]);
			}
		}

		// The aiming marker is drawn at the actor's base point.
		if(isNonZero(this.aiming ? 1 : 0)) {
			SpriteBank.drawFrame(g, constants[131], this.posX, drawY, constants[1], constants[124]);
		}

		if(isNonZero(this.canMove ? 1 : 0)) {
			int phase;
			// In each cycle of 6 frames, frames 0 and 1 show the first sprite, 2 and 3 the second,
			// 4 and 5 the third, all 5 pixels above the body.
			if(isNonZero(phase = GameScreen.frameCounter % constants[45]) && intsDiffer(phase, constants[0])) {
				if(intsDiffer(phase, constants[19]) && intsDiffer(phase, constants[13])) {
					if(!intsDiffer(phase, constants[46]) || intsEqual(phase, constants[18])) {
						SpriteBank.drawFrame(g, constants[132], this.posX, drawY - this.bodyHeight - constants[18], constants[1], constants[13]);
					}
				} else {
					SpriteBank.drawFrame(g, constants[133], this.posX, drawY - this.bodyHeight - constants[18], constants[1], constants[13]);
				}
			} else {
				SpriteBank.drawFrame(g, constants[134], this.posX, drawY - this.bodyHeight - constants[18], constants[1], constants[13]);
			}
		}

		// one of four corners per animation phase
		if(isNonZero(this.interactive ? 1 : 0)) {
			int phase;
			// Over 16 frames the marker sprite cycles every frame and its spot moves every four
			// frames: upper left, top right, bottom left, then upper right. With width 20 and
			// height 40, frame 5 draws at x + 10, 40 above the base.
			if(isZero(phase = GameScreen.frameCounter % constants[50])) {
				SpriteBank.drawFrame(g, constants[135], this.posX - this.speed / constants[19], drawY - this.bodyHeight + this.bodyHeight / constants[46], constants[1], constants[13]);
			} else if(intsEqual(phase, constants[0])) {
				SpriteBank.drawFrame(g, constants[136], this.posX - this.speed / constants[19], drawY - this.bodyHeight + this.bodyHeight / constants[46], constants[1], constants[13]);
			} else if(intsEqual(phase, constants[19])) {
				SpriteBank.drawFrame(g, constants[137], this.posX - this.speed / constants[19], drawY - this.bodyHeight + this.bodyHeight / constants[46], constants[1], constants[13]);
			} else if(intsEqual(phase, constants[13])) {
				SpriteBank.drawFrame(g, constants[138], this.posX - this.speed / constants[19], drawY - this.bodyHeight + this.bodyHeight / constants[46], constants[1], constants[13]);
			} else if(intsEqual(phase, constants[46])) {
				SpriteBank.drawFrame(g, constants[135], this.posX + this.speed / constants[19], drawY - this.bodyHeight, constants[1], constants[13]);
			} else if(intsEqual(phase, constants[18])) {
				SpriteBank.drawFrame(g, constants[136], this.posX + this.speed / constants[19], drawY - this.bodyHeight, constants[1], constants[13]);
			} else if(intsEqual(phase, constants[45])) {
				SpriteBank.drawFrame(g, constants[137], this.posX + this.speed / constants[19], drawY - this.bodyHeight, constants[1], constants[13]);
			} else if(intsEqual(phase, constants[47])) {
				SpriteBank.drawFrame(g, constants[138], this.posX + this.speed / constants[19], drawY - this.bodyHeight, constants[1], constants[13]);
			} else if(intsEqual(phase, constants[8])) {
				SpriteBank.drawFrame(g, constants[135], this.posX - this.speed / constants[19], drawY, constants[1], constants[13]);
			} else if(intsEqual(phase, constants[17])) {
				SpriteBank.drawFrame(g, constants[136], this.posX - this.speed / constants[19], drawY, constants[1], constants[13]);
			} else if(intsEqual(phase, constants[44])) {
				SpriteBank.drawFrame(g, constants[137], this.posX - this.speed / constants[19], drawY, constants[1], constants[13]);
			} else if(intsEqual(phase, constants[139])) {
				SpriteBank.drawFrame(g, constants[138], this.posX - this.speed / constants[19], drawY, constants[1], constants[13]);
			} else if(intsEqual(phase, constants[55])) {
				SpriteBank.drawFrame(g, constants[135], this.posX + this.speed / constants[19], drawY - this.bodyHeight / constants[46], constants[1], constants[13]);
			} else if(intsEqual(phase, constants[112])) {
				SpriteBank.drawFrame(g, constants[136], this.posX + this.speed / constants[19], drawY - this.bodyHeight / constants[46], constants[1], constants[13]);
			} else if(intsEqual(phase, constants[140])) {
				SpriteBank.drawFrame(g, constants[137], this.posX + this.speed / constants[19], drawY - this.bodyHeight / constants[46], constants[1], constants[13]);
			} else if(intsEqual(phase, constants[54])) {
				SpriteBank.drawFrame(g, constants[138], this.posX + this.speed / constants[19], drawY - this.bodyHeight / constants[46], constants[1], constants[13]);
			}
		}

	}
}
