/*
 * Builds and runs the progress dialog for a switchover driven by a FailoverWizard. The constructor
 * creates a DGProgressDialog, sets its help book and topic, and lists one no-cancel step. It adds
 * two more steps when the standby site's type is "physical", then creates the dialog with an image
 * from the image bundle. execute performs the move by calling doMove(false) on the wizard and
 * returns whether it succeeded.
 */
package oracle.sysman.vtt.standby;

import java.awt.Image;

import oracle.sysman.vtx.VtxProgressDialogNoCancelStep;
import oracle.sysman.vtx.VtxProgressDialogStep;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class SwitchoverProgressDialog extends StandbyProgressDialog {
    public SwitchoverProgressDialog(FailoverWizard wiz) {
        super(wiz);

        m_progressDialog = new DGProgressDialog(m_frame, m_msgBundle.getMessage("3601", false),
                                                m_progressClient, true);

        FailoverWizard m_wiz = (FailoverWizard)this.m_wiz;

        m_wiz.getPrimarySite();
        SiteInfo standbySite = m_wiz.getStandbySite();
        
      
        VtxProgressDialogStep[] progressSteps;

        // Every standby gets one step and a physical one gets two more, so the array has 3 slots
        // for "physical" and 1 otherwise. This matches the identical type check that fills it
        // below.
        int nbSteps = 1;
        
        if (standbySite.getStandbyType().equals("physical"))  {
        	nbSteps = nbSteps + 2;
        }

        
       
        
        progressSteps = new VtxProgressDialogStep[nbSteps];

        m_progressDialog.setHelpBook("master");
        m_progressDialog.setHelpTopic("standby_Switchover_ProgressDlg");
        
        int step = 0;
        progressSteps[step++] =
                                new VtxProgressDialogNoCancelStep() {
                                    // Each step reports bounds of 0 and only supplies its
                                    // description from the message bundle.
                                    public int getBounds() {
                                        return 0;
                                    }

                                    public String getDescription() {
                                        return m_msgBundle.getMessage("3671",
                            false);
                                    }
                                };
        
        if (standbySite.getStandbyType().equals("physical"))  {
        

            progressSteps[step++] =
                                    new VtxProgressDialogNoCancelStep() {
                                        public int getBounds() {
                                            return 0;
                                        }
                
                                        public String getDescription() {
                                            return m_msgBundle.getMessage("3674",
                                false);
                                        }
                                    };
            progressSteps[step++] =
                                    new VtxProgressDialogNoCancelStep() {
                                        public int getBounds() {
                                            return 0;
                                        }
                
                                        public String getDescription() {
                                            return m_msgBundle.getMessage("3673",
                                false);
                                        }
                                    };
        }
        
       

        Image image = getImgBundle().getImage("1023");

        m_progressDialog.create(true, image, null, progressSteps);
    }

    // /////////////////////////////////////////////////////////////////////////
    // Execute the switchover operation.
    // /////////////////////////////////////////////////////////////////////////
    public boolean execute(DGProgressDialog progDlg) throws Exception {
        VxxtTRACE.out("SwitchoverProgressDialog::execute()");
        boolean success = false;

        FailoverWizard m_wiz = (FailoverWizard)this.m_wiz;

        // A false result from doMove is returned as is; any exception propagates to the caller,
        // since execute declares throws Exception.
        success = m_wiz.doMove(false);
        if (success==false)
        	return false;
        VxxtTRACE.out("SwitchoverProgressDialog::execute(): complete");
        return true;
    }
}
