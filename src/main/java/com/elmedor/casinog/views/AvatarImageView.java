/*
 * Shows the current user's avatar as a circle, loaded with Picasso. When the view is attached, it
 * loads the image URL that the session service returns, or that service's default. It also builds
 * a listener that reloads the avatar for the user id it is given, and detaching drops that
 * listener. A logged-out session or an invalid URL gets the bundled default profile icon instead.
 */
package com.elmedor.casinog.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.URLUtil;

import androidx.appcompat.widget.AppCompatImageView;

import com.elmedor.casinog.utils.CircleImageTransformation;
import com.elmedor.casinog.utils.PicassoImageUtils;
import com.elmedor.auth.LobbyListener;
import com.elmedor.auth.MfRAMService;
import com.squareup.picasso.Picasso;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

public final class AvatarImageView extends AppCompatImageView {
    private LobbyListener userChangeListener;

    private void loadAvatar(String url) {
        // A remote load needs both a logged-in session and a valid URL; otherwise the bundled icon
        // is shown, also circle-cropped, with no error callback.
        if (MfRAMService.getInstance().isLoggedIn() && URLUtil.isValidUrl(url)) {
            PicassoImageUtils.buildPicassoRequest(url).transform(new CircleImageTransformation()).placeholder(R.drawable.profile_default_icon).into(this, PicassoImageUtils.createErrorCallback(url));
        } else {
            Picasso.get().load(R.drawable.profile_default_icon).transform(new CircleImageTransformation()).placeholder(R.drawable.profile_default_icon).into(this, null);
        }

    }

    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.loadAvatar(MfRAMService.getInstance().getImageUrlOrDefault("default"));
        // onProgress treats its second argument as a user id, looks up that id's image URL and
        // reloads through refreshAvatar.
        this.userChangeListener = new LobbyListener() {
            @Override
            public void onProgress(long value, long id) {
                String url = MfRAMService.getInstance().getImageUrl(id);
                AvatarImageView.refreshAvatar(AvatarImageView.this, url);
            }
        };
    }

    protected void onDetachedFromWindow() {
        this.userChangeListener = null;
        super.onDetachedFromWindow();
    }

    public AvatarImageView(@NotNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static final void refreshAvatar(final AvatarImageView view, String url) {
        view.loadAvatar(url);
    }
}
