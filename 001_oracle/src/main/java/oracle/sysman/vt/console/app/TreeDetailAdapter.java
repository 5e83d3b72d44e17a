/*
 * Shows the detail for the selected tree node in an embedded panel and manages floating
 * TreeDetailDialog windows keyed by detail object. detailChanged decides what goes into the panel.
 * If the object already has a floating dialog, that dialog is raised and its placeholder from
 * getRHS is shown instead. VtoObjects reuse the current property sheet when its class matches;
 * GuiObjects get a new property sheet; anything else becomes a multi-column widget or is added as
 * is. The adapter also listens for Vto admin-object events and refreshes whatever content is
 * current.
 */
package oracle.sysman.vt.console.app;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.ObjectEventAdapter;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DetailView;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.ExtractableSpreadTable;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectEventAdapter;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxGridRowShrinker;
import oracle.sysman.vtx.VtxTableColResizer;

public class TreeDetailAdapter implements DetailView, VtoAdminObjectListener
{
	/**
	 * Given a BorderLayout in the constructor; content is added at CENTER or embedded by property
	 * sheets.
	 */
	private LWContainer     m_detailPanel;
	/**
	 * The component currently shown in the panel; _removePropertySheet sets it to null after
	 * dismissing a sheet.
	 */
	private LWComponent     m_content;
	/**
	 * Static, so each new adapter overwrites it; the static getDetailComponent reads the image
	 * loader from it.
	 */
	private static ClientRuntime m_rt;
	/**
	 * Maps each floated detail object to its dialog; entries are added in launchDetailObject and
	 * removed in unlaunchDetailObject.
	 */
	private Hashtable       m_floatingDetails = new Hashtable();

	public TreeDetailAdapter(LWContainer detailPanel, ClientRuntime rt)
	{
		m_detailPanel = detailPanel;
		((Container)m_detailPanel).setLayout(new BorderLayout());
		m_rt = rt;
	}

	/**
	 * Acts only when the current content is a PropertySheet: dismisses it, unhooks a
	 * VtoPropertySheet from the shared admin-object adapter so it stops getting events, and clears
	 * m_content; otherwise m_content is left as is.
	 */
	private void _removePropertySheet()
	{
		PropertySheet ps = getPropertySheetContent();
		
		if(ps != null)
		{
			ps.dismissPropertySheet(false);
			if (ps instanceof VtoPropertySheet)
			{
				VtoAdminObjectEventAdapter avoea = VtoAdminObjectEventAdapter.getInstance(m_rt);
				avoea.removeVtoAdminObjectListener((VtoPropertySheet)ps);
			}
			m_content = null;
		}
	}

	public void detailChanged(Object detailObj)
	{
		TreeDetailDialog floatingDetail = getDetailDialog(detailObj);
		
		if(floatingDetail != null)
		{
			// Show the floating detail dialog and get the
			// the rhs object to display in the detail panel
		       ((Window)floatingDetail).toFront();
			   // The placeholder is an LWComponent, not a VtoObject or GuiObject, so it takes the
			   // last branch and is added to the panel directly.
			   detailObj = floatingDetail.getRHS();
		}
		VtoAdminObjectEventAdapter avoad = VtoAdminObjectEventAdapter.getInstance(m_rt);
		
		// Non-Vto objects always start from an empty panel; VtoObjects may keep the existing
		// sheet, so clearing is deferred until reuse fails.
		if (!(detailObj instanceof VtoObject))
		{
		    m_detailPanel.removeAll();
		    _removePropertySheet();
		}

		try
		{
			// Repaints stay frozen while the panel is rebuilt; the finally block validates and
			// unfreezes even if building the content throws.
			m_detailPanel.freezeRepaints();
			if (detailObj instanceof VtoObject)
			{
				VtoObject obj = (VtoObject)detailObj;
				String propertySheetName = obj.getPropertySheetClassName();
				boolean bReinitSuccess = false;
				
				// Try to reinit the same displayed property sheet
				if (m_content instanceof VtoPropertySheet)
				{
					VtoPropertySheet vps = (VtoPropertySheet)m_content;
					// Reuse needs the shown sheet's class name to equal the class the object names
					// for its sheet; otherwise a new sheet is built.
					if (vps.getClass().getName().equals(propertySheetName))
					{
						vps.reinit(obj, false);
						bReinitSuccess = true;
					}
				}

				// If the property sheet is not reinit-able, we have to
				// recreate one
				if (!bReinitSuccess)
				{				
					m_detailPanel.removeAll();
					_removePropertySheet();
					m_content = getDetailComponent(detailObj, m_detailPanel);
					// The cast assumes getDetailComponent returned a VtoPropertySheet for this
					// object; any other result throws ClassCastException.
					VtoPropertySheet vps = (VtoPropertySheet)m_content;
					vps.createEmbedded(obj, m_detailPanel);
					avoad.addVtoAdminObjectListener(vps);
				}
				// Removing before adding keeps the shared adapter registered only once, even when
				// the same object is selected again.
				obj.removeVtoAdminObjectListener(avoad);
				obj.addVtoAdminObjectListener(avoad);
			}
			else if (detailObj instanceof GuiObject)
			{
				GuiObject obj = (GuiObject)detailObj;
				m_content = getDetailComponent(detailObj, m_detailPanel);
				((PropertySheet)m_content).createEmbedded(obj, m_detailPanel);
				ClientObject client = obj.getClientObject();
				
				//ADD To some Global Cache
				if ( client != null )
				{
					ObjectEventAdapter ob_adp = ObjectEventAdapter.getInstance(m_rt);
					// Same remove-then-add pattern, so repeated selection does not stack listeners
					// on the client object.
					client.removeObjectListener(ob_adp);
					client.addObjectListener(ob_adp);
				}
			}
			else
			{
				m_content = getDetailComponent(detailObj, m_detailPanel);
				((Container)m_detailPanel).add(m_content, BorderLayout.CENTER);
			}
		}
		finally
		{
			((Container)m_detailPanel).validate();
			m_detailPanel.unfreezeRepaints();

		}
	}

	public boolean detailChanging()
	{
		boolean ok = true;
		PropertySheet ps = getPropertySheetContent();
		
		if ( ps != null )
			ok = ps.checkInterrupt();
		return ok;
	}

	/**
	 * Maps a detail object to a component: an EMMCWProperty gives a widget that loads its own
	 * data; a Vector laid out as [property, rows, row labels] gives a widget on the supplied data;
	 * an LWComponent is used as is; a GuiObject gives its property sheet; anything else gives
	 * null. LWComponent is tested before GuiObject, so an object that is both is used directly.
	 */
	static LWComponent getDetailComponent(Object detailObj, LWComponent parent)
	{
		LWComponent con = null;

		if(detailObj instanceof EMMCWProperty)
		{
			con = getMCW((EMMCWProperty)detailObj, null, null, parent);
		}
		else if(detailObj instanceof Vector)
		{
			// Vector[ mcwp, rowData, rowLabels]
			Vector vec = (Vector)detailObj;
			con = getMCW
			(
				(EMMCWProperty)vec.elementAt(0),
				(TwoDDataSource)vec.elementAt(1),
				(OneDDataSource)vec.elementAt(2),
				parent
			);
		}
		else if(detailObj instanceof LWComponent)
		{
			con = (LWComponent)detailObj;
		}
		else if (detailObj instanceof GuiObject)
		{
			con = ((GuiObject)detailObj).createPropertySheet((ImageLoader)m_rt.getResource("EMSDK_IMG_LDR_RSC"));
		}
	
		return con;
	}

	private TreeDetailDialog getDetailDialog(Object detailObj)
	{
		return (TreeDetailDialog)m_floatingDetails.get(detailObj);
	}

	/**
	 * Unwraps a ScrollBox so callers see the real content, such as a property sheet inside it.
	 */
	public Object getDetailObject()
	{
		Object obj = m_content;
		
		if(obj instanceof ScrollBox)
		{
			obj = ((ScrollBox)obj).getContent();
		}
			
		return obj;
	}

	/**
	 * With supplied grid data, the caller's row labels are used alongside a NullOneDDataSource
	 * sized to the grid; a 12-row grid gets 12 empty entries. Without grid data, the widget builds
	 * its data from the property. Both paths then share the error alert, multi-row selection and
	 * resize listeners.
	 */
	private static EMMultiColumnWidget getMCW
	(
		EMMCWProperty mcwProperty,
		TwoDDataSource grid, 
		OneDDataSource rowLabels,
		LWComponent parent
	)
	{
		EMMultiColumnWidget mcw = null;
	
		ClientRuntime rt = ClientRuntime.getDefault();       
        BufferedFrame parentFrame = (BufferedFrame)rt.getResource("EMSDK_APP_FRM_RSC");
		
		if(grid != null)
		{
			NullOneDDataSource nullLabels = new NullOneDDataSource(grid.getRowCount());

			mcw = new EMMultiColumnWidget(grid, rowLabels, nullLabels, parent);
			mcw.setProperty(mcwProperty);
			mcw.setRuntime(rt);
		}
		else
		{
			mcw = new EMMultiColumnWidget(mcwProperty, parent);
			mcw.setRuntime(rt);
		}

		// Show the data source error, this is a common place since
		// detail panel does query to DB
        Object mcwDS = mcw.getGrid().getDataSource();

        if (mcwDS instanceof EMDataSource)
        {
            EMDataSource emds = (EMDataSource)mcwDS;
            String sMsg = emds.getErrorString();
            // An empty error string means the query succeeded; any other text is shown to the user
            // in an alert over the application frame.
            if (!sMsg.equals(""))
            {
                AppAlert alertDlg = new AppAlert(parentFrame, sMsg, 0, 1);
                alertDlg.runAlert();
            }
        }

        mcw.getGrid().setGridSelection(new MultipleRowSelection());

        // Support Table Extraction
        ExtractableSpreadTable est = mcw.getTable();                
        // The row shrinker and column resizer are shared instances attached as component listeners
        // to the grid and table.
        VtxGridRowShrinker rowShinker = VtxGridRowShrinker.getInstance();
        ((Component)((SpreadTable)est).getGrid()).addComponentListener(rowShinker);				
        ((Component)est).addComponentListener(VtxTableColResizer.getInstance());
        return mcw;
	}

	private PropertySheet getPropertySheetContent()
	{
		Object detailObj = getDetailObject();
		return (detailObj instanceof PropertySheet) ? (PropertySheet)detailObj : null;
	}

	/**
	 * TreeDetailDialog uses this to decide whether to offer a refresh button; it matches the kinds
	 * refreshComponent can act on.
	 */
	static boolean isRefreshable(Object obj)
	{
		return (
		         (obj instanceof EMMultiColumnWidget)
		      || (obj instanceof Refreshable));
	}

	/**
	 * Returns false only when the tree has no detail object for the node. A GuiObject opens its
	 * own dialog and is not tracked. Other objects raise their existing floating dialog or get a
	 * new one.
	 */
	public boolean launchDetailObject(TreeItem node)
	{
		boolean allowed = true;
		
		Object detailObj  = ((DataDrivenTree)((DTreeItem)node).getTree()).getDetailObject(node);
		
		//The Adapter does not know if the Object is or is not available to launch
		if ( detailObj == null )
			return false;
		
        BufferedFrame parentFrame = (BufferedFrame)ClientRuntime.getDefault().getResource("EMSDK_APP_FRM_RSC");
		
		if(detailObj instanceof GuiObject)
		{
			((GuiObject)detailObj).launchDialog((ImageLoader)m_rt.getResource("EMSDK_IMG_LDR_RSC"), parentFrame, false);
		}
		else
		{               
			TreeDetailDialog floatingDetail = getDetailDialog(detailObj);
			if(floatingDetail != null)
			{
			       ((Window)floatingDetail).toFront();
			}
			else
			{
				floatingDetail = new TreeDetailDialog(this, parentFrame, node, detailObj);
				// Registered before updateRHSDetails so that detailChanged finds this dialog and
				// shows its placeholder in the panel.
				m_floatingDetails.put(detailObj, floatingDetail);
				updateRHSDetails(node, floatingDetail.getRHS());
			}
		}

		return allowed;
	}

	/**
	 * All three admin-object events are handled the same way: the current content is refreshed.
	 */
	public void objectCreated(VtoAdminObjectEvent avoae)
	{
		refreshComponent(m_content);
	}

	public void objectModified(VtoAdminObjectEvent avoae)
	{
		refreshComponent(m_content);
	}

	public void objectRemoved(VtoAdminObjectEvent avoae)
	{
		refreshComponent(m_content);
	}

	/**
	 * Null content is ignored; a multi-column widget reloads its data; a Refreshable refreshes
	 * itself; any other component is left unchanged.
	 */
	static void refreshComponent(LWComponent content)
	{

		if (content == null) return;
		
		if (content instanceof EMMultiColumnWidget)
		{
			EMMultiColumnWidget mcw = (EMMultiColumnWidget)content;
			mcw.refreshData();
		}
		else if(content instanceof Refreshable)
		{
			((Refreshable)content).refreshComponent();
		}
	}

	/**
	 * With no property sheet, the content is refreshed as a component; a VtoPropertySheet is
	 * reloaded from its data source only while visible; any other sheet is reinitialised.
	 */
	public void refreshDetail()
	{
		// refresh detailed property information 
		// for the specific source.

		PropertySheet ps = getPropertySheetContent();
		if (ps == null)
		{
		      refreshComponent(m_content);
		}
		else	if (ps instanceof VtoPropertySheet)
		{
		      if (((Component) ps).isVisible())
			  	((VtoPropertySheet)ps).reinitFromDatasource();
		}
		else
			ps.reinit();
	}

	public boolean unlaunchDetailObject(TreeItem node)
	{
		Object detailObj  = ((DataDrivenTree)((DTreeItem)node).getTree()).getDetailObject(node);
		TreeDetailDialog floatingDetail  = getDetailDialog(detailObj);
		
		if(floatingDetail != null)
		{
			// The mapping is removed before dispose, because TreeDetailDialog.dispose calls back
			// into this method; that nested call then finds no dialog and returns false instead of
			// disposing again.
			m_floatingDetails.remove(detailObj);
			floatingDetail.dispose();
			// Once the dialog is gone, the real detail object goes back into the panel in place of
			// the placeholder.
			updateRHSDetails(node, detailObj);
		}
		
		return floatingDetail != null;
	}
	
	/**
	 * Rebuilds the panel only when the node is selected; otherwise the next selection change shows
	 * the right content.
	 */
	private void updateRHSDetails(TreeItem node, Object detailObj)
	{
		// If the node is currently selected, we refresh the selection to
		// ensure that the correct details are displayed
		if (((DTreeItem)node).getTree().getSelection().isSelected(node))
		{ detailChanged(detailObj); }
	}
}
