// Part of the stand-in for the app's REST backend: one answer in the envelope the app reads
// (ResponseModel: status_code, response, message, data). status_code 200 means success.
package in.re.wardingly.stub.server;

import com.google.gson.JsonObject;

final class Reply extends RuntimeException {
    final int code;
    final Object data;
    /** Whether the account is locked for this action, sent beside status_code when set. */
    Boolean locked;

    private Reply(int code, String message, Object data) {
        super(message, null, false, false);
        this.code = code;
        this.data = data;
    }

    static Reply ok(String message, Object data) {
        return new Reply(200, message, data);
    }

    /** A failure; handlers throw it or return it. */
    static Reply fail(int code, String message) {
        return new Reply(code, message, null);
    }

    String json() {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("status_code", code);
        envelope.addProperty("response", code == 200 ? "success" : "failed");
        envelope.addProperty("message", getMessage());
        envelope.add("data", Server.GSON.toJsonTree(data));
        if (locked != null)
            envelope.addProperty("locked", locked);
        return Server.GSON.toJson(envelope);
    }

    /** A success that also tells whether the account is locked for the action. */
    static Reply ok(String message, Object data, boolean locked) {
        Reply reply = ok(message, data);
        reply.locked = locked;
        return reply;
    }
}
