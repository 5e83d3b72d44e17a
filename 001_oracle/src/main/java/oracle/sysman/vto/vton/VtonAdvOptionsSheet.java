package oracle.sysman.vto.vton;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vto.VtoPropertySheet;

/**
 * Property sheet that records whether the user cancelled, so the caller can check isCancelled()
 * after the dialog closes.
 */
public class VtonAdvOptionsSheet extends VtoPropertySheet
{

  // -- PRIVATE MEMBER VARIABLES ---------------------------------------------
  boolean m_cancel = false;

  // -- CONSTRUCTORS ---------------------------------------------------------
  public VtonAdvOptionsSheet( ImageLoader imageLoader )
  {
    super( imageLoader );
  }

  // -- METHODS --------------------------------------------------------------
  /**
   * Add the OK, Cancel and Help buttons.
   */
  protected void addButtons()
  {
    addOKButton();
    addCancelButton();
    addHelpButton();
  }

  /**
   * Get the default property sheet dialog title from the object represented
   * by the property sheet.
   * @return The dialog title
   */
   protected String getDefaultDialogTitle()
   {
    return getObject().getDisplayName();
  }

   /**
    * A flag indicating whether the Cancel button has been pressed
    */
    public boolean isCancelled()
    {
      return m_cancel;
    }

    /**
     * The flag is set before the superclass handles the cancel, so it is already true when the
     * dialog closes. Nothing in this class resets it.
     */
    public void onCancel(){
      m_cancel = true; 
      super.onCancel();
    }
}
