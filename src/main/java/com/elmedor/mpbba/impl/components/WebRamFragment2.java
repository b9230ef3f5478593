/*
 * Builds a large dialog-style web screen whose whole setup lives in the fragment's arguments
 * Bundle: mode, payload, path, title, type, flags and an on-close action bitmask. The initImpl
 * overloads fill that Bundle and hand it to init, and the private getters read it back later.
 * getWebViewContainer uses those values to pick one of three things: a Swiss URL container, a
 * SW-path component (EULA or RamWebComponent), or a RamWebViewContainer. The navigation title
 * comes from the web view in generic modes, otherwise from the TITLE argument, and otherwise from
 * a tag cached once per instance.
 */
package com.elmedor.mpbba.impl.components;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.mpbba.api.NavigationBarDelegate;
import com.elmedor.mpbba.api.NavigationBarDelegate.BasicNavigationBarDelegate;
import com.elmedor.mpbba.api.components.WebComponentsEnums.RamOnCloseActions;
import com.elmedor.mpbba.api.components.WebComponentsEnums.WebRamMode;
import com.elmedor.mpbba.api.utils.BundleCompat;
import com.elmedor.mpbba.impl.utils.ExceptionLogger;
import com.elmedor.mpbba.impl.utils.GenericDialogInfo;
import com.elmedor.mpbba.impl.utils.GenericDialogRegistry;
import com.elmedor.mpsrv.Configuration;
import com.elmedor.mpsrv.PYRLicense;
import com.elmedor.mpsrv.PYRLicenseConfigFeature;
import com.elmedor.mpsrv.PYRSwissURLType;
import com.elmedor.mpsrv.PYRWebClientDialogType;
import com.elmedor.mpsrv.Translation;
import com.elmedor.mpsrv.impl.AppLog;

import java.io.IOException;
import java.io.StringReader;

public abstract class WebRamFragment2 extends BaseWebScreen {

    /**
     * Bundle keys shared by the static and instance helpers; every key carries the same prefix so
     * it does not clash with other arguments.
     */
    public static final String MODE = "RamScreen_MODE";
    public static final String PAYLOAD = "RamScreen_PAYLOAD";
    public static final String PATH = "RamScreen_PATH";
    public static final String TITLE = "RamScreen_TITLE";
    public static final String USE_SW = "RamScreen_USE_SW";
    public static final String AUTH = "RamScreen_AUTH";
    public static final String DF_BITMAP = "RamScreen_DF_BITMAP";
    public static final String SCREEN_LOADED_DISMISSAL_DELAYED = "RamScreen_screenLoadedDismissalDelayed";
    public static final String SCREEN_LOADED_DISMISSAL_DELAY = "RamScreen_screenLoadedDismissalDelay";
    public static final String TYPE = "RamScreen_TYPE";
    public static final String IS_SETTINGS_PRESENTATION_SCREEN = "RamScreen_IS_SETTINGS_PRESENTATION_SCREEN";
    public static final String ON_CLOSE_ACTIONS = "RamScreen_onCloseActions";
    /**
     * Fallback for SCREEN_LOADED_DISMISSAL_DELAY when that argument is absent.
     */
    public static final int SCREEN_LOADED_DEFAULT_DELAYED_DISMISSAL = 2000;

    private final NavigationBarDelegate navigationBarDelegate = new BasicNavigationBarDelegate() {
        // Filled on first use and never cleared, so later changes to MODE or PAYLOAD do not change
        // the fallback title.
        private String cachedTitleTag;

        @Nullable
        @Override
        public String getTitleText() {
            String title = getTitle();
            if (title != null) {
                return Translation.translate(title);
            } else {
                // The tag is only resolved and cached when neither the web view nor the arguments
                // supply a title.
                if (cachedTitleTag == null) {
                    cachedTitleTag = resolveTitleTag();
                }
                return Translation.translate(cachedTitleTag);
            }
        }

        // For DEPOSIT_THRESHOLD it scans the payload's top-level object for a numeric "type". For
        // example {"type":2} returns the acknowledgement tag, while {"type":"2"} or {"type":1}
        // falls back to the mode's tag. The switch has no break, so every other mode goes straight
        // to the final return.
        private String resolveTitleTag() {
            WebRamMode mode = getMode();
            switch (mode) {
                case DEPOSIT_THRESHOLD:
                    String payload = getPayload();
                    try (JsonReader jsonReader = new JsonReader(new StringReader(payload))) {
                        jsonReader.beginObject();
                        while (jsonReader.hasNext()) {
                            // nextName has already consumed the key, so a value that is not
                            // wanted, including a "type" that is not a number, must be skipped to
                            // keep the reader aligned.
                            if ("type".equals(jsonReader.nextName()) &&
                                    jsonReader.peek() == JsonToken.NUMBER) {
                                int type = jsonReader.nextInt();
                                if (type == 2) {
                                    return "TXTCLI_Annual_Acknowledgement_Request";
                                }
                            } else {
                                jsonReader.skipValue();
                            }
                        }
                        jsonReader.endObject();
                    } catch(IOException e) {
                        // Read and syntax failures are only logged, and the title falls back to
                        // the mode's tag.
                        AppLog.log(AppLog.LogLevel.FAIL, "BBA", "Failed to read json payload %s", payload);
                    }
            }
            return mode.getTitleTranslationTag();
        }
    };

    /**
     * Maps ordinal n to bit n-1, so ordinal 3 becomes 1<<2 = 4. The first constant maps to 0, so
     * adding it sets no bit and testing it is always false. Java masks int shift counts to five
     * bits, so only ordinals 1 to 32 get distinct bits.
     */
    private static int ordinalToShift(@NonNull RamOnCloseActions onCloseAction) {
        int ordinal = onCloseAction.ordinal();
        return ordinal > 0 ? 1 << (ordinal - 1) : 0;
    }

    /**
     * Ors the bit into any existing mask in the given Bundle, so repeated or reordered adds give
     * the same mask.
     */
    public static void addOnCloseOperation(@NonNull Bundle args, @NonNull RamOnCloseActions actions) {
        int actionsMask = args.getInt(ON_CLOSE_ACTIONS, 0);
        actionsMask |= ordinalToShift(actions);
        args.putInt(ON_CLOSE_ACTIONS, actionsMask);
    }

    /**
     * Writes to the returned Bundle only stick when it was the real arguments, or when callers
     * pass it to setArguments afterwards, as the instance helpers do.
     */
    @NonNull
    private Bundle getArgumentsBundle() {
        Bundle args = getArguments();
        return args != null ? args : new Bundle();
    }

    @Nullable
    private String getTitle() {
        // In generic modes the title comes from the web view and is null until webViewContainer
        // exists.
        if (hasWebViewTitle()) {
            return webViewContainer != null ? webViewContainer.getTitle() : null;
        } else {
            return getArguments().getString(TITLE);
        }
    }

    /**
     * NONE is ignored. Other actions are stored in the arguments, and the fragment is returned for
     * chaining.
     */
    public WebRamFragment2 addOnCloseOperation(@NonNull RamOnCloseActions actions) {
        if (actions != RamOnCloseActions.NONE) {
            Bundle args = getArgumentsBundle();
            addOnCloseOperation(args, actions);
            setArguments(args);
        }
        return this;
    }

    @NonNull
    @Override
    public String getScreenName() {
        // GENERIC looks up its screen id by TYPE, using the settings id when the
        // settings-presentation flag is set. An unknown type or an empty id breaks out to the
        // mode's default name.
        switch (getMode()) {
            case GENERIC:
                final GenericDialogInfo dialogInfo = GenericDialogRegistry.Companion.getDialogInfos().get(getType());
                if (dialogInfo != null) {
                    String screenId;
                    if (isSettingPresentationScreen()) {
                        screenId = dialogInfo.getScreenIdForSettings();
                    } else {
                        screenId = dialogInfo.getScreenId();
                    }

                    if (!TextUtils.isEmpty(screenId)) {
                        return screenId;
                    }
                }
                break;
            case GENERIC_SW:
                // Add path subscreen to the name
                return getMode().getScreenName() + (getPath() != null ? getPath() : "");
        }
        return getMode().getScreenName();
    }

    @NonNull
    @Override
    public BaseWebViewContainer getWebViewContainer() {
        final WebRamMode mode = getMode();
        final PYRSwissURLType urlType = mode.getSwissURLType();
        // On the CH site a mode with a Swiss URL type takes precedence over every SW or path
        // setting below.
        if (Configuration.getSiteId() == PYRLicense.PYRL_CH && urlType != PYRSwissURLType.PYRSUT_None) {
            return SwissWebContainer.create(urlType);
        }

        String sWebPath = mode.getSwPath();
        boolean useSW;
        switch (mode) {
            case GENERIC_SW:
            case OCCUPATION:
            case ACTIVITY_SUMMARY_REPORT:
            case NET_DEPOSIT_LIMIT:
                useSW = true;
                break;
            case BLOCK_SELF_EXCLUSION_LOGIN:
                useSW = Configuration.hasLicenseConfigFeature(PYRLicenseConfigFeature.PYRLCF_ShowSWBlockLogin);
                break;
            default:
                // Outside the listed modes, the USE_SW flag only counts when the mode also has its
                // own SW path.
                useSW = getArguments().getBoolean(USE_SW) && !TextUtils.isEmpty(sWebPath);
                break;
        }

        if (useSW) {
            // Override web path
            String webPath = getPath();
            if (webPath != null) {
                // A PATH argument replaces the mode's path, even when the mode's own path is
                // empty.
                sWebPath = webPath;
            }

            // Also keeps a null path out of the string switch, which would otherwise throw.
            if (TextUtils.isEmpty(sWebPath)) {
                return new BaseWebViewContainer();
            }

            switch (sWebPath) {
                case "/embedded/modal/auth/login/eula":
                    // The EULA path returns its own component, so payload, auth and on-close
                    // actions are not passed to it.
                    return EulaSettingsComponent.Companion.create(sWebPath
                            , screenLoadedDismissalDelayed()
                            , screenLoadedDismissalDelay());

                case "/embedded/modal/notifications/occupation-attestation":
                case "/embedded/modal/notifications/forced-occupation":
                case "/embedded/modal/notifications/merged-occupation":
                    // This writes to the arguments through setArguments and then falls through to
                    // RamWebComponent below, so hasRamOnCloseAction sees the new bit.
                    addOnCloseOperation(RamOnCloseActions.UPDATE_USER_INFO);
                    break;
            }

            return RamWebComponent.create(mode, sWebPath, getDFBitMap(), getPayload(), hasAuth()
                    , screenLoadedDismissalDelayed(), screenLoadedDismissalDelay()
                    , hasRamOnCloseAction(RamOnCloseActions.RESUME_LOGOUT));
        } else {
            // Non-SW modes get a container built from mode, type, settings flag and payload; PATH
            // and DF_BITMAP are not used here.
            return RamWebViewContainer.createWithParams(mode, getType(), isSettingPresentationScreen(), getPayload());
        }
    }

    public boolean hasRamOnCloseAction(@NonNull RamOnCloseActions action) {
        Bundle arguments = getArgumentsBundle();
        int actionMask = arguments.getInt(ON_CLOSE_ACTIONS, 0);
        // Tests one bit of the stored mask; an absent mask is 0, so every test is false.
        return (actionMask & ordinalToShift(action)) != 0;
    }

    public void initImpl(@NonNull WebRamMode mode) {
        initImpl(mode, null);
    }

    public void initImpl(@NonNull WebRamMode mode, @Nullable String payload) {
        // Defaults the type to the undefined dialog type's SWIG value and the settings flag to
        // false.
        initImpl(mode, payload, null, PYRWebClientDialogType.PYRW_Undefined.swigValue(), false);
    }

    public void initImpl(int type, boolean isSettingsPresentationScreen) {
        initImpl(WebRamMode.GENERIC, null, null, type, isSettingsPresentationScreen);
    }

    public void initImpl(@NonNull WebRamMode mode, @Nullable String payload, @Nullable String title) {
        initImpl(mode, payload, title, PYRWebClientDialogType.PYRW_Undefined.swigValue(), false);
    }

    /**
     * Overwrites any earlier values in the existing arguments, so a null payload or title clears a
     * previous one. The boolean result of initImpl(args) is dropped here.
     */
    public void initImpl(@NonNull WebRamMode mode, @Nullable String payload, @Nullable String title, int type, boolean isSettingsPresentationScreen) {
        Bundle args = getArgumentsBundle();
        args.putSerializable(MODE, mode);
        args.putString(PAYLOAD, payload);
        args.putString(TITLE, title);
        args.putInt(TYPE, type);
        args.putBoolean(IS_SETTINGS_PRESENTATION_SCREEN, isSettingsPresentationScreen);
        initImpl(args);
    }

    public boolean initImpl(@NonNull Bundle args) {
        // Override using starswebs for some screens here
        WebRamMode mode = BundleCompat.getSerializable(args, MODE, WebRamMode.class);
        if (mode == null) {
            // Without a mode nothing is stored and false is returned, so callers must check the
            // result.
            ExceptionLogger.logException(true,
                    new Throwable("Cannot init WebRamFragmentImpl without ram mode"));
            return false;
        }

        // With MitId configured, the phone, address and email settings modes are forced onto the
        // SW path and also update user info on close.
        if (Configuration.withMitId()) {
            boolean useOldImpl = false;
            switch (mode) {
                case PHONE_SETTINGS:
                case ADDRESS_SETTINGS:
                case EMAIL_SETTINGS:
                    useOldImpl = true;
                    break;
            }

            if (useOldImpl) {
                args.putBoolean(USE_SW, true);
                addOnCloseOperation(args, RamOnCloseActions.UPDATE_USER_INFO);
            }
        }

        // The base init only stores the Bundle; subclasses may override it and also receive the
        // mode and title.
        init(args, mode, args.getString(TITLE));
        return true;
    }

    /**
     * Sets USE_SW in place; it only takes effect in getWebViewContainer for modes that reach the
     * default case and have their own SW path.
     */
    protected void setUseStarsWebVersionImpl() {
        Bundle arguments = getArgumentsBundle();
        arguments.putBoolean(USE_SW, true);
        setArguments(arguments);
    }

    private long getDFBitMap() {
        return getArguments().getLong(DF_BITMAP);
    }

    @NonNull
    private WebRamMode getMode() {
        // A missing or unreadable MODE becomes UNKNOWN, so callers of getMode never receive null.
        return BundleCompat.getSerializable(getArguments(), MODE, WebRamMode.class, WebRamMode.UNKNOWN);
    }

    @Nullable
    private String getPath() {
        return getArguments().getString(PATH);
    }

    @Nullable
    private String getPayload() {
        return getArguments().getString(PAYLOAD);
    }

    @Override
    public NavigationBarDelegate getNavigationBarDelegate() {
        return navigationBarDelegate;
    }

    @Override
    public String getStyleName() {
        return "@platform-screen-big-dialog";
    }

    private int getType() {
        return getArguments().getInt(TYPE);
    }

    private boolean hasAuth() {
        // Auth defaults to true when the argument is absent.
        return getArguments().getBoolean(AUTH, true);
    }

    protected void init(@NonNull Bundle args, @NonNull WebRamMode mode, @Nullable String title) {
        setArguments(args);
    }

    private boolean isSettingPresentationScreen() {
        return getArguments().getBoolean(IS_SETTINGS_PRESENTATION_SCREEN);
    }

    /**
     * Protected so subclasses can change which modes take their title from the web view, which
     * also affects getTitle and onWebViewTitleUpdated.
     */
    protected boolean hasWebViewTitle() {
        switch (getMode()) {
            case GENERIC:
            case GENERIC_SW:
                return true;
        }
        return false;
    }

    @Override
    public void onWebViewTitleUpdated() {
        // Refreshes the navigation elements only when the title is taken from the web view;
        // otherwise the update would not change anything.
        if (hasWebViewTitle()) {
            updateNavigationElements();
        }
    }

    private int screenLoadedDismissalDelay() {
        return getArguments().getInt(SCREEN_LOADED_DISMISSAL_DELAY, SCREEN_LOADED_DEFAULT_DELAYED_DISMISSAL);
    }

    private boolean screenLoadedDismissalDelayed() {
        // Delayed dismissal is off unless the argument sets it.
        return getArguments().getBoolean(SCREEN_LOADED_DISMISSAL_DELAYED, false);
    }
}
