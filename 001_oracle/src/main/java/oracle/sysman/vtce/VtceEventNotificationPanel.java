package oracle.sysman.vtce;

import java.awt.Container;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtcConsole.vtcx.VtcxNotifStatesFilterInterface;
import oracle.sysman.vtx.layout.SharedGBL;

/**
 * Panel with one row of five event-type checkboxes that packs their states into a notification
 * filter bit mask and unpacks a mask back into them.
 */
public class VtceEventNotificationPanel extends LWComponent implements VtcxNotifStatesFilterInterface 
{		
	private LWCheckbox 	m_cbEventAlert 		= null;	
	private LWCheckbox 	m_cbEventWarning	= null;		
	private LWCheckbox 	m_cbEventClear		= null;	
	private LWCheckbox 	m_cbEventNodeDown	= null;	
	private LWCheckbox 	m_cbEventReassign	= null;	

	private String		m_title				= null;

	private int 		operationState 		= 0;
	private static MessageBundle m_msgBundle = new MessageBundle("Vtc");

	public VtceEventNotificationPanel(SharedGBL sharedGBL)
	{
		super();
		createControls(sharedGBL);
	}

	/**
	 *  Creates visual controls for the object
	 *
	 */    
	private void createControls(SharedGBL sharedGBL)
	{	
		// A null layout is rejected before any checkbox exists, so the panel is never left half
		// built.
		if (sharedGBL == null)
			throw new NullPointerException();
		
		// The layout has to be set before the addComponent calls place the checkboxes in its grid.
		setLayout(sharedGBL);
		// Create the buttons for the panel
		m_cbEventAlert = new LWCheckbox(m_msgBundle.getMessage("6850", false), false);
		m_cbEventWarning = new LWCheckbox(m_msgBundle.getMessage("6851", false), false);
		m_cbEventClear = new LWCheckbox(m_msgBundle.getMessage("6852", false), false);
		m_cbEventNodeDown = new LWCheckbox(m_msgBundle.getMessage("6853", false), false);	
		m_cbEventReassign = new LWCheckbox(m_msgBundle.getMessage("6854", false), false);	
			
		// Layout the components
		int gridy 					= 0, gridx = 0;
		Insets buttonInsets 		= new Insets (0, 0, 0, 0);

		// Place the checkboxes side by side in one row
		SharedGBL.addComponent(
				this,  							// client container 				
				m_cbEventAlert,					// the component
				10,								// the aling
				2,								// the fill property
				1,								// the grid width
				1,								// the grid height
				gridx++, 						// the grid x
				gridy, 							// the grid y
				buttonInsets,			        // the inset property
				0,                              // the internal insets
				0,			     				// the external insets
				1.0, 							// the grid column weight
				0.0, 							// the grid row weight
				null									
				); 

		SharedGBL.addComponent(
				this,  							// client container 				
				m_cbEventWarning,				// the component
				10,								// the aling
				2,								// the fill property
				1,								// the grid width
				1,								// the grid height
				gridx++, 						// the grid x
				gridy, 							// the grid y
				buttonInsets,			        // the inset property
				0,                              // the internal insets
				0,			     				// the external insets
				1.0, 							// the grid column weight
				0.0, 							// the grid row weight
				null									
				); 

		SharedGBL.addComponent(
				this,  							// client container 				
				m_cbEventClear,					// the component
				10,								// the aling
				2,								// the fill property
				1,								// the grid width
				1,								// the grid height
				gridx++, 						// the grid x
				gridy, 							// the grid y
				buttonInsets,			        // the inset property
				0,                              // the internal insets
				0,			     				// the external insets
				1.0, 							// the grid column weight
				0.0, 							// the grid row weight
				null									
				); 
		SharedGBL.addComponent(
				this,  							// client container 				
				m_cbEventNodeDown,				// the component
				10,								// the aling
				2,								// the fill property
				1,								// the grid width
				1,								// the grid height
				gridx++, 						// the grid x
				gridy, 							// the grid y
				buttonInsets,			        // the inset property
				0,                              // the internal insets
				0,			     				// the external insets
				1.0, 							// the grid column weight
				0.0, 							// the grid row weight
				null									
				); 
		SharedGBL.addComponent(
				this,  							// client container 				
				m_cbEventReassign,				// the component
				10,								// the aling
				2,								// the fill property
				1,								// the grid width
				1,								// the grid height
				gridx++, 						// the grid x
				gridy, 							// the grid y
				buttonInsets,			        // the inset property
				0,                              // the internal insets
				0,			     				// the external insets
				1.0, 							// the grid column weight
				0.0, 							// the grid row weight
				null									
				); 
	}

	public int getNotificationFilter() 
	{
		int	iState = 0;
		
		// Bits set by the five checkboxes: alert 0x80, warning 0x40, clear 0x20, node down 0x08,
		// reassign 0x100. Other bits are never set, so alert plus reassign gives 0x180 and all
		// five give 0x1E8.
		if (m_cbEventAlert.getState()) 
		{
			iState |= 0x80;		
		}
		if (m_cbEventWarning.getState()) 
		{
			iState |= 0x40;			
		}
		if (m_cbEventClear.getState()) 
		{
			iState |= 0x20;	
		}
		if (m_cbEventNodeDown.getState()) 
		{
			iState |= 0x08;			
		}
		if (m_cbEventReassign.getState()) 
		{
			iState |= 0x100;	
		}

		return iState;
	}

	public LWComponent[] getPeerControls() 
	{
		// The order is alert, warning, clear, node down, reassign, the same order the checkboxes
		// take from left to right in the row.
		LWComponent components[] = new LWComponent[5];
		
		components[0] =  m_cbEventAlert;
		components[1] =  m_cbEventWarning;
		components[2] =  m_cbEventClear;
		components[3] =  m_cbEventNodeDown;
		components[4] =  m_cbEventReassign;
		
		return components;
	}

	@Override
	public void setNotificationFilter(int iNotifFilterToSet) 
	{
		// A zero filter leaves every checkbox as it is rather than clearing them, so 0 can't be
		// used to deselect all.
		if (iNotifFilterToSet == 0)
			return;

		// -1 selects every event type
		if (iNotifFilterToSet == -1)
		{
			m_cbEventAlert.setState(true);
			m_cbEventWarning.setState(true);
			m_cbEventClear.setState(true);
			m_cbEventNodeDown.setState(true);
			m_cbEventReassign.setState(true);
			return;
		}
		
		// Each checkbox follows one bit of the filter and every other bit is ignored. For 0x140,
		// warning and reassign are checked and the other three are cleared.
		m_cbEventAlert.setState(((iNotifFilterToSet & 0x80) > 0));
		m_cbEventWarning.setState(((iNotifFilterToSet & 0x40) > 0));
		m_cbEventClear.setState(((iNotifFilterToSet & 0x20) > 0));
		m_cbEventNodeDown.setState(((iNotifFilterToSet & 0x08) > 0));
		m_cbEventReassign.setState(((iNotifFilterToSet & 0x100) > 0));
	}  	
}
