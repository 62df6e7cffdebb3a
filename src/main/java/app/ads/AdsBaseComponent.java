package app.ads;

public abstract class AdsBaseComponent implements MyAppInjector, dagger.hilt.android.internal.managers.c_2.a_2, ka.a_2 {
    public AdsBaseComponent() {
        // no-op
    }

}
