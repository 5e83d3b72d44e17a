/*
 * Declares the operations of a rollback segment: status, public ownership, the online or offline
 * state, the tablespace, and extent settings. It lists the same twenty-six methods as
 * VbogRollbackSegment, which extends VboDBObject instead of VboDBObjectOperations. Only
 * initStatusFromDataSource declares VboInitFailureException; every other method declares
 * VboInsufficientInitException.
 */
package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;

public interface VbogRollbackSegmentOperations
  extends VboDBObjectOperations
{
  public abstract int getStatus()
    throws VboInsufficientInitException;
  
  public abstract boolean isPublicOwned()
    throws VboInsufficientInitException;
  
  public abstract void setPublicOwned(boolean onOff)
    throws VboInsufficientInitException;
  
  public abstract boolean isOffLine()
    throws VboInsufficientInitException;
  
  public abstract void setOffLine(boolean offLine)
    throws VboInsufficientInitException;
  
  public abstract String getTablespace()
    throws VboInsufficientInitException;
  
  public abstract void setTablespace(String tablespaceName)
    throws VboInsufficientInitException;
  
  /**
   * The initial, next and optimal extents each have a size and a unit, set through separate
   * methods, so one change of size can take two calls.
   */
  public abstract int getIniExtent()
    throws VboInsufficientInitException;
  
  public abstract short getIniExtentUnit()
    throws VboInsufficientInitException;
  
  public abstract void setIniExtent(int iniExtentSize)
    throws VboInsufficientInitException;
  
  public abstract void setIniExtentUnit(short iniExtentUnit)
    throws VboInsufficientInitException;
  
  public abstract int getNextExtent()
    throws VboInsufficientInitException;
  
  public abstract short getNextExtentUnit()
    throws VboInsufficientInitException;
  
  public abstract void setNextExtent(int nextExtentSize)
    throws VboInsufficientInitException;
  
  public abstract void setNextExtentUnit(short nextExtentUnit)
    throws VboInsufficientInitException;
  
  /**
   * Max and min extents come as a bare int, with no unit pair.
   */
  public abstract int getMaxExtent()
    throws VboInsufficientInitException;
  
  public abstract void setMaxExtent(int maxExtentSize)
    throws VboInsufficientInitException;
  
  public abstract int getMinExtent()
    throws VboInsufficientInitException;
  
  public abstract void setMinExtent(int minExtentSize)
    throws VboInsufficientInitException;
  
  public abstract int getOptimalExtent()
    throws VboInsufficientInitException;
  
  public abstract short getOptimalExtentUnit()
    throws VboInsufficientInitException;
  
  public abstract void setOptimalExtent(int optimalExtentSize)
    throws VboInsufficientInitException;
  
  public abstract void setOptimalExtentUnit(short optimalExtentUnit)
    throws VboInsufficientInitException;
  
  /**
   * This flag is kept apart from getMaxExtent and setMaxExtent, so setting it does not change the
   * stored max extent value.
   */
  public abstract boolean isMaxExtentUnlimited()
    throws VboInsufficientInitException;
  
  public abstract void setMaxExtentUnlimited(boolean onOff)
    throws VboInsufficientInitException;
  
  public abstract void initStatusFromDataSource()
    throws VboInitFailureException;
}
