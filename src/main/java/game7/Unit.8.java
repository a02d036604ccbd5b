package game7;

public class Unit extends ListenerList {
    public int count;
    public byte mode;
    public int gold;
    public byte direction;
    public long timer;
    public short ammo;
    public boolean attackable;
    public boolean active2;
    public boolean locked;
    public TileGroup sprite;
    public ComponentDef body;
    private int[] cachedSteps;
    public int mode2;
    public SyncVector candidates;
    public int level;
    public int phase;
    public FrameTable body2;
    public String displayName2;
    public short armor;
    public Post[] slots;
    public int posX;
    public int posY;
    public int counter;
    public Post[] children;
    public SyncVector queue;
    public boolean armed;
    public short defense;
    public MenuData mapData;
    public int attackPower2;
    private static int[] constants;
    public short power;
    public int cooldown;
    public int age;
    private long startTime;
    public Post[] cells;
    private int offsetX;
    public int animFrame;
    public Post[] allies;
    public int tickCount;
    private int lastHitTick;
    private int animationStep;
    public String displayName;
    public int floorY;
    public TimedEffect camera;
    public int moveTicks;
    private int offsetY;

    public final int getFrameWidth() {
        if (isNotNull(camera)) {
            return camera.getHeight();
        }
        return constants[0];
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    private int[] createFrameTable() {
        int[] table = null;
        if (isNonZero(active2 ? 1 : 0)) {
            final int[] newTable = new int[constants[4]];
            newTable[constants[0]] = constants[88];
            newTable[constants[3]] = constants[89];
            newTable[constants[13]] = constants[90];
            newTable[constants[15]] = constants[91];
            table = newTable;
        }
        return table;
    }

    private void drawSprite2(final ScaledGraphics graphics, final int x, final int y) {
        int[] frames;
        if (isNotNull(frames = pickSpriteFrames())) {
            int padXRaw;
            if (intEquals(age, constants[3])) {
                padXRaw = constants[17];
                " ".length();
                if (-(0xA6 ^ 0xBC ^ (0x45 ^ 0x64)) >= 0) {
                    return;
                }
            } else {
                padXRaw = constants[2];
            }
            final int padX = padXRaw;
            int padYRaw;
            if (intEquals(age, constants[10])) {
                padYRaw = constants[55];
                "".length();
                if (((0x9C ^ 0x89) & ~(0x70 ^ 0x65)) < 0) {
                    return;
                }
            } else {
                padYRaw = constants[299];
            }
            final int padY = padYRaw;
            int frame;
            if (isGreater(frame = Clock.ticks % constants[42], constants[37])) {
                ImageBank.draw(graphics, frames[constants[0]], x, y, padX, padY);
                return;
            }
            if (isGreater(frame, constants[17])) {
                ImageBank.draw(graphics, frames[constants[3]], x, y, padX, padY);
                return;
            }
            if (isGreater(frame, constants[15])) {
                ImageBank.draw(graphics, frames[constants[13]], x, y, padX, padY);
                return;
            }
            ImageBank.draw(graphics, frames[constants[15]], x, y, padX, padY);
        }
    }

    // Merges matching entries into one and moves the rest down to the lowest free slots.
    public final void compactItems() {
        try {
            final SyncVector list = new SyncVector();
            int index = constants[0];
            while (isBelow(index, this.children.length)) {
                Post item;
                if (isNotNull(item = this.children[index]) && isNonZero(item.owner.level ? 1 : 0) && isZero(item.hidden ? 1 : 0)) {
                    list.addElement(item);
                }
                ++index;
                "".length();
                if ("  ".length() <= -" ".length()) {
                    return;
                }
            }
            int outer = constants[0];
            while (isBelow(outer, list.size())) {
                Post item;
                if (isNotNull(item = (Post) list.elementAt(outer))) {
                    int inner = outer + constants[3];
                    while (isBelow(inner, list.size())) {
                        Post other;
                        if (isNotNull(other = (Post) list.elementAt(inner)) && isNonZero(item.owner.equals(other.owner) ? 1 : 0) && intEquals(item.marked ? 1 : 0, other.marked ? 1 : 0)) {
                            final Post post = item;
                            post.kind += other.kind;
                            this.children[other.count] = null;
                            list.setElementAt(null, inner);
                        }
                        ++inner;
                        "".length();
                        if (-"   ".length() > 0) {
                            return;
                        }
                    }
                }
                ++outer;
                "".length();
                if ((0x4C ^ 0x48) == " ".length()) {
                    return;
                }
            }
            int slot = constants[0];
            while (isBelow(slot, this.children.length)) {
            shift:
                while (isNotNull(this.children[slot])) {
                    int scan = constants[0];
                    do {
                        if (!isAtMost(scan, slot)) {
                            break shift;
                        }
                        if (isNull(this.children[scan])) {
                            Post[] children;
                            (children = this.children)[scan] = children[slot];
                            this.children[scan].count = scan;
                            this.children[slot] = null;
                            "".length();
                            if ("   ".length() > -" ".length()) {
                                break shift;
                            }
                            break shift;
                        } else {
                            ++scan;
                            "".length();
                        }
                    } while ("  ".length() != 0);
                    return;
                }
                ++slot;
                "".length();
                if (" ".length() < 0) {
                    return;
                }
            }
        } catch (Exception ex) {
            final Exception error = ex;
            ex.printStackTrace();
            System.out.println(StringCodec.decode(""));
        }
    }

    private void updateMovement() {
        posY += moveTicks;
        if (isBelow(moveTicks, constants[22]) && isZero(Clock.ticks % constants[13])) {
            moveTicks += constants[3];
        }
        animFrame = constants[43];
        if (isAtLeast(posY, TileMap.limitY)) {
            phase = constants[0];
            mode2 = constants[2];
        } else if (isNonZero(TileMap.isBlocked(posX, posY, constants[13]) ? 1 : 0)) {
            resetTimers();
            count = moveTicks = constants[0];
            tickCount = animationStep = constants[0];
            posY = TileMap.alignUp(posY);
        } else if (isNonZero(TileMap.isBlocked(posX, posY, constants[66]) ? 1 : 0)) {
            phase = constants[0];
            mode2 = constants[2];
        }
    }

    public final int getFrameHeight() {
        if (isNotNull(camera)) {
            return camera.getOffsetY();
        }
        return constants[0];
    }

    private void resetState2() {
        mode2 = constants[17];
        count = constants[0];
        moveTicks = constants[0];
        tickCount = animationStep = constants[0];
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private FrameRect[] getRoute() {
        if (isNull(body2)) {
            return null;
        }
        if (isZero(lastHitTick)) {
            return body2.frames;
        }
        return body2.sprites;
    }

    private void stepMovement() {
        tickCount += constants[3];
        if (intEquals(age, constants[3])) {
            if (intEquals(TileMap.cellFlags(posX + offsetX, posY - offsetY) & constants[4], constants[4])) {
                count = constants[0];
                "".length();
                if (((0x59 ^ 0x73 ^ (0xE9 ^ 0xCA)) & ~(0x59 ^ 0x73 ^ (0xE9 ^ 0xCA))) > 0) {
                    return;
                }
            }
        } else if (intEquals(TileMap.cellFlags(posX - offsetX, posY - offsetY) & constants[47], constants[47])) {
            count = constants[0];
        }
        if (isGreater(posY, floorY) && isNonZero(TileMap.isBlocked(posX, posY - floorY, constants[64]) ? 1 : 0)) {
            if (isZero(TileMap.isBlocked(posX, posY, constants[13]) ? 1 : 0)) {
                mode2 = constants[4];
                tickCount = constants[0];
                animationStep = constants[0];
                moveTicks = constants[3];
                "".length();
                if (-"   ".length() >= 0) {
                    return;
                }
            } else {
                posY = TileMap.alignDown(posY);
            }
        }
        final Unit unit = this;
        unit.posX += count;
        final Unit unit2 = this;
        unit2.posY += moveTicks;
        if (isNegative(posY)) {
            posY = (moveTicks = constants[0]);
        }
        if (isZero(moveTicks)) {
            if (isNotEqual(TileMap.cellFlags(posX, posY) & constants[13], constants[13])) {
                mode2 = constants[4];
                count = (this.getYOffset() >> constants[3]) * age;
                tickCount = animationStep = constants[0];
                "".length();
                if ("  ".length() <= " ".length()) {
                    return;
                }
            }
        } else if (isNegative(moveTicks)) {
            final Unit unit3 = this;
            unit3.moveTicks += constants[3];
            if (isZero(moveTicks)) {
                moveTicks = constants[3];
                "".length();
                if (" ".length() > "   ".length()) {
                    return;
                }
            }
        } else {
            if (isBelow(moveTicks, constants[22])) {
                if (isZero(tickCount % constants[2])) {
                    final Unit unit4 = this;
                    unit4.moveTicks += constants[3];
                }
            }
            if (isGreater(moveTicks, constants[15])) {
                moveTicks = constants[15];
            }
            if (intEquals(TileMap.cellFlags(posX, posY + constants[15]) & constants[13], constants[13]) && isAtMost(posY, TileMap.alignUp(posY + constants[15]))) {
                count = (moveTicks = constants[0]);
                posY = TileMap.alignUp(posY + constants[15]);
            }
            if (isNonZero(TileMap.isBlocked(posX, posY, constants[53]) ? 1 : 0) && isGreater(posY % TileMap.gridSize, constants[47])) {
                mode2 = constants[25];
                count = age << constants[3];
                moveTicks >>= constants[13];
                posY = TileMap.alignDown(posY) + constants[41];
                mode2 = constants[7];
                return;
            }
            if (isNonZero(TileMap.isBlocked(posX, posY, constants[66]) ? 1 : 0)) {
                mode2 = constants[7];
                return;
            }
        }
        // Horizontal speed decays by one step toward zero.
        if (isPositive(count)) {
            final Unit unit5 = this;
            unit5.count -= constants[3];
        } else if (isNegative(count)) {
            final Unit unit6 = this;
            unit6.count += constants[3];
        }
    }

    public static Post findItem(final int value) {
        final Post[] slots = getCurrent().slots;
        int index = constants[0];
        while (isBelow(index, slots.length)) {
            Post item;
            if (isNotNull(item = slots[index]) && intEquals(item.owner.value, value) && isZero(item.marked ? 1 : 0)) {
                return item;
            }
            ++index;
            "".length();
            if ("  ".length() == 0) {
                return null;
            }
        }
        return null;
    }

    public final void drawLabel(final ScaledGraphics graphics) {
        if (isNonZero(this.isHidden() ? 1 : 0)) {
            if (!isNotNull(getCurrent().target) || isZero(getCurrent().target.equals(this) ? 1 : 0)) {
                Fonts.labelFont.drawTextShadow(graphics, this.displayName, this.posX, this.posY - this.floorY - Fonts.textFont.glyphHeight - constants[2], constants[13], Fonts.labelColor);
            } else if (isNotNull(getCurrent().target) && isNonZero(getCurrent().target.equals(this) ? 1 : 0)) {
                Fonts.labelFont.drawTextShadow(graphics, this.displayName, this.posX, this.posY - this.floorY - Fonts.textFont.glyphHeight - constants[25], constants[13], Fonts.labelColor);
            }
        }
    }

    private int[] createAltFrames() {
        int[] table = null;
        if (isNonZero(armed ? 1 : 0) && intEquals(cells[constants[4]].owner.value, constants[50]) && isAtLeast(cells[constants[4]].index, constants[15])) {
            final int[] newTable = new int[constants[15]];
            newTable[constants[0]] = constants[81];
            newTable[constants[3]] = constants[82];
            newTable[constants[13]] = constants[83];
            table = newTable;
        }
        return table;
    }

    public final boolean isMoving() {
        if (isNotNull(cells) && isNotNull(cells[constants[4]]) && isNotNull(cells[constants[4]].owner) && (!isNotEqual(cells[constants[4]].owner.value, constants[32]) || intEquals(cells[constants[4]].owner.value, constants[69]))) {
            return constants[3] != 0;
        }
        return constants[0] != 0;
    }

    public final void setAnimation(final int index) {
        attackPower2 = constants[0];
        sprite = Assets.sprites[index];
    }

    // Each group of three entries is passed the number of its entries that are present.
    public final void refreshItems() {
        int firstFilled = constants[13];
        int secondFilled = constants[13];
        int thirdFilled = constants[13];
        if (isNull(allies[constants[0]])) {
            firstFilled--;
        }
        if (isNull(allies[constants[17]])) {
            firstFilled--;
        }
        if (isNull(allies[constants[2]])) {
            firstFilled--;
        }
        this.markBlockedPaths(allies[constants[0]], firstFilled);
        this.markBlockedPaths(allies[constants[17]], firstFilled);
        this.markBlockedPaths(allies[constants[2]], firstFilled);
        if (isNull(allies[constants[13]])) {
            secondFilled--;
        }
        if (isNull(allies[constants[47]])) {
            secondFilled--;
        }
        if (isNull(allies[constants[43]])) {
            secondFilled--;
        }
        this.markBlockedPaths(allies[constants[13]], secondFilled);
        this.markBlockedPaths(allies[constants[47]], secondFilled);
        this.markBlockedPaths(allies[constants[43]], secondFilled);
        if (isNull(allies[constants[4]])) {
            thirdFilled--;
        }
        if (isNull(allies[constants[15]])) {
            thirdFilled--;
        }
        if (isNull(allies[constants[37]])) {
            thirdFilled--;
        }
        if (isNotNull(allies[constants[3]])) {
            if (intEquals(allies[constants[3]].index, this.getTierValue())) {
                if (isNotNull(allies[constants[3]].items)) {
                    int scan = constants[0];
                    while (isBelow(scan, allies[constants[3]].items.size())) {
                        final Location location;
                        if (intEquals((location = (Location) allies[constants[3]].items.elementAt(scan)).type.kind, constants[13])) {
                            location.flags = (byte) constants[3];
                        }
                        ++scan;
                        "".length();
                        if ((0x1F ^ 0x1B) < "  ".length()) {
                            return;
                        }
                    }
                }
            } else if (isNotNull(allies[constants[3]].items)) {
                int scan = constants[0];
                while (isBelow(scan, allies[constants[3]].items.size())) {
                    final Location location;
                    if (intEquals((location = (Location) allies[constants[3]].items.elementAt(scan)).type.kind, constants[13])) {
                        location.flags = (byte) constants[0];
                    }
                    ++scan;
                    "".length();
                    if ((0x6E ^ 0x6A) == ((0x11 ^ 0x1F) & ~(0x31 ^ 0x3F))) {
                        return;
                    }
                }
            }
        }
        this.markBlockedPaths(allies[constants[4]], thirdFilled);
        this.markBlockedPaths(allies[constants[15]], thirdFilled);
        this.markBlockedPaths(allies[constants[37]], thirdFilled);
    }

    public static int countItems() {
        final Post[] slots = getCurrent().slots;
        int count = constants[0];
        int index = constants[0];
        while (isBelow(index, slots.length)) {
            if (isNull(slots[index])) {
                ++count;
            }
            ++index;
            "".length();
            if (" ".length() != " ".length()) {
                return (0x2A ^ 0x6B ^ (0xCA ^ 0x8E)) & (12 + 133 - 163 + 153 ^ 56 + 143 - 183 + 169 ^ -" ".length());
            }
        }
        return count;
    }
}
