package oracle.sysman.vto;

import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * This class is the Wizard dialog implementation for the
 * database pack. It can be used to wrap a <code>VtoDynamicWizardPage </code> wizard to
 * provide the capability of using the <code>VtoDynamicWizardPage</code> object as a wizard page in the wizard.
 * <p/>
 * It allows flow of control of the wizards to control what pages follow other pages using the
 * <code>VtoDBDynamicWizardPage</code> objects that makeup the wizard.
 */

public class VtoDBDynamicWizard
        extends VtoDynamicWizard
        implements WizardListener {
    // Private members
    private String m_dialogTitle = "";
    /**
     * -1 means no page has to be reached before finishing.
     */
    private int m_mustFinishPageIndex = -1;
    private static MessageBundle m_msgBundle = new MessageBundle("Vto");

    /**
     * A wizard without a preset title.
     * <p/>
     * @param imgContainer ImageLoader
     */
    public VtoDBDynamicWizard(ImageLoader imgContainer) {
        super(imgContainer);
        // Every constructor sets must-finish and registers itself as a listener, so all of them
        // behave the same.
        setMustFinish(true);
        addWizardListener(this);
    }

    /**
     * A wizard with a preset title.
     * <p/>
     * @param imgContainer ImageLoader
     * @param dialogTitle String
     */
    public VtoDBDynamicWizard(ImageLoader imgContainer, String dialogTitle) {
        super(imgContainer, dialogTitle);
        m_dialogTitle = dialogTitle;
        setMustFinish(true);
        addWizardListener(this);
    }

    /**
     * A wizard without a preset title.
     * <p/>
     * @param imgContainer ImageLoader
     * @param finishButton boolean
     */
    public VtoDBDynamicWizard(ImageLoader imgContainer, boolean finishButton) {
        super(imgContainer, finishButton);
        setMustFinish(true);
        addWizardListener(this);
    }

    /**
     * A wizard with a preset title.
     * <p/>
     * @param imgContainer ImageLoader
     * @param finishButton boolean
     * @param dialogTitle String
     */
    public VtoDBDynamicWizard(ImageLoader imgContainer,
                              boolean finishButton,
                              String dialogTitle) {
        super(imgContainer, finishButton, dialogTitle);
        m_dialogTitle = dialogTitle;
        setMustFinish(true);
        addWizardListener(this);
    }

    /**
     * A wizard whose title may be set automatically.
     * <p/>
     * @param imgContainer ImageLoader
     * @param finishButton boolean
     * @param autoTitle boolean
     */
    public VtoDBDynamicWizard(ImageLoader imgContainer,
                              boolean finishButton,
                              boolean autoTitle) {
        // The finish flag goes to the superclass, while autoTitle is applied separately
        // afterwards.
        super(imgContainer, finishButton);
        setMustFinish(true);
        setAutoTitle(autoTitle);
        addWizardListener(this);
    }

    protected void doFinish() {
        // Assumes the wizard object is a VtoDBWizardObject; any other type throws
        // ClassCastException.
        VtoDBWizardObject wizObject = (VtoDBWizardObject)getWizObject();
	VtoWizardPage oldSelectedPage = (VtoWizardPage) getSelectedPage();
	if(oldSelectedPage instanceof VtoDBDynamicWizardPage)
       {
	  // An invalid dynamic page blocks finishing and keeps the user on that page.
	  if(!validateSelectedPage())
             return;
        }

        //It is, so get to data source of parent (commonData
        if (wizObject.preUpdateDataSource(true)) {
            // The wizard only closes when both the pre-update and the update succeed; otherwise it
            // stays open with no cleanup.
            if (updateDataSource(false)) {
                // perform cleanup
                doCleanup();

                super.doFinish();
            }
        }
	
    }

    protected void doNext() {

        VtoWizardPage selectedPage = (VtoWizardPage)getSelectedPage();

        if (selectedPage instanceof VtoDBDynamicWizardPage) {

            int pageIndex;
            //If page is valid, then perform the next
            // if not, stay on current page
            if (validateSelectedPage()) {
		//need to reset the must finish page index in other scenarios.
                setMustFinishPageIndex(-1);
                // The must-finish index is cleared before moving on; with -1 the page stays where
                // it is.
                pageIndex = ((VtoDBDynamicWizardPage)selectedPage).getNextPageIndex();
                if (pageIndex != -1) {
                    // Select next page
                        selectPage(getPageAt(pageIndex), false);
                }
            }
        }
        else
        super.doNext();

}


protected void doPrevious() {

    VtoWizardPage selectedPage = (VtoWizardPage)getSelectedPage();
    if (selectedPage instanceof VtoDBDynamicWizardPage) {

        int pageIndex;

        ((VtoDBDynamicWizardPage)selectedPage).onPreviousPage();
        // The page hook runs first and can veto moving back.
        if (selectedPage.continueWithDoPrevious()) {
            pageIndex = ((VtoDBDynamicWizardPage)selectedPage).getPreviousPageIndex();
            if (pageIndex != -1) {
                // Select previous page
                selectPage(getPageAt(pageIndex), false);
            }
        }
    }
    else
        super.doPrevious();
}

/**
 * Query string that returns the title for the wizard dialog.
 * By default, the wizard dialog title is set to the display name of the
 * <code>VtoWizardObject</code> that owns the wizard.
 * <p/>
 * This can be overridden to return more specific title.
 * @return the title of the wizard
 */

public String getDialogTitle() {
    // An empty title counts as not set and falls back to the object's display name.
    if (( (m_dialogTitle != null) && (!m_dialogTitle.equals("")))){
        return m_dialogTitle;
    }
    return(getWizObject().getDisplayName()); // returns the title of the wizard object
}

public int getMustFinishPageIndex() {
    return(m_mustFinishPageIndex);
}

public void setMustFinishPageIndex(int indexP) {
    if (m_mustFinishPageIndex == indexP) {
        return;
    }
    // Clearing with -1 only takes effect once the current page is at or past the must-finish page,
    // and only when a page is selected.
    if (indexP == -1) {
        //If the must finish page is being reset, only reset it if
        //the current page is at or past the must finish page
        VtoWizardPage selectedPage = (VtoWizardPage)getSelectedPage();
        if (selectedPage != null) {
            int currIndex = selectedPage.getIndex();
            if ((currIndex != -1) && (currIndex >= m_mustFinishPageIndex)) {
                m_mustFinishPageIndex = indexP;
            }
        }
    }
    else if (indexP > m_mustFinishPageIndex) {
        //Only set the new must finish page if the defined must finish
        //page is succceeding the old must finish page defined for the wizard.
        m_mustFinishPageIndex = indexP;
    }
}

    public void wizardApplyState(WizardEvent event) {
    }

    public void wizardCanceled(WizardEvent event) {
        // Cancelling is handed to the superclass; apply and finish events are ignored here.
        super.wizardCanceled(event);
    }

    public void wizardFinished(WizardEvent event) {
    }
}
