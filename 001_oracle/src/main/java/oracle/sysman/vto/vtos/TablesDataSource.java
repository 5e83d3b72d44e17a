package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.AbstractOneDDataSource;

/**
 * The tables of one schema, as the children of its SchemaItem; follows the tables added to or
 * removed from a DynamicSchema until the schema item is removed.
 */
class TablesDataSource extends AbstractOneDDataSource implements SchemaListener
{
  public TablesDataSource(SMUISchema schema)
  {
    _schema = schema;
    // Other schemas send no events; their tables are read afresh on each call.
    if (_schema instanceof DynamicSchema)
      ((DynamicSchema)_schema).addSchemaListener(this);
  }

  public Object getData(int idx)
  {
    return _schema.getTable(idx);
  }

  public int getItemCount()
  {
    // A null schema shows as empty.
    return (_schema == null) ? 0 : _schema.getTableCount();
  }

  /** Left empty: the tables cannot be changed through this source. */
  public void setData(int idx, Object data)
  {
  }

  public void tableAdded(SchemaEvent event)
  {
    // Reports one item at the index given by the schema event.
    fireDataSourceEvent(2001, event.getIndex(), 1);
  }

  public void tableRemoved(SchemaEvent event)
  {
    fireDataSourceEvent(2002, event.getIndex(), 1);
  }

  /** The schema's item left the tree: stop following the schema. */
  public void schemaRemoved()
  {
    // Without this, the schema would keep notifying this source after its item left the tree.
    if (_schema instanceof DynamicSchema)
      ((DynamicSchema)_schema).removeSchemaListener(this);
  }

  private SMUISchema _schema;
}
