/*
 * Holds one immutable snapshot of zoom values: the current ratio, its upper and lower bounds and a
 * linear zoom value, all fixed at construction. Equality and hashing compare the four floats by
 * their bit patterns, and equals accepts any ZoomState, reading the other side through its
 * getters.
 */
package camera.impl;

import common.StringBuilders;

public final class ImmutableZoomState extends ZoomState {
    public final float zoomRatio;
    public final float maxZoomRatio;
    public final float minZoomRatio;
    public final float linearZoom;

    /**
     * No range checks are made, so a current ratio outside min..max is stored as given.
     */
    public ImmutableZoomState(float zoomRatio, float maxZoomRatio, float minZoomRatio, float linearZoom) {
        this.zoomRatio = zoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.linearZoom = linearZoom;
    }

    @Override
    public final float getZoomRatio() {
        return this.zoomRatio;
    }

    @Override
    public final float getMaxZoomRatio() {
        return this.maxZoomRatio;
    }

    @Override
    public final float getMinZoomRatio() {
        return this.minZoomRatio;
    }

    @Override
    public final float getLinearZoom() {
        return this.linearZoom;
    }

    @Override
    public final boolean equals(Object that) {
        if (that == this) {
            return true;
        } else if (that instanceof ZoomState) {
            ZoomState zoomState = (ZoomState) that;
            // Comparing floatToIntBits instead of using == makes NaN equal to NaN and treats 0.0f
            // and -0.0f as different, which keeps equals consistent with hashCode.
            if (Float.floatToIntBits(this.zoomRatio) != Float.floatToIntBits(zoomState.getZoomRatio()) || Float.floatToIntBits(this.maxZoomRatio) != Float.floatToIntBits(zoomState.getMaxZoomRatio()) || Float.floatToIntBits(this.minZoomRatio) != Float.floatToIntBits(zoomState.getMinZoomRatio()) || Float.floatToIntBits(this.linearZoom) != Float.floatToIntBits(zoomState.getLinearZoom())) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the four bit patterns in field order, alternating XOR with multiplication by
        // 1000003 and letting int overflow wrap, so swapping two fields' values usually changes
        // the hash.
        return ((((((Float.floatToIntBits(this.zoomRatio) ^ 1000003) * 1000003) ^ Float.floatToIntBits(this.maxZoomRatio)) * 1000003) ^ Float.floatToIntBits(this.minZoomRatio)) * 1000003) ^ Float.floatToIntBits(this.linearZoom);
    }

    @Override
    public final String toString() {
        return StringBuilders.of("ImmutableZoomState{zoomRatio=").append(zoomRatio).append(", maxZoomRatio=").append(maxZoomRatio).append(", minZoomRatio=").append(minZoomRatio).append(", linearZoom=").append(linearZoom).append("}").toString();
    }
}
