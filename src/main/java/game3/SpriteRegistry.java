/*
 * Maps each Sprite2's id to the sprite in one shared static table; keys are boxed Short values,
 * which compare by value, so getSprite finds a sprite registered with the same id.
 */
package game3;

public final class SpriteRegistry {

    private static SyncHashtable cache;

    static {
        Static.regClass(96);
        cinitclone();
    }

    public static Sprite2 getSprite(short n) {
        return (Sprite2) cache.get(new Short(n));
    }

    public static void cinitclone() {
        cache = new SyncHashtable();
    }

    public static void register(final Sprite2 sprite) {
        cache.put(new Short(sprite.id), sprite);
    }

    public static void clears() {}
}
