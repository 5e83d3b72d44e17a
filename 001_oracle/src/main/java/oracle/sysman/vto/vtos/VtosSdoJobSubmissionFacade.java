/*
 * Submits SQL text as a Management Server job. The current object must have a logged-in EMClient.
 * The user then chooses a schedule in a small dialog. On OK, one job with a single SQL*Plus task
 * is built for the named database and committed. Every failure path shows an alert and returns
 * false; askSchedule and its button listeners share m_ok to report the user's choice.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMSchedule;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.PreferredCredentialsNotSetException;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.database.RunSQLPlus;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoEMClientConsumer;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Submits the SQL that (re)builds a spatial index as a job of the Management Server: asks when to
 * run it (now or once later) and submits one SQL*Plus task on the index's database.
 */
public class VtosSdoJobSubmissionFacade
{
  /**
   * Set only by the OK button of askSchedule; read after the dialog closes.
   */
  private boolean m_ok;

  /** False when the user cancelled or the job could not be submitted (the user was told why). */
  public boolean submitJob(VtoPropertySheet ps, String sqlText, String dbName, String objectName)
  {
    BufferedFrame frame = VtxWindowsUtil.getFrame(ps);
    VtoObject obj = ps.getObject();
    // Only objects that implement VtoEMClientConsumer can provide a client. Any other object, or a
    // client that is not logged in, gets an alert and no job.
    EMClient client = (obj instanceof VtoEMClientConsumer) ? ((VtoEMClientConsumer) obj).getClient() : null;
    if (client == null || !client.isLoggedIn())
    {
      showMessage(frame, "3003");
      return false;
    }

    VtosSdoSchedulePanel schedPanel = new VtosSdoSchedulePanel();
    // Cancelling the schedule dialog returns false without an alert.
    if (!askSchedule(frame, schedPanel, objectName))
      return false;

    try
    {
      String token = schedPanel.getScheduleToken();
      // The object is cast to VtoDBObject, so it must also be a database object for the job to be
      // built.
      VdbIDLSession session = ((VtoDBObject) obj).getVdbIDLSession();

      Job job = client.getJobManager().createNewJob();
      job.setName(VtosSdoMessage.getMessage("3006"));
      job.setDescription(VtosSdoMessage.getMessage("3007"));
      job.setTargetType("oracle_sysman_database");
      job.setTargets(new Target[] { new Target(dbName, "oracle_sysman_database") });

      RunSQLPlus task = new RunSQLPlus();
      // The task runs as the user of the object's current database session.
      task.setUsername(session.getUsername());
      task.setPassword(session.getPassword());
      task.setScript(sqlText);
      task.setOverride("true");
      job.setTasks(new RunSQLPlus[] { task });
      job.setTaskDependencies(new TaskDependencies(new SingleTaskDependency()));
      // A null or empty schedule token means the job runs immediately; any other token is passed
      // to EMSchedule as it is.
      job.setSchedule((token == null || token.length() == 0)
                      ? new EMSchedule(new ImmediateScheduleDetails()) : new EMSchedule(token));
      job.setCommitMode(true);
      // The job is created on the server only at this commit; an exception before it means nothing
      // was submitted.
      job.commit();
      return true;
    }
    catch (AuthorizationException e)
    {
      VxxtTRACE.stackTrace(e);
      showMessage(frame, "3009");
    }
    catch (PreferredCredentialsNotSetException e)
    {
      VxxtTRACE.stackTrace(e);
      showMessage(frame, "3010");
    }
    catch (Exception e)
    {
      VxxtTRACE.stackTrace(e);
      showMessage(frame, "3004");
    }
    return false;
  }

  private boolean askSchedule(BufferedFrame frame, VtosSdoSchedulePanel schedPanel, String objectName)
  {
    // The dialog is created with the modal flag set to true, so setVisible below returns only
    // after a button hides the dialog.
    final BufferedDialog dialog = new BufferedDialog(frame, VtosSdoMessage.getMessage("3005"), true);
    LWContainer content = new LWContainer(new BorderLayout(5, 5));
    content.add(new MultiLineLabel(VtosSdoMessage.getMessage("3008", new Object[] { objectName })),
                BorderLayout.NORTH);
    content.add(schedPanel, BorderLayout.CENTER);

    LWContainer buttons = new LWContainer(new FlowLayout(FlowLayout.RIGHT));
    PushButton ok = new PushButton(VtosSdoMessage.getMessage("3005"));
    PushButton cancel = new PushButton(VtosSdoMessage.getMessage("8002"));
    // Reset before the dialog is shown, so a closed dialog or Cancel reads as false even when the
    // instance was used before.
    m_ok = false;
    ok.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        m_ok = true;
        dialog.setVisible(false);
      }
    });
    cancel.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        dialog.setVisible(false);
      }
    });
    buttons.add(ok);
    buttons.add(cancel);
    content.add(buttons, BorderLayout.SOUTH);

    dialog.add(content, BorderLayout.CENTER);
    dialog.pack();
    dialog.setLocationRelativeTo(frame);
    dialog.setVisible(true);
    // Disposed right after it closes, since each call builds a new dialog.
    dialog.dispose();
    return m_ok;
  }

  private void showMessage(BufferedFrame frame, String id)
  {
    // One alert is shown and disposed per message.
    AppAlert alert = new AppAlert(frame, VtosSdoMessage.getMessage(id), 0, 1);
    alert.runAlert();
    alert.dispose();
  }
}
