package app.game;

public class Unit extends EventDispatcher {
    public int facing;
    public SyncVector controller2;
    public ItemGroup cameraState;
    public TimedEntry[] slots;
    public byte direction;
    public TimedEffect currentSegment;
    public long timestamp;
    public long lastTick;
    public short power;
    public short bonus2;
    public short depth;
    public int colorIndex;
    public boolean blocked;
    public boolean active2;
    public boolean locked;
    public boolean active;
    public boolean dirty2;
    public UnitSprite blockInfo;
    public SyncVector borderRect;
    private static Unit instance;
    public static boolean autoAim;
    private static int[] constants10;

    // Counts the slots whose entry kind matches id; an active entry adds its category value instead of one.
    public static int countTiles(int id)
    {
    	// Reads the shared instance's slots, not those of any particular unit.
    	TimedEntry slots[] = getInstance().slots;
    	int c = constants10[0];

        for (int i = constants10[0]; i < slots.length; ++i)
        {
            if (isNotNull(slots[i]) && slots[i].parent.kind == id)
            {
            	if (Unit.isNonZero11(slots[i].parent.active ? 1 : 0))
            	{
            		c += slots[i].category;
            	}
            	else
            	{
            		c++;
            	}
            }
        }

        return c;
    }

    public static CellGroup lookupState(int id)
    {
        try
        {
            // Any exception from the lookup is swallowed, so callers must handle a null result.
            return Unit.isZero9(id) ? World.groups[constants10[67]] : World.groups[constants10[13]];
        }
        catch (Exception ex) { }

        return null;
    }

    /**
     * Returns null unless locked is set, so callers must check before indexing.
     */
    private int[] buildDefaults()
    {
    	int state[] = null;

        if (isNonZero11(locked ? 1 : 0))
        {
            int defaults[] = new int[constants10[4]];
            defaults[constants10[0]] = constants10[84];
            defaults[constants10[3]] = constants10[85];
            defaults[constants10[13]] = constants10[86];
            defaults[constants10[15]] = constants10[87];

            state = defaults;
        }

        return state;
    }

    public final int getIndex()
    {
    	// While CommandHandler.flagG is set, the hover index overrides the facing-based index.
    	if (Unit.isNonZero11(CommandHandler.flagG ? 1 : 0))
        {
            return CommandHandler.hoverIndex;
        }

        return (Unit.isZero9(active2 ? 1 : 0) && isZero9(locked ? 1 : 0)) ? this.facing : this.facing + constants10[13];
    }

    public final void draw(ScaledGraphics g, int x, int y)
    {
    	int palette[];

        // Nothing is drawn when getPalette returns null.
        if (isNotNull(palette = this.getPalette()))
        {
            SpriteSheet2.drawFrame(g, palette[constants10[4]], x - constants10[13], y, constants10[0], constants10[72]);
        }
    }

    private static boolean isGreater(int x, int y)
    {
        return x > y;
    }

    public static boolean containsTile(int id)
    {
    	TimedEntry slots[] = getInstance().slots;

        for (int i = constants10[0]; i < slots.length; ++i)
        {
            if (isNotNull(slots[i]) && slots[i].parent.kind == id)
            {
                return constants10[3] != 0;
            }
        }

        return constants10[0] != 0;
    }

    public final void release()
    {
        // Clears only while active. The sprite's owner link is cleared first, so the sprite no
        // longer points back at this unit after release.
        if (isNonZero11(active ? 1 : 0) && isNotNull(this.blockInfo))
        {
            this.blockInfo.owner = null;
            this.blockInfo = null;
        }
    }

    public static TimedEntry findTile(int id)
    {
    	TimedEntry[] matches = getInstance().slots;

        for (int i = constants10[0]; i < matches.length; ++i)
        {
        	TimedEntry match;
            // Returns the first match in slot order, or null when no slot matches.
            if (isNotNull(match = matches[i]) && match.parent.kind == id)
            {
                return match;
            }
        }

        return null;
    }

    // Maps the group count to a mode value.
    public final int getMode()
    {
        // Counts are checked in pairs, and each pair yields one result. Any other count falls
        // through to the last value.
        if (isNotEqual(cameraState.count, constants10[3]) && isNotEqual(cameraState.count, constants10[13]))
        {
            if (Unit.isNotEqual(cameraState.count, constants10[15]) && Unit.isNotEqual(cameraState.count, constants10[4]))
            {
                if (isNotEqual(cameraState.count, constants10[2]) && isNotEqual(cameraState.count, constants10[17]))
                {
                    return constants10[0];
                }

                return constants10[15];
            }

            return constants10[13];
        }

        return constants10[3];
    }

    private static boolean isSupported()
    {
        // True only when Config.settings equals one of the listed entries.
        return !(isNotEqual(Config.settings, constants10[3]) && isNotEqual(Config.settings, constants10[67]) && isNotEqual(Config.settings, constants10[40]) && isNotEqual(Config.settings, constants10[25]) && isNotEqual(Config.settings, constants10[36]) && isNotEqual(Config.settings, constants10[5]) && isNotEqual(Config.settings, constants10[6]) && isNotEqual(Config.settings, constants10[65]) && isNotEqual(Config.settings, constants10[315]) && !intEquals(Config.settings, constants10[136]));
    }

    public final boolean removeTile(int id)
    {
        if (isNull(this.slots))
        {
            return constants10[0] != 0;
        }

        for (int i = constants10[0]; i < this.slots.length; ++i)
        {
            // Matches on parent.id, unlike the kind checks in the static lookups. A match that
            // fails the level check against instance.rank does not stop the scan. Only the first
            // slot that passes is removed, through Network.current() by index rather than from
            // this array.
            if (isNotNull(this.slots[i]) && intEquals(this.slots[i].parent.id, id))
            {
                if (isAtMost(this.slots[i].parent.level, instance.rank))
                {
                    Network.current().removeAt(i);
                    return constants10[3] != 0;
                }
            }
        }

        return constants10[0] != 0;
    }

    private static boolean isLess(int x, int y)
    {
        return x < y;
    }

    public final void setOffset(short dx, short dy)
    {
        this.power = dx;
        this.bonus2 = dy;
    }

}
