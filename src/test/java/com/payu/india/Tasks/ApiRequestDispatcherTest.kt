package com.payu.india.Tasks

import com.payu.india.Model.FetchOffer.OfferRequest
import com.payu.india.Model.PayuConfig
import com.payu.india.Payu.HeaderFactory
import com.payu.ui.model.listeners.PayUHashGenerationListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiRequestDispatcherTest {

    @Test
    fun offersAreSentOnlyOnceTheMerchantHasSignedTheirSigningString() {
        val config = PayuConfig()
        val body = """{"amount":"100.0","paymentCode":"CC"}"""
        var asked: HashMap<String, String>? = null
        var signer: PayUHashGenerationListener? = null

        ApiRequestDispatcher("merchantKey", config).fetchOffers(OfferRequest(body),
            { map, listener -> asked = map; signer = listener }, { })

        assertEquals("get_all_offer_details", asked!!["hashName"])
        assertTrue(asked!!["signing_string"]!!.startsWith("$body|"))
        assertNull(config.data)

        signer!!.onHashGenerated(hashMapOf("get_all_offer_details" to "signed-hash"))

        assertEquals(body, config.data)
        val authorization = HeaderFactory.getInstance().headers["authorization"]!!
        assertTrue(authorization.contains("username=\"merchantKey\"") && authorization.contains("signature=\"signed-hash\""))
    }
}
