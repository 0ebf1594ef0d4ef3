package com.fenvolix.user.data.remote.model

import android.os.Parcel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OfferTest {

    @Test
    fun chosenOfferReachesTheNextScreenWhole() {
        val json = """{"data":{"offer_data":[{"loan_amount":5000.0,"total_payment_amount":5600.5,
            "tenure_display":"90 days","offer_top_lable":"Recommended",
            "offer_component":{"apr":"36%"},"offer_details":[{"name":"Fee","value":"100"}]}]}}"""
        val offer = Gson().fromJson(json, OfferDTO::class.java).data?.offerData?.get(0)!!

        val parcel = Parcel.obtain()
        offer.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = Offer.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals(5600.5, back.totalPaymentAmount!!, 0.0)
        assertNull(back.interest)
        assertEquals("36%", back.offerComponent?.apr)
        assertEquals("Recommended", back.offerTopLable)
        assertEquals("100", back.offerDetails?.get(0)?.value)
    }
}
