/*
 * Shows a labelled, scrollable monospaced text area holding the halt-job message. Its saved state
 * is a byte array containing that one string serialized with ObjectOutputStream, which setState
 * reads back; errors in either direction go to the trace. Validation here places no requirement on
 * the message.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxMonospacedTextArea;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtcjtHaltJobPanel
    extends VtxGBPanel
{
  private LWLabel m_messageLB = null;
  private LWTextArea m_messageTA = null;
  private ScrollBox m_scrollBox = null;
  private VtcjtHaltJobDisplay myTaskDisplay = null;
  
  private static final int extMargin = 10;
  private static final int intMargin = 5;

  public VtcjtHaltJobPanel(VtcjtHaltJobDisplay displayObject)
  {
    myTaskDisplay = displayObject;
    
    m_messageLB = new LWLabel(VtcjtHaltJobDisplay.msgFile.getMessage("3054",false));
    this.add(m_messageLB,
             0,
             0,
             1,
             1,
             2,
             18,0.0D,0.0D,intMargin,extMargin,0,0);
    
    m_messageTA = new VtxMonospacedTextArea();
    m_scrollBox = new ScrollBox(m_messageTA,
                              0,
                              0);
    
    this.add(m_scrollBox,
             0,
             1,
             4,
             1,
             1,
             18,1.0D,1.0D,intMargin,extMargin,extMargin,extMargin);
    
    this.setVisible(false);
  }

  public ValidationObject doValidation()
  {
    // No checks are made, so the result never holds a problem and an empty message is accepted.
    ValidationObject validationobject = new ValidationObject();
    return validationobject;
  }

  public String getMessageEntry() 
  {
    return m_messageTA.getText();
  }

  public Object getState()
  {
    ObjectOutputStream dos = null;
    ByteArrayOutputStream byteArrayOutputStream = null;
    byte[] byteArray = null;
    
    try
    {
      byteArrayOutputStream = new ByteArrayOutputStream();
      dos = new ObjectOutputStream(byteArrayOutputStream);
      // The stream holds exactly one String; setState reads one String back, so both must change
      // together if fields are added.
      dos.writeObject(m_messageTA.getText());      
      byteArray = byteArrayOutputStream.toByteArray();
    }
    catch (Exception e)
    {
      // The byte array stays null on failure, which is what the method then returns.
      VxxtTRACE.out(new StringBuffer("ERROR: Save task STATE to the byteArray >").append(e).toString());
    }
    
    return (Object)byteArray;
  }

  public void handleValidationProblem(Component cmpnt)
  {
    cmpnt.requestFocus();
  }

  public void setEnabled(boolean flag)
  {
    ((LWTextComponent)m_messageTA).setEditable(flag);
  }

  public void setMessageEntry(String message)
  {
    ((LWTextComponent)m_messageTA).setText(message);
  }

  public boolean setState(Object object)
  {
    ObjectInputStream dis = null;
    ByteArrayInputStream byteArrayInputStream = null;
    byte[] byteArray = null;
    String message = null;
    
    try
    {
      // A null or non-byte[] argument, or a stream whose first object is not a String, throws and
      // is caught, leaving the text unchanged and returning false.
      byteArray = ((byte[])object);
      byteArrayInputStream = new ByteArrayInputStream(byteArray);
      dis = new ObjectInputStream(byteArrayInputStream);      
      message = (String)dis.readObject();
      ((LWTextComponent)m_messageTA).setText(message);
    }
    catch (Exception e)
    {
      VxxtTRACE.out(new StringBuffer("ERROR: Cannot Init GUI for Task :").append(e).toString());
      return false;
    }
    
    return true;
  }


}
