/*
 * Wizard page where the user names the export dump file or files and, on newer databases, a
 * per-file size limit, then writes them back to the shared VbonExport object. A database version
 * flag, read from the wizard object at construction, picks between a single text field and a
 * multi-row file table inherited from VtonDataWizardFilePage. initializePage loads the object and
 * fills the size controls or the text field, and initTable splits the stored file list into table
 * rows. wizardValidatePage reads the controls back. On bad input it shows an alert and cancels the
 * event; otherwise it passes the values through setFile and setFileSize.
 */
package oracle.sysman.vto.vton;

import java.awt.Frame;
import java.awt.Image;
import java.awt.event.TextEvent;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonExport;
import oracle.sysman.vbo.vbon.VbonExportHelper;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonExportWizardExportFilePage extends VtonDataWizardFilePage
{
	private static MessageBundle	m_msgBundle = MessageBundle.getMessageBundle("Vton");
	/**
	 * Export object edited by this page; setObject replaces it by narrowing a generic VboObject to
	 * VbonExport.
	 */
	private VbonExport				_obj;
	/**
	 * Wizard-wide state shared with the other pages: the read-only flag, the database version, the
	 * page history and the must-finish flag. It stays null when the page is built through the
	 * (String, VbonExport) constructor.
	 */
	private VtonExportWizardObject	vtoObj;
	/**
	 * Starts true and is then set from the wizard's read-only flag, or directly by the
	 * three-argument constructor. When false, initializePage locks the controls and onSetActive
	 * asks the wizard to finish.
	 */
	private boolean					m_editable = true;
	private boolean					creating;
	/**
	 * True selects multi-file mode: a table of file names plus a size spinbox and a unit choice,
	 * instead of one text field. Only the constructors that take vtoObj set it.
	 */
	private boolean					m_DB813orHigher = false;
	     
	public VtonExportWizardExportFilePage(String title, VbonExport obj)
	{		
		super(m_msgBundle.getMessage("3282", false),obj);		
		_obj = obj;
        setUIDeferred(false);  // To create GUI even if page is not visited
	}

	public VtonExportWizardExportFilePage(VbonExport obj, VtonExportWizardObject vtoObj)
	{
		// Chains to the first constructor, so _obj is set and the UI is built eagerly before the
		// wizard flags are read.
		this(m_msgBundle.getMessage("3282", false),obj);

		this.vtoObj = vtoObj;				
        m_editable =! this.vtoObj.isWizardReadOnly();
        m_DB813orHigher = this.vtoObj.isDBVersion813OrHigher();
        // Hands the version flag to the inherited page's multiple-file mode setting, so the layout
        // follows the database version.
        super.setMutilpleFileMode(m_DB813orHigher, true);            
	}
	
	public VtonExportWizardExportFilePage(VbonExport obj, VtonExportWizardObject vtoObj, boolean editable)
	{
		this(obj, vtoObj);
		// Runs after the chained constructor, so this explicit value overrides the one derived
		// from the wizard's read-only flag.
		m_editable = editable;
	}	

	private void _debug(String msg)
	{
		VxxtTRACE.out(msg);
	}
	
	/**
	 * Returns the object's stored file string, or "" if the object is not initialised enough; that
	 * failure is only traced and printed.
	 */
	public String getFile()
	{
		String file="";
		try
		{
			file = _obj.getExportFile();
		}
		catch (VboInsufficientInitException e)
		{
			_debug("VtonExportWizardExportFilePage.lostFocusFileField() exception: " + e.getMessage());	
			e.printStackTrace();		
		}
		
		return file;
	}
	
	public Image getImage()
	{
		Image img = null;
		ImageBundle imgb = super.getImgBundle();
		if(imgb != null) { img = imgb.getImage("2001"); }
		return img;
	}
	
	protected Vector getIntroText()
	{
		Vector vec = new Vector();
		
		if(m_msgBundle != null)
		{
			if (m_DB813orHigher)
				vec.addElement(m_msgBundle.getMessage("3320", false));	// text for multi-destinations
			else				
				vec.addElement(m_msgBundle.getMessage("3284", false));	// text for single dump file name
		}
		return vec;
	}
	
	/**
	 * Always returns page 2, after recording this page's index on the wizard object so that a
	 * later page can step back here.
	 */
	public int getNextPageIndex()
	{
		int nextpage;

		int currentPageIndex = getIndex();
		nextpage = 2;
		vtoObj.saveCurrentPageIndex(currentPageIndex);
		return nextpage;
	}
	
	/**
	 * Calls the wizard object's getPreviousPageIndex and removePreviousPageIndex, discards the
	 * former's result, and returns 0.
	 */
	public int getPreviousPageIndex()
	{
		int prevPage = 0;
		vtoObj.getPreviousPageIndex();
		vtoObj.removePreviousPageIndex();
		return prevPage;
	}
	
	public String getTitle()
	{
		String title = "";

		if(m_msgBundle != null) { title = m_msgBundle.getMessage("3283", false); }
		return title;
	}
	
	/**
	 * Parses the stored size string into the spinbox and the unit choice. The first unit letter
	 * found, checked in the order K, M, G, B in either case, ends the number, so "10M" gives 10
	 * with the MB choice. A trailing B or no letter means bytes, which are divided by 1024 with
	 * integer division: "2048" or "2048B" gives 2 KB, and 1000 bytes gives 0.
	 */
	protected void initFileSize()
	{
        try
        {
			String fSize = _obj.getExportFileSize();
			// A null or empty size leaves both controls at their current values.
			if (! (fSize == null || fSize.equals("") ) ) {
				int fileSize = 0, i = 0, fileCounts = 0;
				String unit = "";
				if ( (i = fSize.indexOf("K")) != -1 || (i = fSize.indexOf("k")) != -1 ) {
					fileSize = Integer.valueOf(fSize.substring(0, i)).intValue(); // only the size number
                    if (super.m_sizeUnitChoice != null)
                    	super.m_sizeUnitChoice.select(super.KBYTE_STRING);
				}
				else if ( (i = fSize.indexOf("M")) != -1 || (i = fSize.indexOf("m")) != -1 ) {
					fileSize = Integer.valueOf(fSize.substring(0, i)).intValue(); // only the size number
                    if (super.m_sizeUnitChoice != null)
                    	super.m_sizeUnitChoice.select(super.MBYTE_STRING);
				}
				else if ( (i = fSize.indexOf("G")) != -1 || (i = fSize.indexOf("g")) != -1 ) {
					fileSize = Integer.valueOf(fSize.substring(0, i)).intValue(); // only the size number
                    if (super.m_sizeUnitChoice != null)
                    	super.m_sizeUnitChoice.select(super.GBYTE_STRING);
				}
				else if ( (i = fSize.indexOf("B")) != -1 || (i = fSize.indexOf("b")) != -1 ) {
					fileSize = Integer.valueOf(fSize.substring(0, i)).intValue()/1024; // only the size number, change to KB
                    if (super.m_sizeUnitChoice != null)
                    	super.m_sizeUnitChoice.select(super.KBYTE_STRING);
				} 
				else { // the unit is in BYTE
					fileSize = Integer.valueOf(fSize).intValue()/1024; // change to KB
                    if (super.m_sizeUnitChoice != null)
                    	super.m_sizeUnitChoice.select(super.KBYTE_STRING);
				}
                if (super.m_sizeSpinbox != null)
				    super.m_sizeSpinbox.setIntValue(fileSize);
			} //if (! (fSize == null || fSize.equals("") ) )
		} //try
        catch (VboInsufficientInitException e) {
			_debug("Exception: VtonExportWizardExportFilePage.initFileSize: " + e.getMessage());
			e.printStackTrace();
        }
        catch (NumberFormatException e) {
			_debug("Exception: VtonExportWizardExportFilePage.initFileSize: " + e.getMessage());
			e.printStackTrace();
        }        
	} //protected void initFileSize()

	/**
	 * Rebuilds the single-column file table from the stored file string, using "(", "," and ")" as
	 * delimiters. For example, "(a.dmp,b.dmp)" yields the rows "a.dmp" and "b.dmp" plus one empty
	 * row.
	 */
	protected void initTable()
	{
		try
		{					
			String exportfile = _obj.getExportFile();
			StringTokenizer exporFiletTokens = new StringTokenizer(exportfile, "(,)");
			String[] tokens = new String[exporFiletTokens.countTokens()];
			int counter = 0;
			while(exporFiletTokens.hasMoreTokens())
			{
				tokens[counter++] = exporFiletTokens.nextToken();
			}
			if(super.m_fileDataSource == null)
				super.m_fileDataSource = new SortableTwoDDataSource(1, 0);		
			// Clearing first keeps repeated calls from stacking rows on top of old ones.
			super.m_fileDataSource.removeRows(0, super.m_fileDataSource.getRowCount());
			// One blank row beyond the token count gives the user a place to type another file.
			super.m_fileDataSource.addRows(0, tokens.length+1 /* add one more row */);
			for(int i=0; i < counter; i++)
			{		
				String fileName = tokens[i];
				if(fileName != null && !fileName.equals("")) 
				{
					super.m_fileDataSource.setData(0, i, fileName);
				}
			}

			// Only when an editable page has a second file name is the inherited setVisible(true)
			// called; a single file in row 0 never triggers it.
			if ( m_editable && m_fileDataSource.getRowCount() > 1)
			{
				String fileName = (String)m_fileDataSource.getData(0, 1);
				if (fileName != null && !fileName.equals("")) // if there is a second file name
					super.setVisible(true);
			}
		} 
		catch (VboInsufficientInitException e) 
		{	
			_debug("Exception: VtonImportWizardUserMappingPage.initMappingSource: " + e.getMessage());
			e.printStackTrace();
		}
	} //protected void initTable()

    /**
     * Loads the export object at level 1, then fills either the size controls (8.1.3 or higher) or
     * the single file field from it. The object is cast to ServerObject and to VboObject, so it
     * must implement both.
     */
    protected void initializePage()
    {
		try
		{
			super.initializePage();
			creating = ((ServerObject)_obj).isCreating();
			((VboObject)_obj).init(1);

            if (m_DB813orHigher)
            	initFileSize(); // for older DB lack of access to getExportFileSize
            else if (super.m_fileField != null)
                ((LWTextComponent)super.m_fileField).setText(_obj.getExportFile());
            super.setVisible(false);
		}
		catch (VboInsufficientInitException vioe)
		{
			_debug("Exception: VtonExportWizardExportFilePage.initializePage: " + vioe.getMessage());
			vioe.printStackTrace();
		}
		catch (VboInitFailureException vifie)
		{
			_debug("Exception: VtonExportWizardExportFilePage.initializePage: " + vifie.getMessage());
			vifie.printStackTrace();
		}
        // This step and the focus request below sit outside the try, so they run even when loading
        // fails.
        if (! m_editable)
            super.setEditable(m_editable);
            
        if (super.m_fileField != null)
            ((LWTextComponent)super.m_fileField).requestFocus();
	} // initializePage()
	
    public void onSetActive()
    {
        super.onSetActive();

        // On a read-only page, tells the wizard it must finish once this page is shown; this is
        // skipped when vtoObj is null.
        if (! m_editable) {
		    if (vtoObj != null)
			    vtoObj.setMustFinish(true);
        }
        return;
    } //onSetActive()

	/**
	 * Stores the file string on the export object. Unless the user has edited the job description
	 * or the wizard was launched from the console, it also sets the description to message "3319"
	 * followed by the file string.
	 */
	public void setFile(String str)
	{
		try
		{
			if(str != _obj.getExportFile()) 
			{
				_obj.setExportFile(str);
			}
			
			// if job descript is not manually changed, give the file name to job description
			if ( !((VboDBJobObject)_obj).isDescriptionFieldChanged() ) {
				// do not set this, if launch from console
				if ( !vtoObj.isLaunchedFromConsole()) {
					String desc = m_msgBundle.getMessage
						("3319", false) + str;
					if (! desc.equals("")) {
						((VboDBJobObject)_obj).setJobDescription(desc); // default with file name
					}
				}
			}
		}
		catch (VboInsufficientInitException vioe)
		{
			_debug("VtonExportWizardExportFilePage.lostFocusFileField() exception: " + vioe.getMessage());
			vioe.printStackTrace();	
		}
	}

	/**
	 * Stores size and unit as one string, so 500 and "M" give "500M", the form that initFileSize
	 * parses back.
	 */
	public void setFileSize(int size, String unit)
	{
		try
		{
			String tmps = size + unit;
			if (tmps == null || tmps.equals("")) // if empty
				return;
			_obj.setExportFileSize(tmps);
		}
		catch (VboInsufficientInitException e)
		{
			_debug("VtonExportWizardExportFilePage.setFileSize() exception: " + e.getMessage());
			e.printStackTrace();		
		}
	}

    public void textValueChanged(TextEvent e)
    {
    }

	protected void setHelp()
	{
		setHelpBook("master");
		setHelpTopic("VtonExportWizardExportFilePage");
	}

    public void setObject(VboObject obj)
    {
        _obj = VbonExportHelper.narrow(obj);
    } //setObject(VboObject)

    /**
     * Validates and saves the page. In multi-file mode it joins, with commas, the table cells that
     * are non-empty and do not end in "/" or "\\". It counts those as files and, on 8.1.5 or
     * higher, counts names containing %s or %S as templates. The spinbox gives the size, and the
     * unit stays "B" if no choice matches. In single-file mode the text field gives the name and
     * the size stays 0.
     */
    public void wizardValidatePage(WizardEvent le)
    {
        String fileName = "";
        int totalSize = 0;
        String unit = "B";
        int numRow = 0, templateCount = 0;
        int totalFileCount = 0;
        
        if (m_DB813orHigher) 
        {
	        numRow = super.m_fileDataSource.getRowCount();
	    	String fileCell = "";
	    	for ( int i=0; i < numRow; i++) 
	    	{
        		fileCell = (String)super.m_fileDataSource.getData(0, i);
	    		if ( !(fileCell == null || fileCell.equals("")) && !(fileCell.endsWith("/") || fileCell.endsWith("\\"))) 
	    		{
        			++totalFileCount; // update the total regardless %s (template) check passes or not
        			if (super.m_DB815orHigher && (fileCell.indexOf("%s") != -1 || fileCell.indexOf("%S") != -1))
            			++templateCount;
	    			if (i != 0 && i <= numRow -1)
	    				fileName += ","; // comma separated
		    		fileName += fileCell;
        		}
	    	 } // for
        	 if (super.m_sizeSpinbox != null)
                totalSize = super.m_sizeSpinbox.getIntValue();
	         if (super.m_sizeUnitChoice != null)
	         {
	            String t = super.m_sizeUnitChoice.getSelectedItem();
	            if (t.equalsIgnoreCase(super.KBYTE_STRING))
	                unit = "K";
	            else if (t.equalsIgnoreCase(super.MBYTE_STRING))
	                unit = "M";
	            else if (t.equalsIgnoreCase(super.GBYTE_STRING)) 
	                unit = "G";
		     }
        }
        else
	        if(super.m_fileField != null) 
    	        fileName = super.m_fileField.getText();
        
        _debug("*File=" + fileName);
        
        // Rejects an empty name; on 8.1.5 or higher, a template combined with more than one file;
        // and, in multi-file mode, a size of zero or less when the table has more than one row or
        // any template. For example, rows "a.dmp" and "b.dmp" with size 0 fail the size check.
        if ( (fileName.equals("")) || (fileName==null) ||
            (super.m_DB815orHigher && totalFileCount > 1 && (templateCount >= 1)) ||
            (totalSize <= 0 && m_DB813orHigher && (numRow > 1 || templateCount > 0)))
        { // missing file name or invalid file/size input
        	BufferedFrame frame;
        	frame = VtxWindowsUtil.getFrame(getContent());

        	AppAlert alert = new AppAlert(frame, 0, 4);
	        // Chooses the alert text by the same conditions in order: the template conflict first,
	        // then a non-positive size, then any other failure.
	        if (super.m_DB815orHigher && totalFileCount > 1 && (templateCount >= 1)) 
	        	alert.setMessage(m_msgBundle.getMessage("2053", false));
	        else if (totalSize <= 0)	
    	    	alert.setMessage(m_msgBundle.getMessage("2052", false));
        	else
        		alert.setMessage(m_msgBundle.getMessage("2050", false));

            WindowUtils.centerWindow(alert, frame);
			alert.runAlert();
			
			VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, frame);

	        // Cancelling the event keeps the wizard on this page.
	        le.cancel();

			return; // then no need to continue 
		}
        else { // has file name/path
        	setFile(fileName); 
        	// The size is saved only when it limits something: several files, or a template name
        	// on 8.1.5 or higher. A single plain file leaves the object's earlier size in place.
        	if ((m_DB813orHigher && totalFileCount > 1) || (super.m_DB815orHigher && templateCount > 0)) { // more than one file or a file name template
        		System.out.println("totalFiles=" + totalFileCount);
        		setFileSize(totalSize, unit);
        	}
        } 
    } //wizardValidatePage(WizardEvent)

} // class VtonExportWizardExportFilePage
