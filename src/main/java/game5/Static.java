package game5;

import java.util.Vector;

import lib.Stack;

/**
 * Dispatches per-index static setup and teardown to a fixed table of classes. Every instance is
 * built on one shared registration list, so registrations made through any instance or through
 * regClass are not kept per object.
 */
public final class Static extends Stack {
	
	/**
	 * One list per loaded class, assigned once and never replaced. Nothing in this class removes
	 * entries, so it only grows. Vector methods are synchronized, so concurrent regClass calls do
	 * not interleave a single append.
	 */
	private static Vector staticvector = new Vector();
	
	/**
	 * Each new instance is handed the same Vector reference rather than a fresh list, so two
	 * instances start from the same registrations.
	 */
	public Static () {
		// Only a static field can be used here, because instance fields may not be referenced in
		// the argument of an explicit super call.
		super (staticvector);
	}
	
	/**
	 * Records an index for later dispatch through cinitclones and clears. There is no range check:
	 * any int is stored, but only 0 to 174 reach a class, and other values are ignored there.
	 * Duplicates are kept, so registering 5 twice stores two entries for 5.
	 */
	public static void regClass (int i) {
		// The int is boxed because a Vector holds objects. Each call creates a new Integer, so
		// entries should be compared with equals, not ==.
		staticvector.addElement(new Integer(i));
	}
	// Runs the static initializer copy of the class registered under the given index.
	public final void cinitclones (int i) {
		// There is no default branch, so an index below 0 or above 174 does nothing and raises no
		// error. The index is a position in this table, not something derived from the class
		// suffix. Index 25 is Class_az but 26 is Class_bb, so inserting or removing a case shifts
		// every class after it to a new index.
		switch (i) {
			case 0: 
				Buffer.cinitclone();
				break;
			case 1: 
				WindowPainter.cinitclone();
				break;
			case 2: 
				LoginScreen.cinitclone();
				break;
			case 3: 
				Creature.cinitclone();
				break;
			case 5: 
				RecordTextForm.cinitclone();
				break;
			case 6: 
				Cell.cinitclone();
				break;
			case 7: 
				Player.cinitclone();
				break;
			case 8: 
				DrawItem.cinitclone();
				break;
			case 9: 
				SpriteData4.cinitclone();
				break;
			case 10: 
				ResourceCache.cinitclone();
				break;
			case 12: 
				RemoteTable.cinitclone();
				break;
			case 13: 
				AutoPlayer.cinitclone();
				break;
			case 15: 
				Point3D.cinitclone();
				break;
			case 17: 
				DurationForm.cinitclone();
				break;
			case 18: 
				BitmapFont.cinitclone();
				break;
			case 19: 
				GameMidlet.cinitclone();
				break;
			case 20: 
				ImageStrip.cinitclone();
				break;
			case 22: 
				MapScreen.cinitclone();
				break;
			case 23: 
				SyncVector.cinitclone();
				break;
			case 25: 
				Poller.cinitclone();
				break;
			// From here on the suffixes no longer follow the index in alphabetical steps. Further
			// jumps occur at 47 (Class_bx), 71 (Class_cw) and 89 (Class_dp). Read the target class
			// from the case body, not from the number.
			case 26: 
				InputDialog.cinitclone();
				break;
			case 27: 
				UnitRegistry.cinitclone();
				break;
			case 28: 
				MenuEntry.cinitclone();
				break;
			case 29: 
				ReleaseTask.cinitclone();
				break;
			case 30: 
				ServerListScreen.cinitclone();
				break;
			case 31: 
				ItemName.cinitclone();
				break;
			case 32: 
				SettingsForm.cinitclone();
				break;
			case 33: 
				Packet.cinitclone();
				break;
			case 36: 
				Screen.cinitclone();
				break;
			case 37: 
				Waypoint.cinitclone();
				break;
			case 38: 
				ChatController.cinitclone();
				break;
			case 39: 
				Template.cinitclone();
				break;
			case 40: 
				ItemDef.cinitclone();
				break;
			case 41: 
				InputField.cinitclone();
				break;
			case 42: 
				GameFlags.cinitclone();
				break;
			case 43: 
				Actor.initTables();
				break;
			case 44: 
				Actor2.cinitclone();
				break;
			case 45: 
				FixedMath.cinitclone();
				break;
			case 46: 
				Page.cinitclone();
				break;
			case 48: 
				TrimTask.cinitclone();
				break;
			case 49: 
				CompositeScreen.cinitclone();
				break;
			case 50: 
				LookupTables.cinitclone();
				break;
			case 51: 
				QuestEntry.cinitclone();
				break;
			case 52: 
				Prefab.cinitclone();
				break;
			case 53: 
				UnitController.cinitclone();
				break;
			case 55: 
				DelayedInterruptTask.cinitclone();
				break;
			case 56: 
				NamedKind.cinitclone();
				break;
			case 58: 
				Tile.cinitclone();
				break;
			case 59: 
				DialogLine.cinitclone();
				break;
			case 60: 
				FrameSet2.cinitclone();
				break;
			case 61: 
				TileAnimator.cinitclone();
				break;
			case 62: 
				Vertex.cinitclone();
				break;
			case 63: 
				TextBoxListener.cinitclone();
				break;
			case 64: 
				FrameLoop.cinitclone();
				break;
			case 65: 
				TextPanel.cinitclone();
				break;
			case 67: 
				Roster.cinitclone();
				break;
			case 68: 
				AutoFarmer.cinitclone();
				break;
			case 69: 
				FlagsForm.cinitclone();
				break;
			case 70: 
				PathFollower.cinitclone();
				break;
			case 71: 
				CellKind.cinitclone();
				break;
			case 72: 
				UnitDef.cinitclone();
				break;
			case 74: 
				AutomationTask.cinitclone();
				break;
			case 76: 
				NameEntry.cinitclone();
				break;
			case 77: 
				DialogQueue.cinitclone();
				break;
			case 78: 
				GameCanvas.initStaticFields();
				break;
			case 80: 
				AnimationEffect.cinitclone();
				break;
			case 81: 
				EventHandler.cinitclone();
				break;
			case 82: 
				CodecUtil.cinitclone();
				break;
			case 83: 
				SettingsStore.initStatics();
				break;
			case 84: 
				Sprite2.cinitclone();
				break;
			case 85: 
				AnimationState.cinitclone();
				break;
			case 86: 
				MessageDispatcher.cinitclone();
				break;
			case 87: 
				ScheduleTask.cinitclone();
				break;
			case 88: 
				PathWalker2.cinitclone();
				break;
			case 89: 
				Slot.cinitclone();
				break;
			case 90: 
				MapData.cinitclone();
				break;
			case 91: 
				Config.cinitclone();
				break;
			case 92: 
				Widget.cinitclone();
				CreateCharScr.cinitclone();
				break;
			case 93: 
				VectorPair.cinitclone();
				break;
			case 94: 
				ChoiceBox.cinitclone();
				break;
			case 96: 
				EffectRegistry.cinitclone();
				break;
			case 97: 
				PacketReader.cinitclone();
				break;
			case 98: 
				ScrollResult.cinitclone();
				break;
			case 99: 
				DeviceCanvas.cinitclone();
				break;
			case 100: 
				SpriteAnimation.cinitclone();
				break;
			case 101: 
				MessageLog.cinitclone();
				break;
			case 102: 
				TextFormatter.cinitclone();
				break;
			case 103: 
				TickTask.cinitclone();
				break;
			case 105: 
				Missile.cinitclone();
				break;
			case 106: 
				AutoRecovery.initStatics();
				break;
			case 107: 
				Region.cinitclone();
				break;
			case 108: 
				Message3.cinitclone();
				break;
			case 109: 
				StringDecoder.initStrings();
				break;
			case 110: 
				ProfileForm.cinitclone();
				break;
			case 111: 
				Sprite.cinitclone();
				break;
			case 112: 
				ScaledGraphics.cinitclone();
				break;
			case 113: 
				SceneRouter.initStatics();
				break;
			case 115: 
				CreatureTemplate.cinitclone();
				break;
			case 116: 
				PathWalker.cinitclone();
				break;
			case 117: 
				BotController.cinitclone();
				break;
			case 118: 
				Navigator.cinitclone();
				break;
			case 119: 
				SpriteHeader.cinitclone();
				break;
			case 121: 
				NumberSettingsForm.cinitclone();
				break;
			case 122: 
				HomingMissile.initTables();
				break;
			case 124: 
				GameLoop.initStatics();
				break;
			case 127: 
				BotRecovery.cinitclone();
				break;
			case 128: 
				FramePart.cinitclone();
				break;
			case 129: 
				ConnectTask2.cinitclone();
				break;
			case 130: 
				SpriteData.cinitclone();
				break;
			case 131: 
				CachedImage.cinitclone();
				break;
			case 132: 
				SplashThread.cinitclone();
				break;
			case 133: 
				FrameData.cinitclone();
				break;
			case 134: 
				LoadTask.cinitclone();
				break;
			case 135: 
				SyncTable.cinitclone();
				break;
			case 136: 
				Message2.cinitclone();
				break;
			case 137: 
				OptionsForm.cinitclone();
				break;
			case 138: 
				TimedFilter.cinitclone();
				break;
			case 139: 
				Rect.cinitclone();
				break;
			case 140: 
				AnimatedSprite.cinitclone();
				break;
			case 141: 
				SpriteEffect.cinitclone();
				break;
			case 143: 
				BotCombat.cinitclone();
				break;
			case 144: 
				AbstractRenderer.cinitclone();
				break;
			case 145: 
				StartupTask2.cinitclone();
				break;
			case 146: 
				Point.initStatics();
				break;
			case 147: 
				EntryTable.cinitclone();
				break;
			case 149: 
				Particle.cinitclone();
				break;
			case 150: 
				ItemListScreen.cinitclone();
				break;
			case 151: 
				SpriteSheet.cinitclone();
				break;
			case 152: 
				MenuScreen.initStatics();
				break;
			case 153: 
				AutoTask.cinitclone();
				break;
			case 154: 
				Menu.cinitclone();
				break;
			case 155: 
				Keys.cinitclone();
				break;
			case 156: 
				VertexList.cinitclone();
				break;
			case 158: 
				WalkController.initStatics();
				break;
			case 159: 
				SpriteData2.cinitclone();
				break;
			case 160: 
				ScoreEntryForm.cinitclone();
				break;
			case 161: 
				Dialogue.cinitclone();
				break;
			case 162: 
				GameEntry.cinitclone();
				break;
			case 163: 
				TargetTracker.cinitclone();
				break;
			case 164: 
				FrameSet.cinitclone();
				break;
			case 165: 
				ScrollController.cinitclone();
				break;
			case 166: 
				SaveData.cinitclone();
				break;
			case 167: 
				ConnectTask.cinitclone();
				break;
			case 169: 
				LevelSelectScreen.cinitclone();
				break;
			case 170: 
				TimedEffect.cinitclone();
				break;
		}
	}	
	// Clears the static state of the class registered under the given index.
	public final void clears (int i) {
		// This table must map each index to the same class as cinitclones, so that a registered
		// index initializes and clears the same class. Keep both switches in the same order and
		// change them together. As in cinitclones, there is no default branch, so an unknown index
		// is ignored.
		switch (i) {
			case 0: 
				Buffer.clears();
				break;
			case 1: 
				WindowPainter.clears();
				break;
			case 2: 
				LoginScreen.clears();
				break;
			case 3: 
				Creature.clears();
				break;
			case 5: 
				RecordTextForm.clears();
				break;
			case 6: 
				Cell.clears();
				break;
			case 7: 
				Player.clears();
				break;
			case 8: 
				DrawItem.clears();
				break;
			case 9: 
				SpriteData4.clears();
				break;
			case 10: 
				ResourceCache.clears();
				break;
			case 12: 
				RemoteTable.clears();
				break;
			case 13: 
				AutoPlayer.clears();
				break;
			case 15: 
				Point3D.clears();
				break;
			case 17: 
				DurationForm.clears();
				break;
			case 18: 
				BitmapFont.clears();
				break;
			case 19: 
				GameMidlet.clears();
				break;
			case 20: 
				ImageStrip.clears();
				break;
			case 22: 
				MapScreen.clears();
				break;
			case 23: 
				SyncVector.clears();
				break;
			case 25: 
				Poller.clears();
				break;
			case 26: 
				InputDialog.clears();
				break;
			case 27: 
				UnitRegistry.clears();
				break;
			case 28: 
				MenuEntry.clears();
				break;
			case 29: 
				ReleaseTask.clears();
				break;
			case 30: 
				ServerListScreen.clears();
				break;
			case 31: 
				ItemName.clears();
				break;
			case 32: 
				SettingsForm.clears();
				break;
			case 33: 
				Packet.clears();
				break;
			case 36: 
				Screen.clears();
				break;
			case 37: 
				Waypoint.clears();
				break;
			case 38: 
				ChatController.clears();
				break;
			case 39: 
				Template.clears();
				break;
			case 40: 
				ItemDef.clears();
				break;
			case 41: 
				InputField.clears();
				break;
			case 42: 
				GameFlags.clears();
				break;
			case 43: 
				Actor.clears();
				break;
			case 44: 
				Actor2.clears();
				break;
			case 45: 
				FixedMath.clears();
				break;
			case 46: 
				Page.clears();
				break;
			case 48: 
				TrimTask.clears();
				break;
			case 49: 
				CompositeScreen.clears();
				break;
			case 50: 
				LookupTables.clears();
				break;
			case 51: 
				QuestEntry.clears();
				break;
			case 52: 
				Prefab.clears();
				break;
			case 53: 
				UnitController.clears();
				break;
			case 55: 
				DelayedInterruptTask.clears();
				break;
			case 56: 
				NamedKind.clears();
				break;
			case 58: 
				Tile.clears();
				break;
			case 59: 
				DialogLine.clears();
				break;
			case 60: 
				FrameSet2.clears();
				break;
			case 61: 
				TileAnimator.clears();
				break;
			case 62: 
				Vertex.clears();
				break;
			case 63: 
				TextBoxListener.clears();
				break;
			case 64: 
				FrameLoop.clears();
				break;
			case 65: 
				TextPanel.clears();
				break;
			case 67: 
				Roster.clears();
				break;
			case 68: 
				AutoFarmer.clears();
				break;
			case 69: 
				FlagsForm.clears();
				break;
			case 70: 
				PathFollower.clears();
				break;
			case 71: 
				CellKind.clears();
				break;
			case 72: 
				UnitDef.clears();
				break;
			case 74: 
				AutomationTask.clears();
				break;
			case 76: 
				NameEntry.clears();
				break;
			case 77: 
				DialogQueue.clears();
				break;
			case 78: 
				GameCanvas.clears();
				break;
			case 80: 
				AnimationEffect.clears();
				break;
			case 81: 
				EventHandler.clears();
				break;
			case 82: 
				CodecUtil.clears();
				break;
			case 83: 
				SettingsStore.clears();
				break;
			case 84: 
				Sprite2.clears();
				break;
			case 85: 
				AnimationState.clears();
				break;
			case 86: 
				MessageDispatcher.clears();
				break;
			case 87: 
				ScheduleTask.clears();
				break;
			case 88: 
				PathWalker2.clears();
				break;
			case 89: 
				Slot.clears();
				break;
			case 90: 
				MapData.clears();
				break;
			case 91: 
				Config.clears();
				break;
			case 92: 
				Widget.clears();
				CreateCharScr.clears();
				break;
			case 93: 
				VectorPair.clears();
				break;
			case 94: 
				ChoiceBox.clears();
				break;
			case 96: 
				EffectRegistry.clears();
				break;
			case 97: 
				PacketReader.clears();
				break;
			case 98: 
				ScrollResult.clears();
				break;
			case 99: 
				DeviceCanvas.clears();
				break;
			case 100: 
				SpriteAnimation.clears();
				break;
			case 101: 
				MessageLog.clears();
				break;
			case 102: 
				TextFormatter.clears();
				break;
			case 103: 
				TickTask.clears();
				break;
			case 105: 
				Missile.clears();
				break;
			case 106: 
				AutoRecovery.clears();
				break;
			case 107: 
				Region.clears();
				break;
			case 108: 
				Message3.clears();
				break;
			case 109: 
				StringDecoder.clears();
				break;
			case 110: 
				ProfileForm.clears();
				break;
			case 111: 
				Sprite.clears();
				break;
			case 112: 
				ScaledGraphics.clears();
				break;
			case 113: 
				SceneRouter.clears();
				break;
			case 115: 
				CreatureTemplate.clears();
				break;
			case 116: 
				PathWalker.clears();
				break;
			case 117: 
				BotController.clears();
				break;
			case 118: 
				Navigator.clears();
				break;
			case 119: 
				SpriteHeader.clears();
				break;
			case 121: 
				NumberSettingsForm.clears();
				break;
			case 122: 
				HomingMissile.clears();
				break;
			case 124: 
				GameLoop.clearStatics();
				break;
			case 127: 
				BotRecovery.clears();
				break;
			case 128: 
				FramePart.clears();
				break;
			case 129: 
				ConnectTask2.clears();
				break;
			case 130: 
				SpriteData.clears();
				break;
			case 131: 
				CachedImage.clears();
				break;
			case 132: 
				SplashThread.clears();
				break;
			case 133: 
				FrameData.clears();
				break;
			case 134: 
				LoadTask.clears();
				break;
			case 135: 
				SyncTable.clears();
				break;
			case 136: 
				Message2.clears();
				break;
			case 137: 
				OptionsForm.clears();
				break;
			case 138: 
				TimedFilter.clears();
				break;
			case 139: 
				Rect.clears();
				break;
			case 140: 
				AnimatedSprite.clears();
				break;
			case 141: 
				SpriteEffect.clears();
				break;
			case 143: 
				BotCombat.clears();
				break;
			case 144: 
				AbstractRenderer.clears();
				break;
			case 145: 
				StartupTask2.clears();
				break;
			case 146: 
				Point.clearStatics();
				break;
			case 147: 
				EntryTable.clears();
				break;
			case 149: 
				Particle.clears();
				break;
			case 150: 
				ItemListScreen.clears();
				break;
			case 151: 
				SpriteSheet.clears();
				break;
			case 152: 
				MenuScreen.clearStatics();
				break;
			case 153: 
				AutoTask.clears();
				break;
			case 154: 
				Menu.clears();
				break;
			case 155: 
				Keys.clears();
				break;
			case 156: 
				VertexList.clears();
				break;
			case 158: 
				WalkController.clears();
				break;
			case 159: 
				SpriteData2.clears();
				break;
			case 160: 
				ScoreEntryForm.clears();
				break;
			case 161: 
				Dialogue.clears();
				break;
			case 162: 
				GameEntry.clears();
				break;
			case 163: 
				TargetTracker.clears();
				break;
			case 164: 
				FrameSet.clears();
				break;
			case 165: 
				ScrollController.clears();
				break;
			case 166: 
				SaveData.clears();
				break;
			case 167: 
				ConnectTask.clears();
				break;
			case 169: 
				LevelSelectScreen.clears();
				break;
			case 170: 
				TimedEffect.clears();
				break;
		}
	}
}
