/*
 * City holding an optional name, buildable directly from a CityDescription.
 */
package com.elmedor.casinog.models

import com.elmedor.mpsrv.CityDescription

data class City(val name: String?) {

    constructor(description: CityDescription) : this(description.name)

}
