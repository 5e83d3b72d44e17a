package oracle.sysman.vt.slr.wizard;

import java.awt.Frame;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.slr.SlrApp;
import oracle.sysman.vt.slr.SlrHelp;
import oracle.sysman.vt.slr.SlrNoReportsException;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vto.VtoCreationFailureException;

// Entry class for displaying the report wizard, allows only one instance of the wizard to be displayed.

public class ReportWizardMaster
{

  // instance of a wizard object that we use to call doWizard, also used to see if the wizard is already up
  private static ReportWizardObject m_obj = null;

  // used to synchronize access to the wizard object
  private static Object m_sync = new String("SLR_REPORT_WIZARD_LOCK");

  private static void alertCreationFailure(Frame parent, Exception e)
  {
    ExceptionAlert alert = new ExceptionAlert(parent, e, 0, 9);

    alert.setHelpBook(SlrHelp.getHelpBook());

    alert.setHelpTopic("VtSlrWizardCreateError");

    alert.runAlert();

  }

  private static void alertOnlyOne(Frame parent)
  {

    String message = SlrStr.getMessage("1010");
    AppAlert alert = new AppAlert(parent, message, 2, 9);
    alert.setHelpBook(SlrHelp.getHelpBook());
    alert.setHelpTopic("VtSlrWizardOnlyOneError");
    alert.runAlert();

  }

  // use this method as the main entry point to the wizard
  public static void doWizard(ImageLoader imageLoader, Frame parent, EMClient client, SlrApp app)
  {

    Exception error = null;
    // The check and the creation both happen inside the lock, so two callers cannot both create
    // the wizard.
    synchronized (m_sync)
    {
      // A non-null m_obj means a wizard already exists; the user is told and no second one opens.
      if (m_obj != null)
      {
        alertOnlyOne(parent);
        return;
      }
      else
      {
        try
        {
          // If this throws one of the caught exceptions, m_obj stays null and error holds the
          // cause for the alert.
          m_obj = new ReportWizardObject(EMClient.getBackendVboDBServer(), client);
        }
        catch (VdbLostConnectionException e) 
        {
          error = e;
        }
        catch (VtoCreationFailureException e)
        {
          error = e;
        }
        catch (VdbSQLException e)
        {
          error = e;
        }
        catch (SlrNoReportsException e)
        {
          error = e;
        }
      }
    }

    // if creation failure
    if (m_obj == null)
    {
      alertCreationFailure(parent, error);
      return;
    }
    // wizard creation success
    m_obj.launchWizard(imageLoader, parent, true);
    // The wizard runs modal, so it has closed by now and may be opened again.
    synchronized (m_sync)
    {
      m_obj = null;
    }
  }

  protected void finalize() throws Throwable
  {
    super.finalize();
  }

  public void toFront()
  {
    // Throws a NullPointerException when no wizard has been created.
    m_obj.getWizard().getWizFrame().toFront();
  }

}
