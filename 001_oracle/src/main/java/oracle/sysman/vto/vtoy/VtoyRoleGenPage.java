/*
 * Builds and runs the General page of a role's property sheet: a name field, an
 * authentication-type choice, and a card panel that shows the password and confirmation fields
 * only for password authentication. onCreatePage builds every component and must run before
 * initializePage, which reads the role through init(1), fills the fields and selects the matching
 * choice item and card. User edits flow back into the shared VboyRole through the focus, item and
 * text listeners. Text edits are pushed at once only in show-SQL mode and otherwise when a field
 * loses focus. Every item and text event marks the page modified.
 */
package oracle.sysman.vto.vtoy;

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
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboy.VboyRole;
import oracle.sysman.vbo.vboy.VboyRoleHelper;
import oracle.sysman.vbo.vboy.VboyRolePackage.AuthenticationType;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The General page for the Property Sheet on a given role object.
 */
public class VtoyRoleGenPage extends VtoDBPropertyPage implements FocusListener
                                                                , ItemListener 
                                                                , TextListener
                                                                , ComponentListener
{
  //Object
  private LWLabel                _nameLabel;
  /**
   * Created in onCreatePage and null before it, which is why setInitialFocus checks it; its
   * getMixedCaseText result is what _onNameChanged pushes to the role.
   */
  private VtxQuotedTextField     _nameField;
  /**
   * Holds the localized NONE, PASSWORD and EXTERNAL strings, plus GLOBAL only when
   * _bDBVersion80OrHigher is true; _selectedAuthType dispatches by comparing the selected text
   * against those same constants.
   */
  private LWChoice               _authTypeChoice;
  /**
   * Uses a CardLayout whose card names are the same localized constants, so a choice item maps
   * directly to the card shown by _changeUIForAuthType.
   */
  private EwtContainer           _authTypePanel;
  private ImageCanvas            _image;
  
  private LWLabel                _passwordLabel;
  /**
   * The password and confirmation fields both feed _onPasswordChanged, which needs both values to
   * compute the match flag.
   */
  private LWPasswordField        _passwordField;
  private LWLabel                _confirmLabel;
  private LWPasswordField        _confirmField;
  
  //Backend object
  private VboyRole _obj;
  /**
   * Set in onCreatePage and read both when filling the choice and in initializePage's GLOBAL
   * branch; it stays false if the version query throws.
   */
  private boolean _bDBVersion80OrHigher = false;

  // string constants
  private static MessageBundle msgBundle;
  /**
   * Each constant serves at once as display text, CardLayout card name and comparison key, so all
   * three uses stay consistent with no separate mapping.
   */
  private static final String NONE;
  private static final String PASSWORD;
  private static final String GLOBAL;
  private static final String EXTERNAL ;
  /**
   * Fallback for a null field text and the value written when the password is reset in
   * _onSelectedPassword.
   */
  private static final String TEMPPASSWORD; 

  /**
   * Runs once at class load, before any constructor, which matters because the constructor's super
   * call already reads msgBundle.
   */
  static
  {
    msgBundle = new MessageBundle("Vtoy");
    
    NONE = msgBundle.getMessage("3111", false);
    PASSWORD = msgBundle.getMessage("3106", false);
    GLOBAL = msgBundle.getMessage("3107", false);
    EXTERNAL = msgBundle.getMessage("3108", false);
    TEMPPASSWORD = "";

  }
  
  /**
   * Created lazily by getImgBundle, since getImageLoader is called on this page instance and
   * cannot be used from the static block.
   */
  private ImageBundle m_imgBundle;
  
  //--------------------------------------------------------
  /**
   * Constructs the page.
   *
   * @param role the VboyRole for the page
   */
  public VtoyRoleGenPage(VboyRole role)
  {
    // The page title comes from message 3004, looked up before _obj is assigned.
    super(msgBundle.getMessage("3004", false));
    
    // Only stores the role; no components exist until onCreatePage runs.
    _obj = role;
  }
  
  //--------------------------------------------------------
  /**
   * Allows for easier construction of containers by allowing for a component
   * to be added that handles GridBagConstraints.
   */
  private void _addComponent(Container container, Component component, 
                       int anchor, int fill,
                       int gridheight, int gridwidth,
                       int gridx, int gridy,
                       Insets insets, int ipadx, int ipady,
                       double weightx, double weighty )
  {
    // The cast requires the container to already have a GridBagLayout, otherwise it throws
    // ClassCastException; every caller in this class sets one before adding.
    GridBagLayout gbLayout  = (GridBagLayout)container.getLayout();
    GridBagConstraints gbConstraints = new GridBagConstraints();

    gbConstraints.anchor     = anchor;
    gbConstraints.fill       = fill;
    gbConstraints.gridheight = gridheight;
    gbConstraints.gridwidth  = gridwidth;
    gbConstraints.gridx      = gridx;
    gbConstraints.gridy      = gridy;
    gbConstraints.insets     = insets;
    gbConstraints.ipadx      = ipadx;
    gbConstraints.ipady      = ipady;
    gbConstraints.weightx    = weightx;
    gbConstraints.weighty    = weighty;

    // A fresh constraints object is built per call, so settings never leak from one component to
    // the next.
    gbLayout.setConstraints(component,gbConstraints);
    container.add(component);
  }  
  
  //--------------------------------------------------------
  /**
   * Change the "authentication type" UI between various AuthenticationType.
   *
   * @param authenticationType The authenticationType the UI should change to
   */
  private void _changeUIForAuthType(String authenticationType)
  {
    // A string that matches none of the four constants leaves the currently shown card unchanged.
    CardLayout cardlayout = (CardLayout)_authTypePanel.getLayout();
    if (authenticationType.equals(PASSWORD))
    {
      cardlayout.show(_authTypePanel, PASSWORD);
    }
    else if(authenticationType.equals(GLOBAL))
    {
      cardlayout.show(_authTypePanel, GLOBAL);
    }
    else if(authenticationType.equals(EXTERNAL))
    {
      cardlayout.show(_authTypePanel, EXTERNAL);
    }
    else if (authenticationType.equals(NONE))
    {
      cardlayout.show(_authTypePanel, NONE);
    }
  }
  
  //--------------------------------------------------------
  /**
   * Debug hook; does nothing.
   */
  private void _debug(String str)
  {
  }
  
  //--------------------------------------------------------
  /**
   * When the name changes, inform the object of the change.
   */
  private void _onNameChanged()
  {
    // Relies on the role object also implementing ServerObject; a role that does not will throw
    // ClassCastException here.
    ServerObject serverObject = (ServerObject)_obj;
    serverObject.setName(_nameField.getMixedCaseText());
  }
  
  //--------------------------------------------------------
  /**
   * When the password changes, inform the object of the change and whether
   * the password and confirmation password match.
   */
  private void _onPasswordChanged()
  {
    String password = ((LWTextField)_passwordField).getText();
    // Normalizing null here keeps the equals call below from throwing when a field returns null.
    if( password == null ) password = TEMPPASSWORD;
    String confirm  = ((LWTextField)_confirmField).getText();
    if( confirm == null ) confirm = TEMPPASSWORD;
    
    try
    {
      // The password is always stored, with the match result passed alongside; for example "abc"
      // against "abd" stores "abc" with false.
      _obj.setPassword(password, password.equals(confirm)); 
    }
    catch (VboInsufficientInitException e)
    {
      // Failures are only traced; the fields keep what the user typed and no message is shown.
      VxxtTRACE.out("VtoyRoleGenPage exception: "+e.getMessage());
      e.printStackTrace();
    }
    
    return;
  }
  
  //--------------------------------------------------------
  /**
   * When "External" is selected for authenticationType, inform the object.
   */
  private void _onSelectedExternal()
  {
    // The card is switched before the object is updated, so the UI changes even if
    // setAuthenticationType throws.
    _changeUIForAuthType(EXTERNAL);
    try
    {
      // The EXTERNAL choice maps to the OS authentication value, matching the OS branch in
      // initializePage.
      _obj.setAuthenticationType(AuthenticationType.OS.value());
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtoyRoleGenPage exception: "+e.getMessage());
      e.printStackTrace();
    }
  }

  //--------------------------------------------------------
  /**
   * When "Global" is selected for authenticationType, inform the object.
   */
  private void _onSelectedGlobal()
  {
    _changeUIForAuthType(GLOBAL);
    try
    {
      _obj.setAuthenticationType(AuthenticationType.GLOBAL.value());
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtoyRoleGenPage exception: "+e.getMessage());
      e.printStackTrace();
    }
  }

  //--------------------------------------------------------
  /**
   * When "None" is selected for authenticationType, inform the object.
   */
  private void _onSelectedNone()
  {
    _changeUIForAuthType(NONE);
    try
    {
      _obj.setAuthenticationType(AuthenticationType.NONE.value());
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtoyRoleGenPage exception: "+e.getMessage());
      e.printStackTrace();
    }
  }

  //--------------------------------------------------------
  /**
   * When "Password" is selected for authenticationType, inform the object.
   * If no password has been entered, the fields and the object's password
   * are set to an empty, unconfirmed one.
   */
  private void _onSelectedPassword()
  {
    // As in the other selection handlers, the card switches first, independent of whether the
    // object calls below succeed.
    _changeUIForAuthType(PASSWORD);

    try
     {
       String passWord = _passwordField.getText();
       // A password already typed is kept when the user switches back to Password; only a null or
       // empty value triggers the reset.
       if( passWord == null || passWord.equals("") )
        {
         _passwordField.setText(TEMPPASSWORD);
         _confirmField.setText(TEMPPASSWORD);
         // False marks the reset password as unconfirmed on the object.
         _obj.setPassword(TEMPPASSWORD, false);
       } 
      // Because this shares a try block with setPassword, a failure in setPassword skips the type
      // change.
      _obj.setAuthenticationType(AuthenticationType.PASSWORD.value());
      
     }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtoyRoleGenPage exception: "+e.getMessage());
      e.printStackTrace();
    }
  }
  
  //--------------------------------------------------------
  /**
   * 'selected' for the authenticationType was changed in the GUI - reach a decision
   * for which authenticationType was selected and do UI changes/inform the object.
   */
  private void _selectedAuthType()
  {
    // Matching works only because the choice items are exactly these constant strings; an
    // unmatched item does nothing.
    String authType = _authTypeChoice.getSelectedItem();
    if (authType.equals(PASSWORD))
    {
      _onSelectedPassword();
    }
    else if (authType.equals(NONE))
    {
      _onSelectedNone();
    }
    else if (authType.equals(GLOBAL))
    {
      _onSelectedGlobal();
    }
    else if (authType.equals(EXTERNAL))
    {
      _onSelectedExternal();
    }    
  }
  
  //--------------------------------------------------------
  // ComponentListener interface methods
  //--------------------------------------------------------
  public void componentHidden(ComponentEvent event)
  {
  }

  //--------------------------------------------------------
  public void componentMoved(ComponentEvent event)
  {
  }

  //--------------------------------------------------------
  public void componentResized(ComponentEvent event)
  {
  }

  //--------------------------------------------------------
  public void componentShown(ComponentEvent event)
  {
    // Brings focus back to the name field each time the page is shown while a role is being
    // created.
    setInitialFocus();
  }
  
  // end ComponentListener interface methods
  //--------------------------------------------------------

  //--------------------------------------------------------
  public void focusGained(FocusEvent e)
  {

  }

  //--------------------------------------------------------
  public void focusLost(FocusEvent e)
  {
    // Losing focus is the commit point for name and password when not in show-SQL mode; both
    // password fields call the same handler so the match flag is recomputed from both values.
    if (e.getComponent() == _nameField)
    {
      _onNameChanged();
    }
    else if (e.getComponent() == _passwordField)
    {
      _onPasswordChanged();
    }
    else if (e.getComponent() == _confirmField)
    {
      _onPasswordChanged();
    }
  }
  /**
   * Get image bundle
   */
  private ImageBundle getImgBundle()
  {
    // The bundle is built on first use, which is when onCreatePage loads the header image.
    if (m_imgBundle == null)
    {
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtoy");
    }
    return m_imgBundle;
  } 
  //--------------------------------------------------------
  protected VboObject getObject()
  {
    return _obj;
  }

  //--------------------------------------------------------
  /**
   * The beefy initialization method - begin querying the object and
   * populating the components with content.  Also sets constraints on some
   * options based on object data.
   */
  protected void initializePage()
  {
    try
    {
      // Read before init(1), so the creating flag reflects the state the page was opened with.
      boolean creating = ((ServerObject)_obj).isCreating();
      // Any init failure jumps to the catch blocks, leaving the name, choice and card in whatever
      // state they had.
      _obj.init(1);      
      // The name stays editable only while the role is being created or in ASM mode.
      _nameField.setText(((ServerObject)_obj).getName());
      ((LWTextComponent)_nameField).setEnabled(creating || isASMMode());
      
      // The backend integer is mapped to a choice item and card; a GLOBAL role with the flag
      // false, or an unknown value, matches no branch, so the choice and fields stay untouched.
      int nAuthType = _obj.getAuthenticationType();
      if (nAuthType == AuthenticationType.PASSWORD.value())
      {
        // _debug is a no-op, so these calls have no effect.
        _debug("AuthenticationType is PASSWORD");
        ((LWTextComponent)_passwordField).setText(_obj.getPassword());
        ((LWTextComponent)_confirmField).setText(_obj.getPassword());
        // The choice and card are set together so the displayed card matches the selected item
        // from the start.
        _authTypeChoice.select(PASSWORD);
        _changeUIForAuthType(PASSWORD);
      }
      else if (nAuthType == AuthenticationType.OS.value())
      {
        _debug("AuthenticationType is OS");
        ((LWTextComponent)_passwordField).setText("");
        ((LWTextComponent)_confirmField).setText("");
        _authTypeChoice.select(EXTERNAL);
        _changeUIForAuthType(EXTERNAL);
      }
      else if (nAuthType == AuthenticationType.NONE.value())
      {
        _debug("AuthenticationType is NONE");
        ((LWTextComponent)_passwordField).setText("");
        ((LWTextComponent)_confirmField).setText("");
        _authTypeChoice.select(NONE);
        _changeUIForAuthType(NONE);
      }
      else if (nAuthType == AuthenticationType.GLOBAL.value() && 
               _bDBVersion80OrHigher == true)
      {
        _debug("AuthenticationType is GLOBAL");
        ((LWTextComponent)_passwordField).setText("");
        ((LWTextComponent)_confirmField).setText("");
        _authTypeChoice.select(GLOBAL);
        _changeUIForAuthType(GLOBAL);
      }            
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("Exception: VtoyRoleGenPage.initializePage: " + e.getMessage());
      e.printStackTrace();
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtoyRoleGenPage.initializePage: " + e.getMessage());
      e.printStackTrace();
    }
    // Outside ASM mode the help topic is set on the page itself; in ASM mode onSetActive sets it
    // on the sheet instead.
    if(isASMMode() == false) // in ASM mode, don't setHelpBook and setHelpTopic
    {
      ((LWComponent)this).setHelpBook("master");
      ((LWComponent)this).setHelpTopic("VtoyRoleGenPage");
    }
    
    // Called after loading so a new role opens with the cursor in the name field.
    setInitialFocus();
  }
  
  //--------------------------------------------------------
  // ItemListener interface methods
  //--------------------------------------------------------
  public void itemStateChanged(ItemEvent e)
  {
    // Only the authentication choice registers this listener, but the check keeps other item
    // sources from changing the authentication type.
    if (e.getSource() == _authTypeChoice)
    {
      _selectedAuthType(); 
    }

    // Runs for every item event, including selecting the item that was already chosen.
    setModified(true,true);
  }
  // end ItemListener interface methods
  //--------------------------------------------------------

  /**
   * At the creation of the page construct the UI.
   */
  protected void onCreatePage()
  {
    // In read-only mode the database is not queried and GLOBAL is always offered, so a role that
    // uses global authentication can still be shown.
    if (!getPS().getObject().isReadOnlyMode())
    {
      try
      {
        // Determine if the database version is 8.0 or above
        if (compareDBVersionTo("8.0")>=0)
        {
          // compareDBVersionTo returns zero or more for 8.0 and later, so 8.0 itself enables
          // GLOBAL.
          _bDBVersion80OrHigher = true;
        }
        else
        {
          _bDBVersion80OrHigher = false;
        }
      }
      catch ( VdbLostConnectionException e)
      {
        // On a lost connection the flag keeps its prior value, false unless set earlier, and
        // GLOBAL is not offered.
        VxxtTRACE.out( e.getMessage());
        e.printStackTrace();
      }
      catch ( VdbSQLException e)
      {
        VxxtTRACE.out( "Exception: VtoyRoleGenPage.initializePage: " + e.getMessage());
        e.printStackTrace();
      }
    }
    else
    { 
      // For read-only mode - always show the authentication list full
      _bDBVersion80OrHigher = true;
    }

    // Registers this page for its own show events so componentShown can restore focus.
    this.addComponentListener(this);

    // groupBoxPanel holds the image, the name label and the name field in one row; groupPanel
    // holds the authentication label, the choice and the card panel.
    EwtContainer groupBoxPanel = new EwtContainer();
    EwtContainer groupPanel = new EwtContainer();
    
    groupBoxPanel.setLayout(new GridBagLayout());
    groupPanel.setLayout(new GridBagLayout());
    
    this.setLayout(new GridBagLayout());
    
    // A gridwidth of 0 is GridBagConstraints.REMAINDER, so this panel takes a whole row, and
    // weightx 1 stretches it across the page.
    _addComponent(( Container) this,
                  groupBoxPanel,
                  GridBagConstraints.CENTER,
                  GridBagConstraints.HORIZONTAL,
                  1,
                  0,
                  GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE,
                  new Insets(0,0,0,0),
                  0,0,
                  1,0);

    _image = new ImageCanvas(getImgBundle().getImage("1001"));
    _addComponent(groupBoxPanel,
                  _image,
                  GridBagConstraints.CENTER,
                  GridBagConstraints.NONE,
                  1,
                  1,
                  GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE,
                  new Insets(0,0,0,5),
                  0,0,
                  0,0);

    //create the name label, set the text, and add it the groupBoxPanel            
    String nameLabel = msgBundle.getMessage( "3005", false);
    _nameLabel = new LWLabel(nameLabel);
    // A gridwidth of 1 keeps the label beside the image; the field added next ends the row.
    _addComponent(groupBoxPanel,
                  _nameLabel,
                  GridBagConstraints.WEST,
                  GridBagConstraints.NONE,
                  1,
                  1,
                  GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE,
                  new Insets(10,0,10,0),
                  0,0,
                  0,0);

    //create the name field and add it the groupBoxPanel            
    _nameField = new VtxQuotedTextField();
    ((Component)_nameField).addFocusListener(this);
    ((LWTextComponent)_nameField).addTextListener(this);
    
    _nameLabel.setLabelFor(_nameField);
    
    // REMAINDER width with weightx 1 lets the name field take all space left in the row.
    _addComponent(groupBoxPanel,
                  _nameField,
                  GridBagConstraints.CENTER,
                  GridBagConstraints.HORIZONTAL,
                  1,
                  0,
                  GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE,
                  new Insets(10,0,10,0),
                  0,0,
                  1,0);
    
    String authTypeLabel = msgBundle.getMessage("3066", false);
    LWLabel authLabel = new LWLabel(authTypeLabel);
    // The top inset of 3 matches the choice's top inset, so the label and choice line up.
    _addComponent(groupPanel,
                   authLabel,
                   GridBagConstraints.NORTHWEST,
                   GridBagConstraints.NONE,
                   1,
                   1,
                   GridBagConstraints.RELATIVE,
                   GridBagConstraints.RELATIVE,
                   new Insets(3,0,0,0),
                   0,0,
                   0,0);

    // The order of addItem calls fixes the list order; GLOBAL, when present, is always last.
    _authTypeChoice = new LWChoice();
    _authTypeChoice.addItem(NONE);
    _authTypeChoice.addItem(PASSWORD);
    _authTypeChoice.addItem(EXTERNAL);
    if (_bDBVersion80OrHigher == true)
      _authTypeChoice.addItem(GLOBAL);
    _authTypeChoice.addItemListener(this);
    authLabel.setLabelFor(_authTypeChoice);
    
    _addComponent(groupPanel,
                  _authTypeChoice,
                  GridBagConstraints.NORTHWEST,
                  GridBagConstraints.NONE,
                  1,
                  0,
                  GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE,
                  new Insets(3,10,5,0),
                  0,0,
                  0,0);

    // The card panel ends the row and takes the extra width, so the password fields can stretch.
    _authTypePanel = new EwtContainer();
    _addComponent(groupPanel,
                  _authTypePanel,
                  GridBagConstraints.CENTER,
                  GridBagConstraints.HORIZONTAL,
                  1,
                  0,
                  GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE,
                  new Insets(0,10,5,10),
                  0,0,
                  1,0);

    // CardLayout has to be set before the named cards are added below, because add(name,
    // component) registers the name with the current layout.
    _authTypePanel.setLayout(new CardLayout());
    
    // weighty 1 with NORTH anchoring keeps the authentication group at the top and sends spare
    // vertical space below it.
    _addComponent((Container)this,
                  new GroupBoxContainer(groupPanel,_authTypePanel),
                  GridBagConstraints.NORTH,
                  GridBagConstraints.HORIZONTAL,
                  1,
                  0,
                  GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE,
                  new Insets(0,0,0,0),
                  0,0,
                  1,1);


    // Card names must equal the constants used by _changeUIForAuthType; the GLOBAL card is added
    // even when GLOBAL is not in the choice.
    EwtContainer noPanel = new EwtContainer();
    _authTypePanel.add(NONE, noPanel);

    EwtContainer globalPanel = new EwtContainer();    
    _authTypePanel.add(GLOBAL, globalPanel);

    EwtContainer externalPanel = new EwtContainer();
    _authTypePanel.add(EXTERNAL, externalPanel);
    
    EwtContainer passwordPanel = new EwtContainer();
    _authTypePanel.add(PASSWORD, passwordPanel);

    // password stuff
    passwordPanel.setLayout(new GridBagLayout());
    String passwordLabel = msgBundle.getMessage("3045", false);
    _passwordLabel = new LWLabel(passwordLabel);
    _addComponent(passwordPanel,
                  _passwordLabel,      
                  GridBagConstraints.WEST,
                  GridBagConstraints.NONE,
                  1,
                  1,
                  GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE,
                  new Insets(0,0,0,0),
                  0,0,
                  0,0);

    // Like the name field, each password field notifies this page on focus loss and on every text
    // change.
    _passwordField = new LWPasswordField();
    ((Component)_passwordField).addFocusListener(this);
    ((LWTextComponent)_passwordField).addTextListener(this);
    
    _passwordLabel.setLabelFor(_passwordField);
    
    _addComponent(passwordPanel,
                  _passwordField,      
                  GridBagConstraints.CENTER,
                  GridBagConstraints.HORIZONTAL,
                  1,
                  0,
                  GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE,
                  new Insets(0,0,5,0),
                  0,0,
                  1,0);
    
    String verifyLabel = msgBundle.getMessage("3046", false);
    _confirmLabel = new LWLabel(verifyLabel);
    _addComponent(passwordPanel,      
                  _confirmLabel,
                  GridBagConstraints.WEST,
                  GridBagConstraints.NONE,
                  1,
                  1,
                  GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE,
                  new Insets(0,0,0,0),
                  0,0,
                  0,0);
    
    _confirmField = new LWPasswordField();
    ((Component)_confirmField).addFocusListener(this);
    ((LWTextComponent)_confirmField).addTextListener(this);
    
    _confirmLabel.setLabelFor(_confirmField);
    
    _addComponent(passwordPanel,
                  _confirmField,      
                  GridBagConstraints.CENTER,
                  GridBagConstraints.HORIZONTAL,
                  1,
                  0,
                  GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE,
                  new Insets(0,0,0,0),
                  0,0,
                  1,0);

    globalPanel.setLayout(new GridBagLayout());
    String letDbLabelText = msgBundle.getMessage("3067", false);
    LWLabel globalLabel = new LWLabel(letDbLabelText);
    // The literal values are the library constants CENTER for anchor, NONE for fill, REMAINDER for
    // gridwidth and RELATIVE for gridx and gridy.
    _addComponent(globalPanel,
                  globalLabel,
                  10,
                  0,
                  1,
                  0,
                  -1,
                  -1,
                  new Insets(0,0,0,0),
                  0,0,
                  1,1);

    // Labels for None and External.
    String noAuthLabelText = msgBundle.getMessage("3068", false);        
    LWLabel noauthLabel = new LWLabel(noAuthLabelText);
    noPanel.add(noauthLabel);
    
    String externalLabelText = msgBundle.getMessage("3054", false);
    LWLabel label = new LWLabel(externalLabelText);            
    externalPanel.add(label);
        
    return;
  }
  
  //--------------------------------------------------------
  public void onSetActive()
  {
    // In ASM mode the help book and topic are reapplied to the sheet each time the page becomes
    // active.
    if(isASMMode())
    {
      ((LWComponent)getPS()).setHelpBook("master");
      ((LWComponent)getPS()).setHelpTopic("vtzRole_Property_Sheet_General_Page");
    }
    
    // The superclass activation runs after the help settings are in place.
    super.onSetActive();
  }

  //--------------------------------------------------------
  /**
   * If the object is being created - put the focus on the name field.
   */
  public void setInitialFocus()
  {
    // Focus is requested only for a role being created and only after onCreatePage has built the
    // field.
    if ((((ServerObject)_obj).isCreating() )&&
        (_nameField != null))
    {
      ((LWTextComponent)_nameField).requestFocus();
    }
  }
  
  //--------------------------------------------------------
  public void setObject(VboObject obj)
  {
    // Replaces the backing role but does not refill the fields; initializePage would have to run
    // again for them to show the new object.
    _obj = VboyRoleHelper.narrow(obj);
  }

  //--------------------------------------------------------
  // TextListener interface methods
  //--------------------------------------------------------
  public void textValueChanged(TextEvent e)
  {
    // In show-SQL mode every keystroke is pushed to the role; otherwise the values reach it only
    // on focus loss.
    if (e.getSource() == _nameField)
    {
      if (getIsShowSQLMode())
      {
        _onNameChanged();
      }
    }
    else if (e.getSource() == _passwordField)
    {
      if (getIsShowSQLMode())
      {
        _onPasswordChanged();
      }
    }
    else if (e.getSource() == _confirmField)
    {
      if(getIsShowSQLMode())
      {
        _onPasswordChanged();
      }
    }

    // Marks the page modified for every text event, whether or not the change was pushed to the
    // role.
    setModified(true,true);
  }
 // end TextListener interface methods
 //--------------------------------------------------------
}
