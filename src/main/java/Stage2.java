/**
 * Plain data for a stage: name, Blinker sprites, texts, size, type, priority and other ids.
 * Blinker.draw uses its width as the TileSheet frame index.
 */
public final class Stage2 {

    static {
        Static.regClass(39);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    public String name;

    public Blinker[] sprites;

    public String[] texts;

    public int width;

    public int height;

    public byte type;

    public int priority;

	public int id;
	public int kind;
	public int skillIndex;
	public int target;
}
