/*
 * Request body with an int id and a string sent under the key logedInUserTokenOrId. The id is 0
 * and always serialized when unset; a null string is omitted by default Gson settings.
 */
package ir.cynorix.delta.service.RequestModel;

import com.google.gson.annotations.SerializedName;

public class DepositDetailByCodeReq {
    @SerializedName("id")
    private int id;

    @SerializedName("logedInUserTokenOrId")
    private String logedInUserTokenOrId;

    public int getId() {
        return this.id;
    }

    public String getLogedInUserTokenOrId() {
        return this.logedInUserTokenOrId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogedInUserTokenOrId(String logedInUserTokenOrId) {
        this.logedInUserTokenOrId = logedInUserTokenOrId;
    }
}
