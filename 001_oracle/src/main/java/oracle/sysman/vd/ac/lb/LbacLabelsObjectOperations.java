/*
 * Operations behind a labels server object. There are getters for the policy name and for the
 * names, long names and tags of levels, compartments, groups and labels, plus group parents. There
 * are setters that take those values as separate arrays, plus the policy name and the connection.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.ServerObjectOperations;

public abstract interface LbacLabelsObjectOperations
  extends ServerObjectOperations
{
  public abstract String[] getCompNames();
  
  public abstract int[] getCompTags();
  
  public abstract String getPolicyName();
  
  public abstract String[] getGroupNames();
  
  public abstract int[] getGroupTags();
  
  public abstract String[] getGroupParents();
  
  public abstract String[] getLongCompNames();
  
  public abstract String[] getLongGroupNames();
  
  public abstract String[] getLabelNames();
  
  public abstract int[] getLabelTags();
  
  public abstract String[] getLongLevelNames();
  
  public abstract int[] getLevelTags();
  
  public abstract String[] getLevelNames();
  
  /**
   * The names, long names and tags are passed as separate arrays.
   */
  public abstract void setComps(String[] names, String[] longNames, int[] tags);
  
  public abstract void setConnection(String connection);
  
  public abstract void setGroups(String[] names, String[] longNames, int[] tags, String[] parents);
  
  public abstract void setLabels(String[] names, int[] tags);
  
  public abstract void setLevels(String[] names, String[] longNames, int[] tags);
  
  public abstract void setPolicyName(String policyName);
}
