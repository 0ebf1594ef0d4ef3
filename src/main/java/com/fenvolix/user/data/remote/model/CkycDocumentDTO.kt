package com.fenvolix.user.data.remote.model

// Answer to the CKYC document download; only the BaseDTO envelope (success) is read.
class CkycDocumentDTO : BaseDTO()
