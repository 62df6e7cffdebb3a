/*
 * Concrete rollouts state that wraps a set of rollout assignments; its equality and hashing depend
 * on that set alone.
 */
package rollouts;

import java.util.HashSet;
import java.util.Set;

public final class RolloutsState extends RolloutsStateBase {
    public final Set<RolloutAssignment> rolloutAssignments;

    @Override
    public String toString() {
        return "RolloutsState{" +
                "rolloutAssignments=" + rolloutAssignments +
                "}";
    }

    public RolloutsState(HashSet rolloutAssignments) {
        // The given set is stored itself, not copied, so later changes made by its owner show
        // through here.
        this.rolloutAssignments = rolloutAssignments;
    }

    @Override
    public Set<RolloutAssignment> getRolloutAssignments() {
        return rolloutAssignments;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any RolloutsStateBase, so an instance of another subclass with an equal set
        // compares equal. Set equality ignores order.
        if (!(o instanceof RolloutsStateBase)) {
            return false;
        }
        RolloutsStateBase rolloutsState = (RolloutsStateBase) o;
        return rolloutAssignments.equals(rolloutsState.getRolloutAssignments());
    }

    @Override
    public int hashCode() {
        return 1000003 ^ rolloutAssignments.hashCode();
    }
}
