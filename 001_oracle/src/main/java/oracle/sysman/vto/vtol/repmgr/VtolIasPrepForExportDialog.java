/*
 * Collects database credentials and a template name, then prepares that IAS template for export.
 * The constructor builds the layout first, so the username and template choices exist before the
 * backend helper's query results fill them, and it sets focus last. On OK, the credentials are
 * validated, a template object is created for the selected name, initialised, and prepared for
 * instantiation with the same username and password. m_templateName is shared state: null at
 * construction means the user picks from every queried template, and OK overwrites it with the
 * choice's selection.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.alert.Alert;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplate;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Gets database credentials and uses them to prepare the selected
 * IAS template for export.
 */
public class VtolIasPrepForExportDialog extends VtolIasBaseDialog
{

  /**
   * Message bundle used by this class.
   */
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vtol");
  /**
   * Image bundle supplying the icon drawn beside the description text in the content area's fourth
   * row.
   */
  private static final ImageBundle m_imgBundle = new ImageBundle("Vtl");

  /**
   * The name of the template for which we're getting credentials.
   */
  private String m_templateName;

  /**
   * The choice for username.
   */
  private LWChoice m_usernameChoice;

  /**
   * The available templates to choose from on the LWChoice (if there's no template selected).
   */
  private LWChoice m_templateChoice;

  /**
   * The password field.
   */
  private LWPasswordField m_passwordField;

  /**
   * Backend helper built from the session and server; it supplies the user and template lists, the
   * default username and password, credential validation and template creation.
   */
  private VtolIasBackendUtils m_backendUtils;

  /**
   * Constructor.
   *
   * @param owner the parent frame.
   * @param session The Idl session.
   * @param dbServer The server.
   */
  public VtolIasPrepForExportDialog( BufferedFrame owner,
                                     VdbIDLSession session,
                                     VboDBServer dbServer )
         throws VdbLostConnectionException, VdbSQLException
  {
    // A null template name makes populateTemplates query every available template and makes
    // setInitialFocus start on the template choice.
    this(owner,session,dbServer,null);
  }

  /**
   * Constructor.
   *
   * @param owner the parent frame.
   * @param session The Idl session.
   * @param dbServer The server.
   * @param templateName The template name, or null to let the user choose one.
   */
  public VtolIasPrepForExportDialog( BufferedFrame owner,
                                     VdbIDLSession session,
                                     VboDBServer dbServer,
                                     String templateName )
         throws VdbLostConnectionException, VdbSQLException
  {
    // The dialog title comes from the shared "Vtol" message bundle; the other two base-class
    // arguments are passed as null.
    super(owner, s_msgBundle.getMessage("5690"), null, null);

    // Must be created before the populate calls below, because each of them queries through it.
    m_backendUtils = new VtolIasBackendUtils(session, dbServer);
    m_templateName = templateName;

    // Content area
    insertComponent(generateComponent());

    // Populate fields
    populateCredentials();

    // Depends on m_templateName being set above: a null name loads the queried template list,
    // otherwise only the given name is added.
    populateTemplates();

    setOKbuttonDefault();

    // Set the initial focus
    setInitialFocus();
  } // ctor

  /**
   * Generates the credentials area.
   */
  private LWComponent createCredentialsArea()
  {
    // Containers
    EwtComponent credAreaComp  = new EwtComponent();
    credAreaComp.setLayout(new GridBagLayout());
    // The whole credentials block is drawn inside a titled group box, with a hint row above the
    // username and password rows.
    credAreaComp.setBorderPainter(UIManager.createGroupBoxPainter(s_msgBundle.getMessage("5692")));

    // First row
    LWLabel databaseCredentialsHint = new LWLabel(s_msgBundle.getMessage("5695"));

    GridBagConstraints databaseCredentialsConstraints = new GridBagConstraints();

    databaseCredentialsConstraints.gridx      = 0;
    databaseCredentialsConstraints.gridy      = 0;
    // The hint spans both grid columns, so it sits above the label column and the field column.
    databaseCredentialsConstraints.gridwidth  = 2;
    databaseCredentialsConstraints.weightx    = 1;
    databaseCredentialsConstraints.fill       = GridBagConstraints.HORIZONTAL;
    databaseCredentialsConstraints.insets     = new Insets(10, 5, 0, 5);

    credAreaComp.add(databaseCredentialsHint, databaseCredentialsConstraints);

    // Second row
    LWLabel userLabel = new LWLabel(s_msgBundle.getMessage("5693"));
    // Mnemonic processing pairs with setLabelFor below, so the label's mnemonic moves focus to the
    // username choice.
    MnemonicUtils.processMnemonic(userLabel);

    GridBagConstraints userLabelConstraints   = new GridBagConstraints();

    userLabelConstraints.gridx  = 0;
    userLabelConstraints.gridy  = 1;
    userLabelConstraints.weighty= 1;
    userLabelConstraints.anchor = GridBagConstraints.WEST;
    userLabelConstraints.insets = new Insets(5, 5, 0, 0);

    credAreaComp.add(userLabel, userLabelConstraints);

    m_usernameChoice = new LWChoice();

    GridBagConstraints userChoiceConstraints  = new GridBagConstraints();

    userChoiceConstraints.gridx   = 1;
    userChoiceConstraints.gridy   = 1;
    userChoiceConstraints.weightx = 1;
    userChoiceConstraints.weighty = 1;
    userChoiceConstraints.fill    = GridBagConstraints.HORIZONTAL;
    userChoiceConstraints.insets  = new Insets(5, 5, 0, 5);
    userChoiceConstraints.anchor  = GridBagConstraints.WEST;

    credAreaComp.add(m_usernameChoice, userChoiceConstraints);

    userLabel.setLabelFor(m_usernameChoice);

    // Third row
    LWLabel passwordLabel = new LWLabel(s_msgBundle.getMessage("5694"));
    MnemonicUtils.processMnemonic(passwordLabel);

    GridBagConstraints passwordLabelConstraints = new GridBagConstraints();

    passwordLabelConstraints.gridx        = 0;
    passwordLabelConstraints.gridy        = 2;
    passwordLabelConstraints.weighty      = 1;
    passwordLabelConstraints.fill         = GridBagConstraints.HORIZONTAL;
    passwordLabelConstraints.insets       = new Insets(5, 5, 5, 0);
    passwordLabelConstraints.anchor       = GridBagConstraints.WEST;

    credAreaComp.add(passwordLabel, passwordLabelConstraints);

    m_passwordField = new LWPasswordField();

    GridBagConstraints passwordConstraints  = new GridBagConstraints();

    passwordConstraints.gridx  = 1;
    passwordConstraints.gridy  = 2;
    passwordConstraints.weightx= 1;
    passwordConstraints.weighty= 1;
    passwordConstraints.fill   = GridBagConstraints.HORIZONTAL;
    passwordConstraints.insets = new Insets(5, 5, 5, 5);
    passwordConstraints.anchor = GridBagConstraints.WEST;

    credAreaComp.add(m_passwordField, passwordConstraints);

    passwordLabel.setLabelFor(m_passwordField);

    // Return 
    return credAreaComp;
  }

  /**
   * Clicking the OK button prepares the export template, unless
   * an error occurs.
   */
  protected void doOK()
  {
    // The finally block restores the default cursor however this method ends, including when an
    // exception is not caught here.
    try
    {
      VtxWindowsUtil.setCursor( Cursor.WAIT_CURSOR, this );

      // Failed validation shows an alert and does not call the base OK, so the dialog stays open
      // for another attempt.
      if (!m_backendUtils.validateCredentials(getUsername(), getPassword()))
      {
        showCredentialsError();
      }
      else
      {
        // Each catch below clears this flag after reporting the error, which keeps the dialog open
        // instead of closing it as a success.
        boolean OKpressed = true;

        try
        {
          prepareTemplateForExport();
        }
        catch ( VboInitFailureException e )
        {
          VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
          OKpressed = false;
        }
        catch ( VbolTemplateMethodFailedException e )
        {
          VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
          OKpressed = false;
        }
        catch ( VboInsufficientInitException e )
        {
          // This failure has no reason text to show, so a fixed message from the bundle is
          // displayed instead.
          VtolUtility.displayError(VtxWindowsUtil.getFrame(this), s_msgBundle.getMessage("2003", false));
          OKpressed = false;
        }

        // The base OK handling runs only when preparation finished without any of the three caught
        // exceptions.
        if (OKpressed)
          super.doOK();
      }
    }
    finally
    {
      VtxWindowsUtil.setCursor( Cursor.DEFAULT_CURSOR, this );
    }
  } // doOK


  /**
   * Generate the main component
   */
  private LWComponent generateComponent()
  {
    LWComponent mainComp = new LWComponent();
    mainComp.setLayout( new BorderLayout() );

    // Placed in the NORTH region, the content keeps its preferred height instead of stretching
    // when the dialog grows taller.
    mainComp.add(generateContent(), BorderLayout.NORTH);

    return mainComp;
  }

  /**
   * Generates the content area.
   */
  private LWComponent generateContent()
  {
    // Containers
    LWComponent contentComp  = new LWComponent();
    // Grid rows: 0 is the template label, 1 the template choice, 2 the credentials group, and 3
    // the icon beside the description. Rows 0 to 2 span both columns.
    contentComp.setLayout(new GridBagLayout());
    
    // First row
    LWLabel templateLabel = new LWLabel(s_msgBundle.getMessage("5691")); 
    MnemonicUtils.processMnemonic(templateLabel);

    GridBagConstraints constraints  = null;

    // First row: template Label
    constraints = new GridBagConstraints();
    constraints.gridx   = 0;
    constraints.gridy   = 0;
    constraints.gridwidth = 2;
    constraints.weightx = 1;
    constraints.fill    = GridBagConstraints.HORIZONTAL;
    constraints.insets  = new Insets(0, 0, 5, 0);

    contentComp.add(templateLabel, constraints);

    // Second row; template choice
    m_templateChoice     = new LWChoice();

    // Second row; template choice
    constraints  = new GridBagConstraints();

    constraints.gridx   = 0;
    constraints.gridy   = 1;
    constraints.gridwidth = 2;
    constraints.weightx = 1;
    constraints.fill    = GridBagConstraints.HORIZONTAL;
    constraints.insets  = new Insets(0, 0, 10, 0);

    contentComp.add(m_templateChoice, constraints );

    templateLabel.setLabelFor( m_templateChoice );

    // Third row; credentials compartment
    LWComponent credAreaComp = createCredentialsArea();

    constraints  = new GridBagConstraints();

    constraints.gridx      = 0;
    constraints.gridy      = 2;
    constraints.gridwidth  = 2;
    constraints.weightx    = 1;
    constraints.fill       = GridBagConstraints.HORIZONTAL;
    constraints.insets     = new Insets(0, 0, 10, 0);

    contentComp.add(credAreaComp, constraints);

    // Fourth row; image
    ImageCanvas infoImage  = new ImageCanvas(m_imgBundle.getImage("3065"));

    constraints  = new GridBagConstraints();

    constraints.gridx  = 0;
    constraints.gridy  = 3;
    // A zero horizontal weight keeps the icon column at its preferred width; the description in
    // column 1 takes the extra space.
    constraints.weightx= 0;
    constraints.fill   = GridBagConstraints.HORIZONTAL;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.insets = new Insets(0, 0, 0, 5);

    contentComp.add(infoImage, constraints);

    // Fourth row: description
    MultiLineLabel descrLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),s_msgBundle.getMessage("5696"));

    constraints  = new GridBagConstraints();

    constraints.gridx    = 1;
    constraints.gridy    = 3;
    constraints.weightx  = 1;
    constraints.weighty  = 1;
    // Filling both ways lets the wrapped description use all remaining width and height, so its
    // lines rewrap to the dialog size.
    constraints.fill     = GridBagConstraints.BOTH;

    contentComp.add(descrLabel, constraints);


    return contentComp;
  }

  /**
   * Gets the password.
   *
   * @return The password.
   */
  private String getPassword()
  {
    // Reads what is currently typed in the field. This may still be the backend default that
    // populateCredentials put there.
    return ((LWTextField)m_passwordField).getText();
  }

  /**
   * Gets the selected template name.
   *
   * @return The selected template name.
   */
  public String getTemplateName()
  {
    // Until OK runs this is the constructor's value, possibly null. Once OK reaches
    // prepareTemplateForExport, it holds the choice's selected name, even if a later step then
    // failed.
    return m_templateName;
  }

  /**
   * Gets the username.
   *
   * @return The username.
   */
  private String getUsername()
  {
    // Returns the item currently selected in the username choice; this and getPassword are what
    // doOK validates and what the template receives.
    return m_usernameChoice.getSelectedItem();
  }

  /**
   * Populates the credentials (username).
   */
  private void populateCredentials()
      throws VdbLostConnectionException, VdbSQLException
  {
      // Each row's first column is used as the username; any other columns are ignored here.
      String[][] usersInDB = m_backendUtils.doUsersQuery();

    for (int i=0 ; i<usersInDB.length ; i++)
    {
      m_usernameChoice.addItem(usersInDB[i][0]);
    }

    // Runs only after every user has been added, since the match is made against the choice's
    // items.
    selectCurrentUsername();

    ((LWTextComponent)m_passwordField).setText(m_backendUtils.getPassword());
  }

  /**
   * Populates the available templates combobox
   */
  private void populateTemplates()
      throws VdbLostConnectionException, VdbSQLException
  {
    // Null means the caller did not fix a template, so the user must choose one from the queried
    // list.
    if (m_templateName == null)
    {
      // A call to prepare a template for export requires the
      // name of the template. Thus, load
      // the available templates for different schemas and
      // let the user pick the appropriate template.
      String[][] iasTemplates = m_backendUtils.doTemplatesQuery();

      for (int i=0 ; i<iasTemplates.length ; i++)
      {
        // Only the first column of each template row is shown, and that value is what
        // prepareTemplateForExport passes to the backend.
        m_templateChoice.addItem(iasTemplates[i][0]);
      }
      // Returning here keeps the null name from being added as an item below.
      return;
    }

    // With a fixed name the choice holds this single item, so the selection read on OK is always
    // this name.
    m_templateChoice.addItem(m_templateName);
  }

  /**
   * Does the actual work to prepare the template for export.
   *
   * @exception   VboInitFailureException
   * @exception   VboInsufficientInitException
   * @exception   VbolTemplateMethodFailedException
   */
  private void prepareTemplateForExport()
       throws VboInitFailureException,
              VboInsufficientInitException,
              VbolTemplateMethodFailedException
  {
      // The selection is stored before the template is created, so getTemplateName reports it even
      // if creation or initialisation throws.
      m_templateName = m_templateChoice.getSelectedItem();
      // Create template instance.
      VbolIasTemplate newTemplate = m_backendUtils.createVboIasTemplate(m_templateName);

      ((VboObject)newTemplate).init(1);

      // Uses the same username and password that doOK has just validated.
      newTemplate.prepareForInstantiation(getUsername(),getPassword());
  }

  /**
   * Selects the default usename.
   */
  private void selectCurrentUsername()
  {
    // The default username supplied by the backend is matched against the listed users.
    String currUsername = m_backendUtils.getUsername();
    int nrOfUsers   = m_usernameChoice.getItemCount();

    for (int i=0 ; i<nrOfUsers ; i++)
    {
      // The match ignores case and stops at the first hit. For example, a default of "scott"
      // selects an item "SCOTT". If nothing matches, the choice keeps its existing selection.
      if (m_usernameChoice.getItem(i).equalsIgnoreCase(currUsername))
      {
        m_usernameChoice.select(i);
        break;
      }
    }
  }

  /**
   * Sets the initial focus.
   */
  private void setInitialFocus()
  {
    // With a fixed template there is nothing to choose, so focus goes straight to the username.
    if (m_templateName == null)
    {
      m_templateChoice.requestFocus();
    }
    else
    {
      m_usernameChoice.requestFocus();
    }
  }

  /**
   * Shows the error message.
   */
  private void showCredentialsError()
  {
    // Builds the alert on the dialog's owning frame; its message is set on the next lines before
    // it runs.
    AppAlert alert = new AppAlert(getFrame(),
                                  1, 1);

    ((BaseAlert)alert).setMessage(s_msgBundle.getMessage("5697"));
    ((Alert)alert).setDefaultButton(1);
    // After the user dismisses the alert, focus returns to the username choice so the credentials
    // can be corrected.
    alert.runAlert();

    m_usernameChoice.requestFocus();
  }
} //VtolIasPrepForExportDialog
