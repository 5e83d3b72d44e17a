package oracle.sysman.vto;

import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.vbo.VboDBObject;

/**
 * This class extends the <code>VtoDBWizardPage</code> to all derived classes
 * to build on top of implementing wizard pages.
 * 
 * It holds and implements the methods needed to properly view implementing
 * wizard pages associated to a wizard. Methods for provide the code dealing
 * with the user navigation selections and index control of the pages are 
 * stored.
 */
public abstract class VtoDBDynamicWizardPage extends VtoDBWizardPage {

	/**
	 * Creates the wizard page by making the correct call to its super class.
	 * @param p_pageTitle The title of the wizard page.
	 * @param p_vboDBObject The <code>VboDBObject</code> associated to the
	 * wizard page.
	 */
	public VtoDBDynamicWizardPage(String p_pageTitle, VboDBObject p_vboDBObject) {
		super(p_pageTitle, p_vboDBObject);
	}

	/**
	 * The method <code>getNextPageIndex</code> returns the next index that the
	 * current page is tied to. If it is the last page, it returns -1, until such 
	 * time that the next index is changed.
	 * @return the next index or -1 if the page is the last page in the wizard set.
	 */
	public int getNextPageIndex() {
		// -1 when the page is not yet in a wizard or has no following page.
		int pageIndex = -1;
		BaseWizard wiz = getWizard();
		if(wiz != null) {
			WizardPage aPage = wiz.getNextPage(this);
			if(aPage != null)
				pageIndex = aPage.getIndex();
		}
		return pageIndex;
	}
	
	/**
	 * The method <code>getPreviousPageIndex</code> returns the previous index that 
	 * the current page is tied to. If it is the first page, it returns -1, until such 
	 * time that the previous index is changed.
	 * @return the previous index or -1 if the page is the first page in the wizard set.
	 */
	public int getPreviousPageIndex() {
		// -1 when the page is not yet in a wizard or is the first page.
		int pageIndex = -1;
		BaseWizard wiz = getWizard();
		if(wiz != null) {
			WizardPage aPage = wiz.getPreviousPage(this);
			if(aPage != null)
				pageIndex = aPage.getIndex();
		}
		return pageIndex;
	}

    /**
     * Child classes override this method to perform any tasks when the user
     * heads to the previous page via the back button.
     */
  public void onPreviousPage() {}

  	/**
   	 * Does nothing here; subclasses may override it.
	 */
public void setCurrentIndex() {
}
}
