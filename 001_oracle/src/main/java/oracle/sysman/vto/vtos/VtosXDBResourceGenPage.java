/*
 * Builds and drives the property page for an XML DB resource in two modes, chosen by whether the
 * Vto object is being created. In create mode the user picks folder or file, a parent location, a
 * name and one content source (local file, URL or typed text). In edit mode the page only shows
 * the resource's path and properties read from the backend. onCreatePage builds the controls and
 * the layout for the current mode, and in create mode registers this page as listener. Item,
 * focus, text and action events then go to the onSelect and onLostFocus handlers, which copy GUI
 * values onto m_vboObj and mark the page modified. initializePage fills the edit-mode labels after
 * loading the backend object.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vbo.vbos.VbosXDBResource;
import oracle.sysman.vbo.vbos.VbosXDBResourceHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * One instance listens to its own controls for focus, item, text, component and action events, and
 * dispatches each event by comparing its source with the fields below.
 */
class VtosXDBResourceGenPage extends VtoDBPropertyPage
                                    implements FocusListener,
                                               ItemListener,
                                               TextListener,
                                               ComponentListener,
                                               ActionListener
{

  /**
   * Static so the constructor can read the page title from it in the super call, before any
   * instance field is set; every instance shares it.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");

  private ImageCanvas m_image;
  private LWLabel     m_nameLabel;
  private LWTextField m_nameTF;
  private LWLabel     m_ownerLabel, m_creatorLabel, m_modifierLabel,
                      m_creationLabel, m_creationLabel2, m_modificationDateLabel,
                      m_modificationDateLabel2, m_langLabel, m_langLabel2,
                      m_resTypeLabel, m_resTypeLabel2;
  private LWLabel     m_schemaTextLabel, m_locLabel;
  private LWLabel     m_ownerLabel2, m_creatorLabel2, m_modifierLabel2;
  private LWCheckbox  m_urlCB;
  private LWTextArea  m_xmlTextArea;
  /**
   * Backend object that every create-mode handler writes into; setObject can replace it after
   * construction.
   */
  private VbosXDBResource  m_vboObj;
  private VtosXDBResource   m_vtoObj;

  private LWCheckbox  m_newFileCbx, m_newFolderCbx;
  private LWLabel     m_urlLabel, m_localFileLabel;
  private LWTextField m_urlTF, m_localFileTF, m_locTF;
  private LWCheckbox  m_localFileCbx, m_urlFileCbx,
                      m_contentCbx;
  private PushButton  m_browseBtn;
  /**
   * Directory from the last successful file dialog choice, reused to open the next browse there;
   * stays null until a file is first chosen.
   */
  private String      m_fileDir = null;
  private PushButton	m_locBtn;
  /**
   * Created on first use by getImgBundle and reused after that.
   */
  private ImageBundle m_imgBundle = null;
  /**
   * Captured once in the constructor; it decides whether the local-file source is laid out at all
   * and which source checkbox starts selected.
   */
  private boolean     m_bOMS      = false;

  /**
	* Constructor.
  */
  public VtosXDBResourceGenPage (VbosXDBResource  vboObj,
                              VtosXDBResource   vtoObj)
	{
    super(m_msgBundle.getMessage("3016", false), vtoObj);
    m_vboObj =  vboObj;
    m_vtoObj =  vtoObj;
    m_bOMS   =  ClientRuntime.getDefault().isConnectedToOMS();
    setReinitOnApply(true);
  }


  /**
   * Handles the browse and location buttons; they are tested with separate ifs, but an event's
   * source can match at most one of them.
   */
  public void actionPerformed (ActionEvent ev)
  {
    if  (ev.getSource() == (Object)m_browseBtn)
    {
      // The current field text is offered as the dialog's default file; a null result means the
      // dialog was cancelled and nothing changes.
      String  name = getFileName(m_localFileTF.getText());
      if  (name != null)
      {
        m_localFileTF.setText(name);
        // Takes the later of the two separator kinds, so mixed paths work: for "C:\docs/a.xml" the
        // indexes are 2 and 7, so the name field gets "a.xml"; with no separator the max is -1 and
        // the whole string is kept.
        int     nSlash = Math.max(name.lastIndexOf('\\'), name.lastIndexOf('/'));
        m_nameTF.setText(name.substring(nSlash+1));
        m_localFileTF.repaint();
        // setText alone reaches the backend only in show-SQL mode (see textValueChanged), so both
        // values are pushed here explicitly: first the file name, then the object name built from
        // location and the new name.
        onLostFocusLocalFileTF();
        onLostFocusNameTF();
      }
    }

    if  (ev.getSource() == (Object)m_locBtn)
		{
			// Without a database session the button does nothing.
			VdbIDLSession	session = ((VtoDBObject)m_vtoObj).getVdbIDLSession();
			if  (session == null)
				return;



			VtosXDBResourceDialog		vrd = new VtosXDBResourceDialog(getFrame(), getImageLoader(),
                                                              session, true);
			vrd.show();
			// Read after show returns; null means no resource was picked, and the location field
			// keeps its old value.
			String	   str = vrd.getResourceName();
			if(str != null)
			{
				m_locTF.setText(str);
				m_locTF.repaint();
				// Rebuilds the backend object name so it combines the new location with the
				// current name.
				onLostFocusLocTF();
			}
		}

  }

  /**
   * Wraps GridBagConstraints setup; the container must already use a GridBagLayout, or the cast
   * throws ClassCastException. Note the argument order: gridWidth comes before gridHeight, then x
   * and y. A fill of 0 is GridBagConstraints.NONE.
   */
  private void addComponent (  Container  container,
                        Component  component,
                        int        anchor,
                        int        fill,
                        int        gridWidth,
                        int        gridHeight,
                        int        x,
                        int        y,
                        Insets     insets,
                        int        ipadx,
                        int        ipady,
                        double     weightx,
                        double     weighty)
  {
    GridBagLayout gridBagLayout = (GridBagLayout)container.getLayout();
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor      = anchor;
    gridBagConstraints.fill        = fill;
    gridBagConstraints.gridheight  = gridHeight;
    gridBagConstraints.gridwidth   = gridWidth;
    gridBagConstraints.gridx       = x;
    gridBagConstraints.gridy       = y;
    gridBagConstraints.insets      = insets;
    gridBagConstraints.ipadx       = ipadx;
    gridBagConstraints.ipady       = ipady;
    gridBagConstraints.weightx     = weightx;
    gridBagConstraints.weighty     = weighty;
    gridBagLayout.setConstraints(component, gridBagConstraints);
    container.add(component);
  }

  /**
   * Lays out the create-mode controls. It relies on m_image, m_nameLabel, m_nameTF and
   * m_xmlTextArea already existing, which onCreatePage ensures. Two checkbox groups keep
   * folder/file exclusive and keep the three content sources exclusive.
   */
  private void addCreatingComponents (EwtContainer container)
  {
    LWCheckboxGroup  resourceType = new LWCheckboxGroup();
    LWCheckboxGroup  fileSource   = new LWCheckboxGroup();
    EwtContainer     ewtFileSource= new EwtContainer();
    ScrollBox        hScrollBox   = null;

    ewtFileSource.setLayout(new GridBagLayout());

    m_newFolderCbx  = new LWCheckbox(m_msgBundle.getMessage("6311", false), resourceType, false);

    m_locLabel      = new LWLabel(m_msgBundle.getMessage("6306", false));
    m_locTF         = new LWTextField("");
    m_locTF.setEnabled(false);
    m_locBtn        = new PushButton(m_msgBundle.getMessage("6327", false));
    m_locBtn.setRightmost(true);

    // New file starts selected and new folder does not, so the page opens in file mode.
    m_newFileCbx    = new LWCheckbox(m_msgBundle.getMessage("6310", false), resourceType, true);

    // Exactly one source starts selected: local file when not connected to OMS, URL when
    // connected. The content checkbox always starts cleared.
    m_localFileCbx  = new LWCheckbox(m_msgBundle.getMessage("6313", false), fileSource, m_bOMS==false);
    m_localFileLabel= new LWLabel(m_msgBundle.getMessage("6314", false));
    m_localFileTF   = new LWTextField("");
    m_browseBtn     = new PushButton(m_msgBundle.getMessage("6315", false));
    m_browseBtn.setRightmost(true);

    m_urlFileCbx    = new LWCheckbox(m_msgBundle.getMessage("6312", false), fileSource, m_bOMS);
    m_urlLabel      = new LWLabel(m_msgBundle.getMessage("6058", false) + ':');
    m_urlTF         = new LWTextField("");

    m_contentCbx    = new LWCheckbox(m_msgBundle.getMessage("6316", false), fileSource, false);
    m_xmlTextArea.setEditable(true);
    hScrollBox = new ScrollBox(m_xmlTextArea, 0, 0);

    // The new-file checkbox heads the group box, so the source options appear under the file
    // choice.
    GroupBoxContainer   groupBox = new GroupBoxContainer(m_newFileCbx, ewtFileSource);

    // Outer grid: the image spans rows 0 and 1 in column 0; the name label and field fill row 0;
    // the location label, field and button fill row 1; the folder checkbox spans three columns in
    // row 2; and the group box sits in row 3.
    addComponent(container, m_image, GridBagConstraints.NORTHWEST,
                 0, 1, 2, 0, 0, new Insets(5, 0, 5, 5), 0, 0, 0.0, 0.0);
    addComponent(container, m_nameLabel, GridBagConstraints.WEST,
                 0, 1, 1, 1, 0, new Insets(0, 0, 0, 5), 0, 0, 0.0, 0.0);
    addComponent(container, m_nameTF, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 2, 1, 2, 0, new Insets(0, 0, 0, 5), 0, 0, 1.0, 0.0);

    addComponent(container, m_locLabel, GridBagConstraints.WEST,
                 0, 1, 1, 1, 1, new Insets(5, 0, 0, 5), 0, 0, 0.0, 0.0);
    addComponent(container, m_locTF, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 1, 2, 1, new Insets(5, 0, 0, 5), 0, 0, 1.0, 0.0);
    addComponent(container, m_locBtn, GridBagConstraints.WEST,
                 0, 1, 1, 3, 1, new Insets(5, 0, 0, 5), 0, 0, 0.0, 0.0);

    addComponent(container, m_newFolderCbx, GridBagConstraints.WEST,
                 0, 3, 1, 0, 2, new Insets(5, 20, 5, 5), 0, 0, 1.0, 0.0);

    // Without OMS the source box has six rows (local file checkbox, local file field, URL
    // checkbox, URL field, content checkbox, text area). With OMS the two local-file rows are left
    // out, so the same controls move up to rows 0 to 3.
    if  (m_bOMS == false)
    {
      addComponent(ewtFileSource, m_localFileCbx, GridBagConstraints.WEST,
                  0, 3, 1, 0, 0, new Insets(5, 5, 0, 5), 0, 0, 1.0, 0.0);
      addComponent(ewtFileSource, m_localFileLabel, GridBagConstraints.WEST,
                   0, 1, 1, 0, 1, new Insets(5, 18, 5, 5), 0, 0, 0.0, 0.0);
      addComponent(ewtFileSource, m_localFileTF, GridBagConstraints.WEST,
                   GridBagConstraints.HORIZONTAL, 1, 1, 1, 1, new Insets(5, 0, 5, 5), 0, 0, 1.0, 0.0);
      addComponent(ewtFileSource, m_browseBtn, GridBagConstraints.WEST,
                   0, 1, 1, 2, 1, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);

      addComponent(ewtFileSource, m_urlFileCbx, GridBagConstraints.WEST,
                   0, 3, 1, 0, 2, new Insets(5, 5, 0, 5), 0, 0, 1.0, 0.0);
      addComponent(ewtFileSource, m_urlLabel, GridBagConstraints.WEST,
                   0, 1, 1, 0, 3, new Insets(5, 18, 5, 5), 0, 0, 0.0, 0.0);
      addComponent(ewtFileSource, m_urlTF, GridBagConstraints.WEST,
                   GridBagConstraints.HORIZONTAL, 2, 1, 1, 3, new Insets(5, 0, 5, 5), 0, 0, 0.0, 0.0);

      addComponent(ewtFileSource, m_contentCbx, GridBagConstraints.WEST,
                   0, 3, 1, 0, 4, new Insets(5, 5, 0, 5), 0, 0, 1.0, 0.0);

      // Weights of 1.0 in both directions let the text area's scroll box take all spare space in
      // the source box.
      addComponent(ewtFileSource, hScrollBox, GridBagConstraints.WEST,
                   GridBagConstraints.BOTH, 3, 1, 0, 5, new Insets(5, 18, 5, 5), 0, 0, 1.0, 1.0);

    }
    else {
      // connected to OMS: no local file source is offered
      addComponent(ewtFileSource, m_urlFileCbx, GridBagConstraints.WEST,
                   0, 3, 1, 0, 0, new Insets(5, 5, 0, 5), 0, 0, 1.0, 0.0);
      addComponent(ewtFileSource, m_urlLabel, GridBagConstraints.WEST,
                   0, 1, 1, 0, 1, new Insets(5, 18, 5, 5), 0, 0, 0.0, 0.0);
      addComponent(ewtFileSource, m_urlTF, GridBagConstraints.WEST,
                   GridBagConstraints.HORIZONTAL, 2, 1, 1, 1, new Insets(5, 0, 5, 5), 0, 0, 0.0, 0.0);

      addComponent(ewtFileSource, m_contentCbx, GridBagConstraints.WEST,
                   0, 3, 1, 0, 2, new Insets(5, 5, 0, 5), 0, 0, 1.0, 0.0);

      addComponent(ewtFileSource, hScrollBox, GridBagConstraints.WEST,
                   GridBagConstraints.BOTH, 3, 1, 0, 3, new Insets(5, 18, 5, 5), 0, 0, 1.0, 1.0);
    }


    // The group box also gets weight 1.0 both ways, so it, not the rows above, grows when the page
    // is resized.
    addComponent(container, groupBox, GridBagConstraints.WEST,
                 GridBagConstraints.BOTH, 4, 1, 0, 3, new Insets(2, 5, 0, 5), 0, 0, 1.0, 1.0);

  }

  /**
   * Edit-mode layout: the name label and the disabled full-path field fill row 0. Rows 1 to 7 pair
   * each caption in column 0 with a value label spanning columns 1 and 2. initializePage fills
   * these value labels later.
   */
  private void addEditComponents (EwtContainer container)
  {
    addComponent(container, m_image, GridBagConstraints.NORTHWEST,
                 0, 1, 1, 0, 0, new Insets(0, 0, 0, 7), 0, 0, 0.0, 0.0);
    addComponent(container, m_nameLabel, GridBagConstraints.WEST,
                 0, 1, 1, 1, 0, new Insets(0, 0, 0, 5), 0, 0, 0.0, 0.0);
    addComponent(container, m_nameTF, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 1, 2, 0, new Insets(0, 0, 0, 5), 0, 0, 1.0, 0.0);
    // The path is shown but cannot be edited on an existing resource.
    m_nameTF.setEnabled(false);

    addComponent(container, m_ownerLabel, GridBagConstraints.WEST,
                 0, 1, 1, 0, 1, new Insets(5, 0, 0, 5), 0, 0, 0.0, 0.0);
    addComponent(container, m_ownerLabel2, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 2, 1, 1, 1, new Insets(5, 0, 0, 5), 0, 0, 1.0, 0.0);
    addComponent(container, m_creatorLabel, GridBagConstraints.WEST,
                 0, 1, 1, 0, 2, new Insets(5, 0, 0, 5), 0, 0, 0.0, 0.0);
    addComponent(container, m_creatorLabel2, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 2, 1, 1, 2, new Insets(5, 0, 0, 5), 0, 0, 1.0, 0.0);

    addComponent(container, m_modifierLabel, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 1, 0, 3, new Insets(5, 0, 0, 5), 0, 0, 0.0, 0.0);
    addComponent(container, m_modifierLabel2, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 2, 1, 1, 3, new Insets(5, 0, 0, 5), 0, 0, 1.0, 0.0);

    addComponent(container, m_creationLabel, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 1, 0, 4, new Insets(5, 0, 0, 5), 0, 0, 0.0, 0.0);
    addComponent(container, m_creationLabel2, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 2, 1, 1, 4, new Insets(5, 0, 0, 5), 0, 0, 1.0, 0.0);
    addComponent(container, m_modificationDateLabel, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 1, 0, 5, new Insets(5, 0, 0, 5), 0, 0, 0.0, 0.0);
    addComponent(container, m_modificationDateLabel2, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 2, 1, 1, 5, new Insets(5, 0, 0, 5), 0, 0, 1.0, 0.0);

    addComponent(container, m_langLabel, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 1, 0, 6, new Insets(5, 0, 0, 5), 0, 0, 0.0, 0.0);
    addComponent(container, m_langLabel2, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 2, 1, 1, 6, new Insets(5, 0, 0, 5), 0, 0, 1.0, 0.0);
    addComponent(container, m_resTypeLabel, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 1, 0, 7, new Insets(5, 0, 0, 5), 0, 0, 0.0, 0.0);
    addComponent(container, m_resTypeLabel2, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 2, 1, 1, 7, new Insets(5, 0, 0, 5), 0, 0, 1.0, 0.0);

  }

  /**
   * From interface ComponentListener.
   */

  public void componentHidden(ComponentEvent ev)
  {
  }

  /**
   * From interface ComponentListener.
   */

  public void componentMoved(ComponentEvent ev)
  {
  }

  /**
   * From interface ComponentListener.
   */

  public void componentResized(ComponentEvent ev)
  {
  }

  /**
   * From interface ComponentListener.
   */

  public void componentShown(ComponentEvent ev)
  {
    // Runs each time the page is shown, so in create mode the backend is re-synced with the
    // selected content source and focus returns to the name field.
    setInitialFocus();
  }

  /**
   * From interface FocusListener.
   */

  public void focusGained(FocusEvent ev)
  {
  }

  /**
   * From interface FocusListener.
   */

  public void focusLost(FocusEvent ev)
  {
    // Focus listeners are registered only in create mode; each field hands off to its own
    // onLostFocus handler, and any other component is ignored.
    Component component = ev.getComponent();
    if (component == m_nameTF)
        onLostFocusNameTF();
    else if (component == m_urlTF)
        onLostFocusUrlTF();
    else if (component == m_localFileTF)
        onLostFocusLocalFileTF();
    else if (component == m_xmlTextArea)
        onLostFocusXmlTextArea();


  }

  /**
   * Shows a modal AWT FileDialog. It returns null when cancelled; otherwise it remembers the
   * chosen directory and returns directory plus file name joined as given by the dialog.
   */
  private String getFileName (String def)
  {

    FileDialog  dialog = new FileDialog(getFrame());
    dialog.setFile(def);
    if  (m_fileDir != null && !m_fileDir.equals(""))
      dialog.setDirectory(m_fileDir);
    dialog.show();
    if  (dialog.getFile() == null)
      return null;
    m_fileDir = dialog.getDirectory();
    return dialog.getDirectory()+dialog.getFile();
  }

  // use this getter to prevent loading image bundles
  // unnecessarily
  private ImageBundle getImgBundle()
  {
    // Deferred so the image bundle is loaded only when an image is actually needed.
    if (m_imgBundle == null)
      m_imgBundle = new ImageBundle(getImageLoader(), "VtXDB");
    return m_imgBundle;
  }

  /**
   * Returns the backend object of this page.
   */
  protected VboObject getObject()
  {
    return m_vboObj;
  }

  /**
   * Obtains object-specific data from the Vto object
   * and displays the data in the appropriate controls.
   */
  protected void initializePage() throws VtoException
  {
    // Only edit mode loads data here; in create mode the method just sets help and focus.
    boolean  isCreating = getVtoObject().isCreating();
    String   str        = null;
    VtosXDBResource  vto = (VtosXDBResource)getVtoObject();

    try
    {
      if  (! isCreating)
      {
        // The backend must be initialized before its properties are read; both init failure
        // exceptions are rethrown below as VtoException carrying the same message.
        m_vboObj.init(1);
        m_nameTF.setText(vto.getFullPath());
        m_ownerLabel2.setText(vto.getProperty("Owner"));
        m_creatorLabel2.setText(vto.getProperty("Creator"));
        m_modifierLabel2.setText(vto.getProperty("LastModifier"));
        m_creationLabel2.setText(vto.getProperty("CreationDate"));
        m_modificationDateLabel2.setText(vto.getProperty("ModificationDate"));
        m_langLabel2.setText(vto.getProperty("Language"));

        // A Container property equal to "true" selects the container caption and the same image
        // onSelectFolderCbx uses; any other value selects the file caption and image.
        str = m_vboObj.getProperty("Container").equals("true") ?
                    m_msgBundle.getMessage("6337", false) : m_msgBundle.getMessage("6336", false);
        m_resTypeLabel2.setText(str);
        if  (m_vboObj.getProperty("Container").equals("true"))
          m_image.setImage(getImgBundle().getImage("1009"));
        else
          m_image.setImage(getImgBundle().getImage("1008"));
      }
    }
    catch (VboInitFailureException exc)
    {
        throw new VtoException(exc.getMessage());
    }
    catch (VboInsufficientInitException exc)
    {
        throw new VtoException(exc.getMessage());
    }

    // Help book and topic are set only outside ASM mode.
    if (!isASMMode())
    {
      setHelpBook("master");
      setHelpTopic("VtosXDBResourceGenPage");
    }

    setInitialFocus();
  }


  /**
   * From interface ItemListener.
   */

  public void itemStateChanged(ItemEvent ev)
  {
    // Selecting one member of a checkbox group can also deliver a deselect event for another
    // member; only SELECTED events pass, so each change is handled once.
    if  (ev.getStateChange() != ItemEvent.SELECTED)
      return;

    Object  obj = ev.getSource();
    if  (obj == m_newFolderCbx)
      onSelectFolderCbx();
    else if  (obj == m_newFileCbx)
      onSelectFileCbx();
    else if  (obj == m_localFileCbx)
      onSelectLocalFileCbx();
    else if  (obj == m_urlFileCbx)
      onSelectUrlCbx();
    else // must be content cbx
      onSelectContentCbx();
  }

  /**
   * Positions the various control on the page.
   */
  private void layoutComponents()
  {
    // Picks the layout by mode; listeners are registered only when creating, so the edit page
    // reacts to no item, text, focus or action events.
    EwtContainer contents          = new EwtContainer();
    EwtContainer displayAttrPage;

    contents.setLayout(new GridBagLayout());
    
    boolean  isCreating = getVtoObject().isCreating();

    if  (isCreating == false)
      addEditComponents(contents);
    else
    {
      addCreatingComponents(contents);
      registerListeners();
    }

    displayAttrPage = new EwtContainer();
    if  (isCreating == false)
    {
      // In edit mode the labels sit at the top at their preferred height. In create mode a GridBag
      // cell with weights 1.0 lets the contents fill the page.
      this.setLayout(new BorderLayout());
      add(contents, BorderLayout.NORTH);
    }
    else
    {
      setLayout(new GridBagLayout());
      addComponent(this, contents, GridBagConstraints.WEST,
                   GridBagConstraints.BOTH, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                   0, 0, new Insets(5, 0, 5, 0), 0, 0, 1.0, 1.0);
    }
  }

  /**
   * Initializes this property page by creating its child controls.
   */
  protected void onCreatePage()
  {
    ImageBundle imgBundle = new ImageBundle( getImageLoader(), "VtXDB" );

    // Starts with the file image, matching the new-file default selection.
    m_image                = new ImageCanvas(getImgBundle().getImage("1008"));
    m_nameLabel            = new LWLabel(m_msgBundle.getMessage("3017", false), 1);
    m_nameTF               = new LWTextField();
    m_nameTF.setEnabled(true);
    m_nameLabel.setLabelFor(m_nameTF);

    m_ownerLabel           = new LWLabel(m_msgBundle.getMessage("6303", false), 1);
    m_creatorLabel         = new LWLabel(m_msgBundle.getMessage("6304", false), 1);
    m_modifierLabel        = new LWLabel(m_msgBundle.getMessage("6305", false), 1);
    m_ownerLabel2          = new LWLabel("");
    m_creatorLabel2        = new LWLabel("");
    m_modifierLabel2       = new LWLabel("");

    m_creationLabel        = new LWLabel(m_msgBundle.getMessage("6307", false));
    m_creationLabel2       = new LWLabel ("");
    m_modificationDateLabel   = new LWLabel(m_msgBundle.getMessage("6308", false));
    m_modificationDateLabel2  = new LWLabel();

    m_langLabel            = new LWLabel(m_msgBundle.getMessage("6309", false));
    m_langLabel2           = new LWLabel();
    m_resTypeLabel         = new LWLabel("Type:");
    m_resTypeLabel2        = new LWLabel();

    m_schemaTextLabel      = new LWLabel(m_msgBundle.getMessage("6056", false) + ':');
    m_urlLabel             = new LWLabel(m_msgBundle.getMessage("6058", false) + ':');
    // The text area must exist before layoutComponents, because addCreatingComponents wraps it in
    // a scroll box.
    m_xmlTextArea         = new LWTextArea();
    m_xmlTextArea.setTextWrapper( WordWrapper.getTextWrapper());

    // Order matters: the controls are built first, then laid out (which in create mode also
    // creates the checkboxes). Only after that can setInitControls read the checkbox states.
    layoutComponents();
    addComponentListener(this);
    setInitControls();
  }

  /**
   * Called after a location was chosen.
   */
  private void onLostFocusLocTF()
  {
    // The chosen location changes the backend object name, so the name is recombined from it.
    onLostFocusNameTF();
    setModified(true, true);
  }

  /**
   * Called when the local file field loses focus.
   */
  private void onLostFocusLocalFileTF()
  {
	  // Passes the field text as is, including an empty string.
	  m_vboObj.setFileName(m_localFileTF.getText());
	  setModified(true, true);
  }

  /**
   * Called when the name field loses focus.
   */
  private void onLostFocusNameTF()
  {
    // Joins location and name with one slash. Location "/" and name "a.xml" give "/a.xml";
    // location "/home" gives "/home/a.xml".
    String        str1 = null;
    String        str2 = m_locTF.getText();
    if  (str2.equals("/"))
        str1 = str2 + m_nameTF.getText();
    else
        str1 = str2 + "/" + m_nameTF.getText();
    ((VbosSchemaObject)m_vboObj).setObjectName(str1);
    setModified(true, true);
  }

  /**
   * Called when the URL field loses focus.
   */
  private void onLostFocusUrlTF()
  {
	  m_vboObj.setSchemaURL(m_urlTF.getText());
	  setModified(true, true);
  }

  /**
   * Called when the content text area loses focus.
   */
  private void onLostFocusXmlTextArea()
  {
    try
    {
      // A backend exception is traced and printed, not rethrown; the page is still marked
      // modified.
      m_vboObj.setSchemaText(m_xmlTextArea.getText());
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out ("VtosXDBResourceGenPage exception: " + ex.getMessage());
      ex.printStackTrace();
    }
    setModified(true, true);
  }

  /**
   * Called when the content checkbox is selected.
   */
  private void onSelectContentCbx()
  {
    // enable schema textarea, disable url and local fields
    m_localFileLabel.setEnabled(false);
    // With content selected, the local-file and URL inputs are disabled; resetBackendAttributes
    // then clears the file name and URL on the backend and sends the typed text.
    m_localFileTF.setEnabled(false);
    m_browseBtn.setEnabled(false);
    m_urlLabel.setEnabled(false);
    m_urlTF.setEnabled(false);
    m_xmlTextArea.setEnabled(true);
    resetBackendAttributes(m_contentCbx);
  }

  /**
   * Called when the new file checkbox is selected.
   */
  private void onSelectFileCbx()
  {
    // Turns all three source checkboxes back on, then enables each source's input only if that
    // source is the one checked. It sends the file flag, then the checked URL or local-file
    // source; when content is the checked source, neither branch runs.
    m_localFileCbx.setEnabled(true);
    m_urlFileCbx.setEnabled(true);
    m_contentCbx.setEnabled(true);
    m_localFileLabel.setEnabled(m_localFileCbx.getState());
    m_localFileTF.setEnabled(m_localFileCbx.getState());
    m_browseBtn.setEnabled(m_localFileCbx.getState());
    m_urlTF.setEnabled(m_urlFileCbx.getState());
    m_xmlTextArea.setEnabled(m_contentCbx.getState());
    m_image.setImage(getImgBundle().getImage("1008"));

    resetBackendAttributes(m_newFileCbx);

    if (m_urlFileCbx.getState())
      resetBackendAttributes(m_urlFileCbx);
    else if (m_localFileCbx.getState())
      resetBackendAttributes(m_localFileCbx);
  }

  /**
   * Called when the new folder checkbox is selected.
   */
  private void onSelectFolderCbx()
  {
    // Disables every source control and switches to the folder image, so no content source can be
    // changed while folder is selected.
    m_urlLabel.setEnabled(false);
    m_urlTF.setEnabled(false);
    m_localFileLabel.setEnabled(false);
    m_localFileLabel.setEnabled(false);
    m_localFileTF.setEnabled(false);
    m_browseBtn.setEnabled(false);
    m_xmlTextArea.setEnabled(false);
    m_urlFileCbx.setEnabled(false);
    m_localFileCbx.setEnabled(false);
    m_contentCbx.setEnabled(false);
    m_image.setImage(getImgBundle().getImage("1009"));
    resetBackendAttributes(m_newFolderCbx);
  }

  /**
   * Called when the local file checkbox is selected.
   */
  private void onSelectLocalFileCbx()
  {
    // Enables only the local-file inputs; resetBackendAttributes then nulls the URL and text on
    // the backend and sends the file name.
    m_urlLabel.setEnabled(false);
    m_urlTF.setEnabled(false);
    m_localFileLabel.setEnabled(true);
    m_localFileTF.setEnabled(true);
    m_browseBtn.setEnabled(true);
    m_xmlTextArea.setEnabled(false);
    resetBackendAttributes(m_localFileCbx);
  }

  /**
   * Called when the URL checkbox is selected.
   */
  private void onSelectUrlCbx()
  {
    // Enables only the URL inputs; resetBackendAttributes then nulls the file name and text on the
    // backend and sends the URL.
    m_urlLabel.setEnabled(true);
    m_urlTF.setEnabled(true);
    m_localFileLabel.setEnabled(false);
    m_localFileTF.setEnabled(false);
    m_browseBtn.setEnabled(false);
    m_xmlTextArea.setEnabled(false);
    resetBackendAttributes(m_urlFileCbx);
  }

  /**
   * Registers this page as listener on the creation controls.
   */
  private void registerListeners()
  {
    // The location field gets no listeners; it is disabled, and its value changes only through the
    // location button handler.
    m_newFolderCbx.addItemListener(this);
    m_newFileCbx.addItemListener(this);
    m_localFileCbx.addItemListener(this);
    m_urlFileCbx.addItemListener(this);
    m_contentCbx.addItemListener(this);
    m_nameTF.addTextListener(this);
    m_localFileTF.addTextListener(this);
    m_urlTF.addTextListener(this);
    m_xmlTextArea.addTextListener(this);

    m_nameTF.addFocusListener(this);
    m_localFileTF.addFocusListener(this);
    m_urlTF.addFocusListener(this);
    m_xmlTextArea.addFocusListener(this);
    m_browseBtn.addActionListener(this);
    m_locBtn.addActionListener(this);
  }

  /**
   * Transfers attributes from GUI to backend object
   */
  private void resetBackendAttributes(Object widget)
  {
  	// Writes the state for one widget into the backend. The three source branches each null the
  	// other two sources before setting their own, so at most one source is set at a time. An
  	// unknown widget only marks the page modified.
  	try
  	{
      if  (widget == m_newFolderCbx)
      {
        m_vboObj.setFolder(true);
        m_vboObj.setFile(false);
      }
      else if  (widget == m_newFileCbx)
      {
        m_vboObj.setFolder(false);
        m_vboObj.setFile(true);
      }
      else if  (widget == m_localFileCbx)
      {
        m_vboObj.setSchemaText(null);
        m_vboObj.setSchemaURL(null);
        String  name = m_localFileTF.getText();
        if  (name != null)
          m_vboObj.setFileName(m_localFileTF.getText());
      }
      else if  (widget == m_urlFileCbx)
      {
        m_vboObj.setFileName(null);
        m_vboObj.setSchemaText(null);
        String  urlName = m_urlTF.getText();
        if  (urlName != null)
          m_vboObj.setSchemaURL(m_urlTF.getText());
      }
      else if  (widget == m_contentCbx)
      {
        m_vboObj.setFileName(null);
        m_vboObj.setSchemaURL(null);
        String  text = m_xmlTextArea.getText();
        if  (text != null)
          m_vboObj.setSchemaText(m_xmlTextArea.getText());
      }
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out ("VtosXDBResourceGenPage exception: " + ex.getMessage());
      ex.printStackTrace();
    }

    // Runs even after a caught backend exception, so the page always counts as changed.
    setModified(true, true);
  }

  /**
   * Sets the initial state of the page controls.
   * Sets the Attributes
   */
  private void setInitControls()
  {
    // Create mode only: copies the initial folder/file flags to the backend. With file selected
    // (the default), it enables the local-file inputs when not on OMS, or the URL inputs when on
    // OMS. The text area stays disabled because content is never the starting source.
    boolean  isCreating = getVtoObject().isCreating();

    if  (isCreating)
    {
      m_vboObj.setFolder(m_newFolderCbx.getState());
      m_vboObj.setFile(m_newFileCbx.getState());
    if (m_newFileCbx.getState())
    {
      m_localFileTF.setEnabled(!m_bOMS);
      m_browseBtn.setEnabled(!m_bOMS);
      m_urlLabel.setEnabled(m_bOMS);
      m_urlTF.setEnabled(m_bOMS);
      m_xmlTextArea.setEnabled(false);
    }
    else
    {
      // Reached only if new file is not checked at start; then every source control is disabled,
      // as when folder is selected.
      m_urlTF.setEnabled(false);
      m_localFileTF.setEnabled(false);
      m_xmlTextArea.setEnabled(false);
      m_urlFileCbx.setEnabled(false);
      m_localFileCbx.setEnabled(false);
      m_contentCbx.setEnabled(false);
    }
    }
  }

  public void setInitialFocus()
  {
    // Create mode only: the location field is filled with the backend's full path, or "/" when
    // that is null, and only while the field is still empty, so a location the user picked
    // survives later calls.
    boolean  isCreating = getVtoObject().isCreating();

    if  (isCreating)
    {
      String  path = m_vboObj.getFullPath();
      if (path == null)
          path = "/";
      if (m_locTF.getText().length() == 0)
          m_locTF.setText(path);
      if (m_nameTF != null)
          m_nameTF.requestFocus();
      // Sends the currently selected content source to the backend, clearing the other sources.
      if (m_contentCbx.getState())
        resetBackendAttributes(m_contentCbx);
      else if (m_urlFileCbx.getState())
        resetBackendAttributes(m_urlFileCbx);
      else
        resetBackendAttributes(m_localFileCbx);
    }
  }

  public void setObject(VboObject object)
  {
    // Replaces only the backend object; m_vtoObj keeps the object given to the constructor.
    m_vboObj = VbosXDBResourceHelper.narrow(object);
  }


  /**
   * From interface TextListener.
   */
  public void textValueChanged(TextEvent ev)
  {
    // In show-SQL mode each edit is pushed to the backend at once, just as losing focus would push
    // it; otherwise values reach the backend only on focus loss. The page is marked modified
    // either way.
    Object source = ev.getSource();
    if  (source == m_localFileTF)
    {
      if  (getIsShowSQLMode())
        onLostFocusLocalFileTF();
    }
    else if  (source == m_nameTF)
    {
      if  (getIsShowSQLMode())
        onLostFocusNameTF();
    }
    else if  (source == m_urlTF)
    {
      if  (getIsShowSQLMode())
        onLostFocusUrlTF();
    }
    else if  (source == m_xmlTextArea)
    {
      if  (getIsShowSQLMode())
        onLostFocusXmlTextArea();
    }

    setModified(true, true);
  }

}
