/*
 * Supplies a console with fixed registration tables: five folders, 23 task definitions and 10 test
 * definitions, all built from literal class names and identifier strings. Each method builds a
 * fresh array on every call and returns it. The class has no fields, so the methods share no state
 * and can be called in any order. The links between the tables are plain strings: tests name
 * folders by the keys given in getRegisteredFolders, joined with a slash, and two task entries
 * pass a folder key as an extra argument.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.TestsDataSource;
import oracle.sysman.emSDK.common.registry.Folder;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;

/**
 * Implements TestsDataSource only through the three array-returning methods, so every lookup is a
 * constant table and nothing is read from outside.
 */
public class VtcetBaseTestsDatasource
	implements TestsDataSource
{
	/**
	 * Builds five folders that all share the same display-info class name and differ only in the
	 * second argument. That key is what tests and tasks use to refer to a folder.
	 */
	public Folder[]
			getRegisteredFolders()
	{
		// The array length must match the number of assignments below. A slot left unassigned
		// would be returned as null, and an extra assignment would throw
		// ArrayIndexOutOfBoundsException.
		Folder[] folders = new Folder[5];

		folders[0] = new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo",
								"folder_oracle_fault");

		folders[1] = new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo",
								"folder_oracle_node_common");

		folders[2] = new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo",
								"folder_oracle_additional");

		folders[3] = new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo",
								"folder_oracle_back_compatible_event");

		folders[4] = new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo",
								"folder_oracle_back_compatible_job");

		return folders;
	}


	/**
	 * Returns 23 task definitions; most use a five-argument constructor.
	 */
	public TaskDefinition[]
			getRegisteredTasks()
	{
		// Indices 0 through 22 are each assigned exactly once. Adding an entry means raising this
		// size and using the next free index, 23.
		TaskDefinition[] tasks = new TaskDefinition[23];

		// Arguments are, in order: the slash-separated name, the descriptor class name, the
		// implementing class name, an array of oracle_sysman_* type names, and a key string.
		tasks[0] = new TaskDefinition("oracle/host/general/brdcast",
									  "oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtBroadcastMessageDescriptor",
									  "oracle.sysman.emSDK.common.taskLibrary.host.BroadcastMessage",
									  new String[]
									  {"oracle_sysman_node"}, "oracle_sysman_host_brdcast");

		tasks[1] = new TaskDefinition("oracle/host/general/osexec",
									  "oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtRunOSCommandDescriptor",
									  "oracle.sysman.emSDK.common.taskLibrary.host.RunOSCommand",
									  new String[]
									  {"oracle_sysman_node"}, "oracle_sysman_host_osexec");

		tasks[2] = new TaskDefinition("oracle/host/general/tclscript",
									  "oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtHaltJobDescriptor",
									  "oracle.sysman.emSDK.common.taskLibrary.host.HaltJob",
									  new String[]
									  {"oracle_sysman_node"}, "oracle_sysman_host_execscript");

		tasks[3] = new TaskDefinition("oracle/host/general/tclexec",
									  "oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtRunTCLDescriptor",
									  "oracle.sysman.emSDK.common.taskLibrary.host.RunTCL", new String[]
									  { "oracle_sysman_node"
					}, "oracle_sysman_host_exectcl");

		// Entries 4 through 9 (backup, recover, export, import, load, analyze) all list the same
		// three type names: database, ops and opsinst.
		tasks[4] = new TaskDefinition("oracle/host/backup/fullbackup",
									  "oracle.sysman.vto.vtor.VtorBackupWizardDescriptor",
									  "oracle.sysman.vto.vtor.VtorBackupWizardTask", new String[]
									  {
										"oracle_sysman_database", "oracle_sysman_ops", "oracle_sysman_opsinst"},
									  "oracle_sysman_host_execbackup");

		tasks[5] = new TaskDefinition("oracle/host/recovery/fullrecover",
									  "oracle.sysman.vto.vtor.VtorRecoverWizardDescriptor",
									  "oracle.sysman.vto.vtor.VtorRecoverWizardTask", new String[]
									  {
										"oracle_sysman_database", "oracle_sysman_ops", "oracle_sysman_opsinst"},
									  "oracle_sysman_host_execrecover");

		tasks[6] = new TaskDefinition("oracle/host/export/fullexport",
									  "oracle.sysman.vto.vton.VtonExportWizardDescriptor",
									  "oracle.sysman.vto.vton.VtonExportWizardTask", new String[]
									  {
										"oracle_sysman_database", "oracle_sysman_ops", "oracle_sysman_opsinst"},
									  "oracle_sysman_host_execexport");

		tasks[7] = new TaskDefinition("oracle/host/import/fullimport",
									  "oracle.sysman.vto.vton.VtonImportWizardDescriptor",
									  "oracle.sysman.vto.vton.VtonImportWizardTask", new String[]
									  {
										"oracle_sysman_database", "oracle_sysman_ops", "oracle_sysman_opsinst"},
									  "oracle_sysman_host_execimport");

		tasks[8] = new TaskDefinition("oracle/host/load/fullload",
									  "oracle.sysman.vto.vton.VtonLoadWizardDescriptor",
									  "oracle.sysman.vto.vton.VtonLoadWizardTask", new String[]
									  {
										"oracle_sysman_database", "oracle_sysman_ops", "oracle_sysman_opsinst"},
									  "oracle_sysman_host_execload");

		tasks[9] = new TaskDefinition("oracle/host/analyze/fullanalyze",
									  "oracle.sysman.vto.vtos.VtosAnalyzeWizardDescriptor",
									  "oracle.sysman.vto.vtos.VtosAnalyzeWizardTask", new String[]
									  {
										"oracle_sysman_database", "oracle_sysman_ops", "oracle_sysman_opsinst"},
									  "oracle_sysman_host_execanalyze");

		tasks[10] = new TaskDefinition("oracle/rdbms/general/sqldba",
									   "oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtRunDBAScriptDescriptor",
									   "oracle.sysman.emSDK.common.taskLibrary.database.RunDBAScript",
									   new String[]
									   {"oracle_sysman_database", "oracle_sysman_ops", "oracle_sysman_opsinst"},
									   "oracle_sysman_database_sqldba");

		tasks[11] = new TaskDefinition("oracle/rdbms/general/sqlplus",
									   "oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtRunSQLPlusDescriptor",
									   "oracle.sysman.emSDK.common.taskLibrary.database.RunSQLPlus",
									   new String[]
									   {"oracle_sysman_database", "oracle_sysman_ops", "oracle_sysman_opsinst"},
									   "oracle_sysman_database_sqlplus");

		// The database shutdown and startup entries list only database and opsinst, unlike sqldba,
		// sqlplus and rman, which also list oracle_sysman_ops.
		tasks[12] = new TaskDefinition("oracle/rdbms/general/shutdown",
									   "oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtShutdownDatabaseDescriptor",
									   "oracle.sysman.emSDK.common.taskLibrary.database.Shutdown",
									   new String[]
									   {"oracle_sysman_database", "oracle_sysman_opsinst"},
									   "oracle_sysman_database_shutdown");

		tasks[13] = new TaskDefinition("oracle/rdbms/general/startup",
									   "oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtStartupDatabaseDescriptor",
									   "oracle.sysman.emSDK.common.taskLibrary.database.Startup",
									   new String[]
									   {"oracle_sysman_database", "oracle_sysman_opsinst"},
									   "oracle_sysman_database_startup");

		tasks[14] = new TaskDefinition("oracle/sqlnet/general/shutdown",
									   "oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtShutdownListenerDescriptor",
									   "oracle.sysman.emSDK.common.taskLibrary.listener.Shutdown",
									   new String[]
									   {"oracle_sysman_listener"}, "oracle_sysman_listener_shutdown");

		tasks[15] = new TaskDefinition("oracle/sqlnet/general/startup",
									   "oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtStartupListenerDescriptor",
									   "oracle.sysman.emSDK.common.taskLibrary.listener.Startup",
									   new String[]
									   {"oracle_sysman_listener"}, "oracle_sysman_listener_startup");

		// Entries 16 and 17 use the names ending in "n" and the five-argument form. Entries 18 and
		// 19 add a sixth argument, the folder key folder_oracle_back_compatible_job from
		// getRegisteredFolders.
		tasks[16] = new TaskDefinition("oracle/cmanager/general/startupn",
									   "oracle.sysman.vic.VicTaskStartCManagerNDescriptor",
									   "oracle.sysman.vic.VicTaskStartCManagerN", new String[]
									   { "oracle_sysman_cmanager"
					},
										"oracle_sysman_cmanager_startupn");

		tasks[17] = new TaskDefinition("oracle/cmanager/general/shutdownn",
									   "oracle.sysman.vic.VicTaskStopCManagerNDescriptor",
									   "oracle.sysman.vic.VicTaskStopCManagerN", new String[]
									   { "oracle_sysman_cmanager"
					},
										"oracle_sysman_cmanager_shutdownn");

		// backward compatible stop/start cmanager
		tasks[18] = new TaskDefinition("oracle/cmanager/general/shutdown",
									   "oracle.sysman.vic.VicTaskStopCManagerDescriptor",
									   "oracle.sysman.vic.VicTaskStopCManager", new String[]
									   { "oracle_sysman_cmanager"
					},
							 "oracle_sysman_cmanager_shutdown", "folder_oracle_back_compatible_job");

		// backward compatible stop/start cmanager
		tasks[19] = new TaskDefinition("oracle/cmanager/general/startup",
									   "oracle.sysman.vic.VicTaskStartCManagerDescriptor",
									   "oracle.sysman.vic.VicTaskStartCManager", new String[]
									   { "oracle_sysman_cmanager"
					}, "oracle_sysman_cmanager_startup", "folder_oracle_back_compatible_job");

		// The webserver entries take their descriptor and task classes from the
		// oracle.sysman.vt.webServer package rather than from the shared task library.
		tasks[20] = new TaskDefinition("oracle/webserver/general/startup",
									   "oracle.sysman.vt.webServer.WebServerStartupDescriptor",
									   "oracle.sysman.vt.webServer.WebServerStartupTask", new String[]
									   { "oracle_sysman_webserver"
					},
										"oracle_sysman_webserver_startup");

		tasks[21] = new TaskDefinition("oracle/webserver/general/shutdown",
									   "oracle.sysman.vt.webServer.WebServerShutdownDescriptor",
									   "oracle.sysman.vt.webServer.WebServerShutdownTask", new String[]
									   { "oracle_sysman_webserver"
					},
										"oracle_sysman_webserver_shutdown");

		// The rman entry fills the last slot, index 22, after the webserver entries, so the order
		// here does not group entries by target.
		tasks[22] = new TaskDefinition("oracle/rdbms/general/rman",
									   "oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtRunRmanDescriptor",
									   "oracle.sysman.emSDK.common.taskLibrary.database.RunRman",
									   new String[]
									   {"oracle_sysman_database", "oracle_sysman_ops", "oracle_sysman_opsinst"},
									   "oracle_sysman_database_rman");

		return tasks;
	}


	/**
	 * Returns 10 test definitions built with a nine-argument constructor. The seventh argument is
	 * a folder path or null, and the last is a key string.
	 */
	public TestDefinition[]
			getRegisteredTests()
	{
		// The size 10 matches indices 0 through 9. A null slot would be returned if an index were
		// skipped.
		TestDefinition[] tests = new TestDefinition[10];

		// The folder path "folder_oracle_node_common/folder_oracle_fault" joins two folder keys
		// from getRegisteredFolders with a slash. The two null pairs are passed unchanged to
		// TestDefinition.
		tests[0] = new TestDefinition("oracle/host/fault/updown",
									  "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostUpdownDescriptor",
									  "oracle.sysman.emSDK.common.testLibrary.host.Updown", new String[]
									  { "oracle_sysman_node"
					}, null, null, "folder_oracle_node_common/folder_oracle_fault",
									  null, "oracle_host_fault_updown");


		tests[1] = new TestDefinition("oracle/host/fault/dgupdown",
									  "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostDGUpDownDescriptor",
									  "oracle.sysman.emSDK.common.testLibrary.host.DGUpDown",
									  new String[]
									  {"oracle_sysman_node"}, null, null, "folder_oracle_node_common/folder_oracle_fault", null, "oracle_host_fault_dgupdown");

		// The database test lists two type names and is filed directly under folder_oracle_fault,
		// with no parent key in its path.
		tests[2] = new TestDefinition("oracle/rdbms/fault/updown",
									  "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsUpdownDescriptor",
									  "oracle.sysman.emSDK.common.testLibrary.database.Updown",
									  new String[]
									  {"oracle_sysman_database", "oracle_sysman_opsinst"}, null, null,
									  "folder_oracle_fault", null, "oracle_rdbms_fault_updown");

		// This test passes null for the folder path, as do the unsolicited-event and sqlserver
		// entries.
		tests[3] = new TestDefinition("oracle/sqlnet/fault/updown",
									  "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetSqlnetUpdownDescriptor",
									  "oracle.sysman.emSDK.common.testLibrary.listener.SqlnetUpdown",
									  new String[]
									  {"oracle_sysman_listener"}, null, null, null, null, "oracle_sqlnet_fault_updown");

		tests[4] = new TestDefinition("oracle/cmanager/fault/updownn",
									  "oracle.sysman.vic.VicEventUpdownNDescriptor",
									  "oracle.sysman.emSDK.common.testLibrary.cmanager.UpdownN", new String[]
									  { "oracle_sysman_cmanager"
					}, null, null, "folder_oracle_fault", null, "oracle_cmanager_fault_updownn");


		// backward compatible cmanager up/down event
		tests[5] = new TestDefinition("oracle/cmanager/fault/updown",
									  "oracle.sysman.vic.VicEventUpdownDescriptor",
									  "oracle.sysman.emSDK.common.testLibrary.cmanager.Updown", new String[]
									  {"oracle_sysman_cmanager"}, null, null, "folder_oracle_back_compatible_event/folder_oracle_fault", null, "oracle_cmanager_fault_updown");

		tests[6] = new TestDefinition("oracle/host/unsolicited_event/unsolicited_event",
									  "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetUnsolicitedEventDescriptor",
									  "oracle.sysman.emSDK.common.testLibrary.host.UnsolicitedEvent",
									  new String[]
									  {"oracle_sysman_node"}, null, null, null, null, "oracle_host_unsolicitedevent_unsolicitedevent");

		tests[7] = new TestDefinition("oracle/webserver/fault/updown",
									  "oracle.sysman.vt.webServer.WebServerUpdownDescriptor",
									  "oracle.sysman.vt.webServer.WebServerUpdownTask", new String[]
									  {"oracle_sysman_webserver"}, null, null, "folder_oracle_fault", null, "oracle_webserver_fault_updown");

		// Unlike the other tests, this one names the generic DefaultTest as its implementing
		// class. Its key equals the type name in its own array.
		tests[8] = new TestDefinition("oracle/sqlserver/sql_srv/sqlsrvupdown",
									  "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetSqlServerUpDownDescriptor",
									  "oracle.sysman.emSDK.common.tasks.DefaultTest", new String[]
									  {"oracle_sysman_sqlserver"}, null, null, null, null, "oracle_sysman_sqlserver");

		// Uses the same folder path as the other two host fault tests at indices 0 and 1.
		tests[9] = new TestDefinition("oracle/host/fault/emdupdn",
									  "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetEMDUpDownDescriptor",
									  "oracle.sysman.emSDK.common.testLibrary.host.EMDUpDown", new String[]
									  { "oracle_sysman_node"
					}, null, null, "folder_oracle_node_common/folder_oracle_fault",
									  null, "oracle_host_fault_emdupdn");

		return tests;
	}
}
