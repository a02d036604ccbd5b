/*
 * Keeps one character's client-side state and moves it on the map and between item arrays, sending
 * steps through Service and reading packed fields from a Message. Both static and instance code
 * reach the player through the shared static instance, and thresholds and slot numbers come from
 * the static constants45 table.
 */
package unnamed;

public class Char extends Entity {
    private static Char instance;
    public static CharState currentState;
    public static boolean paused, paused2, paused3;
    public static int counter;
	public short flags;
    public short bodyIndex;
    public short partIndex;
    public int posX, posY;
    public int targetX, anchorY2;
    public int level;	
	public int velocity;
    public int gravity;  
    public int hitPoints;
	public boolean alive4;	
	public Target target;
	public Item items2[];
    public Item boxItems[];

    // Moves the character to (newX, newY) step by step: first along x, then along y.
    public static void isEqual(int newX, int newY) {
        // Step counts divide each distance by a table divisor; each x step then moves 50 units and
        // each y step 10 units.
        int stepsX = MathUtil.abs(newX - instance.posX) / constants45[28];
        int stepsY = MathUtil.abs(newY - instance.posY) / constants45[18];

        int px = instance.posX;
        int py = instance.posY;

        // When stepsY falls below constants45[16], one move to newY minus constants45[30] is sent
        // first and stepsY is raised to that threshold.
        if (isLess5(stepsY, constants45[16])) {
            Service.getInstance().charMove(instance.posX, py = newY - constants45[30]);
            stepsY = constants45[16];
        }

        for (int i = constants45[3]; isLess5(i, stepsX); i++) {
            // Direction compares against instance.posX, which is only updated at the end, so every
            // step in a loop goes the same way.
            if (isGreater(newX, instance.posX)) {
                px += 50;
            } else {
                px -= 50;
            }
            Service.getInstance().charMove(px, py);
        }

        // Lands exactly on newX, covering any remainder the fixed 50-unit steps left.
        Service.getInstance().charMove(newX, py);

        for (int i = constants45[3]; isLess5(i, stepsY); i++) {
            if (isGreater(newY, instance.posY)) {
                py += 10;
            } else {
                py -= 10;
            }
            Service.getInstance().charMove(newX, py);
        }

        Service.getInstance().charMove(newX, newY);
        System.currentTimeMillis();
        // level and anchorY2 are overwritten with the target too, not only posX and posY.
        instance.level = newX;
        instance.posX = newX;
        instance.anchorY2 = newY;
        instance.posY = newY;
    }

    public final void itemBodyToBag(Message message) {
        try {
			// Fields must be read in this order: parameters, two shorts, old slot, new slot, then
			// bodyIndex.
			this.readParam(message);
            getInstance().targetX = message.reader.readShort();
			getInstance().gravity = message.reader.readShort();			
			Item item;
            (item = this.items2[message.reader.readUnsignedByte()]).status = constants45[16];

            // Certain old slot indices change flags or cooldown before the item leaves that slot.
            if (isEqual18(item.index, constants45[5])) {
                this.flags = (short) constants45[50];
            } else if (isEqual18(item.index, constants45[14])) {
                this.updateFlag();
            } else if (isEqual18(item.index, constants45[19])) {
                this.updateCooldown();
            }
			
            // Clears the entry at the item's current index before that index is replaced by the
            // new slot.
            this.items2[item.index] = null;
            item.index = message.reader.readUnsignedByte();
            getInstance().bodyIndex = message.reader.readShort();
            this.active2[item.index] = item;			
            ItemScreen itemScreen = ScreenManager.getItemScreen();
            ScreenManager.getItemScreen().selection = null;
            itemScreen.selectionInfo = null;
            ScreenManager.getItemScreen().refresh();
        } catch (Exception ex) {
            ex.printStackTrace();
            System.out.println("Char.itemBodyToBag()");
        }
    }	
	
	public Item active2[];
	private static int[] constants45;
}
