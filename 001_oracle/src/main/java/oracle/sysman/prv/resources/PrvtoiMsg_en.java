package oracle.sysman.prv.resources;

import oracle.sysman.resources.EmptyBundle;

/**
 * Resource Bundle for English.
 *
 */

public class PrvtoiMsg_en extends EmptyBundle
{
}
