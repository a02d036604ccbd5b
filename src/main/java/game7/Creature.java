/*
 * Chooses the body frame a creature draws and where to draw it: the sprite id is mapped to an
 * entry of the shared static constants table, and two draw offsets are set as a side effect. The
 * lookup runs in three tiers, tried in order. The first tier applies on a mode match, the second
 * when isEnabled accepts the alternate-pose flag, and the third is a general table; whichever tier
 * is entered returns from every one of its cases. For a given sprite id, each tier's final return
 * reads the same table entry, so the tiers differ only in the base offsets they assign. After the
 * base is set, the state value of the body part at index constants[4] can shift the offsets, but
 * only when hasAllFlags accepts it for two masks and it equals one of two comparison values.
 */
package game7;

public class Creature extends ListenerList {
    /**
     * Turned into 1 or 0 and handed to isEnabled. That call decides whether the second offset tier
     * applies once mode has failed to select the first.
     */
    private boolean alternatePose;
    /**
     * Switch key for all three tiers. A short is promoted to int for the switch, so any id not
     * listed, negative ones included, falls to the tier's default, which returns the same entry as
     * sprite 2.
     */
    public short bodySpriteId;
    /**
     * Compared with constants[15] by exact equality. A match sends selectBodyFrame into the first
     * tier before alternatePose is consulted at all.
     */
    public int mode;
    /**
     * Shared by every instance and only read by index in this class. It supplies every base
     * offset, flag mask, comparison value and returned frame, so editing one entry changes many
     * cases at once. Index 281 is read, so the table needs at least 282 entries.
     */
    private static int[] constants;
    /**
     * Horizontal draw offset, rewritten by selectBodyFrame on every path before it returns, so its
     * value reflects only the latest call.
     */
    private int drawOffsetX;
    /**
     * The entry at index constants[4] has its state value read in every case of every tier before
     * hasAllFlags is even called. That entry and its state must be non-null, and the index must be
     * in range, whenever selectBodyFrame runs.
     */
    public BodyPart[] bodyParts;
    public static boolean debugMode2;
    /**
     * Vertical counterpart of drawOffsetX, assigned on the same paths and nudged by the same state
     * tests, with its own step sizes.
     */
    private int drawOffsetY;

    // Picks the body frame for the current sprite id and sets the draw offsets;
    // the state of the fifth body part nudges the offsets.
    private int selectBodyFrame() {
        // Both offsets start from constants[0]. Each case below then assigns its own base pair
        // before any nudge, so the returned frame and the offsets always come from the same case.
        drawOffsetX = drawOffsetY = constants[0];
        // Tier one: taken only when mode equals constants[15] exactly. No other field is consulted
        // for this choice, and a match skips the alternatePose test entirely.
        if (isEqual(mode, constants[15])) {
            switch (bodySpriteId) {
                // In the mode tier, sprite 2 starts from (constants[0], constants[62]) but returns
                // constants[72], the same entry as this tier's default. The general tier gives
                // sprite 2 the default's (constants[13], constants[61]) instead.
                case 2:
                    drawOffsetX = constants[0];
                    drawOffsetY = constants[62];
                    // The state value must pass hasAllFlags for both constants[32] and
                    // constants[69]. Because && short-circuits, the second mask is tested only
                    // after the first succeeds. If either test fails, the base offsets stand
                    // unchanged.
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        // The two equality tests form an if/else-if chain, so a value equal to
                        // both constants[50] and constants[33] takes only this first branch. A
                        // value equal to neither leaves the base as is.
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            // From base (constants[0], constants[62]), a constants[50] state ends
                            // at (constants[0]-constants[13], constants[62]+constants[3]). The
                            // frame returned afterwards is unchanged.
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if ("  ".length() == (0xc5 ^ 0xb1 ^ (0xf8 ^ 0x88))) {
                                return (113 + 24 - 124 + 202 ^ 135 + 75 - 182 + 116)
                                        & (0x25 ^ 0x6b ^ (0x59 ^ 0x50) ^ -" ".length());
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            // From the same base, a constants[33] state ends at
                            // (constants[0]-constants[43], constants[62]-constants[3]). The X step
                            // here uses constants[43] rather than the constants[13] of the other
                            // branch, while Y moves by the same constants[3] in the opposite
                            // direction.
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    // Returned whether or not a nudge applied; the body part's state affects only
                    // the offsets, never which frame comes back.
                    return constants[72];
                // Sprite 11 shares sprite 2's base in this tier but returns constants[242]. That
                // entry opens a run: listed ids from 11 upward, skipping 113, map to consecutive
                // entries 242 through 281 in ascending id order.
                case 11:
                    drawOffsetX = constants[0];
                    drawOffsetY = constants[62];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            // Trace for sprite 11 with a constants[50] state: X goes from
                            // constants[0] to constants[0]-constants[13], and Y from constants[62]
                            // to constants[62]+constants[3].
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if (((0xd2 ^ 0x84 ^ (0x51 ^ 0x44)) & (71 + 98 - 20 + 68 ^ 56 + 94 - 67 + 71 ^ -" ".length()))
                                    != 0) {
                                return (0x55 ^ 0xd ^ (0x20 ^ 0x66))
                                        & ((0x21 ^ 0x1d) & ~(6 ^ 0x3a) ^ (0x8b ^ 0x95) ^ -" ".length());
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[242];
                // Base (constants[3], constants[187]), shared in this tier with sprites 24, 112,
                // 124 and 152; the frame is constants[243]. Y starts from constants[187] here,
                // where the constants[0]-based group starts from constants[62].
                case 23:
                    drawOffsetX = constants[3];
                    drawOffsetY = constants[187];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if (null != null) {
                                return (0xb2 ^ 0x98) & ~(7 ^ 0x2d);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[243];
                // Offsets identical to sprite 23's, so these two ids differ only in their frame,
                // constants[244] against constants[243]. They stay paired in the other two tiers
                // as well.
                case 24:
                    drawOffsetX = constants[3];
                    drawOffsetY = constants[187];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if (((0x39 ^ 0x2c) & ~(0x51 ^ 0x44)) != 0) {
                                return "  ".length() & ~"  ".length();
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[244];
                // X starts from constants[15], the same entry the mode gate compares against, and
                // Y from constants[187]; sprite 140 gets the same pair. Returns constants[245].
                case 25:
                    drawOffsetX = constants[15];
                    drawOffsetY = constants[187];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if ("   ".length() != "   ".length()) {
                                return (8 ^ 0x21) & ~(0x99 ^ 0xb0);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[245];
                // Sprites 26, 27 and 28 form a run with the same base (constants[0],
                // constants[62]) and the same nudges. They return constants[246], constants[247]
                // and constants[248] respectively.
                case 26:
                    drawOffsetX = constants[0];
                    drawOffsetY = constants[62];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if (((82 + 190 - 76 + 34 ^ 26 + 1 - -152 + 8)
                                    & (0x4a ^ 0x4e ^ (0xc1 ^ 0x98) ^ -" ".length())) != 0) {
                                return (0x5d ^ 0x31 ^ (0x54 ^ 0x1d))
                                        & (75 + 109 - 115 + 109 ^ 77 + 30 - -5 + 39 ^ -" ".length());
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[246];
                // Only the returned entry, constants[247], separates this id from its neighbours
                // 26 and 28, and that holds in all three tiers.
                case 27:
                    drawOffsetX = constants[0];
                    drawOffsetY = constants[62];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if (((0xf7 ^ 0xa6) & ~(0xd3 ^ 0x82)) <= -" ".length()) {
                                return (0x76 ^ 0x45) & ~(0x9c ^ 0xaf);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[247];
                // Last of the 26 to 28 run. With a constants[33] state the offsets end at
                // (constants[0]-constants[43], constants[62]-constants[3]) before constants[248]
                // is returned.
                case 28:
                    drawOffsetX = constants[0];
                    drawOffsetY = constants[62];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if ("   ".length() < ((42 + 119 - 140 + 111 ^ 2 + 23 - -3 + 158)
                                    & (0x5a ^ 0x67 ^ "   ".length() ^ -" ".length()))) {
                                return (26 + 124 - 71 + 54 ^ 14 + 132 - 43 + 41)
                                        & (40 + 119 - 86 + 60 ^ 111 + 142 - 131 + 22 ^ -" ".length());
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[248];
                // Base (constants[3], constants[187]), like sprite 23. It returns constants[249],
                // and sprite 124 follows with constants[250] because 113 takes no slot in the 242
                // to 281 run.
                case 112:
                    drawOffsetX = constants[3];
                    drawOffsetY = constants[187];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if (((0xcf ^ 0x9e) & ~(0xe7 ^ 0xb6)) != 0) {
                                return (0x6d ^ 0x36) & ~(0xef ^ 0xb4);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[249];
                // Returns constants[32], the same entry passed as the first mask to hasAllFlags,
                // rather than a slot in the 242 to 281 run. Its base, (constants[10],
                // constants[62]), is shared with sprites 125 and 211 in this tier.
                case 113:
                    drawOffsetX = constants[10];
                    drawOffsetY = constants[62];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if ("   ".length() == 0) {
                                return (0x76 ^ 0x4a) & ~(0x30 ^ 0xc);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[32];
                // Takes constants[250], directly after sprite 112's constants[249], because the
                // frame run skips 113. Offsets follow the (constants[3], constants[187]) group.
                case 124:
                    drawOffsetX = constants[3];
                    drawOffsetY = constants[187];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if ("   ".length() < 0) {
                                return (112 + 115 - 201 + 177 ^ 115 + 61 - 23 + 0)
                                        & (0x34 ^ 0x30 ^ (0xfe ^ 0xa8) ^ -" ".length());
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[250];
                // Same base as sprite 113 here, but it returns constants[251] from the regular
                // run. The alternate tier separates them, giving 125 (constants[10],
                // constants[63]) and 113 (constants[62], constants[10]).
                case 125:
                    drawOffsetX = constants[10];
                    drawOffsetY = constants[62];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if (" ".length() != " ".length()) {
                                return (0xd6 ^ 0x9e) & ~(0xca ^ 0x82);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[251];
                // Base (constants[10], constants[187]), shared only with sprite 127 in this tier;
                // frame constants[252].
                case 126:
                    drawOffsetX = constants[10];
                    drawOffsetY = constants[187];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if (" ".length() == 0) {
                                return (0xa2 ^ 0xa7) & ~(0x97 ^ 0x92);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[252];
                // Shares sprite 126's base in this tier. In the alternate tier its X becomes
                // constants[62] while 126 keeps constants[10]. Returns constants[253].
                case 127:
                    drawOffsetX = constants[10];
                    drawOffsetY = constants[187];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if (((0x9c ^ 0x9b) & ~(0x14 ^ 0x13)) > "  ".length()) {
                                return (0x60 ^ 0x75) & ~(0x84 ^ 0x91);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[253];
                // Sprites 137 and 138 both start from (constants[0], constants[62]) and return
                // consecutive entries, constants[254] and constants[255].
                case 137:
                    drawOffsetX = constants[0];
                    drawOffsetY = constants[62];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if ("  ".length() < ((0x3b ^ 0x20) & ~(0x96 ^ 0x8d))) {
                                return (0x18 ^ 0x32) & ~(0x2f ^ 5);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[254];
                // Offset handling identical to 137's. A constants[50] state gives
                // (constants[0]-constants[13], constants[62]+constants[3]) before constants[255]
                // is returned.
                case 138:
                    drawOffsetX = constants[0];
                    drawOffsetY = constants[62];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if ("  ".length() != "  ".length()) {
                                return (0x73 ^ 0x41) & ~(0x37 ^ 5);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[255];
                // Uses the default's base (constants[13], constants[61]) but still returns its own
                // entry, constants[256], not the default's constants[72]. With a constants[50]
                // state, X becomes constants[13]-constants[13], which is 0 whatever that entry
                // holds.
                case 139:
                    drawOffsetX = constants[13];
                    drawOffsetY = constants[61];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if (-" ".length() > " ".length()) {
                                return (0x18 ^ 0x55) & ~(0x60 ^ 0x2d);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[256];
                // Base (constants[15], constants[187]), as for sprite 25; returns constants[257].
                case 140:
                    drawOffsetX = constants[15];
                    drawOffsetY = constants[187];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if (((0x3b ^ 0x22) & ~(0x18 ^ 1)) > "  ".length()) {
                                return (0x77 ^ 0x42) & ~(0x1e ^ 0x2b);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[257];
                // Base (constants[3], constants[62]), which in this tier only sprite 214 shares;
                // frame constants[258].
                case 146:
                    drawOffsetX = constants[3];
                    drawOffsetY = constants[62];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if ("  ".length() == 0) {
                                return (0xbe ^ 0x9c) & ~(0xa8 ^ 0x8a);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[258];
                // Sprites 147, 149 and 151 share base (constants[63], constants[187]). They
                // alternate with 148 and 150, which share (constants[0], constants[187]). Sprite
                // 147 returns constants[259].
                case 147:
                    drawOffsetX = constants[63];
                    drawOffsetY = constants[187];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if ("  ".length() < -" ".length()) {
                                return (11 + 149 - 125 + 182 ^ 99 + 83 - 78 + 91)
                                        & (" ".length() ^ (0x53 ^ 0x48) ^ -" ".length());
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[259];
                // Even member of the 147 to 151 run: X from constants[0] and Y from
                // constants[187]. Returns constants[260].
                case 148:
                    drawOffsetX = constants[0];
                    drawOffsetY = constants[187];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if ((129 + 132 - 216 + 98 ^ 132 + 105 - 107 + 9) < (0xe6 ^ 0x8a ^ (0xa ^ 0x62))) {
                                return (141 + 96 - 95 + 34 ^ 109 + 121 - 81 + 11)
                                        & (187 + 64 - 186 + 124 ^ 159 + 10 - 103 + 107 ^ -" ".length());
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[260];
                // Odd member of the run, with the same base as 147. A constants[33] state yields
                // (constants[63]-constants[43], constants[187]-constants[3]). Returns
                // constants[261].
                case 149:
                    drawOffsetX = constants[63];
                    drawOffsetY = constants[187];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if (null != null) {
                                return (0x4c ^ 0x7d) & ~(0x71 ^ 0x40);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[261];
                // Same base as 148. A constants[50] state gives (constants[0]-constants[13],
                // constants[187]+constants[3]). Returns constants[262].
                case 150:
                    drawOffsetX = constants[0];
                    drawOffsetY = constants[187];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if (((0xc6 ^ 0x97) & ~(0x7b ^ 0x2a)) > 0) {
                                return (0x1a ^ 0x32) & ~(0x83 ^ 0xab);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[262];
                // Closes the alternating run with the odd-id base (constants[63], constants[187]);
                // returns constants[263].
                case 151:
                    drawOffsetX = constants[63];
                    drawOffsetY = constants[187];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if ("   ".length() < "   ".length()) {
                                return (0xf0 ^ 0xa9) & ~(0x44 ^ 0x1d);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[263];
                // Returns to the (constants[3], constants[187]) base of sprites 23 and 24; returns
                // constants[264].
                case 152:
                    drawOffsetX = constants[3];
                    drawOffsetY = constants[187];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if (null != null) {
                                return (0x8d ^ 0xad ^ (0 ^ 0x2d))
                                        & (121 + 8 - 97 + 110 ^ 34 + 32 - 33 + 98 ^ -" ".length());
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[264];
                // Uses the common (constants[0], constants[62]) base and returns constants[265].
                // Its nudges match sprite 2's in this tier.
                case 153:
                    drawOffsetX = constants[0];
                    drawOffsetY = constants[62];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if ("   ".length() < 0) {
                                return (0x89 ^ 0xb5) & ~(0x6b ^ 0x57);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[265];
                // The only sprite in this tier with base (constants[63], constants[62]); returns
                // constants[266].
                case 158:
                    drawOffsetX = constants[63];
                    drawOffsetY = constants[62];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if ((16 + 96 - 21 + 90 ^ 56 + 31 - -77 + 13) <= -" ".length()) {
                                return (0x58 ^ 0x7e ^ (0xe1 ^ 0x92)) & (0x68 ^ 0x44 ^ (0x4b ^ 0x32) ^ -" ".length());
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[266];
                // Common (constants[0], constants[62]) base again; returns constants[267], between
                // 158's and 160's entries.
                case 159:
                    drawOffsetX = constants[0];
                    drawOffsetY = constants[62];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if (" ".length() <= 0) {
                                return (0x64 ^ 0x49 ^ (0x15 ^ 0x7d))
                                        & (61 + 197 - 85 + 43 ^ 70 + 148 - 127 + 66 ^ -" ".length());
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[267];
                // Base (constants[13], constants[63]). A constants[50] state zeroes X, because
                // constants[13] is subtracted from itself, leaving (0,
                // constants[63]+constants[3]). Returns constants[268].
                case 160:
                    drawOffsetX = constants[13];
                    drawOffsetY = constants[63];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if ("   ".length() <= "  ".length()) {
                                return (0xf2 ^ 0xb7) & ~(0xfc ^ 0xb9);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[268];
                // Sprites 161, 179 and 182 share base (constants[15], constants[62]). This one
                // returns constants[269].
                case 161:
                    drawOffsetX = constants[15];
                    drawOffsetY = constants[62];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if (-" ".length() >= "  ".length()) {
                                return (7 ^ 0x7a ^ (0x2b ^ 0x76))
                                        & (114 + 73 - 116 + 91 ^ 50 + 6 - 31 + 105 ^ -" ".length());
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[269];
                // Base (constants[61], constants[62]); X here reads the entry that the default
                // writes into Y. Returns constants[270].
                case 162:
                    drawOffsetX = constants[61];
                    drawOffsetY = constants[62];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if (" ".length() < 0) {
                                return (0x43 ^ 0x64 ^ (0x11 ^ 0x2c)) & (0xa1 ^ 0x9c ^ (0x12 ^ 0x35) ^ -" ".length());
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[270];
                // Base (constants[62], constants[63]), unique in this tier; returns
                // constants[271].
                case 163:
                    drawOffsetX = constants[62];
                    drawOffsetY = constants[63];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if (null != null) {
                                return (0x6c ^ 7 ^ (0xa4 ^ 0xad))
                                        & (134 + 3 - -67 + 38 ^ 44 + 87 - -8 + 5 ^ -" ".length());
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[271];
                // Same base as 161. A constants[33] state gives (constants[15]-constants[43],
                // constants[62]-constants[3]). Returns constants[272].
                case 179:
                    drawOffsetX = constants[15];
                    drawOffsetY = constants[62];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if (-" ".length() > (0xc7 ^ 0xc3)) {
                                return (4 ^ 0x15) & ~(0x25 ^ 0x34);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[272];
                // Same base as 161 and 179; returns constants[273].
                case 182:
                    drawOffsetX = constants[15];
                    drawOffsetY = constants[62];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if ("  ".length() == ((0x28 ^ 0x4c ^ (0x62 ^ 0x5e))
                                    & (166 + 45 - 188 + 202 ^ 150 + 165 - 189 + 59 ^ -" ".length()))) {
                                return (147 + 98 - 100 + 52 ^ 36 + 61 - 9 + 65)
                                        & (119 + 227 - 285 + 177 ^ 142 + 61 - 123 + 98 ^ -" ".length());
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[273];
                // X starts from constants[187], the entry that most other cases use for Y, and Y
                // from constants[62]. Returns constants[274].
                case 185:
                    drawOffsetX = constants[187];
                    drawOffsetY = constants[62];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if (-" ".length() >= "  ".length()) {
                                return (0xb6 ^ 0x91 ^ (0x36 ^ 0x1f))
                                        & (76 + 60 - 78 + 127 ^ 97 + 98 - 81 + 69 ^ -" ".length());
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[274];
                // Common (constants[0], constants[62]) base; returns constants[275].
                case 188:
                    drawOffsetX = constants[0];
                    drawOffsetY = constants[62];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if (null != null) {
                                return (0xdc ^ 0x84) & ~(0x57 ^ 0xf);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[275];
                // Common base again. Any nudge follows the same two steps as for sprite 188;
                // returns constants[276].
                case 205:
                    drawOffsetX = constants[0];
                    drawOffsetY = constants[62];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if (((0xdd ^ 0x85) & ~(9 ^ 0x51)) != 0) {
                                return (0x5d ^ 0x60) & ~(0x8f ^ 0xb2);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[276];
                // X comes from constants[0], like the common group, but Y from constants[61], as
                // in the default. Returns constants[277].
                case 210:
                    drawOffsetX = constants[0];
                    drawOffsetY = constants[61];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if (null != null) {
                                return (0x89 ^ 0xab ^ (1 ^ 0x76)) & (0x1f ^ 0x73 ^ (0x5d ^ 0x64) ^ -" ".length());
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[277];
                // Shares base (constants[10], constants[62]) with sprites 113 and 125; returns
                // constants[278].
                case 211:
                    drawOffsetX = constants[10];
                    drawOffsetY = constants[62];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if (-(0x13 ^ 0x16) >= 0) {
                                return (0x1b ^ 0x45) & ~(0x4b ^ 0x15);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[278];
                // Both offsets start from constants[63]. A constants[50] state then pulls them
                // apart, to (constants[63]-constants[13], constants[63]+constants[3]). Returns
                // constants[279].
                case 212:
                    drawOffsetX = constants[63];
                    drawOffsetY = constants[63];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if (((0x3e ^ 0x4c ^ (0x4d ^ 0xd)) & (0x2e ^ 0xd ^ (0xb8 ^ 0xa9) ^ -" ".length())) != 0) {
                                return (137 + 60 - 178 + 127 ^ 116 + 136 - 244 + 151)
                                        & (0xe7 ^ 0xc7 ^ (0x30 ^ 0x1d) ^ -" ".length());
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[279];
                // Common (constants[0], constants[62]) base, the last id of that group in this
                // tier; returns constants[280].
                case 213:
                    drawOffsetX = constants[0];
                    drawOffsetY = constants[62];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if (((0xb ^ 0x4d) & ~(0x1e ^ 0x58)) != ((0x92 ^ 0x80) & ~(0xb8 ^ 0xaa))) {
                                return (0x4b ^ 0xb) & ~(0x22 ^ 0x62);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[280];
                // Base (constants[3], constants[62]), as for sprite 146. Returns constants[281],
                // the highest index this method reads.
                case 214:
                    drawOffsetX = constants[3];
                    drawOffsetY = constants[62];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if ("  ".length() < 0) {
                                return (0x7b ^ 0x55 ^ (0x96 ^ 0x80)) & (0x5c ^ 0x41 ^ (0x39 ^ 0x1c) ^ -" ".length());
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[281];
                // Every id not listed above lands here, with base (constants[13], constants[61])
                // and frame constants[72], the same frame as sprite 2. A constants[50] state
                // yields an X of exactly 0.
                default:
                    drawOffsetX = constants[13];
                    drawOffsetY = constants[61];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetX -= constants[13];
                            drawOffsetY += constants[3];
                            "".length();
                            if (((0 ^ 0x38) & ~(0x94 ^ 0xac)) != ((0xa6 ^ 0x87) & ~(0xa9 ^ 0x88))) {
                                return (0x3a ^ 0xa) & ~(0x1c ^ 0x2c);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[43];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[72];
            }
        }
        // Reached only when mode differs from constants[15], because every path of the first
        // switch, default included, returns. The boolean becomes 1 or 0 before isEnabled sees it,
        // so what counts as enabled rests on that method alone.
        if (isEnabled(alternatePose ? 1 : 0)) {
            switch (bodySpriteId) {
                // In this tier, sprite 2 has the same base as the tier's default, (constants[10],
                // constants[62]), and still returns constants[72].
                case 2:
                    drawOffsetX = constants[10];
                    drawOffsetY = constants[62];
                    // Same two-mask test as tier one, but with different steps. A constants[50]
                    // state adds constants[3] to Y and leaves X alone, and a constants[33] state
                    // subtracts constants[2] from X rather than constants[43].
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            // From base (constants[10], constants[62]), this gives (constants[10],
                            // constants[62]+constants[3]); X keeps its base in this branch in
                            // every case of this tier.
                            drawOffsetY += constants[3];
                            "".length();
                            if (null != null) {
                                return (0x39 ^ 9) & ~(0x44 ^ 0x74);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            // From the same base, a constants[33] state gives
                            // (constants[10]-constants[2], constants[62]-constants[3]).
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[72];
                // Tier one gave sprite 11 (constants[0], constants[62]). This tier moves it to
                // (constants[63], constants[10]), as it does sprites 26, 27, 28, 137, 138, 153,
                // 159, 188 and 205. The frame stays constants[242].
                case 11:
                    drawOffsetX = constants[63];
                    drawOffsetY = constants[10];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if (-"  ".length() > 0) {
                                return (0x19 ^ 0x5a ^ (0xea ^ 0x8d)) & (2 ^ 0x61 ^ (0x5f ^ 0x18) ^ -" ".length());
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[242];
                // Base (constants[10], constants[63]), shared in this tier by 24, 112, 124, 125,
                // 126 and 152. Frame constants[243], as in the other tiers.
                case 23:
                    drawOffsetX = constants[10];
                    drawOffsetY = constants[63];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if (-" ".length() >= "   ".length()) {
                                return (0x3b ^ 0x77 ^ (0xf1 ^ 0x8a)) & (0x59 ^ 0x31 ^ (0xeb ^ 0xb4) ^ -" ".length());
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[243];
                // Mirrors sprite 23 again, so only the frame constants[244] tells them apart.
                case 24:
                    drawOffsetX = constants[10];
                    drawOffsetY = constants[63];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if (null != null) {
                                return (0x40 ^ 0x48 ^ (0xc8 ^ 0x8f)) & (0x36 ^ 0x4b ^ (0x76 ^ 0x44) ^ -" ".length());
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[244];
                // Base (constants[3], constants[63]), still paired with sprite 140; tier one's
                // constants[15] X does not appear here. Returns constants[245].
                case 25:
                    drawOffsetX = constants[3];
                    drawOffsetY = constants[63];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if (((0x7c ^ 0x2a) & ~(0x16 ^ 0x40)) >= "  ".length()) {
                                return (0x51 ^ 8) & ~(0x11 ^ 0x48);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[245];
                // Takes the (constants[63], constants[10]) base. With a constants[50] state the
                // result is (constants[63], constants[10]+constants[3]). Returns constants[246].
                case 26:
                    drawOffsetX = constants[63];
                    drawOffsetY = constants[10];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if (" ".length() != " ".length()) {
                                return "   ".length() & ("   ".length() ^ -" ".length());
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[246];
                // Same base as 26. A constants[33] state gives (constants[63]-constants[2],
                // constants[10]-constants[3]). Returns constants[247].
                case 27:
                    drawOffsetX = constants[63];
                    drawOffsetY = constants[10];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if (-(0x30 ^ 0x35) >= 0) {
                                return (0x42 ^ 0xc) & ~(0xc5 ^ 0x8b);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[247];
                // Same base as 26 and 27; returns constants[248].
                case 28:
                    drawOffsetX = constants[63];
                    drawOffsetY = constants[10];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if (-"   ".length() >= 0) {
                                return (0x73 ^ 0x1b ^ (0x5a ^ 0x16))
                                        & (132 + 95 - 184 + 105 ^ 161 + 84 - 146 + 77 ^ -" ".length());
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[248];
                // Joins the (constants[10], constants[63]) group; returns constants[249].
                case 112:
                    drawOffsetX = constants[10];
                    drawOffsetY = constants[63];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if ("   ".length() > (0x12 ^ 0x16)) {
                                return (0x15 ^ 0x12) & ~(0x6d ^ 0x6a);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[249];
                // Base (constants[62], constants[10]), shared with sprite 211 in this tier. It
                // still returns constants[32] rather than an entry from the run.
                case 113:
                    drawOffsetX = constants[62];
                    drawOffsetY = constants[10];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if (null != null) {
                                return (0x77 ^ 0x49) & ~(0xbc ^ 0x82);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[32];
                // Base (constants[10], constants[63]); returns constants[250].
                case 124:
                    drawOffsetX = constants[10];
                    drawOffsetY = constants[63];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if (((0x8d ^ 0xa8) & ~(0x4a ^ 0x6f)) != 0) {
                                return (0x16 ^ 7) & ~(0x76 ^ 0x67);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[250];
                // Joins the (constants[10], constants[63]) group here, although it shared sprite
                // 113's base in tier one; returns constants[251].
                case 125:
                    drawOffsetX = constants[10];
                    drawOffsetY = constants[63];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if (-(0x60 ^ 5 ^ (2 ^ 0x63)) >= 0) {
                                return "   ".length() & ("   ".length() ^ -" ".length());
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[251];
                // Base (constants[10], constants[63]). Its tier-one Y of constants[187] is not
                // reused. Returns constants[252].
                case 126:
                    drawOffsetX = constants[10];
                    drawOffsetY = constants[63];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if ("  ".length() == "   ".length()) {
                                return (0x68 ^ 0x4b) & ~(0x28 ^ 0xb) & ~((0x4b ^ 0x5c) & ~(0x30 ^ 0x27));
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[252];
                // Base (constants[62], constants[63]), the only sprite with this pair in this
                // tier, although 126 sat next to it in tier one. Returns constants[253].
                case 127:
                    drawOffsetX = constants[62];
                    drawOffsetY = constants[63];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if ((0xa0 ^ 0xa5) == 0) {
                                return " ".length() & ~" ".length();
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[253];
                // Base (constants[63], constants[10]); returns constants[254].
                case 137:
                    drawOffsetX = constants[63];
                    drawOffsetY = constants[10];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if ((81 + 131 - 116 + 53 ^ 51 + 104 - 17 + 6) == 0) {
                                return (9 + 50 - -8 + 120 ^ 111 + 67 - 164 + 123)
                                        & (66 + 36 - 62 + 114 ^ 48 + 115 - 137 + 142 ^ -" ".length());
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[254];
                // Same base as 137. A constants[33] state ends at (constants[63]-constants[2],
                // constants[10]-constants[3]). Returns constants[255].
                case 138:
                    drawOffsetX = constants[63];
                    drawOffsetY = constants[10];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if (null != null) {
                                return (0xe8 ^ 0xab) & ~(0xe4 ^ 0xa7);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[255];
                // Uses (constants[0], constants[62]), the pair most sprites get in tier one,
                // instead of the default-style base it has elsewhere. Returns constants[256].
                case 139:
                    drawOffsetX = constants[0];
                    drawOffsetY = constants[62];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if (null != null) {
                                return (0x71 ^ 0x63 ^ (0xb7 ^ 0x88)) & (0x13 ^ 0x33 ^ (0xbf ^ 0xb2) ^ -" ".length());
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[256];
                // Base (constants[3], constants[63]), like sprite 25; returns constants[257].
                case 140:
                    drawOffsetX = constants[3];
                    drawOffsetY = constants[63];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if (null != null) {
                                return (0x45 ^ 0x1e) & ~(0xca ^ 0x91);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[257];
                // Both offsets start from constants[10], as for sprite 214; returns
                // constants[258].
                case 146:
                    drawOffsetX = constants[10];
                    drawOffsetY = constants[10];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if (null != null) {
                                return (0x8e ^ 0xc5) & ~(0x44 ^ 0xf) & ~((0xc9 ^ 0xc3) & ~(0xc8 ^ 0xc2));
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[258];
                // Base (constants[187], constants[63]) for the odd ids 147, 149 and 151; returns
                // constants[259].
                case 147:
                    drawOffsetX = constants[187];
                    drawOffsetY = constants[63];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if ("   ".length() < "   ".length()) {
                                return (135 + 30 - 3 + 90 ^ 149 + 107 - 138 + 53)
                                        & (0xd3 ^ 0x95 ^ (0x1e ^ 0xf) ^ -" ".length());
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[259];
                // The even ids 148 and 150 start both offsets from constants[63]; returns
                // constants[260].
                case 148:
                    drawOffsetX = constants[63];
                    drawOffsetY = constants[63];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if (((0xaf ^ 0xb3) & ~(0x6b ^ 0x77)) < 0) {
                                return (0x13 ^ 0x29) & ~(0x51 ^ 0x6b);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[260];
                // Same base as 147; returns constants[261].
                case 149:
                    drawOffsetX = constants[187];
                    drawOffsetY = constants[63];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if (((42 + 15 - 48 + 137 ^ 135 + 50 - 74 + 86)
                                    & (0x38 ^ 0x49 ^ (0x10 ^ 0x36) ^ -" ".length())) != 0) {
                                return (184 + 54 - 47 + 24 ^ 98 + 59 - 24 + 8)
                                        & (101 + 85 - -7 + 59 ^ 148 + 47 - 147 + 118 ^ -" ".length());
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[261];
                // Same base as 148. A constants[50] state gives (constants[63],
                // constants[63]+constants[3]). Returns constants[262].
                case 150:
                    drawOffsetX = constants[63];
                    drawOffsetY = constants[63];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if ("  ".length() == 0) {
                                return (0x19 ^ 0x2e) & ~(0x6a ^ 0x5d);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[262];
                // Same base as 147 and 149; returns constants[263].
                case 151:
                    drawOffsetX = constants[187];
                    drawOffsetY = constants[63];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if ("  ".length() != "  ".length()) {
                                return (0xc1 ^ 0x89) & ~(3 ^ 0x4b);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[263];
                // Base (constants[10], constants[63]), still paired with 23 and 24; returns
                // constants[264].
                case 152:
                    drawOffsetX = constants[10];
                    drawOffsetY = constants[63];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if (((0x15 ^ 2 ^ (0x45 ^ 2)) & (180 + 227 - 159 + 6 ^ 74 + 32 - 5 + 73 ^ -" ".length()))
                                    != 0) {
                                return (88 + 111 - -6 + 2 ^ 113 + 134 - 202 + 96)
                                        & (3 ^ 0x6c ^ (0x6a ^ 0x47) ^ -" ".length());
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[264];
                // Base (constants[63], constants[10]); returns constants[265].
                case 153:
                    drawOffsetX = constants[63];
                    drawOffsetY = constants[10];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if (((0x53 ^ 0x47) & ~(0x17 ^ 3)) >= "   ".length()) {
                                return (0x6f ^ 0x77) & ~(0x70 ^ 0x68);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[265];
                // Base (constants[187], constants[10]), unique in this tier; returns
                // constants[266].
                case 158:
                    drawOffsetX = constants[187];
                    drawOffsetY = constants[10];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if ("  ".length() == 0) {
                                return (0xa3 ^ 0xac) & ~(0x32 ^ 0x3d);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[266];
                // Base (constants[63], constants[10]); returns constants[267].
                case 159:
                    drawOffsetX = constants[63];
                    drawOffsetY = constants[10];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if (null != null) {
                                return (44 + 112 - 94 + 68 ^ 66 + 42 - 90 + 131)
                                        & (0x8b ^ 0x98 ^ (0xc1 ^ 0xc5) ^ -" ".length());
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[267];
                // Both offsets start from constants[0]. A constants[33] state leaves
                // (constants[0]-constants[2], constants[0]-constants[3]). Returns constants[268].
                case 160:
                    drawOffsetX = constants[0];
                    drawOffsetY = constants[0];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if (" ".length() != " ".length()) {
                                return (0x3e ^ 0x68 ^ (0x11 ^ 0x68))
                                        & (132 + 122 - 196 + 75 ^ 38 + 27 - -4 + 101 ^ -" ".length());
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[268];
                // Sprites 161, 179 and 182 share (constants[3], constants[10]) here; this one
                // returns constants[269].
                case 161:
                    drawOffsetX = constants[3];
                    drawOffsetY = constants[10];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if (-" ".length() >= " ".length()) {
                                return (0x3f ^ 0x13 ^ (0x3e ^ 6)) & (0xaa ^ 0xbb ^ (0x2b ^ 0x2e) ^ -" ".length());
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[269];
                // X reads constants[191], an index used nowhere else in this method, and Y reads
                // constants[10]. Returns constants[270].
                case 162:
                    drawOffsetX = constants[191];
                    drawOffsetY = constants[10];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if (((0xa5 ^ 0xb3) & ~(1 ^ 0x17)) == " ".length()) {
                                return (0x7a ^ 0x59) & ~(0x6b ^ 0x48);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[270];
                // Base (constants[61], constants[0]). With a constants[50] state Y becomes
                // constants[0]+constants[3]. Returns constants[271].
                case 163:
                    drawOffsetX = constants[61];
                    drawOffsetY = constants[0];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if (null != null) {
                                return (73 + 149 - 100 + 39 ^ 103 + 118 - 170 + 95)
                                        & (0x20 ^ 0x4b ^ (0xd9 ^ 0x81) ^ -" ".length());
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[271];
                // Same base as 161; returns constants[272].
                case 179:
                    drawOffsetX = constants[3];
                    drawOffsetY = constants[10];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if ("  ".length() < 0) {
                                return (0x78 ^ 0x6f ^ (0x26 ^ 0x1f))
                                        & (16 + 32 - -130 + 5 ^ 19 + 131 - 68 + 71 ^ -" ".length());
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[272];
                // Same base as 161 and 179; returns constants[273].
                case 182:
                    drawOffsetX = constants[3];
                    drawOffsetY = constants[10];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if (((0x4c ^ 0xa) & ~(0x29 ^ 0x6f)) < 0) {
                                return (0xbe ^ 0x8a) & ~(0x6d ^ 0x59);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[273];
                // X reads constants[188], which only this case uses, the index after the
                // constants[187] that the other tiers use for this sprite; Y is constants[10].
                // Returns constants[274].
                case 185:
                    drawOffsetX = constants[188];
                    drawOffsetY = constants[10];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if (null != null) {
                                return (0x4b ^ 0x7b) & ~(1 ^ 0x31);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[274];
                // Base (constants[63], constants[10]); returns constants[275].
                case 188:
                    drawOffsetX = constants[63];
                    drawOffsetY = constants[10];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if ("   ".length() == 0) {
                                return (18 + 33 - -79 + 18 ^ 19 + 123 - 37 + 31)
                                        & (180 + 62 - 82 + 23 ^ 63 + 44 - 17 + 81 ^ -" ".length());
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[275];
                // Base (constants[63], constants[10]); returns constants[276].
                case 205:
                    drawOffsetX = constants[63];
                    drawOffsetY = constants[10];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if ("   ".length() <= -" ".length()) {
                                return (0xc ^ 0x72 ^ (0x46 ^ 0x2c)) & (0x36 ^ 0x39 ^ (0x6d ^ 0x76) ^ -" ".length());
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[276];
                // Base (constants[63], constants[62]), the pair sprite 158 has in the other tiers;
                // returns constants[277].
                case 210:
                    drawOffsetX = constants[63];
                    drawOffsetY = constants[62];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if (-" ".length() != -" ".length()) {
                                return (0x42 ^ 0x73) & ~(0xb4 ^ 0x85);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[277];
                // Base (constants[62], constants[10]), like sprite 113; returns constants[278].
                case 211:
                    drawOffsetX = constants[62];
                    drawOffsetY = constants[10];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if (((0x3f ^ 0x6f ^ (0x33 ^ 0x46)) & (0x99 ^ 0xb7 ^ (0x72 ^ 0x79) ^ -" ".length())) != 0) {
                                return (0x69 ^ 0x42 ^ (0xbe ^ 0x9f))
                                        & (106 + 99 - 197 + 177 ^ 151 + 39 - 117 + 106 ^ -" ".length());
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[278];
                // Base (constants[187], constants[0]). A constants[33] state gives
                // (constants[187]-constants[2], constants[0]-constants[3]). Returns
                // constants[279].
                case 212:
                    drawOffsetX = constants[187];
                    drawOffsetY = constants[0];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if (-" ".length() >= 0) {
                                return (0xa9 ^ 0xb1) & ~(0x57 ^ 0x4f);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[279];
                // Base (constants[0], constants[10]). Unlike most sprites that share
                // (constants[0], constants[62]) in tier one, this one does not move to
                // (constants[63], constants[10]) here. Returns constants[280].
                case 213:
                    drawOffsetX = constants[0];
                    drawOffsetY = constants[10];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if ("  ".length() > (0x6e ^ 0x6a)) {
                                return (0x2c ^ 0x3e) & ~(0 ^ 0x12);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[280];
                // Both offsets start from constants[10], matching sprite 146, as in tier one;
                // returns constants[281].
                case 214:
                    drawOffsetX = constants[10];
                    drawOffsetY = constants[10];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if (" ".length() == (0x10 ^ 0x58 ^ (0x56 ^ 0x1a))) {
                                return (0x3f ^ 0x4a ^ (0x11 ^ 0x23)) & (0x96 ^ 0xbd ^ (0x6c ^ 0) ^ -" ".length());
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[281];
                // Unlisted ids get base (constants[10], constants[62]) and frame constants[72],
                // matching sprite 2 in this tier.
                default:
                    drawOffsetX = constants[10];
                    drawOffsetY = constants[62];
                    if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32])
                            && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                        if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                            drawOffsetY += constants[3];
                            "".length();
                            if ("  ".length() < -" ".length()) {
                                return (0xdc ^ 0x89) & ~(0xe ^ 0x5b);
                            }
                        } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                            drawOffsetX -= constants[2];
                            drawOffsetY -= constants[3];
                        }
                    }
                    return constants[72];
            }
        }
        // Final fallback, used when mode differs from constants[15] and isEnabled rejects the pose
        // value. For every listed sprite except 2 its offsets equal tier one's, and every path
        // returns, so control never falls past this switch.
        switch (bodySpriteId) {
            // Here sprite 2 takes the default's base (constants[13], constants[61]) rather than
            // tier one's (constants[0], constants[62]). With a constants[50] state, X comes out as
            // 0. Frame constants[72].
            case 2:
                drawOffsetX = constants[13];
                drawOffsetY = constants[61];
                // Same rule as tier one: both masks through hasAllFlags, then a shift of
                // (-constants[13], +constants[3]) for constants[50] or (-constants[43],
                // -constants[3]) for constants[33]. The alternate tier's constants[2] step does
                // not apply here.
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if (null != null) {
                            return (0x3c ^ 7 ^ " ".length()) & (0x44 ^ 0x2d ^ (0xf6 ^ 0xa5) ^ -" ".length());
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[72];
            // Matches tier one exactly: base (constants[0], constants[62]) and frame
            // constants[242].
            case 11:
                drawOffsetX = constants[0];
                drawOffsetY = constants[62];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if (null != null) {
                            return (0xe3 ^ 0xc2 ^ "  ".length()) & (0xc6 ^ 0xba ^ (0xe7 ^ 0xb8) ^ -" ".length());
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[242];
            // Base (constants[3], constants[187]). A constants[33] state gives
            // (constants[3]-constants[43], constants[187]-constants[3]). Returns constants[243].
            case 23:
                drawOffsetX = constants[3];
                drawOffsetY = constants[187];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if (null != null) {
                            return (0xf2 ^ 0xad) & ~(0x6b ^ 0x34);
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[243];
            // Same offsets as sprite 23 in all three tiers; returns constants[244].
            case 24:
                drawOffsetX = constants[3];
                drawOffsetY = constants[187];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if (-" ".length() > "   ".length()) {
                            return (0x6b ^ 0x21 ^ (0xd1 ^ 0xa8))
                                    & (86 + 134 - 164 + 92 ^ 92 + 84 - 109 + 100 ^ -" ".length());
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[244];
            // Base (constants[15], constants[187]), as in tier one, whereas the alternate tier
            // used (constants[3], constants[63]). Returns constants[245].
            case 25:
                drawOffsetX = constants[15];
                drawOffsetY = constants[187];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if ("  ".length() != "  ".length()) {
                            return (36 + 100 - 51 + 63 ^ 81 + 4 - -26 + 27)
                                    & (0xb3 ^ 0xa2 ^ (0x8a ^ 0x85) ^ -" ".length());
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[245];
            // Base (constants[0], constants[62]). With a constants[50] state:
            // (constants[0]-constants[13], constants[62]+constants[3]). Returns constants[246].
            case 26:
                drawOffsetX = constants[0];
                drawOffsetY = constants[62];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if (null != null) {
                            return (2 ^ 0x18) & ~(0x41 ^ 0x5b);
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[246];
            // Same base as 26; returns constants[247].
            case 27:
                drawOffsetX = constants[0];
                drawOffsetY = constants[62];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if (" ".length() != " ".length()) {
                            return (0xe4 ^ 0xc5) & ~(0x36 ^ 0x17);
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[247];
            // Same base as 26 and 27, closing that run with constants[248].
            case 28:
                drawOffsetX = constants[0];
                drawOffsetY = constants[62];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if ((0x68 ^ 0x33 ^ (0x25 ^ 0x7a)) < "  ".length()) {
                            return (78 + 87 - 59 + 122 ^ 126 + 89 - 144 + 95)
                                    & (58 + 93 - -6 + 67 ^ 125 + 37 - 116 + 116 ^ -" ".length());
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[248];
            // Base (constants[3], constants[187]); returns constants[249].
            case 112:
                drawOffsetX = constants[3];
                drawOffsetY = constants[187];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if (null != null) {
                            return (0x2b ^ 0x10 ^ (0xa5 ^ 0xbf)) & (0x3f ^ 0x4d ^ (0x7e ^ 0x2d) ^ -" ".length());
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[249];
            // Base (constants[10], constants[62]). It returns constants[32] in this tier too, so
            // sprite 113's frame entry is the same in all three.
            case 113:
                drawOffsetX = constants[10];
                drawOffsetY = constants[62];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if (-" ".length() >= 0) {
                            return (0xb1 ^ 0x84 ^ (0x73 ^ 0x64)) & (0xdd ^ 0x8e ^ (0x67 ^ 0x16) ^ -" ".length());
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[32];
            // Base (constants[3], constants[187]); returns constants[250].
            case 124:
                drawOffsetX = constants[3];
                drawOffsetY = constants[187];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if (((146 + 163 - 228 + 86 ^ 74 + 5 - 35 + 87)
                                & (123 + 170 - 234 + 129 ^ 12 + 119 - 108 + 129 ^ -" ".length()))
                                > (0xfa ^ 0xa3 ^ (0x11 ^ 0x4c))) {
                            return (0xa0 ^ 0x9d ^ (3 ^ 0x23)) & (0x6e ^ 0x62 ^ (0x8c ^ 0x9d) ^ -" ".length());
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[250];
            // Same base as 113 and 211 in this tier; returns constants[251].
            case 125:
                drawOffsetX = constants[10];
                drawOffsetY = constants[62];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if (null != null) {
                            return (0x13 ^ 0x15) & ~(0x70 ^ 0x76);
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[251];
            // Base (constants[10], constants[187]), shared with 127; returns constants[252].
            case 126:
                drawOffsetX = constants[10];
                drawOffsetY = constants[187];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if (null != null) {
                            return (0xb7 ^ 0x8c ^ (0x3f ^ 0xf)) & (0x85 ^ 0x80 ^ (0x81 ^ 0x8f) ^ -" ".length());
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[252];
            // Same base as 126 here, unlike the alternate tier. A constants[33] state gives
            // (constants[10]-constants[43], constants[187]-constants[3]). Returns constants[253].
            case 127:
                drawOffsetX = constants[10];
                drawOffsetY = constants[187];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if (" ".length() < 0) {
                            return (0x80 ^ 0xa5) & ~(0xe5 ^ 0xc0);
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[253];
            // Base (constants[0], constants[62]); returns constants[254].
            case 137:
                drawOffsetX = constants[0];
                drawOffsetY = constants[62];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if (" ".length() <= 0) {
                            return (0x10 ^ 3) & ~(0x68 ^ 0x7b);
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[254];
            // Same base as 137; returns constants[255].
            case 138:
                drawOffsetX = constants[0];
                drawOffsetY = constants[62];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if (((0x57 ^ 0x5a) & ~(0x67 ^ 0x6a)) != 0) {
                            return (0x71 ^ 0x58) & ~(0xed ^ 0xc4);
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[255];
            // Base (constants[13], constants[61]), as in the default and in sprite 2's general
            // case. A constants[50] state zeroes X. Returns constants[256].
            case 139:
                drawOffsetX = constants[13];
                drawOffsetY = constants[61];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if (-" ".length() >= ((0x98 ^ 0xa5 ^ (0x59 ^ 0x4a))
                                & (41 + 63 - 82 + 216 ^ 138 + 68 - 105 + 91 ^ -" ".length()))) {
                            return (180 + 163 - 339 + 212 ^ 36 + 31 - -39 + 37)
                                    & (0x58 ^ 0x43 ^ (0xc2 ^ 0x8e) ^ -" ".length());
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[256];
            // Base (constants[15], constants[187]), like sprite 25; returns constants[257].
            case 140:
                drawOffsetX = constants[15];
                drawOffsetY = constants[187];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if ("   ".length() > (0xa1 ^ 0xa5)) {
                            return (0x71 ^ 0x38) & ~(0x28 ^ 0x61);
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[257];
            // Base (constants[3], constants[62]), paired with 214; returns constants[258].
            case 146:
                drawOffsetX = constants[3];
                drawOffsetY = constants[62];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if ("   ".length() == 0) {
                            return "   ".length() & ~"   ".length();
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[258];
            // Odd-id base (constants[63], constants[187]); returns constants[259].
            case 147:
                drawOffsetX = constants[63];
                drawOffsetY = constants[187];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if (-" ".length() >= (0x50 ^ 0x54)) {
                            return (0x18 ^ 0x1f) & ~(0x8b ^ 0x8c);
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[259];
            // Even-id base (constants[0], constants[187]). A constants[50] state gives
            // (constants[0]-constants[13], constants[187]+constants[3]). Returns constants[260].
            case 148:
                drawOffsetX = constants[0];
                drawOffsetY = constants[187];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if (" ".length() >= "   ".length()) {
                            return (0x25 ^ 0x33 ^ (0x82 ^ 0x99))
                                    & (3 + 42 - -47 + 71 ^ 38 + 80 - 114 + 170 ^ -" ".length());
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[260];
            // Same base as 147; returns constants[261].
            case 149:
                drawOffsetX = constants[63];
                drawOffsetY = constants[187];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if ("  ".length() < "  ".length()) {
                            return (0x96 ^ 0x92) & ~(0xa9 ^ 0xad);
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[261];
            // Same base as 148; returns constants[262].
            case 150:
                drawOffsetX = constants[0];
                drawOffsetY = constants[187];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if (-" ".length() > "   ".length()) {
                            return (81 + 86 - 59 + 20 ^ 66 + 90 - 46 + 22)
                                    & (0xe8 ^ 0xa4 ^ (0xe1 ^ 0xa9) ^ -" ".length());
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[262];
            // Same base as 147 and 149; returns constants[263].
            case 151:
                drawOffsetX = constants[63];
                drawOffsetY = constants[187];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if (((0x3e ^ 0x7e ^ (0x12 ^ 0x77)) & (0x9d ^ 0xb5 ^ (0x4a ^ 0x47) ^ -" ".length())) != 0) {
                            return (116 + 163 - 195 + 98 ^ 20 + 41 - -67 + 10)
                                    & (0xa4 ^ 0x94 ^ (0xb ^ 7) ^ -" ".length());
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[263];
            // Base (constants[3], constants[187]); returns constants[264].
            case 152:
                drawOffsetX = constants[3];
                drawOffsetY = constants[187];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if ("   ".length() < 0) {
                            return (0xb2 ^ 0xab) & ~(0x36 ^ 0x2f);
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[264];
            // Base (constants[0], constants[62]); returns constants[265].
            case 153:
                drawOffsetX = constants[0];
                drawOffsetY = constants[62];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if (null != null) {
                            return (0x27 ^ 0x2d) & ~(0xcb ^ 0xc1);
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[265];
            // Base (constants[63], constants[62]), unique in this tier; returns constants[266].
            case 158:
                drawOffsetX = constants[63];
                drawOffsetY = constants[62];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if (" ".length() == 0) {
                            return (0x26 ^ 0x1b) & ~(0x23 ^ 0x1e);
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[266];
            // Base (constants[0], constants[62]); returns constants[267].
            case 159:
                drawOffsetX = constants[0];
                drawOffsetY = constants[62];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if ("  ".length() == (0x3c ^ 0x38)) {
                            return (0x29 ^ 0x48) & ~(1 ^ 0x60);
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[267];
            // Base (constants[13], constants[63]). A constants[50] state leaves X at 0 and Y at
            // constants[63]+constants[3]. Returns constants[268].
            case 160:
                drawOffsetX = constants[13];
                drawOffsetY = constants[63];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if ((8 ^ 0xd) <= 0) {
                            return (0x56 ^ 0x74) & ~(0x15 ^ 0x37);
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[268];
            // Base (constants[15], constants[62]), shared with 179 and 182; returns
            // constants[269].
            case 161:
                drawOffsetX = constants[15];
                drawOffsetY = constants[62];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if ((62 + 120 - 123 + 95 ^ 47 + 137 - 77 + 51)
                                == ((0xe7 ^ 0x80 ^ (0xed ^ 0x99)) & (0x20 ^ 1 ^ (0xad ^ 0x9f) ^ -" ".length()))) {
                            return (0x72 ^ 0x55 ^ (0xba ^ 0x99)) & (0x6b ^ 0x72 ^ (0x3f ^ 0x22) ^ -" ".length());
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[269];
            // Base (constants[61], constants[62]); returns constants[270].
            case 162:
                drawOffsetX = constants[61];
                drawOffsetY = constants[62];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if (" ".length() < 0) {
                            return (0x9a ^ 0xc0) & ~(4 ^ 0x5e);
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[270];
            // Base (constants[62], constants[63]). A constants[33] state gives
            // (constants[62]-constants[43], constants[63]-constants[3]). Returns constants[271].
            case 163:
                drawOffsetX = constants[62];
                drawOffsetY = constants[63];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if ("   ".length() < 0) {
                            return (0x33 ^ 0x66) & ~(0xc5 ^ 0x90);
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[271];
            // Same base as 161; returns constants[272].
            case 179:
                drawOffsetX = constants[15];
                drawOffsetY = constants[62];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if (null != null) {
                            return (0xe9 ^ 0xc4) & ~(0x2b ^ 6);
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[272];
            // Same base as 161 and 179; returns constants[273].
            case 182:
                drawOffsetX = constants[15];
                drawOffsetY = constants[62];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if (-"   ".length() >= 0) {
                            return (0x23 ^ 0x79) & ~(0x7c ^ 0x26);
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[273];
            // X from constants[187] and Y from constants[62], as in tier one; returns
            // constants[274].
            case 185:
                drawOffsetX = constants[187];
                drawOffsetY = constants[62];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if ((0xe5 ^ 0x9b ^ (0x58 ^ 0x22)) == " ".length()) {
                            return (0x81 ^ 0x9f ^ (0x3c ^ 0x29)) & (0x28 ^ 0x70 ^ (0xde ^ 0x8d) ^ -" ".length());
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[274];
            // Base (constants[0], constants[62]); returns constants[275].
            case 188:
                drawOffsetX = constants[0];
                drawOffsetY = constants[62];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if ("  ".length() == 0) {
                            return (0x3e ^ 8) & ~(0x9c ^ 0xaa);
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[275];
            // Base (constants[0], constants[62]); returns constants[276].
            case 205:
                drawOffsetX = constants[0];
                drawOffsetY = constants[62];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if ("  ".length() >= (0xa ^ 0x3d ^ (0x34 ^ 7))) {
                            return (0x7d ^ 0x20 ^ (0x5a ^ 0x49)) & (0xb ^ 0x7e ^ (0x8e ^ 0xb5) ^ -" ".length());
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[276];
            // Base (constants[0], constants[61]). A constants[50] state gives
            // (constants[0]-constants[13], constants[61]+constants[3]). Returns constants[277].
            case 210:
                drawOffsetX = constants[0];
                drawOffsetY = constants[61];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if ("  ".length() < 0) {
                            return (0x48 ^ 0x44) & ~(0xae ^ 0xa2);
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[277];
            // Base (constants[10], constants[62]); returns constants[278].
            case 211:
                drawOffsetX = constants[10];
                drawOffsetY = constants[62];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if (null != null) {
                            return (0x77 ^ 0x2f) & ~(0xf2 ^ 0xaa);
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[278];
            // Both offsets start from constants[63], as in tier one; returns constants[279].
            case 212:
                drawOffsetX = constants[63];
                drawOffsetY = constants[63];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if (null != null) {
                            return (0x7d ^ 0x3c ^ (0x32 ^ 0x3d))
                                    & (37 + 142 - 99 + 113 ^ 10 + 22 - -53 + 58 ^ -" ".length());
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[279];
            // Base (constants[0], constants[62]); the alternate tier's (constants[0],
            // constants[10]) is not used here. Returns constants[280].
            case 213:
                drawOffsetX = constants[0];
                drawOffsetY = constants[62];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if (-(0x14 ^ 0x11) >= 0) {
                            return (0x12 ^ 0xb) & ~(0x9a ^ 0x83);
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[280];
            // Base (constants[3], constants[62]); returns constants[281], the last entry of the
            // frame run.
            case 214:
                drawOffsetX = constants[3];
                drawOffsetY = constants[62];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if ((0x24 ^ 0x3d ^ (0x6b ^ 0x76)) < 0) {
                            return (0x3e ^ 0x39 ^ " ".length()) & (0x6b ^ 0x1e ^ (0x20 ^ 0x53) ^ -" ".length());
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[281];
            // Unlisted ids get (constants[13], constants[61]) and frame constants[72], now the
            // same base as sprite 2 in this tier, unlike in tier one.
            default:
                drawOffsetX = constants[13];
                drawOffsetY = constants[61];
                if (hasAllFlags(bodyParts[constants[4]].state.value, constants[32]) && hasAllFlags(bodyParts[constants[4]].state.value, constants[69])) {
                    if (isEqual(bodyParts[constants[4]].state.value, constants[50])) {
                        drawOffsetX -= constants[13];
                        drawOffsetY += constants[3];
                        "".length();
                        if (-" ".length() > 0) {
                            return (13 + 68 - -10 + 42 ^ 80 + 46 - -22 + 3)
                                    & (0xd ^ 0x6c ^ (0x5d ^ 0x2e) ^ -" ".length());
                        }
                    } else if (isEqual(bodyParts[constants[4]].state.value, constants[33])) {
                        drawOffsetX -= constants[43];
                        drawOffsetY -= constants[3];
                    }
                }
                return constants[72];
        }
    }

    /**
     * Plain int equality, used for the mode gate and for both state comparisons. Its int
     * parameters compare by value, unlike the Object parameters of hasAllFlags and isEnabled,
     * which receive boxed arguments.
     */
    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    // Written from the callers: members they use that this class lacked.
    public int kind;
    public int value;

    /**
     * Receives the state value and a mask, both boxed through autoboxing. As written, it returns
     * false for any arguments.
     */
    public boolean hasAllFlags(Object a0, Object a1) {
        return false;
    }

    /**
     * Receives the 1 or 0 built from alternatePose, boxed to an Integer. As written, it returns
     * false for any argument.
     */
    public boolean isEnabled(Object a0) {
        return false;
    }
}
