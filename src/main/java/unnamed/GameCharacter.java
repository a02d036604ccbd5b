/*
 * Draws one game character for the current frame as a stack of SpriteDrawer.draw calls placed
 * around posX and posY. renderEntity first gets four sprite sets from Resources.spriteSets (main,
 * attack, flag and body). An item in items2 can replace the main set, and spriteSetFor(pathIndex)
 * replaces it when its parts are incomplete or not loaded. The method then moves animation fields
 * (cycleFrame, walkFrame, idleFrame, facingDir) based on GameLoop.frameCount or on each call, so
 * the picture depends on earlier calls. The labeled render block picks one layout from mode,
 * canAttack, canFly, busy and facing3, and the marked overlay is drawn after it.
 */
package unnamed;

/**
 * Holds the state that renderEntity reads on every call: sprite-set indices, anchor position,
 * facing, mode, flags that pick a layout, and animation counters. The public fields can be written
 * by any code, so each render uses their current values without caching.
 */
public class GameCharacter extends Entity {
    public int level;
    public static int tickCounter;
    public static boolean paused;
    public short cooldown3;
    /**
     * Optional item slots. When the slot at constants45[9] holds an item, its
     * definition.spriteIndex replaces the main sprite set and is also written into cooldown4.
     */
    public Item[] items2;
    public int health;
    public long timestamp;
    private int labelY;
    public static boolean gameOver;
    public int hitPoints;
    public static boolean armed;
    public int velocity;
    public int gravity;
    public Unit target2;
    public int posY;
    /**
     * Decides between the two mirrored sets of draws: a value equal to constants45[5] takes the
     * first set and any other value takes the second. It is also multiplied into horizontal shifts
     * such as shiftX, adjustX, bodyOffsetY and offsetX, so it sets the side on which those shifts
     * land.
     */
    public int facing3;
    public boolean airborne;
    /**
     * Only the entry at constants45[6] is read. Its definition.category and level choose the
     * sprite family in the canFly, busy and badge layouts. A null array, entry or definition
     * throws, and the catch in renderEntity absorbs it, which ends that render.
     */
    public Item[] allies;
    public int gameCount;
    public static boolean finished;
    public Inventory inventory;
    public Board board;
    public Unit[] actions;
    /**
     * Index into Resources.spriteSets for the body layer. That layer takes its part index and x/y
     * offsets from the drawOffsets row at constants45[16].
     */
    public short bodyIndex;
    /**
     * Horizontal anchor for every draw. The first side of each layout adds drawOffsets x entries
     * and part offsetX to it, and the mirrored side subtracts them.
     */
    public int posX;
    /**
     * Shared position in both the walkFrames and the extraFrames arrays. It grows on every render
     * call where one of those arrays is non-null, not on a frame-count schedule, and it goes back
     * to constants45[3] once it reaches the length of the array just checked.
     */
    private int walkFrame;
    /**
     * Pose index set in the busy layout and kept between calls. It indexes standSprites,
     * holdSprites, handYRight, handYLeft and frames, so every value it can hold must be a valid
     * index into each of them.
     */
    private int facingDir;
    /**
     * Animation state compared against many constants45 entries. The same value sets how fast
     * cycleFrame moves, when bob and the pose cycle change, which base sprite is drawn, and
     * whether renderLayer or a second drawFacing is added.
     */
    public int mode;
    /**
     * Passed to spriteSetFor to get the main sprite set used when the selected one cannot be
     * drawn.
     */
    public int pathIndex;
    /**
     * Vertical offset added to the selectMoveValue sprite in the canFly and busy layouts. Unlike
     * adjustX, it is not multiplied by facing3.
     */
    private int adjustY;
    /**
     * When mode is not constants45[39] and canAttack is false, a true value picks the bobbing
     * layout, which branches on the category and level of allies[constants45[6]]. It is tested
     * before busy.
     */
    public boolean canFly;
    /**
     * Read only in the canFly layout for category constants45[51] at level constants45[14] or
     * above. On the first side it changes the base sprite to constants45[143] and shifts the two
     * top sprites by constants45[16] in x and constants45[5] in y. On the mirrored side it changes
     * only the base sprite.
     */
    private boolean flipped2;
    /**
     * Picks the pose-cycling layout when canFly is false. That layout rebuilds its sprite tables
     * and hand positions on every call.
     */
    public boolean busy;
    /**
     * With labelY, gives the fixed position of the category badge sprite. Unlike the other layers,
     * the badge does not use posX, posY or facing3.
     */
    private int labelX;
    /**
     * Pose sprites used by the busy layout for every category except constants45[70], and for
     * constants45[36] below level constants45[16], indexed by facingDir. Unlike standSprites, this
     * array is not rebuilt inside renderEntity, so its length must cover every facingDir value.
     */
    private int[] frames;
    /**
     * Turns on the badge at labelX, labelY in the two plain layouts. The mode constants45[39]
     * layout draws its badge from hasAttackTarget() instead.
     */
    public boolean showBadge;
    /**
     * Used when drawing the effectImage region: it is multiplied by constants45[16] to give the
     * third drawRegion argument, so it picks which strip of the image is copied. This initializer
     * reads the static constants45, so that array must be filled before any GameCharacter is
     * created, or creation fails with a NullPointerException.
     */
    private int cycle = GameCharacter.constants45[3];
    /**
     * Shared table of every numeric value renderEntity uses: sprite ids, offsets, moduli,
     * thresholds, mode codes and array slots. Each entry is read directly by index, so the table
     * must reach at least index 170, the highest one read.
     */
    private static int[] constants45;
    /**
     * When true, sprite constants45[170] is drawn at posX, posY after whichever layout ran, so it
     * is issued after every other sprite of this character.
     */
    public boolean marked;
    /**
     * Index into Resources.spriteSets for the layer that uses the drawOffsets row at
     * constants45[14] in the plain layouts.
     */
    public short flags;
    /**
     * The only condition that allows any drawing in the canAttack layout. When it is false, that
     * layout draws nothing apart from the marked overlay.
     */
    public boolean active3;
    /**
     * Despite the name, this is a horizontal offset: it is multiplied by facing3 and added to x
     * for the selectIndex sprite.
     */
    private int bodyOffsetY;
    /**
     * First index into drawOffsets, choosing one row of per-layer offsets for the layered parts.
     * It also picks the main part whose spriteId decides whether effectFrames is loaded at all.
     */
    public int frameIdx;
    private int idleFrame;
    /**
     * Position in effectFrames. It advances at a rate set by mode and GameLoop.frameCount, and
     * goes back to constants45[3] when it reaches the array length.
     */
    public int cycleFrame;
    /**
     * Despite the name, this is a vertical offset: it is added to the y of the selectIndex sprite
     * in the canFly and busy layouts.
     */
    private int bodyOffsetX;
    /**
     * Index of the main sprite set. renderEntity overwrites it with an equipped item's
     * spriteIndex, so that item's set is still selected on later calls even after the slot is
     * emptied.
     */
    public short cooldown4;
    /**
     * Checked right after mode constants45[39] and before canFly and busy. When set, the only
     * thing drawn is the active3 indicator.
     */
    public boolean canAttack;
    /**
     * Indexed as [frame][layer][field]. Field constants45[3] is a part index into SpriteSet.parts,
     * field constants45[5] is an x offset added to posX (subtracted on the mirrored side), and
     * field constants45[14] is a y offset subtracted from posY. Layer rows constants45[3], [5],
     * [14] and [16] serve the main, attack, flag and body sets.
     */
    public static int[][][] drawOffsets;
    /**
     * Horizontal offset for the selectMoveValue sprite. It is multiplied by facing3, so it flips
     * to the other side together with the character.
     */
    private int adjustX;
    private int selection;
    /**
     * Index into Resources.spriteSets for the attack layer, which uses the drawOffsets row at
     * constants45[5].
     */
    public short attackIndex;

    /**
     * Draws this character once through graphics and returns nothing. Along the way it updates
     * cycleFrame, walkFrame, idleFrame, facingDir and possibly cooldown4. walkFrame and idleFrame
     * move on every call, so calling this more than once per game frame speeds their animations,
     * while cycleFrame and the poses follow GameLoop.frameCount.
     */
    private void renderEntity(GraphicsContext graphics) {
        // The try covers the whole body. An out-of-range sprite-set index, a null allies entry, an
        // extraFrames array that is null, or any other exception stops drawing at that point.
        // Layers already issued stay drawn and counters already advanced stay advanced.
        try {
            // All four sets are fetched before any layout is chosen, so cooldown4, attackIndex,
            // flags and bodyIndex must each be valid indices into Resources.spriteSets, even if
            // the layout that runs never uses that set.
            SpriteSet mainSet = Resources.spriteSets[cooldown4];
            SpriteSet attackSet = Resources.spriteSets[attackIndex];
            SpriteSet flagSet = Resources.spriteSets[flags];
            SpriteSet bodySet = Resources.spriteSets[bodyIndex];
            // isNotNull guards both the array and the slot, so a missing items2 or an empty slot
            // leaves mainSet and cooldown4 unchanged. Writing the item's index into cooldown4
            // makes the item's set the default on later calls.
            if (isNotNull(items2) && isNotNull(items2[constants45[9]])) {
                mainSet = Resources.spriteSets[items2[constants45[9]].definition.spriteIndex];
                cooldown4 = items2[constants45[9]].definition.spriteIndex;
            }
            // fall back to the path's sprite set when a part is missing or its sprite is not loaded
            if (isNotNull(mainSet.parts) && isAtLeast(mainSet.parts.length, constants45[21])) {
                // The scan starts at constants45[3]. A part passes only when it is non-null and
                // SpriteDrawer.isLoaded accepts its spriteId. The first failing part makes mainSet
                // switch to spriteSetFor(pathIndex) and ends the scan, so the fallback is fetched
                // at most once. If every part passes, mainSet is kept.
                int i = constants45[3];
                while (isLess(i, mainSet.parts.length)) {
                    if (isNotNull(mainSet.parts[i]) && !isZero(SpriteDrawer.isLoaded(mainSet.parts[i].spriteId) ? 1 : 0)) {
                        i++;
                        "".length();
                        if (null != null) {
                            return;
                        }
                        continue;
                    }
                    // The set returned by spriteSetFor is used without going through the same part
                    // check.
                    mainSet = spriteSetFor(pathIndex);
                    "".length();
                    if (null != null) {
                        return;
                    }
                    break;
                }
            } else {
                // A set whose parts array is null, or shorter than constants45[21], is replaced
                // without checking each sprite.
                mainSet = spriteSetFor(pathIndex);
            }
            // effectFrames stays null when the main part for the current frameIdx has a spriteId
            // of at most constants45[6]. Every later use of effectFrames checks for null first, so
            // in that case no effect frame is advanced or drawn.
            int[] effectFrames;
            if (isAtMost(mainSet.parts[drawOffsets[frameIdx][constants45[3]][constants45[3]]].spriteId, constants45[6])) {
                effectFrames = null;
                "".length();
                if (-"   ".length() >= 0) {
                    return;
                }
            } else if (isAtMost(mainSet.parts[drawOffsets[frameIdx][constants45[3]][constants45[3]]].spriteId, constants45[6])) {
                effectFrames = null;
                "".length();
                if ((0xb2 ^ 0x83 ^ (0x2d ^ 0x18)) < "   ".length()) {
                    return;
                }
            } else {
                // The array from getFrameIndices is what cycleFrame steps through and what the two
                // plain layouts draw as the effect frame.
                effectFrames = getFrameIndices();
            }
            // cycleFrame moves by constants45[5] only on frames where GameLoop.frameCount divides
            // evenly by a modulus tied to mode: constants45[18] for modes constants45[5] and [19],
            // constants45[14] for modes constants45[14] and [18], and constants45[16] for modes
            // constants45[6] and [16]. Other modes hold it in place. For example, with a modulus
            // of 4 it moves at frame counts 0, 4 and 8 and holds in between.
            if (((!isNotEqual(mode, constants45[5]) || isEqual(mode, constants45[19])) && !isNonZero(GameLoop.frameCount % constants45[18])
                    || (!isNotEqual(mode, constants45[14]) || isEqual(mode, constants45[18])) && !isNonZero(GameLoop.frameCount % constants45[14])
                    || isZero(GameLoop.frameCount % constants45[16]) && (!isNotEqual(mode, constants45[6]) || isEqual(mode, constants45[16]))) && isNotNull(effectFrames)) {
                cycleFrame += constants45[5];
                // The wrap runs only on frames that advance cycleFrame. If getFrameIndices returns
                // a shorter array than on an earlier call, cycleFrame can stay past its end until
                // the next advance, and the effect draw then throws into the catch.
                if (isAtLeast(cycleFrame, effectFrames.length)) {
                    cycleFrame = constants45[3];
                }
            }
            // Exactly one of the three top-level branches below runs. The busy layouts may leave
            // early with break render, and every path through this block then reaches the marked
            // overlay.
            render: {
                // Mode constants45[39] takes priority over canAttack, canFly and busy. It draws an
                // optional badge and then the single sprite constants45[136] at posX, posY, with
                // no frame-based animation and no mirroring.
                if (isEqual(mode, constants45[39])) {
                    if (isNonZero(hasAttackTarget() ? 1 : 0)) {
                        // The badge appears only when hasAttackTarget() holds and
                        // allies[constants45[6]] has category constants45[51] or constants45[37].
                        // A level below constants45[14] picks the first sprite of each pair, and
                        // any other category gets no badge.
                        if (isEqual(allies[constants45[6]].definition.category, constants45[51])) {
                            if (isLess(allies[constants45[6]].level, constants45[14])) {
                                SpriteDrawer.draw(graphics, constants45[132], labelX, labelY, constants45[14], constants45[73]);
                                "".length();
                                if (-(0x84 ^ 0x80) >= 0) {
                                    return;
                                }
                            } else {
                                SpriteDrawer.draw(graphics, constants45[133], labelX, labelY, constants45[14], constants45[73]);
                                "".length();
                                if (-" ".length() > "  ".length()) {
                                    return;
                                }
                            }
                        } else if (isEqual(allies[constants45[6]].definition.category, constants45[37])) {
                            if (isLess(allies[constants45[6]].level, constants45[14])) {
                                SpriteDrawer.draw(graphics, constants45[134], labelX, labelY, constants45[14], constants45[73]);
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            } else {
                                SpriteDrawer.draw(graphics, constants45[135], labelX, labelY, constants45[14], constants45[73]);
                            }
                        }
                    }
                    // Drawn whether or not a badge was drawn, always with constants45[3] as the
                    // fifth argument, whatever facing3 is.
                    SpriteDrawer.draw(graphics, constants45[136], posX, posY, constants45[3], constants45[73]);
                    "".length();
                    if ((0x5d ^ 0x59) > (0x5c ^ 0x58)) {
                        return;
                    }
                } else if (isNonZero(canAttack ? 1 : 0)) {
                    if (isNonZero(active3 ? 1 : 0)) {
                        // frameCount modulo constants45[28] picks the sprite. The residues
                        // constants45[137] and constants45[123] show constants45[139], and every
                        // other residue shows constants45[138], both raised by constants45[41]
                        // from posY. For example, with a modulus of 10 and those residues at 3 and
                        // 7, counts 3, 7, 13 and 17 show the second sprite.
                        if (isNotEqual(GameLoop.frameCount % constants45[28], constants45[137])
                                && isNotEqual(GameLoop.frameCount % constants45[28], constants45[123])) {
                            SpriteDrawer.draw(graphics, constants45[138], posX, posY - constants45[41], constants45[3], constants45[16]);
                            "".length();
                            if (" ".length() == 0) {
                                return;
                            }
                        } else {
                            SpriteDrawer.draw(graphics, constants45[139], posX, posY - constants45[41], constants45[3], constants45[16]);
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                    }
                } else {
                    // Offsets local to this call, all starting at constants45[3]. bob is added to
                    // the y of the base-relative sprites on some frames. shiftX and shiftY move
                    // the top sprites. liftY is set only in the busy layout for mode
                    // constants45[16]. None of them is kept between calls.
                    int bob = constants45[3];
                    int shiftY = constants45[3];
                    int shiftX = constants45[3];
                    int liftY = constants45[3];
                    int[] walkFrames;
                    // walkFrame moves on every call where selectMoveValueArray returns an array,
                    // whatever the frame count. A null array leaves walkFrame as it was.
                    if (isNotNull(walkFrames = selectMoveValueArray())) {
                        walkFrame += constants45[5];
                        if (isAtLeast(walkFrame, walkFrames.length)) {
                            walkFrame = constants45[3];
                        }
                    }
                    // The canFly layout branches on allies[constants45[6]].definition.category,
                    // either constants45[51] or constants45[37], and then on its level. Any other
                    // category draws nothing here, so only the marked overlay appears.
                    if (isNonZero(canFly ? 1 : 0)) {
                        if (isEqual(allies[constants45[6]].definition.category, constants45[51])) {
                            if (isLess(allies[constants45[6]].level, constants45[14])) {
                                // Rules for bob. Modes constants45[14] and [18] set it when
                                // frameCount modulo constants45[19] is above constants45[16].
                                // Modes constants45[5] and [19] set it when frameCount modulo
                                // constants45[27] is above constants45[44]. Any other mode leaves
                                // it at constants45[3]. For example, with modulo 8 and threshold
                                // 3, bob is set on residues 4 to 7 and clear on 0 to 3.
                                if (isNotEqual(mode, constants45[5]) && isNotEqual(mode, constants45[19])) {
                                    if (!isNotEqual(mode, constants45[14]) || isEqual(mode, constants45[18])) {
                                        if (isGreater(GameLoop.frameCount % constants45[19], constants45[16])) {
                                            bob = constants45[5];
                                            "".length();
                                            if (-"   ".length() >= 0) {
                                                return;
                                            }
                                        } else {
                                            bob = constants45[3];
                                        }
                                        "".length();
                                        if ("  ".length() <= ((0x71 ^ 0x33 ^ (0xea ^ 0x8d))
                                                & (0x59 ^ 0x3a ^ (0x2f ^ 0x69) ^ -" ".length()))) {
                                            return;
                                        }
                                    }
                                } else {
                                    if (isGreater(GameLoop.frameCount % constants45[27], constants45[44])) {
                                        bob = constants45[5];
                                        "".length();
                                        if (" ".length() > "   ".length()) {
                                            return;
                                        }
                                    } else {
                                        bob = constants45[3];
                                    }
                                }
                                // In mode constants45[16] the selectMoveValue sprite moves by
                                // constants45[62] in the direction given by facing3. Other modes
                                // leave shiftX at constants45[3].
                                if (isEqual(mode, constants45[16])) {
                                    shiftX = constants45[62] * facing3;
                                }
                                // A facing3 equal to constants45[5] draws with constants45[3] as
                                // the fifth argument. The else branch repeats the same sprites at
                                // the same positions with constants45[14], because in this band x
                                // shifts come only from facing3 products, not from negation.
                                if (isEqual(facing3, constants45[5])) {
                                    if (isEqual(mode, constants45[16])) {
                                        // Mode constants45[16] draws its own base sprite
                                        // constants45[140] with constants45[14] added to y. Other
                                        // modes pick constants45[141] or constants45[142]
                                        // depending on whether bob is zero, so the base sprite
                                        // changes in step with the bob of the top sprites.
                                        SpriteDrawer.draw(graphics, constants45[140], posX, posY + constants45[14], constants45[3], constants45[73]);
                                        "".length();
                                        if (((180 + 97 - 34 + 10 ^ 17 + 100 - -24 + 36)
                                                & (227 + 236 - 336 + 125 ^ 12 + 22 - -124 + 18 ^ -" ".length())) > 0) {
                                            return;
                                        }
                                    } else {
                                        int sprite;
                                        if (isZero(bob)) {
                                            sprite = constants45[141];
                                            "".length();
                                            if ((0x25 ^ 0x14 ^ (0x2a ^ 0x1f)) < " ".length()) {
                                                return;
                                            }
                                        } else {
                                            sprite = constants45[142];
                                        }
                                        SpriteDrawer.draw(graphics, sprite, posX, posY, constants45[3], constants45[73]);
                                    }
                                    // The y position subtracts the y entry of drawOffsets row
                                    // constants45[3] and adds that part's offsetY from mainSet.
                                    // This uses frame constants45[3], not frameIdx. Example: posY
                                    // 100, y entry 20, offsetY 4, constants45[44] of 10, bob 1 and
                                    // adjustY 0 give 100 - 20 + 4 - 10 + 1 = 75.
                                    SpriteDrawer.draw(graphics, selectMoveValue(), posX + shiftX + adjustX * facing3,
                                            posY - drawOffsets[constants45[3]][constants45[3]][constants45[14]]
                                            + mainSet.parts[drawOffsets[constants45[3]][constants45[3]][constants45[3]]].offsetY
                                            - constants45[44] + bob + adjustY, constants45[3], constants45[40]);
                                    // The y of the selectIndex sprite is posY minus the height of
                                    // the stageToIndex() sprite minus constants45[21], so a taller
                                    // sprite from stageToIndex moves it further from posY. bob and
                                    // bodyOffsetX are added afterwards, and its x uses bodyOffsetY
                                    // times facing3.
                                    SpriteDrawer.draw(graphics, selectIndex(), posX + bodyOffsetY * facing3,
                                            posY - SpriteDrawer.spriteHeight(stageToIndex()) - constants45[21] + bob + bodyOffsetX,
                                            constants45[3], constants45[73]);
                                    "".length();
                                    if ("  ".length() < "  ".length()) {
                                        return;
                                    }
                                } else {
                                    // Same draws as the first side, with constants45[14] as the
                                    // fifth argument. Positions are unchanged.
                                    if (isEqual(mode, constants45[16])) {
                                        SpriteDrawer.draw(graphics, constants45[140], posX, posY + constants45[14], constants45[14], constants45[73]);
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        int sprite;
                                        if (isZero(bob)) {
                                            sprite = constants45[141];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else {
                                            sprite = constants45[142];
                                        }
                                        SpriteDrawer.draw(graphics, sprite, posX, posY, constants45[14], constants45[73]);
                                    }
                                    SpriteDrawer.draw(graphics, selectMoveValue(), posX + shiftX + adjustX * facing3,
                                            posY - drawOffsets[constants45[3]][constants45[3]][constants45[14]]
                                            + mainSet.parts[drawOffsets[constants45[3]][constants45[3]][constants45[3]]].offsetY
                                            - constants45[44] + bob + adjustY, constants45[14], constants45[40]);
                                    SpriteDrawer.draw(graphics, selectIndex(), posX + bodyOffsetY * facing3,
                                            posY - SpriteDrawer.spriteHeight(stageToIndex()) - constants45[21] + bob + bodyOffsetX,
                                            constants45[14], constants45[73]);
                                    "".length();
                                    if ((0xb ^ 0xf) == -" ".length()) {
                                        return;
                                    }
                                }
                            } else {
                                // Category constants45[51] at level constants45[14] or above keeps
                                // the same bob and shiftX rules. It draws from sprites
                                // constants45[143] to constants45[145] and also uses flipped2 and
                                // the walk frames.
                                if (isNotEqual(mode, constants45[5]) && isNotEqual(mode, constants45[19])) {
                                    if (!isNotEqual(mode, constants45[14]) || isEqual(mode, constants45[18])) {
                                        if (isGreater(GameLoop.frameCount % constants45[19], constants45[16])) {
                                            bob = constants45[5];
                                            "".length();
                                            if (((0x2e ^ 0x3f ^ (0x43 ^ 0x6a))
                                                    & (0xd6 ^ 0xa0 ^ (0x33 ^ 0x7d) ^ -" ".length())) <= -" ".length()) {
                                                return;
                                            }
                                        } else {
                                            bob = constants45[3];
                                        }
                                        "".length();
                                        if ((0xed ^ 0x97 ^ (0x73 ^ 0xd)) > (0xf7 ^ 0xa5 ^ (0xe9 ^ 0xbf))) {
                                            return;
                                        }
                                    }
                                } else {
                                    if (isGreater(GameLoop.frameCount % constants45[27], constants45[44])) {
                                        bob = constants45[5];
                                        "".length();
                                        if (" ".length() == 0) {
                                            return;
                                        }
                                    } else {
                                        bob = constants45[3];
                                    }
                                }
                                if (isEqual(mode, constants45[16])) {
                                    shiftX = constants45[62] * facing3;
                                }
                                if (isEqual(facing3, constants45[5])) {
                                    if (isEqual(mode, constants45[16])) {
                                        SpriteDrawer.draw(graphics, constants45[143], posX, posY + constants45[14], constants45[3], constants45[73]);
                                        "".length();
                                        if ("  ".length() <= 0) {
                                            return;
                                        }
                                    } else if (isZero(flipped2 ? 1 : 0)) {
                                        int sprite;
                                        if (isZero(bob)) {
                                            sprite = constants45[144];
                                            "".length();
                                            if (-(0x17 ^ 0x13) > 0) {
                                                return;
                                            }
                                        } else {
                                            sprite = constants45[145];
                                        }
                                        SpriteDrawer.draw(graphics, sprite, posX, posY, constants45[3], constants45[73]);
                                        "".length();
                                        if ("   ".length() < ((0x6d ^ 0x1c ^ (0xfe ^ 0x9f))
                                                & (0x7c ^ 0x18 ^ (0xcc ^ 0xb8) ^ -" ".length()))) {
                                            return;
                                        }
                                    } else {
                                        SpriteDrawer.draw(graphics, constants45[143], posX, posY, constants45[3], constants45[73]);
                                    }
                                    // In mode constants45[14] a walk frame is drawn
                                    // constants45[53] to one side of posX and constants45[14] off
                                    // posY. walkFrame was wrapped against walkFrames.length at the
                                    // start of this layout, and the null check keeps the draw off
                                    // when there are no walk frames.
                                    if (isEqual(mode, constants45[14]) && isNotNull(walkFrames)) {
                                        SpriteDrawer.draw(graphics, walkFrames[walkFrame], posX - constants45[53], posY - constants45[14],
                                                constants45[3], constants45[73]);
                                    }
                                    // With flipped2 true, both top sprites are moved by
                                    // constants45[16] in x and constants45[5] in y compared with
                                    // the unflipped draw. The mirrored side below has no such
                                    // variant for these two sprites.
                                    if (isZero(flipped2 ? 1 : 0)) {
                                        SpriteDrawer.draw(graphics, selectMoveValue(), posX + shiftX + adjustX * facing3,
                                                posY - drawOffsets[constants45[3]][constants45[3]][constants45[14]]
                                                + mainSet.parts[drawOffsets[constants45[3]][constants45[3]][constants45[3]]].offsetY
                                                - constants45[44] + bob + adjustY, constants45[3], constants45[40]);
                                        SpriteDrawer.draw(graphics, selectIndex(), posX + bodyOffsetY * facing3,
                                                posY - SpriteDrawer.spriteHeight(stageToIndex()) - constants45[21] + bob + bodyOffsetX,
                                                constants45[3], constants45[73]);
                                        "".length();
                                        if (-(0x9d ^ 0x99) >= 0) {
                                            return;
                                        }
                                    } else {
                                        SpriteDrawer.draw(graphics, selectMoveValue(), posX + shiftX + adjustX * facing3 - constants45[16],
                                                posY - constants45[5] - drawOffsets[constants45[3]][constants45[3]][constants45[14]]
                                                + mainSet.parts[drawOffsets[constants45[3]][constants45[3]][constants45[3]]].offsetY
                                                - constants45[44] + bob + adjustY, constants45[3], constants45[40]);
                                        SpriteDrawer.draw(graphics, selectIndex(), posX - constants45[16] + bodyOffsetY * facing3,
                                                posY - constants45[5] - SpriteDrawer.spriteHeight(stageToIndex()) - constants45[21] + bob
                                                + bodyOffsetX, constants45[3], constants45[73]);
                                        "".length();
                                        if (((0x3f ^ 0x68) & ~(0x4b ^ 0x1c)) != 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    // On the mirrored side flipped2 still chooses the base sprite,
                                    // and the walk frame goes to posX plus constants45[53] instead
                                    // of minus.
                                    if (isEqual(mode, constants45[16])) {
                                        SpriteDrawer.draw(graphics, constants45[143], posX, posY + constants45[14], constants45[14], constants45[73]);
                                        "".length();
                                        if ((0x70 ^ 0x74) <= 0) {
                                            return;
                                        }
                                    } else if (isZero(flipped2 ? 1 : 0)) {
                                        int sprite;
                                        if (isZero(bob)) {
                                            sprite = constants45[144];
                                            "".length();
                                            if ("   ".length() < "   ".length()) {
                                                return;
                                            }
                                        } else {
                                            sprite = constants45[145];
                                        }
                                        SpriteDrawer.draw(graphics, sprite, posX, posY, constants45[14], constants45[73]);
                                        "".length();
                                        if (" ".length() > (0x3c ^ 0x38)) {
                                            return;
                                        }
                                    } else {
                                        SpriteDrawer.draw(graphics, constants45[143], posX, posY, constants45[14], constants45[73]);
                                    }
                                    if (isEqual(mode, constants45[14]) && isNotNull(walkFrames)) {
                                        SpriteDrawer.draw(graphics, walkFrames[walkFrame], posX + constants45[53], posY - constants45[14],
                                                constants45[14], constants45[73]);
                                    }
                                    SpriteDrawer.draw(graphics, selectMoveValue(), posX + shiftX + adjustX * facing3,
                                            posY - drawOffsets[constants45[3]][constants45[3]][constants45[14]]
                                            + mainSet.parts[drawOffsets[constants45[3]][constants45[3]][constants45[3]]].offsetY
                                            - constants45[44] + bob + adjustY, constants45[14], constants45[40]);
                                    SpriteDrawer.draw(graphics, selectIndex(), posX + bodyOffsetY * facing3,
                                            posY - SpriteDrawer.spriteHeight(stageToIndex()) - constants45[21] + bob + bodyOffsetX,
                                            constants45[14], constants45[73]);
                                    "".length();
                                    if ("   ".length() == 0) {
                                        return;
                                    }
                                }
                            }
                        } else if (isEqual(allies[constants45[6]].definition.category, constants45[37])) {
                            if (isLess(allies[constants45[6]].level, constants45[14])) {
                                if (isNotEqual(mode, constants45[5]) && isNotEqual(mode, constants45[19])) {
                                    if (!isNotEqual(mode, constants45[14]) || isEqual(mode, constants45[18])) {
                                        if (isGreater(GameLoop.frameCount % constants45[19], constants45[16])) {
                                            bob = constants45[5];
                                            "".length();
                                            if (((0x73 ^ 0x3e ^ (0x27 ^ 0x38))
                                                    & (0x5a ^ 0x49 ^ (0xd1 ^ 0x90) ^ -" ".length())) != 0) {
                                                return;
                                            }
                                        } else {
                                            bob = constants45[3];
                                        }
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    }
                                } else {
                                    if (isGreater(GameLoop.frameCount % constants45[27], constants45[44])) {
                                        bob = constants45[5];
                                        "".length();
                                        if (((0xa0 ^ 0xa5 ^ (0x69 ^ 0x59))
                                                & (0x8d ^ 0xad ^ (0xd1 ^ 0xc4) ^ -" ".length())) != 0) {
                                            return;
                                        }
                                    } else {
                                        bob = constants45[3];
                                    }
                                }
                                if (isEqual(mode, constants45[16])) {
                                    shiftX = constants45[62] * facing3;
                                }
                                if (isEqual(facing3, constants45[5])) {
                                    // Sprites constants45[146], constants45[134] and
                                    // constants45[147] take the place of the constants45[51]
                                    // family. Placement and bob follow the lowest constants45[51]
                                    // band exactly.
                                    if (isEqual(mode, constants45[16])) {
                                        SpriteDrawer.draw(graphics, constants45[146], posX, posY + constants45[14], constants45[3], constants45[73]);
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        int sprite;
                                        if (isZero(bob)) {
                                            sprite = constants45[134];
                                            "".length();
                                            if ("   ".length() == 0) {
                                                return;
                                            }
                                        } else {
                                            sprite = constants45[147];
                                        }
                                        SpriteDrawer.draw(graphics, sprite, posX, posY, constants45[3], constants45[73]);
                                    }
                                    SpriteDrawer.draw(graphics, selectMoveValue(), posX + shiftX + adjustX * facing3,
                                            posY - drawOffsets[constants45[3]][constants45[3]][constants45[14]]
                                            + mainSet.parts[drawOffsets[constants45[3]][constants45[3]][constants45[3]]].offsetY
                                            - constants45[44] + bob + adjustY, constants45[3], constants45[40]);
                                    SpriteDrawer.draw(graphics, selectIndex(), posX + bodyOffsetY * facing3,
                                            posY - SpriteDrawer.spriteHeight(stageToIndex()) - constants45[21] + bob + bodyOffsetX,
                                            constants45[3], constants45[73]);
                                    "".length();
                                    if (-" ".length() == "  ".length()) {
                                        return;
                                    }
                                } else {
                                    if (isEqual(mode, constants45[16])) {
                                        SpriteDrawer.draw(graphics, constants45[146], posX, posY + constants45[14], constants45[14], constants45[73]);
                                        "".length();
                                        if (((0x1a ^ 0x6e ^ (0x12 ^ 0x76))
                                                & (84 + 81 - 53 + 71 ^ 55 + 166 - 201 + 147 ^ -" ".length())) > 0) {
                                            return;
                                        }
                                    } else {
                                        int sprite;
                                        if (isZero(bob)) {
                                            sprite = constants45[134];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else {
                                            sprite = constants45[147];
                                        }
                                        SpriteDrawer.draw(graphics, sprite, posX, posY, constants45[14], constants45[73]);
                                    }
                                    SpriteDrawer.draw(graphics, selectMoveValue(), posX + shiftX + adjustX * facing3,
                                            posY - drawOffsets[constants45[3]][constants45[3]][constants45[14]]
                                            + mainSet.parts[drawOffsets[constants45[3]][constants45[3]][constants45[3]]].offsetY
                                            - constants45[44] + bob + adjustY, constants45[14], constants45[40]);
                                    SpriteDrawer.draw(graphics, selectIndex(), posX + bodyOffsetY * facing3,
                                            posY - SpriteDrawer.spriteHeight(stageToIndex()) - constants45[21] + bob + bodyOffsetX,
                                            constants45[14], constants45[73]);
                                    "".length();
                                    if (-" ".length() >= 0) {
                                        return;
                                    }
                                }
                            } else if (isAtLeast(allies[constants45[6]].level, constants45[14])
                                    && isLess(allies[constants45[6]].level, constants45[6])) {
                                // walkFrame moves a second time in this call, now checked against
                                // extraFrames.length. In these bands it therefore steps twice per
                                // call, and it is brought back into the range of extraFrames
                                // before any extraFrames draw indexes it.
                                int[] extraFrames;
                                if (isNotNull(extraFrames = selectMoveValueArray2())) {
                                    walkFrame += constants45[5];
                                    if (isAtLeast(walkFrame, extraFrames.length)) {
                                        walkFrame = constants45[3];
                                    }
                                }
                                if (isNotEqual(mode, constants45[5]) && isNotEqual(mode, constants45[19])) {
                                    if (!isNotEqual(mode, constants45[14]) || isEqual(mode, constants45[18])) {
                                        if (isGreater(GameLoop.frameCount % constants45[19], constants45[16])) {
                                            bob = constants45[5];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else {
                                            bob = constants45[3];
                                        }
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    }
                                } else {
                                    if (isGreater(GameLoop.frameCount % constants45[27], constants45[44])) {
                                        bob = constants45[5];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        bob = constants45[3];
                                    }
                                }
                                if (isEqual(mode, constants45[16])) {
                                    shiftX = constants45[62] * facing3;
                                }
                                // Base sprite in this band: constants45[148] in mode
                                // constants45[16]. Modes constants45[6], [5], [19], [14] and [18]
                                // get constants45[135] or constants45[149] depending on bob. Any
                                // other mode draws no base sprite, but the two top sprites are
                                // still drawn.
                                if (isEqual(facing3, constants45[5])) {
                                    if (isEqual(mode, constants45[16])) {
                                        SpriteDrawer.draw(graphics, constants45[148], posX, posY + constants45[14], constants45[3], constants45[73]);
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else if (isEqual(mode, constants45[6])) {
                                        int sprite;
                                        if (isZero(bob)) {
                                            sprite = constants45[135];
                                            "".length();
                                            if (" ".length() != " ".length()) {
                                                return;
                                            }
                                        } else {
                                            sprite = constants45[149];
                                        }
                                        SpriteDrawer.draw(graphics, sprite, posX, posY, constants45[3], constants45[73]);
                                        "".length();
                                        if (" ".length() < 0) {
                                            return;
                                        }
                                    } else if (isNotEqual(mode, constants45[14]) && isNotEqual(mode, constants45[18])) {
                                        if (!isNotEqual(mode, constants45[5]) || isEqual(mode, constants45[19])) {
                                            int sprite;
                                            if (isZero(bob)) {
                                                sprite = constants45[135];
                                                "".length();
                                                if (" ".length() <= 0) {
                                                    return;
                                                }
                                            } else {
                                                sprite = constants45[149];
                                            }
                                            SpriteDrawer.draw(graphics, sprite, posX, posY, constants45[3], constants45[73]);
                                            "".length();
                                            if ((0xbd ^ 0xb9) != (0x76 ^ 0x72)) {
                                                return;
                                            }
                                        }
                                    } else {
                                        int sprite;
                                        if (isZero(bob)) {
                                            sprite = constants45[135];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else {
                                            sprite = constants45[149];
                                        }
                                        SpriteDrawer.draw(graphics, sprite, posX, posY, constants45[3], constants45[73]);
                                    }
                                    SpriteDrawer.draw(graphics, selectMoveValue(), posX + shiftX + adjustX * facing3,
                                            posY - drawOffsets[constants45[3]][constants45[3]][constants45[14]]
                                            + mainSet.parts[drawOffsets[constants45[3]][constants45[3]][constants45[3]]].offsetY
                                            - constants45[44] + bob + adjustY, constants45[3], constants45[40]);
                                    SpriteDrawer.draw(graphics, selectIndex(), posX + bodyOffsetY * facing3,
                                            posY - SpriteDrawer.spriteHeight(stageToIndex()) - constants45[21] + bob + bodyOffsetX,
                                            constants45[3], constants45[73]);
                                    "".length();
                                    if ("   ".length() <= 0) {
                                        return;
                                    }
                                } else {
                                    // Here the mode constants45[16] test is a separate if rather
                                    // than the start of an else-if chain. The mode chain below is
                                    // therefore also evaluated in that mode, and it adds a base
                                    // sprite only if constants45[16] matches one of the values it
                                    // checks.
                                    if (isEqual(mode, constants45[16])) {
                                        SpriteDrawer.draw(graphics, constants45[148], posX, posY + constants45[14], constants45[14], constants45[73]);
                                    }
                                    if (isEqual(mode, constants45[6])) {
                                        int sprite;
                                        if (isZero(bob)) {
                                            sprite = constants45[135];
                                            "".length();
                                            if ("  ".length() == "   ".length()) {
                                                return;
                                            }
                                        } else {
                                            sprite = constants45[149];
                                        }
                                        SpriteDrawer.draw(graphics, sprite, posX, posY, constants45[14], constants45[73]);
                                        "".length();
                                        if (" ".length() < 0) {
                                            return;
                                        }
                                    } else if (isNotEqual(mode, constants45[14]) && isNotEqual(mode, constants45[18])) {
                                        if (!isNotEqual(mode, constants45[5]) || isEqual(mode, constants45[19])) {
                                            int sprite;
                                            if (isZero(bob)) {
                                                sprite = constants45[135];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else {
                                                sprite = constants45[149];
                                            }
                                            SpriteDrawer.draw(graphics, sprite, posX, posY, constants45[14], constants45[73]);
                                            "".length();
                                            if ((0x58 ^ 0x4f ^ (0x64 ^ 0x77)) < -" ".length()) {
                                                return;
                                            }
                                        }
                                    } else {
                                        int sprite;
                                        if (isZero(bob)) {
                                            sprite = constants45[135];
                                            "".length();
                                            if (-" ".length() < -" ".length()) {
                                                return;
                                            }
                                        } else {
                                            sprite = constants45[149];
                                        }
                                        SpriteDrawer.draw(graphics, sprite, posX, posY, constants45[14], constants45[73]);
                                    }
                                    SpriteDrawer.draw(graphics, selectMoveValue(), posX + shiftX + adjustX * facing3,
                                            posY - drawOffsets[constants45[3]][constants45[3]][constants45[14]]
                                            + mainSet.parts[drawOffsets[constants45[3]][constants45[3]][constants45[3]]].offsetY
                                            - constants45[44] + bob + adjustY, constants45[14], constants45[40]);
                                    SpriteDrawer.draw(graphics, selectIndex(), posX + bodyOffsetY * facing3,
                                            posY - SpriteDrawer.spriteHeight(stageToIndex()) - constants45[21] + bob + bodyOffsetX,
                                            constants45[14], constants45[73]);
                                    "".length();
                                    if ("   ".length() == (0x88 ^ 0x8c)) {
                                        return;
                                    }
                                }
                            } else {
                                // Highest constants45[37] band: copies of the extraFrames sprite
                                // are drawn around the base sprite. These draws index extraFrames
                                // without a null check, so a null from selectMoveValueArray2
                                // throws and the catch ends the render here.
                                int[] extraFrames;
                                if (isNotNull(extraFrames = selectMoveValueArray2())) {
                                    walkFrame += constants45[5];
                                    if (isAtLeast(walkFrame, extraFrames.length)) {
                                        walkFrame = constants45[3];
                                    }
                                }
                                if (isNotEqual(mode, constants45[5]) && isNotEqual(mode, constants45[19])) {
                                    if (!isNotEqual(mode, constants45[14]) || isEqual(mode, constants45[18])) {
                                        if (isGreater(GameLoop.frameCount % constants45[19], constants45[16])) {
                                            bob = constants45[5];
                                            "".length();
                                            if ("  ".length() >= "   ".length()) {
                                                return;
                                            }
                                        } else {
                                            bob = constants45[3];
                                        }
                                        "".length();
                                        if (-" ".length() >= 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    if (isGreater(GameLoop.frameCount % constants45[27], constants45[44])) {
                                        bob = constants45[5];
                                        "".length();
                                        if (((0x63 ^ 0x23) & ~(0x75 ^ 0x35)) != 0) {
                                            return;
                                        }
                                    } else {
                                        bob = constants45[3];
                                    }
                                }
                                if (isEqual(mode, constants45[16])) {
                                    shiftX = constants45[62] * facing3;
                                }
                                if (isEqual(facing3, constants45[5])) {
                                    // Mode constants45[16] adds two extraFrames copies at offsets
                                    // (+constants45[45], -constants45[40]) and (-constants45[4],
                                    // +constants45[14]) from posX, posY. The mirrored side uses
                                    // its own offsets rather than negations of these.
                                    if (isEqual(mode, constants45[16])) {
                                        SpriteDrawer.draw(graphics, constants45[148], posX, posY + constants45[14], constants45[3], constants45[73]);
                                        SpriteDrawer.draw(graphics, extraFrames[walkFrame], posX + constants45[45], posY - constants45[40],
                                                constants45[3], constants45[73]);
                                        SpriteDrawer.draw(graphics, extraFrames[walkFrame], posX - constants45[4], posY + constants45[14],
                                                constants45[3], constants45[73]);
                                        "".length();
                                        if (-" ".length() >= (0x2c ^ 0x28)) {
                                            return;
                                        }
                                    } else if (isEqual(mode, constants45[6])) {
                                        int sprite;
                                        if (isZero(bob)) {
                                            sprite = constants45[135];
                                            "".length();
                                            if (-("   ".length() ^ (0x56 ^ 0x50)) >= 0) {
                                                return;
                                            }
                                        } else {
                                            sprite = constants45[149];
                                        }
                                        SpriteDrawer.draw(graphics, sprite, posX, posY, constants45[3], constants45[73]);
                                        // In this mode the two extraFrames copies sit at posX plus
                                        // constants45[50] and posX minus constants45[68], at the
                                        // same y as the base sprite. The mirrored side swaps both
                                        // signs.
                                        SpriteDrawer.draw(graphics, extraFrames[walkFrame], posX + constants45[50], posY, constants45[3], constants45[73]);
                                        SpriteDrawer.draw(graphics, extraFrames[walkFrame], posX - constants45[68], posY, constants45[3], constants45[73]);
                                        "".length();
                                        if (((56 + 84 - 50 + 48 ^ 112 + 117 - 97 + 40)
                                                & (0x4d ^ 0xc ^ (0x31 ^ 0x56) ^ -" ".length())) != ((0x5f ^ 0x70
                                                ^ (0x4b ^ 0x36)) & (0x9c ^ 0x87 ^ (0xf3 ^ 0xba) ^ -" ".length()))) {
                                            return;
                                        }
                                    } else if (isNotEqual(mode, constants45[14]) && isNotEqual(mode, constants45[18])) {
                                        if (!isNotEqual(mode, constants45[5]) || isEqual(mode, constants45[19])) {
                                            int sprite;
                                            if (isZero(bob)) {
                                                sprite = constants45[135];
                                                "".length();
                                                if ("   ".length() > (0x2e ^ 0x79 ^ (0x12 ^ 0x41))) {
                                                    return;
                                                }
                                            } else {
                                                sprite = constants45[149];
                                            }
                                            SpriteDrawer.draw(graphics, sprite, posX, posY, constants45[3], constants45[73]);
                                            SpriteDrawer.draw(graphics, extraFrames[walkFrame], posX + constants45[50], posY, constants45[3], constants45[73]);
                                            SpriteDrawer.draw(graphics, extraFrames[walkFrame], posX - constants45[68], posY, constants45[3], constants45[73]);
                                            "".length();
                                            if ((0x73 ^ 0x76) == 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        int sprite;
                                        if (isZero(bob)) {
                                            sprite = constants45[135];
                                            "".length();
                                            if (((0x10 ^ 0x53) & ~(0xd6 ^ 0x95)) < -" ".length()) {
                                                return;
                                            }
                                        } else {
                                            sprite = constants45[149];
                                        }
                                        SpriteDrawer.draw(graphics, sprite, posX, posY, constants45[3], constants45[73]);
                                        SpriteDrawer.draw(graphics, extraFrames[walkFrame], posX + constants45[50], posY, constants45[3], constants45[73]);
                                        SpriteDrawer.draw(graphics, extraFrames[walkFrame], posX - constants45[68], posY, constants45[3], constants45[73]);
                                    }
                                    SpriteDrawer.draw(graphics, selectMoveValue(), posX + shiftX + adjustX * facing3,
                                            posY - drawOffsets[constants45[3]][constants45[3]][constants45[14]]
                                            + mainSet.parts[drawOffsets[constants45[3]][constants45[3]][constants45[3]]].offsetY
                                            - constants45[44] + bob + adjustY, constants45[3], constants45[40]);
                                    SpriteDrawer.draw(graphics, selectIndex(), posX + bodyOffsetY * facing3,
                                            posY - SpriteDrawer.spriteHeight(stageToIndex()) - constants45[21] + bob + bodyOffsetX,
                                            constants45[3], constants45[73]);
                                    "".length();
                                    if (((0x74 ^ 0x60 ^ (0x7e ^ 0x22))
                                            & (66 + 101 - -42 + 19 ^ 120 + 3 - 34 + 83 ^ -" ".length()) & ((0x27 ^ 0x5a
                                            ^ (0xcd ^ 0xb6)) & (0x53 ^ 0x66 ^ (0x9d ^ 0xae) ^ -" ".length())
                                            ^ -" ".length())) > "  ".length()) {
                                        return;
                                    }
                                } else {
                                    // As on the first side, the mode constants45[16] block here is
                                    // a separate if, and its two extraFrames copies sit at
                                    // (-constants45[44], -constants45[40]) and (+constants45[53],
                                    // +constants45[16]).
                                    if (isEqual(mode, constants45[16])) {
                                        SpriteDrawer.draw(graphics, constants45[148], posX, posY + constants45[14], constants45[14], constants45[73]);
                                        SpriteDrawer.draw(graphics, extraFrames[walkFrame], posX - constants45[44], posY - constants45[40],
                                                constants45[14], constants45[73]);
                                        SpriteDrawer.draw(graphics, extraFrames[walkFrame], posX + constants45[53], posY + constants45[16],
                                                constants45[14], constants45[73]);
                                    }
                                    if (isEqual(mode, constants45[6])) {
                                        int sprite;
                                        if (isZero(bob)) {
                                            sprite = constants45[135];
                                            "".length();
                                            if (((0x9e ^ 0xaf) & ~(0x83 ^ 0xb2)) != ((0x3f ^ 0x11) & ~(0x3d ^ 0x13))) {
                                                return;
                                            }
                                        } else {
                                            sprite = constants45[149];
                                        }
                                        SpriteDrawer.draw(graphics, sprite, posX, posY, constants45[14], constants45[73]);
                                        SpriteDrawer.draw(graphics, extraFrames[walkFrame], posX - constants45[50], posY, constants45[14], constants45[73]);
                                        SpriteDrawer.draw(graphics, extraFrames[walkFrame], posX + constants45[68], posY, constants45[14], constants45[73]);
                                        "".length();
                                        if (-"  ".length() > 0) {
                                            return;
                                        }
                                    } else if (isNotEqual(mode, constants45[14]) && isNotEqual(mode, constants45[18])) {
                                        if (!isNotEqual(mode, constants45[5]) || isEqual(mode, constants45[19])) {
                                            int sprite;
                                            if (isZero(bob)) {
                                                sprite = constants45[135];
                                                "".length();
                                                if ((0xf ^ 0xb) < -" ".length()) {
                                                    return;
                                                }
                                            } else {
                                                sprite = constants45[149];
                                            }
                                            SpriteDrawer.draw(graphics, sprite, posX, posY, constants45[14], constants45[73]);
                                            SpriteDrawer.draw(graphics, extraFrames[walkFrame], posX - constants45[50], posY, constants45[14], constants45[73]);
                                            SpriteDrawer.draw(graphics, extraFrames[walkFrame], posX + constants45[68], posY, constants45[14], constants45[73]);
                                            "".length();
                                            if (-" ".length() != -" ".length()) {
                                                return;
                                            }
                                        }
                                    } else {
                                        int sprite;
                                        if (isZero(bob)) {
                                            sprite = constants45[135];
                                            "".length();
                                            if ((13 + 87 - 81 + 117 ^ 138 + 72 - 170 + 100) < 0) {
                                                return;
                                            }
                                        } else {
                                            sprite = constants45[149];
                                        }
                                        SpriteDrawer.draw(graphics, sprite, posX, posY, constants45[14], constants45[73]);
                                        SpriteDrawer.draw(graphics, extraFrames[walkFrame], posX - constants45[50], posY, constants45[14], constants45[73]);
                                        SpriteDrawer.draw(graphics, extraFrames[walkFrame], posX + constants45[68], posY, constants45[14], constants45[73]);
                                    }
                                    SpriteDrawer.draw(graphics, selectMoveValue(), posX + shiftX + adjustX * facing3,
                                            posY - drawOffsets[constants45[3]][constants45[3]][constants45[14]]
                                            + mainSet.parts[drawOffsets[constants45[3]][constants45[3]][constants45[3]]].offsetY
                                            - constants45[44] + bob + adjustY, constants45[14], constants45[40]);
                                    SpriteDrawer.draw(graphics, selectIndex(), posX + bodyOffsetY * facing3,
                                            posY - SpriteDrawer.spriteHeight(stageToIndex()) - constants45[21] + bob + bodyOffsetX,
                                            constants45[14], constants45[73]);
                                    "".length();
                                    if (((0x40 ^ 0x4f ^ (0x5f ^ 0x12)) & (0xe8 ^ 0x85 ^ (0x34 ^ 0x1b) ^ -" ".length()))
                                            != 0) {
                                        return;
                                    }
                                }
                            }
                        }
                    } else if (isNonZero(busy ? 1 : 0)) {
                        int[] idleFrames;
                        if (isNotNull(idleFrames = selectMoveValueArray3())) {
                            idleFrame += constants45[5];
                            if (isAtLeast(idleFrame, idleFrames.length)) {
                                idleFrame = constants45[3];
                            }
                        }
                        // For modes constants45[14] and [18], frameCount modulo constants45[44] is
                        // split at constants45[16], constants45[19] and constants45[22] into four
                        // poses. facingDir steps through constants45[3], [5], [14] and [16], and
                        // shiftY takes a matching value. Example: with modulo 12 and cuts 2, 5 and
                        // 8, residues 0, 4, 7 and 10 give the first, second, third and fourth
                        // poses.
                        if (isNotEqual(mode, constants45[5]) && isNotEqual(mode, constants45[19])) {
                            // Modes outside both mode groups skip the pose update, so facingDir
                            // keeps the value left by an earlier call and shiftY stays at
                            // constants45[3].
                            if (!isNotEqual(mode, constants45[14]) || isEqual(mode, constants45[18])) {
                                if (isAtMost(GameLoop.frameCount % constants45[44], constants45[16])) {
                                    facingDir = constants45[3];
                                    "".length();
                                    if ((0x20 ^ 0x24) <= "   ".length()) {
                                        return;
                                    }
                                } else if (isAtMost(GameLoop.frameCount % constants45[44], constants45[19])) {
                                    facingDir = constants45[5];
                                    shiftY = constants45[14];
                                    "".length();
                                    if (" ".length() < 0) {
                                        return;
                                    }
                                } else if (isAtMost(GameLoop.frameCount % constants45[44], constants45[22])) {
                                    facingDir = constants45[14];
                                    shiftY = constants45[6];
                                    "".length();
                                    if (((40 + 208 - 142 + 124 ^ 9 + 145 - 146 + 154)
                                            & (0x1e ^ 0x3f ^ (0x3a ^ 0x5f) ^ -" ".length())) != ((112 + 78 - 121 + 77
                                            ^ 79 + 64 - 106 + 93) & (0xc ^ 0x56 ^ (0x8c ^ 0xc6) ^ -" ".length()))) {
                                        return;
                                    }
                                } else {
                                    facingDir = constants45[16];
                                    shiftY = constants45[14];
                                    "".length();
                                    if ((0x22 ^ 0x26) < 0) {
                                        return;
                                    }
                                }
                            }
                        } else {
                            // Modes constants45[5] and [19] switch facingDir between
                            // constants45[5] and constants45[3] using frameCount modulo
                            // constants45[27]. shiftY is then set to minus facingDir, so the pose
                            // index itself becomes the y lift.
                            if (isGreater(GameLoop.frameCount % constants45[27], constants45[44])) {
                                facingDir = constants45[5];
                                "".length();
                                if ("   ".length() <= 0) {
                                    return;
                                }
                            } else {
                                facingDir = constants45[3];
                            }
                            shiftY = -facingDir;
                        }
                        // Tables of constants45[6] entries filled at slots constants45[3], [5],
                        // [14] and [16], the same values facingDir receives above. They are
                        // rebuilt on every call, and the two hand tables must be, because their
                        // entries are computed from the current posY.
                        int[] standSprites = new int[constants45[6]];
                        standSprites[constants45[3]] = constants45[150];
                        standSprites[constants45[5]] = constants45[151];
                        standSprites[constants45[14]] = constants45[152];
                        standSprites[constants45[16]] = constants45[153];
                        // holdSprites replaces standSprites in category constants45[36] at level
                        // constants45[16] or above, where the held effect is also drawn.
                        int[] holdSprites = new int[constants45[6]];
                        holdSprites[constants45[3]] = constants45[154];
                        holdSprites[constants45[5]] = constants45[155];
                        holdSprites[constants45[14]] = constants45[156];
                        holdSprites[constants45[16]] = constants45[157];
                        int[] handYRight = new int[constants45[6]];
                        handYRight[constants45[3]] = posY - constants45[7];
                        handYRight[constants45[5]] = posY - constants45[61];
                        handYRight[constants45[14]] = posY - constants45[7];
                        handYRight[constants45[16]] = posY - constants45[61];
                        // handYLeft differs from handYRight only in slot constants45[16], which
                        // uses constants45[7] in place of constants45[61].
                        int[] handYLeft = new int[constants45[6]];
                        handYLeft[constants45[3]] = posY - constants45[7];
                        handYLeft[constants45[5]] = posY - constants45[61];
                        handYLeft[constants45[14]] = posY - constants45[7];
                        handYLeft[constants45[16]] = posY - constants45[7];
                        int offsetX;
                        // Mode constants45[16] shifts the top sprites by constants45[62] in the
                        // facing3 direction and sets liftY to constants45[0]. Other modes shift by
                        // constants45[63] and keep liftY at constants45[3]. Unlike the canFly
                        // layout, offsetX also moves the selectIndex sprite.
                        if (isEqual(mode, constants45[16])) {
                            offsetX = constants45[62] * facing3;
                            liftY = constants45[0];
                            "".length();
                            if ((91 + 21 - 63 + 120 ^ 85 + 10 - -51 + 27) < (0xc1 ^ 0xa8 ^ (0x4e ^ 0x23))) {
                                return;
                            }
                        } else {
                            offsetX = constants45[63] * facing3;
                        }
                        // Category constants45[70]: the body layer is drawn first, then a base
                        // sprite chosen by mode, then the two top sprites.
                        if (isEqual(allies[constants45[6]].definition.category, constants45[70])) {
                            if (isEqual(facing3, constants45[5])) {
                                // Body part from bodySet, using drawOffsets row constants45[16] of
                                // frameIdx, with an extra constants45[18] subtracted from y. On
                                // this side both flag arguments are constants45[3]. The mirrored
                                // draw uses constants45[14] and constants45[4].
                                SpriteDrawer.draw(graphics, bodySet.parts[drawOffsets[frameIdx][constants45[16]][constants45[3]]].spriteId,
                                        posX + drawOffsets[frameIdx][constants45[16]][constants45[5]]
                                        + bodySet.parts[drawOffsets[frameIdx][constants45[16]][constants45[3]]].offsetX,
                                        posY - drawOffsets[frameIdx][constants45[16]][constants45[14]]
                                        + bodySet.parts[drawOffsets[frameIdx][constants45[16]][constants45[3]]].offsetY - constants45[18],
                                        constants45[3], constants45[3]);
                                // Base sprite by mode: constants45[158] for constants45[16],
                                // constants45[153] for constants45[6], standSprites[facingDir]
                                // raised by shiftY for constants45[14] and [18], and
                                // constants45[159] or constants45[67] depending on facingDir for
                                // constants45[5] and [19]. Any other mode draws none.
                                if (isEqual(mode, constants45[16])) {
                                    int sprite = constants45[158];
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                    SpriteDrawer.draw(graphics, sprite, posX, posY, constants45[3], constants45[73]);
                                } else if (isEqual(mode, constants45[6])) {
                                    int sprite = constants45[153];
                                    "".length();
                                    if (" ".length() == "  ".length()) {
                                        return;
                                    }
                                    SpriteDrawer.draw(graphics, sprite, posX, posY, constants45[3], constants45[73]);
                                } else if (isNotEqual(mode, constants45[5]) && isNotEqual(mode, constants45[19])) {
                                    if (!isNotEqual(mode, constants45[14]) || isEqual(mode, constants45[18])) {
                                        SpriteDrawer.draw(graphics, standSprites[facingDir], posX, posY - shiftY, constants45[3], constants45[73]);
                                        "".length();
                                        if ("  ".length() < 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    int sprite;
                                    if (isZero(facingDir)) {
                                        sprite = constants45[159];
                                        "".length();
                                        if ("  ".length() > "  ".length()) {
                                            return;
                                        }
                                    } else {
                                        sprite = constants45[67];
                                    }
                                    SpriteDrawer.draw(graphics, sprite, posX, posY, constants45[3], constants45[73]);
                                }
                                // In this layout the top sprites subtract liftY and shiftY instead
                                // of adding bob, and the selectIndex sprite uses constants45[22]
                                // where the canFly layout uses constants45[21].
                                SpriteDrawer.draw(graphics, selectMoveValue(), posX + offsetX + adjustX * facing3,
                                        posY - drawOffsets[constants45[3]][constants45[3]][constants45[14]]
                                        + mainSet.parts[drawOffsets[constants45[3]][constants45[3]][constants45[3]]].offsetY
                                        - constants45[44] - liftY - shiftY + adjustY, constants45[3], constants45[40]);
                                SpriteDrawer.draw(graphics, selectIndex(), posX + offsetX + bodyOffsetY * facing3,
                                        posY - SpriteDrawer.spriteHeight(stageToIndex()) - constants45[22] - liftY - shiftY + bodyOffsetX,
                                        constants45[3], constants45[73]);
                                "".length();
                                if ("   ".length() == 0) {
                                    return;
                                }
                            } else {
                                // The mirrored body draw subtracts both the drawOffsets x entry
                                // and the part offsetX from posX. Example: posX 100, x entry 6 and
                                // offsetX 2 give 92 here, against 108 on the first side.
                                SpriteDrawer.draw(graphics, bodySet.parts[drawOffsets[frameIdx][constants45[16]][constants45[3]]].spriteId,
                                        posX - drawOffsets[frameIdx][constants45[16]][constants45[5]]
                                        - bodySet.parts[drawOffsets[frameIdx][constants45[16]][constants45[3]]].offsetX,
                                        posY - drawOffsets[frameIdx][constants45[16]][constants45[14]]
                                        + bodySet.parts[drawOffsets[frameIdx][constants45[16]][constants45[3]]].offsetY - constants45[18],
                                        constants45[14], constants45[4]);
                                if (isEqual(mode, constants45[16])) {
                                    int sprite = constants45[158];
                                    "".length();
                                    if ((0x59 ^ 0x65 ^ (0x2b ^ 0x13)) < -" ".length()) {
                                        return;
                                    }
                                    SpriteDrawer.draw(graphics, sprite, posX, posY, constants45[14], constants45[73]);
                                } else if (isEqual(mode, constants45[6])) {
                                    int sprite = constants45[153];
                                    "".length();
                                    if ("  ".length() <= " ".length()) {
                                        return;
                                    }
                                    SpriteDrawer.draw(graphics, sprite, posX, posY, constants45[14], constants45[73]);
                                } else if (isNotEqual(mode, constants45[5]) && isNotEqual(mode, constants45[19])) {
                                    if (!isNotEqual(mode, constants45[14]) || isEqual(mode, constants45[18])) {
                                        SpriteDrawer.draw(graphics, standSprites[facingDir], posX, posY - shiftY, constants45[14], constants45[73]);
                                        "".length();
                                        if (" ".length() <= -" ".length()) {
                                            return;
                                        }
                                    }
                                } else {
                                    int sprite;
                                    if (isZero(facingDir)) {
                                        sprite = constants45[159];
                                        "".length();
                                        if ("   ".length() < 0) {
                                            return;
                                        }
                                    } else {
                                        sprite = constants45[67];
                                    }
                                    SpriteDrawer.draw(graphics, sprite, posX, posY, constants45[14], constants45[73]);
                                }
                                SpriteDrawer.draw(graphics, selectMoveValue(), posX + offsetX + adjustX * facing3,
                                        posY - drawOffsets[constants45[3]][constants45[3]][constants45[14]]
                                        + mainSet.parts[drawOffsets[constants45[3]][constants45[3]][constants45[3]]].offsetY
                                        - constants45[44] - liftY - shiftY + adjustY, constants45[14], constants45[40]);
                                SpriteDrawer.draw(graphics, selectIndex(), posX + offsetX + bodyOffsetY * facing3,
                                        posY - SpriteDrawer.spriteHeight(stageToIndex()) - constants45[22] - liftY - shiftY + bodyOffsetX,
                                        constants45[14], constants45[73]);
                                "".length();
                                if ("   ".length() == " ".length()) {
                                    return;
                                }
                            }
                        } else {
                            // Category constants45[36] at level constants45[16] or above also
                            // copies a region of Resources.effectImage beside the base sprite.
                            // Lower levels of this category, and all other categories, fall
                            // through to the frames-based draws after this block.
                            if (isEqual(allies[constants45[6]].definition.category, constants45[36])) {
                                if (isAtLeast(allies[constants45[6]].level, constants45[16])) {
                                    if (isEqual(facing3, constants45[5])) {
                                        SpriteDrawer.draw(graphics, bodySet.parts[drawOffsets[frameIdx][constants45[16]][constants45[3]]].spriteId,
                                                posX + drawOffsets[frameIdx][constants45[16]][constants45[5]]
                                                + bodySet.parts[drawOffsets[frameIdx][constants45[16]][constants45[3]]].offsetX,
                                                posY - drawOffsets[frameIdx][constants45[16]][constants45[14]]
                                                + bodySet.parts[drawOffsets[frameIdx][constants45[16]][constants45[3]]].offsetY
                                                - constants45[18], constants45[3], constants45[3]);
                                        // drawRight is a labeled block so that the mode branches
                                        // can skip the default base sprite and effect placed at
                                        // its end. break drawRight continues with the two top
                                        // sprites.
                                        drawRight: {
                                            if (isEqual(mode, constants45[16])) {
                                                SpriteDrawer.draw(graphics, constants45[160], posX, posY, constants45[3], constants45[73]);
                                                // The third drawRegion argument is cycle times
                                                // constants45[16], so cycle picks the strip of
                                                // effectImage copied. If cycle were 2 and
                                                // constants45[16] were 8, that argument would be 16.
                                                // The copy lands at posX plus constants45[49], posY
                                                // minus constants45[31].
                                                graphics.drawRegion(Resources.effectImage, constants45[3], cycle * constants45[16], constants45[16],
                                                        constants45[16], constants45[3], posX + constants45[49], posY - constants45[31], constants45[3]);
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else {
                                                int sprite;
                                                if (isEqual(mode, constants45[6])) {
                                                    sprite = constants45[161];
                                                    "".length();
                                                    if ("  ".length() == "   ".length()) {
                                                        return;
                                                    }
                                                } else {
                                                    // Modes other than constants45[5], [19], [14], [18]
                                                    // and [6] reach break drawRight without a base
                                                    // sprite or effect. Modes constants45[14] and [18]
                                                    // draw holdSprites[facingDir] with the effect at
                                                    // handYRight[facingDir], then also skip the default
                                                    // placement.
                                                    if (isNotEqual(mode, constants45[5]) && isNotEqual(mode, constants45[19])) {
                                                        if (isNotEqual(mode, constants45[14]) && !isEqual(mode, constants45[18])) {
                                                            break drawRight;
                                                        }
                                                        SpriteDrawer.draw(graphics, holdSprites[facingDir], posX, posY - shiftY, constants45[3],
                                                                constants45[73]);
                                                        graphics.drawRegion(Resources.effectImage, constants45[3], cycle * constants45[16],
                                                                constants45[16], constants45[16], constants45[3], posX + constants45[49],
                                                                handYRight[facingDir], constants45[3]);
                                                        "".length();
                                                        if (((0x7f ^ 0x4c ^ (0xf ^ 0x1f))
                                                                & (0xb8 ^ 0x8c ^ (0xd5 ^ 0xc2) ^ -" ".length()))
                                                                > (147 + 104 - 212 + 145 ^ 100 + 131 - 196 + 153)) {
                                                            return;
                                                        }
                                                        break drawRight;
                                                    }
                                                    // Only modes constants45[5] and [19] get here.
                                                    // facingDir then chooses constants45[162] for
                                                    // constants45[3] and constants45[163] for any other
                                                    // value.
                                                    if (isZero(facingDir)) {
                                                        sprite = constants45[162];
                                                        "".length();
                                                        if (-(0x33 ^ 0x36) >= 0) {
                                                            return;
                                                        }
                                                    } else {
                                                        sprite = constants45[163];
                                                    }
                                                }
                                                // Reached in mode constants45[6] with sprite
                                                // constants45[161], and in modes constants45[5] and
                                                // [19] with the facingDir-based sprite. Both put the
                                                // effect at posY minus constants45[52].
                                                SpriteDrawer.draw(graphics, sprite, posX, posY, constants45[3], constants45[73]);
                                                graphics.drawRegion(Resources.effectImage, constants45[3], cycle * constants45[16], constants45[16],
                                                        constants45[16], constants45[3], posX + constants45[49], posY - constants45[52], constants45[3]);
                                            }
                                        }
                                        SpriteDrawer.draw(graphics, selectMoveValue(), posX + offsetX + adjustX * facing3,
                                                posY - drawOffsets[constants45[3]][constants45[3]][constants45[14]]
                                                + mainSet.parts[drawOffsets[constants45[3]][constants45[3]][constants45[3]]].offsetY
                                                - constants45[44] - liftY - shiftY + adjustY, constants45[3], constants45[40]);
                                        SpriteDrawer.draw(graphics, selectIndex(), posX + offsetX + bodyOffsetY * facing3,
                                                posY - SpriteDrawer.spriteHeight(stageToIndex()) - constants45[22] - liftY - shiftY
                                                + bodyOffsetX, constants45[3], constants45[73]);
                                        "".length();
                                        if (-"   ".length() >= 0) {
                                            return;
                                        }
                                        // break render leaves all layouts, so the mirrored draws
                                        // below run only when facing3 is not constants45[5].
                                        break render;
                                    }
                                    // Mirrored counterpart of the block above. The effect goes to
                                    // posX minus constants45[61] in mode constants45[16] and to
                                    // posX minus constants45[4] otherwise. Its y uses handYLeft,
                                    // or posY minus constants45[27] in place of constants45[52].
                                    SpriteDrawer.draw(graphics, bodySet.parts[drawOffsets[frameIdx][constants45[16]][constants45[3]]].spriteId,
                                            posX - drawOffsets[frameIdx][constants45[16]][constants45[5]]
                                            - bodySet.parts[drawOffsets[frameIdx][constants45[16]][constants45[3]]].offsetX,
                                            posY - drawOffsets[frameIdx][constants45[16]][constants45[14]]
                                            + bodySet.parts[drawOffsets[frameIdx][constants45[16]][constants45[3]]].offsetY - constants45[18],
                                            constants45[14], constants45[4]);
                                    drawLeft: {
                                        if (isEqual(mode, constants45[16])) {
                                            SpriteDrawer.draw(graphics, constants45[160], posX, posY, constants45[14], constants45[73]);
                                            graphics.drawRegion(Resources.effectImage, constants45[3], cycle * constants45[16], constants45[16],
                                                    constants45[16], constants45[3], posX - constants45[61], posY - constants45[31], constants45[3]);
                                            "".length();
                                            if ((0xa6 ^ 0xa2) < "   ".length()) {
                                                return;
                                            }
                                        } else {
                                            int sprite;
                                            if (isEqual(mode, constants45[6])) {
                                                sprite = constants45[161];
                                                "".length();
                                                if (-" ".length() >= 0) {
                                                    return;
                                                }
                                            } else {
                                                if (isNotEqual(mode, constants45[5]) && isNotEqual(mode, constants45[19])) {
                                                    if (isNotEqual(mode, constants45[14]) && !isEqual(mode, constants45[18])) {
                                                        break drawLeft;
                                                    }
                                                    SpriteDrawer.draw(graphics, holdSprites[facingDir], posX, posY - shiftY, constants45[14],
                                                            constants45[73]);
                                                    graphics.drawRegion(Resources.effectImage, constants45[3], cycle * constants45[16],
                                                            constants45[16], constants45[16], constants45[3], posX - constants45[4],
                                                            handYLeft[facingDir], constants45[3]);
                                                    "".length();
                                                    if (-(0x44 ^ 0x40) > 0) {
                                                        return;
                                                    }
                                                    break drawLeft;
                                                }
                                                if (isZero(facingDir)) {
                                                    sprite = constants45[162];
                                                    "".length();
                                                    if (((3 ^ 7) & ~(0x41 ^ 0x45)) != 0) {
                                                        return;
                                                    }
                                                } else {
                                                    sprite = constants45[163];
                                                }
                                            }
                                            SpriteDrawer.draw(graphics, sprite, posX, posY, constants45[14], constants45[73]);
                                            graphics.drawRegion(Resources.effectImage, constants45[3], cycle * constants45[16], constants45[16],
                                                    constants45[16], constants45[3], posX - constants45[4], posY - constants45[27], constants45[3]);
                                        }
                                    }
                                    SpriteDrawer.draw(graphics, selectMoveValue(), posX + offsetX + adjustX * facing3,
                                            posY - drawOffsets[constants45[3]][constants45[3]][constants45[14]]
                                            + mainSet.parts[drawOffsets[constants45[3]][constants45[3]][constants45[3]]].offsetY
                                            - constants45[44] - liftY - shiftY + adjustY, constants45[14], constants45[40]);
                                    SpriteDrawer.draw(graphics, selectIndex(), posX + offsetX + bodyOffsetY * facing3,
                                            posY - SpriteDrawer.spriteHeight(stageToIndex()) - constants45[22] - liftY - shiftY
                                            + bodyOffsetX, constants45[14], constants45[73]);
                                    "".length();
                                    if (-" ".length() >= "  ".length()) {
                                        return;
                                    }
                                    break render;
                                }
                                // Remaining busy cases follow the category constants45[70]
                                // structure. They use sprites constants45[164] to
                                // constants45[167], and their pose sprites come from the frames
                                // field instead of standSprites.
                                if (isEqual(facing3, constants45[5])) {
                                    SpriteDrawer.draw(graphics, bodySet.parts[drawOffsets[frameIdx][constants45[16]][constants45[3]]].spriteId,
                                            posX + drawOffsets[frameIdx][constants45[16]][constants45[5]]
                                            + bodySet.parts[drawOffsets[frameIdx][constants45[16]][constants45[3]]].offsetX,
                                            posY - drawOffsets[frameIdx][constants45[16]][constants45[14]]
                                            + bodySet.parts[drawOffsets[frameIdx][constants45[16]][constants45[3]]].offsetY - constants45[18],
                                            constants45[3], constants45[3]);
                                    if (isEqual(mode, constants45[16])) {
                                        int sprite = constants45[164];
                                        "".length();
                                        if ("   ".length() != "   ".length()) {
                                            return;
                                        }
                                        SpriteDrawer.draw(graphics, sprite, posX, posY, constants45[3], constants45[73]);
                                    } else if (isEqual(mode, constants45[6])) {
                                        int sprite = constants45[165];
                                        "".length();
                                        if (" ".length() <= 0) {
                                            return;
                                        }
                                        SpriteDrawer.draw(graphics, sprite, posX, posY, constants45[3], constants45[73]);
                                    } else if (isNotEqual(mode, constants45[5]) && isNotEqual(mode, constants45[19])) {
                                        if (!isNotEqual(mode, constants45[14]) || isEqual(mode, constants45[18])) {
                                            // frames is read with facingDir here, so it must have
                                            // an entry at every value facingDir can hold.
                                            SpriteDrawer.draw(graphics, frames[facingDir], posX, posY - shiftY, constants45[3], constants45[73]);
                                            "".length();
                                            if (-" ".length() > (0x88 ^ 0xb9 ^ (0xf7 ^ 0xc2))) {
                                                return;
                                            }
                                        }
                                    } else {
                                        int sprite;
                                        if (isZero(facingDir)) {
                                            sprite = constants45[166];
                                            "".length();
                                            if (((0x6d ^ 0x25) & ~(0xe3 ^ 0xab) & ~((0xfc ^ 0xa9) & ~(0x46 ^ 0x13)))
                                                    != 0) {
                                                return;
                                            }
                                        } else {
                                            sprite = constants45[167];
                                        }
                                        SpriteDrawer.draw(graphics, sprite, posX, posY, constants45[3], constants45[73]);
                                    }
                                    SpriteDrawer.draw(graphics, selectMoveValue(), posX + offsetX + adjustX * facing3,
                                            posY - drawOffsets[constants45[3]][constants45[3]][constants45[14]]
                                            + mainSet.parts[drawOffsets[constants45[3]][constants45[3]][constants45[3]]].offsetY
                                            - constants45[44] - liftY - shiftY + adjustY, constants45[3], constants45[40]);
                                    SpriteDrawer.draw(graphics, selectIndex(), posX + offsetX + bodyOffsetY * facing3,
                                            posY - SpriteDrawer.spriteHeight(stageToIndex()) - constants45[22] - liftY - shiftY
                                            + bodyOffsetX, constants45[3], constants45[73]);
                                    "".length();
                                    if (-(0x46 ^ 0x42) >= 0) {
                                        return;
                                    }
                                    break render;
                                }
                                SpriteDrawer.draw(graphics, bodySet.parts[drawOffsets[frameIdx][constants45[16]][constants45[3]]].spriteId,
                                        posX - drawOffsets[frameIdx][constants45[16]][constants45[5]]
                                        - bodySet.parts[drawOffsets[frameIdx][constants45[16]][constants45[3]]].offsetX,
                                        posY - drawOffsets[frameIdx][constants45[16]][constants45[14]]
                                        + bodySet.parts[drawOffsets[frameIdx][constants45[16]][constants45[3]]].offsetY - constants45[18],
                                        constants45[14], constants45[4]);
                                if (isEqual(mode, constants45[16])) {
                                    int sprite = constants45[164];
                                    "".length();
                                    if (" ".length() == -" ".length()) {
                                        return;
                                    }
                                    SpriteDrawer.draw(graphics, sprite, posX, posY, constants45[14], constants45[73]);
                                } else if (isEqual(mode, constants45[6])) {
                                    int sprite = constants45[165];
                                    "".length();
                                    if (" ".length() >= (0x91 ^ 0x95)) {
                                        return;
                                    }
                                    SpriteDrawer.draw(graphics, sprite, posX, posY, constants45[14], constants45[73]);
                                } else if (isNotEqual(mode, constants45[5]) && isNotEqual(mode, constants45[19])) {
                                    if (!isNotEqual(mode, constants45[14]) || isEqual(mode, constants45[18])) {
                                        SpriteDrawer.draw(graphics, frames[facingDir], posX, posY - shiftY, constants45[14], constants45[73]);
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    }
                                } else {
                                    int sprite;
                                    if (isZero(facingDir)) {
                                        sprite = constants45[166];
                                        "".length();
                                        if (" ".length() <= -" ".length()) {
                                            return;
                                        }
                                    } else {
                                        sprite = constants45[167];
                                    }
                                    SpriteDrawer.draw(graphics, sprite, posX, posY, constants45[14], constants45[73]);
                                }
                                SpriteDrawer.draw(graphics, selectMoveValue(), posX + offsetX + adjustX * facing3,
                                        posY - drawOffsets[constants45[3]][constants45[3]][constants45[14]]
                                        + mainSet.parts[drawOffsets[constants45[3]][constants45[3]][constants45[3]]].offsetY
                                        - constants45[44] - liftY - shiftY + adjustY, constants45[14], constants45[40]);
                                SpriteDrawer.draw(graphics, selectIndex(), posX + offsetX + bodyOffsetY * facing3,
                                        posY - SpriteDrawer.spriteHeight(stageToIndex()) - constants45[22] - liftY - shiftY + bodyOffsetX,
                                        constants45[14], constants45[73]);
                            }
                            "".length();
                            if ((2 ^ 7) <= 0) {
                                return;
                            }
                        }
                    } else if (isEqual(facing3, constants45[5])) {
                        // canFly and busy are both false on this path, so only showBadge decides.
                        // The badge depends on category constants45[51] or constants45[37] and on
                        // whether level is at most constants45[5], a different cut from the
                        // constants45[14] used by the mode constants45[39] badge.
                        if (isNonZero(showBadge ? 1 : 0) && isZero(canFly ? 1 : 0) && isZero(busy ? 1 : 0)) {
                            if (isEqual(allies[constants45[6]].definition.category, constants45[51])) {
                                if (isAtMost(allies[constants45[6]].level, constants45[5])) {
                                    SpriteDrawer.draw(graphics, constants45[132], labelX, labelY, constants45[14], constants45[73]);
                                    "".length();
                                    if (((0x68 ^ 0x55 ^ (0x2a ^ 0x1c)) & (0x68 ^ 0x3b ^ (0x9f ^ 0xc7) ^ -" ".length()))
                                            < ((0xf8 ^ 0xc3 ^ (0x6e ^ 0x13))
                                            & ("  ".length() ^ (0xd7 ^ 0x93) ^ -" ".length()))) {
                                        return;
                                    }
                                } else {
                                    SpriteDrawer.draw(graphics, constants45[133], labelX, labelY, constants45[14], constants45[73]);
                                    "".length();
                                    if (-"   ".length() >= 0) {
                                        return;
                                    }
                                }
                            } else if (isEqual(allies[constants45[6]].definition.category, constants45[37])) {
                                if (isAtMost(allies[constants45[6]].level, constants45[5])) {
                                    SpriteDrawer.draw(graphics, constants45[168], labelX, labelY, constants45[14], constants45[73]);
                                    "".length();
                                    if ("   ".length() <= -" ".length()) {
                                        return;
                                    }
                                } else {
                                    SpriteDrawer.draw(graphics, constants45[169], labelX, labelY, constants45[14], constants45[73]);
                                }
                            }
                        }
                        // The effect's x offset depends on cycleFrame: constants45[39] when it is
                        // zero, constants45[53] when it equals constants45[14] and differs from
                        // constants45[5], and constants45[7] otherwise. The mirrored layout uses
                        // constants45[20] for every frame.
                        if (isNotNull(effectFrames)) {
                            if (isZero(cycleFrame)) {
                                SpriteDrawer.draw(graphics, effectFrames[cycleFrame], posX - constants45[39], posY - constants45[41],
                                        constants45[3], constants45[27]);
                                "".length();
                                if ((0x6e ^ 0x6b) == 0) {
                                    return;
                                }
                            } else if (isNotEqual(cycleFrame, constants45[5]) && isEqual(cycleFrame, constants45[14])) {
                                SpriteDrawer.draw(graphics, effectFrames[cycleFrame], posX - constants45[53], posY - constants45[41],
                                        constants45[3], constants45[27]);
                                "".length();
                                if (((0x1f ^ 0x4f) & ~(0xd0 ^ 0x80)) > (0x41 ^ 0x45)) {
                                    return;
                                }
                            } else {
                                SpriteDrawer.draw(graphics, effectFrames[cycleFrame], posX - constants45[7], posY - constants45[41],
                                        constants45[3], constants45[27]);
                            }
                        }
                        // Each layer reads drawOffsets[frameIdx][layer] for a part index, an x
                        // entry and a y entry. The sprite goes to posX plus the x entry and the
                        // part offsetX, and to posY minus the y entry plus offsetY. Example: posY
                        // 100, y entry 10 and offsetY 3 give 93.
                        SpriteDrawer.draw(graphics, bodySet.parts[drawOffsets[frameIdx][constants45[16]][constants45[3]]].spriteId,
                                posX + drawOffsets[frameIdx][constants45[16]][constants45[5]]
                                + bodySet.parts[drawOffsets[frameIdx][constants45[16]][constants45[3]]].offsetX,
                                posY - drawOffsets[frameIdx][constants45[16]][constants45[14]]
                                + bodySet.parts[drawOffsets[frameIdx][constants45[16]][constants45[3]]].offsetY,
                                constants45[3], constants45[3]);
                        SpriteDrawer.draw(graphics, attackSet.parts[drawOffsets[frameIdx][constants45[5]][constants45[3]]].spriteId,
                                posX + drawOffsets[frameIdx][constants45[5]][constants45[5]]
                                + attackSet.parts[drawOffsets[frameIdx][constants45[5]][constants45[3]]].offsetX,
                                posY - drawOffsets[frameIdx][constants45[5]][constants45[14]]
                                + attackSet.parts[drawOffsets[frameIdx][constants45[5]][constants45[3]]].offsetY,
                                constants45[3], constants45[3]);
                        // drawFacing runs between the attack and main layers except in mode
                        // constants45[14]. Outside that mode it is called again after the flag
                        // layer, so it runs twice per render, at posX plus and minus
                        // constants45[20].
                        if (isNotEqual(mode, constants45[14])) {
                            drawFacing(graphics, posX + constants45[20], posY - constants45[14]);
                        }
                        // The main layer uses the same part that decided whether effectFrames
                        // loads, so a fallback from spriteSetFor changes both the sprite drawn
                        // here and the effect choice.
                        SpriteDrawer.draw(graphics, mainSet.parts[drawOffsets[frameIdx][constants45[3]][constants45[3]]].spriteId,
                                posX + drawOffsets[frameIdx][constants45[3]][constants45[5]]
                                + mainSet.parts[drawOffsets[frameIdx][constants45[3]][constants45[3]]].offsetX,
                                posY - drawOffsets[frameIdx][constants45[3]][constants45[14]]
                                + mainSet.parts[drawOffsets[frameIdx][constants45[3]][constants45[3]]].offsetY,
                                constants45[3], constants45[3]);
                        SpriteDrawer.draw(graphics, flagSet.parts[drawOffsets[frameIdx][constants45[14]][constants45[3]]].spriteId,
                                posX + drawOffsets[frameIdx][constants45[14]][constants45[5]]
                                + flagSet.parts[drawOffsets[frameIdx][constants45[14]][constants45[3]]].offsetX,
                                posY - drawOffsets[frameIdx][constants45[14]][constants45[14]]
                                + flagSet.parts[drawOffsets[frameIdx][constants45[14]][constants45[3]]].offsetY,
                                constants45[3], constants45[3]);
                        // After the flag layer, mode constants45[14] adds renderLayer and drawAt.
                        // Other modes add the second drawFacing and a drawAt at posX plus
                        // constants45[9].
                        if (isEqual(mode, constants45[14])) {
                            renderLayer(graphics, posX - constants45[39], posY - constants45[14]);
                            drawAt(graphics, posX + constants45[20], posY - constants45[5]);
                            "".length();
                            if (((0xab ^ 0xc0 ^ (0xa6 ^ 0x8f)) & (0xb2 ^ 0xa4 ^ (0x44 ^ 0x10) ^ -" ".length()))
                                    > ("  ".length() & ("  ".length() ^ -" ".length()))) {
                                return;
                            }
                        } else {
                            drawFacing(graphics, posX - constants45[20], posY - constants45[14]);
                            drawAt(graphics, posX + constants45[9], posY - constants45[14]);
                            "".length();
                            if (((0x42 ^ 0xd) & ~(7 ^ 0x48)) != 0) {
                                return;
                            }
                        }
                    } else {
                        // Mirrored plain layout: x entries and part offsetX are subtracted from
                        // posX, the fifth argument becomes constants45[14] and the last becomes
                        // constants45[4]. The badge rules are the same as on the first side.
                        if (isNonZero(showBadge ? 1 : 0) && isZero(canFly ? 1 : 0) && isZero(busy ? 1 : 0)) {
                            if (isEqual(allies[constants45[6]].definition.category, constants45[51])) {
                                if (isAtMost(allies[constants45[6]].level, constants45[5])) {
                                    SpriteDrawer.draw(graphics, constants45[132], labelX, labelY, constants45[14], constants45[73]);
                                    "".length();
                                    if ("  ".length() > "  ".length()) {
                                        return;
                                    }
                                } else {
                                    SpriteDrawer.draw(graphics, constants45[133], labelX, labelY, constants45[14], constants45[73]);
                                    "".length();
                                    if (-" ".length() > ((133 + 139 - 240 + 125 ^ 35 + 73 - -43 + 21)
                                            & (0x4c ^ 0x70 ^ (0xa6 ^ 0xab) ^ -" ".length()))) {
                                        return;
                                    }
                                }
                            } else if (isEqual(allies[constants45[6]].definition.category, constants45[37])) {
                                if (isAtMost(allies[constants45[6]].level, constants45[5])) {
                                    SpriteDrawer.draw(graphics, constants45[168], labelX, labelY, constants45[14], constants45[73]);
                                    "".length();
                                    if (-(0xe ^ 0xb) >= 0) {
                                        return;
                                    }
                                } else {
                                    SpriteDrawer.draw(graphics, constants45[169], labelX, labelY, constants45[14], constants45[73]);
                                }
                            }
                        }
                        if (isNotNull(effectFrames)) {
                            // cycleFrame indexes effectFrames directly here, so it relies on the
                            // wrap done when cycleFrame was advanced.
                            SpriteDrawer.draw(graphics, effectFrames[cycleFrame], posX - constants45[20], posY - constants45[41],
                                    constants45[14], constants45[27]);
                        }
                        SpriteDrawer.draw(graphics, bodySet.parts[drawOffsets[frameIdx][constants45[16]][constants45[3]]].spriteId,
                                posX - drawOffsets[frameIdx][constants45[16]][constants45[5]]
                                - bodySet.parts[drawOffsets[frameIdx][constants45[16]][constants45[3]]].offsetX,
                                posY - drawOffsets[frameIdx][constants45[16]][constants45[14]]
                                + bodySet.parts[drawOffsets[frameIdx][constants45[16]][constants45[3]]].offsetY,
                                constants45[14], constants45[4]);
                        SpriteDrawer.draw(graphics, attackSet.parts[drawOffsets[frameIdx][constants45[5]][constants45[3]]].spriteId,
                                posX - drawOffsets[frameIdx][constants45[5]][constants45[5]]
                                - attackSet.parts[drawOffsets[frameIdx][constants45[5]][constants45[3]]].offsetX,
                                posY - drawOffsets[frameIdx][constants45[5]][constants45[14]]
                                + attackSet.parts[drawOffsets[frameIdx][constants45[5]][constants45[3]]].offsetY,
                                constants45[14], constants45[4]);
                        if (isNotEqual(mode, constants45[14])) {
                            drawFacing(graphics, posX - constants45[20], posY - constants45[14]);
                        }
                        SpriteDrawer.draw(graphics, mainSet.parts[drawOffsets[frameIdx][constants45[3]][constants45[3]]].spriteId,
                                posX - drawOffsets[frameIdx][constants45[3]][constants45[5]]
                                - mainSet.parts[drawOffsets[frameIdx][constants45[3]][constants45[3]]].offsetX,
                                posY - drawOffsets[frameIdx][constants45[3]][constants45[14]]
                                + mainSet.parts[drawOffsets[frameIdx][constants45[3]][constants45[3]]].offsetY,
                                constants45[14], constants45[4]);
                        SpriteDrawer.draw(graphics, flagSet.parts[drawOffsets[frameIdx][constants45[14]][constants45[3]]].spriteId,
                                posX - drawOffsets[frameIdx][constants45[14]][constants45[5]]
                                - flagSet.parts[drawOffsets[frameIdx][constants45[14]][constants45[3]]].offsetX,
                                posY - drawOffsets[frameIdx][constants45[14]][constants45[14]]
                                + flagSet.parts[drawOffsets[frameIdx][constants45[14]][constants45[3]]].offsetY,
                                constants45[14], constants45[4]);
                        // The mirrored extras are not all plain negations of the first side:
                        // renderLayer at posX plus constants45[39] and drawAt at posX minus
                        // constants45[16], or drawFacing at posX plus constants45[0] and drawAt at
                        // posX minus constants45[20].
                        if (isEqual(mode, constants45[14])) {
                            renderLayer(graphics, posX + constants45[39], posY - constants45[14]);
                            drawAt(graphics, posX - constants45[16], posY - constants45[14]);
                            "".length();
                            if (((0xc8 ^ 0xbc ^ (0x3d ^ 0x74))
                                    & (23 + 160 - 163 + 170 ^ 114 + 48 - 72 + 41 ^ -" ".length())) != 0) {
                                return;
                            }
                        } else {
                            drawFacing(graphics, posX + constants45[0], posY - constants45[14]);
                            drawAt(graphics, posX - constants45[20], posY - constants45[14]);
                        }
                    }
                }
            }
            // Reached after every layout unless an exception was thrown, so the marked sprite is
            // issued after all other sprites of this character.
            if (isNonZero(marked ? 1 : 0)) {
                SpriteDrawer.draw(graphics, constants45[170], posX, posY, constants45[3], constants45[73]);
            }
            return;
        } catch (Exception e) {
            "".length();
            // The exception is dropped. A failed render shows only the layers drawn before the
            // failure, and counters already moved in this call keep their new values.
            return;
        }
    }
}
