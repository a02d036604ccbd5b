package game6;

/**
 * Written from its callers in this package: the step a task hands over to at a place it went to
 * (ConnectTask2), an attack on the nearest monster of its kind, after which that task goes on.
 */
public class AttackNearestTask extends BaseTask {
    private final int kind;

    public AttackNearestTask(int a0) {
        kind = a0;
    }

    protected void tick() {
        assignTarget(kind, 0);
        finish();
    }
}
