package oracle.sysman.vt.reporting.element;

import java.util.Vector;

import oracle.bali.kodiak.LWTextComponent;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//-----------------------------------------------------------------------------
// DESCRIPTION
//    Creates the panel that shows the user the SQL query and the 
//    method name when creating an EachRow element.
//-----------------------------------------------------------------------------


public class EachRowElementDisplay extends BaseElementDisplay {

	public EachRowElementDisplay () {
		m_display = new EachRowElementPanel(this);
	}

	/**
	 * This method allows the element to do some cleanup. Nothing needs
	 * to be released here.
   	 */
  	public void destroy() {
	}


	
  	/**
   	 * Creates a fresh info object for this element.
   	 */
  	public void init()
  	{
      	     		// Each call replaces the info object, discarding any earlier SQL and method
      	     		// name.
      	     		m_elementInfo = new EachRowElementInfo();
	}


	/////////////////////////////////////////////////////////////////////////
        public boolean isExitAllowed() {
	//////////////////////////////////////////////////////////////////////////

		
	       	return(true);
		
	}

	// ------------------------------------------------------------------------
        public void setEnabled(boolean bEnabled) {
	// ------------------------------------------------------------------------
	    	((EachRowElementPanel)m_display).setEnabled(bEnabled);
	}

	// ------------------------------------------------------------------------
        protected void setStateFromInfo() {
	// ------------------------------------------------------------------------
	    	((LWTextComponent)(((EachRowElementPanel)m_display)
		       .m_sqlText)
	       	 ).setText(((EachRowElementInfo)m_elementInfo).getSQLText());
	    	((oracle.ewt.lwAWT.lwText.LWTextComponent)(((EachRowElementPanel)m_display)
		       .m_methodToCall)
	         ).setText(((EachRowElementInfo)m_elementInfo).getMethodToCall());
	}

	// ------------------------------------------------------------------------
        protected void setStateToInfo() {
	// ------------------------------------------------------------------------
	    	((EachRowElementInfo)m_elementInfo).setSQLText(
		 ((EachRowElementPanel)m_display).m_sqlText.getText());
	     	((EachRowElementInfo)m_elementInfo).setMethodToCall(
		 ((EachRowElementPanel)m_display).m_methodToCall.getText());
	}


	// ------------------------------------------------------------------------

	/* This method validates the input of the form.  It returns a
	 * vector of messages (Strings) explaining the errors, which is
	 * empty if no errors exist.
	 *
	 * Both the SQL and the method name are required.
	 */

	public Vector validate() {

		Vector v = new Vector();

		EachRowElementPanel input = (EachRowElementPanel)m_display;

		// Whitespace-only input counts as empty, the same as null.
		if	(input.m_sqlText.getText() == null ||
			 input.m_sqlText.getText().trim().length() == 0 )
		{
			v.addElement(m_messageBundle.getMessage("6000",false));
			VxxtTRACE.out("The Table SQL was null");
		}
		if	(input.m_methodToCall.getText() == null ||
			 input.m_methodToCall.getText().trim().length() == 0 )
		{
			v.addElement(m_messageBundle.getMessage("6001",false));
			VxxtTRACE.out("The JAVASCRIPT method name " + 
			              "was null");
		}	
		// An empty vector means the form is valid; both missing fields can be reported at once.
		return v;
	} // end of validate()
}
