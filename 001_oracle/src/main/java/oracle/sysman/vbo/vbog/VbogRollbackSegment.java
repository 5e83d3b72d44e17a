package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * Remote rollback segment. Initial, next and optimal extent sizes each have a separate unit
 * accessor, while max and min extent have none. Unlimited max extent is a flag separate from
 * getMaxExtent. initStatusFromDataSource throws VboInitFailureException; the other calls throw
 * VboInsufficientInitException.
 */
public interface VbogRollbackSegment extends VboDBObject
{
    /**
     * Same value, 1, as VbogRedoLogGroup.GENERAL_INIT.
     */
    public static final int GENERAL_INIT = 1;

    /**
     * Distinct from GENERAL_INIT, so the two init categories can be told apart.
     */
    public static final int STORAGE_INIT = 2;

    /**
     * Return the rollback segment status.
     */
    int getStatus( ) throws VboInsufficientInitException;

    /**
     * Return true if public owned.
     */
    boolean isPublicOwned( ) throws VboInsufficientInitException;

    /**
     * Set whether this rollback segment is public owned.
     */
    void setPublicOwned( boolean onOff ) throws VboInsufficientInitException;

    /**
     * Return true if it's offline.
     */
    boolean isOffLine( ) throws VboInsufficientInitException;

    /**
     * Set this rollback segment offline or online.
     */
    void setOffLine( boolean offLine ) throws VboInsufficientInitException;

    /**
     * Return the tablespace name that this rollback segment belongs to.
     */
    String getTablespace( ) throws VboInsufficientInitException;

    /**
     * Set the tablespace this rollback segment belongs to.
     */
    void setTablespace( String tablespaceName ) throws VboInsufficientInitException;

    /**
     * Return the size of initial extent.
     */
    int getIniExtent( ) throws VboInsufficientInitException;

    /**
     * Return the size unit of initial extent.
     */
    short getIniExtentUnit( ) throws VboInsufficientInitException;

    /**
     * Set the initial extent of this rollback segment.
     */
    void setIniExtent( int iniExtentSize ) throws VboInsufficientInitException;

    /**
     * Set the initial extent unit of this rollback segment.
     */
    void setIniExtentUnit( short iniExtentUnit ) throws VboInsufficientInitException;

    /**
     * Return the size of next extent.
     */
    int getNextExtent( ) throws VboInsufficientInitException;

    /**
     * Return the next extent size unit.
     */
    short getNextExtentUnit( ) throws VboInsufficientInitException;

    /**
     * Set the next extent of this rollback segment.
     */
    void setNextExtent( int nextExtentSize ) throws VboInsufficientInitException;

    /**
     * Set the next extent unit of this rollback segment.
     */
    void setNextExtentUnit( short nextExtentUnit ) throws VboInsufficientInitException;

    /**
     * Return the max extent value.
     */
    int getMaxExtent( ) throws VboInsufficientInitException;

    /**
     * Set the max extent value.
     */
    void setMaxExtent( int maxExtentSize ) throws VboInsufficientInitException;

    /**
     * Return the min extent value.
     */
    int getMinExtent( ) throws VboInsufficientInitException;

    /**
     * Set the min extent value.
     */
    void setMinExtent( int minExtentSize ) throws VboInsufficientInitException;

    /**
     * Return the optimal extent value.
     */
    int getOptimalExtent( ) throws VboInsufficientInitException;

    /**
     * Return the optimal extent unit.
     */
    short getOptimalExtentUnit( ) throws VboInsufficientInitException;

    /**
     * Set the optimal extent value for the rollback segment.
     */
    void setOptimalExtent( int optimalExtentSize ) throws VboInsufficientInitException;

    /**
     * Set the optimal extent unit for the rollback segment.
     */
    void setOptimalExtentUnit( short optimalExtentUnit ) throws VboInsufficientInitException;

    /**
     * Return true if the max extent is unlimited.
     */
    boolean isMaxExtentUnlimited( ) throws VboInsufficientInitException;

    /**
     * Set whether the max extent is unlimited [ on | off ].
     */
    void setMaxExtentUnlimited( boolean onOff ) throws VboInsufficientInitException;

    /**
     * Init status from data source.
     */
    void initStatusFromDataSource( ) throws VboInitFailureException;
}
