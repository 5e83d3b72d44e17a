/*
 * An image canvas that shows the VtpImages image looked up by the given id.
 */
package oracle.sysman.vtp;

import oracle.ewt.imageCanvas.ImageCanvas;

public class VtpImageCanvas extends ImageCanvas
{
   public VtpImageCanvas(String id)
   {
      super(VtpImages.getImage(id));
   }
}
