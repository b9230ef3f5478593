package com.elmedor.casinog.utils;

import com.elmedor.casinog.fragments.InfoDialogFragment;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.auth.R2dScreenConfig;
import com.elmedor.auth.TextResources;
import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpbba.api.ScreenType;
import com.elmedor.mpbba.api.components.MessageBoxFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class AlertDialogHelper {

    public static final AlertDialogHelper instance = new AlertDialogHelper();

    private AlertDialogHelper() {

    }
    /**
     * Every dialog is modal, closes on logout, has regular priority and fades in and out. The
     * booleans are positional, so callers must keep their order: cancellable comes before withIcon
     * and withDialogShow.
     */
    private final void showDialog(String message, boolean withTitle, String title, boolean cancellable, boolean withIcon, boolean withDialogShow, String style, List buttonList, String tag, String type, String parentFragmentTag, Function0 onCancel) {
        InfoDialogFragment dialog = new InfoDialogFragment();
        InfoDialogFragment.InfoDialogData data = new InfoDialogFragment.InfoDialogData();
        data.setWithTitle(withTitle);
        data.setTitle(title);
        data.setMessage(message);
        data.setWithIcon(withIcon);
        data.setButtons(buttonList);
        data.setStyle(style);
        data.setWithDialogShow(withDialogShow);
        data.setCancellable(cancellable);
        data.setModal(true);
        data.setOnCancel(onCancel);
        data.setAutoDismissOnLogout(true);
        // type becomes the screen name, and tag is handed to configure.
        data.setScreenName(type);
        InfoDialogFragment dialogFragment = dialog.configure(data, tag);
        Navigator.PresentationRequest request =
                new Navigator.PresentationRequest(
                        ScreenType.DIALOG,
                        dialogFragment,
                        Navigator.AnimationType.FADE_IN_OUT,
                        null,
                        null,
                        null
                );
        request.setPriority(Navigator.DialogPriority.REGULAR);
        request.setParentFragmentTag(parentFragmentTag);
        NavigatorFacade.present2(request);
    }

    public final void showInfoDialog(
            @NotNull String message, boolean withTitle, @NotNull String title, boolean withIcon,
            boolean cancellable, @NotNull String style, String parentFragmentTag) {
        // A single OK button with id "ok" and no action.
        ArrayList buttonList = new ArrayList();
        buttonList.add((Object) new MessageBoxFragment.AlertScreenButton(TextResources.translate("TXTCLI_OK"), "ok", null));
        showDialog(message, withTitle, title, cancellable, withIcon, true, style, buttonList, "",
        "", parentFragmentTag, null);
    }

    public final void showAlertWithButton(
            @NotNull String message, @NotNull String title, @NotNull MessageBoxFragment.AlertScreenButton button,
            String parentFragmentTag) {
        List buttonsList = new ArrayList();
        buttonsList.add(button);
        // The title is shown only when it is non-empty. This alert is never cancellable and has no
        // icon.
        showDialog(message, title.length() > 0, title, false, false, false,
        "@r2d-alert-dialog-style", buttonsList, "",
        "", parentFragmentTag, null);
    }

    /**
     * Bits of i mark arguments that take their default: 2 sets an empty title. Every other
     * argument passes through as given.
     */
    public static void showAlertWithButtonDefault(AlertDialogHelper alertDialogHelper,
                                                  String message,
                                                  String title,
                                                  MessageBoxFragment.AlertScreenButton button,
                                                  String parentFragmentTag,
                                                  int i,
                                                  Object obj) {
        if ((i & 2) != 0) {
            title = "";
        }

        alertDialogHelper.showAlertWithButton(message, title, button, parentFragmentTag);
    }

    public final void showButtonsDialog(
            @NotNull String message, boolean withTitle, @NotNull String title, boolean withIcon,
            boolean cancellable, @NotNull String style,
            @NotNull List<? extends MessageBoxFragment.AlertScreenButton> buttonList) {
        showDialog(message, withTitle, title, cancellable, withIcon, true, style, buttonList, "",
        "", null, null);
    }

    /**
     * Bits of i pick defaults: 1 no title, 2 the standard locked message, 4 a single OK button, 8
     * no cancel callback, 16 cancellable. For example, i = 6 keeps the title and uses the default
     * message and the OK button.
     */
    public static  void showLockedDialogDefault(AlertDialogHelper alertDialogHelper,
                                                String title,
                                                String message,
                                                List buttonList,
                                                Function0 onCancel,
                                                boolean cancellable,
                                                String parentFragmentTag,
                                                int i,
                                                Object obj) {
        if ((i & 1) != 0) {
            title = null;
        }
        if ((i & 2) != 0) {
            message = TextResources.translate("TXTMOB_In_order_to_change_this_inform_ELL");
        }
        if ((i & 4) != 0) {
            buttonList = CollectionsKt
                    .arrayListOf(new MessageBoxFragment.AlertScreenButton[]{
                            new MessageBoxFragment.AlertScreenButton(TextResources.translate("TXTCLI_OK"), "ok",
                                    null)
                            }
                    );
        }
        if ((i & 8) != 0) {
            onCancel = null;
        }
        if ((i & 16) != 0) {
            cancellable = true;
        }

        alertDialogHelper.showLockedDialog(title, message, buttonList, onCancel, cancellable, parentFragmentTag);
    }

    public final void showLockedDialog(String title, @NotNull String message,
                                       @NotNull List<? extends MessageBoxFragment.AlertScreenButton> buttonList,
                                       Function0<Unit> onCancel,
                                       boolean cancellable, String parentFragmentTag) {
        // A null or empty title hides the title and is passed on as "", never as null.
        boolean withTitle = !(title == null || title.length() == 0);
        showDialog(message, withTitle, withTitle ? title : "", false, true, cancellable,
        "@r2d-locked-dialog-style", buttonList, "", "", parentFragmentTag, onCancel);
    }


    /**
     * Buttons appear in the order verify, deposit, then explore, and explore is left out when
     * config hides it. Each button action forwards to one method of callback.
     */
    public final void showVerifyAccountDialog(
            @NotNull InputValidator.ValidationCallback callback, String parentFragmentTag) {
        List buttonList = (List)(new ArrayList());
        buttonList.add(new MessageBoxFragment.AlertScreenButton(
                TextResources.translate("TXTCLI_Verify_My_Account"), "verifyMyAccount",
                () -> invokeVerifyAction(callback)));
        buttonList.add(new MessageBoxFragment.AlertScreenButton(
                TextResources.translate("TXTWCL_Deposit"), "deposit",
                () -> invokeDepositAction(callback)));

        boolean defaultDepositCta = R2dScreenConfig.INSTANCE.isVerifyMyAccountDefaultDepositCta();

        if (!R2dScreenConfig.INSTANCE.isVerifyMyAccountHideExploreCta()) {
            buttonList.add((MessageBoxFragment.AlertScreenButton)
                    (new MessageBoxFragment.AlertScreenButton(
                            TextResources.translate("TXTCLI_Explore_ElmeDor"), "exploreElmeDor",
                            () -> invokeExploreAction(callback)
                    )
                    )
            );
        }

        // The default-deposit config flag picks the style, title and message together.
        String style = (defaultDepositCta) ? "r2d-verify-my-account-default-deposit-dialog-style" :
                "@r2d-verify-my-account-dialog-style";
        String title = TextResources.translate((R2dScreenConfig.INSTANCE.isVerifyMyAccountDefaultDepositCta() ?
                "TXTMOB_Congratulations_2" : "TXTCLI_Verify_My_Account"));
        StringBuilder messageBuilder = (new StringBuilder());
        // In default-deposit mode the text is three sentences joined by spaces. Otherwise it is
        // two paragraphs split by a blank line and ending in a newline.
        if (R2dScreenConfig.INSTANCE.isVerifyMyAccountDefaultDepositCta()) {
            messageBuilder.append(TextResources.translate("TXTWCL_Your_details_have_been_savedX"));
            messageBuilder.append(' ');
            messageBuilder.append(TextResources.translate("TXTMOB_Verify_your_identity_within_30_ELL"));
            messageBuilder.append(' ');
            messageBuilder.append(TextResources.translate("TXTWCL_You_can_do_so_by_providing_a_v_ELL"));
        } else {
            messageBuilder.append(TextResources.translate("TXTMOB_YouXre_currently_using_an_unve_ELL"));
            messageBuilder.append('\n');
            messageBuilder.append('\n');
            messageBuilder.append(TextResources.translate("TXTMOB_Verify_your_identity_within_30_ELL"));
            messageBuilder.append('\n');
        }

        String message = messageBuilder.toString();
        boolean cancellable = true;
        boolean withTitle = true;
        // The fixed tag and screen name identify this dialog.
        showDialog(message, withTitle, title, false, false, cancellable, style, buttonList,
                "verify-my-account-dialog-tag", "sn.r2d.verify-account", parentFragmentTag,
                null);
    }

    /**
     * Bits of i pick defaults: 2 no title, 4 empty title, 8 icon shown, 16 not cancellable.
     * Message, style and parent tag are always taken as given.
     */
    public static void showInfoDialogDefault(AlertDialogHelper alertDialogHelper, String message, boolean withTitle,
                                             String title, boolean withIcon, boolean cancellable, String style,
                                             String parentFragmentTag, int i, Object obj) {
        if ((i & 2) != 0) {
            withTitle = false;
        }
        if ((i & 4) != 0) {
            title = "";
        }
        if ((i & 8) != 0) {
            withIcon = true;
        }
        if ((i & 16) != 0) {
            cancellable = false;
        }
        alertDialogHelper.showInfoDialog(message, withTitle, title, withIcon, cancellable, style, parentFragmentTag);
    }
    private static final void invokeVerifyAction(InputValidator.ValidationCallback callback) {
        callback.onReset();
    }
    private static final void invokeDepositAction(InputValidator.ValidationCallback callback) {
        callback.onStart();
    }
    private static final void invokeExploreAction(InputValidator.ValidationCallback callback) {
        callback.onStop();
    }
    /**
     * Uses the same bit scheme as showInfoDialogDefault. positiveButtonVisible lands in the
     * withIcon slot of showButtonsDialog, and pppv in its cancellable slot.
     */
    public static void showListDialogDefault(AlertDialogHelper alertDialogHelper, String text, boolean titleVisible,
                                             String title, boolean positiveButtonVisible, boolean pppv,
                                             String buttonsStyle, List buttons, int i, Object obj){
        if ((i & 2) != 0) {
            titleVisible = false;
        }
        if ((i & 4) != 0) {
            title = "";
        }
        if ((i & 8) != 0) {
            positiveButtonVisible = true;
        }
        if ((i & 16) != 0) {
            pppv = false;
        }
        alertDialogHelper.showButtonsDialog(text, titleVisible, title, positiveButtonVisible, pppv, buttonsStyle, buttons);
    }


}
