package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.Attributes;
import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Implementation object for class VbosLobDSIX
 */
public class VbosLobDSIXImpl extends VbosStorageImpl
	implements VbosLobDSIXOperations
{
	/**
	 * Current attribute values.
	 */
	private VbosLobDSIXAttributes current;

	/**
	 * Base, original attribute values.
	 */
	private VbosLobDSIXAttributes original;

	/**
	 * Constructor : calls super and instantiates the attribute classes
	 */
	public VbosLobDSIXImpl()
	{
		super();
		original = new VbosLobDSIXAttributes();
		current = new VbosLobDSIXAttributes();
	}

	/**
	 * Clones this object, including copies of its current and original attributes.
	 * Returns null if the clone could not be initialised.
	 */
	public Object clone ()
	{
		VbosLobDSIXImpl newClone = null;
		try
		{
			// The clone gets its own session binding through initCreating before the attribute
			// copies are set, so it does not share attribute objects with this one.
			newClone = new VbosLobDSIXImpl();
			newClone.initCreating (getLocale(), getSession() );
			newClone.setCurrent ((VbosLobDSIXAttributes)((Attributes)getCurrent()).clone());
			newClone.setOriginal ((VbosLobDSIXAttributes)((Attributes)getOriginal()).clone());
			return newClone;
		}
		catch (VboInitFailureException ivre )
		{
			VxxtTRACE.out(ivre.getMessage() );
			VxxtTRACE.stackTrace();
			// Any failure yields null rather than a partly built clone, so callers must check the
			// result.
			return null;
		}
		catch (CloneNotSupportedException cnse )
		{
			VxxtTRACE.out(cnse.getMessage() );
			VxxtTRACE.stackTrace();
			return null;
		}
	}
	
	/**
	 * Talks to data source.
	 *
	 * @param p_iSQLId The SQL ID to use.
	 * @exception VdbSQLException
	 * @exception VdbLostConnectionException
	 * @exception VboInsufficientInitException
	 */
	protected void doSQL( short p_iSQLId )
		throws

			VdbSQLException,
			VdbLostConnectionException,
			VboInsufficientInitException
	{

	}

	/**
	 * Returns the current attribute values.
	 */
	protected VboAttributesObject getCurrent ()
	{
		return current;
	}

	protected VboObjectImpl getImplObject(VboObject voVbo)
	{
		// Only works when voVbo is the tie bean for this class; any other bean type fails the
		// cast.
		return (VboObjectImpl) ((_tie_VbosLobDSIX) voVbo)._delegate();
	}

	/**
	 * Returns the original attribute values.
	 */
	protected VboAttributesObject getOriginal ()
	{
		return original;
	}

	/**
	 * This object has no subsidiaries to store in the parameter list.
	 */
	protected void getSubs( VdbParamList p_list )
	{
	}

	/**
	 * @see VbosLobDSIXOperations#getTableSpace()
	 */
	public String getTableSpace()
	{
		return ((VbosLobDSIXAttributes)getCurrent()).tablespace;
	}

	/**
	 * Returns the Java Bean which "ties" to this implementation
	 * object.
	 *
	 * @return the JavaBean for this implementation object.
	 */
	public VboObject getTieObject()	
	{
		return new _tie_VbosLobDSIX(this);
	}

	/**
	 * Doubles single quotes so the value can be embedded in a SQL string literal.
	 */
	public static String escapeQuotes(String value)
	{
		// Example: O'BRIEN becomes O''BRIEN, so the value stays inside one quoted literal in the
		// generated SELECT.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Initialises the storage information for this object.
	 *
	 * @param session the VDB session to use.
	 * @param segmentName the name of the data segment.
	 * @exception VboInitFailureException if initialisation from the data source failed.
	 */
	void initStorageInfoForDS( VdbAutoCommitSession session,String segmentName) throws VboInitFailureException
	{
        final VbosLobDSIXAttributes current = (VbosLobDSIXAttributes)getCurrent();
		try
		{
			// Extent sizes are divided by 1024 in SQL, and the matching unit fields are set to 2
			// for each row read.
			VdbStatement st = ((VdbSession)session).createStatement(
            "select "+
			" INITIAL_EXTENT/1024,NEXT_EXTENT/1024,PCT_INCREASE,MIN_EXTENTS,MAX_EXTENTS," +
			"decode(freelists, 0, 1, null, -1, freelists),"+
			"decode(freelist_groups, 0, 1, null, -1, freelist_groups),"+
		    "TABLESPACE_NAME"+
			" from sys.dba_segments where segment_name = '" + escapeQuotes(segmentName) + "'");
			//execute statement and if result set returned
			VdbResultSet rs = session.executeQuery (st);
			// If several segments share the name, the last row read wins; if none match, current
			// keeps its earlier values and init status is not set.
			while( rs.next() )
			{
				current.iniExtent = rs.getInt(1);
				current.iniExtentUnit = 2;
                
				current.nextExtent = rs.getInt(2);
				current.nextExtentUnit = 2;
                
			 	current.pctIncrease = rs.getInt (3);
				current.minExtent = rs.getInt (4);
				current.maxExtentUnlimited = false;
				current.maxExtent = rs.getInt (5);
                //  decode(freelists, 0, 1, null, -1, freelists),
                current.freeLists = rs.getInt (6);
                // decode(freelist_groups, 0, 1, null, -1, freelist_groups),
                current.freeListGroups = rs.getInt (7);
				current.tablespace=rs.getString(8);

				setInit (64);
			}
			st.close();
			// Original is snapshotted only after reading so later comparisons treat the loaded
			// values as unchanged.
			original = (VbosLobDSIXAttributes)current.clone();
		}
		catch (VdbLostConnectionException lce)
		{
			VxxtTRACE.out("VbosLobDSIXImpl.java: initStorageInfoForDS(): " + 
			 "VdbLostConnectionException: " + lce.reason );
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException
				(lce.oracleError, vboMsgBundle.getMessage("1508", true) + lce.reason, new String[0]);
		}
		catch (VdbSQLException sqle)
		{
			VxxtTRACE.out("VbosLobDSIXImpl.java: initStorageInfoForDS(): " + 
			 "VdbSQLException: " + sqle.reason );
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException
				(sqle.oracleError, vboMsgBundle.getMessage("1508", true) + sqle.reason, new String[0]);
		}
	}

	/**
	 * Initialises the storage information for this object.
	 *
	 * @param session the VDB session to use.
	 * @param attribute the LOB attribute.
	 * @exception VboInitFailureException if initialisation from the data source failed.
	 */
	void initStorageInfoForDS( VdbAutoCommitSession session,VbosLobAttributes attribute) throws VboInitFailureException
	{
		
		// The query filters on segment name alone, so only the first returned row is used.
		String	segmentName = attribute.m_dataSegmentName;
         
		   
		try
		{
			VdbStatement st = ((VdbSession)session).createStatement(
            "select "+
			" INITIAL_EXTENT/1024,NEXT_EXTENT/1024,PCT_INCREASE,MIN_EXTENTS,MAX_EXTENTS," +
			"decode(freelists, 0, 1, null, -1, freelists),"+
			"decode(freelist_groups, 0, 1, null, -1, freelist_groups),"+
		    "TABLESPACE_NAME, segment_name"+
			" from sys.dba_segments where segment_name = '" + escapeQuotes(segmentName) + "'");
			//execute statement and if result set returned
			VdbResultSet rs = session.executeQuery (st);
			int index = 0;
			if( rs.next() )
			{
				VbosLobDSIXAttributes current=new VbosLobDSIXAttributes();
				current.iniExtent = rs.getInt(1);
				current.iniExtentUnit = 2;
                
				current.nextExtent = rs.getInt(2);
				current.nextExtentUnit = 2;
                
			 	current.pctIncrease = rs.getInt (3);
				current.minExtent = rs.getInt (4);
				current.maxExtentUnlimited = false;
				current.maxExtent = rs.getInt (5);
                //  decode(freelists, 0, 1, null, -1, freelists),
                current.freeLists = rs.getInt (6);
                // decode(freelist_groups, 0, 1, null, -1, freelist_groups),
                current.freeListGroups = rs.getInt (7);
				current.tablespace=rs.getString(8);
				current.segmentName=rs.getString(9);
 
				// The same attribute object is shared by the LOB attribute and this object's
				// current state, so later edits through either show in both.
				attribute.m_dsStorageAttributes=current;

				this.setCurrent(current);
			
			}
			
			// Init status is set even when no row matched, unlike the single-name variant above,
			// and original is not refreshed here.
			this.setInit(64);
			
			
			st.close();
			
		}
		catch (VdbLostConnectionException lce)
		{
			VxxtTRACE.out("VbosLobDSIXImpl.java: initStorageInfoForDS(): " + 
			 "VdbLostConnectionException: " + lce.reason );
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException
				(lce.oracleError, vboMsgBundle.getMessage("1508", true) + lce.reason, new String[0]);
		}
		catch (VdbSQLException sqle)
		{
			VxxtTRACE.out("VbosLobDSIXImpl.java: initStorageInfoForDS(): " + 
			 "VdbSQLException: " + sqle.reason );
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException
				(sqle.oracleError, vboMsgBundle.getMessage("1508", true) + sqle.reason, new String[0]);
		}

	}

	/**
	 * Initialises the storage information for this object.
	 *
	 * @param session the VDB session to use.
	 * @param indexName the name of the LOB index.
	 * @exception VboInitFailureException if initialisation from the data source failed.
	 */
	void initStorageInfoForIX( VdbAutoCommitSession session,String indexName ) throws VboInitFailureException
	{
        final VbosLobDSIXAttributes current = (VbosLobDSIXAttributes)getCurrent();
		try
		{
			VdbStatement st = ((VdbSession)session).createStatement(
            "select "+
			" INITIAL_EXTENT/1024,NEXT_EXTENT/1024,PCT_INCREASE,MIN_EXTENTS,MAX_EXTENTS," +
			"decode(freelists, 0, 1, null, -1, freelists),"+
			"decode(freelist_groups, 0, 1, null, -1, freelist_groups),"+
			"INI_TRANS,MAX_TRANS"+
			" from sys.dba_indexes where index_name = '" + escapeQuotes(indexName) + "'");
			//execute statement and if result set returned
			VdbResultSet rs = session.executeQuery (st);
			// Index storage comes from dba_indexes with INI_TRANS and MAX_TRANS in place of the
			// tablespace column; tablespace keeps its prior value.
			while( rs.next() )
			{
				current.iniExtent = rs.getInt(1);
				current.iniExtentUnit = 2;
                
				current.nextExtent = rs.getInt(2);
				current.nextExtentUnit = 2;
                
			 	current.pctIncrease = rs.getInt (3);
				current.minExtent = rs.getInt (4);
				current.maxExtentUnlimited = false;
				current.maxExtent = rs.getInt (5);
                //  decode(freelists, 0, 1, null, -1, freelists),
                current.freeLists = rs.getInt (6);
                // decode(freelist_groups, 0, 1, null, -1, freelist_groups),
               current.freeListGroups = rs.getInt (7);
               
               	current.iniTrans = rs.getInt (8);
               	current.maxTrans = rs.getInt (9);
               	

				setInit (64);
			}
			st.close();
			original = (VbosLobDSIXAttributes)current.clone();
		}
		catch (VdbLostConnectionException lce)
		{
			VxxtTRACE.out("VbosLobDSIXImpl.java: initStorageInfoForIX(): " + 
			 "VdbLostConnectionException: " + lce.reason );
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException
				(lce.oracleError, vboMsgBundle.getMessage("1508", true) + lce.reason, new String[0]);
		}
		catch (VdbSQLException sqle)
		{
			VxxtTRACE.out("VbosLobDSIXImpl.java: initStorageInfoForIX(): " + 
			 "VdbSQLException: " + sqle.reason );
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException
				(sqle.oracleError, vboMsgBundle.getMessage("1508", true) + sqle.reason, new String[0]);
		}
	}

	/**
	 * Initialises the storage information for this XMLType's storage objects.
	 *
	 * @param session the VDB session to use.
	 * @param lobAttributes the lob attributes vector.
	 * @exception VboInitFailureException if initialisation from the data source failed.
	 */
	void initXMLTypeStorageInfoForDS( VdbAutoCommitSession session,Vector lobAttributes) throws VboInitFailureException
	{
		// Null or empty input returns without touching the data source or the init status.
		if (lobAttributes==null)
			return;
		StringBuffer selectStmtCriteria = new StringBuffer();
		 int nNumItem = lobAttributes.size();
		 // if only one, single quote it
		 if (nNumItem==0)
		 {
			 return;
		 }
		 else if (nNumItem==1)
		 {
			
			 // Builds a quoted, comma separated IN list, e.g. two segments A and B give 'A','B'.
			 selectStmtCriteria.append ("'"+escapeQuotes(((VbosLobAttributes)lobAttributes.elementAt(0)).m_dataSegmentName)+"'");
		 }
		 else
		 {
			 // first one single quote it
			 selectStmtCriteria.append ("'"+escapeQuotes(((VbosLobAttributes)lobAttributes.elementAt(0)).m_dataSegmentName)+"'");
			 for (int i=1;i<nNumItem;i++)
			 {
				 selectStmtCriteria.append (",");
				 selectStmtCriteria.append ("'"+escapeQuotes(((VbosLobAttributes)lobAttributes.elementAt(i)).m_dataSegmentName)+"'");
			 }
		
		 }           
		  
		    VdbStatement st = null;
		    int segmentCount=0;
		try
		{
			 st
				= ((VdbSession)session).createStatement(
            "select "+
			" INITIAL_EXTENT/1024,NEXT_EXTENT/1024,PCT_INCREASE,MIN_EXTENTS,MAX_EXTENTS," +
			"decode(freelists, 0, 1, null, -1, freelists),"+
			"decode(freelist_groups, 0, 1, null, -1, freelist_groups),"+
		    "TABLESPACE_NAME, segment_name"+
			" from sys.dba_segments where segment_name in (" + selectStmtCriteria.toString() + ") ORDER BY segment_name");
			
			//execute statement and if result set returned
			VdbResultSet rs = session.executeQuery (st);
			segmentCount = 0;
			// Rows arrive sorted by segment name, and a repeated name is skipped so each segment
			// fills one slot.
			String previousSegName = "";
			while( rs.next() )
			{
				VbosLobDSIXAttributes current=new VbosLobDSIXAttributes();
				current.iniExtent = rs.getInt(1);
				current.iniExtentUnit = 2;
                
				current.nextExtent = rs.getInt(2);
				current.nextExtentUnit = 2;
                
			 	current.pctIncrease = rs.getInt (3);
				current.minExtent = rs.getInt (4);
				current.maxExtentUnlimited = false;
				current.maxExtent = rs.getInt (5);
                //  decode(freelists, 0, 1, null, -1, freelists),
                current.freeLists = rs.getInt (6);
                // decode(freelist_groups, 0, 1, null, -1, freelist_groups),
                current.freeListGroups = rs.getInt (7);
				current.tablespace=rs.getString(8);
				current.segmentName=rs.getString(9);
				if (current.segmentName==null)
					current.segmentName="";
				// Results are assigned to every list entry whose data segment name matches the
				// row's segment name.
				if (!previousSegName.equals(current.segmentName)) 
				{
					for (int i=0;i<nNumItem;i++)
					{
						VbosLobAttributes lobAttr = (VbosLobAttributes)lobAttributes.elementAt(i);
						if (current.segmentName.equals(lobAttr.m_dataSegmentName))
							lobAttr.m_dsStorageAttributes=current;
					}
					setCurrent(current);
					// Each segment's values are saved as state right after setCurrent, so original
					// tracks the tablespace of the last segment processed.
					saveSelectiveState(64);
					segmentCount++;
					previousSegName = current.segmentName;
				}
			}
			
			this.setInit(64);
			
			st.close();
			
		}
		catch (VdbLostConnectionException lce)
		{
			VxxtTRACE.out("VbosLobDSIXImpl.java: initStorageInfoForDS(): " + 
			 "VdbLostConnectionException: " + lce.reason );
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException
				(lce.oracleError, vboMsgBundle.getMessage("1508", true) + lce.reason, new String[0]);
		}
		catch (VdbSQLException sqle)
		{
			VxxtTRACE.out("VbosLobDSIXImpl.java: initStorageInfoForDS(): " + 
			 "VdbSQLException: " + sqle.reason );
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException
				(sqle.oracleError, vboMsgBundle.getMessage("1508", true) + sqle.reason, new String[0]);
		}
		finally
		{
			// The statement may already be closed in the try block; errors from closing it again
			// are ignored.
			if (st != null)
				try
				{
				   st.close();
				}
				catch (Exception e) { }
		}
	}

	/**
	 * Utility method included to satisfy the requirements of VbosStorageImpl;
	 * it does nothing for this class.
	 */
	protected void initializeFreeListOptions() throws VboInitFailureException
	{
	}

	/**
	 * @see VbosLobDSIXOperations#isIndex()
	 */
	public boolean isIndex()
	{
		return ((VbosLobDSIXAttributes)getCurrent()).isIndex;
	}

	/**
	 * Does nothing for this object.
	 */
	public void removeFromDataSource()
		throws

			VboDataSourceUpdateException
	{
    }

	/**
	 * Saves the state and copies the current tablespace to the original attributes.
	 */
	public void saveSelectiveState(int p_iInitStatus)
	{
		// Call the superclass first!!!
		super.saveSelectiveState(p_iInitStatus);		
		// Only the tablespace is copied to original; other original fields are left as the
		// superclass leaves them.
		original.tablespace = current.tablespace;
        
	}

	/**
	 * Sets whether this object is in creating mode.
	 */
	public void setCreatingMode( boolean bCreating )
	{
		setCreating( bCreating );
	}

	/**
	 * Sets the current attribute values.
	 */
	protected void setCurrent (VboAttributesObject attrs)
	{
		current = (VbosLobDSIXAttributes)attrs;
	}

	/**
	 * Sets the DSIX initialisation status to the given value.
	 *
	 * @param status a status for initialisation.
	 */
	public void setDSIXInit (int status)
	{
		setInit (status);
	}

	/**
	 * @see VbosLobDSIXOperations#setIndex(boolean)
	 */
	public void setIndex(boolean isIndex)
	{
        ((VbosLobDSIXAttributes)getCurrent()).isIndex=isIndex;
	}

	/**
	 * Sets the original attribute values.
	 */
	protected void setOriginal (VboAttributesObject attrs)
	{
		original = (VbosLobDSIXAttributes)attrs;
	}

	/**
	 * @see VbosLobDSIXOperations#setTableSpace(String)
	 */
	public void setTableSpace(String tablespace)
	{
		((VbosLobDSIXAttributes)getCurrent()).tablespace=tablespace;
	}

	/**
	 * Produces the tablespace clause for the object
	 *
	 * @param compareMode the boolean mode of comparison for each attribute value
	 * @return the tablespace clause as a String
	 */
	public String tablespaceClause( boolean compareMode )
	{
		// In compare mode with the ignore flag set, no tablespace clause is produced at all.
		if (compareMode && this.ignoreTablespaceInCompareAndCreateSQL)
		{
			return "";
		}
		
		String sTablespace;
		// Outside compare mode the clause appears only when the tablespace changed;
		// current.tablespace must not be null here or equals throws.
		if ( compareMode || !current.tablespace.equals(original.tablespace) )
		{
			sTablespace = current.tablespace;
		}
		else
		{
			sTablespace = "";
		}
		if (sTablespace == null) return "";
		if (sTablespace.equals("")) 			return sTablespace;
		// A tablespace equal to the localized message 4529 text produces no clause.
		if (sTablespace.equals(vboMsgBundle.getMessage("4529", false) )) 			return "";

		StringBuffer retVal = new StringBuffer();
		if (!sTablespace.equals (""))
		{
			// The name is double quoted, so its case is kept as stored, e.g. USERS gives
			// TABLESPACE "USERS".
			retVal.append (" TABLESPACE \"").append (sTablespace).append ("\"");
		}
		return retVal.toString();
	}
}
