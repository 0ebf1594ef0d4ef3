/*
 * Bundles a UserApiRepository and an ErrorHandler, passed in through the constructor and exposed
 * as public final fields; it has no methods.
 */
package com.fenvolix.user.domain.use_cases.bank.addBank;

import com.fenvolix.user.common.ErrorHandler;
import com.fenvolix.user.domain.repository.UserApiRepository;

public final class AddBankUseCase {
    public final UserApiRepository repository;
    public final ErrorHandler userPrefs;

    public AddBankUseCase(UserApiRepository repository, ErrorHandler userPrefs) {
        this.repository = repository;
        this.userPrefs = userPrefs;
    }
}
