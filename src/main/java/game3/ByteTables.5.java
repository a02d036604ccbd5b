package game3;

import javax.microedition.lcdui.Image;

public final class ByteTables extends ListenerList {
  private static byte[][] frameTable;
  private int selectedIndex = constants[0];
  public int direction = constants[0];
  public int baseY;
  public int baseX;
  public boolean grounded;
  public static Unit localPlayer;
  public boolean active;
  private int cooldown;
  public short phase;
  public int anchorX;
  public static Sprite[] templates;
  public int hp;
  public int state;
  private int counter2;
  public boolean active2;
  private byte dirCode;
  public short elevation;
  public boolean paused;
  public int hp2;
  public static SyncVector engine;
  private int counter;
  public short layer;
  private int animIndex2;
  public Unit owner;
  private int animGroup;
  private static Visibility audioBank;
  private Marker icon;
  private Unit owner2;
  private boolean active3;
  private SyncVector attackTarget;
  private long lastTick = 0L; private int frame; public boolean aggro;
  public boolean facingLeft;
  public boolean flipped; private long lastMoveTime; public int animIndex; private static int[] constants; public int posX; public int posY;
  private static long globalTickBase;
  public boolean attacking;
  private int idleTicks;

  private static boolean intEquals(int i, int i2) {
    return (i == i2);
  }

  /**
   * Any exception ends the update silently. Fields changed before the failure keep their new
   * values, so a partial step is possible.
   */
  private void updateAi() {
    try {
      if (isNonZero76(GameLoop.flagE ? 1 : 0)) {
        return;
      }

      if (isNonZero76(this.paused ? 1 : 0)) {
        this.state = constants[0];
        // This dereferences owner. When owner is null the whole update is abandoned through the
        // catch.
        this.counter2 = this.owner.direction2 << constants[13];
        this.counter = constants[113];
        this.cooldown = constants[1];
      }

      if (!isSet(this.active2 ? 1 : 0)) {
        return;
      }

      // If the unit is not grounded or not attacking, it takes frame constants[1] and skips
      // movement.
      if (!isSet(this.grounded ? 1 : 0) || !isSet(this.attacking ? 1 : 0)) {
        this.frame = constants[1];

        return;
      }
      int b = 0;

      byte b2 = 0;

      // The template's flags choose the movement mode. Any value outside 0 to 5 leaves position
      // and frame untouched.
      switch (templates[this.animIndex].flags) {
        case 0:
          if (intEquals(this.animIndex, constants[22])) {
            this.state = constants[17];
          }
          this.frame = constants[1];
          break;

        case 1:
        case 2:
        case 3:
          b2 = templates[this.animIndex].kind;

          if (intEquals(templates[this.animIndex].kind, constants[0])) {
            if (intEquals(GameCanvas.frameCounter % constants[19], constants[0])) {
              return;
            }
          } else if (intGreaterThan(b2, constants[19])) {
            b2 = (byte)(b2 + (this.phase % constants[19]));
          } else if (intEquals(GameCanvas.frameCounter % constants[19], constants[0])) {
            b2 = (byte)(b2 - constants[0]);
          }
          // direction only ever takes constants[0] or constants[2] here and flips once posX passes
          // baseX plus or minus the template's type. The unit therefore patrols within type of the
          // X it was built at.
          this.posX = this.posX + b2 * this.direction;

          // Integer division truncates type / constants[13]. The switch to state constants[19]
          // fires only when the random draw lands exactly on that value.
          if (intEquals(TrigTables.randomRange(constants[1], templates[this.animIndex].type), templates[this.animIndex].type / constants[13])) {

            this.state = constants[19];
            this.lastMoveTime = System.currentTimeMillis();
          }

          if (intGreaterThan(this.posX, this.baseX + templates[this.animIndex].type)) {
            this.direction = constants[2];
            if (!intNotEquals(this.animIndex, constants[3]) || intEquals(this.animIndex, constants[6])) {
              this.state = constants[17];
              this.counter = constants[1];
            }
          } else if (intLessThan(this.posX, this.baseX - templates[this.animIndex].type)) {

            this.direction = constants[0];
            if (!intNotEquals(this.animIndex, constants[3]) || intEquals(this.animIndex, constants[6])) {
              this.state = constants[17];
              this.counter = constants[1];
            }
          }
          if (isSet(this.aggro ? 1 : 0)) {
            if (intLessThan(this.animIndex, constants[3])) {
              b = intGreaterThan(GameCanvas.frameCounter % constants[46], constants[0]) ? constants[1] : constants[0];

              this.frame = b;
              break;
            }
            this.frame = frameAt(GameCanvas.frameCounter);
            break;
          }
          // animIndex2 is set by attach. An index outside data throws, and the catch below
          // swallows it, leaving frame unchanged.
          this.frame = templates[this.animIndex].data[this.animIndex2];
          break;

        case 4:
          b2 = (byte)(templates[this.animIndex].kind + this.phase % constants[19]);
          this.posX = this.posX + b2 * this.direction;

          // Vertical movement runs only on part of each frameCounter % constants[44] cycle, and
          // never for the four template indices listed.
          if (intGreaterThan(GameCanvas.frameCounter % constants[44], constants[19]) && intNotEquals(this.animIndex, constants[114]) && intNotEquals(this.animIndex, constants[115]) && intNotEquals(this.animIndex, constants[116]) && intNotEquals(this.animIndex, constants[117])) {

            this.dirCode = (byte)constants[2];
            this.posY = this.posY + b2 * this.selectedIndex;
          }

          if (intGreaterThan(this.posX, this.baseX + templates[this.animIndex].type)) {
            this.direction = constants[2];
            if (!intNotEquals(this.animIndex, constants[4]) || intEquals(this.animIndex, constants[5])) {
              this.state = constants[17];
            }
            this.counter = constants[1];
          }
          else if (intLessThan(this.posX, this.baseX - templates[this.animIndex].type)) {

            this.direction = constants[0];
            if (!intNotEquals(this.animIndex, constants[4]) || intEquals(this.animIndex, constants[5])) {
              this.state = constants[17];
            }
            this.counter = constants[1];
          }

          if (intGreaterThan(this.posY, this.baseY + constants[48])) {
            this.selectedIndex = constants[2];
          }
          else if (intLessThan(this.posY, this.baseY - (constants[53] + GameCanvas.frameCounter % constants[44]))) {

            this.selectedIndex = constants[0];
          }
          if (isSet(this.aggro ? 1 : 0)) {
            if (intLessThan(this.animIndex, constants[3])) {
              b = intGreaterThan(GameCanvas.frameCounter % constants[46], constants[0]) ? constants[1] : constants[0];

              this.frame = b;
              break;
            }
            this.frame = frameAt(GameCanvas.frameCounter);
            break;
          }
          this.frame = templates[this.animIndex].data[this.animIndex2];
          break;

        case 5:
          b2 = (byte)(templates[this.animIndex].kind + this.phase % constants[19]);
          this.posX = this.posX + b2 * this.direction;
          // b2 is recomputed after the X move, so the vertical step gets an extra frame-dependent
          // term that the horizontal step does not.
          b2 = (byte)(b2 + (GameCanvas.frameCounter + this.phase) % constants[19]);

          if (intGreaterThan(GameCanvas.frameCounter % constants[44], constants[19])) {
            this.posY = this.posY + b2 * this.selectedIndex;
          }

          if (intGreaterThan(this.posX, this.baseX + templates[this.animIndex].type)) {
            this.direction = constants[2];
            if (intNotEquals(this.animIndex, constants[4]) && intNotEquals(this.animIndex, constants[5])) {
              this.state = constants[19];
            } else {
              this.state = constants[17];
            }
            this.counter = constants[1];

          }
          else if (intLessThan(this.posX, this.baseX - templates[this.animIndex].type)) {

            this.direction = constants[0];
            if (intNotEquals(this.animIndex, constants[4]) && intNotEquals(this.animIndex, constants[5])) {
              this.state = constants[19];
            } else {
              this.state = constants[17];
            }
            this.counter = constants[1];
          }

          if (intGreaterThan(this.posY, this.baseY + constants[48])) {
            this.selectedIndex = constants[2];
          }
          else if (intLessThan(this.posY, this.baseY - (constants[53] + GameCanvas.frameCounter % constants[44]))) {

            this.selectedIndex = constants[0];
          }

          // When blocked, the unit always turns with selectedIndex constants[2]. It snaps posY and
          // changes state only on some frames.
          if (isNonZero76(Config.isBlocked(this.posX, this.posY, constants[19]) ? 1 : 0)) {

            if (intGreaterThan(GameCanvas.frameCounter % constants[44], constants[18])) {
              this.posY = Config.adjust(this.posY);
              this.state = constants[46];
              this.counter = constants[1];
            }
            this.selectedIndex = constants[2];
          }

          if (isSet(this.aggro ? 1 : 0)) {
            if (intLessThan(this.animIndex, constants[3])) {
              b = intGreaterThan(GameCanvas.frameCounter % constants[46], constants[0]) ? constants[13] : constants[0];

              this.frame = b;
              break;
            }
            this.frame = frameAt(GameCanvas.frameCounter);
            break;
          }
          this.frame = templates[this.animIndex].data[this.animIndex2];
          break;
        default:
          return;
      }
    } catch (Exception exception) {
      return;
    }
  }
  private static boolean isNotNull75(Object object) {
    return (object != null);
  }

  public final void attach(Unit owner) {
    // attach restarts counters and state and records owner2. notifyStatus uses owner2 for some
    // templates, so attach must run before it for those.
    this.flipped = (((constants[0] != 0)));
    this.owner2 = owner;
    this.counter = constants[1];
    this.counter2 = constants[1];
    this.state = constants[13];

    // Branches are tested in order and the first match sets animIndex2. Templates constants[20]
    // and constants[21] always get constants[1].
    if (intNotEquals(this.animIndex, constants[20]) && intNotEquals(this.animIndex, constants[21])) {
      if (!intNotEquals(this.animIndex, constants[3]) || !intNotEquals(this.animIndex, constants[22]) || !intNotEquals(this.animIndex, constants[6]) || !intNotEquals(this.animIndex, constants[4])) {

        this.animIndex2 = constants[45];
      } else if (!intNotEquals(this.animIndex, constants[108]) || !intNotEquals(this.animIndex, constants[109]) || !intNotEquals(this.animIndex, constants[110]) || !intNotEquals(this.animIndex, constants[111])) {

        this.animIndex2 = constants[19];
      } else if (intEquals(this.animIndex, constants[5])) {
        this.animIndex2 = constants[47];
      } else if (!intNotEquals(this.animIndex, constants[26]) || !intNotEquals(this.animIndex, constants[28]) || !intNotEquals(this.animIndex, constants[29]) || !intNotEquals(this.animIndex, constants[31]) || !intNotEquals(this.animIndex, constants[30])) {

        this.animIndex2 = constants[13];
      } else if (!intNotEquals(this.animIndex, constants[27]) || !intNotEquals(this.animIndex, constants[34]) || !intNotEquals(this.animIndex, constants[42])) {

        this.animIndex2 = constants[46];
      } else if (!intNotEquals(this.animIndex, constants[41]) || !intNotEquals(this.animIndex, constants[3]) || !intNotEquals(this.animIndex, constants[5]) || !intNotEquals(this.animIndex, constants[22]) || !intNotEquals(this.animIndex, constants[4]) || intEquals(this.animIndex, constants[43])) {

        this.animIndex2 = chooseFrame(GameCanvas.frameCounter);
      } else {
        this.animIndex2 = constants[1];
      }
    } else {
      this.animIndex2 = constants[1];
    }

    this.animGroup = constants[1];
  }

  public final void updateHpState() {
    // When isDepleted reports hp as spent, the unit moves to state constants[47] with idleTicks
    // constants[46].
    if (isDepleted(this.hp)) {
      this.idleTicks = constants[46];
      this.state = constants[47];
    }
  }

  public final Sprite currentTemplate() {
    return templates[this.animIndex];
  }

  /**
   * The idleTicks argument becomes animIndex and is used to index templates. templates[idleTicks]
   * must already exist, or construction fails.
   */
  public ByteTables(short phase, boolean active, boolean grounded, boolean facingLeft, boolean active2, boolean attacking, int idleTicks, int hp2, int hp, int layer, int anchorX, short posX, short posY, byte state, byte b4, boolean aggro, boolean active3) {
    this.attackTarget = new SyncVector();
    this.animIndex2 = constants[1];

    this.dirCode = (byte)constants[2];

    this.flipped = (((constants[0] != 0)));

    this.paused = (((constants[1] != 0)));

    this.active = active;
    this.grounded = grounded;
    this.facingLeft = facingLeft;
    this.active2 = active2;
    this.attacking = attacking;
    this.hp2 = hp2;
    this.phase = phase;
    this.animIndex = idleTicks;
    this.hp = hp;
    this.layer = (short)layer;
    this.posX = posX;
    // The starting position is copied into baseX and baseY, and patrol limits are measured from
    // these.
    this.baseX = posX;
    this.posY = posY;
    this.baseY = posY;

    // For these five templates the state argument is ignored and constants[8] is used instead.
    if (!intNotEquals(idleTicks, constants[3]) || !intNotEquals(idleTicks, constants[4]) || !intNotEquals(idleTicks, constants[5]) || !intNotEquals(idleTicks, constants[6]) || !intNotEquals(idleTicks, constants[7])) {

      this.state = constants[8];
    } else {
      this.state = state;
    }
    this.anchorX = anchorX;
    this.elevation = (short)b4;
    this.aggro = aggro;

    // Only template constants[7] does this. audioBank and Visibility.stage are static, so each
    // such instance replaces the previous one, while the old Visibility stays in engine.
    if (intEquals(this.animIndex, constants[7])) {
      audioBank = new Visibility(this.baseX, this.baseY - constants[9]);

      engine.addElement(audioBank);
      Visibility.stage = this;
    }

    // A null images array means the template's images have not been requested yet. Storing an
    // array before sending means later instances of the same template see a non-null value and
    // skip the request, so it goes out once per template.
    if (isNull(templates[this.animIndex].images)) {
      templates[this.animIndex].images = new Image[constants[1]];

      // the images are not loaded yet: send a request carrying the template index
      Network net = Network.getInstance();
      Message3 message3 = null;
      try {
        message3 = Network.createMessage((byte)constants[10]);
        message3.output.writeByte(this.animIndex);

        net.connection.send(message3);
      } catch (Exception exception) {

        exception.printStackTrace();
      } finally {
        message3.close();
      }
    }
    // globalTickBase is static and is redrawn on every construction, so the most recent instance
    // sets it for all.
    globalTickBase = TrigTables.randomRange(constants[11], constants[12]);

    this.active3 = active3;
  }

  /**
   * Checks run in order and only the first match spawns an effect. Templates that match none spawn
   * nothing.
   */
  public final void notifyStatus() {
    if (intEquals(this.animIndex, constants[65])) {
      SpriteEffect.spawnOn(constants[97], Unit.getWorld(), constants[0]);

      return;
    }
    if (intEquals(this.animIndex, constants[62])) {
      SpriteEffect.spawnOn(constants[63], Unit.getWorld(), constants[0]);

      return;
    }
    if (intEquals(this.animIndex, constants[69])) {
      SpriteEffect.spawnOn(constants[71], Unit.getWorld(), constants[0]);

      return;
    }
    if (intEquals(this.animIndex, constants[72])) {
      SpriteEffect.spawnOn(constants[73], Unit.getWorld(), constants[0]);

      return;
    }
    if (!intNotEquals(this.animIndex, constants[74]) || !intNotEquals(this.animIndex, constants[75])) {

      SpriteEffect.spawnOn(constants[106], Unit.getWorld(), constants[19]);

      return;
    }
    if (!intNotEquals(this.animIndex, constants[76]) || intEquals(this.animIndex, constants[77])) {

      SpriteEffect.spawnOn(constants[105], Unit.getWorld(), constants[0]);

      return;
    }
    if (!intNotEquals(this.animIndex, constants[78]) || intEquals(this.animIndex, constants[79])) {

      SpriteEffect.spawnOn(constants[105], Unit.getWorld(), constants[0]);

      return;
    }
    if (intEquals(this.animIndex, constants[80])) {
      SpriteEffect.spawnOn(constants[100], Unit.getWorld(), constants[0]);

      return;
    }
    if (!intNotEquals(this.animIndex, constants[82]) || intEquals(this.animIndex, constants[83])) {

      SpriteEffect.spawnOn(constants[104], this.owner2, constants[0]);

      return;
    }
    if (intEquals(this.animIndex, constants[56])) {
      SpriteEffect.spawnOn(constants[145], this.owner2, constants[0]);

      return;
    }
    if (intEquals(this.animIndex, constants[56])) {
      SpriteEffect.spawnOn(constants[146], this.owner2, constants[0]);

      return;
    }
  }

  /**
   * Only hp2 values above constants[0] that equal constants[19] or constants[13] map to their own
   * codes. Everything else, including zero and negatives, gives constants[143].
   */
  public final int getKindCode() {
    if (intGreaterThan(this.hp2, constants[0])) {
      if (intEquals(this.hp2, constants[19])) {
        return constants[141];
      }
      if (intEquals(this.hp2, constants[13])) {
        return constants[142];
      }
    }

    return constants[143];
  }

  private static boolean intNotEquals(int i, int i2) {
    return (i != i2);
  }

  public final void reset() {
    this.hp = constants[1];
    // This records when the reset happened, in wall-clock milliseconds.
    this.lastTick = System.currentTimeMillis();

    if (isNotNull75(this.owner)) {
      this.paused = (((constants[0] != 0)));
    } else {
      this.paused = (((constants[0] != 0)));
      this.hp = constants[1];
      this.state = constants[0];
      this.counter = constants[113];
      // counter2 is derived from the current direction, negated and shifted left by constants[19].
      this.counter2 = -this.direction << constants[19];
      this.cooldown = constants[1];
    }
  }

  private static boolean isNonPositive(int i) {
    return (i <= 0);
  }
}
