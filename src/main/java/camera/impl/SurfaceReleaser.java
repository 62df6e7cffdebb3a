/*
 * Releases a Surface and then its SurfaceTexture when it is handed a surface session outcome.
 */
package camera.impl;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import functional.ValueConsumer;

import image.SurfaceSession;

public final class SurfaceReleaser implements ValueConsumer {
        public final Surface surface;
        public final SurfaceTexture surfaceTexture;

        public SurfaceReleaser(Surface surface, SurfaceTexture surfaceTexture) {
            this.surface = surface;
            this.surfaceTexture = surfaceTexture;
        }

        @Override
        public void accept(Object t) {
            // The argument must be a SurfaceSession.Outcome, or the cast throws ClassCastException
            // before anything is released.
            SurfaceSession.Outcome result = (SurfaceSession.Outcome) t;
            surface.release();
            surfaceTexture.release();
        }
    }
