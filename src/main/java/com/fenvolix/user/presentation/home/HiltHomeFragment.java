package com.fenvolix.user.presentation.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.fenvolix.user.presentation.common.BaseViewBindingFragment;

import dagger.hilt.android.internal.managers.f;
import dagger.hilt.internal.c;

/**
 * Adds one-time injection and a wrapped component context to the view-binding fragment base.
 */
public abstract class HiltHomeFragment<T extends ViewBinding> extends BaseViewBindingFragment<T> implements dagger.hilt.internal.b {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile f componentManager;
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public Context getContext() {
        // While detached this returns null, like a plain fragment, unless disableGetContextFix is
        // set. In that case the context cached at an earlier attach is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        initializeComponentContext();

        return componentContext;
    }

    private void initializeComponentContext() {
        // Both fields are set once, from the first attached context, and never cleared afterwards.
        if (componentContext == null) {
            componentContext = f.b(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.a_2.a(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The component context is set up before inject() so it is ready by the time injection
        // runs.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // The cloned inflater carries the context from f.c, so layouts inflated for this fragment
        // use it instead of the host's.
        return inflater.cloneInContext(f.c(inflater, this));
    }

    @Override
    public final Object r() {
        return componentManager().r();
    }

    public final f componentManager() {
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
    public f createComponentManager() {
        return new f(this);
    }

    public void inject() {
        if (!injected) {
            // Both onAttach overloads call this, and the flag keeps injection to one run per
            // instance.
            injected = true;
            ((HomeFragmentInjector) r()).injectHomeFragment(((HomeFragment) dagger.hilt.internal.d.a(this)));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Passes on first attach (no wrapper yet) or when the cached wrapper's f.d result is this
        // same activity. Reattaching to another activity fails the condition.
        c.c(wrapper == null || f.d(wrapper) == activity, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
