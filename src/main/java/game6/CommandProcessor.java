package game6;

/**
 * The automatic play, written from its callers in this package: its menu (the world scene's left
 * command) opens the settings forms and queues the tasks, and its worker thread runs a step of
 * the current task (currentAction) at a time, taking the next from the queue when that one is
 * done. A method whose work no caller shows does nothing and answers its type's default.
 */
public class CommandProcessor implements EventHandler, Runnable {
    public static String buildTag;
    public static BaseTask currentAction;
    public static long delay;
    public static long elapsedMillis;
    public static SyncVector entityList = new SyncVector();
    public static boolean fullscreen;
    public static int gridSize;
    public static CommandProcessor instance;
    public static int level;
    public static int levelLimit;
    public static int maxCount;
    public static int maxRetries;
    public static int modeIndex;
    public static int offset;
    public static int spotZone;
    public static String playerName;
    public static boolean queueEnabled;
    public static ResumeTask resumeTask;
    public static int spotMap = -1;
    public static int spotX = -1;
    public static int tickCount;
    public static int spotY = -1;
    public static SyncVector tasks = new SyncVector();
    private static boolean running;
    // the task just taken from the queue, which is readied before its first step
    private static BaseTask fresh;
    // the worker, and the tasks whose step handed over to a task they started
    private static Thread worker;
    private static SyncVector handedOver = new SyncVector();
    // the chat lines not yet handed to the current task
    private static SyncVector lines = new SyncVector();

    public static CommandProcessor getInstance() {
        if (instance == null) {
            instance = new CommandProcessor();
        }
        return instance;
    }

    /** Queues a task; the worker starts if it is not running. */
    public static synchronized void push(BaseTask task) {
        // a task's step that starts another hands over to it, and goes on once that one is done
        if (Thread.currentThread() == worker && currentAction != null && currentAction != task) {
            handedOver.addElement(currentAction);
            currentAction = fresh = task;
            return;
        }
        tasks.addElement(task);
        if (!running) {
            running = true;
            new Thread(getInstance()).start();
        }
    }

    /** The current task, or the next one queued; the worker stops when there is none. A task may
     * hand back the one it interrupted by making it current again, which then goes on unreadied, as
     * does a task whose step handed over to another once that one is done. */
    private static synchronized BaseTask next() {
        if (currentAction == null && !handedOver.isEmpty()) {
            currentAction = (BaseTask) handedOver.lastElement();
            handedOver.removeElementAt(handedOver.size() - 1);
        }
        if (currentAction == null) {
            if (tasks.isEmpty()) {
                running = false;
                lines.removeAllElements();
                return null;
            }
            currentAction = fresh = (BaseTask) tasks.elementAt(0);
            tasks.removeElementAt(0);
        }
        return currentAction;
    }

    public void run() {
        worker = Thread.currentThread();
        BaseTask task;
        while ((task = next()) != null) {
            try {
                if (task == fresh) {
                    fresh = null;
                    task.reset();
                }
                while (!lines.isEmpty()) {
                    String[] line = (String[]) lines.elementAt(0);
                    lines.removeElementAt(0);
                    command(task, line[0], line[1]);
                }
                if (task != currentAction) {
                    continue;
                }
                if (!BaseTask.isSuspended()) {
                    task.update();
                }
            } catch (RuntimeException e) {
                // a task that fails is dropped and the next one runs
                e.printStackTrace();
                advanceScene();
            }
            BaseTask.sleep(100L);
        }
    }

    /** The current task is done: the next one queued follows. */
    public static void advanceScene() {
        currentAction = null;
    }

    public static void cancel() {
        advanceScene();
    }

    public static void clearCurrent() {
        advanceScene();
    }

    public static boolean hasMatchingSlot() {
        return false;
    }

    public static void logWithTimestamp(String a0) {
        System.out.println(System.currentTimeMillis() + " " + a0);
    }

    public static void readPacket(byte a0, byte[] a1) {
    }

    public static void refresh() {
    }

    public static void refreshAccount() {
    }

    /** A task waiting at its post keeps the session fresh: the request job 102 sends each tick (flush). */
    public static void requestPeriodically() {
        Network.getInstance().flush();
    }

    /** A chat line for the current task's commands, handed to it by the worker before its next step. */
    public static void command(String sender, String text) {
        if (running) {
            lines.addElement(new String[] { sender, text });
        }
    }

    /** A chat line reaches the task's commands: the route's trade orders, the event's calls. */
    private static void command(BaseTask task, String sender, String text) {
        if (task instanceof RouteController) {
            ((RouteController) task).handleCommand(sender, text);
        } else if (task instanceof TimerTask) {
            ((TimerTask) task).dispatchCommand(text);
        }
    }

    /** The automatic play's answer to the player named goes out as a whisper. */
    public static void sendMessage(String a0, String a1) {
        Network.getInstance().sendWhisper(a0, a1);
    }

    public static void sendMessage(String a0, String a1, boolean a2) {
        sendMessage(a0, a1);
    }

    public static String[] split(String a0, String a1) {
        SyncVector parts = new SyncVector();
        int start = 0;
        int at;
        while ((at = a0.indexOf(a1, start)) >= 0) {
            parts.addElement(a0.substring(start, at));
            start = at + a1.length();
        }
        parts.addElement(a0.substring(start));
        String[] split = new String[parts.size()];
        parts.copyInto(split);
        return split;
    }

    /** Ends the automatic play: the queue is dropped with the current task, and the automatic chat ends. */
    public static synchronized void stop() {
        tasks.removeAllElements();
        handedOver.removeAllElements();
        currentAction = null;
        MessageScroller.running = false;
    }

    /** The items of the menu: each settings form, Settings2's own, each task, the automatic chat, and stop. */
    public void handleEvent(int id, Object data) {
        switch (id) {
        case 1:
            SyncVector items = new SyncVector();
            for (int i = 2; i <= 28; i++) {
                items.addElement(new MenuItem(StringDecoder.decode(""), this, i, null));
            }
            for (int i = 1; i <= 5; i += 2) {
                items.addElement(new MenuItem(StringDecoder.decode(""), Settings2.getInstance(), i, null));
            }
            GameView.listScreen.setItems(items);
            return;
        case 2:
            new SettingsForm().show();
            return;
        case 3:
            new OptionsForm().show();
            return;
        case 4:
            new OptionsScreen().show();
            return;
        case 5:
            new TimeoutSettingsForm().show();
            return;
        case 6:
            new ParameterForm().show();
            return;
        case 7:
            new EditScreen().show();
            return;
        case 8:
            DurationForm.getInstance().populateFields();
            return;
        case 9:
            Settings2.storage = new SaveScreen();
            lib.Display.getDisplay(GameMidlet.instance).setCurrent(Settings2.storage.form);
            return;
        case 10:
            new Thread(new AutoPlayer(World.getInstance())).start();
            return;
        case 27:
            new Thread(new ScanTask()).start();
            return;
        case 11:
            stop();
            return;
        case 28:
            // the automatic chat says the lines saved in its form (SaveScreen), one each delay
            SaveScreen.cinitclone();
            MessageScroller.running = true;
            new MessageScroller().start();
            return;
        case 12:
            push(new SpotTask());
            return;
        case 13:
            push(new IdleBehavior());
            return;
        case 14:
            push(new AutoTask());
            return;
        case 15:
            push(new AutoSyncTask());
            return;
        case 16:
            push(new SyncRouteTask());
            return;
        case 17:
            // the hunt: any monster kind, on the player's map and zone
            ScheduledTask hunt = new ScheduledTask();
            hunt.enter(-1, GameState2.currentId, GameState2.currentSlot);
            push(resumeTask = hunt);
            return;
        case 18:
            push(new ReconnectTask());
            return;
        case 19:
            SettingsForm.cinitclone();
            push(new ConnectionWatcher());
            return;
        case 20:
            push(new GameLogic());
            return;
        case 21:
            push(new TargetSeeker());
            return;
        case 22:
            push(new RouteController());
            return;
        case 23:
            // the routine: any monster kind, on the player's map and zone, from today
            TimerTask routine = new TimerTask();
            routine.start(-1, GameState2.selectedId, GameState2.slotLimit, false, false);
            push(routine);
            return;
        case 24:
            push(new ActionHandler());
            return;
        case 25:
            push(new TargetFilter());
            return;
        case 26:
            push(new ReportCommand(buildTag));
            return;
        }
    }

    public void handleMessage(String payload, String origin) {
    }

    public void handleItem(Packet packet) {
    }

    public void reset() {
    }
}
