/*
 * Holds challenge question state in static fields behind a single instance: the fetched question
 * list and the two questions the user picked. requestChallengeQuestions installs a
 * ChallengeQuestionsListener and asks Regulator for the questions. That listener later stores the
 * list, answers the callback and calls releaseListener. Only one listener is held, so a new
 * request replaces the previous one.
 */
package com.elmedor.mf.depositflow;

import com.elmedor.auth.R2dScreenConfig;
import com.elmedor.auth.ResponseCallback;
import com.elmedor.mpsrv.Regulator;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ChallengeQuestionStore {
   @NotNull
   public static final ChallengeQuestionStore instance = new ChallengeQuestionStore();
   /**
    * The pending listener, or null when none is installed; set by setListener and cleared by
    * releaseListener.
    */
   private static Regulator.Listener listener;
   @NotNull
   private static List<ChallengeQuestionChoice> questions;
   private static ChallengeQuestionChoice primaryQuestion;
   private static ChallengeQuestionChoice secondaryQuestion;

   /**
    * Calls delete on the current listener if there is one, then clears the field, so a second call
    * does nothing.
    */
   final void releaseListener() {
      Regulator.Listener current = listener;
      if(current != null) {
         current.delete();
      }

      listener = null;
   }

   public final void requestChallengeQuestions(@NotNull ResponseCallback callback) {
      if(R2dScreenConfig.INSTANCE.isChallengeQuestionsEnabled()) {
         this.setListener(callback);
         Regulator.getAvailableChallengeQuestions();
      } else {
         // With the feature off, no request is sent and the callback gets three nulls at once.
         callback.onResult(null, null, null);
      }

   }

   public final void clearSelection() {
      primaryQuestion = null;
      secondaryQuestion = null;
   }

   private ChallengeQuestionStore() {
   }

   private final void setListener(ResponseCallback callback) {
      // Releasing first keeps at most one listener installed at a time.
      this.releaseListener();
      listener = new ChallengeQuestionsListener(callback);
   }

   public final ChallengeQuestionChoice findQuestionById(Long id) {
      Iterator<ChallengeQuestionChoice> iterator = questions.iterator();

      while(iterator.hasNext()) {
         ChallengeQuestionChoice question = iterator.next();
         long questionId = question.getQuestionId();
         // A null id never matches, so the scan ends by returning null; with duplicate ids the
         // first in list order wins.
         if(id != null && questionId == id.longValue()) {
            return question;
         }
      }

      return null;
   }

   @NotNull
   public final List<ChallengeQuestionChoice> getQuestions() {
      return questions;
   }

   public final ChallengeQuestionChoice getPrimaryQuestion() {
      return primaryQuestion;
   }

   public final ChallengeQuestionChoice getSecondaryQuestion() {
      return secondaryQuestion;
   }

   public final void setQuestions(@NotNull List<ChallengeQuestionChoice> newQuestions) {
      questions = newQuestions;
   }

   public final void setPrimaryQuestion(ChallengeQuestionChoice question) {
      primaryQuestion = question;
   }

   public final void setSecondaryQuestion(ChallengeQuestionChoice question) {
      secondaryQuestion = question;
   }

   static {
      // Starts empty so getQuestions and findQuestionById work before any reply has arrived.
      questions = CollectionsKt.emptyList();
   }
}
