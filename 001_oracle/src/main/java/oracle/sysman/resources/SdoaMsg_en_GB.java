package oracle.sysman.resources;

/**
 * en_GB message bundle with no messages of its own.
 */
public class SdoaMsg_en_GB extends EmptyBundle {
}
