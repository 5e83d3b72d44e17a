/*
 * Event parameters page that sets whether its inherited parameter fields are editable. The
 * decision comes from the page configuration's operation and context and from the client event's
 * modifiable state, and it is applied both when the display is configured and when the page
 * becomes active.
 */
package oracle.sysman.vtce;

import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vtcConsole.vtcx.VtcxParametersPage;

public class VtceParametersPage extends VtcxParametersPage
{
    private VTCEEvent m_client;

    public VtceParametersPage(String hdrString,
                              VtcxClient client,
                              String dId)
    {
        super(hdrString, client, dId);
        // The client must be a VTCEEvent, or the cast throws.
        m_client = (VTCEEvent)client;
        setUIDeferred(true);
    }

    protected void cleanup()
    {
        super.cleanup();
    }

    protected void configureDisplay()
    {
        // Operation 4 with context 3 (or context -1 while no EventPane exists), and operation 1
        // with context 0 or 5, follow isObjModifiable. Operation 1 with context 4, and operations
        // 2 and 0, are always editable. Everything else is read-only.
        if (myConfiguration.operation == 4 &&
        	((myConfiguration.context == 3) 
        	|| ((myConfiguration.context == -1) && (EventPane.getPane() == null)))) { 
 		     if (m_client.isObjModifiable()) {
     		     setEditable(true);
			 }
			 else {
			 	setEditable(false);
			 }
		}
        else if (myConfiguration.operation == 1 && 
        	myConfiguration.context == 4) {
  		     setEditable(true);
        }
        else if (myConfiguration.operation == 1  && 
        	(myConfiguration.context == 0 ||
        	myConfiguration.context == 5)) {
		     if (m_client.isObjModifiable()) {
     		     setEditable(true);
			 }
			 else {
			 	setEditable(false);
			 }
        } 
        else if(myConfiguration.operation == 2 ||
		    myConfiguration.operation == 0) {
		     setEditable(true);
		}                  
        else {
            setEditable(false);
        }
    }
    
    protected void onSetActive()
    {
        // For operation 1 with context 0, editability is recomputed on each activation, before the
        // parent's activation logic runs.
        if ((myConfiguration.operation == 1 ) && 
        	(myConfiguration.context == 0)) {
			     if (m_client.isObjModifiable()) {
     		    	 setEditable(true);
				}
				else {
				 	setEditable(false);
				}
		}
		
        super.onSetActive();
    }

}
