package oracle.mtg.migrationServer;

/**
 * The ProjectInfo object contains high-level information regarding a project.
 * <p>
 *
 *
 * @see oracle.mtg.migrationServer.MigrationServer
 * @see oracle.mtg.migrationServer.Project
 */

public final class ProjectInfo {

    /**
     * Empty instance. All fields stay at their defaults until they are assigned directly.
     */
    public ProjectInfo () {};

    /**
     * Fills every field at once. The dataMoverClass argument is stored in dataMoverScriptClass.
     */
    public ProjectInfo (int id, String name, String description, String label,
        int type, String captureClass, String dataMoverClass,
        String eventListenerClass) {
        projectId   = id;
        this.name   = name;
        this.label  = label;
        this.description = description;
        dbtype = type;
        this.captureClass = captureClass;
        dataMoverScriptClass = dataMoverClass;
        this.eventListenerClass = eventListenerClass;

    }

    /* fields in the row of PROJECT_TABLE table for the project  */
    public String name;
    public String label;
    public int projectId;
    public String description;
    public int dbtype;
    public String captureClass;
    public String dataMoverScriptClass;
    public String eventListenerClass;
}
