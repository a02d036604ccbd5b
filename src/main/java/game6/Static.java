/*
 * Keeps one list of class numbers, filled by regClass, which classes such as SpotTask,
 * SyncHashtable and TrailSprite call from their static blocks. Each number can be turned back into
 * a call on its class: cinitclones runs that class's set-up method and clears runs its clearing
 * method. Every constructor hands the list to the lib.Stack superclass. A number is added each
 * time regClass runs, so the list keeps the order of those calls.
 */
package game6;

import java.util.Vector;

import lib.Stack;

/**
 * Maps the number each class of this game registers to that class, and re-runs or drops its
 * statics. Both switches name the same class for each number.
 */
public final class Static extends Stack {
    /**
     * Shared by every instance and written only through regClass within this class. It holds
     * Integer objects in call order with no check for repeats, so a number registered twice
     * appears twice.
     */
    private static Vector staticvector = new Vector();

    public Static() {
        // Each new Static passes this same vector object to the Stack constructor, so every
        // instance is built over the one shared list.
        super(staticvector);
    }

    /**
     * Called from a class's static initializer with its fixed number, e.g. SpotTask passes 21 and
     * TrailSprite 140. The call itself starts Static's own class initialization, so staticvector
     * already exists before the first element is added.
     */
    public static void regClass(int n) {
        // Boxed because a Vector stores only objects. The number is not range-checked, so any int
        // is accepted even when neither switch has a case for it.
        staticvector.addElement(new Integer(n));
    }

    /**
     * Runs the static set-up of the class registered under n. Most classes name it cinitclone, but
     * some answer through initStatics, initColors or initTables, and the switch hides that
     * difference from callers. Anything below 0 or above 170 leaves the switch without a call and
     * without an error.
     */
    public final void cinitclones(int n) {
        // Every case ends in break, so one call reaches at most one class.
        switch (n) {
        case 0:
            Slots.cinitclone();
            break;
        // WindowPainter's set-up is initColors, while its clearing under the same number 1 is the
        // ordinary clears.
        case 1:
            WindowPainter.initColors();
            break;
        case 2:
            MainMenu.cinitclone();
            break;
        case 3:
            MapSprite.cinitclone();
            break;
        // Numbers 4, 7, 14, 16, 35, 47, 52 to 54, 57, 66, 68, 73, 75, 79, 89, 114, 118, 120, 123,
        // 126, 134, 142 and 154 have no case in either switch. Passing one of them does nothing in
        // both methods.
        case 5:
            TimeoutSettingsForm.cinitclone();
            break;
        case 6:
            PageRef.cinitclone();
            break;
        case 8:
            AnimationPlayer.cinitclone();
            break;
        case 9:
            SpriteData2.cinitclone();
            break;
        case 10:
            SpriteCache.cinitclone();
            break;
        case 11:
            GameScreen.cinitclone();
            break;
        case 12:
            ServerList.cinitclone();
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
            TileSheet.cinitclone();
            break;
        // SpotTask registers 21 in its static block. Its initStatics is empty, so running this
        // case changes nothing, and SpotTask's static lastSpawn keeps its value.
        case 21:
            SpotTask.initStatics();
            break;
        case 22:
            GameMap.cinitclone();
            break;
        case 23:
            SyncVector.cinitclone();
            break;
        case 24:
            ListScreen2.cinitclone();
            break;
        case 25:
            ScanTask.cinitclone();
            break;
        case 26:
            MessageBox.cinitclone();
            break;
        case 27:
            ItemRegistry.cinitclone();
            break;
        case 28:
            NamedValue.cinitclone();
            break;
        case 29:
            GcTask.cinitclone();
            break;
        case 30:
            ServerListScreen.cinitclone();
            break;
        case 31:
            TimeText.cinitclone();
            break;
        case 32:
            SettingsForm.cinitclone();
            break;
        case 33:
            Packet.cinitclone();
            break;
        case 34:
            StringStore.cinitclone();
            break;
        case 36:
            Renderer.cinitclone();
            break;
        case 37:
            Point3.cinitclone();
            break;
        case 38:
            MessageHub.cinitclone();
            break;
        case 39:
            Template.cinitclone();
            break;
        case 40:
            Descriptor.cinitclone();
            break;
        case 41:
            TextInput.cinitclone();
            break;
        case 42:
            Settings.cinitclone();
            break;
        // Actor's set-up is initStatics, but its clearing under 43 is the ordinary clears.
        case 43:
            Actor.initStatics();
            break;
        case 44:
            Effect.cinitclone();
            break;
        case 45:
            TrigMath.cinitclone();
            break;
        // TextPanel answers through initStatics here and through clearStatics in the clearing
        // switch.
        case 46:
            TextPanel.initStatics();
            break;
        case 48:
            ListTrimTask.cinitclone();
            break;
        case 49:
            Component.cinitclone();
            break;
        // LookupTables's set-up is initTables; its clearing under 50 is the ordinary clears.
        case 50:
            LookupTables.initTables();
            break;
        case 51:
            UnitInfo.cinitclone();
            break;
        // DelayedInterrupt pairs initStatics here with the ordinary clears.
        case 55:
            DelayedInterrupt.initStatics();
            break;
        case 56:
            TaggedValue.cinitclone();
            break;
        case 58:
            Tile.cinitclone();
            break;
        case 59:
            QueuedMessage.cinitclone();
            break;
        case 60:
            FrameSet.cinitclone();
            break;
        case 61:
            AnimatedSprite.cinitclone();
            break;
        case 62:
            FrameOffset.cinitclone();
            break;
        // TextInputListener pairs initStatics here with the ordinary clears.
        case 63:
            TextInputListener.initStatics();
            break;
        case 64:
            FrameTicker.cinitclone();
            break;
        case 65:
            CommandMenu.cinitclone();
            break;
        // ReportRegistry uses initStatics here and clearStatics for clearing.
        case 67:
            ReportRegistry.initStatics();
            break;
        case 69:
            OptionsForm.cinitclone();
            break;
        // PathController uses initStatics here and clearStatics for clearing.
        case 70:
            PathController.initStatics();
            break;
        case 71:
            BookInfo.cinitclone();
            break;
        case 72:
            ItemDef.cinitclone();
            break;
        case 74:
            TimerTask.cinitclone();
            break;
        case 76:
            Label.cinitclone();
            break;
        case 77:
            MessageQueue.cinitclone();
            break;
        // GameView pairs initStatics here with the ordinary clears.
        case 78:
            GameView.initStatics();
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
        // Settings2 uses initStatics here and clearStatics for clearing.
        case 83:
            Settings2.initStatics();
            break;
        case 84:
            Sprite2.cinitclone();
            break;
        case 85:
            TimedImage.cinitclone();
            break;
        case 86:
            MessagePump.cinitclone();
            break;
        case 87:
            ScheduledTask.cinitclone();
            break;
        case 88:
            AimController.cinitclone();
            break;
        case 90:
            GameState.cinitclone();
            break;
        case 91:
            RecordInfo.cinitclone();
            break;
        // MenuItem pairs initStatics here with the ordinary clears.
        case 92:
            MenuItem.initStatics();
            break;
        case 93:
            DataPair.cinitclone();
            break;
        case 94:
            DualInputForm.cinitclone();
            break;
        case 95:
            MenuEntry.cinitclone();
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
            GameCanvas.cinitclone();
            break;
        case 100:
            Sprite.cinitclone();
            break;
        // LogBuffer uses initStatics here and clearStatics for clearing.
        case 101:
            LogBuffer.initStatics();
            break;
        // LineParser pairs initStatics here with the ordinary clears.
        case 102:
            LineParser.initStatics();
            break;
        case 103:
            Ticker.cinitclone();
            break;
        case 104:
            SmsSender.cinitclone();
            break;
        case 105:
            Missile.cinitclone();
            break;
        // AutoSyncTask uses initStatics here and clearStatics for clearing.
        case 106:
            AutoSyncTask.initStatics();
            break;
        case 107:
            Proximity.cinitclone();
            break;
        case 108:
            Dialog.cinitclone();
            break;
        case 109:
            StringDecoder.cinitclone();
            break;
        case 110:
            EditScreen.cinitclone();
            break;
        case 111:
            Marker.cinitclone();
            break;
        case 112:
            ScaledGraphics.cinitclone();
            break;
        // SyncRouteTask uses initStatics here and clearStatics for clearing.
        case 113:
            SyncRouteTask.initStatics();
            break;
        case 115:
            SpriteFrame.cinitclone();
            break;
        case 116:
            PathFollower.cinitclone();
            break;
        case 117:
            GameLogic.cinitclone();
            break;
        case 119:
            FrameInfo.cinitclone();
            break;
        case 121:
            ParameterForm.cinitclone();
            break;
        case 122:
            Missile2.cinitclone();
            break;
        case 124:
            GameLoop.cinitclone();
            break;
        // GameMenu uses the ordinary cinitclone here, but its clearing under 125 is clearState,
        // not clears.
        case 125:
            GameMenu.cinitclone();
            break;
        case 127:
            IdleBehavior.cinitclone();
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
            ImageResource.cinitclone();
            break;
        // StartupRunner uses initStatics here and clearStatics for clearing.
        case 132:
            StartupRunner.initStatics();
            break;
        case 133:
            Frame.cinitclone();
            break;
        // SyncHashtable registers 135 in its static block, and its cinitclone is empty, so this
        // case leaves it unchanged.
        case 135:
            SyncHashtable.cinitclone();
            break;
        case 136:
            Message3.cinitclone();
            break;
        case 137:
            OptionsScreen.cinitclone();
            break;
        case 138:
            TargetFilter.cinitclone();
            break;
        case 139:
            Bounds.cinitclone();
            break;
        // TrailSprite registers 140 in its static block, and its cinitclone is empty, so this case
        // changes none of its state.
        case 140:
            TrailSprite.cinitclone();
            break;
        // ParticleSystem pairs initStatics here with the ordinary clears.
        case 141:
            ParticleSystem.initStatics();
            break;
        case 143:
            TargetSeeker.cinitclone();
            break;
        case 144:
            AbstractView.cinitclone();
            break;
        case 145:
            FrameTask.cinitclone();
            break;
        case 146:
            Cell.cinitclone();
            break;
        case 147:
            ItemGroup.cinitclone();
            break;
        // MessageScroller uses initStatics here and clearState for clearing.
        case 148:
            MessageScroller.initStatics();
            break;
        case 149:
            Point.cinitclone();
            break;
        case 150:
            ListScreen.cinitclone();
            break;
        case 151:
            SpriteSheet.cinitclone();
            break;
        case 152:
            LanguageScreen.cinitclone();
            break;
        case 153:
            AutoTask.cinitclone();
            break;
        case 155:
            Cell2.cinitclone();
            break;
        case 156:
            Animation.cinitclone();
            break;
        // ConnectionWatcher uses initStatics here and clearStatics for clearing.
        case 157:
            ConnectionWatcher.initStatics();
            break;
        // ReconnectTask uses initStatics here and clearStatics for clearing.
        case 158:
            ReconnectTask.initStatics();
            break;
        case 159:
            TileData.cinitclone();
            break;
        case 160:
            SaveScreen.cinitclone();
            break;
        case 161:
            DialogManager.cinitclone();
            break;
        // ActorRecord pairs initStatics here with the ordinary clears.
        case 162:
            ActorRecord.initStatics();
            break;
        case 163:
            MoveTask.cinitclone();
            break;
        case 164:
            FrameGroup.cinitclone();
            break;
        case 165:
            ScrollTracker.cinitclone();
            break;
        case 166:
            SaveSlot.cinitclone();
            break;
        case 167:
            ConnectTask.cinitclone();
            break;
        // ReportCommand uses initStatics here and clearState for clearing.
        case 168:
            ReportCommand.initStatics();
            break;
        case 169:
            LevelScreen.cinitclone();
            break;
        // 170 is the highest number either switch knows; any larger value falls through both
        // switches with no call.
        case 170:
            Effect2.cinitclone();
            break;
        }
    }

    /**
     * Runs the clearing method of the class registered under n. Nothing here tracks which classes
     * were set up or cleared, so this may run before, after or without cinitclones for the same
     * number. Neither method reads or changes staticvector, so a cleared class stays listed.
     */
    public final void clears(int n) {
        switch (n) {
        case 0:
            Slots.clears();
            break;
        case 1:
            WindowPainter.clears();
            break;
        case 2:
            MainMenu.clears();
            break;
        case 3:
            MapSprite.clears();
            break;
        case 5:
            TimeoutSettingsForm.clears();
            break;
        case 6:
            PageRef.clears();
            break;
        case 8:
            AnimationPlayer.clears();
            break;
        case 9:
            SpriteData2.clears();
            break;
        case 10:
            SpriteCache.clears();
            break;
        case 11:
            GameScreen.clears();
            break;
        case 12:
            ServerList.clears();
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
            TileSheet.clears();
            break;
        // SpotTask.clearState is empty, so clearing number 21 leaves lastSpawn and every SpotTask
        // instance as they were.
        case 21:
            SpotTask.clearState();
            break;
        case 22:
            GameMap.clears();
            break;
        case 23:
            SyncVector.clears();
            break;
        case 24:
            ListScreen2.clears();
            break;
        case 25:
            ScanTask.clears();
            break;
        case 26:
            MessageBox.clears();
            break;
        case 27:
            ItemRegistry.clears();
            break;
        case 28:
            NamedValue.clears();
            break;
        case 29:
            GcTask.clears();
            break;
        case 30:
            ServerListScreen.clears();
            break;
        case 31:
            TimeText.clears();
            break;
        case 32:
            SettingsForm.clears();
            break;
        case 33:
            Packet.clears();
            break;
        case 34:
            StringStore.clears();
            break;
        case 36:
            Renderer.clears();
            break;
        case 37:
            Point3.clears();
            break;
        case 38:
            MessageHub.clears();
            break;
        case 39:
            Template.clears();
            break;
        case 40:
            Descriptor.clears();
            break;
        case 41:
            TextInput.clears();
            break;
        case 42:
            Settings.clears();
            break;
        case 43:
            Actor.clears();
            break;
        case 44:
            Effect.clears();
            break;
        case 45:
            TrigMath.clears();
            break;
        case 46:
            TextPanel.clearStatics();
            break;
        case 48:
            ListTrimTask.clears();
            break;
        case 49:
            Component.clears();
            break;
        case 50:
            LookupTables.clears();
            break;
        case 51:
            UnitInfo.clears();
            break;
        case 55:
            DelayedInterrupt.clears();
            break;
        case 56:
            TaggedValue.clears();
            break;
        case 58:
            Tile.clears();
            break;
        case 59:
            QueuedMessage.clears();
            break;
        case 60:
            FrameSet.clears();
            break;
        case 61:
            AnimatedSprite.clears();
            break;
        case 62:
            FrameOffset.clears();
            break;
        case 63:
            TextInputListener.clears();
            break;
        case 64:
            FrameTicker.clears();
            break;
        case 65:
            CommandMenu.clears();
            break;
        case 67:
            ReportRegistry.clearStatics();
            break;
        case 69:
            OptionsForm.clears();
            break;
        case 70:
            PathController.clearStatics();
            break;
        case 71:
            BookInfo.clears();
            break;
        case 72:
            ItemDef.clears();
            break;
        case 74:
            TimerTask.clears();
            break;
        case 76:
            Label.clears();
            break;
        case 77:
            MessageQueue.clears();
            break;
        case 78:
            GameView.clears();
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
            Settings2.clearStatics();
            break;
        case 84:
            Sprite2.clears();
            break;
        case 85:
            TimedImage.clears();
            break;
        case 86:
            MessagePump.clears();
            break;
        case 87:
            ScheduledTask.clears();
            break;
        case 88:
            AimController.clears();
            break;
        case 90:
            GameState.clears();
            break;
        case 91:
            RecordInfo.clears();
            break;
        case 92:
            MenuItem.clears();
            break;
        case 93:
            DataPair.clears();
            break;
        case 94:
            DualInputForm.clears();
            break;
        case 95:
            MenuEntry.clears();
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
            GameCanvas.clears();
            break;
        case 100:
            Sprite.clears();
            break;
        case 101:
            LogBuffer.clearStatics();
            break;
        case 102:
            LineParser.clears();
            break;
        case 103:
            Ticker.clears();
            break;
        case 104:
            SmsSender.clears();
            break;
        case 105:
            Missile.clears();
            break;
        case 106:
            AutoSyncTask.clearStatics();
            break;
        case 107:
            Proximity.clears();
            break;
        case 108:
            Dialog.clears();
            break;
        case 109:
            StringDecoder.clears();
            break;
        case 110:
            EditScreen.clears();
            break;
        case 111:
            Marker.clears();
            break;
        case 112:
            ScaledGraphics.clears();
            break;
        case 113:
            SyncRouteTask.clearStatics();
            break;
        case 115:
            SpriteFrame.clears();
            break;
        case 116:
            PathFollower.clears();
            break;
        case 117:
            GameLogic.clears();
            break;
        case 119:
            FrameInfo.clears();
            break;
        case 121:
            ParameterForm.clears();
            break;
        case 122:
            Missile2.clears();
            break;
        case 124:
            GameLoop.clears();
            break;
        // Among the cases calling clearState, this is the only one whose set-up counterpart is the
        // ordinary cinitclone.
        case 125:
            GameMenu.clearState();
            break;
        case 127:
            IdleBehavior.clears();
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
            ImageResource.clears();
            break;
        case 132:
            StartupRunner.clearStatics();
            break;
        case 133:
            Frame.clears();
            break;
        // This calls the static clears, not the synchronized instance method clear. That static
        // method is empty, so no SyncHashtable loses its entries here.
        case 135:
            SyncHashtable.clears();
            break;
        case 136:
            Message3.clears();
            break;
        case 137:
            OptionsScreen.clears();
            break;
        case 138:
            TargetFilter.clears();
            break;
        case 139:
            Bounds.clears();
            break;
        // TrailSprite.clears is empty, so existing trail sprites keep their frame and position.
        case 140:
            TrailSprite.clears();
            break;
        case 141:
            ParticleSystem.clears();
            break;
        case 143:
            TargetSeeker.clears();
            break;
        case 144:
            AbstractView.clears();
            break;
        case 145:
            FrameTask.clears();
            break;
        case 146:
            Cell.clears();
            break;
        case 147:
            ItemGroup.clears();
            break;
        case 148:
            MessageScroller.clearState();
            break;
        case 149:
            Point.clears();
            break;
        case 150:
            ListScreen.clears();
            break;
        case 151:
            SpriteSheet.clears();
            break;
        case 152:
            LanguageScreen.clears();
            break;
        case 153:
            AutoTask.clears();
            break;
        case 155:
            Cell2.clears();
            break;
        case 156:
            Animation.clears();
            break;
        case 157:
            ConnectionWatcher.clearStatics();
            break;
        case 158:
            ReconnectTask.clearStatics();
            break;
        case 159:
            TileData.clears();
            break;
        case 160:
            SaveScreen.clears();
            break;
        case 161:
            DialogManager.clears();
            break;
        case 162:
            ActorRecord.clears();
            break;
        case 163:
            MoveTask.clears();
            break;
        case 164:
            FrameGroup.clears();
            break;
        case 165:
            ScrollTracker.clears();
            break;
        case 166:
            SaveSlot.clears();
            break;
        case 167:
            ConnectTask.clears();
            break;
        case 168:
            ReportCommand.clearState();
            break;
        case 169:
            LevelScreen.clears();
            break;
        // Last case, matching the top of the range in cinitclones; higher numbers do nothing here
        // too.
        case 170:
            Effect2.clears();
            break;
        }
    }
}
