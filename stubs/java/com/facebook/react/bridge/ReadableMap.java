package com.facebook.react.bridge;

/**
 * Stand-in for React Native's read-only map of values passed between JavaScript and Java; React
 * Native's engine can't run on the JVM.
 */
public interface ReadableMap {
}
