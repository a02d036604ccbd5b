package app.game;

/*
* Creature in the game
*/
public class Unit extends EventDispatcher
{

    public int level;
    private int animFrame;
    public byte rank;
    public int maxSpeedY;
    public SyncVector moveMarks;
    private boolean dirty;
    public int maxLength;
    public short facing;
    public short height;
    public short width;
    public boolean visible;
    public boolean mounted;
    public Guild guild;
    public boolean localPlayer;
    public Effect effect;
    private int[] blockedFlags;
    public int state;
    public SyncVector candidates;
    private long lastTick;
    public Editor activeEditor;
    public String label;
    private int headOffsetY;
    public static int globalMode;
    public TimedEntry[] slots;
    public int posX;
    public SyncVector bullets;
    public int posY;
    public int animCount;
    public int depth;
    public SyncVector borderRect;
    private int brushIndex;
    private int fireTimer;
    public SyncVector clipRect;
    public boolean locked;
    public int ammo;
    private int armIndex;
    private long deathTime;
    public static boolean globalFlag;
    public Status status;
    public int frame;
    private int cursorLine;
    // -- Shared integer constants
    private static int[] constants;
    private int bounceCount;
    public boolean editable;
    private int backOffsetX;
    public int typeId;
    public int maxSpeed;
    public int direction;
    public short[] stats;
    private SyncVector bulletList;
    public TimedEntry[] bodyParts;
    public byte element;
    public Party party;
    private int halfW;
    public int prevY;
    private int headOffsetX;
    public short power;
    public Unit target;
    private int anchorHold;
    public int groupId;
    public boolean selected;
    private CacheEntry dataCache;
    public Creature anchor;
    private boolean blocked;
    private CacheEntry cacheA;
    public int[] lineRanges;
    public long frameMillis;
    public SyncVector finalPath;
    public String displayText;
    public int baseY;
    private int baseOffset;
    private CacheEntry cacheB;
    public PathState activePath;
    public boolean highlighted;
    public Waypoint[] waypoints;
    public byte attribute;
    public EditorState editorState;
    private int attackTimer;

    /**
     * Draws the texts and icons shown above the creature.
     */
    public final void drawText(ScaledGraphics g)
    {
        // -- Keep trace of the vertical offset above the creature
        int curY = this.baseY + constants[2];
        int extraY;

        if (isZero(this.mounted ? 1 : 0) && isZero(this.locked ? 1 : 0))
        {
            extraY = constants[0];
        }
        else
        {
            extraY = constants[49];
        }

        int preY = curY + extraY;

        if (!isNonZero(this.selected ? 1 : 0) || isNonZero(this.localPlayer ? 1 : 0))
        {
            int drawPre = constants[0];

            if (isNonZero(this.localPlayer ? 1 : 0))
            {
                Game.current();

                if (isNotEqual(Game.screenMode, constants[3]))
                {
                    if (isNull(this.guild) && isNull(this.target) && isNull(this.anchor) && isNull(this.party))
                    {
                        drawPre = constants[3];
                        preY += BitmapFont.fontButton.metricsY;

                        if (isZero(this.highlighted ? 1 : 0))
                        {
                            BitmapFont.fontBold.drawOutlinedText(g, this.displayText, this.posX, this.posY - preY, constants[13], BitmapFont.defaultColor);
                        }
                        else
                        {
                            BitmapFont.fontRegular.drawOutlinedText(g, this.displayText, this.posX, this.posY - preY, constants[13], BitmapFont.defaultColor);
                        }

                        preY++;
                    }
                }
                else
                {
                    if (isZero(Game.current().enabled ? 1 : 0))
                    {
                        preY += BitmapFont.fontButton.metricsY;
                        BitmapFont.fontLabel.drawOutlinedText(g, StringTable.enabledText, this.posX, this.posY - preY, constants[13], BitmapFont.defaultColor);
                    }
                    else
                    {
                        preY += BitmapFont.fontButton.metricsY;
                        BitmapFont.fontLabel.drawOutlinedText(g, StringTable.disabledText, this.posX, this.posY - preY, constants[13], BitmapFont.defaultColor);
                    }

                    preY++;
                }
            }
            else if (isNotNull(Unit.getInstance().target) && isNonZero(Unit.getInstance().target.equals(this) ? 1 : 0))
            {
                // -- This creature is the local player's target
                drawPre = constants[3];
                preY += 5;
                this.drawSelection(g, this.posX - constants[42], this.posY - preY);
                preY += BitmapFont.fontButton.metricsY;

                if (isZero(this.highlighted ? 1 : 0))
                {
                    BitmapFont.fontBold.drawOutlinedText(g, this.displayText, this.posX, this.posY - preY, constants[13], BitmapFont.defaultColor);
                }
                else
                {
                    BitmapFont.fontRegular.drawOutlinedText(g, this.displayText, this.posX, this.posY - preY, constants[13], BitmapFont.defaultColor);
                }

                preY++;
            }
            else if (isNonZero(this.blocked ? 1 : 0))
            {
                drawPre = constants[3];
                preY += BitmapFont.fontButton.metricsY;

                if (isZero(this.highlighted ? 1 : 0))
                {
                    BitmapFont.fontBold.drawOutlinedText(g, this.displayText, this.posX, this.posY - preY, constants[13], BitmapFont.defaultColor);
                }
                else
                {
                    BitmapFont.fontRegular.drawOutlinedText(g, this.displayText, this.posX, this.posY - preY, constants[13], BitmapFont.defaultColor);
                }

                preY++;
            }

            if (intEquals(this.groupId, -Unit.getInstance().groupId))
            {
                // -- Display the name of the local player's creature
                preY += BitmapFont.fontButton.metricsY;
                BitmapFont.fontLabel.drawOutlinedText(g, StringTable.nameLabel + " " + Unit.getInstance().displayText + " " +
                                                      StringTable.unitSuffix, this.posX, this.posY - preY, constants[13], BitmapFont.defaultColor);
                preY++;
            }

            // -- Draw the label
            if (isZero(this.label.equals("") ? 1 : 0) && isNonZero(drawPre))
            {
                preY += BitmapFont.fontButton.metricsY - constants[3];
                int offsetX = constants[0];

                if (isPositive(this.rank))
                {
                    offsetX = constants[2];
                }

                BitmapFont.fontRegular.drawOutlinedText(g, this.label, this.posX + offsetX, this.posY - preY, constants[13], BitmapFont.titleColor);

                // -- Draw the rank icon to the left of the label
                if (intEquals(this.rank, constants[15]))
                {
                    TileSheet.drawFullSprite(g, constants[117], this.posX - (BitmapFont.fontRegular.measureWidth(this.label) / constants[13] + (constants[43] - offsetX)), this.posY - preY + constants[3], constants[0], constants[36]);
                }
                else if (intEquals(this.rank, constants[4]))
                {
                    TileSheet.drawFullSprite(g, constants[118], this.posX - (BitmapFont.fontRegular.measureWidth(this.label) / constants[13] + (constants[43] - offsetX)), this.posY - preY + constants[3], constants[0], constants[36]);
                }
                else if (intEquals(this.rank, constants[13]))
                {
                    TileSheet.drawFullSprite(g, constants[119], this.posX - (BitmapFont.fontRegular.measureWidth(this.label) / constants[13] + (constants[43] - offsetX)), this.posY - preY + constants[3], constants[0], constants[36]);
                }

                preY++;
            }

            // -- Display the attribute of this creature (if it has any)
            if (isPositive(this.attribute) && isLess(this.attribute, constants[27]))
            {
                preY += TileSheet.frames[constants[120]][constants[4]];
                TileSheet.drawFullSprite(g, constants[120], this.posX, this.posY - preY, constants[0], constants[36]);
                return;
            }

            if (isGreater(this.attribute, constants[27]) && isLess(this.attribute, constants[26]))
            {
                preY += TileSheet.frames[constants[120]][constants[4]];
                TileSheet.drawFullSprite(g, constants[121], this.posX, this.posY - preY, constants[0], constants[36]);
                return;
            }

            if (isGreater(this.attribute, constants[26]) && isLess(this.attribute, constants[122]))
            {
                preY += TileSheet.frames[constants[120]][constants[4]];
                TileSheet.drawFullSprite(g, constants[123], this.posX, this.posY - preY, constants[0], constants[36]);
                return;
            }

            // -- Draw the element or status icon of the creature
            if (isNonNegative(this.groupId))
            {
                if (isNonNegative(this.prevY))
                {
                    preY += TileSheet.frames[constants[124]][constants[4]];
                    TileSheet.drawFullSprite(g, constants[124], this.posX, this.posY - preY, constants[0], constants[36]);
                    return;
                }

                if (intEquals(this.element, constants[15]))
                {
                    preY += TileSheet.frames[constants[125]][constants[4]];
                    TileSheet.drawFullSprite(g, constants[125], this.posX, this.posY - preY, constants[0], constants[36]);
                    return;
                }

                if (intEquals(this.element, constants[13]))
                {
                    preY += TileSheet.frames[constants[126]][constants[4]];
                    TileSheet.drawFullSprite(g, constants[126], this.posX, this.posY - preY, constants[0], constants[36]);
                    return;
                }

                if (intEquals(this.element, constants[3]))
                {
                    preY += TileSheet.frames[constants[127]][constants[4]];
                    TileSheet.drawFullSprite(g, constants[127], this.posX, this.posY - preY, constants[0], constants[36]);
                    return;
                }

                if (intEquals(this.element, constants[4]))
                {
                    preY += TileSheet.frames[constants[128]][constants[4]];
                    TileSheet.drawFullSprite(g, constants[128], this.posX, this.posY - preY, constants[0], constants[36]);
                    return;
                }

                if (intEquals(this.element, constants[2]))
                {
                    preY += TileSheet.frames[constants[129]][constants[4]];
                    TileSheet.drawFullSprite(g, constants[129], this.posX, this.posY - preY, constants[0], constants[36]);
                    return;
                }

                if (isPositive(this.ammo))
                {
                    preY += TileSheet.frames[constants[130]][constants[4]];
                    TileSheet.drawFullSprite(g, constants[130], this.posX, this.posY - preY, constants[0], constants[36]);
                }
            }
        }
    }

    public static boolean isPlaceable(int x, int y)
    {
        // -- Use the local player's position for undefined coordinates
        if (intEquals(x, constants[10]))
        {
            x = Unit.getInstance().posX;
        }

        if (intEquals(y, constants[10]))
        {
            y = Unit.getInstance().posY;
        }

        int[] cell = new int[constants[13]];

        if (isNonZero(Config.lookup(x, y, cell) ? 1 : 0) && isNonZero(Unit.tryMoveTo(cell[constants[0]], cell[constants[3]]) ? 1 : 0))
        {
            return constants[3] != 0;
        }

        return constants[0] != 0;
    }

    public static int getTier()
    {
        if (isAtLeast(Unit.globalMode, constants[316]))
        {
            return constants[4];
        }

        if (isAtLeast(Unit.globalMode, constants[317]))
        {
            return constants[15];
        }

        if (isAtLeast(Unit.globalMode, constants[318]))
        {
            return constants[13];
        }

        if (isAtLeast(Unit.globalMode, constants[319]))
        {
            return constants[3];
        }

        return constants[0];
    }

    /**
     * Read the data from the input stream
     * @param message - Message holding the stream
     */
    public final void readFromStream(DataMessage message)
    {
        try
        {

            this.typeId = message.input.readByte();

            this.maxSpeed = message.input.readInt();
            this.maxSpeedY = message.input.readInt();

        }
        catch (Exception e)
        {
            e.printStackTrace();
            System.out.println(StringDecoder.decode(""));

        }
    }

    /**
     * Update the creature movement along its path
     */
    private void updateEditing()
    {
        if (isNotEqual(this.state, constants[35]) && isNotEqual(this.state, constants[2]))
        {
            if (isNotNull(this.activeEditor) && isNotNull(this.anchor) && isZero(this.anchor.state))
            {
                if (isZero(this.localPlayer ? 1 : 0))
                {
                    // -- Check map cell restrictions
                    if (intEquals(Config.cellFlags(this.posX, this.posY) & constants[13], constants[13]))
                    {
                        this.handleBlockedCell();
                    }
                    else
                    {
                        this.state = constants[17];
                    }

                }

                // -- Reset all values
                this.anchorHold = constants[0];
                this.activeEditor = null;
                this.cacheB = null;
                this.dataCache = null;
                this.cacheA = null;
                this.bounceCount = constants[0];
                this.cursorLine = this.bounceCount;
                this.animFrame = this.cursorLine;
                this.anchor = null;
                this.waypoints = null;
                this.editorState = null;
            }

            // -- The whole path has been walked
            if (isNotNull(this.activeEditor) && isNull(this.editorState) && isAtLeast(this.anchorHold, this.getSegments().length))
            {
                if (isZero(this.localPlayer ? 1 : 0))
                {
                    // -- Check map cell restrictions
                    if (intEquals(Config.cellFlags(this.posX, this.posY) & constants[13], constants[13]))
                    {
                        this.handleBlockedCell();
                    }
                    else
                    {
                        this.state = constants[17];
                    }

                }

                // -- Reset all values
                this.anchorHold = constants[0];
                this.activeEditor = null;
                this.cacheB = null;
                this.dataCache = null;
                this.cacheA = null;
                this.bounceCount = constants[0];
                this.cursorLine = this.bounceCount;
                this.animFrame = this.cursorLine;
                this.editorState = null;
            }

            // -- Check if the unit is currently walking toward position
            Frame[] segments;

            if (isNotNull(segments = this.getSegments()))
            {
                if (isNonZero(this.localPlayer ? 1 : 0) && intEquals(this.activePath.script.tickCount, constants[13]))
                {
                    if (intEquals(this.anchorHold, segments.length - segments.length / constants[15]))
                    {
                        Network.getInstance().flush();
                        this.syncPending();
                        return;
                    }
                }
                else if ((!isNull(this.anchor) || isZero(this.localPlayer ? 1 : 0) && !isNull(this.target)
                          || isNonZero(this.localPlayer ? 1 : 0) && isNotNull(this.target) && isNonZero(Unit.canTarget(this.target) ? 1 : 0))
                         && isNull(this.editorState) && intEquals(this.anchorHold, segments.length - segments.length / constants[15]))
                {
                    // -- Move to the next anchor point
                    this.planRoute();

                    if (isNonZero(this.localPlayer ? 1 : 0))
                    {
                        this.syncPending();
                    }
                }
            }
        }
    }

    public Unit()
    {
        // -- Default values
        this.posX = constants[1];
        this.posY = constants[1];
        this.state = constants[2];
        this.direction = constants[3];
        this.lineRanges = new int[constants[4]];
        this.label = "";
        this.maxLength = constants[5];
        this.baseY = constants[6];
        this.halfW = constants[7];
        this.attackTimer = constants[8];
        this.visible = constants[3] != 0;
        this.locked = constants[0] != 0;
        this.mounted = constants[0] != 0;
        this.moveMarks = new SyncVector();
        this.clipRect = new SyncVector();
        this.borderRect = new SyncVector();
        this.bulletList = new SyncVector();
        this.blocked = constants[3] != 0;
        this.bodyParts = new TimedEntry[constants[2]];
        this.candidates = new SyncVector();
        this.ammo = constants[9];
        this.prevY = constants[9];
        this.deathTime = 0L;
        this.bullets = new SyncVector();
        this.finalPath = new SyncVector();
        this.fireTimer = constants[0];
        this.frameMillis = System.currentTimeMillis();
        this.animCount = constants[0];
        this.lastTick = 0L;

        this.dirty = constants[0] != 0;

        this.width = (short)constants[10];
        this.height = (short)constants[10];

        this.brushIndex = constants[10];
        this.frame = constants[10];
        this.cacheA = null;
        this.dataCache = null;
        this.cacheB = null;

        this.editorState = null;

        this.backOffsetX = constants[0];
        this.baseOffset = constants[0];
        this.headOffsetX = constants[0];
        this.headOffsetY = constants[0];
        this.armIndex = constants[0];

        int[] flags = new int[constants[4]];
        flags[constants[0]] = constants[11];
        flags[constants[3]] = constants[12];
        flags[constants[13]] = constants[14];
        flags[constants[15]] = constants[16];
        this.blockedFlags = flags;

        this.state = constants[17];
    }

    public final boolean isEditable()
    {
        return this.editable;
    }

    public final boolean isSolidAt()
    {
        if (isNotEqual(this.status.code, constants[13]) && isNotEqual(this.status.code, constants[4]) && !intEquals(this.status.code, constants[17]))
        {
            return constants[0] != 0;
        }

        return constants[3] != 0;
    }

    private static boolean isNonNegative(int value)
    {
        return value >= 0;
    }

}
