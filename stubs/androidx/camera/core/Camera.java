// Stand-in for CameraX (androidx.camera.core.Camera): the stand-in device has no flash unit.
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
