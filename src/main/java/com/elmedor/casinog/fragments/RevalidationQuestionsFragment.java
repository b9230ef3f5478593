/*
 * A security-question revalidation screen that reads its questions from the "questions" argument
 * set by newInstance. It shows at most two of them as hints on two text fields, and on Proceed
 * sends both answers to Authentication.revalidateUserChallengeQuestions. The
 * revalidation-secondary-style is applied to the children of mainLayout after the base window
 * style. There is no lobby session listener, and the screen always allows itself to be closed.
 */
package com.elmedor.casinog.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.LobbyListener;
import com.elmedor.auth.StyleManager2;
import com.elmedor.auth.TextResources;
import com.elmedor.casinog.views.EditTextAnimatedHint;
import com.elmedor.casinog.views.StyleBinder;
import com.elmedor.mpbba.api.NavigationBarDelegate;
import com.elmedor.mpbba.api.NavigationBarHelper;
import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.VectorString;

import java.util.List;

import uspa.elmedor.casino.R;

public class RevalidationQuestionsFragment extends BaseFragment implements NavigationBarDelegate {

	/**
	 * Question texts from the arguments. Stays null when the fragment was created without
	 * arguments.
	 */
	private String[] questions;

	@Override
	public void applyWindowStyleToView(@NonNull View view) {
		super.applyWindowStyleToView(view);

		String styleNameString ="revalidation-secondary-style";

		JsonObject style = JsonUtils.asObject(StyleManager2.getInstance().getStyle(styleNameString));
		View layout = view.findViewById(R.id.mainLayout);
		StyleBinder.applyStyleToChildren(layout, style, true);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			questions = getArguments().getStringArray("questions");
		}
	}

	@Override
	protected LobbyListener createSessionListener() {
		// Returns null, so this screen registers no lobby session listener.
		return null;
	}

	@Override
	public List getLeftButtons() {
		return NavigationBarHelper.getLeftButtons(this);
	}

	@Override
	public NavigationBarDelegate getNavigationBarDelegate() {
		return this;
	}

	@Override
	public List getRightButtons() {
		return NavigationBarHelper.getRightButtons(this);
	}

	@Override
	public boolean shouldClose() {
		// Always closable, with no leave confirmation.
		return true;
	}

	@Nullable
	@Override
	public String getTitleText() {
		return TextResources.translateText("TXTCLI_Security_Questions");
	}

	@Override
	public View getTitleView() {
		return NavigationBarHelper.getTitleView(this);
	}

	@NonNull
	@Override
	public String getTrackingName() {
		return "sn.revalidation.questions";
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_mf_revalidation_questions, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		TextView headerTv = view.findViewById(R.id.mainLbl);
		if (headerTv != null) {
			headerTv.setText(TextResources.translateText("TXTCLI_Answer_security_questionsX_whi_ELL"));
		}

		Button proceedButton = view.findViewById(R.id.actionBtn);
		if (proceedButton != null) {
			proceedButton.setText(TextResources.translateText("TXTCLI_Proceed"));
		}

		final EditTextAnimatedHint question1 = view.findViewById(R.id.textField);
		final EditTextAnimatedHint question2 = view.findViewById(R.id.textField2);

		// With no questions, both fields keep whatever hint the layout gives them. With one, the
		// second field is hidden. With three or more, only the first two are shown.
		if (questions != null && questions.length > 0) {
			if (question1 != null) {
				question1.setHintText(questions[0]);
			}
			if (questions.length < 2) {
				if (question2 != null) {
					question2.setVisibility(View.GONE);
				}
			} else {
				if (question2 != null) {
					question2.setHintText(questions[1]);
				}
			}
		}

		if (proceedButton != null) {
			// The click handler captures both field references found here. A field missing from
			// the layout stays null and is treated as an empty answer.
			proceedButton.setOnClickListener(v -> submitAnswers(question1, question2, v));
		}
	}
	/**
	 * Always sends exactly two answers, in field order. A missing field or null text becomes "". A
	 * hidden second field still sends whatever text it holds.
	 */
	private static void submitAnswers(final EditTextAnimatedHint question1, final EditTextAnimatedHint question2, View v) {

		String answer1 =  "";
		if (question1 != null && question1.getText() != null) {
			answer1 = question1.getText().toString();
		}

		String answer2 =  "";
		if (question2 != null && question2.getText() != null) {
			answer2 = question2.getText().toString();
		}

		VectorString answers =  new VectorString();
		answers.add(answer1);
		answers.add(answer2);
		Authentication.revalidateUserChallengeQuestions(answers);
	}

	@NonNull
	public static RevalidationQuestionsFragment newInstance(String[] questions) {
		RevalidationQuestionsFragment fragment = new RevalidationQuestionsFragment();
		Bundle args = new Bundle();
		args.putStringArray("questions", questions);
		fragment.setArguments(args);
		return fragment;
	}
}
