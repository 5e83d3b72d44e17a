-- Setup of the standby load test (oracle.sysman.vto.standby.DGTestApp, its Setup button): the schema
-- SCOTT with the tables the test reads and writes, and the workload generator its threads call.
-- The package stands as H2 Java aliases in a schema of its name, as in the repository script.
DROP USER scott CASCADE;
CREATE USER scott IDENTIFIED BY tiger;

-- Calls of the workload generator made so far (one row).
CREATE TABLE scott.progress (inserts NUMBER, deletes NUMBER);
INSERT INTO scott.progress VALUES (0, 0);

-- The test values applied on the primary, to be read back on the standby.
CREATE TABLE scott.testvalue (iterations NUMBER, test VARCHAR2(80));

-- The rows the workload generator adds and deletes.
CREATE TABLE scott.workload (id NUMBER, created DATE);

DROP SCHEMA workload_generator CASCADE;
CREATE SCHEMA workload_generator;

-- Adds one row to the workload.
CREATE ALIAS workload_generator.add_rows AS '
void addRows(java.sql.Connection c) throws java.sql.SQLException {
  c.createStatement().executeUpdate("INSERT INTO SCOTT.WORKLOAD SELECT COALESCE(MAX(ID), 0) + 1, SYSDATE FROM SCOTT.WORKLOAD");
}';

-- Deletes the oldest row of the workload.
CREATE ALIAS workload_generator.delete_rows AS '
void deleteRows(java.sql.Connection c) throws java.sql.SQLException {
  c.createStatement().executeUpdate("DELETE FROM SCOTT.WORKLOAD WHERE ID = (SELECT MIN(ID) FROM SCOTT.WORKLOAD)");
}';
