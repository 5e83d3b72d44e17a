package oracle.sysman.vto.vtos;

import java.awt.Container;
import java.awt.Image;
import java.awt.event.ItemEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosAnalyze;
import oracle.sysman.vbo.vbos.VbosAnalyzeHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Wizard page for the default analyze options. It adds a checkbox for the DBMS stats package below
 * the shared options panel, and that checkbox also decides whether the wizard may go on or must
 * finish.
 */
public class VtosAnalyzeDefaultOptionPage extends VtoDBDynamicWizardPage
{
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle( "Vtos" );
  private VbosAnalyze          _obj;
  private VtosAnalyzeWizardObject vtoObj = null;
  private ImageBundle            m_imgBundle               = null;
  private VtxConstrainedMLLabel m_introLabel = null;
  private VtosAnalyzeOptionsPanel m_panel;
  private LWCheckbox            m_useDbmsStatsPackageChkbox = null;

  public VtosAnalyzeDefaultOptionPage(String szPageTitle, VbosAnalyze obj) {
    super(szPageTitle, obj);
    _obj = obj;
    setUIDeferred(false);
  }

  public VtosAnalyzeDefaultOptionPage(VbosAnalyze obj, VtosAnalyzeWizardObject vtoWizardObj) {
    this(m_msgBundle.getMessage( "5411", false ), obj);
    vtoObj = vtoWizardObj;
  }

  private void _debug(String str)
  {
    VxxtTRACE.out(str);
  }

  protected Image getImage() {
    
    Image img = null;
    ImageBundle imgBundle = getImgBundle();
    if (imgBundle != null) {
      img = imgBundle.getImage("1314");
    }
    return img;
  }

  protected ImageBundle getImgBundle() {
    
    if (m_imgBundle == null)
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
    return m_imgBundle;
  }

  /**
   *  This method will find where the user will go when he hit the Next button
   *  By default, VtoWizardPage will go just to the next page. Create an override
   *  to find out where to go depending on what the user checked.
   */
  public int getNextPageIndex() {
    
    int n;
    // The current index is pushed before leaving, so getPreviousPageIndex on a later page can come
    // back here. The next page is always index 1 with an alternate login and index 2 otherwise.
    int i = getIndex();
    if (vtoObj.isAlternateLogin()) {
      n = 1;
    } else {
      n = 2;
    }
    vtoObj.saveCurrentPageIndex(i);

    return n;
  }

  protected VboObject getObject() {
    return _obj;
  }


  /**
   *  This method will find where the user will go when he hit the Back button.
   *  The index of the previous page is kept in a stack in the wizard object. 
   */
  public int getPreviousPageIndex() {
    
    int n = vtoObj.getPreviousPageIndex();
    // The index is popped after it is read, so repeated Back steps walk down the stack one page at
    // a time.
    vtoObj.removePreviousPageIndex();
    return n;
  }

  /*
  * Get the title to be displayed in the wizard's upper panel.
  */
  public String getTitle() {
    
    String s = "";
    if( m_msgBundle != null )
      s = m_msgBundle.getMessage( "5411", false );
    return s;
  }

  protected void initializePage() {
    
    // onCreatePage may already have built the panel. Both methods create it only when it is
    // missing, so they share one instance.
    if( m_panel == null )  m_panel = new VtosAnalyzeOptionsPanel(getImgBundle(),_obj, vtoObj, true);
    
    m_panel.initializePage();

    // Both flags start false. If the version check or the read throws, the checkbox is hidden and
    // left unchecked.
    boolean bUseDbmsStats = false, bVerGreaterThanSpecified = false;
    try {
      // Hide the collect stats option if the database version is less than 8.1.6
      bVerGreaterThanSpecified = ((VboDBObject)_obj).compareDBVersionTo("8.1.6") >= 0;

      bUseDbmsStats = _obj.getUseDbmsStats();
    }
    catch (VboInsufficientInitException vboInIniEx) {}
    catch (VdbLostConnectionException ex)
    {
      ex.printStackTrace();
    }
    catch (VdbSQLException ex)
    {
      ex.printStackTrace();
    }

    // The checkbox is built in onCreatePage, so this method has to run after the page has been
    // created.
    m_useDbmsStatsPackageChkbox.setVisible(bVerGreaterThanSpecified);
    m_useDbmsStatsPackageChkbox.setState(bUseDbmsStats);
    // This writes the state back to both objects, refreshes the panel and resets must-finish.
    selectedDbmsStatsPackageChkbox(bUseDbmsStats);

    // In read-only mode, disable the DBMS collect statistics option
    if (vtoObj.isWizardReadOnly())
    {
      m_useDbmsStatsPackageChkbox.setEnabled(false);
    }

    // When launched from cluster objects, hide the DBMS collect statistics option.
    if( vtoObj != null && vtoObj.launchFromClusterObjs() )
    {
      // This runs after the read-only check, so for cluster objects the option is hidden and
      // forced off no matter what the version or the saved setting says.
      m_useDbmsStatsPackageChkbox.setVisible( false );
      selectedDbmsStatsPackageChkbox( false );
    }
  }

  public void itemStateChanged(ItemEvent e)  {
    if (e.getSource() == m_useDbmsStatsPackageChkbox) {
      selectedDbmsStatsPackageChkbox(m_useDbmsStatsPackageChkbox.getState());
    }
  }

  
  /*
   * Create the page's content.
   */
  protected void onCreatePage() {
    
    EwtContainer c = createTitledPanel();
    EwtContainer cTitled = createPagePanel( getImage(), c );

    if( m_panel == null ) m_panel = new VtosAnalyzeOptionsPanel(getImgBundle(),_obj, vtoObj, true);

    m_panel.onCreatePage(cTitled,c);

    // check box
    m_useDbmsStatsPackageChkbox = new LWCheckbox( m_msgBundle.getMessage( "5451", false ), null, true );
    m_useDbmsStatsPackageChkbox.addItemListener(this);
    c.add( m_useDbmsStatsPackageChkbox, "South" );
    
  }

  public void onSetActive() {
    super.onSetActive();
  }

  /**
   * This keeps _obj and vtoObj in step and redraws the panel. The wizard may go on only while
   * there is at least one object to analyze; with zero it must finish. If initialization is
   * insufficient, the remaining steps are skipped and must-finish stays as it was.
   */
  protected void selectedDbmsStatsPackageChkbox(boolean bChecked) {
    try {
      _obj.setUseDbmsStats(bChecked);
      vtoObj.setUseDbmsStats(bChecked);

      m_panel.initializePage();

      if (_obj.getNumAnalyzeObjects() > 0)
        ((Wizard)getWizard()).setMustFinish(false);
      else
        ((Wizard)getWizard()).setMustFinish(true);
    }
    catch (VboInsufficientInitException vboInIniEx) {}
  }


  /**
   * setEditable.
   *
   * @param bEditable when false, the wizard must finish
   */
  public void setEditable( boolean bEditable )
  {

    // Passing true never clears a must-finish state that was already set.
    if (!bEditable) ((Wizard)getWizard()).setMustFinish(true);
  }

  /**
   * Sets the help book and topic for the page. */
  protected void setHelp() {
    setHelpBook("master");
    setHelpTopic( "VtosAnalyzeDefaultOptionPage" );
  }

  public void setObject(VboObject obj) {
    
    _obj = VbosAnalyzeHelper.narrow(obj);
  }
}
