/*
 * Converts a response of type RESP into a result of type T.
 */
package app.http.convert;

/**
 * description: 响应映射器
 */
public interface ResponseMapper<T, RESP> {

    T parse(RESP response);
}
