/*
 * Fixed set of four threshold states numbered 0 to 3, the same numbers as the threshold-violation
 * strings in SlrReport; the private constructor stops other code creating further values.
 */
package oracle.sysman.vt.slr;

import java.io.Serializable;

public final class ThresholdStatus extends EnumType implements Serializable {
    //~ Static fields/initializers ---------------------------------------------

    public static final ThresholdStatus UNSPECIFIED = new ThresholdStatus(0);
    public static final ThresholdStatus NORMAL = new ThresholdStatus(1);
    public static final ThresholdStatus WARNING = new ThresholdStatus(2);
    public static final ThresholdStatus ALERT = new ThresholdStatus(3);

    //~ Constructors -----------------------------------------------------------

    private ThresholdStatus(int thresh_status) {
        super(thresh_status);
    }
}
