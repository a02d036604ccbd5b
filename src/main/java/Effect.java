public class Effect {
	public int duration;
	public int height;
	public Object[] template;

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
