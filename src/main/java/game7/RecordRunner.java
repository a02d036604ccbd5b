package game7;

/**
 * Written from its callers in this package: a task AutoTask starts with a place (targetId) and,
 * for a recorded run, the points to press and drag to. What the callers do not show is left at
 * its plainest: the runner runs its frames, which do nothing more.
 */
public class RecordRunner extends Task {
    public SyncVector clicks;
    public SyncVector drags;

    public RecordRunner(int targetId) {
        this.taskId = targetId;
    }

    public RecordRunner(SyncVector clicks, SyncVector drags, int targetId) {
        this(targetId);
        this.clicks = clicks;
        this.drags = drags;
    }
}
