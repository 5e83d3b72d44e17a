/*
 * Spread table whose row header, once built by the superclass, is also passed to a new
 * MyAccessibleRowHeader before being returned. Everything else comes from SpreadTable.
 */
package oracle.sysman.vto.olap;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.header.Header;
import oracle.ewt.table.SpreadTable;

public class MeasureSpreadTable extends SpreadTable
{


	public MeasureSpreadTable(TwoDDataSource twoDDataSource,
	   		OneDDataSource rowHeadersDataSource,
	   		OneDDataSource columnHeadersDataSource)
	{
		super(twoDDataSource, rowHeadersDataSource, columnHeadersDataSource);
	}
	
	protected Header createRowHeader(OneDDataSource rowHeadersDataSource)
	{
		Header header = super.createRowHeader(rowHeadersDataSource);
		// Created only for its effect on the header; the instance is not kept
		new MyAccessibleRowHeader( header);
		return header;
	}

}
