/*
 * Declares the backup job operations on top of the create-job operations it extends. It has paired
 * getters and setters for backup options, the AL from/until settings, retention counts, and a
 * predefined strategy whose start and end moments are held as separate integer fields. It also has
 * validation, summary, save and delete-command calls. Every member declares
 * VboInsufficientInitException except initPredefStrategyIfExists, which declares only
 * VboInitFailureException; savePredefinedStrategy declares both.
 */
package oracle.sysman.vbo.vbor;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbor.VborBackupObjectPackage.VborBackupOverrideProperties;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDate;

public abstract interface VborBackupObjectOperations
  extends VborCreateJobObjectOperations
{
  /**
   * The level is a plain int, and this interface states no range for it.
   */
  public abstract int getIncrementalLevel()
    throws VboInsufficientInitException;
  
  public abstract void setIncrementalLevel(int paramInt)
    throws VboInsufficientInitException;
  
  public abstract boolean isIncludeControlfile()
    throws VboInsufficientInitException;
  
  public abstract void setIncludeControlfile(boolean paramBoolean)
    throws VboInsufficientInitException;
  
  public abstract boolean isDeleteArchiveLogs()
    throws VboInsufficientInitException;
  
  public abstract void setDeleteArchiveLogs(boolean paramBoolean)
    throws VboInsufficientInitException;
  
  /**
   * The from and until flags are separate properties from getALFromDate and getALUntilDate below.
   * Nothing here requires a flag and its date to be set together.
   */
  public abstract boolean getALFromChecked()
    throws VboInsufficientInitException;
  
  public abstract void setALFromChecked(boolean paramBoolean)
    throws VboInsufficientInitException;
  
  public abstract boolean getALUntilChecked()
    throws VboInsufficientInitException;
  
  public abstract void setALUntilChecked(boolean paramBoolean)
    throws VboInsufficientInitException;
  
  /**
   * Both types are free strings, and the accepted values are not listed in this interface.
   */
  public abstract String getArchiveSelType()
    throws VboInsufficientInitException;
  
  public abstract void setArchiveSelType(String paramString)
    throws VboInsufficientInitException;
  
  public abstract String getBackupStrategyType()
    throws VboInsufficientInitException;
  
  public abstract void setBackupStrategyType(String paramString)
    throws VboInsufficientInitException;
  
  /**
   * From and until moments are exchanged as VborDate values, unlike the predefined start and end
   * below, which are split into separate ints.
   */
  public abstract VborDate getALFromDate()
    throws VboInsufficientInitException;
  
  public abstract void setALFromDate(VborDate paramVborDate)
    throws VboInsufficientInitException;
  
  public abstract VborDate getALUntilDate()
    throws VboInsufficientInitException;
  
  public abstract void setALUntilDate(VborDate paramVborDate)
    throws VboInsufficientInitException;
  
  public abstract boolean getDeleteObsolete()
    throws VboInsufficientInitException;
  
  public abstract void setDeleteObsolete(boolean paramBoolean)
    throws VboInsufficientInitException;
  
  /**
   * Retention settings are plain ints with no bounds stated here.
   */
  public abstract int getMinALDays()
    throws VboInsufficientInitException;
  
  public abstract void setMinALDays(int paramInt)
    throws VboInsufficientInitException;
  
  public abstract int getMinALBackups()
    throws VboInsufficientInitException;
  
  public abstract void setMinALBackups(int paramInt)
    throws VboInsufficientInitException;
  
  /**
   * Validation results come back as String arrays rather than as a thrown validation exception;
   * only VboInsufficientInitException is declared.
   */
  public abstract String[] validateDatafiles()
    throws VboInsufficientInitException;
  
  public abstract String[] validateTablespaces()
    throws VboInsufficientInitException;
  
  public abstract String getSummaryText()
    throws VboInsufficientInitException;
  
  /**
   * The override settings travel as one VborBackupOverrideProperties value, so a caller replaces
   * the whole set in a single call.
   */
  public abstract VborBackupOverrideProperties getBackupOverrideProperties()
    throws VboInsufficientInitException;
  
  public abstract void setBackupOverrideProperties(VborBackupOverrideProperties paramVborBackupOverrideProperties)
    throws VboInsufficientInitException;
  
  /**
   * The predefined schedule splits each of its start and end moments into year, month, date,
   * hours, minutes and seconds. Changing a whole moment therefore takes up to six setter calls,
   * and between those calls the stored value mixes old and new parts.
   */
  public abstract int getPredefinedDayOfWeek()
    throws VboInsufficientInitException;
  
  public abstract void setPredefinedDayOfWeek(int paramInt)
    throws VboInsufficientInitException;
  
  public abstract int getPredefinedEndDate()
    throws VboInsufficientInitException;
  
  public abstract void setPredefinedEndDate(int paramInt)
    throws VboInsufficientInitException;
  
  public abstract int getPredefinedEndHours()
    throws VboInsufficientInitException;
  
  public abstract void setPredefinedEndHours(int paramInt)
    throws VboInsufficientInitException;
  
  public abstract int getPredefinedEndMinutes()
    throws VboInsufficientInitException;
  
  public abstract void setPredefinedEndMinutes(int paramInt)
    throws VboInsufficientInitException;
  
  public abstract int getPredefinedEndMonth()
    throws VboInsufficientInitException;
  
  public abstract void setPredefinedEndMonth(int paramInt)
    throws VboInsufficientInitException;
  
  public abstract int getPredefinedEndSeconds()
    throws VboInsufficientInitException;
  
  public abstract void setPredefinedEndSeconds(int paramInt)
    throws VboInsufficientInitException;
  
  public abstract int getPredefinedEndYear()
    throws VboInsufficientInitException;
  
  public abstract void setPredefinedEndYear(int paramInt)
    throws VboInsufficientInitException;
  
  public abstract String getPredefinedStrategyType()
    throws VboInsufficientInitException;
  
  public abstract void setPredefinedStrategyType(String paramString)
    throws VboInsufficientInitException;
  
  /**
   * Redundancy is an int with no bounds stated here.
   */
  public abstract int getPredefinedRedundancy()
    throws VboInsufficientInitException;
  
  public abstract void setPredefinedRedundancy(int paramInt)
    throws VboInsufficientInitException;
  
  public abstract int getPredefinedStartDate()
    throws VboInsufficientInitException;
  
  public abstract void setPredefinedStartDate(int paramInt)
    throws VboInsufficientInitException;
  
  public abstract int getPredefinedStartHours()
    throws VboInsufficientInitException;
  
  public abstract void setPredefinedStartHours(int paramInt)
    throws VboInsufficientInitException;
  
  public abstract int getPredefinedStartMinutes()
    throws VboInsufficientInitException;
  
  public abstract void setPredefinedStartMinutes(int paramInt)
    throws VboInsufficientInitException;
  
  public abstract int getPredefinedStartMonth()
    throws VboInsufficientInitException;
  
  public abstract void setPredefinedStartMonth(int paramInt)
    throws VboInsufficientInitException;
  
  public abstract int getPredefinedStartSeconds()
    throws VboInsufficientInitException;
  
  public abstract void setPredefinedStartSeconds(int paramInt)
    throws VboInsufficientInitException;
  
  public abstract int getPredefinedStartYear()
    throws VboInsufficientInitException;
  
  public abstract void setPredefinedStartYear(int paramInt)
    throws VboInsufficientInitException;
  
  public abstract void setCumulative(boolean paramBoolean)
    throws VboInsufficientInitException;
  
  public abstract boolean isCumulative()
    throws VboInsufficientInitException;
  
  /**
   * Unlike the accessors, saving may also report VboInitFailureException.
   */
  public abstract void savePredefinedStrategy()
    throws VboInsufficientInitException, VboInitFailureException;
  
  /**
   * Returns a boolean and is the only member that does not declare VboInsufficientInitException,
   * so callers handle only VboInitFailureException.
   */
  public abstract boolean initPredefStrategyIfExists()
    throws VboInitFailureException;
  
  /**
   * Returns the delete command as a String rather than running it.
   */
  public abstract String generateCmdForDelete()
    throws VboInsufficientInitException;
}
