// Written from its callers in this package
package game4;

public class StepTask extends BaseTask {
    public StepTask(SyncVector p0, SyncVector p1, int p2) {
    }
    public StepTask(int p0) {
    }
}
