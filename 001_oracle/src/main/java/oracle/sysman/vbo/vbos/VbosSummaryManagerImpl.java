/*
 * Keeps the state of a summary advisor session in one VbosSummaryManagerAttributes object and
 * turns it into stored procedure calls through the session. That state covers the schema, the
 * cube, the selected levels and dimensions, and the level tuples. setSelectedLevels marks the
 * selection as changed. The next getLevelTuples then calls the level tuple procedure, rebuilds the
 * tuples by id, caches them and stores them as the current level tuples. getRecommendations sends
 * the selected tuples to the fact table procedure and each selected dimension to the dimension
 * view procedure, then joins the returned CLOB texts.
 */
package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.Reader;
import java.util.Vector;

import oracle.sql.CLOB;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosDimObject;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelObject;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VbosSummaryManagerImpl extends VboDBObjectImpl 
                               implements VbosSummaryManagerOperations {
    
    /**
     * oracle SQL type name
     */
    private final static String LEVELUNIT = "SYS.OLAPLEVEL";
    /**
     * Array type whose elements are LEVELUNIT objects; getLevelTuples binds all selected levels as
     * one value of this type.
     */
    private final static String LEVELSARRAY = "SYS.OLAPLEVELS";
    /**
     * Object type for one tuple and level row, with six attributes in this order: tuple id, row
     * count, percent of total, schema, dimension and level.
     */
    private final static String LEVELTUPLEUNIT = "SYS.OLAPLEVELTUPLE";
    /**
     * Array type of LEVELTUPLEUNIT rows; createFactTab binds it as an input and getLevelTuples
     * reads it back as output parameter 5.
     */
    private final static String LEVELTUPLESARRAY = "SYS.OLAPLEVELTUPLES";
    
    /**
     * Bound as the third argument of createDimView and the fourth argument of createFactTab.
     */
    private final static String DEFAULTTABLESPACE = "";
    
    /**
     * Bound as the third argument of createFactTab.
     */
    private final static int PARTITIONING = 1;
    
    /**
     * The current attributes of this object.
     */
    private VbosSummaryManagerAttributes current;
    
    private String sqlText;
    /**
     * Set by setSelectedLevels and cleared only after getLevelTuples fetches successfully. It
     * starts false, so a getLevelTuples call made before any selection returns the cache, which is
     * still null at that point.
     */
    private boolean m_levelSelectionChanged = false;

    
    /**
     * The level tuples fetched by the last
     * <code>getLevelTuples</code>
     * call.
     */
    private VbosLevelTuple[] m_availableLevelTuples;

    /**
     * The text returned by the
     * <code>getRecommendations</code>
     * operation.
     */
    private String m_recomm;
    
    /**
     * Constructor for the VbosSummaryManagerImpl. This creates the object
     * with empty current attributes.
     */
    public VbosSummaryManagerImpl()  {
        super();
        // Every getter and setter reads current without a null check, so it is created here
        // instead of being left null.
        current = new VbosSummaryManagerAttributes();
    }
    
    /**
     * Returns a new array one longer than list, with level in the last slot; a null list counts as
     * empty. For example, null gives a one-element array and a two-element list gives three
     * elements. Existing elements are copied by reference.
     */
    private VbosLevelObject[] appendLevelTo( VbosLevelObject[] list, VbosLevelObject level ) 
    {
        int length = (list==null)? 0 : list.length;
        VbosLevelObject[] newlist = new VbosLevelObject[length+1];
        for( int j=0; j<length; j++ ) {
            newlist[j] = list[j];
        }
        newlist[length] = level;
        return newlist;
    }
    
    /**
     * Runs the createDimView procedure for one dimension and returns the CLOB text it writes to
     * output parameter 5. A database error is rethrown as a VdbSQLException that carries the
     * driver's error code.
     */
    private String createDimView(String dimSchemaName, String dimName) throws VdbLostConnectionException,VdbSQLException
    {
        VdbCallableStatement stmt=null;
        char cbuf[]=new char[0];
        // Declared outside the try so that the finally block can free the temporary CLOB once it
        // has been fetched.
        CLOB c = null;
        try {
            String s = VbosSummaryManagerSQLList.sqlList.getSQLItem("createDimView").getStatement();
                stmt = getSession().createCallableStatement(s);
                stmt.bindParameter(dimSchemaName);
                stmt.bindParameter(dimName);
                stmt.bindParameter(DEFAULTTABLESPACE);
                stmt.bindParameter("");
                // The fifth placeholder, read back by getClob(5) after execution.
                stmt.registerOutParameter(java.sql.Types.CLOB);
                System.out.println("before executeQuery");
                System.out.println("stmt = "+stmt.getSQL());
                getSession().executeQuery(stmt);
                System.out.println("after executeQuery");
                c = stmt.getClob(5);
                Reader cl = c.getCharacterStream();
                // The buffer is sized from the CLOB length cast to int, so it assumes the text
                // fits in an int. Reads repeat until the buffer is full or the stream ends.
                cbuf = new char[(int)c.length()];
                int n = 0, r;
                while (n < cbuf.length && (r = cl.read(cbuf, n, cbuf.length - n)) > 0) n += r;
        } catch (java.sql.SQLException sqle) {
            throw new VdbSQLException("VbosSummaryManagerImpl : createDimView : getCLOB failed",-1,sqle.getErrorCode(), "");
        } catch (IOException e) {
        } finally {
            if (stmt != null) stmt.close();
            // The temporary LOB is freed with a separate freeClob call. That call also runs when
            // reading the stream fails, but only if the CLOB was fetched.
            if ( c != null ) {
                String s = VbosSummaryManagerSQLList.sqlList.getSQLItem("freeClob").getStatement();
                VdbCallableStatement stmt1 = getSession().createCallableStatement(s);
                stmt1.bindParameter(c);
                getSession().executeQuery(stmt1);
                stmt1.close();                
            }
        }
        return new String(cbuf);

    }
    
    /**
     * Runs the createFactTab procedure for the cube, using the tuples in current.levelTuples, and
     * returns the CLOB text from output parameter 8. The level tuples must be set before this
     * call, since their length is read without a null check.
     */
    private String createFactTab(String cubeSchemaName, String cubeName) throws VdbLostConnectionException,VdbSQLException
    {
        System.out.println("************** createFactTab ...");
        VdbCallableStatement stmt=null;
        char cbuf[]=new char[0];
        CLOB c = null;
        try {
            String s = VbosSummaryManagerSQLList.sqlList.getSQLItem("createFactTab").getStatement();
                stmt = getSession().createCallableStatement(s);
                stmt.bindParameter(cubeSchemaName);
                stmt.bindParameter(cubeName);
                stmt.bindParameter(PARTITIONING);
                stmt.bindParameter(DEFAULTTABLESPACE);
                stmt.bindParameter("");
                int len = current.levelTuples.length;
                int offset = 0;
                Vector vecObj = new Vector();
                // Flattens each selected tuple into one row per level, and each row repeats the
                // tuple's id, row count and percent; unselected tuples add nothing. For example,
                // selected tuples with 2 and 3 levels plus one unselected tuple give 5 rows and a
                // count of 2.
                for( int i=0; i<len; i++ ) {
                    VbosLevelTuple lTuple = current.levelTuples[i];
                    if ( lTuple.selected ) {
                        for( int j = 0; j<lTuple.levels.length; j++ ) {
                            VbosLevelObject level = lTuple.levels[j];
                            Object[] obj = new Object[6];
                            obj[0] = new Integer(lTuple.id);
                            obj[1] = new Integer(lTuple.rowCount);
                            obj[2] = new Integer(lTuple.pctOfTotal);
                            obj[3] = level.schemaName;
                            obj[4] = level.dimName;
                            obj[5] = level.level;
                            vecObj.addElement(obj);
                        }
                        // Counts tuples, not rows, and this count is bound as the sixth argument.
                        offset++;
                    }
                }
                // number of selected level tuples
                stmt.bindParameter(offset);
                int vecSize = vecObj.size();
                // The rows are copied into the two-dimensional form that the array bind below
                // takes, with each row's six values matching the LEVELTUPLEUNIT attributes.
                Object[][] bindinLevelTuplesArray = new Object[vecSize][6];
                for( int i=0; i<vecSize; i++ ) {
                    Object[] tmpObj = (Object[])vecObj.elementAt(i);
                    bindinLevelTuplesArray[i][0] = tmpObj[0];
                    bindinLevelTuplesArray[i][1] = tmpObj[1];
                    bindinLevelTuplesArray[i][2] = tmpObj[2];
                    bindinLevelTuplesArray[i][3] = tmpObj[3];
                    bindinLevelTuplesArray[i][4] = tmpObj[4];
                    bindinLevelTuplesArray[i][5] = tmpObj[5];
                }
                stmt.bindParameter(
                    LEVELTUPLESARRAY, LEVELTUPLEUNIT, 
                    bindinLevelTuplesArray
                );                        
                stmt.registerOutParameter(java.sql.Types.CLOB);
                System.out.println("before executeQuery");
                System.out.println("stmt = "+stmt.getSQL());
                getSession().executeQuery(stmt);
                System.out.println("after executeQuery");
                // Output parameter 8 comes after the seven input binds.
                c = stmt.getClob(8);
                Reader cl = c.getCharacterStream();
                cbuf = new char[(int)c.length()];
                int n = 0, r;
                while (n < cbuf.length && (r = cl.read(cbuf, n, cbuf.length - n)) > 0) n += r;
        } catch (java.sql.SQLException sqle) {
            throw new VdbSQLException("VbosSummaryManagerImpl : createFactTab : getCLOB failed",-1,sqle.getErrorCode(), "");
        } catch (IOException e) {
        } finally {
            if (stmt != null) stmt.close();
            if ( c != null ) {
                String s = VbosSummaryManagerSQLList.sqlList.getSQLItem("freeClob").getStatement();
                VdbCallableStatement stmt1 = getSession().createCallableStatement(s);
                stmt1.bindParameter(c);
                getSession().executeQuery(stmt1);
                stmt1.close();
            }
        }
        return new String(cbuf);
    }

    protected void doSQL(short doThis) throws VdbSQLException,VdbLostConnectionException,VboInsufficientInitException {
    }
        
    /**
     * Return the cubeName
     */
    public String getCubeName() {
        System.out.println("##### vbos : getCubeName.....");
        // The cast holds because current is only ever replaced through setCurrent, which casts to
        // the same type.
        return ((VbosSummaryManagerAttributes)getCurrent()).cubeName;
    }
    
    /**
     * Implementation of the CurrentOperation that returns the current state of the object.
     * @return VboAttributesObject A reference to the object's attributes.
     */
    protected VboAttributesObject getCurrent() {
        return current;
    }

    /**
     * Return the LevelTuples
     */
    public VbosLevelTuple[] getLevelTuples() throws VdbLostConnectionException, VdbSQLException {
        // Returns the cached tuples unless the level selection has changed since the last fetch.
        // Otherwise it calls createCubeLevelTuple with the schema, the cube and the selected
        // levels, and rebuilds the tuples from the rows it returns.
        System.out.println("##### vbos : getLevelTuples.....");
        if ( !m_levelSelectionChanged ) {
            return m_availableLevelTuples;
        } else {
            System.out.println(" => get new Ones" );
            // When no levels are selected, the current level tuples are cleared and an empty
            // array is returned without touching the database or the cache, and the changed flag
            // stays set.
            if ( current.selectedLevels.length == 0 ) {
                setLevelTuples(new VbosLevelTuple[0]);
                return current.levelTuples;
            }
            // The cache is cleared before the call and the flag only at the end, so a failed call
            // leaves the cache null and the next call tries again.
            m_availableLevelTuples = null;
            VdbCallableStatement stmt = null;
            try {
                String s = VbosSummaryManagerSQLList.sqlList.getSQLItem("createCubeLevelTuple").getStatement();
                stmt = getSession().createCallableStatement(s);
                stmt.bindParameter(getSchemaName());
                System.out.println("schemaName = "+getSchemaName());
                stmt.bindParameter(getCubeName());
                System.out.println("cubeName = "+getCubeName());
                int len = current.selectedLevels.length;
                // Each level becomes a three-element row of schema, dimension and level, in the
                // attribute order of LEVELUNIT.
                Object[][] bindinLevelArray = new Object[len][];                
                for ( int i=0; i < len; i++ ) {
                    System.out.println("level "+i);
                    VbosLevelObject level = current.selectedLevels[i];
                    bindinLevelArray[i] = new Object[3];
                    bindinLevelArray[i][0] = level.schemaName;
                    System.out.println("  schemaName = "+bindinLevelArray[i][0]);
                    bindinLevelArray[i][1] = level.dimName;
                    System.out.println("  dimName = "+bindinLevelArray[i][1]);
                    bindinLevelArray[i][2] = level.level;
                    System.out.println("  levelName = "+bindinLevelArray[i][2]);
                }
                stmt.bindParameter(LEVELSARRAY, LEVELUNIT, bindinLevelArray );                    
                // Output 4 gives the number of tuples, and output 5 gives one row per tuple and
                // level pair.
                stmt.registerOutParameter( 4, java.sql.Types.NUMERIC );
                stmt.registerOutParameter( 5, java.sql.Types.ARRAY, 
                                           LEVELTUPLESARRAY );
                System.out.println("before executeQuery");
                System.out.println("stmt = "+stmt.getSQL());
                getSession().executeQuery(stmt);
                System.out.println("after executeQuery");
                // This count sizes the tuple array, so each returned id must lie between 0 and
                // count minus 1; an id with no rows leaves its slot null.
                current.NumofLevelTuples = stmt.getNUMBER(4).intValue();
                System.out.println("number of level tuples = "+current.NumofLevelTuples );

                Object result[] = (Object[])stmt.getARRAY(5).getArray();
                int resultLen = result.length;
                m_availableLevelTuples = new VbosLevelTuple[current.NumofLevelTuples];
                for ( int i = 0; i < resultLen; i++ ) {
                    Object obj[] = ((oracle.sql.STRUCT)result[i]).getAttributes();
                    int lTupleId = ((java.math.BigDecimal)obj[0]).intValue();
                    // The first row for an id creates the tuple, marked selected, with its row
                    // count and percent; later rows for that id only add levels. For example, rows
                    // for ids 0, 0, 1 with levels A, B, C give tuple 0 with levels A and B, and
                    // tuple 1 with level C.
                    if ( m_availableLevelTuples[lTupleId] == null ) {
                        m_availableLevelTuples[lTupleId] = new VbosLevelTuple();
                        m_availableLevelTuples[lTupleId].id = lTupleId;
                        m_availableLevelTuples[lTupleId].selected = true;
                        m_availableLevelTuples[lTupleId].rowCount = ((java.math.BigDecimal)obj[1]).intValue();
                        m_availableLevelTuples[lTupleId].pctOfTotal = ((java.math.BigDecimal)obj[2]).intValue();
                    }
                    VbosLevelObject levelitem = new VbosLevelObject();
                    levelitem.schemaName = (String)obj[3];
                    levelitem.dimName = (String)obj[4];
                    levelitem.level = (String)obj[5];
                    m_availableLevelTuples[lTupleId].levels = appendLevelTo(m_availableLevelTuples[lTupleId].levels, levelitem);
                }                
            } catch (java.sql.SQLException sqle) {
                throw new VdbSQLException("VbosSummaryManagerImpl : getLevelTuples : getARRAY failed",-1,sqle.getErrorCode(), "");
            } finally {
                if ( stmt != null ) { stmt.close(); }
            }            
            // The result is also stored as the current tuples, which is what createFactTab reads
            // later.
            setLevelTuples(m_availableLevelTuples);
            m_levelSelectionChanged = false;
            return m_availableLevelTuples;
        }        
    }    

    /**
     * Implementation of the OriginalOperation. No original state is kept
     * for this object.
     * @return VboAttributesObject Always null.
     */
    protected VboAttributesObject getOriginal() {
        return null;
    }
    
    /**
     * Return the recommendations
     */
    public String getRecommendations() throws VdbSQLException, VdbLostConnectionException {
        System.out.println("##### vbos : getRecommendations.....");
        // Reset on each call so that text from an earlier call is not carried over.
        m_recomm = "";
        String factName = getCubeName();

        // The fact table text comes first, and only when a cube name is set and non-empty. Each
        // selected dimension then adds its view text, and every part ends in a newline.
        if ( (factName != null) && !factName.equals("") ) {
            String s = createFactTab(getSchemaName(), factName);
            m_recomm = m_recomm + s + "\n";
        }

        // selectedDims is read without a null check, so the dimensions must be set before this
        // call.
        int len = current.selectedDims.length;
        for ( int i = 0; i < len; i++ ) {
            VbosDimObject dimObj = current.selectedDims[i];
            String s = createDimView(dimObj.schemaName, dimObj.dimName);
            m_recomm = m_recomm + s + "\n";
        }
                
        return m_recomm;
    }
    
    /**
     * Return the schemaName
     */
    public String getSchemaName() {
        System.out.println("##### vbos : getSchemaName.....");
        return ((VbosSummaryManagerAttributes)getCurrent()).schemaName;
    }
    
    /**
     * Obtains the _tie for the VboObject.
     * @return VboObject.
     */
    public VboObject getTieObject() {
        // A new tie wrapping this object is created on every call.
        return new _tie_VbosSummaryManager(this);
    }
    
    /**
     * Implementation of the InitFromDataSourceOperation. This is a no-op operation
     * for the VbosSummaryManagerImpl and so modes are not used.
     * @param mode Unused.
     * @throws VboInitFailureException on failure.
     */
    protected void initFromDataSource( int mode ) 
        throws VboInitFailureException {
    }
    
    /**
     * Implementation of the RemoveOperation. This is a no-op operation
     * for the VbosSummaryManagerImpl.
     * @throws VboDataSourceUpdateException thrown if the operation fails.
     */
    public void removeFromDataSource() 
        throws VboDataSourceUpdateException {
    }
    
    /**
     * Set the cubeName
     */
    public void setCubeName(String cubeName) {
        System.out.println("##### vbos : setCubeName.....");
        ((VbosSummaryManagerAttributes)getCurrent()).cubeName = cubeName;
    }
    
    /**
     * Implementation of the UpdateCurrentOperation that updates the current state of the 
     * transient data object.
     * @param newCurrent The new attributes.
     */
    protected void setCurrent( VboAttributesObject newCurrent ) {
        // An attributes object of any other type fails this cast with a ClassCastException.
        current = (VbosSummaryManagerAttributes)newCurrent;
    }
    
    /**
     * Set the LevelTuples
     */
    public void setLevelTuples(VbosLevelTuple[] LevelTuples) {
        System.out.println("##### vbos : setLevelTuples.....");
        // Replaces the tuples that createFactTab reads, and their selected flags decide which
        // tuples are sent. This setter leaves the cache and the change flag as they are.
        current.levelTuples = LevelTuples;
    }
    
    /**
     *  Implementation of the UpdateOriginalOperation. This is a noop method
     * for a VbosSummaryManagerImpl object.
     */
    protected void setOriginal( VboAttributesObject newOriginal ) {

        // Do Nothing
    }

    /**
     * Set the schemaName
     */
    public void setSchemaName(String schemaName) {
        System.out.println("##### vbos : setSchemaName.....");
        ((VbosSummaryManagerAttributes)getCurrent()).schemaName = schemaName;
    }
    
    /**
     * Set the SelectedDims
     */
    public void setSelectedDims(VbosDimObject[] SelectedObjects) {
        System.out.println("##### vbos : setSelectedDims.....");
        ((VbosSummaryManagerAttributes)getCurrent()).setSelectedDims(SelectedObjects);
    }
    
    /**
     * Set the SelectedLevels
     */
    public void setSelectedLevels(VbosLevelObject[] SelectedObjects) {
        System.out.println("##### vbos : setSelectedLevels.....");
        ((VbosSummaryManagerAttributes)getCurrent()).setSelectedLevels(SelectedObjects);
        // Makes the next getLevelTuples call fetch again instead of returning the cache.
        m_levelSelectionChanged = true;
    }

    /**
     * Implementation of the ValidateOperation.
     * This is a no-op method for the VbosSummaryManagerImpl object.
     * @throws VboValidateException thrown if the operation fails.
     */
    protected void validate() 
        throws VboValidateException {
    }
}
