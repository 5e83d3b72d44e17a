/*
 * Callback interface for recording events: a status change, a duration update and removal of a
 * recording.
 */
package oracle.sysman.vtm;

import oracle.sysman.vtm.dgData.VtmRecordingBaseData;

public interface VtmRecListener
{
   public abstract void onRecStatusChange( VtmRecordingBaseData rbd );
   public abstract void onRecDurationUpdate();
   public abstract void onRecRemoved( VtmRecordingBaseData rbd );

}
