/*
 * Pairs a challenge question's server id with its text for a choice list: the text is the label,
 * and the id is used to find the choice again.
 */
package com.elmedor.mf.depositflow;

import com.elmedor.casinog.adapters.choice.ChoiceLabelProvider;

import org.jetbrains.annotations.NotNull;

public final class ChallengeQuestionChoice implements ChoiceLabelProvider {
    private final long questionId;
    @NotNull
    private final String questionText;

    public final long getQuestionId() {
        return this.questionId;
    }

    @Override
    @NotNull
    public String getLabel() {
        return this.questionText;
    }

    public ChallengeQuestionChoice(long questionId, @NotNull String questionText) {
        super();
        this.questionId = questionId;
        this.questionText = questionText;
    }
}
