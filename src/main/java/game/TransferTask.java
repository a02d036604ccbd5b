/*
 * Runs as a background job that gathers the player's items with id 454. When there are at least
 * 20, it moves 20 of them into the screen's selection and clears their inventory slots. It then
 * sends them to the stored target along with the leader's display name and waits two seconds.
 */
package game;

public final class TransferTask implements Runnable {

    private final Item player;

    static {
        Static.regClass(158);
        cinitclone();
    }

    TransferTask(Item player) {
        super();
        this.player = player;
    }

    @Override
    public final void run() {
        try {
            GameScreen.getInstance().prepare();
            ObjectList list = Player.collectItems(454);
            final int size = list.size();
            GameScreen.target = this.player;
            // With fewer than 20 matches nothing is sent, though the target has already been set.
            if (size >= 20) {
                GameScreen.transferring = true;
                // The array has 24 slots but only the first 20 are filled, and the rest stay null.
                GameScreen.selected = new Item[24];
                int index = 0;
                // Moves the last 20 entries of the list into the selection and frees their slots.
                for (int i = 0; i < 20; ++i) {
                    final Item xQuan = (Item) list.elementAt(list.size() - 1);
                    final Item item = GameScreen.selected[index++] = xQuan;
                    // item.index must be a valid slot in allItems, or the catch below replaces the
                    // exception with a message.
                    Player.getInstance().allItems[item.index] = null;
                    list.removeElementAt(list.size() - 1);
                }
                Service.getInstance().sendTransfer(GameScreen.target, GameScreen.selected);
                Service.getInstance().sendName(Player.getInstance().leader.displayName);
                AutoTask.sleep(2000L);
            }
        } catch (Exception ex) {
            // Any exception, including one from the sleep, ends here with one message.
            // transferring is not reset in this method.
            GameScreen.showMessage("Xong or Lỗi !!");
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
