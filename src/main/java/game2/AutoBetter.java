package game2;

public final class AutoBetter extends Task {
    private static int[] constants;
    private SyncVector counts;
    private int savedCol;
    private String sender;
    private boolean batchMode;
    private long lastSendTime;
    public static boolean busy;
    private int savedRow;
    private boolean locked;
    private SyncVector pending;
    private boolean idle;
    
    @Override
    public String toString() {
        return StringDecryptor.decode("");
    }
    
    @Override
    public void reset() {
        super.reset();
        this.playerName = GameState.mapId;
        this.targetName = GameState.zoneId;
        this.savedCol = Unit.player().posX;
        this.savedRow = Unit.player().posY;
        this.lastSendTime = 0L;
        this.idle = (constants[1] != 0);
        Roster.cursor = constants[3];
    }
    
    private void placeBetsFull(final Unit unit) {
        final Post[] array = new Post[constants[2]];
        int slotCount = constants[1];
        int price = constants[1];
        int splitDone = constants[1];
        if (isNotNull(this.pending)) {
            for (int i = constants[1]; isLess(i, this.pending.size()); ++i) {
                final SaveRecord saveRecord = (SaveRecord)this.pending.elementAt(i);
                final int intValue = (int)this.counts.elementAt(i);
                if (saveRecord.source.stackable == (constants[0] != 0)) {
                    final Post stack = Unit.findItem(saveRecord.source.id);
                    if (isNull(stack)) {
                        CommandHandler.reply(this.sender, StringDecryptor.decode(""));
                        return;
                    }
                    Client.get().splitStack(stack.mode, intValue);
                    Throttle.waitForServer();
                    final Post splitStack = Unit.findStack(saveRecord.source.id, intValue);
                    if (isNull(splitStack)) {
                        CommandHandler.reply(this.sender, StringDecryptor.decode(""));
                        return;
                    }
                    array[slotCount++] = splitStack;
                    splitDone = constants[0];
                }
                else {
                    final Unit self = Unit.player();
                    int j = constants[1];
                    int slot = constants[1];
                    // the scan goes on from the last matching slot for every further item
                    collect:
                    while (isLess(j, intValue)) {
                        while (isLess(slot, self.backSlots.length)) {
                            Post post;
                            if (isNotNull(post = self.backSlots[slot]) && isEqual(post.itemDef.id, saveRecord.source.id)) {
                                array[slotCount++] = post;
                                ++slot;
                                ++j;
                                continue collect;
                            }
                            ++slot;
                        }
                        CommandHandler.reply(this.sender, StringDecryptor.decode(""));
                        return;
                    }
                }
                price += intValue * saveRecord.index * constants[4] / saveRecord.duration;
            }
            if (isZero(price)) {
                price = constants[0];
            }
        }
        AutoBetter.busy = (constants[1] != 0);
        if (isZero(Unit.walkTo(unit.posX, unit.posY) ? 1 : 0)) {
            CommandHandler.reply(this.sender, StringDecryptor.decode(""));
            if (isNonZero(splitDone)) {
                Client.get().mergeStacks();
                Throttle.waitForServer();
            }
            return;
        }
        Client.get().requestTrade(unit.cooldownTicks);
        if (isZero(Throttle.waitForTrade() ? 1 : 0)) {
            if (isNonZero(World.tradeOpen ? 1 : 0)) {
                Client.get().cancelTrade();
                Task.delay(1000L);
            }
            if (isNonZero(splitDone)) {
                Client.get().mergeStacks();
                Throttle.waitForServer();
            }
            CommandHandler.reply(this.sender, StringDecryptor.decode(""));
            return;
        }
        World.trade().offeredMoney = constants[1];
        int k = constants[1];
        World.offeredItems = new Post[constants[2]];
        while (isLess(k, constants[2])) {
            World.offeredItems[k] = array[k];
            if (isNotNull(array[k]) && isNonNegative(array[k].mode) && isLess(array[k].mode, Unit.player().backSlots.length)) {
                final int mode = array[k].mode;
                Unit.player().backSlots[mode] = null;
            }
            ++k;
        }
        Client.get().offer(constants[1], array);
        World.trade().ourStage = constants[0];
        long currentTimeMillis = System.currentTimeMillis();
        while (isNotEqual(World.trade().theirStage, constants[0])) {
            if (isZero(AutoBetter.busy ? 1 : 0) && !isNonNegative(compareElapsedA(System.currentTimeMillis() - currentTimeMillis, 20000L))) {
                Task.delay(200L);
            }
            else {
                if (isNonZero(World.tradeOpen ? 1 : 0)) {
                    Client.get().cancelTrade();
                    Task.delay(1000L);
                }
                if (isNonZero(splitDone)) {
                    Client.get().mergeStacks();
                    Throttle.waitForServer();
                }
                CommandHandler.reply(this.sender, StringDecryptor.decode(""));
                return;
            }
        }
        final long currentTimeMillis2 = System.currentTimeMillis();
        if (isLess(World.trade().theirMoney, price)) {
            if (isNonZero(World.tradeOpen ? 1 : 0)) {
                Client.get().cancelTrade();
                Task.delay(1000L);
            }
            if (isNonZero(splitDone)) {
                Client.get().mergeStacks();
                Throttle.waitForServer();
            }
            CommandHandler.reply(this.sender, StringDecryptor.decode(""));
            return;
        }
        int l = constants[1];
        while (isLess(l, World.theirItems.length)) {
            if (isNotNull(World.theirItems[l]) && isNull(Roster.findByCode(World.theirItems[l].itemDef.id))) {
                if (isNonZero(World.tradeOpen ? 1 : 0)) {
                    Client.get().cancelTrade();
                    Task.delay(1000L);
                }
                if (isNonZero(splitDone)) {
                    Client.get().mergeStacks();
                    Throttle.waitForServer();
                }
                CommandHandler.reply(this.sender, StringDecryptor.decode(""));
                return;
            }
            ++l;
        }
        while (isNegative(compareElapsedA(System.currentTimeMillis() - currentTimeMillis2, 6000L))) {
            if (isNonZero(AutoBetter.busy ? 1 : 0)) {
                if (isNonZero(splitDone)) {
                    Client.get().mergeStacks();
                    Throttle.waitForServer();
                }
                CommandHandler.reply(this.sender, StringDecryptor.decode(""));
                return;
            }
            Task.delay(200L);
        }
        Client.get().confirmTrade();
        World.trade().ourStage = constants[5];
        while (isLess(World.trade().theirStage, constants[5])) {
            if (isZero(AutoBetter.busy ? 1 : 0) && !isNonNegative(compareElapsedA(System.currentTimeMillis() - currentTimeMillis2, 20000L))) {
                Task.delay(200L);
            }
            else {
                if (isNonZero(World.tradeOpen ? 1 : 0)) {
                    Client.get().cancelTrade();
                    Task.delay(1000L);
                }
                if (isNonZero(splitDone)) {
                    Client.get().mergeStacks();
                    Throttle.waitForServer();
                }
                CommandHandler.reply(this.sender, StringDecryptor.decode(""));
                return;
            }
        }
    }
    
    @Override
    public void tick() {
        if (isNonZero(Task.stopRequested() ? 1 : 0)) {
            Task.setStopped(constants[0] != 0);
            return;
        }
        if (isNotEqual(this.playerName, GameState.mapId) || isNotEqual(this.targetName, GameState.zoneId)) {
            this.travelTo(this.playerName, this.targetName, constants[3], constants[3]);
            return;
        }
        if (isNonZero(this.idle ? 1 : 0)) {
            Unit target = null;
            final String sender = this.sender;
            int index = constants[1];
            while (true) {
                if (isAtLeast(index, World.players.size())) {
                    break;
                }
                final Unit candidate = (Unit)World.players.elementAt(index);
                if (isNonZero(candidate.name.equals(sender) ? 1 : 0)) {
                    target = candidate;
                    break;
                }
                ++index;
            }
            if (isNull(target)) {
                if (isNotNull(this.sender)) {
                    CommandHandler.reply(this.sender, new StringBuffer().append(StringDecryptor.decode("")).append(Config.mapNames[GameState.mapId]).append(StringDecryptor.decode("")).append(GameState.zoneId).append(StringDecryptor.decode("")).toString());
                }
                this.idle = (constants[1] != 0);
                return;
            }
            if (isNonZero(this.batchMode ? 1 : 0)) {
                this.placeBetsSimple(target);
            }
            else {
                this.placeBetsFull(target);
            }
            Task.delay(500L);
            this.idle = (constants[1] != 0);
            return;
        }
        else {
            if (!isEqual(Unit.player().posX, this.savedCol) || isNotEqual(Unit.player().posY, this.savedRow)) {
                Unit.setViewPosition(this.savedCol, this.savedRow);
                Task.delay(500L);
            }
            if (isNegative(compareStamp(System.currentTimeMillis() - this.lastSendTime, 5000L)) == false) {
                final String nextStatus;
                if (isZero((nextStatus = Roster.nextStatus()).equals("") ? 1 : 0)) {
                    Client.get().say(nextStatus);
                    this.lastSendTime = System.currentTimeMillis();
                }
            }
            return;
        }
    }
    
    public static void clears() {
    }
    
    private void placeBetsSimple(final Unit unit) {
        final Post[] array = new Post[constants[2]];
        AutoBetter.busy = (constants[1] != 0);
        if (isZero(this.locked ? 1 : 0)) {
            if (isZero(Unit.walkTo(unit.posX, unit.posY) ? 1 : 0)) {
                CommandHandler.reply(this.sender, StringDecryptor.decode(""));
                return;
            }
            Client.get().requestTrade(unit.cooldownTicks);
            if (isZero(Throttle.waitForTrade() ? 1 : 0)) {
                if (isNonZero(World.tradeOpen ? 1 : 0)) {
                    Client.get().cancelTrade();
                    Task.delay(1000L);
                }
                CommandHandler.reply(this.sender, StringDecryptor.decode(""));
                return;
            }
        }
        else {
            final long currentTimeMillis = System.currentTimeMillis();
            // keeps polling until the trade window is open, for ten seconds at most
            do {
                if (isNonZero(World.tradeOpen ? 1 : 0) || isNonNegative(compareElapsedB(System.currentTimeMillis() - currentTimeMillis, 10000L))) {
                    break;
                }
                Task.delay(1000L);
            } while (true);
        }
        final long currentTimeMillis2 = System.currentTimeMillis();
        while (isNotEqual(World.trade().theirStage, constants[0])) {
            if (isZero(AutoBetter.busy ? 1 : 0) && !isNonNegative(compareElapsedB(System.currentTimeMillis() - currentTimeMillis2, 20000L))) {
                Task.delay(200L);
            }
            else {
                if (isNonZero(World.tradeOpen ? 1 : 0)) {
                    Client.get().cancelTrade();
                    Task.delay(1000L);
                }
                CommandHandler.reply(this.sender, StringDecryptor.decode(""));
                return;
            }
        }
        final SyncVector records = new SyncVector();
        final SyncVector amounts = new SyncVector();
        for (int i = constants[1]; isLess(i, World.theirItems.length); ++i) {
            if (isNotNull(World.theirItems[i])) {
                final SaveRecord record = Roster.findByCode(World.theirItems[i].itemDef.id);
                if (isNull(record) || isZero(record.isActive() ? 1 : 0)) {
                    if (isNonZero(World.tradeOpen ? 1 : 0)) {
                        Client.get().cancelTrade();
                        Task.delay(1000L);
                    }
                    CommandHandler.reply(this.sender, new StringBuffer().append(StringDecryptor.decode("")).append(i).append(StringDecryptor.decode("")).toString());
                    return;
                }
                int amount;
                if (isNonZero(World.theirItems[i].itemDef.stackable ? 1 : 0)) {
                    amount = World.theirItems[i].mode;
                }
                else {
                    amount = constants[0];
                }
                final int itemCount = amount;
                if (isNonZero(records.contains(record) ? 1 : 0)) {
                    final int index = records.indexOf(record);
                    int total = (int)amounts.elementAt(index);
                    total += itemCount;
                    amounts.setElementAt(total, index);
                    "".length();
                    if ("   ".length() == 0) {
                        return;
                    }
                    continue;
                }
                else {
                    records.addElement(record);
                    amounts.addElement(itemCount);
                }
            }
        }
        if (isZero(records.size())) {
            if (isNonZero(World.tradeOpen ? 1 : 0)) {
                Client.get().cancelTrade();
                Task.delay(1000L);
            }
            CommandHandler.reply(this.sender, StringDecryptor.decode(""));
            return;
        }
        int total = constants[1];
        int j = constants[1];
        while (isLess(j, records.size())) {
            final SaveRecord saveRecord = (SaveRecord)records.elementAt(j);
            final int intValue = (int)amounts.elementAt(j);
            if (isGreaterThan(Unit.countItem(saveRecord.source.id) + intValue, saveRecord.deadline)) {
                if (isNonZero(World.tradeOpen ? 1 : 0)) {
                    Client.get().cancelTrade();
                    Task.delay(1000L);
                }
                CommandHandler.reply(this.sender, new StringBuffer("").append(saveRecord.source.name).append(StringDecryptor.decode("")).toString());
                return;
            }
            total += intValue * saveRecord.score * constants[4] / saveRecord.repeats;
            ++j;
        }
        if (isGreaterThan(total, Unit.player().topY)) {
            if (isNonZero(World.tradeOpen ? 1 : 0)) {
                Client.get().cancelTrade();
            }
            CommandHandler.reply(this.sender, StringDecryptor.decode(""));
            return;
        }
        World.trade().offeredMoney = total;
        World.offeredItems = array;
        Client.get().offer(total, array);
        World.trade().ourStage = constants[0];
        final long currentTimeMillis3 = System.currentTimeMillis();
        while (isNegative(compareElapsedB(System.currentTimeMillis() - currentTimeMillis3, 5000L))) {
            if (isNonZero(AutoBetter.busy ? 1 : 0)) {
                CommandHandler.reply(this.sender, StringDecryptor.decode(""));
                return;
            }
            Task.delay(200L);
        }
        Client.get().confirmTrade();
        World.trade().ourStage = constants[5];
        while (isLess(World.trade().offeredMoney, constants[5])) {
            if (isZero(AutoBetter.busy ? 1 : 0) && !isNonNegative(compareElapsedB(System.currentTimeMillis() - currentTimeMillis3, 20000L))) {
                Task.delay(200L);
            }
            else {
                if (isNonZero(World.tradeOpen ? 1 : 0)) {
                    Client.get().cancelTrade();
                    Task.delay(1000L);
                }
                CommandHandler.reply(this.sender, StringDecryptor.decode(""));
                return;
            }
        }
    }
    
    @Override
    public void handleCommand(final String sender, final String s) {
        final String[] split = StringUtil.split(s, " ");
        if (!isNonZero(this.idle ? 1 : 0)) {
            if (isNonZero(split[constants[1]].toLowerCase().equals(StringDecryptor.decode("")) ? 1 : 0)) {
                final SyncVector pending = new SyncVector();
                final SyncVector counts = new SyncVector();
                int slotsUsed = constants[1];
                int i = constants[0];
                final int last = split.length - constants[0];
                // arguments come as "<name> <amount>" pairs
                while (isLess(i, last)) {
                    final String name = split[i];
                    final String amount = split[i + constants[0]];
                    entry: {
                        final SaveRecord record;
                        if (isNotNull(record = Roster.findByName(name)) && isPositive(record.duration)) {
                            if (isPositive(record.duration) && isAtMost(Unit.countItem(record.source.id), record.startTime)) {
                                CommandHandler.reply(sender, new StringBuffer("").append(name).append(StringDecryptor.decode("")).toString());
                            }
                            else {
                                int parseInt;
                                try {
                                    parseInt = Integer.parseInt(amount);
                                    if (isNonPositive(parseInt)) {
                                        CommandHandler.reply(sender, StringDecryptor.decode(""));
                                        break entry;
                                    }
                                }
                                catch (Exception ex) {
                                    CommandHandler.reply(sender, new StringBuffer("").append(name).append(StringDecryptor.decode("")).toString());
                                    break entry;
                                }
                                if (isLess(record.remaining(), parseInt)) {
                                    CommandHandler.reply(sender, new StringBuffer("").append(name).append(StringDecryptor.decode("")).toString());
                                }
                                else {
                                    int slots;
                                    if (isNonZero(record.source.stackable ? 1 : 0)) {
                                        slots = constants[0];
                                    }
                                    else {
                                        slots = parseInt;
                                    }
                                    final int used = slots;
                                    if (isGreaterThan(slotsUsed + used, constants[2])) {
                                        CommandHandler.reply(sender, new StringBuffer("").append(name).append(StringDecryptor.decode("")).toString());
                                        break;
                                    }
                                    slotsUsed += used;
                                    pending.addElement(record);
                                    counts.addElement(new Integer(parseInt));
                                }
                            }
                        }
                        else {
                            CommandHandler.reply(sender, new StringBuffer("").append(name).append(StringDecryptor.decode("")).toString());
                        }
                    }
                    i += 2;
                }
                if (isZero(pending.size())) {
                    CommandHandler.reply(sender, StringDecryptor.decode(""));
                    return;
                }
                this.sender = sender;
                this.batchMode = (constants[1] != 0);
                this.pending = pending;
                this.counts = counts;
                this.idle = (constants[0] != 0);
                return;
            }
            if (isZero(split[constants[1]].toLowerCase().equals(StringDecryptor.decode("")) ? 1 : 0)) {
                if (isNonZero(split[constants[1]].toLowerCase().equals(StringDecryptor.decode("")) ? 1 : 0)) {
                    this.sender = sender;
                    this.batchMode = (constants[1] != 0);
                    this.pending = null;
                    this.counts = null;
                    this.idle = (constants[0] != 0);
                    return;
                }
                if (isNonZero(split[constants[1]].toLowerCase().equals(StringDecryptor.decode("")) ? 1 : 0)) {
                    if (isNonZero(Roster.anyEnabled() ? 1 : 0)) {
                        this.sender = sender;
                        this.batchMode = (constants[0] != 0);
                        this.locked = (constants[1] != 0);
                        this.pending = null;
                        this.counts = null;
                        this.idle = (constants[0] != 0);
                        return;
                    }
                    CommandHandler.reply(sender, StringDecryptor.decode(""));
                    return;
                }
                else {
                    CommandHandler.reply(sender, StringDecryptor.decode(""));
                    CommandHandler.reply(sender, StringDecryptor.decode(""));
                    Roster.dumpDetails(sender);
                    CommandHandler.reply(sender, StringDecryptor.decode(""));
                    Roster.dump(sender);
                    CommandHandler.reply(sender, StringDecryptor.decode(""));
                    return;
                }
            }
            else {
                final SyncVector pending2 = new SyncVector();
                final SyncVector counts2 = new SyncVector();
                int slotsUsed = constants[1];
                int j = constants[0];
                final int last = split.length - constants[0];
                // arguments come as "<amount> <name>" pairs
                while (isLess(j, last)) {
                    final String amount = split[j];
                    final String name = split[j + constants[0]];
                    entry: {
                        final SaveRecord record;
                        if (isNotNull(record = Roster.findByName(name)) && isPositive(record.duration)) {
                            if (isPositive(record.duration) && isAtMost(Unit.countItem(record.source.id), record.startTime)) {
                                CommandHandler.reply(sender, new StringBuffer("").append(name).append(StringDecryptor.decode("")).toString());
                            }
                            else {
                                int parseInt2;
                                try {
                                    parseInt2 = Integer.parseInt(amount);
                                    if (isNonPositive(parseInt2)) {
                                        CommandHandler.reply(sender, StringDecryptor.decode(""));
                                        break entry;
                                    }
                                }
                                catch (Exception ex2) {
                                    CommandHandler.reply(sender, new StringBuffer("").append(name).append(StringDecryptor.decode("")).toString());
                                    break entry;
                                }
                                if (isLess(record.remaining(), parseInt2)) {
                                    CommandHandler.reply(sender, new StringBuffer("").append(name).append(StringDecryptor.decode("")).toString());
                                }
                                else {
                                    int slots;
                                    if (isNonZero(record.source.stackable ? 1 : 0)) {
                                        slots = constants[0];
                                    }
                                    else {
                                        slots = parseInt2;
                                    }
                                    final int used = slots;
                                    if (isGreaterThan(slotsUsed + used, constants[2])) {
                                        CommandHandler.reply(sender, new StringBuffer("").append(name).append(StringDecryptor.decode("")).toString());
                                        break;
                                    }
                                    slotsUsed += used;
                                    pending2.addElement(record);
                                    counts2.addElement(new Integer(parseInt2));
                                }
                            }
                        }
                        else {
                            CommandHandler.reply(sender, new StringBuffer("").append(name).append(StringDecryptor.decode("")).toString());
                        }
                    }
                    j += 2;
                }
                if (isZero(pending2.size())) {
                    CommandHandler.reply(sender, StringDecryptor.decode(""));
                    return;
                }
                this.sender = sender;
                this.batchMode = (constants[1] != 0);
                this.pending = pending2;
                this.counts = counts2;
                this.idle = (constants[0] != 0);
                return;
            }
        }
        else {
            if (isZero(World.tradeOpen ? 1 : 0)) {
                CommandHandler.reply(sender, StringDecryptor.decode(""));
                return;
            }
        }
    }
    
    private static boolean isGreaterThan(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static void initConstants() {
        constants = new int[6];
        AutoBetter.constants[0] = " ".length();
        AutoBetter.constants[1] = ((0x8D ^ 0x82) & ~(0x1B ^ 0x14));
        AutoBetter.constants[2] = 12;
        AutoBetter.constants[3] = -" ".length();
        AutoBetter.constants[4] = 1000;
        AutoBetter.constants[5] = "  ".length();
    }
    
    public void beginRound(final String sender, final int n) {
        if (isNonZero(Roster.anyEnabled() ? 1 : 0)) {
            Client.get().acceptRequest(n);
            this.sender = sender;
            this.batchMode = (constants[0] != 0);
            this.locked = (constants[0] != 0);
            this.pending = null;
            this.counts = null;
            this.idle = (constants[0] != 0);
            return;
        }
        Client.get().declineRequest();
        CommandHandler.reply(sender, StringDecryptor.decode(""));
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    static {
        Static.regClass(134);
        cinitclone();
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static int compareElapsedA(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private static int compareElapsedB(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static int compareStamp(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
}
