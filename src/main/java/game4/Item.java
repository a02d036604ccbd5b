package game4;

public final class Item {

    public String name;
    public String label;
    public SyncVector inventory;
    public byte kind;
    public short damage;
    public short iconId;
    public int slot;
    public int level;
    public int cost;
    public long createdAt;
	private static int[] constants;

    // ================= STATIC INIT =================
    static {
        Static.regClass(162);
        cinitclone();
    }

    // ================= CONSTRUCTOR =================
    public Item(String name,
            byte kind,
            short damage,
            short iconId,
            int slot,
            String label,
            SyncVector inventory,
            int level,
            int cost) {

        // These defaults, -1 from constants[0] for the ints, are all replaced by the arguments
        // below, so a null name, label or inventory argument leaves that field null; the static
        // block fills constants before any constructor can run.
        this.name = "";
        this.slot = constants[0];
        this.label = "";
        this.inventory = new SyncVector();
        this.level = constants[0];
        this.cost = constants[0];

        this.name = name;
        this.damage = damage;
        this.iconId = iconId;
        this.slot = slot;
        this.label = label;
        this.inventory = inventory;
        this.level = level;
        this.cost = cost;
        this.createdAt = System.currentTimeMillis();
        this.kind = kind;
    }

    public static void clears() {
    }

	private static void initConstants() {
        constants = new int[1];
        constants[0] = -1;
    }

    public static void cinitclone() {
		initConstants();
    }

}
