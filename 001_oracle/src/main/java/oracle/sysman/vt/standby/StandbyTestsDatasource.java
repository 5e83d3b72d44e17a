/*
 * Supplies the console with fixed standby registrations: two display folders, three host tasks and
 * six database event tests, each built from literal identifiers and class names. Every getter
 * builds a new array on each call and keeps no state, so callers may change the arrays they
 * receive.
 */
package oracle.sysman.vt.standby;

import oracle.sysman.emSDK.client.consoleIntegration.TestsDataSource;
import oracle.sysman.emSDK.common.registry.Folder;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;

public class StandbyTestsDatasource implements TestsDataSource
{
    public StandbyTestsDatasource()
    {
    }

    /**
     * Both folders use the same display-info class and differ only in their id strings; these two
     * ids are joined with a slash to form the folder path used by every test below.
     */
    public Folder[] getRegisteredFolders()
    {
        Folder[] fd =
        {
            new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo", "folder_oracle_special") ,
            new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo", "folder_oracle_special_standby")
        };
        return fd;
    }

    /**
     * Each task entry holds a path-style id, a descriptor class name, a task class name, a
     * one-element array holding an empty string, and a final id string.
     */
    public TaskDefinition[] getRegisteredTasks()
    {
        // The class names are plain strings, so renaming a class in the jobs package breaks its
        // registration without any compile error.
        TaskDefinition[] taskDefs =
        {
        	new TaskDefinition( "oracle/host/general/hotstandbycreate", "oracle.sysman.vt.standby.jobs.HotStandbyCreateDesc", "oracle.sysman.vt.standby.jobs.HotStandbyCreateTask", new String[]{""}, "oracle_sysman_host_hotstandbycreate" ),
        	new TaskDefinition( "oracle/host/general/hotstandbycopyfiles", "oracle.sysman.vt.standby.jobs.HotStandbyCopyFilesDesc", "oracle.sysman.vt.standby.jobs.HotStandbyCopyFiles", new String[]{""}, "oracle_sysman_host_hotstandbycopyfiles" ),
        	new TaskDefinition( "oracle/host/general/hotstandbyoscopy", "oracle.sysman.vt.standby.jobs.HotStandbyOSCopyDesc", "oracle.sysman.vt.standby.jobs.HotStandbyOSCopy", new String[]{""}, "oracle_sysman_host_hotstandbyoscopy")
        };
        return taskDefs;
    }

    /**
     * All six tests follow one pattern: a path under oracle/rdbms/faultex, a descriptor class
     * ending in Desc paired with its test class in the events package, the single target type
     * oracle_sysman_database, two null arguments, the shared folder path, another null, and a
     * Standby_-prefixed name.
     */
    public TestDefinition[] getRegisteredTests()
    {
        // tests
        TestDefinition[] testsReg =
        {
            new TestDefinition(
                "oracle/rdbms/faultex/appldel",
                "oracle.sysman.vt.standby.events.ActualApplyDelayDesc",
                "oracle.sysman.vt.standby.events.ActualApplyDelay",
                new String[]
                {
                    "oracle_sysman_database"
                },
                null,
                null,
                "folder_oracle_special/folder_oracle_special_standby",
                null,
                "Standby_ActualApplyDelay"
            ),
            new TestDefinition(
                "oracle/rdbms/faultex/datnappl",
                "oracle.sysman.vt.standby.events.DataNotAppliedDesc",
                "oracle.sysman.vt.standby.events.DataNotApplied",
                new String[]
                {
                    "oracle_sysman_database"
                },
                null,
                null,
                "folder_oracle_special/folder_oracle_special_standby",
                null,
                "Standby_DataNotApplied"
            ),
            new TestDefinition(
                "oracle/rdbms/faultex/lognappl",
                "oracle.sysman.vt.standby.events.LogsNotAppliedDesc",
                "oracle.sysman.vt.standby.events.LogsNotApplied",
                new String[]
                {
                    "oracle_sysman_database"
                },
                null,
                null,
                "folder_oracle_special/folder_oracle_special_standby",
                null,
                "Standby_LogsNotApplied"
            ),
            new TestDefinition(
                "oracle/rdbms/faultex/lognship",
                "oracle.sysman.vt.standby.events.LogsNotShippedDesc",
                "oracle.sysman.vt.standby.events.LogsNotShipped",
                new String[]
                {
                    "oracle_sysman_database"
                },
                null,
                null,
                "folder_oracle_special/folder_oracle_special_standby",
                null,
                "Standby_LogsNotShipped"
            ),
            new TestDefinition(
                "oracle/rdbms/faultex/datloss",
                "oracle.sysman.vt.standby.events.PotentialDataLossDesc",
                "oracle.sysman.vt.standby.events.PotentialDataLoss",
                new String[]
                {
                    "oracle_sysman_database"
                },
                null,
                null,
                "folder_oracle_special/folder_oracle_special_standby",
                null,
                "Standby_PotentialDataLoss"
            ),
            new TestDefinition(
                "oracle/rdbms/faultex/dgstatus",
                "oracle.sysman.vt.standby.events.StatusDesc",
                "oracle.sysman.vt.standby.events.Status",
                new String[]
                {
                    "oracle_sysman_database"
                },
                null,
                null,
                "folder_oracle_special/folder_oracle_special_standby",
                null,
                "Standby_Status"
            )
        };
        // The folder path in these entries must match the folder ids from getRegisteredFolders, so
        // changing a folder id there means changing all six paths here.
        return testsReg;
    }

}
