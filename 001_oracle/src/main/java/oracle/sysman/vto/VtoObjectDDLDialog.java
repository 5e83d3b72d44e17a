/*
 * A modal dialog shows the DDL text of one named object in a read-only SQL code editor and lets
 * the user save that text to a file. The constructor builds the whole window: a scrolled editor
 * filled with the formatted DDL, then a button row with save-as, cancel and help. actionPerformed
 * sends button clicks either to a plain hide or to onSave. onSave proposes a file name, writes the
 * editor text and reports success or the IOException in an alert. Cancel only hides the dialog,
 * while closing the window disposes it.
 */
package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyle;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.LookAndFeel;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.reports.ReportGenerator;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxString;

public class VtoObjectDDLDialog extends BufferedDialog implements ActionListener, WindowListener
{
    // The message bundle to use for internationalized error messages
    private static MessageBundle m_msgBundle = new MessageBundle("Vto");

    // The image bundle to use with buttons, labels etc.
    private ImageBundle m_imgBundle;

    private CodeEditor m_ddlTextArea;

    private LWButton cancelButton;

    private LWButton saveAsButton;

    BufferedFrame m_frame;

    private String m_objName = "";

    public VtoObjectDDLDialog(BufferedFrame frame, ImageLoader imgLoader, final String objName, final String ddlText)
    {
        // The superclass call must come first, so the title starts empty and is replaced once the
        // bundled prefix and object name can be joined.
        super(frame, "", true);
        m_frame = frame;
        m_objName = objName;

        setTitle(m_msgBundle.getMessage("9000", false) + objName);

        setLayout(new BorderLayout(5, 0));
        VtxGBPanel mainPanel = new VtxGBPanel();

        m_ddlTextArea = new CodeEditor("", SQL.getLanguage(), 15, 50);
        TextStyleMap codeMapTemp = TextStyleMap.getDefault();
        // Change the key to TextStyleMap.KEYWORD for example to change the color of the keywords
        Color keywordsColor = Color.darkGray;
        // Despite the variable names, the style changed is the one under QUOTE_STYLEKEY; it is
        // derived from the default map's style with a dark gray colour and put back under the same
        // key.
        TextStyle keywordsStyle = codeMapTemp.get(TextStyleMap.QUOTE_STYLEKEY)
                .derive(keywordsColor);
        codeMapTemp.put(TextStyleMap.QUOTE_STYLEKEY, keywordsStyle);
        m_ddlTextArea.setTextStyleMap(codeMapTemp);

        // The editor is not editable, so the text later written by onSave is exactly what is set
        // on the next lines.
        m_ddlTextArea.setEditable(false);
        m_ddlTextArea.setBackground(getUIDefaults().getColor(LookAndFeel.LIGHT_INTENSITY));
        m_ddlTextArea.setFont(frame.getFont());
        // The DDL is shown after passing through VxxString.SQLStringTokenizer, and onSave writes
        // this shown text, not the raw ddlText argument.
        m_ddlTextArea.setText(VxxString.SQLStringTokenizer(ddlText));

        ScrollBox scrollBox = new ScrollBox(m_ddlTextArea, 0, 0);

        mainPanel.add(scrollBox, -1, -1, 0, 0, 1, 17, 1.0, 1.0, 10,
                10, 10, 10);

        add(mainPanel, BorderLayout.CENTER);

        VtxButtonPanel buttonPanel = new VtxButtonPanel();

        saveAsButton = new LWButton(m_msgBundle.getMessage("9002", false));
        saveAsButton.setLeftmost(true);
        saveAsButton.addActionListener(this);
        buttonPanel.add(saveAsButton);

        cancelButton = new LWButton(m_msgBundle.getMessage("3002", false));
        cancelButton.setRightmost(true);
        cancelButton.addActionListener(this);
        buttonPanel.add(cancelButton);

        HelpButton helpButton = new HelpButton();
        setHelpBook("master");
        setHelpTopic("VtoObjectDDLDialog");
        buttonPanel.add(helpButton);

        add(buttonPanel, BorderLayout.SOUTH);

        // pack lays out the children, then setSize fixes the window at 600 by 400, and centering
        // runs after that so it uses the final size.
        pack();
        setSize(600, 400);
        WindowUtils.centerWindow(this, frame);
        // The dialog listens to its own window events so that the window-close action reaches
        // windowClosing below.
        addWindowListener(this);
    }

    /**
     * Hides the dialog on cancel, saves the DDL on save as.
     * @param e The event received.
     **/
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == cancelButton)
        {
            // Cancel only hides the dialog; it is disposed only through windowClosing.
            this.setVisible(false);
        }
        else if (e.getSource() == saveAsButton)
        {
            onSave();
        }
    }

    /**
     * Asks for a file and writes the DDL text to it.
     **/
    public void onSave()
    {
        FileDialog saveDialog = new FileDialog(m_frame, m_msgBundle.getMessage("9003", false), FileDialog.SAVE);

        // The suggested name is the last path segment plus ".sql". For example, "SCOTT/EMP" gives
        // index 5 and "EMP.sql". A backslash is searched only when no '/' is found, and a name
        // with neither separator is used whole.
        int slashIndex = m_objName.lastIndexOf('/');
        // Fall back to a backslash separator
        if (slashIndex == -1)
        {
            slashIndex = m_objName.lastIndexOf('\\');
        }
        if (slashIndex != -1)
        {
            saveDialog.setFile(m_objName.substring(slashIndex + 1) + ".sql");
        }
        else
        {
            saveDialog.setFile(m_objName + ".sql");
        }
        // The file dialog opens in the report directory returned by ReportGenerator.
        saveDialog.setDirectory(ReportGenerator.getFullReportDirectory());
        saveDialog.show();
        String directory = saveDialog.getDirectory();
        String fileName = saveDialog.getFile();
        // A null file name means the user dismissed the file dialog, so nothing is written and no
        // alert is shown.
        if (fileName != null)
        {
            try
            {
                File ddlFile = new File(directory, fileName);
                FileWriter fileWriter = new FileWriter(ddlFile);
                fileWriter.write(m_ddlTextArea.getText());
                fileWriter.close();
                AppAlert alert = new AppAlert(m_frame, 2, 1);
                // The success message is the file's absolute path followed by the bundled text.
                alert.setMessage(ddlFile.getAbsolutePath() + m_msgBundle.getMessage("9004", false));
                alert.runAlert();
            }
            catch (IOException e)
            {
                // Any IOException from opening or writing the file is shown to the user with its
                // text appended to the bundled message.
                AppAlert alert = new AppAlert(m_frame, 0, 1);
                alert.setMessage(m_msgBundle.getMessage("9005", false) + e.toString());
                alert.runAlert();
            }
        }
    }

    public void windowActivated(WindowEvent e)
    {
    }

    public void windowClosed(WindowEvent e)
    {
    }

    /**
     * destroys the dialog upon closing of dialog
     * @param e
     **/
    public void windowClosing(WindowEvent e)
    {
        // Closing the window releases the dialog's resources, unlike the cancel button, which only
        // hides it.
        this.dispose();
    }

    public void windowDeactivated(WindowEvent e)
    {
    }

    public void windowDeiconified(WindowEvent e)
    {
    }

    public void windowIconified(WindowEvent e)
    {
    }

    public void windowOpened(WindowEvent e)
    {
    }

}
