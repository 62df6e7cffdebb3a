/*
 * Single-method contract that ActivityInjectionListener calls on an activity's generated component
 * to perform injection.
 */
package app.ui.base;

public interface Injectable {
    void inject();
}
