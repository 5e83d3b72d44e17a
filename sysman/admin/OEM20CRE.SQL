rem The domain's repository, made in the domain user's schema by oracle.sysman.vbo.vboe.VboeDomainImpl
rem (and by the repository manager, emsystem.vte's epilog):
rem the management server's repository schema (oracle/sysman/vxa/repository.sql on the class path), which
rem the database runs as it stands (its Java aliases and SET lines are beyond this script reader).
RUNSCRIPT FROM 'classpath:/oracle/sysman/vxa/repository.sql';
