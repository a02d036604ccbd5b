package app.game3;

import java.util.Vector;

import lib.Stack;

/**
 * Shares one static Vector among all instances and maps a fixed int index to a static clears() or
 * cinitclone() call on one of the Class_ classes in this package. Valid indices run from 0 to 174;
 * any other value falls through to a default that does nothing.
 */
public final class Static extends Stack {

	static {
		// This runs once, when the class is initialized, so the vector exists before regClass or
		// any constructor can use it. The field is assigned here, above its declaration, which
		// Java allows because the declaration further down has no initializer of its own.
		staticvector = new Vector();
	}

	/**
	 * Every instance passes the same shared vector object to Stack rather than a vector of its
	 * own.
	 */
	public Static() {
		// The static block has already run by the time any constructor executes, so the value
		// passed here is never null.
		super(staticvector);
	}

	/**
	 * Appends without checking for duplicates or range, so registering the same index twice adds
	 * two entries, and an index outside 0 to 174 is stored even though neither switch below has a
	 * case for it. Being static, it can be called before any instance exists.
	 */
	public static void regClass(int i) {
		// Vector is synchronized, so a single call is atomic, but a sequence of calls from
		// different threads can interleave.
		staticvector.addElement(new Integer(i));
	}

	// Calls clears() on the class registered under index i.
	public final void clears(int i) {
		// The case labels are fixed in the code; the index is not looked up in staticvector.
		// Calling a static method on a class that has not been initialized yet makes the JVM
		// initialize that class first, so the first call for an index can run that class's static
		// initializers.
		switch (i) {
		// Negative indices and anything above 174 are ignored silently, with no exception and no
		// effect.
		default:
			break;
        case 0:
            Board2.clears();
            break;
        case 1:
            FrameRenderer.clears();
            break;
        case 2:
            MenuScreen.clears();
            break;
        case 3:
            PieceSprite.clears();
            break;
        case 4:
            GameSession.clears();
            break;
        case 5:
            ValueForm.clears();
            break;
        case 6:
            PageRef.clears();
            break;
        case 8:
            Cursor.clears();
            break;
        case 9:
            SpriteData2.clears();
            break;
        case 10:
            ImageCache.clears();
            break;
        case 11:
            MapView.clears();
            break;
        case 12:
            RemoteConfig.clears();
            break;
        case 13:
            BoardStatusUpdater.clears();
            break;
        case 14:
            IdleTask.clears();
            break;
        case 15:
            Coords.clears();
            break;
        case 17:
            DurationForm.clears();
            break;
        case 18:
            BitmapFont.clearCache();
            break;
        case 19:
            GameMidlet.clears();
            break;
        case 20:
            SpriteSheet.clears();
            break;
        case 22:
            MapScreen.clears();
            break;
        case 25:
            ScanThread.clears();
            break;
        // The Class_ suffixes are not a plain running sequence. Index 26 goes to Class_bb, not
        // Class_ba, so an index cannot be worked out from a suffix or the other way round. Use the
        // case table.
        case 26:
            MessageBox.clears();
            break;
        case 27:
            ItemRegistry.clears();
            break;
        case 28:
            Descriptor.clears();
            break;
        case 30:
            ServerMenu.clears();
            break;
        case 31:
            Label.clears();
            break;
        case 32:
            SettingsScreen.clears();
            break;
        case 33:
            Packet.clears();
            break;
        case 36:
            Drawable.clears();
            break;
        case 37:
            Point.clears();
            break;
        case 38:
            GameController.clears();
            break;
        case 39:
            Template.clears();
            break;
        case 40:
            ItemInfo.clears();
            break;
        case 41:
            TextField2.resetStatics();
            break;
        case 42:
            Settings.clears();
            break;
        case 43:
            Actor.clears();
            break;
        case 44:
            Actor2.clears();
            break;
        case 45:
            TrigMath.clears();
            break;
        case 46:
            TextBubble.clears();
            break;
        // Index 47 goes to Class_bx; there is no Class_bw entry between Class_bv and Class_bx.
        case 47:
            EventDispatcher.clears();
            break;
        case 49:
            Widget2.clears();
            break;
        case 50:
            TransitionTables.clears();
            break;
        case 51:
            MapCell.clears();
            break;
        case 53:
            UnitController.clears();
            break;
        case 55:
            DelayedInterrupter.clears();
            break;
        case 56:
            TaggedValue.clears();
            break;
        case 58:
            Item.clears();
            break;
        case 59:
            TimedMessage.clears();
            break;
        case 60:
            FrameSet2.clears();
            break;
        case 61:
            Sprite.clears();
            break;
        case 62:
            Vector3.clears();
            break;
        case 63:
            TextBoxCommandListener.clears();
            break;
        case 64:
            Ticker2.clears();
            break;
        case 67:
            Scoreboard.clears();
            break;
        case 68:
            AutoHunter.clearState();
            break;
        case 69:
            OptionsForm.clears();
            break;
        case 70:
            ShotPath.clears();
            break;
        // Index 71 goes to Class_cw; the table skips from Class_cu to Class_cw.
        case 71:
            PageInfo.clears();
            break;
        case 72:
            ItemDef.clears();
            break;
        case 74:
            AutoTask.clears();
            break;
        case 76:
            Text.clears();
            break;
        case 77:
            DialogQueue.clears();
            break;
        case 79:
            AppConfig.clears();
            break;
        case 81:
            Level.clears();
            break;
        case 84:
            MapSprite.clears();
            break;
        case 87:
            DailyTask.clears();
            break;
        case 88:
            Navigator.clears();
            break;
        // Index 89 goes to Class_dp; the table skips from Class_dn to Class_dp.
        case 89:
            Config.clears();
            break;
        case 90:
            Snapshot.clears();
            break;
        case 91:
            Manifest.clears();
            break;
        case 92:
            Widget.clears();
            break;
        case 93:
            LinePair.clears();
            break;
        case 94:
            ChoiceBox.clears();
            break;
        case 96:
            EffectCache.clears();
            break;
        case 97:
            PacketReader.clears();
            break;
        case 98:
            MotionStep.clears();
            break;
        case 99:
            GameCanvas.clears();
            break;
        case 100:
            Animation.clears();
            break;
        case 101:
            Transcript.clears();
            break;
        case 102:
            ScriptParser.clears();
            break;
        case 103:
            GameTick.clears();
            break;
        case 105:
            Particle.clears();
            break;
        case 107:
            Region.clears();
            break;
        case 108:
            Dialog.clears();
            break;
        case 109:
            StringCipher.clears();
            break;
        case 110:
            ValueEditScreen.clears();
            break;
        case 111:
            Sprite2.clears();
            break;
        case 112:
            ScaledGraphics.clearCache();
            break;
        case 115:
            SpriteInfo.clears();
            break;
        case 116:
            PathFollower.clears();
            break;
        case 117:
            Planner.clears();
            break;
        case 119:
            Slot.clears();
            break;
        case 121:
            ConfigForm.clears();
            break;
        case 122:
            Missile.clears();
            break;
        case 124:
            GameThread.clears();
            break;
        case 126:
            PathTask.clears();
            break;
        case 127:
            RetreatAi.clears();
            break;
        case 128:
            Frame.clears();
            break;
        case 129:
            SyncTask.clears();
            break;
        case 130:
            MapData.clears();
            break;
        case 131:
            TileImage.clears();
            break;
        case 132:
            StartupTask.clears();
            break;
        case 133:
            Frame2.clears();
            break;
        case 135:
            SyncHashtable.clearCache();
            break;
        case 136:
            Message3.clears();
            break;
        case 137:
            SettingsScreen2.clears();
            break;
        case 138:
            ValueFilter.clears();
            break;
        case 139:
            Bounds.clears();
            break;
        case 140:
            AnimatedSprite.clears();
            break;
        case 141:
            ScrollingLayer.clears();
            break;
        case 143:
            EnemyAi.clears();
            break;
        case 144:
            AbstractView.clears();
            break;
        case 145:
            TaskRunner.clears();
            break;
        case 146:
            Tile.clears();
            break;
        case 149:
            Slot2.clears();
            break;
        case 150:
            Screen2.clears();
            break;
        case 151:
            SpriteSheet2.clears();
            break;
        case 152:
            PlayScreen.clears();
            break;
        case 153:
            AutoBattle.clears();
            break;
        case 155:
            CompositeKey.clears();
            break;
        case 156:
            Layer.clears();
            break;
        case 157:
            CooldownTask.clears();
            break;
        case 159:
            SpriteData.clears();
            break;
        case 161:
            MessageQueue.clears();
            break;
        case 162:
            SaveRecord.clears();
            break;
        case 163:
            MoveTask.clears();
            break;
        case 164:
            FrameSet.clears();
            break;
        case 165:
            MotionTracker.clears();
            break;
        case 166:
            SaveEntry.clears();
            break;
        case 169:
            MenuScreen2.clears();
            break;
        case 170:
            Effect.clears();
            break;
		}
	}

	// Calls cinitclone() on the class registered under index i.
	public final void cinitclones(int i) {
		// This switch uses the same index-to-class table as clears, so index i reaches the same
		// Class_ in both methods. Adding, removing or reordering a case in one switch without
		// doing the same in the other would make one index name different classes in the two
		// methods. Unknown indices are again a silent no-op.
		switch (i) {
		default:
			break;
        case 0:
            Board2.cinitclone();
            break;
        case 1:
            FrameRenderer.initStatics();
            break;
        case 2:
            MenuScreen.cinitclone();
            break;
        case 3:
            PieceSprite.cinitclone();
            break;
        case 4:
            GameSession.cinitclone();
            break;
        case 5:
            ValueForm.cinitclone();
            break;
        case 6:
            PageRef.cinitclone();
            break;
        case 8:
            Cursor.cinitclone();
            break;
        case 9:
            SpriteData2.cinitclone();
            break;
        case 10:
            ImageCache.cinitclone();
            break;
        case 11:
            MapView.initStatics();
            break;
        case 12:
            RemoteConfig.cinitclone();
            break;
        case 13:
            BoardStatusUpdater.initStatics();
            break;
        case 14:
            IdleTask.cinitclone();
            break;
        case 15:
            Coords.cinitclone();
            break;
        case 17:
            DurationForm.cinitclone();
            break;
        case 18:
            BitmapFont.initStatics();
            break;
        case 19:
            GameMidlet.cinitclone();
            break;
        case 20:
            SpriteSheet.cinitclone();
            break;
        case 22:
            MapScreen.initTables();
            break;
        case 25:
            ScanThread.cinitclone();
            break;
        case 26:
            MessageBox.cinitclone();
            break;
        case 27:
            ItemRegistry.cinitclone();
            break;
        case 28:
            Descriptor.initStatics();
            break;
        case 30:
            ServerMenu.initStatics();
            break;
        case 31:
            Label.cinitclone();
            break;
        case 32:
            SettingsScreen.cinitclone();
            break;
        case 33:
            Packet.cinitclone();
            break;
        case 36:
            Drawable.initStatics();
            break;
        case 37:
            Point.cinitclone();
            break;
        case 38:
            GameController.cinitclone();
            break;
        case 39:
            Template.cinitclone();
            break;
        case 40:
            ItemInfo.cinitclone();
            break;
        case 41:
            TextField2.initStatics();
            break;
        case 42:
            Settings.cinitclone();
            break;
        case 43:
            Actor.cinitclone();
            break;
        case 44:
            Actor2.cinitclone();
            break;
        case 45:
            TrigMath.initSineTable();
            break;
        case 46:
            TextBubble.cinitclone();
            break;
        case 47:
            EventDispatcher.cinitclone();
            break;
        case 49:
            Widget2.cinitclone();
            break;
        case 50:
            TransitionTables.initTables();
            break;
        case 51:
            MapCell.cinitclone();
            break;
        case 53:
            UnitController.cinitclone();
            break;
        case 55:
            DelayedInterrupter.cinitclone();
            break;
        case 56:
            TaggedValue.cinitclone();
            break;
        case 58:
            Item.initStatics();
            break;
        case 59:
            TimedMessage.cinitclone();
            break;
        case 60:
            FrameSet2.cinitclone();
            break;
        case 61:
            Sprite.cinitclone();
            break;
        case 62:
            Vector3.cinitclone();
            break;
        case 63:
            TextBoxCommandListener.cinitclone();
            break;
        case 64:
            Ticker2.cinitclone();
            break;
        case 67:
            Scoreboard.cinitclone();
            break;
        case 68:
            AutoHunter.initClass();
            break;
        case 69:
            OptionsForm.cinitclone();
            break;
        case 70:
            ShotPath.cinitclone();
            break;
        case 71:
            PageInfo.cinitclone();
            break;
        case 72:
            ItemDef.cinitclone();
            break;
        case 74:
            AutoTask.cinitclone();
            break;
        case 76:
            Text.cinitclone();
            break;
        case 77:
            DialogQueue.initStatics();
            break;
        case 79:
            AppConfig.cinitclone();
            break;
        case 81:
            Level.cinitclone();
            break;
        case 84:
            MapSprite.cinitclone();
            break;
        case 87:
            DailyTask.cinitclone();
            break;
        case 88:
            Navigator.cinitclone();
            break;
        case 89:
            Config.cinitclone();
            break;
        case 90:
            Snapshot.initStatics();
            break;
        case 91:
            Manifest.cinitclone();
            break;
        case 92:
            Widget.cinitclone();
            break;
        case 93:
            LinePair.cinitclone();
            break;
        case 94:
            ChoiceBox.cinitclone();
            break;
        case 96:
            EffectCache.cinitclone();
            break;
        case 97:
            PacketReader.cinitclone();
            break;
        case 98:
            MotionStep.initClass();
            break;
        case 99:
            GameCanvas.cinitclone();
            break;
        case 100:
            Animation.cinitclone();
            break;
        case 101:
            Transcript.cinitclone();
            break;
        case 102:
            ScriptParser.cinitclone();
            break;
        case 103:
            GameTick.cinitclone();
            break;
        case 105:
            Particle.cinitclone();
            break;
        case 107:
            Region.cinitclone();
            break;
        case 108:
            Dialog.cinitclone();
            break;
        case 109:
            StringCipher.initStrings();
            break;
        case 110:
            ValueEditScreen.cinitclone();
            break;
        case 111:
            Sprite2.cinitclone();
            break;
        case 112:
            ScaledGraphics.initStatics();
            break;
        case 115:
            SpriteInfo.cinitclone();
            break;
        case 116:
            PathFollower.cinitclone();
            break;
        case 117:
            Planner.cinitclone();
            break;
        case 119:
            Slot.cinitclone();
            break;
        case 121:
            ConfigForm.cinitclone();
            break;
        case 122:
            Missile.initStatics();
            break;
        case 124:
            GameThread.cinitclone();
            break;
        case 126:
            PathTask.cinitclone();
            break;
        case 127:
            RetreatAi.cinitclone();
            break;
        case 128:
            Frame.cinitclone();
            break;
        case 129:
            SyncTask.cinitclone();
            break;
        case 130:
            MapData.cinitclone();
            break;
        case 131:
            TileImage.cinitclone();
            break;
        case 132:
            StartupTask.cinitclone();
            break;
        case 133:
            Frame2.cinitclone();
            break;
        case 135:
            SyncHashtable.initStatics();
            break;
        case 136:
            Message3.cinitclone();
            break;
        case 137:
            SettingsScreen2.cinitclone();
            break;
        case 138:
            ValueFilter.cinitclone();
            break;
        case 139:
            Bounds.cinitclone();
            break;
        case 140:
            AnimatedSprite.initStatics();
            break;
        case 141:
            ScrollingLayer.cinitclone();
            break;
        case 143:
            EnemyAi.cinitclone();
            break;
        case 144:
            AbstractView.cinitclone();
            break;
        case 145:
            TaskRunner.cinitclone();
            break;
        case 146:
            Tile.cinitclone();
            break;
        case 149:
            Slot2.cinitclone();
            break;
        case 150:
            Screen2.cinitclone();
            break;
        case 151:
            SpriteSheet2.cinitclone();
            break;
        case 152:
            PlayScreen.cinitclone();
            break;
        case 153:
            AutoBattle.cinitclone();
            break;
        case 155:
            CompositeKey.cinitclone();
            break;
        case 156:
            Layer.cinitclone();
            break;
        case 157:
            CooldownTask.cinitclone();
            break;
        case 159:
            SpriteData.cinitclone();
            break;
        case 161:
            MessageQueue.cinitclone();
            break;
        case 162:
            SaveRecord.cinitclone();
            break;
        case 163:
            MoveTask.initStatics();
            break;
        case 164:
            FrameSet.cinitclone();
            break;
        case 165:
            MotionTracker.initClass();
            break;
        case 166:
            SaveEntry.cinitclone();
            break;
        case 169:
            MenuScreen2.cinitclone();
            break;
        case 170:
            Effect.cinitclone();
            break;
		}
	}

	/**
	 * Leave this declaration without an initializer. An initializer here would run after the
	 * static block above, in textual order, and overwrite the vector it created.
	 */
	private static Vector staticvector;

}
