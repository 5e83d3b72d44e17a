/*
 * Feeds control file record-section tuples to a SpreadTable, acting as both its two-dimensional
 * and one-dimensional data source. populate fills a caller-supplied tuple list from the
 * VbogControlfile and announces the change to listeners as a removal of the old rows followed by
 * an addition of the new ones. getData maps a row to a tuple and a column constant to one of its
 * fields. Listeners live in ListenerManagers that are created on first registration. Both setData
 * methods do nothing, so table edits are never stored. getRowCount reports 0 until populate
 * supplies a list.
 */
package oracle.sysman.vto.vtog;

import java.util.Enumeration;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbog.VbogControlfile;
import oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileRecSecTuple;
import oracle.sysman.vbo.vbog.VbogControlfileRecSecTupleList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtogControlfileRecSecDataSource implements TwoDDataSource, OneDDataSource {
	private VbogControlfile obj = null;
	private VbogControlfileRecSecTupleList tuples = null;
	private ListenerManager twoDManager;
	private ListenerManager oneDManager;
	/**
	 * Column indices used by getData; they follow the order of the headers in
	 * getColumnHeaderStrings.
	 */
	public static final int TYPE = 0;
	public static final int SIZE = 1;
	public static final int TOTAL = 2;
	public static final int USED = 3;
	/**
	 * One column per constant above, four in all.
	 */
	private int numColumns = 4;
	private static ImageBundle imgBundle = new ImageBundle("Vtog");
	private static MessageBundle msgBundle = new MessageBundle("Vtog");

	VtogControlfileRecSecDataSource() {
	}

	public final void addDataSourceListener(OneDDataSourceListener listener) {
		// The manager is created lazily, so the add and remove event methods check it for null
		// before firing.
		if (this.oneDManager == null) {
			this.oneDManager = new ListenerManager();
		}
		this.oneDManager.addListener(listener);
	}

	public final void addDataSourceListener(TwoDDataSourceListener listener) {
		if (this.twoDManager == null) {
			this.twoDManager = new ListenerManager();
		}
		this.twoDManager.addListener(listener);
	}

	/**
	 * Fires ROWS_ADDED to the 2D listeners and ITEMS_ADDED to the 1D listeners. One event object
	 * is built per kind and shared by every listener; a zero length fires nothing.
	 */
	public final void addRows(int start, int length) {
		if (length == 0) {
			return;
		}
		if (this.twoDManager != null) {
			Enumeration e = this.twoDManager.getListeners();
			if (e != null) {
				TwoDDataSourceEvent event;
				for (event = new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_ADDED, start, length); e
						.hasMoreElements();) {
					((TwoDDataSourceListener) e.nextElement())
							.rowsAdded(event);
				}
			}
		}
		if (this.oneDManager != null) {
			Enumeration e = this.oneDManager.getListeners();
			if (e != null) {
				OneDDataSourceEvent event;
				for (event = new OneDDataSourceEvent(this, OneDDataSourceEvent.ITEMS_ADDED, start, length); e
						.hasMoreElements();) {
					((OneDDataSourceListener) e.nextElement())
							.itemsAdded(event);
				}
			}
		}
	}

	protected void debug(String msg) {
	}

	public int getColumnCount() {
		return this.numColumns;
	}

	public String[] getColumnHeaderStrings() {
		return new String[] { msgBundle.getMessage("3097", false),
				msgBundle.getMessage("3098", false),
				msgBundle.getMessage("3099", false),
				msgBundle.getMessage("3100", false) };
	}

	/**
	 * Row indexes the current tuple list; any column outside 0..3 falls through the switch and
	 * returns null.
	 */
	public Object getData(int column, int row) {
		Object value = null;

		VbogControlfileRecSecTuple tuple = this.tuples.tupleAtIndex(row);
		switch (column) {
		case TYPE:
			value = tuple.type;
			break;
		case SIZE:
			value = tuple.size;
			break;
		case TOTAL:
			value = tuple.total;
			break;
		case USED:
			value = tuple.used;
		}

		return value;
	}

	/**
	 * In its 1D role the source supplies only an item count equal to the row count, never item
	 * values.
	 */
	public Object getData(int item) {
		return null;
	}

	public int getItemCount() {
		return getRowCount();
	}

	public int getRowCount() {
		return this.tuples == null ? 0 : this.tuples.size();
	}

	/**
	 * Requires a 2D listener to have been added, since twoDManager is only created then.
	 */
	public final void invalidateCell(int row, int column) {
		Enumeration e = this.twoDManager.getListeners();
		if (e == null) {
			return;
		}
		TwoDDataSourceEvent event = new TwoDDataSourceEvent(this, TwoDDataSourceEvent.CELLS_INVALID, row, 1,
				column, 1);
		while (e.hasMoreElements()) {
			((TwoDDataSourceListener) e.nextElement()).invalidateCells(event);
		}
	}

	public final void invalidateRows(int start, int length) {
		if (length == 0) {
			return;
		}
		Enumeration e = this.twoDManager.getListeners();
		if (e == null) {
			return;
		}
		TwoDDataSourceEvent event = new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_INVALID, start,
				length);
		while (e.hasMoreElements()) {
			((TwoDDataSourceListener) e.nextElement()).invalidateRows(event);
		}
	}

	/**
	 * tuples is replaced before removeRows, so the removal count is the new list's size before it
	 * is cleared. E.g. 5 stale tuples give removeRows(0,5), then 7 fetched tuples give
	 * addRows(0,7).
	 */
	void populate(VbogControlfile vbogObj, VbogControlfileRecSecTupleList list) {
		this.obj = vbogObj;
		this.tuples = list;

		removeRows(0, getRowCount());

		list.removeAllTuples();

		try {
			VbogControlfileRecSecTuple[] recsecs = vbogObj
					.getControlfileRecSecTuples();

			int size = recsecs.length;

			for (short i = 0; i < size; i = (short) (i + 1)) {
				list.addTuple(recsecs[i]);
			}

			addRows(0, getRowCount());
		} catch (VboInsufficientInitException e) {
			VxxtTRACE
					.out("Exception: VtogControlfileRecSecDataSource.populate(): "
							+ e.getMessage());
			e.printStackTrace();
		}
	}

	public final void removeDataSourceListener(OneDDataSourceListener l) {
		if (this.oneDManager != null) {
			this.oneDManager.removeListener(l);
		}
	}

	public final void removeDataSourceListener(TwoDDataSourceListener l) {
		if (this.twoDManager != null) {
			this.twoDManager.removeListener(l);
		}
	}

	/**
	 * Mirrors addRows with ROWS_REMOVED and ITEMS_REMOVED events, and also skips a zero length.
	 */
	public final void removeRows(int start, int length) {
		if (length == 0) {
			return;
		}
		if (this.twoDManager != null) {
			Enumeration e = this.twoDManager.getListeners();
			if (e != null) {
				TwoDDataSourceEvent event;
				for (event = new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_REMOVED, start, length); e
						.hasMoreElements();) {
					((TwoDDataSourceListener) e.nextElement())
							.rowsRemoved(event);
				}
			}
		}
		if (this.oneDManager != null) {
			Enumeration e = this.oneDManager.getListeners();
			if (e != null) {
				OneDDataSourceEvent event;
				for (event = new OneDDataSourceEvent(this, OneDDataSourceEvent.ITEMS_REMOVED, start, length); e
						.hasMoreElements();) {
					((OneDDataSourceListener) e.nextElement())
							.itemsRemoved(event);
				}
			}
		}
	}

	/**
	 * Edits from the table are dropped here and in the 1D overload below.
	 */
	public void setData(int column, int row, Object value) {
	}

	public void setData(int item, Object value) {
	}
}
