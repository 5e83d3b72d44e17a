/*
 * Shows a directory tree and a text field in a dialog so the user can pick one entry name, which
 * is handed back to the calling selector on confirm. The constructor sets an objectclass=* expand
 * filter, "cn=*" as the custom entry and "dc" as the selected type, then adds a popup menu and
 * builds the tree's data source and root. Selecting a tree node copies the data source's last
 * selection into the text field. The popup opens a filter dialog that drives setExpandType and
 * setExpandFilter, which rebuild the filters and notify registered callbacks. The tree lives in a
 * static field, so the most recently built dialog's tree replaces it for every instance.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vt.euser.base.BaseTreeSearchDialog;
import oracle.sysman.vt.euser.esm.Esma.EsmaEntriesDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.integration.tree.EntriesDataSource;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmtSearchPathTree extends BaseTreeSearchDialog implements TextListener, DTreeSelectionListener
{
	protected LWLabel m_selLabel;
	protected LWTextField m_selField;
	protected ScrollBox m_sTreeBox;
	protected EsmaEntriesDataSource m_data;

	protected static DataDrivenTree s_tree = null;
	private Attribute[] m_filters = null;
	/**
	 * Expand mode, one of ALL, SELECT or CUSTOM; setExpandFilter reads it to choose how its input
	 * vector is turned into filters.
	 */
	private int m_expandType = ALL;
	private Vector m_expandFilterChangeListeners = new Vector();
	private Vector m_selectedTypes = null;
	/**
	 * Text of the last custom expand entry, kept whole, for example "cn=*".
	 */
	private String m_customEntryString = null;
	private PopupMenu m_popupMenu = new PopupMenu();
	private MenuItem m_customExpandItem;
	private static final String DEFAULT_VALUE = "*";
	public static final String DEFAULT_NAME = "objectclass";
	private static final String DEFAULT_CUSTOM_ENTRY = "cn=*";
	private static final String DC = "dc";
	public static final int ALL = 0;
	public static final int SELECT = 1;
	public static final int CUSTOM = 2;

	public EsmtSearchPathTree(EsmoDistinguishedNameSelector caller,
			BufferedFrame parentFrame,
			String title)
	{
		super(caller, parentFrame, title);

		// by default the tree expands on objectclass = * only;
		// as part of the customize feature, the user
		// has to ability to configure the expand filter
		// for the tree.
		setDefaultExpandFilter();

		m_customEntryString = DEFAULT_CUSTOM_ENTRY;
		m_selectedTypes = new Vector();
		m_selectedTypes.addElement(DC);

		// add popup menu
		addPopupMenu();

		initializeTree();
		setVisible(true);
	}

	public void addExpandFilterChangeListener(
			EsmtExpandFilterChangeCallback callback)
	{
		synchronized (m_expandFilterChangeListeners)
		{
			m_expandFilterChangeListeners.addElement(callback);
		}
	}

	private void addPopupMenu()
	{
		add(m_popupMenu);
		String label = m_esmtMsgBundle.getMessage("5026", false);
		m_customExpandItem = new MenuItem(label);
		m_popupMenu.add(m_customExpandItem);
		m_customExpandItem.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent event)
			{
				if (event.getSource() == m_customExpandItem)
				{
					invokeExpandFilterDialog();
				}
			}
		});
	}

	protected EwtContainer createLowerSearchPanel()
	{
		EwtContainer lsPanel = new EwtContainer();
		GridBagLayout gbl = new GridBagLayout();
		lsPanel.setLayout(gbl);

		m_selLabel = new LWLabel(getSelLabelMsg());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.EAST;
		gbc.insets = new Insets(1, 1, 1, 1);
		gbl.setConstraints(m_selLabel, gbc);
		lsPanel.add(m_selLabel);

		// The field starts with the stored history text, and the confirm button is enabled only
		// when that text is non-blank.
		m_selField = new LWTextField(s_historyURL);
		debug("setConfirmButtonProps history= " + s_historyURL);
		if (s_historyURL.trim().equals(""))
		{
			disableConfirmButton();
		}
		else
		{
			enableConfirmButton();
		}
		m_selField.addTextListener(this);
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.insets = new Insets(1, 1, 1, 1);
		gbl.setConstraints(m_selField, gbc);
		lsPanel.add(m_selField);
		return lsPanel;

	}

	protected EwtContainer createTreePanel()
	{
		EwtContainer tp = new EwtContainer();
		GridBagLayout gbl = new GridBagLayout();
		tp.setLayout(gbl);

		EwtContainer utp = createUpperTreePanel();
		gbl.setConstraints(utp, getupperTreePanelConstraints());
		tp.add(utp);

		EwtContainer lsp = createLowerSearchPanel();
		gbl.setConstraints(lsp, getLowerSearchPanelConstraints());
		tp.add(lsp);
		return tp;
	}


	protected EwtContainer createUpperTreePanel()
	{
		EwtContainer utp = new EwtContainer();
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();

		utp.setLayout(gbl);

		s_tree = new DataDrivenTree();
		// The tree panel created here is what initializeTree later relies on through s_tree.
		m_sTreeBox = new ScrollBox(s_tree, 0, 0);
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.anchor = GridBagConstraints.NORTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbl.setConstraints(m_sTreeBox, gbc);
		utp.add(m_sTreeBox);
		return utp;
	}

	public void dTreeSelectionChanged(DTreeSelectionEvent event)
	{
		String sn = "";
		debug("dTreeSelectionChanged: "+event.toString());

		if (m_data.getItemProxy() != null )
		{
			// The last selection comes from the data source rather than from the event.
			sn = ((EsmtEntriesDataSource)m_data).getLastSelection();
		}
		else
		{
			try
			{
				// The exception is built and caught at once only to print a stack trace; sn stays
				// empty, so the field is then cleared and confirm is still enabled.
				throw new Exception("dTreeSelectionChanged: no proxy!");
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		setSelectionField(sn);
	}

	public void dTreeSelectionChanging(DTreeSelectionEvent event)
	{}

	protected void debug(String s)
	{
		AdminTRACE.out("EsmtSearchTreeDialog: " + s);
	}

	private String getClientName()
	{
		String clientName = null;
		EsmoAppComponent eac;
		// Returns null when the caller has no app component.
		if ( (eac = m_caller.getAppComponentForDialog() ) != null )
		{
			clientName = eac.getDefaultClientName();
		}
		return clientName;
	}

	public String getCustomEntryString()
	{
		return m_customEntryString;
	}

	public Attribute[] getExpandFilter()
	{
		return m_filters;
	}

	public int getExpandType()
	{
		return m_expandType;
	}

	protected GridBagConstraints getLowerSearchPanelConstraints()
	{
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridx = 0;
		gbc.gridy = GridBagConstraints.RELATIVE;
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.weightx = 1.0;
		// With 0.9 for the upper tree panel, the tree takes nine tenths of any extra height and
		// the search field one tenth.
		gbc.weighty = 0.1;
		return gbc;
	}

	protected String getSelLabelMsg()
	{
		return getResourceText("3014");
	}

	public Vector getSelectedTypes()
	{
		return m_selectedTypes;
	}

	protected GridBagConstraints getupperTreePanelConstraints()
	{
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridx = 0;
		gbc.gridy = GridBagConstraints.RELATIVE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;
		gbc.weighty = 0.9;
		return gbc;
	}

	protected void initializeTree()
	{
		if (s_tree!=null)
		{
			// Listen for changes in tree's selection.
			s_tree.addSelectionListener(this);

			// listen for popup trigger's
			MouseAdapter mMenu = new MouseAdapter()
					{
						public void mouseClicked(MouseEvent evt)
						{
							showPopupMenu(evt);
						}

						public void mousePressed(MouseEvent evt)
						{
							showPopupMenu(evt);
						}

						public void mouseReleased(MouseEvent evt)
						{
							showPopupMenu(evt);
						}
					};
			s_tree.addMouseListener(mMenu);
		}
		else
		{
			debug("initializeTree: no tree initialized!");
		}

		EsmoAppComponent eac;
		if ( (eac = m_caller.getAppComponentForDialog() ) != null )
		{
			s_tree.setAppComponent(eac);
		}
		else
		{
			try
			{
				throw new Exception("initializeTree: null app!");
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

		}

		// With no app component, standAlone() reports true, so the plain EsmaEntriesDataSource is
		// used; otherwise the integration source is given the default client name.
		if (standAlone())
		{
			m_data = new EsmaEntriesDataSource(null, s_tree, null,
					"", true, this);
		}
		else
		{
			m_data = new EntriesDataSource(null, s_tree, null,
					"", getClientName(), true, this);

		}

		// The data source feeds the tree through this root node.
		TreeRootNode rootNode = new TreeRootNode(null, null,
				m_data, null, null);
		s_tree.setRoot(rootNode);
	}

	private void invokeExpandFilterDialog()
	{
		EsmtTreeExpandFilterDialog f = new EsmtTreeExpandFilterDialog(
				null,
				m_esmtMsgBundle.getMessage("5021", false),
				this
		);
		((Dialog) f).setVisible(true);
	}

	protected void onCancel()
	{
		// Cancel still stores the typed text as history, so the next dialog opens with it.
		s_historyURL = m_selField.getText().trim();
		m_caller.setSelectionAccepted(false);
		m_caller.setSelection(null);
		dispose();
	}


	protected void onConfirm()
	{
		s_historyURL = m_selField.getText().trim();
		// The caller receives the trimmed text as a one-element array; the selection is set before
		// it is marked accepted.
		String[] theNames = new String[1];
		theNames[0] = m_selField.getText().trim();
		m_caller.setSelection(theNames);
		m_caller.setSelectionAccepted(true);
		dispose();
	}

	public void removeExpandFilterChangeListener(
			EsmtExpandFilterChangeCallback callback)
	{
		synchronized (m_expandFilterChangeListeners)
		{
			// removeElement drops only the first element equal to the callback.
			if (m_expandFilterChangeListeners.isEmpty() == false)
			{
				m_expandFilterChangeListeners.removeElement(callback);
			}
		}
	}

	/**
	 * Only the first element is read; an empty vector makes elementAt(0) throw. For "cn=*", the
	 * custom entry stays "cn=*", the name becomes "cn" and the value "*". Without "=", the whole
	 * string is the name and value[0] stays null.
	 */
	private void setCustomExpandFilter(Vector elements)
	{
		String value[] = new String[1],
				name = (String) elements.elementAt(0);
		int index;

		m_customEntryString = name;
		index = name.indexOf("=");
		if (index >= 0)
		{
			value[0] = name.substring(index + 1);
			name = name.substring(0, index);
		}
		// The result goes into slot 0 of the array setExpandFilter allocated with one slot per
		// element.
		m_filters[0] = new Attribute(name, value);
	}

	private void setDefaultExpandFilter()
	{
		m_filters = new Attribute[1];

		String value[] = new String[1];

		value[0] = DEFAULT_VALUE;
		m_filters[0] = new Attribute(DEFAULT_NAME, value);
	}

	protected void setDialogSize()
	{
		setSize(330, 330);
	}

	public void setExpandFilter(Vector elements)
	{
		if (elements == null) return;
		// Null input returns before anything changes and notifies no one.
		m_filters = new Attribute[elements.size()];

		String value[];
		// setExpandType must be called first, since this branch depends on the current mode.
		if (m_expandType != CUSTOM)
		{
			// Every attribute shares this one value array holding "*". For ["dc", "ou"] the
			// filters become dc=* and ou=*, each with its and-filter flag off.
			value = new String[1];
			value[0] = DEFAULT_VALUE;
			Attribute attr;
			for (int i = 0; i < elements.size(); i++)
			{
				attr = new Attribute((String) elements.elementAt(i), value);
				attr.setAndFilter(false);
				m_filters[i] = attr;
			}
			// The caller's vector itself is kept as the selected types, not a copy.
			m_selectedTypes = elements;
		}
		else
		{
			setCustomExpandFilter(elements);
		}
		triggerExpandFilterChangeCallback();
	}

	public void setExpandType(int exType)
	{
		m_expandType = exType;
	}

	public void setSelectionField(String str)
	{
		// Any programmatic set also enables confirm, even for an empty string.
		m_selField.setText(str);
		enableConfirmButton();
	}

	final void showPopupMenu(MouseEvent event)
	{
		if (event.isPopupTrigger())
		{
			// The popup appears over the tree at the mouse position.
			m_popupMenu.show(s_tree, event.getX(), event.getY());
		}
	}

	private boolean standAlone()
	{
		// Defaults to standalone when no app component is available.
		boolean standalone = true;
		EsmoAppComponent eac;
		if ( (eac = m_caller.getAppComponentForDialog() ) != null )
		{
			standalone = eac.standAlone();
		}
		return standalone;
	}

	// TextListener Interface Implementation
	public void textValueChanged(TextEvent event)
	{
		if (event.getSource() == m_selField)
		{
			// Any edit enables confirm; blank text does not disable it here.
			enableConfirmButton();
		}
	}

	private void triggerExpandFilterChangeCallback()
	{
		// The unlocked empty check skips locking when nobody is registered.
		if (m_expandFilterChangeListeners.isEmpty() == true)
		{
			return;
		}
		synchronized (m_expandFilterChangeListeners)
		{
			// Iterating over a clone lets a callback add or remove listeners during notification
			// without disturbing the loop. Callbacks still run while the lock is held.
			Vector listeners = (Vector) m_expandFilterChangeListeners.clone();
			Enumeration enumeration = listeners.elements();
			while (enumeration.hasMoreElements())
			{
				EsmtExpandFilterChangeCallback callback =
						(EsmtExpandFilterChangeCallback) enumeration.nextElement();
				callback.expandFilterChanged();
			}
		}
	}
}
