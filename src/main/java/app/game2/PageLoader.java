/*
 * Serves trade requests sent by chat and otherwise keeps the player's unit parked. parseRoute or
 * selectIndex stores the requesting sender in target and sets active. The next update call then
 * finds that sender among World.units and runs a trade through fetchPages or requestPages. Both
 * trade paths poll the shared World trade state in short sleeps with time limits, reply to the
 * sender and give up on any failure, and stop early when the static cancelled flag is raised.
 * reset records the home server, channel and position that update compares against, so it must run
 * before update relies on them.
 */
package app.game2;

public final class PageLoader extends BaseScreen {
  /**
   * Name of the sender being served; update matches it against each unit's displayName, and every
   * reply is sent to it.
   */
  private String target;
  /**
   * Column recorded by reset; when idle, update scrolls back to this column and startRow if the
   * unit has moved.
   */
  private int startCol;
  private int startRow;
  /**
   * Time of the last status message sent; reset zeroes it, so the first idle update may send at
   * once.
   */
  private long lastSendTime;
  /**
   * Set when parseRoute or selectIndex queues a request; update clears it after one attempt,
   * whether the trade succeeded or not.
   */
  private boolean active;
  /**
   * When true, update runs fetchPages; when false, it runs requestPages.
   */
  private boolean useAlternate;
  /**
   * Set true only by selectIndex; fetchPages then waits for a trade that is already open instead
   * of requesting one.
   */
  private boolean retryPending;
  /**
   * Public and static, so code outside this class can abort the wait loops of the two trade paths.
   */
  public static boolean cancelled = false;
  /**
   * Records chosen by parseRoute for requestPages, parallel to counts: index i in one matches
   * index i in the other. Null means nothing is offered.
   */
  private SyncVector pendingItems;
  private SyncVector counts;
  /**
   * Filled by initTable when the class loads; update reads only index 0.
   */
  private static int[] constants;

  /**
   * Each call takes one branch: halt handling, a return to the home server or channel, serving a
   * queued request, or idle upkeep.
   */
  public final void update() {
    // When a halt is requested, the else branch passes constants[0] != 0 to setHalted; initTable
    // sets constants[0] to 1, so this passes true.
    if (!BaseScreen.isHaltRequested()) {
      // Switching back to the home server and channel takes priority over a queued request, which
      // waits for a later call.
      if (homeServer != Config.currentServer || homeChannel != Config.currentChannel) {
        changeServer(homeServer, homeChannel, -1, -1);
      } else if (active) {
        String location = target;
        Unit targetUnit = null;
        int i = 0;
        // Linear search in which the first unit with a matching displayName wins; a null target
        // matches nothing, because String.equals(null) is false.
        for (; i < World.units.size(); i++) {
          Unit candidate = (Unit) World.units.elementAt(i);
          if (candidate.displayName.equals(location)) {
            targetUnit = candidate;
            break;
          }
        }
        // The sender is not among the units, so the request is dropped; a reply with the server
        // name and channel goes out only when target is set.
        if (targetUnit == null) {
          if (target != null) {
            CommandController.sendCommand(target, StringDecoder.decode("") + Config.serverNames[Config.currentServer] + StringDecoder.decode("") + Config.currentChannel + StringDecoder.decode(""));
          }
          active = false;
          return;
        }

        if (useAlternate) {
          fetchPages(targetUnit);
        } else {
          requestPages(targetUnit);
        }
        // Pause after the trade attempt before the request is marked done.
        BaseScreen.sleep(500L);
        active = false;
      } else {
        // return to the starting position when moved away
        if (Unit.getInstance().posX != startCol || Unit.getInstance().posY != startRow) {
          Unit.scrollTo(startCol, startRow);
          BaseScreen.sleep(500L);
        }
        // Status messages go out at most once per 5000 ms; an empty status leaves lastSendTime
        // unchanged, so the next call tries again.
        if (System.currentTimeMillis() - lastSendTime >= 5000L) {
          String statusMsg = EntryRegistry.nextStatus();
          if (statusMsg.equals("") == false) {
            Dispatcher.getInstance().sendStatus(statusMsg);
            lastSendTime = System.currentTimeMillis();
          }
        }
      }
    } else {
      BaseScreen.setHalted(constants[0] != 0);
    }
  }

  /**
   * Trade path in which the partner supplies the items: it waits until the partner is ready,
   * prices each partner item through EntryRegistry, checks the per-record limits and the balance,
   * then offers the total value with no items and confirms.
   */
  private void fetchPages(Unit targetUnit) {
    // All twelve slots stay null, so the offer carries only a value.
    Post[] pages = new Post[12];
    cancelled = false;

    // After selectIndex has accepted a trade, poll once a second for up to 10 s until
    // World.inTrade is set; either way, control moves on to the partnerState wait.
    if (retryPending) {
      long pendingTimeStart = System.currentTimeMillis();
      while (!World.inTrade && System.currentTimeMillis() - pendingTimeStart < 10000L) {
        BaseScreen.sleep(1000L);
      }
    } else if (!Unit.isVisible(targetUnit.posX, targetUnit.posY)) {
      CommandController.sendCommand(target, StringDecoder.decode(""));
      return;
    } else {
      // Request the trade with the target's cooldown. If no window opens, cancel any half-open
      // trade before replying.
      Dispatcher.getInstance().requestTrade(targetUnit.cooldown);
      if (!Screen2.waitForTradeWindow()) {
        if (World.inTrade) {
          Dispatcher.getInstance().cancelTrade();
          BaseScreen.sleep(1000L);
        }
        CommandController.sendCommand(target, StringDecoder.decode(""));
        return;
      }
    }

    long computeStart = System.currentTimeMillis();
    // Wait up to 20 s, checking every 200 ms, for the partner to set partnerState to 1.
    while (World.trade().partnerState != 1) {
      if (cancelled || System.currentTimeMillis() - computeStart >= 20000L) {
        if (World.inTrade) {
          Dispatcher.getInstance().cancelTrade();
          BaseScreen.sleep(1000L);
        }
        CommandController.sendCommand(target, StringDecoder.decode(""));
        return;
      }
      BaseScreen.sleep(200L);
    }

    SyncVector entries = new SyncVector();
    SyncVector ratios = new SyncVector();
    // Only items whose record exists and reports isExpired() pass. Any other item cancels the
    // trade, and the reply includes its slot index rIndex.
    for (int rIndex = 0; rIndex < World.partnerItems.length; rIndex++) {
      if (World.partnerItems[rIndex] != null) {
        SaveRecord found = EntryRegistry.findById(World.partnerItems[rIndex].account.code);
        if (!(found != null && found.isExpired())) {
          if (World.inTrade) {
            Dispatcher.getInstance().cancelTrade();
            BaseScreen.sleep(1000L);
          }
          CommandController.sendCommand(target, StringDecoder.decode("") + rIndex + StringDecoder.decode(""));
          return;
        }
        // For a record whose account has entries, an item counts by its width; otherwise it counts
        // as 1.
        int ratio = World.partnerItems[rIndex].account.entries ? World.partnerItems[rIndex].width : 1;
        // entries and ratios are parallel vectors, and a repeated record adds to its existing
        // ratio; for example, items of 3 and 2 for one record give 5.
        if (entries.contains(found) != false) {
          int pos = entries.indexOf(found);
          int val = ((Integer) ratios.elementAt(pos)).intValue() + ratio;
          ratios.setElementAt(new Integer(val), pos);
        } else {
          entries.addElement(found);
          ratios.addElement(new Integer(ratio));
        }
      }
    }

    // A partner who offers no items gets a reply, and the trade is cancelled.
    if (entries.size() == 0) {
      if (World.inTrade) {
        Dispatcher.getInstance().cancelTrade();
        BaseScreen.sleep(1000L);
      }
      CommandController.sendCommand(target, StringDecoder.decode(""));
      return;
    }

    int totalBet = 0;
    for (int sIndex = 0; sIndex < entries.size(); sIndex++) {
      SaveRecord source = (SaveRecord) entries.elementAt(sIndex);
      int ratio = ((Integer) ratios.elementAt(sIndex)).intValue();
      // Reject when the unit's current count for the owner plus the incoming ratio exceeds
      // maxCount; for example, 8 + 3 > 10 fails, and the reply starts with the owner's label.
      if (Unit.countEntries(source.owner.code) + ratio > source.maxCount) {
        if (World.inTrade) {
          Dispatcher.getInstance().cancelTrade();
          BaseScreen.sleep(1000L);
        }
        CommandController.sendCommand(target, new StringBuffer(String.valueOf(source.owner.label)).append(StringDecoder.decode("")).toString());
        return;
      }
      // Integer arithmetic, multiplying before dividing: ratio 2, hitCount 3 and index 4 add
      // 2*3*1000/4 = 1500.
      totalBet += ratio * source.hitCount * 1000 / source.index;
    }

    // If the balance cannot cover the total, the trade is cancelled and the sender gets a reply.
    if (totalBet > Unit.getInstance().balance) {
      if (World.inTrade) {
        Dispatcher.getInstance().cancelTrade();
      }
      CommandController.sendCommand(target, StringDecoder.decode(""));
      return;
    }

    // offerValue and offeredItems mirror what is sent, so the shared World state matches the
    // offer.
    World.trade().offerValue = totalBet;
    World.offeredItems = pages;
    Dispatcher.getInstance().offer(totalBet, pages);

    // State 1 marks the offer as placed. A fixed 5 s hold follows before confirming; a cancel
    // during the hold replies without calling cancelTrade.
    World.trade().state = 1;
    long waitStart = System.currentTimeMillis();
    while (System.currentTimeMillis() - waitStart < 5000L) {
      if (cancelled) {
        CommandController.sendCommand(target, StringDecoder.decode(""));
        return;
      }
      BaseScreen.sleep(200L);
    }

    Dispatcher.getInstance().confirmTrade();
    World.trade().state = 2;
    // The 20 s limit counts from waitStart, so the 5 s hold has already used part of it.
    while (World.trade().offerValue < 2) {
      if (cancelled || System.currentTimeMillis() - waitStart >= 20000L) {
        if (World.inTrade) {
          Dispatcher.getInstance().cancelTrade();
          BaseScreen.sleep(1000L);
        }
        CommandController.sendCommand(target, StringDecoder.decode(""));
        return;
      }
      BaseScreen.sleep(200L);
    }
  }

  /**
   * Trade path in which this unit supplies the items named in pendingItems and counts, and the
   * partner must put up at least betOffset. Items are gathered into pages before the trade is
   * requested.
   */
  private void requestPages(Unit targetUnit) {
    Post[] pages = new Post[12];
    int pageIndex = 0;
    // Minimum partner value, summed per record. It stays 0 when pendingItems is null, so any
    // partner value passes.
    int betOffset = 0;

    // set once a stack was split for the offer; the split is undone on failure
    boolean groupMode = false;

    if (pendingItems != null) {
      for (int i = 0; i < pendingItems.size(); i++) {
        SaveRecord record = (SaveRecord) pendingItems.elementAt(i);
        int requested = ((Integer) counts.elementAt(i)).intValue();

        // Without entries, take `requested` separate slot items with the owner's code. k carries
        // across iterations, so each slot is picked at most once; for requested 3, the first three
        // matching slots are used.
        if (record.owner.entries == false) {
          Unit unit = Unit.getInstance();
          int k = 0;
          for (int j = 0; j < requested; ) {
            Post found = null;
            for (; k < unit.slots.length; k++) {
              if (unit.slots[k] != null) {
                if (unit.slots[k].account.code == record.owner.code) {
                  found = unit.slots[k];
                  k++;
                  break;
                }
              }
            }
            if (found == null) {
              CommandController.sendCommand(target, StringDecoder.decode(""));
              return;
            }
            pages[pageIndex++] = found;
            j++;
          }
        } else {
          // With entries, split `requested` units off the stack at the found item's width, wait
          // for the inventory to refresh, then locate the new tile.
          Post page = Unit.findEntry2(record.owner.code);
          if (page == null) {
            CommandController.sendCommand(target, StringDecoder.decode(""));
            return;
          }
          Dispatcher.getInstance().splitStack(page.width, requested);
          Screen2.waitForInventory();
          groupMode = true;
          pages[pageIndex++] = Unit.findTileAt(record.owner.code, requested);
          if (pages[pageIndex - 1] == null) {
            CommandController.sendCommand(target, StringDecoder.decode(""));
            return;
          }
        }

        // For example, requested 4, count 250 and slots 2 add 4*250*1000/2 = 500000.
        betOffset += requested * record.count * 1000 / record.slots;
      }
      // Raised to 1 so that a request with items always demands some partner value.
      if (betOffset == 0) {
        betOffset = 1;
      }
    }

    // Cleared after the items are gathered, just before the trade starts.
    cancelled = false;
    if (!Unit.isVisible(targetUnit.posX, targetUnit.posY)) {
      CommandController.sendCommand(target, StringDecoder.decode(""));
      if (groupMode) {
        Dispatcher.getInstance().undoSplit();
        Screen2.waitForInventory();
      }
      return;
    }

    Dispatcher.getInstance().requestTrade(targetUnit.cooldown);
    if (!Screen2.waitForTradeWindow()) {
      if (World.inTrade) {
        Dispatcher.getInstance().cancelTrade();
        BaseScreen.sleep(1000L);
      }
      if (groupMode) {
        Dispatcher.getInstance().undoSplit();
        Screen2.waitForInventory();
      }
      CommandController.sendCommand(target, StringDecoder.decode(""));
      return;
    }

    World.trade().offerValue = 0;
    World.offeredItems = new Post[12];
    // Copies pages into World.offeredItems. The unit's slot at each page's width is cleared when
    // that index is in range.
    for (int i = 0; i < 12; i++) {
      World.offeredItems[i] = pages[i];
      if (pages[i] != null) {
        if (0 <= pages[i].width && pages[i].width < Unit.getInstance().slots.length) {
          Unit.getInstance().slots[pages[i].width] = null;
        }
      }
    }
    // Offers value 0, so this side puts up only items.
    Dispatcher.getInstance().offer(0, pages);

    World.trade().state = 1;
    long startTime = System.currentTimeMillis();
    // Wait up to 20 s from startTime for the partner to set partnerState to 1.
    while (World.trade().partnerState != 1) {
      if (cancelled || System.currentTimeMillis() - startTime >= 20000L) {
        if (World.inTrade) {
          Dispatcher.getInstance().cancelTrade();
          BaseScreen.sleep(1000L);
        }
        if (groupMode) {
          Dispatcher.getInstance().undoSplit();
          Screen2.waitForInventory();
        }
        CommandController.sendCommand(target, StringDecoder.decode(""));
        return;
      }
      BaseScreen.sleep(200L);
    }

    long betStartTime = System.currentTimeMillis();
    // The partner's value is checked once, after the partner is ready.
    if (World.trade().partnerValue < betOffset) {
      if (World.inTrade) {
        Dispatcher.getInstance().cancelTrade();
        BaseScreen.sleep(1000L);
      }
      if (groupMode) {
        Dispatcher.getInstance().undoSplit();
        Screen2.waitForInventory();
      }
      CommandController.sendCommand(target, StringDecoder.decode(""));
      return;
    }

    // Every partner item must map to a known record; any unknown item cancels the trade.
    for (int i = 0; i < World.partnerItems.length; i++) {
      if (World.partnerItems[i] != null) {
        SaveRecord entry = EntryRegistry.findById(World.partnerItems[i].account.code);
        if (entry == null) {
          if (World.inTrade) {
            Dispatcher.getInstance().cancelTrade();
            BaseScreen.sleep(1000L);
          }
          if (groupMode) {
            Dispatcher.getInstance().undoSplit();
            Screen2.waitForInventory();
          }
          CommandController.sendCommand(target, StringDecoder.decode(""));
          return;
        }
      }
    }

    // Hold for 6 s from betStartTime before confirming. A cancel during the hold undoes the split
    // and replies without calling cancelTrade.
    while (System.currentTimeMillis() - betStartTime < 6000L) {
      if (cancelled) {
        if (groupMode) {
          Dispatcher.getInstance().undoSplit();
          Screen2.waitForInventory();
        }
        CommandController.sendCommand(target, StringDecoder.decode(""));
        return;
      }
      BaseScreen.sleep(200L);
    }

    Dispatcher.getInstance().confirmTrade();

    World.trade().state = 2;
    // The 20 s limit also counts from betStartTime, so about 14 s remain after the hold for
    // partnerState to reach 2.
    while (World.trade().partnerState < 2) {
      if (cancelled || System.currentTimeMillis() - betStartTime >= 20000L) {
        if (World.inTrade) {
          Dispatcher.getInstance().cancelTrade();
          BaseScreen.sleep(1000L);
        }
        if (groupMode) {
          Dispatcher.getInstance().undoSplit();
          Screen2.waitForInventory();
        }
        CommandController.sendCommand(target, StringDecoder.decode(""));
        return;
      }
      BaseScreen.sleep(200L);
    }
  }

  /**
   * Handles a chat command from sender, with tokens[0] choosing the action. Branches that queue a
   * request set target, useAlternate, pendingItems, counts and active. When a request is already
   * active, a message only gets a reply if no trade is open.
   */
  public final void parseRoute(String sender, String message) {
    String[] tokens = StringUtils.split(message, " ");

    if (!active) {
      if (tokens[0].toLowerCase().equals(StringDecoder.decode(""))) {
        // arguments come as pairs of name and amount
        SyncVector list = new SyncVector();
        SyncVector scales = new SyncVector();
        int totalNeeded = 0;
        // Reads name-amount pairs; i < length - 1 drops an unpaired trailing token. For example,
        // tokens cmd a 2 b read only (a, 2).
        for (int i = 1; i < tokens.length - 1; i += 2) {
          String accountName = tokens[i], amount = tokens[i + 1];
          SaveRecord entry = EntryRegistry.findByName(accountName);
          // Unknown names and records with slots <= 0 get a reply naming them.
          if (entry != null && entry.slots > 0) {
            // The record is refused while the unit holds no more than limit of its owner's items;
            // only above limit does the amount get parsed.
            if (entry.slots > 0 && Unit.countEntries(entry.owner.code) <= entry.limit) {
              CommandController.sendCommand(sender, accountName + StringDecoder.decode(""));
            } else {
              int betAmount;
              try {
                betAmount = Integer.parseInt(amount);
                // A non-positive or unparsable amount skips this pair, and the loop continues.
                if (betAmount <= 0) {
                  CommandController.sendCommand(sender, StringDecoder.decode(""));
                  continue;
                }
              } catch (Exception e) {
                CommandController.sendCommand(sender, accountName + StringDecoder.decode(""));
                continue;
              }
              if (entry.remaining() < betAmount) {
                CommandController.sendCommand(sender, accountName + StringDecoder.decode(""));
                continue;
              }
              // With entries, a pair needs one page; otherwise it needs one page per unit. Once
              // the total passes 12, the size of requestPages' pages array, break stops the loop
              // and keeps the pairs accepted so far; for example, 10 accepted plus 3 more fails.
              int needed = entry.owner.entries ? 1 : betAmount;
              if (totalNeeded + needed > 12) {
                CommandController.sendCommand(sender, accountName + StringDecoder.decode(""));
                break;
              }
              totalNeeded += needed;
              list.addElement(entry);
              scales.addElement(new Integer(betAmount));
            }
          } else {
            CommandController.sendCommand(sender, accountName + StringDecoder.decode(""));
          }
        }
        if (list.size() == 0) {
          CommandController.sendCommand(sender, StringDecoder.decode(""));
          return;
        }

        // With useAlternate false, update runs requestPages with these parallel vectors.
        this.target = sender;
        this.useAlternate = false;
        this.pendingItems = list;
        this.counts = scales;
        active = true;
        return;
      }

      // Among the remaining words, one queues requestPages with nothing to offer, and one queues
      // fetchPages if the registry has an active entry. Any other word gets several replies along
      // with the writeDetails and writeReport output.
      if (!tokens[0].toLowerCase().equals(StringDecoder.decode(""))) {
        if (tokens[0].toLowerCase().equals(StringDecoder.decode(""))) {
          target = sender;
          useAlternate = false;
          // With pendingItems null, requestPages offers no items and demands betOffset 0.
          pendingItems = null;
          counts = null;
          active = true;
          return;
        }

        if (tokens[0].toLowerCase().equals(StringDecoder.decode(""))) {
          if (EntryRegistry.hasActive()) {
            target = sender;
            useAlternate = true;
            // retryPending false makes fetchPages request the trade itself.
            retryPending = false;
            pendingItems = null;
            counts = null;
            active = true;
            return;
          }
          CommandController.sendCommand(sender, StringDecoder.decode(""));
          return;
        }

        CommandController.sendCommand(sender, StringDecoder.decode(""));
        CommandController.sendCommand(sender, StringDecoder.decode(""));
        EntryRegistry.writeDetails(sender);
        CommandController.sendCommand(sender, StringDecoder.decode(""));
        EntryRegistry.writeReport(sender);
        CommandController.sendCommand(sender, StringDecoder.decode(""));
        return;
      }

      // arguments come as pairs of amount and name
      SyncVector list = new SyncVector();
      SyncVector scales = new SyncVector();
      int totalNeeded = 0;
      for (int i = 1; i < tokens.length - 1; i += 2) {
        String amount = tokens[i], accountName = tokens[i + 1];
        SaveRecord entry = EntryRegistry.findByName(accountName);
        if (entry != null && entry.slots > 0) {
          if (entry.slots > 0 && Unit.countEntries(entry.owner.code) <= entry.limit) {
            CommandController.sendCommand(sender, accountName + StringDecoder.decode(""));
          } else {
            int betAmount;
            try {
              betAmount = Integer.parseInt(amount);
              if (betAmount <= 0) {
                CommandController.sendCommand(sender, StringDecoder.decode(""));
                continue;
              }
            } catch (Exception e) {
              CommandController.sendCommand(sender, accountName + StringDecoder.decode(""));
              continue;
            }
            if (entry.remaining() < betAmount) {
              CommandController.sendCommand(sender, accountName + StringDecoder.decode(""));
              continue;
            }
            int needed = entry.owner.entries ? 1 : betAmount;
            if (totalNeeded + needed > 12) {
              CommandController.sendCommand(sender, accountName + StringDecoder.decode(""));
              break;
            }
            totalNeeded += needed;
            list.addElement(entry);
            scales.addElement(new Integer(betAmount));
          }
        } else {
          CommandController.sendCommand(sender, accountName + StringDecoder.decode(""));
        }
      }
      if (list.size() == 0) {
        CommandController.sendCommand(sender, StringDecoder.decode(""));
        return;
      }

      this.target = sender;
      this.useAlternate = false;
      this.pendingItems = list;
      this.counts = scales;
      active = true;
      return;
    }

    // Reached only while a request is active.
    if (!World.inTrade) {
      CommandController.sendCommand(sender, StringDecoder.decode(""));
      return;
    }
  }

  /**
   * Records the home server, channel and position that update returns to, and clears any queued
   * request.
   */
  public final void reset() {
    super.reset();
    homeServer = Config.currentServer;
    homeChannel = Config.currentChannel;
    startCol = Unit.getInstance().posX;
    startRow = Unit.getInstance().posY;
    // Zero makes the first idle update eligible to send a status message.
    lastSendTime = 0L;
    active = false;
    EntryRegistry.cursor = -1;
  }

  /**
   * Accepts the incoming trade at index when the registry has an active entry. retryPending makes
   * fetchPages wait for that trade to open instead of requesting a new one; otherwise the trade is
   * declined and the sender gets a reply.
   */
  public final void selectIndex(String sender, int index) {
    if (EntryRegistry.hasActive()) {
      Dispatcher.getInstance().acceptTrade(index);
      target = sender;
      useAlternate = true;
      retryPending = true;
      pendingItems = null;
      counts = null;
      active = true;
    } else {
      Dispatcher.getInstance().declineTrade();
      CommandController.sendCommand(sender, StringDecoder.decode(""));
    }
  }

  public final String toString() {
    return StringDecoder.decode("");
  }

  private static void initTable() {
    // Of these six values, this class reads only constants[0], in update.
    constants = new int[6];
    constants[0] = 1;
    constants[1] = 0;
    constants[2] = 12;
    constants[3] = -1;
    constants[4] = 1000;
    constants[5] = 2;
  }

  static {
    // Runs once when the class loads, so constants is filled before update can read it.
    Static.regClass(134);
    cinitclone();
  }

  /**
   * Calling it again replaces constants with a new array holding the same values.
   */
  public static void cinitclone() {
    initTable();
  }

  public static void clears() {
  }
}
