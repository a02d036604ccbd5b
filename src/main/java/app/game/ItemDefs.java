package app.game;

/**
 * Written from its callers: the members they use.
 */
public class ItemDefs {
    public static Chapter find(String arg0, byte arg1) {
        return ChapterIndex.findByName(arg0, arg1);
    }
}
