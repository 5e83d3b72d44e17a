/*
 * Supplies grid and column-header data for editing a queue's subscribers, one row per subscriber
 * and one column per attribute. The number of columns exposed comes from the version flags at
 * construction and is recomputed by `populate` from the queue table's compatibility. `populate`
 * loads the subscribers into a `VbosQSubscriberList` and appends a blank row for entering a new
 * one. `setData` writes each edited cell into the list entry and then to the queue.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosQSubscriberList;
import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriber;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtosQSubscriberDataSource extends VtxGridAndColHeadDataSource
{
private VbosQueue _vboobj = null;
private VbosQSubscriberList subscribers = null;
private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");

/**
 * Header text indexed by the column constants; it always holds five entries, and `numColumns`
 * limits how many are exposed.
 */
private String[] names;
public static final int NAME = 0;
public static final int ADDRESS = 1;
public static final int DBLINK = 2;
public static final int RULE = 3;
public static final int TRANSFORMATIONS = 4;
public static final int COLUMN_COUNT = 5;
/**
 * Takes the values 1, 3, 4 or 5, so it never exceeds `COLUMN_COUNT`.
 */
private int	numColumns = 0;
private boolean	_is804 = false;
private boolean	_is81  = false;
private boolean	_is82 = false;


/**
 * Defaults to `is804` true and the others false, which gives 3 columns: name, address and database
 * link.
 */
public VtosQSubscriberDataSource(NullOneDDataSource colHeadDataSource)
{ this(colHeadDataSource, true, false, false);
}

public VtosQSubscriberDataSource(NullOneDDataSource colHeadDataSource,
				  boolean is804, boolean is81, boolean is82)
{   super(colHeadDataSource);
	// The headers do not depend on the flags, so building them before the flags are stored is
	// harmless.
	createHeaderArray();
    _is804 = is804;
    _is81  = is81;
	_is82 = is82;
	// Neither flag gives 1 column, `is804` alone gives 3, `is81` gives 4, and `is81` with `is82`
	// gives 5. `_is82` matters only when `_is81` is set.
	if(!_is81)
	{	if(!_is804)
		{	numColumns = 1;
		}
		else
		{	numColumns = 3;
		}
	}
	else
	{ if(_is82)
		numColumns  = 5;                                       
	  else
		numColumns = 4;
	}
}

private static final String _getMessage(String key)
{ return VtosUtil.getMessage(key);
}

protected void createHeaderArray()
{	
	names = new String[COLUMN_COUNT];
	names[NAME] = _getMessage("3608");
	names[ADDRESS] = _getMessage("4500");
	names[DBLINK] = _getMessage("4501");
	names[RULE] = _getMessage("4516");        // Rule for subscriber
	names[TRANSFORMATIONS] = _getMessage("4517");     // Transformation Label
}

public int getColumnCount()
{ return numColumns;
}

/**
 * Returns no header past the exposed columns; with 3 columns, index 3 gives null.
 */
public Object getData(int columnIdx)
{	if (columnIdx >= numColumns) return null;
	return names[columnIdx];
}

/**
 * Needs `populate` to have run so that `subscribers` is set. Column indexes outside the five
 * constants yield an empty string.
 */
public Object getData(int columnIdx, int rowIdx)
{	String value;
	Object data = null;
	VbosQSubscriber subscriber = subscribers.subscriberAtIndex((short) rowIdx);
	switch (columnIdx)
	{ case NAME:
		value = subscriber.name;
		break;
	case ADDRESS:
		value = subscriber.address;
		break;
	case DBLINK:
		value = subscriber.dbLink;
		break;
	case RULE:
		value = subscriber.rule;         
		break;
	case TRANSFORMATIONS:
		value = subscriber.transformation;
		break;
	default:
		value = "";
		break;
	}
	return value;
}

/**
 * Reports the column count, the same value as `getColumnCount`.
 */
public int getItemCount()
{ return numColumns;
}

/**
 * Zero until `populate` supplies a list.
 */
public int getRowCount()
{ if (subscribers == null)
		return 0;
	else return subscribers.size();
}

void populate(VbosQueue vboobj, VbosQSubscriberList sub)
{	_vboobj = vboobj;
	subscribers = sub;
	// `subscribers` already points to `sub`, so the rows removed equal `sub`'s size before it is
	// cleared. This matches the grid when the list filled by the previous call is passed again.
	removeRows(0, getRowCount());
	sub.removeAllSubscribers();
	try
	{ if(_vboobj.isQueueTable81Compatible())            // rule column can be added only through 8.1 onwards, and not 8.0.x
		{	numColumns = 4;
	        	if(_is82)
               		numColumns = 5;
	}
	else
		numColumns = 3;

        VbosQSubscriber[] subscriberArray = _vboobj.getSubscribers();
		int subcount = subscriberArray.length;
		for (short i = 0; i < subcount; i++)
			sub.addSubscriber(subscriberArray[i]);
		// add a new 'temporary' row for adding a new subscriber
		VbosQSubscriber subscriber = VbosQSubscriberList.createASubscriber(
			_vboobj.getNextSubscriberOrdinal());
		sub.addSubscriber(subscriber);
		// For 2 subscribers this adds 3 rows: 0 and 1 are real, and 2 is the blank entry row.
		addRows(0,++subcount);
	} catch (VboInsufficientInitException e)
	{
		VxxtTRACE.out("Exception: VtosQSubscriberDataSource.populate(): " +
                              e.getMessage());
		e.printStackTrace();
	}
}

/**
 * Header edits are ignored.
 */
public void setData(int columnIdx, Object data) {}

/**
 * For each editable column, an unchanged value returns early. Otherwise the list entry is updated
 * and the queue setter is called with the row index narrowed to `short`. Only the transformation
 * column checks for null data.
 */
public void setData(int columnIdx, int rowIdx, Object data)
{	VbosQSubscriber subscriber = subscribers.subscriberAtIndex((short) rowIdx);
	try
	{ if(columnIdx == NAME)
		{
		String item = (String)data;
		if(item.equals(subscriber.name))
			return;
		subscriber.name = item;
		_vboobj.setSubscriberName((short)rowIdx, subscriber.name);
	} else
		if(columnIdx == ADDRESS)
		{
		String item = (String)data;
		if(item.equals(subscriber.address))
			return;
		subscriber.address = item;
		_vboobj.setSubscriberAddress((short)rowIdx, subscriber.address);
	} else
		if(columnIdx == DBLINK)
		{
		String item = (String)data;
		if(item.equals(subscriber.dbLink))
			return;
		subscriber.dbLink = item;
		_vboobj.setSubscriberDBLink((short)rowIdx, subscriber.dbLink);
	} else
		if(columnIdx == RULE)
		{
		String item = (String)data;
		if(item.equals(subscriber.rule))
			return;
		subscriber.rule = item;
		_vboobj.setSubscriberRule((short)rowIdx, subscriber.rule);
	} else
		if(columnIdx == TRANSFORMATIONS)
		{
		String item = (String)data;
		if(item == null)
			return;
		if(item.equals(subscriber.transformation))
			return;
		// Because `""` is what gets stored, choosing the placeholder again never matches the
		// stored value, so `setSubscriberTransformation` is called again.
		if(item.equals(m_msgBundle.getMessage("3140"))) 
		{	// the placeholder text stands for no transformation
			subscriber.transformation = "";
		}
		else
			subscriber.transformation= item;
		_vboobj.setSubscriberTransformation((short)rowIdx, subscriber.transformation);
	} 
	

	} catch (VboInsufficientInitException e)
	{ VxxtTRACE.out("Exception: VtosQSubscriberDataSource.setData(): " +
                    e.getMessage());
		e.printStackTrace();
	}
}

}
