package oracle.sysman.vde;

import oracle.sysman.vdn.VdnTarget;

/**
 * Pairs a target with the node it runs on. Both are package-visible and set only through the
 * constructor.
 */
class VdeTarget
{
   // The target.
   VdnTarget target;
   // The node (or IP address or host name) of the target.
   String node;

   // Constructor.
   public VdeTarget(VdnTarget trgt,
		    String nd)
   {
      this.target = trgt;
      this.node = nd;
   }
};
