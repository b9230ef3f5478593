/*
 * Wraps a native poker game manager behind Java by forwarding every call to static native
 * functions in mppokerJNI. The static methods take a game id (findGame and getGames produce ids)
 * and pass it straight through, while getGameItem and getGames wrap returned native pointers in
 * Java objects. Each class here pairs a native address with an ownership flag: delete frees the
 * native object at most once, and only when the flag is set, and finalize calls delete. Listener
 * receives native events: its constructor links the Java object to the native side, and each
 * callback picks one of two native entry points by checking the exact runtime class. Message,
 * MessageAction and Card read and write native fields through getter and setter pairs.
 */
package com.elmedor.mppoker;

import androidx.annotation.NonNull;

/**
 * Every static method ignores any instance, so callers use the class directly, and an instance
 * only owns its own native object through swigCPtr and swigCMemOwn.
 */
public class GameManager {
  public static void addChips(long gameId) {
    mppokerJNI.GameManager_addChips(gameId);
  }

  public static void addOn(long gameId) {
    mppokerJNI.GameManager_addOn(gameId);
  }

  public static void addStacks(long gameId) {
    mppokerJNI.GameManager_addStacks(gameId);
  }

  /**
   * The suicide flag reaches the native call unchanged, and the Java side does no checks or
   * cleanup for the closed game.
   */
  public static void closeGame(long gameId, boolean suicide) {
    mppokerJNI.GameManager_closeGame(gameId, suicide);
  }

  /**
   * actionId goes to native as a raw int, while MessageAction exposes its action as a
   * PKRMessageActionType, so callers convert between the two themselves.
   */
  public static void dismissGameMessage(long gameId, long messageId, int actionId) {
    mppokerJNI.GameManager_dismissGameMessage(gameId, messageId, actionId);
  }

  public static void enableOptionalThemes(long gameId, boolean enable) {
    mppokerJNI.GameManager_enableOptionalThemes(gameId, enable);
  }

  /**
   * clubId must be non-null, and the returned long is the native result passed through without
   * checks.
   */
  public static long findGame(@NonNull String clubId, boolean isFpp) {
    return mppokerJNI.GameManager_findGame(clubId, isFpp);
  }

  public static String getExternalMiniGameUrlTag(long gameId) {
    return mppokerJNI.GameManager_getExternalMiniGameUrlTag(gameId);
  }

  @NonNull
  public static GameItem getGameItem(long gameId) {
    // Passes true as the cMemoryOwn argument, so the new GameItem wrapper is marked as the owner
    // of the returned native object, and each call builds a separate wrapper.
    return new GameItem(mppokerJNI.GameManager_getGameItem(gameId), true);
  }

  public static String getGameTournamentDesc(long gameId) {
    return mppokerJNI.GameManager_getGameTournamentDesc(gameId);
  }

  public static VectorInt64 getGames() {
    // As with getGameItem, the vector wrapper is created with ownership set, so freeing its native
    // storage falls to that wrapper.
    return new VectorInt64(mppokerJNI.GameManager_getGames(), true);
  }

  public static boolean hasOptionalThemes(long gameId) {
    return mppokerJNI.GameManager_hasOptionalThemes(gameId);
  }

  public static boolean isAddOnOpen(long gameId) {
    return mppokerJNI.GameManager_isAddOnOpen(gameId);
  }

  public static boolean isAddStackOpen(long gameId) {
    return mppokerJNI.GameManager_isAddStackOpen(gameId);
  }

  public static boolean isGameItemReady(long gameId) {
    return mppokerJNI.GameManager_isGameItemReady(gameId);
  }

  public static boolean isInteractive(long gameId) {
    return mppokerJNI.GameManager_isInteractive(gameId);
  }

  public static boolean isOptionalThemesEnabled(long gameId) {
    return mppokerJNI.GameManager_isOptionalThemesEnabled(gameId);
  }

  public static boolean isPortraitThemeSupported(@NonNull String name) {
    return mppokerJNI.GameManager_isPortraitThemeSupported(name);
  }

  public static boolean isRebuyOpen(long gameId) {
    return mppokerJNI.GameManager_isRebuyOpen(gameId);
  }

  public static void rebuy(long gameId) {
    mppokerJNI.GameManager_rebuy(gameId);
  }

  public static void setSoundVolume(long gameId, float volume) {
    mppokerJNI.GameManager_setSoundVolume(gameId, volume);
  }

  public static void sideGameToggle(long gameId) {
    mppokerJNI.GameManager_sideGameToggle(gameId);
  }

  /**
   * Native address of the wrapped object. Zero means there is none, either from construction with
   * 0 or because delete or swigRelease has run.
   */
  private transient long swigCPtr;

  /**
   * True when this wrapper is responsible for freeing the native object. It is cleared before the
   * native free so that a repeated delete cannot free the object twice.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Stores the pointer and the ownership flag without validation. A cMemoryOwn of false makes this
   * a borrowed view that never frees anything.
   */
  protected GameManager(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps a null wrapper to 0, so native calls receive a null pointer instead of Java throwing.
   */
  protected static long getCPtr(GameManager obj) {
    return obj == null ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so a delete racing with finalize cannot reach the native free twice. The pointer
   * is zeroed even when not owned, which detaches a borrowed wrapper without freeing the object it
   * points to.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mppokerJNI.delete_GameManager(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Hands the native pointer to the caller and leaves this wrapper detached: ownership is cleared
   * first, so the following delete only zeroes swigCPtr. A null obj returns 0, and a non-owning
   * wrapper throws.
   */
  protected static long swigRelease(GameManager obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  /**
   * Creates a fresh native manager that this wrapper owns, so delete or finalize frees it.
   */
  public GameManager() {
    this(mppokerJNI.new_GameManager(), true);
  }

  /**
   * Java base for native event callbacks. Subclasses override the on* methods, and the native side
   * invokes them on the linked Java object.
   */
  public static class Listener {
    private transient long swigCPtr;

    protected transient boolean swigCMemOwn;

    protected Listener(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(Listener obj) {
      return obj == null ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          mppokerJNI.delete_GameManager_Listener(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    protected static long swigRelease(Listener obj) {
      long ptr = 0;
      if (obj != null) {
        if (!obj.swigCMemOwn)
          throw new RuntimeException("Cannot release ownership as memory is not owned");
        ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
      }
      return ptr;
    }

    /**
     * Clears ownership before delete, so the native object is left in place and this wrapper only
     * drops its pointer.
     */
    protected void swigDirectorDisconnect() {
      swigCMemOwn = false;
      delete();
    }

    /**
     * After this the Java wrapper no longer frees the native object, and the native side is told
     * of the switch with false.
     */
    public void swigReleaseOwnership() {
      swigCMemOwn = false;
      mppokerJNI.GameManager_Listener_change_ownership(this, swigCPtr, false);
    }

    /**
     * Mirrors swigReleaseOwnership: the Java side takes over freeing the native object, and the
     * native side is told with true.
     */
    public void swigTakeOwnership() {
      swigCMemOwn = true;
      mppokerJNI.GameManager_Listener_change_ownership(this, swigCPtr, true);
    }

    /**
     * The order matters: this(...) must first store swigCPtr, because director_connect receives
     * that pointer together with this object to link them.
     */
    public Listener() {
      this(mppokerJNI.new_GameManager_Listener(), true);
      mppokerJNI.GameManager_Listener_director_connect(this, swigCPtr, true, true);
    }

    public void onExternalMiniGameUrlTagUpdated(long gameId) {
      // The class comparison is exact, not instanceof, so any subclass takes the
      // SwigExplicitListener entry even for methods it does not override, while a plain Listener
      // uses the ordinary entry. Every callback below follows this same two-branch pattern.
      if (getClass() == Listener.class) mppokerJNI.GameManager_Listener_onExternalMiniGameUrlTagUpdated(swigCPtr, this, gameId); else mppokerJNI.GameManager_Listener_onExternalMiniGameUrlTagUpdatedSwigExplicitListener(swigCPtr, this, gameId);
    }

    public void onGamblingTestRequested() {
      if (getClass() == Listener.class) mppokerJNI.GameManager_Listener_onGamblingTestRequested(swigCPtr, this); else mppokerJNI.GameManager_Listener_onGamblingTestRequestedSwigExplicitListener(swigCPtr, this);
    }

    public void onGameActionRequired(long gameId, boolean isRequired) {
      if (getClass() == Listener.class) mppokerJNI.GameManager_Listener_onGameActionRequired(swigCPtr, this, gameId, isRequired); else mppokerJNI.GameManager_Listener_onGameActionRequiredSwigExplicitListener(swigCPtr, this, gameId, isRequired);
    }

    public void onGameAddOnOpen(long gameId, boolean isOpen) {
      if (getClass() == Listener.class) mppokerJNI.GameManager_Listener_onGameAddOnOpen(swigCPtr, this, gameId, isOpen); else mppokerJNI.GameManager_Listener_onGameAddOnOpenSwigExplicitListener(swigCPtr, this, gameId, isOpen);
    }

    public void onGameAddStacksOpen(long gameId, boolean isOpen) {
      if (getClass() == Listener.class) mppokerJNI.GameManager_Listener_onGameAddStacksOpen(swigCPtr, this, gameId, isOpen); else mppokerJNI.GameManager_Listener_onGameAddStacksOpenSwigExplicitListener(swigCPtr, this, gameId, isOpen);
    }

    public void onGameCardsUpdated(long gameId, byte seat, VectorGameManagerCard cards) {
      // cards is passed both as its native address, which is 0 when null, and as the Java object
      // itself, so the native call receives both.
      if (getClass() == Listener.class) mppokerJNI.GameManager_Listener_onGameCardsUpdated(swigCPtr, this, gameId, seat, VectorGameManagerCard.getCPtr(cards), cards); else mppokerJNI.GameManager_Listener_onGameCardsUpdatedSwigExplicitListener(swigCPtr, this, gameId, seat, VectorGameManagerCard.getCPtr(cards), cards);
    }

    public void onGameClosed(long gameId) {
      if (getClass() == Listener.class) mppokerJNI.GameManager_Listener_onGameClosed(swigCPtr, this, gameId); else mppokerJNI.GameManager_Listener_onGameClosedSwigExplicitListener(swigCPtr, this, gameId);
    }

    public void onGameHideMessage(long gameId, long messageId) {
      if (getClass() == Listener.class) mppokerJNI.GameManager_Listener_onGameHideMessage(swigCPtr, this, gameId, messageId); else mppokerJNI.GameManager_Listener_onGameHideMessageSwigExplicitListener(swigCPtr, this, gameId, messageId);
    }

    public void onGameItemUpdated(long gameId) {
      if (getClass() == Listener.class) mppokerJNI.GameManager_Listener_onGameItemUpdated(swigCPtr, this, gameId); else mppokerJNI.GameManager_Listener_onGameItemUpdatedSwigExplicitListener(swigCPtr, this, gameId);
    }

    public void onGameOptionalThemesUpdated(long gameId) {
      if (getClass() == Listener.class) mppokerJNI.GameManager_Listener_onGameOptionalThemesUpdated(swigCPtr, this, gameId); else mppokerJNI.GameManager_Listener_onGameOptionalThemesUpdatedSwigExplicitListener(swigCPtr, this, gameId);
    }

    public void onGameRebuyOpen(long gameId, boolean isOpen) {
      if (getClass() == Listener.class) mppokerJNI.GameManager_Listener_onGameRebuyOpen(swigCPtr, this, gameId, isOpen); else mppokerJNI.GameManager_Listener_onGameRebuyOpenSwigExplicitListener(swigCPtr, this, gameId, isOpen);
    }

    public void onGameShowMessage(long gameId, @NonNull Message msg) {
      // msg is passed both as a native address and as the object. getCPtr would give 0 for null,
      // despite the @NonNull annotation.
      if (getClass() == Listener.class) mppokerJNI.GameManager_Listener_onGameShowMessage(swigCPtr, this, gameId, Message.getCPtr(msg), msg); else mppokerJNI.GameManager_Listener_onGameShowMessageSwigExplicitListener(swigCPtr, this, gameId, Message.getCPtr(msg), msg);
    }

    public void onGameShowdownRound(long gameId, boolean isShowdown) {
      if (getClass() == Listener.class) mppokerJNI.GameManager_Listener_onGameShowdownRound(swigCPtr, this, gameId, isShowdown); else mppokerJNI.GameManager_Listener_onGameShowdownRoundSwigExplicitListener(swigCPtr, this, gameId, isShowdown);
    }

    public void onGameTableBuyIn(long gameId, @NonNull String ticketCode, boolean isSuccessful) {
      if (getClass() == Listener.class) mppokerJNI.GameManager_Listener_onGameTableBuyIn(swigCPtr, this, gameId, ticketCode, isSuccessful); else mppokerJNI.GameManager_Listener_onGameTableBuyInSwigExplicitListener(swigCPtr, this, gameId, ticketCode, isSuccessful);
    }

    public void onGameUpdateMessage(long gameId, @NonNull Message msg) {
      if (getClass() == Listener.class) mppokerJNI.GameManager_Listener_onGameUpdateMessage(swigCPtr, this, gameId, Message.getCPtr(msg), msg); else mppokerJNI.GameManager_Listener_onGameUpdateMessageSwigExplicitListener(swigCPtr, this, gameId, Message.getCPtr(msg), msg);
    }

    /**
     * Unlike every other callback here, gameId is an int and not a long, and it is passed to
     * native as an int.
     */
    public void onGeoLocationSitOut(int gameId, @NonNull String ticketCode) {
      if (getClass() == Listener.class) mppokerJNI.GameManager_Listener_onGeoLocationSitOut(swigCPtr, this, gameId, ticketCode); else mppokerJNI.GameManager_Listener_onGeoLocationSitOutSwigExplicitListener(swigCPtr, this, gameId, ticketCode);
    }

    public void onLowFPSRequested() {
      if (getClass() == Listener.class) mppokerJNI.GameManager_Listener_onLowFPSRequested(swigCPtr, this); else mppokerJNI.GameManager_Listener_onLowFPSRequestedSwigExplicitListener(swigCPtr, this);
    }

    public void onResponsibleGamingRequested() {
      if (getClass() == Listener.class) mppokerJNI.GameManager_Listener_onResponsibleGamingRequested(swigCPtr, this); else mppokerJNI.GameManager_Listener_onResponsibleGamingRequestedSwigExplicitListener(swigCPtr, this);
    }

    public void onSelfExclusionRequested() {
      if (getClass() == Listener.class) mppokerJNI.GameManager_Listener_onSelfExclusionRequested(swigCPtr, this); else mppokerJNI.GameManager_Listener_onSelfExclusionRequestedSwigExplicitListener(swigCPtr, this);
    }

    public void onSideGameUpdated(long gameId, boolean enabled, boolean dismissed, @NonNull String name, @NonNull String description, PKRSideGameType sideGameType, PKRSideGameStatusType statusType) {
      // Both enum arguments are dereferenced through swigValue() in either branch, so a null
      // sideGameType or statusType throws NullPointerException before any native call.
      if (getClass() == Listener.class) mppokerJNI.GameManager_Listener_onSideGameUpdated(swigCPtr, this, gameId, enabled, dismissed, name, description, sideGameType.swigValue(), statusType.swigValue()); else mppokerJNI.GameManager_Listener_onSideGameUpdatedSwigExplicitListener(swigCPtr, this, gameId, enabled, dismissed, name, description, sideGameType.swigValue(), statusType.swigValue());
    }

    public void onUserActionReported(long gameId, @NonNull String context, @NonNull String category, @NonNull String subcategory, long elementId) {
      if (getClass() == Listener.class) mppokerJNI.GameManager_Listener_onUserActionReported(swigCPtr, this, gameId, context, category, subcategory, elementId); else mppokerJNI.GameManager_Listener_onUserActionReportedSwigExplicitListener(swigCPtr, this, gameId, context, category, subcategory, elementId);
    }

  }

  /**
   * Native message record with actions, expiry, id, texts, tournament place and type. Each
   * accessor reads or writes that field on the native struct through swigCPtr.
   */
  public static class Message {
    private transient long swigCPtr;

    protected transient boolean swigCMemOwn;

    protected Message(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(Message obj) {
      return obj == null ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          mppokerJNI.delete_GameManager_Message(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    protected static long swigRelease(Message obj) {
      long ptr = 0;
      if (obj != null) {
        if (!obj.swigCMemOwn)
          throw new RuntimeException("Cannot release ownership as memory is not owned");
        ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
      }
      return ptr;
    }

    public Message() {
      this(mppokerJNI.new_GameManager_Message(), true);
    }

    public void setActions(VectorMessageAction value) {
      // Sends the vector's native address along with the Java object, and a null value becomes
      // address 0.
      mppokerJNI.GameManager_Message_actions_set(swigCPtr, this, VectorMessageAction.getCPtr(value), value);
    }

    public VectorMessageAction getActions() {
      long cPtr = mppokerJNI.GameManager_Message_actions_get(swigCPtr, this);
      // A zero native address yields null. Otherwise the vector wrapper is built without
      // ownership, so neither delete nor finalize on it frees the Message's storage.
      return (cPtr == 0) ? null : new VectorMessageAction(cPtr, false);
    }

    public void setExpiresAt(long value) {
      mppokerJNI.GameManager_Message_expiresAt_set(swigCPtr, this, value);
    }

    public long getExpiresAt() {
      // expiresAt is a plain long read from native, and its unit and epoch are not fixed by this
      // code.
      return mppokerJNI.GameManager_Message_expiresAt_get(swigCPtr, this);
    }

    public void setMessageId(long value) {
      mppokerJNI.GameManager_Message_messageId_set(swigCPtr, this, value);
    }

    public long getMessageId() {
      return mppokerJNI.GameManager_Message_messageId_get(swigCPtr, this);
    }

    public void setTexts(VectorString value) {
      mppokerJNI.GameManager_Message_texts_set(swigCPtr, this, VectorString.getCPtr(value), value);
    }

    public VectorString getTexts() {
      long cPtr = mppokerJNI.GameManager_Message_texts_get(swigCPtr, this);
      // Same borrowed-wrapper rule as getActions: null for address 0, and the returned
      // VectorString never frees the native texts.
      return (cPtr == 0) ? null : new VectorString(cPtr, false);
    }

    public void setTournPlace(long value) {
      mppokerJNI.GameManager_Message_tournPlace_set(swigCPtr, this, value);
    }

    public long getTournPlace() {
      return mppokerJNI.GameManager_Message_tournPlace_get(swigCPtr, this);
    }

    public void setType(@NonNull PKRMessageType value) {
      // The enum is stored natively as its swigValue() int, so a null value throws
      // NullPointerException here.
      mppokerJNI.GameManager_Message_type_set(swigCPtr, this, value.swigValue());
    }

    @NonNull
    public PKRMessageType getType() {
      // Rebuilds the enum from the stored int with PKRMessageType.swigToEnum.
      return PKRMessageType.swigToEnum(mppokerJNI.GameManager_Message_type_get(swigCPtr, this));
    }

  }

  /**
   * Native record pairing an action enum with a title string. Its fields are accessed the same way
   * as Message's.
   */
  public static class MessageAction {
    private transient long swigCPtr;

    protected transient boolean swigCMemOwn;

    protected MessageAction(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(MessageAction obj) {
      return obj == null ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          mppokerJNI.delete_GameManager_MessageAction(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    protected static long swigRelease(MessageAction obj) {
      long ptr = 0;
      if (obj != null) {
        if (!obj.swigCMemOwn)
          throw new RuntimeException("Cannot release ownership as memory is not owned");
        ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
      }
      return ptr;
    }

    public MessageAction() {
      this(mppokerJNI.new_GameManager_MessageAction(), true);
    }

    public void setActionId(@NonNull PKRMessageActionType value) {
      // Stored as the enum's swigValue() int, and a null argument throws before the native call.
      mppokerJNI.GameManager_MessageAction_actionId_set(swigCPtr, this, value.swigValue());
    }

    @NonNull
    public PKRMessageActionType getActionId() {
      return PKRMessageActionType.swigToEnum(mppokerJNI.GameManager_MessageAction_actionId_get(swigCPtr, this));
    }

    public void setTitle(@NonNull String value) {
      mppokerJNI.GameManager_MessageAction_title_set(swigCPtr, this, value);
    }

    @NonNull
    public String getTitle() {
      // Returns the native title converted to a Java String, and the annotation promises a
      // non-null result.
      return mppokerJNI.GameManager_MessageAction_title_get(swigCPtr, this);
    }

  }

  /**
   * Native card record with rank, suit and state, each stored as an int and exposed as its enum.
   */
  public static class Card {
    private transient long swigCPtr;

    protected transient boolean swigCMemOwn;

    protected Card(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(Card obj) {
      return obj == null ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          mppokerJNI.delete_GameManager_Card(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    protected static long swigRelease(Card obj) {
      long ptr = 0;
      if (obj != null) {
        if (!obj.swigCMemOwn)
          throw new RuntimeException("Cannot release ownership as memory is not owned");
        ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
      }
      return ptr;
    }

    public Card() {
      this(mppokerJNI.new_GameManager_Card(), true);
    }

    public void setRank(@NonNull PKRCardRank value) {
      mppokerJNI.GameManager_Card_rank_set(swigCPtr, this, value.swigValue());
    }

    @NonNull
    public PKRCardRank getRank() {
      return PKRCardRank.swigToEnum(mppokerJNI.GameManager_Card_rank_get(swigCPtr, this));
    }

    public void setState(PKRCardState value) {
      // Has no @NonNull, yet a null value still throws NullPointerException at swigValue() like
      // the other setters.
      mppokerJNI.GameManager_Card_state_set(swigCPtr, this, value.swigValue());
    }

    public PKRCardState getState() {
      // Converts the stored int back with PKRCardState.swigToEnum, and it is the only getter here
      // without a non-null annotation.
      return PKRCardState.swigToEnum(mppokerJNI.GameManager_Card_state_get(swigCPtr, this));
    }

    public void setSuit(@NonNull PKRCardSuit value) {
      mppokerJNI.GameManager_Card_suit_set(swigCPtr, this, value.swigValue());
    }

    @NonNull
    public PKRCardSuit getSuit() {
      return PKRCardSuit.swigToEnum(mppokerJNI.GameManager_Card_suit_get(swigCPtr, this));
    }

  }

}
