package com.elmedor.mppoker;

/**
 * Each method binds by name to a native function in package com.elmedor.mppoker, class
 * mppokerJNI, so renaming the class, the package or any method breaks the binding. The call then
 * throws UnsatisfiedLinkError when it runs, not when it compiles. The native library must be
 * loaded before the first call, for the same reason.
 */
public class mppokerJNI {

    /**
     * Every method here takes the container as a pair: a long native handle, then the Java wrapper
     * it came from. The wrapper stays reachable for the length of the call, so it cannot be
     * collected and free the native memory while native code still uses the handle.
     */
    public static final native int VectorTableHasAnteType_doRemove(long jarg1, VectorTableHasAnteType jarg1_, int jarg2);
    public static final native void VectorTableHasAnteType_doRemoveRange(long jarg1, VectorTableHasAnteType jarg1_, int jarg2, int jarg3);
    public static final native int VectorTableHasAnteType_doSet(long jarg1, VectorTableHasAnteType jarg1_, int jarg2, int jarg3);
    public static final native int VectorTableHasAnteType_doSize(long jarg1, VectorTableHasAnteType jarg1_);
    /**
     * isEmpty gives the same answer as doSize() == 0, as a separate native call.
     */
    public static final native boolean VectorTableHasAnteType_isEmpty(long jarg1, VectorTableHasAnteType jarg1_);
    /**
     * The requested capacity is a long, matching capacity(). It does not change the size that
     * doSize reports.
     */
    public static final native void VectorTableHasAnteType_reserve(long jarg1, VectorTableHasAnteType jarg1_, long jarg2);

    /**
     * capacity and reserve use long, while size and every index use int. A vector can therefore
     * reserve more than Integer.MAX_VALUE slots, but only the first 2147483647 can be counted or
     * reached by index.
     */
    public static final native long VectorTableHasCapType_capacity(long jarg1, VectorTableHasCapType jarg1_);
    public static final native void VectorTableHasCapType_clear(long jarg1, VectorTableHasCapType jarg1_);
    /**
     * The __SWIG_0 and __SWIG_1 suffixes give the two add overloads distinct native names. The
     * single-argument form takes only the value to add.
     */
    public static final native void VectorTableHasCapType_doAdd__SWIG_0(long jarg1, VectorTableHasCapType jarg1_, int jarg2);
    /**
     * In the two-argument form the first int is the position and the second is the value. Both are
     * int here, so swapping them still compiles but inserts the wrong element at the wrong place.
     */
    public static final native void VectorTableHasCapType_doAdd__SWIG_1(long jarg1, VectorTableHasCapType jarg1_, int jarg2, int jarg3);
    public static final native int VectorTableHasCapType_doGet(long jarg1, VectorTableHasCapType jarg1_, int jarg2);
    /**
     * Takes a position and returns a value of the element type, which a List-style remove passes
     * back as the element it took out.
     */
    public static final native int VectorTableHasCapType_doRemove(long jarg1, VectorTableHasCapType jarg1_, int jarg2);
    /**
     * The range is given by two int positions. Removing a range is one native call rather than
     * repeated single removals.
     */
    public static final native void VectorTableHasCapType_doRemoveRange(long jarg1, VectorTableHasCapType jarg1_, int jarg2, int jarg3);
    /**
     * Takes a position and a new value and returns a value of the element type, which a List-style
     * set passes back as the element it replaced.
     */
    public static final native int VectorTableHasCapType_doSet(long jarg1, VectorTableHasCapType jarg1_, int jarg2, int jarg3);
    public static final native int VectorTableHasCapType_doSize(long jarg1, VectorTableHasCapType jarg1_);
    public static final native boolean VectorTableHasCapType_isEmpty(long jarg1, VectorTableHasCapType jarg1_);
    public static final native void VectorTableHasCapType_reserve(long jarg1, VectorTableHasCapType jarg1_, long jarg2);
    
    public static final native long VectorTableVariantType_capacity(long jarg1, VectorTableVariantType jarg1_);
    public static final native void VectorTableVariantType_clear(long jarg1, VectorTableVariantType jarg1_);
    /**
     * Enum-like element types travel as plain int, so a value outside the valid set is not
     * rejected on the Java side of this boundary.
     */
    public static final native void VectorTableVariantType_doAdd__SWIG_0(long jarg1, VectorTableVariantType jarg1_, int jarg2);
    public static final native void VectorTableVariantType_doAdd__SWIG_1(long jarg1, VectorTableVariantType jarg1_, int jarg2, int jarg3);
    public static final native int VectorTableVariantType_doGet(long jarg1, VectorTableVariantType jarg1_, int jarg2);
    public static final native int VectorTableVariantType_doRemove(long jarg1, VectorTableVariantType jarg1_, int jarg2);
    public static final native void VectorTableVariantType_doRemoveRange(long jarg1, VectorTableVariantType jarg1_, int jarg2, int jarg3);
    public static final native int VectorTableVariantType_doSet(long jarg1, VectorTableVariantType jarg1_, int jarg2, int jarg3);
    public static final native int VectorTableVariantType_doSize(long jarg1, VectorTableVariantType jarg1_);
    public static final native boolean VectorTableVariantType_isEmpty(long jarg1, VectorTableVariantType jarg1_);
    public static final native void VectorTableVariantType_reserve(long jarg1, VectorTableVariantType jarg1_, long jarg2);



	public static final native long VectorTileElement_capacity(long jarg1, VectorTileElement jarg1_);
    public static final native void VectorTileElement_clear(long jarg1, VectorTileElement jarg1_);
    /**
     * Elements of object type are passed as their own handle-and-wrapper pair, so the element's
     * wrapper also stays reachable while native code reads it.
     */
    public static final native void VectorTileElement_doAdd__SWIG_0(long jarg1, VectorTileElement jarg1_, long jarg2, TileElement jarg2_);
    /**
     * The position comes before the element pair, so the handle is the third argument, not the
     * second.
     */
    public static final native void VectorTileElement_doAdd__SWIG_1(long jarg1, VectorTileElement jarg1_, int jarg2, long jarg3, TileElement jarg3_);
    /**
     * For object elements the result is a long handle, not a TileElement. The caller has to turn
     * it into a wrapper before use.
     */
    public static final native long VectorTileElement_doGet(long jarg1, VectorTileElement jarg1_, int jarg2);
    /**
     * Like doGet, this returns a handle to the removed element rather than a Java object.
     */
    public static final native long VectorTileElement_doRemove(long jarg1, VectorTileElement jarg1_, int jarg2);
    public static final native void VectorTileElement_doRemoveRange(long jarg1, VectorTileElement jarg1_, int jarg2, int jarg3);
    /**
     * Takes a position and an element pair and returns a handle, not a TileElement.
     */
    public static final native long VectorTileElement_doSet(long jarg1, VectorTileElement jarg1_, int jarg2, long jarg3, TileElement jarg3_);
    public static final native int VectorTileElement_doSize(long jarg1, VectorTileElement jarg1_);
    public static final native boolean VectorTileElement_isEmpty(long jarg1, VectorTileElement jarg1_);
    public static final native void VectorTileElement_reserve(long jarg1, VectorTileElement jarg1_, long jarg2);


	public static final native long VectorTournAward_capacity(long jarg1, VectorTournAward jarg1_);
    /**
     * clear empties the native vector in place. The handle and wrapper stay valid afterwards.
     */
    public static final native void VectorTournAward_clear(long jarg1, VectorTournAward jarg1_);
    public static final native void VectorTournAward_doAdd__SWIG_0(long jarg1, VectorTournAward jarg1_, long jarg2, TournAward jarg2_);
    public static final native void VectorTournAward_doAdd__SWIG_1(long jarg1, VectorTournAward jarg1_, int jarg2, long jarg3, TournAward jarg3_);
    public static final native long VectorTournAward_doGet(long jarg1, VectorTournAward jarg1_, int jarg2);
    public static final native long VectorTournAward_doRemove(long jarg1, VectorTournAward jarg1_, int jarg2);
    public static final native void VectorTournAward_doRemoveRange(long jarg1, VectorTournAward jarg1_, int jarg2, int jarg3);
    public static final native long VectorTournAward_doSet(long jarg1, VectorTournAward jarg1_, int jarg2, long jarg3, TournAward jarg3_);
    public static final native int VectorTournAward_doSize(long jarg1, VectorTournAward jarg1_);
    public static final native boolean VectorTournAward_isEmpty(long jarg1, VectorTournAward jarg1_);
    public static final native void VectorTournAward_reserve(long jarg1, VectorTournAward jarg1_, long jarg2);
    
	/**
	 * This group has the same int-valued shape as the table-type vectors.
	 */
	public static final native long VectorTournSpeedTypes_capacity(long jarg1, VectorTournSpeedTypes jarg1_);
    public static final native void VectorTournSpeedTypes_clear(long jarg1, VectorTournSpeedTypes jarg1_);
    public static final native void VectorTournSpeedTypes_doAdd__SWIG_0(long jarg1, VectorTournSpeedTypes jarg1_, int jarg2);
    public static final native void VectorTournSpeedTypes_doAdd__SWIG_1(long jarg1, VectorTournSpeedTypes jarg1_, int jarg2, int jarg3);
    public static final native int VectorTournSpeedTypes_doGet(long jarg1, VectorTournSpeedTypes jarg1_, int jarg2);
    public static final native int VectorTournSpeedTypes_doRemove(long jarg1, VectorTournSpeedTypes jarg1_, int jarg2);
    public static final native void VectorTournSpeedTypes_doRemoveRange(long jarg1, VectorTournSpeedTypes jarg1_, int jarg2, int jarg3);
    public static final native int VectorTournSpeedTypes_doSet(long jarg1, VectorTournSpeedTypes jarg1_, int jarg2, int jarg3);
    public static final native int VectorTournSpeedTypes_doSize(long jarg1, VectorTournSpeedTypes jarg1_);
    public static final native boolean VectorTournSpeedTypes_isEmpty(long jarg1, VectorTournSpeedTypes jarg1_);
    public static final native void VectorTournSpeedTypes_reserve(long jarg1, VectorTournSpeedTypes jarg1_, long jarg2);

	public static final native long VectorTournStateType_capacity(long jarg1, VectorTournStateType jarg1_);
    public static final native void VectorTournStateType_clear(long jarg1, VectorTournStateType jarg1_);
    public static final native void VectorTournStateType_doAdd__SWIG_0(long jarg1, VectorTournStateType jarg1_, int jarg2);
    public static final native void VectorTournStateType_doAdd__SWIG_1(long jarg1, VectorTournStateType jarg1_, int jarg2, int jarg3);
    public static final native int VectorTournStateType_doGet(long jarg1, VectorTournStateType jarg1_, int jarg2);
    public static final native int VectorTournStateType_doRemove(long jarg1, VectorTournStateType jarg1_, int jarg2);
    public static final native void VectorTournStateType_doRemoveRange(long jarg1, VectorTournStateType jarg1_, int jarg2, int jarg3);
    public static final native int VectorTournStateType_doSet(long jarg1, VectorTournStateType jarg1_, int jarg2, int jarg3);
    public static final native int VectorTournStateType_doSize(long jarg1, VectorTournStateType jarg1_);
    public static final native boolean VectorTournStateType_isEmpty(long jarg1, VectorTournStateType jarg1_);
    public static final native void VectorTournStateType_reserve(long jarg1, VectorTournStateType jarg1_, long jarg2);

    public static final native long VectorTournVariantType_capacity(long jarg1, VectorTournVariantType jarg1_);
    public static final native void VectorTournVariantType_clear(long jarg1, VectorTournVariantType jarg1_);
    public static final native void VectorTournVariantType_doAdd__SWIG_0(long jarg1, VectorTournVariantType jarg1_, int jarg2);
    public static final native void VectorTournVariantType_doAdd__SWIG_1(long jarg1, VectorTournVariantType jarg1_, int jarg2, int jarg3);
    public static final native int VectorTournVariantType_doGet(long jarg1, VectorTournVariantType jarg1_, int jarg2);
    public static final native int VectorTournVariantType_doRemove(long jarg1, VectorTournVariantType jarg1_, int jarg2);
    public static final native void VectorTournVariantType_doRemoveRange(long jarg1, VectorTournVariantType jarg1_, int jarg2, int jarg3);
    public static final native int VectorTournVariantType_doSet(long jarg1, VectorTournVariantType jarg1_, int jarg2, int jarg3);
    public static final native int VectorTournVariantType_doSize(long jarg1, VectorTournVariantType jarg1_);
    public static final native boolean VectorTournVariantType_isEmpty(long jarg1, VectorTournVariantType jarg1_);
    public static final native void VectorTournVariantType_reserve(long jarg1, VectorTournVariantType jarg1_, long jarg2);

	public static final native long VectorTournamentEntry_capacity(long jarg1, VectorTournamentEntry jarg1_);
    public static final native void VectorTournamentEntry_clear(long jarg1, VectorTournamentEntry jarg1_);
    /**
     * The element type is the nested TournamentProvider.Entry, so this signature follows that
     * class wherever it moves.
     */
    public static final native void VectorTournamentEntry_doAdd__SWIG_0(long jarg1, VectorTournamentEntry jarg1_, long jarg2, TournamentProvider.Entry jarg2_);
    public static final native void VectorTournamentEntry_doAdd__SWIG_1(long jarg1, VectorTournamentEntry jarg1_, int jarg2, long jarg3, TournamentProvider.Entry jarg3_);
    public static final native long VectorTournamentEntry_doGet(long jarg1, VectorTournamentEntry jarg1_, int jarg2);
    public static final native long VectorTournamentEntry_doRemove(long jarg1, VectorTournamentEntry jarg1_, int jarg2);
    public static final native void VectorTournamentEntry_doRemoveRange(long jarg1, VectorTournamentEntry jarg1_, int jarg2, int jarg3);
    public static final native long VectorTournamentEntry_doSet(long jarg1, VectorTournamentEntry jarg1_, int jarg2, long jarg3, TournamentProvider.Entry jarg3_);
    public static final native int VectorTournamentEntry_doSize(long jarg1, VectorTournamentEntry jarg1_);
    public static final native boolean VectorTournamentEntry_isEmpty(long jarg1, VectorTournamentEntry jarg1_);
    public static final native void VectorTournamentEntry_reserve(long jarg1, VectorTournamentEntry jarg1_, long jarg2);

	public static final native long VectorTournamentPlayer_capacity(long jarg1, VectorTournamentPlayer jarg1_);
    public static final native void VectorTournamentPlayer_clear(long jarg1, VectorTournamentPlayer jarg1_);
    /**
     * The element type is the nested TournamentProvider.Player.
     */
    public static final native void VectorTournamentPlayer_doAdd__SWIG_0(long jarg1, VectorTournamentPlayer jarg1_, long jarg2, TournamentProvider.Player jarg2_);
    public static final native void VectorTournamentPlayer_doAdd__SWIG_1(long jarg1, VectorTournamentPlayer jarg1_, int jarg2, long jarg3, TournamentProvider.Player jarg3_);
    public static final native long VectorTournamentPlayer_doGet(long jarg1, VectorTournamentPlayer jarg1_, int jarg2);
    public static final native long VectorTournamentPlayer_doRemove(long jarg1, VectorTournamentPlayer jarg1_, int jarg2);
    public static final native void VectorTournamentPlayer_doRemoveRange(long jarg1, VectorTournamentPlayer jarg1_, int jarg2, int jarg3);
    public static final native long VectorTournamentPlayer_doSet(long jarg1, VectorTournamentPlayer jarg1_, int jarg2, long jarg3, TournamentProvider.Player jarg3_);
    public static final native int VectorTournamentPlayer_doSize(long jarg1, VectorTournamentPlayer jarg1_);
    public static final native boolean VectorTournamentPlayer_isEmpty(long jarg1, VectorTournamentPlayer jarg1_);
    public static final native void VectorTournamentPlayer_reserve(long jarg1, VectorTournamentPlayer jarg1_, long jarg2);

	public static final native long VectorTournamentProviderBubbleRule_capacity(long jarg1, VectorTournamentProviderBubbleRule jarg1_);
    public static final native void VectorTournamentProviderBubbleRule_clear(long jarg1, VectorTournamentProviderBubbleRule jarg1_);
    /**
     * The element type is the nested TournamentProvider.BubbleRule.
     */
    public static final native void VectorTournamentProviderBubbleRule_doAdd__SWIG_0(long jarg1, VectorTournamentProviderBubbleRule jarg1_, long jarg2, TournamentProvider.BubbleRule jarg2_);
    public static final native void VectorTournamentProviderBubbleRule_doAdd__SWIG_1(long jarg1, VectorTournamentProviderBubbleRule jarg1_, int jarg2, long jarg3, TournamentProvider.BubbleRule jarg3_);
    public static final native long VectorTournamentProviderBubbleRule_doGet(long jarg1, VectorTournamentProviderBubbleRule jarg1_, int jarg2);
    public static final native long VectorTournamentProviderBubbleRule_doRemove(long jarg1, VectorTournamentProviderBubbleRule jarg1_, int jarg2);
    public static final native void VectorTournamentProviderBubbleRule_doRemoveRange(long jarg1, VectorTournamentProviderBubbleRule jarg1_, int jarg2, int jarg3);
    public static final native long VectorTournamentProviderBubbleRule_doSet(long jarg1, VectorTournamentProviderBubbleRule jarg1_, int jarg2, long jarg3, TournamentProvider.BubbleRule jarg3_);
    public static final native int VectorTournamentProviderBubbleRule_doSize(long jarg1, VectorTournamentProviderBubbleRule jarg1_);
    public static final native boolean VectorTournamentProviderBubbleRule_isEmpty(long jarg1, VectorTournamentProviderBubbleRule jarg1_);
    public static final native void VectorTournamentProviderBubbleRule_reserve(long jarg1, VectorTournamentProviderBubbleRule jarg1_, long jarg2);

	public static final native long VectorTournamentProviderLevel_capacity(long jarg1, VectorTournamentProviderLevel jarg1_);
    public static final native void VectorTournamentProviderLevel_clear(long jarg1, VectorTournamentProviderLevel jarg1_);
    /**
     * The element type is the nested TournamentProvider.Level.
     */
    public static final native void VectorTournamentProviderLevel_doAdd__SWIG_0(long jarg1, VectorTournamentProviderLevel jarg1_, long jarg2, TournamentProvider.Level jarg2_);
    public static final native void VectorTournamentProviderLevel_doAdd__SWIG_1(long jarg1, VectorTournamentProviderLevel jarg1_, int jarg2, long jarg3, TournamentProvider.Level jarg3_);
    public static final native long VectorTournamentProviderLevel_doGet(long jarg1, VectorTournamentProviderLevel jarg1_, int jarg2);
    public static final native long VectorTournamentProviderLevel_doRemove(long jarg1, VectorTournamentProviderLevel jarg1_, int jarg2);
    public static final native void VectorTournamentProviderLevel_doRemoveRange(long jarg1, VectorTournamentProviderLevel jarg1_, int jarg2, int jarg3);
    public static final native long VectorTournamentProviderLevel_doSet(long jarg1, VectorTournamentProviderLevel jarg1_, int jarg2, long jarg3, TournamentProvider.Level jarg3_);
    public static final native int VectorTournamentProviderLevel_doSize(long jarg1, VectorTournamentProviderLevel jarg1_);
    public static final native boolean VectorTournamentProviderLevel_isEmpty(long jarg1, VectorTournamentProviderLevel jarg1_);
    public static final native void VectorTournamentProviderLevel_reserve(long jarg1, VectorTournamentProviderLevel jarg1_, long jarg2);

	public static final native long VectorTournamentTicketInfo_capacity(long jarg1, VectorTournamentTicketInfo jarg1_);
    public static final native void VectorTournamentTicketInfo_clear(long jarg1, VectorTournamentTicketInfo jarg1_);
    /**
     * The element type is the nested Lobby.TournamentTicketInfo.
     */
    public static final native void VectorTournamentTicketInfo_doAdd__SWIG_0(long jarg1, VectorTournamentTicketInfo jarg1_, long jarg2, Lobby.TournamentTicketInfo jarg2_);
    public static final native void VectorTournamentTicketInfo_doAdd__SWIG_1(long jarg1, VectorTournamentTicketInfo jarg1_, int jarg2, long jarg3, Lobby.TournamentTicketInfo jarg3_);
    public static final native long VectorTournamentTicketInfo_doGet(long jarg1, VectorTournamentTicketInfo jarg1_, int jarg2);
    public static final native long VectorTournamentTicketInfo_doRemove(long jarg1, VectorTournamentTicketInfo jarg1_, int jarg2);
    public static final native void VectorTournamentTicketInfo_doRemoveRange(long jarg1, VectorTournamentTicketInfo jarg1_, int jarg2, int jarg3);
    public static final native long VectorTournamentTicketInfo_doSet(long jarg1, VectorTournamentTicketInfo jarg1_, int jarg2, long jarg3, Lobby.TournamentTicketInfo jarg3_);
    public static final native int VectorTournamentTicketInfo_doSize(long jarg1, VectorTournamentTicketInfo jarg1_);
    public static final native boolean VectorTournamentTicketInfo_isEmpty(long jarg1, VectorTournamentTicketInfo jarg1_);
    public static final native void VectorTournamentTicketInfo_reserve(long jarg1, VectorTournamentTicketInfo jarg1_, long jarg2);


	/**
	 * There is no unsigned 16-bit type in Java, so elements travel as int. Valid values run from 0
	 * to 65535, and the caller must keep them in that range, since a larger int does not fit the
	 * element type.
	 */
	public static final native long VectorUInt16_capacity(long jarg1, VectorUInt16 jarg1_);
    public static final native void VectorUInt16_clear(long jarg1, VectorUInt16 jarg1_);
    public static final native void VectorUInt16_doAdd__SWIG_0(long jarg1, VectorUInt16 jarg1_, int jarg2);
    public static final native void VectorUInt16_doAdd__SWIG_1(long jarg1, VectorUInt16 jarg1_, int jarg2, int jarg3);
    public static final native int VectorUInt16_doGet(long jarg1, VectorUInt16 jarg1_, int jarg2);
    public static final native int VectorUInt16_doRemove(long jarg1, VectorUInt16 jarg1_, int jarg2);
    public static final native void VectorUInt16_doRemoveRange(long jarg1, VectorUInt16 jarg1_, int jarg2, int jarg3);
    public static final native int VectorUInt16_doSet(long jarg1, VectorUInt16 jarg1_, int jarg2, int jarg3);
    public static final native int VectorUInt16_doSize(long jarg1, VectorUInt16 jarg1_);
    public static final native boolean VectorUInt16_isEmpty(long jarg1, VectorUInt16 jarg1_);
    public static final native void VectorUInt16_reserve(long jarg1, VectorUInt16 jarg1_, long jarg2);


	/**
	 * Elements are unsigned 32-bit, so they travel as long rather than int. The largest value,
	 * 4294967295, is twice Integer.MAX_VALUE (2147483647) plus one, and would turn negative in an
	 * int.
	 */
	public static final native long VectorUInt32_capacity(long jarg1, VectorUInt32 jarg1_);
    public static final native void VectorUInt32_clear(long jarg1, VectorUInt32 jarg1_);
    /**
     * The element argument is long here, unlike the int-valued vectors, and doGet, doRemove and
     * doSet return long for the same reason.
     */
    public static final native void VectorUInt32_doAdd__SWIG_0(long jarg1, VectorUInt32 jarg1_, long jarg2);
    public static final native void VectorUInt32_doAdd__SWIG_1(long jarg1, VectorUInt32 jarg1_, int jarg2, long jarg3);
    public static final native long VectorUInt32_doGet(long jarg1, VectorUInt32 jarg1_, int jarg2);
    public static final native long VectorUInt32_doRemove(long jarg1, VectorUInt32 jarg1_, int jarg2);
    public static final native void VectorUInt32_doRemoveRange(long jarg1, VectorUInt32 jarg1_, int jarg2, int jarg3);
    public static final native long VectorUInt32_doSet(long jarg1, VectorUInt32 jarg1_, int jarg2, long jarg3);
    public static final native int VectorUInt32_doSize(long jarg1, VectorUInt32 jarg1_);
    public static final native boolean VectorUInt32_isEmpty(long jarg1, VectorUInt32 jarg1_);
    public static final native void VectorUInt32_reserve(long jarg1, VectorUInt32 jarg1_, long jarg2);

	/**
	 * The elements are themselves VectorTileElement containers, which makes this a vector of
	 * vectors.
	 */
	public static final native long VectorVectorTileElement_capacity(long jarg1, VectorVectorTileElement jarg1_);
    public static final native void VectorVectorTileElement_clear(long jarg1, VectorVectorTileElement jarg1_);
    /**
     * Adding an inner vector passes that vector's own handle and wrapper, the same way the
     * TileElement vector passes its elements.
     */
    public static final native void VectorVectorTileElement_doAdd__SWIG_0(long jarg1, VectorVectorTileElement jarg1_, long jarg2, VectorTileElement jarg2_);
    public static final native void VectorVectorTileElement_doAdd__SWIG_1(long jarg1, VectorVectorTileElement jarg1_, int jarg2, long jarg3, VectorTileElement jarg3_);
    /**
     * Returns a handle to an inner VectorTileElement, which must be wrapped before it can be used.
     */
    public static final native long VectorVectorTileElement_doGet(long jarg1, VectorVectorTileElement jarg1_, int jarg2);
    public static final native long VectorVectorTileElement_doRemove(long jarg1, VectorVectorTileElement jarg1_, int jarg2);
    public static final native void VectorVectorTileElement_doRemoveRange(long jarg1, VectorVectorTileElement jarg1_, int jarg2, int jarg3);
    public static final native long VectorVectorTileElement_doSet(long jarg1, VectorVectorTileElement jarg1_, int jarg2, long jarg3, VectorTileElement jarg3_);
    public static final native int VectorVectorTileElement_doSize(long jarg1, VectorVectorTileElement jarg1_);
    public static final native boolean VectorVectorTileElement_isEmpty(long jarg1, VectorVectorTileElement jarg1_);
    public static final native void VectorVectorTileElement_reserve(long jarg1, VectorVectorTileElement jarg1_, long jarg2);

	public static final native long VectorWizardItem_capacity(long jarg1, VectorWizardItem jarg1_);
    public static final native void VectorWizardItem_clear(long jarg1, VectorWizardItem jarg1_);
    /**
     * The element type is the nested Lobby.WizardItem.
     */
    public static final native void VectorWizardItem_doAdd__SWIG_0(long jarg1, VectorWizardItem jarg1_, long jarg2, Lobby.WizardItem jarg2_);
    public static final native void VectorWizardItem_doAdd__SWIG_1(long jarg1, VectorWizardItem jarg1_, int jarg2, long jarg3, Lobby.WizardItem jarg3_);
    public static final native long VectorWizardItem_doGet(long jarg1, VectorWizardItem jarg1_, int jarg2);
    public static final native long VectorWizardItem_doRemove(long jarg1, VectorWizardItem jarg1_, int jarg2);
    public static final native void VectorWizardItem_doRemoveRange(long jarg1, VectorWizardItem jarg1_, int jarg2, int jarg3);
    public static final native long VectorWizardItem_doSet(long jarg1, VectorWizardItem jarg1_, int jarg2, long jarg3, Lobby.WizardItem jarg3_);
    public static final native int VectorWizardItem_doSize(long jarg1, VectorWizardItem jarg1_);
    public static final native boolean VectorWizardItem_isEmpty(long jarg1, VectorWizardItem jarg1_);
    public static final native void VectorWizardItem_reserve(long jarg1, VectorWizardItem jarg1_, long jarg2);

	public static final native long VectorWizardRequestData_capacity(long jarg1, VectorWizardRequestData jarg1_);
    public static final native void VectorWizardRequestData_clear(long jarg1, VectorWizardRequestData jarg1_);
    /**
     * The element type is the nested Lobby.WizardRequestData.
     */
    public static final native void VectorWizardRequestData_doAdd__SWIG_0(long jarg1, VectorWizardRequestData jarg1_, long jarg2, Lobby.WizardRequestData jarg2_);
    public static final native void VectorWizardRequestData_doAdd__SWIG_1(long jarg1, VectorWizardRequestData jarg1_, int jarg2, long jarg3, Lobby.WizardRequestData jarg3_);
    public static final native long VectorWizardRequestData_doGet(long jarg1, VectorWizardRequestData jarg1_, int jarg2);
    public static final native long VectorWizardRequestData_doRemove(long jarg1, VectorWizardRequestData jarg1_, int jarg2);
    public static final native void VectorWizardRequestData_doRemoveRange(long jarg1, VectorWizardRequestData jarg1_, int jarg2, int jarg3);
    public static final native long VectorWizardRequestData_doSet(long jarg1, VectorWizardRequestData jarg1_, int jarg2, long jarg3, Lobby.WizardRequestData jarg3_);
    /**
     * The size comes back as int, like every other doSize here.
     */
    public static final native int VectorWizardRequestData_doSize(long jarg1, VectorWizardRequestData jarg1_);

}
