/*
 * Holds no fields, so Gson serializes any instance as an empty object.
 */
package ir.cynorix.delta.service.RequestModel;

public class EmptyReq {
}
