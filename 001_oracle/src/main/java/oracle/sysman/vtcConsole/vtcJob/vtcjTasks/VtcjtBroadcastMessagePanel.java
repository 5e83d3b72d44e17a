/*
 * Shows a labelled, scrollable monospaced text area for the broadcast message and holds a
 * recipient text field that has no place in the layout. It checks that a message was entered, and
 * it packs both texts into a serialized byte array for saved state, which setState unpacks in the
 * same order. Failures in either direction are written to the trace instead of being thrown.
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
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxMonospacedTextArea;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtcjtBroadcastMessagePanel
    extends VtxGBPanel
{
  private LWLabel m_messageLB = null;
  private LWTextArea m_messageTA = null;
  private ScrollBox m_messageBox = null;
  private LWLabel m_receipientLB = null;
  private LWTextField m_receipientTF = null;
  /**
   * Owning display, passed as the source of each validation problem.
   */
  private VtcjtBroadcastMessageDisplay myTaskDisplay = null;

  private static final int extMargin = 10;
  private static final int intMargin = 5;

  public VtcjtBroadcastMessagePanel(VtcjtBroadcastMessageDisplay display)
  {
    myTaskDisplay = display;

    // the recipient field is created but not placed in the layout
    m_receipientTF = new LWTextField(20); 

    m_messageLB = new LWLabel(VtcjtBroadcastMessageDisplay.msgFile.getMessage("3005",false));

    m_messageTA = new VtxMonospacedTextArea();
    
    m_messageBox = new ScrollBox(m_messageTA);
    m_messageBox.setVDisplayPolicy(0);
    m_messageBox.setHDisplayPolicy(0);

    this.add(m_messageLB,
           0,
           1,
           1,
           1,
           1,
           18,0.0D,0.0D,extMargin,extMargin,0,0);

    this.add(m_messageBox,
                  0, 
                  2, 
                  4, 
                  1, 
                  1, 
                  18, 
                  1.0D, 
                  1.0D, 
                  intMargin, 
                  extMargin, 
                  extMargin, 
                  extMargin);
    
    this.setVisible(false);
  }

  public ValidationObject doValidation() 
  {
    ValidationObject result = new ValidationObject();

    // check that a message was entered
    if (m_messageTA.getText().equals("")) 
    {
      ValidationProblem prob = new ValidationProblem(myTaskDisplay,VtcjtBroadcastMessageDisplay.msgFile.getMessage("2001",false),
                                                     m_messageTA);
      result.addOneValidationProblem(prob);
    }

    return result;
  }

  public String getMessageEntry() 
  {
    return m_messageTA.getText();
  }

  public String getReceipientEntry() 
  {
    return m_receipientTF.getText();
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
      // Order matters: recipient is written first and message second, and setState reads them back
      // in that order. For recipient "ops" and message "hi", the stream holds "ops" then "hi".
      dos.writeObject(m_receipientTF.getText());      
      dos.writeObject(m_messageTA.getText());
      byteArray = byteArrayOutputStream.toByteArray();
    } 
    catch (Exception e) 
    {
      // On failure the byte array stays null, so null is returned.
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
    ((LWTextComponent)m_receipientTF).setEditable(flag);
  }

  public void setMessageEntry(String message)
  {
    ((LWTextComponent)m_messageTA).setText(message);
  }

  public void setReceipientEntry(String receipient)
  {
    ((LWTextComponent)m_receipientTF).setText(receipient);
  }

  public boolean setState(Object object) 
  {
    ObjectInputStream dis = null;
    ByteArrayInputStream byteArrayInputStream = null;
    byte[] byteArray = null;
    String receipient = null;
    String message = null;

    try 
    {
      // A null or non-byte[] argument throws here and is caught, so the method returns false with
      // the fields unchanged.
      byteArray = ((byte[])object);    
      byteArrayInputStream = new ByteArrayInputStream(byteArray);
      dis = new ObjectInputStream(byteArrayInputStream);      
      receipient = (String)dis.readObject();
      // Both strings are read before either field is set, so a truncated stream or a non-String
      // object leaves both fields as they were.
      message = (String)dis.readObject();
      ((LWTextComponent)m_receipientTF).setText(receipient);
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
