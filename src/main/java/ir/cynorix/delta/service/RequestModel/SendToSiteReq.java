package ir.cynorix.delta.service.RequestModel;

import java.io.Serializable;

/**
 * Written from its callers: the members they use, as the service layer sends and receives them.
 */
public class SendToSiteReq implements Serializable {
    private long deltanetDepositId;

    public long getDeltanetDepositId() {
        return deltanetDepositId;
    }

    public void setDeltanetDepositId(long deltanetDepositId) {
        this.deltanetDepositId = deltanetDepositId;
    }
}
