package com.fenvolix.user.domain.repository;

import kotlin.coroutines.Continuation;

/**
 * This is a suspend function, and its result may arrive through the continuation.
 */
public interface SettingsRepository {
    Object fetchSettings(String token, Continuation continuation);
}
