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
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupConfig;
import oracle.sysman.vbo.vbor.VborBackupConfigHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*
** Property page for backing up parameter files.
*/

public class VtorBackupConfigFilePage extends VtoDBPropertyPage
                               implements FocusListener,
                                          ItemListener,
                                          TextListener,
                                          ComponentListener
{
  private boolean          m_keydown = false;
  private GridBagLayout    gbl = new GridBagLayout();
  private ImageCanvas      _image;
  private VborBackupConfig _obj;
  private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
  private ImageBundle m_imgBundle;

  /**
  ** Construct a VtorBackupConfigFilePage.
  **
  ** @param vBackupConfig The VborBackupConfig object dealt with here.
  */
  public VtorBackupConfigFilePage(VborBackupConfig vBackupConfig)
  {
    // The page title comes from message "3031" of the shared "Vtor" bundle; the bundle is static,
    // so every instance of this page uses the same one.
    super(m_msgBundle.getMessage("3031", false));
    _obj = vBackupConfig;
    // Asks the base page to run initialization again after Apply, so that the page reflects the
    // object's state once it has been saved.
    setReinitOnApply(true);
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
    // The container must already have a GridBagLayout, or this cast throws ClassCastException.
    // Every container built in onCreatePage sets its layout before anything is added to it.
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

    // Constraints are copied into the layout, so a fresh GridBagConstraints is built on each call
    // and never shared between components.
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
  ** Not used.
  */
  public void focusGained(FocusEvent focusEvent)
  {
  }

  /**
  ** Not used.
  */
  public void focusLost(FocusEvent focusEvent)
  {
  }

  /**
  ** Get the Image Bundle used by the Vtor package.
  **
  ** @return The image bundle related to the current Vtor package.
  */
  private ImageBundle getImgBundle()
  {
    // The bundle is created lazily because getImageLoader may not be usable until the page is
    // attached.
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
  ** Attempt to initialize the main object and set up the help
  ** information for this page.
  */
  protected void initializePage()
  {
    /*
    ** Initialize the main object.
    */
    try {
      ((ServerObject)_obj).isCreating();
      ((VboObject)_obj).init(1);

      setHelpBook("master");
      setHelpTopic("VtorBackupConfigFilePage");
    } catch (VboInitFailureException e) {
      VxxtTRACE.out("VboInitFailureException: VtorBackupConfigFilePage.initializePage: "+e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    // This runs outside the try block so that focus is still handled after a failed init.
    setInitialFocus();
  }

  /**
  ** Mark the page as modified when a checkbox changes state.
  */
  public void itemStateChanged(ItemEvent itemEvent)
  {
    // Any checkbox toggle marks the page as dirty. Which box changed, and its new state, are not
    // recorded here.
    setModified(true);
  }

  /**
  ** Construct the GUI to reflect the components used on the parameter
  ** file page.
  */
  protected void onCreatePage()
  {
    // The single gbl instance is shared by this page and every sub-panel. A GridBagLayout keeps
    // its constraints per component, so sharing it works as long as each component goes into only
    // one container.
    this.setLayout(gbl);

    //Description Text
    Container descriptionPanel = new EwtContainer();
    descriptionPanel.setLayout(gbl);
    String message = "Parameter file i.e. initsid.ora file will be backed up\n";
    message += "from the location specified to the backup location.\n";
    message += "Default location of the parameter file will depend\n";
    message += "on the Operating system.\n";
    message += "For example on NT it will be ORACLE_HOME\\database\n";
    message += "and on UNIX it will be ORACLE_HOME/dbs.";
    LWLabel descriptionLabel = new LWLabel(message);
    // Here gridwidth 0 is REMAINDER and gridx/gridy -1 is RELATIVE, so each call starts its own
    // row below the previous one.
    _addComponent(descriptionPanel, descriptionLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0,10,10,10), 0,0,1.0,1.0);

    // Panel for parameter files
    Container parameterPanel = new EwtContainer();
    parameterPanel.setLayout(gbl);


    //checkbox for user to include parameter files in backup
    boolean _includeParameterFiles = false;
    LWCheckbox includeParameterFiles = new LWCheckbox("Include parameter files",_includeParameterFiles);
    includeParameterFiles.addItemListener(this);
    // The checkbox is the title of a group box around parameterPanel. Its state is not read back
    // or applied to the panel's children.
    GroupBoxContainer gbc1 = new GroupBoxContainer(includeParameterFiles, parameterPanel);


    //Description
    LWLabel tsDescLabel = new LWLabel("Enter the source and the destinations for the backup parameter files.\n");
    _addComponent(parameterPanel, tsDescLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1,0, -1, -1, new Insets(0, 10, 0, 10), 0,0,1.0,0.0);

    //panel for overridding paramter file location
    Container override = new EwtContainer();
    override.setLayout(gbl);
    
    boolean useDefaultLocation = false;
    // The checkbox starts unchecked. Its variable is named useDefaultLocation, but it is passed as
    // the state of the "Override" box.
    LWCheckbox overrideLocationCheck = new LWCheckbox("Override default location", useDefaultLocation);
    overrideLocationCheck.addItemListener(this);
    // The group box gbc2 is built around override, but override itself is never added to any
    // parent. Only gbc2 is placed into parameterPanel.
    GroupBoxContainer gbc2 = new GroupBoxContainer(overrideLocationCheck, override);


    // Original file location
    LWLabel originalLabel = new LWLabel("Original location:");
    _addComponent(override, originalLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1,1, -1, -1, new Insets(5,20,5,20), 0,0,0.0,0.0);
    LWTextField originalField = new LWTextField();
    // Both text fields register this page as a TextListener, so textValueChanged is
    // triggered by these fields.
    originalField.addTextListener(this);
    _addComponent(override, originalField, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1,0, -1, -1, new Insets(5,20,5,20), 0,0,1.0,0.0);

    //Panel for backup file location
    Container backupFile = new EwtContainer();
    backupFile.setLayout(gbl);

    //Backup file location
    LWLabel validatePathLabel = new LWLabel("Backup location:");
    _addComponent(backupFile, validatePathLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1,1, -1, -1, new Insets(5,20,5,20), 0,0,0.0,0.0);
    LWTextField backupFileLoaction = new LWTextField();
    backupFileLoaction.addTextListener(this);
    _addComponent(backupFile, backupFileLoaction, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1,0, -1, -1, new Insets(5,20,5,20), 0,0,1.0,0.0);


    // The order of these adds sets the top-to-bottom order of the rows, because every row is
    // positioned with RELATIVE placement.
    _addComponent(parameterPanel, gbc2, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0,10,0,10), 0,0,1.0,0.0);
    _addComponent(parameterPanel, backupFile, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(10,10,10,10), 0,0,1.0,0.0);
   _addComponent(this, descriptionPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(10,10,10,10), 0,0,1.0,0.0);
    // Only this row has weighty 1.0, so it takes up the extra vertical space and the rows above it
    // stay at the top.
    _addComponent(this, gbc1, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(0,10,10,10), 0,0,1.0,1.0);

 }

  public void onSetActive()
  {
    super.onSetActive();
  }

  /**
  ** Queries whether the object is being created; no widget on this
  ** page takes the initial focus.
  */
  public void setInitialFocus()
  {
    ((ServerObject)_obj).isCreating();
  }

  /**
  ** Associate the one VboObject with this instance of the page.
  **
  ** @param vboObject The VboObject to be associated with this page.
  */
  public void setObject(VboObject vboObject)
  {
    // The object is narrowed to VborBackupConfig. Other parts of the page cast _obj to
    // ServerObject and VboObject, so the narrowed object must support those types as well.
    this._obj = VborBackupConfigHelper.narrow(vboObject);
  }

  /**
  ** Called when one of the text fields has had its text
  ** altered.
  */
  public void textValueChanged(TextEvent textEvent)
  {
    setModified(true);
  }
}
