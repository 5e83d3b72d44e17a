/*
 * Closing page of the summary advisor wizard. When the page is shown, it builds the SQL script for
 * the accepted recommendations on a task run under a CancelAlert. It displays the script read-only
 * and lets the user save it to a file. When the page is validated, it asks whether to implement
 * now or submit a job. The job path checks preferred credentials, then builds and commits a job
 * that runs the script on the session's database. The immediate path hands ordered
 * ImplementationAction entries to an ImplementationDialog. State is shared through fields:
 * propertyChange sets _generateSQL and the generator clears it and fills _sql, the choice buttons
 * set _implementNow, and JobSubmitter sets _jobSubmitOK, which validatePage returns.
 */
package oracle.sysman.vto.vtos;

import java.awt.Container;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.beans.PropertyChangeEvent;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Vector;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.LWTextComponent;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.PLSQL;
import oracle.ewt.alert.Alert;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.AttrNotModifyableException;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.NotYetSupportedException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.PreferredCredentialsNotSetException;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.database.RunDBAScript;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class FinishPage extends SummaryAdvisorWizardPage implements ActionListener {
  /**
   * Script display, created in createComponents; the SQL generator does nothing while it is still
   * null, and onSave writes its text to the chosen file.
   */
  private CodeEditor _sqlArea;
  /**
   * The two choice buttons are recreated on every validatePage that asks the question;
   * actionPerformed tells them apart by comparing the event source against these fields.
   */
  private LWButton   _noJobBtn;
  private LWButton   _submitJobBtn;
  /**
   * Enabled after each generation only when the display holds non-empty text.
   */
  private LWButton   _saveBtn;
  /**
   * Source of the job manager, user manager, target manager and session key; when it is null, or
   * the login was alternate, validatePage skips the implement-or-submit question.
   */
  private EMClient   _client;
  /**
   * Target database session: its service names the job target and credential targets, and its
   * username, password and role are copied into the job task.
   */
  private VdbIDLSession _session;
                                                                                
  // flag indicating destination of implementation
  private boolean    _implementNow = true;
  /**
   * Set by propertyChange when one of four script-affecting properties changes and cleared at the
   * end of a generation run, so componentShown rebuilds the script only after such a change.
   */
  private boolean    _generateSQL;

  /**
   * Written by JobSubmitter: false on every failure path or cancel, true only after a successful
   * commit with no cancel; validatePage returns it on the job path.
   */
  private boolean    _jobSubmitOK;

  // Implementation SQL scripts to be used in all modes, but populated
  // only when the page gets shown and _generateSQl flag is true 
  protected String   _sql;

  // flags to identify whether to show create index for cube download creation
  private boolean    _fromCube;

  /**
   * Message keys resolved through getMessage; the two caption keys are chosen by getCaptionKey
   * depending on cube mode.
   */
  private static final String _TITLE_KEY = "FINISH_TITLE";

  private static final String _CAPTION_KEY = "FINISH_TEXT";

  private static final String _CAPTION_OLAP_KEY = "FINISH_TEXT_OLAP";

  private static final String _IMPLEMENT_RECOMMENDATION_OPTION_KEY = 
    "IMPLEMENT_RECOMMENDATION_OPTION";

  private static final String _IMPLEMENT_NOW_KEY = "IMPLEMENT_NOW";

  private static final String _SUBMIT_JOB_KEY = "SUBMIT_JOB";

  private static final String _IMPLEMENT_TITLE_KEY = "IMPLEMENT_TITLE";

  private static final String _IMPLEMENT_CAPTION_KEY = "IMPLEMENT_CAPTION";

  private static final String _IMPLEMENT_COMPLETE_KEY = "IMPLEMENT_COMPLETE";

  private static final String _LAUNCH_CONTEXT_ERROR_KEY = "LAUNCH_CONTEXT_ERROR";

  private static final String _CANNOT_GET_SERVER_OBJ_KEY = "CANNOT_GET_SERVER_OBJ";

  private static final String _UNEXPECTED_INTERNAL_ERROR_KEY = "UNEXPECTED_INTERNAL_ERROR";
  
  private static final String _NO_ACCESS_TO_JOB_ERROR_KEY = "NO_ACCESS_TO_JOB_ERROR";

  private static final String _CREATE_NEW_JOB_FAIL_KEY = "CREATE_NEW_JOB_FAIL";

  private static final String _SUMMARY_ADVISOR_KEY = "SUMMARY_ADVISOR";

  private static final String _SUBMIT_JOB_DONE_KEY = "SUBMIT_JOB_DONE";

  private static final String _LAUNCH_STARTEDDB_ERROR_KEY = "LAUNCH_STARTEDDB_ERROR";

  private static final String _LAUNCH_MOUNTEDDB_ERROR_KEY = "LAUNCH_MOUNTEDDB_ERROR";
  
  private static final String _DBNODE_PREFERRED_CREDENTIAL_ERROR_KEY = "DBNODE_PREFERRED_CREDENTIAL_ERROR";
  
  private static final String _DATABASE_PREFERRED_CREDENTIAL_ERROR_KEY = "DATABASE_PREFERRED_CREDENTIAL_ERROR";
  
  private static final String _NODE_PREFERRED_CREDENTIAL_ERROR_KEY = "NODE_PREFERRED_CREDENTIAL_ERROR";  
  
  private static final String _ERROR_CONNECTING_TARGET_PREFCRED_KEY = "ERROR_CONNECTING_TARGET_PREFCRED";
  
  private static final String _GENERATE_SQL_KEY = "GENERATE_SQL";
  
  private static final String _SUBMIT_JOB_PROGRESS_KEY = "SUBMIT_JOB_PROGRESS";

  private static final String _SAVE_KEY = "SAVE_TO_FILE";

  private static final String _SAVE_SCRIPT_KEY = "SAVE_SCRIPT";


  // dimensions of the SQL text area
  private static final int _ROWS = 20;

  /**
   * Passed with _ROWS to the CodeEditor constructor in createComponents.
   */
  private static final int _COLUMNS = 55;

  /**
   * Work item handed to a CancelAlert by componentShown; cancel records the request in _canceled
   * under the instance lock and isCancelled reads it back.
   */
  private class SQLGenerator implements Runnable, Cancelable {
    private boolean _canceled;

    SQLGenerator() {
      super();
    }

    public void cancel() {
      synchronized(this) {
        _canceled = true;
      }
    }

    public boolean isCancelled() {
      return _canceled;
    }

    /*
     * Generates the implementation SQL script for the accepted recommendations
     * and shows it in the text area.
     */
    public void run() {
      // Returns early, leaving _generateSQL set, when there are no accepted recommendations or the
      // display is not built yet, so the next showing tries again.
      SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
      SummaryAdvisor advisor = wizard.getSummaryAdvisor();
      Recommendation[] recs = wizard.__getAcceptedRecommendations();
      if ((recs == null) || (_sqlArea == null)) {
        return;
      }

      // Statements are gathered in execution order; totalLen presizes the StringBuffer with each
      // length plus 2 for the blank-line separator, e.g. statements of 40 and 25 characters give
      // 40+2+25+2 = 69.
      Vector sqls = new Vector();
      String sql;
      int totalLen = 0;
      int len;
      int i;
      int j;

      // Stays false if the version comparison throws, which sends cube downloads down the
      // index-only branch.
      boolean isFinerGrainAccess = false;

      // finer-grained statements need a 9.2.0 or later database
      try {
        // A result of zero or more, meaning the same as or newer than 9.2.0, enables the
        // finer-grained statements.
        isFinerGrainAccess = 
          (_session.compareDatabaseProductVersionTo("9.2.0") < 0) ? 
            false : true;
      } catch (Exception e) {
      }
                                                                                
      // fill implementation SQLs
      for (i = 0; i < recs.length; ++i) {
        // First pass over recommendations with action 0 only, so every implementation statement
        // for these comes before any refresh or analyze statement from the second pass.
        Recommendation r = recs[i];
        if (r.action == 0) {
          sql = advisor.getImplementationSQL(r);
          // Null statements are dropped entirely; an empty one is still added but contributes no
          // separator to totalLen.
          if (sql != null) {
            len = sql.length();
            totalLen += len;
            if (len > 0) {
              totalLen +=2;
            }
            sqls.addElement(sql);
          }

          // for cube downloads the index SQLs are added as well
          if (_fromCube) {
            // Cube download: on newer databases the order is first analyze, alter table, index
            // statements, second analyze, then set-metadata; otherwise only the index statements
            // are added.
            SMUIMaterializedView mv = r.materializedView; 

            if (isFinerGrainAccess) {
              sql = advisor.getFirstAnalyzeSQL(mv);
              if (sql != null) {
                len = sql.length();
                totalLen += len;
                if (len > 0) {
                  totalLen +=2;
                }
                sqls.addElement(sql);
              }

              sql = advisor.getAlterTableSQL(mv);
              if (sql != null) {
                len = sql.length();
                totalLen += len;
                if (len > 0) {
                  totalLen +=2;
                }
                sqls.addElement(sql);
              }

              String[] lsql = advisor.getIndexSQLs(mv);
              // getIndexSQLs must return a non-null array here; null entries inside it are
              // skipped.
              for (j = 0; j < lsql.length; ++j) {
                sql = lsql[j];
                if (sql != null) {
                  len = sql.length();
                  totalLen += len;
                  if (len > 0) {
                    totalLen +=2;
                  }
                  sqls.addElement(sql);
                }
              }

              sql = advisor.getSecondAnalyzeSQL(mv);
              if (sql != null) {
                len = sql.length();
                totalLen += len;
                if (len > 0) {
                  totalLen +=2;
                }
                sqls.addElement(sql);
              }

              sql = advisor.getSetMVMetadataSQL(mv);
              if (sql != null) {
                len = sql.length();
                totalLen += len;
                if (len > 0) {
                  totalLen +=2;
                }
                sqls.addElement(sql);
              }
            } else {
              // Older database: only index statements are added, and the plain analyze for this
              // view is emitted in the second pass.
              String[] lsql = advisor.getIndexSQLs(mv);
              for (j = 0; j < lsql.length; ++j) {
                sql = lsql[j];
                if (sql != null) {
                  len = sql.length();
                  totalLen += len;
                  if (len > 0) {
                    totalLen +=2;
                  }
                  sqls.addElement(sql);
                }
              }
            }
          }
        }
      }
      // Second pass in recommendation order. For recs [A(action 0, refresh requested), B(action
      // 1), C(action 0)] outside cube mode, the full script is implA, implC, refreshA, analyzeA,
      // implB, analyzeC.
      for (i = 0; i < recs.length; ++i) {
        Recommendation r = recs[i];
        if (r.action == 0) {
          SMUIMaterializedView mv = r.materializedView; 
          // determine refresh and statistics SQLs
          if (wizard.__isRefreshRequested(mv)) {
            // Refresh statements appear only for views the wizard recorded as refresh-requested.
            sql = advisor.getRefreshSQL(mv);
            if (sql != null) {
              len = sql.length();
              totalLen += len;
              if (len > 0) {
                totalLen +=2;
              }
              sqls.addElement(sql);
            }
          }

          // analyze unless the finer-grained statements were already added
          if (!_fromCube || !isFinerGrainAccess) {
            sql = advisor.getAnalyzeSQL(mv);
            if (sql != null) {
              len = sql.length();
              totalLen += len;
              if (len > 0) {
                totalLen +=2;
              }
              sqls.addElement(sql);
            }
          }
        } else if (r.action == 1) {
          // Action 1 recommendations contribute only their implementation statement, placed in
          // this second pass.
          sql = advisor.getImplementationSQL(r);
          if (sql != null) {
            len = sql.length();
            totalLen += len;
            if (len > 0) {
              totalLen +=2;
            }
            sqls.addElement(sql);
          }
        }
      }
                                                                                
      // create StringBuffer
      StringBuffer sb = new StringBuffer(totalLen);
      int sz = sqls.size();
      // Two outputs are built: _sql, used as the job script, ends every statement with ";\n\n",
      // while the display buffer separates statements with a blank line and no semicolon.
      _sql = "";
      for (i = 0; i < sz; ++i) {
        sql = (String)sqls.elementAt(i);	
        _sql += sql + ";\n\n";
        if (sql != null) {
          sb.append(sql);
          sb.append("\n\n");
        }
      }

      ((LWTextComponent)(_sqlArea)).setText(sb.toString());
      // Marks the script as current until propertyChange flags another relevant change.
      _generateSQL = false;
    }
  }

  /**
   * Job submission run under a CancelAlert from validatePage. The steps run in a fixed order:
   * credential check, job creation, name, target type, target, task, dependencies, schedule,
   * commit. Any failing step shows an alert, sets _jobSubmitOK false and returns.
   */
  private class JobSubmitter implements Runnable, Cancelable {
    private boolean _canceled;

    JobSubmitter() {
      super();
    }

    /**
     * Also clears _jobSubmitOK, so validatePage returns false even if run is still working.
     */
    public void cancel() {
      synchronized(this) {
        _canceled = true;
	_jobSubmitOK = false;
      }
    }

    public boolean isCancelled() {
      return _canceled;
    }

    /*
     * Creates and submits a job that runs the generated script on the target database.
     */
    public void run() {

      // validatePreferredCredential shows its own alerts, so only the flag needs setting here.
      if (!validatePreferredCredential()) {
        _jobSubmitOK = false;
        return;
      }

      Job newJob = null;
      // Get a new Job                                                                                
      JobManager jm = null;
      try {
        jm = _client.getJobManager();
      } catch (InitException ie) {
        showExceptionAlert(ie);
        _jobSubmitOK = false;
        return;
      }
      try {
        newJob = jm.createNewJob();
      } catch (AuthorizationException ae) {
        showExceptionAlert(ae);
        _jobSubmitOK = false;
        return;
      } catch (InternalException ie) {
        showExceptionAlert(ie);
        _jobSubmitOK = false;
        return;
      }
                                                                                
      // createNewJob can yield null without throwing; that case gets its own message and trace
      // line.
      if (newJob == null) {
        showAlert(getMessage(_CREATE_NEW_JOB_FAIL_KEY), 1, 1);
        VxxtTRACE.out("FinishPage.submitJob() Job creation failed");
        _jobSubmitOK = false;
        return;
      }

      // Get a unique ID from repository
      String ID = GetNextUniqueID();
                                                                                
      // Set the job Name                                                                                
      String jobName = getMessage(_SUMMARY_ADVISOR_KEY) + ID;
      // The job name is the localized advisor prefix followed by the padded sequence value; when
      // the sequence query fails, the ID is empty and the name is the prefix alone.
      try {
        newJob.setName(jobName);
      } catch (Exception e) {
        showExceptionAlert(e);
        _jobSubmitOK = false;
        return;
      }
                                                                                
      // Set the target type                                                                                
      try {
        newJob.setTargetType("oracle_sysman_database");
      } catch (AttrNotModifyableException ae1) {
        showExceptionAlert(ae1);
        _jobSubmitOK = false;
        return;
      } catch (AuthorizationException ae1) {
        showExceptionAlert(ae1);
        _jobSubmitOK = false;
        return;
      }

      // Set the target database
      Target[] targets = new Target[1];

      // Exactly one target: the session's service as a database target.
      try {
        targets[0] = new Target(_session.getService(), "oracle_sysman_database");
        newJob.setTargets(targets);
      } catch (NotYetSupportedException ye1) {
        showExceptionAlert(ye1);
        _jobSubmitOK = false;
        return;
      } catch (AuthorizationException ae1) {
        showExceptionAlert(ae1);
        _jobSubmitOK = false;
        return;
      }
                                                                                
      // Set Tasks
      try {
        // One RunDBAScript task carries the session's username, password, role and _sql, the
        // script from the most recent generation.
        RunDBAScript[] rds = new RunDBAScript[1];
        rds[0] = new RunDBAScript();
        rds[0].setUsername(_session.getUsername());
        rds[0].setPassword(_session.getPassword());
        rds[0].setRole(_session.getRole());
        rds[0].setScript(_sql);
	rds[0].setOverride("true");
        newJob.setTasks(rds);
      } catch (AttrNotModifyableException me) {
        showExceptionAlert(me);
        _jobSubmitOK = false;
        return;
      } catch (AuthorizationException ae2) {
        showExceptionAlert(ae2);
        _jobSubmitOK = false;
        return;
      } catch (SecureCommException se) {
        showExceptionAlert(se);
        _jobSubmitOK = false;
        return;
      }

      // Set job dependency                                                                                
      TaskDependencies td = null;

      // A single task needs only a single-task dependency.
      SingleTaskDependency taskDependencies = new SingleTaskDependency();
      try {
        td = new TaskDependencies(taskDependencies);
      } catch (BadParameterException be1) {
        showExceptionAlert(be1);
        _jobSubmitOK = false;
        return;
      }

      try {
        newJob.setTaskDependencies(td);
      } catch (AttrNotModifyableException ae3) {
        showExceptionAlert(ae3);
        _jobSubmitOK = false;
        return;
      } catch (BadParameterException be2) {
        showExceptionAlert(be2);
        _jobSubmitOK = false;
        return;
      } catch (AuthorizationException ae3) {
        showExceptionAlert(ae3);
        _jobSubmitOK = false;
        return;
      }
                                                                                
      // Set job schedule                                                                                
      Schedule sch = new Schedule(new ImmediateScheduleDetails());
      // An immediate schedule, so the job runs as soon as it is committed.
      try {
        newJob.setSchedule(sch);
      } catch (AuthorizationException se1) {
        showExceptionAlert(se1);
        _jobSubmitOK = false;
        return;
      } catch (NotYetSupportedException ns1) {
        showExceptionAlert(ns1);
        _jobSubmitOK = false;
        return;
      }
                                                                                
      // Last point where a cancel stops submission; returning here leaves _jobSubmitOK as cancel
      // set it, false.
      synchronized(this) {
        if (_canceled) {
          return;
        }
      }

      // Now Commit the changes                                                                                
      try {
        newJob.setCommitMode(true);
        newJob.commit();
      } catch (AuthorizationException ae4) {
        showExceptionAlert(ae4);
        _jobSubmitOK = false;
        return;
      } catch (InternalException ie1) {
        showExceptionAlert(ie1);
        _jobSubmitOK = false;
        return;
      } catch (BadAttributeException be3) {
        showExceptionAlert(be3);
        _jobSubmitOK = false;
        return;
      } catch (PreferredCredentialsNotSetException pc1) {
        showExceptionAlert(pc1);
	_jobSubmitOK = false;
        return;
      }
                                                                                
      // The completion alert names the job; the flag turns true only if no cancel arrived
      // meanwhile, so a cancel after the commit still makes validatePage return false.
      showAlert(getMessage(_SUBMIT_JOB_DONE_KEY) + jobName, 2, 1);
      synchronized(this) {
        if (!_canceled) {
          _jobSubmitOK = true;
        }
      }
    }
  }

                                                                             
  /**
   * fromCube selects the OLAP caption and adds the cube index statements to the script.
   */
  public FinishPage(SummaryAdvisorWizard wizard, EMClient client, 
    VdbIDLSession session, boolean fromCube) {
    super(wizard);
    _client = client;
    _session = session;
    _fromCube = fromCube;
  }

  // create unique job id from smp_vbo_uniquejob_id sequence		      	
  private String GetNextUniqueID() {
    // Stays empty when the repository session is null, the query returns no rows, or one of the
    // caught exceptions occurs.
    String ID = "";
    try {
      // The sequence is read through a repository session obtained from the backend server with
      // the client's session key.
      VdbCORBASession vdbSession =
      EMClient.getBackendVboDBServer().
      getRepositorySession(_client.getSessionKey());
      if (vdbSession != null) {
        String[][] result;
        result = vdbSession.executeQuery("SELECT SMP_VBO_UNIQUEJOB_ID.NEXTVAL FROM DUAL");
        String tmp = "0000";

        if (result != null) {
          if(result.length > 0) {
            String str = result[0][0];
            int len = str.length();
            // Left-pads to four digits from "0000": "7" becomes "0007", "123" becomes "0123", and
            // "12345" is kept as is.
            ID = ((len < 4) ? tmp.substring(0, 4-len) : "") + str;
          }
        }
      }

    } catch(VdbLostConnectionException el) {
      VxxtTRACE.out("VdbLostConnectionException from FinishPage.GetNextUniqueID : " 
	+ el.reason);
      VxxtTRACE.stackTrace(el);
    } catch(VdbSQLException ve) {
      VxxtTRACE.out("VdbSQLException from FinishPage.GetNextUniqueID  : " 
	+ ve.reason);
      VxxtTRACE.stackTrace(ve);
    } catch(VxxInvalidOEMKeyException e) {
      VxxtTRACE.out("FinishPage.validatePreferredCredential(): VxxInvalidOEMKeyException: " 
        + e.reason);
      VxxtTRACE.stackTrace(e);
    }
    return ID;
  }

  /**
   * Builds the ordered action list for ImplementationDialog, or null when nothing is accepted.
   * Slots = action-0 count + action-1 count + refresh count. For recs [A(0, refresh), B(1), C(0)]
   * that is 2+1+1 = 4 slots, filled as (0,A), (0,C), (1,A), (0,B).
   */
  private ImplementationAction[] _getImplementationActions() {
    SummaryAdvisorWizard wiz = getSummaryAdvisorWizard();
    Recommendation[] recs = wiz.__getAcceptedRecommendations();
    if ((recs == null) || (recs.length == 0)) {
      return null;
    }

    Recommendation rec;
    int createCount = 0;
    int refreshCount = 0;
    int columnCount = 0;
    int i;
    for (i = 0; i < recs.length; ++i) {
      rec = recs[i];
      if (rec.action == 0) {
        ++createCount;
        if (wiz.__isRefreshRequested(rec.materializedView)) {
          ++refreshCount;
        }
      }
      else if (rec.action == 1) {
        ++columnCount;
      }
    }

    int allCount = createCount + columnCount + refreshCount;
    ImplementationAction[] actions = new ImplementationAction[allCount];

    int index = 0;
    // All action-0 recommendations become type-0 actions first, mirroring the first pass of the
    // script.
    for (i = 0; i < recs.length; ++i) {
      rec = recs[i];
      if (rec.action == 0) {
        actions[index] = new ImplementationAction(0, rec);
        ++index;
      }
    }

    // Then, in recommendation order, refresh-requested action-0 views get a type-1 action and
    // action-1 recommendations get a type-0 action.
    for (i = 0; i < recs.length; ++i) {
      rec = recs[i];
      if (rec.action == 0) {
        if (wiz.__isRefreshRequested(rec.materializedView)) {
          actions[index] = new ImplementationAction(1, rec);
          ++index;
        }
      }
      else if (rec.action == 1) {
          actions[index] = new ImplementationAction(0, rec);
          ++index;
      }
    }
    
    return actions;
  }

  /**
   * The choice buttons are registered as dismiss buttons on the validatePage alert, so a click
   * only records the choice in _implementNow for validatePage to read; the save button writes the
   * script to a file.
   */
  public void actionPerformed(ActionEvent ae) {
    if (ae.getSource() == _noJobBtn) {
      _implementNow = true;
    } else if (ae.getSource() == _submitJobBtn) {
      _implementNow = false;
    } else if (ae.getSource() == _saveBtn) {
      onSave();
      return;
    }
  }

  
  /**
   * Regenerates only when _generateSQL is set. The display is emptied first, then the generator
   * runs under a CancelAlert, and afterwards the save button reflects whether any text resulted.
   */
  public void componentShown(ComponentEvent ce) {
    super.componentShown(ce);
    // generate implementation SQL script
    if (!_generateSQL) {
      return;
    }

    ((LWTextComponent)(_sqlArea)).setText(null);
    
    CancelAlert alert;
    SummaryAdvisorWizard _wiz = getSummaryAdvisorWizard();
                                                                                
    // generate SQL script
    SQLGenerator t = new SQLGenerator();
    // Named thread title plus the generator, which the alert runs and can cancel.
    alert = new CancelAlert(_wiz, _wiz.__getDefaultTitle(), getMessage(_GENERATE_SQL_KEY),
      "SummaryAdvisor-GenerateSQL-Thread", t);
                                                                                
    alert.runAlert();
    alert.dispose();

    ((LWComponent)_saveBtn).setEnabled(((_sqlArea.getText() != null) && 
      (!_sqlArea.getText().equals(""))));
  }

  /**
   * Lays out the read-only editor in a scroll box filling the grid, with the save button
   * right-aligned on the row below.
   */
  protected void createComponents(Container p) {
    // Editor built with the PLSQL language mode and the _ROWS by _COLUMNS size.
    _sqlArea = new CodeEditor("", PLSQL.getLanguage(), _ROWS, _COLUMNS);
    // the script is shown read-only
    ((LWTextComponent)(_sqlArea)).setEditable(false);
    _sqlArea.setTextStyleMap(TextStyleMap.getDefault());

    // save button
    _saveBtn = new LWButton(getMessage(_SAVE_KEY));
    _saveBtn.addActionListener(this);

    ScrollBox box = new ScrollBox(_sqlArea, 0, 0);
                                                                                
    p.setLayout(new GridBagLayout());

    // put the text area in place
    addComponent(p, box, GridBagConstraints.WEST, GridBagConstraints.BOTH,
      1, 1, GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER, 
      new Insets(0, 5, 5, 5), 0, 0, 1.0, 1.0);

    // put the save button in place
    addComponent(p, _saveBtn, GridBagConstraints.EAST, GridBagConstraints.NONE,
      1, 1, GridBagConstraints.REMAINDER, 1, new Insets(0, 5, 0, 5),
      0, 0, 1.0, 0.0);
  }

  protected String getCaptionKey() {
    if (!_fromCube) {
      return _CAPTION_KEY;
    } else {
      return _CAPTION_OLAP_KEY;
    }
  }

  protected String getTitleKey() {
    return _TITLE_KEY;
  }

  /**
   * Shows a save dialog over the wizard's frame; getFile returns null when the dialog is
   * cancelled, and then nothing is written. The file receives the displayed text, which has no
   * semicolons, not _sql.
   */
  private void onSave() {
    FileDialog fd = new FileDialog(WindowUtils.parentFrame(
      getSummaryAdvisorWizard()), 
      getMessage(_SAVE_SCRIPT_KEY), FileDialog.SAVE);
    fd.addWindowListener(this);
    fd.show();

    String path = fd.getDirectory();
    String fName = fd.getFile();
    FileWriter w;
    if (fName != null) {
      File f;
      try {
        // The file path combines the chosen directory and file name.
        f = new File(path, fName);
        w = new FileWriter(f);
        w.write(_sqlArea.getText());
        w.close();
      } catch (IOException exc) {
      }
    }
    fd.dispose();
  }

  /**
   * Any of the four listed property names flags the script for rebuilding on the next
   * componentShown; other properties leave the flag as it is.
   */
  public void propertyChange(PropertyChangeEvent e) {
    super.propertyChange(e);
    String propName = e.getPropertyName();

    // regenerate the script when a property that affects it changes
    if (((propName == "_accepted") ||
         (propName == "_smuisawSchema") ||
         (propName == "_smuisawTablespace") ||
         (propName == "_smuisawRefreshMethod"))) {
      _generateSQL = true;
    }
  }

 
  /**
   * Only the display is cleared; _sql and _generateSQL keep their values.
   */
  public void restart() {
    // clear the SQL display. We don't want the stale SQL hanging around
    if (_sqlArea != null) {
      ((LWTextComponent)(_sqlArea)).setText(null);
    }
  }

  /**
   * Modal-style application alert parented to the wizard's frame, with this page listening to its
   * window events.
   */
  private void showAlert(String msg, int type, int buttons) {
    AppAlert alert = new AppAlert(WindowUtils.parentFrame(
      getSummaryAdvisorWizard()), msg, type, buttons);
    alert.addWindowListener(this);
    alert.runAlert();
  }

  private void showExceptionAlert(Exception e) {
    ExceptionAlert alert = new ExceptionAlert(WindowUtils.parentFrame(
      getSummaryAdvisorWizard()), e, 1, 1);
    alert.addWindowListener(this);
    alert.runAlert();
  }

  /**
   * Order: superclass check, optional implement-or-submit question, then either the job submitter
   * or the implementation dialog. When the question is skipped, _implementNow keeps its last
   * value, initially true.
   */
  protected boolean validatePage() {

    if (!super.validatePage()) {
      return false;
    }

    SummaryAdvisorWizard wiz = getSummaryAdvisorWizard();

    /*
     * Ask whether the accepted recommendations are implemented immediately or by
     * submitting a job. The question is not asked for an alternate login session.
     */
    if ((_client != null) && !_client.wasAlternateLogin()) {

      // New buttons each time, each wired to actionPerformed so the click sets _implementNow.
      _submitJobBtn = new LWButton(getMessage(_SUBMIT_JOB_KEY));
      _submitJobBtn.addActionListener(this);
      _noJobBtn = new LWButton(getMessage(_IMPLEMENT_NOW_KEY));
      _noJobBtn.addActionListener(this);
      
      Frame parent = WindowUtils.parentFrame(wiz);
      Alert alert = new Alert(parent, 2, 4);
      alert.addWindowListener(this);
      
      // default is implement now
      alert.addDismissButton(_noJobBtn);
      alert.addDismissButton(_submitJobBtn);
      // Index 0 is _noJobBtn because it was added first, making implement-now the default.
      alert.setDefaultButton(0);
      
      alert.setCenterOver(wiz);
      
      alert.setTitle(wiz.__getDefaultTitle());
      alert.setMessage(getMessage(_IMPLEMENT_RECOMMENDATION_OPTION_KEY));
      
      // A return value of 4 ends validation with false, so neither path runs.
      if (alert.runAlert() == 4) {
        return false;
      }
    }

    // either submit a job or implement immediately
    if (!_implementNow) {
      // Job path: the page is valid only if JobSubmitter reports a committed, uncancelled job.
      CancelAlert alert;
      SummaryAdvisorWizard _wiz = getSummaryAdvisorWizard();
                                                                                
      // submit the job
      JobSubmitter t = new JobSubmitter();
      alert = new CancelAlert(_wiz, _wiz.__getDefaultTitle(), getMessage(_SUBMIT_JOB_PROGRESS_KEY),
        "SummaryAdvisor-SubmitJob-Thread", t);
                                                                                
      alert.runAlert();
      alert.dispose();
      return _jobSubmitOK;
    }
    
    // implement immediately in the implementation dialog
    ImplementationDialog dialog = new ImplementationDialog(WindowUtils.parentFrame(
    getSummaryAdvisorWizard()), this);

    // Immediate path: the dialog runs the ordered actions against the wizard's advisor.
    dialog.addWindowListener(this);
    dialog.setTitle(getMessage(_IMPLEMENT_TITLE_KEY));

    // May be null when no recommendations are accepted; it is passed on unchanged.
    ImplementationAction[] actions = _getImplementationActions();
    boolean success = dialog.runDialog(wiz.getSummaryAdvisor(), actions,
    getMessage(_IMPLEMENT_CAPTION_KEY), wiz);
    
    // The completion notice appears only on success; the dialog is disposed in both cases.
    if (success) {
      Alert infoAlert = new Alert(WindowUtils.parentFrame(wiz), 2, 1);
      infoAlert.addWindowListener(this);
      infoAlert.setCenterOver(wiz);
      infoAlert.setTitle(wiz.__getDefaultTitle());
      infoAlert.setMessage(getMessage(_IMPLEMENT_COMPLETE_KEY));
      infoAlert.runAlert();
      infoAlert.dispose();
    }

    dialog.dispose();

    return success;
  }

  /**
   * Returns true only when a test session opened from preferred credentials reaches an open
   * database with the required privileges and node credentials exist. That session is used only
   * for this check and is always closed before returning.
   */
  private boolean validatePreferredCredential(){
    if ( _session == null) return false;
    String service = _session.getService();
    // An empty service means the target database is unknown, so nothing further is checked.
    if (service.equals("")) {
      showAlert(getMessage(_LAUNCH_CONTEXT_ERROR_KEY), 0, 1);
      return false;
    }

    VdbIDLSession validatingSession = null;
    VboDBServer server = null;
    UserManager um = null;
    User u  = null;
    PreferredCredential nodeCred = null;
    PreferredCredential databaseCred = null;
    boolean nodeCredExists = false;
    boolean databaseCredExists = false;
    String host = "";
    // Parent frame for the alerts and for closing the test session.
    BufferedFrame parent = (BufferedFrame) WindowUtils.parentFrame(
      getSummaryAdvisorWizard());
    // Each prerequisite lookup that yields null shows an alert and returns false before any
    // credentials are read.
    try {
      server = EMClient.getBackendVboDBServer();
      if (server == null) {
        showAlert(getMessage(_CANNOT_GET_SERVER_OBJ_KEY), 0, 1);
        return false;
      }

      um = _client.getUserManager();
      if (um == null) {
        showAlert(getMessage(_UNEXPECTED_INTERNAL_ERROR_KEY), 0, 1);
        return false;
      }
                                                                                
      u = um.getCurrentUser();
      if (u == null) {
        showAlert(getMessage(_UNEXPECTED_INTERNAL_ERROR_KEY), 0, 1);
	return false;
      }

      VxxOEMKey sessionKey = _client.getSessionKey();
      if (sessionKey == null) {
        showAlert(getMessage(_UNEXPECTED_INTERNAL_ERROR_KEY), 0, 1);
	VxxtTRACE.out("validatePreferredCredential: invalid VxxOEMKey");
	// The user object is released on every exit path taken after it was obtained.
	u.release();
	return false;
      }

      // creating a job requires access to the job system
      if (!VtoDBObjectCommandHandler.hasAccessToJob(_client, sessionKey)) {
	AppAlert alert = new AppAlert(parent, 0, 9);
	alert.addWindowListener(this);
	String msg = getMessage(_NO_ACCESS_TO_JOB_ERROR_KEY);
	alert.setMessage(msg);
	alert.setHelpBook("master");
	alert.setHelpTopic("VtcxPermissionsPage_job");
	alert.runAlert();
	u.release();
	return false;
      }

      // The host of the database's node names the node credential target and fills the host
      // placeholder in the credential messages.
      host = _client.getTargetManager().getNode(new Target(service,
        "oracle_sysman_database")).name;
      nodeCred = u.getPreferredCredential(new Target(host,
        "oracle_sysman_node"));

      databaseCred = u.getPreferredCredential(new Target(service,
        "oracle_sysman_database"));

      u.release();

      // A credential counts as present only when both its username and its password are non-null
      // and non-empty.
      if (nodeCred != null) {
        if ( !(nodeCred.getUsername() == null) && !nodeCred.getUsername().equals("")) {
          if ( !(nodeCred.getPassword() == null) && !nodeCred.getPassword().equals("")) {
            nodeCredExists = true;
          }
        }
      }

      if (databaseCred != null) {
        if ( !(databaseCred.getUsername() == null) && !databaseCred.getUsername().equals("")) {
          if ( !(databaseCred.getPassword() == null) && !databaseCred.getPassword().equals("")) {
            databaseCredExists = true;
          }
        }
      }

      // Opens a session with the stored preferred credentials; a connection or login failure lands
      // in the catch blocks below.
      validatingSession = new VdbIDLSession(
        server.getSessionPrefCreds(sessionKey, service));

      if (validatingSession != null) {
	/*
	 * Check required privileges before the session is accepted.
	 */
	if (validatingSession.isRealConnection() && !validatingSession.checkSysPrivs()) {
	  /*
	   * Insufficient privileges. Don't accept the login.
	   */
	  VtoDBObjectCommandHandler.closeSession(parent, validatingSession);
	  // Privilege failure: the message comes from the VtaDB bundle and the alert links to a help
	  // topic.
	  AppAlert alert = new AppAlert(parent, 0, 9);
	  alert.addWindowListener(this);
	  String msg = MessageBundle.getMessageBundle("VtaDB").
	    getMessage("1000", true);
	  alert.setMessage(msg);
	  alert.setHelpBook("master");
	  alert.setHelpTopic("VTALoginNoPrivilege");
	  alert.runAlert();
	  return false;
	}
        // States 1 and 2 get specific messages; any other state other than 3 is rejected with no
        // message.
        int state = -1;
	state = validatingSession.getDatabaseState();
        // only an open database (state 3) is accepted
        if (state != 3) {
          if (state == 1) {
            showAlert(getMessage(_LAUNCH_STARTEDDB_ERROR_KEY), 1, 9);
          } else if (state == 2) {
            showAlert(getMessage(_LAUNCH_MOUNTEDDB_ERROR_KEY), 1, 9);
          }
          VtoDBObjectCommandHandler.closeSession(parent, validatingSession);
          return false;
        }
        // A successful open counts as having database credentials, whatever the stored credential
        // check found.
        databaseCredExists = true;

        if (nodeCredExists == false) {
          // without node credentials the session is not kept
          VtoDBObjectCommandHandler.closeSession(parent, validatingSession);
          validatingSession = null;
        }
      }

      // Credential messages: both missing gives the combined message formatted with the host, only
      // database missing gives the database message, only node missing gives the node message with
      // the host. The page stays invalid because validatingSession is null.
      if (!databaseCredExists || !nodeCredExists) {
        if (!databaseCredExists && !nodeCredExists) {
          Object[] arg = new Object[1];
          arg[0] = host;
          MessageFormat mf = new MessageFormat(
            getMessage(_DBNODE_PREFERRED_CREDENTIAL_ERROR_KEY));
          showAlert(mf.format(arg), 2, 9);
        } else if (!databaseCredExists) {
          showAlert(getMessage(_DATABASE_PREFERRED_CREDENTIAL_ERROR_KEY), 2, 9);
        } else if (!nodeCredExists) {
          Object[] arg = new Object[1];
          arg[0] = host;
          MessageFormat mf = new MessageFormat(
            getMessage(_NODE_PREFERRED_CREDENTIAL_ERROR_KEY));
          showAlert(mf.format(arg), 2, 9);
        }
      }
    } catch(BadParameterException bpe) {
      // Each catch below reports the error, closes any test session and nulls it, so the method
      // returns false.
      VxxtTRACE.out("FinishPage.validatePreferredCredential(): " +
        "BadParameterException: " + bpe.getMessage());
      bpe.printStackTrace();
      showAlert(getMessage(_ERROR_CONNECTING_TARGET_PREFCRED_KEY) + bpe.getMessage(), 0, 1);
      VtoDBObjectCommandHandler.closeSession(parent, validatingSession);
      validatingSession = null;
    } catch(InitException ie) {
      VxxtTRACE.out("FinishPage.validatePreferredCredential(): InitException: " +
        ie.getMessage());
      ie.printStackTrace();
      showAlert(getMessage(_ERROR_CONNECTING_TARGET_PREFCRED_KEY) + ie.getMessage(), 0, 1);
      VtoDBObjectCommandHandler.closeSession(parent, validatingSession);
      validatingSession = null;
    } catch(InternalException ie) {
      VxxtTRACE.out("FinishPage.validatePreferredCredential(): InternalException: " +
        ie.getMessage());
      ie.printStackTrace();
      showAlert(getMessage(_ERROR_CONNECTING_TARGET_PREFCRED_KEY) + ie.getMessage(), 0, 1);
      VtoDBObjectCommandHandler.closeSession(parent, validatingSession);
      validatingSession = null;
    } catch(VdbSQLException ve) {
      VxxtTRACE.out("FinishPage.validatePreferredCredential(): VdbSQLException: " +
        ve.reason);
      // Missing database credentials or Oracle error 1017 are reported as a credential problem
      // (combined with the host when node credentials are also missing); any other SQL error shows
      // the generic connection message with its reason.
      if (!databaseCredExists || ve.oracleError == 1017) {
        if (!nodeCredExists) {
          Object[] arg = new Object[1];
          arg[0] = host;
          MessageFormat mf = new MessageFormat(
            getMessage(_DBNODE_PREFERRED_CREDENTIAL_ERROR_KEY));
          showAlert(mf.format(arg), 2, 9);
        } else {
          showAlert(getMessage(_DATABASE_PREFERRED_CREDENTIAL_ERROR_KEY), 2, 9);
        }
      } else {
        String msg = getMessage(_ERROR_CONNECTING_TARGET_PREFCRED_KEY);
        if (ve.reason != null) msg += ve.reason;
        showAlert(msg, 0, 1);
      }
      VtoDBObjectCommandHandler.closeSession(parent, validatingSession);
      validatingSession = null;
    } catch(VdbLostConnectionException el) {
      VxxtTRACE.out("FinishPage.validatePreferredCredential(): VdbLostConnectionException: " +
        el.reason);
      showAlert(getMessage(_ERROR_CONNECTING_TARGET_PREFCRED_KEY) + el.reason, 0, 1);
      VtoDBObjectCommandHandler.closeSession(parent, validatingSession);
      validatingSession = null;
    } catch(VxxInvalidOEMKeyException e) {
      VxxtTRACE.out("FinishPage.validatePreferredCredential(): VxxInvalidOEMKeyException: " + 
	e.reason);
      showAlert(getMessage(_ERROR_CONNECTING_TARGET_PREFCRED_KEY) + e.reason, 0, 1);
      VtoDBObjectCommandHandler.closeSession(parent, validatingSession);
      validatingSession = null;
    } catch(Exception e) {
      // Unexpected exceptions show an alert only when they carry a non-empty message; the result
      // is false either way.
      String msg = e.getMessage();
      if ( !(msg == null) && !(msg.equals("")))
	showAlert(getMessage(_ERROR_CONNECTING_TARGET_PREFCRED_KEY) + msg, 0, 1);
      VtoDBObjectCommandHandler.closeSession(parent, validatingSession);
      validatingSession = null;
    }
    // Validity is whether the test session survived all checks; it is closed because it was only
    // needed for validation.
    boolean valid = (validatingSession != null);
    if (valid) {
      VtoDBObjectCommandHandler.closeSession(parent, validatingSession);
    }
    return valid;
  }
}
