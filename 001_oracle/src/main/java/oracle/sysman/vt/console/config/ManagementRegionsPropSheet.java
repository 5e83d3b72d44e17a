/*
 * Dialog for editing management regions, fixed at 600 by 400 with OK, Cancel and Help buttons,
 * that saves the shared region list when OK is pressed.
 */
package oracle.sysman.vt.console.config;

import java.awt.Dimension;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ManagementRegionsPropSheet extends VtoPropertySheet
{
  public ManagementRegionsPropSheet(ImageLoader imageLoader)
  {
    super(imageLoader);
  }

  protected void addButtons()
  {
    addOKButton();
    addCancelButton();
    addHelpButton();
  }
  
  /**
   * get the preferred size for the property sheet
   */
  public Dimension getPreferredSize()
  {
    return new Dimension(600, 400);
  }


  /**
   * OK button has been pressed.
   */

  public void onOK() 
  {
    VxxtTRACE.out("ManagementRegionsPropSheet: onOK() : Entered...");
    
    // The sheet's object must be a ManagementRegionsClientObj for this cast; cleanup runs only
    // after a successful save, so a failed save skips it.
    if (((ManagementRegionsClientObj) getObject()).updateRegionList())
    {
        this.cleanup();
    }
    
    
    VxxtTRACE.out("ManagementRegionsPropSheet: onOK() : Updated Region List. successfully!!");
  }
  
  
}
