package com.fenvolix.user.data.remote

import android.os.Parcel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VerifyDocumentDTOTest {

    private fun roundTrip(dto: VerifyDocumentDTO): VerifyDocumentDTO {
        val parcel = Parcel.obtain()
        dto.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return VerifyDocumentDTO.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun backendAnswerSurvivesParcelWithAndWithoutData() {
        val json = """{"success":true,"data":{"is_kyc_updated":true,"allow_retry":false,
            "email":{"title":"Verify","support_email":"help@example.com","button_title":"Send"}}}"""
        val dto = Gson().fromJson(json, VerifyDocumentDTO::class.java)

        val back = roundTrip(dto)
        assertEquals(true, back.data?.kycUpdated)
        assertEquals("help@example.com", back.data?.email?.supportEmail)
        assertEquals("Send", back.data?.email?.buttonTitle)
        assertNull(roundTrip(VerifyDocumentDTO(null)).data)
    }
}
