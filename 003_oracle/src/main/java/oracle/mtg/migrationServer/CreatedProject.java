package oracle.mtg.migrationServer;

/** Provides a mapping between project_id/name/description/creator. */
public final class CreatedProject
{
    /**
     * No-argument constructor leaves projectId 0 and the string fields null.
     */
    public CreatedProject() {}

    /**
     * Construct a created project object.
     * @param projectId the id of the project.
     * @param name the name of the project.
     * @param description the description of the project.
     * @param creator the user who created it.
     */
    public CreatedProject(int projectId, String name, String description, String creator)
    {
        // All four values are stored as given with no checks; any string may be null.
        this.projectId = projectId;
        this.name = name;
        this.description = description;
        this.creator = creator;
    }

    public int projectId;

    public String name;
    public String description;
    public String creator;
}
