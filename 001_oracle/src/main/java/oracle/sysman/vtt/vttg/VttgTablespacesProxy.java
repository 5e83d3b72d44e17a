/*
 * Describes the tablespaces grid: getMCWProperty builds the column headers, SQL query, default
 * widths and cell painters, picking one of two layouts by whether the connected database is
 * version 8.1.5 or newer. The newer layout adds an Extent Management column, which shifts the
 * "used/total" column from index 4 to 5. The shared tooltip client is told that index so its
 * percentage tooltip lines up with the bar chart column.
 */
package oracle.sysman.vtt.vttg;

import java.awt.Image;

import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vtx.VtxBarChartPainter;
import oracle.sysman.vtx.VtxIndexedImagePainter;
import oracle.sysman.vxx.VxxTypeConstants;

public class VttgTablespacesProxy extends VttGridProxy
 implements PopupMenuSource
{

    private static MessageBundle m_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");
    /**
     * Selects the seven-column layout; stays false with no session or when the version check
     * throws.
     */
    private boolean bO815orNewer;
    private VdbIDLSession m_sess;

    /**
     * Without a session the flag stays false, so getMCWProperty uses the six-column layout.
     */
    public VttgTablespacesProxy(DataDrivenTree datadriventree)
    {
        super(datadriventree);
        bO815orNewer = false;
        m_sess = null;
    }

    public VttgTablespacesProxy(DataDrivenTree datadriventree, VdbIDLSession vdbidlsession)
    {
        super(datadriventree);
        bO815orNewer = false;
        m_sess = null;
        m_sess = vdbidlsession;
        // Both exceptions are swallowed, leaving the older layout as the fallback.
        try
        {
            if(m_sess != null && m_sess.compareDatabaseProductVersionTo("8.1.5") >= 0)
                bO815orNewer = true;
        }
        catch(VdbSQLException _ex) { }
        catch(VdbLostConnectionException _ex) { }
    }

    protected EMMCWProperty getMCWProperty()
    {
        EMMCWProperty emmcwproperty = new EMMCWProperty(null, null);
        if(((bO815orNewer)))
        {
            // Seven header message IDs, one per SQL column, in the same order as the select list.
            emmcwproperty.setColumnHeaderMsgID("Vto", new String[] {
            "5400", "5030", "5034", "5035", "5032", "5033", "5036"
            });
             // The first UNION ALL branch covers every tablespace except locally managed temporary
             // ones, taking used bytes as file bytes minus free bytes; the second covers those
             // temporary ones, using cached bytes from the temp extent pool against temp file
             // sizes. Used (M) is emitted as "used/total" text, which the tooltip client splits on
             // the slash.
             emmcwproperty.dataSourceSQL = "SELECT d.status \"Status\", d.tablespace_name \"Name\", d.contents \"Type\", d.extent_management \"Extent Management\", TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99,999,990.900') \"Size (M)\", TO_CHAR(NVL(a.bytes - NVL(f.bytes, 0), 0)/1024/1024,'99999999.999') ||'/'||TO_CHAR(NVL(a.bytes/1024/1024, 0), '99999999.999') \"Used (M)\", TO_CHAR(NVL((a.bytes - NVL(f.bytes, 0)) / a.bytes * 100, 0), '990.00') \"Used %\" FROM sys.dba_tablespaces d, (select tablespace_name, sum(bytes) bytes from dba_data_files group by tablespace_name) a, (select tablespace_name, sum(bytes) bytes from dba_free_space group by tablespace_name) f WHERE d.tablespace_name = a.tablespace_name(+) AND d.tablespace_name = f.tablespace_name(+) AND NOT (d.extent_management like 'LOCAL' AND d.contents like 'TEMPORARY') UNION ALL SELECT d.status \"Status\", d.tablespace_name \"Name\", d.contents \"Type\", d.extent_management \"Extent Management\", TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99,999,990.900') \"Size (M)\", TO_CHAR(NVL(t.bytes, 0)/1024/1024,'99999999.999') ||'/'||TO_CHAR(NVL(a.bytes/1024/1024, 0),'99999999.999') \"Used (M)\", TO_CHAR(NVL(t.bytes / a.bytes * 100, 0), '990.00') \"Used %\" FROM sys.dba_tablespaces d, (select tablespace_name, sum(bytes) bytes from dba_temp_files group by tablespace_name) a, (select tablespace_name, sum(bytes_cached) bytes from v$temp_extent_pool group by tablespace_name) t WHERE d.tablespace_name = a.tablespace_name(+) AND d.tablespace_name = t.tablespace_name(+) AND d.extent_management like 'LOCAL' AND d.contents like 'TEMPORARY'" ;
            emmcwproperty.idColumns = new int[1];
            // Column 1 (Name) identifies a row.
            emmcwproperty.idColumns[0] = 1;
            emmcwproperty.idPrefix = null;
            emmcwproperty.type = VxxTypeConstants.typeIndextoName(14);
            // Widths follow the order of the seven headers; Extent Management gets 160.
            emmcwproperty.defaultColumnWidths = new int[7];
            emmcwproperty.defaultColumnWidths[0] = 30;
            emmcwproperty.defaultColumnWidths[1] = 200;
            emmcwproperty.defaultColumnWidths[2] = 70;
            emmcwproperty.defaultColumnWidths[3] = 160;
            emmcwproperty.defaultColumnWidths[4] = 100;
            emmcwproperty.defaultColumnWidths[5] = 100;
            emmcwproperty.defaultColumnWidths[6] = 70;
        } else
        {
            emmcwproperty.setColumnHeaderMsgID("Vto", new String[] {
            "5400", "5030", "5034", "5032", "5033", "5036"
            });
            // Same calculation as the first UNION branch but without extent management and with no
            // separate handling of temporary tablespaces.
            emmcwproperty.dataSourceSQL = "SELECT d.status \"Status\", d.tablespace_name \"Name\", d.contents \"Type\", TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99,999,990.900') \"Size (M)\", TO_CHAR(NVL((a.bytes - NVL(f.bytes, 0))/1024/1024, 0),'99999999.999') ||'/'||TO_CHAR(NVL(a.bytes/1024/1024, 0),'99999999.999') \"Used (M)\", TO_CHAR(NVL((a.bytes - NVL(f.bytes, 0)) / a.bytes * 100, 0), '990.00') \"Used %\" FROM sys.dba_tablespaces d, (select tablespace_name, sum(bytes) bytes from dba_data_files group by tablespace_name) a, (select tablespace_name, sum(bytes) bytes from dba_free_space group by tablespace_name) f WHERE d.tablespace_name = a.tablespace_name(+) AND d.tablespace_name = f.tablespace_name(+)" ;
            emmcwproperty.idColumns = new int[1];
            emmcwproperty.idColumns[0] = 1;
            emmcwproperty.idPrefix = null;
            emmcwproperty.type = VxxTypeConstants.typeIndextoName(14);
            // Six widths matching the six headers of this layout.
            emmcwproperty.defaultColumnWidths = new int[6];
            emmcwproperty.defaultColumnWidths[0] = 30;
            emmcwproperty.defaultColumnWidths[1] = 200;
            emmcwproperty.defaultColumnWidths[2] = 70;
            emmcwproperty.defaultColumnWidths[3] = 100;
            emmcwproperty.defaultColumnWidths[4] = 100;
            emmcwproperty.defaultColumnWidths[5] = 70;
        }
        ImageBundle imagebundle = new ImageBundle(getTree().getImageLoader(), "Vta");
        // Images and status strings pair by index: ONLINE and READ ONLY share image 2207, OFFLINE
        // uses 2208; column 0 holds Status in both layouts.
        Image aimage[] = new Image[3];
        aimage[0] = imagebundle.getImage("2207");
        aimage[1] = imagebundle.getImage("2208");
        aimage[2] = imagebundle.getImage("2207");
        String as[] = new String[3];
        as[0] = "ONLINE";
        as[1] = "OFFLINE";
        as[2] = "READ ONLY";
        emmcwproperty.addPainterForColumn(0, new FixedAlignmentPainter(new VtxIndexedImagePainter(aimage, as)));
        VtxBarChartPainter vtxbarchartpainter = new VtxBarChartPainter();
        vtxbarchartpainter.setBorder(2);
        // The bar chart goes on the Used (M) column, index 5 with Extent Management present and 4
        // otherwise. The same index is written to the static tooltip client, so the most recent
        // call sets it for every grid sharing that client.
        if(((bO815orNewer)))
        {
            emmcwproperty.addPainterForColumn(5, vtxbarchartpainter);
            ((VttgTablespacesGridToolTipClient)VttgTablespacesGridToolTipClient.getToolTipClient()).setColIdUsedM(5);
        } else
        {
            emmcwproperty.addPainterForColumn(4, vtxbarchartpainter);
            ((VttgTablespacesGridToolTipClient)VttgTablespacesGridToolTipClient.getToolTipClient()).setColIdUsedM(4);
        }
        emmcwproperty.setToolTipClient(VttgTablespacesGridToolTipClient.getToolTipClient());
        return emmcwproperty;
    }

    /**
     * Matches the type index 14 passed to typeIndextoName in getMCWProperty.
     */
    protected int getVxxObjectId()
    {
        return 14;
    }

    protected String getVtoObjectType()
    {
        return "oracle.sysman.vto.vtog.VtogTablespace";
    }

}
