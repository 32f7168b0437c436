/*
 * Collects one property listing's location, sizes, floors, rooms, price strings, contract and
 * property types, contact details and amenity flags into one mutable object. The short constructor
 * fills only the contract, property, contact, image and amenity fields, and leaves address, sizes,
 * prices and counts at their Java defaults; the long constructor fills all twenty-eight. Both
 * constructors and setEmail turn an empty email into null, so Email never holds the empty string.
 * All other getters and setters pass values straight through.
 */
package ir.cynorix.delta.retrofit.reqobject;

public class InsertRequest {

    /**
     * Fields are package-private, so code outside this package reaches them only through the
     * accessors below.
     */
    String Address;
    double Area;
    String CityName;
    String Description;
    int FloorNu;
    int CountFloor;
    /**
     * DecMortgageOrTotal, DecTotalPrice and DecRentOrMetric are Strings, not numbers, so they are
     * stored exactly as the caller formats them, with no parsing or range check.
     */
    String DecMortgageOrTotal;
    int RoomCnt;
    int YearBuilt;
    double TotalArea;
    String DecTotalPrice;
    double BarGround;
    double width;
    String DecRentOrMetric;
    String ContractTypeName;
    int ContractTypeId;
    int CityId;
    int PropertyTypeId;
    String PropertyName;
    String Mobile;
    String LastName;
    String Email;
    boolean IsOtherCities;
    String ImagesNameAdd;
    boolean IsWithoutImageMode;
    boolean Parking;
    boolean Elevator;
    boolean Store;

    /**
     * Short form: sets only fourteen fields. Address, CityName, Description and the three Dec
     * strings stay null, and Area, TotalArea, BarGround, width, FloorNu, CountFloor, RoomCnt and
     * YearBuilt stay 0 or 0.0 until their setters run; CityId is set here but CityName is not.
     */
    public InsertRequest(String contractTypeName,
                         int contractTypeId,
                         int cityId,
                         int propertyTypeId,
                         String propertyName,
                         String mobile,
                         String lastName,
                         String email,
                         boolean isOtherCities,
                         String imagesNameAdd,
                         boolean isWithoutImageMode,
                         boolean parking,
                         boolean elevator,
                         boolean store
    ) {
        ContractTypeName = contractTypeName;
        ContractTypeId = contractTypeId;
        CityId = cityId;
        PropertyTypeId = propertyTypeId;
        PropertyName = propertyName;
        Mobile = mobile;
        LastName = lastName;

        // email must be non-null because equals is called on it; "" is stored as null and any
        // other text is kept unchanged.
        if (email.equals("")) {
            Email = null;
        } else {
            Email = email;
        }
        IsOtherCities = isOtherCities;
        ImagesNameAdd = imagesNameAdd;
        IsWithoutImageMode = isWithoutImageMode;
        Parking = parking;
        Elevator = elevator;
        Store = store;
    }

    /**
     * Full form: sets all twenty-eight fields in declaration order, including the sizes, floor and
     * room counts, build year and the Dec strings.
     */
    public InsertRequest(String Address,
                         double Area,
                         String cityName,
                         String description,
                         int floorNu,
                         int countFloor,
                         String decMortgageOrTotal,
                         int roomCnt,
                         int yearBuilt,
                         double totalArea,
                         String decTotalPrice,
                         double barGround,
                         double width,
                         String decRentOrMetric,
                         String contractTypeName,
                         int contractTypeId,
                         int cityId,
                         int propertyTypeId,
                         String propertyName,
                         String mobile,
                         String lastName,
                         String email,
                         boolean isOtherCities,
                         String imagesNameAdd,
                         boolean isWithoutImageMode,
                         boolean parking,
                         boolean elevator,
                         boolean store
    ) {
        this.Address = Address;
        this.Area = Area;
        CityName = cityName;
        Description = description;
        FloorNu = floorNu;
        CountFloor = countFloor;
        DecMortgageOrTotal = decMortgageOrTotal;
        RoomCnt = roomCnt;
        YearBuilt = yearBuilt;
        TotalArea = totalArea;
        DecTotalPrice = decTotalPrice;
        BarGround = barGround;
        this.width = width;
        DecRentOrMetric = decRentOrMetric;
        ContractTypeName = contractTypeName;
        ContractTypeId = contractTypeId;
        CityId = cityId;
        PropertyTypeId = propertyTypeId;
        PropertyName = propertyName;
        Mobile = mobile;
        LastName = lastName;
        // This plain assignment is overwritten by the empty-string check below, so the final Email
        // follows the same rule as in the short constructor.
        Email = email;
        IsOtherCities = isOtherCities;
        ImagesNameAdd = imagesNameAdd;
        IsWithoutImageMode = isWithoutImageMode;
        Parking = parking;
        Elevator = elevator;
        Store = store;


        // Requires a non-null email, as in the short constructor; an empty string ends up as null.
        if (email.equals("")) {
            Email = null;
        } else {
            Email = email;
        }
    }


    /**
     * Getters return the stored value; fields skipped by the short constructor read as null, 0 or
     * 0.0.
     */
    public String getAddress() {
        return Address;
    }

    public double getArea() {
        return Area;
    }

    public double getBarGround() {
        return BarGround;
    }

    public int getCityId() {
        return CityId;
    }

    public String getCityName() {
        return CityName;
    }

    public int getContractTypeId() {
        return ContractTypeId;
    }

    public String getContractTypeName() {
        return ContractTypeName;
    }

    public int getCountFloor() {
        return CountFloor;
    }

    public String getDecMortgageOrTotal() {
        return DecMortgageOrTotal;
    }

    public String getDecRentOrMetric() {
        return DecRentOrMetric;
    }

    public String getDecTotalPrice() {
        return DecTotalPrice;
    }

    public String getDescription() {
        return Description;
    }

    public String getEmail() {
        return Email;
    }

    public int getFloorNu() {
        return FloorNu;
    }

    public String getImagesNameAdd() {
        return ImagesNameAdd;
    }

    public String getLastName() {
        return LastName;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getPropertyName() {
        return PropertyName;
    }

    public int getPropertyTypeId() {
        return PropertyTypeId;
    }

    public int getRoomCnt() {
        return RoomCnt;
    }

    public double getTotalArea() {
        return TotalArea;
    }

    public double getWidth() {
        return width;
    }

    public int getYearBuilt() {
        return YearBuilt;
    }

    public boolean isElevator() {
        return Elevator;
    }

    public boolean isOtherCities() {
        return IsOtherCities;
    }

    public boolean isParking() {
        return Parking;
    }

    public boolean isStore() {
        return Store;
    }

    public boolean isWithPaymant() {
        return IsWithoutImageMode;
    }

    /**
     * Setters store their argument unchecked; setEmail is the only one that rewrites its input.
     */
    public void setAddress(String address) {
        Address = address;
    }

    public void setArea(double area) {
        Area = area;
    }

    public void setBarGround(double barGround) {
        BarGround = barGround;
    }

    public void setCityId(int cityId) {
        CityId = cityId;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public void setContractTypeId(int contractTypeId) {
        ContractTypeId = contractTypeId;
    }

    public void setContractTypeName(String contractTypeName) {
        ContractTypeName = contractTypeName;
    }

    public void setCountFloor(int countFloor) {
        CountFloor = countFloor;
    }

    public void setDecMortgageOrTotal(String decMortgageOrTotal) {
        DecMortgageOrTotal = decMortgageOrTotal;
    }

    public void setDecRentOrMetric(String decRentOrMetric) {
        DecRentOrMetric = decRentOrMetric;
    }

    public void setDecTotalPrice(String decTotalPrice) {
        DecTotalPrice = decTotalPrice;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setElevator(boolean elevator) {
        Elevator = elevator;
    }

    /**
     * Applies the constructors' empty-to-null rule, so setEmail("") clears Email to null; email
     * must not be null, since equals is called on it.
     */
    public void setEmail(String email) {
        if (email.equals("")) {
            Email = null;
        } else {
            Email = email;
        }
    }

    public void setFloorNu(int floorNu) {
        FloorNu = floorNu;
    }

    public void setImagesNameAdd(String imagesNameAdd) {
        ImagesNameAdd = imagesNameAdd;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setOtherCities(boolean otherCities) {
        IsOtherCities = otherCities;
    }

    public void setParking(boolean parking) {
        Parking = parking;
    }

    public void setPropertyName(String propertyName) {
        PropertyName = propertyName;
    }

    public void setPropertyTypeId(int propertyTypeId) {
        PropertyTypeId = propertyTypeId;
    }

    public void setRoomCnt(int roomCnt) {
        RoomCnt = roomCnt;
    }

    public void setStore(boolean store) {
        Store = store;
    }

    public void setTotalArea(double totalArea) {
        TotalArea = totalArea;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public void setWithPaymant(boolean withPaymant) {
        IsWithoutImageMode = withPaymant;
    }

    public void setYearBuilt(int yearBuilt) {
        YearBuilt = yearBuilt;
    }
}
