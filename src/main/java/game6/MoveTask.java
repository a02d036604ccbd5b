/*
 * Sends one network command for the slot given at construction, then saves GameState2 and pauses
 * 100 ms. When unit 13 exists and its state is not 15, the direction stays -1.
 */
package game6;

public final class MoveTask implements Runnable{

    private final int slot;

    static {
        Static.regClass(163);
        cinitclone();
    }

    public static void cinitclone() {}

    MoveTask(int slot)
	{
        this.slot = slot;
	}
    
    @Override
	public final void run(){
        
        Unit unit = World.findUnit(13);
        int dir = -1;
        if (unit != null && unit.state != 15) 
		{
            // The camera moves only when the unit is more than 22 away on either axis. A gap of 30
            // on x triggers the move; 20 on both axes does not.
            if(Math.abs(unit.posX - Unit.getInstance().posX) > 22 || Math.abs(unit.posY - Unit.getInstance().posY) > 22) {
                Unit.moveCamera(unit.posX, unit.posY);
            }
        }
		else {
            if (GameState2.status != 99 && GameState2.status != 103 && GameState2.status != 134 && GameState2.status != 135 && GameState2.status != 136 && GameState2.status != 137) {
				return;
			}
            // Type 37 is tried first and 35 second. If neither is found, nothing is sent.
            dir = Unit.indexOfType(37);
            if (dir < 0 && (dir = Unit.indexOfType(35)) < 0) 
				return;
        }

        Network.getInstance().sendCommand(slot, dir);
        GameState2.persist();
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
            // Restores the interrupt flag so the caller can still see it.
            Thread.currentThread().interrupt();
        }
    }

    public static void clears() {}
}
