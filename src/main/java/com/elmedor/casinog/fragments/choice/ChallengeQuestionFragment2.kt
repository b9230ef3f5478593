/*
 * Lets the user pick a second challenge question from the store's list, while the adapter also
 * receives the primary question and the current second choice. The screen opens through the base
 * class's navigate with a completion callback. A tap saves the choice as the store's secondary
 * question and then dismisses the fragment. The search field is hidden, and no preferred list is
 * offered.
 */
package com.elmedor.casinog.fragments.choice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elmedor.auth.NavigatorFacade
import com.elmedor.casinog.adapters.choice.SelectedItemAdapter
import com.elmedor.mf.depositflow.ChallengeQuestionChoice
import com.elmedor.mf.depositflow.ChallengeQuestionStore
import com.elmedor.mpbba.api.Navigator

class ChallengeQuestionFragment2 : ChoiceFragment() {

    companion object {
        fun show(callback: () -> Unit) {
            navigate(ChallengeQuestionFragment2(), callback)
        }
    }

    /**
     * This is an inner class so that selectItem can reach the enclosing fragment through
     * this@ChallengeQuestionFragment2 when dismissing.
     */
    private inner class ItemSelectedHandler : ((ChallengeQuestionChoice) -> Unit)  {
        override fun invoke(choice: ChallengeQuestionChoice) {
            selectItem(choice)
        }

        private fun selectItem(choice: ChallengeQuestionChoice) {
            // The store is written before the dismiss starts, so the new secondary question is
            // already saved when the screen begins to close.
            ChallengeQuestionStore.instance.setSecondaryQuestion(choice)
            NavigatorFacade.dismissFragment(this@ChallengeQuestionFragment2, Navigator.AnimationType.SYMMETRIC, null)
        }

    }

    private val onItemSelected = ItemSelectedHandler()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val searchLayout = tilSearch
        if (searchLayout != null) {
            searchLayout.visibility = View.GONE
        }
        return view
    }

    override fun onResume() {
        super.onResume()

        val listAdapter = this.listAdapter
        // This is a safe cast: if the base class holds any other adapter type, the result is null
        // and the refresh is skipped.
        val selectedItemAdapter = listAdapter as? SelectedItemAdapter<ChallengeQuestionChoice>

        if (selectedItemAdapter != null) {
            // This runs on every resume, so the marked item comes from the store's current primary
            // question rather than from the values captured when the adapter was created.
            selectedItemAdapter.setSelectedItem(ChallengeQuestionStore.instance.getPrimaryQuestion())
            selectedItemAdapter.notifyDataSetChanged()
        }
    }

    override fun createListAdapter(): SelectedItemAdapter<ChallengeQuestionChoice> {
        val chc = ChallengeQuestionStore.instance
        val chcChoices = chc.getQuestions()
        val chc2Selected = chc.getSecondaryQuestion()
        val chc1Selected = chc.getPrimaryQuestion()

        return SelectedItemAdapter(chcChoices, chc2Selected, chc1Selected, onItemSelected)
    }

    override fun createPreferredAdapter(): SelectedItemAdapter<ChallengeQuestionChoice>? {
        return null
    }

    override fun getTrackingName(): String {
        return "sn.r2d.challenge_question2"
    }

}
