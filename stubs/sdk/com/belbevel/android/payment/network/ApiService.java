// Stand-in for the "belbevel" checkout SDK (com.belbevel.android.payment: a vendor AAR with no Maven
// Central artifact; only upi/UPIGridAdapter and network/ApiClient are in the tree): the
// Retrofit interface ApiClient creates. None of its calls are made from this project's code, so it
// declares none.
package com.belbevel.android.payment.network;

public interface ApiService {
}
