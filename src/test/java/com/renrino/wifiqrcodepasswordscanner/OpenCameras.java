package com.renrino.wifiqrcodepasswordscanner;

import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Robolectric's camera, counting the cameras that are open and not yet released. A device gives a
 * camera to one holder at a time, so any count above one there leaves a holder without a picture.
 */
@Implements(Camera.class)
public class OpenCameras extends ShadowCamera {
    static final AtomicInteger count = new AtomicInteger();

    @Implementation
    protected static Camera open() {
        count.incrementAndGet();
        return ShadowCamera.open();
    }

    @Implementation
    protected static Camera open(int cameraId) {
        count.incrementAndGet();
        return ShadowCamera.open(cameraId);
    }

    @Override
    @Implementation
    protected void release() {
        if (!isReleased()) {
            count.decrementAndGet();
        }
        super.release();
    }
}
