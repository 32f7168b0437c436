/*
 * Defines the schema of the app's local SQLite file. onCreate builds every table in its current
 * form for a new file. onUpgrade brings an older file up to date in steps chosen by oldVersion,
 * and the steps run in order, so one upgrade can apply several of them.
 */
package ir.cynorix.delta.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseOpenHelper extends SQLiteOpenHelper {

    public DatabaseOpenHelper(Context context, String fileName, int version) {
        // A null CursorFactory makes queries return the default SQLiteCursor.
        super(context, fileName, null, version);
    }

    private String getCampaignUser() {
        return "CREATE TABLE IF NOT EXISTS CAMPAIGN_USER (name TEXT, mobile TEXT, refCode TEXT, friendsCount INTEGER,points INTEGER,hasActiveQuiz INTEGER, isNotActivated INTEGER, isNotRegistered INTEGER);";
    }

    private String getCityAds() {
        return "CREATE TABLE IF NOT EXISTS CITY_ADS (id  INTEGER, orderIndex INTEGER,parentId INTEGER, name TEXT, isMainCity INTEGER, isCoastalCity INTEGER, locationFeatureLocalId INTEGER,title TEXT,longitude REAL,latitude REAL)";
    }

    private String getFavoriteListMag() {
        // This statement and READ_POST have no IF NOT EXISTS, so they would fail on a file that
        // already has the table. The version checks in onUpgrade run each of them at most once.
        return "CREATE TABLE FAVORITE_MAG_ITEM (id INTEGER, title TEXT, date TEXT, image TEXT, author TEXT,term_name TEXT,termId INTEGER,commentStatus TEXT,viewCount  INTEGER,dateSort TEXT,post_content TEXT);";
    }

    private String getReadPostTable() {
        return "CREATE TABLE READ_POST (id INTEGER);";
    }

    private String getUserTable() {
        return "CREATE TABLE IF NOT EXISTS USER (isGeneral INTEGER, userId INTEGER, userToken TEXT, activityLocation TEXT,displayName TEXT,officeTitle TEXT, mobile TEXT, officeLogo TEXT, imagePath TEXT, showDeltaNetMenu INTEGER,locationId  INTEGER,lastName TEXT);";
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        //استان
        String CREATE_PROVINCE_TABLE = "CREATE TABLE PROVINCE (id  INTEGER, orderIndex INTEGER, name TEXT);";
        //شهر
        String CREATE_CITY_TABLE = "CREATE TABLE CITY (id  INTEGER, orderIndex INTEGER,parentId INTEGER, name TEXT, isMainCity INTEGER, isCoastalCity INTEGER, locationFeatureLocalId INTEGER);";
        //منطفه
        String CREATE_AREA_TABLE = "CREATE TABLE AREA (id  INTEGER, orderIndex INTEGER,parentId INTEGER, name TEXT,description TEXT,locationFeatureLocalId INTEGER);";
        //محلات
        String CREATE_REGION_TABLE = "CREATE TABLE REGION (id  INTEGER, orderIndex INTEGER,parentId INTEGER, name TEXT,description TEXT,locationFeatureLocalId INTEGER);";
        //آبجکت ها
        String CREATE_CONTRACT_OBJECT_TABLE = "CREATE TABLE CONTRACT_OBJECT (contractObjectJson TEXT, cacheVersion INTEGER);";
        //فیلتر
        String CREATE_TABLE_FILTER = "CREATE TABLE FILTER (cityId INTEGER,filterId TEXT,areaList INTEGER, regionList INTEGER,contractTypeLocalId INTEGER, propertyTypeLocalId INTEGER, minMortgageOrTotalId INTEGER, maxMortgageOrTotalId INTEGER,minRentOrMetricId INTEGER, maxRentOrMetricId INTEGER, minPropertyAreaId INTEGER, maxPropertyAreaId INTEGER,minPropertyTotalAreaId INTEGER, maxPropertyTotalAreaId INTEGER,date TEXT);";
        //پسندیده ها
        String CREATE_TABLE_LIKE = "CREATE TABLE LIKEESTATE (id INTEGER,encodedId TEXT,srcImage TEXT,imageCount INTEGER,showOfficeLogo INTEGER, logoSrc TEXT,propertyType TEXT,contractType  TEXT,displayText TEXT,displayTitle TEXT,rentOrMetric  INTEGER, rentOrMetricDisplayTitle  TEXT, mortgageOrTotal INTEGER, mortgageOrTotalDisplayTitle TEXT, address TEXT,location  TEXT, area TEXT,date TEXT);";


        db.execSQL(CREATE_PROVINCE_TABLE);
        db.execSQL(CREATE_CITY_TABLE);
        db.execSQL(CREATE_AREA_TABLE);
        db.execSQL(CREATE_REGION_TABLE);
        db.execSQL(CREATE_CONTRACT_OBJECT_TABLE);
        db.execSQL(CREATE_TABLE_FILTER);
        db.execSQL(CREATE_TABLE_LIKE);
        db.execSQL(getUserTable());
        db.execSQL(getReadPostTable());
        db.execSQL(getCampaignUser());
        db.execSQL(getCityAds());
        db.execSQL(getFavoriteListMag());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Files older than 21 have a CONTRACT_OBJECT table without cacheVersion. New files get the
        // column from onCreate.
        if (oldVersion < 21) {
            db.execSQL("ALTER TABLE CONTRACT_OBJECT ADD COLUMN cacheVersion INTEGER");
        }
        if (oldVersion < 22) {
            db.execSQL(getUserTable());
        }
        if (oldVersion < 23) {
            db.execSQL(getReadPostTable());
        }
        if (oldVersion < 24) {
            db.execSQL(getCampaignUser());
        }
        if (oldVersion < 25) {
            db.execSQL(getCityAds());
        }
        if (oldVersion < 26) {
            db.execSQL(getFavoriteListMag());
        }
        // getUserTable already includes lastName, so files below 22, which create USER in the step
        // above, must not add it again. Only files from 22 to 26 get the ALTER.
        if (oldVersion >= 22 && oldVersion < 27) {
            db.execSQL("ALTER TABLE USER ADD COLUMN lastName TEXT");
        }
        // Below 26 the table is created above with dateSort and post_content already in place, so
        // only files at 26 or later get these ALTERs. For example, upgrading from 27 adds both
        // columns, and upgrading from 28 adds only post_content.
        if (oldVersion >= 26 && oldVersion < 28) {
            db.execSQL("ALTER TABLE FAVORITE_MAG_ITEM ADD COLUMN dateSort TEXT");
        }
        if (oldVersion >= 26 && oldVersion < 29) {
            db.execSQL("ALTER TABLE FAVORITE_MAG_ITEM ADD COLUMN post_content TEXT");
        }
    }
}
