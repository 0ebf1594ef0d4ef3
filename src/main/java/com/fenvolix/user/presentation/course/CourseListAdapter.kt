/*
 * Renders a nullable list of courses as RecyclerView rows showing a title, prices, a discount
 * badge and either an image loaded with Glide or a coloured letter placeholder. Tapping a row
 * sends the course and its position to the Navigator. setCourses swaps the whole list and redraws
 * every row. onBindViewHolder routes through bindCourse to the inner holder, which reads the
 * adapter's context and listener.
 */
package com.fenvolix.user.presentation.course

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fenvolix.user.common.util.CurrencyUtils
import com.fenvolix.user.common.util.DebugLog
import com.fenvolix.user.common.util.setClickAction
import com.fenvolix.user.data.remote.model.CourseDTO
import com.fenvolix.user.databinding.RowCourseBinding
import com.fenvolix.user.presentation.common.Navigator

/**
 * A null course list is treated as empty and shows no rows.
 */
class CourseListAdapter(private val context: Context,
                        private var courses: List<CourseDTO.Data.Course>?, private var listener: Navigator) : RecyclerView.Adapter<CourseListAdapter.CourseViewHolder>() {

    // replaces the shown courses and refreshes the list
    fun setCourses(courses: List<CourseDTO.Data.Course>) {
        DebugLog.debug("asjfgjksagf", courses.toString())
        this.courses = courses
        // No diff is computed, so every visible row is rebound even when only one course changed.
        notifyDataSetChanged()
    }

    // bind items to view holder
    fun bindCourse(holder: CourseViewHolder, position: Int) {
        // getItemCount keeps position in range, and a null list yields a null course, which the
        // holder tolerates.
        holder.bindCourse(courses?.get(position), position)
    }


    override fun getItemCount(): Int {
        return courses?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        // The parent is passed only for layout params; RecyclerView attaches the row itself, hence
        // false.
        return CourseViewHolder(RowCourseBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        bindCourse(holder, position)
    }

    /**
     * It is inner so each holder can reach the adapter's context for Glide and the listener for
     * clicks.
     */
    inner class CourseViewHolder(val binding: RowCourseBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindCourse(course: CourseDTO.Data.Course?, position: Int) {
            binding.tvCourseTitle.text = course?.courseName
            // the original price is shown struck through when it is set and not zero
            binding.tvCoursePrice.apply {
                // A null or zero price shows no text.
                text = ""
                course?.coursePrice?.let {
                    if (it != 0.0) {
                        text = CurrencyUtils.format(it.toDouble())
                        paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                    }
                }
            }
            binding.tvDiscountCoursePrice.apply {
                // takeIf turns a zero price into null, so 0.0 and a missing value both fall to the
                // GONE branch; 150.0 is formatted and shown.
                course?.discountedPrice?.takeIf { it != 0.0 }?.let {
                    text = CurrencyUtils.format(it.toDouble())
                    visibility = View.VISIBLE
                } ?: run {
                    visibility = View.GONE
                }
            }
            binding.tvDiscountPercentage.apply {
                // The percentage string is shown exactly as supplied; an empty or whitespace-only
                // string hides the badge just like null.
                course?.discountPercentage?.let {
                    if (it.isNotBlank()) {
                        visibility = View.VISIBLE
                        text = it
                    } else {
                        visibility = View.GONE
                    }

                } ?: kotlin.run {
                    visibility = View.GONE
                }
            }

            DebugLog.debug("CourseDTO", course.toString())
            // Any non-blank image value is handed to Glide as is.
            if (course?.courseImage.isNullOrBlank().not()) {
                // The letter placeholder is hidden because the image covers the row.
                binding.tvText.visibility = View.GONE
                Glide.with(context)
                    .load(course?.courseImage).into(binding.ivCourse)
            } else {
                // no image: show the first letter of the name on the course colours
                binding.tvText.visibility = View.VISIBLE
                // When the name is null or empty, firstOrNull gives null and toString turns it
                // into the text "null".
                binding.tvText.text = course?.courseName?.firstOrNull().toString()
                // The font colour must be a string Color.parseColor accepts, such as #RRGGBB or a
                // known colour name; otherwise it throws IllegalArgumentException.
                binding.tvText.setTextColor(Color.parseColor(course?.colorCode?.font ?: "black"))
                // Clearing cancels any Glide load still pending for this recycled view, so an
                // earlier course's image cannot appear over the placeholder.
                Glide.with(context).clear(binding.ivCourse)
                binding.ivCourse.setImageDrawable(null)
                binding.ivCourse.setBackgroundColor(Color.parseColor(course?.colorCode?.background ?: "gray"))
            }
            // position is the value captured at bind time, and course may be null; the second
            // argument is always empty.
            binding.card.setClickAction {
                listener.navigate(course, "", position)
            }
        }
    }
}
