package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDBJobObjectAttributes;
import oracle.sysman.vbo.vbos.VbosAnalyzePackage.VbosAnalyzeElement;

/**
 * Provides a wrapper for the Oracle Analyze Utility.
 *
 */

public class VbosAnalyzeAttributes extends VboDBJobObjectAttributes implements Cloneable
{
    static final long serialVersionUID = -3472243452414320220L;

// ---------------------------- Class Variables ------------------------------
// --------------------------------------------------------------------------

    /** boolean indicating if db version > 8.0. */
    boolean v80orHigher;

    /** boolean indicating if db user can analyze objects not created by him. */
    boolean privilegedUser;

    /**
     * Tcl script that will be stored in the container and executed at the host in order to perform the
     * analyze operations out of the repository context.
     */
    String analyzeTCL;

    /** Parameter file that will contain the initialization parameters in Host encoding. */
    String parameterCmdFile;

    /** Default operation for objects being analyzed, default to COMPUTE_STATISTICS. */
    short m_defaultOperation;

    /** Vector of objects to be analyzed. */
    VbosAnalyzeElementList m_objList = null;

    /** String to store the generate SQL script. */
    String analyzeSQL;

    /** Default Analyze object */
    VbosAnalyzeElement m_defaultAnalyzeElement = null;
    
    /** Default for m_bUseDbmsStats */
    boolean m_bUseDbmsStats;

    /** Name array */
    String[] m_defaultNameArray = null;

    /** Type array */
    short[] m_defaultTypeArray = null;

    /** used when m_bUseDbmsStats is false */
    VbosAnalyzeElementList m_objListOldStyle = new VbosAnalyzeElementList();

    /** used when m_bUseDbmsStats is true */
    VbosAnalyzeElementList m_objListUseDbmsStats = new VbosAnalyzeElementList();


    /** Default Analyze object */
    VbosAnalyzeElement m_defaultAnalyzeElementOldStyle;

    /** Default Analyze object */
    VbosAnalyzeElement m_defaultAnalyzeElementUseDbmsStats;
    
    /** Name array */
    String[] m_defaultNameArrayOldStyle = null;

    /** Type array */
    short[] m_defaultTypeArrayOldStyle = null;

    /** Name array */
    String[] m_defaultNameArrayUseDbmsStats = null;

    /** Type array */
    short[] m_defaultTypeArrayUseDbmsStats = null;


// ------------------------- Constructor specification ---------------------
// --------------------------------------------------------------------------

    /** Constructor */
    public VbosAnalyzeAttributes()
    {
        // Every field that setDefault assigns is set before any caller sees the object.
        setDefault();
    }
// ------------------------------ Class Methods -----------------------------
// --------------------------------------------------------------------------

    /**
     * clone proxy
     */
    public Object clone()
    {
        // Shallow copy: the lists, arrays and elements stay shared with the original.
        return super.clone();
    }

    public void print()
    {
    }

// --------------------- Serializable support methods ----------------------
// -------------------------------------------------------------------------

    /** Deserialize method: Used to insure appropriate method execution when de-serializing */
    private void readObject(java.io.ObjectInputStream in) throws java.lang.ClassNotFoundException, java.io.IOException
    {
        // Runs before defaultReadObject so the defaults cover fields missing from the stream;
        // fields present in the stream overwrite them.
        setDefault();

        in.defaultReadObject();

        /* if m_defaultNameArray is missing, build the default name and type
         * arrays from the non-deleted analyze elements in the list
         */

        if (m_defaultNameArray == null && m_objList != null)
        {        
            //determine size of array
            int iCount = 0;
    
            // First pass counts the entries not marked deleted, so the arrays get the exact size.
            // Example: 5 entries with 2 deleted gives arrays of length 3.
            for (int i=0; i<m_objList.size(); i++)
            {
                if (!((VbosAnalyzeElement) m_objList.elementAt(i)).deleted)
                {
                    iCount++;
                }
            }
    
    
            m_defaultNameArray = new String[iCount];        
            m_defaultTypeArray = new short[iCount];
    
            int iTmp = 0;
            // Second pass copies name and type in list order; iTmp stays below iCount because both
            // passes test the same flag.
            for (int i=0; i<m_objList.size(); i++)
            {
                if (!((VbosAnalyzeElement) m_objList.elementAt(i)).deleted)
                {
                    m_defaultNameArray[iTmp] = ((VbosAnalyzeElement) m_objList.elementAt(i)).name;
                    m_defaultTypeArray[iTmp] = ((VbosAnalyzeElement) m_objList.elementAt(i)).type;
                    iTmp++;
                }
            }
        }      
    }

// -------------------------- Set and init methods ------------------------
// ------------------------------------------------------------------------

    /** Sets the default values or initializes. */
    private void setDefault()
    {
        m_defaultOperation = VbosAnalyze.COMPUTE_STATISTICS;
        
        analyzeTCL = "";
        parameterCmdFile = "";

        v80orHigher = false;
        privilegedUser = false;
        analyzeSQL = "";

        m_defaultAnalyzeElementOldStyle = new VbosAnalyzeElement();
        m_defaultAnalyzeElementUseDbmsStats = new VbosAnalyzeElement();
        setDefaultElementProperties(m_defaultAnalyzeElementOldStyle);
        setDefaultElementProperties(m_defaultAnalyzeElementUseDbmsStats);
        
        m_bUseDbmsStats = false;
    }

    /**
     * Element defaults: compute statistics, percent mode, sample 10, empty row chain table.
     */
    void setDefaultElementProperties(VbosAnalyzeElement elt)
    {
        elt.operation = VbosAnalyze.COMPUTE_STATISTICS;
        elt.percent = true;
        elt.sampleSize = 10;
        elt.rowChainTable = "";
    }
// -------------------------------------------------------------------------
}
