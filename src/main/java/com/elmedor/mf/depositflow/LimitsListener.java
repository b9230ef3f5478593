/*
 * Handles the game limits reply from Authentication. It shows an alert for a nonzero error code,
 * then stores a limit map built from the reply and answers the callback.
 */
package com.elmedor.mf.depositflow;

import com.elmedor.casinog.utils.DialogUtils;
import com.elmedor.auth.ResponseCallback;
import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.RequestGameLimitsReply;

public final class LimitsListener extends Authentication.Listener {
   final ResponseCallback callback;

   @Override
   public void onRequestGameLimits(long requestId, RequestGameLimitsReply reply) {
      super.onRequestGameLimits(requestId, reply);
      com.elmedor.mpsrv.Error error;
      if(reply != null) {
         error = reply.getError();
      } else {
         error = null;
      }

      // An error does not stop processing: the map is still built, stored and passed to the
      // callback.
      if(error != null && error.getCode() != 0) {
         DialogUtils.showAlert(error.getErrStr() + " Error: " + (int) error.getErrCode(), null, true);
      }

      GameLimits gameLimits = GameLimits.instance;
      gameLimits.setLimits(gameLimits.buildLimitMap(reply != null ? reply.getLimits() : null));
      this.callback.onResult(null, gameLimits.getLimits(), null);
      // This listener is released only after the callback has run.
      gameLimits.releaseListener();
   }

   LimitsListener(ResponseCallback callback) {
      this.callback = callback;
   }
}
