package oracle.sysman.vto.vton;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.text.Collator;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.bali.share.sort.Sort;
import oracle.bali.share.sort.StringComparator;
import oracle.ewt.EwtContainer;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbon.VbonExport;
import oracle.sysman.vbo.vbon.VbonExportHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoImgGridShuttlePanel;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Wizard page where the export owners (schemas) are picked with a shuttle panel. It listens to the
 * destination list so that the wizard's must-finish state follows the number of selected users.
 */
public class
       VtonExportWizardUserSelPage
extends VtoDBDynamicWizardPage
implements TwoDDataSourceListener
  {

// ---- Data members -------------------------------------------------------

    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");  //$NON-NLS-1$
    /**
     * This comparator is shared by every instance and sorts with the default locale's Collator, so
     * names are ordered by locale rules and not by raw character codes.
     */
    private static StringComparator sComparator = new StringComparator(Collator.getInstance());


    private VbonExport _obj = null;
    private VtonExportWizardObject vtoObj = null;
    private VtonExportSQLList sqlList = null;
    private ImageBundle m_imgBundle = null;
    private GridBagLayout gridbag = new GridBagLayout();
	private VtonUserSelPanel m_shuttlePanel = null;
	private boolean m_editable = true;
    private boolean m_mustWizFinish = false;


/** Construct a new VtonExportWizardUserSelPage
 *
 *  @param s String - not used
 *  @param exportObj VbonExport - export object edited by this page
 *
 */
public
VtonExportWizardUserSelPage(String s, VbonExport exportObj)
  {
    super(m_msgBundle.getMessage("3269", false), exportObj); //$NON-NLS-1$
    _obj = exportObj;
    sqlList = new VtonExportSQLList();
  }

public
VtonExportWizardUserSelPage(VbonExport exportObj, VtonExportWizardObject wizobj)
  {
    super(m_msgBundle.getMessage("3269", false), exportObj); //$NON-NLS-1$
    vtoObj = wizobj;
    _obj = exportObj;
    sqlList = new VtonExportSQLList();
    // A read-only wizard makes this page non-editable. This constructor reads vtoObj at once, so
    // wizobj must not be null.
    m_editable  = (vtoObj.isWizardReadOnly() == true ? false : true);
  }

public
VtonExportWizardUserSelPage(VbonExport exportObj, VtonExportWizardObject wizobj, boolean editable)
  {
    super(m_msgBundle.getMessage("3269", false), exportObj); //$NON-NLS-1$
    vtoObj = wizobj;
    _obj = exportObj;
    sqlList = new VtonExportSQLList();
    // The caller decides editability directly, and the wizard's read-only flag is not consulted.
    m_editable  = editable;
  }

    private void
      _debug(String s)
        {
          VxxtTRACE.out(s);
        }

/**
 *  A column or columns were added to the two-dimensional data source.
 *
 *  @param ev add event to process
 *
 *  @see oracle.ewt.dataSource.TwoDDataSourceEvent
 *
 */
public void
  columnsAdded(TwoDDataSourceEvent ev) {}

/**
 *  A column or columns was removed from the two-dimensional data source.
 *
 *  @param ev remove event to process
 *
 *  @see oracle.ewt.dataSource.TwoDDataSourceEvent
 *
 */
public void
  columnsRemoved(TwoDDataSourceEvent ev) {}

/** Get the items in the destination list
 *
 *  @return String[]
 */
public String[]
  getDestinationItems()
    {
      String[] destItems = null;

      if (m_shuttlePanel != null)  
          destItems = ((VtoImgGridShuttlePanel) m_shuttlePanel).getDestinationItems(); 
      return destItems;
    }

/** Get the destination label
 *
 *  @return String
 */
public String
  getDestinationLabel()
    {
      String retVal = ""; //$NON-NLS-1$

      if (m_msgBundle != null)  
          retVal = m_msgBundle.getMessage("3273", false); //$NON-NLS-1$
      return retVal;
    }

/** Get the wizard page image
 *
 *  @return Image
 */

public Image
  getImage()
    {
      Image iconImage = null;
      ImageBundle imgBndl = getImgBundle();

      if (imgBndl != null)  
          iconImage = imgBndl.getImage("2003"); //$NON-NLS-1$
      return iconImage;
    }

/**
 *  Get the image bundle for this page.
 *  @return ImageBundle
 */
protected ImageBundle
  getImgBundle()
    {
      if (m_imgBundle == null)
        {
          m_imgBundle =
            new ImageBundle(
                  ((VtoWizardPage)this).getImageLoader(), "Vton"); //$NON-NLS-1$
        }

      return m_imgBundle;
    }

public String
  getIntroText()
    {
      String retVal = ""; //$NON-NLS-1$

      if (m_msgBundle != null)  
          retVal = m_msgBundle.getMessage("3271", false); //$NON-NLS-1$

      return retVal;
    }

/** Get the item icon
 *
 *  @return Image
 */
public Image
  getItemIcon()
    {
      Image image = null;
      ImageBundle imgBndl = getImgBundle();

      if (imgBndl != null)
          image = imgBndl.getImage("1000"); //$NON-NLS-1$

      return image;
    }

public int
  getNextPageIndex()
    {
      // save this page's index and always continue with page 6
      int defaultPageIndex =
                    ((WizardPage)this).getIndex()
                  ,nextPageNum = -1;

      // The current index is recorded before moving on so that getPreviousPageIndex on the next
      // page can unwind the saved history.
      vtoObj.saveCurrentPageIndex(defaultPageIndex);
      // The next page is fixed at 6 no matter what is selected here.
      nextPageNum = 6;

      return nextPageNum;

    }

/**
 *  Access the associated VboObject.
 *
 *  @return VboObject
 *
 *  @see oracle.sysman.vbo.VboObject
 *
 */
protected VboObject
  getObject() { return _obj; }


public int
  getPreviousPageIndex()
    {

      // The result is ignored. The call is kept only for whatever it does inside vtoObj, and the
      // page always steps back to index 2.
      vtoObj.getPreviousPageIndex();
      int pageToReturn = 2;

      // The saved index is popped so that the history stays in step with the index pushed in
      // getNextPageIndex.
      vtoObj.removePreviousPageIndex();

      return pageToReturn;
    }

/** Get the source label
 *
 *  @return String
 */
public String
  getSourceLabel()
    {
      String retVal = ""; //$NON-NLS-1$

      if (m_msgBundle != null)
          retVal = m_msgBundle.getMessage("3272", false); //$NON-NLS-1$

      return retVal;
    }

/** Get the wizard page title
 *
 *  @return String
 */
public String
  getTitle()
    {
      String retVal = ""; //$NON-NLS-1$

      if (m_msgBundle != null)
          retVal = m_msgBundle.getMessage("3270", false); //$NON-NLS-1$

      return retVal;
    }

// --------------------------------------------------------------------------

public String[]
initAvailableUsers()
{
    VdbSQLItem sqlQuery = null;

    sqlQuery = sqlList.getSQLItem("SchemaList");
    String[] usersAry = null;

    try
      {
       
        // Every row of the schema query becomes one entry, taken from column 0.
        VdbStringResultSet rs = doSQLQuery(sqlQuery);
        int numRows = rs.getNumRows();
        usersAry = new String[numRows];

        for(int i = 0; i < numRows; i++)
          {
            usersAry[i] = rs.getItem(i,0);
          }
      }  
    catch (VdbLostConnectionException e)
       {
           // If the connection is lost or the SQL fails, null is returned. onCreatePage then skips
           // sorting, and the panel receives null as the list of available users.
           VxxtTRACE.out("Exception: VtosTableGenPage.initializePage: " + e.reason);
           e.printStackTrace();
       }
    catch (VdbSQLException e)
       {
           VxxtTRACE.out("Exception: VtosTableGenPage.initializePage: " + e.reason);
           e.printStackTrace();
       }

     return usersAry;
}


/** Initialize this wizard page
 *
 *  @return void
 */
protected void
initializePage()
{

     // An init failure is only traced, so the page still gets focus and its editable state is
     // still applied.
     try {
         ((ServerObject)_obj).isCreating();
         ((VboObject)_obj).init(1);
     } 
     catch (VboInitFailureException e)
         {
            VxxtTRACE.out("Exception: VtoDBWizardDBSelPage.initializePage: " + e.getMessage());
            e.printStackTrace();
         }

    setInitialFocus();

    // Only a read-only page has to be switched, because the panel is editable by default.
    if (m_editable != true)
      setEditable(m_editable);

}


/**
 *  Some cells were invalidated in the two-dimensional data source.
 *
 *  @param ev invalidate event to process
 *
 *  @see oracle.ewt.dataSource.TwoDDataSourceEvent
 *
 */
public void
  invalidateCells(TwoDDataSourceEvent ev) {}

/**
 *  Some columns were invalidated in the two-dimensional data source.
 *
 *  @param ev invalidate event to process
 *
 *  @see oracle.ewt.dataSource.TwoDDataSourceEvent
 *
 */
public void
  invalidateColumns(TwoDDataSourceEvent ev) {}

/**
 *  Some rows were invalidated in the two-dimensional data source.
 *
 *  @param ev invalidate event to process
 *
 *  @see oracle.ewt.dataSource.TwoDDataSourceEvent
 *
 */
public void
  invalidateRows(TwoDDataSourceEvent ev) {}

// --------------------------------------------------------------------------

/** Create the wizard page GUI

 *  @return void
 */
protected void
  onCreatePage()
    {
      Container panel = createTitledPanel();

      createPagePanel(getImage(), panel);
      Container content4Page = new EwtContainer();
      content4Page.setLayout(gridbag);

      // The content goes in the Center of the titled panel, so it takes whatever space is left
      // over.
      panel.add(content4Page, "Center");
      
      LWLabel filler = new LWLabel(getIntroText());
 
      GridBagConstraints c = new GridBagConstraints();
      c.anchor = GridBagConstraints.NORTHWEST;
      c.fill   = GridBagConstraints.HORIZONTAL;
      c.gridheight = 1;
      // REMAINDER means every component added to this grid sits on its own row: the intro label
      // first, then the shuttle panel.
      c.gridwidth  = GridBagConstraints.REMAINDER;
      c.gridx      = GridBagConstraints.RELATIVE;
      c.gridy      = GridBagConstraints.RELATIVE;
      c.insets     = new Insets(0, 0, 0, 0);
      c.ipadx      = 0;
      c.ipady      = 0;
      c.weightx    = 1;
      c.weighty    = 0;
      gridbag.setConstraints(filler, c);
      content4Page.add(filler);

      Image itemIcon = getItemIcon();

      m_shuttlePanel = new VtonUserSelPanel(itemIcon);

      if (m_shuttlePanel != null)
        {
          try {
              // The listener is registered before the destination items are set. Populating the
              // list can therefore fire rowsAdded and update the finish state.
              m_shuttlePanel.addDestDataSourceListener(this);
              ((VboObject)_obj).init(1);

              String initOwner  = _obj.getOwner();

              // The stored owner string is split on commas, whitespace and parentheses. For
              // example, "(SCOTT, HR)" gives the tokens SCOTT and HR.
              StringTokenizer tokenizer = new StringTokenizer(initOwner, ", \t\n\r()");
              Vector destUsersV = new Vector();

              while(tokenizer.hasMoreTokens() == true)
                 {
                   String token = tokenizer.nextToken();

                   // StringTokenizer never returns empty tokens, so this test acts only as a
                   // guard.
                   if (token != null && token.equals("") == false)
                     destUsersV.addElement(token);
                 }

              int destUsrLen = destUsersV.size();

              String[] destUsersAry = new String[destUsrLen];

              for(int i = 0; i < destUsrLen; i++)
                 {
                   destUsersAry[i] = (String)destUsersV.elementAt(i); 
                 }

              // Both lists are sorted with the locale collator before the source list is built
              // from the available users minus the current owners.
              String[] usersAry     = initAvailableUsers(); 

              if (usersAry      != null)
                  Sort.qSort(usersAry    , usersAry.length    , sComparator);

              if (destUsersAry  != null)
                  Sort.qSort(destUsersAry, destUsersAry.length, sComparator);


              m_shuttlePanel.setSourceItems(m_shuttlePanel.getAvailableUserItems(usersAry, destUsersAry));
              m_shuttlePanel.setDestinationItems(destUsersAry);



           }
          catch(VboInitFailureException f)
               {
                   VxxtTRACE.out("Exception: VtonExportWizardUserSelPage.onCreatePage: " + f.getMessage());
                   f.printStackTrace();
               }
          catch(VboInsufficientInitException e)
               {
                   VxxtTRACE.out("Exception: VtonExportWizardUserSelPage.onCreatePage: " + e.getMessage());
                   e.printStackTrace();
               }
        }

      
      // The shuttle panel reuses the label's constraints, but it stretches in both directions and
      // takes all the extra vertical space.
      c.fill   = GridBagConstraints.BOTH;
      c.weighty = 1;

      gridbag.setConstraints(m_shuttlePanel, c);
      // The panel is added even if initialisation threw, in which case it is left without items.
      content4Page.add(m_shuttlePanel);

    }

// -----------------------------------------------------------------------------

/** Put this wizard page into its active state
 *
 *  @see oracle.ewt.wizard.WizardSetActiveListener
 *  @see oracle.ewt.wizard.WizardEvent
 *
 */


public void
  onSetActive()
    {

      super.onSetActive();


      setInitialFocus();

      // The wizard's must-finish flag is captured only when a must-finish page index is set.
      // Otherwise it counts as false, so selections on this page can clear it.
      if (((VtoDynamicWizard)getWizard()).getMustFinishPageIndex() != -1 )
          m_mustWizFinish = ((Wizard)getWizard()).getMustFinish();
      else
          m_mustWizFinish = false;

    }

// --------------------------------------------------------------------------

/**
 *  A row or rows were added to the two-dimensional data source.
 *
 *  @param ev add event to process
 *
 *  @see oracle.ewt.dataSource.TwoDDataSourceEvent
 *
 */
public void
  rowsAdded(TwoDDataSourceEvent ev)
    {

      // Only events from the destination list affect the finish state. Changes to the source list
      // are ignored.
      if (m_shuttlePanel != null)
        if(m_shuttlePanel.isDestDataSourceEvent(ev))
              setWizFinishState(ev);
    }

/**
 *  A row or rows were removed from the two-dimensional data source.
 *
 *  @param ev remove event to process
 *
 *  @see oracle.ewt.dataSource.TwoDDataSourceEvent
 *
 */
public void
  rowsRemoved(TwoDDataSourceEvent ev)
    {

      if (m_shuttlePanel != null)
          if(m_shuttlePanel.isDestDataSourceEvent(ev))
              setWizFinishState(ev);
    }


// --------------------------------------------------------------------------
public void
  setEditable(boolean editable)
    {

      if (m_shuttlePanel != null)
        {
           m_shuttlePanel.setEditable(editable);
        }
    }


/**
 *  Set the help context information for this wizard page
 */

protected void
  setHelp()
    {
      setHelpBook("master"); //$NON-NLS-1$
      setHelpTopic("VtonExportWizardUserSelectionPage"); //$NON-NLS-1$
    }

// --------------------------------------------------------------------------

/**
 *  Set the initial focus when the page loads
 */

public void
  setInitialFocus()
    {

      if (m_shuttlePanel != null)
          m_shuttlePanel.requestFocus();
    }

// --------------------------------------------------------------------------

/**
 *  Access the associated VboObject.
 *
 *  @param object VboObject
 *
 *  @see oracle.sysman.vbo.VboObject
 *
 */
public void
  setObject(VboObject object)
    {
      _obj = VbonExportHelper.narrow(object);
    }


// --------------------------------------------------------------------------
private void
setWizFinishState(TwoDDataSourceEvent ev)
  {
       ArrayTwoDDataSource ds   = null;
       int numRows         = 0;


       if (ev != null)
         {
              ds   = (ArrayTwoDDataSource)ev.getTwoDDataSource();

              if (ds != null)
                      numRows   = ds.getRowCount();
              // An empty destination list forces must-finish. A non-empty one clears it only when
              // the wizard did not already require finishing on activation.
              if (numRows == 0)
                 vtoObj.setMustFinish(true);
              else if (m_mustWizFinish == false)
                 vtoObj.setMustFinish(false);
         }

  }

// --------------------------------------------------------------------------

/** Validate the user interface selections
 *
 *  @return void
 */

public void
        wizardValidatePage(WizardEvent e)
{

    /* nothing to validate without an export object
     */

      if (_obj == null)
          return;

      try {
            String[] usrs = getDestinationItems();

            // An empty selection is rejected with an alert, and the event is cancelled so the
            // wizard stays on this page.
            if ((usrs == null) || (usrs.length == 0))
                {
                 // No users selected: alert the user.

                 BufferedFrame frame
                       = VtxWindowsUtil.getFrame(getContent());

                 AppAlert alert = new AppAlert(frame, 0, 4);
                 alert.setMessage(m_msgBundle.getMessage("2000", false));  
                 WindowUtils.centerWindow(alert, frame);
                 alert.runAlert();
                 // The cursor is reset after the modal alert because the frame may have been left
                 // showing a busy cursor.
                 VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, frame);

                 // cancel the event so the wizard stays on this page

                  ((Cancelable)e).cancel();
                 return; 
                }
            else
              {
                String ownerStr = "";  //$NON-NLS-1$

                // Users are joined with commas and no spaces. For example, {"HR","SCOTT"} becomes
                // "HR,SCOTT", which onCreatePage can split again.
                for(int i = 0; i < usrs.length; i++)
                   {
                    ownerStr = ownerStr + usrs[i];

                      if (i < (usrs.length - 1))
                          ownerStr = ownerStr + ","; //$NON-NLS-1$
                   }

                 _obj.setOwner(ownerStr);
                 VxxtTRACE.out("--> Owner=" + ownerStr);                        //<--debug


              }

        }
        catch(VboInsufficientInitException f){
           VxxtTRACE.out("VtonExportWizardUserSelPage.wizardValidatePage exception: " + f.getMessage());
           f.printStackTrace();
           // An insufficient init is only traced and the event is not cancelled, so the wizard
           // moves on without the owner being set.
           return;		
        }
        catch(VboValidateException f){
           VxxtTRACE.out("VboValidateException VtonExportWizardUserSelPage.wizardValidatePage exception: " + f.getMessage());
           ((Cancelable)e).cancel();
           f.printStackTrace();	
           return;		
        }

}

// --------------------------------------------------------------------------

} // VtonExportWizardUserSelPage
