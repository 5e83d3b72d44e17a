/*
 * Builds the form for a report task: an output-directory field, an options field, and a group box
 * headed by a checkbox that enables an input-files field. The owning ReportTaskDisplay reads and
 * writes the values through the get and set entry methods and checks them through doValidation. It
 * persists them through getState and setState, which write and read the same four serialized
 * strings in a fixed order. The checkbox drives the input-files controls through itemStateChanged
 * and setEnabledSpecifyInput, and setEnabled can force them off as well.
 */
package oracle.sysman.vt.eCommerce.tasks;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.EwtContainer;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class ReportTaskDisplayPanel 
    extends VtxGBPanel 
    implements ItemListener
{

    //--------------------------------------------------------------------------
    // Attributes
    //--------------------------------------------------------------------------

     private LWLabel			m_inputFilesLB;
     private LWLabel			m_outputDirectoryLB;
     private LWLabel			m_optionsLB;

     private LWTextField		m_inputFilesTF;
     private LWTextField		m_outputDirectoryTF;
     private LWTextField		m_optionsTF;
     
     private LWCheckbox			m_specifyInputCB;
     private GroupBoxContainer	m_credGroupBox;
	 private VtxGBPanel			m_specifyInputPanel;

 /**
  * Owner passed to each ValidationProblem, so a problem is reported against that display.
  */
 private ReportTaskDisplay myTaskDisplay   = null;
 /**
  * Taken from the static ReportTaskDisplay.messageBundle at construction; it must already be set,
  * because every label text in the constructor is fetched through it.
  */
 private MessageBundle     mb              = null;

    /**
     * Spacing values used in the trailing integer arguments of the add calls below.
     */
    private static final int extMoutputDirectoryin           = 10;
    private static final int intMoutputDirectoryin           = 5;

    //--------------------------------------------------------------------------
    // Constructor
    //--------------------------------------------------------------------------

    public ReportTaskDisplayPanel(ReportTaskDisplay myTaskDisplay)
    {
		super();

		m_inputFilesLB      = null; 
		m_outputDirectoryLB = null; 
		m_optionsLB         = null; 

		m_inputFilesTF      = null; 
		m_outputDirectoryTF = null; 
		m_optionsTF         = null; 

		m_specifyInputCB    = null; 
		m_credGroupBox      = null;
		// The inner panel is created here, unlike the other components, because the group box and
		// the input-files row are built on it.
		m_specifyInputPanel = new VtxGBPanel();

        this.myTaskDisplay = myTaskDisplay;
        this.mb            = ReportTaskDisplay.messageBundle;


//---------------------------------------
   // create components for panel
//---------------------------------------
        m_inputFilesLB = new LWLabel(mb.getMessage("5002",false));
        m_outputDirectoryLB = new LWLabel(mb.getMessage("5003",false));
        m_optionsLB = new LWLabel(mb.getMessage("5004",false));

        m_specifyInputCB = new LWCheckbox(mb.getMessage("5005",false));
        // The box starts unchecked and the input-files field below starts disabled, so the two
        // agree until the first toggle.
        m_specifyInputCB.addItemListener(this);
        m_specifyInputCB.setState(false);

        // The checkbox is the heading of the group box, whose body is the inner panel holding the
        // input-files row.
        m_credGroupBox = new GroupBoxContainer(m_specifyInputCB,
                                                m_specifyInputPanel);

		// lay it out
        this.add(m_outputDirectoryLB, 0, 0, 1, 1, 
				  GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 
				  0.0, 0.0, intMoutputDirectoryin, extMoutputDirectoryin, 
				  0, 0);

        m_outputDirectoryTF = new LWTextField(120);
        this.add(m_outputDirectoryTF, 1, 0, 1, 1, 
				  GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 
				  1.0, 0.0, intMoutputDirectoryin, intMoutputDirectoryin, 
				  0, extMoutputDirectoryin);

        // These two go into the inner panel, not this one, so their grid coordinates are relative
        // to that panel.
        m_specifyInputPanel.add(m_inputFilesLB, 2, 1, 1, 1, 
				  GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 
				  0.0, 0.0, intMoutputDirectoryin, 20, extMoutputDirectoryin,  0);

        m_inputFilesTF = new LWTextField(120);
		m_inputFilesTF.setEnabled(false);
        m_specifyInputPanel.add(m_inputFilesTF, 3, 1, 1, 1, 
				  GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 
				  1.0, 0.0, intMoutputDirectoryin, 0, extMoutputDirectoryin,  extMoutputDirectoryin);

        // Spans three columns of row 1, between the output-directory row and the options row.
        this.add(m_credGroupBox, 0, 1, 3, 1, 
				  GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 
				  0.0, 0.0, extMoutputDirectoryin, extMoutputDirectoryin, extMoutputDirectoryin, extMoutputDirectoryin);

        // Laid out on the row below the group box; getState and setState read and write it.
        this.add(m_optionsLB, 0, 2, 1, 1, 
				  GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 
				  0.0, 0.0, intMoutputDirectoryin, extMoutputDirectoryin, 
				  0, 0);

        m_optionsTF = new LWTextField(120);
        this.add(m_optionsTF, 1, 2, 1, 1, 
				  GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 
				  1.0, 0.0, intMoutputDirectoryin, intMoutputDirectoryin, 
				  0, extMoutputDirectoryin);

//---------------------------------------
   // add a dummy component for alignment of rows to the top of the panel
//---------------------------------------
        this.add(new EwtContainer(), 0, 3, 2, 1, 
				  GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 
				  1.0, 1.0, 0, 0, 0, 0);


        // Stays hidden until the owner shows it.
        this.setVisible(false);
    }

//&----------------------------------------------------------------------------
    public ValidationObject doValidation()
    {
		// Placeholder message; it is replaced only when a problem is found.
		String      sMsg = " ";
        // An empty ValidationObject means the form passed. Only an exactly empty output directory
        // adds a problem, so a value of a single space is accepted.
        ValidationObject myVO =      new ValidationObject(); 

//---------------------------------------
//   if outputDirectory is empty, then error
//---------------------------------------
        if (m_outputDirectoryTF.getText().equals(""))
        {
            sMsg = mb.getMessage("1002", false);
            // The text field is attached to the problem; handleValidationProblem focuses whatever
            // component it is given, so focus can be moved to this field.
            myVO.addOneValidationProblem(new ValidationProblem(myTaskDisplay,
               													sMsg,
               													m_outputDirectoryTF));
        }

        return myVO;
    }

//%----------------------------------------------------------------------------
	public String getInputFilesEntry()
	{
		// Returns the typed text only while the checkbox is checked. Otherwise it returns an empty
		// string, even if text remains in the disabled field.
		if (m_specifyInputCB.getState())
			return m_inputFilesTF.getText();
		else return "";
	}

//%----------------------------------------------------------------------------
	public String getOptionsEntry()
	{
		return m_optionsTF.getText();
	}

//%----------------------------------------------------------------------------
	public String getOutputDirectoryEntry()
	{
		return m_outputDirectoryTF.getText();
	}

//%----------------------------------------------------------------------------
	public String getSpecifyInputEntry()
	{
		// Encodes the checkbox as the literal strings that setSpecifyInputEntry accepts; only
		// "true" turns it back on.
		if (m_specifyInputCB.getState())
			return "true";
		else return "false";
	}

//%----------------------------------------------------------------------------
    public Object getState()
    {
        ObjectOutputStream outObject = null;
        ByteArrayOutputStream fileOut = null;
      	byte[] output = null;

        try
        {
            // Writes four strings in this order: input files, output directory, options, then the
            // checkbox flag. setState reads them back in exactly this order, so adding or
            // reordering a field must change both methods.
            fileOut = new ByteArrayOutputStream();
            outObject = new ObjectOutputStream(fileOut);
    
            // The raw input-files text is stored rather than getInputFilesEntry, so the text
            // survives a save and load even while the box is unchecked.
            outObject.writeObject(m_inputFilesTF.getText());
            outObject.writeObject(m_outputDirectoryTF.getText());
            outObject.writeObject(m_optionsTF.getText());
            outObject.writeObject(getSpecifyInputEntry());
    
            output = fileOut.toByteArray();

            return (Object) output;
        }

        catch (Exception e)
        {
            // On failure the error is traced and output is returned, which is still null unless
            // toByteArray had already run.
            VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + e);
            return (Object) output;
        }
	}

    public void handleValidationProblem(Component component)
	{
        component.requestFocus();
    }

//%----------------------------------------------------------------------------
    public void itemStateChanged(ItemEvent event) 
	{
        // Only events from the specify-input checkbox are handled; checking it enables both the
        // input-files label and field, and unchecking disables them.
        if (event.getSource()==m_specifyInputCB) 
			setEnabledSpecifyInput(m_specifyInputCB.getState());
    }

//%----------------------------------------------------------------------------
    public void setEnabled(boolean yn)
    {
        // Disabling also turns off the input-files row; enabling does not touch that row, which
        // stays under the checkbox's control.
        m_outputDirectoryTF.setEnabled(yn);
        m_optionsTF.setEnabled(yn);
        m_specifyInputCB.setEnabled(yn);
		if (!yn)
        	setEnabledSpecifyInput(false);
    }

//&----------------------------------------------------------------------------
	private void setEnabledSpecifyInput(boolean setInput)
	{ 
        // The label and the field both follow the flag.
        m_inputFilesTF.setEnabled(setInput); 
        m_inputFilesLB.setEnabled(setInput);
		// redraw the checkbox heading the group box
		m_specifyInputCB.repaint();
	}

//&----------------------------------------------------------------------------
    public void setInputFilesEntry(String sIn)
    {
    	m_inputFilesTF.setText(sIn);
    }

	public void setOptionsEntry(String sIn) { m_optionsTF.setText(sIn); }
	public void setOutputDirectoryEntry(String sIn) { m_outputDirectoryTF.setText(sIn); }

//&----------------------------------------------------------------------------
	public void setSpecifyInputEntry(String sIn) 
	{ 
		boolean setInput = false;

		// Any value other than the exact string "true", such as "TRUE" or "false", leaves the box
		// unchecked; a null argument throws, and setState catches that.
		if (sIn.equals("true"))
		{
			setInput = true;
		}
		
        // The row is enabled explicitly on the next line, so it matches the box without depending
        // on an item event.
        m_specifyInputCB.setState(setInput);
		setEnabledSpecifyInput(setInput);
	}

//%----------------------------------------------------------------------------
    public boolean setState(Object input)
    {
        ObjectInputStream inObject = null;
        ByteArrayInputStream fileIn = null;
        String inputFiles = null;
        String outputDirectory = null;
        String options = null;
        String specifyInput = null;

        try
        {
            // A non-byte[] argument throws ClassCastException, and a short or corrupt array throws
            // during a read; both land in the catch and return false.
            byte[] mydata = (byte[]) input;

            fileIn = new ByteArrayInputStream(mydata);
            inObject = new ObjectInputStream(fileIn);

            inputFiles = (String) inObject.readObject();
            outputDirectory = (String) inObject.readObject();
            options = (String) inObject.readObject();
            specifyInput = (String) inObject.readObject();
    
            // The fields are written only after all four reads succeed, so a failed read leaves
            // the form unchanged.
            m_inputFilesTF.setText(inputFiles);
            m_outputDirectoryTF.setText(outputDirectory);
            m_optionsTF.setText(options);
    
            setSpecifyInputEntry(specifyInput);
        }

        catch (Exception e)
        {
            VxxtTRACE.out("ERROR: Cannot Init GUI for Task :" + e);
            return false;
        }

        return true; 
    }
}
