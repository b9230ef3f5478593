package com.elmedor.casinog.views.viewholders;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.elmedor.auth.StyleManager2;
import com.elmedor.casinog.views.StyleBinder;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the host fragment only weakly, so a holder does not keep the fragment alive.
 */
public abstract class FragmentHolder extends CasinoBaseViewHolder {

    @NotNull
    private WeakReference<Fragment> fragmentRef;

    protected FragmentHolder(@NotNull View view, String str, @NotNull Fragment fragment) {
        this(view, str, fragment, true);
    }

    public FragmentHolder(@NotNull View view, String str, @NotNull Fragment fragment, boolean z10) {
        super(view, str, z10);
        // Not null before bindFragment runs, so getFragment2 can never meet a null reference.
        this.fragmentRef = new WeakReference<>(null);
        bindFragment(view, str, fragment, z10);
    }

    private final void bindFragment(View view, String str, Fragment fragment, boolean z10) {
        this.fragmentRef = new WeakReference<>(fragment);
        JsonObject styleJson = StyleManager2.getStyleJson(str);
        // The protected constructor always passes true, which makes it use styleView.
        if (z10) {
            StyleBinder.styleView(view, styleJson);
        } else {
            StyleBinder.applyStyle(view, styleJson);
        }
    }

    /**
     * May return null after onReset or once the fragment is collected, so callers must check.
     */
    public final Fragment getFragment2() {
        return this.fragmentRef.get();
    }

    @Override
    public void onReset() {
        this.fragmentRef = new WeakReference<>(null);
    }

}
