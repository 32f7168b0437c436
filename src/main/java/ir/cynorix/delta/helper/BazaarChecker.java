/*
 * Keeps one JSON document, downloaded from the backend, in app storage and parses it into memory
 * on first use. Every list getter reads a named section of it and converts it with Gson, turning a
 * missing section or key into an empty list. checkMainFile must succeed before the getters return
 * data: until the file exists they all see an empty object. The parsed copy lives in a static
 * field that is cleared after each download attempt.
 */
package ir.cynorix.delta.helper;

import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

import ir.cynorix.delta.controller.AppController;
import ir.cynorix.delta.dataObjects.BuildingType;
import ir.cynorix.delta.dataObjects.Nahie;
import ir.cynorix.delta.dataObjects.Range;
import ir.cynorix.delta.models.City;
import ir.cynorix.delta.retrofit.ApiConfig;
import ir.cynorix.delta.retrofit.respObject.States;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The "main file": the lists the search steps offer (main and coastal cities, provinces and their
 * cities, districts, building types, price/area ranges), fetched once from the backend
 * (api/MainFile) and kept in the app's files; plus the market-app check.
 */
public class BazaarChecker {
    /**
     * Parsed copy of the stored file, or null until the next read; getMainFileJson fills it and
     * checkMainFile clears it.
     */
    private static JsonObject mainFile;

    private static File file() {
        return new File(AppController.getAppContext().getFilesDir(), "g1_main.json");
    }

    /** Fetches the main file when it is not stored yet (waits for the download). */
    public static void checkMainFile() {
        // Once the file exists it is not fetched again here, and the cached copy is left
        // untouched.
        if (file().exists()) return;
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                Request request = new Request.Builder().url(ApiConfig.BASE_URL + "api/MainFile").build();
                try (Response response = new OkHttpClient().newCall(request).execute()) {
                    if (response.isSuccessful()) {
                        // Written to a temporary file and then moved over the real name in one
                        // atomic step, so a reader never sees a half-written file. A failed or
                        // non-2xx response leaves no file, and the next call tries again.
                        File tmp = new File(file().getPath() + ".tmp");
                        Files.write(tmp.toPath(), response.body().bytes());
                        Files.move(tmp.toPath(), file().toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
                    }
                } catch (IOException ignored) {
                }
            }
        });
        t.start();
        try {
            // Blocks the calling thread for at most 30 seconds; if the download is slower, it
            // carries on in the background and this method returns before the file exists.
            t.join(30000);
        } catch (InterruptedException ignored) {
        }
        // Dropped so the next getMainFileJson parses the newly written file instead of an older
        // cached result.
        mainFile = null;
    }

    public static JsonObject getMainFileJson() {
        if (mainFile == null) {
            try {
                String text = new String(Files.readAllBytes(file().toPath()), StandardCharsets.UTF_8);
                mainFile = JsonParser.parseString(text).getAsJsonObject();
            } catch (IOException | RuntimeException e) {
                // An unreadable or unparsable file gives an empty object that is not cached, so
                // each later call tries the file again.
                return new JsonObject();
            }
        }
        return mainFile;
    }

    public static JsonObject getCitiesJson() {
        return getMainFileJson();
    }

    private static <T> ArrayList<T> list(JsonElement element, Type type) {
        // Gson returns null for a JSON null, so both that and an absent element end up as an empty
        // list rather than null.
        ArrayList<T> out = element == null ? null : new Gson().<ArrayList<T>>fromJson(element, type);
        return out == null ? new ArrayList<T>() : out;
    }

    private static JsonElement member(String name, Object key) {
        JsonElement group = getMainFileJson().get(name);
        // Keys are compared as strings, so an int id such as 12 looks up the member "12" of the
        // named section.
        return group == null ? null : group.getAsJsonObject().get(String.valueOf(key));
    }

    public static ArrayList<City> getBeachCities() {
        return list(getMainFileJson().get("beachCities"), new TypeToken<ArrayList<City>>() {
        }.getType());
    }

    public static ArrayList<States> getStates() {
        return list(getMainFileJson().get("states"), new TypeToken<ArrayList<States>>() {
        }.getType());
    }

    public static ArrayList<City> getCitiesOfState(int stateId) {
        return list(member("citiesOfState", stateId), new TypeToken<ArrayList<City>>() {
        }.getType());
    }

    public static ArrayList<Nahie> getNahies(int cityId) {
        return list(member("nahies", cityId), new TypeToken<ArrayList<Nahie>>() {
        }.getType());
    }

    public static ArrayList<Nahie> getNahieList(int cityId) {
        return getNahies(cityId);
    }

    /** Building types of a contract type ("خرید-فروش" or "رهن-اجاره") in a feature (city group). */
    public static ArrayList<BuildingType> getBuildingTypes(String contractType, int featureId) {
        return list(member("buildingTypes", contractType), new TypeToken<ArrayList<BuildingType>>() {
        }.getType());
    }

    /** The area, price (mortgage or total) and rent (or per-metre) ranges, in that order. */
    public static ArrayList<ArrayList<Range>> getFilterLists(int featureId, int propertyTypeId, String contractType) {
        JsonElement ranges = member("ranges", contractType);
        JsonObject o = ranges == null ? new JsonObject() : ranges.getAsJsonObject();
        Type type = new TypeToken<ArrayList<Range>>() {
        }.getType();
        ArrayList<ArrayList<Range>> out = new ArrayList<>();
        // Always three lists in this order, each empty when its key is absent, so callers can
        // always read indexes 0, 1 and 2.
        out.add(BazaarChecker.<Range>list(o.get("objPropertyAreas"), type));
        out.add(BazaarChecker.<Range>list(o.get("objMortgageOrTotals"), type));
        out.add(BazaarChecker.<Range>list(o.get("objRentOrMetrics"), type));
        return out;
    }

    public static ArrayList<ArrayList<Range>> getRanges(int featureId, int propertyTypeId, String contractType) {
        return getFilterLists(featureId, propertyTypeId, contractType);
    }

    public static File getImageCacheDir() {
        File dir = new File(AppController.getAppContext().getCacheDir(), "images");
        // The result of mkdirs is not checked; the directory is returned whether it existed, was
        // created or could not be made.
        dir.mkdirs();
        return dir;
    }

    /** Whether the Bazaar market app is installed. */
    public static boolean isMarketAppInstalled(PackageManager packageManager) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // that is turned into false.
            packageManager.getPackageInfo("com.farsitel.bazaar", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
