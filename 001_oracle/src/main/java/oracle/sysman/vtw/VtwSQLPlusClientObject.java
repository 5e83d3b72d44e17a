package oracle.sysman.vtw;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringReader;

import oracle.bali.kodiak.LWTextComponent;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.util.WindowUtils;
import oracle.net.nl.NVFactory;
import oracle.net.nl.NVNavigator;
import oracle.net.nl.NVPair;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbw.VbwCommandException;
import oracle.sysman.vbw.VbwInitSQLPlusException;
import oracle.sysman.vbw.VbwSQLPlus;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectDialog;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectDialogCallback;
import oracle.sysman.vtx.VtxShowHistoryDialog;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxRingBuffer;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/*
	The SQL Plus Worksheet client object.

	This object handles everything other than the menubar and window.
*/
class VtwSQLPlusClientObject implements CommandListener, VtaDbConnectDialogCallback,
										FocusListener, MouseListener, ComponentListener,
										WindowListener, Runnable
{

    // maximum string length
    private static final int MAXSTRINGLENGTH = 20;

    // the vbw sql plus object
	private VbwSQLPlus m_vbwSQLPlus = null;

    // the SQL Plus Worksheet component object
    private VtwSQLPlusComponent m_VtwSQLPlusComponent;

    // the SQL Plus Worksheet parent object
    private VtwClientComponent m_client;

    // the SQL Plus Worksheet input component
    private VtwInputComponent inComponent = null;

    // the SQL Plus Worksheet output component
    private VtwOutputComponent outComponent = null;

    // the main frame object
    private BufferedFrame m_frame = null;

    // SQL*Plus command history
    private VxxRingBuffer m_cmdHistory = null;

    // index into command history ring buffer of the command currently displayed.
    private int m_currentIndex = -1;

    // the last directory accessed from a file dialog
    private String m_lastDir = null;

    // the current execution thread
    private Thread m_executionThread = null;

  
    // Running operation codes
    //  If you add entries to this set, make sure you update debugging trace methods.
    private static final int RUNNING_NOTHING      = 0;
    private static final int RUNNING_DOOPEN       = 1;
    private static final int RUNNING_DOEXECUTE    = 2;
    private static final int RUNNING_DORUNSCRIPT  = 3;
    private static final int RUNNING_DOCONNECT    = 4;


    // Running operation status.
    // If m_runningOperation == RUNNING_NOTHING, it means it is safe to perform
    // new operation.  Otherwise, the worker thread is running one of
    // the operations.
    private int m_runningOperation  = RUNNING_NOTHING;

    // true once the monospaced font has been set on the input and output components.
    private boolean _fontPrefSet = false;

    // SQL*Plus result thread object to retrieve results from SQL*Plus process
    // and display in the output window.
    private VtwResultThread m_resultThread = null;

    VtwSQLPlusClientObject(VtwSQLPlusComponent comp, BufferedFrame frame)
    {
        this.m_VtwSQLPlusComponent = comp;
        this.m_client = m_VtwSQLPlusComponent.getVtwClientComponent();
        this.m_frame = frame;

        m_frame.addComponentListener(this);
        m_frame.addWindowListener(this);

        // create input and output components
        inComponent = new VtwInputComponent();
        inComponent.setClientObject(this);
        inComponent.getTextArea().setBackground(Color.white);

        // The output component receives the negation of the alternate-login flag.
        outComponent = new VtwOutputComponent(!this.m_client.wasAlternateLogin());
        outComponent.setClientObject(this);

        // get the vbw sql plus object
        m_vbwSQLPlus = m_client.getSQLPlusObject();

        // create a new command history buffer
        m_cmdHistory = new VxxRingBuffer(50);
    }

    private void _debug(String msg)
    {
    }

    /**
     * Rebuilds a minimal descriptor from a full TNS string: the first address that has a port,
     * plus SID or else SERVICE_NAME as CONNECT_DATA. With neither found, the result has only the
     * address part, or is "(DESCRIPTION=)" when no address has a port.
     */
    private String buildAddressDescriptor(String addrstr)
	{
		NVFactory factory = new NVFactory();
		NVNavigator navigator = new NVNavigator();

        NVPair    connPair;
        connPair = factory.createNVPair(addrstr);


        String descStr = "(DESCRIPTION=";

        NVPair    aList;

        aList = navigator.findNVPairRecurse(connPair, "address_list");
        // address list. Add the first addresses with port to descStr.
        if (aList != null)
        {
            for (int i = 0 ; i< aList.getListSize(); i++)
            {
                NVPair portPair = navigator.findNVPair(aList.getListElement(i), "port");
                if (portPair != null)
                {
                    descStr += aList.getListElement(i).toString();
                    break;
                }
            }
        }
        else
        {
            // Without an address_list, a single address entry is looked up and used only if it has
            // a port.
            aList = navigator.findNVPairRecurse(connPair , "address");
            NVPair portPair = navigator.findNVPair(aList, "port");
            if (portPair != null)
            {
                descStr += aList.toString();
            }
        }

        NVPair sid = navigator.findNVPairRecurse(connPair,  "SID");
        if (sid != null)
        {
            descStr += "(CONNECT_DATA=" + sid.toString() + ")";
        }
        else
        {
            sid = navigator.findNVPairRecurse(connPair,  "SERVICE_NAME");
            if (sid != null)
            {
                descStr += "(CONNECT_DATA=" + sid.toString() + ")";
            }
        }
        descStr += ")";

        return descStr;
    }

	// clean up the object.
	public void cleanUp()
	{
        // Stops result polling before the SQL*Plus object is cleaned up; cleanup errors are
        // ignored so shutdown continues.
        m_resultThread.setRunning(false);

		if (m_vbwSQLPlus != null)
		{
            try
            {
                ((ServerObject)m_vbwSQLPlus).cleanUp();
            }
            catch (Exception e)
            {
                // ignore any errors.
            }
		}
	}

	// all command events gets to this method, perform action.
	public void commandIssued(CommandEvent cmdEvent)
	{
		int cmdId = cmdEvent.getCommandId();
		switch (cmdId)
		{
			case 11010:
                runThreadedOperation(RUNNING_DOCONNECT);
				break;

            case 15000:
                runThreadedOperation(RUNNING_DOEXECUTE);
                break;

            case 15008:
                runThreadedOperation(RUNNING_DORUNSCRIPT);
                break;

            case 15012:
                runThreadedOperation(RUNNING_DOOPEN);
                break;

            case 15001:
			    doShowHistory();
                break;

            case 15003:
			    doCut();
                break;
                
            case 15004:
			    doCopy();
                break;
            
            case 15005:
			    doPaste();
                break;
            
            case 15002:
			    doStop();
                break;
            
            case 15006:
			    doSelectAll();
                break;
                
            case 15007:
			    doClearAll();
                break;
                
            case 15013:
                doPrevCommand();
                break;

            case 15014:
                doNextCommand();
                break;

            case 15010:
			    doSaveOutputAs();
                break;
                
            case 15011:
			    doSaveInputAs();
                break;
                
			default:
				break;
		}
	}

	// handle component hidden.
    public void componentHidden(ComponentEvent event)
    {
		// if object hiding is FileDialog... request for focus into the input area.
		if (event.getComponent() instanceof FileDialog && inComponent != null &&
				inComponent.getTextArea() != null)
		{
			((LWTextComponent)inComponent.getTextArea()).requestFocus();
		}
    }

	// handle component moved.
	public void componentMoved(ComponentEvent event)
    {
    }

	// handle component resized.
	public void componentResized(ComponentEvent event)
    {
    }

	// handle component shown.
    public void componentShown(ComponentEvent event)
    {
		// if object showing is the main frame window... request for focus into the input area.
		if (event.getComponent() == m_frame &&
				inComponent != null && inComponent.getTextArea() != null)
		{
			((LWTextComponent)inComponent.getTextArea()).requestFocus();
		}
    }

    // split a string into service, host and port.
    // if pattern is <host>:<port>:<service>, re-construct the tns string.
    // otherwise return the original string.
    private static String constructServiceString(String service)
    {
        // Expands host:port:sid shorthand into a TCP descriptor; for example, "dbhost:1521:orcl"
        // becomes
        // "(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=dbhost)(PORT=1521))(CONNECT_DATA=(SID=orcl)))".
        // Any other shape, a non-numeric or non-positive port, or an empty SID leaves the string
        // unchanged; null returns null.
        String serviceString = service;
        String host, port, sid;
        int    idx1, idx2;
        if (service != null)
        {
            try
            {
                idx1 = service.indexOf(':');
                if (idx1 >= 0)
                {
                    host = service.substring(0, idx1);
                    idx2 = service.indexOf(':', idx1+1);
                    if (idx2 >= 0)
                    {
                        port = service.substring(idx1+1, idx2);
                        // verify whether port is a number.
                        int portNum = Integer.parseInt(port);
                        if (portNum > 0)
                        {
                            sid = service.substring(idx2+1);
                            if (sid != null && !sid.trim().equals(""))
                            {
                                serviceString = "(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)" +
                                    "(HOST=" + host + ")(PORT=" + port + "))" +
                                    "(CONNECT_DATA=(SID=" + sid + ")))";
                            }
                        }
                    }
                }
            }
            catch (StringIndexOutOfBoundsException stringException)
            {
                VxxtTRACE.stackTrace(stringException);
            }
            catch (Exception e)
            {
                VxxtTRACE.stackTrace(e);
            }
        }
        return serviceString;
    }
    // do a clearAll
    private void doClearAll()
    {
        // Clear All acts on whichever text area has focus; only the output area keeps its own
        // clearing logic.
        if (((LWComponent)outComponent.getTextArea()).hasGlobalFocus())
            outComponent.doClearAll();
        else if (((LWComponent)inComponent.getTextArea()).hasGlobalFocus())
        {
			((LWTextComponent)inComponent.getTextArea()).setText(""); // empty input area
        }

        // disable menuItem for ClearAll
        ((LWComponent) m_VtwSQLPlusComponent.getClearAllMenuItem()).setEnabled(false);
    }

    private void doConnect()
    {
        VtaDbConnectDialog dialog = new VtaDbConnectDialog(m_frame, m_VtwSQLPlusComponent,
                this, m_VtwSQLPlusComponent.getTargetPrefCredentials(), null);

		dialog.setOEMKey(m_client.getOEMKey());
        dialog.doLogon();
    }

    boolean doConnect(VxxTargetCredentials credential)
    {
		String	errstr;
		
        String command = "CONNECT ";
        String username = credential.username == null ? "" : credential.username;
		boolean wasAlternateLogin = m_client.wasAlternateLogin();
        if (!wasAlternateLogin && username.equals(""))
        {
			MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtw");
			errstr = msgBundle.getMessage("2006", true);
			AppAlert   alert = new AppAlert(m_frame, errstr, 1, 1);
			alert.runAlert();
			return false;
        }

        command = command + username + "/";

        String password = credential.password == null ? "" : credential.password;
        if (!wasAlternateLogin && password.equals(""))
        {
			MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtw");
			errstr = msgBundle.getMessage("2007", true);
            AppAlert alert = new AppAlert(m_frame, errstr, 1, 1);
            alert.runAlert();
            return false;
        }

        command = command + password;

        // A service known to the client is replaced by a trimmed descriptor from
        // buildAddressDescriptor(); an unknown one may be host:port:sid shorthand and is expanded
        // by constructServiceString(), or passed through unchanged.
        if (credential.service != null && !credential.service.equals(""))
		{
			String tnsstr = m_client.getTNSAddressOfService(credential.service);
			
			if (tnsstr == null)
			{
				String cnstr = credential.service;
				cnstr = constructServiceString(cnstr);

				command += "@" + cnstr;

                VxxtTRACE.out("VTW - Connection service name : "
                                + cnstr);
            }
			else
			{
                VxxtTRACE.out("VTW - Descriptor before parsing : "
                                + tnsstr);            
                tnsstr = buildAddressDescriptor(tnsstr);
                
                VxxtTRACE.out("VTW - Descriptor after parsing : "
                                + tnsstr);            

				command += "@" + tnsstr;
			}
        }

        // NORMAL, in any case, is the default role, so no AS clause is added for it.
        if (credential.role != null && !credential.role.equals("") &&
                    !credential.role.equalsIgnoreCase("NORMAL"))
        {
            command = command + " AS " + credential.role;
        }

        // The input area shows the masked form from getDisplayText(), never the real password.
        String inputString = getDisplayText(credential);
        inComponent.setInput(inputString);
        ((LWTextComponent)inComponent.getTextArea()).selectAll();


        boolean ret = false;
        try
        {
            m_vbwSQLPlus.execCommand(command);

            // Memorize the CONNECT command itself with credential. Later
            // CONNECT command can be obtained from credential.
            m_cmdHistory.addElement(new VtwConnectHistoryItem(credential));

            // reset index to the end
            resetCurrentCommandIndex();
            ret = true;
        }
		catch(VbwCommandException e)
        {
            VxxtTRACE.stackTrace(e);
			ExceptionAlert exAlert = new ExceptionAlert(m_frame, e);
            exAlert.runAlert();
        }

        // Adjust sleeping time
        m_resultThread.resetSleepingTime();

        return ret;
    }

    // do a copy
    private void doCopy()
    {
        if (((LWComponent)outComponent.getTextArea()).hasGlobalFocus())
            outComponent.getTextArea().copy();
        else if (((LWComponent)inComponent.getTextArea()).hasGlobalFocus())
			((LWTextComponent)inComponent.getTextArea()).copy();

        // disable menuItem for Copy
        ((LWComponent) m_VtwSQLPlusComponent.getCopyMenuItem()).setEnabled(false);
    }

    // do a cut
    private void doCut()
    {
    	// Cut is for input area only
        if (((LWComponent)inComponent.getTextArea()).hasGlobalFocus())
			((LWTextComponent)inComponent.getTextArea()).cut();

        // disable menuItem for Cut
        ((LWComponent) m_VtwSQLPlusComponent.getCutMenuItem()).setEnabled(false);
    }

    protected void doExecute()
    {
        // 3: wait cursor, 0: default cursor
        VtxWindowsUtil.setCursor(3, inComponent);
        String cmd = inComponent.getInput();
        boolean isCommandDone = false;
        // If the input still shows the display text of a remembered CONNECT entry, the stored
        // credential is replayed instead of executing the text. The text has the password masked
        // as "****", so running it as typed would not reconnect.
        if (m_currentIndex >= 0 && m_currentIndex < m_cmdHistory.size())
        {
            Object obj = m_cmdHistory.elementAt(m_currentIndex);
            // Matching by text means an edited connect line no longer matches and is sent to
            // SQL*Plus as typed.
            if (obj instanceof VtwConnectHistoryItem &&
                obj.toString().equals(cmd))
            {
                doConnect(((VtwConnectHistoryItem)obj).getCredentail());
                isCommandDone = true;
            }
        }

        if (!isCommandDone)
        {
            doExecute(true, cmd);
        }
        VtxWindowsUtil.setCursor(0, inComponent);
    }

    /**
     * Blank or whitespace-only commands are dropped before anything is sent or added to history. A
     * command that fails is still added to history when addHistory is true, because the history
     * step runs after the catch blocks.
     */
    protected void  doExecute(boolean addHistory, String cmd)
    {
        if (cmd == null || cmd.trim().equals(""))
            return;

        try
        {
            m_vbwSQLPlus.execCommand(cmd);

            ((LWTextComponent)inComponent.getTextArea()).selectAll();
        }
        catch(VbwCommandException e)
        {
            VxxtTRACE.stackTrace(e);
            ExceptionAlert exAlert =new ExceptionAlert(m_frame, e);
            exAlert.runAlert();
        }
        catch(Exception e1)
        {
            VxxtTRACE.stackTrace(e1);
            ExceptionAlert exAlert	= new ExceptionAlert(m_frame, e1);
            exAlert.runAlert();
        }

        // Adjust sleeping time
        m_resultThread.resetSleepingTime();

        if (addHistory)
        {
            m_cmdHistory.addElement(cmd);

            // reset index to the end
            resetCurrentCommandIndex();
        }
    }

	// replace text with the next command in the command history.
	// if end of buffer reached, ignore action.
	private void doNextCommand()
	{
		// Moves one entry forward in history and stops at the last entry; an index outside the
		// buffer is reset to the last entry rather than failing.
		int eltCount = m_cmdHistory.size();
		if (eltCount == 0)
			return;		// nothing to do if the history is empty.

		if (m_currentIndex != eltCount -1)
		{
			if (m_currentIndex >= 0 && m_currentIndex < eltCount)
				m_currentIndex++;
			else
			{
				m_currentIndex = eltCount - 1;
				VxxtTRACE.out("SQLPlus Worksheet: doNextCommand(). Invalid command index.", 15);
			}
		}

        enablePrevAndNextCommands();
        String elt = m_cmdHistory.elementAt(m_currentIndex).toString();
		inComponent.setInput(elt);
	}

    private void doOpen()
    {
        VtxWindowsUtil.setCursor(3, inComponent);

        // read file and display the content to input area.

		MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtw");
		String			errStr = msgBundle.getMessage("3024", false);
		String      content;

		// read text from file in all user modes.
		content = readTextFromFile(errStr, "*.sql");
        if (content != null)
            inComponent.setInput(content);

        VtxWindowsUtil.setCursor(0, inComponent);
    }

    // do a paste
    private void doPaste()
    {
    	// Paste is for input area only
        if (((LWComponent)inComponent.getTextArea()).hasGlobalFocus())
			((LWTextComponent)inComponent.getTextArea()).paste();
    }

	// replace text with the previous command in the command history.
	// if at start of buffer, ignore command request.
	private void doPrevCommand()
	{
		int eltCount = m_cmdHistory.size();
		if (eltCount == 0)
			return;		// nothing to do if the history is empty.


		// Moves one entry back and stops at index 0; an index outside the buffer, including -1
		// before any command was run, restarts at the last entry.
		if (m_currentIndex != 0)
		{
			if (m_currentIndex >= 0 && m_currentIndex < eltCount)
				m_currentIndex--;
			else
			{
				m_currentIndex = eltCount - 1;
				VxxtTRACE.out("SQLPlus Worksheet: doPrevCommand(). Invalid command index.", 15);
			}
		}

        enablePrevAndNextCommands();
        String elt = m_cmdHistory.elementAt(m_currentIndex).toString();
		inComponent.setInput(elt);
	}

	private void doRunScript()
	{
        VtxWindowsUtil.setCursor(3, inComponent);

        // locate @ script file and display the content to input area
		MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtw");
		String			errStr = msgBundle.getMessage("3022", false);
		String content = null;

		// if alternate user, use dialog input field for filename.
		if (m_client.wasAlternateLogin() == true)
        {
			content = promptReadFileName(errStr, "*.sql");
			if (content != null)
				content = "@" + content;
		}
        else // read in text from file
		{
			content = readTextFromFile(errStr, "*.sql");
        }

		// perform the action
 		if (content != null)
		{
			inComponent.setInput(content); 	// display the contents
			// Script runs pass false so the generated "@file" line or file body is not added to
			// command history.
			doExecute(false,content);				// execute the script
		}

        VtxWindowsUtil.setCursor(0, inComponent);
	}

	// performs save as to file on input area content
	private void doSaveInputAs()
	{
		String content = inComponent.getTextArea().getText();

		// bring up save dialog and put up "dialog" for file name within it
		MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtw");
		String			errStr = msgBundle.getMessage("3021", false);
		writeTextToFile(errStr, "*.sql", content);
	}

	// performs save as to file on output area content
    private void doSaveOutputAs()
	{
    	// output and input areas are DIFFERENT
        String content = outComponent.getTextArea().getText();

		// bring up save dialog and put up "dialog" for file name within it
		MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtw");
		String			errStr = msgBundle.getMessage("3020", false);
		writeTextToFile(errStr, "*.txt", content);
	}

    // do a select all
    private void doSelectAll()
    {
        if (((LWComponent)outComponent.getTextArea()).hasGlobalFocus())
			outComponent.getTextArea().selectAll();
        else if (((LWComponent)inComponent.getTextArea()).hasGlobalFocus())
        {
			((LWTextComponent)inComponent.getTextArea()).selectAll();
        }
        ((LWComponent) m_VtwSQLPlusComponent.getSelectAllMenuItem()).setEnabled(false);
    }

    // do a show history
    private void doShowHistory()
    {
        Dialog dlg = new VtxShowHistoryDialog(m_frame, m_cmdHistory);
        WindowUtils.centerWindow(dlg, (Window) (m_frame));
        ((BufferedDialog) dlg).setHelpBook("master");
        ((BufferedDialog) dlg).setHelpTopic("VtwShowCmdHistoryDialog");

        dlg.show();

        // if OK button has been pressed and a command has been selected
        // from the ShowHistoryDialog's list ... clear input area and
        // set input area to selected command.
        if (((VtxShowHistoryDialog) dlg).wasOKPressed() &&
            ((VtxShowHistoryDialog) dlg).getSelectedIndex() != -1)
        {
            // Selecting from the history dialog moves the Prev/Next position to that entry.
            m_currentIndex = ((VtxShowHistoryDialog) dlg).getSelectedIndex();
			((LWTextComponent)inComponent.getTextArea()).setText(
    			((VtxShowHistoryDialog) dlg).getSelectedItem().toString());
            enablePrevAndNextCommands();
        }
    }

    private void doStop()
    {
        // FIXME -- Implement doStop()
    }

    // enable/disable Prev and Next menu items
    private void enablePrevAndNextCommands()
    {
        ((LWComponent) m_VtwSQLPlusComponent.getPrevMenuItem()).setEnabled(isPrevEnabled());
        ((LWComponent) m_VtwSQLPlusComponent.getNextMenuItem()).setEnabled(isNextEnabled());
    }

	// handle the focus gained event... check which sub-components respond to which selects
    public void focusGained(FocusEvent event)
    {
        updateSelectAllCommandItems();
        updateClearAllCommandItems();
    }

	// handle the focus lost event... check which sub-components respond to which selects
    public void focusLost(FocusEvent event)
    {
        updateSelectAllCommandItems();
        updateClearAllCommandItems();
    }

    VxxRingBuffer getCommandHistory()
    {
        return m_cmdHistory;
    }

    // Get text to show in showing history.
    // Password should be hidden.
    static String getDisplayText(VxxTargetCredentials credential)
    {
        // Returns the masked text shown for a CONNECT entry; a null username gives "Connect /",
        // and any non-empty password becomes "****". It must stay identical to the text
        // doConnect() puts in the input area, because doExecute() recognises a replayed connect by
        // comparing the two.
        String command = "Connect ";
        if (credential.username == null)
        {
            command += "/";
        }
        else
        {
            command += credential.username + "/";
        }
        if (credential.password != null && !credential.password.equals(""))
        {
            // Do not show real password, use "****" instead.
            command += "****";
        }
        if (credential.service != null && !credential.service.equals(""))
        {
            command += "@" + constructServiceString(credential.service);
        }
        if (credential.role != null && !credential.role.equals("") &&
                    !credential.role.equalsIgnoreCase("NORMAL"))
        {
            command += " AS " + credential.role;
        }
        return command;
    }

    Component getInputComponent()
    {
        return inComponent;
    }

    Component getOutputComponent()
    {
        return outComponent;
    }

    // start the SQL*Plus process and the result thread.
    // returns false if the SQL*Plus process could not be started.
    boolean initialize()
    {
        // Mode 1 is used after an alternate login and mode 3 otherwise; these are the values
        // passed to initProcess().
        int mode;
        if (m_client.wasAlternateLogin())
        {
            mode = 1;
        }
        else
        {
            mode = 3;
        }

        try
        {
            m_vbwSQLPlus.initProcess(mode);
        }
        catch (VbwInitSQLPlusException e)
        {
            VxxtTRACE.stackTrace(e);
            AppAlert alert = new AppAlert(m_frame, e.reason, 0, 9);
            ((BufferedDialog) alert).setHelpBook("master");
            ((BufferedDialog) alert).setHelpTopic("VtwInitProcessFailureAlert");
            alert.runAlert();
            VxxtTRACE.out("caught VbwInitSQLPlusException.", 16);
            // Only a failure to start the process aborts start-up; other errors are alerted and
            // the result thread is still started.
            return false;
        }
        catch (VbwCommandException e1)
        {
            VxxtTRACE.stackTrace(e1);
            MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtw");
            String errStr = msgBundle.getMessage("2000", false) + e1.reason;
            AppAlert alert = new AppAlert(m_frame, errStr, 1, 1);
            alert.runAlert();
        }
        catch (VboInitFailureException e2)
        {
            VxxtTRACE.stackTrace(e2);
            ExceptionAlert exAlert = new ExceptionAlert(m_frame, e2);
            exAlert.runAlert();
        }
        catch (SystemException e3)
        {
            VxxtTRACE.stackTrace(e3);
            ExceptionAlert exAlert = new ExceptionAlert(m_frame, e3);
            exAlert.runAlert();
        }

        // The result thread must exist before doConnect() is called, because doConnect() resets
        // its sleeping time.
        m_resultThread = new VtwResultThread(m_vbwSQLPlus, this);
        m_resultThread.start();

        // After an alternate login the stored credentials connect at once, on the caller's thread
        // rather than through the worker slot.
        if (m_client.wasAlternateLogin() && m_client.getCredentials() != null)
        {
            doConnect(m_client.getCredentials());
        }
        return true;
    }

    public boolean isClearAllEnabled()
    {
        return isSelectAllEnabled();
    }

    public boolean isCopyEnabled()
    {
        boolean enabled = false;
        String selected = null;
        if (((LWComponent)inComponent.getTextArea()).hasGlobalFocus())
            selected = ((LWTextComponent)inComponent.getTextArea()).getSelectedText();
        else if (((LWComponent)outComponent.getTextArea()).hasGlobalFocus())
            selected = outComponent.getTextArea().getSelectedText();

        if (selected != null && selected.length() > 0)
            enabled = true;
        return enabled;
    }

    public boolean isCutEnabled()
    {
        boolean enabled = false;
        // Cut is for input area only
        if (((LWComponent)inComponent.getTextArea()).hasGlobalFocus())
        {
            String selected = ((LWTextComponent)inComponent.getTextArea()).getSelectedText();
            if (selected != null && selected.length() > 0)
                enabled = true;
        }
        return enabled;
    }

    public synchronized boolean isExecuting()
    {
        return m_runningOperation != RUNNING_NOTHING;
    }

    public final boolean isNextEnabled()
    {
        // Next is possible only from a valid index that is not the last one; with one entry both
        // Prev and Next are disabled.
        return m_currentIndex >= 0 && m_currentIndex < m_cmdHistory.size() - 1;
    }

    public boolean isPasteEnabled()
    {
        // Paste is for input area only
        return ((LWComponent)inComponent.getTextArea()).hasGlobalFocus();
    }

    public final boolean isPrevEnabled()
    {
        return m_currentIndex > 0 && m_currentIndex <= m_cmdHistory.size() - 1;
    }

    public boolean isSelectAllEnabled()
    {
        return (((LWComponent)inComponent.getTextArea()).hasGlobalFocus()
                    && inComponent.getTextArea().getTextLength() > 0)
                || (((LWComponent)outComponent.getTextArea()).hasGlobalFocus()
                    && outComponent.getTextArea().getTextLength() > 0);
    }

    public void mouseClicked(MouseEvent event)
    {
    }

    public void mouseEntered(MouseEvent event)
    {
    }

    public void mouseExited(MouseEvent event)
    {
    }

    public void mousePressed(MouseEvent event)
    {
    }

    public void mouseReleased(MouseEvent event)
    {
        // enable/disable Cut, Copy, and Paste command items
        updateCutCommandItems();
        updateCopyCommandItems();
        updatePasteCommandItems();

        // enable/disable SelectAll and ClearAll command items
        updateSelectAllCommandItems();
        updateClearAllCommandItems();
    }

    void notifySQLPlusExited()
    {
		MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtw");
		String errstr = msgBundle.getMessage("2001", false);
        AppAlert alert = new AppAlert(m_frame, errstr, 2, 1);
        alert.runAlert();
        m_VtwSQLPlusComponent.doAppExit(false);

        // Stop resultThread
        m_resultThread.setRunning(false);
    }

    // called from dialog if user presses Cancel.
	public void onConnectDialogCancel(VtaDbConnectDialog dialog) { }

    // called from dialog if user presses OK.
    // return true if doConnect() was successful.
    public boolean onConnectDialogOk(VtaDbConnectDialog dialog)
    {
        return doConnect(new VxxTargetCredentials(dialog.getUsername(),
                    dialog.getPassword(),
                    dialog.getService(),
                    dialog.getRole(),
                    (String)null));
    }

	// prompt user for filename to read text from.
	private String promptReadFileName(String msg, String mask)
	{
        // Returns the chosen file as a full path, or null if cancelled. The chosen directory is
        // remembered for later dialogs.
        String filename = null;
        FileDialog fileDialog = new FileDialog(m_frame, msg, FileDialog.LOAD);

        fileDialog.setFile(mask);
        fileDialog.setModal(true);
        // Registering lets componentHidden() give focus back to the input area when the dialog
        // closes.
        fileDialog.addComponentListener(this);
        if (m_lastDir != null)
        {
			fileDialog.setDirectory(m_lastDir);
        }

        fileDialog.show();
        filename = fileDialog.getFile();

        if (filename != null)
        {
			String dir = fileDialog.getDirectory();
			m_lastDir = dir;
			if (dir != null && !dir.equals(""))
			{
            if (dir.endsWith(File.separator))
				filename = dir + filename;
            else
				filename = dir + File.separator + filename;
			}
		}
        return filename;
	}

	// Read in the contents of the file specified.
	// returns input file content
	private String readTextFromFile(String msg, String mask)
	{
		// Returns null when the user cancels or the file cannot be read, and callers then leave
		// the input area unchanged. The mask argument is not used; the dialog always filters on
		// "*.sql".
		String				content = null;
		BufferedReader		fileBuffer = null;

		// prompt user for filename to read in
		String fileName = promptReadFileName(msg, "*.sql");
		if (fileName != null)
		{
			// read in contents of file; lines are joined with '\n'
            try
            {
				fileBuffer = new BufferedReader(new FileReader(fileName));
				StringBuffer buffer = new StringBuffer(10240);
				// Reading one line ahead puts '\n' only between lines, so the text has no trailing
				// newline whatever the file ends with.
				String line = fileBuffer.readLine();
				while (line != null)
				{
					String nextLine = fileBuffer.readLine();
					buffer.append(line);
					if (nextLine != null)
						buffer.append('\n');
					line = nextLine;
				}
				content = buffer.toString();
		    }
			catch (FileNotFoundException e)
			{
	            VxxtTRACE.stackTrace(e);
				String[] replaceVecs = new String[1];
				replaceVecs[0] = fileName;

                MessageBundle msgBundle	= MessageBundle.getMessageBundle("Vtw");
				String errStr = msgBundle.getMessage("2003", false, replaceVecs);
	            ExceptionAlert exAlert = new ExceptionAlert(m_frame, e, errStr, 0, 1);
				exAlert.runAlert();
            }
			catch (IOException e1)
			{
	            VxxtTRACE.stackTrace(e1);
	            ExceptionAlert exAlert = new ExceptionAlert(m_frame, e1);
				exAlert.runAlert();
            }
			catch (Exception e2)
			{
			    VxxtTRACE.stackTrace(e2);
	            ExceptionAlert exAlert = new ExceptionAlert(m_frame, e2);
				exAlert.runAlert();
			}
            finally
            {
                if (fileBuffer != null)
                {
                    try
                    {
                        fileBuffer.close();
                    }
                    catch(Exception e3)
                    {
                        VxxtTRACE.stackTrace(e3);
                    }
                }
            }
		}
        return content;
	}

	// reset index to the end.
	private void resetCurrentCommandIndex()
	{
		// Leaves the index on the newest entry, or -1 when the history is empty, so Prev starts
		// from the most recent command.
		m_currentIndex = m_cmdHistory.size() - 1;
        enablePrevAndNextCommands();
	}

    // run in worker thread.
    // execute the client function of vtw window on behalf of the client window thread.
	public void run()
	{
		try
		{
            // The operation is read from the shared field set by testAndSetExecuting(); it stays
            // fixed until unsetExecuting() in the finally block, so the worker sees the value
            // claimed for it.
            switch (m_runningOperation)
            {
                case RUNNING_DOCONNECT:
                    doConnect();
                    break;
                case RUNNING_DOEXECUTE:
                    doExecute();
                    break;
                case RUNNING_DORUNSCRIPT:
                    doRunScript();
                    break;
                case RUNNING_DOOPEN:
                    doOpen();
                    break;
                default:
                    break;
            }
		}
        catch(Exception e)
		{
            VxxtTRACE.stackTrace(e);
			ExceptionAlert exAlert	= new ExceptionAlert(m_frame, e);
            exAlert.runAlert();
        }
		finally
		{
            // Always releases the slot, even when the operation throws, so later commands are not
            // blocked forever.
            unsetExecuting();
		}
	}

    // start the worker thread to execute the client function.
	private void runThreadedOperation(int operation)
	{
        // Only one worker operation runs at a time. A second request while one is running gets a
        // beep and an alert instead of a second thread.
        if (testAndSetExecuting(operation))
        {
            try
            {
                m_executionThread = new Thread(this,"SQL*Plus Worksheet worker thread");
                m_executionThread.start();
            }
            catch (Exception e)
            {
                // The slot was claimed before the thread existed, so a failed start must release
                // it here or every later operation would be refused.
                unsetExecuting();
                VxxtTRACE.stackTrace(e);
                ExceptionAlert exAlert    = new ExceptionAlert(m_frame, e);
                exAlert.runAlert();
            }
            catch (Error err)
            {
                // Errors are rethrown rather than alerted, but the slot is still released first so
                // the window is not left permanently busy.
                unsetExecuting();
                throw err;
            }
        }
		else
        {
			try
			{
				Toolkit.getDefaultToolkit().beep();
			}
			catch (Throwable e)
			{
				VxxtTRACE.stackTrace(e);
			}
			MessageBundle msgBundle    = MessageBundle.getMessageBundle("Vtw");
			String errStr=msgBundle.getMessage("2002", false);
			AppAlert alert = new AppAlert(m_frame, errStr, 1, 1);
			alert.runAlert();
        }
	}

	// set the command adapter so that this window can listen
	// and respond to commands.
	void setCommandAdapter(SystemCommandAdapter sysCommandAdapter)
	{
		ApplicationAdapter    appCmdAdapter = null;
		appCmdAdapter = (ApplicationAdapter)sysCommandAdapter;
		appCmdAdapter.addCommandListener(this,11010);
		appCmdAdapter.addCommandListener(this,15000);
		appCmdAdapter.addCommandListener(this,15008);
		appCmdAdapter.addCommandListener(this,15012);
		appCmdAdapter.addCommandListener(this,15002);
		appCmdAdapter.addCommandListener(this,15001);
		appCmdAdapter.addCommandListener(this,15003);
		appCmdAdapter.addCommandListener(this,15004);
		appCmdAdapter.addCommandListener(this,15005);
		appCmdAdapter.addCommandListener(this,15006);
		appCmdAdapter.addCommandListener(this,15007);
		appCmdAdapter.addCommandListener(this,15010);
		appCmdAdapter.addCommandListener(this,15011);
		appCmdAdapter.addCommandListener(this,15013);
		appCmdAdapter.addCommandListener(this,15014);
	}

    // called by VtwResultThread to display text.
    public void setResult(Object resultObject)
    {
        // Display text to output area.
        if (resultObject instanceof String)
        {
            // Text results from the result thread are appended to the output area.
            outComponent.showOutput((String)resultObject);
        }
        // Error occurred.
        else if (resultObject instanceof VbwCommandException)
        {
            // It is possible that exception is raised because SQLPlus process
            // has exited. Need to handle this case.
            String reason = ((VbwCommandException)resultObject).reason;
            // This reason string marks that the SQL*Plus process has ended; the user is told, the
            // application exits, and polling for results stops.
            if (reason != null && reason.equals("SQLPLUS_PROCESS_EXITED"))
            {
                notifySQLPlusExited();
            }
            else
            {
                ExceptionAlert exAlert    = new ExceptionAlert(m_frame, (VbwCommandException)resultObject);
                exAlert.runAlert();
            }
        }
    }

    // replace the vbw sql plus object.
    void setVbwSQLPlusObject(VbwSQLPlus vbwSQLPlus)
    {
        if (m_vbwSQLPlus == vbwSQLPlus)
        {
            return;
        }
        m_vbwSQLPlus = vbwSQLPlus;
    }

    /**
     * Claims the single worker slot; synchronized so a menu command on the event thread and the
     * worker releasing the slot in unsetExecuting() never interleave. Returns false, changing
     * nothing, when an operation is already running or when asked to claim RUNNING_NOTHING, which
     * would otherwise look like a free slot.
     */
    private synchronized boolean testAndSetExecuting(int operation)
    {
        if (m_runningOperation == RUNNING_NOTHING && operation != RUNNING_NOTHING) // need to be careful because main thread is also interested in this.
        {
            m_runningOperation = operation;
            switch (m_runningOperation)
            {
                case RUNNING_DOOPEN:
                    VxxtTRACE.out("VTW - DOOPEN has got execution lock.");
                    break;
                case RUNNING_DOEXECUTE:
                    VxxtTRACE.out("VTW - DOEXECUTE has got execution lock.");
                    break;
                case RUNNING_DORUNSCRIPT:
                    VxxtTRACE.out("VTW - DORUNSCRIPT has got execution lock.");
                    break;
                case RUNNING_DOCONNECT:
                    VxxtTRACE.out("VTW - DOCONNECT has got execution lock.");
                    break;
                default:
                    VxxtTRACE.out("VTW - Unknown operation has got execution lock.");
                    break;
            }
            return true;
        }

        return false;
    }

    /**
     * Resets the slot to RUNNING_NOTHING after tracing which operation finished. The trace switch
     * must list every running operation code.
     */
    private synchronized void unsetExecuting()
    {
        // Debugging trace.
        switch (m_runningOperation)
        {
            case RUNNING_DOOPEN:
                VxxtTRACE.out("VTW - DOOPEN has finished. Release execution lock.");
                break;
            case RUNNING_DOEXECUTE:
                VxxtTRACE.out("VTW - DOEXECUTE has finished. Release execution lock.");
                break;
            case RUNNING_DORUNSCRIPT:
                VxxtTRACE.out("VTW - DORUNSCRIPT has finished. Release execution lock.");
                break;
            case RUNNING_DOCONNECT:
                VxxtTRACE.out("VTW - DOCONNECT has finished. Release execution lock.");
                break;
            default:
                VxxtTRACE.out("VTW - Unknown operation has finished. Release execution lock.");
                break;
        }

        m_runningOperation = RUNNING_NOTHING;
    }

    private void updateClearAllCommandItems()
    {
        ((LWComponent) m_VtwSQLPlusComponent.getClearAllMenuItem()).
			setEnabled(isClearAllEnabled());
    }

    private void updateCopyCommandItems()
    {
        ((LWComponent) m_VtwSQLPlusComponent.getCopyMenuItem()).
			setEnabled(isCopyEnabled());
    }
    
    private void updateCutCommandItems()
    {
        ((LWComponent) m_VtwSQLPlusComponent.getCutMenuItem()).
			setEnabled(isCutEnabled());
    }
    
    private void updatePasteCommandItems()
    {
        ((LWComponent) m_VtwSQLPlusComponent.getPasteMenuItem()).
			setEnabled(isPasteEnabled());
    }

    private void updateSelectAllCommandItems()
    {
        ((LWComponent) m_VtwSQLPlusComponent.getSelectAllMenuItem()).
			setEnabled(isSelectAllEnabled());
    }

    // handle the window activated event
	// if object activated is client window, request for focus into the input area.
    public void windowActivated(WindowEvent event)
    {
		if (event.getWindow() == m_frame && inComponent != null &&
				inComponent.getTextArea() != null)
		{
			((LWTextComponent)inComponent.getTextArea()).requestFocus();
		}
    }

    public void windowClosed(WindowEvent event) {}

    public void windowClosing(WindowEvent event) {}

    public void windowDeactivated(WindowEvent event) {}

    public void windowDeiconified(WindowEvent event) {}

    public void windowIconified(WindowEvent event) {}

    public void windowOpened(WindowEvent event)
    {
        // The monospaced font is applied once, on the first opening of the main frame, keeping the
        // frame's size and boldness.
        if (event.getWindow() == m_frame && !_fontPrefSet)
        {
            Font currentFrameFont = m_frame.getFont();
            Font monoSpaced = new Font("Monospaced",
                    currentFrameFont.isBold() ? Font.BOLD : Font.PLAIN,
                    currentFrameFont.getSize());
            ((LWTextComponent) inComponent.getTextArea()).setFont(monoSpaced);
            outComponent.getTextArea().setFont(monoSpaced);
            _fontPrefSet = true;
        }
    }

	
	// bring up save dialog and put up "dialog" for file name within it
	private void writeTextToFile(String msg, String mask, String text)
	{
        String filename, dir;
        FileDialog fileDlg = new FileDialog(m_frame, msg, FileDialog.SAVE);

        fileDlg.setFile(mask);
        fileDlg.setModal(true);
		if (m_lastDir != null)
        {
        	fileDlg.setDirectory(m_lastDir);
        }

        fileDlg.show();
        filename = fileDlg.getFile();

        if (filename == null)
			return;

        dir = fileDlg.getDirectory();
		m_lastDir = dir;

		// Unlike promptReadFileName(), a separator is always inserted here, even if the directory
		// already ends with one.
		if (dir != null && !dir.trim().equals(""))
				filename = dir + File.separator + filename;

        try
        {
        	String lineSeparator = System.getProperty("line.separator");
			// collect information for adding a final line separator
			// if one does not exist on the last line.
			boolean addFinalLineSeparator;

			// Lines are rewritten with the platform separator; a final separator is written only
			// if the text already ended with one.
			addFinalLineSeparator = text != null && (text.endsWith("\n")
				|| text.endsWith(lineSeparator));

        	FileWriter  fileWriter = new FileWriter(filename);
			BufferedReader fileBuffer = new BufferedReader(
				new StringReader(text));

			// read each line in output buffer
			// write each line out with the appropriate line separator.
			String        line = fileBuffer.readLine();
			String		  line2 = null;
			while (line != null)
			{
				fileWriter.write(line);
				line2 = fileBuffer.readLine();
				if (line2 != null || addFinalLineSeparator)
					fileWriter.write(lineSeparator);
				line = line2;
			}
        	fileWriter.close();
        }
        catch(IOException e)
        {
            VxxtTRACE.stackTrace(e);
            ExceptionAlert exAlert	= new ExceptionAlert(m_frame, e);
            exAlert.runAlert();
        }
	}
}
