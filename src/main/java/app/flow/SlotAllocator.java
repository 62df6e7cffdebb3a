/*
 * Per-collector slot for a shared flow; index is the position this collector reads from, and -1
 * marks the slot as free.
 */
package app.flow;

import app.coroutine.context.Continuation;
import concurrency.FlowOwner;
import sharing.AllocatorBase;
import sharing.Slot;

public final class SlotAllocator extends AllocatorBase<SharedFlowImpl<?>>
{
    public long index;
    public FlowOwner owner;

    public SlotAllocator() {
        this.index = -1L;
    }

    @Override
    public final boolean tryAllocate(final Slot slot) {
        final SharedFlowImpl sharedFlowImpl = (SharedFlowImpl)slot;
        // A slot that already holds an index of 0 or more is taken, so allocation fails.
        if (this.index >= 0L) {
            return false;
        }
        final long head = sharedFlowImpl.head;
        // A new collector starts at head and may lower the flow's minimum: with head 7 and a
        // minimum of 10, the minimum becomes 7.
        if (head < sharedFlowImpl.minCollectorIndex) {
            sharedFlowImpl.minCollectorIndex = head;
        }
        this.index = head;
        return true;
    }

    @Override
    public final Continuation[] freeSlot(final Slot slot) {
        final SharedFlowImpl sharedFlowImpl = (SharedFlowImpl)slot;
        final long index = this.index;
        // Reset before returning so the slot can be allocated again; takeSlots receives the old
        // index.
        this.index = -1L;
        this.owner = null;
        return sharedFlowImpl.takeSlots(index);
    }
}
