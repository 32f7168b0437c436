/*
 * Describes one property type from a JSON response: an id, a display name and optional search
 * options (`SearchParamInfo`). It can also be passed between Android components as a `Parcel`.
 * `getPattern` maps the id through `PropertyTypeEnum` to pick one of the private `set…` helpers,
 * which fill a `Pattern` with type-specific fields. It then appends price fields for the contract
 * type, an address field and a description field. The range getters find a chosen `SearchParam`
 * inside one of the option lists and turn its position into a `RangeEnum`. The list getters return
 * the stored option lists, or an empty list when there is none.
 */
package ir.cynorix.delta.service.ResponseModel;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ir.cynorix.delta.Model.EstateSpec;
import ir.cynorix.delta.Model.Pattern;
import ir.cynorix.delta.R;
import ir.cynorix.delta.bottomNavigation.search.LocationInterface;
import ir.cynorix.delta.enums.ContractTypeEnum;
import ir.cynorix.delta.enums.InputTypeEnum;
import ir.cynorix.delta.enums.PropertyTypeEnum;
import ir.cynorix.delta.enums.RangeEnum;

import java.util.ArrayList;

public class PropertyType extends LocationInterface implements Parcelable {

    /**
     * Key passed to `PropertyTypeEnum.propertyTypeEnum` by `getPattern`, `hasArea` and
     * `isImageRequired`, and exposed as `getId`.
     */
    @SerializedName("propertyTypeLocalId")
    private final int propertyTypeLocalId;
    @SerializedName("propertyTypeName")
    private String propertyTypeName;
    /**
     * May be null when the JSON has no such object; every getter below checks for null before
     * using it.
     */
    @SerializedName("searchParamInfos")
    private final SearchParamInfo searchParamInfos;

    /**
     * Reads the int, the string and the parcelable in exactly the order `writeToParcel` writes
     * them; changing one side alone would misread every later field.
     */
    private PropertyType(Parcel in) {
        propertyTypeLocalId = in.readInt();
        propertyTypeName = in.readString();
        searchParamInfos = in.readParcelable(SearchParamInfo.class.getClassLoader());
    }

    /**
     * Finds the first list entry whose int value equals `value`'s and passes that index and the
     * list size to `RangeEnum.getEnum`. A null `value`, a null list or no match gives `MIDDLE`.
     * For example, value 50 in a list with values 10, 50 and 100 gives `getEnum(1, 3)`. Entries
     * are compared by value, not by identity.
     */
    private RangeEnum getRangeEnum(SearchParam value, ArrayList<SearchParam> list) {
        if (value == null || list == null)
            return RangeEnum.MIDDLE;
        for (int i = 0; i < list.size(); i++)
            if (value.getValue() == list.get(i).getValue())
                return RangeEnum.getEnum(i, list.size());
        return RangeEnum.MIDDLE;
    }

    /**
     * Each `set…` helper appends its type's fields in a fixed order, sets the four parking,
     * elevator, warehouse and loan flags, and returns the hint text that `getPattern` gives to the
     * description field. Apartments get area, floor, room count and building age, with all four
     * flags on.
     */
    private String setApartmentPattern(Pattern pattern, Resources resources) {
        pattern.addEstateSpec(new EstateSpec(InputTypeEnum.AREA, resources.getString(R.string.space_text), resources.getString(R.string.meter_square), true, resources.getString(R.string.meter_square)));
        pattern.addEstateSpec(new EstateSpec(InputTypeEnum.FLOOR, resources.getString(R.string.floor_text), null, true, resources.getString(R.string.example_two_floor)));
        pattern.addEstateSpec(new EstateSpec(InputTypeEnum.ROOM_COUNT, resources.getString(R.string.count_room_text), null, true, resources.getString(R.string.example_two_room)));
        pattern.addEstateSpec(new EstateSpec(InputTypeEnum.YEAR_BUILT, resources.getString(R.string.age_building_text), resources.getString(R.string.year), true, resources.getString(R.string.new_build)));
        pattern.setHasParking(true);
        pattern.setHasElevator(true);
        pattern.setHasWarehouse(true);
        pattern.setHasLoan(true);
        return resources.getString(R.string.description_apartmant);
    }

    /**
     * Gets land area, building area, ground width, room count, building age and transit width,
     * with every flag off.
     */
    private String setClutterVilla(Pattern pattern, Resources resources) {
        pattern.addEstateSpec(new EstateSpec(InputTypeEnum.TOTAL_AREA, resources.getString(R.string.land_area), resources.getString(R.string.meter_square), true, resources.getString(R.string.meter_square)));
        pattern.addEstateSpec(new EstateSpec(InputTypeEnum.AREA, resources.getString(R.string.building_area), resources.getString(R.string.meter_square), true, resources.getString(R.string.meter_square)));
        pattern.addEstateSpec(new EstateSpec(InputTypeEnum.GROUND_WIDTH, resources.getString(R.string.ground_width), resources.getString(R.string.meter), true, resources.getString(R.string.meter)));
        pattern.addEstateSpec(new EstateSpec(InputTypeEnum.ROOM_COUNT, resources.getString(R.string.count_room_text), null, true, resources.getString(R.string.example_two_room)));
        pattern.addEstateSpec(new EstateSpec(InputTypeEnum.YEAR_BUILT, resources.getString(R.string.age_building_text), resources.getString(R.string.year), true, resources.getString(R.string.new_build)));
        pattern.addEstateSpec(new EstateSpec(InputTypeEnum.TRANSIT_WIDTH, resources.getString(R.string.transit_width), resources.getString(R.string.meter), true, resources.getString(R.string.meter)));
        pattern.setHasParking(false);
        pattern.setHasElevator(false);
        pattern.setHasWarehouse(false);
        pattern.setHasLoan(false);
        return resources.getString(R.string.description_clutter_villa);
    }

    /**
     * Uses floor count in place of floor and has no room count; parking, elevator and warehouse
     * are on, loan is off.
     */
    private String setComplex(Pattern pattern, Resources resources) {
        pattern.addEstateSpec(new EstateSpec(InputTypeEnum.TOTAL_AREA, resources.getString(R.string.land_area), resources.getString(R.string.meter_square), true, resources.getString(R.string.meter_square)));
        pattern.addEstateSpec(new EstateSpec(InputTypeEnum.AREA, resources.getString(R.string.building_area), resources.getString(R.string.meter_square), true, resources.getString(R.string.meter_square)));
        pattern.addEstateSpec(new EstateSpec(InputTypeEnum.FLOOR_COUNT, resources.getString(R.string.count_floor_text), null, true, resources.getString(R.string.example_floor_count)));
        pattern.addEstateSpec(new EstateSpec(InputTypeEnum.YEAR_BUILT, resources.getString(R.string.age_building_text), resources.getString(R.string.year), true, resources.getString(R.string.new_build)));
        pattern.setHasParking(true);
        pattern.setHasElevator(true);
        pattern.setHasWarehouse(true);
        pattern.setHasLoan(false);
        return resources.getString(R.string.description_comlex);
    }

    /**
     * Only a total-area field is added, with every flag off.
     */
    private String setGarden(Pattern pattern, Resources resources) {
        pattern.addEstateSpec(new EstateSpec(InputTypeEnum.TOTAL_AREA, resources.getString(R.string.total_area), resources.getString(R.string.meter_square), true, resources.getString(R.string.meter_square)));
        pattern.setHasParking(false);
        pattern.setHasElevator(false);
        pattern.setHasWarehouse(false);
        pattern.setHasLoan(false);
        return resources.getString(R.string.description_garden);
    }

    /**
     * Gets land area, ground width and transit width, with every flag off.
     */
    private String setGround(Pattern pattern, Resources resources) {
        pattern.addEstateSpec(new EstateSpec(InputTypeEnum.TOTAL_AREA, resources.getString(R.string.land_area), resources.getString(R.string.meter_square), true, resources.getString(R.string.meter_square)));
        pattern.addEstateSpec(new EstateSpec(InputTypeEnum.GROUND_WIDTH, resources.getString(R.string.ground_width), resources.getString(R.string.meter), true, resources.getString(R.string.meter)));
        pattern.addEstateSpec(new EstateSpec(InputTypeEnum.TRANSIT_WIDTH, resources.getString(R.string.transit_width), resources.getString(R.string.meter), true, resources.getString(R.string.meter)));
        pattern.setHasParking(false);
        pattern.setHasElevator(false);
        pattern.setHasWarehouse(false);
        pattern.setHasLoan(false);
        return resources.getString(R.string.description_ground);
    }

    /**
     * Shared by the Factory, Livestock and Cultivation cases: it adds land area and building area,
     * with every flag off.
     */
    private String setIndustrial(Pattern pattern, Resources resources) {
        pattern.addEstateSpec(new EstateSpec(InputTypeEnum.TOTAL_AREA, resources.getString(R.string.land_area), resources.getString(R.string.meter_square), true, resources.getString(R.string.meter_square)));
        pattern.addEstateSpec(new EstateSpec(InputTypeEnum.AREA, resources.getString(R.string.building_area), resources.getString(R.string.meter_square), true, resources.getString(R.string.meter_square)));
        pattern.setHasParking(false);
        pattern.setHasElevator(false);
        pattern.setHasWarehouse(false);
        pattern.setHasLoan(false);
        return resources.getString(R.string.description_industrial);
    }

    /**
     * The shop width is stored under the `GROUND_WIDTH` input type.
     */
    private String setShop(Pattern pattern, Resources resources) {
        pattern.addEstateSpec(new EstateSpec(InputTypeEnum.AREA, resources.getString(R.string.space_text), resources.getString(R.string.meter_square), true, resources.getString(R.string.meter_square)));
        pattern.addEstateSpec(new EstateSpec(InputTypeEnum.GROUND_WIDTH, resources.getString(R.string.shop_width), resources.getString(R.string.meter), true, resources.getString(R.string.meter)));
        pattern.setHasParking(false);
        pattern.setHasElevator(false);
        pattern.setHasWarehouse(false);
        pattern.setHasLoan(false);
        return resources.getString(R.string.description_shop);
    }

    /**
     * Gets land area, building area, room count and building age, with every flag off.
     */
    private String setVilla(Pattern pattern, Resources resources) {
        pattern.addEstateSpec(new EstateSpec(InputTypeEnum.TOTAL_AREA, resources.getString(R.string.land_area), resources.getString(R.string.meter_square), true, resources.getString(R.string.meter_square)));
        pattern.addEstateSpec(new EstateSpec(InputTypeEnum.AREA, resources.getString(R.string.building_area), resources.getString(R.string.meter_square), true, resources.getString(R.string.meter_square)));
        pattern.addEstateSpec(new EstateSpec(InputTypeEnum.ROOM_COUNT, resources.getString(R.string.count_room_text), null, true, resources.getString(R.string.example_two_room)));
        pattern.addEstateSpec(new EstateSpec(InputTypeEnum.YEAR_BUILT, resources.getString(R.string.age_building_text), resources.getString(R.string.year), true, resources.getString(R.string.new_build)));
        pattern.setHasParking(false);
        pattern.setHasElevator(false);
        pattern.setHasWarehouse(false);
        pattern.setHasLoan(false);
        return resources.getString(R.string.description_villa);
    }

    /**
     * Required by `Parcelable`; it rebuilds instances through the private `Parcel` constructor.
     */
    public static final Creator<PropertyType> CREATOR = new Creator<PropertyType>() {
        @Override
        public PropertyType createFromParcel(Parcel in) {
            return new PropertyType(in);
        }

        @Override
        public PropertyType[] newArray(int size) {
            return new PropertyType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Gives `MIDDLE` when there are no search options; otherwise gives the position of `value`
     * among the area options.
     */
    public RangeEnum getAreaRange(SearchParam value) {
        if (searchParamInfos == null)
            return RangeEnum.MIDDLE;
        return getRangeEnum(value, searchParamInfos.getObjPropertyAreas());
    }

    /**
     * Always null for property types; callers of this supertype method must handle a null
     * description.
     */
    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public int getId() {
        return getPropertyTypeLocalId();
    }

    /**
     * Returns the stored area list itself, so changes by the caller change this object. The empty
     * fallback is a new list on each call, so additions to it are lost.
     */
    public ArrayList<SearchParam> getMeterList() {
        if (searchParamInfos != null && searchParamInfos.getObjPropertyAreas() != null)
            return searchParamInfos.getObjPropertyAreas();
        return new ArrayList<>();
    }

    /**
     * Builds a fresh `Pattern` in this order: type-specific fields, then price fields, then
     * address, then description. Each call creates a new `Pattern`, so no fields carry over
     * between calls.
     */
    public Pattern getPattern(ContractTypeEnum type, Resources resources) {
        Pattern pattern = new Pattern();
        // Starts empty so that a type matched by no case below still gets a description field,
        // with an empty hint.
        String description = "";
        switch (PropertyTypeEnum.propertyTypeEnum(propertyTypeLocalId)) {
            case Villa:
                description = setVilla(pattern, resources);
                break;
            case Apartment:
            case ApartmentOffice:
            case ApartmentBoth:
                description = setApartmentPattern(pattern, resources);
                break;
            case Garden:
                description = setGarden(pattern, resources);
                break;
            case MojtamaApatmaniMostaghelat:
                description = setComplex(pattern, resources);
                break;
            case KaneVilaKolangi:
                description = setClutterVilla(pattern, resources);
                break;
            case Shop:
                description = setShop(pattern, resources);
                break;
            case Ground:
                description = setGround(pattern, resources);
                break;

            case Factory:
            case Livestock:
            case Cultivation:
                description = setIndustrial(pattern, resources);
                break;
        }
        // Rent contracts get two optional fields, mortgage and rent. Every other contract type
        // gets one required total-price field. Each hint formats the minimum-amount string with
        // the field's label followed by " 1000".
        if (type == ContractTypeEnum.RENT) {
            pattern.addEstateSpec(new EstateSpec(InputTypeEnum.MORTGAGE_PRICE, resources.getString(R.string.mortgage_text), resources.getString(R.string.toman), false, resources.getString(R.string.the_minimum_amount_is_one_thousend, resources.getString(R.string.mortgage_text) + " 1000 ")));
            pattern.addEstateSpec(new EstateSpec(InputTypeEnum.RENT_PRICE, resources.getString(R.string.rent_text), resources.getString(R.string.toman), false, resources.getString(R.string.the_minimum_amount_is_one_thousend, resources.getString(R.string.rent_text) + " 1000")));
        } else
            pattern.addEstateSpec(new EstateSpec(InputTypeEnum.TOTAL_PRICE, resources.getString(R.string.price_text), resources.getString(R.string.toman), true, resources.getString(R.string.the_minimum_amount_is_one_thousend, resources.getString(R.string.price_text) + " 1000")));
        // The address field (required) and the description field (optional) are added for every
        // type and contract, after the price fields.
        pattern.addEstateSpec(new EstateSpec(InputTypeEnum.ADDRESS, resources.getString(R.string.main_street), null, true, resources.getString(R.string.main_street_hint)));
        pattern.addEstateSpec(new EstateSpec(InputTypeEnum.DESCRIPTION, resources.getString(R.string.description_text), null, false, description));
        return pattern;
    }

    /**
     * Mortgage-or-total options, with the same fallback as `getMeterList`.
     */
    public ArrayList<SearchParam> getPriceList() {
        if (searchParamInfos != null && searchParamInfos.getObjMortgageOrTotals() != null)
            return searchParamInfos.getObjMortgageOrTotals();
        return new ArrayList<>();
    }

    /**
     * Position of `value` among the mortgage-or-total options, or `MIDDLE` when no search options
     * exist.
     */
    public RangeEnum getPriceRange(SearchParam value) {
        if (searchParamInfos == null)
            return RangeEnum.MIDDLE;
        return getRangeEnum(value, searchParamInfos.getObjMortgageOrTotals());
    }

    public int getPropertyTypeLocalId() {
        return propertyTypeLocalId;
    }

    /**
     * Never returns null: a missing name becomes an empty string, which `getTitle` passes on.
     */
    public String getPropertyTypeName() {
        return propertyTypeName == null ? "" : propertyTypeName;
    }

    public void setPropertyTypeName(String propertyTypeName) {
        this.propertyTypeName = propertyTypeName;
    }

    /**
     * Rent-or-metric options, with the same fallback as `getMeterList`.
     */
    public ArrayList<SearchParam> getRentList() {
        if (searchParamInfos != null && searchParamInfos.getObjRentOrMetrics() != null)
            return searchParamInfos.getObjRentOrMetrics();
        return new ArrayList<>();
    }

    /**
     * Position of `value` among the rent-or-metric options, or `MIDDLE` when no search options
     * exist.
     */
    public RangeEnum getRentRange(SearchParam value) {
        if (searchParamInfos == null)
            return RangeEnum.MIDDLE;
        return getRangeEnum(value, searchParamInfos.getObjRentOrMetrics());
    }

    /**
     * Unlike the list getters, this can return null.
     */
    public SearchParamInfo getSearchParamInfos() {
        return searchParamInfos;
    }

    @Override
    public String getTitle() {
        return getPropertyTypeName();
    }

    /**
     * False only for Livestock, Factory, Garden and Cultivation; true for every other value.
     */
    public boolean hasArea() {
        switch (PropertyTypeEnum.propertyTypeEnum(propertyTypeLocalId)) {
            case Livestock:
            case Factory:
            case Garden:
            case Cultivation:
                return false;
            default:
                return true;
        }
    }

    /**
     * True only for the three apartment variants and `MojtamaApatmaniMostaghelat`.
     */
    public boolean isImageRequired() {
        switch (PropertyTypeEnum.propertyTypeEnum(propertyTypeLocalId)) {
            case Apartment:
            case ApartmentOffice:
            case ApartmentBoth:
            case MojtamaApatmaniMostaghelat:
                return true;
        }
        return false;
    }

    /**
     * False when the response had no search options.
     */
    public boolean isShowTotalAreaFilter() {
        return searchParamInfos != null && searchParamInfos.isShowTotalAreaFilter();
    }

    /**
     * The write order must match the `Parcel` constructor: id, name, then the search options.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(propertyTypeLocalId);
        dest.writeString(propertyTypeName);
        dest.writeParcelable(searchParamInfos, flags);
    }

}
