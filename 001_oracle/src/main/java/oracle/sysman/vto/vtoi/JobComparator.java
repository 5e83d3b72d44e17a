package oracle.sysman.vto.vtoi;

import oracle.bali.share.sort.Comparator;
import oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJob;

/**
 * Orders the jobs of a resource plan schedule by the time of day they run (minutes).
 */
class JobComparator implements Comparator
{
  public int compare(Object o1, Object o2)
  {
    int w1 = ((VboiResourcePlanJob)o1).when;
    int w2 = ((VboiResourcePlanJob)o2).when;
    // Compares rather than subtracts, so any two int times order correctly without overflow.
    return w1 < w2 ? -1 : (w1 == w2 ? 0 : 1);
  }
}
