/*
 * Abstract base that gives every rollouts state one accessor for its set of assignments.
 */
package rollouts;

import java.util.Set;

public abstract class RolloutsStateBase {

    public abstract Set<RolloutAssignment> getRolloutAssignments();

}
