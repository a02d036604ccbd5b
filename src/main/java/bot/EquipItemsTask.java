/*
 * Runnable that moves twenty items of type 454 out of the player's filtered item list and passes
 * them, with the chosen piece, to GameService.equip, then sends the hover target's display name as
 * text. run reads the static constants array, which the static initializer fills through
 * cinitclone and clears sets to null.
 */
package bot;

public final class EquipItemsTask implements Runnable {

    private final Item piece;

    private static int[] constants;

    static {
        Static.regClass(158);
        cinitclone();
    }

    EquipItemsTask(final Item piece) {
        this.piece = piece;
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = 454;
        constants[1] = 20;
        constants[2] = 1;
        constants[3] = 24;
        constants[4] = 0;
    }

    public final void run() {
        try {
            GameScreen.getInstance().reloadItems();
            ObjectList items = Player.filterItemsByType(constants[0]);
            int size = items.size();
            GameScreen.selectedItem = piece;
            // Cần ít nhất 20 vật phẩm, lấy lần lượt từ cuối danh sách
            if (size >= constants[1]) {
                GameScreen.hasSelection = constants[2] != 0;
                // The array has 24 slots but the loop fills only indices 0 to 19, so the last four
                // stay null.
                GameScreen.selectedItems = new Item[constants[3]];
                int idx = constants[4];
                for (int i = constants[4]; i < constants[1]; i++) {
                    // Each pass takes the current last element, so the list's tail lands in
                    // reverse order: the last item goes to index 0.
                    final Item item = (Item) items.elementAt(items.size() - constants[2]);
                    GameScreen.selectedItems[idx++] = item;
                    // Nulls the box slot the item occupied, so the player's box array no longer
                    // holds the moved item.
                    Player.getInstance().boxItems[item.slot] = null;
                    items.removeElementAt(items.size() - constants[2]);
                }
                GameService.getInstance().equip(GameScreen.selectedItem, GameScreen.selectedItems);
                GameService.getInstance().sendText(Player.getInstance().hoverTarget.displayName);
                // Blocks this thread for 2000 ms after the two requests.
                AutoMode.sleep(2000L);
            }
        } catch (final Exception ex) {
            // Any exception ends here with one on-screen message; with fewer than 20 items nothing
            // is sent and no message appears.
            GameScreen.showMessage("Xong or L\u1ed7i !!");
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }
}
