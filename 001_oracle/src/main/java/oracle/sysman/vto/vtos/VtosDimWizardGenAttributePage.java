/*
 * Keeps one subpage per dimension level in an iterative wizard pane and, for the selected level,
 * fills a column shuttle from the table behind that level's first column. Columns moved to the
 * target side become attributes of the current level, and columns moved back are removed from it.
 * The page listens to the dimension, so levels added or removed later are mirrored by subpage
 * index. Those listeners and the name refresh do nothing until createComponents has built the
 * pane, and createComponents then rebuilds the subpages from the dimension. Showing the page,
 * changing the selection or changing the locale refreshes the shuttle and the titles.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ComponentEvent;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Vector;

import oracle.bali.share.datatransfer.TransferUtils;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;

////////////////////////////////////////////////////////////////////////////////////////////////// 
//Module Description:																			  //
//		This page lets the user pick, for each level, the table columns that become the	  //
//		level's attributes																		  //
////////////////////////////////////////////////////////////////////////////////////////////////// 
class VtosDimWizardGenAttributePage extends DimensionWizardPage
                                 implements DimensionListener, 
										    ShuttleListener, 
										    SubpageListener
{
  
  public VtosDimWizardGenAttributePage(DimensionWizard parent)
  {
    super(parent);
    
    // Registering here means level events can arrive before createComponents runs; the handlers
    // skip them while _iterativePane is null, and _updateLevels later covers those levels.
    DimensionImpl dim = parent.__getDimensionImpl();
    dim.addDimensionListener(this);
  }
  
  ////////////////////////////////////////////////////////////////////////////////////////////////
  // Public Methods 
  ////////////////////////////////////////////////////////////////////////////////////////////////
	public void levelAdded(DimensionEvent event)
	{
	  if (_iterativePane != null)
      {
        DimensionImpl dim = getDimensionImpl();
        // Subpage positions follow level indexes, so the event index is used both to fetch the
        // level and as the insert position.
        int position = event.getIndex();
        SMUILevel level = dim.getLevel(position);
        _addLevel(level, position);
      }
	}

	public void levelRemoved(DimensionEvent event)
	{
	  if (_iterativePane != null)
      {
        int position = event.getIndex();
        // The removed level's index is taken to be the index of its subpage, which holds only
        // while the two lists stay aligned.
        WizardSubpage page = _iterativePane.getSubpage(position);
        _iterativePane.removeSubpage(page);
      }
	}

	public void hierarchyAdded(DimensionEvent event)
	{
	}

	public void hierarchyRemoved(DimensionEvent event)
	{
	}

  public void subpageAdded(SubpageEvent event)
  {
  }

  public void subpageDeleted(SubpageEvent event)
  {
  }

  public void subpageDeleting(SubpageEvent event)
  {
  }
  
  public void subpageReordered(SubpageEvent event)
  {
  }

  public void subpageSelectionChanged(SubpageEvent event)
  {
	// Update the shuttle contents
	_updateColumns();
	  
    // The subpage data is the level stored by _addLevel, and its name fills the interactive area
    // title.
    SMUILevel level = (SMUILevel)event.getSubpage().getData();
    _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(level));
  }

  public void subpageValidate(SubpageEvent event)
  {
  }
  
  public void componentShown(ComponentEvent event)
  {
    super.componentShown(event);
    _updateSubpageNames();  
    _updateColumns();
  }
	  
  public void shuttleItemsMoved(ShuttleEvent event)
  {
	// Each moved column is wrapped in a new attribute, in the same order, and added to the level
	// on the current subpage.
	SMUIColumn[] cols = _getColumns(event.getItems());
	SMUIAttribute[] attrs = _getAttributes(cols);
	  
	if (cols != null)
	{
	  LevelImpl level = (LevelImpl)_iterativePane.getCurrentSubpage().getData();
		 
	  int numOfAttributes = attrs.length;
	  for (int i = 0; i < numOfAttributes; i++) 
	  {
        level.addAttribute(attrs[i]);
      }
	}
  }

  public void shuttleItemsRemoved(ShuttleEvent event)
  {
    SMUIColumn[] cols = _getColumns(event.getItems());
    
    if (cols != null) 
	{
      LevelImpl level = (LevelImpl)_iterativePane.getCurrentSubpage().getData();
      
      int numOfColumns = cols.length;
	  for (int i = 0; i < numOfColumns; i++) 
	  {
          // A fresh attribute wrapping the column is passed to removeAttribute, so finding the
          // stored attribute depends on how LevelImpl matches attributes.
          AttributeImpl attribute = new AttributeImpl();
          attribute.setColumn(cols[i]);
          level.removeAttribute(attribute);
      }
    }
  }
  
  public void shuttleItemsReordered(ShuttleEvent event)
  {
  }

  protected void updateDimension(DimensionImpl oldDimension,
                                 DimensionImpl newDimension)
  {
    super.updateDimension(oldDimension, newDimension);

    // After this swap the page listens to oldDimension, not newDimension, and the subpages below
    // are rebuilt from oldDimension.
    newDimension.removeDimensionListener(this);
	oldDimension.addDimensionListener(this);
    
    if (_iterativePane != null)
    {
      _updateLevels(oldDimension); 
      _updateColumns();
    }    
  }

  public void updateLocale(Locale oldLocale, Locale newLocale)
  {
    super.updateLocale(oldLocale, newLocale);
    // Messages are reloaded first so the title pattern is in the new locale before
    // _updateSubpageNames formats the current subpage's title.
    _updateMessages(oldLocale);
    _updateSubpageNames();
  }
	
  ////////////////////////////////////////////////////////////////////////////////////////////////
  // Protected Methods 
  ////////////////////////////////////////////////////////////////////////////////////////////////
  protected void createComponents(Container c)
  {
    _shuttle = new ColumnShuttle();
    
    // Create the container for the shuttle.
    LWContainer cont = new LWContainer();
    // Puts a ten-pixel margin on each side of the shuttle.
    cont.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
    cont.setLayout(new BorderLayout());
    cont.add(BorderLayout.CENTER, _shuttle);
		
    // Create the iterative wizard pane. 
    _iterativePane = new IterativeWizardPane(cont, null, false);  
    _levelsLabel = new LWLabel();
    _iterativePane.setListHeader(_levelsLabel); 
    
    c.setLayout(new BorderLayout());    
    c.add(BorderLayout.CENTER, _iterativePane);
    
    // Loads _attributesString before any subpage is added, because _updateSubpageName formats the
    // current subpage's title with it.
    _updateMessages(((Component)getParent()).getLocale());    
    
    _iterativePane.addSubpageListener(this);
    _shuttle.addShuttleListener(this);
    
    // Builds subpages for levels that already existed, since level events were ignored while the
    // pane was null.
    _updateLevels(getDimensionImpl());
    _updateColumns();
  }
  
  protected String getCaptionKey()
  {
    return _CAPTION_KEY;
  }

  protected String getHelpTopic()
  {
    return _HELP_TOPIC;
  }

  protected String getTitleKey()
  {
    return _TITLE_KEY;
  }
    
  ////////////////////////////////////////////////////////////////////////////////////////////////
  // Private Methods 
  ////////////////////////////////////////////////////////////////////////////////////////////////    
  private void _addLevel(SMUILevel level, int position)
  {
	// Create a new level for the iterative wizard pane.
    WizardSubpage page = new WizardSubpage();
    page.setData(level);
    _updateSubpageName(page);
    _iterativePane.addSubpage(page, position);
  }
  private SMUIColumn[] _getColumns(Transferable[] transfers)
  {
    // Items that lack the column flavor, or whose getTransferData throws, are skipped, so the
    // result can be shorter than the input; three items with one failing give two columns.
    Vector v = new Vector(transfers.length);
   
    // Iterate through the transfer list.
    for (int i = 0; i < transfers.length; i++)
    {
      Transferable t = transfers[i];
      
      if (t.isDataFlavorSupported(_sColumnFlavor))
      {
        try
        {
          v.addElement((SMUIColumn)t.getTransferData(_sColumnFlavor));
        }
        catch (Exception e)
        {
        }
      }
    }
													 
    // Copy columns to their array type.
    
    SMUIColumn[] cols = new SMUIColumn[v.size()];
    v.copyInto(cols);
    
    return cols;
  } 
    
  private SMUIAttribute[] _getAttributes(SMUIColumn[] cols)
  {
    // Yields one attribute per column, at the same index, each wrapping its column.
    int numOfAttributes = cols.length;
	AttributeImpl[] attrs = new AttributeImpl[numOfAttributes];
	  
	for (int i = 0; i < numOfAttributes; i++)
	{
	  attrs[i] = new AttributeImpl();
      attrs[i].setColumn(cols[i]);
	}  

	return attrs;
  }  	
  
  private SMUITable _getTable(SMUILevel level)
  {
    // The level's table is read from its first column; a level with no columns has no table, and
    // _updateColumns then leaves the shuttle unchanged.
    if (level != null && level.getColumnCount() != 0)
      return level.getColumn(0).getTable();
    else
      return null;
  }
  
  private String _getInteractiveTitle(SMUILevel level)
  {
    Object[] args = new Object[1];
    // The level name fills argument 0 of the localized pattern loaded in _updateMessages.
    args[0] = level.getName();
    return MessageFormat.format(_attributesString, args);
  }
	
  private void _updateColumns()
  {
    // With no levels, getCurrentSubpage() may return null and there is nothing to show.
    WizardSubpage current = _iterativePane.getCurrentSubpage();
    if (current == null)
      return;
    SMUILevel level = (SMUILevel)current.getData();   
	SMUITable table = _getTable(level);

	// Without a level or a table the shuttle keeps whatever it showed before.
	if (level == null || table == null)
       return;
	
	int numOfColumns = table.getColumnCount();
    Vector v = new Vector(numOfColumns);
    
    // Add each column into the vector.
    for (int i = 0; i < numOfColumns; i++)
    {
      v.addElement(table.getColumn(i));
    }	
	
	// The target side holds the columns of the level's attributes, in attribute order.
	int numOfAttributes = level.getAttributeCount();
	SMUIColumn[] targetColumns = new SMUIColumn[numOfAttributes];
	
    // Collect the columns already used as attributes.
    for (int i = 0; i < numOfAttributes; i++)
    {
		targetColumns[i] = level.getAttribute(i).getColumn();
    }
	
	for (int i=0; i < targetColumns.length; i++)
	{
	  // Removes each attribute column from the source list. For table columns A, B, C and one
	  // attribute on B, the source shows A and C and the target shows B.
	  v.removeElement(targetColumns[i]);
	}
	
	SMUIColumn[] cols = new SMUIColumn[v.size()];
    v.copyInto(cols);	
	
	_shuttle.setSourceColumns(cols);
	_shuttle.setTargetColumns(targetColumns);
  }	
  
  private void _updateLevels(SMUIDimension dimension)
  {
    // Remove all exist subpage 
    _iterativePane.removeAllSubpages();
    
    // Add all levels to the left pane
    int i,
        levelCount = dimension.getLevelCount();
    
    // Subpage i gets level i, which keeps the index alignment that levelAdded and levelRemoved
    // rely on.
    for (i = 0; i < levelCount; i++)
    {
      SMUILevel level = dimension.getLevel(i);
      _addLevel(level, i);
    }
  }      
      
  private void _updateMessages(Locale oldLocale)
  {
    // The pattern is cached here for _getInteractiveTitle rather than looked up for each title.
    _attributesString = getMessage(_ATTRIBUTES_KEY);
    
    if (_levelsLabel != null)
      _levelsLabel.setText(getMessage(_LEVEL_KEY));  
  }
  
  private void _updateSubpageName(WizardSubpage subpage)
  {	
    SMUILevel level = (SMUILevel)subpage.getData();
	subpage.setDisplayName(level.getName());
	  
	// Only the selected subpage's title is shown in the interactive area, so other subpages only
	// get a new display name.
	if (_iterativePane.getCurrentSubpage() == subpage)
      _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(level));
  }
  
  private void _updateSubpageNames()
  {
    // Called from componentShown and updateLocale, which can run before createComponents has built
    // the pane.
    if (_iterativePane == null)
      return;
    
    int i,
        subpageCount = _iterativePane.getSubpageCount();
    
    for (i = 0; i < subpageCount; i++)
    {
      _updateSubpageName(_iterativePane.getSubpage(i));
    }
  }
  
  ////////////////////////////////////////////////////////////////////////////////////////////////
  // Variables
  ////////////////////////////////////////////////////////////////////////////////////////////////
  private ColumnShuttle _shuttle;
  private LWLabel _levelsLabel;  
  private String _attributesString;
  private IterativeWizardPane _iterativePane;

  ////////////////////////////////////////////////////////////////////////////////////////////////
  // Variables [ Constants ]
  ////////////////////////////////////////////////////////////////////////////////////////////////
  private final static String _TITLE_KEY = "WIZARD_ATTRIBUTES_TITLE";
  private final static String _CAPTION_KEY = "WIZARD_ATTRIBUTES_GEN_TEXT";      
  private final static String _ATTRIBUTES_KEY = "ATTRIBUTES_OF"; 
  private final static String _LEVEL_KEY = "LEVELS_LABEL"; 
  /**
   * The flavor for SMUIColumn is used by _getColumns to pull columns out of the shuttle's
   * transferables.
   */
  private final static DataFlavor _sColumnFlavor =
      TransferUtils.getDataFlavor(SMUIColumn.class);
  private final static String _HELP_TOPIC = 
    "vtolap_create_dimension_wizard_define_attributes_without_olap";
}
