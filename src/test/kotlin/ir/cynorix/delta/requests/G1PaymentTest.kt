/*
 * Fills G1's request form, after setting contract type and city in PrefsHelper, registers the
 * request and follows on to ActivityPaymentMelat. It then calls the form presenter's confirm with
 * the part of the bank URL after '#'. The backend answers unpaid, which is expected as a toast.
 * Finally it points g1.baseUrl at a port with nothing listening, reinitialises ApiConfig and
 * expects the connection-failure toast. The finally block calls G1Backend.start even if that wait
 * fails.
 */
package ir.cynorix.delta.requests

import android.content.Intent
import android.view.View
import android.widget.EditText
import ir.cynorix.delta.R
import ir.cynorix.delta.activities.ActivityPaymentMelat
import ir.cynorix.delta.activities.G1Backend
import ir.cynorix.delta.activities.G1Backend.follow
import ir.cynorix.delta.activities.G1Backend.launch
import ir.cynorix.delta.activities.G1Backend.waitUntil
import ir.cynorix.delta.helper.PrefsHelper
import ir.cynorix.delta.retrofit.ApiConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * G1's request with payment: the registered request's order opens the bank page (a stand-in that
 * pays nothing), and the payment check answers unpaid; a request the server can't be reached for
 * says so.
 */
@RunWith(RobolectricTestRunner::class)
class G1PaymentTest {
    @Test
    fun aRegisteredRequestOpensTheBankPageAndItsPaymentStaysUnpaid() {
        G1Backend.throughSplash()
        PrefsHelper.putString("contractType", "رهن-اجاره")
        PrefsHelper.putInt("cityId", 101)
        val form = launch(ActivityInsertRequest::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivityInsertRequest::class.java))
        form.findViewById<EditText>(R.id.edtName)!!.setText("رضا نمونه")
        form.findViewById<EditText>(R.id.edtPhone)!!.setText("09120000077")
        form.findViewById<EditText>(R.id.edtGheymatVadie)!!.setText("300")
        form.findViewById<View>(R.id.btnInsertRequest)!!.performClick()

        val bank = follow(form, ActivityPaymentMelat::class.java)
        // The default of true makes this fail if the key was never written, so the flag must exist
        // and be false.
        assertEquals(false, PrefsHelper.getBoolean("payedMelat", true))
        assertEquals("request", bank.intent.getStringExtra("type"))

        // Confirm is called directly with the order reference after '#' in the bank URL, because
        // the bank page does not report a payment back.
        form.presenter.callConfirm(bank.intent.getStringExtra("url")!!.substringAfter('#'))
        waitUntil { ShadowToast.getTextOfLatestToast() == "پرداخت انجام نشد" }

        // with the server unreachable, the register request's failure is shown
        System.setProperty("g1.baseUrl", "http://127.0.0.1:${java.net.ServerSocket(0).use { it.localPort }}/")
        // ServerSocket(0) takes a free port and use closes it at once, so the base URL names a
        // port with nothing listening. ApiConfig.init must follow the property change for the new
        // address to take effect.
        ApiConfig.init()
        try {
            form.findViewById<View>(R.id.btnInsertRequest)!!.performClick()
            waitUntil { ShadowToast.getTextOfLatestToast() == "خطا در ارتباط با سرور" }
        } finally {
            // Restarts G1Backend whether or not the failure toast appeared.
            G1Backend.start()
        }
    }
}
