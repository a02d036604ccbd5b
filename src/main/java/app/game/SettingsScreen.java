package app.game;

/**
 * Written from its callers: the members they use.
 */
public class SettingsScreen {
    public static int controlIndex;
    public static int countSetting;
    public static int difficultyIndex;
    public static int graphicsIndex;
    public static int inputIndex;
    public static int lanesIndex;
    public static int musicIndex;
    public static int soundIndex;
    public static int themeIndex;
}
