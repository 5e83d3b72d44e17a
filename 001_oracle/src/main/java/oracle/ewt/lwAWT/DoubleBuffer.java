package oracle.ewt.lwAWT;

import java.awt.Component;
import java.awt.Image;

/**
 * Interface for getting and releasing double buffers.  A single DoubleBuffer
 * will most likely be shared by many components, so all implementations of this
 * interface must be thread-safe.
 */
public interface DoubleBuffer
{
    /**
     * Get a reusable offscreen buffer.
     *
     * @param c a component whose size will determine the size of the
     *          offscreen image.
     */
    public Image	getOffscreenBuffer(Component c);

    /**
     * Release an offscreen image when it is no longer
     * needed.
     */
    public void		releaseOffscreenBuffer(Image i);

    /**
     * Flushes all offscreen images.
     */
    public void		flush();
}
