package oracle.sysman.vto.vtol;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Window;

import oracle.ewt.util.WindowUtils;
import oracle.sysman.vtaDbApp.VTADbApp;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.appComponent.VTABaseComp;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This file just contains some static utility functions for window handling 
 */
public class VtolWindowsUtil
{

   public static void centerOverParent(Window w)
   {
      Container p = w.getParent();
      if (p != null)
      {
         WindowUtils.centerWindow(w,p);
      }
   }

   public static VTADbApp getTheApp(Component unknownComponent)
   {
      if ( unknownComponent == null )
      {
        return( null );
      }

      VTABaseComp theComp = VtolWindowsUtil.getTheComponent(unknownComponent);

      if( theComp != null )
      {
         // The cast assumes the component's container is a VTADbApp.
         return( (VTADbApp) (theComp.getContainer()) );
      }
      else
      {
        VxxtTRACE.out("VtolWindowsUtil.getTheApp theComponent == null");
      }
 
      return (null);
   }

   /**
    * This function will search all parents of this object, to find the
    * VTADbComponent object
    * 
    * @param startHere  The Component to start searching from
    * @return the VTADbComponent object, null if not found.
    */
   public static VTADbComponent getTheComponent(Component startHere)
   {
      if( startHere == null )
      {
         return( null );
      }

      VTADbComponent theComp = null;
      // depth is never changed.
      int depth = 0;
      Component currentParent;

      currentParent = startHere;
       
       // The search starts at the parent, so startHere itself is never returned even if it is a
       // VTADbComponent.
       while( (currentParent = currentParent.getParent()) != null )
       {
          if (currentParent instanceof VTADbComponent)
          {
             theComp = (VTADbComponent)currentParent;
             break;
          }
       }
       
       return( theComp );
   }

   /**
    * This function sets the default cursor on the app found from the component,
    * or on the component itself when there is no app
    */ 
   static public void setDefaultCursor( Component unknownComponent )
   {
      if( unknownComponent == null )
      {
         return;
      }
      
      // If no app is found, the cursor is set on the component through VtxWindowsUtil instead.
      Container wApplet = (Container) VtolWindowsUtil.getTheApp(unknownComponent);
      if( wApplet!=null )
      {
         wApplet.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      }
      else
      {
         VxxtTRACE.out("Setting default cursor");
         VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, unknownComponent);
      }
   }

   /**
    * This function sets the wait cursor on the app found from the component,
    * or on the component itself when there is no app
    */ static public void setWaitCursor( Component unknownComponent )
   {
   
      if( unknownComponent == null )
      {
         return;
      }

      Container wApplet = (Container) VtolWindowsUtil.getTheApp(unknownComponent);
      if( wApplet!=null )
      {
         wApplet.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      }
      else
      {
         VxxtTRACE.out("Setting wait cursor");
         VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, unknownComponent);
      }

   }
   
}
