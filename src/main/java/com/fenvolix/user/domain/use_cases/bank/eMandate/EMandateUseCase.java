/*
 * Holds a UserApiRepository and an ErrorHandler, given to the constructor and kept as public final
 * fields; it defines no behaviour.
 */
package com.fenvolix.user.domain.use_cases.bank.eMandate;

import com.fenvolix.user.common.ErrorHandler;
import com.fenvolix.user.domain.repository.UserApiRepository;

public final class EMandateUseCase {
    public final UserApiRepository repository;
    public final ErrorHandler userPrefs;

    public EMandateUseCase(UserApiRepository repository, ErrorHandler userPrefs) {
        this.repository = repository;
        this.userPrefs = userPrefs;
    }
}
