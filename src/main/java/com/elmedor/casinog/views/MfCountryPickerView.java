/*
 * A country picker row that shows the user's country name and flag. Unlocked, it opens a country
 * choice overlay; locked, it only explains that the country cannot change. configure must be
 * called to wire the click handlers and fill the row through updateCountry, which prefers the
 * logged-in user's country code over the session's selected country. In the unlocked case a click
 * disables the row and presents the choice fragment. NavigationCompletedListener then re-enables
 * the row and runs the caller's callback when navigation completes.
 */
package com.elmedor.casinog.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.elmedor.casinog.databinding.CountryPickerBinding;
import com.elmedor.casinog.fragments.choice.SignupCountryChoiceFragment;
import com.elmedor.casinog.models.Country;
import com.elmedor.casinog.utils.AlertDialogHelper;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.auth.MfRAMService;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.auth.TextResources;
import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpsrv.UserInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class MfCountryPickerView extends FrameLayout {
    private String countryCode;
    @NotNull
    private final CountryPickerBinding binding;

    public MfCountryPickerView(@NotNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with this view as parent and attached, so the binding's views are children of
        // this frame.
        CountryPickerBinding inflated = CountryPickerBinding.inflate(LayoutInflater.from(this.getContext()), this, true);
        this.binding = inflated;
    }

    private static final void onPickerClick(MfCountryPickerView view, Function0 callback, View clicked) {
        // The row stays disabled until navigation completes, so further taps on it are not handled
        // while the overlay opens.
        view.binding.container.setEnabled(false);
        NavigatorFacade.presentOverlay(SignupCountryChoiceFragment.SignupCountryChoiceCompanion.create(), Navigator.AnimationType.DEFAULT, new NavigationCompletedListener(view, callback));
    }

    private final void showLockedMessage() {
                // The message is looked up by key in the text resources.
                String msg = TextResources.translate("TXTMOB_Country_is_locked");
        AlertDialogHelper.showLockedDialog(msg);
    }

    public static void configureDefaults(MfCountryPickerView view, boolean locked, String code, Function0 callback, int mask, Object unused) {
        // Bit 4 of mask replaces the callback with null; other bits and the last argument are
        // ignored, so the locked flag and code pass through unchanged.
        if ((mask & 4) != 0) {
            callback = null;
        }

        view.configure(locked, code, callback);
    }

    public final void configure(boolean locked, String code, Function0<Unit> callback) {
        this.countryCode = code;
        // Built before the branch, but installed only when the picker is unlocked.
        View.OnClickListener pickerListener = (OnClickListener) (new MfCountryPickerView.OnClickListener() {
            public final void onClick(View clicked) {
                MfCountryPickerView.onPickerClick(MfCountryPickerView.this, callback, clicked);
            }
        });
        // Locked: the row, the name, the flag and the lock icon each show the locked dialog, so
        // the chooser is not opened from here.
        if (locked) {
            CountryPickerBinding views = this.binding;
            views.container.setOnClickListener((OnClickListener) (new MfCountryPickerView.OnClickListener() {
                public final void onClick(View clicked) {
                    MfCountryPickerView.onButtonClick(MfCountryPickerView.this, clicked);
                }
            }));
            views.countryName.setOnClickListener((OnClickListener) (new MfCountryPickerView.OnClickListener() {
                public final void onClick(View clicked) {
                    MfCountryPickerView.onCountryTextClick(MfCountryPickerView.this, clicked);
                }
            }));
            views.flagView.setOnClickListener((OnClickListener) (new MfCountryPickerView.OnClickListener() {
                public final void onClick(View clicked) {
                    MfCountryPickerView.onCodeTextClick(MfCountryPickerView.this, clicked);
                }
            }));
            views.lockIcon.setOnClickListener((OnClickListener) (new MfCountryPickerView.OnClickListener() {
                public final void onClick(View clicked) {
                    MfCountryPickerView.onFlagClick(MfCountryPickerView.this, clicked);
                }
            }));
        } else {
            this.binding.container.setOnClickListener(pickerListener);
        }

        // Refreshes the shown country on every configure call.
        this.updateCountry();
    }

    public final void updateCountry() {
        UserInfo user = MfRAMService.getInstance().getLoggedInUser();
        String userCountry;
        if (user != null) {
            userCountry = user.getCountryCode();
        } else {
            userCountry = null;
        }

        String selectedCountry = MfRAMService.getInstance().getSelectedCountry().getIsoCode();

        // Fall back to the selected country when the user has no country code.
        if (userCountry == null || userCountry.length() <= 0) {
            userCountry = selectedCountry;
        }

        // Example: with no logged-in user and a selected country of "DE", both the name and the
        // flag are derived from "DE".
        Country country = new Country(userCountry);

        this.binding.countryName.setText(country.getDisplayCountry2(this.getContext()));
        String flag = StringUtils.countryCodeToFlagEmoji(userCountry);
        this.binding.flagView.setText(flag);
    }

    /**
     * Gives NavigationCompletedListener access to the row it must re-enable.
     */
    public static final CountryPickerBinding getBinding(MfCountryPickerView view) {
        return view.binding;
    }

    private static final void onButtonClick(MfCountryPickerView view, View clicked) {
        view.showLockedMessage();
    }

    private static final void onCountryTextClick(MfCountryPickerView view, View clicked) {
        view.showLockedMessage();
    }

    private static final void onCodeTextClick(MfCountryPickerView view, View clicked) {
        view.showLockedMessage();
    }

    private static final void onFlagClick(MfCountryPickerView view, View clicked) {
        view.showLockedMessage();
    }
}
