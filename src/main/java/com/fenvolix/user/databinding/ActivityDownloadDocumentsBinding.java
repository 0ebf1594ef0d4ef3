/*
 * Holds typed references to the children of the activity_download_documents layout, so callers can
 * reach them without doing their own id lookups. Callers get an instance from inflate, which
 * builds the view tree and hands its root to bind, or from bind directly when the tree already
 * exists. bind resolves each required child in a fixed order and constructs the binding only once
 * all of them are found. The first child it cannot find ends the lookups with an exception naming
 * that id. The toolbar is held as a nested ToolbarBinding, not as a plain view.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class ActivityDownloadDocumentsBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final Group group;

   @NonNull
   public final LottieAnimationView loader;

   @NonNull
   public final RecyclerView documentsList;

   /**
    * Not a view itself: a second binding object that bind creates from the view found under id
    * toolbar_.
    */
   @NonNull
   public final ToolbarBinding toolbar;

   @NonNull
   public final MaterialTextView exploreDocs;

   @NonNull
   public final MaterialTextView noDocuments;

   public ActivityDownloadDocumentsBinding(@NonNull ConstraintLayout rootView,
       @NonNull Group group, @NonNull LottieAnimationView loader,
       @NonNull RecyclerView documentsList, @NonNull ToolbarBinding toolbar,
       @NonNull MaterialTextView exploreDocs, @NonNull MaterialTextView noDocuments) {
      this.rootView = rootView;
      this.group = group;
      this.loader = loader;
      this.documentsList = documentsList;
      this.toolbar = toolbar;
      this.exploreDocs = exploreDocs;
      this.noDocuments = noDocuments;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ActivityDownloadDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
      // A null parent means the root is left unattached, and no parent-derived layout params are
      // generated for it.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityDownloadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false here, so inflate returns the layout's own root rather than
      // parent; parent only supplies layout params, and the explicit addView below does any
      // attaching.
      View root = inflater.inflate(R.layout.activity_download_documents, parent, false);
      if (attachToParent) {
         // A non-null parent is required whenever attachToParent is true; with a null parent this
         // call throws.
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivityDownloadDocumentsBinding bind(@NonNull View rootView) {
      // Each lookup sets id first, so a missing view is reported by its resource name.
      int id;
      missingId: {
        id = R.id.group;
        Group group = ViewBindings.findChildViewById(rootView, id);
        if (group == null) {
          break missingId;
        }

        id = R.id.llLoader;
        // Field names do not follow the ids: loader is llLoader, and documentsList is rvDocs.
        LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
        if (loader == null) {
          break missingId;
        }

        id = R.id.rvDocs;
        RecyclerView documentsList = ViewBindings.findChildViewById(rootView, id);
        if (documentsList == null) {
          break missingId;
        }

        id = R.id.toolbar_;
        View toolbar_ = ViewBindings.findChildViewById(rootView, id);
        if (toolbar_ == null) {
          break missingId;
        }
        // This runs before the two text lookups below, so the nested binding is built even when
        // one of those views turns out to be missing.
        ToolbarBinding toolbar = ToolbarBinding.bind(toolbar_);

        id = R.id.tvExploreDocs;
        MaterialTextView exploreDocs = ViewBindings.findChildViewById(rootView, id);
        if (exploreDocs == null) {
          break missingId;
        }

        id = R.id.tvNoDocuments;
        MaterialTextView noDocuments = ViewBindings.findChildViewById(rootView, id);
        if (noDocuments == null) {
          break missingId;
        }

        // The cast assumes the layout root is a ConstraintLayout; it comes after every lookup, so
        // a missing view is reported before any cast failure.
        return new ActivityDownloadDocumentsBinding((ConstraintLayout) rootView, group, loader,
            documentsList, toolbar, exploreDocs, noDocuments);
      }
      // Reached only by a break, with id holding the first id in lookup order that was not found;
      // e.g. if group and llLoader exist but rvDocs does not, id is R.id.rvDocs.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
