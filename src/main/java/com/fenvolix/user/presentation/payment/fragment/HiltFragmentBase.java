/*
 * Base for view-binding fragments that receive dependencies from a Hilt fragment component. When
 * the fragment attaches, it builds a context wrapper around the host through
 * FragmentComponentManager. It then injects itself once through PaymentModeFragmentInjector,
 * passing itself as PaymentUpiAppsFragment. The component manager is built lazily behind a lock.
 * The wrapper is returned from getContext and used to clone the layout inflater, so both code and
 * inflated views resolve through the same component.
 */
package com.fenvolix.user.presentation.payment.fragment;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragmentBase<T extends ViewBinding> extends BaseViewBindingFragment<T>
        implements GeneratedComponentManagerHolder {
    /**
     * Marked volatile so the double-checked initialisation in componentManager() never hands out a
     * half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Created once from the attached host context and reused for every later getContext and
     * attach.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Set true on the first inject() so that the second onAttach overload does not inject again.
     */
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Before attachment this yields null, except when the get-context fix is disabled, where
        // the wrapper is still created and returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's fragment factory, so view models obtained here can
        // take injected constructor arguments.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // The superclass attach must finish first, since initComponentContext reads
        // super.getContext().
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper makes inflated views resolve the component context
        // rather than the bare activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns the generated dagger component that should be created once per-fragment.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // The outer check avoids locking once the manager exists; the inner one prevents a second
        // manager being built by a racing thread.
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
     * Overridable hook; componentManager() invokes it at most once for each fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Public here, but it still relies on super.getContext() being set, which is only the case
     * after attachment.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // injected flips to true before injecting, so if injection throws, a later attach will not
        // try again.
        if (!injected) {
            injected = true;
            ((PaymentModeFragmentInjector) generatedComponent()).inject(UnsafeCasts.<PaymentUpiAppsFragment>unsafeCast(this));
        }
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // An existing wrapper tied to another activity raises IllegalStateException; the first
        // attach, or one to the same activity, passes.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

}
