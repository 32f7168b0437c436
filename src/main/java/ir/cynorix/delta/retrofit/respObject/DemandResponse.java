/*
 * Models a demand search result: an error text, a message, a success flag, a result count and
 * lists of demands, contract types, property types and regions. Each demand nests a
 * ComplexDateTime with a Persian date, its description and a time. The outer class has only a
 * no-argument constructor and getters, so nothing here fills the fields; a bare instance holds
 * null lists, false and 0.
 */
package ir.cynorix.delta.retrofit.respObject;

import java.util.ArrayList;

/**
 * مدل دریافتی جستجو تقاضا
 */
public class DemandResponse {

    String Error;
    String Message;
    ArrayList<ObjDemand> objDemandList;
    ArrayList<ObjContractType> objContractTypes;
    ArrayList<ObjPropertyType> objPropertyTypes;
    ArrayList<ObjRegion> objRegions;
    boolean Successed;
    int SearchResultCount;

    /**
     * Leaves every field at its Java default, so callers must check the lists for null before
     * iterating them.
     */
    public DemandResponse() {
    }

    public String getError() {
        return Error;
    }

    public String getMessage() {
        return Message;
    }

    public ArrayList<ObjContractType> getObjContractTypes() {
        return objContractTypes;
    }

    public ArrayList<ObjDemand> getObjDemandList() {
        return objDemandList;
    }

    public ArrayList<ObjPropertyType> getObjPropertyTypes() {
        return objPropertyTypes;
    }

    public ArrayList<ObjRegion> getObjRegions() {
        return objRegions;
    }

    /**
     * Returned as stored; nothing here ties it to the size of objDemandList.
     */
    public int getSearchResultCount() {
        return SearchResultCount;
    }

    public boolean isSuccessed() {
        return Successed;
    }


    /**
     * These nested classes are inner (non-static), so creating one with new needs an enclosing
     * DemandResponse instance. ObjContractType declares Text and Value but no accessors.
     */
    public class ObjContractType {
        String Text;
        String Value;
    }

    public class ObjRegion {

        String Text;
        String Value;

        public String getText() {
            return Text;
        }

        public String getValue() {
            return Value;
        }
    }

    /**
     * Declares no members, so each entry in objPropertyTypes carries no readable data.
     */
    public class ObjPropertyType {

    }

    public class ObjDemand {

        String FullName;
        String Mobile;
        String RegionTitle;
        String ContractType;
        String PropertyType;
        String Description;
        String Location;
        String DemandId;
        String areaTo;
        String aboutRentOrMetric;
        String aboutMortgageOrTotal;
        /**
         * The field shares its name with its nested type; the getter spells the type fully
         * qualified, which names the same DemandResponse.ComplexDateTime.
         */
        ComplexDateTime ComplexDateTime;

        public String getAboutMortgageOrTotal() {
            return aboutMortgageOrTotal;
        }

        public String getAboutRentOrMetric() {
            return aboutRentOrMetric;
        }

        public String getAreaTo() {
            return areaTo;
        }

        public ir.cynorix.delta.retrofit.respObject.DemandResponse.ComplexDateTime getComplexDateTime() {
            return ComplexDateTime;
        }

        public String getContractType() {
            return ContractType;
        }

        public String getDemandId() {
            return DemandId;
        }

        public String getDescription() {
            return Description;
        }

        public String getFullName() {
            return FullName;
        }

        public String getLocation() {
            return Location;
        }

        public String getMobile() {
            return Mobile;
        }

        public String getPropertyType() {
            return PropertyType;
        }

        public String getRegionTitle() {
            return RegionTitle;
        }

    }

    public class ComplexDateTime {
        String PersianDate;
        String PersianDescription;
        String Time;

        public String getPersianDate() {
            return PersianDate;
        }

        public String getPersianDescription() {
            return PersianDescription;
        }

        public String getTime() {
            return Time;
        }
    }


}
