/*
 * Table-wizard page that hands its fields, initialization and validation to a
 * VtosTableWizardNullUniConsPagePanel built over the table and column list, with the session
 * passed in. Whichever of initializePage or onCreatePage runs first creates the panel. onSetActive
 * and wizardValidatePage expect it to exist. Navigation moves forward to the fixed index 4, and
 * going back reads and removes the last index saved on the VtosTableWizard.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBDynamicWizardPage;

public class VtosTableWizardNullUniConsPage extends VtoDBDynamicWizardPage implements FocusListener, ItemListener, KeyListener, ActionListener {

  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  private VbosTable  obj;
  private VtosSchemaSQLList  sqlList;
  private VbosTabColumnList  columns;
  private VbosTabColumn  currentColumn = null;
  private short  currentColNum = -1;
  private LWLabel  nameDataLabel;
  private LWLabel  datatypeDataLabel;
  private LWCheckboxGroup    nullChkboxGrp;
  private LWCheckbox  nullYesChkbox;
  private LWCheckbox  nullNoChkbox;
  private LWCheckboxGroup    uniqueChkboxGrp;
  private LWCheckbox  uniqueYesChkbox;
  private LWCheckbox  uniqueNoChkbox;
  private Image  prevGif;
  private Image  nextGif;
  private LWLabel  counterLabel;
  private VtosTableWizardNullUniConsPagePanel  m_panel;
  private VdbIDLSession sess;

  public VtosTableWizardNullUniConsPage(VbosTable table, VbosTabColumnList columnList, VdbIDLSession session)
  {
    // Title comes from message 3704 of the Vtos bundle. No wizard is taken here, and the panel is
    // built without one.
    super(m_msgBundle.getMessage("3704", false), table);
    obj = table;
    sqlList = new VtosSchemaSQLList();
    columns = columnList;
    sess = session;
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

  public int getNextPageIndex()
  {
    // Saves this page's index so Back can come here again, then always moves on to index 4.
    int i = this.getIndex();
    int j = 4;
    ((VtosTableWizard)this.getWizard().getWizObject()).saveCurrentPageIndex(i);
    return j;
  }

  protected VboObject getObject()
  {
    return obj;
  }

  public int getPreviousPageIndex()
  {
    // Reads the most recently saved index and removes it from the history.
    int i = ((VtosTableWizard)this.getWizard().getWizObject()).getPreviousPageIndex();
    ((VtosTableWizard)this.getWizard().getWizObject()).removePreviousPageIndex();
    return i;
  }

  protected void initializePage()
  {
    if (m_panel == null)
    {
      m_panel = new VtosTableWizardNullUniConsPagePanel(obj, columns,false,false,false);
      m_panel.setSession(sess);
    }

    m_panel.initializePage();
    ((oracle.ewt.wizard.Wizard)this.getWizard()).setMustFinish(false);
    return;
  }

  public void keyPressed(KeyEvent pe)
  {
    // Ctrl+Tab or Shift+Tab moves the focus on to the next component
    if (pe.getKeyCode() == KeyEvent.VK_TAB)
    {
      // Masks 2 and 1 are InputEvent.CTRL_MASK and SHIFT_MASK. Both branches consume the Tab so
      // the component does not act on it, then pass focus along.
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

  protected void onCreatePage()
  {
    // Repeats the lazy creation from initializePage because either may be called first. The panel
    // then fills the page content using a new titled panel.
    if (m_panel == null)
    {
      m_panel = new VtosTableWizardNullUniConsPagePanel(obj, columns,false,false,false);
      m_panel.setSession(sess);
    }

    m_panel.onCreatePage((EwtContainer)this.getContent(), createTitledPanel());
  }

  protected void onSetActive()
  {
    // The superclass is activated before the panel, which must already exist.
    super.onSetActive();
    m_panel.onSetActive();
  }

  protected void setHelp()
  {
    this.setHelpBook("master");
    this.setHelpTopic("VtosTableWizardNullUniConsPage");
  }

  public void setObject(VboObject object)
  {
    obj = VbosTableHelper.narrow(object);
  }

  public void wizardValidatePage(WizardEvent event)
  {
    // Whether the page passes is left entirely to the panel.
    m_panel.validatePage(event);
  }
}
