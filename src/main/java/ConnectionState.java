public final class ConnectionState extends BaseTask
{
    private static int goalValue;
    private static int completedRounds;
    private static Story trackedItem;
    private static int attempts;
    private static int currentValue;
    public static boolean enabled;
    private static int buildCounter;
    private static int mode;
    private long lastActionTime;
    private static String stopMessage;
    private static ItemDef targetDef;
    private static int startValue;
    private static Story foundItem;
    private static boolean failed;
    private static boolean finished;
    private static boolean quitRequested;
    private static String progressPrefix;
    private static int[] constants;
    private static boolean noAutoUse;
    private static boolean fromStorage;
    private static int restarts;
    private static ItemDef extraDef;
    
    static {
        Static.regClass(4);
        cinitclone();
    }
    
    public ConnectionState() {
    }
    
    public final String toString() {
        if (isEqual(ConnectionState.mode, ConnectionState.constants[6])) {
            return StringDecryptor.decode("") + ConnectionState.startValue + "" + ConnectionState.buildCounter + StringDecryptor.decode("") + ConnectionState.completedRounds + StringDecryptor.decode("");
        }
        if (isEqual(ConnectionState.mode, ConnectionState.constants[8])) {
            return StringDecryptor.decode("") + ConnectionState.startValue + "" + ConnectionState.buildCounter + StringDecryptor.decode("") + ConnectionState.completedRounds + StringDecryptor.decode("");
        }
        if (isEqual(ConnectionState.mode, ConnectionState.constants[3])) {
            return StringDecryptor.decode("") + ConnectionState.startValue + "" + ConnectionState.buildCounter + StringDecryptor.decode("") + ConnectionState.completedRounds + StringDecryptor.decode("");
        }
        if (isEqual(ConnectionState.mode, ConnectionState.constants[4])) {
            return StringDecryptor.decode("") + ConnectionState.startValue + "" + ConnectionState.buildCounter + StringDecryptor.decode("") + ConnectionState.completedRounds + StringDecryptor.decode("");
        }
        if (isEqual(ConnectionState.mode, ConnectionState.constants[2])) {
            return StringDecryptor.decode("") + ConnectionState.completedRounds + StringDecryptor.decode("");
        }
        if (isEqual(ConnectionState.mode, ConnectionState.constants[9])) {
            return StringDecryptor.decode("") + ConnectionState.buildCounter + StringDecryptor.decode("") + ConnectionState.completedRounds + StringDecryptor.decode("");
        }
        if (isEqual(ConnectionState.mode, ConnectionState.constants[10])) {
            return StringDecryptor.decode("") + ConnectionState.currentValue + "" + ConnectionState.buildCounter + StringDecryptor.decode("") + ConnectionState.completedRounds + StringDecryptor.decode("");
        }
        return StringDecryptor.decode("");
    }
    
    public final void reset() {
        super.reset();
        ConnectionState.mode = ConnectionState.constants[0];
        ConnectionState.attempts = ConnectionState.constants[1];
        ConnectionState.restarts = ConnectionState.constants[1];
        ConnectionState.trackedItem = null;
        ConnectionState.foundItem = null;
        ConnectionState.finished = (ConnectionState.constants[1] != 0);
        ConnectionState.failed = (ConnectionState.constants[1] != 0);
        ConnectionState.quitRequested = (ConnectionState.constants[1] != 0);
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static Story[] entriesForState(final int n, final int n2) {
        switch (n) {
            case 0: {
                if (isEqual(n2, ConnectionState.constants[6])) {
                    return World.shopItems0Gender1;
                }
                return World.shopItems0;
            }
            case 1: {
                return World.shopItems1;
            }
            case 2: {
                if (isEqual(n2, ConnectionState.constants[6])) {
                    return World.shopItems2Gender1;
                }
                return World.shopItems2;
            }
            case 3: {
                return World.shopItems3;
            }
            case 4: {
                if (isEqual(n2, ConnectionState.constants[6])) {
                    return World.shopItems4Gender1;
                }
                return World.shopItems4;
            }
            case 5: {
                return World.shopItems5;
            }
            case 6: {
                if (isEqual(n2, ConnectionState.constants[6])) {
                    return World.shopItems6Gender1;
                }
                return World.shopItems6;
            }
            case 7: {
                return World.shopItems7;
            }
            case 8: {
                if (isEqual(n2, ConnectionState.constants[6])) {
                    return World.shopItems8Gender1;
                }
                return World.shopItems8;
            }
            case 9: {
                return World.shopItems9;
            }
            default: {
                return null;
            }
        }
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static Story findMatchingEntry(final int i) {
        for (int j = ConnectionState.constants[1]; isLess(j, Creature.getInstance().inventory.length); ++j) {
            Story item;
            if (isNotNull(item = Creature.getInstance().inventory[j]) && isEqual(item.owner.type, ConnectionState.constants[32]) && isEqual(item.owner.id, ConnectionState.constants[25])) {
                return item;
            }
        }
        return null;
    }
    
    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    public final void update() {
        super.update();
        if (isNotNull(ConnectionState.foundItem)) {
            if (isEqual(ConnectionState.foundItem.location, ConnectionState.constants[2])) {
                ConnectionState.foundItem = Creature.getInstance().equipment[ConnectionState.foundItem.owner.type];
            }
            else if (isEqual(ConnectionState.foundItem.location, ConnectionState.constants[3])) {
                ConnectionState.foundItem = Creature.getInstance().inventory[ConnectionState.foundItem.slot];
            }
            else if (isEqual(ConnectionState.foundItem.location, ConnectionState.constants[4])) {
                ConnectionState.foundItem = Creature.getInstance().bank[ConnectionState.foundItem.slot];
            }
            else {
                System.out.println(StringDecryptor.decode(""));
            }
        }
        if (isNotNull(ConnectionState.trackedItem)) {
            if (isEqual(ConnectionState.trackedItem.location, ConnectionState.constants[2])) {
                ConnectionState.trackedItem = Creature.getInstance().equipment[ConnectionState.trackedItem.owner.type];
                return;
            }
            if (isEqual(ConnectionState.trackedItem.location, ConnectionState.constants[3])) {
                ConnectionState.trackedItem = Creature.getInstance().inventory[ConnectionState.trackedItem.slot];
                return;
            }
            System.out.println(StringDecryptor.decode(""));
        }
    }
    
    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }
    
    public static boolean handleMessage(String substring) {
        if (isNonZero(substring.equals(ConnectionState.stopMessage) ? 1 : 0)) {
            ConnectionState.quitRequested = (ConnectionState.constants[6] != 0);
            return ConnectionState.constants[6] != 0;
        }
        if (isNonZero(substring.startsWith(ConnectionState.progressPrefix) ? 1 : 0)) {
            if (isAtLeast(ConnectionState.mode, ConnectionState.constants[4]) && notEquals(ConnectionState.mode, ConnectionState.constants[9])) {
                if (isEqual(ConnectionState.mode, ConnectionState.constants[4])) {
                    Network.getInstance().refreshInventory(Creature.getInstance().charId);
                    Timer.waitForReply();
                    for (int i = ConnectionState.constants[1]; isLess(i, Creature.getInstance().inventory.length); ++i) {
                        Story item;
                        if (isNotNull(item = Creature.getInstance().inventory[i]) && isEqual(item.grade, ConnectionState.constants[18]) && (!notEquals(Creature.getInstance().inventory[i].owner.id, ConnectionState.constants[19]) || isEqual(Creature.getInstance().inventory[i].owner.id, ConnectionState.constants[20]))) {
                            Network.getInstance().resetItem(item);
                            Timer.waitForReply();
                            Network.getInstance().refreshInventory(Creature.getInstance().charId);
                            Timer.waitForReply();
                            break;
                        }
                    }
                    ConnectionState.finished = (ConnectionState.constants[6] != 0);
                }
                else {
                    ConnectionState.finished = (ConnectionState.constants[6] != 0);
                }
            }
            else {
                ConnectionState.currentValue = ConnectionState.goalValue;
            }
        }
        if (isNonZero(substring.startsWith(StringDecryptor.decode("")) ? 1 : 0)) {
            ConnectionState.noAutoUse = (ConnectionState.constants[6] != 0);
        }
        if (notEquals(substring.indexOf(StringDecryptor.decode("")), ConnectionState.constants[5]) && isEqual(ConnectionState.mode, ConnectionState.constants[9])) {
            substring = substring.substring(substring.indexOf(StringDecryptor.decode("")) + ConnectionState.constants[4], substring.indexOf(ConnectionState.constants[13]));
            World.log(StringDecryptor.decode("") + substring + StringDecryptor.decode("") + ConnectionState.goalValue);
            try {
                ConnectionState.currentValue = Integer.parseInt(substring);
            }
            catch (NumberFormatException ex) {}
        }
        if (notEquals(substring.indexOf(StringDecryptor.decode("")), ConnectionState.constants[5]) && isEqual(ConnectionState.mode, ConnectionState.constants[10])) {
            substring = substring.substring(substring.indexOf(StringDecryptor.decode("")) + ConnectionState.constants[10], substring.indexOf(ConnectionState.constants[13]));
            World.log(StringDecryptor.decode("") + substring + StringDecryptor.decode("") + ConnectionState.goalValue);
            try {
                ConnectionState.currentValue = Integer.parseInt(substring);
            }
            catch (NumberFormatException ex2) {}
            if (isLess(ConnectionState.currentValue, ConnectionState.goalValue)) {
                Session.getInstance().close();
                ImageDecoder.getInstance().cancel();
            }
        }
        if (notEquals(substring.indexOf(StringDecryptor.decode("")), ConnectionState.constants[5]) && isEqual(ConnectionState.mode, ConnectionState.constants[2])) {
            substring = substring.substring(substring.indexOf(StringDecryptor.decode("")) + ConnectionState.constants[12], substring.indexOf(ConnectionState.constants[13]));
            World.log(StringDecryptor.decode("") + substring + StringDecryptor.decode("") + ConnectionState.goalValue + StringDecryptor.decode(""));
            try {
                ConnectionState.currentValue = Integer.parseInt(substring);
            }
            catch (NumberFormatException ex3) {}
            if (isLess(ConnectionState.currentValue, ConnectionState.goalValue)) {
                Session.getInstance().close();
                ImageDecoder.getInstance().cancel();
            }
        }
        if (notEquals(substring.indexOf(StringDecryptor.decode("")), ConnectionState.constants[5]) && isLess(ConnectionState.mode, ConnectionState.constants[4])) {
            System.out.println(StringDecryptor.decode(""));
            final String substring2 = substring.substring(substring.indexOf(StringDecryptor.decode("")) + ConnectionState.constants[11], substring.indexOf(ConnectionState.constants[13]));
            try {
                ConnectionState.startValue = Integer.parseInt(substring2);
            }
            catch (NumberFormatException ex4) {
                return ConnectionState.constants[6] != 0;
            }
        }
        return ConnectionState.constants[6] != 0;
    }
    
    public static void cinitclone() {
        initConstants();
        ConnectionState.startValue = ConnectionState.constants[1];
        ConnectionState.buildCounter = ConnectionState.constants[1];
        ConnectionState.mode = ConnectionState.constants[0];
        ConnectionState.attempts = ConnectionState.constants[5];
        ConnectionState.restarts = ConnectionState.constants[5];
        ConnectionState.currentValue = ConnectionState.constants[5];
        ConnectionState.goalValue = ConnectionState.constants[5];
        ConnectionState.fromStorage = (ConnectionState.constants[1] != 0);
        ConnectionState.finished = (ConnectionState.constants[1] != 0);
        ConnectionState.failed = (ConnectionState.constants[1] != 0);
        ConnectionState.quitRequested = (ConnectionState.constants[1] != 0);
        ConnectionState.progressPrefix = StringDecryptor.decode("");
        ConnectionState.stopMessage = StringDecryptor.decode("");
    }
    
    public static void processServerLine(String substring) {
        System.out.println(StringDecryptor.decode("") + substring);
        if (isNonNegative(ConnectionState.mode)) {
            System.out.println("");
            if (!isZero(substring.startsWith("") ? 1 : 0) || isNonZero(substring.startsWith(StringDecryptor.decode("")) ? 1 : 0)) {
                System.out.println("");
                ConnectionState.targetDef = null;
                ConnectionState.finished = (ConnectionState.constants[1] != 0);
                ConnectionState.mode = ConnectionState.constants[5];
                Timer.update();
            }
            if (isNonZero(substring.startsWith(StringDecryptor.decode("")) ? 1 : 0) && isEqual(ConnectionState.mode, ConnectionState.constants[2])) {
                ConnectionState.mode = ConnectionState.constants[0];
                return;
            }
        }
        else {
            if (isNonZero(substring.startsWith(StringDecryptor.decode("")) ? 1 : 0)) {
                ConnectionState.mode = ConnectionState.constants[0];
                Timer.update();
                return;
            }
            if (isEqual(ConnectionState.mode, ConnectionState.constants[0])) {
                System.out.println("");
                if (isNonZero(substring.startsWith(StringDecryptor.decode("")) ? 1 : 0)) {
                    System.out.println("");
                    ConnectionState.targetDef = null;
                    ConnectionState.mode = ConnectionState.constants[5];
                    Timer.update();
                    return;
                }
            }
            System.out.println("");
            ConnectionState.finished = (ConnectionState.constants[1] != 0);
            final String[] splitString = GameLoop.splitString(substring, "\n");
            System.out.println(StringDecryptor.decode("") + splitString[ConnectionState.constants[1]]);
            if (isNonZero(splitString[ConnectionState.constants[1]].equals(StringDecryptor.decode("")) ? 1 : 0) && isZero(OptionsForm.difficultyIndex)) {
                Creature.useFirstOption = (ConnectionState.constants[6] != 0);
                Creature.useSecondOption = (ConnectionState.constants[1] != 0);
                Creature.useThirdOption = (ConnectionState.constants[1] != 0);
                for (int i = ConnectionState.constants[1]; isLess(i, Creature.getInstance().inventory.length); ++i) {
                    Story item;
                    if (isNotNull(item = Creature.getInstance().inventory[i]) && isEqual(item.owner.type, ConnectionState.constants[7]) && isAtMost(item.owner.id, ConnectionState.constants[3])) {
                        Network.getInstance().sellItem(item.slot, ConnectionState.constants[6]);
                    }
                }
                ConnectionState.mode = ConnectionState.constants[6];
            }
            else if (isNonZero(splitString[ConnectionState.constants[1]].equals(StringDecryptor.decode("")) ? 1 : 0) && isZero(OptionsForm.themeIndex)) {
                Creature.useFirstOption = (ConnectionState.constants[6] != 0);
                Creature.useSecondOption = (ConnectionState.constants[6] != 0);
                Creature.useThirdOption = (ConnectionState.constants[1] != 0);
                for (int i = ConnectionState.constants[1]; isLess(i, Creature.getInstance().inventory.length); ++i) {
                    Story item;
                    if (isNotNull(item = Creature.getInstance().inventory[i]) && isEqual(item.owner.type, ConnectionState.constants[7]) && isAtMost(item.owner.id, ConnectionState.constants[3])) {
                        Network.getInstance().sellItem(item.slot, ConnectionState.constants[6]);
                    }
                }
                ConnectionState.mode = ConnectionState.constants[8];
            }
            else if (isNonZero(splitString[ConnectionState.constants[1]].equals(StringDecryptor.decode("")) ? 1 : 0) && isZero(OptionsForm.levelIndex)) {
                Creature.useFirstOption = (ConnectionState.constants[6] != 0);
                Creature.useSecondOption = (ConnectionState.constants[1] != 0);
                Creature.useThirdOption = (ConnectionState.constants[6] != 0);
                for (int i = ConnectionState.constants[1]; isLess(i, Creature.getInstance().inventory.length); ++i) {
                    Story item;
                    if (isNotNull(item = Creature.getInstance().inventory[i]) && isEqual(item.owner.type, ConnectionState.constants[7]) && isAtMost(item.owner.id, ConnectionState.constants[3])) {
                        Network.getInstance().sellItem(item.slot, ConnectionState.constants[6]);
                    }
                }
                ConnectionState.mode = ConnectionState.constants[3];
            }
            else if (isNonZero(splitString[ConnectionState.constants[1]].equals(StringDecryptor.decode("")) ? 1 : 0) && isZero(OptionsForm.fontIndex)) {
                for (int i = ConnectionState.constants[1]; isLess(i, Creature.getInstance().inventory.length); ++i) {
                    Story item;
                    if (isNotNull(item = Creature.getInstance().inventory[i]) && isEqual(item.owner.type, ConnectionState.constants[7]) && isAtMost(item.owner.id, ConnectionState.constants[3])) {
                        Network.getInstance().sellItem(item.slot, ConnectionState.constants[6]);
                    }
                }
                ConnectionState.mode = ConnectionState.constants[4];
            }
            else if (isNonZero(splitString[ConnectionState.constants[1]].equals(StringDecryptor.decode("")) ? 1 : 0) && isZero(OptionsForm.modeIndex)) {
                final String[] splitString2 = GameLoop.splitString(GameLoop.serverAddress, "");
                for (int i = ConnectionState.constants[1]; isLess(i, splitString2.length); ++i) {
                    GameLoop.submit(splitString2[i], StringDecryptor.decode(""));
                }
                for (int i = ConnectionState.constants[1]; isLess(i, Creature.getInstance().inventory.length); ++i) {
                    Story item;
                    if (isNotNull(item = Creature.getInstance().inventory[i]) && isEqual(item.owner.type, ConnectionState.constants[7]) && isAtMost(item.owner.id, ConnectionState.constants[3])) {
                        Network.getInstance().sellItem(item.slot, ConnectionState.constants[6]);
                    }
                }
                ConnectionState.mode = ConnectionState.constants[2];
            }
            else if (isNonZero(splitString[ConnectionState.constants[1]].equals(StringDecryptor.decode("")) ? 1 : 0) && isZero(OptionsForm.soundIndex)) {
                Creature.useFirstOption = (ConnectionState.constants[6] != 0);
                Creature.useSecondOption = (ConnectionState.constants[6] != 0);
                Creature.useThirdOption = (ConnectionState.constants[6] != 0);
                for (int i = ConnectionState.constants[1]; isLess(i, Creature.getInstance().inventory.length); ++i) {
                    Story item;
                    if (isNotNull(item = Creature.getInstance().inventory[i]) && isEqual(item.owner.type, ConnectionState.constants[7]) && isAtMost(item.owner.id, ConnectionState.constants[3])) {
                        Network.getInstance().sellItem(item.slot, ConnectionState.constants[6]);
                    }
                }
                ConnectionState.mode = ConnectionState.constants[9];
            }
            else if (isZero(splitString[ConnectionState.constants[1]].equals(StringDecryptor.decode("")) ? 1 : 0)) {
                ConnectionState.mode = ConnectionState.constants[1];
            }
            else {
                for (int i = ConnectionState.constants[1]; isLess(i, Creature.getInstance().inventory.length); ++i) {
                    Story item;
                    if (isNotNull(item = Creature.getInstance().inventory[i]) && isEqual(item.owner.type, ConnectionState.constants[7]) && isAtMost(item.owner.id, ConnectionState.constants[3])) {
                        Network.getInstance().sellItem(item.slot, ConnectionState.constants[6]);
                    }
                }
                if (isNonZero(OptionsForm.speedIndex)) {
                    if (isEqual(OptionsForm.speedIndex, ConnectionState.constants[8])) {
                        GameLoop.exit();
                    }
                    else {
                        ConnectionState.mode = ConnectionState.constants[1];
                    }
                }
                else {
                    final String[] splitString3 = GameLoop.splitString(GameLoop.serverAddress, "");
                    for (int i = ConnectionState.constants[1]; isLess(i, splitString3.length); ++i) {
                        GameLoop.submit(splitString3[i], StringDecryptor.decode(""));
                    }
                    ConnectionState.mode = ConnectionState.constants[10];
                }
            }
            if (isNonZero(ConnectionState.mode)) {
                if (isLess(ConnectionState.mode, ConnectionState.constants[4])) {
                    if (isNonZero(splitString[ConnectionState.constants[6]].startsWith(StringDecryptor.decode("")) ? 1 : 0) && isNonZero(splitString[ConnectionState.constants[8]].startsWith(StringDecryptor.decode("")) ? 1 : 0)) {
                        Creature.isSilenced = (ConnectionState.constants[1] != 0);
                        final String itemName = splitString[ConnectionState.constants[6]].substring(ConnectionState.constants[11], splitString[ConnectionState.constants[6]].length());
                        final String progress = splitString[ConnectionState.constants[8]].substring(ConnectionState.constants[12]).trim();
                        final int index = progress.indexOf(ConnectionState.constants[13]);
                        final String fromText = progress.substring(ConnectionState.constants[1], index);
                        final String toText = progress.substring(index + ConnectionState.constants[6], progress.indexOf(ConnectionState.constants[14]));
                        try {
                            ConnectionState.startValue = ConnectionState.currentValue = Integer.parseInt(fromText);
                            ConnectionState.buildCounter = ConnectionState.goalValue = Integer.parseInt(toText);
                            System.out.println(StringDecryptor.decode("") + itemName + StringDecryptor.decode("") + Creature.getInstance().gender);
                            if (isNull(ConnectionState.targetDef = ItemRegistry.findByName(itemName, (byte)Creature.getInstance().gender))) {
                                throw new Exception();
                            }
                            System.out.println(StringDecryptor.decode("") + ConnectionState.targetDef.id + StringDecryptor.decode("") + ConnectionState.targetDef.type + StringDecryptor.decode("") + ConnectionState.targetDef.name + StringDecryptor.decode("") + fromText + StringDecryptor.decode("") + toText);
                            if (isAtLeast(splitString.length, ConnectionState.constants[4]) && isNonZero(splitString[ConnectionState.constants[3]].equals(StringDecryptor.decode("")) ? 1 : 0)) {
                                ConnectionState.finished = (ConnectionState.constants[6] != 0);
                            }
                        }
                        catch (Exception ex) {
                            World.log(StringDecryptor.decode(""));
                            ConnectionState.failed = (ConnectionState.constants[6] != 0);
                        }
                    }
                    else {
                        World.log(StringDecryptor.decode(""));
                        ConnectionState.failed = (ConnectionState.constants[6] != 0);
                    }
                }
                else if (isEqual(ConnectionState.mode, ConnectionState.constants[4])) {
                    if (isNonZero(splitString[ConnectionState.constants[6]].startsWith(StringDecryptor.decode("")) ? 1 : 0) && isNonZero(splitString[ConnectionState.constants[8]].startsWith(StringDecryptor.decode("")) ? 1 : 0)) {
                        Creature.isSilenced = (ConnectionState.constants[6] != 0);
                        Creature.huntMode = ConnectionState.constants[4];
                        final String itemName = splitString[ConnectionState.constants[6]].substring(ConnectionState.constants[11], splitString[ConnectionState.constants[6]].length());
                        final String progress = splitString[ConnectionState.constants[8]].substring(ConnectionState.constants[15]).trim();
                        final int index = progress.indexOf(ConnectionState.constants[13]);
                        final String fromText = progress.substring(ConnectionState.constants[1], index);
                        final String toText = progress.substring(index + ConnectionState.constants[6], progress.indexOf(ConnectionState.constants[14]));
                        try {
                            ConnectionState.startValue = ConnectionState.currentValue = Integer.parseInt(fromText);
                            ConnectionState.buildCounter = ConnectionState.goalValue = Integer.parseInt(toText);
                            System.out.println(StringDecryptor.decode("") + itemName + StringDecryptor.decode("") + Creature.getInstance().gender);
                            if (isNull(ConnectionState.targetDef = ItemRegistry.findByName(itemName, (byte)Creature.getInstance().gender))) {
                                throw new Exception();
                            }
                            if (isNull(ConnectionState.extraDef = ItemRegistry.findByName(StringDecryptor.decode(""), (byte)Creature.getInstance().gender))) {
                                throw new Exception();
                            }
                            System.out.println(StringDecryptor.decode("") + ConnectionState.targetDef.id + StringDecryptor.decode("") + ConnectionState.targetDef.type + StringDecryptor.decode("") + ConnectionState.targetDef.name + StringDecryptor.decode("") + fromText + StringDecryptor.decode("") + toText);
                            if (isAtLeast(splitString.length, ConnectionState.constants[4]) && isNonZero(splitString[ConnectionState.constants[3]].equals(StringDecryptor.decode("")) ? 1 : 0)) {
                                ConnectionState.finished = (ConnectionState.constants[6] != 0);
                            }
                        }
                        catch (Exception ex5) {
                            World.log(StringDecryptor.decode(""));
                            ConnectionState.failed = (ConnectionState.constants[6] != 0);
                        }
                    }
                    else {
                        World.log(StringDecryptor.decode(""));
                        ConnectionState.failed = (ConnectionState.constants[6] != 0);
                    }
                }
                else if (isEqual(ConnectionState.mode, ConnectionState.constants[2])) {
                    Creature.isSilenced = (ConnectionState.constants[1] != 0);
                    if (isNonZero(splitString[ConnectionState.constants[6]].startsWith(StringDecryptor.decode("")) ? 1 : 0) && isNonZero(splitString[ConnectionState.constants[8]].startsWith(StringDecryptor.decode("")) ? 1 : 0)) {
                        final String itemName = splitString[ConnectionState.constants[6]].substring(ConnectionState.constants[11], splitString[ConnectionState.constants[6]].length());
                        final String progress = splitString[ConnectionState.constants[8]].substring(ConnectionState.constants[16]).trim();
                        final int index = progress.indexOf(ConnectionState.constants[13]);
                        final String fromText = progress.substring(ConnectionState.constants[1], index);
                        final String toText = progress.substring(index + ConnectionState.constants[6], progress.indexOf(ConnectionState.constants[14]));
                        try {
                            ConnectionState.currentValue = Integer.parseInt(fromText);
                            ConnectionState.goalValue = Integer.parseInt(toText);
                            System.out.println(StringDecryptor.decode("") + itemName + StringDecryptor.decode("") + Creature.getInstance().gender);
                            if (isNull(ConnectionState.targetDef = ItemRegistry.findByName(itemName, (byte)Creature.getInstance().gender))) {
                                throw new Exception();
                            }
                            System.out.println(StringDecryptor.decode("") + ConnectionState.targetDef.id + StringDecryptor.decode("") + ConnectionState.targetDef.type + StringDecryptor.decode("") + ConnectionState.targetDef.name + StringDecryptor.decode("") + fromText + StringDecryptor.decode("") + toText);
                            if (isAtLeast(splitString.length, ConnectionState.constants[4]) && isNonZero(splitString[ConnectionState.constants[3]].equals(StringDecryptor.decode("")) ? 1 : 0)) {
                                ConnectionState.finished = (ConnectionState.constants[6] != 0);
                            }
                            else {
                                GameLoop.botTask.prepare();
                            }
                        }
                        catch (Exception ex8) {
                            World.log(StringDecryptor.decode(""));
                            ConnectionState.failed = (ConnectionState.constants[6] != 0);
                        }
                    }
                    else {
                        World.log(StringDecryptor.decode(""));
                        ConnectionState.failed = (ConnectionState.constants[6] != 0);
                    }
                }
                else if (isEqual(ConnectionState.mode, ConnectionState.constants[9])) {
                    if (isNonZero(splitString[ConnectionState.constants[6]].startsWith(StringDecryptor.decode("")) ? 1 : 0) && isNonZero(splitString[ConnectionState.constants[8]].startsWith(StringDecryptor.decode("")) ? 1 : 0)) {
                        Creature.isSilenced = (ConnectionState.constants[1] != 0);
                        final String itemName = splitString[ConnectionState.constants[6]].substring(ConnectionState.constants[11], splitString[ConnectionState.constants[6]].length());
                        final String progress = splitString[ConnectionState.constants[8]].substring(ConnectionState.constants[9]).trim();
                        final int index = progress.indexOf(ConnectionState.constants[13]);
                        final String fromText = progress.substring(ConnectionState.constants[1], index);
                        final String toText = progress.substring(index + ConnectionState.constants[6], progress.indexOf(ConnectionState.constants[14]));
                        try {
                            ConnectionState.startValue = ConnectionState.currentValue = Integer.parseInt(fromText);
                            ConnectionState.buildCounter = ConnectionState.goalValue = Integer.parseInt(toText);
                            System.out.println(StringDecryptor.decode("") + itemName + StringDecryptor.decode("") + Creature.getInstance().gender);
                            if (isNull(ConnectionState.targetDef = ItemRegistry.findByName(itemName, (byte)Creature.getInstance().gender))) {
                                throw new Exception();
                            }
                            System.out.println(StringDecryptor.decode("") + ConnectionState.startValue + StringDecryptor.decode("") + ConnectionState.buildCounter + StringDecryptor.decode("") + ConnectionState.targetDef.id + StringDecryptor.decode("") + ConnectionState.targetDef.type + StringDecryptor.decode("") + ConnectionState.targetDef.name + StringDecryptor.decode("") + fromText + StringDecryptor.decode("") + toText);
                            if (isAtLeast(splitString.length, ConnectionState.constants[4]) && isNonZero(splitString[ConnectionState.constants[3]].equals(StringDecryptor.decode("")) ? 1 : 0)) {
                                ConnectionState.finished = (ConnectionState.constants[6] != 0);
                            }
                        }
                        catch (Exception ex11) {
                            World.log(StringDecryptor.decode(""));
                            ConnectionState.failed = (ConnectionState.constants[6] != 0);
                        }
                    }
                    else {
                        World.log(StringDecryptor.decode(""));
                        ConnectionState.failed = (ConnectionState.constants[6] != 0);
                    }
                }
                else if (isEqual(ConnectionState.mode, ConnectionState.constants[10])) {
                    if (isNonZero(splitString[ConnectionState.constants[6]].startsWith(StringDecryptor.decode("")) ? 1 : 0) && isNonZero(splitString[ConnectionState.constants[8]].startsWith(StringDecryptor.decode("")) ? 1 : 0)) {
                        Creature.isSilenced = (ConnectionState.constants[1] != 0);
                        final String itemName = splitString[ConnectionState.constants[6]].substring(ConnectionState.constants[11], splitString[ConnectionState.constants[6]].length());
                        final String progress = splitString[ConnectionState.constants[8]].substring(ConnectionState.constants[17]).trim();
                        final int index = progress.indexOf(ConnectionState.constants[13]);
                        final String fromText = progress.substring(ConnectionState.constants[1], index);
                        final String toText = progress.substring(index + ConnectionState.constants[6], progress.indexOf(ConnectionState.constants[14]));
                        try {
                            ConnectionState.startValue = ConnectionState.currentValue = Integer.parseInt(fromText);
                            ConnectionState.buildCounter = ConnectionState.goalValue = Integer.parseInt(toText);
                            System.out.println(StringDecryptor.decode("") + itemName + StringDecryptor.decode("") + Creature.getInstance().gender);
                            if (isNull(ConnectionState.targetDef = ItemRegistry.findByName(itemName, (byte)Creature.getInstance().gender))) {
                                throw new Exception();
                            }
                            System.out.println(StringDecryptor.decode("") + ConnectionState.targetDef.id + StringDecryptor.decode("") + ConnectionState.targetDef.type + StringDecryptor.decode("") + ConnectionState.targetDef.name + StringDecryptor.decode("") + fromText + StringDecryptor.decode("") + toText);
                            if (isAtLeast(splitString.length, ConnectionState.constants[4]) && isNonZero(splitString[ConnectionState.constants[3]].equals(StringDecryptor.decode("")) ? 1 : 0)) {
                                ConnectionState.finished = (ConnectionState.constants[6] != 0);
                            }
                        }
                        catch (Exception ex12) {
                            World.log(StringDecryptor.decode(""));
                            ConnectionState.failed = (ConnectionState.constants[6] != 0);
                        }
                    }
                    else {
                        World.log(StringDecryptor.decode(""));
                        ConnectionState.failed = (ConnectionState.constants[6] != 0);
                    }
                }
                if (isNotNull(ConnectionState.targetDef) && isGreater(ConnectionState.targetDef.level, Creature.getInstance().level)) {
                    ConnectionState.mode = ConnectionState.constants[1];
                }
            }
            Timer.update();
        }
    }
    
    protected final void tick() {
        if (isNonZero(BaseTask.isPaused() ? 1 : 0)) {
            BaseTask.setPaused(ConnectionState.constants[1] != 0);
            return;
        }
        if (isNonZero(ConnectionState.quitRequested ? 1 : 0)) {
            World.log(StringDecryptor.decode(""));
            if (isNotNull(currentTask) && isZero(currentTask instanceof ConnectionState ? 1 : 0)) {
                try {
                    Thread.sleep(5000L);
                }
                catch (InterruptedException ex) {
                    GameLoop.nextTask();
                    return;
                }
                GameLoop.nextTask();
                return;
            }
            GameLoop.exit();
        }
        else if (isPositive(ConnectionState.mode) && isZero(ConnectionState.finished ? 1 : 0) && isZero(ConnectionState.failed ? 1 : 0)) {
            if (isLess(ConnectionState.mode, ConnectionState.constants[4])) {
                if (isNotNull(Creature.getInstance().equipment[ConnectionState.targetDef.type]) && isEqual(Creature.getInstance().equipment[ConnectionState.targetDef.type].owner.id, ConnectionState.targetDef.id)) {
                    int mapId;
                    if (isPositive(GameLoop.buildIndex)) {
                        mapId = GameLoop.buildIndex;
                    }
                    else {
                        ConfigEntry quest;
                        if (isNotNull(quest = Creature.findEntry(ConnectionState.constants[1]))) {
                            mapId = quest.sizeY;
                        }
                        else {
                            mapId = ConnectionState.constants[5];
                        }
                    }
                    final int n = mapId;
                    final short n2 = (short)mapId;
                    if (isNotPositive(n)) {
                        World.log(StringDecryptor.decode(""));
                        ConnectionState.failed = (ConnectionState.constants[6] != 0);
                        return;
                    }
                    if (notEquals(Config.currentMap, n2)) {
                        travel(n2, GameLoop.volume, ConnectionState.constants[5], ConnectionState.constants[5]);
                        return;
                    }
                    if (isLess(ConnectionState.currentValue, ConnectionState.goalValue)) {
                        final int n3 = ConnectionState.constants[5];
                        int n4;
                        if (isEqual(ConnectionState.mode, ConnectionState.constants[8])) {
                            n4 = ConnectionState.constants[3];
                        }
                        else if (isEqual(ConnectionState.mode, ConnectionState.constants[3])) {
                            n4 = ConnectionState.constants[2];
                        }
                        else {
                            n4 = ConnectionState.constants[6];
                        }
                        beginHunt(n3, n4);
                        setZone(ConnectionState.constants[5]);
                        return;
                    }
                    ConnectionState.finished = (ConnectionState.constants[6] != 0);
                    BaseTask.halt();
                    return;
                }
                else if (isNonZero(attemptTask() ? 1 : 0)) {
                    World.log(StringDecryptor.decode("") + ConnectionState.targetDef.name);
                    ConnectionState.failed = (ConnectionState.constants[6] != 0);
                }
            }
            else {
                if (isEqual(ConnectionState.mode, ConnectionState.constants[4]) && isZero(OptionsForm.fontIndex)) {
                    if (isNotNull(Creature.getInstance().equipment[ConnectionState.targetDef.type]) && isEqual(Creature.getInstance().equipment[ConnectionState.targetDef.type].owner.id, ConnectionState.targetDef.id)) {
                        final int index;
                        if (isNegative(index = Creature.indexOf(ConnectionState.extraDef.id))) {
                            runSecondaryAction();
                        }
                        else if (isLess(ConnectionState.currentValue, ConnectionState.goalValue)) {
                            final Story item;
                            if (isEqual((item = Creature.getInstance().inventory[index]).grade, ConnectionState.constants[18])) {
                                Network.getInstance().resetItem(item);
                                Timer.waitForReply();
                                Network.getInstance().refreshInventory(Creature.getInstance().charId);
                                Timer.waitForReply();
                            }
                            routeEntry(item, ConnectionState.constants[18]);
                        }
                    }
                    else if (isNonZero(attemptTask() ? 1 : 0)) {
                        World.log(StringDecryptor.decode("") + ConnectionState.targetDef.name);
                        ConnectionState.failed = (ConnectionState.constants[6] != 0);
                    }
                }
                if (isEqual(ConnectionState.mode, ConnectionState.constants[2]) && isZero(OptionsForm.modeIndex)) {
                    final String[] splitString = GameLoop.splitString(GameLoop.serverAddress, "");
                    for (int i = ConnectionState.constants[1]; isLess(i, splitString.length); ++i) {
                        if (!isNotNull(splitString[i]) || isZero(splitString[i].length())) {
                            World.log(StringDecryptor.decode(""));
                            ConnectionState.failed = (ConnectionState.constants[6] != 0);
                            return;
                        }
                        if (isNotNull(Creature.getInstance().equipment[ConnectionState.targetDef.type]) && isEqual(Creature.getInstance().equipment[ConnectionState.targetDef.type].owner.id, ConnectionState.targetDef.id)) {
                            if (isLess(ConnectionState.currentValue, ConnectionState.goalValue)) {
                                GameLoop.botTask.step();
                            }
                        }
                        else if (isNonZero(attemptTask() ? 1 : 0)) {
                            World.log(StringDecryptor.decode("") + ConnectionState.targetDef.name);
                            ConnectionState.failed = (ConnectionState.constants[6] != 0);
                        }
                    }
                }
                if (isEqual(ConnectionState.mode, ConnectionState.constants[9]) && isZero(OptionsForm.soundIndex)) {
                    if (isNotNull(Creature.getInstance().equipment[ConnectionState.targetDef.type]) && isEqual(Creature.getInstance().equipment[ConnectionState.targetDef.type].owner.id, ConnectionState.targetDef.id)) {
                        int mapId;
                        if (isPositive(HuntSettings.altMapId)) {
                            mapId = HuntSettings.altMapId;
                        }
                        else {
                            ConfigEntry quest;
                            if (isNotNull(quest = Creature.findEntry(ConnectionState.constants[1]))) {
                                mapId = quest.sizeY;
                            }
                            else {
                                mapId = ConnectionState.constants[5];
                            }
                        }
                        final int n5 = mapId;
                        final short n6 = (short)mapId;
                        if (isNotPositive(n5)) {
                            World.log(StringDecryptor.decode(""));
                            ConnectionState.failed = (ConnectionState.constants[6] != 0);
                            return;
                        }
                        if (notEquals(Config.currentMap, n6)) {
                            travel(n6, HuntSettings.altZone, ConnectionState.constants[5], ConnectionState.constants[5]);
                            return;
                        }
                        if (isLess(ConnectionState.currentValue, ConnectionState.goalValue)) {
                            beginHunt(ConnectionState.constants[5], optionsMask(Creature.useFirstOption, Creature.useSecondOption, Creature.useThirdOption));
                            setZone(ConnectionState.constants[5]);
                            return;
                        }
                        ConnectionState.finished = (ConnectionState.constants[6] != 0);
                        BaseTask.halt();
                    }
                    else if (isNonZero(attemptTask() ? 1 : 0)) {
                        World.log(StringDecryptor.decode("") + ConnectionState.targetDef.name);
                        ConnectionState.failed = (ConnectionState.constants[6] != 0);
                    }
                }
                if (isEqual(ConnectionState.mode, ConnectionState.constants[10])) {
                    if (!isZero(OptionsForm.speedIndex)) {
                        ConnectionState.mode = ConnectionState.constants[1];
                        return;
                    }
                    if (isNotNull(Creature.getInstance().equipment[ConnectionState.targetDef.type]) && isEqual(Creature.getInstance().equipment[ConnectionState.targetDef.type].owner.id, ConnectionState.targetDef.id)) {
                        if (notEquals(Config.currentMap, HuntSettings.mapId)) {
                            travel(HuntSettings.mapId, HuntSettings.zone, ConnectionState.constants[5], ConnectionState.constants[5]);
                            return;
                        }
                        if (isLess(ConnectionState.currentValue, ConnectionState.goalValue)) {
                            for (int i = ConnectionState.constants[1]; isLess(i, World.creatures.size()); ++i) {
                                final Creature creature = (Creature)World.creatures.elementAt(i);
                                if (isAtMost(Creature.getInstance().level - ConnectionState.constants[11], creature.level) && isAtMost(creature.level, Creature.getInstance().level + ConnectionState.constants[11]) && isPositive(creature.hp)) {
                                    // walk towards the target at most every 1.5 seconds
                                    if (isNonNegative(compareTimes(System.currentTimeMillis() - this.lastActionTime, 1500L))) {
                                        Creature.moveTo(creature.x, creature.y);
                                        this.lastActionTime = System.currentTimeMillis();
                                    }
                                    if (notEquals(Creature.getInstance().actionMode, ConnectionState.constants[3])) {
                                        Network.getInstance().setActionMode(ConnectionState.constants[3]);
                                    }
                                    Story item;
                                    if (isAtLeast(Creature.getInstance().tier, ConnectionState.constants[2]) && isNotNull(item = Creature.findCell(ConnectionState.constants[27])) && isEqual(item.owner.id, ConnectionState.constants[27])) {
                                        Network.getInstance().useItem(item.slot);
                                    }
                                    BaseTask.targets.removeAllElements();
                                    BaseTask.monsters.removeAllElements();
                                    BaseTask.monsters.addElement(creature);
                                    Network.getInstance().selectSkill(BaseTask.skillState.skill.id);
                                    Network.getInstance().attack(BaseTask.targets, BaseTask.monsters, ConnectionState.constants[8]);
                                    if (isNonNegative(compareTimes(System.currentTimeMillis() - BaseTask.skillState.lastCastTime, BaseTask.skillState.cooldown + 50L))) {
                                        BaseTask.skillState.lastCastTime = System.currentTimeMillis();
                                        BaseTask.skillState.casting = (ConnectionState.constants[6] != 0);
                                        if (isZero(GameLoop.manualSkills ? 1 : 0)) {
                                            Creature.getInstance().useSkill(World.skills[BaseTask.skillState.skill.id], ConnectionState.constants[1]);
                                        }
                                    }
                                }
                            }
                            return;
                        }
                        ConnectionState.finished = (ConnectionState.constants[6] != 0);
                        BaseTask.halt();
                        return;
                    }
                    if (isNonZero(attemptTask() ? 1 : 0)) {
                        World.log(StringDecryptor.decode("") + ConnectionState.targetDef.name);
                        ConnectionState.failed = (ConnectionState.constants[6] != 0);
                    }
                }
            }
        }
        else if (isZero(Config.isSafeMap(Config.currentMap) ? 1 : 0)) {
            travel(GameLoop.frameBudget, ConnectionState.constants[0], ConnectionState.constants[5], ConnectionState.constants[5]);
        }
        else if (isEqual(ConnectionState.mode, ConnectionState.constants[0])) {
            System.out.println(StringDecryptor.decode(""));
            World.log(StringDecryptor.decode("") + (ConnectionState.attempts + ConnectionState.constants[6]));
            if (isPositive(Creature.indexOf(ConnectionState.constants[28])) && isZero(ConnectionState.noAutoUse ? 1 : 0)) {
                for (int i = ConnectionState.constants[1]; isLess(i, ConnectionState.constants[2]); ++i) {
                    Network.getInstance().useItem(Creature.indexOf(ConnectionState.constants[28]));
                }
            }
            if (isNegative(Creature.indexOf(ConnectionState.constants[29])) && isNegative(Creature.indexOf(ConnectionState.constants[30]))) {
                if (isAtLeast(Creature.getInstance().crystals, ConnectionState.constants[31])) {
                    Network.getInstance().buyItem(ConnectionState.constants[16], ConnectionState.constants[6], ConnectionState.constants[6]);
                }
                else {
                    Network.getInstance().buyItem(ConnectionState.constants[17], ConnectionState.constants[9], ConnectionState.constants[6]);
                }
            }
            World.openShop(ConnectionState.constants[8], ConnectionState.constants[6], ConnectionState.constants[9]);
            Timer.waitForLoad();
        }
        else if (isEqual(ConnectionState.mode, ConnectionState.constants[5])) {
            System.out.println(StringDecryptor.decode(""));
            World.log(StringDecryptor.decode("") + (ConnectionState.attempts + ConnectionState.constants[6]));
            if (isPositive(Creature.indexOf(ConnectionState.constants[28])) && isZero(ConnectionState.noAutoUse ? 1 : 0)) {
                for (int i = ConnectionState.constants[1]; isLess(i, ConnectionState.constants[2]); ++i) {
                    Network.getInstance().useItem(Creature.indexOf(ConnectionState.constants[28]));
                }
            }
            if (isNegative(Creature.indexOf(ConnectionState.constants[29])) && isNegative(Creature.indexOf(ConnectionState.constants[30]))) {
                if (isAtLeast(Creature.getInstance().crystals, ConnectionState.constants[31])) {
                    Network.getInstance().buyItem(ConnectionState.constants[16], ConnectionState.constants[6], ConnectionState.constants[6]);
                }
                else {
                    Network.getInstance().buyItem(ConnectionState.constants[17], ConnectionState.constants[9], ConnectionState.constants[6]);
                }
            }
            World.openShop(ConnectionState.constants[8], ConnectionState.constants[6], ConnectionState.constants[1]);
            flushQueue();
            Timer.waitForLoad();
        }
        else if (isZero(ConnectionState.mode)) {
            System.out.println(StringDecryptor.decode(""));
            World.log(StringDecryptor.decode("") + (ConnectionState.attempts + ConnectionState.constants[6]));
            World.openShop(ConnectionState.constants[8], ConnectionState.constants[6], ConnectionState.constants[8]);
            World.selectTab(ConnectionState.constants[8]);
            Network.getInstance().sendCommand(ConnectionState.constants[4]);
            Timer.waitForLoad();
            ConnectionState.attempts += ConnectionState.constants[6];
            ConnectionState.mode = ConnectionState.constants[5];
        }
        else if (!isZero(ConnectionState.failed ? 1 : 0) || isNonZero(ConnectionState.finished ? 1 : 0)) {
            if (isNotNull(ConnectionState.trackedItem)) {
                if (notEquals(ConnectionState.trackedItem.location, ConnectionState.constants[2])) {
                    System.out.println(StringDecryptor.decode("") + ConnectionState.trackedItem.owner.name + StringDecryptor.decode("") + ConnectionState.trackedItem.slot);
                    Network.getInstance().useItem(ConnectionState.trackedItem.slot);
                    Timer.waitForReply();
                    ConnectionState.trackedItem = null;
                    return;
                }
                if (isLess(Creature.getInstance().equipment[ConnectionState.trackedItem.owner.type].grade, ConnectionState.constants[12])) {
                    System.out.println(StringDecryptor.decode("") + ConnectionState.trackedItem.owner.type);
                }
                ConnectionState.trackedItem = null;
            }
            else if (isNotNull(ConnectionState.foundItem)) {
                if (isZero(ConnectionState.fromStorage ? 1 : 0)) {
                    ConnectionState.foundItem = null;
                    return;
                }
                if (isEqual(ConnectionState.foundItem.location, ConnectionState.constants[3])) {
                    System.out.println(StringDecryptor.decode("") + ConnectionState.foundItem.owner.name + StringDecryptor.decode(""));
                    World.openShop(ConnectionState.constants[2], ConnectionState.constants[1], ConnectionState.constants[1]);
                    if (isPositive(Creature.countReserveUnits())) {
                        Network.getInstance().storeItems(ConnectionState.foundItem.location);
                        try {
                            Thread.sleep(1000L);
                            return;
                        }
                        catch (InterruptedException ex14) {
                            return;
                        }
                    }
                    ConnectionState.foundItem = null;
                }
                else {
                    ConnectionState.foundItem = null;
                }
            }
            else if (isNonZero(ConnectionState.finished ? 1 : 0)) {
                if (isNotPositive(Creature.countEmptySlots())) {
                    World.log(StringDecryptor.decode(""));
                    return;
                }
                System.out.println(StringDecryptor.decode(""));
                if (isEqual(Creature.getInstance().actionMode, ConnectionState.constants[3])) {
                    Network.getInstance().setActionMode(ConnectionState.constants[1]);
                }
                World.log(StringDecryptor.decode("") + (ConnectionState.attempts + ConnectionState.constants[6]));
                World.openShop(ConnectionState.constants[8], ConnectionState.constants[6], ConnectionState.constants[6]);
                flushQueue();
                Timer.waitForLoad();
                ConnectionState.attempts += ConnectionState.constants[6];
                ConnectionState.restarts += ConnectionState.constants[6];
                ConnectionState.completedRounds += ConnectionState.constants[6];
            }
            else if (isNotNull(currentTask) && isZero(currentTask instanceof ConnectionState ? 1 : 0)) {
                try {
                    Thread.sleep(5000L);
                }
                catch (InterruptedException ex17) {}
                GameLoop.nextTask();
            }
        }
    }
    
    private boolean attemptTask() {
        if (isNull(ConnectionState.foundItem)) {
            if (isNull(ConnectionState.foundItem = Creature.findCell(ConnectionState.targetDef.id))) {
                if (isNull(ConnectionState.foundItem = Creature.findUnitByType(ConnectionState.targetDef.id))) {
                    return runEntryAction();
                }
                System.out.println(StringDecryptor.decode("") + ConnectionState.foundItem.location + StringDecryptor.decode("") + ConnectionState.foundItem.slot);
                ConnectionState.fromStorage = (ConnectionState.constants[6] != 0);
            }
            else {
                System.out.println(StringDecryptor.decode("") + ConnectionState.foundItem.location + StringDecryptor.decode("") + ConnectionState.foundItem.slot);
            }
            return ConnectionState.constants[1] != 0;
        }
        if (isEqual(ConnectionState.foundItem.location, ConnectionState.constants[4])) {
            World.openShop(ConnectionState.constants[2], ConnectionState.constants[1], ConnectionState.constants[1]);
            if (isPositive(Creature.countEmptySlots())) {
                Network.getInstance().withdraw(ConnectionState.foundItem.slot);
                try {
                    Thread.sleep(500L);
                }
                catch (InterruptedException ex) {
                    return ConnectionState.constants[1] != 0;
                }
            }
        }
        else {
            if (isNull(ConnectionState.trackedItem)) {
                ConnectionState.trackedItem = Creature.getInstance().equipment[ConnectionState.targetDef.type];
            }
            if (isNotNull(ConnectionState.trackedItem)) {
                System.out.println(StringDecryptor.decode("") + ConnectionState.trackedItem.location + StringDecryptor.decode("") + ConnectionState.trackedItem.slot);
            }
            if (isNonNegative(ConnectionState.foundItem.grade)) {
                Network.getInstance().useItem(ConnectionState.foundItem.slot);
                Timer.waitForReply();
            }
        }
        return ConnectionState.constants[1] != 0;
    }
    
    // lookup table for the numeric values used throughout this class
    private static void initConstants() {
        ConnectionState.constants = new int[33];
        ConnectionState.constants[0] = -2;
        ConnectionState.constants[1] = 0;
        ConnectionState.constants[2] = 5;
        ConnectionState.constants[3] = 3;
        ConnectionState.constants[4] = 4;
        ConnectionState.constants[5] = -1;
        ConnectionState.constants[6] = 1;
        ConnectionState.constants[7] = 26;
        ConnectionState.constants[8] = 2;
        ConnectionState.constants[9] = 6;
        ConnectionState.constants[10] = 7;
        ConnectionState.constants[11] = 10;
        ConnectionState.constants[12] = 12;
        ConnectionState.constants[13] = 47;
        ConnectionState.constants[14] = 32;
        ConnectionState.constants[15] = 11;
        ConnectionState.constants[16] = 14;
        ConnectionState.constants[17] = 9;
        ConnectionState.constants[18] = 8;
        ConnectionState.constants[19] = 126;
        ConnectionState.constants[20] = 127;
        ConnectionState.constants[21] = 50;
        ConnectionState.constants[22] = 22;
        ConnectionState.constants[23] = 42;
        ConnectionState.constants[24] = 18;
        ConnectionState.constants[25] = 242;
        ConnectionState.constants[26] = 23;
        ConnectionState.constants[27] = 257;
        ConnectionState.constants[28] = 705;
        ConnectionState.constants[29] = 35;
        ConnectionState.constants[30] = 37;
        ConnectionState.constants[31] = 20;
        ConnectionState.constants[32] = 28;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static int compareTimes(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private boolean runSecondaryAction() {
        if (isZero(Config.isSafeMap(Config.currentMap) ? 1 : 0)) {
            travel(GameLoop.frameBudget, ConnectionState.constants[0], ConnectionState.constants[5], ConnectionState.constants[5]);
            return ConnectionState.constants[1] != 0;
        }
        System.out.println(StringDecryptor.decode("") + ConnectionState.extraDef.name);
        Story[] entries = entriesForState(ConnectionState.extraDef.type, Creature.getInstance().gender);
        if (isEqual(ConnectionState.extraDef.type, ConnectionState.constants[18])) {
            World.openShop(ConnectionState.constants[6], ConnectionState.constants[1], ConnectionState.constants[4]);
        }
        if (isNull(entries)) {
            Timer.waitForLoad();
            entries = entriesForState(ConnectionState.extraDef.type, Creature.getInstance().gender);
        }
        if (isNotNull(entries)) {
            Story pendingTarget = null;
            for (int i = ConnectionState.constants[1]; isLess(i, entries.length); ++i) {
                if (isEqual(entries[i].owner.id, ConnectionState.extraDef.id)) {
                    pendingTarget = entries[i];
                    break;
                }
            }
            if (isNotNull(pendingTarget)) {
                Network.getInstance().buyItem(pendingTarget.location, pendingTarget.slot, ConnectionState.constants[6]);
                Timer.waitForShop();
            }
        }
        else {
            System.out.println(StringDecryptor.decode("") + ConnectionState.extraDef.type);
        }
        return ConnectionState.constants[1] != 0;
    }
    
    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static void flushQueue() {
        for (int i = ConnectionState.constants[1]; isLess(i, Creature.getInstance().inventory.length); ++i) {
            Story item;
            if (isNotNull(item = Creature.getInstance().inventory[i]) && isLess(item.owner.type, ConnectionState.constants[11]) && isAtLeast(item.grade, ConnectionState.constants[12])) {
                Network.getInstance().useItem(item.slot);
            }
        }
    }
    
    private void routeEntry(final Story story, final int n) {
        int coinCost = ConnectionState.constants[1];
        int gemCost = ConnectionState.constants[1];
        if (isNonZero(story.isHidden() ? 1 : 0)) {
            coinCost = World.hiddenCoinCost[story.grade] / ConnectionState.constants[3];
            gemCost = World.hiddenGemCost[story.grade];
        }
        else if (isNonZero(story.isLocked() ? 1 : 0)) {
            coinCost = World.lockedCoinCost[story.grade] / ConnectionState.constants[3];
            gemCost = World.lockedGemCost[story.grade];
        }
        else if (isNonZero(story.isRoot() ? 1 : 0)) {
            coinCost = World.rootCoinCost[story.grade] / ConnectionState.constants[3];
            gemCost = World.rootGemCost[story.grade];
        }
        if (isAtMost(coinCost << ConnectionState.constants[6], Creature.getCoins()) && isAtMost(gemCost << ConnectionState.constants[6], Creature.getInstance().gems) && isLess(story.grade, ConnectionState.constants[18])) {
            if (notEquals(Config.currentMap, ConnectionState.constants[22])) {
                if (isZero(Config.isCityMap(Config.currentMap) ? 1 : 0) && isLess(Creature.getInstance().energy, ConnectionState.constants[23])) {
                    BaseTask.halt();
                }
                travel(ConnectionState.constants[22], ConnectionState.constants[0], ConnectionState.constants[5], ConnectionState.constants[5]);
                return;
            }
            final int grade = story.grade;
            World.getPanel().select(ConnectionState.constants[11]);
            World.upgradingItem = story;
            for (int round = ConnectionState.constants[1]; isNotPositive(round) && isEqual(story.grade, grade); ++round) {
                World.materials = new Story[ConnectionState.constants[24]];
                int count = ConnectionState.constants[1];
                int collected = ConnectionState.constants[1];
                for (int i = ConnectionState.constants[1]; isLess(i, Creature.getInstance().inventory.length) && isLess(collected, coinCost); ++i) {
                    final Story other = Creature.getInstance().inventory[i];
                    if (isEqual(story.grade, ConnectionState.constants[9]) && isZero(OptionsForm.volumeIndex)) {
                        if (isNegative(Creature.indexOf(ConnectionState.constants[25]))) {
                            if (isAtLeast(Creature.getInstance().crystals, ConnectionState.constants[11])) {
                                Network.getInstance().buyItem(ConnectionState.constants[16], ConnectionState.constants[26], ConnectionState.constants[6]);
                                Timer.waitForShop();
                            }
                            else {
                                World.log(StringDecryptor.decode(""));
                            }
                        }
                        else {
                            World.materials[ConnectionState.constants[8]] = findMatchingEntry(ConnectionState.constants[25]);
                        }
                    }
                    if (isEqual(story.grade, ConnectionState.constants[10]) && isZero(OptionsForm.langIndex)) {
                        if (isNegative(Creature.indexOf(ConnectionState.constants[25]))) {
                            if (isAtLeast(Creature.getInstance().crystals, ConnectionState.constants[11])) {
                                Network.getInstance().buyItem(ConnectionState.constants[16], ConnectionState.constants[26], ConnectionState.constants[6]);
                                Timer.waitForShop();
                            }
                            else {
                                World.log(StringDecryptor.decode(""));
                            }
                        }
                        else {
                            World.materials[ConnectionState.constants[9]] = findMatchingEntry(ConnectionState.constants[25]);
                        }
                    }
                    if (isNotNull(other) && isEqual(other.owner.type, ConnectionState.constants[7]) && isAtMost(other.owner.id, ConnectionState.constants[9])) {
                        Creature.getInstance().inventory[i] = null;
                        World.materials[count++] = other;
                        collected += World.hiddenCoinCost[other.owner.id];
                    }
                }
                do {
                    try {
                        Thread.sleep(1500L);
                    }
                    catch (InterruptedException ex) {
                        // an interrupted wait just sends the request earlier
                    }
                    Network.getInstance().upgrade(story, World.materials);
                    Network.getInstance().refreshInventory(Creature.getInstance().charId);
                    Timer.waitForReply();
                } while (!isNull(World.materials[ConnectionState.constants[1]]));
            }
            World.upgradingItem = null;
            return;
        }
        int mapId;
        if (isPositive(GameLoop.buildIndex)) {
            mapId = GameLoop.buildIndex;
        }
        else {
            ConfigEntry quest;
            if (isNotNull(quest = Creature.findEntry(ConnectionState.constants[1]))) {
                mapId = quest.sizeY;
            }
            else {
                mapId = ConnectionState.constants[5];
            }
        }
        final int n6 = mapId;
        final short n7 = (short)mapId;
        if (isNotPositive(n6)) {
            World.log(StringDecryptor.decode(""));
            ConnectionState.failed = (ConnectionState.constants[6] != 0);
            return;
        }
        if (isEqual(Config.currentMap, n7)) {
            Creature.huntMode = ConnectionState.constants[2];
            GameLoop.debug = (ConnectionState.constants[1] != 0);
            Creature.useFirstOption = (ConnectionState.constants[1] != 0);
            Creature.useSecondOption = (ConnectionState.constants[1] != 0);
            Creature.useThirdOption = (ConnectionState.constants[1] != 0);
            setZone(ConnectionState.constants[0]);
            beginHunt(ConnectionState.constants[5], ConnectionState.constants[6]);
            return;
        }
        travel(n7, GameLoop.volume, ConnectionState.constants[5], ConnectionState.constants[5]);
        Creature.isSilenced = (ConnectionState.constants[6] != 0);
    }
    
    private boolean runEntryAction() {
        if (isAtLeast(ConnectionState.targetDef.level, ConnectionState.constants[21])) {
            return ConnectionState.constants[6] != 0;
        }
        if (isZero(Config.isSafeMap(Config.currentMap) ? 1 : 0)) {
            travel(GameLoop.frameBudget, ConnectionState.constants[0], ConnectionState.constants[5], ConnectionState.constants[5]);
            return ConnectionState.constants[1] != 0;
        }
        System.out.println(StringDecryptor.decode("") + ConnectionState.targetDef.name);
        Story[] array = entriesForState(ConnectionState.targetDef.type, Creature.getInstance().gender);
        if (isEqual(ConnectionState.targetDef.type, ConnectionState.constants[6])) {
            World.openShop(ConnectionState.constants[1], ConnectionState.constants[1], ConnectionState.constants[1]);
        }
        else if (isEqual(ConnectionState.targetDef.type, ConnectionState.constants[18])) {
            World.openShop(ConnectionState.constants[6], ConnectionState.constants[1], ConnectionState.constants[4]);
        }
        else if (isEqual(ConnectionState.targetDef.type, ConnectionState.constants[9])) {
            World.openShop(ConnectionState.constants[6], ConnectionState.constants[1], ConnectionState.constants[3]);
        }
        else if (isEqual(ConnectionState.targetDef.type, ConnectionState.constants[4])) {
            World.openShop(ConnectionState.constants[6], ConnectionState.constants[1], ConnectionState.constants[8]);
        }
        else if (isEqual(ConnectionState.targetDef.type, ConnectionState.constants[8])) {
            World.openShop(ConnectionState.constants[6], ConnectionState.constants[1], ConnectionState.constants[6]);
        }
        else if (isZero(ConnectionState.targetDef.type)) {
            World.openShop(ConnectionState.constants[6], ConnectionState.constants[1], ConnectionState.constants[1]);
        }
        else if (isEqual(ConnectionState.targetDef.type, ConnectionState.constants[17])) {
            World.openShop(ConnectionState.constants[8], ConnectionState.constants[1], ConnectionState.constants[3]);
        }
        else if (isEqual(ConnectionState.targetDef.type, ConnectionState.constants[10])) {
            World.openShop(ConnectionState.constants[8], ConnectionState.constants[1], ConnectionState.constants[8]);
        }
        else if (isEqual(ConnectionState.targetDef.type, ConnectionState.constants[2])) {
            World.openShop(ConnectionState.constants[8], ConnectionState.constants[1], ConnectionState.constants[6]);
        }
        else if (isEqual(ConnectionState.targetDef.type, ConnectionState.constants[3])) {
            World.openShop(ConnectionState.constants[8], ConnectionState.constants[1], ConnectionState.constants[1]);
        }
        if (isNull(array)) {
            Timer.waitForLoad();
            array = entriesForState(ConnectionState.targetDef.type, Creature.getInstance().gender);
        }
        if (isNotNull(array)) {
            Story match = null;
            for (int n2 = ConnectionState.constants[1]; isLess(n2, array.length); ++n2) {
                if (isEqual(array[n2].owner.id, ConnectionState.targetDef.id)) {
                    match = array[n2];
                    break;
                }
            }
            if (isNotNull(match)) {
                Network.getInstance().buyItem(match.location, match.slot, ConnectionState.constants[6]);
                Timer.waitForShop();
            }
        }
        else {
            System.out.println(StringDecryptor.decode("") + ConnectionState.targetDef.type);
        }
        return ConnectionState.constants[1] != 0;
    }
    
    public static void clears() {
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
}
