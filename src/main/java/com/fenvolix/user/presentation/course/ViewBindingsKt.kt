/*
 * Styles two custom views. A tag gets a different border colour and font for its selected and
 * unselected states, and a loading button gets a white rounded background for its disabled state.
 * Each extension delegates to a plain function that accepts null.
 */
package com.fenvolix.user.presentation.course

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import co.lujun.androidtagview.TagView

import com.fenvolix.user.R
import com.fenvolix.user.common.util.components.LoadingButton

fun LoadingButton.bindLoadingButton() {
    setLoadingButtonBackground(this)
}

fun TagView.bindTagSelected(selected: Boolean) {
    setTagSelected(this, selected)
}

fun setTagSelected(view: TagView?, selected: Boolean) {
    // A null view is ignored, so neither colour nor font changes.
    if (view != null) {
        if (selected) {
            view.setTagBorderColor(ContextCompat.getColor(view.context, R.color.colorPrimary))
            view.setTypeface(ResourcesCompat.getFont(view.context, R.font.poppins_medium))
        } else {
            view.setTagBorderColor(ContextCompat.getColor(view.context, R.color.view_bg_color))
            view.setTypeface(ResourcesCompat.getFont(view.context, R.font.poppins))
        }
    }
}

fun setLoadingButtonBackground(view: LoadingButton?) {
    view?.setDisabledState(R.drawable.background_white_round)
}
