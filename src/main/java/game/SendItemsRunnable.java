/*
 * Collects twenty group-454 equips on a background thread and takes them out of the player's
 * boxes. It sends them together with the owner item and the leader's label text, then waits two
 * seconds.
 */
package game;


public final class SendItemsRunnable implements Runnable {

    private final Item owner;

    static {
        Static.regClass(158);
        cinitclone();
    }

    public final void run() {
        try {
            GameScreen.getInstance().resetState();
            final ObjectVector equips = Player.findEquipByGroup(454);
            GameScreen.selectedItem = owner;
            // With fewer than 20 equips, selectedItem is still set to the owner, but nothing is
            // sent.
            if (equips.size() < 20) {
                return;
            }

            GameScreen.itemsReady = ((0xd0 ^ 0x9b) & ~(0x60 ^ 0x4f)) != 0;

            GameScreen.selectedItems = new Item[24];

            // moves the last 20 items of the list into the selection
            for (int i = 0; i < 20; ++i) {
                // Items are taken from the end of the list, so their order is reversed:
                // selectedItems[0] is the list's last item, and slots 20 to 23 stay null.
                final Item item = (Item) equips
                        .elementAt(equips.size() - " ".length());
                GameScreen.selectedItems[i] = item;
                Player.getInstance().allBoxes[item.index] = null;
                equips.removeElementAt(equips.size() - " ".length());
            }

            Service.getInstance().sendItems(GameScreen.selectedItem, GameScreen.selectedItems);
            Service.getInstance().sendName(Player.getInstance().leader.labelText);
            AutoTask.sleep(2000L);
        } catch (Exception ex) {
            GameScreen.showMessage("Xong or L\u1ed7i !!");
        }
    }

    SendItemsRunnable(final Item owner) {
        this.owner = owner;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
