package app.ads;

public abstract class ViewModelComponentBase implements ha.e_2.a_2, ka.a_2 {
    public ViewModelComponentBase() {
        // no-op
    }

}
