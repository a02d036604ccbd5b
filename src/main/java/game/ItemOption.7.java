/*
 * Builds an option's display text by putting its value in place of "#" in the template text. The
 * result is cached, so later changes to id or info are not reflected.
 */
package game;

public final class ItemOption {
	private String key;
	public OptionTemplate info;
	public int id;

	static {
		Static.regClass(164);
		cinitclone();
	}

	public String getKey() {
		if (key == null) {
			// these options show the value divided by 1000
			if (info.index == 62 || info.index == 64 || info.index == 70) {
				// Example: an id of 1500 shows as "1.5".
				float value = id / 1000f;
				key = TextUtils.replace(info.text, "#", String.valueOf(value));
			} else {
				key = TextUtils.replace(info.text, "#", String.valueOf(id));
			}
		}

		return key;
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
