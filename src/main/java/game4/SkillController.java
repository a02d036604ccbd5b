/*
 * Runs one step of a staged routine for an Actor2 each time dispatch is called. The stage number
 * in r.jitterX picks a case, and most cases then branch on r.frameSet.kind. A step either moves
 * toward a required key location with queueKey, starts an action with pressKey and holdKey once
 * Defaults.currentKey already matches, or sends requests through Dispatcher.getSender() and
 * records or resets Actions. The static initializer builds the constants array first and then the
 * per-slot and per-timestamp lookup tables, which the cases index with slot or r.anchor.timestamp.
 * Several steps block the calling thread with BaseTask.waitMillis loops, and they share the static
 * Board.pending and Board.selectedEntry fields and the instance cursor across calls.
 */
package game4;

// Runs the steps for stages 9 to 16 of the routine; lower stages go to the base handler.
public class SkillController extends ActionHandler {
        
        /**
         * Index into the per-slot tables used by stage 9. It is set once by the constructor, and a
         * value of zero makes stage 9 show a message and stop before any table lookup.
         */
        private int slot;
        /**
         * Per-slot third argument that stage 9 passes to Board.setState together with
         * secondaryIds[slot].
         */
        private static int[] delays;
        /**
         * Per-slot key that Defaults.currentKey must equal before stage 9 runs its sequence; until
         * then stage 9 only queues a move to it.
         */
        private static int[] primaryIds;
        /**
         * Per-slot first argument to the second Board.setState call in stage 9.
         */
        private static int[] secondaryIds;
        /**
         * Per-slot entry id that stage 9 waits for, polling once a second until Actor2.findEntry
         * returns it, and then releases.
         */
        private static int[] keyCodes;
        /**
         * Per-slot entry id that stage 9 releases, if present, once the keyCodes entry has
         * appeared.
         */
        private static int[] altKeyCodes;
        /**
         * Indexed by r.anchor.timestamp in stage 14; the matching entry is released when r.count
         * reaches the stage's threshold.
         */
        private static int[] cancelKeys;
        /**
         * Indexed by r.anchor.timestamp in stage 16, with the same role as cancelKeys but checked
         * against the constants[0] threshold.
         */
        private static int[] fallbackKeys;
        

        static {
                // Registration runs before the tables are built, so the class is registered even
                // while its tables are still empty.
                Static.regClass(53);
                // Must run in the static block, because dispatch and isReady read constants and
                // the tables without any null check.
                initTables();
        }
        
        private static boolean isNull(Object arg) {
                return arg == null;
        }
        
        private static int compareLongs(long arg1, long arg2) {
                return (arg1 < arg2 ? -1 : (arg1 == arg2 ? 0 : 1));
        }
        
        private static boolean isNegative(int arg) {
                return arg < 0;
        }
        
        private static boolean isNotNull(Object arg) {
                return arg != null;
        }
        
        private static boolean isAtMost(int arg1, int arg2) {
                return arg1 <= arg2;
        }
        
        /**
         * Runs at most one step per call and returns; a stage whose kind matches no branch falls
         * to the break and does nothing. The parameter key is read only in stages 13 and 15, as
         * the location that must be current, and mods is used there as the state handed to
         * Board.setState and sendItem. Most branches follow one pattern: if Defaults.currentKey
         * already equals the target, act at once; otherwise call queueKey with the target and
         * return, so a later call repeats the check once the move is done.
         */
        public void dispatch(Actor2 r, byte key, byte mods) {
                // Stages below constants[3] are handled entirely by ActionHandler, and none of the
                // cases below run for them.
                if (isLessThan(r.jitterX, constants[3])) {
                        super.dispatch(r, key, mods);
                        return;
                } else
                switch (r.jitterX) {
                        case 9: {
                                // A nonzero anchor timestamp bypasses the whole slot sequence and
                                // only moves to, or acts at, the constants[4] location.
                                if (isNonZero(r.anchor.timestamp)) {
                                        if (isEqual(Defaults.currentKey, constants[4]))  {
                                                pressKey(constants[5]);
                                                holdKey(constants[5], constants[1]);
                                        } else {
                                                queueKey(constants[4], constants[5], constants[5], constants[5]);
                                        }
                                        
                                        return;
                                }
                                else if (isZero(slot)) {
                                        Board.showMessage(StringDecryptor.decrypt(""));
                                        ActionQueue.clearScreen();
                                        return;
                                }
                                
                                // Read only after the zero check, so the zero entries of the
                                // tables are never used by stage 9.
                                final int i1 = primaryIds[slot];
                                
                                // The second queueKey argument here is constants[6], not the
                                // constants[5] used by most other calls in this method.
                                if (isNotEqual(Defaults.currentKey, i1)) {
                                        queueKey(i1, constants[6], constants[5], constants[5]);
                                        return;
                                }
                                
                                Board.setState(constants[7], constants[1], constants[2]);
                                
                                // The condition uses a negated isNotEqual, so it releases every
                                // occupied slot whose style equals constants[8] or constants[9].
                                // Empty slots are skipped.
                                for (int i = constants[2]; isLessThan(i, r.slots.length); i++) {
                                        PostEntry b;
                                        
                                        if (isNotNull(b = r.slots[i]) &&
                                                        (!isNotEqual(b.style.style, constants[8]) ||
                                                        isEqual(b.style.style, constants[9]))) {
                                                Dispatcher.getSender().sendRelease(b.count);
                                        }
                                }
                                
                                // The pause separates the releases above from the cargo request
                                // below, so both are not sent in the same instant.
                                BaseTask.waitMillis(1000);
                                
                                PostEntry b;
                                
                                // Only a present cargo entry at index constants[1] sends its style
                                // as a short and records the action; with no entry, the sequence
                                // goes straight to the next state change.
                                if (isNotNull(b = r.cargo[constants[1]])) {
                                        Dispatcher.getSender().sendShort((short) b.style.style);
                                        Actions.record();
                                }
                                
                                // Both the state id and its delay come from the per-slot tables,
                                // so slots that share a secondaryIds value can still differ in
                                // delay.
                                Board.setState(secondaryIds[slot], constants[1], delays[slot]);
                                
                                // Waits in one-second steps until the keyCodes entry for this slot
                                // exists. The loop has no count limit, so the thread stays here
                                // until findEntry returns non-null.
                                do {
                                        BaseTask.waitMillis(1000);
                                } while (isNull(Actor2.findEntry(keyCodes[slot])));
                                
                                // The alternative entry is released first if it exists. The key
                                // entry is then looked up again rather than reused from the wait
                                // loop, and it is released only if still present.
                                if (isNotNull(b = Actor2.findEntry(altKeyCodes[slot]))) {
                                        Dispatcher.getSender().sendRelease(b.count);
                                }
                                
                                if (isNotNull(b = Actor2.findEntry(keyCodes[slot]))) {
                                        Dispatcher.getSender().sendRelease(b.count);
                                }
                                
                                BaseTask.waitMillis(1000);
                                Board.setState(constants[10], constants[2], constants[2]);
                                
                                // Sends each occupied slot's count as both halves of a pair when
                                // its style is below constants[11], equals constants[12] or
                                // constants[13], or when its active value equals constants[14].
                                // One true test is enough.
                                for (int i = constants[2]; isLessThan(i, r.slots.length); i++) {
                                        if (isNotNull(b = r.slots[i]) &&
                                                        (isLessThan(b.style.style, constants[11]) ||
                                                        isEqual(b.style.style, constants[12]) ||
                                                        isEqual(b.style.style, constants[13]) ||
                                                        isEqual(b.style.active, constants[14]))) {
                                                Dispatcher.getSender().sendPair(b.count, b.count);
                                        }
                                }
                                
                                // The end message and Actions.reset close the sequence, so the
                                // next call with the same stage starts again from the location
                                // check.
                                Dispatcher.getSender().sendEnd();
                                Actions.reset();
                                return;
                        }
                        // Three kinds are handled, each with its own target location and holdKey
                        // argument: 0 goes to constants[4], constants[1] to constants[10], and
                        // constants[16] to constants[17]. Any other kind breaks out and does
                        // nothing.
                        case 10:
                                if (isZero(r.frameSet.kind)) {
                                        if (isEqual(Defaults.currentKey, constants[4]))  {
                                                pressKey(constants[5]);
                                                holdKey(constants[7], constants[1]);
                                        } else {
                                                queueKey(constants[4], constants[5], constants[5], constants[5]);
                                        }
                                        
                                        return;
                                } else
                                if (isEqual(r.frameSet.kind, constants[1])) {
                                        if (isEqual(Defaults.currentKey, constants[10])) {
                                                pressKey(constants[5]);
                                                holdKey(constants[15], constants[1]);
                                        } else {
                                                queueKey(constants[10], constants[5], constants[5], constants[5]);
                                        }
                                        
                                        return;
                                } else
                                if (isEqual(r.frameSet.kind, constants[16])) {
                                        if (isEqual(Defaults.currentKey, constants[17])) {
                                                pressKey(constants[5]);
                                                holdKey(constants[18], constants[1]);
                                        } else {
                                                queueKey(constants[17], constants[5], constants[5], constants[5]);
                                        }
                                        
                                        return;
                                }
                                break;
                        // Kind 0 repeats stage 9's opening move. Kind constants[1] reports the
                        // names of all units and then picks a new cursor index from the current
                        // board's costs.
                        case 11:
                                if (isZero(r.frameSet.kind)) {
                                        if (isEqual(Defaults.currentKey, constants[4]))  {
                                                pressKey(constants[5]);
                                                holdKey(constants[5], constants[1]);
                                        } else {
                                                queueKey(constants[4], constants[5], constants[5], constants[5]);
                                        }
                                        
                                        return;
                                } else
                                if (isEqual(r.frameSet.kind, constants[1])) {
                                        // Each non-null unit in Game.units is reported by caption,
                                        // so null elements are skipped rather than stopping the
                                        // loop.
                                        for (int i = constants[2]; isLessThan(i, Game.units.size()); i++) {
                                                Actor2 r2;
                                                
                                                if (isNotNull(r2 = (Actor2) Game.units.elementAt(i))) {
                                                        Dispatcher.getSender().sendName(r2.caption);
                                                }
                                        }
                                        
                                        // The previous cursor is kept so the scan below can start
                                        // just after it and skip it.
                                        int i1 = this.cursor;
                                        Board b = Board.current();
                                        Actor2 r2;
                                        
                                        if (isNotNull(r2 = Board.getUnit(constants[19]))
                                                        && isNotEqual(r2.state, constants[20])) {
                                                // The first test is a negated at-most, so the player
                                                // moves to the unit only when the distance on either
                                                // axis is greater than constants[8].
                                                if (!isAtMost(Math.abs(r2.posX - Actor2.getInstance().posX), constants[8]) ||
                                                                isGreaterThan(Math.abs(r2.posY - Actor2.getInstance().posY), constants[8])) {
                                                        Actor2.moveTo(r2.posX, r2.posY);
                                                }
                                                
                                                Dispatcher.getSender().sendRefresh();
                                                Actions.restart();
                                                // constants[5] remains the chosen index when no cost
                                                // qualifies in the scan.
                                                int i2 = constants[5];
                                                
                                                // Out-of-range cursors wrap before the scan: with
                                                // six costs, -1 becomes 5 and 6 becomes 0. b.costs
                                                // must be non-empty, because the scan divides by its
                                                // length.
                                                if (isNegative(i1)) {
                                                        i1 = b.costs.length - constants[1];
                                                } else if (isAtLeast(i1, b.costs.length)) {
                                                        i1 = constants[2];
                                                }
                                                
                                                int i3 = constants[2];
                                                
                                                // Walks the costs circularly from the entry after i1
                                                // and stops before reaching i1 again, so i1 itself
                                                // is never picked. With six costs and i1 = 2, it
                                                // visits 3, 4, 5, 0 and 1.
                                                for (int i4 = (i1 + constants[1]) % b.costs.length;
                                                                isNotEqual(i4, i1);
                                                                i4 = (i4 + constants[1]) % b.costs.length) {
                                                        // Keeps the highest cost that is below constants[0]
                                                        // and strictly above the best found so far. Ties
                                                        // keep the first index visited, and costs not above
                                                        // constants[2] never qualify.
                                                        if (isLessThan(b.costs[i4], constants[0])
                                                                        && isGreaterThan(b.costs[i4], i3)) {
                                                                i2 = i4;
                                                                i3 = b.costs[i4];
                                                        }
                                                }
                                                
                                                // The choice is sent with constants[5] as the
                                                // range's second value and saved to Defaults before
                                                // a short pause.
                                                this.cursor = i2;
                                                Dispatcher.getSender().sendRange(i2, constants[5]);
                                                Defaults.saveDefaults();
                                                BaseTask.waitMillis(100);
                                        } else {
                                                // With no suitable unit, the cursor is reset to the
                                                // saved default index rather than being kept.
                                                this.cursor = Defaults.defaultIndex;
                                        }
                                        
                                        return;
                                }
                                break;
                        // Handles an entry that can come either from cargo or from a lookup. It
                        // picks which one by kind, checks size limits against totalWeight and
                        // velocity, and then moves matching slot entries into Board.pending and
                        // sends them.
                        case 12: {
                                if (isZero(r.frameSet.kind)) {
                                        if (isEqual(Defaults.currentKey, constants[21])) {
                                                pressKey(constants[5]);
                                                holdKey(constants[5], constants[1]);
                                        } else {
                                                queueKey(constants[21], constants[5], constants[5], constants[5]);
                                        }
                                        
                                        return;
                                }
                                
                                final boolean flag2 = isEqual(r.frameSet.kind, constants[1]);
                                final boolean flag6 = isEqual(r.frameSet.kind, constants[16]);
                                final boolean flag7 = isEqual(r.frameSet.kind, constants[21]);
                                // set when the entry comes from the cargo rather than from a lookup
                                boolean flag8 = false;
                                int i2 = constants[5];
                                PostEntry b = null;
                                
                                if (flag2) {
                                        flag8 = true;
                                        
                                        // Built on every call. It is indexed by
                                        // r.anchor.timestamp, which must be below constants[18];
                                        // slots not written stay 0. Apart from the constants[2]
                                        // index, these values match the keyCodes table built in
                                        // initTables.
                                        final int[] ids = new int[constants[18]];
                                        
                                        ids[constants[2]] = constants[22];
                                        ids[constants[1]] = constants[23];
                                        ids[constants[16]] = constants[24];
                                        ids[constants[21]] = constants[25];
                                        ids[constants[10]] = constants[26];
                                        ids[constants[7]] = constants[27];
                                        ids[constants[15]] = constants[28];
                                        i2 = ids[r.anchor.timestamp];
                                        
                                        // The cargo entry wins when it exists; otherwise the id is
                                        // looked up and flag8 is cleared, so no sendId is issued
                                        // later for a looked-up entry.
                                        if (isNull(b = r.cargo[constants[1]])) {
                                                flag8 = false;
                                                b = Actor2.findEntry(i2);
                                        }
                                } else
                                if (flag6) {
                                        flag8 = true;
                                        i2 = constants[29];
                                        
                                        if (isNull(b = r.cargo[constants[3]])) {
                                                flag8 = false;
                                                b = Actor2.findEntry(constants[29]);
                                        }
                                } else
                                if (flag7) {
                                        flag8 = true;
                                        
                                        // The id depends on whether r.activeState equals
                                        // constants[1].
                                        int i3 = isEqual(r.activeState, constants[1])
                                                        ? constants[30]
                                                        : constants[31];
                                        
                                        i2 = i3;
                                        
                                        if (isNull(b = r.cargo[constants[32]])) {
                                                flag8 = false;
                                                b = Actor2.findEntry(i2);
                                        }
                                }
                                
                                // With no entry, the step moves to the constants[10] location, or
                                // presses i2 if already there, and stops for this call.
                                if (isNull(b)) {
                                        if (isEqual(Defaults.currentKey, constants[10])) {
                                                pressKey(i2);
                                                holdKey(constants[5], constants[1]);
                                        } else {
                                                queueKey(constants[10], constants[5], constants[5], constants[5]);
                                        }
                                        
                                        return;
                                }
                                
                                // i3 becomes half the entry's size from the Board table for its
                                // kind, and i5 the matching second measure. If the entry is
                                // neither running, locked nor new, both stay at constants[2].
                                int i3 = constants[2];
                                int i5 = constants[2];
                                
                                if (isNonZero(b.isRunning() ? 1 : 0)) {
                                        // Integer division by constants[16], which is "
                                        // ".length(), halves the width and rounds down; a width of
                                        // 11 gives 5.
                                        i3 = Board.widths[b.position] / constants[16];
                                        i5 = Board.offsetX[b.position];
                                } else if (isNonZero(b.isLocked() ? 1 : 0)) {
                                        i3 = Board.heights[b.position] / constants[16];
                                        i5 = Board.offsetY[b.position];
                                } else if (isNonZero(b.isNew() ? 1 : 0)) {
                                        i3 = Board.extentsX[b.position] / constants[16];
                                        i5 = Board.extentsY[b.position];
                                }
                                
                                // Shifting left by constants[1], which is " ".length(), doubles
                                // each value back. A width of 11 is therefore checked as 10
                                // against Actor2.totalWeight(), and i5 doubled must not exceed
                                // r.velocity.
                                if (isAtMost(i3 << constants[1], Actor2.totalWeight()) &&
                                                !isGreaterThan(i5 << constants[1], r.velocity)) {
                                        // The transfer runs only at the constants[8] location, so
                                        // the step first queues a move there and returns.
                                        if (isNotEqual(Defaults.currentKey, constants[8])) {
                                                queueKey(constants[8], constants[6], constants[5], constants[5]);
                                                return;
                                        }
                                        
                                        if (flag8) {
                                                Dispatcher.getSender().sendId(b.style.style);
                                                Actions.record();
                                        }
                                        
                                        // The entry's position is recorded so the rounds below can
                                        // stop, and Actions can be stopped, once it changes.
                                        int i6 = b.position;
                                        Board.setState(constants[15], constants[2], constants[2]);
                                        Actions.record();
                                        
                                        Board.selectedEntry = b;
                                        
                                        // At most constants[16] rounds run, and the loop ends
                                        // early once b.position no longer equals the recorded
                                        // value.
                                        for (int i7 = constants[2]; isLessThan(i7, constants[16]) &&
                                                        isEqual(b.position, i6); i7++) {
                                                // A fresh array each round, so entries gathered in
                                                // an earlier round are not sent again.
                                                Board.pending = new PostEntry[constants[33]];
                                                int i8 = constants[2];
                                                int i9 = constants[2];
                                                
                                                // Moves slot entries of style constants[34] whose
                                                // active value is at most constants[21] into
                                                // pending, removing them from r.slots. Gathering
                                                // stops once the summed widths reach i3: with i3 = 5
                                                // and two width-3 entries, both are taken (3, then
                                                // 6) and the scan stops.
                                                for (int i10 = constants[2]; isLessThan(i10, r.slots.length) &&
                                                                isLessThan(i9, i3); i10++) {
                                                        PostEntry b3;
                                                        
                                                        if (isNotNull(b3 = r.slots[i10]) && isEqual(b3.style.style, constants[34])
                                                                        && isAtMost(b3.style.active, constants[21])) {
                                                                r.slots[i10] = null;
                                                                Board.pending[i8++] = b3;
                                                                i9 += Board.widths[b3.style.active];
                                                        }
                                                }
                                                
                                                // Resends every three seconds until the first
                                                // pending element is null. If nothing was gathered
                                                // it is null from the start, so the request is sent
                                                // once after a single wait.
                                                do {
                                                        BaseTask.waitMillis(3000);
                                                        Dispatcher.getSender().sendUnits(b, Board.pending);
                                                        Actions.record();
                                                } while (isNotNull(Board.pending[constants[2]]));
                                        }
                                        
                                        Board.selectedEntry = null;
                                        Dispatcher.getSender().sendRelease(b.count);
                                        
                                        // A position larger than the recorded one stops the
                                        // Actions sequence after the release.
                                        if (isGreaterThan(b.position, i6)) {
                                                Actions.stop();
                                        }
                                } else if (isEqual(Defaults.currentKey, constants[17])) {
                                        pressKey(constants[1]);
                                        holdKey(constants[5], constants[1]);
                                } else {
                                        queueKey(constants[17], constants[5], constants[5], constants[5]);
                                }
                                
                                return;
                        }
                        // A cargo entry at index constants[1] with position below constants[16]
                        // follows the same transfer as stage 12, but it uses the extents tables,
                        // requires both doubled values to be at most the limits, and always sends
                        // the entry's id. Otherwise the kind picks a location and a turn or state
                        // request.
                        case 13: {
                                PostEntry b;
                                
                                if (isNotNull(b = r.cargo[constants[1]])
                                                && isLessThan(b.position, constants[16])) {
                                        int i1 = Board.extentsX[b.position] / constants[16];
                                        int i2 = Board.extentsY[b.position];
                                        
                                        if (isAtMost(i1 << constants[1], Actor2.totalWeight()) &&
                                                        isAtMost(i2 << constants[1], r.velocity)) {
                                                if (isNotEqual(Defaults.currentKey, constants[8])) {
                                                        queueKey(constants[8], constants[6], constants[5], constants[5]);
                                                        return;
                                                }
                                                
                                                Dispatcher.getSender().sendId(b.style.style);
                                                Actions.record();
                                                int i3 = b.position;
                                                Board.setState(constants[15], constants[2], constants[2]);
                                                Actions.record();
                                                
                                                Board.selectedEntry = b;
                                                
                                                for (int i4 = constants[2]; isLessThan(i4, constants[16]) &&
                                                                isEqual(b.position, i3); i4++) {
                                                        Board.pending = new PostEntry[constants[33]];
                                                        int i5 = constants[2];
                                                        int i6 = constants[2];
                                                        
                                                        for (int i7 = constants[2]; isLessThan(i7, r.slots.length) &&
                                                                        isLessThan(i6, i1); i7++) {
                                                                PostEntry b3;
                                                                
                                                                if (isNotNull(b3 = r.slots[i7]) && isEqual(b3.style.style, constants[34])
                                                                                && isAtMost(b3.style.active, constants[21])) {
                                                                        r.slots[i7] = null;
                                                                        Board.pending[i5++] = b3;
                                                                        i6 += Board.widths[b3.style.active];
                                                                }
                                                        }
                                                        
                                                        do {
                                                                BaseTask.waitMillis(3000);
                                                                // The extra argument is constants[2] != 0, which
                                                                // stage 12's two-argument sendUnits call does not
                                                                // pass.
                                                                Dispatcher.getSender().sendUnits(b, Board.pending,
                                                                                (constants[2] != 0));
                                                                Actions.record();
                                                        } while (isNotNull(Board.pending[constants[2]]));
                                                }
                                                
                                                Board.selectedEntry = null;
                                                Dispatcher.getSender().sendRelease(b.count);
                                        }
                                        else
                                        if (isEqual(Defaults.currentKey, constants[10])) {
                                                pressKey(constants[1]);
                                                holdKey(constants[5], constants[1]);
                                        } else {
                                                queueKey(constants[10], constants[5], constants[5], constants[5]);
                                        }
                                        
                                        return;
                                } else if (isZero(r.frameSet.kind)) {
                                        if (isEqual(Defaults.currentKey, constants[10])) {
                                                pressKey(constants[5]);
                                                holdKey(constants[5], constants[1]);
                                        } else {
                                                queueKey(constants[10], constants[5], constants[5], constants[5]);
                                        }
                                        
                                        return;
                                }
                                
                                final boolean flag2 = isEqual(r.frameSet.kind, constants[1]);
                                final boolean flag6 = isEqual(r.frameSet.kind, constants[16]);
                                
                                // Picks the required location by kind: constants[35] for kind
                                // constants[1], constants[2] for constants[16], and constants[36]
                                // for any other kind.
                                final int i1 = flag2 ? constants[35] : (flag6 ? constants[2] : 
                                                constants[36]);
                                
                                // Away from i1, the method parameter key becomes the needed
                                // location, and the step queues a move to it unless it is already
                                // current.
                                if (isNotEqual(Defaults.currentKey, i1)) {
                                        if (isNotEqual(Defaults.currentKey, key)) {
                                                super.queueKey(key, constants[6], constants[5], constants[5]);
                                                return;
                                        }
                                        
                                        // Turns remaining are constants[11] minus Board.turnCount.
                                        // With 3 left, the request needs r.velocity of at least 3
                                        // times constants[37], and it sends that remaining count.
                                        if (isLessThan(Board.turnCount, constants[11]) &&
                                                        isAtLeast(r.velocity, constants[37] * (constants[11] - Board.turnCount))) {
                                                Board.setState(constants[21], constants[2], constants[2]);
                                                Dispatcher.getSender().sendTriple(constants[18], constants[1], constants[11] - Board.turnCount);
                                                Actions.finish();
                                        } else {
                                                // If the turn request is not possible, mods is used
                                                // both as the state to set and as the item to send,
                                                // and the defaults are saved.
                                                Board.setState(mods, constants[2], constants[2]);
                                                Dispatcher.getSender().sendItem(mods, constants[2]);
                                                Defaults.saveDefaults();
                                        }
                                        
                                        return;
                                }
                                
                                // Integer division makes the threshold floor(max/2); with
                                // maxHitPoints 101, hit points from 1 to 49 trigger the removal.
                                if (isLessThan(r.hitPoints, r.maxHitPoints / constants[16]) &&
                                                isPositive(r.hitPoints)) {
                                        r.removeEntry(constants[12]);
                                }
                                
                                // Uses floor(maxMana/2) as the threshold, and the second test
                                // reads r.hitPoints, so the removal happens only while hit points
                                // are positive.
                                if (isLessThan(r.mana, r.maxMana / constants[16]) &&
                                                isPositive(r.hitPoints)) {
                                        r.removeEntry(constants[13]);
                                }
                                
                                Actor2 r3;
                                
                                // Only the first unit in Game.units is used as the target. With no
                                // units the stage breaks out and does nothing.
                                if (isPositive(Game.units.size()) &&
                                                isNotNull(r3 = (Actor2) Game.units.elementAt(constants[2]))) {
                                        Effect2 d = BaseTask.effect;
                                        
                                        // Moves when either axis distance exceeds the effect's
                                        // limits: originX horizontally and height vertically. The
                                        // target x is capped at Defaults.maxX minus constants[38].
                                        if (!isAtMost(Trig.absValue(r.posX - r3.posX), d.originX) ||
                                                        isGreaterThan(Trig.absValue(r.posY - r3.posY), d.height)) {
                                                int i2 = isLessThan(r3.posX, Defaults.maxX)
                                                                ? r3.posX
                                                                : Defaults.maxX - constants[38];
                                                
                                                Actor2.moveTo(i2, r3.posY);
                                        }
                                        
                                        // Both lists are cleared so the request names only this
                                        // single unit.
                                        BaseTask.candidates.removeAllElements();
                                        BaseTask.selected.removeAllElements();
                                        BaseTask.selected.addElement(r3);
                                        Dispatcher.getSender().sendList(BaseTask.candidates, BaseTask.selected, constants[1]);
                                        
                                        // compareLongs is non-negative once the elapsed time is at
                                        // least d.duration. The timer then restarts, so the target
                                        // is reassigned at most once per duration.
                                        if (isNonNegative(compareLongs(System.currentTimeMillis() - d.startTime, d.duration))) {
                                                d.startTime = System.currentTimeMillis();
                                                d.visible = (constants[1] != 0);
                                                r.assignTarget(Board.cells[d.template.kind],
                                                                constants[2]);
                                        }
                                        
                                        return;
                                }
                                
                                break;
                        }
                        // Releases the cancel entry when the count threshold is reached, and then
                        // continues to the kind handling in the same call.
                        case 14: {
                                PostEntry b;
                                
                                // The timestamp index must be below constants[18], the length of
                                // cancelKeys.
                                if (isAtLeast(r.count, constants[20])
                                                && isNotNull(b = Actor2.findEntry(cancelKeys[r.anchor.timestamp]))) {
                                        Board.showMessage(StringDecryptor.decrypt(""));
                                        Dispatcher.getSender().sendRelease(b.count);
                                        BaseTask.waitMillis(1000);
                                }
                                
                                if (isZero(r.frameSet.kind)) {
                                        if (isEqual(Defaults.currentKey, constants[39])) {
                                                pressKey(constants[5]);
                                                holdKey(constants[5], constants[1]);
                                        } else {
                                                queueKey(constants[39], constants[5], constants[5], constants[5]);
                                        }
                                        
                                        return;
                                } else if (isEqual(r.frameSet.kind, constants[1])) {
                                        // The sprite search runs only at the constants[39]
                                        // location with the cursor at its default; otherwise the
                                        // step queues a move there using the cursor as the second
                                        // argument.
                                        if (isEqual(Defaults.currentKey, constants[39])
                                                        && isEqual(this.cursor, Defaults.defaultIndex)) {
                                                // The limit is a squared distance, so it can be
                                                // compared with dx*dx + dy*dy without a square root.
                                                // A negative lastSlot gives constants[5], meaning no
                                                // limit.
                                                int i2 = isNegative(ActionQueue.lastSlot) ? constants[5]
                                                                : ActionQueue.lastSlot * ActionQueue.lastSlot;
                                                
                                                Sprite c3 = null;
                                                
                                                for (int i3 = constants[2]; isLessThan(i3, Board.sprites.size());
                                                                i3++) {
                                                        Sprite c = (Sprite) Board.sprites.elementAt(i3);
                                                        int dx = Math.abs(c.gridX - r.posX);
                                                        int dy = Math.abs(c.gridY - r.posY);
                                                        int i4 = dx * dx + dy * dy;
                                                        
                                                        // A sprite must be inactive, have active style
                                                        // constants[40], and pass the parts test. It must
                                                        // also be closer than the current limit, unless the
                                                        // limit is negative, in which case the first match
                                                        // is taken. With lastSlot 4 the limit is 16; a
                                                        // sprite at dx 3, dy 2 scores 13 and becomes the new
                                                        // limit.
                                                        if (c.active == false
                                                                        && isEqual(c.style.active, constants[40])
                                                                        && (!isAtMost(Actor2.countParts(), constants[16])
                                                                                        || isNonZero(Actor2.hasEntry(constants[40])
                                                                                                        ? 1
                                                                                                        : 0))
                                                                        && (!isNonNegative(i2) || isLessThan(i4, i2))) {
                                                                c3 = c;
                                                                i2 = i4;
                                                        }
                                                }
                                                
                                                // With no sprite found, the cursor advances by one
                                                // modulo constants[41], so later calls take the
                                                // queueKey branch until it wraps back to the
                                                // default.
                                                if (isNull(c3)) {
                                                        this.cursor = (this.cursor + constants[1]) % constants[41];
                                                } else {
                                                        // After moving, the label request is sent and the
                                                        // empty loop polls Actions.isDone a bounded number
                                                        // of times.
                                                        Actor2.moveTo(c3.posX, c3.posY);
                                                        Dispatcher.getSender().sendLabel(c3.kind);
                                                        
                                                        // polls a limited number of times until the action is done
                                                        for (int i3 = constants[2]; isLessThan(i3, constants[7])
                                                                        && (Actions.isDone() == false);
                                                                        i3++) {
                                                        }
                                                        
                                                        // Marking the sprite active excludes it from later
                                                        // searches, because the filter accepts only inactive
                                                        // sprites.
                                                        c3.active = (constants[1] != 0);
                                                }
                                        } else {
                                                queueKey(constants[39], this.cursor, constants[5], constants[5]);
                                        }
                                        
                                        return;
                                } else if (isEqual(r.frameSet.kind, constants[16])) {
                                        // Unlike the other branches, holdKey runs before pressKey
                                        // here.
                                        if (isEqual(Defaults.currentKey, constants[42])) {
                                                holdKey(constants[20], constants[1]);
                                                pressKey(constants[43]);
                                        } else {
                                                queueKey(constants[42], constants[5], constants[5], constants[5]);
                                        }
                                        
                                        return;
                                }
                                
                                break;
                        }
                        // Kind 0 moves to or acts at constants[32]. Any other kind requires the
                        // key location, and then sets mods as the state and stops both Actions and
                        // BaseTask, ending the routine.
                        case 15:
                                if (isZero(r.frameSet.kind)) {
                                        if (isEqual(Defaults.currentKey, constants[32])) {
                                                pressKey(constants[5]);
                                                holdKey(constants[5], constants[1]);
                                        } else {
                                                queueKey(constants[32], constants[5], constants[5], constants[5]);
                                        }
                                        
                                        return;
                                }
                                
                                if (isNotEqual(Defaults.currentKey, key)) {
                                        super.queueKey(key, constants[6], constants[5], constants[5]);
                                        return;
                                }
                                
                                Board.setState(mods, constants[2], constants[2]);
                                Actions.stop();
                                BaseTask.cancel();
                                return;
                        // Same shape as stage 14, but the release uses the constants[0] count
                        // threshold and the fallbackKeys table, with three kinds leading to
                        // different locations.
                        case 16: {
                                PostEntry b;
                                
                                if (isAtLeast(r.count, constants[0])
                                                && isNotNull(b = Actor2.findEntry(fallbackKeys[r.anchor.timestamp]))) {
                                        Board.showMessage(StringDecryptor.decrypt(""));
                                        Dispatcher.getSender().sendRelease(b.count);
                                        BaseTask.waitMillis(1000);
                                }
                                
                                if (isZero(r.frameSet.kind)) {
                                        if (isEqual(Defaults.currentKey, constants[32])) {
                                                pressKey(constants[5]);
                                                holdKey(constants[5], constants[1]);
                                        } else {
                                                queueKey(constants[32], constants[5], constants[5], constants[5]);
                                        }
                                        
                                        return;
                                } else if (isEqual(r.frameSet.kind, constants[1])) {
                                        if (isEqual(Defaults.currentKey, constants[44])) {
                                                pressKey(constants[5]);
                                                holdKey(constants[14], constants[1]);
                                        } else {
                                                queueKey(constants[44], constants[5], constants[5], constants[5]);
                                        }
                                        
                                        return;
                                } else if (isEqual(r.frameSet.kind, constants[16])) {
                                        if (isEqual(Defaults.currentKey, constants[45])) {
                                                pressKey(constants[5]);
                                                holdKey(constants[46], constants[1]);
                                        } else {
                                                queueKey(constants[45], constants[5], constants[5], constants[5]);
                                        }
                                        
                                        return;
                                }
                                
                                break;
                        }
                        default:
                                break;
                }
        }
        
        /**
         * Uses the same constants[0] count threshold as stage 16. The true outcome is constants[1]
         * != 0, where constants[1] is " ".length(); the other outcome is constants[2] != 0.
         */
        public boolean isReady(Actor2 r) {
                return isAtLeast(r.count, constants[0]) ?
                                (constants[1] != 0) : (constants[2] != 0);
        }
        
        private static boolean isLessThan(int arg1, int arg2) {
                return arg1 < arg2;
        }
        
        private static boolean isPositive(int arg) {
                return arg > 0;
        }
        
        private static boolean isAtLeast(int arg1, int arg2) {
                return arg1 >= arg2;
        }
        
        private static boolean isNonZero(int arg) {
                return arg != 0;
        }
        
        private static boolean isNonNegative(int arg) {
                return arg >= 0;
        }
        
        private static boolean isNotEqual(int arg1, int arg2) {
                return arg1 != arg2;
        }
        
        private static boolean isZero(int arg) {
                return arg == 0;
        }
        
        private static boolean isEqual(int arg1, int arg2) {
                return arg1 == arg2;
        }
        
        private static boolean isGreaterThan(int arg1, int arg2) {
                return arg1 > arg2;
        }
        
        public String toString() {
                return StringDecryptor.decrypt("");
        }
        
        public static void clears() {
        }
        
        /**
         * super.init runs before slot is assigned, so any base setup it does cannot see the slot
         * value.
         */
        public SkillController(int slot2) {
                super.init();
                slot = slot2;
        }
        
        /**
         * Fills constants first, because every table length, index and value below is read from
         * it. Each table has constants[18] entries written at the same seven indices, and any
         * other index stays 0.
         */
        public static void initTables() {
                initConstants();
                
                final int[] s = new int[constants[18]];
                
                s[constants[2]] = constants[2];
                s[constants[1]] = constants[1];
                s[constants[16]] = constants[1];
                s[constants[21]] = constants[47];
                s[constants[10]] = constants[47];
                s[constants[7]] = constants[9];
                s[constants[15]] = constants[9];
                // These arrays are built fresh on each call and then assigned, so calling
                // initTables again replaces the tables rather than editing arrays already handed
                // out.
                primaryIds = s;
                
                final int[] s2 = new int[constants[18]];
                
                s2[constants[2]] = constants[2];
                s2[constants[1]] = constants[3];
                s2[constants[16]] = constants[3];
                s2[constants[21]] = constants[11];
                s2[constants[10]] = constants[11];
                s2[constants[7]] = constants[48];
                s2[constants[15]] = constants[48];
                secondaryIds = s2;
                
                final int[] s3 = new int[constants[18]];
                
                s3[constants[2]] = constants[2];
                s3[constants[1]] = constants[2];
                s3[constants[16]] = constants[1];
                s3[constants[21]] = constants[2];
                s3[constants[10]] = constants[1];
                s3[constants[7]] = constants[2];
                s3[constants[15]] = constants[1];
                delays = s3;
                
                final int[] s4 = new int[constants[18]];
                
                s4[constants[2]] = constants[2];
                s4[constants[1]] = constants[23];
                s4[constants[16]] = constants[24];
                s4[constants[21]] = constants[25];
                s4[constants[10]] = constants[26];
                s4[constants[7]] = constants[27];
                s4[constants[15]] = constants[28];
                keyCodes = s4;
                
                final int[] s5 = new int[constants[18]];
                
                // At the constants[2] index, the last three tables hold constants[5] rather than
                // the constants[2] used by the first four.
                s5[constants[2]] = constants[5];
                s5[constants[1]] = constants[42];
                s5[constants[16]] = constants[49];
                s5[constants[21]] = constants[50];
                s5[constants[10]] = constants[51];
                s5[constants[7]] = constants[52];
                s5[constants[15]] = constants[53];
                altKeyCodes = s5;
                
                final int[] s6 = new int[constants[18]];
                
                s6[constants[2]] = constants[5];
                s6[constants[1]] = constants[54];
                s6[constants[16]] = constants[38];
                s6[constants[21]] = constants[55];
                s6[constants[10]] = constants[56];
                s6[constants[7]] = constants[57];
                s6[constants[15]] = constants[58];
                cancelKeys = s6;
                
                final int[] s7 = new int[constants[18]];
                
                s7[constants[2]] = constants[5];
                s7[constants[1]] = constants[59];
                s7[constants[16]] = constants[60];
                s7[constants[21]] = constants[61];
                s7[constants[10]] = constants[62];
                s7[constants[7]] = constants[63];
                s7[constants[15]] = constants[64];
                fallbackKeys = s7;
        }
        
        /**
         * Declared without an initializer, so this declaration coming after the static block does
         * not overwrite the array built there; any read before the static block runs would throw.
         */
        private static int[] constants;
        
        private static void initConstants() {
                // All 65 indices from 0 to 64 are assigned below, and the rest of the class reads
                // only within that range.
                constants = new int[65];
                constants[0] = (88 + 121 - 115 + 86) ^ (92 + 1 - -7 + 60);
                // The length-based entries are plain values: constants[1] is 1, constants[5] is
                // -1, constants[6] is -2, constants[16] is 2 and constants[21] is 3.
                constants[1] = " ".length();
                constants[2] = (0xA8 ^ 0xB2) & ~(0x38 ^ 0x22);
                constants[3] = 0xA8 ^ 0xA1;
                constants[4] = (130 + 163 - 162 + 43) ^ (99 + 165 - 204 + 118);
                constants[5] = -" ".length();
                constants[6] = -"  ".length();
                constants[7] = (131 + 36 - 27 + 3) ^ (34 + 91 - 93 + 106);
                constants[8] = 0xFB ^ 0x9A ^ (0xF5 ^ 0x82);
                constants[9] = (93 + 64 - 10 + 11) ^ (104 + 32 - 93 + 90);
                constants[10] = (98 + 6 - 30 + 60) ^ (128 + 16 - 103 + 89);
                constants[11] = 0x4B ^ 0x38 ^ (0xBB ^ 0xC2);
                constants[12] = 0xB8 ^ 0xA8;
                constants[13] = (22 + 46 - -17 + 65) ^ (128 + 54 - 156 + 109);
                constants[14] = 0x28 ^ 0x2F ^ (0x9B ^ 0x8B);
                constants[15] = (17 + 7 - -21 + 82) ^ (0x3B ^ 0x42);
                constants[16] = "  ".length();
                constants[17] = 0x3D ^ 0x13;
                constants[18] = 0xD2 ^ 0xB4 ^ (0x41 ^ 0x20);
                constants[19] = 0x37 ^ 0x1D ^ (0xB0 ^ 0x97);
                constants[20] = 0x3 ^ 0xC;
                constants[21] = "   ".length();
                constants[22] = 71 + 159 - 104 + 46 + (9 + 7 - -104 + 18) - (46 + 17 - -37 + 59) + (0x63 ^ 0x48);
                constants[23] = 0x36 ^ 0x68;
                constants[24] = 0x10 ^ 0x62;
                constants[25] = (129 + 89 - 187 + 199) ^ (102 + 121 - 166 + 76);
                constants[26] = (134 + 206 - 326 + 230) ^ (121 + 77 - 112 + 67);
                constants[27] = 0x62 ^ 0x3C ^ (0x2A ^ 0x1D);
                constants[28] = 0x7D ^ 0xA;
                constants[29] = 54 + 79 - 68 + 96 + (0x79 ^ 0x5F) - (14 + 102 - -51 + 23) + (161 + 155 - 183 + 32);
                constants[30] = 0x8F ^ 0xA7 ^ (0x42 ^ 0x16);
                constants[31] = 0xD7 ^ 0xAA;
                constants[32] = 0x83 ^ 0x8B;
                constants[33] = 0xC ^ 0x52 ^ (0x56 ^ 0x1A);
                constants[34] = 0x81 ^ 0x87 ^ (0xF ^ 0x13);
                constants[35] = 0x94 ^ 0xAC;
                constants[36] = 0x7C ^ 0x35;
                constants[37] = -(~0x608D & 0x6EDF) & (~0x3000 & 0x3F7D);
                constants[38] = (119 + 149 - 238 + 136) ^ (66 + 63 - 89 + 108);
                constants[39] = (121 + 81 - 30 + 18) ^ (90 + 65 - 24 + 32);
                constants[40] = (0xCD ^ 0xC6) + (1 ^ 0x53) - -(0xEF ^ 0x8D) + (0x18 ^ 0xD);
                constants[41] = 0x4C ^ 0x52;
                constants[42] = (100 + 215 - 154 + 73) ^ (89 + 27 - -69 + 9);
                constants[43] = (0x14 ^ 0x7D) + (0x55 ^ 0x7D) - (0x4B ^ 0x28) + (70 + 100 - 161 + 158);
                constants[44] = 0xD ^ 0x76 ^ (0xE8 ^ 0xAC);
                constants[45] = 0x79 ^ 0x56;
                constants[46] = (58 + 49 - 32 + 97) ^ (59 + 112 - 62 + 71);
                constants[47] = 0x2A ^ 0x50 ^ (0xAF ^ 0x9D);
                constants[48] = 0x93 ^ 0x98;
                constants[49] = 0x80 ^ 0xB1;
                constants[50] = (40 + 43 - 32 + 83) ^ (181 + 114 - 188 + 81);
                constants[51] = 0x6D ^ 0x2E;
                constants[52] = 0xFE ^ 0xB2;
                constants[53] = 0xCC ^ 0x85 ^ (0x2F ^ 0x33);
                constants[54] = 0x48 ^ 0x61;
                constants[55] = 0xB1 ^ 0x9E ^ (0x4 ^ 0x10);
                constants[56] = 0xE3 ^ 0xA7;
                constants[57] = 0x54 ^ 0x19;
                constants[58] = 0x42 ^ 0x14;
                constants[59] = (77 + 66 - 89 + 182) ^ (73 + 189 - 127 + 63);
                constants[60] = (45 + 133 - 75 + 60) ^ (3 + 109 - -28 + 4);
                constants[61] = 0xA8 ^ 0x94;
                constants[62] = 0x54 ^ 0x11;
                constants[63] = 0x10 ^ 0x5E;
                constants[64] = (199 + 146 - 231 + 105) ^ (68 + 46 - 86 + 112);
        }
    /**
     * Shared by stages 11 and 14. Stage 11 stores the chosen cost index here or resets it to
     * Defaults.defaultIndex; stage 14 compares it with that default and advances it modulo
     * constants[41].
     */
    public int cursor;
    /** The stage's action (the routine's begin). */
    public void holdKey(int p0, int p1) {
        begin(p0, p1);
    }
    public void pressKey(int p0) {
    }
    /** Goes to that map and zone first (moveTo). */
    public void queueKey(int p0, int p1, int p2, int p3) {
        // Every queueKey call in dispatch goes through here, including the super.queueKey calls,
        // which resolve to this same method because SkillController declares it.
        moveTo(p0, p1, p2, p3);
    }
}
