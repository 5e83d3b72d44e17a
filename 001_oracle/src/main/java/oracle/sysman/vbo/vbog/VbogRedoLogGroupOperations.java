/*
 * Declares the operations of a redo log group: its thread number, file size and unit, reuse flag,
 * and members identified by short ordinals. It lists the same eighteen methods as
 * VbogRedoLogGroup, which extends VboDBObject instead of VboDBObjectOperations.
 */
package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbog.VbogRedoLogGroupPackage.VbogRedoLogMember;

public interface VbogRedoLogGroupOperations
  extends VboDBObjectOperations
{
  /**
   * The ordinal is a short, the same type that setMemberName, setMemberPath and removeMember take.
   */
  public abstract short getNextMemberOrdinal()
    throws VboInsufficientInitException;
  
  public abstract int getThreadNum()
    throws VboInsufficientInitException;
  
  public abstract void setThreadNum(int threadNum)
    throws VboInsufficientInitException;
  
  public abstract VbogRedoLogMember[] getMembers()
    throws VboInsufficientInitException;
  
  public abstract void addMember(VbogRedoLogMember member)
    throws VboInsufficientInitException;
  
  public abstract void setMemberName(short ordinal, String memberName)
    throws VboInsufficientInitException;
  
  public abstract void setMemberPath(short ordinal, String path)
    throws VboInsufficientInitException;
  
  public abstract int getFileSize()
    throws VboInsufficientInitException;
  
  public abstract void setFileSize(int fileSize)
    throws VboInsufficientInitException;
  
  public abstract short getFileSizeUnit()
    throws VboInsufficientInitException;
  
  public abstract void setFileSizeUnit(short unit)
    throws VboInsufficientInitException;
  
  public abstract boolean isReuse()
    throws VboInsufficientInitException;
  
  public abstract void setReuse(boolean reuse)
    throws VboInsufficientInitException;
  
  /**
   * These three initialisation methods declare VboInitFailureException, while the accessors
   * declare VboInsufficientInitException.
   */
  public abstract String getDefaultLogfileName()
    throws VboInitFailureException;
  
  public abstract String getDefaultLogfilePath()
    throws VboInitFailureException;
  
  public abstract void initNameFromDB()
    throws VboInitFailureException;
  
  public abstract void removeMember(short memberOrdinal)
    throws VboInsufficientInitException;
  
  /**
   * Declares no checked exception, so callers need no handler for it.
   */
  public abstract boolean isParallelSvrSupported();
}
