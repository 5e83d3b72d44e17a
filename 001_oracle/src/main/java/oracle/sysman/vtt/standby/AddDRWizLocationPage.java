/*
 * Lets the user choose where each database file (datafiles, log files, temp files and the control
 * file) goes on the standby host, and checks those choices before the wizard moves on. onSetActive
 * rebuilds a five-column table with datafiles first, then log files, then temp files, and the
 * control file always in the last row. The base and real location fields, the customize checkbox
 * and the naming dialog then rewrite the TO and REAL columns. wizardValidatePage checks every row,
 * runs directory, permission and space checks per directory and per volume through the wizard, and
 * passes the file pairs and copy options to the wizard and the job object. saveRealLocationList,
 * pVec and pSrc keep user mappings across visits to the page and to the dialog.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.StandardNavigator;
import oracle.ewt.header.HeaderEvent;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.standby.VboStandbyImageCopy;
import oracle.sysman.vbo.vbor.VborBackupConfig;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vbo.vbor.VborCreateJobObject;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  Specify data file destination page
 *
 */

public class AddDRWizLocationPage
      extends StandbyWizardPage
      implements ItemListener, TextListener, TableRowSelectListener,
                 TableEditListener, ComponentListener, FocusListener,
                 KeyListener, ActionListener
{
   /**
    * Upper bound for the concurrent-copies spin box; onSetActive lowers the maximum further when
    * there are fewer datafiles than this.
    */
   private final static int MAX_CON_COPIES = 10;
   
   private GridBagLayout gbl = new GridBagLayout();
   private SpreadTable locationSpreadTable = null;
   /**
    * Renamed-file entries fetched from the job object in onSetActive; their count decides how many
    * datafile rows lead the table.
    */
   private VborDatafileItem datafileItemList[] = null;
   private VboStandbyImageCopy vboObj;
   private AddDRWizObject vtoObj;
   /**
    * Backing store of the location table. onSetActive replaces it with one sized to the current
    * file count, so every row loop uses getRowCount rather than the 10-row placeholder built in
    * createTable.
    */
   private ArrayTwoDDataSource datasource = null;
   private ArrayOneDDataSource chds = null;
   /**
    * Edit controls obtained from the grid's input handlers in setTableProperties; focusLost copies
    * newNameField and realNameField text back into the focused cell.
    */
   private LWTextField originalNameField = null, newNameField = null, 
                       realNameField = null;
   /**
    * Set true once setColumnsWidth has applied a positive width, and cleared in onSetActive just
    * before widths are recomputed for a new table.
    */
   private boolean m_bColumnWidthResized = false;

   private LWCheckbox defaultChkbox, customizeChkbox, compressChkbox;
   private NumericSpinBox conCopyBox;
   private LWButton mapButton;
   /**
    * baseLocationField exists only in copy choice mode and stays null otherwise, hence the null
    * checks around it; sadLocationField is validated separately and becomes the standby archive
    * destination.
    */
   private LWTextField baseLocationField, realLocationField, sadLocationField;
   private LWLabel sadLocationLbl;
   /**
    * Last directory prefixes typed by the user; each is joined with fileNameList entries to fill
    * the TO and REAL columns, e.g. "/u02/" plus "a.dbf" gives "/u02/a.dbf".
    */
   private String baseLocation = null, realLocation = null;
   private boolean useBaseLocation;
   /**
    * Mirrors the compress checkbox and is passed to the wizard's setCopyMode at the end of
    * validation.
    */
   private boolean doCompress = false;
   /**
    * Taken from the job object in onSetActive; an empty name makes the page report an error and
    * exit the wizard.
    */
   private String controlfileName = null;
   /**
    * Bare file name for each table row, index-aligned with datasource rows, produced by
    * getFileNameFromPath.
    */
   private String fileNameList[] = null;
   /**
    * Snapshot of the TO column taken when the customize checkbox is cleared, restored when it is
    * checked again; a null first entry means no snapshot exists.
    */
   private String customizeLocationList[] = null;
   /**
    * Same snapshot and restore scheme as customizeLocationList, for the REAL column.
    */
   private String customizeRealLocationList[] = null;
   /**
    * Maps each FROM path to its REAL path across page visits, so that onSetActive can put back
    * naming-dialog results instead of leaving them blank; replaced with an empty table whenever
    * the job needs initialisation.
    */
   private Hashtable saveRealLocationList = new Hashtable();
   
   /**
    * Log and temp file paths from the wizard; their counts fix where the log, temp and
    * control-file rows start in the table.
    */
   private String logFiles[];
   private String tempFiles[];
   private int numLogs;
   private int numTempFiles;

   /**
    * Four visible columns plus HIDDEN_TYPE, which holds the file-type label shown as a tooltip.
    */
   private static final int NUM_COLS = 5;
   /**
    * Pixel width of the image column, subtracted before the remaining width is split in
    * setColumnsWidth.
    */
   private static final int TYPE_COL_WIDTH = 20; 
   /**
    * Column indices into datasource; HIDDEN_TYPE is hidden from view in setTableProperties.
    */
   private static final int TYPE = 0;
   private static final int FROM_LOCATION = 1;
   private static final int TO_LOCATION = 2;
   private static final int REAL_LOCATION = 3;
   private static final int HIDDEN_TYPE = 4;
   
   /**
    * Indices into typeImages, not table columns.
    */
   private static final int CONTROLFILE = 0; 
   private static final int DATAFILE = 1;  
   private static final int LOGFILE = 2;
   private static final int TEMPFILE = 3;

   /**
    * Recorded when realLocationField gains focus; while true, each change to the real location is
    * copied into sadLocationField as well.
    */
   private boolean startEqual;
   /**
    * Copy mode read from the wizard on each activation; when true the TO column is hidden and the
    * primary-side TO checks are skipped.
    */
   private boolean useOS = false;
   /**
    * Holds the base location text while copy mode clears that field, and is written back when the
    * field is shown again.
    */
   private String saveToLocation;
   
   // naming asst stuff
   private Vector pVec;
   /**
    * Last naming-dialog grid, used to pre-fill the dialog on its next opening; pVec holds the
    * flattened pattern and substitution pairs from the most recent OK, alternating pattern then
    * substitution.
    */
   private ArrayTwoDDataSource pSrc;

   /**
    * Icons painted in the TYPE column, indexed by CONTROLFILE through TEMPFILE.
    */
   private Image typeImages[];

   private ImageBundle imgBundle = new ImageBundle("Vta");

   /**
    * Builds the controls once; the table starts as an empty placeholder and gets real rows only
    * when onSetActive runs.
    */
   public AddDRWizLocationPage(
         String title,
         AddDRWiz wizard
         )
   {
      super(new EwtContainer(), title, wizard, 0);

      suppressImage();
      setPageTitle(VxxUtil.stbyMsgBundle.getMessage("3204", false));
      Create("", "2059");

      // Loads the images that onSetActive places in the TYPE column.
      createImageArray();
      addContent();
      
      // help stuff
      LWComponent c = (EwtContainer)getContent();
      // Help book and topic used for context help on this page's content.
      c.setHelpBook("master");
      c.setHelpTopic("standby_DRWiz_DataFileCopyLocation");
   }
   
   ///////////////////////////////////////////////////////////////////////////

   // Event Handlers

   ///////////////////////////////////////////////////////////////////////////

   /**
    * name translation
    */
   public void actionPerformed(ActionEvent event)
   {
      // Only the map button is handled here. The dialog is modal, so show() returns only after it
      // is dismissed. Its constructor resets pVec, so a cancel leaves pVec empty and nothing is
      // applied.
      if (event.getSource() == mapButton)
      {
         NamingDialog nd = new NamingDialog(this, m_Wiz.getFrame());

         nd.show();
         // pVec is empty when the dialog was cancelled or when no row had both a pattern and a
         // substitution.
         if (pVec.size() != 0)
         {
            // do name translation based on patterns
            String opcode = "SUBST";
            VxxtTRACE.out("AddDRWizLocationPage: applying patterns from Naming Asst");
            // For each row, patterns are tried in the order entered and the first match wins. An
            // exact match copies the substitution into REAL; otherwise the standby SUBST command
            // is run and any changed result counts as a partial match. Example: FROM
            // "/u01/db/a.dbf" with the pattern equal to that path and substitution "/u02/a.dbf"
            // sets REAL to "/u02/a.dbf".
            for (int i=0; i<datasource.getRowCount(); i++)
            {
               String tstr = (String)datasource.getData(FROM_LOCATION, i);
               VxxtTRACE.out("\tprocessing "+tstr);
               Enumeration pitems = pVec.elements();
               while (pitems.hasMoreElements())
               {
                  // Elements are read two at a time; this relies on the dialog always adding a
                  // pattern and its substitution together.
                  String pat = (String)pitems.nextElement();
                  String subst = (String)pitems.nextElement();
                  if (tstr.equals(pat))
                  {
                     VxxtTRACE.out("\twhole-file match");
                     datasource.setData(REAL_LOCATION, i, subst);
                     break;
                  }
                  else
                  {
                     String args[] = { tstr, pat, subst };
                     String result = ((AddDRWiz)m_Wiz).stbyCmd(opcode, args, false);
    
                     // An unchanged result means the pattern did not apply, so the next pair is
                     // tried and REAL stays as it was if none applies.
                     if (!result.equals(tstr))
                     {
                        VxxtTRACE.out("\tpartial match: "+result);
                        datasource.setData(REAL_LOCATION, i, result);
                        break;
                     }
                     else
                     {
                        VxxtTRACE.out("\tno match");
                     }
                  }
               }
            }
         }
      }
   }
   
   /**
    * Lays out the page in a grid bag. In copy choice mode it adds the base location label and
    * field and the real location label. Otherwise it adds the compress checkbox and the
    * concurrent-copies spin box. The location table and the standby archive field are always
    * added.
    */
   private void addContent()
   {
      EwtContainer container = new EwtContainer(new BorderLayout());

      EwtContainer cont = new EwtContainer();
      cont.setLayout(gbl);
      container.add(cont, BorderLayout.CENTER);

      String localLocn = VxxUtil.stbyMsgBundle.getMessage("3205", false);
      // start switches one layout argument of the default checkbox between the two copy modes,
      // together with the different message text.
      int start = 0;
      if (! StandbyUtil.getCopyChoiceMode())
      {
         localLocn = VxxUtil.stbyMsgBundle.getMessage("3210", false);
         start = 1;
      }
      
      VtxConstrainedMLLabel msgLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), localLocn);
      VxxUtil.addComponent(cont, msgLabel,
                        GridBagConstraints.NORTHWEST, 1, 1, 0,
                        -1, -1, new Insets(5, 0, 5, 0), 0, 0, 1.0, 0.6);

      // The group makes the default and customize checkboxes exclusive, with default selected at
      // start.
      LWCheckboxGroup cbg = new LWCheckboxGroup();

      String localLocn1 = VxxUtil.stbyMsgBundle.getMessage("3206", false);
      if (! StandbyUtil.getCopyChoiceMode())
      {
         localLocn1 = VxxUtil.stbyMsgBundle.getMessage("3211", false);
      }
      defaultChkbox = new LWCheckbox(localLocn1, cbg, true);
      defaultChkbox.addItemListener(this);
      VxxUtil.addComponent(cont, defaultChkbox, GridBagConstraints.NORTHWEST, 0, 
                        1, start, -1, -1,
                        new Insets(5, 10, 5, 10), 0, 0, 0.0, 0.0);

      String localLocn3;
      
      if (StandbyUtil.getCopyChoiceMode())
      {
         localLocn3 = VxxUtil.stbyMsgBundle.getMessage("3209", false);
         LWLabel baseLocationLbl = new LWLabel(localLocn3);
         VxxUtil.addComponent(cont, baseLocationLbl,
                   GridBagConstraints.NORTHWEST, 0, 1, 1,
                   -1, -1, new Insets(5, 35, 5, 10), 0, 0, 0.0, 0.0);

         // Created only in copy choice mode; every other use of baseLocationField first checks it
         // for null.
         baseLocationField = new LWTextField();
         baseLocationField.addTextListener(this);
         baseLocationField.addFocusListener(this);
         VxxUtil.addComponent(cont, baseLocationField,
                   GridBagConstraints.NORTHWEST, 2, 1, 0,
                   -1, -1, new Insets(5, 10, 5, 10), 0, 0, 1.0, 0.0);
         baseLocationLbl.setLabelFor(baseLocationField);

         String localLocn2 = VxxUtil.stbyMsgBundle.getMessage("3208", false);
         LWLabel realLocationLbl = new LWLabel(localLocn2);
         realLocationLbl.setLabelFor(realLocationField);
         VxxUtil.addComponent(cont, realLocationLbl, 
                    GridBagConstraints.NORTHWEST, 0, 1, 1, 
                    -1, -1, new Insets(5, 35, 5, 10), 0, 0, 0.0, 0.0);
      }
  
      // Created in both modes, unlike baseLocationField.
      realLocationField = new LWTextField();
      realLocationField.addTextListener(this);
      realLocationField.addFocusListener(this);
      VxxUtil.addComponent(cont, realLocationField,
                           GridBagConstraints.NORTHWEST, 2, 1, 0,
                           -1, -1, new Insets(5, 10, 5, 10), 0, 0, 1.0, 0.0);

      customizeChkbox= new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("3207", false), cbg, false);
      customizeChkbox.addItemListener(this);

      mapButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("3256", false));
      mapButton.addActionListener(this);

      EwtContainer pane = new EwtContainer(new GridBagLayout());

      VxxUtil.addComponent(pane, customizeChkbox,
                        GridBagConstraints.NORTHWEST, 0, 1, 1,
                        -1, -1, new Insets(0, 0, 0, 0),
                        0, 0, 0.0, 0.0);

      VxxUtil.addComponent(pane, mapButton,
                        GridBagConstraints.NORTHWEST, 0, 1, 0,
                        -1, -1, new Insets(0, 20, 0, 0), 0, 0, 0.0, 0.0);

      VxxUtil.addComponent(cont, pane,
                        GridBagConstraints.NORTHWEST, 0, 1, 0,
                        -1, -1, new Insets(5, 10, 5, 10),
                        0, 0, 0.0, 0.0);

      // Must run before the scroll box wraps locationSpreadTable, which createTable creates.
      createTable();

      ScrollBox scrollPane =
         new ScrollBox(locationSpreadTable, 0, 0);

      VxxUtil.addComponent(cont, scrollPane,
                        GridBagConstraints.CENTER, 1, 1, 0,
                        -1, -1, new Insets(5, 0, 5, 5), 0, 0, 1.0, 1.0);

      // compressChkbox and conCopyBox exist only outside copy choice mode; onSetActive's null
      // check on compressChkbox covers both, and wizardValidatePage reads conCopyBox only under
      // the same mode test.
      if (! StandbyUtil.getCopyChoiceMode())
      {
         EwtContainer cc = new EwtContainer(new FlowLayout(FlowLayout.LEFT, 50, 5));

         EwtContainer p = new EwtContainer(new FlowLayout(FlowLayout.LEFT, 5, 5));

         compressChkbox= new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("3253", false), false);
         compressChkbox.addItemListener(this);
         cc.add(compressChkbox);

         LWLabel conCopyLabel = new LWLabel(VxxUtil.stbyMsgBundle.getMessage("3203"));
         // Spin box range is 1 to MAX_CON_COPIES, starting at 1.
         conCopyBox = new NumericSpinBox(1, MAX_CON_COPIES);
         conCopyBox.setIntValue(1);

         p.add(conCopyLabel);
         p.add(conCopyBox);
         cc.add(p);

         VxxUtil.addComponent(cont, cc, GridBagConstraints.NORTHWEST, 0, 1, 0, 
                   -1, -1, new Insets(0, 50, 0, 10), 
                   0, 0, 0.0, 0.0);
      }

      // add smart check location stuff
      String smartString = VxxUtil.stbyMsgBundle.getMessage("3240", false);
      msgLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), smartString);
      VxxUtil.addComponent(cont, msgLabel,
            GridBagConstraints.NORTHWEST, 1, 1, 0,
            -1, -1, new Insets(5, 0, 5, 5), 0, 0, 1.0, 0.3);

      localLocn3 = VxxUtil.stbyMsgBundle.getMessage("3241", false);
      sadLocationLbl = new LWLabel(localLocn3);
      VxxUtil.addComponent(cont, sadLocationLbl, 
               GridBagConstraints.WEST, 0, 1, -1, 
               -1, -1, new Insets(5, 10, 5, 10), 0, 0, 0.0, 0.0);

      sadLocationField = new LWTextField();
      sadLocationField.addFocusListener(this);
      VxxUtil.addComponent(cont, sadLocationField,
               GridBagConstraints.WEST, 2, 1, 0, 
               -1, -1, new Insets(5, 10, 5, 10), 0, 0, 1.0, 0.0);
      sadLocationLbl.setLabelFor(sadLocationField);
      
      addToPage(container);
   }
   
   /**
    * Appends the separator style already present in the field: '/' is tested first, then '\\',
    * then ']'. Example: "/u02/stby" becomes "/u02/stby/". Text with no separator is left
    * unchanged, so properlyTerminated stays false and validation later rejects it.
    */
   private void addTerminator(LWTextField atf)
   {
      VxxtTRACE.out("AddDRWizLocationPage:addTerminator()");
      String tstr = atf.getText();
      
      // figure out what terminator type (slash, backslash, bracket) is being used
      if (tstr.indexOf('/') != -1)
      {
         atf.append("/");
         return;
      }
      if (tstr.indexOf('\\') != -1)
      {
         atf.append("\\");
         return;
      }
      if (tstr.indexOf(']') != -1)
      {
         atf.append("]");
         return;
      }
   }

   /**
    * Edits are committed through the focus-loss handlers, so nothing here uses the column.
    */
   public void cellEdited(TableEvent e)
   {
      e.getColumn();
   }

   public void cellEditing(TableEvent e)
   {
   }

   /**
    * componentHidden
    */
   public void componentHidden(ComponentEvent event)
   {
   }

   /**
    * componentMoved
    */
   public void componentMoved(ComponentEvent event)
   {
   }

   /**
    * componentResized
    */
   public void componentResized(ComponentEvent event)
   {
      // Only the location table registers for resize events (in setTableProperties); each resize
      // redistributes the column widths.
      Object source = event.getSource();

      if (source == locationSpreadTable)
         setColumnsWidth();
   }

   /**
    * componentShown
    */
   public void componentShown(ComponentEvent event)
   {
      super.componentShown(event);
   }

   private void createImageArray()
   {
      // Datafiles and temp files share one icon; the hidden type column and its tooltip tell them
      // apart.
      typeImages = new Image[4];

      typeImages[CONTROLFILE] = imgBundle.getImage("2211");
      typeImages[DATAFILE] = imgBundle.getImage("2200");
      typeImages[LOGFILE] = imgBundle.getImage("2203");
      typeImages[TEMPFILE] = imgBundle.getImage("2200");
      
   }

   /**
    * Placeholder table with 10 rows; onSetActive swaps in a data source sized to the real files.
    * The TYPE header is blank and the HIDDEN_TYPE header is left unset, since that column is
    * hidden.
    */
   private void createTable()
   {
      int maxrows = 10;
      int maxcols = 5;

      String columnNames[] = new String[maxcols];
      columnNames[TYPE] = "";
      columnNames[FROM_LOCATION] = VxxUtil.stbyMsgBundle.getMessage("3200", false);
      columnNames[TO_LOCATION]   = VxxUtil.stbyMsgBundle.getMessage("3201", false);
      columnNames[REAL_LOCATION] = VxxUtil.stbyMsgBundle.getMessage("3202", false);

      chds = new ArrayOneDDataSource(columnNames);
      datasource = new ArrayTwoDDataSource(maxcols, maxrows);
      locationSpreadTable = new SpreadTable(datasource, chds, null);
   }

   /**
    * Resets the page to the default-location state after initialisation: the map button and the
    * table stay disabled until the customize checkbox is chosen.
    */
   private void enableControls()
   {
      defaultChkbox.setEnabled(true);
      realLocationField.setEnabled(true);
      customizeChkbox.setEnabled(true);
      mapButton.setEnabled(false);
      locationSpreadTable.setEnabled(false);
   }

   /**
    * focusGained
    */
   public void focusGained(FocusEvent event)
   {
      // Decides whether the standby archive field should follow the real location. It does when
      // that field is empty or equal to the real location with a trailing separator ignored.
      // Example: real "/u02/data/" and archive "/u02/data" give startEqual true; a different
      // archive path is left alone.
      Object source = event.getComponent();
      if (source == realLocationField)
      {
         if ((removeTerminator(realLocationField.getText()).equals(removeTerminator(sadLocationField.getText())))
               || ( sadLocationField.getTextLength()==0 ) )
         {
            startEqual = true;
         }
         else
         {
            startEqual = false;
         }
      }
   }

   /**
    * focusLost
    */
   public void focusLost(FocusEvent event)
   {
      // Edit fields commit their text to the focused cell. The base and real fields, when left
      // non-empty without a trailing separator, gain one and their column is rebuilt. Example:
      // "/u02/stby" becomes "/u02/stby/", and the row for "/u01/db/system01.dbf" gets
      // "/u02/stby/system01.dbf".
      Object source = event.getComponent();
      
      if (source == newNameField)
         lostFocusNewNameField();
      else if(source == realNameField)
         lostFocusRealNameField();
      else if(source == baseLocationField)
      {
         if( (baseLocationField.getTextLength() != 0)
               && !properlyTerminated(baseLocationField.getText()) )
         {
            addTerminator(baseLocationField);
            baseLocation = baseLocationField.getText();

            // Indexes fileNameList by row; both were sized together in onSetActive.
            for (int i=0; i<datasource.getRowCount(); i++)
               datasource.setData(TO_LOCATION, i, baseLocationField.getText()+fileNameList[i]);
         }
      }
      else if(source == realLocationField)
      {
         if( (realLocationField.getTextLength() != 0)
               && !properlyTerminated(realLocationField.getText()) )
         {
            addTerminator(realLocationField);
            realLocation = realLocationField.getText();

            for (int i=0; i<datasource.getRowCount(); i++)
               datasource.setData(REAL_LOCATION, i, realLocationField.getText()+fileNameList[i]);
         }
      }
   }
   
   /**
    * Cuts at the last '/', '\\' or ']', whichever is furthest right. Example: "/u01/a.dbf" gives
    * "a.dbf" and "DISK:[DB]A.DBF" gives "A.DBF". With no separator, -1 + 1 = 0, so the whole
    * string is returned.
    */
   private String getFileNameFromPath( String path )
   {
      // handle both slash AND backslash file seps
      int slashPos1 = path.lastIndexOf('/');
      int slashPos2 = path.lastIndexOf('\\');
      int slashPos3 = path.lastIndexOf(']');

      return path.substring(Math.max(slashPos1, Math.max(slashPos2, slashPos3)) + 1);
   }

   /**
    * get the size (in bytes) of a db file
    */
   private int getFileSize( String fileName, String fileType )
   {
       // quotes in the name are doubled for use inside the SQL literal
       String sqlName = (fileName == null) ? null : fileName.replace("'", "''");
       // The datafile query is the default; the type label passed in (as stored in HIDDEN_TYPE)
       // switches it to the log or tempfile view.
       String query = "SELECT bytes from v$datafile where name = '"+sqlName+"'";
       String logQuery = null;
       // Log members may belong to online or standby log groups, so two queries are prepared and
       // tried in turn.
       if (fileType.equals(VxxUtil.stbyMsgBundle.getMessage("13102", false)))
       {
           query = "SELECT t.bytes from v$log t, v$logfile l where t.GROUP# = l.GROUP# and l.MEMBER = '"+sqlName+"'";
           logQuery = "SELECT t.bytes from v$standby_log t, v$logfile l where t.GROUP# = l.GROUP# and l.MEMBER = '"+sqlName+"'";
       }
       else if (fileType.equals(VxxUtil.stbyMsgBundle.getMessage("13106", false)))
           query = "SELECT bytes from v$tempfile where name = '"+sqlName+"'";

       String msgArgs[] = { fileName };
       // The error text is built up front so that each query failure can append its message.
       String msg = VxxUtil.stbyMsgBundle.getMessage("3255", false, msgArgs);

       // try Log/DataFile query
       try
       {
           String val[][] = VxxUtil.executeQuery(vtoObj.getSession(), query);
           // An empty result means no matching row, so control falls through to the next query or
           // to the error report. Only the first column of the first row is parsed as the byte
           // count.
           if (val.length != 0)
               return Integer.parseInt(val[0][0]);
       }
       catch (VxxStandbyException e)
       {
           msg += ": " + e.getMessage();
       }
       // try standby log query
       if (logQuery != null)
       {
           try
           {
               String val[][] = VxxUtil.executeQuery(vtoObj.getSession(), logQuery);
               if (val.length != 0)
                   return Integer.parseInt(val[0][0]);
           }
           catch (VxxStandbyException e)
           {
               msg += ": " + e.getMessage();
           }
       }

       // Reached when every query failed or returned nothing; the caller cancels the page on -1.
       VxxUtil.reportError(m_Wiz, msg, 0, false);
       return -1;
   }

   // implementation methods

   protected VboObject getObject()
   {
      return vboObj;
   }

   /**
    * Initialize the page
    */
   protected void initializePage()
   {
      // An init failure is shown to the user, but the controls are still reset afterwards.
      VxxtTRACE.out("AddDRWizLocationPage():initializePage()");
      try
      {
         vboObj.isCreating();
         vboObj.init(1);
      }
      catch (VboInitFailureException e)
      {
         VxxUtil.displayExceptionBox(m_Wiz, e);
         VxxtTRACE.stackTrace(e);
      }

      enableControls();
   }

   /**
    * itemResized
    */
   public void itemResized(HeaderEvent event)
   {
   }

   /**
    * itemResizing
    */
   public void itemResizing(HeaderEvent event)
   {
   }

   /**
    * itemStateChanged
    */
   public void itemStateChanged(ItemEvent event)
   {
      // Routes checkbox changes; the compress checkbox only updates doCompress, which is read at
      // the end of validation.
      Object source = event.getSource();

      if (source == defaultChkbox)
         onDefaultChkbox();
      else if (source == customizeChkbox)
         onCustomizeChkbox();
      else if (source == compressChkbox)
      {
         if (compressChkbox.getState() == true)
             doCompress = true;
         else
             doCompress = false;
      }
   }

   public void keyPressed(KeyEvent event)
   {
      // Shift+Tab and Ctrl+Tab are consumed so no further handler acts on them, and focus passes
      // on through transferFocus; a plain Tab is left alone.
      if (event.getKeyCode() == KeyEvent.VK_TAB)
      {
         if ((event.getModifiers() & KeyEvent.SHIFT_MASK) > 0)
         {
            event.consume();
            event.getComponent().transferFocus();
         }
         else if ((event.getModifiers() & KeyEvent.CTRL_MASK) > 0)
         {
            event.consume();
            event.getComponent().transferFocus();
         }
      }
   }

   private void keyPressedNewNameField()
   {
   }

   private void keyPressedRealNameField()
   {
   }

   public void keyReleased(KeyEvent event)
   {
   }

   /**
    * Routes typed keys from the two cell editors to their hooks, which currently do nothing.
    */
   public void keyTyped(KeyEvent event)
   {
      Object ro = event.getComponent();
      
      if (ro == newNameField)
         keyPressedNewNameField();
      else if (ro == realNameField)
         keyPressedRealNameField();      
   }

   /**
    * Writes the editor text into whichever cell has focus, in the grid's current data source,
    * which is datasource once onSetActive has installed it.
    */
   private void lostFocusNewNameField()
   {
      Grid grid = locationSpreadTable.getGrid();
      Cell fc = grid.getFocusCell();      
      grid.getDataSource().setData(fc.column, fc.row, newNameField.getText());      
   }

   private void lostFocusRealNameField()
   {
      Grid grid = locationSpreadTable.getGrid();
      Cell fc = grid.getFocusCell();      
      grid.getDataSource().setData(fc.column, fc.row, realNameField.getText());
   }
   
   protected void onChangedTableRowSelection()
   {
   }

   /**
    * Clearing the checkbox snapshots the TO and REAL columns and shows an information message.
    * Checking it disables the location fields, enables the table, enables the map button only in
    * OS copy mode, and restores any snapshot.
    */
   private void onCustomizeChkbox()
   {
       if (customizeChkbox.getState() == false)
       {
           mapButton.setEnabled(false);

           for (int i=0; i<datasource.getRowCount(); i++)
           {
               customizeLocationList[i] = (String)datasource.getData(TO_LOCATION, i);
               customizeRealLocationList[i] = (String)datasource.getData(REAL_LOCATION, i);
           }

           runInfo(null, VxxUtil.stbyMsgBundle.getMessage("3250", false));
       }
       else
       {
           if (useOS)
               mapButton.setEnabled(true);
           useBaseLocation = false;
           if (baseLocationField != null)
               baseLocationField.setEnabled(false);
           realLocationField.setEnabled(false);
           locationSpreadTable.setEnabled(true);
           // A null first entry means the arrays were reallocated in onSetActive and never filled,
           // so there is nothing to restore.
           if (customizeLocationList[0] != null)
           {
               for (int i=0; i<datasource.getRowCount(); i++)
                   datasource.setData(TO_LOCATION, i, customizeLocationList[i]);
           }

           if (customizeRealLocationList[0] != null)
           {
               for (int i=0; i<datasource.getRowCount(); i++)
                   datasource.setData(REAL_LOCATION, i, customizeRealLocationList[i]);
           }
       }
   }

   /**
    * Acts only when the checkbox becomes checked. The base field is enabled only when the wizard
    * is not in copy mode. Columns are rebuilt only from prefixes the user has entered; a null
    * prefix leaves that column as it was.
    */
   private void onDefaultChkbox()
   {
       if (defaultChkbox.getState() == true)
       {
           useBaseLocation = true;
           if (baseLocationField != null)
           {
               if (((AddDRWiz)m_Wiz).getCopyMode())
                   baseLocationField.setEnabled(false);
               else
                   baseLocationField.setEnabled(true);
           }
           realLocationField.setEnabled(true);
           locationSpreadTable.setEnabled(false);
           for (int i=0; i<datasource.getRowCount(); i++)
           {
               if (baseLocation != null)
                   datasource.setData(TO_LOCATION, i, baseLocation+fileNameList[i]);
               if (realLocation != null)
                   datasource.setData(REAL_LOCATION, i, realLocation+fileNameList[i]);
           }
       }
   }

   /**
    * Invoked when the user navigates away from this page via the previous
    * button. Saves the current selections into the job object and keeps
    * the real location mappings.
    */
   public void onPreviousPage()
   {
      VxxtTRACE.out("AddDRWizLocationPage:onPreviousPage()");
      if (vboObj == null)
         return;
   
      // The control file is always the last row, so its TO value sits at nrows - 1.
      int nrows = datasource.getRowCount();  
      String newCFLocation = (String)datasource.getData(TO_LOCATION, nrows - 1);
      
      // set new control file location
      ((VborCreateJobObject)vboObj).setNewControlfileLocation(newCFLocation);
      
      // Datafile rows are the ones before the log, temp and control rows. Example: 8 rows with 2
      // logs and 1 temp give 8 - 1 - 2 - 1 = 4 datafiles.
      int nfiles = nrows - 1 - numLogs - numTempFiles;
      String fromList[] = new String[nfiles];
      String toList[] = new String[nfiles];
      boolean checkList[] = new boolean[nfiles];
      for (int i=0; i<nfiles; i++)
      {
         // fromList takes the TO column and toList the FROM column, and they are passed in toList,
         // fromList order. This matches the original-then-new argument order used in
         // wizardValidatePage.
         fromList[i] = (String)datasource.getData(TO_LOCATION, i);
         toList[i] = (String)datasource.getData(FROM_LOCATION, i);
         checkList[i] = true;
      }
      ((VborCreateJobObject)vboObj).addRenamedDatafiles(toList, fromList, checkList);

      // save real location mappings regardless
      for (int i=0; i<nrows; i++)
      {
         if (datasource.getData(REAL_LOCATION, i) != null)
            saveRealLocationList.put((String)datasource.getData(
                        FROM_LOCATION, i),(String)datasource
                     .getData(REAL_LOCATION, i));
      }
   }

   /**
    * set active
    */
   public void onSetActive()
   {
      // On each activation, refreshes the copy options and focus, reinitialises the job if needed,
      // then rebuilds the whole table from the job object and the wizard. Any failure to find
      // datafiles or a control file ends the wizard.
      VxxtTRACE.out("AddDRWizLocationPage:onSetActive()");
      super.onSetActive();
      AddDRWiz wizard = (AddDRWiz)m_Wiz;
      useOS = wizard.getCopyMode();

      // Compression and concurrent copies are turned off when the primary is NT or the standby is
      // on the same node. conCopyBox is non-null exactly when compressChkbox is, since both are
      // created in the same block.
      if (compressChkbox != null && (wizard.isPrmyArchNT() || wizard.isSameNode()))
      {
         compressChkbox.setState(false);
         compressChkbox.setEnabled(false);
         conCopyBox.setEnabled(false);
      }
      else
      {
         if (compressChkbox != null)
         {
            compressChkbox.setEnabled(true);
            conCopyBox.setEnabled(true);
         }
      }

      // Focus starts on the field that feeds the default locations, or on the table when
      // customizing.
      if (defaultChkbox.getState() == true)
      {
         if (wizard.getCopyMode())
            setInitialFocus(realLocationField);
         else
            setInitialFocus(baseLocationField);
      }
      else
      {
         setInitialFocus(locationSpreadTable);  
         if (useOS)
            mapButton.setEnabled(true);
         else
            mapButton.setEnabled(false);
      }

      try
      {
         // A fresh job gets default settings, and the text fields and saved mappings are cleared
         // so no earlier entries are carried over.
         if (isInitNeeded())
         {
            VxxtTRACE.out("\tinit needed");
            setDefaultJobDetails();
            saveRealLocationList = new Hashtable();
            if (baseLocationField != null)
               baseLocationField.setText("");
            realLocationField.setText("");
            sadLocationField.setText("");
         }

         datafileItemList = ((VborCreateJobObject)vboObj).getRenamedFilesList();
         if (conCopyBox != null)
            conCopyBox.setMaximum((datafileItemList.length < MAX_CON_COPIES) ? datafileItemList.length : MAX_CON_COPIES);
         if (datafileItemList.length > 0)
         {
            logFiles = wizard.getLogfiles();
            if (logFiles != null)
               numLogs = logFiles.length;
            else
               numLogs = 0;
            if (wizard.doTempfiles() == true)
            {
               tempFiles = wizard.getTempfiles();
               if (tempFiles != null)
                  numTempFiles = tempFiles.length;
               else
                  numTempFiles = 0;
            }
            else
                  numTempFiles = 0;
            // One extra row for the control file plus the log and temp rows. Example: 4 datafiles,
            // 2 logs and 1 temp give nrows 8, with datafiles in rows 0-3, logs in 4-5, the temp
            // file in 6 and the control file in 7.
            int ofst = 1 + numLogs + numTempFiles;
            int nrows = datafileItemList.length + ofst;
            // The new source replaces the old one, so earlier edits survive only through the job
            // object's new names and saveRealLocationList.
            datasource = new ArrayTwoDDataSource(NUM_COLS, nrows);
            fileNameList = new String[nrows];
            // Reallocating the customize arrays drops any earlier snapshot.
            customizeLocationList = new String[nrows];
            customizeRealLocationList = new String[nrows];
            
            int datCtr = 0, logCtr, tempCtr;
            for (datCtr=0; datCtr<datafileItemList.length; datCtr++)
            {
               VborDatafileItem item = datafileItemList[datCtr];
               // HIDDEN_TYPE holds a type label per row; getFileSize, the validation loop and the
               // tooltip all compare against or show these same labels.
               datasource.setData(HIDDEN_TYPE, datCtr, VxxUtil.stbyMsgBundle.getMessage("13101", false));
               datasource.setData(TYPE, datCtr, typeImages[DATAFILE]);
               datasource.setData(FROM_LOCATION, datCtr, item.originalName);
               datasource.setData(TO_LOCATION, datCtr, item.newName);
               // don't clobber entries saved from naming asst
               if (saveRealLocationList!= null 
                     && saveRealLocationList.containsKey(item.originalName))
                  datasource.setData(REAL_LOCATION, datCtr, 
                     (String)saveRealLocationList.get(item.originalName));
               fileNameList[datCtr] = getFileNameFromPath(item.originalName);
            }
            
            // datCtr equals datafileItemList.length after the first loop, so log rows follow the
            // datafiles directly; log rows get no TO value.
            for (logCtr=0; logCtr < numLogs; logCtr++)
            {
               datasource.setData(HIDDEN_TYPE, datCtr+logCtr, VxxUtil.stbyMsgBundle.getMessage("13102", false));
               datasource.setData(TYPE, datCtr+logCtr, typeImages[LOGFILE]);
               datasource.setData(FROM_LOCATION, datCtr+logCtr, logFiles[logCtr]);
               // don't clobber entries saved from naming asst
               if (saveRealLocationList!= null 
                     && saveRealLocationList.containsKey(logFiles[logCtr]))
                  datasource.setData(REAL_LOCATION, datCtr+logCtr, 
                     (String)saveRealLocationList.get(logFiles[logCtr]));
               fileNameList[datCtr+logCtr] = getFileNameFromPath(logFiles[logCtr]);
            }
            
            // logCtr equals numLogs after its loop, so temp rows follow the logs.
            for (tempCtr=0; tempCtr < numTempFiles; tempCtr++)
            {
               datasource.setData(HIDDEN_TYPE, datCtr+logCtr+tempCtr, VxxUtil.stbyMsgBundle.getMessage("13106", false));
               datasource.setData(TYPE, datCtr+logCtr+tempCtr, typeImages[TEMPFILE]);
               datasource.setData(FROM_LOCATION, datCtr+logCtr+tempCtr, tempFiles[tempCtr]);
               // don't clobber entries saved from naming asst
               if (saveRealLocationList!= null 
                     && saveRealLocationList.containsKey(tempFiles[tempCtr]))
                  datasource.setData(REAL_LOCATION, datCtr+logCtr+tempCtr, 
                     (String)saveRealLocationList.get(tempFiles[tempCtr]));
               fileNameList[datCtr+logCtr+tempCtr] = getFileNameFromPath(tempFiles[tempCtr]);
            }

            // The standby type is set on the job object before the control file name is read from
            // it.
            vboObj.setStandbyType(wizard.getStbyType());
            controlfileName = ((VborCreateJobObject)vboObj).getControlfileName();

            // The last row must be the control file, so an empty name reports an error and exits
            // instead of building the table.
            if (controlfileName.length() > 0)
            {
               datasource.setData(HIDDEN_TYPE, nrows - 1, VxxUtil.stbyMsgBundle.getMessage("13100", false));
               datasource.setData(TYPE, nrows - 1, typeImages[CONTROLFILE]);
               datasource.setData(FROM_LOCATION, nrows - 1, controlfileName);
               datasource.setData(TO_LOCATION, nrows - 1, ((VborCreateJobObject)vboObj).getNewControlfileLocation());
               if (saveRealLocationList!= null
                   && saveRealLocationList.containsKey(controlfileName))
               {
                  VxxtTRACE.out("rows = "+nrows);
                  datasource.setData(REAL_LOCATION, nrows-1, 
                     (String)saveRealLocationList.get(controlfileName));
               }
               fileNameList[nrows - 1] = getFileNameFromPath(controlfileName);

               // The table switches to the new data source only here, after every row is filled.
               locationSpreadTable.setDataSources(datasource, chds, null);

               // Location columns start at width 0; setColumnsWidth then shares out the space once
               // the grid has a size.
               setTableProperties();
               m_bColumnWidthResized = false;
               setColumnsWidth();
            
               // In OS copy mode, any base location text is saved to saveToLocation, the field is
               // cleared and disabled, and the TO column is hidden. The other branch puts the
               // saved text back and shows the column again.
               if (useOS)
               {
                   if (baseLocationField != null)
                   {
                       if (baseLocationField.getTextLength() != 0)
                           saveToLocation = baseLocationField.getText();
                       baseLocationField.setText("");
                       baseLocationField.setEnabled(false);
                   }
                   locationSpreadTable.setColumnVisible(TO_LOCATION, false);
               }
               else
               {
                   if (saveToLocation != null)
                   {
                       baseLocationField.setText(saveToLocation);
                       saveToLocation = null;
                   }
                   if (baseLocationField != null && defaultChkbox.getState() == true)
                      baseLocationField.setEnabled(true);
                   locationSpreadTable.setColumnVisible(TO_LOCATION, true);
               }
            }
            else
            {
               // No control file name: the error is reported and the wizard is closed.
               VxxUtil.reportError(m_Wiz, 
                  VxxUtil.stbyMsgBundle.getMessage("3359", false), 0, false);
               ((AddDRWiz)m_Wiz).exitApplication();
            }
         }
         else // datafileItemList.length == 0
         {
            // No datafiles: the error is reported and the wizard is closed.
            VxxUtil.reportError(m_Wiz, VxxUtil.stbyMsgBundle.getMessage("3358", false), 0, false);
            ((AddDRWiz)m_Wiz).exitApplication();
         }
         
      }
      catch (VboInsufficientInitException e)
      {
         VxxUtil.displayExceptionBox(m_Wiz, e);
         VxxtTRACE.stackTrace(e);
      }
      catch (VxxStandbyException e)
      {
         VxxUtil.displayExceptionBox(m_Wiz, e);
         VxxtTRACE.stackTrace(e);
      }
   }

   /**
    * Checks how a directory path begins, against the primary's style. firstSlash is the largest of
    * the three first positions and is -1 only when no separator appears. NT paths may not contain
    * '/', other paths may not contain '\\'. A path is accepted when it starts with a separator, or
    * on NT when ':' is at index 1. Examples: "/u02/stby/" passes, "u02/stby/" fails, and
    * "C:\\data\\" passes on NT.
    */
   private boolean properlyLed( String str )
   {
      int slashPos1 = str.indexOf('/');
      int slashPos2 = str.indexOf('\\');
      int slashPos3 = str.indexOf(']');

      int firstSlash = Math.max(slashPos1, Math.max(slashPos2, slashPos3));
      if (firstSlash == -1) return false;
      if (((AddDRWiz)m_Wiz).isPrmyArchNT() && slashPos1 != -1) return false;
      if (((AddDRWiz)m_Wiz).isPrmyArchNT() == false && slashPos2 != -1) return false;
      
      if (firstSlash == 0) return true;
      if (((AddDRWiz)m_Wiz).isPrmyArchNT() && str.indexOf(':') == 1) return true;

      return false;
   }

   /**
    * True only when the last character is '/', '\\' or ']'; an empty string gives -1 and returns
    * false.
    */
   private boolean properlyTerminated( String str )
   {
      // handle both slash AND backslash file seps
      int slashPos1 = str.lastIndexOf('/');
      int slashPos2 = str.lastIndexOf('\\');
      int slashPos3 = str.lastIndexOf(']');

      int lastSlash = Math.max(slashPos1,Math.max(slashPos2, slashPos3));
      if (lastSlash == -1)
         return false;
      else if (lastSlash == str.length() - 1)
         return true;
      else
         return false;
   }
   
   /**
    * Strips one trailing separator, so "/a/" becomes "/a" and "/a//" becomes "/a/"; other strings
    * come back unchanged.
    */
   private String removeTerminator( String str )
   {
      // handle both slash AND backslash file seps
      int slashPos1 = str.lastIndexOf('/');
      int slashPos2 = str.lastIndexOf('\\');
      int slashPos3 = str.lastIndexOf(']');

      int lastSlash = Math.max(slashPos1,Math.max(slashPos2,slashPos3));
      if ((lastSlash != -1) && (lastSlash == str.length() - 1))
         return str.substring(0, str.length() - 1);
      else
         return str;
   }

   /**
    * Row selection changes go to onChangedTableRowSelection, which currently does nothing.
    */
   public void rowDeselected(TableEvent e)
   {
      e.getRow();
      e.getColumn();
      onChangedTableRowSelection();
   }

   public void rowDeselecting(TableEvent e)
   {
   }

   public void rowSelected(TableEvent e)
   {
      e.getRow();
      e.getColumn();
      onChangedTableRowSelection();
   }
   
   public void rowSelecting(TableEvent e)
   {
   }

   /**
    * Splits the grid width, less the type column, among the visible location columns: 2 when TO is
    * hidden in OS copy mode, otherwise 3, less 2 px each. Example: width 620 with TO shown gives
    * (620 - 20) / 3 - 2 = 198. A non-positive result, as before layout, leaves the widths
    * unchanged.
    */
   private void setColumnsWidth()
   {
      int colCount = useOS?2:3;
      Grid grid = locationSpreadTable.getGrid();
      Dimension innerSize = grid.getInnerSize();
      int colWidth = (innerSize.width - TYPE_COL_WIDTH)/colCount - 2;

      if (colWidth > 0)
      {
         m_bColumnWidthResized = true;
         locationSpreadTable.setColumnWidth(FROM_LOCATION, colWidth);
         locationSpreadTable.setColumnWidth(TO_LOCATION, colWidth);
         locationSpreadTable.setColumnWidth(REAL_LOCATION, colWidth);
      }
   }

   /**
    * Fills the job object with fixed settings for an image copy of every available datafile,
    * casting the same object to each interface that holds a setting.
    */
   private void setDefaultJobDetails()
   {
      try
      {
         ((VborBackupObject)vboObj).setBackupStrategyType("custom");
         ((VborBackupObject)vboObj).setArchiveSelType("none");
         ((VborCreateJobObject)vboObj).setObjectSelectionType("datafiles");
         ((VborCreateJobObject)vboObj).setUseImagecopy(true);
         ((VborCreateJobObject)vboObj).setUseBaseLocation(false);
         ((VboDBJobObject)vboObj).setCommitMode(0);
         ((VboDBJobObject)vboObj).setJobDescription(VxxUtil.stbyMsgBundle.getMessage("3222", false));
         ((VborCreateJobObject)vboObj).setSelectedDatafiles(
                                 ((VborCreateJobObject)vboObj).getAvailableDatafiles());

         String overrideCreds[] = ((AddDRWiz)m_Wiz).getOverrideCreds();
         // Override credentials are applied only when both the user name and the password are
         // present.
         if (overrideCreds[0] != null && overrideCreds[1] != null)
         {
            ((VborBackupConfig)vboObj).setOverrideCredentials(true);
            ((VborBackupConfig)vboObj).setPrefUsername(overrideCreds[0]);
            ((VborBackupConfig)vboObj).setPrefPassword(overrideCreds[1]);
         }

      }
      catch (VboInsufficientInitException e)
      {
         VxxUtil.displayExceptionBox(m_Wiz, e);
         VxxtTRACE.stackTrace(e);
      }
   }

   protected void setHelp()
   {
   }

   protected void setObject(AddDRWizObject o)
   {
      // onSetActive dereferences vboObj without a null check, so this must run before the page is
      // shown.
      vtoObj = o;
      vboObj = o.getBackendObject();
   }

   private void setTableProperties()
   {
      // Sets up display, listeners and per-column editors on the current grid, and is called after
      // each new data source is installed.
      locationSpreadTable.setDefaultColumnWidth(80);
      locationSpreadTable.setVerticalSeparatorsVisible(true);
      locationSpreadTable.setHorizontalSeparatorsVisible(true);
      Grid grid = locationSpreadTable.getGrid();
      grid.setDrawFocusCellHighlite(false);

      locationSpreadTable.addComponentListener(this);

      locationSpreadTable.setColumnWidth(TYPE, TYPE_COL_WIDTH);
      locationSpreadTable.setColumnWidth(FROM_LOCATION, 0);
      locationSpreadTable.setColumnWidth(TO_LOCATION, 0);
      locationSpreadTable.setColumnWidth(REAL_LOCATION, 0);
      locationSpreadTable.addEditListener(this);

      // Realocation GROUP
      VtxTextFieldInputHandler vtfih = new VtxTextFieldInputHandler();
      // Each location column gets its own text-field input handler; keeping its edit control lets
      // focusLost copy typed text back into the focused cell.
      newNameField = (LWTextField)vtfih.getEditControl(grid, TO_LOCATION, 0);
      grid.setColumnCellInputHandler(TO_LOCATION, vtfih);
      newNameField.addFocusListener(this);
      newNameField.addKeyListener(this);

      // Relocation
      VtxTextFieldInputHandler vh = new VtxTextFieldInputHandler();
      realNameField = (LWTextField)vh.getEditControl(grid, REAL_LOCATION, 0);
      grid.setColumnCellInputHandler(REAL_LOCATION, vh);
      realNameField.addFocusListener(this);
      realNameField.addKeyListener(this);

      // Original GROUP
      VtxTextFieldInputHandler vo = new VtxTextFieldInputHandler();
      // The FROM column gets an editor too, but it is read-only so source paths cannot change.
      originalNameField = (LWTextField)vo.getEditControl(grid, FROM_LOCATION, 0);
      grid.setColumnCellInputHandler(FROM_LOCATION, vo);
      originalNameField.setEditable(false);

      locationSpreadTable.addRowSelectListener(this);
      
      // The type label column stays hidden; the tooltip client reads it for the icon column.
      grid.setColumnVisible(HIDDEN_TYPE, false);
      
      ((LWComponent)grid).setToolTipValue(new MyGridToolTipClient(this));

      // Column 0 holds images, so it is painted with an image painter instead of as text.
      grid.setColumnPainter( 
         0, new FixedAlignmentPainter(new ImagePainter(null, 0)));
   }

   /**
    * textValueChanged
    */
   public void textValueChanged(TextEvent event)
   {
      // Every text change rebuilds the matching column from the prefix plus each row's file name.
      // Example: base "/u02/" and file "a.dbf" give "/u02/a.dbf". When startEqual is set, the real
      // location is also copied into the standby archive field.
      if (event.getSource() == baseLocationField)
      {
         baseLocation = baseLocationField.getText();
         for (int i=0; i<datasource.getRowCount(); i++)
             datasource.setData(TO_LOCATION, i, baseLocation+ fileNameList[i]);
      }
      else if (event.getSource() == realLocationField)
      {
         realLocation = realLocationField.getText();
         for (int i=0; i<datasource.getRowCount(); i++)
            datasource.setData(REAL_LOCATION, i, realLocation+ fileNameList[i]);
         if (startEqual)
         {
            sadLocationField.setText(realLocation);
         }
      }
   }

   /**
    * validate page
    */
   public void wizardValidatePage( WizardEvent event )
   {
      // Checks run in order, and each failure shows an alert or cancels the event, then returns,
      // so later checks and updates never run. The order is field checks, control-file checks,
      // per-row and per-directory checks, volume space, then writes to the job and the wizard,
      // then the archive directory and the copy mode.
      AddDRWiz wizard = (AddDRWiz)m_Wiz;
      if (vboObj == null)
         return;
         
      // The base field is checked only when it exists and is enabled, which is in default mode
      // when not copying via the OS.
      if (baseLocationField != null && baseLocationField.isEnabled())
      {
         if (baseLocationField.getTextLength() == 0)
         {
            runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3244", false));
            baseLocationField.requestFocus();
            return;
         }
         // Location fields must both start in a valid form and end with a separator.
         if( properlyTerminated(baseLocationField.getText()) == false || properlyLed(baseLocationField.getText()) == false)
         {
            runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3247", false));       
            baseLocationField.requestFocus();
            return;
         }
      }

      if (realLocationField.isEnabled())
      {
         if (realLocationField.getTextLength() == 0)
         {
            runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3243", false));
            realLocationField.requestFocus();
            return;
         }
         if( properlyTerminated(realLocationField.getText()) == false || properlyLed(realLocationField.getText()) == false)
         {
            runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3247", false));       
            realLocationField.requestFocus();
            return;
         }
      }

      if (sadLocationField.getTextLength() == 0)
      {
         runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3249", false));       
         sadLocationField.requestFocus();
         return;
      }
      // The archive field only needs a valid start; the logical-standby step adds the trailing
      // separator itself.
      if( properlyLed(sadLocationField.getText()) == false )
      {
         runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3247", false));      
         sadLocationField.requestFocus();
         return;
      }
      
      int nrows = datasource.getRowCount(); 
      // The control file always occupies the last row.
      int controlfileRow = nrows - 1;

      try
      {
          // The cursor change lasts for the checks; the finally block restores it even on an early
          // return.
          VtxWindowsUtil.setCursor(3, wizard);

          String tmpCFLocation = (String)datasource.getData(TO_LOCATION, controlfileRow);
          String tmpRealCFLocation = (String)datasource.getData(REAL_LOCATION, controlfileRow);
          // An empty TO value matters only when the TO column is in use, that is, when not copying
          // via the OS.
          if (useOS == false && (tmpCFLocation == null || tmpCFLocation.length() == 0))
          {
             runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3245", false));
             return;
          }
          if ( (tmpRealCFLocation == null) || (tmpRealCFLocation.length() == 0))
          {
              runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3246", false));
              return;
          }
          // The real path's separators must match the primary's style: NT forbids '/', other
          // platforms forbid '\\'.
          if( (((AddDRWiz)m_Wiz).isPrmyArchNT() && tmpRealCFLocation.indexOf('/') != -1) || 
               (((AddDRWiz)m_Wiz).isPrmyArchNT() == false && tmpRealCFLocation.indexOf('\\') != -1) )
          {
             runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3247", false));
             return;
          }
          
          String tmpFromCFLocation = (String)datasource.getData(FROM_LOCATION, controlfileRow);
          // On the same node, the standby copy must not land on the source path, whether through
          // REAL or, when used, TO.
          if (wizard.isSameNode() && (tmpFromCFLocation.equals(tmpRealCFLocation)
                || (useOS == false && tmpFromCFLocation.equals(tmpCFLocation))))
          {
            runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3254", false));
            return;
          }

          // The control file's target directory is checked on the standby. OS copy mode uses the
          // stbyCheck overload that takes "MKDIR"; the other mode uses the check named
          // PRMY_DATAFILE_DIR_EXISTS.
          String path = VxxUtil.getPathNameFromPath( tmpRealCFLocation );
          String arg[] = { path };
          String extra[] ={path, VxxUtil.stbyMsgBundle.getMessage("13046", false)};
          if (useOS == false)
          {
             if( wizard.stbyCheck(
                               "PRMY_DATAFILE_DIR_EXISTS",
                               arg, 
                               extra,
                               true ) == false )
              {
                 cancelEvent(event);
                 return;
              }
          }
          else if( wizard.stbyCheck(
                               "DATAFILE_DIR_EXISTS",
                               arg, 
                               extra,
                               "MKDIR" ) == false )
          {
             cancelEvent(event);
             return;
          }
          if (wizard.stbyCheck(
                             "DATAFILE_DIR_PERMS",
                             arg,
                             extra,
                             true ) == false )
          {
             cancelEvent(event);
             return;
          }

          // check the control file directory on the primary
          if (useOS == false)
          {
             // The directory of the primary-side TO path is checked for existence and permissions
             // through prmyCheck.
             String prmyCFPath = VxxUtil.getPathNameFromPath(tmpCFLocation);
             String prmyArg[] = { prmyCFPath };
             String prmyExtra[] = { prmyCFPath, VxxUtil.stbyMsgBundle.getMessage("13045", false) };
             if( wizard.prmyCheck("PRMY_DATAFILE_DIR_EXISTS", prmyArg, prmyExtra, true) == false ||
                 wizard.prmyCheck("DATAFILE_DIR_PERMS", prmyArg, prmyExtra, true) == false )
             {
                cancelEvent(event);
                return;
             }
          }

          ((VborCreateJobObject)vboObj).setNewControlfileLocation(tmpCFLocation);
          // The wizard receives the single real control file path.
          String tmpStrArray[] = new String[1];
          tmpStrArray[0] = (String)datasource.getData(REAL_LOCATION, nrows-1);
          wizard.setControlFiles(tmpStrArray);
          // checkList and realLocationList cover every non-control row, while fileList and
          // locationList cover datafiles only. Datafile rows come first, so index i stays in range
          // for them.
          boolean checkList[] = new boolean[nrows-1];
          String fileList[] = new String[nrows-1-numLogs-numTempFiles];
          String locationList[] = new String[nrows-1-numLogs-numTempFiles];
          String realLocationList[] = new String[nrows-1];
          
          // get a list of directories and their sizes
          Hashtable pathTable = new Hashtable();
          // get a list of primary directories
          Hashtable checkTable = new Hashtable();
          // count existing files
          int fileExists = 0;
          
          String op;
          op =  "FILE_EXISTS";

          // Visits every row except the control file, which was checked above.
          for (int i=0; i < nrows-1; i++)
          {
             String fType = (String)datasource.getData(HIDDEN_TYPE, i);
             String fromLocation = (String)datasource.getData(FROM_LOCATION, i);
             String toLocation = (String)datasource.getData(TO_LOCATION, i);
             
             // Only datafile rows feed fileList and locationList, which go to the job object after
             // the loop.
             if (fType.equals(VxxUtil.stbyMsgBundle.getMessage("13101", false)))
             {
                VxxtTRACE.out("\tdatafile: " + fromLocation);
                fileList[i] = fromLocation;
                locationList[i] = toLocation;
             }
             
             if (useOS == false && ((toLocation == null)||(toLocation.length() == 0)))
             {
                runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3245", false));
                return;
             }
             
             realLocationList[i] = (String)datasource.getData(REAL_LOCATION, i);
             if( (realLocationList[i] == null)||(realLocationList[i].length() == 0) )
             {
                runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3246", false));
                return;
             }
                 
             if( (wizard.isPrmyArchNT() && realLocationList[i].indexOf('/') != -1) || 
                 (wizard.isPrmyArchNT() == false && realLocationList[i].indexOf('\\') != -1) )
             {
                runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3247", false));
                return;
             }

             if (wizard.isSameNode() && (fromLocation.equals(realLocationList[i]) ||
                  (useOS == false && fromLocation.equals(toLocation))))
             {
                runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3254", false));
                return;
             }

             checkList[i] = true;

             // see if this file is already there
             if (StandbyUtil.getVobMode() == false)
             {
                // Counted only outside VOB mode; an "OK" reply means the file is already present,
                // and a later question asks the user whether to go on.
                String result = wizard.stbyCmd(op, new String[] { realLocationList[i] }, false);
                if(result != null && result.equals("OK"))
                {
                   VxxtTRACE.out("\tfile already exists: " + realLocationList[i]);
                   fileExists++;
                }
             }

             // File sizes add up per target directory, and a directory's existence and permissions
             // are checked only the first time it appears. Example: 100- and 200-byte files both
             // under "/u02/stby/" give one entry of 300 and a single check.
             String filePath = VxxUtil.getPathNameFromPath(realLocationList[i]);
             String pathArg[] = { filePath };
             String extra2[] ={filePath,VxxUtil.stbyMsgBundle.getMessage("13046", false)};
             // A size of -1 means getFileSize already reported an error, so validation stops.
             int fSize = getFileSize(fromLocation, fType);
             if (fSize == -1)
             {
                cancelEvent(event);
                return;
             }

             if (pathTable.containsKey(filePath))
             {
                int oldSize = ((Integer)pathTable.get(filePath)).intValue();
                VxxtTRACE.out("\tNeed add'l "+fSize+" in "+filePath);
                pathTable.put(filePath, (new Integer(fSize + oldSize)));
             }
             else
             {
                VxxtTRACE.out("\tSmartCheck: checking existence of " + filePath + " on standby...");
                boolean dirExists;
                if (useOS)
                   dirExists = wizard.stbyCheck("DATAFILE_DIR_EXISTS", pathArg, extra2, "MKDIR");
                else
                   dirExists = wizard.stbyCheck("PRMY_DATAFILE_DIR_EXISTS", pathArg, extra2, true);
                if (dirExists == false ||
                    wizard.stbyCheck("DATAFILE_DIR_PERMS", pathArg, extra2, true) == false)
                {
                   cancelEvent(event);
                   return;
                }
                VxxtTRACE.out("\tNeed at least "+fSize+" in "+filePath);
                pathTable.put(filePath, (new Integer(fSize)));
             }

             // Each distinct primary-side TO directory is checked once; checkTable only records
             // which directories are done.
             if (useOS == false)
             {
                String newPath = VxxUtil.getPathNameFromPath(toLocation);
                if( checkTable.containsKey( newPath ) == false)
                {
                   String extra4[] = { newPath };
                   String extra3[] ={newPath,VxxUtil.stbyMsgBundle.getMessage("13045", false)};
                   VxxtTRACE.out("\tSmartCheck: checking existence of "+newPath+" on primary...");
                   if( wizard.prmyCheck(
                          "PRMY_DATAFILE_DIR_EXISTS", 
                          extra4, 
                          extra3, 
                          true ) == false ||
                       wizard.prmyCheck(
                          "DATAFILE_DIR_PERMS", 
                          extra4, 
                          extra3, 
                          true ) == false)
                   {
                      cancelEvent(event);
                      return;
                   }
                   checkTable.put(newPath, new Object());
                }
                else
                {
                   VxxtTRACE.out("\tpath "+newPath+" already checked for primary");
                }
             }
          }

          // total the space needed per volume
          Hashtable volTable = new Hashtable();
          // Directories for which GET_VOLUME answers "OK" go into badPaths and are warned about
          // after the space checks; a null reply cancels the page.
          Vector badPaths = new Vector();
          // Turns directory totals into volume totals. Example: two directories on volume V
          // needing 300 and 500 give V 800, then one space check with "800".
          for (Enumeration e = pathTable.keys(); e.hasMoreElements() ;)
          {
             String key = (String)e.nextElement();
             String value = ((Integer)pathTable.get(key)).toString();

             String volName = wizard.stbyCmd("GET_VOLUME",
                (new String[] { key }), true);

             if (volName == null)
             {
                cancelEvent(event);
                return;
             }

             if (volName.equals("OK") == true)
                badPaths.addElement(key);
             else if (volTable.containsKey(volName))
             {
                int oldSize = ((Integer)volTable.get(volName)).intValue();
                VxxtTRACE.out("\tNeed add'l "+value+" in VOLUME "+volName);
                volTable.put(volName, (new Integer(Integer.parseInt(value) + oldSize)));
             }
             else
             {
                VxxtTRACE.out("\tNeed at least "+value+" in VOLUME "+volName);
                volTable.put(volName, (new Integer(value)));
             }
          }

          // Each volume gets one space check with its total need.
          for (Enumeration e = volTable.keys(); e.hasMoreElements() ;)
          {
             String key = (String)e.nextElement();
             String value = ((Integer)volTable.get(key)).toString();
             if (wizard.stbyCheck("DATAFILE_DIR_SPACE",
                   (new String[] {key, value}),
                   (new String[] {key, VxxUtil.stbyMsgBundle.getMessage("13046", false)}),
                   true) == false)
             {
                cancelEvent(event);
                return;
             }
          }

          // On non-NT primaries, lists the badPaths directories separated by commas in an alert;
          // the page still continues.
          if (wizard.isPrmyArchNT() == false && badPaths.isEmpty() == false)
          {
             String msg = VxxUtil.stbyMsgBundle.getMessage("13103", false);
             for (Enumeration e = badPaths.elements(); e.hasMoreElements();)
             {
                msg += (String)e.nextElement();
                if (e.hasMoreElements())
                   msg += ", ";
             }
             msg += VxxUtil.stbyMsgBundle.getMessage("13104", false);
             runAlert(null, msg);
          }

          // When files already exist, the user is asked a question that defaults to no, and
          // answering no cancels the page.
          if (StandbyUtil.getVobMode() == false && fileExists != 0)
          {
             if( VxxUtil.displayQuestionDialogDefaultNo(
                                 m_Wiz,
                                 VxxUtil.stbyMsgBundle.getMessage("13105", false)) == false)
             {
                cancelEvent(event);
                return;
             }
          }

          ((VborCreateJobObject)vboObj).addRenamedDatafiles(fileList, locationList, checkList);
      }
      finally
      {
         VtxWindowsUtil.setCursor(0, wizard);
      }
         
      // Builds flat pairs of FROM then REAL for each section in table order: datafiles, then logs,
      // then temp files. indx advances past each section. Example: 2 datafiles give [from0, real0,
      // from1, real1].
      int fillSize = nrows - 1 - numLogs - numTempFiles;
      String dbFiles[] = new String[fillSize * 2];
      int indx = 0;
      for (int i=0; i<fillSize; i++)
      {
         dbFiles[i * 2] = (String)datasource.getData(FROM_LOCATION, i);
         dbFiles[i * 2 + 1] = (String)datasource.getData(REAL_LOCATION, i);
      }
      wizard.setDbFileList(dbFiles);
      indx = fillSize;
      fillSize = numLogs;
      String locList[] = new String[fillSize * 2];
      for (int i=0; i<fillSize; i++)
      {
         locList[i * 2] = (String)datasource.getData(FROM_LOCATION, i + indx);
         locList[i * 2 + 1] = (String)datasource.getData(REAL_LOCATION, i + indx);
         VxxtTRACE.out("\tfrom: "+locList[i * 2]);
         VxxtTRACE.out("\tto: "+locList[i * 2 + 1]);
      }
      wizard.setLogFileList(locList);
      indx += fillSize;
      fillSize = numTempFiles;
      String locList1[] = new String[fillSize * 2];
      for (int i=0; i<fillSize; i++)
      {
         locList1[i * 2] = (String)datasource.getData(FROM_LOCATION, i + indx);
         locList1[i * 2 + 1] = (String)datasource.getData(REAL_LOCATION, i + indx);
         VxxtTRACE.out("\tfrom: "+locList1[i * 2]);
         VxxtTRACE.out("\tto: "+locList1[i * 2 + 1]);
      }
      wizard.setTempFileList(locList1);

      // save the real location mappings
      for (int i=0; i<nrows; i++)
      {
         // Every REAL cell here has passed the non-empty check above, so all rows, including the
         // control file, are stored for the next visit.
         saveRealLocationList.put((String)datasource.getData(FROM_LOCATION, i),
                                  (String)datasource.getData(REAL_LOCATION, i));
      }

      // The standby archive directory is checked with the "MKDIR" overload and then for
      // permissions, and either failure cancels the page.
      String smartArg[] = { sadLocationField.getText() };
      String sExtra[] = { sadLocationField.getText(), 
                          VxxUtil.stbyMsgBundle.getMessage("13046", false)};

      if (wizard.stbyCheck( 
                          "DATAFILE_DIR_EXISTS",
                          smartArg, 
                          sExtra,
                          "MKDIR") == false)
      {
          cancelEvent(event);
          return;
      }

      if (wizard.stbyCheck( 
                          "DATAFILE_DIR_PERMS",
                          smartArg, 
                          sExtra,
                          true ) == false)
      {
          cancelEvent(event);
          return;
      }

      // if this is a LOGICAL standby, create a subdir on the standby
      // for local log archival
      if (wizard.getStbyType() == 2)
      {
         // addTerminator makes sure a separator comes before the subdirectory name; the MKDIR
         // command's reply is not checked.
         String archDest = wizard.addTerminator(sadLocationField.getText())
            + "dgarc";
         VxxtTRACE.out("\tCreating local archive subdir for LOGICAL: "+
            archDest);               
         wizard.stbyCmd("MKDIR", (new String[] { archDest }), false);
      }
      
      // set smart check path as local archive dest even for physical
      wizard.setStbyArchDest(sadLocationField.getText());
      
      // Copy options are sent only outside copy choice mode, the same mode in which conCopyBox
      // exists. A false return only shows an alert, while an exception alerts and stops.
      if (StandbyUtil.getCopyChoiceMode() == false)
      {
         try
         {
             if (wizard.setCopyMode(useOS, doCompress, conCopyBox.getIntValue(), wizard.isSameNode()) == false)
             {
                 runAlert(null, VxxUtil.stbyMsgBundle.getMessage("3781", false) + " " + 
                          VxxUtil.stbyMsgBundle.getMessage("3782", false));
             }
         }
         catch(VxxStandbyException e)
         {
             runAlert(event, e.getMessage());
             return;
         }
      }
   }

   ///////////////////////////////////////////////////////////////////////////

   // Inner classes

   ///////////////////////////////////////////////////////////////////////////
   
   private static class MyGridToolTipClient extends GridToolTipClient
   {
      private final AddDRWizLocationPage owner;
      
      public MyGridToolTipClient(AddDRWizLocationPage owner)
      {
        super();
        this.owner = owner;
      }

      /**
       * Over the icon column, the tooltip shows the row's hidden type label; other columns get the
       * default behaviour.
       */
      protected Object getCellToolTipValue(Grid grid, int column, int row)
      {
         if (column == TYPE)
            return grid.getDataSource().getData(HIDDEN_TYPE, row);
            
         return super.getCellToolTipValue(grid, column, row);
      }

      /**
       * The icon column always shows its tooltip.
       */
      protected boolean shouldDisplay(Grid grid, int column, int row)
      {
         if (column == TYPE)
            return true;
            
         return super.shouldDisplay(grid, column, row);
      }
   }

   /**
    * Modal two-column grid of directory patterns and their substitutions. OK flattens the complete
    * rows into the owner's pVec, and actionPerformed on the page then applies them.
    */
   private static class NamingDialog
        extends BufferedDialog
      implements ActionListener, ComponentListener, FocusListener
   {
      private final AddDRWizLocationPage owner;
      private SpreadTable spdTbl;
      private LWButton okButton, cancelButton;
      private LWTextField pNameField, sNameField;
      private int rows;
      private int columns;
      private ArrayTwoDDataSource tempSrc;

      NamingDialog(AddDRWizLocationPage owner, BufferedFrame frame)
      {
         super(frame,
            VxxUtil.stbyMsgBundle.getMessage("3256", false), true);
            
         this.owner = owner;
         // Fixed at 10 rows; the key navigator uses rows to find the last cell.
         rows = 10;
         columns = 2;
         // Resetting pVec here means a cancel leaves no pairs to apply.
         owner.pVec = new Vector();

         EwtContainer content = new EwtContainer(new GridBagLayout());         

         VtxConstrainedMLLabel msgLabel = new VtxConstrainedMLLabel(
            WordWrapper.getTextWrapper(),
            VxxUtil.stbyMsgBundle.getMessage("3257", false));

         VxxUtil.addComponent(content, msgLabel,
            GridBagConstraints.NORTHWEST, 1, 1, 0,
            -1, -1, new Insets(10, 10, 0, 10), 0, 0, 1.0, 1.0);

         String columnNames[] = new String[columns];
         columnNames[0] = VxxUtil.stbyMsgBundle.getMessage("3258", false);
         columnNames[1] = VxxUtil.stbyMsgBundle.getMessage("3259", false);

         ArrayOneDDataSource chds = new ArrayOneDDataSource(columnNames);
         tempSrc = new ArrayTwoDDataSource(columns, rows);
         
         // reload the previous patterns, if any
         if (owner.pSrc != null)
         {
            // Rows are copied into a new source, so edits made before a cancel do not alter the
            // saved pSrc.
            for (int i=0; i<owner.pSrc.getRowCount(); i++)
            {
               tempSrc.setData(0, i, owner.pSrc.getData(0, i));
               tempSrc.setData(1, i, owner.pSrc.getData(1, i));
            }
         }
         else
         {
            // With no earlier dialog grid, rows are seeded from the page's FROM column.
            loadGrid();
         }

         spdTbl = new SpreadTable(tempSrc, chds, null);
         spdTbl.addComponentListener(this);
         settblprops();

         ScrollBox scrollPane =
            new ScrollBox(spdTbl, 0, 0);

         VxxUtil.addComponent(content, scrollPane,
            GridBagConstraints.CENTER, 1, 0, 0,
            -1, -1, new Insets(10, 10, 5, 10), 0, 0, 1.0, 1.0);

         // OK and Cancel buttons
         VtxButtonPanel buttonPanel = new VtxButtonPanel();

         okButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("3113", false));
         buttonPanel.add(okButton);
         okButton.addActionListener(this);
         okButton.setDefault(true);

         cancelButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("3510", false));
         buttonPanel.add(cancelButton);
         cancelButton.addActionListener(this);
         
         HelpButton helpButton = new HelpButton();
         setHelpBook("master");
         setHelpTopic("standby_Location_Asst");
         buttonPanel.add(helpButton);

         setLayout(new BorderLayout());
         add(BorderLayout.CENTER, content);
         add(BorderLayout.SOUTH, buttonPanel);
         setSize(530-20, 510-20);
         WindowUtils.centerWindow(this, frame);
      }

      /**
       * OK collects rows that have both a pattern and a substitution, in row order, and always
       * keeps the grid for the next opening. Any other source simply closes the dialog.
       */
      public void actionPerformed(ActionEvent event)
      {
         Object source = event.getSource();

         if (source == okButton)
         {
            for (int i=0; i<tempSrc.getRowCount(); i++)
            {
               String pat = (String)tempSrc.getData(0,i);
               String subst = (String)tempSrc.getData(1,i);
               if (pat != null && subst != null)
               {
                  owner.pVec.addElement(pat);
                  owner.pVec.addElement(subst);
               }
            }
            // always save grid to owner - to allow editing during session
            owner.pSrc = tempSrc;
            dispose();
         }
         else
            dispose();
      }

      public void componentHidden(ComponentEvent event)
      {
      }

      public void componentMoved(ComponentEvent event)
      {
      }
      
      /**
       * On resize, focus moves to OK and the columns are refitted.
       */
      public void componentResized(ComponentEvent event)
      {
         okButton.requestFocus();
         setColumnsWidth();
      }

      public void componentShown(ComponentEvent event)
      {
         setColumnsWidth();
      }

      public void focusGained(FocusEvent event)
      {
      }

      /**
       * Copies the editor text into the focused cell of the dialog grid.
       */
      public void focusLost(FocusEvent event)
      {
         VxxtTRACE.out("\tfocusLost()");
         Object source = event.getComponent();      
         Grid grid = spdTbl.getGrid();
         Cell fc = grid.getFocusCell();
         
         if (source == pNameField)
            grid.getDataSource().setData(fc.column, fc.row, pNameField.getText());      
         else if (source == sNameField)
            grid.getDataSource().setData(fc.column, fc.row, sNameField.getText());      
      }
      
      /**
       * Adds one row per distinct directory found in the page's FROM column. A directory under the
       * primary home, when the two homes differ, gets the standby home as its suggested
       * substitution. Example: "/p/home/dbs/" with homes "/p/home" and "/s/home" gives
       * "/s/home/dbs/". Other directories get an empty substitution, which OK skips.
       */
      private void loadGrid()
      {
          // load the primary and standby file names
          Hashtable checkUnique = new Hashtable();

          VxxtTRACE.out("AddDRWizLocationPage:NamingDialog.loadGrid()");
          
          String primMapStart = ((AddDRWiz)owner.m_Wiz).getPrmyOracleHome();
          VxxtTRACE.out("\tprmy ohome = " + primMapStart);
          String stbyMapStart = ((AddDRWiz)owner.m_Wiz).getOracleHome();
          VxxtTRACE.out("\tstby ohome = " + stbyMapStart);
          
          int xtraRow = 0;
          for (int i=0; i<owner.datasource.getRowCount(); i++)
          {
              // from location
              String pStr = (String)owner.datasource.getData(1, i);

              VxxtTRACE.out("\tprocessing "+pStr);

              // parse to just the path; each unique path is listed once
              String pStr2 = VxxUtil.getPathNameFromPath(pStr);
              
              if (checkUnique.containsKey(pStr2))
              {
                  VxxtTRACE.out("\t\talready processed path "+pStr2);
                  continue;
              }
              
              // if the path lies under the primary Oracle home and that
              // differs from the standby one, map it to the standby home;
              // otherwise leave the standby path empty

              if (pStr2.startsWith(primMapStart) && ! primMapStart.equals(stbyMapStart))
              {
                  VxxtTRACE.out("\t\tpath in prmy ohome");
                  // startsWith guarantees index 0, so this is the position just past the primary
                  // home prefix.
                  int odx = pStr2.indexOf(primMapStart);
                  odx += primMapStart.length();
                  pStr = stbyMapStart + pStr2.substring(odx);
                  VxxtTRACE.out("\t\tstby path = "+pStr);
                  checkUnique.put(pStr2, pStr);
                  
                  // add a WHOLE row for this unique path
                  tempSrc.setData(0, xtraRow, pStr2);
                  tempSrc.setData(1, xtraRow, pStr);
                  xtraRow++;
              }
              else
              {
                  VxxtTRACE.out("\t\tpath NOT in prmy ohome");
                  // no pattern match
                  checkUnique.put(pStr2, "");

                  // add a WHOLE row for this unique path
                  tempSrc.setData(0, xtraRow, pStr2);
                  // standby path is null
                  tempSrc.setData(1, xtraRow, null);
                  xtraRow++;
              }
          }
      }

      /**
       * Each of the two columns gets half the width less 1 px, and only when that width is
       * positive.
       */
      private void setColumnsWidth()
      {
         Grid grid = spdTbl.getGrid();
         Dimension innerSize = grid.getInnerSize();
         int colWidth = (innerSize.width) / 2 - 1;
         
         if (colWidth > 0)
         {            
            spdTbl.setColumnWidth(0, colWidth);
            spdTbl.setColumnWidth(1, colWidth);
         }
      }

      private void settblprops()
      {
         spdTbl.setDefaultColumnWidth(80);
         spdTbl.setVerticalSeparatorsVisible(true);
         spdTbl.setHorizontalSeparatorsVisible(true);
         Grid grid = spdTbl.getGrid();
         grid.setDrawFocusCellHighlite(false);
         // A custom key navigator takes over Enter and Tab inside the dialog grid.
         grid.setGridKeyNavigator(new MyGridKeyNavigator(this));

         // Primary Name GROUP
         VtxTextFieldInputHandler vtfih = new VtxTextFieldInputHandler();
         grid.setColumnCellInputHandler(0, vtfih);
         pNameField = (LWTextField)vtfih.getEditControl(grid, 0, 0);
         pNameField.addFocusListener(this);

         // Standby Name
         VtxTextFieldInputHandler vh = new VtxTextFieldInputHandler();
         grid.setColumnCellInputHandler(1, vh);
         sNameField = (LWTextField)vh.getEditControl(grid, 1, 0);
         sNameField.addFocusListener(this);
      }
      
      private static class MyGridKeyNavigator extends StandardNavigator
      {
         private final NamingDialog owner;
         
         MyGridKeyNavigator(NamingDialog owner)
         {
             super();
             this.owner = owner;
         }
          
         /**
          * Enter is passed to the dialog's postProcessKey and no new cell is returned.
          */
         public Cell enter(Grid grid, Cell initCell, KeyEvent keyevent, 
            boolean extend)
         {
            VxxtTRACE.out("MyGridKeyNavigator.enter()");
            owner.postProcessKey(keyevent);
            return (Cell)null;
         }
         
         /**
          * Tab moves from the pattern to the substitution in the same row, then to the pattern of
          * the next row, and stays put on the last row's substitution. Examples: (0,3) goes to
          * (1,3), (1,3) goes to (0,4), and (1,9) stays at (1,9).
          */
         public Cell tab(Grid grid, Cell initCell, KeyEvent keyevent,
            boolean extend)
         {
            VxxtTRACE.out("MyGridKeyNavigator.tab()");
               
            int row = initCell.row;
            int col = (initCell.column == 1)?0:1; // toggle from primary to standby column
      
            if (initCell.column == 1)
            {
               row++;
            }

            // are we at the end of the road
            if (initCell.row == owner.rows - 1 && initCell.column == 1)
            {
               row   = initCell.row;
               col = initCell.column;
            }

            return new Cell(col, row);
         }
         
      }

   }
}
