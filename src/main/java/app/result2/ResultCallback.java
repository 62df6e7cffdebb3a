package app.result2;

import results.Result;

/**
 * Callback receiving one result.
 */
public interface ResultCallback {
    void onResult(Result result);
}
