/*
 * Builds select and delete statements as plain text from a column list, a table and optional
 * clauses, and leaves parameter binding to the caller.
 */
package pelbetix.com.skymonitor;

import pelbetix.com.skymonitor.DatabaseTableStringList.TableName;

/*
SQLStrings builds the SQL text that the records pass to rawQuery and execSQL (the first commit used it but had no file for it).
The where, group and order texts come from the callers and are joined as given, with no ";" at the end.
A null or blank part is left out.
*/

public class SQLStrings {

	public String select(String columns, TableName table, String where)
	{
		// Same as the five-argument form with no group or order clause.
		return select(columns, table, where, null, null);
	}

	public String select(String columns, TableName table, String where, String groupBy, String orderBy)
	{
		// Example: columns "sn", a table printing as RegSnMapping and where "rfid = ?" give
		// "select sn from RegSnMapping where rfid = ?".
		return "select " + columns + " from " + table + part(" where ", where) + part(" group by ", groupBy) + part(" order by ", orderBy);
	}

	public String delete(TableName table, String where)
	{
		return "delete from " + table + part(" where ", where);
	}

	private String part(String keyword, String text)
	{
		// Blank or whitespace-only text drops the clause together with its keyword.
		return (text == null || text.trim().isEmpty()) ? "" : keyword + text;
	}
}
