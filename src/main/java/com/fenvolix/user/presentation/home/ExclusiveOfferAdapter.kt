/*
 * Adapter for a horizontal list of exclusive offer cards that binds each offer's image and title,
 * highlights some cards with a "recommended" label and a campaign outline, and forwards card taps
 * to the Navigator. The list size is capped at three unless showAllItems is set. Because
 * RecyclerView reuses holders, bind sets the label and outline on every pass, showing them on the
 * highlighted cards and clearing them on the rest.
 */
package com.fenvolix.user.presentation.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenvolix.user.R
import com.fenvolix.user.common.util.setClickAction
import com.fenvolix.user.data.remote.model.ExclusiveOfferDTO
import com.fenvolix.user.databinding.ItemExclusiveOfferBinding
import com.fenvolix.user.presentation.common.Navigator
import java.util.ArrayList

/**
 * The offers list is read by position and never modified here, so list changes must come from
 * outside.
 */
class ExclusiveOfferAdapter(
    private val context: Context,
    private var offers: ArrayList<ExclusiveOfferDTO>,
    private val showAllItems: Boolean,
    private var actionListener: Navigator
) :
    RecyclerView.Adapter<ExclusiveOfferAdapter.ExclusiveOfferViewHolder>() {

    inner class ExclusiveOfferViewHolder(val binding: ItemExclusiveOfferBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(dto: ExclusiveOfferDTO, pos: Int) {
            // A null imgId becomes resource id 0, which makes the ImageView show no image instead
            // of failing.
            binding.ivImage.setImageResource(dto.imgId ?: 0)
            binding.tvTitle.text = dto.title

            // show recommended label on the first card
            if (pos == 0) {
                binding.tvRecommended.visibility = View.VISIBLE
                binding.cvInner.background = ContextCompat.getDrawable(
                    context, R.drawable.background_line_campaign
                )
            } else {
                // Clearing the label and outline here matters because a recycled holder may still
                // carry the highlight from an earlier first card.
                binding.tvRecommended.visibility = View.INVISIBLE
                binding.cvInner.background = null
            }

            // show recommended label on post-pay offers
            if (dto.viewId?.contains("POST_PAY") == true) {
                binding.tvRecommended.visibility = View.VISIBLE
                binding.cvInner.background = ContextCompat.getDrawable(
                    context, R.drawable.background_line_campaign
                )
            } else if (pos != 0) {
                binding.tvRecommended.visibility = View.INVISIBLE
                binding.cvInner.background = null
            }

            binding.container.setClickAction {
                // The tap passes the offer, an empty string and the card position to the
                // Navigator.
                actionListener.navigate(dto, "", pos)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExclusiveOfferViewHolder {
        val binding =
            ItemExclusiveOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ExclusiveOfferViewHolder(binding)
    }

    /**
     * With showAllItems false, five offers give a count of 3 and two offers give 2; with it true,
     * all five are counted.
     */
    override fun getItemCount(): Int {
        return if (showAllItems) {
            offers.size
        } else {
            if (offers.size > 3)
                3
            else
                offers.size
        }
    }

    override fun onBindViewHolder(holder: ExclusiveOfferViewHolder, position: Int) {
        // Positions stay within the first getItemCount entries, so the cap also decides which
        // offers are bound.
        holder.bind(offers[position], position)
    }
}
