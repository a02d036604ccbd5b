/*
 * Describes one room in a listing: title, description, bet limits, player limit and count, and the
 * member list. It also keeps the local time at which the object was built.
 */
package game;

public final class GameRoom {

    public String title;
    public short maxBet;
    public short minBet;
    public int index;
    public String description;
    public byte mode;
    public int maxPlayers;
    public int playerCount;
    public ObjectList players;
    public long createdAt;

    static {
        Static.regClass(168);
        cinitclone();
    }

    public GameRoom(final String description, final byte mode, final short maxBet, final short minBet, final int index, final String title, final ObjectList players, final int maxPlayers, final int playerCount) {
        super();
        // These defaults are overwritten by the arguments a few lines below, so after construction
        // the fields hold exactly what was passed in, null included.
        this.title = "";
        this.description = "";
        this.index = -1;
        this.players = new ObjectList();
        this.maxPlayers = -1;
        this.playerCount = -1;
        this.description = description;
        this.maxBet = maxBet;
        this.minBet = minBet;
        this.index = index;
        this.title = title;
        this.players = players;
        this.maxPlayers = maxPlayers;
        this.playerCount = playerCount;
        // This is the local clock in milliseconds at construction, not a value taken from the
        // arguments.
        this.createdAt = System.currentTimeMillis();
        this.mode = mode;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
