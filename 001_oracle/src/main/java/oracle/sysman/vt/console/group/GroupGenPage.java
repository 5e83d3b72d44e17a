/*
 * Edits a group's general properties: name, description, an optional background bitmap, icon size,
 * and its member targets, picked by moving them from a source tree list into a destination list.
 * Each edit is written straight into the Group model held in m_vtoObj, marks the page modified,
 * and fires a named property change on that group. The page must be set up in order. The
 * constructor binds the group and the two lists, onCreatePage builds the extra controls, and
 * initializePage fills the source, then the controls, then the member lists. A later member change
 * rebuilds both lists through handleProperyChanges.
 */
package oracle.sysman.vt.console.group;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import oracle.bali.share.sort.Sort;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdn.VdnGroup;
import oracle.sysman.vdn.VdnGroupHelper;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.console.omsCommon.CommonOwnerComparator;
import oracle.sysman.vtcConsole.vtcx.VtcxBaseGeneralPage;
import oracle.sysman.vtcConsole.vtcx.VtcxGeneralPageList;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class GroupGenPage extends VtcxBaseGeneralPage 
  implements ItemListener, TextListener, ValidationHandler, PropertyChangeListener
{
  // ==== Static Fields.

  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtc");

  // ==== Fields.

  private ComboBox m_bitmapField;
  private LWCheckbox m_useBitmapCB;
  private LWCheckbox m_smallIconCB;
  private LWCheckbox m_bigIconCB;
  private ImageBundle m_vtcImgBundle;
  protected VdnGroup m_serverObj;
  protected Group m_vtoObj;
  /**
   * True until the first initSourceAndDestList call, which skips reloading the source because
   * initializePage has just loaded it.
   */
  private boolean m_init = true;

  // ========================================================================
  // ==== Constructors and (Final) Initializers.
  // ========================================================================
  public GroupGenPage(Group group, EMClientRegistry registry, ImageLoader loader)
  {
    super(m_msgBundle.getMessage("3610", false), registry, null);

    setObject(group);

    m_vtcImgBundle = ImageBundle.getImageBundle(loader, "Vtc");

    setHelpBook("master");
    setHelpTopic("VtcGroupGenPage");

    setUIDeferred(false);

    setDestination(new VtcxGeneralPageList(this));

    setSource(new ServiceTreeList());

    // Member moves in the destination list reach itemStateChanged and from there
    // updateDestinations.
    getGroupDestination().addItemListener(this);
  }

  // ========================================================================
  // ==== Methods.
  // ========================================================================
  private void addGroupSpecificControls()
  {
    m_useBitmapCB = new LWCheckbox(m_msgBundle.getMessage("3603", false));
    m_useBitmapCB.addItemListener(this);

    m_bitmapField = new ComboBox();
    m_bitmapField.addTextListener(this);
    m_bitmapField.addItemListener(this);
    // The empty first entry means no bitmap is picked; doValidation rejects it while the
    // use-bitmap box is checked.
    m_bitmapField.addItem("");
    m_bitmapField.addItem("asia.gif");
    m_bitmapField.addItem("europe.gif");
    m_bitmapField.addItem("usa.gif");
    m_bitmapField.addItem("world.gif");
    m_bitmapField.addItem("japan.gif");
    LWCheckboxGroup grp = new LWCheckboxGroup();
    String str = m_msgBundle.getMessage("6408", false);
    // Both size boxes share one group, so checking one unchecks the other; the big-icon box starts
    // checked.
    m_bigIconCB = new LWCheckbox(str, true, grp);
    m_bigIconCB.addItemListener(this);
    str = m_msgBundle.getMessage("6409", false);
    m_smallIconCB = new LWCheckbox(str, false, grp);
    m_smallIconCB.addItemListener(this);

    layoutControls(new ImageCanvas(m_vtcImgBundle.getImage("3015")),
                   new ImageCanvas(m_vtcImgBundle.getImage("4030")));
  }

  public void captureDestinationData()
  {
  }

  public ValidationObject doValidation()
  {
    ValidationObject vo = new ValidationObject();

    String errorStr = null;
    // Name checks run only while the group is being created, because the name field is disabled
    // for an existing group.
    if( m_vtoObj.isCreating() )
    {
      // check for empty name.
      String name = m_vtoObj.getName();
      // The empty case is tested first because isGroupNameLegal reads the first character and
      // would fail on an empty string.
      if( name == null || name.equals("") )
        errorStr = m_msgBundle.getMessage("6400", false);

      // check for legal remaining characters.
      else if( !isGroupNameLegal(name) )
        errorStr = m_msgBundle.getMessage("6402", false, new Object[] {getIllegalCharList()});

      if( errorStr != null )
        vo.addOneValidationProblem(new ValidationProblem(this, errorStr, getNameField()));
    }

    // For example, with the use-bitmap box checked and the empty entry selected, the selected text
    // has length 0 and a problem pointing at the bitmap field is added.
    if( m_useBitmapCB.getState() )
    {
      if( m_bitmapField.getSelectedItem().length() == 0 )
        vo.addOneValidationProblem(new ValidationProblem(this, m_msgBundle.getMessage("6401", false), m_bitmapField));
    }

    return vo;
  }

  protected VtcxGeneralPageList getGroupDestination()
  {
    return (VtcxGeneralPageList)getDestination();
  }

  protected ServiceTreeList getGroupSource()
  {
    return (ServiceTreeList)getSource();
  }

  private String getIllegalCharList()
  {
    return "()%,=`':";
  }

  protected VboObject getObject()
  {
    return m_serverObj;
  }

  private TargetManager getTargetManager()
  {
    return (TargetManager)ClientRuntime.getDefault().getResource("EMSDK_TGT_MGR_RSC");
  }

  private VdnTarget[] getTargets(String type)
  {
    // Stays null if the target manager throws, so callers get null rather than an empty array.
    VdnTarget[] vts = null;
    try
    {
      // get target list
      Target[] servers = getTargetManager().getTargets(type);
      vts = new VdnTarget[servers.length];
      for( int i = 0; i < servers.length; i++ )
      {
        vts[i] = new VdnTarget(servers[i].name, servers[i].type);
      }
    }
    catch( InternalException e )
    {
      VxxtTRACE.out(e);
    }
    return vts;
  }

  protected void handleProperyChanges(PropertyChangeEvent[] events)
  {
    boolean update = false;
    for( int i = 0; i < events.length; i++ )
    {
      // Several events in one batch still lead to only one rebuild.
      if( events[i].getPropertyName().equals("Group.MEMBERS_PROPERTY") )
        update = true;
    }

    if( update )
    {
      initSourceAndDestList();
    }
  }

  public void handleValidationProblem(Component comp)
  {
    // The page is selected first so that the failing component is on the page being shown when it
    // asks for focus.
    getPS().selectPage(this);
    this.requestFocus();
    comp.requestFocus();
  }

  private void initSourceAndDestList()
  {
    // update destination first.
    Vector v = m_vtoObj.getMembers();
    // Each member is expected to be a GroupDisplayItem; its target ID and type become one
    // destination entry.
    int nServers = v.size();
    VdnTarget[] destValues = new VdnTarget[nServers];
    for( int i = 0; i < nServers; i++ )
    {
      GroupDisplayItem item = (GroupDisplayItem)v.elementAt(i);
      destValues[i] = new VdnTarget(item.getTargetID(), item.getTargetType());
    }

    // sort destination according to owner
    CommonOwnerComparator comparator =
      new CommonOwnerComparator("oracle_sysman_group",
                                Group.getClient().getSessionUsername());
    // The comparator is given the group type and the session user, so the order depends on each
    // target's owner relative to that user.
    Sort.qSort(destValues, destValues.length, comparator);

    getGroupDestination().init(destValues);

    // reload the source, except on the first call.
    if( !m_init )
      getSource().init(null);
    else
      m_init = false;

    // remove destination targets
    getGroupSource().removePreselectedTargets(destValues);

    // remove itself (or its parent group when creating) from the source
    VdnTarget[] srcValues = null;
    String self = null;
    // An existing group removes its own original ID, so it can't be chosen as its own member. A
    // new group removes its parent group instead, and if there is neither, nothing more is
    // removed.
    if( !m_vtoObj.isCreating() )
      self = m_vtoObj.getOriginalID();
    else
      self = m_vtoObj.getParentGroupID();

    if( self != null )
    {
      srcValues = new VdnTarget[1];
      srcValues[0] = new VdnTarget(self, "oracle_sysman_group");
      getGroupSource().removePreselectedTargets(srcValues);
    }
  }

  private void initializeControls()
  {
    ((LWTextComponent)getNameField()).setText(m_vtoObj.getName());
    ((LWTextComponent)getDescriptionField()).setText(m_vtoObj.getDescription());

    String bitmapURL = m_vtoObj.getGroupBackgroundFileURL();
    boolean isBig = m_vtoObj.isBigIcon();

    m_bitmapField.select(bitmapURL);
    // The use-bitmap box is checked exactly when a non-empty URL is stored, the same state that
    // setBitmap writes as an empty string.
    m_useBitmapCB.setState(!bitmapURL.equals(""));
    m_bigIconCB.setState(isBig);
    m_smallIconCB.setState(!isBig);

    // display
    setEditable(m_vtoObj.isModifiable());
    ((LWTextComponent)getNameField()).setEnabled(m_vtoObj.isCreating());
  }

  protected void initializePage() throws VtoException
  {
    super.initializePage();

    // The source is loaded here before initSourceAndDestList, which relies on m_init to skip a
    // second load.
    getSource().init(null);
    initializeControls();
    initSourceAndDestList();
  }

  private boolean isGroupNameLegal(String name)
  {
    // groupName must not start with a digit.
    String ilex = getIllegalCharList();

    // The name must be non-empty. For example, "9lives" fails at this digit test, and "a:b" passes
    // it but fails in the loop because ':' is in the illegal list.
    char c = name.charAt(0);
    if( (c >= '0') && (c <= '9') )
      return false;

    // groupName must not contain certain character.
    for( int j = 0; j < ilex.length(); j++ )
    {
      if( name.indexOf((ilex.charAt(j))) != -1 )
        return false;
    }

    return true;
  }

  public void itemStateChanged(ItemEvent e)
  {
    if( e.getSource() == m_useBitmapCB )
    {
      // The field is enabled or disabled before setBitmap runs, because setBitmap decides from
      // isEnabled whether to store the selection or an empty string.
      m_bitmapField.setEnabled(m_useBitmapCB.getState());
      setBitmap();
    }
    else if( e.getSource() == m_bitmapField )
    {
      setBitmap();
    }
    else if( e.getSource() == m_bigIconCB )
    {
      // Icon size is read from the big-icon box alone; its partner in the same group always holds
      // the opposite state.
      setIconSize();
    }
    else if( e.getSource() == getGroupDestination() )
    {
      updateDestinations(e);
    }
  }

  private void layoutControls(ImageCanvas immAn, ImageCanvas imgSn)
  {
    getCommonPanel().add(m_useBitmapCB,                                  0, 1, 1, 1, 0, 17,  0.0, 0.0, 10, 10, 10, 0);
    getCommonPanel().add(m_bitmapField,                                  1, 1, 5, 1, 2, 17,  1.0, 0.0, 10, 10, 10, 0);

    getCommonPanel().add(m_smallIconCB,                                  0, 3, 1, 1, 0, 17,  0.0, 0.0, 10, 10,  0, 0);

    getCommonPanel().add(m_bigIconCB,                                    0, 4, 1, 1, 0, 17,  0.0, 0.0, 10, 10, 10, 0);

    getCommonPanel().add(imgSn, 1, 3, 5, 1, 0, 17, 0.0, 0.0, 10, 10, 0, 0);
    getCommonPanel().add(immAn, 1, 4, 5, 1, 0, 17, 0.0, 0.0, 0, 10, 10, 0);
  }

  // ==== Overrides base class.
  protected void onCreatePage()
  {
    super.onCreatePage();

    setObjectNameLabel(m_msgBundle.getMessage("3602", false));
    setDescriptionLabel(m_msgBundle.getMessage("7306", false));
    setSourceLabel(m_msgBundle.getMessage("7307", false));
    setDestinationLabel(m_msgBundle.getMessage("7308", false));

    addGroupSpecificControls();

    validate();
  }

  private void setBitmap()
  {
    String name = "";
    // A disabled field stores an empty URL. Unchecking use-bitmap therefore clears the background
    // even though an entry stays selected.
    if( m_bitmapField.isEnabled() )
      name = m_bitmapField.getSelectedItem();
    m_vtoObj.setGroupBackgroundFileURL(name);
    setModified(true);
    // Listeners get the new URL as the new value; no old value is sent.
    m_vtoObj.firePropertyChange(new PropertyChangeEvent(this, "Group.BACKGROUND_PROPERTY", null, name));
  }

  public void setDescriptionText(String text)
  {
    m_vtoObj.setDescription(text);
    setModified(true);
  }

  public void setEditable(boolean editable)
  {
    super.setEditable(editable);

    // update our own controls too
    m_bigIconCB.setEnabled(editable);
    m_smallIconCB.setEnabled(editable);
    m_useBitmapCB.setEnabled(editable);
    // The bitmap field stays disabled on an editable page unless use-bitmap is checked, which
    // keeps setBitmap's empty-string rule intact.
    m_bitmapField.setEnabled(editable && m_useBitmapCB.getState());
  }

  private void setIconSize()
  {
    boolean big = m_bigIconCB.getState();
    m_vtoObj.setBigIcon(big);
    setModified(true);
    m_vtoObj.firePropertyChange(new PropertyChangeEvent(this, "Group.ICON_SIZE_PROPERTY",
                                                        null, new Boolean(big)));
  }

  public void setObject(VboObject obj)
  {
    // Keeps the server-side group apart from m_vtoObj; getObject returns this one.
    m_serverObj = VdnGroupHelper.narrow(obj);
  }

  public void setObject(VtoObject obj)
  {
    // Throws ClassCastException if obj is not a Group.
    m_vtoObj = (Group)obj;     // backward cast first.

    super.setObject(obj);
  }

  public void setObjectName(String name)
  {
    m_vtoObj.setName(name);
    setModified(true);
    m_vtoObj.firePropertyChange(new PropertyChangeEvent(this, "Group.GROUP_NAME_PROPERTY", null, name));
  }

  public void textValueChanged(TextEvent e)
  {
    if( e.getSource() == m_bitmapField )
    {
      setBitmap();
    }
  }

  private void updateDestinations(ItemEvent e)
  {
    // The event item carries an array of selections, and each selection's data is a VdnTarget. A
    // null item means there is nothing to move.
    Selection[] chosen = (Selection[])e.getItem();
    if( chosen == null )
      return;

    // convert selection items to VdnTarget[]
    VdnTarget[] targets = new VdnTarget[chosen.length];
    for( int i = 0; i < chosen.length; i++ )
    {
      targets[i] = (VdnTarget)chosen[i].getData();
    }

    // add to or remove from Members.
    if( e.getStateChange() == e.SELECTED )
      m_vtoObj.addMembers(targets);
    else if( e.getStateChange() == e.DESELECTED )
      m_vtoObj.removeMembers(targets);
    else
      throw new IllegalStateException();

    setModified(true);
    // This is the property name that handleProperyChanges watches for to rebuild the lists.
    m_vtoObj.firePropertyChange(new PropertyChangeEvent(this, "Group.MEMBERS_PROPERTY", null, null));
  }

  protected void updateObject() throws VtoException
  {
    super.updateObject();
  }
}
