package game5;

public class Player extends EventDispatcher {
    public int level;
    private int moveStep;
    public byte titleIcon;
    public int stateExtra;
    public SyncVector effects;
    public byte direction;
    private boolean moving;
    public int range;
    public short targetCellY;
    public short targetCellX;
    public boolean visible;
    public boolean mounted;
    public Creature creature;
    public boolean local;
    public Sprite sprite;
    private int[] offsets;
    public int mode;
    public SyncVector events;
    private long lastUpdate;
    public FrameSet2 frameSet;
    public String title;
    private int blinkTicks;
    public static int score;
    public Message2[] inbox;
    public int posX;
    public SyncVector pending;
    public int posY;
    public int speed;
    public int depth;
    public SyncVector orders;
    private int targetId;
    private int cooldown;
    public SyncVector buffs;
    public boolean elevated;
    public int tradeMarker;
    private int hurtTicks;
    private long lastMove;
    public static boolean debug;
    public EntryTable entry;
    public int lastTargetId;
    private int moveTick;
    private static int[] constants;
    private int moveFrame;
    public boolean selected;
    private int animTick;
    public int state;
    public int stateValue;
    public int facing;
    public short[] path;
    private SyncVector history;
    public Message2[] outbox;
    public byte status;
    public ItemDef heldItem;
    private int spriteWidth;
    public int questMarker;
    private int idleTicks;
    public short heading;
    public Player target;
    private int frameIndex;
    public int team;
    public boolean hidden;
    private VertexList outline;
    public Actor opponent;
    private boolean showName;
    private VertexList shadow;
    public int[] stats;
    public long createdAt;
    public SyncVector messages;
    public String name;
    public int labelOffset;
    private int animFrame;
    private VertexList trail;
    public Controller controller;
    public boolean paused;
    public DrawItem[] drawItems;
    public byte rank;
    public PathWalker walker;
    private int spriteHeight;

    // Draws the name, title and status icons above the character.
    public final void drawOverlay(ScaledGraphics graphics) {
        int base = labelOffset + constants[2];
        int lift;
        if (isZero(mounted ? 1 : 0) && isZero(elevated ? 1 : 0)) {
            lift = constants[0];
        } else {
            lift = constants[49];
        }
        int y = base + lift;
        if (!isNonZero(hidden ? 1 : 0) || isNonZero(local ? 1 : 0)) {
            int displayMode = constants[0];
            if (isNonZero(local ? 1 : 0)) {
                Session2.refresh();
                if (isNotEqual(Session2.mode, constants[3])) {
                    if (isNull(creature) && isNull(target) && isNull(opponent) && isNull(heldItem)) {
                        displayMode = constants[3];
                        y += BitmapFont.labelFont.lineHeight;
                        if (isZero(paused ? 1 : 0)) {
                            BitmapFont.captionFont.drawShadowedString(graphics, name, posX, posY - y, constants[13], BitmapFont.menuFont);
                        } else {
                            BitmapFont.headerFont.drawShadowedString(graphics, name, posX, posY - y, constants[13], BitmapFont.menuFont);
                        }
                        y++;
                    }
                } else {
                    if (isZero(Session2.refresh().locked ? 1 : 0)) {
                        y += BitmapFont.labelFont.lineHeight;
                        BitmapFont.noticeFont.drawShadowedString(graphics, Keys.unlockedNotice, posX, posY - y, constants[13], BitmapFont.menuFont);
                    } else {
                        y += BitmapFont.labelFont.lineHeight;
                        BitmapFont.noticeFont.drawShadowedString(graphics, Keys.lockedNotice, posX, posY - y, constants[13], BitmapFont.menuFont);
                    }
                    y++;
                }
            } else if (isNotNull(getActive().target) && isNonZero(getActive().target.equals(this) ? 1 : 0)) {
                displayMode = constants[3];
                y += 5;
                drawHealthBar(graphics, posX - constants[42], posY - y);
                y += BitmapFont.labelFont.lineHeight;
                if (isZero(paused ? 1 : 0)) {
                    BitmapFont.captionFont.drawShadowedString(graphics, name, posX, posY - y, constants[13], BitmapFont.menuFont);
                } else {
                    BitmapFont.headerFont.drawShadowedString(graphics, name, posX, posY - y, constants[13], BitmapFont.menuFont);
                }
                y++;
            } else if (isNonZero(showName ? 1 : 0)) {
                displayMode = constants[3];
                y += BitmapFont.labelFont.lineHeight;
                if (isZero(paused ? 1 : 0)) {
                    BitmapFont.captionFont.drawShadowedString(graphics, name, posX, posY - y, constants[13], BitmapFont.menuFont);
                } else {
                    BitmapFont.headerFont.drawShadowedString(graphics, name, posX, posY - y, constants[13], BitmapFont.menuFont);
                }
                y++;
            }
            if (isEqual(team, -getActive().team)) {
                y += BitmapFont.labelFont.lineHeight;
                BitmapFont.noticeFont.drawShadowedString(graphics,
                        new StringBuffer().append(Keys.challengePrefix).append(" ").append(getActive().name).append(" ")
                        .append(Keys.challengeSuffix).toString(), posX, posY - y, constants[13], BitmapFont.menuFont);
                y++;
            }
            if (isZero(title.equals("") ? 1 : 0) && isNonZero(displayMode)) {
                y += BitmapFont.labelFont.lineHeight - constants[3];
                int x = constants[0];
                if (isPositive(titleIcon)) {
                    x = constants[2];
                }
                BitmapFont.headerFont.drawShadowedString(graphics, title, posX + x, posY - y, constants[13], BitmapFont.buttonFont);
                if (isEqual(titleIcon, constants[15])) {
                    SpriteSheet.drawFrame(graphics, constants[117], posX - (BitmapFont.headerFont.measure(title) / constants[13] + (constants[43] - x)),
                            posY - y + constants[3], constants[0], constants[36]);
                } else if (isEqual(titleIcon, constants[4])) {
                    SpriteSheet.drawFrame(graphics, constants[118], posX - (BitmapFont.headerFont.measure(title) / constants[13] + (constants[43] - x)),
                            posY - y + constants[3], constants[0], constants[36]);
                } else if (isEqual(titleIcon, constants[13])) {
                    SpriteSheet.drawFrame(graphics, constants[119], posX - (BitmapFont.headerFont.measure(title) / constants[13] + (constants[43] - x)),
                            posY - y + constants[3], constants[0], constants[36]);
                }
                y++;
            }
            if (isPositive(rank) && isLess(rank, constants[27])) {
                y += SpriteSheet.frameTable[constants[120]][constants[4]];
                SpriteSheet.drawFrame(graphics, constants[120], posX, posY - y, constants[0], constants[36]);
                return;
            }
            if (isGreater(rank, constants[27]) && isLess(rank, constants[26])) {
                y += SpriteSheet.frameTable[constants[120]][constants[4]];
                SpriteSheet.drawFrame(graphics, constants[121], posX, posY - y, constants[0], constants[36]);
                return;
            }
            if (isGreater(rank, constants[26]) && isLess(rank, constants[122])) {
                y += SpriteSheet.frameTable[constants[120]][constants[4]];
                SpriteSheet.drawFrame(graphics, constants[123], posX, posY - y, constants[0], constants[36]);
                return;
            }
            if (isNonNegative(team)) {
                if (isNonNegative(questMarker)) {
                    y += SpriteSheet.frameTable[constants[124]][constants[4]];
                    SpriteSheet.drawFrame(graphics, constants[124], posX, posY - y, constants[0], constants[36]);
                    return;
                }
                if (isEqual(status, constants[15])) {
                    y += SpriteSheet.frameTable[constants[125]][constants[4]];
                    SpriteSheet.drawFrame(graphics, constants[125], posX, posY - y, constants[0], constants[36]);
                    return;
                }
                if (isEqual(status, constants[13])) {
                    y += SpriteSheet.frameTable[constants[126]][constants[4]];
                    SpriteSheet.drawFrame(graphics, constants[126], posX, posY - y, constants[0], constants[36]);
                    return;
                }
                if (isEqual(status, constants[3])) {
                    y += SpriteSheet.frameTable[constants[127]][constants[4]];
                    SpriteSheet.drawFrame(graphics, constants[127], posX, posY - y, constants[0], constants[36]);
                    return;
                }
                if (isEqual(status, constants[4])) {
                    y += SpriteSheet.frameTable[constants[128]][constants[4]];
                    SpriteSheet.drawFrame(graphics, constants[128], posX, posY - y, constants[0], constants[36]);
                    return;
                }
                if (isEqual(status, constants[2])) {
                    y += SpriteSheet.frameTable[constants[129]][constants[4]];
                    SpriteSheet.drawFrame(graphics, constants[129], posX, posY - y, constants[0], constants[36]);
                    return;
                }
                if (isPositive(tradeMarker)) {
                    y += SpriteSheet.frameTable[constants[130]][constants[4]];
                    SpriteSheet.drawFrame(graphics, constants[130], posX, posY - y, constants[0], constants[36]);
                }
            }
        }
    }

    // A coordinate of -1 stands for the active player's position.
    public static boolean canSee(int targetX, int targetY) {
        if (isEqual(targetX, constants[10])) {
            targetX = getActive().posX;
        }
        if (isEqual(targetY, constants[10])) {
            targetY = getActive().posY;
        }
        int[] position = new int[constants[13]];
        if (isNonZero(Settings2.resolveCell(targetX, targetY, position) ? 1 : 0)
                && isNonZero(isCellVisible(position[constants[0]], position[constants[3]]) ? 1 : 0)) {
            return constants[3] != 0;
        }
        return constants[0] != 0;
    }

    public static int getDifficulty() {
        if (isAtLeast(score, constants[316])) {
            return constants[4];
        }
        if (isAtLeast(score, constants[317])) {
            return constants[15];
        }
        if (isAtLeast(score, constants[318])) {
            return constants[13];
        }
        if (isAtLeast(score, constants[319])) {
            return constants[3];
        }
        return constants[0];
    }

    public final void readState(Packet packet) {
        try {
            state = packet.input.readByte();
            stateValue = packet.input.readInt();
            stateExtra = packet.input.readInt();
        } catch (Exception exception) {
            exception.printStackTrace();
            System.out.println(StringDecoder.decode(""));
        }
    }

    private void updateAction() {
        if (isNotEqual(mode, constants[35]) && isNotEqual(mode, constants[2])) {
            if (isNotNull(frameSet) && isNotNull(opponent) && isZero(opponent.remaining)) {
                if (isZero(local ? 1 : 0)) {
                    if (isEqual(Settings2.cellFlags(posX, posY) & constants[13], constants[13])) {
                        dispose();
                    } else {
                        mode = constants[17];
                    }
                }
                frameIndex = constants[0];
                frameSet = null;
                trail = null;
                outline = null;
                shadow = null;
                int cleared = constants[0];
                moveFrame = cleared;
                moveTick = cleared;
                moveStep = cleared;
                opponent = null;
                drawItems = null;
                walker = null;
            }
            if (isNotNull(frameSet) && isNull(walker) && isAtLeast(frameIndex, getFrames().length)) {
                if (isZero(local ? 1 : 0)) {
                    if (isEqual(Settings2.cellFlags(posX, posY) & constants[13], constants[13])) {
                        dispose();
                    } else {
                        mode = constants[17];
                    }
                }
                frameIndex = constants[0];
                frameSet = null;
                trail = null;
                outline = null;
                shadow = null;
                int cleared = constants[0];
                moveFrame = cleared;
                moveTick = cleared;
                moveStep = cleared;
                walker = null;
            }
            FrameData[] frames;
            if (isNotNull(frames = getFrames())) {
                if (isNonZero(local ? 1 : 0) && isEqual(controller.input.mode, constants[13])) {
                    if (isEqual(frameIndex, frames.length - frames.length / constants[15])) {
                        Network2.getInstance().sync();
                        finishAction();
                        return;
                    }
                } else if ((!isNull(opponent) || isZero(local ? 1 : 0) && !isNull(target)
                        || isNonZero(local ? 1 : 0) && isNotNull(target) && isNonZero(canReach(target) ? 1 : 0))
                        && isNull(walker) && isEqual(frameIndex, frames.length - frames.length / constants[15])) {
                    performAction();
                    if (isNonZero(local ? 1 : 0)) {
                        finishAction();
                    }
                }
            }
        }
    }

    public Player() {
        posX = constants[1];
        posY = constants[1];
        mode = constants[2];
        facing = constants[3];
        stats = new int[constants[4]];
        title = "";
        range = constants[5];
        labelOffset = constants[6];
        spriteWidth = constants[7];
        spriteHeight = constants[8];
        visible = constants[3] != 0;
        elevated = constants[0] != 0;
        mounted = constants[0] != 0;
        effects = new SyncVector();
        buffs = new SyncVector();
        orders = new SyncVector();
        history = new SyncVector();
        showName = constants[3] != 0;
        outbox = new Message2[constants[2]];
        events = new SyncVector();
        tradeMarker = constants[9];
        questMarker = constants[9];
        lastMove = 0L;
        pending = new SyncVector();
        messages = new SyncVector();
        cooldown = constants[0];
        createdAt = System.currentTimeMillis();
        speed = constants[0];
        lastUpdate = 0L;
        moving = constants[0] != 0;
        targetCellX = (short) constants[10];
        targetCellY = (short) constants[10];
        targetId = constants[10];
        lastTargetId = constants[10];
        shadow = null;
        outline = null;
        trail = null;
        walker = null;
        animTick = constants[0];
        animFrame = constants[0];
        idleTicks = constants[0];
        blinkTicks = constants[0];
        hurtTicks = constants[0];
        int[] points = new int[constants[4]];
        points[constants[0]] = constants[11];
        points[constants[3]] = constants[12];
        points[constants[13]] = constants[14];
        points[constants[15]] = constants[16];
        offsets = points;
        mode = constants[17];
    }

    public final boolean isSelected() {
        return selected;
    }

    public final boolean isEntryActive() {
        if (isNotEqual(entry.type, constants[13]) && isNotEqual(entry.type, constants[4])
                && !isEqual(entry.type, constants[17])) {
            return constants[0] != 0;
        }
        return constants[3] != 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }
}
