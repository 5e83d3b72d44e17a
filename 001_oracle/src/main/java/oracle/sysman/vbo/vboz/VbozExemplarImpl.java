package oracle.sysman.vbo.vboz;

import oracle.sysman.vbz.vbzu.VbzuGrant;

/**
 * The exemplar (a captured baseline) of a change plan. Its grants carry the
 * state the exemplar gives them: VbzuGrant.VBZU_GRANT_STATE_*.
 */
public abstract class VbozExemplarImpl extends VbozImpl
{
   /** What the exemplar holds about one grant. */
   public static class GrantInfo
   {
      public int state;

      GrantInfo(int state)
      {
         this.state = state;
      }
   }

   /**
    * Records the grant's desired state, not its current one. Each call returns a new GrantInfo.
    */
   public static GrantInfo getGrantInfo(VbzuGrant grant)
   {
      return new GrantInfo(grant.getDesiredState());
   }
}
