package app.ads;

public abstract class AdsServiceComponent implements fa.a_2, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, ka.a_2 {
    public AdsServiceComponent() {
        // no-op
    }

}
