public class UiState {

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public static void refresh() {
	}
}
