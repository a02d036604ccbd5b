package app.game;

/**
 * Holds the fields read and written by resolve. All numeric values come from the static table
 * constants47, so the behaviour here depends on how that table is filled.
 */
public class Creature extends EventDispatcher {
    /**
     * resolve passes this to isEnabled as 1 for true and 0 for false. It matters only when state
     * does not match constants47[15].
     */
    private boolean flashing;
    /**
     * resolve only compares this value against constants47[15]. It is never written there.
     */
    public int state;
    private int cursorY;
    public short baseY;
    /**
     * resolve reads indexes up to 241, so this table needs at least 242 entries. It must be
     * assigned before resolve runs. A null table throws NullPointerException at the first read,
     * and a shorter table throws ArrayIndexOutOfBoundsException once a high index is reached.
     */
    private static int[] constants47;
    /**
     * resolve reads only the element at index constants47[4], and only that element's owner.mode.
     * Other slots have no effect on the result.
     */
    public Story[] slots;
    private int counter;
    /**
     * Selects the switch case in resolve. The short is widened to int for the switch. Any value
     * without its own case, including negatives, falls to the default block.
     */
    public short delay2;

    // Picks an action id from the state, the flashing flag and delay2, and sets counter and cursorY
    // according to the mode of the first slot's owner.
    private int resolve() {
        // Both outputs start at constants47[0] on every call. If the owner's mode matches none of
        // the four tested constants, they keep this value, while the case still returns its own
        // id.
        counter = constants47[0];
        cursorY = constants47[0];
        // The state test runs before the flashing test. When state matches, flashing is never
        // consulted and isEnabled is not called. Three tables follow: state match, flashing on,
        // and flashing off.
        if (isEqual(state, constants47[15])) {
            // Each case maps delay2 to one return id. The return does not depend on the mode: the
            // mode only decides which counter and cursorY pair is written before the return.
            switch (delay2) {
                case 1: {
                    // The slot and its owner are fetched again for every comparison, so one call
                    // may read the mode up to four times. slots, that element and its owner must
                    // all be non-null, or a NullPointerException is thrown. The index
                    // constants47[4] must also be within slots' length.
                    if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                        counter = constants47[15];
                        cursorY = constants47[62];
                        counter = constants47[4];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                        counter = constants47[15];
                        cursorY = constants47[62];
                        counter = constants47[4];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                        counter = constants47[46];
                        cursorY = constants47[188];
                    }

                    // Reached whether or not a mode branch matched, so the id for delay2 1 never
                    // depends on the mode.
                    return constants47[42];
                }
                // Case 3 writes the same final counter and cursorY as case 1 for all four modes.
                // Only the returned id differs: constants47[189] here against constants47[42]
                // there.
                case 3: {
                    if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                        counter = constants47[4];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                        counter = constants47[4];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                        counter = constants47[46];
                        cursorY = constants47[188];
                    }

                    return constants47[189];
                }
                // Cases 5, 7, 10, 18, 20 and 22 write the same pairs for every mode and differ
                // only in the id they return. Changing the pair in one of them splits it from the
                // rest.
                case 5: {
                    if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                        counter = constants47[4];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                        counter = constants47[4];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                        counter = constants47[190];
                        cursorY = constants47[191];
                    }

                    return constants47[29];
                }
                case 7: {
                    if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                        counter = constants47[4];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                        counter = constants47[4];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                        counter = constants47[190];
                        cursorY = constants47[191];
                    }

                    return constants47[192];
                }
                case 10: {
                    if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                        counter = constants47[4];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                        counter = constants47[4];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                        counter = constants47[190];
                        cursorY = constants47[191];
                    }

                    return constants47[193];
                }
                case 18: {
                    if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                        counter = constants47[4];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                        counter = constants47[4];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                        counter = constants47[190];
                        cursorY = constants47[191];
                    }

                    return constants47[194];
                }
                case 20: {
                    if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                        counter = constants47[4];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                        counter = constants47[4];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                        counter = constants47[190];
                        cursorY = constants47[191];
                    }

                    return constants47[195];
                }
                case 22: {
                    if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                        counter = constants47[4];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                        counter = constants47[4];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                        counter = constants47[190];
                        cursorY = constants47[191];
                    }

                    return constants47[196];
                }
                // Cases 29 and 32 share all their pairs and differ only in the returned id. For
                // mode constants47[50], both outputs get the same entry, constants47[62].
                case 29: {
                    if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                        counter = constants47[3];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                        counter = constants47[3];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                        counter = constants47[62];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                        counter = constants47[197];
                        cursorY = constants47[188];
                    }

                    return constants47[198];
                }
                case 32: {
                    if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                        counter = constants47[3];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                        counter = constants47[3];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                        counter = constants47[62];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                        counter = constants47[197];
                        cursorY = constants47[188];
                    }

                    return constants47[199];
                }
                // Cases 34, 36, 38 and 42 share all their pairs and differ only in the returned
                // id. They match case 3 for the first three modes. For mode constants47[33] they
                // differ in cursorY: constants47[191] against constants47[188].
                case 34: {
                    if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                        counter = constants47[15];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                        counter = constants47[15];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                        counter = constants47[46];
                        cursorY = constants47[191];
                    }

                    return constants47[200];
                }
                case 36: {
                    if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                        counter = constants47[15];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                        counter = constants47[15];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                        counter = constants47[46];
                        cursorY = constants47[191];
                    }

                    return constants47[201];
                }
                case 38: {
                    if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                        counter = constants47[15];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                        counter = constants47[15];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                        counter = constants47[46];
                        cursorY = constants47[191];
                    }

                    return constants47[202];
                }
                case 42: {
                    if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                        counter = constants47[15];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                        counter = constants47[15];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                        counter = constants47[46];
                        cursorY = constants47[191];
                    }

                    return constants47[203];
                }
                // For modes constants47[32] and constants47[69], counter is set to constants47[0],
                // the same value it was reset to on entry.
                case 94: {
                    if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                        counter = constants47[0];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                        counter = constants47[0];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                        counter = constants47[187];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                        counter = constants47[204];
                        cursorY = constants47[191];
                    }

                    return constants47[205];
                }
                // Unlike most cases, mode constants47[32] here sets cursorY to constants47[187]
                // rather than constants47[62].
                case 141: {
                    if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                        counter = constants47[15];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                        counter = constants47[15];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                        counter = constants47[190];
                        cursorY = constants47[191];
                    }

                    return constants47[206];
                }
                // For the first three modes cursorY ends at constants47[0], the same as its reset
                // value, and only counter changes. For mode constants47[33], cursorY is
                // constants47[62].
                case 154: {
                    if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                        counter = constants47[62];
                        cursorY = constants47[0];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                        counter = constants47[62];
                        cursorY = constants47[0];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                        counter = constants47[46];
                        cursorY = constants47[0];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                        counter = constants47[207];
                        cursorY = constants47[62];
                    }

                    return constants47[208];
                }
                // Mode constants47[50] gets counter constants47[187] here, not the constants47[10]
                // most cases use for that mode.
                case 156: {
                    if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                        counter = constants47[3];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                        counter = constants47[3];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                        counter = constants47[187];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                        counter = constants47[44];
                        cursorY = constants47[191];
                    }

                    return constants47[209];
                }
                // Cases 157, 173, 180 and 183 share all their pairs and differ only in the
                // returned id. They match case 3 except for mode constants47[33], where cursorY is
                // constants47[191] instead of constants47[188].
                case 157: {
                    if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                        counter = constants47[4];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                        counter = constants47[4];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                        counter = constants47[46];
                        cursorY = constants47[191];
                    }

                    return constants47[210];
                }
                case 173: {
                    if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                        counter = constants47[4];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                        counter = constants47[4];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                        counter = constants47[46];
                        cursorY = constants47[191];
                    }

                    return constants47[211];
                }
                case 180: {
                    if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                        counter = constants47[4];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                        counter = constants47[4];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                        counter = constants47[46];
                        cursorY = constants47[191];
                    }

                    return constants47[212];
                }
                case 183: {
                    if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                        counter = constants47[4];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                        counter = constants47[4];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                        counter = constants47[46];
                        cursorY = constants47[191];
                    }

                    return constants47[213];
                }
                // Cases 186 and 189 share all their pairs and return different ids. In the
                // flashing table the same two cases return one shared id.
                case 186: {
                    if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                        counter = constants47[62];
                        cursorY = constants47[63];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                        counter = constants47[62];
                        cursorY = constants47[63];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                        counter = constants47[188];
                        cursorY = constants47[63];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                        counter = constants47[214];
                        cursorY = constants47[61];
                    }

                    return constants47[215];
                }
                // The pairs here must stay equal to case 186 for the two delay2 values to behave
                // alike apart from the returned id.
                case 189: {
                    if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                        counter = constants47[62];
                        cursorY = constants47[63];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                        counter = constants47[62];
                        cursorY = constants47[63];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                        counter = constants47[188];
                        cursorY = constants47[63];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                        counter = constants47[214];
                        cursorY = constants47[61];
                    }

                    return constants47[216];
                }
                // Cases 197, 199 and 206 share all their pairs and differ only in the returned id.
                // In the flashing table, case 206 differs from the other two for mode
                // constants47[33].
                case 197: {
                    if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                        counter = constants47[61];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                        counter = constants47[44];
                        cursorY = constants47[188];
                    }

                    return constants47[217];
                }
                case 199: {
                    if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                        counter = constants47[61];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                        counter = constants47[44];
                        cursorY = constants47[188];
                    }

                    return constants47[218];
                }
                case 206: {
                    if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                        counter = constants47[10];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                        counter = constants47[61];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                        counter = constants47[44];
                        cursorY = constants47[188];
                    }

                    return constants47[219];
                }
                // Returns the same id as case 1, constants47[42], but with different pairs for
                // every mode. Any unlisted delay2 therefore looks like case 1 to the caller while
                // counter and cursorY differ. For example, mode constants47[32] gets
                // constants47[15] and constants47[62] here, against case 1's constants47[4] and
                // constants47[187].
                default: {
                    if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                        counter = constants47[15];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                        counter = constants47[15];
                        cursorY = constants47[62];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                        counter = constants47[0];
                        cursorY = constants47[187];
                    } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                        counter = constants47[191];
                        cursorY = constants47[188];
                    }

                    return constants47[42];
                }
            }
        } else {
            // Runs only when state does not match constants47[15]. The flag is passed as an int, 1
            // or 0, and this test chooses between the flashing table and the third table.
            if (isEnabled(this.flashing ? 1 : 0)) {
                switch (delay2) {
                    // In this table case 1 and default write the same pairs and return the same
                    // id, constants47[37]. An unlisted delay2 behaves exactly like 1 here.
                    case 1: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[13];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[13];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            // This branch sets both outputs to constants47[0], the values they
                            // already hold from the reset on entry.
                            counter = constants47[0];
                            cursorY = constants47[0];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[61];
                            cursorY = constants47[63];
                        }

                        return constants47[37];
                    }
                    // Case 3 is the only case in this table that gives modes constants47[32] and
                    // constants47[69] a cursorY of constants47[62].
                    case 3: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[0];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[61];
                            cursorY = constants47[62];
                        }

                        return constants47[18];
                    }
                    // Cases 5, 7, 10, 18, 20 and 22 share all their pairs and differ only in the
                    // returned id. Case 22 returns constants47[99], outside the run of ids around
                    // 220 that the neighbouring cases use.
                    case 5: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[188];
                            cursorY = constants47[63];
                        }

                        return constants47[21];
                    }
                    case 7: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[188];
                            cursorY = constants47[63];
                        }

                        return constants47[220];
                    }
                    case 10: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[188];
                            cursorY = constants47[63];
                        }

                        return constants47[221];
                    }
                    case 18: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[188];
                            cursorY = constants47[63];
                        }

                        return constants47[222];
                    }
                    case 20: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[188];
                            cursorY = constants47[63];
                        }

                        return constants47[223];
                    }
                    case 22: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[188];
                            cursorY = constants47[63];
                        }

                        return constants47[99];
                    }
                    // Cases 29 and 32 match the 5-to-22 group except for mode constants47[50],
                    // where counter stays at constants47[0] instead of constants47[10].
                    case 29: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[0];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[188];
                            cursorY = constants47[63];
                        }

                        return constants47[224];
                    }
                    case 32: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[0];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[188];
                            cursorY = constants47[63];
                        }

                        return constants47[225];
                    }
                    // Cases 34, 36, 38, 42 and 94 share all their pairs and differ only in the
                    // returned id. They match case 29 except for mode constants47[33], where
                    // counter is constants47[61] instead of constants47[188].
                    case 34: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[0];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[61];
                            cursorY = constants47[63];
                        }

                        return constants47[226];
                    }
                    case 36: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[0];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[61];
                            cursorY = constants47[63];
                        }

                        return constants47[227];
                    }
                    case 38: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[0];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[61];
                            cursorY = constants47[63];
                        }

                        return constants47[228];
                    }
                    case 42: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[0];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[61];
                            cursorY = constants47[63];
                        }

                        return constants47[229];
                    }
                    case 94: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[0];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[61];
                            cursorY = constants47[63];
                        }

                        return constants47[230];
                    }
                    // Case 141 is the only case in this table where modes constants47[32] and
                    // constants47[69] move counter off constants47[0] to constants47[63].
                    case 141: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[63];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[63];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[62];
                            cursorY = constants47[0];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[191];
                            cursorY = constants47[10];
                        }

                        return constants47[231];
                    }
                    // For modes constants47[32] and constants47[69] both outputs stay at
                    // constants47[0]. Only modes constants47[50] and constants47[33] change
                    // anything before the return.
                    case 154: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[0];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[0];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[0];
                            cursorY = constants47[3];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[62];
                            cursorY = constants47[10];
                        }

                        return constants47[232];
                    }
                    // Mode constants47[50] here gets cursorY constants47[13], which no other
                    // branch of this table uses for that mode.
                    case 156: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[15];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[15];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[0];
                            cursorY = constants47[13];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[62];
                            cursorY = constants47[0];
                        }

                        return constants47[233];
                    }
                    // Cases 157, 173, 180 and 183 share all their pairs and differ only in the
                    // returned id.
                    case 157: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[188];
                            cursorY = constants47[63];
                        }

                        return constants47[234];
                    }
                    case 173: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[188];
                            cursorY = constants47[63];
                        }

                        return constants47[235];
                    }
                    case 180: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[188];
                            cursorY = constants47[63];
                        }

                        return constants47[236];
                    }
                    case 183: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[188];
                            cursorY = constants47[63];
                        }

                        return constants47[237];
                    }
                    // Cases 186 and 189 write the same pairs and both return constants47[238]. In
                    // this table the two delay2 values cannot be told apart by the result.
                    case 186: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[63];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[46];
                            cursorY = constants47[63];
                        }

                        return constants47[238];
                    }
                    case 189: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[63];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[46];
                            cursorY = constants47[63];
                        }

                        return constants47[238];
                    }
                    // Cases 197 and 199 share all their pairs and differ only in the returned id.
                    case 197: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[62];
                            cursorY = constants47[0];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[62];
                            cursorY = constants47[0];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[187];
                            cursorY = constants47[0];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[61];
                            cursorY = constants47[10];
                        }

                        return constants47[239];
                    }
                    case 199: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[62];
                            cursorY = constants47[0];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[62];
                            cursorY = constants47[0];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[187];
                            cursorY = constants47[0];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[61];
                            cursorY = constants47[10];
                        }

                        return constants47[240];
                    }
                    // Case 206 matches 197 and 199 except for mode constants47[33], where counter
                    // is constants47[190] instead of constants47[61].
                    case 206: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[62];
                            cursorY = constants47[0];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[62];
                            cursorY = constants47[0];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[187];
                            cursorY = constants47[0];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[190];
                            cursorY = constants47[10];
                        }

                        return constants47[241];
                    }
                    // Must stay equal to case 1 of this table for unlisted delay2 values to behave
                    // like 1. Both write the same pairs and return constants47[37].
                    default: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[13];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[13];
                            cursorY = constants47[10];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[0];
                            cursorY = constants47[0];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[61];
                            cursorY = constants47[63];
                        }

                        return constants47[37];
                    }
                }
            } else {
                // This table repeats the one used when state matches constants47[15], case for
                // case and value for value. So the result is the same whether state matches or
                // flashing is off. Editing only one of the two tables makes those paths diverge.
                switch (delay2) {
                    case 1: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[15];
                            cursorY = constants47[62];
                            counter = constants47[4];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[15];
                            cursorY = constants47[62];
                            counter = constants47[4];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[46];
                            cursorY = constants47[188];
                        }

                        // Same id as in the state-matched table, constants47[42], so callers
                        // cannot tell which of the two tables produced it.
                        return constants47[42];
                    }
                    case 3: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[4];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[4];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[46];
                            cursorY = constants47[188];
                        }

                        return constants47[189];
                    }
                    case 5: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[4];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[4];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[190];
                            cursorY = constants47[191];
                        }

                        return constants47[29];
                    }
                    case 7: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[4];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[4];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[190];
                            cursorY = constants47[191];
                        }

                        return constants47[192];
                    }
                    case 10: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[4];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[4];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[190];
                            cursorY = constants47[191];
                        }

                        return constants47[193];
                    }
                    case 18: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[4];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[4];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[190];
                            cursorY = constants47[191];
                        }

                        return constants47[194];
                    }
                    case 20: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[4];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[4];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[190];
                            cursorY = constants47[191];
                        }

                        return constants47[195];
                    }
                    case 22: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[4];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[4];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[190];
                            cursorY = constants47[191];
                        }

                        return constants47[196];
                    }
                    case 29: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[3];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[3];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[62];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[197];
                            cursorY = constants47[188];
                        }

                        return constants47[198];
                    }
                    case 32: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[3];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[3];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[62];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[197];
                            cursorY = constants47[188];
                        }

                        return constants47[199];
                    }
                    case 34: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[15];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[15];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[46];
                            cursorY = constants47[191];
                        }

                        return constants47[200];
                    }
                    case 36: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[15];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[15];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[46];
                            cursorY = constants47[191];
                        }

                        return constants47[201];
                    }
                    case 38: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[15];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[15];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[46];
                            cursorY = constants47[191];
                        }

                        return constants47[202];
                    }
                    case 42: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[15];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[15];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[46];
                            cursorY = constants47[191];
                        }

                        return constants47[203];
                    }
                    case 94: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[0];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[0];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[187];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[204];
                            cursorY = constants47[191];
                        }

                        return constants47[205];
                    }
                    case 141: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[15];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[15];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[190];
                            cursorY = constants47[191];
                        }

                        return constants47[206];
                    }
                    case 154: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[62];
                            cursorY = constants47[0];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[62];
                            cursorY = constants47[0];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[46];
                            cursorY = constants47[0];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[207];
                            cursorY = constants47[62];
                        }

                        return constants47[208];
                    }
                    case 156: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[3];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[3];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[187];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[44];
                            cursorY = constants47[191];
                        }

                        return constants47[209];
                    }
                    case 157: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[4];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[4];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[46];
                            cursorY = constants47[191];
                        }

                        return constants47[210];
                    }
                    case 173: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[4];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[4];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[46];
                            cursorY = constants47[191];
                        }

                        return constants47[211];
                    }
                    case 180: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[4];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[4];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[46];
                            cursorY = constants47[191];
                        }

                        return constants47[212];
                    }
                    case 183: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[4];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[4];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[46];
                            cursorY = constants47[191];
                        }

                        return constants47[213];
                    }
                    case 186: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[62];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[62];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[188];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[214];
                            cursorY = constants47[61];
                        }

                        return constants47[215];
                    }
                    case 189: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[62];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[62];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[188];
                            cursorY = constants47[63];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[214];
                            cursorY = constants47[61];
                        }

                        return constants47[216];
                    }
                    case 197: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[61];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[44];
                            cursorY = constants47[188];
                        }

                        return constants47[217];
                    }
                    case 199: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[61];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[44];
                            cursorY = constants47[188];
                        }

                        return constants47[218];
                    }
                    case 206: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[10];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[61];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[44];
                            cursorY = constants47[188];
                        }

                        return constants47[219];
                    }
                    // As in the state-matched table, default returns constants47[42] like case 1
                    // but writes different pairs for every mode.
                    default: {
                        if (isEqual(slots[constants47[4]].owner.mode, constants47[32])) {
                            counter = constants47[15];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[69])) {
                            counter = constants47[15];
                            cursorY = constants47[62];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[50])) {
                            counter = constants47[0];
                            cursorY = constants47[187];
                        } else if (isEqual(slots[constants47[4]].owner.mode, constants47[33])) {
                            counter = constants47[191];
                            cursorY = constants47[188];
                        }

                        return constants47[42];
                    }
                }
            }
        }
    }
}
