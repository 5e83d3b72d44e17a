package oracle.sysman.vtd.guiUtil;

import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.TextPainter;

/**
 * This is a TextPainter that fetches a Grid label from a VtdGridImageTextSource.
 * VtdGridImageTextSource is expected to implement a getGridText method
 * and a getGridImage method.
 */

class VtdGridTextPainter extends TextPainter
{
    Object m_reference = null;

    public VtdGridTextPainter(Object reference)
    {
        m_reference = reference;
    }
    //----------------------------------------------------------------------------
    protected String getStringData(PaintContext ctx)
    {
         // Reads the label key; any other value type paints no text.
         Object oText = ctx.getPaintData(PaintContext.LABEL_KEY);
	 if(oText == null)
	     return null;

         if(oText instanceof VtdGridImageTextSource)
    	     return ((VtdGridImageTextSource)oText).getGridText(m_reference);

	 return null;
    }
}
