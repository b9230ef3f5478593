/*
 * Shows a reminder, which the player cannot cancel, of how long they have been playing, with a
 * single Okay button that sends a long-session acknowledgement request to the server. onCreate
 * builds the dialog data, hands it to configure and registers a Regulator listener, and onDestroy
 * deletes that listener. The listener closes the dialog when the server answers the request. On
 * the third error it also closes; before that, each error re-enables the buttons and shows a
 * generic error toast, so the player can press Okay again.
 */
package com.elmedor.casinog.fragments.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Toast;

import com.elmedor.casinog.fragments.InfoDialogFragment;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.TextResources;
import com.elmedor.mpbba.api.components.MessageBoxFragment;
import com.elmedor.mpsrv.PYRSrvActionRequestType;
import com.elmedor.mpsrv.Regulator;

import org.jetbrains.annotations.NotNull;

public final class ActiveSessionDialog extends InfoDialogFragment {
  /**
   * Counts request errors; it is reset to 0 only when it reaches 3, at the same moment the dialog
   * is dismissed.
   */
  private int retryCount;
  private InfoDialogData messageBox;
  private Regulator.Listener regulatorListener;

  @NotNull
  private final String genericErrorMessage = TextResources.translate("TXTCLI_Something_went_wrongX_please_t_ELL");

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    InfoDialogData messageBox = new InfoDialogData();
    messageBox.setTitle(
        TextResources.translate("TXTCLI_Active_Session_Reminder"));
    String elapsedPlayedTime = MfLobbyService.getInstance().getElapsedPlayedTime();
    // A null elapsed time becomes an empty string, so the translation still gets its argument.
    messageBox.setHighlight(
        TextResources.translate("TXTCLI_You_have_been_playing_for_N0_m_ELL", elapsedPlayedTime == null ? "" : elapsedPlayedTime) + '\n' +
        '\n' +
        TextResources.translate("TXTCLI_If_you_are_playing_Vegas_games_ELL_2") + '\n' +
        '\n' +
        TextResources.translate("TXTWCL_Learn_more_about_Xa_hrefXXN0XX_ELL", "{{#resolve}}mc_responsible{{/resolve}}") + '\n');
    messageBox.setButtons(kotlin.collections.CollectionsKt.listOf(
        new MessageBoxFragment.AlertScreenButton(
            TextResources.translate("TXTCLI_Okay"), "ok",
            ActiveSessionDialog::sendLongSessionAck)));

    messageBox.setStyleId("@lugas-minutes-of-activity-dialog-style");
    // Cancel, the close button and dismissal after a button press are all turned off, so the
    // dialog closes only from the listener callbacks below.
    messageBox.applyCancelable(false);
    messageBox.setShowClose(false);
    messageBox.setDismissAfterAction(false);
    // The icon shows on any device that is not a phone, and on a phone only in landscape.
    messageBox.setShowIcon(isNotificationAllowed());
    this.messageBox = messageBox;

    configure(this.messageBox, null);
    registerRegulatorListener();
  }

  @NotNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The icon flag is worked out again each time the dialog is built, so it follows the current
    // orientation rather than the one seen in onCreate.
    if (this.messageBox != null) {
      this.messageBox.setShowIcon(isNotificationAllowed());
    }
    return super.onCreateDialog(savedInstanceState);
  }

  @Override
  public void onDestroy() {
    // The listener is deleted and the field cleared, so the server callbacks end with the
    // fragment.
    if (this.regulatorListener != null) {
      this.regulatorListener.delete();
    }
    this.regulatorListener = null;
    super.onDestroy();
  }

  private void registerRegulatorListener() {
    this.regulatorListener = new Regulator.Listener() {
      @Override
      public void onSrvActionRequestError(PYRSrvActionRequestType type, @NotNull com.elmedor.mpsrv.Error error) {
        ActiveSessionDialog.this.retryCount++;
        // Example: the first two errors raise the count to 1 and 2, and each shows a toast. The
        // third raises it to 3, resets it to 0 and dismisses the dialog.
        if (ActiveSessionDialog.this.retryCount == 3) {
          ActiveSessionDialog.this.retryCount = 0;
          ActiveSessionDialog.this.dismissAllowingStateLoss();
        } else {
          ActiveSessionDialog.this.setButtonsEnabled(true);
          // A duration of 0 is Toast.LENGTH_SHORT.
          Toast.makeText(ActiveSessionDialog.this.getContext(), ActiveSessionDialog.this.getGenericErrorMessage(), 0).show();
        }
      }

      @Override
      public void onSrvActionRequest(PYRSrvActionRequestType type, long tagId) {
        ActiveSessionDialog.this.dismissAllowingStateLoss();
      }
    };
  }

  /**
   * Used as the Okay button's action; the server's reply or error comes back through the listener
   * registered in onCreate.
   */
  private static final void sendLongSessionAck() {
    Regulator.requestSrvAction(PYRSrvActionRequestType.PYRSA_LugasLongSessionAck);
  }

  private final boolean isNotificationAllowed() {
    return !DisplayUtils.isPhone() || DisplayUtils.isLandscape();
  }

  @NotNull
  public final String getGenericErrorMessage() {
    return this.genericErrorMessage;
  }
}
