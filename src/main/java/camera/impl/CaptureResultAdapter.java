/*
 * Adapts a captured camera result to the FrameInfo view: the timestamp and tags come from the
 * wrapped Camera2Result, metadata writing is handed to it, and rotation is fixed at 0. Each
 * accessor casts session, so a session that is not a Camera2Result throws ClassCastException.
 */
package camera.impl;

import android.hardware.camera2.CaptureResult;

import camera2.Camera2Result;

import capture.CaptureTags;
import capture.CapturedResult;

import common.CaptureMetadata;

import image.FrameInfo;

public final class CaptureResultAdapter implements FrameInfo {
    public final CapturedResult session;

    public CaptureResultAdapter(CapturedResult session) {
        this.session = session;
    }

    @Override
    public long getTimestamp() {
        Long value = ((Camera2Result) session).captureResult.get(CaptureResult.SENSOR_TIMESTAMP);
        // A result without SENSOR_TIMESTAMP gives -1 instead of null.
        return value == null ? -1L : value;
    }

    @Override
    public CaptureTags getTags() {
        return ((Camera2Result) session).tags;
    }

    @Override
    public void populate(CaptureMetadata.Writer writer) {
        ((Camera2Result) session).fillMetadata(writer);
    }

    @Override
    public int getRotation() {
        return 0;
    }
}
