/*
 * Holds one procedure ID and the list of procedures it depends on, each dependency stored as a
 * SearchAndReplaceObject built from its ID.
 */
package oracle.mtg.oracleModel.server;

import java.util.Vector;

public class SearchAndReplace {

  public SearchAndReplace(int procID) {
    this.m_oracleProcID = procID;
  }

  public String toString() {
    return "Class: SearchAndReplace";
  }

  public void addDependency(int in_depOn) {
    this.m_dependentOnList.addElement(new SearchAndReplaceObject(in_depOn));
  }

  public int getOracleProcID() {
    return this.m_oracleProcID;
  }

  /**
   * Returns the live Vector, so callers that add or remove elements change this object's list.
   */
  public Vector getDependentOnList() {
    return this.m_dependentOnList;
  }

  private int     m_oracleProcID    = -1;
  private Vector  m_dependentOnList = new Vector();
}
