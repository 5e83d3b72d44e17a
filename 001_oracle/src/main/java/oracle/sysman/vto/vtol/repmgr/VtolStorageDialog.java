/*
 * Modal dialog that edits the storage clause of a snapshot. The constructor builds the controls
 * and then fills them by tokenizing the clause already held in m_snap's settings. On OK,
 * getStorageClause rebuilds a clause from the field texts and writes it into the settings of both
 * snapshot objects; Cancel leaves them untouched. doModal shows the dialog and returns the code
 * the buttons left in _retVal. The Unlimited/value checkbox pair decides whether the
 * maximum-extents field is enabled and whether its value reaches the clause.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.painter.BorderPainter;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// TITLE
//	<html> <head> <title>VtolStorageDialog</title> </head> <body>
//	VtolStorageDialog 
// END TITLE
//
// <blockquote>
// DESCRIPTION
//	This dialog allows the user to input information regarding storage space.
// </blockquote>
public class VtolStorageDialog
			extends			VtolRMBaseDialog
			implements		ActionListener, ItemListener
{
    // Public members
    public	static final int				OK				= 0;
    /**
     * Returned by doModal only when the Cancel button closed the dialog.
     */
    public	static final int				CANCEL			= 1;

    // Private members
    private	static final int				BYTES			= 0;
    private	static final int				KBYTES			= 1;
    private	static final int				MBYTES			= 2;

    private	EwtContainer					_buttonPanel;
    private	EwtContainer					_controlPanel;
    private	LWButton						_okBtn;
    private	LWButton						_cancelBtn;
    private	EwtContainer					_extendsPanel;
    
    private	NumberTextField					_initExtentField;
    private	NumberTextField					_nextExtentField;
    private	NumberTextField					_pctIncExtentField;
    private	NumberTextField					_minNumExtentField;
    private	NumberTextField					_maxNumExtentField;

    private	LWChoice						_initialExtentChoice;
    private	LWChoice						_nextExtentChoice;

    /**
     * Shared by _unlimitedCB and _valueCB, which are read as a pair everywhere below.
     */
    private LWCheckboxGroup				_checkBoxGroup = null;

    private	LWCheckbox						_unlimitedCB;
    private	LWCheckbox						_valueCB;

    private	EwtContainer					_spaceUsagePanel;

    private	NumberTextField					_pctFreeSpaceField;
    private	NumberTextField					_pctUsedSpaceField;

    private	EwtContainer					_numTransPanel;
    private	NumberTextField					_initTransField;
    private	NumberTextField					_maxTransField;

    private		HelpButton					_helpBtn		= new HelpButton();

    /**
     * Starts as OK and only the Cancel button sets CANCEL, so a dialog closed any other way also
     * reports OK.
     */
    private		int 						_retVal			= OK;

    /**
     * m_snap supplies the starting values. On OK, m_snap and m_snapshot both receive the new
     * clause.
     */
    private VbolWizSnapshot					m_snap;
    private VbolWizSnapshot					m_snapshot;

    /**
     * Only the OK and Cancel button labels come from this bundle; every other label comes from
     * m_msgBundle.
     */
    private static MessageBundle            msgBundle    = MessageBundle.getMessageBundle("Vtol");
    protected static MessageBundle			m_msgBundle = MessageBundle.getMessageBundle("Vtos");

    /**
     * The order matters: m_snap must be stored before initControls reads it, and layoutComponents
     * must create the fields and choices before initControls writes into them.
     */
    public VtolStorageDialog(BufferedFrame parent, String title, VbolWizSnapshot p_snap, VbolWizSnapshot p_snapshot)
	{
		super(parent, title, true);
		m_snap			= p_snap;
		m_snapshot		= p_snapshot;
		layoutComponents();
		initControls();
		setHelpBook("master");
		setHelpTopic("VtolStorageDialog");
	}

    /**
     * Both buttons dispose the dialog, which ends the wait in doModal; only OK changes snapshot
     * data.
     */
    public void actionPerformed(ActionEvent evt)
	{
		if (evt.getSource() == _okBtn)
		{
			// The chained assignment gives both snapshots the same clause string built from the
			// current field contents.
			m_snapshot.settings.tabSpaceClause = m_snap.settings.tabSpaceClause = getStorageClause();
			_retVal = OK;
			dispose();
		}
		else if (evt.getSource() == _cancelBtn)
		{
			_retVal = CANCEL;
			dispose();
		}
	}

    /**
     * Returns whatever _retVal holds once setVisible returns.
     */
    public int doModal()
	{
		setVisible(true);
		return _retVal;
	}

    public	String	getClause()
	{
		return getStorageClause();
	}

    /**
     * Builds the clause in two parts. The control part is PCTFREE, PCTUSED, INITRANS, MAXTRANS in
     * that fixed order, and the storage part is the extent settings wrapped in "STORAGE( ... )".
     * Each keyword appears only when its field is non-empty, and field text is copied verbatim.
     * Example: free 10, initial 64 with the KB unit and all else empty gives "PCTFREE 10 STORAGE(
     * INITIAL 64K )". With every field empty the result is "".
     */
    public String getStorageClause()
	{
		String	controlClause	= "";
		String	storageClause	= "";

		// Retrieve user input.

		String		free			= _pctFreeSpaceField.getText();
		String		used			= _pctUsedSpaceField.getText();
		String		initTrans		= _initTransField.getText();
		String		maxTrans		= _maxTransField.getText();
		String		initExtent		= _initExtentField.getText();
		String		nextExtent		= _nextExtentField.getText();

		String		pctIncrease		= _pctIncExtentField.getText();
		String		minNumExtent	= _minNumExtentField.getText();
		String		maxNumExtent	= _maxNumExtentField.getText();

		// The first item present gets no leading space. Each later item adds a separating space
		// only when something already precedes it, so the result never starts with a space.
		if (free != null && free.length() > 0)
			controlClause = new StringBuffer("PCTFREE ").append(free).toString();
		if (used != null && used.length() > 0)
		{
			if (controlClause.length() > 0)
				controlClause = new StringBuffer(controlClause).append(" ").toString();

			String usedClause	= new StringBuffer("PCTUSED ").append(used).toString();
			controlClause		= new StringBuffer(controlClause).append(usedClause).toString();
		}

		if (initTrans != null && initTrans.length() > 0)
		{
			if (controlClause.length() > 0)
				controlClause = new StringBuffer(controlClause).append(" ").toString();

			String initTransClause	= new StringBuffer("INITRANS ").append(initTrans).toString();
			controlClause			= new StringBuffer(controlClause).append(initTransClause).toString();
		}

		if (maxTrans != null && maxTrans.length() > 0)
		{
			if (controlClause.length() > 0)
				controlClause = new StringBuffer(controlClause).append(" ").toString();

			String maxTransClause	= new StringBuffer("MAXTRANS ").append(maxTrans).toString();
			controlClause			= new StringBuffer(controlClause).append(maxTransClause).toString();
		}

		String	extentsClause	=	"";

		// The unit suffix is appended with no space, e.g. "INITIAL 64K". For the bytes unit the
		// suffix is empty and only the number remains.
		if (initExtent != null && initExtent.length() > 0)
		{
			extentsClause = new StringBuffer("INITIAL ").append(initExtent).toString();
			extentsClause = new StringBuffer(extentsClause).append(getUnits(_initialExtentChoice)).toString();
		}
		if (nextExtent != null && nextExtent.length() > 0)
		{
			if (extentsClause.length() > 0)
				extentsClause = new StringBuffer(extentsClause).append(" ").toString();

			String	nextExtentClause	= new StringBuffer("NEXT ").append(nextExtent).toString();
			nextExtentClause			= new StringBuffer(nextExtentClause).append(getUnits(_nextExtentChoice)).toString();

			extentsClause				= new StringBuffer(extentsClause).append(nextExtentClause).toString();
		}
		if (pctIncrease != null && pctIncrease.length() > 0)
		{
			if (extentsClause.length() > 0)
				extentsClause = new StringBuffer(extentsClause).append(" ").toString();

			String	pctIncreaseClause	= new StringBuffer("PCTINCREASE ").append(pctIncrease).toString();
			extentsClause				= new StringBuffer(extentsClause).append(pctIncreaseClause).toString();
		}
		if (minNumExtent != null && minNumExtent.length() > 0)
		{
			if (extentsClause.length() > 0)
				extentsClause = new StringBuffer(extentsClause).append(" ").toString();

			String	minExtentClause	= new StringBuffer("MINEXTENTS ").append(minNumExtent).toString();
			extentsClause				= new StringBuffer(extentsClause).append(minExtentClause).toString();
		}
		// With Unlimited selected, MAXEXTENTS is left out completely, even if the disabled field
		// still holds text from earlier input.
		if (_valueCB.getState())
		{
			if (maxNumExtent != null && maxNumExtent.length() > 0)
			{
				if (extentsClause.length() > 0)
					extentsClause = new StringBuffer(extentsClause).append(" ").toString();

				String	maxExtentClause	= new StringBuffer("MAXEXTENTS ").append(maxNumExtent).toString();
				extentsClause = new StringBuffer(extentsClause).append(maxExtentClause).toString();
			}
		}

		// The space between the two parts is added only when a storage part follows, so a
		// control-only clause has no trailing space.
		if (extentsClause.length() > 0)
		{
			if (controlClause.length() > 0)
				controlClause = new StringBuffer(controlClause).append(" ").toString();

			// The spaces inside "STORAGE( " and " )" make the parentheses separate tokens when
			// initControls splits on spaces. Those tokens match no keyword and are skipped, which
			// lets this output be read back.
			storageClause = new StringBuffer("STORAGE( ").append(extentsClause).append(" )").toString();
		}

		return new StringBuffer(controlClause).append(storageClause).toString();
	}

    /**
     * Maps the selected position to a suffix: KBYTES gives "K", MBYTES gives "M", and BYTES or any
     * other index gives "".
     */
    private String	getUnits(LWChoice choice)
	{
		int	index	= choice.getSelectedIndex();
		if (index == KBYTES)
			return "K";
		else if (index == MBYTES)
			return "M";
		else
			return "";
	}

    // Fills the controls from the snapshot's existing storage clause.
    private void initControls()
	{
		// Returning early keeps the layoutComponents defaults: Unlimited selected, maximum field
		// disabled, all fields empty.
		if (m_snap == null || m_snap.settings.tabSpaceClause == null)
		{
			return;
		}

		// Splits on single spaces and treats each recognized keyword as consuming the following
		// token as its value. Example: "PCTFREE 10 STORAGE( INITIAL 64K MAXEXTENTS 20 )" sets free
		// 10, initial 64 with KB selected, maximum 20 with the value checkbox selected.
		StringTokenizer tokenClause = new StringTokenizer(m_snap.settings.tabSpaceClause," ");
		String			token		= "";
		
		// When a keyword is the last token, nextToken throws NoSuchElementException. Parsing then
		// stops, and fields already set keep their values.
		try
		{
			while (tokenClause.hasMoreTokens())
			{
				token = tokenClause.nextToken();
				VxxtTRACE.out("token = "+token);
				if (token.equals("PCTFREE"))
				{
					_pctFreeSpaceField.setText(tokenClause.nextToken());
				}
				else if (token.equals("PCTUSED"))
				{
					_pctUsedSpaceField.setText(tokenClause.nextToken());
				}
				else if (token.equals("INITRANS"))
				{
					_initTransField.setText(tokenClause.nextToken());
				}
				else if (token.equals("MAXTRANS"))
				{
					_maxTransField.setText(tokenClause.nextToken());
				}
				else if (token.equals("INITIAL"))
				{
					// A trailing K or M is stripped before display and turned into the unit
					// selection; "512" stays as is and selects bytes.
					String	tmp		= tokenClause.nextToken();
					int		status	= parseUnits(tmp);
					
					if (status == KBYTES || status == MBYTES)
						_initExtentField.setText(tmp.substring(0, tmp.length() - 1));
					else
						_initExtentField.setText(tmp);
					
					// Works because parseUnits returns the same numbers used as item positions in
					// layoutComponents.
					_initialExtentChoice.select(status);
				}
				else if (token.equals("NEXT"))
				{
					String	tmp		= tokenClause.nextToken();
					int		status	= parseUnits(tmp);
					
					if (status == KBYTES || status == MBYTES)
						_nextExtentField.setText(tmp.substring(0, tmp.length() - 1));
					else
						_nextExtentField.setText(tmp);

					_nextExtentChoice.select(status);
				}
				else if (token.equals("PCTINCREASE"))
				{
					_pctIncExtentField.setText(tokenClause.nextToken());
				}
				else if (token.equals("MINEXTENTS"))
				{
					_minNumExtentField.setText(tokenClause.nextToken());
				}
				else if (token.equals("MAXEXTENTS"))
				{
					_maxNumExtentField.setText(tokenClause.nextToken());
				}
				// Recomputed after every token, so the final checkbox state reflects whether the
				// maximum field is non-empty when parsing ends. Value is selected and the field
				// enabled if it holds text; otherwise Unlimited is selected and the field
				// disabled.
				_valueCB.setState(!(_maxNumExtentField.getText() == null || _maxNumExtentField.getText().length() <= 0));
				_unlimitedCB.setState(!_valueCB.getState());
				_maxNumExtentField.setEnabled(_valueCB.getState());
			}
		}
		catch (NoSuchElementException e)
		{
			VxxtTRACE.out("NoSuchElementException");    
		}
	}

    /**
     * Keeps the maximum field enabled only while the value checkbox is on. Text typed into it
     * survives when disabled, but getStorageClause then ignores it.
     */
    public void itemStateChanged(ItemEvent evt)
	{
		if (evt.getSource() == _unlimitedCB || evt.getSource() == _valueCB)
		{
			_maxNumExtentField.setEnabled(_valueCB.getState());
		}
	}

    /**
     * Creates every control, then nests three group-boxed panels (extents, space usage,
     * transactions) inside the centre panel, with the button panel to the south. initControls and
     * getStorageClause both depend on the fields created here.
     */
    private void layoutComponents()
	{
		_buttonPanel	= new VtxButtonPanel();
		_controlPanel	= new EwtContainer();
		_extendsPanel	= new EwtContainer();

		_spaceUsagePanel = new EwtContainer();
		_numTransPanel = new EwtContainer();

		_okBtn = new LWButton(msgBundle.getMessage("9021", false));
		_cancelBtn = new LWButton(msgBundle.getMessage("9020", false));
		_initExtentField = new NumberTextField();

		_nextExtentField = new NumberTextField();
		_pctIncExtentField = new NumberTextField();
		_minNumExtentField = new NumberTextField();
		_maxNumExtentField = new NumberTextField();
		_pctFreeSpaceField = new NumberTextField();
		_pctUsedSpaceField = new NumberTextField();
		_initTransField = new NumberTextField();
		_maxTransField = new NumberTextField();
		_checkBoxGroup = new LWCheckboxGroup();
		_unlimitedCB = new LWCheckbox(m_msgBundle.getMessage("4110", false), false, _checkBoxGroup);
		_valueCB = new LWCheckbox(m_msgBundle.getMessage("4109",false),false,_checkBoxGroup);

		// Default state is Unlimited with the maximum field disabled; initControls overrides it
		// when a stored clause has a MAXEXTENTS value.
		_unlimitedCB.setState(true);
		_valueCB.setState(false);
		_maxNumExtentField.setEnabled(_valueCB.getState());
		_initialExtentChoice = new LWChoice();
		_nextExtentChoice = new LWChoice();

		// Both unit choices get the same three labels, inserted at the BYTES, KBYTES and MBYTES
		// positions so their indices match those constants.
		String m_sString1 = m_msgBundle.getMessage("4119", false);
		_initialExtentChoice.insert(m_sString1, BYTES);
		m_sString1 = m_msgBundle.getMessage("4120", false);
		_initialExtentChoice.insert(m_sString1, KBYTES);
		m_sString1 = m_msgBundle.getMessage("4121", false);
		_initialExtentChoice.insert(m_sString1, MBYTES);

		m_sString1 = m_msgBundle.getMessage("4119", false);
		_nextExtentChoice.insert(m_sString1, BYTES);
		m_sString1 = m_msgBundle.getMessage("4120", false);
		_nextExtentChoice.insert(m_sString1, KBYTES);
		m_sString1 = m_msgBundle.getMessage("4121", false);
		_nextExtentChoice.insert(m_sString1, MBYTES);

		_helpBtn.setLeftmost(true);
		_helpBtn.setRightmost(true);

		// This dialog handles events for both buttons and both checkboxes itself, telling them
		// apart by event source.
		_okBtn.addActionListener(this);
		_cancelBtn.addActionListener(this);

		_valueCB.addItemListener(this);
		_unlimitedCB.addItemListener(this);

		setLayout(new BorderLayout());
		_controlPanel.setLayout(new GridBagLayout());
		_extendsPanel.setLayout(new GridBagLayout());
		_spaceUsagePanel.setLayout(new GridBagLayout());
		_numTransPanel.setLayout(new GridBagLayout());


		_buttonPanel.add(_okBtn);
		_buttonPanel.add(_cancelBtn);
		_buttonPanel.add(_helpBtn);
		add(_buttonPanel, BorderLayout.SOUTH);

		LWLabel lWLabel1 = new LWLabel(m_msgBundle.getMessage("4104", false));
		lWLabel1.setLabelFor(_initExtentField);
		_addComponent(_extendsPanel, lWLabel1, GridBagConstraints.WEST, 0, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 0, 0);
		_addComponent(_extendsPanel, _initExtentField, GridBagConstraints.WEST, 0, 1, 1, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 0, 0);
		_addComponent(_extendsPanel, _initialExtentChoice, GridBagConstraints.WEST, 0, 1, 1, 3, 0, new Insets(5, 5, 5, 5), 0, 0, 1, 0);

		LWLabel lwLabel1 = new LWLabel(m_msgBundle.getMessage("4105", false));
		lwLabel1.setLabelFor(_nextExtentField);
		_addComponent(_extendsPanel, lwLabel1, GridBagConstraints.WEST, 0, 1, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 0, 0);
		_addComponent(_extendsPanel, _nextExtentField, GridBagConstraints.WEST, 0, 1, 1, 1, 1, new Insets(5, 5, 5, 5), 0, 0, 0, 0);
		_addComponent(_extendsPanel, _nextExtentChoice, GridBagConstraints.WEST, 0, 1, 1, 3, 1, new Insets(5, 5, 5, 5), 0, 0, 1, 0);


		LWLabel lwLabel2 = new LWLabel(m_msgBundle.getMessage("4106", false));
		lwLabel2.setLabelFor(_pctIncExtentField);
		_addComponent(_extendsPanel, lwLabel2, GridBagConstraints.WEST, 0, 1, 1, 0, 4, new Insets(5, 5, 5, 5), 0, 0, 1, 0);
		_addComponent(_extendsPanel, _pctIncExtentField, GridBagConstraints.WEST, 0, 1, 1, 1, 4, new Insets(5, 5, 5, 5), 0, 0, 1, 0);
		_addComponent(_extendsPanel, new LWLabel("%"), GridBagConstraints.WEST, 0, 1, 1, 2, 4, new Insets(5, 5, 5, 5), 0, 0, 1, 0);

		LWLabel lwLabel3 = new LWLabel(m_msgBundle.getMessage("4107", false));
		lwLabel3.setLabelFor(_minNumExtentField);
		_addComponent(_extendsPanel, lwLabel3, GridBagConstraints.WEST, 0, 1, 1, 0, 5, new Insets(5, 5, 5, 5), 0, 0, 1, 0);
		_addComponent(_extendsPanel, _minNumExtentField, GridBagConstraints.WEST, 0, 1, 1, 1, 5, new Insets(5, 5, 5, 5), 0, 0, 1, 0);


		_addComponent(_extendsPanel, new LWLabel(m_msgBundle.getMessage("4108", false)), GridBagConstraints.WEST, 0, 1, 1, 0, 6, new Insets(5, 5, 5, 5), 0, 0, 1, 0);
		_addComponent(_extendsPanel, _unlimitedCB, GridBagConstraints.WEST, 0, 1, 1, 0, 7, new Insets(5, 5, 5, 5), 0, 0, 1, 0);
		_addComponent(_extendsPanel, _valueCB, GridBagConstraints.WEST, 0, 1, 1, 0, 8, new Insets(5, 5, 5, 5), 0, 0, 1, 0);
		_addComponent(_extendsPanel, _maxNumExtentField, GridBagConstraints.WEST, 0, 1, 1, 1, 8, new Insets(5, 5, 5, 5), 0, 0, 1, 0);

		BorderPainter painter = UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4103", false));
		_extendsPanel.setBorderPainter(painter);



		LWLabel lwLabel4 = new LWLabel(m_msgBundle.getMessage("4112", false));
		lwLabel4.setLabelFor(_pctFreeSpaceField);
		_addComponent(_spaceUsagePanel, lwLabel4, GridBagConstraints.WEST, 0, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 1, 0);
		_addComponent(_spaceUsagePanel, _pctFreeSpaceField, GridBagConstraints.WEST, 0, 1, 1, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 1, 0);
		LWLabel lwLabel5 = new LWLabel(m_msgBundle.getMessage("4113", false));
		lwLabel5.setLabelFor(_pctUsedSpaceField);
		_addComponent(_spaceUsagePanel, lwLabel5, GridBagConstraints.WEST, 0, 1, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 1, 0);
		_addComponent(_spaceUsagePanel, _pctUsedSpaceField, GridBagConstraints.WEST, 0, 1, 1, 1, 1, new Insets(5, 5, 5, 5), 0, 0, 1, 0);


		BorderPainter painter1 = UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4111", false));
		_spaceUsagePanel.setBorderPainter(painter1);


		LWLabel lwLabel6 = new LWLabel(m_msgBundle.getMessage("4115", false));
		lwLabel6.setLabelFor(_initTransField);
		_addComponent(_numTransPanel, lwLabel6, GridBagConstraints.WEST, 0, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 1, 0);
		_addComponent(_numTransPanel, _initTransField, GridBagConstraints.WEST, 0, 1, 1, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 1, 0);
		LWLabel lwLabel7 = new LWLabel(m_msgBundle.getMessage("4116", false));
		lwLabel7.setLabelFor(_maxTransField);
		_addComponent(_numTransPanel, lwLabel7, GridBagConstraints.WEST, 0, 1, 1, 2, 0, new Insets(5, 5, 5, 5), 0, 0, 1, 0);
		_addComponent(_numTransPanel, _maxTransField, GridBagConstraints.WEST, 0, 1, 1, 3, 0, new Insets(5, 5, 5, 5), 0, 0, 1, 0);

		BorderPainter painter2 = UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4114", false));
		_numTransPanel.setBorderPainter(painter2);

		// The transactions panel gets the only vertical weight in the centre panel, so extra
		// height goes to it rather than to the panels above.
		_addComponent(_controlPanel, _extendsPanel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 1, 0);
		_addComponent(_controlPanel, _spaceUsagePanel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 1, 0);
		_addComponent(_controlPanel, _numTransPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 1, 0, 3, new Insets(5, 5, 5, 5), 0, 0, 1, 1);

		setSize(460, 460);
		add(_controlPanel, BorderLayout.CENTER);
		VtolWindowsUtil.centerOverParent(this);
	}

    /**
     * Looks only at the last character and recognizes uppercase 'K' and 'M'; anything else,
     * including a lowercase 'k' or a digit, yields BYTES. Example: "2M" gives MBYTES and the
     * caller displays "2". An empty string would throw, but StringTokenizer never returns empty
     * tokens.
     */
    private int	parseUnits(String tmp)
	{
		char	c	= tmp.charAt(tmp.length() - 1);

		if (c == 'K')
			return KBYTES;
		else if (c == 'M')
			return MBYTES;
		else
			return BYTES;
	}
}
