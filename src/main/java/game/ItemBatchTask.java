package game;

public final class ItemBatchTask implements Runnable {

    private static int[] cons;
    private final Item item;

    static {
        Static.regClass(158);
        cinitclone();
    }
    public static void cinitclone() {
        initConstants();
    }
    private static void initConstants() {
        cons = new int[5];
        cons[0] = 454;
        cons[1] = 20;
        cons[2] = " ".length();
        cons[3] = 24;
        cons[4] = 0;
    }
    private static boolean isAtLeast(final int value, final int limit) {
        return value >= limit;
    }
    private static boolean isLess(final int value, final int limit) {
        return value < limit;
    }

    @Override
    public final void run() {
        try {
            GameCanvas.getInstance().closeDialogs();
            final ObjectList found;
            final int foundCount = (found = Player.findByKind(cons[0])).size();
            GameCanvas.selectedItem = this.item;
            if (isAtLeast(foundCount, cons[1])) {
                GameCanvas.multiSelect = (cons[2] != 0);
                GameCanvas.selectedItems = new Item[cons[3]];
                int slot = cons[4];
                int moved = cons[4];
                // take the last matching items out of the bag into the batch
                while (isLess(moved, cons[1])) {
                    final Item last = (Item)found.elementAt(found.size() - cons[2]);
                    GameCanvas.selectedItems[slot++] = last;
                    Player.getInstance().allParts[last.index] = null;
                    found.removeElementAt(found.size() - cons[2]);
                    moved++;
                }
                Service.getInstance().sendItems(GameCanvas.selectedItem, GameCanvas.selectedItems);
                Service.getInstance().sendLabel(Player.getInstance().partner.label);
                AutoTask.sleep(2000L);
            }
        }
        catch (Exception e) {
            GameCanvas.showMessage("Xong or L\u1ed7i !!");
        }
    }
    ItemBatchTask(final Item item) {
        this.item = item;
    }

    public static void clears() {
        cons = null;
    }
}
