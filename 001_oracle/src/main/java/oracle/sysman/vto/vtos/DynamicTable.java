/*
 * Declares the changes a concrete table subclass must support: adding or removing columns,
 * renaming it, and setting its schema.
 */
package oracle.sysman.vto.vtos;

public abstract class DynamicTable extends SMUITable
{
    public abstract void addColumn(SMUIColumn newColumn);

    public abstract void removeColumn(SMUIColumn col);

    public abstract void setName(String name);

    public abstract void setSchema(SMUISchema schema);
}
