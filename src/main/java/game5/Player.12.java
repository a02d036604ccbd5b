package game5;

public class Player extends EventDispatcher {
    private static int[] constants112;

    public static TextFormatter sharedState;
    public EntryTable stats;
    public byte category;
    public int posX;
    public int posY;
    public int velocityX;
    public int velocityY;
    private int accumulatedDelta;

    public boolean active2;
    private int targetY;
    private int dragFrames;
    private int lastSnapY;
    public int snapX;
    public boolean active3;
    public int animState;
    public SyncVector outerInset;
    public TimedEffect groupRules;

    private int lastPosX;
    public int tick;
    public int cooldown2;
    public Point2 selectionModel;
    public int mode;
    public int mode2;
    private int touchA;
    private int accum;
    private int lastDeltaY;
    private long lastCheckMillis;
    public boolean paused;
    public short level;
    public long lastTick;
    public short deadline;
    public short currentFrame;
    private int idleFrame;
    public boolean chasing;

    public short offsetX;
    public short rotation;
    private int effectY;
    public FrameSet2 command;
    private VertexList bodyAnim;
    private VertexList headAnim;
    private VertexList legAnim;
    private VertexList handAnim;
    public byte status;
    public byte variant;
    public int actionType;
    public int actionCode;
    public int lineIndex;
    private int currentIndex;
    public Message2[] inventory;
    public Message2[] lanes;
    public Message2[] bullets;
    public Message2[] equipment;
    private int modeIndex;
    private int clickIndex;
    private int activeRow;
    public short frameKey;
    private int phaseT;
    private int phaseS;
    private int phaseQ;
    private int hoverIndex;

    public final void refreshKind() {
        if(isZero106(actionCode)) {
            frameKey = (short)constants112[37];
            return;
        }
        frameKey = (short)constants112[0];
    }

    private int[] buildColorTable() {
        int[] colors = null;
        if(hasAllFlags(mode2, constants112[17])) {
            if(hasAllFlags(mode2, constants112[3])) {
                if(hasAllFlags(mode2, constants112[13])) {
                    if(hasAllFlags(mode2, constants112[25])) {
                        if(hasAllFlags(mode2, constants112[7])) {
                            colors = null;
                            return colors;
                        }
                    }
                }
            }
        }
        if(isNonZero102(active2 ? 1 : 0)) {
            if(isNotNull97(bullets[constants112[42]])) {
                if(isEqual(bullets[constants112[42]].owner.kind, constants112[282])) {
                    colors = new int[constants112[2]];
                    colors[constants112[0]] = constants112[283];
                    colors[constants112[3]] = constants112[284];
                    colors[constants112[13]] = constants112[285];
                    colors[constants112[15]] = constants112[286];
                    colors[constants112[4]] = constants112[287];
                } else if(isEqual(bullets[constants112[42]].owner.kind, constants112[288])) {
                    colors = new int[constants112[2]];
                    colors[constants112[0]] = constants112[289];
                    colors[constants112[3]] = constants112[290];
                    colors[constants112[13]] = constants112[291];
                    colors[constants112[15]] = constants112[292];
                    colors[constants112[4]] = constants112[293];
                } else if(isEqual(bullets[constants112[42]].owner.kind, constants112[243])) {
                    colors = new int[constants112[2]];
                    colors[constants112[0]] = constants112[294];
                    colors[constants112[3]] = constants112[295];
                    colors[constants112[13]] = constants112[296];
                    colors[constants112[15]] = constants112[297];
                    colors[constants112[4]] = constants112[298];
                }
            }
        } else {
            if(isEqual(offsetX, constants112[10])) {
                colors = null;
                return colors;
            }
            if(isEqual(offsetX, constants112[282])) {
                colors = new int[constants112[2]];
                colors[constants112[0]] = constants112[283];
                colors[constants112[3]] = constants112[284];
                colors[constants112[13]] = constants112[285];
                colors[constants112[15]] = constants112[286];
                colors[constants112[4]] = constants112[287];
            } else if(isEqual(offsetX, constants112[288])) {
                colors = new int[constants112[2]];
                colors[constants112[0]] = constants112[289];
                colors[constants112[3]] = constants112[290];
                colors[constants112[13]] = constants112[291];
                colors[constants112[15]] = constants112[292];
                colors[constants112[4]] = constants112[293];
            } else if(isEqual(offsetX, constants112[243])) {
                colors = new int[constants112[2]];
                colors[constants112[0]] = constants112[294];
                colors[constants112[3]] = constants112[295];
                colors[constants112[13]] = constants112[296];
                colors[constants112[15]] = constants112[297];
                colors[constants112[4]] = constants112[298];
            }
        }
        return colors;
    }

    private static boolean isEqual(int x, int y) {
        return x == y;
    }

    public final void init(FrameSet2 ds, int i) {
        command = ds;
        modeIndex = i;
        activeRow = constants112[0];
        int zero = constants112[0];
        phaseT = phaseS = phaseQ = zero;
        lastDeltaY = touchA = accumulatedDelta = zero;
        hoverIndex = clickIndex = currentIndex = zero;
        headAnim = handAnim = legAnim = null;
    }

    private void loadSprite(int i) {
        idleFrame = constants112[0];
        bodyAnim = Session2.animationTable[i];
    }

    // Counts the empty slots of the active player's inventory.
    public static int countSelected() {
        int count = constants112[0];
        Message2[] messages = Player.getActive().inventory;
        if (!Player.isNotNull97(messages)) {
            return(count);
        }
        int index = constants112[0];
        while (isLess(index, messages.length)) {
            if(isNull(messages[index])) count++;
            "".length(); if("  ".length() <= -(0x0 ^ 0x13)) return((0x0 ^ 0x5b ^ (0xaf ^ 0x9b) & (0x27 ^ 0x41 ^ -(0x4 ^ 0x4a))));
            index++;
        }
        return count;
    }

    public final void queueStep(int x, int y) {
        int direction = constants112[0];
        int dx = x - posX;
        int dy = y - posY;
        if (isZero106(dx) && isZero106(dy)) {
            direction = constants112[3];
            "".length(); if((0xf2 ^ 0xf6) == 0) return;
        } else if (isZero106(dy)) {
            direction = constants112[13];
            if(isPositive(outerInset.size())) {
                 Point2 position = null;
                 try { position = (Point2)outerInset.lastElement(); }
                 catch (Exception ex) {
                 "".length(); if("  ".length() < 0) return; }
                 if (
                 	isNotNull97(position)
                 	&&
                 	isNonZero102(
                     Settings2.hasTileFlag(position.x, position.y, constants112[53])
                    ? 1 : 0)
                 	&& isGreater((position.y % Settings2.tileSize), constants112[47])) {
                	 direction
                	 	= constants112[25]; }
            } if (isNegative(dx)) {
            	"".length(); if((0x1e ^ 0x19) == 0) return; }
        } else if (isNonZero102(dy)) {
            if (isNegative(dy)) direction
            	= constants112[15];
            if (isPositive(dy)) direction
            	= constants112[4]; }
        int newX = posX + dx;
        int newY = posY + dy;
        outerInset.addElement(new Point2(newX, newY, direction));
        mode2 = constants112[17];
    }

    public final void relocateUnit(int slot) {
         Message2 unit = equipment[slot];
        if (isNonZero102(unit.isActive() ? 1 : 0)) {
            unit.pinned = constants112[3] != 0;
            unit.state = constants112[2];
             Message2 slotUnit = bullets[unit.owner.goal];
            equipment[slot] = null;
            if(isNotNull97(slotUnit)) {
                slotUnit.state = constants112[15];
                bullets[unit.owner.goal] = null;
                slotUnit.slot = slot;
                equipment[slot] = slotUnit;
            } unit.slot = unit.owner.goal;
            bullets[unit.slot] = unit;
            int index = constants112[0];
            while (isLess(index, bullets.length)) {
                 Message2 bullet = null;
                if (isNotNull97(bullet = bullets[index])) {
                    if (isEqual(bullet.owner.goal, constants112[3])) {
                        deadline = bullet.owner.spriteId;
                        "".length(); if((0x86 ^ 0x82) != (0x58 ^ 0x5c)) return;
                    } else if (isEqual(bullet.owner.goal, constants112[13])) {
                        currentFrame = bullet.owner.spriteId;
                        "".length(); if (((0x6f ^ 0x38) & ~(0x8 ^ 0x5f)) < 0) return;
                    } else if (isEqual(bullet.owner.goal, constants112[17])) frameKey
                    	= bullet.owner.spriteId;
                } index++; "".length();
                if (-(0x71 ^ 0x21 ^ (0x75 ^ 0x21)) >= 0) return;
            }
        } else if (isNonZero102(unit.isExpired() ? 1 : 0)) {
            unit.pinned = constants112[3] != 0;
            unit.state = constants112[18];
            equipment[slot] = null;
            int index = constants112[0];
            while (isLess(index, lanes.length)) {
                Message2 slotUnit = null;
                int lane = unit.owner.goal - constants112[19];
                if (isEqual(lane, index)) {
                    if (isNotNull97(slotUnit = lanes[lane])) {
                        slotUnit.state = constants112[18];
                        lanes[lane] = null;
                        slotUnit.slot = slot;
                        equipment[slot] = slotUnit;
                    } unit.slot = unit.owner.goal;
                    lanes[lane] = unit;
                    return;
                } index++;
                "".length(); if(null != null) return;
            }
        }
    }

    public static SyncVector unitsOfType(int unitType) {
        Message2[] units = getActive().equipment;
        SyncVector result = new SyncVector();
        for (int i = constants112[0]; isLess(i, units.length); i++) {
            Message2 unit;
            if ((isNotNull97(unit = units[i]))
            		&& isEqual((unit.owner.kind), unitType))
                result.addElement(unit);
        }
        return result;
    }

    public static void resetUnits() {
        Player.getActive().setAnimation(constants112[48]);
        Player.getActive().contentRows = null;
        for (int i = constants112[0]; isLess(i, Player.getActive().equipment.length); i++) {
            if ((isNotNull97(Player.getActive().equipment[i]))
            		&& (!hasAllFlags(Player.getActive().equipment[i]
            		.owner.goal, constants112[52])
            		|| !hasAllFlags(Player.getActive().equipment[i].owner.goal,
            				constants112[60])
            		|| isEqual(Player.getActive().equipment[i].owner.goal,
            				constants112[1]))) {
            	Player.getActive().equipment[i] = null; }
        } Creature.refresh();
    }

    public final void update(FrameSet2 ds, int index) {
         long l = System.currentTimeMillis();
        if (isNonZero102(this.active2 ? 1 : 0)) {
            if (isNegative(
            Player.compareLong(l - groupRules.startTime, groupRules.duration))) {
                this.groupRules.visible = constants112[3] != 0;
                return;
            }
            this.groupRules.startTime = l;
            this.cooldown2 -= this.groupRules.cost;
            if (isNegative(this.cooldown2)) this.cooldown2
            	= constants112[0]; }
        this.init(ds, index);
    }

    public final void handleUpdate(Packet packetio) {
         try {
             int inventorySlot = packetio.input.readUnsignedByte();
             int inventoryId = packetio.input.readUnsignedByte();
             Message2 message;
             if(isNotNull97(message = this.equipment[inventorySlot])) {
                 if(isEqual(message.owner.goal, constants112[8])) Session2.firstSlotTotal
                 	-= message.flags;
                 if(isEqual(message.owner.goal, constants112[36])) Session2.secondSlotTotal
                 	-= message.flags;
                 this.equipment[inventorySlot] = null;
                 if(isNull(this.inventory[inventoryId])) {
                     message.slot = inventoryId;
                     message.state = constants112[4];
                     this.inventory[inventoryId] = message;
                     "".length(); if("   ".length() == 0) return;
                 } else {
                     this.inventory[inventoryId].flags
                     += message.flags; }
             }
             Menu menu = Session2.getMenu();
             Session2.getMenu().selection = null;
             menu.highlight = null;
             Session2.getMenu().rebuild();
             return;
         }
         catch(Exception exception) {
             exception.printStackTrace();
             System.out.println(StringCodec.decode(""));
         }
    }

    // Settles the player onto the row below once it has stayed idle for a while.
    private void updateDrag() {
        if (isZero106(active2 ? 1 : 0)) {
            if(isEqual(this.animState, constants112[41]) && isEqual(this.lastPosX, this.posX)
            		&& isEqual(this.lastSnapY, this.posY)) {
                this.dragFrames = this.dragFrames + constants112[3];
                "".length(); if("  ".length() >= "   ".length()) return;
            } else if(isZero106(this.animState) && hasAllFlags(Settings2.tileFlagsAt(this.posX,
            		this.posY) & constants112[13], constants112[13])) {
                this.dragFrames = this.dragFrames + constants112[3];
                "".length(); if(-" ".length() >= 0) return;
            } else this.dragFrames = constants112[0];
            if (isGreater(this.dragFrames, constants112[3])) {
                for (int scanY = this.posY; isLess(scanY, this.posY
                		+ constants112[54]); scanY += 24) {
                    if(hasAllFlags(Settings2.tileFlagsAt(this.posX, scanY) & constants112[13],
                    		constants112[13])) {
                         int rowY = Settings2.alignRow(scanY)
                        + constants112[1];
                         if(isGreater(rowY - this.posY, constants112[1])) {
                            this.posY += (rowY - this.posY) / constants112[13];
                            if(isZero106(this.active3 ? 1 : 0) && isZero106(this.chasing ? 1 : 0)) this.animState
                            = constants112[41];
                            this.outerInset.removeAllElements();
                            this.selectionModel = null;
                            "".length(); if (((0x92 ^ 0x86) & (0x0 ^ 0x14)) == -" ".length()) return;
                        } else {
                            this.mode2 = constants112[3];
                            this.outerInset.removeAllElements();
                            this.selectionModel = null;
                            this.velocityX = constants112[0];
                            this.velocityY = constants112[0];
                            this.tick = constants112[0];
                            this.accum = constants112[0];
                            this.targetY = constants112[0];
                            this.dragFrames = constants112[0];
                            this.snapX = constants112[0];
                            this.mode = constants112[0];
                            this.posY = rowY;
                        } this.effectY = this.posY; break;
                    }
                }
            }
        }
    }

    public final boolean isPaused() {
        return paused;
    }
}
