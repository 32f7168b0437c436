/*
 * Models one property listing as a mostly public, mutable set of listing, registrant, price, type
 * and status fields filled by a single positional constructor. The only computed member is the
 * rent-or-metric display string: getRentOrMetricString reformats rentOrMetric on every call
 * through setRentOrMetricString, dividing it by ten and adding US thousands separators. The
 * mortgage-or-total amount has no such link, since its string is stored as given. The other
 * members are plain get and set with no checks.
 */
package ir.cynorix.delta.dataObjects;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class Place {

    /**
     * Package-private unlike most fields, so code outside this package reaches the numeric id only
     * through getId and setId.
     */
    long Id;

    /**
     * Kept as a string next to the numeric Id; the class never converts between the two.
     */
    public String EncodedId;

    public String FullName;
    public long RegistrantId;
    public String Registrant;
    public String RegistrantOffice;
    public int RegistrantOfficeId;
    public String RegistrantOfRegistrant;
    public String Location;
    public String Area;
    public String TotalArea;
    public String Room;
    public String Age;
    public String Floor;
    /**
     * Raw amount; its display form in rentOrMetricString is derived from it rather than stored
     * independently.
     */
    public double rentOrMetric;
    /**
     * Not set by the constructor, so reading this public field directly yields null until
     * getRentOrMetricString or setRentOrMetricString has run once.
     */
    public String rentOrMetricString;

    /**
     * Formats the argument, not the field, and does not change rentOrMetric. Example: 1234567.9
     * casts to 1234567, integer division by 10 gives 123456, and the pattern prints "123,456". The
     * cast drops the fraction toward zero, so -25.7 becomes -25 then -2; NaN becomes 0, and values
     * beyond the long range clamp to Long.MAX_VALUE or Long.MIN_VALUE before dividing.
     */
    public void setRentOrMetricString(double rentOrMetric) {

        long x = (long) rentOrMetric;
        x = x / 10;
        // Locale.US fixes comma grouping and ASCII digits whatever the device locale is; the
        // pattern then sets a grouping size of three and no fraction digits, so the output is a
        // whole number.
        DecimalFormat decimalFormat =(DecimalFormat)NumberFormat.getInstance(Locale.US) ;
        decimalFormat.applyPattern("#,###,###,###");
        rentOrMetricString = decimalFormat.format(x);
    }

    /**
     * Recomputes the string from the current rentOrMetric on each call, so it reflects any
     * setRentOrMetric made since, and it overwrites the public field as a side effect.
     */
    public String getRentOrMetricString() {
        setRentOrMetricString(getRentOrMetric());
        return rentOrMetricString;
    }

    public int viewcount;
    /**
     * Unlike rentOrMetric, this amount and mortgageOrTotalString are stored separately with no
     * formatting between them, so changing one leaves the other as it was.
     */
    public double mortgageOrTotal;
    public String mortgageOrTotalString;
    /**
     * Holds the listing's date as an OurDate whose strings are used unchanged; a null here is
     * stored and returned as is.
     */
    public OurDate Date;
    public String Image;
    public int ImageCount;
    public boolean IsSpecial;
    public boolean Favorit;
    public int PropertyTypeId;
    /**
     * Short-typed fields such as this one, contractTypeLocalId, statusLocalId, CurrentPage and
     * floorCount must be cast from int by callers, and the narrowing cast keeps only the low 16
     * bits, so 40000 becomes -25536.
     */
    public short PropertyTypeLocalId;
    public String PropertyType;
    public int contractTypeId;
    public short contractTypeLocalId;
    public String contractType;
    public short CurrentPage;
    public int Index;
    public short statusLocalId;
    public String statusName;
    public double length;
    public short floorCount;
    public int villaTypeId;
    public String description;
    public String villaType;
    public String Address;
    public boolean IsExtendable;
    public String Logo;
    public boolean IsOfficeActive;
    public boolean IsOtherCities;
    public int DepositCnt;
    public String SocialDate;
    public boolean ExtendedRedirectToEdit;

    /**
     * Assigns every field from its positional argument except rentOrMetricString. Many
     * neighbouring parameters share a type, such as the run of Strings from location to floor, so
     * a swapped argument compiles and lands in the wrong field.
     */
    public Place(long id, String encodedId, String fullName, long registrantId, String registrant, String registrantOffice, int registrantOfficeId, String registrantOfRegistrant, String location, String area, String totalArea, String room, String age, String floor, double rentOrMetric, int viewcount, double mortgageOrTotal, String mortgageOrTotalString, OurDate date, String image, int imageCount, boolean isSpecial, boolean favorit, int propertyTypeId, short propertyTypeLocalId, String propertyType, int contractTypeId, short contractTypeLocalId, String contractType, short currentPage, int index, short statusLocalId, String statusName, double length, short floorCount, int villaTypeId, String description, String villaType, String address, boolean isExtendable, String logo, boolean isOfficeActive, boolean isOtherCities, int depositCnt, String socialDate, boolean extendedRedirectToEdit) {
        Id = id;
        EncodedId = encodedId;
        FullName = fullName;
        RegistrantId = registrantId;
        Registrant = registrant;
        RegistrantOffice = registrantOffice;
        RegistrantOfficeId = registrantOfficeId;
        RegistrantOfRegistrant = registrantOfRegistrant;
        Location = location;
        Area = area;
        TotalArea = totalArea;
        Room = room;
        Age = age;
        Floor = floor;
        this.rentOrMetric = rentOrMetric;
        this.viewcount = viewcount;
        this.mortgageOrTotal = mortgageOrTotal;
        this.mortgageOrTotalString = mortgageOrTotalString;
        Date = date;
        Image = image;
        ImageCount = imageCount;
        IsSpecial = isSpecial;
        Favorit = favorit;
        PropertyTypeId = propertyTypeId;
        PropertyTypeLocalId = propertyTypeLocalId;
        PropertyType = propertyType;
        this.contractTypeId = contractTypeId;
        this.contractTypeLocalId = contractTypeLocalId;
        this.contractType = contractType;
        CurrentPage = currentPage;
        Index = index;
        this.statusLocalId = statusLocalId;
        this.statusName = statusName;
        this.length = length;
        this.floorCount = floorCount;
        this.villaTypeId = villaTypeId;
        this.description = description;
        this.villaType = villaType;
        Address = address;
        IsExtendable = isExtendable;
        Logo = logo;
        IsOfficeActive = isOfficeActive;
        IsOtherCities = isOtherCities;
        DepositCnt = depositCnt;
        SocialDate = socialDate;
        ExtendedRedirectToEdit = extendedRedirectToEdit;
    }

    public String getAddress() {
        return Address;
    }

    public String getAge() {
        return Age;
    }

    public String getArea() {
        return Area;
    }

    public String getContractType() {
        return contractType;
    }

    public int getContractTypeId() {
        return contractTypeId;
    }

    public short getContractTypeLocalId() {
        return contractTypeLocalId;
    }

    public short getCurrentPage() {
        return CurrentPage;
    }

    public OurDate getDate() {
        return Date;
    }

    public int getDepositCnt() {
        return DepositCnt;
    }

    public String getDescription() {
        return description;
    }

    public String getEncodedId() {
        return EncodedId;
    }

    public String getFloor() {
        return Floor;
    }

    public short getFloorCount() {
        return floorCount;
    }

    public String getFullName() {
        return FullName;
    }

    /**
     * The only read path for the package-private Id from other packages.
     */
    public long getId() {
        return Id;
    }

    public String getImage() {
        return Image;
    }

    public int getImageCount() {
        return ImageCount;
    }

    public int getIndex() {
        return Index;
    }

    public double getLength() {
        return length;
    }

    public String getLocation() {
        return Location;
    }

    public String getLogo() {
        return Logo;
    }

    public double getMortgageOrTotal() {
        return mortgageOrTotal;
    }

    /**
     * Returns the stored string as given; unlike getRentOrMetricString it does not reformat
     * mortgageOrTotal.
     */
    public String getMortgageOrTotalString() {
        return mortgageOrTotalString;
    }

    public String getPropertyType() {
        return PropertyType;
    }

    public int getPropertyTypeId() {
        return PropertyTypeId;
    }

    public short getPropertyTypeLocalId() {
        return PropertyTypeLocalId;
    }

    public String getRegistrant() {
        return Registrant;
    }

    public long getRegistrantId() {
        return RegistrantId;
    }

    public String getRegistrantOfRegistrant() {
        return RegistrantOfRegistrant;
    }

    public String getRegistrantOffice() {
        return RegistrantOffice;
    }

    public int getRegistrantOfficeId() {
        return RegistrantOfficeId;
    }

    /**
     * The raw double, with no division by ten; the divided, grouped form comes from
     * getRentOrMetricString.
     */
    public double getRentOrMetric() {
        return rentOrMetric;
    }

    public String getRoom() {
        return Room;
    }

    public String getSocialDate() {
        return SocialDate;
    }

    public short getStatusLocalId() {
        return statusLocalId;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getTotalArea() {
        return TotalArea;
    }

    public int getViewcount() {
        return viewcount;
    }

    public String getVillaType() {
        return villaType;
    }

    public int getVillaTypeId() {
        return villaTypeId;
    }

    /**
     * Reports IsExtendable only; ExtendedRedirectToEdit is a separate flag with its own accessor
     * below.
     */
    public boolean isExtendable() {
        return IsExtendable;
    }

    public boolean isExtendedRedirectToEdit() {
        return ExtendedRedirectToEdit;
    }

    public boolean isFavorit() {
        return Favorit;
    }

    public boolean isOfficeActive() {
        return IsOfficeActive;
    }

    public boolean isOtherCities() {
        return IsOtherCities;
    }

    public boolean isSpecial() {
        return IsSpecial;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setAge(String age) {
        Age = age;
    }

    public void setArea(String area) {
        Area = area;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    /**
     * Sets only the numeric contract type id; contractType and contractTypeLocalId are not updated
     * to match.
     */
    public void setContractTypeId(int contractTypeId) {
        this.contractTypeId = contractTypeId;
    }

    public void setContractTypeLocalId(short contractTypeLocalId) {
        this.contractTypeLocalId = contractTypeLocalId;
    }

    public void setCurrentPage(short currentPage) {
        CurrentPage = currentPage;
    }

    public void setDate(OurDate date) {
        Date = date;
    }

    public void setDepositCnt(int depositCnt) {
        DepositCnt = depositCnt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEncodedId(String encodedId) {
        EncodedId = encodedId;
    }

    public void setExtendable(boolean extendable) {
        IsExtendable = extendable;
    }

    public void setExtendedRedirectToEdit(boolean extendedRedirectToEdit) {
        ExtendedRedirectToEdit = extendedRedirectToEdit;
    }

    public void setFavorit(boolean favorit) {
        Favorit = favorit;
    }

    public void setFloor(String floor) {
        Floor = floor;
    }

    public void setFloorCount(short floorCount) {
        this.floorCount = floorCount;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setId(long id) {
        Id = id;
    }

    public void setImage(String image) {
        Image = image;
    }

    public void setImageCount(int imageCount) {
        ImageCount = imageCount;
    }

    public void setIndex(int index) {
        Index = index;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    /**
     * Leaves mortgageOrTotalString unchanged, so callers that change the amount must also call
     * setMortgageOrTotalString if the text should match.
     */
    public void setMortgageOrTotal(double mortgageOrTotal) {
        this.mortgageOrTotal = mortgageOrTotal;
    }

    public void setMortgageOrTotalString(String mortgageOrTotalString) {
        this.mortgageOrTotalString = mortgageOrTotalString;
    }

    public void setOfficeActive(boolean officeActive) {
        IsOfficeActive = officeActive;
    }

    public void setOtherCities(boolean otherCities) {
        IsOtherCities = otherCities;
    }

    public void setPropertyType(String propertyType) {
        PropertyType = propertyType;
    }

    /**
     * Like the contract type setters, this changes one of three property type fields and leaves
     * PropertyType and PropertyTypeLocalId untouched.
     */
    public void setPropertyTypeId(int propertyTypeId) {
        PropertyTypeId = propertyTypeId;
    }

    public void setPropertyTypeLocalId(short propertyTypeLocalId) {
        PropertyTypeLocalId = propertyTypeLocalId;
    }

    public void setRegistrant(String registrant) {
        Registrant = registrant;
    }

    public void setRegistrantId(long registrantId) {
        RegistrantId = registrantId;
    }

    public void setRegistrantOfRegistrant(String registrantOfRegistrant) {
        RegistrantOfRegistrant = registrantOfRegistrant;
    }

    public void setRegistrantOffice(String registrantOffice) {
        RegistrantOffice = registrantOffice;
    }

    public void setRegistrantOfficeId(int registrantOfficeId) {
        RegistrantOfficeId = registrantOfficeId;
    }

    /**
     * Does not rewrite the rentOrMetricString field at once; the new value shows up in it on the
     * next getRentOrMetricString call.
     */
    public void setRentOrMetric(double rentOrMetric) {
        this.rentOrMetric = rentOrMetric;
    }

    public void setRoom(String room) {
        Room = room;
    }

    public void setSocialDate(String socialDate) {
        SocialDate = socialDate;
    }

    public void setSpecial(boolean special) {
        IsSpecial = special;
    }

    /**
     * Independent of statusName; nothing keeps the local id and the name consistent.
     */
    public void setStatusLocalId(short statusLocalId) {
        this.statusLocalId = statusLocalId;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTotalArea(String totalArea) {
        TotalArea = totalArea;
    }

    /**
     * No range check, so negative counts are stored as given.
     */
    public void setViewcount(int viewcount) {
        this.viewcount = viewcount;
    }

    public void setVillaType(String villaType) {
        this.villaType = villaType;
    }

    /**
     * Sets only the id; villaType keeps its previous text.
     */
    public void setVillaTypeId(int villaTypeId) {
        this.villaTypeId = villaTypeId;
    }
}
