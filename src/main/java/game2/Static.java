/*
 * Maps small integer indices to per-class static setup and reset hooks. A class calls regClass
 * from its own static block, as Position does with 15 and ShortRect with 73, and the index is
 * appended to the shared vector. Code holding a Static instance later calls cinitclones or clears
 * with an index, and the switch calls that class's hook directly, or two classes' hooks in a fixed
 * order for indices such as 10 and 21. Most classes name their hooks cinitclone and clears; others
 * use initStatics, initTables, clearStatics or clear.
 */
package game2;

/**
 * Final class whose only addition to lib.Stack is the shared registry passed to its constructor.
 * The two dispatch methods read no instance field and never consult staticvector, so every
 * instance gives the same result for the same index.
 */
public final class Static extends lib.Stack {

    /**
     * One Vector for the whole class. Every constructor passes this same object to lib.Stack, so
     * all instances receive one shared list rather than each their own, and regClass appends to
     * that shared list.
     */
    private static java.util.Vector staticvector =
            new java.util.Vector<>();

    /**
     * Building a Static registers no index and runs no hook; the vector grows only through
     * regClass, which classes call from their own static blocks as they load.
     */
    public Static() {
        // staticvector is assigned during class initialization, which completes before any
        // constructor runs, so the argument here is never null.
        super(staticvector);
    }

    // Records the index of a class whose static state is handled by cinitclones/clears.
    public static void regClass(int index) {
        // Nothing checks the range or looks for duplicates. Registering index 7 twice stores two
        // entries. An index such as 175 or -1 is stored even though cinitclones and clears do
        // nothing for it. Vector's addElement is synchronized, so concurrent regClass calls each
        // land as a whole element.
        staticvector.addElement( new Integer(index) );
    }

    // Re-runs the static initialisation of the class registered under the given index.
    public final void cinitclones(int index) {
        // The index is matched against this fixed table, not looked up in staticvector. An index
        // works here whether or not regClass was ever called with it. Valid indices run from 0 to
        // 174, one case per RegisteredClass0 to RegisteredClass174. A class added to this table
        // needs the same case number here and in clears, or the two methods will act on different
        // classes for one index.
        switch (index) {
            // Each case ends in break, so an index never falls through into the next index's
            // hooks.
            case 0:
                // Invoking a static method on a class that is not yet initialized makes the JVM
                // initialize it first. So the first call for an index runs that class's static
                // initializers, and only then does cinitclone run.
                SlotBuffer.cinitclone();
                break;
            // Neither dispatch method is synchronized, so two threads passing the same index can
            // run the same hook at the same time; any locking has to come from the hook or its
            // caller.
            case 1:
                WidgetPainter.cinitclone();
                break;
            // LoginScreen's hooks are initStatics here and clearStatics in clears, not the
            // cinitclone and clears pair most classes use, so a rename has to follow both names.
            case 2:
                LoginScreen.initStatics();
                break;
            case 3:
                StatusIcon.cinitclone();
                break;
            // The table has no case 4, so index 4 reaches default in both methods and does
            // nothing.
            case 5:
                ConfigForm.cinitclone();
                break;
            case 6:
                ItemSlot.cinitclone();
                break;
            // Index 7 has no case either; cinitclones(7) and clears(7) return without calling
            // anything.
            case 8:
                Placement.cinitclone();
                break;
            case 9:
                AnimationData.cinitclone();
                break;
            // Two classes share index 10. Projectile runs first, and if its hook throws, the
            // exception leaves the switch and ResourceCache's hook is not reached in that call.
            case 10:
                Projectile.cinitclone();
                ResourceCache.cinitclone();
                break;
            // LevelSelectScreen sets up through initTables, while its reset in clears uses the
            // usual clears name.
            case 11:
                LevelSelectScreen.initTables();
                break;
            // Indices 12 and 13 have no case and change nothing here.
            case 14:
                AutoLogin.cinitclone();
                break;
            // For index 15 on a fresh start, calling Position.cinitclone first loads Position,
            // whose static block calls regClass(15) and cinitclone; then this explicit call runs
            // cinitclone a second time. Each run replaces consts with a new one-element array, and
            // Position objects built afterwards read layer from the newest array.
            case 15:
                Position.cinitclone();
                break;
            // Index 16 has no case, so it falls to default with no effect.
            case 17:
                TimeLimitForm.cinitclone();
                break;
            case 18:
                BitmapFont.cinitclone();
                break;
            case 19:
                GameMidlet.cinitclone();
                break;
            case 20:
                SpriteSheet.cinitclone();
                break;
            case 21:
                LabelEntry.cinitclone();
                MonsterController.cinitclone();
                break;
            // LabelEntry's hook runs before MonsterController's, and clears keeps the same order
            // for index 21.
            case 22:
                SmsSender.cinitclone();
                break;
            case 23:
                ElementPair.cinitclone();
                SyncVector.initStatics();
                break;
            // Index 23 mixes hook names: ElementPair.cinitclone, then SyncVector.initStatics; in
            // clears both classes use clears.
            case 24:
                SavedStringList.cinitclone();
                break;
            // AutoChatLoop runs before ScanTask; an exception from the first stops the second from
            // running in this call.
            case 25:
                AutoChatLoop.cinitclone();
                ScanTask.cinitclone();
                break;
            // Indices 26, 27, 28 and 30 each pair two classes, called in the listed order in both
            // methods.
            case 26:
                MenuInfo.cinitclone();
                TextDialog.cinitclone();
                break;
            case 27:
                ItemRegistry.cinitclone();
                TwoFieldDialog.cinitclone();
                break;
            case 28:
                AutoPlayer.cinitclone();
                TextEntry.cinitclone();
                break;
            // GcTask sets up through initStatics but resets through the usual clears.
            case 29:
                GcTask.initStatics();
                break;
            case 30:
                ServerMenu.cinitclone();
                VendettaTask.cinitclone();
                break;
            // Index 31 is the last two-class entry; every case after it calls a single class.
            case 31:
                AnimationEffect.cinitclone();
                TimeLabel.cinitclone();
                break;
            case 32:
                SettingsScreen.cinitclone();
                break;
            case 33:
                Packet.initStatics();
                break;
            // Index 34 has no case, so the table goes from 33 straight to 35.
            case 35:
                GameSettings.cinitclone();
                break;
            case 36:
                Layer.cinitclone();
                break;
            case 37:
                GridPos.cinitclone();
                break;
            case 38:
                Messenger.cinitclone();
                break;
            case 39:
                Sequence.cinitclone();
                break;
            case 40:
                ItemInfo.cinitclone();
                break;
            // TextEditor sets up through initStatics and resets through clearStatics.
            case 41:
                TextEditor.initStatics();
                break;
            case 42:
                Options.cinitclone();
                break;
            // Index 43 has no case and falls to default.
            case 44:
                Slot2.cinitclone();
                break;
            case 45:
                MathUtil.cinitclone();
                break;
            case 46:
                Dialog.cinitclone();
                break;
            // WidgetGroup sets up through initStatics, and its reset hook in clears is clear, in
            // the singular.
            case 47:
                WidgetGroup.initStatics();
                break;
            case 48:
                TrimTask.initStatics();
                break;
            case 49:
                Screen.cinitclone();
                break;
            case 50:
                LookupTables.cinitclone();
                break;
            case 51:
                Slot3.cinitclone();
                break;
            case 52:
                Waypoint.cinitclone();
                break;
            case 53:
                CombatAgent.cinitclone();
                break;
            // Index 54 has no case.
            case 55:
                InterruptTask.cinitclone();
                break;
            case 56:
                NamedByte.cinitclone();
                break;
            // Index 57 has no case either, so nothing runs for it.
            case 58:
                Cell.cinitclone();
                break;
            case 59:
                HistoryEntry.cinitclone();
                break;
            case 60:
                FrameSet2.cinitclone();
                break;
            case 61:
                TileLayer.cinitclone();
                break;
            case 62:
                TileRef.cinitclone();
                break;
            case 63:
                TextBoxListener.cinitclone();
                break;
            // TickThread uses the initStatics and clearStatics pair.
            case 64:
                TickThread.initStatics();
                break;
            case 65:
                MessageBox2.cinitclone();
                break;
            case 66:
                MessageSender.cinitclone();
                break;
            // Roster sets up through initStatics and resets through clear.
            case 67:
                Roster.initStatics();
                break;
            case 68:
                AutoFightTask.cinitclone();
                break;
            case 69:
                OptionsForm.cinitclone();
                break;
            case 70:
                PathWalker.cinitclone();
                break;
            case 71:
                TypeInfo.cinitclone();
                break;
            case 72:
                ItemDef.cinitclone();
                break;
            // For index 73 the first call loads ShortRect, whose static block calls regClass(73)
            // and its empty cinitclone; the explicit cinitclone here also does nothing, so the
            // only lasting effect is one more entry in the shared vector.
            case 73:
                ShortRect.cinitclone();
                break;
            case 74:
                AutomationTask.cinitclone();
                break;
            // Index 75 has no case.
            case 76:
                LabelFormat.cinitclone();
                break;
            case 77:
                MessageBox.cinitclone();
                break;
            // Index 78 has no case; Defaults here sets up through initStatics and resets through
            // clear.
            case 79:
                Defaults.initStatics();
                break;
            case 80:
                SpriteEffect.cinitclone();
                break;
            case 81:
                GameController.cinitclone();
                break;
            // StringUtil, like CachedImage and ItemData below, sets up through initStatics rather
            // than cinitclone.
            case 82:
                StringUtil.initStatics();
                break;
            case 83:
                Launcher.cinitclone();
                break;
            case 84:
                Sprite2.cinitclone();
                break;
            case 85:
                CachedImage.initStatics();
                break;
            case 86:
                MessagePump.cinitclone();
                break;
            case 87:
                DailyRoutine.cinitclone();
                break;
            case 88:
                PageLoader.cinitclone();
                break;
            case 89:
                ItemData.initStatics();
                break;
            case 90:
                SaveData.cinitclone();
                break;
            case 91:
                Header.cinitclone();
                break;
            case 92:
                UiElement.cinitclone();
                break;
            case 93:
                FieldPair.cinitclone();
                break;
            case 94:
                ChoiceDialog.cinitclone();
                break;
            case 95:
                ItemStack.cinitclone();
                break;
            case 96:
                EffectRegistry.cinitclone();
                break;
            // ReaderThread uses initStatics here and clearStatics in clears.
            case 97:
                ReaderThread.initStatics();
                break;
            case 98:
                MoveResult.cinitclone();
                break;
            case 99:
                GameCanvas.cinitclone();
                break;
            case 100:
                SpriteInstance.cinitclone();
                break;
            // LineBuffer sets up through initStatics and resets through clear.
            case 101:
                LineBuffer.initStatics();
                break;
            case 102:
                MessageParser.cinitclone();
                break;
            case 103:
                GameTicker.cinitclone();
                break;
            // Indices 104 and 105 have no case.
            case 106:
                Ticker.cinitclone();
                break;
            case 107:
                Region.cinitclone();
                break;
            case 108:
                Action.cinitclone();
                break;
            case 109:
                StringDecryptor.cinitclone();
                break;
            case 110:
                ParamEditScreen.cinitclone();
                break;
            case 111:
                Sprite.cinitclone();
                break;
            case 112:
                ScaledGraphics.cinitclone();
                break;
            case 113:
                Renderer.cinitclone();
                break;
            // Index 114 has no case.
            case 115:
                FrameInfo.cinitclone();
                break;
            case 116:
                Follower.cinitclone();
                break;
            case 117:
                Bot.cinitclone();
                break;
            case 118:
                PlayerTask.cinitclone();
                break;
            case 119:
                Modifier.cinitclone();
                break;
            case 120:
                Timer.cinitclone();
                break;
            case 121:
                StatsEditForm.cinitclone();
                break;
            case 122:
                HomingShot.cinitclone();
                break;
            // Index 123 has no case.
            case 124:
                TickLoop.cinitclone();
                break;
            // GameScreen2 has a case here, but GameScreen has none, so neither method calls a hook
            // of GameScreen itself for statics such as keyPressed, instance or startScreen.
            case 125:
                GameScreen2.initStatics();
                break;
            case 126:
                PathTracker.cinitclone();
                break;
            // Index 127 has no case.
            case 128:
                Glyph.cinitclone();
                break;
            case 129:
                ConnectFlow.cinitclone();
                break;
            case 130:
                SpriteFile.cinitclone();
                break;
            case 131:
                ImageEntry.cinitclone();
                break;
            case 132:
                GameLoop.cinitclone();
                break;
            case 133:
                Frame.cinitclone();
                break;
            case 134:
                AutoBetter.cinitclone();
                break;
            case 135:
                SynchronizedTable.cinitclone();
                break;
            case 136:
                Post.cinitclone();
                break;
            case 137:
                OptionsScreen.cinitclone();
                break;
            case 138:
                FilterRule.cinitclone();
                break;
            case 139:
                Rect.cinitclone();
                break;
            case 140:
                Animator.cinitclone();
                break;
            case 141:
                ParticleField.cinitclone();
                break;
            // Indices 142 to 144 have no case; the table jumps from 141 to 145.
            case 145:
                TaskRunner.cinitclone();
                break;
            case 146:
                Slot.cinitclone();
                break;
            // ItemData2, TipBroadcaster and ListScreen all set up through initStatics.
            case 147:
                ItemData2.initStatics();
                break;
            case 148:
                TipBroadcaster.initStatics();
                break;
            case 149:
                Point.cinitclone();
                break;
            case 150:
                ListScreen.initStatics();
                break;
            case 151:
                SpriteSheet2.cinitclone();
                break;
            case 152:
                OptionsMenu.cinitclone();
                break;
            case 153:
                AutoRoutine.cinitclone();
                break;
            case 154:
                ItemMenu.cinitclone();
                break;
            case 155:
                CellKey.cinitclone();
                break;
            case 156:
                Model.cinitclone();
                break;
            case 157:
                ReconnectWatchdog.cinitclone();
                break;
            case 158:
                Throttle2.cinitclone();
                break;
            case 159:
                TileData.cinitclone();
                break;
            case 160:
                ScoreEntryForm.cinitclone();
                break;
            case 161:
                PageNavigator.cinitclone();
                break;
            case 162:
                Record.cinitclone();
                break;
            case 163:
                MoveTask.cinitclone();
                break;
            case 164:
                FrameSet.cinitclone();
                break;
            // Index 165 has no case.
            case 166:
                SaveRecord.cinitclone();
                break;
            case 167:
                ConnectTask.initStatics();
                break;
            case 168:
                ReliableSender.cinitclone();
                break;
            case 169:
                LevelSelect.cinitclone();
                break;
            case 170:
                Indicator.cinitclone();
                break;
            // 171 is the highest case in the table, so 172 and every larger index reach default.
            case 171:
                RemoteConfig.cinitclone();
                break;
            // Any index outside 0 to 174, negative ones included, ends here and returns with no
            // effect. No exception marks the miss, so a wrong index goes unnoticed.
            default:
                break;
        }
    }

    // Resets the static state of the class registered under the given index.
    public final void clears(int index) {
        // This is the same 0 to 174 table as cinitclones, and the case numbers must stay paired.
        // For example, the class reinitialized by case 7 there must be the one reset by case 7
        // here.
        switch (index) {
            // As in setup, every reset case ends in break, so an index runs only its own reset
            // hooks.
            case 0:
                // The class-initialization rule applies here too. If index 0 has never been
                // touched, RegisteredClass0's static initializers run before its clears method, so
                // clearing an unused class still initializes it first.
                SlotBuffer.clears();
                break;
            // clears(1) calls only WidgetPainter.clears and runs no setup afterwards, so resetting
            // and then setting a class up again takes two calls with the same index, clears and
            // then cinitclones.
            case 1:
                WidgetPainter.clears();
                break;
            // clearStatics here pairs with initStatics in cinitclones for LoginScreen.
            case 2:
                LoginScreen.clearStatics();
                break;
            case 3:
                StatusIcon.clears();
                break;
            case 5:
                ConfigForm.clears();
                break;
            case 6:
                ItemSlot.clears();
                break;
            case 8:
                Placement.clears();
                break;
            case 9:
                AnimationData.clears();
                break;
            // ResourceCache is reset after Projectile, matching the setup order; an exception from
            // Projectile.clears leaves ResourceCache not reset in that call.
            case 10:
                Projectile.clears();
                ResourceCache.clears();
                break;
            case 11:
                LevelSelectScreen.clears();
                break;
            case 14:
                AutoLogin.clears();
                break;
            // Position.clears is empty, so clears(15) never touches consts; on a fresh start it
            // still loads Position, whose static block registers 15 and builds consts.
            case 15:
                Position.clears();
                break;
            case 17:
                TimeLimitForm.clears();
                break;
            case 18:
                BitmapFont.clears();
                break;
            case 19:
                GameMidlet.clears();
                break;
            case 20:
                SpriteSheet.clears();
                break;
            case 21:
                LabelEntry.clears();
                MonsterController.clears();
                break;
            case 22:
                SmsSender.clears();
                break;
            // SyncVector resets through clears although its setup hook is initStatics.
            case 23:
                ElementPair.clears();
                SyncVector.clears();
                break;
            case 24:
                SavedStringList.clears();
                break;
            case 25:
                AutoChatLoop.clears();
                ScanTask.clears();
                break;
            case 26:
                MenuInfo.clears();
                TextDialog.clears();
                break;
            case 27:
                ItemRegistry.clears();
                TwoFieldDialog.clears();
                break;
            case 28:
                AutoPlayer.clears();
                TextEntry.clears();
                break;
            case 29:
                GcTask.clears();
                break;
            case 30:
                ServerMenu.clears();
                VendettaTask.clears();
                break;
            case 31:
                AnimationEffect.clears();
                TimeLabel.clears();
                break;
            case 32:
                SettingsScreen.clears();
                break;
            // Packet's reset hook is clearStatics, paired with initStatics in setup.
            case 33:
                Packet.clearStatics();
                break;
            case 35:
                GameSettings.clears();
                break;
            case 36:
                Layer.clears();
                break;
            case 37:
                GridPos.clears();
                break;
            case 38:
                Messenger.clears();
                break;
            case 39:
                Sequence.clears();
                break;
            case 40:
                ItemInfo.clears();
                break;
            case 41:
                TextEditor.clearStatics();
                break;
            case 42:
                Options.clears();
                break;
            case 44:
                Slot2.clears();
                break;
            case 45:
                MathUtil.clears();
                break;
            case 46:
                Dialog.clears();
                break;
            // WidgetGroup.clear, not clears, is the reset for index 47.
            case 47:
                WidgetGroup.clear();
                break;
            case 48:
                TrimTask.clears();
                break;
            case 49:
                Screen.clears();
                break;
            case 50:
                LookupTables.clears();
                break;
            case 51:
                Slot3.clears();
                break;
            case 52:
                Waypoint.clears();
                break;
            case 53:
                CombatAgent.clears();
                break;
            case 55:
                InterruptTask.clears();
                break;
            case 56:
                NamedByte.clears();
                break;
            case 58:
                Cell.clears();
                break;
            case 59:
                HistoryEntry.clears();
                break;
            case 60:
                FrameSet2.clears();
                break;
            case 61:
                TileLayer.clears();
                break;
            case 62:
                TileRef.clears();
                break;
            case 63:
                TextBoxListener.clears();
                break;
            case 64:
                TickThread.clearStatics();
                break;
            case 65:
                MessageBox2.clears();
                break;
            case 66:
                MessageSender.clears();
                break;
            // Roster also resets through clear.
            case 67:
                Roster.clear();
                break;
            case 68:
                AutoFightTask.clears();
                break;
            case 69:
                OptionsForm.clears();
                break;
            case 70:
                PathWalker.clears();
                break;
            case 71:
                TypeInfo.clears();
                break;
            case 72:
                ItemDef.clears();
                break;
            // ShortRect.clears is empty; clears(73) on a fresh start still loads ShortRect, and
            // its static block adds 73 to the shared vector.
            case 73:
                ShortRect.clears();
                break;
            case 74:
                AutomationTask.clears();
                break;
            case 76:
                LabelFormat.clears();
                break;
            case 77:
                MessageBox.clears();
                break;
            // Defaults resets through clear.
            case 79:
                Defaults.clear();
                break;
            case 80:
                SpriteEffect.clears();
                break;
            case 81:
                GameController.clears();
                break;
            case 82:
                StringUtil.clears();
                break;
            case 83:
                Launcher.clears();
                break;
            case 84:
                Sprite2.clears();
                break;
            case 85:
                CachedImage.clears();
                break;
            case 86:
                MessagePump.clears();
                break;
            case 87:
                DailyRoutine.clears();
                break;
            case 88:
                PageLoader.clears();
                break;
            // ItemData resets through clearStatics, while ItemData2 at index 147 uses clears.
            case 89:
                ItemData.clearStatics();
                break;
            case 90:
                SaveData.clears();
                break;
            case 91:
                Header.clears();
                break;
            case 92:
                UiElement.clears();
                break;
            case 93:
                FieldPair.clears();
                break;
            case 94:
                ChoiceDialog.clears();
                break;
            case 95:
                ItemStack.clears();
                break;
            case 96:
                EffectRegistry.clears();
                break;
            // ReaderThread resets through clearStatics.
            case 97:
                ReaderThread.clearStatics();
                break;
            case 98:
                MoveResult.clears();
                break;
            case 99:
                GameCanvas.clears();
                break;
            case 100:
                SpriteInstance.clears();
                break;
            // LineBuffer resets through clear.
            case 101:
                LineBuffer.clear();
                break;
            case 102:
                MessageParser.clears();
                break;
            case 103:
                GameTicker.clears();
                break;
            case 106:
                Ticker.clears();
                break;
            case 107:
                Region.clears();
                break;
            case 108:
                Action.clears();
                break;
            case 109:
                StringDecryptor.clears();
                break;
            case 110:
                ParamEditScreen.clears();
                break;
            case 111:
                Sprite.clears();
                break;
            case 112:
                ScaledGraphics.clears();
                break;
            case 113:
                Renderer.clears();
                break;
            case 115:
                FrameInfo.clears();
                break;
            case 116:
                Follower.clears();
                break;
            case 117:
                Bot.clears();
                break;
            case 118:
                PlayerTask.clears();
                break;
            case 119:
                Modifier.clears();
                break;
            case 120:
                Timer.clears();
                break;
            case 121:
                StatsEditForm.clears();
                break;
            case 122:
                HomingShot.clears();
                break;
            case 124:
                TickLoop.clears();
                break;
            // GameScreen2 resets through the usual clears even though its setup hook is
            // initStatics.
            case 125:
                GameScreen2.clears();
                break;
            case 126:
                PathTracker.clears();
                break;
            case 128:
                Glyph.clears();
                break;
            case 129:
                ConnectFlow.clears();
                break;
            case 130:
                SpriteFile.clears();
                break;
            case 131:
                ImageEntry.clears();
                break;
            case 132:
                GameLoop.clears();
                break;
            case 133:
                Frame.clears();
                break;
            case 134:
                AutoBetter.clears();
                break;
            case 135:
                SynchronizedTable.clears();
                break;
            case 136:
                Post.clears();
                break;
            case 137:
                OptionsScreen.clears();
                break;
            case 138:
                FilterRule.clears();
                break;
            case 139:
                Rect.clears();
                break;
            case 140:
                Animator.clears();
                break;
            case 141:
                ParticleField.clears();
                break;
            // As in setup, indices 142 to 144 reach default here.
            case 145:
                TaskRunner.clears();
                break;
            case 146:
                Slot.clears();
                break;
            case 147:
                ItemData2.clears();
                break;
            case 148:
                TipBroadcaster.clears();
                break;
            case 149:
                Point.clears();
                break;
            // ListScreen resets through clearStatics, paired with initStatics in setup.
            case 150:
                ListScreen.clearStatics();
                break;
            case 151:
                SpriteSheet2.clears();
                break;
            case 152:
                OptionsMenu.clears();
                break;
            case 153:
                AutoRoutine.clears();
                break;
            case 154:
                ItemMenu.clears();
                break;
            case 155:
                CellKey.clears();
                break;
            case 156:
                Model.clears();
                break;
            case 157:
                ReconnectWatchdog.clears();
                break;
            case 158:
                Throttle2.clears();
                break;
            case 159:
                TileData.clears();
                break;
            case 160:
                ScoreEntryForm.clears();
                break;
            case 161:
                PageNavigator.clears();
                break;
            case 162:
                Record.clears();
                break;
            case 163:
                MoveTask.clears();
                break;
            case 164:
                FrameSet.clears();
                break;
            case 166:
                SaveRecord.clears();
                break;
            case 167:
                ConnectTask.clears();
                break;
            case 168:
                ReliableSender.clears();
                break;
            case 169:
                LevelSelect.clears();
                break;
            case 170:
                Indicator.clears();
                break;
            // The last reset case, matching 171 as the last setup case; any higher index does
            // nothing.
            case 171:
                RemoteConfig.clears();
                break;
            // As in cinitclones, an out-of-range index such as 175 changes nothing and raises
            // nothing.
            default:
                break;
        }
    }
}
