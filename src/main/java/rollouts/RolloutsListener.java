/*
 * Callback contract notified with the new rollouts state whenever it changes.
 */
package rollouts;

public interface RolloutsListener {
    void onRolloutsChanged(RolloutsStateBase rolloutsState);
}
