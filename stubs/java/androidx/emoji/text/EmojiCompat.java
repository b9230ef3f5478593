// Replacement for androidx.emoji (not served): hands EmojiCompat on to the served androidx.emoji2.
package androidx.emoji.text;

import androidx.annotation.Nullable;

public class EmojiCompat {
    private EmojiCompat() {
    }

    public static void init(FontRequestEmojiCompatConfig config) {
        androidx.emoji2.text.EmojiCompat.init(config);
    }

    public abstract static class InitCallback extends androidx.emoji2.text.EmojiCompat.InitCallback {
        @Override
        public void onFailed(@Nullable Throwable throwable) {
        }
    }
}
