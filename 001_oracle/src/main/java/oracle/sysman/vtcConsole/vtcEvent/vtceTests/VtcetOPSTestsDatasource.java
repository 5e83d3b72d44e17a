/*
 * Registers a cartridge's display folders, tasks and metric tests with the console through the
 * TestsDataSource interface. It offers two folders, no tasks and five metric test definitions for
 * the "oracle_sysman_opsinst" target type. Every test reuses the three constants below and files
 * itself under "folder_oracle_special/folder_oracle_special_ops", the path formed by joining the
 * two folder keys with "/". Each getter builds new arrays on every call, and no state is kept
 * between calls.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.TestsDataSource;
import oracle.sysman.emSDK.common.registry.Folder;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;

/**
 * This is the specific data source for DBA Cartridge registering the metrics.
 */

public class VtcetOPSTestsDatasource implements TestsDataSource
{  // Descriptor information
   public final static String dgMetricFourPartName  = "oracle/generic/metric/dgmetric";
   /**
    * Class names here are plain strings, not class references, so the compiler will not catch a
    * renamed or moved class.
    */
   public final static String dgMetricDescriptor = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetMetricTestDescriptor";
   public final static String dgMetricTask       = "oracle.sysman.emSDK.common.tasks.EMMetricTest";

   public VtcetOPSTestsDatasource()
   {
      // no initialization yet
   }

   public Folder[] getRegisteredFolders()
   {
      // The array size must match the number of folders assigned below, or a slot stays null.
      Folder[] folders = new Folder[2];
      // Both folders use the same display-info class and differ only in key, and each test's
      // folder path must keep spelling these keys exactly.
      folders[0] = new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo","folder_oracle_special");
      folders[1] = new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo","folder_oracle_special_ops");
      return folders;
   }
   public TaskDefinition[] getRegisteredTasks()
   {
      // An empty array, not null, tells callers there are zero tasks to register.
      return new TaskDefinition[0];
   }
   public TestDefinition[] getRegisteredTests()
      {
         // The size 5 must equal the number of definitions built below: a sixth "++ii" would throw
         // ArrayIndexOutOfBoundsException, and one fewer would leave the last slot null.
         TestDefinition[] tests = new TestDefinition[5];
         // The first definition is written at 0 and each later one uses pre-increment, so the
         // indices run 0, 1, 2, 3, 4.
         int ii = 0;
         // The last argument repeats the first element of the third array, for example
         // "DBA_C91R04", so both must be changed together.
         tests[ii] = new TestDefinition(dgMetricFourPartName,dgMetricDescriptor,dgMetricTask,
            new String[] {"oracle_sysman_opsinst"},
            new String[] {"VtcetDBACartridgeOPS", "910401", "910402", "910404", "910404", "910405", "10000000", "910406", "910407", "DBA_C91E4"},
            new String[] {"DBA_C91R04", "1", "2", "OPS_INSTANCE", "DBA", "91", "04", "", "2", "1", "1", "50", "1", "30", "300", "0.0", "null", "0.0", "null", "2", "VtcetDBACartridgeOPS", "1", "10000191", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "198"},
            "folder_oracle_special/folder_oracle_special_ops", null, "DBA_C91R04");
         tests[++ii] = new TestDefinition(dgMetricFourPartName,dgMetricDescriptor,dgMetricTask,
            new String[] {"oracle_sysman_opsinst"},
            new String[] {"VtcetDBACartridgeOPS", "910601", "910602", "910604", "910604", "910605", "10000000", "910606", "910607", "DBA_C91E6"},
            new String[] {"DBA_C91R06", "1", "2", "OPS_INSTANCE", "DBA", "91", "06", "", "2", "1", "1", "100", "1", "80", "300", "0.0", "null", "0.0", "null", "2", "VtcetDBACartridgeOPS", "1", "10000191", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "200"},
            "folder_oracle_special/folder_oracle_special_ops", null, "DBA_C91R06");
         tests[++ii] = new TestDefinition(dgMetricFourPartName,dgMetricDescriptor,dgMetricTask,
            new String[] {"oracle_sysman_opsinst"},
            new String[] {"VtcetDBACartridgeOPS", "910701", "910702", "910704", "910704", "910705", "10000000", "910706", "910707", "DBA_C91E7"},
            new String[] {"DBA_C91R07", "1", "2", "OPS_INSTANCE", "DBA", "91", "07", "", "2", "1", "1", "60", "1", "30", "300", "0.0", "null", "0.0", "null", "2", "VtcetDBACartridgeOPS", "1", "10000191", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "200"},
            "folder_oracle_special/folder_oracle_special_ops", null, "DBA_C91R07");
         // These two definitions share a template that differs from the first three in several
         // third-array entries, so copy from the matching group when adding one.
         tests[++ii] = new TestDefinition(dgMetricFourPartName,dgMetricDescriptor,dgMetricTask,
            new String[] {"oracle_sysman_opsinst"},
            new String[] {"VtcetDBACartridgeOPS", "1510001", "1510002", "1510004", "1510004", "1510005", "10000000", "1510006", "1510007", "DBA_C151E0"},
            new String[] {"DBA_C151R00", "1", "2", "OPS_INSTANCE", "DBA", "151", "00", "*", "3", "1", "1", "1", "0", "null", "300", "0.0", "null", "0.0", "null", "0", "VtcetDBACartridgeOPS", "0", "100001151", "null", "10000001", "null", "10000002", "null", "0", "10000003", "null", "0", "null", "null"},
            "folder_oracle_special/folder_oracle_special_ops", null, "DBA_C151R00");
         tests[++ii] = new TestDefinition(dgMetricFourPartName,dgMetricDescriptor,dgMetricTask,
            new String[] {"oracle_sysman_opsinst"},
            new String[] {"VtcetDBACartridgeOPS", "1510101", "1510102", "1510104", "1510104", "1510105", "10000000", "1510106", "1510107", "DBA_C151E1"},
            new String[] {"DBA_C151R01", "1", "2", "OPS_INSTANCE", "DBA", "151", "01", "*", "3", "1", "1", "1", "0", "null", "300", "0.0", "null", "0.0", "null", "0", "VtcetDBACartridgeOPS", "0", "100001151", "null", "10000001", "null", "10000002", "null", "0", "10000003", "null", "0", "null", "null"},
            "folder_oracle_special/folder_oracle_special_ops", null, "DBA_C151R01");
         // Each call returns a newly built array, so callers cannot affect later results by
         // changing it.
         return tests;
      }
}
