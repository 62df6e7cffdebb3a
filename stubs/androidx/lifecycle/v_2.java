// Stands in for androidx.lifecycle.MutableLiveData under the name the shrunk app uses.
package androidx.lifecycle;

public class v_2<T> extends MutableLiveData<T> {
    public v_2() {
        super();
    }
}
