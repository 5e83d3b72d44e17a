package oracle.sysman.vtd.guiUtil;

import java.awt.Image;

/**
 * This interface is used to pass Image and Text for Grid cell rendering, rather than a string. 
 * An instance of VtdGridImageTextSource would usually be the single paint data in a PaintContext.
 */

public interface VtdGridImageTextSource 
{

   /**
    * Returns the Image  
    */
    public Image getGridImage(Object reference);

    /**
     * Gets the same reference object as getGridImage, for the text part of the cell.
     */
    public String getGridText(Object reference);

}
