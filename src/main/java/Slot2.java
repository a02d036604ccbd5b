public final class Slot2 {
    public int hits;
    public int bonus;
    public int energy = 0;
    public int kills;
    public int startX;
    public int startY;

    public Slot2(int startX, int startY) {
        this.startX = startX;
        this.startY = startY;
    }

    public Slot2() {
        this.startX = 0;
        this.startY = 0;
    }

    static {
        Static.regClass(149);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
