/*
 * Shows the revalidation choices listed in the given options: a warning, a translated help text
 * with links, an SMS button and a security-questions button. newInstance turns the options into
 * argument flags and a question array. onCreate reads them back into fields. onViewCreated hides
 * each button whose method was not listed and wires the rest to onClick. onClick opens the
 * matching next step as a secondary screen, requesting the SMS first on that path, and the
 * fragment dismisses itself when the lobby changes or the session closes.
 */
package com.elmedor.casinog.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.casinog.utils.AssertUtils;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.casinog.views.StyleBinder;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.LobbyListener;
import com.elmedor.auth.MfLogger;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.auth.StyleManager2;
import com.elmedor.auth.TextResources;
import com.elmedor.mpbba.api.FragmentDelegate;
import com.elmedor.mpbba.api.NavigationBarDelegate;
import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpbba.api.NavigationBarHelper;
import com.elmedor.mpbba.impl.utils.HtmlCompat;
import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.PYRRevalidationMethod;
import com.elmedor.mpsrv.RevalidationOptions;
import com.elmedor.mpsrv.VectorRevalidationMethod;
import com.elmedor.mpsrv.VectorString;

import java.util.List;

import uspa.elmedor.casino.R;

public class RevalidationFragment extends BaseFragment implements NavigationBarDelegate, View.OnClickListener {

    /**
     * Filled from the arguments in onCreate; each stays null or false when no arguments are set.
     */
    private String title;
    private String warning;
    private boolean sms;
    private boolean questionsEnabled;

	public static RevalidationFragment newInstance(String title, String warning, RevalidationOptions options) {
        MfLogger.INSTANCE.logInfoDebug(RevalidationFragment.class, () -> getLogTag());

        RevalidationFragment fragment = new RevalidationFragment();

        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("warning", warning);

        // A null method list sets neither flag, so onViewCreated hides both buttons.
        VectorRevalidationMethod methods = options.getRevalidationMethods();
        if (methods != null) {
            // Methods other than the two handled below add nothing, and repeated entries just
            // write the same keys again.
            for (int i = 0; i < methods.size(); i++) {
                PYRRevalidationMethod m = methods.get(i);

                switch (m) {
                    case PYRRV_SMS:
                        args.putBoolean("sms", true);
                        break;
                    case PYRRV_ChallengeQuestions:
                        args.putBoolean("questionsEnabled", true);

                        // only the first and last questions are passed on
                        VectorString questions = options.getChallengeQuestions();
                        // With questions a, b and c the array is {a, c}. With a single question it
                        // holds that question twice.
                        args.putStringArray("questions", new String[] { questions.get(0), questions.get(questions.size() - 1) });
                        break;
                }
            }
        }

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void applyWindowStyleToView(@NonNull View window){
        super.applyWindowStyleToView(window);
        // After the base window style, the revalidation style, read from the style manager as a
        // JSON object, is applied to the window's child views.
        StyleBinder.applyStyleToChildren(
                window,
                JsonUtils.asObject(StyleManager2.getInstance().getStyle("revalidation-style")),
                true
        );
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        BaseFragment fragment = null;
        Bundle args = getArguments();

        // Only the two buttons are handled; any other id leaves fragment null, so nothing is
        // presented.
        switch (viewId) {
            case R.id.questionsBtn:
                if (args != null) {
                    // Uses the question array stored by newInstance. Without arguments, no screen
                    // is opened.
                    fragment = RevalidationQuestionsFragment.newInstance(args.getStringArray("questions"));
                }
                break;
            case R.id.smsBtn:
                // The SMS is requested before the SMS entry screen is presented.
                Authentication.requestSendRevalidationSms();
                fragment = SmsRevalidationFragment.newInstance();
                break;
        }

        // The explicit null check keeps presentSecondary from ever getting null, whatever the
        // assert helper does.
        if (AssertUtils.assertAllNotNull(fragment) && fragment != null) {
            NavigatorFacade.presentSecondary(fragment, this, Navigator.AnimationType.DEFAULT, null);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            title = args.getString("title");
            warning = args.getString("warning");
            // A missing flag defaults to false, which later hides the matching button.
            sms = args.getBoolean("sms", false);
            questionsEnabled = args.getBoolean("questionsEnabled", false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        TextView mainLbl = rootView.findViewById(R.id.mainLbl);
        if (mainLbl != null) {
            mainLbl.setText(warning);
        }

        TextView secondaryLbl = rootView.findViewById(R.id.secondaryLbl);

        // The two translated texts are joined with one space and rendered as HTML with links.
        // LinkMovementMethod is what makes those links respond to taps.
        String emailText = TextResources.translateText("TXTCLI_Please_contact_Xa_hrefXXmailto_ELL_6");
        String textText = TextResources.translateText("TXTCLI_If_you_are_unable_to_complete__ELL");
        String fullText = String.format("%s %s", emailText, textText);

        if (secondaryLbl != null) {
            secondaryLbl.setText(HtmlCompat.fromHtmlWithLinks(this, fullText));
            secondaryLbl.setMovementMethod(LinkMovementMethod.getInstance());
        }

        View smsBtn = rootView.findViewById(R.id.smsBtn);
        View questionsBtn = rootView.findViewById(R.id.questionsBtn);

        TextView smsText = rootView.findViewById(R.id.smsText);
        TextView questionsText = rootView.findViewById(R.id.questionsText);

        // A listener is attached only to listed methods. An unlisted button is set to GONE, so it
        // takes no space in the layout.
        if (sms) {
            if (smsText != null) {
                smsText.setText(TextResources.translateText("TXTCLI_SMS_Validation"));
            }
            if (smsBtn != null) {
                smsBtn.setOnClickListener(this);
            }
        } else {
            if (smsBtn != null) {
                smsBtn.setVisibility(View.GONE);
            }
        }

        if (questionsEnabled) {
            if (questionsText != null) {
                questionsText.setText(TextResources.translateText("TXTCLI_Security_Questions"));
            }
            if (questionsBtn != null) {
                questionsBtn.setOnClickListener(this);
            }
        } else {
            if (questionsBtn != null) {
                questionsBtn.setVisibility(View.GONE);
            }
        }
    }

    private static String getLogTag() {
        return "Mf - MfRevalidationFragment.newInstance...";
    }

    @Override
    protected LobbyListener createSessionListener() {
        // Either event dismisses this fragment with the symmetric animation.
        return new LobbyListener() {
            @Override
            public void onLobbyChanged(@NonNull String lobbyName) {
                NavigatorFacade.dismissFragment(RevalidationFragment.this, Navigator.AnimationType.SYMMETRIC, null);
            }

            @Override
            public void onSessionClosed() {
                NavigatorFacade.dismissFragment(RevalidationFragment.this, Navigator.AnimationType.SYMMETRIC, null);
            }
        };
    }

    @Override
    public List getLeftButtons() {
        return NavigationBarHelper.getLeftButtons(this);
    }


    @Override
    public NavigationBarDelegate getNavigationBarDelegate(){
        // The fragment is its own navigation bar delegate, so the helper calls for buttons and
        // title receive this fragment.
        return this;
    };


    @Override
    public List getRightButtons() {
        return NavigationBarHelper.getRightButtons(this);
    }

    @NonNull
    @Override
    public FragmentDelegate.ScreenOrientation getScreenOrientation() {
        return FragmentDelegate.ScreenOrientation.DEFAULT;
    }

    @Nullable
    @Override
    public String getStyleName() {
        // Tablets get the big-dialog style, and other devices get the full-screen one.
        return DisplayUtils.isTablet() ? "@platform-screen-big-dialog" : "@platform-screen-full-screen";
    }

    @Nullable
    @Override
    public String getTitleText() {
        // Null when the fragment was created without arguments.
        return title;
    }

    @Override
    public View getTitleView(){
        return NavigationBarHelper.getTitleView(this);
    }

    @Override
    public boolean isTabBarVisible() {
        // The tab bar is always hidden on this screen.
        return false;
    }

    @NonNull
    @Override
    public String getTrackingName() {
        return "sn.revalidation";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mf_revalidation, container, false);
    }

    @Override
    public boolean shouldClose(){
        // Always allows closing, unlike BaseWebFragment, whose answer depends on its container.
        return true;
    }
}
