/*
 * Hosts the Android views around one native poker table identified by a handle. It inflates the
 * table layout, attaches the Cocos game container, and builds the chat list, hand history panel,
 * add-stacks panel, tournament deal web view and side game web view. attachToGroup must run first:
 * before it and after detachFromGroup, rootView is null and every lookup through withViewById does
 * nothing. Native methods supply size ratios and previous-hand text, and receive chat text, user
 * actions and side game messages. Chat state is shared with ChatAdapter and ChatTransitionListener
 * through inner-class access and static accessors.
 */
package com.elmedor.mppoker.impl;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmedor.mpcocos.CocosDirector;
import com.elmedor.mppoker.R;
import com.elmedor.mpsrv.Logger;
import com.elmedor.mpsrv.Translation;
import com.elmedor.mpsrv.api.SrvWebViewClient;
import com.elmedor.mpsrv.impl.WebViewDiagnostics;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.cocos2dx.lib.ResizeLayout;

public class GameViewHolder {

    /**
     * A full-size black cover added in attachToGroup hides the table until the first orientation
     * callback. It is then set GONE overlayDurationMs (333 ms) later.
     */
    private static final int overlayBkgColor = Color.BLACK;
    /**
     * Alpha for the touch overlay above the Cocos container; 0 makes it fully transparent.
     */
    private static final int overlayAlpha = 0;
    private static final int overlayDurationMs = 333;

    /**
     * Native game handle passed to CocosDirector and to every native call; fixed for the holder's
     * lifetime.
     */
    private final long handle;
    /**
     * Starts true, so the chat first appears at the chatBounds geometry with its input hidden.
     * Only setChatMinimized assigns it.
     */
    private boolean chatMinimized = true;
    private boolean handHistoryVisible = false;
    /**
     * Geometry of the minimized chat as last passed to setChatBounds; read only while
     * chatMinimized is true.
     */
    private final ChatBounds chatBounds = new ChatBounds();
    private TournDealWebView.WebViewCallback tournDealListener = null;
    private final TournDealWebView tournDealView = new TournDealWebView();
    private SideGameViewHolder.SideGameListener sideGameListener = null;
    private final SideGameViewHolder sideGame = new SideGameViewHolder();
    /**
     * Points at the base view inside the inflated layout, not at the inflated root. Its parent is
     * that root, and the root's parent is the host group.
     */
    @Nullable
    private View rootView = null;
    private ChatRecyclerView chatRecyclerView = null;
    private ChatAdapter chatAdapter;
    @SuppressLint("UseSparseArrays")
    private final ArrayList<ChatTextLine> chatLines = new ArrayList<>();
    /**
     * Derived from chatLines on each update and holds only visible, non-empty, coloured lines. The
     * adapter reads it, and it is replaced rather than edited.
     */
    private ArrayList<CharSequence> chatTexts = new ArrayList<>();

    /**
     * ARGB colours for the hand history menu items: item fill, pressed and selected text, and
     * stroke.
     */
    private static final int shadowColor = Color.parseColor("#c0000000");
    private static final int pressedColor = Color.parseColor("#50000000");
    private static final int selectedColor = Color.parseColor("#c0000000");
    private static final int strokeColor = Color.parseColor("#c0b2b2b2");

    public GameViewHolder(long gameHandle) {
        handle = gameHandle;
    }

    /**
     * Closes at most one layer per back press, in this order: replayer, open chat, hand history,
     * add-stacks panel. Returns true when something was closed, so the caller can skip default
     * back handling.
     */
    public boolean onBackPressed() {
        if (CocosReplayerOverlay.findOverlay(handle) != null) {
            requestHideReplayer(handle);
            return true;
        }
        if (!chatMinimized) {
            setChatMinimized(true, true);
            return true;
        }
        if (handHistoryVisible) {
            setHandHistoryVisible(false, true);
            return true;
        }
        // showAddStacks returns null when the add-stacks view is absent, and Boolean.TRUE.equals
        // treats that as false.
        final Boolean result = showAddStacks(true);
        if (Boolean.TRUE.equals(result)) {
            return true;
        }

        return false;
    }

    /**
     * Attaching again to the same group only reloads the side game. A different group is detached
     * from first, so views and the Cocos game are never bound twice. The grandparent check works
     * because rootView is the base view inside the inflated layout.
     */
    public void attachToGroup(ViewGroup viewGroup) {
        if (rootView != null) {
            if (rootView.getParent().getParent() == viewGroup) {
                loadSideGame(handle);
                return;
            } else {
                detachFromGroup();
            }
        }
        LayoutInflater inflate = LayoutInflater.from(viewGroup.getContext());
        // With attachToRoot false, viewGroup only supplies layout params and the view is added
        // explicitly on the next line.
        final View rootView = inflate.inflate(R.layout.mppoker_game_view_holder_layout, viewGroup, false);
        viewGroup.addView(rootView);
        this.rootView = rootView.findViewById(R.id.game_view_holder_layout_base_view);

        // Added as the last child of the base view, so it draws over the other children until the
        // orientation callback hides it.
        final View overlay = new View(viewGroup.getContext());
        overlay.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlay.setBackgroundColor(overlayBkgColor);
        overlay.setVisibility(View.VISIBLE);
        if (this.rootView instanceof ViewGroup) {
            ((ViewGroup)this.rootView).addView(overlay);
        }

        // Listen for layout changes due to orientation
        rootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Update cocos side table portrait flag
                final boolean portrait = (bottom - top) > (right - left);
                // Margins and the cover are handled in the callback after CocosDirector applies
                // the orientation. Later layout changes find the cover already GONE and skip the
                // delayed hide.
                CocosDirector.setOrientation(handle, portrait, new Runnable() {
                    @Override
                    public void run() {
                        // Update view margins
                        updateLayoutMargins();
                        // Hide the overlay
                        if (overlay.getVisibility() != View.GONE) {
                            overlay.postDelayed(() -> overlay.setVisibility(View.GONE), overlayDurationMs);
                        }
                    }
                });

                // Replayer
                final CocosReplayerOverlay replayer = CocosReplayerOverlay.findOverlay(handle);
                // An open replayer runs as its own Cocos game, so it gets the same orientation,
                // with nothing to do afterwards.
                if (replayer != null) {
                    CocosDirector.setOrientation(replayer.getGameId(), portrait, () -> {
                        // NO-OP
                    });
                }
            }
        });

        loadSideGame(handle);

        // Puts a transparent view just above the Cocos container in its parent; see
        // addTouchOverlay.
        withViewById(R.id.cocos_game_container, this::addTouchOverlay);

        // The chat list is built in code and placed in table_chat_container. The adapter reads
        // chatTexts directly, so updateChatLines only has to notify it.
        chatAdapter = new ChatAdapter();
        chatRecyclerView = new ChatRecyclerView(this.rootView.getContext());
        chatRecyclerView.setBackground(ContextCompat.getDrawable(this.rootView.getContext(), R.drawable.mppoker_chat_background));
        // Taps caught by the list's interceptor open a minimized chat.
        chatRecyclerView.setInterceptorClickListener(v -> onChatInterceptorClick(v));
        // The 5 dp padding is computed after rootView is set; before that dpToPx would return 0.
        final int pad = (int) dpToPx(5);
        chatRecyclerView.setPadding(pad, pad, pad, pad);
        chatRecyclerView.setAdapter(chatAdapter);
        chatRecyclerView.setLayoutManager(new LinearLayoutManager(this.rootView.getContext(), LinearLayoutManager.VERTICAL, false));
        withViewById(R.id.table_chat_container, this::addChatView);
        withViewById(R.id.table_chat_edit_text, this::setupChatEditText);
        withViewById(R.id.table_chat_minimize, this::setupChatMinimizeButton);

        ResizeLayout cocosContainer = this.rootView.findViewById(R.id.cocos_game_container);
        // detachFromGroup passes the same container id to CocosDirector.detachGame.
        CocosDirector.attachGameWhenVisible(handle, cocosContainer);

        attachTableView();
    }

    /**
     * Moves an existing replayer overlay onto this table's base view; does nothing without a
     * replayer or before attach.
     */
    public void attachTableView() {
        final CocosReplayerOverlay replayer = CocosReplayerOverlay.findOverlay(handle);
        if (replayer != null && rootView != null) {
            replayer.attachTo(rootView);
        }
    }

    // Chat

    public void updateChatLines(ChatTextLine[] textLines, @Nullable int[] indexes) {
        if (indexes == null) {
            chatLines.clear();
        } else {
            if (indexes.length > 0) {
                final ArrayList<ChatTextLine> toRemove = new ArrayList<>();
                final long totalLines = chatLines.size();
                for (int position : indexes) {
                    if (totalLines > position) {
                        toRemove.add(chatLines.get(position));
                    }
                }
                chatLines.removeAll(toRemove);
            }
        }
        // New lines always go at the end, after any removal.
        chatLines.addAll(Arrays.asList(textLines));
        // Compute actual chat text to show
        chatTexts = new ArrayList<>();
        for (ChatTextLine line : chatLines) {
            if (!line.hidden) {
                if (!TextUtils.isEmpty(line.text)) {
                    final SpannableStringBuilder ssb = new SpannableStringBuilder();
                    ssb.append(line.text);
                    ssb.setSpan(new ForegroundColorSpan(line.color), 0, line.text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    chatTexts.add(ssb);
                }
            }
        }

        // The adapter is null before attach and after detach. The lines are still kept, and a new
        // adapter shows them because it reads chatTexts.
        if (chatAdapter != null) {
            chatAdapter.notifyDataSetChanged();
        }
        scrollChatToEnd();
    }

    /**
     * Stores the minimized geometry, then reapplies the current minimized state without animation
     * so a minimized chat takes the new size at once. It then shows or hides the container; hiding
     * an open chat minimizes it first.
     */
    public void setChatBounds(float leftMargin, float topMargin, float width, float height, boolean visible) {
        chatBounds.leftMargin = leftMargin;
        chatBounds.topMargin = topMargin;
        chatBounds.width = width;
        chatBounds.height = height;
        chatBounds.visible = visible;

        setChatMinimized(chatMinimized, false);
        applyChatBounds(chatBounds.visible);
    }

    /**
     * Opens a minimized chat without animation, then makes the container visible.
     */
    private void showChatView(View chat) {
        if (chatMinimized) {
            setChatMinimized(false, false);
        }
        chat.setVisibility(View.VISIBLE);
    }

    // Hand details
    public void setHandHistoryVisible(boolean visible, boolean animate) {
        // The menu is set up on every call but builds its items only while its container is empty.
        // Previous-hand text and HTML are fetched from native code on each show, so they reflect
        // the latest hand.
        handHistoryVisible = visible;
        withViewById(R.id.hand_history_horizontal_menu_view, v -> setupHandHistoryMenu((HorizontalMenuSelectorView) v));
        if (visible) {
            withViewById(R.id.hand_history_details_text_view, v -> setPreviousHandText((TextView) v));
            loadHandHistorySummary();
        }
        withViewById(R.id.hand_history_container, container -> animateHandHistoryContainer(animate, visible, (ViewGroup) container));
    }

    /**
     * Shows and hides the panel by switching its height between MATCH_PARENT and 0, not by
     * visibility. With animate, a one-shot CHANGING transition animates the height change and
     * removes itself when done, so later changes are instant. On show, startTransition also makes
     * the container VISIBLE.
     */
    private void animateHandHistoryContainer(boolean animate, boolean visible, ViewGroup container) {
        if (animate) {
            LayoutTransition transition = createChatTransition();
            transition.addTransitionListener(new LayoutTransition.TransitionListener() {
                @Override
                public void endTransition(LayoutTransition layoutTransition, ViewGroup group, View view, int transitionType) {
                    layoutTransition.disableTransitionType(LayoutTransition.CHANGING);
                    withViewById(R.id.hand_history_container, (ViewGroup v) -> v.setLayoutTransition(null));
                }

                @Override
                public void startTransition(LayoutTransition layoutTransition, ViewGroup group, View view, int transitionType) {
                    if (visible) {
                        withViewById(R.id.hand_history_container, (ViewGroup v) -> v.setVisibility(View.VISIBLE));
                    }
                }
            });
            container.setLayoutTransition(transition);
        }
        // Height 0 collapses the panel; without a transition installed the change applies
        // immediately.
        ViewGroup.LayoutParams params = container.getLayoutParams();
        params.height = visible ? ViewGroup.LayoutParams.MATCH_PARENT : 0;
        container.setLayoutParams(params);
    }

    /**
     * Tears down while still attached: replayer, then the Cocos game, then each panel is reset
     * without animation, web views are released, the inflated layout is removed from its parent,
     * and view references are dropped. When not attached, the call does nothing.
     */
    public void detachFromGroup() {
        if (rootView != null) {
            releaseCocos();
            ResizeLayout cocosLayout = rootView.findViewById(R.id.cocos_game_container);
            CocosDirector.detachGame(handle, cocosLayout);
            // Must run before rootView is cleared, because setChatMinimized returns early when
            // rootView is null.
            setChatMinimized(true, false);
            setHandHistoryVisible(false, false);
            clearHandHistorySummary();
            showAddStacks(false);
            showTournDealWebView(false, null, false);
            tournDealView.release();
            sideGame.close();
            // rootView's parent is the inflated layout root, which is the view attachToGroup added
            // to the group.
            View view = (View) rootView.getParent();
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup)parent).removeView(view);
            }
            rootView = null;
            if (chatRecyclerView != null) {
                chatRecyclerView.setAdapter(null);
                chatRecyclerView = null;
            }
            chatAdapter = null;
        }
    }

    /**
     * Only detaches an open replayer; the table's own Cocos game is detached in detachFromGroup.
     */
    public void releaseCocos() {
        final CocosReplayerOverlay replayer = CocosReplayerOverlay.findOverlay(handle);
        if (replayer != null) {
            replayer.detach();
        }
    }

    /**
     * A tap on an already open chat does nothing here.
     */
    private void onChatInterceptorClick(View view) {
        if (chatMinimized) {
            setChatMinimized(false, true);
        }
    }

    /**
     * Only the IME send action is handled: the text and its length in UTF-16 units go to native
     * code, the field is cleared, and true consumes the action. Other actions return false, so
     * default handling runs.
     */
    private boolean onChatEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            String text = v.getText().toString();
            sendChatText(handle, text, text.length());
            v.setText("");
            return true;
        } else {
            return false;
        }
    }

    /**
     * Closes with animation and reports the tap with a handle of 0.
     */
    private void onHandHistoryCloseTapped(View view) {
        setHandHistoryVisible(false, true);
        notifyUserActionReported(0x0L, "PYR_82422_Cocos_Table_Events", "tap", "view_previous_hand_close");
    }

    // Layout detection

    public boolean isVisibleOnScreen() {
        // Visible means attached, shown (the view and every ancestor visible), and having a global
        // visible rect that overlaps the full display size in pixels. A view scrolled wholly off
        // screen has no visible rect and gives false.
        if (rootView != null) {
            if (rootView.isShown()) {
                final Rect bounds = new Rect();
                if (rootView.getGlobalVisibleRect(bounds)) {
                    final DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
                    final Rect screen = new Rect(0, 0, dm.widthPixels, dm.heightPixels);
                    return Rect.intersects(bounds, screen);
                }
            }
        }

        return false;
    }

    /**
     * Letterboxes the base view so its height/width ratio stays within the native [min, max]
     * range. If either bound is 0, both limits are off and the margins go back to 0.
     */
    public void updateLayoutMargins() {
        if (rootView == null) {
            return;
        }

        float min = getMinRatio(handle);
        float max = getMaxRatio(handle);

        int horizontalMargin = 0;
        int verticalMargin = 0;

        if (min != 0 && max != 0) {
            final ViewGroup container = (ViewGroup) rootView.getParent();
            // Example: a 1000x2400 container with max 2.0 has ratio 2.4, so verticalMargin = 2400
            // - 2000 + 1 = 401, split by integer division into 200 at the top and 200 at the
            // bottom. A ratio below min trims width beyond height/min in the same way.
            float ratio = (float) container.getHeight() / (float) container.getWidth();
            if (ratio > max) {
                verticalMargin = (container.getHeight() - (int) (container.getWidth() * max)) + 1;
            }
            if (ratio < min) {
                horizontalMargin = (container.getWidth() - (int) (container.getHeight() / min)) + 1;
            }
        }

        // Adjust base view margins if changed
        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        // Current margins are averaged per axis and compared with the new halves. setLayoutParams,
        // which requests a new layout, runs only when the values differ.
        int currentHorizontal = (params.leftMargin + params.rightMargin) / 2;
        int currentVertical = (params.topMargin + params.bottomMargin) / 2;

        if (currentVertical != verticalMargin / 2 || currentHorizontal != horizontalMargin / 2) {
            params.setMargins(horizontalMargin / 2, verticalMargin / 2, horizontalMargin / 2, verticalMargin / 2);
            rootView.setLayoutParams(params);
        }

        // Side game
        withViewById(R.id.side_game_web_view_container, sideGame -> resizeSideGame((ViewGroup) sideGame));
    }

    // UI comfort methods

    @Nullable
    private <V extends View, RET> RET withViewResult(int viewId, @NonNull ViewFunction<V, RET> consumer) {
        // Returns null when not attached or when the id is absent. The cast to V is unchecked, so
        // the caller's declared view type must match the layout.
        View v = findViewSafe(viewId);
        if (v != null) {
            return consumer.apply((V) v);
        }

        return null;
    }

    /**
     * Runs consumer only when attached and the view exists; otherwise does nothing. Same unchecked
     * cast as withViewResult.
     */
    private <V extends View> void withViewById(int viewId, @NonNull ViewConsumer<V> consumer) {
        View v = findViewSafe(viewId);
        if (v != null) {
            consumer.accept((V) v);
        }
    }

    @Nullable
    private <T extends View> T findViewSafe(int viewId) {
        // Searches only under rootView; null before attach.
        if (rootView != null) {
            return rootView.findViewById(viewId);
        }

        return null;
    }

    private float dpToPx(int value) {
        // Returns 0 when not attached. Otherwise it scales by display density, for example 5 dp at
        // density 3.0 gives 15 px.
        if (rootView != null) {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, rootView.getResources().getDisplayMetrics());
        }

        return 0;
    }

    /**
     * Animated changes go through FadeAnimator. Otherwise, hiding uses GONE, so the view takes no
     * layout space.
     */
    private static void setViewVisibility(View view, boolean visible, boolean animate) {
        if (animate) {
            FadeAnimator.animateVisibility(view, visible);
        } else {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * This interface takes the actual type of the view.
     * @param <V> The view type.
     */
    interface ViewConsumer<V extends View> {
        void accept(@NonNull V v);
    }

    /**
     * This interface takes the actual type of the view and returns a type.
     * @param <V> The view type.
     * @param <RET> The return type.
     */
    private interface ViewFunction<V extends View, RET> {
        RET apply(@NonNull V view);
    }

    // Native bridge

    private native void loadSideGame(long handle);

    private native void notifyUserActionReported(long handle, String categoryKey, String eventKey, String labelKey);

    private native void sendSideGameJavascriptNative(long handle, String function, String payload);

    /**
     * onBackPressed relies on this to close the replayer after finding an open overlay.
     */
    private native void requestHideReplayer(long handle);

    /**
     * textLen is the Java String length, counted in UTF-16 units.
     */
    private native void sendChatText(long handle, String text, int textLen);

    private native String getPreviousHandPlainText(long handle);

    private native String getPreviousHandHTML(long handle);

    private native void bringStacksToPlay(long handle, int value);

    /**
     * min and max are height/width ratio limits read by updateLayoutMargins; a 0 from either turns
     * letterboxing off.
     */
    private native float getMinRatio(long handle);

    private native float getMaxRatio(long handle);

    /**
     * Called only on the change from minimized to open in setChatMinimized.
     */
    private native void notifyChatWindowOpen(long handle);

    private void loadHandHistorySummary() {
        // Loads previous-hand HTML into the summary container's web view, creating the web view on
        // first use.
        withViewById(R.id.hand_history_summary_web_view_container, v -> loadPreviousHandHtml((ViewGroup)v));
    }

    /**
     * Encapsulate chat window bounds and visibility.
     */
    private static class ChatBounds {
        /**
         * Zero values describe a hidden, zero-size chat until setChatBounds runs.
         */
        float leftMargin = 0;
        float topMargin = 0;
        float width = 0;
        float height = 0;
        boolean visible = false;
    }

    public void showAddStacksView(String amountText, String queuedName, long delta, boolean buyNow) {
        // buyNow chooses between showing the panel with these values and closing it.
        withViewById(R.id.add_stacks_view, (v) -> updateAddStacks(buyNow, amountText, queuedName, delta, (AddStacksView)v));
    }

    public void setChatEditText(@Nullable String text) {
        // Replaces the chat input text; does nothing before attach.
        withViewById(R.id.table_chat_edit_text, (v) -> setTextSafe(text, (TextView) v));
    }

    public void showSideGame(boolean show, String initialUrl, boolean animate) {
        withViewById(R.id.side_game_web_view_container, (v) -> setupSideGameView(show, animate, initialUrl, (ViewGroup) v));
    }

    public void applyChatBounds(boolean visibility) {
        withViewById(R.id.table_chat_container, (v) -> setChatVisible(visibility, v));
    }

    public void showChatContainer() {
        withViewById(R.id.table_chat_container, (v) -> showChatView(v));
    }

    public void showTournDealWebView(boolean show, String url, boolean animate) {
        // With show false, url is unused and the container is only hidden.
        withViewById(R.id.tourn_deal_web_view_container, (v) -> showTournDeal(show, animate, url, (FrameLayout) v));
    }

    public void dispatchSideGameEvent(String payloadJson) {
        // A payload is dropped when the side game has not yet placed its view in the container.
        withViewById(R.id.side_game_web_view_container, (v) -> forwardSideGameEvent(payloadJson, (ViewGroup)v));
    }

    public void dispatchSideGameEventOrShow(String url, boolean animate, boolean show) {
        // Loads url into an open side game; otherwise opens the side game with url as its first
        // page.
        withViewById(R.id.side_game_web_view_container, (v) -> forwardSideGameEventOrShow(url, show, animate, (ViewGroup) v));
    }

    public void setSideGameShown(boolean show) {
        withViewById(R.id.side_game_web_view_container, (v) -> setSideGameVisible(show, (ViewGroup) v));
    }

    public void toggleSideGameShown() {
        withViewById(R.id.side_game_web_view_container, (v) -> toggleSideGameVisible((ViewGroup) v));
    }

    /**
     * Supplies an empty startTransition, so subclasses implement only endTransition. As an inner
     * class, each instance is tied to a GameViewHolder.
     */
    abstract class NoOpTransitionListener implements LayoutTransition.TransitionListener {
        @Override
        public void startTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) { }
    }

    /**
     * Shows chatTexts one line per row. It holds no data of its own and reads the holder's current
     * list on every call, so a replaced list is seen after notifyDataSetChanged.
     */
    public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatLineViewHolder> {

        class ChatLineViewHolder extends RecyclerView.ViewHolder {

            TextView textView;

            ChatLineViewHolder(@NonNull View itemView) {
                super(itemView);

                textView = (TextView) itemView;
            }
        }

        /**
         * Joins every shown line as plain text, each followed by a newline, dropping colour spans;
         * an empty chat gives an empty string.
         */
        public String getChatText() {
            final StringBuilder fullText = new StringBuilder();
            for (CharSequence line : chatTexts) {
                fullText.append(line.toString());
                fullText.append("\n");
            }
            return fullText.toString();
        }

        @NonNull
        @Override
        public ChatLineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row layout's root must be a TextView, since both this line and the view holder
            // cast it directly.
            final TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.mppoker_chat_line_text_view, parent, false);
            return new ChatLineViewHolder(tv);
        }

        @Override
        public void onBindViewHolder(@NonNull ChatLineViewHolder holder, int position) {
            holder.textView.setText(chatTexts.get(position));
        }

        @Override
        public int getItemCount() {
            return chatTexts.size();
        }
    }

    private void addChatView(ViewGroup container) {
        // The list fills the chat container, whose size setChatMinimized controls.
        container.addView(chatRecyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Inserts a transparent full-size view right after the Cocos container in the same parent, so
     * it draws above it. Its touch listener returns false, so it consumes no touches. Skipped when
     * the container's parent is not a ViewGroup.
     */
    private void addTouchOverlay(ViewGroup container) {
        final ViewParent currentParent = container.getParent();
        if (currentParent instanceof ViewGroup) {
            final View overlay = new View(rootView.getContext());
            overlay.setVisibility(View.VISIBLE);
            overlay.setAlpha(overlayAlpha);
            overlay.setFocusable(false);
            overlay.setOnTouchListener(GameViewHolder::onOverlayTouch);
            overlay.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            final ViewGroup parent = (ViewGroup) currentParent;
            final int index = parent.indexOfChild(container);
            parent.addView(overlay, index + 1);
        }
    }

    private static boolean onOverlayTouch(View view, MotionEvent event) {
        return false;
    }

    /**
     * Smooth scroll targeting chatTexts.size(); does nothing before attach.
     */
    private void scrollChatToEnd() {
        if (chatRecyclerView != null) {
            // Scroll to last chat line
            chatRecyclerView.smoothScrollToPosition(chatTexts.size());
        }
    }

    /**
     * The two panes are exclusive: details true shows the text pane and hides the web pane, false
     * does the reverse.
     */
    private void showHandHistoryPanels(boolean details) {
        // Details pane
        withViewById(R.id.hand_history_details_container, v -> setVisibleIf(details, v));
        // Web pane
        withViewById(R.id.hand_history_summary_web_view_container, v -> setHiddenIf(details, v));
    }

    /**
     * Shows the web pane, moves the menu selection and flips both items' selected states, which
     * drive their colours through the state lists, then reports the tap.
     */
    private void selectHandSummary(HorizontalMenuSelectorView view, TextView summaryView, TextView detailsView) {
        // Select summary item
        showHandHistoryPanels(false);
        view.selectItemView(summaryView, false);
        summaryView.setSelected(true);
        detailsView.setSelected(false);
        notifyUserActionReported(0x0L, "PYR_82422_Cocos_Table_Events", "tap", "view_previous_hand_summary");
    }

    /**
     * Mirror of selectHandSummary, with the text pane and details item selected.
     */
    private void selectHandDetails(HorizontalMenuSelectorView view, TextView summaryView, TextView detailsView) {
        // Select details item
        showHandHistoryPanels(true);
        view.selectItemView(detailsView, false);
        detailsView.setSelected(true);
        summaryView.setSelected(false);
        notifyUserActionReported(0x0L, "PYR_82422_Cocos_Table_Events", "tap", "view_previous_hand_details");
    }

    /**
     * On show, the container keeps its current visibility until the page loads. onLoaded then
     * shows it (faded if animate), and onCrashed hides it at once. Each show replaces
     * tournDealListener with a new callback.
     */
    private void showTournDeal(boolean show, boolean animate, String url, FrameLayout container) {
        if (show) {
            TournDealWebView.WebViewCallback listener = tournDealListener = new TournDealWebView.WebViewCallback() {
                @Override
                public void onCrashed() {
                    setViewVisibility(container, false, false);
                }

                @Override
                public void onLoaded() {
                    setViewVisibility(container, true, animate);
                }
            };

            tournDealView.start(container, url, listener);
        } else {
            setViewVisibility(container, false, animate);
        }
    }

    private void forwardSideGameEvent(String payloadJson, ViewGroup container) {
        // A non-empty container means the side game view exists; only then is the payload run as
        // JavaScript.
        if (container.getChildCount() != 0 && sideGame != null) {
            sideGame.executeJavascript(payloadJson);
        }
    }

    private void forwardSideGameEventOrShow(String initialUrl, boolean show, boolean animate, ViewGroup container) {
        if (container.getChildCount() != 0 && sideGame != null) {
            sideGame.loadGameUrl(initialUrl);
        } else {
            showSideGame(show, initialUrl, animate);
        }
    }

    private static void setTextSafe(String text, TextView v) {
        v.setText(text);
    }

    /**
     * Hiding an open chat minimizes it first, without animation, so it comes back minimized.
     */
    private void setChatVisible(boolean visibility, View chat) {
        if (!visibility && !chatMinimized) {
            setChatMinimized(true, false);
        }
        chat.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    private static void setViewInvisible(View v) {
        v.setVisibility(View.INVISIBLE);
    }

    /**
     * Visibility changes wait for onPageReady: show true displays the container (faded if
     * animate), and false sets it GONE. A lost render process hides it at once, and bridge
     * messages go back to native code with their handle.
     */
    private void setupSideGameView(boolean show, boolean animate, String initialUrl, ViewGroup container) {
        final SideGameViewHolder.SideGameListener listener = sideGameListener = new SideGameViewHolder.SideGameListener() {
            @Override
            public void onPageReady() {
                if (show) {
                    setViewVisibility(container, show, animate);
                } else {
                    container.setVisibility(View.GONE);
                }
            }

            @Override
            public void onRenderProcessGone() {
                setViewVisibility(container, false, false);
            }

            @Override
            public void onBridgeMessage(long handle, String type, String payloadJson) {
                sendSideGameEvent(GameViewHolder.this, handle, type, payloadJson);
            }
        };
        sideGame.open(container, handle, initialUrl, listener);
        // Limit the side pane width to 500dp or the root view width
        if (rootView != null) {
            ViewGroup.LayoutParams params = container.getLayoutParams();
            final float maxSideSizeDp = 500;
            // Width is the smaller of 500 dp and rootView's measured width. For example, 1500 px
            // at density 3.0 against a 1080 px wide view gives 1080. The measured width is 0 until
            // the first measure.
            int max = Math.min((int)dpToPx((int)maxSideSizeDp), rootView.getMeasuredWidth());
            params.width = max;
        }

        // Hide view when tapping outside of the side game container
        final ViewGroup frameLayout = findViewSafe(R.id.side_game_frame_layout);
        // Any touch reaching the frame layout hides the side game, but returning false lets the
        // touch continue to other handlers.
        frameLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                setSideGameShown(false);
                // Don't consume event
                return false;
            }
        });
    }

    /**
     * Static route from the anonymous listener to the private native method; source is passed as
     * the function argument.
     */
    static void sendSideGameEvent(GameViewHolder holder, long handle, String source, String payloadJson) {
        holder.sendSideGameJavascriptNative(handle, source, payloadJson);
    }

    private static void setVisibleIf(boolean cond, View v) {
        v.setVisibility(cond ? View.VISIBLE : View.GONE);
    }

    private static void setHiddenIf(boolean cond, View v) {
        v.setVisibility(cond ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds the menu only once, when its container exists and is empty. Selecting summary is
     * posted so it runs after the items are laid out.
     */
    private void setupHandHistoryMenu(HorizontalMenuSelectorView historyView) {
        if (historyView.getContainer() != null && historyView.getContainer().getChildCount() == 0) {
            // Build and add child views
            historyView.setUnderlineColor(Color.TRANSPARENT);
            final LayoutInflater inflater = LayoutInflater.from(rootView.getContext());
            if (inflater != null) {
                // The first matching state wins, so pressed beats selected, and the empty set is
                // the default.
                final ColorStateList colorList = new ColorStateList(new int[][] {
                    { android.R.attr.state_pressed },
                    { android.R.attr.state_selected },
                    { }
                }, new int[] { pressedColor, selectedColor, strokeColor });
                final TextView summary = (TextView) inflater.inflate(R.layout.mppoker_hand_details_horizontal_menu_item, historyView, false);
                summary.setBackground(createMenuItemBackground(true));
                final TextView details = (TextView) inflater.inflate(R.layout.mppoker_hand_details_horizontal_menu_item, historyView, false);
                details.setBackground(createMenuItemBackground(false));
                final ImageView close = (ImageView) inflater.inflate(R.layout.mppoker_hand_history_minimize, historyView, false);

                // Add views to menu: summary vs. details
                details.setText(Translation.translate("TXTCLI_Details"));
                details.setTextColor(colorList);
                details.setOnClickListener(v -> onDetailsTapped(historyView, summary, details, v));
                summary.setText(Translation.translate("TXTCLI_Summary"));
                summary.setTextColor(colorList);
                summary.setOnClickListener(v -> onSummaryTapped(historyView, summary, details, v));
                close.setOnClickListener(GameViewHolder.this::onHandHistoryCloseTapped);
                close.setImageDrawable(loadDrawableFromAssets("res/themes/landscape/controls/images/background_chevron.png"));

                // Add menu items
                historyView.addMenuItem(summary, 1);
                historyView.addMenuItem(details, 1);
                // Add collapse hand history button
                historyView.addMenuItem(close, 0.1f);

                // Summary and details have weight 1 each and the close chevron 0.1, so the sum is
                // 2.1 and the chevron gets about 5% of the width (0.1 / 2.1).
                historyView.setWeightSum(2.1f);

                // Select summary tab initially after view layout is completed
                summary.post(() -> selectHandSummary(historyView, summary, details));
            }
        }
    }

    private void onDetailsTapped(HorizontalMenuSelectorView historyView, TextView summary, TextView details, View v) {
        selectHandDetails(historyView, summary, details);
    }

    private void onSummaryTapped(HorizontalMenuSelectorView historyView, TextView summary, TextView details, View v) {
        selectHandSummary(historyView, summary, details);
    }

    /**
     * Radii come in x/y pairs clockwise from top-left. The left item rounds its top-left and
     * bottom-left corners, and the right item its top-right and bottom-right. The fill is
     * strokeColor when pressed or selected, shadowColor otherwise.
     */
    private Drawable createMenuItemBackground(boolean leftItem) {
        final GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        final float radius = dpToPx(3);
        final float[] radii = leftItem ?
            new float[] { radius, radius, 0, 0, 0, 0, radius, radius } :
            new float[] { 0, 0, radius, radius, radius, radius, 0, 0 };
        drawable.setCornerRadii(radii);
        drawable.setColor(new ColorStateList(new int[][] {
            { android.R.attr.state_pressed },
            { android.R.attr.state_selected },
            { }
        }, new int[] { strokeColor, strokeColor, shadowColor }));
        drawable.setStroke((int)dpToPx(1), strokeColor);
        return drawable;
    }

    /**
     * Enabling CHANGING also animates size and position changes of children, not only views
     * appearing and disappearing. The listeners disable it again after one use.
     */
    private LayoutTransition createChatTransition() {
        final LayoutTransition transition = new LayoutTransition();
        final long durationMs = 250;
        transition.setDuration(durationMs);
        transition.enableTransitionType(LayoutTransition.CHANGING);
        return transition;
    }

    /**
     * Minimized uses the chatBounds geometry; open uses -1 for both sizes (MATCH_PARENT) at zero
     * margins. Native code is told only on the change from minimized to open. With animate, the
     * input is hidden at once when minimizing, and ChatTransitionListener sets its final
     * visibility after the animation. Without animate, visibility and scroll update immediately.
     */
    private void setChatMinimized(boolean minimize, boolean animate) {
        logDebug("setChatMode() requestMinimize " + minimize + " animate " + animate);
        // While detached nothing changes, not even chatMinimized.
        if (rootView == null) {
            return;
        }

        if (chatMinimized && !minimize) {
            // Notify native side that the chat window opened
            notifyChatWindowOpen(handle);
        }

        chatMinimized = minimize;
        final ViewGroup container = findViewSafe(R.id.table_chat_container);
        ViewGroup.LayoutParams params = null;
        if (container != null) {
            params = container.getLayoutParams();
        }
        float height = -1;
        float width = -1;
        float left = 0;
        float top = 0;
        // When minimized, use chat window margins and size
        if (chatMinimized) {
            height = chatBounds.height;
            width = chatBounds.width;
            left = chatBounds.leftMargin;
            top = chatBounds.topMargin;
        }

        // Hide keyboard before trying to animate content size
        InputMethodManager inputMethodManager = (InputMethodManager)rootView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(container.getWindowToken(), 0);
        }

        // Animate view properties if requested
        if (animate) {
            if (chatMinimized) {
                withViewById(R.id.table_chat_edit_text_container, GameViewHolder::setViewInvisible);
            }

            LayoutTransition transition = createChatTransition();
            transition.addTransitionListener(new ChatTransitionListener(this));
            container.setLayoutTransition(transition);
        } else {
            withViewById(R.id.table_chat_edit_text_container, (v) -> updateChatEditVisibility(v));
            scrollChatToEnd();
        }
        // The new params are applied last, so with a transition installed above, this change is
        // the one animated.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).height = (int) height;
            ((ViewGroup.MarginLayoutParams) params).width = (int) width;
            ((ViewGroup.MarginLayoutParams) params).leftMargin = (int) left;
            ((ViewGroup.MarginLayoutParams) params).topMargin = (int) top;
            container.setLayoutParams(params);
        }
    }

    private void updateChatEditVisibility(View v) {
        v.setVisibility(chatMinimized ? View.GONE : View.VISIBLE);
    }

    private void onChatMinimizeClicked(View v) {
        setChatMinimized(true, true);
    }

    private void setupChatMinimizeButton(ImageView chatMinimize) {
        chatMinimize.setOnClickListener(this::onChatMinimizeClicked);
        chatMinimize.setImageDrawable(loadDrawableFromAssets("res/themes/landscape/controls/images/background_chevron.png"));
    }

    /**
     * The keyboard send action goes through onChatEditorAction.
     */
    private void setupChatEditText(EditText text) {
        text.setOnEditorActionListener(this::onChatEditorAction);
        text.setHint(Translation.translate("TXTCLI_Enter_your_chat_text_here"));
    }

    /**
     * Only hides the panel. It returns true if the panel was not GONE and is now being hidden,
     * false if it was already GONE, and null if the view is absent.
     */
    private Boolean showAddStacks(boolean animate) {
        return withViewResult(R.id.add_stacks_view, (AddStacksView v) -> hideAddStacksIfShown(animate, v));
    }

    private static Boolean hideAddStacksIfShown(boolean animate, AddStacksView view) {
        if (view.getVisibility() != View.GONE) {
            view.setPanelVisible(false, animate);
            return true;
        }
        return false;
    }

    /**
     * instantVisible is true when the panel is not already VISIBLE. The value callback sends the
     * chosen amount to native code, and the hidden callback calls showAddStacks, which acts only
     * if the panel is not GONE.
     */
    private void updateAddStacks(boolean show, String amountText, String statusText, long toBuyIn, AddStacksView view) {
        if (show) {
            final boolean instantVisible = (view.getVisibility() != View.VISIBLE);

            view.show(amountText, statusText, toBuyIn,
                value -> requestStacksToPlay(value),
                v -> onAddStacksHidden(v),
                instantVisible);
        } else {
            showAddStacks(true);
        }
    }

    private void requestStacksToPlay(int value) {
        bringStacksToPlay(handle, value);
    }

    private void onAddStacksHidden(View v) {
        showAddStacks(true);
    }

    /**
     * Same 500 dp cap as setupSideGameView, applied only once the side game view exists; the
     * params are edited in place.
     */
    private void resizeSideGame(ViewGroup container) {
        if (container.getChildCount() != 0 && sideGame != null) {
            ViewGroup.LayoutParams params = container.getLayoutParams();
            final float maxSideSizeDp = 500;
            int max = Math.min((int)dpToPx((int)maxSideSizeDp), rootView.getMeasuredWidth());
            params.width = max;
        }
    }

    private void setSideGameVisible(boolean show, ViewGroup v) {
        if (v.getChildCount() != 0 && sideGame != null) {
            v.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Toggles between VISIBLE and GONE only, so an INVISIBLE container becomes VISIBLE.
     */
    private void toggleSideGameVisible(ViewGroup v) {
        if (v.getChildCount() != 0 && sideGame != null) {
            v.setVisibility(v.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        }
    }

    private void setPreviousHandText(TextView textView) {
        String text = getPreviousHandPlainText(handle);
        textView.setText(text);
    }

    /**
     * Reuses the container's first child as the web view, or creates a transparent one on first
     * use. The HTML is loaded with a null base URL.
     */
    private void loadPreviousHandHtml(ViewGroup v) {
        WebView webView = null;
        if (v.getChildCount() == 0) {
            webView = new WebView(v.getContext());
            webView.setBackgroundColor(0x00000000);
            webView.setWebViewClient(new HandHistoryWebViewClient());
            v.addView(webView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        } else {
            webView = (WebView) v.getChildAt(0);
        }
        String html = getPreviousHandHTML(handle);
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    private void clearHandHistorySummary() {
        withViewById(R.id.hand_history_summary_web_view_container, (w) -> destroyHandHistoryWebView(w));
    }

    /**
     * The web view is removed from the container before it is destroyed; an empty container is
     * left alone.
     */
    private static void destroyHandHistoryWebView(View v) {
        ViewGroup container = (ViewGroup)v;
        if (container.getChildCount() > 0) {
            WebView view = (WebView)container.getChildAt(0);
            container.removeAllViews();
            view.destroy();
        }
    }

    /**
     * Reads an image from app assets; returns null before attach, or after logging when the asset
     * cannot be opened.
     */
    private Drawable loadDrawableFromAssets(String imgAssetPath) {
        if (rootView != null) {
            AssetManager am = rootView.getContext().getAssets();
            try (InputStream is = am.open(imgAssetPath)) {
                return Drawable.createFromStream(is, null);
            } catch (IOException e) {
                logDebug("getDrawableFromAssets() caught IOException " + e.getMessage());
            }
        }

        return null;
    }

    /**
     * When the summary web view's renderer dies, the panel is closed and the view destroyed.
     * Returning true tells WebView the app handled the loss, so the app process is not terminated.
     * Any error raised while doing this is reported, not thrown.
     */
    private class HandHistoryWebViewClient extends SrvWebViewClient {
        @Override
        @TargetApi(Build.VERSION_CODES.O)
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            try {
                super.onRenderProcessGone(view, detail);

                // Remove this view.
                withViewById(R.id.hand_history_summary_web_view_container, (w) -> clearWebView(view, w));
            } catch (Throwable e) {
                WebViewDiagnostics.reportWebViewException(e, "HandHistoryWebViewClient.onRenderProcessGone()");
            }

            return true;
        }
        private void clearWebView(WebView webView, View view) {
            ViewGroup container = (ViewGroup) view;
            if (container.getChildCount() > 0) {
                // Only the web view that lost its renderer is removed, so a newer one in the
                // container is kept.
                if (webView == container.getChildAt(0)) {
                    setHandHistoryVisible(false, false);
                    container.removeAllViews();
                    webView.destroy();
                }
            }
        }
    }

    /**
     * Static accessors let same-package classes such as ChatTransitionListener reach private
     * members.
     */
    static void setViewVisibilityStatic(View v, boolean show, boolean animate) {
        setViewVisibility(v, show, animate);
    }

    static void refreshChat(GameViewHolder holder) {
        holder.scrollChatToEnd();
    }

    static <V extends View> void withViewByIdStatic(GameViewHolder holder, int viewId, ViewConsumer<V> consumer) {
        holder.withViewById(viewId, consumer);
    }

    private void logDebug(String msg) {
        Logger.log(true, GameViewHolder.class.getSimpleName() + " " + msg);
    }

    static ArrayList getChatTexts(GameViewHolder holder) {
        // Returns the current list object; updateChatLines replaces it, so a held reference goes
        // stale after the next update.
        return holder.chatTexts;
    }

    static long getHandle(GameViewHolder holder) {
        return holder.handle;
    }

    static boolean isChatMinimized(GameViewHolder holder) {
        return holder.chatMinimized;
    }
}
