package game2;

import javax.microedition.lcdui.Canvas;

public class GameScreen2 {
	public UiElement leftItem;

	public UiElement upItem;

	public UiElement rightItem;

	public static int viewY;

	public static int viewX;

	public static int maxSize;

	public static int state;

	static {
		Static.regClass(125);

		initStatics();
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static boolean isZero(final int i) {
		return i == 0;
	}

	private static boolean isNonZero(final int i) {
		return i != 0;
	}

	private static boolean isSame(final Object o, final Object o1) {
		return o == o1;
	}

	private static boolean isNotSame(final Object o, final Object o1) {
		return o != o1;
	}

	public static boolean isMoveAllowed(final UiElement uiElem) {
		if (isNull(uiElem)) {
			return false;

		} else if (isNonZero(uiElem.posX) && isNonZero(uiElem.posY)) {
			// Check uiElem move target bounds.
			return uiElem.checkCollision();

		} else if (isNotNull(GameScreen.currentScreen)) {
			if (isNotNull(GameScreen.currentScreen.menuPanel)) {
				// The centre panel area is hit...
				if (isNonZero(GameScreen.isRectVisible((GameScreen.screenWidth - viewX) >> 1, GameScreen.screenHeight - viewY
						- 5, viewX, viewY + 10) ? 1 : 0)) {
					// The cursor target is the centre panel.
					state = 1;

					if (isSame(uiElem, GameScreen.currentScreen.menuPanel)) {
						if (isNonZero(GameScreen.viewChanged ? 1 : 0) && isNonZero(GameScreen.transitionDone ? 1 : 0)) {
							return true;
						}
					}
				}
			}

			if (isNotNull(GameScreen.currentScreen.titlePanel)) {
				// The left panel area is hit...
				if (isNonZero(GameScreen.isRectVisible(0, GameScreen.screenHeight - viewY - 5, viewX, viewY
						+ 10) ? 1 : 0)) {
					// The cursor target is the left panel.
					state = 0;

					if (isSame(uiElem, GameScreen.currentScreen.titlePanel)) {
						if (isNonZero(GameScreen.viewChanged ? 1 : 0) && isNonZero(GameScreen.transitionDone ? 1 : 0)) {
							return true;
						}
					}
				}
			}

			if (isNotNull(GameScreen.currentScreen.buttonPanel)) {
				// The right panel area is hit...
				if (isNonZero(GameScreen.isRectVisible(GameScreen.screenWidth - viewX, GameScreen.screenHeight - viewY - 5, viewX, viewY
						+ 10) ? 1 : 0)) {
					// The cursor target is the right panel.
					state = 2;

					if (!isNotSame(uiElem, GameScreen.currentScreen.buttonPanel)
							|| isSame(uiElem, Messenger.getInstance().inputWidget)) {
						if (isNonZero(GameScreen.viewChanged ? 1 : 0) && isNonZero(GameScreen.transitionDone ? 1 : 0)) {
							return true;
						}
					}
				}
			}

		} else {
			if (isSame(uiElem, GameScreen.activeScene.leftItem)) {
				// The left panel area is hit...
				if (isNonZero(GameScreen.isRectVisible(0, GameScreen.screenHeight - viewY - 5, viewX, viewY
						+ 10) ? 1 : 0)) {
					// The cursor target is the left panel.
					state = 0;

					if (isNonZero(GameScreen.viewChanged ? 1 : 0) && isNonZero(GameScreen.transitionDone ? 1 : 0)) {
						return true;
					}
				}
			}

			if (isSame(uiElem, GameScreen.activeScene.rightItem)) {
				// The right panel area is hit...
				if (isNonZero(GameScreen.isRectVisible(GameScreen.screenWidth - viewX, GameScreen.screenHeight - viewY - 5, viewX, viewY
						+ 10) ? 1 : 0)) {
					// The cursor target is the right panel.
					state = 2;

					if (isNonZero(GameScreen.viewChanged ? 1 : 0) && isNonZero(GameScreen.transitionDone ? 1 : 0)) {
						return true;
					}
				}
			}

			if (!isNotSame(uiElem, GameScreen.activeScene.upItem) || isNotNull(Dialog.current)) {
				// The centre panel area is hit...
				if (isNonZero(GameScreen.isRectVisible((GameScreen.screenWidth - viewX) >> 1, GameScreen.screenHeight - viewY
						- 5, viewX, viewY + 10) ? 1 : 0)) {
					// The cursor target is the centre panel.
					state = 1;

					if (isNonZero(GameScreen.viewChanged ? 1 : 0) && isNonZero(GameScreen.transitionDone ? 1 : 0)) {
						return true;
					}
				}
			}
		}

		return false;
	}

	public void hide() {
	}

	public void paint(final ScaledGraphics gScaled) {
		gScaled.translate(-gScaled.getOriginX(), -gScaled.getOriginY());

		// Clip the visible screen area.
		gScaled.setClip(0, 0, GameScreen.screenWidth, GameScreen.screenHeight + 1);

		WidgetPainter.drawDivider(gScaled);

		if (isNotNull(Dialog.current)) {
			// Show dialog text.
			WidgetPainter.drawItemSlots(gScaled, null, Dialog.current.text, null);

			return;

		} else if (isNonZero(Messenger.getInstance().active ? 1 : 0)) {
			// Show send, pending, and input widgets.
			WidgetPainter.drawItemSlots(gScaled, Messenger.getInstance().sendWidget,
					Messenger.getInstance().pendingWidget, Messenger.getInstance().inputWidget);

			return;
		}

		if (isNull(GameScreen.currentScreen) && isZero(GameScreen.scrollState.ready ? 1 : 0)) {
			// Show left, centre, and right items.
			WidgetPainter.drawItemSlots(gScaled, leftItem, upItem, rightItem);
		}
	}

	public void clear() {
	}

	public static void clears() {
	}

	public void setMode(final int mode) {
	}

	public void updateItems() {
		if (!isZero(GameScreen.keyPressed[5] ? 1 : 0) || isNonZero(isMoveAllowed(GameScreen.activeScene.upItem) ? 1 : 0)) {
			GameScreen.keyPressed[5] = false;

			// Consume the key and reset the move state.
			state = -1;
			GameScreen.transitionDone = false;

			if (isNotNull(upItem)) {
				upItem.activate();
			}
		}

		if (!isZero(GameScreen.keyPressed[12] ? 1 : 0) || isNonZero(isMoveAllowed(GameScreen.activeScene.leftItem) ? 1 : 0)) {
			GameScreen.keyPressed[12] = false;

			// Consume the key and reset the move state.
			state = -1;
			GameScreen.transitionDone = false;

			if (isNonZero(Messenger.getInstance().active ? 1 : 0)) {
				if (isNotNull(Messenger.getInstance().sendWidget)) {
					// Message chat mode widget.
					Messenger.getInstance().sendWidget.activate();
				}
			} else if (isNotNull(leftItem)) {
				// Activate left item.
				leftItem.activate();
			}
		}

		if (!isZero(GameScreen.keyPressed[13] ? 1 : 0) || isNonZero(isMoveAllowed(GameScreen.activeScene.rightItem) ? 1 : 0)) {
			GameScreen.keyPressed[13] = false;

			state = -1;
			GameScreen.transitionDone = false;
			if (isNonZero(Messenger.getInstance().active ? 1 : 0)) {
				if (isNotNull(Messenger.getInstance().inputWidget)) {
					// Message chat mode widget.
					Messenger.getInstance().inputWidget.activate();

					return;
				}
			} else if (isNotNull(rightItem)) {
				// Activate right item (if provided).
				rightItem.activate();
			}
		}
	}

	public void show() {
		// Clear pending flags.
		GameScreen.clearFlags();
		GameScreen.clearKeyFlags();

		// Hide the previous scene.
		if (isNotNull(GameScreen.activeScene)) {
			GameScreen.activeScene.hide();
		}

		// Set the current active scene.
		GameScreen.activeScene = this;

		((Canvas)GameCanvas.instance).setFullScreenMode(true);
	}

	public static void initStatics() {
		// Compute max panel size.
		maxSize = BitmapFont.fontCompact.lastMetric + 8;

		// Set view panel sizes.
		viewX = 70 * ScaledGraphics.scale;
		viewY = 22;

		state = -1;
	}

	public static void resetView() {
		if (isNonZero(GameScreen.touchSupported ? 1 : 0)) {
			viewY = 26;
			return;
		}

		viewY = 24;
	}

	// Written from its callers in this package: the members below
	public void enter() {
		show();
	}

	public void tick() {
	}
	// (end of the members written from their callers)
}
