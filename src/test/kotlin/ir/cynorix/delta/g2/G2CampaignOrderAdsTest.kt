/*
 * Robolectric tests drive G2's campaign sign-up, advertising order and classifieds screens against
 * the BackendStandIn server. Server-side effects such as campaign codes and stored orders are
 * checked through server.g2(). offline runs a block with a base address pointed at a port where
 * nothing listens, then calls start again, which points G2 back at the server. inTehran and
 * buildingServicesInTehran set a chosen city and clear stored ads cities before AdsActivity opens,
 * so the list reflects that city.
 */
package ir.cynorix.delta.g2

import androidx.recyclerview.widget.RecyclerView
import ir.cynorix.delta.R
import ir.cynorix.delta.ads.SecondAdsActivity
import ir.cynorix.delta.campaign.RegisterCampaignActivity
import ir.cynorix.delta.campaign.VerificationCodeCampaignActivity
import ir.cynorix.delta.customView.CustomEditText
import ir.cynorix.delta.customView.CustomMultiLineEditText
import ir.cynorix.delta.g2.G2Backend.launch
import ir.cynorix.delta.g2.G2Backend.offline
import ir.cynorix.delta.g2.G2Backend.waitUntil
import ir.cynorix.delta.orderAdvertising.OrderAdvertisingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** G2's campaign sign-up, advertising order and classifieds home, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class G2CampaignOrderAdsTest {
    @Before
    fun backend() {
        // Run before every test so an address left by offline, or by another class, points back at
        // the server.
        G2Backend.start()
    }

    @Test
    fun campaignRegistrationSendsACodeAndOpensTheVerification() {
        // Calling start again only hands back the same running server, needed here to read the
        // code it generated.
        val server = G2Backend.start()
        val register = launch(RegisterCampaignActivity::class.java)
        register.findViewById<CustomEditText>(R.id.edtName).setTextBody("نگین")
        register.findViewById<CustomEditText>(R.id.edtMobile).setTextBody("09351112233")
        register.findViewById<android.view.View>(R.id.register).performClick()
        // The code exists on the server before the verification screen is started, so the two
        // waits run in that order.
        waitUntil { server.g2().campaignCodeFor("09351112233") != null }
        waitUntil { shadowOf(register).nextStartedActivity?.component?.className == VerificationCodeCampaignActivity::class.java.name }
    }

    @Test
    fun introduceToFriendsAfterAFailedCampaignLoadDoesNotCrash() {
        // offline finds a free port by binding and closing a socket, so connections there are
        // refused; the screen is returned out of the block, and start then restores the addresses.
        val campaign = offline {
            val screen = launch(ir.cynorix.delta.campaign.CampaignActivity::class.java, android.content.Intent().putExtra("mobile", "09351112233"))
            // The loading view being hidden shows the failed load was handled before the click
            // below.
            waitUntil { screen.findViewById<android.view.View>(R.id.roundedLoadingView).visibility == android.view.View.GONE }
            screen
        }
        campaign.findViewById<android.view.View>(R.id.introduceToFriends).performClick()
        assertTrue(!campaign.isFinishing)
    }

    @Test
    fun advertisingOrderIsStored() {
        val server = G2Backend.start()
        // Orders are counted before and after, since the same server may already hold orders
        // placed earlier in the run.
        val before = server.g2().orders().size
        val order = launch(OrderAdvertisingActivity::class.java)
        order.findViewById<CustomEditText>(R.id.edtName).setTextBody("کامران")
        order.findViewById<CustomEditText>(R.id.edtMobile).setTextBody("09127654321")
        order.findViewById<CustomMultiLineEditText>(R.id.edtDesc).setTextValue("بنر صفحه اول")
        order.findViewById<android.view.View>(R.id.btnDone).performClick()
        waitUntil { server.g2().orders().size == before + 1 }
        // The newest stored order is a JSON object, whose mobile field must match what was typed.
        assertEquals("09127654321", server.g2().orders().last().get("mobile").asString)
    }

    @Test
    fun classifiedsHomeListsTheAdGroups() {
        val ads = launch(SecondAdsActivity::class.java)
        waitUntil {
            val list = ads.findViewById<RecyclerView>(R.id.rvGroupList)
            // The wait needs both an adapter and exactly the two groups the server returns.
            list?.adapter != null && list.adapter!!.itemCount == 2
        }
        assertNotNull(ads.findViewById(R.id.rvGroupList))
    }

    /** Tehran (8) as the chosen city, no ads city stored yet. */
    private fun inTehran() {
        // The splash starting its next activity is taken as the point where the location lists are
        // stored.
        val splash = launch(ir.cynorix.delta.splash.SplashConsultantActivity::class.java) // stores the location lists
        waitUntil { shadowOf(splash).nextStartedActivity != null }
        ir.cynorix.delta.util.PreferencesData.saveCityId(splash, 8)
        // Clearing the current city and deleting every stored ads city leaves the saved city id 8
        // as the only city set.
        ir.cynorix.delta.util.Constants.setCurrentCity(null)
        ir.cynorix.delta.database.BaseTransaction.getDB(splash).execSQL("DELETE FROM CITY_ADS")
    }

    /** The building-services group (1) opened from the classifieds home, which lists its ads at once. */
    private fun buildingServicesInTehran(): ir.cynorix.delta.ads.AdsActivity {
        inTehran()
        return launch(ir.cynorix.delta.ads.AdsActivity::class.java, android.content.Intent()
            .putExtra("parentId", 1).putExtra("groupTitle", "خدمات ساختمانی").putExtra("showList", true))
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp") // a phone with room for the list under the controls
    fun aGroupListsItsOwnAdsOfTheCity() {
        val ads = buildingServicesInTehran()
        val list = ads.findViewById<RecyclerView>(R.id.rvAddsList)
        waitUntil { list.adapter?.itemCount == 1 } // not the other group's ad, nor the one in Karaj
        // A height above zero needs the phone-sized qualifiers on this test, so the list is not
        // squeezed out under the controls.
        assertTrue(list.height > 0)
        assertTrue(ads.findViewById<android.widget.TextView>(R.id.tvLocation).text.contains("تهران"))
        // Typing in the code field filters the list by text, which here leaves no matching ad.
        ads.findViewById<android.widget.EditText>(R.id.edtEstateCode).setText("لوله") // only Karaj has a plumber
        waitUntil { list.adapter?.itemCount == 0 }
    }

    @Test
    fun changingTheCityListsThatCitysAds() {
        val ads = buildingServicesInTehran()
        waitUntil { ads.findViewById<RecyclerView>(R.id.rvAddsList).adapter?.itemCount == 1 }
        ads.findViewById<android.view.View>(R.id.changeCity).performClick()
        // The city picker lists three cities; tapRow first lays the list out, because rows have no
        // view holders until laid out.
        waitUntil { ads.findViewById<RecyclerView>(R.id.rvCity)?.adapter?.itemCount == 3 }
        G2Backend.tapRow(ads.findViewById(R.id.rvCity), 1) // Karaj
        waitUntil { ads.findViewById<android.widget.TextView>(R.id.tvLocation)?.text?.contains("کرج") == true }
        waitUntil { ads.findViewById<RecyclerView>(R.id.rvAddsList).adapter?.itemCount == 1 }
        // The chosen ads city is stored with id 31, so it outlives the screen.
        assertEquals(31, ir.cynorix.delta.util.Constants.getAdsCity(ads).id)
    }

    @Test
    fun theCitiesScreenLeftBeforeItsListArrivesDoesNotCrash() {
        val ads = buildingServicesInTehran()
        val cities = ir.cynorix.delta.ads.SelectedCityListFragment()
        // The cities fragment is added and removed at once, before its request can answer.
        ads.supportFragmentManager.beginTransaction().add(android.R.id.content, cities).commitNow()
        ads.supportFragmentManager.beginTransaction().remove(cities).commitNow()
        // About 25 rounds of idling with 40 ms sleeps give the late response time to arrive after
        // the fragment is gone; the test passes if nothing throws.
        repeat(25) { waitUntil { true }; Thread.sleep(40) } // the selected cities arrive
    }

    @Test
    fun aGroupListThatFailsToLoadStopsLoading() {
        inTehran()
        offline {
            val ads = launch(ir.cynorix.delta.ads.AdsActivity::class.java, android.content.Intent()
                .putExtra("parentId", 1).putExtra("groupTitle", "خدمات ساختمانی").putExtra("showList", true))
            // With the server unreachable, the loading view must hide within five seconds and a
            // communication error toast appear.
            waitUntil(5_000) { ads.findViewById<android.view.View>(R.id.loadingView).visibility == android.view.View.GONE }
            assertEquals(ads.getString(R.string.communicationError), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun aSubGroupsListGoesBackToTheSubGroups() {
        inTehran()
        // Without showList the sub-groups are shown first instead of the ads list.
        val ads = launch(ir.cynorix.delta.ads.AdsActivity::class.java, android.content.Intent().putExtra("parentId", 1).putExtra("groupTitle", "خدمات ساختمانی"))
        waitUntil { ads.findViewById<RecyclerView>(R.id.rvSubGroupAds)?.adapter?.itemCount == 1 }
        G2Backend.tapRow(ads.findViewById(R.id.rvSubGroupAds), 0)
        waitUntil { ads.findViewById<android.view.View>(R.id.empty)?.visibility == android.view.View.VISIBLE } // the sub-group's list, with no ads
        ads.onBackPressedDispatcher.onBackPressed()
        // Back from a sub-group's list must bring back the sub-group list and remove the ads list.
        waitUntil { ads.findViewById<RecyclerView>(R.id.rvSubGroupAds) != null && ads.findViewById<RecyclerView>(R.id.rvAddsList) == null }
    }

    @Test
    fun anAdsDetailShowsItsTitleAndPlace() {
        // isOpenDetail opens an ad's detail directly, for ad 501.
        val detail = launch(ir.cynorix.delta.ads.AdsActivity::class.java, android.content.Intent().putExtra("isOpenDetail", true).putExtra("infoId", 501))
        waitUntil { detail.findViewById<android.widget.TextView>(R.id.tvLocation)?.text?.toString() == "تهران" }
    }

    @Test
    fun callingAnAdWithoutAPhoneNumberDoesNothing() {
        val detail = launch(ir.cynorix.delta.ads.AdsActivity::class.java, android.content.Intent().putExtra("isOpenDetail", true).putExtra("infoId", 501))
        waitUntil { detail.findViewById<android.widget.TextView>(R.id.tvLocation)?.text?.toString() == "تهران" }
        detail.findViewById<android.view.View>(R.id.rlCall).performClick() // the ad lists no phone
        shadowOf(android.os.Looper.getMainLooper()).idle() // lets the click debouncer take clicks again
        // No activity is started, so the missing number does not lead to a call screen.
        assertEquals(null, shadowOf(detail).nextStartedActivity)
    }
}
