/*
 * Holds one game character's state and draws it each frame: the timed skill animation, its overlay
 * effects, attached orders, two timed effect sets, a buff icon and floating texts. renderDepth is
 * the per-frame entry point. It either cancels a running skill when canMove() fails, or draws the
 * layers in a fixed order ending with drawAll. Skill overlays and orders advance one frame per
 * call, the two effect sets every second tick, and each clears its own fields when its sequence
 * runs out. Static helpers search the shared instance's bag arrays; other methods read network
 * fields, apply falling physics and regroup equipment for assignBoxes, with most numbers taken by
 * index from the constants table.
 */
package game;

public class Char extends GameObject {
    public int charId;
    public static int selectedIndex;
    public static boolean autoAttack;
    public static boolean autoPickup;
    public static boolean showNames;
    public short headId;
    public Item[] equippedItems;
    public int maxHp;
    public long timestamp;
    public static boolean hideEffects;
    /**
     * Set only by loadRawSpeed, from index 5 of the array it is given.
     */
    private short attackPower2;
    public int level;
    public static GameContext context;
    public static boolean lowGraphics;
    public boolean died;
    public static boolean soundOn;
    public Effect auraEffect;
    public short legId;
    public int maxMp;
    public static boolean autoRevive;
    public static boolean autoBuff;
    /**
     * The second of the three skill overlays, advanced together with effectArrayA and fxLayer in
     * renderDepth.
     */
    private EffectSequence animation;
    public int speed;
    public Effect attacker;
    private int effectAOffsetX;
    public int posY;
    public int direction;
    public Item[] bagSlots;
    private EffectSequence effectSetA;
    public Item[] activeSkills;
    public int levelPoints;
    /**
     * Added to posY on each updateMovement call and raised by 1 on even frames while below 20.
     */
    public int fallSpeed;
    private int animationOffsetY;
    public static boolean showHp;
    public int coins;
    public short animState;
    /**
     * Cleared by clearInstance.
     */
    private static Char instance;
    public Bonus bonus;
    /**
     * Each element is drawn as a FloatingText in renderDepth unless actionFlags is 1 or 6.
     */
    private ObjectVector floatingTexts;
    public int posX;
    private int effectAFrame;
    public int velocityY;
    public int actionFlags;
    /**
     * When true, renderDepth draws a buff icon above the character, chosen from actionCount2.
     */
    private boolean hasBuff;
    private int animationOffsetX;
    /**
     * Attached orders, drawn by renderDepth; a slot is set to null once its track has played, and
     * the whole array is dropped when a skill is cancelled.
     */
    public Order[] orders;
    private int fxLayerOffsetX;
    public int gaugeValue;
    public static boolean isRespawning;
    public int maxSpeedY;
    public int flagA;
    public boolean isSitting;
    public Effect blocker;
    public boolean inBattle;
    public EffectSequence effectSetB;
    public int effectSetBFrame;
    /**
     * Position in getActiveShapes(); it rises by 1 each drawn skill frame, and the skill stops
     * once it reaches the array length.
     */
    private int skillFrameIndex;
    public Item[] bagItems;
    private int fxLayerFrame;
    /**
     * Frame of effectSetA, or -1 when no sequence is playing; it must be non-negative before
     * renderDepth reads frames with it.
     */
    private int effectSetAFrame;
    public short costumeId;
    private byte byteState;
    public int gold;
    private EffectSequence effectArrayA;
    /**
     * Table of the numbers the code indexes instead of writing literals: for example constants[3]
     * is 0, constants[5] is 1, constants[2] is -1 and constants[14] is 2.
     */
    private static int[] constants = {
        5, 3000, -1, 0, 24, 1, 4, 22, 32, 11, 16, -9999, 1715, 1737, 2, 1714, 3, 1738, 10, 6, 7, 8,
        9, 41, 29, 122, 70, 20, 50, -50, 60, 30, 77, 73, 66, 500, 443, 524, 100, 14, 17, 18, 67,
        72, 12, 13, -10, 35, -8, 21, 15, 485, 19, 25, 64, 150, 40, 120, 116, 117, 118, 23, -5, -3,
        -2, 8192, 38, 2048, 27, 42, 523, 98, 99, 33, 49, 1366, 1367, 1368, 1369, 1370, 26,
        16777215, 2094, 2095, 2096, 2082, 2083, 2084, 2089, 2085, 2086, 2087, 2088, 420, 1635,
        1636, 1637, 2029, 2030, 2031, 421, 1652, 1653, 1654, 2035, 2036, 2037, 422, 1655, 1656,
        1657, 2032, 2033, 2034, 9145227, 7443811, 33023, 16711680, 1215, 1216, 1217, 1117, 1126,
        90, 1118, 1122, 1121, 1124, 1123, 1240, 1241, 1116, 1800, 2063, 2064, 2068, 1040, 48, 1195,
        1196, 1711, 1709, 1710, 2057, 2056, 2055, 2066, 2065, 2070, 2069, 2050, 2053, 2049, 2052,
        2075, 2078, 2074, 2079, 2051, 2047, 2077, 2076, 2073, 2072, 1716, 1717, 1712, 1969, 2067,
        2071, 290, 58, 86, 114, 123, 353, 379, 405, 484, 518, 544, 571, 810, 982, 1156, 1360, 1494,
        1519, -4, -6, 45, -9, -7, 101, 137, 365, 391, 417, -11, 472, 506, 531, 559, 798, 970, -12,
        1142, 1348, -15, 1487, 1507, 1812, 1838, 1959, 1987, -14, 2117, 2144, 2342, 2373, 2459, 97,
        133, 369, 395, 468, 502, 540, 555, 794, 966, 1139, 1343, 1479, 1502, 1808, 1834, 1955,
        1983, 2135, 2337, 2363, 2456, 147, 427, 430, 433, 436, 439, 442, 148, 1235, 1237, 1255,
        1257, 1309, 1311, 1315, 1313, 1416, 1418, 1422, 1424, 1441, 1439, 1447, 1445, 1585, 1589,
        1587, 1595, 1597, 1604, 1978, 2006, 2129, 2156, 2451, 2519, 2521, 2523, 2525, 2526, 425,
        1687, 1688, 1689, 1690, 1691, 426, 1682, 1683, 1684, 1685, 1686, 1677, 1678, 1679, 1680,
        1681, 36, 111, 96, 167, 166, 202, 80, 104, 1024, 512, 53, 115, 85, 139, 91, 144, 43, 4000,
        1500, 600, 200, 46, -13, 47, 34, 31, 28, 250
    };
    public int velocityX;
    public int height;
    /**
     * Zeroed together with the velocities when updateMovement lands the character.
     */
    private int airTicks;
    private int effectAOffsetY;
    public int def;
    /**
     * Used by getAccessoryFrames to choose between equipment slot 12 and costumeId, and by
     * renderDepth when an order first attaches.
     */
    public boolean crouching;
    public static boolean isTeleporting;
    private int animationFrame;
    public int animState2;
    public int baseHeight;
    private EffectSequence fxLayer;
    public int expTotal;
    /**
     * Vertical lift of the buff icon above posY.
     */
    private int labelOffset;
    /**
     * Picks the buff icon: below 2, below 4 or below 8 select three fixed images, and anything
     * higher alternates two images by frame parity; it is only read here.
     */
    private int actionCount2;
    public short[] animFrames;
    private int fxLayerOffsetY;
    /**
     * A non-null value is what lets the skill animation run in renderDepth; cancelling the skill
     * sets it to null.
     */
    public Companion companion;

    /**
     * Returns the value unchanged when isPositive holds, otherwise its negation; in Java int
     * arithmetic, negating Integer.MIN_VALUE gives Integer.MIN_VALUE again.
     */
    private static int absolute(int value) {
        if (isPositive(value)) {
            return value;
        }
        return -value;
    }

    // Four frame ids of the worn accessory, chosen by its id and by whether the character is idle.
    public final int[] getAccessoryFrames() {
        // Starts at -1, which makes the method return null unless a slot item or costumeId
        // supplies another id.
        int[] frames = null;
        int id = constants[2];
        // With crouching set, the id comes from equipment slot 12, and stays -1 if that slot is
        // empty; otherwise costumeId is used even when it is -1.
        if (isNonZero(crouching ? 1 : 0)) {
            if (isNotNull(equippedItems[constants[44]])) {
                id = equippedItems[constants[44]].template.type;
            }
        } else {
            id = costumeId;
        }
        if (isEqual(id, constants[2])) {
            return null;
        }
        // Only ids 420, 421 and 422 have frames; any other id falls through and returns null. The
        // fourth entry of each set repeats the second, so a four-step cycle reads a, b, c, b.
        if (isEqual(id, constants[93])) {
            // The first frame set is used only when the character is neither in battle nor
            // sitting; either flag selects the second set.
            if (isZero(inBattle ? 1 : 0) && isZero(isSitting ? 1 : 0)) {
                frames = new int[constants[6]];
                frames[constants[3]] = constants[94];
                frames[constants[5]] = constants[95];
                frames[constants[14]] = constants[96];
                frames[constants[16]] = constants[95];
            } else {
                frames = new int[constants[6]];
                frames[constants[3]] = constants[97];
                frames[constants[5]] = constants[98];
                frames[constants[14]] = constants[99];
                frames[constants[16]] = constants[98];
            }
        } else if (isEqual(id, constants[100])) {
            if (isZero(inBattle ? 1 : 0) && isZero(isSitting ? 1 : 0)) {
                frames = new int[constants[6]];
                frames[constants[3]] = constants[101];
                frames[constants[5]] = constants[102];
                frames[constants[14]] = constants[103];
                frames[constants[16]] = constants[102];
            } else {
                frames = new int[constants[6]];
                frames[constants[3]] = constants[104];
                frames[constants[5]] = constants[105];
                frames[constants[14]] = constants[106];
                frames[constants[16]] = constants[105];
            }
        } else if (isEqual(id, constants[107])) {
            if (isZero(inBattle ? 1 : 0) && isZero(isSitting ? 1 : 0)) {
                frames = new int[constants[6]];
                frames[constants[3]] = constants[108];
                frames[constants[5]] = constants[109];
                frames[constants[14]] = constants[110];
                frames[constants[16]] = constants[109];
            } else {
                frames = new int[constants[6]];
                frames[constants[3]] = constants[111];
                frames[constants[5]] = constants[112];
                frames[constants[14]] = constants[113];
                frames[constants[16]] = constants[112];
            }
        }
        return frames;
    }

    /**
     * Resets both static flags to false (0 != 0) before dropping the shared instance.
     */
    public static void clearInstance() {
        isRespawning = constants[3] != 0;
        isTeleporting = constants[3] != 0;
        instance = null;
    }

    public void renderDepth(GameGraphics graphics) {
        // When canMove() fails, nothing is drawn. A running skill is cancelled by moving
        // skillFrameIndex to the end of its shape array, which stops the skill branch below from
        // running on later frames.
        if (isZero(canMove() ? 1 : 0)) {
            if (isNotNull(companion)) {
                skillFrameIndex = getActiveShapes().length;
                companion = null;
                orders = null;
                effectSetA = null;
                effectSetB = null;
                // -1 marks both effect sets as idle, so the non-negative checks further down skip
                // them.
                effectSetAFrame = constants[2];
                effectSetBFrame = constants[2];
            }
        } else {
            drawForeground(graphics, posX, posY);
            // The body and everything after it are skipped when actionFlags is 15, or when
            // animFrames exists and its first entry is positive.
            if (isNotEqual(actionFlags, constants[50])
                    && (!isNotNull(animFrames) || isNotPositive(animFrames[constants[3]]))) {
                draw(graphics);
                if (isNotNull(companion) && isLess(skillFrameIndex, getActiveShapes().length)) {
                    // Skill animation: each frame may start up to three overlay effects and an attached bonus effect.
                    try {
                        SkillFrame[] shapes = getActiveShapes();
                        // Each overlay id is 1-based: 0 means no new overlay on this frame, and id
                        // n loads EffectStore.sequences[n - 1], restarting that overlay at frame 0
                        // with zero offsets.
                        animState2 = shapes[skillFrameIndex].bodyAnim;
                        if (isNonZero(shapes[skillFrameIndex].effectAId)) {
                            effectArrayA = EffectStore.sequences[shapes[skillFrameIndex].effectAId - constants[5]];
                            effectAOffsetY = constants[3];
                            effectAOffsetX = constants[3];
                            effectAFrame = constants[3];
                        }
                        if (isNonZero(shapes[skillFrameIndex].animationId)) {
                            animation = EffectStore.sequences[shapes[skillFrameIndex].animationId - constants[5]];
                            animationOffsetY = constants[3];
                            animationOffsetX = constants[3];
                            animationFrame = constants[3];
                        }
                        if (isNonZero(shapes[skillFrameIndex].fxLayerId)) {
                            fxLayer = EffectStore.sequences[shapes[skillFrameIndex].fxLayerId - constants[5]];
                            fxLayerOffsetY = constants[3];
                            fxLayerOffsetX = constants[3];
                            fxLayerFrame = constants[3];
                        }
                        // A non-zero bonusId replaces the current bonus with a new one from
                        // bonusTemplates[bonusId - 1]. It is placed at layer 10, offset from the
                        // character's position by this shape's bonus offsets.
                        if (isNotNull(shapes) && isNotNull(shapes[skillFrameIndex])
                                && isNonZero(shapes[skillFrameIndex].bonusId)) {
                            bonus = new Bonus(this,
                                    EffectStore.bonusTemplates[shapes[skillFrameIndex].bonusId - constants[5]]);
                            bonus.layer = constants[18];
                            bonus.x = posX + shapes[skillFrameIndex].bonusOffsetX;
                            bonus.y = posY + shapes[skillFrameIndex].bonusOffsetY;
                        }
                        // The body is drawn before the overlays, so the overlays appear over it.
                        drawBody(graphics);
                        // Facing 1 adds the offsets and passes 0 as the drawing mode. Any other
                        // direction mirrors horizontally: the x offsets are subtracted from posX,
                        // and 2 is passed instead.
                        if (isEqual(direction, constants[5])) {
                            if (isNotNull(effectArrayA)) {
                                // An offset is copied from the current shape only while it is
                                // still zero. So an overlay keeps the offsets of the first shape
                                // that gives non-zero ones, even after skillFrameIndex moves on.
                                if (isZero(effectAOffsetX)) {
                                    effectAOffsetX = shapes[skillFrameIndex].effectAOffsetX;
                                }
                                if (isZero(effectAOffsetY)) {
                                    effectAOffsetY = shapes[skillFrameIndex].effectAOffsetY;
                                }
                                SpriteRenderer.drawFrame(graphics, effectArrayA.frames[effectAFrame].imageId,
                                        posX + effectAOffsetX + effectArrayA.frames[effectAFrame].offsetX,
                                        posY + effectAOffsetY + effectArrayA.frames[effectAFrame].offsetY,
                                        constants[3], constants[16]);
                                // An overlay advances one frame per call, independent of
                                // skillFrameIndex. It can outlast the shape that started it and is
                                // cleared only when its last frame has been drawn.
                                effectAFrame += constants[5];
                                if (isAtLeast(effectAFrame, effectArrayA.frames.length)) {
                                    effectArrayA = null;
                                    effectAOffsetY = constants[3];
                                    effectAOffsetX = constants[3];
                                    effectAFrame = constants[3];
                                }
                            }
                            if (isNotNull(animation)) {
                                if (isZero(animationOffsetX)) {
                                    animationOffsetX = shapes[skillFrameIndex].animationOffsetX;
                                }
                                if (isZero(animationOffsetY)) {
                                    animationOffsetY = shapes[skillFrameIndex].animationOffsetY;
                                }
                                SpriteRenderer.drawFrame(graphics, animation.frames[animationFrame].imageId,
                                        posX + animationOffsetX + animation.frames[animationFrame].offsetX,
                                        posY + animationOffsetY + animation.frames[animationFrame].offsetY,
                                        constants[3], constants[16]);
                                animationFrame += constants[5];
                                if (isAtLeast(animationFrame, animation.frames.length)) {
                                    animation = null;
                                    animationOffsetY = constants[3];
                                    animationOffsetX = constants[3];
                                    animationFrame = constants[3];
                                }
                            }
                            if (isNotNull(fxLayer)) {
                                if (isZero(fxLayerOffsetX)) {
                                    fxLayerOffsetX = shapes[skillFrameIndex].fxLayerOffsetX;
                                }
                                if (isZero(fxLayerOffsetY)) {
                                    fxLayerOffsetY = shapes[skillFrameIndex].fxLayerOffsetY;
                                }
                                SpriteRenderer.drawFrame(graphics, fxLayer.frames[fxLayerFrame].imageId,
                                        posX + fxLayerOffsetX + fxLayer.frames[fxLayerFrame].offsetX,
                                        posY + fxLayerOffsetY + fxLayer.frames[fxLayerFrame].offsetY,
                                        constants[3], constants[16]);
                                fxLayerFrame += constants[5];
                                if (isNotNull(fxLayer.frames) && isAtLeast(fxLayerFrame, fxLayer.frames.length)) {
                                    fxLayer = null;
                                    fxLayerOffsetY = constants[3];
                                    fxLayerOffsetX = constants[3];
                                    fxLayerFrame = constants[3];
                                }
                            }
                        } else {
                            if (isNotNull(effectArrayA)) {
                                if (isZero(effectAOffsetX)) {
                                    effectAOffsetX = shapes[skillFrameIndex].effectAOffsetX;
                                }
                                if (isZero(effectAOffsetY)) {
                                    effectAOffsetY = shapes[skillFrameIndex].effectAOffsetY;
                                }
                                SpriteRenderer.drawFrame(graphics, effectArrayA.frames[effectAFrame].imageId,
                                        posX - effectAOffsetX - effectArrayA.frames[effectAFrame].offsetX,
                                        posY + effectAOffsetY + effectArrayA.frames[effectAFrame].offsetY,
                                        constants[14], constants[16]);
                                effectAFrame += constants[5];
                                if (isAtLeast(effectAFrame, effectArrayA.frames.length)) {
                                    effectArrayA = null;
                                    effectAFrame = constants[3];
                                    effectAOffsetX = constants[3];
                                    effectAOffsetY = constants[3];
                                }
                            }
                            if (isNotNull(animation)) {
                                if (isZero(animationOffsetX)) {
                                    animationOffsetX = shapes[skillFrameIndex].animationOffsetX;
                                }
                                if (isZero(animationOffsetY)) {
                                    animationOffsetY = shapes[skillFrameIndex].animationOffsetY;
                                }
                                SpriteRenderer.drawFrame(graphics, animation.frames[animationFrame].imageId,
                                        posX - animationOffsetX - animation.frames[animationFrame].offsetX,
                                        posY + animationOffsetY + animation.frames[animationFrame].offsetY,
                                        constants[14], constants[16]);
                                animationFrame += constants[5];
                                if (isAtLeast(animationFrame, animation.frames.length)) {
                                    animation = null;
                                    animationFrame = constants[3];
                                    animationOffsetX = constants[3];
                                    animationOffsetY = constants[3];
                                }
                            }
                            if (isNotNull(fxLayer)) {
                                if (isZero(fxLayerOffsetX)) {
                                    fxLayerOffsetX = shapes[skillFrameIndex].fxLayerOffsetX;
                                }
                                if (isZero(fxLayerOffsetY)) {
                                    fxLayerOffsetY = shapes[skillFrameIndex].fxLayerOffsetY;
                                }
                                SpriteRenderer.drawFrame(graphics, fxLayer.frames[fxLayerFrame].imageId,
                                        posX - fxLayerOffsetX - fxLayer.frames[fxLayerFrame].offsetX,
                                        posY + fxLayerOffsetY + fxLayer.frames[fxLayerFrame].offsetY,
                                        constants[14], constants[16]);
                                fxLayerFrame += constants[5];
                                if (isNotNull(fxLayer.frames) && isAtLeast(fxLayerFrame, fxLayer.frames.length)) {
                                    fxLayer = null;
                                    fxLayerFrame = constants[3];
                                    fxLayerOffsetX = constants[3];
                                    fxLayerOffsetY = constants[3];
                                }
                            }
                        }
                        // One shape is consumed per call. With a 6-shape skill, frames 0 to 5 play
                        // over six renderDepth calls, and on the seventh the check above fails and
                        // drawBody is used instead.
                        skillFrameIndex += constants[5];
                    } catch (Exception localException) {
                        // Any failure while drawing a skill frame is printed and skips the rest of
                        // that frame, including the skillFrameIndex increment.
                        System.out.println("loi paint charskill");
                    }
                } else {
                    drawBody(graphics);
                }
                if (isNotNull(bonus)) {
                    bonus.render(graphics);
                }
                if (isNotNull(orders)) {
                    try {
                        // Each order follows either an owner or a target. Its visible flag marks
                        // that the one-time start step has run, so the effect and side effects
                        // fire only on the first frame it is drawn.
                        for (int i = constants[3]; isLess(i, orders.length); i++) {
                            if (isNotNull(orders[i])) {
                                if (isNotNull(orders[i].owner)) {
                                    if (isZero(orders[i].visible ? 1 : 0)) {
                                        // On first display the owner is reset and attached to this
                                        // character. A hit effect is then placed at the owner's
                                        // mid-height (posY - height / 2), except for owner
                                        // templates 98 and 99.
                                        orders[i].owner.resetWait();
                                        orders[i].owner.attached = this;
                                        if (isNonZero(crouching ? 1 : 0)) {
                                            getInstance().indexOfUnit(constants[9]);
                                        }
                                        if (isNotEqual(orders[i].owner.templateId, constants[71])
                                                && isNotEqual(orders[i].owner.templateId, constants[72])) {
                                            EffectStore.addEffect(orders[i].owner.posX,
                                                    orders[i].owner.posY - (orders[i].owner.height >> constants[5]),
                                                    direction);
                                        }
                                        orders[i].visible = constants[5] != 0;
                                    }
                                    SpriteRenderer.drawFrame(graphics, orders[i].getCode(),
                                            orders[i].owner.posX, orders[i].owner.posY,
                                            constants[3], constants[73]);
                                } else if (isNotNull(orders[i].target)) {
                                    if (isZero(orders[i].visible ? 1 : 0)) {
                                        // For a target, the state byte is set to 4 and sound 49 is
                                        // played only when its flagA is non-negative. The hit
                                        // effect is added either way.
                                        if (isNonNegative(orders[i].target.flagA)) {
                                            Char target = orders[i].target;
                                            target.byteState = (byte) constants[6];
                                            target.playSound(constants[74]);
                                        }
                                        EffectStore.addEffect(orders[i].target.posX,
                                                orders[i].target.posY - (orders[i].target.height >> constants[5]),
                                                direction);
                                        orders[i].visible = constants[5] != 0;
                                    }
                                    SpriteRenderer.drawFrame(graphics, orders[i].getCode(),
                                            orders[i].target.posX, orders[i].target.posY,
                                            constants[3], constants[73]);
                                }
                                // The index advances even for an order with neither owner nor
                                // target, so such an order is still removed once it reaches its
                                // track length.
                                if (isAtLeast(orders[i].index += constants[5], orders[i].track.frames.length)) {
                                    orders[i] = null;
                                }
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                if (isNonNegative(effectSetAFrame) && isNotNull(effectSetA)) {
                    SpriteRenderer.drawFrame(graphics, effectSetA.frames[effectSetAFrame].imageId,
                            posX + effectSetA.frames[effectSetAFrame].offsetX,
                            posY + effectSetA.frames[effectSetAFrame].offsetY,
                            constants[3], constants[16]);
                    // The effect set advances only on even frameCount values, so each of its
                    // frames stays on screen for two ticks. After the last frame it returns to -1
                    // and the sequence is dropped.
                    if (isZero(GameCanvas.frameCount % constants[14])) {
                        effectSetAFrame += constants[5];
                        if (isAtLeast(effectSetAFrame, effectSetA.frames.length)) {
                            effectSetAFrame = constants[2];
                            effectSetA = null;
                        }
                    }
                }
                if (isNonNegative(effectSetBFrame) && isNotNull(effectSetB)) {
                    SpriteRenderer.drawFrame(graphics, effectSetB.frames[effectSetBFrame].imageId,
                            posX + effectSetB.frames[effectSetBFrame].offsetX,
                            posY + effectSetB.frames[effectSetBFrame].offsetY,
                            constants[3], constants[16]);
                    if (isZero(GameCanvas.frameCount % constants[14])) {
                        effectSetBFrame += constants[5];
                        if (isAtLeast(effectSetBFrame, effectSetB.frames.length)) {
                            effectSetBFrame = constants[2];
                            effectSetB = null;
                        }
                    }
                }
                // For example, actionCount2 = 5 fails the checks against 2 and 4 but passes the
                // one against 8, so the third icon is drawn.
                if (isNonZero(hasBuff ? 1 : 0)) {
                    if (isLess(actionCount2, constants[14])) {
                        SpriteRenderer.drawFrame(graphics, constants[75], posX, posY - labelOffset,
                                constants[3], constants[16]);
                    } else if (isLess(actionCount2, constants[6])) {
                        SpriteRenderer.drawFrame(graphics, constants[76], posX, posY - labelOffset,
                                constants[3], constants[16]);
                    } else if (isLess(actionCount2, constants[21])) {
                        SpriteRenderer.drawFrame(graphics, constants[77], posX, posY - labelOffset,
                                constants[3], constants[16]);
                    } else if (isZero(GameCanvas.frameCount % constants[14])) {
                        SpriteRenderer.drawFrame(graphics, constants[78], posX, posY - labelOffset,
                                constants[3], constants[16]);
                    } else {
                        SpriteRenderer.drawFrame(graphics, constants[79], posX, posY - labelOffset,
                                constants[3], constants[16]);
                    }
                }
                try {
                    if (isNotNull(blocker)) {
                        blocker.render(graphics);
                    }
                    if (isNotNull(attacker)) {
                        attacker.render(graphics);
                    }
                } catch (Exception localException2) {
                    localException2.printStackTrace();
                }
                // Floating texts are hidden while actionFlags is 1 or 6.
                if (isNotEqual(actionFlags, constants[5]) && isNotEqual(actionFlags, constants[19])) {
                    for (int i = constants[3]; isLess(i, floatingTexts.size()); i++) {
                        ((FloatingText) floatingTexts.elementAt(i)).render(graphics);
                    }
                }
                // drawAll runs after every other layer of this character.
                drawAll(graphics, posX, posY);
            }
        }
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    public final void endTurn() {
        // Sets animState to 15.
        animState = (short) constants[50];
    }

    /**
     * Takes the value at index 5, so a non-null array must have at least six entries. A null array
     * leaves attackPower2 unchanged.
     */
    public final void loadRawSpeed(short[] values) {
        if (isNotNull(values)) {
            attackPower2 = values[constants[0]];
            // When isBefore holds against 3000, the value is replaced by -1.
            if (isBefore(attackPower2, constants[1])) {
                attackPower2 = (short) constants[2];
            }
        }
    }

    /**
     * The reads must match the sender's field order: one signed byte (-128 to 127), then two ints.
     * If a read fails, the fields read before it keep their new values and the error is only
     * printed.
     */
    public final void readParams(Message msg) {
        try {
            baseHeight = msg.dataInput.readByte();
            expTotal = msg.dataInput.readInt();
            maxSpeedY = msg.dataInput.readInt();
        } catch (Exception localException) {
            localException.printStackTrace();
            System.out.println("Char.readParam()");
        }
    }

    private void updateMovement() {
        // Position moves before acceleration, so a raised speed takes effect on the next call.
        // Starting from 0, fallSpeed gains 1 on each even frame and reaches its cap of 20 after 20
        // even frames.
        posY += fallSpeed;
        if (isLess(fallSpeed, constants[27]) && isZero(GameCanvas.frameCount % constants[14])) {
            fallSpeed += constants[5];
        }
        // animState2 is set to 7 on every call, whether or not the character lands or leaves the
        // map.
        animState2 = constants[20];
        // Falling to or below the map's pixel height zeroes the gauge, sets actionFlags to 5 and
        // skips the tile checks.
        if (isAtLeast(posY, TileMap.pixelHeight)) {
            gaugeValue = constants[3];
            actionFlags = constants[0];
            return;
        }
        // Tile type 2 under the character stops the fall: onLand runs, all velocities and airTicks
        // are zeroed, and posY snaps to the tile top.
        if (isNonZero(TileMap.hasTile(posX, posY, constants[14]) ? 1 : 0)) {
            onLand();
            velocityX = fallSpeed = constants[3];
            velocityY = airTicks = constants[3];
            posY = TileMap.snapToTileTop(posY);
            return;
        }
        // Tile type 2048 has the same outcome as falling off the map, but only when no landing
        // tile was found first.
        if (isNonZero(TileMap.hasTile(posX, posY, constants[67]) ? 1 : 0)) {
            gaugeValue = constants[3];
            actionFlags = constants[0];
        }
    }

    /**
     * Collects, in slot order, every non-null item in the shared instance's bagItems whose
     * template type equals id. Each matching slot adds one element, and the result is empty when
     * none match.
     */
    public static ObjectVector findItemsById(int id) {
        Item[] items = getInstance().bagItems;
        ObjectVector found = new ObjectVector();
        for (int j = constants[3]; isLess(j, items.length); j++) {
            Item item;
            if (isNotNull(item = items[j]) && isEqual(item.template.type, id)) {
                found.addElement(item);
            }
        }
        return found;
    }

    /**
     * Same search as findItemsById, but over bagSlots.
     */
    public static ObjectVector findSkillsById(int id) {
        Item[] items = getInstance().bagSlots;
        ObjectVector found = new ObjectVector();
        for (int j = constants[3]; isLess(j, items.length); j++) {
            Item item;
            if (isNotNull(item = items[j]) && isEqual(item.template.type, id)) {
                found.addElement(item);
            }
        }
        return found;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Draws entry 4 of getCommandSlots() 2 pixels left of x; nothing is drawn when that method
     * returns null.
     */
    public final void paintStatusIcon(GameGraphics graphics, int x, int y) {
        int[] slots;
        if (isNotNull(slots = getCommandSlots())) {
            SpriteRenderer.drawFrame(graphics, slots[constants[6]], x - constants[14], y,
                    constants[3], constants[73]);
        }
    }

    /**
     * True only when skill slot 4 holds an item with a template and its type passes the check
     * against 443 or the check against 523. Any null along the way gives false.
     */
    public final boolean hasSpecialSkill() {
        if (isNotNull(activeSkills)
                && isNotNull(activeSkills[constants[6]])
                && isNotNull(activeSkills[constants[6]].template)
                && (!isNotEqual(activeSkills[constants[6]].template.type, constants[36])
                || isEqual(activeSkills[constants[6]].template.type, constants[70]))) {
            return constants[5] != 0;
        }
        return constants[3] != 0;
    }

    /**
     * Equipment slots are handled in three groups of three: slots 0, 6 and 5; slots 2, 8 and 7;
     * slots 4, 3 and 9. Each group counter starts at 2 and drops by one for each empty slot, so
     * three filled slots give 2, one empty slot gives 1, and three empty slots give -1.
     */
    public final void refreshPartFrames() {
        int i = constants[14];
        int j = constants[14];
        int k = constants[14];

        if (isNull(equippedItems[constants[3]]))
            i--;
        if (isNull(equippedItems[constants[19]]))
            i--;
        if (isNull(equippedItems[constants[0]]))
            i--;

        // Every slot in the group is passed to assignBoxes, empty ones included, together with the
        // group's count.
        assignBoxes(equippedItems[constants[3]], i);
        assignBoxes(equippedItems[constants[19]], i);
        assignBoxes(equippedItems[constants[0]], i);

        if (isNull(equippedItems[constants[14]]))
            j--;
        if (isNull(equippedItems[constants[21]]))
            j--;
        if (isNull(equippedItems[constants[20]]))
            j--;

        assignBoxes(equippedItems[constants[14]], j);
        assignBoxes(equippedItems[constants[21]], j);
        assignBoxes(equippedItems[constants[20]], j);

        if (isNull(equippedItems[constants[6]]))
            k--;
        if (isNull(equippedItems[constants[16]]))
            k--;
        if (isNull(equippedItems[constants[22]]))
            k--;

        // For the item in slot 1, options with template id 2 get kind 1 when the item's classId
        // matches getClassId(), and kind 0 otherwise. An empty slot 1 or a null option list leaves
        // everything unchanged.
        if (isNotNull(equippedItems[constants[5]])) {
            if (isEqual(equippedItems[constants[5]].classId, getClassId())) {
                if (isNotNull(equippedItems[constants[5]].options)) {
                    for (int l = constants[3]; isLess(l, equippedItems[constants[5]].options.size()); l++) {
                        ItemOption option = (ItemOption) equippedItems[constants[5]].options.elementAt(l);
                        if (isEqual(option.template.id, constants[14]))
                            option.kind = (byte) constants[5];
                    }
                }
            } else {
                if (isNotNull(equippedItems[constants[5]].options)) {
                    for (int l = constants[3]; isLess(l, equippedItems[constants[5]].options.size()); l++) {
                        ItemOption option = (ItemOption) equippedItems[constants[5]].options.elementAt(l);
                        if (isEqual(option.template.id, constants[14]))
                            option.kind = (byte) constants[3];
                    }
                }
            }
        }

        // The third group is assigned after the slot 1 option update, unlike the first two groups.
        assignBoxes(equippedItems[constants[6]], k);
        assignBoxes(equippedItems[constants[16]], k);
        assignBoxes(equippedItems[constants[22]], k);
    }
}
