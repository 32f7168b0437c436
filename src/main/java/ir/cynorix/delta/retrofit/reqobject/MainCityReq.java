package ir.cynorix.delta.retrofit.reqobject;

/**
 * Has no fields or methods, so an instance carries no data of its own.
 */
public class MainCityReq {
}
