package ir.cynorix.delta.retrofit.reqobject;

/**
 * Request that holds a single int id, fixed once the object is built.
 */
public class OriginReq {
    int id;

    public OriginReq(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
