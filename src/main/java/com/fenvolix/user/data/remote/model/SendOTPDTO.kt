package com.fenvolix.user.data.remote.model

// Answer to the OTP request; only the BaseDTO envelope (response_code) is read.
class SendOTPDTO : BaseDTO()
