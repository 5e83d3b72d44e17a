/*
 * Shows the snapshots of a refresh group in a table and lets the user add and remove them. Three
 * lists hold the state: existing_snapshots is loaded from the refresh group in initializePage,
 * while snapshots_adding and snapshots_removing hold pending changes against it. onAdd and
 * onRemove update those lists and the table's data source together, then call updateBackend, which
 * rebuilds the full set and writes it to the refresh group straight away. initializePage relies on
 * the buttons and data source that onCreatePage builds.
 */
package oracle.sysman.vto.vtol;

import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.Enumeration;
import java.util.EventObject;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolRefreshGroup;
import oracle.sysman.vbo.vbol.VbolRefreshGroupHelper;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxl.VxxlSnapshotList;

/**
 * This is the class for the refresh group snapshots page.
 * @see oracle.sysman.vbo.vbol.VbolRefreshGroup
 */
public class VtolSnapshotsPage extends VtolRMPropertyPage implements ActionListener, TableResizeListener, ComponentListener
{
  private EwtContainer            _snapsPanel;
  private LWButton                _addButton;
  private LWButton                _removeButton;
  private VtxButtonPanel          _buttonPanel;
  private SpreadTable             _snapList;
  /**
   * Row-header selection that onRemove reads the selected row indices from.
   */
  private MultipleItemSelection   _snapRowHeaderSelection;
  private VtolRGSnapshotDataSource _snapDataSource; 
  private ArrayOneDDataSource     _snapColumnHeaderDS;
  /**
   * Refresh group being edited; setObject replaces it with the narrowed object.
   */
  private VbolRefreshGroup        obj; 
  /**
   * Snapshots read from the refresh group at the last initializePage; they decide whether a
   * removal becomes a pending delete or cancels a pending add.
   */
  private VxxlSnapshotList        existing_snapshots = new VxxlSnapshotList();
  /**
   * Pending additions that are not in existing_snapshots.
   */
  private VxxlSnapshotList        snapshots_adding = new VxxlSnapshotList();
  /**
   * Existing snapshots marked for removal.
   */
  private VxxlSnapshotList        snapshots_removing = new VxxlSnapshotList();
  private static MessageBundle msgBundle = new MessageBundle("Vtol");

  /**
   * Creates a VtolSnapshotsPage for the given refresh group.
   * @param  obj the refresh group shown by this page.
   */
  public VtolSnapshotsPage(VbolRefreshGroup obj)
  {
    // The refresh group goes to the superclass and is also kept here with its refresh-group type.
    super( msgBundle.getMessage("9028",false), obj );
    this.obj = obj;
  }

  /**
   * Processes events for this property page.
   * @param  event  the <code>ActionEvent</code> instance.
   */ 
  public void actionPerformed( ActionEvent event )
  {
    // Dispatch is by the identity of the source button.
    if(event.getSource() == _addButton)
    {
       onAdd();
    }
    else if(event.getSource() == _removeButton)
    {
       onRemove();
    }
  }

  /**
   * Add snapshots to the snapshot list.
   * @param snaps     the collection of selected snapshot(s).
   * @see oracle.sysman.vxx.vxxl.VxxlSnapshotList
   */
  public void addSnapshots( VxxlSnapshotList snaps )
  {
     // An existing snapshot is never queued as an addition; if it was pending removal, that
     // removal is cancelled instead. For example, with existing {A,B} and removing {B}, adding B
     // leaves adding unchanged and empties removing, so updateBackend writes {A,B} again.
     VbolSnapshot snap = null;
     Enumeration snapEnum = snaps.elements();
     while(snapEnum.hasMoreElements())
     {
       snap = (VbolSnapshot)snapEnum.nextElement();
       if(!inExistingSnapshots(snap))
         snapshots_adding.addSnapshot(snap);
       if(inSnapshotsRemoving(snap))
       {
         int idx = snapshots_removing.findSnapshot(snap);
         snapshots_removing.removeSnapshot(idx);
       }
       // A row is added for every snapshot, whether or not it was queued.
       _snapDataSource.addObject(snap);
     }
     _removeButton.setEnabled( true );
  }

  /**
   * Invoked when a column is resized.
   * @param  event  the <code>TableEvent</code> instance.
   */ 
  public void columnResized( TableEvent event )
  {
  }

  /**
   * Invoked when a column is being resized.
   * @param  event  the <code>TableEvent</code> instance.
   */ 
  public void columnResizing( TableEvent event )
  {
    // Resizing of column 0, the fixed-width image column, is cancelled, but only for this table
    // and only when the event can be cancelled.
    if( ((EventObject)event).getSource() == _snapList && event.getColumn() == 0 )
    {
      if( event instanceof Cancelable )
      {
        ((Cancelable)event).cancel();
      }
    }
  }

  /**
   * Invoked when the component is hidden.
   * @param  event  the <code>ComponentEvent</code> instance.
   */ 
  public void componentHidden( ComponentEvent event )
  {
  }

  /**
   * Invoked when the component is moved.
   * @param  event  the <code>ComponentEvent</code> instance.
   */ 
  public void componentMoved( ComponentEvent event )
  {
  }

  /**
   * Invoked when the component is resized.
   * @param  event  the <code>ComponentEvent</code> instance.
   */ 
  public void componentResized( ComponentEvent event )
  {
  }

  /**
   * Invoked when the component is shown.
   * @param  event  the <code>ComponentEvent</code> instance.
   */ 
  public void componentShown( ComponentEvent event )
  {
    // Focus is reset each time the page is shown.
    setInitialFocus();
  }

  /**
   * Builds the union of pending additions and existing snapshots for the add dialog. Existing
   * snapshots that are pending removal are also included.
   */
  private VxxlSnapshotList createFilter()
  {
    VxxlSnapshotList filter = new VxxlSnapshotList();
    Enumeration snapEnum = snapshots_adding.elements();
    while(snapEnum.hasMoreElements())
    {
      filter.addSnapshot((VbolSnapshot)snapEnum.nextElement());
    }
    snapEnum = existing_snapshots.elements();
    while(snapEnum.hasMoreElements())
    {
      filter.addSnapshot((VbolSnapshot)snapEnum.nextElement());
    }
    return filter;
  }

  /**
   * Creates the spread table component for the snapshots page.
   * @see oracle.ewt.table.SpreadTable
   */ 
  protected SpreadTable createSnapTable()
  {
    // create data source for the table
    _snapDataSource = new VtolRGSnapshotDataSource(null, getImageLoader());


    // create headers for the table
    String[] headers = _snapDataSource.getColumnHeaderStrings();
    // The data source serves both as the cell data and as the row-header data, and it also
    // supplies the column headers.
    _snapColumnHeaderDS = new ArrayOneDDataSource(headers);


    // create table
    SpreadTable spread = new SpreadTable(_snapDataSource, _snapColumnHeaderDS, _snapDataSource);

    setRMSpreadTableProperties(spread);


    // create row headers
    Header rowHeader = spread.getRowHeader();
    // Row-header selection allows several rows; onRemove works from this selection.
    _snapRowHeaderSelection = new MultipleItemSelection();
    rowHeader.setHeaderSelection(_snapRowHeaderSelection);




    // grid widget
    Grid theGrid = spread.getGrid();
    theGrid.setGridSelection(new MultipleRowSelection());




    // Column 0 is painted as an image.
    FixedAlignmentPainter painter = new FixedAlignmentPainter(new ImagePainter(null, 0));
    theGrid.setColumnPainter(0, painter);

    // set the justification of the image column
    ComplexAppearanceManager manager = new ComplexAppearanceManager();
    theGrid.setAppearanceManager(manager);
    manager.getColumnAppearance(0).setHorizontalJustify(3);


    // set preferred widths
    spread.setColumnWidth(0, 25);   //image
    // Preferred widths are set for six columns, with column 0 kept narrow for the image.
    spread.setColumnWidth(1, 60);
    spread.setColumnWidth(2, 60);
    spread.setColumnWidth(3, 60);
    spread.setColumnWidth(4, 60);
    spread.setColumnWidth(5, 40);


    // add the resize listener to the table
    spread.addResizeListener(this);

    return spread;
  }

  private boolean inExistingSnapshots(VbolSnapshot snap)
  {
    // findSnapshot returns -1 when the snapshot is absent.
    return existing_snapshots.findSnapshot(snap) != -1;
  }

  private boolean inSnapshotsRemoving(VbolSnapshot snap)
  {
    return snapshots_removing.findSnapshot(snap) != -1;
  }

  /**
   * Clears all pending state and reloads the snapshots from the refresh group. The two init calls
   * come before getSnapshots, and a failure in either shows an error dialog. Even on failure the
   * help topic and the initial focus are still set.
   */
  protected void initializePage()
  {
    try
    {
      // Clear out all lists of snapshots in each pass.
      snapshots_adding.removeAllSnapshots();
      snapshots_removing.removeAllSnapshots();
      existing_snapshots.removeAllSnapshots();
      _addButton.setEnabled( true );
      obj.init( 1 );
      obj.init( 2 );
      VbolSnapshot[] snaps = obj.getSnapshots();
      // Remove is enabled only when the refresh group has snapshots.
      _removeButton.setEnabled( snaps.length > 0 );
      // The table is emptied before it is refilled, so repeated initialization does not duplicate
      // rows.
      _snapDataSource.removeAllRows();
      for (int i = 0; i < snaps.length ; i++)
      {
         _snapDataSource.addObject(snaps[i]);
         existing_snapshots.addSnapshot(snaps[i]);        
      }
    }
    catch( VboInitFailureException ex1 )
    {
      VtolUtility.displayError( VtxWindowsUtil.getFrame(this), ex1.reason );
      ex1.printStackTrace();
    }
    catch( VboInsufficientInitException ex2)
    {
      VtolUtility.displayError( VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003",false));
    }
    
    // The help topic depends on the mode.
    if( isASMMode())
    {
      setHelpBook( "master");
      setHelpTopic("vtzRefresh_Group_Property_Sheet_Snapshots_Page");
    }
    else 
    {
      setHelpBook( "master");
      setHelpTopic("Refresh_Group_Snapshots");
    }

    setInitialFocus();
  }
  
  private void onAdd()
  {
      BufferedFrame frame = VtxWindowsUtil.getFrame( this );
      // Without a frame the dialog has no parent, so Add does nothing.
      if( frame == null )
      {
        return;
      }
      
      VtolAddSnapDialog addSnap = new VtolAddSnapDialog( frame, obj, createFilter(), getImageLoader() );
      // A result of 0 counts as confirmation; the chosen snapshots are then added and written to
      // the refresh group at once.
      if( addSnap.doModal() == 0 )
      {
        addSnapshots( addSnap.getSnapshots() );
        updateBackend();
      }
  }

  protected void onCreatePage()
  {
    // The table must exist before the layout below places it inside a ScrollBox.
    _snapList = createSnapTable();

    _buttonPanel = new VtxButtonPanel();
    _buttonPanel.setShowSeparator(false);

    _snapsPanel = new EwtContainer();
    // The label ends in "..." because the button opens a dialog.
    _addButton = new LWButton(msgBundle.getMessage("9003",false) + "...");
    _removeButton = new LWButton(msgBundle.getMessage("9019",false));

    // The page listens to itself so that componentShown can reset focus.
    addComponentListener( this );
    _addButton.addActionListener( this );
    _removeButton.addActionListener( this );



    setLayout( new GridBagLayout() );

    _snapsPanel.setLayout(new GridBagLayout() );

    _buttonPanel.add(_addButton);
    _buttonPanel.add(_removeButton);

    _addComponent( _snapsPanel,
                   new ScrollBox( _snapList, 0, 0 ),
                   17,
                   1,
                   2,
                   2,
                   0,
                   0,
                   new Insets( 5, 5, 5, 5 ), 0, 0,
                   1.0,
                   1.0);

    _addComponent(_snapsPanel, _buttonPanel,
                  18,
                  2, 1, 1,
                  0,
                  2,
                  new Insets(0, 0, 0, 0), 0, 0,
                  1.0,
                  0.0);

    _addComponent( this,
                   _snapsPanel,
                   17,
                   1, 1, 1, 
                   0,
                   0,
                   new Insets( 5, 5, 5, 5 ), 0, 0,
                   1.0,
                   1.0 );
  }

  private void onRemove()
  {
     // The first pass updates the state lists while the row indices still point at the right
     // objects. A selected existing snapshot is queued for removal; any other is dropped from the
     // pending additions.
     int[] selectedRows = _snapRowHeaderSelection.getSelectedItems();

     if( selectedRows != null && selectedRows.length > 0 )
     {
        setModified( true );
        for( int i = 0; i < selectedRows.length; i++ )
        {
             VbolSnapshot snap = _snapDataSource.getObjectAtRow(selectedRows[i]);
             if(snap != null)
             {
                if(inExistingSnapshots(snap))
                  snapshots_removing.addSnapshot(snap);
                else
                  snapshots_adding.removeSnapshot(snap);
              }
        }
     }
     
     if( selectedRows != null && selectedRows.length > 0 )
     {
       // Rows are deleted from the end of the selection backward, so with ascending indices each
       // deletion leaves the remaining indices valid. For example, with {1,3}, row 3 goes first
       // and then row 1; going forward, 3 would point at the old row 4 once 1 had been removed.
       for( int i = selectedRows.length - 1; i >= 0; i-- )
       {
         _snapDataSource.removeRowAt(selectedRows[i]);
       }
       updateBackend();
     }

     // Remove stays enabled only while rows remain.
     _removeButton.setEnabled( _snapDataSource.getRowCount() > 0 );
  }

  /**
   * Invoked when a row is resized.
   * @param  event  the <code>TableEvent</code> instance.
   */ 
  public void rowResized( TableEvent event )
  {
  }

  /**
   * Invoked when a row is being resized.
   * @param  event  the <code>TableEvent</code> instance.
   */ 
  public void rowResizing( TableEvent event )
  {
  }

  /**
   * Sets the initial focus for this page.
   */
  public void setInitialFocus()
  {
     Grid theGrid = null;
   
     // A group that is being created has nothing to select yet, so focus goes to Add. Otherwise
     // the table gets focus and its first row is selected. The null checks cover calls made before
     // onCreatePage has built the components.
     if( ((ServerObject)obj).isCreating() )
     {
         if( _addButton!=null)
         {
           _addButton.requestFocus();
         }

     }
     else
     {
         if( _snapList!=null)
         {
           // we want to reset the _snapList focus as well
           _snapList.requestFocus();
           theGrid = _snapList.getGrid();
           if( theGrid == null )
           {
              return;
           }
           if(theGrid.getRowCount() > 0)
           {
              theGrid.getGridSelection().setRowSelected(0,true);
           }
         }
     }
   }
   
  public void setObject(VboObject object)
  {
    super.setObject(object);
    // The object is narrowed so the page keeps using the refresh-group interface.
    obj = VbolRefreshGroupHelper.narrow(object );
  }

  /**
   * Writes the whole intended set: existing snapshots not pending removal, plus pending additions.
   * For example, existing {A,B}, removing {B} and adding {C} give setSnapshots({A,C}). The pending
   * lists are not cleared here; they stay relative to existing_snapshots until the next
   * initializePage.
   */
  private void updateBackend()
  {
     try
     {
       VxxlSnapshotList sl = new VxxlSnapshotList();
       Enumeration snapEnum = existing_snapshots.elements();
       VbolSnapshot element = null;
       while(snapEnum.hasMoreElements())
       {
         element = (VbolSnapshot)snapEnum.nextElement();
         if(!snapshots_removing.isSnapshotInList(element))
           sl.addSnapshot(element);
       }
       snapEnum = snapshots_adding.elements();
       while(snapEnum.hasMoreElements())
         sl.addSnapshot((VbolSnapshot)snapEnum.nextElement());
         
           // An empty result calls removeAllSnapshots instead of passing an empty array.
           if (sl.size() == 0)
               obj.removeAllSnapshots();
           else
           {
               VbolSnapshot[] snaps = new VbolSnapshot[sl.size()];
               sl.copyInto(snaps);
               obj.setSnapshots(snaps);
           }

           this.setModified(true, true);
     }
     catch(VboInsufficientInitException ex)
     {
      VtolUtility.displayError( VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003",false));
     }
  }
}
