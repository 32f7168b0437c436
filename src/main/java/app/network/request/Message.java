/*
 * A request body with a message and params under JSON names. Only the message is taken from the
 * builder; params is set to null.
 */
package app.network.request;

import java.util.List;

import app.serialization.JsonName;

public final class Message {
    @JsonName("message")
    private String message;
    @JsonName("params")
    private List<String> params;

    public Message(app.network.request.Message.Builder builder) {
        this.message = builder.message;
        this.params = null;
    }

    public static final class Builder {
        public String message;
    }
}
