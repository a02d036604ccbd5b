public class UiState {

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public static Object refresh() {
		return null;
	}
}
