/*
 * Base class that connects the selfie capture fragment to Dagger Hilt. Attaching wraps the host
 * context in a component-aware wrapper, records the getContext fix flag, and calls inject() once.
 * inject() casts the fragment component to KycChildFragmentInjector and passes it this fragment as
 * a SelfieCaptureFragment. getContext() and onGetLayoutInflater() expose contexts bound to this
 * fragment. A single FragmentComponentManager is created lazily under componentLock and read by
 * generatedComponent().
 */
package com.fenvolix.user.presentation.kyc;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.fenvolix.user.presentation.common.BaseViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltKycFragmentTwo<T extends ViewBinding> extends BaseViewBindingFragment<T>
    implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  /**
   * Read when the wrapper is first created. While it is false, getContext() returns null if the
   * base fragment has no context.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public Context getContext() {
    // Before onAttach, both the base context and the flag are unset, so the method returns null
    // rather than building a wrapper around a missing context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone of the inflater whose context is a wrapper bound to this fragment, so
    // inflated views see the fragment's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
  public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
  }
  public final void initializeContextWrapper() {
    // Built only once, so a second attach reuses the first wrapper. That is why onAttach(Activity)
    // verifies that the wrapper still matches the activity.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Injects the fragment's members through the generated component, only once.
  public void inject() {
    if (!injected) {
      injected = true;
      ((KycChildFragmentInjector) generatedComponent()).inject(UnsafeCasts.<SelfieCaptureFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The check passes when no wrapper exists yet. It fails with the quoted message when a
    // re-attach comes from an activity other than the one the wrapper was built for.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    inject();
  }
}
