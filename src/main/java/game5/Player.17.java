package game5;

// Reads a slot update from a packet, builds a Story for the slot, and reports the change in the
// message ticker. Members declared elsewhere in this class and used here:
//   private static boolean isNonZero102(int value)
//   private static boolean isLess(int a, int b)
//   private static boolean isEqual(int a, int b)
//   public static Player getActive()
public class Player extends EventDispatcher {
    public byte kind;
    public boolean active2;
    public ItemList stats;
    private static int[] constants112;

    public static void readSlotUpdate(Packet2 packet, boolean fullUnit) {
        try {
            int i = constants112[0];
            while (isLess(i, World.slots.length)) {
                World.slots[i] = null;
                i++;
            }

            byte slotIndex = packet.input.readByte();
            Story story = new Story();
            story.kind = constants112[15];
            story.rank = packet.input.readByte();
            story.owner = ItemRegistry.getItem(packet.input.readShort());
            story.dirty = packet.input.readBoolean();
            story.expanded = packet.input.readBoolean();
            story.count = constants112[3];

            if (isNonZero102(fullUnit ? 1 : 0)) {
                getActive().timestamp = packet.input.readInt();
            } else {
                getActive().revision = packet.input.readInt();

                // The timestamp may be missing from the packet
                try {
                    getActive().timestamp = packet.input.readInt();
                } catch (Exception ignored) {
                }
            }

            World.slots[constants112[0]] = story;
            World.currentSlot = World.units[constants112[309]];
            World.selectedIndex = constants112[0];
            GameScreen2 gameScreen = World.getScreen();
            ((GameScreen2) World.getScreen()).centerItem = null;
            gameScreen.leftItem = null;
            World.getScreen().refresh();
            GameScreen.resetMenuState();

            if (isEqual(slotIndex, constants112[3])) {
                getActive().equipment[story.rank] = story;
                String message = StringTable.equipPrefix + " " + story.owner.displayName;
                MessageTicker.enqueue(message);
            } else {
                String message = StringTable.stealPrefix + " " + ItemRegistry.getItem((short) (story.owner.id + constants112[3])).displayName + " " + StringTable.toWord + " " + story.owner.displayName;
                MessageTicker.enqueueTimed(message, constants112[52], BitmapFont.fontL);
                World.slots[constants112[0]] = story;
            }

            Timer.reset();
        } catch (Exception ex) {
            ex.printStackTrace();
            System.out.println(StringDecryptor.decode(""));
        }
    }
}
