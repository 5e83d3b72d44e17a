/*
 * Builds and runs the progress dialog for adding a standby configuration through AddDRWiz. The
 * constructor picks the dialog title and the second step's text by wiz.isAddSite(), then creates a
 * DGProgressDialog with two steps that can't be cancelled. execute asks the wizard to add the
 * configuration and sets m_success only when that succeeds.
 */
package oracle.sysman.vtt.standby;

import java.awt.Image;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.vtx.VtxProgressDialogNoCancelStep;
import oracle.sysman.vtx.VtxProgressDialogStep;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class AddConfigProgressDialog
//========================
extends StandbyProgressDialog
{

/**
 * Copied from the wizard in the constructor and read later by the second step's getDescription.
 */
boolean addSite = false;


//-----------------------
  public AddConfigProgressDialog(AddDRWiz wiz)
//-----------------------
  {
     super(wiz);

     String step1Name=m_msgBundle.getMessage("3806", false);
     if (wiz.isAddSite()) {
         addSite = true;
         step1Name=m_msgBundle.getMessage("3805", false);
     }
     m_progressDialog = new DGProgressDialog(m_frame, step1Name, m_progressClient, true);
     ((BufferedDialog)m_progressDialog).setHelpBook("master");
     ((BufferedDialog)m_progressDialog).setHelpTopic("standby_Import_Standby_ProgressDlg");

     // Both steps report bounds of 0, and the array size must match the two steps added.
     int i=0;
     VtxProgressDialogStep[] steps = new VtxProgressDialogStep[2];
     steps[i++]=new VtxProgressDialogNoCancelStep() {
             public int getBounds() { return 0; }
             public String getDescription() {
                   String msgText=m_msgBundle.getMessage("100", false);
                   return msgText;
             }
     };
     steps[i++]=new VtxProgressDialogNoCancelStep() {
             public int getBounds() { return 0; }
             public String getDescription() {
                   if (addSite)
                      return m_msgBundle.getMessage("3443", false);
                   return m_msgBundle.getMessage("3435", false);
             }
     };

     Image icon = getImgBundle().getImage("1023");
     m_progressDialog.create(true, icon, null, steps);

  }

//-----------------------
  public boolean execute(DGProgressDialog progressDialog)
                 throws Exception
//-----------------------
  {
     VxxtTRACE.out("AddConfigProgressDialog::execute()");

     // add configuration
     if (!((AddDRWiz)m_wiz).addConfig()) {
        return false;
     }


     VxxtTRACE.out("AddConfigProgressDialog::execute(): complete");
     m_success = true;

     return true;
  }

}
