/*
 * Declares six get/set pairs on top of the database job operations: allocation, scratch tablespace
 * name, target name, UniAllocSize, its unit as a short, and whether a scratch tablespace is used.
 * Every accessor, getter and setter alike, may throw VboInsufficientInitException, so callers must
 * handle it even for reads.
 */
package oracle.sysman.vdkb.mig;

import oracle.sysman.vbo.VboDBJobObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * Operations of the migration job object: the target database, the scratch tablespace and
 * the allocation of the migrated segments.
 */
public interface VdkbMigrateObjectOperations extends VboDBJobObjectOperations
{
  public int getAllocation() throws VboInsufficientInitException;
  public void setAllocation(int value) throws VboInsufficientInitException;
  public String getScratchTS() throws VboInsufficientInitException;
  public void setScratchTS(String value) throws VboInsufficientInitException;
  public String getTargetName() throws VboInsufficientInitException;
  public void setTargetName(String value) throws VboInsufficientInitException;
  public int getUniAllocSize() throws VboInsufficientInitException;
  public void setUniAllocSize(int value) throws VboInsufficientInitException;
  public short getUniAllocSizeUnit() throws VboInsufficientInitException;
  public void setUniAllocSizeUnit(short value) throws VboInsufficientInitException;
  public boolean isUsingScratchTS() throws VboInsufficientInitException;
  public void setUsingScratchTS(boolean value) throws VboInsufficientInitException;
}
