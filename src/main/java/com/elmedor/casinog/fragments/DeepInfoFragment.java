/*
 * Opens a web popup for one game variant, with the game id, variant id, screen size, language and
 * license added to its URL as query parameters. newInstance stores the game id and variant id in
 * the arguments bundle and onCreate copies them into fields. buildUrl reads those fields, so until
 * onCreate has run they are still null and zero. The same dp screen size is sent in the URL and
 * used to size the popup view.
 */
package com.elmedor.casinog.fragments;

import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.elmedor.casinog.App;
import com.elmedor.casinog.fragments.dialogs.WebScreenPopupFragment;
import com.elmedor.casinog.utils.AssertUtils;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.mf.license.BrandLicense;
import com.elmedor.mpbba.api.utils.UrlUtils;

public class DeepInfoFragment extends WebScreenPopupFragment {

    private String gameId;
    private long variantId;

    /**
     * The keys "gameId" and "v_id" written here must match the ones onCreate reads, or the fields
     * stay at their defaults.
     */
    public static DeepInfoFragment newInstance(String redirectUrl, String gameId, long variantId) {
        DeepInfoFragment fragment = WebScreenFragment.newWebScreen(new DeepInfoFragment(), redirectUrl, null, "sn.deepinfo");

        Bundle args = fragment.getArguments();
        args.putString("gameId", gameId);
        args.putLong("v_id", variantId);
        fragment.setArguments(args);

        return fragment;
    }

    @NonNull
    @Override
    protected Uri.Builder buildUrl(@NonNull String url) {
        // Start with the initial URL
        Uri.Builder builder = UrlUtils.safeParseUri("DeepInfoFragment", url).buildUpon();

        // The size is in dp and is sent as width x height, for example a 411 by 891 dp screen
        // gives ng_size=411x891.
        Point displaySize = getDisplaySize();

        builder.appendQueryParameter("ng_gameid", gameId);
        builder.appendQueryParameter("ng_size", displaySize.x + "x" + displaySize.y);
        builder.appendQueryParameter("ng_language", App.getLanguageCode());
        builder.appendQueryParameter("ng_license", BrandLicense.getActiveLicense().getName());
        builder.appendQueryParameter("ng_vid", String.valueOf(variantId));

        WebScreenFragment.appendCommonParams(builder, 0, 0);

        return builder;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // With no arguments bundle the assertion fails and the fields keep null and 0, which
        // buildUrl then sends as they are.
        if (AssertUtils.assertAllNotNull(args)) {
            gameId = args.getString("gameId");
            variantId = args.getLong("v_id");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Point size = getDisplaySize();
        // The popup is resized to the same dp size that buildUrl reports in ng_size, so the page
        // and the view agree.
        resizeView(size.x, size.y);
    }

    private Point getDisplaySize() {
        return DisplayUtils.getScreenSizeDp(getActivity());
    }

    @Override
    public Drawable createWindowBackground() {

        // A transparent window background leaves only the web content and the resized view
        // visible.
        return new ColorDrawable(ContextCompat.getColor(getActivity(), android.R.color.transparent));
    }
}
