/*
 * Pairs a source database type name with the array of Oracle types it maps to; both can be given
 * at construction or set later, and the getter hands back the stored array itself.
 */
package oracle.mtg.plugin.server;

import oracle.mtg.oracleModel.server.OracleDataType;

public class DataTypeMapping
{
  private String _srcDataType;  
  private OracleDataType[] _oraDataTypes;

  public DataTypeMapping()
  {
  }

  public DataTypeMapping(String sSrcType)
  {
    _srcDataType = sSrcType;
  }

  public DataTypeMapping(String sSrcType, OracleDataType[] oOracleTypes)
  {
    _srcDataType = sSrcType;
    _oraDataTypes = oOracleTypes;
  }

  public String getSourceDataType()
  {
    return _srcDataType;
  }

  public void setSourceDataType(String sSrcType)
  {
    _srcDataType = sSrcType;
  }

  public OracleDataType[] getOracleDataTypes()
  {
    return _oraDataTypes;
  }

  public void setOracleDataTypes(OracleDataType[] oOracleTypes)
  {
    _oraDataTypes = oOracleTypes;
  }
}
