package oracle.sysman.vtv;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import oracle.sysman.emSDK.common.taskLibrary.database.RunDBAScript;
import oracle.sysman.emSDK.common.taskLibrary.database.RunSQLPlus;
import oracle.sysman.emSDK.common.taskLibrary.database.Shutdown;
import oracle.sysman.emSDK.common.taskLibrary.database.Startup;
import oracle.sysman.emSDK.common.taskLibrary.host.BroadcastMessage;
import oracle.sysman.emSDK.common.taskLibrary.host.RunOSCommand;
import oracle.sysman.emSDK.common.taskLibrary.host.RunTCL;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.migration.v21.SecurityMigrate;
import oracle.sysman.vdiBaseComps.VdiTaskNode;
import oracle.sysman.vdiBaseComps.VdiTaskTree;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxx.VxxxString;

/**
 * Supports the versioning framework's ability to perform job
 * migration
 */
public class VtvMigrateVdj {
	
	
	/**
	 * Builds the task described by the API name and returns its VniTaskInfo
	 */
	public static VniTaskInfo BuildTaskInfo(String apiName, Object[] params, String repositoryOverride,						       					String repositoryUsername, String repositoryPassword, String repositoryConnectAs) {
		// An apiName that matches no branch leaves task null, so the final getTaskInfo call throws
		// NullPointerException.
		Task task = null;

		// OracleEMRunSQLPlus
		if(apiName.compareTo("OracleEMRunSQLPlus") == 0) {
			task = new RunSQLPlus();
			RunSQLPlus rspTask = (RunSQLPlus)task;
			rspTask.setParameters((String)params[0]);
			// Carriage returns become spaces rather than being removed, so length is kept:
			// "a\r\nb" becomes "a \nb".
			rspTask.setScript(((String)params[1]).replace('\r',' '));
			rspTask.setOverride(repositoryOverride);
			rspTask.setUsername(repositoryUsername);
			rspTask.setPassword(repositoryPassword);
		}

		// oracle.sysman.emSDK.common.taskLibrary.database.Shutdown
		else if(apiName.compareTo("OracleEMShutdownDatabase") == 0) {
			task = new oracle.sysman.emSDK.common.taskLibrary.database.Shutdown();
			Shutdown sTask = (Shutdown)task;
			sTask.setOverride(repositoryOverride);
			sTask.setUsername(repositoryUsername);
			sTask.setPassword(repositoryPassword);
			sTask.setRole(repositoryConnectAs);
			sTask.setMode((String)params[0]);
		}

		// OracleEMRunOSCommand
		else if(apiName.compareTo("OracleEMRunOSCommand") == 0) {
			task = new RunOSCommand();
			RunOSCommand rosTask = (RunOSCommand)task;
			rosTask.setCommand((String)params[0]);
			rosTask.setParameters((String)params[1]);
		}

		// OracleEMRunTCL
		else if(apiName.compareTo("OracleEMRunTCL") == 0) {
			task = new RunTCL();
			TaskInputFile[] task_input_files  = new TaskInputFile[1];
			task_input_files[0] = new TaskInputFile();
			RunTCL rtTask = (RunTCL)task;
			rtTask.setParameters((String)params[0]);
			rtTask.setTCLScript(((String)params[1]).replace('\r',' '));
			// The input file gets the script from params[1] with its carriage returns still in,
			// unlike the script passed to setTCLScript.
			String returnLobStream = (String)params[1];
			// getBytes uses the platform default charset.
			byte[] returnLobBytes = returnLobStream.getBytes();
			task_input_files[0].setFileContents(returnLobBytes);
			rtTask.setInputFiles(task_input_files);
		}

		// OracleEMStartupDatabase 
		else if(apiName.compareTo("OracleEMStartupDatabase") == 0) {
			task = new Startup();
			Startup sTask = (Startup)task;
			sTask.setOverride(repositoryOverride);
			sTask.setUsername(repositoryUsername);
			sTask.setPassword(repositoryPassword);
			sTask.setRole(repositoryConnectAs);
			// Startup reads params[0] to params[4] in this order; a shorter array throws
			// ArrayIndexOutOfBoundsException.
			sTask.setMount((String)params[0]);
			sTask.setRestrictConnections((String)params[1]);
			sTask.setForceStartup((String)params[2]);
			sTask.setParameterFile((String)params[3]);
			sTask.setStartup((String)params[4]);
		}

		// OracleEMBroadcast
		else if(apiName.compareTo("OracleEMBroadcast") == 0) {
			// Only params[1] is read here, as in the DBA script branch.
			task = new BroadcastMessage();
			((BroadcastMessage)task).setMessage(((String)params[1]).replace('\r',' '));
		}

		// oracle.sysman.emSDK.common.taskLibrary.database.RunDBAScript
		else if(apiName.compareTo("OracleEMRunDBA") == 0) {
			task = new RunDBAScript();
			RunDBAScript rdbTask = (RunDBAScript)task;
			rdbTask.setOverride(repositoryOverride);
			rdbTask.setUsername(repositoryUsername);
			rdbTask.setPassword(repositoryPassword);
			rdbTask.setRole(repositoryConnectAs);
			rdbTask.setScript(((String)params[1]).replace('\r',' '));
		}

		// oracle.sysman.emSDK.common.taskLibrary.listener.Shutdown
		else if(apiName.compareTo("OracleEMShutdownListener") == 0) {
			// Fully qualified because the listener Shutdown has the same simple name as the
			// imported database Shutdown.
			task = new oracle.sysman.emSDK.common.taskLibrary.listener.Shutdown();
			oracle.sysman.emSDK.common.taskLibrary.listener.Shutdown sTask = 
						 (oracle.sysman.emSDK.common.taskLibrary.listener.Shutdown)task;
			sTask.setOverride(repositoryOverride);
			sTask.setPassword(repositoryPassword);
		}

		// oracle.sysman.emSDK.common.taskLibrary.listener.Startup
		else if(apiName.compareTo("OracleEMStartupListener") == 0) {
			task = new oracle.sysman.emSDK.common.taskLibrary.listener.Startup();
		}

		return task.getTaskInfo();
	}

	
	/**
	 * Returns an instance of VdiTaskNode for the given task and parent ids
	 */
	public static VdiTaskNode BuildTaskNode(String nTaskid, String parentTaskid, int sequenceNumber) {
		// A non-numeric or null id throws NumberFormatException to the caller.
		int taskid = Integer.parseInt(nTaskid);
		int parentid = Integer.parseInt(parentTaskid);
		VdiTaskNode node = new VdiTaskNode(taskid, true, sequenceNumber, parentid);
		return node;

	}
	
	/**
	 * Format the job's output as a byte array
	 */
	public static byte[] SerializeOutputText(String outputText) {
		try {
			// A null outputText throws inside the try, so the method prints the trace and returns
			// null.
			String output = outputText.replace('\r',' ');
			return output.getBytes();
		}
		catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	

	/**
	 * Serialization is the process of converting a collection
	 * of objects (in this case VniTaskInfo) into a byte stream
	 * that can be used to pass it from one tier of the application
	 * to another
	 */
	public static byte[] SerializeTaskInfo(VniTaskInfo tasksIn[], String repositoryPassword)
	{
		ByteArrayOutputStream baos = null;
		ObjectOutputStream out = null;
		byte[] serializedData = null;

		try {
			// Serialize the input tasks
			baos = new ByteArrayOutputStream();
			out = new ObjectOutputStream(baos);

			out.writeObject(tasksIn);
			byte[] buf = baos.toByteArray();

			// Derive the encryption key from the repository password
			byte[] encryptionKey = VxxxString.getBytes(repositoryPassword.trim().toUpperCase());

			// Encrypt the serialized data
			VxxdCrypt encryptor = new VxxdCrypt();
			serializedData = oracle.sysman.migration.v21.SecurityMigrate.doEncryptForTaskAndTest(encryptor, encryptionKey, buf);
		}
		catch (Exception e) {
        	// Every failure is only printed, and serializedData stays null.
        	System.out.println("Exception is " +e);
		}
        	
		return serializedData;
	}

	
    /**
     * Serialization is the process of converting a collection
	 * of objects (in this case VdiTaskNodes) into a byte stream
	 * that can be used to pass it from one tier of the application
     * to another
     */
	public static byte[] SerializeTaskNodes(VdiTaskNode[] nodes) {
		ByteArrayOutputStream baos = null;
		ObjectOutputStream out = null;
		// The tree is built outside the try, so its exceptions reach the caller.
		VdiTaskTree taskTree = new VdiTaskTree(nodes, false);
		
		try {
			baos = new ByteArrayOutputStream();
			out = new ObjectOutputStream(baos);

			out.writeObject(taskTree);
		}
		catch (Exception e) {
        System.out.println("Exception is " +e);
		}
        	
		// If writeObject fails, the bytes written so far are returned, not null.
		return baos.toByteArray();
	}


	/**
	 * Returns the GMT offset of the agent in its operating
	 * system
	 */
	public static int TimezoneOffset() {
		try {
			int time_zone_offset = 0;

			GregorianCalendar gc = new GregorianCalendar();
			TimeZone timeZone = gc.getTimeZone();
			// Raw offset in milliseconds for the JVM default zone, without daylight saving:
			// UTC+5:30 gives 19800000.
			time_zone_offset = timeZone.getRawOffset();

			return time_zone_offset;
		}
		catch (Exception e) {
			e.printStackTrace();
			
			return 0;
		}
	}

	
	/**
	 * Default constructor
	 */	
	public VtvMigrateVdj() {
    }
	
	
	/**
	 * Test driver
	 */
	public static void main(String args[])
    {
		try {
			VtvMigrateVdj dataMigrate = new VtvMigrateVdj();
			
			// Replace CRLFs with whitespace
			byte[] taskStdout = SerializeOutputText("remove this CR \r\n");

		} 
		catch(Exception e) {
			e.printStackTrace();
			System.exit(1);
		}
    }
}
