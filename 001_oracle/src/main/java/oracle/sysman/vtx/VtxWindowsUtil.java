package oracle.sysman.vtx;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;

import oracle.ewt.lwAWT.BufferedFrame;

/** Window helpers: the frame or applet a component is in, busy cursors, images. */
public final class VtxWindowsUtil {
    private VtxWindowsUtil() {
    }

    /** The frame that holds the component (or is it), or null. */
    public static BufferedFrame getFrame(Component c) {
        for (Component p = c; p != null; p = p.getParent())
            if (p instanceof BufferedFrame)
                return (BufferedFrame) p;
        return null;
    }

    public static Applet getApplet(Component c) {
        for (Component p = c; p != null; p = p.getParent())
            if (p instanceof Applet)
                return (Applet) p;
        return null;
    }

    /** Shows the cursor of the type (a Cursor constant) over the component's frame, or the component; returns the cursor shown before. */
    public static Cursor setCursor(int cursorType, Component c) {
        return setCursor(Cursor.getPredefinedCursor(cursorType), c);
    }

    public static Cursor setCursor(Cursor cursor, Component c) {
        if (c == null)
            return null;
        Component target = getFrame(c);
        // When c is not in a BufferedFrame, the cursor is set on the component alone.
        if (target == null)
            target = c;
        // The old cursor is returned so the caller can put it back once the busy work is done.
        Cursor old = target.getCursor();
        target.setCursor(cursor);
        return old;
    }

    /** Waits until the image is loaded. */
    public static void waitForImage(Component c, Image image) {
        // Blocks the calling thread until the image has loaded or failed to load.
        MediaTracker tracker = new MediaTracker(c);
        tracker.addImage(image, 0);
        try {
            tracker.waitForID(0);
        } catch (InterruptedException e) {
            // Restores the interrupt flag; the wait ends early and the image may not be loaded
            // yet.
            Thread.currentThread().interrupt();
        }
    }

    /** Tiles the image over the whole component. */
    public static void wallPaper(Component c, Graphics g, Image image) {
        waitForImage(c, image);
        int w = image.getWidth(c), h = image.getHeight(c);
        // An image that failed to load or has no size is not drawn; a step of zero would keep the
        // loops below from ending.
        if (w <= 0 || h <= 0)
            return;
        // Tiles start at the top left corner and repeat until they cover the component's width and
        // height.
        for (int y = 0; y < c.getHeight(); y += h)
            for (int x = 0; x < c.getWidth(); x += w)
                g.drawImage(image, x, y, c);
    }

    /** A new image of the base image with the overlay drawn over it. */
    public static Image overlayImages(Component c, Image base, Image overlay) {
        waitForImage(c, base);
        waitForImage(c, overlay);
        int w = Math.max(base.getWidth(c), overlay.getWidth(c));
        int h = Math.max(base.getHeight(c), overlay.getHeight(c));
        // At least 1 x 1, since a BufferedImage cannot have a zero or negative size and an
        // unloaded image reports -1.
        Image result = new java.awt.image.BufferedImage(Math.max(w, 1), Math.max(h, 1),
                java.awt.image.BufferedImage.TYPE_INT_ARGB);
        Graphics g = result.getGraphics();
        g.drawImage(base, 0, 0, c);
        // Both are drawn at the top left; the result is as large as the larger image in each
        // direction, and any part not covered stays transparent.
        g.drawImage(overlay, 0, 0, c);
        g.dispose();
        return result;
    }
}
