// Stand-in for the app's backend, which can't be had: an error answered as
// {"err_code": code, "err_msg": message}, the form app.http's ResponseDispatcher reads; the code is
// the HTTP status unless the app looks for one of its own.
package backend;

final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;

    final int status;
    final int code;

    ApiError(int status, String message) {
        this(status, status, message);
    }

    ApiError(int status, int code, String message) {
        super(message);
        this.status = status;
        this.code = code;
    }

    /** Throws when the condition holds: ApiError.when(user == null, 404, "no user"). */
    static void when(boolean condition, int status, String message) {
        if (condition) {
            throw new ApiError(status, message);
        }
    }
}
