package game4;

import javax.microedition.lcdui.Image;

public final class Actor
   extends EventDispatcher
{
   private SyncVector anchor;
   private Actor2 host;
   private static int[] constants102;
   private static byte[][] codeTable;
   public int state;
   public int animIndex;
   private int frameIndex;
   private int frameOffset;
   public int targetY;
   public int baseX;
   public int posX;
   public int posY;
   private boolean active3;
   public short code;
   public boolean alive;
   public boolean active;
   public boolean enabled;
   public boolean visible;
   public boolean blocked;
   public boolean dirty;
   public boolean airborne;
   public int frameCounter;
   private int cooldown;
   /**
    * Instance initializers read the shared table, so constants102 must be loaded before any Actor
    * is constructed.
    */
   private int aimPhase = Actor.constants102[0];
   private byte direction;
   public int facing = Actor.constants102[0];
   public int lives;
   public int phase;
   public short kindCode;
   public Actor2 pendingTarget;
   private int phase2;
   private int moveTimer;
   private int delay;
   private int lastState;
   public short badge;
   public boolean active2;
   private NamedPoint moveTarget;
   public static SpriteData2[] animations;
   public static SyncVector sharedInstance;
   private static Collider shadow;
   private static long cooldownMillis;
   private long lastUpdateMillis;
   private long lastFireTime;
   public static Actor2 activeScreen;
   
   private void update() {
      try {
         if (isNonZero89(ActionQueue.muted ? 1 : 0)) {
            return;
         }
         if (isNonZero89(this.airborne ? 1 : 0)) {
            this.state = Actor.constants102[0];
            // This dereferences pendingTarget, so an airborne actor needs one; without it the
            // exception is swallowed below and the rest of the tick is skipped.
            this.moveTimer = this.pendingTarget.direction << Actor.constants102[13];
            this.cooldown = Actor.constants102[113];
            this.phase2 = Actor.constants102[1];
         }
         if (!isZero92(this.enabled ? 1 : 0)) {
            return;
         }
         // The patrol switch runs only when the actor is neither alive nor blocked; every other
         // case falls through to the fixed frame at the end.
         if (isZero92(this.alive ? 1 : 0) && isZero92(this.blocked ? 1 : 0)) {
            switch (Actor.animations[this.animIndex].kind) {
               case 0: {
                  if (isEqual(this.animIndex, Actor.constants102[22])) {
                     this.state = Actor.constants102[17];
                  }
                  this.frameIndex = Actor.constants102[1];
                  return;
               }
               case 1:
               case 2:
               case 3: {
                  byte b = Actor.animations[this.animIndex].moveX;
                  if (isEqual(Actor.animations[this.animIndex].moveX, Actor.constants102[0])) {
                     if (isEqual(GameScreen.frameCounter % Actor.constants102[19], Actor.constants102[0])) {
                        return;
                     }
                  }
                  else if (isGreater(b, Actor.constants102[19])) {
                     // b is a byte, so the compound add narrows back to byte and wraps past 127.
                     // Adding code % constants102[19] lets actors with different codes share a
                     // base speed yet drift apart.
                     b += this.code % Actor.constants102[19];
                  }
                  else if (isEqual(GameScreen.frameCounter % Actor.constants102[19], Actor.constants102[0])) {
                     b -= Actor.constants102[0];
                  }
                  // facing multiplies the step, so the two values written at the patrol edges
                  // decide the direction of travel.
                  this.posX += b * this.facing;
                  // One value out of the random range fires, so a wider patrol range makes firing
                  // rarer; lastFireTime records when it happened.
                  if (isEqual(Trig.randomInRange(Actor.constants102[1], Actor.animations[this.animIndex].range), Actor.animations[this.animIndex].range / Actor.constants102[13])) {
                     this.state = Actor.constants102[19];
                     this.lastFireTime = System.currentTimeMillis();
                  }
                  // turn around at the edges of the patrol range
                  if (isGreater(this.posX, this.baseX + Actor.animations[this.animIndex].range)) {
                     this.facing = Actor.constants102[2];
                     if (!isNotEqual(this.animIndex, Actor.constants102[3]) || isEqual(this.animIndex, Actor.constants102[6])) {
                        this.state = Actor.constants102[17];
                        this.cooldown = Actor.constants102[1];
                     }
                  }
                  else if (isLess(this.posX, this.baseX - Actor.animations[this.animIndex].range)) {
                     this.facing = Actor.constants102[0];
                     if (!isNotEqual(this.animIndex, Actor.constants102[3]) || isEqual(this.animIndex, Actor.constants102[6])) {
                        this.state = Actor.constants102[17];
                        this.cooldown = Actor.constants102[1];
                     }
                  }
                  if (isZero92(this.active2 ? 1 : 0)) {
                     if (isLess(this.animIndex, Actor.constants102[3])) {
                        int frameIndex;
                        if (isGreater(GameScreen.frameCounter % Actor.constants102[46], Actor.constants102[0])) {
                           frameIndex = Actor.constants102[1];
                        }
                        else {
                           frameIndex = Actor.constants102[0];
                        }
                        this.frameIndex = frameIndex;
                        return;
                     }
                     this.frameIndex = this.tableEntry(GameScreen.frameCounter);
                     return;
                  }
                  // frameOffset indexes the animation data directly and must lie within it; an
                  // out-of-range offset throws and is swallowed, leaving the frame unchanged.
                  this.frameIndex = Actor.animations[this.animIndex].data[this.frameOffset];
                  return;
               }
               case 4: {
                  // The cast wraps the sum into byte range, so a large moveX plus the code offset
                  // can flip the sign of the step.
                  final byte b = (byte)(Actor.animations[this.animIndex].moveX + this.code % Actor.constants102[19]);
                  this.posX += b * this.facing;
                  // Vertical drift happens only on part of each frame-counter cycle and never for
                  // the four excluded animations.
                  if (isGreater(GameScreen.frameCounter % Actor.constants102[44], Actor.constants102[19]) && isNotEqual(this.animIndex, Actor.constants102[114]) && isNotEqual(this.animIndex, Actor.constants102[115]) && isNotEqual(this.animIndex, Actor.constants102[116]) && isNotEqual(this.animIndex, Actor.constants102[117])) {
                     this.direction = (byte)Actor.constants102[2];
                     this.posY += b * this.aimPhase;
                  }
                  if (isGreater(this.posX, this.baseX + Actor.animations[this.animIndex].range)) {
                     this.facing = Actor.constants102[2];
                     if (!isNotEqual(this.animIndex, Actor.constants102[4]) || isEqual(this.animIndex, Actor.constants102[5])) {
                        this.state = Actor.constants102[17];
                     }
                     // Unlike cases 1 to 3, the cooldown resets at every edge turn here, whatever
                     // the animation.
                     this.cooldown = Actor.constants102[1];
                  }
                  else if (isLess(this.posX, this.baseX - Actor.animations[this.animIndex].range)) {
                     this.facing = Actor.constants102[0];
                     if (!isNotEqual(this.animIndex, Actor.constants102[4]) || isEqual(this.animIndex, Actor.constants102[5])) {
                        this.state = Actor.constants102[17];
                     }
                     this.cooldown = Actor.constants102[1];
                  }
                  // vertical bounce around targetY
                  if (isGreater(this.posY, this.targetY + Actor.constants102[48])) {
                     this.aimPhase = Actor.constants102[2];
                  }
                  else if (isLess(this.posY, this.targetY - (Actor.constants102[53] + GameScreen.frameCounter % Actor.constants102[44]))) {
                     this.aimPhase = Actor.constants102[0];
                  }
                  if (isZero92(this.active2 ? 1 : 0)) {
                     if (isLess(this.animIndex, Actor.constants102[3])) {
                        int frameIndex;
                        if (isGreater(GameScreen.frameCounter % Actor.constants102[46], Actor.constants102[0])) {
                           frameIndex = Actor.constants102[1];
                        }
                        else {
                           frameIndex = Actor.constants102[0];
                        }
                        this.frameIndex = frameIndex;
                        return;
                     }
                     this.frameIndex = this.tableEntry(GameScreen.frameCounter);
                     return;
                  }
                  this.frameIndex = Actor.animations[this.animIndex].data[this.frameOffset];
                  return;
               }
               case 5: {
                  final byte b = (byte)(Actor.animations[this.animIndex].moveX + this.code % Actor.constants102[19]);
                  this.posX += b * this.facing;
                  // The vertical step also varies with frame and code, so actors sharing an
                  // animation bob out of step.
                  final byte b2 = (byte)(b + (GameScreen.frameCounter + this.code) % Actor.constants102[19]);
                  if (isGreater(GameScreen.frameCounter % Actor.constants102[44], Actor.constants102[19])) {
                     this.posY += b2 * this.aimPhase;
                  }
                  if (isGreater(this.posX, this.baseX + Actor.animations[this.animIndex].range)) {
                     this.facing = Actor.constants102[2];
                     if (isNotEqual(this.animIndex, Actor.constants102[4]) && isNotEqual(this.animIndex, Actor.constants102[5])) {
                        this.state = Actor.constants102[19];
                     }
                     else {
                        this.state = Actor.constants102[17];
                     }
                     this.cooldown = Actor.constants102[1];
                  }
                  else if (isLess(this.posX, this.baseX - Actor.animations[this.animIndex].range)) {
                     this.facing = Actor.constants102[0];
                     if (isNotEqual(this.animIndex, Actor.constants102[4]) && isNotEqual(this.animIndex, Actor.constants102[5])) {
                        this.state = Actor.constants102[19];
                     }
                     else {
                        this.state = Actor.constants102[17];
                     }
                     this.cooldown = Actor.constants102[1];
                  }
                  if (isGreater(this.posY, this.targetY + Actor.constants102[48])) {
                     this.aimPhase = Actor.constants102[2];
                  }
                  else if (isLess(this.posY, this.targetY - (Actor.constants102[53] + GameScreen.frameCounter % Actor.constants102[44]))) {
                     this.aimPhase = Actor.constants102[0];
                  }
                  // On hitting a blocked cell the actor always turns back; on some frames it also
                  // snaps to the aligned row and switches state.
                  if (isNonZero89(Defaults.isBlocked(this.posX, this.posY, Actor.constants102[19]) ? 1 : 0)) {
                     if (isGreater(GameScreen.frameCounter % Actor.constants102[44], Actor.constants102[18])) {
                        this.posY = Defaults.alignY(this.posY);
                        this.state = Actor.constants102[46];
                        this.cooldown = Actor.constants102[1];
                     }
                     this.aimPhase = Actor.constants102[2];
                  }
                  if (isZero92(this.active2 ? 1 : 0)) {
                     if (isLess(this.animIndex, Actor.constants102[3])) {
                        int frameIndex;
                        if (isGreater(GameScreen.frameCounter % Actor.constants102[46], Actor.constants102[0])) {
                           // This case alternates with the value at index 13 instead of index 1,
                           // unlike cases 1 to 4.
                           frameIndex = Actor.constants102[13];
                        }
                        else {
                           frameIndex = Actor.constants102[0];
                        }
                        this.frameIndex = frameIndex;
                        return;
                     }
                     this.frameIndex = this.tableEntry(GameScreen.frameCounter);
                     return;
                  }
                  this.frameIndex = Actor.animations[this.animIndex].data[this.frameOffset];
                  return;
               }
               default:
                  return;
            }
         }
         this.frameIndex = Actor.constants102[1];
      }
      catch (Exception ex) {
         return;
      }
   }
   
   private static boolean isEqual(final int n, final int n2) {
      return n == n2;
   }
   
   private static boolean isNotNull86(final Object o) {
      return o != null;
   }
   
   public final void setTarget(final Actor2 target) {
      this.dirty = (Actor.constants102[0] != 0);
      // host is assigned only here, so sounds that play on host need setTarget called first.
      this.host = target;
      this.cooldown = Actor.constants102[1];
      this.moveTimer = Actor.constants102[1];
      this.state = Actor.constants102[13];
      if (isNotEqual(this.animIndex, Actor.constants102[20]) && isNotEqual(this.animIndex, Actor.constants102[21])) {
         if (!isNotEqual(this.animIndex, Actor.constants102[3]) || !isNotEqual(this.animIndex, Actor.constants102[22])
                 || !isNotEqual(this.animIndex, Actor.constants102[6]) || !isNotEqual(this.animIndex, Actor.constants102[4])) {
            this.frameOffset = Actor.constants102[45];
         }
         else if (!isNotEqual(this.animIndex, Actor.constants102[108]) || !isNotEqual(this.animIndex, Actor.constants102[109])
                 || !isNotEqual(this.animIndex, Actor.constants102[110]) || !isNotEqual(this.animIndex, Actor.constants102[111])) {
            this.frameOffset = Actor.constants102[19];
         }
         else if (isEqual(this.animIndex, Actor.constants102[5])) {
            this.frameOffset = Actor.constants102[47];
         }
         else if (!isNotEqual(this.animIndex, Actor.constants102[26]) || !isNotEqual(this.animIndex, Actor.constants102[28])
                 || !isNotEqual(this.animIndex, Actor.constants102[29]) || !isNotEqual(this.animIndex, Actor.constants102[31])
                 || !isNotEqual(this.animIndex, Actor.constants102[30])) {
            this.frameOffset = Actor.constants102[13];
         }
         else if (!isNotEqual(this.animIndex, Actor.constants102[27]) || !isNotEqual(this.animIndex, Actor.constants102[34])
                 || !isNotEqual(this.animIndex, Actor.constants102[42])) {
            this.frameOffset = Actor.constants102[46];
         }
         else if (!isNotEqual(this.animIndex, Actor.constants102[41]) || !isNotEqual(this.animIndex, Actor.constants102[3])
                 || !isNotEqual(this.animIndex, Actor.constants102[5]) || !isNotEqual(this.animIndex, Actor.constants102[22])
                 || !isNotEqual(this.animIndex, Actor.constants102[4]) || isEqual(this.animIndex, Actor.constants102[43])) {
            this.frameOffset = this.lookupFrame(GameScreen.frameCounter);
         }
         else {
            this.frameOffset = Actor.constants102[1];
         }
      }
      else {
         this.frameOffset = Actor.constants102[1];
      }
      this.lastState = Actor.constants102[1];
   }
   
   public final void checkPhase() {
      // Zero or negative phase leaves delay and state untouched.
      if (isPositive(this.phase)) {
         this.delay = Actor.constants102[46];
         this.state = Actor.constants102[47];
      }
   }
   
   public final SpriteData2 getKind() {
      return Actor.animations[this.animIndex];
   }

   public Actor(final short code, final boolean visible, final boolean alive, final boolean active, final boolean enabled, final boolean blocked, final int animIndex, final int lives, final int phase, final int kindCode, final int frameCounter, final short posX, final short posY, final byte state, final byte badge, final boolean active2, final boolean active3) {
      this.anchor = new SyncVector();
      this.lastUpdateMillis = 0L;
      this.frameOffset = Actor.constants102[1];
      this.dirty = (Actor.constants102[0] != 0);
      this.airborne = (Actor.constants102[1] != 0);
      this.direction = (byte)Actor.constants102[2];
      this.visible = visible;
      this.alive = alive;
      this.active = active;
      this.enabled = enabled;
      this.blocked = blocked;
      this.lives = lives;
      this.code = code;
      this.animIndex = animIndex;
      this.phase = phase;
      this.kindCode = (short)kindCode;
      this.posX = posX;
      // baseX and targetY keep the spawn point as the centres of the horizontal patrol and the
      // vertical bounce; later movement never updates them.
      this.baseX = posX;
      this.posY = posY;
      this.targetY = posY;
      // These five animations ignore the state argument and always start in the state at index 8.
      if (isNotEqual(animIndex, Actor.constants102[3]) && isNotEqual(animIndex, Actor.constants102[4]) && isNotEqual(animIndex, Actor.constants102[5]) && isNotEqual(animIndex, Actor.constants102[6]) && isNotEqual(animIndex, Actor.constants102[7])) {
         this.state = state;
      }
      else {
         this.state = Actor.constants102[8];
      }
      this.frameCounter = frameCounter;
      this.badge = (short)badge;
      this.active2 = active2;
      // shadow and Collider.shape are static, so the last actor built with this animation owns
      // them. sharedInstance must already exist at that point.
      if (isEqual(animIndex, Actor.constants102[7])) {
         Actor.shadow = new Collider(this.baseX, this.targetY - Actor.constants102[9]);
         Actor.sharedInstance.addElement(Actor.shadow);
         Collider.shape = this;
      }
      // The placeholder array is set before the request goes out, so later actors of the same
      // animation skip sending a duplicate load request.
      if (isNull(Actor.animations[animIndex].images)) {
         Actor.animations[animIndex].images = new Image[Actor.constants102[1]];
         // ask the dispatcher to load this animation's images
         final Dispatcher create = Dispatcher.create();
         DataPacket packet = null;
         try {
            (packet = Dispatcher.packet((byte)Actor.constants102[10])).output.writeByte(animIndex);
            create.sender.send(packet);
         }
         catch (Exception ex) {
            ex.printStackTrace();
         }
         finally {
            packet.release();
         }
      }
      // cooldownMillis is static and re-rolled by every construction, so all actors share the
      // latest value.
      Actor.cooldownMillis = Trig.randomInRange(Actor.constants102[11], Actor.constants102[12]);
      this.active3 = active3;
   }

   public final void playSound() {
      if (isEqual(this.animIndex, Actor.constants102[65])) {
         SoundPlayer.play(Actor.constants102[97], Actor2.getInstance(), Actor.constants102[0]);
         return;
      }
      if (isEqual(this.animIndex, Actor.constants102[62])) {
         SoundPlayer.play(Actor.constants102[63], Actor2.getInstance(), Actor.constants102[0]);
         return;
      }
      if (isEqual(this.animIndex, Actor.constants102[69])) {
         SoundPlayer.play(Actor.constants102[71], Actor2.getInstance(), Actor.constants102[0]);
         return;
      }
      if (isEqual(this.animIndex, Actor.constants102[72])) {
         SoundPlayer.play(Actor.constants102[73], Actor2.getInstance(), Actor.constants102[0]);
         return;
      }
      // The first matching animIndex decides the sound; only the two animations excluded here use
      // the non-zero final argument.
      if (isNotEqual(this.animIndex, Actor.constants102[74]) && isNotEqual(this.animIndex, Actor.constants102[75])) {
         if (!isNotEqual(this.animIndex, Actor.constants102[76]) || isEqual(this.animIndex, Actor.constants102[77])) {
            SoundPlayer.play(Actor.constants102[105], Actor2.getInstance(), Actor.constants102[0]);
            return;
         }
         if (!isNotEqual(this.animIndex, Actor.constants102[78]) || isEqual(this.animIndex, Actor.constants102[79])) {
            SoundPlayer.play(Actor.constants102[105], Actor2.getInstance(), Actor.constants102[0]);
            return;
         }
         if (isEqual(this.animIndex, Actor.constants102[80])) {
            SoundPlayer.play(Actor.constants102[100], Actor2.getInstance(), Actor.constants102[0]);
            return;
         }
         if (!isNotEqual(this.animIndex, Actor.constants102[82]) || isEqual(this.animIndex, Actor.constants102[83])) {
            // These sounds are played on host rather than the global Actor2 instance.
            SoundPlayer.play(Actor.constants102[104], this.host, Actor.constants102[0]);
            return;
         }
         if (isEqual(this.animIndex, Actor.constants102[56])) {
            SoundPlayer.play(Actor.constants102[145], this.host, Actor.constants102[0]);
            return;
         }
         if (isEqual(this.animIndex, Actor.constants102[56])) {
            SoundPlayer.play(Actor.constants102[146], this.host, Actor.constants102[0]);
            return;
         }
      }
      else {
         SoundPlayer.play(Actor.constants102[106], Actor2.getInstance(), Actor.constants102[19]);
      }
   }
   
   /**
    * Only lives equal to the values at index 19 or 13 get their own priorities; anything else,
    * including zero or negative lives, gets the default.
    */
   public final int getPriority() {
      if (isGreater(this.lives, Actor.constants102[0])) {
         if (isEqual(this.lives, Actor.constants102[19])) {
            return Actor.constants102[141];
         }
         if (isEqual(this.lives, Actor.constants102[13])) {
            return Actor.constants102[142];
         }
      }
      return Actor.constants102[143];
   }
   
   private static boolean isNotEqual(final int n, final int n2) {
      return n != n2;
   }
   
   public final void resetTimers() {
      this.phase = Actor.constants102[1];
      this.lastUpdateMillis = System.currentTimeMillis();
      // With a pending target, only phase, the timestamp and airborne are reset, and the movement
      // state is left for update to set from that target.
      if (isNotNull86(this.pendingTarget)) {
         this.airborne = (Actor.constants102[0] != 0);
         return;
      }
      this.airborne = (Actor.constants102[0] != 0);
      this.phase = Actor.constants102[1];
      this.state = Actor.constants102[0];
      this.cooldown = Actor.constants102[113];
      // Unary minus binds tighter than the shift, so this computes (-facing) << n. The sign of
      // moveTimer therefore comes from the current facing, not from a target.
      this.moveTimer = -this.facing << Actor.constants102[19];
      this.phase2 = Actor.constants102[1];
   }

   private static boolean isNonPositive(final int n) {
      return n <= 0;
   }
}
