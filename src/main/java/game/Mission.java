package game;

public final class Mission {

    private static int[] cons;
    public String title;
    public long createdAt;
    public String text;
    public short offsetX;
    public short offsetY;
    public int value;
    public ObjectList items;
    public int goal;
    public int duration;
    public byte kind;

    static {
        Static.regClass(168);
        cinitclone();
    }
    public static void cinitclone() {
        initConstants();
    }
    private static void initConstants() {
        cons = new int[1];
        cons[0] = -" ".length();
    }

    public Mission(final String title, final byte kind, final short offsetY, final short offsetX, final int value, final String text, final ObjectList items, final int goal, final int duration) {
        this.title = "";
        this.value = Mission.cons[0];
        this.text = "";
        this.items = new ObjectList();
        this.goal = Mission.cons[0];
        this.duration = Mission.cons[0];
        this.title = title;
        this.offsetY = offsetY;
        this.offsetX = offsetX;
        this.value = value;
        this.text = text;
        this.items = items;
        this.goal = goal;
        this.duration = duration;
        this.createdAt = System.currentTimeMillis();
        this.kind = kind;
    }

    public static void clears() {
        cons = null;
    }

}
