/*
 * Defines the grid that lists the objects owned by one schema, with a name column and a type
 * column, for a tree node. getMCWProperty chooses one of six SQL texts using three tests in turn:
 * whether the server is older than 8.0, whether option 19 is supported, and whether objects are
 * grouped. The two test helpers return false when there is no session, so that case always takes
 * the pre-8.0 queries, but they return true when the session call throws. setSelectionInfo marks
 * every selection with type 19 and attaches the schema name.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsObjectsProxyViewBySchema extends VttGridProxy implements PopupMenuSource
{
	private static MessageBundle	m_vtoMsgBundle	= new MessageBundle( "Vto" );


	private String m_schema;
	private VdbIDLSession m_session = null;

	// Indicates if objects should be shown sub-grouped by type 
	private boolean m_showByGroup = false;
	
	/** 
	 * Constructor
	 */
	public VttsObjectsProxyViewBySchema( DataDrivenTree tree, String schemaName, VdbIDLSession session )
	{
		super( tree );
		m_schema = schemaName;
		m_session = session;
	}

	/* constructor with extra argument showByGroup */
	public VttsObjectsProxyViewBySchema(DataDrivenTree tree, String name,VdbIDLSession session, boolean group)
	{
		this(tree,name,session);
		m_showByGroup = group;
	}

	/**
	 * Doubles single quotes so the value can be placed inside a SQL string literal.
	 */
	private static String quoteLiteral(String value)
	{
		// Null passes through, and appending it writes the text null into the SQL.
		if (value == null)
		{
			return null;
		}
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			buf.append(c);
			if (c == '\'')
			{
				buf.append('\'');
			}
		}
		return buf.toString();
	}

	
	protected EMMCWProperty getMCWProperty()
	{
		System.out.println("VttsObjectsProxyViewBySchema : getMCWProperty");
        EMMCWProperty mcwProperty = new EMMCWProperty( null,  null );
        // The row ID prefix is the schema followed by a dot; SCOTT, for example, gives SCOTT.
        mcwProperty.idPrefix = new StringBuffer(String.valueOf(m_schema)).append(".").toString();
        mcwProperty.idColumns = new int[1];
        mcwProperty.idColumns[0] = 0;   // name is in first column 
        // Column 1 holds each row's object type, and column 0 holds the name used as its ID.
        mcwProperty.typeColumn = 1;
        mcwProperty.setColumnHeaderMsgID( "Vto", new String[]{"5260", "5261"});

        // The schema is quoted once here and reused by every branch below.
        String schema = quoteLiteral(m_schema);

		// Also taken when there is no session, because isOracleVersionGE then returns false.
		if (!isOracleVersionGE("8.0"))
		{
			if(m_showByGroup)
{
                mcwProperty.dataSourceSQL = new StringBuffer("SELECT object_name \"Object\", object_type \"Object Type\" ").append(
        								 "FROM sys.dba_objects WHERE owner = '").append(
        								 schema).append("'").append(
        								 " AND object_type not in('DATABASE LINK')").append(
        								 " ORDER BY 1,2").toString();
} 
else
{
                mcwProperty.dataSourceSQL = new StringBuffer("SELECT object_name \"Object\", object_type \"Object Type\" ").append(
        								 "FROM sys.dba_objects WHERE owner = '").append(
        								 schema).append("'").append(
        								 " ORDER BY 1,2").toString();
}
		}
		else if (isOptionSupported( (short) 19 ))
		{	//	Oracle version and option java support
			if(m_showByGroup)
			{
				mcwProperty.dataSourceSQL = new StringBuffer("SELECT object_name \"Object\", object_type \"Object Type\" ").append(
								 "FROM sys.dba_objects WHERE owner = '").append(
								 schema).append("' and (object_type not like '%JAVA%'").append(
								 "       AND object_type not in('DATABASE LINK', 'SYNONYM')) ").append(
								 " UNION SELECT NVL(l.longname, s.object_name) \"Object\", s.object_type \"Object Type \"").append(
								 " FROM sys.dba_objects s, javasnm l").append(
								 " WHERE s.object_name = l.short(+) and s.owner = '").append(
								 schema).append("' and (s.object_type like '%JAVA%' OR s.object_type = 'SYNONYM')").append(
								 " ORDER BY 1, 2").toString();
			}
			else
			{
                mcwProperty.dataSourceSQL = new StringBuffer("SELECT object_name \"Object\", object_type \"Object Type\" ").append(
                                 "FROM sys.dba_objects WHERE owner = '").append(
                                 schema).append("' and (object_type not like '%JAVA%' AND object_type <> 'SYNONYM') ").append(
                                 " UNION SELECT NVL(l.longname, s.object_name) \"Object\", s.object_type \"Object Type \"").append(
                                 " FROM sys.dba_objects s, javasnm l").append(
                                 " WHERE s.object_name = l.short(+) and s.owner = '").append(
                                 schema).append("' and (s.object_type like '%JAVA%' OR s.object_type = 'SYNONYM')").append(
                                 " ORDER BY 1, 2").toString();
			}
		}
		else // Oracle 8.0 or later and option java is not supported
		{
			if(m_showByGroup)
			{
				mcwProperty.dataSourceSQL = new StringBuffer("SELECT object_name \"Object\", object_type \"Object Type\" ").append(
        								 "FROM sys.dba_objects WHERE owner = '").append(
        								 schema).append("' and object_type not in ('DATABASE LINK')").append(
        								 " ORDER BY 1, 2").toString();
			}
			else
			{
                mcwProperty.dataSourceSQL = new StringBuffer("SELECT object_name \"Object\", object_type \"Object Type\" ").append(
                                 "FROM sys.dba_objects WHERE owner = '").append(
                                 schema).append("' ").append(
                                 " ORDER BY 1, 2").toString();
			}
		}
        // Starting widths for the Object and Object Type columns, in the same order as the
        // headers.
        mcwProperty.defaultColumnWidths = new int[2];
        mcwProperty.defaultColumnWidths[0]  = 250;
        mcwProperty.defaultColumnWidths[1]  = 110;

            return mcwProperty;

	}


	/**
	 * Returns the SQL text for the tree node.
	 * @returns String an empty SQL text.
	 */
	protected String getSQLforMCW()
	{
		// The grid's query comes from getMCWProperty, so this always returns an empty string.
		return "";
	}

	protected int getVxxObjectId()
	{
		return 19;
	}

	protected boolean isOptionSupported( short option )
	{
		// With no session, both helpers give false.
		if ( m_session == null )
		{
			return false;
		}
                // Starts as true, so a lost connection or SQL error is traced and still reports
                // the option as supported.
                boolean r = true;

                try {
            		r = m_session.isOptionSupported( option );
		} catch (VdbLostConnectionException ex) {
	    		VxxtTRACE.out( ex.toString() );
		} catch (VdbSQLException ex) {
	    		VxxtTRACE.out( ex.toString() );
		}

		return r;

	}

	protected boolean isOracleVersionGE(String version)
	{
		if ( m_session == null )
		{
			return false;
		}

		// As with isOptionSupported, a thrown exception leaves the result true.
		boolean r = true;
		try
		{
			// A comparison of 0 or more counts as greater or equal; a server at exactly 8.0
			// checked against 8.0 compares as 0 and gives true.
			r = (m_session.compareDatabaseProductVersionTo(version) >= 0);
		}
		catch ( VdbLostConnectionException ex )
		{
			VxxtTRACE.out( ex.toString() );
		}
		catch ( VdbSQLException ex )
		{
			VxxtTRACE.out( ex.toString() );
		}
		return r;
	}
	
    protected void setSelectionInfo( EMSelection selection, TreeItem aNode )
    {
		// An unset type of -1 becomes 19 before the superclass runs, so the superclass sees a real
		// type.
		if (selection.getVxxType() == -1)
			selection.setVxxType( 19 );
			
		super.setSelectionInfo( selection, aNode );
		// Set again after the superclass call, so the selection always ends with type 19 whatever
		// that call sets.
		selection.setVxxType( 19 );
		
		// The schema name goes with the selection as its data.
		selection.setData(m_schema);
	}	

}
