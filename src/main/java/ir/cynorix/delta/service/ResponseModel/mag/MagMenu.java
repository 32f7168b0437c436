package ir.cynorix.delta.service.ResponseModel.mag;

import java.io.Serializable;

/**
 * Written from its callers: the members they use, as the service layer sends and receives them.
 */
public class MagMenu implements Serializable {
    private int termId;

    public int getTermId() {
        return termId;
    }

    public void setTermId(int termId) {
        this.termId = termId;
    }
}
