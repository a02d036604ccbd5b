/*
 * Puts millis into the format's pattern in place of "#" and caches the resulting text; format
 * kinds 62, 64 and 70 show the value in seconds.
 */
package game2;

// Class 31
public final class TimeLabel {

	public int millis;
	public LabelFormat format;
	private String cachedText;

	public final String getText() {
		// Built on the first call only, so later changes to millis or format do not change the
		// text.
		if(null == this.cachedText) {
			if(format.kind != 62 && format.kind != 64 && format.kind != 70) {
				this.cachedText = StringUtil.replace(this.format.pattern, "#", String.valueOf(this.millis));
			} else {
				float time;
				// For example, 1500 milliseconds becomes 1.5.
				time = (float) this.millis / 1000.0F;
				this.cachedText = StringUtil.replace(this.format.pattern, "#", String.valueOf(time));				
			}
		}

		return this.cachedText;		
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		Static.regClass(31);
		cinitclone();
	}
}
