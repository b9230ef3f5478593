/*
 * Hosts a casino races child fragment inside a frame in a list row, driven by window attach and
 * detach rather than by bindData. On attach it builds a delegate that retries showRaces on a races
 * reset, then tries to show the fragment at once. On detach it unregisters that delegate and
 * removes the fragment. The fragment is shown only when at least one race is joinable and the host
 * fragment is added. racesShown keeps repeated calls from committing twice.
 */
package com.elmedor.casinog.views.viewholders;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.elmedor.auth.CrashReporter;
import com.elmedor.auth.MfCasinoRacesServiceDelegate;
import com.elmedor.mf.casinoraces.MfCasinoRacesProvider;
import com.elmedor.mf.casinoraces.models.CasinoRace;
import com.elmedor.casinog.databinding.FrameLayoutBinding;
import com.elmedor.casinog.fragments.lobby.CasinoRacesFragment2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CasinoRacesHolder extends FragmentHolder implements View.OnAttachStateChangeListener {

    private final String key;
    @NotNull
    private final FrameLayoutBinding binding;
    private boolean racesShown;
    private Fragment racesFragment;
    private MfCasinoRacesServiceDelegate racesDelegate;

    public CasinoRacesHolder(@NotNull View view, String key, @NotNull Fragment fragment) {
        super(view, key, fragment);
        this.key = key;
        this.binding = FrameLayoutBinding.bind(view);
        binding.getRoot().addOnAttachStateChangeListener(this);
        // Gives the frame its own id so the child fragment transaction targets this row's frame
        // and not another row built from the same layout.
        binding.getRoot().setId(View.generateViewId());
    }

    private final void showRaces() {
        if (racesShown) {
            return;
        }
        List<CasinoRace> races = MfCasinoRacesProvider.INSTANCE.getRaces();
        boolean hasRaces = false;
        // One joinable race is enough. An empty list leaves hasRaces false and nothing is shown.
        if (!(races instanceof Collection && races.isEmpty())) {
            Iterator<CasinoRace> it = races.iterator();
            while (it.hasNext()) {
                if (it.next().isJoinable()) {
                    hasRaces = true;
                    break;
                }
            }
        }
        if (hasRaces) {
            Fragment fragment = getHostFragment();
            if (fragment != null) {
                // Returns early while the host is detached or not added, or while the frame has no
                // parent, because the transaction needs a live container. A later reset or
                // reattach can try again.
                if (fragment.isDetached() || !fragment.isAdded() || binding.getRoot().getParent() == null) {
                    return;
                }
                Fragment childFragment = racesFragment;
                if (childFragment == null) {
                    // A fragment kept from an earlier call is reused. A new one gets the holder
                    // key, or an empty string when the key is null.
                    childFragment = CasinoRacesFragment2.Companion.create(0, null, true, key == null ? "" : key);
                }
                racesFragment = childFragment;
                if (childFragment != null) {
                    try {
                        // Commits synchronously, so racesShown is set only after the fragment is
                        // placed. A failure is logged and leaves racesShown false.
                        fragment.getChildFragmentManager().beginTransaction().replace(binding.getRoot().getId(), childFragment).commitNowAllowingStateLoss();
                        racesShown = true;
                    } catch (Exception e10) {
                        CrashReporter.logException(e10);
                    }
                }
            }
        }
    }

    @Override
    public void bindData(@NotNull JsonObject jsonObject, int position) {
    }

    @Override
    public void onViewAttachedToWindow(@NotNull View view) {
        this.racesDelegate = new MfCasinoRacesServiceDelegate() {
            @Override
            public void onRacesReset() {
                CasinoRacesHolder.this.showRaces();
            }
        };
        showRaces();
    }

    @Override
    public void onViewDetachedFromWindow(@NotNull View view) {
        MfCasinoRacesServiceDelegate mfCasinoRacesServiceDelegate = this.racesDelegate;
        if (mfCasinoRacesServiceDelegate != null) {
            mfCasinoRacesServiceDelegate.unregister();
            this.racesDelegate = null;
        }
        Fragment fragment = getHostFragment();
        if (fragment != null && racesShown && !fragment.isDetached() && binding.getRoot().getParent() != null) {
            Fragment childFragment = this.racesFragment;
            if (childFragment != null) {
                try {
                    fragment.getChildFragmentManager().beginTransaction().remove(childFragment).commitNowAllowingStateLoss();
                    racesShown = false;
                } catch (Exception e10) {
                    CrashReporter.logException(e10);
                }
                // Dropping the reference means the next attach creates a fresh races fragment.
                this.racesFragment = null;
            }
        }
    }
}
