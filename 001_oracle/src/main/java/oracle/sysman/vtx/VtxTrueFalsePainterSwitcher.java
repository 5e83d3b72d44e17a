package oracle.sysman.vtx;

import java.awt.Image;

import oracle.ewt.painter.AbstractPainterSwitcher;
import oracle.ewt.painter.FixedImagePainter;
import oracle.ewt.painter.PaintContext;

/** Paints a Boolean cell as one image when it is true and another when it is not. */
public class VtxTrueFalsePainterSwitcher extends AbstractPainterSwitcher {
    public VtxTrueFalsePainterSwitcher(Image trueImage, Image falseImage) {
        // The first painter is used for true, the second for everything else.
        super(new FixedImagePainter(trueImage), new FixedImagePainter(falseImage));
    }

    protected boolean useTruePainter(PaintContext context) {
        // Only Boolean.TRUE paints the true image; false, null and any other value paint the false
        // one.
        return Boolean.TRUE.equals(context.getPaintData(null));
    }
}
