/*
 * Declares the operations side of the recover job object: the same calls as VborRecoverObject,
 * without the GENERAL_INIT constant, extending VborCreateJobObjectOperations. Get and set pairs
 * cover the recover-until point, archived log destination, autobackup format, BMR method, DBID and
 * the archived log restore range. The corruption list, the two All lists and the summary text are
 * read-only. Every method declares VboInsufficientInitException.
 */
package oracle.sysman.vbo.vbor;

import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDate;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRDatafileItem;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRTablespaceItem;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborCorruptionItem;

// IDL:oracle/sysman/vbo/vbor/VborRecoverObject:1.0

public interface VborRecoverObjectOperations extends VborCreateJobObjectOperations
{
  /**
   * Recover and restore are separate boolean switches, each with an is getter and a setter.
   */
  boolean isRecoverObject() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setRecoverObject(boolean r) throws oracle.sysman.vbo.VboInsufficientInitException;
  String getRecoverUntilType() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setRecoverUntilType(String t) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * Recover-until numbers are ints: an SCN, a thread and a log sequence.
   */
  int getRecoverUntilSCN() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setRecoverUntilSCN(int s) throws oracle.sysman.vbo.VboInsufficientInitException;
  int getRecoverUntilThread() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setRecoverUntilThread(int t) throws oracle.sysman.vbo.VboInsufficientInitException;
  int getRecoverUntilLogSeq() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setRecoverUntilLogSeq(int ls) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * The until date is passed as a VborDate.
   */
  VborDate getRecoverUntilDate() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setRecoverUntilDate(VborDate d) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * The archived log destination and the autobackup format are plain Strings.
   */
  String getArchivelogDest() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setArchivelogDest(String archivelogDest) throws oracle.sysman.vbo.VboInsufficientInitException;
  String getAutobackupFormat() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setAutobackupFormat(String autobkpFormat) throws oracle.sysman.vbo.VboInsufficientInitException;
  String getBMRMethodType() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setBMRMethodType(String t) throws oracle.sysman.vbo.VboInsufficientInitException;
  boolean isRestoreObject() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setRestoreObject(boolean r) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * DBID is the only long value here.
   */
  long getDBID() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setDBID(long aDBID) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * The restore range has its own from and until types, SCN, log sequence and VborDate pairs, with
   * one thread for both ends.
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
   * The BMR datafile and tablespace lists are swapped as whole arrays through their setters.
   */
  VborBMRDatafileItem[] getBMRDatafileList() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setBMRDatafileList(VborBMRDatafileItem[] bmrDfl) throws oracle.sysman.vbo.VboInsufficientInitException;
  VborBMRTablespaceItem[] getBMRTablespaceList() throws oracle.sysman.vbo.VboInsufficientInitException;
  void setBMRTablespaceList(VborBMRTablespaceItem[] bmrTsl) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * There are no setters for the corruption list or the All lists, so they can only be read
   * through this interface.
   */
  VborCorruptionItem[] getCorruptionList() throws oracle.sysman.vbo.VboInsufficientInitException;
  VborBMRDatafileItem[] getBMRAllDatafileList() throws oracle.sysman.vbo.VboInsufficientInitException;
  VborBMRTablespaceItem[] getBMRAllTablespaceList() throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * Summary text comes back as one String.
   */
  String getSummaryText() throws oracle.sysman.vbo.VboInsufficientInitException;
} // interface VborRecoverObjectOperations
