/*
 * Supplies the console with a fixed catalogue of AIX host metric tests, grouped into folders,
 * through the three getters of TestsDataSource. getRegisteredFolders builds eight folders.
 * getRegisteredTasks returns none. getRegisteredTests builds 35 TestDefinition entries that all
 * reuse the three class constants for their type, descriptor and task, and differ only in string
 * data. Each test points at its folder by a slash-separated path whose first two segments are
 * folder names registered by getRegisteredFolders, so the two lists must be kept in step by hand.
 * There is no instance state: every call builds new arrays from literals, so the getters can be
 * called in any order and any number of times.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.TestsDataSource;
import oracle.sysman.emSDK.common.registry.Folder;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;

/**
 * Implements TestsDataSource purely with hard-coded data, since nothing is read from outside or
 * passed in, so changing the catalogue means editing the literals below. The only fields are the
 * three public constants, which are static and final, so other classes can reference them without
 * creating an instance.
 */
public class VtcetHostAIXTestsDatasource implements TestsDataSource
{
  // Test types and task types
  public static final String dgMetricFourPartName =
        "oracle/generic/metric/dgmetric";
  /**
   * Like dgMetricFourPartName above, which is a four-segment slash path, this is a fully qualified
   * class name held as a plain string, and every test below passes it as its second argument. The
   * compiler does not check that a class with this name exists, so renaming that class must be
   * mirrored here by hand.
   */
  public static final String dgMetricDescriptor =
    "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetMetricTestDescriptor";
  /**
   * A class name held as a string and passed as the third argument of every test. Because it is
   * identical across all 35 entries, changing it here changes the task of the whole catalogue at
   * once.
   */
  public static final String dgMetricTask =
    "oracle.sysman.emSDK.common.tasks.EMMetricTest";

  /**
   * Returns eight folders: the seven category folders C01 to C07 first and their shared parent
   * folder_oracle_AIX last. Every folder is built with the same display-info class name, so only
   * the second argument tells them apart, and that second argument is the name the test paths in
   * getRegisteredTests refer to.
   */
  public Folder[] getRegisteredFolders()
  {
    // The length must equal the number of assignments below. A larger size leaves trailing null
    // slots in the returned array, and a smaller one throws ArrayIndexOutOfBoundsException at the
    // first index past the end.
    Folder[] folders = new Folder[8];

    // No parent is passed to the Folder constructor. The parent-child relation appears only in the
    // slash paths the tests give, such as folder_oracle_AIX/folder_oracle_AIX_C01.
    folders[0] = new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo",
                            "folder_oracle_AIX_C01");
    folders[1] = new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo",
                            "folder_oracle_AIX_C02");
    folders[2] = new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo",
                            "folder_oracle_AIX_C03");
    folders[3] = new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo",
                            "folder_oracle_AIX_C04");
    folders[4] = new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo",
                            "folder_oracle_AIX_C05");
    folders[5] = new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo",
                            "folder_oracle_AIX_C06");
    folders[6] = new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo",
                            "folder_oracle_AIX_C07");
    // The parent is registered after its children, so the array order does not follow the
    // hierarchy. Every test path in getRegisteredTests begins with this name.
    folders[7] = new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo",
                            "folder_oracle_AIX");

    // A new array is allocated on each call, so a caller that reassigns its elements affects only
    // the array it received.
    return folders;
  }

  /**
   * Contributes no task definitions. The task class each test uses is named through dgMetricTask
   * inside the test definitions rather than registered here.
   */
  public TaskDefinition[] getRegisteredTasks()
  {
    // A zero-length array rather than null, so a caller can loop over the result without a null
    // check and simply sees no entries.
    TaskDefinition[] taskDefs = new TaskDefinition[0];

    return taskDefs;
  }

  /**
   * Builds the test catalogue with one shared shape per call. The arguments are, in order: the
   * metric type path, descriptor class, task class, a one-element array naming oracle_sysman_node,
   * a 10-string array, a 34-string array, a folder path, null, and the test name. In every entry
   * the last argument repeats element 0 (counting from zero) of the 34-string array; for example,
   * entry 0 uses AIX_C01R00 in both places.
   */
  public TestDefinition[] getRegisteredTests()
  {
    // Fixed at 35 to match indexes 0 through 34. Adding an entry requires raising this number, and
    // the indexes must stay contiguous because any slot left unassigned is returned as null.
    TestDefinition[] testDefs = new TestDefinition[35];

    // In the 10-string array, element 0 is VtcetAIXCartridge, elements 3, 4 and 6 are the same in
    // every entry, and element 9 is a label of the form AIX_C<n>E<m>. Elements 1, 2, 5, 7 and 8
    // are six-digit codes ending in 01, 02, 05, 06 and 07 that share one four-digit prefix, 0100
    // here. In the 34-string array, element 5 repeats the category digits 01 and element 6 holds
    // the row digits 00. The word null there is a four-character string, not Java null, and
    // element 7 is an empty string.
    testDefs[0] = new TestDefinition(dgMetricFourPartName,
                                     dgMetricDescriptor,
                                     dgMetricTask,
                              new String[]{"oracle_sysman_node"},
                              new String[]{"VtcetAIXCartridge", "010001", "010002", "10000004", "10000005", "010005", "10000000", "010006", "010007", "AIX_C1E0"},
                              new String[]{"AIX_C01R00", "0", "2", "ORACLE_NODE", "AIX", "01", "00", "", "3", "5", "1", "null", "1",  "null", "300", "0.0", "100.0", "0.0", "100.0", "2", "VtcetAIXCartridge", "1", "10000101", "null","10000001","null", "10000002", "null", "1", "10000003",  "null",  "0", "null", "0"},
                              "folder_oracle_AIX/folder_oracle_AIX_C01",
                              null,
                              "AIX_C01R00");
    // Same as entry 0 except in the row-specific places: element 6 of the long array becomes 01,
    // the short-array codes take the prefix 0101, the label becomes AIX_C1E1, and the name becomes
    // AIX_C01R01. A new row in a category is made by changing these places together.
    testDefs[1] = new TestDefinition(dgMetricFourPartName,
                                     dgMetricDescriptor,
                                     dgMetricTask,
                              new String[]{"oracle_sysman_node"},
                              new String[]{"VtcetAIXCartridge", "010101", "010102", "10000004", "10000005", "010105", "10000000", "010106", "010107", "AIX_C1E1"},
                              new String[]{"AIX_C01R01", "0", "2", "ORACLE_NODE", "AIX", "01", "01", "", "3", "5", "1", "null", "1",  "null", "300", "0.0", "100.0", "0.0", "100.0", "2", "VtcetAIXCartridge", "1", "10000101", "null","10000001","null", "10000002", "null", "1", "10000003",  "null",  "0", "null", "0"},
                              "folder_oracle_AIX/folder_oracle_AIX_C01",
                              null,
                              "AIX_C01R01");
    // Differs from its neighbours in element 8 of the long array, which is 5 instead of 3. That
    // value is per-entry data, not derived from the row number, so it has to be checked when an
    // entry is copied as a template.
    testDefs[2] = new TestDefinition(dgMetricFourPartName,
                                     dgMetricDescriptor,
                                     dgMetricTask,
                              new String[]{"oracle_sysman_node"},
                              new String[]{"VtcetAIXCartridge", "010201", "010202", "10000004", "10000005", "010205", "10000000", "010206", "010207", "AIX_C1E2"},
                              new String[]{"AIX_C01R02", "0", "2", "ORACLE_NODE", "AIX", "01", "02", "", "5", "5", "1", "null", "1",  "null", "300", "0.0", "100.0", "0.0", "100.0", "2", "VtcetAIXCartridge", "1", "10000101", "null","10000001","null", "10000002", "null", "1", "10000003",  "null",  "0", "null", "0"},
                              "folder_oracle_AIX/folder_oracle_AIX_C01",
                              null,
                              "AIX_C01R02");
    // Last C01 entry. Like the other three C01 entries, it sets elements 16 and 18 of the long
    // array to 100.0 and element 33 to 0. Of the other entries, only entry 26 repeats the 100.0
    // pair; the rest carry the string null in both places.
    testDefs[3] = new TestDefinition(dgMetricFourPartName,
                                     dgMetricDescriptor,
                                     dgMetricTask,
                              new String[]{"oracle_sysman_node"},
                              new String[]{"VtcetAIXCartridge", "010301", "010302", "10000004", "10000005", "010305", "10000000", "010306", "010307", "AIX_C1E3"},
                              new String[]{"AIX_C01R03", "0", "2", "ORACLE_NODE", "AIX", "01", "03", "", "3", "5", "1", "null", "1",  "null", "300", "0.0", "100.0", "0.0", "100.0", "2", "VtcetAIXCartridge", "1", "10000101", "null","10000001","null", "10000002", "null", "1", "10000003",  "null",  "0", "null", "0"},
                              "folder_oracle_AIX/folder_oracle_AIX_C01",
                              null,
                             "AIX_C01R03");
    // First C02 entry. Element 22 of the long array switches to 10000102. That value follows the
    // folder number throughout the file, running from 10000101 for C01 to 10000107 for C07, so it
    // must change when an entry moves to another folder. The path adds a third segment,
    // folder_oracle_additional, below folder_oracle_AIX_C02; that segment is not among the eight
    // names built in getRegisteredFolders.
    testDefs[4] = new TestDefinition(dgMetricFourPartName,
                                     dgMetricDescriptor,
                                     dgMetricTask,
                              new String[]{"oracle_sysman_node"},
                              new String[]{"VtcetAIXCartridge", "020001", "020002", "10000004", "10000005", "020005", "10000000", "020006", "020007", "AIX_C2E0"},
                              new String[]{"AIX_C02R00", "0", "2", "ORACLE_NODE", "AIX", "02", "00", "", "3", "5", "1", "null", "1",  "null", "300", "0.0", "null", "0.0",  "null", "2", "VtcetAIXCartridge", "1", "10000102", "null","10000001","null", "10000002", "null", "1", "10000003",  "null",  "0", "null", "null"},
                              "folder_oracle_AIX/folder_oracle_AIX_C02/folder_oracle_additional",
                              null,
                              "AIX_C02R00");
    // Entries 4 to 11 share the three-segment path and end with the string null in element 33. C02
    // entries from index 12 onward sit directly in folder_oracle_AIX_C02 and give a number there.
    testDefs[5] = new TestDefinition(dgMetricFourPartName,
                                      dgMetricDescriptor,
                                      dgMetricTask,
                               new String[]{"oracle_sysman_node"},
                               new String[]{"VtcetAIXCartridge", "020101", "020102", "10000004", "10000005", "020105", "10000000", "020106", "020107", "AIX_C2E1"},
                               new String[]{"AIX_C02R01", "0", "2", "ORACLE_NODE", "AIX", "02", "01", "", "3", "5", "1", "null", "1",  "null", "300", "0.0", "null", "0.0",  "null", "2", "VtcetAIXCartridge", "1", "10000102", "null","10000001","null", "10000002", "null", "1", "10000003",  "null",  "0", "null", "null"},
                               "folder_oracle_AIX/folder_oracle_AIX_C02/folder_oracle_additional",
                               null,
                               "AIX_C02R01");
    // Row 02 of C02. The short-array codes take the prefix 0202 and the label AIX_C2E2, and the
    // rest of both arrays matches entry 5.
    testDefs[6] = new TestDefinition(dgMetricFourPartName,
                                      dgMetricDescriptor,
                                      dgMetricTask,
                               new String[]{"oracle_sysman_node"},
                               new String[]{"VtcetAIXCartridge", "020201", "020202", "10000004", "10000005", "020205", "10000000", "020206", "020207", "AIX_C2E2"},
                               new String[]{"AIX_C02R02", "0", "2", "ORACLE_NODE", "AIX", "02", "02", "", "3", "5", "1", "null", "1",  "null", "300", "0.0", "null", "0.0",  "null", "2", "VtcetAIXCartridge", "1", "10000102", "null","10000001","null", "10000002", "null", "1", "10000003",  "null",  "0", "null", "null"},
                               "folder_oracle_AIX/folder_oracle_AIX_C02/folder_oracle_additional",
                               null,
                               "AIX_C02R02");
    // Row 03 of C02. Apart from the row digits in element 6, the prefix 0203, the label AIX_C2E3
    // and the name, its strings match entry 6 exactly.
    testDefs[7] = new TestDefinition(dgMetricFourPartName,
                                      dgMetricDescriptor,
                                      dgMetricTask,
                               new String[]{"oracle_sysman_node"},
                               new String[]{"VtcetAIXCartridge", "020301", "020302", "10000004", "10000005", "020305", "10000000", "020306", "020307", "AIX_C2E3"},
                               new String[]{"AIX_C02R03", "0", "2", "ORACLE_NODE", "AIX", "02", "03", "", "3", "5", "1", "null", "1",  "null", "300", "0.0", "null", "0.0",  "null", "2", "VtcetAIXCartridge", "1", "10000102", "null","10000001","null", "10000002", "null", "1", "10000003",  "null",  "0", "null", "null"},
                               "folder_oracle_AIX/folder_oracle_AIX_C02/folder_oracle_additional",
                               null,
                               "AIX_C02R03");
    // Row 04 of C02, built the same way. Its path and the string null in element 33 keep it in the
    // folder_oracle_additional group.
    testDefs[8] = new TestDefinition(dgMetricFourPartName,
                                      dgMetricDescriptor,
                                      dgMetricTask,
                               new String[]{"oracle_sysman_node"},
                               new String[]{"VtcetAIXCartridge", "020401", "020402", "10000004", "10000005", "020405", "10000000", "020406", "020407", "AIX_C2E4"},
                               new String[]{"AIX_C02R04", "0", "2", "ORACLE_NODE", "AIX", "02", "04", "", "3", "5", "1", "null", "1",  "null", "300", "0.0", "null", "0.0",  "null", "2", "VtcetAIXCartridge", "1", "10000102", "null","10000001","null", "10000002", "null", "1", "10000003",  "null",  "0", "null", "null"},
                               "folder_oracle_AIX/folder_oracle_AIX_C02/folder_oracle_additional",
                               null,
                               "AIX_C02R04");
    // Row 05 of C02, with prefix 0205 and label AIX_C2E5. Nothing else changes from the entries
    // around it.
    testDefs[9] = new TestDefinition(dgMetricFourPartName,
                                      dgMetricDescriptor,
                                      dgMetricTask,
                               new String[]{"oracle_sysman_node"},
                               new String[]{"VtcetAIXCartridge", "020501", "020502", "10000004", "10000005", "020505", "10000000", "020506", "020507", "AIX_C2E5"},
                               new String[]{"AIX_C02R05", "0", "2", "ORACLE_NODE", "AIX", "02", "05", "", "3", "5", "1", "null", "1",  "null", "300", "0.0", "null", "0.0",  "null", "2", "VtcetAIXCartridge", "1", "10000102", "null","10000001","null", "10000002", "null", "1", "10000003",  "null",  "0", "null", "null"},
                               "folder_oracle_AIX/folder_oracle_AIX_C02/folder_oracle_additional",
                               null,
                               "AIX_C02R05");
    // Row 06 of C02, with prefix 0206 and label AIX_C2E6, following the same template as entries 4
    // to 11.
    testDefs[10] = new TestDefinition(dgMetricFourPartName,
                                      dgMetricDescriptor,
                                      dgMetricTask,
                               new String[]{"oracle_sysman_node"},
                               new String[]{"VtcetAIXCartridge", "020601", "020602", "10000004", "10000005", "020605", "10000000", "020606", "020607", "AIX_C2E6"},
                               new String[]{"AIX_C02R06", "0", "2", "ORACLE_NODE", "AIX", "02", "06", "", "3", "5", "1", "null", "1",  "null", "300", "0.0", "null", "0.0",  "null", "2", "VtcetAIXCartridge", "1", "10000102", "null","10000001","null", "10000002", "null", "1", "10000003",  "null",  "0", "null", "null"},
                               "folder_oracle_AIX/folder_oracle_AIX_C02/folder_oracle_additional",
                               null,
                               "AIX_C02R06");
    // Row 07 closes the folder_oracle_additional group. Index 12 jumps straight to row 10, because
    // row numbers come from the literals and need not be consecutive, while array indexes must be.
    testDefs[11] = new TestDefinition(dgMetricFourPartName,
                                      dgMetricDescriptor,
                                      dgMetricTask,
                               new String[]{"oracle_sysman_node"},
                               new String[]{"VtcetAIXCartridge", "020701", "020702", "10000004", "10000005", "020705", "10000000", "020706", "020707", "AIX_C2E7"},
                               new String[]{"AIX_C02R07", "0", "2", "ORACLE_NODE", "AIX", "02", "07", "", "3", "5", "1", "null", "1",  "null", "300", "0.0", "null", "0.0",  "null", "2", "VtcetAIXCartridge", "1", "10000102", "null","10000001","null", "10000002", "null", "1", "10000003",  "null",  "0", "null", "null"},
                               "folder_oracle_AIX/folder_oracle_AIX_C02/folder_oracle_additional",
                               null,
                               "AIX_C02R07");
    // Row 10 of C02, placed directly in folder_oracle_AIX_C02 with a two-segment path. Its label
    // AIX_C2E10 and element 6 use the row number, and element 33 is 22, unlike the 23 given to the
    // next four entries.
    testDefs[12] = new TestDefinition(dgMetricFourPartName,
                                      dgMetricDescriptor,
                                      dgMetricTask,
                               new String[]{"oracle_sysman_node"},
                               new String[]{"VtcetAIXCartridge", "021001", "021002", "10000004", "10000005", "021005", "10000000", "021006", "021007", "AIX_C2E10"},
                               new String[]{"AIX_C02R10", "0", "2", "ORACLE_NODE", "AIX", "02", "10", "", "3", "5", "1", "null", "1",  "null", "300", "0.0", "null", "0.0", "null", "2", "VtcetAIXCartridge", "1", "10000102", "null","10000001","null", "10000002", "null", "1", "10000003", "null", "0", "null", "22"},
                               "folder_oracle_AIX/folder_oracle_AIX_C02",
                               null,
                               "AIX_C02R10");
    // Row 15 of C02 with label AIX_C2E15. Element 33 is 23, a value shared by the rows 15 through
    // 18 that follow.
    testDefs[13] = new TestDefinition(dgMetricFourPartName,
                                      dgMetricDescriptor,
                                      dgMetricTask,
                               new String[]{"oracle_sysman_node"},
                               new String[]{"VtcetAIXCartridge", "021401", "021402", "10000004", "10000005", "021405", "10000000", "021406", "021407", "AIX_C2E15"},
                               new String[]{"AIX_C02R15", "0", "2", "ORACLE_NODE", "AIX", "02", "15", "", "3", "5", "1", "null", "1",  "null", "300", "0.0", "null", "0.0", "null", "2", "VtcetAIXCartridge", "1", "10000102", "null","10000001","null", "10000002", "null", "1", "10000003", "null", "0", "null", "23"},
                               "folder_oracle_AIX/folder_oracle_AIX_C02",
                               null,
                               "AIX_C02R15");
    // Row 16 of C02 with label AIX_C2E16. Everything outside the row-specific strings matches
    // entry 13.
    testDefs[14] = new TestDefinition(dgMetricFourPartName,
                                      dgMetricDescriptor,
                                      dgMetricTask,
                               new String[]{"oracle_sysman_node"},
                               new String[]{"VtcetAIXCartridge", "021501", "021502", "10000004", "10000005", "021505", "10000000", "021506", "021507", "AIX_C2E16"},
                               new String[]{"AIX_C02R16", "0", "2", "ORACLE_NODE", "AIX", "02", "16", "", "3", "5", "1", "null", "1",  "null", "300", "0.0", "null", "0.0", "null", "2", "VtcetAIXCartridge", "1", "10000102", "null","10000001","null", "10000002", "null", "1", "10000003", "null", "0", "null", "23"},
                               "folder_oracle_AIX/folder_oracle_AIX_C02",
                               null,
                               "AIX_C02R16");
    // Row 17 of C02 with label AIX_C2E17. It has the same folder path and element 33 value as
    // entries 13 to 16.
    testDefs[15] = new TestDefinition(dgMetricFourPartName,
                                      dgMetricDescriptor,
                                      dgMetricTask,
                               new String[]{"oracle_sysman_node"},
                               new String[]{"VtcetAIXCartridge", "021601", "021602", "10000004", "10000005", "021605", "10000000", "021606", "021607", "AIX_C2E17"},
                               new String[]{"AIX_C02R17", "0", "2", "ORACLE_NODE", "AIX", "02", "17", "", "3", "5", "1", "null", "1",  "null", "300", "0.0", "null", "0.0", "null", "2", "VtcetAIXCartridge", "1", "10000102", "null","10000001","null", "10000002", "null", "1", "10000003", "null", "0", "null", "23"},
                               "folder_oracle_AIX/folder_oracle_AIX_C02",
                               null,
                               "AIX_C02R17");
    // Row 18, the last C02 entry, with label AIX_C2E18. The next index starts category C03.
    testDefs[16] = new TestDefinition(dgMetricFourPartName,
                                      dgMetricDescriptor,
                                      dgMetricTask,
                               new String[]{"oracle_sysman_node"},
                               new String[]{"VtcetAIXCartridge", "021701", "021702", "10000004", "10000005", "021705", "10000000", "021706", "021707", "AIX_C2E18"},
                               new String[]{"AIX_C02R18", "0", "2", "ORACLE_NODE", "AIX", "02", "18", "", "3", "5", "1", "null", "1",  "null", "300", "0.0", "null", "0.0", "null", "2", "VtcetAIXCartridge", "1", "10000102", "null","10000001","null", "10000002", "null", "1", "10000003", "null", "0", "null", "23"},
                               "folder_oracle_AIX/folder_oracle_AIX_C02",
                               null,
                               "AIX_C02R18");
    // First C03 entry. C03 entries are the only ones with 1 in element 19 of the long array; C07
    // uses 0 and the other categories use 2. Element 22 becomes 10000103. Rows 00 and 01 also set
    // element 8 to 5 and element 33 to 30.
    testDefs[17] = new TestDefinition(dgMetricFourPartName,
                                      dgMetricDescriptor,
                                      dgMetricTask,
                               new String[]{"oracle_sysman_node"},
                               new String[]{"VtcetAIXCartridge", "030001", "030002", "10000004", "10000005", "030005", "10000000", "030006", "030007", "AIX_C3E0"},
                               new String[]{"AIX_C03R00", "0", "2", "ORACLE_NODE", "AIX", "03", "00", "", "5", "5", "1", "null", "1",  "null", "300", "0.0", "null", "0.0",  "null", "1", "VtcetAIXCartridge", "1", "10000103", "null","10000001","null", "10000002", "null", "1", "10000003",  "null",  "0", "null", "30"},
                               "folder_oracle_AIX/folder_oracle_AIX_C03",
                               null,
                               "AIX_C03R00");
    // Row 01 of C03. Like row 00, it keeps 5 in element 8 and 30 in element 33.
    testDefs[18] = new TestDefinition(dgMetricFourPartName,
                                      dgMetricDescriptor,
                                      dgMetricTask,
                               new String[]{"oracle_sysman_node"},
                               new String[]{"VtcetAIXCartridge", "030101", "030102", "10000004", "10000005", "030105", "10000000", "030106", "030107", "AIX_C3E1"},
                               new String[]{"AIX_C03R01", "0", "2", "ORACLE_NODE", "AIX", "03", "01", "", "5", "5", "1", "null", "1",  "null", "300", "0.0", "null", "0.0",  "null", "1", "VtcetAIXCartridge", "1", "10000103", "null","10000001","null", "10000002", "null", "1", "10000003", "null", "0", "null", "30"},
                               "folder_oracle_AIX/folder_oracle_AIX_C03",
                               null,
                               "AIX_C03R01");
    // From row 02 on, C03 entries set element 8 back to 3 and give the string null in element 33
    // instead of 30.
    testDefs[19] = new TestDefinition(dgMetricFourPartName,
                                      dgMetricDescriptor,
                                      dgMetricTask,
                               new String[]{"oracle_sysman_node"},
                               new String[]{"VtcetAIXCartridge", "030201", "030202", "10000004", "10000005", "030205", "10000000", "030206", "030207", "AIX_C3E2"},
                               new String[]{"AIX_C03R02", "0", "2", "ORACLE_NODE", "AIX", "03", "02", "", "3", "5", "1", "null", "1",  "null", "300", "0.0", "null", "0.0",  "null", "1", "VtcetAIXCartridge", "1", "10000103", "null","10000001","null", "10000002", "null", "1", "10000003",  "null",  "0", "null", "null"},
                               "folder_oracle_AIX/folder_oracle_AIX_C03",
                               null,
                               "AIX_C03R02");
    // Row 03 of C03, identical to entry 19 apart from the row digits, the prefix 0303, the label
    // and the name.
    testDefs[20] = new TestDefinition(dgMetricFourPartName,
                                      dgMetricDescriptor,
                                      dgMetricTask,
                               new String[]{"oracle_sysman_node"},
                               new String[]{"VtcetAIXCartridge", "030301", "030302", "10000004", "10000005", "030305", "10000000", "030306", "030307", "AIX_C3E3"},
                               new String[]{"AIX_C03R03", "0", "2", "ORACLE_NODE", "AIX", "03", "03", "", "3", "5", "1", "null", "1",  "null", "300", "0.0", "null", "0.0",  "null", "1", "VtcetAIXCartridge", "1", "10000103", "null","10000001","null", "10000002", "null", "1", "10000003",  "null",  "0", "null", "null"},
                               "folder_oracle_AIX/folder_oracle_AIX_C03",
                               null,
                               "AIX_C03R03");
    // Row 04, the last C03 entry. It follows the same pattern as rows 02 and 03.
    testDefs[21] = new TestDefinition(dgMetricFourPartName,
                                      dgMetricDescriptor,
                                      dgMetricTask,
                               new String[]{"oracle_sysman_node"},
                               new String[]{"VtcetAIXCartridge", "030401", "030402", "10000004", "10000005", "030405", "10000000", "030406", "030407", "AIX_C3E4"},
                               new String[]{"AIX_C03R04", "0", "2", "ORACLE_NODE", "AIX", "03", "04", "", "3", "5", "1", "null", "1",  "null", "300", "0.0", "null", "0.0",  "null", "1", "VtcetAIXCartridge", "1", "10000103", "null","10000001","null", "10000002", "null", "1", "10000003",  "null",  "0", "null", "null"},
                               "folder_oracle_AIX/folder_oracle_AIX_C03",
                               null,
                               "AIX_C03R04");
    // C04 has rows 00 and 01 only. Both set element 22 to 10000104 and element 33 to 40, and
    // otherwise match the common template.
    testDefs[22] = new TestDefinition(dgMetricFourPartName,
                                      dgMetricDescriptor,
                                      dgMetricTask,
                               new String[]{"oracle_sysman_node"},
                               new String[]{"VtcetAIXCartridge", "040001", "040002", "10000004", "10000005", "040005", "10000000", "040006", "040007", "AIX_C4E0"},
                               new String[]{"AIX_C04R00", "0", "2", "ORACLE_NODE", "AIX", "04", "00", "", "3", "5", "1", "null", "1",  "null", "300", "0.0", "null", "0.0",  "null", "2", "VtcetAIXCartridge", "1", "10000104", "null","10000001","null", "10000002", "null", "1", "10000003",  "null",  "0", "null", "40"},
                               "folder_oracle_AIX/folder_oracle_AIX_C04",
                               null,
                               "AIX_C04R00");
    // Row 01 of C04, differing from entry 22 only in the row-specific strings.
    testDefs[23] = new TestDefinition(dgMetricFourPartName,
                                      dgMetricDescriptor,
                                      dgMetricTask,
                               new String[]{"oracle_sysman_node"},
                               new String[]{"VtcetAIXCartridge", "040101", "040102", "10000004", "10000005", "040105", "10000000", "040106", "040107", "AIX_C4E1"},
                               new String[]{"AIX_C04R01", "0", "2", "ORACLE_NODE", "AIX", "04", "01", "", "3", "5", "1", "null", "1",  "null", "300", "0.0", "null", "0.0", "null", "2", "VtcetAIXCartridge", "1", "10000104", "null","10000001","null", "10000002", "null", "1", "10000003", "null", "0", "null", "40"},
                               "folder_oracle_AIX/folder_oracle_AIX_C04",
                               null,
                               "AIX_C04R01");

    // C05 starts at row 01, not 00, and is the only category whose element 7 is / instead of the
    // empty string. Element 22 is 10000105 and element 33 is 50.
    testDefs[24] = new TestDefinition(dgMetricFourPartName,
                                      dgMetricDescriptor,
                                      dgMetricTask,
                               new String[]{"oracle_sysman_node"},
                               new String[]{"VtcetAIXCartridge", "050101", "050102", "10000004", "10000005", "050105", "10000000", "050106", "050107", "AIX_C5E1"},
                               new String[]{"AIX_C05R01", "0", "2", "ORACLE_NODE", "AIX", "05", "01", "/", "3", "5", "1", "null", "1",  "null", "300", "0.0", "null", "0.0",  "null", "2", "VtcetAIXCartridge", "1", "10000105", "null","10000001","null", "10000002", "null", "1", "10000003",  "null",  "0", "null", "50"},
                               "folder_oracle_AIX/folder_oracle_AIX_C05",
                               null,
                               "AIX_C05R01");
    // Row 02 of C05 sets element 8 to 5; the other two C05 rows use 3.
    testDefs[25] = new TestDefinition(dgMetricFourPartName,
                                      dgMetricDescriptor,
                                      dgMetricTask,
                               new String[]{"oracle_sysman_node"},
                               new String[]{"VtcetAIXCartridge", "050201", "050202", "10000004", "10000005", "050205", "10000000", "050206", "050207", "AIX_C5E2"},
                               new String[]{"AIX_C05R02", "0", "2", "ORACLE_NODE", "AIX", "05", "02", "/", "5", "5", "1", "null", "1",  "null", "300", "0.0", "null", "0.0",  "null", "2", "VtcetAIXCartridge", "1", "10000105", "null","10000001","null", "10000002", "null", "1", "10000003",  "null",  "0", "null", "50"},
                               "folder_oracle_AIX/folder_oracle_AIX_C05",
                               null,
                               "AIX_C05R02");
    // Row 03 of C05 sets elements 16 and 18 to 100.0, as the C01 entries do, and uses 51 in
    // element 33 instead of 50.
    testDefs[26] = new TestDefinition(dgMetricFourPartName,
                                      dgMetricDescriptor,
                                      dgMetricTask,
                               new String[]{"oracle_sysman_node"},
                               new String[]{"VtcetAIXCartridge", "050301", "050302", "10000004", "10000005", "050305", "10000000", "050306", "050307", "AIX_C5E3"},
                               new String[]{"AIX_C05R03", "0", "2", "ORACLE_NODE", "AIX", "05", "03", "/", "3", "5", "1", "null", "1",  "null", "300", "0.0", "100.0", "0.0",  "100.0", "2", "VtcetAIXCartridge", "1", "10000105", "null","10000001","null", "10000002", "null", "1", "10000003",  "null",  "0", "null", "51"},
                               "folder_oracle_AIX/folder_oracle_AIX_C05",
                               null,
                               "AIX_C05R03");

    // C06 rows 00 to 04 are identical except for the row digits, the prefix 06xx, the label and
    // the name. Element 22 is 10000106 and element 33 is 60.
    testDefs[27] = new TestDefinition(dgMetricFourPartName,
                                      dgMetricDescriptor,
                                      dgMetricTask,
                               new String[]{"oracle_sysman_node"},
                               new String[]{"VtcetAIXCartridge", "060001", "060002", "10000004", "10000005", "060005", "10000000", "060006", "060007", "AIX_C6E0"},
                               new String[]{"AIX_C06R00", "0", "2", "ORACLE_NODE", "AIX", "06", "00", "", "3", "5", "1", "null", "1",  "null", "300", "0.0", "null", "0.0",  "null", "2", "VtcetAIXCartridge", "1", "10000106", "null","10000001","null", "10000002", "null", "1", "10000003",  "null",  "0", "null", "60"},
                               "folder_oracle_AIX/folder_oracle_AIX_C06",
                               null,
                               "AIX_C06R00");
    // Row 01 of C06, following the category template set by entry 27.
    testDefs[28] = new TestDefinition(dgMetricFourPartName,
                                      dgMetricDescriptor,
                                      dgMetricTask,
                               new String[]{"oracle_sysman_node"},
                               new String[]{"VtcetAIXCartridge", "060101", "060102", "10000004", "10000005", "060105", "10000000", "060106", "060107", "AIX_C6E1"},
                               new String[]{"AIX_C06R01", "0", "2", "ORACLE_NODE", "AIX", "06", "01", "", "3", "5", "1", "null", "1",  "null", "300", "0.0", "null", "0.0",  "null", "2", "VtcetAIXCartridge", "1", "10000106", "null","10000001","null", "10000002", "null", "1", "10000003",  "null",  "0", "null", "60"},
                               "folder_oracle_AIX/folder_oracle_AIX_C06",
                               null,
                               "AIX_C06R01");
    // Row 02 of C06, with prefix 0602 and label AIX_C6E2.
    testDefs[29] = new TestDefinition(dgMetricFourPartName,
                                      dgMetricDescriptor,
                                      dgMetricTask,
                               new String[]{"oracle_sysman_node"},
                               new String[]{"VtcetAIXCartridge", "060201", "060202", "10000004", "10000005", "060205", "10000000", "060206", "060207", "AIX_C6E2"},
                               new String[]{"AIX_C06R02", "0", "2", "ORACLE_NODE", "AIX", "06", "02", "", "3", "5", "1", "null", "1",  "null", "300", "0.0", "null", "0.0",  "null", "2", "VtcetAIXCartridge", "1", "10000106", "null","10000001","null", "10000002", "null", "1", "10000003",  "null",  "0", "null", "60"},
                               "folder_oracle_AIX/folder_oracle_AIX_C06",
                               null,
                               "AIX_C06R02");
    // Row 03 of C06, with prefix 0603 and label AIX_C6E3.
    testDefs[30] = new TestDefinition(dgMetricFourPartName,
                                      dgMetricDescriptor,
                                      dgMetricTask,
                               new String[]{"oracle_sysman_node"},
                               new String[]{"VtcetAIXCartridge", "060301", "060302", "10000004", "10000005", "060305", "10000000", "060306", "060307", "AIX_C6E3"},
                               new String[]{"AIX_C06R03", "0", "2", "ORACLE_NODE", "AIX", "06", "03", "", "3", "5", "1", "null", "1",  "null", "300", "0.0", "null", "0.0",  "null", "2", "VtcetAIXCartridge", "1", "10000106", "null","10000001","null", "10000002", "null", "1", "10000003",  "null",  "0", "null", "60"},
                               "folder_oracle_AIX/folder_oracle_AIX_C06",
                               null,
                               "AIX_C06R03");
    // Row 04, the last C06 entry. Its prefix 0604 and label AIX_C6E4 end the run of consecutive
    // rows.
    testDefs[31] = new TestDefinition(dgMetricFourPartName,
                                      dgMetricDescriptor,
                                      dgMetricTask,
                               new String[]{"oracle_sysman_node"},
                               new String[]{"VtcetAIXCartridge", "060401", "060402", "10000004", "10000005", "060405", "10000000", "060406", "060407", "AIX_C6E4"},
                               new String[]{"AIX_C06R04", "0", "2", "ORACLE_NODE", "AIX", "06", "04", "", "3", "5", "1", "null", "1",  "null", "300", "0.0", "null", "0.0",  "null", "2", "VtcetAIXCartridge", "1", "10000106", "null","10000001","null", "10000002", "null", "1", "10000003",  "null",  "0", "null", "60"},
                               "folder_oracle_AIX/folder_oracle_AIX_C06",
                               null,
                               "AIX_C06R04");
    // C07 differs most from the other categories: element 19 is 0, element 32 is 0 instead of the
    // string null, element 22 is 10000107 and element 33 is 70. Its rows are 05, 06 and 08.
    testDefs[32] = new TestDefinition(dgMetricFourPartName,
                                      dgMetricDescriptor,
                                      dgMetricTask,
                               new String[]{"oracle_sysman_node"},
                               new String[]{"VtcetAIXCartridge", "070501", "070502", "10000004", "10000005", "070505", "10000000", "070506", "070507", "AIX_C7E5"},
                               new String[]{"AIX_C07R05", "0", "2", "ORACLE_NODE", "AIX", "07", "05", "", "3", "5", "1", "null", "1",  "null", "300", "0.0", "null", "0.0",  "null", "0", "VtcetAIXCartridge", "1", "10000107", "null","10000001","null", "10000002", "null", "1", "10000003",  "null",  "0", "0", "70"},
                               "folder_oracle_AIX/folder_oracle_AIX_C07",
                               null,
                               "AIX_C07R05");
    // Row 06 of C07, sharing every C07-specific value with entry 32.
    testDefs[33] = new TestDefinition(dgMetricFourPartName,
                                      dgMetricDescriptor,
                                      dgMetricTask,
                               new String[]{"oracle_sysman_node"},
                               new String[]{"VtcetAIXCartridge", "070601", "070602", "10000004", "10000005", "070605", "10000000", "070606", "070607", "AIX_C7E6"},
                               new String[]{"AIX_C07R06", "0", "2", "ORACLE_NODE", "AIX", "07", "06", "", "3", "5", "1", "null", "1",  "null", "300", "0.0", "null", "0.0",  "null", "0", "VtcetAIXCartridge", "1", "10000107", "null","10000001","null", "10000002", "null", "1", "10000003",  "null",  "0", "0", "70"},
                               "folder_oracle_AIX/folder_oracle_AIX_C07",
                               null,
                               "AIX_C07R06");
    // Row 08 of C07 follows row 06 directly, so rows here are sparse as in C02. It is the final
    // slot, index 34, matching the array size of 35.
    testDefs[34] = new TestDefinition(dgMetricFourPartName,
                                      dgMetricDescriptor,
                                      dgMetricTask,
                               new String[]{"oracle_sysman_node"},
                               new String[]{"VtcetAIXCartridge", "070801", "070802", "10000004", "10000005", "070805", "10000000", "070806", "070807", "AIX_C7E8"},
                               new String[]{"AIX_C07R08", "0", "2", "ORACLE_NODE", "AIX", "07", "08", "", "3", "5", "1", "null", "1",  "null", "300", "0.0", "null", "0.0",  "null", "0", "VtcetAIXCartridge", "1", "10000107", "null","10000001","null", "10000002", "null", "1", "10000003",  "null",  "0", "0", "70"},
                               "folder_oracle_AIX/folder_oracle_AIX_C07",
                               null,
                               "AIX_C07R08");

    // Returns the array freshly filled on this call. All 35 slots are assigned above, so no
    // element is null, although the string null occurs inside many of the data arrays.
    return testDefs;
  }
}
