/*
 * Describes a Loqate request made of a list of addresses, a geocode flag and a key, where the flag
 * and key are fixed by companion constants and not by callers. The constructor is private, so
 * instances can only be created from inside this class.
 */
package com.elmedor.casinog.models.loqate

class LoqateRequestModel private constructor() {

    companion object {
        private const val GEO_CODE = true
        private const val KEY = "YOUR_LOQATE_API_KEY"
    }

    /**
     * Starts empty and is private, so only code inside this class can add addresses.
     */
    private val addresses = ArrayList<Address>()
    private val geoCode: Boolean = GEO_CODE
    private val key: String = KEY

    /**
     * Every field defaults to an empty string, so callers pass only the parts they have, by name.
     */
    class Address (
        private val address : String = "",
        private val address1 : String = "",
        private val address2 : String = "",
        private val address3 : String = "",
        private val address4 : String = "",
        private val address5 : String = "",
        private val address6 : String = "",
        private val address7 : String = "",
        private val address8 : String = "",
        private val country : String = "",
        private val superAdministrativeArea : String = "",
        private val administrativeArea : String = "",
        private val subAdministrativeArea : String = "",
        private val locality : String = "",
        private val dependentLocality : String = "",
        private val doubleDependentLocality : String = "",
        private val thoroughfare : String = "",
        private val dependentThoroughfare : String = "",
        private val building : String = "",
        private val premise : String = "",
        private val subBuilding : String = "",
        private val postalCode : String = "",
        private val organization : String = "",
        private val postBox : String = ""
    )
}
