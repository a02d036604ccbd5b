package app.game;

import javax.microedition.lcdui.Image;

/**
 * Keeps a list of small sprites in world coordinates and moves and draws them in one of two modes.
 * Mode 1 animates particles that drift sideways, while mode 3 gives each particle a depth layer
 * that sets its speed and its parallax shift. The constructor seeds the list. update advances
 * every particle once per call and recycles those that leave their band, through resetParticle in
 * both modes and by horizontal wrapping as well in mode 3. draw renders them relative to
 * World.worldX and World.worldY. Positions are stored multiplied by 10, so they are divided by 10
 * before drawing and comparing. Both tile sheets are static and are created by the first instance
 * of the mode that uses them.
 */
public final class ParticleEffect extends Layer {
  /**
   * Only modes 1 and 3 have behaviour in update and draw; with any other value the constructor
   * still creates the particles, but they are never moved or drawn.
   */
  private byte mode =
      (byte) ParticleEffect.constants[0];
  private SyncVector particles;
  /**
   * Number of particles that draw and update walk. It equals the number created: forced to 10 in
   * mode 1, otherwise the caller's value.
   */
  private int count =
      ParticleEffect.constants[0];
  private static Image dropImage;
  private static Image flakeImage;
  /**
   * dropSprite is cut from flakeImage and flakeSprite from dropImage.
   */
  private static TileSheet flakeSprite;
  private static TileSheet dropSprite;
  /**
   * Values by index: 0 is 0, 1 is 10 (the position scale), 2 is 16, 3 is 5, 4 is 20, 5 is 40, 6 is
   * 3, 7 is 4, 8 is 2, 9 is -1, 10 is 1, 11 is -200, 12 is 200, 13 is 120 and 14 is 30.
   */
  private static int[] constants;

  static {
    Static.regClass(141);
    cinitclone();
  }

  public static void cinitclone() {
    // Constants are filled before the images load and before any instance can read them.
    initConstants();
    dropImage = GameScreen.loadImage(
        ResourceNames.resolve(""));
    flakeImage = GameScreen.loadImage(
        ResourceNames.resolve(""));
  }

  public final void draw(final ScaledGraphics arg) {
    // Cancels the graphics' current translation so drawing uses screen coordinates. The clip
    // covers the screen width and runs from 200 above the top down to the bottom edge, so sprites
    // just above the view are still drawn.
    arg.translate(-arg.getOriginX(),
                  -arg.getOriginY());
    arg.setClip(ParticleEffect.constants[0],
                ParticleEffect.constants[11],
                GameScreen.screenWidth,
                ParticleEffect.constants[12] +
                    GameScreen.screenHeight);
    switch (mode) {
      case 1:
        int n = ParticleEffect.constants[0];
        while (lessThan(n, count)) {
          final Bounds3 n2 =
              (Bounds3) particles
                  .elementAt(n);
          // The frame is padding / (margin / 4): with margin 20 and padding 13 it is 13 / 5 = 2,
          // and while padding stays below margin it runs 0 to 3. A stored left of 1150 with worldX
          // 100 is drawn at x 15.
          ParticleEffect.dropSprite
              .drawRow(n2.padding /
                           (n2.margin /
                            ParticleEffect.constants[7]),
                       n2.left /
                               ParticleEffect.constants[1] -
                           World.worldX,
                       n2.top /
                               ParticleEffect.constants[1] -
                           World.worldY,
                       ParticleEffect.constants[0],
                       ParticleEffect.constants[6],
                       arg);
          ++n;
          "".length();
          if (-" ".length() ==
              (0x2F ^ 0x2B)) {
            return;
          }
        }
        break;
      case 3:
        int n3 = ParticleEffect.constants[0];
        while (lessThan(n3, count)) {
          final Bounds3 n4;
          // In mode 3 only particles with bottom above 0 are drawn; those with bottom 0 still move
          // in update but stay invisible.
          if (isPositive(
                (n4 = (Bounds3) particles
                    .elementAt(n3))
                    .bottom)) {
            // MotionTracker.current is created here on first use if nothing has set it yet.
            if (isNull(
                  MotionTracker
                      .current)) {
              MotionTracker
                  .current =
                  new MotionTracker();
            }
            // Parallax shift posY * (2 - bottom) * 20 / 120: layer 1 moves by posY / 6, so posY 60
            // gives 10 before worldX is subtracted, and layer 2 does not shift at all.
            final int n5 =
                MotionTracker.current.posY *
                    (ParticleEffect.constants[8] -
                     n4.bottom) *
                    ParticleEffect.constants[4] /
                    ParticleEffect.constants[13] -
                World.worldX;
            ParticleEffect.flakeSprite
                .drawRow(n4.bottom,
                         n5 + n4.left / ParticleEffect.constants[1],
                         n4.top /
                                 ParticleEffect.constants[1] -
                             World.worldY,
                         ParticleEffect.constants[8],
                         ParticleEffect.constants[0],
                         arg);
          }
          ++n3;
          "".length();
          if (null != null) {
            return;
          }
        }
        break;
    }
  }

  private static boolean lessOrEqual(final int n,
                                     final int n2) {
    return n <= n2;
  }

  private static boolean greaterThan(
      final int n, final int n2) {
    return n > n2;
  }

  private static void initConstants() {
    (ParticleEffect.constants =
         new int[15])[0] =
        (0xB ^ 0x57 ^
         (0x65 ^ 0x11)) &
        (0x70 ^ 0x54 ^
         (0x69 ^ 0x65) ^ -" ".length());
    ParticleEffect.constants[1] =
        0x63 ^ 0x69;
    ParticleEffect.constants[2] =
        8 + 35 - -28 + 120 ^
        118 + 150 - 102 + 9;
    ParticleEffect.constants[3] =
        0x33 ^ 0x36;
    ParticleEffect.constants[4] =
        0x22 ^ 0x36;
    ParticleEffect.constants[5] =
        0x82 ^ 0x9D ^ (0xB ^ 0x3C);
    ParticleEffect.constants[6] =
        "   ".length();
    ParticleEffect.constants[7] =
        0x18 ^ 0x43 ^ (0x61 ^ 0x3E);
    ParticleEffect.constants[8] =
        "  ".length();
    ParticleEffect.constants[9] =
        -" ".length();
    ParticleEffect.constants[10] =
        " ".length();
    ParticleEffect.constants[11] = -(
        109 + 33 - 4 + 1 + (0x6D ^ 0x56) -
        (41 + 129 - 9 + 5) +
        (143 + 116 - 230 + 139));
    ParticleEffect.constants[12] =
        37 + 76 - 55 + 73 +
            (0xBF ^ 0xA6) -
            (8 ^ 0x7E) +
            (114 + 40 - 58 + 66);
    ParticleEffect.constants[13] =
        0xDF ^ 0xA7;
    ParticleEffect.constants[14] =
        86 + 44 - 68 + 66 ^
        16 + 153 - 68 + 57;
  }

  private void resetParticle(
      final Bounds3 arg) {
    // Restarts x on a 5-unit grid spanning the view width plus 20 on each side. With worldX 100
    // and a random cell of 7, left becomes (100 - 20 + 35) * 10 = 1150, which draws 15 units from
    // the left edge.
    arg.left =
        (World.worldX -
         ParticleEffect.constants[4] +
         TrigMath.randomInt(
             (GameScreen.screenWidth +
              ParticleEffect.constants[5]) /
             ParticleEffect.constants[3]) *
             ParticleEffect.constants[3]) *
        ParticleEffect.constants[1];
    // Restarts y in a band screenHeight tall that begins halfHeight above worldY.
    arg.top =
        (World.worldY -
         GameScreen.halfHeight +
         TrigMath.randomInt(
             GameScreen.screenHeight /
             ParticleEffect.constants[3]) *
             ParticleEffect.constants[3]) *
        ParticleEffect.constants[1];
    // The depth layer comes from randomInt(3) in mode 3 and from randomInt(4) in other modes.
    if (equal(mode,
              ParticleEffect.constants[6])) {
      arg.bottom = TrigMath.randomInt(
          ParticleEffect.constants[6]);
    }
    else {
      arg.bottom = TrigMath.randomInt(
          ParticleEffect.constants[7]);
    }
  }

  private static boolean equal(
      final int n, final int n2) {
    return n == n2;
  }

  private static boolean lessThan(
      final int n, final int n2) {
    return n < n2;
  }

  public ParticleEffect(final byte mode,
                        int n) {
    particles = new SyncVector();
    this.mode = mode;
    this.count = n;
    // Mode 1 ignores the requested count and always makes 10 particles; it falls through into the
    // default branch, which only breaks.
    switch (mode) {
      case 1:
        n = this.count =
            ParticleEffect.constants[1];
        if (isNull(
                ParticleEffect.dropSprite)) {
          ParticleEffect.dropSprite =
              new TileSheet(
                  ParticleEffect.flakeImage,
                  ParticleEffect
                      .constants[2],
                  ParticleEffect
                      .constants[1]);
        }
      default:
        "".length();
        if (((0x26 ^ 0x61) &
             ~(0x4E ^ 0x9)) <
            0) {
          throw null;
        }
        break;
      case 3:
        // Mode 3 keeps the caller's count. The sheet is built once and reused by later instances.
        if (isNull(
                ParticleEffect.flakeSprite)) {
          ParticleEffect.flakeSprite =
              new TileSheet(
                  ParticleEffect.dropImage,
                  ParticleEffect
                      .constants[3],
                  ParticleEffect
                      .constants[3]);
          break;
        }
        break;
    }
    int n2 = ParticleEffect.constants[0];
    while (lessThan(n2, n)) {
      // Starting positions use the same 5-unit grid as resetParticle, but vertically the band
      // starts 20 above worldY instead of halfHeight above it.
      final Bounds3 element =
          new Bounds3(
              (World.worldX -
               ParticleEffect.constants[4] +
               TrigMath.randomInt(
                   (GameScreen.screenWidth +
                    ParticleEffect
                        .constants
                        [5]) /
                   ParticleEffect
                       .constants[3]) *
                   ParticleEffect
                       .constants[3]) *
                  ParticleEffect
                      .constants[1],
              (World.worldY -
               ParticleEffect.constants[4] +
               TrigMath.randomInt(
                   GameScreen.screenHeight /
                   ParticleEffect
                       .constants[3]) *
                   ParticleEffect
                       .constants[3]) *
                  ParticleEffect
                      .constants[1]);
      if (equal(mode,
                ParticleEffect.constants[6])) {
        element.bottom =
            TrigMath.randomInt(
                ParticleEffect
                    .constants[6]);
        "".length();
        if ((1 ^ 5) <= 0) {
          throw null;
        }
      }
      else {
        element.bottom =
            TrigMath.randomInt(
                ParticleEffect
                    .constants[7]);
      }
      // The animation cycle length is 16 plus randomInt(3) shifted left by 2; for example, a draw
      // of 2 gives 16 + 8 = 24.
      element.margin =
          ParticleEffect.constants[2] +
              (TrigMath.randomInt(
                   ParticleEffect
                       .constants[6]) <<
               ParticleEffect.constants[8]);
      // Sideways drift per update, from randomInRange(-1, 1); only mode 1 uses it.
      element.right =
          TrigMath.randomInRange(
              ParticleEffect.constants[9],
              ParticleEffect.constants[10]);
      // The starting phase within the cycle, so particles do not animate in step.
      element.padding =
          TrigMath.randomInt(
              element.margin);
      particles.addElement(element);
      ++n2;
      "".length();
      if ((0x44 ^ 0x40) > (0x44 ^ 0x40)) {
        throw null;
      }
    }
  }

  private static boolean greaterOrEqual(
      final int n, final int n2) {
    return n >= n2;
  }

  private static boolean isPositive(
      final int n) {
    return n > 0;
  }

  public final void update() {
    switch (mode) {
      case 1:
        final ParticleEffect particleEffect =
            this;
        int n = ParticleEffect.constants[0];
        while (lessThan(n,
                        particleEffect
                            .count)) {
          final Bounds3 bounds3 =
              (Bounds3) particleEffect
                  .particles.elementAt(n);
          final Bounds3 obj = bounds3;
          final Bounds3 n2 = bounds3;
          // In mode 1 each update moves a particle down 1 unit (10 stored) and sideways by its
          // drift in whole units.
          bounds3.top +=
              ParticleEffect.constants[1];
          obj.left +=
              n2.right *
                  ParticleEffect
                      .constants[1];
          // padding advances by one and wraps to 0 when it reaches margin, so one cycle lasts
          // margin updates.
          if (greaterOrEqual(
                n2.padding +=
                    ParticleEffect
                        .constants[10],
                n2.margin)) {
            n2.padding =
                ParticleEffect
                    .constants[0];
          }
          // A particle is recycled when it passes worldY + screenHeight - (3 - bottom) * 40, or
          // drifts more than halfWidth beyond either side of the view. With screenHeight 320 and
          // worldY 0, bottom 1 resets past y 240 and bottom 3 past y 320.
          if (!lessOrEqual(
                  n2.top /
                          ParticleEffect
                              .constants[1],
                  World.worldY +
                      GameScreen.screenHeight -
                      (ParticleEffect
                           .constants[6] -
                       n2.bottom) *
                          ParticleEffect
                              .constants
                                  [5]) ||
              !greaterOrEqual(
                  n2.left /
                      ParticleEffect
                          .constants[1],
                  World.worldX -
                      GameScreen.halfWidth) ||
              greaterThan(
                  n2.left /
                      ParticleEffect
                          .constants[1],
                  World.worldX +
                      GameScreen
                          .screenWidth +
                      GameScreen.halfWidth)) {
            particleEffect
                .resetParticle(n2);
          }
          ++n;
          "".length();
          if ("  ".length() >=
              (0x21 ^ 0x25)) {
            return;
          }
        }
        break;
      case 3:
        final ParticleEffect particleEffect2 =
            this;
        int n3 =
            ParticleEffect.constants[0];
        while (lessThan(n3,
                        particleEffect2
                            .count)) {
          final Bounds3 bounds4 =
              (Bounds3) particleEffect2
                  .particles.elementAt(n3);
          final Bounds3 obj2 = bounds4;
          final Bounds3 n4 = bounds4;
          // In mode 3 the fall speed grows with the layer: (bottom + 1) * 5 stored units, which is
          // 0.5, 1 or 1.5 per update for bottom 0, 1 and 2.
          bounds4.top +=
              (n4.bottom +
               ParticleEffect
                   .constants[10]) *
              ParticleEffect
                  .constants[3];
          // Because + binds tighter than <<, this adds (bottom + 1) * 2 stored units of rightward
          // drift.
          obj2.left +=
              n4.bottom +
                      ParticleEffect
                          .constants[10] <<
              ParticleEffect
                  .constants[10];
          // The floor here uses a step of 30 rather than 40: with screenHeight 320, worldY 0 and
          // bottom 2, the particle resets past y 290.
          if (greaterThan(
                n4.top /
                    ParticleEffect
                        .constants[1],
                World.worldY +
                    GameScreen.screenHeight -
                    (ParticleEffect
                         .constants[6] -
                     n4.bottom) *
                        ParticleEffect
                            .constants[14]
                )) {
            particleEffect2
                .resetParticle(n4);
          }
          // The parallax shift used for wrapping is based on worldX here, while draw bases its
          // shift on MotionTracker.current.posY.
          final int n5 =
              World.worldX *
                  (ParticleEffect
                       .constants[8] -
                   n4.bottom) *
                  ParticleEffect
                      .constants[4] /
                  ParticleEffect
                      .constants[13];
          // Mode 3 wraps sideways instead of resetting. A particle more than 10 past either edge
          // moves by screenWidth + 20 to the other side, for example 260 (2600 stored) on a
          // 240-wide screen.
          if (lessThan(
                n4.left /
                        ParticleEffect
                            .constants[1] +
                    n5,
                World.worldX -
                    ParticleEffect
                        .constants[1])) {
            n4.left +=
                (GameScreen
                     .screenWidth +
                 ParticleEffect
                     .constants[4]) *
                ParticleEffect
                    .constants[1];
          }
          if (greaterThan(
                n4.left /
                        ParticleEffect
                            .constants[1] +
                    n5,
                World.worldX +
                    GameScreen
                        .screenWidth +
                    ParticleEffect
                        .constants[1])) {
            n4.left -=
                (GameScreen
                     .screenWidth +
                 ParticleEffect
                     .constants[4]) *
                ParticleEffect
                    .constants[1];
          }
          ++n3;
          "".length();
          if (-" ".length() > 0) {
            return;
          }
        }
        break;
    }
  }

  private static boolean isNull(
      final Object o) {
    return o == null;
  }

  public static void clears() {}
}
