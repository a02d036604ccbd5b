/**
 * Runs a multi-step job one tick at a time, with the integer state choosing what each call to tick
 * does. Built from one target it starts in state 1, which waits until it is at level 38, stage 21
 * or until three minutes pass, then advances the game queue. Built from two parallel vectors it
 * starts in state 0: it travels to level 38, stage 21, starts the Timer, then drains the vectors
 * one key/value pair at a time. For each pair it sends a message, travels to the value's level,
 * pushes an ActionTask for the key, and pauses. Once the vectors are empty it travels to the
 * target level and advances the queue. No state changes while Creature phase2 is not positive.
 */
public final class ConnectionTask extends BaseTask {
    /**
     * Values 0 to 5 select the branch in tick. The field is public, so other code can read or
     * redirect the job.
     */
    public int state;
    /**
     * Read only by state 1 for its 180000 ms timeout. It is reset whenever state 5 falls back to
     * state 1.
     */
    private long startTime;
    private int target;
    /**
     * Paired by index with pendingValues. State 2 removes the tail of both together, so the two
     * must stay the same length.
     */
    private SyncVector pendingKeys;
    private SyncVector pendingValues;
    /**
     * Stays -1 until state 2 fills it. State 3 acts only while it is positive.
     */
    public int pendingValue;

    public ConnectionTask(int target) {
        this.state = 1;
        this.pendingValue = -1;
        this.target = target;
        this.startTime = System.currentTimeMillis();
    }

    public ConnectionTask(SyncVector pendingKeys, SyncVector pendingValues, int target) {
        this.state = 0;
        this.pendingValue = -1;
        this.target = target;
        this.pendingKeys = pendingKeys;
        this.pendingValues = pendingValues;
    }

    protected final void tick() {
        // This check runs before the switch, so a paused tick leaves the state untouched.
        if (Creature.getInstance().phase2 <= 0) {
            BaseTask.pause(true);
        } else {
            switch(this.state) {
                case 0:
                    if (Config.currentLevel == 38 && Config.stage == 21) {
                        Timer.start();
                        this.state = 2;
                    } else {
                        this.setup(38, 21, -1, -1);
                    }
                    break;
                case 1:
                    if (System.currentTimeMillis() - this.startTime > 180000L) {
                        GameLoop.advanceQueue();
                    } else if (Config.currentLevel != 38 || Config.stage != 21) {
                        this.setup(38, 21, -1, -1);
                    }
                    break;
                case 2:
                    if (this.pendingKeys.size() > 0) {
                        // Taking the last index consumes pairs newest first. For example, keys [4,
                        // 7] with values [10, 12] send 7 and 12 first.
                        int index = this.pendingKeys.size() - 1;
                        this.currentKey = ((Integer)this.pendingKeys.elementAt(index)).intValue();
                        this.pendingValue = ((Integer)this.pendingValues.elementAt(index)).intValue();
                        this.pendingKeys.removeElementAt(index);
                        this.pendingValues.removeElementAt(index);
                        this.state = 3;
                        Network.getInstance().sendMessage(StringDecryptor.decode("") + this.currentKey + " " + this.pendingValue);
                    } else {
                        this.state = 4;
                        Network.getInstance().sendMessage(StringDecryptor.decode(""));
                    }
                    break;
                case 3:
                    if (this.pendingValue > 0) {
                        if (Config.currentLevel != this.pendingValue) {
                            this.setup(this.pendingValue, -2, -1, -1);
                        } else {
                            World.spawn(5, 1, 0);
                            if (Timer.isReady()) {
                                this.state = 5;
                                // state is set to 5 before the push, so the job resumes at the
                                // pause once the ActionTask ahead of it finishes.
                                GameLoop.pushHead(new ActionTask(this.currentKey));
                            }
                        }
                    }
                    break;
                case 4:
                    if (this.target > 0) {
                        if (Config.currentLevel != this.target) {
                            this.setup(this.target, -2, -1, -1);
                        } else {
                            World.spawn(5, 1, 0);
                            if (Timer.isReady()) {
                                GameLoop.advanceQueue();
                            }
                        }
                    } else {
                        // A non-positive target is replaced by 22, and the next tick travels
                        // there.
                        this.target = 22;
                    }
                    break;
                case 5:
                    BaseTask.pause(10000L);
                    // If a player name is set and the creature's displayName differs, the job
                    // falls back to the timed wait in state 1. Otherwise it takes the next pair.
                    if (GameLoop.playerName != null && Creature.getInstance().displayName.equals(GameLoop.playerName) == false) {
                        this.state = 1;
                        this.startTime = System.currentTimeMillis();
                    } else {
                        this.state = 2;
                    }
            }

        }
    }

    public final String toString() {
        return StringDecryptor.decode("");
    }

    static {
        Static.regClass(129);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
