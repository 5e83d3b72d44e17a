/*
 * Serves fixed registration data through the TestsDataSource interface: eight folders, no tasks,
 * and fifty metric test definitions, each aimed at targets of type oracle_sysman_node. Nothing is
 * read from outside and every field is final. Each call therefore builds new arrays from literals,
 * and the three getters can be called in any order and any number of times. Every folder shares
 * one display-info class name, and every test shares the metric name, descriptor class and task
 * class held in the constants below. Each test's folder path is the parent key folder_oracle_SOL,
 * a slash and a sub folder key.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.TestsDataSource;
import oracle.sysman.emSDK.common.registry.Folder;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;

/**
 * Supplies the folders, tasks and metric tests registered for SOL hosts.
**/

public class VtcetHostSOLTestsDatasource implements TestsDataSource {

    /**
     * Metric name passed first to every test definition below, written as four slash-separated
     * segments. It is a public static final String set from a literal, which makes it a
     * compile-time constant. Other classes that read it copy the value into their own code and
     * must be recompiled if it changes.
     */
    public static final String dgMetricFourPartName   = "oracle/generic/metric/dgmetric";
    /**
     * Fully qualified name of a class in this same package, given to every test as its descriptor.
     * Only the text is stored, so the compiler does not check it. If that class is renamed or
     * moved, this string goes stale and the mismatch shows up only at run time, wherever the name
     * is resolved. Like its neighbours, it is a compile-time constant that other classes inline.
     */
    public static final String dgMetricDescriptor     = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetMetricTestDescriptor";
    /**
     * Fully qualified name of a class in another package, passed as the task of every test
     * definition. As with the descriptor, only the string is stored, so a renamed or moved class
     * is not caught when this file compiles. Keep the text in step with the class it names.
     */
    public static final String dgMetricTask           = "oracle.sysman.emSDK.common.tasks.EMMetricTest";

    /**
     * Builds a new eight-element array on each call, so a caller that edits the returned array
     * does not change what later calls receive. The seven sub folders fill indexes 0 to 6 in key
     * order C01 to C07, and the parent goes last at index 7. To add a folder, change the size on
     * the next line and add an assignment, or the new slot stays null.
     */
    public Folder[] getRegisteredFolders() {
        // Eight slots: seven sub folders plus the parent. Java fills unassigned array slots with
        // null, so this size must equal the number of assignments below. Otherwise callers receive
        // null entries in the result.
        Folder[] folder = new Folder[8];

        // Every folder passes the same display-info class name and differs only in its key. A
        // test's folder path contains one of these keys after the slash. For example, tests filed
        // under folder_oracle_SOL/folder_oracle_SOL_C01 name this key, including the one whose id
        // is SOL_C09R04.
        folder[0] = new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo","folder_oracle_SOL_C01");
        // Key for the second sub folder, used by the nineteen tests whose ids start SOL_C02.
        // Thirteen of them append a further segment, folder_oracle_additional, after this key in
        // their path.
        folder[1] = new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo","folder_oracle_SOL_C02");
        // Key for the third sub folder, used by the six tests whose ids start SOL_C03.
        folder[2] = new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo","folder_oracle_SOL_C03");
        // Key for the fourth sub folder, used by the five SOL_C04 tests and also by SOL_C08R03. A
        // folder's contents therefore cannot be read off the test ids alone.
        folder[3] = new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo","folder_oracle_SOL_C04");
        // Key for the fifth sub folder, used by the three SOL_C05 tests, rows R01 to R03.
        folder[4] = new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo","folder_oracle_SOL_C05");
        // Key for the sixth sub folder, used by the five SOL_C06 tests, rows R00 to R04.
        folder[5] = new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo","folder_oracle_SOL_C06");
        // Key for the seventh and last sub folder, used by the six SOL_C07 tests. No folder key
        // here carries C08 or C09; the tests with those ids are filed under C04 and C01 instead.
        folder[6] = new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo","folder_oracle_SOL_C07");

        // Parent folder; test paths are folder_oracle_SOL/<sub folder>
        folder[7] = new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo","folder_oracle_SOL");

        // Returns the array filled above. It is created fresh on every call, so no state is shared
        // between callers.
        return folder ;
	}

	/**
	 * Returns a zero-length array rather than null, so a caller can loop over the result without a
	 * null check. A new empty array is made on every call.
	 */
	public TaskDefinition[] getRegisteredTasks() {
		//No tasks for this datasource
        return new TaskDefinition[0] ;
	}

	/**
	 * Returns fifty test definitions, each built from nine constructor arguments in this order:
	 * the three shared constants; a one-element target type array holding oracle_sysman_node; a
	 * ten-string array; a thirty-four-string array; the folder path; null; and the test id. The
	 * two string arrays are read by position. Every entry keeps the same lengths, and inserting a
	 * value would shift each later position. The quoted word "null" inside them is a four-letter
	 * string, unlike the real null passed as the eighth argument.
	 */
	public TestDefinition[] getRegisteredTests() {
        // Entries are grouped by the two-digit category in the id (SOL_CccRrr) and ordered by row
        // within each category. C01 has 4 entries, C02 19, C03 6, C04 5, C05 3, C06 5, C07 6, and
        // C08 and C09 one each. Row numbers skip values; C02 jumps from R07 to R10, for example.
        // The ten-string array follows a fixed pattern in the shown entries. Slot 0 is
        // VtcetSOLCartridge, and slots 3, 4 and 6 are 10000004, 10000005 and 10000000. Slots 1, 2,
        // 5, 7 and 8 are cc+rr followed by 01, 02, 05, 06 and 07. For SOL_C02R10 these slots read
        // 021001, 021002, 021005, 021006, 021007, and slot 9 is SOL_C2E10.
        TestDefinition[] rules = {
            new TestDefinition(
				/******************* 1 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "010001", "010002", "10000004", "10000005", "010005", "10000000", "010006", "010007", "SOL_C1E0"},
           		new String[] {"SOL_C01R00", "0", "2", "ORACLE_NODE", "SOL", "01", "00", "cpu_stat0", "3", "5", "1", "null", "1", "null", "300", "0.0", "100.0", "0.0", "100.0", "2", "VtcetSOLCartridge", "1", "10000101", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "0"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C01",
				null,
				"SOL_C01R00"),	

            new TestDefinition(
				/******************* 2 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "010101", "010102", "10000004", "10000005", "010105", "10000000", "010106", "010107", "SOL_C1E1"},
           		new String[] {"SOL_C01R01", "0", "2", "ORACLE_NODE", "SOL", "01", "01", "cpu_stat0", "3", "5", "1", "null", "1", "null", "300", "0.0", "100.0", "0.0", "100.0", "2", "VtcetSOLCartridge", "1", "10000101", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "0"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C01",
				null,
				"SOL_C01R01"),	

            new TestDefinition(
				/******************* 3 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "010201", "010202", "10000004", "10000005", "010205", "10000000", "010206", "010207", "SOL_C1E2"},
           		new String[] {"SOL_C01R02", "0", "2", "ORACLE_NODE", "SOL", "01", "02", "cpu_stat0", "5", "5", "1", "null", "1", "null", "300", "0.0", "100.0", "0.0", "100.0", "2", "VtcetSOLCartridge", "1", "10000101", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "0"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C01",
				null,
				"SOL_C01R02"),	

            new TestDefinition(
				/******************* 4 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "010301", "010302", "10000004", "10000005", "010305", "10000000", "010306", "010307", "SOL_C1E3"},
           		new String[] {"SOL_C01R03", "0", "2", "ORACLE_NODE", "SOL", "01", "03", "cpu_stat0", "3", "5", "1", "null", "1", "null", "300", "0.0", "100.0", "0.0", "100.0", "2", "VtcetSOLCartridge", "1", "10000101", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "0"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C01",
				null,
				"SOL_C01R03"),	

            new TestDefinition(
				/******************* 5 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "020001", "020002", "10000004", "10000005", "020005", "10000000", "020006", "020007", "SOL_C2E0"},
           		new String[] {"SOL_C02R00", "1", "2", "ORACLE_NODE", "SOL", "02", "00", "cpu_stat0", "3", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "2", "VtcetSOLCartridge", "1", "10000102", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "20"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C02" + "/" + "folder_oracle_additional",
				null,
				"SOL_C02R00"),	

            new TestDefinition(
				/******************* 6 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "020101", "020102", "10000004", "10000005", "020105", "10000000", "020106", "020107", "SOL_C2E1"},
           		new String[] {"SOL_C02R01", "1", "2", "ORACLE_NODE", "SOL", "02", "01", "cpu_stat0", "3", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "2", "VtcetSOLCartridge", "1", "10000102", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "20"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C02" + "/" + "folder_oracle_additional",
				null,
				"SOL_C02R01"),	

            new TestDefinition(
				/******************* 7 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "020201", "020202", "10000004", "10000005", "020205", "10000000", "020206", "020207", "SOL_C2E2"},
           		new String[] {"SOL_C02R02", "1", "2", "ORACLE_NODE", "SOL", "02", "02", "cpu_stat0", "3", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "2", "VtcetSOLCartridge", "1", "10000102", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "20"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C02" + "/" + "folder_oracle_additional",
				null,
				"SOL_C02R02"),	

            new TestDefinition(
				/******************* 8 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "020301", "020302", "10000004", "10000005", "020305", "10000000", "020306", "020307", "SOL_C2E3"},
           		new String[] {"SOL_C02R03", "1", "2", "ORACLE_NODE", "SOL", "02", "03", "cpu_stat0", "3", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "2", "VtcetSOLCartridge", "1", "10000102", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "20"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C02" + "/" + "folder_oracle_additional",
				null,
				"SOL_C02R03"),	

            new TestDefinition(
				/******************* 9 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "020401", "020402", "10000004", "10000005", "020405", "10000000", "020406", "020407", "SOL_C2E4"},
           		new String[] {"SOL_C02R04", "1", "2", "ORACLE_NODE", "SOL", "02", "04", "cpu_stat0", "3", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "2", "VtcetSOLCartridge", "1", "10000102", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "20"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C02",
				null,
				"SOL_C02R04"),	

            new TestDefinition(
				/******************* 10 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "020501", "020502", "10000004", "10000005", "020505", "10000000", "020506", "020507", "SOL_C2E5"},
           		new String[] {"SOL_C02R05", "1", "2", "ORACLE_NODE", "SOL", "02", "05", "cpu_stat0", "3", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "2", "VtcetSOLCartridge", "1", "10000102", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "20"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C02",
				null,
				"SOL_C02R05"),	

            new TestDefinition(
				/******************* 11 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "020601", "020602", "10000004", "10000005", "020605", "10000000", "020606", "020607", "SOL_C2E6"},
           		new String[] {"SOL_C02R06", "1", "2", "ORACLE_NODE", "SOL", "02", "06", "cpu_stat0", "3", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "2", "VtcetSOLCartridge", "1", "10000102", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "21"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C02" + "/" + "folder_oracle_additional",
				null,
				"SOL_C02R06"),	

            new TestDefinition(
				/******************* 12 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "020701", "020702", "10000004", "10000005", "020705", "10000000", "020706", "020707", "SOL_C2E7"},
           		new String[] {"SOL_C02R07", "1", "2", "ORACLE_NODE", "SOL", "02", "07", "cpu_stat0", "3", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "2", "VtcetSOLCartridge", "1", "10000102", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "21"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C02",
				null,
				"SOL_C02R07"),	

            new TestDefinition(
				/******************* 13 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "021001", "021002", "10000004", "10000005", "021005", "10000000", "021006", "021007", "SOL_C2E10"},
           		new String[] {"SOL_C02R10", "1", "2", "ORACLE_NODE", "SOL", "02", "10", "cpu_stat0", "3", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "2", "VtcetSOLCartridge", "1", "10000102", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "22"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C02" + "/" + "folder_oracle_additional",
				null,
				"SOL_C02R10"),	

            new TestDefinition(
				/******************* 14 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "021101", "021102", "10000004", "10000005", "021105", "10000000", "021106", "021107", "SOL_C2E11"},
           		new String[] {"SOL_C02R11", "1", "2", "ORACLE_NODE", "SOL", "02", "11", "cpu_stat0", "3", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "2", "VtcetSOLCartridge", "1", "10000102", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "22"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C02" + "/" + "folder_oracle_additional",
				null,
				"SOL_C02R11"),	

            new TestDefinition(
				/******************* 15 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "021501", "021502", "10000004", "10000005", "021505", "10000000", "021506", "021507", "SOL_C2E15"},
           		new String[] {"SOL_C02R15", "1", "2", "ORACLE_NODE", "SOL", "02", "15", "cpu_stat0", "3", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "2", "VtcetSOLCartridge", "1", "10000102", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "23"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C02" + "/" + "folder_oracle_additional",
				null,
				"SOL_C02R15"),	

            new TestDefinition(
				/******************* 16 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "021601", "021602", "10000004", "10000005", "021605", "10000000", "021606", "021607", "SOL_C2E16"},
           		new String[] {"SOL_C02R16", "1", "2", "ORACLE_NODE", "SOL", "02", "16", "cpu_stat0", "3", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "2", "VtcetSOLCartridge", "1", "10000102", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "23"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C02" + "/" + "folder_oracle_additional",
				null,
				"SOL_C02R16"),	

            new TestDefinition(
				/******************* 17 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "021701", "021702", "10000004", "10000005", "021705", "10000000", "021706", "021707", "SOL_C2E17"},
           		new String[] {"SOL_C02R17", "1", "2", "ORACLE_NODE", "SOL", "02", "17", "cpu_stat0", "3", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "2", "VtcetSOLCartridge", "1", "10000102", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "23"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C02",
				null,
				"SOL_C02R17"),	

            new TestDefinition(
				/******************* 18 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "021801", "021802", "10000004", "10000005", "021805", "10000000", "021806", "021807", "SOL_C2E18"},
           		new String[] {"SOL_C02R18", "1", "2", "ORACLE_NODE", "SOL", "02", "18", "cpu_stat0", "3", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "2", "VtcetSOLCartridge", "1", "10000102", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "23"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C02",
				null,
				"SOL_C02R18"),	

            new TestDefinition(
				/******************* 19 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "021901", "021902", "10000004", "10000005", "021905", "10000000", "021906", "021907", "SOL_C2E19"},
           		new String[] {"SOL_C02R19", "1", "2", "ORACLE_NODE", "SOL", "02", "19", "cpu_stat0", "3", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "2", "VtcetSOLCartridge", "1", "10000102", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "24"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C02" + "/" + "folder_oracle_additional",
				null,
				"SOL_C02R19"),	

            new TestDefinition(
				/******************* 20 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "022001", "022002", "10000004", "10000005", "022005", "10000000", "022006", "022007", "SOL_C2E20"},
           		new String[] {"SOL_C02R20", "1", "2", "ORACLE_NODE", "SOL", "02", "20", "cpu_stat0", "3", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "2", "VtcetSOLCartridge", "1", "10000102", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "24"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C02" + "/" + "folder_oracle_additional",
				null,
				"SOL_C02R20"),	

            new TestDefinition(
				/******************* 21 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "022101", "022102", "10000004", "10000005", "022105", "10000000", "022106", "022107", "SOL_C2E21"},
           		new String[] {"SOL_C02R21", "1", "2", "ORACLE_NODE", "SOL", "02", "21", "cpu_stat0", "3", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "2", "VtcetSOLCartridge", "1", "10000102", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "24"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C02" + "/" + "folder_oracle_additional",
				null,
				"SOL_C02R21"),	

            new TestDefinition(
				/******************* 22 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "022201", "022202", "10000004", "10000005", "022205", "10000000", "022206", "022207", "SOL_C2E22"},
           		new String[] {"SOL_C02R22", "1", "2", "ORACLE_NODE", "SOL", "02", "22", "cpu_stat0", "3", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "2", "VtcetSOLCartridge", "1", "10000102", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "24"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C02" + "/" + "folder_oracle_additional",
				null,
				"SOL_C02R22"),	

            new TestDefinition(
				/******************* 23 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "022301", "022302", "10000004", "10000005", "022305", "10000000", "022306", "022307", "SOL_C2E23"},
           		new String[] {"SOL_C02R23", "1", "2", "ORACLE_NODE", "SOL", "02", "23", "cpu_stat0", "3", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "2", "VtcetSOLCartridge", "1", "10000102", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "24"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C02" + "/" + "folder_oracle_additional",
				null,
				"SOL_C02R23"),	

            new TestDefinition(
				/******************* 24 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "030001", "030002", "10000004", "10000005", "030005", "10000000", "030006", "030007", "SOL_C3E0"},
           		new String[] {"SOL_C03R00", "1", "2", "ORACLE_NODE", "SOL", "03", "00", "vminfo", "5", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "1", "VtcetSOLCartridge", "0", "10000103", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "30"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C03",
				null,
				"SOL_C03R00"),	

            new TestDefinition(
				/******************* 25 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "030101", "030102", "10000004", "10000005", "030105", "10000000", "030106", "030107", "SOL_C3E1"},
           		new String[] {"SOL_C03R01", "1", "2", "ORACLE_NODE", "SOL", "03", "01", "vminfo", "5", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "1", "VtcetSOLCartridge", "0", "10000103", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "30"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C03",
				null,
				"SOL_C03R01"),	

            new TestDefinition(
				/******************* 26 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "030201", "030202", "10000004", "10000005", "030205", "10000000", "030206", "030207", "SOL_C3E2"},
           		new String[] {"SOL_C03R02", "1", "2", "ORACLE_NODE", "SOL", "03", "02", "vminfo", "3", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "1", "VtcetSOLCartridge", "0", "10000103", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "null"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C03",
				null,
				"SOL_C03R02"),	

            new TestDefinition(
				/******************* 27 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "030301", "030302", "10000004", "10000005", "030305", "10000000", "030306", "030307", "SOL_C3E3"},
           		new String[] {"SOL_C03R03", "1", "2", "ORACLE_NODE", "SOL", "03", "03", "vminfo", "3", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "1", "VtcetSOLCartridge", "0", "10000103", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "null"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C03",
				null,
				"SOL_C03R03"),	

            new TestDefinition(
				/******************* 28 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "030401", "030402", "10000004", "10000005", "030405", "10000000", "030406", "030407", "SOL_C3E4"},
           		new String[] {"SOL_C03R04", "1", "2", "ORACLE_NODE", "SOL", "03", "04", "vminfo", "3", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "1", "VtcetSOLCartridge", "0", "10000103", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "null"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C03",
				null,
				"SOL_C03R04"),	

            new TestDefinition(
				/******************* 29 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "030501", "030502", "10000004", "10000005", "030505", "10000000", "030506", "030507", "SOL_C3E5"},
           		new String[] {"SOL_C03R05", "1", "2", "ORACLE_NODE", "SOL", "03", "05", "vminfo", "5", "5", "1", "null", "1", "null", "300", "0.0", "100.0", "0.0", "100.0", "1", "VtcetSOLCartridge", "0", "10000103", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "33"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C03",
				null,
				"SOL_C03R05"),	

            new TestDefinition(
				/******************* 30 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "040001", "040002", "10000004", "10000005", "040005", "10000000", "040006", "040007", "SOL_C4E0"},
           		new String[] {"SOL_C04R00", "1", "2", "ORACLE_NODE", "SOL", "04", "00", "", "3", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "3", "VtcetSOLCartridge", "1", "10000104", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "40"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C04",
				null,
				"SOL_C04R00"),	

            new TestDefinition(
				/******************* 31 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "040101", "040102", "10000004", "10000005", "040105", "10000000", "040106", "040107", "SOL_C4E1"},
           		new String[] {"SOL_C04R01", "1", "2", "ORACLE_NODE", "SOL", "04", "01", "", "3", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "3", "VtcetSOLCartridge", "1", "10000104", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "40"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C04",
				null,
				"SOL_C04R01"),	

            new TestDefinition(
				/******************* 32 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "040201", "040202", "10000004", "10000005", "040205", "10000000", "040206", "040207", "SOL_C4E2"},
           		new String[] {"SOL_C04R02", "1", "2", "ORACLE_NODE", "SOL", "04", "02", "", "3", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "3", "VtcetSOLCartridge", "1", "10000104", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "40"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C04",
				null,
				"SOL_C04R02"),	

            new TestDefinition(
				/******************* 33 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "040301", "040302", "10000004", "10000005", "040305", "10000000", "040306", "040307", "SOL_C4E3"},
           		new String[] {"SOL_C04R03", "1", "2", "ORACLE_NODE", "SOL", "04", "03", "", "3", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "3", "VtcetSOLCartridge", "1", "10000104", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "40"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C04",
				null,
				"SOL_C04R03"),	

            new TestDefinition(
				/******************* 34 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "040401", "040402", "10000004", "10000005", "040405", "10000000", "040406", "040407", "SOL_C4E4"},
           		new String[] {"SOL_C04R04", "1", "2", "ORACLE_NODE", "SOL", "04", "04", "", "3", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "3", "VtcetSOLCartridge", "1", "10000104", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "40"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C04",
				null,
				"SOL_C04R04"),	

            new TestDefinition(
				/******************* 35 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "050101", "050102", "10000004", "10000005", "050105", "10000000", "050106", "050107", "SOL_C5E1"},
           		new String[] {"SOL_C05R01", "0", "2", "ORACLE_NODE", "SOL", "05", "01", "/", "3", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "3", "VtcetSOLCartridge", "1", "10000105", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "50"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C05",
				null,
				"SOL_C05R01"),	

            new TestDefinition(
				/******************* 36 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "050201", "050202", "10000004", "10000005", "050205", "10000000", "050206", "050207", "SOL_C5E2"},
           		new String[] {"SOL_C05R02", "0", "2", "ORACLE_NODE", "SOL", "05", "02", "/", "5", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "3", "VtcetSOLCartridge", "1", "10000105", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "50"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C05",
				null,
				"SOL_C05R02"),	

            new TestDefinition(
				/******************* 37 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "050301", "050302", "10000004", "10000005", "050305", "10000000", "050306", "050307", "SOL_C5E3"},
           		new String[] {"SOL_C05R03", "0", "2", "ORACLE_NODE", "SOL", "05", "03", "/", "3", "5", "1", "null", "1", "null", "300", "0.0", "100.0", "0.0", "100.0", "3", "VtcetSOLCartridge", "1", "10000105", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "51"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C05",
				null,
				"SOL_C05R03"),	

            new TestDefinition(
				/******************* 38 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "060001", "060002", "10000004", "10000005", "060005", "10000000", "060006", "060007", "SOL_C6E0"},
           		new String[] {"SOL_C06R00", "1", "2", "ORACLE_NODE", "SOL", "06", "00", "", "3", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "2", "VtcetSOLCartridge", "1", "10000106", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "60"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C06",
				null,
				"SOL_C06R00"),	

            new TestDefinition(
				/******************* 39 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "060101", "060102", "10000004", "10000005", "060105", "10000000", "060106", "060107", "SOL_C6E1"},
           		new String[] {"SOL_C06R01", "1", "2", "ORACLE_NODE", "SOL", "06", "01", "", "3", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "2", "VtcetSOLCartridge", "1", "10000106", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "60"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C06",
				null,
				"SOL_C06R01"),	

            new TestDefinition(
				/******************* 40 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "060201", "060202", "10000004", "10000005", "060205", "10000000", "060206", "060207", "SOL_C6E2"},
           		new String[] {"SOL_C06R02", "1", "2", "ORACLE_NODE", "SOL", "06", "02", "", "3", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "2", "VtcetSOLCartridge", "1", "10000106", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "60"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C06",
				null,
				"SOL_C06R02"),	

            new TestDefinition(
				/******************* 41 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "060301", "060302", "10000004", "10000005", "060305", "10000000", "060306", "060307", "SOL_C6E3"},
           		new String[] {"SOL_C06R03", "1", "2", "ORACLE_NODE", "SOL", "06", "03", "", "3", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "2", "VtcetSOLCartridge", "1", "10000106", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "60"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C06",
				null,
				"SOL_C06R03"),	

            new TestDefinition(
				/******************* 42 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "060401", "060402", "10000004", "10000005", "060405", "10000000", "060406", "060407", "SOL_C6E4"},
           		new String[] {"SOL_C06R04", "1", "2", "ORACLE_NODE", "SOL", "06", "04", "", "3", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "2", "VtcetSOLCartridge", "1", "10000106", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "60"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C06",
				null,
				"SOL_C06R04"),	

            new TestDefinition(
				/******************* 43 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "070401", "070402", "10000004", "10000005", "070405", "10000000", "070406", "070407", "SOL_C7E4"},
           		new String[] {"SOL_C07R04", "0", "2", "ORACLE_NODE", "SOL", "07", "04", "", "3", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "0", "VtcetSOLCartridge", "1", "10000107", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "0", "70"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C07",
				null,
				"SOL_C07R04"),	

            new TestDefinition(
				/******************* 44 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "070501", "070502", "10000004", "10000005", "070505", "10000000", "070506", "070507", "SOL_C7E5"},
           		new String[] {"SOL_C07R05", "1", "2", "ORACLE_NODE", "SOL", "07", "05", "", "3", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "0", "VtcetSOLCartridge", "1", "10000107", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "0", "70"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C07",
				null,
				"SOL_C07R05"),	

            new TestDefinition(
				/******************* 45 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "070601", "070602", "10000004", "10000005", "070605", "10000000", "070606", "070607", "SOL_C7E6"},
           		new String[] {"SOL_C07R06", "1", "2", "ORACLE_NODE", "SOL", "07", "06", "", "3", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "0", "VtcetSOLCartridge", "1", "10000107", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "0", "70"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C07",
				null,
				"SOL_C07R06"),	

            new TestDefinition(
				/******************* 46 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "070801", "070802", "10000004", "10000005", "070805", "10000000", "070806", "070807", "SOL_C7E8"},
           		new String[] {"SOL_C07R08", "0", "2", "ORACLE_NODE", "SOL", "07", "08", "", "3", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "0", "VtcetSOLCartridge", "1", "10000107", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "0", "70"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C07",
				null,
				"SOL_C07R08"),	

            new TestDefinition(
				/******************* 47 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "070901", "070902", "10000004", "10000005", "070905", "10000000", "070906", "070907", "SOL_C7E9"},
           		new String[] {"SOL_C07R09", "0", "2", "ORACLE_NODE", "SOL", "07", "09", "", "3", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "0", "VtcetSOLCartridge", "1", "10000107", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "0", "70"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C07",
				null,
				"SOL_C07R09"),	

            new TestDefinition(
				/******************* 48 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "071001", "071002", "10000004", "10000005", "071005", "10000000", "071006", "071007", "SOL_C7E10"},
           		new String[] {"SOL_C07R10", "0", "2", "ORACLE_NODE", "SOL", "07", "10", "", "3", "5", "1", "null", "1", "null", "300", "0.0", "100.0", "0.0", "100.0", "0", "VtcetSOLCartridge", "1", "10000107", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "0", "70"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C07",
				null,
				"SOL_C07R10"),	

            new TestDefinition(
				/******************* 49 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "080301", "080302", "10000004", "10000005", "080305", "10000000", "080306", "080307", "SOL_C8E3"},
           		new String[] {"SOL_C08R03", "1", "2", "ORACLE_NODE", "SOL", "08", "03", "*", "3", "5", "1", "null", "1", "null", "300", "0.0", "null", "0.0", "null", "1", "VtcetSOLCartridge", "0", "10000108", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "83"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C04",
				null,
				"SOL_C08R03"),	

            new TestDefinition(
				/******************* 50 ****************/
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,

                new String[] {"oracle_sysman_node"},
           		new String[] {"VtcetSOLCartridge", "090401", "090402", "10000004", "10000005", "090405", "10000000", "090406", "090407", "SOL_C9E4"},
           		new String[] {"SOL_C09R04", "0", "2", "ORACLE_NODE", "SOL", "09", "04", "*", "3", "5", "1", "null", "1", "null", "300", "0.0", "100.0", "0.0", "100.0", "1", "VtcetSOLCartridge", "0", "10000109", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "91"},
				"folder_oracle_SOL" + "/" + "folder_oracle_SOL_C01",
				null,
				"SOL_C09R04")	

        };
        // The thirty-four-string arrays follow a pattern as well. Slot 0 repeats the test id, slot
        // 3 is ORACLE_NODE, slot 4 is SOL, and slots 5 and 6 hold the category and row as two
        // digits. Slot 14 is 300 in every entry, and slot 20 repeats VtcetSOLCartridge. Slot 22 is
        // 100001 followed by the category, so SOL_C01R00 has 10000101 and SOL_C09R04 has 10000109.
        // Slot 7 is cpu_stat0 for C01 and C02, vminfo for C03, / for C05, * for C08 and C09, and
        // empty for C04, C06 and C07. The array is newly built on each call, so returning it
        // shares nothing between callers.
        return rules;
    }
}
