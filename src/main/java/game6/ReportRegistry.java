/*
 * Holds one SaveSlot per item id, parsed from an item and an event text, and turns those entries
 * into text lines for display or for messages sent through CommandProcessor. put and remove keep
 * the entries keyed by world.itemId. printDetails, writeReport and nextEntry each pick a message
 * layout from whether a slot is ready (isReady) and in its window (isInWindow). nextEntry walks
 * the entries in a circle using the shared cursor, so repeated calls move through the entries that
 * have something to report. The static block runs initStatics, which must fill constants before
 * the other statics are set.
 */
package game6;

// Entries keyed by item id, with report and status text
public final class ReportRegistry {

    private static int[] constants;
    /**
     * Holds SaveSlot objects; filled through put, it has at most one per world.itemId.
     */
    private static SyncVector entries;
    /**
     * initStatics sets this to -1; nextEntry treats any value outside the list as 0.
     */
    public static int cursor; // index of the last returned entry; wraps around
    
    
    /**
     * Stores the entry parsed for the item, replacing one with the same item id
     */
    public static void put(ItemDef item, String event) {
        // When parse returns null nothing is stored and any existing entry for the item is left
        // unchanged.
        SaveSlot slot = SaveSlot.parse(item, event);
        if (slot != null) {
            // A match is overwritten in place, so the entry keeps its position and the order
            // nextEntry walks does not change.
            for (int i = constants[0]; i < entries.size(); i++) {
                // Item matches, replace
                SaveSlot existing = (SaveSlot) entries.elementAt(i);
                if (existing.world.itemId == item.itemId) {
                    entries.setElementAt(slot, i);
                    return;
                }
            }
            // Not found, add new
            entries.addElement(slot);
        }
    }    

    /**
     * Removes the entry with the item's id
     */
    public static void remove(ItemDef item) {
        // Only the first match is removed; returning right away avoids visiting indices that
        // shifted after the removal.
        for (int i = constants[0]; i < entries.size(); i++) {
            SaveSlot slot = (SaveSlot) entries.elementAt(i);
            if (slot.world.itemId == item.itemId) {
                entries.removeElementAt(i);
                return;
            }
        }
    }      

    public static void printDetails(String walletAddress) {
        for (int i = constants[0]; i < entries.size(); i++) {
            SaveSlot slot = (SaveSlot) entries.elementAt(i);
            // Entries whose item id has no match in Unit.findEntry2 produce no message.
            Unit existing = Unit.findEntry2(slot.world.itemId);
            if (existing == null) {
                continue;
            }
            
            
            // Ready and in-window together pick one of three layouts; an entry that is neither
            // sends nothing.
            boolean hasSpace = slot.isReady();
            boolean canCollect = slot.isInWindow();
            
            if (hasSpace && canCollect) {
                CommandProcessor.sendMessage(walletAddress, 
                    new StringBuffer().append(TextTable.get("")).append(slot.name).append(" ")
                            .append(slot.world.name).append(TextTable.get("")).append(slot.level).append("")
                            .append(slot.count).append(TextTable.get("")).append(slot.minTick).append("").append(slot.repeats)
                            .append(TextTable.get("")).append(slot.remainingTicks()).append(TextTable.get("")).toString());
            } else if (hasSpace) {
                CommandProcessor.sendMessage(walletAddress, 
                    new StringBuffer().append(TextTable.get("")).append(slot.name).append(" ")
                            .append(slot.world.name).append(TextTable.get("")).append(slot.level).append("")
                            .append(slot.count).append(TextTable.get("")).append(slot.remainingTicks()).append(TextTable.get("")).toString());
            } else if (canCollect) {
                StringBuffer buffer = new StringBuffer().append(TextTable.get("")).append(slot.name).append(" ")
                            .append(slot.world.name).append(TextTable.get("")).append(slot.minTick).append("")
                            .append(slot.repeats).append(TextTable.get(""));
                // For example, endTick 5 with three matching units gives 2; with repeats 0, or a
                // count at or above endTick, it is 0.
                int remaining = (slot.repeats > 0 && Unit.countMatching(slot.world.itemId) < slot.endTick)
                        ? (slot.endTick - Unit.countMatching(slot.world.itemId)) : 0;
                CommandProcessor.sendMessage(walletAddress, buffer.append(remaining).toString());
            }            
        }
    }        
    
    /**
     * Sends the ready entries (the first one or the first two) and a closing line
     */
    public static void writeReport(String walletAddress) {
        // Ready entries are gathered in registry order, so "first" below means earliest in
        // entries.
        SyncVector entriesReady = new SyncVector();
        
        for (int i = constants[0]; i < entries.size(); i++) {
            SaveSlot slot = (SaveSlot) entries.elementAt(i);
            boolean hasSpace = slot.isReady();
            if (hasSpace) {
                entriesReady.addElement(slot);
            }
        }
        
        if (entriesReady.size() > 0) {
            // Exactly one ready entry gives three messages about it; two or more use only the
            // first two, and later ready entries are not mentioned.
            if (entriesReady.size() == constants[1]) {
                SaveSlot slot1 = (SaveSlot) entriesReady.firstElement();
                
                CommandProcessor.sendMessage(walletAddress, TextTable.get(""));
                CommandProcessor.sendMessage(walletAddress, TextTable.get("") + slot1.world.name);
                CommandProcessor.sendMessage(walletAddress, TextTable.get("") + slot1.name + TextTable.get("") + slot1.name + TextTable.get(""));
            } else {
                SaveSlot slot1 = (SaveSlot) entriesReady.elementAt(constants[0]);
                SaveSlot slot2 = (SaveSlot) entriesReady.elementAt(constants[1]);
                
                CommandProcessor.sendMessage(walletAddress, TextTable.get(""));
                CommandProcessor.sendMessage(walletAddress, TextTable.get("") + slot1.world.name + TextTable.get("") + slot2.world.name);
                CommandProcessor.sendMessage(walletAddress, 
                    TextTable.get("") + slot1.name + TextTable.get("") + slot2.name + TextTable.get("") + slot1.name + TextTable.get("") + slot2.name + "");
            }
        }
        // The in-window note does not depend on readiness, and the closing line is sent every
        // time, even when nothing is ready.
        if (hasActive()) {
            CommandProcessor.sendMessage(walletAddress, TextTable.get(""));
        }
        CommandProcessor.sendMessage(walletAddress, TextTable.get(""));
    }      
    
    /**
     * True if any entry is in its window
     */
    public static boolean hasActive() {
        // Returns true at the first in-window entry and false when there is none, including an
        // empty registry; 1 != 0 and 0 != 0 give the two results.
        for (int i = constants[0]; i < entries.size(); i++) {
            SaveSlot slot = (SaveSlot) entries.elementAt(i);
            boolean draw = slot.isInWindow();
            if (draw) {
                return constants[1] != 0;
            }
        }
        return constants[0] != 0;
    }

    /**
     * Returns one description line per entry, plus lines for its counters
     */    
    public static SyncVector describeAll() {
        SyncVector report = new SyncVector();
        
        for (int i = constants[0]; i < entries.size(); i++) {
            SaveSlot slot = (SaveSlot) entries.elementAt(i);
            // The prefix is the entry's position in entries, starting at 0.
            report.addElement(i + "" + slot.world.name + TextTable.get("") + slot.name);
            
            // The counter lines are added only when their counts are positive, so an entry can
            // take one, two or three lines.
            if (slot.repeats > 0) {
                report.addElement(TextTable.get("") + slot.minTick + "" + slot.repeats + TextTable.get("") + slot.endTick);
            }
            if (slot.count > 0) {
                report.addElement(TextTable.get("") + slot.level + "" + slot.count + TextTable.get("") + slot.startTick);
            }
        }
        return report;
    }

    /**
     * Returns the first entry whose name equals the argument, or null when none does.
     */
    public static SaveSlot findByName(String currentRecipeName) {
        for (int i = constants[0]; i < entries.size(); i++) {
            SaveSlot slot = (SaveSlot) entries.elementAt(i);
            if (slot.name.equals(currentRecipeName)) {
                return slot;
            }
        }
        return null;
    }  
    
    /**
     * Returns the first entry whose world.itemId equals the given id, or null when none does.
     */
    public static SaveSlot findById(short targetItemId) {
        for (int i = constants[0]; i < entries.size(); i++) {
            SaveSlot slot = (SaveSlot) entries.elementAt(i);
            if (slot.world.itemId == targetItemId) {
                return slot;
            }
        }
        return null;
    }    
    
    /**
     * Returns a line for the next entry after cursor that is ready or in its window, and leaves
     * cursor on it so the following call resumes after it.
     */
    public static String nextEntry() {
        if (entries.size() == 0) return "";
        // A removal can leave cursor past the end, and the initial -1 is below it; both start
        // again from 0.
        if ((cursor >= entries.size()) || (cursor < 0)) {
            cursor = constants[0];
        }
        int start = cursor;
        do {
            // The cursor moves before the check: starting at 0 with three entries the order is 1,
            // 2, 0, and the loop stops on returning to start, so each entry is checked once.
            cursor = (cursor + constants[1]) % entries.size();
            SaveSlot slot = (SaveSlot) entries.elementAt(cursor);
            boolean hasSpace = slot.isReady();
            boolean canCollect = slot.isInWindow();
            if (hasSpace && canCollect) {
                return "" + Unit.getInstance().label + TextTable.get("") + slot.name + " " + slot.level + "" + slot.count + TextTable.get("") + slot.minTick + "" + slot.repeats + TextTable.get("");
            } else if (hasSpace) {
                return "" + Unit.getInstance().label + TextTable.get("") + slot.name + " " + slot.level + "" + slot.count + TextTable.get("");
            } else if (canCollect) {
                return "" + Unit.getInstance().label + TextTable.get("") + slot.name + " " + slot.minTick + "" + slot.repeats + TextTable.get("");
            }
        } while (start != cursor);
        // When no entry is ready or in its window, the result is empty and cursor ends where it
        // started.
        return "";
    }
    
    
    public static void initStatics() {
        // Must run first, because the next line and cursor's -1 read constants; calling
        // initStatics again also empties the registry.
        postClassLoad();
        entries = new SyncVector();
        cursor = constants[2];
    }

    public static void clearStatics() {
    }

    static private void postClassLoad() {
        constants = new int[3];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = -1;
    }    
    
    static {
        Static.regClass(67);
        initStatics();
    }    
}
