package oracle.sysman.vtd.guiUtil;

import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.grid.hGrid.HDataObject;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.TextPainter;

/**
 * This is a TextPainter that fetches a Grid label from a DTreeSimpleChild
 * @see TextPainter
 */

public class VtdHGridNodeTextPainter extends TextPainter
{

    protected String getStringData(PaintContext ctx)
    {
         Object oData = ctx.getPaintData(PaintContext.LABEL_KEY);
	 // Unwraps the tree row; a non-null value that is not a DTreeSimpleChild throws a
	 // ClassCastException.
	 if(oData instanceof HDataObject)
		 oData = ((HDataObject)oData).getData();

	 if(oData == null)
	     return null;

	 return ((DTreeSimpleChild)oData).getLabel();
    }
}
