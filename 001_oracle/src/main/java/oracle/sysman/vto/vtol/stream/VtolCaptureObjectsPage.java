/*
 * Lists a capture's rule objects in a table and offers Add and Delete buttons, both of which
 * report to actionPerformed. Delete runs the inherited onDeleteObjects. Add issues command 6204
 * for the capture through its application adapter, and reinitBackend then reloads the backend and
 * calls initializePage to refill the table. initializePage initializes the capture at level 2,
 * fetches its rule objects and fills the inherited table's data source. deleteRules and setObject
 * both work on the capture held in m_obj.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.ObjectType;
import oracle.sysman.vbo.vbol.stream.VbolCapture;
import oracle.sysman.vbo.vbol.stream.VbolCaptureHelper;
import oracle.sysman.vbo.vbol.stream.VbolRuleObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class implements a page which displays capture rule objects and
 * provides an interface so that user can add or delete them.
 */
public class VtolCaptureObjectsPage
  extends VtolRuleObjectsPage
  implements ActionListener
{
  /**
   * Backend capture; initializePage and deleteRules read it, and setObject replaces it.
   */
  private VbolCapture m_obj;
  /**
   * Master object; it is the source of the add command and supplies the application adapter.
   */
  private VtolCapture      m_vtolCapture;
  protected PushButton     m_addBtn;

  public VtolCaptureObjectsPage(VbolCapture obj, VtolCapture vtolCapture)
  {
    super(vtolCapture);
    m_obj  = obj;
    m_vtolCapture = vtolCapture;
  }

  
/*------------------------------------------------------------------------
 * Implementation of ActionListner ----------------------------------------
 *------------------------------------------------------------------------*/

  public void actionPerformed(ActionEvent e)
  {
    // The delete button field is inherited, and addButtons assigns it.
    if (e.getSource() == m_deleteBtn)
    {
      try
      {
        onDeleteObjects();
      }
      catch (VboInsufficientInitException exc)
      {
        // A delete on an insufficiently initialized capture is only traced, not reported to the
        // user.
        VxxtTRACE.out("VtolRuleObjectsPage.actionPerformed: "+
                         exc.getMessage());
      }
    }
    else if (e.getSource() == m_addBtn)
    {
        ((VtoPropertyPage)this).getPS().checkInterrupt();

      // Command 6204 is issued with the master capture as its source.
      CommandEvent ce =
         new CommandEvent(m_vtolCapture,
                          6204);
      ApplicationAdapter aa = m_vtolCapture.getApplicationAdapter();
      // Without an adapter, neither the command nor the reload happens.
      if (aa != null)    
      {
        aa.commandIssued(ce );
        // Reloads afterwards so that rule objects added by the command appear in the table.
        reinitBackend();
      }
    }
  }

/*------------------------------------------------------------------------
 * Implementation of PropertyPage methods -----------------------------------
 *------------------------------------------------------------------------*/

/**
 * Called at the creation time to add buttons to the page.
 */
  protected void addButtons()
  {
    m_deleteBtn = new PushButton(s_msgBundle.getMessage("9019", false) );
    m_addBtn    = new PushButton(s_msgBundle.getMessage("9003", false) );
    // Marks Add as leftmost and Delete as rightmost in the inherited button panel, into which Add
    // is placed first.
    m_addBtn.setLeftmost( true );
    m_deleteBtn.setRightmost( true );
    m_addBtn.addActionListener( this );
    m_deleteBtn.addActionListener( this );
    m_buttonPanel.add(m_addBtn);
    m_buttonPanel.add(m_deleteBtn);
  }

/**
 * Delete a number of rule objects.
 */
  protected void deleteRules(String owner,
                             String name,
                             ObjectType    type,
                             String ruleName,
                             String ruleSet)    throws VboInsufficientInitException
  {
    // Hands the deletion of one rule object, named by owner, name, type, rule and rule set, to the
    // backend capture.
    m_obj.deleteRules(owner,name,type,ruleName,ruleSet);
  }

/**
 * Gets the global VboObject
 *
 * @return  oracle.sysman.vbo.VboObject
 */
  protected VboObject getObject()
  {
    return m_obj;
  }

/**
 * Gets the page description.
 *
 * @return  The page description
 */
  protected String getPageDesc()
  {
    return s_msgBundle.getMessage("8955", false);
  }

/**
 * Initialized The page.
 */
  protected void initializePage()
  {
    ((SpreadTable)m_objectsTable).setColumnVisible(0, false);
    ((SpreadTable)m_objectsTable).setColumnVisible(4, false);
    ((SpreadTable)m_objectsTable).setColumnVisible(5, false);

    // Stays null if either exception occurs, and is still passed to populate.
    VbolRuleObject[] parray = null;

    try
    {
      // Initializes at level 2 before the rule objects are read.
      m_obj.initialize(2);
      parray = m_obj.getCaptureRuleObjects();
    }
    catch (InitFailureException e)
    {
      VxxtTRACE.out("Exception: VtolCaptureGenPage.initializePage: "+ e.getMessage());
      e.printStackTrace();
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtolCaptureGenPage.initializePage: "+ e.getMessage());
      e.printStackTrace();
    }
    
    ((VtolRuleObjectsDataSource)((SpreadTable)
            m_objectsTable).getGrid().getDataSource()).populate(
                    parray );
    // Runs the inherited onSelect once the new rows are in place.
    onSelect();

    // Columns are resized only after populating, so widths fit the new contents.
    VtxSTableUtil.autoResizeAllColumns(m_objectsTable, true);

    setHelpBook("master");
    setHelpTopic("VtolCaptureObjectsPage");
  }
  

/**
 * Reinitializes the backend.
 * Re-inits the entire page.
 */
  private void reinitBackend()
  {
    try
    {
      // Sets cursor 3 around the reinit and reload; the success path and the failure path both set
      // it back to 0.
      VtxWindowsUtil.setCursor( 3, this );
      m_obj.reinit();
      this.initializePage();
      VtxWindowsUtil.setCursor( 0, this );
    }
    catch (VboInitFailureException e)
    {
      //..catch the re-init errors here.
      VtxWindowsUtil.setCursor( 0, this );
      VxxtTRACE.out("Exception: VtolCaptureObjectsPage.reinitBackend: "+e.getMessage());
      // The failure's reason is passed to VtolUtility.displayError with the page's frame; the
      // table keeps its previous contents because initializePage is not reached.
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
    }
   
    
  }


/**
 * Sets the Object
 *
 * @param   obj - The VboObject
 */
  public void setObject(VboObject obj)
  {
        // Only stores the narrowed capture; the table is not refreshed until initializePage runs.
        m_obj = VbolCaptureHelper.narrow(obj);
  }
}
