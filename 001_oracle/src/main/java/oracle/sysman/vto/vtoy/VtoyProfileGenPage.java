package oracle.sysman.vto.vtoy;

import java.awt.BorderLayout;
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
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboy.VboyProfile;
import oracle.sysman.vbo.vboy.VboyProfileHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWeightedGridLayout;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class provides the general property page for a VboyProfile.
 *
 */
public class VtoyProfileGenPage extends VtoDBPropertyPage
  implements FocusListener, ItemListener, TextListener, ComponentListener
{
  private static MessageBundle msgBundle = new MessageBundle("Vtoy");
  // Image shown at the top of the page.
  private ImageCanvas _image;
  // Labels
  private LWLabel profileLabel;
  // Text fields
  private VtxQuotedTextField profileName;
  private ComboBox cpuSess;
  private ComboBox cpuCall;
  private ComboBox connectTime;
  private ComboBox idleTime;
  private ComboBox concurSess;
  private ComboBox readsSess;
  private ComboBox readsCall;
  private ComboBox privateSGA;
  private ComboBox compLimit;
  // The associated object
  private VboyProfile obj;
  // Must be instantiated by getImgBundle() method. Use getImgBundle() method.
  private ImageBundle m_imgBundle;
  private boolean m_editingText = false;

  /**
   * Constructor for a VtoyProfileGenPage property page for an object,
   * only used for constructing when the object is a VboyProfile.
   *
   * @param bProfile The VboyProfile to provide general property data.
   */
  public VtoyProfileGenPage(VboyProfile bProfile)
  {
    super(msgBundle.getMessage("3004", false));
    obj = bProfile;
  }

  protected void initializePage()
  {
    try
      {
        // Is this object being created.
        boolean isCreating = ((ServerObject)obj).isCreating();
        boolean asmMode = isASMMode();

        // The object is loaded before any field is filled, because getName and getAttributeLimit
        // read from it. If loading fails, the catch blocks below leave the fields empty.
        obj.init(1);

        profileName.setText(((ServerObject)obj).getName());

        // Disable the following fields if it is a modify operation.
        ((LWTextComponent)profileName).setEnabled(isCreating || asmMode);

        // The preset choices must be in place before _select runs. Otherwise every backend value
        // would fall through to being added as an extra item.
        _addInitialValues();

        // Attribute codes 0 to 8 here must match the codes in _updateAttribute, or a limit would
        // be read from one attribute and written to another.
        _select(cpuSess, _initCap(obj.getAttributeLimit((short) 0)));
        _select(cpuCall, _initCap(obj.getAttributeLimit((short) 1)));
        _select(connectTime, _initCap(obj.getAttributeLimit((short) 2)));
        _select(idleTime, _initCap(obj.getAttributeLimit((short) 3)));
        _select(concurSess, _initCap(obj.getAttributeLimit((short) 4)));
        _select(readsSess, _initCap(obj.getAttributeLimit((short) 5)));
        _select(readsCall, _initCap(obj.getAttributeLimit((short) 6)));
        _select(privateSGA, _initCap(obj.getAttributeLimit((short) 7)));
        _select(compLimit, _initCap(obj.getAttributeLimit((short) 8)));
      }
    catch (VboInitFailureException vie)
      {
        VxxtTRACE.out("Exception: VtoyProfileGenPage.initializePage: " +
                      vie.getMessage());
        vie.printStackTrace();
      }
    catch (VboInsufficientInitException vie)
      {
        VxxtTRACE.out("Exception: VtoyProfileGenPage.initializePage: " +
                      vie.getMessage());
        vie.printStackTrace();
      }

    // If not ASM, set the help book and help topic. In ASM mode
    // onSetActive() sets them on the property sheet.
    if (isASMMode() == false)
      {
        setHelpBook("master");
        setHelpTopic("VtoyProfileGenPage");
      }
    setInitialFocus();
  }

  protected void onCreatePage()
  {
    addComponentListener(this);

    // Top level layout to describe rows
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    // Incorporate the side image.
    this._image = new ImageCanvas(getImgBundle().getImage("1002"));

    gbc.anchor = GridBagConstraints.NORTHWEST;

    Container c1 = new EwtContainer();
    c1.setLayout(gbl);
    gbl.setConstraints(this._image, gbc);
    c1.add(this._image);

    // Profile Field
    String profileStr = "";

    // Profile Label
    profileStr = msgBundle.getMessage("3005", false);
    profileLabel = new LWLabel(profileStr, 1);
    // Allow room for the name field
    gbc.insets = new Insets(0,0, 5,0);
    gbl.setConstraints(profileLabel, gbc);
    gbc.insets = new Insets(0,0, 0,0);

    c1.add(profileLabel);

    // Profile Name Text Field
    profileName = new  VtxQuotedTextField();

    profileName.addTextListener(this);
    profileName.addFocusListener(this);
    profileLabel.setLabelFor(profileName);

    gbc.weightx = 1;
    // REMAINDER ends the row after the name field, so the image and label share the first row with
    // it.
    gbc.gridwidth = gbc.REMAINDER;
    gbc.fill = gbc.HORIZONTAL;
    gbc.insets = new Insets(0,0, 5,0);
    gbl.setConstraints(profileName, gbc);
    gbc.insets = new Insets(0,0, 0,0);
    gbc.weightx = 0;
    gbc.gridwidth = 1;
    gbc.fill = GridBagConstraints.NONE;
    c1.add(profileName);

    // CPU and Time Limits Container

    // Time Limits Group Box
    EwtContainer timeGroup = new EwtContainer();
    timeGroup.setBorderPainter
      (UIManager.createGroupBoxPainter(msgBundle.getMessage("3010", false)));

    int[] colweights = {3,3,2};
    // Columns are weighted 3:3:2 for label, combo box and units. There are 4 rows, one for each
    // time limit.
    timeGroup.setLayout(new VtxWeightedGridLayout(4, 3, colweights, 5, 5));

    // CPU Session (table)
    String str = msgBundle.getMessage("3011", false);

    // CPU Session Label
    LWLabel lbl = new LWLabel(str);
    timeGroup.add(lbl);
    // CPU Session Combo Box
    cpuSess = new ComboBox();

    cpuSess.addItemListener(this);
    cpuSess.addFocusListener(this);
    cpuSess.addTextListener(this);
    lbl.setLabelFor(cpuSess);

    timeGroup.add(cpuSess);
    // CPU Session Units Label
    str = msgBundle.getMessage("3021", false);
    timeGroup.add(new LWLabel(str));

    // CPU Call (table)
    str = msgBundle.getMessage("3012", false);

    // CPU Call Label
    lbl = new LWLabel(str);
    timeGroup.add(lbl);
    // CPU Call Combo Box
    cpuCall = new ComboBox();
    cpuCall.addItemListener(this);
    cpuCall.addFocusListener(this);
    cpuCall.addTextListener(this);
    lbl.setLabelFor(cpuCall);

    timeGroup.add(cpuCall);
    // CPU Call Units Label
    str = msgBundle.getMessage("3021", false);
    timeGroup.add(new LWLabel(str));

    // Connect (table)
    str = msgBundle.getMessage("3013", false);

    // Connect Label
    lbl = new LWLabel(str);
    timeGroup.add(lbl);
    // Connect Time Combo Box
    connectTime = new ComboBox();
    connectTime.addItemListener(this);
    connectTime.addFocusListener(this);
    connectTime.addTextListener(this);
    lbl.setLabelFor(connectTime);

    timeGroup.add(connectTime);
    // Connect Units Label
    str = msgBundle.getMessage("3022", false);
    timeGroup.add(new LWLabel(str));

    // Idle (table)
    str = msgBundle.getMessage("3014", false);

    // Idle Label
    lbl = new LWLabel(str);
    timeGroup.add(lbl);
    // Idle Time Combo Box
    idleTime = new ComboBox();
    idleTime.addItemListener(this);
    idleTime.addFocusListener(this);
    idleTime.addTextListener(this);
    lbl.setLabelFor(idleTime);

    timeGroup.add(idleTime);
    // Idle Units Label
    str = msgBundle.getMessage("3022", false);
    timeGroup.add(new LWLabel(str));

    // Session Limit Container

    // Session Limit Group Box
    EwtContainer sessionGroup = new EwtContainer();
    sessionGroup.setBorderPainter
      (UIManager.createGroupBoxPainter(msgBundle.getMessage("3015", false)));

    // Five rows for the session group, one for each session limit.
    sessionGroup.setLayout
      (new VtxWeightedGridLayout(5, 3, colweights, 5, 5));

    // Concurrent Sessions (table)
    str = msgBundle.getMessage("3016", false);
    // Concurrent Sessions Label
    lbl = new LWLabel(str);
    sessionGroup.add(lbl);
    // Concurrent Sessions Combo Box
    concurSess = new ComboBox();
    concurSess.addItemListener(this);
    concurSess.addFocusListener(this);
    concurSess.addTextListener(this);
    lbl.setLabelFor(concurSess);

    sessionGroup.add(concurSess);
    // Concurrent Sessions Units
    str = msgBundle.getMessage("3023", false);
    sessionGroup.add(new LWLabel(str));

    // Reads Per Session (table)
    str = msgBundle.getMessage("3017", false);
    // Reads Per Session Label
    lbl = new LWLabel(str);
    sessionGroup.add(lbl);
    // Reads Per Session Combo Box
    readsSess = new ComboBox();
    readsSess.addItemListener(this);
    readsSess.addFocusListener(this);
    readsSess.addTextListener(this);
    lbl.setLabelFor(readsSess);

    sessionGroup.add(readsSess);
    // Reads Per Session Units Label
    str = msgBundle.getMessage("3024", false);
    sessionGroup.add(new LWLabel(str));

    // Reads Per Call (table)
    str = msgBundle.getMessage("3018", false);
    // Reads Per Call Label
    lbl = new LWLabel(str);
    sessionGroup.add(lbl);
    // Reads Per Call Combo Box
    readsCall = new ComboBox();
    readsCall.addItemListener(this);
    readsCall.addFocusListener(this);
    readsCall.addTextListener(this);
    lbl.setLabelFor(readsCall);

    sessionGroup.add(readsCall);
    // Reads Per Call Units Label
    str = msgBundle.getMessage("3024", false);
    sessionGroup.add(new LWLabel(str));

    // Private SGA (table)
    str = msgBundle.getMessage("3019", false);
    // Private SGA Label
    lbl = new LWLabel(str);
    sessionGroup.add(lbl);
    // Private SGA Combo Box
    privateSGA = new ComboBox();
    privateSGA.addItemListener(this);
    privateSGA.addFocusListener(this);
    privateSGA.addTextListener(this);
    lbl.setLabelFor(privateSGA);

    sessionGroup.add(privateSGA);
    // Private SGA Units Label
    str = msgBundle.getMessage("3025", false);
    sessionGroup.add(new LWLabel(str));

    // Composite Limit (table)
    str = msgBundle.getMessage("3020", false);
    // Composite Limit Label
    lbl = new LWLabel(str);
    sessionGroup.add(lbl);
    // Composite Limit Combo Box
    compLimit = new ComboBox();
    compLimit.addItemListener(this);
    compLimit.addFocusListener(this);
    compLimit.addTextListener(this);
    lbl.setLabelFor(compLimit);

    sessionGroup.add(compLimit);
    // Composite Limit Units Label
    str = msgBundle.getMessage("3026", false);
    sessionGroup.add(new LWLabel(str));

    // Collect the containers in the following layout.
    Container c = new EwtContainer();
    c.setLayout(gbl);
    // Each group is given full width and ends its own row. The constraints are reset after each
    // one because setConstraints copies gbc when called, and gbc is reused.
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbl.setConstraints(c1,gbc);
    gbc.fill = GridBagConstraints.NONE;
    gbc.weightx = 1;
    gbc.gridwidth = 1;
    c.add(c1);
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbl.setConstraints(timeGroup,gbc);
    gbc.fill = GridBagConstraints.NONE;
    gbc.weightx = 1;
    gbc.gridwidth = 1;
    c.add(timeGroup);
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbl.setConstraints(sessionGroup,gbc);
    gbc.fill = GridBagConstraints.NONE;
    gbc.weightx = 1;
    gbc.gridwidth = 1;
    c.add(sessionGroup);

    // The whole form is anchored to the top, so any extra height stays below it.
    this.setLayout(new BorderLayout());
    this.add(c,BorderLayout.NORTH);
  }

  public void onSetActive()
  {
    if(isASMMode())
      {
        ((LWComponent)getPS()).setHelpBook("master");
        ((LWComponent)getPS()).setHelpTopic("vtzProfile_Property_Sheet_General_Page");
      }
    super.onSetActive();
  }

  private String _initCap(String str)
  {
    // Backend keywords come in upper case, but the preset list uses mixed case. Mapping them lets
    // the values match the "Default" and "Unlimited" items.
    if(str.equals("DEFAULT"))
      return "Default";
    else if(str.equals("UNLIMITED"))
      return "Unlimited";
    return str;
  }

  private void _select(ComboBox ch, String str)
  {
    ch.select(str);
    // A backend value that is not among the presets is added to the list and then selected. The
    // current limit is always shown, even when it is not a preset.
    if(ch.getSelectedIndex() == -1){
      ch.addItem(str);
      ch.select(str);
    }
  }

  private void _addInitialValues()
  {
    // All nine lists are cleared and filled under one AWT tree lock, so layout never sees a
    // half-built list. The removeAll calls keep repeated initialization from adding the presets
    // twice.
    synchronized (cpuSess.getTreeLock())
      {
        cpuSess.removeAll();
        cpuSess.addItem("Default");
        cpuSess.addItem("Unlimited");
        cpuSess.addItem("1000");
        cpuSess.addItem("6000");
        cpuSess.addItem("36000");
        cpuCall.removeAll();
        cpuCall.addItem("Default");
        cpuCall.addItem("Unlimited");
        cpuCall.addItem("1000");
        cpuCall.addItem("6000");
        cpuCall.addItem("36000");
        connectTime.removeAll();
        connectTime.addItem("Default");
        connectTime.addItem("Unlimited");
        connectTime.addItem("30");
        connectTime.addItem("60");
        connectTime.addItem("120");
        idleTime.removeAll();
        idleTime.addItem("Default");
        idleTime.addItem("Unlimited");
        idleTime.addItem("1");
        idleTime.addItem("15");
        idleTime.addItem("60");
        concurSess.removeAll();
        concurSess.addItem("Default");
        concurSess.addItem("Unlimited");
        concurSess.addItem("1");
        concurSess.addItem("2");
        concurSess.addItem("10");
        readsSess.removeAll();
        readsSess.addItem("Default");
        readsSess.addItem("Unlimited");
        readsSess.addItem("1000");
        readsSess.addItem("5000");
        readsSess.addItem("10000");
        readsCall.removeAll();
        readsCall.addItem("Default");
        readsCall.addItem("Unlimited");
        readsCall.addItem("1000");
        readsCall.addItem("5000");
        readsCall.addItem("10000");
        privateSGA.removeAll();
        privateSGA.addItem("Default");
        privateSGA.addItem("Unlimited");
        privateSGA.addItem("4");
        privateSGA.addItem("16");
        privateSGA.addItem("256");
        compLimit.removeAll();
        compLimit.addItem("Default");
        compLimit.addItem("Unlimited");
        compLimit.addItem("1000000");
        compLimit.addItem("5000000");
        compLimit.addItem("10000000");
      }
  }

  /**
   * Stores the chosen limit for the given attribute in the backend object.
   */
  private void selectedAttributeComboBox(short attribute, String limit)
  {
    try
      {
        obj.setAttributeLimit(attribute, limit);
      }
    catch (VboInsufficientInitException vie)
      {
        VxxtTRACE.out("Exception: VtoyProfileGenPage.initializePage: " +
                      vie.getMessage());
        vie.printStackTrace();
      }
  }

  /**
   * Implementations of ItemListener interface methods
   */
  public void itemStateChanged(ItemEvent ievent)
  {
    int stateChange = ievent.getStateChange();
    // Deselection events are ignored. Each change fires one SELECTED event, which is enough to
    // store the new value.
    if (stateChange == ItemEvent.SELECTED)
      {
        _updateAttribute(ievent.getSource());

        setModified(true, true);
      }
  }

  private void _updateAttribute(Object sel)
  {
    //Applied on any list selections

    if (sel == cpuSess)
      {
        selectedAttributeComboBox((short) 0, cpuSess.getSelectedItem());
      }
    else if (sel == cpuCall)
      {
        selectedAttributeComboBox((short) 1, cpuCall.getSelectedItem());
      }
    else if (sel == connectTime)
      {
        selectedAttributeComboBox((short) 2, connectTime.getSelectedItem());
      }
    else if (sel == idleTime)
      {
        selectedAttributeComboBox((short) 3, idleTime.getSelectedItem());
      }
    else if (sel == concurSess)
      {
        selectedAttributeComboBox((short) 4, concurSess.getSelectedItem());
      }
    else if (sel == readsSess)
      {
        selectedAttributeComboBox((short) 5, readsSess.getSelectedItem());
      }
    else if (sel == readsCall)
      {
        selectedAttributeComboBox((short) 6, readsCall.getSelectedItem());
      }
    else if (sel == privateSGA)
      {
        selectedAttributeComboBox((short) 7, privateSGA.getSelectedItem());
      }
    else if (sel == compLimit)
      {
        selectedAttributeComboBox((short) 8, compLimit.getSelectedItem());
      }
  }

  /**
   * Implementations of FocusListener interface methods
   */
  public void focusGained(FocusEvent fevent)
  {
  }

  public void focusLost(FocusEvent fevent)
  {
    // Leaving the name field stores the name. Leaving any other field re-stores its attribute and
    // marks the page modified, even if nothing changed.
    if (fevent.getComponent() == profileName)
      {
        onNameChanged();
      }
    else
      {
        _updateAttribute(fevent.getSource());

        setModified(true, true);
      }
  }

  protected VboObject getObject()
  {
    return obj;
  }

  /**
   * This method creates image bundle if doesn't exist and return bundle.
   *
   * @return Returns the ImageBundle.
   */
  private ImageBundle getImgBundle()
  {
    // The image bundle is created lazily on first use.
    if (m_imgBundle == null)
      {
        m_imgBundle = new ImageBundle(this.getImageLoader(), "Vtoy");
      }
    return m_imgBundle;
  }

  /**
   * Set the focus to the most relevant field for this page.
   */
  public void setInitialFocus()
  {
    // If its a create then put the cursor in the name field.
    if ((((ServerObject)obj).isCreating()) && (profileName != null))
      {
        profileName.requestFocus();
      }
  }

  public void setObject(VboObject o)
  {
    obj = VboyProfileHelper.narrow(o);
  }

  public void textValueChanged(TextEvent te)
  {
    if (te.getSource() == profileName)
      {
        // Set the name in the backend array only if we are in SQL mode
        if (getIsShowSQLMode() == true)
          {
            onNameChanged();
          }
      }
    else
      {
        // Set the update query only if we are in SQL mode
        if (getIsShowSQLMode() == true)
          {
            _updateAttribute(te.getSource());
          }
      }

    // Any text change marks the page modified, whatever the mode.
    setModified(true, true);
  }

  /**
   * Copies the name field into the backend object.
   */
  private void onNameChanged()
  {
    ((ServerObject)obj).setName(profileName.getMixedCaseText());
  }

  /*
  | ------------------ ComponentListener interface methods ------------
  */
  public void componentResized(ComponentEvent e)
  {
  }

  public void componentMoved(ComponentEvent e)
  {
  }

  public void componentShown(ComponentEvent e)
  {
    // Wait till the property sheet becomes visible and then set focus
    setInitialFocus();
  }

  public void componentHidden(ComponentEvent e)
  {
  }
}
