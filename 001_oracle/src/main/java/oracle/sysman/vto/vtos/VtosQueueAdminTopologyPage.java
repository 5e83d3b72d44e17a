/*
 * Shows the replication topology behind a queue, either as a graph of sites and database links or
 * as a single-site message. initializePage loads the backend object, picks one of two cards in a
 * CardLayout and, if the stored refresh preference is true, starts a thread whose run method opens
 * a progress dialog with this page as its listener. The dialog then calls back into onExecute,
 * which reloads the topology and rebuilds the graph, or into onCancelExecute, which stops the
 * refresh. The Refresh button starts the same thread, and toggling the checkbox writes the
 * preference back to the registry.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.RepDBLink;
import oracle.sysman.vbo.vbos.RepSite;
import oracle.sysman.vbo.vbos.VbosQueueAdmin;
import oracle.sysman.vbo.vbos.VbosQueueAdminHelper;
import oracle.sysman.vbo.vbos.VbosQueueTopologyInterface;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxActivityDialog;
import oracle.sysman.vtx.VtxActivityDialogListener;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosQueueAdminTopologyPage extends VtoDBPropertyPage
implements Runnable,
ActionListener,
ItemListener,
VtxActivityDialogListener
{
	private VbosQueueAdmin									obj;
	/**
	 * Graph panel shown on the info card; buildGraph refills it on every load where more than one
	 * site exists.
	 */
	private VtosQueueAdminTopologyPanel						dbMapPanel;
	private LWCheckbox										m_refreshCB;
	private PushButton									m_refreshBtn;
	private PushButton									m_legendBtn;
	/**
	 * Set to true by onRefresh and reset to false at the start of onExecute.
	 */
	private boolean											m_bRefresh = false;
	/**
	 * Replaced on each run; onExecute and onCancelExecute use whichever dialog run created last,
	 * so they rely on run having been called first.
	 */
	private VtxActivityDialog								m_progressDialog;
	/**
	 * Uses a CardLayout holding two cards, keyed by INFO_LAYOUT and NO_INFO_LAYOUT.
	 */
	EwtContainer											centerPanel;
	private static final String								INFO_LAYOUT = "info";
	private static final String								NO_INFO_LAYOUT = "noInfo";
	/**
	 * May be null; then the refresh defaults to on and checkbox changes are not saved.
	 */
	private VtaPrefRegistry									m_prefReg = null;
	private static MessageBundle							msgBundle = new MessageBundle("Vtos");
	public VtosQueueAdminTopologyPage(VbosQueueAdmin obj, VtaPrefRegistry prefReg)
	{
		// Unlike the schedule page, the backend object is not passed to the superclass here;
		// getObject returns the field instead.
		super(msgBundle.getMessage("4472", false));
		this.obj            = obj;
		m_prefReg           = prefReg;
		// Makes the framework initialize the page again after Apply.
		setReinitOnApply(true);
	}
	private final void _addComponent(Container container,
			Component component,
			int anchor,
			int fill,
			int gridWidth,
			int gridHeight,
			int gridX, int gridY,
			Insets insets,
			int intIpadX, int intIpadY,
			double dblWeightX,
			double dblWeightY)
	{
		VtosUtil.addComponent(container,
				component,
				anchor,
				fill,
				gridWidth,
				gridHeight,
				gridX, gridY,
				insets,
				intIpadX, intIpadY,
				dblWeightX,
				dblWeightY);
	}
	/**
	 * Only the Refresh and Legend buttons register this listener; other sources are ignored.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == m_refreshBtn)
		{
			onRefresh();
		}
		else if(e.getSource() == m_legendBtn)
		{
			onLegend();
		}
	}
	protected VboObject getObject()
	{
		return obj;
	}
	protected void initializePage()
	{
		try
		{
			// Loads the backend with flag 8; getSites and getDBLinks below read what this call
			// fetched.
			obj.init(8);
			CardLayout cl = (CardLayout)centerPanel.getLayout();
			RepSite[] sites = ((VbosQueueTopologyInterface) obj).getSites();
			// A single site has no links to draw, so the message card is shown. With three sites,
			// for example, the graph card is shown and built from the three sites and their links.
			if(sites.length == 1)
				cl.show(centerPanel, NO_INFO_LAYOUT);
			else
			{
				cl.show(centerPanel, INFO_LAYOUT);
				RepDBLink[] info  = ((VbosQueueTopologyInterface) obj).getDBLinks();
				dbMapPanel.buildGraph(obj, sites, info);
			}
			// Check the preference registry
			boolean bRefresh = true;
			// Boolean.valueOf is true only for "true" in any letter case, so any other stored
			// value turns the automatic refresh off.
			if(m_prefReg != null)
				bRefresh = (Boolean.valueOf(m_prefReg.getPreference("REFRESH_QUEUE_TOPOLOGY", "true"))).booleanValue();
			m_refreshCB.setState(bRefresh);
			// The thread only opens the progress dialog; the reload itself runs later, when the
			// dialog calls onExecute.
			if(bRefresh)
			{
				Thread updater = new Thread(this);
				updater.start();
			}
		}
		catch(VboInsufficientInitException ie)
		{
			VxxtTRACE.out((new StringBuffer()).append("Exception: VtosQueueTopologyPage.initializePage: ").append(ie.getMessage()).toString());
			ie.printStackTrace();
		}
		catch(VboInitFailureException ie)
		{
			VxxtTRACE.out((new StringBuffer()).append("Exception: VtosQueueAdminTopologyPage.onExecute: ").append(ie.getMessage()).toString());
			ie.printStackTrace();
		}
		// Help is set in both cases
		this.setHelpBook("master");
		this.setHelpTopic("VtosQueueAdminTopologyPage");
	}
	/**
	 * Called when an ItemState changes.
	 *
	 * @param e ItemEvent The Event
	 */
	public void itemStateChanged(ItemEvent e)
	{
		// Each change of the checkbox is saved at once, with no wait for Apply.
		if(e.getSource() == m_refreshCB)
		{
			onSaveRefreshPreference();
		}
	}
	/**
	 * Called when the user pressed the cancel button.
	 */
	public void onCancelExecute ()
	{
		// stop the topology refresh
		((VbosQueueTopologyInterface) obj).cancelRefreshTopology();
		// close the progress dialog
		m_progressDialog.closeWindow();
	}
	/**
	 * Builds both cards and the control row; centerPanel must exist before initializePage or
	 * onExecute call getLayout on it.
	 */
	protected void onCreatePage()
	{
		Image logo;
		this.dbMapPanel = new VtosQueueAdminTopologyPanel(null);
		this.setLayout(new BorderLayout());
		centerPanel = new EwtContainer();
		//----------------------------------------------------
		// No topology info panel
		//----------------------------------------------------
		Container noInfoPanel = new EwtContainer();
		noInfoPanel.setLayout(new GridBagLayout());
		// Create label
		EwtContainer labelPanel = new EwtContainer();
		labelPanel.setLayout(new BorderLayout());
		logo = (new ImageBundle(getImageLoader(),"Vtl")).getImage("3065");
		labelPanel.add(new ImageCanvas(logo),"West");
		labelPanel.add(new LWLabel(msgBundle.getMessage("4471", false)),"Center");
		_addComponent(noInfoPanel, labelPanel,
				GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL,
				1, 0,
				GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE,
				new Insets(10, 10, 10, 10),
				0, 0, 1.0, 0.0);
		//----------------------------------------------------
		// Topology Info panel
		//----------------------------------------------------
		centerPanel.setLayout(new CardLayout());
		// The card names added here must match the names passed to CardLayout.show.
		centerPanel.add(INFO_LAYOUT, dbMapPanel);
		centerPanel.add(NO_INFO_LAYOUT, noInfoPanel);
		this.add(centerPanel, BorderLayout.CENTER);
		// Control panel
		Container controlPanel = new EwtContainer();
		controlPanel.setLayout(new GridBagLayout());
		// Refresh checkbox
		m_refreshCB = new LWCheckbox(msgBundle.getMessage("4476", false));
		m_refreshCB.addItemListener(this);
		m_refreshBtn = new PushButton(msgBundle.getMessage("4473", false));
		m_refreshBtn.setRightmost(true);
		m_refreshBtn.setLeftmost(true);
		m_refreshBtn.addActionListener(this);
                
		// Schematic legend
		m_legendBtn = new PushButton(msgBundle.getMessage("4484", false));
		m_legendBtn.setRightmost(true);
		m_legendBtn.setLeftmost(true);
		m_legendBtn.addActionListener(this);
		_addComponent(controlPanel, m_refreshCB,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				1, 1,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(5, 5, 5, 5),
				0, 0,
				0.0, 0.0);
		_addComponent(controlPanel, m_refreshBtn,
				GridBagConstraints.EAST, GridBagConstraints.NONE,
				1, 1,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(5, 5, 5, 5),
				0, 0,
				0.0, 0.0);
		// Only this button has horizontal weight, so it takes the spare width and, anchored east,
		// sits at the right edge.
		_addComponent(controlPanel, m_legendBtn,
				GridBagConstraints.EAST, GridBagConstraints.NONE,
				1, 0,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(5, 5, 5, 5),
				0, 0,
				1.0, 0.0);
                
                
		this.add(controlPanel, BorderLayout.SOUTH);
	}
	/**
	 * Reloads the topology while the progress dialog is shown.
	 *
	 */
	public void onExecute()
	{
		try
		{
			// Clears the flag that onRefresh set.
			m_bRefresh = false;
			m_progressDialog.updateStatus(msgBundle.getMessage("4474", false));
			// Loads with flag 24, not the 8 that initializePage uses; the card and graph logic
			// that follows repeats initializePage.
			obj.init(24);
			CardLayout cl = (CardLayout)centerPanel.getLayout();
			RepSite[] sites = ((VbosQueueTopologyInterface) obj).getSites();
			if(sites.length == 1)
				cl.show(centerPanel, NO_INFO_LAYOUT);
			else
			{
				cl.show(centerPanel, INFO_LAYOUT);
				RepDBLink[] info  = ((VbosQueueTopologyInterface) obj).getDBLinks();
				dbMapPanel.buildGraph(obj, sites, info);
			}
			// Close the dialog
			m_progressDialog.closeWindow();
		}
		catch(VboInsufficientInitException ie)
		{
			VxxtTRACE.out((new StringBuffer()).append("Exception: VtosQueueTopologyPage.initializePage: ").append(ie.getMessage()).toString());
			ie.printStackTrace();
		}
		catch(VboInitFailureException ie)
		{
			VxxtTRACE.out((new StringBuffer()).append("Exception: VtosQueueAdminTopologyPage.onExecute: ").append(ie.getMessage()).toString());
			ie.printStackTrace();
		}
	}
    /**
	 * Called when the user pressed the "Legend"
	 *
	 */
	private void onLegend()
	{
		String title = msgBundle.getMessage("4484", false);
		// Opens over the frame that holds this page and uses the page's image loader for its
		// icons.
		VtosQueueAdminLegendDialog legend = new VtosQueueAdminLegendDialog( VtxWindowsUtil.getFrame(this), title, getImageLoader() );
		legend.setVisible(true);
	}

    
  /**
   * Called when the user pressed the "refresh" button
   * NOTE: This is so it can be done asynchronously on a separate thread
   *       so we pop up the progress dialog.
   */
  private void onRefresh()
  {
    // Sets the flag and then starts a thread whose run method opens the progress dialog, so each
    // press opens a new dialog and triggers a new reload.
    m_bRefresh = true;
    Thread updater = new Thread(this);
    updater.start();
  }
  /**
   * Called to save the state of the checkbox to the registry
   */
  private void onSaveRefreshPreference()
  {
    // Without a registry the checkbox still works for the session, but nothing is stored.
    if (m_prefReg == null)
      return;
    // Stored as "true" or "false", the form that initializePage parses back with Boolean.valueOf.
    m_prefReg.setPreference("REFRESH_QUEUE_TOPOLOGY", String.valueOf(m_refreshCB.getState()) );
    m_prefReg.flush();
  }
  /**
   * Run method.  This is a call back for the thread.
   */
  public void run()
  {
    // Create the progress dialog
    m_progressDialog = new VtxActivityDialog(this,VtxWindowsUtil.getFrame(this), "", getImageLoader(), true);
    // Runs on the thread started by initializePage or onRefresh, so a press or a page
    // initialization does not wait for the dialog.
    m_progressDialog.show();
  }
  /**
   * Sets the database object associated with this page.
   *
   * @param backendObj   New database object
   * @see   VboObject
   */
  public void setObject( VboObject backendObj )
  {
    // Narrows the generic object to the queue admin type so that init and the topology casts in
    // this page work on it.
    this.obj = VbosQueueAdminHelper.narrow( backendObj );
  }
}
