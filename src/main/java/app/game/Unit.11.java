package app.game;

// This file holds part of the Unit class. The rest of the class lives in other files.
// This part covers position moves, entry lookups, stream loading and state resets.
public class Unit extends EventDispatcher {
    public int lastX;
    public int counter;
    public byte direction;
    public int maxSpeedY;
    public TimedEffect currentSegment;
    public short velocityX;
    public short velocityY;
    public long lastTick;
    public short bodyFrame;
    public short defaultSprite;
    public boolean boosted;
    public boolean active;
    public ItemGroup cameraState;
    public boolean foundTarget;
    private boolean initialized;
    public int moveCooldown;
    public short coins;
    public int pendingDelay;
    public TimedEntry[] slots;
    public static boolean autoAim;
    public int posX;
    public int posY;
    public int baseY;
    public TimedEntry[] equipment;
    public SyncVector entryList;
    public boolean locked;
    public Creature[] overlays;
    private long markTime;
    public short kind;
    public Polygon path;
    private static int[] constants;
    public boolean ready;
    private long lastShotMs;
    public int maxSpeed;
    public short[] glyphWidths;
    public TimedEntry[] bodyParts;
    public Marker controller;
    public TimedEntry[] accessories;
    private int actionIndex;
    public short height;
    public Unit aggressor;
    private static Unit instance;
    public int frames;
    public int anim;
    public Creature command;
    private int animTimer;
    public int lastY;
    public short armFrame;
    public TimedEffect activePath;
    private long keyTime;

    // Walks to the target in steps, first along x and then along y, reporting each point.
    public static void moveTo(int targetX, int targetY) {
        int stepsX = GameMath.abs(targetX - getInstance().posX) / constants[23];
        int stepsY = GameMath.abs(targetY - getInstance().posY) / constants[25];
        int currentX = getInstance().posX;
        int currentY = getInstance().posY;
        if (isLess(stepsY, constants[15])) {
            currentY = targetY - constants[26];
            Network.current().place(getInstance().posX, currentY);
            stepsY = constants[15];
        }
        for (int step = constants[0]; isLess(step, stepsX); step++) {
            currentX += isGreater(targetX, getInstance().posX) ? constants[23] : constants[24];
            Network.current().place(currentX, currentY);
        }
        Network.current().place(targetX, currentY);
        for (int step = constants[0]; isLess(step, stepsY); step++) {
            currentY += isGreater(targetY, getInstance().posY) ? constants[25] : constants[44];
            Network.current().place(targetX, currentY);
        }
        Network.current().place(targetX, targetY);
        getInstance();
        System.currentTimeMillis();
        getInstance().posX = targetX;
        getInstance().lastX = targetX;
        getInstance().posY = targetY;
        getInstance().lastY = targetY;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    public static EntryInfo findByKey(int key) {
        for (int j = constants[0]; isLess(j, getInstance().bullets.size()); j++) {
            EntryInfo entryInfo = (EntryInfo) getInstance().bullets.elementAt(j);
            if (isNotNull(entryInfo) && intEquals(entryInfo.kind, key)) {
                return entryInfo;
            }
        }

        return null;
    }

    public static SyncVector collectByType(int type) {
        TimedEntry[] tmp = getInstance().equipment;
        SyncVector list = new SyncVector();
        for (int i = constants[0]; isLess(i, tmp.length); i++) {
            TimedEntry entry = tmp[i];
            if (isNotNull(entry) && intEquals(entry.parent.id, type)) {
                list.addElement(entry);
            }
        }
        return list;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    public static TimedEntry findByType(int type) {
        if (isNull(getInstance().equipment)) {
            Network.current().sendRequest(constants[4]);
            Timer.reset();
            System.out.println(TextCodec.decode("") + getInstance().equipment);
        }
        TimedEntry[] equipment = getInstance().equipment;
        for (int i = constants[0]; isLess(i, equipment.length); i++) {
            TimedEntry entry = equipment[i];
            if (isNotNull(entry) && intEquals(entry.parent.id, type)) {
                return entry;
            }
        }
        return null;
    }

    public final void reset() {
        armFrame = (short) constants[49];
        resetAnimation();
        updateLevel();
    }

    public final int[] buildIndexTable() {
        int[] table = null;
        int spriteType = constants[10];
        if (isNonZero(active ? 1 : 0)) {
            if (isNotNull(accessories[constants[41]])) {
                spriteType = accessories[constants[41]].parent.id;
            }
        } else {
            spriteType = defaultSprite;
        }
        if (intEquals(spriteType, constants[10])) {
            return null;
        }
        if (intEquals(spriteType, constants[92])) {
            if (isZero(boosted ? 1 : 0) && isZero(locked ? 1 : 0)) {
                int[] values = new int[constants[4]];
                values[constants[0]] = constants[93];
                values[constants[3]] = constants[94];
                values[constants[13]] = constants[95];
                values[constants[15]] = constants[94];
                table = values;
            } else {
                int[] values = new int[constants[4]];
                values[constants[0]] = constants[96];
                values[constants[3]] = constants[97];
                values[constants[13]] = constants[98];
                values[constants[15]] = constants[97];
                table = values;
            }
        } else if (intEquals(spriteType, constants[99])) {
            if (isZero(boosted ? 1 : 0) && isZero(locked ? 1 : 0)) {
                int[] values = new int[constants[4]];
                values[constants[0]] = constants[100];
                values[constants[3]] = constants[101];
                values[constants[13]] = constants[102];
                values[constants[15]] = constants[101];
                table = values;
            } else {
                int[] values = new int[constants[4]];
                values[constants[0]] = constants[103];
                values[constants[3]] = constants[104];
                values[constants[13]] = constants[105];
                values[constants[15]] = constants[104];
                table = values;
            }
        } else if (intEquals(spriteType, constants[106])) {
            if (isZero(boosted ? 1 : 0) && isZero(locked ? 1 : 0)) {
                int[] values = new int[constants[4]];
                values[constants[0]] = constants[107];
                values[constants[3]] = constants[108];
                values[constants[13]] = constants[109];
                values[constants[15]] = constants[108];
                table = values;
            } else {
                int[] values = new int[constants[4]];
                values[constants[0]] = constants[110];
                values[constants[3]] = constants[111];
                values[constants[13]] = constants[112];
                values[constants[15]] = constants[111];
                table = values;
            }
        }
        return table;
    }

    public final void restoreState() {
        moveCooldown = maxSpeed;
        pendingDelay = maxSpeedY;
        resetMotion();
        actionIndex = anim = animTimer = constants[0];
        SpriteEffect.spawnOn(constants[22], this, constants[13]);
        World.getScreen().iconWidget = null;
    }

    private void clearReferences(int mode) {
        if (isZero(mode)) {
            release();
            aggressor = null;
            controller = null;
            return;
        }
        if (intEquals(mode, constants[3])) {
            command = null;
            aggressor = null;
            controller = null;
            return;
        }
        if (intEquals(mode, constants[13])) {
            command = null;
            release();
            controller = null;
            return;
        }
        if (intEquals(mode, constants[15])) {
            command = null;
            release();
            aggressor = null;
        }
    }

    private static boolean containsHandle(Unit unit) {
        for (int i = constants[0]; isLess(i, World.slotList.size()); i++) {
            Slot slot = (Slot) World.slotList.elementAt(i);
            if (intEquals(unit.frames, slot.index)) {
                return constants[3] != 0;
            }
        }
        return constants[0] != 0;
    }

    public static Unit getInstance() {
        if (isNull(instance)) {
            instance = new Unit();
            instance.active = constants[3] != 0;
            instance.initialized = constants[3] != 0;
            instance.keyTime = System.currentTimeMillis();
        }

        return instance;
    }

    public final void syncPending() {
        if (isPositive(compareLongs(System.currentTimeMillis() - lastShotMs, 500L))) {
            if (isNotNull(currentSegment) && isNotEqual(activePath.script.tickCount, constants[3])
                    && isNotNull(currentSegment)) {
                activePath = currentSegment;
                Network.current().focus(activePath.script.labels);
            }
            if (isNonZero(foundTarget ? 1 : 0)) {
                if (isNotNull(currentSegment)) {
                    activePath = currentSegment;
                    Network.current().focus(activePath.script.labels);
                }
            } else if (isNotEqual(World.mode, constants[3])) {
                currentSegment = activePath;
            }
            lastShotMs = System.currentTimeMillis();
        }
    }

    public final void readUpdate(DataMessage packet) {
        try {
            readFromStream(packet);
            getInstance().extraX = packet.input.readShort();
            getInstance().extraY = packet.input.readShort();
            TimedEntry tmp = accessories[packet.input.readUnsignedByte()];
            tmp.state = constants[15];
            if (intEquals(tmp.sortKey, constants[3])) {
                armFrame = (short) constants[49];
            } else if (intEquals(tmp.sortKey, constants[13])) {
                resetAnimation();
            } else if (intEquals(tmp.sortKey, constants[17])) {
                updateLevel();
            }

            accessories[tmp.sortKey] = null;
            tmp.sortKey = packet.input.readUnsignedByte();
            getInstance().bodyFrame = packet.input.readShort();
            slots[tmp.sortKey] = tmp;
            MenuScreen screen = World.getScreen();
            World.getScreen().iconWidget = null;
            screen.titleWidget = null;
            World.getScreen().refresh();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(TextCodec.decode(""));
        }
    }

    private static int compareLongs(long l1, long l2) {
        return l1 < l2 ? -1 : l1 == l2 ? 0 : 1;
    }

    public static boolean tryMoveTo(int targetX, int targetY) {
        Unit unit = getInstance();
        if (intEquals(targetX, constants[10])) {
            targetX = unit.posX;
        }
        if (intEquals(targetY, constants[10])) {
            targetY = unit.posY;
        }
        if (intEquals(targetX, unit.posX) && intEquals(targetY, unit.posY)) {
            return constants[0] != 0;
        }
        int pathY;
        if (isNonZero(Config.isBlocked(targetX, targetY - constants[41], constants[53]) ? 1 : 0)) {
            pathY = Config.snapY(targetY) - constants[1];
        } else {
            pathY = targetY;
        }
        Network.current().place(unit.posX, pathY);
        int x = unit.posX;
        if (isGreater(targetX, unit.posX)) {
            while (isLess(x += 50, targetX)) {
                Network.current().place(x, Config.computeY(x, pathY));
            }
        } else {
            while (isGreater(x -= 50, targetX)) {
                Network.current().place(x, Config.computeY(x, pathY));
            }
        }
        Network.current().place(targetX, targetY);
        BaseTask.pause(5L);
        Network.current().place(targetX, targetY);
        System.currentTimeMillis();
        unit.posX = targetX;
        unit.lastX = targetX;
        unit.posY = targetY;
        unit.lastY = targetY;
        return constants[3] != 0;
    }

    private boolean isInsideRegion() {
        int size = Config.regions.size();
        for (int i = constants[0]; isLess(i, size); i = (byte) (i + constants[3])) {
            ShortRect rect = (ShortRect) Config.regions.elementAt(i);
            if (isAtLeast(posX, rect.left) && isAtMost(posX, rect.right) && isAtLeast(posY, rect.top)
                    && isAtMost(posY, rect.bottom)) {
                return constants[3] != 0;
            }
        }

        return constants[0] != 0;
    }

    private static void updateFlags(TimedEntry entry, int capacity) {
        int assigned = constants[0];
        VerseRef tmpSlot;
        if (isNotNull(entry) && isNotNull(entry.entries)) {
            for (int i = constants[0]; isLess(i, entry.entries.size()); i++) {
                tmpSlot = (VerseRef) entry.entries.elementAt(i);
                tmpSlot.style = (byte) constants[0];
                if (intEquals(tmpSlot.book.minValue, constants[13])) {
                    if (isLess(assigned, capacity)) {
                        tmpSlot.style = (byte) constants[3];
                        assigned++;
                    }
                } else if (intEquals(tmpSlot.book.minValue, constants[15]) && isAtLeast(entry.phase, constants[4])) {
                    tmpSlot.style = (byte) constants[3];
                } else if (intEquals(tmpSlot.book.minValue, constants[4]) && isAtLeast(entry.phase, constants[47])) {
                    tmpSlot.style = (byte) constants[3];
                } else if (intEquals(tmpSlot.book.minValue, constants[2]) && isAtLeast(entry.phase, constants[41])) {
                    tmpSlot.style = (byte) constants[3];
                } else if (intEquals(tmpSlot.book.minValue, constants[17]) && isAtLeast(entry.phase, constants[35])) {
                    tmpSlot.style = (byte) constants[3];
                } else if (intEquals(tmpSlot.book.minValue, constants[43]) && isAtLeast(entry.phase, constants[8])) {
                    tmpSlot.style = (byte) constants[3];
                }
            }
        }
    }

    private int mapKindToCode() {
        switch (kind) {
            case 0: {
                return constants[79];
            }
            case 4: {
                return constants[170];
            }
            case 6: {
                return constants[171];
            }
            case 8: {
                return constants[172];
            }
            case 9: {
                return constants[173];
            }
            case 17: {
                return constants[174];
            }
            case 19: {
                return constants[175];
            }
            case 21: {
                return constants[176];
            }
            case 30: {
                return constants[177];
            }
            case 33: {
                return constants[178];
            }
            case 35: {
                return constants[179];
            }
            case 37: {
                return constants[180];
            }
            case 39: {
                return constants[181];
            }
            case 43: {
                return constants[182];
            }
            case 95: {
                return constants[183];
            }
            case 142: {
                return constants[184];
            }
            case 155: {
                return constants[185];
            }
            case 157: {
                return constants[186];
            }
            default: {
                return constants[79];
            }
        }
    }

    private static int compareLongValues(long l1, long l2) {
        return l1 < l2 ? -1 : l1 == l2 ? 0 : 1;
    }

    public static void loadFromStream(DataMessage packet, boolean config) {
        try {
            for (int i = constants[0]; isLess(i, World.unitArray.length); i++) {
                World.unitArray[i] = null;
            }

            byte mode = packet.input.readByte();
            TimedEntry tmp = new TimedEntry();
            tmp.state = constants[15];
            tmp.sortKey = packet.input.readByte();
            tmp.parent = ItemTemplate.get(packet.input.readShort());
            tmp.dirty = packet.input.readBoolean();
            tmp.locked = packet.input.readBoolean();
            tmp.count = constants[3];
            if (isNonZero(config ? 1 : 0)) {
                getInstance().tickCount = packet.input.readInt();
            } else {
                getInstance().tileIndex = packet.input.readInt();
                try {
                    getInstance().tickCount = packet.input.readInt();
                } catch (Exception e2) {
                    // A missing value is ignored.
                }
            }
            World.unitArray[constants[0]] = tmp;
            World.activeUnit = World.unitTable[constants[309]];
            World.activeIndex = constants[0];
            MenuScreen screen = World.getScreen();
            World.getScreen().iconWidget = null;
            screen.titleWidget = null;
            World.getScreen().rebuild();
            GameScreen.clearSelection();
            if (intEquals(mode, constants[3])) {
                getInstance().slots[tmp.sortKey] = tmp;
                MessageQueue.show(StringTable.textPrefixA + " " + tmp.parent.name);
            } else {
                MessageQueue.enqueue(StringTable.textPrefixB + " "
                        + ItemTemplate.get((short) (tmp.parent.id + constants[3])).name + " "
                        + StringTable.textSuffix + " " + tmp.parent.name, constants[52], BitmapFont.fontHint);
                World.unitArray[constants[0]] = tmp;
            }
            Timer.start();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(TextCodec.decode(""));
        }
    }

}
