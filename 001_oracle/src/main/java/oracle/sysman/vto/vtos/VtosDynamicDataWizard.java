package oracle.sysman.vto.vtos;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;

/**
 * A wizard that validates the current wizard page upon <Finish>.
 */

public class VtosDynamicDataWizard extends VtoDynamicWizard
{

   //---------------------------------------------------------------------------
   // C O N S T R U C T O R S
   //---------------------------------------------------------------------------

   public VtosDynamicDataWizard (ImageLoader loader, String title) {

      // Call the base class
      super(loader, title);

      // Finish is always offered, so doFinish below runs its validation whenever the user
      // finishes.
      this.setMustFinish(true);
   }


   public VtosDynamicDataWizard (ImageLoader loader, boolean modal, String title) {

      // Call the base class
      super(loader, modal, title);

      this.setMustFinish(true);
   }


   //---------------------------------------------------------------------------
   // O V E R R I D E N   B A S E   C L A S S   M E T H O D S
   //---------------------------------------------------------------------------

   protected void doFinish() {

      // Validate the current data set properties page, if any
      VtoWizardPage selected_page = (VtoWizardPage)getSelectedPage();
      if ((selected_page instanceof VtoDBDynamicWizardPage) && 
          (!validateSelectedPage())) {
         return;   // Data not valid
      }

      // Let the wizard object have a pre-processing step before finishing
      VtoWizardObject wizard_obj = getWizObject();
      // Only database wizard objects have a pre-update step. Any other object, or none, finishes
      // straight away.
      if ((wizard_obj != null) && (wizard_obj instanceof VtoDBWizardObject)) {
         if (!((VtoDBWizardObject)wizard_obj).preUpdateDataSource(true)) {
            // Pre-processing step not done
            return;
         }
         else {
           super.doFinish();
         }
      }
      else {
         super.doFinish();
      }
   }
}
