/*
 * Converts stored TCL job tasks to the tclexec form in place. upgrade reads every SMP_VDI_POS row
 * with taskId 1 and type JOB and deserializes its VniTaskInfo array. It passes the array through
 * upgradeTasks and writes the result back to the same row with putTaskInfo. upgradeTasks rebuilds
 * only entries whose name equals tclTaskName: it decrypts their parameter, converts it through
 * RunTCLMigrateTask and encrypts the new one. All rows are updated in one transaction committed
 * after the last row, and any failure surfaces as RunTCLMigrateException.
 */
package oracle.sysman.migration.v22;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.ResultSet;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.emSDK.repository.repmgr.Statement;
import oracle.sysman.emSDK.repository.repmgr.TransactionException;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vni.VniTaskName;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxx.VxxxString;

/** Migration step to change TCL task type from single line tcl cmd
 * to inputfile and tclexec parameters.
 */

public class RunTCLMigrate extends JavaActionBase implements
    UpgradeAction {
  static private final String getAllTasks = " SELECT id, data FROM SMP_VDI_POS " + " WHERE taskId = 1 AND type = ? "; 

  /**
   * Filters on the same id, taskId and type as the read, so each update rewrites only the row it
   * came from.
   */
  static private final String putTasks =
      " UPDATE SMP_VDI_POS SET data = ? " + " WHERE id = ? AND taskId = 1 AND type = ? ";
  private static TaskName tclTaskName;
  
  static {
	  // If building the name throws, the exception is dropped and tclTaskName stays null.
	  try {
		  tclTaskName = new TaskName(new VniTaskName("oracle", "host",
			      "general", "tclexec"));
	  } catch (Exception e) {}
  }
  private void putTaskInfo ( VniTaskInfo[] taskInfos, int id, String type)
      throws SQLException, LostConnectionException, TransactionException, IOException {

    Statement upstmt = null;
    ByteArrayOutputStream out = null;
    ObjectOutputStream oos = null;

    try {
      upstmt = createStatement(putTasks);
      out = new ByteArrayOutputStream();
      oos = new ObjectOutputStream(out);

      // The whole array is written with Java serialization, the form upgrade reads back. The binds
      // must follow the placeholder order: data, id, type.
      oos.writeObject(taskInfos);
      upstmt.bindParameter(out.toByteArray()); //the task infos
      upstmt.bindParameter(id); //the id
      upstmt.bindParameter(type); //the task type

      executeDML(upstmt);
    } finally {
      if (oos != null)
        oos.close();
      if (out != null)
        out.close();
      if (upstmt != null)
        upstmt.close();
    }

    
  }
  
  public void upgrade(String currentVersion, int row, int col)
      throws InterruptedException, RunTCLMigrateException {

    Statement stmt = null;
    ResultSet rs = null;
    InputStream in = null;
    ObjectInputStream ois = null;
    
    try {

      /* Start a transaction */
      startTransaction();

      stmt = createStatement(getAllTasks);
      stmt.bindParameter("JOB");
      rs = executeQuery(stmt);

      int id;
      while (rs.next()) {

        id = rs.getInt(1);
        byte[] task = rs.getBytes(2);
        
        /* deserialize the Task Infos */
        in = new ByteArrayInputStream(task);
        ois = new ObjectInputStream(in);

        VniTaskInfo[] oldTaskInfos = (VniTaskInfo[])ois.readObject();
        putTaskInfo( upgradeTasks(oldTaskInfos, id, "JOB"), id, "JOB");
        // Per-row streams are closed and nulled, so the finally block only closes what a failed
        // iteration left open.
        ois.close();
        ois = null;
        in.close();
        in = null;
      }
      stmt.close();

      stmt = null;
      
      
      commitTransaction();
      
    } catch (Exception e) {
      
      // Only the exception's text is passed on, not the exception itself.
      e.printStackTrace();
     
      throw new RunTCLMigrateException(e.toString());
      
    } finally {
      
      try {
        if (ois != null) {
          ois.close();
        }
        if (in != null) {
          in.close();
        }
        if (stmt != null) {
          stmt.close();
        }
        // Runs on every exit; on failure it discards rows already updated. Cleanup errors are
        // swallowed so they do not replace the original exception.
        rollbackTransaction();
        
      } catch (Exception e) {
      }
    }

  }
  private VniTaskInfo[] upgradeTasks(VniTaskInfo[] taskInfos, int id, String getObjects) throws InvalidTaskNameException, IOException {

	  VniTaskInfo[] vni = new VniTaskInfo[taskInfos.length];
	  VxxdCrypt vc = new VxxdCrypt();
	  // The key is the trimmed, upper-cased user name: " admin " gives the bytes of "ADMIN". The
	  // same key decrypts the old parameter and encrypts the new one.
	  byte[]     secret = VxxxString.getBytes(  getUserName().trim().toUpperCase() );
	  
	  for (int i = 0; i < taskInfos.length; i++) {
		     TaskName tn = new TaskName(taskInfos[i].taskName);
		   // Non-TCL entries are copied by reference. For TCL entries the decrypted parameter is
		   // written back into the input element before conversion.
		   if (!tn.equals(tclTaskName) )
		      vni[i] = taskInfos[i];
		    else {
		  	  taskInfos[i].parameter = vc.decryptAsByteArray(taskInfos[i].parameter, secret);
		      Task t = new RunTCLMigrateTask();
		      t.setTaskInfo(taskInfos[i]);
		      vni[i] = t.getTaskInfo();
		      vni[i].parameter = vc.encryptAsByteArray(vni[i].parameter, secret);
		    }
		  }
	  return vni;
  }
}
