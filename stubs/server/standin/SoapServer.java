/*
Stands in for the app's SOAP server, which cannot be had: a SOAP 1.1 server on 127.0.0.1 that
answers the app's calls from data.sql, run at start on a temporary SQLite file (so a changed
password lasts until stop()). The database download, gwDownloadPmsData(opLiveAccount, opLivePass,
pmsAccount), answers the base64 of a SQLite file of schema.sql filled with that PMS's rows.
Refusals are answered as the app's codes or names; an unknown call or an error gets HTTP 500 and a
SOAP Fault.
*/

package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Every answer comes from a local SQLite copy built from data.sql, so results show only that data
 * and any password changes made since start, and stop() throws those changes away.
 */
public class SoapServer {

	private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
	private static final String SEP = "&&,,&";

	private final HttpServer http;
	private final Connection db;
	private final Path work;
	private final String schema;

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 18737;
		start(port, Paths.get(args.length > 1 ? args[1] : "stubs/server"));
		System.out.println("SOAP stand-in listening on http://127.0.0.1:" + port + "/Service.asmx");
	}

	public static SoapServer start(int port, Path dataDir) throws Exception {
		// registers the driver with the class loader of the caller, which may be a test sandbox's
		Class.forName("org.sqlite.JDBC");
		return new SoapServer(port, dataDir);
	}

	private SoapServer(int port, Path dataDir) throws Exception {
		schema = Files.readString(dataDir.resolve("schema.sql"));
		work = Files.createTempFile("standin", ".db");
		db = DriverManager.getConnection("jdbc:sqlite:" + work);
		db.createStatement().executeUpdate(Files.readString(dataDir.resolve("data.sql")));
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/", this::handle);
		http.start();
	}

	public void stop() throws Exception {
		http.stop(0);
		db.close();
		Files.deleteIfExists(work);
	}

	private void handle(HttpExchange ex) throws IOException {
		int status = 200;
		String body;
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			Element call = child(child(f.newDocumentBuilder().parse(ex.getRequestBody()).getDocumentElement(), "Body"), null);
			Map<String, String> p = new HashMap<>();
			for (Node n = call.getFirstChild(); n != null; n = n.getNextSibling())
				if (n instanceof Element)
					p.put(n.getLocalName(), "true".equals(((Element) n).getAttributeNS(XSI, "null")) ? null : n.getTextContent());
			String m = call.getLocalName();
			String ns = call.getNamespaceURI() == null ? "" : call.getNamespaceURI();
			body = "<" + m + "Response xmlns=\"" + ns + "\"><" + m + "Result>" + escape(answer(m, p)) + "</" + m + "Result></" + m + "Response>";
		} catch (Exception e) {
			status = 500;
			body = "<soap:Fault><faultcode>soap:Server</faultcode><faultstring>" + escape(String.valueOf(e)) + "</faultstring></soap:Fault>";
		}
		byte[] out = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
				+ body + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		ex.sendResponseHeaders(status, out.length);
		ex.getResponseBody().write(out);
		ex.close();
	}

	// the first child element with that local name, or the first one when name is null
	private static Element child(Element e, String name) {
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element && (name == null || name.equals(n.getLocalName())))
				return (Element) n;
		throw new IllegalArgumentException("no " + (name == null ? "call" : name) + " element");
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private String answer(String method, Map<String, String> p) throws Exception {
		String account = p.get("opLiveAccount");
		int state;
		switch (method) {
			case "checkVersion":
				return Integer.parseInt(p.get("versionCode").trim()) >= Integer.parseInt(rows("SELECT minVersionCode FROM Config").get(0)[0]) ? "0" : "1";
			case "gwCheckUser":
			case "gwCheckUserRO":
				return "" + check(account, p.get("opLivePass"));
			case "gwReadOnlyForgetPassWord":
				List<String[]> found = rows("SELECT account, email FROM Account WHERE expired = 0 AND (account = ? OR lower(email) = lower(?))", account, p.get("opEmail"));
				if (found.isEmpty())
					return "4";
				System.out.println("stand-in: a new password for " + found.get(0)[0] + " would be mailed to " + found.get(0)[1]);
				return "0";
			case "gwReadOnlyChangePassword":
				state = check(account, p.get("opLivePass"));
				if (state == 4 || state == 10)
					return "4";
				if (p.get("newPass") == null || p.get("newPass").isEmpty())
					return "1";
				update("UPDATE Account SET password = ? WHERE account = ?", p.get("newPass"), account);
				return "0";
			case "gwGetNewOpData":
				state = check(account, p.get("opLivePass"));
				if (state == 4 || state == 10)
					return "" + state;
				return "0" + SEP + String.join(SEP, rows("SELECT position, tel, mobile, email FROM Account WHERE account = ?", account).get(0));
			case "gwUpdateOpLivePass":
			case "gwUpdateOpLivePassRO":
				state = check(account, p.get("oldOpLivePass"));
				if (state == 4 || state == 10)
					return "" + state;
				if (p.get("newOpLivePass") == null || p.get("newOpLivePass").isEmpty())
					return "1";
				update("UPDATE Account SET password = ?, tel = ?, mobile = ?, firstLogin = 0 WHERE account = ?", p.get("newOpLivePass"), p.get("tel"), p.get("mobile"), account);
				return "0";
			case "gwGetquitedMission":
				state = check(account, p.get("opLivePass"));
				if (state == 4 || state == 10)
					return "accountDoesNotExist";
				return list("SELECT pms || '" + SEP + "' || dbId || '" + SEP + "' || scope || CASE tags WHEN '' THEN '' ELSE ',' || tags END FROM Quitted WHERE account = ?", account);
			case "gwReadOnlyGetPmsList":
				state = check(p.get("roAccount"), p.get("roPw"));
				if (state == 4)
					return "error";
				if (state == 10)
					return "accountExpired";
				return list("SELECT pms || '" + SEP + "' || lastUpdate || '" + SEP + "' || opAccountId FROM Pms WHERE account = ?", p.get("roAccount"));
			case "gwDownloadPmsData":
				state = check(account, p.get("opLivePass"));
				if (state == 4 || state == 10 || rows("SELECT 1 FROM Pms WHERE account = ? AND pms = ?", account, p.get("pmsAccount")).isEmpty())
					return "error";
				return Base64.getEncoder().encodeToString(download(account, p.get("pmsAccount")));
			default:
				throw new IllegalArgumentException("unknown call " + method);
		}
	}

	// 4: no such account or a wrong password, 10: expired, 6: first login, 0: ok
	private int check(String account, String password) throws SQLException {
		List<String[]> a = rows("SELECT password, expired, firstLogin FROM Account WHERE account = ?", account);
		if (a.isEmpty() || !a.get(0)[0].equals(password))
			return 4;
		return a.get(0)[1].equals("1") ? 10 : a.get(0)[2].equals("1") ? 6 : 0;
	}

	// the first column of the rows joined by &&;;&; error for none, as the app cannot take an empty list
	private String list(String sql, String account) throws SQLException {
		List<String> out = new ArrayList<>();
		for (String[] r : rows(sql, account))
			out.add(r[0]);
		return out.isEmpty() ? "error" : String.join("&&;;&", out);
	}

	// a SQLite file of schema.sql holding the PMS's rows, opened by the app as version 1
	private byte[] download(String account, String pms) throws Exception {
		Path file = Files.createTempFile("pms", ".db");
		try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + file)) {
			c.createStatement().executeUpdate(schema);
			update(c, "ATTACH DATABASE ? AS s", work.toString());
			for (String[] t : rows(c, "SELECT m.name, group_concat(i.name) FROM main.sqlite_master m, pragma_table_info(m.name, 'main') i"
					+ " WHERE m.type = 'table' AND i.name IN (SELECT name FROM pragma_table_info(m.name, 's'))"
					+ " AND EXISTS (SELECT 1 FROM pragma_table_info(m.name, 's') WHERE name = 'pms') GROUP BY m.name"))
				update(c, "INSERT INTO main." + t[0] + " (" + t[1] + ") SELECT " + t[1] + " FROM s." + t[0] + " WHERE pms = ?", pms);
			update(c, "INSERT INTO DownloadInfo VALUES (?, datetime('now', 'localtime'), 'yyyy/MM/dd')", account);
			update(c, "PRAGMA user_version = 1");
		}
		try {
			return Files.readAllBytes(file);
		} finally {
			Files.delete(file);
		}
	}

	private List<String[]> rows(String sql, String... args) throws SQLException {
		return rows(db, sql, args);
	}

	private void update(String sql, String... args) throws SQLException {
		update(db, sql, args);
	}

	private static List<String[]> rows(Connection c, String sql, String... args) throws SQLException {
		try (PreparedStatement s = prepare(c, sql, args)) {
			ResultSet r = s.executeQuery();
			List<String[]> out = new ArrayList<>();
			while (r.next()) {
				String[] row = new String[r.getMetaData().getColumnCount()];
				for (int i = 0; i < row.length; i++)
					row[i] = r.getString(i + 1);
				out.add(row);
			}
			return out;
		}
	}

	private static void update(Connection c, String sql, String... args) throws SQLException {
		try (PreparedStatement s = prepare(c, sql, args)) {
			s.executeUpdate();
		}
	}

	private static PreparedStatement prepare(Connection c, String sql, String... args) throws SQLException {
		PreparedStatement s = c.prepareStatement(sql);
		for (int i = 0; i < args.length; i++)
			s.setString(i + 1, args[i]);
		return s;
	}
}
