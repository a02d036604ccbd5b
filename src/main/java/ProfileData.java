/**
 * The labels of the profile's parameters, as ParamsForm shows them.
 */
public class ProfileData {
	public String dParamLabel;
	public String fParamLabel;
	private static ProfileData current;

	public static void cinitclone() {
		current = null;
	}

	public static void clears() {
		current = null;
	}

	public static ProfileData getCurrent() {
		if (current == null) {
			current = new ProfileData();
			current.dParamLabel = StringDecryptor.decode("");
			current.fParamLabel = StringDecryptor.decode("");
		}
		return current;
	}
}
