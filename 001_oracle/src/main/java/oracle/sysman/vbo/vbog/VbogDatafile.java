/*
 * Defines the client-facing interface of a datafile object. Its size, growth increment and maximum
 * size are each paired with a short unit code, alongside autoextend, reuse and online flags, a
 * status and the owning tablespace. Getters declare VboInsufficientInitException for data that has
 * not been loaded, and the size-related setters declare VboValidateException so they can reject
 * values. initStatusFromDataSource and validateFromClientSide let a caller refresh the status or
 * check input separately from the general load.
 */
package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;

public interface VbogDatafile extends VboDBObject {

	/**
	 * The phase values are distinct bits, so they can be combined into one mask, such as 3 for
	 * both phases.
	 */
	static public final int	GENERAL_INIT = 1;
	static public final int 	AUTOEXTEND_INIT = 2;

	/**
	 * In VbogDatafileAttributes, the increment defaults to NOTSPECIFIED (-2) and the maximum size
	 * defaults to UNLIMITEDSIZE (-1), so callers must handle these negative values before using
	 * them as sizes.
	 */
	abstract public int		getIncrement() 
						throws VboInsufficientInitException;
	abstract public short		getIncrementUnit() 
						throws VboInsufficientInitException;
	abstract public int		getMaxSize()
						throws VboInsufficientInitException;
	abstract public short		getMaxSizeUnit()
						throws VboInsufficientInitException;
	abstract public int		getSize()
						throws VboInsufficientInitException;
	abstract public short		getSizeUnit()
						throws VboInsufficientInitException;
	/**
	 * VbogDatafileAttributes defines the status codes ONLINE 0, OFFLINE 1 and RECOVER 2.
	 */
	abstract public int		getStatus()
						throws VboInsufficientInitException;
	abstract public String		getTablespace()
						throws VboInsufficientInitException;
	abstract public void		initStatusFromDataSource()
						throws VboInitFailureException;
	abstract public boolean		isArchivelogMode();
	abstract public boolean		isAutoExtend()
						throws VboInsufficientInitException;
	abstract public boolean		isOnline()
						throws VboInsufficientInitException;
	abstract public boolean		isReuse()
						throws VboInsufficientInitException;
	/**
	 * Takes a bitmask of init phases in the same form as GENERAL_INIT and AUTOEXTEND_INIT.
	 */
	abstract public void		saveSelectiveState(int which_ones);
	abstract public void		setAutoExtend(boolean a_bAutoExtend)
						throws VboInsufficientInitException;
	abstract public void		setIncrement(int a_increment)
						throws VboInsufficientInitException, VboValidateException;
	abstract public void		setIncrementUnit(short a_incrementUnit)
						throws VboInsufficientInitException, VboValidateException;
	abstract public void		setMaxSize(int a_maxSize)
						throws VboInsufficientInitException, VboValidateException;
	abstract public void		setMaxSizeUnit(short a_maxSizeUnit)
						throws VboInsufficientInitException, VboValidateException;
	abstract public void		setOnline(boolean online)
						throws VboInsufficientInitException;
	abstract public void		setReuse(boolean reuse)
						throws VboInsufficientInitException;
	abstract public void		setSize(int a_size)
						throws VboInsufficientInitException, VboValidateException;
	abstract public void		setSizeUnit(short a_sizeUnit)
						throws VboInsufficientInitException, VboValidateException;
	abstract public void		setTablespace(String tablespace)
						throws VboInsufficientInitException;
	abstract public void		validateFromClientSide()
						throws VboValidateException;
}
