/*
 * Auto task that, on each update, asks the player controller to revive when
 * Class_AutoTask.canRevive allows it and the character is dead, then marks the task as reviving.
 * While the character is still dead it also calls goTo toward the map and zone in
 * Class_AutoSettings.
 */
package l;

public final class Class_ReviveTask extends Class_AutoTask
{
    private static int[] directions;

    static {
        Static.regClass(30);
        cinitclone();
    }

    public final String toString() { return "B\u1ecb C\u1eebu S\u00e1t !"; }

    /**
     * directions[0] is 1 and directions[1] is -1.
     */
    private static void initDirections() { directions = new int[2]; directions[0] = (" ".length()); directions[1] = (-" ".length()); }

    private static boolean isNonZero(int value) { return value!=0; }

    public final void update() {
        if (isNonZero(Class_AutoTask.canRevive() ? 1 : 0) && isNonZero(Class_Character.isDead ? 1 : 0)) {
            Class_PlayerController.getInstance().revive();
            // Passes true, because directions[0] is 1.
            Class_AutoTask.setReviving(directions[0] != 0);
        }
        if (isNonZero(Class_Character.isDead ? 1 : 0)) {
            // Both trailing arguments are -1, from directions[1].
            goTo(Class_AutoSettings.mapId, Class_AutoSettings.zoneId, directions[1], directions[1]);
        }
    }

    public static void cinitclone() { initDirections(); }
    public static void clears() { directions = null; }

}
