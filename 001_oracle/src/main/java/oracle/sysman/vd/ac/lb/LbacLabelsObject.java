/*
 * Declares a server object for one policy's label components. Levels, compartments, groups and
 * labels are each read back as name arrays, long-name arrays and integer tag arrays, and groups
 * also have parents. They are written through setters that take the same separate arrays. The
 * interface also sets the policy name and connection.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.ServerObject;

public abstract interface LbacLabelsObject
  extends ServerObject
{
  /**
   * An init flag value of 1, the kind of value passed as initFlags when an existing object is
   * loaded.
   */
  public static final int COMPS_INIT = 1;
  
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
  
  public abstract void setComps(String[] names, String[] longNames, int[] tags);
  
  public abstract void setConnection(String connection);
  
  public abstract void setGroups(String[] names, String[] longNames, int[] tags, String[] parents);
  
  public abstract void setLabels(String[] names, int[] tags);
  
  public abstract void setLevels(String[] names, String[] longNames, int[] tags);
  
  public abstract void setPolicyName(String policyName);
}
