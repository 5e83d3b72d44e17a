/*
 * Loads the limit of six resources for every profile in sys.dba_profiles when it is built, and
 * serves them as a read-only grid with a header row. executeQuery runs one query per resource
 * name. addToHashtable files each returned limit into a per-profile array at that resource's
 * position, and the profile keys are then copied into profiles, which fixes row numbering.
 * getData(col, row) reads column 0 as the profile name and column n as the limit of resources[n -
 * 1], while getData(col) supplies the localized header.
 */
package oracle.sysman.vtt.vtty;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;

import org.omg.CORBA.SystemException;

/***************************************************************************
 * <b> MCW DataSource for Profiles </b>
 *
**/


class VttyProfilesMCWDataSource
	implements TwoDDataSource, OneDDataSource

{
	private static MessageBundle m_vtoMsgBundle =
		new MessageBundle( "Vto" );


	protected ListenerManager			twoDManager = null;

	protected ListenerManager			oneDManager = null;

	protected VdbIDLSession			session;

	protected Hashtable					hashtable;
	protected String[]					profiles;
	/**
	 * Order matters: a resource's position here is its slot in each profile's value array and,
	 * shifted by one, its grid column.
	 */
	protected String[]					resources = { "FAILED_LOGIN_ATTEMPTS",
														"PASSWORD_LIFE_TIME",
														"PASSWORD_LOCK_TIME",
														"CONNECT_TIME",
														"IDLE_TIME",
														"SESSIONS_PER_USER" };

        /**
         * Seven message IDs, one per grid column including the profile-name column, looked up in
         * the Vto bundle by getData(col).
         */
        protected String[] columnHeader = { "5290",
                    "5293",
                    "5294",
                    "5295",
                    "5291",
                    "5296",
                    "5292"
                    };

	VttyProfilesMCWDataSource( VdbIDLSession _session )
	{
		session = _session;
		hashtable = new Hashtable( );
		executeQuery( );
	}

	public void addDataSourceListener( OneDDataSourceListener listener )
	{
		// The manager is made on the first add; removeDataSourceListener does nothing before then.
		if ( oneDManager == null )
		{
			oneDManager = new ListenerManager( );
		}

		oneDManager.addListener( listener );
	}

	public void addDataSourceListener( TwoDDataSourceListener listener )
	{
		if ( twoDManager == null )
		{
			twoDManager = new ListenerManager( );
		}

		twoDManager.addListener( listener );
	}

	void addToHashtable( String profile, int index, String value )
	{
		String[]		array;

		// Find the array in hashtable, if not there, add an array with correct size.
		array = ( String[] ) hashtable.get( profile );

		if ( array == null )
		{
			// Sized to resources.length so every index passed in fits; a profile with no row for
			// some resource keeps null in that slot, and getData returns that null.
			array = new String[ resources.length ];

			array[ index ] = value;
			hashtable.put( profile, array );
		}
		else
		{
			array[ index ] = value;
		}
	}

	void executeQuery( )
	{
		StringBuffer		sb;
		String				query;
		int					i;
		int					j;
		int					size;
		VdbStringResultSet	rs;
		Enumeration			keys;

		// Any of the three caught exceptions ends the whole loop, so resources after the failing
		// one are not queried, yet the profiles array below is still built from what was
		// collected.
		try
		{
			for ( i = 0; i < resources.length; i++ )
			{
				sb = new StringBuffer( );

				sb.append( "SELECT profile, limit FROM sys.dba_profiles WHERE resource_name = '" ).append( resources[ i ] ).append( "'" );

				query = sb.toString( );

				rs = new VdbStringResultSet( session.executeQuery( query ) );
				size = rs.getNumRows( );

				for ( j = 0; j < size; j++ )
				{
					// Column 0 is the profile and column 1 its limit; i ties the value to
					// resources[i].
					addToHashtable( rs.getItem( j, 0 ), i, rs.getItem( j, 1 ) );
				}
			}
		}
		catch (VdbLostConnectionException ex) {}
		catch (VdbSQLException ex) {}
                catch (SystemException ex) {}

		// Hashtable enumeration order is not defined, so row order follows the hashtable, not the
		// database; an empty result gives zero rows.
		profiles = new String[ hashtable.size( ) ];
		keys = hashtable.keys( );
		i = 0;

		while ( keys.hasMoreElements( ) )
		{
			profiles[ i ] = ( String ) keys.nextElement( );
			i++;
		}
	}

	public int getColumnCount( )
	{
		return resources.length + 1;
	}

	public Object getData( int col )
	{
                return( m_vtoMsgBundle.getMessage(columnHeader[ col ], false) );
        }

	public Object getData( int col, int row )
	{
		String		profile;

		profile = profiles[ row ];

		if ( col == 0 )
		{
			return profile;
		}
		else
		{
			// Example: col 3 reads index 2, the PASSWORD_LOCK_TIME limit of that row's profile.
			return ( ( String[] ) hashtable.get( profile ) ) [ col - 1 ];
		}
	}

	public int getItemCount( )
	{
		// Matches getColumnCount, so the header row has one entry per columnHeader element.
		return resources.length + 1;
	}

	public int getRowCount( )
	{
		return profiles.length;
	}

	public void removeDataSourceListener( OneDDataSourceListener listener )
	{
		if ( oneDManager != null )
		{
			oneDManager.removeListener( listener );
		}
	}

	public void removeDataSourceListener( TwoDDataSourceListener listener )
	{
		if ( twoDManager != null )
		{
			twoDManager.removeListener( listener );
		}
	}

	/**
	 * Writes are ignored; the grid shows only what the constructor loaded.
	 */
	public void setData( int col, int row, Object object ) { }

	public void setData( int col, Object object ) { }
}
