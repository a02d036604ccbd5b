package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class EffectSprite {
    public int frame;
    public int height;
    public int limit;
    public int tileX;
    public int tileY;
    public int width;

    public EffectSprite() {
    }

    public EffectSprite(Object a0, Object a1) {
    }
}
