package oracle.sysman.vtd.guiUtil;

import java.awt.Image;

import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.PaintContext;

/**
 * This is an ImagePainter that fetches a Grid image from a VtdGridImageTextSource.
 * VtdGridImageTextSource is expected to implement a getGridImage method.
 */

class VtdGridImagePainter extends ImagePainter
{
    /**
     * Passed unchanged to getGridImage so the source can choose the image.
     */
    Object m_reference = null;

    public VtdGridImagePainter(Object reference)
    {
        m_reference = reference;
    }
    //----------------------------------------------------------------------------
    public Image getImageData(PaintContext ctx)
    {
         // Paint data that is not a VtdGridImageTextSource, including a null value, paints no
         // image.
         Object oText = ctx.getPaintData(PaintContext.IMAGE_KEY);
	 if(oText == null)
	     return null;

	 if(oText instanceof VtdGridImageTextSource)
	     return ((VtdGridImageTextSource)oText).getGridImage(m_reference);

	 return null;
    }
}
