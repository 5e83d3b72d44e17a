package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosDimObject;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelObject;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Operations of the summary manager. Selecting levels invalidates the tuples returned by
 * getLevelTuples.
 */
public interface VbosSummaryManagerOperations extends VboDBObjectOperations {

    /**
     * Return the CubeName
     */
    public String getCubeName();

    /**
     * Return the LevelTuples
     */
    public VbosLevelTuple[] getLevelTuples() throws VdbSQLException, VdbLostConnectionException;

    /**
     * Return the recommendations
     */
    public String getRecommendations() throws VdbSQLException, VdbLostConnectionException;

    /**
     * Return the SchemaName
     */
    public String getSchemaName();

    /**
     * Set the CubeName
     */
    public void setCubeName(String CubeName);

    /**
     * Set the LevelTuples
     */
    public void setLevelTuples(VbosLevelTuple[] LevelTuple);

    /**
     * Set the SchemaName
     */
    public void setSchemaName(String SchemaName);

    /**
     * Set the SelectedDims
     */
    public void setSelectedDims(VbosDimObject[] Selected);

    /**
     * Set the SelectedLevels
     */
    public void setSelectedLevels(VbosLevelObject[] Selected);

}
