package game8;

public final class PlayerSync extends ActionBase {
    private long lastSyncTime;
    private static int[] constants;
    private static long lastSendTime = 0L;

    private static boolean isPositive(int value) {
        return value > 0;
    }

    protected final void step() {
        if (isNonZero(ActionBase.isPaused() ? 1 : 0)) {
            ActionBase.setPaused(PlayerSync.constants()[4] != 0);
            try {
                Thread.sleep(1500L);
            }
            catch (InterruptedException interruptedException) {
                // interrupted: skip the rest of the wait
            }
            return;
        }
        if (isEqual(this.row, Config.rowLimit) && isEqual(this.col, Config.colLimit)) {
            ObjectList vector;
            if (!isEqual(Creature.getInstance().posX, GameLoop.mode2) || notEqual(Creature.getInstance().posY, GameLoop.levelCount)) {
                if (notEqual(GameLoop.mode2, PlayerSync.constants()[0]) && notEqual(GameLoop.levelCount, PlayerSync.constants()[0])) {
                    Creature.scrollTo(GameLoop.mode2, GameLoop.levelCount);
                    "".length();
                    "".length();
                    if (((54 + 54 - 2 + 5 ^ 127 + 84 - 191 + 114) & (110 + 2 - 14 + 34 ^ 9 + 137 - 47 + 26 ^ -" ".length())) >= " ".length()) {
                        return;
                    }
                } else {
                    GameLoop.mode2 = Creature.getInstance().posX;
                    GameLoop.levelCount = Creature.getInstance().posY;
                }
                try {
                    Thread.sleep(500L);
                    return;
                }
                catch (InterruptedException interruptedException) {
                    return;
                }
            }
            if (isAtLeast(System.currentTimeMillis() - lastSendTime, 300L)) {
                vector = new ObjectList();
                Creature other = null;
                int index = PlayerSync.constants()[5];
                while (isLess(index, World.creatures.size())) {
                    other = (Creature)World.creatures.elementAt(index);
                    if (isPositive(other.lastState) && isEqual(other.color, PlayerSync.constants()[6]) && isAtMost(Math.abs(Creature.getInstance().posX - other.posX), PlayerSync.constants()[7]) && isAtMost(Math.abs(Creature.getInstance().posY - other.posY), PlayerSync.constants()[7]) && isAtMost(vector.size(), ActionBase.selectionLimit)) {
                        vector.addElement(other);
                        if (isPositive(other.lastState) && isEqual(other.color, PlayerSync.constants()[6]) && isAtMost(Math.abs(Creature.getInstance().posX - other.posX), PlayerSync.constants()[7])) {
                            Network.getInstance().send(new ObjectList(), vector, PlayerSync.constants()[8]);
                            lastSendTime = System.currentTimeMillis();
                        }
                    }
                    ++index;
                }
            }
            GameLoop.refreshPeriodically();
            if (isAtLeast(System.currentTimeMillis() - this.lastSyncTime, 30000L)) {
                GameLoop.logEvent(StringDecoder.decode(""));
                this.lastSyncTime = System.currentTimeMillis();
            }
        } else {
            this.configure(this.row, this.col, this.flagA, this.flagB);
        }
    }

    private static boolean isLess(int value, int other) {
        return value < other;
    }

    private static boolean notEqual(int value, int other) {
        return value != other;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isAtLeast(long value, long other) {
        return value >= other;
    }

    private static boolean isAtMost(int value, int other) {
        return value <= other;
    }

    static {
        Static.regClass(21);
        PlayerSync.initClass();
    }

    private static int[] constants() {
        return constants;
    }

    private static int[] initConstants() {
        constants = new int[9];
        PlayerSync.constants[0] = -1;
        PlayerSync.constants[1] = 70;
        PlayerSync.constants[2] = ~0x1a01 & 0x1fdd;
        PlayerSync.constants[3] = ~0x588e & 0x5a9e;
        PlayerSync.constants[4] = 1;
        PlayerSync.constants[5] = 0;
        PlayerSync.constants[6] = 3;
        PlayerSync.constants[7] = 50;
        PlayerSync.constants[8] = 2;
        return constants;
    }

    public final String toString() {
        return StringDecoder.decode("");
    }

    public static void clears() {
    }

    private static boolean isEqual(int value, int other) {
        return value == other;
    }

    public final void prepare() {
        super.resetBase();
        if (!PlayerSync.notEqual(GameLoop.rowCount, PlayerSync.constants()[0]) || !PlayerSync.notEqual(GameLoop.mode2, PlayerSync.constants()[0]) || PlayerSync.isEqual(GameLoop.levelCount, PlayerSync.constants()[0])) {
            GameLoop.rowCount = PlayerSync.constants()[1];
            GameLoop.mode2 = PlayerSync.constants()[2];
            GameLoop.levelCount = PlayerSync.constants()[3];
        }
        this.row = GameLoop.rowCount;
        this.col = GameLoop.colCount;
        this.flags = Config.lookupFlags(GameLoop.rowCount);
    }

    public static void initClass() {
        PlayerSync.initConstants();
    }
}
