/**
 * Keeps a static table of Blinker objects keyed by their spriteKey boxed as a Short; getSprite
 * looks up with the same boxed key that register stores under.
 */
public final class SpriteRegistry {

    static {
        Static.regClass(96);
        cinitclone();
    }

    public static void cinitclone() {
        pool = new SyncHashtable();
    }

    public static void clears() {
    }

    private static SyncHashtable pool;

    public static Blinker getSprite(short spriteKey) {
        return (Blinker) pool.get(new Short(spriteKey));
    }

    public static void register(Blinker sprite) {

        pool.put(new Short(sprite.spriteKey), sprite);

    }

}
