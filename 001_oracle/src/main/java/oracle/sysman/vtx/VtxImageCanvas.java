package oracle.sysman.vtx;

import java.awt.Image;

import oracle.ewt.imageCanvas.ImageCanvas;

/** A component that shows an image. */
public class VtxImageCanvas extends ImageCanvas {
    public VtxImageCanvas(Image image) {
        super(image);
    }
}
