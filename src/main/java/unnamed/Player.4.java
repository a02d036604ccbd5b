/*
 * Player is a single shared entity whose instance fields hold animation, targeting, menu and route
 * state, while its static fields hold game-wide flags and counters. updateState releases the menu,
 * target and effects once a target's action is zero or the slot animation has run out, and
 * advances the Director and route when the animation index hits a threshold. renderLayer draws one
 * of four frames chosen by the clock phase, and advance rate-limits actions through the route's
 * cooldown. saveAuto writes the static flags and Inventory lists, in a fixed order, into one byte
 * array handed to Storage.
 */
package unnamed;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public class Player extends Entity {

  public Addon addon;
  /**
   * Read by advance and updateState only while active3 is set, so it must be non-null whenever
   * active3 is true.
   */
  public Route path;
  /**
   * Lookup table that supplies every index, threshold and mode value used below, so behaviour
   * depends entirely on its contents.
   */
  private static int[] constants45;
  public int hitPoints;
  public int posX;
  public int posY;
  public int anchorY;
  public boolean airborne;
  public int facing3;
  private int animFrame;
  public int mode;
  public int currentAnim;
  public int health;
  public short kind;
  public int frameIndex;
  public int stepCount;
  public Item[] items;
  public Item[] items2;
  public Item[] items3;
  public int ammo2;
  public int cooldown3;
  public boolean active3;
  public Player partner;
  public static boolean active4;
  public static boolean active;
  public static boolean bottomReached;
  public static boolean armed;
  public static boolean ready;
  public static boolean aggressive;
  public static boolean alive;
  public static boolean paused3;
  public static boolean paused;
  public static boolean alive2;
  public static boolean blinking;
  public static boolean animating;
  public static boolean flipped;
  public static boolean isWon;
  public static boolean dirtyTiles;
  public static boolean boosted;
  public static boolean blocked;
  public static boolean paused2;
  public static boolean crouching;
  public static boolean disposed;
  public static boolean emitting;
  public static boolean grabbing;
  public static boolean delayed;
  public static boolean cursorActive;
  public static boolean goalReached;
  public static boolean closing;
  public static boolean debugMode;
  public static boolean drawOutline;
  public static boolean connected;
  public static boolean endOfData;
  public static boolean attached;
  public static boolean grounded2;
  public static boolean isVictory;
  public static boolean dueFlag;
  public static boolean charging;
  public static boolean enabled;
  public static boolean autoSave;
  public static boolean cooldownActive;
  public static int difficulty;
  public static int credits;
  public static int frameCount;
  public static int bestScore;
  public Buff[] buffs;
  public Menu activeMenu;
  public int posX2;
  public long timestamp;
  private Effect bottomBlades;
  private Effect leftEffect;
  private Effect idleTimer;
  private static Player instance;
  private int animIndex;
  private int lastSlot;
  private int leftIndex;
  private int lastEvent;
  public static int accumulator;
  public static int tickCounter;
  public static int drawCount;
  public static int cooldown2;
  /**
   * Stamped with the current time when the singleton is first created.
   */
  private long lastAttackTime;
  private int dropIndex;
  public Body body;
  private boolean forceRefresh;
  public static int delay;
  public Unit target;
  public Unit target2;

  /**
   * Restores the animation frame and mode to their table defaults and records the moment of the
   * reset in timestamp.
   */
  private void resetTiming() {
    animFrame = constants45[3];
    mode = constants45[5];
    timestamp = System.currentTimeMillis();
  }

  /**
   * Skipped entirely while mode equals either of two table values. Of the two cleanup blocks, at
   * most one runs per call, because the first leaves activeMenu null and the second requires it to
   * be set.
   */
  private void updateState() {

    if (differs(mode, constants45[39]) && differs(mode, constants45[0])) {

      // First cleanup runs once the target's action has dropped to zero while a menu is open.
      if (isNotNull(activeMenu) && isNotNull(target) && isZero20(target.action)) {
        if (isZero20(active3 ? 1 : 0)) {
          // Only when every bit of the table mask is set in the tile under the player is the
          // timing reset; otherwise mode is forced to a fixed value.
          if (isEqual18(World.tileAt(posX, posY) & constants45[14], constants45[14])) {
            resetTiming();
          } else {
            mode = constants45[19];
          }
        }

        animIndex = constants45[3];
        activeMenu = null;
        bottomBlades = null;
        leftEffect = null;
        idleTimer = null;
        // The chained assignment gives all three indices the same value.
        lastSlot = (leftIndex = (lastEvent = constants45[3]));
        target = null;
        buffs = null;
        body = null;
      }

      // Second cleanup handles a menu whose slot animation has run past the last slot without a
      // body attached.
      if (isNotNull(activeMenu) && isNull(body)
          && isGreaterOrEqual(animIndex, getSlots().length)) {

        if (isZero20(active3 ? 1 : 0)) {
          if (isEqual18(World.tileAt(posX, posY) & constants45[14], constants45[14])) {
            resetTiming();
          } else {
            mode = constants45[19];
          }
        }

        animIndex = constants45[3];
        activeMenu = null;
        bottomBlades = null;
        leftEffect = null;
        idleTimer = null;
        lastSlot = (leftIndex = (lastEvent = constants45[3]));
        body = null;
      }

      Slot[] list;
      // getSlots is fetched again because the blocks above may have changed what it returns, and
      // it may be null.
      if (isNotNull(list = getSlots())) {
        if (toBoolean(active3 ? 1 : 0) && isEqual18(path.step.state, constants45[14])) {

          // Exact equality means the advance fires only on the call where animIndex equals the
          // threshold; with 8 slots and a divisor of 4 the threshold is 8 - 8/4 = 6.
          if (isEqual18(animIndex, list.length - list.length / constants45[16])) {
            Director.getInstance().next();
            updatePath();
          }

        } else if (
            (!isNull(target))
        || (isZero20(active3 ? 1 : 0) && !isNull(partner))
        || (toBoolean(active3 ? 1 : 0) && isNotNull(partner) && toBoolean(isEligible(partner) ? 1 : 0))) {

          // Selection only advances when no body is attached; with active3 set the route is
          // advanced too.
          if (isNull(body)) {
            if (isEqual18(animIndex, list.length - list.length / constants45[16])) {

              updateSelection();

              if (toBoolean(active3 ? 1 : 0)) {
                updatePath();
              }

            }
          }
        }
      }
    }
  }

  /**
   * Picks a frame set, sets the two draw arguments from facing3, then uses Clock.ticks modulo a
   * table value to choose one of four frames by three ascending cutoffs.
   */
  private void renderLayer(Renderer graphics, int x, int y) {
    int[] frameSet;
    if (isNotNull(frameSet = pickFrameSet())) {
      int wide;
      if (isEqual18(facing3, constants45[5])) {
        wide = constants45[19];
      } else {
        wide = constants45[0];
      }
      int wideArg = wide;
      int tall;
      if (isEqual18(facing3, constants45[2])) {
        tall = constants45[56];
      } else {
        tall = constants45[300];
      }
      int tallArg = tall;

      // Java's % keeps the sign of the dividend, so a negative tick count gives a negative phase,
      // which falls under the first cutoff.
      int phase = Clock.ticks % constants45[45];
      if (isBelow(phase, constants45[22])) {
        Sprites.draw(graphics, frameSet[constants45[3]], x, y, wideArg, tallArg);
        return;
      }
      if (isBelow(phase, constants45[19])) {
        Sprites.draw(graphics, frameSet[constants45[5]], x, y, wideArg, tallArg);
        return;
      }
      if (isBelow(phase, constants45[16])) {
        Sprites.draw(graphics, frameSet[constants45[14]], x, y, wideArg, tallArg);
        return;
      }

      Sprites.draw(graphics, frameSet[constants45[16]], x, y, wideArg, tallArg);
    }
  }

  /**
   * Created lazily on first call; active3 and forceRefresh both come from the same table entry.
   */
  public static Player getInstance() {
    if (isNull(instance)) {
      instance = new Player();
      instance.active3 = constants45[5] != 0;
      instance.forceRefresh = constants45[5] != 0;
      instance.lastAttackTime = System.currentTimeMillis();
    }

    return instance;
  }

  /**
   * Sets the pattern, drops the selection, and nulls each entry whose active anchorY2 matches any
   * of three table values; every non-null entry must have a non-null active field.
   */
  public static void clearEntries() {
    getInstance().setPattern(constants45[49]);
    getInstance().selection = null;

    for (int index = constants45[3]; isLess5(index, getInstance().entries.length); ++index) {
      if (isNotNull(getInstance().entries[index])) {
        if (!differs(getInstance().entries[index].active.anchorY2, constants45[53])
            || !differs(getInstance().entries[index].active.anchorY2, constants45[61])
            || isEqual18(getInstance().entries[index].active.anchorY2, constants45[4])) {
          getInstance().entries[index] = null;
        }
      }
    }
    // Repaint only after all entries are filtered, so the screen sees the final list.
    Screen.refresh();
  }

  /**
   * Only when active3 is set is the action gated by the route: if compareLong reports elapsed time
   * since lastUse as below the cooldown, throttled is set and reset is never called.
   */
  public final void advance(Menu entry, int value) {
    long now = System.currentTimeMillis();

    if (toBoolean(active3 ? 1 : 0)) {
      if (isNegative(compareLong(now - path.lastUse, path.cooldown))) {
        path.throttled = (constants45[5]) != 0;
        return;
      }

      // Uses are recorded only when they pass the gate, so throttled calls do not extend the wait.
      path.lastUse = now;
      anchorY -= path.cost;
      // Cost is deducted and the result floored at a table value; for example anchorY 5 with cost
      // 8 gives -3, which is then replaced.
      if (isNegative(anchorY)) {
        anchorY = constants45[3];
      }
    }

    reset(entry, value);
  }

  /**
   * Returns one table-derived boolean when stageId matches none of the ten listed values, and the
   * other when it matches any of them.
   */
  private static boolean isUnlocked() {
    if (differs(World.stageId, constants45[5])
        && differs(World.stageId, constants45[68])
        && differs(World.stageId, constants45[43])
        && differs(World.stageId, constants45[18])
        && differs(World.stageId, constants45[40])
        && differs(World.stageId, constants45[7])
        && differs(World.stageId, constants45[8])
        && differs(World.stageId, constants45[66])
        && differs(World.stageId, constants45[316])
        && !isEqual18(World.stageId, constants45[137])) {
      return constants45[3] != 0;
    }

    return constants45[5] != 0;
  }

  /**
   * The write sequence is the save format: any reader must read the same types in the same order,
   * and inserting a field shifts every value after it.
   */
  public static void saveAuto() {
    System.out.println("Save Auto");

    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(bos);
    try {
      dos.writeBoolean(grabbing);
      dos.writeInt(bestScore);

      dos.writeBoolean(active);
      dos.writeInt(credits);
      dos.writeBoolean(isWon);
      dos.writeInt(frameCount);
      dos.writeBoolean(flipped);
      dos.writeBoolean(cursorActive);
      dos.writeBoolean(grounded2);
      dos.writeBoolean(autoSave);
      dos.writeBoolean(attached);
      dos.writeBoolean(aggressive);
      dos.writeInt(accumulator);
      dos.writeBoolean(active4);
      dos.writeInt(delay);
      dos.writeBoolean(blinking);
      dos.writeInt(cooldown2);
      dos.writeBoolean(drawOutline);
      dos.writeBoolean(animating);
      dos.writeInt(drawCount);
      dos.writeBoolean(isVictory);
      dos.writeBoolean(paused2);
      dos.writeBoolean(debugMode);
      dos.writeBoolean(paused);
      dos.writeBoolean(alive);
      dos.writeBoolean(alive2);
      dos.writeBoolean(paused3);
      dos.writeBoolean(boosted);
      dos.writeBoolean(endOfData);
      dos.writeBoolean(connected);
      dos.writeBoolean(emitting);
      dos.writeBoolean(blocked);
      dos.writeBoolean(closing);
      dos.writeBoolean(ready);
      dos.writeBoolean(dueFlag);
      dos.writeBoolean(armed);
      dos.writeBoolean(enabled);
      dos.writeBoolean(disposed);
      dos.writeBoolean(crouching);
      dos.writeInt(difficulty);
      dos.writeBoolean(bottomReached);
      dos.writeBoolean(delayed);
      dos.writeBoolean(goalReached);
      dos.writeBoolean(charging);
      dos.writeBoolean(cooldownActive);
      dos.writeBoolean(dirtyTiles);

      dos.writeBoolean(Inventory.enabled);
      dos.writeBoolean(Inventory.visited);

      // Each id list is stored as the count of its non-negative entries followed by those entries.
      int lent = constants45[3];
      // Two passes per list: one counts the non-negative ids so the count can precede them, the
      // second writes them as shorts, keeping only the low 16 bits.
      for (int i = constants45[3]; isLess5(i, Inventory.ownedIds.length); i++) {
        if (isNonNegative(Inventory.ownedIds[i])) {
          lent += 1;
        }
      }
      System.out.println("lent: " + lent);
      dos.writeInt(lent);
      for (int i = constants45[3]; isLess5(i, Inventory.ownedIds.length); i++) {
        if (isNonNegative(Inventory.ownedIds[i])) {
          dos.writeShort(Inventory.ownedIds[i]);
        }
      }

      lent = constants45[3];
      for (int i = constants45[3]; isLess5(i, Inventory.deletedIds.length); i++) {
        if (isNonNegative(Inventory.deletedIds[i])) {
          lent += 1;
        }
      }
      System.out.println("lentDel: " + lent);
      dos.writeInt(lent);
      for (int i = constants45[3]; isLess5(i, Inventory.deletedIds.length); i++) {
        if (isNonNegative(Inventory.deletedIds[i])) {
          dos.writeShort(Inventory.deletedIds[i]);
        }
      }

      lent = constants45[3];
      for (int i = constants45[3]; isLess5(i, Inventory.thrownIds.length); i++) {
        if (isNonNegative(Inventory.thrownIds[i])) {
          lent += 1;
        }
      }
      System.out.println("lentThow: " + lent);
      dos.writeInt(lent);
      for (int i = constants45[3]; isLess5(i, Inventory.thrownIds.length); i++) {
        if (isNonNegative(Inventory.thrownIds[i])) {
          dos.writeShort(Inventory.thrownIds[i]);
        }
      }

      // keys and values are parallel vectors; the count comes from keys, so values must hold at
      // least as many elements.
      dos.writeInt(Inventory.keys.size());
      for (int i = constants45[3]; isLess5(i, Inventory.keys.size()); i++) {
        dos.writeShort((Integer) Inventory.keys.elementAt(i));
        dos.writeInt((Integer) Inventory.values.elementAt(i));
      }

      // Flushing ensures every written byte reaches bos before the array is copied out.
      dos.flush();
      bos.flush();
      Storage.save("V7Pro", bos.toByteArray());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
