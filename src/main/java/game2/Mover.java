/*
 * Drives one animated game object. bindTarget stores a target actor and picks a starting animation
 * index from the type code in animIndex2. updateMovement runs on each unpaused call: it picks an
 * animation frame, counts a phase down, and then settles a new state from the attached actor.
 * playAction spawns a type-specific effect aimed at either the global Unit instance or the held
 * target. Nearly every literal is read from the static constants17 table by index. isFinished
 * combines a view-bounds test, the animation data and state into a boolean, and findByCode looks
 * movers up in World.movers.
 */
package game2;

public final class Mover extends GameObject
{

    public int posX;
    public int posY;
    public int frame;
    public short code;
    public boolean active;
    public int depth;
    public int goalX;
    public int baseX;
    public int speed;
    public boolean chasing;
    public int counter2;
    /**
     * Countdown that each unpaused updateMovement call lowers by one; resetWait sets it to 4 and
     * the expiry branch of updateMovement sets it to 0.
     */
    private int phase;
    public int state;
    private int counter;
    private int offsetX;
    private int lastStep;
    public boolean flipped;
    private int animIndex;
    private int animRow;
    /**
     * Only bindTarget sets this; the later branches of playAction aim their effects at it.
     */
    private Unit held;
    public int animIndex2;
    public boolean active2;
    private int animFrame;
    public boolean alive;
    /**
     * Static fields are initialized when the class loads, before any instance exists, so
     * constants17 is already filled here and angle starts at 1.
     */
    public int angle = constants17[0];
    /**
     * updateMovement reads its depth3 and posX and sets it to null once the phase counter runs
     * out.
     */
    public Unit attached;
    /**
     * Methods read entries by index, so inserting or removing a value shifts every later index and
     * changes behaviour throughout; for example index 0 holds 1, index 1 holds 0 and index 17
     * holds 5.
     */
    private static int[] constants17 = {
        1, 0, -1, 168, 179, 175, 177, 202, 8, 100, 2000, 3500, 3, 98, 99, 72, 9, 5, 2, 209, 210,
        176, 180, 191, 178, 181, 183, 185, 188, 192, 194, 173, 184, 170, 195, 196, 197, 186, 189,
        190, 187, 193, 174, 10, 6, 4, 7, 24, -4, 16, 101, 48, 20, 15, 12, 166, 167, 142, 108, 114,
        79, 115, 81, 40, 116, 86, 88, 87, 138, 89, 90, 139, 91, 140, 161, 141, 162, 144, 163, 160,
        123, 164, 165, 125, 198, 143, 199, 200, 201, 203, 159, 156, 204, 112, 109, 122, 84, 83, 30,
        124, 92, 149, 153, 126, 121, 110, 104, 169, 171, 172, 182, 13, -5, 205, 206, 207, 208, 219,
        457, 458, 459, 16777215, 988, 33, 26, 494, 28, 22, 1082, 1084, 290, 1000, 999, 998, 1013,
        1014, 1015, 1016, 11, 14, 33023, 7443811, 16711680, 59, 103, 105, 128, 17, 18, 19, 21, 23,
        25, 27, 29, 31, 32, 34, 35, 36, 37, 38, 39, 41, 42, 43, 44, 45, 46, 47, 49, 50, 51, 52, 53,
        54, 55, 56, 57, 58, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 73, 74, 75, 76, 77, 78,
        80, 82, 85, 93, 94, 95, 96, 97, 102, 106, 107, 111, 113, 117, 118, 119, 120, 127
    };
    public static AssetPack assets;
    /**
     * Indexed by animIndex2. isFinished handles a null entry as a case of its own, while
     * updateMovement dereferences the entry without that check.
     */
    public static Animation[] animations;

    /**
     * Chooses an effect id by the type code in animIndex2 and spawns it. The first match wins and
     * each branch ends the method, so a type that matches nothing spawns no effect. For example,
     * animIndex2 116 spawns effect 84 at Unit.getInstance() with a last argument of 1.
     */
    public void playAction()
    {
        if (isEqual8(animIndex2, constants17[64]))
        {
            AnimationEffect.spawnTargeted(constants17[96], Unit.getInstance(), constants17[0]);
        } else if (isEqual8(animIndex2, constants17[61]))
        {
            AnimationEffect.spawnTargeted(constants17[62], Unit.getInstance(), constants17[0]);
        } else if (isEqual8(animIndex2, constants17[68]))
        {
            AnimationEffect.spawnTargeted(constants17[70], Unit.getInstance(), constants17[0]);
        } else if (isEqual8(animIndex2, constants17[71]))
        {
            AnimationEffect.spawnTargeted(constants17[72], Unit.getInstance(), constants17[0]);
        } else

        {
            // The !(differs & differs) form is true when animIndex2 equals either value, here 140
            // or 161; this branch alone passes 2 rather than 1 as the last argument.
            if (((!(differs(this.animIndex2, constants17[73]) & differs(this.animIndex2, constants17[74])))))
            {
                AnimationEffect.spawnTargeted(constants17[105], Unit.getInstance(), constants17[18]);
                return;
            }
            if (((!(differs(this.animIndex2, constants17[75]))) || (isEqual8(this.animIndex2, constants17[76]))))
            {
                AnimationEffect.spawnTargeted(constants17[104], Unit.getInstance(), constants17[0]);
                return;
            }
            if (((!(differs(this.animIndex2, constants17[77]))) || (isEqual8(this.animIndex2, constants17[78]))))
            {
                AnimationEffect.spawnTargeted(constants17[104], Unit.getInstance(), constants17[0]);
                return;
            }
            if (isEqual8(this.animIndex2, constants17[79]))
            {
                AnimationEffect.spawnTargeted(constants17[99], Unit.getInstance(), constants17[0]);
                return;
            }
            if (((!(differs(this.animIndex2, constants17[81]))))
                    || (isEqual8(animIndex2, constants17[82])))
            {
                // From here on the spawns target the actor stored by bindTarget, not
                // Unit.getInstance().
                AnimationEffect.spawnTargeted(constants17[103], held, constants17[0]);
                return;
            }
            if (isEqual8(this.animIndex2, constants17[55]))
            {
                AnimationEffect.spawnTargeted(constants17[144], held, constants17[0]);
                return;
            }
            if (isEqual8(this.animIndex2, constants17[56]))
            {
                AnimationEffect.spawnTargeted(constants17[145], held, constants17[0]);
                return;
            }
        }
    }

    // Picks the animation frame from the current definition, then either sways
    // while the phase counter runs or resolves the attached actor once it runs out.
    private void updateMovement()
    {
        if (isZero(GameState.paused ? 1 : 0))
        {
            // With active2 set, the current frame picks 9, 4, 12 or a fallback of 10; without
            // active2 the value is 2. This 0 is only the starting value.
            int n = constants17[1];
            if (this.active2)
            {
                if (isEqual8(getCurrentFrame().frame, constants17[92]))
                {
                    n = constants17[16];
                } else if (isEqual8(getCurrentFrame().frame, constants17[89]))
                {
                    n = constants17[16];
                } else if (isEqual8(getCurrentFrame().frame, constants17[71]))
                {
                    n = constants17[45];
                } else if (isEqual8(getCurrentFrame().frame, constants17[79]))
                {
                    n = constants17[54];
                } else
                {
                    n = constants17[43];
                }
            } else
            {
                n = constants17[18];
            }
            // This value is only a fallback: the chain below overwrites animFrame for each frame
            // code it lists, e.g. frame 141 gives 13 and frame 183 gives 5.
            animFrame = n;
            if (((!(differs(getCurrentFrame().frame, constants17[19]) && differs(getCurrentFrame().frame, constants17[20])))))
                animFrame = constants17[12];
            else if (isEqual8(getCurrentFrame().frame, constants17[75]))
            {
                animFrame = constants17[111];
            } else if (((differs(getCurrentFrame().frame, constants17[107]) && differs(getCurrentFrame().frame, constants17[33])
                    && differs(getCurrentFrame().frame, constants17[108]) && differs(getCurrentFrame().frame, constants17[109])
                    && differs(getCurrentFrame().frame, constants17[110]))))
            {
                // Reached only for frames outside 169, 170, 171, 172 and 182, which get 3. Frames
                // 168, 176, 179, 177 and 180 take this test's else branch and get 7.
                if (((differs(getCurrentFrame().frame, constants17[3]) && differs(getCurrentFrame().frame, constants17[21])
                        && differs(getCurrentFrame().frame, constants17[6]) && differs(getCurrentFrame().frame, constants17[4])
                        && differs(getCurrentFrame().frame, constants17[22]))))
                {
                    if (((differs(getCurrentFrame().frame, constants17[31]) && differs(getCurrentFrame().frame, constants17[32]))))
                    {
                        if (((differs(getCurrentFrame().frame, constants17[25]) && differs(getCurrentFrame().frame, constants17[24])
                                && differs(getCurrentFrame().frame, constants17[27]) && differs(getCurrentFrame().frame, constants17[7]))))
                        {
                            if (isEqual8(getCurrentFrame().frame, constants17[42]))
                            {
                                animFrame = constants17[43];
                            } else if (isEqual8(getCurrentFrame().frame, constants17[26]))
                            {
                                animFrame = constants17[17];
                            } else if (isEqual8(getCurrentFrame().frame, constants17[5]))
                            {
                                animFrame = constants17[8];
                            }
                        } else
                            animFrame = constants17[45];
                    } else
                        animFrame = constants17[44];
                } else
                    animFrame = constants17[46];
            } else
                animFrame = constants17[12];
            // The decrement happens before the test, so a phase of 1 expires on this call, and a
            // phase of 0 drops to -1 and also takes the expiry branch.
            phase -= constants17[0];
            if (isPositive(phase))
            {
                if (isNonZero(animations[animIndex2].animIndex2))
                {
                    // The shift doubles the value: a depth3 of 3 gives -6, so posX grows by 6.
                    // attached is read with no null check here, so it must be set whenever the
                    // phase is running and the animation's flag is nonzero.
                    int n2 = -this.attached.depth3 << constants17[0];

                    // The shift applies only while posX lies strictly inside goalX plus or minus
                    // the animation's baseX; at either bound posX stays put.
                    if (isGreater(this.posX, this.goalX - animations[animIndex2].baseX) && isLess(posX, goalX + animations[animIndex2].baseX))
                    {
                        posX -= n2;
                    }
                }
            } else
            {
                // Chasing with an attached actor, or a zero depth, takes this outcome. It sets
                // state 1, counter -5 and lastStep 0, and sets offsetX to eight times depth3 when
                // attached exists (a depth3 of 3 gives 24).
                if ((isNotNull(attached) && !isZero(this.chasing ? 1 : 0)) || !isNonZero(this.depth))
                {
                    state = constants17[0];
                    if (isNotNull(attached))
                        offsetX = attached.depth3 << constants17[12];
                    counter = constants17[112];
                    lastStep = constants17[1];
                } else
                {
                    state = constants17[17];
                    if (isNotNull(attached))
                    {
                        angle = -this.attached.depth3;
                        // Within 24 units horizontally of the attached actor, the state becomes 2
                        // instead of 5.
                        if (isLess(MathUtil.abs(this.posX - this.attached.posX), constants17[47]))
                        {
                            state = constants17[18];
                        }
                    }
                    int ml = constants17[1];

                    lastStep = ml;
                    offsetX = ml;
                    counter = ml;
                    phase = constants17[1];
                }
                // Both outcomes clear attached, so a later expiry without a new attachment skips
                // every attached-dependent step.
                attached = null;
            }
        }
    }

    private static boolean isNotNull(Object o)
    {
        return o != null;
    }

    /**
     * Only a positive depth restarts the wait, with phase 4 and state 7; a zero or negative depth
     * leaves both unchanged.
     */
    public void resetWait()
    {
        if (isPositive(this.depth))
        {
            phase = constants17[45];
            state = constants17[46];
        }
    }

    private static boolean isAtMost(int a, int b)
    {
        return a <= b;
    }

    private static boolean isNegative(int n)
    {
        return n < 0;
    }

    /**
     * Callers combine it as !(differs(a, x) & differs(a, y)), which is true when a equals x or y;
     * the non-short-circuit & still evaluates both sides.
     */
    private static boolean differs(int a, int b)
    {
        return a != b;
    }

    /**
     * Returns -1, 0 or 1 for less, equal or greater, comparing directly instead of subtracting, so
     * large values cannot overflow.
     */
    private static int compareLongs(long a, long b)
    {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean isNonNegative(int n)
    {
        return n >= 0;
    }

    private static boolean isNonZero(int n)
    {
        return n != 0;
    }

    // Animation index for the given tick, cycling by the mover's type.
    private int stateFor(int n)
    {
        // step is n modulo 5, and Java keeps the sign of n, so a negative tick yields a negative
        // step that matches no case and returns 0. For type 168, a tick of 7 gives step 2 and the
        // result 3.
        int step = n % constants17[17];
        switch (animIndex2)
        {
            case 168:
            {
                switch (step)
                {
                    case 0:
                        return constants17[0];
                    case 1:
                        return constants17[18];
                    case 2:
                        return constants17[12];
                    case 3:
                        return constants17[45];
                    case 4:
                        return constants17[17];
                }
                break;
            }
            case 176:
            {
                switch (step)
                {
                    case 0:
                        return constants17[18];
                    case 1:
                        return constants17[12];
                    case 2:
                        return constants17[45];
                    case 3:
                        return constants17[17];
                    case 4:
                        return constants17[44];
                }
                break;
            }
            case 175:
            {
                switch (step)
                {
                    case 0:
                        return constants17[1];
                    case 1:
                        return constants17[18];
                    case 2:
                        return constants17[12];
                    case 3:
                        return constants17[45];
                    case 4:
                        return constants17[17];
                }
                break;
            }
            case 174:
            {
                switch (step)
                {
                    case 0:
                        return constants17[17];
                    case 1:
                        return constants17[44];
                    case 2:
                        return constants17[46];
                    case 3:
                        return constants17[8];
                    case 4:
                        return constants17[16];
                }
                break;
            }
            case 179:
            {
                switch (step)
                {
                    case 0:
                        return constants17[1];
                    case 1:
                        return constants17[18];
                    case 2:
                        return constants17[12];
                    case 3:
                        return constants17[45];
                    case 4:
                        return constants17[17];
                }
                break;
            }
            case 177:
            {
                switch (step)
                {
                    case 0:
                        return constants17[0];
                    case 1:
                        return constants17[18];
                    case 2:
                        return constants17[12];
                    case 3:
                        return constants17[45];
                    case 4:
                        return constants17[17];
                }
                break;
            }
            case 178:
            {
                switch (step)
                {
                    case 0:
                        return constants17[17];
                    case 1:
                        return constants17[44];
                    case 2:
                        return constants17[46];
                    case 3:
                        return constants17[8];
                }
                break;
            }
        }
        // Reached for type codes with no case here, and for type 178 on step 4, which its inner
        // switch does not list.
        return constants17[1];
    }

    /**
     * Stores the target for playAction, resets counter and offsetX to 0, sets state to 3, flipped
     * to true and animRow to 0, then picks animIndex by type code. The checks run in order, so the
     * first group that contains the code decides.
     */
    public void bindTarget(Unit target)
    {
        flipped = constants17[0] != 0;
        held = target;
        counter = constants17[1];
        offsetX = constants17[1];
        state = constants17[12];
        // Type 209 or 210 starts at 0, while the next test starts 168, 176, 177 and 179 at 6.
        if (((!(differs(animIndex2, constants17[19]) & differs(animIndex2, constants17[20])))))
        {
            animIndex = constants17[1];
        } else if (((!(differs(animIndex2, constants17[3]) & differs(animIndex2, constants17[21]) & differs(animIndex2, constants17[6]) & differs(animIndex2, constants17[4])))))
        {
            animIndex = constants17[44];
        } else if (((!(differs(animIndex2, constants17[107]) & (differs(animIndex2, constants17[108])) & (differs(animIndex2, constants17[109])) & (
                (differs(animIndex2, constants17[110])))))))
        {
            animIndex = constants17[18];
        } else if (isEqual8(animIndex2, constants17[5]))
        {
            animIndex = constants17[46];
        } else if (((!(differs(animIndex2, constants17[25]) & differs(animIndex2, constants17[27]) & differs(animIndex2, constants17[28]) & differs(
                this.animIndex2, constants17[30]) & differs(this.animIndex2, constants17[29])))))
        {
            animIndex = constants17[12];
        } else if (((!(differs(animIndex2, constants17[26]) & differs(animIndex2, constants17[33]) & differs(animIndex2, constants17[41])))))
        {
            animIndex = constants17[45];
        } else if (((!(differs(animIndex2, constants17[40]) & differs(animIndex2, constants17[3]) & differs(animIndex2, constants17[5]) & differs(animIndex2, constants17[21]) & differs(animIndex2, constants17[4])
        )) | (isEqual8(animIndex2, constants17[42]))))
        {
            // Earlier tests already catch codes 168, 175, 176 and 179 from this group, so only 187
            // and 174 arrive here. stateFor has a case for 174 that follows Ticker.tick, while 187
            // gets 0.
            animIndex = stateFor(Ticker.tick);
        } else
        {
            animIndex = constants17[1];
        }
        animRow = constants17[1];
    }

    /**
     * Returns false when the object is outside the view or its animation entry is null. For an
     * object without active2 it also returns false when animFrame has no posY entry or a
     * type-specific condition holds. Otherwise it returns true exactly when state is nonzero.
     */
    public boolean isFinished()
    {
        // The y range reaches 30 past viewY + viewHeight, and a position exactly on a bound still
        // counts as inside.
        if ((isLess(posX, World.viewX) | isGreater(posX, World.viewX + World.viewWidth) | isLess(posY, World.viewY) | isGreater(posY, World.viewY + World.viewHeight + constants17[98])))
            return constants17[1] != 0;
        if ((isNull(animations[animIndex2])))
            return constants17[1] != 0;
        if ((isZero(this.active2 ? 1 : 0)))
        {
            // The length comparison runs first, so posY[animFrame] is not read when animFrame
            // equals the length.
            if (isEqual(animFrame, animations[animIndex2].posY.length) || isNull(
                    animations[animIndex2].posY[animFrame]))
            {
                return constants17[1] != 0;
            }
            // Types other than 179, 175 and 202 stop here only for type 176 on animFrame 0 or 1;
            // those three types instead stop when state is 8.
            if (((differs(animIndex2, constants17[4]) & differs(animIndex2, constants17[5]) & differs(animIndex2, constants17[7]))))
            {
                if (isEqual8(animIndex2, constants17[21]) && (!differs(animFrame, constants17[0]) || isZero(animFrame)))
                {
                    return constants17[1] != 0;
                }
            } else if (isEqual8(state, constants17[8]))
            {
                return constants17[1] != 0;
            }
        }
        if ((isNonZero(state)))
            return constants17[0] != 0;
        return constants17[1] != 0;
    }

    private static boolean isZero(int n)
    {
        return n == 0;
    }

    /**
     * Walks World.movers from the last index down and returns the first non-null mover whose code
     * equals n. With duplicates, the one at the highest index wins; an empty list or no match
     * gives null.
     */
    public static Mover findByCode(int n)
    {
        int n2 = World.movers.size() - constants17[0];

        while (isNonNegative(n2))
        {
            Mover mover;
            // Null slots are skipped rather than ending the search.
            if (isNotNull((mover = ((Mover) World.movers.elementAt(n2)))))
            {
                // code is a short widened to int before the comparison, so an n outside the short
                // range never matches.
                if (isEqual8(mover.code, n))
                {
                    return mover;
                }
            }
            --n2;
        }

        return null;
    }

    private static boolean isEqual8(int a, int b)
    {
        return a == b;
    }

	// Written from its callers in this package: the members below
	public int currentY;

	public boolean isEqual(int a0, int a1) {
		return a0 == a1;
	}

	public static boolean isGreater(int a0, int a1) {
		return a0 > a1;
	}

	public boolean isLess(int a0, int a1) {
		return a0 < a1;
	}

	public boolean isNull(Object a0) {
		return a0 == null;
	}

	public boolean isPositive(int a0) {
		return a0 > 0;
	}
	// (end of the members written from their callers)
}
