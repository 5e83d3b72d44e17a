/*
 * Builds a property page that holds the free-text query for an export and keeps it in step with a
 * VbonExport object. onCreatePage creates a labelled, scrolling text area and registers the page
 * as its focus, component and text listener. initializePage then calls init(1), copies the
 * object's query into the area, and makes the area read-only when the export is direct. Each text
 * change and each focus loss on the area write the full text back through setQuery, and each text
 * event also marks the page modified.
 */
package oracle.sysman.vto.vton;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonExport;
import oracle.sysman.vbo.vbon.VbonExportHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Class that defines the Export Advanced Options Query tab.
 */
public class VtonExportAdvOptionsQueryPage extends VtoDBPropertyPage implements FocusListener, TextListener, 
					ComponentListener
{
	private boolean m_keydown = false;
	/**
	 * When false, initializePage makes the controls read-only through setEditable; only the
	 * three-argument constructor can set it.
	 */
	private boolean m_editable = true;
	static private MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");
	private ImageBundle m_imgBundle;
	/**
	 * Export object that receives the query text; when it is null, initializePage returns at once.
	 */
	private VbonExport _obj;
	private VtonExportAdvOptions clientObj;
	private GridBagLayout     gbl          = new GridBagLayout();
	/**
	 * Stays null until onCreatePage creates it, so initializePage, setEditable and setInitialFocus
	 * check it before use.
	 */
	private LWTextArea queryTextArea = null; // general query sql
	private ScrollBox queryScroll = null; // general query sql
	private MultiLineLabel nlsMultiLineLabel = null;

	/**
	 * The page title comes from message key 3315 in all three constructors.
	 */
	public VtonExportAdvOptionsQueryPage (VbonExport vtonobj)
	{
		super(m_msgBundle.getMessage("3315", false));
		m_imgBundle = null;
		_obj = vtonobj;				
	}

	public VtonExportAdvOptionsQueryPage(VbonExport vtonobj, VtonExportAdvOptions client)
	{
		super(m_msgBundle.getMessage("3315", false));
		m_imgBundle = null;
		_obj = vtonobj;
		clientObj = client;			
	}
	public VtonExportAdvOptionsQueryPage(VbonExport vtonobj, VtonExportAdvOptions client, boolean editable)
	{
		super(m_msgBundle.getMessage("3315", false));
		m_imgBundle = null;
		_obj = vtonobj;
		clientObj = client;
		m_editable = editable;			
	}

	private void _debug(String msg)
    {
        VxxtTRACE.out(msg);
    }
	/**
	 * Builds fresh constraints from the arguments; the container must already use a GridBagLayout,
	 * or the cast throws ClassCastException.
	 */
	private void addComponent( Container  container,
                               Component  component,
                               int        anchor,
                               int        fill,
                               int        gridheight,
                               int        gridwidth,
                               int        gridx,
                               int        gridy,
                               Insets     insets,
                               int        ipadx,
                               int        ipady,
                               double     weightx,
                               double     weighty )
	{
	    GridBagLayout gbl_ = (GridBagLayout) container.getLayout();
	    GridBagConstraints gbc = new GridBagConstraints();
	
	    gbc.anchor     = anchor;
	    gbc.fill       = fill;
	    gbc.gridheight = gridheight;
	    gbc.gridwidth  = gridwidth;
	    gbc.gridx      = gridx;
	    gbc.gridy      = gridy;
	    gbc.insets     = insets;
	    gbc.ipadx      = ipadx;
	    gbc.ipady      = ipady;
	    gbc.weightx    = weightx;
	    gbc.weighty    = weighty;
	
	    gbl_.setConstraints(component, gbc);
	    container.add(component);
	}
	public void componentHidden( ComponentEvent e )
	{
	    // required by componentlistener
	}
	public void componentMoved( ComponentEvent e )
	{
	    // required by componentlistener
	}
	public void componentResized( ComponentEvent e )
    {
        // required by componentlistener
    }
	/**
	 * The page listens to the text area's component events, so showing the area moves focus into
	 * it.
	 */
	public void componentShown( java.awt.event.ComponentEvent event )
	{
		setInitialFocus();
	}
	public void focusGained( FocusEvent fe )
	{
		// required by focuslistener
	}
	/**
	 * Writes the query again when the area loses focus, in addition to the writes from
	 * textValueChanged.
	 */
	public void focusLost( FocusEvent fe )
	{
		// required by focuslistener
		if (fe.getComponent() == queryTextArea)
			onQueryTextAreaChanged();
	}
	private ImageBundle getImgBundle()
	{
		if (m_imgBundle == null)
		{
			m_imgBundle = new ImageBundle(getImageLoader(), "Vton" );
		}
		return m_imgBundle;
	}
	protected VboObject getObject()
	{
		return _obj;           
	}
	/**
	 * Loads the object's query into the area, applies read-only rules and sets the help topic.
	 */
	protected void initializePage()
	{
		if (_obj == null) return;
		try
		{
			// Unlike the incremental-type page, setEditable sits inside this try, so an init
			// failure leaves the query unloaded, the editable setting unapplied and the help
			// unset.
			_obj.init(1);
			if (queryTextArea != null)
			{
				String query = _obj.getQuery();
				queryTextArea.setText(query);
				// The query is read-only when the export is direct.
				if (_obj.getIsDirect())
					queryTextArea.setEditable(false);
			}
			// Nothing here makes the area editable again, so a direct export stays read-only
			// whatever m_editable holds.
			if (!m_editable)
				setEditable(m_editable);
			this.setHelpBook("master");
			this.setHelpTopic("VtonExportWizardAdvOptionsQueryPage");
		}
		catch(VboInitFailureException ifex)
		{
			_debug("Exception: VtonExportAdvOptionsQueryPage.initializePage: " + ifex.getMessage());
			ifex.printStackTrace();
		}
		catch(VboInsufficientInitException iiex)
		{
			_debug("Exception: VtonExportAdvOptionsQueryPage.initializePage: " + iiex.getMessage());
			iiex.printStackTrace();
		}
		setInitialFocus();
	}
	/**
	 * The page holds one panel that fills both directions with weight 1; inside it, a BorderLayout
	 * puts the label on top and the scrolling area in the centre.
	 */
	protected void onCreatePage()
	{
	    setLayout (gbl);
	    Container queryPanel = new EwtContainer();
		queryPanel.setLayout(new BorderLayout());
		// add the query panel to the tab
		addComponent( 
		    this,
		    queryPanel,
			18, // align northwest
	        GridBagConstraints.BOTH,
	        1, // 1 rows high
	        0, // reminder column
	        -1, -1,
	        new Insets( 10, 10, 10, 10 ), // in padding for margin adjustments
	        0, 0, 1, 1    );
		nlsMultiLineLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),
			m_msgBundle.getMessage("3316", false));
		nlsMultiLineLabel.setAlignment(1);
		queryTextArea  = new LWTextArea();
		queryScroll = new ScrollBox(queryTextArea, 0, 0);
		queryTextArea.addFocusListener(this);
		queryTextArea.addComponentListener(this);
		queryTextArea.addTextListener(this);
		// Links the label to the area for accessibility tools.
		AccessibleUtils.setLabeledBy(queryTextArea, nlsMultiLineLabel);
		queryPanel.add(nlsMultiLineLabel, BorderLayout.NORTH);
		queryPanel.add(queryScroll, BorderLayout.CENTER);
	}
	/**
	 * Sends the whole current text on each call rather than a change, so every keystroke writes
	 * the full query.
	 */
	private void onQueryTextAreaChanged()
	{
		// called when the query text changes or the text area loses focus
		try
		{
			String newText = queryTextArea.getText();
			_obj.setQuery(newText);
		}
		catch ( VboInsufficientInitException iiex )
		{
			_debug("Exception: VtonExportAdvOptionsQueryPage.onQueryTextAreaChanged: " + iiex.getMessage());
			iiex.printStackTrace();
		} 
	}
	public void onSetActive()
	{
	    super.onSetActive();
	}
	/**
	 * The label and the scroll box are disabled, but the text area is made non-editable instead of
	 * disabled.
	 */
	public void setEditable(boolean editable)
	{
		if (nlsMultiLineLabel != null)
			nlsMultiLineLabel.setEnabled(editable);
		if (queryTextArea != null)
			queryTextArea.setEditable(editable);
		if (queryScroll != null)
			queryScroll.setEnabled(editable);
	}
	/**
	 * Focus goes to the text area once it exists; before onCreatePage this does nothing.
	 */
	public void setInitialFocus()
	{
		if (queryTextArea == null) return;
		queryTextArea.requestFocus(); // default
    }
	/**
	 * Narrows the generic object to VbonExport for later reads and writes.
	 */
	public void setObject(VboObject obj)
	{
		_obj = VbonExportHelper.narrow(obj);        
	}
	/**
	 * setModified(true) runs for any text event this page receives, not only those from the query
	 * area.
	 */
	public void textValueChanged( TextEvent event )
	{
		if (event.getSource() == queryTextArea)
			onQueryTextAreaChanged();
		setModified(true);
	}
}
