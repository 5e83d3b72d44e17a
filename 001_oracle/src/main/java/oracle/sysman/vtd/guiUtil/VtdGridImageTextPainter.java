package oracle.sysman.vtd.guiUtil;

import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.PainterJoiner;

/**
 * This is a PainterJoiner that fetches a Grid label and an image 
 * from a VtdGridImageTextSource.
 * VtdGridImageTextSource is expected to implement a getGridText method
 * and a getGridImage method.
 */

public class  VtdGridImageTextPainter extends PainterJoiner
{
    public VtdGridImageTextPainter(Object reference)
    {
      // The image has a 5-pixel border on its right edge, and the joiner is given 7 as well,
      // before the text painter.
      super( new FixedBorderPainter(new VtdGridImagePainter(reference), 0, 0, 0, 5), 
             new VtdGridTextPainter(reference), 7 );
    }
}
