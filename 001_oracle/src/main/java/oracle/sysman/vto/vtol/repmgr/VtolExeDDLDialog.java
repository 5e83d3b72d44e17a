/*
 * Dialog that takes DDL text and a selection of a master group's sites, then runs that DDL at the
 * selected sites while a status dialog is shown. The constructor lays out the controls, fills the
 * site list with each master site's database link, and sets the help book and topic. Pressing OK
 * opens a StatusDialog with this dialog as its WorkExecutioner, and this dialog is disposed once
 * that status dialog's doModal returns. execute receives the status dialog through its event and
 * runs executeDDL. doModal reports OK or CANCEL through _retVal.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolExeDDLDialog extends VtolRMBaseDialog
                            implements ActionListener, WorkExecutioner
{

    public  static final int OK = 0;
    public  static final int CANCEL = 1;    

    private PushButton _okBtn;
    private PushButton _cancelBtn;
    private HelpButton _helpBtn;
    private    EwtContainer     _buttonPanel = null;        
    private    EwtContainer     _controlPanel = null;
    
    private    LWLabel      _ddlLabel;
    private    LWTextArea   _ddlArea;
    private    LWLabel      _mastersLabel;
    private LWList        _list;
    private PushButton    _selectAllBtn;
    
    private   String          _ddlText;
    private   String          _mastersText;
    private   String          _selectAllText;
    private   String          _okText;
    private   String          _cancelText;
    private   String          _helpText;
    
    /**
     * Starts as OK. Only onCancel sets CANCEL, and executeDDL writes OK again after running,
     * whatever the outcome.
     */
    private   int             _retVal = OK;
    private   VbolMasterGroup _obj = null;
    private   ImageLoader  _imgLoader;

    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");
    
        
        
    public VtolExeDDLDialog(BufferedFrame parent, VbolMasterGroup obj,
                            ImageLoader a_imgLoader)
    {
        super(parent, msgBundle.getMessage("3650", false), obj, true);
        _imgLoader = a_imgLoader;
        _obj = obj;                            
    
        // layoutComponents must run first because it creates _list and _ddlArea, which
        // initializeDialog fills and focuses. In the other order those fields would still be null.
        layoutComponents();
        initializeDialog();
        setHelpBook("master");
        setHelpTopic("VtolExeDDLDialog");      
    }
    
    
    /**
     * Fills the text fields read by layoutComponents. It is called at the top of that method
     * because the buttons and labels are built from these strings, which would otherwise still be
     * null.
     */
    private void LoadTranslatedStrings()
    {
        _okText  = msgBundle.getMessage("3653", false);            	
        _cancelText = msgBundle.getMessage("9020", false);    
        _helpText   = msgBundle.getMessage("9022", false);    
        // The two labels for the input areas get a trailing colon appended, while button texts are
        // used as returned.
        _ddlText  = msgBundle.getMessage("3500", false) + ":";
        _mastersText   = msgBundle.getMessage("3651", false) + ":";
        _selectAllText   = msgBundle.getMessage("3652", false);
    }
    
    /**
     * OK runs the DDL inside the status dialog and then disposes this dialog whether or not the
     * run raised an error. Events from the help button also reach this method, but they match none
     * of the three sources.
     */
    public void actionPerformed(ActionEvent e)
    {
        if(e.getSource() == _okBtn){
            StatusDialog stDlg =  new StatusDialog(VtxWindowsUtil.getFrame(this),
                                            this, _imgLoader);
            stDlg.doModal();
            dispose();
        } else if(e.getSource() == _cancelBtn){
            onCancel();
        } else if(e.getSource() == _selectAllBtn){
            onSelectAll ();
        }
    }

    
    /**
     * Returns _retVal once setVisible returns, so the value reflects OK or Cancel only when that
     * call waits for the dialog to close.
     */
    public int doModal()
    {
        setVisible(true);
        return _retVal;
    }
    
    /**
     * Implementation of WorkExecutioner 
     */
    public void execute(WorkExecutionEvent anEvent)
    {
        // The status text is set before the DDL runs, so it is on screen during the call.
        StatusDialog stDlg = anEvent.getStatusDialog();
        stDlg.setText("Executing DDL...");
        executeDDL();        
    }
    
    /**
     * Sends the text area's DDL, with every selected site's database link, to the group in one
     * call. With no site selected nothing is sent. SQL errors are shown with their reason and
     * statement, and lost connections with the reason only. Neither error stops _retVal from being
     * set to OK.
     */
    private void executeDDL()
    {
        try{
            String[] items = _list.getSelectedItems();
            if(items != null && items.length > 0)
                _obj.executeDDL(checkForNull(_ddlArea.getText()),
                                items);
        } catch(VdbSQLException e){
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                e.reason, e.sqlStmt);
        } catch(VdbLostConnectionException e){
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                 e.reason);
        }
        _retVal = OK;
    }
    
    /**
     * Loads the group's master sites into the list and selects the first one, so a run has a
     * target unless the user clears it. A null group leaves the list empty. An insufficient-init
     * error shows a message. An init failure is only traced, and the list keeps whatever sites
     * were added before the failure.
     */
    private void initializeDialog()
    {
        if(_obj == null)
          return;
        
        
        try{
            
            _obj.init(4);
            _obj.init(8);
        
            VbolMasterSite[] sites  = _obj.getMasterSites();
            // Sites are added in the order getMasterSites returns them, each shown by its dblink
            // string.
            for(int i = 0; i < sites.length; i++)
                _list.addItem(sites[i].dblink);
            if (_list.getItemCount() > 0)
              _list.select(0);

            _ddlArea.requestFocus();            
        }catch(VboInsufficientInitException e){
             VtolUtility.displayError(getFrame(),
                                    msgBundle.getMessage("2003", false));                           
        }catch(VboInitFailureException e){
             VxxtTRACE.out("Exception: " +
             "VtolExeDDLDialog.initializeDialog: " + e.getMessage());
             e.printStackTrace();                           
        } 
    }
    
    /**
     * Builds the controls, wires their listeners and places them. The buttons sit in a panel at
     * the south edge. A grid in the centre holds the DDL label and scrolling text area, then the
     * masters label, the site list and a select-all button. The row values passed (0, 1, 5, 6, 10)
     * stack these top to bottom. The text area and list take weight in both directions, so they
     * absorb extra space when the 350 by 350 dialog is resized. The dialog is then centred over
     * its parent.
     */
    private void layoutComponents()
    {         
        LoadTranslatedStrings();
        
        _buttonPanel = new VtxButtonPanel();
        _controlPanel = new EwtContainer();
        
        _okBtn     = new PushButton(_okText);
        _cancelBtn = new PushButton(_cancelText);
        _helpBtn   = new HelpButton();         
        
        _ddlLabel       = new LWLabel(_ddlText);
        _ddlArea        = new LWTextArea();
        // Word wrapping keeps long DDL lines inside the visible width of the text area.
        _ddlArea.setTextWrapper(WordWrapper.getTextWrapper());        
        _mastersLabel   = new LWLabel(_mastersText);
        // Multiple mode lets several sites be selected at once; executeDDL sends them together and
        // onSelectAll relies on it.
        _list           = new LWList();
        (_list).setMultipleMode(true);        
        
        _selectAllBtn   = new PushButton(_selectAllText);
                
        _okBtn.setLeftmost(true);
        _okBtn.setRightmost(true);
        _cancelBtn.setLeftmost(true);
        _cancelBtn.setRightmost(true);
        _helpBtn.setLeftmost(true);
        _helpBtn.setRightmost(true);
        _selectAllBtn.setLeftmost(true);
        _selectAllBtn.setRightmost(true);

        _okBtn.addActionListener(this);
        _cancelBtn.addActionListener(this);        
        _helpBtn.addActionListener(this);                
        _selectAllBtn.addActionListener(this);        
                                        
        
         // Set up the control panel and button panel.
         
        setLayout(new BorderLayout());
        _controlPanel.setLayout(new GridBagLayout());
        _buttonPanel.add(_okBtn);
        _buttonPanel.add(_cancelBtn);
        _buttonPanel.add(_helpBtn);                
        add(_buttonPanel, "South");        

        _ddlLabel.setLabelFor(_ddlArea);        
        _addComponent(_controlPanel, _ddlLabel,
                GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL,1, 1,
                 0,
                0,
                new Insets(5,  5,  2, 5),  0, 0,  1.0, 0.0);            

        _addComponent(_controlPanel, new ScrollBox(_ddlArea,
                0,
                0),
                GridBagConstraints.WEST,
                GridBagConstraints.BOTH,4, 4,
                 0,
                1,
                new Insets(0,  5,  5, 5),  0, 0,  1.0, 1.0);            

        _mastersLabel.setLabelFor(_list);                  
        _addComponent(_controlPanel, _mastersLabel,
                GridBagConstraints.WEST,
                GridBagConstraints.NONE,1, 1,
                 0,
                5,
                new Insets(5,  5,  2, 5),  0, 0,  0.0, 0.0);            

        _addComponent(_controlPanel, _list,
                GridBagConstraints.WEST,
                GridBagConstraints.BOTH,4, 4,
                 0,
                6,
                new Insets(0,  5,  0, 5),  0, 0,  1.0, 1.0);            
        
        _addComponent(_controlPanel, _selectAllBtn,
                GridBagConstraints.NORTHEAST,
                GridBagConstraints.NONE,
                1, 1,
                3,
                10,
                new Insets(2,  5,  2, 5),  0, 0,  1.0, 0.0);            
                        
//                         Add the containers.
         
        add(_controlPanel, "Center");
        setSize(350, 350);
        VtolWindowsUtil.centerOverParent(this);
    }
    
    
    /**
     * Marks the result CANCEL before closing, so doModal reports it and no DDL is run.
     */
    private void onCancel()
    {
        _retVal =  CANCEL;
        dispose();      
    }
    
    /**
     * Selects each index in turn. Because multiple mode is on, each select adds to the selection
     * instead of replacing it, so every site ends up selected.
     */
    private void onSelectAll() 
    {
      for(int i = 0; i < _list.getItemCount(); i++)
        _list.select(i);
    }
    
}
