// Stand-in for the device camera behind Mobile Vision's CameraSource (com.google.android.gms:play-services-vision) and its on-device text recogniser: a camera is a device that no test machine has, so the camera source is this plain stand-in rather than the library.
package com.google.android.gms.vision;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * The part of CameraSource that the scan screen calls. Instead of frames from a camera, it "sees"
 * the text that a test or a run sets with {@link #setSeenText(String)} (or, when that was never
 * called, the system property {@code standin.camera.text}). Once started on a surface it hands
 * that text, as a recogniser would, to the Processor given to the Builder, on the main thread.
 * Nothing is seen while the text is unset or empty.
 */
public class CameraSource {

    public static final int CAMERA_FACING_BACK = 0;

    /**
     * Receives the text read from the frames, one call per reading.
     */
    public interface Processor {
        void receiveText(String text);
    }

    private static volatile String seenText;

    /**
     * Sets what the camera sees from now on; null clears it.
     */
    public static void setSeenText(String text) {
        seenText = text;
    }

    public static String getSeenText() {
        return seenText != null ? seenText : System.getProperty("standin.camera.text");
    }

    private final Processor processor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean started;
    private boolean released;

    private CameraSource(Processor processor) {
        this.processor = processor;
    }

    /**
     * Starts the preview on the surface and reads what the camera sees.
     *
     * @throws IOException when the source was already released, as the real camera fails to open.
     */
    public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        if (released) {
            throw new IOException("camera source released");
        }
        started = true;
        final String text = getSeenText();
        if (text != null && !text.isEmpty() && processor != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // A reading that arrives after stop() is dropped, as with a stopped camera.
                    if (started) {
                        processor.receiveText(text);
                    }
                }
            });
        }
        return this;
    }

    public void stop() {
        started = false;
    }

    public void release() {
        stop();
        released = true;
    }

    public static class Builder {
        private final Processor processor;

        public Builder(Context context, Processor processor) {
            this.processor = processor;
        }

        public Builder setFacing(int facing) {
            return this;
        }

        public Builder setAutoFocusEnabled(boolean autoFocusEnabled) {
            return this;
        }

        public CameraSource build() {
            return new CameraSource(processor);
        }
    }
}
