/*
 * Modal alert that collects statistics for a set of columns on a worker thread while a progress
 * bar and status label show each step. runAlert stores the provider and columns, then blocks in
 * the base alert. Opening the window starts a StatisticsCollector, which fetches existing
 * statistics, computes them column by column for any that are missing, and fetches those again. It
 * then stores the merged Hashtable and hides the alert. A user cancel makes runAlert cancel the
 * collector's current operation and throw OperationCanceledException. The worker and the caller
 * share the collector's _canceled and _operation fields under its lock.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.meter.BoundedRangeModel;
import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.meter.ProgressBar;
import oracle.ewt.painter.FixedBorderPainter;

/**
 * Modal alert that gathers column statistics on a background thread while it is shown. runAlert
 * returns a Hashtable from column to ColumnStatistics, or null when no columns are given or
 * collecting fails.
 */
class StatisticsAlert extends Alert
{
   //
	//  PRIVATE PROPERTIES
	//

	private StatisticsProvider _statisticsProvider;
	private SMUIColumn[]       _columns;
	private Hashtable          _statistics;
	private LWLabel            _messageLabel;
	private ProgressBar        _progressBar;
	/**
	 * Created anew in each runAlert and started when the window opens; it is kept after a cancel
	 * so its cancel can reach the running operation.
	 */
	private StatisticsCollector _collector;
   
	/**
	 * Message patterns fetched in runAlert and read from the collector thread; _countString is
	 * formatted with the column name as its first argument.
	 */
	String _checkString;
	String _countString;
	String _collectString;

	//
	//  PRIVATE PROPERTIES
	//

	private static final String _TITLE_KEY   = "STATISTICS_TITLE";
	private static final String _CAPTION_KEY = "STATISTICS_TEXT";
	private static final String _CHECK_KEY   = "STATISTICS_CHECK";
	private static final String _COUNT_KEY   = "STATISTICS_COUNT";
	private static final String _COLLECT_KEY = "STATISTICS_COLLECT";
  
	//
	//  PUBLIC CONSTRUCTORS
	//

	public StatisticsAlert(
		Frame  frame
		)
	{
		super(frame, "", 1, 4);

		_messageLabel = new LWLabel();
		_progressBar  = new ProgressBar();

		LWContainer  xcomp = new LWContainer();
		
		xcomp.setLayout(new BorderLayout());
		xcomp.setBorderPainter(new FixedBorderPainter(10, 0, 4, 0));

		xcomp.add("South", _progressBar);
		xcomp.add("Center", _messageLabel);

		// The extra panel puts the status label in the centre and the progress bar along the
		// bottom.
		setExtraComponent(xcomp);
		
	}

	//
	//  PRIVATE ACCESSOR FUNCTIONS
	//

	SMUIColumn[] __getColumns()
	{
		return _columns;
	}

	StatisticsProvider __getStatisticsProvider()
	{
		return _statisticsProvider;
	}

	//
	//  PRIVATE FUNCTIONS
	//

	void __setMessage(
		String message
		)
	{
		_messageLabel.setText(message);
	}
	
	void __setMessage(
		String  message,
		Object  parameter
		)
	{
		__setMessage(MessageFormat.format(message, parameter));
	}
	
	void __setProgressMaximum(
		int maximum
		)
	{
		// A fresh model from 0 to maximum replaces the old one, so the value also resets to 0.
		_progressBar.setModel(new BoundedRangeModelImpl(0, maximum, 0));
	}

	void __setProgressValue(
		int value
		)
	{
		((BoundedRangeModel)_progressBar.getModel()).setValue(value);
	}

	void __setStatistics(
		Hashtable statistics
		)
	{
		_statistics = statistics;
	}
	
	protected void processWindowEvent(
		WindowEvent event
		)
	{
		super.processWindowEvent(event);

		// The collector starts only after the window has opened, so its work runs while the modal
		// alert blocks runAlert.
		if (event.getID() == WindowEvent.WINDOW_OPENED)
		{
			Thread  thread = new Thread(_collector);
			thread.setName("StatisticsAlert-Thread");
			thread.start();
		}

	}

	public Hashtable runAlert(
		MessageProvider      messageProvider,
		StatisticsProvider   statisticsProvider,
		SMUIColumn[]          columns
		) throws OperationCanceledException
	{
		// Returning before any state is set means no dialog is shown for an empty request.
		if (columns == null || columns.length == 0)
			return null;

		_statisticsProvider = statisticsProvider;
		_columns            = columns;
		_statistics         = null;
		
		setTitle(messageProvider.getMessage(_TITLE_KEY));
		setMessage(messageProvider.getMessage(_CAPTION_KEY));

		_checkString   = messageProvider.getMessage(_CHECK_KEY);
		_countString   = messageProvider.getMessage(_COUNT_KEY);
		_collectString = messageProvider.getMessage(_COLLECT_KEY);

		__setMessage(_checkString);
		__setProgressMaximum(0);
		__setProgressValue(0);

		// A new collector per call, so a cancelled run's flag never carries into the next.
		_collector = new StatisticsCollector();
		
		// Blocks until the alert closes, either hidden by the collector or ended by the user;
		// _statistics is non-null only if the collector finished without a cancel.
		int      result  = super.runAlert();
		Hashtable result2 = _statistics;

		// Per-run fields are cleared so the alert holds no provider, columns or results between
		// runs.
		_statistics         = null;
		_columns            = null;
		_statisticsProvider = null;
		_checkString        = null;
		_countString        = null;
		_collectString      = null;
		
		// 4 is the cancel result of the alert
		if (result == 4)
		{
			// Passes the cancel to any operation in progress and stops the collector from starting
			// another step or storing results.
			_collector.cancel();

			throw new OperationCanceledException();
		}
		else
			_collector = null;

		return result2;
	}

   //
      //  PRIVATE CLASSES
      //

      private class StatisticsCollector implements Runnable
      {  	 
         //
         //  PRIVATE PROPERTIES
         //
                   
         private boolean                     _canceled;
         /**
          * The step now executing; it is set and cleared under this collector's lock so cancel()
          * on the caller thread can reach it.
          */
         private CancelableOperation         _operation;
 		
         //
         //  PRIVATE CONSTRUCTORS
         //
         
         StatisticsCollector()
         {
         }
         
         //
         //  PRIVATE FUNCTIONS
         //

		private ColumnStatistics _getColumnStatistics(
			SMUIColumn        column, 
			ColumnStatistics[]  statistics
			)
		{
			// A null array matches nothing, so every column is then treated as missing.
			if (statistics == null)
				return null;

			for (int i = 0; i < statistics.length; i++)
			{
				// Linear search by DatabaseUtils.equals; the first matching entry wins.
				if (DatabaseUtils.equals(statistics[i].column, column))
					return statistics[i];
			}
			
			return null;
		}
 
			//
			//  PUBLIC FUNCTIONS
			//

			public void cancel()
			{
				synchronized (this)
				{
					// The flag is set even when no operation is active, so the worker sees it at
					// its next check between steps.
					_canceled = true;
			
					if (_operation != null)
						_operation.cancel();
				}
			}
 		
			public void run()
			{
				ColumnStatistics[] statistics;
				StatisticsProvider provider = __getStatisticsProvider();
				
				SMUIColumn[] columns  = __getColumns();

				synchronized (this)
				{
					// Checking the flag and storing _operation in one locked block means a cancel
					// can't land between them unseen.
					if (_canceled)
						return;

					_operation = provider.getColumnStatistics(columns);
				}

				try
				{
					statistics = (ColumnStatistics[])_operation.execute();
				}
				catch (OperationCanceledException ex)
				{
					return;
				}
				catch (OperationFailedException ex)
				{
					// A failure hides the alert without storing statistics, so runAlert returns
					// null.
					setVisible(false);
					return;
				}
				finally
				{
					synchronized (this)
					{
						_operation = null;
					}
				}

				Hashtable hashtable = new Hashtable();
				Vector    missing   = new Vector(columns.length);
				
				// The first pass splits the columns into those the provider already has statistics
				// for and those still missing.
				for (int i = 0; i < columns.length; i++)
				{
					SMUIColumn        column    = columns[i];
					ColumnStatistics  statistic = _getColumnStatistics(column, statistics);
				
					if (statistic == null)
						missing.addElement(column);
					else
						hashtable.put(column, statistic);
				}
				
				int  missingCount = missing.size();
				
				if (missingCount > 0)
				{
					// Progress counts only missing columns; with three missing, the bar shows 0, 1
					// and 2 before each compute step.
					__setProgressMaximum(missingCount);
					
					for (int i = 0; i < missingCount; i++)
					{
						SMUIColumn column = (SMUIColumn)missing.elementAt(i);
						
						__setMessage(_countString, column.getName());
						__setProgressValue(i);

						synchronized (this)
						{
							if (_canceled)
								return;

							// Columns are computed one at a time so progress and cancel work per
							// column; the compute result itself is not read.
							_operation = provider.computeColumnStatistics(new SMUIColumn[] { column });
						}

						try
						{
							_operation.execute();
						}
						catch (OperationCanceledException ex)
						{
							return;
						}
						catch (OperationFailedException ex)
						{
							setVisible(false);
							return;
						}
						finally
						{
							synchronized (this)
							{
								_operation = null;
							}
						}
					}

					__setMessage(_collectString);
				
					SMUIColumn[] missingColumns = new SMUIColumn[missingCount];
					missing.copyInto(missingColumns);

					synchronized (this)
					{
						if (_canceled)
							return;

						// After computing, the missing columns are fetched again in one call; any
						// still lacking statistics stay out of the result.
						_operation = provider.getColumnStatistics(missingColumns);
					}
					
					try
					{
						statistics = (ColumnStatistics[])_operation.execute();
					}
					catch (OperationCanceledException ex)
					{
						return;
					}
					catch (OperationFailedException ex)
					{
						setVisible(false);
						return;
					}
					finally
					{
						synchronized (this)
						{
							_operation = null;
						}
					}

					for (int i = 0; i < missingCount; i++)
					{
						SMUIColumn column     = missingColumns[i];
						ColumnStatistics  statistic = _getColumnStatistics(column, statistics);
				
						if (statistic != null)
							hashtable.put(column, statistic);
					}
					
				}

				// A cancel that arrives after the last step still discards the results here.
				synchronized (this)
				{
					if (_canceled)
						return;
					
					__setStatistics(hashtable);
				}
		
				// Reached only on success; a cancel returns earlier without hiding the dialog.
				setVisible(false);
			}
      }

}
