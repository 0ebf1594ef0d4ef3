package com.fenvolix.user.data.remote.model

// Answer to the email verification; only the BaseDTO envelope is read.
class VerifyEmailDTO : BaseDTO()
