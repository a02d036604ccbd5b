/*
 * Handles a command-driven exchange cycle. parseCommand turns a sender's words into either a list
 * of registry entries with amounts or a bare request, stores it in instance fields and raises
 * pending. update is called repeatedly; it then finds the sender's unit in World.units and runs
 * processRequest (offers entries from this unit's slots, then checks World.getStatus().required
 * against a computed cost) or loadDirect (totals World.claims, then checks them against limits and
 * tickCount). Both step through staged waits on World.getStatus(), polling with sleeps and
 * timeouts, and most failed stages disconnect and send the sender a message. When nothing is
 * pending, update returns the unit to the position recorded by reset and sends EntryRegistry lines
 * at most every five seconds.
 */
package app.game;

public final class LoadTask extends BaseTask {
    /**
     * Sender name of the queued request; update matches it against each unit's displayName.
     */
    private String target;
    /**
     * Chooses the handler update runs: true for loadDirect, false for processRequest.
     */
    private boolean reverse;
    /**
     * Set when a request is queued; while set, parseCommand refuses new commands and update runs
     * the handler, then clears it.
     */
    private boolean pending;
    /**
     * startCol and timeout hold the home position captured in reset, used as the x and y target in
     * update's idle branch.
     */
    private int startCol;
    private int timeout;
    /**
     * Time of the last line actually sent; zeroed in reset so the first idle update may send at
     * once.
     */
    private long lastSaveTime;
    /**
     * items and counts are parallel: counts.elementAt(k) is the requested amount for
     * items.elementAt(k); both are null for bare requests.
     */
    private SyncVector items;
    private SyncVector counts;
    /**
     * Polled by every wait loop in the handlers and cleared at the start of each run, so a true
     * value left from an earlier run cannot end the new one immediately.
     */
    public static boolean aborted;
    /**
     * When true, loadDirect waits up to ten seconds for World.connected instead of checking
     * placement and Timer.
     */
    private boolean fromCache;
    private static int[] constants;

    /**
     * parts[0] picks the mode; one keyword reads name/amount pairs, another reads amount/name
     * pairs, two others queue bare requests, and anything else prints help. With constants set by
     * initConstants, index 0 is the keyword and pairs start at index 1.
     */
    public final void parseCommand(String sender, String text) {
        String[] parts = Util.split(text, " ");
        // A request already queued blocks new commands until update clears pending.
        if (pending) {
            if (!World.connected) {
                CommandHandler.submit(sender, StringDecryptor.decode(""));
            }
            return;
        }
        if (parts[constants[1]].toLowerCase().equals(StringDecryptor.decode("")) == true) {
            // arguments come as pairs: entry name, then amount
            SyncVector v = new SyncVector();
            SyncVector c = new SyncVector();
            int sum = constants[1];
            int i = constants[0];
            int limit = parts.length - constants[0];
            // limit is length - 1, so an unpaired trailing token is skipped: for "k a 3 b", only i
            // = 1 runs and "b" is ignored.
            for (; i < limit; i += 2) {
                String name = parts[i];
                String amountText = parts[i + constants[0]];
                RecordEntry pe = EntryRegistry.findByName(name);
                if (pe == null || pe.phase <= 0) {
                    CommandHandler.submit(sender, name + StringDecryptor.decode(""));
                    continue;
                }
                // Skips entries whose owner's tile count has not risen above the entry's
                // timestamp.
                if (pe.phase > 0 && Unit.countTiles(pe.owner.number) <= pe.timestamp) {
                    CommandHandler.submit(sender, name + StringDecryptor.decode(""));
                    continue;
                }
                int amt;
                try {
                    amt = Integer.parseInt(amountText);
                    if (amt <= 0) {
                        CommandHandler.submit(sender, StringDecryptor.decode(""));
                        continue;
                    }
                } catch (Exception exception) {
                    CommandHandler.submit(sender, name + StringDecryptor.decode(""));
                    continue;
                }
                // Skips the pair when the entry has fewer than amt remaining.
                if (pe.getRemaining() < amt) {
                    CommandHandler.submit(sender, name + StringDecryptor.decode(""));
                    continue;
                }
                // An unlimited owner costs one order slot whatever the amount; otherwise each unit
                // needs its own slot, matching how processRequest fills orders.
                int actual = pe.owner.unlimited ? constants[0] : amt;
                // Stops at the first pair that would exceed 12 slots, keeping processRequest's
                // orders index in range; e.g. a 3 then b 10 gives 3 + 10 = 13, so b and every
                // later pair are dropped.
                if (sum + actual > constants[2]) {
                    CommandHandler.submit(sender, name + StringDecryptor.decode(""));
                    break;
                }
                sum += actual;
                v.addElement(pe);
                c.addElement(new Integer(amt));
            }
            // Nothing is queued unless at least one pair passed every check.
            if (v.size() == 0) {
                CommandHandler.submit(sender, StringDecryptor.decode(""));
                return;
            }
            target = sender;
            reverse = constants[1] != 0;
            items = v;
            counts = c;
            pending = constants[0] != 0;
            return;
        }
        // Every first word except the amount-first keyword is handled here and returns; the
        // amount-first parse follows.
        if (!parts[constants[1]].toLowerCase().equals(StringDecryptor.decode(""))) {
            if (parts[constants[1]].toLowerCase().equals(StringDecryptor.decode("")) == true) {
                target = sender;
                reverse = constants[1] != 0;
                items = null;
                counts = null;
                // A bare request: processRequest runs with items null, so orders stay empty and
                // cost stays 0.
                pending = true;
            } else if (parts[constants[1]].toLowerCase().equals(StringDecryptor.decode("")) == true) {
                // Queued only while the registry reports alerts; otherwise the sender just gets a
                // message.
                if (EntryRegistry.anyAlerts()) {
                    target = sender;
                    reverse = constants[0] != 0;
                    fromCache = constants[1] != 0;
                    items = null;
                    counts = null;
                    pending = true;
                } else {
                    CommandHandler.submit(sender, StringDecryptor.decode(""));
                }
            } else {
                // Fallback for unknown words: sends messages interleaved with the registry's
                // detail and report output.
                CommandHandler.submit(sender, StringDecryptor.decode(""));
                CommandHandler.submit(sender, StringDecryptor.decode(""));
                EntryRegistry.writeDetails(sender);
                CommandHandler.submit(sender, StringDecryptor.decode(""));
                EntryRegistry.writeReport(sender);
                CommandHandler.submit(sender, StringDecryptor.decode(""));
            }
            return;
        }
        // arguments come as pairs: amount, then entry name
        SyncVector v = new SyncVector();
        SyncVector c = new SyncVector();
        int sum = constants[1];
        int i = constants[0];
        int limit = parts.length - constants[0];
        for (; i < limit; i += 2) {
            String pName = parts[i];
            String cName = parts[i + constants[0]];
            RecordEntry pe = EntryRegistry.findByName(cName);
            if (pe == null || pe.phase <= 0) {
                CommandHandler.submit(sender, cName + StringDecryptor.decode(""));
                continue;
            }
            if (pe.phase > 0 && Unit.countTiles(pe.owner.number) <= pe.timestamp) {
                CommandHandler.submit(sender, cName + StringDecryptor.decode(""));
                continue;
            }
            int amt;
            try {
                amt = Integer.parseInt(pName);
                if (amt <= 0) {
                    CommandHandler.submit(sender, StringDecryptor.decode(""));
                    continue;
                }
            } catch (Exception exception) {
                CommandHandler.submit(sender, cName + StringDecryptor.decode(""));
                continue;
            }
            if (pe.getRemaining() < amt) {
                CommandHandler.submit(sender, cName + StringDecryptor.decode(""));
                continue;
            }
            int actual = pe.owner.unlimited ? constants[0] : amt;
            if (sum + actual > constants[2]) {
                CommandHandler.submit(sender, cName + StringDecryptor.decode(""));
                break;
            }
            sum += actual;
            v.addElement(pe);
            c.addElement(new Integer(amt));
        }
        if (v.size() == 0) {
            CommandHandler.submit(sender, StringDecryptor.decode(""));
            return;
        }
        target = sender;
        reverse = constants[1] != 0;
        items = v;
        counts = c;
        pending = constants[0] != 0;
    }

    /**
     * Each call does one step: unpause, reset the cell, run a queued request, or idle.
     */
    public final void update() {
        if (BaseTask.isPaused()) {
            BaseTask.setPaused(constants[0] != 0);
            return;
        }
        // Any change to cellX or cellY away from the Config defaults makes this step only call
        // setup with them.
        if (cellX != Config.defaultIndex || cellY != Config.defaultLevel) {
            setup(cellX, cellY, constants[3], constants[3]);
            return;
        }
        if (pending) {
            Unit w = null;
            String t = target;
            // Linear scan; the first unit whose displayName equals target wins.
            for (int i = constants[1]; i < World.units.size(); i++) {
                Unit iw = (Unit) World.units.elementAt(i);
                if (iw.displayName.equals(t)) {
                    w = iw;
                    break;
                }
            }
            // If the sender's unit is missing the request is dropped, not retried: pending is
            // cleared after the message.
            if (w == null) {
                if (target != null) {
                    CommandHandler.submit(target, StringDecryptor.decode("")
                            + Config.labels[Config.defaultIndex] + StringDecryptor.decode(
                            "") + Config.defaultLevel + StringDecryptor.decode(""));
                }
                pending = constants[1] != 0;
                return;
            }
            if (reverse) {
                loadDirect(w);
            } else {
                processRequest(w);
            }
            // The handlers return on success and on failure alike, so pending is cleared either
            // way.
            BaseTask.sleep(500);
            pending = constants[1] != 0;
            return;
        }
        // Idle: returns to the home position recorded by reset before sending.
        if (Unit.getInstance().posX != startCol || Unit.getInstance().posY != timeout) {
            Unit.tryMoveTo(startCol, timeout);
            BaseTask.sleep(500);
        }
        // lastSaveTime advances only when a non-empty line is sent, so an empty line is retried on
        // the next update.
        if (System.currentTimeMillis() - lastSaveTime >= 5000) {
            String cmd = EntryRegistry.nextLine();
            if (!cmd.equals("")) {
                Network.getInstance().sendMessage(cmd);
                lastSaveTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * Builds up to 12 orders from the queued items, computes their cost, submits the orders, then
     * waits through two status stages. Each failure after the placement check disconnects if
     * connected, undoes the stack adjustment through flush when needsDisconnect is set, and
     * messages the sender; the abort check during the six-second wait skips the disconnect.
     */
    private void processRequest(Unit w) {
        TimedEntry[] orders = new TimedEntry[constants[2]];
        int idx = constants[1];
        int cost = constants[1];
        boolean needsDisconnect = constants[1] != 0;
        if (items != null) {
            for (int index = constants[1]; index < items.size(); ++index) {
                RecordEntry pe = (RecordEntry) items.elementAt(index);
                int qty = (Integer) counts.elementAt(index);
                // An unlimited owner's amount is split off its tile with adjust, then the
                // resulting stack becomes one order.
                if (pe.owner.unlimited) {
                    TimedEntry stack = Unit.findTile(pe.owner.number);
                    if (stack == null) {
                        CommandHandler.submit(target, StringDecryptor.decode(""));
                        return;
                    }
                    Network.getInstance().adjust(stack.sortKey, qty);
                    Timer.reset();
                    TimedEntry invItem = Unit.findStack(pe.owner.number, qty);
                    if (invItem == null) {
                        CommandHandler.submit(target, StringDecryptor.decode(""));
                        return;
                    }
                    orders[idx++] = invItem;
                    // Records that a stack was adjusted, so failure paths must call flush and
                    // Timer.reset.
                    needsDisconnect = constants[0] != 0;
                } else {
                    // take one matching inventory slot per requested unit
                    Unit invI = Unit.getInstance();
                    int r = constants[1];
                    // r is not reset between units, so each matching slot is taken at most once;
                    // with qty 3 and only two matching slots the third unit fails.
                    for (int i = constants[1]; i < qty; ++i) {
                        boolean found = constants[1] != 0;
                        while (r < invI.slots.length) {
                            TimedEntry invItem = invI.slots[r];
                            if (invItem != null && invItem.parent.number == pe.owner.number) {
                                orders[idx++] = invItem;
                                found = true;
                                ++r;
                                break;
                            }
                            ++r;
                        }
                        if (found) continue;
                        CommandHandler.submit(target, StringDecryptor.decode(""));
                        return;
                    }
                }
                // Integer division per entry: qty 2, rank 3, phase 4 adds 2 * 3 * 1000 / 4 = 1500.
                // phase is positive here because parseCommand rejected phase <= 0.
                cost = cost + qty * pe.rank * constants[4] / pe.phase;
            }
            // A list of entries never costs 0; bare requests keep cost 0 because this check sits
            // inside the items branch.
            if (cost == 0) {
                cost = constants[0];
            }
        }
        aborted = constants[1] != 0;
        if (!Unit.isPlaceable(w.posX, w.posY)) {
            CommandHandler.submit(target, StringDecryptor.decode(""));
            if (needsDisconnect) {
                Network.getInstance().flush();
                Timer.reset();
            }
            return;
        }
        Network.getInstance().setFrames(w.frames);
        if (!Timer.isRunning()) {
            if (World.connected) {
                Network.getInstance().disconnect();
                BaseTask.sleep(1000);
            }
            if (needsDisconnect) {
                Network.getInstance().flush();
                Timer.reset();
            }
            CommandHandler.submit(target, StringDecryptor.decode(""));
            return;
        }
        World.getStatus().total = constants[1];
        World.pendingOrders = new TimedEntry[constants[2]];
        // Each order whose sortKey is a valid slot index is removed from the local slots, so it
        // cannot be picked again.
        for (int i = constants[1]; i < constants[2]; ++i) {
            World.pendingOrders[i] = orders[i];
            if (orders[i] == null || orders[i].sortKey < 0 || orders[i].sortKey >= Unit.getInstance().slots.length) continue;
            Unit.getInstance().slots[orders[i].sortKey] = null;
        }
        Network.getInstance().submitOrders(constants[1], orders);
        World.getStatus().stage = constants[0];
        long startT = System.currentTimeMillis();
        // Stage one: waits up to 20 s for remaining to reach 1.
        while (World.getStatus().remaining != constants[0]) {
            if (aborted || System.currentTimeMillis() - startT >= 20000) {
                if (World.connected) {
                    Network.getInstance().disconnect();
                    BaseTask.sleep(1000);
                }
                if (needsDisconnect) {
                    Network.getInstance().flush();
                    Timer.reset();
                }
                CommandHandler.submit(target, StringDecryptor.decode(""));
                return;
            }
            BaseTask.sleep(200);
        }
        // startT restarts here, so the six-second wait and the final 20-second limit below are
        // both measured from this point.
        startT = System.currentTimeMillis();
        // Fails when required is below the computed cost.
        if (World.getStatus().required < cost) {
            if (World.connected) {
                Network.getInstance().disconnect();
                BaseTask.sleep(1000);
            }
            if (needsDisconnect) {
                Network.getInstance().flush();
                Timer.reset();
            }
            CommandHandler.submit(target, StringDecryptor.decode(""));
            return;
        }
        // Fails if any non-null claim has a parent number EntryRegistry.findByCode cannot resolve.
        for (int i = constants[1]; i < World.claims.length; ++i) {
            RecordEntry pe;
            if (World.claims[i] == null || (pe = EntryRegistry.findByCode(World.claims[i].parent.number)) != null) continue;
            if (World.connected) {
                Network.getInstance().disconnect();
                BaseTask.sleep(1000);
            }
            if (needsDisconnect) {
                Network.getInstance().flush();
                Timer.reset();
            }
            CommandHandler.submit(target, StringDecryptor.decode(""));
            return;
        }
        // Fixed six-second wait, polling aborted every 200 ms.
        do {
            if (System.currentTimeMillis() - startT < 6000) {
                if (aborted) {
                    if (needsDisconnect) {
                        Network.getInstance().flush();
                        Timer.reset();
                    }
                    CommandHandler.submit(target, StringDecryptor.decode(""));
                    return;
                }
                BaseTask.sleep(200);
                continue;
            }
            break;
        } while (true);
        Network.getInstance().finish();
        World.getStatus().stage = constants[5];
        // Stage two: waits until remaining reaches 2, failing on abort or when 20 s have passed
        // since startT.
        do {
            if (World.getStatus().remaining >= constants[5]) {
                break;
            }
            if (!aborted && System.currentTimeMillis() - startT < 20000) {
                BaseTask.sleep(200);
                continue;
            }
            if (World.connected) {
                Network.getInstance().disconnect();
                BaseTask.sleep(1000);
            }
            if (needsDisconnect) {
                Network.getInstance().flush();
                Timer.reset();
            }
            CommandHandler.submit(target, StringDecryptor.decode(""));
            return;
        } while (true);
    }

    /**
     * Totals the units in World.claims per registry entry, checks each total against the entry's
     * limit, prices them, and checks the price against tickCount before submitting an empty order
     * array with that cost. Unlike processRequest, no stack is adjusted here, so failures never
     * call flush.
     */
    private void loadDirect(Unit w) {
        TimedEntry[] orders = new TimedEntry[constants[2]];
        long startT;
        aborted = constants[1] != 0;
        if (fromCache) {
            // wait until the connection is up, at most ten seconds
            startT = System.currentTimeMillis();
            do {
                if (World.connected || System.currentTimeMillis() - startT >= 10000) break;
                BaseTask.sleep(1000);
            } while (true);
        } else {
            if (!Unit.isPlaceable(w.posX, w.posY)) {
                CommandHandler.submit(target, StringDecryptor.decode(""));
                return;
            }
            Network.getInstance().setFrames(w.frames);
            if (!Timer.isRunning()) {
                if (World.connected) {
                    Network.getInstance().disconnect();
                    BaseTask.sleep(1000);
                }
                CommandHandler.submit(target, StringDecryptor.decode(""));
                return;
            }
        }
        startT = System.currentTimeMillis();
        // Waits up to 20 s for remaining to reach 1 before reading the claims.
        while (World.getStatus().remaining != constants[0]) {
            if (aborted || System.currentTimeMillis() - startT >= 20000) {
                if (World.connected) {
                    Network.getInstance().disconnect();
                    BaseTask.sleep(1000);
                }
                CommandHandler.submit(target, StringDecryptor.decode(""));
                return;
            }
            BaseTask.sleep(200);
        }
        SyncVector v = new SyncVector();
        SyncVector c = new SyncVector();
        int i = constants[1];
        while (i < World.claims.length) {
            RecordEntry pe;
            if (World.claims[i] != null) {
                pe = EntryRegistry.findByCode(World.claims[i].parent.number);
                if (pe == null || !pe.isReady()) {
                    if (World.connected) {
                        Network.getInstance().disconnect();
                        BaseTask.sleep(1000);
                    }
                    // Fails on the first claim whose entry is missing or not ready; the message
                    // includes the claim index i.
                    CommandHandler.submit(target, StringDecryptor.decode("") + i + StringDecryptor.decode(""));
                    return;
                }
                // An unlimited parent counts its sortKey as the quantity, other claims count one
                // each; two plain claims for one entry give 2, and an unlimited claim with sortKey
                // 5 adds 5.
                int qty = World.claims[i].parent.unlimited ? World.claims[i].sortKey : constants[0];
                // v and c stay parallel: repeat entries add to the existing count instead of
                // adding a row.
                if (v.contains(pe)) {
                    int idx = v.indexOf(pe);
                    int total = (Integer) c.elementAt(idx) + qty;
                    c.setElementAt(new Integer(total), idx);
                } else {
                    v.addElement(pe);
                    c.addElement(new Integer(qty));
                }
            }
            ++i;
        }
        if (v.size() == 0) {
            if (World.connected) {
                Network.getInstance().disconnect();
                BaseTask.sleep(1000);
            }
            CommandHandler.submit(target, StringDecryptor.decode(""));
            return;
        }
        int cost = constants[1];
        for (int i2 = constants[1]; i2 < v.size(); ++i2) {
            RecordEntry pe = (RecordEntry) v.elementAt(i2);
            int qty = (Integer) c.elementAt(i2);
            // Rejects a total that would push the owner's tile count past the entry's limit.
            if (Unit.countTiles(pe.owner.number) + qty > pe.limit) {
                if (World.connected) {
                    Network.getInstance().disconnect();
                    BaseTask.sleep(1000);
                }
                CommandHandler.submit(target, pe.owner.label + StringDecryptor.decode(
                        ""));
                return;
            }
            // Same formula as in processRequest using low and count: qty 4, low 5, count 8 adds 4
            // * 5 * 1000 / 8 = 2500.
            cost = cost + qty * pe.low * constants[4] / pe.count;
        }
        // This check disconnects without the one-second sleep the other failure paths use.
        if (cost > Unit.getInstance().tickCount) {
            if (World.connected) {
                Network.getInstance().disconnect();
            }
            CommandHandler.submit(target, StringDecryptor.decode(""));
            return;
        }
        World.getStatus().total = cost;
        // orders was never filled, so pendingOrders and the submitted array hold only nulls; the
        // cost is what is submitted.
        World.pendingOrders = orders;
        Network.getInstance().submitOrders(cost, orders);
        World.getStatus().stage = constants[0];
        startT = System.currentTimeMillis();
        // Five-second wait from startT, polling aborted.
        do {
            if (System.currentTimeMillis() - startT < 5000) {
                if (aborted) {
                    CommandHandler.submit(target, StringDecryptor.decode(""));
                    return;
                }
                BaseTask.sleep(200);
                continue;
            }
            break;
        } while (true);
        Network.getInstance().finish();
        World.getStatus().stage = constants[5];
        // Final stage: this loop waits on total rather than remaining, up to 20 s from startT.
        do {
            if (World.getStatus().total >= constants[5]) {
                break;
            }
            if (!aborted && System.currentTimeMillis() - startT < 20000) {
                BaseTask.sleep(200);
                continue;
            }
            if (World.connected) {
                Network.getInstance().disconnect();
                BaseTask.sleep(1000);
            }
            CommandHandler.submit(target, StringDecryptor.decode(""));
            return;
        } while (true);
    }

    /**
     * Queues a loadDirect run with fromCache set, so it waits for a connection instead of checking
     * placement; without alerts it cancels on the network and messages the sender.
     */
    public final void setState(String sender, int index) {
        if (EntryRegistry.anyAlerts()) {
            Network.getInstance().setIndex(index);
            target = sender;
            reverse = constants[0] != 0;
            fromCache = constants[0] != 0;
            items = null;
            counts = null;
            pending = constants[0] != 0;
        } else {
            Network.getInstance().cancel();
            CommandHandler.submit(sender, StringDecryptor.decode(""));
        }
    }

    public final String toString() {
        return StringDecryptor.decode("");
    }

    /**
     * Records the current position as home for update's idle branch and restores cellX and cellY
     * to the Config defaults, so update does not call setup.
     */
    public final void reset() {
        super.reset();
        cellX = Config.defaultIndex;
        cellY = Config.defaultLevel;
        startCol = Unit.getInstance().posX;
        timeout = Unit.getInstance().posY;
        lastSaveTime = 0;
        pending = constants[1] != 0;
        // Clears pending so a request left over from before the reset is dropped.
        EntryRegistry.cursor = constants[3];
    }

    public static void clearLoadState() {
    }

    /**
     * Fills the constants table read by every method; the values are 1, 0, 12, -1, 1000 and 2.
     */
    private static void initConstants() {
        constants = new int[6];
        constants[0] = 1;
        constants[1] = 0;
        // maximum number of order slots
        constants[2] = 12;
        constants[3] = -1;
        constants[4] = 1000;
        constants[5] = 2;
    }

    public static void initStatics() {
        initConstants();
    }

    static {
        // Runs once when the class loads, so constants is filled before any method that indexes it
        // can run.
        Static.regClass(134);
        initStatics();
    }

    public static void clears() {
    }

    /**
     * cellX and cellY are compared with Config.defaultIndex and Config.defaultLevel on each
     * update; reset restores those values.
     */
    public int cellX;
    public int cellY;
}
