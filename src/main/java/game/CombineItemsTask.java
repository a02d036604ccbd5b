/*
 * A Runnable that picks matching entries from Player.findSkillsByType and moves a fixed number of
 * them, taken from the end of that list, into GameScreen.materials while emptying their bag slots.
 * It then sends an upgrade request for the target item, sends a label request, and pauses two
 * seconds. Any exception on this path ends with an on-screen message instead of propagating.
 */
package game;

public final class CombineItemsTask implements Runnable {
		private final Item target;
		private static int[] constants;

		static {
			Static.regClass(158);
			cinitclone();
		}

		private static void initConstants() {
			constants = new int[5];
			constants[0] = -(~0x30b2 & 0x70bb) & (~0x3600 & 0x77ce);
			constants[1] = 0xd5 ^ 0xc1;
			constants[2] = " ".length();
			constants[3] = 110 + 22 - 70 + 71 ^ 81 + 116 - 62 + 22;
			constants[4] = (0x1c ^ 8) & ~(0xa7 ^ 0xb3);
		}

		@Override
		public final void run() {
			try {
				GameScreen.getInstance().prepareAction();
				ObjectVector items;
				int size = (items = Player.findSkillsByType(constants[0])).size();
				// mainItem is assigned before the size check, so GameScreen keeps the target even
				// when too few matches exist and the task returns early.
				GameScreen.mainItem = target;
				if (size < constants[1]) {
					return;
				}
				GameScreen.upgradeMode = constants[2] != 0;
				GameScreen.materials = new Item[constants[3]];
				// centerX is the write index into materials and centerY counts the items taken;
				// both start from the same table slot, and materials must hold at least
				// constants[1] entries.
				int centerX = constants[4];
				int centerY = constants[4];
				// take the matching items from the end of the list and clear their bag slots
				while (centerY < constants[1]) {
					// The last element is read and then removed at the same position, so each pass
					// shortens the list by one and the next pass takes the new last item.
					Item box = (Item) items.elementAt(items.size() - constants[2]);
					GameScreen.materials[centerX++] = box;
					Player.getInstance().allBoxes[box.index] = null;
					items.removeElementAt(items.size() - constants[2]);
					centerY++;
				}
				Service.getInstance().sendUpgrade(GameScreen.mainItem, GameScreen.materials);
				Service.getInstance().sendLabel(Player.getInstance().leader2.label);
				// The pause blocks whichever thread runs this task for 2000 ms after both requests
				// are sent.
				AutoTask.sleep(2000L);

			} catch (Exception e) {
				GameScreen.showMessage("Xong or Lỗi !!");
			}

		}

		CombineItemsTask(Item target) {
			this.target = target;
		}

		public static void cinitclone() {
			initConstants();
		}

		public static void clears() {
			constants = null;
		}
	}
