/*
 * Process-wide singleton observable; publish marks it changed, then notifies observers
 * synchronously on the caller's thread.
 */
package com.fenvolix.user.common

public class EventBus : java.util.Observable() {

  fun publish(event: Any?) {
    synchronized(this) {
      setChanged()
      notifyObservers(event)
    }
  }

  companion object {
    private val instance: EventBus = EventBus()
    fun getInstance() : EventBus {
      return instance
    }
  }
}
