package oracle.sysman.resources;

/** 
This subclass of <code>EmptyBundle</code> is used for the
&quot;English&quot; in &quot;the United Kingdom&quot; locale and adds no resources of its own.
  */
public class DbCacheMsg_en_GB extends EmptyBundle
{
}
