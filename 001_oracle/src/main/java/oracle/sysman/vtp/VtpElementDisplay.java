package oracle.sysman.vtp;

import java.util.Vector;

import oracle.sysman.vt.reporting.element.BaseElementDisplay;

/**
 * Reporting element display backed by a VtpElementPanel; it has no state to transfer and reports
 * no validation errors.
 */
public class VtpElementDisplay extends BaseElementDisplay {
    
    public VtpElementDisplay() {
        m_display = new VtpElementPanel(this); 
    }
    
    public void init() {   // set the element info
        m_elementInfo = new VtpElementInfo();
    }
    
    protected void setStateFromInfo() {
        // transfer info from elementInfo to m_display 
    }
    
    protected void setStateToInfo() {
        // transfer info from m_display to elementInfo
    }
    
    /**
     * An empty vector means no validation problems.
     */
    public Vector validate(){
        // check for valid info or set status
        Vector result = new Vector();
        return result;
    }
    
    public void destroy() {  // if anything special to do to release resources
    }

    // Method to indicate whether Help-Exit command is enabled
    // Return true = display element allows Help-Exit for dialog   false = not
    public boolean isExitAllowed(){
        return true;
    }
    
    public void setEnabled(boolean state) {
       ((VtpElementPanel)m_display).setEnabled (state);
    }
    
}
