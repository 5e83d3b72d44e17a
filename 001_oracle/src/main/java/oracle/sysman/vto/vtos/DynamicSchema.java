package oracle.sysman.vto.vtos;

/**
 * Editable schema that only adds listener registration.
 */
public abstract class DynamicSchema extends SMUISchema
{
    /**
     * This method adds a new SchemaListener to this schema
     *
     * @param   li SchemaListener object to be added
     */
    public abstract void addSchemaListener(SchemaListener li);

    /**
     * This method removes an existing SchemaListener from this schema
     * 
     * @param   li SchemaListener object to be removed
     */
    public abstract void removeSchemaListener(SchemaListener li);
}
