/*
 * Shows the text of an XML schema, read from a backend object, in a code editor, and lets the user
 * copy that text to a local file or into an XML DB repository resource. The constructor shows a
 * wait cursor on the owning frame while layoutComponents builds the controls and loads the text.
 * Every button ends by calling onOK, which disposes the dialog. The save actions return early,
 * leaving the dialog open, when the user backs out of their chooser. The editor's current text,
 * including any edits, is what gets saved.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FileDialog;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.LWTextComponent;
import oracle.bali.kodiak.TextStyleMap;
import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosObjectBase;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtx.VtxXSD;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosXMLSchemaDialog extends BufferedDialog implements ActionListener
{
  private static MessageBundle	m_msgBundle	   = MessageBundle.getMessageBundle("Vtos");

  private PushButton		m_okBtn;
  private PushButton		m_fileBtn;
  private PushButton		m_resourceBtn;

  private CodeEditor		m_xmlTextArea;

  private ButtonBar		    m_buttonPanel		= null;
  private EwtContainer	  	m_controlPanel		= null;

  private LWLabel			m_contentsLabel;

  private BufferedFrame		m_frame;

  private ImageLoader	    m_imgContainer;
  private VbosObjectBase 	m_vbo;
  private VdbIDLSession		m_session;
  /**
   * Directory last chosen in onSave; it is empty until the first save and is then used as the
   * starting directory of the next file dialog.
   */
  private String			m_extractIntoDirectory = "";

  public VtosXMLSchemaDialog(BufferedFrame frame, ImageLoader ic, String caption, VbosObjectBase xbo, VdbIDLSession session)
  {
    super(frame, m_msgBundle.getMessage("6400",false)+caption);

    // save parameters
    m_frame         = frame;
    m_imgContainer  = ic;
    m_vbo			= xbo;
    m_session		= session;

    // layout components
	VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);
	// The wait cursor covers layoutComponents because it fetches the schema text from the
	// database.
	layoutComponents();
	VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
  }

  public void actionPerformed(ActionEvent evtObj)
  {
    if (evtObj.getSource() == m_okBtn)
      onOK();
    else if (evtObj.getSource() == m_fileBtn)
      onSave();
    else if (evtObj.getSource() == m_resourceBtn)
      onSaveResource();
  }


  ////////////////////////////////////
  //CUSTOM METHODS
//////////////////////////////////
  private void layoutComponents()
  {
  	m_buttonPanel			  = new ButtonBar();
  	m_controlPanel			  = new EwtContainer();
  	m_okBtn					  = new PushButton(m_msgBundle.getMessage("3095",false));
  	m_fileBtn				  = new PushButton(m_msgBundle.getMessage("6013",false));
  	m_resourceBtn			  = new PushButton(m_msgBundle.getMessage("6402",false));
  	// The editor starts empty; its text is filled in at the end of layoutComponents, with the XSD
  	// language from VtxXSD and the default style map used for display.
  	m_xmlTextArea				= new CodeEditor("", VtxXSD.getLanguage(), 12, 50);
    m_xmlTextArea.setTextStyleMap(TextStyleMap.getDefault());

    m_contentsLabel 		= new LWLabel(m_msgBundle.getMessage("6401",false));

  	m_okBtn.addActionListener(this);
  	m_fileBtn.addActionListener(this);
  	m_resourceBtn.addActionListener(this);

  	setLayout( new BorderLayout() );
  	m_controlPanel.setLayout( new GridBagLayout() );
  	m_buttonPanel.setAlignment(2);

  	m_buttonPanel.add(m_fileBtn);
  	m_buttonPanel.add(m_resourceBtn);
  	m_buttonPanel.add(m_okBtn);

// Add all the components to the control panel.
  	VtosUtil.addComponent(m_controlPanel, m_contentsLabel, 11, 2, 1, 0, -1, -1, new Insets(5, 5, 10, 5), 0, 0, 1.0, 0.0);
  	VtosUtil.addComponent(m_controlPanel, new ScrollBox(m_xmlTextArea, 0, 0), 11, 1, 1, 0, -1, -1, new Insets(5, 5, 10, 5), 0, 0, 1.0, 1.0);
  	// The button bar goes into the control panel as its last row rather than onto an edge of the
  	// dialog.
  	VtosUtil.addComponent(m_controlPanel, m_buttonPanel, 11, 2, 1, 0, -1, -1, new Insets(5, 5, 10, 5), 0, 0, 1.0, 0.0);


  	add( m_controlPanel, BorderLayout.CENTER );

  	// A fixed size is used instead of pack, and it is set before centering so centerWindow uses
  	// 500 by 350.
  	this.setSize(500, 350);

  	// centre on the frame
  	WindowUtils.centerWindow( this, m_frame );

  	// If loading fails, the error is traced, the editor keeps its empty text and the dialog still
  	// opens.
  	try
  	{
  		((LWTextComponent)m_xmlTextArea).setText(m_vbo.getXMLSchemaText());
  	}
  	catch(VdbSQLException vdbe)
  	{
  		VxxtTRACE.out(vdbe.reason, 15);
  		VxxtTRACE.stackTrace(vdbe);
  	}
  	catch(VdbLostConnectionException dblce)
  	{
  		VxxtTRACE.out(dblce.reason, 15);
  		VxxtTRACE.stackTrace(dblce);
  	}
  	catch(VboInsufficientInitException vboe)
  	{
  		VxxtTRACE.out("VboInsufficientInitException: "+vboe.necessaryInit, 15);
  		VxxtTRACE.stackTrace(vboe);
  	}
  } //layoutComponents

  private void onOK()
  {
    this.dispose();
  }

  private void onSave()
  {
 	 // Put with class variable, to get OS's file dialog to remember the directory last used.
   FileDialog fd = new FileDialog(m_frame, m_msgBundle.getMessage("6013",false), FileDialog.SAVE);

   // A directory is set only once one has been remembered, so the first chooser opens at its own
   // default location.
   if (m_extractIntoDirectory != null && m_extractIntoDirectory.length() > 0)
      fd.setDirectory(m_extractIntoDirectory);

   fd.show();
   // getFile is null when the user cancels the chooser, and returning here keeps this dialog open.
   if ( fd.getFile() == null)
      return;

   m_extractIntoDirectory = fd.getDirectory();
   // The path is the chooser's directory, a separator, then the chosen file name.
   String filename = fd.getDirectory() + File.separatorChar + fd.getFile();

   try
   {
      FileOutputStream fs = null;
      PrintWriter      pw = null;

      fs = new FileOutputStream(filename);
      pw = new PrintWriter(fs);
      // println writes the editor text followed by a line terminator.
      pw.println(m_xmlTextArea.getText());
      pw.close();
      fs.close();
   }
   catch (IOException ioe) {}

   // The dialog closes after the write attempt, whether or not an IOException was thrown.
   this.onOK();
  }

  private void onSaveResource()
  {
   VtosXDBResourceDialog fd = new VtosXDBResourceDialog(m_msgBundle.getMessage("6402",false), m_frame,m_imgContainer, m_session, true, true);
   fd.show();
   // Stops without closing when no folder comes back from the chooser, or when the file name is
   // null or blank.
   String resourceName = fd.getResourceName();
   if (resourceName == null)
      return;

   String fileName = fd.getFileName();
   if (fileName == null || fileName.trim().equals(""))
      return;

   String resource = null;
   // The root folder already ends in a slash, so only other folders get one added: "/" with
   // "po.xsd" gives "/po.xsd", and "/public" with "po.xsd" gives "/public/po.xsd".
   if (resourceName.equals("/"))
	   resource = resourceName+fileName;
   else
	   resource = resourceName +"/"+ fileName;

   // The path and the editor text each sit inside a single-quoted PL/SQL literal, so both go
   // through escapeQuotes. The BOOLEAN returned by DBMS_XDB.createresource is stored in retBool.
   String sStmt = "DECLARE retBool BOOLEAN;\n" +
        " BEGIN\n" +
        " retBool:=DBMS_XDB.createresource('"+escapeQuotes(resource)+"','"+escapeQuotes(m_xmlTextArea.getText())+"');\n" +
        "END;\n";

   try
   {
   	 // SQL and lost-connection errors are only traced, and the dialog closes either way.
   	 m_session.executeDDL(sStmt);
   }
   catch(VdbSQLException vdbe)
   {
   	 VxxtTRACE.out(vdbe.reason, 15);
   	 VxxtTRACE.stackTrace(vdbe);
   }
   catch(VdbLostConnectionException dblce)
   {
   	 VxxtTRACE.out(dblce.reason, 15);
   	 VxxtTRACE.stackTrace(dblce);
   }

   this.onOK();
  }

  // Doubles single quotes so the value can sit inside a SQL string literal
  private static String escapeQuotes(String value)
  {
   // A null value is returned unchanged.
   if (value == null)
      return value;
   // For example, it's becomes it''s, which the SQL literal reads back as it's.
   return value.replace("'", "''");
  }
}
