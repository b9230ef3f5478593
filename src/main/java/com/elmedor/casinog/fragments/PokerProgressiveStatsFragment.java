/*
 * Shows the progressive poker stats screen. onCreate fetches the provider, onViewCreated looks up
 * the view references, and updateStats fills up to four text areas (hall of fame, largest KOs,
 * finished races, personal bests) from provider data. It formats amounts with the currency and the
 * decimal count taken from the provider info. An MfPokerDelegate is created whose kick-off and
 * stats-reset callbacks rerun updateStats, while the fragment also listens to StyleManager2 so
 * onRefresh reapplies the screen style. onDestroyView unregisters the delegate, removes the
 * listener and clears every view reference.
 */
package com.elmedor.casinog.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.annotations.SerializedName;
import com.elmedor.casinog.databinding.PokerPpStatsBinding;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.casinog.utils.PicassoImageUtils;
import com.elmedor.casinog.utils.TimeFormatUtils;
import com.elmedor.casinog.views.StyleBinder;
import com.elmedor.auth.Currency;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.LobbyRefreshListener;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.MfPokerDelegate;
import com.elmedor.auth.MoneyFormatter;
import com.elmedor.auth.StyleManager2;
import com.elmedor.auth.TextResources;
import com.elmedor.core.poker.PokerLobbyManager;
import com.elmedor.mppoker.ProgressivePlusInfo;
import com.elmedor.mppoker.ProgressivePlusProvider;
import com.elmedor.mppoker.VectorProgressivePlusFeaturedFinisher;
import com.elmedor.mppoker.VectorProgressivePlusFeaturedKO;
import com.elmedor.mppoker.VectorString;

import java.util.Iterator;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

public final class PokerProgressiveStatsFragment extends Fragment implements LobbyRefreshListener {
    /**
     * Set in onCreate; while it is null, updateStats writes nothing.
     */
    private ProgressivePlusProvider provider;
    /**
     * Created in onViewCreated, then unregistered and cleared in onDestroyView.
     */
    private MfPokerDelegate delegate;
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private PokerPpStatsBinding binding;
    /**
     * These references are looked up in onViewCreated and set to null in onDestroyView;
     * updateStats checks each one before writing, so a call made after the view is gone changes
     * nothing.
     */
    private View hallOfFameLayout;
    private TextView hallOfFameInfo;
    private TextView largestKOInfo;
    private TextView finishedRaceInfo;
    private TextView personalBestInfo;

    @NotNull
    private final BackgroundPaths backgroundPaths = JsonUtils.fromElement(MfLobbyService.getInstance().getPokerProgressivePlus(), BackgroundPaths.class);

    /**
     * Gson fills bgPath and bgLand from the JSON keys bg_path and bg_land; a missing key leaves
     * its field null.
     */
    public final class BackgroundPaths {

        @SerializedName("bg_path")
        private String bgPath;

        @SerializedName("bg_land")
        private String bgLand;

        public final String getBgLand() {
            return this.bgLand;
        }

        public final String getBgPath() {
            return this.bgPath;
        }
    }

    /**
     * Rebuilds every stats text from the provider's current data; it runs from onViewCreated and
     * through refreshStats from the delegate callbacks.
     */
    private final void updateStats() {
        ProgressivePlusProvider progressivePlusProvider = this.provider;
        if (progressivePlusProvider != null) {
            ProgressivePlusInfo info = progressivePlusProvider.getInfo();
            // A null info counts as real money, and its currency code is then null.
            boolean isPlayMoney = info != null ? info.getIsPlayMoney() : false;
            // Play money amounts are shown without decimals
            int decimals = isPlayMoney ? 0 : 2;
            // Real-money amounts use the currency looked up from the info's code.
            Currency currency = isPlayMoney ? Currency.PLAY : Currency.CurrencyInfoFactory.fromCode(info != null ? info.getCurrency() : null);
            ProgressivePlusProvider.Featured featured = progressivePlusProvider.getFeatured();
            // A null featured block skips the first three sections, but personal bests are still
            // updated below.
            if (featured != null) {
                // The hall of fame is filled only when this flag is on, matching its visibility in
                // onViewCreated.
                if (MfLobbyService.getInstance().isEnabled("withPPPKickOffPromoImages")) {
                    VectorProgressivePlusFeaturedKO koHallOfFame = featured.getKoHallOfFame();
                    TextView hallOfFameView = this.hallOfFameInfo;
                    if (hallOfFameView != null) {
                        String text;
                        // A null vector and an empty vector both show the translated empty text.
                        if ((koHallOfFame != null ? koHallOfFame.size() : 0) == 0) {
                            text = TextResources.translate("TXTCLI_EMPTY");
                        } else {
                            StringBuffer stringBuffer = new StringBuffer();
                            Iterator<ProgressivePlusProvider.FeaturedKO> it = koHallOfFame.iterator();
                            while (it.hasNext()) {
                                ProgressivePlusProvider.FeaturedKO featuredKO = it.next();
                                String winAmount = MoneyFormatter.formatMoneyString(featuredKO.getWinAmount().longValue(), currency, decimals, 1);
                                String koDate = TimeFormatUtils.formatMonthLabelWithYear(featuredKO.getKoTime_t().longValue());
                                // Each entry holds the user ID, the formatted win and the month
                                // and year of the KO time; each entry is followed by a blank line.
                                stringBuffer.append(TextResources.translate("TXTMOB_N0_won_N1_on_N2", featuredKO.getUserId(), winAmount, koDate));
                                stringBuffer.append("\n\n");
                            }
                            // The trim drops the final "\n\n", so two entries A and B become
                            // "A\n\nB".
                            text = StringsKt.trim(stringBuffer.toString()).toString();
                        }
                        hallOfFameView.setText(text);
                    }
                }
                // The largest KOs use the same pattern as the hall of fame, but without a date.
                VectorProgressivePlusFeaturedKO featuredKOs = featured.getFeaturedKOs();
                TextView largestKOView = this.largestKOInfo;
                if (largestKOView != null) {
                    String text;
                    if ((featuredKOs != null ? featuredKOs.size() : 0) == 0) {
                        text = TextResources.translate("TXTCLI_EMPTY");
                    } else {
                        StringBuffer stringBuffer = new StringBuffer();
                        Iterator<ProgressivePlusProvider.FeaturedKO> it = featuredKOs.iterator();
                        while (it.hasNext()) {
                            ProgressivePlusProvider.FeaturedKO featuredKO = it.next();
                            String winAmount = MoneyFormatter.formatMoneyString(featuredKO.getWinAmount().longValue(), currency, decimals, 1);
                            stringBuffer.append(TextResources.translate("TXTCLI_N0_won_N1", featuredKO.getUserId(), winAmount));
                            stringBuffer.append("\n\n");
                        }
                        text = StringsKt.trim(stringBuffer.toString()).toString();
                    }
                    largestKOView.setText(text);
                }
                VectorProgressivePlusFeaturedFinisher featuredFinishers = featured.getFeaturedFinishers();
                TextView finishedRaceView = this.finishedRaceInfo;
                if (finishedRaceView != null) {
                    String text;
                    if ((featuredFinishers != null ? featuredFinishers.size() : 0) == 0) {
                        text = TextResources.translate("TXTCLI_EMPTY");
                    } else {
                        StringBuffer stringBuffer = new StringBuffer();
                        // The wording (match or race) is chosen once per call from the same
                        // feature flag.
                        String messageKey = MfLobbyService.getInstance().isEnabled("withPPPKickOffPromoImages") ? "TXTMOB_N0_finished_the_match_with_a_v_ELL" : "TXTCLI_N0_finished_the_race_with_a_va_ELL";
                        Iterator<ProgressivePlusProvider.FeaturedFinisher> it = featuredFinishers.iterator();
                        while (it.hasNext()) {
                            ProgressivePlusProvider.FeaturedFinisher featuredFinisher = it.next();
                            String totalKoAmount = MoneyFormatter.formatMoneyString(featuredFinisher.getTotalKOAmount().longValue(), currency, decimals, 1);
                            String cashoutAmount = MoneyFormatter.formatMoneyString(featuredFinisher.getCashoutAmount().longValue(), currency, decimals, 1);
                            // Arguments are passed as user ID, cashout amount, then total KO
                            // amount, in the order the message key expects.
                            stringBuffer.append(TextResources.translate(messageKey, featuredFinisher.getUserId(), cashoutAmount, totalKoAmount));
                            stringBuffer.append("\n\n");
                        }
                        text = StringsKt.trim(stringBuffer.toString()).toString();
                    }
                    finishedRaceView.setText(text);
                }
            }
            // Personal bests are already strings and are appended as they are; a null vector
            // leaves the view's previous text unchanged, whereas a null featured list shows the
            // empty text.
            VectorString personalBests = progressivePlusProvider.getPersonalBests();
            if (personalBests != null) {
                TextView personalBestView = this.personalBestInfo;
                if (personalBestView != null) {
                    String text;
                    if (personalBests.isEmpty()) {
                        text = TextResources.translate("TXTCLI_EMPTY");
                    } else {
                        StringBuffer stringBuffer = new StringBuffer();
                        Iterator<String> it = personalBests.iterator();
                        while (it.hasNext()) {
                            stringBuffer.append(it.next());
                            stringBuffer.append("\n\n");
                        }
                        text = StringsKt.trim(stringBuffer.toString()).toString();
                    }
                    personalBestView.setText(text);
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        View view = getView();
        if (view != null) {
            StyleBinder.styleView(view, JsonUtils.asObject(StyleManager2.getInstance().getStyle("@grand-tour-stats-style")));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider is fetched once for each fragment instance and is kept across view
        // recreation.
        this.provider = PokerLobbyManager.INSTANCE.getProgressivePlusProvider();
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        PokerPpStatsBinding newBinding = PokerPpStatsBinding.inflate(inflater, container, false);
        this.binding = newBinding;
        return newBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The delegate is unregistered before its reference is dropped.
        if (this.delegate != null) {
            this.delegate.unregister();
        }
        this.delegate = null;
        this.binding = null;
        this.hallOfFameLayout = null;
        this.hallOfFameInfo = null;
        this.largestKOInfo = null;
        this.finishedRaceInfo = null;
        this.personalBestInfo = null;
        // Removing the listener stops onRefresh from running for a destroyed view.
        StyleManager2.getInstance().removeListener(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.hallOfFameLayout = view.findViewById(R.id.hallOfFameLayout);
        this.hallOfFameInfo = view.findViewById(R.id.hallOfFameInfo);
        this.largestKOInfo = view.findViewById(R.id.largestKOInfo);
        this.finishedRaceInfo = view.findViewById(R.id.finishedRaceInfo);
        this.personalBestInfo = view.findViewById(R.id.personalBestInfo);
        // Both callbacks rebuild all of the stats; the playerId argument is not used.
        this.delegate = new MfPokerDelegate() {
            @Override
            public void onKickOffUpdate(long playerId) {
                PokerProgressiveStatsFragment.refreshStats(PokerProgressiveStatsFragment.this);
            }

            @Override
            public void onStatsReset() {
                PokerProgressiveStatsFragment.refreshStats(PokerProgressiveStatsFragment.this);
            }
        };
        // The background image is loaded only in light mode, from a path made by joining bgPath
        // and bgLand.
        if (!DisplayUtils.isDarkMode()) {
            PokerPpStatsBinding pokerPpStatsBinding = this.binding;
            ImageView imageView = pokerPpStatsBinding != null ? pokerPpStatsBinding.background : null;
            if (imageView != null) {
                PicassoImageUtils.loadImage(imageView, this.backgroundPaths.getBgPath() + this.backgroundPaths.getBgLand(), 0);
            }
        }
        // The hall of fame layout is shown only when the kick-off promo flag is enabled.
        if (MfLobbyService.getInstance().isEnabled("withPPPKickOffPromoImages")) {
            if (this.hallOfFameLayout != null) {
                this.hallOfFameLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (this.hallOfFameLayout != null) {
                // The hall of fame takes no space in the layout.
                this.hallOfFameLayout.setVisibility(View.GONE);
            }
        }
        // Stats are filled only after the view references above are assigned, because updateStats
        // writes to them; the listener is then added, and onRefresh applies the current style
        // straight away.
        updateStats();
        StyleManager2.getInstance().addListener(this);
        onRefresh();
    }

    /**
     * Static entry point that the anonymous delegate calls to rerun updateStats on this fragment.
     */
    public static final void refreshStats(PokerProgressiveStatsFragment pokerProgressiveStatsFragment) {
        pokerProgressiveStatsFragment.updateStats();
    }
}
