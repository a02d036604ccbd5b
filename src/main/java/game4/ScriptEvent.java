// Written from its callers in this package
package game4;

/** A routine run on the automatic play's queue: each tick runs its step (execute); finish ends the
 *  automatic play's task running, moveTo travels as BaseTask does. */
public class ScriptEvent extends BaseTask {
    protected void tick() {
        execute();
    }
    public void execute() {
    }
    public static void finish(boolean p0) {
        ActionQueue.popScene();
    }
    public void init() {
    }
    public void moveTo(byte p0, int p1, int p2, int p3) {
        BaseTask.travelTo(p0, p1, p2, p3);
    }
    public void moveTo(int p0, int p1, int p2, int p3) {
        BaseTask.travelTo(p0, p1, p2, p3);
    }
}
