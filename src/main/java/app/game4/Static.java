/*
 * Routes an integer index to one static method of one class in the package, through two parallel
 * switches: cinitclones runs a class's setup method and clears runs its teardown method. regClass
 * appends indices to a single class-wide Vector, and every Static instance hands that same Vector
 * to its lib.Stack superclass, so all instances see all registered indices. Neither switch reads
 * the vector; the index argument alone picks the class, and nothing here fixes the order in which
 * indices are run. Each number names the same class in both switches, so one index covers a
 * class's setup and teardown pair.
 */
package app.game4;

import java.util.Vector;

import lib.Stack;

/**
 * Keeps one table from index to class for two operations: cinitclones and clears. Both switches
 * must map each index to the same class, so adding, removing or moving a class means editing both
 * switches the same way.
 */
public final class Static extends Stack {
	/**
	 * This is static, so there is one Vector for the whole program. Every Static instance and
	 * every regClass call use the same object, whichever runs first.
	 */
	private static Vector staticvector = new Vector();
	/**
	 * Each instance passes the shared vector to the superclass, so separate instances do not get
	 * separate registries.
	 */
	public Static() {
		// The reference passed is the static field itself. Replacing or reassigning that field
		// would split the instances from the indices registered through regClass.
		super(staticvector);
	}
	/**
	 * Appends an index to the shared vector. The value is not checked against the 0 to 174 range
	 * the switches handle, and registering the same index twice adds a second entry.
	 */
	public static void regClass(int idx) {
		// Vector stores objects, so the int is boxed. Entries stay in the order regClass was
		// called.
		staticvector.addElement(new Integer(idx));
	}
	// Calls cinitclone() on the class registered under the given index.
	public final void cinitclones(int idx) {
		// Each index is the regClass number of the class named in its case. Any index with no
		// case matches nothing and returns without doing anything or throwing.
		switch (idx) {
    	// Setup names vary by class: most cases call cinitclone, others call initClass,
    	// initStatic, initStatics, initTables, initSinTable, initKeys, initDefaults or
    	// loadSettings. Each is a static call, so by Java's rules a class not yet initialized runs
    	// its static initializers first and then the method.
    	case 0 : {
    		ScratchBuffer.cinitclone();
    		// Every case ends in break, so one index makes exactly one call; without this break,
    		// cinitclones(0) would fall through and also run Hud.cinitclone from case 1.
    		break;
    	}
    	case 1 : {
    		Hud.cinitclone();
    		break;
    	}
    	// Index 2 has no case, so cinitclones(2) leaves the switch without a call; the same is
    	// true of 4, 7, 12, 21, 33, 35 and the other skipped numbers.
    	case 3 : {
    		// Unit's partner in clears is Unit.clear, not a method named clears, so moving Unit to
    		// another index means carrying both of these differently named calls.
    		Unit.initClass();
    		break;
    	}
    	case 5 : {
    		// ProfileForm pairs initStatic here with clears in the teardown switch.
    		ProfileForm.initStatic();
    		break;
    	}
    	case 6 : {
    		Tile2.cinitclone();
    		break;
    	}
    	case 8 : {
    		AnimState.cinitclone();
    		break;
    	}
    	case 9 : {
    		SpriteSheet.cinitclone();
    		break;
    	}
    	case 10 : {
    		ResourceCache.cinitclone();
    		break;
    	}
    	case 11 : {
    		// GameView is set up through initTables and torn down through clears at the same index
    		// 11.
    		GameView.initTables();
    		break;
    	}
    	case 13 : {
    		RowPoller.cinitclone();
    		break;
    	}
    	case 14 : {
    		IdleTask.cinitclone();
    		break;
    	}
    	case 15 : {
    		// Offset2 follows Unit's pattern, initClass paired with clear; Offset at index 62 is a
    		// separate entry using cinitclone and clears.
    		Offset2.initClass();
    		break;
    	}
    	case 16 : {
    		Milestone.cinitclone();
    		break;
    	}
    	case 17 : {
    		TimeLimitForm.initStatic();
    		break;
    	}
    	case 18 : {
    		// BitmapFont pairs initStatics with clearStatics at index 18.
    		BitmapFont.initStatics();
    		break;
    	}
    	case 19 : {
    		GameMidlet.cinitclone();
    		break;
    	}
    	case 20 : {
    		TiledImage.cinitclone();
    		break;
    	}
    	case 22 : {
    		MapScreen.cinitclone();
    		break;
    	}
    	case 23 : {
    		// Scroller's field initializer runs new SyncVector(), which initializes SyncVector by
    		// itself if this case has not yet run for index 23.
    		SyncVector.cinitclone();
    		break;
    	}
    	case 24 : {
    		GameScreen3.cinitclone();
    		break;
    	}
    	case 25 : {
    		ProximityWatcher.cinitclone();
    		break;
    	}
    	case 26 : {
    		MessageDialog.cinitclone();
    		break;
    	}
    	case 27 : {
    		ItemRegistry.cinitclone();
    		break;
    	}
    	case 28 : {
    		NamedValue.cinitclone();
    		break;
    	}
    	case 29 : {
    		CleanupTask.cinitclone();
    		break;
    	}
    	case 30 : {
    		MainMenu.cinitclone();
    		break;
    	}
    	case 31 : {
    		TextKey.cinitclone();
    		break;
    	}
    	case 32 : {
    		SettingsScreen.cinitclone();
    		break;
    	}
    	case 34 : {
    		RecordStore2.cinitclone();
    		break;
    	}
    	case 36 : {
    		Layer.cinitclone();
    		break;
    	}
    	case 37 : {
    		Point.cinitclone();
    		break;
    	}
    	case 38 : {
    		TextInputPage.cinitclone();
    		break;
    	}
    	case 39 : {
    		Sequence.cinitclone();
    		break;
    	}
    	case 40 : {
    		ItemDescriptor.cinitclone();
    		break;
    	}
    	case 41 : {
    		TextEditor.cinitclone();
    		break;
    	}
    	case 42 : {
    		Flags.cinitclone();
    		break;
    	}
    	case 43 : {
    		ActorRenderer.cinitclone();
    		break;
    	}
    	case 44 : {
    		// Effect pairs initClass with clear, like Unit and Offset2.
    		Effect.initClass();
    		break;
    	}
    	case 45 : {
    		// TrigMath's setup method here is initSinTable, while its teardown at index 45 is an
    		// ordinary clears.
    		TrigMath.initSinTable();
    		break;
    	}
    	case 46 : {
    		ScrollPage.cinitclone();
    		break;
    	}
    	case 47 : {
    		ListenerList.cinitclone();
    		break;
    	}
    	case 48 : {
    		SelectTask.cinitclone();
    		break;
    	}
    	case 49 : {
    		MenuScreen.cinitclone();
    		break;
    	}
    	case 50 : {
    		ConstantTables.cinitclone();
    		break;
    	}
    	case 51 : {
    		SpawnInfo.cinitclone();
    		break;
    	}
    	case 52 : {
    		Marker.cinitclone();
    		break;
    	}
    	// Indices 53 and 54 are skipped in both switches, so passing either one to cinitclones or
    	// clears makes no call.
    	case 55 : {
    		DelayedInterrupt.cinitclone();
    		break;
    	}
    	case 56 : {
    		NamedValue2.cinitclone();
    		break;
    	}
    	case 58 : {
    		Tile.cinitclone();
    		break;
    	}
    	case 59 : {
    		MessageEntry.cinitclone();
    		break;
    	}
    	case 60 : {
    		TileSet.cinitclone();
    		break;
    	}
    	case 61 : {
    		AnimatedSprite.cinitclone();
    		break;
    	}
    	case 62 : {
    		Offset.cinitclone();
    		break;
    	}
    	case 63 : {
    		TextBoxListener.cinitclone();
    		break;
    	}
    	case 65 : {
    		MessageBox.cinitclone();
    		break;
    	}
    	case 67 : {
    		// EntryRegistry pairs initStatics with clearAll, a teardown name shared only with
    		// LogBuffer at index 101.
    		EntryRegistry.initStatics();
    		break;
    	}
    	case 68 : {
    		ScriptTask.cinitclone();
    		break;
    	}
    	case 69 : {
    		FlagsForm.initStatic();
    		break;
    	}
    	case 70 : {
    		Walker.cinitclone();
    		break;
    	}
    	case 71 : {
    		TileType.cinitclone();
    		break;
    	}
    	case 72 : {
    		ItemDef.cinitclone();
    		break;
    	}
    	// 73, 74 and 75 have no case, the longest run of skipped indices in the table.
    	case 76 : {
    		Descriptor.cinitclone();
    		break;
    	}
    	case 77 : {
    		DialogQueue.initStatics();
    		break;
    	}
    	case 79 : {
    		Settings.cinitclone();
    		break;
    	}
    	case 80 : {
    		SpriteEffect.cinitclone();
    		break;
    	}
    	case 81 : {
    		StateController.cinitclone();
    		break;
    	}
    	case 82 : {
    		MiscUtil.cinitclone();
    		break;
    	}
    	case 83 : {
    		SettingsManager.cinitclone();
    		break;
    	}
    	case 84 : {
    		ImageSprite.cinitclone();
    		break;
    	}
    	case 85 : {
    		TimedImage.cinitclone();
    		break;
    	}
    	case 86 : {
    		MessageDispatcher.cinitclone();
    		break;
    	}
    	case 87 : {
    		DailyEventTask.cinitclone();
    		break;
    	}
    	case 88 : {
    		MoveController.cinitclone();
    		break;
    	}
    	case 90 : {
    		LevelData.cinitclone();
    		break;
    	}
    	case 91 : {
    		Item.cinitclone();
    		break;
    	}
    	case 92 : {
    		UiElement.cinitclone();
    		break;
    	}
    	case 93 : {
    		VectorPair.cinitclone();
    		break;
    	}
    	case 94 : {
    		ChoiceDialog.cinitclone();
    		break;
    	}
    	case 96 : {
    		EffectCache.cinitclone();
    		break;
    	}
    	case 98 : {
    		AnimationFrame.cinitclone();
    		break;
    	}
    	case 99 : {
    		// GameCanvas is also reached directly through Renderer.redraw, which calls
    		// GameCanvas.getInstance(); that call initializes the class on its own if index 99 has
    		// not yet run.
    		GameCanvas.cinitclone();
    		break;
    	}
    	case 100 : {
    		AnimatedSprite3.cinitclone();
    		break;
    	}
    	case 101 : {
    		// LogBuffer pairs initStatics with clearAll at index 101.
    		LogBuffer.initStatics();
    		break;
    	}
    	case 102 : {
    		TextFormatter.cinitclone();
    		break;
    	}
    	case 103 : {
    		TickTask.cinitclone();
    		break;
    	}
    	case 104 : {
    		PageLoader.cinitclone();
    		break;
    	}
    	case 105 : {
    		Particle.cinitclone();
    		break;
    	}
    	case 106 : {
    		SessionTimer.cinitclone();
    		break;
    	}
    	case 107 : {
    		TileCollider.cinitclone();
    		break;
    	}
    	case 108 : {
    		Message2.cinitclone();
    		break;
    	}
    	case 109 : {
    		// MenuBackground's static initializer and StateStore.save call StringDecoder.decode
    		// directly, outside this table, so StringDecoder can be initialized by those calls
    		// whether or not index 109 has run; its setup here is initKeys.
    		StringDecoder.initKeys();
    		break;
    	}
    	case 110 : {
    		// ParamForm's setup is initDefaults; its teardown at index 110 is clears.
    		ParamForm.initDefaults();
    		break;
    	}
    	case 111 : {
    		Tween.cinitclone();
    		break;
    	}
    	case 112 : {
    		// ScaledGraphics, the type PanelPainter's methods take, pairs initStatics with
    		// clearStatics.
    		ScaledGraphics.initStatics();
    		break;
    	}
    	case 113 : {
    		IdleController.cinitclone();
    		break;
    	}
    	case 115 : {
    		// UnitType pairs initClass with clear; 114, just before it, has no case.
    		UnitType.initClass();
    		break;
    	}
    	case 116 : {
    		PathWalker.cinitclone();
    		break;
    	}
    	case 117 : {
    		// LevelController pairs initClass with clearState, as ImageSlot and Rect do.
    		LevelController.initClass();
    		break;
    	}
    	case 118 : {
    		Walker2.cinitclone();
    		break;
    	}
    	case 119 : {
    		Keyframe.cinitclone();
    		break;
    	}
    	case 120 : {
    		Refresher.cinitclone();
    		break;
    	}
    	case 121 : {
    		NumberSettingsForm.initStatic();
    		break;
    	}
    	case 122 : {
    		Missile.cinitclone();
    		break;
    	}
    	case 124 : {
    		TickThread.cinitclone();
    		break;
    	}
    	case 126 : {
    		NavigationTask.cinitclone();
    		break;
    	}
    	case 127 : {
    		PathFollower.cinitclone();
    		break;
    	}
    	case 128 : {
    		// Frame pairs initClass with clear.
    		Frame.initClass();
    		break;
    	}
    	case 129 : {
    		RetryWorker.cinitclone();
    		break;
    	}
    	case 130 : {
    		SpriteData.cinitclone();
    		break;
    	}
    	case 131 : {
    		// ImageSlot pairs initClass with clearState.
    		ImageSlot.initClass();
    		break;
    	}
    	case 132 : {
    		GameLoop.cinitclone();
    		break;
    	}
    	case 133 : {
    		Tile4.cinitclone();
    		break;
    	}
    	case 135 : {
    		// SyncMap pairs initStatics with clearStatics, as BitmapFont and ScaledGraphics do.
    		SyncMap.initStatics();
    		break;
    	}
    	case 136 : {
    		Post.cinitclone();
    		break;
    	}
    	case 137 : {
    		// SettingsForm2 is the only class whose setup is loadSettings; its teardown is an
    		// ordinary clears.
    		SettingsForm2.loadSettings();
    		break;
    	}
    	case 138 : {
    		LevelRequirement.cinitclone();
    		break;
    	}
    	case 139 : {
    		// Rect pairs initClass with clearState; Rect2, a separate class, has no index in
    		// either switch.
    		Rect.initClass();
    		break;
    	}
    	case 140 : {
    		AnimatedSprite2.cinitclone();
    		break;
    	}
    	case 141 : {
    		ParticleEffect.cinitclone();
    		break;
    	}
    	case 143 : {
    		PathPlanner.cinitclone();
    		break;
    	}
    	case 144 : {
    		AbstractRenderer.cinitclone();
    		break;
    	}
    	case 145 : {
    		PageLoadTask.cinitclone();
    		break;
    	}
    	case 146 : {
    		Tile3.cinitclone();
    		break;
    	}
    	case 147 : {
    		MenuData.cinitclone();
    		break;
    	}
    	case 149 : {
    		IntPair.cinitclone();
    		break;
    	}
    	case 151 : {
    		SpriteBank.cinitclone();
    		break;
    	}
    	case 152 : {
    		GameScreen2.cinitclone();
    		break;
    	}
    	case 153 : {
    		AutoBattleTask.cinitclone();
    		break;
    	}
    	case 154 : {
    		Navigator.cinitclone();
    		break;
    	}
    	case 156 : {
    		AnimSequence.cinitclone();
    		break;
    	}
    	case 157 : {
    		WatchdogTask.cinitclone();
    		break;
    	}
    	case 158 : {
    		MoveController2.cinitclone();
    		break;
    	}
    	case 159 : {
    		RawTileData.cinitclone();
    		break;
    	}
    	case 160 : {
    		SettingsForm.cinitclone();
    		break;
    	}
    	case 161 : {
    		MessageQueue.cinitclone();
    		break;
    	}
    	case 162 : {
    		TimedEntry.cinitclone();
    		break;
    	}
    	case 163 : {
    		MoveTask.cinitclone();
    		break;
    	}
    	case 164 : {
    		// FrameSet, the type ItemCatalog.findItem returns, pairs initClass with clear.
    		FrameSet.initClass();
    		break;
    	}
    	case 165 : {
    		SpriteAnimator.cinitclone();
    		break;
    	}
    	case 166 : {
    		// StoreEntry is the class StateStore.save writes through with writeBytes; its setup
    		// and teardown both sit at index 166.
    		StoreEntry.cinitclone();
    		break;
    	}
    	case 167 : {
    		ConnectTask.cinitclone();
    		break;
    	}
    	case 169 : {
    		LevelSelect.cinitclone();
    		break;
    	}
    	case 170 : {
    		TimedEffect.cinitclone();
    		break;
    	}
    	case 171 : {
    		// 171 is the highest index either switch handles; any larger value, like any negative
    		// one, matches no case.
    		ConfigLoader.cinitclone();
    		break;
    	}
    	}
	}
	// Calls clears() on the class registered under the given index.
	public final void clears(int idx) {
		// Must use the same index-to-class table as cinitclones above. For example, 26 is
		// MessageDialog, 47 is ListenerList and 71 is TileType. Indices outside 0 to 174 do
		// nothing.
		switch (idx) {
    	// Each case here names the same class as the case with the same number in cinitclones, and
    	// the skipped numbers are the same too. Teardown names vary: clears for most, and clear,
    	// clearStatics, clearAll or clearState for the rest.
    	case 0 : {
    		// These are static calls like the setup ones, so clearing a class that was never set
    		// up still makes the JVM initialize it first, running its static initializers, before
    		// its teardown method runs.
    		ScratchBuffer.clears();
    		break;
    	}
    	case 1 : {
    		Hud.clears();
    		break;
    	}
    	case 3 : {
    		// Unit's teardown is named clear, matching initClass at index 3 in cinitclones.
    		Unit.clear();
    		break;
    	}
    	case 5 : {
    		ProfileForm.clears();
    		break;
    	}
    	case 6 : {
    		Tile2.clears();
    		break;
    	}
    	case 8 : {
    		AnimState.clears();
    		break;
    	}
    	case 9 : {
    		SpriteSheet.clears();
    		break;
    	}
    	case 10 : {
    		ResourceCache.clears();
    		break;
    	}
    	case 11 : {
    		GameView.clears();
    		break;
    	}
    	case 13 : {
    		RowPoller.clears();
    		break;
    	}
    	case 14 : {
    		IdleTask.clears();
    		break;
    	}
    	case 15 : {
    		// Offset2 uses clear, paired with initClass.
    		Offset2.clear();
    		break;
    	}
    	case 16 : {
    		Milestone.clears();
    		break;
    	}
    	case 17 : {
    		TimeLimitForm.clears();
    		break;
    	}
    	case 18 : {
    		// BitmapFont's teardown is clearStatics, the partner of initStatics.
    		BitmapFont.clearStatics();
    		break;
    	}
    	case 19 : {
    		GameMidlet.clears();
    		break;
    	}
    	case 20 : {
    		TiledImage.clears();
    		break;
    	}
    	case 22 : {
    		MapScreen.clears();
    		break;
    	}
    	case 23 : {
    		SyncVector.clears();
    		break;
    	}
    	case 24 : {
    		GameScreen3.clears();
    		break;
    	}
    	case 25 : {
    		ProximityWatcher.clears();
    		break;
    	}
    	case 26 : {
    		// Index 26 is MessageDialog here as well, the same as in cinitclones.
    		MessageDialog.clears();
    		break;
    	}
    	case 27 : {
    		ItemRegistry.clears();
    		break;
    	}
    	case 28 : {
    		NamedValue.clears();
    		break;
    	}
    	case 29 : {
    		CleanupTask.clears();
    		break;
    	}
    	case 30 : {
    		MainMenu.clears();
    		break;
    	}
    	case 31 : {
    		TextKey.clears();
    		break;
    	}
    	case 32 : {
    		SettingsScreen.clears();
    		break;
    	}
    	case 34 : {
    		RecordStore2.clears();
    		break;
    	}
    	case 36 : {
    		Layer.clears();
    		break;
    	}
    	case 37 : {
    		Point.clears();
    		break;
    	}
    	case 38 : {
    		TextInputPage.clears();
    		break;
    	}
    	case 39 : {
    		Sequence.clears();
    		break;
    	}
    	case 40 : {
    		ItemDescriptor.clears();
    		break;
    	}
    	case 41 : {
    		TextEditor.clears();
    		break;
    	}
    	case 42 : {
    		Flags.clears();
    		break;
    	}
    	case 43 : {
    		ActorRenderer.clears();
    		break;
    	}
    	case 44 : {
    		// Effect tears down through clear, the partner of initClass.
    		Effect.clear();
    		break;
    	}
    	case 45 : {
    		// TrigMath's teardown is clears even though its setup is initSinTable.
    		TrigMath.clears();
    		break;
    	}
    	case 46 : {
    		ScrollPage.clears();
    		break;
    	}
    	case 47 : {
    		// Index 47 is ListenerList here as well, the same as in cinitclones.
    		ListenerList.clears();
    		break;
    	}
    	case 48 : {
    		SelectTask.clears();
    		break;
    	}
    	case 49 : {
    		MenuScreen.clears();
    		break;
    	}
    	case 50 : {
    		ConstantTables.clears();
    		break;
    	}
    	case 51 : {
    		SpawnInfo.clears();
    		break;
    	}
    	case 52 : {
    		Marker.clears();
    		break;
    	}
    	// 53 and 54 are skipped here as in cinitclones, so neither index reaches a class in
    	// teardown.
    	case 55 : {
    		DelayedInterrupt.clears();
    		break;
    	}
    	case 56 : {
    		NamedValue2.clears();
    		break;
    	}
    	case 58 : {
    		Tile.clears();
    		break;
    	}
    	case 59 : {
    		MessageEntry.clears();
    		break;
    	}
    	case 60 : {
    		TileSet.clears();
    		break;
    	}
    	case 61 : {
    		AnimatedSprite.clears();
    		break;
    	}
    	case 62 : {
    		Offset.clears();
    		break;
    	}
    	case 63 : {
    		TextBoxListener.clears();
    		break;
    	}
    	case 65 : {
    		MessageBox.clears();
    		break;
    	}
    	case 67 : {
    		// EntryRegistry's teardown is clearAll, the partner of initStatics.
    		EntryRegistry.clearAll();
    		break;
    	}
    	case 68 : {
    		ScriptTask.clears();
    		break;
    	}
    	case 69 : {
    		FlagsForm.clears();
    		break;
    	}
    	case 70 : {
    		Walker.clears();
    		break;
    	}
    	case 71 : {
    		// Index 71 is TileType here as well, the same as in cinitclones.
    		TileType.clears();
    		break;
    	}
    	case 72 : {
    		ItemDef.clears();
    		break;
    	}
    	// 73 to 75 leave this switch without a call, as they do in setup.
    	case 76 : {
    		Descriptor.clears();
    		break;
    	}
    	case 77 : {
    		DialogQueue.clears();
    		break;
    	}
    	case 79 : {
    		Settings.clears();
    		break;
    	}
    	case 80 : {
    		SpriteEffect.clears();
    		break;
    	}
    	case 81 : {
    		StateController.clears();
    		break;
    	}
    	case 82 : {
    		MiscUtil.clears();
    		break;
    	}
    	case 83 : {
    		SettingsManager.clears();
    		break;
    	}
    	case 84 : {
    		ImageSprite.clears();
    		break;
    	}
    	case 85 : {
    		TimedImage.clears();
    		break;
    	}
    	case 86 : {
    		MessageDispatcher.clears();
    		break;
    	}
    	case 87 : {
    		DailyEventTask.clears();
    		break;
    	}
    	case 88 : {
    		MoveController.clears();
    		break;
    	}
    	// 89 has no case in either switch.
    	case 90 : {
    		LevelData.clears();
    		break;
    	}
    	case 91 : {
    		Item.clears();
    		break;
    	}
    	case 92 : {
    		UiElement.clears();
    		break;
    	}
    	case 93 : {
    		VectorPair.clears();
    		break;
    	}
    	case 94 : {
    		ChoiceDialog.clears();
    		break;
    	}
    	case 96 : {
    		EffectCache.clears();
    		break;
    	}
    	case 98 : {
    		AnimationFrame.clears();
    		break;
    	}
    	case 99 : {
    		GameCanvas.clears();
    		break;
    	}
    	case 100 : {
    		AnimatedSprite3.clears();
    		break;
    	}
    	case 101 : {
    		// LogBuffer's teardown is clearAll, the partner of initStatics.
    		LogBuffer.clearAll();
    		break;
    	}
    	case 102 : {
    		TextFormatter.clears();
    		break;
    	}
    	case 103 : {
    		TickTask.clears();
    		break;
    	}
    	case 104 : {
    		PageLoader.clears();
    		break;
    	}
    	case 105 : {
    		Particle.clears();
    		break;
    	}
    	case 106 : {
    		SessionTimer.clears();
    		break;
    	}
    	case 107 : {
    		TileCollider.clears();
    		break;
    	}
    	case 108 : {
    		Message2.clears();
    		break;
    	}
    	case 109 : {
    		// StringDecoder's teardown is clears, the partner of initKeys.
    		StringDecoder.clears();
    		break;
    	}
    	case 110 : {
    		ParamForm.clears();
    		break;
    	}
    	case 111 : {
    		Tween.clears();
    		break;
    	}
    	case 112 : {
    		// ScaledGraphics tears down through clearStatics.
    		ScaledGraphics.clearStatics();
    		break;
    	}
    	case 113 : {
    		IdleController.clears();
    		break;
    	}
    	case 115 : {
    		// UnitType tears down through clear.
    		UnitType.clear();
    		break;
    	}
    	case 116 : {
    		PathWalker.clears();
    		break;
    	}
    	case 117 : {
    		// LevelController tears down through clearState.
    		LevelController.clearState();
    		break;
    	}
    	case 118 : {
    		Walker2.clears();
    		break;
    	}
    	case 119 : {
    		Keyframe.clears();
    		break;
    	}
    	case 120 : {
    		Refresher.clears();
    		break;
    	}
    	case 121 : {
    		NumberSettingsForm.clears();
    		break;
    	}
    	case 122 : {
    		Missile.clears();
    		break;
    	}
    	case 124 : {
    		TickThread.clears();
    		break;
    	}
    	case 126 : {
    		NavigationTask.clears();
    		break;
    	}
    	case 127 : {
    		PathFollower.clears();
    		break;
    	}
    	case 128 : {
    		// Frame tears down through clear.
    		Frame.clear();
    		break;
    	}
    	case 129 : {
    		RetryWorker.clears();
    		break;
    	}
    	case 130 : {
    		SpriteData.clears();
    		break;
    	}
    	case 131 : {
    		// ImageSlot tears down through clearState.
    		ImageSlot.clearState();
    		break;
    	}
    	case 132 : {
    		GameLoop.clears();
    		break;
    	}
    	case 133 : {
    		Tile4.clears();
    		break;
    	}
    	case 135 : {
    		// SyncMap tears down through clearStatics.
    		SyncMap.clearStatics();
    		break;
    	}
    	case 136 : {
    		Post.clears();
    		break;
    	}
    	case 137 : {
    		// SettingsForm2's teardown is clears, the partner of loadSettings.
    		SettingsForm2.clears();
    		break;
    	}
    	case 138 : {
    		LevelRequirement.clears();
    		break;
    	}
    	case 139 : {
    		// Rect tears down through clearState.
    		Rect.clearState();
    		break;
    	}
    	case 140 : {
    		AnimatedSprite2.clears();
    		break;
    	}
    	case 141 : {
    		ParticleEffect.clears();
    		break;
    	}
    	case 143 : {
    		PathPlanner.clears();
    		break;
    	}
    	case 144 : {
    		AbstractRenderer.clears();
    		break;
    	}
    	case 145 : {
    		PageLoadTask.clears();
    		break;
    	}
    	case 146 : {
    		Tile3.clears();
    		break;
    	}
    	case 147 : {
    		MenuData.clears();
    		break;
    	}
    	case 149 : {
    		IntPair.clears();
    		break;
    	}
    	case 151 : {
    		SpriteBank.clears();
    		break;
    	}
    	case 152 : {
    		GameScreen2.clears();
    		break;
    	}
    	case 153 : {
    		AutoBattleTask.clears();
    		break;
    	}
    	case 154 : {
    		Navigator.clears();
    		break;
    	}
    	case 156 : {
    		AnimSequence.clears();
    		break;
    	}
    	case 157 : {
    		WatchdogTask.clears();
    		break;
    	}
    	case 158 : {
    		MoveController2.clears();
    		break;
    	}
    	case 159 : {
    		RawTileData.clears();
    		break;
    	}
    	case 160 : {
    		SettingsForm.clears();
    		break;
    	}
    	case 161 : {
    		MessageQueue.clears();
    		break;
    	}
    	case 162 : {
    		TimedEntry.clears();
    		break;
    	}
    	case 163 : {
    		MoveTask.clears();
    		break;
    	}
    	case 164 : {
    		// FrameSet tears down through clear, the partner of initClass.
    		FrameSet.clear();
    		break;
    	}
    	case 165 : {
    		SpriteAnimator.clears();
    		break;
    	}
    	case 166 : {
    		// StoreEntry, used by StateStore.save, tears down at the same index 166 it was set up
    		// at.
    		StoreEntry.clears();
    		break;
    	}
    	case 167 : {
    		ConnectTask.clears();
    		break;
    	}
    	case 169 : {
    		LevelSelect.clears();
    		break;
    	}
    	case 170 : {
    		TimedEffect.clears();
    		break;
    	}
    	case 171 : {
    		// ConfigLoader at 171 closes the table; 172 and above match no case here or in
    		// cinitclones.
    		ConfigLoader.clears();
    		break;
    	}
    	}
	}
}
