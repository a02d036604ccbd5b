/*
 * Keeps one list of registered class numbers, shared by regClass and every instance, and maps each
 * number to one fixed game class. cinitclones runs that class's setup method and clears runs its
 * clearing method. regClass only records a number and calls neither switch. Whatever code later
 * passes numbers to cinitclones or clears therefore decides when setup and clearing happen, and in
 * what order. Indices run from 0 up to 171 with gaps, and both switches list the same indices with
 * the same class at each one.
 */
package app.game2;

import java.util.Vector;

import lib.Stack;

/**
 * Final subclass of Stack whose every instance is built over the one static Vector of registered
 * numbers. cinitclones and clears each map an index from 0 to 174 to one fixed Class_ type. The
 * two switches must name the same class for the same index, so that registering a number pairs
 * that class's cinitclone with its own clears.
 */
public final class Static extends Stack {
    /**
     * This Vector is shared by every instance and by regClass. It holds Integer entries in the
     * order regClass was called, and repeated numbers stay as separate entries.
     */
    private static Vector staticvector;

    static {
        // The Vector is created in the static initializer. Calling regClass or the constructor
        // first initializes this class, so the Vector always exists before either one uses it.
        Static.staticvector = new Vector();
    }

    /**
     * Takes no arguments, because the registration list is static rather than per instance. An
     * instance built before any regClass call starts with an empty list, and it sees later
     * registrations because it holds the same Vector.
     */
    public Static() {
        // Every instance gets the same Vector object instead of a fresh one. All instances
        // therefore work from one registration list, including numbers registered after an
        // instance was built.
        super(Static.staticvector);
    }

    /**
     * Appends n to the shared list. Nothing checks the range or looks for repeats. Registering 5
     * twice leaves two entries for 5, and registering 200 stores it even though no switch case
     * below matches it.
     */
    public static void regClass(final int n) {
        // A Vector holds only objects, so the int is wrapped in an Integer before it is stored.
        // Vector's methods are synchronized, so concurrent calls each add one entry, but their
        // relative order is not fixed.
        Static.staticvector.addElement(new Integer(n));
    }

    /**
     * Runs cinitclone on the one class whose index is n. The caller supplies the index, and it
     * must use the same numbering as clears and as the values given to regClass.
     */
    @Override
    public final void cinitclones(final int n) {
        // There is no default branch. A negative n or one above 174 matches no case, so the method
        // returns without a call and without an exception.
        switch (n) {
            // The index is a position in this list and is not computed from the class name: 25
            // goes to Class_az, 26 to Class_bb and 47 to Class_bx. Inserting or removing a class
            // anywhere shifts every later index. That shift must be made in this switch and in
            // clears, and it changes the meaning of every number passed to regClass.
            case 0: {
                // Each branch makes exactly one call and then returns. One call to this method
                // therefore touches only one class, and nothing falls through to the next index.
                Layout.cinitclone();
                return;
            }
            case 1: {
                WidgetRenderer.cinitclone();
                return;
            }
            case 2: {
                LoginScreen.cinitclone();
                return;
            }
            case 3: {
                UnitView.cinitclone();
                return;
            }
            // SmsSender registers 4 from its own static initializer and calls its own cinitclone
            // right after. By the time 4 is stored, that setup has already run once, and running
            // case 4 later calls it a second time. That has no visible effect while SmsSender's
            // cinitclone keeps its empty body.
            case 4: {
                SmsSender.cinitclone();
                return;
            }
            case 5: {
                SavedValueForm.cinitclone();
                return;
            }
            case 6: {
                Tile2.cinitclone();
                return;
            }
            // Index 7 has no case here or in clears. A 7 passed to regClass is still stored, but
            // it reaches no class. A new class can take 7 without moving any existing index,
            // provided both switches gain a case 7.
            case 8: {
                Mover.cinitclone();
                return;
            }
            case 9: {
                SpriteData.cinitclone();
                return;
            }
            case 10: {
                ResourceCache.cinitclone();
                return;
            }
            case 11: {
                MenuScreen.cinitclone();
                return;
            }
            // Indices 12 and 14 are also unused on both sides, with Ticker at 13 between them.
            // Filling either one means adding the same case to both switches and registering that
            // number from the class it names, as SmsSender does with 4.
            case 13: {
                Ticker.cinitclone();
                return;
            }
            case 15: {
                Position.cinitclone();
                return;
            }
            case 16: {
                MessageTrigger.cinitclone();
                return;
            }
            case 17: {
                DurationForm.cinitclone();
                return;
            }
            case 18: {
                BitmapFont.cinitclone();
                return;
            }
            case 19: {
                GameMidlet.cinitclone();
                return;
            }
            case 20: {
                TileSheet.cinitclone();
                return;
            }
            case 21: {
                GameLoop.cinitclone();
                return;
            }
            case 22: {
                GameCanvas.cinitclone();
                return;
            }
            case 23: {
                SyncVector.cinitclone();
                return;
            }
            // Index 25 calls BotLoop, 26 TextPanel and 47 EventDispatcher. The index is the case
            // label, so the number a class passes to regClass must be looked up here by value.
            // Index 24, just before, has no case.
            case 25: {
                BotLoop.cinitclone();
                return;
            }
            case 26: {
                TextPanel.cinitclone();
                return;
            }
            case 27: {
                ItemRegistry.cinitclone();
                return;
            }
            case 28: {
                ConfigEntry.cinitclone();
                return;
            }
            case 29: {
                GcTask.cinitclone();
                return;
            }
            case 30: {
                MenuScreen3.cinitclone();
                return;
            }
            case 31: {
                ItemLabel.cinitclone();
                return;
            }
            case 32: {
                SettingsScreen.cinitclone();
                return;
            }
            case 33: {
                Message2.cinitclone();
                return;
            }
            // Index 34, and 37 further down, are gaps too. Because the labels are not contiguous,
            // counting branches from the top gives the wrong index for a class. Only the case
            // label itself is authoritative.
            case 35: {
                SessionLauncher.cinitclone();
                return;
            }
            case 36: {
                Layer.cinitclone();
                return;
            }
            case 38: {
                Session.cinitclone();
                return;
            }
            case 39: {
                Zone.cinitclone();
                return;
            }
            case 40: {
                ItemInfo2.cinitclone();
                return;
            }
            case 41: {
                TextInputField.cinitclone();
                return;
            }
            case 42: {
                Settings.cinitclone();
                return;
            }
            case 43: {
                Actor.cinitclone();
                return;
            }
            case 44: {
                Marker.cinitclone();
                return;
            }
            // Unlike most branches, index 45 calls TrigMath.initSinTable rather than a method
            // named cinitclone. Its partner in clears is TrigMath.clears, so renaming either
            // method must be carried into the matching switch by hand.
            case 45: {
                TrigMath.initSinTable();
                return;
            }
            // Index 46 also breaks the naming pattern: setup is Balloon.initStatics here and
            // clearing is Balloon.clearState in clears. A search for every cinitclone call will
            // miss both 45 and 46, though they are set up through this method like the rest.
            case 46: {
                Balloon.initStatics();
                return;
            }
            case 47: {
                EventDispatcher.cinitclone();
                return;
            }
            case 48: {
                TrimTask.cinitclone();
                return;
            }
            // Index 49 has no case, so TrimTask at 48 and ValueTables at 50 are neighbours in the
            // list but not in the numbering. A 49 that reaches this method makes no call and
            // returns normally.
            case 50: {
                ValueTables.cinitclone();
                return;
            }
            case 51: {
                MenuEntry.cinitclone();
                return;
            }
            case 52: {
                NamedPoint.cinitclone();
                return;
            }
            // Both 53 and 54 are skipped. An argument to regClass that is off by one near here
            // lands on an empty number and does nothing, with no exception to show it, instead of
            // reaching a neighbouring class.
            case 55: {
                Worker.cinitclone();
                return;
            }
            case 56: {
                NamedTag.cinitclone();
                return;
            }
            // Index 57 has no case, nor does 61 before Vertex at 62. As with every gap, only a
            // matching case in both switches would give such a number any effect.
            case 58: {
                TileEntry.cinitclone();
                return;
            }
            case 59: {
                MessageEntry.cinitclone();
                return;
            }
            case 60: {
                FrameSet2.cinitclone();
                return;
            }
            case 62: {
                Vertex.cinitclone();
                return;
            }
            case 63: {
                TextBoxListener.cinitclone();
                return;
            }
            case 64: {
                TickTask.cinitclone();
                return;
            }
            case 65: {
                MessageBox.cinitclone();
                return;
            }
            case 66: {
                MessageSender.cinitclone();
                return;
            }
            case 67: {
                EntryRegistry.cinitclone();
                return;
            }
            // Index 68 is skipped before OptionsForm at 69. Classes are not placed in any name
            // order, so a new class may take any free number as long as cinitclones and clears
            // agree on it.
            case 69: {
                OptionsForm.cinitclone();
                return;
            }
            case 70: {
                PathMover.cinitclone();
                return;
            }
            case 71: {
                TerrainInfo.cinitclone();
                return;
            }
            case 72: {
                ItemDef.cinitclone();
                return;
            }
            case 73: {
                ShortRect.cinitclone();
                return;
            }
            case 74: {
                JobScheduler.cinitclone();
                return;
            }
            // Index 75 is unused. ItemInfo at 76 and ItemInfo2 at 40 are separate indices with
            // separate calls, so registering one number sets up only that one class.
            case 76: {
                ItemInfo.cinitclone();
                return;
            }
            case 77: {
                HistoryManager.cinitclone();
                return;
            }
            // Indices 78 and 79 are both free, and so is 81 just after. TimedEffect at 80 sits
            // alone between these gaps, with no connection to them.
            case 80: {
                TimedEffect.cinitclone();
                return;
            }
            case 82: {
                StringUtils.cinitclone();
                return;
            }
            case 83: {
                CommandHandler.cinitclone();
                return;
            }
            case 84: {
                Sprite3.cinitclone();
                return;
            }
            case 85: {
                ImageTimer.cinitclone();
                return;
            }
            case 86: {
                EventPump.cinitclone();
                return;
            }
            case 87: {
                IdleCheckTask.cinitclone();
                return;
            }
            // Each branch calls a static method on its class. The first such call also triggers
            // that class's static initializer if it has not yet run, as SmsSender's own
            // initializer shows by registering itself and calling cinitclone.
            case 88: {
                Navigator.cinitclone();
                return;
            }
            case 89: {
                Record2.cinitclone();
                return;
            }
            case 90: {
                WorldState.cinitclone();
                return;
            }
            case 91: {
                Label.cinitclone();
                return;
            }
            case 92: {
                Action.cinitclone();
                return;
            }
            case 93: {
                DePair.cinitclone();
                return;
            }
            case 94: {
                ChoicePanel.cinitclone();
                return;
            }
            case 95: {
                SessionTask.cinitclone();
                return;
            }
            case 96: {
                BuffRegistry.cinitclone();
                return;
            }
            case 97: {
                ReaderTask.cinitclone();
                return;
            }
            // Indices 98 and 99 have no case. AnimatedSprite takes 100, and clears must keep 100
            // for the same class so that one stored number drives both its setup and its clearing.
            case 100: {
                AnimatedSprite.cinitclone();
                return;
            }
            case 101: {
                TextSection.cinitclone();
                return;
            }
            // Game at 102 is one index like the others. Nothing in this switch orders classes by
            // dependency, so the order in which classes are set up is only the order in which
            // numbers reach this method.
            case 102: {
                Game.cinitclone();
                return;
            }
            case 103: {
                TickCounter.cinitclone();
                return;
            }
            // Index 104 is unused between TickCounter at 103 and Projectile at 105.
            case 105: {
                Projectile.cinitclone();
                return;
            }
            case 106: {
                WorldSession.cinitclone();
                return;
            }
            case 107: {
                Tile.cinitclone();
                return;
            }
            case 108: {
                Record.cinitclone();
                return;
            }
            // Index 109 has no case. Record at 108 and Record2 at 89 are distinct indices, each
            // with its own setup and clearing calls.
            case 110: {
                ProfileEditForm.cinitclone();
                return;
            }
            case 111: {
                Sprite2.cinitclone();
                return;
            }
            case 112: {
                ScaledGraphics.cinitclone();
                return;
            }
            case 113: {
                CameraController.cinitclone();
                return;
            }
            // Index 114 is skipped before UnitType at 115. UnitView, a different class, is at 3,
            // so the two are registered and set up separately.
            case 115: {
                UnitType.cinitclone();
                return;
            }
            case 116: {
                TrackingSprite.cinitclone();
                return;
            }
            case 117: {
                Board.cinitclone();
                return;
            }
            case 118: {
                ChaseController.cinitclone();
                return;
            }
            case 119: {
                Modifier.cinitclone();
                return;
            }
            case 120: {
                ConnectTask2.cinitclone();
                return;
            }
            case 121: {
                ValuesForm.cinitclone();
                return;
            }
            case 122: {
                Missile.cinitclone();
                return;
            }
            // Index 123 has no case before Ticker2 at 124. Ticker has its own index, 13, so each
            // of the two needs its own number in the list.
            case 124: {
                Ticker2.cinitclone();
                return;
            }
            case 125: {
                BoardScreen.cinitclone();
                return;
            }
            // Index 126 is skipped as well. BotIdleBehavior at 127, BotBrain at 143 and BotLoop at
            // 25 each need their own registered number to be set up or cleared through this class.
            case 127: {
                BotIdleBehavior.cinitclone();
                return;
            }
            case 128: {
                FrameCell.cinitclone();
                return;
            }
            case 129: {
                ProgressTask.cinitclone();
                return;
            }
            case 130: {
                LevelData.cinitclone();
                return;
            }
            case 131: {
                CachedImage.cinitclone();
                return;
            }
            case 132: {
                StartupRunner.cinitclone();
                return;
            }
            case 133: {
                FrameData.cinitclone();
                return;
            }
            case 134: {
                PageLoader.cinitclone();
                return;
            }
            case 135: {
                SyncHashtable.cinitclone();
                return;
            }
            case 136: {
                Post.cinitclone();
                return;
            }
            case 137: {
                SettingsForm.cinitclone();
                return;
            }
            case 138: {
                ZoneFilter.cinitclone();
                return;
            }
            case 139: {
                Range.cinitclone();
                return;
            }
            case 140: {
                Sprite.cinitclone();
                return;
            }
            case 141: {
                SpriteEffect.cinitclone();
                return;
            }
            // Index 142 is unused just before BotBrain at 143. An entry of 142 in the shared list
            // matches nothing here or in clears.
            case 143: {
                BotBrain.cinitclone();
                return;
            }
            case 144: {
                Renderable.cinitclone();
                return;
            }
            case 145: {
                FrameTask.cinitclone();
                return;
            }
            case 146: {
                Cell.cinitclone();
                return;
            }
            case 147: {
                ItemGroup.cinitclone();
                return;
            }
            case 148: {
                TipRotator.cinitclone();
                return;
            }
            case 149: {
                Counter.cinitclone();
                return;
            }
            case 150: {
                ListScreen.cinitclone();
                return;
            }
            case 151: {
                SpriteFrame.cinitclone();
                return;
            }
            case 152: {
                PageView.cinitclone();
                return;
            }
            case 153: {
                AutoRouteTask.cinitclone();
                return;
            }
            case 154: {
                CommandMenu.cinitclone();
                return;
            }
            case 155: {
                CompositeKey.cinitclone();
                return;
            }
            case 156: {
                VertexList.cinitclone();
                return;
            }
            // Index 157 has no case, leaving VertexList at 156 and MovementController at 158 as
            // neighbours in the list.
            case 158: {
                MovementController.cinitclone();
                return;
            }
            case 159: {
                MapData.cinitclone();
                return;
            }
            case 160: {
                ServerSettingsForm.cinitclone();
                return;
            }
            case 161: {
                MessageQueue.cinitclone();
                return;
            }
            case 162: {
                PlayerRecord.cinitclone();
                return;
            }
            case 163: {
                PathFollower.cinitclone();
                return;
            }
            case 164: {
                FrameGroup.cinitclone();
                return;
            }
            // Index 165 is the last unused number below the top case. Every number from 166 to 171
            // has a class in both switches.
            case 166: {
                SaveRecord.cinitclone();
                return;
            }
            case 167: {
                ConnectTask.cinitclone();
                return;
            }
            case 168: {
                ChatSender.cinitclone();
                return;
            }
            case 169: {
                LevelSelectScreen.cinitclone();
                return;
            }
            case 170: {
                Buff.cinitclone();
                return;
            }
            // Index 171 is the highest case, so any n of 172 or more, like any negative n, leaves
            // the switch with no call. A class added above the current top would take 172 and need
            // a case 172 in clears as well.
            case 171: {
                ConfigLoader.cinitclone();
                return;
            }
            // 174 is the highest index, so the accepted range is 0 to 174, or 175 classes. A class
            // added after this one takes 175, and clears needs a matching case 175.
        }
    }

    /**
     * Runs clears on the one class whose index is n, using the same index-to-class mapping as
     * cinitclones. A class added to or removed from one switch must be added to or removed from
     * the other at the same index.
     */
    @Override
    public final void clears(final int n) {
        // This switch has no default branch either. An index outside 0 to 174 clears nothing and
        // raises nothing, so a bad registered number fails silently in both methods.
        switch (n) {
            // The case order here matches cinitclones line for line. Index 0 is Class_aa in both
            // switches, and the pairing must stay that way when cases change.
            case 0: {
                // Clearing is looked up by the same index as setup, so one number stored through
                // regClass is enough to reach both methods of its class.
                Layout.clears();
                return;
            }
            case 1: {
                WidgetRenderer.clears();
                return;
            }
            case 2: {
                LoginScreen.clears();
                return;
            }
            case 3: {
                UnitView.clears();
                return;
            }
            // SmsSender.clears, like its cinitclone, has an empty body, so clears(4) currently
            // changes nothing.
            case 4: {
                SmsSender.clears();
                return;
            }
            case 5: {
                SavedValueForm.clears();
                return;
            }
            case 6: {
                Tile2.clears();
                return;
            }
            // Index 7 is unused here too, as in cinitclones. Keeping the same gaps on both sides
            // is what makes a stored number mean the same class in each switch.
            case 8: {
                Mover.clears();
                return;
            }
            case 9: {
                SpriteData.clears();
                return;
            }
            case 10: {
                ResourceCache.clears();
                return;
            }
            case 11: {
                MenuScreen.clears();
                return;
            }
            case 13: {
                Ticker.clears();
                return;
            }
            case 15: {
                Position.clears();
                return;
            }
            case 16: {
                MessageTrigger.clears();
                return;
            }
            case 17: {
                DurationForm.clears();
                return;
            }
            case 18: {
                BitmapFont.clears();
                return;
            }
            case 19: {
                GameMidlet.clears();
                return;
            }
            case 20: {
                TileSheet.clears();
                return;
            }
            case 21: {
                GameLoop.clears();
                return;
            }
            case 22: {
                GameCanvas.clears();
                return;
            }
            case 23: {
                SyncVector.clears();
                return;
            }
            // Index 24 has no case, and 25 is BotLoop here just as in cinitclones, as the pairing
            // requires.
            case 25: {
                BotLoop.clears();
                return;
            }
            case 26: {
                TextPanel.clears();
                return;
            }
            case 27: {
                ItemRegistry.clears();
                return;
            }
            case 28: {
                ConfigEntry.clears();
                return;
            }
            case 29: {
                GcTask.clears();
                return;
            }
            case 30: {
                MenuScreen3.clears();
                return;
            }
            case 31: {
                ItemLabel.clears();
                return;
            }
            case 32: {
                SettingsScreen.clears();
                return;
            }
            case 33: {
                Message2.clears();
                return;
            }
            case 35: {
                SessionLauncher.clears();
                return;
            }
            case 36: {
                Layer.clears();
                return;
            }
            case 38: {
                Session.clears();
                return;
            }
            case 39: {
                Zone.clears();
                return;
            }
            case 40: {
                ItemInfo2.clears();
                return;
            }
            case 41: {
                TextInputField.clears();
                return;
            }
            case 42: {
                Settings.clears();
                return;
            }
            case 43: {
                Actor.clears();
                return;
            }
            case 44: {
                Marker.clears();
                return;
            }
            // Index 45 clears through TrigMath.clears, while setup at the same index used
            // TrigMath.initSinTable. The two differently named methods still form one pair.
            case 45: {
                TrigMath.clears();
                return;
            }
            // Balloon.clearState is the clearing half of index 46, matching Balloon.initStatics in
            // cinitclones.
            case 46: {
                Balloon.clearState();
                return;
            }
            case 47: {
                EventDispatcher.clears();
                return;
            }
            case 48: {
                TrimTask.clears();
                return;
            }
            // Index 49 stays unused on this side as well, so a registered 49 is ignored by both
            // switches alike.
            case 50: {
                ValueTables.clears();
                return;
            }
            case 51: {
                MenuEntry.clears();
                return;
            }
            case 52: {
                NamedPoint.clears();
                return;
            }
            case 55: {
                Worker.clears();
                return;
            }
            case 56: {
                NamedTag.clears();
                return;
            }
            case 58: {
                TileEntry.clears();
                return;
            }
            case 59: {
                MessageEntry.clears();
                return;
            }
            case 60: {
                FrameSet2.clears();
                return;
            }
            case 62: {
                Vertex.clears();
                return;
            }
            case 63: {
                TextBoxListener.clears();
                return;
            }
            case 64: {
                TickTask.clears();
                return;
            }
            case 65: {
                MessageBox.clears();
                return;
            }
            case 66: {
                MessageSender.clears();
                return;
            }
            case 67: {
                EntryRegistry.clears();
                return;
            }
            case 69: {
                OptionsForm.clears();
                return;
            }
            case 70: {
                PathMover.clears();
                return;
            }
            case 71: {
                TerrainInfo.clears();
                return;
            }
            case 72: {
                ItemDef.clears();
                return;
            }
            case 73: {
                ShortRect.clears();
                return;
            }
            case 74: {
                JobScheduler.clears();
                return;
            }
            case 76: {
                ItemInfo.clears();
                return;
            }
            case 77: {
                HistoryManager.clears();
                return;
            }
            case 80: {
                TimedEffect.clears();
                return;
            }
            case 82: {
                StringUtils.clears();
                return;
            }
            case 83: {
                CommandHandler.clears();
                return;
            }
            case 84: {
                Sprite3.clears();
                return;
            }
            case 85: {
                ImageTimer.clears();
                return;
            }
            case 86: {
                EventPump.clears();
                return;
            }
            case 87: {
                IdleCheckTask.clears();
                return;
            }
            case 88: {
                Navigator.clears();
                return;
            }
            case 89: {
                Record2.clears();
                return;
            }
            case 90: {
                WorldState.clears();
                return;
            }
            case 91: {
                Label.clears();
                return;
            }
            case 92: {
                Action.clears();
                return;
            }
            case 93: {
                DePair.clears();
                return;
            }
            case 94: {
                ChoicePanel.clears();
                return;
            }
            case 95: {
                SessionTask.clears();
                return;
            }
            case 96: {
                BuffRegistry.clears();
                return;
            }
            case 97: {
                ReaderTask.clears();
                return;
            }
            // Indices 98 and 99 have no case here, matching the gap in cinitclones, and
            // AnimatedSprite keeps 100.
            case 100: {
                AnimatedSprite.clears();
                return;
            }
            case 101: {
                TextSection.clears();
                return;
            }
            case 102: {
                Game.clears();
                return;
            }
            case 103: {
                TickCounter.clears();
                return;
            }
            case 105: {
                Projectile.clears();
                return;
            }
            case 106: {
                WorldSession.clears();
                return;
            }
            case 107: {
                Tile.clears();
                return;
            }
            case 108: {
                Record.clears();
                return;
            }
            case 110: {
                ProfileEditForm.clears();
                return;
            }
            case 111: {
                Sprite2.clears();
                return;
            }
            case 112: {
                ScaledGraphics.clears();
                return;
            }
            case 113: {
                CameraController.clears();
                return;
            }
            case 115: {
                UnitType.clears();
                return;
            }
            case 116: {
                TrackingSprite.clears();
                return;
            }
            case 117: {
                Board.clears();
                return;
            }
            case 118: {
                ChaseController.clears();
                return;
            }
            case 119: {
                Modifier.clears();
                return;
            }
            case 120: {
                ConnectTask2.clears();
                return;
            }
            case 121: {
                ValuesForm.clears();
                return;
            }
            case 122: {
                Missile.clears();
                return;
            }
            case 124: {
                Ticker2.clears();
                return;
            }
            case 125: {
                BoardScreen.clears();
                return;
            }
            case 127: {
                BotIdleBehavior.clears();
                return;
            }
            case 128: {
                FrameCell.clears();
                return;
            }
            case 129: {
                ProgressTask.clears();
                return;
            }
            case 130: {
                LevelData.clears();
                return;
            }
            case 131: {
                CachedImage.clears();
                return;
            }
            case 132: {
                StartupRunner.clears();
                return;
            }
            case 133: {
                FrameData.clears();
                return;
            }
            case 134: {
                PageLoader.clears();
                return;
            }
            case 135: {
                SyncHashtable.clears();
                return;
            }
            case 136: {
                Post.clears();
                return;
            }
            case 137: {
                SettingsForm.clears();
                return;
            }
            case 138: {
                ZoneFilter.clears();
                return;
            }
            case 139: {
                Range.clears();
                return;
            }
            case 140: {
                Sprite.clears();
                return;
            }
            case 141: {
                SpriteEffect.clears();
                return;
            }
            // Index 142 is skipped here too, so BotBrain stays at 143 in both switches.
            case 143: {
                BotBrain.clears();
                return;
            }
            case 144: {
                Renderable.clears();
                return;
            }
            case 145: {
                FrameTask.clears();
                return;
            }
            case 146: {
                Cell.clears();
                return;
            }
            case 147: {
                ItemGroup.clears();
                return;
            }
            case 148: {
                TipRotator.clears();
                return;
            }
            case 149: {
                Counter.clears();
                return;
            }
            case 150: {
                ListScreen.clears();
                return;
            }
            case 151: {
                SpriteFrame.clears();
                return;
            }
            case 152: {
                PageView.clears();
                return;
            }
            case 153: {
                AutoRouteTask.clears();
                return;
            }
            case 154: {
                CommandMenu.clears();
                return;
            }
            case 155: {
                CompositeKey.clears();
                return;
            }
            case 156: {
                VertexList.clears();
                return;
            }
            case 158: {
                MovementController.clears();
                return;
            }
            case 159: {
                MapData.clears();
                return;
            }
            case 160: {
                ServerSettingsForm.clears();
                return;
            }
            case 161: {
                MessageQueue.clears();
                return;
            }
            case 162: {
                PlayerRecord.clears();
                return;
            }
            case 163: {
                PathFollower.clears();
                return;
            }
            case 164: {
                FrameGroup.clears();
                return;
            }
            case 166: {
                SaveRecord.clears();
                return;
            }
            case 167: {
                ConnectTask.clears();
                return;
            }
            case 168: {
                ChatSender.clears();
                return;
            }
            case 169: {
                LevelSelectScreen.clears();
                return;
            }
            case 170: {
                Buff.clears();
                return;
            }
            // Index 171 is the last case here too. Numbers from 172 up clear nothing, and a new
            // top class needs the same new case in both switches.
            case 171: {
                ConfigLoader.clears();
                return;
            }
        }
    }
}
