package oracle.sysman.vt.euser.esm.Esma;

import java.awt.Dimension;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.object.BaseObjectPropertyPage;
import oracle.sysman.vt.euser.object.ObjectGuiObject;

public class EsmaObjectGuiObject extends ObjectGuiObject 
{

	/**
	 * Fixed launch height in pixels; the width comes from the parent's getDefaultLaunchWidth.
	 */
	private int            m_height   = 300;	
    protected MessageBundle m_msgBundle = null;

	/**
     * <p>Constructor.</p>
     */
	public EsmaObjectGuiObject(String clientObjectType, ClientObject clientObject, WebApplication app)
	{
		super(clientObjectType,clientObject,app);
        m_msgBundle = new MessageBundle("Esmt");
        m_msgBundle.setPackage("oracle.sysman.resources");
	}

	protected EsmoAppComponent getAppComonent() {
		// The web application's displayable component must be an EsmoAppComponent, or the cast
		// throws ClassCastException.
		return (EsmoAppComponent)(getWebApplication().getDisplayableComponent());	
	}
	
	/**
	 * Exception handling after invoking an Apply. 
	 * This implementation prints the stack trace.
     * @param ex the reported exception.
     */
    public void handleApplyException(Exception ex)
    {
      // The exception is only printed here.
      ex.printStackTrace();	
    }

	/**
	 * This method is invoked whenever the object tree requires a refresh.
	 * It calls <b>refresh()</b> of the application component.
	 */
	public void notifyDataSourceChange()
	{
    debug("notifyDataSourceChange: enter..");  
		// Every data source change refreshes the whole application component.
		this.getAppComonent().refresh();
		return;
	}

	/**
	 * This method is invoked when a user clicks the Revert button in an edit panel.
	 * Nothing is reset here.
	 */
	public void onRevert()
	{}

	/**
	 * This method is invoked before an Apply method is called on the data source.
	 * @return true so that the application continues with the apply operation.
	 */
	public boolean verifyApplyData()
	{
		return true;
	}
	
	/**
	 * This method is invoked after an Apply method is called on the data source, 
	 * but before the top level alert is shown on the edit panel. No alert is shown here.
	 */
	public void showApplyWarningAlert()
	{}
	
	/**
	 * Returns the object property page.
	 * @return A new EsmaObjectPropertyPage.
	 */
	protected BaseObjectPropertyPage getObjectPropertyPage()
	{
		// A new page is built on each call.
		String txt = m_msgBundle.getMessage("2542", false);
		return new EsmaObjectPropertyPage(this, txt);
	}
		
	public String getCreateButtonText()
	{
      return m_msgBundle.getMessage("2547", false);  
	}
	
	public boolean showAlert(String property)
	{
		// Returns false whatever the property.
		return false;
	}

	public boolean showAlternateTextButtons()
	{
		return true;
	}

	/**
    * Returns the default launch height of the frame associated with this GUI object.
	 * @return the default launch height for the frame window (in pixels).
	 */
	public int getDefaultLaunchHeight()
	{
		return ( m_height );
	}
	
	/**
	 * Returns the preferred size of the frame window, made of the width and height
	 * returned from <b>getDefaultLaunchWidth()</b> and <b>getDefaultLaunchHeight()</b>.
	 * @return the preferred size of the frame window (in pixels).
	 */
	public Dimension getPreferredPageSize()
	{
		// For example, a launch width of 400 gives 400x300 with the default height.
		int width = getDefaultLaunchWidth();
		int height = getDefaultLaunchHeight();
		return new Dimension(width, height);
	}

	/**
	 * Specifies whether this GUI object needs to be reinitialized every time
	 * the tree item changes selection.
	 */		
	public boolean reinitOnTabChange()
	{
		// false keeps this object as it is when the selected tree item changes.
		return false;
	}    
}
