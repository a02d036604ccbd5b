/*
 * Keeps a shared list of registered class indices and dispatches, by index, either to a class's
 * static setup routine or to its static reset routine. regClass appends an Integer to one Vector
 * shared by every instance, and each constructor hands that same Vector to the lib.Stack
 * superclass. cinitclones(k) and clears(k) handle the same set of indices, and a number selects
 * the same class in both switches, so a class's setup and reset share one number. An index with no
 * case, such as 14, 21 or any value above 172, does nothing in either method.
 */
import java.util.Vector;

import lib.Stack;

public final class Static extends Stack {
	/**
	 * One Vector for all instances; entries keep regClass call order, and duplicates are kept
	 * because addElement does no check.
	 */
	private static Vector staticvector = new Vector();
	public Static() {
		// Every instance passes the same shared Vector to the superclass rather than a list of its
		// own.
		super(staticvector);
	}
	/**
	 * Wraps n in an Integer because Vector holds objects; GameMidlet registers 19 from its static
	 * initializer, which matches case 19 in both switches below.
	 */
	public static void regClass(int n) {
		staticvector.addElement(new Integer(n ));
	}

	// Re-runs the static initialisation of the class registered under index k
	public final void cinitclones(int k) {
		// Indices 14, 21, 24, 25, 40, 47, 95, 154 and 168, and any value outside 0..172, match no
		// case and return without effect.
		switch (k) {
		case 0:
			// Most cases call a static cinitclone on the target class; a few below use initClass
			// or initKey instead, so the method called depends on the class.
			IntTable.cinitclone();
			break;
		case 1:
			Painter.cinitclone();
			break;
		case 2:
			MenuScreen.cinitclone();
			break;
		case 3:
			Actor.cinitclone();
			break;
		case 4:
			ConnectionState.cinitclone();
			break;
		case 5:
			ProfileForm.cinitclone();
			break;
		case 6:
			LineLocation.cinitclone();
			break;
		case 7:
			Creature.cinitclone();
			break;
		case 8:
			ObjectState.cinitclone();
			break;
		case 9:
			Stage.cinitclone();
			break;
		case 10:
			ResourceCache.cinitclone();
			break;
		case 11:
			GameView.cinitclone();
			break;
		case 12:
			ServerList.cinitclone();
			break;
		case 13:
			AutoMoveTask.cinitclone();
			break;
		// There is no case 14, so cinitclones(14) does nothing.
		case 15:
			Point3D.cinitclone();
			break;
		case 16:
			Skill.cinitclone();
			break;
		case 17:
			DurationForm.cinitclone();
			break;
		case 18:
			BitmapFont.cinitclone();
			break;
		case 19:
			// Re-runs GameMidlet.cinitclone, which rebuilds constants and every table and sets
			// configByte back to 0, dropping the value the constructor read from a resource.
			GameMidlet.cinitclone();
			break;
		case 20:
			ImageStrip.cinitclone();
			break;
		// Index 21 has no case and is skipped.
		case 22:
			MapCanvas.cinitclone();
			break;
		case 23:
			// SyncVector sets up through initClass rather than cinitclone; its matching reset in
			// clears(23) is clearClass.
			SyncVector.initClass();
			break;
		// Indices 24 and 25 have no case.
		case 26:
			TextPanel.cinitclone();
			break;
		case 27:
			ItemRegistry.cinitclone();
			break;
		case 28:
			Descriptor.cinitclone();
			break;
		case 29:
			// GcTask also uses initClass here and clearClass in clears(29).
			GcTask.initClass();
			break;
		case 30:
			ServerSelectScreen.cinitclone();
			break;
		case 31:
			ItemLabel.cinitclone();
			break;
		case 32:
			SettingsScreen.cinitclone();
			break;
		case 33:
			Message.cinitclone();
			break;
		case 34:
			StateStore.cinitclone();
			break;
		case 35:
			IdEntry.cinitclone();
			break;
		case 36:
			GameState.cinitclone();
			break;
		case 37:
			Point.cinitclone();
			break;
		case 38:
			ChatInput.cinitclone();
			break;
		case 39:
			Stage2.cinitclone();
			break;
		// Index 40 has no case.
		case 41:
			TextInputField.cinitclone();
			break;
		case 42:
			Options.cinitclone();
			break;
		case 43:
			Monster.cinitclone();
			break;
		case 44:
			Slot.cinitclone();
			break;
		case 45:
			TrigMath.cinitclone();
			break;
		case 46:
			TextBubble.cinitclone();
			break;
		// Index 47 has no case; TrimTask below uses initClass, paired with clearClass in
		// clears(48).
		case 48:
			TrimTask.initClass();
			break;
		case 49:
			SceneNode.cinitclone();
			break;
		case 50:
			TransitionTables.cinitclone();
			break;
		case 51:
			Bookmark.cinitclone();
			break;
		case 52:
			Waypoint.cinitclone();
			break;
		case 53:
			BaseTask.cinitclone();
			break;
		case 54:
			World.cinitclone();
			break;
		case 55:
			DelayedStopTask.cinitclone();
			break;
		case 56:
			NamedByte.cinitclone();
			break;
		case 57:
			Session.cinitclone();
			break;
		case 58:
			Cell.cinitclone();
			break;
		case 59:
			PageEntry.cinitclone();
			break;
		case 60:
			Layout.cinitclone();
			break;
		case 61:
			AnimatedSprite.cinitclone();
			break;
		case 62:
			Coordinate.cinitclone();
			break;
		case 63:
			TextBoxListener.cinitclone();
			break;
		case 64:
			UpdateTask.cinitclone();
			break;
		case 65:
			// MessagePanel uses initClass, paired with clearClass in clears(65).
			MessagePanel.initClass();
			break;
		case 66:
			Network.cinitclone();
			break;
		case 67:
			ChatLog.cinitclone();
			break;
		case 68:
			GameLoop.cinitclone();
			break;
		case 69:
			OptionsForm2.cinitclone();
			break;
		case 70:
			UnitFormation.cinitclone();
			break;
		case 71:
			ClassRecord.cinitclone();
			break;
		case 72:
			ItemDef.cinitclone();
			break;
		case 73:
			Area.cinitclone();
			break;
		case 74:
			ScheduledRoutine.cinitclone();
			break;
		case 75:
			MapData.cinitclone();
			break;
		case 76:
			ItemInfo.cinitclone();
			break;
		case 77:
			MessageTicker.cinitclone();
			break;
		case 78:
			GameScreen.cinitclone();
			break;
		case 79:
			GameDefaults.cinitclone();
			break;
		case 80:
			TimedEffect.cinitclone();
			break;
		case 81:
			GameController.cinitclone();
			break;
		case 82:
			// StringUtil uses initClass, paired with clearClass in clears(82).
			StringUtil.initClass();
			break;
		case 83:
			SettingsStore.cinitclone();
			break;
		case 84:
			Sprite4.cinitclone();
			break;
		case 85:
			// ImageEntry uses initClass, paired with clearClass in clears(85).
			ImageEntry.initClass();
			break;
		case 86:
			QueuePump.cinitclone();
			break;
		case 87:
			Timer.cinitclone();
			break;
		case 88:
			SearchController.cinitclone();
			break;
		case 89:
			Config.cinitclone();
			break;
		case 90:
			SaveData.cinitclone();
			break;
		case 91:
			Profile.cinitclone();
			break;
		case 92:
			UiWidget.cinitclone();
			break;
		case 93:
			VectorPair.cinitclone();
			break;
		case 94:
			ChoicePanel.cinitclone();
			break;
		// Index 95 has no case.
		case 96:
			SpriteRegistry.cinitclone();
			break;
		case 97:
			PacketReader.cinitclone();
			break;
		case 98:
			MotionResult.cinitclone();
			break;
		case 99:
			GameCanvas.cinitclone();
			break;
		case 100:
			AnimatedTile.cinitclone();
			break;
		case 101:
			TextBuffer.cinitclone();
			break;
		case 102:
			LineFormatter.cinitclone();
			break;
		case 103:
			GameTimer.cinitclone();
			break;
		case 104:
			SmsSender.cinitclone();
			break;
		case 105:
			Missile.cinitclone();
			break;
		case 106:
			AutoRecovery.cinitclone();
			break;
		case 107:
			BoundsCheck.cinitclone();
			break;
		case 108:
			Packet.cinitclone();
			break;
		case 109:
			// StringDecryptor sets up through initKey, while its reset in clears(109) is the
			// ordinary clears method.
			StringDecryptor.initKey();
			break;
		case 110:
			ConfigEditForm.cinitclone();
			break;
		case 111:
			Sprite3.cinitclone();
			break;
		case 112:
			ScaledGraphics.cinitclone();
			break;
		case 113:
			SceneRouter.cinitclone();
			break;
		case 114:
			ClientSettings.cinitclone();
			break;
		case 115:
			SpriteDef.cinitclone();
			break;
		case 116:
			PathMover.cinitclone();
			break;
		case 117:
			RouteController.cinitclone();
			break;
		case 118:
			AutoRoute.cinitclone();
			break;
		case 119:
			Marker.cinitclone();
			break;
		case 120:
			PacketEngine.cinitclone();
			break;
		case 121:
			ParamsForm.cinitclone();
			break;
		case 122:
			HomingMissile.cinitclone();
			break;
		case 123:
			GameSession.cinitclone();
			break;
		case 124:
			GameThread.cinitclone();
			break;
		case 125:
			Screen.cinitclone();
			break;
		case 126:
			ActionTask.cinitclone();
			break;
		case 127:
			StatusHandler.cinitclone();
			break;
		case 128:
			FrameCell.cinitclone();
			break;
		case 129:
			ConnectionTask.cinitclone();
			break;
		case 130:
			FrameData.cinitclone();
			break;
		case 131:
			CachedImage.cinitclone();
			break;
		case 132:
			KeepAliveTask.cinitclone();
			break;
		case 133:
			FrameData2.cinitclone();
			break;
		case 134:
			ItemMenu.cinitclone();
			break;
		case 135:
			SyncHashtable.cinitclone();
			break;
		case 136:
			Story.cinitclone();
			break;
		case 137:
			OptionsForm.cinitclone();
			break;
		case 138:
			HuntSettings.cinitclone();
			break;
		case 139:
			Rect.cinitclone();
			break;
		case 140:
			Sprite.cinitclone();
			break;
		case 141:
			EffectLayer.cinitclone();
			break;
		case 142:
			ConfigEntry.cinitclone();
			break;
		case 143:
			TurnHandler.cinitclone();
			break;
		case 144:
			BaseScreen.cinitclone();
			break;
		case 145:
			RetryTask.cinitclone();
			break;
		case 146:
			Tile.cinitclone();
			break;
		case 147:
			// ItemList uses initClass, paired with clearClass in clears(147).
			ItemList.initClass();
			break;
		case 148:
			MessageRotator.cinitclone();
			break;
		case 149:
			Particle.cinitclone();
			break;
		case 150:
			ListScreen.cinitclone();
			break;
		case 151:
			TileSheet.cinitclone();
			break;
		case 152:
			PlayScreen.cinitclone();
			break;
		case 153:
			AutoTask.cinitclone();
			break;
		// Index 154 has no case.
		case 155:
			StringTable.cinitclone();
			break;
		case 156:
			ElementArray.cinitclone();
			break;
		case 157:
			AutoMoveTask2.cinitclone();
			break;
		case 158:
			WalkController.cinitclone();
			break;
		case 159:
			TileData.cinitclone();
			break;
		case 160:
			MessageRotatorForm.cinitclone();
			break;
		case 161:
			PageNavigator.cinitclone();
			break;
		case 162:
			ItemRecord.cinitclone();
			break;
		case 163:
			TimedRedrawTask.cinitclone();
			break;
		case 164:
			FrameGroup.cinitclone();
			break;
		case 165:
			SlideMotion.cinitclone();
			break;
		case 166:
			RecordEntry.cinitclone();
			break;
		case 167:
			// SocketOpener uses initClass, paired with clearClass in clears(167).
			SocketOpener.initClass();
			break;
		case 169:
			// Index 168 has no case.
			CharacterSelectScreen.cinitclone();
			break;
		case 170:
			Blinker.cinitclone();
			break;
		case 171:
			DataCache.cinitclone();
			break;
		case 172:
			// 172 is the highest index handled; any larger k falls through the switch with no
			// effect.
			Effect.cinitclone();
			break;
		}
	}

	// Resets the static state of the class registered under index k
	public final void clears(int k) {
		// Uses the same index-to-class mapping as cinitclones, so a class's reset and setup share
		// one number; gaps and out-of-range values are again ignored.
		switch (k) {
		case 0:
			IntTable.clears();
			break;
		case 1:
			Painter.clears();
			break;
		case 2:
			MenuScreen.clears();
			break;
		case 3:
			Actor.clears();
			break;
		case 4:
			ConnectionState.clears();
			break;
		case 5:
			ProfileForm.clears();
			break;
		case 6:
			LineLocation.clears();
			break;
		case 7:
			Creature.clears();
			break;
		case 8:
			ObjectState.clears();
			break;
		case 9:
			Stage.clears();
			break;
		case 10:
			ResourceCache.clears();
			break;
		case 11:
			GameView.clears();
			break;
		case 12:
			ServerList.clears();
			break;
		case 13:
			AutoMoveTask.clears();
			break;
		// There is no case 14, so clears(14) does nothing.
		case 15:
			Point3D.clears();
			break;
		case 16:
			Skill.clears();
			break;
		case 17:
			DurationForm.clears();
			break;
		case 18:
			BitmapFont.clears();
			break;
		case 19:
			// GameMidlet.clears is empty, so clearing index 19 keeps its tables; cinitclones(19)
			// is the call that rebuilds them.
			GameMidlet.clears();
			break;
		case 20:
			ImageStrip.clears();
			break;
		// Index 21 has no case.
		case 22:
			MapCanvas.clears();
			break;
		case 23:
			// clearClass pairs with SyncVector.initClass in cinitclones(23).
			SyncVector.clearClass();
			break;
		// Indices 24 and 25 have no case.
		case 26:
			TextPanel.clears();
			break;
		case 27:
			ItemRegistry.clears();
			break;
		case 28:
			Descriptor.clears();
			break;
		case 29:
			// clearClass pairs with GcTask.initClass in cinitclones(29).
			GcTask.clearClass();
			break;
		case 30:
			ServerSelectScreen.clears();
			break;
		case 31:
			ItemLabel.clears();
			break;
		case 32:
			SettingsScreen.clears();
			break;
		case 33:
			Message.clears();
			break;
		case 34:
			StateStore.clears();
			break;
		case 35:
			IdEntry.clears();
			break;
		case 36:
			GameState.clears();
			break;
		case 37:
			Point.clears();
			break;
		case 38:
			ChatInput.clears();
			break;
		case 39:
			Stage2.clears();
			break;
		// Index 40 has no case.
		case 41:
			TextInputField.clears();
			break;
		case 42:
			Options.clears();
			break;
		case 43:
			Monster.clears();
			break;
		case 44:
			Slot.clears();
			break;
		case 45:
			TrigMath.clears();
			break;
		case 46:
			TextBubble.clears();
			break;
		case 48:
			// Index 47 has no case; clearClass here pairs with TrimTask.initClass in
			// cinitclones(48).
			TrimTask.clearClass();
			break;
		case 49:
			SceneNode.clears();
			break;
		case 50:
			TransitionTables.clears();
			break;
		case 51:
			Bookmark.clears();
			break;
		case 52:
			Waypoint.clears();
			break;
		case 53:
			BaseTask.clears();
			break;
		case 54:
			World.clears();
			break;
		case 55:
			DelayedStopTask.clears();
			break;
		case 56:
			NamedByte.clears();
			break;
		case 57:
			Session.clears();
			break;
		case 58:
			Cell.clears();
			break;
		case 59:
			PageEntry.clears();
			break;
		case 60:
			Layout.clears();
			break;
		case 61:
			AnimatedSprite.clears();
			break;
		case 62:
			Coordinate.clears();
			break;
		case 63:
			TextBoxListener.clears();
			break;
		case 64:
			UpdateTask.clears();
			break;
		case 65:
			// clearClass pairs with MessagePanel.initClass in cinitclones(65).
			MessagePanel.clearClass();
			break;
		case 66:
			Network.clears();
			break;
		case 67:
			ChatLog.clears();
			break;
		case 68:
			GameLoop.clears();
			break;
		case 69:
			OptionsForm2.clears();
			break;
		case 70:
			UnitFormation.clears();
			break;
		case 71:
			ClassRecord.clears();
			break;
		case 72:
			ItemDef.clears();
			break;
		case 73:
			Area.clears();
			break;
		case 74:
			ScheduledRoutine.clears();
			break;
		case 75:
			MapData.clears();
			break;
		case 76:
			ItemInfo.clears();
			break;
		case 77:
			MessageTicker.clears();
			break;
		case 78:
			GameScreen.clears();
			break;
		case 79:
			GameDefaults.clears();
			break;
		case 80:
			TimedEffect.clears();
			break;
		case 81:
			GameController.clears();
			break;
		case 82:
			// clearClass pairs with StringUtil.initClass in cinitclones(82).
			StringUtil.clearClass();
			break;
		case 83:
			SettingsStore.clears();
			break;
		case 84:
			Sprite4.clears();
			break;
		case 85:
			// clearClass pairs with ImageEntry.initClass in cinitclones(85).
			ImageEntry.clearClass();
			break;
		case 86:
			QueuePump.clears();
			break;
		case 87:
			Timer.clears();
			break;
		case 88:
			SearchController.clears();
			break;
		case 89:
			Config.clears();
			break;
		case 90:
			SaveData.clears();
			break;
		case 91:
			Profile.clears();
			break;
		case 92:
			UiWidget.clears();
			break;
		case 93:
			VectorPair.clears();
			break;
		case 94:
			ChoicePanel.clears();
			break;
		// Index 95 has no case.
		case 96:
			SpriteRegistry.clears();
			break;
		case 97:
			PacketReader.clears();
			break;
		case 98:
			MotionResult.clears();
			break;
		case 99:
			GameCanvas.clears();
			break;
		case 100:
			AnimatedTile.clears();
			break;
		case 101:
			TextBuffer.clears();
			break;
		case 102:
			LineFormatter.clears();
			break;
		case 103:
			GameTimer.clears();
			break;
		case 104:
			SmsSender.clears();
			break;
		case 105:
			Missile.clears();
			break;
		case 106:
			AutoRecovery.clears();
			break;
		case 107:
			BoundsCheck.clears();
			break;
		case 108:
			Packet.clears();
			break;
		case 109:
			// StringDecryptor resets through clears although its setup case calls initKey.
			StringDecryptor.clears();
			break;
		case 110:
			ConfigEditForm.clears();
			break;
		case 111:
			Sprite3.clears();
			break;
		case 112:
			ScaledGraphics.clears();
			break;
		case 113:
			SceneRouter.clears();
			break;
		case 114:
			ClientSettings.clears();
			break;
		case 115:
			SpriteDef.clears();
			break;
		case 116:
			PathMover.clears();
			break;
		case 117:
			RouteController.clears();
			break;
		case 118:
			AutoRoute.clears();
			break;
		case 119:
			Marker.clears();
			break;
		case 120:
			PacketEngine.clears();
			break;
		case 121:
			ParamsForm.clears();
			break;
		case 122:
			HomingMissile.clears();
			break;
		case 123:
			GameSession.clears();
			break;
		case 124:
			GameThread.clears();
			break;
		case 125:
			Screen.clears();
			break;
		case 126:
			ActionTask.clears();
			break;
		case 127:
			StatusHandler.clears();
			break;
		case 128:
			FrameCell.clears();
			break;
		case 129:
			ConnectionTask.clears();
			break;
		case 130:
			FrameData.clears();
			break;
		case 131:
			CachedImage.clears();
			break;
		case 132:
			KeepAliveTask.clears();
			break;
		case 133:
			FrameData2.clears();
			break;
		case 134:
			ItemMenu.clears();
			break;
		case 135:
			SyncHashtable.clears();
			break;
		case 136:
			Story.clears();
			break;
		case 137:
			OptionsForm.clears();
			break;
		case 138:
			HuntSettings.clears();
			break;
		case 139:
			Rect.clears();
			break;
		case 140:
			Sprite.clears();
			break;
		case 141:
			EffectLayer.clears();
			break;
		case 142:
			ConfigEntry.clears();
			break;
		case 143:
			TurnHandler.clears();
			break;
		case 144:
			BaseScreen.clears();
			break;
		case 145:
			RetryTask.clears();
			break;
		case 146:
			Tile.clears();
			break;
		case 147:
			// clearClass pairs with ItemList.initClass in cinitclones(147).
			ItemList.clearClass();
			break;
		case 148:
			MessageRotator.clears();
			break;
		case 149:
			Particle.clears();
			break;
		case 150:
			ListScreen.clears();
			break;
		case 151:
			TileSheet.clears();
			break;
		case 152:
			PlayScreen.clears();
			break;
		case 153:
			AutoTask.clears();
			break;
		// Index 154 has no case.
		case 155:
			StringTable.clears();
			break;
		case 156:
			ElementArray.clears();
			break;
		case 157:
			AutoMoveTask2.clears();
			break;
		case 158:
			WalkController.clears();
			break;
		case 159:
			TileData.clears();
			break;
		case 160:
			MessageRotatorForm.clears();
			break;
		case 161:
			PageNavigator.clears();
			break;
		case 162:
			ItemRecord.clears();
			break;
		case 163:
			TimedRedrawTask.clears();
			break;
		case 164:
			FrameGroup.clears();
			break;
		case 165:
			SlideMotion.clears();
			break;
		case 166:
			RecordEntry.clears();
			break;
		case 167:
			// clearClass pairs with SocketOpener.initClass in cinitclones(167).
			SocketOpener.clearClass();
			break;
		case 169:
			// Index 168 has no case.
			CharacterSelectScreen.clears();
			break;
		case 170:
			Blinker.clears();
			break;
		case 171:
			DataCache.clears();
			break;
		case 172:
			// Last index handled; any larger k matches nothing.
			Effect.clears();
			break;
		}
	}
}
