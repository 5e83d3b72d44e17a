/*
 * Asks how to drop one XML schema and passes that choice to the VtosXMLSchema object it was given.
 * The constructor builds the title from a message and the schema's object name, then creates the
 * buttons and four option boxes. OK turns the selected box into a DeleteOption, calls
 * deleteXMLSchema with the owning frame, and closes the dialog. Cancel closes it without deleting.
 * The option boxes share one checkbox group, so they act as a single choice, and Restrict starts
 * selected.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vbo.vbos.VbosXMLSchema;
import oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.DeleteOption;

public class VtosXMLSchemaDeleteDialog extends BufferedDialog implements ActionListener
{
  private static MessageBundle	m_msgBundle	   = MessageBundle.getMessageBundle("Vtos");

  private PushButton		m_okBtn;
  private PushButton		m_cancelBtn;

  private LWCheckboxGroup	m_optionsCBGroup;

  private LWCheckbox		m_restrictCB;
  private LWCheckbox		m_invalidateCB;
  private LWCheckbox		m_cascadeCB;
  private LWCheckbox m_forceCB;


  private ButtonBar		m_buttonPanel		= null;
  private EwtContainer	  	m_controlPanel		= null;

  private LWLabel m_deleteLabel;

  private BufferedFrame		m_frame;
  /**
   * Target of the delete call in onOK; when it is null, OK does nothing and the dialog stays open.
   */
  private VtosXMLSchema	m_vtoObj		=null;

  public VtosXMLSchemaDeleteDialog(BufferedFrame frame
      										   ,VbosXMLSchema xmlSchema
      										   ,VtosXMLSchema vtoObj)
  {
    // The title is the text of message 6095, then a colon and a space, then the schema's object
    // name.
    super( frame
    	   ,new StringBuffer(String.valueOf(m_msgBundle.getMessage("6095",false))).append(": ")
    	     .append(((VbosSchemaObject)xmlSchema).getObjectName()).toString()
    	   ,true );

    // save parameters
    m_frame  = frame;
    m_vtoObj = vtoObj;

    // layout components
    layoutComponents();
  }

  public void actionPerformed(ActionEvent evtObj)
  {
    // Events are told apart by comparing source identity; events from any other source are
    // ignored.
    if (evtObj.getSource() == m_okBtn)
      onOK();
    else if (evtObj.getSource() == m_cancelBtn)
      this.dispose();
  }


  ////////////////////////////////////
  //CUSTOM METHODS
//////////////////////////////////
  private void layoutComponents()
  {
  	m_buttonPanel			  = new ButtonBar();
  	m_controlPanel			  = new EwtContainer();
  	m_okBtn					  = new PushButton(m_msgBundle.getMessage("3095",false));
  	m_cancelBtn				  = new PushButton(m_msgBundle.getMessage("3096",false));

  	m_okBtn.setLeftmost(true);
  	m_cancelBtn.setRightmost(true);

  	m_deleteLabel				= new LWLabel(m_msgBundle.getMessage("6070",false)+":");

  	m_optionsCBGroup			= new LWCheckboxGroup();
  	// Restrict is created selected, so pressing OK with no change deletes with
  	// DeleteOption.RESTRICT.
  	m_restrictCB			  	  = new LWCheckbox(m_msgBundle.getMessage("6096",false), true, m_optionsCBGroup);
  	m_invalidateCB			  	  = new LWCheckbox(m_msgBundle.getMessage("6097",false), false, m_optionsCBGroup);
  	m_cascadeCB			  	  = new LWCheckbox(m_msgBundle.getMessage("6098",false), false, m_optionsCBGroup);
  	m_forceCB			  	  = new LWCheckbox(m_msgBundle.getMessage("6099",false), false, m_optionsCBGroup);

  	m_okBtn.addActionListener(this);
  	m_cancelBtn.addActionListener(this);

  	setLayout( new BorderLayout() );
  	m_controlPanel.setLayout( new GridBagLayout() );
  	m_buttonPanel.setAlignment(2);

  	m_buttonPanel.add(m_okBtn);
  	m_buttonPanel.add(m_cancelBtn);

  	add( m_buttonPanel, BorderLayout.SOUTH );

  	// The control panel's border is titled with the same message text that m_deleteLabel carries.
  	BorderPainter groupBoxPainter = UIManager.createGroupBoxPainter(m_msgBundle.getMessage("6070", false));
  	m_controlPanel.setBorderPainter(groupBoxPainter);

// Add all the components to the control panel.
  	VtosUtil.addComponent(m_controlPanel, m_restrictCB, 11, 2, 1, 0, -1, -1, new Insets(5, 5, 10, 50), 0, 0, 1.0, 0.0);
  	VtosUtil.addComponent(m_controlPanel, m_invalidateCB, 11, 2, 1, 0, -1, -1, new Insets(5, 5, 10, 50), 0, 0, 1.0, 0.0);
  	VtosUtil.addComponent(m_controlPanel, m_cascadeCB, 11, 2, 1, 0, -1, -1, new Insets(5, 5, 10, 50), 0, 0, 1.0, 0.0);
  	VtosUtil.addComponent(m_controlPanel, m_forceCB, 11, 2, 1, 0, -1, -1, new Insets(5, 5, 10, 50), 0, 0, 1.0, 0.0);

  	add( m_controlPanel, BorderLayout.CENTER );

  	// pack sizes the dialog to its contents before centering, so centerWindow works from the final
  	// size.
  	pack();

  	// centre on the frame
  	WindowUtils.centerWindow( this, m_frame );

  } //layoutComponents

// Handles the OK button: deletes the schema with the chosen option and then disposes of itself
  private void onOK()
  {
  	if (m_vtoObj == null)
  	   return;

	// CASCADE is the fallback and stays only when force, restrict and invalidate are all off,
	// which with the shared group means the cascade box is the selected one. Example: the user
	// picks Invalidate, so force is false, restrict is false and invalidate is true, giving
	// INVALIDATE.
	DeleteOption option = DeleteOption.CASCADE;

  	// Force is tested first, so it maps to CASCADE_FORCE ahead of the other boxes.
  	if (m_forceCB.getState())
		option = DeleteOption.CASCADE_FORCE;
	else  if (m_restrictCB.getState())
		option = DeleteOption.RESTRICT;
	else if (m_invalidateCB.getState())
		option = DeleteOption.INVALIDATE;

  	m_vtoObj.deleteXMLSchema(m_frame,option);
  	// The dialog is disposed only after deleteXMLSchema returns, so it stays up while the delete
  	// runs.
  	this.dispose();
  }
}
