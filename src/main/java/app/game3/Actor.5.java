/*
 * Moves and animates one on-screen actor, using a static SpriteData2 table shared by all actors
 * and selected per actor by animState2. Each tick, updateFrame moves the actor's position by a
 * per-kind step and reverses direction when it leaves a range centred on targetX (and targetY for
 * some kinds), then picks drawFrame. The constructor sets that centre point to the spawn position.
 * It may also publish a shared Region marker, and it sends a network request for image data the
 * first time it sees an entry whose images are missing. selectAnimation, restart and resetIfIdle
 * reset state, and playSound and getFacing map animState2 or behavior to constant ids. constants56
 * must already be filled before any Actor is constructed, because field initializers read it.
 */
package app.game3;

import javax.microedition.lcdui.Image;

public final class Actor extends EventDispatcher {
   public boolean initialized;
   private int cooldown;
   public int animState2;
   public int posX;
   public int posY;
   /**
    * Together with targetY, this is the centre of the patrol range; both start as the spawn
    * position.
    */
   public int targetX;
   public int targetY;
   public int animState;
   private int drawFrame;
   private int animIndex2;
   private int animRow;
   /**
    * Sign multiplier for vertical movement in kinds 4 and 5; it is flipped when posY leaves the
    * targetY band or the actor collides.
    */
   private int attackDir = constants56[0];
   private int moveState;
   private int moveSpeed;
   public int facing;
   /**
    * Sign multiplier for horizontal movement; updateFrame flips it when posX passes targetX plus
    * or minus the entry's count.
    */
   public int facing2 = constants56[0];
   private Actor3 victim;
   public int behavior;
   private byte attackMode2;
   private int pauseTicks;
   public int hitCount;
   public short frameWidth;
   public short delayTicks;
   public short effect;
   public boolean aggro;
   public boolean dead;
   private boolean hidden;
   private long lastAttackTime;
   public boolean controlled;
   public boolean flipped;
   public boolean active;
   public boolean blocked;
   public boolean frozen;
   private long lastTick;
   public Actor3 target;
   public static Actor3 hero;
   /**
    * Static, so only the most recently constructed actor whose animState2 equals constants56[7]
    * owns it.
    */
   private static Region marker;
   private Marker overlay;
   public static SyncVector helper;
   private SyncVector hitBox;
   public static SpriteData2[] frames;
   /**
    * Static and re-rolled by every constructor call, so the last actor built decides the value for
    * all of them.
    */
   private static long cooldownMs;
   private static byte[][] frameTable;
   // Integer constants shared by the whole class
   private static int[] constants56;

   /**
    * Runs one movement and animation tick; any exception ends the tick early and leaves the fields
    * as they were partly updated.
    */
   private void updateFrame() {
      try {
         if (isTrue(GameEngine.muted ? 1 : 0)) {
            return;
         }

         if (isTrue(this.dead ? 1 : 0)) {
            this.animState = constants56[0];
            // Reads target.speed, so a dead actor needs a non-null target; otherwise the catch
            // below silently ends the tick.
            this.moveSpeed = this.target.speed << constants56[13];
            this.moveState = constants56[113];
            this.cooldown = constants56[1];
         }

         // The death reset above still applies to blocked actors; only movement and frame choice
         // are skipped.
         if (!isFalse(this.blocked ? 1 : 0)) {
            return;
         }

         // Controlled or frozen actors skip movement and fall through to the fixed drawFrame at
         // the end.
         if (isFalse(this.controlled ? 1 : 0) && isFalse(this.frozen ? 1 : 0)) {
            switch (frames[this.animState2].kind) {
               case 0:
                  if (isEqual(this.animState2, constants56[22])) {
                     this.animState = constants56[17];
                  }

                  this.drawFrame = constants56[1];
                  break;
               case 1:
               case 2:
               case 3: {
                  byte step = frames[this.animState2].flags;
                  // When flags equals constants56[0], the actor stands still on ticks where
                  // frameCounter is a multiple of constants56[19]. Larger flags gain jitter from
                  // delayTicks, so actors with different delays move at different speeds.
                  // Otherwise step loses one every such tick.
                  if (isEqual(frames[this.animState2].flags, constants56[0])) {
                     if (isEqual(GameScreen.frameCounter % constants56[19], constants56[0])) {
                        break;
                     }
                  } else if (isGreater(step, constants56[19])) {
                     step += this.delayTicks % constants56[19];
                  } else if (isEqual(GameScreen.frameCounter % constants56[19], constants56[0])) {
                     step -= constants56[0];
                  }

                  // For example, with step 3 and facing2 of -1, posX drops by 3 this tick.
                  this.posX += step * this.facing2;
                  // Random roll between constants56[1] and count. When it lands on count /
                  // constants56[13], the actor switches animState and stamps lastAttackTime.
                  if (isEqual(TrigMath.randomRange(constants56[1], frames[this.animState2].count),
                        frames[this.animState2].count / constants56[13])) {
                     this.animState = constants56[19];
                     this.lastAttackTime = System.currentTimeMillis();
                  }

                  // Range check: with targetX 100 and count 20, the actor turns back once posX
                  // exceeds 120 or falls below 80.
                  if (isGreater(this.posX, this.targetX + frames[this.animState2].count)) {
                     this.facing2 = constants56[2];
                     if (!isNotEqual(this.animState2, constants56[3]) || isEqual(this.animState2, constants56[6])) {
                        this.animState = constants56[17];
                        this.moveState = constants56[1];
                     }
                  } else if (isLess(this.posX, this.targetX - frames[this.animState2].count)) {
                     this.facing2 = constants56[0];
                     if (!isNotEqual(this.animState2, constants56[3]) || isEqual(this.animState2, constants56[6])) {
                        this.animState = constants56[17];
                        this.moveState = constants56[1];
                     }
                  }

                  // Idle actors either blink between two frames or read tableLookup. Aggro actors
                  // read the entry's data at animIndex2, which selectAnimation sets and which must
                  // lie within data.
                  if (isFalse(this.aggro ? 1 : 0)) {
                     if (isLess(this.animState2, constants56[3])) {
                        this.drawFrame = isGreater(GameScreen.frameCounter % constants56[46], constants56[0])
                           ? constants56[1] : constants56[0];
                     } else {
                        this.drawFrame = tableLookup(GameScreen.frameCounter);
                     }
                  } else {
                     this.drawFrame = frames[this.animState2].data[this.animIndex2];
                  }
                  break;
               }
               case 4: {
                  // The cast to byte wraps a sum above 127 into a negative step, which reverses
                  // the movement.
                  byte step = (byte) (frames[this.animState2].flags + this.delayTicks % constants56[19]);
                  this.posX += step * this.facing2;
                  // Vertical drift happens only on part of each frameCounter cycle and never for
                  // the four excluded animState2 values. It sets attackMode2 as a side effect.
                  if (isGreater(GameScreen.frameCounter % constants56[44], constants56[19])
                     && isNotEqual(this.animState2, constants56[114])
                     && isNotEqual(this.animState2, constants56[115])
                     && isNotEqual(this.animState2, constants56[116])
                     && isNotEqual(this.animState2, constants56[117])) {
                     this.attackMode2 = (byte) constants56[2];
                     this.posY += step * this.attackDir;
                  }

                  if (isGreater(this.posX, this.targetX + frames[this.animState2].count)) {
                     this.facing2 = constants56[2];
                     if (!isNotEqual(this.animState2, constants56[4]) || isEqual(this.animState2, constants56[5])) {
                        this.animState = constants56[17];
                     }

                     this.moveState = constants56[1];
                  } else if (isLess(this.posX, this.targetX - frames[this.animState2].count)) {
                     this.facing2 = constants56[0];
                     if (!isNotEqual(this.animState2, constants56[4]) || isEqual(this.animState2, constants56[5])) {
                        this.animState = constants56[17];
                     }

                     this.moveState = constants56[1];
                  }

                  // The lower limit moves with frameCounter, so the vertical swing is uneven from
                  // cycle to cycle.
                  if (isGreater(this.posY, this.targetY + constants56[48])) {
                     this.attackDir = constants56[2];
                  } else if (isLess(this.posY,
                        this.targetY - (constants56[53] + GameScreen.frameCounter % constants56[44]))) {
                     this.attackDir = constants56[0];
                  }

                  if (isFalse(this.aggro ? 1 : 0)) {
                     if (isLess(this.animState2, constants56[3])) {
                        this.drawFrame = isGreater(GameScreen.frameCounter % constants56[46], constants56[0])
                           ? constants56[1] : constants56[0];
                     } else {
                        this.drawFrame = tableLookup(GameScreen.frameCounter);
                     }
                  } else {
                     this.drawFrame = frames[this.animState2].data[this.animIndex2];
                  }
                  break;
               }
               case 5: {
                  byte step = (byte) (frames[this.animState2].flags + this.delayTicks % constants56[19]);
                  this.posX += step * this.facing2;
                  // Adds a phase from frameCounter plus delayTicks, so actors with the same entry
                  // still climb at different rates.
                  byte verticalStep = (byte) (step + (GameScreen.frameCounter + this.delayTicks) % constants56[19]);
                  if (isGreater(GameScreen.frameCounter % constants56[44], constants56[19])) {
                     this.posY += verticalStep * this.attackDir;
                  }

                  if (isGreater(this.posX, this.targetX + frames[this.animState2].count)) {
                     this.facing2 = constants56[2];
                     // Unlike case 4, every animState2 except the two listed switches to animState
                     // constants56[19] on turning.
                     if (isNotEqual(this.animState2, constants56[4]) && isNotEqual(this.animState2, constants56[5])) {
                        this.animState = constants56[19];
                     } else {
                        this.animState = constants56[17];
                     }

                     this.moveState = constants56[1];
                  } else if (isLess(this.posX, this.targetX - frames[this.animState2].count)) {
                     this.facing2 = constants56[0];
                     if (isNotEqual(this.animState2, constants56[4]) && isNotEqual(this.animState2, constants56[5])) {
                        this.animState = constants56[19];
                     } else {
                        this.animState = constants56[17];
                     }

                     this.moveState = constants56[1];
                  }

                  if (isGreater(this.posY, this.targetY + constants56[48])) {
                     this.attackDir = constants56[2];
                  } else if (isLess(this.posY,
                        this.targetY - (constants56[53] + GameScreen.frameCounter % constants56[44]))) {
                     this.attackDir = constants56[0];
                  }

                  // On collision the actor always reverses vertical direction. On some ticks it
                  // also snaps posY with Config.alignY and changes state.
                  if (isTrue(Config.collides(this.posX, this.posY, constants56[19]) ? 1 : 0)) {
                     if (isGreater(GameScreen.frameCounter % constants56[44], constants56[18])) {
                        this.posY = Config.alignY(this.posY);
                        this.animState = constants56[46];
                        this.moveState = constants56[1];
                     }

                     this.attackDir = constants56[2];
                  }

                  if (isFalse(this.aggro ? 1 : 0)) {
                     if (isLess(this.animState2, constants56[3])) {
                        // Here the alternate idle frame is constants56[13], not constants56[1] as
                        // in the other kinds.
                        this.drawFrame = isGreater(GameScreen.frameCounter % constants56[46], constants56[0])
                           ? constants56[13] : constants56[0];
                     } else {
                        this.drawFrame = tableLookup(GameScreen.frameCounter);
                     }
                  } else {
                     this.drawFrame = frames[this.animState2].data[this.animIndex2];
                  }
                  break;
               }
            }

            // The return keeps the moving kinds from being overwritten by the fixed frame below.
            return;
         }

         this.drawFrame = constants56[1];
      } catch (Exception ignored) {
         // a failed frame update is skipped
      }
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Stores the victim used by playSound, resets movement, and picks the starting animIndex2 from
    * animState2 groups. The groups are tested in order and the first match wins. So values that
    * appear again in the last group (constants56[3], [4], [5], [22]) always get their earlier
    * index, not frameLookup.
    */
   public final void selectAnimation(Actor3 victim) {
      this.initialized = constants56[0] != 0;
      this.victim = victim;
      this.moveState = constants56[1];
      this.moveSpeed = constants56[1];
      this.animState = constants56[13];
      // Two animState2 values bypass the grouping and always start at index constants56[1].
      if (isNotEqual(this.animState2, constants56[20]) && isNotEqual(this.animState2, constants56[21])) {
         if (!isNotEqual(this.animState2, constants56[3])
            || !isNotEqual(this.animState2, constants56[22])
            || !isNotEqual(this.animState2, constants56[6])
            || !isNotEqual(this.animState2, constants56[4])) {
            this.animIndex2 = constants56[45];
         } else if (!isNotEqual(this.animState2, constants56[108])
            || !isNotEqual(this.animState2, constants56[109])
            || !isNotEqual(this.animState2, constants56[110])
            || !isNotEqual(this.animState2, constants56[111])) {
            this.animIndex2 = constants56[19];
         } else if (isEqual(this.animState2, constants56[5])) {
            this.animIndex2 = constants56[47];
         } else if (!isNotEqual(this.animState2, constants56[26])
            || !isNotEqual(this.animState2, constants56[28])
            || !isNotEqual(this.animState2, constants56[29])
            || !isNotEqual(this.animState2, constants56[31])
            || !isNotEqual(this.animState2, constants56[30])) {
            this.animIndex2 = constants56[13];
         } else if (!isNotEqual(this.animState2, constants56[27])
            || !isNotEqual(this.animState2, constants56[34])
            || !isNotEqual(this.animState2, constants56[42])) {
            this.animIndex2 = constants56[46];
         } else if (!isNotEqual(this.animState2, constants56[41])
            || !isNotEqual(this.animState2, constants56[3])
            || !isNotEqual(this.animState2, constants56[5])
            || !isNotEqual(this.animState2, constants56[22])
            || !isNotEqual(this.animState2, constants56[4])
            || isEqual(this.animState2, constants56[43])) {
            // The index depends on the current frameCounter, so actors that start on different
            // ticks begin at different points.
            this.animIndex2 = frameLookup(GameScreen.frameCounter);
         } else {
            this.animIndex2 = constants56[1];
         }
      } else {
         this.animIndex2 = constants56[1];
      }

      this.animRow = constants56[1];
   }

   /**
    * Acts only while facing is positive; for other values it does nothing.
    */
   public final void resetIfIdle() {
      if (isPositive(this.facing)) {
         this.pauseTicks = constants56[46];
         this.animState = constants56[47];
      }
   }

   public final SpriteData2 getFrame() {
      return frames[this.animState2];
   }

   public Actor(
      short delayTicks,
      boolean active,
      boolean controlled,
      boolean flipped,
      boolean blocked,
      boolean frozen,
      int animState2,
      int behavior,
      int facing,
      int frameWidth,
      int hitCount,
      short posX,
      short posY,
      byte animState,
      byte effect,
      boolean aggro,
      boolean hidden
   ) {
      // Each instance gets its own hitBox, while helper and marker are shared by the class.
      this.hitBox = new SyncVector();
      this.lastTick = 0L;
      this.animIndex2 = constants56[1];
      this.initialized = constants56[0] != 0;
      this.dead = constants56[1] != 0;
      this.attackMode2 = (byte) constants56[2];
      this.active = active;
      this.controlled = controlled;
      this.flipped = flipped;
      this.blocked = blocked;
      this.frozen = frozen;
      this.behavior = behavior;
      this.delayTicks = delayTicks;
      this.animState2 = animState2;
      this.facing = facing;
      this.frameWidth = (short)frameWidth;
      this.posX = posX;
      // The patrol centre is anchored at the spawn point, so later range checks measure from here.
      this.targetX = posX;
      this.posY = posY;
      this.targetY = posY;
      // Five animState2 values ignore the animState argument and always start in state
      // constants56[8].
      if (isNotEqual(animState2, constants56[3])
         && isNotEqual(animState2, constants56[4])
         && isNotEqual(animState2, constants56[5])
         && isNotEqual(animState2, constants56[6])
         && isNotEqual(animState2, constants56[7])) {
         this.animState = animState;
      } else {
         this.animState = constants56[8];
      }

      this.hitCount = hitCount;
      this.effect = (short)effect;
      this.aggro = aggro;
      if (isEqual(animState2, constants56[7])) {
         // Placed constants56[9] above the spawn point. It is added to the shared helper vector
         // and this actor becomes Region.target, replacing any earlier one.
         marker = new Region(this.targetX, this.targetY - constants56[9]);
         helper.addElement(marker);
         Region.target = this;
      }

      // A null images array marks an entry that has not been requested yet. Allocating it first
      // means later actors of the same kind skip the request, even if sending fails.
      if (isNull(frames[animState2].images)) {
         frames[animState2].images = new Image[constants56[1]];
         Network network = Network.create();
         Packet packet = null;

         try {
            (packet = Network.openPacket((byte) constants56[10])).output.writeByte(animState2);
            network.session.send(packet);
         } catch (Exception e) {
            e.printStackTrace();
         } finally {
            packet.close();
         }
      }

      // Rolled between constants56[11] and constants56[12].
      cooldownMs = TrigMath.randomRange(constants56[11], constants56[12]);
      this.hidden = hidden;
   }

   /**
    * Maps animState2 to an effect id and spawns it; the first matching test returns. Most effects
    * target Actor3.getInstance(), but the constants56[82], [83] and [56] groups target the stored
    * victim instead.
    */
   public final void playSound() {
      if (isEqual(this.animState2, constants56[65])) {
         TimedEffect.spawnTargeted(constants56[97], Actor3.getInstance(), constants56[0]);
         return;
      }

      if (isEqual(this.animState2, constants56[62])) {
         TimedEffect.spawnTargeted(constants56[63], Actor3.getInstance(), constants56[0]);
         return;
      }

      if (isEqual(this.animState2, constants56[69])) {
         TimedEffect.spawnTargeted(constants56[71], Actor3.getInstance(), constants56[0]);
         return;
      }

      if (isEqual(this.animState2, constants56[72])) {
         TimedEffect.spawnTargeted(constants56[73], Actor3.getInstance(), constants56[0]);
         return;
      }

      // The two excluded values take the else branch, which is the only call that passes
      // constants56[19] instead of constants56[0] as the last argument.
      if (isNotEqual(this.animState2, constants56[74]) && isNotEqual(this.animState2, constants56[75])) {
         if (!isNotEqual(this.animState2, constants56[76]) || isEqual(this.animState2, constants56[77])) {
            TimedEffect.spawnTargeted(constants56[105], Actor3.getInstance(), constants56[0]);
            return;
         }

         if (!isNotEqual(this.animState2, constants56[78]) || isEqual(this.animState2, constants56[79])) {
            TimedEffect.spawnTargeted(constants56[105], Actor3.getInstance(), constants56[0]);
            return;
         }

         if (isEqual(this.animState2, constants56[80])) {
            TimedEffect.spawnTargeted(constants56[100], Actor3.getInstance(), constants56[0]);
            return;
         }

         if (!isNotEqual(this.animState2, constants56[82]) || isEqual(this.animState2, constants56[83])) {
            TimedEffect.spawnTargeted(constants56[104], this.victim, constants56[0]);
            return;
         }

         if (isEqual(this.animState2, constants56[56])) {
            TimedEffect.spawnTargeted(constants56[145], this.victim, constants56[0]);
            return;
         }

         if (isEqual(this.animState2, constants56[56])) {
            TimedEffect.spawnTargeted(constants56[146], this.victim, constants56[0]);
            return;
         }
      } else {
         TimedEffect.spawnTargeted(constants56[106], Actor3.getInstance(), constants56[19]);
      }
   }

   /**
    * Only behavior values above constants56[0] can pick the first two results; every other value
    * returns constants56[143].
    */
   public final int getFacing() {
      if (isGreater(this.behavior, constants56[0])) {
         if (isEqual(this.behavior, constants56[19])) {
            return constants56[141];
         }

         if (isEqual(this.behavior, constants56[13])) {
            return constants56[142];
         }
      }

      return constants56[143];
   }

   private static boolean isNotEqual(int first, int second) {
      return first != second;
   }

   /**
    * Always records the restart time in lastTick. An actor that has a target keeps its current
    * motion, while one without a target also has its movement state rebuilt.
    */
   public final void restart() {
      this.facing = constants56[1];
      this.lastTick = System.currentTimeMillis();
      if (isNotNull(this.target)) {
         this.dead = constants56[0] != 0;
         return;
      }

      this.dead = constants56[0] != 0;
      this.facing = constants56[1];
      this.animState = constants56[0];
      this.moveState = constants56[113];
      // Unary minus applies before the shift, so with facing2 of 1 and a shift of 1 the speed
      // becomes -2, opposite to the current facing.
      this.moveSpeed = -this.facing2 << constants56[19];
      this.cooldown = constants56[1];
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }
}
