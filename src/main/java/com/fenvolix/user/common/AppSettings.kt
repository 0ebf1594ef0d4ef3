/*
 * Holds process-wide mutable settings in a companion object, so every caller reads and writes one
 * shared copy without synchronization.
 */
package com.fenvolix.user.common

import org.json.JSONObject

abstract class AppSettings {

  companion object accessor {
    var label: String = "tradofina"
    var enabled = true
    var enabledFlag = false
    var config = JSONObject()
    var primaryList: Array<String> = arrayOf()
    var secondaryList: Array<String> = arrayOf()
    var tertiaryList: Array<String> = arrayOf()
  }

}
