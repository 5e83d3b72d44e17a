/*
 * Names the en variant of PrvtaImg and declares nothing beyond EmptyBundle.
 */
package oracle.sysman.prv.resources;

import oracle.sysman.resources.EmptyBundle;

public class PrvtaImg_en extends EmptyBundle
{
}
