/*
 * Logs the user out through MfRAMService only if they are logged in.
 */
package com.elmedor.core.action;

import androidx.fragment.app.Fragment;

import com.elmedor.auth.MfRAMService;

public final class LogoutAction extends Action
{
    @Override
    protected void perform(Fragment caller) {
        MfRAMService.getInstance().requestLogoutIfLoggedIn();
    }
}
