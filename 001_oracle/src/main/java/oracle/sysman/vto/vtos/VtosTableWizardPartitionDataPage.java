/*
 * Wizard page for a table that embeds a range-partition autogeneration panel and handles
 * navigation around it. onCreatePage builds the titled page and the panel, and initializePage,
 * onPreviousPage, onSetActive and wizardValidatePage then hand work to that panel, so page
 * creation must come first. When the page becomes active, the wizard must finish here if the table
 * has no range partitions. Going forward always targets page 9 and records this page's index on
 * the wizard object. Going back reads that recorded index and removes it.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosPartitionedStorage;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vto.VtoDBDynamicWizard;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class
VtosTableWizardPartitionDataPage extends VtoDBDynamicWizardPage
{

  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");


  private VbosTable             obj;
  private VtosSchemaSQLList     sqlList;
  private VbosTabColumnList     columns;
  private VtosAutogenerateRangePartitionsPanel      m_autogeneratePanel               = null;
  private EwtContainer         wizPanel                = null;


  public VtosTableWizardPartitionDataPage( VbosTable             obj,
                                          VbosTabColumnList     columns )
  {
    super (m_msgBundle.getMessage("5630", false), obj );
    this.obj     = obj;
    sqlList  = new VtosSchemaSQLList();
    this.columns = columns;

  }

public int
getNextPageIndex()
{
int nextPage = -1;
int currPage = this.getIndex();

// Fixed target; the current index is saved so the next page can return here when the user goes
// back.
nextPage = 9;

((VtosTableWizard)(getWizard().getWizObject())).saveCurrentPageIndex( currPage );

return nextPage; 

}

  protected VboObject getObject()
  {
    return obj;
  }

  public int
  getPreviousPageIndex()
  {
    int previousPageNumber;


      // The index is read before it is removed, because reversing these two calls would lose the
      // value this method returns.
      previousPageNumber = ((VtosTableWizard) (this.getWizard().getWizObject())).
                            getPreviousPageIndex();

     ((VtosTableWizard) (this.getWizard().getWizObject())).
                                    removePreviousPageIndex();
    return previousPageNumber;
  }

  protected void
  initializePage()
  {
      // m_autogeneratePanel stays null until onCreatePage has run, so this needs the page to have
      // been created.
      m_autogeneratePanel.initializePanel();
  }

  protected void
  onCreatePage()
  {
      wizPanel = createTitledPanel();
      VxxnImage image = new VxxnImage(getImageLoader(), "Vtos");

      createPagePanel(image.getImage("1111"), wizPanel);

      m_autogeneratePanel = new VtosAutogenerateRangePartitionsPanel( obj,
                                          columns );

      wizPanel.add(m_autogeneratePanel.createDataPanel(),
                      BorderLayout.CENTER);

  }

  public void
  onPreviousPage()
  {
    // Keeps what was entered in the panel when moving back, using the non-validating store so this
    // path runs no checks.
    m_autogeneratePanel.setDataWithoutValidation();
  }

   protected void
   onSetActive()
   {
      super.onSetActive();
      m_autogeneratePanel.onSetActive();

      try
      {
         // without range partitions the wizard has to finish on this page
         if (((VbosPartitionedStorage)obj).getAllRangePartitions(false).length == 0)
         {
            this.getWizard().setMustFinish(true);
            ((VtoDBDynamicWizard)getWizard()).setMustFinishPageIndex(this.getIndex() );
         }
         else
         {
           // With at least one range partition, both the must-finish flag and the finish index of
           // -1 are cleared so later pages can be reached.
           this.getWizard().setMustFinish(false);
           ((VtoDBDynamicWizard)getWizard()).setMustFinishPageIndex(-1);
         }
      }
      catch (VboInsufficientInitException e)
      {
         VxxtTRACE.out( "VboInsufficientInitException: VtorBackupWizardObjectChoice.onYesChkbox: " +
                              e.getMessage() );
         VxxtTRACE.stackTrace(e);
      }
   }

  protected void
  setHelp()
  {
    setHelpBook("master");
    setHelpTopic( "VtosTableWizardPartitionDataPage"  );
  }


  public void
  setObject( VboObject object )
  {
    obj = VbosTableHelper.narrow(object);
  }

  public void
  wizardValidatePage( WizardEvent we )
  {
      if ( obj == null )
      {
        // Without a table object there is nothing to check, so the page is accepted as it is.
        return;
      }

      BufferedFrame frame = VtxWindowsUtil.getFrame( getContent() );

      // When the panel rejects its data, the wizard event is cancelled so the move off this page
      // does not go ahead.
      if ( !m_autogeneratePanel.validatePanel(frame) )
      {
        VtxWindowsUtil.setCursor( 0, frame );
        ((Cancelable) we).cancel();
        return;
      }

  }



}
