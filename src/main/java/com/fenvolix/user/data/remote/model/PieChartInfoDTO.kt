/*
 * Holds one pie chart slice as Gson parses it: percentage, category label, color and amount. The
 * defaults call Color.parseColor, so building one needs the Android framework.
 */
package com.fenvolix.user.data.remote.model

import android.graphics.Color

import com.google.gson.annotations.SerializedName

data class PieChartInfoDTO(
    @SerializedName("pie_chart_percentage")
    var pieChartPercentage: Float? = 0f,
    @SerializedName("pie_chart_category")
    var pieChartCategory: String?="",
    @SerializedName("pie_chart_category_color")
    var pieChartCategoryColor: Int? = Color.parseColor("#1BA777"),
    @SerializedName("category_amount")
    var categoryAmount: Float? = 2000f,
    @SerializedName("category_icon")
    var categoryIcon: Int?= Color.parseColor("#80000000")
)
