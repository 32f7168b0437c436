/*
 * Holds a city id, a contract type and a page number, all as strings, set together by the
 * constructor and changeable one at a time through setters.
 */
package ir.cynorix.delta.retrofit.reqobject;

public class DemandReq {

    String cityId;
    String contractType;
    /**
     * currentPage is a String, so callers that page through results convert the page number to
     * text before passing it in.
     */
    String currentPage;

    public DemandReq(String cityId, String contractType, String currentPage) {
        this.cityId = cityId;
        this.contractType = contractType;
        this.currentPage = currentPage;
    }


    public String getCityId() {
        return cityId;
    }

    public String getContractType() {
        return contractType;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }
}
