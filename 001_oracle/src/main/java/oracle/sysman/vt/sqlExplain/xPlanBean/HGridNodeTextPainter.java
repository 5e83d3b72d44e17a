package oracle.sysman.vt.sqlExplain.xPlanBean;

import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.grid.hGrid.HDataObject;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.TextPainter;

/**
 * A class thats gets the java.lang.String that has to bee drawn in tree node. 
 * This class is used in HGrid.She is hooked up to HGrid ,
 * then HGrid will be responsible for painting the node.
 * The HGrid takes this java.lang.String and gets its specifications 
 * and display in the tree node 
 */

public class HGridNodeTextPainter extends TextPainter
{

  /**
   * Unwraps an HDataObject to its data before reading the label; any other non-null value must be
   * a DTreeSimpleChild or the cast throws ClassCastException.
   */
  protected String getStringData(PaintContext paintcontext)
  { // the node's label data is taken from the paint context
    Object label = paintcontext.getPaintData(PaintContext.LABEL_KEY);
    if (label instanceof HDataObject)
      label = ((HDataObject)label).getData();
    return label == null ? null : ((DTreeSimpleChild)label).getLabel();
  }

}
