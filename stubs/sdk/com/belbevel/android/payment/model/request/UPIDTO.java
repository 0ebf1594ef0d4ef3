// Stand-in for the "belbevel" checkout SDK (com.belbevel.android.payment: a vendor AAR with no Maven
// Central artifact; only upi/UPIGridAdapter and network/ApiClient are in the tree): one UPI
// app offered in the UPI grid: its name and icon.
package com.belbevel.android.payment.model.request;

import android.graphics.drawable.Drawable;

public class UPIDTO {
    private final String name;
    private final Drawable drawable;

    public UPIDTO(String name, Drawable drawable) {
        this.name = name;
        this.drawable = drawable;
    }

    public String getName() {
        return name;
    }

    public Drawable getDrawable() {
        return drawable;
    }
}
