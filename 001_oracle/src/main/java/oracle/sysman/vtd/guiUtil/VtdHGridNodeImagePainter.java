package oracle.sysman.vtd.guiUtil;

import java.awt.Dimension;
import java.awt.Image;

import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.grid.hGrid.HDataObject;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.PaintContext;

/**
 * This derives from ImagePainter.  This override's getPreferredSize() so that
 * the amount of pad is gauged by the tree depth.
 * We use the tree depth and multiply by the indent width in order to come up
 * with the size of the indentation to line up the branch's images
 * that looks similar to what the DTree looks like.
 *
 * @see ImagePainter
 */
public class VtdHGridNodeImagePainter extends ImagePainter
{
    public Image getImageData(PaintContext ctx)
    {
         Object oData = ctx.getPaintData(PaintContext.IMAGE_KEY);
	 // Tree rows wrap their node, so it is unwrapped first; the node must be a DTreeSimpleChild or
	 // the cast throws.
	 if(oData instanceof HDataObject)
		 oData = ((HDataObject)oData).getData();
	 if(oData == null)
	     return null;

         return ((DTreeSimpleChild)oData).getIcon();
    }
    //------------------------------------------------------------------------
    /** override this to return a
     * size that will show the appropriate number of tabs due to depth.
     * we use this to look more like the rest of the headless mode
     */
    public Dimension getPreferredSize(PaintContext ctx)
    {
	    Dimension         dim = super.getPreferredSize(ctx);
            Object            oData = ctx.getPaintData(PaintContext.IMAGE_KEY);

	    if(oData instanceof HDataObject)
	    {
		    HDataObject       obj = (HDataObject)oData;
		    // Depth plus one, so even a depth-0 node is indented; with depth 2 and indent 16 this
		    // adds 48 pixels.
		    int               nIndentDepth = obj.getDepth() + 1;

		    // With the default indent of 0, the width stays the image size.
		    dim.width += nIndentDepth * m_indentWidth;
	    }

	    return (dim);
    }
    //------------------------------------------------------------------------
    public void setIndentWidth(int nWidth)
    {
	    m_indentWidth = nWidth;
    }
    //------------------------------------------------------------------------
    public int m_indentWidth = 0;

}
