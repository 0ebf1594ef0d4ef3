/*
 * Loads the user's payment history through PaymentHistoryViewModel and shows it in a RecyclerView,
 * grouped under year headers. initialize shows the loader and starts collection. Each Resource
 * then arrives through the LiveData observer, where SUCCESS goes to renderHistory and ERROR shows
 * the empty state and a toast. An empty or unsuccessful payload falls back to the same no-data
 * view.
 */
package com.fenvolix.user.presentation.payment

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvolix.user.R
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.Resource
import com.fenvolix.user.common.util.DateUtils
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.data.remote.model.PaymentHistoryDTO
import com.fenvolix.user.databinding.PaymentHistoryBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentHistoryActivity : Hilt_PaymentHistoryActivity<PaymentHistoryBinding>() {

    private val viewModel by viewModels<PaymentHistoryViewModel>()

    override fun getViewBinding(): PaymentHistoryBinding =
        PaymentHistoryBinding.inflate(layoutInflater)

    override fun initialize() {
        setupToolbar(getString(R.string.payment_history), R.drawable.ic_back)
        observeViewModel()

        // The loader is shown before collection starts. It is hidden only by renderHistory on
        // SUCCESS or by the ERROR branch.
        binding?.loader?.visibility = View.VISIBLE
        viewModel.collectPayments()
    }

    private fun observeViewModel() {
        viewModel.result.observe(this) { resource ->
            handleResource(resource)
        }
    }

    private fun handleResource(resource: Resource<*>?) {
        resource?.let {
            // Any status other than SUCCESS or ERROR is ignored, so the loader stays visible.
            when (it.status) {
                LoadState.SUCCESS -> {
                    renderHistory(it.data as PaymentHistoryDTO?)
                }

                LoadState.ERROR -> {
                    binding?.loader?.visibility = View.GONE
                    binding?.rvPaymentHistory?.visibility = View.GONE
                    binding?.tvNoData?.visibility = View.VISIBLE

                    MessageUtils.messenger.showToast(this, it.message)
                }

                else -> {}
            }
        }
    }

    private fun renderHistory(dto: PaymentHistoryDTO?) {
        binding?.loader?.visibility = View.GONE
        // A null DTO or success other than true shows the empty state and toasts the server's
        // message.
        if (dto?.success == true) {
            val payments = dto.data?.payments
            if (!payments.isNullOrEmpty()) {
                // Group payments by the year part of the formatted receipt date
                val groupedPayments = payments.groupBy {
                    val formattedDate = it.paymentReceiptDate?.let { receiptDate ->
                        DateUtils.formatDate("yyyy-MM-dd", "dd MMM yyyy", receiptDate)
                    }
                    // For example, "2024-03-05" formats to "05 Mar 2024", and characters 7 to 10
                    // give "2024". A missing receipt date gives a null key.
                    formattedDate?.substring(7, 11)
                }
                val paymentList = mutableListOf<PaymentListItem>()
                // groupBy keeps keys in order of first appearance, so the headers follow the order
                // the payments arrive in; nothing here sorts them.
                groupedPayments.forEach { (year, items) ->
                    paymentList.add(PaymentListItem.Header(year ?: ""))
                    paymentList.addAll(items.map { payment ->
                        PaymentListItem.Payment(
                            paymentAmount = payment.paymentAmount,
                            paymentReceiptDate = payment.paymentReceiptDate,
                            paymentReceiptMode = payment.paymentReceiptMode,
                            paymentReceiptSource = payment.paymentReceiptSource,
                            paymentReferenceNumber = payment.paymentReferenceNumber,
                            paymentStatus = payment.paymentStatus
                        )
                    })
                }
                binding?.rvPaymentHistory?.visibility = View.VISIBLE
                binding?.tvNoData?.visibility = View.GONE
                // The layout manager and a new adapter are set on every successful emission,
                // replacing the previous list.
                binding?.rvPaymentHistory?.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                val adapter = PaymentAdapter(paymentList, this)
                binding?.rvPaymentHistory?.adapter = adapter
                binding?.rvPaymentHistory?.scheduleLayoutAnimation()
            } else {
                binding?.rvPaymentHistory?.visibility = View.GONE
                binding?.tvNoData?.visibility = View.VISIBLE
            }
        } else {
            binding?.rvPaymentHistory?.visibility = View.GONE
            binding?.tvNoData?.visibility = View.VISIBLE

            MessageUtils.messenger.showToast(this, dto?.message)
        }
    }
}
