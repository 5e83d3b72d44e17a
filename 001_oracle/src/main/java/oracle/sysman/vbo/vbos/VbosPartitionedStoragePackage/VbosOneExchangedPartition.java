/*
 * Value type carrying a partition name, a table and a non-partitioned table (schema and name for
 * each) and three flags, marshalled field by field by VbosOneExchangedPartitionHelper.
 */
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

public final class VbosOneExchangedPartition implements java.io.Serializable
{
  /**
   * String fields start as empty strings, so a default-built instance has no null text to marshal.
   */
  public String partitionName = "";
  public boolean bCreating;
  public String original_position = "";
  public String tableSchema = "";
  public String tableName = "";
  public String nonPartTableSchema = "";
  public String nonPartTableName = "";
  public boolean includingIndexes;
  public boolean withValidation;

  public VbosOneExchangedPartition()
  {
  }

  public VbosOneExchangedPartition(String partitionName, boolean bCreating, String original_position, String tableSchema, String tableName, String nonPartTableSchema, String nonPartTableName, boolean includingIndexes, boolean withValidation)
  {
    this.partitionName = partitionName;
    this.bCreating = bCreating;
    this.original_position = original_position;
    this.tableSchema = tableSchema;
    this.tableName = tableName;
    this.nonPartTableSchema = nonPartTableSchema;
    this.nonPartTableName = nonPartTableName;
    this.includingIndexes = includingIndexes;
    this.withValidation = withValidation;
  }

  /**
   * Builds its text by inserting this value into a CORBA Any and printing the Any, so an ORB must
   * be available.
   */
  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosOneExchangedPartitionHelper.insert(any, this);
    return any.toString();
  }
}
