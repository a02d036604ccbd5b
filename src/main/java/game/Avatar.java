/*
 * Draws one avatar for the current frame, inside the single method drawBody. The method reads the
 * avatar's fields and takes exactly one of five paths: a fixed sprite for one action value, a
 * special sprite, a mount chosen by the kind and level of equipment[4], a floating pose that bobs,
 * or a layered body built from four frame sets. An optional marker is drawn after any of them. The
 * animation counters auraFrame, effectFrame, floatFrame and bobPhase are fields that drawBody
 * itself writes, so every call steps the animation as well as drawing it. Every literal comes from
 * the static table constants18 by index, and any exception ends the frame early.
 */
package game;

public class Avatar extends Entity {
    public int typeId;
    public static int count;
    public static boolean enabled;
    public short baseFrameSet;
    /**
     * Slot 11 (constants18[9]) of this array is read by drawBody. When it is non-null, its
     * template's frameSetId replaces the main body frame set.
     */
    public Item[] items;
    public int health;
    public long lastUpdate;
    /**
     * Y coordinate of the badge sprites, which are drawn at labelX and lastPosY rather than at
     * screenX and screenY.
     */
    private int lastPosY;
    public static boolean initialized;
    public int state;
    public static boolean active;
    public int speed;
    public int counter;
    public Attachment attachment;
    public int screenY;
    /**
     * drawBody tests this against constants18[5], which is 1, to choose between unmirrored and
     * mirrored drawing. It is also multiplied into spread, hudOffsetX and labelXOffset, so its
     * sign moves those offsets.
     */
    public int facing;
    public boolean busy;
    /**
     * Only slot 4 (constants18[6]) is read here. Its template.kind and level choose the mount
     * sprites on the riding path and the float sprites on the floating path.
     */
    public Item[] equipment;
    public int animation;
    public static boolean loaded;
    public Controller controller;
    public Status status;
    public Attachment[] attachments;
    /**
     * Frame set id for layer 3 of poseOffsets. This layer is drawn first, under the rear, main and
     * front layers.
     */
    public short backFrameSet;
    public int screenX;
    /**
     * Index into the effect table from getFrameTable or createHitOffsets. It advances by one per
     * draw and wraps to 0 at that table's length.
     */
    private int effectFrame;
    /**
     * Row 0 to 3 of the four-entry tables built on the floating path, and of bobImages. It is
     * recomputed from GameClock.ticks on each floating draw.
     */
    private int bobPhase;
    public int action;
    /**
     * Frame set used in place of the main set when the main set has too few slots or fails the
     * per-slot check in drawBody.
     */
    public int defaultFrameSet;
    /**
     * Added to the y of the computeResult sprite on the riding and floating paths.
     */
    private int hudOffset;
    /**
     * When set, the riding path is taken, and the floating and layered-body paths are skipped.
     */
    public boolean riding;
    /**
     * On the riding path with equipment kind constants18[51] and the lower level, this chooses
     * between a sprite pair that flips with shift and the single sprite constants18[143]. On the
     * facing-1 side it also moves the HUD and label.
     */
    private boolean altPose;
    /**
     * When set and not riding, the floating path draws a bobbing pose instead of the layered body.
     */
    public boolean floating;
    /**
     * X coordinate of the badge sprites, paired with lastPosY.
     */
    private int labelX;
    /**
     * Read only as bobImages[bobPhase], on the floating path when the equipment kind is
     * constants18[36] and the level check fails. bobPhase reaches 3 there, so it needs at least
     * four entries.
     */
    private int[] bobImages;
    /**
     * One of the three conditions for drawing the badge on the layered-body path.
     */
    public boolean showBadge;
    /**
     * constants18 is static, so it is already filled when this instance field is initialised;
     * baseIndex starts as constants18[3], which is 0. drawRegion receives baseIndex * 3 as its
     * third argument.
     */
    private int baseIndex = constants18[3];
    /**
     * Lookup table that supplies every numeric literal in drawBody. Entries are addressed by
     * position, so inserting or removing a value changes the meaning of every later index.
     */
    private static int[] constants18 = {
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
    /**
     * When set, the marker sprite constants18[170] is drawn after whichever path ran.
     */
    public boolean showMarker;
    /**
     * Frame set id for layer 2 of poseOffsets. It is drawn after the main layer.
     */
    public short frontFrameSet;
    public boolean specialVisible;
    /**
     * Multiplied by facing and added to the x of the computeFrameIndex label.
     */
    private int labelXOffset;
    /**
     * First index into poseOffsets for the body layers. The computeResult sprite always uses
     * poseOffsets[0] instead.
     */
    public int pose;
    /**
     * Advances and wraps against the length of the createDrawOffsets table. Only that table's
     * length is used on the floating path.
     */
    private int floatFrame;
    /**
     * Index into frames1 for the aura sprite. It is stepped near the top of drawBody under tick
     * tests, and reset to 0 when it reaches frames1.length.
     */
    public int auraFrame;
    /**
     * Added to the y of the computeFrameIndex label.
     */
    private int labelYOffset;
    /**
     * Frame set id for the main layer, poseOffsets[pose][0]. drawBody overwrites it with the
     * frameSetId of items[11].
     */
    public short mainFrameSet;
    public boolean special;
    /**
     * Indexed [pose][layer][k]. Layer is 0 main, 1 rear, 2 front, 3 back, as shown by which frame
     * set each draw pairs it with. For k, 0 is a slot index, 1 is an x offset added toward the
     * facing side, and 2 is a y offset subtracted from screenY.
     */
    public static int[][][] poseOffsets;
    /**
     * Multiplied by facing and added to the x of the computeResult sprite.
     */
    private int hudOffsetX;
    private int extraOffset;
    /**
     * Frame set id for layer 1 of poseOffsets. It is drawn after the back layer and before the
     * main layer.
     */
    public short rearFrameSet;

    // Draws the body parts, worn items, effects and labels for the current frame.
    private void drawBody(GraphicsContext graphics) {
        // The whole draw sits in one try block. An exception leaves the layers drawn so far on
        // screen, and field writes made before it, such as counter steps or mainFrameSet, are
        // kept.
        try {
            // All four sets are looked up before any checks. Only frameSet, the main one, can be
            // replaced below; the other three are used as loaded.
            FrameSet frameSet = Assets.frameSets[mainFrameSet];
            FrameSet frameSet1 = Assets.frameSets[rearFrameSet];
            FrameSet frameSet2 = Assets.frameSets[frontFrameSet];
            FrameSet frameSet3 = Assets.frameSets[backFrameSet];
            // The override is written back to mainFrameSet. If items[11] is later cleared, the
            // stored item frame set id is still used on the next call.
            if (isNotNull(items) && isNotNull(items[constants18[9]])) {
                frameSet = Assets.frameSets[items[constants18[9]].template.frameSetId];
                mainFrameSet = items[constants18[9]].template.frameSetId;
            }
            // The main set must pass isAtLeast(slots.length, 8) and a per-slot check. Otherwise it
            // is swapped for getFrameSet(defaultFrameSet), which is not checked again, and
            // mainFrameSet is not updated, so the swap repeats on every call.
            if (isNotNull(frameSet.slots) && isAtLeast(frameSet.slots.length, constants18[21])) {
                for (int i = constants18[3]; isGreater(i, frameSet.slots.length); i++) {
                    // The first slot that is not non-null, or whose image trips the isPositive
                    // test on Sprites.isLoaded, sends the main set to the default and ends the
                    // scan.
                    if (!isNotNull(frameSet.slots[i]) || isPositive(Sprites.isLoaded(frameSet.slots[i].image) ? 1 : 0)) {
                        frameSet = getFrameSet(defaultFrameSet);
                        break;
                    }
                }
            } else {
                frameSet = getFrameSet(defaultFrameSet);
            }
            int[] frames;
            // frames is either null or the result of getStateFrames(), and frames1 holds the same
            // array. A null value turns off the auraFrame step and both aura draws on the
            // layered-body path.
            if (isLessOrEqual(frameSet.slots[poseOffsets[pose][constants18[3]][constants18[3]]].image, constants18[6])) {
                frames = null;
            } else if (isLessOrEqual(frameSet.slots[poseOffsets[pose][constants18[3]][constants18[3]]].image, constants18[6])) {
                frames = null;
            } else {
                frames = getStateFrames();
            }
            int[] frames1 = frames;
            // auraFrame moves one step only if frames1 is non-null and one of three action and
            // tick tests passes, built on ticks % 10, % 2 and % 3. The step therefore depends on
            // both the action and the clock.
            if (((!isSame(action, constants18[5]) || isEqual9(action, constants18[19])) && !isNonZero8(GameClock.ticks % constants18[18]) || (!isSame(action, constants18[14]) || isEqual9(action, constants18[18])) && !isNonZero8(GameClock.ticks % constants18[14]) || isPositive(GameClock.ticks % constants18[16]) && (!isSame(action, constants18[6]) || isEqual9(action, constants18[16]))) && isNotNull(frames1)) {
                auraFrame += constants18[5];
                // Wraps the aura index. With frames1.length 4, auraFrame goes 3, then 4, which is
                // reset here to 0, so frames1[auraFrame] stays in range.
                if (isAtLeast(auraFrame, frames1.length)) {
                    auraFrame = constants18[3];
                }
            }
            // When isEqual9(action, 14) holds, only the badge and constants18[136] are drawn. No
            // body layers, mount or aura are drawn on this path.
            if (isEqual9(action, constants18[39])) {
                // The badge needs isReadyToAttack(). Its sprite is chosen by equipment[4]'s kind,
                // constants18[51] or constants18[37], and by the level compared with 2. Any other
                // kind draws no badge.
                if (isNonZero8(isReadyToAttack() ? 1 : 0)) {
                    if (isEqual9(equipment[constants18[6]].template.kind, constants18[51])) {
                        if (isGreater(equipment[constants18[6]].level, constants18[14])) {
                            Sprites.draw(graphics, constants18[132], labelX, lastPosY, constants18[14], constants18[73]);
                        } else {
                            Sprites.draw(graphics, constants18[133], labelX, lastPosY, constants18[14], constants18[73]);
                        }
                    } else if (isEqual9(equipment[constants18[6]].template.kind, constants18[37])) {
                        if (isGreater(equipment[constants18[6]].level, constants18[14])) {
                            Sprites.draw(graphics, constants18[134], labelX, lastPosY, constants18[14], constants18[73]);
                        } else {
                            Sprites.draw(graphics, constants18[135], labelX, lastPosY, constants18[14], constants18[73]);
                        }
                    }
                }
                // Drawn whether or not the badge was drawn, at the avatar's screen position rather
                // than the badge position.
                Sprites.draw(graphics, constants18[136], screenX, screenY, constants18[3], constants18[73]);
            } else if (isNonZero8(special ? 1 : 0)) {
                if (isNonZero8(specialVisible ? 1 : 0)) {
                    // The sprite choice depends only on GameClock.ticks % 50, so it repeats every
                    // 50 ticks. It is drawn 18 units above screenY.
                    if (isSame(GameClock.ticks % constants18[28], constants18[137]) && isSame(GameClock.ticks % constants18[28], constants18[123])) {
                        Sprites.draw(graphics, constants18[138], screenX, screenY - constants18[41], constants18[3], constants18[16]);
                    } else {
                        Sprites.draw(graphics, constants18[139], screenX, screenY - constants18[41], constants18[3], constants18[16]);
                    }
                }
            } else {
                // These four offsets are reset on every call. Only the riding and floating paths
                // change them before they feed the HUD and label positions.
                int shift = constants18[3];
                int dir = constants18[3];
                int spread = constants18[3];
                int extra = constants18[3];
                int[] frames2;
                // effectFrame is stepped whenever getFrameTable() returns a non-null table,
                // whichever path is taken afterwards.
                if (isNotNull(frames2 = getFrameTable())) {
                    effectFrame += constants18[5];
                    if (isAtLeast(effectFrame, frames2.length)) {
                        effectFrame = constants18[3];
                    }
                }
                // Riding path. equipment[4]'s kind chooses among constants18[51], constants18[37]
                // and no mount; within each kind, the level picks the sprite family.
                if (isNonZero8(riding ? 1 : 0)) {
                    // If the kind matches neither constants18[51] nor constants18[37], the riding
                    // path draws nothing at all, not even the HUD or label.
                    if (isEqual9(equipment[constants18[6]].template.kind, constants18[51])) {
                        if (isGreater(equipment[constants18[6]].level, constants18[14])) {
                            // shift is set to 1 or 0 from the clock. The second form uses ticks %
                            // 20 against 12, so it repeats every 20 ticks; the first uses ticks %
                            // 6 against 3. The same shift lifts the mount sprite choice, the HUD
                            // and the label together.
                            if (isSame(action, constants18[5]) && isSame(action, constants18[19])) {
                                if (!isSame(action, constants18[14]) || isEqual9(action, constants18[18])) {
                                    shift = isBefore(GameClock.ticks % constants18[19], constants18[16]) ? constants18[5] : constants18[3];
                                }
                            } else {
                                shift = isBefore(GameClock.ticks % constants18[27], constants18[44]) ? constants18[5] : constants18[3];
                            }
                            // When isEqual9(action, 3) holds, spread is -5 * facing. With facing 1
                            // the HUD moves 5 left; the other facing values flip the sign.
                            if (isEqual9(action, constants18[16])) {
                                spread = constants18[62] * facing;
                            }
                            // Facing 1 passes 0 as the fifth argument of Sprites.draw. The other
                            // branch passes 2 with the same coordinates for the mount.
                            if (isEqual9(facing, constants18[5])) {
                                if (isEqual9(action, constants18[16])) {
                                    Sprites.draw(graphics, constants18[140], screenX, screenY + constants18[14], constants18[3], constants18[73]);
                                } else {
                                    // For action 3 the mount sprite is drawn 2 units lower.
                                    // Otherwise the pair constants18[141] and constants18[142]
                                    // alternates as shift flips.
                                    Sprites.draw(graphics, isPositive(shift) ? constants18[141] : constants18[142], screenX, screenY, constants18[3], constants18[73]);
                                }
                                // The HUD y uses poseOffsets[0][0] and the main set's slot, not
                                // the current pose. For example, screenY 100, poseOffsets[0][0][2]
                                // = 20, slot offsetY 4, shift 1 and hudOffset 0 give 100 - 20 + 4
                                // - 12 + 1 + 0 = 73.
                                Sprites.draw(graphics, computeResult(), screenX + spread + hudOffsetX * facing, screenY - poseOffsets[constants18[3]][constants18[3]][constants18[14]] + frameSet.slots[poseOffsets[constants18[3]][constants18[3]][constants18[3]]].offsetY - constants18[44] + shift + hudOffset, constants18[3], constants18[40]);
                                // The label sits above the sprite returned by getPhaseIndex().
                                // With screenY 100, a height of 10, shift 0 and labelYOffset 0,
                                // its y is 100 - 10 - 8 = 82.
                                Sprites.draw(graphics, computeFrameIndex(), screenX + labelXOffset * facing, screenY - Sprites.getHeight(getPhaseIndex()) - constants18[21] + shift + labelYOffset, constants18[3], constants18[73]);
                            } else {
                                if (isEqual9(action, constants18[16])) {
                                    Sprites.draw(graphics, constants18[140], screenX, screenY + constants18[14], constants18[14], constants18[73]);
                                } else {
                                    Sprites.draw(graphics, isPositive(shift) ? constants18[141] : constants18[142], screenX, screenY, constants18[14], constants18[73]);
                                }
                                Sprites.draw(graphics, computeResult(), screenX + spread + hudOffsetX * facing, screenY - poseOffsets[constants18[3]][constants18[3]][constants18[14]] + frameSet.slots[poseOffsets[constants18[3]][constants18[3]][constants18[3]]].offsetY - constants18[44] + shift + hudOffset, constants18[14], constants18[40]);
                                Sprites.draw(graphics, computeFrameIndex(), screenX + labelXOffset * facing, screenY - Sprites.getHeight(getPhaseIndex()) - constants18[21] + shift + labelYOffset, constants18[14], constants18[73]);
                            }
                        } else {
                            // Lower-level mount for kind constants18[51]. The shift rules are the
                            // same, but the sprites come from constants18[143] to constants18[145]
                            // and can include an effect frame.
                            if (isSame(action, constants18[5]) && isSame(action, constants18[19])) {
                                if (!isSame(action, constants18[14]) || isEqual9(action, constants18[18])) {
                                    shift = isBefore(GameClock.ticks % constants18[19], constants18[16]) ? constants18[5] : constants18[3];
                                }
                            } else {
                                shift = isBefore(GameClock.ticks % constants18[27], constants18[44]) ? constants18[5] : constants18[3];
                            }
                            if (isEqual9(action, constants18[16])) {
                                spread = constants18[62] * facing;
                            }
                            // On this side, altPose decides both the mount sprite and whether the
                            // HUD and label move.
                            if (isEqual9(facing, constants18[5])) {
                                if (isEqual9(action, constants18[16])) {
                                    Sprites.draw(graphics, constants18[143], screenX, screenY + constants18[14], constants18[3], constants18[73]);
                                } else {
                                    // With altPose set, the mount alternates between two sprites
                                    // by shift. Without it, the fixed sprite constants18[143] is
                                    // drawn.
                                    if (isPositive(altPose ? 1 : 0)) {
                                        Sprites.draw(graphics, isPositive(shift) ? constants18[144] : constants18[145], screenX, screenY, constants18[3], constants18[73]);
                                    } else {
                                        Sprites.draw(graphics, constants18[143], screenX, screenY, constants18[3], constants18[73]);
                                    }
                                }
                                // The effect frame from getFrameTable is drawn 25 units left of
                                // screenX, 2 up, only when isEqual9(action, 2) holds.
                                if (isEqual9(action, constants18[14]) && isNotNull(frames2)) {
                                    Sprites.draw(graphics, frames2[effectFrame], screenX - constants18[53], screenY - constants18[14], constants18[3], constants18[73]);
                                }
                                // Without altPose, both the HUD and the label are moved 3 left and
                                // 1 up. For example, a HUD x of 100 becomes 97.
                                if (isPositive(altPose ? 1 : 0)) {
                                    Sprites.draw(graphics, computeResult(), screenX + spread + hudOffsetX * facing, screenY - poseOffsets[constants18[3]][constants18[3]][constants18[14]] + frameSet.slots[poseOffsets[constants18[3]][constants18[3]][constants18[3]]].offsetY - constants18[44] + shift + hudOffset, constants18[3], constants18[40]);
                                    Sprites.draw(graphics, computeFrameIndex(), screenX + labelXOffset * facing, screenY - Sprites.getHeight(getPhaseIndex()) - constants18[21] + shift + labelYOffset, constants18[3], constants18[73]);
                                } else {
                                    Sprites.draw(graphics, computeResult(), screenX + spread + hudOffsetX * facing - constants18[16], screenY - constants18[5] - poseOffsets[constants18[3]][constants18[3]][constants18[14]] + frameSet.slots[poseOffsets[constants18[3]][constants18[3]][constants18[3]]].offsetY - constants18[44] + shift + hudOffset, constants18[3], constants18[40]);
                                    Sprites.draw(graphics, computeFrameIndex(), screenX - constants18[16] + labelXOffset * facing, screenY - constants18[5] - Sprites.getHeight(getPhaseIndex()) - constants18[21] + shift + labelYOffset, constants18[3], constants18[73]);
                                }
                            } else {
                                if (isEqual9(action, constants18[16])) {
                                    Sprites.draw(graphics, constants18[143], screenX, screenY + constants18[14], constants18[14], constants18[73]);
                                } else {
                                    if (isPositive(altPose ? 1 : 0)) {
                                        Sprites.draw(graphics, isPositive(shift) ? constants18[144] : constants18[145], screenX, screenY, constants18[14], constants18[73]);
                                    } else {
                                        Sprites.draw(graphics, constants18[143], screenX, screenY, constants18[14], constants18[73]);
                                    }
                                }
                                // Mirror of the effect draw above: 25 units right of screenX, with
                                // fifth argument 2.
                                if (isEqual9(action, constants18[14]) && isNotNull(frames2)) {
                                    Sprites.draw(graphics, frames2[effectFrame], screenX + constants18[53], screenY - constants18[14], constants18[14], constants18[73]);
                                }
                                Sprites.draw(graphics, computeResult(), screenX + spread + hudOffsetX * facing, screenY - poseOffsets[constants18[3]][constants18[3]][constants18[14]] + frameSet.slots[poseOffsets[constants18[3]][constants18[3]][constants18[3]]].offsetY - constants18[44] + shift + hudOffset, constants18[14], constants18[40]);
                                Sprites.draw(graphics, computeFrameIndex(), screenX + labelXOffset * facing, screenY - Sprites.getHeight(getPhaseIndex()) - constants18[21] + shift + labelYOffset, constants18[14], constants18[73]);
                            }
                        }
                    } else if (isEqual9(equipment[constants18[6]].template.kind, constants18[37])) {
                        if (isGreater(equipment[constants18[6]].level, constants18[14])) {
                            if (isSame(action, constants18[5]) && isSame(action, constants18[19])) {
                                if (!isSame(action, constants18[14]) || isEqual9(action, constants18[18])) {
                                    shift = isBefore(GameClock.ticks % constants18[19], constants18[16]) ? constants18[5] : constants18[3];
                                }
                            } else {
                                shift = isBefore(GameClock.ticks % constants18[27], constants18[44]) ? constants18[5] : constants18[3];
                            }
                            if (isEqual9(action, constants18[16])) {
                                spread = constants18[62] * facing;
                            }
                            if (isEqual9(facing, constants18[5])) {
                                if (isEqual9(action, constants18[16])) {
                                    Sprites.draw(graphics, constants18[146], screenX, screenY + constants18[14], constants18[3], constants18[73]);
                                } else {
                                    // The higher-level sprite pair includes constants18[134],
                                    // which is also a badge sprite for this kind on the action-14
                                    // path.
                                    Sprites.draw(graphics, isPositive(shift) ? constants18[134] : constants18[147], screenX, screenY, constants18[3], constants18[73]);
                                }
                                Sprites.draw(graphics, computeResult(), screenX + spread + hudOffsetX * facing, screenY - poseOffsets[constants18[3]][constants18[3]][constants18[14]] + frameSet.slots[poseOffsets[constants18[3]][constants18[3]][constants18[3]]].offsetY - constants18[44] + shift + hudOffset, constants18[3], constants18[40]);
                                Sprites.draw(graphics, computeFrameIndex(), screenX + labelXOffset * facing, screenY - Sprites.getHeight(getPhaseIndex()) - constants18[21] + shift + labelYOffset, constants18[3], constants18[73]);
                            } else {
                                if (isEqual9(action, constants18[16])) {
                                    Sprites.draw(graphics, constants18[146], screenX, screenY + constants18[14], constants18[14], constants18[73]);
                                } else {
                                    Sprites.draw(graphics, isPositive(shift) ? constants18[134] : constants18[147], screenX, screenY, constants18[14], constants18[73]);
                                }
                                Sprites.draw(graphics, computeResult(), screenX + spread + hudOffsetX * facing, screenY - poseOffsets[constants18[3]][constants18[3]][constants18[14]] + frameSet.slots[poseOffsets[constants18[3]][constants18[3]][constants18[3]]].offsetY - constants18[44] + shift + hudOffset, constants18[14], constants18[40]);
                                Sprites.draw(graphics, computeFrameIndex(), screenX + labelXOffset * facing, screenY - Sprites.getHeight(getPhaseIndex()) - constants18[21] + shift + labelYOffset, constants18[14], constants18[73]);
                            }
                        } else if (isAtLeast(equipment[constants18[6]].level, constants18[14]) && isGreater(equipment[constants18[6]].level, constants18[6])) {
                            // effectFrame was already stepped against getFrameTable's length
                            // above. Here it is stepped again and wrapped against
                            // createHitOffsets' length, which keeps it in range for this table.
                            if (isNotNull(frames2 = createHitOffsets())) {
                                effectFrame += constants18[5];
                                if (isAtLeast(effectFrame, frames2.length)) {
                                    effectFrame = constants18[3];
                                }
                            }
                            // The same shift rule as the other mount bands, so the mount in every
                            // band moves on the same clock.
                            if (isSame(action, constants18[5]) && isSame(action, constants18[19])) {
                                if (!isSame(action, constants18[14]) || isEqual9(action, constants18[18])) {
                                    shift = isBefore(GameClock.ticks % constants18[19], constants18[16]) ? constants18[5] : constants18[3];
                                }
                            } else {
                                shift = isBefore(GameClock.ticks % constants18[27], constants18[44]) ? constants18[5] : constants18[3];
                            }
                            if (isEqual9(action, constants18[16])) {
                                spread = constants18[62] * facing;
                            }
                            if (isEqual9(facing, constants18[5])) {
                                if (isEqual9(action, constants18[16])) {
                                    Sprites.draw(graphics, constants18[148], screenX, screenY + constants18[14], constants18[3], constants18[73]);
                                } else {
                                    // Action 4 and the default both draw constants18[135] or
                                    // constants18[149] by shift. The middle case draws it only if
                                    // the extra isSame and isEqual9 tests pass.
                                    if (isEqual9(action, constants18[6])) {
                                        Sprites.draw(graphics, isPositive(shift) ? constants18[135] : constants18[149], screenX, screenY, constants18[3], constants18[73]);
                                    } else {
                                        // If the inner test fails, no mount sprite is drawn in
                                        // this call, but the HUD and label below still are.
                                        if (isSame(action, constants18[14]) && isSame(action, constants18[18])) {
                                            if (!isSame(action, constants18[5]) || isEqual9(action, constants18[19])) {
                                                Sprites.draw(graphics, isPositive(shift) ? constants18[135] : constants18[149], screenX, screenY, constants18[3], constants18[73]);
                                            }
                                        } else {
                                            Sprites.draw(graphics, isPositive(shift) ? constants18[135] : constants18[149], screenX, screenY, constants18[3], constants18[73]);
                                        }
                                    }
                                }
                                // The HUD and label formulas match the higher band, so moving
                                // between bands does not move them.
                                Sprites.draw(graphics, computeResult(), screenX + spread + hudOffsetX * facing, screenY - poseOffsets[constants18[3]][constants18[3]][constants18[14]] + frameSet.slots[poseOffsets[constants18[3]][constants18[3]][constants18[3]]].offsetY - constants18[44] + shift + hudOffset, constants18[3], constants18[40]);
                                Sprites.draw(graphics, computeFrameIndex(), screenX + labelXOffset * facing, screenY - Sprites.getHeight(getPhaseIndex()) - constants18[21] + shift + labelYOffset, constants18[3], constants18[73]);
                            } else {
                                // On this side, the action-3 draw is not part of an else chain.
                                // After it runs, the action-4 and default checks below still run
                                // and can draw a second mount sprite.
                                if (isEqual9(action, constants18[16])) {
                                    Sprites.draw(graphics, constants18[148], screenX, screenY + constants18[14], constants18[14], constants18[73]);
                                }
                                // Action 4 draws the shift-selected mount sprite with fifth
                                // argument 2, the mirror of the facing-1 case.
                                if (isEqual9(action, constants18[6])) {
                                    Sprites.draw(graphics, isPositive(shift) ? constants18[135] : constants18[149], screenX, screenY, constants18[14], constants18[73]);
                                } else {
                                    if (isSame(action, constants18[14]) && isSame(action, constants18[18])) {
                                        if (!isSame(action, constants18[5]) || isEqual9(action, constants18[19])) {
                                            Sprites.draw(graphics, isPositive(shift) ? constants18[135] : constants18[149], screenX, screenY, constants18[14], constants18[73]);
                                        }
                                    } else {
                                        Sprites.draw(graphics, isPositive(shift) ? constants18[135] : constants18[149], screenX, screenY, constants18[14], constants18[73]);
                                    }
                                }
                                Sprites.draw(graphics, computeResult(), screenX + spread + hudOffsetX * facing, screenY - poseOffsets[constants18[3]][constants18[3]][constants18[14]] + frameSet.slots[poseOffsets[constants18[3]][constants18[3]][constants18[3]]].offsetY - constants18[44] + shift + hudOffset, constants18[14], constants18[40]);
                                Sprites.draw(graphics, computeFrameIndex(), screenX + labelXOffset * facing, screenY - Sprites.getHeight(getPhaseIndex()) - constants18[21] + shift + labelYOffset, constants18[14], constants18[73]);
                            }
                        } else {
                            // Lowest band: the same table, but each mount draw is followed by two
                            // copies of the current effect frame, one on each side of screenX.
                            if (isNotNull(frames2 = createHitOffsets())) {
                                effectFrame += constants18[5];
                                if (isAtLeast(effectFrame, frames2.length)) {
                                    effectFrame = constants18[3];
                                }
                            }
                            if (isSame(action, constants18[5]) && isSame(action, constants18[19])) {
                                if (!isSame(action, constants18[14]) || isEqual9(action, constants18[18])) {
                                    shift = isBefore(GameClock.ticks % constants18[19], constants18[16]) ? constants18[5] : constants18[3];
                                }
                            } else {
                                shift = isBefore(GameClock.ticks % constants18[27], constants18[44]) ? constants18[5] : constants18[3];
                            }
                            if (isEqual9(action, constants18[16])) {
                                spread = constants18[62] * facing;
                            }
                            // On facing 1, the effect pair sits at +13,-17 and -24,+2 for action
                            // 3, and at +15 and -27 on the baseline otherwise.
                            if (isEqual9(facing, constants18[5])) {
                                if (isEqual9(action, constants18[16])) {
                                    Sprites.draw(graphics, constants18[148], screenX, screenY + constants18[14], constants18[3], constants18[73]);
                                    // frames2 is indexed directly here. It comes from
                                    // createHitOffsets() just above, and effectFrame was last
                                    // wrapped against its length when it was non-null.
                                    Sprites.draw(graphics, frames2[effectFrame], screenX + constants18[45], screenY - constants18[40], constants18[3], constants18[73]);
                                    Sprites.draw(graphics, frames2[effectFrame], screenX - constants18[4], screenY + constants18[14], constants18[3], constants18[73]);
                                } else {
                                    if (isEqual9(action, constants18[6])) {
                                        Sprites.draw(graphics, isPositive(shift) ? constants18[135] : constants18[149], screenX, screenY, constants18[3], constants18[73]);
                                        // For action 4, the two effect copies sit 15 units right
                                        // and 27 left of screenX, level with the mount.
                                        Sprites.draw(graphics, frames2[effectFrame], screenX + constants18[50], screenY, constants18[3], constants18[73]);
                                        Sprites.draw(graphics, frames2[effectFrame], screenX - constants18[68], screenY, constants18[3], constants18[73]);
                                    } else {
                                        if (isSame(action, constants18[14]) && isSame(action, constants18[18])) {
                                            if (!isSame(action, constants18[5]) || isEqual9(action, constants18[19])) {
                                                Sprites.draw(graphics, isPositive(shift) ? constants18[135] : constants18[149], screenX, screenY, constants18[3], constants18[73]);
                                                Sprites.draw(graphics, frames2[effectFrame], screenX + constants18[50], screenY, constants18[3], constants18[73]);
                                                Sprites.draw(graphics, frames2[effectFrame], screenX - constants18[68], screenY, constants18[3], constants18[73]);
                                            }
                                        } else {
                                            Sprites.draw(graphics, isPositive(shift) ? constants18[135] : constants18[149], screenX, screenY, constants18[3], constants18[73]);
                                            Sprites.draw(graphics, frames2[effectFrame], screenX + constants18[50], screenY, constants18[3], constants18[73]);
                                            Sprites.draw(graphics, frames2[effectFrame], screenX - constants18[68], screenY, constants18[3], constants18[73]);
                                        }
                                    }
                                }
                                Sprites.draw(graphics, computeResult(), screenX + spread + hudOffsetX * facing, screenY - poseOffsets[constants18[3]][constants18[3]][constants18[14]] + frameSet.slots[poseOffsets[constants18[3]][constants18[3]][constants18[3]]].offsetY - constants18[44] + shift + hudOffset, constants18[3], constants18[40]);
                                Sprites.draw(graphics, computeFrameIndex(), screenX + labelXOffset * facing, screenY - Sprites.getHeight(getPhaseIndex()) - constants18[21] + shift + labelYOffset, constants18[3], constants18[73]);
                            } else {
                                // As in the middle band, action 3 is tested on its own here, so
                                // the action-4 and default draws can follow it in the same call.
                                if (isEqual9(action, constants18[16])) {
                                    Sprites.draw(graphics, constants18[148], screenX, screenY + constants18[14], constants18[14], constants18[73]);
                                    // The mirrored action-3 effect positions are -12,-17 and
                                    // +25,+3. They are not the exact negation of +13 and -24 on
                                    // the other side.
                                    Sprites.draw(graphics, frames2[effectFrame], screenX - constants18[44], screenY - constants18[40], constants18[14], constants18[73]);
                                    Sprites.draw(graphics, frames2[effectFrame], screenX + constants18[53], screenY + constants18[16], constants18[14], constants18[73]);
                                }
                                // The mirrored pair uses -15 and +27, the exact negation of the
                                // facing-1 offsets.
                                if (isEqual9(action, constants18[6])) {
                                    Sprites.draw(graphics, isPositive(shift) ? constants18[135] : constants18[149], screenX, screenY, constants18[14], constants18[73]);
                                    Sprites.draw(graphics, frames2[effectFrame], screenX - constants18[50], screenY, constants18[14], constants18[73]);
                                    Sprites.draw(graphics, frames2[effectFrame], screenX + constants18[68], screenY, constants18[14], constants18[73]);
                                } else {
                                    if (isSame(action, constants18[14]) && isSame(action, constants18[18])) {
                                        if (!isSame(action, constants18[5]) || isEqual9(action, constants18[19])) {
                                            Sprites.draw(graphics, isPositive(shift) ? constants18[135] : constants18[149], screenX, screenY, constants18[14], constants18[73]);
                                            Sprites.draw(graphics, frames2[effectFrame], screenX - constants18[50], screenY, constants18[14], constants18[73]);
                                            Sprites.draw(graphics, frames2[effectFrame], screenX + constants18[68], screenY, constants18[14], constants18[73]);
                                        }
                                    } else {
                                        Sprites.draw(graphics, isPositive(shift) ? constants18[135] : constants18[149], screenX, screenY, constants18[14], constants18[73]);
                                        Sprites.draw(graphics, frames2[effectFrame], screenX - constants18[50], screenY, constants18[14], constants18[73]);
                                        Sprites.draw(graphics, frames2[effectFrame], screenX + constants18[68], screenY, constants18[14], constants18[73]);
                                    }
                                }
                                Sprites.draw(graphics, computeResult(), screenX + spread + hudOffsetX * facing, screenY - poseOffsets[constants18[3]][constants18[3]][constants18[14]] + frameSet.slots[poseOffsets[constants18[3]][constants18[3]][constants18[3]]].offsetY - constants18[44] + shift + hudOffset, constants18[14], constants18[40]);
                                Sprites.draw(graphics, computeFrameIndex(), screenX + labelXOffset * facing, screenY - Sprites.getHeight(getPhaseIndex()) - constants18[21] + shift + labelYOffset, constants18[14], constants18[73]);
                            }
                        }
                    }
                } else {
                    // Floating path. floatFrame is stepped, bobPhase and dir are set from the
                    // clock, and then equipment[4]'s kind picks the float sprites.
                    if (isNonZero8(floating ? 1 : 0)) {
                        int[] frames3;
                        // createDrawOffsets() is used only for its length here, to keep floatFrame
                        // wrapped.
                        if (isNotNull(frames3 = createDrawOffsets())) {
                            floatFrame += constants18[5];
                            if (isAtLeast(floatFrame, frames3.length)) {
                                floatFrame = constants18[3];
                            }
                        }
                        // In the first form, bobPhase comes from ticks % 12 tested against 3, 6
                        // and 9, giving 0, 1, 2 or 3. dir is set to 2, 4 or 2 for phases 1 to 3
                        // and stays 0 for phase 0. Both repeat every 12 ticks.
                        if (isSame(action, constants18[5]) && isSame(action, constants18[19])) {
                            if (!isSame(action, constants18[14]) || isEqual9(action, constants18[18])) {
                                // If the outer isSame test passes but the inner one fails,
                                // bobPhase keeps its value from an earlier call and dir stays 0.
                                if (isLessOrEqual(GameClock.ticks % constants18[44], constants18[16])) {
                                    bobPhase = constants18[3];
                                } else {
                                    if (isLessOrEqual(GameClock.ticks % constants18[44], constants18[19])) {
                                        bobPhase = constants18[5];
                                        dir = constants18[14];
                                    } else {
                                        if (isLessOrEqual(GameClock.ticks % constants18[44], constants18[22])) {
                                            bobPhase = constants18[14];
                                            dir = constants18[6];
                                        } else {
                                            bobPhase = constants18[16];
                                            dir = constants18[14];
                                        }
                                    }
                                }
                            }
                        } else {
                            // Two-phase form: bobPhase is 1 or 0 from ticks % 20 against 12, and
                            // dir is its negative. dir is therefore 0 or -1, so the sprites below
                            // are drawn at screenY or 1 lower.
                            bobPhase = isBefore(GameClock.ticks % constants18[27], constants18[44]) ? constants18[5] : constants18[3];
                            dir = -bobPhase;
                        }
                        // Four sprite ids indexed by bobPhase, drawn for kind constants18[70] in
                        // the four-phase form.
                        int[] frames4 = new int[constants18[6]];
                        frames4[constants18[3]] = constants18[150];
                        frames4[constants18[5]] = constants18[151];
                        frames4[constants18[14]] = constants18[152];
                        frames4[constants18[16]] = constants18[153];
                        int[] frames5 = frames4;
                        // Four sprite ids indexed by bobPhase, drawn for kind constants18[36] at
                        // or above level 3 in the four-phase form.
                        int[] frames6 = new int[constants18[6]];
                        frames6[constants18[3]] = constants18[154];
                        frames6[constants18[5]] = constants18[155];
                        frames6[constants18[14]] = constants18[156];
                        frames6[constants18[16]] = constants18[157];
                        int[] frames7 = frames6;
                        // Y positions by bobPhase for the facing-1 effect region: 22, 23, 22, 23
                        // above screenY.
                        int[] positions = new int[constants18[6]];
                        positions[constants18[3]] = screenY - constants18[7];
                        positions[constants18[5]] = screenY - constants18[61];
                        positions[constants18[14]] = screenY - constants18[7];
                        positions[constants18[16]] = screenY - constants18[61];
                        int[] positions1 = positions;
                        // Mirrored-side y positions. They match the previous table except that
                        // phase 3 is 22 above screenY instead of 23.
                        int[] positions2 = new int[constants18[6]];
                        positions2[constants18[3]] = screenY - constants18[7];
                        positions2[constants18[5]] = screenY - constants18[61];
                        positions2[constants18[14]] = screenY - constants18[7];
                        positions2[constants18[16]] = screenY - constants18[7];
                        int[] positions3 = positions2;
                        // For action 3, spread becomes -5 * facing and extra becomes 5, which
                        // lifts the HUD and label 5 units. Otherwise spread is -3 * facing and
                        // extra stays 0.
                        if (isEqual9(action, constants18[16])) {
                            spread = constants18[62] * facing;
                            // extra is subtracted from both the HUD and label y below; for
                            // example, a HUD y of 73 becomes 68.
                            extra = constants18[0];
                        } else {
                            spread = constants18[63] * facing;
                        }
                        // Kind constants18[70]. The back layer is drawn first, 10 units higher
                        // than on the layered-body path, and then the float sprite is drawn over
                        // it.
                        if (isEqual9(equipment[constants18[6]].template.kind, constants18[70])) {
                            if (isEqual9(facing, constants18[5])) {
                                // Layer 3 uses poseOffsets[pose][3]: slot index, x offset and y
                                // offset, plus the slot's own offsets. The fifth and sixth
                                // arguments are 0 and 0 on this side.
                                Sprites.draw(graphics, frameSet3.slots[poseOffsets[pose][constants18[16]][constants18[3]]].image, screenX + poseOffsets[pose][constants18[16]][constants18[5]] + frameSet3.slots[poseOffsets[pose][constants18[16]][constants18[3]]].offsetX, screenY - poseOffsets[pose][constants18[16]][constants18[14]] + frameSet3.slots[poseOffsets[pose][constants18[16]][constants18[3]]].offsetY - constants18[18], constants18[3], constants18[3]);
                                if (isEqual9(action, constants18[16])) {
                                    Sprites.draw(graphics, constants18[158], screenX, screenY, constants18[3], constants18[73]);
                                } else {
                                    if (isEqual9(action, constants18[6])) {
                                        Sprites.draw(graphics, constants18[153], screenX, screenY, constants18[3], constants18[73]);
                                    } else {
                                        if (isSame(action, constants18[5]) && isSame(action, constants18[19])) {
                                            if (!isSame(action, constants18[14]) || isEqual9(action, constants18[18])) {
                                                // The sprite for the current bobPhase is raised by
                                                // dir. For example, phase 2 draws frames5[2] 4 units
                                                // above screenY.
                                                Sprites.draw(graphics, frames5[bobPhase], screenX, screenY - dir, constants18[3], constants18[73]);
                                            }
                                        } else {
                                            // Two-phase form: alternates between constants18[159]
                                            // and constants18[67] at screenY, without using dir.
                                            Sprites.draw(graphics, isPositive(bobPhase) ? constants18[159] : constants18[67], screenX, screenY, constants18[3], constants18[73]);
                                        }
                                    }
                                }
                                // The HUD y subtracts both extra and dir, so the HUD bobs with the
                                // sprite. For example, dir 4 and extra 0 lift it 4 units.
                                Sprites.draw(graphics, computeResult(), screenX + spread + hudOffsetX * facing, screenY - poseOffsets[constants18[3]][constants18[3]][constants18[14]] + frameSet.slots[poseOffsets[constants18[3]][constants18[3]][constants18[3]]].offsetY - constants18[44] - extra - dir + hudOffset, constants18[3], constants18[40]);
                                // Unlike the riding path, the label x includes spread, and its y
                                // uses 9 instead of 8 below the phase sprite's height.
                                Sprites.draw(graphics, computeFrameIndex(), screenX + spread + labelXOffset * facing, screenY - Sprites.getHeight(getPhaseIndex()) - constants18[22] - extra - dir + labelYOffset, constants18[3], constants18[73]);
                            } else {
                                // Mirrored back layer: the x offsets are subtracted, and 2 and 24
                                // are passed as the last two arguments.
                                Sprites.draw(graphics, frameSet3.slots[poseOffsets[pose][constants18[16]][constants18[3]]].image, screenX - poseOffsets[pose][constants18[16]][constants18[5]] - frameSet3.slots[poseOffsets[pose][constants18[16]][constants18[3]]].offsetX, screenY - poseOffsets[pose][constants18[16]][constants18[14]] + frameSet3.slots[poseOffsets[pose][constants18[16]][constants18[3]]].offsetY - constants18[18], constants18[14], constants18[4]);
                                if (isEqual9(action, constants18[16])) {
                                    Sprites.draw(graphics, constants18[158], screenX, screenY, constants18[14], constants18[73]);
                                } else {
                                    if (isEqual9(action, constants18[6])) {
                                        Sprites.draw(graphics, constants18[153], screenX, screenY, constants18[14], constants18[73]);
                                    } else {
                                        if (isSame(action, constants18[5]) && isSame(action, constants18[19])) {
                                            if (!isSame(action, constants18[14]) || isEqual9(action, constants18[18])) {
                                                Sprites.draw(graphics, frames5[bobPhase], screenX, screenY - dir, constants18[14], constants18[73]);
                                            }
                                        } else {
                                            Sprites.draw(graphics, isPositive(bobPhase) ? constants18[159] : constants18[67], screenX, screenY, constants18[14], constants18[73]);
                                        }
                                    }
                                }
                                Sprites.draw(graphics, computeResult(), screenX + spread + hudOffsetX * facing, screenY - poseOffsets[constants18[3]][constants18[3]][constants18[14]] + frameSet.slots[poseOffsets[constants18[3]][constants18[3]][constants18[3]]].offsetY - constants18[44] - extra - dir + hudOffset, constants18[14], constants18[40]);
                                Sprites.draw(graphics, computeFrameIndex(), screenX + spread + labelXOffset * facing, screenY - Sprites.getHeight(getPhaseIndex()) - constants18[22] - extra - dir + labelYOffset, constants18[14], constants18[73]);
                            }
                        } else if (isEqual9(equipment[constants18[6]].template.kind, constants18[36])) {
                            // The higher band also draws a region of Assets.effectImage next to
                            // the body. Its third argument is baseIndex * 3.
                            if (isAtLeast(equipment[constants18[6]].level, constants18[16])) {
                                if (isEqual9(facing, constants18[5])) {
                                    Sprites.draw(graphics, frameSet3.slots[poseOffsets[pose][constants18[16]][constants18[3]]].image, screenX + poseOffsets[pose][constants18[16]][constants18[5]] + frameSet3.slots[poseOffsets[pose][constants18[16]][constants18[3]]].offsetX, screenY - poseOffsets[pose][constants18[16]][constants18[14]] + frameSet3.slots[poseOffsets[pose][constants18[16]][constants18[3]]].offsetY - constants18[18], constants18[3], constants18[3]);
                                    // The labelled block lets the bob cases stop early with break,
                                    // which skips the common region draw at the end of the else
                                    // branch.
                                    drawEffect:
                                    {
                                        if (isEqual9(action, constants18[16])) {
                                            Sprites.draw(graphics, constants18[160], screenX, screenY, constants18[3], constants18[73]);
                                            // For action 3, the region is drawn at screenX + 21,
                                            // 30 above screenY, and the labelled block ends
                                            // without reaching the later region draw.
                                            graphics.drawRegion(Assets.effectImage, constants18[3], baseIndex * constants18[16], constants18[16], constants18[16], constants18[3], screenX + constants18[49], screenY - constants18[31], constants18[3]);
                                        } else {
                                            if (isEqual9(action, constants18[6])) {
                                                Sprites.draw(graphics, constants18[161], screenX, screenY, constants18[3], constants18[73]);
                                            } else {
                                                if (isSame(action, constants18[5]) && isSame(action, constants18[19])) {
                                                    // If the inner test fails, the block is left before
                                                    // any float sprite or region is drawn for this call.
                                                    if (isSame(action, constants18[14]) && !isEqual9(action, constants18[18])) {
                                                        break drawEffect;
                                                    }
                                                    Sprites.draw(graphics, frames7[bobPhase], screenX, screenY - dir, constants18[3], constants18[73]);
                                                    // The region's y follows positions1[bobPhase], so it
                                                    // moves by one unit between phases.
                                                    graphics.drawRegion(Assets.effectImage, constants18[3], baseIndex * constants18[16], constants18[16], constants18[16], constants18[3], screenX + constants18[49], positions1[bobPhase], constants18[3]);
                                                    break drawEffect;
                                                }
                                                Sprites.draw(graphics, isPositive(bobPhase) ? constants18[162] : constants18[163], screenX, screenY, constants18[3], constants18[73]);
                                            }
                                            // Reached only after the action-4 sprite or the
                                            // two-phase sprite. It draws the region 19 above
                                            // screenY, at the same x as the other facing-1 region
                                            // draws.
                                            graphics.drawRegion(Assets.effectImage, constants18[3], baseIndex * constants18[16], constants18[16], constants18[16], constants18[3], screenX + constants18[49], screenY - constants18[52], constants18[3]);
                                        }
                                    }
                                    Sprites.draw(graphics, computeResult(), screenX + spread + hudOffsetX * facing, screenY - poseOffsets[constants18[3]][constants18[3]][constants18[14]] + frameSet.slots[poseOffsets[constants18[3]][constants18[3]][constants18[3]]].offsetY - constants18[44] - extra - dir + hudOffset, constants18[3], constants18[40]);
                                    Sprites.draw(graphics, computeFrameIndex(), screenX + spread + labelXOffset * facing, screenY - Sprites.getHeight(getPhaseIndex()) - constants18[22] - extra - dir + labelYOffset, constants18[3], constants18[73]);
                                } else {
                                    Sprites.draw(graphics, frameSet3.slots[poseOffsets[pose][constants18[16]][constants18[3]]].image, screenX - poseOffsets[pose][constants18[16]][constants18[5]] - frameSet3.slots[poseOffsets[pose][constants18[16]][constants18[3]]].offsetX, screenY - poseOffsets[pose][constants18[16]][constants18[14]] + frameSet3.slots[poseOffsets[pose][constants18[16]][constants18[3]]].offsetY - constants18[18], constants18[14], constants18[4]);
                                    drawEffect:
                                    {
                                        if (isEqual9(action, constants18[16])) {
                                            Sprites.draw(graphics, constants18[160], screenX, screenY, constants18[14], constants18[73]);
                                            // Mirrored action-3 region: 23 left of screenX, 30
                                            // above screenY.
                                            graphics.drawRegion(Assets.effectImage, constants18[3], baseIndex * constants18[16], constants18[16], constants18[16], constants18[3], screenX - constants18[61], screenY - constants18[31], constants18[3]);
                                        } else {
                                            if (isEqual9(action, constants18[6])) {
                                                Sprites.draw(graphics, constants18[161], screenX, screenY, constants18[14], constants18[73]);
                                            } else {
                                                if (isSame(action, constants18[5]) && isSame(action, constants18[19])) {
                                                    if (isSame(action, constants18[14]) && !isEqual9(action, constants18[18])) {
                                                        break drawEffect;
                                                    }
                                                    Sprites.draw(graphics, frames7[bobPhase], screenX, screenY - dir, constants18[14], constants18[73]);
                                                    // The mirrored bob uses positions3 and x - 24, so
                                                    // the region sits on the left of the body.
                                                    graphics.drawRegion(Assets.effectImage, constants18[3], baseIndex * constants18[16], constants18[16], constants18[16], constants18[3], screenX - constants18[4], positions3[bobPhase], constants18[3]);
                                                    break drawEffect;
                                                }
                                                Sprites.draw(graphics, isPositive(bobPhase) ? constants18[162] : constants18[163], screenX, screenY, constants18[14], constants18[73]);
                                            }
                                            graphics.drawRegion(Assets.effectImage, constants18[3], baseIndex * constants18[16], constants18[16], constants18[16], constants18[3], screenX - constants18[4], screenY - constants18[27], constants18[3]);
                                        }
                                    }
                                    Sprites.draw(graphics, computeResult(), screenX + spread + hudOffsetX * facing, screenY - poseOffsets[constants18[3]][constants18[3]][constants18[14]] + frameSet.slots[poseOffsets[constants18[3]][constants18[3]][constants18[3]]].offsetY - constants18[44] - extra - dir + hudOffset, constants18[14], constants18[40]);
                                    Sprites.draw(graphics, computeFrameIndex(), screenX + spread + labelXOffset * facing, screenY - Sprites.getHeight(getPhaseIndex()) - constants18[22] - extra - dir + labelYOffset, constants18[14], constants18[73]);
                                }
                            } else if (isEqual9(facing, constants18[5])) {
                                Sprites.draw(graphics, frameSet3.slots[poseOffsets[pose][constants18[16]][constants18[3]]].image, screenX + poseOffsets[pose][constants18[16]][constants18[5]] + frameSet3.slots[poseOffsets[pose][constants18[16]][constants18[3]]].offsetX, screenY - poseOffsets[pose][constants18[16]][constants18[14]] + frameSet3.slots[poseOffsets[pose][constants18[16]][constants18[3]]].offsetY - constants18[18], constants18[3], constants18[3]);
                                if (isEqual9(action, constants18[16])) {
                                    Sprites.draw(graphics, constants18[164], screenX, screenY, constants18[3], constants18[73]);
                                } else {
                                    if (isEqual9(action, constants18[6])) {
                                        Sprites.draw(graphics, constants18[165], screenX, screenY, constants18[3], constants18[73]);
                                    } else {
                                        if (isSame(action, constants18[5]) && isSame(action, constants18[19])) {
                                            if (!isSame(action, constants18[14]) || isEqual9(action, constants18[18])) {
                                                // bobImages is indexed by bobPhase, which can be 3
                                                // here, so it needs at least four entries.
                                                Sprites.draw(graphics, bobImages[bobPhase], screenX, screenY - dir, constants18[3], constants18[73]);
                                            }
                                        } else {
                                            // Two-phase form: alternates between constants18[166]
                                            // and constants18[167] at screenY.
                                            Sprites.draw(graphics, isPositive(bobPhase) ? constants18[166] : constants18[167], screenX, screenY, constants18[3], constants18[73]);
                                        }
                                    }
                                }
                                Sprites.draw(graphics, computeResult(), screenX + spread + hudOffsetX * facing, screenY - poseOffsets[constants18[3]][constants18[3]][constants18[14]] + frameSet.slots[poseOffsets[constants18[3]][constants18[3]][constants18[3]]].offsetY - constants18[44] - extra - dir + hudOffset, constants18[3], constants18[40]);
                                Sprites.draw(graphics, computeFrameIndex(), screenX + spread + labelXOffset * facing, screenY - Sprites.getHeight(getPhaseIndex()) - constants18[22] - extra - dir + labelYOffset, constants18[3], constants18[73]);
                            } else {
                                Sprites.draw(graphics, frameSet3.slots[poseOffsets[pose][constants18[16]][constants18[3]]].image, screenX - poseOffsets[pose][constants18[16]][constants18[5]] - frameSet3.slots[poseOffsets[pose][constants18[16]][constants18[3]]].offsetX, screenY - poseOffsets[pose][constants18[16]][constants18[14]] + frameSet3.slots[poseOffsets[pose][constants18[16]][constants18[3]]].offsetY - constants18[18], constants18[14], constants18[4]);
                                if (isEqual9(action, constants18[16])) {
                                    Sprites.draw(graphics, constants18[164], screenX, screenY, constants18[14], constants18[73]);
                                } else {
                                    if (isEqual9(action, constants18[6])) {
                                        Sprites.draw(graphics, constants18[165], screenX, screenY, constants18[14], constants18[73]);
                                    } else {
                                        if (isSame(action, constants18[5]) && isSame(action, constants18[19])) {
                                            if (!isSame(action, constants18[14]) || isEqual9(action, constants18[18])) {
                                                Sprites.draw(graphics, bobImages[bobPhase], screenX, screenY - dir, constants18[14], constants18[73]);
                                            }
                                        } else {
                                            Sprites.draw(graphics, isPositive(bobPhase) ? constants18[166] : constants18[167], screenX, screenY, constants18[14], constants18[73]);
                                        }
                                    }
                                }
                                Sprites.draw(graphics, computeResult(), screenX + spread + hudOffsetX * facing, screenY - poseOffsets[constants18[3]][constants18[3]][constants18[14]] + frameSet.slots[poseOffsets[constants18[3]][constants18[3]][constants18[3]]].offsetY - constants18[44] - extra - dir + hudOffset, constants18[14], constants18[40]);
                                Sprites.draw(graphics, computeFrameIndex(), screenX + spread + labelXOffset * facing, screenY - Sprites.getHeight(getPhaseIndex()) - constants18[22] - extra - dir + labelYOffset, constants18[14], constants18[73]);
                            }
                        }
                    } else if (isEqual9(facing, constants18[5])) {
                        // The badge needs showBadge and both the isPositive tests on riding and on
                        // floating. The level test against 1 then picks between two sprites per
                        // kind.
                        if (isNonZero8(showBadge ? 1 : 0) && isPositive(riding ? 1 : 0) && isPositive(floating ? 1 : 0)) {
                            if (isEqual9(equipment[constants18[6]].template.kind, constants18[51])) {
                                // Both facings test the level against constants18[5], so the
                                // badge does not depend on the facing.
                                if (isLessOrEqual(equipment[constants18[6]].level, constants18[5])) {
                                    Sprites.draw(graphics, constants18[132], labelX, lastPosY, constants18[14], constants18[73]);
                                } else {
                                    Sprites.draw(graphics, constants18[133], labelX, lastPosY, constants18[14], constants18[73]);
                                }
                            } else if (isEqual9(equipment[constants18[6]].template.kind, constants18[37])) {
                                if (isLessOrEqual(equipment[constants18[6]].level, constants18[5])) {
                                    Sprites.draw(graphics, constants18[168], labelX, lastPosY, constants18[14], constants18[73]);
                                } else {
                                    Sprites.draw(graphics, constants18[169], labelX, lastPosY, constants18[14], constants18[73]);
                                }
                            }
                        }
                        // The aura is drawn before any body layer. Its x offset depends on
                        // auraFrame: 14 left when the isPositive test passes, otherwise 25 or 22
                        // left, all 18 above screenY.
                        if (isNotNull(frames1)) {
                            if (isPositive(auraFrame)) {
                                Sprites.draw(graphics, frames1[auraFrame], screenX - constants18[39], screenY - constants18[41], constants18[3], constants18[27]);
                            } else {
                                // Both tests compare auraFrame, with 1 and with 2 respectively.
                                // Their result chooses between a 25-unit and a 22-unit left shift.
                                if (isSame(auraFrame, constants18[5]) && isEqual9(auraFrame, constants18[14])) {
                                    Sprites.draw(graphics, frames1[auraFrame], screenX - constants18[53], screenY - constants18[41], constants18[3], constants18[27]);
                                } else {
                                    Sprites.draw(graphics, frames1[auraFrame], screenX - constants18[7], screenY - constants18[41], constants18[3], constants18[27]);
                                }
                            }
                        }
                        // The layers are drawn back (3), rear (1), main (0), then front (2). Later
                        // calls are drawn over earlier ones, so reordering these changes which
                        // part covers which.
                        Sprites.draw(graphics, frameSet3.slots[poseOffsets[pose][constants18[16]][constants18[3]]].image, screenX + poseOffsets[pose][constants18[16]][constants18[5]] + frameSet3.slots[poseOffsets[pose][constants18[16]][constants18[3]]].offsetX, screenY - poseOffsets[pose][constants18[16]][constants18[14]] + frameSet3.slots[poseOffsets[pose][constants18[16]][constants18[3]]].offsetY, constants18[3], constants18[3]);
                        Sprites.draw(graphics, frameSet1.slots[poseOffsets[pose][constants18[5]][constants18[3]]].image, screenX + poseOffsets[pose][constants18[5]][constants18[5]] + frameSet1.slots[poseOffsets[pose][constants18[5]][constants18[3]]].offsetX, screenY - poseOffsets[pose][constants18[5]][constants18[14]] + frameSet1.slots[poseOffsets[pose][constants18[5]][constants18[3]]].offsetY, constants18[3], constants18[3]);
                        // For action 2, drawSprite is called between the rear and main layers, 7
                        // right and 2 up.
                        if (isSame(action, constants18[14])) {
                            drawSprite(graphics, screenX + constants18[20], screenY - constants18[14]);
                        }
                        // The main layer uses frameSet, which may be the item override or the
                        // default fallback, while the other layers keep their loaded sets.
                        Sprites.draw(graphics, frameSet.slots[poseOffsets[pose][constants18[3]][constants18[3]]].image, screenX + poseOffsets[pose][constants18[3]][constants18[5]] + frameSet.slots[poseOffsets[pose][constants18[3]][constants18[3]]].offsetX, screenY - poseOffsets[pose][constants18[3]][constants18[14]] + frameSet.slots[poseOffsets[pose][constants18[3]][constants18[3]]].offsetY, constants18[3], constants18[3]);
                        Sprites.draw(graphics, frameSet2.slots[poseOffsets[pose][constants18[14]][constants18[3]]].image, screenX + poseOffsets[pose][constants18[14]][constants18[5]] + frameSet2.slots[poseOffsets[pose][constants18[14]][constants18[3]]].offsetX, screenY - poseOffsets[pose][constants18[14]][constants18[14]] + frameSet2.slots[poseOffsets[pose][constants18[14]][constants18[3]]].offsetY, constants18[3], constants18[3]);
                        // After the front layer, action 2 draws renderFrame 14 left and
                        // moveWithDelay 7 right. Other actions draw drawSprite 7 left and
                        // moveWithDelay 11 right.
                        if (isEqual9(action, constants18[14])) {
                            renderFrame(graphics, screenX - constants18[39], screenY - constants18[14]);
                            moveWithDelay(graphics, screenX + constants18[20], screenY - constants18[5]);
                        } else {
                            // This drawSprite call comes after the front layer, unlike the
                            // action-2 call before the main layer.
                            drawSprite(graphics, screenX - constants18[20], screenY - constants18[14]);
                            moveWithDelay(graphics, screenX + constants18[9], screenY - constants18[14]);
                        }
                    } else {
                        // Mirrored layered body. The badge rules are the same, the aura draw is
                        // simpler, and every layer subtracts its x offsets with arguments 2 and
                        // 24.
                        if (isNonZero8(showBadge ? 1 : 0) && isPositive(riding ? 1 : 0) && isPositive(floating ? 1 : 0)) {
                            if (isEqual9(equipment[constants18[6]].template.kind, constants18[51])) {
                                if (isLessOrEqual(equipment[constants18[6]].level, constants18[5])) {
                                    Sprites.draw(graphics, constants18[132], labelX, lastPosY, constants18[14], constants18[73]);
                                } else {
                                    Sprites.draw(graphics, constants18[133], labelX, lastPosY, constants18[14], constants18[73]);
                                }
                            } else if (isEqual9(equipment[constants18[6]].template.kind, constants18[37])) {
                                if (isLessOrEqual(equipment[constants18[6]].level, constants18[5])) {
                                    Sprites.draw(graphics, constants18[168], labelX, lastPosY, constants18[14], constants18[73]);
                                } else {
                                    Sprites.draw(graphics, constants18[169], labelX, lastPosY, constants18[14], constants18[73]);
                                }
                            }
                        }
                        if (isNotNull(frames1)) {
                            // The mirrored aura always uses a 7-unit left shift and fifth argument
                            // 2, whatever the value of auraFrame.
                            Sprites.draw(graphics, frames1[auraFrame], screenX - constants18[20], screenY - constants18[41], constants18[14], constants18[27]);
                        }
                        // Mirrored layers keep the back, rear, main, front order. Only the x terms
                        // and the last two arguments differ from the facing-1 side.
                        Sprites.draw(graphics, frameSet3.slots[poseOffsets[pose][constants18[16]][constants18[3]]].image, screenX - poseOffsets[pose][constants18[16]][constants18[5]] - frameSet3.slots[poseOffsets[pose][constants18[16]][constants18[3]]].offsetX, screenY - poseOffsets[pose][constants18[16]][constants18[14]] + frameSet3.slots[poseOffsets[pose][constants18[16]][constants18[3]]].offsetY, constants18[14], constants18[4]);
                        Sprites.draw(graphics, frameSet1.slots[poseOffsets[pose][constants18[5]][constants18[3]]].image, screenX - poseOffsets[pose][constants18[5]][constants18[5]] - frameSet1.slots[poseOffsets[pose][constants18[5]][constants18[3]]].offsetX, screenY - poseOffsets[pose][constants18[5]][constants18[14]] + frameSet1.slots[poseOffsets[pose][constants18[5]][constants18[3]]].offsetY, constants18[14], constants18[4]);
                        // Mirrored drawSprite for action 2: 7 left and 2 up, between the rear and
                        // main layers.
                        if (isSame(action, constants18[14])) {
                            drawSprite(graphics, screenX - constants18[20], screenY - constants18[14]);
                        }
                        Sprites.draw(graphics, frameSet.slots[poseOffsets[pose][constants18[3]][constants18[3]]].image, screenX - poseOffsets[pose][constants18[3]][constants18[5]] - frameSet.slots[poseOffsets[pose][constants18[3]][constants18[3]]].offsetX, screenY - poseOffsets[pose][constants18[3]][constants18[14]] + frameSet.slots[poseOffsets[pose][constants18[3]][constants18[3]]].offsetY, constants18[14], constants18[4]);
                        Sprites.draw(graphics, frameSet2.slots[poseOffsets[pose][constants18[14]][constants18[3]]].image, screenX - poseOffsets[pose][constants18[14]][constants18[5]] - frameSet2.slots[poseOffsets[pose][constants18[14]][constants18[3]]].offsetX, screenY - poseOffsets[pose][constants18[14]][constants18[14]] + frameSet2.slots[poseOffsets[pose][constants18[14]][constants18[3]]].offsetY, constants18[14], constants18[4]);
                        if (isEqual9(action, constants18[14])) {
                            // Mirrored accessories for action 2: renderFrame 14 right and
                            // moveWithDelay 3 left.
                            renderFrame(graphics, screenX + constants18[39], screenY - constants18[14]);
                            moveWithDelay(graphics, screenX - constants18[16], screenY - constants18[14]);
                        } else {
                            // Other actions: drawSprite 5 right and moveWithDelay 7 left, both 2
                            // above screenY.
                            drawSprite(graphics, screenX + constants18[0], screenY - constants18[14]);
                            moveWithDelay(graphics, screenX - constants18[20], screenY - constants18[14]);
                        }
                    }
                }
            }
            // Runs after whichever path above finished, including the action-14 and special paths.
            // The marker is drawn last, after everything else in the call.
            if (isNonZero8(showMarker ? 1 : 0)) {
                Sprites.draw(graphics, constants18[170], screenX, screenY, constants18[3], constants18[73]);
            }
        } catch (Exception e) {
            // A failed draw skips the rest of this frame.
        }
    }

}
