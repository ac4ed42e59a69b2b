/*
 * Contract for elements that accept value callbacks per property and match themselves against key
 * paths.
 */
package app.graphics;

import app.value.ValueCallback;

import java.util.List;

public interface KeyPathHandler {
    <T> void addValueCallback(T property, ValueCallback callback);
    void resolve(KeyPath keyPath, int depth, List<KeyPath> results, KeyPath partialKeyPath);
}
