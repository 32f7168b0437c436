/*
 * Exercises the estate screens under Robolectric. Each test launches activities through
 * G2Backend's launch, works their views, and polls with waitUntil for asynchronous answers. It
 * then checks what the screen shows or what G2Backend recorded, such as bug reports or the estates
 * of a mobile. Tests that need more state call helpers in a fixed order: entry runs
 * SplashConsultantActivity so the location lists get stored, signIn stores one user holding a
 * token from G2Backend, and tehranWithShops stores city id 8 and rewrites CONTRACT_OBJECT.
 * Activities started for a result are launched by hand, and their result is handed back with
 * receiveResult.
 */
package ir.cynorix.delta.g2

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.cynorix.delta.R
import ir.cynorix.delta.bottomNavigation.BottomBarActivity
import ir.cynorix.delta.customView.CustomEditText
import ir.cynorix.delta.database.BaseTransaction
import ir.cynorix.delta.dialog.CustomDialog
import ir.cynorix.delta.enums.InputTypeEnum
import ir.cynorix.delta.database.TransactionUser
import ir.cynorix.delta.estateDetail.EstateDetailActivity
import ir.cynorix.delta.g2.G2Backend.launch
import ir.cynorix.delta.g2.G2Backend.row
import ir.cynorix.delta.g2.G2Backend.tapRow
import ir.cynorix.delta.g2.G2Backend.waitUntil
import ir.cynorix.delta.location.LocationActivity
import ir.cynorix.delta.payment.PaymentDialog
import ir.cynorix.delta.myEstate.UserEstateActivity
import ir.cynorix.delta.service.ResponseModel.profile.User
import ir.cynorix.delta.splash.SplashConsultantActivity
import ir.cynorix.delta.util.Constants
import ir.cynorix.delta.util.PreferencesData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** G2's real-estate section: an estate's detail and its report, registering an estate or a request, liked estates, the location pickers, a user's or consultant's own estates, one of them and its edit form, the requests list, an area's info, Deltanet. */
@RunWith(RobolectricTestRunner::class)
class G2EstateSectionTest {
    @Before
    fun backend() {
        G2Backend.start()
        Constants.setCurrentUser(null)
    }

    /** The button [id] of the row at [position] of [list]. */
    private fun rowButton(list: RecyclerView, position: Int, id: Int): View = row(list, position).findViewById(id)

    /** Runs the section's entry (it stores the location lists) and returns it. */
    private fun entry(): SplashConsultantActivity {
        val splash = launch(SplashConsultantActivity::class.java)
        // The splash starting its next activity is the signal that its startup work is done. The
        // splash is returned so callers can use it as a Context for the database and the
        // preferences.
        waitUntil { shadowOf(splash).nextStartedActivity != null }
        return splash
    }

    /** Stores a user signed in at the stand-in, as a login leaves it (one stored user). */
    private fun signIn(mobile: String, general: Boolean = true) {
        // Each signIn relaunches the splash first, so the location lists are stored before the
        // user.
        val splash = entry()
        val user = User()
        user.mobile = mobile
        user.isGeneral = general
        user.userId = 77
        // start() is called again only to reach g2(). The stored user thus carries a token that
        // G2Backend issued for this mobile.
        user.userToken = G2Backend.start().g2().signIn(mobile)
        // Deleting before saving keeps one stored user. A second signIn in the same test, as in
        // editFormsAreFilledAndSaved, replaces the first user instead of adding to it.
        TransactionUser.getInstance().deleteUsr(splash)
        TransactionUser.getInstance().save(splash, user)
        Constants.setCurrentUser(user)
    }

    /** Tehran chosen, with a purchase contract offering shops (8) and apartments (1), as the location lists carry it. */
    private fun tehranWithShops() {
        val splash = entry()
        // The id is stored, then the current city is set to null;
        // aLikedEstateIsListedUnderMoreItems repeats this same pair of steps.
        PreferencesData.saveCityId(splash, 8)
        Constants.setCurrentCity(null)
        // DELETE before INSERT leaves exactly one CONTRACT_OBJECT row, so whatever the splash
        // stored is replaced by this JSON with cacheVersion 1.
        BaseTransaction.getDB(splash).execSQL("DELETE FROM CONTRACT_OBJECT")
        // The single contract has local id 1 and type PURCHASE, and its property types are listed
        // as 8 then 1. pickFirst therefore takes property type 8, the first entry.
        BaseTransaction.getDB(splash).execSQL("INSERT INTO CONTRACT_OBJECT (contractObjectJson, cacheVersion) VALUES (?, 1)",
            arrayOf<Any>("""[{"contractTypeLocalId":1,"contractTypeName":"خرید","locationFeatureLocalId":1,"type":"PURCHASE","propertyTypes":[{"propertyTypeLocalId":8,"propertyTypeName":"مغازه"},{"propertyTypeLocalId":1,"propertyTypeName":"آپارتمان"}]}]"""))
    }

    /** Opens each picker of [section] in turn and picks its first entry. */
    private fun pickFirst(section: BottomBarActivity, tag: String, vararg pickers: Int) {
        // The pickers are handled one after another. Each one's fragment must be gone before the
        // next picker is clicked, so two picker fragments never share the tag.
        for (picker in pickers) {
            section.findViewById<View>(picker).performClick()
            // The fragment and its view appear only after the main looper runs, so the test polls
            // instead of reading them straight after the click.
            waitUntil { section.supportFragmentManager.findFragmentByTag(tag)?.view != null }
            val list = section.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
            tapRow(list.findViewById(R.id.rvList), 0)
            // Only a multiple-choice list has btnOk. For a single choice the safe call does
            // nothing, and the wait below relies on the row tap itself closing the fragment.
            list.findViewById<View>(R.id.btnOk)?.performClick() // a multiple choice
            waitUntil { section.supportFragmentManager.findFragmentByTag(tag) == null }
        }
    }

    @Test
    fun detailShowsTheEstateOfTheEncodedId() {
        val detail = launch(EstateDetailActivity::class.java, Intent().putExtra("encodedId", "E1001"))
        // The encodedId extra "E1001" leads to the code view containing 1001 once the estate has
        // loaded.
        waitUntil { detail.findViewById<TextView>(R.id.tvCodeEstate)?.text?.contains("1001") == true }
        assertTrue(detail.findViewById<TextView>(R.id.tvDescription).text.contains("دربند"))
        detail.findViewById<View>(R.id.rlComminucation).performClick()
        // The dialog shows later than the click, so the test polls the latest dialog's type.
        waitUntil { ShadowDialog.getLatestDialog() is ir.cynorix.delta.estateDetail.ComminucationDialog }
    }

    @Test
    fun openingAnEstateLeavesTheClipboardAlone() {
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager::class.java)
        // The clip is set before launch. After the estate loads, the same text must still be the
        // primary clip's first item.
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("copied", "copied before"))
        val detail = launch(EstateDetailActivity::class.java, Intent().putExtra("encodedId", "E1001"))
        waitUntil { detail.findViewById<TextView>(R.id.tvCodeEstate)?.text?.contains("1001") == true }
        assertEquals("copied before", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aReportNeedsAKindAndIsStored() {
        val detail = launch(EstateDetailActivity::class.java, Intent().putExtra("encodedId", "E1001"))
        waitUntil { detail.findViewById<TextView>(R.id.tvCodeEstate)?.text?.contains("1001") == true }
        detail.findViewById<View>(R.id.rlBugReport).performClick()
        waitUntil { ShadowDialog.getLatestDialog() is ir.cynorix.delta.estateDetail.BugReportDialog }
        val report = ShadowDialog.getLatestDialog()
        // Counting first makes the later check relative, so reports already held by G2Backend do
        // not matter.
        val reports = G2Backend.start().g2().bugReports().size
        // With no kind checked, the click only raises the select_bug_report_kind toast. The single
        // added report counted below comes from the second click.
        report.findViewById<View>(R.id.btnOk).performClick()
        assertEquals(detail.getString(R.string.select_bug_report_kind), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        val kinds = report.findViewById<android.widget.RadioGroup>(R.id.rgBugReport)
        (kinds.getChildAt(1) as android.widget.RadioButton).isChecked = true
        report.findViewById<android.widget.EditText>(R.id.edtDescription).setText("فروخته شده")
        report.findViewById<View>(R.id.btnOk).performClick()
        waitUntil { !report.isShowing }
        val sent = G2Backend.start().g2().bugReports()
        assertEquals(reports + 1, sent.size)
        assertEquals(2, sent.last().get("typeId").asInt)
        // The report is tied to the estate through the same encodedId the activity was opened
        // with.
        assertEquals("E1001", sent.last().get("enDepositId").asString)
    }

    @Test
    fun provinceThenCityPickerStoresTheCity() {
        // The city id is stored as 0 before the picker opens, and the end of the test expects 8,
        // so the picker must write the new choice.
        PreferencesData.saveCityId(entry(), 0)
        val location = launch(LocationActivity::class.java)
        val cities = location.findViewById<RecyclerView>(R.id.rvResultSearch)
        // Tapping index 2, the third of the three rows, replaces the list. The replacement is
        // detected by rvResultSearch being a different RecyclerView instance.
        assertEquals(3, cities.adapter!!.itemCount) // Tehran, coastal cities, other cities
        tapRow(cities, 2)
        waitUntil { location.findViewById<RecyclerView>(R.id.rvResultSearch) !== cities }
        val provinces = location.findViewById<RecyclerView>(R.id.rvResultSearch)
        // Search text that matches no province empties the province list. Clearing it brings back
        // the one province.
        location.findViewById<android.widget.EditText>(R.id.edtSearchBar).setText("کیش")
        assertEquals(0, provinces.adapter!!.itemCount)
        location.findViewById<android.widget.EditText>(R.id.edtSearchBar).setText("")
        assertEquals(1, provinces.adapter!!.itemCount) // cleared: every province again
        tapRow(provinces, 0) // the province
        // The list id is reused for cities, so the city list is recognised by its adapter's class
        // name.
        waitUntil { location.findViewById<RecyclerView>(R.id.rvResultSearch)?.adapter?.javaClass?.simpleName == "CityAdapter" }
        tapRow(location.findViewById(R.id.rvResultSearch), 0) // its city
        // Picking the city finishes the picker at once, with no waiting, and stores city id 8.
        assertTrue(location.isFinishing)
        assertEquals(8, PreferencesData.getCityId(location))
    }

    @Test
    fun aSearchRowOpensTheEstate() {
        tehranWithShops()
        val section = launch(BottomBarActivity::class.java)
        // The search fragment is found through its class name used as the tag.
        val search = section.supportFragmentManager.findFragmentByTag(ir.cynorix.delta.bottomNavigation.search.SearchEstateFragment::class.java.name)!!
        val estates = search.requireView().findViewById<RecyclerView>(R.id.rvEstate)
        // Three estates are expected. Tapping row 1, the second one, must start
        // EstateDetailActivity with encodedId "E1002".
        waitUntil { estates.adapter?.itemCount == 3 }
        tapRow(estates, 1)
        val next = shadowOf(section).nextStartedActivity
        assertEquals(EstateDetailActivity::class.java.name, next.component!!.className)
        assertEquals("E1002", next.getStringExtra("encodedId"))
    }

    @Test
    fun theBarUnderTheScreensNamesAllFourTabs() {
        tehranWithShops()
        val section = launch(BottomBarActivity::class.java)
        val bar = section.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.navigation)
        val screens = section.findViewById<View>(R.id.frameLayout)
        // A positive frame height with the bar's top at or below the frame's bottom means the bar
        // sits under the screens rather than over them.
        assertTrue(screens.height > 0 && bar.top >= screens.bottom)
        // Every menu title must match at least one shown view. The title is the assertion message,
        // so a failure names the missing tab.
        for (i in 0 until bar.menu.size()) {
            val named = ArrayList<View>()
            bar.findViewsWithText(named, bar.menu.getItem(i).title.toString(), View.FIND_VIEWS_WITH_TEXT)
            assertTrue(bar.menu.getItem(i).title.toString(), named.any { it.isShown })
        }
    }

    @Test
    fun theMoreTabShowsTheChosenCityTheUserAndTheWallet() {
        tehranWithShops()
        signIn("09125550011")
        // The display name is set on the user that signIn stored as current, before the section is
        // launched, so the account row must show it.
        Constants.getUser(null)!!.displayName = "مینا نمونه"
        // The itemsIndex extra picks the tab by zero-based position; 3 is the fourth of the four
        // tabs.
        val section = launch(BottomBarActivity::class.java, Intent().putExtra("itemsIndex", 3))
        val wallet = section.findViewById<TextView>(R.id.inventoryValue)
        // The wallet balance arrives asynchronously. Once its text shows, the progress view must
        // already be GONE.
        waitUntil { wallet.text.toString() == "0 تومان" }
        assertEquals(View.GONE, section.findViewById<View>(R.id.progressWallet).visibility)
        assertEquals("تهران", section.findViewById<TextView>(R.id.tvCityTitle).text.toString())
        assertEquals("مینا نمونه", section.findViewById<TextView>(R.id.tvAccount).text.toString())
    }

    @Test
    fun myEstatesListsArchivesExtendsAndDeletes() {
        signIn("09351112233")
        val mine = launch(UserEstateActivity::class.java)
        val list = mine.findViewById<RecyclerView>(R.id.rvUser)
        // Three estates are expected for this mobile. Each action removes the row it acted on, so
        // position 0 is used each time, going from 3 to 2 to 1 to 0.
        waitUntil { list.adapter?.itemCount == 3 }
        assertTrue(list.height > 0) // not pushed out by the loader
        rowButton(list, 0, R.id.btnOne).performClick() // archive (a confirmed estate's first action)
        waitUntil { list.adapter!!.itemCount == 2 }
        rowButton(list, 0, R.id.btnThree).performClick() // extend
        waitUntil { list.adapter!!.itemCount == 1 }
        rowButton(list, 0, R.id.btnDelete).performClick()
        // Delete asks first, and the confirmation is given through the latest dialog's btnOk.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        waitUntil { list.adapter!!.itemCount == 0 }
    }

    @Test
    fun consultantEstatesListAndMovingUpAsksForTheWallet() {
        // general = false stores the user as a consultant, which this list screen is for.
        signIn("09129998877", general = false)
        val mine = launch(ir.cynorix.delta.myEstate.ConsultantEstateActivity::class.java)
        val list = mine.findViewById<RecyclerView>(R.id.rvConsultantEstateList)
        waitUntil { list.adapter?.itemCount == 1 }
        rowButton(list, 0, R.id.btnTwo).performClick() // move up
        waitUntil { (ShadowDialog.getLatestDialog() as? CustomDialog)?.isShowing == true }
        // Moving up only opens the wallet dialog here; the row stays in the list.
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun consultantEstatesOpenOneAndFilterByStatus() {
        signIn("09129998877", general = false)
        val mine = launch(ir.cynorix.delta.myEstate.ConsultantEstateActivity::class.java)
        val list = mine.findViewById<RecyclerView>(R.id.rvConsultantEstateList)
        waitUntil { list.adapter?.itemCount == 1 }
        tapRow(list, 0)
        // The intent the row tap recorded is launched by hand, since Robolectric only records
        // started activities.
        val detail = launch(ir.cynorix.delta.myEstate.EstateConsultantDetailActivity::class.java, shadowOf(mine).nextStartedActivity)
        waitUntil { detail.findViewById<TextView>(R.id.tvCodeEstate)?.text?.contains("2003") == true }
        mine.findViewById<View>(R.id.rlFilterChange).performClick()
        // The filter is started for a result. The test launches it with that intent, checks an
        // option, and hands the filter's result code and intent back to mine.
        val pick = shadowOf(mine).nextStartedActivityForResult
        val filter = launch(ir.cynorix.delta.myEstate.EstateFilterActivity::class.java, pick.intent)
        filter.findViewById<android.widget.RadioButton>(1002).isChecked = true // archived
        shadowOf(mine).receiveResult(pick.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        // After the result is received, the list empties for that status and the filter title
        // changes to match.
        waitUntil { list.adapter!!.itemCount == 0 }
        assertEquals("بایگانی", mine.findViewById<TextView>(R.id.tvFilterTitle).text.toString())
    }

    @Test
    fun openingAConsultantsEstateKeepsWhatTheUserCopied() {
        signIn("09129998877", general = false)
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager::class.java)
        // The clip has a null label and carries a phone number as its text.
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText(null, "09121234567"))
        val detail = launch(ir.cynorix.delta.myEstate.EstateConsultantDetailActivity::class.java, Intent().putExtra("id", 2003L))
        waitUntil { detail.findViewById<TextView>(R.id.tvCodeEstate)?.text?.contains("2003") == true }
        assertEquals("09121234567", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun registerEstateSendsTheFormAndShowsItsCode() {
        tehranWithShops()
        // Index 1 opens the register-estate tab.
        val section = launch(BottomBarActivity::class.java, Intent().putExtra("itemsIndex", 1))
        // back closes a picker, not the section
        section.findViewById<View>(R.id.propertyType_layout).performClick()
        waitUntil { section.supportFragmentManager.findFragmentByTag("registerEsateDetailTag")?.view != null }
        // Back with a picker open removes only the picker fragment, and the section is not
        // finishing.
        section.onBackPressed()
        waitUntil { section.supportFragmentManager.findFragmentByTag("registerEsateDetailTag") == null }
        assertTrue(!section.isFinishing)
        // Picks the first property type, area and region in that order, since each picker may
        // depend on the one before.
        pickFirst(section, "registerEsateDetailTag", R.id.propertyType_layout, R.id.area_layout, R.id.region_layout)
        val rows = section.findViewById<ViewGroup>(R.id.section_three)
        // The multi-line cast comes before the CustomEditText cast. A multi-line child therefore
        // gets its text before continue skips it. CustomEditText rows are filled by input type:
        // the total price, the address, or "5" for the rest.
        for (i in 0 until rows.childCount) {
            (rows.getChildAt(i) as? ir.cynorix.delta.customView.CustomMultiLineEditText)?.setTextValue("نوساز")
            val row = rows.getChildAt(i) as? CustomEditText ?: continue
            row.setTextBody(when (row.inputTypeEnum) { InputTypeEnum.TOTAL_PRICE -> "3000000000"; InputTypeEnum.ADDRESS -> "خیابان دربند"; else -> "5" })
        }
        section.findViewById<CustomEditText>(R.id.edtMobile).setTextBody("09127776655")
        // the name is required: the form lists it and sends nothing
        section.findViewById<View>(R.id.btnRegisterWithPhotos).performClick()
        // With the name still empty, an InfoListDialog appears instead of a request. The next
        // checks find full_name in it and confirm no estate is stored for this mobile.
        waitUntil { ShadowDialog.getLatestDialog() is ir.cynorix.delta.bottomNavigation.registerEstate.InfoListDialog }
        val listed = ArrayList<View>()
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(listed, section.getString(R.string.full_name), View.FIND_VIEWS_WITH_TEXT)
        assertTrue(listed.isNotEmpty()) // the message names the field
        assertTrue(G2Backend.start().g2().estatesOf("09127776655").isEmpty())
        section.findViewById<CustomEditText>(R.id.edtName).setTextBody("علی")
        section.findViewById<View>(R.id.btnRegisterWithPhotos).performClick()
        waitUntil { ShadowDialog.getLatestDialog() is CustomDialog }
        // The last estate stored for the mobile is the one just sent. Its id must appear in the
        // success dialog, and the address and description must match what was typed.
        val stored = G2Backend.start().g2().estatesOf("09127776655").last()
        val shown = ArrayList<View>()
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(shown, stored.get("id").asString, View.FIND_VIEWS_WITH_TEXT)
        assertTrue(shown.isNotEmpty()) // "registered with the code …" names the code
        assertEquals("خیابان دربند", stored.get("address").asString)
        assertEquals("نوساز", stored.get("description").asString)
    }

    @Test
    fun registerEstatePhotosComeFromTheGalleryAndGoByTheirCell() {
        tehranWithShops()
        // Grants storage and camera permissions to the application before the photo sheet is used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA)
        val section = launch(BottomBarActivity::class.java, Intent().putExtra("itemsIndex", 1))
        val photos = section.findViewById<RecyclerView>(R.id.rvSelectedPic)
        // Only the add cell is there at first. After two picked URIs the count becomes 3.
        assertEquals(1, photos.adapter!!.itemCount) // the add cell
        tapRow(photos, 0)
        val sheet = ShadowDialog.getLatestDialog()
        val gallery = ArrayList<View>()
        sheet.window!!.decorView.findViewsWithText(gallery, section.getString(R.string.g1_image_gallery), View.FIND_VIEWS_WITH_TEXT)
        // single() fails unless exactly one view in the sheet carries the gallery text.
        gallery.single().performClick()
        val pick = shadowOf(section).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        // Two URIs, ending in 7 and 8, come back through clipData with RESULT_OK. The picker asked
        // for ACTION_OPEN_DOCUMENT.
        val two = android.content.ClipData.newRawUri("", android.net.Uri.parse("content://media/external/images/media/7"))
        two.addItem(android.content.ClipData.Item(android.net.Uri.parse("content://media/external/images/media/8")))
        val picked = Intent().apply { clipData = two }
        shadowOf(section).receiveResult(pick.intent, android.app.Activity.RESULT_OK, picked)
        waitUntil { photos.adapter!!.itemCount == 3 }
        // Tapping row 2 removes the second photo, the one ending in 8. This takes the count from 3
        // to 2, and row 1 then shows "7".
        tapRow(photos, 2) // the second photo
        waitUntil { photos.adapter!!.itemCount == 2 }
        assertEquals("7", (row(photos, 1) as TextView).text.toString())
    }

    @Test
    fun registerRequestSendsTheFormAndOpensItsPayment() {
        tehranWithShops()
        val section = launch(BottomBarActivity::class.java, Intent().putExtra("itemsIndex", 2))
        // Index 2 opens the register-request tab, whose pickers use the registerRequestDetailTag
        // tag.
        pickFirst(section, "registerRequestDetailTag", R.id.propertyType_layout, R.id.area_layout, R.id.region_layout)
        section.findViewById<CustomEditText>(R.id.edtRangeSquare).setTextBody("50")
        section.findViewById<CustomEditText>(R.id.edtRangePrice).setTextBody("3000000000")
        section.findViewById<CustomEditText>(R.id.edtName).setTextBody("علی")
        section.findViewById<CustomEditText>(R.id.edtMobile).setTextBody("09127776655")
        // With every field filled, sending opens a PaymentDialog rather than a success dialog.
        section.findViewById<View>(R.id.btnRegisterPayment).performClick()
        waitUntil { ShadowDialog.getLatestDialog() is PaymentDialog }
    }

    @Test
    fun aLikedEstateIsListedUnderMoreItems() {
        signIn("09354445566")
        // entry() is launched again only for a Context to store city id 8 after signIn.
        PreferencesData.saveCityId(entry(), 8)
        Constants.setCurrentCity(null)
        val detail = launch(EstateDetailActivity::class.java, Intent().putExtra("encodedId", "E1002"))
        waitUntil { detail.findViewById<TextView>(R.id.tvCodeEstate)?.text?.contains("1002") == true }
        detail.findViewById<View>(R.id.imgLike).performClick()
        // The toast text is the signal that the like was stored. Only then is the More tab
        // launched to list it.
        waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == detail.getString(R.string.estate_to_favorite) }
        val section = launch(BottomBarActivity::class.java, Intent().putExtra("itemsIndex", 3))
        section.findViewById<View>(R.id.rlFavoriteMyEstate).performClick()
        waitUntil { section.findViewById<RecyclerView>(R.id.rvLikeItem)?.adapter?.itemCount == 1 }
    }

    @Test
    fun areaInfoShowsTheAreaOfTheExtra() {
        val area = ir.cynorix.delta.service.ResponseModel.Area()
        area.id = 81
        area.name = "منطقه ۱"
        // The cast to Parcelable selects the putExtra overload for Parcelable. The screen's title
        // must then equal the area's name.
        val info = launch(ir.cynorix.delta.tablayout.TabLayoutActivity::class.java, Intent().putExtra("area", area as android.os.Parcelable))
        waitUntil { info.findViewById<TextView>(R.id.tvTitle).text.toString() == "منطقه ۱" }
    }

    @Test
    fun myEstateDetailShowsTheOwnEstate() {
        signIn("09129998877")
        val detail = launch(ir.cynorix.delta.myEstate.EstateUserDetailActivity::class.java, Intent().putExtra("id", 2003L))
        waitUntil { detail.findViewById<TextView>(R.id.tvCodeEstate)?.text?.contains("2003") == true }
    }

    @Test
    fun editFormsAreFilledAndSaved() {
        // the user's form, then the consultant's form of the same estate
        val before = G2Backend.start().g2().estatesOf("09129998877").first { it.get("id").asInt == 2003 }.get("mortgageOrTotal").asLong
        for ((form, general) in listOf(ir.cynorix.delta.editUser.EditUserEstateActivity::class.java to true, ir.cynorix.delta.edit.EditEstateActivity::class.java to false)) {
            // signIn runs first with the form's general flag, then tehranWithShops. Both relaunch
            // the splash, and the second signIn replaces the first user.
            signIn("09129998877", general)
            tehranWithShops()
            val edit = launch(form, Intent().putExtra("id", 2003L))
            // The form counts as filled once its mobile field shows the estate's mobile, and only
            // then is it submitted.
            waitUntil { edit.findViewById<CustomEditText>(R.id.edtMobile)?.valueString == "09129998877" }
            edit.findViewById<View>(R.id.btnRegisterWithPhotos).performClick()
            waitUntil { edit.isFinishing }
            assertEquals(android.app.Activity.RESULT_OK, shadowOf(edit).resultCode)
            assertEquals(before, G2Backend.start().g2().estatesOf("09129998877").first { it.get("id").asInt == 2003 }.get("mortgageOrTotal").asLong) // untouched
        }
    }

    @Test
    fun editPhotosAreRemovedAndPutBack() {
        signIn("09129998877")
        tehranWithShops()
        val edit = launch(ir.cynorix.delta.editUser.EditUserEstateActivity::class.java, Intent().putExtra("id", 2003L))
        waitUntil { edit.findViewById<CustomEditText>(R.id.edtMobile)?.valueString == "09129998877" }
        val photos = edit.findViewById<RecyclerView>(R.id.rvSelectedPic)
        // Tapping the photo cell at index 1 moves the photo into rvDelete (photos 1, removed 1).
        // Tapping it there puts it back (removed 0, photos 2).
        assertEquals(2, photos.adapter!!.itemCount) // the add cell and the estate's photo
        tapRow(photos, 1)
        val removed = edit.findViewById<RecyclerView>(R.id.rvDelete)
        waitUntil { removed.adapter?.itemCount == 1 && photos.adapter!!.itemCount == 1 }
        tapRow(removed, 0)
        waitUntil { removed.adapter!!.itemCount == 0 && photos.adapter!!.itemCount == 2 }
    }

    @Test
    fun moreItemsRowsOpenTheirScreens() {
        signIn("09351112233")
        val section = launch(BottomBarActivity::class.java, Intent().putExtra("itemsIndex", 3))
        // Rather than calling performClick, opened scrolls the row on screen and sends DOWN and UP
        // through the root view at the row's centre. The tap thus goes through touch dispatch, so
        // a view covering the row would take it. It returns the class name of the activity started
        // next.
        fun opened(row: Int): String {
            // a finger on the row, where the screen shows it
            val view = section.findViewById<View>(row)
            view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            for (action in intArrayOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
                // The arguments are down time 0, event time 0, the action, window x and y of the
                // centre, and meta state 0.
                view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
            shadowOf(android.os.Looper.getMainLooper()).idle()
            return shadowOf(section).nextStartedActivity.component!!.className
        }
        assertEquals(UserEstateActivity::class.java.name, opened(R.id.rlMyAds))
        assertEquals(ir.cynorix.delta.estateDetail.estateByCode.EstateDetailByCodeActivity::class.java.name, opened(R.id.rlSearchEstateByCode))
        // Removing the stored user and the current user makes the same row lead to LoginActivity
        // instead of the user's estates.
        TransactionUser.getInstance().deleteUsr(section)
        Constants.setCurrentUser(null)
        assertEquals(ir.cynorix.delta.profile.LoginActivity::class.java.name, opened(R.id.rlMyAds)) // signed out
    }

    @Test
    fun demandFilterByCodeNarrowsTheList() {
        signIn("09357778899", general = false)
        tehranWithShops()
        val demands = launch(ir.cynorix.delta.demand.DemandListActivity::class.java)
        val list = demands.findViewById<RecyclerView>(R.id.rvDemandList)
        // At least two demands must load before filtering. Request code 4000 must then leave
        // exactly one.
        waitUntil { list.adapter?.itemCount?.let { it >= 2 } == true }
        demands.findViewById<View>(R.id.rlFilterChange).performClick()
        val open = shadowOf(demands).nextStartedActivityForResult
        val filter = launch(ir.cynorix.delta.demand.DemandFilterActivity::class.java, open.intent)
        filter.findViewById<CustomEditText>(R.id.edtCodeRequest).setTextBody("4000")
        filter.findViewById<View>(R.id.btnSearch).performClick()
        // The search button finishes the filter straight away, so this is asserted without
        // waiting.
        assertTrue(filter.isFinishing)
        shadowOf(demands).receiveResult(open.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        waitUntil { list.adapter?.itemCount == 1 }
    }

    @Test
    fun deltanetPickIsListedAndSentToTheSite() {
        signIn("09357778899", general = false)
        tehranWithShops()
        val deltanet = launch(ir.cynorix.delta.deltanet.DeltaNetActivity::class.java)
        val all = deltanet.findViewById<RecyclerView>(R.id.rvDeltaNet)
        // Three estates are listed. Picking the first one raises a toast whose text is waited for.
        waitUntil { all.adapter?.itemCount == 3 }
        rowButton(all, 0, R.id.rlBtn).performClick() // pick the first estate
        waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "انتخاب شد" }
        deltanet.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewpager).currentItem = 0 // the picked tab (right to left)
        waitUntil { deltanet.findViewById<ViewGroup>(R.id.viewpager).childCount == 2 }
        // Both pages use the id rvDeltaNet, so the picked list is the page's RecyclerView that is
        // not the full list.
        val picked = (0..1).map { deltanet.findViewById<ViewGroup>(R.id.viewpager).getChildAt(it).findViewById<RecyclerView>(R.id.rvDeltaNet) }.first { it !== all }
        waitUntil { picked.adapter?.itemCount == 1 }
        rowButton(picked, 0, R.id.btnSendToSite).performClick()
        val send = shadowOf(deltanet).nextStartedActivity
        // Send-to-site carries the picked estate's id as a long; it is 1001 here.
        assertEquals(1001L, send.getLongExtra("id", 0))
        val form = launch(ir.cynorix.delta.deltanet.sendToSite.SendToSiteActivity::class.java, send)
        // The form opens prefilled with the signed-in mobile. Submitting it must end in a
        // CustomDialog.
        waitUntil { form.findViewById<CustomEditText>(R.id.edtMobile)?.valueString == "09357778899" }
        form.findViewById<View>(R.id.btnRegisterWithPhotos).performClick()
        waitUntil { ShadowDialog.getLatestDialog() is CustomDialog } // "registered with the code …"
    }
}
