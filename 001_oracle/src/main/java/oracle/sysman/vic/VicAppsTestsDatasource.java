/*
 * Registers with the console the folders, tasks and event tests for the cmanager target type. Each
 * getter builds a new fixed-size array on every call and fills every slot with a definition. Each
 * task and test definition names a registry path, a descriptor class and an implementation class
 * as fully qualified strings, so those classes are located by name elsewhere. Tests refer to
 * folders through folder-path strings. The first eight tests sit under a back-compatible event
 * folder; the rest sit directly under the three folder keys that getRegisteredFolders returns.
 */
package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.TestsDataSource;
import oracle.sysman.emSDK.common.registry.Folder;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;
import oracle.sysman.via.ViaTypes;

public class VicAppsTestsDatasource
	implements TestsDataSource
{
	public VicAppsTestsDatasource() {}

	/**
	 * All three folders share one display-info class and differ only in their key; those keys are
	 * the last segment of the folder paths used by the tests.
	 */
	public Folder[] getRegisteredFolders()
	{
		// The array length must equal the number of slots filled: a smaller length throws
		// ArrayIndexOutOfBoundsException and a larger one leaves null entries.
		Folder[] folders = new Folder[3];
		folders[0] = new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo","folder_oracle_fault");
		folders[1] = new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo","folder_oracle_perf");
		folders[2] = new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo","folder_oracle_space");
		return folders;

	}

	/**
	 * Each task applies to TYPE_CMANAGER only. Only the first task passes a sixth argument naming
	 * a back-compatible job folder; the other two use the shorter constructor.
	 */
	public 	TaskDefinition[] getRegisteredTasks()
	{
		TaskDefinition[] tasks = new  TaskDefinition[3];
		tasks[0] = new TaskDefinition("oracle/cmanager/general/killsess","oracle.sysman.vic.VicTaskKillSessionDescriptor"
			, "oracle.sysman.vic.VicTaskKillSession", new String[] {ViaTypes.TYPE_CMANAGER}
			,"oracle_sysman_cmanager_killsess", "folder_oracle_back_compatible_job");
		tasks[1] = new TaskDefinition("oracle/cmanager/general/killsessn","oracle.sysman.vic.VicTaskKillSessionNDescriptor"
			, "oracle.sysman.vic.VicTaskKillSessionN", new String[] {ViaTypes.TYPE_CMANAGER}
			,"oracle_sysman_cmanager_killsessn");
		tasks[2] = new TaskDefinition("oracle/cmanager/general/cptarep","oracle.sysman.vic.VicTaskLoadCPTARepDescriptor"
			, "oracle.sysman.vic.VicTaskLoadCPTARep", new String[] {ViaTypes.TYPE_CMANAGER}
			,"oracle_sysman_cmanager_cptarep");
		return tasks;
	}

	public TestDefinition[] getRegisteredTests()
	{
		// The length 18 is the highest index, 17, plus one; adding a test means raising it, or the
		// new assignment throws ArrayIndexOutOfBoundsException.
		TestDefinition[] tests = new TestDefinition[18];

		// The arguments are, in order: path, descriptor class, implementation class, target types,
		// two nulls, folder path, null, and key. Each test key is its path with slashes turned
		// into underscores, so "oracle/cmanager/fault/crmwait" becomes
		// "oracle_cmanager_fault_crmwait".
		tests[0] = new TestDefinition("oracle/cmanager/fault/crmwait", "oracle.sysman.vic.VicEventCRMWaitDescriptor",
					"oracle.sysman.emSDK.common.testLibrary.cmanager.CRMWait",
					new String[] {ViaTypes.TYPE_CMANAGER},
					null, null, "folder_oracle_back_compatible_event/folder_oracle_fault"
					,null, "oracle_cmanager_fault_crmwait");
		tests[1] = new TestDefinition("oracle/cmanager/fault/icmwait", "oracle.sysman.vic.VicEventICMWaitDescriptor",
					"oracle.sysman.emSDK.common.testLibrary.cmanager.ICMWait",
					new String[] {ViaTypes.TYPE_CMANAGER},
					null, null, "folder_oracle_back_compatible_event/folder_oracle_fault"
					,null, "oracle_cmanager_fault_icmwait");
		tests[2] = new TestDefinition("oracle/cmanager/fault/reqerrs", "oracle.sysman.vic.VicEventReqERateDescriptor",
					"oracle.sysman.emSDK.common.testLibrary.cmanager.ReqERate",
					new String[] {ViaTypes.TYPE_CMANAGER},
					null, null, "folder_oracle_back_compatible_event/folder_oracle_fault"
					,null, "oracle_cmanager_fault_reqerrs");
		tests[3] = new TestDefinition("oracle/cmanager/fault/reqwarns", "oracle.sysman.vic.VicEventReqWRateDescriptor",
					"oracle.sysman.emSDK.common.testLibrary.cmanager.ReqWRate",
					new String[] {ViaTypes.TYPE_CMANAGER},
					null, null, "folder_oracle_back_compatible_event/folder_oracle_fault"
					,null, "oracle_cmanager_fault_reqwarns");
		// Indexes 4 to 7 are the performance tests in the back-compatible event folder; indexes 0
		// to 3 are the fault tests.
		tests[4] = new TestDefinition("oracle/cmanager/perf/inactive", "oracle.sysman.vic.VicEventIJobDescriptor",
					"oracle.sysman.emSDK.common.testLibrary.cmanager.IJob",
					new String[] {ViaTypes.TYPE_CMANAGER},
					null, null, "folder_oracle_back_compatible_event/folder_oracle_perf"
					,null, "oracle_cmanager_perf_inactive");
		tests[5] = new TestDefinition("oracle/cmanager/perf/pendingq", "oracle.sysman.vic.VicEventRequestQDescriptor",
					"oracle.sysman.emSDK.common.testLibrary.cmanager.RequestQ",
					new String[] {ViaTypes.TYPE_CMANAGER},
					null, null, "folder_oracle_back_compatible_event/folder_oracle_perf"
					,null, "oracle_cmanager_perf_pendingq");
		tests[6] = new TestDefinition("oracle/cmanager/perf/reqpending", "oracle.sysman.vic.VicEventPRequestsDescriptor",
					"oracle.sysman.emSDK.common.testLibrary.cmanager.PRequests",
					new String[] {ViaTypes.TYPE_CMANAGER},
					null, null, "folder_oracle_back_compatible_event/folder_oracle_perf"
					,null, "oracle_cmanager_perf_reqpending");
		tests[7] = new TestDefinition("oracle/cmanager/perf/runalone", "oracle.sysman.vic.VicEventRunAloneDescriptor",
					"oracle.sysman.emSDK.common.testLibrary.cmanager.RunAlone",
					new String[] {ViaTypes.TYPE_CMANAGER},
					null, null, "folder_oracle_back_compatible_event/folder_oracle_perf"
					,null, "oracle_cmanager_perf_runalone");
		// From this index on, folder paths use the bare folder keys without the back-compatible
		// prefix. Disk-full is the only test filed under the space folder.
		tests[8] = new TestDefinition("oracle/cmanager/space/diskfull", "oracle.sysman.vic.VicEventCmDiskFullDescriptor",
					"oracle.sysman.emSDK.common.testLibrary.cmanager.CmDiskFull",
					new String[] {ViaTypes.TYPE_CMANAGER},
					null, null, "folder_oracle_space"
					,null, "oracle_cmanager_space_diskfull");
		// Indexes 9 to 16 mirror indexes 0 to 7 in order, with an "N" suffix on the names and the
		// bare folder keys. For example, crmwait at 0 pairs with crmwaitn at 9, and runalone at 7
		// pairs with runalonen at 16.
		tests[9] = new TestDefinition("oracle/cmanager/fault/crmwaitn", "oracle.sysman.vic.VicEventCRMWaitNDescriptor",
					"oracle.sysman.emSDK.common.testLibrary.cmanager.CRMWaitN",
					new String[] {ViaTypes.TYPE_CMANAGER},
					null, null, "folder_oracle_fault"
					,null, "oracle_cmanager_fault_crmwaitn");
		tests[10] = new TestDefinition("oracle/cmanager/fault/icmwaitn", "oracle.sysman.vic.VicEventICMWaitNDescriptor",
					"oracle.sysman.emSDK.common.testLibrary.cmanager.ICMWaitN",
					new String[] {ViaTypes.TYPE_CMANAGER},
					null, null, "folder_oracle_fault"
					,null, "oracle_cmanager_fault_icmwaitn");
		tests[11] = new TestDefinition("oracle/cmanager/fault/reqerrsn", "oracle.sysman.vic.VicEventReqERateNDescriptor",
					"oracle.sysman.emSDK.common.testLibrary.cmanager.ReqERateN",
					new String[] {ViaTypes.TYPE_CMANAGER},
					null, null, "folder_oracle_fault"
					,null, "oracle_cmanager_fault_reqerrsn");
		tests[12] = new TestDefinition("oracle/cmanager/fault/reqwarnsn", "oracle.sysman.vic.VicEventReqWRateNDescriptor",
					"oracle.sysman.emSDK.common.testLibrary.cmanager.ReqWRateN",
					new String[] {ViaTypes.TYPE_CMANAGER},
					null, null, "folder_oracle_fault"
					,null, "oracle_cmanager_fault_reqwarnsn");
		tests[13] = new TestDefinition("oracle/cmanager/perf/inactiven", "oracle.sysman.vic.VicEventIJobNDescriptor",
					"oracle.sysman.emSDK.common.testLibrary.cmanager.IJobN",
					new String[] {ViaTypes.TYPE_CMANAGER},
					null, null, "folder_oracle_perf"
					,null, "oracle_cmanager_perf_inactiven");
		tests[14] = new TestDefinition("oracle/cmanager/perf/pendingqn", "oracle.sysman.vic.VicEventRequestQNDescriptor",
					"oracle.sysman.emSDK.common.testLibrary.cmanager.RequestQN",
					new String[] {ViaTypes.TYPE_CMANAGER},
					null, null, "folder_oracle_perf"
					,null, "oracle_cmanager_perf_pendingqn");
		tests[15] = new TestDefinition("oracle/cmanager/perf/reqpendingn", "oracle.sysman.vic.VicEventPRequestsNDescriptor",
					"oracle.sysman.emSDK.common.testLibrary.cmanager.PRequestsN",
					new String[] {ViaTypes.TYPE_CMANAGER},
					null, null, "folder_oracle_perf"
					,null, "oracle_cmanager_perf_reqpendingn");
		tests[16] = new TestDefinition("oracle/cmanager/perf/runalonen", "oracle.sysman.vic.VicEventRunAloneNDescriptor",
					"oracle.sysman.emSDK.common.testLibrary.cmanager.RunAloneN",
					new String[] {ViaTypes.TYPE_CMANAGER},
					null, null, "folder_oracle_perf"
					,null, "oracle_cmanager_perf_runalonen");
		// Dead-manager has no back-compatible counterpart, so it stands alone at the last index
		// under the fault folder.
		tests[17] = new TestDefinition("oracle/cmanager/fault/deadmanager", "oracle.sysman.vic.VicEventDeadManagerDescriptor",
					"oracle.sysman.emSDK.common.testLibrary.cmanager.DeadManager",
					new String[] {ViaTypes.TYPE_CMANAGER},
					null, null, "folder_oracle_fault"
					,null, "oracle_cmanager_fault_deadmanager");

		// A new array is built on every call, so a caller that changes the returned array does not
		// change what later calls return.
		return tests;

	}


}
