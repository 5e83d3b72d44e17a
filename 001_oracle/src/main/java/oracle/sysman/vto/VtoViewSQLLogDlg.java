/*
 * Shows a database session's SQL log in a read-only SQL code editor inside its own frame, with
 * Refresh, Clear, Close and Help buttons. The constructor builds the frame first, lays out the
 * widgets in onCreatePage, then fills the editor through initializePage and refresh, and only then
 * shows the window centred on the parent. Button clicks come back through actionPerformed, which
 * picks the action by comparing the event source with each button. refresh reads the log from the
 * session and wraps long lines. clear empties both the session's log and the editor.
 */
package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.LWTextComponent;
import oracle.bali.kodiak.TextStyle;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.EMACHelp;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtx.VtxButtonPanel;

public class VtoViewSQLLogDlg implements ActionListener, FocusListener, ItemListener, KeyListener
{
	private static MessageBundle       m_msgBundle        = new MessageBundle("Vto");
	private static MessageBundle       m_vtcMsg           = new MessageBundle("Vtc");
	private VdbIDLSession              session;
	private CodeEditor                 sqlTextArea;
	private PushButton                 closeButton;
	private PushButton                 refreshButton;
	private PushButton                 clearButton;
	private HelpButton                 helpButton;
	BufferedFrame                      m_frame;
	private BufferedFrame              parentFrame;
	/**
	 * Shared by every addComponent call. Each call overwrites all eleven settable fields, so no
	 * setting carries over from one component to the next.
	 */
	private static GridBagConstraints  _constraint = new GridBagConstraints(); 



	public VtoViewSQLLogDlg(BufferedFrame frame, VdbIDLSession sess)
	{
		parentFrame = frame;
		// The title is message 7000, two spaces, the session's service, " - " and then the
		// username.
		m_frame = new BufferedFrame(m_msgBundle.getMessage("7000", false) + "  " +
		    				sess.getService()+ " - " +
		    				sess.getUsername());
		session = sess;
		// The order matters: onCreatePage adds to m_frame, so the frame must already exist, and
		// refresh writes into sqlTextArea, which onCreatePage creates.
		onCreatePage();
		initializePage();

		// Closing from the title bar disposes the frame and drops the reference. The Close button
		// only disposes it.
		m_frame.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				m_frame.dispose();
				m_frame = null;
			}
		});
	
		m_frame.setFont(frame.getFont());
		m_frame.setSize(600, 500);
		m_frame.toFront();
		m_frame.setIconImage(ImageBundle.getImageBundle("Vta").getImage("1505"));
		WindowUtils.centerWindow(m_frame, frame);
		m_frame.setVisible(true);
	}

	/**
	 * Dispatches by comparing the source with each button. Events from any other source fall
	 * through and do nothing.
	 */
	public void actionPerformed(ActionEvent event)
	{
		if( event.getSource() == refreshButton )
		{
			refresh();
		}
		else if( event.getSource() == closeButton )
		{
			m_frame.dispose();
		}
		else if( event.getSource() == clearButton )
		{
			clear();
		}
		return;
	}

	/**
	 * The container must already use a GridBagLayout, or the cast throws ClassCastException.
	 * Reusing the static constraints works because GridBagLayout.setConstraints keeps its own
	 * clone of them.
	 */
	public static final void addComponent(Container container, Component c, int anchor, int fill, int height, int width, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)
	{
		GridBagLayout g = (GridBagLayout) container.getLayout();
		_constraint.anchor = anchor;
		_constraint.fill = fill;
		_constraint.gridheight = height;
		_constraint.gridwidth = width;
		_constraint.gridx = gridx;
		_constraint.gridy = gridy;
		_constraint.insets = insets;
		_constraint.ipadx = ipadx;
		_constraint.ipady = ipady;
		_constraint.weightx = weightx;
		_constraint.weighty = weighty;
		g.setConstraints(c, _constraint);
		container.add(c);
	}

	/**
	 * Clears the session's log first and then blanks the editor, so a later refresh does not bring
	 * the old lines back.
	 */
	protected void clear()
	{
		session.clearSQLLog();

		sqlTextArea.setText("");
		return;
	}

	public void focusGained(FocusEvent event)
	{
	}

	public void focusLost(FocusEvent event)
	{
	}

	protected void initializePage()
	{
		refresh();
		return;
	}

	public void itemStateChanged(ItemEvent event)
	{
	}

	public void keyPressed(KeyEvent keyevent)
	{
	}

	public void keyReleased(KeyEvent keyevent)
	{
	}

	public void keyTyped(KeyEvent keyevent)
	{
	}

	protected void onCreatePage()
	{
		Container content = new EwtContainer();

		m_frame.setLayout(new BorderLayout());
		m_frame.add("Center", content);
		content.setLayout(new GridBagLayout());

		final String  lineString = m_msgBundle.getMessage("7005", false);
		final LWLabel lineLabel = new LWLabel(lineString);
		
		// A gridx and gridy of -1 is GridBagConstraints.RELATIVE and a width of 0 is REMAINDER, so
		// each component ends its row. The label, scroll box and button panel therefore stack top
		// to bottom in the order they are added.
		addComponent(content, lineLabel, GridBagConstraints.NORTH, GridBagConstraints.BOTH, 1, 0, -1, -1, new Insets(5, 5, 5, 0), 0, 0, 1.0D, 0.0D);


		sqlTextArea = new CodeEditor("", SQL.getLanguage(), 25, 80);

		// Changes the quote style of the map returned by getDefault, so quoted strings in the SQL
		// are drawn dark gray.
		TextStyleMap map = TextStyleMap.getDefault();
		TextStyle ts = map.get(TextStyleMap.QUOTE_STYLEKEY).derive(Color.darkGray);
		map.put(TextStyleMap.QUOTE_STYLEKEY, ts);
		sqlTextArea.setTextStyleMap(map);

		final java.awt.Component component = sqlTextArea;
		((LWComponent) component).setBackground(m_frame.getUIDefaults().getColor(LookAndFeel.LIGHT_INTENSITY));
		((LWTextComponent)component).setFont(m_frame.getFont());

		final ScrollBox scrollPanel1 = new ScrollBox(sqlTextArea, 0, 0);

		((LWTextComponent) sqlTextArea).setEditable(false);

		lineLabel.setLabelFor(sqlTextArea);
		// This component alone has weighty 1.0, so the scroll box takes all extra height when the
		// frame is resized, while the label and buttons keep their preferred height.
		addComponent(content, scrollPanel1, GridBagConstraints.NORTH, GridBagConstraints.BOTH, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0D, 1.0D);

		final VtxButtonPanel buttonPanel = new VtxButtonPanel();

		refreshButton = new PushButton(m_msgBundle.getMessage("7001", false));
		refreshButton.setLeftmost(true);
		buttonPanel.add(refreshButton);
		refreshButton.addActionListener(this);

		clearButton = new PushButton(m_msgBundle.getMessage("7002", false));
		buttonPanel.add(clearButton);
		clearButton.addActionListener(this);

		closeButton = new PushButton(m_msgBundle.getMessage("7003", false));
		closeButton.setRightmost(true);
		buttonPanel.add(closeButton);
		closeButton.addActionListener(this);

		helpButton = new HelpButton();
		buttonPanel.add(helpButton);

		// The parent's help provider is passed on only when it is non-null, but the help book and
		// topic are set in either case.
		EMACHelp help=(EMACHelp)parentFrame.getHelpProvider();
		
		if (help !=null)
			m_frame.setHelpProvider(help);
				
		m_frame.setHelpBook("master");
		m_frame.setHelpTopic("VtoViewSQLLogDlg");

		addComponent(content, buttonPanel, GridBagConstraints.NORTH, GridBagConstraints.BOTH, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0D, 0.0D);
		return;
	}

	/**
	 * Rebuilds the whole editor text on each call. Log entries are joined by newlines with no
	 * trailing newline, and any line over 100 characters is wrapped into pieces. Each continuation
	 * starts with a tab, and the tab counts toward the next length check.
	 */
	protected void refresh()
	{
		int lineLength = 100;
		String breakChars = " ,=>";

		String sqlLog[] = session.getSQLLog(false);
		StringBuffer finalLog = new StringBuffer();
		for (int i=0; i<sqlLog.length; i++)
		{
			if (i!=0)
				finalLog.append("\n");
			String wrappedLine = sqlLog[i];
			while (wrappedLine.length()>lineLength)
			{
				// Scans back from index 100 for a space, comma, '=' or '>'. The loop condition
				// guarantees the line is longer than 100, so charAt(100) is in range.
				int atPos = lineLength;
				while (atPos >= 0)
				{
					if (breakChars.indexOf(wrappedLine.charAt(atPos))!=-1)
						break;
					atPos--;
				}
				// If no break char is found (atPos is -1) or it lies before index 10, the line is
				// cut hard after 101 chars. Otherwise it is cut just after the break char, so the
				// space at index 60 stays on the first piece. For example, a 250-char line with no
				// break chars gives pieces of 101 chars, then 101 chars (tab plus 100), then the
				// 50-char tail (tab plus 49).
				if (atPos<10)
					atPos = lineLength+1;
				else
					atPos++;

				finalLog.append(wrappedLine.substring(0,atPos));
				finalLog.append("\n");
				wrappedLine = "\t"+wrappedLine.substring(atPos);
			}
			finalLog.append(wrappedLine);
		}
		sqlTextArea.setText(finalLog.toString());
		return;
	}
}
