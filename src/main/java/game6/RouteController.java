/*
 * Turns player chat commands into one queued job at a time and runs that job from the periodic
 * update tick. handleCommand and handleCommandIndexed check the request, store the sender and, for
 * the list forms, parallel vectors of SaveSlot and counts, then raise idle, which here means a job
 * is waiting. When no job waits, update keeps the camera on the position saved by reset and sends
 * the next ReportRegistry entry every five seconds. When a job waits, it finds the sender's unit,
 * runs processRoute or processAlternate according to hasSelection, and lowers idle again. Both
 * process methods select the owner through Network, send a 12-entry batch, set World.state().phase
 * to 1 and then 2 around Network.finish, and poll World state with timeouts that the static
 * interrupted flag can cut short.
 */
package game6;

public final class RouteController extends BaseTask {
    /**
     * Name of the player whose request is queued; every reply goes to it, and update searches
     * World.units for a unit labelled with it.
     */
    private String sender;
    /**
     * Position captured in reset; while no job is queued, update moves the camera back here
     * whenever the player's unit has moved away.
     */
    private int targetX, targetY;
    /**
     * Time of the last sendText in milliseconds; reset sets it to zero, so the first non-empty
     * entry is sent on the first tick.
     */
    private long lastSentTime;
    /**
     * Despite the name, true means a job is queued for the next update; update clears it after the
     * job runs, and handleCommand accepts nothing new while it is set.
     */
    private boolean idle;
    /**
     * Parallel to weights by index: routes holds SaveSlot objects and weights holds Integer
     * counts; both are null for the forms that carry no list.
     */
    private SyncVector routes;
    private SyncVector weights;
    /**
     * When set, update runs processAlternate instead of processRoute.
     */
    private boolean hasSelection;
    /**
     * Set to true only by handleCommandIndexed; it makes processAlternate skip the reachability,
     * select and cooldown steps and instead wait for World.busy.
     */
    private boolean pendingLoad;
    /**
     * Static and shared; each process method clears it at its start, and every waiting loop ends
     * early with a failure reply once it is set.
     */
    public static boolean interrupted;

    public final void handleCommand(String player, String cmd) {
        // parts[0] picks the form, and the remaining tokens are read in pairs.
        String[] parts = CommandProcessor.split(cmd, " ");
        if (!idle) {
            if (parts[0].toLowerCase().equals(StringDecoder.decode(""))) {
                SyncVector targets = new SyncVector();
                SyncVector counts = new SyncVector();
                int totalUsed = 0;
                // Reads pairs (i, i+1); a trailing odd token is ignored, e.g. five tokens give
                // pairs (1,2) and (3,4), while four tokens give only (1,2).
                for (int i = 1; i < parts.length - 1; i += 2) {
                    String slotName = parts[i];
                    String targetName = parts[i + 1];
                    SaveSlot slot = ReportRegistry.findByName(slotName);
                    if (slot != null && slot.count > 0) {
                        // The pair is rejected when Unit.countMatching for the item is not above
                        // slot.startTick.
                        if (slot.count > 0 && Unit.countMatching(slot.item.id) <= slot.startTick) {
                           CommandProcessor.sendMessage(player, slotName + StringDecoder.decode(""));
                        } else {
                            int count;
                            try {
                                // A non-number throws and is caught below, and zero or negative
                                // values get their own reply; either way only this pair is
                                // skipped.
                                count = Integer.parseInt(targetName);
                                if (count <= 0) {
                                   CommandProcessor.sendMessage(player, StringDecoder.decode(""));
                                   continue;
                                }
                            } catch (Exception e) {
                               CommandProcessor.sendMessage(player, slotName + StringDecoder.decode(""));
                               continue;
                            }
                            // The requested count may not exceed slot.remainingTurns().
                            if (slot.remainingTurns() < count) {
                               CommandProcessor.sendMessage(player, slotName + StringDecoder.decode(""));
                               continue;
                            }
                            // A stackable item takes one of the 12 places whatever its count, and
                            // any other item takes one place per unit, e.g. stackable 50 uses 1
                            // and non-stackable 3 uses 3; processRoute adds exactly this many
                            // entries to its 12-entry array.
                            int toUse = slot.item.stackable ? 1 : count;
                            // Going over 12 stops the whole loop, not just this pair; pairs
                            // already accepted are kept, e.g. 10 used plus 3 gives 13 and ends
                            // parsing.
                            if (totalUsed + toUse > 12) {
                               CommandProcessor.sendMessage(player, slotName + StringDecoder.decode(""));
                               break;
                            }
                            totalUsed += toUse;
                            targets.addElement(slot);
                            counts.addElement(new Integer(count));
                        }
                    } else {
                       CommandProcessor.sendMessage(player, slotName + StringDecoder.decode(""));
                    }
                }
                // If no pair survived, nothing is queued and the previous job fields stay
                // untouched.
                if (targets.size() == 0) {
                   CommandProcessor.sendMessage(player, StringDecoder.decode(""));
                   return;
                }
                // The job fields are filled before idle is raised, because update reads them as
                // soon as it sees idle set.
                this.sender = player;
                hasSelection = false;
                routes = targets;
                weights = counts;
                idle = true;
            } else if (!parts[0].toLowerCase().equals(StringDecoder.decode(""))) {
                // This form queues a job with no list, so processRoute skips resolving and sends
                // an empty selection with totalUsed at 0.
                if (parts[0].toLowerCase().equals(StringDecoder.decode(""))) {
                    this.sender = player;
                    hasSelection = false;
                    routes = null;
                    weights = null;
                    idle = true;
                } else if (parts[0].toLowerCase().equals(StringDecoder.decode(""))) {
                    // This form needs an active report; hasSelection sends the job to
                    // processAlternate, and a false pendingLoad keeps its reachability and
                    // cooldown checks.
                    if (ReportRegistry.hasActive()) {
                        this.sender = player;
                        hasSelection = true;
                        pendingLoad = false;
                        routes = null;
                        weights = null;
                        idle = true;
                    } else {
                       CommandProcessor.sendMessage(player, StringDecoder.decode(""));
                    }
                } else {
                   // Any other verb gets a run of messages together with the registry's details
                   // and report for this player; no job is queued.
                   CommandProcessor.sendMessage(player, StringDecoder.decode(""));
                   CommandProcessor.sendMessage(player, StringDecoder.decode(""));
                   ReportRegistry.printDetails(player);
                   CommandProcessor.sendMessage(player, StringDecoder.decode(""));
                   ReportRegistry.writeReport(player);
                   CommandProcessor.sendMessage(player, StringDecoder.decode(""));
                }
            } else {
                // Same as the first form, with each count written before its slot name
                SyncVector targets = new SyncVector();
                SyncVector counts = new SyncVector();
                int totalUsed = 0;
                for (int i = 1; i < parts.length - 1; i += 2) {
                    String countText = parts[i];
                    String slotName = parts[i + 1];
                    SaveSlot slot = ReportRegistry.findByName(slotName);
                    if (slot != null && slot.count > 0) {
                        if (slot.count > 0 && Unit.countMatching(slot.item.id) <= slot.startTick) {
                           CommandProcessor.sendMessage(player, slotName + StringDecoder.decode(""));
                        } else {
                            int count;
                            try {
                                count = Integer.parseInt(countText);
                                if (count <= 0) {
                                   CommandProcessor.sendMessage(player, StringDecoder.decode(""));
                                   continue;
                                }
                            } catch (Exception e) {
                               CommandProcessor.sendMessage(player, slotName + StringDecoder.decode(""));
                               continue;
                            }
                            if (slot.remainingTurns() < count) {
                               CommandProcessor.sendMessage(player, slotName + StringDecoder.decode(""));
                               continue;
                            }
                            int toUse = slot.item.stackable ? 1 : count;
                            if (totalUsed + toUse > 12) {
                               CommandProcessor.sendMessage(player, slotName + StringDecoder.decode(""));
                               break;
                            }
                            totalUsed += toUse;
                            targets.addElement(slot);
                            counts.addElement(new Integer(count));
                        }
                    } else {
                       CommandProcessor.sendMessage(player, slotName + StringDecoder.decode(""));
                    }
                }
                if (targets.size() == 0) {
                   CommandProcessor.sendMessage(player, StringDecoder.decode(""));
                   return;
                }
                this.sender = player;
                hasSelection = false;
                routes = targets;
                weights = counts;
                idle = true;
            }
        } else {
            // While a job is pending, a new command gets a reply only when World.busy is false;
            // otherwise it is dropped silently.
            if (!World.busy) {
                CommandProcessor.sendMessage(player, StringDecoder.decode(""));
                return;
            }
        }
    }

    /**
     * Builds nothing of its own: the 12-entry selection stays all null, and the payment is
     * computed from World.targets after they are merged per SaveSlot and checked against endTick
     * and the player's gold.
     */
    private void processAlternate(Unit earthKernel) {
        Message3[] selection = new Message3[12];
        interrupted = false;

        boolean needsCapture = !pendingLoad;

        // On the pendingLoad path, handleCommandIndexed has already called finishWith, so the
        // owner is not selected again here.
        if (needsCapture) {
            if (!Unit.isReachable(earthKernel.posX, earthKernel.posY)) {
               CommandProcessor.sendMessage(sender, StringDecoder.decode(""));
               return;
            }
            Network.instance().select(earthKernel.ownerId);
            // Network.select must leave Cooldown ready; if it does not, a busy world is first sent
            // a retry with a one-second pause before the reply.
            if (!Cooldown.isReady()) {
                if (World.busy) {
                    Network.instance().retry();
                    BaseTask.sleep(1000L);
                }
               CommandProcessor.sendMessage(sender, StringDecoder.decode(""));
               return;
            }
        } else {
            // Waits until the world turns busy while less than ten seconds have passed
            long waitStarted = System.currentTimeMillis();
            // Ends once the world is busy or after about ten seconds; a timeout is not reported,
            // and the method carries on.
            while (!World.busy && System.currentTimeMillis() - waitStarted < 10000L) {
                BaseTask.sleep(1000L);
            }
        }

        long sessionStart = System.currentTimeMillis();
        // Polls every 200 ms for up to 20 s until queued equals 1; a timeout or interrupt sends a
        // retry when busy, replies and gives up.
        while (World.state().queued != 1) {
            if (!interrupted && System.currentTimeMillis() - sessionStart < 20000L) {
                BaseTask.sleep(200L);
                continue;
            }
            if (World.busy) {
                Network.instance().retry();
                BaseTask.sleep(1000L);
            }
            CommandProcessor.sendMessage(sender, StringDecoder.decode(""));
            return;
        }

        SyncVector mergedTargets = new SyncVector();
        SyncVector mergedWeights = new SyncVector();

        // Null entries are skipped, but a single target whose slot is unknown or not isInWindow
        // ends the whole job, and the reply includes its index i.
        for (int i = 0; i < World.targets.length; i++) {
            Message3 target = World.targets[i];
            if (target == null) continue;
            SaveSlot slot = ReportRegistry.findById(target.parent.id);
            if (slot == null || !slot.isInWindow()) {
                if (World.busy) {
                    Network.instance().retry();
                    BaseTask.sleep(1000L);
                }
               CommandProcessor.sendMessage(sender, StringDecoder.decode("") + i + StringDecoder.decode(""));
               return;
            }
            // A stackable parent costs its rank and any other entry costs 1, e.g. two
            // non-stackable entries of one item merge to weight 2, and one stackable entry of rank
            // 30 gives 30.
            int cost = target.parent.stackable ? target.rank : 1;
            // Entries for a slot that is already listed are added to its existing weight, so each
            // SaveSlot appears only once.
            if (mergedTargets.contains(slot)) {
                int idx = mergedTargets.indexOf(slot);
                int old = ((Integer)mergedWeights.elementAt(idx)).intValue();
                mergedWeights.setElementAt(new Integer(old + cost), idx);
            } else {
                mergedTargets.addElement(slot);
                mergedWeights.addElement(new Integer(cost));
            }
        }

        if (mergedTargets.size() == 0) {
            if (World.busy) {
                Network.instance().retry();
                BaseTask.sleep(1000L);
            }
           CommandProcessor.sendMessage(sender, StringDecoder.decode(""));
           return;
        }

        int totalUsed = 0;
        for (int i = 0; i < mergedTargets.size(); i++) {
            SaveSlot slot = (SaveSlot)mergedTargets.elementAt(i);
            int weight = ((Integer)mergedWeights.elementAt(i)).intValue();
            int available = Unit.countMatching(slot.item.id);
            // The slot's current count plus the incoming weight must not exceed endTick, e.g. 95
            // held plus 10 incoming is 105, which is rejected when endTick is 100.
            if (available + weight > slot.endTick) {
                if (World.busy) {
                    Network.instance().retry();
                    BaseTask.sleep(1000L);
                }
               CommandProcessor.sendMessage(sender, slot.item.name + StringDecoder.decode(""));
               return;
            }
            // Integer arithmetic truncates each slot's share on its own, e.g. weight 3, minTick 7
            // and repeats 2 give 3*7*1000/2 = 10500.
            totalUsed += weight * slot.minTick * 1000 / slot.repeats;
        }

        if (totalUsed > Unit.getInstance().gold) {
            if (World.busy) {
                Network.instance().retry();
            }
           CommandProcessor.sendMessage(sender, StringDecoder.decode(""));
           return;
        }

        // The total is written to selectedIndex and also passed to sendBatch together with the
        // empty selection.
        World.state().selectedIndex = totalUsed;
        World.selection = selection;
        Network.instance().sendBatch(totalUsed, selection);
        World.state().phase = 1;

        long itemStarted = System.currentTimeMillis();
        // A fixed five-second pause that only interrupted can cut short, in which case the job
        // fails.
        while (System.currentTimeMillis() - itemStarted < 5000L) {
            if (interrupted) {
               CommandProcessor.sendMessage(sender, StringDecoder.decode(""));
               return;
            }
            BaseTask.sleep(200L);
        }

        Network.instance().finish();
        World.state().phase = 2;

        long finalStarted = System.currentTimeMillis();
        // Polls for up to 20 s until selectedIndex reaches 2 or more, failing the same way as the
        // first wait.
        while (World.state().selectedIndex < 2) {
            if (!interrupted && System.currentTimeMillis() - finalStarted < 20000L) {
                BaseTask.sleep(200L);
                continue;
            }
            if (World.busy) {
                Network.instance().retry();
                BaseTask.sleep(1000L);
            }
            CommandProcessor.sendMessage(sender, StringDecoder.decode(""));
            return;
        }
    }

    public final void update() {
        // While paused, the tick only sets the paused flag again and does nothing else.
        if (BaseTask.isPaused()) {
            BaseTask.setPaused(true);
            return;
        }
        // If the grid moved away from GameState2's start, setup is called with gridX, gridY, -1
        // and -1, and the tick ends.
        if (gridX != GameState2.startX || gridY != GameState2.startY) {
            setup(gridX, gridY, -1, -1);
            return;
        }
        if (!idle) {
            if (Unit.getInstance().posX != targetX || Unit.getInstance().posY != targetY) {
                Unit.moveCamera(targetX, targetY);
                BaseTask.sleep(500L);
            }
            // An empty entry leaves lastSentTime unchanged, so the next tick asks the registry
            // again.
            if (System.currentTimeMillis() - lastSentTime >= 5000L) {
                String command = ReportRegistry.nextEntry();
                if (!command.equals("")) {
                    Network.instance().sendText(command);
                    lastSentTime = System.currentTimeMillis();
                }
            }
            return;
        }
        String pName = sender;
        Unit toFind = null;
        // Takes the first unit whose label equals sender; a null sender matches nothing, so kernel
        // stays null.
        for (int i = 0; i < World.units.size(); i++) {
            Unit u = (Unit) World.units.elementAt(i);
            if (u.label.equals(pName)) {
                toFind = u;
                break;
            }
        }
        Unit kernel = toFind;
        if (kernel == null) {
            // The reply names the start position through GameState2.names[startX] and startY; the
            // job is dropped whether or not a reply is sent.
            if (sender != null) {
               CommandProcessor.sendMessage(sender, StringDecoder.decode("") + GameState2.names[GameState2.startX] + StringDecoder.decode("") + GameState2.startY + StringDecoder.decode(""));
            }
            idle = false;
            return;
        }
        // The job runs once whatever its outcome, because idle is lowered after either method
        // returns.
        if (hasSelection) {
            processAlternate(kernel);
        } else {
            processRoute(kernel);
        }
        BaseTask.sleep(500L);
        idle = false;
    }

    /**
     * Marks the current grid and player position as home, makes the first registry entry go out at
     * once, drops any queued job and sets ReportRegistry.cursor to -1.
     */
    public final void reset() {
        super.reset();
        gridX = GameState2.startX;
        gridY = GameState2.startY;
        targetX = Unit.getInstance().posX;
        targetY = Unit.getInstance().posY;
        lastSentTime = 0L;
        idle = false;
        ReportRegistry.cursor = -1;
    }

    public final String toString() {
        return StringDecoder.decode("");
    }

    /**
     * Unlike handleCommand, this does not check idle; with an active report it calls
     * finishWith(index) at once and queues a processAlternate job with pendingLoad set.
     */
    public final void handleCommandIndexed(String sender, int index) {
        if (ReportRegistry.hasActive()) {
            Network.instance().finishWith(index);
            this.sender = sender;
            hasSelection = true;
            pendingLoad = true;
            routes = null;
            weights = null;
            idle = true;
        } else {
            Network.instance().fail();
           CommandProcessor.sendMessage(sender, StringDecoder.decode(""));
        }
    }

    /**
     * Resolves each route into Message3 entries, then checks reachability and cooldown, clears the
     * chosen slots from the player's unit, sends the batch, and waits through the queued, limit
     * and target checks before finishing. validate records that a stackable route has been
     * applied, and every failure after that calls abort and Cooldown.reset.
     */
    private void processRoute(Unit earthKernel) {
        Message3[] selection = new Message3[12];
        int resolved = 0;
        int totalUsed = 0;
        boolean validate = false;

        if (routes != null) {
            for (int i = 0; i < routes.size(); i++) {
                SaveSlot slot = (SaveSlot)routes.elementAt(i);
                int count = ((Integer)weights.elementAt(i)).intValue();

                // For a stackable item, applyAt runs on the entry found by findEntry2 with the
                // count, and the entry that findUnitAt returns for the id and count then takes one
                // place; validate is set only after that lookup succeeds.
                if (slot.item.stackable) {
                    Message3 kern = Unit.findEntry2(slot.item.id);
                    if (kern == null) {
                       CommandProcessor.sendMessage(sender, StringDecoder.decode(""));
                       return;
                    }
                    Network.instance().applyAt(kern.rank, count);
                    Cooldown.reset();
                    Message3 single = Unit.findUnitAt(slot.item.id, count);
                    if (single == null) {
                       CommandProcessor.sendMessage(sender, StringDecoder.decode(""));
                       return;
                    }
                    selection[resolved++] = single;
                    validate = true;
                } else {
                    Unit active = Unit.getInstance();
                    // The slot scan resumes where the previous match left off
                    int k = 0;

                    // Takes the first count slots whose parent id matches, in slot order, e.g.
                    // count 2 with matches at slots 3 and 7 picks slot 3 and then slot 7; too few
                    // matches fails the job.
                    outer: for (int j = 0; j < count; j++) {
                        for (; k < active.slots.length; k++) {
                            Message3 unit = active.slots[k];
                            if (unit == null) continue;

                            if (unit.parent.id == slot.item.id) {
                                selection[resolved++] = unit;
                                // continue outer skips the inner loop's increment, so without this
                                // step the same slot would be matched again.
                                k++;
                                continue outer;
                            }
                        }

                       CommandProcessor.sendMessage(sender, StringDecoder.decode(""));
                       return;
                    }
                }

                // e.g. count 4, slot.level 5 and slot.count 8 give 4*5*1000/8 = 2500.
                totalUsed += count * slot.level * 1000 / slot.count;
            }

            // With a list, the total is at least 1; with no routes it stays 0, so the limit check
            // below always passes in that case.
            if (totalUsed == 0) {
                totalUsed = 1;
            }
        }

        interrupted = false;

        if (!Unit.isReachable(earthKernel.posX, earthKernel.posY)) {
           CommandProcessor.sendMessage(sender, StringDecoder.decode(""));
           if (validate) {
                Network.instance().abort();
                Cooldown.reset();
            }
            return;
        }
        Network.instance().select(earthKernel.ownerId);
        if (!Cooldown.isReady()) {
            if (World.busy) {
                Network.instance().retry();
                BaseTask.sleep(1000L);
            }
            if (validate) {
                Network.instance().abort();
                Cooldown.reset();
            }
           CommandProcessor.sendMessage(sender, StringDecoder.decode(""));
           return;
        }

        // Each entry's rank is used as an index into the player's slots, and the entry is removed
        // there when it is in range, before the batch goes out.
        World.state().selectedIndex = 0;
        World.selection = new Message3[12];
        for(int i = 0; i < 12; i++){
            World.selection[i] = selection[i];
            if (selection[i] != null && selection[i].rank >= 0 && selection[i].rank < Unit.getInstance().slots.length){
                int rank = selection[i].rank;
                Unit.getInstance().slots[rank] = null;
            }
        }
        // This batch passes 0 where processAlternate passes its computed total.
        Network.instance().sendBatch(0, selection);
        World.state().phase = 1;

        long itemStarted = System.currentTimeMillis();
        while (World.state().queued != 1) {
            if (!interrupted && System.currentTimeMillis() - itemStarted < 20000L) {
                BaseTask.sleep(200L);
                continue;
            }
            if (World.busy) {
                Network.instance().retry();
                BaseTask.sleep(1000L);
            }
            if (validate) {
                Network.instance().abort();
                Cooldown.reset();
            }
           CommandProcessor.sendMessage(sender, StringDecoder.decode(""));
            return;
        }

        long itemStarted2 = System.currentTimeMillis();
        // World.state().limit must be at least totalUsed; the five-second clock in itemStarted2
        // starts before this check and before the target check.
        if (World.state().limit < totalUsed) {
            if (World.busy) {
                Network.instance().retry();
                BaseTask.sleep(1000L);
            }
            if (validate) {
                Network.instance().abort();
                Cooldown.reset();
            }
           CommandProcessor.sendMessage(sender, StringDecoder.decode(""));
            return;
        }

        // Each non-null target must map to a known SaveSlot; unlike processAlternate, no
        // isInWindow check is made here.
        for(int i = 0; i < World.targets.length; i++){
            if (World.targets[i] != null){
                SaveSlot slot = ReportRegistry.findById(World.targets[i].parent.id);
                if (slot == null){
                    if (World.busy) {
                        Network.instance().retry();
                        BaseTask.sleep(1000L);
                    }
                    if (validate) {
                        Network.instance().abort();
                        Cooldown.reset();
                    }
                   CommandProcessor.sendMessage(sender, StringDecoder.decode(""));
                    return;
                }
            }
        }

        // About six seconds pass from itemStarted2 before finish, and interrupted cuts this short
        // with a failure.
        while (System.currentTimeMillis() - itemStarted2 < 6000L) {
            if (interrupted) {
                if (validate) {
                    Network.instance().abort();
                    Cooldown.reset();
                }
               CommandProcessor.sendMessage(sender, StringDecoder.decode(""));
                return;
            }
            BaseTask.sleep(200L);
        }

        Network.instance().finish();
        World.state().phase = 2;

        long itemStarted3 = System.currentTimeMillis();
        // Waits for queued to reach 2 or more, for up to 20 s.
        while (World.state().queued < 2) {
            if (!interrupted && System.currentTimeMillis() - itemStarted3 < 20000L) {
                BaseTask.sleep(200L);
                continue;
            }
            if (World.busy) {
                Network.instance().retry();
                BaseTask.sleep(1000L);
            }
            if (validate) {
                Network.instance().abort();
                Cooldown.reset();
            }
           CommandProcessor.sendMessage(sender, StringDecoder.decode(""));
           return;
        }
    }

    public static void clears() {
    }

    // Members its callers use (written from those callers).
    public int gridX;
    /**
     * gridX and gridY are set by reset from GameState2's start and compared with it on every
     * update tick.
     */
    public int gridY;

    /**
     * Passes its four arguments unchanged to enqueue.
     */
    public void setup(int a0, int a1, int a2, int a3) {
        enqueue(a0, a1, a2, a3);
    }
    // End of the members written from callers.
}
