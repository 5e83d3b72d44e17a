package oracle.sysman.vt.slr.tasks;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This page is a common widget for all of the RT tasks.
 * This file holds the default implementation of the Reporting page.
 */

public class RTReportingPage extends VtxGBPanel 
implements ItemListener

{
	// Data Members or Private Instance Variables
	private LWTextField m_rptGrp = null;
	/**
	 * Displayed and saved as the report label; it must be non-empty and may not contain '<' or
	 * '>'.
	 */
	private LWTextField m_rptLB = null;
	private LWChoice m_timeSel = null;
	private LWLabel m_threshLB = null;
	/**
	 * The text is saved and restored as a raw string, and nothing on this page checks that it is
	 * numeric.
	 */
	private NumberTextField m_thresh = null;
	/**
	 * Its state gates whether the threshold label, value and time unit are editable, and whether
	 * an empty threshold value fails validation.
	 */
	private LWCheckbox m_threshCB = null;

/** 
 * Constructor for <b><code> RTReportingPage</code> </b> class. <br><br>
 */
public RTReportingPage()
{

	// Two Sub-Panels to hold components
	VtxGBPanel rtInputPanel = new VtxGBPanel();
	// Laid out inside the group box that is headed by the threshold checkbox.
	VtxGBPanel rtThresPanel = new VtxGBPanel();
    
    // Instructions
	VtxConstrainedMLLabel inst =
		new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), SlrStr.getMessage("6070"));
	inst.setMinimumPreferred(true);
	add(inst, 0, 0, 1, 1, 1, 18, 0.0, 0.0, 5, 5, 5, 0);
	
	// Rpt UI
	LWLabel lb = new LWLabel(SlrStr.getMessage("6074"));
	m_rptLB = new LWTextField(40);
	lb.setLabelFor(m_rptLB);
	m_rptLB.setToolTipValue(SlrStr.getMessage("6076"));
	rtInputPanel.add(lb, 0, 0, 1, 1, 1, 18, 0.0, 0.0, 5, 5, 5, 5);
	rtInputPanel.add(m_rptLB, 1, 0, 1, 1, 1, 18, 1.0, 0.0, 5, 5, 5, 5);
	
	// Rpt Group UI
	LWLabel lbRG = new LWLabel(SlrStr.getMessage("6071"));
	m_rptGrp = new LWTextField(40);
	lbRG.setLabelFor(m_rptGrp);
	m_rptGrp.setToolTipValue(SlrStr.getMessage("6073"));
	rtInputPanel.add(lbRG, 0, 1, 1, 1, 1, 18, 0.0, 0.0, 5, 5, 5, 5);
	rtInputPanel.add(m_rptGrp, 1, 1, 1, 1, 1, 18, 1.0, 0.0, 5, 5, 5, 5);	
	add(rtInputPanel, 0, 1, 1, 1, 1, 18, 0.0, 0.0, 1, 2, 1, 2);

	// Threshold checkbox
 	m_threshCB = new LWCheckbox(SlrStr.getMessage("6077"));
 	GroupBoxContainer grpBox = new GroupBoxContainer(m_threshCB, rtThresPanel);	
 	// The listener is added before setState(false), but it only reacts to ItemEvents from this
 	// checkbox.
 	m_threshCB.addItemListener(this);
	m_threshCB.setState(false);
  
	// Threshold value UI
	m_threshLB = new LWLabel(SlrStr.getMessage("6078"));
	m_thresh = new NumberTextField(10);
	m_threshLB.setLabelFor(m_thresh);


 	// Threshold combo box names
 	m_timeSel = new LWChoice();
 	// The order of these three entries matters, because the unit is stored as its selected index
 	// (0, 1 or 2).
 	m_timeSel.add(SlrStr.getMessage("6080"));
 	m_timeSel.add(SlrStr.getMessage("6081"));
 	m_timeSel.add(SlrStr.getMessage("6082"));
 	
 	// Need accessible name for combo box
 	String timeSelStr = SlrStr.getMessage("6083");
 	m_timeSel.getAccessibleContext().setAccessibleName(timeSelStr);

	rtThresPanel.add(m_threshLB, 0, 1, 1, 1, 0, 10, 0.0, 0.0, 5, 5, 5, 5);
	// The threshold controls start disabled to match the unchecked checkbox. The
	// setEnabledThresh(false) call below repeats this.
	m_threshLB.setEnabled(false);
	rtThresPanel.add(m_thresh, 1, 1, 1, 1, 0, 10, 0.0, 0.0, 5, 5, 5, 5);
	m_thresh.setEnabled(false);
	rtThresPanel.add(m_timeSel, 2, 1, 1, 1, 0, 10, 0.0, 0.0, 5, 5, 5, 5);
	m_timeSel.setEnabled(false);
 	add(grpBox, 0, 2, 1, 1, 1, 18, 0.0, 0.0, 15, 5, 5, 5);
 		
	setVisible(true);

	// The threshold controls stay disabled until the checkbox is checked.
	setEnabledThresh(false);
	
}

/** 
 * Check if Report Group contains tags. <br><br>
 * @return boolean False if does not contain tags <br><br>
 */
public boolean containsTagsGrp()
{
	// A single '<' or '>' anywhere counts as a tag. For example, "a<b" returns true.
	if ((getReportGroup().indexOf("<") == -1) && (getReportGroup().indexOf(">") == -1))
	{
		return false;
	}
	return true;
}

/** 
 * Check if Report Label contains tags. <br><br>
 * @return boolean False if does not contain tags <br><br>
 */
public boolean containsTagsLbl()
{
	// This uses the same rule as containsTagsGrp: either bracket alone is enough.
	if ((getReportLabel().indexOf("<") == -1) && (getReportLabel().indexOf(">") == -1))
	{
		return false;
	}
	return true;
}

/** 
 * Runs Validation from the RTBaseDisplay. <br><br>
 * @param oParentPage RTBaseDisplay Page <br><br>
 * @return ValidationObject Holds all of the validation problems for this page <br><br>
 */
public ValidationObject doValidation(RTBaseDisplay oParentPage)
{

	// Every failing check adds a problem, so one label can report both "empty" and "contains
	// tags".
	ValidationObject result = new ValidationObject();

	// Rpt Label is empty
	if (getReportLabel().trim().equals("") || (getReportLabel().equals(null)))
	{
		String[] argLabel = new String [1];
		argLabel[0] = SlrStr.getMessage("6075");

		ValidationProblem invalid = new ValidationProblem(oParentPage,SlrStr.formatMessage("6100", argLabel), m_rptLB);
		result.addOneValidationProblem(invalid);
	}

	// Rpt Label Contains '<'. '>'
	if (containsTagsLbl())
	{
		String[] argLabel = new String [1];
		argLabel[0] = SlrStr.getMessage("6075");

		ValidationProblem invalid = new ValidationProblem(oParentPage, SlrStr.formatMessage("6101", argLabel), m_rptLB);
		result.addOneValidationProblem(invalid);
	}

	// Rpt Grp Contains '<'. '>'
	if (containsTagsGrp())
	{
		String[] argLabel = new String [1];
		argLabel[0] = SlrStr.getMessage("6072");

		ValidationProblem invalid = new ValidationProblem(oParentPage, SlrStr.formatMessage("6101", argLabel), m_rptGrp);
		result.addOneValidationProblem(invalid);
	}

	// Threshold value is empty if Threshold Checkbox is checked
	if ((getIndicateThresh().equals("true")))
	{
		// An empty threshold is rejected only while the checkbox is checked. When unchecked, any
		// text is accepted.
		if (getThreshold().trim().equals("") || (getThreshold().equals(null)))
		{
			String[] argLabel = new String [1];
			argLabel[0] = SlrStr.getMessage("6079");

			ValidationProblem invalid = new ValidationProblem(oParentPage,SlrStr.formatMessage("6100", argLabel), m_thresh);
			result.addOneValidationProblem(invalid);
		}
	}

	return result;
}

/** 
 * Release Resources. <br><br>
 * 
 */
protected void finalize()
throws Throwable

{
	m_thresh = null;
	m_threshCB = null;
	m_threshLB = null;
	m_rptGrp = null;
	m_rptLB = null;
	m_timeSel = null;
	super.finalize();
}

/** 
 * Gets the thresholds checkbox value. <br><br>
 * @return String true if checked, false otherwise <br><br>
 */
public String getIndicateThresh()
{
	// The state is returned as the strings "true" and "false", because those are what is stored in
	// the state stream.
	if (m_threshCB.getState())
	{
		return "true";
	}
	return "false";
}

/** 
 * Gets Report Group. <br><br>
 * @return String Report Group <br><br>
 */
public String getReportGroup()
{
	return m_rptGrp.getText();
}

/** 
 * Gets Report Label. <br><br>
 * @return String Report Label <br><br>
 */
public String getReportLabel()
{
	return m_rptLB.getText();
}

/** 
 * Writes the state of this page to the stream. <br><br>
 * @return ObjectOutputStream os with stream written to it <br><br>
 */
public ObjectOutputStream getStateHelper(
		ObjectOutputStream os)
{
	// The write order is group, label, threshold flag, threshold value, time unit index.
	// setStateHelper reads the fields back in this same order.
	try
	{
		os.writeObject(getReportGroup());
		os.writeObject(getReportLabel());
		os.writeObject(getIndicateThresh());
		os.writeObject(getThreshold());
		os.writeObject(getTimeType());
	}
	catch (Exception e)
	{
		// A failed write is only traced, and the stream is still returned, possibly holding only
		// part of the state.
		VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + e);
	}
	return os;
}

 /**
  * Gets Threshold value
  * @return String Threshold
  */

public String getThreshold() {
	
	return m_thresh.getText();
}

 /**
  * getTimeType Retrieves the index of the selected time type
  * @return String index
  */

public String getTimeType() {
	
	// index as the time type
	int index = m_timeSel.getSelectedIndex();
	// If nothing is selected this returns "-1", and setTimeType passes that index straight back to
	// select().
	return String.valueOf(index);
}

/** 
 * Method to handle the ValidationProblem. <br><br>
 * @param c component to focus <br><br>
 */
public void handleValidationProblem(Component c)
{
    c.requestFocus();
}

/** 
 * itemStateChanged Event. <br><br>
 * @param itemEvent <br><br>
 */

public void itemStateChanged(ItemEvent itemEvent)
{
	// This page also listens only to its own checkbox, so events from other sources are ignored.
	if (itemEvent.getSource() == m_threshCB)
	{
		setEnabledThresh(m_threshCB.getState());
	}
}

/** 
 * Enables or disables all the components of this page. <br><br>
 */
public void setEnabled(boolean enable)
{
   // Enable all the components
  	((LWTextComponent)m_rptGrp).setEnabled(enable);
  	
  	((LWTextComponent)m_rptLB).setEnabled(enable);

 	m_timeSel.setEnabled(enable);
  
	((LWTextComponent)m_thresh).setEnabled(enable);

	((LWComponent)m_threshCB).setEnabled(enable);

	if (enable)
    {
		// Re-applying the checkbox state keeps the threshold controls disabled when the box is
		// unchecked, even though they were enabled just above.
		setIndicateThresh(m_threshCB.getState() ? "true" : "false");
	}
}

/**
 * Enable/Disable the m_threshold thresholds
 * @param state true to enable; false to disable
 */

public void setEnabledThresh(boolean state) {
	
	((LWComponent)m_threshLB).setEnabled(state);
	((LWTextComponent)m_thresh).setEnabled(state);
	// The checkbox is repainted so that the group box header reflects the new state.
	m_timeSel.setEnabled(state);
	((Component)m_threshCB).repaint();
}
/** 
 * Sets the thresholds check box value. <br><br>
 * @param condition Stating whether threshold check box has to be checked or not <br><br>
 */
public void setIndicateThresh(String condition) 
{
	// Any value other than exactly "true", including "TRUE", unchecks the box. A null condition
	// throws.
	boolean state = condition.equals("true");
	m_threshCB.setState(state);
	setEnabledThresh(state);
}

/** 
 * Sets Report Group. <br><br>
 * @param rptGrp Report Group <br><br>
 */
public void setReportGroup(String rptGrp)
{
	((LWTextComponent)m_rptGrp).setText(rptGrp);
}

/** 
 * Sets Report Label. <br><br>
 * @param rptLabel Report Label <br><br>
 */
public void setReportLabel(String rptLabel)
{
	((LWTextComponent)m_rptLB).setText(rptLabel);
}

/** 
 * Restores the state of this page from the stream. <br><br>
 */
public void setStateHelper(ObjectInputStream is)
{
	 // Any read or cast failure stops the restore at that field, so the fields read before it keep
	 // their new values.
	 try {
		 setReportGroup((String) is.readObject());
		 setReportLabel((String) is.readObject());
		 setIndicateThresh((String) is.readObject());
		 setThreshold((String) is.readObject());
		 // A value that is not an integer throws NumberFormatException, and the catch below
		 // absorbs it.
		 setTimeType((String) is.readObject());
	 } catch (Exception e) {
		 VxxtTRACE.out("ERROR: Cannot Init GUI for RTReportingPage" + e);
	 }
}

/**
 * Sets the threshold value
 * @param thresh threshold value
 */

public void setThreshold(String thresh) {
	((LWTextComponent)m_thresh).setText(thresh);
}
 
 /**
  * setTimeType Sets the index of the selected time type
  * @param index index as a string
  */
public void setTimeType(String index) {

	//Retrieve the time type index
	int ind = Integer.valueOf(index).intValue();
	// The index maps to the order in which the time unit entries were added in the constructor.
	m_timeSel.select(ind);
	
}

}  // end of RTReportingPage Class
