public class ProfileData {
	public int dParamLabel;
	public int fParamLabel;

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public static ProfileData getCurrent() {
		return null;
	}
}
