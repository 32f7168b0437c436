package ir.cynorix.delta.service.ResponseModel.ads;

import java.io.Serializable;

/**
 * Written from its callers: the members they use, as the service layer sends and receives them.
 */
public class ResultOneItem implements Serializable {
}
