/*
 * Upgrades stored event tests inside one repository transaction: a first pass rewrites the
 * serialized task-info arrays held in SMP_VDI_POS rows, and a second pass calls the
 * smp_vde_migrate.migrate_test procedure for each renamed test. Both passes walk the same list of
 * migrator class names and build each migrator by reflection through createMigrateTest. In the
 * first pass, each row's blob is deserialized into a VniTaskInfo array. Each entry whose name
 * matches a migrator has its parameter decrypted with a key taken from the upper-cased user name,
 * handed to the migrator, then re-encrypted and renamed as the migrator asks. A row is written
 * back only if one of its entries changed.
 */
package oracle.sysman.migration.v82;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.MigrateTask;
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
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxx.VxxxString;

public class EventTestMigration extends JavaActionBase implements UpgradeAction {
    /**
     * Reads the id and the serialized task-info blob of each event row with taskId 1; type is
     * lower-cased before the compare, so 'Event' and 'EVENT' match too.
     */
    private static final String GET_TASKS_SQL = " SELECT "
                                                + "id, data "
                                                + "FROM SMP_VDI_POS "
                                                + " WHERE "
                                                + "taskId = 1 "
                                                + "AND lower(type) = 'event'";

    /**
     * Placeholders bind in order: new blob first, then row id; the taskId and type filters repeat
     * those of GET_TASKS_SQL, so only rows that query could read are updated.
     */
    private static final String UPDATE_TASKS_SQL = " UPDATE SMP_VDI_POS "
                                                   + "SET data = ? "
                                                   + " WHERE id = ? "
                                                   + "AND taskId = 1 "
                                                   + "AND lower(type) = 'event'";

    /**
     * Class names loaded reflectively; each must have an accessible no-arg constructor and be
     * castable to both MigrateTask and Task, and both passes apply them in this order.
     */
    private static String[] migrateTestList_ = {"oracle.sysman.migration.v82.EventChartIDMigrate",
                                                "oracle.sysman.migration.v82.BufCacheMigrate",
                                                "oracle.sysman.migration.v82.MemSortMigrate",
                                                "oracle.sysman.migration.v82.NetIOMigrate"};

    /**
     * A fresh migrator is built on every call; a missing class, a failing constructor or a failed
     * cast is printed and rethrown as V82RepositoryActionException carrying only the message.
     */
    private MigrateTask createMigrateTest(String name_)
        throws V82RepositoryActionException {
        MigrateTask task = null;
        try {
            task = (MigrateTask) Class.forName(name_).newInstance();
        } catch (Exception e) {
            e.printStackTrace();

            throw new V82RepositoryActionException(e.getMessage());
        }
        return task;
    }

    /**
     * Builds an anonymous PL/SQL block with the four old name parts and then the four new ones as
     * quoted literals, e.g. memsort gives migrate_test('oracle', 'rdbms', 'perf', 'memsort',
     * 'oracle', 'generic', 'metric', 'dgmetric').
     */
    private void migrateTaskNames(TaskName oldName_, TaskName newName_)
        throws SQLException, LostConnectionException, TransactionException {
        String comma = "', '";
        StringBuffer sqlBuffer = new StringBuffer("BEGIN smp_vde_migrate.migrate_test('");
        sqlBuffer.append(oldName_.getCompany())
                 .append(comma)
                 .append(oldName_.getOrganization())
                 .append(comma)
                 .append(oldName_.getProduct())
                 .append(comma)
                 .append(oldName_.getTask())
                 .append(comma)
                 .append(newName_.getCompany())
                 .append(comma)
                 .append(newName_.getOrganization())
                 .append(comma)
                 .append(newName_.getProduct())
                 .append(comma)
                 .append(newName_.getTask())
                 .append("'); END;");
        // The block goes through executeQuery and its result is discarded.
        executeQuery(sqlBuffer.toString());
    }

    /**
     * Second pass: only migrators whose migrateTaskName is true produce a rename call, from their
     * current name to getNewTaskName; migrators that only change task info are skipped.
     */
    private void migrateVdeAndVdgSchema(String[] list_)
        throws SQLException, LostConnectionException, TransactionException,
               V82RepositoryActionException {
        MigrateTask task = null;
        for (int i = 0; i < list_.length; i++) {
            task = createMigrateTest(list_[i]);
            if (task.migrateTaskName()) {
                migrateTaskNames(((Task) task).getTaskName(), task.getNewTaskName());
            }
        }
    }


    /**
     * The nested loops pair every migrator with every array entry and build a new migrator for
     * each pair, so task info set on one entry never carries over to the next.
     */
    private void migrateVdiSchema(String[] list_)
        throws SQLException, LostConnectionException, TransactionException, IOException,
               ClassNotFoundException, InvalidTaskNameException,
               V82RepositoryActionException {
        boolean changed = false;
        VxxdCrypt crypt = new VxxdCrypt();
        // The key is built from the trimmed, upper-cased user name, so ' abc ' and 'ABC' yield the
        // same key for decrypt and encrypt.
        String userName = getUserName().trim();
        userName = userName.toUpperCase();
        Statement stmt = null;
        InputStream is = null;
        ObjectInputStream ois = null;
        try {
            byte[] key = VxxxString.getBytes(userName);
            stmt = createStatement(GET_TASKS_SQL);
            ResultSet rset = executeQuery(stmt);
            while (rset.next()) {
                int id = rset.getInt(1);
                byte[] bytes = rset.getBytes(2);
                is = new ByteArrayInputStream(bytes);
                ois = new ObjectInputStream(is);
                // The blob must hold exactly a VniTaskInfo array; anything else raises
                // ClassCastException, which upgrade wraps.
                VniTaskInfo[] infos = (VniTaskInfo[]) ois.readObject();
                // Reset for each row, so one row's change does not force a rewrite of the next.
                changed = false;
                TaskName name = null;
                MigrateTask task = null;
                for (int i = 0; i < list_.length; i++) {
                    for (int j = 0; j < infos.length; j++) {
                        VniTaskInfo aInfo = infos[j];
                        task = createMigrateTest(list_[i]);
                        name = ((Task) task).getTaskName();
                        // The stored taskName string is parsed into a TaskName for the compare; a
                        // string that does not parse throws InvalidTaskNameException and aborts
                        // the whole upgrade.
                        if (name.equals(new TaskName(aInfo.taskName))) {
                            // Decrypted in place before setTaskInfo so the migrator works on clear
                            // bytes.
                            aInfo.parameter = crypt.decryptAsByteArray(aInfo.parameter,
                                                                       key);
                            ((Task) task).setTaskInfo(aInfo);
                            if (task.migrateTaskInfo() || task.migrateTaskName()) {
                                changed = true;
                                if (task.migrateTaskInfo()) {
                                    // Takes the migrator's rewritten info and encrypts its
                                    // parameter again with the same key, so the stored parameter
                                    // goes back in encrypted form.
                                    aInfo = ((Task) task).getTaskInfo();
                                    aInfo.parameter =
                                            crypt.encryptAsByteArray(aInfo.parameter,
                                                                     key);
                                }

                                if (task.migrateTaskName()) {
                                    // The new name is stored in its VNI string form, e.g. a
                                    // memsort entry takes the oracle/generic/metric/dgmetric name.
                                    aInfo.taskName = task.getNewTaskName().getVniTaskName();
                                }
                                // The possibly replaced object goes back at the same index; the
                                // array length never changes.
                                infos[j] = aInfo;
                            }
                        }
                    }
                }

                // Rows where no migrator asked for a change are not written back.
                if (changed) {
                    updateTaskInfoList(infos, id);
                }
            }
        } finally {
            if (ois != null) {
                ois.close();
            }
            if (is != null) {
                is.close();
            }

            if (stmt != null) {
                stmt.close();
            }
        }
    }

    /**
     * Serializes the whole array with standard Java serialization and binds it before the id,
     * matching the placeholder order of UPDATE_TASKS_SQL; the write runs in the caller's open
     * transaction.
     */
    private void updateTaskInfoList(VniTaskInfo[] infoList_,
                                    int id_) throws SQLException,
                                                    LostConnectionException,
                                                    TransactionException, IOException {
        Statement stmt = null;
        ByteArrayOutputStream bos = null;
        ObjectOutputStream oos = null;
        try {
            stmt = createStatement(UPDATE_TASKS_SQL);
            bos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(bos);
            oos.writeObject(infoList_);
            stmt.bindParameter(bos.toByteArray());
            stmt.bindParameter(id_);
            executeDML(stmt);
        } finally {
            if (oos != null) {
                oos.close();
            }
            if (bos != null) {
                bos.close();
            }
            if (stmt != null) {
                stmt.close();
            }
        }

    }


    /**
     * productName and both version numbers are not read. The blob pass runs before the rename
     * pass, and commitTransaction is reached only if both succeed. Any exception, checked or
     * unchecked, is printed and rethrown with only its message.
     */
    public void upgrade(String productName, int currentVersion,
                        int desiredVersion) throws V82RepositoryActionException {
        try {
            startTransaction();
            migrateVdiSchema(migrateTestList_);
            migrateVdeAndVdgSchema(migrateTestList_);
            commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            throw new V82RepositoryActionException(e.getMessage());
        }
    }
}
