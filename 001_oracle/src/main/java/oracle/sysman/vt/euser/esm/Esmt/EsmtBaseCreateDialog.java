package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.Alert;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.object.DirectoryObject;
import oracle.sysman.vt.euser.util.AdminStringUtil;
import oracle.sysman.vt.euser.util.AdminTRACE;

// Subclass definitions -------------------------------------------------

/**
 * This class is the base class for all of Enterprise Users Admin
 * Create dialogs.
 *
 */
public abstract class EsmtBaseCreateDialog extends EsmtBaseDialog
			   implements TextListener, ItemListener
{
  // No default constructor
  protected EsmcEdClient	 m_client 		= null;
  private String 	 	 m_selectedContext 	= null;
  private String 	 	 m_selectedDomain	= null;
  private DirectoryObject m_object 		= null;
  protected LWLabel 	 newCNLabel;
  protected LWTextField  newCNField;
  protected ComboBox     m_contextCombo;
  protected LWLabel 	 m_domainLabel;
  protected LWList   	 m_domainList;

  private CommonNameRec[] m_oracleCons = null;
  private CommonNameRec[] m_oracleDoms = null;
  private BufferedFrame   m_frame 		= null;
  private String 		  m_title 		= null;
  private String              m_resultCN    = null;

	  /**
	   * Overloaded constructor.
	   * WARNING!: Must pass in a EsmcEdClient object properly initialized!
	   * @param frame Parent frame
	   * @param title Title to use for dialog
	   * @param client EsmcEdClient object which has all the command parameters
	   *		set.
	   */
  public EsmtBaseCreateDialog(BufferedFrame frame, String title, EsmcEdClient client)
  {
  // The third argument is passed to the base dialog as false; its meaning is defined there.
  super(frame, title, false);

  // We need to set the client before calling initializeFields()
  m_client = client;
  m_frame 	= frame;
  m_title 	= title;

  m_object 	= new DirectoryObject();

  // A null client is tolerated here: initializeFields skips the context lookup, so the combo stays
  // empty and m_oracleCons stays null.
  if (m_client == null)
	{
	debug("EsmtBaseCreateDialog: WARNING: no client object!");
	}
  else
	{
	debug("EsmtBaseCreateDialog: client object [" + 
		  m_client.getName() + "obtained..");
	}

  // Runs from the constructor, so it depends on m_client, m_frame and m_title being assigned
  // first; it also fills m_contextCombo, which must already exist by this point.
  initializeFields();
  }

  //
  // API Methods
  //
  public void contextSelectionSetup(String contextDN)
  {
  debug("contextSelectionSetup: enter..");
  // An empty DN leaves the current selection and the client unchanged. A null DN throws here
  // rather than returning.
  if (contextDN.compareTo("") == 0)
	return;

  m_selectedContext = contextDN;

  // Set the correct selection in the context combo
  for (int i = 0; i < m_oracleCons.length; i++)
	{
	// Combo positions match m_oracleCons indexes one to one because initializeFields adds exactly
	// one item per context, in array order. If several contexts share the parent DN, the last
	// match wins.
	if (m_oracleCons[i].getParentDN().equals(m_selectedContext))
	  {
	  m_contextCombo.select(i);
	  }
	}

  try
	{
	// The client is updated even when no context matched, so the combo may then show a different
	// context than the client uses.
	m_client.setSelectedAdministrationContext(m_selectedContext);
	}
  catch (EsmcEdClientException e)
	{
	debug("Catching Exception in contextSelectionSetup..");

	// Pass on the exception to the general handler
	handleDataSourceError(e);
	}
  }

	  /**
	   * Creates the main Dialog control panel
	   * @return The control panel to be used in the dialog
	   */
protected EwtContainer createControlPanel()
  {
  // Create the grid bag layout
  GridBagLayout g   = new GridBagLayout();

  // The content panel to return
  EwtContainer content = new EwtContainer();
  content.setLayout(g);

  if (super.m_esmtMsgBundle == null)
	{
	// Initialize the message bundle - we will need messaging!
	super.initializeMessageBundle();
	}

  // Create the main panel
  EwtContainer mainPanel = createMainPanel();

  // Layout the MAIN panel
  GridBagConstraints gbc1 = new GridBagConstraints();
  gbc1.anchor 		= GridBagConstraints.NORTHEAST;
  gbc1.fill 		= GridBagConstraints.BOTH;
  gbc1.gridwidth 	= GridBagConstraints.REMAINDER;
  gbc1.weightx 		= 1.0;
  gbc1.insets 		= new Insets(1, 1, 0, 1);

  g.setConstraints(mainPanel, gbc1);

  // Add the main panel to the content
  content.add(mainPanel);

  // Visibility is applied after the panel exists. The abstract showDomainCombo decides whether
  // this dialog creates roles inside a domain or creates domains.
  m_domainList.setVisible(showDomainCombo());
  m_domainLabel.setVisible(showDomainCombo());

  // Repaint the container
  content.repaintInterior();

  // Return the content
  return content;
  }

  /**
   * Creates the main panel of the dialog.
   * <p> This panel contains the context combo, the domain list
   * and the common name field.
   * @return The main panel of the dialog
   */
protected EwtContainer createMainPanel()
  {
  EwtContainer panel = new EwtContainer();
  GridBagLayout g = new GridBagLayout();
  panel.setLayout(g);

  // Some generic GridBagConstraits to use shared accross multiple components
  GridBagConstraints gbc = null;

  String tName = super.m_esmtMsgBundle.getMessage("2593", false);
  LWLabel l0 = new LWLabel(tName, 
									 1);

  gbc = new GridBagConstraints();
  gbc.anchor = GridBagConstraints.NORTHEAST;
  gbc.fill = GridBagConstraints.HORIZONTAL;
  gbc.insets = new Insets(5, 5, 5, 5);
  g.setConstraints(l0, gbc);
  panel.add(l0);

  m_contextCombo = new ComboBox(false);
  m_contextCombo.addItemListener(this);
  gbc = new GridBagConstraints();
  gbc.gridwidth = GridBagConstraints.REMAINDER;
  gbc.anchor = GridBagConstraints.NORTHEAST;
  gbc.weightx = 1.0;
  gbc.fill   = GridBagConstraints.HORIZONTAL;
  gbc.insets = new Insets(5, 5, 5, 5);
  g.setConstraints(m_contextCombo, gbc);
  panel.add(m_contextCombo);

  // Add new Enterprise Domain List
  tName = super.m_esmtMsgBundle.getMessage("2592", false);
  m_domainLabel = new LWLabel(tName, 
									 1);
  gbc = new GridBagConstraints();
  gbc.anchor = GridBagConstraints.NORTHEAST;
  gbc.fill = GridBagConstraints.HORIZONTAL;
  gbc.insets = new Insets(5, 5, 5, 5);
  g.setConstraints(m_domainLabel, gbc);
  panel.add(m_domainLabel);

  m_domainList = new LWList(5,false);
  m_domainList.addItemListener(this);
  gbc = new GridBagConstraints();
  gbc.gridwidth = GridBagConstraints.REMAINDER;
  gbc.anchor = GridBagConstraints.NORTHEAST;
  gbc.weightx = 1.0;
  gbc.fill   = GridBagConstraints.HORIZONTAL;
  gbc.insets = new Insets(5, 5, 5, 5);
  g.setConstraints(m_domainList, gbc);
  panel.add(m_domainList);

  // Add New CommonName controls
  String lName = getCNLabelText();
  newCNLabel = new LWLabel(lName, 1);

  gbc = new GridBagConstraints();
  gbc.anchor = GridBagConstraints.NORTHEAST;
  gbc.fill   = GridBagConstraints.HORIZONTAL;
  gbc.insets = new Insets(5, 5, 5, 5);
  g.setConstraints(newCNLabel, gbc);
  panel.add(newCNLabel);

  // Construct the CN  fields
  newCNField = new LWTextField();
  newCNField.addTextListener(this);
  // Registered as a key listener too, which the base dialog presumably handles; textValueChanged
  // separately toggles the confirm button.
  newCNField.addKeyListener(this);

  gbc = new GridBagConstraints();
  gbc.weightx = 1.0;
  gbc.anchor = GridBagConstraints.NORTHEAST;
  gbc.fill   = GridBagConstraints.HORIZONTAL;
  gbc.gridwidth = GridBagConstraints.REMAINDER;
  gbc.insets 	= new Insets(5, 5, 5, 5);
  g.setConstraints(newCNField, gbc);
  panel.add(newCNField);

  // Return the created panel
  return panel;
  }

  protected void debug(String msg)
  {
  AdminTRACE.out("EsmtBaseCreateDialog: " + msg);
  }

  public abstract String getCNLabelText();

  protected String getNewCN()
  {
  return m_resultCN;
  }

  protected String getSelectedContext()
  {
  return m_selectedContext;
  }

  protected void handleDataSourceError(EsmcEdClientException e)
  {
  String msg = e.message;
  // The return value is discarded; only e.message reaches the user.
  e.getAdditionalError();

  debug("handleDataSourceError, msg is: " + msg);

  // Show the message to the user
  Alert alert = new Alert(m_frame,
  				 	   	  msg, 1, 1);
  alert.setTitle(m_title);
  alert.runAlert();
  }

  protected void initializeControls()
  {
  }

  private void initializeFields()
  {
  debug("initializeFields: enter..");
  String cName = null;

  // Populate the context combo
  if (m_client != null)
	{
	try
	  {
	  m_oracleCons = m_client.getOracleContexts();

	  if (m_oracleCons != null && m_oracleCons.length > 0)
		{
		for (int i = 0; i < m_oracleCons.length; i++)
		  {
		  debug("Adding to Context Combo[" + m_oracleCons[i] + "]!!");

		  String p = m_oracleCons[i].getParentDN();

		  // This is a reference comparison, so only the identical interned empty string takes the
		  // localized branch; an equal but distinct empty string falls through to
		  // getDNFirstAttribute.
		  if (p == "")
			{
			if (super.m_esmtMsgBundle == null)
			  {
			  // Initialize the message bundle - we will need messaging!
			  super.initializeMessageBundle();
			  }

			// Must use Localized text  
			cName = super.m_esmtMsgBundle.getMessage("2134", false);
			}
		  else
			cName = m_oracleCons[i].getDNFirstAttribute(p);

		  // Adds one combo item per context, keeping combo index i aligned with m_oracleCons[i]
		  // for itemStateChanged and the setup methods.
		  m_contextCombo.addItem(cName);
		  }

		// And pick the first one
		m_selectedContext = m_oracleCons[0].getParentDN();

		// Set the appropriate context
		m_client.setSelectedAdministrationContext(m_selectedContext);
		}
	  else
		{
		debug("initializeFields: no naming contexts!");
		}
	  }
	catch (EsmcEdClientException e)
	  {
	  // Pass on the exception to the general handler
	  handleDataSourceError(e);
	  }
	}  // if (m_client != null)

  // If we need to handle Enterprise Domain Combo
  if (showDomainCombo())
	{
	// Retrieve domain options from LDAP for the selected context
	if (m_selectedContext != null)
	  {
	  // Only runs when a context was chosen above. Without a client or contexts the domain list
	  // stays empty and m_oracleDoms stays null.
	  updateEnterpriseDomains();
	  }
	}  // if (showDomainCombo())

  // Disable the CONFIRM button
  setConfirmButtonEnabled(false);
  }

  /**
   * ItemListener interface
   * @param event Event to handle
   */
public void itemStateChanged(ItemEvent event)
  {
  if (event.getSource() == m_contextCombo)
	{
	// Selection has changed in the context combo
	// Get the selected Context
	// Get the selected index from the List to build
	// the client object
	try
	  {
	  int index = m_contextCombo.getSelectedIndex();
	  // Relies on combo index alignment with m_oracleCons; a selection with no context loaded
	  // would fail here.
	  m_selectedContext = m_oracleCons[index].getParentDN();

	  // Set the correct client selection
	  m_client.setSelectedAdministrationContext(m_selectedContext);
	  debug("itemStateChanged: set client with context [" +
			m_selectedContext + "]");

	  if (showDomainCombo())
		{
		// Clear the current combo items
		int dCount = m_domainList.getItemCount();
		// Deletes from the end so the remaining indexes do not shift while removing.
		for (int i = dCount - 1; i > -1; i--)
		  {
		  m_domainList.delItem(i);
		  }

		// Also, reset the CommonNameRec array
		// so we rebuild it again
		m_oracleDoms = null;
		m_selectedDomain = null;
		newCNField.setEnabled(false);

		// Rebuild the domain list for the new context
		updateEnterpriseDomains();
		}
	  }
	catch (EsmcEdClientException e)
	  {
	  debug("Catching Exception in ITEMstateChanged..");
	  handleDataSourceError(e);
	  }
	}
  else
  if (event.getSource() == m_domainList)
	{
	int selectedIndex = ((LWDataSourceList) m_domainList).getSelectedIndex();
	// The list index maps directly to m_oracleDoms because updateEnterpriseDomains adds items in
	// array order.
	m_selectedDomain  = m_oracleDoms[selectedIndex].getDN();
	}
  }

  public void knownDNsSetup(String contextDN, String domainDN)
  {
  debug("knownDomainSetup: enter..");
  // Unlike contextSelectionSetup, an empty context DN is not ignored here.
  m_selectedContext = contextDN;

  // Set the correct selection in the context combo
  for (int i = 0; i < m_oracleCons.length; i++)
	{
	if (m_oracleCons[i].getParentDN().equals(m_selectedContext))
	  {
	  m_contextCombo.select(i);
	  }
	}

  try
	{
	// Set the correct client selection
	m_client.setSelectedAdministrationContext(m_selectedContext);

	// Clear the current combo items
	int dCount = m_domainList.getItemCount();
	for (int i = dCount - 1; i > -1; i--)
	  {
	  m_domainList.delItem(i);
	  }

	// Also, reset the CommonNameRec array
	// so we rebuild it again
	m_oracleDoms = null;

	// Rebuild the domain list for the new context
	updateEnterpriseDomains(domainDN);
	}
  catch (EsmcEdClientException e)
	{
	debug("Catching Exception in knownDNsSetup..");
	handleDataSourceError(e);
	}
  }

  protected void onConfirm()
  {
  debug("onConfirm: enter..");
  try
	{
	// Re-read at confirm time rather than trusting the value cached by textValueChanged.
	m_resultCN = newCNField.getText();

	debug("onConfirm: m_resultCN=" + m_resultCN);

	// Check that we have a valid Name string
	if (!AdminStringUtil.isLegalNameStr(m_resultCN))
	  {

	  // Not a valid String!
	  String msg = super.m_esmtMsgBundle.getMessage("5500", false);
	  Alert a = new Alert(m_frame, msg, 0, 1);
	  a.runAlert();

	  // Get out ..
	  return;
	  }
 
	// Set the type and full DN of the object we need to create
	if (showDomainCombo())
	  {
	  m_object.setType(DirectoryObject.DIRECTORY_OBJECT_ENTERPRISE_ROLE);
	  // Roles are created under the chosen domain and domains under the chosen context; the flag
	  // from showDomainCombo picks which.
	  m_object.setObjectBaseDN(m_selectedDomain);
	  }
	else
	  {
	  m_object.setType(DirectoryObject.DIRECTORY_OBJECT_ENTERPRISE_DOMAIN);
	  m_object.setObjectBaseDN(m_selectedContext);
	  }

	m_object.setObjectCommonName(m_resultCN);

	try
	  {
	  // Actually create the object
	  m_client.storeNewDirectoryObject(m_object);

	  // We are done, proceed with base implementation
	  super.onConfirm();
	  }
	catch(EsmcEdClientException e)
	  {
	  debug("catching EsmcEdClientException in onConfirm [storeObject]");	

	  // What kind of exception we have?
	  handleDataSourceError(e);
	  }
	}
  catch (Exception e)
	{
	// Any other exception, for example a null selection, is only traced and the dialog stays open.
	debug("EsmtBaseCreateDialog: onConfirm:" + e);
	}
  return;
  }

  public abstract boolean showDomainCombo();

  /**
   * TextListener interface
   * @param event Event to handle
   */
public void textValueChanged(TextEvent event)
  {
  if (event.getSource() == newCNField)
	{
	m_resultCN = newCNField.getText();
	// The confirm button is enabled exactly when the field is non-empty; legality is checked later
	// in onConfirm.
	if (m_resultCN.length() == 0)
	  {
	  setConfirmButtonEnabled(false);
	  }
	else
	  {
	  setConfirmButtonEnabled(true);
	  }
	}
  }

  private void updateEnterpriseDomains()
  {
  updateEnterpriseDomains("");
  }

  private void updateEnterpriseDomains(String domainDN)
  {
  String sDomain = domainDN;

  if (m_client != null)
	{
	try
	  {
	  DataSource dataSource = m_client.getEnterpriseDomains(true);

	  // Stays 0 when domainDN matches no entry, so the first domain is selected by default. For
	  // example, with three domains and no match, entry 0 is selected.
	  int index = 0;

	  if (dataSource != null && dataSource.getItemCount() > 0)
	    {
	    int nCount = dataSource.getItemCount();
	    m_oracleDoms = new CommonNameRec[nCount];

	    // Populate domain combo
	    // and find found domain name in the list
	    for (int i = 0; i < nCount; i++)
		  {
		  // Column 1 of each row holds the domain DN.
		  String tDN = (String)dataSource.getData(i, 1);
		  m_oracleDoms[i] = new CommonNameRec(tDN);

		  if (m_oracleDoms[i].getDN().equals(sDomain))
			{
			// found the domain in the list
			index = i;
			}

		  // The list shows only the first attribute of each DN, but the full DN is kept at the
		  // same index in m_oracleDoms.
		  m_domainList.addItem(m_oracleDoms[i].getDNFirstAttribute());
		  }

	    m_selectedDomain = m_oracleDoms[index].getDN();
	    m_domainList.select(index);

	    // Make sure that this is enabled
	    newCNField.setEnabled(true);
	    }
	  else
		{
		debug("initializeFields: no naming contexts!");

		// index is always 0 here, so only the dialog type decides. A role can't be created without
		// a domain, so name entry is blocked.
		if (showDomainCombo() && index == 0)
		  {
		  // Disable the new Common Name Field
		  newCNField.setEnabled(false);
		  }
		}
	  }
	catch (EsmcEdClientException e)
	  {
	  debug("Catching Exception in updateEnterpriseDomains..");
	  // An ESMC_NODATA hint means there are no domains and is not reported. The list stays empty
	  // and the name field keeps its previous enabled state.
	  if (e.hint != EsmcEdClientException.ESMC_NODATA)
		{
		handleDataSourceError(e);
		}
	  }
	}  
  else
	{
	debug("initializeFields: null client!");
	}
  }

  /**
   * WindowListener interface
   * @param event Event to handle
   */
public void windowOpened(WindowEvent event)
  {
  newCNField.requestFocus();
  }
}  // EsmtBaseCreateDialog
