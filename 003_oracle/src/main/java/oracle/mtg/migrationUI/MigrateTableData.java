package oracle.mtg.migrationUI;

import oracle.mtg.plugin.ui.MigrateTableDataNode;

/**
 * object to execute data migration.
 */
class MigrateTableData implements Runnable {
    private MigrateTableDataNode _node;

    /**
     * constructor
     * 
     * @param node
     *            node whose table data is migrated
     */
    public MigrateTableData(MigrateTableDataNode node) {
        // The node keeps this reference for the whole run.
        _node = node;
    }

    /**
     * thread main method to execute the table migration.
     */
    public void run() {
        // All work is done by the node, on whichever thread runs this object, so callers can keep
        // migration off the UI thread.
        _node.migrateTableData();
    }
}
