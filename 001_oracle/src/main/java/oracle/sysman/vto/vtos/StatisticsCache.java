/*
 * Caches column statistics from a wrapped StatisticsProvider, keyed by column. getColumnStatistics
 * answers only from the cache. computeColumnStatistics shows a StatisticsAlert over the owner that
 * makes the wrapped provider compute and fetch statistics for uncached columns, then merges the
 * results into the cache. Callers therefore compute first and get afterwards. Setting a different
 * provider empties the cache.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Frame;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ewt.util.WindowUtils;

class StatisticsCache extends  StatisticsProvider 
{
	//
	//  PRIVATE PROPERTIES
	//

	private Component            _owner;
	/**
	 * Map from column to ColumnStatistics, created on the first add; null means nothing cached
	 * yet.
	 */
	private Hashtable            _cache;
	private StatisticsProvider   _provider;
	private MessageProvider      _messageProvider;


	//
	//  PUBLIC CONSTRUCTORS
	//
	
	public StatisticsCache(
		Component       owner,
		MessageProvider messageProvider
		)
	{
		_owner           = owner;
		_messageProvider = messageProvider;
	}

	//
	//  PRIVATE FUNCTIONS
	//

	void __addStatistics(
		Hashtable add
		)
	{
		if (add == null)
			return;

		if (_cache == null)
			_cache = new Hashtable();

		Enumeration enums = add.keys();
		Object      object;
		
		while (enums.hasMoreElements())
		{
			object = enums.nextElement();
			
			Object  newObject = add.get(object);

			// A later value replaces an earlier one for the same column.
			_cache.put(object, newObject);
		}
	}

	ColumnStatistics[] __getColumnStatistics(
		SMUIColumn[] columns
		)
	{
		// With no wrapped provider, no cache or no columns, the result is null rather than an
		// empty array.
		if (getStatisticsProvider() == null || _cache == null || columns == null)
			return null;

		ColumnStatistics[] statistics = new ColumnStatistics[columns.length];
		int index = 0;

		for (int i = 0; i < columns.length; i++)
		{
			ColumnStatistics object = (ColumnStatistics)_cache.get(columns[i]);

			if (object != null)
				statistics[index++] = object;
		}

		// Uncached columns are dropped and the array is compacted; for example, 3 columns with 2
		// cached yield a 2-element array in request order.
		if (index < statistics.length)
		{
			ColumnStatistics[] copy = new ColumnStatistics[index];
			
			System.arraycopy(statistics, 0, copy, 0, index);
			
			return copy;
		}
		else
		{
			return statistics;
		}
	} 

	SMUIColumn[] __getMissingColumns(
		SMUIColumn[] columns
		)
	{
		// With nothing cached, every column is missing, so the input array itself is returned.
		if (_cache == null || columns == null)
			return columns;
		
		SMUIColumn[] missing = new SMUIColumn[columns.length];
		int index = 0;
		
		for (int i = 0; i < missing.length; i++)
		{
			SMUIColumn column = columns[i];
			
			if (!_cache.containsKey(column))
				missing[index++] = column;
		}
		

		if (index < missing.length)
		{

			SMUIColumn[] copy = new SMUIColumn[index];
			
			System.arraycopy(missing, 0, copy, 0, index);

			missing = copy;
		}

		return missing;
	}
	
	//
	//  PUBLIC FUNCTIONS
	//

	public void clear()
	{
		if (_cache != null)
			_cache.clear();
	}
	
	public CancelableOperation computeColumnStatistics(
		SMUIColumn[] columns
		)
	{
		return new ComputeOperation(columns);
	}
	
	
	public CancelableOperation getColumnStatistics(
		SMUIColumn[] columns
		)
	{
		return new GetOperation(columns);
	}
	
	public MessageProvider getMessageProvider()
	{
		return _messageProvider;
	}

	public Component getOwner()
	{
		return _owner;
	}

	public StatisticsProvider getStatisticsProvider()
	{
		return _provider;
	}

	public void setStatisticsProvider(
		StatisticsProvider provider
		)
	{
		if (_provider != provider)
		{
			_provider = provider;
			
			// A different provider invalidates all cached statistics, while setting the same one
			// keeps them.
			clear();
		}
	}
 
	//
	//  PRIVATE CLASSES
	//

	private class ComputeOperation implements CancelableOperation
	{
		//
		//  PRIVATE PROPERTIES
		//

		private SMUIColumn[] _columns;
		
		//
		//  PUBLIC CONSTRUCTORS
		//

		public ComputeOperation(
			SMUIColumn[] columns
			)
		{
			// The copy keeps later changes to the caller's array out of this operation.
			if (columns != null)
			{
				_columns = new SMUIColumn[columns.length];
				
				System.arraycopy(columns, 0, _columns, 0, columns.length);
			}
		}

		//
		//  PUBLIC FUNCTIONS
		//

		public void cancel()
		{
		}
		
		public Object execute() throws 
			OperationCanceledException, OperationFailedException
		{
			SMUIColumn[] columns  = _columns;
			StatisticsProvider   provider = getStatisticsProvider();
		
			if (provider == null)
				return null;

			// Only uncached columns go to the dialog, so cached ones are never recomputed.
			columns = __getMissingColumns(columns);
		
			if (columns == null || columns.length == 0)
				return null;
		
			Component   owner   = getOwner();
			Frame       frame   = WindowUtils.parentFrame(owner);
			StatisticsAlert dialog  = new StatisticsAlert(frame);
			Hashtable   results = null;

			dialog.setCenterOver(owner);

			try
			{
				// The alert gets the wrapped provider, not this cache, so its get and compute
				// calls reach the real source.
				results = dialog.runAlert(getMessageProvider(), provider, columns);
			}
			catch (OperationCanceledException ex)
			{
				throw ex;
			}
			finally
			{
				// The dialog is disposed whether it finished, failed or was cancelled.
				dialog.dispose();
				dialog = null;
			}

			//  if results returned then lets load them

			__addStatistics(results);

			// Always null, since results are only stored in the cache and read back through
			// getColumnStatistics.
			return null;
		}
	}
	
	private class GetOperation implements CancelableOperation
	{
		//
		//  PRIVATE PROPERTIES
		//
		
		private SMUIColumn[] _columns;
		
		//
		//  PUBLIC CONSTRUCTOR
		//
		
		public GetOperation(
			SMUIColumn[] columns
			)
		{
			if (columns != null)
			{
				_columns = new SMUIColumn[columns.length];
				
				System.arraycopy(columns, 0, _columns, 0, columns.length);
			}
		}

		//
		//  PUBLIC FUNCTIONS
		//

		public void cancel()
		{
		}
		
		public Object execute() throws 
			OperationCanceledException, OperationFailedException
		{
			// Reads only the cache, so columns never computed are absent from the result.
			return __getColumnStatistics(_columns);
		}
	}


}
