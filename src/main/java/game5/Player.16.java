package game5;

public class Player extends EventDispatcher {
    public int actionId;
    public boolean active2;
    public boolean active3;
    public Actor[] cells;
    public boolean chasing;
    public boolean dead;
    public int health;
    public int height;
    public short level;
    public int lineIndex;
    public int lastAnchorY;
    public short offsetX;
    public short offsetY;
    private boolean fixedPosition;
    public short flags;
    public int mode3;
    public Actor item;
    public boolean reverse;
    public int tick;
    private int accum;
    private long frameCounter2;
    public EntryTable stats;
    public short gridSize;
    public int cooldown2;
    public Message2[] lanes;
    public Message2[] equipment;
    public Message2[] bullets;
    public short armAnim;

    public int velocityX;
    private long frameTime;
    public long deadline;
    public TimedEffect animator2;

    public int amount;
    public byte primaryFlag;
    public byte secondaryFlag;
    public static boolean sharedFlag;
    public int posX;
    public int posY;
    public Message2[] inventory;
    public SyncVector queue;
    private long lastUpdate;
    public Descriptor descriptor;
    public short[] values;
    public GameFont font;
    public Player target;
    private static Player instance;
    private int idleTicks;
    public TimedEffect groupRules;
    public short frameKey;

    private static int[] constants112;

    private static int compareLongs(long a, long b) {
        if (a < b) {
            return -1;
        } else if (a == b) {
            return 0;
        } else {
            return 1;
        }
    }

    private static int compareTimes(long a, long b) {
        if (a < b) {
            return -1;
        } else if (a == b) {
            return 0;
        } else {
            return 1;
        }
    }

    // Walks to the target in steps, first along x, then along y, reporting every step.
    public static void moveTo(int targetX, int targetY) {
        int stepByX = FixedMath.abs(targetX - getInstance().posX) / constants112[23];
        int stepByY = FixedMath.abs(targetY - getInstance().posY) / constants112[25];
        int curX = getInstance().posX;int curY = getInstance().posY;
        // too few vertical steps: restart y at a fixed offset from the target
        if (isLess(stepByY, constants112[15])) {
            stepByY = constants112[15];curY = targetY - constants112[26];Network2.getInstance().sendMove(getInstance().posX, curY);
        }
        for (int i = constants112[0]; isLess(i, stepByX); i++) {
            curX += (isGreater(targetX, getInstance().posX) ? constants112[23] : constants112[24]);Network2.getInstance().sendMove(curX, curY);
        }
        Network2.getInstance().sendMove(targetX, curY);
        for (int j = constants112[0]; isLess(j, stepByY); j++) {
            curY += (isGreater(targetY, getInstance().posY) ? constants112[25] : constants112[44]);Network2.getInstance().sendMove(targetX, curY);
        }
        Network2.getInstance().sendMove(targetX, targetY);
        System.currentTimeMillis();getInstance().posX = (getInstance().amount = targetX);getInstance().posY = (getInstance().lastAnchorY = targetY);
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    public static Slot3 findEntry(int type) {
        for (int i = constants112[0]; isLess(i, getInstance().bottomInset.size()); i++) {
            Slot3 entry3;if (isNotNull97(entry3 = (Slot3) getInstance().bottomInset.elementAt(i)) && isEqual(entry3.kind, type)) {
                return entry3;
            }
        }
        return null;
    }

    public static SyncVector collectByType(int type) {
        Message2[] items = getInstance().inventory;SyncVector out = new SyncVector();
        for (int i = constants112[0]; isLess(i, items.length); i++) {
            Message2 item;if (isNotNull97(item = items[i]) && isEqual(item.owner.typeId, type)) {
                out.addElement(item);
            }
        }
        return out;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    public static Message2 findUnit(int type) {
        if (isNull(getInstance().inventory)) {
            Network2.getInstance().sendRequest(constants112[4]);Network.refresh();System.out.println(new StringBuffer().append(StringDecoder.decode("")).append(getInstance().inventory).toString());
        }
        Message2[] items = getInstance().inventory;
        for (int i = constants112[0]; isLess(i, items.length); i++) {
            Message2 item;if (isNotNull97(item = items[i]) && isEqual(item.owner.typeId, type)) {
                return item;
            }
        }
        return null;
    }

    public final void reset() {
        armAnim = (short)constants112[49];
        updateFrame();
        refreshKind();
    }

    // Four colours chosen by the equipped (or own) type and the chasing/active3 state.
    public final int[] buildPalette() {
        int index;if (isNonZero102(active2 ? 1 : 0)) {
            if (isNotNull97(bullets[constants112[41]])) {
                index = bullets[constants112[41]].owner.typeId;
            } else {
                return null;
            }
        } else {
            index = offsetY;
        }
        if (isEqual(index, constants112[10])) {
            return null;
        }
        int[] palette = null;
        if (isEqual(index, constants112[92])) {
            if (isZero106(chasing ? 1 : 0) && isZero106(active3 ? 1 : 0)) {
                (palette = new int[constants112[4]])[constants112[0]] = constants112[93];palette[constants112[3]] = constants112[94];palette[constants112[13]] = constants112[95];palette[constants112[15]] = constants112[94];
            } else {
                (palette = new int[constants112[4]])[constants112[0]] = constants112[96];palette[constants112[3]] = constants112[97];palette[constants112[13]] = constants112[98];palette[constants112[15]] = constants112[97];
            }
        } else if (isEqual(index, constants112[99])) {
            if (isZero106(chasing ? 1 : 0) && isZero106(active3 ? 1 : 0)) {
                (palette = new int[constants112[4]])[constants112[0]] = constants112[100];palette[constants112[3]] = constants112[101];palette[constants112[13]] = constants112[102];palette[constants112[15]] = constants112[101];
            } else {
                (palette = new int[constants112[4]])[constants112[0]] = constants112[103];palette[constants112[3]] = constants112[104];palette[constants112[13]] = constants112[105];palette[constants112[15]] = constants112[104];
            }
        } else if (isEqual(index, constants112[106])) {
            if (isZero106(chasing ? 1 : 0) && isZero106(active3 ? 1 : 0)) {
                (palette = new int[constants112[4]])[constants112[0]] = constants112[107];palette[constants112[3]] = constants112[108];palette[constants112[13]] = constants112[109];palette[constants112[15]] = constants112[108];
            } else {
                (palette = new int[constants112[4]])[constants112[0]] = constants112[110];palette[constants112[3]] = constants112[111];palette[constants112[13]] = constants112[112];palette[constants112[15]] = constants112[111];
            }
        }
        return palette;
    }

    public final void init() {
        mode3 = health;
        cooldown2 = lineIndex;
        resetTimers();
        int index = ((accum = (idleTicks = (tick = constants112[0]))));
        AnimationEffect.spawnOnTarget(constants112[22], this, constants112[13]);
        ((GameView)Session2.currentView()).fire = null;
    }

    // Clears every reference except the one selected by phase.
    private void clearRefs(int phase) {
        if (isZero106(phase)) {
            release();
            target = null;
            font = null;
        } else if (isEqual(phase, constants112[3])) {
            item = null;
            target = null;
            font = null;
        } else if (isEqual(phase, constants112[13])) {
            item = null;
            release();
            font = null;
        } else if (isEqual(phase, constants112[15])) {
            item = null;
            release();
            target = null;
        }
    }

    private static boolean hasSameLevel(Player other) {
        for (int i = constants112[0]; isLess(i, Session2.actors.size()); i++) {
            Actor2 node = (Actor2) Session2.actors.elementAt(i);if (isEqual(other.actionId, node.id)) {
                return constants112[3] != 0;
            }
        }
        return constants112[0] != 0;
    }

    public static Player getInstance() {
        if (isNull(instance)) {
            (instance = new Player()).active2 = (constants112[3] != 0);
            instance.fixedPosition = (constants112[3] != 0);
            instance.frameCounter2 = System.currentTimeMillis();
        }
        return instance;
    }

    // Runs at most once every 500 ms.
    public final void tick2() {
        if (isPositive(compareLongs(System.currentTimeMillis() - frameTime, 500L))) {
            if (isNotNull97(animator2) && isNotEqual(groupRules.template.status, constants112[3]) && isNotNull97(animator2)) {
                groupRules = animator2;Network2.getInstance().sendSelect(groupRules.template.id);
            }
            if (isNonZero102(reverse ? 1 : 0)) {
                if (isNotNull97(animator2)) {
                    groupRules = animator2;Network2.getInstance().sendSelect(groupRules.template.id);
                }
            } else if (isNotEqual(Session2.gameState, constants112[3])) {
                animator2 = groupRules;
            }
            frameTime = System.currentTimeMillis();
        }
    }

    public final void applyChange(Packet packet) {
        try {
            readState(packet);getInstance().bonusX = packet.input.readShort();getInstance().extraScroll = packet.input.readShort();Message2 msg;(msg = bullets[packet.input.readUnsignedByte()]).state = constants112[15];
            if (isEqual(msg.kind, constants112[3])) {
                armAnim = (short)constants112[49];
            } else if (isEqual(msg.kind, constants112[13])) {
                updateFrame();
            } else if (isEqual(msg.kind, constants112[17])) {
                refreshKind();
            }
            bullets[msg.kind] = null;msg.kind = packet.input.readUnsignedByte();getInstance().level = packet.input.readShort();equipment[msg.kind] = msg;GameView view = (GameView)Session2.currentView();((GameView)Session2.currentView()).fire = null;view.softLeft = null;Session2.currentView().updateSoftKeys();
        } catch (Exception ex) {
            ex.printStackTrace();System.out.println(StringDecoder.decode(""));
        }
    }

    // Walks along x in steps of 50 following the ground, then jumps to the target.
    public static boolean tryMove(int targetX, int targetY) {
        Player player = getInstance();if (isEqual(targetX, constants112[10])) {
            targetX = player.posX;
        }
        if (isEqual(targetY, constants112[10])) {
            targetY = player.posY;
        }
        if (isEqual(targetX, player.posX) && isEqual(targetY, player.posY)) {
            return constants112[0] != 0;
        }
        int adjusted = isNonZero102(Settings2.isBlocked(targetX, targetY - constants112[41], constants112[53]) ? 1 : 0) ? Settings2.floorY(targetY) - constants112[1] : targetY;
        Network2.getInstance().sendMove(player.posX, adjusted);
        if (isGreater(targetX, player.posX)) {
            for (int x = player.posX + 50; isLess(x, targetX); x += 50) {
                Network2.getInstance().sendMove(x, Settings2.snapY(x, adjusted));
            }
        } else {
            for (int x = player.posX - 50; isGreater(x, targetX); x -= 50) {
                Network2.getInstance().sendMove(x, Settings2.snapY(x, adjusted));
            }
        }
        Network2.getInstance().sendMove(targetX, targetY);BaseTask.sleep(5L);Network2.getInstance().sendMove(targetX, targetY);System.currentTimeMillis();player.posX = (player.amount = targetX);player.posY = (player.lastAnchorY = targetY);return constants112[3] != 0;
    }

    private boolean isInRegion() {
        int size = Settings2.regions.size();
        for (int i = constants112[0]; isLess(i, size); i = (int) ((byte)(i + constants112[3]))) {
            Rect2 r;if (isAtLeast(posX, (r = (Rect2) Settings2.regions.elementAt(i)).left) && lessOrEqual(posX, r.right) && isAtLeast(posY, r.top) && lessOrEqual(posY, r.bottom)) {
                return constants112[3] != 0;
            }
        }
        return constants112[0] != 0;
    }

    // Clears each entry's mark, then marks the entries the message qualifies for.
    private static void markTargets(Message2 msg, int limit) {
        int count = constants112[0];if (isNotNull97(msg) && isNotNull97(msg.entries)) {
            for (int i = constants112[0]; isLess(i, msg.entries.size()); i++) {
                Cell entry;(entry = (Cell)msg.entries.elementAt(i)).mode = (byte)constants112[0];
                if (isEqual(entry.kind.category, constants112[13])) {
                    if (isLess(count, limit)) {
                        entry.mode = (byte)constants112[3];count++;
                    }
                } else if (isEqual(entry.kind.category, constants112[15]) && isAtLeast(msg.index, constants112[4])) {
                    entry.mode = (byte)constants112[3];
                } else if (isEqual(entry.kind.category, constants112[4]) && isAtLeast(msg.index, constants112[47])) {
                    entry.mode = (byte)constants112[3];
                } else if (isEqual(entry.kind.category, constants112[2]) && isAtLeast(msg.index, constants112[41])) {
                    entry.mode = (byte)constants112[3];
                } else if (isEqual(entry.kind.category, constants112[17]) && isAtLeast(msg.index, constants112[35])) {
                    entry.mode = (byte)constants112[3];
                } else if (isEqual(entry.kind.category, constants112[43]) && isAtLeast(msg.index, constants112[8])) {
                    entry.mode = (byte)constants112[3];
                }
            }
        }
    }

    private int getLabelId() {
        switch (frameKey) {
            default: return constants112[79];
            case 0: return constants112[79];
            case 4: return constants112[170];
            case 6: return constants112[171];
            case 8: return constants112[172];
            case 9: return constants112[173];
            case 17: return constants112[174];
            case 19: return constants112[175];
            case 21: return constants112[176];
            case 30: return constants112[177];
            case 33: return constants112[178];
            case 35: return constants112[179];
            case 37: return constants112[180];
            case 39: return constants112[181];
            case 43: return constants112[182];
            case 95: return constants112[183];
            case 142: return constants112[184];
            case 155: return constants112[185];
            case 157: return constants112[186];
        }
    }

}
