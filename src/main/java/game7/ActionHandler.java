/*
 * Handles one unit's input for a fixed slot index. It reads unit.directionCount: values below
 * constants[3] go to the superclass handler, and values from 9 to 16 each pick a branch. Most
 * branches follow one pattern: if Config.action already equals the command the branch expects, it
 * calls queueCommand and then setPending; otherwise it calls sendCommand to switch to that
 * command. Longer branches drive World.setWorldState, Dispatcher sends, Task.sleep pauses and
 * Client timer calls in a fixed order. They read lookup tables that the static initializer fills
 * and indexes by the slot field or by the map level. Branches share state through
 * World.focusedPost, World.selectionBuffer and the targetIndex field.
 */
package game7;

public class ActionHandler extends CommandHandler
{
	/**
	 * Index into the seven-entry lookup tables filled by cinitclone. In the branch for
	 * directionCount 9, a value of 0 broadcasts and clears instead of running the table-driven
	 * sequence.
	 */
	private int slot;

	static
	{
		Static.regClass(53);
		// Runs inside the static block, so every table is filled before any instance method can
		// read it.
		cinitclone();
	}

	/**
	 * These one-line helpers each wrap a single comparison. A negated helper such as !notEqual(a,
	 * b) means a == b.
	 */
	private static boolean isNull(Object obj)
	{
		return (obj == null);
	}

	private static boolean isPositive(int v)
	{
		return (v > 0);
	}

	@Override
	public String toString()
	{
		return StringDecoder.decode("");
	}

	public static void cinitclone()
	{
		// Must come first, because every array length, index and stored value below is read from
		// constants.
		initConstants();
		// constants[18] evaluates to 7. The seven writes fill indices 0 to 6 (constants[2], [1],
		// [16], [21], [10], [7], [15]), so each table has one entry per slot or map level.
		int[] is = new int[constants[18]];

		is[constants[2]] = constants[2];
		is[constants[1]] = constants[1];
		is[constants[16]] = constants[1];
		is[constants[21]] = constants[47];
		is[constants[10]] = constants[47];
		is[constants[7]] = constants[9];
		is[constants[15]] = constants[9];
		// Read in the directionCount 9 branch: the entry for this slot is the command that
		// Config.action must equal before that sequence runs.
		primaryIds = is;
		int[] is1 = new int[constants[18]];

		is1[constants[2]] = constants[2];
		is1[constants[1]] = constants[3];
		is1[constants[16]] = constants[3];
		is1[constants[21]] = constants[11];
		is1[constants[10]] = constants[11];
		is1[constants[7]] = constants[48];
		is1[constants[15]] = constants[48];
		// animationIds and animationCounts are passed as the first and third arguments of
		// World.setWorldState in the same sequence.
		animationIds = is1;
		int[] is2 = new int[constants[18]];

		is2[constants[2]] = constants[2];
		is2[constants[1]] = constants[2];
		is2[constants[16]] = constants[1];
		is2[constants[21]] = constants[2];
		is2[constants[10]] = constants[1];
		is2[constants[7]] = constants[2];
		is2[constants[15]] = constants[1];
		animationCounts = is2;
		int[] is3 = new int[constants[18]];

		is3[constants[2]] = constants[2];
		is3[constants[1]] = constants[23];
		is3[constants[16]] = constants[24];
		is3[constants[21]] = constants[25];
		is3[constants[10]] = constants[26];
		is3[constants[7]] = constants[27];
		is3[constants[15]] = constants[28];
		// Polled once per second until Unit.findSlot finds the entry, then used again for a second
		// event send.
		itemIdsA = is3;
		int[] is4 = new int[constants[18]];

		// Entry 0 of itemIdsB, itemIdsC and itemIdsD is constants[5], which is -1, while entry 0
		// of itemIdsA is 0.
		is4[constants[2]] = constants[5];
		is4[constants[1]] = constants[42];
		is4[constants[16]] = constants[49];
		is4[constants[21]] = constants[50];
		is4[constants[10]] = constants[51];
		is4[constants[7]] = constants[52];
		is4[constants[15]] = constants[53];
		itemIdsB = is4;
		int[] is5 = new int[constants[18]];

		is5[constants[2]] = constants[5];
		is5[constants[1]] = constants[54];
		is5[constants[16]] = constants[38];
		is5[constants[21]] = constants[55];
		is5[constants[10]] = constants[56];
		is5[constants[7]] = constants[57];
		is5[constants[15]] = constants[58];
		// itemIdsC and itemIdsD are indexed by unit.mapData.level rather than by slot, in the
		// branches for directionCount 14 and 16.
		itemIdsC = is5;
		int[] is6 = new int[constants[18]];

		is6[constants[2]] = constants[5];
		is6[constants[1]] = constants[59];
		is6[constants[16]] = constants[60];
		is6[constants[21]] = constants[61];
		is6[constants[10]] = constants[62];
		is6[constants[7]] = constants[63];
		is6[constants[15]] = constants[64];
		itemIdsD = is6;
	}

	private static boolean isLess(int a, int b)
	{
		return (a < b);
	}

	/**
	 * These declarations have no initializers, so they do not overwrite the values the static
	 * block above has already stored. Adding "= null" here would wipe the tables, because Java
	 * runs static initializers in textual order.
	 */
	private static int[] animationIds;
	private static int[] itemIdsA;
	private static int[] primaryIds;
	private static int[] constants;
	private static int[] itemIdsC;
	private static int[] itemIdsB;
	private static int[] itemIdsD;
	private static int[] animationCounts;

	/**
	 * Returns false while cooldown2 is below constants[0] and true otherwise, since constants[2]
	 * is 0 and constants[1] is 1. For example, constants[0] is 20, so a cooldown2 of 19 gives
	 * false and 20 gives true.
	 */
	public boolean canAct(Unit unit)
	{
		if (!isGreaterOrEqual(unit.cooldown2, constants[0]))
			return (constants[2] != 0);
		return (constants[1] != 0);
	}

	private static boolean notEqual(int a, int b)
	{
		return (a != b);
	}

	private static boolean isNotNull(Object obj)
	{
		return (obj != null);
	}

	private static boolean isNonZero(int v)
	{
		return (v != 0);
	}

	private static boolean isEqual(int a, int b)
	{
		return (a == b);
	}

	private static boolean isGreaterOrEqual(int a, int b)
	{
		return (a >= b);
	}

	/**
	 * The inherited state is reset before the slot is stored.
	 */
	public ActionHandler(int slot)
	{
		super.resetState();
		this.slot = slot;
	}

	private static boolean isGreater(int a, int b)
	{
		return (a > b);
	}

	private static boolean isLessOrEqual(int a, int b)
	{
		return (a <= b);
	}

	private static boolean isNegative(int v)
	{
		return (v < 0);
	}

	/**
	 * Gives -1, 0 or 1 without subtracting, so a large difference cannot overflow. It is used to
	 * test whether an effect's elapsed time has reached its duration.
	 */
	private static int compareLong(long a, long b)
	{
		return (a < b) ? -1 : ((a == b) ? 0 : 1);
	}

	/**
	 * Java binds + and - tighter than ^, so in each mixed expression both sums are worked out
	 * before the XOR. The String length calls give constants[1] = 1, [16] = 2, [21] = 3, [5] = -1
	 * and [6] = -2. constants[2] is 0 because both XOR pairs give 0x1a.
	 */
	private static void initConstants()
	{
		constants = new int[65];
		// Traced value: 88+121-115+86 = 180 and 92+1+7+60 = 160, and 180 ^ 160 = 20.
		constants[0] = 88 + 121 - 115 + 86 ^ 92 + 1 - -7 + 60;
		constants[1] = " ".length();
		constants[2] = (0xa8 ^ 0xb2) & ~(0x38 ^ 0x22);
		constants[3] = 0xa8 ^ 0xa1;
		constants[4] = 130 + 163 - 162 + 43 ^ 99 + 165 - 204 + 118;
		constants[5] = -" ".length();
		constants[6] = -"  ".length();
		constants[7] = 131 + 36 - 27 + 3 ^ 34 + 91 - 93 + 106;
		constants[8] = 0xfb ^ 0x9a ^ (0xf5 ^ 0x82);
		constants[9] = 93 + 64 - 10 + 11 ^ 104 + 32 - 93 + 90;
		constants[10] = 98 + 6 - 30 + 60 ^ 128 + 16 - 103 + 89;
		constants[11] = 0x4b ^ 0x38 ^ (0xbb ^ 0xc2);
		constants[12] = 0xb8 ^ 0xa8;
		constants[13] = 22 + 46 - -17 + 65 ^ 128 + 54 - 156 + 109;
		constants[14] = 0x28 ^ 0x2f ^ (0x9b ^ 0x8b);
		constants[15] = 17 + 7 - -21 + 82 ^ (0x3b ^ 0x42);
		constants[16] = "  ".length();
		constants[17] = 0x3d ^ 0x13;
		constants[18] = 0xd2 ^ 0xb4 ^ (0x41 ^ 0x20);
		constants[19] = 0x37 ^ 0x1d ^ (0xb0 ^ 0x97);
		constants[20] = 3 ^ 0xc;
		constants[21] = "   ".length();
		constants[22] = 71 + 159 - 104 + 46 + (9 + 7 - -104 + 18) - (46 + 17 - -37 + 59) + (0x63 ^ 0x48);
		constants[23] = 0x36 ^ 0x68;
		constants[24] = 0x10 ^ 0x62;
		constants[25] = 129 + 89 - 187 + 199 ^ 102 + 121 - 166 + 76;
		constants[26] = 134 + 206 - 326 + 230 ^ 121 + 77 - 112 + 67;
		constants[27] = 0x62 ^ 0x3c ^ (0x2a ^ 0x1d);
		constants[28] = 0x7d ^ 0xa;
		constants[29] = 54 + 79 - 68 + 96 + (0x79 ^ 0x5f) - (14 + 102 - -51 + 23) + (161 + 155 - 183 + 32);
		constants[30] = 0x8f ^ 0xa7 ^ (0x42 ^ 0x16);
		constants[31] = 0xd7 ^ 0xaa;
		constants[32] = 0x83 ^ 0x8b;
		constants[33] = 0xc ^ 0x52 ^ (0x56 ^ 0x1a);
		constants[34] = 0x81 ^ 0x87 ^ (0xf ^ 0x13);
		constants[35] = 0x94 ^ 0xac;
		constants[36] = 0x7c ^ 0x35;
		constants[37] = -(~0x608d & 0x6edf) & (~0x3000 & 0x3f7d);
		constants[38] = 119 + 149 - 238 + 136 ^ 66 + 63 - 89 + 108;
		constants[39] = 121 + 81 - 30 + 18 ^ 90 + 65 - 24 + 32;
		constants[40] = (0xcd ^ 0xc6) + (1 ^ 0x53) - -(0xef ^ 0x8d) + (0x18 ^ 0xd);
		constants[41] = 0x4c ^ 0x52;
		constants[42] = 100 + 215 - 154 + 73 ^ 89 + 27 - -69 + 9;
		constants[43] = (0x14 ^ 0x7d) + (0x55 ^ 0x7d) - (0x4b ^ 0x28) + (70 + 100 - 161 + 158);
		constants[44] = 0xd ^ 0x76 ^ (0xe8 ^ 0xac);
		constants[45] = 0x79 ^ 0x56;
		constants[46] = 58 + 49 - 32 + 97 ^ 59 + 112 - 62 + 71;
		constants[47] = 0x2a ^ 0x50 ^ (0xaf ^ 0x9d);
		constants[48] = 0x93 ^ 0x98;
		constants[49] = 0x80 ^ 0xb1;
		constants[50] = 40 + 43 - 32 + 83 ^ 181 + 114 - 188 + 81;
		constants[51] = 0x6d ^ 0x2e;
		constants[52] = 0xfe ^ 0xb2;
		constants[53] = 0xcc ^ 0x85 ^ (0x2f ^ 0x33);
		constants[54] = 0x48 ^ 0x61;
		constants[55] = 0xb1 ^ 0x9e ^ (4 ^ 0x10);
		constants[56] = 0xe3 ^ 0xa7;
		constants[57] = 0x54 ^ 0x19;
		constants[58] = 0x42 ^ 0x14;
		constants[59] = 77 + 66 - 89 + 182 ^ 73 + 189 - 127 + 63;
		constants[60] = 45 + 133 - 75 + 60 ^ 3 + 109 - -28 + 4;
		constants[61] = 0xa8 ^ 0x94;
		constants[62] = 0x54 ^ 0x11;
		constants[63] = 0x10 ^ 0x5e;
		constants[64] = 199 + 146 - 231 + 105 ^ 68 + 46 - 86 + 112;
	}

	private static boolean isNonNegative(int v)
	{
		return (v >= 0);
	}

	private static boolean isZero(int v)
	{
		return (v == 0);
	}

	/**
	 * constants[3] is 9, so directionCount 0 to 8 is handled entirely by the superclass. Values
	 * above 16 reach the default label and do nothing.
	 */
	public void handleInput(Unit unit, byte input1, byte input2)
	{
		if (!isLess(unit.directionCount, constants[3]))
		{
			switch (unit.directionCount)
			{ case 9:
				if (isNonZero((unit.mapData).level))
				{
					// Shared pattern: when the expected command is already active, queue with -1
					// and mark pending with (-1, 1). Otherwise request the command, with -1 for
					// the remaining arguments.
					if (isEqual(Config.action, constants[4]))
					{
						queueCommand(constants[5]);
						setPending(constants[5], constants[1]);
					} else
						sendCommand(constants[4], constants[5], constants[5], constants[5]);
				} else if (isZero(slot))
				{
					// Slot 0 has no sequence of its own; it only broadcasts and clears the current
					// client loop entry.
					World.broadcast(StringDecoder.decode(""));
					ClientLoop.clearCurrent();
				} else
				{
					int commandId = (primaryIds)[slot];
					// The mismatch path passes constants[6], which is -2, as the second argument
					// rather than the usual -1.
					if (notEqual(Config.action, commandId))
						sendCommand(commandId, constants[6], constants[5], constants[5]);
					else
					{
						// The sequence below runs only while Config.action equals this slot's
						// primary id.
						World.setWorldState(constants[7], constants[1], constants[2]);
						for (int ixa = constants[2]; isLess(ixa, unit.slots.length); ixa++)
						{
							Post item;

							if (isNotNull((item = (unit.slots)[ixa])))
								if ((!notEqual((item.owner).code, constants[8])) || (isEqual((item.owner).code, constants[9])))
									(Dispatcher.instance()).sendEvent(item.count);
						}

						Task.sleep(1000);
						Post tmp;

						// Only allies entry 1 is consulted here; its owner code is sent as a
						// short, followed by a timer step.
						if (isNotNull((tmp = unit.allies[constants[1]])))
						{
							Dispatcher.instance().sendShort((short) (tmp.owner).code);
							Client.stepTimer();
						}

						World.setWorldState((animationIds)[slot], constants[1], (animationCounts)[slot]);
						// Sleeps one second per pass until Unit.findSlot returns a non-null entry
						// for this slot's itemIdsA id. The loop has no other exit.
						do
						{
							Task.sleep(1000);
						}
						while (!isNotNull(Unit.findSlot((itemIdsA)[slot])));

						Post tmp3;

						// Sends the itemIdsB item's event before the itemIdsA item's event.
						if (isNotNull((tmp3 = Unit.findSlot((itemIdsB)[slot]))))
							Dispatcher.instance().sendEvent(tmp3.count);

						Post tmp4;

						if (isNotNull((tmp4 = Unit.findSlot((itemIdsA)[slot]))))
							Dispatcher.instance().sendEvent(tmp4.count);

						Task.sleep(1000);
						World.setWorldState(constants[10], constants[2], constants[2]);
						for (int ixb = constants[2]; isLess(ixb, unit.slots.length); ixb++)
						{
							Post item;

							// Each item matches if its owner code is below constants[11], or
							// equals constants[12] or constants[13], or its owner kind equals
							// constants[14]. A match sends its count twice as a pair.
							if (isNotNull((item = unit.slots[ixb])))
								if ((!isGreaterOrEqual((item.owner).code, constants[11])) || (!notEqual((item.owner).code, constants[12])) || (!notEqual((item.owner).code, constants[13])) || (isEqual((item.owner).kind, constants[14])))
									(Dispatcher.instance()).sendPair(item.count, item.count);
						}

						(Dispatcher.instance()).flush();
						// Runs after the dispatcher flush, so the timer ends only once every
						// queued send has been pushed.
						Client.endTimer();
					}
				}
				break;
				case 12:
					// Mode 0 uses the shared pattern with command 3. Modes 1 to 3 each choose a
					// command id and a Post.
					if (isZero(unit.body.mode))
					{
						if (isEqual(Config.action, constants[21]))
						{
							queueCommand(constants[5]);
							setPending(constants[5], constants[1]);
						} else
							sendCommand(constants[21], constants[5], constants[5], constants[5]);
					} else
					{
						// owned records whether the Post came from unit.allies (true) or from a
						// search by command id (false). Only owned Posts have their owner code
						// sent before the selection loop.
						boolean owned = (constants[2] != 0);
						int commandId = constants[5];
						// This local Post named slot hides the int field of the same name until
						// the block ends.
						Post slot = null;

						if (isEqual(unit.body.mode, constants[1]))
						{
							owned = constants[1] != 0;

							// Differs from itemIdsA only at index 0. A map level outside 0 to 6
							// makes the lookup throw ArrayIndexOutOfBoundsException.
							int[] cmds = new int[constants[18]];

							cmds[constants[2]] = constants[22];
							cmds[constants[1]] = constants[23];
							cmds[constants[16]] = constants[24];
							cmds[constants[21]] = constants[25];
							cmds[constants[10]] = constants[26];
							cmds[constants[7]] = constants[27];
							cmds[constants[15]] = constants[28];
							commandId = cmds[(unit.mapData).level];

							if (isNull((slot = unit.allies[constants[1]])))
							{
								owned = constants[2] != 0;
								slot = Unit.findSlot(commandId);
							}
						} else if (isEqual(unit.body.mode, constants[16]))
						{
							owned = constants[1] != 0;
							commandId = constants[29];
							if (isNull((slot = unit.allies[constants[3]])))
							{
								owned = constants[2] != 0;
								slot = Unit.findSlot(constants[29]);
							}
						} else if (isEqual(unit.body.mode, constants[21]))
						{
							owned = constants[1] != 0;

							int cmd;

							// The command depends on defaultFrame: 1 selects constants[30], and
							// anything else selects constants[31].
							if (isEqual(unit.defaultFrame, constants[1]))
								cmd = constants[30];
							else
								cmd = constants[31];
							commandId = cmd;
							if (isNull((slot = unit.allies[constants[32]])))
							{
								owned = constants[2] != 0;
								slot = Unit.findSlot(commandId);
							}
						}
						// When neither the allies entry nor the search found a Post, the branch
						// queues the chosen command id if action constants[10] is active, or
						// requests constants[10] otherwise.
						if (isNull(slot))
						{
							if (isEqual(Config.action, constants[10]))
							{
								queueCommand(commandId);
								setPending(constants[5], constants[1]);
							} else
								sendCommand(constants[10], constants[5], constants[5], constants[5]);
						} else
						{
							int wanted = constants[2];
							int have = constants[2];

							// The first true test among isSafe, isPending and isEmpty picks which
							// World tables supply wanted and have. If none is true, both stay 0,
							// and the check below passes whenever totalWeight and secondaryValue
							// are non-negative.
							if (isNonZero(slot.isSafe()
									? constants[1]
									: constants[2]))
							{
								// Halving and later doubling drops an odd remainder. For example,
								// a width of 11 gives wanted = 5, and the check then needs
								// totalWeight of at least 10.
								wanted = (World.widths)[slot.offset] / constants[16];
								have = (World.xOffsets)[slot.offset];
							} else if (isNonZero(slot.isPending()
									? constants[1]
									: constants[2]))
							{
								wanted = (World.heights)[slot.offset] / constants[16];
								have = (World.yOffsets)[slot.offset];
							} else if (isNonZero(slot.isEmpty()
									? constants[1]
									: constants[2]))
							{
								wanted = (World.sizes)[slot.offset] / constants[16];
								have = (World.altOffsets)[slot.offset];
							}
							// Proceeds only if twice wanted fits within Unit.totalWeight() and
							// twice have does not exceed unit.secondaryValue.
							if (isLessOrEqual(wanted << constants[1], Unit.totalWeight())
									&& !isGreater(have << constants[1], unit.secondaryValue))
							{
								if (notEqual(Config.action, constants[8]))
									sendCommand(constants[8], constants[6], constants[5], constants[5]);
								else
								{
									if (isNonZero(owned
											? constants[1]
											: constants[2]))
									{
										(Dispatcher.instance()).sendId((slot.owner).code);
										Client.stepTimer();
									}
									// The Post's offset is saved so the retry loop stops as soon
									// as the offset changes.
									int pos = slot.offset;

									World.setWorldState(constants[15], constants[2], constants[2]);
									Client.stepTimer();
									World.focusedPost = slot;
									// Makes at most constants[16] (2) passes while the offset is
									// unchanged. Each pass builds a fresh selection buffer.
									for (int ixaa = constants[2]; isLess(ixaa, constants[16]) && isEqual(slot.offset, pos); ixaa++)
									{
										World.selectionBuffer = new Post[constants[33]];
										int ixza = constants[2];
										int totalWidth = constants[2];
										Post item;

										// Collects items with owner code constants[34] and kind at
										// most 3 until their summed widths reach wanted. Each
										// taken item's slot is nulled so no later pass picks it
										// again.
										for (int ixc = constants[2]; (isLess(ixc, unit.slots.length))
												&& (isLess(totalWidth, wanted)); ixc++)
											if (isNotNull(
													(item = unit.slots[ixc]))
													&& isEqual((item.owner).code, constants[34])
													&& isLessOrEqual((item.owner).kind, constants[21]))
											{
												unit.slots[ixc] = null;
												(World.selectionBuffer)[ixza++] = item;
												totalWidth += (World.widths)[(item.owner).kind];
											}

										// Resends every three seconds until selectionBuffer[0] has
										// been cleared. If no item was collected, entry 0 is
										// already null and only one send happens.
										do
										{
											Task.sleep(3000);
											(Dispatcher.instance()).sendSelection(slot, World.selectionBuffer);
											Client.stepTimer();
										}
										while (!isNull(World.selectionBuffer[constants[2]]));
									}

									// Focus is dropped before the final event so nothing still
									// treats this Post as the one being filled.
									World.focusedPost = null;
									(Dispatcher.instance()).sendEvent(slot.count);
									// An offset that grew during the passes stops the client.
									if (isGreater(slot.offset, pos))
										Client.stop();
								}
							} else if (isEqual(Config.action, constants[17]))
							{
								// Reached when the weight or value test fails.
								queueCommand(constants[1]);
								setPending(constants[5], constants[1]);
							} else
								sendCommand(constants[17], constants[5], constants[5], constants[5]);
						}
					}
				break;
				case 13:
					Post tmp;

					// Runs only when allies entry 1 exists and its offset is below 2. It then
					// follows the same fill sequence as the previous case, except that it uses the
					// size tables, requires have to be at most half of secondaryValue, passes
					// false to sendSelectionFlag and does not stop the client afterwards.
					if ((isNotNull((tmp = unit.allies[constants[1]])))
							&& (isLess(tmp.offset, constants[16])))
					{
						// Example: a size of 8 gives wanted = 4, so totalWeight must be at least
						// 8.
						int wanted = (World.sizes)[tmp.offset] / constants[16];
						int have = (World.altOffsets)[tmp.offset];

						if ((isLessOrEqual(wanted << constants[1], Unit.totalWeight()))
								&& (isLessOrEqual(have << constants[1], unit.secondaryValue)))
						{
							if (notEqual(Config.action, constants[8]))
								sendCommand(constants[8], constants[6], constants[5], constants[5]);
							else
							{
								(Dispatcher.instance()).sendId((tmp.owner).code);
								Client.stepTimer();
								int p = tmp.offset;

								World.setWorldState(constants[15], constants[2], constants[2]);
								Client.stepTimer();
								World.focusedPost = tmp;
								for (int ixa = constants[2]; (isLess(ixa, constants[16])) && (isEqual(tmp.offset, p)); ixa++)
								{
									World.selectionBuffer = new Post[constants[33]];
									int ixzx = constants[2];
									int totalWidth = constants[2];
									Post ov2;

									for (int ixaza = constants[2]; (isLess(ixaza, unit.slots.length)) && (isLess(totalWidth, wanted)); ixaza++)
										if ((isNotNull((ov2 = unit.slots[ixaza])))
												&& (isEqual((ov2.owner).code, constants[34]))
												&& (isLessOrEqual((ov2.owner).kind, constants[21])))
										{
											unit.slots[ixaza] = null;
											(World.selectionBuffer)[ixzx++] = ov2;
											totalWidth += (World.widths)[(ov2.owner).kind];
										}

									do
									{
										Task.sleep(3000);
										(Dispatcher.instance()).sendSelectionFlag(tmp, World.selectionBuffer, constants[2] != 0);
										Client.stepTimer();
									}
									while (!isNull(World.selectionBuffer[constants[2]]));
								}

								World.focusedPost = null;
								(Dispatcher.instance()).sendEvent(tmp.count);
							}
						} else if (isEqual(Config.action, constants[10]))
						{
							queueCommand(constants[1]);
							setPending(constants[5], constants[1]);
						} else
							sendCommand(constants[10], constants[5], constants[5], constants[5]);
					} else if (isZero(unit.body.mode))
					{
						if (isEqual(Config.action, constants[10]))
						{
							queueCommand(constants[5]);
							setPending(constants[5], constants[1]);
						} else
							sendCommand(constants[10], constants[5], constants[5], constants[5]);
					} else
					{
						int cmd;

						// Mode 1 expects constants[35], mode 2 expects 0, and any other mode
						// expects constants[36].
						if (isEqual(unit.body.mode, constants[1]))
							cmd = constants[35];
						else if (isEqual(unit.body.mode, constants[16]))
							cmd = constants[2];
						else
							cmd = constants[36];
						int expected = cmd;

						if (notEqual(Config.action, expected))
						{
							if (notEqual(Config.action, input1))
								super.sendCommand(input1, constants[6], constants[5], constants[5]);
							else if ((isLess(World.roundsLeft, constants[11]))
									&& (isGreaterOrEqual(unit.secondaryValue, constants[37]
											* (constants[11] - World.roundsLeft))))
							{
								World.setWorldState(constants[21], constants[2], constants[2]);
								(Dispatcher.instance()).sendRange(constants[18], constants[1], constants[11] - World.roundsLeft);
								Client.finish();
							} else
							{
								// Otherwise the input2 state is applied and sent, and the
								// configuration is saved.
								World.setWorldState(input2, constants[2], constants[2]);
								(Dispatcher.instance()).sendAt(input2, constants[2]);
								Config.saveConfig();
							}
						} else
						{
							Unit ov;

							// Removes slot constants[12] while phase is positive and below half of
							// counter2.
							if ((isLess(unit.phase, unit.counter2 / constants[16]))
									&& (isPositive(unit.phase)))
								unit.removeSlot(constants[12]);
							// Removes slot constants[13] while delay3 is below half of limitY,
							// under the same positive-phase guard.
							if ((isLess(unit.delay3, unit.limitY / constants[16]))
									&& (isPositive(unit.phase)))
								unit.removeSlot(constants[13]);
							// Only the first unit in World.units is targeted, and only when the
							// list is non-empty.
							if ((isPositive(World.units.size()))
									&& isNotNull((ov = ((Unit) World.units.elementAt(constants[2])))))
							{
								TimedEffect te = Task.timedEffect;

								// Moves when the horizontal gap exceeds te.offsetY or the vertical
								// gap exceeds te.height.
								if (!isLessOrEqual(MathUtil.abs(unit.posX - ov.posX), te.offsetY)
										|| (isGreater(MathUtil.abs(unit.posY - ov.posY), te.height)))
								{
									int nx;

									// The x coordinate is clamped: a target at or beyond
									// Config.maxX is approached at maxX minus constants[38].
									if (isLess(ov.posX, Config.maxX))
									{
										nx = ov.posX;
									} else {
										nx = Config.maxX - constants[38];
									}

									Unit.moveTo(nx, ov.posY);
								}

								// Both lists are cleared first, so the batch carries an empty
								// pending list and a selected list holding only the target.
								Task.pendingList.removeAllElements();
								Task.selectedList.removeAllElements();
								Task.selectedList.addElement(ov);
								(Dispatcher.instance()).sendBatch(Task.pendingList, Task.selectedList, constants[1]);
								// Re-applies the effect only once the elapsed time reaches
								// te.duration. For example, with a duration of 5000 the effect is
								// skipped at 4999 ms and applied at 5000 ms, which also restarts
								// the clock.
								if (isNonNegative(compareLong(System.currentTimeMillis()
										- te.startTime, te.duration)))
								{
									te.startTime = System.currentTimeMillis();
									te.visible = (constants[1] != 0);
									unit.applyEffect(World.effectTable[(te.animation).frames], constants[2]);
								}
							}
						}
					}
				break;
				case 10:
					// Each mode queues with -1 but marks a different pending value: mode 0 uses 5,
					// mode 1 uses constants[15] and mode 2 uses constants[18]. Other modes do
					// nothing.
					if (isZero(unit.body.mode))
					{
						if (isEqual(Config.action, constants[4]))
						{
							queueCommand(constants[5]);
							setPending(constants[7], constants[1]);
						} else
							sendCommand(constants[4], constants[5], constants[5], constants[5]);
					} else
					{
						if (isEqual(unit.body.mode, constants[1]))
						{
							if (isEqual(Config.action, constants[10]))
							{
								queueCommand(constants[5]);
								setPending(constants[15], constants[1]);
							} else
								sendCommand(constants[10], constants[5], constants[5], constants[5]);
							// This break, like the one after mode 2, leaves the whole switch.
							break;
						}

						if (isEqual(unit.body.mode, constants[16]))
						{
							if (isEqual(Config.action, constants[17]))
							{
								queueCommand(constants[5]);
								setPending(constants[18], constants[1]);
							} else
								sendCommand(constants[17], constants[5], constants[5], constants[5]);
							break;
						}
					}
				break;
				case 15:
					// In non-zero modes, input1 is the command that must already be active. If it
					// is, the input2 state is applied, the client stops and the task completes.
					if (isZero(unit.body.mode))
					{
						if (isEqual(Config.action, constants[32]))
						{
							queueCommand(constants[5]);
							setPending(constants[5], constants[1]);
						} else
							sendCommand(constants[32], constants[5], constants[5], constants[5]);
					} else if (notEqual(Config.action, input1))
						super.sendCommand(input1, constants[6], constants[5], constants[5]);
					else
					{
						World.setWorldState(input2, constants[2], constants[2]);
						Client.stop();
						Task.complete();
					}
				break;
				case 14:
					// constants[20] is 15. From that cooldown, the itemIdsC item for the current
					// map level is used once before the mode logic runs.
					if (isGreaterOrEqual(unit.cooldown2, constants[20]))
					{
						Post tmp12;

						if (isNotNull((tmp12 = Unit.findSlot((itemIdsC)[(unit.mapData).level]))))
						{
							World.broadcast(StringDecoder.decode(""));
							Dispatcher.instance().sendEvent(tmp12.count);
							Task.sleep(1000);
						}
					}
					if (isZero(unit.body.mode))
					{
						if (isEqual(Config.action, constants[39]))
						{
							queueCommand(constants[5]);
							setPending(constants[5], constants[1]);
						} else
							sendCommand(constants[39], constants[5], constants[5], constants[5]);
					} else
					{
						if (isEqual(unit.body.mode, constants[1]))
						{
							// The sprite search runs only with action constants[39] active and
							// targetIndex at its configured default.
							if ((isEqual(Config.action, constants[39]))
									&& (isEqual(targetIndex, Config.defaultTarget)))
							{
								// dst holds a squared distance limit, or -1 for no limit. For
								// example, lastLimit 10 gives 100, so a sprite 6 across and 8 down
								// (100) is rejected because the test is strictly less than.
								int dst = (isNegative(ClientLoop.lastLimit)) ? constants[5]
										: (ClientLoop.lastLimit * ClientLoop.lastLimit);
								Sprite2 result = null;
								for (int ixa = constants[2]; isLess(ixa, World.spriteList.size()); ixa++)
								{
									Sprite2 sp = (Sprite2) World.spriteList.elementAt(ixa);
									int dx = Math.abs(sp.originX - unit.posX);
									int dy = Math.abs(sp.originY - unit.posY);

									int dist = dx * dx + dy * dy;

									// Candidates must be inactive and of kind constants[40], and
									// there must be more than 2 items or a free slot for that
									// kind. Each accepted sprite lowers dst, so the nearest one
									// wins.
									if ((isZero(sp.active
											? constants[1]
											: constants[2]))
											&& (isEqual(sp.sprite.kind, constants[40]))
											&& ((!isLessOrEqual(Unit.countItems(), constants[16]))
													|| (isNonZero(Unit.hasSlotFor(constants[40])
															? constants[1]
															: constants[2])))
											&& ((!isNonNegative(dst)) || (isLess(dist, dst))))
									{
										result = sp;
										dst = dist;
									}
								}
								// When nothing qualifies, targetIndex advances modulo
								// constants[41] (30) and the method returns at once.
								if (isNull(result))
								{
									targetIndex = (targetIndex + constants[1]) % constants[41];
									return;
								}
								Unit.moveTo(result.posX, result.posY);
								(Dispatcher.instance()).sendLevel(result.id);

								// give the client a few checks to report that it is busy
								for (int attempts = constants[2]; (isLess(attempts, constants[7]))
										&& (isZero(Client.isBusy()
												? constants[1]
												: constants[2])); attempts++)
								{
								}
								// Marking the sprite active excludes it from later searches, which
								// accept only inactive sprites.
								result.active = (constants[1] != 0);
							} else
								sendCommand(constants[39], targetIndex, constants[5], constants[5]);
						} else if (isEqual(unit.body.mode, constants[16]))
						{
							// This mode sets pending before queueing, the reverse of the other
							// branches.
							if (isEqual(Config.action, constants[42]))
							{
								setPending(constants[20], constants[1]);
								queueCommand(constants[43]);
							} else
								sendCommand(constants[42], constants[5], constants[5], constants[5]);
						}
					}
				break;
				case 11:
					if (isZero(unit.body.mode))
					{
						if (isEqual(Config.action, constants[4]))
						{
							queueCommand(constants[5]);
							setPending(constants[5], constants[1]);
						} else
							sendCommand(constants[4], constants[5], constants[5], constants[5]);
					} else if (isEqual(unit.body.mode, constants[1]))
					{
						Unit ov;

						// Sends the display name of every non-null unit before the target lookup.
						for (int ixd = constants[2]; isLess(ixd, World.units.size()); ixd++)
							if (isNotNull((ov = ((Unit) World.units.elementAt(ixd)))))
								Dispatcher.instance().sendName(
										ov.displayName);
						int startSlot = targetIndex;
						World w = World.getInstance();
						Unit target = World.findUnit(constants[19]);
						if ((isNotNull(target))
								&& (notEqual(target.mode2, constants[20])))
						{
							// Moves to the target only if it is more than constants[8] away from
							// the current unit on either axis.
							if ((!isLessOrEqual(Math.abs(target.posX - (Unit.getCurrent()).posX), constants[8]))
									|| (isGreater(Math.abs(target.posY - (Unit.getCurrent()).posY), constants[8])))
							{
								Unit.moveTo(target.posX, target.posY);
							}
							(Dispatcher.instance()).sendReset();
							Client.startTimer();
							int bestSlot = constants[5];

							// Brings the start index back into range: a negative value wraps to
							// the last index, and a value past the end wraps to 0.
							if (isNegative(startSlot))
								startSlot = (w.scores.length) - constants[1];
							else if (isGreaterOrEqual(startSlot, w.scores.length))
								startSlot = constants[2];

							int bestScore = constants[2];
							// Walks the scores ring from the index after startSlot and stops on
							// reaching startSlot, so startSlot itself is never considered. It
							// keeps the highest score that is below 20 and above 0, and ties keep
							// the first met. Example: scores {5, 25, 12} with startSlot 0 visit
							// index 1 (25, rejected) and index 2 (12), so bestSlot is 2. If
							// nothing qualifies, bestSlot stays -1. An empty scores array makes
							// the % throw ArithmeticException.
							for (int ixs = (startSlot + constants[1])
									% w.scores.length; notEqual(ixs, startSlot); ixs = (ixs
											+ constants[1])
											% w.scores.length)
							{
								if ((isLess(w.scores[ixs], constants[0]))
										&& (isGreater(w.scores[ixs], bestScore)))
								{
									bestSlot = ixs;
									bestScore = w.scores[ixs];
								}
							}
							// The chosen index becomes the next start point, and it is sent and
							// saved.
							targetIndex = bestSlot;
							(Dispatcher.instance()).sendIndex(bestSlot, constants[5]);
							Config.saveConfig();
							Task.sleep(100);
						} else
							targetIndex = Config.defaultTarget;
					}
				break;
				case 16:
					// Mirrors the cooldown step for directionCount 14, but uses itemIdsD and the
					// threshold constants[0] (20).
					if (isGreaterOrEqual(unit.cooldown2, constants[0]))
					{
						Post tmp17;

						if (isNotNull((tmp17 = Unit.findSlot((itemIdsD)[(unit.mapData).level]))))
						{
							World.broadcast(StringDecoder.decode(""));
							Dispatcher.instance().sendEvent(tmp17.count);
							Task.sleep(1000);
						}
					}
					if (isZero(unit.body.mode))
					{
						if (isEqual(Config.action, constants[32]))
						{
							queueCommand(constants[5]);
							setPending(constants[5], constants[1]);
						} else
							sendCommand(constants[32], constants[5], constants[5], constants[5]);
					} else if (isEqual(unit.body.mode, constants[1]))
					{
						// Mode 1 and mode 2 use different commands and pending values. This case
						// has no break, so control falls into the default label, which only
						// breaks.
						if (isEqual(Config.action, constants[44]))
						{
							queueCommand(constants[5]);
							setPending(constants[14], constants[1]);
						} else
							sendCommand(constants[44], constants[5], constants[5], constants[5]);
					} else if (isEqual(unit.body.mode, constants[16]))
						if (isEqual(Config.action, constants[45]))
						{
							queueCommand(constants[5]);
							setPending(constants[46], constants[1]);
						} else
							sendCommand(constants[45], constants[5], constants[5], constants[5]);
				default:
					break;
			}
		} else
			super.handleInput(unit, input1, input2);
	}

	public static void clears()
	{
	}

    // Written from the callers: members they use that this class lacked.
    public int targetIndex;

    /** The item kind the farming gathers (waitFrames). */
    public void queueCommand(int kind) {
        // Callers invoke this before or after setPending depending on the branch; here it only
        // forwards the value.
        waitFrames(kind);
    }

    /** The farming at the spot (startAction). */
    public void setPending(int kind, int mode) {
        // Every caller passes 1 as the mode.
        startAction(kind, mode);
    }
}
