package app.ads;

public abstract class AdsActivityComponent implements app.ui.base.Injectable, ha.a_2, ka.a_2 {
    public AdsActivityComponent() {
        // no-op
    }

}
