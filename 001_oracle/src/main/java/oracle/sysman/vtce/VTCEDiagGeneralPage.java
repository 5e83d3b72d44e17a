/*
 * Diagnostic-event form of the general property page: it saves the page configuration when the
 * page is initialised, can switch the display to a registered-event mode with fixed operation and
 * context and locked destination controls, and restores the saved pair for the set-threshold
 * display. Validation reads the server's incomplete-operation status, clears it, and hands the
 * earlier status through destination and task validation on other tabs of the same property sheet.
 */
package oracle.sysman.vtce;

import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.vtcConsole.vtcx.VtcxBasePropertyPage;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vtcConsole.vtcx.VtcxJEGeneralPage;
import oracle.sysman.vtcConsole.vtcx.VtcxPageConfiguration;
import oracle.sysman.vtcConsole.vtcx.VtcxTasksPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vxx.VxxSecurityException;

public class VTCEDiagGeneralPage extends VTCEGeneralPage
{
   VtceDiagEvent              m_vtceDiagEvent;
   /**
    * Copy of operation and context taken in initializePage; it stays null until then, and while
    * null configureDisplaySetThreshold does nothing.
    */
   VtcxPageConfiguration      m_vtcxPageConfigurationOrig;

   public VTCEDiagGeneralPage(String pageLabel, VtceDiagEvent parentClient)
   {
      super(pageLabel, parentClient);
      m_vtceDiagEvent = parentClient;
      // Parameters sit at tab index 2 of the sheet; doValidation reads this index back through
      // m_paramPageIndex.
      setParamPageIndex(2);
   }

   protected
   void configureDisplay()
   {
      configureDisplaySetThreshold();
   }

   //////////////////////////////////////////////////////////////
   // Configure display for a registered event
   //////////////////////////////////////////////////////////////
   public
   void configureDisplayRegisteredEvent()
   {
      // Operation 0 with context 5 is written before the base configureDisplay runs, so the base
      // layout is built for that pair, while the original values stay in
      // m_vtcxPageConfigurationOrig.
      myConfiguration.operation = 0;
      myConfiguration.context   = 5;

      super.configureDisplay();

      if (getOSChoiceField() != null)
         getOSChoiceField().setEnabled(false);
      getDestinationTypeField().setEnabled(false);
      getSelectionComponent().setEnabled(false);

      ((PropertySheet)this.getPS()).getTabPanel().getPage(0).getContent().validate();
   }

   /////////////////////////////////////////////////////////////
   // Configure display for Set Threshold operation
   /////////////////////////////////////////////////////////////
   public
   void configureDisplaySetThreshold()
   {
      if (m_vtcxPageConfigurationOrig != null)
      {
         // Restore the original page configuration
         myConfiguration.operation = m_vtcxPageConfigurationOrig.operation;
         myConfiguration.context   = m_vtcxPageConfigurationOrig.context;
      }
   }

   public ValidationObject doValidation()
   {
     ValidationObject vo = new ValidationObject();
     // Read before the reset to 0 below, so later validation works with the value the server held
     // on entry, or with what validateDestinations returns.
     int  lastOpStatus  = m_client.m_serverObj.getOpStatusIncomplete();
     
     try
     {
       // When the sheet is not submitting, only parameters are checked and the event name is
       // skipped.
       boolean fParametersOnly = !((VtceDiagEventPropSheet)this.getPS()).isSubmit();
 	
       if ( !fParametersOnly )
         validateEventName(vo);

       if (super.m_description == null) {
          super.m_description = "";
       }
	
       try
       {
         m_client.m_serverObj.setOpStatusIncomplete(0);
       }
       catch (VxxSecurityException e)
       {
         AppAlert alertBox = new AppAlert(m_client.getFrame(), 2, 1);
         alertBox.setMessage(VtcxJEGeneralPage.m_msgBundle.getMessage("1234", true));
         alertBox.runAlert();
       }
	
       boolean fParmsFetch = false;
	
       // Destinations are validated only when the destination list is empty.
       if (getJEDestination().getDataCount() == 0)
       {
         lastOpStatus = validateDestinations(vo, lastOpStatus, true);
       }
	     
       VtcxBasePropertyPage	uVtceParameters  = (VtcxBasePropertyPage) ((PropertySheet)this.getPS()).getTabPanel().getPage(super.m_paramPageIndex).getContent();     
       // Tasks on tab 1 are validated on submit or when the parameters page still needs
       // initialisation; the last argument is false only for a submit whose parameters page is
       // already initialised.
       if ( !fParametersOnly  ||  uVtceParameters.isInitNeeded() )
       {
         VtcxTasksPage uVtceTasks = (VtcxTasksPage) ((PropertySheet)this.getPS()).getTabPanel().getPage(1).getContent(); 
         uVtceTasks.validateTasks(vo, uVtceParameters, lastOpStatus, (uVtceParameters.isInitNeeded()||fParametersOnly) );
       }
     }
     catch (NullPointerException npe)
     {
       // A NullPointerException anywhere above ends validation and returns vo with whatever it
       // holds so far.
       ; // ignore this
     }
	     
     return vo;
   }

   protected void initializePage() throws VtoException
   {
      // Do generic initialization
      super.initializePage();

      // Save original page configuration
      m_vtcxPageConfigurationOrig = new VtcxPageConfiguration(myConfiguration.operation, myConfiguration.context);

      // Do page-specific initialization, if any
      switch (myConfiguration.operation)
      {
         case 0:
            switch (myConfiguration.context)
            {
               case 4:
                  initControls();
                  break;

               default:
                  break;
            }
            break;

         case 1:
            switch (myConfiguration.context)
            {
               case 4:
                  initControls();
                  break;

               default:
                  break;
            }
            break;

         default:
            break;
      }
   }
}
