package oracle.sysman.vtp;

import oracle.sysman.vtd.VtdClientState;

/**
 * This class extends from VtdClientState and is used to store client UI
 * information that should persist between instantiations of the OVI
 * Wizard.
 */
public class VtpClientState extends VtdClientState
{
   /**
    * The Java Object Serialization uses this to confirm that the loaded object
    * is compatible with the class (ie. if the class has changed since
    * serialization).
    */
   static final long serialVersionUID = -7741482955075295416L;
   
   /**
    * The product identifier passed in and used to indicate the owner of the
    * data in this object.
    */
   private static final String PRODUCT_CP = "vtp";

   /**
    * Property keys that control whether the wizard intro pages are shown at startup.
    */
   public static final String  DISPLAY_AT_STARTUP = "DisplayVtpCopyIntroWizardPageAtStartup";
   public static final String  DISPLAY_AT_STARTUP_TREND = "DisplayVtpTrendIntroWizardPageAtStartup"; 

   /**
    * Constructs a new instance with empty properties.
    */
   public VtpClientState()
   {
      // call the parent constructor with the product identifier
      super(PRODUCT_CP);
   }

   /**
    * Given the product identifier, this will look up the ClientState
    * previously persisted. If one hasn't been persisted, then create and return
    * a new one.
    *
    * @return The clientState for this product id.
    */
   public static VtpClientState getClientState()
   {
      // The cast assumes that whatever was stored under "vtp" is a VtpClientState.
      VtpClientState clientState = (VtpClientState) getClientState(PRODUCT_CP);
      if (clientState == null)
      {
         // create a new one and set its new flag so we can figure out we're
         // using defaults vs first time startup.
         clientState = new VtpClientState();
         // Marked as new so callers can tell defaults apart from state that was restored.
         clientState.setNew();
      }

      return clientState;
   }
}
