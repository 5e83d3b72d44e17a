package oracle.sysman.vtp;

import java.awt.Image;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.resources.VtpImgID;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vxx.vxxn.VxxnImage;

/**
Holds the image IDs used in the VTP and loads the images for them.
All references to images go through this class and the respective id.
*/

public class VtpImages implements VtpImgID
{
   private static VxxnImage s_imageBundle;

   static {
      try
      {
         s_imageBundle = new VxxnImage("Vtp");
      }
      catch(Throwable t)
      {
          // A fresh frame is used as parent because no application window can be assumed to exist
          // during class loading.
          VtdUtil.displayErrorBox( new BufferedFrame(),
                                   t,
                                   t.getMessage(),
                                   true,
                                   false );
          VtdConsole.exit(1);
      }
   }

   public static Image getImage(String id){
     return s_imageBundle.getImage(id);
   }  
   
}
