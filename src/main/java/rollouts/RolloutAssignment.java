/*
 * Abstract value type for one rollout assignment, exposing rollout, variant and template ids plus
 * a parameter key and value. Loading the class runs a static block that registers
 * RolloutAssignmentEncoder for both this type and RolloutAssignmentImpl.
 */
package rollouts;

import com.google.firebase.encoders.config.EncoderConfig;

public abstract class RolloutAssignment {
    public static final int VERSION = 0;

    // Registers the same encoder for the base type and its implementation
    static {
        EncoderConfig<e7.e_2> config = new e7.e_2();
        Class assignmentClass = RolloutAssignment.class;
        RolloutAssignmentEncoder encoder = RolloutAssignmentEncoder.INSTANCE;
        config.registerEncoder(assignmentClass, encoder);
        config.registerEncoder(RolloutAssignmentImpl.class, encoder);
    }

    public abstract String getRolloutId();
    public abstract long getVariantId();
    public abstract String getTemplateId();

    public abstract String getParameterKey();
    public abstract String getParameterValue();

    public abstract static class Builder {
    }
}
