package oracle.sysman.vto.vton;

import oracle.ewt.wizard.BaseWizard;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoWizardObject;

/**
 * Wizard that starts in must-finish mode; the type page switches this when a chosen data type
 * needs more pages.
 */
public class VtonDynamicDataWizard extends VtoDynamicWizard
{
	/** 
	* Creates the wizard with the given image loader and title.
	*/
	public VtonDynamicDataWizard(ImageLoader iLoader, String title)
	{
	    super(iLoader, title);
	    setMustFinish(true);
	}

	/** 
	* Creates the wizard with the given image loader, saveAs flag and title.
	*/
	public VtonDynamicDataWizard(ImageLoader iLoader, boolean saveAs, String title)
	{
	    super(iLoader, saveAs, title);
	    setMustFinish(true);
	}

	/**
     * This method handles the onFinish action.
     * <p>
     */
    protected void doFinish()
	{
   		// Ensure DBMS data source is defined
	    if( ! ( ((BaseWizard)this).getSelectedPage() instanceof VtoDBDynamicWizardPage ) || validateSelectedPage() ) 
		{
			VtoWizardObject obj = getWizObject();
		    if (obj != null && obj instanceof VtoDBWizardObject)
		    {
				if(!((VtoDBWizardObject)obj).preUpdateDataSource(true))
				{
				    return;
				}
		    }
    		super.doFinish();
		}
    }
}
