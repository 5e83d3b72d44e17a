package oracle.sysman.vt.outlineEditor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.outline.OutlineVbo;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Modal dialog that edits and runs the outline's pre-SQL text and writes it back into the VBO.
 */
class SessionPropertiesDialog extends BufferedDialog implements ActionListener, WindowListener, KeyListener, TextListener
{
	private SmallCodeEditor	    			_codeEditor             = null;
	private PushButton			    		_executeButton;	    				// Execute button
	private PushButton						_closeButton;				    	// Close button
	private HelpButton			    		_helpButton;			    			// The help button for the dialog
	private LWLabel							_executeLabel;          	// The label above the code editor
	private VtxButtonPanel					_buttonPanel				= new VtxButtonPanel();
	private MessageBundle					_vtoMsgBundle				= null;
	private BufferedFrame 					_frame 							= null;
	private OutlineVbo							_outlineVbo					= null;
	
	/**
	 * Margin in pixels; smaller than the one used by the other outline dialogs.
	 */
	private static final int				PAD 						= 5;
	
	/**
	 * Creates a dialog box for entering the execution Session_Properties information.
	 * 
	 * @param	frame	The frame in which this dialog is to appear.
	 * @param bundle The message bundle
	 * @param vbo  The outline VBO
	 * @param title  The title string for this dialog
	 * 
	 */
	
	public SessionPropertiesDialog(BufferedFrame frame, MessageBundle bundle, OutlineVbo	vbo, String title)
	{
		super(frame, title, true);
		_frame 				= frame;
		_vtoMsgBundle = bundle;
		_outlineVbo   = vbo;
		
		setResizable(true);																// This dialog can be resized.
		addWindowListener(this);													// This dialog will be notified of window events.
		addKeyListener(this);															// This dialog will be notified of KeyPressed events.
		
		//
		// Set the label above the code editor.
		//
		_executeLabel = new LWLabel(OutlineEditorApp. s_msgBundle.getMessage("3701", false));
		
		//
		// Create the code editor for the preSql editing
		//
		_codeEditor = new SmallCodeEditor(this);
		// Style map and language are set before any text is loaded, so SQL highlighting applies to
		// the initial text.
		_codeEditor.setTextStyleMap(TextStyleMap.getDefault());
		_codeEditor.setLanguage(SQL.getLanguage());
		// The text listener is registered before setText, so loading the initial text runs
		// enableExecuteButton as well.
		_codeEditor.addTextListener(this);
		
		//
		// Pick up the current preSql (if any) from the VBO
		//
		String preSql = null;
		// If reading the pre-SQL fails, an alert is shown and the editor stays empty; construction
		// still finishes.
		try
		{
			preSql = _outlineVbo.getPreSql();
		}
		catch (VboInsufficientInitException e)
		{
			//
			// Display a low-level local VBO error
			//
			VxxtTRACE.out("OutlineEditorAppComponent: VboInsufficientInitException: " + e.getMessage());
			
			OutlineEditorApp.showAlert (_frame, _vtoMsgBundle.getMessage ("2013", true), 0, 1);
		}
		
		if (preSql != null)
		{
			_codeEditor.setText(preSql);
		}
		
		//
		// Add a ScrollBox to the code editor
		//
		LWComponent scrollBox = new ScrollBox(_codeEditor, 0, 0);
		
		// This scroll box only receives an accessible name; layoutDialog builds a second ScrollBox
		// around the same editor, and that one is the box that is shown.
		String sfSessionPanelScroller = OutlineEditorApp.s_msgBundle.getMessage("4005", false);
		scrollBox.getAccessibleContext().setAccessibleName(sfSessionPanelScroller);
		
		//
		// Initialize the buttons and add them to the button panel.
		//
		_executeButton = new PushButton(OutlineEditorApp.s_msgBundle.getMessage("3423", false));
		_executeButton.addActionListener(this);
		
		_closeButton = new PushButton(OutlineEditorApp.s_msgBundle.getMessage ("3424", false));
		_closeButton.addActionListener(this);
		
		
		//
		// Initialize the help button.
		//
		_helpButton = new HelpButton();
		setHelpBook("master");
		setHelpTopic("outlineeditorSession_Properties");
		
		// Each button is marked both leftmost and rightmost, so each is styled as a standalone
		// button.
		_executeButton.setLeftmost(true);
		_executeButton.setRightmost(true);
		_closeButton.setLeftmost(true);
		_closeButton.setRightmost(true);
		_executeButton.setDefault(true);
		_buttonPanel.add(_executeButton);
		_buttonPanel.add(_closeButton);
		_buttonPanel.add(_helpButton);
		
		layoutDialog();
		// Run after the initial text is loaded so the button matches the editor's starting
		// content.
		enableExecuteButton();
		
		setBackground(UIManager.getColor(LookAndFeel.DIALOG));
		pack();
		WindowUtils.centerWindow(this, frame);
		// Focus is requested after the dialog has been centered, so typing goes straight into the
		// editor.
		_codeEditor.requestFocus();
	}
	
	/**
	 * This method is called by the toolkit to notify us of various events.
	 */
	
	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		
		if (source == _executeButton)
		{
			String code = _codeEditor.getText();
			
			// Text that is only whitespace passes this check, but enableExecuteButton keeps the
			// button disabled for it.
			if (code == null || code.equals(""))
			{
				return;
			}
			
			// A busy cursor is set here; every path below this point resets it to 0.
			VtxWindowsUtil.setCursor(3, _frame);
			
			try
			{
				//
				// Store the preSql into the Vbo
				// 
				_outlineVbo.setPreSql(code);
				
				//
				// Execute the preSql
				// 	
				_outlineVbo.executePreSql();
				
				//
				// Wait for execution to recomplete.
				// 
				while (_outlineVbo.getExecutionComplete() != true)
				{
				    try
				    {
  				      //
					//  Wait for 100 milliseconds. 
					//	
					Thread.sleep (100);					
				    }
				    catch (InterruptedException ie)
				    {} 
				}
				//
				// Return the mouse pointer.
				//
				VtxWindowsUtil.setCursor(0, _frame);
				
				//
				// Display a success message.
				//	
				OutlineEditorApp.showAlert (_frame, OutlineEditorApp.s_msgBundle.getMessage ("3702",false), 2, 1);
			}
			catch (VboInsufficientInitException vboExcep)
			{			
				//
				// Return the mouse pointer.
				//
				VtxWindowsUtil.setCursor(0, _frame);
				
				//
				// Display a low-level local VBO error
				//			
				VxxtTRACE.out("OutlineEditorAppComponent: VboInsufficientInitException: " + vboExcep.getMessage());
				
				// The code 2013 comes from the caller's bundle, not from the application bundle.
				OutlineEditorApp.showAlert (_frame, _vtoMsgBundle.getMessage ("2013", true), 0, 1);
			}                
			catch (VboDataSourceUpdateException vboExcep)
			{				
				//
				// Return the mouse pointer.
				//
				VtxWindowsUtil.setCursor(0, _frame);
				
				VxxtTRACE.out("OutlineEditorAppComponent: VboDataSourceUpdateException: " + vboExcep.getMessage());
				
		                // This overload also shows the exception's reason and error code.
		                OutlineEditorApp.showAlert ( _frame,
		                                             OutlineEditorApp.s_msgBundle.getMessage ("1022",false),
		                                             vboExcep.getMessage(),
		                                             vboExcep.reason,
		                                             vboExcep.errorCode,
		                                             2,
		                                             1);   
			}
			
		}
		else if (source == _closeButton)
		{
			// close the dialog
			dispose();
		}
	}
	
	/**
	 * This method determines whether or not to enable the _executeButton,
	 * and does so.
	 */
	
	private void enableExecuteButton()
	{
		//
		// Check for a blank document. If blank, disable the _executeButton
		//
		String code = _codeEditor.getText();
		
		// The text is trimmed, so text with only whitespace disables Execute as well.
		if ((code == null) || (code.trim().length() == 0))
		{
			_executeButton.setEnabled(false);
		}
		else
		{
			_executeButton.setEnabled(true);
		}
		
		return;
	}
	
	/**
	 * This method is called by the toolkit whenever a key is pressed.
	 */
	
	public void keyPressed (KeyEvent event)
	{
		if (event.getKeyCode() == KeyEvent.VK_ESCAPE)
		{
			_closeButton.simulatePush(); 
		}
	}
	
	
	/**
	 * This method is called by toolkit whenever a key is released.
	 */ 
	
	public	void keyReleased (KeyEvent event)
	{}
	
	/**
	 * This method is called by the toolkit whenever a key is typed.
	 */ 
	
	public	void keyTyped (KeyEvent event)
	{}
	
	/**
	* This method is called to layout the dialog.
	*/
	
	private void layoutDialog()
	{
		//
		// Create the grid bag layout manager for the dialog.
		//
		GridBagLayout gridbag = new GridBagLayout();
		// Single column: the label in row 0, the editor in row 1, the buttons in row 2.
		setLayout(gridbag);                          // Set to grid bag layout.
		
		GridBagConstraints execLabelConstraints = new GridBagConstraints();
		execLabelConstraints.gridx = 0;
		execLabelConstraints.gridy = 0;
		execLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
		execLabelConstraints.insets = new Insets (SessionPropertiesDialog	.PAD,
			SessionPropertiesDialog	.PAD,
			SessionPropertiesDialog	.PAD,
			SessionPropertiesDialog	.PAD);
		gridbag.setConstraints(_executeLabel, execLabelConstraints);
		add(_executeLabel);
		
		GridBagConstraints editorConstraints = new GridBagConstraints();
		editorConstraints.gridx = 0;
		editorConstraints.gridy = 1;
		editorConstraints.fill = GridBagConstraints.BOTH;
		// Only the editor has weight, so it takes all extra space when the dialog is resized.
		editorConstraints.weightx = 2.0;
		editorConstraints.weighty = 2.0;
		editorConstraints.insets = new Insets (SessionPropertiesDialog	.PAD,
			SessionPropertiesDialog	.PAD,
			SessionPropertiesDialog	.PAD,
			SessionPropertiesDialog	.PAD);
		ScrollBox codeScrollBox = new ScrollBox(_codeEditor, 0, 0);
		gridbag.setConstraints(codeScrollBox, editorConstraints);
		add(codeScrollBox);
		
		GridBagConstraints buttonConstraints = new GridBagConstraints();
		buttonConstraints.gridx = 0;
		buttonConstraints.gridy = 2;
		buttonConstraints.fill = GridBagConstraints.HORIZONTAL;
		// No top margin, because the editor row above already adds PAD below itself.
		buttonConstraints.insets = new Insets (0,
			SessionPropertiesDialog	.PAD,
			SessionPropertiesDialog	.PAD,
			SessionPropertiesDialog	.PAD);
		gridbag.setConstraints(_buttonPanel, buttonConstraints);
		add(_buttonPanel);
	}
	
	/**
	* This method is called by the toolkit whenever the text in the _codeEditor has changed.
	*/
	
	public  void textValueChanged(TextEvent event)
	{
		//
		// Reflect the current enabledness of the execute button.
		//
		enableExecuteButton();
	}
	
	/**
	 * This method is called by the toolkit in response to a window activation event.
	 *
	 * @param event object describing the window-activated event.
	 */

	public void windowActivated(WindowEvent event)
	{}

	/**
	 * This method is called by the toolkit in response to a
	 * window-closed event.
	 *
	 * @param event object describing the window-closed event. 
	 */

	public void windowClosed(WindowEvent event)
	{}

	/**
	 * This method is called by the toolkit in response to a
	 * window-closing event.
	 *
	 * @param event object describing the window-closing event. 
	 */

	public void windowClosing(WindowEvent event)
	{
		_closeButton.simulatePush(); 
	}

	/**
	 * This method is called by the toolkit in response to a window-deactivated
	 * event.
	 *
	 * @param event object describing the window-deactivated event.
	 */

	public void windowDeactivated(WindowEvent event)
	{}

	/**
	 * This method is called by the toolkit in response to a
	 * window-deiconified event.
	 *
	 * @param event object describing the window-deiconified event.
	 */

	public void windowDeiconified(WindowEvent event)
	{}

	/**
	 * This method is called by the toolkit in response to a
	 * window-iconified event.
	 *
	 * @param event object describing the window-iconified event.
	 */

	public void windowIconified(WindowEvent event)
	{}

	/**
	 * This method is called by the toolkit in response to a
	 * window-opened event.
	 *
	 * @param event object describing the window-opened event.
	 */

	public void windowOpened(WindowEvent event)
	{}


/**
 * A CodeEditor with a fixed preferred size.
 */

static class SmallCodeEditor extends CodeEditor
{
  /**
   * Stored but never read in the code shown.
   */
  private final SessionPropertiesDialog dialog;

  SmallCodeEditor(SessionPropertiesDialog dialog)
  {
    this.dialog = dialog;
  }

  /**
   * A fixed size so that pack() gives the editor a starting area of 350 by 200 pixels whatever its
   * text.
   */
  public Dimension getPreferredSize()
  {
    return new Dimension(350, 200);
  }
}


}
