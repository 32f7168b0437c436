/*
 * Three package-private fields with no constructor or accessors; all start null.
 */
package ir.cynorix.delta.retrofit.reqobject;

import java.util.Date;

public class DemandListReq {

    Date FromDate;
    String RegionId;
    Date ToDate;

}
