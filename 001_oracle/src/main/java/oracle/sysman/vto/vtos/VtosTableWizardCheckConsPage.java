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
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBDynamicWizardPage;

/**
 * This is the page to display the check constraint list.
 **/
public class VtosTableWizardCheckConsPage extends VtoDBDynamicWizardPage
    implements FocusListener, ItemListener, KeyListener, ActionListener
{
  private static MessageBundle      m_msgBundle        = new MessageBundle(
                                                           "Vtos");
  private VbosTable                 obj; //backend object
  private VtosSchemaSQLList         sqlList;
  private VbosTabColumnList         columns;
  private VbosTabColumn             currentColumn      = null;
  private short                     currentColNum      = -1;
  private LWLabel                   nameDataLabel;
  private LWLabel                   datatypeDataLabel;
  private LWCheckboxGroup           checkConsChkboxGrp;
  private LWCheckbox                checkConsNoChkbox;
  private LWCheckbox                checkConsYesChkbox;
  private LWTextField               checkConsField;

  /**
   * Does the real work of this page. It is created by whichever of initializePage or onCreatePage
   * runs first, with the same arguments in both places.
   */
  private VtosTableWizardCheckConsPanel m_panel;
  VdbIDLSession sess;
  /**
   * Constructor that is called by the Wizard.
   * 
   * @param obj -
   *          table backend object.
   **/
  public VtosTableWizardCheckConsPage(VbosTable obj, VbosTabColumnList columns, VdbIDLSession sess)
  {
    // The page title is message 3705.
    super(m_msgBundle.getMessage("3705", false), obj);

    this.obj = obj;
    this.sqlList = new VtosSchemaSQLList();
    this.columns = columns;
    this.sess = sess;

    setUIDeferred(false);
  }

  public void actionPerformed(ActionEvent e)
  {
  }

  /**
   * Callback when a component gains focus.
   * 
   * @see FocusListener
   **/
  public void focusGained(FocusEvent e)
  {
  }

  /**
   * Callback when a component loses focus.
   * 
   * @see FocusListener
   **/
  public void focusLost(FocusEvent e)
  {
  }

  /**
   * This method is used by the framework to decide what the next page will be.
   * To do this static decisions, a child page can simply override
   * getNextPageIndex and we will take care of it. The difference between
   * the previous function and this one is that this function tells what page to
   * go to vs. what the last index was. Normally, these would be the same.
   * 
   * @return - indicates the next index.
   **/
  public int getNextPageIndex()
  {
    // Next always goes to the table storage page (index 6), whatever the current index is. The
    // current index is pushed so Back from storage can pop it and return here.
    int currentPageNumber = this.getIndex();
    // Table storage page
    int nextPage = 6;

    ((VtosTableWizard)(this.getWizard().getWizObject())).saveCurrentPageIndex(currentPageNumber);

    return nextPage;
  }

  /**
   * Gets the backend object associated with this page/wizard.
   **/
  protected VboObject getObject()
  {
    return this.obj;
  }

  /**
   * This method is used by the framework to decide what the last page was. To do
   * this static decisions, a child page can simply override getPreviousPageIndex
   * and we will take care of it. The difference between this one and the next is
   * that this function tells what page we came from vs. what the next page will
   * be. Normally, these would be the same.
   * 
   * @return - indicates the previous index.
   **/
  public int getPreviousPageIndex()
  {
    // Reads and then removes the top saved index, so each Back uses exactly one index pushed by an
    // earlier getNextPageIndex.
    int retVal = ((VtosTableWizard)(this.getWizard().getWizObject())).getPreviousPageIndex();

    ((VtosTableWizard)(this.getWizard().getWizObject())).removePreviousPageIndex();

    return retVal;
  }

  /**
   * Used to initialize the page. Creates the check constraint panel if needed
   * and lets it initialize itself.
   **/
  protected void initializePage()
  {
    // Both this method and onCreatePage may run first, so either one builds the panel, and never
    // twice.
    if(m_panel==null)
    {
        m_panel = new VtosTableWizardCheckConsPanel(obj,columns,false, false, false);
        m_panel.setSession(this.sess);
    }
    m_panel.initializePage();


  }

  /**
   * Callback when a checkbox state gets changed.
   * 
   * @see ItemListener
   **/
  public void itemStateChanged(ItemEvent e)
  {

  }

  /**
   * Callback when a key is pressed.
   * 
   * @see KeyListener
   **/
  public void keyPressed(KeyEvent e)
  {
    // Ctrl+Tab and Shift+Tab are consumed and turned into a move to the next focusable component;
    // plain Tab passes through untouched.
    if (e.getKeyCode() == KeyEvent.VK_TAB)
    {
      if ((e.getModifiers() & KeyEvent.CTRL_MASK) > 0)
      {
        e.consume();
        e.getComponent().transferFocus();
      }
      else if ((e.getModifiers() & KeyEvent.SHIFT_MASK) > 0)
      {
        e.consume();
        e.getComponent().transferFocus();
      }

    }
  }

  /**
   * Callback when a key is released.
   * 
   * @see KeyListener
   **/
  public void keyReleased(KeyEvent e)
  {
  }

  /**
   * Callback when a key is typed.
   * 
   * @see KeyListener
   **/
  public void keyTyped(KeyEvent e)
  {
  }

  /**
   * Fired when a new wizard page is created. This is an opportunity to initilize
   * the controls. This version creates the check constraint panel if needed
   * and lets it build its controls in the page content.
   **/
  protected void onCreatePage()
  {
    if(m_panel==null)
    {
        m_panel = new VtosTableWizardCheckConsPanel(obj,columns,false, false, false);
        m_panel.setSession(this.sess);
    }

    // The panel adds its controls into this page's content, inside a titled panel made by the
    // page.
    m_panel.onCreatePage((EwtContainer) getContent(), createTitledPanel());


  }

  /**
   * This method is called by the framework everty time the page is displayed. It
   * is used to set enable/disable the proper nav buttons.
   **/
  protected void onSetActive()
  {

    super.onSetActive();

    // Expects m_panel to already exist from onCreatePage or initializePage; otherwise this throws
    // a NullPointerException.
    m_panel.onSetActive();

  }

  /**
   * Sets up help for the page.
   **/
  protected void setHelp()
  {
      this.setHelpBook("master");
      this.setHelpTopic("VtosTableWizardCheckConsPage");
  }

  /**
   * Sets the backend object associated with this page/wizard.
   **/
  public void setObject(VboObject theObj)
  {
    // Replaces the backend object with a narrowed table reference; the panel keeps the object it
    // was built with.
    this.obj = VbosTableHelper.narrow(theObj);
  }

  /**
   * Fired when the page is about to be exited for the NEXT page. It tells you the
   * direction the user is going via the WizardEvent parameter. This will only be
   * called when a user tries to go to the next page. It will NOT be called when
   * they are simply navigating. If you want that kind of action, use the
   * onDeActivatePage.
   **/
  public void wizardValidatePage(WizardEvent we)
  {
     // All validation for Next is left to the panel, which must already exist.
     m_panel.validatePage(we);

  }

}
