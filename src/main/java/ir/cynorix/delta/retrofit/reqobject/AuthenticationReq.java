/*
 * Bundles six login strings (username, password, client_id, grant_type, scope and client_secret),
 * fixed through one constructor and read back by getters.
 */
package ir.cynorix.delta.retrofit.reqobject;

public class AuthenticationReq {

    /**
     * Fields are public and have no setters, so callers can still change any of them by direct
     * assignment; the getters return whatever is stored at that moment.
     */
    public String username;
    public String password;
    public String client_id;
    public String grant_type;
    public String scope;
    public String client_secret;

    public AuthenticationReq(String username, String password, String client_id, String grant_type, String scope, String client_secret) {
        this.username = username;
        this.password = password;
        this.client_id = client_id;
        this.grant_type = grant_type;
        this.scope = scope;
        this.client_secret = client_secret;
    }

    public String getClient_id() {
        return client_id;
    }

    public String getClient_secret() {
        return client_secret;
    }

    public String getGrant_type() {
        return grant_type;
    }

    public String getPassword() {
        return password;
    }

    public String getScope() {
        return scope;
    }

    public String getUsername() {
        return username;
    }
}
