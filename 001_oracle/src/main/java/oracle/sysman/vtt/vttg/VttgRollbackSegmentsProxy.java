/*
 * Describes the multi-column grid of rollback segments shown in the tree, either for the whole
 * database or for one tablespace. getMCWProperty builds the grid's columns, widths, status painter
 * and tool tip, and takes its SQL from getSQLforMCW. That SQL depends on the tablespace filter and
 * on hasAdditionalPriv, which checks the session once and caches the answer in
 * m_bHasAdditionalPriv. With the privilege, extents and sizes come from dbms_space_admin over the
 * dictionary base tables; without it, they come from dba_segments.
 */
package oracle.sysman.vtt.vttg;

import java.awt.Image;

import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vtx.VtxIndexedImagePainter;
import oracle.sysman.vxx.VxxTypeConstants;

public class VttgRollbackSegmentsProxy extends VttGridProxy implements PopupMenuSource {

    /**
     * Empty means no tablespace filter: the grid then lists every rollback segment and adds a
     * tablespace column.
     */
    String m_tablespace = "";
    private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
    
    /**
     * Session used for the privilege check; when it is null the plain dba_segments query is
     * chosen.
     */
    private VdbIDLSession m_sess;
    /**
     * Cached privilege answer: -1 means not yet checked, 0 means no and 1 means yes; only
     * hasAdditionalPriv sets it.
     */
    private int m_bHasAdditionalPriv = -1;
    
    public VttgRollbackSegmentsProxy(DataDrivenTree tree) {
    	super(tree);
    }
    
    public VttgRollbackSegmentsProxy(DataDrivenTree tree, String tablespacename) {
        super(tree);
        m_tablespace = tablespacename;
    }
    
    public VttgRollbackSegmentsProxy(DataDrivenTree tree, String tablespacename, VdbIDLSession vdbsess) {
        super(tree);
        m_tablespace = tablespacename;
        m_sess = vdbsess;
    }
    
    public VttgRollbackSegmentsProxy(DataDrivenTree tree, VdbIDLSession vdbsess) {
    	super(tree);
    	m_sess = vdbsess;
    }

    protected EMMCWProperty getMCWProperty(){
        EMMCWProperty mcwProperty = new EMMCWProperty( null, null );

        // The unfiltered grid has five columns in query order: status, name, tablespace, extents
        // and size. The header IDs and widths must stay in step with the SQL select list.
        if(m_tablespace.equals("")){
	        mcwProperty.setColumnHeaderMsgID("Vto", new String[]{"5400", "5020", "5021", "5025", "5023"});
	        mcwProperty.dataSourceSQL = getSQLforMCW();
	        mcwProperty.defaultColumnWidths = new int[5];
	        mcwProperty.defaultColumnWidths[0] = 30;
	        mcwProperty.defaultColumnWidths[1] = 120;
	        mcwProperty.defaultColumnWidths[2] = 120;
	        mcwProperty.defaultColumnWidths[3] = 50;
	        mcwProperty.defaultColumnWidths[4] = 90;
        }
        else {  
        	// The filtered grid drops the tablespace column, since every row shares the same
        	// tablespace, which leaves four columns.
        	mcwProperty.setColumnHeaderMsgID("Vto", new String[]{"5400", "5020", "5025", "5023"});
	        mcwProperty.dataSourceSQL = getSQLforMCW();
	        mcwProperty.defaultColumnWidths = new int[4];
	        mcwProperty.defaultColumnWidths[0] = 30;
	        mcwProperty.defaultColumnWidths[1] = 120;	        
	        mcwProperty.defaultColumnWidths[2] = 50;
	        mcwProperty.defaultColumnWidths[3] = 90;
        }

        // Column 1 is the segment name in both layouts, so it serves as the row id.
        mcwProperty.idColumns = new int[]{1};
        mcwProperty.idPrefix = null;
        mcwProperty.type = oracle.sysman.vxx.VxxTypeConstants.typeIndextoName(10);
       
        ImageBundle vta_image_bundle = new ImageBundle( ((TreeProxy)this).getTree().getImageLoader(), "Vta");
        
        // Painters
        //==========
        Image[] oline_image_list = {vta_image_bundle.getImage("2209"), vta_image_bundle.getImage("2210")};
        // The labels line up by position with the two images and are handed together to the
        // painter for column 0, which holds the status.
        String[] image_label_list = {"ONLINE", "OFFLINE"};
        FixedAlignmentPainter  p0FAP =
            new FixedAlignmentPainter (new VtxIndexedImagePainter(oline_image_list, image_label_list));
        mcwProperty.addPainterForColumn( 0, p0FAP );
        mcwProperty.setToolTipClient(VttgRollbackSegmentsGridToolTipClient.getToolTipClient());

        return mcwProperty;
    }

    protected String getSQLforMCW(){
        String SQLStatement = "";

        // Must run first so that m_bHasAdditionalPriv is 0 or 1 before it is tested below.
        hasAdditionalPriv();
        
        if(m_tablespace.equals("")){
			if (m_bHasAdditionalPriv == 1) {
				// The privileged path counts extents and blocks through dbms_space_admin. Size is
				// blocks times block size divided by 1024 twice, so 256 blocks of 8192 bytes show
				// as 2.000.
				SQLStatement = "select r.status, r.segment_name, r.tablespace_name, dbms_space_admin.segment_number_extents(ts.ts#, s.file#, s.block#, s.type#, s.cachehint, NVL(s.spare1,0), un.us#, s.extents) \"extents\", to_char ( dbms_space_admin.segment_number_blocks(ts.ts#, s.file#, s.block#, s.type#, s.cachehint, NVL(s.spare1,0), un.us#, s.blocks)*ts.blocksize/1024/1024, '99999990.000') \"bytes\" from sys.dba_rollback_segs r, sys.user$ u, sys.ts$ ts, sys.undo$ un, sys.seg$ s, sys.file$ f where r.segment_name = un.name " 
					+ " and s.file# = un.file# " 
					+ " and s.block# = un.block# "
					+ " and s.ts# = un.ts# and s.ts# = ts.ts# "
					+ " and s.user# = u.user# and s.type# = 1 and un.status$ != 1 and un.ts# = f.ts# "
					+ " and un.file# = f.relfile#";
			} else {
				// The fallback reads extents and bytes straight from dba_segments; 1048576 bytes
				// shows as 1.000.
				SQLStatement = "SELECT r.status \"Status\", r.segment_name \"Name\", r.tablespace_name \"Tablespace\", s.extents \"Extents\", TO_CHAR((s.bytes / 1024 / 1024), '99999990.000') \"Size\" FROM sys.dba_rollback_segs r, sys.dba_segments s WHERE r.segment_name = s.segment_name AND s.segment_type = 'ROLLBACK' ";
			}
        }
        else {
			if (m_bHasAdditionalPriv == 1) {
				StringBuffer stmt = new StringBuffer("select r.status \"status\", ");
				stmt .append("r.segment_name \"name\",  ");
				stmt .append("dbms_space_admin.segment_number_extents(ts.ts#, s.file#, s.block#, s.type#, s.cachehint, NVL(s.spare1,0), un.us#, s.extents) \"extents\", ");
				stmt .append("to_char ( dbms_space_admin.segment_number_blocks(ts.ts#, s.file#, s.block#, s.type#, s.cachehint, NVL(s.spare1,0), un.us#, s.blocks)*ts.blocksize/1024/1024, '99999990.000') \"bytes\" ");
				stmt .append("from sys.dba_rollback_segs r, sys.user$ u, sys.ts$ ts, sys.undo$ un, sys.seg$ s, sys.file$ f ");
				stmt .append("where r.segment_name = un.name ");
				stmt .append(" and s.file# = un.file# ");
				stmt .append(" and s.block# = un.block# ");
				stmt .append(" and s.ts# = un.ts# ");
				stmt .append("and s.ts# = ts.ts# ");
				stmt .append(" and s.user# = u.user# ");
				stmt .append("and s.type# = 1 and un.status$ != 1 and un.ts# = f.ts# ");
				stmt .append(" and un.file# = f.relfile# ");
				// Quotes in the name are doubled to stay inside the SQL literal, so MY'TS becomes
				// 'MY''TS'.
				stmt .append("and r.tablespace_name = '")
					.append(m_tablespace.replace("'", "''"))
					.append("' ");
				SQLStatement = stmt .toString();
			} else {
				StringBuffer stmt = new StringBuffer("SELECT r.status \"Status\", ");
				stmt .append("r.segment_name \"Name\", ");
				stmt .append("s.extents \"Extents\", ");
				stmt .append("TO_CHAR((s.bytes / 1024 / 1024), '99999990.000') \"Size\" ");
				stmt .append("FROM sys.dba_rollback_segs r, sys.dba_segments s ");
				stmt .append("WHERE r.segment_name = s.segment_name AND s.segment_type = '" )
					.append("ROLLBACK")
					.append("' ");
				// Same quote doubling as in the privileged branch.
				stmt .append("AND r.tablespace_name = '")
					.append(m_tablespace.replace("'", "''"))
					.append("' ");
				SQLStatement = stmt .toString();
			}
        }

        return SQLStatement;
    }
   
    protected String getVtoObjectType(){
        return "oracle.sysman.vto.vtog.VtogRollbackSegment";
    }

    /**
     * Matches the index passed to typeIndextoName in getMCWProperty.
     */
    protected int getVxxObjectId(){
        return 10;
    }
    
    /**
     * Computes the privilege flag at most once per proxy; later calls return at once because the
     * flag is no longer -1.
     */
    private void hasAdditionalPriv(){
    	if(m_bHasAdditionalPriv != -1){
    		/*
    		 * Previously computed
    		 */
    		return;
    	}
    	
    	// Set to 0 before the null check, so a missing session is also cached as a no.
    	m_bHasAdditionalPriv = 0;
    	
    	if(m_sess == null){
    		return;
    	}
    	
    	
    	try{
    		// Starts as yes and is cleared when the version comparison with "9.0" is not negative
    		// or the one with "8.1" is negative.
    		m_bHasAdditionalPriv = 1;
    		if(m_sess.compareDatabaseProductVersionTo("9.0") >= 0){
    			m_bHasAdditionalPriv = 0;
    		}
    		else if(m_sess.compareDatabaseProductVersionTo("8.1") < 0){
    			m_bHasAdditionalPriv = 0;
    		}
    		
    		if(m_bHasAdditionalPriv == 1){
    			// Next, the session must report additional dbapps privileges.
    			m_bHasAdditionalPriv = m_sess.hasAdditionalDbappsPrivs() ? 1 : 0;
    		}
    		if (m_bHasAdditionalPriv == 1) {
    			// Last, the user must hold EXECUTE ANY PROCEDURE. sign(count(*)) yields 1 or 0,
    			// and an empty result or a 0 clears the flag.
    			String[][] dbresult = m_sess.executeQuery("select sign(count(*)) from session_privs where privilege = 'EXECUTE ANY PROCEDURE'");
    			if ((dbresult.length == 0) || (dbresult[0][0].equals("0") == true))
    				m_bHasAdditionalPriv = 0;
    		}
    	}
		catch (Exception e){
			// Any failure in the checks leaves the flag at 0, so the grid falls back to the
			// dba_segments query.
			m_bHasAdditionalPriv = 0;
		}
    }
   
}
