public class ProfileData {
	public Object dParamLabel;
	public Object fParamLabel;

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public static ProfileData getCurrent() {
		return null;
	}
}
