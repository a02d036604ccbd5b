/*
 * Runs a repeating item-quest loop for the player character. onNpcText reads the quest dialog and
 * picks a work mode, the target item and the current and goal counts, and onServerMessage updates
 * progress from later messages. runStep reads that state and does one action per call: fetch and
 * equip the target item, travel, queue actions or attack, then hand the quest in and ask for the
 * next one. Nearly all state is static and shared by every instance. refresh re-reads the stored
 * Item references from the character's current bag, box and equipment arrays.
 */
package app.game3;

/**
 * Overrides the BaseTask hooks reset, refresh and runStep. runStep does at most one stage of work
 * per call and returns, so progress depends on it being called again.
 */
public final class GameSession extends BaseTask {
    /**
     * Goal count parsed from the quest text. cinitclone sets it to -1 before any quest is parsed.
     * runStep keeps working while currentCount is below it.
     */
    private static int targetCount;
    /**
     * Number of quests handed in. It is incremented only in runStep's finished branch and is left
     * alone by both reset and cinitclone, so it keeps adding up for as long as the class stays
     * loaded.
     */
    private static int completedRuns;
    /**
     * Whatever sat in the target item's equipment slot before fetchItem put the target on. The
     * cleanup in runStep puts it back on and then clears it.
     */
    private static Item equippedItem;
    /**
     * Zero-based run counter, shown to the user as runIndex + 1. It goes up when a new quest is
     * requested in mode 0 and again when a quest is handed in.
     */
    private static int runIndex;
    /**
     * Progress count that runStep compares with targetCount. In modes 5, 6 and 7 onServerMessage
     * also parses it from progress messages.
     */
    private static int currentCount;
    public static boolean enabled;
    /**
     * Display copy of targetCount used by toString; modes 1 to 4, 6 and 7 set it together with
     * targetCount when they parse the quest.
     */
    private static int shownTarget;
    /**
     * Work state. -2 and -1 make runStep open a dialog in town, and 0 makes it request a new
     * quest. Values 1 to 7 pick the work branch in runStep. Only onNpcText moves mode from -2 or
     * -1 to a working value.
     */
    private static int mode;
    /**
     * Per-instance timestamp in milliseconds that limits moveTo calls in mode 7 to one every 1500
     * ms.
     */
    private long lastMoveTime;
    /**
     * Exact message text that onServerMessage treats as a stop request; set in cinitclone.
     */
    private static String stopCommand;
    /**
     * Template of the item the quest names, found by name and the character's gender. runStep
     * reads its type and id in every working mode, so a parse that fails to set it also sets
     * failed, which keeps runStep out of the work branch.
     */
    private static ItemTemplate targetTemplate;
    /**
     * Display progress for toString. In modes below 4 onServerMessage updates it while leaving
     * currentCount unchanged.
     */
    private static int shownCurrent;
    /**
     * The target item once fetchItem has found it. refresh maps location 3 to bagItems, 4 to
     * boxItems and 5 to equippedItems.
     */
    private static Item sourceItem;
    /**
     * Set when quest parsing, map lookup or buying fails. It sends runStep to the cleanup branch.
     */
    private static boolean failed;
    /**
     * Set when the quest's goal is reached. It makes runStep restore the gear and hand the quest
     * in.
     */
    private static boolean finished;
    /**
     * Set by onServerMessage and handled at the top of runStep. Only reset and cinitclone clear
     * it.
     */
    private static boolean stopRequested;
    /**
     * Message prefix that onServerMessage treats as the quest goal being reached.
     */
    private static String startPrefix;
    /**
     * Once a matching server message sets it, runStep stops using item 705 at the start of a run.
     * Neither reset nor cinitclone clears it.
     */
    private static boolean skipBoost;
    /**
     * True when fetchItem took the target item from the storage box. The cleanup then puts it back
     * into the box.
     */
    private static boolean fromStorage;
    /**
     * Runs handed in since the last reset, which sets it to 0; cinitclone sets it to -1.
     */
    private static int sessionRuns;
    /**
     * Second template, used only in mode 4. It is looked up by a fixed name and supplies the
     * material that runStep buys and upgrades.
     */
    private static ItemTemplate materialTemplate;

    static {
        // Runs once when the class loads. After Static.regClass, cinitclone assigns the starting
        // values of the shared fields.
        Static.regClass(4);
        cinitclone();
    }

    /**
     * Builds the status line for the current mode. Modes 1 to 4 show shownCurrent, shownTarget and
     * completedRuns. Mode 5 shows only completedRuns. Mode 6 shows shownTarget and completedRuns.
     * Mode 7 shows currentCount in place of shownCurrent, because its progress messages update
     * currentCount. Any other mode, including the negative ones and 0, falls through to a fixed
     * text.
     */
    public final String toString() {
        if (mode == 1) {
            return new StringBuffer().append(StringCipher.decrypt("")).append(shownCurrent)
                    .append("").append(shownTarget).append(StringCipher.decrypt("")).append(completedRuns)
                    .append(StringCipher.decrypt("")).toString();
        }
        if (mode == 2) {
            return new StringBuffer().append(StringCipher.decrypt("")).append(shownCurrent).append("")
                    .append(shownTarget).append(StringCipher.decrypt("")).append(completedRuns).append(StringCipher.decrypt(""))
                    .toString();
        }
        if (mode == 3) {
            return new StringBuffer().append(StringCipher.decrypt("")).append(shownCurrent)
                    .append("").append(shownTarget).append(StringCipher.decrypt("")).append(completedRuns)
                    .append(StringCipher.decrypt("")).toString();
        }
        if (mode == 4) {
            return new StringBuffer().append(StringCipher.decrypt("")).append(shownCurrent).append("").append(shownTarget)
                    .append(StringCipher.decrypt("")).append(completedRuns).append(StringCipher.decrypt("")).toString();
        }
        if (mode == 5) {
            return new StringBuffer().append(StringCipher.decrypt("")).append(completedRuns)
                    .append(StringCipher.decrypt("")).toString();
        }
        if (mode == 6) {
            return new StringBuffer().append(StringCipher.decrypt("")).append(shownTarget)
                    .append(StringCipher.decrypt("")).append(completedRuns).append(StringCipher.decrypt(""))
                    .toString();
        }
        if (mode == 7) {
            // Mode 7 reads currentCount, which onServerMessage keeps current, where the other
            // modes read the display copy.
            return new StringBuffer().append(StringCipher.decrypt("")).append(currentCount).append("").append(shownTarget)
                    .append(StringCipher.decrypt("")).append(completedRuns).append(StringCipher.decrypt(""))
                    .toString();
        }
        return StringCipher.decrypt("");
    }

    /**
     * Sends the task back to mode -2, so the next runStep in town starts by opening the first
     * quest dialog. It clears the run's item references and flags. It keeps the counts,
     * completedRuns, fromStorage and skipBoost.
     */
    public final void reset() {
        super.reset();
        mode = -2;
        runIndex = 0;
        sessionRuns = 0;
        equippedItem = null;
        sourceItem = null;
        finished = false;
        failed = false;
        stopRequested = false;
    }

    // Shop stock for an equipment slot; even slots differ by gender.
    private static Item[] shopItems(int type, int gender) {
        // Returns null for any type outside 0 to 9. A gender of 1 picks the Male arrays and every
        // other value picks the Female ones. The callers treat a null array as not yet filled:
        // they wait for the menu and read it again.
        switch (type) {
            case 0:
                if (gender == 1) {
                    return GameScreen.shopSlot0Male;
                }
                return GameScreen.shopSlot0Female;
            case 1:
                return GameScreen.shopSlot1;
            case 2:
                if (gender == 1) {
                    return GameScreen.shopSlot2Male;
                }
                return GameScreen.shopSlot2Female;
            case 3:
                return GameScreen.shopSlot3;
            case 4:
                if (gender == 1) {
                    return GameScreen.shopSlot4Male;
                }
                return GameScreen.shopSlot4Female;
            case 5:
                return GameScreen.shopSlot5;
            case 6:
                if (gender == 1) {
                    return GameScreen.shopSlot6Male;
                }
                return GameScreen.shopSlot6Female;
            case 7:
                return GameScreen.shopSlot7;
            case 8:
                if (gender == 1) {
                    return GameScreen.shopSlot8Male;
                }
                return GameScreen.shopSlot8Female;
            case 9:
                return GameScreen.shopSlot9;
            default:
                return null;
        }
    }

    /**
     * Scans the bag from slot 0 and returns the first item whose template has type 28 and id 242,
     * or null if there is none. upgrade puts the result into a fixed material slot.
     */
    private static Item findStone(int id) {
        int i1 = 0;
        while (i1 < Actor3.getInstance().bagItems.length) {
            Item item;
            if ((item = Actor3.getInstance().bagItems[i1]) != null && item.template.type == 28
                    && item.template.id == 242) {
                return item;
            }
            i1++;
        }
        return null;
    }

    /**
     * Re-reads both stored Item references from where they now sit. Equipped items are found by
     * template type, and bag and box items by index. The new value can be null if that slot is now
     * empty. fetchItem treats a null sourceItem as not found yet and searches again.
     */
    public final void refresh() {
        super.refresh();
        if (sourceItem != null) {
            if (sourceItem.location == 5) {
                sourceItem = Actor3.getInstance().equippedItems[sourceItem.template.type];
            } else if (sourceItem.location == 3) {
                sourceItem = Actor3.getInstance().bagItems[sourceItem.index];
            } else if (sourceItem.location == 4) {
                sourceItem = Actor3.getInstance().boxItems[sourceItem.index];
            } else {
                // sourceItem keeps its old reference when its location is none of 3, 4 or 5; the
                // message is only logged.
                System.out.println(StringCipher.decrypt(""));
            }
        }
        // equippedItem is re-read only from the equipment slot or the bag. Each matching branch
        // returns, because nothing else follows in the method.
        if (equippedItem != null) {
            if (equippedItem.location == 5) {
                equippedItem = Actor3.getInstance().equippedItems[equippedItem.template.type];
                return;
            }
            if (equippedItem.location == 3) {
                equippedItem = Actor3.getInstance().bagItems[equippedItem.index];
                return;
            }
            System.out.println(StringCipher.decrypt(""));
        }
    }

    /**
     * Handles one server text and updates the shared state that runStep reads later; it returns
     * true on every path. The text checks run in order, and s is replaced by the extracted number
     * in the progress branches, so the later checks see only that shorter text.
     */
    public static boolean onServerMessage(String s) {
        // An exact match sets the stop flag and returns at once, skipping the other checks.
        // runStep shows the stop message on its next call.
        if (s.equals(stopCommand)) {
            stopRequested = true;
            return true;
        }
        // Modes 4, 5 and 7 mark the run finished straight away. Mode 4 first refreshes the bag and
        // selects one +8 item. Modes 1 to 3 and 6 instead set currentCount to targetCount, so on
        // the next runStep the count check fails and that branch sets finished and calls
        // BaseTask.finish itself.
        if (s.startsWith(startPrefix)) {
            if (mode >= 4 && mode != 6) {
                if (mode == 4) {
                    Service.getInstance().sendBagUpdate(Actor3.getInstance().bagVersion);
                    Waiter.waitItemUpdate();
                    int i = 0;
                    // Skips empty slots, items not at upgrade 8 and templates other than 126 or
                    // 127. Only the first match is selected, with a bag refresh and a wait after
                    // each request, and then the loop breaks.
                    while (i < Actor3.getInstance().bagItems.length) {
                        Item item;
                        if ((item = Actor3.getInstance().bagItems[i]) == null || item.upgrade != 8
                                || Actor3.getInstance().bagItems[i].template.id != 126
                                && Actor3.getInstance().bagItems[i].template.id != 127) {
                            i++;
                            continue;
                        }
                        Service.getInstance().selectItem(item);
                        Waiter.waitItemUpdate();
                        Service.getInstance().sendBagUpdate(Actor3.getInstance().bagVersion);
                        Waiter.waitItemUpdate();
                        break;
                    }
                    finished = true;
                } else {
                    finished = true;
                }
            } else {
                currentCount = targetCount;
            }
        }
        // skipBoost is only ever set here, so from then on runStep no longer uses item 705.
        if (s.startsWith(StringCipher.decrypt(""))) {
            skipBoost = true;
        }
        l2: {
            // Mode 6 progress takes the text from 4 characters past where the marker starts up to
            // the first '/'. If the marker starts at index 5 and the first '/' is at index 11,
            // characters 9 and 10 are parsed. A parse failure leaves the previous count.
            if (s.indexOf(StringCipher.decrypt("")) != -1 && mode == 6) {
                s = s.substring(s.indexOf(StringCipher.decrypt("")) + 4, s.indexOf('/'));
                GameScreen.showMessage(new StringBuffer().append(StringCipher.decrypt("")).append(s)
                        .append(StringCipher.decrypt("")).append(targetCount).toString());
                try {
                    currentCount = Integer.parseInt(s);
                } catch (NumberFormatException e) {
                    break l2;
                }
            }
        }
        // Mode 7 uses the same extraction with an offset of 7. Each progress message that leaves
        // currentCount below targetCount raises both the notifier alert and the alarm sound.
        if (s.indexOf(StringCipher.decrypt("")) != -1 && mode == 7) {
            s = s.substring(s.indexOf(StringCipher.decrypt("")) + 7, s.indexOf('/'));
            GameScreen.showMessage(new StringBuffer().append(StringCipher.decrypt("")).append(s)
                    .append(StringCipher.decrypt("")).append(targetCount).toString());
            try {
                currentCount = Integer.parseInt(s);
            } catch (NumberFormatException e) {
                // keep the previous count
            }
            if (currentCount < targetCount) {
                Notifier.instance.alert();
                Alarm.getInstance().play();
            }
        }
        // Mode 5 uses an offset of 12 and the same alert rule. Its message adds a trailing text
        // after the goal.
        if (s.indexOf(StringCipher.decrypt("")) != -1 && mode == 5) {
            s = s.substring(s.indexOf(StringCipher.decrypt("")) + 12, s.indexOf('/'));
            GameScreen.showMessage(new StringBuffer().append(StringCipher.decrypt("")).append(s)
                    .append(StringCipher.decrypt("")).append(targetCount).append(StringCipher.decrypt("")).toString());
            try {
                currentCount = Integer.parseInt(s);
            } catch (NumberFormatException e) {
                // keep the previous count
            }
            if (currentCount < targetCount) {
                Notifier.instance.alert();
                Alarm.getInstance().play();
            }
        }
        // This branch fires for every mode below 4, the negative ones included. It updates only
        // shownCurrent, so the displayed progress moves while currentCount stays at its parsed
        // value until the start prefix arrives. A failed parse returns true, as every other path
        // does.
        if (s.indexOf(StringCipher.decrypt("")) != -1 && mode < 4) {
            System.out.println(StringCipher.decrypt(""));
            String s1 = s.substring(s.indexOf(StringCipher.decrypt("")) + 10, s.indexOf('/'));
            try {
                shownCurrent = Integer.parseInt(s1);
            } catch (NumberFormatException e) {
                return true;
            }
        }
        return true;
    }

    /**
     * Sets the shared fields to their starting values and stores the decrypted stop command and
     * start prefix. The -1 counts mean that no quest has been parsed. completedRuns, skipBoost and
     * the item and template references keep whatever they held before.
     */
    public static void cinitclone() {
        shownCurrent = 0;
        shownTarget = 0;
        mode = -2;
        runIndex = -1;
        sessionRuns = -1;
        currentCount = -1;
        targetCount = -1;
        fromStorage = false;
        finished = false;
        failed = false;
        stopRequested = false;
        startPrefix = StringCipher.decrypt("");
        stopCommand = StringCipher.decrypt("");
    }

    // Parses the NPC dialog text and picks the work mode from its first line.
    public static void onNpcText(String s) {
        // Every dialog text is logged first. What happens next depends on whether mode is already
        // at 0 or above.
        System.out.println(StringCipher.decrypt("").concat(String.valueOf(s)));
        // While working or idle (mode 0 or above), only two openers matter. The first drops the
        // target, clears finished and moves to mode -1. The second, in mode 5 only, moves to -2.
        // The quest text itself is not parsed in this branch.
        if (mode >= 0) {
            System.out.println("");
            if (s.startsWith("") || s.startsWith(StringCipher.decrypt(""))) {
                System.out.println("");
                targetTemplate = null;
                finished = false;
                mode = -1;
                Waiter.reset();
            }
            if (s.startsWith(StringCipher.decrypt("")) && mode == 5) {
                mode = -2;
                return;
            }
        } else {
            // Below 0, a matching opener sends the task back to mode -2, and in mode -2 another
            // opener moves it to -1. Both return before any parsing.
            if (s.startsWith(StringCipher.decrypt(""))) {
                mode = -2;
                Waiter.reset();
                return;
            }
            if (mode == -2) {
                System.out.println("");
                if (s.startsWith(StringCipher.decrypt(""))) {
                    System.out.println("");
                    targetTemplate = null;
                    mode = -1;
                    Waiter.reset();
                    return;
                }
            }
            // Otherwise the text is a quest description. The first line picks the mode, and each
            // candidate is tried in order behind its Settings gate, which must be 0. Each branch
            // that picks a mode sells one unit from every bag slot holding a type-26 item with
            // template id 3 or less.
            System.out.println("");
            finished = false;
            String[] lines = AutoPlay.split(s, "\n");
            System.out.println(new StringBuffer().append(StringCipher.decrypt("")).append(lines[0])
                    .toString());
            if (lines[0].equals(StringCipher.decrypt("")) && Settings.mode1Disabled == 0) {
                // The three Actor3 option flags differ by mode. Mode 1 sets the first, mode 2 the
                // first and second, mode 3 the first and third, and mode 6 all three. Modes 4, 5
                // and 7 leave them as they were.
                Actor3.firstOption = true;
                Actor3.secondOption = false;
                Actor3.thirdOption = false;
                int i = 0;
                while (i < Actor3.getInstance().bagItems.length) {
                    Item item;
                    if ((item = Actor3.getInstance().bagItems[i]) != null && item.template.type == 26
                            && item.template.id <= 3) {
                        Service.getInstance().sellItem(item.index, 1);
                    }
                    i++;
                }
                mode = 1;
            } else if (lines[0].equals(StringCipher.decrypt("")) && Settings.mode2Disabled == 0) {
                Actor3.firstOption = true;
                Actor3.secondOption = true;
                Actor3.thirdOption = false;
                int i = 0;
                while (i < Actor3.getInstance().bagItems.length) {
                    Item item;
                    if ((item = Actor3.getInstance().bagItems[i]) != null && item.template.type == 26
                            && item.template.id <= 3) {
                        Service.getInstance().sellItem(item.index, 1);
                    }
                    i++;
                }
                mode = 2;
            } else if (lines[0].equals(StringCipher.decrypt("")) && Settings.mode3Disabled == 0) {
                Actor3.firstOption = true;
                Actor3.secondOption = false;
                Actor3.thirdOption = true;
                int i = 0;
                while (i < Actor3.getInstance().bagItems.length) {
                    Item item;
                    if ((item = Actor3.getInstance().bagItems[i]) != null && item.template.type == 26
                            && item.template.id <= 3) {
                        Service.getInstance().sellItem(item.index, 1);
                    }
                    i++;
                }
                mode = 3;
            } else if (lines[0].equals(StringCipher.decrypt("")) && Settings.mode4Disabled == 0) {
                int i = 0;
                while (i < Actor3.getInstance().bagItems.length) {
                    Item item;
                    if ((item = Actor3.getInstance().bagItems[i]) != null && item.template.type == 26
                            && item.template.id <= 3) {
                        Service.getInstance().sellItem(item.index, 1);
                    }
                    i++;
                }
                mode = 4;
            } else if (lines[0].equals(StringCipher.decrypt("")) && Settings.mode5Disabled == 0) {
                // Mode 5 sends a fixed message to each name in AutoPlay.friendNames before
                // selling.
                String[] names = AutoPlay.split(AutoPlay.friendNames, "");
                int i = 0;
                while (i < names.length) {
                    AutoPlay.sendMessage(names[i], StringCipher.decrypt(""));
                    i++;
                }
                int i1 = 0;
                while (i1 < Actor3.getInstance().bagItems.length) {
                    Item item;
                    if ((item = Actor3.getInstance().bagItems[i1]) != null && item.template.type == 26
                            && item.template.id <= 3) {
                        Service.getInstance().sellItem(item.index, 1);
                    }
                    i1++;
                }
                mode = 5;
            } else if (lines[0].equals(StringCipher.decrypt("")) && Settings.mode6Disabled == 0) {
                Actor3.firstOption = true;
                Actor3.secondOption = true;
                Actor3.thirdOption = true;
                int i = 0;
                while (i < Actor3.getInstance().bagItems.length) {
                    Item item;
                    if ((item = Actor3.getInstance().bagItems[i]) != null && item.template.type == 26
                            && item.template.id <= 3) {
                        Service.getInstance().sellItem(item.index, 1);
                    }
                    i++;
                }
                mode = 6;
            } else if (!lines[0].equals(StringCipher.decrypt(""))) {
                mode = 0;
            } else {
                int i = 0;
                while (i < Actor3.getInstance().bagItems.length) {
                    Item item;
                    if ((item = Actor3.getInstance().bagItems[i]) != null && item.template.type == 26
                            && item.template.id <= 3) {
                        Service.getInstance().sellItem(item.index, 1);
                    }
                    i++;
                }
                // mode7Option 0 messages each friend and enters mode 7. A value of 2 stops all
                // automation. Any other nonzero value gives mode 0.
                if (Settings.mode7Option != 0) {
                    if (Settings.mode7Option == 2) {
                        AutoPlay.stopAll();
                    } else {
                        mode = 0;
                    }
                } else {
                    String[] names = AutoPlay.split(AutoPlay.friendNames, "");
                    int i1 = 0;
                    while (i1 < names.length) {
                        AutoPlay.sendMessage(names[i1], StringCipher.decrypt(""));
                        i1++;
                    }
                    mode = 7;
                }
            }
            // For a working mode, lines[1] holds the item name from character 10 onward. lines[2]
            // holds "current/goal " after a mode-specific offset: 12 for modes 1 to 3, 11 for mode
            // 4, 14 for mode 5, 6 for mode 6 and 9 for mode 7. If the trimmed rest is "3/10 more",
            // current is 3 and goal is 10. The goal ends at the first space, so a space must
            // follow it.
            if (mode != 0) {
                l1: {
                    // Modes 1 to 3 copy the counts into the display fields. A failed number parse
                    // or a name that matches no template shows a message and sets failed. That
                    // keeps runStep out of the work branch and sends it to cleanup.
                    if (mode < 4) {
                        if (lines[1].startsWith(StringCipher.decrypt(""))
                                && lines[2].startsWith(StringCipher.decrypt(""))) {
                            Actor3.secondaryMode = false;
                            String s1 = lines[1].substring(10, lines[1].length());
                            String s2;
                            int indexOf = (s2 = lines[2].substring(12).trim()).indexOf('/');
                            String s3 = s2.substring(0, indexOf);
                            String s4 = s2.substring(indexOf + 1, s2.indexOf(' '));
                            try {
                                shownCurrent = currentCount = Integer.parseInt(s3);
                                shownTarget = targetCount = Integer.parseInt(s4);
                                System.out.println(new StringBuffer().append(StringCipher.decrypt("")).append(s1)
                                        .append(StringCipher.decrypt("")).append(Actor3.getInstance().gender).toString());
                                if ((targetTemplate = ItemTemplates.findByName(s1, (byte) Actor3.getInstance().gender)) == null) {
                                    throw new Exception();
                                }
                                System.out.println(new StringBuffer().append(StringCipher.decrypt("")).append(targetTemplate.id)
                                        .append(StringCipher.decrypt("")).append(targetTemplate.type).append(StringCipher.decrypt(""))
                                        .append(targetTemplate.name).append(StringCipher.decrypt("")).append(s3)
                                        .append(StringCipher.decrypt("")).append(s4).toString());
                                // A fourth line equal to the completion marker means the quest is
                                // already done, so finished is set and runStep goes straight to
                                // hand-in.
                                if (lines.length >= 4 && lines[3].equals(StringCipher.decrypt(""))) {
                                    finished = true;
                                }
                            } catch (Exception e) {
                                GameScreen.showMessage(StringCipher.decrypt(""));
                                GameSession.failed = true;
                                break l1;
                            }
                        } else {
                            GameScreen.showMessage(StringCipher.decrypt(""));
                            GameSession.failed = true;
                        }
                    } else if (mode == 4) {
                        if (lines[1].startsWith(StringCipher.decrypt(""))
                                && lines[2].startsWith(StringCipher.decrypt(""))) {
                            Actor3.secondaryMode = true;
                            Actor3.actionType = 4;
                            String s1 = lines[1].substring(10, lines[1].length());
                            String s2;
                            int indexOf = (s2 = lines[2].substring(11).trim()).indexOf('/');
                            String s3 = s2.substring(0, indexOf);
                            String s4 = s2.substring(indexOf + 1, s2.indexOf(' '));
                            try {
                                shownCurrent = currentCount = Integer.parseInt(s3);
                                shownTarget = targetCount = Integer.parseInt(s4);
                                System.out.println(new StringBuffer().append(StringCipher.decrypt("")).append(s1)
                                        .append(StringCipher.decrypt("")).append(Actor3.getInstance().gender).toString());
                                if ((targetTemplate = ItemTemplates.findByName(s1, (byte) Actor3.getInstance().gender)) == null) {
                                    throw new Exception();
                                }
                                if ((materialTemplate = ItemTemplates.findByName(StringCipher.decrypt(""), (byte) Actor3.getInstance().gender)) == null) {
                                    throw new Exception();
                                }
                                System.out.println(new StringBuffer().append(StringCipher.decrypt("")).append(targetTemplate.id)
                                        .append(StringCipher.decrypt("")).append(targetTemplate.type).append(StringCipher.decrypt(""))
                                        .append(targetTemplate.name).append(StringCipher.decrypt("")).append(s3)
                                        .append(StringCipher.decrypt("")).append(s4).toString());
                                if (lines.length >= 4 && lines[3].equals(StringCipher.decrypt(""))) {
                                    finished = true;
                                }
                            } catch (Exception e) {
                                GameScreen.showMessage(StringCipher.decrypt(""));
                                GameSession.failed = true;
                                break l1;
                            }
                        } else {
                            GameScreen.showMessage(StringCipher.decrypt(""));
                            GameSession.failed = true;
                        }
                    } else if (mode == 5) {
                        Actor3.secondaryMode = false;
                        l2: {
                            if (lines[1].startsWith(StringCipher.decrypt(""))
                                    && lines[2].startsWith(StringCipher.decrypt(""))) {
                                String s1 = lines[1].substring(10, lines[1].length());
                                String s2;
                                int indexOf = (s2 = lines[2].substring(14).trim()).indexOf('/');
                                String s3 = s2.substring(0, indexOf);
                                String s4 = s2.substring(indexOf + 1, s2.indexOf(' '));
                                try {
                                    currentCount = Integer.parseInt(s3);
                                    targetCount = Integer.parseInt(s4);
                                    System.out.println(new StringBuffer().append(StringCipher.decrypt("")).append(s1)
                                            .append(StringCipher.decrypt("")).append(Actor3.getInstance().gender).toString());
                                    if ((targetTemplate = ItemTemplates.findByName(s1, (byte) Actor3.getInstance().gender)) == null) {
                                        throw new Exception();
                                    }
                                    System.out.println(new StringBuffer().append(StringCipher.decrypt("")).append(targetTemplate.id)
                                            .append(StringCipher.decrypt("")).append(targetTemplate.type).append(StringCipher.decrypt(""))
                                            .append(targetTemplate.name).append(StringCipher.decrypt("")).append(s3)
                                            .append(StringCipher.decrypt("")).append(s4).toString());
                                    if (lines.length >= 4 && lines[3].equals(StringCipher.decrypt(""))) {
                                        finished = true;
                                        break l1;
                                    }
                                    AutoPlay.helper.prepare();
                                } catch (Exception e) {
                                    break l2;
                                }
                                break l1;
                            }
                        }
                        GameScreen.showMessage(StringCipher.decrypt(""));
                        GameSession.failed = true;
                    } else if (mode == 6) {
                        if (lines[1].startsWith(StringCipher.decrypt(""))
                                && lines[2].startsWith(StringCipher.decrypt(""))) {
                            Actor3.secondaryMode = false;
                            String s1 = lines[1].substring(10, lines[1].length());
                            String s2;
                            int indexOf = (s2 = lines[2].substring(6).trim()).indexOf('/');
                            String s3 = s2.substring(0, indexOf);
                            String s4 = s2.substring(indexOf + 1, s2.indexOf(' '));
                            try {
                                shownCurrent = currentCount = Integer.parseInt(s3);
                                shownTarget = targetCount = Integer.parseInt(s4);
                                System.out.println(new StringBuffer().append(StringCipher.decrypt("")).append(s1)
                                        .append(StringCipher.decrypt("")).append(Actor3.getInstance().gender).toString());
                                if ((targetTemplate = ItemTemplates.findByName(s1, (byte) Actor3.getInstance().gender)) == null) {
                                    throw new Exception();
                                }
                                System.out.println(new StringBuffer().append(StringCipher.decrypt("")).append(shownCurrent)
                                        .append(StringCipher.decrypt("")).append(shownTarget)
                                        .append(StringCipher.decrypt("")).append(targetTemplate.id).append(StringCipher.decrypt(""))
                                        .append(targetTemplate.type).append(StringCipher.decrypt("")).append(targetTemplate.name)
                                        .append(StringCipher.decrypt("")).append(s3).append(StringCipher.decrypt(""))
                                        .append(s4).toString());
                                if (lines.length >= 4 && lines[3].equals(StringCipher.decrypt(""))) {
                                    finished = true;
                                }
                            } catch (Exception e) {
                                GameScreen.showMessage(StringCipher.decrypt(""));
                                GameSession.failed = true;
                                break l1;
                            }
                        } else {
                            GameScreen.showMessage(StringCipher.decrypt(""));
                            GameSession.failed = true;
                        }
                    } else if (mode == 7) {
                        l3: {
                            if (lines[1].startsWith(StringCipher.decrypt(""))
                                    && lines[2].startsWith(StringCipher.decrypt(""))) {
                                Actor3.secondaryMode = false;
                                String s1 = lines[1].substring(10, lines[1].length());
                                String s2;
                                int indexOf = (s2 = lines[2].substring(9).trim()).indexOf('/');
                                String s3 = s2.substring(0, indexOf);
                                String s4 = s2.substring(indexOf + 1, s2.indexOf(' '));
                                try {
                                    shownCurrent = currentCount = Integer.parseInt(s3);
                                    shownTarget = targetCount = Integer.parseInt(s4);
                                    System.out.println(new StringBuffer().append(StringCipher.decrypt("")).append(s1)
                                            .append(StringCipher.decrypt("")).append(Actor3.getInstance().gender).toString());
                                    if ((targetTemplate = ItemTemplates.findByName(s1, (byte) Actor3.getInstance().gender)) == null) {
                                        throw new Exception();
                                    }
                                    System.out.println(new StringBuffer().append(StringCipher.decrypt("")).append(targetTemplate.id)
                                            .append(StringCipher.decrypt("")).append(targetTemplate.type).append(StringCipher.decrypt(""))
                                            .append(targetTemplate.name).append(StringCipher.decrypt("")).append(s3)
                                            .append(StringCipher.decrypt("")).append(s4).toString());
                                    if (lines.length >= 4 && lines[3].equals(StringCipher.decrypt(""))) {
                                        finished = true;
                                    }
                                } catch (Exception e) {
                                    break l3;
                                }
                                break l1;
                            }
                        }
                        GameScreen.showMessage(StringCipher.decrypt(""));
                        GameSession.failed = true;
                    }
                }
                // The requested item is above the character's level.
                if (targetTemplate != null && targetTemplate.level > Actor3.getInstance().level) {
                    mode = 0;
                }
            }
            Waiter.reset();
        }
    }

    /**
     * Each call handles one of three cases in order: a pending pause, a stop request, or the work
     * and town branches. It returns after one stage, and the next call picks up from the shared
     * state.
     */
    protected final void runStep() {
        // A pause is consumed here, so one pause skips exactly one step.
        if (BaseTask.isPaused()) {
            BaseTask.setPaused(false);
            return;
        }
        // A stop hands over to a queued task of another type after a 5 second pause, even when the
        // sleep is interrupted; otherwise all automation stops. The flag stays set until reset or
        // cinitclone clears it.
        if (stopRequested) {
            GameScreen.showMessage(StringCipher.decrypt(""));
            if (nextTask != null && !(nextTask instanceof GameSession)) {
                try {
                    Thread.sleep(5000L);
                } catch (InterruptedException e) {
                    AutoPlay.startNext();
                    return;
                }
                AutoPlay.startNext();
                return;
            }
            AutoPlay.stopAll();
            return;
        }
        // Work happens only in modes above 0 with neither finished nor failed set. Every working
        // mode first needs the target template worn in its slot; if it isn't, fetchItem moves the
        // item one stage closer.
        if (GameSession.mode > 0 && !finished && !GameSession.failed) {
            if (GameSession.mode < 4) {
                if (Actor3.getInstance().equippedItems[targetTemplate.type] != null
                        && Actor3.getInstance().equippedItems[targetTemplate.type].template.id == targetTemplate.id) {
                    int mapId;
                    int i;
                    // The map comes from AutoPlay.upgradeMapId when it is positive, otherwise from
                    // the character's first task info, otherwise -1, which fails the run. With
                    // upgradeMapId 0 and task map 45, the character travels to map 45 in
                    // AutoPlay.upgradeZoneId.
                    if (AutoPlay.upgradeMapId > 0) {
                        mapId = AutoPlay.upgradeMapId;
                        i = mapId;
                    } else {
                        TaskInfo taskInfo;
                        if ((taskInfo = Actor3.getTaskInfo(0)) != null) {
                            mapId = taskInfo.mapId;
                            i = mapId;
                        } else {
                            mapId = -1;
                            i = mapId;
                        }
                    }
                    int i1 = mapId;
                    short s = (short) i;
                    if (i1 <= 0) {
                        GameScreen.showMessage(StringCipher.decrypt(""));
                        GameSession.failed = true;
                        return;
                    }
                    if (MapState.currentMapId != s) {
                        goToMap(s, AutoPlay.upgradeZoneId, -1, -1);
                        return;
                    }
                    // The queued action code depends on the mode: 3 for mode 2, 5 for mode 3 and 1
                    // for mode 1. Once currentCount reaches targetCount, the run is marked
                    // finished and the base task is finished.
                    if (currentCount < targetCount) {
                        int i2 = -1;
                        int i3;
                        if (GameSession.mode == 2) {
                            i3 = 3;
                        } else if (GameSession.mode == 3) {
                            i3 = 5;
                        } else {
                            i3 = 1;
                        }
                        queueAction(i2, i3);
                        setWaitState(-1);
                        return;
                    }
                    finished = true;
                    BaseTask.finish();
                    return;
                }
                // fetchItem returns true only when the item cannot be bought, which fails the run;
                // a false result just means it took one more stage.
                if (fetchItem()) {
                    GameScreen.showMessage(new StringBuffer().append(StringCipher.decrypt("")).append(targetTemplate.name).toString());
                    GameSession.failed = true;
                    return;
                }
            } else {
                // Mode 4 buys the material if the bag has none. While the count is short and the
                // material is already +8, it selects it and refreshes the bag, then hands it to
                // upgrade with a cap of 8.
                if (GameSession.mode == 4 && Settings.mode4Disabled == 0) {
                    if (Actor3.getInstance().equippedItems[targetTemplate.type] != null
                            && Actor3.getInstance().equippedItems[targetTemplate.type].template.id == targetTemplate.id) {
                        int materialIndex;
                        if ((materialIndex = Actor3.indexOfBagItem(materialTemplate.id)) < 0) {
                            buyMaterialItem();
                        } else if (currentCount < targetCount) {
                            Item item;
                            if ((item = Actor3.getInstance().bagItems[materialIndex]).upgrade == 8) {
                                Service.getInstance().selectItem(item);
                                Waiter.waitItemUpdate();
                                Service.getInstance().sendBagUpdate(Actor3.getInstance().bagVersion);
                                Waiter.waitItemUpdate();
                            }
                            upgrade(item, 8);
                        }
                    } else if (fetchItem()) {
                        GameScreen.showMessage(new StringBuffer().append(StringCipher.decrypt("")).append(targetTemplate.name).toString());
                        GameSession.failed = true;
                    }
                }
                // The separate mode checks below exclude one another because mode does not change
                // inside them, except in mode 7. Mode 5 fails on any empty friend name. It repeats
                // the equip check and the helper step once per listed name, all within one call.
                if (GameSession.mode == 5 && Settings.mode5Disabled == 0) {
                    String[] names = AutoPlay.split(AutoPlay.friendNames, "");
                    int i = 0;
                    while (i < names.length) {
                        if (names[i] == null || names[i].length() == 0) {
                            GameScreen.showMessage(StringCipher.decrypt(""));
                            GameSession.failed = true;
                            return;
                        }
                        if (Actor3.getInstance().equippedItems[targetTemplate.type] != null
                                && Actor3.getInstance().equippedItems[targetTemplate.type].template.id == targetTemplate.id) {
                            if (currentCount < targetCount) {
                                AutoPlay.helper.runStep();
                            }
                        } else if (fetchItem()) {
                            GameScreen.showMessage(new StringBuffer().append(StringCipher.decrypt("")).append(targetTemplate.name)
                                    .toString());
                            GameSession.failed = true;
                        }
                        i++;
                    }
                }
                // Mode 6 follows the same map rule as modes 1 to 3, but with Targets.mode6MapId
                // and its zone. The action code combines the three option flags that onNpcText
                // set.
                if (GameSession.mode == 6 && Settings.mode6Disabled == 0) {
                    if (Actor3.getInstance().equippedItems[targetTemplate.type] != null
                            && Actor3.getInstance().equippedItems[targetTemplate.type].template.id == targetTemplate.id) {
                        int mapId;
                        int i;
                        if (Targets.mode6MapId > 0) {
                            mapId = Targets.mode6MapId;
                            i = mapId;
                        } else {
                            TaskInfo taskInfo;
                            if ((taskInfo = Actor3.getTaskInfo(0)) != null) {
                                mapId = taskInfo.mapId;
                                i = mapId;
                            } else {
                                mapId = -1;
                                i = mapId;
                            }
                        }
                        int i1 = mapId;
                        short s = (short) i;
                        if (i1 <= 0) {
                            GameScreen.showMessage(StringCipher.decrypt(""));
                            GameSession.failed = true;
                            return;
                        }
                        if (MapState.currentMapId != s) {
                            goToMap(s, Targets.mode6ZoneId, -1, -1);
                            return;
                        }
                        if (currentCount < targetCount) {
                            queueAction(-1, combineFlags(Actor3.firstOption, Actor3.secondOption, Actor3.thirdOption));
                            setWaitState(-1);
                            return;
                        }
                        finished = true;
                        BaseTask.finish();
                    } else if (fetchItem()) {
                        GameScreen.showMessage(new StringBuffer().append(StringCipher.decrypt("")).append(targetTemplate.name).toString());
                        GameSession.failed = true;
                    }
                }
                // A nonzero mode7Option drops back to mode 0 here as well, so mode 7 only hunts
                // while the setting is 0. Once the target is worn, the character travels to the
                // hunt map first.
                if (GameSession.mode == 7) {
                    if (Settings.mode7Option != 0) {
                        GameSession.mode = 0;
                        return;
                    }
                    if (Actor3.getInstance().equippedItems[targetTemplate.type] != null
                            && Actor3.getInstance().equippedItems[targetTemplate.type].template.id == targetTemplate.id) {
                        if (MapState.currentMapId != Targets.huntMapId) {
                            goToMap(Targets.huntMapId, Targets.huntZoneId, -1, -1);
                            return;
                        }
                        if (currentCount < targetCount) {
                            // Attack living mobs within ten levels of the character.
                            int i = 0;
                            // A mob qualifies when it has lives left and its level is within 10 of
                            // the character's; at level 40 that is 30 to 50. Every qualifying mob
                            // is attacked in turn within the same step, each time with a target
                            // list holding only that mob.
                            while (i < GameScreen.mobs.size()) {
                                Actor3 mob = (Actor3) GameScreen.mobs.elementAt(i);
                                if (Actor3.getInstance().level - 10 <= mob.level
                                        && mob.level <= Actor3.getInstance().level + 10 && mob.lives > 0) {
                                    // Movement toward a mob is limited to one moveTo every 1500
                                    // ms. The attack request is still sent on every pass.
                                    if (System.currentTimeMillis() - lastMoveTime >= 1500L) {
                                        Actor3.moveTo(mob.x, mob.y);
                                        lastMoveTime = System.currentTimeMillis();
                                    }
                                    if (Actor3.getInstance().attackMode != 3) {
                                        Service.getInstance().setAttackMode(3);
                                    }
                                    Item item;
                                    // From rank 5, item 257 is used before each attack if the bag
                                    // holds one.
                                    if (Actor3.getInstance().rank >= 5 && (item = Actor3.findBagItem(257)) != null
                                            && item.template.id == 257) {
                                        Service.getInstance().useItem(item.index);
                                    }
                                    BaseTask.attackPlayers.removeAllElements();
                                    BaseTask.attackMobs.removeAllElements();
                                    BaseTask.attackMobs.addElement(mob);
                                    Service.getInstance().selectSkill(BaseTask.currentSkill.template.id);
                                    Service.getInstance().attack(BaseTask.attackPlayers, BaseTask.attackMobs, 2);
                                    // The skill effect fires only once period + 50 ms have passed
                                    // since lastTime. With period 1000 and lastTime 10000, the
                                    // next one fires at 11050 or later. The cast animation is
                                    // skipped when silentSkills is set.
                                    if (System.currentTimeMillis() - BaseTask.currentSkill.lastTime
                                            >= BaseTask.currentSkill.period + 50L) {
                                        BaseTask.currentSkill.lastTime = System.currentTimeMillis();
                                        BaseTask.currentSkill.visible = true;
                                        if (!AutoPlay.silentSkills) {
                                            Actor3.getInstance().castSkill(GameScreen.skills[BaseTask.currentSkill.template.id], 0);
                                        }
                                    }
                                }
                                i++;
                            }
                            return;
                        }
                        finished = true;
                        BaseTask.finish();
                        return;
                    }
                    if (fetchItem()) {
                        GameScreen.showMessage(new StringBuffer().append(StringCipher.decrypt("")).append(targetTemplate.name).toString());
                        GameSession.failed = true;
                        return;
                    }
                }
            }
        } else {
            // Outside the work branch, the character must be in town, so it first travels to the
            // home map with zone -2.
            if (!MapState.isTown(MapState.currentMapId)) {
                goToMap(AutoPlay.homeMapId, -2, -1, -1);
                return;
            }
            // Mode -2 shows the run number and uses item 705 five times when present and skipBoost
            // is clear. It buys item (14,1) if the bag holds neither 35 nor 37 and gold is at
            // least 20, otherwise (9,6). It then opens dialog (2,1,6) and waits. mode changes only
            // when onNpcText handles the dialog that follows.
            if (GameSession.mode == -2) {
                System.out.println(StringCipher.decrypt(""));
                GameScreen.showMessage(new StringBuffer().append(StringCipher.decrypt("")).append(runIndex + 1).toString());
                if (Actor3.indexOfBagItem(705) > 0 && !skipBoost) {
                    int i = 0;
                    while (i < 5) {
                        Service.getInstance().useItem(Actor3.indexOfBagItem(705));
                        i++;
                    }
                }
                if (Actor3.indexOfBagItem(35) < 0 && Actor3.indexOfBagItem(37) < 0) {
                    if (Actor3.getInstance().gold >= 20) {
                        Service.getInstance().buyItem(14, 1, 1);
                    } else {
                        Service.getInstance().buyItem(9, 6, 1);
                    }
                }
                GameScreen.openShop(2, 1, 6);
                Waiter.waitMenu();
                return;
            }
            // Mode -1 does the same preparation but opens dialog (2,1,0) and also uses any +12
            // gear in the bag.
            if (GameSession.mode == -1) {
                System.out.println(StringCipher.decrypt(""));
                GameScreen.showMessage(new StringBuffer().append(StringCipher.decrypt("")).append(runIndex + 1).toString());
                if (Actor3.indexOfBagItem(705) > 0 && !skipBoost) {
                    int i = 0;
                    while (i < 5) {
                        Service.getInstance().useItem(Actor3.indexOfBagItem(705));
                        i++;
                    }
                }
                if (Actor3.indexOfBagItem(35) < 0 && Actor3.indexOfBagItem(37) < 0) {
                    if (Actor3.getInstance().gold >= 20) {
                        Service.getInstance().buyItem(14, 1, 1);
                    } else {
                        Service.getInstance().buyItem(9, 6, 1);
                    }
                }
                GameScreen.openShop(2, 1, 0);
                useUpgradedGear();
                Waiter.waitMenu();
                return;
            }
            // Mode 0 asks for a new quest through dialog (2,1,2), tab 2 and menu 4. It advances
            // runIndex and moves to mode -1 whatever the reply is.
            if (GameSession.mode == 0) {
                System.out.println(StringCipher.decrypt(""));
                GameScreen.showMessage(new StringBuffer().append(StringCipher.decrypt("")).append(runIndex + 1).toString());
                GameScreen.openShop(2, 1, 2);
                GameScreen.selectTab(2);
                Service.getInstance().requestMenu(4);
                Waiter.waitMenu();
                runIndex += 1;
                GameSession.mode = -1;
                return;
            }
            // Cleanup undoes one thing per step. First equippedItem: if it is not worn it is used
            // to wear it again; if it is worn, the slot's upgrade is only logged when below 12.
            // Either way the reference is cleared.
            if (GameSession.failed || finished) {
                if (equippedItem != null) {
                    if (equippedItem.location != 5) {
                        System.out.println(new StringBuffer().append(StringCipher.decrypt("")).append(equippedItem.template.name)
                                .append(StringCipher.decrypt("")).append(equippedItem.index).toString());
                        Service.getInstance().useItem(equippedItem.index);
                        Waiter.waitItemUpdate();
                        equippedItem = null;
                        return;
                    }
                    if (Actor3.getInstance().equippedItems[equippedItem.template.type].upgrade < 12) {
                        System.out.println(new StringBuffer().append(StringCipher.decrypt("")).append(equippedItem.template.type)
                                .toString());
                    }
                    equippedItem = null;
                    return;
                }
                // Next, sourceItem goes back to the box only if it came from there, is now in the
                // bag and the box has room. After putIntoBox the reference is kept, so a later
                // step, after refresh, checks its location again. It is cleared when it has moved
                // or the box is full.
                if (sourceItem != null) {
                    if (!fromStorage) {
                        sourceItem = null;
                        return;
                    }
                    if (sourceItem.location == 3) {
                        System.out.println(new StringBuffer().append(StringCipher.decrypt("")).append(sourceItem.template.name)
                                .append(StringCipher.decrypt("")).toString());
                        GameScreen.openShop(5, 0, 0);
                        if (Actor3.freeBoxSlots() > 0) {
                            Service.getInstance().putIntoBox(sourceItem.index);
                            try {
                                Thread.sleep(1000L);
                                return;
                            } catch (InterruptedException e) {
                                return;
                            }
                        }
                        sourceItem = null;
                        return;
                    }
                    sourceItem = null;
                    return;
                }
                // Hand-in needs a free bag slot; without one the message repeats each step. It
                // switches off attack mode 3, opens dialog (2,1,1), uses +12 gear and bumps all
                // three counters. finished and mode stay as they are until onNpcText or reset
                // changes them.
                if (finished) {
                    if (Actor3.freeBagSlots() <= 0) {
                        GameScreen.showMessage(StringCipher.decrypt(""));
                        return;
                    }
                    System.out.println(StringCipher.decrypt(""));
                    if (Actor3.getInstance().attackMode == 3) {
                        Service.getInstance().setAttackMode(0);
                    }
                    GameScreen.showMessage(new StringBuffer().append(StringCipher.decrypt("")).append(runIndex + 1)
                            .toString());
                    GameScreen.openShop(2, 1, 1);
                    useUpgradedGear();
                    Waiter.waitMenu();
                    runIndex += 1;
                    sessionRuns += 1;
                    completedRuns += 1;
                    return;
                }
                // A failed run with nothing left to restore hands over to a queued task of another
                // type after 5 seconds. With no such task, each step does nothing.
                if (nextTask != null && !(nextTask instanceof GameSession)) {
                    try {
                        Thread.sleep(5000L);
                    } catch (InterruptedException e) {
                        // start the next task anyway
                    }
                    AutoPlay.startNext();
                }
            }
        }
    }

    // Locates the target item in the bag or the storage box, buying it when neither holds it.
    private boolean fetchItem() {
        // The first call only finds the item, looking in the bag first and then the box; finding
        // it in the box sets fromStorage. If neither holds it, the call buys it. Later calls
        // either take it out of the box or equip it. The result is true only when buyTargetItem
        // reports that the item cannot be bought.
        if (sourceItem == null) {
            if ((sourceItem = Actor3.findBagItem(targetTemplate.id)) == null) {
                if ((sourceItem = Actor3.findBoxItem(targetTemplate.id)) == null) {
                    return buyTargetItem();
                }
                System.out.println(new StringBuffer().append(StringCipher.decrypt("")).append(sourceItem.location)
                        .append(StringCipher.decrypt("")).append(sourceItem.index).toString());
                fromStorage = true;
            } else {
                System.out.println(new StringBuffer().append(StringCipher.decrypt("")).append(sourceItem.location)
                        .append(StringCipher.decrypt("")).append(sourceItem.index).toString());
            }
            return false;
        }
        // A boxed item is taken out only when the bag has a free slot, followed by a 500 ms pause.
        // refresh then turns sourceItem into the bag entry.
        if (sourceItem.location == 4) {
            GameScreen.openShop(5, 0, 0);
            if (Actor3.freeBagSlots() > 0) {
                Service.getInstance().takeFromBox(sourceItem.index);
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException e) {
                    return false;
                }
            }
        } else {
            // The current occupant of the slot is captured before equipping and only once per run,
            // so the cleanup restores the original piece rather than the target.
            if (equippedItem == null) {
                equippedItem = Actor3.getInstance().equippedItems[targetTemplate.type];
            }
            if (equippedItem != null) {
                System.out.println(new StringBuffer().append(StringCipher.decrypt("")).append(equippedItem.location)
                        .append(StringCipher.decrypt("")).append(equippedItem.index).toString());
            }
            if (sourceItem.upgrade >= 0) {
                Service.getInstance().useItem(sourceItem.index);
                Waiter.waitItemUpdate();
            }
        }
        return false;
    }

    /**
     * Sends useItem for each bag item of equipment type 0 to 9 with upgrade 12 or more. It is
     * called when the -1 dialog and the hand-in dialog open.
     */
    private static void useUpgradedGear() {
        int index = 0;
        while (index < Actor3.getInstance().bagItems.length) {
            Item item;
            if ((item = Actor3.getInstance().bagItems[index]) != null && item.template.type < 10
                    && item.upgrade >= 12) {
                Service.getInstance().useItem(item.index);
            }
            index++;
        }
    }

    /**
     * Costs come from the tables for the item's category, indexed by its current upgrade. coinCost
     * is one third of the cost entry and goldCost is the fee entry. Upgrading goes ahead only
     * while the item is below +8 and the character holds at least twice each cost. Otherwise the
     * method goes to gather on the upgrade map.
     */
    private void upgrade(Item item, int limit) {
        int coinCost = 0;
        int goldCost = 0;
        if (item.isClothing()) {
            coinCost = GameScreen.upgradeCosts[item.upgrade] / 3;
            goldCost = GameScreen.upgradeFees[item.upgrade];
        } else if (item.isWeapon()) {
            coinCost = GameScreen.weaponUpgradeCosts[item.upgrade] / 3;
            goldCost = GameScreen.weaponUpgradeFees[item.upgrade];
        } else if (item.isJewelry()) {
            coinCost = GameScreen.jewelryUpgradeCosts[item.upgrade] / 3;
            goldCost = GameScreen.jewelryUpgradeFees[item.upgrade];
        }
        // The shift doubles each cost before the comparison, because << binds tighter than <=. A
        // cost entry of 900 gives a coinCost of 300, which needs 600 coins.
        if (coinCost << 1 <= Actor3.getCoins() && goldCost << 1 <= Actor3.getInstance().bonusCoins
                && item.upgrade < 8) {
            // Upgrading only happens on map 22. If the current map has no shop and the bag has
            // fewer than 42 free slots, the base task is finished before travelling.
            if (MapState.currentMapId != 22) {
                if (!MapState.hasShop(MapState.currentMapId) && Actor3.getInstance().bagFreeSlots < 42) {
                    BaseTask.finish();
                }
                goToMap(22, -2, -1, -1);
                return;
            }
            int startUpgrade = item.upgrade;
            GameScreen.getInstance().setScreen(10);
            GameScreen.upgradingItem = item;
            int i3 = 0;
            // The condition on i3 lets the body run at most once per call. It also stops if the
            // upgrade level has already changed.
            while (i3 <= 0 && item.upgrade == startUpgrade) {
                // A fresh 18-slot array is filled from slot 0 with type-26 stones of template id 6
                // or less. Each stone is removed from the local bag array, and stones are taken
                // until their summed upgradeCosts value reaches coinCost. With a coinCost of 300
                // and stones worth 100 each, three stones fill slots 0 to 2.
                GameScreen.upgradeMaterials = new Item[18];
                int count = 0;
                int value = 0;
                int i6 = 0;
                // Collect upgrade stones from the bag until their value covers the cost.
                while (i6 < Actor3.getInstance().bagItems.length && value < coinCost) {
                    Item bagItem = Actor3.getInstance().bagItems[i6];
                    // At upgrade 6 and 7, unless the matching Settings flag is set, stone 242 is
                    // also needed. It goes into slot 2 or slot 6, or is bought with 10 gold when
                    // the bag has none. These checks run on each pass of the scan.
                    if (item.upgrade == 6 && Settings.skipExtraAt6 == 0) {
                        if (Actor3.indexOfBagItem(242) < 0) {
                            if (Actor3.getInstance().gold >= 10) {
                                Service.getInstance().buyItem(14, 23, 1);
                                Waiter.waitBuy();
                            } else {
                                GameScreen.showMessage(StringCipher.decrypt(""));
                            }
                        } else {
                            GameScreen.upgradeMaterials[2] = findStone(242);
                        }
                    }
                    if (item.upgrade == 7 && Settings.skipExtraAt7 == 0) {
                        if (Actor3.indexOfBagItem(242) < 0) {
                            if (Actor3.getInstance().gold >= 10) {
                                Service.getInstance().buyItem(14, 23, 1);
                                Waiter.waitBuy();
                            } else {
                                GameScreen.showMessage(StringCipher.decrypt(""));
                            }
                        } else {
                            GameScreen.upgradeMaterials[6] = findStone(242);
                        }
                    }
                    if (bagItem != null && bagItem.template.type == 26 && bagItem.template.id <= 6) {
                        Actor3.getInstance().bagItems[i6] = null;
                        GameScreen.upgradeMaterials[count++] = bagItem;
                        value += GameScreen.upgradeCosts[bagItem.template.id];
                    }
                    i6++;
                }
                // Sends the upgrade request every 1.5 seconds and repeats until something else
                // empties upgradeMaterials[0]; this method never clears that slot itself.
                do {
                    try {
                        Thread.sleep(1500L);
                    } catch (InterruptedException e) {
                        // retry at once
                    }
                    Service.getInstance().upgradeItem(item, GameScreen.upgradeMaterials);
                    Service.getInstance().sendBagUpdate(Actor3.getInstance().bagVersion);
                    Waiter.waitItemUpdate();
                } while (GameScreen.upgradeMaterials[0] != null);
                i3++;
            }
            GameScreen.upgradingItem = null;
            return;
        }
        // When the coins are short or the item is already +8, the method uses the same map choice
        // as runStep and fails if no map is known. On that map it clears the three option flags,
        // sets actionType 5 and queues action 1. Otherwise it travels there and sets
        // secondaryMode.
        int mapId;
        int i3;
        if (AutoPlay.upgradeMapId > 0) {
            mapId = AutoPlay.upgradeMapId;
            i3 = mapId;
        } else {
            TaskInfo taskInfo;
            if ((taskInfo = Actor3.getTaskInfo(0)) != null) {
                mapId = taskInfo.mapId;
                i3 = mapId;
            } else {
                mapId = -1;
                i3 = mapId;
            }
        }
        int i4 = mapId;
        short s = (short) i3;
        if (i4 <= 0) {
            GameScreen.showMessage(StringCipher.decrypt(""));
            GameSession.failed = true;
            return;
        }
        if (MapState.currentMapId == s) {
            Actor3.actionType = 5;
            AutoPlay.busy = false;
            Actor3.firstOption = false;
            Actor3.secondOption = false;
            Actor3.thirdOption = false;
            setWaitState(-2);
            queueAction(-1, 1);
            return;
        }
        goToMap(s, AutoPlay.upgradeZoneId, -1, -1);
        Actor3.secondaryMode = true;
    }

    /**
     * Items of level 50 or above are reported as not buyable, which makes the caller fail the run.
     * Otherwise, once in town, it opens the shop page for the item's slot type, for example type 4
     * opens (1,0,2). It buys the first shop entry with a matching template id, using that entry's
     * location and index.
     */
    private boolean buyTargetItem() {
        if (targetTemplate.level >= 50) {
            return true;
        }
        if (!MapState.isTown(MapState.currentMapId)) {
            goToMap(AutoPlay.homeMapId, -2, -1, -1);
            return false;
        }
        System.out.println(new StringBuffer().append(StringCipher.decrypt("")).append(targetTemplate.name).toString());
        Item[] items = shopItems(targetTemplate.type, Actor3.getInstance().gender);
        if (targetTemplate.type == 1) {
            GameScreen.openShop(0, 0, 0);
        } else if (targetTemplate.type == 8) {
            GameScreen.openShop(1, 0, 4);
        } else if (targetTemplate.type == 6) {
            GameScreen.openShop(1, 0, 3);
        } else if (targetTemplate.type == 4) {
            GameScreen.openShop(1, 0, 2);
        } else if (targetTemplate.type == 2) {
            GameScreen.openShop(1, 0, 1);
        } else if (targetTemplate.type == 0) {
            GameScreen.openShop(1, 0, 0);
        } else if (targetTemplate.type == 9) {
            GameScreen.openShop(2, 0, 3);
        } else if (targetTemplate.type == 7) {
            GameScreen.openShop(2, 0, 2);
        } else if (targetTemplate.type == 5) {
            GameScreen.openShop(2, 0, 1);
        } else if (targetTemplate.type == 3) {
            GameScreen.openShop(2, 0, 0);
        }
        // If the stock array is still null, the method waits for the shop menu and reads it again.
        // If it is still null, only the type is logged.
        if (items == null) {
            Waiter.waitMenu();
            items = shopItems(targetTemplate.type, Actor3.getInstance().gender);
        }
        if (items != null) {
            Item item = null;
            int i = 0;
            while (i < items.length) {
                if (items[i].template.id != targetTemplate.id) {
                    i++;
                    continue;
                }
                item = items[i];
                break;
            }
            if (item != null) {
                Service.getInstance().buyItem(item.location, item.index, 1);
                Waiter.waitBuy();
            }
        } else {
            System.out.println(new StringBuffer().append(StringCipher.decrypt("")).append(targetTemplate.type).toString());
        }
        // The result is false even after a purchase. fetchItem finds the bought item in the bag on
        // a later step.
        return false;
    }

    /**
     * Works like buyTargetItem for the mode 4 material, but opens a shop page only for type 8. For
     * other types it depends on a stock array that is already filled. runStep ignores the result.
     */
    private boolean buyMaterialItem() {
        if (!MapState.isTown(MapState.currentMapId)) {
            goToMap(AutoPlay.homeMapId, -2, -1, -1);
            return false;
        }
        System.out.println(new StringBuffer().append(StringCipher.decrypt("")).append(materialTemplate.name).toString());
        Item[] items = shopItems(materialTemplate.type, Actor3.getInstance().gender);
        if (materialTemplate.type == 8) {
            GameScreen.openShop(1, 0, 4);
        }
        if (items == null) {
            Waiter.waitMenu();
            items = shopItems(materialTemplate.type, Actor3.getInstance().gender);
        }
        if (items != null) {
            Item item = null;
            int i = 0;
            while (i < items.length) {
                if (items[i].template.id != materialTemplate.id) {
                    i++;
                    continue;
                }
                item = items[i];
                break;
            }
            if (item != null) {
                Service.getInstance().buyItem(item.location, item.index, 1);
                Waiter.waitBuy();
            }
        } else {
            System.out.println(new StringBuffer().append(StringCipher.decrypt("")).append(materialTemplate.type).toString());
        }
        return false;
    }

    public static void clears() {}
}
