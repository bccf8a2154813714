// Stand-in for the app's backend, which can't be had: an error answered as
// {"err_code": status, "err_msg": message}, the form app.http's ResponseDispatcher reads.
package backend;

final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;

    final int status;

    ApiError(int status, String message) {
        super(message);
        this.status = status;
    }

    /** Throws when the condition holds: ApiError.when(user == null, 404, "no user"). */
    static void when(boolean condition, int status, String message) {
        if (condition) {
            throw new ApiError(status, message);
        }
    }
}
