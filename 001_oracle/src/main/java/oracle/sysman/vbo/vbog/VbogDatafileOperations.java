package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;

/**
 * Operations of a datafile object.
 */
public interface VbogDatafileOperations extends VboDBObjectOperations
{
	/**
	 * Return true if file is online.
	 */
	public boolean isOnline() throws VboInsufficientInitException;

	/**
	 * Set online status of file.
	 * 
	 * @param onOff
	 *            true->online, false->offline
	 */
	public void setOnline(boolean onOff) throws VboInsufficientInitException;

	/**
	 * Return true if file is reusable.
	 */
	public boolean isReuse() throws VboInsufficientInitException;

	/**
	 * Set reuse value of file.
	 * 
	 * @param reuse
	 *            true->reuse it, false->not reuse it
	 */
	public void setReuse(boolean reuse) throws VboInsufficientInitException;

	/**
	 * Return true if file has autoextend on.
	 */
	public boolean isAutoExtend() throws VboInsufficientInitException;

	/**
	 * Set autoextend status of file.
	 * 
	 * @param onOff
	 *            true->on, false->off
	 */
	public void setAutoExtend(boolean onOff) throws VboInsufficientInitException;

	/**
	 * Return the size of file.
	 */
	public int getSize() throws VboInsufficientInitException;

	/**
	 * Set size of file.
	 * 
	 * @param size
	 *            size value of file
	 */
	public void setSize(int size) throws VboInsufficientInitException, VboValidateException;

	/**
	 * Return the size unit of file.
	 */
	public short getSizeUnit() throws VboInsufficientInitException;

	/**
	 * Set unit value of file.
	 */
	public void setSizeUnit(short unit) throws VboInsufficientInitException, VboValidateException;

	/**
	 * Return the max size of file.
	 */
	public int getMaxSize() throws VboInsufficientInitException;

	/**
	 * Set maxsize of file.
	 * 
	 * @param maxSize
	 *            max size value of file
	 */
	public void setMaxSize(int maxSize) throws VboInsufficientInitException, VboValidateException;

	/**
	 * Return the maxsize unit of file.
	 */
	public short getMaxSizeUnit() throws VboInsufficientInitException;

	/**
	 * set the maxsize unit of file.
	 */
	public void setMaxSizeUnit(short unit) throws VboInsufficientInitException, VboValidateException;

	/**
	 * Return the increment of file.
	 */
	public int getIncrement() throws VboInsufficientInitException;

	/**
	 * set the increment of file.
	 * 
	 * @param increment
	 *            increment value of file
	 */
	public void setIncrement(int increment) throws VboInsufficientInitException, VboValidateException;

	/**
	 * Return the increment unit of file.
	 */
	public short getIncrementUnit() throws VboInsufficientInitException;

	/**
	 * set the increment unit of file.
	 */
	public void setIncrementUnit(short unit) throws VboInsufficientInitException, VboValidateException;

	/**
	 * Return the tablespace name that this file belongs to.
	 */
	public String getTablespace() throws VboInsufficientInitException;

	/**
	 * set the tablespace name of file.
	 */
	public void setTablespace(String tablespaceName) throws VboInsufficientInitException;

	/**
	 * Return if the database is in archive log mode.
	 */
	public boolean isArchivelogMode();

	/**
	 * Get status value of the file.
	 */
	public int getStatus() throws VboInsufficientInitException;

	/**
	 * Init status value of the file from data source.
	 */
	void initStatusFromDataSource() throws VboInitFailureException;

	/**
	 * save the properties of the file selected by the given mask.
	 */
	void saveSelectiveState(int attributeMask);

	/**
	 * Validate the property from client side.
	 */
	void validateFromClientSide() throws VboValidateException;
}
