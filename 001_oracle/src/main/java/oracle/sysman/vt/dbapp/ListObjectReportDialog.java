/*
 * Shows a modal dialog that writes either a list extract of a spreadsheet table or an object
 * report for a selection, to a file chosen in a ReportFilePanel. The two radio boxes at the top
 * switch modes: list mode writes the table through ExtractableSpreadTable.writeExtractFile, and
 * object mode hands the file name and format to a VtoObjectReportGenerator. OK writes and then
 * closes, View writes an HTML file and opens it in a browser, and Cancel or closing the window
 * just closes. Callers should set the selection list, server and image loader before object mode
 * is used, because the generator is built from those fields on the first object extract.
 */
package oracle.sysman.vt.dbapp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.IOException;

import oracle.ewt.alert.BaseAlert;
import oracle.ewt.button.PushButton;
import oracle.ewt.grid.Grid;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.popup.PopupDialog;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.ExtractableSpreadTable;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.util.BrowserLauncher;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vt.reports.ReportFilePanel;
import oracle.sysman.vt.reports.ReportFormatTypeChangeListener;
import oracle.sysman.vt.reports.ReportGenerator;
import oracle.sysman.vto.VtoObjectReportGenerator;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ListObjectReportDialog extends BufferedDialog
                          implements ActionListener, WindowListener, ReportFormatTypeChangeListener, ItemListener
{
  static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("EmSDK");
  static final int WIDTH = 375;
  static final int HEIGHT = 240;
  private final int PADDING = 6;
  static String DEFAULT_FILENAME = "extract";
  String m_fileNameDefault = null;
  /**
   * Starts true, so a window closed before OK counts as cancelled; wasCancelled returns this after
   * the dialog is gone.
   */
  boolean m_cancelled = true;
  BufferedFrame m_parentFrame;
  ExtractableSpreadTable m_spreadTable;
  /**
   * Captured once in the constructor, so later changes to the grid selection are not seen by this
   * dialog.
   */
  int[] m_selectedRows;

  private HelpButton m_helpButton = null;
  private PushButton m_cancelButton = null;
  private PushButton m_OKButton = null;
  VtxGBPanel m_whichRowsPanel;

  LWCheckboxGroup m_whichRowsGroup;
  LWCheckbox m_allRowsRadioButton, m_selectedRowsRadioButton;

  PushButton m_viewButton;
                          
  private VtxGBPanel m_mainPanel;
  private ReportFilePanel m_filePanel;
    private ReportGenerator m_reportGenerator;
  private LWCheckboxGroup listObjectChkboxGrp;							   
  private LWCheckbox listChkBox, objectChkBox;
  private VboDBServer m_vboDbServer;
           private EMSelection[] m_selectionList;
  private ImageLoader m_imgContainer;	   
	private String m_listfileName = "";
  private VtoObjectReportGenerator m_objectReportGenerator ;

  public ListObjectReportDialog(BufferedFrame parentFrame, ExtractableSpreadTable spreadTable)
  {
    super(parentFrame, true);
    setTitle(getMsg("3050"));

    m_parentFrame = parentFrame;
    m_spreadTable = spreadTable;
    m_selectedRows = getGrid().getGridSelection().getSelectedRows();
    int numSelected = 0;
    // The grid may report no selection as null, which is treated the same as zero selected rows.
    if( m_selectedRows != null )
      numSelected = m_selectedRows.length;
    int rowCount = getGrid().getDataSource().getRowCount();

    setLayout(new BorderLayout());
    setSize(WIDTH, HEIGHT);
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    // Centres the dialog and shifts it 25 pixels right and down; on a 1024x768 screen x is 512 -
    // 187 + 25 = 350 and y is 384 - 120 + 25 = 289.
    setBounds(screenSize.width/2 - this.getSize().width/2 + 25,
              screenSize.height/2 - this.getSize().height/2 + 25,
              this.getSize().width, this.getSize().height);

    //the main panel
    m_mainPanel = new VtxGBPanel( new GridBagLayout());
    String defaultFilenameLocal = "";
    // m_fileNameDefault still holds its null initializer here, so the panel starts with
    // DEFAULT_FILENAME; later defaults arrive through setFileNameDefault.
    if (this.m_fileNameDefault != null && !m_fileNameDefault.equals(""))
       defaultFilenameLocal = m_fileNameDefault;
    else
       defaultFilenameLocal = this.DEFAULT_FILENAME;
    m_filePanel = new ReportFilePanel(m_parentFrame, m_mainPanel, defaultFilenameLocal, this);
    m_filePanel.setDialog(this);
    // Called after setDialog so the panel is built with its owning dialog already known.
    m_filePanel.initializePanel();

   
    
    VtxGBPanel listObjectPanel = new VtxGBPanel(new GridBagLayout());
    int h_spaceLRCh = 10;
    int v_spaceLRCh = 2;
    int v_spaceRCh= 10;
    listObjectChkboxGrp = new LWCheckboxGroup();
   
    // The list and object labels come from the Vta bundle, while every other label uses the shared
    // EmSDK bundle.
    MessageBundle m_bundle  = MessageBundle.getMessageBundle("Vta");
    listChkBox = new LWCheckbox(m_bundle.getMessage("3071",false), listObjectChkboxGrp,true);
      listObjectPanel.add(listChkBox, -1, -1, 1, 1, 0, GridBagConstraints.WEST, 0, 0, h_spaceLRCh, v_spaceLRCh, 0, 0);
	listChkBox.addItemListener(this);

    objectChkBox = new LWCheckbox(m_bundle.getMessage("3069",false), listObjectChkboxGrp,false);
   	listObjectPanel.add(objectChkBox, -1, -1, 0, 1, 2, GridBagConstraints.WEST, 1, 0, h_spaceLRCh, v_spaceRCh, 0, 0);
	objectChkBox.addItemListener(this);

    m_whichRowsGroup = new LWCheckboxGroup();
    m_whichRowsPanel = new VtxGBPanel(new GridBagLayout());
    m_allRowsRadioButton = new LWCheckbox(getMsg("3059", String.valueOf(rowCount)), m_whichRowsGroup, true);
    getMsg("3062");
    // With a selection the selected-rows box is created in the on state; otherwise it is created
    // off and disabled, leaving all rows as the only choice.
    if (numSelected > 0)
    	m_selectedRowsRadioButton = new LWCheckbox(getMsg("3063", String.valueOf(numSelected)), m_whichRowsGroup, true);
    else
    {
    	m_selectedRowsRadioButton = new LWCheckbox(getMsg("3062"), m_whichRowsGroup, false);
    	m_selectedRowsRadioButton.setEnabled(false);
    }

    GroupBoxContainer whichRowsGrp = new GroupBoxContainer(listObjectPanel,m_whichRowsPanel);
    
    m_whichRowsPanel.add(m_allRowsRadioButton, -1, -1, 0, 1, 2, GridBagConstraints.WEST, 1, 0, 10, 20, 0, 0);
    m_whichRowsPanel.add(m_selectedRowsRadioButton, -1, -1, 0, 1, 2, GridBagConstraints.WEST, 1, 0, 10, 20, 0, 0);

    m_mainPanel.add(whichRowsGrp, -1, -1, 0, 1, 2, GridBagConstraints.NORTHWEST, 1, 0, 5, 10, 0, 10);

    LWLabel label = new LWLabel("");
     // The empty label fills both ways with weights 1 and 1, taking up spare space so the option
     // group stays at the top left.
     m_mainPanel.add(label, -1, -1, 0, 0, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1, 1, 10, 10, 0, 0);
    add(BorderLayout.CENTER, m_mainPanel);

    VtxButtonPanel buttonPanel = new VtxButtonPanel();
    // Buttons are added in display order: OK, View, Cancel, then Help.
    m_OKButton = buttonPanel.add(getMsg("3060"));
    m_viewButton = buttonPanel.add(getMsg("3057"));
    m_cancelButton = buttonPanel.add(getMsg("3061"));
    m_OKButton.setLeftmost(true);
    m_OKButton.setDefault(true);
    m_cancelButton.setRightmost(true);
    m_helpButton = new HelpButton();
    buttonPanel.add(m_helpButton);
    String helpBookName = "master";
    String helpTopic = "ExtractDialog";
    this.setHelpBook(helpBookName);
    this.setHelpTopic(helpTopic);
    add(BorderLayout.SOUTH, buttonPanel);

    m_cancelButton.addActionListener(this);
    m_OKButton.addActionListener(this);
    m_viewButton.addActionListener(this);
    addWindowListener(this);
  }

  public void actionPerformed(ActionEvent e)
  {
    // Each check is separate, but an event comes from one button, so at most one branch runs.
    if( e.getSource() == m_cancelButton )
    {
      m_cancelled = true;
      onDismiss();
    }

    if( e.getSource() == m_OKButton )
    {
      m_cancelled = false;
      onDismiss();
    }

    if( e.getSource() == m_viewButton )
    {
      onViewButtonPressed();
    }
  }

  public boolean allRowsOption()
  {
    return m_allRowsRadioButton.getState();
  }

  private boolean extractAsRequested()
  {
    // Declining the overwrite returns false, which leaves the dialog open in onDismiss.
    if (! m_filePanel.confirmFileOverwrite())
      return false;

    String fileName = getFileName();
    if (fileName != null)
    {
    	if (objectChkBox.getState()== true)
    	{
   			// Built once and reused for every later object extract from this dialog, so selection,
   			// server or image loader set after that point do not reach it.
   			if(m_objectReportGenerator == null)
   			{
	    		m_objectReportGenerator =
        		new VtoObjectReportGenerator(m_parentFrame, m_imgContainer, m_selectionList ,m_vboDbServer);
			}
    		m_objectReportGenerator.setFileName(fileName);
    		// Object reports are written as format 0 unless CSV is chosen, which gives 2; text is
    		// hidden in object mode by setObjectReport.
    		int fileType = 0;
    		if (formatCSVOption())
    		{
    			fileType = 2;
    		}
    			m_objectReportGenerator.setFormatOption(fileType);
    			// Object mode reports success as soon as onOK returns.
    			m_objectReportGenerator.onOK();
       			return true;
    	}
    	else
    	{
       		return writeExtractFile(fileName);
    	}
    }
    return false;
  }

  public boolean formatCSVOption()
  {
    return m_filePanel.formatCSVOption();
  }

  public boolean formatHTMLOption()
  {
    return m_filePanel.formatHTMLOption();
  }

  public boolean formatTextOption()
  {
    return m_filePanel.formatTextOption();
  }

  public String getFileName()
  {
    return m_filePanel.getFileName();
  }

  private Grid getGrid()
  {
    // The table must also be a SpreadTable, or this cast throws ClassCastException.
    return ((SpreadTable)m_spreadTable).getGrid();
  }

  private String getMsg(String key)
  {
    return m_msgBundle.getMessage(key, false);   // From EmSDK bundle.
  }

  private String getMsg(String key, String param)
  {
    if (param == null)
      param = "<null>";

    Object[] param_array = new Object[1];
    param_array[0] = param;

    return m_msgBundle.getMessage(key, false, param_array);  //In EmSDK bundle
  }
  public void itemStateChanged(ItemEvent e)
  {
 	// Both boxes share one group; each one's handler runs on its own events.
 	if( e.getSource() == objectChkBox)
    	setObjectReport();
	if( e.getSource() == listChkBox)
 	    setListReport();
  }

  public void onClose()
  {
  	// Only object mode has a generator to close, and only once an extract has created it.
  	if(objectChkBox.getState() == true)
  	{
  		if (m_objectReportGenerator !=null)
  		 	m_objectReportGenerator.onClose();
  	}
  }
  private void onDismiss()
  {
    // When the OK path's extract returns false, the method returns early and the dialog stays
    // visible so the user can change the file or format.
    if (! m_cancelled)
    {
      if (! extractAsRequested())
        return;
    }
    else
    {
       onClose();
    }

    setVisible(false);
    dispose();
  }

  /**
   * Writes the file with the current settings and opens it in a browser; the dialog stays open and
   * m_cancelled is not changed.
   */
  private void onViewButtonPressed()
  {
    // Only HTML output can be viewed; any other format logs a trace and does nothing.
    if (! formatHTMLOption())
    {
      VxxtTRACE.out("View button improperly enabled.");
      return;
    }

    String fileName = getFileName();

    if (! extractAsRequested())
      return;

      BrowserLauncher.showFileInBrowser(m_parentFrame,
                                        ReportGenerator.getWebApplicationContext(), fileName);

  }

  public void setFileNameDefault(String fileNameDefault)
  {
    m_fileNameDefault = fileNameDefault;
    // The panel exists once the constructor has run, so after construction the new default always
    // reaches it.
    if (m_filePanel != null)
      m_filePanel.setFileNameDefault(fileNameDefault);
  }

  public void setImageLoader(ImageLoader imgContainer)
  {
  	m_imgContainer = imgContainer;
  } 
 
  public void setListFileName(String fileName)
  {
  	m_listfileName = fileName;
  }
  void setListReport()
  {
  	// Uses the name from setListFileName, or an empty string if it was never called.
  	setFileNameDefault(m_listfileName);
   	m_filePanel.showTextOption(true);
    // Re-enables all rows, which object mode turns off.
    m_allRowsRadioButton.setEnabled(true);  
  }
  
  void setObjectReport()
  {
  	String displayName = "";
  	// With a null or empty selection list the current default name is kept.
  	if(m_selectionList !=null && m_selectionList.length > 0)
  	{
   		if(m_selectionList.length ==1)
  		{
	  		String m_ID = m_selectionList[0].getID();
	   		// Only the first dot is replaced, so an ID of SCOTT.EMP gives SCOTT-EMP and A.B.C
	   		// gives A-B.C.
	   		int i = m_ID.indexOf(".");
  			if(i!= -1)
    		{
    	  	String part1 = m_ID.substring(0, i);
    		String part2 = m_ID.substring(i+1);
    		displayName = part1 +"-"+ part2;
    		setFileNameDefault(displayName);
    		}
     		else
    		{
   				setFileNameDefault(m_ID);
    		}
    	}
   		else
   		{
			 // Several selections are named by the plural display name of the first entry's type.
			 setFileNameDefault(VxxTypeConstants.typeIndextoDisplayPluralName(m_selectionList[0].getVxxType()));
    	}
    }
	m_filePanel.showTextOption(false);
    m_allRowsRadioButton.setEnabled(false);  
  }
  
   public void setSelectionList(EMSelection[] list)
  {
  	m_selectionList= list;
  }
   public void setVboDBServer( VboDBServer server)
  {
  	m_vboDbServer= server;
  }
  public void setViewable(boolean isViewable)
  {
    // Enables or disables View; onViewButtonPressed checks the HTML format again itself.
    m_viewButton.setEnabled(isViewable);
  }

  public boolean wasCancelled()
  {
    return m_cancelled;
  }

  public void windowActivated(WindowEvent e)
  {
  }

  public void windowClosed(WindowEvent e)
  {
  }

  public void windowClosing(WindowEvent e)
  {
    // Uses whatever m_cancelled holds: true unless OK was pressed and its extract returned false,
    // in which case closing runs the extract again.
    onDismiss();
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

  /**
   * The "all rows" option passes null in place of m_selectedRows, which asks for every row. The
   * stored selection is kept for later calls. File types are 0 for HTML, 1 for text and 2 for CSV.
   */
  private boolean writeExtractFile(String fileName)
  {
    int[] rows = m_selectedRows;
    if (allRowsOption())
      rows = null;

    try
    {
      // Format 0 is HTML, chosen when neither text nor CSV is picked.
      int fileType = 0;
      if (formatTextOption())
        fileType = 1;
      else if (formatCSVOption())
        fileType = 2;      // Comma-delimited.

      return m_spreadTable.writeExtractFile(fileName, fileType, rows);
    }
    catch (IOException e)
    {
      VxxtTRACE.out("IOException: " + e);

      ExceptionAlert alert = new ExceptionAlert(this, e);
      alert.setMessage(getMsg("3065") + fileName);
      alert.runAlert();

      // Returns true after the alert, so onDismiss still closes the dialog once the error has been
      // shown.
      return true;
    }
  }
}
