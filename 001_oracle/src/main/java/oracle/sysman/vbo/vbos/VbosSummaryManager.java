/*
 * Declares the remote interface for a summary manager bound to one schema and cube. Callers set
 * names and the chosen dimensions and levels, then read level tuples or recommendations, either of
 * which may throw a database or lost-connection exception.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosDimObject;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelObject;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Interface definition: VbosSummaryManager.
 */
public interface VbosSummaryManager extends VboDBObject
{
  /**
   * 1 and 64 are distinct single bits, so each can still be detected when the two are OR-ed
   * together.
   */
  public static final int GENERAL_INIT=1;
  public static final int DIMENSION_INIT=64;

  public String getCubeName();
  public void setCubeName(java.lang.String cubeName);

  public String getSchemaName();
  public void setSchemaName(String schemaName);
  public VbosLevelTuple[] getLevelTuples() throws VdbSQLException, VdbLostConnectionException;
  public void setLevelTuples(VbosLevelTuple[] levelTuples);

  public void setSelectedDims(VbosDimObject aDim[]);
  public void setSelectedLevels(VbosLevelObject aLevel[]);
 
  public String getRecommendations() throws VdbSQLException, VdbLostConnectionException;

}
