package oracle.sysman.resources;

// This resource bundle serves as a backup resource bundle for en_US and en_GB locales
public class VtzcliMsg_en extends EmptyBundle
{
}
