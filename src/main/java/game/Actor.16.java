/*
 * Keeps one actor's position, animation frame and a short countdown-driven state, plus a few
 * queries over all actors. startRecoil loads the `pending` countdown. Each updateMotion call picks
 * a frame index from the current frame's kind and counts `pending` down. When `pending` runs out,
 * updateMotion settles `state`, `delay`, `moveState` and `elapsed`, then drops `currentBlock`.
 * activate resets an actor onto an owner block and picks its starting `frameIndex` by `typeIndex`,
 * sometimes through lookupState. isVisible culls against the `World` camera and the shared
 * `animSets`, which are indexed by `typeIndex`.
 */
package game;

public final class Actor
extends GameObject {
  /**
   * Shared table of ints that every method indexes instead of writing literals. For example
   * constants[0] is 1, constants[1] is 0, constants[17] is 5 and constants[45] is 4, so
   * "constants[0] != 0" reads as true.
   */
  private static int[] constants = {
    1, 0, -1, 168, 179, 175, 177, 202, 8, 100, 2000, 3500, 3, 98, 99, 72, 9, 5, 2, 209, 210, 176,
    180, 191, 178, 181, 183, 185, 188, 192, 194, 173, 184, 170, 195, 196, 197, 186, 189, 190, 187,
    193, 174, 10, 6, 4, 7, 24, -4, 16, 101, 48, 20, 15, 12, 166, 167, 142, 108, 114, 79, 115, 81,
    40, 116, 86, 88, 87, 138, 89, 90, 139, 91, 140, 161, 141, 162, 144, 163, 160, 123, 164, 165,
    125, 198, 143, 199, 200, 201, 203, 159, 156, 204, 112, 109, 122, 84, 83, 30, 124, 92, 149, 153,
    126, 121, 110, 104, 169, 171, 172, 182, 13, -5, 205, 206, 207, 208, 219, 457, 458, 459,
    16777215, 988, 33, 26, 494, 28, 22, 1082, 1084, 290, 1000, 999, 998, 1013, 1014, 1015, 1016,
    11, 14, 33023, 7443811, 16711680, 59, 103, 105, 128, 17, 18, 19, 21, 23, 25, 27, 29, 31, 32,
    34, 35, 36, 37, 38, 39, 41, 42, 43, 44, 45, 46, 47, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 60,
    61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 73, 74, 75, 76, 77, 78, 80, 82, 85, 93, 94, 95, 96,
    97, 102, 106, 107, 111, 113, 117, 118, 119, 120, 127
  };
  public int typeIndex;
  public int posX;
  public int posY;
  public boolean facingLeft;
  public short height;
  /**
   * Block the actor is moving against; updateMotion reads its cursorY and posX and sets this to
   * null once `pending` is no longer positive.
   */
  public Block currentBlock;
  public int animSpeed;
  public int targetX;
  public int lives;
  public int state;
  /**
   * One entry per `typeIndex`, shared by all actors; updateMotion reads `scrolling` and `range`
   * from it, and isVisible reports a null entry as not visible.
   */
  public static AnimationSet[] animSets;
  /**
   * Frame index chosen by updateMotion; isVisible checks it against the length of the type's
   * `frames` array before using it.
   */
  private int frame;
  private int animIndex;
  private int frameIndex;
  private int delay;
  private int elapsed;
  public boolean active;
  public boolean enabled;
  public boolean dead;
  /**
   * Starts at 1; when the countdown ends next to a block, updateMotion sets it to the negated
   * cursorY of that block.
   */
  public int direction = Actor.constants[0];
  private int moveState;
  public int barWidth;
  public int barHeight;
  /**
   * Countdown that startRecoil sets to 4 and each updateMotion call lowers by 1; the call that
   * brings it to 0 or below runs the settling branch.
   */
  private int pending;
  /**
   * Block handed to activate; spawnEffect passes it instead of Block.getActive() for types 164,
   * 165, 166 and 167.
   */
  private Block owner;
  public int offsetX;
  public boolean paused;
  public static Engine engine;

  /**
   * Maps `typeIndex` to a single Effects.spawn call, testing the types in order and returning
   * after the first match; types that match no test spawn nothing. For example, type 116 spawns
   * effect 84 on the active block with a last argument of 1.
   */
  public final void spawnEffect() {
    if (Actor.isEqual(this.typeIndex, constants[64])) {
      Effects.spawn(constants[96], Block.getActive(), constants[0]);
      return;
    }
    if (Actor.isEqual(this.typeIndex, constants[61])) {
      Effects.spawn(constants[62], Block.getActive(), constants[0]);
      return;
    }
    if (Actor.isEqual(this.typeIndex, constants[68])) {
      Effects.spawn(constants[70], Block.getActive(), constants[0]);
      return;
    }
    if (Actor.isEqual(this.typeIndex, constants[71])) {
      Effects.spawn(constants[72], Block.getActive(), constants[0]);
      return;
    }
    // Types 140 and 161 skip all tests below and go to the else branch; every other type is tested
    // against the remaining pairs.
    if (Actor.notEqual(this.typeIndex, constants[73]) && Actor.notEqual(this.typeIndex, constants[74])) {
      if (!Actor.notEqual(this.typeIndex, constants[75]) || Actor.isEqual(this.typeIndex, constants[76])) {
        Effects.spawn(constants[104], Block.getActive(), constants[0]);
        return;
      }
      if (!Actor.notEqual(this.typeIndex, constants[77]) || Actor.isEqual(this.typeIndex, constants[78])) {
        Effects.spawn(constants[104], Block.getActive(), constants[0]);
        return;
      }
      if (Actor.isEqual(this.typeIndex, constants[79])) {
        Effects.spawn(constants[99], Block.getActive(), constants[0]);
        return;
      }
      // Types 164 and 165 spawn effect 126 on `owner` rather than on the active block, as do types
      // 166 and 167 below with effects 103 and 105.
      if (!Actor.notEqual(this.typeIndex, constants[81]) || Actor.isEqual(this.typeIndex, constants[82])) {
        Effects.spawn(constants[103], this.owner, constants[0]);
        return;
      }
      if (Actor.isEqual(this.typeIndex, constants[55])) {
        Effects.spawn(constants[144], this.owner, constants[0]);
        return;
      }
      if (Actor.isEqual(this.typeIndex, constants[56])) {
        Effects.spawn(constants[145], this.owner, constants[0]);
        return;
      }
    } else {
      // The only case whose last argument is 2 instead of 1.
      Effects.spawn(constants[105], Block.getActive(), constants[18]);
    }
  }

  /**
   * Does nothing while GameState.paused is set. It first picks a base frame, then lets the current
   * frame's kind override it, then runs one tick of the `pending` countdown.
   */
  private void updateMotion() {
    if (Actor.isZero(GameState.paused ? 1 : 0)) {
      int n;
      // When `facingLeft` is set the base frame depends on the current kind: kinds 204 and 203
      // give 9, 139 gives 4, 160 gives 12 and any other kind gives 10. Without `facingLeft` the
      // base frame is 2.
      if (Actor.isNonZero(this.facingLeft ? 1 : 0)) {
        if (Actor.isEqual(this.getCurrentFrame().kind, constants[92])) {
          n = constants[16];
          "".length();
          if ((0x91 ^ 0x94) == 0) {
            return;
          }
        } else if (Actor.isEqual(this.getCurrentFrame().kind, constants[89])) {
          n = constants[16];
          "".length();
          if ((0x4b ^ 0x4f) <= -" ".length()) {
            return;
          }
        } else if (Actor.isEqual(this.getCurrentFrame().kind, constants[71])) {
          n = constants[45];
          "".length();
          if (-" ".length() > 0) {
            return;
          }
        } else if (Actor.isEqual(this.getCurrentFrame().kind, constants[79])) {
          n = constants[54];
          "".length();
          if (null != null) {
            return;
          }
        } else {
          n = constants[43];
          "".length();
          if (((29 + 23 - 7 + 131 ^ 130 + 132 - 237 + 109) & (0x98 ^ 0xba ^ (0x4d ^ 0x59) ^ -" ".length()))
              > " ".length()) {
            return;
          }
        }
      } else {
        n = constants[18];
      }
      // Stored before the override checks, so it stands whenever the kind matches none of them,
      // for example a kind of 100 keeps the base frame.
      this.frame = n;
      // Overrides by kind: 209 or 210 give 3, 141 gives 13, and 169–172 or 182 give 3. Next, 168,
      // 176, 177, 179 or 180 give 7; 173 or 184 give 6; 181, 178, 185 or 202 give 4. Last, 174
      // gives 10, 183 gives 5 and 175 gives 8.
      if (Actor.notEqual(this.getCurrentFrame().kind, constants[19]) && Actor.notEqual(this.getCurrentFrame().kind, constants[20])) {
        if (Actor.isEqual(this.getCurrentFrame().kind, constants[75])) {
          this.frame = constants[111];
          "".length();
          if ((0x9d ^ 0x98) == 0) {
            return;
          }
        } else if (Actor.notEqual(this.getCurrentFrame().kind, constants[107]) && Actor.notEqual(this.getCurrentFrame().kind, constants[33]) && Actor.notEqual(this.getCurrentFrame().kind, constants[108]) && Actor.notEqual(this.getCurrentFrame().kind, constants[109])
            && Actor.notEqual(this.getCurrentFrame().kind, constants[110])) {
          if (Actor.notEqual(this.getCurrentFrame().kind, constants[3]) && Actor.notEqual(this.getCurrentFrame().kind, constants[21]) && Actor.notEqual(this.getCurrentFrame().kind, constants[6]) && Actor.notEqual(this.getCurrentFrame().kind, constants[4]) && Actor.notEqual(this.getCurrentFrame().kind, constants[22])) {
            if (Actor.notEqual(this.getCurrentFrame().kind, constants[31]) && Actor.notEqual(this.getCurrentFrame().kind, constants[32])) {
              if (Actor.notEqual(this.getCurrentFrame().kind, constants[25]) && Actor.notEqual(this.getCurrentFrame().kind, constants[24]) && Actor.notEqual(this.getCurrentFrame().kind, constants[27]) && Actor.notEqual(this.getCurrentFrame().kind, constants[7])) {
                if (Actor.isEqual(this.getCurrentFrame().kind, constants[42])) {
                  this.frame = constants[43];
                  "".length();
                  if ((42 + 72 - 13 + 64 ^ 143 + 51 - 43 + 10) <= 0) {
                    return;
                  }
                } else if (Actor.isEqual(this.getCurrentFrame().kind, constants[26])) {
                  this.frame = constants[17];
                  "".length();
                  if ("  ".length() < ((114 + 130 - 90 + 1 ^ 105 + 68 - 1 + 7)
                      & (81 + 108 - 106 + 80 ^ 70 + 38 - -11 + 20 ^ -" ".length()))) {
                    return;
                  }
                } else if (Actor.isEqual(this.getCurrentFrame().kind, constants[5])) {
                  this.frame = constants[8];
                  "".length();
                  if ("   ".length() <= 0) {
                    return;
                  }
                }
              } else {
                this.frame = constants[45];
                "".length();
                if (((0x57 ^ 0x61) & ~(0xa3 ^ 0x95)) != 0) {
                  return;
                }
              }
            } else {
              this.frame = constants[44];
              "".length();
              if (" ".length() != " ".length()) {
                return;
              }
            }
          } else {
            this.frame = constants[46];
            "".length();
            if (null != null) {
              return;
            }
          }
        } else {
          this.frame = constants[12];
          "".length();
          if (null != null) {
            return;
          }
        }
      } else {
        this.frame = constants[12];
      }
      // One tick of the countdown; the positive branch below may slide the actor, and the other
      // branch ends the countdown.
      this.pending -= constants[0];
      if (Actor.isPositive(this.pending)) {
        if (Actor.isNonZero(animSets[this.typeIndex].scrolling)) {
          // Step of twice the block's cursorY; with cursorY 3, n2 is -6 and posX grows by 6 per
          // tick. It only moves while posX stays strictly inside targetX ± range, so it stops once
          // it reaches that edge.
          int n2 = -this.currentBlock.cursorY << constants[0];
          if (Actor.isGreater(this.posX, this.targetX - animSets[this.typeIndex].range) && Actor.isLess(this.posX, this.targetX + animSets[this.typeIndex].range)) {
            this.posX -= n2;
            return;
          }
          return;
        }
      } else {
        // Countdown over: if a block is attached and either the actor's own `paused` flag is set
        // or `lives` is 0, the actor goes to state 1 with moveState -5.
        if (Actor.isNotNull((Object)this.currentBlock) && (!Actor.isZero(this.paused ? 1 : 0) || !Actor.isNonZero(this.lives))) {
          this.state = constants[0];
          // Shift by 3 multiplies by 8, so a cursorY of 2 gives a delay of 16.
          this.delay = this.currentBlock.cursorY << constants[12];
          this.moveState = constants[112];
          this.elapsed = constants[1];
        } else {
          // Otherwise the default is state 5; with a block attached, state becomes 2 instead when
          // posX is less than 24 away from the block's posX, for example 100 against 110.
          this.state = constants[17];
          if (Actor.isNotNull((Object)this.currentBlock)) {
            this.direction = -this.currentBlock.cursorY;
            if (Actor.isLess(MathUtil.abs(this.posX - this.currentBlock.posX), constants[47])) {
              this.state = constants[18];
            }
          }
          int n2 = constants[1];
          this.elapsed = n2;
          this.delay = n2;
          this.moveState = n2;
          this.pending = constants[1];
          "".length();
          if (-"   ".length() > 0) {
            return;
          }
        }
        // Both outcomes release the block, so the next countdown needs `currentBlock` set again.
        this.currentBlock = null;
      }
    }
  }

  private static boolean isNotNull(Object object) {
    return object != null;
  }

  /**
   * Only acts while `lives` is positive: it sets state 7 and a countdown of 4, so the fourth
   * following unpaused updateMotion call brings `pending` to 0 and settles the state.
   */
  public final void startRecoil() {
    if (Actor.isPositive(this.lives)) {
      this.pending = constants[45];
      this.state = constants[46];
    }
  }

  private static boolean isLessOrEqual(int n, int n2) {
    return n <= n2;
  }

  private static boolean isNegative(int n) {
    return n < 0;
  }

  private static boolean notEqual(int n, int n2) {
    return n != n2;
  }

  /**
   * Three-way comparison of two longs: -1 if the first is smaller, 0 if equal, 1 if larger.
   */
  private static int compare(long l, long l2) {
    return l < l2 ? -1 : (l == l2 ? 0 : 1);
  }

  private static boolean isNonNegative(int n) {
    return n >= 0;
  }

  private static boolean isNonZero(int n) {
    return n != 0;
  }

  // Picks a frame index from the counter's remainder, depending on the type.
  private int lookupState(int n) {
    // Remainder by 5, so counter 13 gives 3; a negative counter yields a negative remainder, which
    // hits every default case and returns 0.
    int n2 = n % constants[17];
    switch (this.typeIndex) {
      case 176:
        switch (n2) {
          case 0:
            return constants[18];
          case 1:
            return constants[12];
          case 2:
            return constants[45];
          case 3:
            return constants[17];
          case 4:
            return constants[44];
          default:
            return constants[1];
        }
      case 177:
        switch (n2) {
          case 0:
            return constants[0];
          case 1:
            return constants[18];
          case 2:
            return constants[12];
          case 3:
            return constants[45];
          case 4:
            return constants[17];
          default:
            return constants[1];
        }
      case 174:
        switch (n2) {
          case 0:
            return constants[17];
          case 1:
            return constants[44];
          case 2:
            return constants[46];
          case 3:
            return constants[8];
          case 4:
            return constants[16];
          default:
            return constants[1];
        }
      case 175:
        switch (n2) {
          case 0:
            return constants[1];
          case 1:
            return constants[18];
          case 2:
            return constants[12];
          case 3:
            return constants[45];
          case 4:
            return constants[17];
          default:
            return constants[1];
        }
      case 179:
        switch (n2) {
          case 0:
            return constants[1];
          case 1:
            return constants[18];
          case 2:
            return constants[12];
          case 3:
            return constants[45];
          case 4:
            return constants[17];
          default:
            return constants[1];
        }
      // For type 168 any other remainder breaks out of the switch and ends at the final return of
      // 0.
      case 168:
        switch (n2) {
          case 0:
            return constants[0];
          case 1:
            return constants[18];
          case 2:
            return constants[12];
          case 3:
            return constants[45];
          case 4:
            return constants[17];
          default:
            break;
        }
        break;
      // Type 178 has only four mapped remainders; a remainder of 4 gives 0.
      case 178:
        switch (n2) {
          case 0:
            return constants[17];
          case 1:
            return constants[44];
          case 2:
            return constants[46];
          case 3:
            return constants[8];
          default:
            return constants[1];
        }
      default:
        break;
    }
    "".length();
    if ("  ".length() < "  ".length()) {
      return (0x51 ^ 0x59 ^ (0x16 ^ 0x33)) & (0x7c ^ 0x45 ^ (0x9f ^ 0x8b) ^ -" ".length());
    }
    // Types without a case of their own also get frame 0.
    return constants[1];
  }

  /**
   * Marks the actor active, binds it to the given block, clears moveState and delay, and sets
   * state 3, then picks `frameIndex` by type and resets `animIndex`. Types 209 and 210 always
   * start at frame 0.
   */
  public final void activate(Block object) {
    this.active = constants[0] != 0;
    this.owner = object;
    this.moveState = constants[1];
    this.delay = constants[1];
    this.state = constants[12];
    // Branches are tested in order and the first match wins: 168, 176, 177 or 179 give 6; 169,
    // 171, 172 or 182 give 2; 175 gives 7; 181, 185, 188, 194 or 192 give 3; 183, 170 or 193 give
    // 4.
    if (Actor.notEqual(this.typeIndex, constants[19]) && Actor.notEqual(this.typeIndex, constants[20])) {
      if (!Actor.notEqual(this.typeIndex, constants[3]) || !Actor.notEqual(this.typeIndex, constants[21]) || !Actor.notEqual(this.typeIndex, constants[6]) || !Actor.notEqual(this.typeIndex, constants[4])) {
        this.frameIndex = constants[44];
        "".length();
        if (((9 + 18 - 23 + 143 ^ 105 + 179 - 133 + 48) & (0xa4 ^ 0x90 ^ (0x27 ^ 0x47) ^ -" ".length()))
            < ((0x2e ^ 0x17 ^ (0x46 ^ 0x5c)) & (0x24 ^ 0xa ^ (0x6b ^ 0x66) ^ -" ".length()))) {
          return;
        }
      } else if (!Actor.notEqual(this.typeIndex, constants[107]) || !Actor.notEqual(this.typeIndex, constants[108]) || !Actor.notEqual(this.typeIndex, constants[109]) || !Actor.notEqual(this.typeIndex, constants[110])) {
        this.frameIndex = constants[18];
        "".length();
        if (-(0x96 ^ 0x92) > 0) {
          return;
        }
      } else if (Actor.isEqual(this.typeIndex, constants[5])) {
        this.frameIndex = constants[46];
        "".length();
        if (null != null) {
          return;
        }
      } else if (!Actor.notEqual(this.typeIndex, constants[25]) || !Actor.notEqual(this.typeIndex, constants[27]) || !Actor.notEqual(this.typeIndex, constants[28]) || !Actor.notEqual(this.typeIndex, constants[30]) || !Actor.notEqual(this.typeIndex, constants[29])) {
        this.frameIndex = constants[12];
        "".length();
        if ("  ".length() != "  ".length()) {
          return;
        }
      } else if (!Actor.notEqual(this.typeIndex, constants[26]) || !Actor.notEqual(this.typeIndex, constants[33]) || !Actor.notEqual(this.typeIndex, constants[41])) {
        this.frameIndex = constants[45];
        "".length();
        if (null != null) {
          return;
        }
      } else if (!Actor.notEqual(this.typeIndex, constants[40]) || !Actor.notEqual(this.typeIndex, constants[3]) || !Actor.notEqual(this.typeIndex, constants[5]) || !Actor.notEqual(this.typeIndex, constants[21]) || !Actor.notEqual(this.typeIndex, constants[4]) || Actor.isEqual(this.typeIndex, constants[42])) {
        // Types that reach this branch take their frame from the level counter through
        // lookupState; type 174 with counter 12 gives remainder 2 and frame 7.
        this.frameIndex = this.lookupState(Level.counter);
        "".length();
        if (((0x48 ^ 0x5c) & ~(0xb8 ^ 0xac)) >= (0x54 ^ 0x50)) {
          return;
        }
      } else {
        this.frameIndex = constants[1];
      }
    } else {
      this.frameIndex = constants[1];
    }
    // Animation always restarts from index 0, whichever frame was chosen.
    this.animIndex = constants[1];
  }

  // False while off screen or without a usable animation frame; otherwise depends on the state.
  public final boolean isVisible() {
    // The camera bounds are inclusive, so posX equal to cameraX or to cameraX plus viewWidth still
    // passes.
    if (Actor.isLess(this.posX, World.cameraX)) {
      return constants[1] != 0;
    }
    if (Actor.isGreater(this.posX, World.cameraX + World.viewWidth)) {
      return constants[1] != 0;
    }
    if (Actor.isLess(this.posY, World.cameraY)) {
      return constants[1] != 0;
    }
    // The bottom edge allows 30 extra; with cameraY 100 and viewHeight 200, posY up to 330 passes.
    if (Actor.isGreater(this.posY, World.cameraY + World.viewHeight + constants[98])) {
      return constants[1] != 0;
    }
    if (Actor.isNull(animSets[this.typeIndex])) {
      return constants[1] != 0;
    }
    // Frame checks run only when `facingLeft` is clear; with it set, only the camera, the null set
    // and the state decide.
    if (Actor.isZero(this.facingLeft ? 1 : 0)) {
      if (Actor.isGreaterOrEqual(this.frame, animSets[this.typeIndex].frames.length)) {
        return constants[1] != 0;
      }
      if (Actor.isNull(animSets[this.typeIndex].frames[this.frame])) {
        return constants[1] != 0;
      }
      // Type 176 is hidden on frames 0 and 1, while types 179, 175 and 202 are hidden while in
      // state 8.
      if (Actor.notEqual(this.typeIndex, constants[4]) && Actor.notEqual(this.typeIndex, constants[5]) && Actor.notEqual(this.typeIndex, constants[7])) {
        if (Actor.isEqual(this.typeIndex, constants[21]) && (!Actor.notEqual(this.frame, constants[0]) || Actor.isZero(this.frame))) {
          return constants[1] != 0;
        }
      } else if (Actor.isEqual(this.state, constants[8])) {
        return constants[1] != 0;
      }
    }
    // Once every check passes, visibility depends only on state: nonzero means visible, so state 0
    // hides the actor.
    if (Actor.isNonZero(this.state)) {
      return constants[0] != 0;
    }
    return constants[1] != 0;
  }

  private static boolean isZero(int n) {
    return n == 0;
  }

  /**
   * Returns the matching actor with the highest index in World.actors, or null when the list is
   * empty or nothing matches.
   */
  public static Actor findByHeight(int n) {
    int n2 = World.actors.size() - constants[0];
    while (Actor.isNonNegative(n2)) {
      Actor actor;
      // Null slots are skipped; `height` is a short compared as an int, so a value of n outside
      // the short range never matches.
      if (Actor.isNotNull((Object)(actor = (Actor)World.actors.elementAt(n2))) && Actor.isEqual(actor.height, n)) {
        return actor;
      }
      --n2;
      "".length();
      if (" ".length() < 0) {
        return null;
      }
    }
    return null;
  }

  private static boolean isEqual(int n, int n2) {
    return n == n2;
  }
}
