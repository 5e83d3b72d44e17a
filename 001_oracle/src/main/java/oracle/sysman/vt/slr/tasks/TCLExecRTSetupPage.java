/*
 * Builds the setup page for the TCL task: a one-line parameters field and a scrollable monospaced
 * script area, laid out on a grid panel. The owning display fills the page through setParams,
 * setTCLScript, setDisplayText and setDisplayTCLScript. It reads the page back with getParams and
 * getTCLScript. getStateHelper and setStateHelper stream the same two strings, parameters first
 * and then script. When the script is hidden, the page's components are replaced by a single
 * label, validation stops requiring a script, and setEnabled leaves the fields alone.
 */
package oracle.sysman.vt.slr.tasks;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxMonospacedTextArea;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class TCLExecRTSetupPage extends RTSetupPage
{
  private LWTextField m_paramsTF = null;
  private LWLabel     m_paramsLB = null;

  private LWTextArea  m_tclScriptTA = null;
  private LWLabel     m_scrollBoxLB = null;
  private ScrollBox   m_scrollBox   = null;

  /**
   * Starts true, so the full page is shown; only setDisplayTCLScript(false) switches the page to
   * its text-only form.
   */
  private boolean     m_displayTCLScript = true;
  private String      m_displayText      = "";
  

  /**
   ** TCLExecRTSetupPage Default Constructor
   **/

  public TCLExecRTSetupPage()
  {
    m_paramsLB = new LWLabel(SlrStr.getMessage("6034"));
    ((VtxGBPanel) this).add(m_paramsLB, 0, 0, 1, 1, 1, 18, 0.0, 0.0,
        5, 5, 3, 5);
    
    m_paramsTF = new LWTextField();
    m_paramsLB.setLabelFor(m_paramsTF);
    ((VtxGBPanel) this).add(m_paramsTF, 1, 0, 3, 1, 1, 18, 1.0, 0.0,
        3, 5, 5, 5);
    
    m_scrollBoxLB = new LWLabel(SlrStr.getMessage("6032"));
    
    m_tclScriptTA = new VtxMonospacedTextArea();
    m_scrollBox = new ScrollBox(m_tclScriptTA);
    m_scrollBox.setVDisplayPolicy(0);
    m_scrollBox.setHDisplayPolicy(0);
    
    m_scrollBoxLB.setLabelFor(m_scrollBox);
    m_scrollBoxLB.setLabelFor(m_tclScriptTA);
    
    ((VtxGBPanel) this).add(m_scrollBoxLB, 0, 1, 1, 1, 1, 18, 0.0, 0.0,
        5, 5, 0, 5);

    ((VtxGBPanel) this).add(m_scrollBox, 0, 2, 4, 1, 1, 18, 1.0, 1.0,
        5, 5, 5, 5);

    ((LWComponent) this).setVisible(true);
  }

  public ValidationObject doValidation(RTBaseDisplay dialog)
  {
    ValidationObject vo = new ValidationObject();

    // A blank or whitespace-only script fails validation, but only while the script is shown; a
    // page with a hidden script always passes. The problem is attached to the script text area.
    if(m_displayTCLScript && getTCLScript().trim().equals(""))
    {
      String[] args = new String[1];
      args[0] = SlrStr.getMessage("6033");
      ValidationProblem vp = new ValidationProblem(dialog, SlrStr.formatMessage("6100", args),
                                                   m_tclScriptTA);
      vo.addOneValidationProblem(vp);
    }
    
    return(vo);
  }

  protected void finalize() throws Throwable
   {
    m_displayText      = null;
    m_scrollBox        = null;
    
    m_scrollBoxLB      = null;

    m_tclScriptTA      = null;

    m_paramsLB         = null;
    m_paramsTF         = null;

    super.finalize();
  }

  public String getParams()
  {
    return(m_paramsTF.getText());
  }

  /**
   * Writes the parameters and then the script; setStateHelper reads them back in this same order.
   * A write failure is only traced, and the stream is returned either way.
   */
  public ObjectOutputStream getStateHelper(ObjectOutputStream out)
  {
    try
    {
      out.writeObject(getParams());
      out.writeObject(getTCLScript());
    }
    catch(Exception e)
    {
      VxxtTRACE.out("ERROR: Save task STATE to the byteArray >".concat(String.valueOf(e)));
    }

    return(out);
  }

  public String getTCLScript()
  {
    return(m_tclScriptTA.getText());
  }

  public void setDisplayTCLScript(boolean flag)
  {
    m_displayTCLScript = flag;

    // showDisplayTextOnly reads m_displayText, so setDisplayText has to be called first, as
    // TCLExecRTDisplay.init does. Passing true after false only resets the flag; it does not put
    // back the removed fields.
    if(!m_displayTCLScript)
      showDisplayTextOnly();
  }

  public void setDisplayText(String displayText)
  {
    m_displayText = displayText;
  }

  public void setEnabled(boolean flag)
  {
    // Only editability changes, and only while the script is shown.
    if(m_displayTCLScript)
    {
      if(m_paramsTF != null)
        ((LWTextComponent) m_paramsTF).setEditable(flag);
  
      if(m_tclScriptTA != null)
        ((LWTextComponent) m_tclScriptTA).setEditable(flag);
    }
  }

  public void setParams(String params)
  {
    ((LWTextComponent) m_paramsTF).setText(params);
  }

  /**
   * Reads the two strings in the order getStateHelper wrote them. A read or cast failure is only
   * traced, and any value set before the failure stays on the page.
   */
  public void setStateHelper(ObjectInputStream in)
  {
    try
    {
      setParams((String) in.readObject());
      setTCLScript((String) in.readObject());
    }
    catch(Exception e)
    {
      VxxtTRACE.out("ERROR: Cannot Init GUI for RTReportingPage".concat(String.valueOf(e)));
    }
  }

  public void setTCLScript(String tclScript)
  {
    ((LWTextComponent) m_tclScriptTA).setText(tclScript);
  }

  /**
   ** Replaces the page contents with a label showing the display text.
   **/

  private void showDisplayTextOnly(  )
  {
    ((LWComponent) this).removeAll();
    // Every component added in the constructor has just been removed; this label is the page's
    // only content.
    LWLabel msg = new LWLabel(m_displayText);
    ((VtxGBPanel) this).add(msg, 0, 0, 1, 1, 1, 18, 0.0, 0.0, 5, 5, 5, 5);
  }
}
