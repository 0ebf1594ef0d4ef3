/*
 * Adds Hilt injection to the loans fragment. A FragmentComponentManager is created lazily and
 * supplies the component. inject() casts that component to MyLoansFragmentInjector and injects
 * this fragment once. Both onAttach overloads first build the context wrapper and then inject.
 * getContext and onGetLayoutInflater hand out contexts wrapped by FragmentComponentManager, and
 * the view-model factory is routed through DefaultViewModelFactories.
 */
package com.fenvolix.user.presentation.myLoans;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.fenvolix.user.presentation.common.BaseViewBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltMyLoansFragment<T extends ViewBinding> extends BaseViewBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  /**
   * Built once by initContext around the base context; a later onAttach checks that it belongs to
   * the same activity.
   */
  public ContextWrapper contextWrapper;
  /**
   * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled; when true,
   * getContext keeps returning the wrapper even after super.getContext() is null.
   */
  public boolean hasHiltContext;

  /**
   * volatile so that the double-checked locking in getComponentManager publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  /**
   * Set before the injector runs, so any later onAttach call skips injection.
   */
  public boolean injected = false;


  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * The outer null check avoids taking the lock once the manager exists; the inner check stops two
   * threads that both saw null from creating two managers.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable hook, called at most once, from inside the lock.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((MyLoansFragmentInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Runs only while the wrapper is null, so hasHiltContext is read once, from the context present
   * at the first call, and never updated.
   */
  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without an attached context the wrapper cannot be created yet.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    // If the fix was recorded as disabled, the wrapper is still returned after the base context is
    // gone.
    initContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A re-attach must happen with the same activity as before.
    ContextWrapper wrapper = contextWrapper;
    // On the first attach the wrapper is null and the check passes; later attaches compare against
    // the activity found behind the existing wrapper.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    initContext();
    // The wrapper is built before injection, so getContext already returns it while injection
    // runs.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater itself rather than reusing contextWrapper, so views inflated for this
    // fragment get a context supplied by FragmentComponentManager.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

}
