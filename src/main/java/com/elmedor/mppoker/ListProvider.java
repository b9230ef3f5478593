/*
 * Wraps a native list-provider object behind a Java handle and forwards every query, callback and
 * request to static methods of mppokerJNI along with the stored native address. Each wrapper keeps
 * that address plus an ownership flag. delete frees the native object only while the flag is set,
 * and finalize calls delete as a fallback. Each public constructor builds the native object and
 * then connects it back to this Java instance, so the native side can reach overridden on*
 * callbacks. The nested Filter and ItemListInfo classes use the same handle-and-ownership scheme
 * for the filter settings and the list summary passed to and from the provider.
 */
package com.elmedor.mppoker;

import androidx.annotation.NonNull;

import java.math.BigInteger;

public class ListProvider {
  /**
   * Native address of the wrapped object. Zero means detached or already deleted. Every call below
   * passes it unchanged, so it must stay valid for as long as the wrapper is in use.
   */
  private transient long swigCPtr;
  /**
   * True while this wrapper is responsible for freeing the native object when delete runs.
   */
  protected transient boolean swigCMemOwn;
  
  protected ListProvider(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Maps a null wrapper to address zero, so an absent object crosses JNI as a null native pointer.
   */
  protected static long getCPtr(ListProvider obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Gives the caller the native address and detaches this wrapper without freeing memory. The flag
   * is cleared before delete, so delete only zeroes the address. Throws when the wrapper does not
   * own the memory. A null argument yields zero.
   */
  protected static long swigRelease(ListProvider obj) {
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
   * Safety net for wrappers that are never deleted explicitly. Because delete zeroes the address,
   * this does nothing after an earlier delete.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized so that a finalizer and a user thread cannot both free the native object. The
   * flag is cleared before the native delete runs, and the address is zeroed even for non-owning
   * wrappers, so later calls see a detached handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mppokerJNI.delete_ListProvider(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void clearItems() {
    mppokerJNI.ListProvider_clearItems(swigCPtr, this);
  }
  
  public String getBuyInCurrency() {
    return mppokerJNI.ListProvider_getBuyInCurrency(swigCPtr, this);
  }
  
  /**
   * The returned GameItem owns its native object (flag true). It frees that memory on its own
   * delete, independently of this provider.
   */
  public @NonNull GameItem getGameItem(long index) {
    return new GameItem(mppokerJNI.ListProvider_getGameItem(swigCPtr, this, index), true);
  }
  
  public @NonNull ItemListInfo getItemListInfo() {
    return new ItemListInfo(mppokerJNI.ListProvider_getItemListInfo(swigCPtr, this), true);
  }
  
  public long getItemsCount() {
    return mppokerJNI.ListProvider_getItemsCount(swigCPtr, this);
  }
  
  public String getTableDesc(long index) {
    return mppokerJNI.ListProvider_getTableDesc(swigCPtr, this, index);
  }
  
  public @NonNull TileItem getTileItem(long index) {
    return new TileItem(mppokerJNI.ListProvider_getTileItem(swigCPtr, this, index), true);
  }
  
  public long getTotalCount() {
    return mppokerJNI.ListProvider_getTotalCount(swigCPtr, this);
  }
  
  /**
   * Exact ListProvider instances use the normal native entry. Subclasses use the
   * ...SwigExplicitListProvider entry, which runs the native base behaviour directly. That way a
   * subclass override calling super does not dispatch back into itself.
   */
  public void onItemOpenError(@NonNull Error err) {
    if (getClass() == ListProvider.class) mppokerJNI.ListProvider_onItemOpenError(swigCPtr, this, Error.getCPtr(err), err); else mppokerJNI.ListProvider_onItemOpenErrorSwigExplicitListProvider(swigCPtr, this, Error.getCPtr(err), err);
  }
  
  /**
   * Same class-based dispatch as onItemOpenError.
   */
  public void onItemOpened(long index) {
    if (getClass() == ListProvider.class) mppokerJNI.ListProvider_onItemOpened(swigCPtr, this, index); else mppokerJNI.ListProvider_onItemOpenedSwigExplicitListProvider(swigCPtr, this, index);
  }
  
  /**
   * Same class-based dispatch as onItemOpenError. The info object is passed by address and is not
   * copied on the Java side.
   */
  public void onItemsReloaded(long ItemsCount, @NonNull ItemListInfo ItemListInfo) {
    if (getClass() == ListProvider.class) mppokerJNI.ListProvider_onItemsReloaded(swigCPtr, this, ItemsCount, ItemListInfo.getCPtr(ItemListInfo), ItemListInfo); else mppokerJNI.ListProvider_onItemsReloadedSwigExplicitListProvider(swigCPtr, this, ItemsCount, ItemListInfo.getCPtr(ItemListInfo), ItemListInfo);
  }
  
  /**
   * Same class-based dispatch. A null indices vector reaches native code as address zero through
   * getCPtr.
   */
  public void onItemsUpdated(VectorUInt32 indices) {
    if (getClass() == ListProvider.class) mppokerJNI.ListProvider_onItemsUpdated(swigCPtr, this, VectorUInt32.getCPtr(indices), indices); else mppokerJNI.ListProvider_onItemsUpdatedSwigExplicitListProvider(swigCPtr, this, VectorUInt32.getCPtr(indices), indices);
  }
  
  public long openItem(long index) {
    return mppokerJNI.ListProvider_openItem(swigCPtr, this, index);
  }
  
  public long requestItems(long requestIndex) {
    return mppokerJNI.ListProvider_requestItems__SWIG_0(swigCPtr, this, requestIndex);
  }
  
  /**
   * A null pFilter is passed as address zero, not as an empty filter.
   */
  public long requestItems(long requestIndex, Filter pFilter) {
    return mppokerJNI.ListProvider_requestItems__SWIG_1(swigCPtr, this, requestIndex, Filter.getCPtr(pFilter), pFilter);
  }
  
  /**
   * Clears ownership before delete, so only the Java handle is dropped and the native object is
   * not freed from here.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }
  
  /**
   * After this call, delete on this wrapper only zeroes the address. The native side is also told
   * about the change, along with this Java object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    mppokerJNI.ListProvider_change_ownership(this, swigCPtr, false);
  }
  
  /**
   * Makes this wrapper free the native object on delete again, and reports the change to the
   * native side.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    mppokerJNI.ListProvider_change_ownership(this, swigCPtr, true);
  }
  
  /**
   * Filter settings for a list request, held in a native object. Vector fields are exposed as
   * views; scalar fields are read and written by value.
   */
  public static class Filter {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    
    protected Filter(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }
    
    protected static long getCPtr(Filter obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    protected static long swigRelease(Filter obj) {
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
    
    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }
    
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          mppokerJNI.delete_ListProvider_Filter(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
    
    /**
     * Each vector getter returns a non-owning view (flag false) of a field inside this filter's
     * native object, or null when the address is zero. The view frees nothing and relies on this
     * Filter staying alive.
     */
    public VectorGameCategoryType getGameCategoryTypes() {
      long cPtr = mppokerJNI.ListProvider_Filter_gameCategoryTypes_get(swigCPtr, this);
      return (cPtr == 0) ? null : new VectorGameCategoryType(cPtr, false);
    }
    
    public VectorTournSpeedTypes getGameSpeeds() {
      long cPtr = mppokerJNI.ListProvider_Filter_gameSpeeds_get(swigCPtr, this);
      return (cPtr == 0) ? null : new VectorTournSpeedTypes(cPtr, false);
    }
    
    public VectorGameType getGameTypes() {
      long cPtr = mppokerJNI.ListProvider_Filter_gameTypes_get(swigCPtr, this);
      return (cPtr == 0) ? null : new VectorGameType(cPtr, false);
    }
    
    public VectorMaxTableSizeType getMaxTableSizeTypes() {
      long cPtr = mppokerJNI.ListProvider_Filter_maxTableSizeTypes_get(swigCPtr, this);
      return (cPtr == 0) ? null : new VectorMaxTableSizeType(cPtr, false);
    }
    
    public VectorTournVariantType getNegateTournVariantTypes() {
      long cPtr = mppokerJNI.ListProvider_Filter_negateTournVariantTypes_get(swigCPtr, this);
      return (cPtr == 0) ? null : new VectorTournVariantType(cPtr, false);
    }
    
    public VectorTableHasAnteType getTableHasAnteTypes() {
      long cPtr = mppokerJNI.ListProvider_Filter_tableHasAnteTypes_get(swigCPtr, this);
      return (cPtr == 0) ? null : new VectorTableHasAnteType(cPtr, false);
    }
    
    public VectorTableHasCapType getTableHasCapTypes() {
      long cPtr = mppokerJNI.ListProvider_Filter_tableHasCapTypes_get(swigCPtr, this);
      return (cPtr == 0) ? null : new VectorTableHasCapType(cPtr, false);
    }
    
    public VectorTableVariantType getTableVariantTypes() {
      long cPtr = mppokerJNI.ListProvider_Filter_tableVariantTypes_get(swigCPtr, this);
      return (cPtr == 0) ? null : new VectorTableVariantType(cPtr, false);
    }
    
    public VectorTournStateType getTournStateTypes() {
      long cPtr = mppokerJNI.ListProvider_Filter_tournStateTypes_get(swigCPtr, this);
      return (cPtr == 0) ? null : new VectorTournStateType(cPtr, false);
    }
    
    public VectorTournVariantType getTournVariantTypes() {
      long cPtr = mppokerJNI.ListProvider_Filter_tournVariantTypes_get(swigCPtr, this);
      return (cPtr == 0) ? null : new VectorTournVariantType(cPtr, false);
    }
    
    /**
     * Copies all settings from f into this filter's native object. A null f is passed as address
     * zero.
     */
    public void copyFrom(Filter f) {
      mppokerJNI.ListProvider_Filter_copyFrom(swigCPtr, this, Filter.getCPtr(f), f);
    }
    
    /**
     * Creates a new native filter that this wrapper owns.
     */
    public Filter() {
      this(mppokerJNI.new_ListProvider_Filter(), true);
    }
    
    public void fromString(@NonNull String filterString) {
      mppokerJNI.ListProvider_Filter_fromString(swigCPtr, this, filterString);
    }
    
    public boolean getIgnoreEmptyFields() {
      return mppokerJNI.ListProvider_Filter_ignoreEmptyFields_get(swigCPtr, this);
    }
    
    public long getMaxBuyIn() {
      return mppokerJNI.ListProvider_Filter_maxBuyIn_get(swigCPtr, this);
    }
    
    public int getMaxNumberOfPlayers() {
      return mppokerJNI.ListProvider_Filter_maxNumberOfPlayers_get(swigCPtr, this);
    }
    
    public long getMinBuyIn() {
      return mppokerJNI.ListProvider_Filter_minBuyIn_get(swigCPtr, this);
    }
    
    public int getMinNumberOfPlayers() {
      return mppokerJNI.ListProvider_Filter_minNumberOfPlayers_get(swigCPtr, this);
    }
    
    public int getStartingWithin() {
      return mppokerJNI.ListProvider_Filter_startingWithin_get(swigCPtr, this);
    }
    
    /**
     * Each vector setter passes the argument's native address. A null argument becomes zero
     * through getCPtr.
     */
    public void setGameCategoryTypes(VectorGameCategoryType v) {
      mppokerJNI.ListProvider_Filter_gameCategoryTypes_set(swigCPtr, this, VectorGameCategoryType.getCPtr(v), v);
    }
    
    public void setGameSpeeds(VectorTournSpeedTypes v) {
      mppokerJNI.ListProvider_Filter_gameSpeeds_set(swigCPtr, this, VectorTournSpeedTypes.getCPtr(v), v);
    }
    
    public void setGameTypes(VectorGameType v) {
      mppokerJNI.ListProvider_Filter_gameTypes_set(swigCPtr, this, VectorGameType.getCPtr(v), v);
    }
    
    public void setIgnoreEmptyFields(boolean value) {
      mppokerJNI.ListProvider_Filter_ignoreEmptyFields_set(swigCPtr, this, value);
    }
    
    public void setMaxBuyIn(long value) {
      mppokerJNI.ListProvider_Filter_maxBuyIn_set(swigCPtr, this, value);
    }
    
    public void setMaxNumberOfPlayers(int value) {
      mppokerJNI.ListProvider_Filter_maxNumberOfPlayers_set(swigCPtr, this, value);
    }
    
    public void setMaxTableSizeTypes(VectorMaxTableSizeType v) {
      mppokerJNI.ListProvider_Filter_maxTableSizeTypes_set(swigCPtr, this, VectorMaxTableSizeType.getCPtr(v), v);
    }
    
    public void setMinBuyIn(long value) {
      mppokerJNI.ListProvider_Filter_minBuyIn_set(swigCPtr, this, value);
    }
    
    public void setMinNumberOfPlayers(int value) {
      mppokerJNI.ListProvider_Filter_minNumberOfPlayers_set(swigCPtr, this, value);
    }
    
    public void setNegateTournVariantTypes(VectorTournVariantType v) {
      mppokerJNI.ListProvider_Filter_negateTournVariantTypes_set(swigCPtr, this, VectorTournVariantType.getCPtr(v), v);
    }
    
    public void setStartingWithin(int value) {
      mppokerJNI.ListProvider_Filter_startingWithin_set(swigCPtr, this, value);
    }
    
    public void setTableHasAnteTypes(VectorTableHasAnteType v) {
      mppokerJNI.ListProvider_Filter_tableHasAnteTypes_set(swigCPtr, this, VectorTableHasAnteType.getCPtr(v), v);
    }
    
    public void setTableHasCapTypes(VectorTableHasCapType v) {
      mppokerJNI.ListProvider_Filter_tableHasCapTypes_set(swigCPtr, this, VectorTableHasCapType.getCPtr(v), v);
    }
    
    public void setTableVariantTypes(VectorTableVariantType v) {
      mppokerJNI.ListProvider_Filter_tableVariantTypes_set(swigCPtr, this, VectorTableVariantType.getCPtr(v), v);
    }
    
    public void setTournStateTypes(VectorTournStateType v) {
      mppokerJNI.ListProvider_Filter_tournStateTypes_set(swigCPtr, this, VectorTournStateType.getCPtr(v), v);
    }
    
    public void setTournVariantTypes(VectorTournVariantType v) {
      mppokerJNI.ListProvider_Filter_tournVariantTypes_set(swigCPtr, this, VectorTournVariantType.getCPtr(v), v);
    }
    
    public String toString() {
      return mppokerJNI.ListProvider_Filter_toString(swigCPtr, this);
    }
  }
  
  /**
   * Summary returned for a list: item count, total count and the available ranges, the last stored
   * as a Filter.
   */
  public static class ItemListInfo {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    
    protected ItemListInfo(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }
    
    protected static long getCPtr(ItemListInfo obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    protected static long swigRelease(ItemListInfo obj) {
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
    
    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }
    
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          mppokerJNI.delete_ListProvider_ItemListInfo(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
    
    /**
     * Returns a non-owning Filter view inside this object's native memory, or null for address
     * zero. Deleting that view never frees this object's data.
     */
    public Filter getAvailableRanges() {
      long cPtr = mppokerJNI.ListProvider_ItemListInfo_availableRanges_get(swigCPtr, this);
      return (cPtr == 0) ? null : new Filter(cPtr, false);
    }
    
    public long getItemsCount() {
      return mppokerJNI.ListProvider_ItemListInfo_itemsCount_get(swigCPtr, this);
    }
    
    public long getTotalCount() {
      return mppokerJNI.ListProvider_ItemListInfo_totalCount_get(swigCPtr, this);
    }
    
    public void setAvailableRanges(Filter v) {
      mppokerJNI.ListProvider_ItemListInfo_availableRanges_set(swigCPtr, this, Filter.getCPtr(v), v);
    }
    
    /**
     * Creates a new native summary that this wrapper owns.
     */
    public ItemListInfo() {
      this(mppokerJNI.new_ListProvider_ItemListInfo(), true);
    }
    
    public void setItemsCount(long value) {
      mppokerJNI.ListProvider_ItemListInfo_itemsCount_set(swigCPtr, this, value);
    }
    
    public void setTotalCount(long value) {
      mppokerJNI.ListProvider_ItemListInfo_totalCount_set(swigCPtr, this, value);
    }
  }
  
  /**
   * Each constructor first creates the native object through this(...), which sets swigCPtr with
   * ownership. Only then does it connect the native object to this instance; connecting earlier
   * would pass address zero. Enum arguments cross JNI as their swigValue integers.
   */
  public ListProvider(@NonNull PKRTileListType listType, boolean forceUIUpdate, @NonNull PKRPMFilter pmFilter) {
    this(mppokerJNI.new_ListProvider__SWIG_0(listType.swigValue(), forceUIUpdate, pmFilter.swigValue()), true);
    mppokerJNI.ListProvider_director_connect(this, swigCPtr, true, true);
  }
  
  public ListProvider(@NonNull PKRTileListType listType, boolean forceUIUpdate) {
    this(mppokerJNI.new_ListProvider__SWIG_1(listType.swigValue(), forceUIUpdate), true);
    mppokerJNI.ListProvider_director_connect(this, swigCPtr, true, true);
  }
  
  public ListProvider(@NonNull PKRTileListType listType) {
    this(mppokerJNI.new_ListProvider__SWIG_2(listType.swigValue()), true);
    mppokerJNI.ListProvider_director_connect(this, swigCPtr, true, true);
  }
  
  public ListProvider(VectorString freeRollsDesc) {
    this(mppokerJNI.new_ListProvider__SWIG_3(VectorString.getCPtr(freeRollsDesc), freeRollsDesc), true);
    mppokerJNI.ListProvider_director_connect(this, swigCPtr, true, true);
  }
  
  public ListProvider(Lobby.WizardRequestData wizardRequestData) {
    this(mppokerJNI.new_ListProvider__SWIG_4(Lobby.WizardRequestData.getCPtr(wizardRequestData), wizardRequestData), true);
    mppokerJNI.ListProvider_director_connect(this, swigCPtr, true, true);
  }
  
  public ListProvider(@NonNull String storeId) {
    this(mppokerJNI.new_ListProvider__SWIG_5(storeId), true);
    mppokerJNI.ListProvider_director_connect(this, swigCPtr, true, true);
  }
  
  public ListProvider(String dashboardImp, boolean async, @NonNull PKRPMFilter pmFilter) {
    this(mppokerJNI.new_ListProvider__SWIG_6(dashboardImp, async, pmFilter.swigValue()), true);
    mppokerJNI.ListProvider_director_connect(this, swigCPtr, true, true);
  }
  
  /**
   * The club ID is passed across JNI as a BigInteger without conversion on the Java side.
   */
  public ListProvider(@NonNull PKRTileListType listType, BigInteger clubID) {
    this(mppokerJNI.new_ListProvider__SWIG_7(listType.swigValue(), clubID), true);
    mppokerJNI.ListProvider_director_connect(this, swigCPtr, true, true);
  }
}
