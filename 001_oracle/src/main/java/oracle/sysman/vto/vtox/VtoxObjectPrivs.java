package oracle.sysman.vto.vtox;

import java.util.Vector;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//----------------------------------------------------------------------------------------------
/**
 *	VtoxObjectPrivs
 *
 */
public class VtoxObjectPrivs
{

    //-------------------------------------------------------------------------------------------
	/**
	 * VtoxObjectPrivs()
	 */
	private VtoxObjectPrivs()
	{
	}

	//-------------------------------------------------------------------------------------------
	/**
	 * getObjectPrivileges
	 * Retrieve a vector containing the possible object privileges for a given dependency
	 *
	 * @param session - (VdbIDLSession)
	 * @param type
	 * @param qualifiedName
	 * @return Vector
	 */
	public static Vector getObjectPrivileges(VdbIDLSession session, int type, String qualifiedName)
	{
		// With no dot there is no schema, so an empty list is returned and no query runs.
		int spos = qualifiedName.indexOf('.');
		if( spos != -1)
			return getObjectPrivileges( session, type, qualifiedName.substring(0, spos), qualifiedName.substring(spos + 1) );
		else
			return new Vector();
	}

	//-------------------------------------------------------------------------------------------
	/**
	 * getObjectPrivileges
	 *
	 * @param session
	 * @param type
	 * @param schema
	 * @param name
	 * @return Vector
	 */
	public static Vector getObjectPrivileges( VdbIDLSession session, int type, String schema, String name )
	{
		// Resolve synonyms
		if (type == 12)
		{
			//retrieve the underlying object.
			VdbSQLList sl = new VtoxObjPrivsSQLList();
			String sql = null;
			String[][] synRows = null;
			VdbParamList params = new VdbParamList(  );

			params.addItem( quoteLiteral( schema ) );
			params.addItem( quoteLiteral( name ) );
			try
			{

				// Try to get details for synonym from java objects.
				String key = "";

				// Names up to 30 characters are looked up as short names. The Java-name query is
				// used only when the session supports option 19.
				if( name.length() <= 30 )
					if( session.isOptionSupported((short) 19) )
						key = "Get1SynonymDetails";
					else
						key = "Get1SynonymDetails80";
				else
					key = "Get1SynonymDetailsLong";

				sql = sl.getSQLItem(key).doSubs( params );

				synRows = session.executeQuery( sql );
				// Get the underlying object data.

				if ( synRows.length == 0 )
					return( null );

				// The same parameter list is reused for the second query, so it is cleared first.
				params.clearParameters();

				String base_owner = synRows[0][0].trim();
				String base_object = synRows[0][1].trim();
				params.addItem( quoteLiteral( base_owner ) );
				params.addItem( quoteLiteral( base_object ) );

				if( base_object.length() <= 30 )
					key = "GetSynonymType";
				else
					key = "GetSynonymTypeLong";

				sql = sl.getSQLItem(key).doSubs( params );

				synRows = session.executeQuery( sql );

				// If no type row is found, the type stays 12 and the switch below adds no
				// privileges.
				if ( synRows.length != 0 )
					type = VxxTypeConstants.typeNameToIndex(synRows[0][0].toUpperCase());

			}
			catch( VdbLostConnectionException e )
			{
				// Database errors are only traced. Processing continues with the type as it stood.
				VxxtTRACE.out( e.toString() );
				e.printStackTrace();
			}
			catch( VdbSQLException e )
			{
				VxxtTRACE.out( e.toString() );
				e.printStackTrace();
			}
		}

		// object related privileges
		Vector privs = new Vector();
		// The type decides which privileges are offered. Any type not listed gets an empty list.
		switch (type)
		{
		case 3:	//fall through
		case 5:
		case 6:
		case 7:
		case 28:
		case 29:
		case 30:
		case 56:
		case 156:
			privs.addElement("EXECUTE");
			break;
		case 11:
			privs.addElement("ALTER");
			privs.addElement("SELECT");
			break;
		case 13:
			privs.addElement("ALTER");
			privs.addElement("DELETE");
			privs.addElement("INSERT");
			privs.addElement("SELECT");
			privs.addElement("UPDATE");
			privs.addElement("INDEX");
			privs.addElement("REFERENCES");
			break;
		case 17:
			privs.addElement("DELETE");
			privs.addElement("INSERT");
			privs.addElement("SELECT");
			privs.addElement("UPDATE");
			break;
		case 32:
			privs.addElement("ALTER");
			privs.addElement("DELETE");
			privs.addElement("INSERT");
			privs.addElement("SELECT");
			privs.addElement("UPDATE");
			privs.addElement("INDEX");
			privs.addElement("REFERENCES");
			break;
		}
		return privs;
	}

	//-------------------------------------------------------------------------------------------
	/**
	 *	grantObjectPrivilege
	 *
	 * @param session
	 * @param grantedRole
	 * @param adminOption
	 * @param priv
	 * @param qualifiedName
	 * @return String
	 */
	public static String grantObjectPrivilege( VdbIDLSession session, String grantedRole, boolean adminOption, String priv, String qualifiedName )
	{

		// With no dot this returns "?", which the caller reads as a failure, just as it does for
		// an error without text.
		int spos = qualifiedName.indexOf('.');
		if( spos != -1 )
			return( grantObjectPrivilege( session, grantedRole, adminOption, priv, qualifiedName.substring(0, spos), qualifiedName.substring(spos+1) ) );
		else
			return( "?" );
	}

	//-------------------------------------------------------------------------------------------
	/**
	 * grantObjectPrivilege
	 *
	 * @param session
	 * @param grantedRole
	 * @param adminOption
	 * @param priv
	 * @param schema
	 * @param name
	 * @return String
	 */
	public static String grantObjectPrivilege( VdbIDLSession session, String grantedRole, boolean adminOption, String priv, String schema, String name )
	{

		// Names over 30 characters are turned into their javasnm short name before the grant. If
		// the lookup fails, the long name is kept.
		if( name.length() > 30 )
		{
			// get short name from long name
			// Java object have longer name using javasnm
			try
			{
				String rows[][] = session.executeQuery( "select short from javasnm where longname = '" + name.replace( "'", "''" ) + "'" );

				if( rows != null )
					name = rows[0][0];
			}
			catch( Exception e )
			{ }
		}

		VdbParamList params = new VdbParamList(  );

		// Identifiers have their double quotes doubled, because the statement wraps each one in
		// double quotes.
		params.addItem( quoteIdentifier( grantedRole ) );
		params.addItem( quoteIdentifier( schema ) );
		params.addItem( quoteIdentifier( name ) );
		// The privilege and the suffix are inserted as given, with no quoting.
		params.addItem( priv );
		params.addItem( (adminOption? " WITH GRANT OPTION" : "") );


		VdbSQLList sl = new VtoxObjPrivsSQLList();
		VdbSQLItem si = sl.getSQLItem( "GrantObjPriv" );

		try
		{
			session.executeDDL( si.doSubs(params) );
		}
		catch( VdbLostConnectionException e )
		{
			// An error with an empty reason is reported as "?", so a failure is never mistaken for
			// the "" that means success.
			return (((e.reason.equals(""))?"?":e.reason));
		}
		catch ( VdbSQLException e )
		{
			return (((e.reason.equals(""))?"?":e.reason));
		}

		// An empty string means the grant succeeded.
		return( "" );
	}

	//-------------------------------------------------------------------------------------------
	/**
	 * Doubles single quotes so the value can be placed inside a SQL string literal.
	 */
	private static String quoteLiteral( String value )
	{
		return ( value == null ) ? null : value.replace( "'", "''" );
	}

	//-------------------------------------------------------------------------------------------
	/**
	 * Doubles double quotes so the value can be placed inside a quoted SQL identifier.
	 */
	private static String quoteIdentifier( String value )
	{
		return ( value == null ) ? null : value.replace( "\"", "\"\"" );
	}
}
