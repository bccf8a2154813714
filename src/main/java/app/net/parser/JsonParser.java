/*
 * Specializes ResponseMapper to mappers that read a JSONObject and produce R.
 */
package app.net.parser;

import app.http.convert.ResponseMapper;

import org.json.JSONObject;

public interface JsonParser<R> extends ResponseMapper<R, JSONObject> {
}
