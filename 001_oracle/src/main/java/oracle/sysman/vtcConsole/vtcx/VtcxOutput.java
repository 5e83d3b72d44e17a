/*
 * Shows a result in a dialog, with Close and Save buttons, and lets the result be printed or saved
 * to a file. The result is either read-only monospaced text or a caller-supplied component. The
 * constructor builds the layout and keeps the content in m_output, whose runtime type then decides
 * the path taken by Save, printing and dispose. For plain text, Save registers this dialog with
 * the container, which later calls getSaveDialogTitle and doSaveToFile. For a VtcxView, Save runs
 * the view table's own extract, and closing the dialog first runs the view's clean-up.
 */
package oracle.sysman.vtcConsole.vtcx;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileWriter;
import java.util.StringTokenizer;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.FontUtils;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.painter.FormatPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.util.printComponent.PrintGraphics;
import oracle.sysman.emSDK.client.util.printComponent.PrintJobException;
import oracle.sysman.emSDK.client.util.printComponent.Printable;
import oracle.sysman.emSDK.client.util.saveComponent.Saveable;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtcxOutput extends BufferedDialog implements ActionListener, Printable,
		Saveable
{
	/**
	 * One "Vtc" bundle is shared by all instances; it supplies the button labels, titles and the
	 * message shown when memory runs out.
	 */
	private static oracle.sysman.emSDK.common.nls.MessageBundle
			m_msgBundle = oracle.sysman.emSDK.common.nls.MessageBundle
					.getMessageBundle("Vtc");

	private static int m_tabStop = 8;
	private GridBagLayout m_gridBagLayout = null;
	private EwtContainer outputPanel = null;
	private VtxGBPanel buttonPanel = null;
	private LWTextArea m_OutputTA = null;
	private ScrollBox m_ScrollBox = null;
	/**
	 * The content passed in; String, Component and VtcxView checks on it select the branch in
	 * save, print and dispose.
	 */
	private Object m_output = null;
	private BufferedFrame m_parent = null;
	private WebApplication m_container = null;
	PushButton buttonClose, buttonSave;
	/**
	 * Column indexes in the view's grid whose painters are replaced with status formats before
	 * extraction.
	 */
	private final int m_statusCol = 0;
	private final int m_statusNtCol = 4;

	public VtcxOutput(WebApplication wc, String title, boolean modal,
			Object output)
	{
		// The container's frame must be a BufferedFrame, or the cast throws before anything is
		// built.
		super((BufferedFrame) wc.getFrame(), modal);
		// Creates the native peer now, before components are added and sized.
		addNotify();
		setResizable(true);
		setTitle(title);
		super.setLayout(new BorderLayout(0, 0));
		m_gridBagLayout = new GridBagLayout();
		outputPanel = new EwtContainer();
		outputPanel.setLayout(new BorderLayout(10, 10));
		buttonPanel = new VtxGBPanel(m_gridBagLayout);
		if (output instanceof String)
		{
			try
			{
				m_OutputTA = new LWTextArea();
				m_OutputTA.setFont(FontUtils.getDefaultMonospacedFont());
				m_OutputTA.setTabStop(m_tabStop);
				m_OutputTA.setText((String) output);
			}
			catch (OutOfMemoryError e)
			{
				// If building or filling the text area runs out of memory, the area shows message
				// 1348 instead of the output, and that text is what Save and print later use.
				m_OutputTA = new LWTextArea(m_msgBundle.getMessage("1348", false));
			}
			m_ScrollBox = new ScrollBox(m_OutputTA, 0, 0);
			outputPanel.add("Center", m_ScrollBox);
			m_OutputTA.setEditable(false);
		}
		// The String and Component checks are independent, so output of any other type leaves the
		// centre empty; a component is disabled so it is display only.
		if (output instanceof Component)
		{
			outputPanel.add("Center", (Component) output);
			((Component) output).setEnabled(false);
		}

		buttonClose = new PushButton(m_msgBundle.getMessage("3102", false));
		buttonClose.setLeftmost(true);
		buttonClose.setRightmost(true);
		buttonClose.addActionListener(this);
		buttonClose.setDefault(true);
		buttonClose.requestFocus();
		buttonSave = new PushButton(m_msgBundle.getMessage("3105", false));
		buttonSave.setLeftmost(true);
		buttonSave.setRightmost(true);
		buttonSave.addActionListener(this);
		EwtContainer container = new EwtContainer();
		// The filler in column 0 has fill 2 (horizontal) and weightx 1.0, so it takes all spare
		// width and pushes the buttons at columns 1 and 3 to the right.
		buttonPanel.add(container, 0, 0, 1, 1,
				2,
				18,
				1.0,
				0.0, 10, 10, 10, 10);
		buttonPanel.add(buttonClose, 1, 0, 1, 1,
				0,
				18,
				0.0,
				0.0, 10, 10, 10, 10);
		buttonPanel.add(buttonSave, 3, 0, 1, 1,
				0,
				18,
				0.0,
				0.0, 10, 10, 10, 10);
		super.add("South", buttonPanel);
		super.add("Center", outputPanel);
		m_output = output;
		m_container = wc;
		m_parent = (BufferedFrame) wc.getFrame();
		setResizable(true);
		addWindowListener(new WL());
		MnemonicUtils.processMnemonic(this);
		// Key code 27 is Escape, bound to the Close button on the whole dialog.
		addEscapeListener(this, buttonClose);
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == buttonClose)
		{
			dispose();
		}
		if (e.getSource() == buttonSave)
		{
			// A view saves through its own table: it sets the HTML title and default file name,
			// repaints the status columns 0 and 4 with formats 2 and 1, then extracts with the
			// parent frame as owner.
			if (m_output instanceof VtcxView)
			{
				((MultiColumnWidget) ((VtcxView) m_output)
						.getMultColWidget()).getTable()
						.setHTMLTitle(m_msgBundle.getMessage("9119", false));
				((MultiColumnWidget) ((VtcxView) m_output)
						.getMultColWidget()).getTable()
						.setFileNameDefault(m_msgBundle.getMessage("9125", false));
				((MultiColumnWidget) ((VtcxView) m_output)
						.getMultColWidget()).getGrid()
						.setColumnPainter(m_statusCol,
								new FormatPainter(VtcxStatusFormat
										.getFormat(2)));
				((MultiColumnWidget) ((VtcxView) m_output)
						.getMultColWidget()).getGrid()
						.setColumnPainter(m_statusNtCol,
								new FormatPainter(VtcxStatusFormat
										.getFormat(1)));
				((MultiColumnWidget) ((VtcxView) m_output)
						.getMultColWidget()).getTable()
						.doExtract(m_parent);

			}
			else
			{
				m_container.registerForSaveToFile(this);
			}
		}
	}

	protected void addEscapeListener(BufferedDialog component,
			PushButton buttonCancel)
	{
		if ((component != null) && (buttonCancel != null))
		{
			component.addKeyListener(new ButtonKeyListener(27,
					buttonCancel));
		}
	}

	@Override
	public boolean cancelPrint()
	{
		return true;
	}

	@Override
	public void dispose()
	{
		// Runs for the Close button and, through WL, for the window close request, since both call
		// this dialog's dispose.
		if (m_output instanceof VtcxView)
		{
			((VtcxView) m_output).doCleanUp();
		}
		super.dispose();
	}

	public boolean doPrint(PrintGraphics printGraphics)
			throws PrintJobException
	{
		// Any output that is not a String is cast to Component here; the method reports success in
		// every case.
		if (m_output instanceof String)
			printTextArea(printGraphics);
		else
		{
			((Component) m_output).print(printGraphics.getGraphics());
		}
		return true;
	}

	@Override
	public boolean doSaveToFile(File file)
	{
		// Stays false; true is returned only from inside the write block once the file is written
		// and closed.
		final boolean saved = false;
		try
		{
			// Output that is not text is never written and the method returns false.
			if (m_output instanceof String)
			{
				String text = m_OutputTA.getText();
				int len = text.length();
				StringBuffer crlfText = new StringBuffer(len);
				char newline = '\n';
				int end = 0;
				int start = 0;
				// convert line endings to CR LF
				while (end < len && (end = text.indexOf(newline, end)) >= 0)
				{
					crlfText.append(text.substring(start, end));
					crlfText.append("\r\n");
					end++;
					start = end;
				}
				if (start < len)
				{
					crlfText.append(text.substring(start));
				}
				FileWriter fileWriter = null;
				try
				{
					fileWriter = new FileWriter(file);
					fileWriter.write(crlfText.toString());
					fileWriter.close();
					return true;
				}
				catch (java.io.IOException ioe)
				{
					// handle file write alert
					VxxtTRACE.out("IOException: " + ioe.getMessage());
					// The alert text is message 3065 from the "EmSDK" bundle plus the file's
					// absolute path; a failure on the later close is ignored and false is
					// returned.
					MessageBundle messageBundle = MessageBundle.getMessageBundle("EmSDK");
					ExceptionAlert alert = new ExceptionAlert(this, ioe);
					alert.setMessage(messageBundle.getMessage("3065", false)
							+ file.getAbsolutePath());
					alert.runAlert();
					try
					{
						if (fileWriter != null)
							fileWriter.close();
					}
					catch (java.io.IOException e)
					{
						// eat this

					}
				}
				return saved;
			}
		}
		catch (OutOfMemoryError e)
		{
			// Running out of memory while copying the text shows message 1348 as a severity 1
			// alert and reports no save.
			showAlert(1, m_msgBundle.getMessage("1348", false));
		}
		return saved;
	}

	@Override
	public String getSaveDialogTitle()
	{

		return m_msgBundle.getMessage("3105", false);
	}

	public String getTitle()
	{

		// Returns message 3104 whatever title was passed to the constructor.
		return m_msgBundle.getMessage("3104", false);
	}

	private void printTextArea(PrintGraphics printGraphics)
			throws PrintJobException
	{
		String text = m_OutputTA.getText();
		// Null or empty text prints nothing, yet doPrint still reports success.
		if (text != null && !text.equals(""))
		{
			try
			{
				// The tokenizer skips empty tokens, so blank lines are not printed and totalLines
				// counts only non-empty lines.
				StringTokenizer stok = new StringTokenizer(text, "\n");
				int totalLines = 0;
				int startIndex = 0;
				int endIndex = 0;
				boolean more = true;
				Graphics graphics = printGraphics.getGraphics();
				FontMetrics fontMetrics = graphics.getFontMetrics();
				int fontHeight = fontMetrics.getHeight()
						- fontMetrics.getLeading();

				totalLines = stok.countTokens();
				endIndex = totalLines;
				int textY = printGraphics.getOrigin().y;
				int textX = printGraphics.getOrigin().x;

				while (more)
				{
					for (int i = startIndex; i < endIndex; i++)
					{
						// The page ends when textY plus origin y exceeds page height; endIndex
						// then marks the first unprinted line. Example: origin y 50, height 500,
						// line step 10 prints textY 50 to 450, so 41 lines per page.
						if ((textY + printGraphics.getOrigin().y) > printGraphics
								.getPageHeight())
						{
							endIndex = i;
							break;
						}
						else
						{

							String line = stok.nextToken();
							graphics.drawString(line, textX, textY);
							textY = textY + fontHeight;
						}
					}
					// Each new page restarts at the origin, continues from the first unprinted
					// line and draws on the Graphics that newPage returns.
					textY = printGraphics.getOrigin().y;
					startIndex = endIndex;
					endIndex = totalLines;
					if (startIndex >= totalLines)
					{
						more = false;
					}
					else
					{
						graphics = printGraphics.newPage();
					}
				}
			}
			catch (OutOfMemoryError e)
			{
				// Running out of memory while printing becomes a state 0 print error carrying
				// message 1348.
				throw new PrintJobException(0,
						m_msgBundle.getMessage("1348", false));
			}
		}
	}

	public void setException(PrintJobException exception)
	{
		int code = -1;
		int severity;
		String message;

		// States 0, 1 and 2 become alert severities 0, 1 and 2; any other state is shown as
		// severity 0, always with the exception's message.
		switch (exception.getState())
		{
			case 0:
				severity = 0;
				message = exception.getMessage();
				break;
			case 1:
				severity = 1;
				message = exception.getMessage();
				break;
			case 2:
				severity = 2;
				message = exception.getMessage();
				break;
			default:
				severity = 0;
				message = exception.getMessage();
				break;
		}
		showAlert(severity, message);
	}

	public void setVisible(boolean a)
	{
		// Centres on the parent using current bounds. Example: parent at (100,100) size 800x600
		// and dialog 400x300 gives location (300,250).
		final Rectangle parent_bounds = (getParent()).getBounds();
		final Rectangle our_bounds = getBounds();

		setLocation((parent_bounds.x + (parent_bounds.width - our_bounds.width)
				/ 2), (parent_bounds.y + (parent_bounds.height - our_bounds.height)
				/ 2));
		super.setVisible(a);

	}

	private final void showAlert(int severity, String text)
	{
		new AppAlert(m_container.getFrame(), text, severity, 1)
				.runAlert();
	}

	/**
	 * Closes whichever window raised the close request; being static, it holds no reference to the
	 * dialog.
	 */
	static class WL extends WindowAdapter
	{

		public void windowClosing(WindowEvent evt)
		{
			evt.getWindow().dispose();
		}
	}
}
