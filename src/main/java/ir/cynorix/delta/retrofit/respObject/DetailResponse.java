/*
 * Holds one property listing's details as public mutable fields, set together by a constructor
 * that takes every field except priceStr and DurationDes, then read or replaced through per-field
 * getters and setters or directly, since every field is public. The one piece of logic is the
 * rent-or-metric text: getRentOrMetricString rebuilds StringRentOrMetric from the numeric
 * RentOrMetric on each call through setRentOrMetricString, while the mortgage-or-total text is
 * stored and returned as given. Fields use byte, short, int, long and double of differing widths,
 * so values passed in must fit each type.
 */
package ir.cynorix.delta.retrofit.respObject;

import ir.cynorix.delta.dataObjects.DepositMultimedia;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class DetailResponse {
    public int ContractTypeId;
    public long Id;
    public long UserId;
    public long DocumentTypeId;
    public int PropertyTypeId;
    /**
     * RoomCnt is a byte, so a room count must lie between -128 and 127; the constructor and setter
     * take a byte, so callers must narrow before passing.
     */
    public byte RoomCnt;
    public double Width;
    public long OfficeId;
    public double RentOrMetric;
    /**
     * priceStr is not among the constructor's parameters; it stays null until setPriceStr is
     * called, and nothing here derives it from RentOrMetric or MortgageOrTotal.
     */
    public String priceStr;
    public int DepositCnt;
    public int Age;
    public  double TotalArea;
        public double Latitude;
        public double Longitude;
        public String FirstPhone;
        public String Mobile;
        public String SecondPhone;
        public int CityId;



        /**
         * Named without the Is prefix used by IsMobileHidden and IsOfficeActive; its accessors are
         * isCoastal() and setCoastal().
         */
        public boolean isCoastal;
        public double Area;
        public int RegionId;
        public long RegisterId;
        public String RegisterName;
        public String DocumentTypeName;
        public double BarGround;
        public short CountFloor;
        public int VillaTypeId;
        public int OldStatusId;
        public boolean IsOfficeActive;
        public String CityLandingTitle;
        public String PropertyTypeName;
        public String UserAgencyPhone;
        public String UserAgencyName;
        public String UserAgencyLogo;
        public String RegionName;
        public String CityName;
        public String ContractTypeName;
        public String ContractTypeUrlName;
        public String EncodedDataId;
        /**
         * postId and postLocalId are shorts (-32768 to 32767), narrower than the int and long ids
         * around them.
         */
        public short postId;
        public int UserRole;
        public int UserStatus;
        public int ContractTypeLocalId;
        public short postLocalId;
        public short FloorNum;
        public int StatusId;
        public int PropertyLocalId;
        public int ViewCount;
        public boolean IsMobileHidden;
        /**
         * DurationDes is left out of the constructor, so it is null until setDurationDes runs.
         */
        public String DurationDes;
        public String AssignmentTypeTitle;
        public String PropertyTypeUrlName;
        public String BaseImagePath;
        public String Email;
        public String ValidDate;
        public String RegistrationDate;
        public String Description;
        public String LastName;
        public String FirstName;
        public String Address;
        public int StatusType;
        /**
         * MultimediaList is stored and returned as the same list reference the caller supplied, so
         * changes made through either side show in both.
         */
        public ArrayList<DepositMultimedia> MultimediaList;
        public int LocationFeatureId;
        public short CurrentPage;
        public int Index;
        public String VillaTypeName;
        /**
         * StringRentOrMetric starts as the constructor argument but is overwritten with text
         * formatted from RentOrMetric every time getRentOrMetricString runs; there is no plain
         * getter that returns it unchanged.
         */
        public String StringRentOrMetric;
        /**
         * StringMortgageOrTotal is never derived from MortgageOrTotal; it holds whatever text was
         * passed in or set.
         */
        public String StringMortgageOrTotal;
        public double MortgageOrTotal;

    /**
     * Sole constructor: assigns each parameter to the field of the same name, so building an
     * instance requires every value. Parameters are ordered alphabetically by name, which differs
     * from the field declaration order, so positional calls must follow this list.
     */
    public DetailResponse(String address, int age, double area, String assignmentTypeTitle, double barGround, String baseImagePath, int cityId, String cityLandingTitle, String cityName, int contractTypeId, int contractTypeLocalId, String contractTypeName, String contractTypeUrlName, short countFloor, short currentPage, int depositCnt, String description, long documentTypeId, String documentTypeName, String email, String encodedDataId, String firstName, String firstPhone, short floorNum, long id, int index, boolean isCoastal, boolean isMobileHidden, boolean isOfficeActive, String lastName, double latitude, int locationFeatureId, double longitude, String mobile, double mortgageOrTotal, ArrayList<DepositMultimedia> multimediaList, long officeId, int oldStatusId, short postId, short postLocalId, int propertyLocalId, int propertyTypeId, String propertyTypeName, String propertyTypeUrlName, int regionId, String regionName, long registerId, String registerName, String registrationDate, double rentOrMetric, byte roomCnt, String secondPhone, int statusId, int statusType, String stringMortgageOrTotal, String stringRentOrMetric, double totalArea, String userAgencyLogo, String userAgencyName, String userAgencyPhone, long userId, int userRole, int userStatus, String validDate, int viewCount, int villaTypeId, String villaTypeName, double width) {
        Address = address;
        Age = age;
        Area = area;
        AssignmentTypeTitle = assignmentTypeTitle;
        BarGround = barGround;
        BaseImagePath = baseImagePath;
        CityId = cityId;
        CityLandingTitle = cityLandingTitle;
        CityName = cityName;
        ContractTypeId = contractTypeId;
        ContractTypeLocalId = contractTypeLocalId;
        ContractTypeName = contractTypeName;
        ContractTypeUrlName = contractTypeUrlName;
        CountFloor = countFloor;
        CurrentPage = currentPage;
        DepositCnt = depositCnt;
        Description = description;
        DocumentTypeId = documentTypeId;
        DocumentTypeName = documentTypeName;
        Email = email;
        EncodedDataId = encodedDataId;
        FirstName = firstName;
        FirstPhone = firstPhone;
        FloorNum = floorNum;
        Id = id;
        Index = index;
        // this. is needed here because the parameter isCoastal has the same name as the field;
        // without it the parameter would be assigned to itself.
        this.isCoastal = isCoastal;
        IsMobileHidden = isMobileHidden;
        IsOfficeActive = isOfficeActive;
        LastName = lastName;
        Latitude = latitude;
        LocationFeatureId = locationFeatureId;
        Longitude = longitude;
        Mobile = mobile;
        MortgageOrTotal = mortgageOrTotal;
        // Keeps the caller's list, not a copy; a null list is accepted and later returned by
        // getMultimediaList.
        MultimediaList = multimediaList;
        OfficeId = officeId;
        OldStatusId = oldStatusId;
        // Same reason as isCoastal: the postId and postLocalId parameters shadow the fields of
        // identical name.
        this.postId = postId;
        this.postLocalId = postLocalId;
        PropertyLocalId = propertyLocalId;
        PropertyTypeId = propertyTypeId;
        PropertyTypeName = propertyTypeName;
        PropertyTypeUrlName = propertyTypeUrlName;
        RegionId = regionId;
        RegionName = regionName;
        RegisterId = registerId;
        RegisterName = registerName;
        RegistrationDate = registrationDate;
        RentOrMetric = rentOrMetric;
        RoomCnt = roomCnt;
        SecondPhone = secondPhone;
        StatusId = statusId;
        StatusType = statusType;
        StringMortgageOrTotal = stringMortgageOrTotal;
        StringRentOrMetric = stringRentOrMetric;
        TotalArea = totalArea;
        UserAgencyLogo = userAgencyLogo;
        UserAgencyName = userAgencyName;
        UserAgencyPhone = userAgencyPhone;
        UserId = userId;
        UserRole = userRole;
        UserStatus = userStatus;
        ValidDate = validDate;
        ViewCount = viewCount;
        VillaTypeId = villaTypeId;
        VillaTypeName = villaTypeName;
        Width = width;
    }

    public String getAddress() {
        return Address;
    }

    public int getAge() {
        return Age;
    }

    public double getArea() {
        return Area;
    }

    public String getAssignmentTypeTitle() {
        return AssignmentTypeTitle;
    }

    public double getBarGround() {
        return BarGround;
    }

    public String getBaseImagePath() {
        return BaseImagePath;
    }

    public int getCityId() {
        return CityId;
    }

    public String getCityLandingTitle() {
        return CityLandingTitle;
    }

    public String getCityName() {
        return CityName;
    }

    public int getContractTypeId() {
        return ContractTypeId;
    }

    public int getContractTypeLocalId() {
        return ContractTypeLocalId;
    }

    public String getContractTypeName() {
        return ContractTypeName;
    }

    public String getContractTypeUrlName() {
        return ContractTypeUrlName;
    }

    /**
     * CountFloor, CurrentPage and FloorNum come back as short, so callers assigning them to int
     * widen without loss.
     */
    public short getCountFloor() {
        return CountFloor;
    }

    public short getCurrentPage() {
        return CurrentPage;
    }

    public int getDepositCnt() {
        return DepositCnt;
    }

    public String getDescription() {
        return Description;
    }

    public long getDocumentTypeId() {
        return DocumentTypeId;
    }

    public String getDocumentTypeName() {
        return DocumentTypeName;
    }

    /**
     * Returns null on any instance where setDurationDes has not been called, since the constructor
     * leaves this field unset.
     */
    public String getDurationDes() {
        return DurationDes;
    }

    public String getEmail() {
        return Email;
    }

    public String getEncodedDataId() {
        return EncodedDataId;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getFirstPhone() {
        return FirstPhone;
    }

    public short getFloorNum() {
        return FloorNum;
    }

    public long getId() {
        return Id;
    }

    public int getIndex() {
        return Index;
    }

    public String getLastName() {
        return LastName;
    }

    public double getLatitude() {
        return Latitude;
    }

    public int getLocationFeatureId() {
        return LocationFeatureId;
    }

    public double getLongitude() {
        return Longitude;
    }

    public String getMobile() {
        return Mobile;
    }

    public double getMortgageOrTotal() {
        return MortgageOrTotal;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this object's
     * contents.
     */
    public ArrayList<DepositMultimedia> getMultimediaList() {
        return MultimediaList;
    }

    public long getOfficeId() {
        return OfficeId;
    }

    public int getOldStatusId() {
        return OldStatusId;
    }

    public short getPostId() {
        return postId;
    }

    public short getPostLocalId() {
        return postLocalId;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public int getPropertyLocalId() {
        return PropertyLocalId;
    }

    public int getPropertyTypeId() {
        return PropertyTypeId;
    }

    public String getPropertyTypeName() {
        return PropertyTypeName;
    }

    public String getPropertyTypeUrlName() {
        return PropertyTypeUrlName;
    }

    public int getRegionId() {
        return RegionId;
    }

    public String getRegionName() {
        return RegionName;
    }

    public long getRegisterId() {
        return RegisterId;
    }

    public String getRegisterName() {
        return RegisterName;
    }

    public String getRegistrationDate() {
        return RegistrationDate;
    }

    public double getRentOrMetric() {
        return RentOrMetric;
    }

    /**
     * Recomputes the text from the current RentOrMetric before returning it, so the result matches
     * the number even after setRentOrMetric; as a side effect it replaces any text placed in
     * StringRentOrMetric by the constructor or an earlier setRentOrMetricString call.
     */
    public String getRentOrMetricString(){
        // Formats the field value rather than any argument, e.g. RentOrMetric 2,500,000.0 gives
        // StringRentOrMetric "250,000".
        setRentOrMetricString(getRentOrMetric());
        return StringRentOrMetric;
    }

    public byte getRoomCnt() {
        return RoomCnt;
    }

    public String getSecondPhone() {
        return SecondPhone;
    }

    public int getStatusId() {
        return StatusId;
    }

    public int getStatusType() {
        return StatusType;
    }

    /**
     * Unlike getRentOrMetricString, returns the stored text unchanged; it can disagree with
     * getMortgageOrTotal if only the number was updated.
     */
    public String getStringMortgageOrTotal() {
        return StringMortgageOrTotal;
    }

    public double getTotalArea() {
        return TotalArea;
    }

    public String getUserAgencyLogo() {
        return UserAgencyLogo;
    }

    public String getUserAgencyName() {
        return UserAgencyName;
    }

    public String getUserAgencyPhone() {
        return UserAgencyPhone;
    }

    public long getUserId() {
        return UserId;
    }

    public int getUserRole() {
        return UserRole;
    }

    public int getUserStatus() {
        return UserStatus;
    }

    public String getValidDate() {
        return ValidDate;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public int getVillaTypeId() {
        return VillaTypeId;
    }

    public String getVillaTypeName() {
        return VillaTypeName;
    }

    public double getWidth() {
        return Width;
    }

    /**
     * Reads the lowercase isCoastal field; the method and field share the name, which Java allows
     * since methods and fields live in separate namespaces.
     */
    public boolean isCoastal() {
        return isCoastal;
    }

    public boolean isMobileHidden() {
        return IsMobileHidden;
    }

    public boolean isOfficeActive() {
        return IsOfficeActive;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setAge(int age) {
        Age = age;
    }

    public void setArea(double area) {
        Area = area;
    }

    public void setAssignmentTypeTitle(String assignmentTypeTitle) {
        AssignmentTypeTitle = assignmentTypeTitle;
    }

    public void setBarGround(double barGround) {
        BarGround = barGround;
    }

    public void setBaseImagePath(String baseImagePath) {
        BaseImagePath = baseImagePath;
    }

    public void setCityId(int cityId) {
        CityId = cityId;
    }

    public void setCityLandingTitle(String cityLandingTitle) {
        CityLandingTitle = cityLandingTitle;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    /**
     * Setter named setCoastal pairs with isCoastal() in the JavaBeans boolean convention.
     */
    public void setCoastal(boolean coastal) {
        isCoastal = coastal;
    }

    public void setContractTypeId(int contractTypeId) {
        ContractTypeId = contractTypeId;
    }

    public void setContractTypeLocalId(int contractTypeLocalId) {
        ContractTypeLocalId = contractTypeLocalId;
    }

    public void setContractTypeName(String contractTypeName) {
        ContractTypeName = contractTypeName;
    }

    public void setContractTypeUrlName(String contractTypeUrlName) {
        ContractTypeUrlName = contractTypeUrlName;
    }

    public void setCountFloor(short countFloor) {
        CountFloor = countFloor;
    }

    public void setCurrentPage(short currentPage) {
        CurrentPage = currentPage;
    }

    public void setDepositCnt(int depositCnt) {
        DepositCnt = depositCnt;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setDocumentTypeId(long documentTypeId) {
        DocumentTypeId = documentTypeId;
    }

    public void setDocumentTypeName(String documentTypeName) {
        DocumentTypeName = documentTypeName;
    }

    public void setDurationDes(String durationDes) {
        DurationDes = durationDes;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setEncodedDataId(String encodedDataId) {
        EncodedDataId = encodedDataId;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setFirstPhone(String firstPhone) {
        FirstPhone = firstPhone;
    }

    public void setFloorNum(short floorNum) {
        FloorNum = floorNum;
    }

    public void setId(long id) {
        Id = id;
    }

    public void setIndex(int index) {
        Index = index;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    /**
     * No range check: any double, including values outside -90 to 90, is stored as given;
     * setLongitude behaves the same.
     */
    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public void setLocationFeatureId(int locationFeatureId) {
        LocationFeatureId = locationFeatureId;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    /**
     * Likewise drops the Is prefix: setMobileHidden writes IsMobileHidden and setOfficeActive
     * writes IsOfficeActive.
     */
    public void setMobileHidden(boolean mobileHidden) {
        IsMobileHidden = mobileHidden;
    }

    public void setMortgageOrTotal(double mortgageOrTotal) {
        MortgageOrTotal = mortgageOrTotal;
    }

    /**
     * Replaces the list reference; the previous list is no longer reachable through this object.
     */
    public void setMultimediaList(ArrayList<DepositMultimedia> multimediaList) {
        MultimediaList = multimediaList;
    }

    public void setOfficeActive(boolean officeActive) {
        IsOfficeActive = officeActive;
    }

    public void setOfficeId(long officeId) {
        OfficeId = officeId;
    }

    public void setOldStatusId(int oldStatusId) {
        OldStatusId = oldStatusId;
    }

    public void setPostId(short postId) {
        this.postId = postId;
    }

    public void setPostLocalId(short postLocalId) {
        this.postLocalId = postLocalId;
    }

    /**
     * The only way to give priceStr a value; it is stored as given.
     */
    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public void setPropertyLocalId(int propertyLocalId) {
        PropertyLocalId = propertyLocalId;
    }

    public void setPropertyTypeId(int propertyTypeId) {
        PropertyTypeId = propertyTypeId;
    }

    public void setPropertyTypeName(String propertyTypeName) {
        PropertyTypeName = propertyTypeName;
    }

    public void setPropertyTypeUrlName(String propertyTypeUrlName) {
        PropertyTypeUrlName = propertyTypeUrlName;
    }

    public void setRegionId(int regionId) {
        RegionId = regionId;
    }

    public void setRegionName(String regionName) {
        RegionName = regionName;
    }

    public void setRegisterId(long registerId) {
        RegisterId = registerId;
    }

    public void setRegisterName(String registerName) {
        RegisterName = registerName;
    }

    public void setRegistrationDate(String registrationDate) {
        RegistrationDate = registrationDate;
    }

    /**
     * Changes only the number; StringRentOrMetric keeps its old text until getRentOrMetricString
     * or setRentOrMetricString is called.
     */
    public void setRentOrMetric(double rentOrMetric) {
        RentOrMetric = rentOrMetric;
    }

    /**
     * Formats the given number, not the RentOrMetric field, into StringRentOrMetric and leaves
     * RentOrMetric untouched: truncate to a whole number, divide by 10, then group digits by
     * thousands with commas. Example: 12,345,678.9 becomes 12345678, then 1234567, then
     * "1,234,567".
     */
    public void setRentOrMetricString(double rentOrMetric) {
        // The cast drops the fraction toward zero (99.9 becomes 99, -15.7 becomes -15); NaN
        // becomes 0 and values past the long range clamp to Long.MIN_VALUE or Long.MAX_VALUE.
        long price = (long) rentOrMetric;
        // Integer division also truncates toward zero, so any input below 10 in magnitude formats
        // as "0", and 19 formats as "1".
        price = price / 10;
        // Locale.US fixes the grouping separator as a comma and the digits as ASCII whatever the
        // device locale is; a new formatter is built on every call.
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        // With a whole-number long and no decimal part in the pattern, output has no fraction; the
        // grouping size is three, so 1000000 prints as "1,000,000", and a negative sign is
        // prefixed, e.g. -1234 gives "-1,234".
        String pattern = "#,###,###,###";
        formatter.applyPattern(pattern);
        StringRentOrMetric = formatter.format(price);
    }

    /**
     * Takes a byte, so an int count must be cast first; casting 200 would wrap to -56.
     */
    public void setRoomCnt(byte roomCnt) {
        RoomCnt = roomCnt;
    }

    public void setSecondPhone(String secondPhone) {
        SecondPhone = secondPhone;
    }

    public void setStatusId(int statusId) {
        StatusId = statusId;
    }

    public void setStatusType(int statusType) {
        StatusType = statusType;
    }

    /**
     * Sets the text returned by getStringMortgageOrTotal; setMortgageOrTotal does not touch it.
     */
    public void setStringMortgageOrTotal(String stringMortgageOrTotal) {
        StringMortgageOrTotal = stringMortgageOrTotal;
    }

    public void setTotalArea(double totalArea) {
        TotalArea = totalArea;
    }

    public void setUserAgencyLogo(String userAgencyLogo) {
        UserAgencyLogo = userAgencyLogo;
    }

    public void setUserAgencyName(String userAgencyName) {
        UserAgencyName = userAgencyName;
    }

    public void setUserAgencyPhone(String userAgencyPhone) {
        UserAgencyPhone = userAgencyPhone;
    }

    public void setUserId(long userId) {
        UserId = userId;
    }

    public void setUserRole(int userRole) {
        UserRole = userRole;
    }

    public void setUserStatus(int userStatus) {
        UserStatus = userStatus;
    }

    /**
     * Dates are kept as plain strings; neither ValidDate nor RegistrationDate is parsed or checked
     * here.
     */
    public void setValidDate(String validDate) {
        ValidDate = validDate;
    }

    public void setViewCount(int viewCount) {
        ViewCount = viewCount;
    }

    public void setVillaTypeId(int villaTypeId) {
        VillaTypeId = villaTypeId;
    }

    public void setVillaTypeName(String villaTypeName) {
        VillaTypeName = villaTypeName;
    }

    /**
     * Width, like Area, TotalArea and BarGround, is a double stored without validation; negative
     * or NaN values are kept.
     */
    public void setWidth(double width) {
        Width = width;
    }

}
