package app.game;

/**
 * Written from its callers: the members they use.
 */
public class GameCharacter {
    public int currentSpeed;
    public String label;
    public int posX;
    public int x;
    private static GameCharacter instance;

    public void addWaypoint(int arg0, int arg1) {
    }

    public static GameCharacter getInstance() {
        if (instance == null) {
            instance = new GameCharacter();
        }
        return instance;
    }

    public static void walkTo(int arg0, int arg1) {
    }
}
