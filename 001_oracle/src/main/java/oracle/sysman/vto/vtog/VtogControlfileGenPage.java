/*
 * Builds a property page that lists a controlfile's images in a three-column table and, when the
 * database is at version 8.0 or later, shows a group box of controlfile property labels.
 * onCreatePage lays out the table label, the table and the version-dependent labels. createTable
 * builds the data source and table and makes a first, silent attempt to fill them. initializePage
 * then repeats the controlfile init and data source populate, fills the property labels and turns
 * init failures into alert dialogs. The controlfile object and the images list are shared state
 * that is handed to the data source on every populate, and component events resize the path
 * column.
 */
package oracle.sysman.vto.vtog;

import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbog.VbogControlfile;
import oracle.sysman.vbo.vbog.VbogControlfileHelper;
import oracle.sysman.vbo.vbog.VbogControlfileImagesList;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtx.layout.SharedGBL;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**

 * Controlfile general property page

 */

public class VtogControlfileGenPage extends VtoDBPropertyPage implements ComponentListener
{
   /**
    * Package message bundle that supplies the page title, the table label, the group box title and
    * the property captions; it is protected so subclasses can use the same texts.
    */
   protected static MessageBundle m_msgBundle =  new MessageBundle("Vtog");
   
   /**
    * Used only in initializePage, for the insufficient-init message with key "2013".
    */
   private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
   
   /**
    * Filled lazily by getImgBundle from the page's image loader; it stays null until that method
    * runs.
    */
   private ImageBundle m_imgBundle;

   protected LWLabel _controlfileImagesLabel;

   protected SpreadTable _imagesSpreadTable;

   /**
    * Set by createTable through getDataSource and used as the table's data source; initializePage
    * repopulates this same instance.
    */
   protected VtogControlfileGenDataSource _ds;
   
   // the following are fields used to display the selected controlfiles"s properties,
   // dbid, type, date created, seq no, change no, and last backup time.
   private LWLabel _dbidLabel;
   /**
    * Each value label below is created only in the 8.0-or-later branch of onCreatePage and is
    * otherwise null; initializePage writes to them only under the same version test.
    */
   private LWLabel _dbid;
   private LWLabel _typeLabel;
   private LWLabel _type;
   private LWLabel _datecreatedLabel;
   private LWLabel _datecreated;
   private LWLabel _seqnumLabel;
   private LWLabel _seqnum;
   private LWLabel _changenumLabel;
   private LWLabel _changenum;
   private LWLabel _lastbackuptimeLabel;
   private LWLabel _lastbackuptime;
   
   /**
    * Controlfile being displayed; it comes from the constructor or setObject and is passed with
    * _images to the data source on each populate.
    */
   protected VbogControlfile _obj;
   /**
    * Owned by the page, but the data source empties and refills it on every populate, so repeated
    * populates do not duplicate rows.
    */
   protected VbogControlfileImagesList _images;

   public VtogControlfileGenPage(VbogControlfile controlfile)
   {
      // Page title text comes from message key "3008".
      super(m_msgBundle.getMessage("3008",false));

      _obj = controlfile;
      // One list for the page's whole life; setObject replaces the controlfile but not this list.
      _images = new VbogControlfileImagesList();
      
    }
//      ---------------------------------------------------------------- componentHidden
   public void componentHidden(ComponentEvent e)
   {

   }
//      ---------------------------------------------------------------- componentMoved
   public void componentMoved (ComponentEvent e)
   {

   }

//      ---------------------------------------------------------------- componentResized
   public void componentResized (ComponentEvent e)
   {
       //resize the images column
       resizeColumnToFitTable(_imagesSpreadTable, 2, 120);
      
   }

//      ---------------------------------------------------------------- componentShown
   public void componentShown(ComponentEvent e) 
   {
      // setInitialFocus is empty in this class, so this call does nothing unless a subclass
      // overrides it.
      setInitialFocus();
   }

   /**
    * Called from onCreatePage before initializePage runs; it returns a table that is configured
    * but may still be empty.
    */
   protected SpreadTable createTable()
   {
      // create data source and spread table
      //
      _ds = getDataSource();
      // Filled below from the data source: a blank header for the status icon column, then the
      // name and path headers.
      String[] columnHeaders = null;

      // attempt to populate the datasource
      try
      {
        // Level-1 init has to come before populate because populate reads the controlfile's
        // images; any exception here is swallowed, the table stays empty, and initializePage
        // repeats both steps with error reporting.
        _obj.init(1);
        _ds.populate (_obj, _images);
      }   
      catch ( Exception e )
      {
           // failures are ignored; the table stays empty
      }
      // Headers are read whether or not populate succeeded, so the table always has its three
      // column titles.
      columnHeaders = _ds.getColumnHeaderStrings();
      
      //populate the table
      //
      ArrayOneDDataSource dsr = new ArrayOneDDataSource(columnHeaders);
      // _ds is passed twice because it implements both the two-dimensional and the one-dimensional
      // data source interfaces; dsr wraps the header strings.
      SpreadTable table = new SpreadTable(_ds, dsr, _ds);

      // Applies the table settings shared by the base property page class.
      VtoPropertyPage.setGenericSpreadTableProperties (table);

      // listen to component events for auto-resize
      //
      table.addComponentListener(this);

      // set the number of columns as preferred on-screen
      //
      table.getGrid().setPreferredColumnsOnScreen(1);
      
      // painter for the image column (status)
      ImagePainter imagePainter = new ImagePainter(null, 0);
      // Wraps the image painter so the status icon that getData returns for column 0 is drawn with
      // fixed alignment rather than as text.
      FixedAlignmentPainter fap = new FixedAlignmentPainter(imagePainter);
      
      Grid grid = table.getGrid();
      // Column 0 is the STATUS column, the only column whose cells are Image objects.
      grid.setColumnPainter(0, fap); 
      
      ((LWComponent)grid).setToolTipValue
                       (VtogControlfileGridToolTipClient.getToolTipClient());

      // Set up single row selection for the images table
      //
      VtxSingleRowSelection selection = new VtxSingleRowSelection();
      // Single-row selection means at most one controlfile image row is selected at a time.
      grid.setGridSelection(selection);
      
      // set the column widths
      //
      table.setColumnWidth(0, 20);
      table.setColumnWidth(1, 150);
      // The path column starts at 120, the same value that componentResized passes when it fits
      // column 2 to the table.
      table.setColumnWidth(2, 120);

      return table;
   }

//  -----------------------------------------------------------------------
//  PROTECTED METHODS
//  -----------------------------------------------------------------------

   protected VtogControlfileGenDataSource getDataSource()
   {
      // Factory hook: subclasses can override it to supply a different data source. createTable
      // calls it once per table.
      return new VtogControlfileGenDataSource();
   }

   /**
    * Creates the bundle on first use and returns the cached bundle afterwards.
    */
   private ImageBundle getImgBundle()
   {
      if (m_imgBundle == null)
         m_imgBundle = new ImageBundle(getImageLoader(), "Vtog");
      return m_imgBundle;
   }
   
   protected VboObject getObject()
   {
      return _obj;
   }

   /**
    * Runs after onCreatePage. It repopulates the table, fills the 8.0-or-later property labels,
    * reports init failures, sets help, and turns on auto-resize.
    */
   protected void initializePage()
   {
   	  try
      {
         _obj.init(1);
         // Populate first sends a rows-removed event for the old rows and then a rows-added event
         // for the new ones, so calling it again after createTable refreshes the table in place.
         _ds.populate (_obj, _images);
      
         // Starts as false, so a failed version query leaves the property labels blank.
         boolean v8_0_OrAbove = false;
      
         try
         {
            // A compare result of zero or more means 8.0 or later; the cast assumes the
            // controlfile object is a VboDBObject.
            v8_0_OrAbove = ((VboDBObject)_obj).compareDBVersionTo("8.0") >= 0;
        
         }
         catch (VdbSQLException vsqle)
         {
            // Version query errors are only traced; the branch below is then skipped.
            VxxtTRACE.out("VtogControlfileGenPage.onCreatePage: VdbSQLException : " + vsqle.reason);           
         }
         catch (VdbLostConnectionException vlce)
         {
            VxxtTRACE.out("VtogControlfileGenPage.onCreatePage: VdbLostConnectionException : " + vlce.reason);         
         }
         if (v8_0_OrAbove)
         {
            // Reached only under the same version test that created these labels in onCreatePage.
            _dbid.setText(_obj.getDBID());
         	  _type.setText(_obj.getType());
         	  _datecreated.setText(_obj.getDateCreated());
         	  _seqnum.setText(_obj.getSeqNum());
         	  _changenum.setText(_obj.getChangeNum());
         	  _lastbackuptime.setText(_obj.getLastBackupTime());
         }
      }
      // on failure, trace and pop up the error message
      catch (oracle.sysman.vbo.VboInitFailureException vboife)
      {
         // The init failure is traced at level 15.
         VxxtTRACE.out("VtogControlfileGenPage.initializePage: VboInitFailureException: " + 
                     vboife.reason, 15);
                          
         // The alert appears only when there is a non-empty reason; a null or empty reason is only
         // traced.
         if(vboife.reason != null && !vboife.reason.equals("") )
         {
         	 // The nearest frame becomes the owner of the alert.
         	 BufferedFrame nearestFrame = VtxWindowsUtil.getFrame(this);
   
         	 AppAlert alert = new ExceptionAlert ( nearestFrame, vboife, vboife.reason, 0, 1);
      
            alert.runAlert();	
         }
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException vboiie)
      {
         VxxtTRACE.out("VtogControlfileGenPage.initializePage: VboInsufficientInitException"+ 
                     vboiie.necessaryInit, 15);         
         BufferedFrame buff = VtxWindowsUtil.getFrame(this);
         
         // The message names the required init level only when it is positive; zero or a negative
         // level is only traced.
         if(vboiie.necessaryInit > 0 )
         {
            // The level is substituted into message "2013"; for example, a necessaryInit of 2 puts
            // 2 into the shown text.
            Object[] args = {new Integer(vboiie.necessaryInit)};
            
            String exceptionDescription  = m_vtoMsgBundle.getMessage("2013",
                                                                   true,
                                                                   args);
            
            AppAlert alert =  new ExceptionAlert( buff, vboiie, exceptionDescription,
                                                  0, 1);
            alert.runAlert();
         }
      }
      
      // Outside ASM mode the page sets its own help; in ASM mode onSetActive sets help on the
      // property sheet instead.
      if( !isASMMode())
      {
         setHelpBook("master");
         setHelpTopic("VtogControlfileGenPage");
      }

      setInitialFocus();
      // Auto-resize is enabled after population, so it starts with the table already filled.
      VtxSTableUtil.enableAutoResize(_imagesSpreadTable);
   }

   /**
    * Builds the page layout once. The table comes first; the property group box is added only for
    * 8.0-or-later databases.
    */
   protected void onCreatePage()
   {
      // This single SharedGBL instance is used for both the page and the group box container.
      SharedGBL layout = new SharedGBL();
      setLayout(layout);

      //add component listener
      addComponentListener(this);

      // controlfile images table
      //
      final String msg1 = m_msgBundle.getMessage("3088", false);
           
      // Label text from key "3088" sits above the images table.
      _controlfileImagesLabel = new LWLabel(msg1);
      SharedGBL.addComponent(this, _controlfileImagesLabel,
            10,
            2,
            1,
            0,
            -1,
            -1,
            new Insets(5, 0, 0, 0), // inset
            0, // ipadx
            0, //ipady
            1.0, // weightx
            0.0, // weighty
            null);

      // createTable also makes the first attempt to populate the data source.
      _imagesSpreadTable = createTable();
      
      TableScrollBox tableScrollBox = new TableScrollBox( (Component) _imagesSpreadTable,
                                                             0, 
                                                             0);
      
      // A weighty of 1.0 lets the table's scroll box take up extra vertical space on the page.
      SharedGBL.addComponent(this, tableScrollBox,
            10,
            1,
            1,
            0,
            -1,
            -1,
            new Insets(5, 0, 0, 0), // inset
            0, // ipadx
            15, //ipady
            1.0, // weightx
            1.0, // weighty
            null);
       
       // check the database version.  Add the other controls
       // if this is 8.0 or above.
       boolean v8_0_OrAbove = false;
       
       // Same version test as in initializePage; if it throws, the group box and its labels are
       // never created.
       try
       {
          v8_0_OrAbove = ((VboDBObject)_obj).compareDBVersionTo("8.0") >= 0;
       }
       catch (VdbSQLException vsqle)
       {
          VxxtTRACE.out("VtogControlfileGenPage.onCreatePage: VdbSQLException : " + vsqle.reason);
       }
       catch (VdbLostConnectionException vlce)
       {
          VxxtTRACE.out("VtogControlfileGenPage.onCreatePage: VdbLostConnectionException : " + vlce.reason);
       }
      
      // if Oracle 8.0 and above, add controls for the remainder of the page.
      if (v8_0_OrAbove)
      {
         // The container shares the page's layout instance instead of getting its own.
         EwtContainer container = new EwtContainer();
         container.setLayout(layout);
      
         // group box holding the controlfile properties
         //
         SharedGBL.addComponent(this, container,
               18,
               2,
               1,
               0,
               -1,
               -1,
               new Insets(10, 0, 0, 0), // inset
               0, // ipadx
               0, // ipady
               1.0, // weightx
               1.0, // weighty
               null);
      
        // Group box title comes from key "3089".
        container.setBorderPainter( UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3089", false)));
        
        // beginning of controlfile selection panel
        //
                
        final String msg2 = m_msgBundle.getMessage("3090", false);
        // This first caption and value pair is passed as the final argument for every later row,
        // which ties their placement to this pair.
        _dbidLabel = new LWLabel(msg2);
        SharedGBL.addComponent(container, _dbidLabel, 
                                          18,
                                          0,
                                          1,
                                          1,
                                          -1,
                                          -1,
                                          new Insets(5, 10, 0, 15), // inset
                                          0, // ipadx
                                          0, // ipady
                                          0.0, // weightx
                                          0.0, // weighty
                                          null);
      
        // Empty until initializePage sets the database id text.
        _dbid = new LWLabel();
            
        SharedGBL.addComponent(container, _dbid, 
                               10,
                               0,
                               1,
                               0,
                               -1,
                               -1,
                               new Insets(5, 0, 0, 0), // inset
                               0, // ipadx
                               0, // ipady
                               1.0, // weightx
                               0.0, // weighty
                               null);
                               
        final String msg3 = m_msgBundle.getMessage("3091", false);
        _typeLabel = new LWLabel(msg3);
        SharedGBL.addComponent(container, _typeLabel, 
                               18,
                               0,
                               1,
                               1,
                               -1,
                               -1,
                               new Insets(5, 10, 0, 15), // inset
                               0, // ipadx
                               0, // ipady
                               0.0, // weightx
                               0.0, // weighty
                               _dbidLabel);
      
        // The value labels for type and the later fields also get their text only in
        // initializePage.
        _type = new LWLabel();
            
        SharedGBL.addComponent(container, _type, 
                               10,
                               0,
                               1,
                               0,
                               -1,
                               -1,
                               new Insets(5, 0, 0, 0), // inset
                               0, // ipadx
                               0, // ipady
                               1.0, // weightx
                               0.0, // weighty
                               _dbid);
        
        final String msg4 = m_msgBundle.getMessage("3092", false);
        _datecreatedLabel = new LWLabel(msg4);
        SharedGBL.addComponent(container, _datecreatedLabel, 
                               18,
                               0,
                               1,
                               1,
                               -1,
                               -1,
                               new Insets(5, 10, 0, 15), // inset
                               0, // ipadx
                               0, // ipady
                               0.0, // weightx
                               0.0, // weighty
                               _dbidLabel);
      
        _datecreated = new LWLabel();
            
        SharedGBL.addComponent(container, _datecreated, 
                               10,
                               0,
                               1,
                               0,
                               -1,
                               -1,
                               new Insets(5, 0, 0, 0), // inset
                               0, // ipadx
                               0, // ipady
                               1.0, // weightx
                               0.0, // weighty
                               _dbid);
        
        final String msg5 = m_msgBundle.getMessage("3093", false);
        _seqnumLabel = new LWLabel(msg5);
        SharedGBL.addComponent(container, _seqnumLabel, 
                               18,
                               0,
                               1,
                               1,
                               -1,
                               -1,
                               new Insets(5, 10, 0, 15), // inset
                               0, // ipadx
                               0, // ipady
                               0.0, // weightx
                               0.0, // weighty
                               _dbidLabel);
      
        _seqnum = new LWLabel();
            
        SharedGBL.addComponent(container, _seqnum, 
                               10,
                               0,
                               1,
                               0,
                               -1,
                               -1,
                               new Insets(5, 0, 0, 0), // inset
                               0, // ipadx
                               0, // ipady
                               1.0, // weightx
                               0.0, // weighty
                               _dbid);
                               
        final String msg6 = m_msgBundle.getMessage("3094", false);
        _changenumLabel = new LWLabel(msg6);
        SharedGBL.addComponent(container, _changenumLabel, 
                               18,
                               0,
                               1,
                               1,
                               -1,
                               -1,
                               new Insets(5, 10, 0, 15), // inset
                               0, // ipadx
                               0, // ipady
                               0.0, // weightx
                               0.0, // weighty
                               _dbidLabel);
      
        _changenum = new LWLabel();
            
        SharedGBL.addComponent(container, _changenum, 
                               10,
                               0,
                               1,
                               0,
                               -1,
                               -1,
                               new Insets(5, 0, 0, 0), // inset
                               0, // ipadx
                               0, // ipady
                               1.0, // weightx
                               0.0, // weighty
                               _dbid);
                               
        final String msg7 = m_msgBundle.getMessage("3095", false);
        _lastbackuptimeLabel = new LWLabel(msg7);
        SharedGBL.addComponent(container, _lastbackuptimeLabel, 
                               18,
                               0,
                               1,
                               1,
                               -1,
                               -1,
                               new Insets(5, 10, 0, 15), // inset
                               0, // ipadx
                               0, // ipady
                               0.0, // weightx
                               0.0, // weighty
                               _dbidLabel);
      
        _lastbackuptime = new LWLabel();
            
        SharedGBL.addComponent(container, _lastbackuptime, 
                               10,
                               0,
                               1,
                               0,
                               -1,
                               -1,
                               new Insets(5, 0, 0, 0), // inset
                               0, // ipadx
                               0, // ipady
                               1.0, // weightx
                               0.0, // weighty
                               _dbid);

      
      //
      // end of controlfiles
      //

      } // closes formatting for Oracle 8.0 and above components.
}

   /**
    * In ASM mode, help comes from the property sheet's tablespace general-page topic; the
    * superclass's activation logic then runs.
    */
   public void onSetActive()
   {
      if(isASMMode() )
      {
         getPS().setHelpBook("master");
         getPS().setHelpTopic("vtzTablespace_Property_Sheet_General_Page");
      }
      super.onSetActive();
   }

   /**
    * Empty here; componentShown and initializePage both call it.
    */
   public void setInitialFocus()
   {
   	
   }
   /**
    * Narrows the generic object to a controlfile. It does not repopulate, so the change appears
    * only after the next createTable or initializePage.
    */
   public void setObject(VboObject object)
   {
      _obj = VbogControlfileHelper.narrow(object);
   }
}
