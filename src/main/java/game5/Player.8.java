package game5;

public class Player extends EventDispatcher {
    public int level;
    public byte kind;
    public SyncVector members;
    public long startTime;
    public byte layer;
    public long spawnTime;
    public boolean blinking;
    public VertexList animation;
    public boolean active2;
    public Master master;
    public int nextState;
    private int phaseIndex;
    public FrameSet2 command;
    public int posX;
    public int posY;
    public Actor[] cells;
    public int groupId;
    public short visibleRadius;
    public EntryTable stats;
    private static int[] constants124;
    public int mode2;
    public int direction;
    private long lastFireMillis;
    public byte actionType;
    public int altGroupId;
    public Player target;
    public int actionId;
    public boolean armed;
    public Player[] targets;
    public Actor item;
    public Player leader;
    public TimedEffect groupRules;
    public DrawItem[] commands;

    // Collects the actors and players around the current item or target into draw commands,
    // spawns path followers for them and, when active, sends the selection over the network.
    public final void issueOrder() {
        try {
            Keys locate;
            Actor currentActor;
            Player currentOther;
            int rangeX;
            int rangeY;
            int index;
            int positionIndex;
            // When active2 is set, candidates are gathered from the session around the target or
            // item. Otherwise the commands come from the cells and targets arrays, which were
            // filled beforehand.
            if (isNonZero102(this.active2 ? 1 : 0)) {
                if (isEqual(this.groupRules.template.phase, constants124[13])) {
                    return;
                }

                if (isEqual(this.groupRules.template.mode, constants124[68]) && isZero106(this.groupRules.isActive() ? 1 : 0)) {
                    this.blinking = constants124[3] != 0;
                    this.lastFireMillis = System.currentTimeMillis();
                }

                if (isNotNull97(this.command) && (!isNull(this.item) || isNotNull97(this.target) && isNonZero102(canAttack(this.target) ? 1 : 0))) {
                    // While a screen is open the command is only scheduled. No selection is built
                    // and nothing is sent.
                    if (isNotNull97(Engine.currentScreen)) {
                        BaseTask.schedule(this.command);
                        return;
                    }

                    rangeX = this.groupRules.getBaseX();
                    rangeY = this.groupRules.getBaseY();
                    SyncVector nearbyActors = new SyncVector();
                    SyncVector nearbyPlayers = new SyncVector();
                    if (isNotNull97(this.target)) {
                        nearbyPlayers.addElement(this.target);
                        index = constants124[0];

                        // The cap from getDefaultSize() applies to both lists together, and the
                        // target already added counts toward it. Once the creature loop reaches
                        // the cap, the actor loop below adds nothing.
                        while (isLess(index, Session2.creatures.size()) && isLess(nearbyActors.size() + nearbyPlayers.size(), this.groupRules.getDefaultSize())) {
                            // A creature must lie in the inclusive box of ±rangeX and ±rangeY
                            // around the target. It must also be on the side of this.posX that
                            // direction selects. The target is skipped here because it is already
                            // first in nearbyPlayers.
                            if (hasAllFlags((currentOther = (Player)Session2.creatures.elementAt(index)).nextState, constants124[35]) && hasAllFlags(currentOther.nextState, constants124[2]) && hasAllFlags(currentOther.nextState, constants124[49]) && isZero106(currentOther.armed ? 1 : 0) && isZero106(currentOther.equals(this.target) ? 1 : 0) && isNonZero102(canAttack(currentOther) ? 1 : 0) && lessOrEqual(this.target.posX - rangeX, currentOther.posX) && lessOrEqual(currentOther.posX, this.target.posX + rangeX) && lessOrEqual(this.target.posY - rangeY, currentOther.posY) && lessOrEqual(currentOther.posY, this.target.posY + rangeY) && (isEqual(this.direction, constants124[10]) && !isGreater(currentOther.posX, this.posX) || isEqual(this.direction, constants124[3]) && isAtLeast(currentOther.posX, this.posX))) {
                                nearbyPlayers.addElement(currentOther);
                            }

                            ++index;
                        }

                        // Actors are searched in the box around the target, with the same
                        // direction-side test as the creatures.
                        for (index = constants124[0]; isLess(index, Session2.actors.size()) && isLess(nearbyActors.size() + nearbyPlayers.size(), this.groupRules.getDefaultSize()); ++index) {
                            if (hasAllFlags((currentActor = (Actor)Session2.actors.elementAt(index)).state, constants124[3]) && isNonZero102(currentActor.state) && lessOrEqual(this.target.posX - rangeX, currentActor.posX) && lessOrEqual(currentActor.posX, this.target.posX + rangeX) && lessOrEqual(this.target.posY - rangeY, currentActor.posY) && lessOrEqual(currentActor.posY, this.target.posY + rangeY) && (isEqual(this.direction, constants124[10]) && !isGreater(currentActor.posX, this.posX) || isEqual(this.direction, constants124[3]) && isAtLeast(currentActor.posX, this.posX))) {
                                nearbyActors.addElement(currentActor);
                            }
                        }
                    } else if (isNotNull97(this.item) && hasAllFlags(this.item.state, constants124[3]) && isNonZero102(this.item.state)) {
                        nearbyActors.addElement(this.item);
                        index = constants124[0];

                        while (isLess(index, Session2.actors.size()) && isLess(nearbyActors.size() + nearbyPlayers.size(), this.groupRules.getDefaultSize())) {
                            // Actors around an item use their own fixed half-widths from
                            // constants124, not the groupRules range.
                            if (hasAllFlags((currentActor = (Actor)Session2.actors.elementAt(index)).state, constants124[3]) && isNonZero102(currentActor.state) && isZero106(currentActor.equals(this.item) ? 1 : 0) && lessOrEqual(this.item.posX - constants124[34], currentActor.posX) && lessOrEqual(currentActor.posX, this.item.posX + constants124[34]) && lessOrEqual(this.item.posY - constants124[23], currentActor.posY) && lessOrEqual(currentActor.posY, this.item.posY + constants124[23])) {
                                nearbyActors.addElement(currentActor);
                            }

                            ++index;
                        }

                        for (index = constants124[0]; isLess(index, Session2.creatures.size()) && isLess(nearbyActors.size() + nearbyPlayers.size(), this.groupRules.getDefaultSize()); ++index) {
                            // Creatures near an item must pass one of several actionType or group
                            // tests. Then they must be in the ±rangeX and ±rangeY box around the
                            // item and on the side of this.posX that direction selects.
                            if (hasAllFlags((currentOther = (Player)Session2.creatures.elementAt(index)).nextState, constants124[35]) && hasAllFlags(currentOther.nextState, constants124[2]) && hasAllFlags(currentOther.nextState, constants124[49]) && isZero106(currentOther.armed ? 1 : 0) && (isEqual(this.actionType, constants124[4]) && !hasAllFlags(currentOther.actionType, constants124[2]) || isEqual(this.actionType, constants124[2]) && !hasAllFlags(currentOther.actionType, constants124[4]) || !hasAllFlags(currentOther.actionType, constants124[15]) || !hasAllFlags(this.actionType, constants124[15]) || isEqual(currentOther.actionType, constants124[3]) && !hasAllFlags(this.actionType, constants124[3]) || isNonNegative(this.groupId) && !hasAllFlags(this.groupId, currentOther.actionId) || isNonNegative(this.altGroupId) && isEqual(this.altGroupId, currentOther.actionId)) && lessOrEqual(this.item.posX - rangeX, currentOther.posX) && lessOrEqual(currentOther.posX, this.item.posX + rangeX) && lessOrEqual(this.item.posY - rangeY, currentOther.posY) && lessOrEqual(currentOther.posY, this.item.posY + rangeY) && (isEqual(this.direction, constants124[10]) && !isGreater(currentOther.posX, this.posX) || isEqual(this.direction, constants124[3]) && isAtLeast(currentOther.posX, this.posX))) {
                                nearbyPlayers.addElement(currentOther);
                            }
                        }
                    }

                    // Layout of commands is all actors first, then all players starting at index
                    // nearbyActors.size(). The position code below relies on this order.
                    this.commands = new DrawItem[nearbyActors.size() + nearbyPlayers.size()];

                    for (index = constants124[0]; isLess(index, nearbyActors.size()); ++index) {
                        this.commands[index] = new DrawItem();
                        // The mesh index derives from command.count and must fall inside
                        // Session2.meshes. An out-of-range index throws, and the catch below
                        // swallows it, leaving commands partly filled.
                        this.commands[index].mesh = Session2.meshes[this.command.count - constants124[3]];
                        this.commands[index].model = (Actor)nearbyActors.elementAt(index);
                    }

                    for (index = constants124[0]; isLess(index, nearbyPlayers.size()); ++index) {
                        this.commands[index + nearbyActors.size()] = new DrawItem();
                        this.commands[index + nearbyActors.size()].mesh = Session2.meshes[this.command.count - constants124[3]];
                        this.commands[index + nearbyActors.size()].animator = (Player)nearbyPlayers.elementAt(index);
                    }

                    // The first command's entity is the origin passed as locate. Later commands
                    // supply the path positions.
                    if (isGreater(this.commands.length, constants124[3])) {
                        locate = new Keys();
                        if (isNotNull97(this.commands[constants124[0]].model)) {
                            locate = new Keys(this.commands[constants124[0]].model.posX, this.commands[constants124[0]].model.posY);
                        } else if (isNotNull97(this.commands[constants124[0]].animator)) {
                            locate = new Keys(this.commands[constants124[0]].animator.posX, this.commands[constants124[0]].animator.posY);
                        }

                        SyncVector positions = new SyncVector();

                        for (positionIndex = constants124[3]; isLess(positionIndex, this.commands.length); ++positionIndex) {
                            if (isNotNull97(this.commands[positionIndex].model)) {
                                positions.addElement(new Keys(this.commands[positionIndex].model.posX, this.commands[positionIndex].model.posY));
                            } else if (isNotNull97(this.commands[positionIndex].animator)) {
                                positions.addElement(new Keys(this.commands[positionIndex].animator.posX, this.commands[positionIndex].animator.posY));
                            }

                            // The check runs after the add, so the entry at the index that
                            // triggers the break is still included. This limits the number of
                            // positions.
                            if (!lessOrEqual(positionIndex, constants124[2])) {
                                break;
                            }
                        }

                        PathFollower.spawn(positions, locate, this.getAnimFrame());
                    }

                    // This index is a kind code for sendSlots, not a loop counter. The item code
                    // wins over the target code, and the starting value remains when neither is
                    // set.
                    index = constants124[0];
                    if (isNotNull97(this.item)) {
                        index = constants124[3];
                    } else if (isNotNull97(this.target)) {
                        index = constants124[13];
                    }

                    // This re-checks active2, the same flag that gated this branch at the top.
                    if (isNonZero102(this.active2 ? 1 : 0)) {
                        Network2.getInstance().sendSlots(nearbyActors, nearbyPlayers, index);
                        return;
                    }

                    return;
                }
            } else if (isNotNull97(this.command) && (!isNull(this.item) || isNotNull97(this.target))) {
                if (isNotNull97(this.cells) && isNotNull97(this.targets)) {
                    this.commands = new DrawItem[this.cells.length + this.targets.length];

                    for (index = constants124[0]; isLess(index, this.cells.length); ++index) {
                        this.commands[index] = new DrawItem();
                        this.commands[index].mesh = Session2.meshes[this.command.count - constants124[3]];
                        this.commands[index].model = this.cells[index];
                    }

                    for (index = constants124[0]; isLess(index, this.targets.length); ++index) {
                        this.commands[index + this.cells.length] = new DrawItem();
                        this.commands[index + this.cells.length].mesh = Session2.meshes[this.command.count - constants124[3]];
                        this.commands[index + this.cells.length].animator = this.targets[index];
                    }

                    // The arrays are cleared once used, so the next call does not replay the same
                    // selection.
                    this.cells = null;
                    this.targets = null;
                } else if (isNotNull97(this.cells)) {
                    this.commands = new DrawItem[this.cells.length];

                    for (index = constants124[0]; isLess(index, this.cells.length); ++index) {
                        this.commands[index] = new DrawItem();
                        this.commands[index].mesh = Session2.meshes[this.command.count - constants124[3]];
                        this.commands[index].model = this.cells[index];
                    }

                    this.cells = null;
                } else if (isNotNull97(this.targets)) {
                    this.commands = new DrawItem[this.targets.length];

                    for (index = constants124[0]; isLess(index, this.targets.length); ++index) {
                        this.commands[index] = new DrawItem();
                        this.commands[index].mesh = Session2.meshes[this.command.count - constants124[3]];
                        this.commands[index].animator = this.targets[index];
                    }

                    this.targets = null;
                }

                // If neither cells nor targets was set, commands still holds whatever it held
                // before this call. A null there throws and is caught below.
                if (isGreater(this.commands.length, constants124[3]) && isNotNull97(this.commands[constants124[0]])) {
                    locate = new Keys();
                    if (isNotNull97(this.commands[constants124[0]].model)) {
                        locate = new Keys(this.commands[constants124[0]].model.posX, this.commands[constants124[0]].model.posY);
                    } else if (isNotNull97(this.commands[constants124[0]].animator)) {
                        locate = new Keys(this.commands[constants124[0]].animator.posX, this.commands[constants124[0]].animator.posY);
                    }

                    SyncVector positions = new SyncVector();

                    for (positionIndex = constants124[3]; isLess(positionIndex, this.commands.length); ++positionIndex) {
                        if (isNotNull97(this.commands[positionIndex].model)) {
                            positions.addElement(new Keys(this.commands[positionIndex].model.posX, this.commands[positionIndex].model.posY));
                        } else if (isNotNull97(this.commands[positionIndex].animator)) {
                            positions.addElement(new Keys(this.commands[positionIndex].animator.posX, this.commands[positionIndex].animator.posY));
                        }

                        if (!lessOrEqual(positionIndex, constants124[2])) {
                            break;
                        }
                    }

                    PathFollower.spawn(positions, locate, this.getAnimFrame());
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
