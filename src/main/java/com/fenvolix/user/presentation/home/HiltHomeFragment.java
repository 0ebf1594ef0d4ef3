/*
 * Injects HomeFragment through a lazily built Hilt FragmentComponentManager. Either onAttach
 * overload first wraps the host context with createContextWrapper and caches that wrapper, then
 * injects once via HomeFragmentInjector; the injected flag makes the second overload's call a
 * no-op. getContext() and onGetLayoutInflater() hand out wrapped contexts instead of the host's.
 * The Activity overload rejects reattachment to a different activity.
 */
package com.fenvolix.user.presentation.home;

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

public abstract class HiltHomeFragment<T extends ViewBinding> extends BaseViewBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public Context getContext() {
        // With no host context this returns null, unless an earlier initialization set
        // disableGetContextFix to true, in which case the cached wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        initializeComponentContext();

        return componentContext;
    }

    private void initializeComponentContext() {
        // Builds the wrapper only once; later calls keep the first wrapper and the flag that was
        // read from the context at that time.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs before inject() so the wrapper is already in place when injection happens.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // The cloned inflater carries the context from createContextWrapper, so layouts inflated for this fragment
        // use it instead of the host's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Same double-checked locking as the activity: a volatile read first, then a re-check
        // under componentManagerLock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    // Override this to have a different ComponentManager implementation; make sure to cache the result.
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        // Both onAttach overloads call this, so this flag is what limits injection to a single
        // call.
        if (!injected) {
            injected = true;
            ((HomeFragmentInjector) generatedComponent()).injectHomeFragment(dagger.hilt.internal.UnsafeCasts.<HomeFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initializeComponentContext, so it is null on the first attach and holds the
        // earlier wrapper on any later one.
        ContextWrapper wrapper = componentContext;
        // Passes on first attach (no wrapper yet) or when the cached wrapper's findActivity result is this
        // same activity. Reattaching to another activity fails the condition.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
