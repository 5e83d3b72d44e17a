/*
 * Builds and runs a property page for an object type. It holds a name field, a schema choice, an
 * errors button, and two tables that list the type's attributes and methods, each table with add,
 * remove and edit buttons. onCreatePage lays out the widgets and must run before initializePage,
 * which loads the object at depth 1 and fills the fields and both table data sources. The add and
 * edit buttons open a popup property sheet that works on a copy held in m_editedAttr or
 * m_editedMeth. When that sheet commits, dialogCommitted validates the copy, writes it into obj,
 * reloads the matching data source and restores the row selection. The page listens to its own
 * widgets, so the handlers dispatch on the event source.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.HeaderSelection;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError;
import oracle.sysman.vbo.vbos.VbosObjectType;
import oracle.sysman.vbo.vbos.VbosObjectTypeHelper;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttr;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMeth;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethParameter;
import oracle.sysman.vtaGallery.propertySheet.VtaPSParent;
import oracle.sysman.vtaGallery.propertySheet.VtaPropertySheet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vtx.VtxButtonColumnLayout;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Acts as the listener for its own widgets, its tables' grids and the error dialog. It passes
 * itself as the parent of the popup property sheets it opens, and dialogCommitted and
 * dialogCanceled below handle the outcome of those sheets.
 */
class VtosObjectTypeGenPage extends VtoDBPropertyPage implements FocusListener, ItemListener,
  TextListener, ActionListener, ComponentListener, GridRowSelectListener, VtaPSParent, WindowListener
{
  
  private ImageCanvas image;

  private LWLabel nameLabel;
  private VtxQuotedTextField nameField;

  private LWLabel schemaLabel;
  private LWChoice schemaChoice;
  
  private LWButton showHideErrorsButton;
  private LWButton errorDialogHideButton;
  /**
   * Created on the first press of the errors button and kept after that; null until then.
   */
  private VtosPLSqlObjShowErrDialog errorDialog = null;

  private VtxSpreadTable attrsSpreadTable;
  private LWButton attrAddButton;
  private LWButton attrRemoveButton;
  private LWButton attrEditButton;
  /**
   * Row source for the attribute table, rebuilt from obj by initialize after each add, update or
   * removal.
   */
  private VtosObjectTypeAttrDataSource ads;

  private VtxSpreadTable methsSpreadTable;
  private LWButton methAddButton;
  private LWButton methRemoveButton;
  private LWButton methEditButton;
  private VtosObjectTypeMethDataSource mds;

  private EwtContainer attrsEwtPanel;
  private EwtContainer methsEwtPanel;
  private EwtContainer attrButtonsPanel;
  private EwtContainer methButtonsPanel;

  private GridBagLayout gridbag;
  /**
   * Shared constraints object reused by addComponent. Every field is overwritten before each use,
   * so no setting carries over from one component to the next.
   */
  private GridBagConstraints c;

  private VbosObjectType obj;
  private VtosSchemaSQLList sqlList;

  
  /**
   * Working copy of the attribute shown in the popup sheet. It is written into obj only when the
   * sheet commits, and it is set to null after a cancel.
   */
  VbosOTAttr m_editedAttr = null;
  VbosOTMeth m_editedMeth = null;
	/**
	 * Parameters of the edited method, kept apart from m_editedMeth.paramList, which extractParams
	 * empties while the sheet is open. replaceParams moves them back into the method on commit.
	 */
	Vector     m_editedMethParams = null;

  /**
   * Body page of the method sheet; on commit its text replaces the type body of obj.
   */
  VtosOTOneMethBodyPage m_methBodyPage = null;
  /**
   * True only while initializePage is running.
   */
  private boolean _isInitializing;

  private static MessageBundle m_msgBundle;
  private ImageBundle m_imgBundle;
  /**
   * True when the popup edits an existing row at m_attrIndex or m_methIndex, false when it adds a
   * new one. The button handlers set it before the editor opens, and dialogCommitted chooses
   * update or add by it.
   */
  private boolean m_popupPSModifying = true;
  /**
   * Tells dialogCommitted and dialogCanceled which popup is open: true for an attribute, false for
   * a method.
   */
  private boolean m_attrPopupPS = true;
  /**
   * -1 while adding; otherwise the selected table row, which is passed as the position to
   * updateAttr or updateMeth.
   */
  private int m_attrIndex = -1;
  private int m_methIndex = -1;

  private VtosOTOneAttrGenPage attrGenPage;
  private VtosOTOneMethGenPage methGenPage;

  /**
   * The title comes from the static bundle. The static initializer at the end of the class creates
   * that bundle when the class is initialized, so it is already set before this super call runs.
   */
  public VtosObjectTypeGenPage(VbosObjectType a_obj, VtosObjectType a_vto )
  {
    super(m_msgBundle.getMessage("3016",false), a_vto);

    obj = a_obj;
    
    sqlList = new VtosSchemaSQLList();

    _isInitializing = false;
  }

  /**
   * The hide button of the error dialog goes to the same toggle as the page's own errors button,
   * so either button can hide the dialog.
   */
  public void actionPerformed(ActionEvent e) {
    
    if (e.getSource() == showHideErrorsButton || e.getSource() == errorDialogHideButton){
      pressedShowHideErrorsButton();
    }

    else if (e.getSource() == attrAddButton)
    {
      onPressedAttrAddButton();
    }
    else if (e.getSource() == attrRemoveButton)
    {
      onPressedAttrRemoveButton();
    }
    else if (e.getSource() == attrEditButton)
    {
      onPressedAttrEditButton();
    }
    else if (e.getSource() == methAddButton)
    {
      onPressedMethAddButton();
    }
    else if (e.getSource() == methRemoveButton)
    {
      onPressedMethRemoveButton();
    }
    else if (e.getSource() == methEditButton)
    {
      onPressedMethEditButton();
    }
    
  }

  /**
   * Resetting the index and the mode first makes editAttr build a blank attribute instead of
   * copying a table row.
   */
  public void addAttr()
  {
    m_attrIndex = -1;
    m_popupPSModifying = false;
    VxxtTRACE.out("addAttr(): at("+m_attrIndex+")");
    editAttr(m_attrIndex);
  }

  /**
   * Sets every field of the shared constraints, registers them for c2d and adds c2d to cont. cont
   * must use gridbag as its layout, because the constraints are recorded there. A gridx or gridy
   * of -1 is GridBagConstraints.RELATIVE, which places the component after the previous one; a
   * gridwidth of 0 is REMAINDER, which ends the row.
   */
  private void addComponent(Container cont, Component c2d, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)
  {
    c.anchor = anchor;
    c.fill = fill;
    c.gridheight = gridheight;
    c.gridwidth = gridwidth;
    c.gridx = gridx;
    c.gridy = gridy;
    c.insets = insets;
    c.ipadx = ipadx;
    c.ipady = ipady;
    c.weightx = weightx;
    c.weighty = weighty;

    gridbag.setConstraints(c2d, c);

    cont.add(c2d);
  }

  public void componentHidden(ComponentEvent e)
  {
  }

  public void componentMoved(ComponentEvent e)
  {
  }

  /**
   * Each table registers this page for its resize events in its create method. On a resize,
   * resizeColumnToFitTable gets column 0 and 150, the width both create methods first set.
   */
  public void componentResized(ComponentEvent e)
  {
    if (e.getComponent() == attrsSpreadTable)
      resizeColumnToFitTable(attrsSpreadTable, 0, 150);
    if (e.getComponent() == methsSpreadTable)
      resizeColumnToFitTable(methsSpreadTable, 0, 150);
  }

  public void componentShown(ComponentEvent e)
  {
    // Only the page's own show event moves the focus; the tables send their component events here
    // too.
    if (e.getSource() == this) setInitialFocus();
  }

  /**
   * The attribute data source serves as both sources of the table and wraps an empty
   * one-dimensional source, so the table starts with no rows and gets them from ads.initialize.
   * The grid uses single row selection, and both columns use the handler from NullInputHandler;
   * changes go through the buttons and the popup sheet.
   */
  private VtxSpreadTable createAttrTable()
  {
    NullOneDDataSource sds = new NullOneDDataSource(0);
    ads = new VtosObjectTypeAttrDataSource(sds);

    VtxSpreadTable tbl = new VtxSpreadTable(ads, ads, sds);
    setGenericSpreadTableProperties(tbl);
    tbl.addComponentListener(this);
    tbl.setColumnWidth(0, 150);
    tbl.setColumnWidth(1, 150);
    
    Grid js = tbl.getGrid();
    js.addRowSelectListener(this);
    js.setGridSelection(new SingleRowSelection());
    js.setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());
    js.setColumnCellInputHandler(1, NullInputHandler.getCellInputHandler());
    
    return tbl;
  }

  /**
   * Same setup as createAttrTable, built on the method data source mds.
   */
  private VtxSpreadTable createMethTable() {

  	NullOneDDataSource sds = new NullOneDDataSource(0);
  	mds = new VtosObjectTypeMethDataSource(sds);

  	VtxSpreadTable tbl = new VtxSpreadTable(mds, mds, sds);
  	setGenericSpreadTableProperties(tbl);
  	tbl.addComponentListener(this);
  	tbl.setColumnWidth(0, 150);
  	tbl.setColumnWidth(1, 150);

  	Grid js = tbl.getGrid();
  	js.addRowSelectListener(this);
  	js.setGridSelection(new SingleRowSelection());
  	js.setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());
  	js.setColumnCellInputHandler(1, NullInputHandler.getCellInputHandler());

  	return tbl;
  }

  /**
   * Drops only the working copy of whichever popup was open. obj is untouched, because nothing is
   * written into it before a commit.
   */
  public void dialogCanceled()
  {
		if(m_attrPopupPS)
			m_editedAttr = null;
		else
			m_editedMeth = null;
 }
	
  //  Return:
  //
  //     true:  if OK. PS will be allowed to be dismissed.
  //     false: if NOT OK, or the process is canceled. PS will stay active.
  //
  //

  public boolean dialogCommitted()
  {
    HeaderSelection sel;
    int selIndex;
    int[] selItems;

    if(m_attrPopupPS ) {
      // editAttr sets the copy before the sheet opens, so a commit always finds it set when calls
      // come in that order.
      VtxAssert.notFalse(m_editedAttr != null);

      // Add or Update to VBOS and ADS
      try {
	      // Modifying replaces the attribute at m_attrIndex, and adding appends a new one.
	      // Validation runs first in both branches, so a rejected copy never reaches obj, and
	      // returning false keeps the sheet open for correction.
	      if(m_popupPSModifying) {

		      if(!validateAttribute())
      			return false;

	     		obj.updateAttr(m_editedAttr, (short)m_attrIndex);
	
	    	} else {

					if(!validateAttribute())
	      		return false;
		
	      	obj.addNewAttr(m_editedAttr);
	    	}
 	  } 
 	  catch (VboInsufficientInitException e1) {
 	    // Update failures are shown on the popup page and return false, which leaves the sheet
 	    // open with the copy intact.
 	    attrGenPage.showAlert(e1.toString(), 0, 1);
 	    return false;
 	  }
  	catch (VboDataSourceUpdateException e2) {
 	    attrGenPage.showAlert(e2.toString(), 0, 1);
 	    return false;
 	  }
      
      // To keeping the multiple selecion, save row selection here. 
      sel = attrsSpreadTable.getRowHeader().getHeaderSelection();
      // Only the first selected row is kept, because the rows are rebuilt by initialize just
      // below.
      selItems = sel.getSelectedItems();
      selIndex = -1;
      if(selItems != null && selItems.length>0 ) { 
      	selIndex = selItems[0];
      }
      
      //refresh ADS & set the row selection
      ads.initialize(obj);
      // The saved row is selected again only if it still exists. For example, with 3 rows left,
      // index 3 fails the check 3 <= 2 and nothing is selected.
      if(selIndex >= 0 && selIndex <= ads.getRowCount()-1)
      	sel.setItemSelected(selIndex, true);

    } else { // [else] if(m_attrPopupPS ) {

    	VtxAssert.notFalse(m_editedMeth != null);
    	// Holds the parameter array handed to obj, so the catch blocks can put those parameters
    	// back into m_editedMethParams if the update fails.
    	VbosOTMethParameter[] editedParams = null;

    	// Add or Update to VBOS and MDS
    	try {

    		if(m_popupPSModifying) {

    			if(!validateMethod())
    				return false;

    			// replaceParams moves every parameter from m_editedMethParams into the method and
    			// empties the vector. removeEmptyParams then assigns a new array without the
    			// empty-named ones, while editedParams still refers to the full array.
    			replaceParams(m_editedMeth, m_editedMethParams);
    			editedParams = m_editedMeth.paramList;

    			// remove empty parameters(m_editedMeth)-> m_editedMeth
    			removeEmptyParams(m_editedMeth);

    			obj.updateMeth(m_editedMeth, (short)m_methIndex);
    			VtxAssert.notFalse(m_methBodyPage != null);
    			// The text from the body page replaces the type body, so bodies edited in the
    			// sheet are stored together with the method.
    			obj.setTypeBody(m_methBodyPage.getTypeBody());

    		} else {

					if(!validateMethod())
						return false;

    			replaceParams(m_editedMeth, m_editedMethParams);
    			editedParams = m_editedMeth.paramList;

    			// remove empty parameters(m_editedMeth)-> m_editedMeth
    			removeEmptyParams(m_editedMeth);
    			obj.addNewMeth(m_editedMeth);
    			VtxAssert.notFalse(m_methBodyPage != null);
    			obj.setTypeBody(m_methBodyPage.getTypeBody());
    		}
    	} 
    	catch (VboInsufficientInitException e1) {
    		// replaceParams emptied m_editedMethParams, so the full parameter list, including rows
    		// with empty names, goes back into the vector for the sheet, which stays open after
    		// the alert.
    		for (int i=0 ; editedParams != null && i < editedParams.length ; i++)
    			m_editedMethParams.addElement(editedParams[i]);
    		methGenPage.showAlert(e1.toString(), 0, 1);
    		return false;
    	}
    	catch (VboDataSourceUpdateException e2) {
    		for (int i=0 ; editedParams != null && i < editedParams.length ; i++)
    			m_editedMethParams.addElement(editedParams[i]);
    		methGenPage.showAlert(e2.toString(), 0, 1);
    		return false;
    	}

    	// To keeping the multiple selecion, save row selection here. 
    	sel = methsSpreadTable.getRowHeader().getHeaderSelection();
    	selItems = sel.getSelectedItems();
    	selIndex = -1;
    	if(selItems != null && selItems.length>0 ) { 
    		selIndex = selItems[0];
    	}

    	//refresh MDS & set the row selection
    	mds.initialize(obj);
    	// Same bounds check as for attributes, against the rebuilt method rows.
    	if(selIndex >= 0 && selIndex <= mds.getRowCount()-1)
    		sel.setItemSelected(selIndex, true);
    }

    // This is reached only when the VBOS update succeeded, and the page is then marked modified.
    setModified(true, true);
    return true;
  }

  //
  // open PS dialog - modifying m_idx attibute
  //
  public void editAttr(int m_idx)
  {
    // When adding, the copy starts with empty strings and id -1. When modifying, the fields are
    // copied one by one from the table row, so edits in the sheet leave the row alone until
    // commit. If no attribute is found at the index, the method returns before any sheet opens.
    VxxtTRACE.out("editAttr(): at("+m_idx+")");
    m_attrIndex = m_idx;
    if(!m_popupPSModifying) {
	    m_editedAttr = new VbosOTAttr();
	    m_editedAttr.name = "";
	    m_editedAttr.typeSchema = "";
	    m_editedAttr.typeName = "";
	    m_editedAttr.typeLength = "";
	    m_editedAttr.typePrecision = "";
	    m_editedAttr.typeRef = "";
	    m_editedAttr.id = -1;

    } else {
	    VbosOTAttr editingAttr = ads.getAttrAt(m_attrIndex);
			if (editingAttr==null) {
				return;
	    }

	    m_editedAttr = new VbosOTAttr();
	    m_editedAttr.name = editingAttr.name;
	    m_editedAttr.typeSchema = editingAttr.typeSchema;
	    m_editedAttr.typeName = editingAttr.typeName ;
	    m_editedAttr.typeLength = editingAttr.typeLength;
	    m_editedAttr.typePrecision =  editingAttr.typePrecision;
	    m_editedAttr.typeRef = editingAttr.typeRef;
	    m_editedAttr.id =  editingAttr.id;

    }

    // Must be set before the sheet opens, so that its commit or cancel acts on the attribute copy.
    m_attrPopupPS = true;
    
    BufferedFrame owner = VtxWindowsUtil.getFrame(this);
    VtoPropertySheet vps = getPS();
    VtaPropertySheet psdlg = null;
    attrGenPage = null;

    // Without an owner frame or a property sheet, no editor is shown, though m_editedAttr is
    // already set.
    if (vps != null && owner != null) {
      psdlg = new VtaPropertySheet(owner, m_msgBundle.getMessage("4634",false), true, vps.getImageLoader(), this);
	  	attrGenPage = new VtosOTOneAttrGenPage(m_msgBundle.getMessage("3016",false), m_editedAttr, obj, (VtosObjectType)getVtoObject());
			attrGenPage.setASMMode(isASMMode());

			// The popup page is created and initialized before it is added to the sheet.
			attrGenPage.onCreatePage();
			attrGenPage.initializePage();

			if ((psdlg != null)&&(attrGenPage != null)) {
	      psdlg.addPage(attrGenPage.getTitle(), attrGenPage);
				psdlg.setResizable(true);
				psdlg.setSize(new Dimension(380, 450));
				psdlg.setHelpBook(attrGenPage.getHelpBook());
				psdlg.setHelpTopic(attrGenPage.getHelpTopic());

				Point point = owner.getLocation();
				// The sheet is 380 by 450 and is placed 100 pixels to the right of and below the
				// owner's top-left corner.
				psdlg.setLocation(point.x+100, point.y+100);

				psdlg.setVisible(true);
			}
		}
  }  

  //
  // open PS dialog - modifying m_idx method
  //
  public void editMeth(int  a_idx)  {
    // Works on a copy taken from mds. The asserts below require a copy even for index -1, which
    // the add button passes.
    m_methIndex = a_idx;
    m_editedMeth = mds.getCopyOfMethAt(m_methIndex);
  	
    // Moves the parameters out of the copy into the vector that the method page edits; the copy's
    // list stays empty until commit.
    m_editedMethParams = extractParams(m_editedMeth);

    VtxAssert.notFalse(m_editedMeth !=null);
    VtxAssert.notFalse(m_editedMethParams !=null);

    m_attrPopupPS = false;
    
    BufferedFrame owner = VtxWindowsUtil.getFrame(this);
    VtoPropertySheet vps = getPS();
    VtaPropertySheet psdlg = null;
    methGenPage = null;
    VtosOTOneMethPragmaPage meethPragmaPage = null;
    
    if (vps != null && owner != null) {
	    psdlg = new VtaPropertySheet(owner, m_msgBundle.getMessage("4636",false), true, vps.getImageLoader(), this);
			methGenPage = new VtosOTOneMethGenPage(m_msgBundle.getMessage("3016",false), m_editedMeth, 
																					m_editedMethParams, obj, (VtosObjectType)getVtoObject());
			methGenPage.setASMMode(isASMMode());
			methGenPage.onCreatePage();
			methGenPage.initializePage();

			// If getTypeBody fails, no dialog opens.
			try {
		    // The body page gets the type's current body and heading. If those cannot be read, the
		    // method returns and no sheet is shown, although the general page has already been
		    // built.
		    m_methBodyPage = new VtosOTOneMethBodyPage(m_msgBundle.getMessage("4629",false), obj.getTypeBody(), obj.getTypeBodyHeading());
				m_methBodyPage.setASMMode(isASMMode());
			} catch (VboInsufficientInitException e0){
				VxxtTRACE.out(e0.getMessage());
				return;
			}

	    m_methBodyPage.onCreatePage();
	    m_methBodyPage.initializePage();

			meethPragmaPage = new VtosOTOneMethPragmaPage(m_msgBundle.getMessage("4630",false), m_editedMeth);
			meethPragmaPage.setASMMode(isASMMode());
	    meethPragmaPage.onCreatePage();
	    meethPragmaPage.initializePage();

	    if ((psdlg != null)&&(methGenPage != null)&&(m_methBodyPage != null)) {
	      psdlg.addPage(methGenPage.getTitle(), methGenPage);
	      psdlg.addPage(m_methBodyPage.getTitle(), m_methBodyPage);
	      psdlg.addPage(meethPragmaPage.getTitle(), meethPragmaPage);
				psdlg.setResizable(true);
				psdlg.setSize(new Dimension(380, 450));

				Point point = owner.getLocation();
				psdlg.setLocation(point.x+100, point.y+100);
				
				psdlg.setVisible(true);
	    }
    }
	}
	
	/**
	 * Copies the array into a new vector in order, then empties paramList, so the method holds no
	 * parameters while they are being edited. For example, three parameters give a vector of three
	 * and a zero-length array.
	 */
	private Vector extractParams(VbosOTMeth a_meth)  {
		Vector params = new Vector();
		VtxAssert.notFalse(a_meth != null);
		VtxAssert.notFalse(a_meth.paramList != null);
	
		for (int i=0 ; i < a_meth.paramList.length ; i++) {
			params.addElement(a_meth.paramList[i]);
		}
			
		// clear parameters in a_meth
		a_meth.paramList = new VbosOTMethParameter[0];
	
		return params;
	}
	

  public void focusGained(FocusEvent e)
  {
  }

  /**
   * The name reaches obj when the name field loses focus; textValueChanged also passes it on each
   * change, but only in show-SQL mode.
   */
  public void focusLost(FocusEvent e)
  {
    if (e.getComponent() == nameField)
    {
      onChangedObjectName();
    }
  }

  /**
   * Builds one line per error, with the type spec errors before the body errors. Each line is made
   * of bundle texts placed around the line number, the column number and the error text. If the
   * errors cannot be read, the text gathered so far is returned, and it may be empty.
   */
  private String getErrorText() {
    String errText = "";
    try {
      VbosTypeError[] typeSpecErrors = obj.getTypeSpecErrors();
      
      //without body/signature errors
      for (int i = 0; i < typeSpecErrors.length; i++) {
        VbosTypeError cur = typeSpecErrors[i];
        errText += m_msgBundle.getMessage("4631",false) +cur.lineNum+ m_msgBundle.getMessage("4632",false) + cur.columnNum + m_msgBundle.getMessage("4633",false) + cur.errorText +"\n";
      }
            
      //with body/signature errors
      VbosTypeError[] typeBodyErrors = obj.getTypeBodyErrors();
      
      for (int i = 0; i < typeBodyErrors.length; i++) {
        VbosTypeError cur = typeBodyErrors[i];
        errText += m_msgBundle.getMessage("4631",false) +cur.lineNum+ m_msgBundle.getMessage("4632",false) + cur.columnNum + m_msgBundle.getMessage("4633",false) + cur.errorText +"\n";
      }    
  
    } catch (VboInsufficientInitException e) {
      VxxtTRACE.out("Exception: VtosObjectTypeGenPage.initializePage: " + e.getMessage());
      e.printStackTrace();
    }

    VxxtTRACE.out("VtosObjectTypeGenPage.getErrorText():");
    VxxtTRACE.out(errText);
    return errText;
  }

  /**
   * The bundle is made on first use and reused after that.
   */
  private ImageBundle getImgBundle() {
    if (m_imgBundle == null) {
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
    }
    return m_imgBundle;
  }

  protected VboObject getObject() {
    return obj;
  }

  /**
   * Needs the widgets from onCreatePage. The object is loaded at depth 1, and the name field and
   * schema choice are enabled only when isCreating is true or the page is in ASM mode. The schema
   * source is bound again only when isCreating is false.
   */
  protected void initializePage()
  {
    _isInitializing = true;
    int valueDepth = 1;

    boolean asmMode = isASMMode();

    try {
      obj.init(valueDepth);
      boolean isDBExist = getVtoObject().isCreating();

      nameField.setText(obj.getObjectName());
      nameField.setEnabled(isDBExist || asmMode);

      if (!isDBExist) {
        VtosSchemaObject vso = (VtosSchemaObject)getVtoObject();
        schemaChoice.setDataSource(vso.getSchemaSource());
      }

      schemaChoice.select(obj.getSchemaName());
      schemaChoice.setEnabled(isDBExist || isASMMode());
      
      // The errors button is enabled only if spec or body errors exist.
      showHideErrorsButton.setEnabled(obj.getHasTypeSpecErrors() || obj.getHasTypeBodyErrors());
      
      // obj info
      ads.initialize(obj);
      mds.initialize(obj);

    } catch (VboInitFailureException e) {
      VxxtTRACE.out(e.getMessage());
      e.printStackTrace();
    } catch (VboInsufficientInitException e) {
      VxxtTRACE.out(e.getMessage());
      e.printStackTrace();
    }

    // No row is selected yet, so only the add buttons start enabled; rowSelected enables the
    // others.
    attrAddButton.setEnabled(true);
    attrRemoveButton.setEnabled(false);
    attrEditButton.setEnabled(false);

    methAddButton.setEnabled(true);
    methRemoveButton.setEnabled(false);
    methEditButton.setEnabled(false);    

    _isInitializing = false;

    setHelpBook("master");
	setHelpTopic("VtosObjectTypeGenPage");

    setInitialFocus();
  }

  /**
   * Any item change marks the page modified, not only a change of the schema choice.
   */
  public void itemStateChanged(ItemEvent e)
  {
    if (e.getSource() == schemaChoice) {
      onSelectSchemaName();
    }
    setModified(true, true);
  }

  private void onChangedObjectName() {
    obj.setObjectName(nameField.getMixedCaseText());
  }

  /**
   * Lays out the page from top to bottom with the shared GridBagLayout: the image, the name row,
   * the schema row, the errors button, then the attribute and method group boxes, each a table
   * with a column of buttons on its east side. Every call uses relative positions, so the order of
   * the addComponent calls decides the placement.
   */
  protected void onCreatePage()
  {
    boolean isDBExist = getVtoObject().isCreating();

    addComponentListener(this);

    gridbag = new GridBagLayout();
    c = new GridBagConstraints();
    setLayout(gridbag);


    // Oracle Object Image
    image = new ImageCanvas(getImgBundle().getImage("1018"));
    // The image spans three rows at the left; a component with gridwidth 0 ends its row.
    addComponent(this, image, 18, 1, 3, 1, -1, -1, new Insets(0, 0, 0, 7), 15, 0, 0.0D, 0.0D);

    // object name
    String Identifier = m_msgBundle.getMessage("3017",false);
    nameLabel = new LWLabel(Identifier);
    addComponent(this, nameLabel, 17, 0, 1, 1, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 0.0D, 0.0D);

    nameField = new VtxQuotedTextField();
    nameField.addFocusListener(this);
    nameField.addTextListener(this);
    addComponent(this, nameField, 10, 2, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0D, 0.0D);

    nameLabel.setLabelFor(nameField);
 
    // Schema Name
    String sLabel = m_msgBundle.getMessage("3018",false);
    schemaLabel = new LWLabel(sLabel);
    addComponent(this, schemaLabel, 17, 0, 1, 1, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 0.0D, 0.0D);

    schemaChoice = new LWChoice();
    schemaChoice.addItemListener(this);
    addComponent(this, schemaChoice, 10, 2, 1, 0, -1, -1, new Insets(7, 0, 7, 0), 0, 0, 1.0D, 0.0D);

    schemaLabel.setLabelFor(schemaChoice);
   
    // Shows Error from Oracle
    showHideErrorsButton = new LWButton(m_msgBundle.getMessage("3905",false));
    showHideErrorsButton.setLeftmost(true);
    showHideErrorsButton.setRightmost(true);
    showHideErrorsButton.addActionListener(this);
    addComponent(this, showHideErrorsButton, 13, 0, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0D, 0.0D);
    
    // attrs listview creation
    attrsEwtPanel = new EwtContainer();
    // Both group boxes get a weighty of 1.0, so they share any extra height.
    addComponent(this, attrsEwtPanel, 17, 1, 1, 0, -1, -1, new Insets(7, 0, 0, 0), 0, 0, 1.0D, 1.0D);
    attrsEwtPanel.setLayout(new BorderLayout());
    
    String attrLabelString = m_msgBundle.getMessage("4612",false);
    attrsEwtPanel.setBorderPainter(UIManager.createGroupBoxPainter(attrLabelString));

    attrsSpreadTable = createAttrTable();
    TableScrollBox pbox = new TableScrollBox(attrsSpreadTable, 0, 0);
    attrsEwtPanel.add(pbox, "Center");
	    
    //creating button panel
    attrButtonsPanel = new EwtContainer();
    VtxButtonColumnLayout layout = new VtxButtonColumnLayout();
    // Setting both the minimum and the maximum to 24 fixes the button height.
    layout.setMinButtonHeight(24);
    layout.setMaxButtonHeight(24);
    attrButtonsPanel.setLayout(layout);
	    
    //creating button panel buttons 
    String ttl = m_msgBundle.getMessage("3109",false);
    attrAddButton = new LWButton(ttl);
    attrAddButton.setLeftmost(true);
    attrAddButton.setRightmost(true);
    attrAddButton.addActionListener(this);
    attrButtonsPanel.add(attrAddButton);
    ttl = m_msgBundle.getMessage("3110",false);
    attrRemoveButton = new LWButton(ttl);
    attrRemoveButton.setLeftmost(true);
    attrRemoveButton.setRightmost(true);
    attrRemoveButton.addActionListener(this);
    attrButtonsPanel.add(attrRemoveButton);
    ttl = m_msgBundle.getMessage("3111",false);
    attrEditButton = new LWButton(ttl);
    attrEditButton.setLeftmost(true);
    attrEditButton.setRightmost(true);
    attrEditButton.addActionListener(this);
    attrButtonsPanel.add(attrEditButton);
    attrsEwtPanel.add(attrButtonsPanel, "East");
	
    // meths listview creation
    methsEwtPanel = new EwtContainer();
    addComponent(this, methsEwtPanel, 17, 1, 1, 0, -1, -1, new Insets(7, 0, 0, 0), 0, 0, 1.0D, 1.0D);
    methsEwtPanel.setLayout(new BorderLayout());
    
    String methLabelString = m_msgBundle.getMessage("4613",false);
    methsEwtPanel.setBorderPainter(UIManager.createGroupBoxPainter(methLabelString));

    methsSpreadTable = createMethTable();
    TableScrollBox pboxMeths = new TableScrollBox(methsSpreadTable, 0, 0);
    methsEwtPanel.add(pboxMeths, "Center");
	    
    //creating button panel
    methButtonsPanel = new EwtContainer();
    VtxButtonColumnLayout methLayout = new VtxButtonColumnLayout();
    methLayout.setMinButtonHeight(24);
    methLayout.setMaxButtonHeight(24);
    methButtonsPanel.setLayout(methLayout);
	    
    //creating button panel buttons 
    ttl = m_msgBundle.getMessage("3109",false);
    methAddButton= new LWButton(ttl);
    methAddButton.setLeftmost(true);
    methAddButton.setRightmost(true);
    methAddButton.addActionListener(this);
    methButtonsPanel.add(methAddButton);
    ttl = m_msgBundle.getMessage("3110",false);
    methRemoveButton= new LWButton(ttl);
    methRemoveButton.setLeftmost(true);
    methRemoveButton.setRightmost(true);
    methRemoveButton.addActionListener(this);
    methButtonsPanel.add(methRemoveButton);
    ttl = m_msgBundle.getMessage("3111",false);
    methEditButton= new LWButton(ttl);
    methEditButton.setLeftmost(true);
    methEditButton.setRightmost(true);
    methEditButton.addActionListener(this);
    methButtonsPanel.add(methEditButton);
    methsEwtPanel.add(methButtonsPanel, "East");
    
    //bind schema choice with schema data source   
    VtosSchemaObject vso = (VtosSchemaObject)getVtoObject();
    schemaChoice.setDataSource(vso.getSchemaSource());

    // The name field starts disabled when not creating and not in ASM mode; initializePage sets
    // its state again.
    if ((!isDBExist) && (!isASMMode()))
      nameField.setEnabled(false);
      
  }
  
  private void onPressedAttrAddButton() {
    addAttr();
  }
  
  /**
   * Edits the first selected row only; with no selection nothing happens.
   */
  private void onPressedAttrEditButton() {
    	HeaderSelection headerSel = attrsSpreadTable.getRowHeader().getHeaderSelection();
	    int[] selIdx = headerSel.getSelectedItems();
	    int attrIdx;
      
	    if(selIdx != null && selIdx.length > 0) {
        attrIdx = selIdx[0];
      	m_popupPSModifying = true;
		   	editAttr(attrIdx);
    	}
  }
    
  /**
   * Walks the selected indices from the end of the array, so that, for ascending indices such as 1
   * and 3, removing 3 first leaves row 1 in place. The table is rebuilt and the page marked
   * modified only when something was selected, but both buttons are disabled in either case.
   */
  private void onPressedAttrRemoveButton() {
    HeaderSelection headerSel = attrsSpreadTable.getRowHeader().getHeaderSelection();
    int[] selIdx = headerSel.getSelectedItems();

    if(selIdx != null && selIdx.length>0)  {
      for (int i=selIdx.length ; i-- > 0 ; )
      	removeAttr(selIdx[i]);
      ads.initialize(obj);
      setModified(true, true);
    }
    
    attrRemoveButton.setEnabled(false);
    attrEditButton.setEnabled(false);
  }

  /**
   * Index -1 with adding mode makes dialogCommitted call addNewMeth.
   */
  private void onPressedMethAddButton()  {
    m_methIndex = -1;
    m_popupPSModifying = false;
    editMeth(m_methIndex);
  }
  
  private void onPressedMethEditButton() {
    	HeaderSelection headerSel = methsSpreadTable.getRowHeader().getHeaderSelection();
	    int[] selIdx = headerSel.getSelectedItems();
	    int methIdx;
      
	    if(selIdx != null && selIdx.length > 0) {
        methIdx = selIdx[0];
      	m_popupPSModifying = true;
		   	editMeth(methIdx);
    	}
  	}

  /**
   * Uses the same reverse walk as attribute removal. A failure on one index is ignored and the
   * remaining indices are still removed.
   */
  private void onPressedMethRemoveButton() {

    HeaderSelection headerSel = methsSpreadTable.getRowHeader().getHeaderSelection();
    int[] selIdx = headerSel.getSelectedItems();
    int curIdx;

    if(selIdx != null && selIdx.length > 0) {
      for(int i= selIdx.length; i-- > 0; ) {
        curIdx = selIdx[i];
	      try {
 			      obj.removeMeth((short)(curIdx));
	      } catch (VboInsufficientInitException e2) {}
      }
      mds.initialize(obj);
      setModified(true, true);
    }

    methRemoveButton.setEnabled(false);
    methEditButton.setEnabled(false);
  }

  /**
   * A null selection is stored as an empty schema name.
   */
  private void onSelectSchemaName() {
    String schema = schemaChoice.getSelectedItem();
    if (schema == null) {
      schema = "";
    }
    obj.setSchemaName(schema);
  }


  /**
   * Toggles the error dialog and switches the button label between two bundle texts. The first
   * press creates the dialog with the current error text and listens to its window and its hide
   * button. Later presses either hide a visible dialog and stop listening to its hide button, or
   * call displayErrorDialog again with fresh text and listen again.
   */
  private void pressedShowHideErrorsButton() {
      
    if (errorDialog == null) {
      errorDialog = VtosPLSqlObjShowErrDialog.displayErrorDialog(VtxWindowsUtil.getFrame(this), getErrorText());
      errorDialog.addWindowListener(this);
      errorDialogHideButton = errorDialog.getHideButton();
      errorDialogHideButton.addActionListener(this);
      
      showHideErrorsButton.setLabel(m_msgBundle.getMessage("3906",false));
    } 
    else {
      if (errorDialog.isVisible()) {
        errorDialog.setVisible(false);
        errorDialogHideButton.removeActionListener(this);
        showHideErrorsButton.setLabel(m_msgBundle.getMessage("3905",false));
      } else {
        VtosPLSqlObjShowErrDialog.displayErrorDialog(VtxWindowsUtil.getFrame(this), getErrorText());
        errorDialogHideButton.addActionListener(this);
        showHideErrorsButton.setLabel(m_msgBundle.getMessage("3906",false));
      }      
    }
    
  }
 
    /**
     * Uses the same rule as initializePage; if the error state cannot be read, the button keeps
     * its current state.
     */
    public void refreshShowErrorsButton() {
      // enable the show errors button only when the type spec or body has errors
      try {
        showHideErrorsButton.setEnabled(obj.getHasTypeSpecErrors() || obj.getHasTypeBodyErrors());
      } catch (VboInsufficientInitException e) {
        VxxtTRACE.out(e.getMessage());
        e.printStackTrace();
      }            
    }
    
  //removes attribute  in VBOS
  public void removeAttr(int a_idx) {
    try {
      // The index is narrowed to short, and a failure is ignored.
      obj.removeAttr((short)a_idx);
    } catch (VboInsufficientInitException e) {}
  }

	// remove empty VbosOTMethParameter elements in method->paramList
	private void removeEmptyParams(VbosOTMeth a_meth) {
				
		// Keeps the parameters whose name is not empty, in order, and replaces the array. For
		// example, names a, empty, b give a two-element array. Every parameter name must be
		// non-null here.
		Vector tempParams = new Vector();

		for(int i=0 ; i<a_meth.paramList.length ; i++) {
			VbosOTMethParameter param = a_meth.paramList[i];
			if(!param.name.equals("")) {
				tempParams.addElement(param);
			}
		}

		a_meth.paramList = new VbosOTMethParameter[tempParams.size()];
		tempParams.copyInto(a_meth.paramList);
	}
	
	// replace parameters
	private void replaceParams(VbosOTMeth a_meth, Vector a_params) {
		
		// After copying, the vector is emptied, so the parameters are held only by the method.
		VtxAssert.notFalse(a_meth !=null);
		VtxAssert.notFalse(a_params !=null);

		a_meth.paramList = new VbosOTMethParameter[a_params.size()];
		for (int i=0 ; i < a_params.size() ; i++) {
			a_meth.paramList[i] = (VbosOTMethParameter)a_params.elementAt(i);
		}
		a_params.removeAllElements();
	}
	
  //  [begin] implement interface GridRowSelectListener 

  //  row deselected in Grid; method called after the row is deselected..
  public void rowDeselected(GridEvent ev)
  {
    // Remove and edit stay enabled only while a row is selected in their own table.
    if (ev.getSource() == (attrsSpreadTable).getGrid())
    {
    	attrRemoveButton.setEnabled(false);
      	attrEditButton.setEnabled(false);
    }
    else if (ev.getSource() == (methsSpreadTable).getGrid())
    {
    	methRemoveButton.setEnabled(false);
    	methEditButton.setEnabled(false);    	
    }
  }
  //    method called before the row is deselected;
  public void rowDeselecting(GridEvent ev)
  {
  }
  // row selected in Grid; method called after the row is selected;
  public void rowSelected(GridEvent ev)
  {
  	if (ev.getSource() == (attrsSpreadTable).getGrid())
    {
      	attrRemoveButton.setEnabled(true);
      	attrEditButton.setEnabled(true);
    }
    else if (ev.getSource() == (methsSpreadTable).getGrid())
    {
    	methRemoveButton.setEnabled(true);
    	methEditButton.setEnabled(true);    	
    }
  }
  // method called before the row is selected;
  public void rowSelecting(GridEvent ev)
  {
  }
  //[end] implement interface GridRowSelectListener 


   /** Requests focus on the name field while a new object is being created. */
  public void setInitialFocus() {
    // set initial focus
    if (getVtoObject().isCreating()){
      if (nameField != null) {
        nameField.requestFocus();
      }
    }
  }


  public void setObject(VboObject a_obj)
  {
    // narrow converts the generic object into the object type this page edits.
    obj = VbosObjectTypeHelper.narrow(a_obj);
  }

  /**
   * Every text change marks the page modified, but the name reaches obj here only in show-SQL
   * mode; otherwise focusLost passes it on.
   */
  public void textValueChanged(TextEvent e) {    
    if (e.getSource() == nameField && getIsShowSQLMode())
    {
      onChangedObjectName();
    }
    setModified(true, true);
  }

	/**
	 * Rejects an empty name, and an empty length when the type name is VARCHAR2 or RAW. Each
	 * failure shows an alert on the attribute page and keeps the sheet open; typeName must be
	 * non-null.
	 */
	private boolean validateAttribute() {

		if ((m_editedAttr.name == null)||(m_editedAttr.name.equals(""))) {
			attrGenPage.showAlert( m_msgBundle.getMessage("4638",false), 0, 1	);
			return false;
		}

		if ((m_editedAttr.typeName.equals("VARCHAR2"))||(m_editedAttr.typeName.equals("RAW"))) {
			if ((m_editedAttr.typeLength == null)||(m_editedAttr.typeLength.equals(""))) {
				attrGenPage.showAlert( m_msgBundle.getMessage("4639",false), 0, 1	);
				return false;
			}
		}
		return true;
	}

	/**
	 * Besides the type check below, a name is required, and a FUNCTION or MAP method needs a
	 * return type.
	 */
	private boolean validateMethod() {

		// Only one MAP or ORDER method may exist. The existing methods are compared against the
		// edited one, skipping the method being edited itself.
		if((m_editedMeth.methType.equals("MAP")) || (m_editedMeth.methType.equals("ORDER"))) {
			try {
				VbosOTMeth[] meths = obj.getAllMeths();
				if(meths != null && meths.length > 0) {
					for(int i=0; i<meths.length; i++) {
						// For example, when editing the MAP method at index 2, index 2 is skipped,
						// so saving it again passes, while a second MAP at any other index fails.
						if(!(m_popupPSModifying && i == m_methIndex) && m_editedMeth.methType.equals(meths[i].methType)) {
							methGenPage.showAlert( m_msgBundle.getMessage("4643",false), 0, 1 );
							return false;
						}
					}
				}
			}catch (VboInsufficientInitException e0){
				// If the method list cannot be read, the check is skipped and validation goes on.
				VxxtTRACE.out(e0.getMessage());
		    e0.printStackTrace();
			}
		}

		if ((m_editedMeth.name == null)||(m_editedMeth.name.equals(""))) {
			methGenPage.showAlert( m_msgBundle.getMessage("4640",false), 0, 1	);
			return false;
		}

		if ((m_editedMeth.methType.equals("FUNCTION"))||(m_editedMeth.methType.equals("MAP"))) {
			if ((m_editedMeth.retTypeName == null)||(m_editedMeth.retTypeName.equals(""))) {
				methGenPage.showAlert( m_msgBundle.getMessage("4641",false), 0, 1	);
				return false;
			}
		}
		return true;
	}
	
  public void windowActivated(WindowEvent e) {
    
    
  }

  /**
   * Only the closing of the error dialog resets the label.
   */
  public void windowClosed(WindowEvent e) {
    // when error dialog is closed, rest the button's label to show errors
    if (errorDialog != null && e.getSource() == errorDialog)
    {
      showHideErrorsButton.setLabel(m_msgBundle.getMessage("3905",false));
    }
  
  }

  public void windowClosing(WindowEvent e) {
    
    
  }

  public void windowDeactivated(WindowEvent e) {
    
    
  }

  public void windowDeiconified(WindowEvent e) {
    
    
  }

  public void windowIconified(WindowEvent e) {
    
    
  }

  public void windowOpened(WindowEvent e) {
    
    
  }
  
  static {
    // Shared by all instances; the constructor already uses it in its super call.
    m_msgBundle = new MessageBundle("Vtos");
  }
  
}
