/*
 * Runs a queued load job for a requester named in chat. onCommand turns a request into parallel
 * vectors of roster entries and amounts, or flags a job that uses the session's slots, and tick
 * carries the job out once the player stands on the saved map and zone. tick picks processUnit or
 * loadBatch by batchMode, then clears idle so a new request can be queued. Both job methods reset
 * the static cancelled flag and move the shared Session2 state through phase 1 and phase 2,
 * calling finishBatch in between and polling every 200 ms with limits of 5 to 20 seconds. Every
 * failure in them sends a reply to replyTo and returns. When no job is queued, tick walks the
 * player back to the position saved by resetState and sends a Roster status line at most every 5
 * seconds.
 */
package game5;

public final class LoadTask extends BaseTask
{
    /**
     * Filled once by initConstants from the static block. Indexes 0 and 1 hold 1 and 0, used as
     * true/false and as start values. Index 2 holds the batch size 12, index 3 holds -1, index 4
     * the cost multiplier 1000, and index 5 the phase number 2.
     */
    private static int[] constants;
    /**
     * Caption of the requesting player. tick finds the player by exact match on it, and every job
     * reply is sent to it.
     */
    private String replyTo;
    /**
     * Static. Each job sets it to false when it starts, and every wait loop polls it. When it is
     * true, the wait ends through the failure path.
     */
    public static boolean cancelled;
    /**
     * Set only in startLoad and the roster keyword branch of onCommand. When true, loadBatch waits
     * for Session2.online instead of running the visibility, ack and connection checks.
     */
    private boolean awaiting;
    /**
     * Roster entries chosen by onCommand, matched by index to the Integer counts in amounts. When
     * it is null, processUnit adds nothing to the batch and total stays 0.
     */
    private SyncVector entries;
    private SyncVector amounts;
    /**
     * tick runs loadBatch when this is true and processUnit when it is false.
     */
    private boolean batchMode;
    /**
     * True while a job is queued. onCommand parses a request only while this is false, and tick
     * sets it back to false after running the job.
     */
    private boolean idle;
    /**
     * Home position captured by resetState. tick walks back to it whenever no job is queued.
     */
    private int targetX;
    private int targetY;
    /**
     * Time of the last status chat. resetState sets it to 0, so the first idle tick after a reset
     * is already past the 5 second gap.
     */
    private long lastSendTime;

    static
    {
        // Registers the class first, then fills constants, so the array exists before any method
        // reads it.
        Static.regClass(134);
        cinitclone();
    }

    private static boolean greaterThan(int value, int threshold)
    {
        return value > threshold;
    }

    private static boolean notNull(Object obj)
    {
        return obj != null;
    }

    private static boolean nonPositive(int value)
    {
        return value <= 0;
    }

    /**
     * Builds the outgoing batch from entries and amounts and sums its cost, then runs the
     * two-phase exchange with the session. count is the next free batch slot. full becomes 1 once
     * an order has gone out over the network; after that, every failure path calls cancelPending
     * and Network.close to undo it.
     */
    private void processUnit(Player unit)
    {
        // Holds 12 messages. onCommand caps the sum of 1 per animator entry plus the amount of
        // every other entry at 12. That is exactly what the loop below adds, so count stays in
        // range.
        Message2[] batch = new Message2[ constants[2] ];
        int count = constants[1];
        int total = constants[1];
        int full = constants[1];

        if ( notNull(this.entries) )
        {
            for ( int idx = constants[1]; isLess(idx, this.entries.size()); idx++ )
            {
                SaveData entry = (SaveData) this.entries.elementAt(idx);
                int requested = ( (Integer) this.amounts.elementAt(idx) ).intValue();

                // An animator entry places an order for the requested amount. It then takes the
                // single message that findItemAt returns for that type and amount, so the entry
                // fills one batch slot.
                if ( nonZero( entry.owner.animator ? 1 : 0 ) )
                {
                    Message2 msg = Player.findEntry2( entry.owner.typeId );

                    if ( isNull(msg) )
                    {
                        Engine.submit( this.replyTo, StringDecoder.decode("") );
                        return;
                    }

                    // The order is sent before the second lookup. If that lookup then fails, the
                    // early return skips the undo step that later failures take.
                    Network2.getInstance().sendUnitOrder( msg.kind, requested );

                    Network.close();

                    msg = Player.findItemAt( entry.owner.typeId, requested );

                    if ( isNull(msg) )
                    {
                        Engine.submit( this.replyTo, StringDecoder.decode("") );
                        return;
                    }

                    batch[count++] = msg;
                    full = constants[0];
                }
                else
                {
                    // Any other entry takes `requested` matching equipment slots. found counts the
                    // matches so far. Running off the end of the equipment before found reaches
                    // requested ends the job with a reply.
                    Player player = Player.getInstance();
                    int found = constants[1];
                    int j = constants[1];

                    // The scan goes on from the slot after the last match
                    search:
                    while ( isLess(found, requested) )
                    {
                        while ( isLess(j, player.equipment.length) )
                        {
                            Message2 slot = player.equipment[j];

                            if ( notNull(slot) && equal( slot.owner.typeId, entry.owner.typeId ) )
                            {
                                batch[count++] = slot;
                                j++;
                                found++;
                                continue search;
                            }

                            j++;
                        }

                        Engine.submit( this.replyTo, StringDecoder.decode("") );
                        return;
                    }
                }

                // Cost is the amount scaled by level over slot, with integer division after the
                // multiplication. Example: requested 3, level 5, slot 2 gives 3*5*1000/2 = 7500.
                // slot is above 0 for every entry that onCommand accepts.
                total += requested * entry.level * constants[4] / entry.slot;
            }

            // A request whose cost rounds to 0 still costs 1, so the budget check below needs a
            // budget of at least 1.
            if ( isZero(total) )
            {
                total = constants[0];
            }
        }

        // Cleared before the waits, so a cancel left over from an earlier job does not end this
        // one.
        this.cancelled = constants[1] != 0;

        // The requester's position must be visible to the player. Otherwise the job replies and
        // undoes any order it placed.
        if ( isZero( Player.canSee( unit.posX, unit.posY ) ? 1 : 0 ) )
        {
            Engine.submit( this.replyTo, StringDecoder.decode("") );
            if ( nonZero(full) )
            {
                Network2.getInstance().cancelPending();
                Network.close();
            }
            return;
        }

        Network2.getInstance().sendAck( unit.actionId );

        // When the connection is down, an online session is pinged with a 1 second pause before
        // the undo and the reply.
        if ( isZero( Network.isConnected() ? 1 : 0 ) )
        {
            if ( nonZero( Session2.online ? 1 : 0 ) )
            {
                Network2.getInstance().ping();
                BaseTask.pause(1000L);
            }

            if ( nonZero(full) )
            {
                Network2.getInstance().cancelPending();
                Network.close();
            }

            Engine.submit( this.replyTo, StringDecoder.decode("") );
            return;
        }

        // Resets the session cost to 0 and stores a copy of the batch. For each batched message
        // whose kind is a valid index into the equipment array, it clears equipment[kind]. Kinds
        // below 0 or past the end are left alone.
        Session2.getState().cost = constants[1];
        Session2.pendingMessages = new Message2[ constants[2] ];

        for ( int idx = constants[1]; isLess(idx, constants[2]); idx++ )
        {
            Session2.pendingMessages[idx] = batch[idx];

            if ( notNull( batch[idx] ) && nonNegative( batch[idx].kind ) && isLess( batch[idx].kind, Player.getInstance().equipment.length ) )
            {
                int kind = batch[idx].kind;
                Player.getInstance().equipment[kind] = null;
            }
        }

        // The batch is sent with a cost argument of 0.
        Network2.getInstance().sendBatch( constants[1], batch );

        // Phase 1 succeeds when pendingCount becomes exactly 1. After 20000 ms, or on cancel, the
        // job pings, undoes the order and replies.
        Session2.getState().phase = constants[0];
        long waitStart = System.currentTimeMillis();

        while ( notEqual( Session2.getState().pendingCount, constants[0] ) )
        {
            if ( isZero( this.cancelled ? 1 : 0 ) && !nonNegative( compareTimes( System.currentTimeMillis() - waitStart, 20000L ) ) )
            {
                BaseTask.pause(200L);
            }
            else
            {
                if ( nonZero( Session2.online ? 1 : 0 ) )
                {
                    Network2.getInstance().ping();
                    BaseTask.pause(1000L);
                }

                if ( nonZero(full) )
                {
                    Network2.getInstance().cancelPending();
                    Network.close();
                }

                Engine.submit( this.replyTo, StringDecoder.decode("") );
                return;
            }
        }

        // The second clock starts here. Both the 6 second hold and the final 20 second limit are
        // measured from it, so phase 2 gets at most about 14 seconds after finishBatch.
        long slotsWait = System.currentTimeMillis();

        // The session's budget must be at least total.
        if ( isLess( Session2.getState().budget, total ) )
        {
            if ( nonZero( Session2.online ? 1 : 0 ) )
            {
                Network2.getInstance().ping();
                BaseTask.pause(1000L);
            }

            if ( nonZero(full) )
            {
                Network2.getInstance().cancelPending();
                Network.close();
            }

            Engine.submit( this.replyTo, StringDecoder.decode("") );
            return;
        }

        // Every filled session slot must name a unit type the roster knows.
        for ( int idx = constants[1]; isLess(idx, Session2.slots.length); idx++ )
        {
            if ( notNull( Session2.slots[idx] ) && isNull( Roster.findById( Session2.slots[idx].unit.typeId ) ) )
            {
                if ( nonZero( Session2.online ? 1 : 0 ) )
                {
                    Network2.getInstance().ping();
                    BaseTask.pause(1000L);
                }

                if ( nonZero(full) )
                {
                    Network2.getInstance().cancelPending();
                    Network.close();
                }

                Engine.submit( this.replyTo, StringDecoder.decode("") );
                return;
            }
        }

        // Fixed 6 second hold, checked for cancel every 200 ms. A cancel here skips the ping that
        // the other failures do.
        while ( negative( compareTimes( System.currentTimeMillis() - slotsWait, 6000L ) ) )
        {
            if ( nonZero( this.cancelled ? 1 : 0 ) )
            {
                if ( nonZero(full) )
                {
                    Network2.getInstance().cancelPending();
                    Network.close();
                }

                Engine.submit( this.replyTo, StringDecoder.decode("") );
                return;
            }

            BaseTask.pause(200L);
        }

        // After finishBatch, phase 2 succeeds when pendingCount reaches 2 or more.
        Network2.getInstance().finishBatch();

        Session2.getState().phase = constants[5];

        while ( isLess( Session2.getState().pendingCount, constants[5] ) )
        {
            if ( isZero( this.cancelled ? 1 : 0 ) && !nonNegative( compareTimes( System.currentTimeMillis() - slotsWait, 20000L ) ) )
            {
                BaseTask.pause(200L);
            }
            else
            {
                if ( nonZero( Session2.online ? 1 : 0 ) )
                {
                    Network2.getInstance().ping();
                    BaseTask.pause(1000L);
                }

                if ( nonZero(full) )
                {
                    Network2.getInstance().cancelPending();
                    Network.close();
                }

                Engine.submit( this.replyTo, StringDecoder.decode("") );
                return;
            }
        }
        return;
    }

    private static boolean isZero(int value)
    {
        return value == 0;
    }

    /**
     * Does one unit of work. It either runs the queued job, or keeps the player at home and sends
     * a status line, or travels back to the saved map and zone.
     */
    public final void tick()
    {
        // While paused, it only passes true to setPaused and does nothing else.
        if ( nonZero( BaseTask.isPaused() ? 1 : 0 ) )
        {
            BaseTask.setPaused( constants[0] != 0 );
        }
        else
        {
            // Work happens only on the map and zone stored in modeIndex and levelIndex. Anywhere
            // else, configure travels back, passing -1 for both place arguments.
            if ( equal( modeIndex, Settings2.currentMap ) && equal( levelIndex, Settings2.currentZone ) )
            {
                if ( nonZero( this.idle ? 1 : 0 ) )
                {
                    String replyTo = this.replyTo;
                    Player unit = null;
                    // The first player in GameView.players whose caption equals replyTo is the
                    // requester.
                    for ( int i = constants[1]; isLess(i, GameView.players.size()); i++ )
                    {
                        Player candidate = (Player) GameView.players.elementAt(i);
                        if ( candidate.caption.equals( replyTo ) )
                        {
                            unit = candidate;
                            break;
                        }
                    }

                    // If the requester is not on screen, the job is dropped. When replyTo is set,
                    // a reply naming the current map and zone is sent first.
                    if ( isNull(unit) )
                    {
                        if ( notNull( this.replyTo ) )
                        {
                            Engine.submit( this.replyTo, "" + StringDecoder.decode("") + Settings2.modeNames[ Settings2.currentMap ] + StringDecoder.decode("") + Settings2.currentZone + StringDecoder.decode("") );
                        }

                        this.idle = constants[1] != 0;
                        return;
                    }

                    if ( nonZero( this.batchMode ? 1 : 0 ) )
                    {
                        loadBatch(unit);
                    }
                    else
                    {
                        processUnit(unit);
                    }

                    // Whether the job succeeded or failed, tick pauses 500 ms and clears the
                    // pending flag, so new requests are accepted again.
                    BaseTask.pause(500L);

                    this.idle = constants[1] != 0;
                }
                else
                {
                    // If the player has moved from home, a move back is tried, with a 500 ms pause
                    // after each try.
                    if ( !equal( Player.getInstance().posX, this.targetX ) || notEqual( Player.getInstance().posY, this.targetY ) )
                    {
                        Player.tryMove( this.targetX, this.targetY );

                        BaseTask.pause(500L);
                    }

                    // At most one status line per 5000 ms. An empty line is not sent and does not
                    // reset the timer, so the next tick tries again.
                    if ( nonNegative( compareDeadline( System.currentTimeMillis() - this.lastSendTime, 5000L ) ) )
                    {
                        String line = Roster.nextStatus();

                        if ( isZero( line.equals("") ? 1 : 0 ) )
                        {
                            Network2.getInstance().sendChat(line);
                            this.lastSendTime = System.currentTimeMillis();
                        }
                    }
                }
            }
            else
            {
                this.configure( this.modeIndex, this.levelIndex, constants[3], constants[3] );
            }
            return;
        }
    }

    /**
     * Splits the text on spaces, and the first word selects the action. Requests are parsed only
     * while no job is queued. With a job queued, the only effect is a reply when Session2 is
     * offline.
     */
    public final void onCommand(String replyTo, String text)
    {
        String[] parts = Engine.split( text, " " );

        if ( isZero( this.idle ? 1 : 0 ) )
        {
            if ( nonZero( parts[ constants[1] ].toLowerCase().equals( StringDecoder.decode("") ) ? 1 : 0 ) )
            {
                // Arguments come as pairs of name and amount
                SyncVector picked = new SyncVector();
                SyncVector counts = new SyncVector();
                int used = constants[1];
                // Pairs start at index 1, and the last word is never read as a name, so an odd
                // trailing word is dropped. Example: [cmd, a, 3, b, 2] gives (a,3) and (b,2),
                // while in [cmd, a, 3, b] the b is ignored.
                int last = parts.length - constants[0];

                for ( int i = constants[0]; isLess(i, last); i += 2 )
                {
                    String name = parts[i];
                    String count = parts[ i + constants[0] ];
                    SaveData entry = Roster.findByName(name);

                    // An unknown name, or one whose slot is not above 0, is skipped with a reply.
                    // This check also keeps the cost division in processUnit from dividing by
                    // zero.
                    if ( !notNull(entry) || !positive(entry.slot) )
                    {
                        Engine.submit( replyTo, "" + name + StringDecoder.decode("") );
                        continue;
                    }

                    // An entry is also skipped when clampIndex for its owner type is at or below
                    // entry.index.
                    if ( positive(entry.slot) && lessOrEqual( Player.clampIndex( entry.owner.typeId ), entry.index ) )
                    {
                        Engine.submit( replyTo, "" + name + StringDecoder.decode("") );
                        continue;
                    }

                    int amount;
                    try
                    {
                        // A count that is not a number throws into the catch below, and a count of
                        // zero or less is rejected. Either way only this pair is skipped.
                        amount = Integer.parseInt(count);
                        if ( nonPositive(amount) )
                        {
                            Engine.submit( replyTo, StringDecoder.decode("") );
                            continue;
                        }
                    }
                    catch ( Exception e )
                    {
                        Engine.submit( replyTo, "" + name + StringDecoder.decode("") );
                        continue;
                    }

                    if ( isLess( entry.available(), amount ) )
                    {
                        Engine.submit( replyTo, "" + name + StringDecoder.decode("") );
                        continue;
                    }

                    // An animator entry takes one batch slot whatever its amount; any other entry
                    // takes one slot per unit. This matches how processUnit fills the batch.
                    int needed;
                    if ( nonZero( entry.owner.animator ? 1 : 0 ) )
                    {
                        needed = constants[0];
                    }
                    else
                    {
                        needed = amount;
                    }

                    // Going over 12 stops parsing at this pair, but pairs accepted before it are
                    // kept. Example: non-animator amounts 8 then 5 keep the 8, since 8+5 = 13 is
                    // above 12.
                    if ( greaterThan( used + needed, constants[2] ) )
                    {
                        Engine.submit( replyTo, "" + name + StringDecoder.decode("") );
                        break;
                    }

                    used += needed;
                    picked.addElement(entry);
                    counts.addElement(new Integer(amount));
                }

                if ( isZero( picked.size() ) )
                {
                    Engine.submit( replyTo, StringDecoder.decode("") );
                    return;
                }

                // Queues the job: with idle set to true, the next tick on the right map runs
                // processUnit with these lists.
                this.replyTo = replyTo;
                this.batchMode = constants[1] != 0;
                this.entries = picked;
                this.amounts = counts;
                this.idle = constants[0] != 0;
                return;
            }

            // A first word other than the one tested here goes to the keyword branches below. A
            // matching word falls through to the amount-then-name form.
            if ( isZero( parts[ constants[1] ].toLowerCase().equals( StringDecoder.decode("") ) ? 1 : 0 ) )
            {
                // This keyword queues processUnit with no entry list, so the batch stays empty and
                // total stays 0.
                if ( nonZero( parts[ constants[1] ].toLowerCase().equals( StringDecoder.decode("") ) ? 1 : 0 ) )
                {
                    this.replyTo = replyTo;
                    this.batchMode = constants[1] != 0;
                    this.entries = null;
                    this.amounts = null;
                    this.idle = constants[0] != 0;
                    return;
                }

                // This keyword queues loadBatch without the online wait, but only when the roster
                // reports an active entry.
                if ( nonZero( parts[ constants[1] ].toLowerCase().equals( StringDecoder.decode("") ) ? 1 : 0 ) )
                {
                    if ( nonZero( Roster.hasActive() ? 1 : 0 ) )
                    {
                        this.replyTo = replyTo;
                        this.batchMode = constants[0] != 0;
                        this.awaiting = constants[1] != 0;
                        this.entries = null;
                        this.amounts = null;
                        this.idle = constants[0] != 0;
                        return;
                    }

                    Engine.submit( replyTo, StringDecoder.decode("") );
                    return;
                }

                // Any other first word gets a fixed set of reply lines, along with the roster
                // listing and its details.
                Engine.submit( replyTo, StringDecoder.decode("") );
                Engine.submit( replyTo, StringDecoder.decode("") );
                Roster.dump(replyTo);
                Engine.submit( replyTo, StringDecoder.decode("") );
                Roster.dumpDetails(replyTo);
                Engine.submit( replyTo, StringDecoder.decode("") );
                return;
            }

            // Arguments come as pairs of amount and name
            SyncVector picked = new SyncVector();
            SyncVector counts = new SyncVector();
            int used = constants[1];
            // Applies the same checks and the same 12-slot cap as the name-then-amount form. Only
            // the order of the two words in each pair differs.
            int last = parts.length - constants[0];

            for ( int i = constants[0]; isLess(i, last); i += 2 )
            {
                String count = parts[i];
                String name = parts[ i + constants[0] ];
                SaveData entry = Roster.findByName(name);

                if ( !notNull(entry) || !positive(entry.slot) )
                {
                    Engine.submit( replyTo, "" + name + StringDecoder.decode("") );
                    continue;
                }

                if ( positive(entry.slot) && lessOrEqual( Player.clampIndex( entry.owner.typeId ), entry.index ) )
                {
                    Engine.submit( replyTo, "" + name + StringDecoder.decode("") );
                    continue;
                }

                int amount;
                try
                {
                    amount = Integer.parseInt(count);
                    if ( nonPositive(amount) )
                    {
                        Engine.submit( replyTo, StringDecoder.decode("") );
                        continue;
                    }
                }
                catch ( Exception e )
                {
                    Engine.submit( replyTo, "" + name + StringDecoder.decode("") );
                    continue;
                }

                if ( isLess( entry.available(), amount ) )
                {
                    Engine.submit( replyTo, "" + name + StringDecoder.decode("") );
                    continue;
                }

                int needed;
                if ( nonZero( entry.owner.animator ? 1 : 0 ) )
                {
                    needed = constants[0];
                }
                else
                {
                    needed = amount;
                }

                if ( greaterThan( used + needed, constants[2] ) )
                {
                    Engine.submit( replyTo, "" + name + StringDecoder.decode("") );
                    break;
                }

                used += needed;
                picked.addElement(entry);
                counts.addElement(new Integer(amount));
            }

            if ( isZero( picked.size() ) )
            {
                Engine.submit( replyTo, StringDecoder.decode("") );
                return;
            }

            this.replyTo = replyTo;
            this.batchMode = constants[1] != 0;
            this.entries = picked;
            this.amounts = counts;
            this.idle = constants[0] != 0;
            return;
        }

        // With a job already queued, the request itself is ignored.
        if ( isZero( Session2.online ? 1 : 0 ) )
        {
            Engine.submit( replyTo, StringDecoder.decode("") );
            return;
        }
    }

    private static void initConstants()
    {
        constants = new int[6];
        constants[0] = 1;
        constants[1] = 0;
        constants[2] = 12;
        constants[3] = -1;
        constants[4] = 1000;
        constants[5] = 2;
    }

    public final String toString()
    {
        return StringDecoder.decode("");
    }

    /**
     * When the roster has an active entry, sends a cancel for targetKind and queues loadBatch with
     * awaiting set. Otherwise it sends an error and replies. It does not check idle first, so it
     * overwrites any job already queued.
     */
    public final void startLoad(String replyTo, int targetKind)
    {
        if ( nonZero( Roster.hasActive() ? 1 : 0 ) )
        {
            Network2.getInstance().sendCancel(targetKind);

            this.replyTo = replyTo;
            this.batchMode = constants[0] != 0;
            this.awaiting = constants[0] != 0;
            this.entries = null;
            this.amounts = null;
            this.idle = constants[0] != 0;
        }
        else
        {
            Network2.getInstance().sendError();

            Engine.submit( replyTo, StringDecoder.decode("") );
        }
        return;
    }

    private static boolean nonNegative(int value)
    {
        return value >= 0;
    }

    private static boolean nonZero(int value)
    {
        return value != 0;
    }

    /**
     * Three-way compare of two longs, returning -1, 0 or 1. Callers test the sign with negative or
     * nonNegative to compare elapsed milliseconds with a limit. compareElapsed and compareDeadline
     * below behave the same way.
     */
    private static int compareTimes(long a, long b)
    {
        if ( a < b )
        {
            return -1;
        }

        return a == b ? 0 : 1;
    }

    private static boolean lessOrEqual(int value, int threshold)
    {
        return value <= threshold;
    }

    private static int compareElapsed(long a, long b)
    {
        if ( a < b )
        {
            return -1;
        }

        return a == b ? 0 : 1;
    }

    private static boolean positive(int value)
    {
        return value > 0;
    }

    private static int compareDeadline(long a, long b)
    {
        if ( a < b )
        {
            return -1;
        }

        return a == b ? 0 : 1;
    }

    /**
     * Captures the current map, zone and position as home for tick and drops any queued job. It
     * sets lastSendTime to 0 so the first idle tick sends a status line, and sets Roster.cursor to
     * -1.
     */
    public final void resetState()
    {
        super.resetState();

        this.modeIndex = Settings2.currentMap;
        this.levelIndex = Settings2.currentZone;
        this.targetX = Player.getInstance().posX;
        this.targetY = Player.getInstance().posY;
        this.lastSendTime = 0L;
        this.idle = constants[1] != 0;
        Roster.cursor = constants[3];
        return;
    }

    public static void cinitclone()
    {
        initConstants();
    }

    private static boolean negative(int value)
    {
        return value < 0;
    }

    private static boolean greaterOrEqual(int value, int threshold)
    {
        return value >= threshold;
    }

    private static boolean equal(int a, int b)
    {
        return a == b;
    }

    private static boolean isLess(int value, int threshold)
    {
        return value < threshold;
    }

    private static boolean isNull(Object obj)
    {
        return obj == null;
    }

    /**
     * Prices the job from the session's filled slots rather than from the entries list. The batch
     * array is never filled, so it is sent with every element null.
     */
    private void loadBatch(Player unit)
    {
        Message2[] batch = new Message2[ constants[2] ];

        this.cancelled = constants[1] != 0;

        prepare:
        {
            // With awaiting set, the job only waits for Session2.online, and breaking out of the
            // block skips the visibility, ack and connection checks.
            if ( !isZero( this.awaiting ? 1 : 0 ) )
            {
                long start = System.currentTimeMillis();

                // Goes on once online within ten seconds; otherwise keeps sleeping
                for ( ;; )
                {
                    if ( nonZero( Session2.online ? 1 : 0 ) && !nonNegative( compareElapsed( System.currentTimeMillis() - start, 10000L ) ) )
                    {
                        break prepare;
                    }

                    BaseTask.pause(1000L);
                }
            }

            if ( isZero( Player.canSee( unit.posX, unit.posY ) ? 1 : 0 ) )
            {
                Engine.submit( this.replyTo, StringDecoder.decode("") );
                return;
            }

            Network2.getInstance().sendAck( unit.actionId );

            if ( isZero( Network.isConnected() ? 1 : 0 ) )
            {
                if ( nonZero( Session2.online ? 1 : 0 ) )
                {
                    Network2.getInstance().ping();
                    BaseTask.pause(1000L);
                }

                Engine.submit( this.replyTo, StringDecoder.decode("") );
                return;
            }
        }

        // Phase 1 wait: pendingCount must become exactly 1 within 20 seconds, or the job fails.
        long start = System.currentTimeMillis();

        while ( notEqual( Session2.getState().pendingCount, constants[0] ) )
        {
            if ( isZero( this.cancelled ? 1 : 0 ) && !nonNegative( compareElapsed( System.currentTimeMillis() - start, 20000L ) ) )
            {
                BaseTask.pause(200L);
            }
            else
            {
                if ( nonZero( Session2.online ? 1 : 0 ) )
                {
                    Network2.getInstance().ping();
                    BaseTask.pause(1000L);
                }

                Engine.submit( this.replyTo, StringDecoder.decode("") );
                return;
            }
        }

        SyncVector kinds = new SyncVector();
        SyncVector slotAmounts = new SyncVector();

        // Sums amounts per roster entry across the filled session slots. An animator unit adds its
        // slot amount; any other unit adds 1. Example: two plain slots of one entry plus one
        // animator slot of another with amount 4 give totals of 2 and 4.
        for ( int idx = constants[1]; isLess(idx, Session2.slots.length); idx++ )
        {
            if ( notNull( Session2.slots[idx] ) )
            {
                SaveData entry = Roster.findById( Session2.slots[idx].unit.typeId );

                // A slot whose type is unknown to the roster, or not active, ends the job with a
                // reply that includes the slot index.
                if ( !notNull(entry) || isZero( entry.isActive() ? 1 : 0 ) )
                {
                    if ( nonZero( Session2.online ? 1 : 0 ) )
                    {
                        Network2.getInstance().ping();
                        BaseTask.pause(1000L);
                    }

                    Engine.submit( this.replyTo, "" + StringDecoder.decode("") + idx + StringDecoder.decode("") );
                    return;
                }

                int amount = 0;

                if ( nonZero( Session2.slots[idx].unit.animator ? 1 : 0 ) )
                {
                    amount = Session2.slots[idx].amount;
                }
                else
                {
                    amount = constants[0];
                }

                if ( nonZero( kinds.contains(entry) ? 1 : 0 ) )
                {
                    int pos = kinds.indexOf(entry);
                    int total = ( (Integer) slotAmounts.elementAt(pos) ).intValue() + amount;

                    slotAmounts.setElementAt(new Integer(total), pos);
                }
                else
                {
                    kinds.addElement(entry);
                    slotAmounts.addElement(new Integer(amount));
                }
            }
        }

        if ( isZero( kinds.size() ) )
        {
            if ( nonZero( Session2.online ? 1 : 0 ) )
            {
                Network2.getInstance().ping();
                BaseTask.pause(1000L);
            }

            Engine.submit( this.replyTo, StringDecoder.decode("") );
            return;
        }

        int totalCost = constants[1];

        for ( int idx = constants[1]; isLess(idx, kinds.size()); idx++ )
        {
            SaveData kind = (SaveData) kinds.elementAt(idx);
            int amount = ( (Integer) slotAmounts.elementAt(idx) ).intValue();

            // clampIndex for the type plus the total may not exceed the entry's bonus. Example:
            // clampIndex 3, total 2 and bonus 4 fail, since 5 is above 4.
            if ( greaterThan( Player.clampIndex( kind.owner.typeId ) + amount, kind.bonus ) )
            {
                if ( nonZero( Session2.online ? 1 : 0 ) )
                {
                    Network2.getInstance().ping();
                    BaseTask.pause(1000L);
                }

                Engine.submit( this.replyTo, "" + kind.owner.label + StringDecoder.decode("") );
                return;
            }

            // Same cost formula as processUnit, using hitPoints over lives. Example: total 2,
            // hitPoints 50, lives 4 gives 2*50*1000/4 = 25000.
            totalCost += amount * kind.hitPoints * constants[4] / kind.lives;
        }

        // Player.score must be at least totalCost. This failure path pings without the 1 second
        // pause.
        if ( greaterThan( totalCost, Player.score ) )
        {
            if ( nonZero( Session2.online ? 1 : 0 ) )
            {
                Network2.getInstance().ping();
            }

            Engine.submit( this.replyTo, StringDecoder.decode("") );
            return;
        }

        // pendingMessages refers to the same array that sendBatch receives; no copy is made.
        Session2.getState().cost = totalCost;
        Session2.pendingMessages = batch;

        Network2.getInstance().sendBatch( totalCost, batch );

        Session2.getState().phase = constants[0];

        // The 5 second hold and the final 20 second limit both run from this clock, so the last
        // wait has about 15 seconds left after finishBatch.
        long waitStart = System.currentTimeMillis();

        while ( negative( compareElapsed( System.currentTimeMillis() - waitStart, 5000L ) ) )
        {
            if ( nonZero( this.cancelled ? 1 : 0 ) )
            {
                Engine.submit( this.replyTo, StringDecoder.decode("") );
                return;
            }

            BaseTask.pause(200L);
        }

        Network2.getInstance().finishBatch();

        // In phase 2, the job polls the session cost until it is at least 2, or fails on cancel or
        // timeout.
        Session2.getState().phase = constants[5];

        while ( isLess( Session2.getState().cost, constants[5] ) )
        {
            if ( isZero( this.cancelled ? 1 : 0 ) && !nonNegative( compareElapsed( System.currentTimeMillis() - waitStart, 20000L ) ) )
            {
                BaseTask.pause(200L);
            }
            else
            {
                if ( nonZero( Session2.online ? 1 : 0 ) )
                {
                    Network2.getInstance().ping();
                    BaseTask.pause(1000L);
                }

                Engine.submit( this.replyTo, StringDecoder.decode("") );
                return;
            }
        }
        return;
    }

    private static boolean notEqual(int a, int b)
    {
        return a != b;
    }

    public static void clears()
    {
    }

    // Members written from their callers in this package.
    public int levelIndex;
    /**
     * Map index that tick compares with Settings2.currentMap and passes to configure to travel
     * back.
     */
    public int modeIndex;

    /** The travel to map a0, zone a1, place a2, a3 (moveTo's other name). */
    public void configure(int a0, int a1, int a2, int a3) {
        moveTo(a0, a1, a2, a3);
    }
    // (end of members written from their callers)
}
