/*
 * Table-wizard page whose fields, initialization and validation are all handled by a
 * VtosTableWizardForeignConsPanel built over the same table, wizard and column list, with the
 * database session passed in. Whichever of initializePage or onCreatePage runs first creates the
 * panel. onSetActive and wizardValidatePage then use it, so they rely on one of those having run.
 * Navigation always jumps forward to the fixed index 5, and going back reads and removes the last
 * index saved on the VtosTableWizard.
 */
package oracle.sysman.vto.vtos;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabWizForeignConstraint;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBDynamicWizardPage;

public class VtosTableWizardForeignConsPage extends VtoDBDynamicWizardPage implements FocusListener, ItemListener, KeyListener, ActionListener {

  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  private VbosTable  obj;
  private VtosSchemaSQLList  sqlList;
  private VbosTabColumnList  columns;
  private VbosTabColumn   currentColumn = null;
  private short   currentColNum = -1;
  private VbosTabWizForeignConstraint  foreignConstraint = new VbosTabWizForeignConstraint();
  private LWLabel  nameDataLabel;
  private LWLabel  datatypeDataLabel;
  private LWCheckboxGroup    foreignConsChkboxGrp;
  private LWCheckbox  foreignConsNoChkbox;
  private LWCheckbox  foreignConsYesChkbox;
  private LWChoice  refdSchemaChoice;
  private LWChoice  refdTableChoice;
  private LWChoice  refdColumnChoice;
  private VtosTableWizardForeignConsPanel  m_panel;
  VdbIDLSession    sess;
  private VtosTableWizard _vtoObj;

  /**
   * Takes the title from message 3703 of the Vtos bundle. This constructor leaves _vtoObj null,
   * and the panel is built with that null unless the four-argument constructor set it.
   */
  public VtosTableWizardForeignConsPage(VbosTable table, VbosTabColumnList columnList, VdbIDLSession session)
  {
    super(m_msgBundle.getMessage("3703", false), table);
    obj = table;
    sqlList = new VtosSchemaSQLList();
    columns = columnList;
    sess = session;
  }

  /**
   * Adds the owning wizard, which is handed on to the panel when the panel is created.
   */
  public VtosTableWizardForeignConsPage(VbosTable table, VtosTableWizard wizard, VbosTabColumnList columnList, VdbIDLSession session){
    this(table, columnList, session);
	_vtoObj = wizard;
  }
  
  public void actionPerformed(ActionEvent pe)
  {
  }

  public void focusGained(FocusEvent pe)
  {
  }

  public void focusLost(FocusEvent pe)
  {
  }

  /**
   * Records this page's index in the wizard's history before returning the fixed index 5, so a
   * later Back can come here again.
   */
  public int getNextPageIndex()
  {
    int i = this.getIndex();
    int j = 5;
    ((VtosTableWizard)this.getWizard().getWizObject()).saveCurrentPageIndex(i);
    return j;
  }

  protected VboObject getObject()
  {
    return obj;
  }

  /**
   * Reads the last saved index and then removes it, so each Back steps one saved index further
   * back.
   */
  public int getPreviousPageIndex()
  {
    int i = ((VtosTableWizard)this.getWizard().getWizObject()).getPreviousPageIndex();
    ((VtosTableWizard)this.getWizard().getWizObject()).removePreviousPageIndex();
    return i;
  }

  /**
   * On first use this builds the panel with the stored table, wizard and columns and gives it the
   * session. Initialization itself is left to the panel.
   */
  protected void initializePage()
  {
    if (m_panel == null)
    {
      m_panel = new VtosTableWizardForeignConsPanel(obj,_vtoObj, columns,false,false,false);
      m_panel.setSession(sess);
    }
    m_panel.initializePage();
  }

  public void itemStateChanged(ItemEvent pe)
  {
  }

  public void keyPressed(KeyEvent pe)
  {
    // Ctrl+Tab or Shift+Tab moves the focus on to the next component
    if (pe.getKeyCode() == KeyEvent.VK_TAB)
    {
      // Modifier bit 2 is InputEvent.CTRL_MASK and bit 1 is SHIFT_MASK. Both branches consume the
      // Tab so the focused component does not act on it, then move focus along.
      if ((pe.getModifiers() & 2) > 0)
      {
        pe.consume();
        pe.getComponent().transferFocus();
      }
      else if ((pe.getModifiers() & 1) > 0)
      {
        pe.consume();
        pe.getComponent().transferFocus();
      }
    }
  }

  public void keyReleased(KeyEvent pe)
  {
  }

  public void keyTyped(KeyEvent pe)
  {
  }

  /**
   * Repeats the lazy creation from initializePage because either may be called first. The panel
   * then fills this page's content using a new titled panel.
   */
  protected void onCreatePage()
  {
    if (m_panel == null)
    {
      m_panel = new VtosTableWizardForeignConsPanel(obj,_vtoObj, columns,false,false,false);
      m_panel.setSession(sess);
    }

    m_panel.onCreatePage((EwtContainer)this.getContent(), createTitledPanel());
  }

  /**
   * The superclass activates the page before the panel does; m_panel must already exist here.
   */
  protected void onSetActive()
  {
    super.onSetActive();
    m_panel.onSetActive();
  }

  protected void setHelp()
  {
    this.setHelpBook("master");
    this.setHelpTopic("VtosTableWizardForeignConsPage");
  }

  public void setObject(VboObject object)
  {
    obj = VbosTableHelper.narrow(object);
  }

  /**
   * Whether the page passes is decided entirely by the panel, which receives the wizard event.
   */
  public void wizardValidatePage(WizardEvent event)
  {
    m_panel.validatePage(event);
  }
}
