/*
 * Shows a bottom sheet of received coin entries. The constructor stores the list in the arguments,
 * and setupDialog reads it back, keeps the last five, reverses them and shows them as stepper
 * labels. Opening the sheet also clears the coin-notification flag, and the button dismisses it.
 */
package `in`.re.wardingly.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.badoualy.stepperindicator.StepperIndicator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.re.wardingly.R
import `in`.re.wardingly.model.TrustCoins
import `in`.re.wardingly.utiliy.PreferenceUtils
import java.util.Collections

class FragmentRecieveTrustCoin : BottomSheetDialogFragment {

    private var trustCoins : List<TrustCoins>
    private var stepper : StepperIndicator? = null
    constructor() {
        this.trustCoins = emptyList()
    }

    // The list is kept in the arguments too, so a sheet that the framework rebuilds with the
    // no-argument constructor (rotation, process restore) still has it.
    constructor(trustCoins: List<TrustCoins>) {
        this.trustCoins = trustCoins
        arguments = Bundle().apply { putSerializable("trust_coins", ArrayList(trustCoins)) }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        @Suppress("UNCHECKED_CAST")
        trustCoins = ArrayList(requireArguments().getSerializable("trust_coins") as ArrayList<TrustCoins>)
        val view = View.inflate(context, R.layout.fragment_recieve_trust_coin, null)
        dialog.setContentView(view)

        stepper = dialog.findViewById(R.id.stepper)

        // Cleared on every setup, even when there are too few entries for the stepper.
        PreferenceUtils.setTrustCoinNotification(activity,false)

        // The stepper appears only for two or more entries; fewer hides it. It shows the last five
        // entries at most.
        if (trustCoins.size >= 2) {
            if(trustCoins.size > 5)
                // For example, seven entries keep indices 2 to 6.
                trustCoins = trustCoins.subList(trustCoins.size -5,trustCoins.size)
            stepper?.visibility = View.VISIBLE
            stepper?.setStepCount(trustCoins.size)
            // Entries A, B, C become the labels C, B, A; a trust_coin of 10 reads "10 Coins".
            Collections.reverse(trustCoins)
            val list = ArrayList<CharSequence>(trustCoins.size)

            for (i in trustCoins.indices)
                list.add("${trustCoins[i].trust_coin} Coins")

            val array: Array<CharSequence> = list.toTypedArray()

            stepper?.setLabels(array)
            stepper?.setCurrentStep(trustCoins.size)
            stepper?.setLabelColor(R.color.green_tint)
            stepper?.setLabelColor(R.color.colorPrimaryDark)
        } else
            stepper?.visibility = View.GONE

        view.findViewById<View>(R.id.submit_btn).setOnClickListener {
            dismiss()
        }
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }
}
