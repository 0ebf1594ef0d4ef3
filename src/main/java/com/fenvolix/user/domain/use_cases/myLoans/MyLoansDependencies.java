/*
 * Holds a main API repository and an error handler in two final fields, set once by the
 * constructor, so both can be handed on as one object.
 */
package com.fenvolix.user.domain.use_cases.myLoans;

import com.fenvolix.user.common.ErrorHandler;
import com.fenvolix.user.domain.repository.MainApiRepository;

public final class MyLoansDependencies {
    public final MainApiRepository repository;
    public final ErrorHandler common;

    public MyLoansDependencies(MainApiRepository repository, ErrorHandler common) {
        this.repository = repository;
        this.common = common;
    }
}
