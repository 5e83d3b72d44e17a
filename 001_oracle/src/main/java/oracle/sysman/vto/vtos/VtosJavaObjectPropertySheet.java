/*
 * Property sheet for Java objects that shows only OK, Cancel, Show SQL and Help buttons in load or
 * drop mode, and otherwise keeps the parent sheet's buttons.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vto.VtoDBPropertySheet;
import oracle.sysman.vto.VtoPropertySheet;

public class VtosJavaObjectPropertySheet extends VtoDBPropertySheet
{
  public VtosJavaObjectPropertySheet(ImageLoader imgContainer)
  {
    super(imgContainer);    
  }
  
  protected void addButtons()
  { 
    // getObject must return a VtosJavaObject, or these casts fail.
    boolean loadMode = ((VtosJavaObject)this.getObject()).isLoadMode();
    boolean dropMode = ((VtosJavaObject)this.getObject()).isDropMode(); 
    
    if (loadMode || dropMode)
    {
      addOKButton();
      addCancelButton();      
      addShowSQLButton();
      addHelpButton();
    }
    else   
      super.addButtons();
  }
}
