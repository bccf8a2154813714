/*
 * Holds an error code and reason for a failed request. raw starts empty and is set by neither the
 * constructor nor of(), and toString() labels the code as stCode.
 */
package app.http.error;

public class RequestError {

    public int code = 0;
    public String reason = "";

    public String raw = "";

    public RequestError(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }

    public static RequestError of(int code, String reason) {
        return new RequestError(code, reason);
    }

    @Override
    public String toString() {
        return "RequestError{" +
                "stCode=" + code +
                ", reason='" + reason + '\'' +
                ", raw='" + raw + '\'' +
                '}';
    }
}
