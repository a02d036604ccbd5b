package game6;

/**
 * Written from its callers in this package, with the members they use: the automatic play's hunt
 * that a task resumes (CommandProcessor.resumeTask), the hunt the user started (ScheduledTask),
 * at map targetId and zone targetSlot, on the kind of monster detail.
 */
public class ResumeTask extends BaseTask {
    public int detail;
    public int targetId;
}
