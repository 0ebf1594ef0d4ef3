/*
 * Wraps the CameraView library view so that exceptions thrown by its picture, listener, open,
 * close, facing and lifecycle calls are caught and reported to an optional failure listener
 * instead of propagating.
 */
package com.fenvolix.user.common

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.otaliastudios.cameraview.controls.Facing

class CustomCameraView(context: Context, attrs: AttributeSet) : com.otaliastudios.cameraview.CameraView(context,attrs) {

  /**
   * When null, failures are swallowed silently; the listener gets no exception detail, only a
   * signal that some call failed.
   */
  public var failureListener: ActionListener? = null

  override fun takePicture() {
    try {
      super.takePicture()
    } catch (ex : java.lang.Exception) {
      // Only Exception subclasses reach here, so Errors still propagate; the method then returns
      // normally, and the caller cannot tell from the call itself that it failed.
      failureListener?.onAction()
    }
  }

  override fun addCameraListener(value: com.otaliastudios.cameraview.CameraListener) {
    try {
      super.addCameraListener(value)
    } catch (ex : java.lang.Exception) {
      failureListener?.onAction()
    }
  }

  // Runs a camera operation and reports any exception to the failure listener instead of crashing.
  fun runSafely(action: () -> Unit) {
    try {
      action()
    } catch (ex : java.lang.Exception) {
      failureListener?.onAction()
    }
  }

  override fun close() {
    try {
      super.close()
    } catch (ex : java.lang.Exception) {
      failureListener?.onAction()
    }
  }

  override fun open() {
    try {
      super.open()
    } catch (ex : java.lang.Exception) {
      failureListener?.onAction()
    }
  }

  override fun setFacing(value: Facing) {
    try {
      super.setFacing(value)
    } catch (ex : java.lang.Exception) {
      failureListener?.onAction()
    }
  }

  override fun setLifecycleOwner(owner: LifecycleOwner?) {
    try {
      super.setLifecycleOwner(owner)
    }
    catch(ex : java.lang.Exception) {
      failureListener?.onAction()
    }
  }

}
