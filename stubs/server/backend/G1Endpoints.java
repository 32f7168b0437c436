/*
 * The endpoints of the app's oldest version (G1: ir.cynorix.delta.retrofit.ApiRequests and
 * helper.BazaarChecker) for the backend stand-in, in the JSON shapes of G1's request and response
 * classes, from the data of g1-seed.json beside seed.json. A G1 run points the system property
 * "g1.baseUrl" at BackendStandIn.url().
 *
 * It does the work for real, in memory: a search filters the deposits by city (or district), building type,
 * contract and the area, price and rent ranges, 24 to a page; an inserted deposit is stored and
 * found by later searches and by its detail; a registered request is stored and listed with the
 * others, which filter by region, contract, building type and date; payments are never made here,
 * so every payment answers unpaid.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.UUID;

import saman.zamani.persiandate.PersianDate;

final class G1Endpoints {
    static final int PAGE = 24;
    private final JsonObject seed;
    private final JsonArray deposits;
    private final JsonArray demands;
    private long nextId = 9000;

    G1Endpoints(File seedFile) throws IOException {
        seed = JsonParser.parseString(Files.readString(seedFile.toPath(), StandardCharsets.UTF_8)).getAsJsonObject();
        deposits = seed.getAsJsonArray("deposits");
        demands = seed.getAsJsonArray("demands");
    }

    /** g1-seed.json beside the stand-in's seed file. */
    static G1Endpoints beside(File seedFile) throws IOException {
        return new G1Endpoints(new File(seedFile.getParentFile(), "g1-seed.json"));
    }

    /** The answer for path (below /api/), or null when it is not a G1 endpoint. */
    JsonElement route(String path, JsonObject body) {
        JsonObject b = body == null ? new JsonObject() : body;
        switch (path) {
            case "MainFile": return seed.getAsJsonObject("mainFile").deepCopy();
            case "VersionControl": return seed.getAsJsonObject("version").deepCopy();
            case "PropertyTypes": return ok("objPropertyType", mainFile("buildingTypes").getAsJsonObject().get(str(b, "contractType")));
            case "RegionOfCity": return ok("objCity", mainFile("nahies").getAsJsonObject().get(str(b, "id")));
            case "SearchParam": return ranges(str(b, "ContractType"));
            case "MainCities": return ok("objCity", mainFile("mainCities"));
            case "BeachCities": return ok("objCity", mainFile("beachCities"));
            case "CitiesOfProvince": return ok("objCity", mainFile("citiesOfState").getAsJsonObject().get(str(b, "id")));
            case "Search": return search(b);
            case "DepositDetail": return detail(b.get("DepositId").getAsLong());
            case "Demands": return demands(b, false);
            case "FilterDemands": return demands(b, true);
            case "RegisterDemand": return registerDemand(b);
            case "InsertDeposit": return insert(b, false);
            case "InsertDepositWithPayment": return insert(b, true);
            case "UploadImage": return upload(b);
            case "PaymentUrl": return paymentUrl(b);
            case "PaymentConfirm": return unpaid();
            case "Posts": return posts(b);
            default: return null;
        }
    }

    private JsonElement mainFile(String name) {
        return seed.getAsJsonObject("mainFile").get(name);
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A number as the app sends it: Latin or Persian digits ("۵۲۰۰"), maybe grouped with commas. */
    private static double num(JsonObject o, String name) {
        StringBuilder latin = new StringBuilder();
        for (char c : str(o, name).replace(",", "").toCharArray()) latin.append(Character.isDigit(c) ? (char) ('0' + Character.digit(c, 10)) : c);
        try {
            return Double.parseDouble(latin.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Tomans as the seed's requests give them: Persian digits and a scale word ("۲۰۰ میلیون", "۱٫۵ میلیارد"). */
    private static String about(double tomans) {
        String[] words = {"میلیارد", "میلیون", "هزار", ""};
        double[] scales = {1e9, 1e6, 1e3, 1};
        int i = 0;
        while (i < 3 && tomans < scales[i]) i++;
        String number = new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(tomans / scales[i]);
        StringBuilder persian = new StringBuilder();
        for (char c : number.toCharArray()) persian.append(Character.isDigit(c) ? (char) ('۰' + c - '0') : c == '.' ? '٫' : c);
        return (persian + " " + words[i]).trim();
    }

    private static JsonObject ok(String name, JsonElement list) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Successed", true);
        answer.add(name, list == null ? new JsonArray() : list.deepCopy());
        return answer;
    }

    private JsonObject ranges(String contractType) {
        JsonElement r = mainFile("ranges").getAsJsonObject().get(contractType);
        JsonObject answer = r == null ? new JsonObject() : r.getAsJsonObject().deepCopy();
        answer.addProperty("Successed", true);
        return answer;
    }

    /** A bound of -1 (or 0) is "any". */
    private static boolean within(double value, int min, int max) {
        return (min <= 0 || value >= min) && (max <= 0 || value <= max);
    }

    private JsonObject search(JsonObject q) {
        int city = (int) num(q, "CityId"), type = (int) num(q, "PropertyTypeId");
        String contract = str(q, "contractType");
        JsonArray found = new JsonArray();
        for (JsonElement e : deposits) {
            JsonObject d = e.getAsJsonObject();
            if (city > 0 && (int) num(d, "CityId") != city && (int) num(d, "RegionId") != city) continue;
            if (type > 0 && (int) num(d, "PropertyTypeId") != type) continue;
            if (!contract.isEmpty() && !contract.equals(str(d, "contractType"))) continue;
            if (!within(num(d, "Area"), (int) num(q, "propertyAreaMin"), (int) num(q, "propertyAreaMax"))) continue;
            if (!within(num(d, "mortgageOrTotal"), (int) num(q, "mortgageOrTotalMin"), (int) num(q, "mortgageOrTotalMax"))) continue;
            if (!within(num(d, "rentOrMetric"), (int) num(q, "rentOrMetricMin"), (int) num(q, "rentOrMetricMax"))) continue;
            found.add(d.deepCopy());
        }
        int page = Math.max(1, (int) num(q, "CurrentPage"));
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * PAGE; i < Math.min(found.size(), page * PAGE); i++) slice.add(found.get(i));
        JsonObject answer = ok("objSearchListResult", slice);
        answer.addProperty("TotalCount", found.size());
        return answer;
    }

    private JsonObject detail(long id) {
        for (JsonElement e : deposits) {
            JsonObject d = e.getAsJsonObject();
            if ((long) num(d, "Id") != id) continue;
            JsonObject details = new JsonObject();
            details.addProperty("Id", id);
            details.addProperty("Address", str(d, "Address"));
            details.addProperty("Area", num(d, "Area"));
            details.addProperty("TotalArea", num(d, "TotalArea"));
            details.addProperty("Age", (int) num(d, "Age"));
            details.addProperty("RoomCnt", (int) num(d, "Room"));
            details.addProperty("FloorNum", (int) num(d, "Floor"));
            details.addProperty("CityName", str(d, "Location"));
            details.addProperty("ContractTypeName", str(seed.getAsJsonObject("contractTypeNames"), str(d, "contractType")));
            details.addProperty("PropertyTypeName", str(d, "PropertyType"));
            details.addProperty("Description", str(d, "description"));
            details.addProperty("Mobile", str(d, "Mobile"));
            details.addProperty("LastName", str(d, "LastName"));
            details.addProperty("StringRentOrMetric", str(d, "rentOrMetricString"));
            details.addProperty("RentOrMetric", num(d, "rentOrMetric") * 10); // in rials: the app shows a tenth, in tomans
            details.addProperty("UserAgencyName", "");
            details.addProperty("UserAgencyPhone", "");
            details.addProperty("UserAgencyLogo", "");
            JsonObject answer = new JsonObject();
            answer.addProperty("Successed", true);
            answer.add("objDepositDetails", details);
            JsonArray media = new JsonArray();
            JsonObject photo = new JsonObject();
            photo.addProperty("Id", id);
            photo.addProperty("Path", str(d, "Image"));
            photo.addProperty("Title", str(d, "PropertyType"));
            media.add(photo);
            answer.add("objMultimedias", media);
            answer.addProperty("DurationDes", str(d.getAsJsonObject("Date"), "PersianDescription"));
            answer.addProperty("PriceString", str(d, "mortgageOrTotalString"));
            return answer;
        }
        return error("آگهی یافت نشد");
    }

    private static JsonObject error(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Successed", false);
        answer.addProperty("Error", message);
        return answer;
    }

    private JsonObject demands(JsonObject q, boolean filtered) {
        String city = str(q, "cityId");
        JsonArray found = new JsonArray();
        for (JsonElement e : demands) {
            JsonObject d = e.getAsJsonObject();
            if (!city.isEmpty() && !city.equals("-1") && !city.equals(str(d, "cityId"))) continue;
            if (!filtered && !str(q, "contractType").isEmpty() && !str(q, "contractType").equals(str(d, "ContractType"))) continue;
            if (filtered) {
                if (!str(q, "RegionId").isEmpty() && !str(q, "RegionId").equals("-1") && !str(q, "RegionId").equals(str(d, "RegionId"))) continue;
                if (!str(q, "ContractTypeLocalId").isEmpty() && !str(q, "ContractTypeLocalId").equals(str(d, "ContractTypeLocalId"))) continue;
                if (!str(q, "PropertyTypeLocalId").isEmpty() && !str(q, "PropertyTypeLocalId").equals("-1") && !str(q, "PropertyTypeLocalId").equals(str(d, "PropertyTypeLocalId"))) continue;
                if (!str(q, "FromDate").isEmpty() && str(d, "Gregorian").compareTo(pad(str(q, "FromDate"))) < 0) continue;
                if (!str(q, "ToDate").isEmpty() && str(d, "Gregorian").compareTo(pad(str(q, "ToDate"))) > 0) continue;
            }
            found.add(d.deepCopy());
        }
        int page = Math.max(1, (int) num(q, "currentPage"));
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * PAGE; i < Math.min(found.size(), page * PAGE); i++) slice.add(found.get(i));
        JsonObject answer = ok("objDemandList", slice);
        answer.addProperty("SearchResultCount", found.size());
        JsonElement regions = seed.getAsJsonObject("regions").get(city);
        answer.add("objRegions", regions == null ? new JsonArray() : regions.deepCopy());
        answer.add("objContractTypes", new JsonArray());
        answer.add("objPropertyTypes", new JsonArray());
        return answer;
    }

    /** "2024/3/5" as "2024/03/05", so that dates compare as text. */
    private static String pad(String date) {
        String[] p = date.split("/");
        if (p.length != 3) return date;
        return String.format("%s/%02d/%02d", p[0], Integer.parseInt(p[1]), Integer.parseInt(p[2]));
    }

    private JsonObject registerDemand(JsonObject r) {
        if (str(r, "Mobile").isEmpty()) return error("شماره تماس لازم است");
        JsonObject d = new JsonObject();
        String id = String.valueOf(nextId++);
        d.addProperty("DemandId", id);
        d.addProperty("cityId", String.valueOf((int) num(r, "cityId")));
        d.addProperty("ContractType", str(r, "contractTypeName"));
        d.addProperty("PropertyType", str(r, "PropertyTypeName"));
        d.addProperty("FullName", str(r, "fullName"));
        d.addProperty("Mobile", str(r, "Mobile"));
        d.addProperty("Description", str(r, "Description"));
        d.addProperty("areaTo", str(r, "AreaTo"));
        if (num(r, "DecMaxMortgageOrTotal") > 0) d.addProperty("aboutMortgageOrTotal", about(num(r, "DecMaxMortgageOrTotal")));
        d.addProperty("aboutRentOrMetric", num(r, "DecMaxRentOrMetric") > 0 ? about(num(r, "DecMaxRentOrMetric")) : "");
        PersianDate today = new PersianDate();
        JsonObject date = new JsonObject();
        date.addProperty("PersianDate", String.format(Locale.ROOT, "%d/%02d/%02d", today.getShYear(), today.getShMonth(), today.getShDay()));
        date.addProperty("PersianDescription", "امروز");
        date.addProperty("Time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm", Locale.ROOT)));
        d.add("ComplexDateTime", date);
        d.addProperty("Gregorian", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy/MM/dd", Locale.ROOT)));
        demands.add(d);
        JsonObject answer = new JsonObject();
        answer.addProperty("Successed", true);
        answer.addProperty("EnOrderId", "D" + id);
        answer.addProperty("Order", id);
        answer.addProperty("OrderCode", Long.parseLong(id));
        answer.addProperty("PayPrice", "50000");
        return answer;
    }

    private JsonObject insert(JsonObject r, boolean withPayment) {
        if (str(r, "Mobile").isEmpty()) return error("شماره همراه لازم است");
        long id = nextId++;
        JsonObject d = new JsonObject();
        d.addProperty("Id", id);
        d.addProperty("CityId", (int) num(r, "CityId"));
        d.addProperty("PropertyTypeId", (int) num(r, "PropertyTypeId"));
        d.addProperty("PropertyType", str(r, "PropertyName"));
        d.addProperty("contractType", str(r, "ContractTypeName"));
        d.addProperty("Area", String.valueOf((long) num(r, "Area")));
        d.addProperty("TotalArea", String.valueOf((long) num(r, "TotalArea")));
        d.addProperty("Room", String.valueOf((int) num(r, "RoomCnt")));
        d.addProperty("Age", String.valueOf((int) num(r, "YearBuilt")));
        d.addProperty("Floor", String.valueOf((int) num(r, "FloorNu")));
        d.addProperty("mortgageOrTotal", num(r, "DecMortgageOrTotal"));
        d.addProperty("mortgageOrTotalString", str(r, "DecMortgageOrTotal"));
        d.addProperty("rentOrMetric", num(r, "DecRentOrMetric"));
        d.addProperty("rentOrMetricString", str(r, "DecRentOrMetric"));
        d.addProperty("Location", str(r, "CityName"));
        d.addProperty("Address", str(r, "Address"));
        d.addProperty("Image", "");
        d.addProperty("Logo", "logo.gif");
        d.addProperty("description", str(r, "Description"));
        d.addProperty("Mobile", str(r, "Mobile"));
        d.addProperty("LastName", str(r, "LastName"));
        JsonObject date = new JsonObject();
        date.addProperty("PersianDescription", "امروز");
        d.add("Date", date);
        deposits.add(d);
        JsonObject answer = new JsonObject();
        answer.addProperty("Successed", true);
        answer.addProperty("DepositID", id);
        answer.addProperty("DepositRegDetail", str(r, "PropertyName") + " " + str(r, "CityName"));
        answer.addProperty("OrderCode", (int) id);
        answer.addProperty("EnOrderId", "P" + id);
        if (withPayment) answer.addProperty("WithoutImagePrice", "20000");
        return answer;
    }

    private JsonObject upload(JsonObject r) {
        if (str(r, "ImageBase64").isEmpty()) return error("تصویر خالی است");
        JsonObject answer = new JsonObject();
        answer.addProperty("Successed", true);
        String hash = UUID.randomUUID().toString();
        answer.addProperty("Hash", hash);
        answer.addProperty("Name", "img" + (int) num(r, "imgNumber") + ".jpg");
        answer.addProperty("imgNumber", (int) num(r, "imgNumber"));
        return answer;
    }

    /** The bank is not rebuilt: the address given is this stand-in's, and nothing there pays. */
    private JsonObject paymentUrl(JsonObject r) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Successed", true);
        answer.addProperty("RedirectUrl", "about:blank#" + str(r, "EnOrderId"));
        answer.addProperty("referralCode", str(r, "EnOrderId"));
        return answer;
    }

    private static JsonObject unpaid() {
        JsonObject answer = error("پرداخت انجام نشد");
        answer.addProperty("Title", "پرداخت ناموفق");
        answer.addProperty("Message", "پرداخت انجام نشد");
        return answer;
    }

    private JsonArray posts(JsonObject q) {
        int page = Math.max(1, (int) num(q, "page"));
        JsonArray all = seed.getAsJsonArray("posts"), slice = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(all.size(), page * 10); i++) slice.add(all.get(i).deepCopy());
        return slice;
    }
}
