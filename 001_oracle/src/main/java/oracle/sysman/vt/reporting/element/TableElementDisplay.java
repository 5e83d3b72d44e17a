package oracle.sysman.vt.reporting.element;

import java.util.Vector;

import oracle.bali.kodiak.LWTextComponent;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  Display for editing a table element: the SQL text of the table
 *  and its orientation.
 */
public class TableElementDisplay extends BaseElementDisplay
{


  /**
   * The panel keeps a reference back to this display, so the display must exist before the panel
   * is built; the panel constructor reads the message bundle through it.
   */
  public TableElementDisplay()
  {

    /* Get the display and set up its owner */
  	m_display = new TableElementPanel(this);
  }
  
 
  public void		destroy(){}
  /** 
   * Converts an orientation type (using a human-readable string)
   * to an orientation type we can store internally
   *
   * @param orientationType the human-readable orientation type
   * @return internal orientation type (1 or 2, defaulting to 2)
   * @see TableHelper
   */
   private int getInternalOrientationType(String orientationType)
   {

		// Any string that matches neither label falls through to 2, so a null-free but unknown
		// selection is stored as 2, never rejected.
		int internalType = 2;

		// Matching is against the same localized labels the panel puts in the combo box, so both
		// sides must use keys "4059" and "4060".
		if (orientationType.equalsIgnoreCase(m_messageBundle.getMessage("4059", false)))
		{
			internalType = 1;
		}
		else if (orientationType.equalsIgnoreCase(m_messageBundle.getMessage("4060", false)))
		{
			internalType = 2;
		}
		return internalType;
   }


  /** 
   * Converts an orientation type (represented internally by an integer)
   * to a human-readable string representation
   *
   * @param orientation the internal orientation type
   * @return human-readable representation of orientation type, or null if unknown
   * @see TableHelper
   */
  private String getUserVisibleOrientationType(int orientation)
  {

		String orientationStr = null;
		String key = null;

	 	// Values other than 1 and 2 leave key null, and the method then returns null rather than a
	 	// label.
	 	switch(orientation)
	 	{

			case 1:
				key = "4059";
				break;

			case 2:
				key = "4060";
				break;

		}

		if (key != null)
    {
			orientationStr = m_messageBundle.getMessage(key, false);
    }

		return orientationStr;

  }
  

	/** 
	 * Initialization is done here
	 */
  public void init()
  {

    m_elementInfo = new TableElementInfo();

  }
  

	/**
	 * Returns whether to allow the panel to exit or not
	 *
	 * @return boolean if false then the panel will not be exited
	 */
  public boolean isExitAllowed()
  {
		// Always true; problems with the input are reported through validate instead.
		return true;
	}
	
	public void setEnabled(boolean enabled){
		((TableElementPanel)m_display).setEnabled(enabled); 
	}



  /**
   * Updates the panel, taking the values from the element info
   */
  protected void setStateFromInfo()
  {

		TableElementPanel dlg = 
			(TableElementPanel)m_display;
		((LWTextComponent)dlg.m_sqlText).setText(((TableElementInfo)m_elementInfo).getSQLText());
		// If the stored orientation is neither 1 nor 2, null is passed to select.
		dlg.m_orientationType.select(getUserVisibleOrientationType(((TableElementInfo)m_elementInfo).getOrientation()));

  }

  /**
	 * Stores the state to the info properties
	 */
  protected void setStateToInfo()
  {

		TableElementPanel dlg = (TableElementPanel)m_display;

		/* Get the sql text */
		((TableElementInfo)m_elementInfo).setSQLText(dlg.m_sqlText.getText());

		/* Get the orientation type */
		String orientation = dlg.m_orientationType.getSelectedItem();
		
	  ((TableElementInfo)m_elementInfo).setOrientation(getInternalOrientationType(orientation));

  }      


	/**
	 * Validates the input
	 */
  public Vector validate()
  {

	  Vector messageList = new Vector();
		String message = null;

		TableElementPanel dlg =
			(TableElementPanel)m_display;
		
		// Text made only of whitespace counts as empty, the same as null.
		if (dlg.m_sqlText.getText() == null || dlg.m_sqlText.getText().trim().length() == 0)
    {
    	message = m_messageBundle.getMessage("6007", false);
			messageList.addElement(message);
      VxxtTRACE.out("The Table SQL was null");
    }
		// An empty vector means the input passed; each entry is one localized message.
		return messageList;
  }


}
