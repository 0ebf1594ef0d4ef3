/*
 * Lists UPI apps as tiles in a RecyclerView, each tile sized to the screen width divided by 4.5.
 * Binding compares an app's name against three localized string resources to choose an icon and a
 * mode string. A tap forwards that mode to `PaymentActivity.sendUpiAppResult`, but only when the
 * adapter's context is a PaymentActivity and the mode is known. `setUpiApps` swaps in a new list
 * and redraws every row.
 */
package com.fenvolix.user.presentation.payment.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvolix.user.R
import com.fenvolix.user.common.util.DebugLog as AppLogger
import com.fenvolix.user.data.remote.model.UPIAppsListDTO
import com.fenvolix.user.databinding.UpiAppsItemBinding
import com.fenvolix.user.presentation.payment.PaymentActivity

class UpiAppsAdapter(
    val context: Context,
    private var upiApps: ArrayList<UPIAppsListDTO>
) : RecyclerView.Adapter<UpiAppsAdapter.UpiAppViewHolder>() {

    override fun getItemCount(): Int {
        return upiApps.size
    }

    override fun onBindViewHolder(holder: UpiAppViewHolder, position: Int) {
        holder.bind(upiApps[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpiAppViewHolder {
        val binding = UpiAppsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UpiAppViewHolder(binding)
    }

    fun setUpiApps(upiApps: ArrayList<UPIAppsListDTO>) {
        this.upiApps = upiApps
        // With no diffing, every visible row is rebound after the swap.
        notifyDataSetChanged()
    }

    inner class UpiAppViewHolder(val binding: UpiAppsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(upiAppsListDTO: UPIAppsListDTO) {
            val paramsList = binding.upiAppsLayout.layoutParams
            // On a 1080 px wide screen each tile is 240 px, so about four and a half fit across.
            paramsList.width = (context.resources.displayMetrics.widthPixels / 4.5).toInt()
            binding.upiNameText.text = upiAppsListDTO.upiAppName
            // Stays empty for any name that matches none of the three resource strings.
            var upiMode = ""
            // The match is exact equality with the current locale's resource text, so a name in
            // another spelling falls to the else branch.
            val upiImage = when (upiAppsListDTO.upiAppName) {
                context.resources.getString(R.string.phone_pe) -> {
                    upiMode = "PHONEPE_INTENT"
                    R.drawable.ic_phonepe
                }
                context.resources.getString(R.string.google_pay) -> {
                    upiMode = "GPAY_INTENT"
                    R.drawable.ic_google_pay_option
                }
                context.resources.getString(R.string.paytm) -> {
                    upiMode = "PAYTM_INTENT"
                    R.drawable.ic_paytm
                }
                else -> {
                    // Zero marks "no icon known"; the check below then skips setImageResource.
                    0
                }
            }
            if (upiImage != 0) {
                binding.upiAppsIcon.setImageResource(upiImage)
            }
            binding.upiAppsLayout.setOnClickListener {
                onUpiAppClick(this@UpiAppsAdapter, upiAppsListDTO, upiMode, it)
            }
        }

        private fun onUpiAppClick(
            adapter: UpiAppsAdapter,
            upiAppsListDTO: UPIAppsListDTO,
            upiMode: String,
            view: View
        ) {
            AppLogger.Logger.debug("dkfkdjfdf", "inside")
            // context is a val, so this check smart-casts it and allows the direct
            // sendUpiAppResult call.
            if (adapter.context is PaymentActivity) {
                AppLogger.Logger.debug("dkfkdjfdf1", "inside if")
                AppLogger.Logger.debug("dkfkdjfdf1", upiAppsListDTO.upiAppName)
                // A tap on an unrecognised app, whose mode is blank, is ignored.
                if (upiMode.isNotBlank()) {
                    adapter.context.sendUpiAppResult(upiMode)
                }
            }
        }
    }
}
