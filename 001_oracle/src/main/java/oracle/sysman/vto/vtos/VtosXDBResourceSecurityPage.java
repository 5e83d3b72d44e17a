/*
 * A property page that lets the user move an existing XML DB resource to another ACL, chosen from
 * the ACLs the backend object reports. onCreatePage builds the controls, adding the edit controls
 * only when the resource is not being created. It then wires the listeners and disables the ACL
 * combo. initializePage fills the combo from the backend and selects the current ACL. Checkbox and
 * combo events pass the chosen name to the backend as a path under ACL_PATH and mark the page
 * modified.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosXDBResource;
import oracle.sysman.vbo.vbos.VbosXDBResourceHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtosXDBResourceSecurityPage extends VtoDBPropertyPage implements TextListener, ItemListener
{
  /**
   * One bundle, shared by all instances, supplies the page texts.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");
  private ImageCanvas m_image;
  private LWCheckbox m_newAclCB;
  private LWLabel m_aclFileLabel;
  private ComboBox m_aclCombo;
  private VbosXDBResource m_vboObj;
  private VtosXDBResource m_vtoObj;
  /**
   * The ACL file name that the backend reports, used to preselect the combo.
   */
  private String m_curACL = null;
  /**
   * This prefix is prepended to combo entries: an entry "a.xml" becomes "/sys/acls/a.xml".
   */
  private static String ACL_PATH = "/sys/acls/";

  public VtosXDBResourceSecurityPage(VbosXDBResource vboObj,VtosXDBResource vtoObj)
  {
    super(m_msgBundle.getMessage("6334",false), vtoObj);
    m_vboObj = vboObj;
    m_vtoObj = vtoObj;
    // Because setReinitOnApply is turned on, the ACL list and the current selection are reloaded
    // through initializePage after an apply.
    setReinitOnApply(true);
   }

  
  /**
   * Copies each argument into a new GridBagConstraints. The container must already use a
   * GridBagLayout, or the cast fails.
   */
  private void addComponent(Container container, Component component, int anchor, int fill, int gridwidth, int gridheight, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)
  {
    GridBagLayout gridbaglayout = (GridBagLayout)container.getLayout();
    GridBagConstraints gridbagconstraints = new GridBagConstraints();
    gridbagconstraints.anchor = anchor;
    gridbagconstraints.fill = fill;
    gridbagconstraints.gridheight = gridheight;
    gridbagconstraints.gridwidth = gridwidth;
    gridbagconstraints.gridx = gridx;
    gridbagconstraints.gridy = gridy;
    gridbagconstraints.insets = insets;
    gridbagconstraints.ipadx = ipadx;
    gridbagconstraints.ipady = ipady;
    gridbagconstraints.weightx = weightx;
    gridbagconstraints.weighty = weighty;
    gridbaglayout.setConstraints(component, gridbagconstraints);
    container.add(component);
  }
  private void addEditComponents(EwtContainer ewtcontainer)
  {
    m_newAclCB = new LWCheckbox(m_msgBundle.getMessage("6330",false));
    m_aclFileLabel = new LWLabel(m_msgBundle.getMessage("6331",false));
    m_aclCombo = new ComboBox();
    // In GridBagConstraints terms, 17 is WEST, fill 1 is BOTH, fill 2 is HORIZONTAL and gridwidth
    // 0 is REMAINDER. The info panel spans row 0, the checkbox takes row 1, and the label and
    // combo share row 2. The combo takes the spare width, and the label's left inset of 19 indents
    // it under the checkbox.
    addComponent(ewtcontainer, layoutInfoPanel(),17, 1, 2, 1, 0, 0, new Insets(5, 0, 0, 5), 0, 0, 0.0D, 0.0D);
    addComponent(ewtcontainer, m_newAclCB,17, 0, 1, 1, 0, 1, new Insets(5, 5, 0, 5), 0, 0, 0.0D, 0.0D);
    addComponent(ewtcontainer, m_aclFileLabel,17, 0, 0, 1, 0, 2, new Insets(5, 19, 0, 5), 0, 0, 0.0D, 0.0D);
    addComponent(ewtcontainer, m_aclCombo,17, 2, 1, 1, 1, 2, new Insets(5, 5, 0, 5), 0, 0, 1.0D, 0.0D);
  }

  protected VboObject getObject()
  {
    return m_vboObj;
  }
  
  protected void initializePage()
    throws VtoException
  {
    // A resource being created skips the backend load, so the combo stays empty.
    boolean isCreating = getVtoObject().isCreating();
    VtosXDBResource vto = (VtosXDBResource)getVtoObject();
    if (!isCreating)
    {
      try
      {
        // The backend must be initialized before the ACL queries. Failures are only traced, which
        // leaves the combo contents as they were.
        m_vboObj.init(2);
        // The backend's change flag is kept in step with the checkbox, which stays as the user
        // left it after a reinit.
        m_vboObj.setChangeACL(m_newAclCB.getState());
        String aclList[] = m_vboObj.getAvailableACLs();
        m_curACL = m_vboObj.getCurrentACLFileName();
        m_aclCombo.removeAll();
        for(int i = 0; i < aclList.length; i++)
        {
          m_aclCombo.addItem(aclList[i]);
        }
        m_aclCombo.select(m_curACL);
      }
      catch(VboInsufficientInitException vboinsufficientinitexception)
      {
        String s = "Exception: VtosXDBResourceSecurityPage.initializePage: "+ vboinsufficientinitexception.getMessage();
        VxxtTRACE.out(s);
        vboinsufficientinitexception.printStackTrace();
      }
      catch(VboInitFailureException vboinitfailureexception)
      {
        String s = "Exception: VtosXDBResourceSecurityPage.initializePage: "+vboinitfailureexception.getMessage();
        VxxtTRACE.out(s);
        vboinitfailureexception.printStackTrace();
      }
    }
    if(!isASMMode())
    {
      setHelpBook("master");
      setHelpTopic("VtosXDBResourceSecurityPage");
    }
  }
 
  public void itemStateChanged(ItemEvent itemevent)
  {
    // True for a SELECTED event and false for a DESELECTED one.
    boolean selected = itemevent.getStateChange() == ItemEvent.SELECTED;
    if(itemevent.getSource() == m_newAclCB)
    {
      // Ticking the box enables the combo and also passes its current entry to the backend, so an
      // ACL path is set even if the combo is never touched.
      m_aclCombo.setEnabled(selected);
      m_aclFileLabel.setEnabled(selected);
      try
      {
        m_vboObj.setChangeACL(selected);
        if(selected)
          m_vboObj.setACL(ACL_PATH + m_aclCombo.getSelectedItem());
      }
      catch(VdbSQLException vdbsqlexception)
      {
        VxxtTRACE.out("VtosXDBResource.java: setACL(): VdbSQLException: " + vdbsqlexception.getMessage());
      }
      catch(VdbLostConnectionException vdblostconnectionexception)
      {
        VxxtTRACE.out("VtosXDBResource.java: setACL(): VdbLostConnectionException: " + vdblostconnectionexception.getMessage());
      }
    }
    else {
      // Other sources, meaning the combo's item events, update the backend only on selection.
      updateNewAclFile(selected);
    }
    // Both flags follow the event, so unticking the box or a deselect event from the combo reports
    // the page as unmodified.
    setModified(selected, selected);
  }
  private void layoutComponents()
  {
    EwtContainer ewtcontainer = new EwtContainer();
    ewtcontainer.setLayout(new GridBagLayout());
    boolean isCreating = getVtoObject().isCreating();
    if(!isCreating)
      addEditComponents(ewtcontainer);
    EwtContainer ewtcontainer1 = new EwtContainer();
    if(!isCreating)
    {
      setLayout(new BorderLayout());
      add(ewtcontainer, "North");
    }
  }
  private EwtComponent layoutInfoPanel()
  {
    Image image = (new ImageBundle("Vtx")).getImage("1023");
    ImageCanvas imagecanvas = new ImageCanvas(image);
    MultiLineLabel multilinelabel = new MultiLineLabel((WordWrapper)WordWrapper.getTextWrapper(), m_msgBundle.getMessage("6332", false));
    multilinelabel.setPreferredAspectRatio(10F);
    EwtComponent ewtcomponent = new EwtComponent();
    ewtcomponent.setLayout(new BorderLayout(6, 0));
    ewtcomponent.add("West", imagecanvas);
    ewtcomponent.add("Center", multilinelabel);
    return ewtcomponent;
  }
  
  protected void onCreatePage()
  {
    // Layout must come first, because the listeners and the initial disabling act on the controls
    // it creates.
    layoutComponents();
    registerListeners();
    setInitControls();
  }
 
  private void registerListeners()
  {
    m_aclCombo.addItemListener(this);
    m_aclCombo.addTextListener(this);
    m_newAclCB.addItemListener(this);
  }


  private void setInitControls()
  {
    m_aclCombo.setEnabled(false);
    m_aclFileLabel.setEnabled(false);
  }
  
  public void setObject(VboObject value)
  {
    // The generic object is narrowed to the XML DB resource type that the page works with.
    m_vboObj = VbosXDBResourceHelper.narrow(value);
  }
  
 
  public void textValueChanged(TextEvent textevent)
  {
    if(textevent.getSource() == m_aclCombo)
    {
      // The backend ACL is updated on each text change only in show-SQL mode; otherwise the page
      // is just marked modified.
      if (getIsShowSQLMode())
        updateNewAclFile(true);
      setModified(true,true);
    }
  }
  
  private void updateNewAclFile(boolean updateUI)
  {
    // When the flag is false, the backend is left unchanged.
    if(updateUI)
    {
      String acl = m_aclCombo.getSelectedItem();
      // the combo holds ACL names, so the ACL path is prepended
      try
      { 
        m_vboObj.setACL(ACL_PATH + acl);
      }
      catch(VdbSQLException vdbsqlexception)
      {
        VxxtTRACE.out("VtosXDBResource.java: setACL(): VdbSQLException: " + vdbsqlexception.getMessage());
      }
      catch(VdbLostConnectionException vdblostconnectionexception)
      {
        VxxtTRACE.out("VtosXDBResource.java: setACL(): VdbLostConnectionException: " + vdblostconnectionexception.getMessage());
      }
    }
  }


}
