package in.re.wardingly.webService;

/**
 * The envelope every backend answer comes in. status_code 200 means success; data holds the
 * payload, parsed by Gson into T (or into maps and lists when T is Object).
 */
public class ResponseModel<T> {
    private int status_code;
    private String message;
    private T data;
    private String response;

    public int getStatus_code() {
        return status_code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }
}
