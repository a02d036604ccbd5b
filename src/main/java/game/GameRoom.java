/*
 * Holds one room's settings and player list and stamps the creation time in milliseconds when
 * built.
 */
package game;

public final class GameRoom {
    public ObjectList players;
    public int maxPlayers;
    public long createdAt;
    public int score;
    public String title;
    public byte status;
    public int currentTurn;
    public short width;
    public short height;
    public String message;
    private static int[] constants;

    static {
        Static.regClass(168);
        cinitclone();
    }

    /**
     * Each field first gets a default (empty strings, a new list, or -1 from constants[0]) and is
     * then overwritten by an argument, so the defaults only matter if this body changes; roleId is
     * stored in score and note in message.
     */
    public GameRoom(String note, byte status, short height, short width, int roleId, String name, ObjectList players, int maxPlayers, int currentTurn) {
        this.message = "";
        this.title = "";
        this.players = new ObjectList();
        this.score = constants[0];
        this.maxPlayers = constants[0];
        this.currentTurn = constants[0];
        this.message = note;
        this.height = height;
        this.width = width;
        this.score = roleId;
        this.title = name;
        this.players = players;
        this.maxPlayers = maxPlayers;
        this.currentTurn = currentTurn;
        this.createdAt = System.currentTimeMillis();
        this.status = status;
    }

    private static void initConstants() {
        constants = new int[1];
        // " ".length() is 1, so this stores -1.
        constants[0] = -" ".length();
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        GameRoom.constants = null;
    }
}
