/*
 * Shows the challenge questions held by the shared ChallengeQuestionStore as a list with no search
 * field. Picking one stores it as the primary question and dismisses the screen. The adapter is
 * built with both the primary and the secondary question, and each resume sets the adapter's
 * selected item back to the store's secondary question and redraws the list.
 */
package com.elmedor.casinog.fragments.choice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elmedor.casinog.adapters.choice.SelectedItemAdapter
import com.elmedor.auth.NavigatorFacade
import com.elmedor.mf.depositflow.ChallengeQuestionChoice
import com.elmedor.mf.depositflow.ChallengeQuestionStore
import com.elmedor.mpbba.api.Navigator

class ChallengeQuestionFragment : ChoiceFragment() {
    /**
     * The pick is written to the store before dismissal, so whatever the show callback runs can
     * already read it.
     */
    private val onSelected: (ChallengeQuestionChoice) -> Unit = {
        ChallengeQuestionStore.instance.setPrimaryQuestion(it)
        NavigatorFacade.dismissFragment(this, Navigator.AnimationType.SYMMETRIC, null)
    }

    override fun createListAdapter() = SelectedItemAdapter(
        ChallengeQuestionStore.instance.questions,
        ChallengeQuestionStore.instance.primaryQuestion,
        ChallengeQuestionStore.instance.secondaryQuestion,
        onSelected
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        tilSearch?.visibility = View.GONE
        return view
    }

    override fun onResume() {
        super.onResume()

        // The as? cast gives null if the adapter is not a SelectedItemAdapter, and this?.apply
        // then skips the reselection instead of throwing.
        listAdapter.let { adapter ->
            (adapter as? SelectedItemAdapter<ChallengeQuestionChoice>).run {
                this?.apply {
                    setSelectedItem(ChallengeQuestionStore.instance.secondaryQuestion)
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * No preferred list adapter is supplied for this screen.
     */
    override fun createPreferredAdapter(): SelectedItemAdapter<ChallengeQuestionChoice>? = null

    override fun getTrackingName() = "sn.r2d.challenge_question1"

    companion object {
        fun show(callback: () -> Unit) {
            navigate(ChallengeQuestionFragment(), callback)
        }
    }
}
