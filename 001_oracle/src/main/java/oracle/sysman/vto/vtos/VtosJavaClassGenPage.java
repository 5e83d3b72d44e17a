/*
 * Property page for a Java class that shows its name and schema and offers an export action.
 * onCreatePage builds the components and initializePage fills them, so creation must come first;
 * in load or drop mode both defer to the parent page. The export button opens
 * VtosJavaClassExportDlg, builds the expected .class file path from the chosen directory and the
 * class name, and asks for confirmation with a message that differs when that file already exists.
 * It then asks the backend object to export into the chosen directory.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboNotModifyableException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosJavaClass;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class represents the general page for 'java classes',
 * with a panel to export the class to a directory.
 */
class VtosJavaClassGenPage extends VtosJavaObjectGenPage implements ActionListener
{

	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");  

	private LWLabel nameLabel;

	/**
	 * Read-only value display for the object name, created in onCreatePage and filled in
	 * initializePage.
	 */
	private LWLabel nameField;

	private LWLabel schemaValueLabel;	

	private MultiLineLabel exportLabel;
	
	/**
	 * Its clicks are handled by actionPerformed in this class.
	 */
	private LWButton exportButton;
  /**
   * Constructor for class generic page
   *
   * @param obj java class object
   * @param orig original java class object
   *
   */
  public VtosJavaClassGenPage(VbosJavaClass obj, VtosJavaClass orig)
  {
    super(obj, orig);
  }

  /**
   * Handler for user event
   *
   * @param e event
   */
  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == exportButton)
    {
    	// The dialog uses the enclosing frame as its parent and centres over it.
    	BufferedFrame fm = VtxWindowsUtil.getFrame(this);    		
    	// No image loader is passed; the dialog only stores that value.
    	VtosJavaClassExportDlg dialog = new VtosJavaClassExportDlg(fm, null);
    	dialog.setModal(true);
    	// With modality set, show() returns only after the dialog is disposed, so onOK and
    	// getDirectory below see the final choice.
    	dialog.show();
    	String objectName = ((ServerObject)this.obj).getName();
    	    	
    	if (dialog.onOK())
    	{    	 
    		File f = null;
    		try
    		{
    			
    			// Everything up to and including the first dot is dropped; for example a.b.C
    			// becomes b.C, and a name with no dot is kept whole.
    			int pkgdot = objectName.indexOf(".");
    			String className = objectName;
    			if (pkgdot != -1)
    			{
    				className = objectName.substring(pkgdot + 1, objectName.length());
    			}
    			// The path is a plain concatenation with no separator inserted, so it expects the
    			// directory to end in one; slashes in the class name become platform separators,
    			// for example /tmp/ plus com/acme/Foo gives /tmp/com/acme/Foo.class on Unix.
    			String fileName = new StringBuffer(String.valueOf(dialog.getDirectory())).
				append(className.replace('/',File.separatorChar)).append(".class").toString();
			
				f = new File(fileName);
    			
				// Message 6119 is used for a new file and replaced by 6118 when the file exists;
				// both receive the file name as their argument.
				String alertTxt = m_msgBundle.getMessage("6119", false, new String[] {fileName});
    			
    			if (f.exists())
    			{
    				alertTxt = m_msgBundle.getMessage("6118", false, new String[] {fileName});
    			}
    			
    			AppAlert alert = new AppAlert(
    			fm,
    			alertTxt,
    			1,
    			3);
       
    			// Button 1 is made the default before runAlert blocks for the user's answer.
    			alert.setDefaultButton(1);
    			int result = alert.runAlert();
           
    			// A result of 2 returns without exporting; any other result goes on to
    			// exportJavaClass, which receives the chosen directory, not the file name built
    			// above.
    			if(result == 2)
    			{          
    				return;
    			}
    			((VbosJavaClass) this.obj).exportJavaClass(dialog.getDirectory());
    			
    		}
    		catch (VboNotModifyableException ex)
    		{
    			// A VboNotModifyableException is reported through the page's alert with its reason
    			// text; only this exception type is caught here.
    			this.showAlert(ex.reason, 0, 1);
    		}
    		
    		
    	        	
    	}
          
    }
    else
    {
      // Events from any other source go to the parent page's handler.
      super.actionPerformed(e);
    }
  }

  /**
   * Initialize property page
   *
   */
  protected void initializePage()
  {
    // init(1) runs before the mode check, so the backend object is initialised in every mode; a
    // VboInitFailureException skips the rest of the method.
    try
    {
      
      ((VboObject) this.obj).init(1);
      // Load and drop modes use the parent page, which also built the components in onCreatePage,
      // so this class's own fields are not touched there.
      if (isLoading() || isDropping())
      {
        super.initializePage();
      }
      else
      {
       
        VtosSchemaObject origObj = (VtosSchemaObject) getVtoObject();
            
        // nameField and schemaValueLabel exist only if onCreatePage ran first in the same mode.
        nameField.setText(((VbosSchemaObject) this.obj).getObjectName());
        this.schemaValueLabel.setText(((VbosSchemaObject) this.obj).getSchemaName());
        // The error panel starts hidden.
        m_showErrorPanel.setVisible(false);
        displayStatus();
        
        // Help is bound only outside ASM mode.
        if ( ! isASMMode() )
        {
          setHelpBook("master");
          setHelpTopic("VtosJavaClassGenPage");    
        }       
		    
        setInitialFocus();
        
      }
    }
    catch (VboInitFailureException ex)
    {
      // Failure is only traced and printed, so the page opens with its value labels empty.
      VxxtTRACE.out("Exception: VtosJavaClassGenPage.initializePage: " + ex.getMessage());
      ex.printStackTrace();
    }
  }

  /**
   * Initialize GUI components
   *
   */
  protected void onCreatePage()
  {
    getVtoObject().isCreating();

    // Load and drop modes get the parent layout; otherwise a header with name and schema rows is
    // built above a splitter holding the export panel and the error panel.
    if (isLoading() || isDropping())
    {
      super.onCreatePage();    
    }
    else
    {

      // set general page layout
      setLayout(new BorderLayout());

      // create upper general information panel
      Container generalPanel = new EwtContainer();
      generalPanel.setLayout(new GridBagLayout());

      /*  create the components (lables, fields ...)  */

      nameLabel = new LWLabel(
      m_msgBundle.getMessage("3017", false),
      1);

      schemaLabel = new LWLabel(
      m_msgBundle.getMessage("3018", false),
      1);

      // Value labels start empty and are filled by initializePage.
      nameField = new LWLabel("");
      schemaValueLabel = new LWLabel("");      

      // add image to general panel
      image = new ImageCanvas(getImgBundle().getImage("1021"));
      
      addComponent(generalPanel,
      image,
      17,
      0,
      1,
      1,
      0,
      0,
      new Insets(0, 0, 0, 0),
      0,
      0,
      0.0,
      1.0);

      // add pairs of lables and fields to general panel
      addComponent(generalPanel,
      nameLabel,
      17,
      0,
      1,
      1,
      1,
      -1,
      new Insets(0, 0, 0, 0),
      0,
      0,
      0.0,
      0.0);
    
      addComponent(generalPanel,
      nameField,
      17,
      2,
      1,
      0,
      2,
      -1,
      new Insets(0, 0, 0, 0),
      0,
      0,
      1.0,
      0.0);

      addComponent(generalPanel,
      schemaLabel,
      17,
      0,
      1,
      1,
      1,
      -1,
      new Insets(0, 0, 0, 0),
      0,
      0,
      0.0,
      0.0);

      addComponent(generalPanel,
      schemaValueLabel,
      17,
      1,
      1,
      0,
      2,
      -1,
      new Insets(0, 0, 0, 0),
      0,
      0,
      1.0,
      0.0);

      
      // add the general panel in the page
      add(generalPanel, BorderLayout.NORTH);

      // A local variable despite the m_ prefix; afterwards it is reachable only through the
      // splitter.
      EwtContainer m_exportJavaPanel = new EwtContainer();
      
      exportLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("6035", false));

      exportLabel.setWrapWidth(300);
      exportLabel.setWrappingLocked(true);
      exportLabel.setPreferredAspectRatio(8);
      
      exportButton = new LWButton(m_msgBundle.getMessage("6036", false));

      Container bPanel = new ButtonBar();
      ((ButtonBar) bPanel).setLayout(new FlowLayout(FlowLayout.RIGHT));
      ((ButtonBar) bPanel).add(exportButton);

      // The page handles the click itself in actionPerformed.
      exportButton.addActionListener(this);

      Image image = ImageBundle.getImageBundle("Vtoi").getImage("1008");
      ImageCanvas cp = new ImageCanvas(image);
      
      ((Container) m_exportJavaPanel).setLayout(new GridBagLayout());
 
      addComponent(m_exportJavaPanel, cp, 18, 0, 0, 1, -1, -1, 
      new Insets(0, 5, 0, 0), 0, 0, 0.0D, 1.0D);
      
      addComponent(m_exportJavaPanel, exportLabel, 18, 0, 0, 2, -1, -1, 
      new Insets(0, 5, 0, 0), 0, 0, 0.9D, 1.0D);
      
      addComponent(m_exportJavaPanel, bPanel, 18, 0, 0, 1, -1, -1, 
      new Insets(5, 5, 5, 5), 0, 0, 0.0D, 1.0D);
        
      ((EwtComponent) m_exportJavaPanel).setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("6015", false)));
      // The export panel and the error panel share one splitter.
      m_splitter = new Splitter(m_exportJavaPanel, this.getShowErrorPanel(), true);
      add(m_splitter);      

      // Adding without a constraint places the splitter in the BorderLayout centre, between the
      // header and this status panel.
      add(this.getStatusPanel(), BorderLayout.SOUTH);     
   
    }
  }
}
