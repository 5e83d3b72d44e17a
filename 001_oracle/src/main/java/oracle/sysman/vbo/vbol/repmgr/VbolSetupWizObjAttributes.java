package oracle.sysman.vbo.vbol.repmgr;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaults;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaults;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes;
import oracle.sysman.vxx.vxxl.VxxlSiteAttributeList;

/**
 * State of the replication setup wizard: the sites to set up, the schemas, the administrator and
 * propagator accounts, and the link and purge schedules.
 */
public class VbolSetupWizObjAttributes extends VboAttributesObject implements Cloneable
{
  /**
   * The site list, the schema vector and the four account entries start non-null but empty;
   * snapshotMaster and both schedule defaults start null.
   */
  public VxxlSiteAttributeList siteList = new VxxlSiteAttributeList();
  public SiteAttributes snapshotMaster;
  /**
   * New wizard state defaults to setting up masters, not snapshots.
   */
  public OperationType operationType = OperationType.SETUP_MASTERS;
  public Vector schemas = new Vector();
  public LinkSchedDefaults linkSchedDefaults;
  public PurgeSchedDefaults purgeSchedDefaults;
  public Schema masterPropagator = new Schema();
  public Schema masterRepAdmin = new Schema();
  public Schema snapshotPropagator = new Schema();
  public Schema snapshotRepAdmin = new Schema();
}
