/*
 * Carries one int id set by the constructor; no accessor reads it.
 */
package ir.cynorix.delta.retrofit.reqobject;

public class AllCityReq {

    int id;

    public AllCityReq(int id) {
        this.id = id;
    }
}
