/*
 * Collects the names to discover as free text, one per line, either typed or appended from a
 * chosen file. Typing and importing both re-check whether the text holds anything but whitespace,
 * and advancing is enabled to match. getSpecifyList splits the current text back into lines for
 * the wizard. Importing runs a file dialog, checks the file, reads it with the existing lines and
 * a limit of 15, and appends the result; any failure shows an alert naming the file. Once the page
 * validates, the text area and import button are disabled.
 */
package oracle.sysman.vtcConsole.vtcd;

import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.enum_.EnumerationAccumulator;
import oracle.sysman.emSDK.common.enum_.LineParser;
import oracle.sysman.emSDK.common.util.ImportFile;

class VtcdwSpecifyPage extends VtcdwBasePage implements ActionListener
{
private LWTextArea m_text=null;
private LWButton m_import=null;


public VtcdwSpecifyPage(VtcDiscoveryObject i_wizardObject)
{
    super (VtcdwBasePage.getMessage("5051"), i_wizardObject); //$NON-NLS-1$
    setHelpBook("master"); //$NON-NLS-1$
    setHelpTopic("VtcdwSpecifyPage"); //$NON-NLS-1$
}

/**
 * Only the import button is registered with this listener. The advance check runs again after an
 * import because appended text can make an empty area non-empty.
 */
public void actionPerformed(ActionEvent event)
{
    if (event.getSource() == m_import)
    {
        doImport();
        checkAdvance();
    }
}

private void checkAdvance()
{
    // Whitespace-only text counts as empty: "  \n " trims to length 0, so Next stays disabled.
    setCanAdvance(m_text.getText().trim().length() > 0);
}

private void doImport()
{
    FileDialog openFileDialog =
        new FileDialog(getWizard().getParentFrame(), getMessage("5056"),//$NON-NLS-1$
        FileDialog.LOAD);
    openFileDialog.show();
    String directory = openFileDialog.getDirectory();
    String fileName = openFileDialog.getFile();
    // A cancelled dialog returns a null file name, so nothing is imported.
    if ((fileName == null) || (fileName.length() <= 0)) return;
    importFile(directory, fileName);
}

/**
 * Prefixes each line with a newline, so the first imported line starts below any existing text.
 * For example, ["a","b"] gives "\na\nb", and an empty vector gives "".
 */
private String getAppendString(Vector io_lines)
{
    Enumeration lines=io_lines.elements();
    String append="";//$NON-NLS-1$
    while (lines.hasMoreElements())
    {
        append+="\n"; //$NON-NLS-1$
        append+=(String)lines.nextElement();
    }
    return append;
}

public Vector getSpecifyList()
{
    // The text is parsed again on every call, so the result reflects the latest edits.
    return new EnumerationAccumulator(new LineParser(m_text.getText()), true);
}

protected Vector getText()
{
    Vector text = new Vector();
    text.addElement(VtcdwBasePage.getMessage("5052")); //$NON-NLS-1$
    text.addElement(VtcdwBasePage.getMessage("5053")); //$NON-NLS-1$
    text.addElement(VtcdwBasePage.getMessage("5054")); //$NON-NLS-1$
    return text;
}

private void importFile(String i_directory, String i_filename)
{
    // Lines already in the text area are gathered first and passed to the file reader with the
    // limit 15.
    EnumerationAccumulator lines=new EnumerationAccumulator(
        new LineParser(m_text.getText()));
    Vector discoveries=null;

    try
    {
        File importFile=null;
        // FileDialog may return a null directory, in which case the file name is resolved on its
        // own.
        if (i_directory == null)
        {
            importFile=new File(i_filename);
        }
        else
            {
                importFile=new File(i_directory, i_filename);
        }

        String errorKey=null;
        // Checks run in the order existence, readability, then file type, so only the first
        // failing check picks the alert key.
        if (!importFile.exists()) errorKey="1035"; //$NON-NLS-1$
        else if (!importFile.canRead()) errorKey="1036"; //$NON-NLS-1$
        else if (!importFile.isFile()) errorKey="1037"; //$NON-NLS-1$
        if (errorKey != null) showImportAlert(errorKey, i_filename);
        else
        {
            discoveries=ImportFile.getWordListFromFile(importFile,
                15, lines);
            
            m_text.append(getAppendString(discoveries));
        }
    }
    catch (FileNotFoundException e)
    {
        // A missing file found while reading uses the same key as the existence pre-check.
        showImportAlert("1035", i_filename); //$NON-NLS-1$
    }
    catch (IOException e)
    {
        // Any other I/O error falls back to the key used for an unreadable file.
        showImportAlert("1036", i_filename); //$NON-NLS-1$
    }
}

protected void initializePage()
{
}

protected boolean isStep()
{
    return true;
}

protected void onCreatePage()
{
    m_text=new LWTextArea();
    m_import=new LWButton(getMessage("5055")); //$NON-NLS-1$

    MnemonicUtils.processMnemonic(m_import);

    m_import.addActionListener(this);
    setInitialFocus(m_text);
    // Advancing is evaluated once before the text listener is attached, so an empty area starts
    // with Next disabled.
    checkAdvance();
    m_text.addTextListener(
                new TextListener () {
            public void textValueChanged(TextEvent event)
            {
                checkAdvance();
            }
        }
    );
    createPagePanel(createDiscoveryPanel(getText(), null, null,
        new ScrollBox(m_text, 0, 0), m_import));
}

private void showImportAlert(String i_errorTitleKey, String i_fileName)
{    
    AppAlert importAlert = 
        new AppAlert(getWizard().getParentFrame(), 
                getMessage(i_errorTitleKey, false, 
                        new Object[] { i_fileName }),
                0, 9);
                        
    importAlert.setHelpBook("master"); //$NON-NLS-1$
    importAlert.setHelpTopic("VtcdwSpecifyPage_importError"); //$NON-NLS-1$
    importAlert.runAlert();
}

public void wizardValidatePage(WizardEvent event)
{
    // Once the page validates, neither input can be edited from this page, so the text later read
    // by getSpecifyList no longer changes here.
    m_text.setEnabled(false);
    m_import.setEnabled(false);
}
}
