/*
 * Brings a tree-shaped registry table (smp_vdr_registry, where rows link to each other by a parent
 * id) up to a fixed set of key/value settings in one transaction. upgrade first loads the whole
 * tree recursively into an in-memory map keyed by upper-case full paths. It then splits each path
 * in m_registryUpdates into its prefixes and updates the row if the full path is present, or
 * inserts it after creating any missing ancestors. addKey and updateKey keep the map in step with
 * the rows they write, so loadRegistry must run before updateRegistry.
 */
package oracle.sysman.migration.v21;

import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.repository.repmgr.ResultSet;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.emSDK.repository.repmgr.Statement;
import oracle.sysman.emSDK.repository.repmgr.TransactionException;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;

public class RegistryMigrate extends JavaActionBase implements UpgradeAction
{
	/**
	 * Column positions inside each row of m_registryUpdates.
	 */
	private static final int KEY 		= 0;
	private static final int VALUE 		= 1;

    /**
     * Each row pairs a slash-separated path with the value to store. Paths are upper-cased before
     * lookup, so their case here has no effect. The first value is one comma-separated string, not
     * a list.
     */
    private static final String m_registryUpdates[][] = new String[][]
	{
		{ "/com/oracle/sysman/em/oms/services", 							"vds, vdu, vdr, vdc, vdrAppRegistry, vdrAgentObjectRegistry, vdp, vdf, vdd, vdn, vdm, vdv, vdj, vde, vbo, vdnStateManager, vdgGateway" },
		{ "/com/oracle/sysman/em/oms/services/vdc/name", 					"vdc" },
		{ "/com/oracle/sysman/em/oms/services/vdc/oms_service_interface", 	"oracle.sysman.vdc.VdcCryptoService" },
		{ "/com/oracle/sysman/em/oms/services/vdc/startup_mode", 			"0" }
	};

	/**
	 * In-memory copy of one registry row: its upper-case full path, its last path segment, its
	 * value and its row id.
	 */
	class  RegistryEntry
	{
		private long	m_lId;
		private String  m_strKey;
		private String 	m_strSubKey;
		private String  m_strValue;

		RegistryEntry( String strKey, String strSubKey, String  strValue, long lId )
		{
			m_strKey 	= strKey;
			m_strSubKey	= strSubKey;
			m_strValue  = strValue;
			m_lId       = lId;
		}

		long getKeyId()
		{
		   return m_lId;
		}

		void setValue( String strValue )
		{
		   m_strValue = strValue;
		}
	}

	/**
	 * Maps a full path such as "/COM/ORACLE" to its RegistryEntry. loadRegistry fills it, and
	 * addKey and updateKey keep it current. It is a raw Hashtable, so every lookup needs a cast.
	 */
	private	Hashtable m_hashRegistryEntries = new Hashtable();

	/**
	 * Inserts one row with a fresh sequence id, caches it under strKey and returns the id. An
	 * lParent of -1 marks a top-level key and is stored as a null parent.
	 */
	private long addKey( long lParent, String strSubKey, String strKey, String strValue )
	throws LostConnectionException,
		   TransactionException,
		   SQLException
	{
		Statement statement = null;
		long 	  lKeyId   	= -1;

		try
		{
			// The id is fetched before the insert so the same value can be bound, cached and
			// returned.
			lKeyId = selectLong("select smp_vdr_registry_seq.nextval from dual");

			statement = createStatement("insert into smp_vdr_registry (id, key, parent, value) values(?, ?, ?, ?)");
			statement.bindParameter( lKeyId );
			statement.bindParameter( strSubKey );
			if ( lParent == -1 )
				statement.bindParameter( (String)null );
			else
				statement.bindParameter( lParent );
			statement.bindParameter( strValue );

			executeDML(statement);

			m_hashRegistryEntries.put(strKey, new RegistryEntry( strKey, strSubKey, strValue, lKeyId ));
		}
		finally
		{
		    if ( statement != null )
			    statement.close();
		}

		return lKeyId;
	}

	/**
	 * Builds the cumulative prefixes of a path, so "/A/B/C" gives {"/A", "/A/B", "/A/B/C"}.
	 * StringTokenizer drops empty segments, so "//A" gives {"/A"}, and "" or "/" gives an empty
	 * array.
	 */
	private String[] decomposeKey( String strKey )
	{
		String 			strTokenKey = "";
		StringTokenizer tokenizer   = new StringTokenizer( strKey, "/" );
		Vector			vector		= new Vector();

		while ( tokenizer.hasMoreElements() )
		{
	    	strTokenKey = new StringBuffer( strTokenKey ).append( "/" ).append( tokenizer.nextElement() ).toString();
			vector.addElement( strTokenKey );
		}

		String arrReturn[] = new String[ vector.size() ];
		vector.copyInto( arrReturn );

		return arrReturn;
	}

	/**
	 * Returns the row id of arrayKeys[iIndex - 2], the parent of the 1-based iIndex-th prefix; a
	 * top-level key (iIndex 1) gets -1. A parent that is not cached is inserted with a null value,
	 * recursing upward so ancestors are created top-down. Example: with only "/A" cached and
	 * iIndex 3 for "/A/B/C", "/A/B" is missing, so the call recurses with iIndex 2, finds "/A" and
	 * inserts "/A/B" under it.
	 */
	private long getParentKey( String arrayKeys[], int iIndex )
	throws SQLException,
		   TransactionException,
		   LostConnectionException
	{
		if ( iIndex == 1 )
			return -1;

		RegistryEntry entryKey = (RegistryEntry)(m_hashRegistryEntries.get( arrayKeys[ iIndex - 2 ] ));

		if ( entryKey == null )
			return addKey( getParentKey( arrayKeys, iIndex - 1 ), getSubKey(arrayKeys, iIndex - 1 ), arrayKeys[ iIndex - 2 ], null );
		else
			return entryKey.getKeyId();
	}

	/**
	 * Returns the last segment of the iIndex-th prefix. For {"/A", "/A/B"} and iIndex 2 it strips
	 * "/A" plus the slash and gives "B"; for iIndex 1 it drops the leading slash of "/A".
	 */
	private String getSubKey( String arrayKeys[], int iIndex )
	{
		if ( iIndex == 1 )
        {
			return arrayKeys[ 0 ].substring( 1 );
        }
		else
        {
			String strParentKey = arrayKeys[ iIndex - 2 ];
			return arrayKeys[ iIndex - 1 ].substring( strParentKey.length() + 1 );
        }
	}

	/**
	 * Loads the tree depth-first. A null strKey selects the root rows, which have a null parent;
	 * otherwise it selects the children of the cached entry for strKey. Each child is cached under
	 * the parent path plus "/" plus its upper-cased segment, and then its own children are loaded.
	 * This runs one query per node, and each level keeps its statement open while the levels below
	 * it run.
	 */
	private void loadRegistry( String strKey )
	throws RepositoryActionException
	{
		Statement statement = null;

		try
		{
			if  ( strKey == null )
			{
				 statement = createStatement( "select id, key, value from smp_vdr_Registry where parent is null" );
			}
			else
			{
				// The parent was cached by the calling level; keys are stored upper-case, so the
				// lookup upper-cases too.
				RegistryEntry entryKey= (RegistryEntry)m_hashRegistryEntries.get( strKey.toUpperCase() );

				if ( entryKey == null )
					throw new RegistryMigrationException( "internal error - parent not present" );

				statement = createStatement( "select id, key, value from smp_vdr_Registry where parent = ?" );

				statement.bindParameter( entryKey.getKeyId() );
			}

			ResultSet 	resultSet = executeQuery( statement );
			int 		colId     = resultSet.findColumn( "ID" );
			int			colKey	  = resultSet.findColumn( "KEY" );
			int 		colValue  = resultSet.findColumn( "VALUE" );
			String 		strNewKey;

			while ( resultSet.next() )
			{
			    /* subKey is in upper case */
                String strSubKey = resultSet.getString( colKey ).toUpperCase();

				strNewKey = new StringBuffer( "/" ).append( strSubKey ).toString();

				if ( strKey != null )
					strNewKey = new StringBuffer( strKey ).append( strNewKey ).toString();

				/* Always store the keys in upper case */
				RegistryEntry entry =  new RegistryEntry( strNewKey, strSubKey, resultSet.getString( colValue ), resultSet.getLong( colId ) );

				m_hashRegistryEntries.put( strNewKey, entry );

				loadRegistry( strNewKey );
			}
		}
		finally
		{
		    if ( statement != null)
			    statement.close();
		}
	}

	/**
	 * Updates the full key arrayKeys[iIndex - 1] if it is cached, otherwise inserts it. Callers
	 * pass the array length so the whole path is used. The result is the row id on the update
	 * branch and -1 on the insert branch.
	 */
	private long registerKey( String arrayKeys[], int iIndex, String strValue )
	throws TransactionException,
		   SQLException,
		   LostConnectionException
	{
		long lKeyId = -1;
		RegistryEntry entry = null;

		entry = (RegistryEntry)m_hashRegistryEntries.get( arrayKeys[ iIndex - 1 ]);

		if ( entry == null )
			addKey( getParentKey( arrayKeys, iIndex ), getSubKey( arrayKeys, iIndex ), arrayKeys[ iIndex - 1 ], strValue );
		else
			lKeyId = updateKey( arrayKeys[ iIndex - 1 ], strValue);

		return lKeyId;
	}

	/**
	 * Overwrites the value of the key's row, found by id, and of its cached entry. It throws
	 * RuntimeException when the key was neither loaded nor added.
	 */
	private long updateKey( String strKey, String strValue )
	throws TransactionException,
		   SQLException,
		   LostConnectionException
	{
		RegistryEntry entry = (RegistryEntry)m_hashRegistryEntries.get( strKey );

		if ( entry == null )
			throw new RuntimeException( "Expected a key to update" );

		Statement statement = null;

		try
		{
			statement = createStatement("update smp_vdr_registry set value = ? where id = ?");
			statement.bindParameter( strValue );
			statement.bindParameter( entry.getKeyId() );

			executeDML(statement);

			entry.setValue( strValue );

			m_hashRegistryEntries.put( strKey, entry );
		}
		finally
		{
		    if ( statement != null )
			    statement.close();
		}

		return entry.getKeyId();
	}

	/**
	 * Applies every row of m_registryUpdates in one transaction. Paths are upper-cased to match
	 * the keys stored by loadRegistry, and any exception skips commitTransaction.
	 */
	private void updateRegistry()
	throws SQLException,
		   TransactionException,
		   LostConnectionException
	{
		this.startTransaction();

		for ( int iIndex = 0; iIndex < m_registryUpdates.length; ++iIndex )
		{
			String arrayKeys[] = decomposeKey( m_registryUpdates[ iIndex ][ KEY ].toUpperCase() );

            registerKey( arrayKeys, arrayKeys.length, m_registryUpdates[ iIndex ][ VALUE ] );
		}

		this.commitTransaction();
	}

    /**
     * The release and version arguments are not used.
     */
    public void upgrade( String strReleaseIdentifier,
                         int    iMajorVersion,
                         int    iMinorVersion )
    throws RepositoryActionException,
    	   InterruptedException
    {
		try
		{
		   loadRegistry( null );

		   updateRegistry();
		}
		catch ( 	RepositoryActionException 	rae )
		{
			// The original exception is kept as the nested exception of the wrapper.
			throw new 	RegistryMigrationException( rae );
		}
    }
}
