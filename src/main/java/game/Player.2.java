/*
 * Holds one character's state (position, mount, companion, orders, command) and a large set of
 * static toggles, with one shared Player built lazily by getInstance. advanceTurn checks the
 * action flags and clears companion, mount and effect state when its conditions hold. It then
 * compares effectIdxA with the active shapes to either advance the GameController or update
 * orders. renderFrame draws one of four command-slot images picked by frame count.
 * updateWithThrottle applies a cooldown and a cost before calling reset, and saveAutoData writes
 * the static toggles and AutoSettings lists into one byte array handed to Storage.
 */
package game;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

/**
 * Extends Entity, so fields such as bagItems and guild and methods such as setFacing, reset,
 * getActiveShapes and getCommandSlots come from the superclass. The many static booleans and ints
 * are shared by every Player and are the fields persisted by saveAutoData.
 */
public class Player extends Entity {
    public int level;
    public static int sharedState;
    public static boolean paused;
    public static boolean debugMode;
    public static boolean enabled2;
    public short direction;
    public int manaStatus;
    public long timestamp;
    public static boolean isBusy;
    private int animFrame2;
    public int hitPoints;
    public static boolean dirty;
    public Mount mount;
    public int skillId;
    public static boolean isMoving2;
    public static boolean alerted;
    private Effect animation;
    public Mount attacker;
    public int posY;
    public Player followTarget;
    public int depth3;
    public Slot[] primarySlots;
    public Command command;
    public static int maxDepth;
    public boolean aiEnabled;
    public static boolean hidden;
    public int aiState;
    public static boolean isDebugDraw;
    public int aiThreshold;
    public Slot[] secondarySlots;
    public int aiFlags;
    public static boolean flipped;
    public static boolean canUseItem;
    public static boolean active;
    public Status status;
    public int turnCounter;
    public static boolean fading;
    public static boolean isSilenced;
    /**
     * Shared object returned by getInstance; it stays null until the first call.
     */
    private static Player instance;
    public Bonus bonus;
    public int posX;
    private int lastY;
    public int actionFlags;
    public static boolean bonus2;
    public static boolean burst;
    public static boolean blocked;
    private long lastHitTime2;
    public Order[] orders;
    public static boolean crouched;
    public static int colorIndex;
    public static boolean inverted;
    public static boolean grounded;
    public static boolean animating;
    public static int globalCount;
    /**
     * Spent by updateWithThrottle, which subtracts the command cost and never leaves it negative.
     */
    public int exitIndex;
    public static boolean enabled;
    public static boolean bordered;
    public static int depth;
    public static boolean highlighted;
    public static boolean cursorShown;
    public static int bankIndex;
    public static int depth2;
    public static boolean isBagFull;
    public static boolean frozen;
    public static boolean isHasted;
    public static boolean clipped;
    /**
     * Compared against the length of getActiveShapes in advanceTurn to decide when the effect
     * sequence has reached its trigger point or end.
     */
    private int effectIdxA;
    public static int serverTick;
    private int fallTicks;
    private Effect effectArrayA;
    public static boolean bordered2;
    public static boolean anchored;
    public static boolean grounded3;
    /**
     * Every index, threshold, flag and mode in this class is read from this table instead of a
     * literal, so changing one entry changes behaviour in every method that reads it.
     */
    private static int[] constants18;
    /**
     * Gates the tile check in advanceTurn, the command-kind branch, and the cooldown in
     * updateWithThrottle; getInstance sets it from a table entry.
     */
    public boolean crouching;
    private int leftFrameIdxC;
    public static boolean fading2;
    private boolean hasFocus;
    private Effect fxLayer;
    public static boolean held;
    public static int laneCount;
    private int delayTick;
    public static boolean clipped2;
    public static boolean expanded;
    public static boolean eating;
    public static boolean checked;
    public Companion companion;

    /**
     * Sets animFrame2 and actionFlags from table entries and stamps timestamp with wall-clock
     * time; advanceTurn calls it when the tile under the player has the masked flag bits.
     */
    private void resetTimers() {
        animFrame2 = constants18[3];
        actionFlags = constants18[5];
        timestamp = System.currentTimeMillis();
    }

    /**
     * Runs only when actionFlags passes both isSame checks, then goes through three steps in
     * order: a full teardown tied to the mount, a lighter teardown tied to the companion, and the
     * check for the shape-sequence trigger point.
     */
    private void advanceTurn() {
        if (isSame(actionFlags, constants18[39]) && isSame(actionFlags, constants18[0])) {
            // Needs a companion and a mount with positive remaining. This block clears the effect
            // state and also drops mount, orders and bonus.
            if (isNotNull(companion) && isNotNull(mount) && isPositive(mount.remaining)) {
                if (isPositive(crouching ? 1 : 0)) {
                    // Masks the tile flags at (posX, posY) with a table entry, and the result must
                    // equal that same entry, so every bit of the mask must be set. Otherwise
                    // actionFlags is set to a different entry instead of resetting timers.
                    if (isEqual9(World.tileFlags(posX, posY) & constants18[14], constants18[14])) {
                        resetTimers();
                        "".length();
                        if (" ".length() < -"   ".length()) {
                            return;
                        }
                    } else {
                        actionFlags = constants18[19];
                    }
                }
                effectIdxA = constants18[3];
                companion = null;
                fxLayer = null;
                animation = null;
                effectArrayA = null;
                int resetValue = constants18[3];
                fallTicks = resetValue;
                leftFrameIdxC = resetValue;
                lastY = resetValue;
                mount = null;
                orders = null;
                bonus = null;
            }
            // Runs once effectIdxA reaches the shape count while a companion is present and no
            // bonus is held. It clears the same effect state as above but keeps mount and orders.
            // If the first block ran, companion is already null here.
            if (isNotNull(companion) && isNull(bonus) && isAtLeast(effectIdxA, getActiveShapes().length)) {
                if (isPositive(crouching ? 1 : 0)) {
                    if (isEqual9(World.tileFlags(posX, posY) & constants18[14], constants18[14])) {
                        resetTimers();
                        "".length();
                        if (" ".length() < -" ".length()) {
                            return;
                        }
                    } else {
                        actionFlags = constants18[19];
                    }
                }
                effectIdxA = constants18[3];
                companion = null;
                fxLayer = null;
                animation = null;
                effectArrayA = null;
                int resetValue = constants18[3];
                fallTicks = resetValue;
                leftFrameIdxC = resetValue;
                lastY = resetValue;
                bonus = null;
            }
            Shape[] activeShapes;
            if (isNotNull(activeShapes = this.getActiveShapes())) {
                // When crouching, this dereferences command.info, so command must be set before
                // advanceTurn runs in that state.
                if (isNonZero8(crouching ? 1 : 0) && isEqual9(command.info.kind, constants18[14])) {
                    // The trigger index is length minus length divided by a table entry. For
                    // example, with 12 shapes and a divisor of 4 it is 12 - 3 = 9. A zero divisor
                    // entry throws ArithmeticException.
                    if (isEqual9(effectIdxA, activeShapes.length - activeShapes.length / constants18[16])) {
                        // Advances the global controller and updates the action, then returns, so
                        // the order update below is not reached on this path.
                        GameController.getInstance().advance();
                        updateAction();
                        return;
                    }
                } else if ((!isNull(mount) || isPositive(crouching ? 1 : 0) && !isNull(followTarget)
                        || isNonZero8(crouching ? 1 : 0) && isNotNull(followTarget) && isNonZero8(this.isBlocked(followTarget) ? 1 : 0))
                        && isNull(bonus) && isEqual9(effectIdxA, activeShapes.length - activeShapes.length / constants18[16])) {
                    this.updateOrders();
                    if (isNonZero8(crouching ? 1 : 0)) {
                        updateAction();
                    }
                }
            }
        }
    }

    /**
     * Does nothing when getCommandSlots yields nothing. Otherwise it draws exactly one of the slot
     * images at (x, y) with a mode and anchor that depend on depth3.
     */
    private void renderFrame(Renderer renderer, int x, int y) {
        int[] slots;
        if (isNotNull(slots = this.getCommandSlots())) {
            int modeValue;
            // depth3 picks the draw mode: one value for the matching entry, another for everything
            // else. The anchor below is chosen the same way against a different entry.
            if (isEqual9(depth3, constants18[5])) {
                modeValue = constants18[19];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                modeValue = constants18[0];
            }
            int mode = modeValue;
            int anchorValue;
            if (isEqual9(depth3, constants18[2])) {
                anchorValue = constants18[56];
                "".length();
                if (-(0x31 ^ 0x34) >= 0) {
                    return;
                }
            } else {
                anchorValue = constants18[300];
            }
            int anchor = anchorValue;
            int phase;
            // pick the slot image by the current animation phase
            if (isBefore(phase = Clock.frameCount % constants18[45], constants18[22])) {
                ImageDrawer.draw(renderer, slots[constants18[3]], x, y, mode, anchor);
                return;
            }
            // The thresholds are tested in ascending order and the first match wins, so a phase
            // below the first threshold never reaches this test. The phase comes from Java %,
            // which keeps the sign of frameCount.
            if (isBefore(phase, constants18[19])) {
                ImageDrawer.draw(renderer, slots[constants18[5]], x, y, mode, anchor);
                return;
            }
            if (isBefore(phase, constants18[16])) {
                ImageDrawer.draw(renderer, slots[constants18[14]], x, y, mode, anchor);
                return;
            }
            ImageDrawer.draw(renderer, slots[constants18[16]], x, y, mode, anchor);
        }
    }

    /**
     * Creates the shared Player on the first call, sets crouching and hasFocus from a table entry,
     * and records lastHitTime2. Later calls return that same object unchanged.
     */
    public static Player getInstance() {
        if (isNull((Object) instance)) {
            (instance = new Player()).crouching = (constants18[5] != 0);
            instance.hasFocus = (constants18[5] != 0);
            instance.lastHitTime2 = System.currentTimeMillis();
        }
        return instance;
    }

    /**
     * Resets facing and guild on the shared Player, then walks bagItems and nulls the non-null
     * entries whose item type meets the type test. Hud.refresh runs after the loop so the display
     * reflects the cleared slots.
     */
    public static void clearStaleEntries() {
        getInstance().setFacing(constants18[49]);
        getInstance().guild = null;
        int i = constants18[3];
        while (isGreater(i, getInstance().bagItems.length)) {
            if (isNotNull(getInstance().bagItems[i]) && (!isSame(getInstance().bagItems[i].item.type, constants18[53]) || !isSame(getInstance().bagItems[i].item.type, constants18[61]) || isEqual9(getInstance().bagItems[i].item.type, constants18[4]))) {
                getInstance().bagItems[i] = null;
            }
            ++i;
            "".length();
            if ("   ".length() <= " ".length()) {
                return;
            }
        }
        Hud.refresh();
    }

    /**
     * When crouching, enforces the command cooldown and cost before delegating to reset. When not
     * crouching, reset always runs with no time check and no cost.
     */
    public final void updateWithThrottle(final Companion partner, final int mode) {
        final long currentTimeMillis = System.currentTimeMillis();
        if (isNonZero8(crouching ? 1 : 0)) {
            // still in cooldown: flag the command and skip
            if (isNegative(Player.compareTimes(currentTimeMillis - command.lastUseTime, command.cooldown))) {
                command.throttled = (constants18[5] != 0);
                return;
            }
            command.lastUseTime = currentTimeMillis;
            // For example, with exitIndex 5 and cost 8 the result is -3. The next check then
            // replaces it with a table entry instead of leaving it negative.
            exitIndex -= command.cost;
            if (isNegative(exitIndex)) {
                exitIndex = constants18[3];
            }
        }
        reset(partner, mode);
    }

    /**
     * Returns one table-derived boolean when World.state passes every isSame check and fails the
     * final isEqual9 check, and the other table-derived boolean otherwise.
     */
    private static boolean areAllFlagsSet() {
        if (isSame(World.state, constants18[5]) && isSame(World.state, constants18[68]) && isSame(World.state, constants18[43]) && isSame(World.state, constants18[18])
                && isSame(World.state, constants18[40]) && isSame(World.state, constants18[7]) && isSame(World.state, constants18[8]) && isSame(World.state, constants18[66])
                && isSame(World.state, constants18[316]) && !isEqual9(World.state, constants18[137])) {
            return constants18[3] != 0;
        }
        return constants18[5] != 0;
    }

    /**
     * Writes fields in a fixed order with fixed types, so a loader must read them back in exactly
     * this sequence. Inserting or reordering a write shifts every value after it. Storage.save is
     * the last step in the try block, so an exception leaves nothing saved and is only printed.
     */
    public static void saveAutoData() {
        System.out.println("Save Auto");
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        try {
            dataOutputStream.writeBoolean(Player.expanded);
            dataOutputStream.writeInt(Player.depth);
            dataOutputStream.writeBoolean(Player.hidden);
            dataOutputStream.writeInt(Player.globalCount);
            dataOutputStream.writeBoolean(Player.clipped);
            dataOutputStream.writeInt(Player.laneCount);
            dataOutputStream.writeBoolean(Player.held);
            dataOutputStream.writeBoolean(Player.isDebugDraw);
            dataOutputStream.writeBoolean(Player.clipped2);
            dataOutputStream.writeBoolean(Player.crouched);
            dataOutputStream.writeBoolean(Player.canUseItem);
            dataOutputStream.writeBoolean(Player.eating);
            dataOutputStream.writeInt(Player.maxDepth);
            dataOutputStream.writeBoolean(Player.dirty);
            dataOutputStream.writeInt(Player.bankIndex);
            dataOutputStream.writeBoolean(Player.alerted);
            dataOutputStream.writeInt(Player.colorIndex);
            dataOutputStream.writeBoolean(Player.isMoving2);
            dataOutputStream.writeBoolean(Player.flipped);
            dataOutputStream.writeInt(Player.depth2);
            dataOutputStream.writeBoolean(Player.isHasted);
            dataOutputStream.writeBoolean(Player.enabled2);
            dataOutputStream.writeBoolean(Player.debugMode);
            dataOutputStream.writeBoolean(Player.paused);
            dataOutputStream.writeBoolean(Player.fading);
            dataOutputStream.writeBoolean(Player.fading2);
            dataOutputStream.writeBoolean(Player.isBusy);
            dataOutputStream.writeBoolean(Player.bonus2);
            dataOutputStream.writeBoolean(Player.grounded3);
            dataOutputStream.writeBoolean(Player.enabled);
            dataOutputStream.writeBoolean(Player.bordered2);
            dataOutputStream.writeBoolean(Player.burst);
            dataOutputStream.writeBoolean(Player.animating);
            dataOutputStream.writeBoolean(Player.isSilenced);
            dataOutputStream.writeBoolean(Player.frozen);
            dataOutputStream.writeBoolean(Player.active);
            dataOutputStream.writeBoolean(Player.anchored);
            dataOutputStream.writeBoolean(Player.cursorShown);
            dataOutputStream.writeBoolean(Player.bordered);
            dataOutputStream.writeInt(Player.serverTick);
            dataOutputStream.writeBoolean(Player.blocked);
            dataOutputStream.writeBoolean(Player.highlighted);
            dataOutputStream.writeBoolean(Player.checked);
            dataOutputStream.writeBoolean(Player.grounded);
            dataOutputStream.writeBoolean(Player.inverted);
            dataOutputStream.writeBoolean(Player.isBagFull);
            // The AutoSettings flags follow all of Player's static toggles, and then come three
            // counted lists and the limit pairs.
            dataOutputStream.writeBoolean(AutoSettings.autoEnabled);
            dataOutputStream.writeBoolean(AutoSettings.autoExtra);
            // Each item list takes two passes with the same isExhausted filter: the first counts
            // the matches and writes the count, the second writes each match. This keeps the count
            // equal to the number of shorts that follow.
            int itemCount = constants18[3];
            int countIndex = constants18[3];
            while (isGreater(countIndex, AutoSettings.items.length)) {
                if (isExhausted(AutoSettings.items[countIndex])) {
                    ++itemCount;
                }
                ++countIndex;
                "".length();
                if (-"  ".length() > 0) {
                    return;
                }
            }
            System.out.println("lent: " + String.valueOf(itemCount));
            dataOutputStream.writeInt(itemCount);
            int writeIndex = constants18[3];
            while (isGreater(writeIndex, AutoSettings.items.length)) {
                if (isExhausted(AutoSettings.items[writeIndex])) {
                    // writeShort keeps only the low 16 bits of the value, so item ids must fit in
                    // a short to read back correctly.
                    dataOutputStream.writeShort(AutoSettings.items[writeIndex]);
                }
                ++writeIndex;
                "".length();
                if (null != null) {
                    return;
                }
            }
            // The delete list uses the same count-then-write pattern as the item list, and its
            // count and ids come right after the item ids.
            int deleteCount = constants18[3];
            int deleteCountIndex = constants18[3];
            while (isGreater(deleteCountIndex, AutoSettings.deleteItems.length)) {
                if (isExhausted(AutoSettings.deleteItems[deleteCountIndex])) {
                    ++deleteCount;
                }
                ++deleteCountIndex;
                "".length();
                if (-" ".length() >= "   ".length()) {
                    return;
                }
            }
            System.out.println("lentDel: " + String.valueOf(deleteCount));
            dataOutputStream.writeInt(deleteCount);
            int deleteWriteIndex = constants18[3];
            while (isGreater(deleteWriteIndex, AutoSettings.deleteItems.length)) {
                if (isExhausted(AutoSettings.deleteItems[deleteWriteIndex])) {
                    dataOutputStream.writeShort(AutoSettings.deleteItems[deleteWriteIndex]);
                }
                ++deleteWriteIndex;
                "".length();
                if ("  ".length() <= 0) {
                    return;
                }
            }
            // The throw list repeats the pattern once more, after the delete ids.
            int throwCount = constants18[3];
            int throwCountIndex = constants18[3];
            while (isGreater(throwCountIndex, AutoSettings.throwItems.length)) {
                if (isExhausted(AutoSettings.throwItems[throwCountIndex])) {
                    ++throwCount;
                }
                ++throwCountIndex;
                "".length();
                if ("   ".length() == "  ".length()) {
                    return;
                }
            }
            System.out.println("lentThow: " + String.valueOf(throwCount));
            dataOutputStream.writeInt(throwCount);
            int throwWriteIndex = constants18[3];
            while (isGreater(throwWriteIndex, AutoSettings.throwItems.length)) {
                if (isExhausted(AutoSettings.throwItems[throwWriteIndex])) {
                    dataOutputStream.writeShort(AutoSettings.throwItems[throwWriteIndex]);
                }
                ++throwWriteIndex;
                "".length();
                if (null != null) {
                    return;
                }
            }
            // Limits are written as a size followed by pairs of a short id and an int value taken
            // by matching index. limitValues must have at least as many elements as limitIds, or
            // elementAt throws and the save is abandoned.
            dataOutputStream.writeInt(AutoSettings.limitIds.size());
            int limitIndex = constants18[3];
            while (isGreater(limitIndex, AutoSettings.limitIds.size())) {
                dataOutputStream.writeShort((Integer) AutoSettings.limitIds.elementAt(limitIndex));
                dataOutputStream.writeInt((Integer) AutoSettings.limitValues.elementAt(limitIndex));
                ++limitIndex;
                "".length();
                if ("   ".length() == 0) {
                    return;
                }
            }
            // Flushes both streams before toByteArray so the array holds every byte written above.
            dataOutputStream.flush();
            byteArrayOutputStream.flush();
            Storage.save("V7Pro", byteArrayOutputStream.toByteArray());
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
