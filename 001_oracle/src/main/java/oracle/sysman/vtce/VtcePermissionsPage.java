/*
 * Event permissions page that adds one checkbox, for the event's SNMP trap attribute, to the
 * inherited SNMP panel. onCreatePage creates the checkbox and registers the page as its listener.
 * initializePage loads the attribute from the narrowed VdeEvent and remembers the starting value.
 * itemStateChanged records each toggle and marks the client event modified. updateObject writes
 * the value back before the parent saves its own data. Editability comes from the client's page
 * configuration and its editable or modifiable state, and here it only enables or disables the
 * checkbox.
 */
package oracle.sysman.vtce;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vde.VdeEvent;
import oracle.sysman.vde.VdeEventHelper;
import oracle.sysman.vdiBaseComps.VdiMasAgentObject;
import oracle.sysman.vdiBaseComps.VdiObjEditableState;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vtcConsole.vtcx.VtcxNotificationsPermissionsPage;
import oracle.sysman.vtcConsole.vtcx.VtcxPageConfiguration;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtcePermissionsPage extends
                                                VtcxNotificationsPermissionsPage
  implements ItemListener
{

    private boolean m_bSNMPTrapEnabled = false;
    /**
     * Value loaded in initializePage, used by updateObject to tell whether the user changed the
     * checkbox.
     */
    private boolean m_bOriginalSNMPTrapEnabled = false;
    private LWCheckbox m_lwSNMPTrapCheckBox = null;
    private VdeEvent m_eventServerObj;
    /**
     * Only the six-argument constructor sets this and m_eventServerObj. configureDisplay,
     * onSetActive and itemStateChanged dereference m_client.
     */
    private VtcxClient m_client;

    public VtcePermissionsPage(String headerString, VdiMasAgentObject backendObject, VxxOEMKey parentKey, 
    							ImageLoader imageLoader, String dynHelpId)
    {
        super(headerString, backendObject, parentKey, imageLoader, dynHelpId);
    }
    
    public VtcePermissionsPage(String headerString, VdiMasAgentObject backendObject, VxxOEMKey parentKey, 
    							ImageLoader imageLoader, String dynHelpId, VtcxClient client)
    {
        super(headerString, backendObject, parentKey, imageLoader, dynHelpId, client);
        m_eventServerObj = VdeEventHelper.narrow(backendObject);
        m_client = client;
    }

    protected void cleanup()
    {
        // Unregisters the listener before dropping the checkbox so it no longer calls back into
        // this page.
        if (m_lwSNMPTrapCheckBox != null)
        {
            m_lwSNMPTrapCheckBox.removeItemListener(this);
            m_lwSNMPTrapCheckBox = null;
        }
        m_eventServerObj = null;
        m_client = null;
        
        super.cleanup();
    }

    protected void configureDisplay()
    {
        VtcxPageConfiguration config = m_client.getPageConfiguration();
        
        if (config.operation == 4 &&
        	(config.context == 3 ||
        	((config.context == -1) && (EventPane.getPane() == null)))){
        	
        	// In this branch the editable state decides: the VIEW state makes the checkbox
        	// read-only, and any other state makes it editable.
        	if (m_client.getObjEditableState() == VdiObjEditableState.VIEW.value()) {
        		 VxxtTRACE.out("VtcePermissionsPage.configureDisplay setting editable false");
     		    	 setEditable(false);
			}
			else {
			 	setEditable(true);
			}  
        }
        else if (config.operation == 1 ) {
        	if(m_client.isObjModifiable()){
		    	 setEditable(true);
			}
			else {
			 	setEditable(false);
			}
        
        }
        else if (config.operation == 2) {
		     setEditable(true);
		}                  
        else if (config.operation == 0) {
		     setEditable(true);
		}                  
        else {
            setEditable(false);
        }
    }

    public void enablePermissionTable(boolean value)
    {
        // Does nothing before the multi-column widget exists.
        if (getMCW() == null)
            return;
        // Passing false detaches the grid's data source, which empties the table. Passing true
        // reattaches the table data, reapplies column properties and sets column 0 to m_imageWidth
        // before re-laying out.
        if (!value)
        {
            ((MultiColumnWidget)getMCW()).getGrid().setDataSource(null);
        }
        else
        {
            ((MultiColumnWidget)getMCW()).getGrid().setDataSource(getTableData());
            setColumnProperties();
            ((SpreadTable)((MultiColumnWidget)getMCW()).getTable()).setColumnWidth(0, m_imageWidth);
            validate();
        }
    }

    protected void initializePage()
    {
        super.initializePage();
        // Requires onCreatePage to have run, since the checkbox is set just below.
        m_bSNMPTrapEnabled = m_eventServerObj.getSNMPTrapAttribute();
        m_bOriginalSNMPTrapEnabled = m_bSNMPTrapEnabled;
        m_lwSNMPTrapCheckBox.setState(m_bSNMPTrapEnabled);
    }

   // ItemListener interface method
    public void itemStateChanged(ItemEvent anItemEvent)
    {
        // The state is read from the checkbox itself and only saved later in updateObject.
        m_bSNMPTrapEnabled = m_lwSNMPTrapCheckBox.getState();
        VxxtTRACE.out("VtcePermissions.itemStateChanged setting modified");
        ((VTCEEvent)m_client).setObjModified();
    }


    protected void onCreatePage()
    {
        super.onCreatePage();
        MessageBundle m_msgBundle = new MessageBundle("Vtc");
        String label = m_msgBundle.getMessage("5701", false);
        m_lwSNMPTrapCheckBox = new LWCheckbox(label);
        m_lwSNMPTrapCheckBox.addItemListener(this);

        m_lwSNMPPanel.add(m_lwSNMPTrapCheckBox, "West");

        // Called after the checkbox exists, because setEditable dereferences it.
        configureDisplay();
    }

    protected void onSetActive()
    {
        if (((VTCEEvent)m_client).getPageConfiguration().operation ==
            1)
        {
        	if (m_client.isObjModifiable()) {
        		setEditable(true);
        	}
        	else {
        		setEditable(false);
        	}
   		}
        super.onSetActive();
    }

    protected void setEditable(boolean bEnable)
    {

        // Only the SNMP checkbox is toggled here; the parent's setEditable is not called.
        m_lwSNMPTrapCheckBox.setEnabled(bEnable);
    }

    protected void setObject(VboObject backendObject)
    {
        // Narrows before the parent rebinds, so m_eventServerObj matches the new backend object.
        m_eventServerObj = VdeEventHelper.narrow(backendObject);
        super.setObject(backendObject);
    }



    /**
     * The updateObject method is invoked from onUpdate.  All updated property page
     * data will be sent back to the VtoObject bound to this view.
     */
    protected void updateObject() throws VtoException
    {
        // A page that was never initialized saves nothing, so unloaded defaults are not written
        // over the event's attribute.
        if (isPageInitialized() == false)
        {
            return;
        }

        // The event is marked modified only when the value differs from the loaded one, but the
        // attribute is written either way.
        if ((m_bSNMPTrapEnabled != m_bOriginalSNMPTrapEnabled))
        ((VTCEEvent)m_client).setObjModified();
        
        m_eventServerObj.setSNMPTrapAttribute(m_bSNMPTrapEnabled);

        super.updateObject();
    }
}
