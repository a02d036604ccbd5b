package app.game3;

// Written from its callers in this package
public class AutoPlay {
	public static boolean busy;
	public static String friendNames;
	public static AutoPlay helper;
	public static int homeMapId;
	public static boolean silentSkills;
	public static int upgradeMapId;
	public static int upgradeZoneId;
	public void prepare() {
		
	}
	public void runStep() {
		
	}
	public static void sendMessage(String to, String text) {
		Network.getInstance().write(190, null, new String[] { to, text });
	}
	public static String[] split(String text, String separator) {
		return GameEngine.splitString(text, separator);
	}
	// the running task's next one runs in its place, or the automatic play stops
	public static void startNext() {
		BaseTask running = GameEngine.worker;
		if (running != null && running.nextTask != null) {
			Scheduler.pushNode(running.nextTask);
		} else {
			stopAll();
		}
	}
	public static void stopAll() {
		GameEngine.stopWorker();
	}
}
