package oracle.sysman.vtm;

import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtm.dgData.VtmRecordingBaseData;

/**
 * The classes implementing VtmRecordRepresentation may contain their own recording message so
 *  they can be displayed properly.
 */

public interface VtmRecordRepresentation
{
   /**
    * Implementations may throw either a VtdException or any other Exception when a recording is
    * added.
    */
   public abstract void addRecording( VtmRecordingBaseData rbd ) throws VtdException, Exception;
   public abstract VtmRecordingBaseData getRecordingData();
}
