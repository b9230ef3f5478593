/*
 * Lets the user pick a region of birth from LocationManager. It offers a full list and a preferred
 * list built from selectedRegions, and both lists mark the current region. A pick stores the
 * region, clears the city and dismisses the screen.
 */
package com.elmedor.casinog.fragments.choice

import com.elmedor.casinog.adapters.choice.RegionAdapter
import com.elmedor.casinog.models.Region
import com.elmedor.auth.NavigatorFacade
import com.elmedor.mf.depositflow.LocationManager
import com.elmedor.mpbba.api.Navigator

class RegionOfBirthFragment : ChoiceFragment() {

    companion object {
        fun show(callback: () -> Unit) {
            navigate(RegionOfBirthFragment(), callback)
        }
    }

    private inner class RegionSelectedHandler : ((Region) -> Unit)  {
        override fun invoke(region: Region) {
            selectRegion(region)
        }

        private fun selectRegion(region: Region) {
            LocationManager.region = region
            // The city is reset whenever a region is picked, even when the same region is chosen
            // again.
            LocationManager.city = null
            NavigatorFacade.dismissFragment(this@RegionOfBirthFragment, Navigator.AnimationType.SYMMETRIC, null)
        }

    }

    /**
     * One handler instance is shared by both adapters, so a pick from either list follows the same
     * path.
     */
    private val onRegionSelected = RegionSelectedHandler()


    override fun createListAdapter(): RegionAdapter {
        val lm = LocationManager
        val regions = lm.regions
        val selectedRegion = lm.region

        return RegionAdapter(regions, selectedRegion, onRegionSelected)
    }

    override fun createPreferredAdapter(): RegionAdapter {
        val lm = LocationManager
        val regions = lm.selectedRegions
        val selectedRegion = lm.region

        return RegionAdapter(regions, selectedRegion, onRegionSelected)
    }

    override fun getTrackingName(): String {
        return "sn.r2d.region_of_birth"
    }

}
