package ir.cynorix.delta.service.ResponseModel.wallet;

import java.io.Serializable;

/**
 * Written from its callers: the members they use, as the service layer sends and receives them.
 */
public class WalletListResponse implements Serializable {
}
