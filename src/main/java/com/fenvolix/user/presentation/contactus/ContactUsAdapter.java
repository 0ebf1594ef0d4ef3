/*
 * Shows a list of strings as clickable text rows in a RecyclerView and forwards each click to a
 * Navigator. onCreateViewHolder inflates a ContactListItemsBinding row, and onBindViewHolder puts
 * the string at that position into its text view. A click calls navigate with the item, the
 * adapter's label and the row position.
 */
package com.fenvolix.user.presentation.contactus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.user.databinding.ContactListItemsBinding;
import com.fenvolix.user.presentation.common.Navigator;

import java.util.List;

public final class ContactUsAdapter extends RecyclerView.Adapter {

    /**
     * Must hold Strings: onBindViewHolder casts each element, so any other type fails with a
     * ClassCastException when its row is bound.
     */
    public final List items;

    public Navigator listener;

    public String label;

    public ContactUsAdapter(List items, Navigator listener, String label) {
        this.items = items;
        this.listener = listener;
        this.label = label;
    }

    public static final Navigator getListener(ContactUsAdapter adapter) {
        return adapter.listener;
    }

    public static final String getLabel(ContactUsAdapter adapter) {
        return adapter.label;
    }

    public final List getItems() {
        return this.items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ContactUsViewHolder) holder).bind(((String) this.items.get(position)), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ContactListItemsBinding binding = ContactListItemsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ContactUsViewHolder(binding);
    }

    public final class ContactUsViewHolder extends RecyclerView.ViewHolder {
        public final ContactListItemsBinding binding;

        public ContactUsViewHolder(ContactListItemsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Reads the item again from the list at click time, using the position captured when the
         * row was bound, so it relies on the list not changing between bind and click.
         */
        public static final void handleClick(ContactUsAdapter adapter, int position, View view) {
            ContactUsAdapter.getListener(adapter).navigate(adapter.getItems().get(position), ContactUsAdapter.getLabel(adapter), position);
        }

        public final void bind(String item, int position) {
            binding.textView.setText(item);
            View textView = binding.textView;
            // Each bind replaces the listener left by the holder's previous row, so a recycled row
            // reports its current position.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleClick(ContactUsAdapter.this, position, view);
                }
            });
        }
    }
}
