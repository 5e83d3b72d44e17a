/*
 * A property page that shows a parallel server's banner and a grid of its running instances, using
 * the proxy passed to the constructor or later replaced through setObject. onCreatePage or
 * addAndShow calls layoutDialog, which reads the active instance list and the banner from the
 * proxy and assembles the banner and instance panels into m_mainPanel, then places that panel in
 * the BorderLayout centre. initializePage reinitialises the proxy and shows a failure reason in
 * the banner label once that label exists. The grid is read-only because this page cancels row
 * selection in its listener methods. When a proxy call fails or returns no instances, an alert
 * naming the server appears, and for the instance list the property sheet is dismissed first.
 */
package oracle.sysman.prv.prvto.prvtoi;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.util.Locale;
import java.util.StringTokenizer;

import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.TextPainter;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.prv.prvbo.prvboi.PrvboiOPS;
import oracle.sysman.prv.prvbo.prvboi.PrvboiOPSHelper;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class PrvtoiStatusPage extends VtoDBPropertyPage
	implements 	oracle.ewt.grid.GridRowSelectListener
{
	/**
	 * Static, so one bundle serves every page; messages are looked up by string key, including the
	 * title passed to the superclass.
	 */
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Prvtoi", Locale.getDefault(), "oracle.sysman.prv.resources");
	/**
	 * Created lazily by getImgBundle, but layoutDialog replaces it with a bundle built from the
	 * "Prvta" resources, and getImgBundle then returns that one.
	 */
	private ImageBundle m_imgBundle;
	private ImageLoader m_imgLoader;

	/**
	 * Returned by getObject to the base page and replaced by setObject, so layoutDialog and
	 * initializePage act on whichever proxy was set last.
	 */
	protected PrvboiOPS obj;
	protected VtxGBPanel m_mainPanel;
	private VtxGBPanel m_instancePanel;
	private VtxGBPanel m_bannerPanel;

	private BufferedFrame m_frame;
	private String m_opsName;

	private MultiLineLabel bannerLabel;
	private LWLabel runningInstsLabel;

	private Grid m_grid;
	private MultiColumnWidget m_mcw;
	private VboDBServer m_vboDbServer;
	private VdbIDLSession m_session;

//  public constructor

	public PrvtoiStatusPage(PrvboiOPS proxy, BufferedFrame topFrame,ImageLoader imgLoader, String opsName ) {
		super(msgBundle.getMessage("3000", false));
		obj = proxy;
		m_frame = topFrame;
		m_imgLoader = imgLoader;
		m_opsName = opsName;
		setReinitOnApply(true);
	}

	/**
	 * Same steps as onCreatePage. layoutDialog must run first because it creates m_mainPanel; on
	 * an early return the panel exists but has no children.
	 */
	public void addAndShow() {
		layoutDialog();
		setLayout(new BorderLayout());
	    add("Center", m_mainPanel);
	}

	/**
	 * Builds the bundle only when none exists yet, from getImageLoader() rather than the loader
	 * passed to the constructor.
	 */
	private ImageBundle getImgBundle() {
        if (m_imgBundle == null) {
	         m_imgBundle = new ImageBundle(getImageLoader(), Locale.getDefault(), "Prvtoi", "oracle.sysman.prv.resources");
	    }

    	return m_imgBundle;
	}

//getObject()

	protected VboObject getObject() {
			return  obj;
	}

//initializePage()

	protected void initializePage() {
		try {
			// A failure is only traced. The reason reaches the user only when layoutDialog has
			// already created bannerLabel.
			obj.init(1);
		}
		catch (VboInitFailureException e ) {
			VxxtTRACE.out("VboInitFailureException within initializePage");
			if (bannerLabel != null)
				bannerLabel.setText(e.reason);
		}
	}

//layoutDialog()

	public void layoutDialog() {
		int    j=0;
		String tmpStr[][]=new String[2][2];
		// The panels are created before any proxy call, so m_mainPanel is never null after this
		// method, even when it returns early.
		m_mainPanel = new VtxGBPanel(new GridBagLayout ());
		m_bannerPanel = new VtxGBPanel(new GridBagLayout ());
		m_instancePanel = new VtxGBPanel(new GridBagLayout ());

		try {
			String activeInstances[] = obj.getActiveInstances();

			// A null or empty list is treated as a lost connection: the sheet is closed and the
			// method returns before any panel is filled.
			if( activeInstances == null || activeInstances.length == 0) {
				VxxtTRACE.out("StatusPage:LayoutDialog::Active Instances not available...");

				getPropSheet().dismissPropertySheet();
				AppAlert alert = new AppAlert(m_frame,"Lost Connection With Parallel Server - " +m_opsName ,1,1);
			    alert.runAlert();
			    return;
			}

			int numInstances = activeInstances.length;

			String activeInstDetails[][] = new String[activeInstances.length][3];

            // Each entry is split on spaces into three tokens, e.g. "inst1 node1 1" gives "inst1",
            // "node1", "1"; extra tokens are ignored, and an entry with fewer than three makes
            // nextToken throw NoSuchElementException, which is not caught here.
            for(int i = 0; i < activeInstances.length; i++) {
                StringTokenizer tokens = new StringTokenizer(activeInstances[i]," ");

                activeInstDetails[i][0] = tokens.nextToken().trim();
                activeInstDetails[i][1] = tokens.nextToken().trim();
                activeInstDetails[i][2] = tokens.nextToken().trim();
            }

		    String[] dsHeader = {msgBundle.getMessage("3051",false),msgBundle.getMessage("3052",false),msgBundle.getMessage("3059",false)};
		    // Arguments are columns then rows, which matches the setData(column, row, value) calls
		    // below.
		    TwoDDataSource ds = new ArrayTwoDDataSource(3, numInstances);
		    m_imgBundle = new ImageBundle(m_imgLoader, Locale.getDefault(), "Prvta", "oracle.sysman.prv.resources");

			for(int i = 0; i < numInstances; i++) {
	            ds.setData(0,i,activeInstDetails[i][0]);
	            ds.setData(1,i,activeInstDetails[i][1]);

	            // Only the exact token "1" selects the first image; every other value, such as
	            // "0", selects the second.
	            if (activeInstDetails[i][2].equals("1")) {
				    ds.setData(2,i,m_imgBundle.getImage ("2313"));
                }
	            else {
		            ds.setData(2,i,m_imgBundle.getImage ("2306"));
                }
            }

			runningInstsLabel = new LWLabel();
			runningInstsLabel.setText(msgBundle.getMessage("3065",false));
			runningInstsLabel.setVisible(true);

			m_mcw = new MultiColumnWidget(ds, new ArrayOneDDataSource(dsHeader), null,m_mainPanel );
			m_mcw.setHDisplayPolicy(0);
            m_mcw.setVDisplayPolicy(0);
            m_grid         = m_mcw.getGrid();
            // Row-select events are routed to this page instead of the widget, so the handlers
            // below can cancel them.
            m_grid.removeRowSelectListener(m_mcw);
            m_grid.addRowSelectListener(this);
            m_grid.setDrawFocusCellHighlite(false);
			m_grid.setColumnPainter(0, new TextPainter());
            m_grid.setColumnPainter(1, new TextPainter());
            ImagePainter oImagePainter = new ImagePainter();
            // Column 2 holds images from the bundle, so it needs an image painter instead of a
            // text painter.
            m_grid.setColumnPainter(2, new ImagePainter(null,1));
            m_grid.setHorizontalSeparatorsVisible(false);
            m_grid.setVerticalSeparatorsVisible(false);
            m_grid.setDefaultColumnWidth(130);

            m_instancePanel.add(runningInstsLabel,
                		  -1, 0, 0, 1, 0, 18, 1.0, 0.0, 14, 0, 3, 0);

            m_instancePanel.add(m_mcw,-1, 1, 0, 1,
                    	   1, 18, 1.0, 1.0, 0, 0, 0, 0);

        }
		catch(VboInitFailureException e) {
			VxxtTRACE.out("StatusPage:LayoutDialog::VboInitFailureException...");

			getPropSheet().dismissPropertySheet();

			AppAlert alert = new AppAlert(m_frame,"Lost Connection With Parallel Server - " +m_opsName,1,1);
			alert.runAlert();
		    return;
		}

		m_bannerPanel.setBorderPainter(UIManager.createGroupBoxPainter(""));

		// Created only after the instance list succeeds; on an earlier return it stays null, and
		// initializePage then does not set its text.
		bannerLabel = new MultiLineLabel("");

		try {
			// If the banner cannot be read, the method returns before either panel is added to
			// m_mainPanel, so the page stays blank, and unlike the instance-list failure the sheet
			// is not dismissed.
			obj.getBanner();
			String banner = "";

			banner = obj.getBanner();

		    bannerLabel.setText(banner);

	    }
		catch(VboInitFailureException e) {
			VxxtTRACE.out("StatusPage:LayoutDialog:Banner:VboInitFailureException...");

			AppAlert alert = new AppAlert(m_frame,"Lost Connection With Parallel Server - " +m_opsName,1,1);
			alert.runAlert();
		    return;
		}


 		m_bannerPanel.add(bannerLabel, 0, 0, 1, 0, 1, 10, 1.0, 1.0, 0, 0, 0, 0);

        // The banner and instance panels are reached only when both proxy reads have succeeded.
        m_mainPanel.add(m_bannerPanel, 00, 00, 0, 1, 1, 10, 1.0, 0.6, 0, 0, 0, 0);
        m_mainPanel.add(m_instancePanel, 00, 1, 0, 1, 1, 10, 1.0, 0.4, 0, 0, 0, 0);
    }

//	onCreatePage

	protected void onCreatePage() {
		layoutDialog();
		setLayout(new BorderLayout());
	    add("Center", m_mainPanel);
	}

	public void rowDeselected(GridEvent event)
	{
	}

	public void rowDeselecting(GridEvent event)
	{
	}

	public void rowSelected(GridEvent event)
	{
		// Cancels the selection where the event supports it, so no row stays highlighted.
		if (event instanceof oracle.ewt.event.Cancelable)
			((oracle.ewt.event.Cancelable) event).cancel();
	}

	/**
	 * Cancels every selection attempt before it takes effect.
	 */
	public void rowSelecting(GridEvent event)
	{
		((oracle.ewt.event.Cancelable) event).cancel();
	}

	public void setObject(VboObject proxy)	{
	     // Narrows the generic object to the parallel-server proxy type that layoutDialog and
	     // initializePage need.
	     obj = PrvboiOPSHelper.narrow(proxy);
	  }

	public void setPageFrame(BufferedFrame theFrame)	{
	      // The frame becomes the parent of the lost-connection alerts raised by layoutDialog.
	      m_frame = theFrame;
	}

}
