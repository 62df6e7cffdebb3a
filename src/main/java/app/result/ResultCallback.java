/*
 * Single-method callback that is handed a Result object.
 */
package app.result;


public interface ResultCallback {
    void onResult(Result result);
}
