/*
 * Numbers each backend request kind from 1 to 20; ApiRequests passes the number as callbackType,
 * so one ApiCallback can tell apart answers that share an endpoint.
 */
package ir.cynorix.delta.retrofit;

/** The request kinds of ApiRequests; each answer carries its value as callbackType. */
public enum ApiCallType {
    GetVersion(1), PropertyTypes(2), RegionOfCity(3), SearchParam(4), Detail(5), MainCity(6), AllCity(7),
    SearchPlace(8), GetDemands(9), GetMoreDemands(10), GetFilterDemands(11), GetMoreFilterDemands(12),
    RegisterRequest(13), GetPaymentUrl(14), PaymentConfirm(15), UploadImage(16), InsertRequest(17),
    InsertRequestWithPayment(18), GetPosts(19), Like(20);

    private final int value;

    ApiCallType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
