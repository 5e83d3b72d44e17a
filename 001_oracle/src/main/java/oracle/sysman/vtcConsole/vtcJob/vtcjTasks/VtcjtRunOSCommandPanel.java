/*
 * Builds the form for an OS-command task, with one text field for the command and one for its
 * parameters. getState serializes the command and then the parameters into a byte array, and
 * setState reads them back in that same order, so the two must stay aligned. doValidation requires
 * only a non-empty command, and setEnabled switches whether both fields can be edited.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Lays out two label and text-field rows above an empty filler row.
 */
class VtcjtRunOSCommandPanel extends VtxGBPanel
{
    
    private LWLabel m_commandLB = null;
    private LWLabel m_argLB = null;
    private LWTextField m_commandTF = null;
    private LWTextField m_argTF = null;
    
    /**
     * Owning display, used as the source of the ValidationProblem for an empty command.
     */
    private VtcjtRunOSCommandDisplay myTaskDisplay;
    
    private static final int extMargin = 10;
    private static final int intMargin = 5;
    
    public VtcjtRunOSCommandPanel(VtcjtRunOSCommandDisplay myTaskDisplay)
    {
    	
        this.myTaskDisplay = myTaskDisplay;
        // Create the widgets
        m_commandLB = new LWLabel(VtcjtRunOSCommandDisplay.msgFile.getMessage("3000",false));
        m_argLB = new LWLabel(VtcjtRunOSCommandDisplay.msgFile.getMessage("3001",false));
                
        
        // Layout the widgets on the panel
        
        this.add(m_commandLB,0,0,1,1,GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTHWEST,0.0D, 0.0D, extMargin,extMargin,0,0);
        // 30 columns is only the preferred width, because horizontal fill and weight 1.0 let the
        // field stretch.
        m_commandTF = new LWTextField(30);
        this.add(m_commandTF,1,0,1,1,GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTHWEST,1.0D, 0.0D,extMargin, intMargin, 0,extMargin);
        this.add(m_argLB,0,1,1,1,GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTHWEST,0.0D, 0.0D, extMargin,extMargin,0,0);
        m_argTF = new LWTextField(30);
        this.add(m_argTF,1,1,1,1,GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTHWEST,1.0D, 0.0D,extMargin, intMargin, 0,extMargin);        
        // An empty container with weight 1.0 in both directions takes up the extra space, which
        // keeps the two rows at the top.
        this.add(new EwtContainer(),0,2,2,1,GridBagConstraints.BOTH,GridBagConstraints.NORTHWEST,1.0D,1.0D,0,0,0,0);
        ((LWComponent)this).setVisible(false);            
          
    } //end of constructor
    
    
    public ValidationObject doValidation()
    {
        ValidationObject validationObj = new ValidationObject();
            // Only the command is required; the parameters field may be left empty.
            if (m_commandTF.getText().equals(""))
        {
            validationObj.addOneValidationProblem( new ValidationProblem(myTaskDisplay,VtcjtRunOSCommandDisplay.msgFile.getMessage("3002",false),m_commandTF));
        }
        
        return validationObj;
    }
  
    
    public String getCommandEntry()
    {
        return m_commandTF.getText();
    }
        
    public String getParametersEntry()
    {
        return m_argTF.getText();
    }    
    
    /**
     * Returns the serialized byte array, or null if writing fails, in which case the error is only
     * traced.
     */
    public Object getState() 
    {
        Object anObject = null;
        byte[ ] theByteArray = null;

        try 
        {
            ByteArrayOutputStream aByteArrayOutputStream = new ByteArrayOutputStream( );

            ObjectOutputStream anObjectOutputStream = new ObjectOutputStream( aByteArrayOutputStream );
            anObjectOutputStream.writeObject(m_commandTF.getText());
            anObjectOutputStream.writeObject(m_argTF.getText());
            
            theByteArray = aByteArrayOutputStream.toByteArray( );

            anObject = theByteArray;              
        } 
        catch( Exception e ) 
        {
            VxxtTRACE.out( "ERROR: Save task STATE to the byteArray >" + e );
        }
        return anObject;

    }

    
    public void handleValidationProblem( Component anElement )
    {
        anElement.requestFocus();
    }
    
    
    public void setCommandEntry(String aString)
    {
        m_commandTF.setText(aString); 
    }
        
    /**
     * Only editability changes; the fields stay enabled and the labels are untouched.
     */
    public void setEnabled( boolean state )
    {
        m_commandTF.setEditable(state);
        m_argTF.setEditable(state);
	}
	    
    public void setParametersEntry(String aString)
    {
        m_argTF.setText(aString); 
    }
    
    /**
     * Both strings are read before either field is set, so a cast or read failure returns false
     * and leaves both fields unchanged.
     */
    public boolean setState(Object sourceObj)
    {
        byte[ ] theByteArray = null;
        String temp = null;
         
        try
        {
            theByteArray = (byte[ ]) sourceObj;
            
            ByteArrayInputStream aByteArrayInputStream = new ByteArrayInputStream(theByteArray);
            ObjectInputStream anObjectInputStream = new ObjectInputStream(aByteArrayInputStream);
            temp = (String)anObjectInputStream.readObject();
            String params = (String)anObjectInputStream.readObject();
            m_commandTF.setText(temp);
            m_argTF.setText(params);
            
            return true;
        }
        catch (Exception e)
        {
            VxxtTRACE.out("ERROR: Cannot Init GUI for Task :"+e);
            return false;    
        }
    }
    
    
}
