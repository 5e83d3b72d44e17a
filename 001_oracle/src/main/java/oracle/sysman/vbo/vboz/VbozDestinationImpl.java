/*
 * Stores one destination row in vbz$destinations and drives script generation for it.
 * addToDataSource inserts the row under a fresh deployment id, and initFromDataSource reads it
 * back by name, narrowed by plan id when one is set. updateDataSource inserts or updates depending
 * on the creating flag, and removeFromDataSource deletes the row together with its script and
 * impact-log output. Every output or translation method needs a stored deployment id first.
 * startTranslation clears the old output, records a new history id and runs translate on a daemon
 * thread, which writes the final status back and reports to the callback; the line getters then
 * read that output back.
 */
package oracle.sysman.vbo.vboz;

import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.resources.VbozMsgID;
import oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine;
import oracle.sysman.vbz.vbzt.VbztSQLList;
import oracle.sysman.vbz.vbzt.VbztScript;
import oracle.sysman.vbz.vbzt.VbztTranslator;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A destination of a plan: the database the plan's script is generated for, kept in
 * vbz$destinations under its deployment id. startTranslation runs the plan's translator for it
 * in a thread of its own; the script lands in vbz$scripts and the impact report in
 * vbz$impact_log, both under the deployment id.
 */
public class VbozDestinationImpl extends VbozImpl
{
   /**
    * Bit of the options column: options() sets it, and initFromDataSource tests it with a mask so
    * other bits are ignored; for example a stored options value of 3 gives 3 & 1 = 1, so the
    * scratch tablespace is used.
    */
   private static final int OPTION_USE_SCRATCH_TS = 1;
   private static MessageBundle s_msgs = new MessageBundle("Vboz");

   /**
    * -1 means no plan is known, and initFromDataSource then looks the destination up by name
    * alone.
    */
   private int m_planId = -1;
   /**
    * Stays -1 until a row is inserted or read; checkStored rejects any negative value, so output
    * and translation methods fail before addToDataSource or initFromDataSource has run.
    */
   private int m_deploymentId = -1;
   private String m_description = "";
   private boolean m_useScratchTablespace = false;
   private String m_scratchTablespace = "";
   private VxxTargetCredentials m_destCreds = null;
   /**
    * Loaded by reflection in startTranslation, so a replacement must be a VbztTranslator with a
    * reachable no-argument constructor, or startTranslation throws VbozDestinationException.
    */
   private String m_translatorClassName = "oracle.sysman.vbz.vbzt.VbztTranslator";
   /**
    * The last started thread; startTranslation refuses a new run only while it is alive, and
    * m_translator keeps that run's translator for stopTranslation.
    */
   private Thread m_translation = null;
   private VbztTranslator m_translator = null;

   public void setPlanId(int planId) { m_planId = planId; }
   public int getDeploymentId() { return m_deploymentId; }
   public void setDestinationName(String name) { setName(name); }
   public void setDestinationCredentials(VxxTargetCredentials creds) { m_destCreds = creds; }
   public void setUseScratchTablespace(boolean use) { m_useScratchTablespace = use; }
   public void setScratchTablespace(String tablespace) { m_scratchTablespace = tablespace; }
   public void setTranslatorClassName(String className) { m_translatorClassName = className; }

   public void addToDataSource() throws VboDataSourceUpdateException, VboInsufficientInitException
   {
      try
      {
         // The new repository object id becomes the deployment id, bound as the last parameter;
         // version is 1 and every status and history column starts at 0.
         int id = nextRepObjId();
         getSession().executeDMLWithBinds("INSERT INTO vbz$destinations ( cp_id, db_name, dest_description, "
            + "options, scratch_ts, version_no, deployment_id, trans_status, trans_history_id, "
            + "exec_status, exec_history_id, flags ) VALUES ( ?, ?, ?, ?, ?, 1, ?, 0, 0, 0, 0, 0 )",
            new String[] {String.valueOf(m_planId), getName(), m_description, String.valueOf(options()),
            m_scratchTablespace, String.valueOf(id)});
         // Assigned only after the insert succeeds, so a failed insert leaves the object unstored
         // with -1.
         m_deploymentId = id;
         // Clearing the creating flag makes later updateDataSource calls update this row instead
         // of inserting another.
         setCreating(false);
         saveState();
      }
      catch (Exception e)
      {
         throw updateFailure(e);
      }
   }

   private int options()
   {
      return m_useScratchTablespace ? OPTION_USE_SCRATCH_TS : 0;
   }

   protected void initFromDataSource(int validMask) throws VboInitFailureException
   {
      String[][] rows;
      try
      {
         // With a plan id the lookup is limited to that plan; without one any plan's row of that
         // name may match, and only the first returned row is used.
         if (m_planId >= 0)
            rows = getSession().executeQueryWithBinds("SELECT cp_id, deployment_id, dest_description, options, "
               + "scratch_ts FROM vbz$destinations WHERE db_name = ? AND cp_id = ?",
               new String[] {getName(), String.valueOf(m_planId)});
         else
            rows = getSession().executeQueryWithBinds("SELECT cp_id, deployment_id, dest_description, options, "
               + "scratch_ts FROM vbz$destinations WHERE db_name = ?", new String[] {getName()});
      }
      catch (Exception e)
      {
         // Failures are reported as an init failure that carries the reason built by
         // updateFailure.
         throw new VboInitFailureException(0, updateFailure(e).reason, new String[0]);
      }
      if (rows.length == 0)
         throw new VboInitFailureException(0, "no destination " + getName(), new String[0]);
      // Each column is trimmed before parsing; a non-numeric value throws NumberFormatException
      // instead of an init failure.
      m_planId = Integer.parseInt(rows[0][0].trim());
      m_deploymentId = Integer.parseInt(rows[0][1].trim());
      m_description = rows[0][2];
      m_useScratchTablespace = (Integer.parseInt(rows[0][3].trim()) & OPTION_USE_SCRATCH_TS) != 0;
      // A null scratch_ts becomes "", so the field is never null.
      m_scratchTablespace = rows[0][4] == null ? "" : rows[0][4];
      // The valid mask is set only once every field has been read.
      setInit(validMask);
   }

   public void removeFromDataSource() throws VboDataSourceUpdateException
   {
      String id = String.valueOf(m_deploymentId);
      try
      {
         // The output goes first because it is keyed by the same deployment id and would otherwise
         // outlive the row.
         deleteOutput();
         getSession().executeDMLWithBinds("DELETE FROM vbz$destinations WHERE deployment_id = ?",
                                          new String[] {id});
      }
      catch (Exception e)
      {
         throw updateFailure(e);
      }
   }

   /**
    * Clears both output tables for this deployment; used on removal and before each translation so
    * a new run never mixes with the previous one.
    */
   private void deleteOutput() throws Exception
   {
      String[] id = {String.valueOf(m_deploymentId)};
      getSession().executeDMLWithBinds("DELETE FROM vbz$scripts WHERE deployment_id = ?", id);
      getSession().executeDMLWithBinds("DELETE FROM vbz$impact_log WHERE deployment_id = ?", id);
   }

   public void updateDataSource(boolean cascade)
      throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
   {
      // An object not yet in the table is inserted instead; cascade has no effect here.
      if (isCreating())
      {
         addToDataSource();
         return;
      }
      try
      {
         // Keyed on the deployment id, so a changed name is written to the same row.
         getSession().executeDMLWithBinds("UPDATE vbz$destinations SET db_name = ?, dest_description = ?, "
            + "options = ?, scratch_ts = ? WHERE deployment_id = ?", new String[] {getName(),
            m_description, String.valueOf(options()), m_scratchTablespace,
            String.valueOf(m_deploymentId)});
         saveState();
      }
      catch (Exception e)
      {
         throw updateFailure(e);
      }
   }

   private void checkStored() throws VboInsufficientInitException
   {
      if (m_deploymentId < 0)
         throw new VboInsufficientInitException(1);
   }

   /**
    * Starts the translation of the plan for this destination (mode 2: with failure prediction)
    * and returns its id; the callback hears of its progress and of its end.
    */
   public synchronized int startTranslation(final VbozTranslatorStatusCallback callback,
                                            String userName, int mode)
      throws VboInsufficientInitException, VbozDestinationException
   {
      checkStored();
      // Only one translation per object runs at a time; once the thread has ended a new one may
      // start.
      if (m_translation != null && m_translation.isAlive())
         throw new VbozDestinationException();
      final VbztTranslator translator;
      final int transId;
      try
      {
         // A fresh translator instance is made for every run.
         translator = (VbztTranslator)Class.forName(m_translatorClassName).getDeclaredConstructor().newInstance();
         // The sequence value is the run's id: it names the thread, goes into trans_history_id and
         // is returned to the caller.
         transId = getSession().executeSingletonIntQuery("SELECT VBZ$HISTORY_SEQ.NEXTVAL FROM DUAL");
         // Old output is deleted and the status reset before the thread starts, so polling
         // getLogLinesSince from 0 does not return lines of the previous run.
         deleteOutput();
         getSession().executeDMLWithBinds("UPDATE vbz$destinations SET trans_status = 0, trans_history_id = ? "
            + "WHERE deployment_id = ?", new String[] {String.valueOf(transId), String.valueOf(m_deploymentId)});
      }
      catch (Exception e)
      {
         VxxtTRACE.stackTrace(e);
         throw new VbozDestinationException();
      }
      // Set only after the setup succeeded, so stopTranslation reaches the translator of the last
      // run that actually started.
      m_translator = translator;
      // Any mode other than 2 runs without failure prediction.
      final boolean failurePrediction = (mode == 2);
      m_translation = new Thread("VbozTranslation-" + transId)
      {
         public void run()
         {
            translate(translator, transId, callback, failurePrediction);
         }
      };
      // Daemon, so a running translation does not keep the JVM alive; the method returns at once
      // with the run's id.
      m_translation.setDaemon(true);
      m_translation.start();
      return transId;
   }

   private void translate(VbztTranslator translator, int transId, VbozTranslatorStatusCallback callback,
                          boolean failurePrediction)
   {
      // The callback hears status 0 when the run starts and one of 1 to 4 when it ends.
      callback.updateStatusText(transId, s_msgs.getMessage(VbozMsgID.DEST_TRANS_STARTED, false));
      callback.updateCurrentStatus(transId, (short)0);
      short status;
      String text;
      VdbAutoCommitSession dest = null;
      // A missing factory is created once and stored, so later runs reuse it.
      VdbSessionFactory factory = getSessionFactory();
      if (factory == null)
      {
         factory = new VdbSessionFactory();
         setSessionFactory(factory);
      }
      try
      {
         // The destination is reached through its own auto-commit session opened with m_destCreds;
         // the repository session from getSession is passed alongside it.
         dest = factory.getAutoCommitSession(m_destCreds);
         callback.updateStatusText(transId, s_msgs.getMessage(VbozMsgID.DEST_TXN_GEN_SCRIPT, false));
         translator.translate(getSession(), dest, m_planId, m_deploymentId, getName(),
                              m_useScratchTablespace ? m_scratchTablespace : null, failurePrediction);
         int level = translator.getMostSevereError();
         // Severity maps to status: 0 or 1 gives 1, 2 gives 2, anything higher gives 3; for
         // example a most severe error of 5 gives 3 and the error message, while an exception
         // gives 4.
         status = (short)(level <= 1 ? 1 : level == 2 ? 2 : 3);
         text = s_msgs.getMessage(status == 1 ? VbozMsgID.DEST_TXN_SCRIPT_GEN_NOERR
                                  : status == 2 ? VbozMsgID.DEST_TXN_SCRIPT_GEN_WARN
                                  : VbozMsgID.DEST_TXN_SCRIPT_GEN_ERR, false);
      }
      catch (Exception e)
      {
         VxxtTRACE.stackTrace(e);
         status = 4;
         text = s_msgs.getMessage(VbozMsgID.DEST_TXN_GEN_FAILED, false);
      }
      finally
      {
         // The destination session is released on both paths; the factory is only non-null here
         // because it was created above when missing.
         if (dest != null)
            factory.releaseSession(dest);
      }
      try
      {
         // A failed status write is only traced; the callback is still told the outcome.
         getSession().executeDMLWithBinds("UPDATE vbz$destinations SET trans_status = ? WHERE deployment_id = ?",
            new String[] {String.valueOf(status), String.valueOf(m_deploymentId)});
      }
      catch (Exception e)
      {
         VxxtTRACE.stackTrace(e);
      }
      // The callback comes last, so when it hears the final status the row already holds it.
      callback.updateStatusText(transId, text);
      callback.updateCurrentStatus(transId, status);
   }

   /** Stops a running translation. */
   public synchronized void stopTranslation() throws VboInsufficientInitException, VbozDestinationException
   {
      checkStored();
      // m_translator may belong to a run that has already ended; stop is called on it regardless.
      if (m_translator != null)
         m_translator.stop();
   }

   /** The lines of the impact report (log type 2) after line number since. */
   public VbozLogLine[] getLogLinesSince(short logType, int since)
      throws VboInsufficientInitException, VbozDestinationException
   {
      checkStored();
      // Only log type 2 is served; any other type throws.
      if (logType != 2)
         throw new VbozDestinationException();
      String[][] rows = query("SELECT log_line_no, log_line FROM vbz$impact_log WHERE deployment_id = ? "
                              + "AND log_line_no > ? ORDER BY log_line_no",
                              new String[] {String.valueOf(m_deploymentId), String.valueOf(since)});
      VbozLogLine[] lines = new VbozLogLine[rows.length];
      for (int i = 0; i < rows.length; i++)
         lines[i] = new VbozLogLine(rows[i][1] == null ? "" : rows[i][1], rows[i][0].trim());
      return lines;
   }

   /** The script's lines numbered by step: all sections, or only the PROCEED steps. */
   public VbozLogLine[] getScriptLines(boolean all)
      throws VboInsufficientInitException, VbozDestinationException
   {
      // Each row holds step, line type, section and line text, in script order.
      String[][] rows = scriptRows();
      Vector v = new Vector();
      for (int i = 0; i < rows.length; i++)
         if (all || VbztScript.PROCEED.equals(rows[i][2]))
            v.addElement(new VbozLogLine(rows[i][3] == null ? "" : rows[i][3], rows[i][0].trim()));
      VbozLogLine[] lines = new VbozLogLine[v.size()];
      v.copyInto(lines);
      return lines;
   }

   /**
    * The script as the job runs it on the destination: a TCL script that logs on with the connect
    * string it is given and runs the PROCEED steps in order.
    */
   public VbozLogLine[] getOraTclScriptLines()
      throws VboInsufficientInitException, VbozDestinationException
   {
      String[][] rows = scriptRows();
      Vector v = new Vector();
      // The connect string is the script's first command-line argument.
      v.addElement("set connect [lindex $argv 0]");
      // SETUP lines are copied verbatim ahead of the logon, in script order.
      for (int i = 0; i < rows.length; i++)
         if (VbztScript.SETUP.equals(rows[i][2]))
            v.addElement(rows[i][3] == null ? "" : rows[i][3]);
      // A failed logon ends the script through orafail with the error message.
      v.addElement("if {[catch {oralogon $connect} lda]} {");
      v.addElement("  orafail [msgtxt [RDBMS] ora $oramsg(rc)]");
      v.addElement("}");
      v.addElement("set cur [oraopen $lda]");
      for (int i = 0; i < rows.length; i++)
      {
         if (!VbztScript.PROCEED.equals(rows[i][2]))
            continue;
         String type = rows[i][1], text = rows[i][3];
         // Types starting with SQL, and PLSQL, run through orasql inside catch, so an error is
         // printed and the script carries on with the next step.
         if (type.startsWith(VbztScript.SQL) || type.equals(VbztScript.PLSQL))
         {
            v.addElement("if {[catch {orasql $cur {" + text + "}}]} {");
            v.addElement("  puts stdout $oramsg(errortxt)");
            v.addElement("}");
         }
         else if (type.equals(VbztScript.COMMIT))
            v.addElement("oracommit $lda");
         else if (type.equals(VbztScript.TCL))
            v.addElement(text);
         else if (!type.equals(VbztScript.NO_OP))
            v.addElement("# " + type + ": " + text);
      }
      // Closing and logging off sit inside catch so failures there do not fail the script.
      v.addElement("catch {oraclose $cur}");
      v.addElement("catch {oralogoff $lda}");
      VbozLogLine[] lines = new VbozLogLine[v.size()];
      // Lines are numbered 1, 2, 3 in output order, unlike getScriptLines which keeps step
      // numbers.
      for (int i = 0; i < lines.length; i++)
         lines[i] = new VbozLogLine((String)v.elementAt(i), String.valueOf(i + 1));
      return lines;
   }

   /** step, line type, section, line of the script, in script order. */
   private String[][] scriptRows() throws VboInsufficientInitException, VbozDestinationException
   {
      checkStored();
      // The statement comes from the SQL list item "GetScriptLines" and takes the deployment id as
      // its one bind.
      return query(VbztSQLList.sqlList.getSQLItem("GetScriptLines").getStatement(),
                   new String[] {String.valueOf(m_deploymentId)});
   }

   /**
    * Any failure is traced and turned into a VbozDestinationException without a reason.
    */
   private String[][] query(String sql, String[] binds) throws VbozDestinationException
   {
      try
      {
         return getSession().executeQueryWithBinds(sql, binds);
      }
      catch (Exception e)
      {
         VxxtTRACE.stackTrace(e);
         throw new VbozDestinationException();
      }
   }
}
