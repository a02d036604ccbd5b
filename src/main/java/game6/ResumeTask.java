package game6;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class ResumeTask extends BaseTask {
    public int detail;
    public boolean savedFlag;
    public int targetId;
    public boolean targetSlot;

    public void resetBase() {
    }
}
