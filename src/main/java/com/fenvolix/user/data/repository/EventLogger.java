/*
 * Contract for recording named events and errors; each implementation decides where they go.
 */
package com.fenvolix.user.data.repository;

public interface EventLogger {
   void recordEvent(String type, String name, String message, String userId);

   void recordError(String tag, String error, String event);
}
