/*
 * Supplies a fixed catalogue of folders and metric tests to the console through the
 * TestsDataSource interface. getRegisteredFolders builds ten Folder entries, getRegisteredTasks
 * returns none, and getRegisteredTests builds forty-five TestDefinition entries whose folder paths
 * point into that folder tree. The methods share no state: each call allocates a fresh array from
 * literals, so callers may invoke them in any order and as often as they like. Every test reuses
 * the same three class-level strings and differs only in its two string arrays, folder path and
 * id, so changes mean editing literal data, not logic.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.TestsDataSource;
import oracle.sysman.emSDK.common.registry.Folder;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;

/** Test data source that is used to register folders and tests for the VtcetMetricTestDescriptor
 *
 */
public class VtcetHostHPUXTestsDatasource
    implements TestsDataSource
{
    /**
     * Slash-separated name with four segments, passed as the first constructor argument of every
     * TestDefinition built below, so all forty-five tests share it.
     */
    public static final String dgMetricFourPartName = "oracle/generic/metric/dgmetric";
    /**
     * Fully qualified class name of a descriptor in this same package, given as a plain string.
     * The compiler does not check it, so renaming or moving that class needs a matching edit here.
     */
    public static final String dgMetricDescriptor = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetMetricTestDescriptor";
    /**
     * Class name of the task passed to every test, again as an unchecked string. A rename of that
     * class elsewhere is not caught until the name is resolved at run time.
     */
    public static final String dgMetricTask = "oracle.sysman.emSDK.common.tasks.EMMetricTest";

    /**
     * Builds the folder list that the tests' folder paths refer to. A new array is returned on
     * each call, so a caller that edits the result does not affect later calls.
     */
    public Folder[] getRegisteredFolders() {
       // The size is fixed at ten and must match the number of assignments below. A higher count
       // would leave trailing null slots, and a lower one would throw
       // ArrayIndexOutOfBoundsException at the last assignment.
       Folder[] folders = new Folder[10];

       // Every folder uses the same display-info class name as its first argument and differs only
       // in its id. The ids run C00 through C06 here, and the same display class serves all of
       // them.
       folders[0]= new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo",
                              "folder_oracle_HPUX_C00");
        
       folders[1]= new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo",
                              "folder_oracle_HPUX_C01");
        
       folders[2]= new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo",
                              "folder_oracle_HPUX_C02");
        
       folders[3]= new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo",
                              "folder_oracle_HPUX_C03");
        
       folders[4]= new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo",
                              "folder_oracle_HPUX_C04");
        
       folders[5]= new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo",
                              "folder_oracle_HPUX_C05");
        
       folders[6]= new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo",
                              "folder_oracle_HPUX_C06");
        
       // The sequence jumps from C06 to C09, so no folder ids C07 or C08 are built here. Tests
       // whose ids carry C07 are filed under the C05 folder instead.
       folders[7]= new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo",
                              "folder_oracle_HPUX_C09");
        
       folders[8]= new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo",
                              "folder_oracle_HPUX_C10");
        
       // The parent folder id comes last in the array, yet every test path below starts with it,
       // as in folder_oracle_HPUX/folder_oracle_HPUX_C00. Renaming it means editing all forty-five
       // paths.
       folders[9]= new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo",
                              "folder_oracle_HPUX");
       
       // All ten slots are filled, so the returned array holds no null entries.
       return folders;
    }

    /**
     * Returns an empty array rather than null, so a caller that loops over the result does nothing
     * and needs no null check.
     */
    public TaskDefinition[] getRegisteredTasks()
    {
        // A zero-length array is a valid object whose length is 0, so indexing into it would
        // throw.
        TaskDefinition[] tasks = new TaskDefinition[0];
    
        return tasks;
    }

    /**
     * Builds every test definition from literals, filing each under a path made of the folder ids
     * above. No input is read and no state is kept, so the result is the same on every call.
     */
    public TestDefinition[] getRegisteredTests()
    {
        // The size of forty-five must equal the highest index assigned plus one. Adding a test
        // means raising this count and using the next index, 45; otherwise the new assignment
        // throws ArrayIndexOutOfBoundsException.
        TestDefinition[] tests = new TestDefinition[45];

        // Every test has the same shape: the three shared strings, a one-entry target list, a
        // ten-entry array, a thirty-four-entry array, a folder path, a real null and an id. The
        // first entry of the long array repeats the id, and its entries at indexes 5 and 6 repeat
        // the id's two number groups, here "00" and "00". The quoted "null" values are four-letter
        // strings, not Java null references.
        tests[0] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","000001","000002","10000004","10000005",
            "000005","10000000","000006","000007","HPUX_C0E0" },
        new String[] {
"HPUX_C00R00","0","2","ORACLE_NODE","HPUX",
"00","00","CPU0","3","5",
"1","null","1","null","300",
"0.0","null","0.0","null","2",
"VtcetHPUXCartridge","1","10000100","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","0" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C00",null,"HPUX_C00R00");
        
        // Same as the first test except for the row-specific parts. The id is R01 and the
        // ten-entry codes run 000101 to 000107, while every other entry, including a last
        // long-array value of "0", is copied from the first test.
        tests[1] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","000101","000102","10000004","10000005",
            "000105","10000000","000106","000107","HPUX_C0E1" },
        new String[] {
"HPUX_C00R01","0","2","ORACLE_NODE","HPUX",
"00","01","CPU0","3","5",
"1","null","1","null","300",
"0.0","null","0.0","null","2",
"VtcetHPUXCartridge","1","10000100","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","0" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C00",null,"HPUX_C00R01");
        
        // Row R02 keeps the first test's long-array values unchanged. Only the codes, the row
        // entry at index 6 and the id move to 02, so the first three C00 tests differ only in
        // their identifiers.
        tests[2] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","000201","000202","10000004","10000005",
            "000205","10000000","000206","000207","HPUX_C0E2" },
        new String[] {
"HPUX_C00R02","0","2","ORACLE_NODE","HPUX",
"00","02","CPU0","3","5",
"1","null","1","null","300",
"0.0","null","0.0","null","2",
"VtcetHPUXCartridge","1","10000100","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","0" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C00",null,"HPUX_C00R02");
        
        // Unlike the earlier C00 rows, index 8 of the long array is "5" instead of "3", indexes 16
        // and 18 hold "100.0" instead of "null", and the last entry is "1". It is the only C00
        // test with index 8 set to "5".
        tests[3] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","000301","000302","10000004","10000005",
            "000305","10000000","000306","000307","HPUX_C0E3" },
        new String[] {
"HPUX_C00R03","0","2","ORACLE_NODE","HPUX",
"00","03","CPU0","5","5",
"1","null","1","null","300",
"0.0","100.0","0.0","100.0","2",
"VtcetHPUXCartridge","1","10000100","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","1" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C00",null,"HPUX_C00R03");
        
        // From R04 to R07 the C00 tests share one pattern: "3" at index 8, "100.0" at indexes 16
        // and 18, and "1" last. Copying any of these four rows keeps that pattern.
        tests[4] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","000401","000402","10000004","10000005",
            "000405","10000000","000406","000407","HPUX_C0E4" },
        new String[] {
"HPUX_C00R04","0","2","ORACLE_NODE","HPUX",
"00","04","CPU0","3","5",
"1","null","1","null","300",
"0.0","100.0","0.0","100.0","2",
"VtcetHPUXCartridge","1","10000100","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","1" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C00",null,"HPUX_C00R04");
        
        // Row R05 follows the same pattern as R04, differing only in its codes, row entry and id.
        // Its folder path is the same C00 folder used by all eight C00 tests.
        tests[5] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","000501","000502","10000004","10000005",
            "000505","10000000","000506","000507","HPUX_C0E5" },
        new String[] {
"HPUX_C00R05","0","2","ORACLE_NODE","HPUX",
"00","05","CPU0","3","5",
"1","null","1","null","300",
"0.0","100.0","0.0","100.0","2",
"VtcetHPUXCartridge","1","10000100","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","1" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C00",null,"HPUX_C00R05");
        
        // Row R06 again differs from its neighbours only in identifiers. The constant ten-entry
        // values 10000004, 10000005 and 10000000 at indexes 3, 4 and 6 are the same in every test
        // in this method.
        tests[6] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","000601","000602","10000004","10000005",
            "000605","10000000","000606","000607","HPUX_C0E6" },
        new String[] {
"HPUX_C00R06","0","2","ORACLE_NODE","HPUX",
"00","06","CPU0","3","5",
"1","null","1","null","300",
"0.0","100.0","0.0","100.0","2",
"VtcetHPUXCartridge","1","10000100","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","1" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C00",null,"HPUX_C00R06");
        
        // Last of the eight C00 tests. Index 22 of the long array is 10000100 for all of them, and
        // the value moves by category: 10000101 for C01, 10000102 for C02, and so on.
        tests[7] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","000701","000702","10000004","10000005",
            "000705","10000000","000706","000707","HPUX_C0E7" },
        new String[] {
"HPUX_C00R07","0","2","ORACLE_NODE","HPUX",
"00","07","CPU0","3","5",
"1","null","1","null","300",
"0.0","100.0","0.0","100.0","2",
"VtcetHPUXCartridge","1","10000100","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","1" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C00",null,"HPUX_C00R07");
        
        // The C01 tests change index 7 from "CPU0" to "HPUX", index 19 from "2" to "1", and index
        // 22 to 10000101. This row sits one level deeper, in folder_oracle_additional under C01.
        // That folder name is not among the ten Folder objects built above.
        tests[8] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","010001","010002","10000004","10000005",
            "010005","10000000","010006","010007","HPUX_C1E0" },
        new String[] {
"HPUX_C01R00","0","2","ORACLE_NODE","HPUX",
"01","00","HPUX","3","5",
"1","null","1","null","300",
"0.0","null","0.0","null","1",
"VtcetHPUXCartridge","1","10000101","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","1" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C01/folder_oracle_additional",null,"HPUX_C01R00");
        
        // Row R01 shares the additional subfolder with R00 and R02. Its long-array values match
        // the other C01 rows apart from the row number at index 6.
        tests[9] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","010101","010102","10000004","10000005",
            "010105","10000000","010106","010107","HPUX_C1E1" },
        new String[] {
"HPUX_C01R01","0","2","ORACLE_NODE","HPUX",
"01","01","HPUX","3","5",
"1","null","1","null","300",
"0.0","null","0.0","null","1",
"VtcetHPUXCartridge","1","10000101","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","1" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C01/folder_oracle_additional",null,"HPUX_C01R01");
        
        // Last of the first group of three C01 rows placed in the deeper folder_oracle_additional
        // path. The next test goes back to the plain C01 folder.
        tests[10] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","010201","010202","10000004","10000005",
            "010205","10000000","010206","010207","HPUX_C1E2" },
        new String[] {
"HPUX_C01R02","0","2","ORACLE_NODE","HPUX",
"01","02","HPUX","3","5",
"1","null","1","null","300",
"0.0","null","0.0","null","1",
"VtcetHPUXCartridge","1","10000101","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","1" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C01/folder_oracle_additional",null,"HPUX_C01R02");
        
        // Rows R03 to R07 go straight under folder_oracle_HPUX_C01, not the additional subfolder,
        // yet their array values match the subfoldered rows. So the folder path, not the data,
        // decides where a test appears.
        tests[11] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","010301","010302","10000004","10000005",
            "010305","10000000","010306","010307","HPUX_C1E3" },
        new String[] {
"HPUX_C01R03","0","2","ORACLE_NODE","HPUX",
"01","03","HPUX","3","5",
"1","null","1","null","300",
"0.0","null","0.0","null","1",
"VtcetHPUXCartridge","1","10000101","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","1" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C01",null,"HPUX_C01R03");
        
        // Row R04 in the direct C01 folder. Its ten-entry codes follow the usual scheme: category
        // 01, row 04, then suffixes 01, 02, 05, 06 and 07.
        tests[12] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","010401","010402","10000004","10000005",
            "010405","10000000","010406","010407","HPUX_C1E4" },
        new String[] {
"HPUX_C01R04","0","2","ORACLE_NODE","HPUX",
"01","04","HPUX","3","5",
"1","null","1","null","300",
"0.0","null","0.0","null","1",
"VtcetHPUXCartridge","1","10000101","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","1" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C01",null,"HPUX_C01R04");
        
        // Row R05 keeps the C01 pattern. Only the codes, the row entry and the id differ from the
        // previous test.
        tests[13] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","010501","010502","10000004","10000005",
            "010505","10000000","010506","010507","HPUX_C1E5" },
        new String[] {
"HPUX_C01R05","0","2","ORACLE_NODE","HPUX",
"01","05","HPUX","3","5",
"1","null","1","null","300",
"0.0","null","0.0","null","1",
"VtcetHPUXCartridge","1","10000101","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","1" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C01",null,"HPUX_C01R05");
        
        // Row R06 in the direct C01 folder. As in every C01 test, the last long-array entry is
        // "1".
        tests[14] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","010601","010602","10000004","10000005",
            "010605","10000000","010606","010607","HPUX_C1E6" },
        new String[] {
"HPUX_C01R06","0","2","ORACLE_NODE","HPUX",
"01","06","HPUX","3","5",
"1","null","1","null","300",
"0.0","null","0.0","null","1",
"VtcetHPUXCartridge","1","10000101","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","1" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C01",null,"HPUX_C01R06");
        
        // Last C01 row filed directly under the C01 folder. The two tests after it return to the
        // additional subfolder.
        tests[15] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","010701","010702","10000004","10000005",
            "010705","10000000","010706","010707","HPUX_C1E7" },
        new String[] {
"HPUX_C01R07","0","2","ORACLE_NODE","HPUX",
"01","07","HPUX","3","5",
"1","null","1","null","300",
"0.0","null","0.0","null","1",
"VtcetHPUXCartridge","1","10000101","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","1" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C01",null,"HPUX_C01R07");
        
        // Row R08 goes back under folder_oracle_additional, so the C01 tests alternate between two
        // paths by row range: R00 to R02 and R08 onward in the subfolder, R03 to R07 directly in
        // C01.
        tests[16] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","010801","010802","10000004","10000005",
            "010805","10000000","010806","010807","HPUX_C1E8" },
        new String[] {
"HPUX_C01R08","0","2","ORACLE_NODE","HPUX",
"01","08","HPUX","3","5",
"1","null","1","null","300",
"0.0","null","0.0","null","1",
"VtcetHPUXCartridge","1","10000101","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","1" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C01/folder_oracle_additional",null,"HPUX_C01R08");
        
        // Row R09 uses the additional subfolder path. The ten-entry array's last value is
        // HPUX_C1E9, which follows the id's category and row.
        tests[17] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","010901","010902","10000004","10000005",
            "010905","10000000","010906","010907","HPUX_C1E9" },
        new String[] {
"HPUX_C01R09","0","2","ORACLE_NODE","HPUX",
"01","09","HPUX","3","5",
"1","null","1","null","300",
"0.0","null","0.0","null","1",
"VtcetHPUXCartridge","1","10000101","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","1" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C01/folder_oracle_additional",null,"HPUX_C01R09");
        
        // The C01 ids jump from R09 to R12, so the last index of this array is not tied to the row
        // number. Its codes start with 0112, matching the R12 id.
        tests[18] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","011201","011202","10000004","10000005",
            "011205","10000000","011206","011207","HPUX_C1E12" },
        new String[] {
"HPUX_C01R12","0","2","ORACLE_NODE","HPUX",
"01","12","HPUX","3","5",
"1","null","1","null","300",
"0.0","null","0.0","null","1",
"VtcetHPUXCartridge","1","10000101","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","1" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C01/folder_oracle_additional",null,"HPUX_C01R12");
        
        // The C02 tests begin at R01, with no R00, and set index 7 to "/" and index 22 to
        // 10000102. Index 19 goes back to "2". The last long-array entry is "20" here, not the "0"
        // or "1" seen in C00 and C01.
        tests[19] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","020101","020102","10000004","10000005",
            "020105","10000000","020106","020107","HPUX_C2E1" },
        new String[] {
"HPUX_C02R01","0","2","ORACLE_NODE","HPUX",
"02","01","/","3","5",
"1","null","1","null","300",
"0.0","null","0.0","null","2",
"VtcetHPUXCartridge","1","10000102","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","20" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C02",null,"HPUX_C02R01");
        
        // Like the one C00 exception, this row sets index 8 to "5" instead of "3". Its other
        // values match the previous C02 row, including the last entry "20".
        tests[20] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","020201","020202","10000004","10000005",
            "020205","10000000","020206","020207","HPUX_C2E2" },
        new String[] {
"HPUX_C02R02","0","2","ORACLE_NODE","HPUX",
"02","02","/","5","5",
"1","null","1","null","300",
"0.0","null","0.0","null","2",
"VtcetHPUXCartridge","1","10000102","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","20" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C02",null,"HPUX_C02R02");
        
        // This row puts "100.0" at indexes 16 and 18 and ends with "21", unlike the other two C02
        // rows. It is the last test in the C02 folder.
        tests[21] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","020301","020302","10000004","10000005",
            "020305","10000000","020306","020307","HPUX_C2E3" },
        new String[] {
"HPUX_C02R03","0","2","ORACLE_NODE","HPUX",
"02","03","/","3","5",
"1","null","1","null","300",
"0.0","100.0","0.0","100.0","2",
"VtcetHPUXCartridge","1","10000102","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","21" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C02",null,"HPUX_C02R03");
        
        // From here on, index 1 of the long array is "1" instead of "0". The C03 tests set index
        // 22 to 10000103, keep "CPU0" at index 7, and end with "30" for R00 to R05.
        tests[22] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","030001","030002","10000004","10000005",
            "030005","10000000","030006","030007","HPUX_C3E0" },
        new String[] {
"HPUX_C03R00","1","2","ORACLE_NODE","HPUX",
"03","00","CPU0","3","5",
"1","null","1","null","300",
"0.0","null","0.0","null","2",
"VtcetHPUXCartridge","1","10000103","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","30" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C03",null,"HPUX_C03R00");
        
        // Row R01 in C03. Its ten-entry codes, 030101 to 030107, still follow the
        // category-plus-row scheme of the earlier tests.
        tests[23] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","030101","030102","10000004","10000005",
            "030105","10000000","030106","030107","HPUX_C3E1" },
        new String[] {
"HPUX_C03R01","1","2","ORACLE_NODE","HPUX",
"03","01","CPU0","3","5",
"1","null","1","null","300",
"0.0","null","0.0","null","2",
"VtcetHPUXCartridge","1","10000103","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","30" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C03",null,"HPUX_C03R01");
        
        // For this row the codes have seven characters, 0302011 and so on, and carry 02 rather
        // than the id's row 04. So in C03 the codes cannot be derived from the id, and each one
        // must be kept unique by hand.
        tests[24] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","0302011","0302021","10000004","10000005",
            "0302051","10000000","0302061","0302071","HPUX_C3E4" },
        new String[] {
"HPUX_C03R04","1","2","ORACLE_NODE","HPUX",
"03","04","CPU0","3","5",
"1","null","1","null","300",
"0.0","null","0.0","null","2",
"VtcetHPUXCartridge","1","10000103","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","30" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C03",null,"HPUX_C03R04");
        
        // This row also uses seven-character codes, built from 03 and 03 although the id row is
        // 05. Its long-array values match R04.
        tests[25] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","0303011","0303021","10000004","10000005",
            "0303051","10000000","0303061","0303071","HPUX_C3E5" },
        new String[] {
"HPUX_C03R05","1","2","ORACLE_NODE","HPUX",
"03","05","CPU0","3","5",
"1","null","1","null","300",
"0.0","null","0.0","null","2",
"VtcetHPUXCartridge","1","10000103","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","30" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C03",null,"HPUX_C03R05");
        
        // The codes use 06 while the id row is 08, and the last long-array entry changes from "30"
        // to "32". The ten-entry array's final value, HPUX_C3E8, does still follow the id.
        tests[26] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","030601","030602","10000004","10000005",
            "030605","10000000","030606","030607","HPUX_C3E8" },
        new String[] {
"HPUX_C03R08","1","2","ORACLE_NODE","HPUX",
"03","08","CPU0","3","5",
"1","null","1","null","300",
"0.0","null","0.0","null","2",
"VtcetHPUXCartridge","1","10000103","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","32" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C03",null,"HPUX_C03R08");
        
        // Row R09 pairs codes built on 07 with an id row of 09, and ends with "32" like R08. It is
        // the last test in the C03 folder.
        tests[27] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","030701","030702","10000004","10000005",
            "030705","10000000","030706","030707","HPUX_C3E9" },
        new String[] {
"HPUX_C03R09","1","2","ORACLE_NODE","HPUX",
"03","09","CPU0","3","5",
"1","null","1","null","300",
"0.0","null","0.0","null","2",
"VtcetHPUXCartridge","1","10000103","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","32" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C03",null,"HPUX_C03R09");
        
        // The only C04 test. Index 21 of the long array is "0", not the "1" used by every test so
        // far, index 19 is "1", index 22 is 10000104, and the last entry is "41".
        tests[28] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","040001","040002","10000004","10000005",
            "040005","10000000","040006","040007","HPUX_C4E0" },
        new String[] {
"HPUX_C04R00","1","2","ORACLE_NODE","HPUX",
"04","00","HPUX","3","5",
"1","null","1","null","300",
"0.0","null","0.0","null","1",
"VtcetHPUXCartridge","0","10000104","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","41" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C04",null,"HPUX_C04R00");
        
        // Filed under the C05 folder although its id says C07, with codes starting 0503 and index
        // 22 set to 10000105. Index 2 is "0", index 7 is empty, and indexes 15 and 17 hold "0"
        // rather than "0.0". Index 19 is "0" and the last entry is "70".
        tests[29] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","050301","050302","10000004","10000005",
            "050305","10000000","050306","050307","HPUX_C7E4" },
        new String[] {
"HPUX_C07R04","1","0","ORACLE_NODE","HPUX",
"07","04","","3","5",
"1","null","1","null","300",
"0","null","0","null","0",
"VtcetHPUXCartridge","1","10000105","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","70" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C05",null,"HPUX_C07R04");
        
        // Row R09 of the C07-labelled group under C05. Index 2 goes back to "2" and indexes 15 and
        // 17 back to "0.0", while index 7 stays empty. The codes start with 0505.
        tests[30] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","050501","050502","10000004","10000005",
            "050505","10000000","050506","050507","HPUX_C7E9" },
        new String[] {
"HPUX_C07R09","1","2","ORACLE_NODE","HPUX",
"07","09","","3","5",
"1","null","1","null","300",
"0.0","null","0.0","null","0",
"VtcetHPUXCartridge","1","10000105","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","70" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C05",null,"HPUX_C07R09");
        
        // Row R10 in this group adds "100.0" at indexes 16 and 18, and its codes start with 0506.
        // The ten-entry array's last value, HPUX_C7E10, has a two-digit row.
        tests[31] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","050601","050602","10000004","10000005",
            "050605","10000000","050606","050607","HPUX_C7E10" },
        new String[] {
"HPUX_C07R10","1","2","ORACLE_NODE","HPUX",
"07","10","","3","5",
"1","null","1","null","300",
"0.0","100.0","0.0","100.0","0",
"VtcetHPUXCartridge","1","10000105","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","70" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C05",null,"HPUX_C07R10");
        
        // Row R08 comes after R10 in the array, so the C07 tests are not stored in row order. Any
        // code that needs row order must sort them. Its codes start with 0507.
        tests[32] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","050701","050702","10000004","10000005",
            "050705","10000000","050706","050707","HPUX_C7E8" },
        new String[] {
"HPUX_C07R08","1","2","ORACLE_NODE","HPUX",
"07","08","","3","5",
"1","null","1","null","300",
"0.0","null","0.0","null","0",
"VtcetHPUXCartridge","1","10000105","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","70" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C05",null,"HPUX_C07R08");
        
        // The C09 tests set index 2 to "0", index 7 to "ipcinfo", indexes 15 and 17 to "0", index
        // 19 to "1", index 21 to "0" and index 22 to 10000109. The last entry is "90" here. No C06
        // test exists, so the C06 folder built above has none filed in it.
        tests[33] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","090001","090002","10000004","10000005",
            "090005","10000000","090006","090007","HPUX_C9E0" },
        new String[] {
"HPUX_C09R00","1","0","ORACLE_NODE","HPUX",
"09","00","ipcinfo","3","5",
"1","null","1","null","300",
"0","null","0","null","1",
"VtcetHPUXCartridge","0","10000109","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","90" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C09",null,"HPUX_C09R00");
        
        // Row R04 in C09. Its last long-array entry is "91", shared with R05, while R00 has "90"
        // and R08 has "92".
        tests[34] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","090401","090402","10000004","10000005",
            "090405","10000000","090406","090407","HPUX_C9E4" },
        new String[] {
"HPUX_C09R04","1","0","ORACLE_NODE","HPUX",
"09","04","ipcinfo","3","5",
"1","null","1","null","300",
"0","null","0","null","1",
"VtcetHPUXCartridge","0","10000109","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","91" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C09",null,"HPUX_C09R04");
        
        // Row R05 matches R04 except for its codes, row entry and id, including the shared last
        // entry "91".
        tests[35] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","090501","090502","10000004","10000005",
            "090505","10000000","090506","090507","HPUX_C9E5" },
        new String[] {
"HPUX_C09R05","1","0","ORACLE_NODE","HPUX",
"09","05","ipcinfo","3","5",
"1","null","1","null","300",
"0","null","0","null","1",
"VtcetHPUXCartridge","0","10000109","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","91" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C09",null,"HPUX_C09R05");
        
        // Row R08 closes the C09 group with a last entry of "92". Its codes, 0908 and onward,
        // follow the id's row.
        tests[36] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","090801","090802","10000004","10000005",
            "090805","10000000","090806","090807","HPUX_C9E8" },
        new String[] {
"HPUX_C09R08","1","0","ORACLE_NODE","HPUX",
"09","08","ipcinfo","3","5",
"1","null","1","null","300",
"0","null","0","null","1",
"VtcetHPUXCartridge","0","10000109","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","92" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C09",null,"HPUX_C09R08");
        
        // The C10 tests run R03 to R10 with index 7 empty, index 19 "0", index 22 set to 10000110
        // and the last entry "100". Their codes start with the two-digit category 10, making them
        // six characters long like most earlier codes.
        tests[37] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","100301","100302","10000004","10000005",
            "100305","10000000","100306","100307","HPUX_C10E3" },
        new String[] {
"HPUX_C10R03","1","2","ORACLE_NODE","HPUX",
"10","03","","3","5",
"1","null","1","null","300",
"0.0","null","0.0","null","0",
"VtcetHPUXCartridge","1","10000110","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","100" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C10",null,"HPUX_C10R03");
        
        // Row R04 in C10 differs from R03 only in its codes, row entry and id. All eight C10 rows
        // share one folder path.
        tests[38] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","100401","100402","10000004","10000005",
            "100405","10000000","100406","100407","HPUX_C10E4" },
        new String[] {
"HPUX_C10R04","1","2","ORACLE_NODE","HPUX",
"10","04","","3","5",
"1","null","1","null","300",
"0.0","null","0.0","null","0",
"VtcetHPUXCartridge","1","10000110","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","100" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C10",null,"HPUX_C10R04");
        
        // Row R05 in C10. It keeps "0.0" and "null" at indexes 15 to 18, unlike the C00 and C02
        // rows that carry "100.0".
        tests[39] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","100501","100502","10000004","10000005",
            "100505","10000000","100506","100507","HPUX_C10E5" },
        new String[] {
"HPUX_C10R05","1","2","ORACLE_NODE","HPUX",
"10","05","","3","5",
"1","null","1","null","300",
"0.0","null","0.0","null","0",
"VtcetHPUXCartridge","1","10000110","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","100" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C10",null,"HPUX_C10R05");
        
        // Row R06 follows the same C10 pattern. Its ten-entry codes run 100601 to 100607.
        tests[40] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","100601","100602","10000004","10000005",
            "100605","10000000","100606","100607","HPUX_C10E6" },
        new String[] {
"HPUX_C10R06","1","2","ORACLE_NODE","HPUX",
"10","06","","3","5",
"1","null","1","null","300",
"0.0","null","0.0","null","0",
"VtcetHPUXCartridge","1","10000110","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","100" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C10",null,"HPUX_C10R06");
        
        // Row R07 in C10. Its ten-entry array's last value, HPUX_C10E7, keeps the two-digit
        // category in full.
        tests[41] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","100701","100702","10000004","10000005",
            "100705","10000000","100706","100707","HPUX_C10E7" },
        new String[] {
"HPUX_C10R07","1","2","ORACLE_NODE","HPUX",
"10","07","","3","5",
"1","null","1","null","300",
"0.0","null","0.0","null","0",
"VtcetHPUXCartridge","1","10000110","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","100" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C10",null,"HPUX_C10R07");
        
        // Row R08 in C10. Like every test here, it passes null as the ninth constructor argument
        // and repeats its id as the tenth.
        tests[42] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","100801","100802","10000004","10000005",
            "100805","10000000","100806","100807","HPUX_C10E8" },
        new String[] {
"HPUX_C10R08","1","2","ORACLE_NODE","HPUX",
"10","08","","3","5",
"1","null","1","null","300",
"0.0","null","0.0","null","0",
"VtcetHPUXCartridge","1","10000110","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","100" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C10",null,"HPUX_C10R08");
        
        // Row R09 in C10. Its values are copied from the other C10 rows, apart from the
        // row-specific identifiers.
        tests[43] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","100901","100902","10000004","10000005",
            "100905","10000000","100906","100907","HPUX_C10E9" },
        new String[] {
"HPUX_C10R09","1","2","ORACLE_NODE","HPUX",
"10","09","","3","5",
"1","null","1","null","300",
"0.0","null","0.0","null","0",
"VtcetHPUXCartridge","1","10000110","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","100" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C10",null,"HPUX_C10R09");
        
        // Uses index 44, the last slot allowed by the size of forty-five set above, so every slot
        // is filled. Any further test needs a larger array first.
        tests[44] = new TestDefinition(dgMetricFourPartName,
                dgMetricDescriptor,
                dgMetricTask,
                new String[] { "oracle_sysman_node" },
                new String[] {
            "VtcetHPUXCartridge","101001","101002","10000004","10000005",
            "101005","10000000","101006","101007","HPUX_C10E10" },
        new String[] {
"HPUX_C10R10","1","2","ORACLE_NODE","HPUX",
"10","10","","3","5",
"1","null","1","null","300",
"0.0","null","0.0","null","0",
"VtcetHPUXCartridge","1","10000110","null","10000001",
"null","10000002","null","1","10000003",
"null","0","null","100" },
        "folder_oracle_HPUX/folder_oracle_HPUX_C10",null,"HPUX_C10R10");
        
        

        // The returned array has no null slots because every index from 0 to 44 is assigned.
        // Callers get a new array on each call.
        return tests;
    }
}
