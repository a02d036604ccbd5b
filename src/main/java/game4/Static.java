/*
 * Runs per-class static setup and teardown by an integer index: cinitclones(i) calls cinitclone on
 * the class under case i, and clears(i) calls clears on the same class. Classes add their index to
 * the shared list through regClass from their own static blocks, as ServerList does with 12,
 * ScaledGraphics with 46 and RankEntry with 0xA6, which is 166. Each of these numbers has a case
 * in both switches that reaches that class. The switches read only their argument and never the
 * registered list, so the caller decides which indices run and in what order.
 */
package game4;

import java.util.Vector;

import lib.Stack;

/**
 * Per-class static methods are reached by an integer index through two switch tables. The
 * index-to-class mapping appears in both cinitclones and clears and has to stay identical in both.
 */
public final class Static extends Stack
{
    /**
     * A single vector serves the whole class and is created when Static is loaded. Calls to
     * regClass therefore land in the same list whether they happen before or after any instance
     * exists, and entries keep their call order.
     */
    private static Vector staticvector=new Vector();

    /**
     * Appends the index with no duplicate check and no range check. Registering the same index
     * twice stores two entries. A value outside 0 to 174 is stored as well, even though both
     * dispatch methods ignore it.
     */
    public static void regClass(int index) {
        // Vector holds objects, so the int is boxed. Vector's methods are synchronized, so
        // concurrent regClass calls each add their own entry.
        staticvector.addElement(new Integer(index));
    }

    /**
     * Both dispatch methods are instance methods, so one Static object must be built before any
     * index can be set up or reset.
     */
    public Static(){
        // Every instance hands the same static vector object to the Stack constructor. No
        // per-instance list is created here.
        super(staticvector);
    }

    // Runs the static initializer copy of the class registered under the given index.
    public final void cinitclones(int index) {
        // Only indices 0 to 174 are handled. There is no default branch, so any other index,
        // including a negative one, returns without running anything and without raising an error.
        // The indices are contiguous, but the class suffixes skip some letter pairs, so an index
        // cannot be worked out from a class name. For example, 26 is Class_bb, 47 is Class_bx, 71
        // is Class_cw and 89 is Class_dp.
        switch (index) {

            // Calling a class's static method here first runs that class's static initializer if
            // the class is not yet initialized. For a class whose static block calls regClass and
            // cinitclone itself, such as ServerList, the first cinitclones on its index therefore
            // registers the index and then runs its cinitclone twice in a row.
            case 0:
                IntTriple.cinitclone();
                break;

            // Every case ends in break. Without it, execution would run on into the next case and
            // also set up the next index's class.
            case 1:
                FrameDrawer.cinitclone();
                break;

            case 2:
                LoginScreen.cinitclone();
                break;

            case 3:
                Unit.cinitclone();
                break;

            case 4:
                GameController.cinitclone();
                break;

            case 5:
                ConfigScreen.cinitclone();
                break;

            case 6:
                Verse.cinitclone();
                break;

            // Below 61, the indices with no case are 7, 10, 14, 20, 21, 24, 25, 28, 31, 32, 34,
            // 36, 39, 40, 42, 47, 51, 54, 56, 57, 58 and 60. For each of them cinitclones returns
            // without calling anything.
            case 8:
                AnimationState.cinitclone();
                break;

            case 9:
                SpriteData2.cinitclone();
                break;

            case 11:
                MenuScreen.cinitclone();
                break;

            case 12:
                // ServerList's static block registers 12, matching this case. Its cinitclone only
                // rebuilds the constants array, so after clears(12) and then cinitclones(12),
                // names, hosts, ports, types and ids stay null until loadServers fills them again.
                ServerList.cinitclone();
                break;

            case 13:
                IntQuad.cinitclone();
                break;

            case 15:
                Vertex.cinitclone();
                break;

            case 16:
                ProgressTrigger.cinitclone();
                break;

            case 17:
                TimeScreen.cinitclone();
                break;

            case 18:
                BitmapFont.cinitclone();
                break;

            case 19:
                GameMidlet.cinitclone();
                break;

            case 22:
                MapScreen.cinitclone();
                break;

            case 23:
                SyncVector.cinitclone();
                break;

            // There is no Class_ba, so index 26 goes to Class_bb and the index numbering has no
            // gap here.
            case 26:
                TextPanel.cinitclone();
                break;

            case 27:
                ItemRegistry.cinitclone();
                break;

            case 29:
                SaveTask.cinitclone();
                break;

            case 30:
                ServerSelectScreen.cinitclone();
                break;

            // A class added under a free index such as 31 or 32 needs a case here and the same
            // case in clears; otherwise one of its two operations silently does nothing.
            case 33:
                DataPacket.cinitclone();
                break;

            case 35:
                GameState.cinitclone();
                break;

            case 37:
                GridPoint.cinitclone();
                break;

            case 38:
                Connector2.cinitclone();
                break;

            case 41:
                TextEditor.cinitclone();
                break;

            case 43:
                Actor.cinitclone();
                break;

            case 44:
                Notice.cinitclone();
                break;

            case 45:
                Trig.cinitclone();
                break;

            // Index 46 runs two classes, ScaledGraphics first and then TextBlock. Java rejects a
            // duplicate case label, so classes that share one index have to share one case.
            case 46:
                // ScaledGraphics registers 46 in its static block. Its cinitclone fills values
                // with 0, 360, 1 and 2, sets scale and baseScale to 1 and sets gridSize to 2, so
                // drawing is unscaled afterwards: translate(5, 0) moves 5 pixels.
                ScaledGraphics.cinitclone();
                TextBlock.cinitclone();
                break;

            // Class_bw is skipped, so index 47 goes to Class_bx.
            case 48:
                LoadTask.cinitclone();
                break;

            case 49:
                Controller.cinitclone();
                break;

            case 50:
                ConstantTable.cinitclone();
                break;

            case 52:
                NamedPoint.cinitclone();
                break;

            case 53:
                SkillController.cinitclone();
                break;

            case 55:
                DelayedInterrupt.cinitclone();
                break;

            case 59:
                HistoryEntry.cinitclone();
                break;

            case 61:
                Sprite.cinitclone();
                break;

            case 62:
                FrameInfo.cinitclone();
                break;

            case 63:
                TextBoxListener.cinitclone();
                break;

            case 64:
                RepaintLoop.cinitclone();
                break;

            case 65:
                TextPanel2.cinitclone();
                break;

            case 66:
                MessageSender2.cinitclone();
                break;

            case 67:
                EntryRegistry.cinitclone();
                break;

            case 68:
                AutoPlayer.cinitclone();
                break;

            case 69:
                OptionsScreen2.cinitclone();
                break;

            case 70:
                RouteFollower.cinitclone();
                break;

            // Class_cv is skipped, so index 71 goes to Class_cw.
            case 71:
                Book.cinitclone();
                break;

            case 72:
                ItemDef.cinitclone();
                break;

            // From 73 to 124, the indices with no case are 73, 75, 76, 78, 79, 87, 89, 90, 91, 96,
            // 103, 104, 112, 114 and 123.
            case 74:
                StateTask.cinitclone();
                break;

            case 77:
                NoticeQueue.cinitclone();
                break;

            case 80:
                SpriteEffect2.cinitclone();
                break;

            case 81:
                ActionHandler.cinitclone();
                break;

            case 82:
                Util.cinitclone();
                break;

            case 83:
                OptionsHandler.cinitclone();
                break;

            case 84:
                Sprite3.cinitclone();
                break;

            case 85:
                TimedImage.cinitclone();
                break;

            case 86:
                MessagePump.cinitclone();
                break;

            case 88:
                PathFollower.cinitclone();
                break;

            // Class_do is skipped, so index 89 goes to Class_dp. From here to the end, the
            // suffixes run without further gaps.
            case 92:
                // Between 86 and 92, only 88 has a case, so cinitclones(89) returns without
                // calling anything.
                MenuItem.cinitclone();
                break;

            case 93:
                TimedFrame.cinitclone();
                break;

            case 94:
                ChoicePanel.cinitclone();
                break;

            case 95:
                SessionTask.cinitclone();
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
                SpriteEffect.cinitclone();
                break;

            case 101:
                MessageLog.cinitclone();
                break;

            case 102:
                MessageParser.cinitclone();
                break;

            case 105:
                Flyer.cinitclone();
                break;

            case 106:
                ReconnectTask.cinitclone();
                break;

            case 107:
                Collider.cinitclone();
                break;

            case 108:
                Record.cinitclone();
                break;

            case 109:
                StringDecryptor.cinitclone();
                break;

            case 110:
                ParamsScreen.cinitclone();
                break;

            case 111:
                Sprite2.cinitclone();
                break;

            case 113:
                PositionSync.cinitclone();
                break;

            case 115:
                UnitType.cinitclone();
                break;

            case 116:
                Follower.cinitclone();
                break;

            case 117:
                GameLogic.cinitclone();
                break;

            case 118:
                AutoMover.cinitclone();
                break;

            case 119:
                SlotInfo.cinitclone();
                break;

            case 120:
                StartupTask.cinitclone();
                break;

            case 121:
                NumbersScreen.cinitclone();
                break;

            case 122:
                Missile.cinitclone();
                break;

            case 124:
                Ticker.cinitclone();
                break;

            case 127:
                Regenerator.cinitclone();
                break;

            case 128:
                Frame.cinitclone();
                break;

            case 130:
                SpriteData.cinitclone();
                break;

            case 131:
                CachedImage.cinitclone();
                break;

            case 132:
                KeepAliveTask.cinitclone();
                break;

            case 134:
                ActionQueue2.cinitclone();
                break;

            case 135:
                SyncHashtable.cinitclone();
                break;

            case 136:
                PostEntry.cinitclone();
                break;

            case 137:
                OptionsScreen.cinitclone();
                break;

            // From 124 to 139, the unhandled indices are 125, 126, 129, 133 and 138.
            case 139:
                Bounds.cinitclone();
                break;

            case 141:
                ParticleEffect.cinitclone();
                break;

            case 143:
                Pathfinder.cinitclone();
                break;

            case 145:
                FrameTask.cinitclone();
                break;

            case 146:
                Marker.cinitclone();
                break;

            case 147:
                NamedItems.cinitclone();
                break;

            case 150:
                MenuScreen2.cinitclone();
                break;

            case 152:
                ListMenu.cinitclone();
                break;

            case 154:
                MenuModel.cinitclone();
                break;

            case 155:
                StringTable.cinitclone();
                break;

            case 156:
                FrameSet.cinitclone();
                break;

            case 157:
                BotStateTask.cinitclone();
                break;

            case 158:
                ScanTask.cinitclone();
                break;

            // Above 139, indices 140, 142, 144, 148, 149, 151, 153, 159, 163, 168 and 170 have no
            // case.
            case 160:
                SettingsForm.cinitclone();
                break;

            case 161:
                PageHistory.cinitclone();
                break;

            case 162:
                Item.cinitclone();
                break;

            case 164:
                FrameSet2.cinitclone();
                break;

            case 165:
                Scroller.cinitclone();
                break;

            case 166:
                // RankEntry registers 0xA6, which is 166, in its static block. Its cinitclone
                // rebuilds constants so that entries 0 to 6 hold 0 to 6 and entry 7 holds -1.
                RankEntry.cinitclone();
                break;

            case 167:
                ConnectTask.cinitclone();
                break;

            case 169:
                LevelScreen.cinitclone();
                break;

            // 171 is the highest case label. Every larger index, like every negative one, falls
            // through and runs nothing.
            case 171:
                RemoteConfig.cinitclone();
                break;

            // Index 174 is the highest one handled. A class added to the table would take 175, in
            // this switch and in clears alike.
        }
    }

    // Resets the static state of the class registered under the given index.
    public final void clears(int index) {
        // This switch repeats the mapping in cinitclones index for index. If one switch is edited
        // without the other, a given index would reset a different class from the one it
        // initialized. As in cinitclones, any index outside 0 to 174 falls through and does
        // nothing.
        switch (index) {

            // For ServerList, ScaledGraphics and RankEntry, clears nulls or zeroes fields that
            // their other methods read. Using such a class after clears(i) therefore needs
            // cinitclones(i) to run first.
            case 0:
                IntTriple.clears();
                break;

            case 1:
                FrameDrawer.clears();
                break;

            case 2:
                LoginScreen.clears();
                break;

            case 3:
                Unit.clears();
                break;

            case 4:
                GameController.clears();
                break;

            case 5:
                ConfigScreen.clears();
                break;

            case 6:
                Verse.clears();
                break;

            case 8:
                AnimationState.clears();
                break;

            case 9:
                SpriteData2.clears();
                break;

            case 11:
                MenuScreen.clears();
                break;

            case 12:
                // This nulls constants and the five server arrays. loadServers reads constants
                // before anything else, so it throws NullPointerException until cinitclones(12)
                // runs.
                ServerList.clears();
                break;

            case 13:
                IntQuad.clears();
                break;

            case 15:
                Vertex.clears();
                break;

            case 16:
                ProgressTrigger.clears();
                break;

            case 17:
                TimeScreen.clears();
                break;

            case 18:
                BitmapFont.clears();
                break;

            case 19:
                GameMidlet.clears();
                break;

            case 22:
                MapScreen.clears();
                break;

            case 23:
                SyncVector.clears();
                break;

            // The skipped suffixes match cinitclones, so index 26 is Class_bb here as well.
            case 26:
                TextPanel.clears();
                break;

            case 27:
                ItemRegistry.clears();
                break;

            case 29:
                SaveTask.clears();
                break;

            case 30:
                ServerSelectScreen.clears();
                break;

            case 33:
                DataPacket.clears();
                break;

            case 35:
                GameState.clears();
                break;

            case 37:
                GridPoint.clears();
                break;

            case 38:
                Connector2.clears();
                break;

            case 41:
                TextEditor.clears();
                break;

            case 43:
                Actor.clears();
                break;

            case 44:
                Notice.clears();
                break;

            case 45:
                Trig.clears();
                break;

            case 46:
                // This sets scale to 0. Until cinitclones(46) runs, the getters that divide by
                // scale throw ArithmeticException, and every drawing call multiplies its
                // coordinates down to 0, so a drawRect of any size becomes a zero-size rectangle
                // at the origin.
                ScaledGraphics.clears();
                // TextBlock is reset after ScaledGraphics, the same order in which cinitclones
                // sets them up.
                TextBlock.clears();
                break;

            // Index 47 is Class_bx, matching cinitclones.
            case 48:
                LoadTask.clears();
                break;

            case 49:
                Controller.clears();
                break;

            case 50:
                ConstantTable.clears();
                break;

            case 52:
                NamedPoint.clears();
                break;

            case 53:
                SkillController.clears();
                break;

            case 55:
                DelayedInterrupt.clears();
                break;

            // As in cinitclones, indices 56, 57, 58 and 60 have no case here and clears does
            // nothing for them.
            case 59:
                HistoryEntry.clears();
                break;

            case 61:
                Sprite.clears();
                break;

            case 62:
                FrameInfo.clears();
                break;

            case 63:
                TextBoxListener.clears();
                break;

            case 64:
                RepaintLoop.clears();
                break;

            case 65:
                TextPanel2.clears();
                break;

            case 66:
                MessageSender2.clears();
                break;

            case 67:
                EntryRegistry.clears();
                break;

            case 68:
                AutoPlayer.clears();
                break;

            case 69:
                OptionsScreen2.clears();
                break;

            case 70:
                RouteFollower.clears();
                break;

            // Index 71 is Class_cw, matching cinitclones.
            case 71:
                Book.clears();
                break;

            case 72:
                ItemDef.clears();
                break;

            case 74:
                StateTask.clears();
                break;

            case 77:
                NoticeQueue.clears();
                break;

            case 80:
                SpriteEffect2.clears();
                break;

            case 81:
                ActionHandler.clears();
                break;

            case 82:
                Util.clears();
                break;

            case 83:
                OptionsHandler.clears();
                break;

            case 84:
                Sprite3.clears();
                break;

            case 85:
                TimedImage.clears();
                break;

            case 86:
                MessagePump.clears();
                break;

            case 88:
                PathFollower.clears();
                break;

            // Index 89 is Class_dp, matching cinitclones.
            case 92:
                // Here too 87, 89, 90 and 91 are unhandled, matching cinitclones.
                MenuItem.clears();
                break;

            case 93:
                TimedFrame.clears();
                break;

            case 94:
                ChoicePanel.clears();
                break;

            case 95:
                SessionTask.clears();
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
                SpriteEffect.clears();
                break;

            case 101:
                MessageLog.clears();
                break;

            case 102:
                MessageParser.clears();
                break;

            case 105:
                Flyer.clears();
                break;

            case 106:
                ReconnectTask.clears();
                break;

            case 107:
                Collider.clears();
                break;

            case 108:
                Record.clears();
                break;

            case 109:
                StringDecryptor.clears();
                break;

            case 110:
                ParamsScreen.clears();
                break;

            case 111:
                Sprite2.clears();
                break;

            case 113:
                PositionSync.clears();
                break;

            case 115:
                UnitType.clears();
                break;

            case 116:
                Follower.clears();
                break;

            case 117:
                GameLogic.clears();
                break;

            case 118:
                AutoMover.clears();
                break;

            case 119:
                SlotInfo.clears();
                break;

            case 120:
                StartupTask.clears();
                break;

            case 121:
                NumbersScreen.clears();
                break;

            case 122:
                Missile.clears();
                break;

            case 124:
                Ticker.clears();
                break;

            case 127:
                Regenerator.clears();
                break;

            case 128:
                Frame.clears();
                break;

            case 130:
                SpriteData.clears();
                break;

            case 131:
                CachedImage.clears();
                break;

            case 132:
                KeepAliveTask.clears();
                break;

            case 134:
                ActionQueue2.clears();
                break;

            case 135:
                SyncHashtable.clears();
                break;

            case 136:
                PostEntry.clears();
                break;

            case 137:
                OptionsScreen.clears();
                break;

            // The unhandled indices from 124 to 139 are the same as in cinitclones: 125, 126, 129,
            // 133 and 138.
            case 139:
                Bounds.clears();
                break;

            case 141:
                ParticleEffect.clears();
                break;

            case 143:
                Pathfinder.clears();
                break;

            case 145:
                FrameTask.clears();
                break;

            case 146:
                Marker.clears();
                break;

            case 147:
                NamedItems.clears();
                break;

            case 150:
                MenuScreen2.clears();
                break;

            case 152:
                ListMenu.clears();
                break;

            case 154:
                MenuModel.clears();
                break;

            case 155:
                StringTable.clears();
                break;

            case 156:
                FrameSet.clears();
                break;

            case 157:
                BotStateTask.clears();
                break;

            case 158:
                ScanTask.clears();
                break;

            case 160:
                SettingsForm.clears();
                break;

            case 161:
                PageHistory.clears();
                break;

            case 162:
                Item.clears();
                break;

            case 164:
                FrameSet2.clears();
                break;

            case 165:
                Scroller.clears();
                break;

            case 166:
                // This nulls constants. Methods that index it outside a try, such as parse,
                // isOpen, isReady and loadByte, then throw NullPointerException. saveRecord and
                // loadBytes catch the failure and quietly do nothing or return null, until
                // cinitclones(166) rebuilds the table.
                RankEntry.clears();
                break;

            case 167:
                ConnectTask.clears();
                break;

            case 169:
                LevelScreen.clears();
                break;

            // 171 is the last case label here as in cinitclones, so both switches ignore the same
            // larger indices.
            case 171:
                RemoteConfig.clears();
                break;

            // This is the last handled index and must stay equal to the last case in cinitclones.
        }
    }

}
