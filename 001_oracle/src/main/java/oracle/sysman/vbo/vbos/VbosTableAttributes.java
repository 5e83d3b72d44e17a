/*
 * Holds the settings that define a table on top of the inherited partitioned storage attributes.
 * These cover columns, constraints, cluster, IOT, object-table, nested-table, LOB, XML schema,
 * estimate and statistics values. The constructor and deserialization both run setDefault, so
 * every list field starts as an empty list and the later methods can walk them without null
 * checks. clone gives the copy its own column, constraint, IOT, nested-table, object-table and LOB
 * lists. After deserialization, zero lengths and precisions in the column list are rewritten to
 * -1.
 */
package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Vector;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosTableAttributes extends VbosPartitionedStorageAttributes implements Cloneable {

	String     tablespace;
	boolean    defineColumns;
	String     query;
	boolean    queryChanged;
	boolean    colInfoDirty;
	/**
	 * Read by index from 0 to size()-1 in dumpColumns and fixPrecisionAndScale.
	 */
	VbosTabColumnList columns;
	VbosTabConstraintList constraints;
	boolean clusterUsed;
	// cluster name will be "" if don't want to use cluster
	String	 cluster;
	String	 clusterSchema;
	Vector  tableClusterColumns;
	boolean    cache;

	boolean bIOT = false;
	VbosIOTAttributes iotAttr;

	String    comment; //tab_comments
	boolean   exceptionsInto = false;

    String    m_objectTableTypeSchema;
    String    m_objectTableTypeName;
    boolean   m_bObjectTable;
    /**
     * Holds VbosTabColumn items, which clone copies field by field into fresh items.
     */
    Vector    m_objectTableAttrList;

    /**
     * Holds VbosNestedTableItem entries, each pairing a column name with a table name.
     */
    Vector    m_nestedTableList;
    boolean   autoCalc;
    boolean   autoRecalcInitial;
    boolean   autoRecalcNext;
    boolean   updatesHigh;
    boolean   insertsHigh;
    int       iniNoRows;
    int       nextNoRows;
    short     timeUnit;
    short     estimatedPctFree;
    short     estimatedPctUsed;
    int       estimatedInitial;
    int       estimatedNext;
    boolean   m_bAllLobsSame;
    boolean   m_bNoneLobs;
    /**
     * Holds VbosLobAttributes entries that getLobAttributeForLob searches by m_name.
     */
    Vector    m_lobAttributeList;
    short            isLobColumns = 2;
	short            numUnusedColumns;
	boolean          hasPartiallyDroppedColumns;
	VbosAnalyzeTableStats statistics;
	
	boolean asmHasHashPartitions;
	boolean asmHasSubPartitions;
	
	/* 
	    XML Schema settings:
	    m_bXMLSchemaTable : whether the table is based on an XML schema
	    m_xmlSchemaOwner: Owner for the schema
	    m_xmlSchemaURL: SchemaURL 
	    m_xmlSchemaElement: schema element
	 */
	boolean m_bXMLSchemaTable = false;
	String m_xmlSchemaOwner = ""; 
	String m_xmlSchemaURL = "";
	String m_xmlSchemaElement = "";
	/* If the XML datatype column is stored as a CLOB */
	boolean m_bXMLStoredAsCLOB = false;

    /**
     * Serialization compares this identifier between the writing and reading class, so changing it
     * makes existing streams unreadable.
     */
    static final long serialVersionUID = 2796256794829814420L;

	/**
	 * Every new instance gets its empty lists and sub-objects from setDefault, which clone, dump
	 * and getLobAttributeForLob dereference without checking.
	 */
	public VbosTableAttributes() { super(); setDefault(); }

	public Object clone() {
	    // super.clone yields a field-by-field copy, and the lines below replace the list and
	    // sub-object fields with new objects.
	    VbosTableAttributes a =  (VbosTableAttributes)super.clone();
	    a.columns = (VbosTabColumnList)(this.columns.clone());
	    a.constraints = (VbosTabConstraintList)(this.constraints.clone());
	    a.iotAttr = (VbosIOTAttributes)(this.iotAttr.clone());
	    
	    // New items take only columnName and tableName from the source; those values are shared,
	    // not rebuilt.
	    a.m_nestedTableList = new Vector();
	    for (int i=0; i<this.m_nestedTableList.size(); i++)
	    {
	        oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem from = (oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem)this.m_nestedTableList.elementAt(i);
	        oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem to = new oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem();
	        to.columnName = from.columnName;
	        to.tableName = from.tableName;
	        a.m_nestedTableList.addElement(to);
	    }

        a.m_objectTableAttrList = new Vector();
        for (int i=0; i<this.m_objectTableAttrList.size(); i++)
           {
            oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn from = (oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn)this.m_objectTableAttrList.elementAt(i);
            // Only the fourteen fields assigned below are carried over, and any other
            // VbosTabColumn field keeps what the no-arg constructor gives it.
            oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn to = new oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn();
            to.ordinal = from.ordinal;
            to.name = from.name;
            to.datatype = from.datatype;
            to.length = from.length;
            to.precision = from.precision;
            to.allowNull = from.allowNull;
            to.unique = from.unique;
            to.defaultValue = from.defaultValue;
            to.checkCondition = from.checkCondition;
            to.isNew = from.isNew;
            to.datatypeSchema = from.datatypeSchema;
            to.datatypeRef = from.datatypeRef;
            to.scopeSchema = from.scopeSchema;
            to.scopeTable = from.scopeTable;

            a.m_objectTableAttrList.addElement(to);
           }

        a.m_lobAttributeList = new Vector();
        for (int i=0; i<this.m_lobAttributeList.size(); i++)
        {
            VbosLobAttributes   from;
            VbosLobAttributes   to;

            from = (VbosLobAttributes)this.m_lobAttributeList.elementAt(i);
            // Each LOB entry is copied through its own clone rather than field by field.
            to = (VbosLobAttributes)from.clone();
            a.m_lobAttributeList.addElement(to);
        }

	    return a;
	}


	/**
	 * Writes a few settings plus every column and every constraint to the trace output, so columns
	 * and constraints must be non-null.
	 */
	public void dump()
	{
		VxxtTRACE.out("Dumping VbosTableAttribute...");
		VxxtTRACE.out("defineColumns: " + defineColumns);
		VxxtTRACE.out("query: " + query);
		dumpColumns();
		dumpConstraints();
		VxxtTRACE.out("cluster: " + cluster);
		VxxtTRACE.out("cache: " + cache);
		VxxtTRACE.out("Done...");
	}
	public void dumpColumns()
	{
		oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn c = null;
		for (int i=0; i < columns.size(); i++)
		{
			c = this.columns.columnAtIndex(i);
			VxxtTRACE.out("Column# " + i  + " name = " + c.name + " ordinal = " + c.ordinal);
		}
	}
	public void dumpConstraints()
	{
		oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint c= null;
		for (int i=0; i< constraints.size(); i++)
		{
			c = constraints.constraintAtIndex(i);
			VxxtTRACE.out("Constraint# " + i + " name = " + c.name + " Type = " + c.type + " ordinal = " + c.ordinal);
		}
	}


	// Normalizes zero length/precision values of deserialized columns to -1
	private void fixPrecisionAndScale()
	{
		// The whole pass is skipped when the stream left columns null.
		if (columns != null)
		{
			for (int i=0; i < columns.size(); i++)
			{
				oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn ntc = columns.columnAtIndex(i);				
			
				// For NUMBER and FLOAT, precision is reset only when length is also 0. Length 0
				// with precision 0 becomes -1, -1, while length 10 with precision 0 stays as it
				// is. For any other datatype only precision 0 becomes -1, and length is left
				// alone.
				if (isPrecisionSignificant(ntc.datatype))
				{
					if (ntc.length == 0)
					{
						ntc.length = -1;
						
						if (ntc.precision == 0)
						{
							ntc.precision = -1;
						}
												
					}
				}
				else if (ntc.precision == 0)
				{
					ntc.precision = -1;
				}
				
			}
		}
	}

	/**
	 * Scans m_lobAttributeList in order and returns the first entry whose m_name equals lobName,
	 * or null when none matches. With duplicate names the later entries are never returned.
	 */
	public VbosLobAttributes getLobAttributeForLob(String lobName)
	{
	    int i;
	    VbosLobAttributes return_lobAttr = null;

	    for (i=0; i<this.m_lobAttributeList.size(); i++)
	    {
	        VbosLobAttributes lobAttr = (VbosLobAttributes)this.m_lobAttributeList.elementAt(i);

	        if (lobAttr.m_name.equals(lobName))
	        {
	            return_lobAttr = lobAttr;
	            break;
	        }
	    }



	    return return_lobAttr;
	}

	/**
	 * Puts the storage, performance and estimate attributes back to their defaults.
	 */
	void init()
	{
		iniExtent = -1;
		iniExtentUnit = 0;
		nextExtent = -1;
		nextExtentUnit = 0;
		pctIncrease = -1;
		minExtent = -1;
		maxExtentUnlimited = false;
		maxExtent = -1;
		pctFree = -1;
		pctUsed = -1;
		iniTrans = -1;
		maxTrans = -1;
		freeLists = -1;
		freeListGroups = -1;
		autoCalc  = false;
		autoRecalcInitial = false;
		autoRecalcNext = false;
		updatesHigh  = true;
		insertsHigh  = true;
		iniNoRows = -1;
		nextNoRows = -1;
		timeUnit  = 2;
		estimatedPctFree  = 20;
		estimatedPctUsed  = 60;
		estimatedInitial   = -1;
		estimatedNext   = -1;
	}

	/**
	 * Replaces statistics with a new object whose ten fields shown here are set to empty strings.
	 */
	private void initStatistics()
	{
		statistics = new VbosAnalyzeTableStats();

		statistics.last_analyzed = "";
		statistics.blocks = "";
		statistics.empty_blocks ="";
		statistics.avg_space ="";
		statistics.num_rows ="";
		statistics.sample_size ="";
		statistics.avg_row_len ="";

		statistics.chain_cnt = "";
		statistics.avg_space_freelist_blocks = "";
		statistics.num_freelist_blocks = "";
	}

	/**
	 * Exact, case-sensitive match: only NUMBER and FLOAT return true, while null, "number" or any
	 * other name returns false.
	 */
	private boolean isPrecisionSignificant(String datatype)
	{
		if (datatype != null && (datatype.equals("NUMBER") ||  datatype.equals("FLOAT")))
		{
			return true;
		}
		return false;
	}

    
    /**
     * Defaults are set first because deserialization runs neither this class's constructor nor its
     * field initializers. defaultReadObject then overwrites every field the stream carries, and
     * fixPrecisionAndScale runs last so it sees the restored columns.
     */
    private void readObject(ObjectInputStream in ) throws ClassNotFoundException, IOException
    {
		setDefault();
		
        in.defaultReadObject();
        fixPrecisionAndScale();
    }

	/**
	 * Called from the constructor and readObject. Each call allocates fresh empty lists, a new IOT
	 * object and new statistics, so calling it on a live object discards the current ones.
	 */
	private void setDefault()
	{
		hasPartiallyDroppedColumns = false;
		numUnusedColumns = 0;
		tablespace = "";
		defineColumns = true;
		query = "";
		queryChanged = false;
		colInfoDirty = true;
		columns = new VbosTabColumnList();
		constraints = new VbosTabConstraintList();
		clusterUsed = false;
		clusterSchema = "";
		cluster = "";
		tableClusterColumns = new Vector();
		cache = false;
		bIOT = false;
		iotAttr = new VbosIOTAttributes();
		comment = "";
		m_objectTableTypeSchema = "";
		m_objectTableTypeName = "";
		m_bObjectTable = false;
		m_objectTableAttrList = new Vector();
		m_nestedTableList = new Vector();
		autoCalc  = false;
		autoRecalcInitial = false;
		autoRecalcNext = false;
		updatesHigh  = true;
		insertsHigh  = true;
		iniNoRows = -1;
		nextNoRows = -1;
		timeUnit  = 2;
		estimatedPctFree  = 20;
		estimatedPctUsed  = 60;
		estimatedInitial   = -1;
		estimatedNext   = -1;
		m_bAllLobsSame  = false;
		m_lobAttributeList = new Vector();

		initStatistics();
		
		asmHasHashPartitions = false;
		asmHasSubPartitions = false;
		
	}

}
