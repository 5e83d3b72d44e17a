/*
 * Shows the template names loaded from a VbolTemplate in a table and lets the user keep exactly
 * two rows selected. It compares those two templates, shows the text result in a read-only area
 * and, if a path was chosen, writes the same text to that file. The constructor lays out the
 * components and then fills the table. The row-selection listeners track the pair in
 * m_templateIndex1 and m_templateIndex2 and enable the compare controls only while two rows are
 * selected. The compare button hands this dialog, as a WorkExecutioner, to a StatusDialog with
 * work type 1, which matches WRAP_UP in execute. There wrapItUp does the work and records the
 * outcome in m_success, which actionPerformed reads once the status dialog's doModal returns.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtx.VtxButtonPanel;

public class VtolTemplateCompareDialog extends VtolRMBaseDialog implements TableResizeListener, GridRowSelectListener, ActionListener, WorkExecutioner
{
    /**
     * OK and CANCEL are the values doModal can return through _retVal.
     */
    public static final int OK = 0;
	public static final int CANCEL = 1;
    /**
     * WRAP_UP is the work type handled in execute and equals the type passed to StatusDialog in
     * actionPerformed; it shares the value 1 with CANCEL, but the two are used in separate places.
     */
    public static final int WRAP_UP = 1;

	private EwtContainer 		_buttonPanel;
	private EwtContainer 		_controlPanel;
	private EwtContainer 		_templatePanel;
	private EwtContainer 		_saveAsPanel;
	private PushButton			_cancelBtn;
    private PushButton      	_comparisonBtn;
	private HelpButton			_helpBtn;
	private LWTextField 		_fileLocationField;
	private PushButton      	_fileLocationButton;
	private LWLabel				_saveAsLabel;

	protected SpreadTable                 _templatesList;
	protected MultipleItemSelection       _templateMultiRowHeaderSelection;
	protected MultipleRowSelection        _templateRowSelection;
	protected VtolObjectDataSource         _templateDataSource;
	protected ArrayOneDDataSource  _templateColumnHeaderDS;

    private LWLabel             _infoMessage = null;
    /**
     * Grid row indices of the selected pair, or -1 when no valid pair is recorded; index 1 holds
     * the older selection, which the trimming logic in rowSelected drops first.
     */
    private int                 m_templateIndex1 = -1;
    private int                 m_templateIndex2 = -1;

    private LWTextArea 		    _comparisonResult;

	private ImageLoader			m_imageLoader = null;
    private Image	    		m_image; 
	/**
	 * Written by execute and read by actionPerformed after the status dialog finishes, so it
	 * carries the comparison outcome between the two.
	 */
	private boolean				m_success 	= false;
    private int					_retVal = OK;
	private VbolTemplate        m_obj;

	private BufferedFrame				m_frame;

	private static MessageBundle        msgBundle = null;

	/**
	 * Loading the bundle in a static block makes it available before the constructor's super call,
	 * which already needs it for the title.
	 */
	static
	{
		msgBundle = MessageBundle.getMessageBundle("Vtol");
	}

   /**
    * Constructs the dialog.
    */
   public VtolTemplateCompareDialog(
	   ImageLoader imageLoader, BufferedFrame frame, VbolTemplate obj)             
   {
      super(frame, 
	        msgBundle.getMessage("8104", false), 
	        obj, 
	        true);

	   m_obj = obj;
	   m_imageLoader = imageLoader;
	   m_frame = frame;
       // layoutComponents must run first because it creates _templateDataSource, which
       // loadTemplateList fills.
       layoutComponents();
       loadTemplateList();

       // set help related information
       setHelpBook("master");
       setHelpTopic("VtolTemplateCompareDialog");
   }

   /**
	* Interface method impl for ActionListener
	*/
   public void actionPerformed(ActionEvent event)
   {
	   Object eventSource = event.getSource();
	
       if(eventSource == _comparisonBtn)
       {  
		  // Work type 1 here is the WRAP_UP case that execute handles.
		  StatusDialog statusDlgInstance = new StatusDialog(m_frame,this, m_imageLoader,
			  1);
		  statusDlgInstance.doModal();
		  
		  // m_success stays false if wrapItUp failed, so nothing below runs and the selection and
		  // path stay as they were.
		  if(m_success)
		  {
			 _retVal = OK;

			 String path = _fileLocationField.getText();
			 if(!VtolUtility.isBlankString(path))
			 {
				String[] arr = new String[1];
				arr[0] = path;
				String msg = msgBundle.getMessage("8107", false, arr);
      		 	showUserMessage(msg);
			 }
			 // The path is cleared after a successful run, so a later comparison writes no file
			 // unless a location is chosen again.
			 _fileLocationField.setText(null);

			 // Controls are disabled and the pair is forgotten, so a new two-row selection is
			 // needed before the next comparison.
			 enabledTheMisControls(false);
			 m_templateIndex1 = -1;
			 m_templateIndex2 = -1;
		  }
       }
	   else if(eventSource == _cancelBtn)
       {  
			// doModal returns _retVal once setVisible(true) returns, so the value must be set
			// before dispose.
			_retVal = CANCEL;
			this.dispose();
       }
	   else if(eventSource == _fileLocationButton)
       {  
			onFileLocationButton();
       }
       
   }

   /**
	* Interface method impl for TableResizeListener.
	*/
   public void columnResized(TableEvent event)
   {
   }

   /**
	* Interface method impl for TableResizeListener.
	*/
   public void columnResizing(TableEvent event)
   {
	   // Cancels any resize of column 0 on the template table, keeping the image column at the
	   // 25-pixel width set in createTemplateListTable.
	   if(((event.getSource() == _templatesList) ||
		  (event.getSource() == _templatesList)) &&
		  ((event.getColumn() == 0))
		  )
	   {
			 if (event instanceof Cancelable)
			    ((Cancelable)event).cancel();
	   }
   }


   /**
    * Create table which is used to display the list of templates.
    */
   protected SpreadTable createTemplateListTable()
   {
	  // create data source
      _templateDataSource = new TemplateDataSource(m_imageLoader);
      String[] columnHeaderStrings = _templateDataSource.getColumnHeaderStrings();
      _templateColumnHeaderDS = new ArrayOneDDataSource(columnHeaderStrings);

      // create SpreadTable instance
      SpreadTable spread = new SpreadTable(_templateDataSource, _templateColumnHeaderDS, _templateDataSource);

	  // Shared table properties are applied first, so the selection, painter and width settings
	  // below override them.
	  setRMSpreadTableProperties(spread);

      // set properties for spread table
	  Header rowHeader = spread.getRowHeader();
      Grid theGrid = spread.getGrid();

	  // for the row indexers
      _templateMultiRowHeaderSelection = new MultipleItemSelection();
      rowHeader.setHeaderSelection(_templateMultiRowHeaderSelection);

	  // for the cells
      _templateRowSelection = new MultipleRowSelection();
      theGrid.setGridSelection(_templateRowSelection);
	  theGrid.addRowSelectListener(this);

	  // image painter for column 0
	  ImagePainter imgPainter = new ImagePainter(null, 0);
	  FixedAlignmentPainter fap = new FixedAlignmentPainter(imgPainter);
	  theGrid.setColumnPainter(0,fap);

	  ComplexAppearanceManager cam = new ComplexAppearanceManager();
	  theGrid.setAppearanceManager(cam);

	  cam.getColumnAppearance(0).setHorizontalJustify(3);

      spread.setColumnWidth(0,25);
      spread.setColumnWidth(1,120);
	  
	  // for this column width limitation
      spread.addResizeListener(this);
      return spread;
   }

   public int doModal()
   {
		setVisible(true);
		return _retVal;
   }

   private void enabledTheMisControls(boolean isEnabled)
   {
      _comparisonBtn.setEnabled(isEnabled);
      _fileLocationField.setEnabled(isEnabled);
      _fileLocationButton.setEnabled(isEnabled);
	   _saveAsLabel.setEnabled(isEnabled);
   }

   /**
	* Interface method impl for WorkExecutioner.
	*/
   public void execute(WorkExecutionEvent workExecutionEvent)
   {
		// m_success is cleared first, so any work type other than WRAP_UP, or a failed wrap-up,
		// leaves it false.
		m_success 	= false;

		StatusDialog statusDialog = workExecutionEvent.getStatusDialog();

		// check the type of work to be done now
		//
		int type 	= workExecutionEvent.getType();
		switch(type)
		{
			case WRAP_UP:
			 if(wrapItUp(statusDialog)) 
			 {
		     	m_success = true;
		     	// Only the row-header selection is cleared here; actionPerformed resets the stored
		     	// indices and controls afterwards.
		     	_templateMultiRowHeaderSelection.deselectAll();
			 }
			 break;
		}
   }

   private void layoutComponents()
   {
		_buttonPanel = new VtxButtonPanel();
		_controlPanel = new EwtContainer();
	    _templatePanel = new EwtContainer();
	    _saveAsPanel = new EwtContainer();

    	_cancelBtn = new PushButton(msgBundle.getMessage("9020", false));
    	_comparisonBtn = new PushButton(msgBundle.getMessage("8103", false));
		_helpBtn = new HelpButton();
        _infoMessage = new LWLabel();

		_cancelBtn.setLeftmost(true);
		_cancelBtn.setRightmost(true);
		_helpBtn.setLeftmost(true);
		_helpBtn.setRightmost(true);
		_comparisonBtn.setLeftmost(true);
		_comparisonBtn.setRightmost(true);

        // Besides the table, this call sets _templateDataSource and the selection fields used by
        // the listeners.
        _templatesList = createTemplateListTable(); //instance variable
	 	_comparisonResult = new LWTextArea(); //instance variable
		_comparisonResult.setTextWrapper(WordWrapper.getTextWrapper());
	 	_fileLocationField = new LWTextField(); //instance variable
	 	_fileLocationButton = new PushButton("..."); //instance variable

    	_cancelBtn.addActionListener(this);
    	_comparisonBtn.addActionListener(this);
    	_fileLocationButton.addActionListener(this);

	 	this.setLayout(new BorderLayout());
	 	_controlPanel.setLayout(new GridBagLayout());

		_templatePanel.setLayout(new GridBagLayout());
		_saveAsPanel.setLayout(new GridBagLayout());

		_buttonPanel.add(_cancelBtn);
		_buttonPanel.add(_helpBtn);
		_buttonPanel.add(_comparisonBtn);

		this.add(_buttonPanel, BorderLayout.SOUTH);

		_saveAsLabel = new LWLabel( msgBundle.getMessage("8102", false));
		_saveAsLabel.setLabelFor(_fileLocationField);

		_addComponent(
			_saveAsPanel,
			_saveAsLabel,
			GridBagConstraints.WEST,
			GridBagConstraints.HORIZONTAL,
				1, 1,
				0, 0, 
				new Insets(5,5,0,5),
				0, 0,			// paddingx, paddingy		
				0.0, 0.0);  	// weightx, weighty


		_addComponent(_saveAsPanel,
				_fileLocationField,
				GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL,
				1, 3,
				0, 1, 
				new Insets(1,1,5,5),
				0, 0,			// paddingx, paddingy		
				1.0, 0.0);  	// weightx, weighty



		_addComponent(_saveAsPanel,
				_fileLocationButton,
				GridBagConstraints.WEST,
				GridBagConstraints.NONE,
				1, 1,
				3, 1, 
				new Insets(1,1,5,5),
				0, 0,			// paddingx, paddingy		
				1.0, 0.0);  	// weightx, weighty


		LWLabel label = new LWLabel(msgBundle.getMessage("8105", false));
		label.setLabelFor(_templatesList.getGrid());

		_addComponent(
			_templatePanel,
			label,
			GridBagConstraints.WEST,
			GridBagConstraints.NONE,
				1, 1,
				0, 0, 
				new Insets(5,5,0,5),
				0, 0,			// paddingx, paddingy		
				0.0, 0.0);  	// weightx, weighty

		_addComponent(
			_templatePanel,
			new ScrollBox(_templatesList, 0, 0),
			GridBagConstraints.WEST,
			GridBagConstraints.BOTH,
				3, 1,
				0, 1, 
				new Insets(2,5,5,5),
				0, 0,			// paddingx, paddingy		
				1.0, 1.0);  	// weightx, weighty


		_addComponent(
			_controlPanel, 
			_templatePanel, 
			GridBagConstraints.WEST,
			GridBagConstraints.BOTH,
				1, 3,
				0, 0, 
				new Insets(5,5,5,5),
				0, 0,			// paddingx, paddingy		
				0.0, 0.0);  	// weightx, weighty

		_addComponent(
			_controlPanel, 
			_saveAsPanel, 
			GridBagConstraints.CENTER,
			GridBagConstraints.BOTH,
				1, 1,
				0, 2, 
				new Insets(5,5,5,5),
				0, 0,			// paddingx, paddingy
				1.0, 0.0);  	// weightx, weighty
	    
	 	_addComponent(_controlPanel, 
			new ScrollBox(_comparisonResult, 0, 0),
			GridBagConstraints.NORTHWEST,
			GridBagConstraints.BOTH,
				1, 3,
				0, 4, 
				new Insets(5,5,5,5),
				0, 0,				// paddingx, paddingy				
				1.0, 1.0);  		// weightx, weighty

		// The size is set before centering so that centerOverParent works with the final dialog
		// size.
		this.setSize(520,520);
	 	this.add(_controlPanel, BorderLayout.CENTER);

	 	VtolWindowsUtil.centerOverParent(this);

	 	_templatesList.getGrid().setEnabled(true);
	 	_comparisonResult.setEditable(false);

	 	// Compare, file field, browse button and label start disabled until rowSelected sees
	 	// exactly two rows.
	 	enabledTheMisControls(false);
   }

    private void loadTemplateList()
    {
	  _templateDataSource.removeAllRows();	
       try
       {
			// On an init failure the catch below reports message 2003, and the table stays empty
			// because it was cleared above.
			m_obj.init(1);

			VbolCopyTemplateNode[] arr1 = m_obj.getAllTheTemplates();

			_templateDataSource.removeAllRows();

			// A null or empty result leaves the table empty without any message.
			if(arr1 == null || arr1.length == 0)
				return;

			for(int i = 0; i < arr1.length; i++)
			{
				VbolCopyTemplateNode info = arr1[i];
				// Only the name is stored per row; wrapItUp later casts each row object back to
				// String.
				_templateDataSource.addObject(info.old_template_name);
			}
       }
	   catch(VdbSQLException sqlEx)
       {
        	// SQL errors show the reason and the failing statement; rows added before the failure
        	// stay in the table.
        	VtolUtility.displayError(m_frame, 
				               sqlEx.reason,
				               sqlEx.sqlStmt);
       }
       catch (VdbLostConnectionException  ex)
       {
        	VtolUtility.displayError(m_frame, 
				               ex.reason);

       }
       catch(VboInitFailureException vbfEx)
       {
           
    	   VtolUtility.displayError(m_frame, 
                				 msgBundle.getMessage("2003",false));

       }
		
    }
	private void onFileLocationButton()
	{
		FileDialog fileDialog = new FileDialog(m_frame, msgBundle.getMessage("8106", false), FileDialog.SAVE);
		fileDialog.setVisible(true);
		String filename=fileDialog.getFile();
		// getFile returns null when the user cancels the save dialog, and the field then keeps its
		// previous text.
		if(filename==null) return;

		String directory=fileDialog.getDirectory();
		// Directory and file name are joined directly, so a directory of "/tmp/" and a file of
		// "diff.txt" give "/tmp/diff.txt".
		String dir = new StringBuffer(String.valueOf(directory)).append(filename).toString();

		_fileLocationField.setText(dir);
	}

   /**
	* Interface method impl for GridRowSelectListener
	*/
   public void rowDeselected(GridEvent event)
   {
	   Object eventSource = event.getSource();
	   if(eventSource == _templatesList.getGrid() )
	   {
			// Deselecting only disables the controls when the count is no longer two; the stored
			// indices are kept for rowSelected to reuse.
			int[] selRows = _templatesList.getGrid().getGridSelection().getSelectedRows();
			if(selRows == null )
			{
				enabledTheMisControls(false);
				return;
			}
			if(selRows.length != 2)
			{
				enabledTheMisControls(false);
				return;
			}
	   }
   }

   public void rowDeselecting(GridEvent event)
   {
   }

   /**
	* Interface method impl for TableResizeListener.
	*/
   public void rowResized(TableEvent event)
   {
   }

   /**
	* Interface method impl for TableResizeListener.
	*/
   public void rowResizing(TableEvent event)
   {
   }

   public void rowSelected(GridEvent event)
   {
	   Object eventSource = event.getSource();
	   if(eventSource == _templatesList.getGrid() )
	   {
			int[] selRows = _templatesList.getGrid().getGridSelection().getSelectedRows();
			if(selRows == null )
			{
				enabledTheMisControls(false);
				m_templateIndex1 = -1;
				m_templateIndex2 = -1;
				return;
			}

			if(selRows.length == 2)
			{
				// The two selected rows become the current pair, in the order getSelectedRows
				// returns them.
				m_templateIndex1 = selRows[0];
				m_templateIndex2 = selRows[1];

				enabledTheMisControls(true);

				return;
			}

			if(selRows.length > 2)
			{
				// keep the second of the previously selected rows together
				// with the newly selected row and deselect the others

				boolean handled = false;

				// With old pair 2 and 5 and new row 7, selRows is [2,5,7]: 2 and 5 are skipped,
				// then 7 deselects row 2 and gives the pair 5 and 7. With [0,2,5], row 0 is new:
				// row 2 is deselected and the pair becomes 5 and 0. Any later row that is not
				// index 1 is also deselected.
				for(int i = 0; i < selRows.length; i++)
				{
					if(!handled)
					{
						if(selRows[i] == m_templateIndex1 ||
						   selRows[i] == m_templateIndex2)
						{
							continue;
						}
						else 
						{
							_templateRowSelection.setRowSelected(m_templateIndex1, false);
							m_templateIndex1 = m_templateIndex2;
							m_templateIndex2 = selRows[i];

							handled = true;
						}
					}
					else if(selRows[i] != m_templateIndex1)
					{
						_templateRowSelection.setRowSelected(selRows[i], false);
					}
				}
				// The selection is read again after the deselections, and the controls are enabled
				// only if exactly two rows remain.
				selRows = _templatesList.getGrid().getGridSelection().getSelectedRows();
				if( selRows!= null && selRows.length == 2 )
				{
					enabledTheMisControls(true);
				}
				else
				{
					enabledTheMisControls(false);
				}
				return;
			}
	
			// selRows.length < 2 
	   		enabledTheMisControls(false);
            m_templateIndex1 = -1;
            m_templateIndex2 = -1;
	   }
   }
   public void rowSelecting(GridEvent event)
   {
   }

   /////private methods ///////////////
    private void showTheMessage(String message)
    {
        // Puts the message in the save-as label and paints it at once instead of waiting for a
        // normal repaint.
        _saveAsLabel.setText(message);
        LWComponent comp = (LWComponent)_saveAsLabel;
        comp.paintImmediate();
    }

	private boolean wrapItUp(StatusDialog statusDialog)
	{
		String fromName = null;
		String toName = null;
		String message = null;
		String comparisonDetails = null;
		boolean isSuccess = false;

        try
        { 
		   // The stored indices are row numbers in _templateDataSource, whose rows are
		   // template-name strings.
		   String theName1 = (String)_templateDataSource.getObjectAtRow(m_templateIndex1);
		   String theName2 = (String)_templateDataSource.getObjectAtRow(m_templateIndex2);

		   fromName = theName1;
		   toName = theName2;
		   String path = _fileLocationField.getText();

		   String arr[] = new String[2];
		   arr[0] = fromName;
		   arr[1] = toName;

		   // The output starts with message 8108 for the two names and a blank line; the
		   // comparison text, or message 8111 when that text is blank, follows.
		   message = msgBundle.getMessage("8108", false,arr);
		   StringBuffer tmp = new StringBuffer(String.valueOf(message));
		   tmp.append("\n\n");

		   // The first selected template is passed as the "from" name and the second as the "to"
		   // name.
		   comparisonDetails = m_obj.compareTemplates(fromName,
				toName);

		   if(VtolUtility.isBlankString(comparisonDetails))
		   {
				arr = new String[2];
				arr[0] = fromName;
				arr[1] = toName;

				message = msgBundle.getMessage("8111", false,arr);
		   		tmp.append(message);
		   		tmp.append("\n\n");
				comparisonDetails = tmp.toString();
		   }
		   else
		   {
			   tmp.append(comparisonDetails);
			   comparisonDetails = tmp.toString();
		   }

		   // The result is shown in the text area whether or not a file is written.
		   _comparisonResult.setText(comparisonDetails);

		   // A file is written only when the path field is not blank; FileOutputStream replaces
		   // any existing content at that path.
		   if(!VtolUtility.isBlankString(path))
		   {
			   FileOutputStream fopStream = new FileOutputStream(path);
			   PrintWriter prtWriter = new PrintWriter(fopStream);
			   prtWriter.print(comparisonDetails);
			   // Flushing pushes the writer's buffered text into the stream before the stream is
			   // closed.
			   prtWriter.flush();

			   fopStream.close();
			   prtWriter.close();
		   }
		   
		   isSuccess = true;
        }
        catch(VdbSQLException sqlEx)
        {
        	VtolUtility.displayError(getFrame(), 
				               sqlEx.reason,
				               sqlEx.sqlStmt);
		   	isSuccess = false;
        }
        catch (VdbLostConnectionException  ex)
        {
        	VtolUtility.displayError(getFrame(), 
				               ex.reason);
		isSuccess = false;
        }
        catch (VboDataSourceUpdateException ex)
        {
        	VtolUtility.displayError(getFrame(), 
				               ex.data);
		   	isSuccess = false;
        }
		catch(IOException ioEx)
	    {
			// A write failure is printed to standard output and reported with message 8109 naming
			// the path; the text area already holds the result.
			System.out.println("VtolCompareTemplates - IOException - " + ioEx.getMessage());

			String arr[] = new String[1];
			arr[0] = _fileLocationField.getText();

    		VtolUtility.displayError(getFrame(), 
				               msgBundle.getMessage("8109", false, arr));

			isSuccess = false;
	    }
		// true only when the comparison finished and any requested file was written; every caught
		// failure leaves false.
		return isSuccess;
	}
}
