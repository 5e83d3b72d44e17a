package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * Sequence-specific accessors on top of the schema-object operations. The implementation requires
 * the general part to be loaded before any of these calls and throws VboInsufficientInitException
 * otherwise. Min, max, last and start are plain numeric strings, and an empty string means unset.
 * The direction is carried by the sign of the increment, and getStartwith may return min or max in
 * place of the stored start.
 */
public interface VbosSequenceOperations extends VbosSchemaObjectOperations
{

    /**
     * getCache
     *
     * @return VbosSequence's cache
     */
    public int getCache() throws VboInsufficientInitException ;


    /**
     * getInterval
     *
     * @return VbosSequence's interval
     */
    public String getInterval() throws VboInsufficientInitException ;

    /**
     * getLast
     *
     * @return VbosSequence's last
     */
    public String getLast() throws VboInsufficientInitException ;

    /**
     * getMax
     *
     * @return VbosSequence's max
     */
    public String getMax() throws VboInsufficientInitException ;

    /**
     * getMin
     *
     * @return VbosSequence's min
     */
    public String getMin() throws VboInsufficientInitException ;

    /**
     * getStartwith
     *
     * @return VbosSequence's startwith
     */
    public String getStartwith() throws VboInsufficientInitException ;


	/**
	 * Returns true if the Sequence is ascending
	 */
	public boolean isAscending()
		throws VboInsufficientInitException;

	/**
	 * Returns true if the Sequence continues after reaching max/min value
	 */
	public boolean isCycle()
		throws VboInsufficientInitException ;

	/**
	 * Returns true if the Sequence numbers are generated in order of request
	 */
	public boolean isOrder()
		throws VboInsufficientInitException;

	/**
	 * setAscending
	 *
	 * @param isAscending The new ascending value
	 */
	public void setAscending(boolean isAscending)
		throws VboInsufficientInitException ;

    /**
     * setCache
     *
     * @param newCache VbosSequence's cache
     */
    public void setCache(int newCache) throws VboInsufficientInitException ;

    /**
     * setCycle
     *
     * @param newCycle VbosSequence's cycle
     */
    public void setCycle(boolean newCycle) throws VboInsufficientInitException ;

    /**
     * setInterval
     *
     * @param newInterval VbosSequence's interval
     */
    public void setInterval(String newInterval) throws VboInsufficientInitException ;

    /**
     * setLast
     *
     * @param newLast VbosSequence's last
     */
    public void setLast(String newLast) throws VboInsufficientInitException ;

    /**
     * setMax
     *
     * @param newMax VbosSequence's max
     */
    public void setMax(String newMax) throws VboInsufficientInitException ;

    /**
     * setMin
     *
     * @param newMin VbosSequence's min
     */
    public void setMin(String newMin) throws VboInsufficientInitException ;

    /**
     * setOrder
     *
     * @param newOrder VbosSequence's order
     */
    public void setOrder(boolean newOrder) throws VboInsufficientInitException ;

    /**
     * setStartwith
     *
     * @param newStartwith VbosSequence's startwith
     */
    public void setStartwith(String newStartwith) throws VboInsufficientInitException ;
}
