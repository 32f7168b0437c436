package ir.cynorix.delta.service.ResponseModel.wallet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Written from its callers: the members they use, as the service layer sends and receives them.
 */
public class WalletAmountResponse implements Serializable {
    @SerializedName("walletAmount")
    private String walletAmount;

    public String getWalletAmount() {
        return walletAmount;
    }
}
