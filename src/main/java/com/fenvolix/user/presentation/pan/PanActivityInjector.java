package com.fenvolix.user.presentation.pan;

/**
 * inject() casts the object returned by generatedComponent() to this type and passes the activity to it.
 */
public interface PanActivityInjector {
   void injectActivity(PanActivity activity);
}
