package oracle.sysman.vt.slr.tasks;

import java.awt.Component;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.sysman.emSDK.client.guiComponent.util.TabbableTextLabel;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * This page is a common widget for all of the RT tasks.
 * This file holds the default implementation of the setup page.
 */
public class RTSetupPage extends VtxGBPanel
{
   public RTSetupPage()
    {
        // This panel is never added to the page, so the label is not shown on this page.
        VtxGBPanel rtSuperPanel = new VtxGBPanel();
        
        TabbableTextLabel rtLabel = new TabbableTextLabel(SlrStr.getMessage("6095"));
      
        rtSuperPanel.add(rtLabel, 0, 0, 1, 1, 2, 10, 1.0, 0.0, 10, 10, 0, 0);
        
        rtSuperPanel.setVisible(true);
    }

    /**
     * Runs Validation from the RTBaseDisplay.
     * @param parentPage RT Base Display Page
     * @return ValidationObject Holds all of the validation problems for this page
     */
    public ValidationObject doValidation(RTBaseDisplay parentPage)
    {
        // This page has nothing to validate and returns null rather than an empty
        // ValidationObject, so callers must handle null.
        return null;
    }
    
    /** 
     * Release Resources. <br><br>
     * 
     */
    protected void finalize() throws Throwable 
	{
    	super.finalize();
    }


    /**
     * Writes no state for this page.
     */
    public ObjectOutputStream getStateHelper(ObjectOutputStream os)
    {
        // Returns null instead of the stream. Callers that chain writes on the result must check
        // for null.
        return null;
        
    }
    
    /**
     * Method to handle the ValidationProblem
     * @param comp component
     */

public void handleValidationProblem(Component comp) {
	
	comp.requestFocus();
}

    /**
     * Does nothing; this page has no input components.
     */
    public void setEnabled(boolean isEnabled)
    {
    }

    /**
	 * setStateHelper
	 */
	public void setStateHelper(ObjectInputStream is)
	{
        // This page stores no state, so there is nothing to read back from the stream.
        return;
		
	}

}
