/*
 * Base for a property page that lists available entries in a two-column MultiColumnWidget, with a
 * name column and a full-name column. createAvailableMCWPanel builds the widget and its panel.
 * initializePage then runs the inherited cleanup and calls stageData, which asks the subclass's
 * getAvailableDataSourceItems for entries and adds one row per entry via displayRowsInMCW.
 * Subclasses shape the list through the header-text and name-conversion hooks. The widget's grid
 * reports row selections and key releases back to this page, where a released Delete key calls
 * onPressedRemoveButton.
 */
package oracle.sysman.vt.euser.base;

import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.vt.euser.util.AdminTRACE;

public abstract class BaseAvailableListPage
       extends          BasePropertyPage 
       implements       GridRowSelectListener, KeyListener
{
	/**
	 * Null until createAvailableMCWPanel has run; alignMCW, cleanupList and displayRowsInMCW skip
	 * their work while it is null.
	 */
	protected MultiColumnWidget	  m_selectionList;
	/**
	 * Data source created for the widget; once the panel is built, its placeholder row has been
	 * removed.
	 */
	protected DataSource			 m_selectedDataSource;

    protected int IMAGE_COL_WIDTH = 22;
	/**
	 * Column indexes passed to alignMCW; both columns expand by default, and setExpandingColumn
	 * replaces the array.
	 */
	private int[] m_expandingColumns = {0, 1};

	public ImageLoader m_imageLoader;
//&----------------------------------------------------------------------------
	public BaseAvailableListPage(String title, ImageLoader imageLoader)
	{
		super(title);
		m_imageLoader = imageLoader;
	}
//&----------------------------------------------------------------------------
	protected void addExtendedComponents(EwtContainer pCtr)
	{
	}
//&----------------------------------------------------------------------------
	protected void alignMCW()
	{
		debug("alignMCW: enter..");
		if (m_selectionList != null)
		{
			alignMCW(m_selectionList, m_expandingColumns);
		}
	}
//&----------------------------------------------------------------------------
	protected void cleanupList()
	{   
		if (m_selectionList != null)
		{
			DataSource dataSource	 = m_selectionList.getDataSource();

			if (dataSource != null)
			{
				// Swaps in a null data set while keeping the current header texts, so the columns
				// stay labelled.
				dataSource.replaceDataSet(getMCWHeaders(), null);
			}
		}
	}
//&----------------------------------------------------------------------------
   protected void clearData()
   {
      DataSource mcwDataSource = m_selectionList.getDataSource();
      if ( mcwDataSource != null )
      {
         // The count is read once and row 0 is removed that many times, since each removal shifts
         // the rest up; with 3 rows, rows 0, 1 and 2 are each removed as index 0.
         int dataSourceSize = mcwDataSource.getRowCount();
         for (int elementIndex = 0; elementIndex < dataSourceSize; ++elementIndex)
            mcwDataSource.removeDataAt(0);
      }
   }
//&----------------------------------------------------------------------------
	protected EwtContainer createAvailableMCWPanel(GridBagLayout gbLayout)
	{
      EwtContainer avaMCWPanel = new EwtContainer();
      avaMCWPanel.setLayout(gbLayout);
      // The data source starts with one row of empty strings. That row is removed after the widget
      // is built, so the list is empty when first shown.
      m_selectedDataSource = getMCWDataSource();
      try
      {
         // A failure here is only traced, leaving m_selectionList as it was.
         m_selectionList = getMultiColumnWidget(m_selectedDataSource, avaMCWPanel);
      }
      catch (Exception e)
      {
         handleError(e);
      }
      m_selectedDataSource.removeDataAt(0);
      Insets mcwInsets = new Insets(1, 1, 1, 1);
      addComponent( avaMCWPanel,
                    m_selectionList,
                    10,
                    1,
                    1,
                    0,
                    -1,
                    -1,
                    mcwInsets,
                    0,
                    0,
                    1.0,
                    1.0 );
      // Hook for subclasses to add their own controls to the same panel after the list.
      addExtendedComponents(avaMCWPanel);
		return avaMCWPanel;
	}
//&----------------------------------------------------------------------------
	protected void debug(String msg)
	{
		AdminTRACE.out("BaseAvailableListPage: " + msg);
	}
//&----------------------------------------------------------------------------
	protected void displayRowsInMCW(DataSource listData)
	{   
		if (listData != null)
		{   
			// Column 0 of each item is taken as the entry's string, and both shown columns are
			// derived from it; with the default conversions, "abc" becomes the row {"abc", "abc"}.
			int itemCount = listData.getItemCount();
			for (int i=0; i < itemCount; ++i)
			{   
				String dn				 = (String)listData.getData(i, 0);
				String[] nameRow		 = {getNameForWidget(dn), getFullNameForWidget(dn)};
				if (m_selectionList != null)
				{
					m_selectionList.addData(nameRow);
				}
			}
		}
	}
//&----------------------------------------------------------------------------
	public abstract DataSource getAvailableDataSourceItems() throws Exception;
//&----------------------------------------------------------------------------
	protected String getFullNameForWidget(String longName)
	{
		return longName;
	}
//&----------------------------------------------------------------------------
	protected String getFullNameText() {return "";}
//&----------------------------------------------------------------------------
	protected DataSource getMCWDataSource()
	{
      DataSource dataSource;
      String[] mcwHeaders = getMCWHeaders();
      // One row as wide as the header array, filled with empty strings so the data source starts
      // with a complete row.
      String[][] dataArray = new String[1][mcwHeaders.length];
      for (int elementIndex = 0; elementIndex < mcwHeaders.length; ++elementIndex)
      {
         dataArray[0][elementIndex] = "";
      }
      dataSource = new DataSource( mcwHeaders, dataArray );
      return dataSource;
   }
//&----------------------------------------------------------------------------
   protected String[] getMCWHeaders()
   {
      // Header texts come from getNameText and getFullNameText, which return empty strings unless
      // a subclass overrides them.
      String[] mcwHeaders = new String[2];
      mcwHeaders[0] = getNameText();
      mcwHeaders[1] = getFullNameText();
      return mcwHeaders;
   }
//&----------------------------------------------------------------------------
   protected MultiColumnWidget getMultiColumnWidget(DataSource ds, Container ctr)
   {
      MultiColumnWidget msw;
      msw = new MultiColumnWidget( ds, ctr );
      // This page registers on the grid inside the widget, so row and key events from the grid
      // reach the listener methods below.
      msw.getGrid().addRowSelectListener(this);
      msw.getGrid().addKeyListener(this);
      return msw;
   }
//&----------------------------------------------------------------------------
	protected String getNameForWidget(String longName)
	{
		return longName;
	}
//&----------------------------------------------------------------------------
	protected String getNameText()                    {return "";}
//&----------------------------------------------------------------------------
	private void handleError(Exception e)
	{
		// The error is traced and printed, then swallowed, so callers carry on.
		debug(e.toString());
		e.printStackTrace();

	} 
//&----------------------------------------------------------------------------
	public void initializePage()
	{  
		cleanup();
		stageData();
	}
//&----------------------------------------------------------------------------
    public void keyPressed(KeyEvent e)
	{
	}
//&----------------------------------------------------------------------------
	public void keyReleased(KeyEvent e)
	{ 
       // Only the Delete key is acted on; onPressedRemoveButton does nothing here, so subclasses
       // supply the removal by overriding it.
       if (e.getKeyCode() == KeyEvent.VK_DELETE)
			onPressedRemoveButton();
	}
//&----------------------------------------------------------------------------
   protected void onPressedRemoveButton() {}
//&----------------------------------------------------------------------------
	public void keyTyped(KeyEvent event)
	{
	}
//&----------------------------------------------------------------------------
	public void rowDeselected(GridEvent event)
	{
	}
//&----------------------------------------------------------------------------
	public void rowDeselecting(GridEvent event)
	{
	}
//&----------------------------------------------------------------------------
	public void rowSelected(GridEvent event)
	{
	}
//&----------------------------------------------------------------------------
	public void rowSelecting(GridEvent event)
	{
	}
//&----------------------------------------------------------------------------
   public void setExpandingColumn(int[] s_expandingColumns)	{m_expandingColumns = s_expandingColumns;}
   public void stageData()
   {
      DataSource listData = null;
      try
      {
         // A BasePropertyPageException is taken as the page declining to list items and is only
         // traced; any other exception is traced with a stack trace. In both cases listData stays
         // null and no rows are added.
         listData = getAvailableDataSourceItems();
      }
      catch(BasePropertyPageException basePageEx)
      {
         debug("initializePage: page denies getAvailableDataSourceItems");
      }
      catch (Exception e)
      {
         handleError(e);
      }
      // A null or empty result only traces a message; rows already in the list are left untouched.
      if (listData != null && listData.getItemCount() > 0)
      {
         displayRowsInMCW(listData);
      }
      else
      {
         debug("initializePage: no Available items found");
      }
   }
//&----------------------------------------------------------------------------
}
