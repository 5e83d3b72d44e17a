/*
 * Builds the panel where the user enters parameters and a TCL script, and can load a chosen file's
 * text into the script area. initControls lays out the controls at construction and leaves the
 * panel hidden. The owning display then drives doValidation, getState and setState. State is
 * serialized as two Java-serialized strings: parameters first, then the script. After
 * setDisplayTCLScript(false), the controls are replaced by one label holding m_displayText, and
 * validation, state and enabling skip the script controls; setDisplayText must come first, because
 * the label text is read at that moment.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;
import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.common.util.ImportFile;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxMonospacedTextArea;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtcjtRunTCLPanel extends VtxGBPanel implements  ActionListener
{
	/**
	 * Controls
	 */
	private LWLabel          m_parametersLB =  null;
	/**
	 * Its text is the first object written to, and read from, the saved state.
	 */
	private LWTextField      m_parametersTF =  null;

	/**
	 * Its text is the second object in the saved state, and it must be non-empty for validation to
	 * pass while the script is shown.
	 */
	private LWTextArea       m_TCLTextTA    =  null;
	private LWLabel          m_scrollBoxLB  =  null;
	private ScrollBox        m_scrollBox    =  null;

	
	private LWButton         m_importBT     =  null;

	/**
	 * The owning display, used as the source of every validation problem this panel reports.
	 */
	private VtcjtRunTCLDisplay myTaskDisplay;

	// Layout Utilities
	private static final int  extMargin         = 10;
	private static final int  intMargin         = 5;

	// When false, only m_displayText is shown instead of the TCL script controls
	private boolean m_displayTCLScript = true;
	/**
	 * Read only when showDisplayTextOnly builds its label, so later setDisplayText calls do not
	 * change a label already shown.
	 */
	private String  m_displayText = "";

	protected oracle.sysman.emSDK.client.integration.ClientRuntime m_cltRT;
	
	/**
	 * Constructor.
	 */
	public VtcjtRunTCLPanel(VtcjtRunTCLDisplay argTaskDisplay)
	{
		super();
		myTaskDisplay = argTaskDisplay;
		
		// Supplies the application frame under the key "EMSDK_APP_FRM_RSC", which is the parent of
		// the file dialog and of import alerts.
		m_cltRT =  oracle.sysman.emSDK.client.integration.ClientRuntime.getDefault();

		// All control fields start null, so this must run before any getter, setter or state call
		// touches them.
		initControls();
	}
	
	/**
	 * Respond to user input/action.
	 */
	public void actionPerformed(ActionEvent e)
	{
		// Only m_importBT registers this listener, in initControls.
		if(e.getSource() == m_importBT)
		{
			doImport();
		}	
	}

	/**
	 * show the import dialog
	 */
	private void doImport()
	{
		// Show Import dialog
		FileDialog dialog = new FileDialog((BufferedFrame)m_cltRT.getResource("EMSDK_APP_FRM_RSC"), VtcjtRunSQLPlusDisplay.msgFile.getMessage("3071"), FileDialog.LOAD);
		// An AWT FileDialog built this way is modal, so show() returns only after the user closes
		// it.
		dialog.show();
		String directory = dialog.getDirectory();
		String fileName  = dialog.getFile();

		// Cancelling leaves getFile() null, and that case, like an empty name, imports nothing.
		if(fileName!=null && fileName.length()>0)
			importFile(directory, fileName);
	}

	public ValidationObject doValidation()
	{
		ValidationObject validation = new ValidationObject();
		
		// Perform my checks
		if(m_displayTCLScript == true && m_TCLTextTA.getText().equals(""))
		{
			// The text area is attached to the problem so that handleValidationProblem can move
			// focus to it.
			String message = VtcjtRunTCLDisplay.msgFile.getMessage("3024", false);
			validation.addOneValidationProblem(new ValidationProblem(myTaskDisplay, message, m_TCLTextTA));
		}
		
		return validation;
	}

	public String getParametersEntry()
	{
		return m_parametersTF.getText();
	}

	/**
	 * When the script is hidden, nothing is written, so the bytes hold only the stream header,
	 * which setState accepts without reading. If an exception occurs, the result is null.
	 */
	public Object getState()
	{
		Object theState = null;
		Object theError = null;
		byte[] theByteArray = null ;
		try
		{
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream os = new ObjectOutputStream(bos);

			if(m_displayTCLScript == true)
			{
				os.writeObject(m_parametersTF.getText());
				os.writeObject(m_TCLTextTA.getText());
			}
			
			theByteArray = bos.toByteArray();
			return theByteArray;



		}
		catch(Exception e)
		{
			VxxtTRACE.out( "ERROR: Save task STATE to the byteArray >" + e );
		}
		return theByteArray;
	}

	public String getTCLTextEntry()
	{
		return m_TCLTextTA.getText();
	}

	/**
	 * Receives the component stored in the ValidationProblem, for example m_TCLTextTA when the
	 * script is empty.
	 */
	public void handleValidationProblem(Component comp)
	{
		comp.requestFocus();
	}

	/**
	 * A null directory means fileName is used as given. The checks run in order (exists, readable,
	 * regular file), and the first failure picks the alert key. For example, a readable directory
	 * fails only the last check and gets "3074". FileNotFoundException reuses the missing-file key
	 * "3072", and any other IOException reuses "3073".
	 */
	private void importFile(String directory, String fileName)
	{
		File   file = null;
		
		try
		{
			if (directory == null)
			{
				file = new File(fileName);
			}
			else
			{
				file = new File(directory, fileName);
			}
			
			String  problemString = null;
			
			if(!file.exists())
				problemString = "3072";
			else if(!file.canRead())
				problemString = "3073";
			else if(!file.isFile())
				problemString = "3074";
			
			if (problemString != null)
				showImportAlert(problemString, fileName);
			else	
				((LWTextComponent)m_TCLTextTA).setText(ImportFile.getWholeFile(file).toString());

		}
		catch (FileNotFoundException e)
		{
			showImportAlert("3072", fileName);
		}
		catch (IOException e)
		{
			showImportAlert("3073", fileName);
		}	
	}
	
	/**
	 * Grid rows: row 0 holds the label and the parameters field spanning three columns. Row 1
	 * holds the script label. Row 2 holds the scroll box across four columns, with weight 1 both
	 * ways so it takes the extra space. Row 3 holds the import button, aligned east.
	 */
	private void initControls()
	{
		int row = 0;
		m_parametersLB        = new LWLabel( VtcjtRunTCLDisplay.msgFile.getMessage("3022", false));
		add(m_parametersLB,  0, row, 1, 1,  GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,       0, 0, intMargin,  extMargin, 0, 0);

		m_parametersTF = new LWTextField(20);
		add (m_parametersTF,  1, row, 3, 1,  GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,      1D, 0D, intMargin, 0, 0, extMargin);

		row++;
		m_scrollBoxLB        = new LWLabel( VtcjtRunTCLDisplay.msgFile.getMessage("3023", false));
		m_TCLTextTA          = new VtxMonospacedTextArea();

		m_scrollBox          = new ScrollBox(m_TCLTextTA);
		m_scrollBox.setVDisplayPolicy(0);
		m_scrollBox.setHDisplayPolicy(0);
		
		add(m_scrollBoxLB,  0, row, 1, 1,  GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,       0, 0, extMargin,  extMargin, 0, 0);
		add(m_scrollBox,    0, row + 1, 4, 1,  GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,       1D, 1D, intMargin,  extMargin, 0, extMargin);
		row++;

		row++;
		
		m_importBT          = new LWButton( VtcjtRunTCLDisplay.msgFile.getMessage("3070"));
		m_importBT.addActionListener(this);
		add(m_importBT,               1, row, 4, 1, GridBagConstraints.NONE, GridBagConstraints.EAST,       0, 0, 0, 0, 0, extMargin);

		setVisible(false);

	}
	
	/**
	 * Choose between the TCL script controls and the display text only.
	 */
	public void setDisplayTCLScript(boolean displayTCLScript)
	{
		// Passing true after false leaves the label in place, because nothing here adds the
		// removed controls back.
		m_displayTCLScript  = displayTCLScript; 
		if(m_displayTCLScript == false)
			showDisplayTextOnly();
	}

	/**
	 * Set the text shown when the TCL script is not displayed.
	 */
	public void setDisplayText(String txt)
	{
		m_displayText =txt;
	}

	/**
	 * SetEnabled/Disabled for this panel
	 */
	public void setEnabled(boolean doIt)
	{
	
		// While the script is hidden, this does nothing. m_importBT needs no null check because
		// initControls always creates it.
		if(m_displayTCLScript == true)
		{
			// Skip if null
			if(m_parametersTF != null)
				((LWTextComponent)m_parametersTF).setEditable(doIt);
				
			// Skip if null
			if(m_TCLTextTA != null)
				((LWTextComponent)m_TCLTextTA).setEditable(doIt);
				
			m_importBT.setEnabled(doIt);
		}

	}

	/**
	 * set the Parameters text in the entry
	 */
	public void setParametersEntry(String text)
	{
		((LWTextComponent)m_parametersTF).setText(text);
	}

	/**
	 * Expects the bytes from getState; any other type or a malformed stream is traced and returns
	 * false. Reading depends on the current mode. Bytes saved while the script was hidden hold no
	 * strings, so restoring them with the script shown hits end of stream and returns false.
	 */
	public boolean setState(Object taskState)
	{
		Object theState = null;
		Object theError = null;
		
		try
		{
			byte[] theByteArray ;
			theByteArray = (byte[])taskState ;
			ByteArrayInputStream bis = new ByteArrayInputStream(theByteArray);
			ObjectInputStream is = new ObjectInputStream(bis);

			if(m_displayTCLScript == true)
			{
				String parametersEntry = (String)is.readObject();
				String tclTextEntry = (String)is.readObject();

				((LWTextComponent)m_parametersTF).setText(parametersEntry);
				((LWTextComponent)m_TCLTextTA).setText(tclTextEntry);
			}
		}
		catch(Exception ee)
		{
			VxxtTRACE.out( "ERROR: Cannot Init GUI for Task :" + ee);
			return false;
		}
		return true;
	}

	public void setTCLTextEntry(String text)
	{
		((LWTextComponent)m_TCLTextTA).setText(text);
	}

	/**
	 * The control fields keep their references after removeAll, so getters still return the
	 * detached fields' text.
	 */
	private void  showDisplayTextOnly()
	{
		// I have to remove all then add
		this.removeAll();

		// Add now the label
		LWLabel lb = new LWLabel(m_displayText);
		add(lb,  0, 0, 1, 1,  GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,       0, 0, intMargin,  extMargin, 0, 0);

	}

	/**
	 * The message for key is formatted with the file name as its argument.
	 */
	private void showImportAlert(String key, String file)
	{
		AppAlert alert = new AppAlert((BufferedFrame) m_cltRT.getResource("EMSDK_APP_FRM_RSC"), VtcjtRunSQLPlusDisplay.msgFile.getMessage(key, false, new Object[] {file}), 0, 1);
		alert.runAlert();
	}

}
