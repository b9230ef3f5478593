/*
 * Receives the reply to the request made by ChallengeQuestionStore. On success it turns each
 * server question into a ChallengeQuestionChoice, stores the list and passes it to the callback.
 * On error it stores an empty list and calls back with nulls. Both paths release this listener
 * from the store as their last step.
 */
package com.elmedor.mf.depositflow;

import com.elmedor.auth.ResponseCallback;
import com.elmedor.mpsrv.ChallengeQuestion;
import com.elmedor.mpsrv.Regulator;
import com.elmedor.mpsrv.VectorChallengeQuestion;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ChallengeQuestionsListener extends Regulator.Listener {
   final ResponseCallback callback;

   @Override
   public void onGetAvailableChallengeQuestions(long requestId, VectorChallengeQuestion result) {
      super.onGetAvailableChallengeQuestions(requestId, result);
      ChallengeQuestionStore store = ChallengeQuestionStore.instance;
      List<ChallengeQuestionChoice> choices;
      // A null result is handled like an empty reply: the store gets an empty list.
      if(result != null) {
         choices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(result, 10));
         for(ChallengeQuestion question : result) {
            choices.add(new ChallengeQuestionChoice(question.getId(), question.getQuestion()));
         }
      } else {
         choices = CollectionsKt.emptyList();
      }

      store.setQuestions(choices);
      // The list passed to the callback is the one the store now holds.
      this.callback.onResult(null, store.getQuestions(), null);
      // Release happens only after the callback has returned.
      store.releaseListener();
   }

   @Override
   public void onGetAvailableChallengeQuestionsError(@NotNull com.elmedor.mpsrv.Error error) {
      super.onGetAvailableChallengeQuestionsError(error);
      ChallengeQuestionStore store = ChallengeQuestionStore.instance;
      store.setQuestions(CollectionsKt.emptyList());
      this.callback.onResult(null, null, null);
      store.releaseListener();
   }

   ChallengeQuestionsListener(ResponseCallback callback) {
      this.callback = callback;
   }
}
