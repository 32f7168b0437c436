/*
 * Drives the app's splash entry through Robolectric against G2Backend, which backend() starts
 * before every test. The first test checks what the entry stores and where it routes: a first
 * launch goes to the location screen, and a launch after a city id is saved goes to
 * BottomBarActivity. The second test writes a version-21 database file by hand, then checks that
 * the entry opens it and fills the city table. The third opens the bottom-bar section directly and
 * waits for its estate list. Every result is polled with waitUntil, since none is ready when
 * launch returns.
 */
package ir.cynorix.delta.g2

import android.database.sqlite.SQLiteDatabase
import androidx.recyclerview.widget.RecyclerView
import ir.cynorix.delta.R
import ir.cynorix.delta.bottomNavigation.BottomBarActivity
import ir.cynorix.delta.database.BaseTransaction
import ir.cynorix.delta.database.TransactionArea
import ir.cynorix.delta.database.TransactionCity
import ir.cynorix.delta.g2.G2Backend.launch
import ir.cynorix.delta.g2.G2Backend.waitUntil
import ir.cynorix.delta.splash.SplashConsultantActivity
import ir.cynorix.delta.util.PreferencesData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** G2's real-estate section: its entry stores the settings and location lists, then opens the section. */
@RunWith(RobolectricTestRunner::class)
class G2EstateTest {
    @Before
    fun backend() {
        G2Backend.start()
    }

    @Test
    fun entryCachesTheLocationsAndOpensTheSection() {
        val splash = launch(SplashConsultantActivity::class.java)
        var next: android.content.Intent? = null
        // Reading nextStartedActivity removes the intent from Robolectric's queue, so the lambda
        // keeps it in next with also; a second read would return null.
        waitUntil { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        // With no city id saved yet, the splash routes to the location screen, which is identified
        // here by its class name string.
        assertEquals("ir.cynorix.delta.location.LocationActivity", next!!.component!!.className) // no city chosen yet
        assertTrue(next!!.getBooleanExtra("isFirstLaunch", false))
        // These checks run as soon as the next activity has started, so the city with id 8, its
        // single area and the deposit price must already be stored by that point.
        assertEquals("تهران", TransactionCity.getInstance().getCityById(splash, 8)!!.name)
        assertEquals(1, TransactionArea.getInstance().getAreasCount(splash, 8))
        assertEquals(50000, PreferencesData.getDepositRegisterPrice(splash))
        // Saving city 8 is the only change before the second launch, and it alone moves the route
        // to BottomBarActivity.
        PreferencesData.saveCityId(splash, 8)
        val again = launch(SplashConsultantActivity::class.java)
        // A null intent or component gives a null class name, and the poll keeps waiting.
        waitUntil { shadowOf(again).nextStartedActivity?.component?.className == "ir.cynorix.delta.bottomNavigation.BottomBarActivity" }
    }

    /** A database kept by an older version (21, before the user table) is upgraded when the entry opens it. */
    @Test
    fun entryOpensTheDatabaseOfAnOlderVersion() {
        // Closes the app's shared database handle so the file can be deleted and written again
        // underneath it.
        BaseTransaction.closeDb()
        // The name and folder have to be the ones BaseTransaction opens, so that the entry finds
        // this old schema.
        val file = java.io.File(RuntimeEnvironment.getApplication().filesDir, "DELTA_MELK.db3")
        file.delete()
        // use closes this connection before the splash opens the same file.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE PROVINCE (id  INTEGER, orderIndex INTEGER, name TEXT);")
            old.execSQL("CREATE TABLE CITY (id  INTEGER, orderIndex INTEGER,parentId INTEGER, name TEXT, isMainCity INTEGER, isCoastalCity INTEGER, locationFeatureLocalId INTEGER);")
            old.execSQL("CREATE TABLE AREA (id  INTEGER, orderIndex INTEGER,parentId INTEGER, name TEXT,description TEXT,locationFeatureLocalId INTEGER);")
            old.execSQL("CREATE TABLE REGION (id  INTEGER, orderIndex INTEGER,parentId INTEGER, name TEXT,description TEXT,locationFeatureLocalId INTEGER);")
            old.execSQL("CREATE TABLE CONTRACT_OBJECT (contractObjectJson TEXT, cacheVersion INTEGER);")
            old.execSQL("CREATE TABLE FILTER (cityId INTEGER,filterId TEXT,areaList INTEGER, regionList INTEGER,contractTypeLocalId INTEGER, propertyTypeLocalId INTEGER, minMortgageOrTotalId INTEGER, maxMortgageOrTotalId INTEGER,minRentOrMetricId INTEGER, maxRentOrMetricId INTEGER, minPropertyAreaId INTEGER, maxPropertyAreaId INTEGER,minPropertyTotalAreaId INTEGER, maxPropertyTotalAreaId INTEGER,date TEXT);")
            old.execSQL("CREATE TABLE LIKEESTATE (id INTEGER,encodedId TEXT,srcImage TEXT,imageCount INTEGER,showOfficeLogo INTEGER, logoSrc TEXT,propertyType TEXT,contractType  TEXT,displayText TEXT,displayTitle TEXT,rentOrMetric  INTEGER, rentOrMetricDisplayTitle  TEXT, mortgageOrTotal INTEGER, mortgageOrTotalDisplayTitle TEXT, address TEXT,location  TEXT, area TEXT,date TEXT);")
            // Stores 21 as the file's SQLite user_version, the schema number an opener reads to
            // decide whether to upgrade.
            old.version = 21
        }
        val splash = launch(SplashConsultantActivity::class.java)
        // Any started activity will do here: reaching one means the entry got past opening the old
        // file.
        waitUntil { shadowOf(splash).nextStartedActivity != null }
        // Reading city 8 shows the city list was written into the upgraded CITY table.
        assertEquals("تهران", TransactionCity.getInstance().getCityById(splash, 8)!!.name)
    }

    @Test
    fun searchTabListsTheEstatesOfTheChosenCity() {
        val splash = launch(SplashConsultantActivity::class.java)
        // The splash runs first so the settings and location lists are cached; where it routes
        // does not matter here.
        waitUntil { shadowOf(splash).nextStartedActivity != null }
        // Saved after the splash and before the launch, so BottomBarActivity starts with city 8.
        PreferencesData.saveCityId(splash, 8)
        val section = launch(BottomBarActivity::class.java)
        waitUntil {
            val list = section.findViewById<RecyclerView>(R.id.rvEstate)
            // The adapter is null until the list is set up, so it is checked before the count; 3
            // is the number of estates expected for city 8.
            list?.adapter != null && list.adapter!!.itemCount == 3
        }
    }
}
