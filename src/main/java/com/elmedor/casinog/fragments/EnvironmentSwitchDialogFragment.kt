/*
 * Non-cancellable dialog that lists a fixed set of environment names and puts a check mark on the
 * one stored in preferences. Tapping a row saves that name, shows a restart notice and dismisses
 * the dialog with a symmetric animation. Back dismisses it with no animation, through the
 * back-invoked dispatcher on API 33 and up or through BackPressedCallback below that. The adapter
 * reads the stored environment on every bind, so each row reflects the preference as it was when
 * that row was bound.
 */
package com.elmedor.casinog.fragments

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.window.OnBackInvokedDispatcher
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.Preferences
import com.elmedor.casinog.databinding.EnvironmentSwitchFragmentBinding
import com.elmedor.mpbba.api.Navigator
import uspa.elmedor.casino.R

class EnvironmentSwitchDialogFragment : AppCompatDialogFragment() {

    private var binding: EnvironmentSwitchFragmentBinding? = null

    /**
     * Rows appear in this order, and the exact string is what gets stored and compared with the
     * preference.
     */
    private val environmentNames: Array<String> = arrayOf(
        "PR",
        "QA",
        "UAT",
        "GLI",
        "QA_RELEASE",
        "QA_RELEASE_EXT",
        "QA_CORE",
        "QA_LOAD",
        "QA_116",
        "QA_116_EXT",
        "QACOREUS",
        "MINI_10",
        "MINI_11",
        "MINI_13",
        "MINI_14",
        "MINI_50",
        "MINI_51",
        "MINI_52",
        "MINI_53",
        "MINI_54",
        "MINI_55",
        "MINI_56",
        "MINI_57",
        "MINI_58",
        "MINI_59",
        "MINI_60",
        "MINI_61"
    )


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object: AppCompatDialog(requireContext(), theme) {

            /**
             * Ignores the argument, so no caller can make the dialog cancelable; back is routed to
             * the callbacks registered below instead.
             */
            override fun setCancelable(cancelable: Boolean) {
                super.setCancelable(false)
            }

            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                // Both branches dismiss through NavigatorFacade with no animation, so back behaves
                // the same on every API level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    onBackInvokedDispatcher.registerOnBackInvokedCallback(
                        OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                    ) { dismissFragment() }
                } else {
                    onBackPressedDispatcher.addCallback(this, BackPressedCallback(this@EnvironmentSwitchDialogFragment))
                }
            }

            private fun dismissFragment() {
                NavigatorFacade.dismissFragment(this@EnvironmentSwitchDialogFragment, Navigator.AnimationType.NONE, null)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog's override forces false whatever is passed here.
        dialog?.setCancelable(false)
        binding = EnvironmentSwitchFragmentBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after a row's selection has been saved.
        val environmentAdapter = EnvironmentAdapter {
            NavigatorFacade.dismissFragment(this@EnvironmentSwitchDialogFragment, Navigator.AnimationType.SYMMETRIC, null)
        }

        binding?.run {
            recyclerView.adapter = environmentAdapter
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )
        }
    }

    inner class EnvironmentAdapter(private val onChanged: () -> Unit): RecyclerView.Adapter<EnvironmentAdapter.EnvironmentViewHolder>() {

        inner class EnvironmentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var label: TextView? = null
            var checkedIcon: ImageView? = null

            init {
                label = view.findViewById(R.id.env_text)
                checkedIcon = view.findViewById(R.id.env_checked)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnvironmentViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.environment_switch_item, parent, false)

            return EnvironmentViewHolder(view)
        }

        override fun onBindViewHolder(holder: EnvironmentViewHolder, position: Int) {
            // Read on each bind; a null or unlisted value leaves every check mark hidden.
            val environment = Preferences.getInstance()
                .getStringValue("mfprefs_environment")
            val item = environmentNames[position]
            holder.label?.text = item
            holder.checkedIcon?.visibility = if (item == environment) View.VISIBLE else View.GONE


            holder.itemView.setOnClickListener {
                // The new value is only stored here; the toast tells the user a restart is needed
                // for it to take effect.
                Preferences.getInstance().setString("mfprefs_environment", item)
                Toast.makeText(holder.itemView.context, "Restart app to apply changes", Toast.LENGTH_LONG).show()
                onChanged()
            }

        }

        /**
         * One row per name in environmentNames.
         */
        override fun getItemCount(): Int {
            return environmentNames.size
        }

    }
}
