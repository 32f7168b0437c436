/*
 * Models a deposit reply from the server. It covers deposit and order identifiers, the order title
 * and price, wallet payment flags and balance, a duration, and the usual success flag, message and
 * errors. Gson fills it from JSON, and as a Parcelable it can be passed between Android
 * components. The Parcel constructor and writeToParcel must visit the same twelve fields in the
 * same order, because Parcel data is read purely by position.
 */
package ir.cynorix.delta.service.ResponseModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DepositResponse implements Parcelable {
    @SerializedName("modelStateErrors")
    private ArrayList<ModelStateErrors> modelStateErrors;
    @SerializedName("depositId")
    private int depositId;
    @SerializedName("enDepositId")
    private String enDepositId;
    @SerializedName("orderTitle")
    private String orderTitle;
    @SerializedName("orderPrice")
    private String orderPrice;
    /**
     * The two wallet flag fields keep the is prefix, which their getters share and their setters
     * drop. The JSON keys match the field names, not the accessor names.
     */
    @SerializedName("isWalletPaymentNeed")
    private boolean isWalletPaymentNeed;
    @SerializedName("isWalletAmountOk")
    private boolean isWalletAmountOk;
    /**
     * walletAmount and orderPrice are kept as strings exactly as received, with no numeric parsing
     * in this class.
     */
    @SerializedName("walletAmount")
    private String walletAmount;
    @SerializedName("duration")
    private int duration;
    @SerializedName("orderId")
    private int orderId;
    @SerializedName("enOrderId")
    private String enOrderId;
    @SerializedName("successed")
    private boolean successed;
    @SerializedName("message")
    private String message;

    public DepositResponse() {
    }

    /**
     * Reads in this sequence: one int, three strings, two flag bytes, one string, two ints, one
     * string, one flag byte and one string. Each flag is a single byte in which any nonzero value
     * means true.
     */
    protected DepositResponse(Parcel in) {
        depositId = in.readInt();
        enDepositId = in.readString();
        orderTitle = in.readString();
        orderPrice = in.readString();
        isWalletPaymentNeed = in.readByte() != 0;
        isWalletAmountOk = in.readByte() != 0;
        walletAmount = in.readString();
        duration = in.readInt();
        orderId = in.readInt();
        enOrderId = in.readString();
        successed = in.readByte() != 0;
        message = in.readString();
    }

    /**
     * Android finds this static CREATOR by name to unparcel a DepositResponse; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<DepositResponse> CREATOR = new Creator<DepositResponse>() {
        @Override
        public DepositResponse createFromParcel(Parcel in) {
            return new DepositResponse(in);
        }

        @Override
        public DepositResponse[] newArray(int size) {
            return new DepositResponse[size];
        }
    };

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getDepositId() {
        return depositId;
    }

    public int getDuration() {
        return duration;
    }

    public String getEnDepositId() {
        return enDepositId;
    }

    public String getEnOrderId() {
        return enOrderId;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<ModelStateErrors> getModelStateErrors() {
        return modelStateErrors;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public String getWalletAmount() {
        return walletAmount;
    }

    public boolean isSuccessed() {
        return successed;
    }

    public boolean isWalletAmountOk() {
        return isWalletAmountOk;
    }

    public boolean isWalletPaymentNeed() {
        return isWalletPaymentNeed;
    }

    public void setDepositId(int depositId) {
        this.depositId = depositId;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEnDepositId(String enDepositId) {
        this.enDepositId = enDepositId;
    }

    public void setEnOrderId(String enOrderId) {
        this.enOrderId = enOrderId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModelStateErrors(ArrayList<ModelStateErrors> modelStateErrors) {
        this.modelStateErrors = modelStateErrors;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public void setSuccessed(boolean successed) {
        this.successed = successed;
    }

    public void setWalletAmount(String walletAmount) {
        this.walletAmount = walletAmount;
    }

    /**
     * The setter's name drops the is prefix while the field keeps it, so the parameter does not
     * shadow the field and the assignment needs no this.
     */
    public void setWalletAmountOk(boolean walletAmountOk) {
        isWalletAmountOk = walletAmountOk;
    }

    public void setWalletPaymentNeed(boolean walletPaymentNeed) {
        isWalletPaymentNeed = walletPaymentNeed;
    }

    /**
     * Writes the twelve parceled fields in the order the constructor reads them. Inserting a field
     * here without the matching read in the constructor would shift every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(depositId);
        dest.writeString(enDepositId);
        dest.writeString(orderTitle);
        dest.writeString(orderPrice);
        dest.writeByte((byte) (isWalletPaymentNeed ? 1 : 0));
        dest.writeByte((byte) (isWalletAmountOk ? 1 : 0));
        dest.writeString(walletAmount);
        dest.writeInt(duration);
        dest.writeInt(orderId);
        dest.writeString(enOrderId);
        dest.writeByte((byte) (successed ? 1 : 0));
        dest.writeString(message);
    }
}
