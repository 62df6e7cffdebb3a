// Stand-in for CameraX (androidx.camera.core.CameraInfo).
package androidx.camera.core;

public interface CameraInfo {
    boolean hasFlashUnit();
}
