/*
 * Shows one game's album: its image, tag and description plus a list of its variants. newInstance
 * stores the category and game ids in the arguments. onViewCreated reads the game row from the
 * content resolver at once and stores the game name as the title argument. It then sets up the
 * variant adapter and starts a cursor loader. The loader callbacks swap the variant cursor into
 * the adapter and hide the inherited webController loading overlay that onViewCreated showed. A
 * session listener dismisses the screen when the lobby or the game list changes.
 */
package com.elmedor.casinog.fragments;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.RecyclerView;

import com.elmedor.casinog.adapters.GameVariantAdapter;
import com.elmedor.casinog.providers.GamesContract;
import com.elmedor.casinog.utils.CasinoTagRenderer;
import com.elmedor.casinog.utils.CursorUtils;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.casinog.utils.PicassoImageUtils;
import com.elmedor.casinog.views.StyleBinder;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.LoadingOverlay;
import com.elmedor.auth.LobbyListener;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.auth.StyleManager2;
import com.elmedor.mpbba.api.FragmentDelegate;
import com.elmedor.mpbba.api.Navigator;

import java.util.List;

import uspa.elmedor.casino.R;

public class GameAlbumFragment extends BaseNavigationFragment implements LoaderManager.LoaderCallbacks<Cursor> {
    private GameVariantAdapter adapter;

    /**
     * Both ids are required; onCreateLoader and onViewCreated build their content URIs from them.
     */
    public static GameAlbumFragment newInstance(@NonNull String categoryId, @NonNull String gameId) {
        GameAlbumFragment fragment = new GameAlbumFragment();
        Bundle arguments = new Bundle();
        arguments.putString("categoryId", categoryId);
        arguments.putString("game_uuid", gameId);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Null suppresses the left navigation buttons.
     */
    @Nullable
    @Override
    public List<View> getLeftButtons() {
        return null;
    }

    @NonNull
    @Override
    public FragmentDelegate.ScreenOrientation getScreenOrientation() {
        // Portrait is forced on phones; tablets keep the default orientation.
        return DisplayUtils.isTablet() ? FragmentDelegate.ScreenOrientation.DEFAULT
                : FragmentDelegate.ScreenOrientation.PORTRAIT;
    }

    @NonNull
    @Override
    public String getTrackingName() {
        return "sn.detailed-album-view";
    }

    @Override
    public String getStyleName() {
        return "@platform-screen-game-album";
    }

    @Nullable
    @Override
    public String getTitleText() {
        // Returns the game name stored by setTitleArg during onViewCreated, or null if it is not
        // stored yet. Returns "" when there are no arguments.
        if (getArguments() != null) {
            return getArguments().getString("title_text");
        }

        return "";
    }

    @Override
    public boolean isTabBarVisible() {
        return false;
    }

    /**
     * Creates the arguments if needed, so the title survives where the arguments are kept. A null
     * name is stored as null.
     */
    private void setTitleArg(@Nullable String text) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putSerializable("title_text", text);
        setArguments(arguments);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, @Nullable Cursor data) {
        // The adapter now shows the variant rows, and the loading overlay that onViewCreated
        // turned on is hidden.
        adapter.swapCursor(data);

        if (webController != null) {
            webController.setLoadingVisible(false);
        }
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        String categoryId = getCategoryId();
        String gameId = getGameUuid();

        // The variant URI is variantsUri followed by the category and game segments; for example,
        // category "c1" and game "g7" give variantsUri/c1/g7.
        Uri variantUri = GamesContract.VariantColumns.variantsUri
                .buildUpon()
                .appendPath(categoryId)
                .appendPath(gameId)
                .build();

        // Null projection, selection and sort order: all columns of all rows the provider returns
        // for that URI.
        return new CursorLoader(requireActivity(), variantUri, null, null, null, null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        // The overlay is set up on the inflated layout, but its return value is ignored and the
        // inflated view is returned directly.
        View view = inflater.inflate(R.layout.fragment_game_album, container, false);
        webController = new LoadingOverlay(getTrackingName());
        webController.onCreateView(view, inflater, savedInstanceState);
        return view;
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        // Drops the adapter's cursor once the loader resets and hides the loading overlay.
        adapter.swapCursor(null);

        if (webController != null) {
            webController.setLoadingVisible(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (webController != null) {
            webController.setLoadingVisible(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImageView image = view.findViewById(R.id.game_album_image);
        TextView tag = view.findViewById(R.id.game_album_tag);
        TextView description = view.findViewById(R.id.game_album_description);
        RecyclerView gameVariantRecyclerView = view.findViewById(R.id.game_album_recycler_view);

        String categoryId = getCategoryId();
        String gameUuid = getGameUuid();

        // casinoUriFor already depends on the category, and the category and game uuid are then
        // appended as path segments.
        Uri uriPath = GamesContract.GameColumns.casinoUriFor(categoryId)
                .buildUpon()
                .appendPath(categoryId)
                .appendPath(gameUuid)
                .build();

        // The game query runs on the calling thread, and try-with-resources closes the cursor once
        // the views are filled.
        try(Cursor cursor = requireActivity().getContentResolver().query(uriPath, null, null, null, null)) {
            // Only the first row is used; an empty or null result falls through to the default
            // icon.
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(CursorUtils.getColumnIndex(cursor, "_id"));
                String gameName = cursor.getString(CursorUtils.getColumnIndex(cursor, "name"));
                String imagePath = cursor.getString(CursorUtils.getColumnIndex(cursor, "image_url_square"));
                // Flags are read as strings, so only "true" in any case gives true; a null value
                // or "1" gives false.
                boolean isNew = Boolean.parseBoolean(cursor.getString(CursorUtils.getColumnIndex(cursor, "is_new")));
                boolean isExclusive = Boolean.parseBoolean(cursor.getString(CursorUtils.getColumnIndex(cursor, "is_exclusive")));
                boolean isHot = Boolean.parseBoolean(cursor.getString(CursorUtils.getColumnIndex(cursor, "is_hot")));
                boolean isHighRoller = Boolean.parseBoolean(cursor.getString(CursorUtils.getColumnIndex(cursor, "is_high_roller")));
                int multiplier = cursor.getInt(CursorUtils.getColumnIndex(cursor, "multiplier_value"));
                String gameDescription = cursor.getString(CursorUtils.getColumnIndex(cursor, "description"));

                setTitleArg(gameName);

                // The placeholder icon depends on the row id and shows until the image loads.
                int iconResId = PicassoImageUtils.pickLoaderIcon(id);

                if (image != null) {
                    PicassoImageUtils.buildPicassoRequest(imagePath)
                            .placeholder(iconResId)
                            .into(image, PicassoImageUtils.createErrorCallback(imagePath));
                }

                // All four flags and the multiplier go to CasinoTagRenderer, which decides what
                // the tag view shows.
                CasinoTagRenderer.showTag(tag, isNew, isExclusive, isHot, isHighRoller, multiplier);

                description.setText(gameDescription);

            } else {
                // Without a game row, only the default icon is set; the tag, description and title
                // stay unset.
                int iconResId = PicassoImageUtils.pickDefaultLoaderIcon();

                if (image != null) {
                    image.setImageResource(iconResId);
                }
            }
        }

        // The adapter must exist before initLoader, since the load callbacks swap their cursor
        // into it. Loader id 0 with no args reuses an existing loader.
        adapter = new GameVariantAdapter(this);
        gameVariantRecyclerView.setAdapter(adapter);
        LoaderManager.getInstance(this).initLoader(0, null, this);

        if (webController != null) {
            // Loading stays visible until onLoadFinished or onLoaderReset hides it.
            webController.setLoadingVisible(true);
        }

        // Style the view
        StyleBinder.styleView(view, JsonUtils.asObject(StyleManager2.getInstance().getStyle("game-album-style")));
    }

    /**
     * Returns "" without arguments and null if the key is absent; getGameUuid below behaves the
     * same.
     */
    private String getCategoryId() {
        if (getArguments() != null) {
            return getArguments().getString("categoryId");
        }
        return "";
    }

    private String getGameUuid() {
        if (getArguments() != null) {
            return getArguments().getString("game_uuid");
        }
        return "";
    }

    /**
     * On a lobby change the screen is always dismissed; on a games change, only if the lobby
     * service is not resetting on logout.
     */
    @Override
    protected LobbyListener createSessionListener() {
        return new LobbyListener() {
            @Override
            public void onGamesChanged() {
                if (!MfLobbyService.getInstance().isResetOnLogout()) {
                    NavigatorFacade.dismissFragment(GameAlbumFragment.this, Navigator.AnimationType.SYMMETRIC, null);
                }
            }

            @Override
            public void onLobbyChanged(@NonNull String category) {
                NavigatorFacade.dismissFragment(GameAlbumFragment.this, Navigator.AnimationType.SYMMETRIC, null);
            }
        };
    }
}
