package game5;

/**
 * Player adds lane and level state to EventDispatcher. The only logic here works out two offsets
 * and a result value from the level, the mode and the owner of one lane.
 */
public class Player extends EventDispatcher {
    public int mode2;
    /**
     * Shared table of int values. Every constant below comes from it, so it must be filled, and at
     * least 282 entries long, before computeResult runs. The largest index used is 281.
     */
    private static int[] constants112;
    private int dragStartX;
    private int dragStartYOffset;
    /**
     * computeResult only reads the slot at constants112[4]. That slot and its owner must not be
     * null, or the owner-mode checks throw NullPointerException.
     */
    public Story[] lanes;
    /**
     * This is the switch key for computeResult. Each branch has the same explicit levels and sends
     * any other value to its default case.
     */
    public short level;
    /**
     * Only read when mode2 does not match constants112[15]. Then false picks the second switch and
     * true the third.
     */
    private boolean advancing;
    public static boolean enabled;

    // Sets both offsets from the level and the lane owner's mode, and returns the level's value.
    private int computeResult() {
        // Both offsets start from constants112[0]. Every switch case below sets both fields again
        // before it adjusts or returns.
        this.dragStartX = this.dragStartYOffset = constants112[0];
        // The match on mode2 is checked before advancing. When mode2 matches, the first switch
        // runs and advancing is ignored.
        if (isEqual(this.mode2, constants112[15])) {
            // First branch. Each case writes fixed base values for X and Y and then may shift them
            // by the lane owner's mode. Because the bases are assigned, not added, calling this
            // again never stacks the shifts.
            switch (this.level) {
                // Level 2 and the default case return the same entry, constants112[72]. Only their
                // base offsets differ.
                case 2: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    // Both flag masks must be fully set on the owner mode before either
                    // exact-value check is tried. If either bit set is missing, the base offsets
                    // are kept as they are.
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        // The [50] check comes first. A mode equal to [50] moves X left by c[13]
                        // and Y down by c[3], and never reaches the [33] check.
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            // Worked form for level 2 with a [50] owner: X = c[0] - c[13] and Y =
                            // c[62] + c[3].
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("  ".length() == (0xc5 ^ 0xb1 ^ (0xf8 ^ 0x88))) {
                                return (113 + 24 - 124 + 202 ^ 135 + 75 - 182 + 116) & (0x25 ^ 0x6b ^ (0x59 ^ 0x50) ^ -" ".length());
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            // A mode equal to [33] moves X by c[43] instead of c[13], and moves Y
                            // the opposite way, by -c[3]. Any other mode that has both flags keeps
                            // the base.
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    // The result depends only on the level. The owner mode changes the offsets but
                    // never the return value.
                    return constants112[72];
                }
                // Level 11 uses the same bases as level 2, c[0] and c[62], but returns
                // constants112[242].
                case 11: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0xd2 ^ 0x84 ^ (0x51 ^ 0x44)) & (71 + 98 - 20 + 68 ^ 56 + 94 - 67 + 71 ^ -" ".length())) != 0) {
                                return (0x55 ^ 0xd ^ (0x20 ^ 0x66)) & ((0x21 ^ 0x1d) & ~(6 ^ 0x3a) ^ (0x8b ^ 0x95) ^ -" ".length());
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    // Each level keeps the same result index in all three branches. For level 11
                    // that is 242.
                    return constants112[242];
                }
                // Levels 23, 24, 112, 124 and 152 share bases c[3] and c[187] in this branch. They
                // differ only in the result index.
                case 23: {
                    // For level 23 with a [33] owner: X = c[3] - c[43] and Y = c[187] - c[3].
                    this.dragStartX = constants112[3];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0xb2 ^ 0x98) & ~(7 ^ 0x2d);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    // The result indices for levels 23 through 28 run in order from 243 to 248.
                    return constants112[243];
                }
                // Same bases as level 23. The result is constants112[244].
                case 24: {
                    this.dragStartX = constants112[3];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0x39 ^ 0x2c) & ~(0x51 ^ 0x44)) != 0) {
                                return "  ".length() & ~"  ".length();
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[244];
                }
                // Level 25 starts X at c[15], which is the entry mode2 was matched against, and Y
                // at c[187].
                case 25: {
                    this.dragStartX = constants112[15];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("   ".length() != "   ".length()) {
                                return (8 ^ 0x21) & ~(0x99 ^ 0xb0);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[245];
                }
                // Levels 26, 27 and 28 share bases c[0] and c[62]. They differ only in the result
                // index.
                case 26: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((82 + 190 - 76 + 34 ^ 26 + 1 - -152 + 8) & (0x4a ^ 0x4e ^ (0xc1 ^ 0x98) ^ -" ".length())) != 0) {
                                return (0x5d ^ 0x31 ^ (0x54 ^ 0x1d)) & (75 + 109 - 115 + 109 ^ 77 + 30 - -5 + 39 ^ -" ".length());
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[246];
                }
                case 27: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0xf7 ^ 0xa6) & ~(0xd3 ^ 0x82)) <= -" ".length()) {
                                return (0x76 ^ 0x45) & ~(0x9c ^ 0xaf);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[247];
                }
                case 28: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("   ".length() < ((42 + 119 - 140 + 111 ^ 2 + 23 - -3 + 158) & (0x5a ^ 0x67 ^ "   ".length() ^ -" ".length()))) {
                                return (26 + 124 - 71 + 54 ^ 14 + 132 - 43 + 41) & (40 + 119 - 86 + 60 ^ 111 + 142 - 131 + 22 ^ -" ".length());
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[248];
                }
                // Level 112 uses bases c[3] and c[187] and returns entry 249.
                case 112: {
                    this.dragStartX = constants112[3];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0xcf ^ 0x9e) & ~(0xe7 ^ 0xb6)) != 0) {
                                return (0x6d ^ 0x36) & ~(0xef ^ 0xb4);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[249];
                }
                // Level 113 starts X at c[10] and Y at c[62].
                case 113: {
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("   ".length() == 0) {
                                return (0x76 ^ 0x4a) & ~(0x30 ^ 0xc);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    // Level 113 returns constants112[32], the same entry used above as a flag
                    // mask. In the other two branches it returns the same entry.
                    return constants112[32];
                }
                // Level 124 returns entry 250. Its bases match level 112.
                case 124: {
                    this.dragStartX = constants112[3];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("   ".length() < 0) {
                                return (112 + 115 - 201 + 177 ^ 115 + 61 - 23 + 0) & (0x34 ^ 0x30 ^ (0xfe ^ 0xa8) ^ -" ".length());
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[250];
                }
                // Level 125 starts X at c[10], so a [50] owner gives X = c[10] - c[13].
                case 125: {
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (" ".length() != " ".length()) {
                                return (0xd6 ^ 0x9e) & ~(0xca ^ 0x82);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[251];
                }
                // Levels 126 and 127 share bases c[10] and c[187]. They return 252 and 253.
                case 126: {
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (" ".length() == 0) {
                                return (0xa2 ^ 0xa7) & ~(0x97 ^ 0x92);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[252];
                }
                case 127: {
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0x9c ^ 0x9b) & ~(0x14 ^ 0x13)) > "  ".length()) {
                                return (0x60 ^ 0x75) & ~(0x84 ^ 0x91);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[253];
                }
                // Levels 137 and 138 share bases c[0] and c[62] and return 254 and 255.
                case 137: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("  ".length() < ((0x3b ^ 0x20) & ~(0x96 ^ 0x8d))) {
                                return (0x18 ^ 0x32) & ~(0x2f ^ 5);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[254];
                }
                case 138: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("  ".length() != "  ".length()) {
                                return (0x73 ^ 0x41) & ~(0x37 ^ 5);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[255];
                }
                // Level 139 starts X at c[13]. With a [50] owner the shift subtracts c[13] again,
                // so X is exactly 0 whatever c[13] holds.
                case 139: {
                    this.dragStartX = constants112[13];
                    // Y starts at c[61], so a [50] owner gives Y = c[61] + c[3] and a [33] owner
                    // gives Y = c[61] - c[3].
                    this.dragStartYOffset = constants112[61];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-" ".length() > " ".length()) {
                                return (0x18 ^ 0x55) & ~(0x60 ^ 0x2d);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[256];
                }
                // Level 140 starts X at c[15] and Y at c[187]. The result is entry 257.
                case 140: {
                    this.dragStartX = constants112[15];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0x3b ^ 0x22) & ~(0x18 ^ 1)) > "  ".length()) {
                                return (0x77 ^ 0x42) & ~(0x1e ^ 0x2b);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[257];
                }
                // Level 146 is the only level in this branch that pairs base X c[3] with base Y
                // c[62].
                case 146: {
                    this.dragStartX = constants112[3];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("  ".length() == 0) {
                                return (0xbe ^ 0x9c) & ~(0xa8 ^ 0x8a);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[258];
                }
                // Levels 147, 149 and 151 share bases c[63] and c[187]. Their results are 259, 261
                // and 263.
                case 147: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("  ".length() < -" ".length()) {
                                return (11 + 149 - 125 + 182 ^ 99 + 83 - 78 + 91) & (" ".length() ^ (0x53 ^ 0x48) ^ -" ".length());
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[259];
                }
                // Levels 148 and 150 share bases c[0] and c[187]. Their results are 260 and 262.
                case 148: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ((129 + 132 - 216 + 98 ^ 132 + 105 - 107 + 9) < (0xe6 ^ 0x8a ^ (0xa ^ 0x62))) {
                                return (141 + 96 - 95 + 34 ^ 109 + 121 - 81 + 11) & (187 + 64 - 186 + 124 ^ 159 + 10 - 103 + 107 ^ -" ".length());
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[260];
                }
                case 149: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0x4c ^ 0x7d) & ~(0x71 ^ 0x40);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[261];
                }
                case 150: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0xc6 ^ 0x97) & ~(0x7b ^ 0x2a)) > 0) {
                                return (0x1a ^ 0x32) & ~(0x83 ^ 0xab);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[262];
                }
                case 151: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("   ".length() < "   ".length()) {
                                return (0xf0 ^ 0xa9) & ~(0x44 ^ 0x1d);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[263];
                }
                // Level 152 returns entry 264 and has the same bases as 23, 24, 112 and 124.
                case 152: {
                    this.dragStartX = constants112[3];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0x8d ^ 0xad ^ (0 ^ 0x2d)) & (121 + 8 - 97 + 110 ^ 34 + 32 - 33 + 98 ^ -" ".length());
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[264];
                }
                // Level 153 returns entry 265 and has the same bases as levels 26 to 28.
                case 153: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("   ".length() < 0) {
                                return (0x89 ^ 0xb5) & ~(0x6b ^ 0x57);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[265];
                }
                // Level 158 starts X at c[63] and Y at c[62].
                case 158: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ((16 + 96 - 21 + 90 ^ 56 + 31 - -77 + 13) <= -" ".length()) {
                                return (0x58 ^ 0x7e ^ (0xe1 ^ 0x92)) & (0x68 ^ 0x44 ^ (0x4b ^ 0x32) ^ -" ".length());
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[266];
                }
                // Level 159 returns entry 267 and has bases c[0] and c[62].
                case 159: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (" ".length() <= 0) {
                                return (0x64 ^ 0x49 ^ (0x15 ^ 0x7d)) & (61 + 197 - 85 + 43 ^ 70 + 148 - 127 + 66 ^ -" ".length());
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[267];
                }
                // Level 160 starts X at c[13]. A [50] owner therefore leaves X at exactly 0 and Y
                // at c[63] + c[3].
                case 160: {
                    this.dragStartX = constants112[13];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("   ".length() <= "  ".length()) {
                                return (0xf2 ^ 0xb7) & ~(0xfc ^ 0xb9);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[268];
                }
                // Levels 161, 179 and 182 share bases c[15] and c[62]. Their results are 269, 272
                // and 273.
                case 161: {
                    this.dragStartX = constants112[15];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-" ".length() >= "  ".length()) {
                                return (7 ^ 0x7a ^ (0x2b ^ 0x76)) & (114 + 73 - 116 + 91 ^ 50 + 6 - 31 + 105 ^ -" ".length());
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[269];
                }
                // Level 162 starts X at c[61], the entry that serves as Y's base for level 139 and
                // the default.
                case 162: {
                    this.dragStartX = constants112[61];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (" ".length() < 0) {
                                return (0x43 ^ 0x64 ^ (0x11 ^ 0x2c)) & (0xa1 ^ 0x9c ^ (0x12 ^ 0x35) ^ -" ".length());
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[270];
                }
                // Level 163 takes X from c[62] and Y from c[63].
                case 163: {
                    this.dragStartX = constants112[62];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0x6c ^ 7 ^ (0xa4 ^ 0xad)) & (134 + 3 - -67 + 38 ^ 44 + 87 - -8 + 5 ^ -" ".length());
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[271];
                }
                case 179: {
                    this.dragStartX = constants112[15];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-" ".length() > (0xc7 ^ 0xc3)) {
                                return (4 ^ 0x15) & ~(0x25 ^ 0x34);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[272];
                }
                case 182: {
                    this.dragStartX = constants112[15];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("  ".length() == ((0x28 ^ 0x4c ^ (0x62 ^ 0x5e)) & (166 + 45 - 188 + 202 ^ 150 + 165 - 189 + 59 ^ -" ".length()))) {
                                return (147 + 98 - 100 + 52 ^ 36 + 61 - 9 + 65) & (119 + 227 - 285 + 177 ^ 142 + 61 - 123 + 98 ^ -" ".length());
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[273];
                }
                // Level 185 starts X at c[187], the entry most cases here use for Y.
                case 185: {
                    this.dragStartX = constants112[187];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-" ".length() >= "  ".length()) {
                                return (0xb6 ^ 0x91 ^ (0x36 ^ 0x1f)) & (76 + 60 - 78 + 127 ^ 97 + 98 - 81 + 69 ^ -" ".length());
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[274];
                }
                // Levels 188, 205 and 213 share bases c[0] and c[62]. Their results are 275, 276
                // and 280.
                case 188: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0xdc ^ 0x84) & ~(0x57 ^ 0xf);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[275];
                }
                case 205: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0xdd ^ 0x85) & ~(9 ^ 0x51)) != 0) {
                                return (0x5d ^ 0x60) & ~(0x8f ^ 0xb2);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[276];
                }
                // Level 210 starts X at c[0] and Y at c[61]. A [33] owner gives X = c[0] - c[43].
                case 210: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[61];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0x89 ^ 0xab ^ (1 ^ 0x76)) & (0x1f ^ 0x73 ^ (0x5d ^ 0x64) ^ -" ".length());
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[277];
                }
                // Level 211 has bases c[10] and c[62] and returns entry 278.
                case 211: {
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-(0x13 ^ 0x16) >= 0) {
                                return (0x1b ^ 0x45) & ~(0x4b ^ 0x15);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[278];
                }
                // Level 212 starts both offsets at c[63]. A [50] owner then moves them apart, to
                // c[63] - c[13] and c[63] + c[3].
                case 212: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0x3e ^ 0x4c ^ (0x4d ^ 0xd)) & (0x2e ^ 0xd ^ (0xb8 ^ 0xa9) ^ -" ".length())) != 0) {
                                return (137 + 60 - 178 + 127 ^ 116 + 136 - 244 + 151) & (0xe7 ^ 0xc7 ^ (0x30 ^ 0x1d) ^ -" ".length());
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[279];
                }
                case 213: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0xb ^ 0x4d) & ~(0x1e ^ 0x58)) != ((0x92 ^ 0x80) & ~(0xb8 ^ 0xaa))) {
                                return (0x4b ^ 0xb) & ~(0x22 ^ 0x62);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[280];
                }
                // Level 214 has bases c[3] and c[62] and returns entry 281, the highest index read
                // from the table.
                case 214: {
                    this.dragStartX = constants112[3];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("  ".length() < 0) {
                                return (0x7b ^ 0x55 ^ (0x96 ^ 0x80)) & (0x5c ^ 0x41 ^ (0x39 ^ 0x1c) ^ -" ".length());
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[281];
                }
                // Any level not listed lands here. The bases are c[13] and c[61], so a [50] owner
                // leaves X at 0, the same as for level 139.
                default: {
                    this.dragStartX = constants112[13];
                    this.dragStartYOffset = constants112[61];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0 ^ 0x38) & ~(0x94 ^ 0xac)) != ((0xa6 ^ 0x87) & ~(0xa9 ^ 0x88))) {
                                return (0x3a ^ 0xa) & ~(0x1c ^ 0x2c);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    // Unlisted levels share result entry 72 with level 2.
                    return constants112[72];
                }
            }
        } else if (isZero(this.advancing ? 1 : 0)) {
            // Second branch: mode2 does not match and advancing is false. A [50] owner shifts only
            // Y here, and a [33] owner moves X by c[2] instead of c[43].
            switch (this.level) {
                // Level 2 here starts X at c[10], not c[0] as in the first branch. The result
                // index is still 72.
                case 2: {
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        // The check is written as "not [50]" first, but the outcome is the same as
                        // testing [50] first: a mode equal to [50] always takes the else side.
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                // A [33] owner gives X = base - c[2] and Y = base - c[3]. For
                                // level 2 that is c[10] - c[2] and c[62] - c[3].
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            // A [50] owner keeps X at its base and only raises Y by c[3]. This is
                            // the main difference from the other two branches.
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0x39 ^ 9) & ~(0x44 ^ 0x74);
                            }
                        }
                    }
                    return constants112[72];
                }
                // Level 11 here starts X at c[63] and Y at c[10]. It still returns entry 242.
                case 11: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-"  ".length() > 0) {
                                return (0x19 ^ 0x5a ^ (0xea ^ 0x8d)) & (2 ^ 0x61 ^ (0x5f ^ 0x18) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[242];
                }
                // Levels 23, 24, 112, 124, 125, 126 and 152 share bases c[10] and c[63] in this
                // branch.
                case 23: {
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-" ".length() >= "   ".length()) {
                                return (0x3b ^ 0x77 ^ (0xf1 ^ 0x8a)) & (0x59 ^ 0x31 ^ (0xeb ^ 0xb4) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[243];
                }
                case 24: {
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0x40 ^ 0x48 ^ (0xc8 ^ 0x8f)) & (0x36 ^ 0x4b ^ (0x76 ^ 0x44) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[244];
                }
                // Level 25 starts X at c[3] and Y at c[63].
                case 25: {
                    this.dragStartX = constants112[3];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0x7c ^ 0x2a) & ~(0x16 ^ 0x40)) >= "  ".length()) {
                                return (0x51 ^ 8) & ~(0x11 ^ 0x48);
                            }
                        }
                    }
                    return constants112[245];
                }
                // Levels 26, 27, 28, 137, 138, 153, 159, 188 and 205 all use X c[63] and Y c[10]
                // here.
                case 26: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (" ".length() != " ".length()) {
                                return "   ".length() & ("   ".length() ^ -" ".length());
                            }
                        }
                    }
                    return constants112[246];
                }
                case 27: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-(0x30 ^ 0x35) >= 0) {
                                return (0x42 ^ 0xc) & ~(0xc5 ^ 0x8b);
                            }
                        }
                    }
                    return constants112[247];
                }
                case 28: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-"   ".length() >= 0) {
                                return (0x73 ^ 0x1b ^ (0x5a ^ 0x16)) & (132 + 95 - 184 + 105 ^ 161 + 84 - 146 + 77 ^ -" ".length());
                            }
                        }
                    }
                    return constants112[248];
                }
                case 112: {
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("   ".length() > (0x12 ^ 0x16)) {
                                return (0x15 ^ 0x12) & ~(0x6d ^ 0x6a);
                            }
                        }
                    }
                    return constants112[249];
                }
                // Level 113 starts X at c[62]. With a [33] owner that gives X = c[62] - c[2].
                case 113: {
                    this.dragStartX = constants112[62];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0x77 ^ 0x49) & ~(0xbc ^ 0x82);
                            }
                        }
                    }
                    // Same result entry, 32, as level 113 in the first branch. Only the offsets
                    // change with advancing.
                    return constants112[32];
                }
                case 124: {
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0x8d ^ 0xa8) & ~(0x4a ^ 0x6f)) != 0) {
                                return (0x16 ^ 7) & ~(0x76 ^ 0x67);
                            }
                        }
                    }
                    return constants112[250];
                }
                case 125: {
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-(0x60 ^ 5 ^ (2 ^ 0x63)) >= 0) {
                                return "   ".length() & ("   ".length() ^ -" ".length());
                            }
                        }
                    }
                    return constants112[251];
                }
                case 126: {
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("  ".length() == "   ".length()) {
                                return (0x68 ^ 0x4b) & ~(0x28 ^ 0xb) & ~((0x4b ^ 0x5c) & ~(0x30 ^ 0x27));
                            }
                        }
                    }
                    return constants112[252];
                }
                // Level 127 differs from 126 in this branch. X comes from c[62] instead of c[10].
                case 127: {
                    this.dragStartX = constants112[62];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ((0xa0 ^ 0xa5) == 0) {
                                return " ".length() & ~" ".length();
                            }
                        }
                    }
                    return constants112[253];
                }
                case 137: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ((81 + 131 - 116 + 53 ^ 51 + 104 - 17 + 6) == 0) {
                                return (9 + 50 - -8 + 120 ^ 111 + 67 - 164 + 123) & (66 + 36 - 62 + 114 ^ 48 + 115 - 137 + 142 ^ -" ".length());
                            }
                        }
                    }
                    return constants112[254];
                }
                case 138: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0xe8 ^ 0xab) & ~(0xe4 ^ 0xa7);
                            }
                        }
                    }
                    return constants112[255];
                }
                // Level 139 starts at c[0] and c[62] here, so the exact-zero X of the other
                // branches does not occur.
                case 139: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0x71 ^ 0x63 ^ (0xb7 ^ 0x88)) & (0x13 ^ 0x33 ^ (0xbf ^ 0xb2) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[256];
                }
                // Level 140 has bases c[3] and c[63] and returns entry 257.
                case 140: {
                    this.dragStartX = constants112[3];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0x45 ^ 0x1e) & ~(0xca ^ 0x91);
                            }
                        }
                    }
                    return constants112[257];
                }
                // Levels 146 and 214 start both offsets at c[10]. A [50] owner then gives X =
                // c[10] and Y = c[10] + c[3].
                case 146: {
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0x8e ^ 0xc5) & ~(0x44 ^ 0xf) & ~((0xc9 ^ 0xc3) & ~(0xc8 ^ 0xc2));
                            }
                        }
                    }
                    return constants112[258];
                }
                // Levels 147, 149 and 151 start X at c[187] and Y at c[63].
                case 147: {
                    this.dragStartX = constants112[187];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("   ".length() < "   ".length()) {
                                return (135 + 30 - 3 + 90 ^ 149 + 107 - 138 + 53) & (0xd3 ^ 0x95 ^ (0x1e ^ 0xf) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[259];
                }
                // Levels 148 and 150 start both offsets at c[63].
                case 148: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0xaf ^ 0xb3) & ~(0x6b ^ 0x77)) < 0) {
                                return (0x13 ^ 0x29) & ~(0x51 ^ 0x6b);
                            }
                        }
                    }
                    return constants112[260];
                }
                case 149: {
                    this.dragStartX = constants112[187];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((42 + 15 - 48 + 137 ^ 135 + 50 - 74 + 86) & (0x38 ^ 0x49 ^ (0x10 ^ 0x36) ^ -" ".length())) != 0) {
                                return (184 + 54 - 47 + 24 ^ 98 + 59 - 24 + 8) & (101 + 85 - -7 + 59 ^ 148 + 47 - 147 + 118 ^ -" ".length());
                            }
                        }
                    }
                    return constants112[261];
                }
                case 150: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("  ".length() == 0) {
                                return (0x19 ^ 0x2e) & ~(0x6a ^ 0x5d);
                            }
                        }
                    }
                    return constants112[262];
                }
                case 151: {
                    this.dragStartX = constants112[187];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("  ".length() != "  ".length()) {
                                return (0xc1 ^ 0x89) & ~(3 ^ 0x4b);
                            }
                        }
                    }
                    return constants112[263];
                }
                case 152: {
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0x15 ^ 2 ^ (0x45 ^ 2)) & (180 + 227 - 159 + 6 ^ 74 + 32 - 5 + 73 ^ -" ".length())) != 0) {
                                return (88 + 111 - -6 + 2 ^ 113 + 134 - 202 + 96) & (3 ^ 0x6c ^ (0x6a ^ 0x47) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[264];
                }
                case 153: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0x53 ^ 0x47) & ~(0x17 ^ 3)) >= "   ".length()) {
                                return (0x6f ^ 0x77) & ~(0x70 ^ 0x68);
                            }
                        }
                    }
                    return constants112[265];
                }
                // Level 158 has bases c[187] and c[10] and returns entry 266.
                case 158: {
                    this.dragStartX = constants112[187];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("  ".length() == 0) {
                                return (0xa3 ^ 0xac) & ~(0x32 ^ 0x3d);
                            }
                        }
                    }
                    return constants112[266];
                }
                case 159: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (44 + 112 - 94 + 68 ^ 66 + 42 - 90 + 131) & (0x8b ^ 0x98 ^ (0xc1 ^ 0xc5) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[267];
                }
                // Level 160 starts both offsets at c[0], the same value line 16 sets. A [50] owner
                // then only adds c[3] to Y.
                case 160: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[0];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (" ".length() != " ".length()) {
                                return (0x3e ^ 0x68 ^ (0x11 ^ 0x68)) & (132 + 122 - 196 + 75 ^ 38 + 27 - -4 + 101 ^ -" ".length());
                            }
                        }
                    }
                    return constants112[268];
                }
                // Levels 161, 179 and 182 share bases c[3] and c[10] here.
                case 161: {
                    this.dragStartX = constants112[3];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-" ".length() >= " ".length()) {
                                return (0x3f ^ 0x13 ^ (0x3e ^ 6)) & (0xaa ^ 0xbb ^ (0x2b ^ 0x2e) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[269];
                }
                // Level 162 reads X from c[191], an entry used by no other case.
                case 162: {
                    this.dragStartX = constants112[191];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0xa5 ^ 0xb3) & ~(1 ^ 0x17)) == " ".length()) {
                                return (0x7a ^ 0x59) & ~(0x6b ^ 0x48);
                            }
                        }
                    }
                    return constants112[270];
                }
                // Level 163 starts X at c[61] and Y at c[0].
                case 163: {
                    this.dragStartX = constants112[61];
                    this.dragStartYOffset = constants112[0];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (73 + 149 - 100 + 39 ^ 103 + 118 - 170 + 95) & (0x20 ^ 0x4b ^ (0xd9 ^ 0x81) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[271];
                }
                case 179: {
                    this.dragStartX = constants112[3];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("  ".length() < 0) {
                                return (0x78 ^ 0x6f ^ (0x26 ^ 0x1f)) & (16 + 32 - -130 + 5 ^ 19 + 131 - 68 + 71 ^ -" ".length());
                            }
                        }
                    }
                    return constants112[272];
                }
                case 182: {
                    this.dragStartX = constants112[3];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0x4c ^ 0xa) & ~(0x29 ^ 0x6f)) < 0) {
                                return (0xbe ^ 0x8a) & ~(0x6d ^ 0x59);
                            }
                        }
                    }
                    return constants112[273];
                }
                // Level 185 reads X from c[188], which also appears only here.
                case 185: {
                    this.dragStartX = constants112[188];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0x4b ^ 0x7b) & ~(1 ^ 0x31);
                            }
                        }
                    }
                    return constants112[274];
                }
                case 188: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("   ".length() == 0) {
                                return (18 + 33 - -79 + 18 ^ 19 + 123 - 37 + 31) & (180 + 62 - 82 + 23 ^ 63 + 44 - 17 + 81 ^ -" ".length());
                            }
                        }
                    }
                    return constants112[275];
                }
                case 205: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("   ".length() <= -" ".length()) {
                                return (0xc ^ 0x72 ^ (0x46 ^ 0x2c)) & (0x36 ^ 0x39 ^ (0x6d ^ 0x76) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[276];
                }
                // Level 210 has bases c[63] and c[62] and returns entry 277.
                case 210: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-" ".length() != -" ".length()) {
                                return (0x42 ^ 0x73) & ~(0xb4 ^ 0x85);
                            }
                        }
                    }
                    return constants112[277];
                }
                // Level 211 starts X at c[62] and Y at c[10].
                case 211: {
                    this.dragStartX = constants112[62];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0x3f ^ 0x6f ^ (0x33 ^ 0x46)) & (0x99 ^ 0xb7 ^ (0x72 ^ 0x79) ^ -" ".length())) != 0) {
                                return (0x69 ^ 0x42 ^ (0xbe ^ 0x9f)) & (106 + 99 - 197 + 177 ^ 151 + 39 - 117 + 106 ^ -" ".length());
                            }
                        }
                    }
                    return constants112[278];
                }
                // Level 212 starts X at c[187] and Y at c[0].
                case 212: {
                    this.dragStartX = constants112[187];
                    this.dragStartYOffset = constants112[0];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-" ".length() >= 0) {
                                return (0xa9 ^ 0xb1) & ~(0x57 ^ 0x4f);
                            }
                        }
                    }
                    return constants112[279];
                }
                // Level 213 has bases c[0] and c[10] and returns entry 280.
                case 213: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("  ".length() > (0x6e ^ 0x6a)) {
                                return (0x2c ^ 0x3e) & ~(0 ^ 0x12);
                            }
                        }
                    }
                    return constants112[280];
                }
                case 214: {
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (" ".length() == (0x10 ^ 0x58 ^ (0x56 ^ 0x1a))) {
                                return (0x3f ^ 0x4a ^ (0x11 ^ 0x23)) & (0x96 ^ 0xbd ^ (0x6c ^ 0) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[281];
                }
                default: {
                    // The default here matches level 2's bases in this branch, c[10] and c[62],
                    // and its result, entry 72.
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("  ".length() < -" ".length()) {
                                return (0xdc ^ 0x89) & ~(0xe ^ 0x5b);
                            }
                        }
                    }
                    return constants112[72];
                }
            }
        } else {
            // Third branch: mode2 does not match and advancing is true. Bases, shifts and results
            // all equal the first branch, case by case. Only the order of the checks is written
            // differently.
            switch (this.level) {
                case 2: {
                    // Level 2 here uses c[13] and c[61], the same bases as the default in the
                    // first branch, not those of level 2 there.
                    this.dragStartX = constants112[13];
                    this.dragStartYOffset = constants112[61];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        // As in the second branch, a mode equal to [50] always takes the else
                        // side. A mode equal to [33] moves X by c[43] and Y by -c[3].
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            // A [50] owner shifts both offsets, X by -c[13] and Y by +c[3]. So
                            // level 2 and the default both end with X exactly 0 in this branch.
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0x3c ^ 7 ^ " ".length()) & (0x44 ^ 0x2d ^ (0xf6 ^ 0xa5) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[72];
                }
                // From level 11 on, each case repeats the first-branch values. For example, level
                // 11 uses c[0] and c[62] and returns 242.
                case 11: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0xe3 ^ 0xc2 ^ "  ".length()) & (0xc6 ^ 0xba ^ (0xe7 ^ 0xb8) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[242];
                }
                case 23: {
                    this.dragStartX = constants112[3];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0xf2 ^ 0xad) & ~(0x6b ^ 0x34);
                            }
                        }
                    }
                    return constants112[243];
                }
                case 24: {
                    this.dragStartX = constants112[3];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-" ".length() > "   ".length()) {
                                return (0x6b ^ 0x21 ^ (0xd1 ^ 0xa8)) & (86 + 134 - 164 + 92 ^ 92 + 84 - 109 + 100 ^ -" ".length());
                            }
                        }
                    }
                    return constants112[244];
                }
                case 25: {
                    this.dragStartX = constants112[15];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("  ".length() != "  ".length()) {
                                return (36 + 100 - 51 + 63 ^ 81 + 4 - -26 + 27) & (0xb3 ^ 0xa2 ^ (0x8a ^ 0x85) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[245];
                }
                case 26: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (2 ^ 0x18) & ~(0x41 ^ 0x5b);
                            }
                        }
                    }
                    return constants112[246];
                }
                case 27: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (" ".length() != " ".length()) {
                                return (0xe4 ^ 0xc5) & ~(0x36 ^ 0x17);
                            }
                        }
                    }
                    return constants112[247];
                }
                case 28: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ((0x68 ^ 0x33 ^ (0x25 ^ 0x7a)) < "  ".length()) {
                                return (78 + 87 - 59 + 122 ^ 126 + 89 - 144 + 95) & (58 + 93 - -6 + 67 ^ 125 + 37 - 116 + 116 ^ -" ".length());
                            }
                        }
                    }
                    return constants112[248];
                }
                case 112: {
                    this.dragStartX = constants112[3];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0x2b ^ 0x10 ^ (0xa5 ^ 0xbf)) & (0x3f ^ 0x4d ^ (0x7e ^ 0x2d) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[249];
                }
                case 113: {
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-" ".length() >= 0) {
                                return (0xb1 ^ 0x84 ^ (0x73 ^ 0x64)) & (0xdd ^ 0x8e ^ (0x67 ^ 0x16) ^ -" ".length());
                            }
                        }
                    }
                    // Level 113 again returns constants112[32], the same in all three branches.
                    return constants112[32];
                }
                case 124: {
                    this.dragStartX = constants112[3];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((146 + 163 - 228 + 86 ^ 74 + 5 - 35 + 87) & (123 + 170 - 234 + 129 ^ 12 + 119 - 108 + 129 ^ -" ".length())) > (0xfa ^ 0xa3 ^ (0x11 ^ 0x4c))) {
                                return (0xa0 ^ 0x9d ^ (3 ^ 0x23)) & (0x6e ^ 0x62 ^ (0x8c ^ 0x9d) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[250];
                }
                case 125: {
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0x13 ^ 0x15) & ~(0x70 ^ 0x76);
                            }
                        }
                    }
                    return constants112[251];
                }
                case 126: {
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0xb7 ^ 0x8c ^ (0x3f ^ 0xf)) & (0x85 ^ 0x80 ^ (0x81 ^ 0x8f) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[252];
                }
                case 127: {
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (" ".length() < 0) {
                                return (0x80 ^ 0xa5) & ~(0xe5 ^ 0xc0);
                            }
                        }
                    }
                    return constants112[253];
                }
                case 137: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (" ".length() <= 0) {
                                return (0x10 ^ 3) & ~(0x68 ^ 0x7b);
                            }
                        }
                    }
                    return constants112[254];
                }
                case 138: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0x57 ^ 0x5a) & ~(0x67 ^ 0x6a)) != 0) {
                                return (0x71 ^ 0x58) & ~(0xed ^ 0xc4);
                            }
                        }
                    }
                    return constants112[255];
                }
                // Level 139 starts X at c[13], so a [50] owner leaves X at exactly 0, as in the
                // first branch.
                case 139: {
                    this.dragStartX = constants112[13];
                    this.dragStartYOffset = constants112[61];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-" ".length() >= ((0x98 ^ 0xa5 ^ (0x59 ^ 0x4a)) & (41 + 63 - 82 + 216 ^ 138 + 68 - 105 + 91 ^ -" ".length()))) {
                                return (180 + 163 - 339 + 212 ^ 36 + 31 - -39 + 37) & (0x58 ^ 0x43 ^ (0xc2 ^ 0x8e) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[256];
                }
                case 140: {
                    this.dragStartX = constants112[15];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("   ".length() > (0xa1 ^ 0xa5)) {
                                return (0x71 ^ 0x38) & ~(0x28 ^ 0x61);
                            }
                        }
                    }
                    return constants112[257];
                }
                case 146: {
                    this.dragStartX = constants112[3];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("   ".length() == 0) {
                                return "   ".length() & ~"   ".length();
                            }
                        }
                    }
                    return constants112[258];
                }
                case 147: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-" ".length() >= (0x50 ^ 0x54)) {
                                return (0x18 ^ 0x1f) & ~(0x8b ^ 0x8c);
                            }
                        }
                    }
                    return constants112[259];
                }
                case 148: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (" ".length() >= "   ".length()) {
                                return (0x25 ^ 0x33 ^ (0x82 ^ 0x99)) & (3 + 42 - -47 + 71 ^ 38 + 80 - 114 + 170 ^ -" ".length());
                            }
                        }
                    }
                    return constants112[260];
                }
                case 149: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("  ".length() < "  ".length()) {
                                return (0x96 ^ 0x92) & ~(0xa9 ^ 0xad);
                            }
                        }
                    }
                    return constants112[261];
                }
                case 150: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-" ".length() > "   ".length()) {
                                return (81 + 86 - 59 + 20 ^ 66 + 90 - 46 + 22) & (0xe8 ^ 0xa4 ^ (0xe1 ^ 0xa9) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[262];
                }
                case 151: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0x3e ^ 0x7e ^ (0x12 ^ 0x77)) & (0x9d ^ 0xb5 ^ (0x4a ^ 0x47) ^ -" ".length())) != 0) {
                                return (116 + 163 - 195 + 98 ^ 20 + 41 - -67 + 10) & (0xa4 ^ 0x94 ^ (0xb ^ 7) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[263];
                }
                case 152: {
                    this.dragStartX = constants112[3];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("   ".length() < 0) {
                                return (0xb2 ^ 0xab) & ~(0x36 ^ 0x2f);
                            }
                        }
                    }
                    return constants112[264];
                }
                case 153: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0x27 ^ 0x2d) & ~(0xcb ^ 0xc1);
                            }
                        }
                    }
                    return constants112[265];
                }
                case 158: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (" ".length() == 0) {
                                return (0x26 ^ 0x1b) & ~(0x23 ^ 0x1e);
                            }
                        }
                    }
                    return constants112[266];
                }
                case 159: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("  ".length() == (0x3c ^ 0x38)) {
                                return (0x29 ^ 0x48) & ~(1 ^ 0x60);
                            }
                        }
                    }
                    return constants112[267];
                }
                // Level 160 starts X at c[13], so with a [50] owner X ends at 0 and Y at c[63] +
                // c[3].
                case 160: {
                    this.dragStartX = constants112[13];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ((8 ^ 0xd) <= 0) {
                                return (0x56 ^ 0x74) & ~(0x15 ^ 0x37);
                            }
                        }
                    }
                    return constants112[268];
                }
                case 161: {
                    this.dragStartX = constants112[15];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ((62 + 120 - 123 + 95 ^ 47 + 137 - 77 + 51) == ((0xe7 ^ 0x80 ^ (0xed ^ 0x99)) & (0x20 ^ 1 ^ (0xad ^ 0x9f) ^ -" ".length()))) {
                                return (0x72 ^ 0x55 ^ (0xba ^ 0x99)) & (0x6b ^ 0x72 ^ (0x3f ^ 0x22) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[269];
                }
                case 162: {
                    this.dragStartX = constants112[61];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (" ".length() < 0) {
                                return (0x9a ^ 0xc0) & ~(4 ^ 0x5e);
                            }
                        }
                    }
                    return constants112[270];
                }
                case 163: {
                    this.dragStartX = constants112[62];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("   ".length() < 0) {
                                return (0x33 ^ 0x66) & ~(0xc5 ^ 0x90);
                            }
                        }
                    }
                    return constants112[271];
                }
                case 179: {
                    this.dragStartX = constants112[15];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0xe9 ^ 0xc4) & ~(0x2b ^ 6);
                            }
                        }
                    }
                    return constants112[272];
                }
                case 182: {
                    this.dragStartX = constants112[15];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-"   ".length() >= 0) {
                                return (0x23 ^ 0x79) & ~(0x7c ^ 0x26);
                            }
                        }
                    }
                    return constants112[273];
                }
                case 185: {
                    this.dragStartX = constants112[187];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ((0xe5 ^ 0x9b ^ (0x58 ^ 0x22)) == " ".length()) {
                                return (0x81 ^ 0x9f ^ (0x3c ^ 0x29)) & (0x28 ^ 0x70 ^ (0xde ^ 0x8d) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[274];
                }
                case 188: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("  ".length() == 0) {
                                return (0x3e ^ 8) & ~(0x9c ^ 0xaa);
                            }
                        }
                    }
                    return constants112[275];
                }
                case 205: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("  ".length() >= (0xa ^ 0x3d ^ (0x34 ^ 7))) {
                                return (0x7d ^ 0x20 ^ (0x5a ^ 0x49)) & (0xb ^ 0x7e ^ (0x8e ^ 0xb5) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[276];
                }
                case 210: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[61];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("  ".length() < 0) {
                                return (0x48 ^ 0x44) & ~(0xae ^ 0xa2);
                            }
                        }
                    }
                    return constants112[277];
                }
                case 211: {
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0x77 ^ 0x2f) & ~(0xf2 ^ 0xaa);
                            }
                        }
                    }
                    return constants112[278];
                }
                // Level 212 starts both offsets at c[63]. A [33] owner gives c[63] - c[43] and
                // c[63] - c[3].
                case 212: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0x7d ^ 0x3c ^ (0x32 ^ 0x3d)) & (37 + 142 - 99 + 113 ^ 10 + 22 - -53 + 58 ^ -" ".length());
                            }
                        }
                    }
                    return constants112[279];
                }
                case 213: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-(0x14 ^ 0x11) >= 0) {
                                return (0x12 ^ 0xb) & ~(0x9a ^ 0x83);
                            }
                        }
                    }
                    return constants112[280];
                }
                case 214: {
                    this.dragStartX = constants112[3];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ((0x24 ^ 0x3d ^ (0x6b ^ 0x76)) < 0) {
                                return (0x3e ^ 0x39 ^ " ".length()) & (0x6b ^ 0x1e ^ (0x20 ^ 0x53) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[281];
                }
                default: {
                    // Unlisted levels use c[13] and c[61] and return entry 72, the same as level 2
                    // in this branch.
                    this.dragStartX = constants112[13];
                    this.dragStartYOffset = constants112[61];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-" ".length() > 0) {
                                return (13 + 68 - -10 + 42 ^ 80 + 46 - -22 + 3) & (0xd ^ 0x6c ^ (0x5d ^ 0x2e) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[72];
                }
            }
        }
    }

}
