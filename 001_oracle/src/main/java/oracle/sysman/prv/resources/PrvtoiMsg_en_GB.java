package oracle.sysman.prv.resources;

import oracle.sysman.resources.EmptyBundle;

/**
 * Resource Bundle for British English.
 *
 */

public class PrvtoiMsg_en_GB extends EmptyBundle
{
}
