/*
 * Supplies the console with the host tests of this package: two folders, no tasks and seven test
 * definitions. Each test definition ties a slash-separated test path to a descriptor class in this
 * package and a class in the SDK host test library. Every definition carries the single-entry
 * array { "oracle_sysman_node" }.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.TestsDataSource;
import oracle.sysman.emSDK.common.registry.Folder;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;

public class VtcetHostTestsDatasource implements TestsDataSource
{
	public Folder[] getRegisteredFolders()
	{
		// Both folders share the same display-info class and differ only in their folder key.
		Folder registeredFolders[] = new Folder[2];
		registeredFolders[0] = new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo", "folder_oracle_perf");
		registeredFolders[1] = new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo", "folder_oracle_space");
		return registeredFolders;
	}

	public TaskDefinition[] getRegisteredTasks()
	{
		// Returns an empty array rather than null, so callers can loop over it without a null
		// check.
		TaskDefinition registeredTasks[] = new TaskDefinition[0];
		return registeredTasks;
	}

	public TestDefinition[] getRegisteredTests()
	{
		// The array size must equal the number of entries filled below; a slot left unfilled would
		// be returned as null.
		TestDefinition registeredTests[] = new TestDefinition[7];

		// Each test path matches the four parts of the task name a task class sets. For example,
		// "oracle/host/space/diskfull" matches TaskName("oracle", "host", "space", "diskfull") in
		// VtcetHostDiskFull.
		registeredTests[0] =
			new TestDefinition(
				"oracle/host/fault/dgalert",
				"oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostDGAlertDescriptor",
				"oracle.sysman.emSDK.common.testLibrary.host.DGAlert",
				new String[] { "oracle_sysman_node" },
				null,
				null,
				"folder_oracle_node_common/folder_oracle_fault",
				null,
				"oracle_host_fault_dgalert");
		registeredTests[1] =
			new TestDefinition(
				"oracle/host/perf/cpuutil",
				"oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostCpuUtilDescriptor",
				"oracle.sysman.emSDK.common.testLibrary.host.CpuUtil",
				new String[] { "oracle_sysman_node" },
				null,
				null,
				"folder_oracle_node_common/folder_oracle_perf",
				null,
				"oracle_host_perf_cpuutil");

		registeredTests[2] =
			new TestDefinition(
				"oracle/host/perf/paging",
				"oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostPagingDescriptor",
				"oracle.sysman.emSDK.common.testLibrary.host.Paging",
				new String[] { "oracle_sysman_node" },
				null,
				null,
				"folder_oracle_node_common/folder_oracle_perf",
				null,
				"oracle_host_perf_paging");

		registeredTests[3] =
			new TestDefinition(
				"oracle/host/space/diskfull",
				"oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostDiskFullDescriptor",
				"oracle.sysman.emSDK.common.testLibrary.host.DiskFull",
				new String[] { "oracle_sysman_node" },
				null,
				null,
				"folder_oracle_node_common/folder_oracle_space",
				null,
				"oracle_host_space_diskfull");

		// The path keeps the short form dskfulpct, as in the VtcetHostDiskFullPct task name, while
		// the last argument spells out diskfullpct.
		registeredTests[4] =
			new TestDefinition(
				"oracle/host/space/dskfulpct",
				"oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostDiskFullPctDescriptor",
				"oracle.sysman.emSDK.common.testLibrary.host.DiskFullPct",
				new String[] { "oracle_sysman_node" },
				null,
				null,
				"folder_oracle_node_common/folder_oracle_space",
				null,
				"oracle_host_space_diskfullpct");

		registeredTests[5] =
			new TestDefinition(
				"oracle/host/space/swapfull",
				"oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostSwapFullDescriptor",
				"oracle.sysman.emSDK.common.testLibrary.host.SwapFull",
				new String[] { "oracle_sysman_node" },
				null,
				null,
				"folder_oracle_node_common/folder_oracle_space",
				null,
				"oracle_host_space_swapfull");
		// Unlike the other six entries, this one passes null where the others give a folder path.
		registeredTests[6] =
			new TestDefinition(
				"oracle/host/generic/ude",
				"oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetUserDefEventDescriptor",
				"oracle.sysman.emSDK.common.testLibrary.host.UserDefEvent",
				new String[] { "oracle_sysman_node" },
				null,
				null,
				null,
				null,
				"oracle_host_generic_ude");

		return registeredTests;
	}
}
