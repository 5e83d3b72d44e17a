package oracle.sysman.vto.olap.dbUI;

import java.awt.Image;
import java.util.Locale;

import oracle.bali.dbUI.db.Table;
import oracle.bali.dbUI.tableComponent.TableComponent;
import oracle.bali.dbUI.viewBuilder.TableViewBuilderComponent;
import oracle.bali.dbUI.viewBuilder.ViewBuilderComponent;
import oracle.bali.dbUI.viewBuilder.ViewBuilderCustomizer;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class CubeViewCustomizer extends ViewBuilderCustomizer
{
	ImageBundle						m_imgBundle	= null;
	
	public CubeViewCustomizer(ImageLoader imgloader)
	{	
		m_imgBundle = new ImageBundle(imgloader, "Vta");
	}
	
	/**
	 *
	 * Adds a column for icon rendering for FactViews 
	 * 
	 */
	private void _addForeignKeyColumn(TableComponent tc, Table table)
	{
		// Only FactViews get the extra icon column; other tables are left as they are.
		if(!( table instanceof FactView))
		{
			// Only FactViews have medium icon rendering
			return;
		}
			

		SpreadTable st 		= tc.getSpreadTable() ; 
		Grid grid 			= st.getGrid();	
		
		// Add another column for foreign keys/measures only
		if(st.getGrid().getColumnCount() == 5)
			tc.addColumns(1);
	
		// Index 5 is the column added above, right after the five existing ones.
		int foreignKeyColNumber = 5;
		st.setColumnWidth(foreignKeyColNumber, 25);
		grid.setColumnPainter(foreignKeyColNumber,
									new ImagePainter(PaintContext.IMAGE_KEY, 0));
		
		// render icons for measures only
		TwoDDataSource fkds = grid.getDataSource();		
		Image measureLevelMedImg = m_imgBundle.getImage("2301"); 
				
		// render icons column	 
		for(int j = 0 ; j < table.getColumnCount() ; j++)
		{		
			if( ((FactView)table).isMeasure(j))
				fkds.setData(foreignKeyColNumber, j , measureLevelMedImg);
		}		 
	}

	public void customizeMenuBar(LWMenuBar lwmenubar, Table table, Locale locale)
	{
		 ((BaseMIContainer)lwmenubar).getContent().removeAll();	  
	}

	public void customizeTableComponent(TableComponent tc, Table table)
	{
		// Steps:
		//1. Remove the Name and Alias Columns
		SpreadTable st = tc.getSpreadTable();
		// Hiding column 1 and zeroing the widths of columns 1 and 3 collapses the name and alias
		// columns.
		st.setColumnVisible(1,false);
		st.setColumnWidth(1, 0);	//name
		st.setColumnWidth(3, 0);	// alias
		
		//2. It is name of the generic instance being rendered
		//   - non-generic functions are only for subclass instances like FactView, DimView...
		OneDDataSource colHdrDS = (st.getColumnHeader()).getDataSource();
		MessageBundle msgBundle = MessageBundle.getMessageBundle("VtOlap");
		String colLabel = null ;

		// A table that is neither DimView nor FactView leaves colLabel null, so header 4 is set to
		// null.
		if (table instanceof DimView) 
		{
			colLabel = msgBundle.getMessage("3090", false);
		}
		if (table instanceof FactView) 
		{
			colLabel = msgBundle.getMessage("3091", false);
			// No labels' column for FactViews
			st.setColumnWidth(2, 0);
						
			// 3.
			// Add "Measures"  column
			_addForeignKeyColumn(tc, table);			
		}
		// Done after both type checks so one header write covers every case.
		colHdrDS.setData(4, colLabel);		
	}
	
	public void customizeViewBuilderComponent(TableViewBuilderComponent tvbc, Table table)
	{
		if (table instanceof DimView) 
		{
			((ViewBuilderComponent)tvbc).setImage( m_imgBundle.getImage("2129") ); 
		}
		if (table instanceof FactView) 
		{
			((ViewBuilderComponent)tvbc).setImage( m_imgBundle.getImage("2101") );
		}
		// Only window-based components can be made non-closable.
		if(tvbc instanceof LWWindow)
		{
			((LWWindow)tvbc).setClosable(false);			
		}
	}
}
