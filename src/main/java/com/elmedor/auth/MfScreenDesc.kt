package com.elmedor.auth

/**
 * Immutable screen descriptor with routing flags.
 *
 * @property screenId Canonical MF screen identifier.
 * @property routingOptions Required route flags combined with session flags.
 * @property orientation Requested orientation for this screen.
 * @property recurse Recurse flag of this screen.
 * @property redirectorTag Optional redirector screen tag key.
 */
class MfScreenDesc @JvmOverloads constructor(
    val screenId: String,
    private val routingOptions: Int,
    private val orientation: Int,
    val recurse: Boolean = false,
    val redirectorTag: String? = null
) {
    /**
    * Creates a non-recursive screen descriptor with the provided redirector tag.
    */
    constructor(
        screenId: String,
        routingOptions: Int,
        orientation: Int,
        redirectorTag: String? = null
    ) : this(screenId, routingOptions, orientation, false, redirectorTag)

    /**
    * Creates a screen descriptor from [descriptor] and merges in [additionalRoutingOptions].
    */
    constructor(
        descriptor: MfScreenDesc,
        additionalRoutingOptions: Int
    ) : this(
        descriptor.screenId,
        descriptor.routingOptions or additionalRoutingOptions,
        descriptor.orientation,
        descriptor.recurse,
        descriptor.redirectorTag
    )

    /**
    * Returns whether current session flags satisfy this descriptor route options.
    */
    fun isRoutingAllowed(): Boolean {
        // Every bit required by routingOptions must be set in the session flags. For example,
        // options 0b0101 are allowed with flags 0b0111 but not with 0b0011. Options 0 are always
        // allowed.
        val sessionFlags: Int = MfRAMService.getInstance().getSessionFlags()
        return (routingOptions and sessionFlags) == routingOptions
    }

    /**
    * Returns title used by screen registry for this screen id.
    */
    fun getScreenPath(): String = ScreenRegistry.getTitle(screenId)

    /**
    * Returns whether [option] bit is present in routing options mask.
    */
    fun hasRoutingOption(option: Int): Boolean = (routingOptions and option) == option

    override fun toString(): String {
        return "MfScreenDesc(screenId='$screenId', routingOptions=$routingOptions, orientation=$orientation, recurse=$recurse, redirectorTag=$redirectorTag)"
    }
}
