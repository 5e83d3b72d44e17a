/*
 * Declares the remote interface for a recover job object, named by its IDL id and extending
 * VborCreateJobObject. It has get and set pairs for recovering until a chosen point and for
 * restoring archived logs over a from-until range. It also has BMR datafile and tablespace lists,
 * several read-only lists and a summary text. Every call can throw VboInsufficientInitException,
 * and VborRecoverObjectHelper narrows remote references to this type.
 */
package oracle.sysman.vbo.vbor;

import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDate;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRDatafileItem;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRTablespaceItem;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborCorruptionItem;

// IDL:oracle/sysman/vbo/vbor/VborRecoverObject:1.0

public interface VborRecoverObject extends VborCreateJobObject
{
  /**
   * Shared integer constant with the value 1, reachable as VborRecoverObject.GENERAL_INIT.
   */
  int GENERAL_INIT = 1;
  boolean isRecoverObject() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setRecoverObject(boolean r) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * The until type is a String, and the SCN, thread, log sequence and date each have their own
   * getter and setter; VborRecoverObjectAttributes starts the type as an empty string and each of
   * the three numbers at 1.
   */
  String getRecoverUntilType() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setRecoverUntilType(String t) throws oracle.sysman.vbo.VboInsufficientInitException;
  int getRecoverUntilSCN() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setRecoverUntilSCN(int s) throws oracle.sysman.vbo.VboInsufficientInitException;
  int getRecoverUntilThread() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setRecoverUntilThread(int t) throws oracle.sysman.vbo.VboInsufficientInitException;
  int getRecoverUntilLogSeq() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setRecoverUntilLogSeq(int ls) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * The recover-until point in time is a VborDate with year, month, date, hour, minute and second
   * fields.
   */
  VborDate getRecoverUntilDate() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setRecoverUntilDate(VborDate d) throws oracle.sysman.vbo.VboInsufficientInitException;
  String getArchivelogDest() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setArchivelogDest(String archiveLogDest) throws oracle.sysman.vbo.VboInsufficientInitException;
  String getAutobackupFormat() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setAutobackupFormat(String autobkpFormat) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * The BMR method type is free text; the attributes class defaults it to corruptions.
   */
  String getBMRMethodType() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setBMRMethodType(String t) throws oracle.sysman.vbo.VboInsufficientInitException;
  boolean isRestoreObject() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setRestoreObject(boolean r) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * DBID is a long, unlike the int SCN and log sequence values.
   */
  long getDBID() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setDBID(long aDBID) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * Archived log restore range: a from type and an until type, each with matching SCN, log
   * sequence and time values, and a single thread shared by both ends.
   */
  String getRestoreALFromType() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setRestoreALFromType(String t) throws oracle.sysman.vbo.VboInsufficientInitException;
  String getRestoreALUntilType() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setRestoreALUntilType(String t) throws oracle.sysman.vbo.VboInsufficientInitException;
  int getRestoreALFromSCN() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setRestoreALFromSCN(int s) throws oracle.sysman.vbo.VboInsufficientInitException;
  int getRestoreALUntilSCN() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setRestoreALUntilSCN(int s) throws oracle.sysman.vbo.VboInsufficientInitException;
  int getRestoreALFromLogSeq() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setRestoreALFromLogSeq(int ls) throws oracle.sysman.vbo.VboInsufficientInitException;
  int getRestoreALUntilLogSeq() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setRestoreALUntilLogSeq(int ls) throws oracle.sysman.vbo.VboInsufficientInitException;
  VborDate getRestoreALFromTime() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setRestoreALFromTime(VborDate d) throws oracle.sysman.vbo.VboInsufficientInitException;
  VborDate getRestoreALUntilTime() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setRestoreALUntilTime(VborDate d) throws oracle.sysman.vbo.VboInsufficientInitException;
  int getRestoreALThread() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setRestoreALThread(int t) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * Each BMR list is replaced as a whole array by its setter; there is no call to add or remove a
   * single item.
   */
  VborBMRDatafileItem[] getBMRDatafileList() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setBMRDatafileList(VborBMRDatafileItem[] bmrDfl) throws oracle.sysman.vbo.VboInsufficientInitException;
  VborBMRTablespaceItem[] getBMRTablespaceList() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setBMRTablespaceList(VborBMRTablespaceItem[] bmrTsl) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * The corruption list and the two All lists have getters only, so they cannot be set through
   * this interface.
   */
  VborCorruptionItem[] getCorruptionList() throws oracle.sysman.vbo.VboInsufficientInitException;
  VborBMRDatafileItem[] getBMRAllDatafileList() throws oracle.sysman.vbo.VboInsufficientInitException;
  VborBMRTablespaceItem[] getBMRAllTablespaceList() throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * Returns a summary of the job as one String.
   */
  String getSummaryText() throws oracle.sysman.vbo.VboInsufficientInitException;
} // interface VborRecoverObject
