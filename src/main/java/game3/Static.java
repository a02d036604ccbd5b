package game3;

import java.util.Vector;

import lib.Stack;

/**
 * Binds the inherited Stack behaviour to the class-wide staticvector, and adds a numbered dispatch
 * from an int position to a static cinitclone() or clears() call on a fixed set of classes.
 */
public final class Static extends Stack {

	/**
	 * Every instance receives the same shared staticvector, so all instances start from the same
	 * backing vector.
	 */
	public Static()
	{
		// This passes a reference to the static field to the superclass, not a fresh vector per
		// object.
		super(staticvector);
	}

	/**
	 * Appends one value to the shared vector, where all instances can reach it. Nothing rejects a
	 * duplicate, so the same int registered twice appears twice, in call order.
	 */
	public final static void regClass(int s)
	{
		// The int is boxed because Vector holds only objects. addElement is synchronized on the
		// vector, so appends from different threads do not interleave inside one call. Order
		// across threads still depends on call timing.
		staticvector.addElement(new Integer(s));
	}

	/**
	 * Runs the cinitclone() of the class at position i in the fixed table below. The table holds
	 * positions 0 through 174. Any other value, including a negative one, matches no case and
	 * returns without doing anything or throwing.
	 */
	final public void cinitclones(int i)
	{
		// Positions are assigned by order in this list, not from the class name, because some
		// names are skipped. Position 25 is Class_az and 26 is Class_bb, 46 is Class_bv and 47 is
		// Class_bx, 70 is Class_cu and 71 is Class_cw, and 88 is Class_dn and 89 is Class_dp.
		// Inserting a class in the middle would shift every later position in both switches.
		switch(i)
		{
		// Each case makes exactly one static call and then breaks. A missing break would run the
		// next class's cinitclone() as well.
		case 0:
			IntBuffer.cinitclone();
			break;
		case 1:
			WindowFrame.initStatics();
			break;
		case 2:
			MenuScreen2.cinitclone();
			break;
		case 3:
			Enemy.cinitclone();
			break;
		case 5:
			ProfileForm.cinitclone();
			break;
		case 6:
			PageRef.cinitclone();
			break;
		case 8:
			SpriteState.cinitclone();
			break;
		case 9:
			Sprite.cinitclone();
			break;
		case 10:
			ImageCache.cinitclone();
			break;
		case 11:
			GameScreen.cinitclone();
			break;
		case 13:
			TurnRunner.cinitclone();
			break;
		case 14:
			Refresher.cinitclone();
			break;
		case 15:
			Position3D.cinitclone();
			break;
		case 16:
			KeyHandler.cinitclone();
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
			FrameSheet.cinitclone();
			break;
		case 22:
			MapScreen.cinitclone();
			break;
		case 23:
			SyncVector.cinitclone();
			break;
		case 25:
			Worker.cinitclone();
			break;
		case 26:
			SpeakerBox.cinitclone();
			break;
		case 27:
			ItemRegistry.cinitclone();
			break;
		case 28:
			NamedEntry.cinitclone();
			break;
		case 29:
			CleanupTask.cinitclone();
			break;
		case 30:
			ServerListScreen.cinitclone();
			break;
		case 31:
			Label.cinitclone();
			break;
		case 32:
			OptionsForm.cinitclone();
			break;
		case 33:
			Packet.cinitclone();
			break;
		case 35:
			SaveManager.cinitclone();
			break;
		case 36:
			RenderLayer.cinitclone();
			break;
		case 37:
			Position.cinitclone();
			break;
		case 38:
			SessionController.cinitclone();
			break;
		case 39:
			SpriteDef.cinitclone();
			break;
		case 40:
			ItemInfo.cinitclone();
			break;
		case 41:
			CanvasTextField.initStatics();
			break;
		case 42:
			Settings2.cinitclone();
			break;
		case 43:
			Actor.cinitclone();
			break;
		case 44:
			Slot3.cinitclone();
			break;
		case 45:
			TrigTables.initSineTable();
			break;
		case 46:
			LineView.cinitclone();
			break;
		case 47:
			ListenerList.cinitclone();
			break;
		case 48:
			TrimTask.cinitclone();
			break;
		case 49:
			GameObject.initStatics();
			break;
		case 50:
			ConstantTables.cinitclone();
			break;
		case 51:
			Record.cinitclone();
			break;
		case 53:
			OrderHandler.cinitclone();
			break;
		case 55:
			DelayedInterrupt.cinitclone();
			break;
		case 56:
			NameCode.cinitclone();
			break;
		case 58:
			Slot.cinitclone();
			break;
		case 59:
			StripMessage.cinitclone();
			break;
		case 60:
			FrameSet3.cinitclone();
			break;
		case 61:
			SpriteAnimation.initStatics();
			break;
		case 62:
			Frame.cinitclone();
			break;
		case 63:
			TextInputListener.cinitclone();
			break;
		case 64:
			Poller.cinitclone();
			break;
		case 65:
			TextPanel.cinitclone();
			break;
		case 66:
			MessageSender.initStatics();
			break;
		case 67:
			ItemRegistry2.cinitclone();
			break;
		case 68:
			AutomationTask.cinitclone();
			break;
		case 69:
			OptionsForm2.cinitclone();
			break;
		case 70:
			PathWalker.cinitclone();
			break;
		case 71:
			Book.cinitclone();
			break;
		case 72:
			ItemDef.cinitclone();
			break;
		case 74:
			RoutineTask.cinitclone();
			break;
		case 76:
			Info.cinitclone();
			break;
		case 77:
			MessageQueue.cinitclone();
			break;
		case 79:
			Settings.cinitclone();
			break;
		case 80:
			SpriteEffect.cinitclone();
			break;
		case 81:
			ActionHandler.cinitclone();
			break;
		case 82:
			StringUtil.cinitclone();
			break;
		case 83:
			AppController.cinitclone();
			break;
		case 84:
			ImageSprite.cinitclone();
			break;
		case 85:
			CachedImage.cinitclone();
			break;
		case 86:
			QueueWorker.cinitclone();
			break;
		case 87:
			DailyTask.cinitclone();
			break;
		case 88:
			Chaser.cinitclone();
			break;
		case 89:
			Token.cinitclone();
			break;
		case 90:
			Snapshot.cinitclone();
			break;
		case 91:
			Metadata.cinitclone();
			break;
		case 92:
			Widget.cinitclone();
			break;
		case 93:
			ValuePair.cinitclone();
			break;
		case 94:
			ChoiceBox.cinitclone();
			break;
		case 95:
			SyncJob.cinitclone();
			break;
		case 96:
			SpriteRegistry.cinitclone();
			break;
		case 97:
			PacketReader.cinitclone();
			break;
		case 98:
			StepResult.cinitclone();
			break;
		case 99:
			GameCanvas2.cinitclone();
			break;
		case 100:
			TileSprite.cinitclone();
			break;
		case 101:
			MessageLog.cinitclone();
			break;
		case 102:
			ScriptEntry.cinitclone();
			break;
		case 103:
			PeriodicTask.cinitclone();
			break;
		case 105:
			Spark.cinitclone();
			break;
		case 106:
			LevelScreen.cinitclone();
			break;
		case 107:
			Visibility.cinitclone();
			break;
		case 108:
			Slot2.cinitclone();
			break;
		case 109:
			StringDecoder.cinitclone();
			break;
		case 110:
			ParamsScreen.cinitclone();
			break;
		case 111:
			Mover2.cinitclone();
			break;
		case 112:
			ScaledGraphics.cinitclone();
			break;
		case 113:
			MapScreen2.cinitclone();
			break;
		case 115:
			EnemyInfo.cinitclone();
			break;
		case 116:
			Mover.cinitclone();
			break;
		case 117:
			GameLoop2.cinitclone();
			break;
		case 119:
			FrameStep.cinitclone();
			break;
		case 120:
			StartupTask.cinitclone();
			break;
		case 121:
			NumericSettingsForm.cinitclone();
			break;
		case 122:
			Missile.cinitclone();
			break;
		case 124:
			GameLoop3.cinitclone();
			break;
		case 126:
			Navigator.cinitclone();
			break;
		case 127:
			RecoveryUpdater.cinitclone();
			break;
		case 128:
			Tile2.cinitclone();
			break;
		case 129:
			ConnectTask2.cinitclone();
			break;
		case 130:
			SpriteData.cinitclone();
			break;
		case 131:
			TimedIcon.cinitclone();
			break;
		case 132:
			Reconnector.cinitclone();
			break;
		case 133:
			Frame2.cinitclone();
			break;
		case 135:
			SyncHashtable.cinitclone();
			break;
		case 136:
			ForumPost.cinitclone();
			break;
		case 137:
			OptionsScreen.cinitclone();
			break;
		case 138:
			TriggerCondition.cinitclone();
			break;
		case 139:
			Bounds.cinitclone();
			break;
		case 140:
			SpriteAnimation2.cinitclone();
			break;
		case 141:
			ParticleEffect.cinitclone();
			break;
		case 143:
			TurnUpdater.cinitclone();
			break;
		case 144:
			Widget2.cinitclone();
			break;
		case 145:
			LoadTask.cinitclone();
			break;
		case 146:
			Tile.cinitclone();
			break;
		case 147:
			ItemGroup.cinitclone();
			break;
		case 149:
			Box.cinitclone();
			break;
		case 150:
			ListScreen.cinitclone();
			break;
		case 151:
			ImageBank.cinitclone();
			break;
		case 152:
			MenuScreen.cinitclone();
			break;
		case 153:
			AutoRefreshTask.cinitclone();
			break;
		case 155:
			Record2.cinitclone();
			break;
		case 156:
			FrameSet.cinitclone();
			break;
		case 157:
			BotController.cinitclone();
			break;
		case 158:
			ChallengeScreen.cinitclone();
			break;
		case 159:
			TileData.cinitclone();
			break;
		case 160:
			NameEntryForm.cinitclone();
			break;
		case 161:
			MessageStrip.cinitclone();
			break;
		case 162:
			Notice.cinitclone();
			break;
		case 163:
			MoveTask.cinitclone();
			break;
		case 164:
			FrameSet2.cinitclone();
			break;
		case 165:
			PathFollower.cinitclone();
			break;
		case 166:
			ScoreEntry.cinitclone();
			break;
		case 167:
			ConnectTask.cinitclone();
			break;
		case 169:
			LevelSelectScreen.cinitclone();
			break;
		case 170:
			Sprite2.cinitclone();
			break;
		case 171:
			ConfigLoader.cinitclone();
			break;

		}
	}
	/**
	 * Uses the same position-to-class table as cinitclones, so that one index reaches the same
	 * class in both methods. A class added to one switch needs a case with the same number here. A
	 * value outside 0 to 174 is ignored here too.
	 */
	final public void clears(int i)
	{
		// Case 26 is Class_bb and case 47 is Class_bx, exactly as in cinitclones. Keep the two
		// lists in step line for line.
		switch(i)
		{
		// Same pattern as cinitclones: one call per case, and a break so that clears() is never
		// run for two classes at once.
		case 0:
			IntBuffer.clears();
			break;
		case 1:
			WindowFrame.clears();
			break;
		case 2:
			MenuScreen2.clears();
			break;
		case 3:
			Enemy.clears();
			break;
		case 5:
			ProfileForm.clears();
			break;
		case 6:
			PageRef.clears();
			break;
		case 8:
			SpriteState.clears();
			break;
		case 9:
			Sprite.clears();
			break;
		case 10:
			ImageCache.clears();
			break;
		case 11:
			GameScreen.clears();
			break;
		case 13:
			TurnRunner.clears();
			break;
		case 14:
			Refresher.clears();
			break;
		case 15:
			Position3D.clears();
			break;
		case 16:
			KeyHandler.clears();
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
			FrameSheet.clears();
			break;
		case 22:
			MapScreen.clears();
			break;
		case 23:
			SyncVector.clears();
			break;
		case 25:
			Worker.clears();
			break;
		case 26:
			SpeakerBox.clears();
			break;
		case 27:
			ItemRegistry.clears();
			break;
		case 28:
			NamedEntry.clears();
			break;
		case 29:
			CleanupTask.clears();
			break;
		case 30:
			ServerListScreen.clears();
			break;
		case 31:
			Label.clears();
			break;
		case 32:
			OptionsForm.clears();
			break;
		case 33:
			Packet.clears();
			break;
		case 35:
			SaveManager.clears();
			break;
		case 36:
			RenderLayer.clears();
			break;
		case 37:
			Position.clears();
			break;
		case 38:
			SessionController.clears();
			break;
		case 39:
			SpriteDef.clears();
			break;
		case 40:
			ItemInfo.clears();
			break;
		case 41:
			CanvasTextField.clearStatics();
			break;
		case 42:
			Settings2.clears();
			break;
		case 43:
			Actor.clears();
			break;
		case 44:
			Slot3.clears();
			break;
		case 45:
			TrigTables.clears();
			break;
		case 46:
			LineView.clears();
			break;
		case 47:
			ListenerList.clears();
			break;
		case 48:
			TrimTask.clears();
			break;
		case 49:
			GameObject.clears();
			break;
		case 50:
			ConstantTables.clears();
			break;
		case 51:
			Record.clears();
			break;
		case 53:
			OrderHandler.clears();
			break;
		case 55:
			DelayedInterrupt.clears();
			break;
		case 56:
			NameCode.clears();
			break;
		case 58:
			Slot.clears();
			break;
		case 59:
			StripMessage.clears();
			break;
		case 60:
			FrameSet3.clears();
			break;
		case 61:
			SpriteAnimation.clears();
			break;
		case 62:
			Frame.clears();
			break;
		case 63:
			TextInputListener.clears();
			break;
		case 64:
			Poller.clears();
			break;
		case 65:
			TextPanel.clears();
			break;
		case 66:
			MessageSender.clears();
			break;
		case 67:
			ItemRegistry2.clears();
			break;
		case 68:
			AutomationTask.clears();
			break;
		case 69:
			OptionsForm2.clears();
			break;
		case 70:
			PathWalker.clears();
			break;
		case 71:
			Book.clears();
			break;
		case 72:
			ItemDef.clears();
			break;
		case 74:
			RoutineTask.clears();
			break;
		case 76:
			Info.clears();
			break;
		case 77:
			MessageQueue.clears();
			break;
		case 79:
			Settings.clears();
			break;
		case 80:
			SpriteEffect.clears();
			break;
		case 81:
			ActionHandler.clears();
			break;
		case 82:
			StringUtil.clears();
			break;
		case 83:
			AppController.clears();
			break;
		case 84:
			ImageSprite.clears();
			break;
		case 85:
			CachedImage.clears();
			break;
		case 86:
			QueueWorker.clears();
			break;
		case 87:
			DailyTask.clears();
			break;
		case 88:
			Chaser.clears();
			break;
		case 89:
			Token.clears();
			break;
		case 90:
			Snapshot.clears();
			break;
		case 91:
			Metadata.clears();
			break;
		case 92:
			Widget.clears();
			break;
		case 93:
			ValuePair.clears();
			break;
		case 94:
			ChoiceBox.clears();
			break;
		case 95:
			SyncJob.clears();
			break;
		case 96:
			SpriteRegistry.clears();
			break;
		case 97:
			PacketReader.clears();
			break;
		case 98:
			StepResult.clears();
			break;
		case 99:
			GameCanvas2.clears();
			break;
		case 100:
			TileSprite.clears();
			break;
		case 101:
			MessageLog.clears();
			break;
		case 102:
			ScriptEntry.clears();
			break;
		case 103:
			PeriodicTask.clears();
			break;
		case 105:
			Spark.clears();
			break;
		case 106:
			LevelScreen.clears();
			break;
		case 107:
			Visibility.clears();
			break;
		case 108:
			Slot2.clears();
			break;
		case 109:
			StringDecoder.clears();
			break;
		case 110:
			ParamsScreen.clears();
			break;
		case 111:
			Mover2.clears();
			break;
		case 112:
			ScaledGraphics.clears();
			break;
		case 113:
			MapScreen2.clears();
			break;
		case 115:
			EnemyInfo.clears();
			break;
		case 116:
			Mover.clears();
			break;
		case 117:
			GameLoop2.clears();
			break;
		case 119:
			FrameStep.clears();
			break;
		case 120:
			StartupTask.clears();
			break;
		case 121:
			NumericSettingsForm.clears();
			break;
		case 122:
			Missile.clears();
			break;
		case 124:
			GameLoop3.clears();
			break;
		case 126:
			Navigator.clears();
			break;
		case 127:
			RecoveryUpdater.clears();
			break;
		case 128:
			Tile2.clears();
			break;
		case 129:
			ConnectTask2.clears();
			break;
		case 130:
			SpriteData.clears();
			break;
		case 131:
			TimedIcon.clears();
			break;
		case 132:
			Reconnector.clears();
			break;
		case 133:
			Frame2.clears();
			break;
		case 135:
			SyncHashtable.clears();
			break;
		case 136:
			ForumPost.clears();
			break;
		case 137:
			OptionsScreen.clears();
			break;
		case 138:
			TriggerCondition.clears();
			break;
		case 139:
			Bounds.clears();
			break;
		case 140:
			SpriteAnimation2.clears();
			break;
		case 141:
			ParticleEffect.clears();
			break;
		case 143:
			TurnUpdater.clears();
			break;
		case 144:
			Widget2.clears();
			break;
		case 145:
			LoadTask.clears();
			break;
		case 146:
			Tile.clears();
			break;
		case 147:
			ItemGroup.clears();
			break;
		case 149:
			Box.clears();
			break;
		case 150:
			ListScreen.clears();
			break;
		case 151:
			ImageBank.clears();
			break;
		case 152:
			MenuScreen.clears();
			break;
		case 153:
			AutoRefreshTask.clears();
			break;
		case 155:
			Record2.clears();
			break;
		case 156:
			FrameSet.clears();
			break;
		case 157:
			BotController.clears();
			break;
		case 158:
			ChallengeScreen.clears();
			break;
		case 159:
			TileData.clears();
			break;
		case 160:
			NameEntryForm.clears();
			break;
		case 161:
			MessageStrip.clears();
			break;
		case 162:
			Notice.clears();
			break;
		case 163:
			MoveTask.clears();
			break;
		case 164:
			FrameSet2.clears();
			break;
		case 165:
			PathFollower.clears();
			break;
		case 166:
			ScoreEntry.clears();
			break;
		case 167:
			ConnectTask.clears();
			break;
		case 169:
			LevelSelectScreen.clears();
			break;
		case 170:
			Sprite2.clears();
			break;
		case 171:
			ConfigLoader.clears();
			break;

		}
	}
	/**
	 * One vector per class, not per instance: every Static object is built over this same vector,
	 * and regClass appends to it. Its initializer runs when the class is initialized, before any
	 * constructor or static method body runs, so its place at the bottom of the file does not
	 * matter.
	 */
	private static Vector staticvector = new Vector();
}
