/*
 * Java wrappers around native lobby objects, with every call forwarded through mppokerJNI. Static
 * methods on Lobby open games, tables and tournaments, read lobby availability, and start
 * requests, returning the native result unchanged. Lobby and each nested class hold a native
 * address plus an ownership flag, and the same rules apply throughout: the constructor sets both,
 * getCPtr exposes the address, swigRelease hands ownership to the caller, and delete or finalize
 * frees the native object only while it is owned. The nested data classes keep no Java state; each
 * getter and setter reads or writes the native field directly. Listener is a callback base class
 * whose methods choose a native entry point by whether the instance is a subclass.
 */
package com.elmedor.mppoker;

import androidx.annotation.NonNull;

import java.math.BigInteger;

/**
 * All useful operations are static and need no instance; an instance only holds a native object,
 * which it frees on delete when it owns it.
 */
public class Lobby {

  /**
   * True while this wrapper must free the native object in delete. It is transient, so
   * serialization never carries ownership into a copy.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native address of the wrapped object. 0 means nothing is held, either from construction or
   * after delete or swigRelease.
   */
  private transient long swigCPtr;

  /**
   * Allocates a fresh native Lobby and takes ownership, so the native object is freed on delete or
   * finalize.
   */
  public Lobby() {
    this(mppokerJNI.new_Lobby(), true);
  }

  /**
   * The mask goes to native code as its swigValue int, so a null mask throws NullPointerException
   * before any native call. The returned vector is wrapped as owned and frees its native storage
   * when deleted.
   */
  public static VectorLobbyListInfo getBrandedLobbyInfo(PKRGameCategoryMask categoryMask) {
    return new VectorLobbyListInfo(mppokerJNI.Lobby_getBrandedLobbyInfo__SWIG_0(categoryMask.swigValue()), true);
  }

  /**
   * Overload without a mask; it calls a separate native entry point rather than passing a default
   * mask from Java, and its result is also wrapped as owned.
   */
  public static VectorLobbyListInfo getBrandedLobbyInfo() {
    return new VectorLobbyListInfo(mppokerJNI.Lobby_getBrandedLobbyInfo__SWIG_1(), true);
  }

  /**
   * Wrapped with ownership true, so the caller's VectorProgressivePlusInfo frees the native vector
   * when deleted or finalized.
   */
  public static VectorProgressivePlusInfo getProgressivePlusInfo() {
    return new VectorProgressivePlusInfo(mppokerJNI.Lobby_getProgressivePlusInfo(), true);
  }

  /**
   * Each call queries native code again; the Java side caches nothing, so the answer can differ
   * between calls.
   */
  public static boolean isMainLobbyAvailable() {
    return mppokerJNI.Lobby_isMainLobbyAvailable();
  }

  public static boolean isRingGamesLobbyAvailable() {
    return mppokerJNI.Lobby_isRingGamesLobbyAvailable();
  }

  /**
   * Returns the native long unchanged; Java code gives it no meaning.
   */
  public static long openGame(@NonNull String tableName) {
    return mppokerJNI.Lobby_openGame(tableName);
  }

  /**
   * The BigInteger goes to native code as it is, with no range check or conversion in Java.
   */
  public static long openSNGTournament(BigInteger sngId) {
    return mppokerJNI.Lobby_openSNGTournament(sngId);
  }

  /**
   * Takes the same kind of BigInteger id as openTournament but calls a separate native function.
   */
  public static long openTable(BigInteger tournId) {
    return mppokerJNI.Lobby_openTable(tournId);
  }

  public static long openTournament(BigInteger tournId) {
    return mppokerJNI.Lobby_openTournament(tournId);
  }

  /**
   * The enum is turned into its int swigValue, so a null argument throws NullPointerException
   * here.
   */
  public static long poolBlockPenaltyInSec(@NonNull PKRTableBuyInType buyInType) {
    return mppokerJNI.Lobby_poolBlockPenaltyInSec(buyInType.swigValue());
  }

  /**
   * Like the other request methods, it returns the native long unchanged. Listener callbacks that
   * take a requestId use the same long type.
   */
  public static long requestBrandedLobbies() {
    return mppokerJNI.Lobby_requestBrandedLobbies();
  }

  /**
   * The category mask is a raw long here, while getBrandedLobbyInfo takes a PKRGameCategoryMask
   * enum and converts it itself.
   */
  public static long requestOpenCurrentTables(long gameCategoryMask) {
    return mppokerJNI.Lobby_requestOpenCurrentTables(gameCategoryMask);
  }

  public static long requestPlayersStats() {
    return mppokerJNI.Lobby_requestPlayersStats();
  }

  public static long requestTournamentTickets() {
    return mppokerJNI.Lobby_requestTournamentTickets();
  }

  /**
   * Passes both the native address and the Java object, which keeps requestData reachable during
   * the call so its finalizer cannot free the native struct mid-call. A null requestData sends
   * address 0.
   */
  public static long requestWizardData(WizardRequestData requestData) {
    return mppokerJNI.Lobby_requestWizardData(WizardRequestData.getCPtr(requestData), requestData);
  }

  /**
   * Maps an enum error code to an int through native code; a null code throws NullPointerException
   * at swigValue.
   */
  public static int translateGeoIpError(@NonNull PKRBuyInRegErrorCode errorCode) {
    return mppokerJNI.Lobby_translateGeoIpError(errorCode.swigValue());
  }

  /**
   * Gives native calls the raw address, and 0 for null, so passing null reaches native code as a
   * zero address.
   */
  protected static long getCPtr(Lobby obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native object to the caller. For an owning wrapper at address A it returns A, and
   * the wrapper is left at 0 and no longer owning, with the native object not freed. A null
   * argument returns 0.
   */
  protected static long swigRelease(Lobby obj) {
    long ptr = 0;
    if (obj != null) {
      // Refuses to release memory this wrapper never owned, so two owners can never both free it.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Clearing ownership before delete makes delete only zero the address and skip the native
      // free. Reversing these two lines would free the object that is being handed over.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  /**
   * Garbage collection path: delete frees the native object only if it is still owned.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Wraps an address that already exists; cMemoryOwn decides whether this wrapper frees it later.
   * The static getters pass true; other code may pass false to borrow.
   */
  protected Lobby(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Idempotent and synchronized: a second call, or a finalizer racing an explicit call, finds
   * address 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is cleared before the native delete, so a later call can never free the same
      // address twice.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mppokerJNI.delete_Lobby(swigCPtr);
      }
      // The address is zeroed even when it is not owned, which turns a borrowed wrapper into an
      // empty one without touching native memory.
      swigCPtr = 0;
    }
  }

  /**
   * Native struct of branded-lobby display fields: three strings and a tile list type. Every
   * accessor reaches the native struct through swigCPtr, so use it only before delete.
   */
  public static class BrandedLobbyData {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Allocates an owned native struct whose initial field values are set natively.
     */
    public BrandedLobbyData() {
      this(mppokerJNI.new_Lobby_BrandedLobbyData(), true);
    }

    protected static long getCPtr(BrandedLobbyData obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Same release rules as Lobby.swigRelease: throws if not owning, returns 0 for null, otherwise
     * returns the address and leaves this wrapper empty.
     */
    protected static long swigRelease(BrandedLobbyData obj) {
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

    protected void finalize() {
      delete();
    }

    protected BrandedLobbyData(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          mppokerJNI.delete_Lobby_BrandedLobbyData(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Reads the native field on every call; nothing is cached in Java.
     */
    @NonNull
    public String getImageResId() {
      return mppokerJNI.Lobby_BrandedLobbyData_imageResId_get(swigCPtr, this);
    }

    public void setImageResId(@NonNull String value) {
      mppokerJNI.Lobby_BrandedLobbyData_imageResId_set(swigCPtr, this, value);
    }

    @NonNull
    public String getLogoResId() {
      return mppokerJNI.Lobby_BrandedLobbyData_logoResId_get(swigCPtr, this);
    }

    public void setLogoResId(@NonNull String value) {
      mppokerJNI.Lobby_BrandedLobbyData_logoResId_set(swigCPtr, this, value);
    }

    /**
     * The native field holds an int, which swigToEnum maps back to PKRTileListType.
     */
    @NonNull
    public PKRTileListType getTileListType() {
      return PKRTileListType.swigToEnum(mppokerJNI.Lobby_BrandedLobbyData_tileListType_get(swigCPtr, this));
    }

    /**
     * Stores the enum's swigValue; a null value throws NullPointerException.
     */
    public void setTileListType(@NonNull PKRTileListType value) {
      mppokerJNI.Lobby_BrandedLobbyData_tileListType_set(swigCPtr, this, value.swigValue());
    }

    @NonNull
    public String getTitle() {
      return mppokerJNI.Lobby_BrandedLobbyData_title_get(swigCPtr, this);
    }

    public void setTitle(@NonNull String value) {
      mppokerJNI.Lobby_BrandedLobbyData_title_set(swigCPtr, this, value);
    }
  }

  /**
   * Callback base class: subclass it and override the on* methods. Each method's default body
   * forwards to native code instead of doing nothing.
   */
  public static class Listener {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Wraps an existing native listener and, unlike the public constructor, does not connect this
     * Java object to it for callbacks.
     */
    protected Listener(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(Listener obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Same ownership hand-over as the other swigRelease methods: throws when not owning, returns 0
     * for null.
     */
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

    protected void finalize() {
      delete();
    }

    /**
     * When owned, frees the native listener; afterwards the address is 0, so calling delete again
     * does nothing.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          mppokerJNI.delete_Lobby_Listener(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Clears ownership first, so the delete that follows only drops the address and never frees
     * the native listener.
     */
    protected void swigDirectorDisconnect() {
      swigCMemOwn = false;
      delete();
    }

    /**
     * Marks the native side as owner and tells native code, so this wrapper's delete and finalize
     * will no longer free it.
     */
    public void swigReleaseOwnership() {
      swigCMemOwn = false;
      mppokerJNI.Lobby_Listener_change_ownership(this, swigCPtr, false);
    }

    /**
     * The reverse of swigReleaseOwnership: this wrapper becomes responsible for freeing the native
     * listener again.
     */
    public void swigTakeOwnership() {
      swigCMemOwn = true;
      mppokerJNI.Lobby_Listener_change_ownership(this, swigCPtr, true);
    }

    /**
     * Creates an owned native listener, then connects this Java object to it; connection has to
     * come after construction because it needs swigCPtr.
     */
    public Listener() {
      this(mppokerJNI.new_Lobby_Listener(), true);
      mppokerJNI.Lobby_Listener_director_connect(this, swigCPtr, true, true);
    }

    /**
     * A plain Listener instance calls the ordinary native entry; a subclass instance, including
     * one that calls super, uses the ...SwigExplicitListener variant. Every on* method below
     * repeats this getClass test.
     */
    public void onBrandedLobbiesUpdated(long requestId, VectorLobbyListInfo brandedLobbies) {
      if (getClass() == Listener.class)
        mppokerJNI.Lobby_Listener_onBrandedLobbiesUpdated(swigCPtr, this, requestId, VectorLobbyListInfo.getCPtr(brandedLobbies), brandedLobbies);
      else
        mppokerJNI.Lobby_Listener_onBrandedLobbiesUpdatedSwigExplicitListener(swigCPtr, this, requestId, VectorLobbyListInfo.getCPtr(brandedLobbies), brandedLobbies);
    }

    /**
     * No-argument notification; the default body forwards to native code through the same two-way
     * choice.
     */
    public void onCurrentGamesUpdated() {
      if (getClass() == Listener.class)
        mppokerJNI.Lobby_Listener_onCurrentGamesUpdated(swigCPtr, this);
      else
        mppokerJNI.Lobby_Listener_onCurrentGamesUpdatedSwigExplicitListener(swigCPtr, this);
    }

    /**
     * Carries the request id and two counts as longs, passed on untouched.
     */
    public void onCurrentTablesOpened(long requestId, long tournOpened, long cashOpenedAndLocked) {
      if (getClass() == Listener.class)
        mppokerJNI.Lobby_Listener_onCurrentTablesOpened(swigCPtr, this, requestId, tournOpened, cashOpenedAndLocked);
      else
        mppokerJNI.Lobby_Listener_onCurrentTablesOpenedSwigExplicitListener(swigCPtr, this, requestId, tournOpened, cashOpenedAndLocked);
    }

    /**
     * Passes both the Error's address and the object itself, keeping the Error reachable for the
     * length of the native call.
     */
    public void onFailureTableConnection(@NonNull Error error) {
      if (getClass() == Listener.class)
        mppokerJNI.Lobby_Listener_onFailureTableConnection(swigCPtr, this, Error.getCPtr(error), error);
      else
        mppokerJNI.Lobby_Listener_onFailureTableConnectionSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error);
    }

    public void onMainLobbyAvailability() {
      if (getClass() == Listener.class)
        mppokerJNI.Lobby_Listener_onMainLobbyAvailability(swigCPtr, this);
      else
        mppokerJNI.Lobby_Listener_onMainLobbyAvailabilitySwigExplicitListener(swigCPtr, this);
    }

    /**
     * Forwards the URL string as it is; Java does no parsing or validation.
     */
    public void onOpenApplicationURL(@NonNull String nsURL) {
      if (getClass() == Listener.class)
        mppokerJNI.Lobby_Listener_onOpenApplicationURL(swigCPtr, this, nsURL);
      else
        mppokerJNI.Lobby_Listener_onOpenApplicationURLSwigExplicitListener(swigCPtr, this, nsURL);
    }

    public void onOpenBrandedLobby(long requestId, @NonNull BrandedLobbyData lobbyData) {
      if (getClass() == Listener.class)
        mppokerJNI.Lobby_Listener_onOpenBrandedLobby(swigCPtr, this, requestId, BrandedLobbyData.getCPtr(lobbyData), lobbyData);
      else
        mppokerJNI.Lobby_Listener_onOpenBrandedLobbySwigExplicitListener(swigCPtr, this, requestId, BrandedLobbyData.getCPtr(lobbyData), lobbyData);
    }

    /**
     * Gets the same requestId/tableName arguments as onOpenTableBuyIn but goes to a different
     * native entry.
     */
    public void onOpenTable(long requestId, @NonNull String tableName) {
      if (getClass() == Listener.class)
        mppokerJNI.Lobby_Listener_onOpenTable(swigCPtr, this, requestId, tableName);
      else
        mppokerJNI.Lobby_Listener_onOpenTableSwigExplicitListener(swigCPtr, this, requestId, tableName);
    }

    public void onOpenTableBuyIn(long requestId, @NonNull String tableName) {
      if (getClass() == Listener.class)
        mppokerJNI.Lobby_Listener_onOpenTableBuyIn(swigCPtr, this, requestId, tableName);
      else
        mppokerJNI.Lobby_Listener_onOpenTableBuyInSwigExplicitListener(swigCPtr, this, requestId, tableName);
    }

    public void onOpenTournament(long requestId, @NonNull String tournamentName) {
      if (getClass() == Listener.class)
        mppokerJNI.Lobby_Listener_onOpenTournament(swigCPtr, this, requestId, tournamentName);
      else
        mppokerJNI.Lobby_Listener_onOpenTournamentSwigExplicitListener(swigCPtr, this, requestId, tournamentName);
    }

    /**
     * The error path for tournament opening; like the other error callbacks it passes an Error
     * rather than a requestId.
     */
    public void onOpenTournamentError(@NonNull Error pkError) {
      if (getClass() == Listener.class)
        mppokerJNI.Lobby_Listener_onOpenTournamentError(swigCPtr, this, Error.getCPtr(pkError), pkError);
      else
        mppokerJNI.Lobby_Listener_onOpenTournamentErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(pkError), pkError);
    }

    /**
     * Stats arrive as a PlayersStats wrapper, sent to native code as its address.
     */
    public void onPlayersStatsUpdated(long requestId, @NonNull PlayersStats stats) {
      if (getClass() == Listener.class)
        mppokerJNI.Lobby_Listener_onPlayersStatsUpdated(swigCPtr, this, requestId, PlayersStats.getCPtr(stats), stats);
      else
        mppokerJNI.Lobby_Listener_onPlayersStatsUpdatedSwigExplicitListener(swigCPtr, this, requestId, PlayersStats.getCPtr(stats), stats);
    }

    /**
     * One of the plain notifications with no payload; an override gets no data and must query
     * Lobby itself.
     */
    public void onPoolBlockStateUpdated() {
      if (getClass() == Listener.class)
        mppokerJNI.Lobby_Listener_onPoolBlockStateUpdated(swigCPtr, this);
      else
        mppokerJNI.Lobby_Listener_onPoolBlockStateUpdatedSwigExplicitListener(swigCPtr, this);
    }

    public void onProgressivePlusUpdated() {
      if (getClass() == Listener.class)
        mppokerJNI.Lobby_Listener_onProgressivePlusUpdated(swigCPtr, this);
      else
        mppokerJNI.Lobby_Listener_onProgressivePlusUpdatedSwigExplicitListener(swigCPtr, this);
    }

    public void onRingGamesLobbyAvailability() {
      if (getClass() == Listener.class)
        mppokerJNI.Lobby_Listener_onRingGamesLobbyAvailability(swigCPtr, this);
      else
        mppokerJNI.Lobby_Listener_onRingGamesLobbyAvailabilitySwigExplicitListener(swigCPtr, this);
    }

    /**
     * The ticket vector is sent as its address; a null vector sends 0.
     */
    public void onTournamentTickets(long requestId, VectorTournamentTicketInfo tickets) {
      if (getClass() == Listener.class)
        mppokerJNI.Lobby_Listener_onTournamentTickets(swigCPtr, this, requestId, VectorTournamentTicketInfo.getCPtr(tickets), tickets);
      else
        mppokerJNI.Lobby_Listener_onTournamentTicketsSwigExplicitListener(swigCPtr, this, requestId, VectorTournamentTicketInfo.getCPtr(tickets), tickets);
    }

    public void onTournamentTicketsError(@NonNull Error error) {
      if (getClass() == Listener.class)
        mppokerJNI.Lobby_Listener_onTournamentTicketsError(swigCPtr, this, Error.getCPtr(error), error);
      else
        mppokerJNI.Lobby_Listener_onTournamentTicketsErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error);
    }

    /**
     * Wizard results come as a VectorWizardItem, the result callback that pairs with onWizardError
     * below.
     */
    public void onWizardData(long requestId, VectorWizardItem wizardItems) {
      if (getClass() == Listener.class)
        mppokerJNI.Lobby_Listener_onWizardData(swigCPtr, this, requestId, VectorWizardItem.getCPtr(wizardItems), wizardItems);
      else
        mppokerJNI.Lobby_Listener_onWizardDataSwigExplicitListener(swigCPtr, this, requestId, VectorWizardItem.getCPtr(wizardItems), wizardItems);
    }

    /**
     * Error counterpart of onWizardData, with the same getClass dispatch.
     */
    public void onWizardError(@NonNull Error error) {
      if (getClass() == Listener.class)
        mppokerJNI.Lobby_Listener_onWizardError(swigCPtr, this, Error.getCPtr(error), error);
      else
        mppokerJNI.Lobby_Listener_onWizardErrorSwigExplicitListener(swigCPtr, this, Error.getCPtr(error), error);
    }
  }

  /**
   * Native struct describing one lobby list entry: a display name, a game count and a list id.
   */
  public static class LobbyListInfo {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public LobbyListInfo() {
      this(mppokerJNI.new_Lobby_LobbyListInfo(), true);
    }

    protected static long getCPtr(LobbyListInfo obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Ownership hand-over; throws if this wrapper does not own its struct.
     */
    protected static long swigRelease(LobbyListInfo obj) {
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

    protected void finalize() {
      delete();
    }

    protected LobbyListInfo(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    /**
     * Frees the native struct only when owned; it always ends with the address set to 0.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          mppokerJNI.delete_Lobby_LobbyListInfo(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    @NonNull
    public String getDisplayName() {
      return mppokerJNI.Lobby_LobbyListInfo_displayName_get(swigCPtr, this);
    }

    public void setDisplayName(@NonNull String value) {
      mppokerJNI.Lobby_LobbyListInfo_displayName_set(swigCPtr, this, value);
    }

    /**
     * An int count read from native code on every call, with no range check in Java.
     */
    public int getGameCount() {
      return mppokerJNI.Lobby_LobbyListInfo_gameCount_get(swigCPtr, this);
    }

    public void setGameCount(int value) {
      mppokerJNI.Lobby_LobbyListInfo_gameCount_set(swigCPtr, this, value);
    }

    /**
     * String id read from native code; Java code gives it no format.
     */
    @NonNull
    public String getListId() {
      return mppokerJNI.Lobby_LobbyListInfo_listId_get(swigCPtr, this);
    }

    public void setListId(@NonNull String value) {
      mppokerJNI.Lobby_LobbyListInfo_listId_set(swigCPtr, this, value);
    }
  }

  /**
   * Native struct holding three counters, exposed as longs with get/set pairs.
   */
  public static class PlayersStats {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Allocates an owned struct; callbacks pass a PlayersStats to onPlayersStatsUpdated.
     */
    public PlayersStats() {
      this(mppokerJNI.new_Lobby_PlayersStats(), true);
    }

    protected static long getCPtr(PlayersStats obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected static long swigRelease(PlayersStats obj) {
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

    protected void finalize() {
      delete();
    }

    protected PlayersStats(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          mppokerJNI.delete_Lobby_PlayersStats(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Each counter read is a separate native call, so values read one after another are not taken
     * together.
     */
    public long getNumTables() {
      return mppokerJNI.Lobby_PlayersStats_numTables_get(swigCPtr, this);
    }

    public void setNumTables(long value) {
      mppokerJNI.Lobby_PlayersStats_numTables_set(swigCPtr, this, value);
    }

    public long getNumTourns() {
      return mppokerJNI.Lobby_PlayersStats_numTourns_get(swigCPtr, this);
    }

    public void setNumTourns(long value) {
      mppokerJNI.Lobby_PlayersStats_numTourns_set(swigCPtr, this, value);
    }

    public long getNumUsers() {
      return mppokerJNI.Lobby_PlayersStats_numUsers_get(swigCPtr, this);
    }

    public void setNumUsers(long value) {
      mppokerJNI.Lobby_PlayersStats_numUsers_set(swigCPtr, this, value);
    }
  }

  /**
   * Native struct describing a tournament ticket: strings, longs and one boolean flag, each read
   * and written through native accessors.
   */
  public static class TournamentTicketInfo {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public TournamentTicketInfo() {
      this(mppokerJNI.new_Lobby_TournamentTicketInfo(), true);
    }

    protected static long getCPtr(TournamentTicketInfo obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Same ownership rules as the other swigRelease methods.
     */
    protected static long swigRelease(TournamentTicketInfo obj) {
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

    protected void finalize() {
      delete();
    }

    protected TournamentTicketInfo(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          mppokerJNI.delete_Lobby_TournamentTicketInfo(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    @NonNull
    public String getCurrency() {
      return mppokerJNI.Lobby_TournamentTicketInfo_currency_get(swigCPtr, this);
    }

    public void setCurrency(@NonNull String value) {
      mppokerJNI.Lobby_TournamentTicketInfo_currency_set(swigCPtr, this, value);
    }

    /**
     * A raw long with no unit or conversion applied in Java.
     */
    public long getExpireAt() {
      return mppokerJNI.Lobby_TournamentTicketInfo_expireAt_get(swigCPtr, this);
    }

    public void setExpireAt(long value) {
      mppokerJNI.Lobby_TournamentTicketInfo_expireAt_set(swigCPtr, this, value);
    }

    public long getIssued() {
      return mppokerJNI.Lobby_TournamentTicketInfo_issued_get(swigCPtr, this);
    }

    public void setIssued(long value) {
      mppokerJNI.Lobby_TournamentTicketInfo_issued_set(swigCPtr, this, value);
    }

    /**
     * A boolean field read straight from native code.
     */
    public boolean getMultiTourn() {
      return mppokerJNI.Lobby_TournamentTicketInfo_multiTourn_get(swigCPtr, this);
    }

    public void setMultiTourn(boolean value) {
      mppokerJNI.Lobby_TournamentTicketInfo_multiTourn_set(swigCPtr, this, value);
    }

    public long getPppNumber() {
      return mppokerJNI.Lobby_TournamentTicketInfo_pppNumber_get(swigCPtr, this);
    }

    public void setPppNumber(long value) {
      mppokerJNI.Lobby_TournamentTicketInfo_pppNumber_set(swigCPtr, this, value);
    }

    /**
     * A price as a raw long; Java applies no currency scaling, and the currency is a separate
     * string field.
     */
    public long getPrice() {
      return mppokerJNI.Lobby_TournamentTicketInfo_price_get(swigCPtr, this);
    }

    public void setPrice(long value) {
      mppokerJNI.Lobby_TournamentTicketInfo_price_set(swigCPtr, this, value);
    }

    public long getTicketId() {
      return mppokerJNI.Lobby_TournamentTicketInfo_ticketId_get(swigCPtr, this);
    }

    public void setTicketId(long value) {
      mppokerJNI.Lobby_TournamentTicketInfo_ticketId_set(swigCPtr, this, value);
    }

    @NonNull
    public String getTicketName() {
      return mppokerJNI.Lobby_TournamentTicketInfo_ticketName_get(swigCPtr, this);
    }

    public void setTicketName(@NonNull String value) {
      mppokerJNI.Lobby_TournamentTicketInfo_ticketName_set(swigCPtr, this, value);
    }

    public long getTournNumber() {
      return mppokerJNI.Lobby_TournamentTicketInfo_tournNumber_get(swigCPtr, this);
    }

    public void setTournNumber(long value) {
      mppokerJNI.Lobby_TournamentTicketInfo_tournNumber_set(swigCPtr, this, value);
    }
  }

  /**
   * Native struct for one wizard result: a filter type, a count and rawData, plus native getters
   * for game speed, game type, player count and table number type.
   */
  public static class WizardItem {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public WizardItem() {
      this(mppokerJNI.new_Lobby_WizardItem(), true);
    }

    protected static long getCPtr(WizardItem obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected static long swigRelease(WizardItem obj) {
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

    protected void finalize() {
      delete();
    }

    protected WizardItem(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          mppokerJNI.delete_Lobby_WizardItem(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Uses the NGFilterTypes enum that WizardRequestData also has, so a request and its result
     * items can be compared field to field.
     */
    @NonNull
    public NGFilterTypes getWizardFilterTypeToCount() {
      return NGFilterTypes.swigToEnum(mppokerJNI.Lobby_WizardItem_wizardFilterTypeToCount_get(swigCPtr, this));
    }

    public void setWizardFilterTypeToCount(@NonNull NGFilterTypes value) {
      mppokerJNI.Lobby_WizardItem_wizardFilterTypeToCount_set(swigCPtr, this, value.swigValue());
    }

    public long getCount() {
      return mppokerJNI.Lobby_WizardItem_count_get(swigCPtr, this);
    }

    public void setCount(long value) {
      mppokerJNI.Lobby_WizardItem_count_set(swigCPtr, this, value);
    }

    /**
     * Raw long stored natively; Java code does not decode it.
     */
    public long getRawData() {
      return mppokerJNI.Lobby_WizardItem_rawData_get(swigCPtr, this);
    }

    public void setRawData(long value) {
      mppokerJNI.Lobby_WizardItem_rawData_set(swigCPtr, this, value);
    }

    /**
     * Fetched through a native member function instead of a field accessor, and it has no matching
     * setter.
     */
    public NGTournSpeedTypes getGameSpeed() {
      return NGTournSpeedTypes.swigToEnum(mppokerJNI.Lobby_WizardItem_getGameSpeed(swigCPtr, this));
    }

    public PKRGameType getGameType() {
      return PKRGameType.swigToEnum(mppokerJNI.Lobby_WizardItem_getGameType(swigCPtr, this));
    }

    /**
     * Player count as an int from a native member function; it is read-only here.
     */
    public int getNumberOfPlayers() {
      return mppokerJNI.Lobby_WizardItem_getNumberOfPlayers(swigCPtr, this);
    }

    public NGTableNumTypes getTableNumType() {
      return NGTableNumTypes.swigToEnum(mppokerJNI.Lobby_WizardItem_getTableNumType(swigCPtr, this));
    }
  }

  /**
   * Native struct of wizard filters that requestWizardData sends. The vector fields are read as
   * borrowed wrappers and the enum fields through swigValue.
   */
  public static class WizardRequestData {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public WizardRequestData() {
      this(mppokerJNI.new_Lobby_WizardRequestData(), true);
    }

    protected static long getCPtr(WizardRequestData obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected static long swigRelease(WizardRequestData obj) {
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

    protected void finalize() {
      delete();
    }

    protected WizardRequestData(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    /**
     * Frees the native struct when owned; any vector wrappers borrowed from it stay non-owning
     * either way.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          mppokerJNI.delete_Lobby_WizardRequestData(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * The native call returns the address of the field.
     */
    public VectorTournSpeedTypes getGameSpeeds() {
      long ptr = mppokerJNI.Lobby_WizardRequestData_gameSpeeds_get(swigCPtr, this);
      // Address 0 becomes null; any other address is wrapped with ownership false, so deleting or
      // finalizing the returned vector never frees native memory.
      return (ptr == 0) ? null : new VectorTournSpeedTypes(ptr, false);
    }

    /**
     * A null value reaches native code as address 0 through getCPtr.
     */
    public void setGameSpeeds(VectorTournSpeedTypes value) {
      mppokerJNI.Lobby_WizardRequestData_gameSpeeds_set(swigCPtr, this, VectorTournSpeedTypes.getCPtr(value), value);
    }

    public VectorGameType getGameTypes() {
      long ptr = mppokerJNI.Lobby_WizardRequestData_gameTypes_get(swigCPtr, this);
      return (ptr == 0) ? null : new VectorGameType(ptr, false);
    }

    public void setGameTypes(VectorGameType value) {
      mppokerJNI.Lobby_WizardRequestData_gameTypes_set(swigCPtr, this, VectorGameType.getCPtr(value), value);
    }

    /**
     * Player counts are held as a VectorUInt16 and returned as a borrowed wrapper, or null for
     * address 0.
     */
    public VectorUInt16 getNumberOfPlayers() {
      long ptr = mppokerJNI.Lobby_WizardRequestData_numberOfPlayers_get(swigCPtr, this);
      return (ptr == 0) ? null : new VectorUInt16(ptr, false);
    }

    public void setNumberOfPlayers(VectorUInt16 value) {
      mppokerJNI.Lobby_WizardRequestData_numberOfPlayers_set(swigCPtr, this, VectorUInt16.getCPtr(value), value);
    }

    public VectorWizardTableNumTypes getTableNumTypes() {
      long ptr = mppokerJNI.Lobby_WizardRequestData_tableNumTypes_get(swigCPtr, this);
      return (ptr == 0) ? null : new VectorWizardTableNumTypes(ptr, false);
    }

    public void setTableNumTypes(VectorWizardTableNumTypes value) {
      mppokerJNI.Lobby_WizardRequestData_tableNumTypes_set(swigCPtr, this, VectorWizardTableNumTypes.getCPtr(value), value);
    }

    /**
     * Enum field stored natively as an int and mapped back by swigToEnum.
     */
    @NonNull
    public PKRPMFilter getPmFilter() {
      return PKRPMFilter.swigToEnum(mppokerJNI.Lobby_WizardRequestData_pmFilter_get(swigCPtr, this));
    }

    public void setPmFilter(@NonNull PKRPMFilter value) {
      mppokerJNI.Lobby_WizardRequestData_pmFilter_set(swigCPtr, this, value.swigValue());
    }

    @NonNull
    public PKRWizardType getWizardType() {
      return PKRWizardType.swigToEnum(mppokerJNI.Lobby_WizardRequestData_wizardType_get(swigCPtr, this));
    }

    public void setWizardType(@NonNull PKRWizardType value) {
      mppokerJNI.Lobby_WizardRequestData_wizardType_set(swigCPtr, this, value.swigValue());
    }

    /**
     * Sets which filter type the wizard counts, the same enum type that WizardItem reports.
     */
    @NonNull
    public NGFilterTypes getWizardFilterTypeToCount() {
      return NGFilterTypes.swigToEnum(mppokerJNI.Lobby_WizardRequestData_wizardFilterTypeToCount_get(swigCPtr, this));
    }

    public void setWizardFilterTypeToCount(@NonNull NGFilterTypes value) {
      mppokerJNI.Lobby_WizardRequestData_wizardFilterTypeToCount_set(swigCPtr, this, value.swigValue());
    }
  }
}
