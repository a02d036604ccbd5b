/*
 * Runs as a task that collects the items returned by Class_Character.findByType(454) and, when at
 * least 20 exist, moves 20 of them into a fresh selection array and empties their inventory slots.
 * It then passes the target item and that selection to the combine request and sends the leader's
 * label as text. Finally it sleeps 2000 ms. Any exception ends the run with one fixed message.
 */
package j;

public final class Class_CombineItemsTask implements Runnable {
    private final Class_Item target;
    private static int[] constants;

    public final void run() {
        try {
            Class_GameScreen.getInstance().prepareAction();
            final Class_ObjectList list = Class_Character.findByType(454);
            final int size = list.size();
            Class_GameScreen.selectedItem = this.target;
            // With fewer than 20 matches, only selectedItem is set and nothing is sent.
            if (Class_CombineItemsTask.constants[0] <= size) {
                Class_GameScreen.pendingAction = (Class_CombineItemsTask.constants[1] != 0);
                // Only slots 0 to 19 are filled, so the last four entries stay null.
                Class_GameScreen.selectedItems = new Class_Item[24];
                int n = 0 + Class_CombineItemsTask.constants[3];
                // Move the last 20 matching items out of the inventory into the selection
                for (int i = Class_CombineItemsTask.constants[3]; i < Class_CombineItemsTask.constants[0]; ++i) {
                    // constants[2] is 1, so each pass reads the current last element, and removing
                    // it moves the next pass one place back.
                    final Class_Item item = (Class_Item) list.elementAt(list.size() - Class_CombineItemsTask.constants[2]);
                    Class_GameScreen.selectedItems[n++] = item;
                    // item.index locates the item's slot in the character's items array, and that
                    // slot is set to null.
                    Class_Character.getInstance().items[item.index] = null;
                    list.removeElementAt(list.size() - Class_CombineItemsTask.constants[2]);
                }
                Class_Service.getInstance().combine(Class_GameScreen.selectedItem, Class_GameScreen.selectedItems);
                Class_Service.getInstance().sendText(Class_Character.getInstance().leader.label);
                Class_AutoTask.sleep(2000L);
            }
        }
        catch (Exception ex) {
            // Any exception thrown in the try block, at any step, lands here.
            Class_GameScreen.showMessage("Xong or Lỗi !!");
        }
    }

    Class_CombineItemsTask(final Class_Item target) {
        this.target = target;
    }

    private static void initConstants() {
        (Class_CombineItemsTask.constants = new int[4])[0] = 20;
        Class_CombineItemsTask.constants[1] = 1;
        Class_CombineItemsTask.constants[2] = 1;
        Class_CombineItemsTask.constants[3] = 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        Class_CombineItemsTask.constants = null;
    }

    static {
        Static.regClass(158);
        cinitclone();
    }
}
