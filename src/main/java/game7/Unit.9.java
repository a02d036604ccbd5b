package game7;

/**
 * Holds what one unit needs to be drawn. drawFlags reads most fields and also writes maxLevel,
 * cursorB, altCycleIndex and currentSlot, and can overwrite flags.
 */
public class Unit extends ListenerList {
    /**
     * Every frame id and offset in drawFlags comes from this table, as does the animTick
     * initializer. It must be filled before the first Unit is constructed.
     */
    private static int[] constants141;
    public SyncVector candidates;
    public Post[] cells;
    public Post[] allies;
    public short kind;
    public int defaultFrame;
    public SyncVector inventory;
    /**
     * Selects which drawing branch and which tick cycle drawFlags uses.
     */
    public int mode2;
    /**
     * Position in the array from getSpriteCoords, advanced and wrapped by drawFlags on matching
     * ticks.
     */
    public int maxLevel;
    public int count;
    public boolean active2;
    /**
     * Multiplies baseX, baseY2 and the sideways shifts. drawFlags treats an age of constants141[3]
     * as one facing and any other value as the mirrored one.
     */
    public int age;
    public boolean hidden;
    public int animFrame;
    public boolean mounted;
    public long delay;
    public long startTime;
    public Actor[] effects;
    public short deathFrame;
    public short evasion;
    public short delay2;
    public boolean locked;
    /**
     * posX and posY anchor nearly every image drawn for this unit. The label uses frameCounter and
     * labelY instead.
     */
    public int posX;
    public int posY;
    /**
     * Added to the held item's x after scaling by age.
     */
    private int baseX;
    /**
     * Added to the held item's y without scaling.
     */
    private int baseY;
    /**
     * Scaled by age and added to the mark's x.
     */
    private int baseY2;
    public short bodyFrame;
    /**
     * Shared by all units and indexed as [animFrame][layer][field]. The field order is segment
     * index, x offset, y offset, at constants141[0], [3] and [13].
     */
    public static int[][][] spriteTable;
    /**
     * Read during construction, so constants141 must already be set. drawFlags only reads this
     * value, to choose the strip of World.sheetImage.
     */
    private int animTick = Unit.constants141[0];
    /**
     * Kept across frames. Modes that do not set it reuse the slot from the last frame that did.
     */
    private int currentSlot;
    /**
     * Shared by the altFrames and extraFrames cycles, and wrapped against whichever of the two
     * arrays was checked last.
     */
    private int cursorB;
    /**
     * Used as the x of the status label.
     */
    private int frameCounter;
    /**
     * Used as the y of the status label.
     */
    private int labelY;
    private int altCycleIndex;
    /**
     * Indexed by currentSlot in the mounted branches; needs an entry for every slot that
     * currentSlot can hold.
     */
    private int[] cachedSteps;
    /**
     * Added to the mark's y in every branch that draws the mark.
     */
    private int markOffsetY;
    public boolean armed;
    public boolean showOverlay;
    /**
     * Read only when the unit is armed, the owner mode is constants141[50], the cell index is at
     * least constants141[13], and the age is constants141[3].
     */
    private boolean flipped;
    public static boolean animated;
    public short ammo;
    public byte type;
    private long lastTime;
    public short flags;

    // Draws the unit with its carried items, state markers and optional overlay.
    private void drawFlags(ScaledGraphics graphics) {
        // Any exception thrown while drawing ends the call quietly. Causes include a cells array
        // that is too short, a null segment, or an index outside spriteTable. Images drawn before
        // the failure stay on screen. Everything after it, including the overlay, is skipped for
        // this frame.
        try {
            // flags, kind, evasion and deathFrame must each index inside World.segmentSets. An
            // out-of-range or negative value throws here, before anything is drawn.
            SegmentSet segmentSet = World.segmentSets[flags];
            SegmentSet kindSet = World.segmentSets[kind];
            SegmentSet evasionSet = World.segmentSets[evasion];
            SegmentSet deathSet = World.segmentSets[deathFrame];
            // When the ally in slot constants141[7] is present, its owner's delay picks the
            // segment set and is also written back into flags. Drawing therefore changes state:
            // flags keeps that value after the ally is gone, and the next call starts from it.
            if (isNotNull114(allies) && isNotNull114(allies[constants141[7]])) {
                segmentSet = World.segmentSets[allies[constants141[7]].owner.delay];
                flags = allies[constants141[7]].owner.delay;
            }
            // A set with no segment array, or fewer than constants141[47] segments, is replaced by
            // lookupTemplate(defaultFrame) without checking individual segments.
            if (isNotNull114(segmentSet.segments) && isAtLeast(segmentSet.segments.length, constants141[47])) {
                int j = constants141[0];
                // Every segment must be non-null and report ImageBank.isReady. The first null or
                // unready one swaps the whole set for lookupTemplate(defaultFrame), so pieces of
                // two sets are never mixed on one unit. The replacement set is not checked again.
                while (isBelow(j, segmentSet.segments.length)) {
                    if (isNotNull114(segmentSet.segments[j]) && !isZero129(ImageBank.isReady(segmentSet.segments[j].template) ? 1 : 0)) {
                        ++j;
                        "".length();
                        if ("  ".length() == 0) {
                            return;
                        }
                        continue;
                    }
                    segmentSet = lookupTemplate(defaultFrame);
                    "".length();
                    if (null != null) {
                        return;
                    }
                    break;
                }
            } else {
                segmentSet = lookupTemplate(defaultFrame);
            }
            int[] chosen;
            // Overlay coordinates are fetched only when the template of the primary layer's
            // current segment is above constants141[4]. Otherwise coords stays null. A null coords
            // stops the maxLevel cycle below and skips the coords frame in the plain body
            // branches.
            if (isAtMost(segmentSet.segments[spriteTable[animFrame][constants141[0]][constants141[0]]].template, constants141[4])) {
                chosen = null;
                "".length();
                if (("  ".length() & ("  ".length() ^ -" ".length())) != 0) {
                    return;
                }
            } else if (isAtMost(segmentSet.segments[spriteTable[animFrame][constants141[0]][constants141[0]]].template, constants141[4])) {
                chosen = null;
                "".length();
                if (" ".length() != " ".length()) {
                    return;
                }
            } else {
                chosen = getSpriteCoords();
            }
            int[] coords = chosen;
            // maxLevel advances only on frames where GameScreen2.animTick is a multiple of the
            // modulus paired with the current mode2. Modes constants141[3] and [17] use
            // constants141[25]. Modes [13] and [25] use constants141[13]. Modes [4] and [15] use
            // constants141[15]. Any other mode2 leaves maxLevel where it is.
            if (((!isNotEqual(mode2, constants141[3]) || intEquals(mode2, constants141[17]))
                    && !isNonZero122(GameScreen2.animTick % constants141[25]) || (!isNotEqual(mode2, constants141[13])
                    || intEquals(mode2, constants141[25])) && !isNonZero122(GameScreen2.animTick % constants141[13]) || isZero129(GameScreen2.animTick
                    % constants141[15]) && (!isNotEqual(mode2, constants141[4]) || intEquals(mode2, constants141[15])))
                    && isNotNull114(coords)) {
                maxLevel += constants141[3];
                // The reset tests at-least rather than equals, so after an advance maxLevel is
                // always below coords.length. Example: a length of 3 with a step of 1 runs 0, 1,
                // 2, 0. The range is only checked on advancing frames. A maxLevel left past a
                // shorter coords reaches coords[maxLevel] unchanged, and the access throws into
                // the catch.
                if (isAtLeast(maxLevel, coords.length)) {
                    maxLevel = constants141[0];
                }
            }
            // The label l2 lets the mounted branches jump to the overlay step once their drawing
            // is done.
            l2: {
                // For this mode the unit is a single fixed frame. The label beside it appears only
                // while hasTarget reports a target. Its frame depends on the owner mode of
                // cells[constants141[4]] and on whether that cell's index is below
                // constants141[13].
                if (intEquals(mode2, constants141[35])) {
                    if (isNonZero122(hasTarget() ? 1 : 0)) {
                        // cells must hold more than constants141[4] entries, and that entry must
                        // be non-null with a non-null owner. Otherwise the access throws and the
                        // catch ends the draw.
                        if (intEquals(cells[constants141[4]].owner.mode, constants141[50])) {
                            if (isBelow(cells[constants141[4]].index, constants141[13])) {
                                // frameCounter and labelY serve as the label's x and y,
                                // independent of posX and posY.
                                ImageBank.draw(graphics, constants141[131], frameCounter, labelY, constants141[13], constants141[72]);
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            } else {
                                ImageBank.draw(graphics, constants141[132], frameCounter, labelY, constants141[13], constants141[72]);
                                "".length();
                                if ((0x6B ^ 0x3B ^ (0xD ^ 0x59)) < (0x4E ^ 0x30 ^ (0x5D ^ 0x27))) {
                                    return;
                                }
                            }
                        } else if (intEquals(cells[constants141[4]].owner.mode, constants141[33])) {
                            if (isBelow(cells[constants141[4]].index, constants141[13])) {
                                ImageBank.draw(graphics, constants141[133], frameCounter, labelY, constants141[13], constants141[72]);
                                "".length();
                                if (-" ".length() < -" ".length()) {
                                    return;
                                }
                            } else {
                                ImageBank.draw(graphics, constants141[134], frameCounter, labelY, constants141[13], constants141[72]);
                            }
                        }
                    }
                    // This frame is drawn whether or not there is a target, after the label, so it
                    // covers the label where they overlap.
                    ImageBank.draw(graphics, constants141[135], posX, posY, constants141[0], constants141[72]);
                    "".length();
                    if (-" ".length() == " ".length()) {
                        return;
                    }
                } else if (isNonZero122(hidden ? 1 : 0)) {
                    if (isNonZero122(locked ? 1 : 0)) {
                        // The locked marker alternates frames. On the two phases constants141[136]
                        // and [122] of GameScreen2.animTick modulo constants141[23] it shows
                        // constants141[138]; on all other phases it shows constants141[137].
                        if (isNotEqual(GameScreen2.animTick % constants141[23], constants141[136])
                                && isNotEqual(GameScreen2.animTick % constants141[23], constants141[122])) {
                            ImageBank.draw(graphics, constants141[137], posX, posY - constants141[38], constants141[0], constants141[15]);
                            "".length();
                            if (-" ".length() > (0xA1 ^ 0x8D ^ (0x93 ^ 0xBB))) {
                                return;
                            }
                        } else {
                            ImageBank.draw(graphics, constants141[138], posX, posY - constants141[38], constants141[0], constants141[15]);
                            "".length();
                            if ("   ".length() == ((0x4C ^ 0x69) & ~(0x27 ^ 0x2))) {
                                return;
                            }
                        }
                    }
                } else {
                    int index = constants141[0];
                    int lift = constants141[0];
                    int shiftX = constants141[0];
                    int drop = constants141[0];
                    int[] altFrames;
                    // createAltFrames is called on every pass through this branch. Each non-null
                    // result advances cursorB by constants141[3] and wraps it at that array's
                    // length.
                    if (isNotNull114(altFrames = createAltFrames())) {
                        // cursorB is shared with the extraFrames cycle further down. When both
                        // createAltFrames and createDefaultValues return arrays, it moves twice
                        // per frame and is wrapped against whichever array was checked last.
                        cursorB += constants141[3];
                        if (isAtLeast(cursorB, altFrames.length)) {
                            cursorB = constants141[0];
                        }
                    }
                    // Armed units draw a base frame, then the item from resolveSlot, then the mark
                    // from computeMove, each over the previous. Owner modes other than
                    // constants141[50] and [33] draw nothing here.
                    if (isNonZero122(armed ? 1 : 0)) {
                        if (intEquals(cells[constants141[4]].owner.mode, constants141[50])) {
                            if (isBelow(cells[constants141[4]].index, constants141[13])) {
                                // index is the step offset added to the y of the held item and its
                                // mark. Modes constants141[13] and [25] switch it when
                                // GameScreen2.animTick modulo constants141[17] exceeds
                                // constants141[15]. Modes constants141[3] and [17] switch it when
                                // the tick modulo constants141[22] exceeds constants141[41]. All
                                // other modes leave it at constants141[0].
                                if (isNotEqual(mode2, constants141[3]) && isNotEqual(mode2, constants141[17])) {
                                    if (!isNotEqual(mode2, constants141[13]) || intEquals(mode2, constants141[25])) {
                                        int step;
                                        if (isGreater(GameScreen2.animTick % constants141[17], constants141[15])) {
                                            step = constants141[3];
                                            "".length();
                                            if ("   ".length() == 0) {
                                                return;
                                            }
                                        } else {
                                            step = constants141[0];
                                        }
                                        index = step;
                                        "".length();
                                        if ((0x6 ^ 0xF ^ (0x64 ^ 0x69)) <= 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    int step;
                                    if (isGreater(GameScreen2.animTick % constants141[22], constants141[41])) {
                                        step = constants141[3];
                                        "".length();
                                        if (((0xE0 ^ 0x8A ^ (0x4A ^ 0x1D))
                                                & (94 + 33 - -9 + 50 ^ 40 + 51 - 59 + 103 ^ -" ".length())) != 0) {
                                            return;
                                        }
                                    } else {
                                        step = constants141[0];
                                    }
                                    index = step;
                                }
                                // For mode constants141[15] the held item is shifted sideways by
                                // constants141[61] scaled by age, the same way baseX is.
                                if (intEquals(mode2, constants141[15])) {
                                    shiftX = constants141[61] * age;
                                }
                                // An age equal to constants141[3] draws with transform argument
                                // constants141[0]. Any other age draws the same parts with
                                // constants141[13], and the x offsets flip through their
                                // multiplication by age.
                                if (intEquals(age, constants141[3])) {
                                    if (intEquals(mode2, constants141[15])) {
                                        ImageBank.draw(graphics, constants141[139], posX, posY + constants141[13], constants141[0], constants141[72]);
                                        "".length();
                                        if ((91 + 88 - 98 + 66 ^ 104 + 107 - 131 + 71) <= ((0xD ^ 0x60 ^ (0x2B ^ 0x63))
                                                & (114 + 85 - 195 + 144 ^ 40 + 176 - 96 + 57 ^ -" ".length()) & ((0x57
                                                ^ 0x7 ^ (0x17 ^ 0x8)) & (0x52 ^ 0x5B ^ (0x61 ^ 0x27) ^ -" ".length())
                                                ^ -" ".length()))) {
                                            return;
                                        }
                                    } else {
                                        int frame;
                                        if (isZero129(index)) {
                                            frame = constants141[140];
                                            "".length();
                                            if ("  ".length() <= -" ".length()) {
                                                return;
                                            }
                                        } else {
                                            frame = constants141[141];
                                        }
                                        ImageBank.draw(graphics, frame, posX, posY, constants141[0], constants141[72]);
                                    }
                                    // The held item's y is anchored to
                                    // spriteTable[constants141[0]][constants141[0]], not to
                                    // animFrame, so it does not follow the body animation. The
                                    // segment's duration is added as a y offset, index makes it
                                    // step, and baseY moves it further.
                                    ImageBank.draw(graphics, resolveSlot(), posX + shiftX + baseX * age,
                                            posY - spriteTable[constants141[0]][constants141[0]][constants141[13]]
                                            + segmentSet.segments[spriteTable[constants141[0]][constants141[0]][constants141[0]]].duration - constants141[41] + index
                                            + baseY, constants141[0], constants141[36]);
                                    // The mark's x uses baseY2 times age. Its y subtracts
                                    // ImageBank.getFrameDelay(getTileIndex()), so that frame value
                                    // moves the mark vertically. It shares index with the held
                                    // item, so both step together.
                                    ImageBank.draw(graphics, computeMove(), posX + baseY2 * age, posY - ImageBank.getFrameDelay(getTileIndex()) - constants141[47] + index + markOffsetY,
                                            constants141[0], constants141[72]);
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    if (intEquals(mode2, constants141[15])) {
                                        ImageBank.draw(graphics, constants141[139], posX, posY + constants141[13], constants141[13], constants141[72]);
                                        "".length();
                                        if ("   ".length() > (0x45 ^ 0x41)) {
                                            return;
                                        }
                                    } else {
                                        int frame;
                                        if (isZero129(index)) {
                                            frame = constants141[140];
                                            "".length();
                                            if (" ".length() < 0) {
                                                return;
                                            }
                                        } else {
                                            frame = constants141[141];
                                        }
                                        ImageBank.draw(graphics, frame, posX, posY, constants141[13], constants141[72]);
                                    }
                                    ImageBank.draw(graphics, resolveSlot(), posX + shiftX + baseX * age,
                                            posY - spriteTable[constants141[0]][constants141[0]][constants141[13]]
                                            + segmentSet.segments[spriteTable[constants141[0]][constants141[0]][constants141[0]]].duration - constants141[41] + index
                                            + baseY, constants141[13], constants141[36]);
                                    ImageBank.draw(graphics, computeMove(), posX + baseY2 * age, posY - ImageBank.getFrameDelay(getTileIndex()) - constants141[47] + index + markOffsetY,
                                            constants141[13], constants141[72]);
                                    "".length();
                                    if (((0xBB ^ 0xBD) & ~(0xA7 ^ 0xA1)) == -" ".length()) {
                                        return;
                                    }
                                }
                            } else {
                                if (isNotEqual(mode2, constants141[3]) && isNotEqual(mode2, constants141[17])) {
                                    if (!isNotEqual(mode2, constants141[13]) || intEquals(mode2, constants141[25])) {
                                        int step;
                                        if (isGreater(GameScreen2.animTick % constants141[17], constants141[15])) {
                                            step = constants141[3];
                                            "".length();
                                            if ("   ".length() == 0) {
                                                return;
                                            }
                                        } else {
                                            step = constants141[0];
                                        }
                                        index = step;
                                        "".length();
                                        if ("   ".length() == 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    int step;
                                    if (isGreater(GameScreen2.animTick % constants141[22], constants141[41])) {
                                        step = constants141[3];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        step = constants141[0];
                                    }
                                    index = step;
                                }
                                if (intEquals(mode2, constants141[15])) {
                                    shiftX = constants141[61] * age;
                                }
                                if (intEquals(age, constants141[3])) {
                                    if (intEquals(mode2, constants141[15])) {
                                        ImageBank.draw(graphics, constants141[142], posX, posY + constants141[13], constants141[0], constants141[72]);
                                        "".length();
                                        if (((0x4C ^ 0x5D ^ (0xAB ^ 0x92))
                                                & (0x6B ^ 0x29 ^ (0x40 ^ 0x2A) ^ -" ".length())) >= "   ".length()) {
                                            return;
                                        }
                                    } else if (isZero129(flipped ? 1 : 0)) {
                                        int frame;
                                        if (isZero129(index)) {
                                            frame = constants141[143];
                                            "".length();
                                            if (((33 + 107 - 112 + 128 ^ 5 + 77 - 73 + 120)
                                                    & (0xF0 ^ 0x98 ^ (0x4B ^ 0x3E) ^ -" ".length())) != 0) {
                                                return;
                                            }
                                        } else {
                                            frame = constants141[144];
                                        }
                                        ImageBank.draw(graphics, frame, posX, posY, constants141[0], constants141[72]);
                                        "".length();
                                        if ((27 + 142 - 60 + 76 ^ 126 + 156 - 108 + 15) <= " ".length()) {
                                            return;
                                        }
                                    } else {
                                        ImageBank.draw(graphics, constants141[142], posX, posY, constants141[0], constants141[72]);
                                    }
                                    // altFrames only appears for mode constants141[13]. cursorB
                                    // was wrapped against this same array above, so the index is
                                    // in range. The mirrored copy places it on the other side of
                                    // posX.
                                    if (intEquals(mode2, constants141[13]) && isNotNull114(altFrames)) {
                                        ImageBank.draw(graphics, altFrames[cursorB], posX - constants141[52], posY - constants141[13], constants141[0],
                                                constants141[72]);
                                    }
                                    // When flipped, the held item and mark move left by
                                    // constants141[15] and up by constants141[3]. Only this facing
                                    // applies that shift; the mirrored branch below draws them
                                    // unshifted.
                                    if (isZero129(flipped ? 1 : 0)) {
                                        ImageBank.draw(graphics, resolveSlot(), posX + shiftX + baseX * age,
                                                posY - spriteTable[constants141[0]][constants141[0]][constants141[13]]
                                                + segmentSet.segments[spriteTable[constants141[0]][constants141[0]][constants141[0]]].duration - constants141[41]
                                                + index + baseY, constants141[0], constants141[36]);
                                        ImageBank.draw(graphics, computeMove(), posX + baseY2 * age, posY - ImageBank.getFrameDelay(getTileIndex()) - constants141[47] + index + markOffsetY,
                                                constants141[0], constants141[72]);
                                        "".length();
                                        if ("  ".length() < 0) {
                                            return;
                                        }
                                    } else {
                                        ImageBank.draw(graphics, resolveSlot(), posX + shiftX + baseX * age - constants141[15],
                                                posY - constants141[3] - spriteTable[constants141[0]][constants141[0]][constants141[13]]
                                                + segmentSet.segments[spriteTable[constants141[0]][constants141[0]][constants141[0]]].duration - constants141[41]
                                                + index + baseY, constants141[0], constants141[36]);
                                        ImageBank.draw(graphics, computeMove(), posX - constants141[15] + baseY2 * age,
                                                posY - constants141[3] - ImageBank.getFrameDelay(getTileIndex()) - constants141[47] + index + markOffsetY, constants141[0],
                                                constants141[72]);
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    }
                                } else {
                                    if (intEquals(mode2, constants141[15])) {
                                        ImageBank.draw(graphics, constants141[142], posX, posY + constants141[13], constants141[13], constants141[72]);
                                        "".length();
                                        if ("  ".length() != "  ".length()) {
                                            return;
                                        }
                                    } else if (isZero129(flipped ? 1 : 0)) {
                                        int frame;
                                        if (isZero129(index)) {
                                            frame = constants141[143];
                                            "".length();
                                            if ((0x9A ^ 0x9E) < 0) {
                                                return;
                                            }
                                        } else {
                                            frame = constants141[144];
                                        }
                                        ImageBank.draw(graphics, frame, posX, posY, constants141[13], constants141[72]);
                                        "".length();
                                        if ("   ".length() < " ".length()) {
                                            return;
                                        }
                                    } else {
                                        ImageBank.draw(graphics, constants141[142], posX, posY, constants141[13], constants141[72]);
                                    }
                                    if (intEquals(mode2, constants141[13]) && isNotNull114(altFrames)) {
                                        ImageBank.draw(graphics, altFrames[cursorB], posX + constants141[52], posY - constants141[13], constants141[13],
                                                constants141[72]);
                                    }
                                    ImageBank.draw(graphics, resolveSlot(), posX + shiftX + baseX * age,
                                            posY - spriteTable[constants141[0]][constants141[0]][constants141[13]]
                                            + segmentSet.segments[spriteTable[constants141[0]][constants141[0]][constants141[0]]].duration - constants141[41] + index
                                            + baseY, constants141[13], constants141[36]);
                                    ImageBank.draw(graphics, computeMove(), posX + baseY2 * age, posY - ImageBank.getFrameDelay(getTileIndex()) - constants141[47] + index + markOffsetY,
                                            constants141[13], constants141[72]);
                                    "".length();
                                    if (((23 + 42 - 50 + 152 ^ 75 + 29 - -2 + 31)
                                            & (132 + 52 - 53 + 4 ^ 67 + 23 - 25 + 104 ^ -" ".length())) > "  ".length()) {
                                        return;
                                    }
                                }
                            }
                        } else if (intEquals(cells[constants141[4]].owner.mode, constants141[33])) {
                            if (isBelow(cells[constants141[4]].index, constants141[13])) {
                                if (isNotEqual(mode2, constants141[3]) && isNotEqual(mode2, constants141[17])) {
                                    if (!isNotEqual(mode2, constants141[13]) || intEquals(mode2, constants141[25])) {
                                        int step;
                                        if (isGreater(GameScreen2.animTick % constants141[17], constants141[15])) {
                                            step = constants141[3];
                                            "".length();
                                            if ((0x10 ^ 0x14) <= -" ".length()) {
                                                return;
                                            }
                                        } else {
                                            step = constants141[0];
                                        }
                                        index = step;
                                        "".length();
                                        if (" ".length() == 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    int step;
                                    if (isGreater(GameScreen2.animTick % constants141[22], constants141[41])) {
                                        step = constants141[3];
                                        "".length();
                                        if (" ".length() <= 0) {
                                            return;
                                        }
                                    } else {
                                        step = constants141[0];
                                    }
                                    index = step;
                                }
                                if (intEquals(mode2, constants141[15])) {
                                    shiftX = constants141[61] * age;
                                }
                                if (intEquals(age, constants141[3])) {
                                    if (intEquals(mode2, constants141[15])) {
                                        ImageBank.draw(graphics, constants141[145], posX, posY + constants141[13], constants141[0], constants141[72]);
                                        "".length();
                                        if (-"  ".length() > 0) {
                                            return;
                                        }
                                    } else {
                                        int frame;
                                        if (isZero129(index)) {
                                            frame = constants141[133];
                                            "".length();
                                            if (" ".length() == 0) {
                                                return;
                                            }
                                        } else {
                                            frame = constants141[146];
                                        }
                                        ImageBank.draw(graphics, frame, posX, posY, constants141[0], constants141[72]);
                                    }
                                    ImageBank.draw(graphics, resolveSlot(), posX + shiftX + baseX * age,
                                            posY - spriteTable[constants141[0]][constants141[0]][constants141[13]]
                                            + segmentSet.segments[spriteTable[constants141[0]][constants141[0]][constants141[0]]].duration - constants141[41] + index
                                            + baseY, constants141[0], constants141[36]);
                                    ImageBank.draw(graphics, computeMove(), posX + baseY2 * age, posY - ImageBank.getFrameDelay(getTileIndex()) - constants141[47] + index + markOffsetY,
                                            constants141[0], constants141[72]);
                                    "".length();
                                    if (((0xE3 ^ 0xBA ^ (0x7 ^ 0x6D))
                                            & (53 + 119 - 91 + 60 ^ 148 + 14 - -2 + 26 ^ -" ".length())) < 0) {
                                        return;
                                    }
                                } else {
                                    if (intEquals(mode2, constants141[15])) {
                                        ImageBank.draw(graphics, constants141[145], posX, posY + constants141[13], constants141[13], constants141[72]);
                                        "".length();
                                        if ("  ".length() == " ".length()) {
                                            return;
                                        }
                                    } else {
                                        int frame;
                                        if (isZero129(index)) {
                                            frame = constants141[133];
                                            "".length();
                                            if (-" ".length() == " ".length()) {
                                                return;
                                            }
                                        } else {
                                            frame = constants141[146];
                                        }
                                        ImageBank.draw(graphics, frame, posX, posY, constants141[13], constants141[72]);
                                    }
                                    ImageBank.draw(graphics, resolveSlot(), posX + shiftX + baseX * age,
                                            posY - spriteTable[constants141[0]][constants141[0]][constants141[13]]
                                            + segmentSet.segments[spriteTable[constants141[0]][constants141[0]][constants141[0]]].duration - constants141[41] + index
                                            + baseY, constants141[13], constants141[36]);
                                    ImageBank.draw(graphics, computeMove(), posX + baseY2 * age, posY - ImageBank.getFrameDelay(getTileIndex()) - constants141[47] + index + markOffsetY,
                                            constants141[13], constants141[72]);
                                    "".length();
                                    if (-" ".length() == "   ".length()) {
                                        return;
                                    }
                                }
                            } else if (isAtLeast(cells[constants141[4]].index, constants141[13])
                                    && isBelow(cells[constants141[4]].index, constants141[4])) {
                                int[] extraFrames;
                                if (isNotNull114(extraFrames = createDefaultValues())) {
                                    cursorB += constants141[3];
                                    if (isAtLeast(cursorB, extraFrames.length)) {
                                        cursorB = constants141[0];
                                    }
                                }
                                if (isNotEqual(mode2, constants141[3]) && isNotEqual(mode2, constants141[17])) {
                                    if (!isNotEqual(mode2, constants141[13]) || intEquals(mode2, constants141[25])) {
                                        int step;
                                        if (isGreater(GameScreen2.animTick % constants141[17], constants141[15])) {
                                            step = constants141[3];
                                            "".length();
                                            if ((0xB6 ^ 0xB2) != (0x2F ^ 0x2B)) {
                                                return;
                                            }
                                        } else {
                                            step = constants141[0];
                                        }
                                        index = step;
                                        "".length();
                                        if (" ".length() < 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    int step;
                                    if (isGreater(GameScreen2.animTick % constants141[22], constants141[41])) {
                                        step = constants141[3];
                                        "".length();
                                        if (" ".length() <= 0) {
                                            return;
                                        }
                                    } else {
                                        step = constants141[0];
                                    }
                                    index = step;
                                }
                                if (intEquals(mode2, constants141[15])) {
                                    shiftX = constants141[61] * age;
                                }
                                if (intEquals(age, constants141[3])) {
                                    if (intEquals(mode2, constants141[15])) {
                                        ImageBank.draw(graphics, constants141[147], posX, posY + constants141[13], constants141[0], constants141[72]);
                                        "".length();
                                        if ("   ".length() > "   ".length()) {
                                            return;
                                        }
                                    } else if (intEquals(mode2, constants141[4])) {
                                        int frame;
                                        if (isZero129(index)) {
                                            frame = constants141[134];
                                            "".length();
                                            if (" ".length() <= 0) {
                                                return;
                                            }
                                        } else {
                                            frame = constants141[148];
                                        }
                                        ImageBank.draw(graphics, frame, posX, posY, constants141[0], constants141[72]);
                                        "".length();
                                        if ("   ".length() <= ((0x83 ^ 0xA3) & ~(0xB7 ^ 0x97))) {
                                            return;
                                        }
                                    } else if (isNotEqual(mode2, constants141[13]) && isNotEqual(mode2, constants141[25])) {
                                        if (!isNotEqual(mode2, constants141[3]) || intEquals(mode2, constants141[17])) {
                                            int frame;
                                            if (isZero129(index)) {
                                                frame = constants141[134];
                                                "".length();
                                                if ((0x8F ^ 0x8B) < 0) {
                                                    return;
                                                }
                                            } else {
                                                frame = constants141[148];
                                            }
                                            ImageBank.draw(graphics, frame, posX, posY, constants141[0], constants141[72]);
                                            "".length();
                                            if (-" ".length() >= 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        int frame;
                                        if (isZero129(index)) {
                                            frame = constants141[134];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else {
                                            frame = constants141[148];
                                        }
                                        ImageBank.draw(graphics, frame, posX, posY, constants141[0], constants141[72]);
                                    }
                                    ImageBank.draw(graphics, resolveSlot(), posX + shiftX + baseX * age,
                                            posY - spriteTable[constants141[0]][constants141[0]][constants141[13]]
                                            + segmentSet.segments[spriteTable[constants141[0]][constants141[0]][constants141[0]]].duration - constants141[41] + index
                                            + baseY, constants141[0], constants141[36]);
                                    ImageBank.draw(graphics, computeMove(), posX + baseY2 * age, posY - ImageBank.getFrameDelay(getTileIndex()) - constants141[47] + index + markOffsetY,
                                            constants141[0], constants141[72]);
                                    "".length();
                                    if ("  ".length() == 0) {
                                        return;
                                    }
                                } else {
                                    if (intEquals(mode2, constants141[15])) {
                                        ImageBank.draw(graphics, constants141[147], posX, posY + constants141[13], constants141[13], constants141[72]);
                                    }
                                    if (intEquals(mode2, constants141[4])) {
                                        int frame;
                                        if (isZero129(index)) {
                                            frame = constants141[134];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else {
                                            frame = constants141[148];
                                        }
                                        ImageBank.draw(graphics, frame, posX, posY, constants141[13], constants141[72]);
                                        "".length();
                                        if (("  ".length() ^ (0x4D ^ 0x4B)) <= 0) {
                                            return;
                                        }
                                    } else if (isNotEqual(mode2, constants141[13]) && isNotEqual(mode2, constants141[25])) {
                                        if (!isNotEqual(mode2, constants141[3]) || intEquals(mode2, constants141[17])) {
                                            int frame;
                                            if (isZero129(index)) {
                                                frame = constants141[134];
                                                "".length();
                                                if (-" ".length() > ((0x76 ^ 0x2D) & ~(0x29 ^ 0x72))) {
                                                    return;
                                                }
                                            } else {
                                                frame = constants141[148];
                                            }
                                            ImageBank.draw(graphics, frame, posX, posY, constants141[13], constants141[72]);
                                            "".length();
                                            if (-"  ".length() > 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        int frame;
                                        if (isZero129(index)) {
                                            frame = constants141[134];
                                            "".length();
                                            if ("  ".length() != "  ".length()) {
                                                return;
                                            }
                                        } else {
                                            frame = constants141[148];
                                        }
                                        ImageBank.draw(graphics, frame, posX, posY, constants141[13], constants141[72]);
                                    }
                                    ImageBank.draw(graphics, resolveSlot(), posX + shiftX + baseX * age,
                                            posY - spriteTable[constants141[0]][constants141[0]][constants141[13]]
                                            + segmentSet.segments[spriteTable[constants141[0]][constants141[0]][constants141[0]]].duration - constants141[41] + index
                                            + baseY, constants141[13], constants141[36]);
                                    ImageBank.draw(graphics, computeMove(), posX + baseY2 * age, posY - ImageBank.getFrameDelay(getTileIndex()) - constants141[47] + index + markOffsetY,
                                            constants141[13], constants141[72]);
                                    "".length();
                                    if (-" ".length() >= " ".length()) {
                                        return;
                                    }
                                }
                            } else {
                                int[] extraFrames;
                                if (isNotNull114(extraFrames = createDefaultValues())) {
                                    cursorB += constants141[3];
                                    if (isAtLeast(cursorB, extraFrames.length)) {
                                        cursorB = constants141[0];
                                    }
                                }
                                if (isNotEqual(mode2, constants141[3]) && isNotEqual(mode2, constants141[17])) {
                                    if (!isNotEqual(mode2, constants141[13]) || intEquals(mode2, constants141[25])) {
                                        int step;
                                        if (isGreater(GameScreen2.animTick % constants141[17], constants141[15])) {
                                            step = constants141[3];
                                            "".length();
                                            if ((0x5 ^ 0x46 ^ (0xD4 ^ 0x93)) < (133 + 71 - 152 + 137 ^ 86 + 34 - 94 + 159)) {
                                                return;
                                            }
                                        } else {
                                            step = constants141[0];
                                        }
                                        index = step;
                                        "".length();
                                        if (-" ".length() > "  ".length()) {
                                            return;
                                        }
                                    }
                                } else {
                                    int step;
                                    if (isGreater(GameScreen2.animTick % constants141[22], constants141[41])) {
                                        step = constants141[3];
                                        "".length();
                                        if ("   ".length() == " ".length()) {
                                            return;
                                        }
                                    } else {
                                        step = constants141[0];
                                    }
                                    index = step;
                                }
                                if (intEquals(mode2, constants141[15])) {
                                    shiftX = constants141[61] * age;
                                }
                                if (intEquals(age, constants141[3])) {
                                    if (intEquals(mode2, constants141[15])) {
                                        ImageBank.draw(graphics, constants141[147], posX, posY + constants141[13], constants141[0], constants141[72]);
                                        // Both extraFrames copies use the cursorB value just
                                        // wrapped against extraFrames.length, at fixed offsets
                                        // from posX and posY.
                                        ImageBank.draw(graphics, extraFrames[cursorB], posX + constants141[42], posY - constants141[36], constants141[0],
                                                constants141[72]);
                                        ImageBank.draw(graphics, extraFrames[cursorB], posX - constants141[1], posY + constants141[13], constants141[0],
                                                constants141[72]);
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else if (intEquals(mode2, constants141[4])) {
                                        int frame;
                                        if (isZero129(index)) {
                                            frame = constants141[134];
                                            "".length();
                                            if ("   ".length() <= "  ".length()) {
                                                return;
                                            }
                                        } else {
                                            frame = constants141[148];
                                        }
                                        ImageBank.draw(graphics, frame, posX, posY, constants141[0], constants141[72]);
                                        ImageBank.draw(graphics, extraFrames[cursorB], posX + constants141[49], posY, constants141[0], constants141[72]);
                                        ImageBank.draw(graphics, extraFrames[cursorB], posX - constants141[67], posY, constants141[0], constants141[72]);
                                        "".length();
                                        if (-"  ".length() >= 0) {
                                            return;
                                        }
                                    } else if (isNotEqual(mode2, constants141[13]) && isNotEqual(mode2, constants141[25])) {
                                        if (!isNotEqual(mode2, constants141[3]) || intEquals(mode2, constants141[17])) {
                                            int frame;
                                            if (isZero129(index)) {
                                                frame = constants141[134];
                                                "".length();
                                                if ((0x94 ^ 0x90) == ((0xE0 ^ 0xB1) & ~(0x77 ^ 0x26))) {
                                                    return;
                                                }
                                            } else {
                                                frame = constants141[148];
                                            }
                                            ImageBank.draw(graphics, frame, posX, posY, constants141[0], constants141[72]);
                                            ImageBank.draw(graphics, extraFrames[cursorB], posX + constants141[49], posY, constants141[0], constants141[72]);
                                            ImageBank.draw(graphics, extraFrames[cursorB], posX - constants141[67], posY, constants141[0], constants141[72]);
                                            "".length();
                                            if (" ".length() != " ".length()) {
                                                return;
                                            }
                                        }
                                    } else {
                                        int frame;
                                        if (isZero129(index)) {
                                            frame = constants141[134];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else {
                                            frame = constants141[148];
                                        }
                                        ImageBank.draw(graphics, frame, posX, posY, constants141[0], constants141[72]);
                                        ImageBank.draw(graphics, extraFrames[cursorB], posX + constants141[49], posY, constants141[0], constants141[72]);
                                        ImageBank.draw(graphics, extraFrames[cursorB], posX - constants141[67], posY, constants141[0], constants141[72]);
                                    }
                                    ImageBank.draw(graphics, resolveSlot(), posX + shiftX + baseX * age,
                                            posY - spriteTable[constants141[0]][constants141[0]][constants141[13]]
                                            + segmentSet.segments[spriteTable[constants141[0]][constants141[0]][constants141[0]]].duration - constants141[41] + index
                                            + baseY, constants141[0], constants141[36]);
                                    ImageBank.draw(graphics, computeMove(), posX + baseY2 * age, posY - ImageBank.getFrameDelay(getTileIndex()) - constants141[47] + index + markOffsetY,
                                            constants141[0], constants141[72]);
                                    "".length();
                                    if ("   ".length() >= (0x47 ^ 0x5A ^ (0x30 ^ 0x29))) {
                                        return;
                                    }
                                } else {
                                    if (intEquals(mode2, constants141[15])) {
                                        ImageBank.draw(graphics, constants141[147], posX, posY + constants141[13], constants141[13], constants141[72]);
                                        ImageBank.draw(graphics, extraFrames[cursorB], posX - constants141[41], posY - constants141[36], constants141[13],
                                                constants141[72]);
                                        ImageBank.draw(graphics, extraFrames[cursorB], posX + constants141[52], posY + constants141[15], constants141[13],
                                                constants141[72]);
                                    }
                                    if (intEquals(mode2, constants141[4])) {
                                        int frame;
                                        if (isZero129(index)) {
                                            frame = constants141[134];
                                            "".length();
                                            if (" ".length() >= (0x23 ^ 0x6D ^ (0x5A ^ 0x10))) {
                                                return;
                                            }
                                        } else {
                                            frame = constants141[148];
                                        }
                                        ImageBank.draw(graphics, frame, posX, posY, constants141[13], constants141[72]);
                                        ImageBank.draw(graphics, extraFrames[cursorB], posX - constants141[49], posY, constants141[13], constants141[72]);
                                        ImageBank.draw(graphics, extraFrames[cursorB], posX + constants141[67], posY, constants141[13], constants141[72]);
                                        "".length();
                                        if ("  ".length() <= 0) {
                                            return;
                                        }
                                    } else if (isNotEqual(mode2, constants141[13]) && isNotEqual(mode2, constants141[25])) {
                                        if (!isNotEqual(mode2, constants141[3]) || intEquals(mode2, constants141[17])) {
                                            int frame;
                                            if (isZero129(index)) {
                                                frame = constants141[134];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else {
                                                frame = constants141[148];
                                            }
                                            ImageBank.draw(graphics, frame, posX, posY, constants141[13], constants141[72]);
                                            ImageBank.draw(graphics, extraFrames[cursorB], posX - constants141[49], posY, constants141[13], constants141[72]);
                                            ImageBank.draw(graphics, extraFrames[cursorB], posX + constants141[67], posY, constants141[13], constants141[72]);
                                            "".length();
                                            if ("  ".length() > "  ".length()) {
                                                return;
                                            }
                                        }
                                    } else {
                                        int frame;
                                        if (isZero129(index)) {
                                            frame = constants141[134];
                                            "".length();
                                            if (-"   ".length() >= 0) {
                                                return;
                                            }
                                        } else {
                                            frame = constants141[148];
                                        }
                                        ImageBank.draw(graphics, frame, posX, posY, constants141[13], constants141[72]);
                                        ImageBank.draw(graphics, extraFrames[cursorB], posX - constants141[49], posY, constants141[13], constants141[72]);
                                        ImageBank.draw(graphics, extraFrames[cursorB], posX + constants141[67], posY, constants141[13], constants141[72]);
                                    }
                                    ImageBank.draw(graphics, resolveSlot(), posX + shiftX + baseX * age,
                                            posY - spriteTable[constants141[0]][constants141[0]][constants141[13]]
                                            + segmentSet.segments[spriteTable[constants141[0]][constants141[0]][constants141[0]]].duration - constants141[41] + index
                                            + baseY, constants141[13], constants141[36]);
                                    ImageBank.draw(graphics, computeMove(), posX + baseY2 * age, posY - ImageBank.getFrameDelay(getTileIndex()) - constants141[47] + index + markOffsetY,
                                            constants141[13], constants141[72]);
                                    "".length();
                                    if ("  ".length() == ((0xE1 ^ 0xBF ^ (0x2D ^ 0x56))
                                            & (0x90 ^ 0x86 ^ (0x91 ^ 0xA2) ^ -" ".length()))) {
                                        return;
                                    }
                                }
                            }
                        }
                    } else if (isNonZero122(mounted ? 1 : 0)) {
                        int[] frameTable;
                        if (isNotNull114(frameTable = createFrameTable())) {
                            altCycleIndex += constants141[3];
                            if (isAtLeast(altCycleIndex, frameTable.length)) {
                                altCycleIndex = constants141[0];
                            }
                        }
                        // For modes constants141[13] and [25], the tick modulo constants141[41] is
                        // cut into four ranges with bounds constants141[15], [17], [37] and the
                        // rest. These give slots constants141[0], [3], [13], [15] with lifts
                        // constants141[0], [13], [4], [13]. Modes constants141[3] and [17] use the
                        // two-phase step instead and lift by its negative. Any other mode keeps
                        // the currentSlot left from an earlier frame and a lift of
                        // constants141[0].
                        if (isNotEqual(mode2, constants141[3]) && isNotEqual(mode2, constants141[17])) {
                            if (!isNotEqual(mode2, constants141[13]) || intEquals(mode2, constants141[25])) {
                                if (isAtMost(GameScreen2.animTick % constants141[41], constants141[15])) {
                                    currentSlot = constants141[0];
                                    "".length();
                                    if ((0x8D ^ 0x89) != (0xB8 ^ 0xBC)) {
                                        return;
                                    }
                                } else if (isAtMost(GameScreen2.animTick % constants141[41], constants141[17])) {
                                    currentSlot = constants141[3];
                                    lift = constants141[13];
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else if (isAtMost(GameScreen2.animTick % constants141[41], constants141[37])) {
                                    currentSlot = constants141[13];
                                    lift = constants141[4];
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    currentSlot = constants141[15];
                                    lift = constants141[13];
                                    "".length();
                                    if (((0x21 ^ 0) & ~(0x49 ^ 0x68)) != 0) {
                                        return;
                                    }
                                }
                            }
                        } else {
                            int step;
                            if (isGreater(GameScreen2.animTick % constants141[22], constants141[41])) {
                                step = constants141[3];
                                "".length();
                                if ("  ".length() <= 0) {
                                    return;
                                }
                            } else {
                                step = constants141[0];
                            }
                            currentSlot = step;
                            lift = -currentSlot;
                        }
                        // walkFrames, carryFrames, rightY and leftY each have constants141[4]
                        // entries. They are filled at exactly the indexes constants141[0], [3],
                        // [13] and [15], which are the four values currentSlot can take above.
                        // Every slot this branch can choose therefore has an entry.
                        int[] walkArray = new int[constants141[4]];
                        walkArray[constants141[0]] = constants141[149];
                        walkArray[constants141[3]] = constants141[150];
                        walkArray[constants141[13]] = constants141[151];
                        walkArray[constants141[15]] = constants141[152];
                        int[] walkFrames = walkArray;
                        int[] carryArray = new int[constants141[4]];
                        carryArray[constants141[0]] = constants141[153];
                        carryArray[constants141[3]] = constants141[154];
                        carryArray[constants141[13]] = constants141[155];
                        carryArray[constants141[15]] = constants141[156];
                        int[] carryFrames = carryArray;
                        // rightY and leftY are rebuilt from posY on every frame. They differ only
                        // in the last slot, where leftY repeats posY - constants141[5].
                        int[] rightYArray = new int[constants141[4]];
                        rightYArray[constants141[0]] = posY - constants141[5];
                        rightYArray[constants141[3]] = posY - constants141[60];
                        rightYArray[constants141[13]] = posY - constants141[5];
                        rightYArray[constants141[15]] = posY - constants141[60];
                        int[] rightY = rightYArray;
                        int[] leftYArray = new int[constants141[4]];
                        leftYArray[constants141[0]] = posY - constants141[5];
                        leftYArray[constants141[3]] = posY - constants141[60];
                        leftYArray[constants141[13]] = posY - constants141[5];
                        leftYArray[constants141[15]] = posY - constants141[5];
                        int[] leftY = leftYArray;
                        int offsetX;
                        // drop lowers the item and mark by constants141[2], and only for mode
                        // constants141[15]. offsetX uses constants141[61] for that mode and
                        // constants141[62] for all others, both scaled by age.
                        if (intEquals(mode2, constants141[15])) {
                            offsetX = constants141[61] * age;
                            drop = constants141[2];
                            "".length();
                            if (-"  ".length() > 0) {
                                return;
                            }
                        } else {
                            offsetX = constants141[62] * age;
                        }
                        // The deathSet layer is drawn first, so the base frame, item and mark all
                        // land over it. The mark here is raised by constants141[37], not the
                        // constants141[47] used for armed units.
                        if (intEquals(cells[constants141[4]].owner.mode, constants141[69])) {
                            if (intEquals(age, constants141[3])) {
                                ImageBank.draw(graphics, deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].template,
                                        posX + spriteTable[animFrame][constants141[15]][constants141[3]]
                                        + deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].weight,
                                        posY - spriteTable[animFrame][constants141[15]][constants141[13]]
                                        + deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].duration - constants141[25], constants141[0],
                                        constants141[0]);
                                ScaledGraphics target;
                                int frameId;
                                int frame;
                                if (intEquals(mode2, constants141[15])) {
                                    target = graphics;
                                    frameId = constants141[157];
                                    "".length();
                                    if (((0x3D ^ 0x75 ^ (0xA7 ^ 0xB1)) & (0xC9 ^ 0x88 ^ (0xA5 ^ 0xBA) ^ -" ".length()))
                                            < ((0x73 ^ 0x3E ^ (0xF7 ^ 0x92))
                                            & (0x34 ^ 0x1D ^ " ".length() ^ -" ".length()))) {
                                        return;
                                    }
                                    frame = frameId;
                                    ImageBank.draw(target, frame, posX, posY, constants141[0], constants141[72]);
                                } else if (intEquals(mode2, constants141[4])) {
                                    target = graphics;
                                    frameId = constants141[152];
                                    "".length();
                                    if ("   ".length() < -" ".length()) {
                                        return;
                                    }
                                    frame = frameId;
                                    ImageBank.draw(target, frame, posX, posY, constants141[0], constants141[72]);
                                } else if (isNotEqual(mode2, constants141[3]) && isNotEqual(mode2, constants141[17])) {
                                    if (!isNotEqual(mode2, constants141[13]) || intEquals(mode2, constants141[25])) {
                                        ImageBank.draw(graphics, walkFrames[currentSlot], posX, posY - lift, constants141[0], constants141[72]);
                                        "".length();
                                        if ((0x83 ^ 0x87) < ((0xC1 ^ 0x89) & ~(0xD1 ^ 0x99))) {
                                            return;
                                        }
                                    }
                                } else {
                                    target = graphics;
                                    if (isZero129(currentSlot)) {
                                        frameId = constants141[158];
                                        "".length();
                                        if ("  ".length() < "  ".length()) {
                                            return;
                                        }
                                    } else {
                                        frameId = constants141[66];
                                    }
                                    frame = frameId;
                                    ImageBank.draw(target, frame, posX, posY, constants141[0], constants141[72]);
                                }
                                // drop and lift are subtracted from both the item and the mark, so
                                // both rise with the walk slot and drop together for mode
                                // constants141[15].
                                ImageBank.draw(graphics, resolveSlot(), posX + offsetX + baseX * age,
                                        posY - spriteTable[constants141[0]][constants141[0]][constants141[13]]
                                        + segmentSet.segments[spriteTable[constants141[0]][constants141[0]][constants141[0]]].duration - constants141[41] - drop - lift
                                        + baseY, constants141[0], constants141[36]);
                                ImageBank.draw(graphics, computeMove(), posX + offsetX + baseY2 * age, posY - ImageBank.getFrameDelay(getTileIndex()) - constants141[37] - drop - lift + markOffsetY,
                                        constants141[0], constants141[72]);
                                "".length();
                                if ((0x38 ^ 0x3C) <= " ".length()) {
                                    return;
                                }
                            } else {
                                ImageBank.draw(graphics, deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].template,
                                        posX - spriteTable[animFrame][constants141[15]][constants141[3]]
                                        - deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].weight,
                                        posY - spriteTable[animFrame][constants141[15]][constants141[13]]
                                        + deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].duration - constants141[25], constants141[13],
                                        constants141[1]);
                                ScaledGraphics target;
                                int frameId;
                                int frame;
                                if (intEquals(mode2, constants141[15])) {
                                    target = graphics;
                                    frameId = constants141[157];
                                    "".length();
                                    if ("  ".length() < 0) {
                                        return;
                                    }
                                    frame = frameId;
                                    ImageBank.draw(target, frame, posX, posY, constants141[13], constants141[72]);
                                } else if (intEquals(mode2, constants141[4])) {
                                    target = graphics;
                                    frameId = constants141[152];
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                    frame = frameId;
                                    ImageBank.draw(target, frame, posX, posY, constants141[13], constants141[72]);
                                } else if (isNotEqual(mode2, constants141[3]) && isNotEqual(mode2, constants141[17])) {
                                    if (!isNotEqual(mode2, constants141[13]) || intEquals(mode2, constants141[25])) {
                                        ImageBank.draw(graphics, walkFrames[currentSlot], posX, posY - lift, constants141[13], constants141[72]);
                                        "".length();
                                        if (-"   ".length() >= 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    target = graphics;
                                    if (isZero129(currentSlot)) {
                                        frameId = constants141[158];
                                        "".length();
                                        if (-" ".length() >= (61 + 4 - -47 + 47 ^ 108 + 23 - 76 + 100)) {
                                            return;
                                        }
                                    } else {
                                        frameId = constants141[66];
                                    }
                                    frame = frameId;
                                    ImageBank.draw(target, frame, posX, posY, constants141[13], constants141[72]);
                                }
                                ImageBank.draw(graphics, resolveSlot(), posX + offsetX + baseX * age,
                                        posY - spriteTable[constants141[0]][constants141[0]][constants141[13]]
                                        + segmentSet.segments[spriteTable[constants141[0]][constants141[0]][constants141[0]]].duration - constants141[41] - drop - lift
                                        + baseY, constants141[13], constants141[36]);
                                ImageBank.draw(graphics, computeMove(), posX + offsetX + baseY2 * age, posY - ImageBank.getFrameDelay(getTileIndex()) - constants141[37] - drop - lift + markOffsetY,
                                        constants141[13], constants141[72]);
                                "".length();
                                if ("  ".length() < 0) {
                                    return;
                                }
                            }
                        } else {
                            // Owner mode constants141[32] with a cell index of at least
                            // constants141[15] also draws a square strip from World.sheetImage
                            // next to the base frame.
                            if (intEquals(cells[constants141[4]].owner.mode, constants141[32])) {
                                if (isAtLeast(cells[constants141[4]].index, constants141[15])) {
                                    if (intEquals(age, constants141[3])) {
                                        ImageBank.draw(graphics, deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].template,
                                                posX + spriteTable[animFrame][constants141[15]][constants141[3]]
                                                + deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].weight,
                                                posY - spriteTable[animFrame][constants141[15]][constants141[13]]
                                                + deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].duration - constants141[25],
                                                constants141[0], constants141[0]);
                                        l3: {
                                            if (intEquals(mode2, constants141[15])) {
                                                ImageBank.draw(graphics, constants141[159], posX, posY, constants141[0], constants141[72]);
                                                // The source offset is this unit's own animTick
                                                // field times constants141[15], not
                                                // GameScreen2.animTick. animTick starts at
                                                // constants141[0] and nothing here changes it, so
                                                // each value picks one fixed strip of
                                                // World.sheetImage. For example, animTick 2 reads
                                                // the strip two strip-heights down.
                                                graphics.drawRegion(World.sheetImage, constants141[0], animTick * constants141[15], constants141[15],
                                                        constants141[15], constants141[0], posX + constants141[48],
                                                        posY - constants141[27], constants141[0]);
                                                "".length();
                                                if ("  ".length() == -" ".length()) {
                                                    return;
                                                }
                                            } else {
                                                ScaledGraphics target;
                                                int frameId;
                                                if (intEquals(mode2, constants141[4])) {
                                                    target = graphics;
                                                    frameId = constants141[160];
                                                    "".length();
                                                    if (((0x7D ^ 0x3B) & ~(0x4E ^ 0x8)) > (0x9B ^ 0x9F)) {
                                                        return;
                                                    }
                                                } else {
                                                    if (isNotEqual(mode2, constants141[3]) && isNotEqual(mode2, constants141[17])) {
                                                        // Modes not handled above leave l3 without drawing a
                                                        // base frame or strip. The item and mark after the
                                                        // block are still drawn.
                                                        if (isNotEqual(mode2, constants141[13])
                                                                && !intEquals(mode2, constants141[25])) {
                                                            break l3;
                                                        }
                                                        ImageBank.draw(graphics, carryFrames[currentSlot], posX, posY - lift, constants141[0], constants141[72]);
                                                        // In the stepping modes the strip's y comes from
                                                        // rightY[currentSlot], so it rises and falls with
                                                        // the slot like the carry frame.
                                                        graphics.drawRegion(World.sheetImage, constants141[0], animTick * constants141[15], constants141[15],
                                                                constants141[15], constants141[0], posX + constants141[48], rightY[currentSlot],
                                                                constants141[0]);
                                                        "".length();
                                                        if (null != null) {
                                                            return;
                                                        }
                                                        break l3;
                                                    }
                                                    target = graphics;
                                                    if (isZero129(currentSlot)) {
                                                        frameId = constants141[161];
                                                        "".length();
                                                        if (((0xA0 ^ 0xAD ^ (0x85 ^ 0xC5)) & (183 + 93 - 204 + 164
                                                                ^ 116 + 147 - 262 + 160 ^ -" ".length())) != 0) {
                                                            return;
                                                        }
                                                    } else {
                                                        frameId = constants141[162];
                                                    }
                                                }
                                                int frame = frameId;
                                                ImageBank.draw(target, frame, posX, posY, constants141[0], constants141[72]);
                                                graphics.drawRegion(World.sheetImage, constants141[0], animTick * constants141[15], constants141[15],
                                                        constants141[15], constants141[0], posX + constants141[48],
                                                        posY - constants141[51], constants141[0]);
                                            }
                                        }
                                        ImageBank.draw(graphics, resolveSlot(), posX + offsetX + baseX * age,
                                                posY - spriteTable[constants141[0]][constants141[0]][constants141[13]]
                                                + segmentSet.segments[spriteTable[constants141[0]][constants141[0]][constants141[0]]].duration - constants141[41]
                                                - drop - lift + baseY, constants141[0], constants141[36]);
                                        ImageBank.draw(graphics, computeMove(), posX + offsetX + baseY2 * age,
                                                posY - ImageBank.getFrameDelay(getTileIndex()) - constants141[37] - drop - lift + markOffsetY, constants141[0],
                                                constants141[72]);
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                        // Leaving l2 skips every remaining branch and goes
                                        // straight to the overlay check.
                                        break l2;
                                    }
                                    ImageBank.draw(graphics, deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].template,
                                            posX - spriteTable[animFrame][constants141[15]][constants141[3]]
                                            - deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].weight,
                                            posY - spriteTable[animFrame][constants141[15]][constants141[13]]
                                            + deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].duration - constants141[25],
                                            constants141[13], constants141[1]);
                                    l4: {
                                        if (intEquals(mode2, constants141[15])) {
                                            ImageBank.draw(graphics, constants141[159], posX, posY, constants141[13], constants141[72]);
                                            graphics.drawRegion(World.sheetImage, constants141[0], animTick * constants141[15], constants141[15], constants141[15],
                                                    constants141[0], posX - constants141[60], posY - constants141[27], constants141[0]);
                                            "".length();
                                            if (" ".length() == 0) {
                                                return;
                                            }
                                        } else {
                                            ScaledGraphics target;
                                            int frameId;
                                            if (intEquals(mode2, constants141[4])) {
                                                target = graphics;
                                                frameId = constants141[160];
                                                "".length();
                                                if (-" ".length() >= "   ".length()) {
                                                    return;
                                                }
                                            } else {
                                                if (isNotEqual(mode2, constants141[3]) && isNotEqual(mode2, constants141[17])) {
                                                    if (isNotEqual(mode2, constants141[13]) && !intEquals(mode2, constants141[25])) {
                                                        break l4;
                                                    }
                                                    ImageBank.draw(graphics, carryFrames[currentSlot], posX, posY - lift, constants141[13], constants141[72]);
                                                    // The mirrored strip takes its y from leftY and sits
                                                    // at posX - constants141[1].
                                                    graphics.drawRegion(World.sheetImage, constants141[0], animTick * constants141[15], constants141[15],
                                                            constants141[15], constants141[0], posX - constants141[1], leftY[currentSlot],
                                                            constants141[0]);
                                                    "".length();
                                                    if ("  ".length() == ((0xB0 ^ 0x80 ^ (0x65 ^ 0x5C)) & (10 + 135 - 88
                                                            + 120 ^ 69 + 146 - 145 + 114 ^ -" ".length()))) {
                                                        return;
                                                    }
                                                    break l4;
                                                }
                                                target = graphics;
                                                if (isZero129(currentSlot)) {
                                                    frameId = constants141[161];
                                                    "".length();
                                                    if (" ".length() < 0) {
                                                        return;
                                                    }
                                                } else {
                                                    frameId = constants141[162];
                                                }
                                            }
                                            int frame = frameId;
                                            ImageBank.draw(target, frame, posX, posY, constants141[13], constants141[72]);
                                            graphics.drawRegion(World.sheetImage, constants141[0], animTick * constants141[15], constants141[15], constants141[15],
                                                    constants141[0], posX - constants141[1], posY - constants141[22], constants141[0]);
                                        }
                                    }
                                    ImageBank.draw(graphics, resolveSlot(), posX + offsetX + baseX * age,
                                            posY - spriteTable[constants141[0]][constants141[0]][constants141[13]]
                                            + segmentSet.segments[spriteTable[constants141[0]][constants141[0]][constants141[0]]].duration - constants141[41] - drop
                                            - lift + baseY, constants141[13], constants141[36]);
                                    ImageBank.draw(graphics, computeMove(), posX + offsetX + baseY2 * age,
                                            posY - ImageBank.getFrameDelay(getTileIndex()) - constants141[37] - drop - lift + markOffsetY, constants141[13],
                                            constants141[72]);
                                    "".length();
                                    if ("  ".length() != "  ".length()) {
                                        return;
                                    }
                                    break l2;
                                }
                                // Other owner modes, and constants141[32] with a lower cell index,
                                // use frames constants141[163] to [166] and cachedSteps, with no
                                // sheet strip.
                                if (intEquals(age, constants141[3])) {
                                    ImageBank.draw(graphics, deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].template,
                                            posX + spriteTable[animFrame][constants141[15]][constants141[3]]
                                            + deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].weight,
                                            posY - spriteTable[animFrame][constants141[15]][constants141[13]]
                                            + deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].duration - constants141[25], constants141[0],
                                            constants141[0]);
                                    ScaledGraphics target;
                                    int frameId;
                                    int frame;
                                    if (intEquals(mode2, constants141[15])) {
                                        target = graphics;
                                        frameId = constants141[163];
                                        "".length();
                                        if (-" ".length() >= 0) {
                                            return;
                                        }
                                        frame = frameId;
                                        ImageBank.draw(target, frame, posX, posY, constants141[0], constants141[72]);
                                    } else if (intEquals(mode2, constants141[4])) {
                                        target = graphics;
                                        frameId = constants141[164];
                                        "".length();
                                        if (((0xF7 ^ 0xAC ^ (0x38 ^ 0x7B))
                                                & (0x7F ^ 0x1E ^ (0xB9 ^ 0xC0) ^ -" ".length())) < ((143 + 76 - 187
                                                + 157 ^ 67 + 19 - -37 + 20)
                                                & (0xDD ^ 0xC2 ^ (0x4B ^ 0x66) ^ -" ".length()))) {
                                            return;
                                        }
                                        frame = frameId;
                                        ImageBank.draw(target, frame, posX, posY, constants141[0], constants141[72]);
                                    } else if (isNotEqual(mode2, constants141[3]) && isNotEqual(mode2, constants141[17])) {
                                        if (!isNotEqual(mode2, constants141[13]) || intEquals(mode2, constants141[25])) {
                                            // cachedSteps must hold an entry for every slot
                                            // currentSlot can reach. Otherwise this access throws
                                            // and the draw ends in the catch.
                                            ImageBank.draw(graphics, cachedSteps[currentSlot], posX, posY - lift, constants141[0], constants141[72]);
                                            "".length();
                                            if ("   ".length() < 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        target = graphics;
                                        if (isZero129(currentSlot)) {
                                            frameId = constants141[165];
                                            "".length();
                                            if (((0x71 ^ 0x50) & ~(0x88 ^ 0xA9)) != 0) {
                                                return;
                                            }
                                        } else {
                                            frameId = constants141[166];
                                        }
                                        frame = frameId;
                                        ImageBank.draw(target, frame, posX, posY, constants141[0], constants141[72]);
                                    }
                                    ImageBank.draw(graphics, resolveSlot(), posX + offsetX + baseX * age,
                                            posY - spriteTable[constants141[0]][constants141[0]][constants141[13]]
                                            + segmentSet.segments[spriteTable[constants141[0]][constants141[0]][constants141[0]]].duration - constants141[41] - drop
                                            - lift + baseY, constants141[0], constants141[36]);
                                    ImageBank.draw(graphics, computeMove(), posX + offsetX + baseY2 * age,
                                            posY - ImageBank.getFrameDelay(getTileIndex()) - constants141[37] - drop - lift + markOffsetY, constants141[0],
                                            constants141[72]);
                                    "".length();
                                    if ("   ".length() < "  ".length()) {
                                        return;
                                    }
                                    break l2;
                                }
                                ImageBank.draw(graphics, deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].template,
                                        posX - spriteTable[animFrame][constants141[15]][constants141[3]]
                                        - deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].weight,
                                        posY - spriteTable[animFrame][constants141[15]][constants141[13]]
                                        + deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].duration - constants141[25], constants141[13],
                                        constants141[1]);
                                ScaledGraphics target;
                                int frameId;
                                int frame;
                                if (intEquals(mode2, constants141[15])) {
                                    target = graphics;
                                    frameId = constants141[163];
                                    "".length();
                                    if (" ".length() == ((0x7C ^ 0x5F ^ (0x53 ^ 0x5C))
                                            & (0x8B ^ 0xBD ^ (0xB4 ^ 0xAE) ^ -" ".length()))) {
                                        return;
                                    }
                                    frame = frameId;
                                    ImageBank.draw(target, frame, posX, posY, constants141[13], constants141[72]);
                                } else if (intEquals(mode2, constants141[4])) {
                                    target = graphics;
                                    frameId = constants141[164];
                                    "".length();
                                    if (-(0x77 ^ 0x73) > 0) {
                                        return;
                                    }
                                    frame = frameId;
                                    ImageBank.draw(target, frame, posX, posY, constants141[13], constants141[72]);
                                } else if (isNotEqual(mode2, constants141[3]) && isNotEqual(mode2, constants141[17])) {
                                    if (!isNotEqual(mode2, constants141[13]) || intEquals(mode2, constants141[25])) {
                                        ImageBank.draw(graphics, cachedSteps[currentSlot], posX, posY - lift, constants141[13], constants141[72]);
                                        "".length();
                                        if (((0x42 ^ 0x59) & ~(0x8D ^ 0x96)) < -" ".length()) {
                                            return;
                                        }
                                    }
                                } else {
                                    target = graphics;
                                    if (isZero129(currentSlot)) {
                                        frameId = constants141[165];
                                        "".length();
                                        if ("  ".length() == 0) {
                                            return;
                                        }
                                    } else {
                                        frameId = constants141[166];
                                    }
                                    frame = frameId;
                                    ImageBank.draw(target, frame, posX, posY, constants141[13], constants141[72]);
                                }
                                ImageBank.draw(graphics, resolveSlot(), posX + offsetX + baseX * age,
                                        posY - spriteTable[constants141[0]][constants141[0]][constants141[13]]
                                        + segmentSet.segments[spriteTable[constants141[0]][constants141[0]][constants141[0]]].duration - constants141[41] - drop - lift
                                        + baseY, constants141[13], constants141[36]);
                                ImageBank.draw(graphics, computeMove(), posX + offsetX + baseY2 * age, posY - ImageBank.getFrameDelay(getTileIndex()) - constants141[37] - drop - lift + markOffsetY,
                                        constants141[13], constants141[72]);
                            }
                            "".length();
                            if (-" ".length() > 0) {
                                return;
                            }
                        }
                    } else if (intEquals(age, constants141[3])) {
                        // The label appears only while active2 is set. Its frame depends on the
                        // owner mode of cells[constants141[4]] and that cell's index.
                        if (isNonZero122(active2 ? 1 : 0) && isZero129(armed ? 1 : 0) && isZero129(mounted ? 1 : 0)) {
                            if (intEquals(cells[constants141[4]].owner.mode, constants141[50])) {
                                // In this facing the label switches frame above an index of
                                // constants141[3]; the mirrored branch switches above zero.
                                if (isAtMost(cells[constants141[4]].index, constants141[3])) {
                                    ImageBank.draw(graphics, constants141[131], frameCounter, labelY, constants141[13], constants141[72]);
                                    "".length();
                                    if (" ".length() < 0) {
                                        return;
                                    }
                                } else {
                                    ImageBank.draw(graphics, constants141[132], frameCounter, labelY, constants141[13], constants141[72]);
                                    "".length();
                                    if (((0x7D ^ 0x7B) & ~(0x60 ^ 0x66)) >= "  ".length()) {
                                        return;
                                    }
                                }
                            } else if (intEquals(cells[constants141[4]].owner.mode, constants141[33])) {
                                if (isAtMost(cells[constants141[4]].index, constants141[3])) {
                                    ImageBank.draw(graphics, constants141[167], frameCounter, labelY, constants141[13], constants141[72]);
                                    "".length();
                                    if (-"   ".length() >= 0) {
                                        return;
                                    }
                                } else {
                                    ImageBank.draw(graphics, constants141[168], frameCounter, labelY, constants141[13], constants141[72]);
                                }
                            }
                        }
                        // The coords frame's x offset depends on maxLevel. It is constants141[35]
                        // for zero, constants141[52] for constants141[13], and constants141[5]
                        // otherwise. The mirrored branch uses constants141[43] for every maxLevel.
                        if (isNotNull114(coords)) {
                            if (isZero129(maxLevel)) {
                                ImageBank.draw(graphics, coords[maxLevel], posX - constants141[35], posY - constants141[38], constants141[0], constants141[22]);
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            } else if (isNotEqual(maxLevel, constants141[3]) && intEquals(maxLevel, constants141[13])) {
                                ImageBank.draw(graphics, coords[maxLevel], posX - constants141[52], posY - constants141[38], constants141[0], constants141[22]);
                                "".length();
                                if (" ".length() == 0) {
                                    return;
                                }
                            } else {
                                ImageBank.draw(graphics, coords[maxLevel], posX - constants141[5], posY - constants141[38], constants141[0], constants141[22]);
                            }
                        }
                        // Each spriteTable[animFrame][layer] entry holds three values. The segment
                        // index is at constants141[0], an x offset at constants141[3], and a y
                        // offset at constants141[13]. The chosen segment then adds its weight to x
                        // and its duration to y. The deathSet layer uses layer constants141[15]
                        // and is drawn first, behind the rest.
                        ImageBank.draw(graphics, deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].template,
                                posX + spriteTable[animFrame][constants141[15]][constants141[3]]
                                + deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].weight,
                                posY - spriteTable[animFrame][constants141[15]][constants141[13]]
                                + deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].duration, constants141[0], constants141[0]);
                        // kindSet uses layer constants141[3] of the same spriteTable entry.
                        ImageBank.draw(graphics, kindSet.segments[spriteTable[animFrame][constants141[3]][constants141[0]]].template,
                                posX + spriteTable[animFrame][constants141[3]][constants141[3]]
                                + kindSet.segments[spriteTable[animFrame][constants141[3]][constants141[0]]].weight,
                                posY - spriteTable[animFrame][constants141[3]][constants141[13]]
                                + kindSet.segments[spriteTable[animFrame][constants141[3]][constants141[0]]].duration, constants141[0], constants141[0]);
                        // For every mode except constants141[13], drawIcon appears behind the
                        // primary layer here and again after evasionSet at another position, so
                        // the icon is drawn twice.
                        if (isNotEqual(mode2, constants141[13])) {
                            drawIcon(graphics, posX + constants141[43], posY - constants141[13]);
                        }
                        // segmentSet is the set chosen at the top, possibly replaced by
                        // lookupTemplate, so only this layer shows that replacement.
                        ImageBank.draw(graphics, segmentSet.segments[spriteTable[animFrame][constants141[0]][constants141[0]]].template,
                                posX + spriteTable[animFrame][constants141[0]][constants141[3]]
                                + segmentSet.segments[spriteTable[animFrame][constants141[0]][constants141[0]]].weight,
                                posY - spriteTable[animFrame][constants141[0]][constants141[13]]
                                + segmentSet.segments[spriteTable[animFrame][constants141[0]][constants141[0]]].duration, constants141[0], constants141[0]);
                        // evasionSet uses layer constants141[13] and is the last of the four
                        // layers, so it lies on top.
                        ImageBank.draw(graphics, evasionSet.segments[spriteTable[animFrame][constants141[13]][constants141[0]]].template,
                                posX + spriteTable[animFrame][constants141[13]][constants141[3]]
                                + evasionSet.segments[spriteTable[animFrame][constants141[13]][constants141[0]]].weight,
                                posY - spriteTable[animFrame][constants141[13]][constants141[13]]
                                + evasionSet.segments[spriteTable[animFrame][constants141[13]][constants141[0]]].duration, constants141[0], constants141[0]);
                        // Mode constants141[13] finishes with drawSprite2 and drawSprite. All
                        // other modes finish with drawIcon and drawSprite.
                        if (intEquals(mode2, constants141[13])) {
                            drawSprite2(graphics, posX - constants141[35], posY - constants141[13]);
                            drawSprite(graphics, posX + constants141[43], posY - constants141[3]);
                            "".length();
                            if ("   ".length() == -" ".length()) {
                                return;
                            }
                        } else {
                            drawIcon(graphics, posX - constants141[43], posY - constants141[13]);
                            drawSprite(graphics, posX + constants141[7], posY - constants141[13]);
                            "".length();
                            if ((0xC4 ^ 0xC1) == 0) {
                                return;
                            }
                        }
                    } else {
                        if (isNonZero122(active2 ? 1 : 0) && isZero129(armed ? 1 : 0) && isZero129(mounted ? 1 : 0)) {
                            if (intEquals(cells[constants141[4]].owner.mode, constants141[50])) {
                                if (isNonPositive(cells[constants141[4]].index)) {
                                    ImageBank.draw(graphics, constants141[131], frameCounter, labelY, constants141[13], constants141[72]);
                                    "".length();
                                    if (-" ".length() >= "   ".length()) {
                                        return;
                                    }
                                } else {
                                    ImageBank.draw(graphics, constants141[132], frameCounter, labelY, constants141[13], constants141[72]);
                                    "".length();
                                    if ("   ".length() <= ((0 + 123 - 79 + 192 ^ 67 + 115 - -2 + 1)
                                            & (0xA1 ^ 0xAF ^ (0x4F ^ 0x14) ^ -" ".length()))) {
                                        return;
                                    }
                                }
                            } else if (intEquals(cells[constants141[4]].owner.mode, constants141[33])) {
                                if (isNonPositive(cells[constants141[4]].index)) {
                                    ImageBank.draw(graphics, constants141[167], frameCounter, labelY, constants141[13], constants141[72]);
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    ImageBank.draw(graphics, constants141[168], frameCounter, labelY, constants141[13], constants141[72]);
                                }
                            }
                        }
                        if (isNotNull114(coords)) {
                            ImageBank.draw(graphics, coords[maxLevel], posX - constants141[43], posY - constants141[38], constants141[13], constants141[22]);
                        }
                        // The mirrored body subtracts the spriteTable and weight x offsets itself
                        // rather than scaling them by age. It passes constants141[13] and
                        // constants141[1] as the last two arguments instead of constants141[0]
                        // twice.
                        ImageBank.draw(graphics, deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].template,
                                posX - spriteTable[animFrame][constants141[15]][constants141[3]]
                                - deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].weight,
                                posY - spriteTable[animFrame][constants141[15]][constants141[13]]
                                + deathSet.segments[spriteTable[animFrame][constants141[15]][constants141[0]]].duration, constants141[13], constants141[1]);
                        ImageBank.draw(graphics, kindSet.segments[spriteTable[animFrame][constants141[3]][constants141[0]]].template,
                                posX - spriteTable[animFrame][constants141[3]][constants141[3]]
                                - kindSet.segments[spriteTable[animFrame][constants141[3]][constants141[0]]].weight,
                                posY - spriteTable[animFrame][constants141[3]][constants141[13]]
                                + kindSet.segments[spriteTable[animFrame][constants141[3]][constants141[0]]].duration, constants141[13], constants141[1]);
                        if (isNotEqual(mode2, constants141[13])) {
                            drawIcon(graphics, posX - constants141[43], posY - constants141[13]);
                        }
                        ImageBank.draw(graphics, segmentSet.segments[spriteTable[animFrame][constants141[0]][constants141[0]]].template,
                                posX - spriteTable[animFrame][constants141[0]][constants141[3]]
                                - segmentSet.segments[spriteTable[animFrame][constants141[0]][constants141[0]]].weight,
                                posY - spriteTable[animFrame][constants141[0]][constants141[13]]
                                + segmentSet.segments[spriteTable[animFrame][constants141[0]][constants141[0]]].duration, constants141[13], constants141[1]);
                        ImageBank.draw(graphics, evasionSet.segments[spriteTable[animFrame][constants141[13]][constants141[0]]].template,
                                posX - spriteTable[animFrame][constants141[13]][constants141[3]]
                                - evasionSet.segments[spriteTable[animFrame][constants141[13]][constants141[0]]].weight,
                                posY - spriteTable[animFrame][constants141[13]][constants141[13]]
                                + evasionSet.segments[spriteTable[animFrame][constants141[13]][constants141[0]]].duration, constants141[13], constants141[1]);
                        if (intEquals(mode2, constants141[13])) {
                            drawSprite2(graphics, posX + constants141[35], posY - constants141[13]);
                            drawSprite(graphics, posX - constants141[15], posY - constants141[13]);
                            "".length();
                            if ("  ".length() > "  ".length()) {
                                return;
                            }
                        } else {
                            drawIcon(graphics, posX + constants141[2], posY - constants141[13]);
                            drawSprite(graphics, posX - constants141[43], posY - constants141[13]);
                        }
                    }
                }
            }
            // The overlay is drawn last, on top of everything else. It appears only when
            // showOverlay is set and every earlier draw finished without an exception.
            if (!isNonZero122(showOverlay ? 1 : 0)) {
                return;
            }
            ImageBank.draw(graphics, constants141[169], posX, posY, constants141[0], constants141[72]);
            return;
        } catch (Exception ex) {
            "".length();
            return;
        }
    }
}
