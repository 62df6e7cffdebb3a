/*
 * Declares one no-argument inject method for implementers to supply.
 */
package app.ads;

/**
 * Injects the Application (the generated injector of the app class).
 */
public interface MyAppInjector {
    void inject();
}
