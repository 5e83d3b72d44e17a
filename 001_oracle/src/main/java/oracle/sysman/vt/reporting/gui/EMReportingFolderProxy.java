/*
 * Tree proxy for the reporting folder node; its detail pane is a multi-column grid of reports.
 * getDetailObject builds a new EMMCWProperty on each call that describes the grid. It carries the
 * SQL from EMReportingFolderSQLList, eight column widths, an image painter for the publish-status
 * column, two hidden columns and a repository session. The session is taken from the navigation
 * tree once and cached. The same session and object id 142 are also stamped on selections.
 */
package oracle.sysman.vt.reporting.gui;

import java.awt.Image;

import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vtx.VtxIndexedImagePainter;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class EMReportingFolderProxy extends VttGridProxy
{
	/**
	 * Filled lazily by getSession. It stays null after a failed lookup, so the next call tries
	 * again.
	 */
	private VdbIDLSession m_sess = null;

	public EMReportingFolderProxy() { super(null); }

	protected Object getDetailObject( TreeItem item )
	{
		return getMCWProperty();
	}

	/**
	 * Provides detail table properties to create an EMMultiColumnWidget.
	 * @return EMMCWProperty multi column widget properties
	 */
	protected EMMCWProperty getMCWProperty()
	{
		EMMCWProperty mcw = new EMMCWProperty(null,null);

		mcw.dataSourceSQL = getSQLforMCW();

		// Widths are indexed in the SELECT order of GetFolderReportDetails, which matches the
		// *_CLM constants of EMReportingFolderSQLList.
		mcw.defaultColumnWidths = new int[8];
		mcw.defaultColumnWidths[0] = 80;	//Custom-folder
		mcw.defaultColumnWidths[1] = 80;	//Owner
		mcw.defaultColumnWidths[2] = 25;	//Publish Type
		mcw.defaultColumnWidths[3] = 80;	//Report title
		mcw.defaultColumnWidths[4] = 170;	//Owner
		mcw.defaultColumnWidths[5] = 130;	//Category
		mcw.defaultColumnWidths[6] = 170;	//sub-category
		mcw.defaultColumnWidths[7] = 150;	//Report name
		
		mcw.type = "oracle_sysman_reporting_report";
		// Column 0, the folder, is the row identifier even though it is hidden below.
		mcw.idColumns = new int[1];
		mcw.idColumns[0] = 0;
		
		ImageBundle imgBundle = new ImageBundle(getTree().getImageLoader(),"VtReporting");
		
		// The image and status arrays are parallel. UNPUBLISHED goes with image 1002, PUBLISHED
		// with 1000 and SCHEDULED with 1001, which are the three values the query's DECODE yields
		// for column 2.
		Image[] images = {imgBundle.getImage("1002"),imgBundle.getImage("1000"), imgBundle.getImage("1001")};
		String[] imageColumnStatusValues = {"UNPUBLISHED","PUBLISHED","SCHEDULED"};

		FixedAlignmentPainter fap = new FixedAlignmentPainter(new VtxIndexedImagePainter(images,imageColumnStatusValues));
				
		// publish type column
		mcw.addPainterForColumn(2,fap);

		// hidden folder and owner columns
		mcw.setColumnVisible(0, false);
		// The hidden columns are still fetched, so column 0 remains available as the id column.
		mcw.setColumnVisible(1, false);		

		mcw.idlSession = getSession();
		mcw.setToolTipClient(EMReportingGridToolTipClient.getToolTipClient());

		return mcw;
	}

	protected String getSQLforMCW()
	{
		String vuserCondition = ""; 
		VdbSQLList sqlList = null;

		if(sqlList == null)
		{
			sqlList=  new EMReportingFolderSQLList();
		}
		java.lang.Object[] bind = null;
				
		String sql = sqlList.getSQLItem("GetFolderReportDetails").getStatement();	

		return sql;

	}//getSQLforMCW()

	private VdbIDLSession getSession()
	{
		// Only the first successful lookup is kept. A failure, including a tree that is not a
		// VtaEmTree, is traced and null is returned.
		if (m_sess == null) try
		{
			m_sess = ((VtaEmTree)getTree()).getDbSessionManager().getRepositorySession();
		}
		catch(Exception e) { VxxtTRACE.out(e); }
		return m_sess;
	}

	/**
	 * The same 142 is used as the selection type and data in setSelectionInfo.
	 */
	protected int getVxxObjectId()
	{
		return 142;
	}
	protected void setSelectionInfo(EMSelection info, TreeItem ti)
	{
		// The session, type and data are set on the selection before it is handed to the
		// superclass.
		info.setTargetSession(getSession());
		info.setVxxType(142);
		info.setData(new Integer(142));
		super.setSelectionInfo(info, ti);
	}
}
