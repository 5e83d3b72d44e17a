/*
 * Wizard navigation where a VtoDBDynamicWizardPage picks its own next and previous page by index,
 * while any other page uses the base wizard's stepping. A must-finish page index is kept here and
 * offered for reset on each forward move from a dynamic page.
 */
package oracle.sysman.vto;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

public class VtoDynamicWizard extends VtoWizard
{

  private String m_dialogTitle = "";
  /**
   * The page index beyond which user should mandatorily finish the wizard.
   */
  private int m_mustFinishPageIndex = -1;
  
   public VtoDynamicWizard(ImageLoader imageLoader)
   {
     super(imageLoader);
     setMustFinish(false);
   }
  public VtoDynamicWizard(ImageLoader imageLoader, String dialogTitle)
  {
     super(imageLoader);
     m_dialogTitle = dialogTitle;
     setMustFinish(false);
  }

  public VtoDynamicWizard(ImageLoader imageLoader, boolean bSupportEMAgents)
   {
     super(imageLoader, bSupportEMAgents);
     setMustFinish(false);
  }
  
  public VtoDynamicWizard(ImageLoader imageLoader, boolean bSupportEMAgents, String dialogTitle)
   {
     super(imageLoader, bSupportEMAgents);
     m_dialogTitle = dialogTitle;
     setMustFinish(false);
  }
  protected void doNext()
   {
      
     VtoWizardPage page = (VtoWizardPage) getSelectedPage();
     
     if (page instanceof VtoDBDynamicWizardPage) 
     {
     // A failed validation keeps the wizard on the current page and leaves the must-finish index
     // untouched.
     if (!validateSelectedPage())
        return;
         // Passing -1 clears the must-finish index only if the current page has reached it, so
         // moving forward from an earlier page keeps the mark.
         setMustFinishPageIndex(-1);
    VtoDBDynamicWizardPage dynamicPage = (VtoDBDynamicWizardPage)page;
     int iNextPageIndex = dynamicPage.getNextPageIndex();
     // A next index of -1 leaves the selection unchanged.
     if(iNextPageIndex != -1)
      {
        selectPage(getPageAt(iNextPageIndex), false);
    }
     
        }
        
        else{
        super.doNext();
     }
      
   }
   
    protected void doPrevious()
   {
      VtoWizardPage page = (VtoWizardPage) getSelectedPage();
     if (page instanceof VtoDBDynamicWizardPage) 
     {
     VtoDBDynamicWizardPage dynamicPage = (VtoDBDynamicWizardPage)page;
     // The page's own back handler runs before its previous index is read; nothing is validated
     // when moving back.
     dynamicPage.onPreviousPage();
     int iPrevPageIndex = dynamicPage.getPreviousPageIndex();
     if(iPrevPageIndex != -1)
      {
        selectPage(getPageAt(iPrevPageIndex), false);
    }
       
     
        }
     
        else
        {
        super.doPrevious();   
        }
   }
       
  public String getDialogTitle() {
    return m_dialogTitle;
  }
  
  public int getMustFinishPageIndex() 
  {
    return m_mustFinishPageIndex;
  }

   /**
    * Sets the MustFinishPageIndex of the wizard.
    * If -1 is passed, the index is reset only when the currently selected page
    * is at or beyond the current must-finish index.
    * Otherwise the index is only ever raised, never lowered.
    */
   public void setMustFinishPageIndex(int mustFinishPageIndex) 
   {
      // With the index at 5, passing 3 is ignored and passing 7 raises it; passing -1 resets it
      // while the selected page is at 5 or later, but not at 4 or at page index -1.
      if(m_mustFinishPageIndex == mustFinishPageIndex) return;
      if(mustFinishPageIndex==-1)
      {
        VtoWizardPage page = (VtoWizardPage) getSelectedPage();
        if(page == null) return;
        int iPageIndex = page.getIndex();
        if((iPageIndex == -1) || (iPageIndex < m_mustFinishPageIndex)) return; // remains same
        m_mustFinishPageIndex = mustFinishPageIndex;
        
     }
     else if(mustFinishPageIndex>m_mustFinishPageIndex)
     {
        // new page
        m_mustFinishPageIndex = mustFinishPageIndex;
   }
  }

}
