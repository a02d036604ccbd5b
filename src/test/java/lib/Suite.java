package lib;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

/** For tests: the suite started once in MicroEmulator's Headless inside the test JVM. */
public final class Suite {
	private Suite() {
	}

	/** Starts the suite, once, waits for its list on the display, and returns its MIDlet. */
	public static synchronized SuiteMidlet start() {
		if (SuiteMidlet.suite == null) {
			org.microemu.app.Headless.main(new String[] { "--appclassloader", "system", SuiteMidlet.class.getName() });
			try {
				shown(List.class);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		return SuiteMidlet.suite;
	}

	/** Chooses game {@code index} (0..11, a..l) from the suite's list, as the user does. */
	public static void choose(int index) {
		List list = start().list;
		list.setSelectedIndex(index, true);
		start().commandAction(List.SELECT_COMMAND, list);
	}

	/** Waits until {@code done} answers true, returning as soon as it does, or after 10 s. */
	public static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 1000 && !done.call().booleanValue(); i++) {
			Thread.sleep(10);
		}
	}

	/** The threads whose stack runs this method of this class (a game's loop, a job on a thread of its own). */
	public static java.util.List<Thread> running(Class<?> type, String method) {
		java.util.List<Thread> running = new java.util.ArrayList<Thread>();
		for (java.util.Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
			for (StackTraceElement frame : thread.getValue()) {
				if (frame.getClassName().equals(type.getName()) && frame.getMethodName().equals(method)) {
					running.add(thread.getKey());
					break;
				}
			}
		}
		return running;
	}

	/** A thread that runs this method of this class, or null. */
	public static Thread thread(Class<?> type, String method) {
		java.util.List<Thread> running = running(type, method);
		return running.isEmpty() ? null : running.get(0);
	}

	/** The displayable that the suite's display shows once it is of the given type (or after 5 s). */
	public static Displayable shown(Class type) throws InterruptedException {
		Displayable shown = null;
		for (int i = 0; i < 250 && !type.isInstance(shown); i++) {
			Thread.sleep(20);
			shown = javax.microedition.lcdui.Display.getDisplay(SuiteMidlet.suite).getCurrent();
		}
		return shown;
	}
}
