// Replacement for androidx.emoji (not served): the font-request configuration of the served androidx.emoji2.
package androidx.emoji.text;

import android.content.Context;

import androidx.core.provider.FontRequest;

public class FontRequestEmojiCompatConfig extends androidx.emoji2.text.FontRequestEmojiCompatConfig {
    public FontRequestEmojiCompatConfig(Context context, FontRequest request) {
        super(context, request);
    }

    @Override
    public FontRequestEmojiCompatConfig setReplaceAll(boolean replaceAll) {
        super.setReplaceAll(replaceAll);
        return this;
    }

    public FontRequestEmojiCompatConfig registerInitCallback(EmojiCompat.InitCallback callback) {
        super.registerInitCallback(callback);
        return this;
    }
}
