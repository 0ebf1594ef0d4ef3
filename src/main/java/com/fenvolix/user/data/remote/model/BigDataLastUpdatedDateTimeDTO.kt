package com.fenvolix.user.data.remote.model

// Answer to the big-data last-updated request; only the BaseDTO envelope is read.
class BigDataLastUpdatedDateTimeDTO : BaseDTO()
