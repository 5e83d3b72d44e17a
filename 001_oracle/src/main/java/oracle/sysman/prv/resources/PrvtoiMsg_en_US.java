package oracle.sysman.prv.resources;

import oracle.sysman.resources.EmptyBundle;

/**
 * Resource Bundle for American English.
 *
 */

public class PrvtoiMsg_en_US extends EmptyBundle
{
}
