// Stand-in for CameraX (androidx.camera.core.UseCase): what a camera provider binds.
package androidx.camera.core;

public abstract class UseCase {
    boolean bound;
}
