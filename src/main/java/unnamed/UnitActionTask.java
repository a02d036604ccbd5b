package unnamed;

/* Walks to unit 13 or sends an action for one of the map's units */
public final class UnitActionTask implements Runnable {
    private final int serverId;

    static {
        Static.regClass(155);
        cinitclone();
    }

    /* Background thread that sends the unit action */
    public final void run() {
        Unit client = Game.findUnit(13);
        int networkid = -1;

        // When unit 13 exists and is not in mode 15, the action goes out with networkid -1, after
        // walking if needed.
        if (client != null && client.mode != 15) {
            // Walk to the unit when it is more than 22 away on either axis
            if (Math.abs(client.posX - Unit.getInstance().posX) > 22
                    || Math.abs(client.x - Unit.getInstance().x) > 22) {
                Unit.animateTo(client.posX, client.x);
            }
        } else if (World.mapId != 99
                && World.mapId != 103
                && World.mapId != 134
                && World.mapId != 135
                && World.mapId != 136
                && World.mapId != 137) { // Only these maps are handled
            return;
        } else {
            networkid = Unit.indexOfUnit(37);

            if (networkid < 0) { // Fall back to unit 35
                networkid = Unit.indexOfUnit(35);
            }

            if (networkid < 0) { // Neither unit found
                return;
            }
        }

        Network.getInstance().sendAction(serverId,
                networkid);
        World.update();

        // Pauses 100 ms after the world update before the thread ends.
        try {
            Thread.sleep(100L);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }

    }

    public UnitActionTask(int networkid) {
        this.serverId = networkid;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
