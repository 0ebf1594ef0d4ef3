/*
 * Runs a three-step course filter in which the user picks a qualification, then a domain, then a
 * role from tag lists, and the chosen values open the course list. initialize registers the
 * observer and then asks the view model to load. A successful load fills the qualification tags
 * and stores domainRoles, the rows that later step lists are built from. A qualification pick
 * fills the domain tags, a domain pick fills the role tags for that domain, and a role pick
 * resolves roleSkillId and re-enables submit. The selection flags and last-picked indices are
 * shared by all three tag listeners and the header handlers.
 */
package com.fenvolix.user.presentation.course

import com.fenvolix.user.common.util.ViewUtils2
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import co.lujun.androidtagview.TagView
import com.fenvolix.user.R
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.common.util.setClickAction
import com.fenvolix.user.data.remote.model.GetQualificationsDomainsAndRolesDTO
import com.fenvolix.user.databinding.FragmentCourseBinding
import com.fenvolix.user.presentation.dashboard.DashboardActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * CourseFragment
 *
 * purpose:
 * This fragment displays filters for choosing the course
 * and opens the course list for the chosen filters
 *
 * */
@AndroidEntryPoint
class CourseFragment : Hilt_CourseFragment<FragmentCourseBinding>() {
    /**
     * The index fields hold the position of the last picked tag in each list, with -1 meaning
     * nothing picked yet; the takeIf checks skip deselection while it is -1.
     */
    private var qualificationIndex: Int? = -1
    private var domainIndex: Int? = -1
    private var roleIndex: Int? = -1
    /**
     * domainId and roleSkillId stay -1 until a domain or role is resolved, and are sent as -1 if
     * still null at submit.
     */
    private var domainId: Int? = -1
    private var roleSkillId: Int? = -1
    /**
     * One row per domain and role pairing, so a domain name repeats across rows; this is filled
     * only by a successful load, which also creates the qualification tags that lead to its first
     * read.
     */
    private lateinit var domainRoles: List<GetQualificationsDomainsAndRolesDTO.Data.DomainRole?>
    /**
     * These flags are only ever set to true or false, and the code compares them with == true and
     * == false.
     */
    private var qualificationSelected: Boolean? = false
    private var domainSelected: Boolean? = false
    private var roleSelected: Boolean? = false
    private var qualification: String = ""
    private val viewModel: CourseViewModel by viewModels()
    /**
     * Registered as a property initializer during fragment construction, because the Activity
     * Result API needs registration before the fragment is started.
     */
    private var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onActivityResult(result) }

    override fun getViewBinding(): FragmentCourseBinding? {
        return FragmentCourseBinding.inflate(layoutInflater)
    }

    override fun initialize() {
        (requireActivity() as DashboardActivity).setHomeButtonEnabled(true)
        // The submit button starts in the loading style and is only restored through
        // restoreEnabledState once a role is picked.
        binding?.btSubmit?.let { setLoadingButtonBackground(it) }
        bindClickListeners()
        // The observer is attached before fetchCourseList so the load result is not missed.
        observeViewModel()
        val tagFont = ResourcesCompat.getFont(requireContext(), R.font.poppins)
        binding?.tagQualification?.setTagTypeface(tagFont)
        binding?.tagDomain?.setTagTypeface(tagFont)
        binding?.tagRole?.setTagTypeface(tagFont)
        viewModel.fetchCourseList()
    }

    /**
     * to handle the activity result
     * navigates home when the launched course list returns RESULT_OK
     *
     *
     * @param result result of the activity that has completed.
     */
    private fun onActivityResult(result: ActivityResult) {
        // Any other result code leaves the user on the filter screen with their choices intact.
        if (result.resultCode == Activity.RESULT_OK) {
            (requireActivity() as DashboardActivity).navigateTo(R.id.homeFragment)
        }
    }

    // to handle the click listener for view to see and hide the filters
    private fun onToggleAllClick(view: View) {
        // The qualification header toggles its own list and always closes the other two.
        toggleSection(binding?.groupQualification, binding?.ivArrowQualification)
        collapseSection(binding?.groupDomain, binding?.ivArrowDomain)
        collapseSection(binding?.groupRole, binding?.ivArrowRole)
    }

    // to see and hide the domain filter tags, or highlight the qualification filter while none is selected
    private fun onQualificationClick(view: View) {
        // The domain step opens only after a qualification is chosen; otherwise the qualification
        // card is flagged instead.
        if (qualificationSelected == true) {
            toggleSection(binding?.groupDomain, binding?.ivArrowDomain)
            collapseSection(binding?.groupQualification, binding?.ivArrowQualification)
        }
        collapseSection(binding?.groupRole, binding?.ivArrowRole)
        if (qualificationSelected == false) {
            ViewUtils2.highlightError(binding?.clQualification)
        }
    }

    // to see and hide the role filter tags, or highlight the first filter that is not selected yet
    private fun onDomainClick(view: View) {
        // The role list toggles only after a domain is chosen, and the error highlight goes to the
        // earliest unfinished step: qualification first, then domain.
        if (domainSelected == true) {
            toggleSection(binding?.groupRole, binding?.ivArrowRole)
            collapseSection(binding?.groupDomain, binding?.ivArrowDomain)
        }

        if (qualificationSelected == true) {
            collapseSection(binding?.groupQualification, binding?.ivArrowQualification)
        }
        if (qualificationSelected == false) {
            ViewUtils2.highlightError(binding?.clQualification)
        } else if (domainSelected == false) {
            ViewUtils2.highlightError(binding?.clDomain)
        }
    }

    // to collapse the section and update the arrow direction
    private fun collapseSection(group: Group?, view: AppCompatImageView?) {
        // Acting only on a real change keeps the arrow rotation in step with visibility: -90 when
        // collapsed, 180 when expanded.
        if (group != null && group.visibility == View.VISIBLE) {
            group.visibility = View.GONE
            view?.rotation = -90F
        }
    }

    // to expand the section and update the arrow direction
    private fun expandSection(group: Group?, view: AppCompatImageView?) {
        if (group != null && group.visibility != View.VISIBLE) {
            group.visibility = View.VISIBLE
            view?.rotation = 180F
        }
    }

    // to toggle the section and update the arrow direction
    private fun toggleSection(group: Group?, view: AppCompatImageView?) {
        // A null group takes the else branch, and expandSection then does nothing.
        if (group?.visibility == View.VISIBLE) {
            collapseSection(group, view)
        } else {
            expandSection(group, view)
        }
    }

    private fun bindClickListeners() {
        // Each header is wired to the handler that checks the step before it: the domain header
        // calls onQualificationClick and the role header calls onDomainClick.
        binding?.clQualificationHeader?.setOnClickListener { view: View -> onToggleAllClick(view) }
        binding?.clDomainHeader?.setOnClickListener { view: View -> onQualificationClick(view) }
        binding?.clRoleHeader?.setOnClickListener { view: View -> onDomainClick(view) }
        binding?.tagQualification?.setOnTagClickListener(object : TagView.OnTagClickListener {
            override fun onTagLongClick(position: Int, text: String) {
            }

            override fun onSelectedTagDrag(position: Int, text: String) {
            }

            override fun onTagCrossClick(position: Int) {
            }

            // Marks the picked qualification, records its text for the bundle, collapses the list
            // and moves on to the domain step.
            override fun onTagClick(position: Int, text: String) {
                binding?.tagQualification?.getTagView(position)?.let { tagView ->
                    setTagSelected(tagView, true)
                    qualification = tagView.text
                }
                binding?.tvQualificationSubTitle?.text = text
                // Subtitle, tick and number swap happen only on the first pick; later picks just
                // update the subtitle text.
                if (qualificationSelected == false) {
                    binding?.tvQualificationSubTitle?.visibility = View.VISIBLE
                    binding?.ivTickOne?.visibility = View.VISIBLE
                    binding?.tvOne?.visibility = View.INVISIBLE
                    qualificationSelected = true
                }
                collapseSection(binding?.groupQualification, binding?.ivArrowQualification)
                // Domain tags come from every row, not the chosen qualification, and are rebuilt
                // only while no domain is picked; rows (A,r1), (A,r2), (B,r3) give tags A and B.
                if (domainSelected == false) {
                    binding?.tagDomain?.tags = domainRoles.map { it?.domainName }.distinct()
                    expandSection(binding?.groupDomain, binding?.ivArrowDomain)
                }
                // The previous tag is cleared only if its text differs, so tapping the same tag
                // again leaves it selected.
                qualificationIndex?.takeIf { it >= 0 }?.let { index ->
                    binding?.tagQualification?.getTagView(index)?.let { tagView ->
                        if (tagView.text != null && tagView.text != text) {
                            setTagSelected(tagView, false)
                        }
                    }
                }
                qualificationIndex = position
            }
        })

        binding?.tagDomain?.setOnTagClickListener(object : TagView.OnTagClickListener {
            override fun onTagLongClick(position: Int, text: String) {
            }

            override fun onSelectedTagDrag(position: Int, text: String) {
            }

            override fun onTagCrossClick(position: Int) {
            }

            // Same flow as the qualification listener, but a change of domain also undoes any role
            // choice.
            override fun onTagClick(position: Int, text: String) {
                binding?.tagDomain?.getTagView(position)?.let { tagView ->
                    setTagSelected(tagView, true)
                }
                binding?.tvDomainSubTitle?.text = text
                if (domainSelected == false) {
                    binding?.tvDomainSubTitle?.visibility = View.VISIBLE
                    binding?.ivTickTwo?.visibility = View.VISIBLE
                    binding?.tvTwo?.visibility = View.INVISIBLE
                    domainSelected = true
                }
                collapseSection(binding?.groupDomain, binding?.ivArrowDomain)
                // Compares the earlier domain's text with the new one; picking the same domain
                // again keeps the chosen role.
                domainIndex?.takeIf { it >= 0 }?.let { index ->
                    binding?.tagDomain?.getTagView(index)?.let { tagView ->
                        // another domain was picked, so the chosen role is reset
                        if (tagView.text != null && tagView.text != text) {
                            setTagSelected(tagView, false)
                            // Clearing roleSelected is what lets the block below rebuild the role
                            // list for the new domain, and the submit button returns to the
                            // loading style until a role is picked again.
                            roleSelected = false
                            binding?.ivTickThree?.visibility = View.GONE
                            binding?.tvThree?.visibility = View.VISIBLE
                            binding?.tvRoleSubTitle?.visibility = View.GONE
                            binding?.btSubmit?.let { it1 -> setLoadingButtonBackground(it1) }
                            roleIndex = -1
                        }
                    }
                }

                // With rows (A,r1), (A,r2), (B,r3), picking B finds domainId from the first row
                // named B and sets the role tags to r3 only.
                if (roleSelected == false) {
                    domainId = domainRoles.firstOrNull { it?.domainName == text }?.domainId
                    binding?.tagRole?.setTags(domainRoles.filter { it?.domainId != null && it.domainId == domainId }
                        .map { it?.roleSkillName }.distinct())
                    expandSection(binding?.groupRole, binding?.ivArrowRole)
                }

                domainIndex = position
            }
        })

        binding?.tagRole?.setOnTagClickListener(object : TagView.OnTagClickListener {
            override fun onTagLongClick(position: Int, text: String) {
            }

            override fun onSelectedTagDrag(position: Int, text: String) {
            }

            override fun onTagCrossClick(position: Int) {
            }

            // Marks the picked role, collapses the list, resolves its id and makes submit usable.
            override fun onTagClick(position: Int, text: String) {
                binding?.tagRole?.getTagView(position)?.let { tagView ->
                    setTagSelected(tagView, true)
                }
                binding?.tvRoleSubTitle?.text = text
                if (roleSelected == false) {
                    binding?.tvRoleSubTitle?.visibility = View.VISIBLE
                    binding?.ivTickThree?.visibility = View.VISIBLE
                    binding?.tvThree?.visibility = View.INVISIBLE
                    roleSelected = true
                }
                collapseSection(binding?.groupRole, binding?.ivArrowRole)
                // Looks up by role name within the rows of the chosen domainId. The first
                // matching row supplies the id.
                roleSkillId =
                    domainRoles.firstOrNull { it?.domainId == domainId && it?.roleSkillName == binding?.tagRole?.getTagView(position)?.text }?.roleSkillId
                // Unselects the earlier role tag when it differs; after a domain change roleIndex
                // is -1, so nothing is cleared.
                roleIndex?.takeIf { it >= 0 }?.let { index ->
                    binding?.tagRole?.getTagView(index)?.let { tagView ->
                        if (tagView.text != null && tagView.text != text) {
                            setTagSelected(tagView, false)
                        }
                    }
                }
                roleIndex = position
                // Only a role pick restores the button, so submit is usable only after all three
                // steps.
                binding?.btSubmit?.restoreEnabledState()
            }
        })

        binding?.btSubmit?.let { button ->
            button.setClickAction {
                // CourseListActivity receives the qualification text and the two ids under these
                // keys, with -1 standing for an unresolved id.
                val bundle = Bundle().apply {
                    putString("qualification", qualification)
                    putInt("domain_id", domainId ?: -1)
                    putInt("role_skill_id", roleSkillId ?: -1)
                }
                AppUtils.helpers.launchActivityForResult(
                    resultLauncher,
                    requireActivity(),
                    bundle,
                    CourseListActivity::class.java,
                    null
                )
            }
        }
    }

    private fun observeViewModel() {
        // Null resources and states other than SUCCESS and ERROR are ignored, so the loader stays
        // visible while loading.
        viewModel.courseList.observe(this) { resource ->
            if (resource == null) return@observe
            when (resource.status) {
                // The view model's data is cast to the qualifications DTO here.
                LoadState.SUCCESS -> showQualifications(resource.data as GetQualificationsDomainsAndRolesDTO?)
                LoadState.ERROR -> {
                    binding?.lvLoader?.visibility = View.GONE
                    MessageUtils.showToast(
                        requireActivity(),
                        getString(R.string.something_went_wrong_please_try_again)
                    )
                }

                else -> {}
            }
        }
    }

    private fun showQualifications(resource: GetQualificationsDomainsAndRolesDTO?) {
        // A response that arrives but has success not true only shows the toast; the tags and
        // domainRoles are not set.
        if (resource?.success == true) {
            val data = resource.data
            binding?.tagQualification?.setTags(data?.qualification)
            binding?.lvLoader?.visibility = View.GONE
            binding?.groupBody?.visibility = View.VISIBLE
            // A missing domainRoles list becomes empty, so the domain tag list would then be
            // empty.
            domainRoles = data?.domainRoles.orEmpty()
        } else {
            MessageUtils.showToast(
                requireActivity(),
                getString(R.string.something_went_wrong_please_try_again)
            )
        }
    }
}
