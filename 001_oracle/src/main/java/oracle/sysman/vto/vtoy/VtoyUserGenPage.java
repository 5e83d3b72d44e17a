/*
 * Builds and runs the General property page for a database user object: the user's name, profile,
 * authentication type with its password or global identifier inputs, default and temporary
 * tablespaces, and lock state. onCreatePage first sets the database version flags and builds the
 * widgets according to them. initializePage then fills the profile and tablespace lists by SQL
 * query and loads the object's current values into the widgets. After that, item, focus and text
 * events from the page's own widgets go to small handlers, which write each change back into the
 * VboyUser object and mark the page modified. A user named PUBLIC gets a message panel in place of
 * the normal content.
 */
package oracle.sysman.vto.vtoy;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.layout.NamelessCardLayout;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboy.VboyUser;
import oracle.sysman.vbo.vboy.VboyUserHelper;
import oracle.sysman.vbo.vboy.VboyUserPackage.AuthenticationType;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The Vtoy user General page class.
 */

public class VtoyUserGenPage extends VtoDBPropertyPage
implements FocusListener, ItemListener, TextListener, ComponentListener
{
	private boolean					m_keydown			= false;

	/** Name label */
	private LWLabel					_nameLabel;
	/** Name field */
	private VtxQuotedTextField		_nameField;

	/** Profile label */
	private LWLabel					_profileLabel;

	/** Profile choice */
	private LWChoice				_profileChoice;

	/** Authentication type choice */
	private LWChoice 				_authTypeChoice; 

	/** A Container has CardLayout as its layout. */
	private EwtContainer			_authTypePanel;

	/** Password Panel */
	private EwtContainer			_passwordPanel;

	/** Vto image */
	private ImageCanvas				_image;

	//** Expire Now checkbox */
	private LWCheckbox				_expireNowChkbox;

	/** Password label */
	private LWLabel					_passwordLabel;

	/** Password field */
	private LWPasswordField			_passwordField;

	/** Password confirmation label */
	private LWLabel					_confirmLabel;

	/** Password confirmation field */
	private LWPasswordField			_confirmField;

	/** NLS identifier fields - common name, locality, etc */
	private LWLabel					_nlsCommonNameLabel;
	private LWTextField				_nlsCommonNameField;
	private LWLabel					_nlsLocalityLabel;
	private LWTextField				_nlsLocalityField;
	private LWLabel					_nlsCountryLabel;
	/**
	 * Filled by _initNLSCountryChoice with fixed codes and preselected to US; its selected item
	 * becomes the C component of the predefined global identifier.
	 */
	private LWChoice				_nlsCountryChoice;
	private LWLabel					_nlsStateLabel;
	private LWTextField				_nlsStateField;
	private LWLabel					_nlsOrganizationLabel;
	private LWTextField				_nlsOrganizationField;
	private LWLabel					_nlsUnitLabel;
	private LWTextField				_nlsUnitField;

	/** Default tablespace label */
	private LWLabel					_defaultLabel;

	/** Default tablespace choice */
	private ComboBox				_defaultChoice;

	/** Temporary tablespace label */
	private LWLabel					_tempLabel;

	/** Temporary tablespace choice */
	private ComboBox				_tempChoice;

	/** Locked checkbox */
	private LWCheckbox				_lockedChkbox;

	/**
	 * Shares a checkbox group with _lockedChkbox, so exactly one of the two is on; both are
	 * created only when bDB80OrAbove is true, and the unlocked one starts selected.
	 */
	private LWCheckbox				_un_lockedChkbox;

	/** Predef NLS Identifier Checkbox */
	private LWCheckboxGroup			_formatChkboxGrp;
	/**
	 * Belongs to _formatChkboxGrp together with _freeFormatChkbox; which one is selected decides
	 * whether updateGlobalIdentifier builds the identifier from the separate NLS fields or takes
	 * the free text field as is.
	 */
	private LWCheckbox				_predefFormatChkbox;

	/** Free Text NLS Identifier Checkbox */
	private LWCheckbox				_freeFormatChkbox;
	/**
	 * Holds a global identifier typed as one string; updateGlobalIdentifier_freeFormat passes its
	 * text to the object unchanged, and _setGlobalIdentifierFields loads the stored identifier
	 * into it.
	 */
	private LWTextField				_freeFormatField;

	// == Other private data

	/** VboyUser object */
	private VboyUser				_obj;

	/** SQL list */
	private VtoyUserGenSQLList		_sqlList;

	/** Is DB version 8.0 or higher? */
	private boolean					bDB80OrAbove		= false;

	/** Is DB version 9.0 or higher? */
	private boolean					bDB90OrAbove		= false;

	// == Constant data
	private static MessageBundle   msgBundle           = MessageBundle.getMessageBundle("Vtoy");

	/** Authentication type choices */
	private static final String		PASSWORD			= msgBundle
														.getMessage("3106",
																false); //$NON-NLS-$
	/**
	 * The three authentication strings are used both as items of _authTypeChoice and as card names
	 * in _authTypePanel, so a selected item can be shown directly as a card; they must stay
	 * distinct from each other.
	 */
	private static final String		GLOBAL				= msgBundle
														.getMessage("3107",
																false); //$NON-NLS-$
	private static final String		EXTERNAL			= msgBundle
														.getMessage("3108",
																false); //$NON-NLS-$

	/** NLS formats */
	private static final String		PREDEF_FORMAT		= msgBundle
														.getMessage("3113",
																false); //$NON-NLS-$
	/**
	 * Labels of the two radio-style format checkboxes that choose how the global identifier is
	 * entered.
	 */
	private static final String		FREE_FORMAT			= msgBundle
														.getMessage("3114",
																false); //$NON-NLS-$

	/**
	 * Added as the first temporary tablespace entry on 9.0 or later; choosing it stores an empty
	 * temporary tablespace in the object rather than this text.
	 */
	private static final String		SYSTEM_ASSIGNED_TEMP= msgBundle
														.getMessage("4700",
																false); //$NON-NLS-$
	private static final String		TEMPPASSWORD		= "";					//$NON-NLS-1$

	/**
	 * Created lazily by getImgBundle on first use; it stays null until then.
	 */
	private ImageBundle		        m_imgBundle;

	/** Normal content of general page */
	private Component				_normalContent;

	/** Public content of general page */
	private Component				_publicContent;

	/** Flag to indicate whether default tablespace is editable */
	private boolean					_isDefaultTSEditable= false;

	/** Flag to indicate whether temp tablespace is editable */
	private boolean					_isTempTSEditable	= false;

	/**
	 * Tablespace names read from the object in initializePage; they are compared with the queried
	 * rows to decide whether the combo boxes must be editable to show a name that is not in the
	 * list.
	 */
	private String					_defaultTS			= "";	//$NON-NLS-1$
	private String					_tempTS				= "";	//$NON-NLS-1$

	/**
	 * Attribute keys joined as key=value pairs when updateGlobalIdentifier_predefFormat assembles
	 * the identifier from the separate NLS fields.
	 */
	private static final String		_COMMONNAME			= "CN"; //$NON-NLS-$
	private static final String		_UNIT				= "OU"; //$NON-NLS-$
	private static final String		_ORGANIZATION		= "O";  //$NON-NLS-$
	private static final String		_LOCALITY			= "L";  //$NON-NLS-$
	private static final String		_STATE				= "ST"; //$NON-NLS-$
	private static final String		_COUNTRY			= "C";  //$NON-NLS-$

	/**
	 * Constructor.
	 * @param obj the managed object.
	 */
	public VtoyUserGenPage(VboyUser obj)
	{
		// The page title comes from message 3004 of the Vtoy bundle.
		super(msgBundle.getMessage("3004", false));

		_obj = obj;

		// Supplies the named SQL statements (ProfileInfo, TablespaceInfo) that initializePage runs
		// to fill the choice lists.
		_sqlList = new VtoyUserGenSQLList();

		// initializePage clears every list before refilling it, so running it again after an apply
		// does not duplicate entries.
		setReinitOnApply(true);

	}

	/**
	 * Adds a component to a GridBagLayout container with the given constraints.
	 */
	private void _addComponent(Container container, Component component,
			int anchor, int fill, int gridheight, int gridwidth, int gridx,
			int gridy, Insets insets, int ipadx, int ipady, double weightx,
			double weighty)
	{
		// The cast requires the container to already use a GridBagLayout; any other layout throws
		// ClassCastException here.
		GridBagLayout gb = (GridBagLayout) container.getLayout();
		GridBagConstraints constraints = new GridBagConstraints();

		constraints.anchor = anchor;
		constraints.fill = fill;
		constraints.gridheight = gridheight;
		constraints.gridwidth = gridwidth;
		constraints.gridx = gridx;
		constraints.gridy = gridy;
		constraints.insets = insets;
		constraints.ipadx = ipadx;
		constraints.ipady = ipady;
		constraints.weightx = weightx;
		constraints.weighty = weighty;

		// GridBagLayout.setConstraints stores a copy of the constraints, and the component is
		// added only after its constraints are registered.
		gb.setConstraints(component, constraints);
		container.add(component);
	}

	/**
	 * To change UI based on the selected authType item.
	 */
	private void _changeUIForAuthType(String selectedAuth)
	{
		// Card names in _authTypePanel are the same strings as the authentication choice items, so
		// the selected text picks the card directly; any other string leaves the current card
		// showing.
		CardLayout cardLayout = (CardLayout) _authTypePanel.getLayout();

		if (selectedAuth.equals(PASSWORD))
		{
			cardLayout.show(_authTypePanel, PASSWORD);
		}
		else if (selectedAuth.equals(GLOBAL))
		{
			// The GLOBAL card exists only on 8.0 or later; CardLayout.show with a name it does not
			// know does nothing.
			cardLayout.show(_authTypePanel, GLOBAL);
		}
		else if (selectedAuth.equals(EXTERNAL))
		{
			cardLayout.show(_authTypePanel, EXTERNAL);
		}

	}

	// debug output; does nothing
	private final void _debug(String msg)
	{
	}

	/**
	 * Initializes the country choice.
	 */
	private void _initNLSCountryChoice()
	{
		// add the items while holding the tree lock
		synchronized (_nlsCountryChoice.getTreeLock())
		{

			// The items are added before onCreatePage registers the item listener, so filling and
			// preselecting the list here fires no page updates.
			_nlsCountryChoice.addItem("AD");
			_nlsCountryChoice.addItem("AE");
			_nlsCountryChoice.addItem("AF");
			_nlsCountryChoice.addItem("AG");
			_nlsCountryChoice.addItem("AL");
			_nlsCountryChoice.addItem("AM");
			_nlsCountryChoice.addItem("AN");
			_nlsCountryChoice.addItem("AO");
			_nlsCountryChoice.addItem("AQ");
			_nlsCountryChoice.addItem("AR");
			_nlsCountryChoice.addItem("AS");
			_nlsCountryChoice.addItem("AT");
			_nlsCountryChoice.addItem("AU");
			_nlsCountryChoice.addItem("AZ");
			_nlsCountryChoice.addItem("BA");
			_nlsCountryChoice.addItem("BB");
			_nlsCountryChoice.addItem("BD");
			_nlsCountryChoice.addItem("BE");
			_nlsCountryChoice.addItem("BG");
			_nlsCountryChoice.addItem("BH");
			_nlsCountryChoice.addItem("BI");
			_nlsCountryChoice.addItem("BJ");
			_nlsCountryChoice.addItem("BM");
			_nlsCountryChoice.addItem("BN");
			_nlsCountryChoice.addItem("BO");
			_nlsCountryChoice.addItem("BR");
			_nlsCountryChoice.addItem("BS");
			_nlsCountryChoice.addItem("BT");
			_nlsCountryChoice.addItem("BU");
			_nlsCountryChoice.addItem("BV");
			_nlsCountryChoice.addItem("BW");
			_nlsCountryChoice.addItem("BY");
			_nlsCountryChoice.addItem("BZ");
			_nlsCountryChoice.addItem("CA");
			_nlsCountryChoice.addItem("CC");
			_nlsCountryChoice.addItem("CF");
			_nlsCountryChoice.addItem("CG");
			_nlsCountryChoice.addItem("CH");
			_nlsCountryChoice.addItem("CI");
			_nlsCountryChoice.addItem("CK");
			_nlsCountryChoice.addItem("CL");
			_nlsCountryChoice.addItem("CM");
			_nlsCountryChoice.addItem("CN");
			_nlsCountryChoice.addItem("CO");
			_nlsCountryChoice.addItem("CR");
			_nlsCountryChoice.addItem("CS");
			_nlsCountryChoice.addItem("CT");
			_nlsCountryChoice.addItem("CU");
			_nlsCountryChoice.addItem("CV");
			_nlsCountryChoice.addItem("CX");
			_nlsCountryChoice.addItem("CY");
			_nlsCountryChoice.addItem("CZ");
			_nlsCountryChoice.addItem("DE");
			_nlsCountryChoice.addItem("DJ");
			_nlsCountryChoice.addItem("DK");
			_nlsCountryChoice.addItem("DM");
			_nlsCountryChoice.addItem("DO");
			_nlsCountryChoice.addItem("DZ");
			_nlsCountryChoice.addItem("EC");
			_nlsCountryChoice.addItem("EG");
			_nlsCountryChoice.addItem("EH");
			_nlsCountryChoice.addItem("ES");
			_nlsCountryChoice.addItem("ET");
			_nlsCountryChoice.addItem("FI");
			_nlsCountryChoice.addItem("FJ");
			_nlsCountryChoice.addItem("FK");
			_nlsCountryChoice.addItem("FO");
			_nlsCountryChoice.addItem("FR");
			_nlsCountryChoice.addItem("GA");
			// This entry's display text is turned into the bare code GB when the identifier is
			// built in updateGlobalIdentifier_predefFormat.
			_nlsCountryChoice.addItem("GB (UK)");
			_nlsCountryChoice.addItem("GD");
			_nlsCountryChoice.addItem("GF");
			_nlsCountryChoice.addItem("GG");
			_nlsCountryChoice.addItem("GH");
			_nlsCountryChoice.addItem("GI");
			_nlsCountryChoice.addItem("GL");
			_nlsCountryChoice.addItem("GM");
			_nlsCountryChoice.addItem("GN");
			_nlsCountryChoice.addItem("GP");
			_nlsCountryChoice.addItem("GQ");
			_nlsCountryChoice.addItem("GR");
			_nlsCountryChoice.addItem("GT");
			_nlsCountryChoice.addItem("GU");
			_nlsCountryChoice.addItem("GW");
			_nlsCountryChoice.addItem("GY");
			_nlsCountryChoice.addItem("HK");
			_nlsCountryChoice.addItem("HM");
			_nlsCountryChoice.addItem("HN");
			_nlsCountryChoice.addItem("HR");
			_nlsCountryChoice.addItem("HT");
			_nlsCountryChoice.addItem("HU");
			_nlsCountryChoice.addItem("HV");
			_nlsCountryChoice.addItem("ID");
			_nlsCountryChoice.addItem("IE");
			_nlsCountryChoice.addItem("IL");
			_nlsCountryChoice.addItem("IN");
			_nlsCountryChoice.addItem("IO");
			_nlsCountryChoice.addItem("IQ");
			_nlsCountryChoice.addItem("IR");
			_nlsCountryChoice.addItem("IS");
			_nlsCountryChoice.addItem("IT");
			_nlsCountryChoice.addItem("JM");
			_nlsCountryChoice.addItem("JO");
			_nlsCountryChoice.addItem("JP");
			_nlsCountryChoice.addItem("JT");
			_nlsCountryChoice.addItem("KE");
			_nlsCountryChoice.addItem("KG");
			_nlsCountryChoice.addItem("KH");
			_nlsCountryChoice.addItem("KI");
			_nlsCountryChoice.addItem("KK");
			_nlsCountryChoice.addItem("KM");
			_nlsCountryChoice.addItem("KN");
			_nlsCountryChoice.addItem("KP");
			_nlsCountryChoice.addItem("KR");
			_nlsCountryChoice.addItem("KW");
			_nlsCountryChoice.addItem("KY");
			_nlsCountryChoice.addItem("LA");
			_nlsCountryChoice.addItem("LB");
			_nlsCountryChoice.addItem("LC");
			_nlsCountryChoice.addItem("LI");
			_nlsCountryChoice.addItem("LK");
			_nlsCountryChoice.addItem("LR");
			_nlsCountryChoice.addItem("LS");
			_nlsCountryChoice.addItem("LT");
			_nlsCountryChoice.addItem("LU");
			_nlsCountryChoice.addItem("LV");
			_nlsCountryChoice.addItem("LY");
			_nlsCountryChoice.addItem("MA");
			_nlsCountryChoice.addItem("MC");
			_nlsCountryChoice.addItem("MD");
			_nlsCountryChoice.addItem("MG");
			_nlsCountryChoice.addItem("MI");
			_nlsCountryChoice.addItem("ML");
			_nlsCountryChoice.addItem("MN");
			_nlsCountryChoice.addItem("MO");
			_nlsCountryChoice.addItem("MQ");
			_nlsCountryChoice.addItem("MR");
			_nlsCountryChoice.addItem("MS");
			_nlsCountryChoice.addItem("MT");
			_nlsCountryChoice.addItem("MU");
			_nlsCountryChoice.addItem("MV");
			_nlsCountryChoice.addItem("MW");
			_nlsCountryChoice.addItem("MX");
			_nlsCountryChoice.addItem("MY");
			_nlsCountryChoice.addItem("MZ");
			_nlsCountryChoice.addItem("NA");
			_nlsCountryChoice.addItem("NC");
			_nlsCountryChoice.addItem("NE");
			_nlsCountryChoice.addItem("NF");
			_nlsCountryChoice.addItem("NG");
			_nlsCountryChoice.addItem("NI");
			_nlsCountryChoice.addItem("NL");
			_nlsCountryChoice.addItem("NO");
			_nlsCountryChoice.addItem("NP");
			_nlsCountryChoice.addItem("NQ");
			_nlsCountryChoice.addItem("NR");
			_nlsCountryChoice.addItem("NT");
			_nlsCountryChoice.addItem("NU");
			_nlsCountryChoice.addItem("NZ");
			_nlsCountryChoice.addItem("OM");
			_nlsCountryChoice.addItem("PA");
			_nlsCountryChoice.addItem("PC");
			_nlsCountryChoice.addItem("PE");
			_nlsCountryChoice.addItem("PF");
			_nlsCountryChoice.addItem("PG");
			_nlsCountryChoice.addItem("PH");
			_nlsCountryChoice.addItem("PK");
			_nlsCountryChoice.addItem("PL");
			_nlsCountryChoice.addItem("PM");
			_nlsCountryChoice.addItem("PN");
			_nlsCountryChoice.addItem("PR");
			_nlsCountryChoice.addItem("PT");
			_nlsCountryChoice.addItem("PU");
			_nlsCountryChoice.addItem("PY");
			_nlsCountryChoice.addItem("QA");
			_nlsCountryChoice.addItem("RE");
			_nlsCountryChoice.addItem("RO");
			_nlsCountryChoice.addItem("RU");
			_nlsCountryChoice.addItem("RW");
			_nlsCountryChoice.addItem("SA");
			_nlsCountryChoice.addItem("SB");
			_nlsCountryChoice.addItem("SC");
			_nlsCountryChoice.addItem("SD");
			_nlsCountryChoice.addItem("SE");
			_nlsCountryChoice.addItem("SG");
			_nlsCountryChoice.addItem("SH");
			_nlsCountryChoice.addItem("SI");
			_nlsCountryChoice.addItem("SJ");
			_nlsCountryChoice.addItem("SL");
			_nlsCountryChoice.addItem("SM");
			_nlsCountryChoice.addItem("SN");
			_nlsCountryChoice.addItem("SO");
			_nlsCountryChoice.addItem("SQ");
			_nlsCountryChoice.addItem("SR");
			_nlsCountryChoice.addItem("ST");
			_nlsCountryChoice.addItem("SU");
			_nlsCountryChoice.addItem("SV");
			_nlsCountryChoice.addItem("SY");
			_nlsCountryChoice.addItem("SZ");
			_nlsCountryChoice.addItem("TC");
			_nlsCountryChoice.addItem("TD");
			_nlsCountryChoice.addItem("TG");
			_nlsCountryChoice.addItem("TH");
			_nlsCountryChoice.addItem("TJ");
			_nlsCountryChoice.addItem("TK");
			_nlsCountryChoice.addItem("TM");
			_nlsCountryChoice.addItem("TN");
			_nlsCountryChoice.addItem("TO");
			_nlsCountryChoice.addItem("TP");
			_nlsCountryChoice.addItem("TR");
			_nlsCountryChoice.addItem("TT");
			_nlsCountryChoice.addItem("TV");
			_nlsCountryChoice.addItem("TW");
			_nlsCountryChoice.addItem("TZ");
			_nlsCountryChoice.addItem("UA");
			_nlsCountryChoice.addItem("UG");
			_nlsCountryChoice.addItem("US");
			_nlsCountryChoice.addItem("UY");
			_nlsCountryChoice.addItem("UZ");
			_nlsCountryChoice.addItem("VA");
			_nlsCountryChoice.addItem("VC");
			_nlsCountryChoice.addItem("VE");
			_nlsCountryChoice.addItem("VG");
			_nlsCountryChoice.addItem("VI");
			_nlsCountryChoice.addItem("VN");
			_nlsCountryChoice.addItem("VU");
			_nlsCountryChoice.addItem("WF");
			_nlsCountryChoice.addItem("WK");
			_nlsCountryChoice.addItem("WS");
			_nlsCountryChoice.addItem("YD");
			_nlsCountryChoice.addItem("YE");
			_nlsCountryChoice.addItem("YU");
			_nlsCountryChoice.addItem("ZA");
			_nlsCountryChoice.addItem("ZM");
			_nlsCountryChoice.addItem("ZR");
			_nlsCountryChoice.addItem("ZW");

			// Init the country code to US
			_nlsCountryChoice.select("US");
		}
	}

	/**
	 * Sets global identifier fields on the user page
	 */
	private void _setGlobalIdentifierFields()
	{
		final String blankString = "";
		final String defCountryCode = "US";
		String cn = "";
		String ou = "";
		String o = "";
		String l = "";
		String id = "";

		_debug("_setGlobalIdentifierFields()");

		try
		{
			// If the object is not initialized far enough, the exception is traced and id stays
			// empty, so the free format field is cleared.
			id = _obj.getGlobalIdentifier();
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE
					.out("Exception: VtoyUserGenPage.initializePage: " + //$NON-NLS-$
							e.getMessage());
			e.printStackTrace();
		}
		_debug("_nlsIdentifierFields = " + id); //$NON-NLS-$

		// the stored identifier is shown in the free format field
		_formatChkboxGrp.setSelectedCheckbox(_freeFormatChkbox);
		// The stored identifier is not split back into the separate NLS fields; switching to free
		// format enables the single field and disables all predefined ones before the text is set.
		selectedFreeFormat();
		((LWTextComponent)_freeFormatField).setText(id);
	}

	public void componentHidden(ComponentEvent e)
	{
	}

	public void componentMoved(ComponentEvent e)
	{
	}

	public void componentResized(ComponentEvent e)
	{
	}

	/**
	 * Sets the intital focus when the page is shown.
	 */
	public void componentShown(ComponentEvent e)
	{
		setInitialFocus();
	}

	/**
	 * FocusListener implementation to handle focus enter events.
	 * This implemenation does nothing.
	 * @param e the focus event
	 */
	public void focusGained(FocusEvent e)
	{
	}

	/**
	 * FocusListener implementation to handle focus leave events.
	 * Updates the object from the field that lost the focus.
	 * @param e the focus event
	 */
	public void focusLost(FocusEvent e)
	{
		// Both password fields go to the same handler because onPasswordChanged reads both fields
		// and tells the object whether they match. The NLS fields and the free text field rebuild
		// the whole global identifier rather than storing one part.
		if (e.getComponent() == _nameField)
		{
			onNameChanged();
		}
		else if (e.getComponent() == _passwordField)
		{
			onPasswordChanged();
		}
		else if (e.getComponent() == _confirmField)
		{
			onPasswordChanged();
		}
		else if (e.getComponent() == _nlsCommonNameField)
		{
			onCommonNameLostFocus();
		}
		else if (e.getComponent() == _nlsLocalityField)
		{
			onLocalityLostFocus();
		}
		else if (e.getComponent() == _nlsStateField)
		{
			onStateLostFocus();
		}
		else if (e.getComponent() == _nlsOrganizationField)
		{
			onOrganizationLostFocus();
		}
		else if (e.getComponent() == _nlsUnitField)
		{
			onUnitLostFocus();
		}
		else if (e.getComponent() == _freeFormatField)
		{
			onFreeFormatFieldLostFocus();
		}
	}

	private ImageBundle getImgBundle()
	{
		if (m_imgBundle == null)
		{
			// Built with the page's image loader under the Vtoy bundle name and reused on every
			// later call.
			m_imgBundle = new ImageBundle(getImageLoader(), "Vtoy");
		}
		return m_imgBundle;

	}

	protected VboObject getObject()
	{
		return _obj;
	}

	/**
	 * Initializes the page.
	 * This method is called just before the page is about to become visible.
	 */
	protected void initializePage()
	{
		// Fallback tablespaces chosen from the query results; they are applied only when a new
		// user is being created and the object has no tablespace of its own.
		String firstDefaultTS = "";	//$NON-NLS-1$
		String firstTempTS = "";	//$NON-NLS-1$

		// _formatChkboxGrp exists only when bDB80OrAbove is true, so the checkbox is set only in
		// that case; selectedPredefFormat has its own guard.
		if (bDB80OrAbove)
		{
			_formatChkboxGrp.setSelectedCheckbox(_predefFormatChkbox);
		}
		selectedPredefFormat();

		// The lists are emptied first because this method can run more than once on the same
		// widgets.
		_profileChoice.removeAll();
		_defaultChoice.removeAll();
		_tempChoice.removeAll();
		try
		{
			((VboObject) _obj).init(1);

			_defaultTS = _obj.getDefaultTS();
			_tempTS = _obj.getTempTS();

			// In read-only mode no queries are run; each list receives only the object's current
			// value, as in the else branch below.
			if (!(getPS().getObject().isReadOnlyMode()))
			{
				VdbStringResultSet rs1 = null;
				VdbStringResultSet rs2 = null;

				rs1 = doSQLQuery(_sqlList.getSQLItem("ProfileInfo")); //$NON-NLS-$

				int nrows1 = rs1.getNumRows();

				synchronized (_profileChoice.getTreeLock())
				{
					// Column 0 of each row is taken as the item text, in the order the query
					// returns the rows.
					for (int i = 0; i < nrows1; i++)
					{
						_profileChoice.addItem(rs1.getItem(i, 0));
					}
				}

				rs2 = doSQLQuery(_sqlList.getSQLItem("TablespaceInfo")); //$NON-NLS-$

				int nrows2 = rs2.getNumRows();

				synchronized (_defaultChoice.getTreeLock())
				{
					// On 9.0 or later the system-assigned entry goes first in the temporary list
					// only, and it becomes the temporary fallback at once, so the TEMP-prefix
					// search below never replaces it.
					if (bDB90OrAbove)
					{
						_tempChoice.addItem(SYSTEM_ASSIGNED_TEMP);
						firstTempTS = SYSTEM_ASSIGNED_TEMP;
					}
					String firstTS = "";
					// A combo box is editable only when the object has a tablespace name that is
					// not among the queried rows. For example, a stored default of X with rows
					// SYSTEM, USERS and TEMP starts editable, nothing in the loop matches, and X
					// is later shown as text; if a row equals X, the loop clears the flag and X is
					// selected from the list.
					if (_defaultTS == null || _defaultTS.equals(""))
					{
						_isDefaultTSEditable = false;
					}
					else
					{
						_isDefaultTSEditable = true;
					}

					if (_tempTS == null || _tempTS.equals(""))
					{
						_isTempTSEditable = false;
					}
					else
					{
						_isTempTSEditable = true;
					}

					// Every row goes into both tablespace lists; the same pass records the first
					// row, the first USER-prefixed and the first TEMP-prefixed name, and clears an
					// editable flag when a row matches the stored name.
					for (int i = 0; i < nrows2; i++)
					{
						String tempInfo = rs2.getItem(i, 0);
						if (i == 0)
						{
							firstTS = tempInfo;
						}

						_defaultChoice.addItem(tempInfo);
						_tempChoice.addItem(tempInfo);

						if (firstDefaultTS.equals("")
								&& tempInfo.startsWith("USER"))
						{
							firstDefaultTS = tempInfo;
						}

						if (firstTempTS.equals("")
								&& tempInfo.startsWith("TEMP"))
						{
							firstTempTS = tempInfo;
						}
						if (_isDefaultTSEditable && _defaultTS.equals(tempInfo))
						{
							_isDefaultTSEditable = false;
						}

						if (_isTempTSEditable && _tempTS.equals(tempInfo))
						{
							_isTempTSEditable = false;
						}
					}

					// If no row has the wanted prefix, the first row is used; with no rows at all,
					// both fallbacks stay empty and later get the placeholder entry.
					if (firstDefaultTS.equals(""))
					{
						firstDefaultTS = firstTS;
					}

					if (firstTempTS.equals(""))
					{
						firstTempTS = firstTS;
					}
				}
			}
			else
			{

				// Read-only branch: each list holds just the object's current value, so the
				// selections made below always find their item.
				_profileChoice.addItem(_obj.getProfile());
				_defaultChoice.addItem(_defaultTS);
				_tempChoice.addItem(_tempTS);

			}
		}

		catch (VdbLostConnectionException vle)
		{
			VxxtTRACE.out(vle.getMessage());
			vle.printStackTrace();
		}
		catch (VdbSQLException vse)
		{
			VxxtTRACE.out("Exception: VtoyUserGenPage.initializePage: " + //$NON-NLS-$
					vse.getMessage());
			vse.printStackTrace();
		}
		catch (VboInsufficientInitException vbe)
		{
			VxxtTRACE.out("Exception: VtoyUserGenPage.initializePage: " + //$NON-NLS-$
					vbe.getMessage());
			vbe.printStackTrace();
		}
		catch (VboInitFailureException vbe)
		{
			VxxtTRACE.out("Exception: VtoyUserGenPage.initializePage: " + //$NON-NLS-$
					vbe.getMessage());
			vbe.printStackTrace();
		}

		try
		{
			boolean bNewObject = ((ServerObject)_obj).isCreating();
			int authType;

			_nameField.setText(((ServerObject) _obj).getName());

			((LWTextComponent) _nameField).setEnabled(bNewObject || isASMMode());

			_profileChoice.select(_obj.getProfile());
			((LWComponent)_defaultChoice).invalidate();
			((LWComponent)_tempChoice).invalidate();

			_defaultChoice.setEditable(_isDefaultTSEditable);
			_tempChoice.setEditable(_isTempTSEditable);

			_defaultChoice.validate();
			_tempChoice.validate();

			// For an existing user the stored tablespaces are shown as they are: as text in an
			// editable combo, otherwise by selecting the matching list item.
			if(!bNewObject)
			{
				if (_isDefaultTSEditable)
				{
					((LWTextComponent)_defaultChoice.getLWTextField()).setText(_defaultTS);
				}
				else
				{
					_defaultChoice.select(_defaultTS);
				}

				if (_isTempTSEditable)
				{
					((LWTextComponent)_tempChoice.getLWTextField()).setText(_tempTS);
				}
				else
				{
					_tempChoice.select(_tempTS);
				}
			}
			else
			{
				// For a new user a tablespace already set on the object wins over the fallback
				// found in the query results, and the chosen value is written back to the object.
				if(!_defaultTS.equals(""))
				{
					firstDefaultTS = _defaultTS;
				}
				if(!_tempTS.equals(""))
				{
					firstTempTS = _tempTS;
				}

				if(!firstDefaultTS.equals(""))
				{
					_defaultChoice.select(firstDefaultTS);
					_obj.setDefaultTS(firstDefaultTS);
				}
				else
				{
					// With no candidate at all, message 3112 is inserted at index 0 as a
					// placeholder and selected, and the object keeps an empty default tablespace;
					// selectedDefaultTS turns that entry into an empty value too.
					_defaultChoice.insert(msgBundle.getMessage("3112",false),0);
					_defaultChoice.select(msgBundle.getMessage("3112",false));
					_obj.setDefaultTS("");
				}

				if(!firstTempTS.equals(""))
				{

					_tempChoice.select(firstTempTS);

					// The system-assigned entry is display text only; the object gets an empty
					// temporary tablespace for it.
					if(firstTempTS.equals(SYSTEM_ASSIGNED_TEMP))
					{
						_obj.setTempTS("");
					}
					else
					{
						_obj.setTempTS(firstTempTS);
					}
				}
				else
				{
					_tempChoice.insert(msgBundle.getMessage("3112",false),0);
					_tempChoice.select(msgBundle.getMessage("3112",false));

					_obj.setTempTS("");
				}
			}

			// The lock checkboxes exist only on 8.0 or later; setting one of the grouped pair on
			// turns the other off.
			if (bDB80OrAbove)
			{
				if (_obj.isLocked())
				{
					_lockedChkbox.setState(true);
				}
				else
				{
					_un_lockedChkbox.setState(true);
				}
			}

			// Show correct panel according to DatabaseAuthenticationType
			authType = _obj.getAuthenticationType();
			// For password authentication both fields get the stored password, so the confirmation
			// matches when the page opens.
			if (authType == AuthenticationType.PASSWORD.value())
			{
				_debug("AuthenticationType is PASSWORD"); //$NON-NLS-$
	
				((LWTextComponent)_passwordField).setText(_obj.getPassword());
				((LWTextComponent)_confirmField).setText(_obj.getPassword());

				if (bDB80OrAbove)
				{
					String pwdState;
					String pwdOption;

					pwdState = msgBundle.getMessage("3090",
							false); 

					// An already expired password shows the checkbox checked and disabled under
					// label 3090; otherwise it is enabled under label 3047 and unchecked.
					boolean toggle = _obj.isPasswordExpired();

					if (toggle)
					{
						_expireNowChkbox.setLabel(pwdState);
						((LWComponent) _expireNowChkbox).setEnabled(false);
					}
					else
					{
						pwdOption = msgBundle.getMessage("3047",
								false); 
						_expireNowChkbox.setLabel(pwdOption);
						((LWComponent) _expireNowChkbox).setEnabled(true);
					}

					_expireNowChkbox.setState(toggle);
					_passwordPanel.validate();
				}
				_authTypeChoice.select(PASSWORD);
				_changeUIForAuthType(PASSWORD);
			}
			else if (authType == AuthenticationType.OS.value())
			{
				_debug("AuthenticationType is OS"); //$NON-NLS-$

				((LWTextComponent)_passwordField).setText("");
				((LWTextComponent)_confirmField).setText("");

				// OS authentication maps to the EXTERNAL card and choice item; there is no
				// separate OS entry.
				_authTypeChoice.select(EXTERNAL);
				_changeUIForAuthType(EXTERNAL);

			}
			else if (authType == AuthenticationType.GLOBAL.value()
					&& bDB80OrAbove)
			{
				_debug("AuthenticationType is GLOBAL"); //$NON-NLS-$

				((LWTextComponent)_passwordField).setText("");
				((LWTextComponent)_confirmField).setText("");

				_authTypeChoice.select(GLOBAL);

				_setGlobalIdentifierFields();
				_changeUIForAuthType(GLOBAL);

			}
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("Exception: VtoyUserGenPage.initializePage: " + //$NON-NLS-$
					e.getMessage());
			e.printStackTrace();
		}

		// After setting focus, the name text decides between the normal widgets and the PUBLIC
		// message panel, and whether the profile row is visible.
		setInitialFocus();

		// Handle PUBLIC user
		boolean bPublicUser = "PUBLIC".equals(((LWTextField) _nameField).getText());
		((LWComponent) _profileLabel).setVisible(!bPublicUser);
		((LWComponent) _profileChoice).setVisible(!bPublicUser);
		// Flips the nameless card layout of the parent panel to whichever of the two panels built
		// in onCreatePage applies.
		NamelessCardLayout.flipToComponent(bPublicUser ? _publicContent : _normalContent);

		// Outside ASM mode the help book and topic are set here by user kind; in ASM mode
		// onSetActive sets the help on the property sheet.
		if (!isASMMode())
		{
			// handle the help menu for OEM
			setHelpBook("master");

			if (bPublicUser)
			{
				setHelpTopic("VtoyPublicUserGenPage");
			}
			else
			{
				// For the generic case
				setHelpTopic("VtoyUserGenPage");
			}
		}
	}

    /**
     * Check for illegal DN string characters
	 */
    private boolean isLegalNSLString(String aString)
    {
    	String     badChar;
        boolean    returnVal = true;

        // The first illegal character found decides the result: an equals sign, a comma or a space
        // makes it false. For example, the text with a space between two words returns false,
        // while a single word returns true.
        if (aString.indexOf("=") != -1)
        {
            returnVal = false;
            badChar = "=";   //$NON-NLS-$
        }
        else  if (aString.indexOf(",") != -1)
        {
            returnVal = false;
            badChar = ",";   //$NON-NLS-$
        }
        else  if (aString.indexOf(" ") != -1)
        {
            returnVal = false;
            badChar = "' '"; //$NON-NLS-$
        }
        return returnVal;
    }

	/**
	 * ItemListener implementation to handle user-clicking of a checkbox.
	 * @param e item event
	 */
	public void itemStateChanged(ItemEvent e)
	{
		// The source widget decides which handler runs. Profile, tablespace, lock and expire
		// changes write one property to the object, while the country and format changes rebuild
		// the global identifier.
		if (e.getSource() == _profileChoice)
		{
			selectedProfileChoice();
		}
		else if (e.getSource() == _defaultChoice)
		{
			selectedDefaultTS();
		}
		else if (e.getSource() == _tempChoice)
		{
			selectedTempTS();
		}
		else if (e.getSource() == _nlsCountryChoice)
		{
			selectedCountry();
		}
		else if (e.getSource() == _authTypeChoice)
		{
			selectedAuthType();
		}
		else if (e.getSource() == _expireNowChkbox)
		{
			selectedExpireNow();
		}
		else if (e.getSource() == _lockedChkbox)
		{
			selectedLock();
		}
		else if (e.getSource() == _un_lockedChkbox)
		{
			selectedUnLock();
		}
		else if (e.getSource() == _predefFormatChkbox)
		{
			// The format checkboxes first switch which fields are enabled, then rebuild the
			// identifier from the newly chosen source.
			selectedPredefFormat();
			updateGlobalIdentifier();
		}
		else if (e.getSource() == _freeFormatChkbox)
		{
			selectedFreeFormat();
			updateGlobalIdentifier();
		}
		// Every item event marks the page modified, whatever its source.
		setModified(true, true);
	}

	private void onCommonNameChange()
	{
		// Illegal text is not changed or rejected; focus is only sent back to the field. The same
		// applies to the other NLS change handlers below.
		if (!isLegalNSLString(_nlsCommonNameField.getText()))
		{
			((LWTextComponent)_nlsCommonNameField).requestFocus();
		}
	}

	private void onCommonNameLostFocus()
	{
		updateGlobalIdentifier();
	}

	/** Builds the components of the user's page */
	protected void onCreatePage()
	{
		// The version flags are set before any widget is built, because they decide which widgets
		// exist. Version 9.0 or higher sets both flags. In read-only mode the 8.0 features are
		// assumed and bDB90OrAbove stays false. If the version check throws, both flags keep their
		// earlier values.
		if (! (getPS().getObject().isReadOnlyMode()))
		{
			try
			{
				if (compareDBVersionTo("9.0") >= 0)	//$NON-NLS-$
				{
					bDB90OrAbove = true;
					bDB80OrAbove = true;
				}
				else
				{
					bDB90OrAbove = false;
					if (compareDBVersionTo("8.0") >= 0)	//$NON-NLS-$
					{
						bDB80OrAbove = true;
					}
					else
					{
						bDB80OrAbove = false;
					}
				}
			}
			catch (VdbLostConnectionException vle)
			{
				VxxtTRACE.out(vle.getMessage());
				vle.printStackTrace();
			}
			catch (VdbSQLException vse)
			{
				VxxtTRACE.out("Exception: VtoyUserGenPage.initializePage: " + //$NON-NLS-$
						vse.getMessage());

				vse.printStackTrace();
			}
		}
		else
		{
			bDB80OrAbove = true;
		}

		// Listening to its own show events lets componentShown set the initial focus each time the
		// page appears.
		addComponentListener(this);

		// create a parent panel that will hold all the displayed panels
		// using a nameless card layout
		EwtContainer vtoyGenParentPanel = new EwtContainer();

		// The parent holds exactly two children, the normal panel and the PUBLIC message, and
		// initializePage flips between them.
		vtoyGenParentPanel.setLayout(NamelessCardLayout.getLayoutManager());

		// this is the panel that will hold the 'image + "Name:" + name'
		EwtContainer headerPanel = new EwtContainer();

		// this is the shared panel for all the other components
		EwtContainer vtoyGenPanel = new EwtContainer();

		this.setLayout(new BorderLayout());

		// fill the parent panel
		this.add(BorderLayout.NORTH, headerPanel);
		this.add(BorderLayout.CENTER, vtoyGenParentPanel);

		// add the normal and the PUBLIC user panels
		_normalContent = vtoyGenPanel;
		_publicContent = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
				msgBundle.getMessage("3118"));
		vtoyGenParentPanel.add(_normalContent);
		vtoyGenParentPanel.add(_publicContent);

		headerPanel.setLayout(new GridBagLayout());
		vtoyGenPanel.setLayout(new GridBagLayout());

		// The image spans two grid rows, standing beside both the name row and the profile row of
		// the header.
		_image = new ImageCanvas(
				getImgBundle().getImage("1000"));

		//gridwidth, gridx, gridy are specified with constants
		_addComponent(headerPanel, _image, GridBagConstraints.CENTER,
				GridBagConstraints.NONE, 2, 1, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 5), 0, 0,
				0.0, 0.0);

		String namestr = msgBundle.getMessage("3005", false); 
		_nameLabel = new LWLabel(namestr);
		_addComponent(headerPanel, _nameLabel, GridBagConstraints.WEST,
				GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, new Insets(0, 0, 5, 5), 0, 0,
				0.0, 0.0);

		_nameField = new VtxQuotedTextField();
		((Component) _nameField).addFocusListener(this);
		((LWTextComponent) _nameField).addTextListener(this);
		_nameLabel.setLabelFor(_nameField);
		//gridwidth, gridx, gridy specified with constants
		_addComponent(headerPanel, _nameField, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(0, 0, 5, 0), 0, 0, 1.0, 0.0);

		String profilelabel = msgBundle.getMessage("3043", false); 
		_profileLabel = new LWLabel(profilelabel);
		//gridwidth, gridx, gridy specified with constants
		_addComponent(headerPanel, _profileLabel, GridBagConstraints.WEST,
				GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, new Insets(0, 0, 5, 5), 0, 0,
				0.0, 0.0);

		_profileChoice = new LWChoice();
		_profileChoice.addItemListener(this);
		_profileLabel.setLabelFor(_profileChoice);
		//gridwidth, gridx, gridy specified with constants
		_addComponent(headerPanel, _profileChoice, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(0, 0, 5, 0), 0, 0, 1.0, 0.0);

		EwtContainer authTypePageHeader = new EwtContainer();

		authTypePageHeader.setLayout(new GridBagLayout());

		String aType = msgBundle.getMessage("3044", false); 
		LWLabel authTypeLabel = new LWLabel(aType);
		_addComponent(authTypePageHeader, authTypeLabel,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 1,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0);

		_authTypeChoice = new LWChoice();

		// The choice order is PASSWORD, EXTERNAL, then GLOBAL only on 8.0 or later;
		// _changeUIForAuthType relies on these same strings as card names.
		_authTypeChoice.addItem(PASSWORD);
		_authTypeChoice.addItem(EXTERNAL);

		if (bDB80OrAbove)
		{
			_authTypeChoice.addItem(GLOBAL);
		}

		_authTypeChoice.addItemListener(this);
		authTypeLabel.setLabelFor(_authTypeChoice);
		_addComponent(authTypePageHeader, _authTypeChoice,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1,
				GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, new Insets(0, 10, 0, 0), 50, 0,
				0.0, 0.0);

		// A plain CardLayout is used because cards are shown by the names given in the add calls
		// below.
		_authTypePanel = new EwtContainer();

		((Container) _authTypePanel).setLayout(new CardLayout());

		_addComponent(vtoyGenPanel, new GroupBoxContainer(authTypePageHeader,
				_authTypePanel), GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, 1,
				GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, new Insets(0, 0, 5, 0), 0, 0,
				1.0, 0.0);

		// Stays null unless bDB80OrAbove is true; it is laid out and filled only inside the later
		// block with the same guard.
		Container globalPanel = null;

		if (bDB80OrAbove)
		{
			globalPanel = new EwtContainer();
			((Container) _authTypePanel).add(GLOBAL, globalPanel);
		}

		Container externalPanel = new EwtContainer();

		((Container) _authTypePanel).add(EXTERNAL, externalPanel);

		_passwordPanel = new EwtContainer();
		((Container) _authTypePanel).add(PASSWORD, _passwordPanel);
		((Container) _passwordPanel).setLayout(new GridBagLayout());

		String passwordSt = msgBundle.getMessage("3045", false); 
		_passwordLabel = new LWLabel(passwordSt);
		_addComponent(_passwordPanel, _passwordLabel, GridBagConstraints.WEST,
				GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, new Insets(5, 0, 0, 5), 0, 0,
				0.0, 0.0);

		_passwordField = new LWPasswordField();
		((Component) _passwordField).addFocusListener(this);
		((LWTextComponent) _passwordField).addTextListener(this);
		_passwordLabel.setLabelFor(_passwordField);
		_addComponent(_passwordPanel, _passwordField, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, 1,
				GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, new Insets(5, 0, 5, 0), 0, 0,
				1.0, 0.0);

		String confirmSt = msgBundle.getMessage("3046", false); 
		_confirmLabel = new LWLabel(confirmSt);
		_addComponent(_passwordPanel, _confirmLabel, GridBagConstraints.WEST,
				GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 5), 0, 0,
				0.0, 0.0);

		_confirmField = new LWPasswordField();
		((Component) _confirmField).addFocusListener(this);
		((LWTextComponent) _confirmField).addTextListener(this);
		_confirmLabel.setLabelFor(_confirmField);
		_addComponent(_passwordPanel, _confirmField,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1,
				GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0,
				1.0, bDB80OrAbove ? 0.0 : 1.0);

		if (bDB80OrAbove)
		{
			String expirestr = msgBundle.getMessage("3047",
					false); 

			_expireNowChkbox = new LWCheckbox(expirestr);
			_expireNowChkbox.addItemListener(this);
			_addComponent(_passwordPanel, _expireNowChkbox,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1,
					GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE,
					GridBagConstraints.RELATIVE, new Insets(5, 0, 0, 0), 0, 0,
					0.0, 1.0);

			// Finalize all of the sub-pieces of the NLS Indentifier
			Container predefFormatfieldPane = new EwtContainer();

			globalPanel.setLayout(new GridBagLayout());

			// The group makes the two format checkboxes exclusive. Both start unselected;
			// initializePage selects the predefined one and _setGlobalIdentifierFields the free
			// one.
			_formatChkboxGrp = new LWCheckboxGroup();
			_predefFormatChkbox = new LWCheckbox(PREDEF_FORMAT, _formatChkboxGrp, false);
			_predefFormatChkbox.addItemListener(this);
			_freeFormatChkbox = new LWCheckbox(FREE_FORMAT, _formatChkboxGrp, false);
			_freeFormatChkbox.addItemListener(this);
			// The free format field is 32 columns wide.
			_freeFormatField = new LWTextField(32);
			((Component) _freeFormatField).addFocusListener(this);
			((LWTextComponent) _freeFormatField).addTextListener(this);

			_addComponent(globalPanel, _predefFormatChkbox,
						  GridBagConstraints.WEST,
						  GridBagConstraints.NONE, 1,
						  GridBagConstraints.REMAINDER,
						  GridBagConstraints.RELATIVE,
						  GridBagConstraints.RELATIVE,
						  new Insets(2, 0, 0, 0), 0, 0,
						  0.0, 0.0);

			// The predefined pane is indented 13 pixels under its checkbox; it is added empty and
			// filled with its fields further down.
			_addComponent(globalPanel, predefFormatfieldPane,
						  GridBagConstraints.WEST,
						  GridBagConstraints.NONE, 1,
						  GridBagConstraints.REMAINDER,
						  GridBagConstraints.RELATIVE,
						  GridBagConstraints.RELATIVE,
						  new Insets(0, 13, 0, 0), 0, 0,
						  0.0, 0.0);

			_addComponent(globalPanel, _freeFormatChkbox,
						  GridBagConstraints.WEST,
						  GridBagConstraints.NONE, 1,
						  GridBagConstraints.REMAINDER,
						  GridBagConstraints.RELATIVE,
						  GridBagConstraints.RELATIVE,
						  new Insets(2, 0, 0, 0), 0, 0,
						  0.0, 0.0);

			_addComponent(globalPanel, _freeFormatField,
						  GridBagConstraints.WEST,
						  GridBagConstraints.HORIZONTAL, 1,
						  GridBagConstraints.REMAINDER,
						  GridBagConstraints.RELATIVE,
						  GridBagConstraints.RELATIVE,
						  new Insets(2, 13, 5, 20), 0, 0,
						  1.0, 0.0);

			// make the predefined panel
			predefFormatfieldPane.setLayout(new GridBagLayout());

			// _nlsCommonNameLabel _nlsCommonNameField
			String nlsCommonName = msgBundle.getMessage("3048", false); 
			_nlsCommonNameLabel = new LWLabel(nlsCommonName);
			_addComponent(predefFormatfieldPane, _nlsCommonNameLabel,
					GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
					GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
					new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0);

			_nlsCommonNameField = new LWTextField();
			((Component) _nlsCommonNameField).addFocusListener(this);
			((LWTextComponent) _nlsCommonNameField).addTextListener(this);
			_nlsCommonNameLabel.setLabelFor(_nlsCommonNameField);
			// Each row of the predefined pane holds two label and field pairs; a gridwidth of
			// REMAINDER on the second field ends the row, giving common name with locality,
			// country with state, and organization with unit.
			_addComponent(predefFormatfieldPane, _nlsCommonNameField,
					GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
					1, 1,
					GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
					new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);

			// _nlsLocalityLabel _nlsLocalityField
			String nlsLocality = msgBundle.getMessage("3049", false); 
			_nlsLocalityLabel = new LWLabel(nlsLocality);
			_addComponent(predefFormatfieldPane, _nlsLocalityLabel,
					GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
					GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
					new Insets(0, 5, 0, 0), 0, 0, 0.0, 0.0);

			_nlsLocalityField = new LWTextField();
			((Component) _nlsLocalityField).addFocusListener(this);
			((LWTextComponent) _nlsLocalityField).addTextListener(this);
			_nlsLocalityLabel.setLabelFor(_nlsLocalityField);
			_addComponent(predefFormatfieldPane, _nlsLocalityField,
					GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
					1, GridBagConstraints.REMAINDER,
					GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
					new Insets(0, 0, 5, 0), 0, 0, 1.0, 0.0);

			// _nlsCountryLabel _nlsCountryChoice
			String nlsCountry = msgBundle.getMessage("3050", false); 
			_nlsCountryLabel = new LWLabel(nlsCountry);
			_addComponent(predefFormatfieldPane, _nlsCountryLabel,
					GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
					GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
					new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0);

			_nlsCountryChoice = new LWChoice();
			// The list is filled and set to US before the item listener is attached, so that
			// initial selection does not trigger updateGlobalIdentifier.
			_initNLSCountryChoice();
			_nlsCountryChoice.addItemListener(this);
			_nlsCountryLabel.setLabelFor(_nlsCountryChoice);
			_addComponent(predefFormatfieldPane, _nlsCountryChoice,
					GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
					1, 1,
					GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
					new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);

			// _nlsStateLabel _nlsStateField
			String nlsState = msgBundle.getMessage("3051", false); 
			_nlsStateLabel = new LWLabel(nlsState);
			_addComponent(predefFormatfieldPane, _nlsStateLabel,
					GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
					GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
					new Insets(0, 5, 0, 0), 0, 0, 0.0, 0.0);

			_nlsStateField = new LWTextField();
			((Component) _nlsStateField).addFocusListener(this);
			((LWTextComponent) _nlsStateField).addTextListener(this);
			_nlsStateLabel.setLabelFor(_nlsStateField);
			_addComponent(predefFormatfieldPane, _nlsStateField,
					GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
					1, GridBagConstraints.REMAINDER,
					GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
					new Insets(0, 0, 5, 0), 0, 0, 1.0, 0.0);

			// _nlsOrganizationLabel _nlsOrganizationField
			String nlsOrganization = msgBundle.getMessage("3052", false); 
			_nlsOrganizationLabel = new LWLabel(nlsOrganization);
			_addComponent(predefFormatfieldPane, _nlsOrganizationLabel,
					GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
					GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
					new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0);

			_nlsOrganizationField = new LWTextField();
			((Component) _nlsOrganizationField).addFocusListener(this);
			((LWTextComponent) _nlsOrganizationField).addTextListener(this);
			_nlsOrganizationLabel.setLabelFor(_nlsOrganizationField);
			_addComponent(predefFormatfieldPane, _nlsOrganizationField,
					GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
					1, 1,
					GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
					new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);

			// _nlsUnitLabel _nlsUnitField
			String nlsUnit = msgBundle.getMessage("3053", false); 
			_nlsUnitLabel = new LWLabel(nlsUnit);
			_addComponent(predefFormatfieldPane, _nlsUnitLabel,
					GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
					GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
					new Insets(0, 5, 0, 0), 0, 0, 0.0, 0.0);

			_nlsUnitField = new LWTextField();
			((Component) _nlsUnitField).addFocusListener(this);
			((LWTextComponent) _nlsUnitField).addTextListener(this);
			_nlsUnitLabel.setLabelFor(_nlsUnitField);
			_addComponent(predefFormatfieldPane, _nlsUnitField,
					GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
					1, GridBagConstraints.REMAINDER,
					GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
					new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);
		}

		// The external card holds only a label of text from message 3059; it has no input fields.
		String globalUser = msgBundle.getMessage("3054", false); 
		externalPanel.add(new LWLabel(globalUser));

		// Default tablespace and temporary tablespace
		EwtContainer tsPane = new EwtContainer();
		tsPane.setBorderPainter(UIManager.createGroupBoxPainter(
				msgBundle.getMessage("3055", false)));
		((Container)tsPane).setLayout(new GridBagLayout());

		_addComponent(vtoyGenPanel, tsPane, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(5, 0, 0, 0), 0, 0, 1.0, 0.0);

		String defaultSt = msgBundle.getMessage("3056", false); 

		_defaultLabel = new LWLabel(defaultSt, 1);
		_addComponent(tsPane, _defaultLabel, GridBagConstraints.WEST,
				GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, new Insets(0, 0, 5, 5), 0, 0,
				0.0, 0.0);

		 
		_defaultChoice = new ComboBox();
		// Both editable flags are still false at this point; initializePage sets them from the
		// query results.
		_defaultChoice.setEditable(_isDefaultTSEditable);
		
		((LWChoice) _defaultChoice).addItemListener(this);
		
		_defaultLabel.setLabelFor(_defaultChoice);

		_addComponent(tsPane, _defaultChoice, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(0, 0, 5, 0), 0, 0, 1.0, 0.0);

		String tempSt = msgBundle.getMessage("3057", false); 

		_tempLabel = new LWLabel(tempSt, 1);
		_addComponent(tsPane, _tempLabel, GridBagConstraints.WEST,
				GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 5), 0, 0,
				0.0, 0.0);

		 
         _tempChoice = new ComboBox();
         _tempChoice.setEditable(_isTempTSEditable);
         ((LWChoice) _tempChoice).addItemListener(this);
		 _tempLabel.setLabelFor(_tempChoice);

		_addComponent(tsPane, _tempChoice, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);

		// Checkboxes
		if (bDB80OrAbove)
		{
			EwtContainer statusPane = new EwtContainer();
			statusPane.setBorderPainter(UIManager.createGroupBoxPainter(
				msgBundle.getMessage("3058", false)));
			((Container)statusPane).setLayout(new GridBagLayout());

			// On 8.0 or later the status pane takes the spare vertical space; in the else branch
			// an empty container fills that place, so the other panes stay at the top.
			_addComponent(vtoyGenPanel, statusPane, GridBagConstraints.NORTH,
					GridBagConstraints.HORIZONTAL, 1,
					GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE,
					GridBagConstraints.RELATIVE, new Insets(5, 0, 0, 0), 0, 0,
					1.0, 1.0);

			LWCheckboxGroup grp = new LWCheckboxGroup();

			String lock = msgBundle.getMessage("3059", false); 
			_lockedChkbox = new LWCheckbox(lock, grp, false);
			_lockedChkbox.addItemListener(this);
			_addComponent(statusPane, _lockedChkbox,
					GridBagConstraints.CENTER, GridBagConstraints.NONE, 1, 1,
					GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
					new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);

			String unlock = msgBundle.getMessage("3060", false); 
			// The unlocked checkbox starts selected; initializePage sets the real state from the
			// object.
			_un_lockedChkbox = new LWCheckbox(unlock, grp, true);
			_un_lockedChkbox.addItemListener(this);
			_addComponent(statusPane, _un_lockedChkbox,
					GridBagConstraints.CENTER, GridBagConstraints.NONE, 1,
					GridBagConstraints.REMAINDER,
					GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
					new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);
		}
		else
		{
			_addComponent(vtoyGenPanel, new EwtContainer(),
					GridBagConstraints.NORTH,
					GridBagConstraints.HORIZONTAL, 1,
					GridBagConstraints.REMAINDER,
					GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
					new Insets(5, 0, 0, 0), 0, 0, 1.0, 1.0);
		}
	}

	private void onFreeFormatFieldLostFocus()
	{
		updateGlobalIdentifier();
	}

	private void onLocalityChange()
	{
		if (!isLegalNSLString(_nlsLocalityField.getText()))
		{
			((LWTextComponent)_nlsLocalityField).requestFocus();
		}
	}

	private void onLocalityLostFocus()
	{
		updateGlobalIdentifier();
	}

	/**
	 * Writes the name field's mixed-case text to the object.
	 */
	private void onNameChanged()
	{
		((ServerObject)_obj).setName(_nameField.getMixedCaseText());
	}

	private void onOrganizationChange()
	{
		if (!isLegalNSLString(_nlsOrganizationField.getText()))
		{
			((LWTextComponent)_nlsOrganizationField).requestFocus();
		}
	}

	private void onOrganizationLostFocus()
	{
		updateGlobalIdentifier();
	}

	private void onPasswordChanged()
	{
		// The object receives the password text plus a flag telling whether it equals the
		// confirmation text.
		String passwd = ((LWTextField) _passwordField).getText();	    

		if (passwd == null)
		{
			passwd = "";
		}

		String cpasswd = ((LWTextField) _confirmField).getText();
		if (cpasswd == null)
		{
			passwd = "";
		}

		try
		{
			_obj.setPassword(passwd, passwd.equals(cpasswd));

			if (bDB80OrAbove)
			{
				// After the password is set, the expire checkbox is refreshed from the object's
				// expired state.
				boolean toggle = _obj.isPasswordExpired();

				_expireNowChkbox.setState(toggle);

			}
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VtoyUserGenPage exception: " + //$NON-NLS-$
					e.getMessage());
			e.printStackTrace();
		}

	}

	/**
	 * Called when "external" option is selected
	 */
	private void onSelectedExternal()
	{
		// The card changes first; the object's authentication type is then set to OS, with
		// failures only traced.
		_changeUIForAuthType(EXTERNAL);

		try
		{
			_obj.setAuthenticationType(AuthenticationType.OS.value());
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VtoyUserGenPage exception: " + //$NON-NLS-$
					e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Called when "global" option is selected
	 */
	private void onSelectedGlobal()
	{
		// The card changes first; the object's authentication type is then set to GLOBAL, with
		// failures only traced.
		_changeUIForAuthType(GLOBAL);

		try
		{
			_obj.setAuthenticationType(AuthenticationType.GLOBAL.value());
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VtoyUserGenPage exception: " + //$NON-NLS-$
					e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Called when "password" option is selected.
	 */
	private void onSelectedPassword()
	{
		_changeUIForAuthType(PASSWORD);
		
		try
		{
			String passwd = ((LWTextField) _passwordField).getText();
			// With an empty password field both fields are cleared and the object gets an empty
			// password marked as not confirmed before the type switches to PASSWORD; a non-empty
			// password is kept unchanged.
			if (passwd == null || passwd.equals(""))
			{
				((LWTextComponent)_passwordField).setText("");
				((LWTextComponent)_confirmField).setText("");
				_obj.setPassword("", false);
			}
			_obj.setAuthenticationType(AuthenticationType.PASSWORD.value());
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VtoyUserGenPage exception: " + //$NON-NLS-$
					e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Called when the page becomes a current page.
	 */
	public void onSetActive()
	{
		// In ASM mode the help is set on the property sheet rather than on the page, before the
		// base class activates the page.
		if (isASMMode())
		{
			// handle the help menu for ASM
			((LWComponent) getPS()).setHelpBook("master");
			((LWComponent) getPS()).setHelpTopic(
				"vtzUser_Property_Sheet_General_Page");
		}
		super.onSetActive();
	}

	private void onStateChange()
	{
		if (!isLegalNSLString(_nlsStateField.getText()))
		{
			((LWTextComponent)_nlsStateField).requestFocus();
		}
	}

	private void onStateLostFocus()
	{
		updateGlobalIdentifier();
	}

	private void onUnitChange()
	{
		if (!isLegalNSLString(_nlsUnitField.getText()))
		{
			((LWTextComponent)_nlsUnitField).requestFocus();
		}
	}

	private void onUnitLostFocus()
	{
		updateGlobalIdentifier();
	}

	private void selectedAuthType()
	{
		// The selected choice text is matched against the same three strings used as items, so
		// each item reaches its own handler.
		String auth = _authTypeChoice.getSelectedItem();

		if (auth.equals(PASSWORD))
		{
			onSelectedPassword();
		}
		else  if (auth.equals(GLOBAL))
		{
			onSelectedGlobal();
		}
		else  if (auth.equals(EXTERNAL))
		{
			onSelectedExternal();
		}
	}

	/**
	 * The country has no stored value of its own; it only rebuilds the global identifier.
	 */
	private void selectedCountry()
	{
		updateGlobalIdentifier();
	}

	private void selectedDefaultTS()
	{
		try
		{
			// The placeholder entry from message 3112 is stored as an empty default tablespace;
			// any other item is stored by its text.
			if (_defaultChoice.getSelectedItem().equals(msgBundle.getMessage("3112",false)))
			{
				_obj.setDefaultTS("");
			}
			else
			{
				_obj.setDefaultTS(_defaultChoice.getSelectedItem());
			}
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VtoyUserGenPage exception: " + //$NON-NLS-$
					e.getMessage());
			e.printStackTrace();
		}
	}

	private void selectedExpireNow()
	{
		// The checkbox state is passed to the object as is, so checking it requests expiry and
		// unchecking it withdraws the request.
		boolean tog = _expireNowChkbox.getState();

		try
		{
			_obj.setExpirePassword(tog);
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VtoyUserGenPage exception: " + //$NON-NLS-$
					e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * There is no version guard here; it is reached from _setGlobalIdentifierFields under the
	 * GLOBAL and 8.0 branch, and from the free format checkbox, which exists only on 8.0 or later.
	 */
	private void selectedFreeFormat()
	{
		((LWTextComponent)_freeFormatField).setEnabled(true);
		((LWComponent)_nlsCommonNameLabel).setEnabled(false);
		((LWTextComponent)_nlsCommonNameField).setEnabled(false);
		((LWComponent)_nlsLocalityLabel).setEnabled(false);
		((LWTextComponent)_nlsLocalityField).setEnabled(false);
		((LWComponent)_nlsCountryLabel).setEnabled(false);
		_nlsCountryChoice.setEnabled(false);
		((LWComponent)_nlsStateLabel).setEnabled(false);
		((LWTextComponent)_nlsStateField).setEnabled(false);
		((LWComponent)_nlsOrganizationLabel).setEnabled(false);
		((LWTextComponent)_nlsOrganizationField).setEnabled(false);
		((LWComponent)_nlsUnitLabel).setEnabled(false);
		((LWTextComponent)_nlsUnitField).setEnabled(false);
	}

	private void selectedLock()
	{
		_debug("selectedLock()");
		try
		{
			// Sets the object locked; the grouped unlocked checkbox has already been turned off by
			// the group.
			_obj.setLocked(true);
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VtoyUserGenPage exception: " + //$NON-NLS-$
					e.getMessage());
			e.printStackTrace();
		}
	}

	private void selectedPredefFormat()
	{
		// This guard is needed because initializePage calls this method whatever the version,
		// while the NLS widgets exist only on 8.0 or later.
		if (bDB80OrAbove)
		{
			((LWTextComponent)_freeFormatField).setEnabled(false);
			((LWComponent)_nlsCommonNameLabel).setEnabled(true);
			((LWTextComponent)_nlsCommonNameField).setEnabled(true);
			((LWComponent)_nlsLocalityLabel).setEnabled(true);
			((LWTextComponent)_nlsLocalityField).setEnabled(true);
			((LWComponent)_nlsCountryLabel).setEnabled(true);
			_nlsCountryChoice.setEnabled(true);
			((LWComponent)_nlsStateLabel).setEnabled(true);
			((LWTextComponent)_nlsStateField).setEnabled(true);
			((LWComponent)_nlsOrganizationLabel).setEnabled(true);
			((LWTextComponent)_nlsOrganizationField).setEnabled(true);
			((LWComponent)_nlsUnitLabel).setEnabled(true);
			((LWTextComponent)_nlsUnitField).setEnabled(true);
		}
	}

	private void selectedProfileChoice()
	{
		try
		{
			_obj.setProfile(_profileChoice.getSelectedItem());
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VtoyUserGenPage exception: " + //$NON-NLS-$
					e.getMessage());
			e.printStackTrace();
		}
	}

	private void selectedTempTS()
	{
		try
		{
			// Both the system-assigned entry and the placeholder from message 3112 store an empty
			// temporary tablespace; any other item is stored by its text.
			if (!_tempChoice.getSelectedItem().equals(SYSTEM_ASSIGNED_TEMP) &&
				(!_tempChoice.getSelectedItem().equals(msgBundle.getMessage("3112",false))))
			{
				_obj.setTempTS(_tempChoice.getSelectedItem());
			}
			else
			{
				_obj.setTempTS("");
			}
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VtoyUserGenPage exception: " + //$NON-NLS-$
					e.getMessage());
			e.printStackTrace();
		}
	}

	private void selectedUnLock()
	{
		_debug("selectedUnLock()");
		try
		{
			// Sets the object unlocked; the grouped locked checkbox has already been turned off by
			// the group.
			_obj.setLocked(false);
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VtoyUserGenPage exception: " + //$NON-NLS-$
					e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Sets the initial focus for the page.
	 */
	public void setInitialFocus()
	{
		// Focus moves to the name field only while a new user is being created; the null check
		// covers calls made before onCreatePage has built the field.
		if (((ServerObject) _obj).isCreating())
		{
			if (_nameField != null)
			{
				((LWTextComponent)_nameField).requestFocus();
			}
		}
	}

	/**
	 * Sets the managed object.
	 * @param obj the managed object
	 */
	public void setObject(VboObject obj)
	{
		// The generic object is narrowed to a VboyUser through its helper before it is stored.
		_obj = VboyUserHelper.narrow(obj);
	}

	/**
	 * TextListener implementation to handle change-in-value events.
	 * @param e text event
	 */
	public void textValueChanged(TextEvent e)
	{
		// When getIsShowSQLMode is true, each keystroke is pushed to the object at once; otherwise
		// the same handlers run only from focusLost.
		if (e.getSource() == _nameField)
		{
			if (getIsShowSQLMode())
			{
				onNameChanged();
			}
		}
		else if (e.getSource() == _passwordField)
		{
			if (getIsShowSQLMode())
			{
				onPasswordChanged();
			}
		}
		else if (e.getSource() == _confirmField)
		{
			if (getIsShowSQLMode())
			{
				onPasswordChanged();
			}
		}
		// NLS identifier fields

		else if (e.getSource() == _nlsCommonNameField)
		{
			// The character check for the NLS fields runs on every change whatever the mode; only
			// the rebuild of the identifier waits for the mode or for focus loss.
			onCommonNameChange();
			if (getIsShowSQLMode())
			{
				onCommonNameLostFocus();
			}
		}
		else if (e.getSource() == _nlsLocalityField)
		{
			onLocalityChange();
			if (getIsShowSQLMode())
			{
				onLocalityLostFocus();
			}
		}
		else if (e.getSource() == _nlsStateField)
		{
			onStateChange();
			if (getIsShowSQLMode())
			{
				onStateLostFocus();
			}
		}
		else if (e.getSource() == _nlsOrganizationField)
		{
			onOrganizationChange();
			if (getIsShowSQLMode())
			{
				onOrganizationLostFocus();
			}
		}
		else if (e.getSource() == _nlsUnitField)
		{
			onUnitChange();
			if (getIsShowSQLMode())
			{
				onUnitLostFocus();
			}
		}
		else if (e.getSource() == _freeFormatField)
		{
			if (getIsShowSQLMode())
			{
				onFreeFormatFieldLostFocus();
			}
		}
		// Every text change marks the page modified, whether or not the value has reached the
		// object yet.
		setModified(true, true);
	}

	private void updateGlobalIdentifier()
	{
		// Only a selected predefined checkbox picks the field-by-field build; when the free one is
		// selected, or none is, the free text field is used.
		if (_formatChkboxGrp.getSelectedCheckbox() == _predefFormatChkbox)
		{
			updateGlobalIdentifier_predefFormat();
		}
		else
		{
			updateGlobalIdentifier_freeFormat();
		}
	}

	private void updateGlobalIdentifier_freeFormat()
	{
		// The free text is stored without checks, so any separators or characters in it reach the
		// object unchanged.
		String id = _freeFormatField.getText();

		try
		{
			_obj.setGlobalIdentifier(id);
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VtoyUserGenPage exception: " + //$NON-NLS-$
					e.getMessage());
			e.printStackTrace();
		}
	}

	private void updateGlobalIdentifier_predefFormat()
	{
		String id;
		String nlsCommonName = _nlsCommonNameField.getText();
		String nlsCountry   = _nlsCountryChoice.getSelectedItem();

		// The display entry GB (UK) is turned into GB before it goes into the identifier; every
		// other item is used as listed.
		if (nlsCountry.equals(new String("GB (UK)")))
		{
			nlsCountry = "GB";
		}

		String nlsUnit = _nlsUnitField.getText();
		String nlsOrga = _nlsOrganizationField.getText();
		String nlsState = _nlsStateField.getText();
		String nlsLocality = _nlsLocalityField.getText();
		boolean ver81OrHigher = false;

		id = "";	//$NON-NLS-1$

		try
		{
			// The version decides the order of the components; if the check throws, the exception
			// is traced and the older order is used.
			if (compareDBVersionTo("8.1.5") >= 0)	//$NON-NLS-$
			{
				ver81OrHigher = true;
			}
		}
		catch (VdbLostConnectionException vle)
		{
			VxxtTRACE.out(vle.getMessage());
		}
		catch (VdbSQLException vse)
		{
			VxxtTRACE.out(vse.getMessage());
		}

		if (ver81OrHigher)
		{
			// On 8.1.5 or later the order is CN, OU, O, L, ST, C, and empty fields are skipped.
			// For example, common name admin, unit Sales and country US give CN=admin, OU=Sales,
			// C=US, then the trailing separator is removed below.
			if (nlsCommonName.length() != 0)
			{
				id += _COMMONNAME + "=" + nlsCommonName + ", ";
			}

			if (nlsUnit.length() != 0)
			{
				id += _UNIT + "=" + nlsUnit + ", ";
			}

			if (nlsOrga.length() != 0)
			{
				id += _ORGANIZATION + "=" + nlsOrga + ", ";
			}

			if (nlsLocality.length() != 0)
			{
				id += _LOCALITY + "=" + nlsLocality + ", ";
			}

			if (nlsState.length() != 0)
			{
				id += _STATE + "=" + nlsState + ", ";
			}

			if (nlsCountry.length() != 0)
			{
				id += _COUNTRY + "=" + nlsCountry + ", ";
			}

		}
		else
		{
			// Before 8.1.5 the same components go in reverse order, C, ST, L, O, OU, CN, so the
			// example above gives C=US, OU=Sales, CN=admin.
			if (nlsCountry.length() != 0)
			{
				id += _COUNTRY + "=" + nlsCountry + ", ";
			}

			if (nlsState.length() != 0)
			{
				id += _STATE + "=" + nlsState + ", ";
			}

			if (nlsLocality.length() != 0)
			{
				id += _LOCALITY + "=" + nlsLocality + ", ";
			}

			if (nlsOrga.length() != 0)
			{
				id += _ORGANIZATION + "=" + nlsOrga + ", ";
			}

			if (nlsUnit.length() != 0)
			{
				id += _UNIT + "=" + nlsUnit + ", ";
			}

			if (nlsCommonName.length() != 0)
			{
				id += _COMMONNAME + "=" + nlsCommonName + ", ";
			}

		}
		// Each appended component ends with a comma and a space, and these two characters are
		// removed. The country list holds only non-empty items and US is selected when it is
		// filled, so id normally has at least the country part here.
		id = id.substring(0, id.length() - 2);

		_debug("setGlobalIdentifier: " + id);

		try
		{
			// The assembled string replaces the object's whole global identifier each time any
			// part changes.
			_obj.setGlobalIdentifier(id);
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VtoyUserGenPage exception: " + //$NON-NLS-$
					e.getMessage());
			e.printStackTrace();
		}
	}
}
