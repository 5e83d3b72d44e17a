/*
 * Describes a three-column grid of the segments whose type is UNDEFINED in one tablespace: name,
 * extents, and size in megabytes with three decimals. The SQL is built directly in getMCWProperty,
 * and the grid reuses the rollback segments tool tip client.
 */
package oracle.sysman.vtt.vttg;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtt.VttGridProxy;

public class VttgSMUSegmentsProxy extends VttGridProxy implements PopupMenuSource {

    String m_tablespace = "";
    private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");

    public VttgSMUSegmentsProxy(DataDrivenTree tree) {
    	super(tree);
    }

    public VttgSMUSegmentsProxy(DataDrivenTree tree, String tablespacename) {
        super(tree);
        m_tablespace = tablespacename;
    }
    
    protected EMMCWProperty getMCWProperty(){
        EMMCWProperty mcwProperty = new EMMCWProperty( null, null );

        mcwProperty.setColumnHeaderMsgID("Vto", new String[]{"5020", "5025", "5023"});
        // The tablespace name is appended with its quotes doubled, so MY'TS is matched as
        // 'MY''TS'.
        StringBuffer SQLStatement = new StringBuffer("SELECT s.segment_name, s.extents, TO_CHAR((s.bytes/1024/1024), '99999990.000') FROM sys.dba_segments s WHERE s.segment_type = 'UNDEFINED' AND s.tablespace_name = '");
        SQLStatement.append(m_tablespace == null ? null : m_tablespace.replace("'", "''"));
        SQLStatement.append("'");
        mcwProperty.dataSourceSQL = SQLStatement.toString();
        // The widths line up with the three selected columns in order: name, extents, size.
        mcwProperty.defaultColumnWidths = new int[3];
        mcwProperty.defaultColumnWidths[0] = 120;
        mcwProperty.defaultColumnWidths[1] = 50;
        mcwProperty.defaultColumnWidths[2] = 90;
        mcwProperty.idColumns = null;
        mcwProperty.idPrefix = null;
        mcwProperty.type = null;

        mcwProperty.setToolTipClient(VttgRollbackSegmentsGridToolTipClient.getToolTipClient());

        return mcwProperty;
    }

    protected String getSQLforMCW(){
        return "";
    }

    protected String getVtoObjectType(){
        return null;
    }

    protected int getVxxObjectId(){
        return 124;
    }
}
