package app.result2;

import app.result.Result;

/**
 * Callback receiving one result.
 */
public interface ResultCallback {
    void onResult(Result result);
}
