package oracle.sysman.vbo.vboi;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The repository SQL of the stored initialization parameter configurations of a database. Each
 * configuration holds the packed parameter list as a BLOB (bound as ?), its byte size and a
 * description.
 */
public class VboiInitParamStoConfigSQLList extends VdbSQLList
{
  public VboiInitParamStoConfigSQLList()
  {
    // parameter data, data size, description
    addSQLItem("GetConfigInformation",
      "SELECT CONFIG_DATA, CONFIG_SIZE, DESCRIPTION FROM SMP_VBO_STORED_CONFIGS " +
      "WHERE DB_NAME = '%s' AND CONFIG_NAME = '%s'");
    // Same text as GetConfigInformation under a separate key.
    addSQLItem("GetConfigInformationTemp",
      "SELECT CONFIG_DATA, CONFIG_SIZE, DESCRIPTION FROM SMP_VBO_STORED_CONFIGS " +
      "WHERE DB_NAME = '%s' AND CONFIG_NAME = '%s'");
    addSQLItem("RemoveConfiguration",
      "DELETE FROM SMP_VBO_STORED_CONFIGS WHERE DB_NAME = '%s' AND CONFIG_NAME = '%s'");
    // Values go description, size, then the data bound at ?, then database and config name;
    // CONFIG_SIZE is unquoted, so its %s must be a number.
    addSQLItem("UpdateConfiguration",
      "UPDATE SMP_VBO_STORED_CONFIGS SET DESCRIPTION = '%s', CONFIG_SIZE = %s, CONFIG_DATA = ? " +
      "WHERE DB_NAME = '%s' AND CONFIG_NAME = '%s'");
    // The BLOB is the only bound value and comes last.
    addSQLItem("AddConfiguration",
      "INSERT INTO SMP_VBO_STORED_CONFIGS (DB_NAME, CONFIG_NAME, DESCRIPTION, RESERVED, CONFIG_SIZE, CONFIG_DATA) " +
      "VALUES ('%s', '%s', '%s', '%s', %s, ?)");
  }
}
