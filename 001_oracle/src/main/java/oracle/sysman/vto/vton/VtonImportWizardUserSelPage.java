/*
 * Runs the wizard page where the user picks which users (schemas) to import, using a shuttle panel
 * with an available list and a selected list. onCreatePage builds the layout and the shuttle
 * panel. onSetActive reads the wizard's must-finish setting and then initShuttle fills both lists
 * from the wizard object's schema list and the import object's from-user string. The page listens
 * to the destination list, so adding or removing rows updates the wizard object's must-finish
 * flag. wizardValidatePage and onPreviousPage write the selection back to the import object as a
 * comma-joined string.
 */
package oracle.sysman.vto.vton;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.text.Collator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.bali.share.sort.Sort;
import oracle.bali.share.sort.StringComparator;
import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonImport;
import oracle.sysman.vbo.vbon.VbonImportHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoImgGridShuttlePanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonImportWizardUserSelPage extends VtoDBDynamicWizardPage implements TwoDDataSourceListener
{
	// Message Bundle
	private static MessageBundle	m_msgBundle	= MessageBundle.getMessageBundle("Vton");

	/**
	 * Collator-backed comparator, so both shuttle lists are sorted in the default locale's order
	 * rather than by raw character codes.
	 */
	private static StringComparator	sComparator	= new StringComparator(Collator.getInstance());

	private VbonImport				_obj			= null;

	private VtonImportWizardObject	vtoObj			= null;

	private VtonImportSQLList		sqlList			= null;

	private ImageBundle				m_imgBundle	= null;

	private GridBagLayout			gridbag		= new GridBagLayout();

	private VtonUserSelPanel		m_shuttlePanel	= null;

	/**
	 * When false, initializePage disables the shuttle, initShuttle keeps every from-user token
	 * without checking the schema list, and onPreviousPage writes nothing back.
	 */
	private boolean					m_editable		= true;

	/**
	 * Captured on each onSetActive; while true, setWizFinishState never clears the wizard object's
	 * must-finish flag.
	 */
	private boolean					m_mustWizFinish	= false;

	public VtonImportWizardUserSelPage(String name, VbonImport obj)
	{
		super(m_msgBundle.getMessage("3522", false), obj);
		_obj = obj;
		sqlList = new VtonImportSQLList();
	}

	public VtonImportWizardUserSelPage(VbonImport obj, VtonImportWizardObject vto)
	{
		super(m_msgBundle.getMessage("3522", false), obj);
		vtoObj = vto;
		_obj = obj;
		sqlList = new VtonImportSQLList();
		// A read-only wizard makes this page non-editable.
		m_editable = !vtoObj.isWizardReadOnly();
	}

	public VtonImportWizardUserSelPage(VbonImport obj, VtonImportWizardObject vto, boolean editable)
	{
		super(m_msgBundle.getMessage("3522", false), obj);
		vtoObj = vto;
		_obj = obj;
		sqlList = new VtonImportSQLList();
		m_editable = editable;
	}

	private void _debug(String message)
	{
		VxxtTRACE.out(message);
	}

	public void columnsAdded(TwoDDataSourceEvent e)
	{
	}

	public void columnsRemoved(TwoDDataSourceEvent e)
	{
	}

	/**
	 * Returns null until onCreatePage has created the shuttle panel; the callers treat null the
	 * same as an empty selection.
	 */
	public String[] getDestinationItems()
	{
		String[] toItems = null;
		if (m_shuttlePanel != null)
		{
			toItems = ((VtoImgGridShuttlePanel) m_shuttlePanel).getDestinationItems();
		}
		return toItems;
	}

	public String getDestinationLabel()
	{
		String label = "";
		if (m_msgBundle != null)
		{
			label = m_msgBundle.getMessage("3526", false);
		}
		return label;
	}

	public Image getImage()
	{
		Image retimg = null;
		ImageBundle bundle = getImgBundle();
		if (bundle != null)
		{
			retimg = bundle.getImage("2043");
		}
		return retimg;
	}

	/**
	 * Created on first use and then reused by both getImage and getItemIcon.
	 */
	protected ImageBundle getImgBundle()
	{
		if (m_imgBundle == null)
		{
			m_imgBundle = new ImageBundle(getImageLoader(), "Vton");
		}
		return m_imgBundle;
	}

	public String getIntroText()
	{
		String string = "";
		if (m_msgBundle != null)
		{
			string = m_msgBundle.getMessage("3524", false);
		}
		return string;
	}

	public Image getItemIcon()
	{
		Image retimg = null;
		ImageBundle bundle = getImgBundle();
		if (bundle != null)
		{
			retimg = bundle.getImage("1000");
		}
		return retimg;
	}

	/**
	 * Saves this page's index in the wizard object before returning the fixed next index 5.
	 */
	public int getNextPageIndex()
	{
		int nextIndex = this.getIndex();
		int nextPageIndex = 5;
		if (vtoObj != null)
			vtoObj.saveCurrentPageIndex(nextIndex);
		return nextPageIndex;
	}

	protected VboObject getObject()
	{
		return _obj;
	}

	/**
	 * Removes the last saved page index from the wizard object so its saved indexes stay in step
	 * with navigation; the page always returns the fixed index 3.
	 */
	public int getPreviousPageIndex()
	{
		int prevIndex = 3;
		if (vtoObj != null)
		{
			vtoObj.getPreviousPageIndex();
			vtoObj.removePreviousPageIndex();
		}
		return prevIndex;
	}

	public String getSourceLabel()
	{
		String label = "";
		if (m_msgBundle != null)
		{
			label = m_msgBundle.getMessage("3525", false);
		}
		return label;
	}

	public String getTitle()
	{
		String title = "";
		if (m_msgBundle != null)
		{
			title = m_msgBundle.getMessage("3523", false);
		}
		return title;
	}

	/**
	 * Does nothing before onCreatePage has built the panel. Init exceptions are only traced, and
	 * the lists then keep whatever they held before.
	 */
	private void initShuttle()
	{
		if (m_shuttlePanel != null)
		{
			try
			{
				((VtoImgGridShuttlePanel) m_shuttlePanel).addDestDataSourceListener(this);
				((VboObject) _obj).init(1);

				String[] fromItems = null;
				String fromItem = "";
				int i = 0;
				Hashtable schemaList = null;
				if (vtoObj != null)
					schemaList = vtoObj.getSchemaList();
				if (schemaList != null)
				{
					// The schema-list keys become the candidate source items. Hashtable key order
					// is unspecified, which is why they are sorted next.
					fromItems = new String[schemaList.size()];
					for (Enumeration e = schemaList.keys(); e.hasMoreElements();)
					{
						String key = (String) e.nextElement();
						fromItems[i++] = key;
					}
				}


				if (fromItems != null)
					Sort.qSort(fromItems, fromItems.length, sComparator);

				// Users already selected in the import object.
				// When editable, only users present in the schema list are kept.
				String toItemStr = _obj.getFromUser();
				// Commas, blanks, tabs, line breaks and parentheses all act as separators, so
				// "(SCOTT, HR)" yields SCOTT and HR. When editable, with a schema list holding
				// only HR, just HR is kept. With no schema list, nothing is kept.
				StringTokenizer toitems = new StringTokenizer(toItemStr, ", \t\n\r()");
				Vector vector = new Vector();
				while (toitems.hasMoreTokens())
				{
					String token = toitems.nextToken();
					if (token != null && !token.equals(""))
					{
						if (m_editable == true)
						{
							if (schemaList != null && schemaList.containsKey(token))
								vector.addElement(token);
						}
						else
							vector.addElement(token);
					}
				}

				int sz = vector.size();
				String[] toItems = null;
				// Always non-null, although it may have length 0.
				toItems = new String[sz];

				// Copy the selected users into the destination array
				for (int j = 0; j < sz; j++)
				{
					toItems[j] = (String) vector.elementAt(j);
				}

				if (toItems != null)
					Sort.qSort(toItems, toItems.length, sComparator);

				// Compute the source items from the schemas and the selected users.
				String[] avaItems = null;
				// The panel derives the available items from the schema names and the selected
				// users. fromItems is null when the wizard object supplies no schema list.
				avaItems = m_shuttlePanel.getAvailableUserItems(fromItems, toItems);
				(((VtoImgGridShuttlePanel) m_shuttlePanel)).setSourceItems(avaItems);
				(((VtoImgGridShuttlePanel) m_shuttlePanel)).setDestinationItems(toItems);
			}
			catch (VboInitFailureException e)
			{
				VxxtTRACE.out("Exception: VtonImportWizardUserSelPage.onCreatePage: " + e.getMessage());
				e.printStackTrace();
			}
			catch (VboInsufficientInitException e)
			{
				VxxtTRACE.out("Exception: VtonImportWizardUserSelPage.onCreatePage: " + e.getMessage());
				e.printStackTrace();
			}

		}//if(m_shuttlePanel != null )
	}

	/**
	 * Init failures are only traced. setEditable has no effect if the shuttle panel has not been
	 * created yet.
	 */
	protected void initializePage()
	{
		try
		{
			((ServerObject) _obj).isCreating();
			((VboObject) _obj).init(1);
		}
		catch (VboInitFailureException ex)
		{
			VxxtTRACE.out("Exception: VtoDBWizardDBSelPage.initializePage: " + ex.getMessage());
			ex.printStackTrace();
		}

		setInitialFocus();

		if (m_editable != true)
		{
			this.setEditable(m_editable);
		}
	}

	public void invalidateCells(TwoDDataSourceEvent e)
	{
	}

	public void invalidateColumns(TwoDDataSourceEvent e)
	{
	}

	public void invalidateRows(TwoDDataSourceEvent e)
	{
	}

	/**
	 * Lays out the intro label across the full width with no vertical weight, and places the
	 * shuttle below it to take all extra space in both directions.
	 */
	protected void onCreatePage()
	{
		Container titledpanel = this.createTitledPanel();
		Image img = getImage();
		this.createPagePanel(img, titledpanel);

		Container panel = new EwtContainer();
		panel.setLayout(gridbag);
		titledpanel.add(panel, BorderLayout.CENTER);

		// GridBagLayout constraints
		LWLabel text = new LWLabel(getIntroText());
		GridBagConstraints cntrts = new GridBagConstraints();
		cntrts.anchor = cntrts.NORTHWEST;
		cntrts.fill = cntrts.HORIZONTAL;
		cntrts.gridheight = 1;
		cntrts.gridwidth = cntrts.REMAINDER;
		cntrts.gridx = cntrts.RELATIVE;
		cntrts.gridy = cntrts.RELATIVE;
		cntrts.insets = new Insets(0, 0, 0, 0);
		cntrts.ipadx = 0;
		cntrts.ipady = 0;
		cntrts.weightx = 1.0;
		cntrts.weighty = 0.0;

		// Set the constraints and add the intro label
		gridbag.setConstraints(text, cntrts);
		panel.add(text);

		Image shuttleImg = getItemIcon();
		m_shuttlePanel = new VtonUserSelPanel(shuttleImg);

		// setConstraints copies the constraints, so changing fill and weighty here affects only
		// the shuttle panel, not the label already added.
		cntrts.fill = cntrts.BOTH;
		cntrts.weighty = 1.0;

		// Set the shuttle panel constraints
		gridbag.setConstraints(m_shuttlePanel, cntrts);
		// Add shuttle panel
		panel.add(m_shuttlePanel);
	}

	/**
	 * Saves the selection without validating it, so going back with an empty list stores an empty
	 * from-user string.
	 */
	public void onPreviousPage()
	{
		try
		{

			if (this._obj != null && m_editable == true)
			{
				String selected_users = "";
				// Set value in VbonImport object
				String[] dest = getDestinationItems();

				if (dest != null && dest.length != 0)
				{
					for (int i = 0; i < dest.length; i++)
					{
						selected_users += dest[i];
						if (i < dest.length - 1)
							selected_users += ",";
					}
					_obj.setFromUser(selected_users);
					VxxtTRACE.out("--> Selected Users=" + selected_users);
				}
				else
				{
					_obj.setFromUser(selected_users);
					VxxtTRACE.out("--> Selected Users=" + selected_users);
				}
			}
		}
		catch (VboInsufficientInitException ieex)
		{
			VxxtTRACE.out("VtonImportWizardUserSelPage.InsufficientInitException: " + ieex.getMessage());
			ieex.printStackTrace();
		}
	}

	/**
	 * The must-finish setting is taken from the wizard only when it has a must-finish page index;
	 * an index of -1 means none. The lists are reloaded every time the page is shown.
	 */
	public void onSetActive()
	{
		super.onSetActive();

		// Initialize whether the wizard screen must be finished before cancel
		// wizard
		if (((VtoDynamicWizard) getWizard()).getMustFinishPageIndex() != -1)
			m_mustWizFinish = ((Wizard) getWizard()).getMustFinish();
		else
			m_mustWizFinish = false;

		initShuttle();
		setInitialFocus();
	}

	/**
	 * Only changes to the destination list matter; events from the source list are ignored.
	 */
	public void rowsAdded(TwoDDataSourceEvent e)
	{
		if (m_shuttlePanel != null)
		{
			if ((((VtoImgGridShuttlePanel) m_shuttlePanel)).isDestDataSourceEvent(e))
			{
				setWizFinishState(e);
			}
		}
	}

	public void rowsRemoved(TwoDDataSourceEvent e)
	{
		if (m_shuttlePanel != null)
		{
			if ((((VtoImgGridShuttlePanel) m_shuttlePanel)).isDestDataSourceEvent(e))
			{
				setWizFinishState(e);
			}
		}
	}

	public void setEditable(boolean flag)
	{
		if (m_shuttlePanel != null)
		{
			((VtoImgGridShuttlePanel) m_shuttlePanel).setEditable(flag);
		}
	}

	protected void setHelp()
	{
		this.setHelpBook("master");
		this.setHelpTopic("VtonImportWizardUserSelectionPage");
	}

	public void setInitialFocus()
	{
		if (m_shuttlePanel != null)
		{
			m_shuttlePanel.requestFocus();
		}
	}

	public void setObject(VboObject newobj)
	{
		this._obj = VbonImportHelper.narrow(newobj);
	}

	/**
	 * An empty destination list forces the wizard object to require finishing. A non-empty list
	 * clears that requirement only if the wizard did not already demand it. For example, removing
	 * the last user gives 0 rows and sets must-finish to true; adding one back gives 1 row and
	 * sets it to false when m_mustWizFinish is false.
	 */
	private void setWizFinishState(TwoDDataSourceEvent e)
	{
		if (e != null)
		{
			int size = 0;
			ArrayTwoDDataSource dataSrc = null;
			dataSrc = (ArrayTwoDDataSource) e.getTwoDDataSource();
			if (dataSrc != null)
				size = dataSrc.getRowCount();

			if (vtoObj == null)
				return;

			if (size == 0)
			{
				vtoObj.setMustFinish(true);
			}
			else
			{
				if (!m_mustWizFinish)
					vtoObj.setMustFinish(false);
			}
		}
	}

	/**
	 * Joins the selected users with commas, so HR and SCOTT become "HR,SCOTT". With no selection,
	 * it shows message 2000 in an alert and cancels the event so the wizard stays on this page.
	 */
	public void wizardValidatePage(WizardEvent e)
	{
		if (this._obj == null)
			return;

		try
		{
			String selected_users = "";
			// Set value in VbonImport object; warn and cancel if nothing is selected
			String[] dest = getDestinationItems();

			if (dest != null && dest.length != 0)
			{
				for (int i = 0; i < dest.length; i++)
				{
					selected_users += dest[i];
					if (i < dest.length - 1)
						selected_users += ",";
				}
				_obj.setFromUser(selected_users);
				VxxtTRACE.out("--> Selected Users=" + selected_users);
			}
			else
			{
				String errMsg = m_msgBundle.getMessage("2000", false);

				BufferedFrame parent = VtxWindowsUtil.getFrame(getContent());
				AppAlert aerr = new AppAlert(parent, 0, 4);
				aerr.setMessage(errMsg);

				WindowUtils.centerWindow(aerr, parent);
				aerr.runAlert();
				// Resets the cursor on the parent frame once the alert has been dismissed.
				VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, parent);
				((Cancelable) e).cancel();
			}
		}
		catch (VboInsufficientInitException ieex)
		{
			VxxtTRACE.out("VtonImportWizardUserSelPage.InsufficientInitException: " + ieex.getMessage());
			ieex.printStackTrace();
		}
	}
}
