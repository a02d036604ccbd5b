package app.game4;

/**
 * Per-tick behaviour of one actor. update() dispatches on state, chooses frame by animId2, moves
 * toward host or destination, and triggers damage and sprite effects. Each animId2 group is listed
 * separately in states 1, 2 and 3, so moving an id between groups means editing every chain.
 */
public final class ActorRenderer extends ListenerList {
    public int active;
    private int idleTicks;
    public int animId2;
    private static byte[][] animTable;
    private Marker destination;
    /**
     * Receives takeDamage. A hit still pending at the top of update is delivered once, and then
     * this reference is cleared.
     */
    private Creature host;
    /**
     * Counts down after a bounce in state 1, so the same cell cannot reverse mode again on the
     * following ticks.
     */
    private int cooldown;
    public int layer;
    public int posX;
    public boolean dying;
    private SyncVector eventQueue;
    private byte animId;
    private int attackMode;
    public boolean alive;
    private long lastStepTime;
    public short health;
    private static SharedData sharedData;
    public int homeX;
    public boolean fired;
    public boolean alive2;
    public static Creature defaultScene;
    private boolean active2;
    public int state;
    private short hitEffect;
    public int direction = constants[0];
    private byte attackType;
    private byte hitEffectMode;
    public boolean aiming;
    public int categoryCode;
    /**
     * Set through setPendingOrder. While leader or anchor is non-null, state 3 skips the approach
     * code and goes to advanceFrame.
     */
    private Creature anchor;
    public static SyncVector allEntities;
    public int posY;
    public int goalY;
    public short kind;
    private int frame;
    private long lastShotMillis;
    public boolean frozen;
    private static long cooldownBase;
    /**
     * Indexed by animId2. update() does nothing for an actor whose entry or its images are null.
     */
    public static SpriteSheet[] frames;
    /**
     * Position within frames[animId2].sequences or data. Each reader wraps it against the array it
     * is about to index.
     */
    private int frameIndex2;
    /**
     * In state 1 this is a horizontal drift added to posX every tick. In state 3 it counts
     * approach ticks and forces resolution once it passes constants[55].
     */
    private int attackTimer;
    private static int[] constants;
    public int originX;
    /**
     * Rows are indexed by animId2 - constants[3], and an entry is picked by frameCounter modulo
     * the row length, so every row used must be non-empty.
     */
    private static byte[][] frameSets;
    public int bodyHeight;
    private ActorRenderer leader;
    public int spreadX;
    private int aimCounter = constants[0];
    /**
     * mode means something different in each state. In states 1 and 6 it is a vertical step that
     * grows every tick. In states 2 and 4 it counts ticks. In state 3, zero is the approach phase
     * and constants[0] is the return toward homeX and goalY.
     */
    private int mode;
    private static byte[][] attackFrames;
    public boolean canMove;
    public int originY;
    public Creature attackTarget;
    public short iconIndex;
    public boolean interactive;

    static {
        // The initializers of direction and aimCounter read constants, so initStatics must fill it
        // before the first instance is created.
        Static.regClass(43);
        initStatics();
    }

   /**
    * Three-way comparison without subtraction, so widely separated values cannot overflow.
    * Example: compareLong(1500, 1200) is 1 and compareLong(1200, 1200) is 0.
    */
   private static int compareLong(long left, long right) {
      if (left < right) {
         return -1;
      } else {
         return left == right ? 0 : 1;
      }
   }

   /**
    * Compares references, not equals. It limits the focus flags to a host that is the very object
    * returned by Creature.getInstance().
    */
   private static boolean isSameRef(Object left, Object right) {
      if (left == right) {
         return true;
      } else {
         return false;
      }
   }

   public final void update() {
      // The whole tick is skipped unless all of these hold: the sprite sheet for animId2 and its
      // images exist, and state is nonzero. When not aiming, frame must also index a non-null
      // image. While aiming, frame is not checked against images here.
      if (isNotNull(frames[this.animId2]) && isNotNull(frames[this.animId2].images) && (!isZero(this.aiming ? 1 : 0) || isLess(this.frame, frames[this.animId2].images.length) && isNotNull(frames[this.animId2].images[this.frame])) && isNonZero(this.state)) {
         // This runs before the switch, so the replaced state is dispatched in this same tick.
         if (isNull(this.host) && (!intsDiffer(this.animId2, constants[3]) || !intsDiffer(this.animId2, constants[4]) || intsEqual(this.animId2, constants[5]))) {
            this.state = constants[8];
         }

         // Nothing below runs unless eventQueue is set or the sheet's count is zero.
         if (!isNull(this.eventQueue) || isZero(frames[this.animId2].count)) {
            // A hit marked by fired on an earlier tick lands here. Clearing host afterwards keeps
            // it from landing again.
            if (intsDiffer(this.state, constants[13]) && isNonZero(this.fired ? 1 : 0)) {
               if (isNotNull(this.host)) {
                  this.host.takeDamage(this.originX, this.originY, this.aiming, this.getCurrentFrame().offset);
                  this.host = null;
               }

               this.fired = constants[1] != 0;
            }

            // Once active drops to zero or below, state is replaced unless health equals
            // constants[2].
            if (isNonPositive(this.active) && intsDiffer(this.health, constants[2])) {
               this.state = constants[0];
            }

            // Only the off-board reset in state 1 returns early. Every other case still reaches
            // moveAndAttack and the removal check after the switch.
            switch (this.state) {
               case 1:
                  this.alive = constants[1] != 0;
                  this.frozen = constants[1] != 0;
                  this.dying = constants[1] != 0;
                  this.alive2 = constants[1] != 0;
                  this.canMove = constants[1] != 0;
                  // The two animIds excluded here do not move; they only wait out the 1200 ms
                  // timer below.
                  if (intsDiffer(this.animId2, constants[14]) && intsDiffer(this.animId2, constants[15])) {
                     // mode grows by constants[0] each tick and is then added to posY, so the
                     // vertical step accelerates.
                     this.mode += constants[0];
                     this.posY += this.mode;
                     // defaultScene takes precedence, and Creature.getInstance() is consulted only
                     // when defaultScene is null. If defaultScene exists but has no context,
                     // attackTimer is left unchanged this tick. Both copies of the adjustment must
                     // be kept identical.
                     if (isNotNull(defaultScene)) {
                        if (isNotNull(defaultScene.context)) {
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

                     // The drift is applied after this tick's adjustment above.
                     this.posX += this.attackTimer;
                     int frameId;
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
                     // The actor keeps state 1 only while inside these bounds, which are scaled by
                     // constants[48]. Leaving them falls through to the reset below.
                     if (isAtMost(this.posY, Board.boardWidth * constants[48]) && isAtOrAfter(this.posX, Board.boardHeight * constants[48]) && !isGreater(this.posX, Board.boardEdge * constants[48])) {
                        // Every bit of constants[19] must be set in the cell, and cooldown must be
                        // zero. A mode above constants[46] is replaced by constants[49]; any other
                        // mode is negated.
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

                        // The cooldown stops at zero and never goes negative.
                        if (isPositive(this.cooldown)) {
                           this.cooldown -= constants[0];
                        }
                        break;
                     }

                     // left the board: back to the spawn state
                     this.mode = constants[1];
                     this.attackTimer = constants[1];
                     this.posX = this.posY = constants[1];
                     // This reads the current frame before frame is reset below, so active comes
                     // from the frame chosen earlier in this tick.
                     this.active = this.getCurrentFrame().size;
                     this.state = constants[1];
                     if (isLess(this.animId2, constants[3])) {
                        this.frame = constants[1];
                     } else {
                        // A frameSets row that is empty would make the modulo throw
                        // ArithmeticException.
                        int pick = GameScreen.frameCounter % frameSets[this.animId2 - constants[3]].length;
                        this.frame = frameSets[this.animId2 - constants[3]][pick];
                     }

                     this.idleTicks = constants[1];
                     return;
                  }

                  // The wait must exceed 1200 ms since lastStepTime. Exactly 1200 compares as 0,
                  // so the actor waits another tick.
                  if (isPositive(compareLong(System.currentTimeMillis() - this.lastStepTime, 1200L))) {
                     this.state = constants[1];
                  }
                  break;
               case 2:
                  this.idleTicks = constants[1];
                  // Only flag values 0 to 5 have behaviour. Other values leave frame, mode and
                  // state as they are, though idleTicks is still reset.
                  switch (frames[this.animId2].flags) {
                     case 0:
                     case 1:
                     case 2:
                     case 3:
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
                        // The wait is constants[44] plus health % constants[44]. For non-negative
                        // health the added part lies between 0 and constants[44]-1, so actors with
                        // different health leave idle on different ticks. Negative health gives a
                        // negative remainder in Java. At least cooldownBase ms must also have
                        // passed since lastShotMillis.
                        if (isGreater(this.mode, constants[44] + this.health % constants[44]) && isNonNegative(compareLong(System.currentTimeMillis() - (this.lastShotMillis + cooldownBase), 0L))) {
                           this.state = constants[18];
                        }

                        // While aiming, the frame chosen above is replaced by a two-frame blink
                        // keyed to frameCounter.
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
                           // frameIndex2 must lie inside data here. It is advanced and wrapped in
                           // state 5.
                           this.frame = frames[this.animId2].data[this.frameIndex2];
                        }

                        this.mode += constants[0];
                        // Negative health gives a negative remainder, so the state changes on the
                        // first tick.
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
                        if (isZero(this.mode)) {
                           int targetX = constants[1];
                           int targetY = constants[1];
                           // attackMode 0 targets host and constants[0] targets destination. Any
                           // other value leaves the target at constants[1] on both axes.
                           if (isZero(this.attackMode)) {
                              targetX = this.host.posX;
                              targetY = this.host.posY;
                           } else if (intsEqual(this.attackMode, constants[0])) {
                              targetX = this.destination.column;
                              targetY = this.destination.row;
                           }

                           if (!isAtOrAfter(MathUtil.abs(targetX - this.posX), constants[48]) || !isAtOrAfter(MathUtil.abs(targetX - this.posX), constants[18]) || isZero(frames[this.animId2].flags)) {
                              int nearFrame;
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

                           if (isNonZero(this.aiming ? 1 : 0) && (!isAtOrAfter(MathUtil.abs(targetX - this.posX), constants[52]) || !isAtOrAfter(MathUtil.abs(targetX - this.posX), constants[44]) || isZero(frames[this.animId2].flags))) {
                              int aimFrame;
                              if (intsEqual(frames[this.animId2].images.length, constants[13])) {
                                 aimFrame = constants[1];
                              } else {
                                 aimFrame = constants[13];
                              }

                              this.frame = aimFrame;
                           }

                           if (isNonZero(this.aiming ? 1 : 0)) {
                              this.frameIndex2 += constants[0];
                              if (isAtOrAfter(MathUtil.abs(targetX - this.posX), constants[52]) && isAtOrAfter(MathUtil.abs(targetY - this.posY), constants[44])) {
                                 // Wrap-around is checked against the sequence about to be read.
                                 // Switching between the far sequence (constants[0]) and the near
                                 // one (constants[1]) when their lengths differ therefore cannot
                                 // index past the end.
                                 if (isAtOrAfter(this.frameIndex2, frames[this.animId2].sequences[constants[0]].length)) {
                                    this.frameIndex2 = constants[1];
                                 }

                                 this.frame = frames[this.animId2].sequences[constants[0]][this.frameIndex2];
                              } else {
                                 if (isAtOrAfter(this.frameIndex2, frames[this.animId2].sequences[constants[1]].length)) {
                                    this.frameIndex2 = constants[1];
                                 }

                                 this.frame = frames[this.animId2].sequences[constants[1]][this.frameIndex2];
                              }
                           }

                           // These frames end the approach after a single tick.
                           if (!intsDiffer(this.frame, constants[13]) || !intsDiffer(this.frame, constants[45]) || intsEqual(this.frame, constants[47])) {
                              this.mode = constants[0];
                           }

                           if (isNonZero(frames[this.animId2].flags) && isZero(this.frozen ? 1 : 0) && isNonZero(this.alive2 ? 1 : 0) && isNonZero(this.canMove ? 1 : 0)) {
                              // Each step covers a fraction of the remaining gap. Integer division
                              // truncates toward zero, so once the gap is smaller than the divisor
                              // the step is 0 and the actor stops short of the target.
                              this.posX += (targetX - this.posX) / constants[13];
                           }

                           // This acts as a leash: drifting more than frames[animId2].count from
                           // homeX in either direction switches to the return phase.
                           if (isGreater(this.posX, this.homeX + frames[this.animId2].count)) {
                              this.mode = constants[0];
                           }

                           if (isLess(this.posX, this.homeX - frames[this.animId2].count)) {
                              this.mode = constants[0];
                           }

                           if ((!intsDiffer(frames[this.animId2].flags, constants[46]) || intsEqual(frames[this.animId2].flags, constants[18])) && isZero(this.frozen ? 1 : 0)) {
                              this.posY += (targetY - this.posY) / constants[53];
                           }

                           // Counts approach ticks; past constants[55] the attack resolves as a
                           // timeout.
                           this.attackTimer += constants[0];
                           // The attack resolves on any of these: an aiming actor is in close
                           // range, any actor is within constants[55] on both axes, the tick count
                           // runs out, the phase has already switched, or aiming reaches the given
                           // frame of the near sequence with offset constants[56] or
                           // constants[57]. The first line below moves mode to the return phase,
                           // so one approach resolves at most once.
                           if (isNonZero(this.aiming ? 1 : 0) && isLess(MathUtil.abs(targetX - this.posX), constants[52]) && !isAtOrAfter(MathUtil.abs(targetY - this.posY), constants[54]) || isLess(MathUtil.abs(targetX - this.posX), constants[55]) && !isAtOrAfter(MathUtil.abs(targetY - this.posY), constants[55]) || !isAtMost(this.attackTimer, constants[55]) || !intsDiffer(this.mode, constants[0]) || isNotNull(frames) && isNotNull(frames[this.animId2].sequences) && intsEqual(this.frameIndex2, frames[this.animId2].sequences[constants[1]].length - constants[19]) && (!intsDiffer(this.getCurrentFrame().offset, constants[56]) || intsEqual(this.getCurrentFrame().offset, constants[57]))) {
                              this.mode = constants[0];
                              if (isZero(this.attackMode)) {
                                 if (isNonZero(this.aiming ? 1 : 0) && isLess(MathUtil.abs(targetX - this.posX), constants[52]) && isLess(MathUtil.abs(targetY - this.posY), constants[54])) {
                                    // At close range while aiming, damage is applied at once,
                                    // followed by effects chosen by the current frame's offset.
                                    this.host.takeDamage(this.originX, this.originY, this.aiming, this.getCurrentFrame().offset);
                                    this.fired = constants[1] != 0;
                                    if (intsEqual(this.getCurrentFrame().offset, constants[21])) {
                                       if (isGreater(this.host.posX, this.posX)) {
                                          // When host is to the right, the effect plays unflipped
                                          // through spawnLooping. When it is to the left,
                                          // spawnSprite is given flip constants[2]. The same
                                          // pattern repeats in the branches below.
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
                                       // In this branch focusFlag is set only when host is the
                                       // player instance, while focusReady is set for any host.
                                       // The branches below set both only for the player instance.
                                       if (isSameRef(this.host, Creature.getInstance())) {
                                          Board.focusFlag = constants[0];
                                       }

                                       Board.focusReady = constants[1];
                                       SpriteEffect.spawnLooping(constants[63], this.host.posX, this.goalY + Config.tileSize, constants[19]);
                                       SpriteEffect.spawnLooping(constants[63], this.host.posX - constants[64], this.goalY + Config.tileSize, constants[19]);
                                       SpriteEffect.spawnLooping(constants[63], this.host.posX + constants[64], this.goalY + Config.tileSize, constants[19]);
                                    } else if (intsEqual(this.getCurrentFrame().offset, constants[65])) {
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
                                 } else if (!isLess(MathUtil.abs(targetX - this.posX), constants[48]) || isAtOrAfter(MathUtil.abs(targetY - this.posY), constants[54])) {
                                    if (isNonZero(this.aiming ? 1 : 0)) {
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
                                             // Missile.spawnLinked receives host, so damage for
                                             // these offsets is left to the missile instead of
                                             // being applied here.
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
                                       // Non-aiming missiles carry kind instead of iconIndex, and
                                       // their start is offset vertically by direction *
                                       // constants[44].
                                       Missile.spawnLinked(this.posX - constants[18], this.posY + this.direction * constants[44], this.aiming, this.kind, this.getCurrentFrame().offset, this.originX, this.originY, this.host);
                                    }

                                    this.fired = constants[1] != 0;
                                 } else {
                                    // Inside melee range but outside the aiming range, so damage
                                    // is applied directly and no effect is spawned.
                                    this.host.takeDamage(this.originX, this.originY, this.aiming, this.getCurrentFrame().offset);
                                    this.fired = constants[1] != 0;
                                 }
                              } else if (intsEqual(this.attackMode, constants[0])) {
                                 // Reaching the destination marker enables it. Otherwise a missile
                                 // is sent toward it, starting higher while aiming.
                                 if (isLess(MathUtil.abs(targetX - this.posX), constants[48]) && isLess(MathUtil.abs(targetY - this.posY), constants[54])) {
                                    this.destination.enabled = constants[0] != 0;
                                 } else if (isNonZero(this.aiming ? 1 : 0)) {
                                    Missile.spawn(this.posX - constants[18], this.posY + this.direction * constants[44] - constants[53], this.destination);
                                 } else {
                                    Missile.spawn(this.posX - constants[18], this.posY + this.direction * constants[44], this.destination);
                                 }

                                 this.fired = constants[1] != 0;
                              }
                           }

                           // Facing is recomputed after this tick's movement. Here it is
                           // constants[0] when the target lies to the right and constants[2]
                           // otherwise. The hit-effect path below uses constants[1] and
                           // constants[0] instead.
                           int facing;
                           if (isLess(this.posX, targetX)) {
                              facing = constants[0];
                           } else {
                              facing = constants[2];
                           }

                           this.direction = facing;
                           break;
                        }

                        if (intsEqual(this.mode, constants[0])) {
                           // The return home moves only when alive2 and canMove are both false,
                           // the opposite of the approach condition. Steps are a fraction of the
                           // gap, so arrival is decided by the tolerance below and not by exact
                           // equality.
                           if (isNonZero(frames[this.animId2].flags) && isZero(this.frozen ? 1 : 0) && isZero(this.alive2 ? 1 : 0) && isZero(this.canMove ? 1 : 0)) {
                              this.posX += (this.homeX - this.posX) / constants[46];
                              this.posY += (this.goalY - this.posY) / constants[46];
                           }

                           // Being within constants[18] of home on both axes ends the attack:
                           // state becomes constants[19] and the counters are cleared.
                           if (isLess(MathUtil.abs(this.homeX - this.posX), constants[18]) && isLess(MathUtil.abs(this.goalY - this.posY), constants[18])) {
                              this.state = constants[19];
                              this.mode = constants[1];
                              this.attackTimer = constants[1];
                           }
                        }
                        break;
                     }

                     // Reached only with a non-negative hitEffect. The actor plays its attack
                     // sequence and spawns hitEffect at the host's position.
                     if (isZero(this.mode)) {
                        int targetX = this.host.posX;
                        int targetY = this.host.posY;
                        // attackMode is refreshed from attackType on every tick, so
                        // sequences[attackMode] and sequences[attackType] below select the same
                        // row.
                        this.attackMode = this.attackType;
                        int facing;
                        if (isAtOrAfter(this.posX, targetX)) {
                           facing = constants[1];
                        } else {
                           facing = constants[0];
                        }

                        this.direction = facing;
                        if (isNonZero(this.aiming ? 1 : 0)) {
                           this.frameIndex2 += constants[0];
                           // Running past the end of the sequence finishes the attack: the actor
                           // leaves state 3 and drops leader and anchor. The next tick then takes
                           // the approach path again if state 3 is re-entered.
                           if (isAtOrAfter(this.frameIndex2, frames[this.animId2].sequences[this.attackMode].length)) {
                              this.frameIndex2 = constants[1];
                              this.state = constants[19];
                              this.leader = null;
                              this.anchor = null;
                              this.mode = constants[1];
                              this.attackTimer = constants[1];
                           }

                           // The hit effect is spawned once per pass through the sequence, on its
                           // last index. hitEffectMode 0 uses spawnSprite and constants[0] uses
                           // ImpactEffect. Any other mode spawns nothing.
                           if (intsEqual(this.frameIndex2, frames[this.animId2].sequences[this.attackMode].length - constants[0])) {
                              if (isZero(this.hitEffectMode)) {
                                 int flip;
                                 // flip runs opposite to direction: direction zero gives flip
                                 // constants[2].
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

                           this.frame = frames[this.animId2].sequences[this.attackType][this.frameIndex2];
                        } else {
                           // When not aiming, hitEffect is spawned on every tick of this phase,
                           // not once.
                           int flip;
                           if (isZero(this.direction)) {
                              flip = constants[2];
                           } else {
                              flip = constants[0];
                           }

                           SpriteEffect.spawnSprite(this.hitEffect, targetX, targetY, constants[0], (byte) flip);
                        }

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

                     if (intsEqual(this.mode, constants[0])) {
                        if (isNonZero(frames[this.animId2].flags) && isZero(this.frozen ? 1 : 0) && isZero(this.alive2 ? 1 : 0) && isZero(this.canMove ? 1 : 0)) {
                           this.posX += (this.homeX - this.posX) / constants[46];
                           this.posY += (this.goalY - this.posY) / constants[46];
                        }

                        if (isLess(MathUtil.abs(this.homeX - this.posX), constants[18]) && isLess(MathUtil.abs(this.goalY - this.posY), constants[18])) {
                           this.state = constants[19];
                           this.frameIndex2 = constants[1];
                           this.mode = constants[1];
                           this.attackTimer = constants[1];
                        }
                     }
                     break;
                  }

                  // Only actors with a leader or anchor get here. The approach and hit-effect
                  // phases above always break before this, so advanceFrame steps frames only for
                  // actors holding one of those references.
                  this.advanceFrame();
                  break;
               case 4:
                  this.idleTicks = constants[1];
                  this.frame = constants[1];
                  this.mode += constants[0];
                  // Waits constants[64] plus health % constants[18] ticks, then moves posY by
                  // constants[19] and changes state.
                  if (isGreater(this.mode, constants[64] + this.health % constants[18])) {
                     this.posY -= constants[19];
                     this.state = constants[18];
                     this.mode = constants[1];
                  }
                  break;
               case 5:
                  try {
                     if (isZero(GameScreen.frameCounter % constants[46]) && isNonZero(this.aiming ? 1 : 0)) {
                        // While aiming, frameIndex2 advances once every constants[46] ticks and
                        // wraps after the last index of data.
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
                  this.idleTicks = constants[1];
                  this.mode += constants[0];
                  this.posY += this.mode;
                  // posY is clamped to goalY, so the growing step never overshoots it.
                  if (isAtOrAfter(this.posY, this.goalY)) {
                     this.posY = this.goalY;
                     this.mode = constants[1];
                     this.state = constants[18];
                  }
                  break;
               case 7:
                  this.updateState();
                  break;
               case 8:
                  this.frame = constants[1];
                  break;
               case 9:
                  // The attackFrames row for animId2 - constants[3] must be non-empty. The state
                  // changes as soon as the cycling frame equals constants[0].
                  int pick = GameScreen.frameCounter % attackFrames[this.animId2 - constants[3]].length;
                  this.frame = attackFrames[this.animId2 - constants[3]][pick];
                  if (intsEqual(this.frame, constants[0])) {
                     this.state = constants[8];
                  }
                  break;
               default:
                  break;
            }

            // Runs on every tick that passes the guards above, whatever the state.
            this.moveAndAttack();
            // Removal requires both active2 and an active at or below zero. Experience is added
            // only when iconIndex is positive.
            if (isNonZero(this.active2 ? 1 : 0) && isNonPositive(this.active)) {
               Board.activeEntities.removeElement(this);
               if (isPositive(this.iconIndex)) {
                  Progress.addNewExperience(this);
               }
            }

            // Receives the state as it stands after this tick's transitions.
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
    * A non-null anchor makes state 3 skip its approach and hit-effect phases. Setting it back to
    * null restores them, provided leader is also null.
    */
   public final void setPendingOrder(Creature creature) {
      this.anchor = creature;
   }
}
