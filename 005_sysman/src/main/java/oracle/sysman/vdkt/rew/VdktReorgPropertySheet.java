package oracle.sysman.vdkt.rew;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorException;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// ----------------------------------------------------------------
// This class defines the property sheet
// container for the reorg property page tree.
// ----------------------------------------------------------------
public class VdktReorgPropertySheet extends VtoPropertySheet
{
   // -------------------------- class constants -------------------------------------------
   static MessageBundle m_MsgBundle = new MessageBundle("VdktRew");

   // -------------------------- class variables -------------------------------------------
   private VdktReorgWizardObject m_wizObj = null;

   // -------------------------- constructors make -----------------------------------------
   // --------------------------------------------------------------------------------------
   // Constructor.
   // --------------------------------------------------------------------------------------
   public VdktReorgPropertySheet(ImageLoader loader)
   {
      super(loader);
   } // end VdktReorgPropertySheet

   // ---------------------------- addButtons (method) -------------------------------------
   // --------------------------------------------------------------------------------------
   protected void addButtons()
   {
      addHelpButton();
   } // end addButtons

   // ---------------------------- cleanup (method) ----------------------------------------
   // --------------------------------------------------------------------------
   protected void cleanup()
   {
      super.cleanup();
   } // end cleanup

   // ---------------------------- getReorgWizardObject (method) ---------------------------
   // --------------------------------------------------------------------------------------
   public VdktReorgWizardObject getReorgWizardObject()
   {
      return m_wizObj;
   } // end getReorgWizardObject

   // ---------------------------- interruptAlert (method) ---------------------------------
   // Allow to handle the interrupt alert
   // --------------------------------------------------------------------------
   protected int interruptAlert()
   {
       VxxtTRACE.out("In VdktReorgPropertySheet.interruptAlert");

       // Default exit value when no wizard object is set.
       int nExitValue = 2;
       if (m_wizObj != null)
       {
          // force report generation
          m_wizObj.setGenerateReport(true);

          // Update the data source and reset the modification flag.
          updateDataSource(false);
          resetModified();
          nExitValue = 1;
       }

       return nExitValue;
   } // end interruptAlert

   // ---------------------------- reinit (method) -----------------------------------------
   // -------------------------------------------------------------------------------------
   public boolean reinit(VtoObject object)
   {
      boolean retValue = super.reinit(object);
      return retValue;
   } // end reinit

   // ---------------------------- saveContents (method) -----------------------------------
   // Figures if save is needed, saves and resets modification flag.
   // --------------------------------------------------------------------------------------
   public boolean saveContents()
   {
      VxxtTRACE.out("In VdktReorgPropertySheet.saveContents");

      boolean retValue = true;
      // Refreshes the modified flag from the pages before testing it, so unsaved edits are
      // detected.
      updateModified();

      // Nothing is written when unmodified; the flag is reset only after a successful update, so
      // failed edits stay pending.
      if (isModified())
         retValue = updateDataSource(true);
      if (retValue)
         resetModified();

      return retValue;
   } // end saveContents

   // ---------------------------- setReorgWizardObject (method) ---------------------------
   // Associates this container with the reorganize wizard object.
   // --------------------------------------------------------------------------------------
   public void setReorgWizardObject(VdktReorgWizardObject wizObj)
   {
      m_wizObj = wizObj;
   } // end setReorgWizardObject

   // ---------------------------- updateAndDisplay (method) -------------------------------
   // Save changes and validate object contents.
   // --------------------------------------------------------------------------------------
   private void updateAndDisplay()
   {
      VxxtTRACE.out("In VdktReorgPropertySheet.updateAndDisplay");

      int action = 0;
      // Buttons stay disabled during the update to block a second action; both exit paths
      // re-enable them.
      setAllButtonsEnabled(false);

      boolean retValue = updateDataSource(true);
      if(!retValue)
      {
         // re-enable the buttons.
         setAllButtonsEnabled(true);
         return;
      }

      updateDisplay();
      setAllButtonsEnabled(true);
   } // end updateAndDisplay

   // ---------------------------- updateDataSource (method) -------------------------------
   // Updates the vbo object from the page opened in the container.
   // --------------------------------------------------------------------------------------
   protected boolean updateDataSource(boolean needNewConnection)
   {
      VxxtTRACE.out("In VdktReorgPropertySheet.updateDataSource");

      // needNewConnection is not read below; the flag has no effect in this method.
      boolean retValue = true;
      VdkbReorgScriptGeneratorException lastException = null;
      BufferedFrame frame = VtxWindowsUtil.getFrame(this);

      //set wait cursor while updating
      changeCursor(java.awt.Frame.WAIT_CURSOR);

      // The page values must reach the object before it is pushed into the script; on failure the
      // cursor is restored and the script is left untouched.
      try
      {
         // write the changes back into the object
         updateObject();
      }
      catch (VtoException te)
      {
         AppAlert exceptionAlert = new ExceptionAlert(frame, te);
         exceptionAlert.runAlert();
         changeCursor(java.awt.Frame.DEFAULT_CURSOR);
         return false;
      }

      VdktReorgScriptGenerator scriptGenerator = null;
      if (m_wizObj != null)
         scriptGenerator = m_wizObj.getScriptGenerator();

      // Without a generator the update fails silently, with no dialog shown.
      if (scriptGenerator == null)
      {
         // something is wrong
         retValue = false;
      }
      else
      {
         try{
            // Replaces the object's entry in the wizard's script with the edited object.
            scriptGenerator.updateObjectInScript(getObject());
            retValue = true;
            VxxtTRACE.out("  updateObjectInScript succeeded");
         }
         catch (VdkbReorgScriptGeneratorException e){
            VxxtTRACE.out("VdktReorgScriptGeneratorException: "
               + "VdktReorgPropertySheet.updateAndDisplay: "
               + e.reason);
            e.printStackTrace();
            lastException = e;
         }
      }

      // A generator error is shown to the user and turns the result into false.
      if (lastException != null)
      {
         showUpdateErrorDlg(lastException);
         retValue = false;
      }

      // Remove the wait cursor at last
      changeCursor(java.awt.Frame.DEFAULT_CURSOR);

      return retValue;
   } // end updateDataSource
} // end class VdktReorgPropertySheet
