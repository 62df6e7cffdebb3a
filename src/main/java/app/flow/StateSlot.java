/*
 * Collector slot for a state flow. Its _state field is null when the slot is free and holds
 * AdCounters.PENDING once the slot is taken. All reads and writes go through a static atomic field
 * updater. freeSlot clears the field and returns AdCounters.EMPTY_RESUMES.
 */
package app.flow;

import app.coroutine.context.Continuation;
import common.AdCounters;
import sharing.AllocatorBase;
import sharing.Slot;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class StateSlot extends AllocatorBase<StateFlowImpl<?>>
{
    public static final AtomicReferenceFieldUpdater STATE_UPDATER;
    private volatile Object _state;

    @Override
    public final Continuation[] freeSlot(final Slot slot) {
        StateSlot.STATE_UPDATER.set(this, null);
        return AdCounters.EMPTY_RESUMES;
    }

    @Override
    public final boolean tryAllocate(final Slot slot) {
        final AtomicReferenceFieldUpdater state_UPDATER = StateSlot.STATE_UPDATER;
        if (state_UPDATER.get(this) != null) {
            return false;
        }
        state_UPDATER.set(this, AdCounters.PENDING);
        return true;
    }

    static {
        STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(StateSlot.class, Object.class, "_state");
    }
}
