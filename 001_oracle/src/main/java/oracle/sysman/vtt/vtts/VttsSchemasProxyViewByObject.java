/*
 * Lists every database schema object of one type in a multi-column grid, where the numeric type ID
 * given at construction picks the query, column headers, column widths and object class name.
 * getMCWProperty builds a fresh grid description each call and pulls its SQL from getSQLforMCW, so
 * the two switches must agree on column count and order for each type. Both methods also branch on
 * version and option flags that treeSelectionChanged reads from the selected SQL node's session.
 * That method refreshes the flags and then hands the event to the superclass, so any property or
 * SQL built after a selection reflects the database behind the selected node.
 */
package oracle.sysman.vtt.vtts;

import java.awt.Image;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vtt.vtti.VttiTwoImagePainter;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * One instance serves one object type for its whole life. All version and option flags start
 * false, so before the first SQL-node selection the oldest query and layout variants are chosen.
 */
public class VttsSchemasProxyViewByObject extends VttGridProxy implements PopupMenuSource
{
	/**
	 * Static bundle for the same "Vto" message family whose numeric IDs are passed as column
	 * header keys in getMCWProperty.
	 */
	private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
	/**
	 * Object type index that picks the branch in getMCWProperty, getSQLforMCW and
	 * getVtoObjectType. It is fixed by the constructor and returned unchanged by getVxxObjectId.
	 */
	private int m_typeID;

	// Has ObjectsOption or not
	private boolean m_bObjectsOption = false;

	// has JAVAOption or not
	private boolean m_bJavaOption = false;           

	// Has database version 8.0 or greater, or not
	private boolean m_bDB80OrAbove = false;
	/**
	 * True when the database is at least 8.1.6, which also forces m_bDB80OrAbove true. It picks
	 * the snapshot query that joins sys.dba_mviews.
	 */
	private boolean m_bDB816OrAbove = false;

	// since certain objects can be viewed only if you have DBApps privileges
	// this tells if you have it or not
	private boolean m_bHasDBApriv = false;           

	/**
	 * Only the type ID is stored here. The database flags stay false until treeSelectionChanged
	 * sees a SQL node with a session.
	 */
	public VttsSchemasProxyViewByObject(DataDrivenTree tree, int in_m_typeID)
	{
		super(tree);
		m_typeID = in_m_typeID;
	}

	/**
	 * Builds a new EMMCWProperty on every call, so changes to the flags take effect the next time
	 * it is called. For every type the first two result columns (schema and name in most queries)
	 * are declared as the identifying columns.
	 */
	protected EMMCWProperty getMCWProperty()
	{

		EMMCWProperty mcwProperty = new EMMCWProperty(null, null);

		// The grid's type string comes from the same typeIndextoName mapping that getSQLforMCW
		// uses for object_type filters.
		mcwProperty.type = VxxTypeConstants.typeIndextoName(m_typeID);

		mcwProperty.idColumns = new int[2];
		mcwProperty.idColumns[0] = 0;
		mcwProperty.idColumns[1] = 1;

		// For each branch the header array, the width array and the SELECT list in getSQLforMCW
		// should line up one to one. For example, an index on an 8.0+ database gets 7 headers, 7
		// widths and 7 selected columns; on older databases it gets 6 of each.
		switch (m_typeID)
		{
			case 4:	// index
				if (m_bDB80OrAbove)
					mcwProperty.setColumnHeaderMsgID("Vto", new String[] { "5107", "5100", "5101", "5102", "5103", "5108", "5109" });
				else
					mcwProperty.setColumnHeaderMsgID("Vto", new String[] { "5107", "5100", "5101", "5102", "5103", "5108" });
				mcwProperty.dataSourceSQL = getSQLforMCW();

				// Width index 6 exists only in the 7-element array, so it is set inside this
				// branch. The shared assignments below fill indexes 0 to 5, which exist in both
				// sizes.
				if (m_bDB80OrAbove) {	
					mcwProperty.defaultColumnWidths = new int[7];
					mcwProperty.defaultColumnWidths[6] = 100;
				}
				else 
					mcwProperty.defaultColumnWidths = new int[6];

				// Most branches give column 0, the schema, a default width of 0.
				mcwProperty.defaultColumnWidths[0] = 0;	// owner
				mcwProperty.defaultColumnWidths[1] = 145;	// index
				mcwProperty.defaultColumnWidths[2] = 85;	// table owner
				mcwProperty.defaultColumnWidths[3] = 140;	// table
				mcwProperty.defaultColumnWidths[4] = 75;	// table type
				mcwProperty.defaultColumnWidths[5] = 50;	// status
				// Turns on timestamp formatting for this grid; the 8.0+ index query includes a
				// last_analyzed date column.
				mcwProperty.useTimestampFormat = true;
				break;
			case 5:	// package
			case 6:	// package body
			case 7:	// procedure
			case 3:	// function
				// Function, procedure, package and package body share one 5-column layout. Only
				// the header key for the name column and that column's width differ: 120 for
				// functions and procedures, 225 for packages and package bodies.
				String objectTypeTranslation;

				if(m_typeID== 3) {
					objectTypeTranslation="5090";
					mcwProperty.defaultColumnWidths = new int[5];
					mcwProperty.defaultColumnWidths[0] = 0;
					mcwProperty.defaultColumnWidths[1] = 120;
					mcwProperty.defaultColumnWidths[2] = 110;
					mcwProperty.defaultColumnWidths[3] = 110;
					mcwProperty.defaultColumnWidths[4] = 50;
				}
				else if(m_typeID== 6) {
					objectTypeTranslation="5091";
					mcwProperty.defaultColumnWidths = new int[5];
					mcwProperty.defaultColumnWidths[0] = 0;
					mcwProperty.defaultColumnWidths[1] = 225;
					mcwProperty.defaultColumnWidths[2] = 110;
					mcwProperty.defaultColumnWidths[3] = 110;
					mcwProperty.defaultColumnWidths[4] = 50;
				}
				else if(m_typeID== 5) {
					objectTypeTranslation="5092";
					mcwProperty.defaultColumnWidths = new int[5];
					mcwProperty.defaultColumnWidths[0] = 0;
					mcwProperty.defaultColumnWidths[1] = 225;
					mcwProperty.defaultColumnWidths[2] = 110;
					mcwProperty.defaultColumnWidths[3] = 110;
					mcwProperty.defaultColumnWidths[4] = 50;
				}
				else {
					objectTypeTranslation="5093";
					mcwProperty.defaultColumnWidths = new int[5];
					mcwProperty.defaultColumnWidths[0] = 0;
					mcwProperty.defaultColumnWidths[1] = 120;
					mcwProperty.defaultColumnWidths[2] = 110;
					mcwProperty.defaultColumnWidths[3] = 110;
					mcwProperty.defaultColumnWidths[4] = 50;
				}

				// The second header key is the per-type name chosen above. The other four cover
				// schema, created, last modified and status, matching the five columns of the
				// shared query.
				mcwProperty.setColumnHeaderMsgID("Vto", new String[] { "5097", objectTypeTranslation, "5094", "5095", "5096" });

				mcwProperty.dataSourceSQL = getSQLforMCW();
				break;
			case 13:	// table
				// The fourth header, for last analyzed, is added only on 8.0+, matching the extra
				// column in the newer table queries.
				if( m_bDB80OrAbove )
					mcwProperty.setColumnHeaderMsgID("Vto", new String[] { "5110", "5115", "5116", "5119" });
				else
					mcwProperty.setColumnHeaderMsgID("Vto", new String[] { "5110", "5115", "5116" });

				mcwProperty.dataSourceSQL = getSQLforMCW();

				// As with indexes, the optional last column's width is set before the three common
				// widths, because the array is only 4 long on 8.0+.
				if (m_bDB80OrAbove) {
					mcwProperty.defaultColumnWidths = new int[4];
					mcwProperty.defaultColumnWidths[3] = 100;	// last analyzed
				} 
				else
					mcwProperty.defaultColumnWidths = new int[3];

				mcwProperty.defaultColumnWidths[0] = 0;	// owner			
				mcwProperty.defaultColumnWidths[1] = 250;	// table
				mcwProperty.defaultColumnWidths[2] = 85;	// tablespace
				mcwProperty.useTimestampFormat = true;
				break;
			case 17:	// view
				mcwProperty.setColumnHeaderMsgID("Vto", new String[] { "5162", "5160", "5161" });
				mcwProperty.dataSourceSQL = getSQLforMCW();

				mcwProperty.defaultColumnWidths = new int[3];
				mcwProperty.defaultColumnWidths[0] = 0;		// owner
				mcwProperty.defaultColumnWidths[1] = 280;	// view
				mcwProperty.defaultColumnWidths[2] = 70;	// status	
				break;	
			case 11:	// sequence
				// Eight columns: schema, name, min, max, increment, cycle, order and cache,
				// matching the sequence query's SELECT order.
				mcwProperty.setColumnHeaderMsgID("Vto", new String[] { "5137", "5130", "5131", "5132", "5133", "5134", "5135", "5136" });
				mcwProperty.dataSourceSQL = getSQLforMCW();

				mcwProperty.defaultColumnWidths = new int[8];
				mcwProperty.defaultColumnWidths[0] = 0;		// owner
				mcwProperty.defaultColumnWidths[1] = 190;	// sequence
				mcwProperty.defaultColumnWidths[2] = 65;	// min
				mcwProperty.defaultColumnWidths[3] = 70;	// max
				mcwProperty.defaultColumnWidths[4] = 50;	// interval
				mcwProperty.defaultColumnWidths[5] = 40;	// cycle
				mcwProperty.defaultColumnWidths[6] = 40;	// order
				mcwProperty.defaultColumnWidths[7] = 40;	// cache
				break;	
			case 15:	// trigger
				// The last key, 5161, is also used by the view grid for its status column.
				mcwProperty.setColumnHeaderMsgID("Vto", new String[] { "5155", "5150", "5151", "5152", "5153", "5154", "5161" });
				mcwProperty.dataSourceSQL = getSQLforMCW();

				mcwProperty.defaultColumnWidths = new int[7];
				mcwProperty.defaultColumnWidths[0] = 0;		// owner
				mcwProperty.defaultColumnWidths[1] = 150;	// trigger
				mcwProperty.defaultColumnWidths[2] = 80;	// type
				mcwProperty.defaultColumnWidths[3] = 80;	// event
				mcwProperty.defaultColumnWidths[4] = 80;	// table owner
				mcwProperty.defaultColumnWidths[5] = 110;	// table
				mcwProperty.defaultColumnWidths[6] = 50;	// status
				break;	
			case 1:	// database link
				mcwProperty.setColumnHeaderMsgID("Vto", new String[] { "5084", "5080", "5081", "5082", "5083" });
				mcwProperty.dataSourceSQL = getSQLforMCW();

				mcwProperty.defaultColumnWidths = new int[5];
				mcwProperty.defaultColumnWidths[0] = 0;		// owner
				mcwProperty.defaultColumnWidths[1] = 150;	// db_link
				mcwProperty.defaultColumnWidths[2] = 90;	// username
				mcwProperty.defaultColumnWidths[3] = 150;	// host
				mcwProperty.defaultColumnWidths[4] = 100;	// created
				break;	
			case 12:	// synonym
				mcwProperty.setColumnHeaderMsgID("Vto", new String[] { "5144", "5140", "5141", "5142", "5143" });
				mcwProperty.dataSourceSQL = getSQLforMCW();

				mcwProperty.defaultColumnWidths = new int[5];
				mcwProperty.defaultColumnWidths[0] = 0;		// owner
				mcwProperty.defaultColumnWidths[1] = 170;	// Synonym
				mcwProperty.defaultColumnWidths[2] = 80;	// Object Owner
				mcwProperty.defaultColumnWidths[3] = 150;	// Object
				mcwProperty.defaultColumnWidths[4] = 100;	// Link
				break;
			case 30:	// object type
				// The object type grid reuses the query's Incomplete, attributes and methods
				// columns directly from sys.dba_types.
				mcwProperty.setColumnHeaderMsgID("Vto", new String[] { "5214", "5210", "5211", "5212","5213" });
				mcwProperty.dataSourceSQL = getSQLforMCW();

				mcwProperty.defaultColumnWidths = new int[5];
				mcwProperty.defaultColumnWidths[0] = 0;		// owner
				mcwProperty.defaultColumnWidths[1] = 175;	// Object Type Name
				mcwProperty.defaultColumnWidths[2] = 80;	// Incomplete
				mcwProperty.defaultColumnWidths[3] = 120;	// Number of Attributes
				mcwProperty.defaultColumnWidths[4] = 120;	// Number of Methods
				break;
			case 158:	// XML schema
				// No defaultColumnWidths are assigned for XML schemas, so the field stays as the
				// constructor left it.
				mcwProperty.setColumnHeaderMsgID("Vto", new String[] { "10070", "10071", "10072" });
				mcwProperty.dataSourceSQL = getSQLforMCW();
				break;
			case 26:	// queue
				mcwProperty.setColumnHeaderMsgID("Vto", new String[] { "5186", "5180", "5181", "5182", "5183", "5184", "5185" });
				mcwProperty.dataSourceSQL = getSQLforMCW();

				mcwProperty.defaultColumnWidths = new int[7];
				mcwProperty.defaultColumnWidths[0] = 0;	// owner
				mcwProperty.defaultColumnWidths[1] = 105;	// Queue Table
				mcwProperty.defaultColumnWidths[2] = 120;	// Queue Name
				mcwProperty.defaultColumnWidths[3] = 60;	// Type
				mcwProperty.defaultColumnWidths[4] = 60;	// Enqueue
				mcwProperty.defaultColumnWidths[5] = 60;	// Dequeue
				mcwProperty.defaultColumnWidths[6] = 90;	// User Comment	
				break;
			case 29:	// table type
				mcwProperty.setColumnHeaderMsgID("Vto", new String[] { "5203", "5200",  "5201", "5202" });
				mcwProperty.dataSourceSQL = getSQLforMCW();

				mcwProperty.defaultColumnWidths = new int[4];
				mcwProperty.defaultColumnWidths[0] = 0;		// owner
				mcwProperty.defaultColumnWidths[1] = 175;	// Type Name
				mcwProperty.defaultColumnWidths[2] = 150;	// Element Type
				mcwProperty.defaultColumnWidths[3] = 175;	// Element Type Name
				break;	
			case 28:	// array type
				mcwProperty.setColumnHeaderMsgID("Vto", new String[] { "5194", "5190", "5191", "5192", "5193" });
				mcwProperty.dataSourceSQL = getSQLforMCW();

				mcwProperty.defaultColumnWidths = new int[5];
				mcwProperty.defaultColumnWidths[0] = 0;		// owner
				mcwProperty.defaultColumnWidths[1] = 135;	// Type Name
				mcwProperty.defaultColumnWidths[2] = 50;	// Limit
				mcwProperty.defaultColumnWidths[3] = 140;	// Element Type
				mcwProperty.defaultColumnWidths[4] = 170;	// Element Type Name
				break;
			case 31:	// refresh group
				mcwProperty.setColumnHeaderMsgID("Vto", new String[] { "5224", "5220", "5221", "5222", "5223" });
				mcwProperty.dataSourceSQL = getSQLforMCW();

				mcwProperty.defaultColumnWidths = new int[5];
				mcwProperty.defaultColumnWidths[0] = 0;		// owner
				mcwProperty.defaultColumnWidths[1] = 145;	// Name
				mcwProperty.defaultColumnWidths[2] = 50;	// Broken
				mcwProperty.defaultColumnWidths[3] = 150;	// Next Date
				mcwProperty.defaultColumnWidths[4] = 150;	// Interval
				break;
			case 32:	// snapshot
				mcwProperty.setColumnHeaderMsgID("Vto", new String[] { "5238", "5230", "5231", "5232", "5233", "5234", "5235", "5236", "5237" });
				mcwProperty.dataSourceSQL = getSQLforMCW();

				mcwProperty.defaultColumnWidths = new int[9];
				mcwProperty.defaultColumnWidths[0] = 0;		// owner
				mcwProperty.defaultColumnWidths[1] = 60;	// Snapshot
				mcwProperty.defaultColumnWidths[2] = 85;	// Master Owner
				mcwProperty.defaultColumnWidths[3] = 80;	// Master Table
				mcwProperty.defaultColumnWidths[4] = 70;	// Master Link
				mcwProperty.defaultColumnWidths[5] = 30;	// Type
				mcwProperty.defaultColumnWidths[6] = 65;	// Updatable
				mcwProperty.defaultColumnWidths[7] = 80;	// Can Use Log
				mcwProperty.defaultColumnWidths[8] = 90;	// Last Refresh
				break;
			case 33:	// snapshot log
				mcwProperty.setColumnHeaderMsgID("Vto", new String[] { "5242", "5240", "5241" });
				mcwProperty.dataSourceSQL = getSQLforMCW();

				mcwProperty.defaultColumnWidths = new int[3];
				mcwProperty.defaultColumnWidths[0] = 0;		// owner
				mcwProperty.defaultColumnWidths[1] = 150;	// Log Table
				mcwProperty.defaultColumnWidths[2] = 150;	// Master
				break;
			case 0:	// cluster
				// Three of the four headers cover the cluster query's schema, cluster and
				// tablespace columns. The type column, like the schema column, gets a default
				// width of 0.
				mcwProperty.setColumnHeaderMsgID("Vto", new String[] { "5120", "5122", "5123", "5124" });
				mcwProperty.dataSourceSQL = getSQLforMCW();
				mcwProperty.defaultColumnWidths = new int[4];
				mcwProperty.defaultColumnWidths[0] = 0;	// owner
				mcwProperty.defaultColumnWidths[1] = 150;	// cluster name
				mcwProperty.defaultColumnWidths[2] = 0;	// type
				mcwProperty.defaultColumnWidths[3] = 100;	// tablespace
				break;
			case 78:	// dimension
				// Dimensions also set no default widths; the three headers match the query's
				// owner, name and status columns.
				mcwProperty.setColumnHeaderMsgID("Vto", new String[] { "5370", "5371", "5372" });
				mcwProperty.dataSourceSQL = getSQLforMCW();
				break;
			case 56:	// java source
				mcwProperty.setColumnHeaderMsgID("Vto", new String[] { "5254", "5250", "5251", "5252", "5253" });
				// Java source and Java class share widths and three header keys. They differ only
				// in the second header key, 5250 against 5255.
				mcwProperty.defaultColumnWidths = new int[5];
				mcwProperty.defaultColumnWidths[0] = 0;	// owner
				mcwProperty.defaultColumnWidths[1] = 120;	// name
				mcwProperty.defaultColumnWidths[2] = 110;	// created
				mcwProperty.defaultColumnWidths[3] = 110;	// last modified
				mcwProperty.defaultColumnWidths[4] = 50;	// status
				mcwProperty.dataSourceSQL = getSQLforMCW();
				break;
			case 156:	// java class
				mcwProperty.setColumnHeaderMsgID("Vto", new String[] { "5254", "5255", "5251", "5252", "5253" });
				mcwProperty.defaultColumnWidths = new int[5];
				mcwProperty.defaultColumnWidths[0] = 0;	// owner
				mcwProperty.defaultColumnWidths[1] = 120;	// name
				mcwProperty.defaultColumnWidths[2] = 110;	// created
				mcwProperty.defaultColumnWidths[3] = 110;	// last modified
				mcwProperty.defaultColumnWidths[4] = 50;	// status
				mcwProperty.dataSourceSQL = getSQLforMCW();
				break;
			case 164:	// XDB resources
				mcwProperty.setColumnHeaderMsgID("Vto", new String[] { "10084", "10077", "10078", "10079"});
				// Unlike the other types, column 0 here is the folder flag, not a hidden owner, so
				// it gets a visible width of 30.
				mcwProperty.defaultColumnWidths = new int[4];
				mcwProperty.defaultColumnWidths[0] = 30;      // Folder
				mcwProperty.defaultColumnWidths[1] = 150;     // Display Name
				mcwProperty.defaultColumnWidths[2] = 110;     // Creation Date
				mcwProperty.defaultColumnWidths[3] = 110;     // Modification Date
				mcwProperty.dataSourceSQL = getSQLforMCW();
				// The cast to TreeProxy reaches the owning tree's image loader, from which two
				// images of the VtXDB bundle are taken.
				ImageBundle contentBundle = 
					new ImageBundle(((TreeProxy)this).getTree().getImageLoader(),"VtXDB");
				Image yes = contentBundle.getImage("1006");
				Image no  = contentBundle.getImage("1007");
				// Column 0 holds the 'Yes' or 'No' text produced by the XDB query's container
				// test. It is drawn by a two-image painter wrapped in a fixed-alignment painter.
				mcwProperty.addPainterForColumn(0,
							new FixedAlignmentPainter(new
							VttiTwoImagePainter(no, yes)));
				break;
			default:
				// For an unlisted type ID the property carries null SQL and no headers or widths.
				mcwProperty.dataSourceSQL = null;
				break;
		}

		return mcwProperty;
	}

	/**
	 * Returns the SQL for the current type, with quoted aliases naming the result columns, or null
	 * for type IDs with no branch. Several branches read the version and option flags, so the text
	 * can change after treeSelectionChanged runs.
	 */
	protected String getSQLforMCW()
	{
		String sqlStatement = null;

		switch (m_typeID)
		{
			case 4:	// index
				if( m_bDB80OrAbove )
				{
					// On 8.0+ the index query adds last_analyzed and excludes rows whose
					// index_type is 'IOT - TOP'.
					sqlStatement = "SELECT owner "+ "\"Schema\", "+ "index_name \"Index\", "+
						"table_owner \"Table Owner\", "+ "table_name \"Table\", "+
						"table_type \"Table Type\", "+ "NLS_INITCAP(status) \"Status\", "+
						"last_analyzed \"Last Analyzed\" "+ "FROM sys.dba_indexes "+
						"WHERE index_type <> 'IOT - TOP'";
				}
			else
			{
				sqlStatement = "SELECT owner "+ "\"Schema\", "+ "index_name \"Index\", "+
					"table_owner \"Table Owner\", "+ "table_name \"Table\", "+
					"table_type \"Table Type\", "+ "NLS_INITCAP(status) \"Status\" "+
					"FROM sys.dba_indexes";
			}
			break;
			case 5:	// package
			case 6:	// package body
			case 7:	// procedure
			case 3:	// function
				// Here the per-type name is English text used as the quoted alias of the name
				// column, not a message key as in getMCWProperty.
				String objectTypeTranslation;
				if(m_typeID== 3) {
					objectTypeTranslation="Function";
				}
				else if(m_typeID== 6) {
					objectTypeTranslation="Package Body";
				}
				else if(m_typeID== 5) {
					objectTypeTranslation="Package";
				}
				else {
					objectTypeTranslation="Procedure";
				}

				// The object_type filter is the typeIndextoName string wrapped in single quotes,
				// so the four PL/SQL types share one query shape. The ORDERED hint is passed
				// through to the optimizer.
				sqlStatement = "SELECT /*+ ORDERED */ owner " + "\"Schema\", "
					+ "object_name \"" + objectTypeTranslation + "\", "
					+ "created \"Created\", "
					+ "last_ddl_time \"Last Modified\", "
					+ "NLS_INITCAP(status) \"Status\" "
					+ "FROM sys.dba_objects "
					+ "WHERE object_type = '"+
					VxxTypeConstants.typeIndextoName(m_typeID) + "'";
				break;
			case 13:	// table
				// Chosen in order: the objects option, then 8.0+, then the older fallback. The
				// parentheses matter because AND binds tighter than OR; without them a nested
				// table with iot_type 'IOT' would pass the filter.
				if( m_bObjectsOption )
				{
					sqlStatement =
						"SELECT owner \"Schema\", table_name \"Table\", tablespace_name \"Tablespace\", last_analyzed \"Last Analyzed\" "+
						"FROM sys.dba_all_tables "+
						"WHERE nested <> 'YES' "+
						"and (iot_type is null "+
						"or iot_type = 'IOT')";
				}
				else if ( m_bDB80OrAbove )
				{
					// Without the objects option, sys.dba_tables is queried with the same rule:
					// keep rows whose iot_type is null or exactly 'IOT'.
					sqlStatement =
						"SELECT owner \"Schema\", table_name \"Table\", tablespace_name \"Tablespace\", last_analyzed \"Last Analyzed\" "+
						"FROM sys.dba_tables "+
						"WHERE iot_type is null "+
						"or iot_type = 'IOT'";
				}
				else
				{
					// The pre-8.0 query drops last_analyzed, giving the 3 columns the 3-header
					// layout expects.
					sqlStatement =
						"SELECT owner \"Schema\", table_name \"Table\", tablespace_name \"Tablespace\"  "+
						"FROM sys.dba_tables";
				}
			break;
			case 17:	// view
				sqlStatement = 

					"SELECT owner \"Schema\", "+
					"object_name \"View\", "+
					"NLS_INITCAP(status) \"Status\" "+
					"FROM sys.dba_objects "+
					"WHERE object_type = 'VIEW'";
				break;	
			case 11:	// sequence
				// DECODE maps 'Y' to 'Yes' and any other flag, null included, to 'No'. The rows
				// are ordered by schema.
				sqlStatement = 
					"SELECT sequence_owner \"Schema\", "+
					"sequence_name \"Sequence\", "+
					"min_value \"Minimum Value\", "+
					"max_value \"Maximum Value\", "+
					"increment_by \"Interval\", "+
					"DECODE (cycle_flag, 'Y', 'Yes', 'No') \"Cycle\", "+
					"DECODE (order_flag, 'Y', 'Yes', 'No') \"Order\", "+
					"cache_size \"Cache\" "+
					"FROM sys.dba_sequences "+
					"ORDER BY 1";
				break;	
			case 15:	// trigger
				// Trigger status is not read from sys.dba_triggers. It comes from sys.dba_objects,
				// joined on owner and trigger name and limited to object_type 'TRIGGER'.
				sqlStatement = 
					"SELECT t.owner \"Schema\", "+
					"t.trigger_name \"Trigger\", "+
					"t.trigger_type \"Type\", "+
					"t.triggering_event \"Event\", "+
					"t.table_owner \"Table Owner\", "+
					"t.table_name \"Table\", "+
					"NLS_INITCAP(o.status) \"Status\" "+
					"FROM sys.dba_triggers t, sys.dba_objects o "+
					"WHERE t.owner = o.owner AND t.trigger_name = o.object_name "+
					"AND o.object_type = 'TRIGGER'";
				break;
			case 1:	// database link
				sqlStatement =
					"SELECT owner \"Schema\", db_link \"Database Links\", username \"Username\", host \"Host\", created \"Created\" " +
					"FROM sys.dba_db_links " +
					"ORDER BY 1,2";
				break;
			case 12:	// synonym
				// With the Java option, an outer join to javasnm on the short synonym name keeps
				// synonyms that have no long-name entry. NVL then shows the long name when one
				// exists, otherwise synonym_name. This branch gives no column aliases.
				if( m_bJavaOption ) {
					sqlStatement = "select s.owner, NVL ( l.longname, s.synonym_name), " +
						"s.table_owner, dbms_java.longname( s.table_name ), substr( s.db_link, 0, 50) " +
						"from sys.dba_synonyms s, javasnm l where " +
						" s.synonym_name = l.short(+) ";
				}else {	

					// Without the Java option the plain synonym view is queried. In both branches
					// db_link is cut to at most 50 characters by substr.
					sqlStatement =
						"SELECT owner \"Schema\", synonym_name \"Synonym\", table_owner \"Object Owner\", table_name \"Object\", substr(db_link, 0, 50) \"Link\" " +
						"FROM sys.dba_synonyms ";
				}
				break;
			case 31:	// refresh group
				// Refresh groups come from sys.dba_refresh, ordered by owner and then name.
				sqlStatement =
					"SELECT rowner \"Owner\", rname \"Name\", broken \"Broken\", next_date \"Next Date\", interval \"Interval\" "+
					"FROM sys.dba_refresh "+
					"ORDER BY 1, 2";
				break;
			case 26:	// queue
				// queue_type 'EXCEPTION_QUEUE' shows as 'Exception' and every other type as
				// 'Normal'. The enabled flags show 'Enabled' only when the value equals the
				// literal exactly, spaces included; any other value shows 'Disabled'.
				sqlStatement =
					"SELECT  "+
					"owner \"Schema\",   "+
					"queue_table \"Queue Table\","+
					"name \"Queue Name\", "+
					"DECODE(queue_type, 'EXCEPTION_QUEUE', 'Exception', 'Normal') \"Type\", "+
					"DECODE(enqueue_enabled, '  YES  ', 'Enabled', 'Disabled') \"Enqueue\", "+
					"DECODE(dequeue_enabled, '  YES  ', 'Enabled', 'Disabled')  \"Dequeue\", "+
					"user_comment \"User Comment\" "+
					"FROM sys.dba_queues "+
					"order by 1,2";
				break;
			case 29:	// table type
				// Table types and array types both read sys.dba_coll_types and differ only by the
				// coll_type filter ('TABLE' against 'VARYING ARRAY') and the upper_bound column.
				sqlStatement =
					"SELECT owner \"Schema\", type_name \"Table Type Name\", elem_type_owner \"Element Type Schema\", elem_type_name \"Element Type Name\" "+
					"FROM sys.dba_coll_types "+
					"WHERE coll_type = 'TABLE' "+
					"ORDER BY 1, 2";
				break;
			case 28:	// array type
				sqlStatement =
					"SELECT owner \"Schema\", type_name \"Array Type Name\", upper_bound \"Limit\", " +
					"elem_type_owner \"Element Type Schema\", elem_type_name \"Element Type Name\" "+
					"FROM sys.dba_coll_types "+
					"WHERE coll_type = 'VARYING ARRAY' "+
					"ORDER BY 1,2";
				break;
			case 30:	// object type
				// Only rows with typecode 'OBJECT' are listed. The ALL_ROWS hint is passed through
				// to the optimizer.
				sqlStatement =
					"SELECT /*+ ALL_ROWS */ owner \"Schema\", type_name \"Object Type Name\", incomplete \"Incomplete\", "+
					"attributes \"Number of Attributes\", methods \"Number of Methods\" " +
					"FROM sys.dba_types "+
					"WHERE typecode = 'OBJECT' "+
					"ORDER BY 1,2";
				break;
			case 0:	// cluster
				sqlStatement = 
					"SELECT owner \"Schema\", "+
					"cluster_name \"Cluster\", "+
					"cluster_type \"Type\", "+
					"tablespace_name \"Tablespace\" "+
					"FROM sys.dba_clusters "+
					"ORDER BY 1, 2";
				break;	
			case 78:	// dimension
				// The dimension query gives no column aliases and uses the FIRST_ROWS hint.
				sqlStatement =
					"SELECT /*+ FIRST_ROWS */ owner, object_name, NLS_INITCAP(status) " +
					"FROM sys.dba_objects " +
					"WHERE object_type = 'DIMENSION' " +
					"ORDER BY 1, 2";
				break;
			case 32:	// snapshot
				// Before 8.1.6 the last refresh time comes from sys.dba_snapshots itself. From
				// 8.1.6 it is last_refresh_date from sys.dba_mviews, joined on name and owner; as
				// an inner join, it drops snapshots without a matching mview row.
				if (!m_bDB816OrAbove) 
				{
					sqlStatement =  "SELECT s.owner \"Schema\", " +
					"s.name \"Snapshot\", " +
					"s.master_owner \"Master Owner\", " +
					"s.master \"Master Table\", " +
					"s.master_link \"Master Link\", " +
					"nls_initcap(s.type) \"Type\", " +
					"decode(s.updatable, 'YES', 'Yes', 'No') \"Updatable\", " +
					"decode(s.can_use_log,'YES', 'Yes', 'No') \"Can Use Log\", " +
					"s.last_refresh \"Last Refresh\" " +
					"FROM sys.dba_snapshots s " +
					"ORDER BY 1,2";
				}
				else 
				{
					sqlStatement =  "SELECT s.owner \"Schema\", " +
					"s.name \"Snapshot\", " +
					"s.master_owner \"Master Owner\", " +
					"s.master \"Master Table\", " +
					"s.master_link \"Master Link\", " +
					"nls_initcap(s.type) \"Type\", " +
					"decode(s.updatable, 'YES', 'Yes', 'No') \"Updatable\", " +
					"decode(s.can_use_log,'YES', 'Yes', 'No') \"Can Use Log\", " +
					"m.last_refresh_date \"Last Refresh\" " +
					"FROM sys.dba_snapshots s, sys.dba_mviews m " +
					"WHERE s.name = m.mview_name " +
					"AND s.owner = m.owner " + 
					"ORDER BY 1,2";
				}
				break;
			case 33:	// snapshot log
				// DISTINCT collapses duplicate rows, so a log table appears once per owner, log
				// table and master.
				sqlStatement = "SELECT distinct log_owner \"Owner\", "+
					"log_table \"Log Table\", master \"Master\""+
					" FROM sys.dba_snapshot_logs "+
					"ORDER BY 1,2";
				break;
			case 56:	// java source
				// The outer join on javasnm keeps objects that have no long-name mapping. NVL
				// shows the long name when a mapping exists and object_name otherwise. The type
				// filter comes from typeIndextoName.
				sqlStatement = "SELECT s.owner \"Schema\", " +
					"NVL(l.longname, s.object_name), " +
					"s.created \"Created\", " +
					"s.last_ddl_time \"Last Modified\", "+
					"NLS_INITCAP(s.status) \"Status\" "+
					"FROM sys.dba_objects s, javasnm l "+
					"WHERE  s.object_name = l.short(+) and s.object_type = "+
					"'"+ VxxTypeConstants.typeIndextoName( m_typeID ) +"'" + " ";
				break;
			case 156:	// java class
				sqlStatement = "SELECT s.owner \"Schema\", " +
					"NVL(l.longname, s.object_name), " +
					"s.created \"Created\", " +
					"s.last_ddl_time \"Last Modified\", " +
					"NLS_INITCAP(s.status) \"Status\" "+
					"FROM sys.dba_objects s, javasnm l "+
					"WHERE s.object_name = l.short(+) and s.object_type = "+
					"'" + VxxTypeConstants.typeIndextoName(m_typeID) + "'" + " ";
				break;
			case 158:	// XML schema
                                sqlStatement = "SELECT owner "+ "\"owner\", "+ "schema_url "+
                                "\"Namespace\", "+ "local "+
                                "\"Local\" "+ "FROM sys.dba_xml_schemas "+"ORDER by 1, 2"; 
				break;
			case 164:	// XDB resources
		                // Lists only resources directly under the root folder, since under_path is
		                // called with depth 1 on '/'. The Container attribute maps 'false' to 'No'
		                // and any other value to 'Yes'. The first column's alias is a single
		                // space.
		                sqlStatement = "SELECT  decode( r.res.extract('/Resource/@Container').getStringVal(), 'false', 'No', 'Yes') \" \", "+
				"r.res.extract('/Resource/DisplayName/text()').getStringVal(), r.res.extract('/Resource/CreationDate/text()').getStringVal(),"+
				" r.res.extract('/Resource/ModificationDate/text()').getStringVal() "+
				"from resource_view r "+
				"where under_path(r.res, 1, '/')=1";		
				break;
			default:
				sqlStatement = null;
				break;
		}
		return sqlStatement;
	}

	/**
	 * Maps the type ID to a fully qualified class name string, or null for unlisted IDs. Every ID
	 * that has SQL in getSQLforMCW is mapped here, and ID 27 is mapped here even though
	 * getSQLforMCW returns null for it.
	 */
	protected String getVtoObjectType()
	{
		String objectClassName = null;

		switch (m_typeID)
		{
			case 4:
				objectClassName = "oracle.sysman.vto.vtos.VtosIndex";
				break;
			case 5:
				objectClassName = "oracle.sysman.vto.vtos.VtosPackage";
				break;
			case 6:
				objectClassName = "oracle.sysman.vto.vtos.VtosPackageBody";
				break;
			case 13:
				objectClassName = "oracle.sysman.vto.vtos.VtosTable";
				break;
			case 17:
				objectClassName = "oracle.sysman.vto.vtos.VtosView";
				break;
			case 11:
				objectClassName = "oracle.sysman.vto.vtos.VtosSequence";
				break;
			case 12:
				objectClassName = "oracle.sysman.vto.vtos.VtosSynonym";
				break;
			case 7:
				objectClassName = "oracle.sysman.vto.vtos.VtosProcedure";
				break;
			case 3:
				objectClassName = "oracle.sysman.vto.vtos.VtosFunction";
				break;
			case 15:
				objectClassName = "oracle.sysman.vto.vtos.VtosTrigger";
				break;
			case 1:
				objectClassName = "oracle.sysman.vto.vtos.VtosDBLink";
				break;
			case 31:
				objectClassName = "oracle.sysman.vto.vtol.VtolRefreshGroup";
				break;
			case 158:
				objectClassName = "oracle.sysman.vto.vtos.VtosXMLSchema";
				break;
			case 26:
				objectClassName = "oracle.sysman.vto.vtos.VtosQueueTable";
				break;
			case 29:
				objectClassName = "oracle.sysman.vto.vtos.VtosTableType";
				break;
			case 28:
				objectClassName = "oracle.sysman.vto.vtos.VtosArrayType";
				break;
			case 27:
				objectClassName = "oracle.sysman.vto.vtos.VtosQueue";
				break;
			case 30:
				objectClassName = "oracle.sysman.vto.vtos.VtosObjectType";
				break;
			case 78:
				objectClassName = "oracle.sysman.vto.vtos.VtosDimension";
				break;
			case 0:
				objectClassName = "oracle.sysman.vto.vtos.VtosCluster";
				break;
			case 32:
				objectClassName = "oracle.sysman.vto.vtol.VtolOneSnapshotItem";
				break;
			case 33:
				objectClassName = "oracle.sysman.vto.vtol.VtolSnapshotLog";
				break;
			case 56:
				objectClassName = "oracle.sysman.vto.vtos.VtosJavaSource";
				break;
			case 156:
				objectClassName = "oracle.sysman.vto.vtos.VtosJavaClass";
				break;
			case 164:
				objectClassName = "oracle.sysman.vto.vtos.VtosXDBResources";
				break;
			default:
				objectClassName = null;
				break;
		}
		return objectClassName;
	}

	/**
	 * Returns the constructor's type ID unchanged.
	 */
	protected int getVxxObjectId()
	{
		return m_typeID;
	}

	/**
	 * Refreshes the database flags only when the selected item is a VtaEmTreeSQLNode with a
	 * non-null session. For any other item the flags keep their previous values.
	 */
	public void treeSelectionChanged( DTreeSelectionEvent event, TreeItem startTreeItem )
	{					
		try {					
			if ( startTreeItem instanceof VtaEmTreeSQLNode ){
				VdbIDLSession session = ((VtaEmTreeSQLNode) startTreeItem).getSession();
				if( session != null ) {
					try{
						// The 8.1.6 check comes first. If it passes, 8.0 follows without a second
						// version comparison.
						m_bDB816OrAbove = session.compareDatabaseProductVersionTo("8.1.6") >= 0;
						if( m_bDB816OrAbove )
						{
							m_bDB80OrAbove = true;
						}
						else
						{
							m_bDB80OrAbove = session.compareDatabaseProductVersionTo("8.0") >= 0;
						}

						// The option and privilege checks run only if both version comparisons
						// succeed. Their results pick the table and synonym query variants.
						m_bObjectsOption = session.isOptionSupported((short) 1);					    	
						m_bJavaOption    = session.isOptionSupported((short) 19);			
						m_bHasDBApriv    = session.hasAdditionalDbappsPrivs();
					}catch( VdbLostConnectionException vlce )
					{
						// After a lost connection or SQL error, both version flags and the objects
						// flag fall back to false, selecting the oldest layouts. The Java option
						// and privilege flags keep whatever they held before.
						VxxtTRACE.out ("VdbLostConnectionException: " + vlce.reason );
						m_bDB80OrAbove = false;
						m_bDB816OrAbove = false;
						m_bObjectsOption = false;
					}catch( VdbSQLException se )
					{
						VxxtTRACE.out ("VdbSQLException: " + se.reason );
						m_bDB80OrAbove = false;
						m_bDB816OrAbove = false;
						m_bObjectsOption = false;
					}
				} // session != null
			}
			// The superclass handler runs for every selection, after any flag refresh.
			super.treeSelectionChanged( event, startTreeItem );
		} catch(SystemException systemException)
		{
			// A CORBA SystemException from the session calls or the superclass handler is passed
			// to Client.corbaExceptionEncountered and is not rethrown.
			Client.corbaExceptionEncountered(systemException);
		}
	}
}
