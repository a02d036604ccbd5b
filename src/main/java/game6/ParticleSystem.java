/*
 * Keeps a vector of particles in one of two active modes and moves and draws them relative to the
 * World camera position. The constructor scatters particles around the visible area. tick advances
 * them and sends each one back through initParticle once it leaves its allowed region. draw blits
 * them from TileSheets that are static and built lazily, so all instances share them. Other mode
 * values create particles but never move or draw them.
 */
package game6;

import javax.microedition.lcdui.Image;

public final class ParticleSystem extends Renderer {

    static {
        Static.regClass(141);
        initStatics();
    }

    public static void clears() {
    }

    public static void initStatics() {
        // Both images load once at class initialisation, before any constructor can build a
        // TileSheet from them.
        speckImageB = GameView.loadImage(StringDecoder.decode(""));
        speckImageA = GameView.loadImage(StringDecoder.decode(""));
    }

    /**
     * Holds Point objects whose fields are reused: count is a depth layer, flags is an animation
     * cycle length, cost is the horizontal drift and speed is a frame counter.
     */
    private SyncVector particles;

    public ParticleSystem(byte kind, int count) {
        this.particles = new SyncVector();

        this.mode = kind;
        this.count = count;

        switch (kind) {
            case 1: {
                // mode 1 always spawns ten particles, the stored count stays as passed
                count = 10;
                if (speckA == null) {
                    speckA = new TileSheet(speckImageA, 16, 10);
                }
                break;
            }
            case 3: {
                if (speckB == null) {
                    speckB = new TileSheet(speckImageB, 5, 5);
                }
                break;
            }
            default:
                break;
        }

        for (int j = 0; j < count; j++) {
            // positions are kept in tenths of a pixel
            Point pt = new Point((World.worldX - 20 + StringUtil.nextInt((GameView.screenWidth + 40) / 5) * 5) * 10, (World.worldY - 20 + StringUtil.nextInt(GameView.screenHeight / 5) * 5) * 10);

            if (kind == 3) {
                pt.count = StringUtil.nextInt(3);
            } else {
                pt.count = StringUtil.nextInt(4);
            }
            // tick wraps speed at flags, so speed/(flags/4) in draw stays within 0 to 3. For
            // example, flags 20 shows each of four frames for 5 ticks.
            pt.flags = 16 + (StringUtil.nextInt(3) << 2);
            // Drift per tick is cost times 10 tenths, so -1, 0 or 1 pixel sideways.
            pt.cost = RandomUtil.between(-1, 1);
            pt.speed = StringUtil.nextInt(pt.flags);

            particles.addElement(pt);
        }
    }

    private byte mode = 0;
    private int count = 0;

    public final void tick() {
        switch (this.mode) {
            case 1: {
                for (int j = 0; j < this.count; j++) {
                    Point pt = (Point) this.particles.elementAt(j);
                    pt.y += 10;
                    pt.x += pt.cost * 10;
                    if ((pt.speed += 1) >= pt.flags) {
                        pt.speed = 0;
                    }

                    // The bottom limit rises 40 px for each layer below 3, so count 0 respawns 120
                    // px above the screen bottom and count 3 at the bottom. The horizontal band
                    // extends centerX beyond each side.
                    if (!(pt.y / 10 <= World.worldY + GameView.screenHeight - (3 - pt.count) * 40)
                     || !(pt.x / 10 >= World.worldX - GameView.centerX)
                     || pt.x / 10 > World.worldX + GameView.screenWidth + GameView.centerX) {
                        this.initParticle(pt);
                    }
                }
                return;
            }
            case 3: {
                for (int i = 0; i < this.count; i++) {
                    Point pt = (Point) this.particles.elementAt(i);
                    // Deeper layers move faster: count 0 falls 0.5 px and drifts 0.2 px per tick,
                    // while count 2 falls 1.5 px and drifts 0.6 px.
                    pt.y += (pt.count + 1) * 5;
                    pt.x += (pt.count + 1) << 1;

                    if (pt.y / 10 > World.worldY + GameView.screenHeight - (3 - pt.count) * 30) {
                        this.initParticle(pt);
                    }

                    // parallax offset depends on the particle's depth layer
                    int worldPos = World.worldX * (2 - pt.count) * 20 / 120;
                    if (pt.x / 10 + worldPos < World.worldX - 10) {
                        pt.x += (GameView.screenWidth + 20) * 10;
                    }
                    if (pt.x / 10 + worldPos > World.worldX + GameView.screenWidth + 10) {
                        pt.x -= (GameView.screenWidth + 20) * 10;
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    public final void draw(ScaledGraphics gr) {
        // Translation is reset to the origin so that world minus camera gives screen coordinates,
        // and the clip allows drawing up to 200 px above the top edge.
        gr.translate(-gr.getX(), -gr.getY());
        gr.setClip(0, -200, GameView.screenWidth, 200 + GameView.screenHeight);

        switch (this.mode) {
            case 1: {
                for (int i = 0; i < count; i++) {
                    Point pt = (Point) particles.elementAt(i);
                    speckA.drawRow(pt.speed / (pt.flags / 4), pt.x / 10 - World.worldX, pt.y / 10 - World.worldY, 0, 3, gr);
                }
                return;
            }
            case 3: {
                for (int i = 0; i < count; i++) {
                    Point pt = (Point) particles.elementAt(i);
                    // Mode 3 skips layer 0 particles when drawing, and the shared ScrollTracker is
                    // created on first use if absent.
                    if (pt.count > 0) {
                        if (ScrollTracker.shared == null) {
                            ScrollTracker.shared = new ScrollTracker();
                        }
                        int worldPos = ScrollTracker.shared.posY * (2 - pt.count) * 20 / 120 - World.worldX;

                        speckB.drawRow(pt.count, worldPos + pt.x / 10, pt.y / 10 - World.worldY, 2, 0, gr);
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    private static TileSheet speckA;
    private static TileSheet speckB;
    private static Image speckImageA;
    private static Image speckImageB;

    /**
     * Re-rolls the position and depth layer only, keeping flags, cost and speed. The new y starts
     * from worldY-centerY rather than worldY.
     */
    private void initParticle(Point pt) {
        pt.x = (World.worldX - 20 + StringUtil.nextInt((GameView.screenWidth + 40) / 5) * 5) * 10;
        pt.y = (World.worldY - GameView.centerY + StringUtil.nextInt(GameView.screenHeight / 5) * 5) * 10;

        if (this.mode == 3) {
            pt.count = StringUtil.nextInt(3);
            return;
        }
        pt.count = StringUtil.nextInt(4);
    }
}
