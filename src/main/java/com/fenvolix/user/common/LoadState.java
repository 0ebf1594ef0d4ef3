/*
 * Three states of an asynchronous load: succeeded, failed, or still in progress.
 */
package com.fenvolix.user.common;

public enum LoadState {
    SUCCESS,
    ERROR,
    LOADING
}
