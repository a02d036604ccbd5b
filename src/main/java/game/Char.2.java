/*
 * Char holds a character's position, stats, bag arrays and mount, plus static game-wide fields
 * including a single shared instance. isEqual moves that instance toward a target by sending a
 * series of move requests through GameService, then stores the target position. applyState reads
 * values from a Message in a fixed order, moves one item from bagItems2 into bagItems and
 * refreshes the menu.
 */
package game;

public class Char extends GameObject {
    public static GameMap currentMap;
    public Mount mount;
    public short animState;
    public short combatState;
    public short stance;
    public Item[] bagItems;
    public Item[] bagItems2;
    public Item[] bagSlots;
    public int attackPower;
    public int craftLevel;
    public int posX;
    public int posY;
    public int hitPoints;
    public int chargeTimer;
    public int level;
    public int speed;
    public boolean dead;
    public static boolean isBusy;
    public static int actionCount;
    public static boolean paused;
    public static boolean enabled2;
    private static Char instance;
    private static int[] constants18;

    // Walks from the current position to the target in fixed steps, sending every intermediate position.
    public static void isEqual(int targetX, int targetY) {
        // Step counts are the absolute distances divided by constants18 entries, so any remainder
        // is covered only by the final sendMove to the exact target.
        int stepX = MathUtils.abs(targetX - instance.posX) / constants18[28];
        int stepY = MathUtils.abs(targetY - instance.posY) / constants18[18];
        int curX = instance.posX;
        int curY = instance.posY;
        int i;

        // When this check holds, y jumps straight to an offset from the target and the vertical
        // step count is replaced, shortening the vertical walk.
        if (isGreater(stepY, constants18[16])) {
            curY = targetY - constants18[30];
            GameService.getInstance().sendMove(instance.posX, curY);
            stepY = constants18[16];
        }

        for (i = constants18[3]; isGreater(i, stepX); i++) {
            if (isBefore(targetX,instance.posX)) {
                // Horizontal steps move x by 50 at a fixed curY, while the later vertical steps
                // move y by 10 at targetX.
                curX += 50;
            } else {
                curX -= 50;
            }
            GameService.getInstance().sendMove(curX, curY);
        }

        for(i = constants18[3]; isGreater(i, stepY); i++) {
            if (isBefore(targetY,instance.posY)) {
                curY += 10;
            } else {
                curY -= 10;
            }
            GameService.getInstance().sendMove(targetX, curY);
        }

        GameService.getInstance().sendMove(targetX, targetY);
        System.currentTimeMillis();
        // The target is also copied into level and chargeTimer by the chained assignments.
        instance.posX = (instance.level = targetX);
        instance.posY = (instance.chargeTimer = targetY);
    }

    public final void applyState(Message reader) {
        try {
            // Reads consume the message stream in sequence, so their order must match the sender's
            // layout.
            readParams(reader);
            getInstance().craftLevel = reader.dataInput.readShort();
            getInstance().attackPower = reader.dataInput.readShort();
            Item item;
            (item = bagItems2[reader.dataInput.readUnsignedByte()]).status = constants18[16];
            if (isEqual9(item.slot, constants18[5])) {
                this.animState = (short)constants18[50];
            } else if (isEqual9(item.slot, constants18[14])) {
                updateAttackStatus();
            } else if (isEqual9(item.slot, constants18[19])) {
                updateFacing();
            }

            // The old slot is cleared before the slot is overwritten with the new byte; swapping
            // these steps would clear the wrong entry.
            bagItems2[item.slot] = null;
            item.slot = reader.dataInput.readUnsignedByte();
            getInstance().combatState = reader.dataInput.readShort();
            bagItems[item.slot] = item;
            Menu menu;
            (menu = GameScreen.getMenu()).leftItem = (menu.rightItem = null);
            GameScreen.getMenu().refresh();
        } catch (Exception ex) {
            ex.printStackTrace();
            System.out.println("Char.itemBodyToBag()");
        }
    }
}
