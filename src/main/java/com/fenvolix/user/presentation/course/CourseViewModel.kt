/*
 * Exposes four course operations, each launching a coroutine that collects a use-case flow and
 * pushes every Resource into its own LiveData. Submit, enroll and fetch-by-id run on
 * viewModelScope's default main dispatcher and use setValue. The list fetch runs on IO and uses
 * postValue. Each call starts a new coroutine, so repeated calls run side by side, and all of them
 * are cancelled when the scope is cleared.
 */
package com.fenvolix.user.presentation.course

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.use_cases.course.AddCourseUseCase
import com.fenvolix.user.domain.use_cases.course.AddCourseWithTokenUseCase
import com.fenvolix.user.domain.use_cases.course.CourseQualificationsUseCase
import com.fenvolix.user.domain.use_cases.course.GetCourseUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.RequestBody

class CourseViewModel(private val courseByIdUseCase: GetCourseUseCase,
                      private val courseEnrollUseCase: AddCourseWithTokenUseCase,
                      private val courseListUseCase: CourseQualificationsUseCase,
                      private val  courseSubmitUseCase: AddCourseUseCase
) : ViewModel() {

    private val mutableCourseById = MutableLiveData<Resource<Any?>>()
    var courseById: LiveData<Resource<Any?>> = mutableCourseById
        private set

    private val mutableEnrollResult = MutableLiveData<Resource<Any?>>()
    var enrollResult: LiveData<Resource<Any?>> = mutableEnrollResult
        private set

    private val mutableSubmitResult = MutableLiveData<Resource<Any?>>()
    var submitResult: LiveData<Resource<Any?>> = mutableSubmitResult
        private set

    private val mutableCourseList = MutableLiveData<Resource<Any?>>()
    var courseList: LiveData<Resource<Any?>> = mutableCourseList
        private set

    /**
     * setValue is allowed here because viewModelScope launches on the main dispatcher by default.
     */
    fun submitCourse(body: RequestBody)= viewModelScope.launch {
        courseSubmitUseCase.addCourse(body).collect { mutableSubmitResult.setValue(it) }
    }

    fun enrollCourse(body: RequestBody)= viewModelScope.launch {
        courseEnrollUseCase.addCourseWithToken(body).collect { mutableEnrollResult.setValue(it) }
    }

    /**
     * Two quick calls with different ids both collect at once, so their emissions interleave into
     * the same LiveData.
     */
    fun fetchCourseById(id: String)= viewModelScope.launch {
        courseByIdUseCase.getCourse(id).collect { mutableCourseById.setValue(it) }
    }

    fun fetchCourseList() = viewModelScope.launch(Dispatchers.IO) {
        // Running on IO rules out setValue, so results are posted to the main thread.
        courseListUseCase.fetchQualifications().collect { mutableCourseList.postValue(it) }
    }
}
