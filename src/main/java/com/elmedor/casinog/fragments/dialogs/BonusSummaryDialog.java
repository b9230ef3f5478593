/*
 * Bottom sheet that summarizes one welcome bonus. The constructor stores the bonus code and flag
 * in the fragment arguments, and onViewCreated reads them back and looks the bonus up through
 * WelcomeBonusManager. It then fills the banner, name, info, terms and OK button, with labels from
 * TextResources. The view binding exists only between onCreateView and onDestroyView, and the
 * sheet always opens expanded.
 */
package com.elmedor.casinog.fragments.dialogs;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.elmedor.casinog.databinding.BonusSummaryDialogBinding;
import com.elmedor.casinog.fragments.BaseBottomSheetFragment;
import com.elmedor.casinog.models.r2d.Bonus;
import com.elmedor.casinog.utils.HtmlUtils;
import com.elmedor.casinog.utils.PicassoImageUtils;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.casinog.views.StyleBinder;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.StyleManager2;
import com.elmedor.auth.TextResources;
import com.elmedor.mf.depositflow.WelcomeBonusManager;
import com.elmedor.mpbba.api.utils.BundleCompat;
import com.elmedor.mpbba.impl.utils.HtmlCompat;

import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

public final class BonusSummaryDialog extends BaseBottomSheetFragment {
    private static final String ARG_BONUS_CODE = "ARG_BONUS_CODE";
    private static final String ARG_BONUS_FLAG = "ARG_BONUS_FLAG";
    private BonusSummaryDialogBinding binding;
    /**
     * Both constructors end up setting this to true, so isExpanded returns true in every case.
     */
    private boolean expandedByDefault;

    /**
     * Used when the sheet is recreated; the code and flag come back with the saved arguments.
     */
    public BonusSummaryDialog() {
        this(null, null);
    }

    public BonusSummaryDialog(String bonusCode, Boolean bonusFlag) {
        Bundle args = new Bundle();
        args.putString(ARG_BONUS_CODE, bonusCode);
        // The flag is stored as a Serializable so that a null Boolean can be kept. It is read back
        // the same way in onViewCreated.
        args.putSerializable(ARG_BONUS_FLAG, bonusFlag);
        setArguments(args);
        expandedByDefault = true;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BonusSummaryDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    //region Lifecycle
    @Override public void onDestroyView() {
        // Cleared before the base teardown so that the dialog holds no views after destruction;
        // onViewCreated returns early whenever it is null.
        binding = null;
        super.onDestroyView();
    }

    @Override
    protected boolean isExpanded() {
        return expandedByDefault;
    }

    @Override
    public void bindContent(@NotNull View root) {
        // Styling comes from the "@r2d-bonus-summary-style" entry of StyleManager2, converted to a
        // JSON object.
        StyleBinder.styleView(root, JsonUtils.asObject(StyleManager2.getInstance().getStyle("@r2d-bonus-summary-style")));
    }

    @Override public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (binding == null) return;
        final BonusSummaryDialogBinding b = binding;
        // If no bonus matches, bonus is null and every field below falls back. The banner gets an
        // empty image string along with the gift drawable, the name is empty and hidden, and null
        // text reaches the HTML helpers.
        final Bonus bonus = WelcomeBonusManager.INSTANCE.findBonusByCode(requireArguments().getString(ARG_BONUS_CODE),
                BundleCompat.getSerializable(requireArguments(), ARG_BONUS_FLAG, Boolean.class));
        final ImageView ivBanner = b.ivBanner;
        PicassoImageUtils.loadImage(ivBanner, StringUtils.nullToEmpty(bonus == null ? null : bonus.getImage()),
                uspa.elmedor.casino.R.drawable.r2d_bonus_gift);

        final TextView bonusName = b.bonusName;
        String bonusNameStr = bonus == null ? null : bonus.getName();
        if (bonusNameStr == null) {
            bonusNameStr = "";
        }
        bonusName.setText(bonusNameStr);

        // An empty or missing name hides the view completely, so it takes no space.
        bonusName.setVisibility(bonusNameStr.length() > 0 ? View.VISIBLE : View.GONE);

        final TextView bonusInfo = b.bonusInfo;
        final String bonusInfoText = bonus == null ? null : bonus.getInfo();
        bonusInfo.setText(HtmlCompat.fromHtmlWithLinks(null, bonusInfoText));
        // LinkMovementMethod makes the links that fromHtmlWithLinks produced respond to taps; the
        // same is done for the terms below.
        bonusInfo.setMovementMethod(LinkMovementMethod.getInstance());

        final TextView bonusTermsTitle = b.bonusTermsTitle;
        bonusTermsTitle.setText(TextResources.translate("TXTCLI_Terms_X_Conditions"));

        final TextView bonusTerms = b.bonusTerms;
        HtmlUtils htmlUtils = HtmlUtils.INSTANCE;
        String terms = bonus == null ? null : bonus.getTerms();
        // The resolve-URL pattern may be null, and in that case spanWithMatch is called without a
        // Regex.
        String resolveUrlPattern = MfLobbyService.getInstance().getResolveUrlRegex();
        bonusTerms.setText(htmlUtils.spanWithMatch(this, terms,
                resolveUrlPattern != null ? new Regex(resolveUrlPattern) : null));
        bonusTerms.setMovementMethod(LinkMovementMethod.getInstance());
        final Button btnContinue = b.btnContinue;
        btnContinue.setText(TextResources.translate("TXTCLI_OK"));
        btnContinue.setOnClickListener(this::onOkClicked);
    }
    //endregion

    private void onOkClicked(View v_) {
        // Dismissing while allowing state loss avoids the exception a plain dismiss throws if OK
        // is tapped after the state has been saved.
        dismissAllowingStateLoss();
    }
}
