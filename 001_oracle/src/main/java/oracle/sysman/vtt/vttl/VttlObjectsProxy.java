/*
 * Describes the grid of replication objects for one type index fixed at construction.
 * getMCWProperty fills an EMMCWProperty with the type name, column header message keys, the query
 * that feeds the grid, the key columns and, for some types, default widths. getSQLforMCW gives a
 * separate query for a subset of the same types. getVtoObjectType names a class for each type, and
 * getVxxObjectId returns the index itself. Several queries branch on the inherited isOracleVersion
 * check to choose between dictionary views.
 */
package oracle.sysman.vtt.vttl;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxTypeConstants;

public class VttlObjectsProxy extends VttlRMGridProxy
{
	/**
	 * Set once in the constructor. Every method below switches on it, so an index with no case
	 * yields null SQL or a null class name.
	 */
	private int m_typeID;

	public VttlObjectsProxy(DataDrivenTree p_tree, int p_typeID, VdbIDLSession p_session)
	{
		super (p_tree, p_session);
		m_typeID = p_typeID;
	}

	protected EMMCWProperty getMCWProperty()
	{
		EMMCWProperty mcwp = new EMMCWProperty(null, null);
		mcwp.type = VxxTypeConstants.typeIndextoName(m_typeID);

		// Key columns default to 0 and 1; every case below replaces them, so only the default
		// branch keeps this pair.
		mcwp.idColumns = new int[2];
		mcwp.idColumns[0] = 0;
		mcwp.idColumns[1] = 1;
	
		switch(m_typeID)
		{
			case 110: // master groups
				mcwp.setColumnHeaderMsgID("Vtol", new String[] {"5500", "5501", "5502"});
				mcwp.dataSourceSQL = "select g.gname \"Name\", g.status \"Status\", decode(s.masterdef, 'Y', 'YES', 'N', 'NO') \"Masterdef\" from sys.dba_repgroup g, sys.dba_repsites s where g.master = 'Y' and s.master = 'Y' and g.gname = s.gname AND (s.dblink = (SELECT global_name from global_name) OR exists (SELECT global_name FROM global_name WHERE s.dblink like global_name || '@%')) order by 1";
				// Master groups are keyed on the name column alone, and all three width entries
				// are set to 0.
				mcwp.idColumns = new int[1];
				mcwp.idColumns[0] = 0;
				mcwp.defaultColumnWidths = new int[3];
				mcwp.defaultColumnWidths[0]=0;
				mcwp.defaultColumnWidths[1]=0;
				mcwp.defaultColumnWidths[2]=0;
				break;

			case 111: // refresh templates
				mcwp.setColumnHeaderMsgID("Vtol", new String[] {"5530", "5531", "5532", "5533"});
				// The (+) outer joins keep templates that have no site rows. For those templates
				// ts.status is null and the Instantiated column reads No. distinct merges
				// templates whose several site rows produce identical output rows.
				mcwp.dataSourceSQL = "SELECT distinct rt.refresh_template_name \"Name\", owner \"Owner\", decode(public_template, 'Y', 'Yes', 'No') \"Public\", decode(ts.status, null, 'No', 'Yes') \"Instantiated\" FROM sys.dba_repcat_refresh_templates rt, sys.dba_repcat_template_sites ts WHERE rt.refresh_template_name = ts.refresh_template_name(+) AND rt.owner = ts.template_owner(+) ORDER BY 1";
				mcwp.idColumns = new int[1];
				mcwp.idColumns[0] = 0;
				break;

			case 31: // refresh groups
				mcwp.setColumnHeaderMsgID("Vtol", new String[] {"5560", "5561", "5562", "5563", "5564"});
				mcwp.dataSourceSQL = "SELECT rname \"Name\", rowner \"Owner\", broken \"Broken\", next_date \"Next Date\", interval \"Interval\" FROM sys.dba_refresh ORDER BY 1";
				// Key order runs against column order: owner (column 1) comes first, then name
				// (column 0). A refresh group with owner O and name N is keyed as O, N.
				mcwp.idColumns = new int[2];
				mcwp.idColumns[0] = 1;
				mcwp.idColumns[1] = 0;
				break;
			case 32: // snapshots
				mcwp.setColumnHeaderMsgID("Vtol", new String[] {"5550", "5551", "5552", "5553", "5554", "5555", "5556", "5557", "5558"});
				// Only the snapshot grid sets useTimestampFormat; its last column holds a refresh
				// time.
				mcwp.useTimestampFormat = true;
				// When isOracleVersion("8.1.6") is false, the refresh time comes from
				// dba_snapshots alone. Otherwise each snapshot is joined to dba_mviews on name and
				// owner and last_refresh_date is shown. Neither query has an ORDER BY.
				if (!isOracleVersion("8.1.6"))
					mcwp.dataSourceSQL = "select s.name \"Name\", s.owner \"Schema\", s.master_owner \"Master Owner\", s.master \"Master Table\", s.master_link \"Master Link\", nls_initcap(s.type) \"Type\", decode(s.updatable, 'YES', 'Yes', 'No') \"Updatable\",decode(s.can_use_log,'YES', 'Yes', 'No') \"Can Use Log\", s.last_refresh \"Last Refresh\" from sys.dba_snapshots s ";
				else
					mcwp.dataSourceSQL = "select s.name \"Name\", s.owner \"Schema\", s.master_owner \"Master Owner\", s.master \"Master Table\", s.master_link \"Master Link\", nls_initcap(s.type) \"Type\", decode(s.updatable, 'YES', 'Yes', 'No') \"Updatable\",decode(s.can_use_log,'YES', 'Yes', 'No') \"Can Use Log\", m.last_refresh_date \"Last Refresh\" from sys.dba_snapshots s, sys.dba_mviews m where s.name = m.mview_name AND s.owner = m.owner ";
				// Keyed like refresh groups: schema first, then name.
				mcwp.idColumns = new int[2];
				mcwp.idColumns[0] = 1;
				mcwp.idColumns[1] = 0;
				break;
			case 33: // snapshot logs
				mcwp.setColumnHeaderMsgID("Vtol", new String[] {"5520", "5521", "5522"});
				mcwp.dataSourceSQL = "SELECT distinct log_table \"Log Table\", log_owner \"Owner\", master \"Master\" FROM sys.dba_snapshot_logs ORDER BY 1";
				mcwp.idColumns = new int[2];
				mcwp.idColumns[0] = 1;
				mcwp.idColumns[1] = 0;
				break;
			case 112: // snapshot groups
				mcwp.setColumnHeaderMsgID("Vtol", new String[] {"5540", "5541", "5542", "5543"});
				// Both branches return name, master link, propagation mode and remark. The false
				// branch reads the remark from dba_repcat, the true branch from dba_repgroup. A
				// prop_updates of 0 shows as Async and any other value as Sync.
				if (!isOracleVersion("8.0"))
					mcwp.dataSourceSQL = "select g.gname \"Name\", g.dblink \"Master\",\n" +
										"decode(g.prop_updates, 0, 'Async', 'Sync') \"Propagation\",\n" +
										"c.schema_comment \"Remark\"\n" +
										"from sys.dba_repsites g, sys.dba_repcat c\n" +
										"where g.gname = c.gname\n" +
										"and g.snapmaster = 'Y'";
				else
					mcwp.dataSourceSQL = "select s.gname \"Name\", s.dblink \"Master\", decode(s.prop_updates, 0, 'Async', 'Sync') \"Propagation\",\n" +
										"g.schema_comment \"Remark\"\n" + 
										"from sys.dba_repsites s, sys.dba_repgroup g\n" + 
										"where s.gname = g.gname\n" +
										"and s.snapmaster = 'Y'";
				mcwp.idColumns = new int[1];
				mcwp.idColumns[0] = 0;
				break;
			case 135: // IAS templates
				mcwp.setColumnHeaderMsgID("Vtol", new String[] {"5570", "5571"});
				mcwp.dataSourceSQL = "SELECT ias_template_name, owner FROM dba_ias_templates ORDER BY 1";
				mcwp.idColumns = new int[1];
				mcwp.idColumns[0] = 0;
				mcwp.defaultColumnWidths = new int[2];
				mcwp.defaultColumnWidths[0]=200;
				mcwp.defaultColumnWidths[1]=100;
				break;

			case 136: // instantiated IAS templates
				mcwp.setColumnHeaderMsgID("Vtol", new String[] {"5580", "5581", "5582"});
				// A non-empty name is spliced in after @ on both dictionary views, so it is used
				// as given and has to be a usable database link name.
				String backendDatabase = VttlObjectsSource.getBackendDatabase(getSession());
				if (backendDatabase == null
					|| backendDatabase.length() == 0)
				{
					// no backend database: a query that returns no rows
					mcwp.dataSourceSQL = "select dummy from dual where rownum > 1";
				}
				else
				{
					mcwp.dataSourceSQL = "select t.ias_template_name, t.owner, t.refresh_group_name from sys.dba_ias_sites@" +
						backendDatabase + " s," +
						"sys.dba_ias_templates@" + 
						backendDatabase + " t " + 
						"where s.site_name=(select global_name from global_name)" + 
						"and s.ias_template_name = t.ias_template_name ORDER BY 1";
				}
				mcwp.idColumns = new int[1];
				mcwp.idColumns[0] = 0;
				mcwp.defaultColumnWidths = new int[3];
				mcwp.defaultColumnWidths[0]=150;
				mcwp.defaultColumnWidths[1]=100;
				mcwp.defaultColumnWidths[2]=200;
				break;

			default:
				// An index with no case still returns a property object, carrying the type name
				// from typeIndextoName but no query.
				mcwp.dataSourceSQL = null;
				break;
		} // switch
		
		return mcwp;
	}

	/**
	 * Returns a query for indexes 110, 111, 31, 32, 33 and 112, and null for any other, including
	 * 135 and 136. Some queries differ from those in getMCWProperty. Type 111 lists the refresh
	 * group instead of the Instantiated flag, and the false branch for snapshots formats
	 * last_refresh with to_char.
	 */
	protected String getSQLforMCW()
	{
		String strSql = null;

		switch(m_typeID)
		{
			case 110: // master groups
				strSql = "SELECT g.gname \"Name\", g.status \"Status\", decode(s.masterdef, 'Y', 'YES', 'N', 'NO') \"Masterdef\" FROM sys.dba_repgroup g, sys.dba_repsites s WHERE g.master = 'Y' AND s.master = 'Y' AND g.gname = s.gname AND (s.dblink = (SELECT global_name from global_name) OR exists (SELECT global_name FROM global_name WHERE s.dblink like global_name || '@%')) ORDER BY 1";
				break;
			case 111: // refresh templates
				strSql = "SELECT refresh_template_name \"Name\", owner \"Owner\", refresh_group_name \"Refresh Group\", decode(public_template, 'Y', 'Yes', 'No') \"Public\" FROM sys.dba_repcat_refresh_templates ORDER BY 1";
				break;
			case 31: // refresh groups
				strSql = "SELECT rname \"Name\", rowner \"Owner\", broken \"Broken\", next_date \"Next Date\", interval \"Interval\" FROM sys.dba_refresh ORDER BY 1";
				break;
			case 32: // snapshots
				if (!isOracleVersion("8.1.6"))
					strSql = "select s.name \"Name\", s.owner \"Schema\", s.master_owner \"Master Owner\", s.master \"Master Table\", s.master_link \"Master Link\", nls_initcap(s.type) \"Type\", decode(s.updatable, 'YES', 'Yes', 'No') \"Updatable\",decode(s.can_use_log,'YES', 'Yes', 'No') \"Can Use Log\", to_char(s.last_refresh, 'YYYY-DD-MON HH:MI AM') \"Last Refresh\" from sys.dba_snapshots s ";
				else
					strSql = "select s.name \"Name\", s.owner \"Schema\", s.master_owner \"Master Owner\", s.master \"Master Table\", s.master_link \"Master Link\", nls_initcap(s.type) \"Type\", decode(s.updatable, 'YES', 'Yes', 'No') \"Updatable\",decode(s.can_use_log,'YES', 'Yes', 'No') \"Can Use Log\", m.last_refresh_date \"Last Refresh\" from sys.dba_snapshots s, sys.dba_mviews m where s.name = m.mview_name AND s.owner = m.owner ";
				break;
			case 33: // snapshot logs
				strSql = "SELECT distinct log_table \"Log Table\", log_owner \"Owner\", master \"Master\" FROM sys.dba_snapshot_logs ORDER BY 1";
				break;
			case 112: // snapshot groups
				if (!isOracleVersion("8.0"))
					strSql = "select g.gname \"Name\", g.dblink \"Master\",\n" +
										"decode(g.prop_updates, 0, 'Async', 'Sync') \"Propagation\",\n" +
										"c.schema_comment \"Remark\"\n" +
										"from sys.dba_repsites g, sys.dba_repcat c\n" +
										"where g.gname = c.gname\n" +
										"and g.snapmaster = 'Y'";
				else
					strSql = "select s.gname \"Name\", s.dblink \"Master\", decode(s.prop_updates, 0, 'Async', 'Sync') \"Propagation\",\n" +
										"g.schema_comment \"Remark\"\n" + 
										"from sys.dba_repsites s, sys.dba_repgroup g\n" + 
										"where s.gname = g.gname\n" +
										"and s.snapmaster = 'Y'";

				break;
		} // switch

		return strSql;
	}
	
	/**
	 * Maps the same eight indexes handled in getMCWProperty to fully qualified class name strings;
	 * any other index returns null.
	 */
	protected String getVtoObjectType()
	{
		String vtoObjType = null;
		
		switch(m_typeID)
		{
			case 110:
				vtoObjType = "oracle.sysman.vto.vtol.repmgr.VtolMasterGroup";
				break;

			case 111:
				vtoObjType = "oracle.sysman.vto.vtol.repmgr.VtolTemplate";
				break;

			case 31:
				vtoObjType = "oracle.sysman.vto.vtol.repmgr.VtolRMRefreshGroup";
				break;

			case 32:
				vtoObjType = "oracle.sysman.vto.vtol.repmgr.VtolRMOneSnapshotItem";
				break;

			case 33:
				vtoObjType = "oracle.sysman.vto.vtol.repmgr.VtolRMSnapshotLog";
				break;

			case 112:
				vtoObjType = "oracle.sysman.vto.vtol.repmgr.VtolSnapshotGroup";
				break;

			case 135:
				vtoObjType = "oracle.sysman.vto.vtol.repmgr.VtolIasTemplate";
				break;

			case 136:
				vtoObjType = "oracle.sysman.vto.vtol.repmgr.VtolInstIasTemplate";
				break;
		}
		
		return vtoObjType;
	}

	/**
	 * Returns the constructor's type index unchanged, so each instance reports the type it was
	 * built for.
	 */
	protected int getVxxObjectId()
	{
		 return m_typeID; 
	}
}
