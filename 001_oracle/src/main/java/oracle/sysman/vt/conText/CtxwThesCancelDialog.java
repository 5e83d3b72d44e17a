/*
 * Confirmation dialog that asks whether to clear one relation of a thesaurus phrase or all of
 * them, then carries out the choice on the calling CtxwThesPhraseDialog. The constructor stores
 * the phrase, its relation and the thesaurus view, then lays out the dialog. The dialog's message
 * lists the phrase's current relations, built by getPhraseRelationsChanged. OK calls
 * clearPhraseInList on the parent dialog with a relation code or "ALL". Cancel, and OK with the
 * single-relation option, reset the parent's cancel-dialog flag. Every path ends by disposing the
 * window.
 */
package oracle.sysman.vt.conText;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.conText.CtxwsPrefAttr;
import oracle.sysman.vbo.conText.CtxwsThesView;

// Dialog invoked from CtxwThesPhraseDialog to confirm action
public class CtxwThesCancelDialog
		extends BufferedDialog
		implements ActionListener, WindowListener
{
	private BufferedFrame m_frame;
	private LWCheckbox allCheckbox;
	private LWCheckbox oneCheckbox;
	private PushButton m_okButton, m_cancelButton;
	private CtxwThesPhraseDialog m_dialog;
   private CtxwsThesView m_obj;
	private String m_phrase;
	private String m_relation;
	private static MessageBundle msgBundle = new MessageBundle("Ctxw");
	static
	{
		msgBundle.setPackage("oracle.sysman.resources");
	}
			

	public CtxwThesCancelDialog(BufferedFrame frame, CtxwThesPhraseDialog
			dialog,CtxwsThesView obj, String phrase, String relation)
	{
		super(frame, msgBundle.getMessage("6001", false), true);

		m_frame  =  frame;
		m_dialog = dialog; //main dialog
		m_obj = obj;
		m_phrase = phrase;
		m_relation = relation;
		// layoutDialog reads m_obj, m_phrase, m_relation and m_dialog, so these fields must be set
		// before it runs.
		layoutDialog();

		// Centering runs after layout, so it uses the 340 by 220 size that layoutDialog sets.
		WindowUtils.centerWindow(this, frame);
		this.addWindowListener(this);
	}

	public void actionPerformed(ActionEvent ae)
	{
		Object source = ae.getSource();

		if (source == m_okButton)
		{
			okButton_Clicked();
		}

		if (source == m_cancelButton)
		{
			cancelButton_Clicked();
		}
	}

	void cancelButton_Clicked()
	{
		m_dialog.setCancelDialog(false);
		dispose();
	}

	/**
	 * Scans the view's relation list for entries named after the phrase and joins their relation
	 * display names with ", ". relation2RelChoice supplies each name; a null result adds message
	 * 6211 instead, unless the text built so far contains "tr". Repeats are caught by substring
	 * search, so a name already contained in the text is skipped. Example: entries mapping to "A",
	 * "B", "A" give "A, B". No match gives "".
	 */
	public String getPhraseRelationsChanged()
	{
		String phrases = "";
		CtxwsPrefAttr[] relationlist=m_obj.getRelationList();
		for ( int i=0; i<relationlist.length; i++ )
		{
			if( relationlist[i].attrName.equals(m_phrase) )
			{
				String temp = m_dialog.relation2RelChoice(relationlist[i].attrType);
				if ( temp == null )
				{
					if ( phrases.indexOf("tr") == -1 )
					{
						if ( phrases.equals(""))
						{
							phrases += msgBundle.getMessage("6211", false);
						}
						else
						{
							phrases += ", " + msgBundle.getMessage("6211", false);
						}

					}
				}
				else
				{
					if ( phrases.indexOf(temp) == -1 )
					{
						if (phrases.equals(""))
						{
							phrases += temp;
						}
						else
						{
							phrases += ", " + temp;
						}
					}
				}
			}
		}
		return phrases;
	}

	public void layoutDialog()
	{
		Container left = null;
		setLayout(new BorderLayout());
		//Border panel has message label and check boxes
		EwtComponent border = new EwtComponent();
		border.setLayout(new BorderLayout());
		border.setBorderPainter(new FixedBorderPainter(20,10,5,10));

		//the yes/no panel
		CtxwGridPanel check_panel= new CtxwGridPanel(2,1);

		LWCheckboxGroup group = new LWCheckboxGroup();
		// The relation list fills the second argument of message 1607, with the phrase as the
		// first.
		String phrases = getPhraseRelationsChanged();
		Object[] args = new Object[2];
		args[0] = m_phrase;
		args[1] = phrases;
		String message = msgBundle.getMessage("1607", false,
				args);
		MultiLineLabel label = new MultiLineLabel(WordWrapper.getTextWrapper(),message);

		// The args array is reused: element 0 becomes the relation for message 1609, then goes
		// back to the phrase for message 1608.
		args[0] = m_relation; //"related-as"
		args[1] = m_phrase;
		message =  msgBundle.getMessage("1609",
				false,args);
		// Both checkboxes share one group so they form a single choice; the single-relation option
		// starts selected.
		oneCheckbox = new LWCheckbox(message, true, group);

		args[0] = m_phrase;
		message = msgBundle.getMessage("1608", false, args);
		allCheckbox = new LWCheckbox(message, false, group);
		check_panel.addComp(oneCheckbox,2);
		check_panel.addComp(allCheckbox,2);

		border.add("North",label);
		border.add("Center", check_panel);

		Container bPanel= new EwtComponent();
		bPanel.setLayout(new FlowLayout(FlowLayout.CENTER));

		ButtonBar bbutton = new ButtonBar();

		String tempStr = msgBundle.getMessage("5199", false);
		m_okButton= new PushButton(tempStr);
		m_okButton.setDefault(true);
		m_okButton.addActionListener(this);
		tempStr = msgBundle.getMessage("6002", false);
		m_cancelButton= new PushButton(tempStr);
		m_cancelButton.addActionListener(this);
		bbutton.add(m_okButton);
		bbutton.add(m_cancelButton);

		bPanel.add(bbutton);

		// Add panel to the frame placing message panel at the top, and button panel
		// at the bottom
		add("North", border);
		add("South", bPanel);
		setSize(340,220);
	}

	void okButton_Clicked()
	{
		// For the single-relation option, the relation currently chosen in the parent dialog is
		// cleared: a null choice maps to "sn", "tr" stays "tr", and any other code is passed
		// unchanged. Otherwise every relation of the phrase is cleared through "ALL".
		if ( oneCheckbox.getState() )
		{
			m_dialog.setCancelDialog(false);
			if ( m_dialog.relChoice2Relation() == null )
			{
				m_dialog.clearPhraseInList(m_phrase, "sn" );
			}
			else
			{
				if ( m_dialog.relChoice2Relation().equals("tr"))
				{
					m_dialog.clearPhraseInList(m_phrase, "tr" );
				}
				else
				{
					m_dialog.clearPhraseInList(m_phrase,
							m_dialog.relChoice2Relation());
				}
			}
		}
		else
		{
			m_dialog.clearPhraseInList(m_phrase, "ALL");
		}
		dispose();
	}


	public void windowActivated(WindowEvent we)
	{
	}

	public void windowClosed(WindowEvent we)
	{
	}

	/**
	 * Closing the window only disposes it; unlike Cancel, it leaves the parent's cancel-dialog
	 * flag unchanged.
	 */
	public void windowClosing(WindowEvent we)
	{
		dispose();
	}

	public void windowDeactivated(WindowEvent we)
	{
	}

	public void windowDeiconified(WindowEvent we)
	{
	}

	public void windowIconified(WindowEvent we)
	{
	}

	public void windowOpened(WindowEvent we)
	{
	}
}
