package com.elmedor.mppoker;

import android.content.res.AssetManager;

import com.elmedor.mpsrv.Logger;
import com.elmedor.mpsrv.impl.SrvApplication2;

public class PokerThemeManager {
    /*
    * Checks if a file or directory exists in assets.
    * @param fileName asset path to check
    * @param doOpen try opening the path as a file
    * @param doList try listing the path as a directory
    * @returns true if the asset exists
    * */
    private static boolean _isAssetExists(final String fileName, boolean doOpen, boolean doList) {
        // A missing AssetManager is logged and treated as "asset absent".
        AssetManager mgr = SrvApplication2.getInstance().getAssets();
        if(null == mgr) {
            Logger.log(true, "SrvApplicationImpl.getInstance().getAssets() returned null.");
            return false;
        }
        {
            try {
                // Listing is tried first. A path with at least one entry counts as existing, while
                // an empty listing falls through to the open check.
                if (doList) {
                    String[] files = mgr.list(fileName); //Empty string ("") can be passed for listing top directory, which might be lengthy!
                    if (null != files && files.length > 0)
                        return true;
                }
            } catch (Exception e) {
                // Listing failed; fall through to the open check
            }
        }
        {
            try {
                if (doOpen) {
                    // A successful open means the file exists and any exception means it does not.
                    // With both flags false the result is always false.
                    mgr.open(fileName).close();
                    return true;
                }
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }
}
