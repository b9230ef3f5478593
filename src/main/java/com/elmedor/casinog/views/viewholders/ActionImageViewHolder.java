/*
 * Binds a clickable icon cell from JSON extras. The image is loaded from the "uri" value, and a
 * placeholder is chosen from the action's "d" value. That placeholder is shown while the image
 * loads, or on its own when there is no uri. Tapping the cell passes the "action" object to the
 * shared action handler, adding the lobby name when the host is a lobby screen.
 */
package com.elmedor.casinog.views.viewholders;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.elmedor.casinog.databinding.IconCardBinding;
import com.elmedor.casinog.fragments.lobby.LobbyFragment;
import com.elmedor.casinog.utils.PicassoImageUtils;
import com.elmedor.auth.JsonUtils;
import com.elmedor.core.action.ActionHandler;

import org.jetbrains.annotations.NotNull;

public final class ActionImageViewHolder extends FragmentHolder {
    private final IconCardBinding binding;

    public ActionImageViewHolder(@NotNull View itemView, @NotNull String cellUuid, @NotNull Fragment fragment) {
        super(itemView, cellUuid, fragment);
        binding = IconCardBinding.bind(itemView);
    }

    @Override
    public void bindData(@NotNull JsonObject extras, int position) {
        String uri = JsonUtils.asString(extras.get("uri"));
        JsonObject action = JsonUtils.asObject(extras.get("action"));
        // The placeholder is worked out before the branch because both paths need it: it is the
        // loading image in one and the final image in the other.
        int defaultHeader = PicassoImageUtils.pickLoaderIconForKey(JsonUtils.asString(action.get("d")));
        if (uri != null) {
            PicassoImageUtils.loadImage(binding.icon, uri, defaultHeader);
        } else {
            binding.icon.setImageResource(defaultHeader);
        }
        itemView.setOnClickListener(v -> {
            Fragment fragment = getHostFragment();
            LobbyFragment lobbyFragment = fragment instanceof LobbyFragment ? (LobbyFragment) fragment : null;
            if (lobbyFragment != null) {
                // This writes into the same action object parsed at bind time, so the key stays
                // for later taps, and each tap overwrites "lobby" rather than adding a second one.
                action.addProperty("lobby", lobbyFragment.getLobbyName());
            }
            ActionHandler.getInstance().executeAction(getHostFragment(), action);
        });
    }
}
