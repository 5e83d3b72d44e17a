/*
 * Gathers boolean setup flags and two string arrays into one struct, which
 * SetupOperationsNeededHelper marshals field by field in declaration order. Callers fill the
 * public fields either directly or through the all-arguments constructor, and toString renders the
 * struct through a CORBA Any.
 */
package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;

import java.io.Serializable;

public final class SetupOperationsNeeded implements Serializable
{
  public boolean bCreateStrmadmin;
  public boolean bGrantPrivileges;
  public boolean bDropDBLink;
  public boolean bCreateDBLink;
  public boolean bCreateQueue;
  public boolean bDBObjectSelected;
  /**
   * Both arrays travel as unbounded sequences of wide strings and sit between bDBObjectSelected
   * and bTurnOnSupplementalLogging in the wire order, so any reordering of fields here must be
   * matched in the helper.
   */
  public String[] schemaObjectsSelected;
  public String[] tableObjectsSelected;
  public boolean bTurnOnSupplementalLogging;
  public boolean bSwitchLogFile;
  public boolean bCreateLogMinerTS;
  public  boolean bSetLogMinerTS;

  public SetupOperationsNeeded ()
  {
  } // ctor

  /**
   * Keeps the array arguments by reference, so later changes the caller makes to those arrays show
   * up in this object.
   */
  public SetupOperationsNeeded (boolean bCreateStrmadmin, boolean bGrantPrivileges, boolean bDropDBLink, boolean bCreateDBLink, boolean bCreateQueue, boolean bDBObjectSelected, String[] schemaObjectsSelected, String[] tableObjectsSelected, boolean bTurnOnSupplementalLogging, boolean bSwitchLogFile, boolean bCreateLogMinerTS, boolean bSetLogMinerTS)
  {
    this.bCreateStrmadmin = bCreateStrmadmin;
    this.bGrantPrivileges = bGrantPrivileges;
    this.bDropDBLink = bDropDBLink;
    this.bCreateDBLink = bCreateDBLink;
    this.bCreateQueue = bCreateQueue;
    this.bDBObjectSelected = bDBObjectSelected;
    this.schemaObjectsSelected = schemaObjectsSelected;
    this.tableObjectsSelected = tableObjectsSelected;
    this.bTurnOnSupplementalLogging = bTurnOnSupplementalLogging;
    this.bSwitchLogFile = bSwitchLogFile;
    this.bCreateLogMinerTS = bCreateLogMinerTS;
    this.bSetLogMinerTS = bSetLogMinerTS;
  } // ctor

  /**
   * Formats through an Any built with SetupOperationsNeededHelper.insert, so the text reflects the
   * marshalled struct as the ORB prints it.
   */
  public String toString()
  {
    org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
    org.omg.CORBA.Any any = orb.create_any();
    SetupOperationsNeededHelper.insert(any, this);
    return any.toString();
  }
} // SetupOperationsNeeded
