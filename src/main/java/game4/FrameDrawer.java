/*
 * Paints interface chrome onto a ScaledGraphics through static helpers: solid rectangles, panels
 * outlined by three nested rectangles, bars built from 29x27 tiles of ConstantTable.frameImage,
 * and the soft-key strip with its item captions. The static color fields and titleBarHeight are
 * shared by every helper and are set by initStatics when the class loads. GameScreen.isTouchDevice
 * decides whether corner images, the soft-key strip or arrow-style captions are drawn.
 * drawStringList, drawHighlightRect and drawTitleBarLine build on the other helpers rather than
 * drawing on their own.
 */
package game4;

public final class FrameDrawer {

	/**
	 * Colors are packed 0xRRGGBB ints handed to setColor; their values come from initStatics.
	 */
	public static int highlightColor;
	public static int textColor;
	public static int shadowColor;
	public static int fillColor;
	public static int trimColor;
	/**
	 * Height in pixels of the bottom soft-key strip painted by drawSoftKeyBar, 24 after
	 * initStatics.
	 */
	public static int titleBarHeight;

	static {
		Static.regClass(1);
		// Assigns the color and height defaults as soon as the class loads, so every helper sees
		// set values; calling initStatics later resets any field changed since.
		initStatics();
	}

	/**
	 * Fill a rectangle with the shadow color.
	 */
	public static void drawShadowRect(final int x, final int y, final int w, final int h, final ScaledGraphics g) {
		g.setColor(shadowColor);
		g.fillRect(x, y, w, h);
	}

	/**
	 * Draw a highlighted panel and show the given strings centered inside it, one per line.
	 */
	public static void drawStringList(final ScaledGraphics g, final int x, final int y, final int w, final int h, final String[] texts) {
		drawHighlightedPanel(x, y, w, h, g);
		// The loop advances offset after each draw, so the first string lands at y + 20 -
		// lineHeight; with y = 100 and lineHeight 12 the lines fall at 108, 120, 132. An empty
		// array leaves just the panel.
		int offset = y + 20 - BitmapFont.fontOffset.lineHeight;

		for (int i = 0; i < texts.length; ++i, offset += BitmapFont.fontOffset.lineHeight) {
			BitmapFont.fontOffset.drawText(g, texts[i], x + w / 2, offset, 2);
		}
	}

	/**
	 * Fill a rectangle with the highlight color.
	 */
	public static void fillHighlightRect(final int x, final int y, final int w, final int h, final ScaledGraphics g) {
		g.setColor(highlightColor);
		g.fillRect(x, y, w, h);
	}

	/**
	 * Draw a segmented bar and a label clipped to the bar's inner area.
	 */
	public static void drawSegmentedBar(final ScaledGraphics g, final boolean complete, final int x, final int y, final int w, final int h, final int labelX, final int labelY, final String label) {
		g.setColor(0);

		if (complete) {
			// The complete flag only picks the tile set, rows 81/108/135 instead of 0/27/54, for
			// the left cap, middle and right cap. The left cap goes at x, the right cap at x + w -
			// 29, and one middle tile at x + w - 58.
			g.drawRegion(ConstantTable.frameImage, 0, 81, 29, 27, 0, x, y, 0);
			g.drawRegion(ConstantTable.frameImage, 0, 135, 29, 27, 0, x + w - 29, y, 0);
			g.drawRegion(ConstantTable.frameImage, 0, 108, 29, 27, 0, x + w - 58, y, 0);

			// (w - 58) / 29 middle tiles start at x + 29, and the fixed tile at x + w - 58 covers
			// what integer division leaves. For w = 150: 3 tiles end at x + 116, the fixed one
			// spans x + 92 to x + 121, and the right cap fills x + 121 to x + 150. Tiles are
			// always 27 high whatever h is.
			for (int i = 0; i < (w - 58) / 29; ++i) {
				g.drawRegion(ConstantTable.frameImage, 0, 108, 29, 27, 0, x + 29 + i * 29, y, 0);
			}
		} else {
			g.drawRegion(ConstantTable.frameImage, 0, 0, 29, 27, 0, x, y, 0);
			g.drawRegion(ConstantTable.frameImage, 0, 54, 29, 27, 0, x + w - 29, y, 0);
			g.drawRegion(ConstantTable.frameImage, 0, 27, 29, 27, 0, x + w - 58, y, 0);

			for (int i = 0; i < (w - 58) / 29; ++i) {
				g.drawRegion(ConstantTable.frameImage, 0, 27, 29, 27, 0, x + 29 + i * 29, y, 0);
			}
		}

		// Confines the label to the bar's inside, 3 pixels in from the left and trimmed at the
		// right and bottom; the clip is still set on g when the method returns.
		g.setClip(x + 3, y + 1, w - 4, h - 4);
		BitmapFont.fontOffset.drawText(g, label, labelX, labelY, 0);
	}

	/**
	 * Draw the soft-key bar at the bottom of the screen on non-touch devices.
	 */
	public static void drawSoftKeyBar(final ScaledGraphics g) {
		if (!GameScreen.isTouchDevice) {
			g.setColor(0);
			// Black strip of titleBarHeight + 1 pixels along the bottom, then a one-pixel grey
			// line one pixel below its top edge, at screenHeight - 23 with the default height.
			g.fillRect(0, GameScreen.screenHeight - titleBarHeight, GameScreen.screenWidth, titleBarHeight + 1);
			g.setColor(0x888888);
			g.fillRect(0, GameScreen.screenHeight - (titleBarHeight - 1), GameScreen.screenWidth, 1);
		}
	}

	/**
	 * Draw a panel outline with corner decorations on touch devices.
	 */
	public static void drawFramedPanel(final int x, final int y, final int w, final int h, final ScaledGraphics g) {
		g.setColor(0);
		// Three outlines, each one pixel further out than the last: dark inner, light middle and
		// black outer.
		g.drawRect(x - 2, y - 2, w + 3, h + 3);
		g.setColor(0xd4d4d4);
		g.drawRect(x - 1, y - 1, w + 1, h + 1);
		g.setColor(0x574949);
		g.drawRect(x, y, w - 1, h - 1);

		// corner decorations are only drawn on touch devices
		if (GameScreen.isTouchDevice) {
			// logoFrames[0] is drawn at each corner with transforms 0, 2, 1 and 3 and matching
			// anchors, and logoFrames[1] is centered on the top edge.
			g.drawImage(GameScreen.logoFrames[0], x - 4, y - 3, 20);
			g.drawRegion(GameScreen.logoFrames[0], 0, 0, GameScreen.logoHeight, GameScreen.logoWidth, 2, x + w + 4, y - 3, Anchor.topRight);
			g.drawRegion(GameScreen.logoFrames[0], 0, 0, GameScreen.logoHeight, GameScreen.logoWidth, 1, x - 4, y + h + 3, Anchor.bottomLeft);
			g.drawRegion(GameScreen.logoFrames[0], 0, 0, GameScreen.logoHeight, GameScreen.logoWidth, 3, x + w + 4, y + h + 3, Anchor.bottomRight);
			g.drawImage(GameScreen.logoFrames[1], x + w / 2, y - 4, Anchor.hCenter);
		}
	}

	/**
	 * Draw a filled, highlighted panel with its outline and, on touch devices, corner decorations.
	 */
	public static void drawHighlightedPanel(final int x, final int y, final int w, final int h, final ScaledGraphics g) {
		// The fill comes first so the three outlines and the corner images are drawn over it; the
		// rest matches drawFramedPanel.
		g.setColor(highlightColor);
		g.fillRect(x, y, w, h);
		g.setColor(0);
		g.drawRect(x - 2, y - 2, w + 3, h + 3);
		g.setColor(0xd4d4d4);
		g.drawRect(x - 1, y - 1, w + 1, h + 1);
		g.setColor(0x574949);
		g.drawRect(x, y, w - 1, h - 1);

		// corner decorations are only drawn on touch devices
		if (GameScreen.isTouchDevice) {
			g.drawImage(GameScreen.logoFrames[0], x - 4, y - 3, 20);
			g.drawRegion(GameScreen.logoFrames[0], 0, 0, GameScreen.logoHeight, GameScreen.logoWidth, 2, x + w + 4, y - 3, Anchor.topRight);
			g.drawRegion(GameScreen.logoFrames[0], 0, 0, GameScreen.logoHeight, GameScreen.logoWidth, 1, x - 4, y + h + 3, Anchor.bottomLeft);
			g.drawRegion(GameScreen.logoFrames[0], 0, 0, GameScreen.logoHeight, GameScreen.logoWidth, 3, x + w + 4, y + h + 3, Anchor.bottomRight);
			g.drawImage(GameScreen.logoFrames[1], x + w / 2, y - 4, Anchor.hCenter);
		}
	}

	public static void initStatics() {
		highlightColor = 0x642200;
		shadowColor = 0x923200;
		fillColor = 0x3c1400;
		trimColor = 0xe84f00;
		textColor = 0xffffff;
		titleBarHeight = 24;
	}

	/**
	 * Draw the captions of the three soft-key menu items.
	 */
	public static void drawItemSlots(final ScaledGraphics g, final MenuItem left, final MenuItem center, final MenuItem right) {
		// Touch devices use the dialog font and a text offset of 3; other devices use fontOffset
		// and 1.
		final BitmapFont font = (GameScreen.isTouchDevice ? BitmapFont.fontDialog : BitmapFont.fontOffset);
		final int y = (GameScreen.isTouchDevice ? 3 : 1);

		if (!GameScreen.isTouchDevice) {
			if (left != null) {
				// Captions sit at screenHeight - GameScreen2.offsetY + 4 + y, at the left edge
				// plus 5, the screen center, and the right edge minus 5.
				font.drawText(g, left.caption, 5, GameScreen.screenHeight - GameScreen2.offsetY + 4 + y, 0);
			}

			if (center != null) {
				font.drawText(g, center.caption, GameScreen.centerX, GameScreen.screenHeight - GameScreen2.offsetY + 4 + y, 2);
			}

			if (right != null) {
				// An icon on the right item takes the place of its caption.
				if (right.icon != null) {
					g.drawImage(right.icon, GameScreen.screenWidth - 5, GameScreen.screenHeight - 11, 10);
				} else {
					font.drawText(g, right.caption, GameScreen.screenWidth - 5, GameScreen.screenHeight - GameScreen2.offsetY + 4 + y, 1);
				}
			}
		} else {
			// Items whose caption measures zero width are skipped. An item with positive x and y
			// draws itself; any other item gets an arrow plus a caption centered 34 or 35 pixels
			// to the right of it.
			if ((left != null) && (font.stringWidth(left.caption) > 0)) {
				if ((left.x > 0) && (left.y > 0)) {
					left.draw(g);
				} else {
					// highlighted arrow for the last pressed key
					if (GameScreen2.lastDirection == 0) {
						g.drawImage(ConstantTable.activeArrow, 1, GameScreen.screenHeight - GameScreen2.offsetY + 1, 0);
					} else {
						g.drawImage(ConstantTable.inactiveArrow, 1, GameScreen.screenHeight - GameScreen2.offsetY + 1, 0);
					}

					font.drawText(g, left.caption, 35, GameScreen.screenHeight - GameScreen2.offsetY + 4 + y, 2);
				}
			}

			if ((center != null) && (font.stringWidth(center.caption) > 0)) {
				if ((center.x > 0) && (center.y > 0)) {
					center.draw(g);
				} else {
					if (GameScreen2.lastDirection == 1) {
						g.drawImage(ConstantTable.activeArrow, GameScreen.centerX - 35, GameScreen.screenHeight - GameScreen2.offsetY + 1, 0);
					} else {
						g.drawImage(ConstantTable.inactiveArrow, GameScreen.centerX - 35, GameScreen.screenHeight - GameScreen2.offsetY + 1, 0);
					}

					font.drawText(g, center.caption, GameScreen.centerX, GameScreen.screenHeight - GameScreen2.offsetY + 4 + y, 2);
				}
			}

			if ((right != null) && (font.stringWidth(right.caption) > 0)) {
				if ((right.x > 0) && (right.y > 0)) {
					right.draw(g);
				} else {
					if (GameScreen2.lastDirection == 2) {
						g.drawImage(ConstantTable.activeArrow, GameScreen.screenWidth - 71, GameScreen.screenHeight - GameScreen2.offsetY + 1, 0);
					} else {
						g.drawImage(ConstantTable.inactiveArrow, GameScreen.screenWidth - 71, GameScreen.screenHeight - GameScreen2.offsetY + 1, 0);
					}

					font.drawText(g, right.caption, GameScreen.screenWidth - 35, GameScreen.screenHeight - GameScreen2.offsetY + 4 + y, 2);
				}
			}
		}
	}

	/**
	 * Draw a segmented bar and a label at the given position.
	 */
	public static void drawSegmentedBarLabel(final ScaledGraphics g, final boolean complete, final int x, final int y, final int w, final int labelX, final int labelY, final String label) {
		// Same tiling as drawSegmentedBar, but with no clip set, so the label is not confined to
		// the bar.
		g.setColor(0);

		if (complete) {
			g.drawRegion(ConstantTable.frameImage, 0, 81, 29, 27, 0, x, y, 0);
			g.drawRegion(ConstantTable.frameImage, 0, 135, 29, 27, 0, x + w - 29, y, 0);
			g.drawRegion(ConstantTable.frameImage, 0, 108, 29, 27, 0, x + w - 58, y, 0);

			for (int i = 0; i < (w - 58) / 29; ++i) {
				g.drawRegion(ConstantTable.frameImage, 0, 108, 29, 27, 0, x + 29 + i * 29, y, 0);
			}
		} else {
			g.drawRegion(ConstantTable.frameImage, 0, 0, 29, 27, 0, x, y, 0);
			g.drawRegion(ConstantTable.frameImage, 0, 54, 29, 27, 0, x + w - 29, y, 0);
			g.drawRegion(ConstantTable.frameImage, 0, 27, 29, 27, 0, x + w - 58, y, 0);

			for (int i = 0; i < (w - 58) / 29; ++i) {
				g.drawRegion(ConstantTable.frameImage, 0, 27, 29, 27, 0, x + 29 + i * 29, y, 0);
			}
		}

		BitmapFont.fontOffset.drawText(g, label, labelX, labelY, 0);
	}

	public static void clears() {
	}
    public static void cinitclone() {
    }
    public static void drawHighlightRect(int p0, int p1, int p2, int p3, ScaledGraphics p4) {
        // Passes the arguments on unchanged to drawHighlightedPanel, which fills and outlines the
        // panel.
        drawHighlightedPanel(p0, p1, p2, p3, p4);
    }
    public static void drawTitleBarLine(ScaledGraphics p0) {
        // Forwards to drawSoftKeyBar, so nothing is drawn on touch devices.
        drawSoftKeyBar(p0);
    }
}
