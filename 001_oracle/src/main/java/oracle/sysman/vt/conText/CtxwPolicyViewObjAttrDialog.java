/*
 * Shows a modal dialog listing the attributes of one text preference object picked on a policy
 * options page, with the attribute grid disabled. The constructor stores its arguments, builds a
 * label, a three-column SpreadTable backed by a CtxwPolicyViewObjAttrDataSource and a button
 * panel, then configures and fills the table. setupAttrTable picks the column headings, visible
 * columns and cell input handlers from the preference class and object, and sets m_numTableCols.
 * resizeTable reads m_numTableCols to split the grid width whenever the grid is resized. Cancel
 * disposes the dialog.
 */
package oracle.sysman.vt.conText;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.SingleSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.conText.CtxwsPolicyView;
import oracle.sysman.vbo.conText.CtxwsPreferenceViewSQLList;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxPSButtonPanel;

/**
 * Serves as its own listener: action events from the cancel button, and component events from the
 * table grid so columns can be re-spread on resize.
 */
public class CtxwPolicyViewObjAttrDialog extends BufferedDialog implements ActionListener, ComponentListener
{
  /**
   * Divisor for resizeTable. It starts at 3 to match the three columns createTable makes, and
   * setupAttrTable resets it to 1, 2 or 3. It is never set to zero.
   */
  private short                        m_numTableCols                = 3;
  private String                       m_prefClass;
  private String                       m_prefObject;
  private String                       m_prefChoice;
  /**
   * Passed unchanged to the data source's populate methods chosen in initializeDialog;
   * m_attrValues is only used by the final fallback branch there.
   */
  private VdbStringResultSet           m_objAttrs;
  private VdbStringResultSet           m_attrValues;
  private CtxwPolicyViewOptionsPage    m_page;
  private CtxwsPolicyView              m_obj;
  private CtxwsPreferenceViewSQLList   sqlList;
  private VtxPSButtonPanel             buttonPanel                   = new VtxPSButtonPanel();
  /**
   * Shared by all instances; the static block below sets its resource package before any
   * constructor reads a message.
   */
  private static MessageBundle            msgBundle                     = new MessageBundle("Ctxw");


  private LWLabel         prefObjectLabel;
  private SpreadTable             prefAttrsTable;
  private LWLabel         prefObjectName;
  private PushButton              cancelButton;


  /**
   * Serves as both model arguments of the SpreadTable. It is created in createTable, so it stays
   * null until createLayout has run.
   */
  private CtxwPolicyViewObjAttrDataSource dataSource;
  /**
   * When true, the label also names the schema object, and the index-based populate methods are
   * used instead of the plain ones.
   */
  private boolean                         m_useIndexValues;
  
  static
  {
    msgBundle.setPackage("oracle.sysman.resources");
  }


  public CtxwPolicyViewObjAttrDialog( CtxwPolicyViewOptionsPage page,
                                 CtxwsPolicyView obj,
                                 String prefClass,
                                 String prefObject,
                                 String prefChoice,
                                 boolean useIndexValues,
                                 VdbStringResultSet objAttrs,
                                 VdbStringResultSet attrValues
                               )
  {
    // The page must also be a VtoPropertyPage, or the cast throws ClassCastException. Its frame
    // becomes the owner, and the final true makes the dialog modal.
    super( ( (VtoPropertyPage) page ).getFrame(), msgBundle.getMessage( "4127", false ), true );


    m_page              = page;
    m_obj               = obj;
    m_prefClass         = prefClass;
    m_prefObject        = prefObject;
    m_prefChoice        = prefChoice;
    m_useIndexValues    = useIndexValues;
    m_objAttrs          = objAttrs;
    m_attrValues        = attrValues;

    setSize(400, 450);

    // Centering uses the size set just above, so setSize must come first.
    WindowUtils.centerWindow(this, ( (VtoPropertyPage) page ).getFrame() );

    // createLayout must run before initializeDialog, because setupAttrTable and the populate calls
    // dereference dataSource and prefAttrsTable, which only createLayout creates.
    createLayout();

    initializeDialog();
  }

  public void actionPerformed( ActionEvent ae )
  {
    // Only the cancel button is wired to this listener.
    if (ae.getSource() == cancelButton)
    {
      dispose();
    }
  }

  void buildButtonPanel()
  {
    // The button panel holds the button; this dialog registers as its listener so actionPerformed
    // can close the window.
    cancelButton = buttonPanel.addButton(msgBundle.getMessage("6001", false));
    cancelButton.addActionListener(this);

    HelpButton helpButton = new HelpButton();
    buttonPanel.addHelpButton(helpButton);
  }


  public void componentHidden(ComponentEvent e)
  {
    // no action
  }

  public void componentMoved(ComponentEvent e)
  {
    // no action
  }

  public void componentResized(ComponentEvent e)
  {
    Component comp = e.getComponent();

    // The grid gets this listener inside createTable, before prefAttrsTable is assigned, so a
    // resize event arriving that early must be ignored.
    if (prefAttrsTable != null)
    {
      if (comp == prefAttrsTable.getGrid())
      {
        resizeTable();
      }
    }
  }

  public void componentShown(ComponentEvent e)
  {
    // no action
  }

  protected void createLayout()
  {
    EwtComponent mainPanel = new EwtComponent();
    CtxwGridPanel panel;
    String labelText;

    mainPanel.setLayout( new BorderLayout( 10, 10 ) );
    mainPanel.setBorderPainter( new FixedBorderPainter( 10, 10, 5, 10 ) );

    panel = new CtxwGridPanel(1,1);

    // With index values the label is the choice, message 4128 and the object name joined: choice
    // "A" and object "B" give "A" + text + "B". A null choice becomes the text "null" through
    // String.valueOf.
    if (this.m_useIndexValues)
    {
      labelText = (new StringBuffer(String.valueOf(m_prefChoice))).append(msgBundle.getMessage("4128", false)).append(
          ((VbosSchemaObject) m_obj).getObjectName()).toString();
    }
    else
    {
        labelText = m_prefChoice;
    }

    prefObjectName = new LWLabel( labelText, 1 );
    panel.addLabel( prefObjectName );

    mainPanel.add( "North", panel);


    prefAttrsTable = createTable();
    // The grid is disabled, so the table is shown without accepting edits through the grid.
    prefAttrsTable.getGrid().setEnabled(false);
    mainPanel.add( "Center", new ScrollBox( prefAttrsTable, 0, 0 ) );
    buildButtonPanel();

    add( "Center", mainPanel );
    add( "South", buttonPanel);

  }

  private SpreadTable createTable()
  {
    SpreadTable table;

    // Three columns match m_numTableCols' starting value and the three width and handler calls
    // below.
    dataSource = new CtxwPolicyViewObjAttrDataSource(this, null, 3);

    table = new SpreadTable(dataSource, dataSource, null);

    VtoPropertyPage.setGenericSpreadTableProperties(table);

    // Fixed starting widths; resizeTable replaces them once the grid reports a resize.
    table.setColumnWidth( 0, 170 );
    table.setColumnWidth( 1, 170 );
    table.setColumnWidth( 2, 170 );
    table.setRowHeaderVisible(false);

    Grid grid = table.getGrid();
    grid.setDrawFocusCellHighlite(true);
    // Registers the resize hook that drives resizeTable.
    grid.addComponentListener(this);

    grid.setGridSelection(new SingleSelection());
    grid.setPreferredRowsOnScreen(2);

    // Every column starts with the null input handler; setupAttrTable later installs text or
    // choice handlers on the columns it uses.
    grid.setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());
    grid.setColumnCellInputHandler(1, NullInputHandler.getCellInputHandler());
    grid.setColumnCellInputHandler(2, NullInputHandler.getCellInputHandler());

    ComplexAppearanceManager cam = new ComplexAppearanceManager();
    grid.setAppearanceManager(cam);

// Share the appearance of column 1 with columns 1 and 2.

    Appearance columnAppearance = cam.getColumnAppearance(1);
    cam.setColumnAppearance(1,columnAppearance);
    cam.setColumnAppearance(2,columnAppearance);

    return table;

  }

  public Dimension getPreferredSize()
  {
    // The preferred size is the minimum size, so layouts that ask for a preferred size get the
    // smallest size the dialog allows.
    return getMinimumSize();
  }

  protected VdbSQLList getSQLList()
  {
    return sqlList;
  }

  protected void initializeDialog()
  {
    // Built from the object's user type; getSQLList returns null until this line has run.
    sqlList = new CtxwsPreferenceViewSQLList( m_obj.getUserType() );

    // Runs before any populate call so headings, handlers and column count are in place before
    // rows arrive.
    setupAttrTable(m_prefClass, m_prefObject);

    // compareTo returns 0 only for identical strings. A null m_prefClass throws
    // NullPointerException here, and setupAttrTable has already dereferenced it.
    if( m_prefClass.compareTo(CtxwTypeConstants.typeIndexToTileName( 15 )) == 0 )
    {
        if (m_useIndexValues)
        {
            dataSource.populateIndexSectionList(m_objAttrs);
        }
        else
        {
            dataSource.populateSectionList(m_objAttrs);
        }
    }
    else
    if( m_prefClass.compareTo(CtxwTypeConstants.typeIndexToTileName( 16 )) == 0 )
    {
      if (m_useIndexValues)
      {
          // Both set branches call the same method; the boolean just forwards m_useIndexValues.
          dataSource.populateIndexSetList(m_objAttrs, true);
      }
      else
      {
          dataSource.populateIndexSetList(m_objAttrs, false);
      }
    }
    else
    if( m_prefClass.compareTo(CtxwTypeConstants.typeIndexToTileName( 13 )) == 0 )
    {
      dataSource.populateStopList(m_objAttrs, m_prefObject);
    }
    else
    if( m_prefObject.compareTo(CtxwTypeConstants.typeIndexToTileName( 27 )) == 0 )
    {
      dataSource.populateStopList(m_objAttrs, m_prefObject);
    }
    else
    {
      // Fallback for every other class: the only branch that also passes the attribute values.
      dataSource.populate(m_objAttrs, m_attrValues);
    }

    this.setHelpBook("master");
    // Chosen from the class name, not the object name.
    setHelpTopic(m_prefClass);

  }

  public void resizeTable()
  {
    int columnWidth;
    int remainder;
    Grid    grid;
    Rectangle bounds;

    grid = prefAttrsTable.getGrid();

    bounds = grid.getBounds();

    // Example: a 401-pixel grid with 3 columns gives 133 per column and a remainder of 2, so
    // widths become 135, 133, 133. With 2 columns, 401 gives 201 and 200.
    columnWidth = bounds.width / m_numTableCols;

    // if the width is not evenly divisible by numTableCols, we have
    // leftovers. We will make it up in the first column.
    remainder = bounds.width % m_numTableCols;

    // Loops over m_numTableCols, not the table's three columns, so hidden columns keep their old
    // widths.
    for (int col = 0; col < m_numTableCols; col ++)
    {
      prefAttrsTable.setColumnWidth(col,
        ( col == 0 ? columnWidth + remainder : columnWidth ));
    }
  }

  public void setHelpTopic(String preferenceType)
  {
    // Converts the name to a type index and compares it in turn. Indexes 10 and 16 both lead to
    // the filter topic, and any unmatched index gets the generic preference topic.
    if (CtxwTypeConstants.tileNameToTypeIndex(preferenceType) == 9)
    {
      super.setHelpTopic("ctxwstoreoptionspage");
    }
    else
    if (CtxwTypeConstants.tileNameToTypeIndex(preferenceType) == 10)
    {
      super.setHelpTopic("ctxwfilteroptionspage");
    }
    else
    if (CtxwTypeConstants.tileNameToTypeIndex(preferenceType) == 11)
    {
      super.setHelpTopic("ctxwlexeroptionspage");
    }
    else
    if (CtxwTypeConstants.tileNameToTypeIndex(preferenceType) == 12)
    {
      super.setHelpTopic("ctxwwordlistoptionspage");
    }
    else
    if (CtxwTypeConstants.tileNameToTypeIndex(preferenceType) == 13)
    {
      super.setHelpTopic("ctxwstoplistoptionspage");
    }
    else
    if (CtxwTypeConstants.tileNameToTypeIndex(preferenceType) == 14)
    {
      super.setHelpTopic("ctxwengineoptionspage");
    }
    else
    if (CtxwTypeConstants.tileNameToTypeIndex(preferenceType) == 15)
    {
      super.setHelpTopic("ctxwsectionoptionspage");
    }
    else
    if (CtxwTypeConstants.tileNameToTypeIndex(preferenceType) == 16)
    {
      super.setHelpTopic("ctxwfilteroptionspage");
    }
    else
    {
      super.setHelpTopic("ctxwpreferenceoptionspage");
    }

  }

  /**
   * The caller passes the preference class as prefObject and the preference object as
   * prefObjectType; each test below reads them with that meaning.
   */
  private void setupAttrTable(String prefObject, String prefObjectType)
  {
    // Three cases get the editable layout: class 15, class 13, or object 27. Everything else falls
    // to the two-column read-only-name layout at the bottom.
    if( (prefObject.compareTo(CtxwTypeConstants.typeIndexToTileName(15)) == 0) ||
        (prefObject.compareTo(CtxwTypeConstants.typeIndexToTileName(13)) == 0) ||
        (prefObjectType.compareTo(CtxwTypeConstants.typeIndexToTileName(27)) == 0) )

    {

      // One choice handler is created per call, and each branch installs it on at most one column.
      ChoiceInputHandler cellInputHandler = new CtxwChoiceInputHandler();

      // The class-13 branch is tested first, so it wins even when the object would match one of
      // the later tests.
      if( prefObject.compareTo(CtxwTypeConstants.typeIndexToTileName(13)) == 0 )
      {
        // Two columns: a text column plus a choice column; column 2 is hidden.
        m_numTableCols    = 2;

        dataSource.setData( 0, msgBundle.getMessage( "4114", false ) );

        prefAttrsTable.getGrid().setColumnCellInputHandler(0, new CtxwTextInputHandler());
        prefAttrsTable.setColumnVisible(1, true);

        if( prefObjectType.compareTo(CtxwTypeConstants.typeIndexToTileName(28)) == 0 )
        {
          dataSource.setData( 1, msgBundle.getMessage( "4121", false ) );

          prefAttrsTable.getGrid().setColumnCellInputHandler(1, cellInputHandler );

          prefAttrsTable.setColumnVisible(2, false);
          prefAttrsTable.getGrid().setColumnCellInputHandler(2, NullInputHandler.getCellInputHandler());

          // Choice items come from typeIndexToNLSLang for each index 0 through 47, in index order.
          String[] nlslanguages = new String[48];

          for(int i = 0; i < nlslanguages.length; i++)
          {
            nlslanguages[i] = CtxwTypeConstants.typeIndexToNLSLang(i);
          }

          cellInputHandler.setItems(nlslanguages);

        }
        else
        {
          dataSource.setData( 1, msgBundle.getMessage( "4117", false ) );
          prefAttrsTable.getGrid().setColumnCellInputHandler(1, cellInputHandler );

          prefAttrsTable.setColumnVisible(2, false);
          prefAttrsTable.getGrid().setColumnCellInputHandler(2, NullInputHandler.getCellInputHandler());

          String[] values = new String[3];

          values[0] = "word";
          values[1] = "theme";
          values[2] = "class";

          // The non-language case offers three fixed choices in column 1.
          cellInputHandler.setItems(values);
        }
      }
      else
      if( prefObjectType.compareTo(CtxwTypeConstants.typeIndexToTileName(24)) == 0 )
      {
        // Only column 0 stays visible and editable as text; columns 1 and 2 are hidden.
        m_numTableCols    = 1;

        dataSource.setData( 0, msgBundle.getMessage( "4115", false ) );

        prefAttrsTable.getGrid().setColumnCellInputHandler(0, new CtxwTextInputHandler());

        prefAttrsTable.setColumnVisible(1, false);
        prefAttrsTable.setColumnVisible(2, false);
      }
      else
      if( prefObjectType.compareTo(CtxwTypeConstants.typeIndexToTileName(26)) == 0 )
      {
        m_numTableCols    = 3;

        dataSource.setData( 0, msgBundle.getMessage( "4116", false ) );
        prefAttrsTable.getGrid().setColumnCellInputHandler(0, new CtxwTextInputHandler());

        prefAttrsTable.setColumnVisible(1, true);
        dataSource.setData( 1, msgBundle.getMessage( "4118", false ) );
        prefAttrsTable.getGrid().setColumnCellInputHandler(1, new CtxwTextInputHandler());

        prefAttrsTable.setColumnVisible(2, true);
        dataSource.setData( 2, msgBundle.getMessage( "4117", false ) );
        prefAttrsTable.getGrid().setColumnCellInputHandler(2, cellInputHandler);
        // Version-dependent choices: when the database product version compares at or above the
        // given string, "attribute" is added ahead of the three values used otherwise.
        if( m_obj.compareDBProductVersionTo("8.1.6") >= 0)
        {
          String[] values = new String[4];

          values[0] = "attribute";
          values[1] = "field";
          values[2] = "special";
          values[3] = "zone";

          cellInputHandler.setItems(values);
        }
        else
        {
          String[] values = new String[3];

          values[0] = "field";
          values[1] = "special";
          values[2] = "zone";

          cellInputHandler.setItems(values);
        }
      }
      else
      if( prefObjectType.compareTo(CtxwTypeConstants.typeIndexToTileName(27)) == 0 )
      {
        // All three columns take free text here; no choice handler is installed.
        m_numTableCols    = 3;

        dataSource.setData( 0, msgBundle.getMessage( "4121", false ) );
        prefAttrsTable.getGrid().setColumnCellInputHandler(0, new CtxwTextInputHandler());

        prefAttrsTable.setColumnVisible(1, true);
        dataSource.setData( 1, msgBundle.getMessage( "4122", false ) );
        prefAttrsTable.getGrid().setColumnCellInputHandler(1, new CtxwTextInputHandler());

        prefAttrsTable.setColumnVisible(2, true);
        dataSource.setData( 2, msgBundle.getMessage( "4123", false ) );
        prefAttrsTable.getGrid().setColumnCellInputHandler(2, new CtxwTextInputHandler());
      }
      else
      if( prefObjectType.compareTo(CtxwTypeConstants.typeIndexToTileName(25)) == 0 )
      {
        m_numTableCols    = 3;

        dataSource.setData( 0, msgBundle.getMessage( "4116", false ) );
        prefAttrsTable.getGrid().setColumnCellInputHandler(0, new CtxwTextInputHandler());

        prefAttrsTable.setColumnVisible(1, true);
        dataSource.setData( 1, msgBundle.getMessage( "4118", false ) );
        // Column 1 is shown but gets the null handler, so only columns 0 and 2 take input in this
        // branch; column 2 offers just one choice.
        prefAttrsTable.getGrid().setColumnCellInputHandler(1, NullInputHandler.getCellInputHandler());

        prefAttrsTable.setColumnVisible(2, true);
        dataSource.setData( 2, msgBundle.getMessage( "4117", false ) );
        prefAttrsTable.getGrid().setColumnCellInputHandler(2, cellInputHandler);

        String[] values = new String[1];
        values[0] = "special";
        cellInputHandler.setItems(values);
      }
      else
      {
        // Default editable layout: text, text, then a three-item choice column.
        m_numTableCols    = 3;

        dataSource.setData( 0, msgBundle.getMessage( "4116", false ) );
        prefAttrsTable.getGrid().setColumnCellInputHandler(0, new CtxwTextInputHandler());

        prefAttrsTable.setColumnVisible(1, true);
        dataSource.setData( 1, msgBundle.getMessage( "4118", false ) );
        prefAttrsTable.getGrid().setColumnCellInputHandler(1, new CtxwTextInputHandler());

        prefAttrsTable.setColumnVisible(2, true);
        dataSource.setData( 2, msgBundle.getMessage( "4117", false ) );
        prefAttrsTable.getGrid().setColumnCellInputHandler(2, cellInputHandler);

        String[] values = new String[3];

        values[0] = "field";
        values[1] = "special";
        values[2] = "zone";

        cellInputHandler.setItems(values);

      }
    }
    else
    {
      // Two-column layout: column 0 keeps the null handler and column 1 takes text. Class 16 gets
      // its own pair of headings; other classes share the generic pair.
      m_numTableCols    = 2;

      if( prefObject.compareTo(CtxwTypeConstants.typeIndexToTileName(16)) == 0 )
      {
        dataSource.setData( 0, msgBundle.getMessage( "4705", false ) );
        dataSource.setData( 1, msgBundle.getMessage( "4707", false ) );
      }
      else
      {
        dataSource.setData( 0, msgBundle.getMessage( "4112", false ) );
        dataSource.setData( 1, msgBundle.getMessage( "4113", false ) );
      }

      prefAttrsTable.getGrid().setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());
      prefAttrsTable.setColumnVisible(1, true);
      prefAttrsTable.getGrid().setColumnCellInputHandler(1, new CtxwTextInputHandler());

      prefAttrsTable.setColumnVisible(2, false);
      prefAttrsTable.getGrid().setColumnCellInputHandler(2, NullInputHandler.getCellInputHandler());
    }

  }

  protected void updateRemoteObject(Object obj)
  {
  }
}
