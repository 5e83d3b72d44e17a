/*
 * Asks for a single password with a label and a masked field on one row. createControlPanel wraps
 * the row from createPasswordPanel and lets it fill the dialog. Callers read the entry through
 * getPassword. windowOpened puts focus straight on the field.
 */
package oracle.sysman.vt.euser.lio.liot;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class LiotPasswordDialog extends LiotBaseDialog
{

    private LWLabel         m_passLabel;
    private LWPasswordField m_passField;

    /**
     * Creates the dialog with the given title.
     */

    public LiotPasswordDialog( BufferedFrame liotFrame, String title)
    {	
	super( liotFrame, title);
    }

    protected EwtContainer createControlPanel()
    {
	// The size is set before the panels are built, just as in the other dialogs here.
	setSize(300,140);
	setResizable(true);
	EwtContainer mainPanel = new EwtContainer();
	GridBagLayout gridBag = new GridBagLayout();
	mainPanel.setLayout(gridBag);
	GridBagConstraints gc  = new  GridBagConstraints();

	EwtContainer infoPanel = createPasswordPanel(gridBag);
	gc.anchor  = GridBagConstraints.NORTHWEST;
	gc.fill    = GridBagConstraints.BOTH;
	gc.gridwidth  = GridBagConstraints.REMAINDER;
	gc.weightx = 1.0;
        gc.weighty = 1.0;
	gc.insets  = new Insets(3, 3, 3, 3);
	gridBag.setConstraints(infoPanel, gc);
	mainPanel.add(infoPanel);

	return  mainPanel;

    }
    protected EwtContainer createPasswordPanel( GridBagLayout gridBag)
    {
	EwtContainer mainPanel = new EwtContainer();
	mainPanel.setLayout(gridBag);
	GridBagConstraints gc;

	String passLabelText 
	    = lioMsgBundle.getMessage("1007", false);
	m_passLabel    = new LWLabel(passLabelText);
	gc = new GridBagConstraints();   
	gc.anchor      = GridBagConstraints.NORTHWEST;
	// Label and field both have weightx 1, so spare width is split between them. The label does
	// not stretch; the field stretches horizontally and ends the row.
	gc.weightx     = 1.0;
	gc.fill        = GridBagConstraints.NONE;
	gc.insets      = new Insets(3, 3, 3, 3);
	((GridBagLayout) mainPanel.getLayout()).setConstraints(m_passLabel, gc);
	mainPanel.add(m_passLabel);

	m_passField = new LWPasswordField();
	gc = new GridBagConstraints();
	gc.gridwidth = GridBagConstraints.REMAINDER;
	gc.weightx = 1.0;
	gc.fill    = GridBagConstraints.HORIZONTAL;
	gc.insets  = new  Insets(3, 3, 3, 3);
	((GridBagLayout) mainPanel.getLayout()).setConstraints(m_passField, gc);
	mainPanel.add(m_passField);

	return mainPanel;
    }

    private void debug(String mesg)
    {
	AdminTRACE.out("LiotPasswordDialog: " + mesg);
    }

    public String getPassword()
    {
	// Leading and trailing spaces are removed, so a password made only of spaces comes back as an
	// empty string.
	return m_passField.getText().trim();
    }

    public void windowOpened(WindowEvent e)
    {
	// Focus goes to the password field so the user can type at once.
	m_passField.requestFocus();
    }
}
