package lib;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

/** For tests: the suite started once in MicroEmulator's Headless inside the test JVM. */
public final class Suite {
	/** An address of this machine (127.0.x.y) for this JVM, where a test listens on a game's own port: builds side by side don't share it. */
	public static final String LOOPBACK = "127.0." + new java.util.Random().nextInt(256) + "." + (2 + new java.util.Random().nextInt(253));

	private Suite() {
	}

	/** Starts the suite, once, waits for its list on the display, and returns its MIDlet. */
	public static synchronized SuiteMidlet start() {
		if (SuiteMidlet.suite == null) {
			org.microemu.app.Headless.main(new String[] { "--appclassloader", "system", "--device", Device.class.getName(),
					SuiteMidlet.class.getName() });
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
		return shown(type, null);
	}

	/** The displayable that the suite's display shows once it is of the given type and not {@code last} (or after 5 s). */
	public static Displayable shown(Class type, Displayable last) throws InterruptedException {
		Displayable shown = null;
		for (int i = 0; i < 250 && (!type.isInstance(shown) || shown == last); i++) {
			Thread.sleep(20);
			shown = javax.microedition.lcdui.Display.getDisplay(SuiteMidlet.suite).getCurrent();
		}
		return shown;
	}

	/**
	 * The host's phone, with one change: MicroEmulator 2.0.4's event dispatcher merges a repaint into its
	 * scheduled paint under its own lock while its thread lets that paint go under another, so a repaint asked
	 * from a test's or a game's thread meanwhile threw; here a repaint is put under that other lock too.
	 */
	public static final class Device extends org.microemu.device.j2se.J2SEDevice {
		private Factory factory;

		public synchronized org.microemu.device.ui.UIFactory getUIFactory() {
			if (factory == null) {
				factory = new Factory(super.getUIFactory());
			}
			return factory;
		}
	}

	static final class Factory implements org.microemu.device.ui.UIFactory {
		private final org.microemu.device.ui.UIFactory ui;

		Factory(org.microemu.device.ui.UIFactory ui) {
			this.ui = ui;
		}

		public org.microemu.device.ui.EventDispatcher createEventDispatcher(javax.microedition.lcdui.Display display) {
			Dispatcher dispatcher = new Dispatcher();
			Thread thread = new Thread(dispatcher, org.microemu.device.ui.EventDispatcher.EVENT_DISPATCHER_NAME);
			thread.setDaemon(true);
			thread.start();
			return dispatcher;
		}

		public org.microemu.device.ui.AlertUI createAlertUI(javax.microedition.lcdui.Alert alert) {
			return ui.createAlertUI(alert);
		}

		public org.microemu.device.ui.CanvasUI createCanvasUI(javax.microedition.lcdui.Canvas canvas) {
			return ui.createCanvasUI(canvas);
		}

		public org.microemu.device.ui.CommandUI createCommandUI(javax.microedition.lcdui.Command command) {
			return ui.createCommandUI(command);
		}

		public org.microemu.device.ui.FormUI createFormUI(javax.microedition.lcdui.Form form) {
			return ui.createFormUI(form);
		}

		public org.microemu.device.ui.ListUI createListUI(javax.microedition.lcdui.List list) {
			return ui.createListUI(list);
		}

		public org.microemu.device.ui.TextBoxUI createTextBoxUI(javax.microedition.lcdui.TextBox textBox) {
			return ui.createTextBoxUI(textBox);
		}
	}

	static final class Dispatcher extends org.microemu.device.ui.EventDispatcher {
		private final Object repaintsLock;

		Dispatcher() {
			try {
				java.lang.reflect.Field field = org.microemu.device.ui.EventDispatcher.class.getDeclaredField("serviceRepaintsLock");
				field.setAccessible(true);
				repaintsLock = field.get(this);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}

		public void put(Event event) {
			if (event instanceof PaintEvent) {
				synchronized (repaintsLock) {
					super.put(event);
				}
			} else {
				super.put(event);
			}
		}
	}
}
