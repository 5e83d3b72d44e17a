/*
 * Builds the failover progress dialog and runs the move. The constructor sizes the step list from
 * confirmationNeeded and the standby type, fills it in order and creates a DGProgressDialog with
 * it. execute then hands the work to FailoverWizard.doMove.
 */
package oracle.sysman.vtt.standby;

import java.awt.Image;

import oracle.sysman.vtx.VtxProgressDialogNoCancelStep;
import oracle.sysman.vtx.VtxProgressDialogStep;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class FailoverProgressDialog extends StandbyProgressDialog
{

  public FailoverProgressDialog(FailoverWizard wiz, boolean confirmationNeeded)
  {
    super(wiz);
    VtxProgressDialogStep[] steps = null;
    String win_title = m_msgBundle.getMessage("3600", false);
    m_progressDialog = new DGProgressDialog( m_frame
                                           , win_title
                                           , m_progressClient
                                           , true );
    m_progressDialog.setHelpBook("master");
    m_progressDialog.setHelpTopic("standby_Failover_ProgressDlg");
    SiteInfo dbSite = (((FailoverWizard)m_wiz).getStandbySite());
    // One step is always shown and each condition adds one: a confirmed physical standby gets
    // three steps ordered 3672, 3670, 3673, and with neither condition only 3670 is shown.
    int nSteps = 1;
    if (confirmationNeeded)
      nSteps++;
    if (dbSite.getStandbyType().equals("physical"))
      nSteps++;
    steps = new VtxProgressDialogStep[nSteps];
    int stepIndex = 0;
    // nSteps is counted from the same two tests used here, so stepIndex never passes the end of
    // the array.
    if (confirmationNeeded)
    {
      steps[stepIndex++] = new VtxProgressDialogNoCancelStep()
      {
        public int getBounds()
        {
          return 0;
        }
        public String getDescription()
        {
          return (m_msgBundle.getMessage("3672", false));
        }
      };
    }
    steps[stepIndex++] = new VtxProgressDialogNoCancelStep()
    {
      public int getBounds()
      {
        return 0;
      }
      public String getDescription()
      {
        return (m_msgBundle.getMessage("3670", false));
      }
    };
    // The match is exact and case-sensitive, so any other type string skips this step.
    if (dbSite.getStandbyType().equals("physical"))
    {
      steps[stepIndex++] = new VtxProgressDialogNoCancelStep()
      {
        public int getBounds()
        {
          return 0;
        }
        public String getDescription()
        {
          return (m_msgBundle.getMessage("3673", false));
        }
      };
    }
    Image img = getImgBundle().getImage( "1023");
    m_progressDialog.create(true, img, null, steps);
  }

  public boolean execute(DGProgressDialog progress)
    throws Exception
  {
    VxxtTRACE.out("FailoverProgressDialog::execute()");

    // A false result from doMove is passed straight back, and any exception it throws propagates
    // out of execute.
    boolean ret = ((FailoverWizard)m_wiz).doMove(true);
    if (!ret)
    {
      return false;
    }
    VxxtTRACE.out("FailoverProgressDialog::execute(): complete");
    return true;
  }
}
