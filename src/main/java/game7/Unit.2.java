package game7;

public class Unit extends ListenerList {

    private static Unit instance;

    public MenuData mapData;
    public boolean active2;
    public Sprite4 controller;
    public boolean canJump;
    public boolean locked;
    public boolean armed2;
    public boolean armed;
    public static boolean debugMode3;
    public EntityEffect extraEffects;

    public byte mode;
    public short health;
    public short ammo2;
    public short extraValue;
    public int count;
    public int baseY3;
    public long timer;
    public long delay;
    public SyncVector inventory;
    public SyncVector focus;
    public Post[] slots;

    private static int[] constants141;

    /**
     * Count occupied slots matching type.
     *
     * @param type the type key to count
     * @return count of slots that match the given type; flagged owners add their slot's kind
     */
    public static int sumSlotsFor(final int type) {
        int sum2 = constants141[0];
        // Reads the slots of the current unit, not of any particular instance.
        Post[] slots = getCurrent().slots;
        int i = constants141[0];

        while (isBelow(i, slots.length)) {
            // Empty slots are skipped; a matching slot's owner is read without a null check, so it
            // must be set.
            if (isNotNull114(slots[i]) && intEquals(slots[i].owner.id, type)) {
                // A flagged owner adds its slot's kind instead of one, so the sum can exceed the
                // number of matching slots.
                if (isNonZero122(slots[i].owner.flagged ? 1 : 0)) {
                    sum2 += slots[i].kind;
                } else {
                    ++sum2;
                }
            }

            i++;
        }

        return sum2;
    }


    /**
     * Segment set lookup by tier.
     *
     * @param tier the tier index
     * @return SegmentSet for the requested tier, or null on failure
     */
    public static SegmentSet lookupTemplate(final int tier) {
        try {
            if (isZero129(tier)) {
                return World.segmentTable[constants141[67]];
            }
            return World.segmentTable[constants141[13]];
        } catch (final Exception ignored) {
            return null;
        }
    }


    /**
     * Build a fixed four-value array while armed.
     *
     * @return the array, or null when not armed
     */
    private int[] createDefaultValues() {
        int[] v;
        // The array exists only while armed; callers must check for null.
        if (isNonZero122(armed ? 1 : 0)) {
            v = new int[constants141[4]];
            v[constants141[0]] = constants141[84];
            v[constants141[3]] = constants141[85];
            v[constants141[13]] = constants141[86];
            v[constants141[15]] = constants141[87];
        } else {
            v = null;
        }

        return v;
    }


    /**
     * Y value, overridden by the camera state when it is set.
     *
     * @return Y
     */
    public final int getYOffset() {
        // The camera state's value takes precedence over the unit's own offset.
        if (isNonZero122(CameraState.boolG ? 1 : 0)) {
            return CameraState.lastValue;
        } else {
            // The base offset is shifted when either active2 or armed is set.
            return isZero129(active2 ? 1 : 0) && isZero129(armed ? 1 : 0) ? baseY3 : baseY3 + constants141[13];
        }
    }


    /**
     * Draw the current sprite frame at (x, y)
     *
     * @param g the graphics context
     * @param x screen X
     * @param y screen Y
     */
    public final void drawSprite(GraphicsContext g, int x, int y) {
        int[] b;
        // Nothing is drawn when no frame set is available.
        if (isNotNull114(b = pickSpriteFrames())) {
            ImageBank.draw(g, b[constants141[4]], x - constants141[13], y, constants141[0], constants141[72]);
        }

    }


    private static boolean isAbove(int a, int b) {
        return a > b;
    }


    /**
     * Find a slot containing the given key.
     */
    public static Post findSlot(final int key) {
        Post[] e = getCurrent().slots;

        int i = constants141[0];

        while (true) {
            Post r;
            if (isBelow(i, e.length)) {
                // Skips empty and non-matching slots; the first match from the start is returned.
                if (!isNotNull114(r = e[i]) || !intEquals(r.owner.id, key)) {
                    i++;

                    continue;
                }

                return r;
            }

            return null;
        }
    }


    /**
     * Check whether an entry of the specified type is present in any slot.
     *
     * @param key owner id
     * @return true if present, false otherwise
     */
    public static boolean hasSlotFor(final int key) {
        Post[] e = getCurrent().slots;

        for (int i = constants141[0]; isBelow(i, e.length); i++) {
            if (isNotNull114(e[i]) && intEquals(e[i].owner.id, key)) {
                return constants141[3] != 0;
            }
        }

        return constants141[0] != 0;
    }


    private static boolean isFeatureEnabled() {
        // The result is enabled only when Config.flags equals one of the listed values.
        if (isNotEqual(Config.flags, constants141[3]) && isNotEqual(Config.flags, constants141[67])
            && isNotEqual(Config.flags, constants141[40]) && isNotEqual(Config.flags, constants141[25]) && isNotEqual(Config.flags, constants141[36])
            && isNotEqual(Config.flags, constants141[5]) && isNotEqual(Config.flags, constants141[6]) && isNotEqual(Config.flags, constants141[65])
            && isNotEqual(Config.flags, constants141[315]) && !intEquals(Config.flags, constants141[136])) {
            return constants141[0] != 0;
        }
        return constants141[3] != 0;
    }


    /**
     * Compute tier from the map data's item count.
     *
     * @return tier index
     */
    public final int getTierValue() {
        // Pairs of item counts map to the same tier; any count not listed falls through to the
        // last default.
        return !isNotEqual(mapData.itemCount, constants141[3])
            || !isNotEqual(mapData.itemCount, constants141[13]) ? constants141[3] :
        !isNotEqual(mapData.itemCount, constants141[15])
            || !isNotEqual(mapData.itemCount, constants141[4]) ? constants141[13] :
            (isNotEqual(mapData.itemCount, constants141[2]) && isNotEqual(mapData.itemCount, constants141[17])
                ? constants141[0] : constants141[15]);
    }


    public final void setDimensions(final short width, final short height) {
        health = width;
        ammo2 = height;
    }


    /**
     * Find first matching slot and remove it.
     */
    public final boolean removeSlot(final int id) {
        // A missing slot array is reported as nothing removed.
        if (isNull(slots)) {
            return constants141[0] != 0;
        } else {
            for (int i = constants141[0]; isBelow(i, slots.length); i++) {
                // Matches on owner.key rather than owner.id, and only when the owner's level does
                // not exceed cooldown2 on the static instance.
                if (isNotNull114(slots[i]) && intEquals(slots[i].owner.key, id)
                    && isAtMost(slots[i].owner.level, instance.cooldown2)) {
                    // Only the first eligible slot is discarded; later matches stay in place.
                    Dispatcher.getInstance().discardSlot(i);

                    return constants141[3] != 0;
                }
            }

            return constants141[0] != 0;
        }
    }

    private static boolean isBelow(int a, int b) {
        return a < b;
    }

    /**
     * Release the listener attached to the controller.
     */
    public final void releaseDetail() {
        // Only a locked unit releases its controller; the listener is cleared before the reference
        // is dropped.
        if (isNonZero122(locked ? 1 : 0) && isNotNull114(controller)) {
            controller.listener = null;
            controller = null;
        }
    }
}
