package oracle.sysman.vto.vtor;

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

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupConfig;
import oracle.sysman.vbo.vbor.VborBackupConfigHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtorBackupConfigGenPage extends VtoDBPropertyPage
                               implements FocusListener,
                                          ItemListener,
                                          ComponentListener
{
  private boolean       m_keydown = false;
  private GridBagLayout gbl = new GridBagLayout();
  private LWLabel       _nameLabel;
  private LWTextField   _nameField;
  private LWLabel       _descriptionLabel;
  private LWTextField   _descriptionField;
  private VtorBackupConfig    clientObj;
  private String        _configName        = "";   
  private String        _configDescription = "";    
  private MultiLineLabel nlsLabel          = null; 
  private ImageCanvas      _image;
  private VborBackupConfig _obj;   

  private static MessageBundle m_msgBundle = new MessageBundle("Vtor");

  private ImageBundle m_imgBundle;

  /**
  ** Construct a VtorBackupConfigGenPage.
  **
  ** @param backupConfig    The VborBackupConfig object dealt with here.
  */
  public VtorBackupConfigGenPage(VborBackupConfig backupConfig)
  {
    // The page title comes from message "3002" of the shared "Vtor" bundle.
    super(m_msgBundle.getMessage("3002", false));
    _obj = backupConfig;
    // Initialization runs again after Apply, so the name field's enabled state follows isCreating
    // once the new object has been saved.
    setReinitOnApply(true);
  }

  /**
  ** Alternate constructor that also takes the client-side object,
  ** which tells whether the page is in read-only mode.
  **
  ** @param backupConfig    VborBackupConfig object dealt with here.
  ** @param vtorBackupConfig VtorBackupConfig object to be dealt with here.
  */
  public VtorBackupConfigGenPage(VborBackupConfig backupConfig, VtorBackupConfig vtorBackupConfig)
  {
    this(backupConfig);
    // clientObj is set only by this constructor. initializePage skips the read-only check when it
    // is null, so a page built with the one-argument constructor stays editable.
    clientObj = vtorBackupConfig;
  }

  /**
  ** Convenience method for adding a component to a container of this
  ** page.
  **
  ** @param container   Container to place Component into
  ** @param component   Component to be added
  ** @param anchor      GridBagConstraints anchor
  ** @param fill        GridBagConstraints fill
  ** @param gridheight  Rows
  ** @param gridwidth   Columns
  ** @param gridx       Position in a row
  ** @param gridy       Position in a column
  ** @param insets      Margins      
  ** @param ipadx       See Java documentation
  ** @param ipady       See Java documentation
  ** @param weightx     See Java documentation
  ** @param weighty     See Java documentation
  */
  private void _addComponent(Container container, Component component, int anchor, int fill, int gridheight,
                             int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady,
                             double weightx, double weighty)
  {
    GridBagLayout gbl = (GridBagLayout)container.getLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    gbc.anchor    = anchor;
    gbc.fill      = fill;
    gbc.gridheight = gridheight;         
    gbc.gridwidth  = gridwidth;
    gbc.gridx     = gridx;
    gbc.gridy     = gridy;
    gbc.insets    = insets;
    gbc.ipadx     = ipadx;
    gbc.ipady     = ipady;
    gbc.weightx   = weightx;
    gbc.weighty   = weighty;

    gbl.setConstraints(component, gbc);
    container.add(component);
  }

  /**
  ** Debug hook; does nothing.
  **
  ** @param s  String to be displayed.
  */
  private void _debug(String s) {}

  /**
  ** Not used.
  */
  public void componentHidden(ComponentEvent componentEvent) {}

  /**
  ** Not used.
  */
  public void componentMoved(ComponentEvent componentEvent) {}

  /**
  ** Not used.
  */
  public void componentResized(ComponentEvent componentEvent) {}

  /**
  ** Called just prior to the panel being displayed so we can set the
  ** initial focus to the apropriate widget.
  **
  ** @param componentEvent  The event being triggered.
  */
  public void componentShown(ComponentEvent componentEvent)
  {
    setInitialFocus();
  }

  /**
  ** Enable or disable the widgets found on this view.
  **
  ** @param enabled  True if the widgets are to be enabled, false if they're to
  **                 be disabled.
  */
  public void enableControls(boolean enabled)
  {
    // Both fields are created in onCreatePage, so calling this before the page has been created
    // throws NullPointerException.
    _nameField.setEnabled(enabled);
    _descriptionField.setEnabled(enabled);
  }

  /**
  ** Not used.
  */
  public void focusGained(FocusEvent focusEvent)
  {
  }

  /**
  ** Trigger the appropriate change handler for the widget which just
  ** lost focus.
  **
  ** @param focusEvent  The event describing the focus status.
  */
  public void focusLost(FocusEvent focusEvent)
  {
    // Edits are pushed to the object only when a field loses focus, not on every keystroke. A
    // value typed without leaving the field is not pushed by this handler.
    if (focusEvent.getComponent() == _nameField) {
      onNameChanged();
    } else if (focusEvent.getComponent() == _descriptionField) {
      onDescriptionChanged();
    }
  }


  /**
  ** Get the Image Bundle used by the Vtor package.
  **
  ** @return The image bundle related to the current Vtor package.
  */
  private ImageBundle getImgBundle()
  {
    if (m_imgBundle  == null)
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
    return m_imgBundle;
  }

  /**
  ** Get the VboObject being dealt with here.
  **
  ** @return The VboObject being dealt with here.
  */
  protected VboObject getObject()
  {
    return (VboObject)_obj;
  }
  
  /**
  ** Attempt to initialize the main object, so any data in the
  ** backup configuration object can be extracted and displayed.
  */
  protected void initializePage()
  {
    /*
    ** Initialize the main object.
    */
    try {
      // isCreating is read before init, and it then decides whether the name can still be edited.
      // The name of an existing configuration is read-only.
      boolean isNew = ( ((ServerObject)_obj).isCreating() ) ? true : false;
      ((VboObject)_obj).init(1);
      _nameField.setText(((ServerObject)_obj).getName());
      _nameField.setEnabled(isNew);
      _descriptionField.setText(_obj.getDescription());

      setHelpBook("master");
      setHelpTopic("VtorBackupConfigGenPage");
    } catch (VboInitFailureException e) {
      VxxtTRACE.out("VboInitFailureException: VtorBackupConfigGenPage.initializePage: "+e.getMessage());
      VxxtTRACE.stackTrace(e);
    } catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigGenPage.initializePage: "+e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    // This check runs even when init failed, so read-only mode still locks both fields.
    if (clientObj != null && clientObj.isModeReadOnly()) {
      enableControls(false);
    }
    setInitialFocus();
  }

  /**
  ** Mark the page as modified when an item changes state.
  */
  public void itemStateChanged(ItemEvent itemEvent)
  {
    setModified(true);
  }
 
  /**
  ** Construct the GUI to reflect the components used on the general
  ** page.
  */
  protected void onCreatePage()
  {
    this.setLayout(gbl);

    // Image with NLS label
    ImageCanvas image = new ImageCanvas(getImgBundle().getImage("1024"));

    Container imagePanel = new EwtContainer();
    imagePanel.setLayout(gbl);

    // Explicit cells are used here: the image is at (0,0), and the label at (1,0) takes the extra
    // width through weightx 1.0.
    _addComponent(imagePanel, image, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 1, 0, 0, new Insets(10, 5, 10, 5), 0, 0, 0.0, 0.0);

    String nlsString = m_msgBundle.getMessage("3005", false);
    nlsLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), nlsString);
    nlsLabel.setFullJustification(false);
    nlsLabel.setAlignment(1);

    _addComponent(imagePanel, nlsLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 1, 0, new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);
    _addComponent(this, imagePanel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 1, 0, 0, new Insets(10, 0, 10, 0), 0, 0, 1.0, 0.0);

    Container namePanel = new EwtContainer();
    namePanel.setLayout(gbl);

    String label = m_msgBundle.getMessage("3003", false);
    _nameLabel = new LWLabel(label);
    // gridwidth -1 is RELATIVE, so the label sits next to the last cell and its field, with
    // gridwidth 0 (REMAINDER), ends the row.
    _addComponent(namePanel, _nameLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, -1, -1, -1, new Insets(0, 5, 10, 5), 0, 0, 0.0, 0.0);
    _nameField = new LWTextField();
    _nameField.addFocusListener(this);
    _addComponent(namePanel, _nameField, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 0, 10, 10), 0, 0, 1.0, 0.0);
    // Linking the label to its field gives the field an accessible name and a mnemonic target.
    _nameLabel.setLabelFor(_nameField);

    label = m_msgBundle.getMessage("3004", false);
    _descriptionLabel = new LWLabel(label);
    _addComponent(namePanel, _descriptionLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, -1, -1, -1, new Insets(0, 5, 10, 5), 0, 0, 0.0, 0.0);
    _descriptionField = new LWTextField();
    _descriptionField.addFocusListener(this);
    _addComponent(namePanel, _descriptionField, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 0, 10, 10), 0, 0, 1.0, 0.0);
    _descriptionLabel.setLabelFor(_descriptionField);

    // weighty 1.0 gives the leftover height to this row, which pins the image row to the top.
    _addComponent(this, namePanel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 1, 0, 1, new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);

    // This repeats the rule in initializePage, so the name field is locked as soon as the page is
    // built, before any init has run.
    if (!((ServerObject)_obj).isCreating())
      _nameField.setEnabled(false);
  }

  /**
  ** Called when the description field has its text altered.
  */
  private void onDescriptionChanged()
  {
    try {
      String s = _descriptionField.getText();
      // A null description is stored as an empty string, so the object never receives null from
      // this field.
      if (s == null) s = "";
      _obj.setDescription(s);
    } catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigGenPage.onDescriptionChanged: "+e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
  }

  /**
  ** Called when the name field has its text altered.
  */
  private void onNameChanged()
  {
    ((ServerObject)_obj).setName(_nameField.getText());
  }

  /**
  ** Delegates to the superclass.
  */
  public void onSetActive()
  {
    super.onSetActive();
  }

  /**
  ** If the object in question is a new object to be created, then
  ** set the focus to the Name field.
  */
  public void setInitialFocus()
  {
    boolean isNew = ( ((ServerObject)_obj).isCreating() ) ? true : false;
    if (isNew) {
      // The null guard covers the case where componentShown fires before onCreatePage has built
      // the field.
      if (_nameField != null) _nameField.requestFocus();
    }
  }

  /**
  ** Associate the VboObject with this panel for the purposes of
  ** passing information to and from the worker object being dealt
  ** with, along with the panel.
  **
  ** @param vboObject The VboObject to be associated with this panel.
  */
  public void setObject(VboObject vboObject)
  {
    this._obj = VborBackupConfigHelper.narrow(vboObject);
  }
}
