package com.elmedor.mf.depositflow

import com.elmedor.casinog.models.Province
import com.elmedor.casinog.models.r2d.Address
import com.elmedor.casinog.models.r2d.PostcodeAddress
import com.elmedor.casinog.network.LoqateService
import com.elmedor.casinog.utils.AddressUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.R2dScreenConfig
import com.elmedor.auth.ResponseCallback
import com.elmedor.mf.license.BrandLicense
import com.elmedor.mf.license.RomaniaLicense
import java.util.Locale

/**
 * Postcode and address lookups through `LoqateService`, delivering the
 * results to a [ResponseCallback].
 */
object PostcodeLookup {

    /**
     * The service instance is obtained on first use and then reused for every lookup.
     */
    private val client: LoqateService by lazy { LoqateService.getInstance() }

    /**
     * Quick "find one address by postcode" lookup.
     *
     * If the first match is a container it recurses into that container
     * looking for an actual address; if the first match is already an
     * address, we fetch the full details to confirm the postcode matches the
     * one the user typed.
     *
     * Delivers a [PostcodeAddress] containing the Loqate display text of the
     * match plus the full address retrieved. Errors and mismatches deliver
     * `PostcodeAddress(null)`.
     */
    fun searchByPostcode(
        postcode: String,
        houseNumber: String,
        container: String?,
        callback: ResponseCallback
    ) {
        // Spaces are stripped from the postcode only, and trim drops the trailing separator when
        // houseNumber is empty: "SW1A 1AA" with "10" gives "SW1A1AA 10", and with "" gives
        // "SW1A1AA".
        val query = "${removeSpaces(postcode)} $houseNumber".trim()
        // Scope the lookup to the logged-in user's country.
        val country = MfRAMService.getInstance().loggedInUser?.countryCode
        client.findAddresses(
            term = query,
            container = container,
            country = country,
            onSuccess = { addresses ->
                if (addresses.isNotEmpty()) {
                    // A null first result counts as neither container nor address and ends in the
                    // else branch with PostcodeAddress(null).
                    val firstIsContainer = addresses[0]?.isContainer ?: false
                    val firstIsAddress = addresses[0]?.isAddress ?: false
                    when {
                        // Each container level costs one more findAddresses call, and the descent
                        // stops only when the first result is not a container.
                        firstIsContainer ->
                            addresses[0]?.let {
                                // The nested call rebuilds the same query inside the container's id
                                // and checks its postcode against the postcode the user typed.
                                searchByPostcode(postcode, houseNumber, it.id, callback)
                            }

                        firstIsAddress ->
                            addresses[0]?.let { next ->
                                client.retrieveAddress(next.id, onSuccess = { address ->
                                    if (address != null &&
                                        removeSpaces(address.postalCode) == removeSpaces(postcode)
                                    ) {
                                        // The postcodes are compared with spaces removed, so "SW1A
                                        // 1AA" matches "SW1A1AA", but the comparison is
                                        // case-sensitive.
                                        callback.onResult(null, PostcodeAddress(next.text, address), null)
                                    } else {
                                        callback.onResult(null, PostcodeAddress(null), null)
                                    }
                                })
                            }

                        else -> callback.onResult(null, PostcodeAddress(null), null)
                    }
                } else {
                    callback.onResult(null, PostcodeAddress(null), null)
                }
            },
            onError = {
                callback.onResult(null, PostcodeAddress(null), null)
            }
        )
    }

    /**
     * Full lookup delivering an [Address] that carries Loqate's result list
     * together with [enteredAddress].
     *
     * - When address lookup is disabled, an empty list is delivered at once.
     * - A container as first result is searched again inside that container.
     * - With [runRetrieveAddress] and a non-blank [searchTerm], the first
     *   address is retrieved before the list is delivered.
     * - Otherwise a single address result is delivered as is, and of several
     *   results only the addresses are delivered.
     *
     * @param enteredAddress     kept in the delivered [Address]; also the
     *                           search term when [runRetrieveAddress] is false
     * @param searchTerm         the search term when [runRetrieveAddress] is true
     * @param runRetrieveAddress  whether to search by [searchTerm] and retrieve
     *                           the first address before delivering
     * @param container          Loqate container id for recursive descent
     * @param callback           receives [Address]
     */
    fun lookupFullAddress(
        enteredAddress: String,
        searchTerm: String,
        runRetrieveAddress: Boolean,
        container: String?,
        callback: ResponseCallback
    ) {
        // When lookup is disabled, no network call is made, and the callback runs synchronously
        // before this method returns.
        if (!R2dScreenConfig.isAddressLookupEnabled()) {
            callback.onResult(null, Address(emptyList(), enteredAddress), null)
            return
        }

        val country = MfRAMService.getInstance().loggedInUser?.countryCode
        client.findAddresses(
            term = if (runRetrieveAddress) searchTerm else enteredAddress,
            container = container,
            country = country,
            onSuccess = { addresses ->
                if (addresses.size == 1) {
                    // A null entry makes both flags false, which delivers an empty list.
                    val only = addresses[0]
                    val single = only?.isContainer ?: false
                    val addr = only?.isAddress ?: false
                    when {
                        single ->
                            // Loqate returned a container for the search term;
                            // descend one level to find an actual street address.
                            addresses[0]?.let {
                                lookupFullAddress(enteredAddress, searchTerm, runRetrieveAddress, it.id, callback)
                            }

                        addr && searchTerm.isNotBlank() && runRetrieveAddress ->
                            // One address; retrieve it before delivering the
                            // result list, whatever the retrieve outcome.
                            addresses[0]?.id?.let { id ->
                                client.retrieveAddress(
                                    id,
                                    onSuccess = { callback.onResult(null, Address(addresses, enteredAddress), null) },
                                    onError = {
                                        callback.onResult(null, Address(addresses, enteredAddress), null)
                                    }
                                )
                            }

                        // This branch is also reached for a single address when runRetrieveAddress
                        // is false or searchTerm is blank.
                        addr ->
                            // One address result, delivered as is.
                            callback.onResult(null, Address(addresses, enteredAddress), null)

                        else ->
                            callback.onResult(null, Address(emptyList(), enteredAddress), null)
                    }
                } else if (addresses.isNotEmpty()) {
                    // With several results, a failed retrieve delivers an empty list, while with a
                    // single address the list is kept even when the retrieve fails.
                    if (addresses[0]?.isContainer ?: false) {
                        // First result is a container; descend into it.
                        addresses[0]?.let {
                            lookupFullAddress(enteredAddress, searchTerm, runRetrieveAddress, it.id, callback)
                        }
                    } else if (searchTerm.isNotBlank() && runRetrieveAddress) {
                        // Retrieve the first result before delivering the list.
                        addresses[0]?.id?.let { id ->
                            client.retrieveAddress(
                                id,
                                onSuccess = { callback.onResult(null, Address(addresses, enteredAddress), null) },
                                onError = {
                                    callback.onResult(null, Address(emptyList(), enteredAddress), null)
                                }
                            )
                        }
                    } else {
                        // Deliver only the results that are addresses.
                        val list = ArrayList(addresses.filterNotNull().filter { it.isAddress == true })
                        callback.onResult(null, Address(list, enteredAddress), null)
                    }
                } else {
                    callback.onResult(null, Address(emptyList(), enteredAddress), null)
                }
            },
            onError = {
                callback.onResult(null, Address(emptyList(), enteredAddress), null)
            }
        )
    }

    /**
     * Returns the name of the first known province whose code occurs in
     * [address] (case-insensitive), or "" when [enabled] is false or no
     * province matches.
     */
    fun findProvinceName(enabled: Boolean, address: String?): String {
        if (!enabled) return ""
        // Locale.ROOT keeps upper-casing independent of the device language, so codes still match
        // under locales with special case rules such as Turkish.
        val addressString = StringUtils.nullToEmpty(address).uppercase(Locale.ROOT)
        var byCode: Province? = null
        // This is a plain substring match, so the first province in getProvinces order whose code
        // appears anywhere in the text wins.
        for (province in AddressUtils.provincesFor()) {
            if (addressString.contains(province.code.uppercase(Locale.ROOT))) {
                byCode = province
                break
            }
        }
        return byCode?.name ?: ""
    }

    /**
     * Returns the upper-cased name of the Romania license when it is the
     * current license, otherwise null.
     */
    fun getLicenseRegion(): String? {
        val current = BrandLicense.getActiveLicense()
        val RO = RomaniaLicense.instance
        return if (current == RO) RO.name.uppercase(Locale.ROOT) else null
    }

    /**
     * Calls `LoqateService.retrieveAddress(id)` and delivers the retrieved
     * full address (or null) to the callback via its onResult path.
     */
    fun retrieveAddress(id: String, callback: ResponseCallback) {
        client.retrieveAddress(id, onSuccess = { address -> callback.onResult(null, address, null) })
    }

    /**
     * Only the space character is removed, so tabs and other whitespace stay in the string.
     */
    private fun removeSpaces(input: String): String = input.replace(" ", "")
}
