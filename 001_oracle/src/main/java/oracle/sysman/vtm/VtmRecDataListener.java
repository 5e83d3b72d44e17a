/*
 * Single-method callback interface whose implementers are asked to update a duration.
 */
package oracle.sysman.vtm;

public interface VtmRecDataListener
{
   public abstract void updateDuration();
}
