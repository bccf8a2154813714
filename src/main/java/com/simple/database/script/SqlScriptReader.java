package com.simple.database.script;

import com.simple.database.util.StreamUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class SqlScriptReader {
    private SqlScriptReader() {
    }

    /** Reads a UTF-8 SQL script and returns its statements in order; the stream is left open. */
    public static List<String> readStatements(InputStream in) throws IOException {
        return SqlSplitter.split(StreamUtils.readString(in));
    }
}
