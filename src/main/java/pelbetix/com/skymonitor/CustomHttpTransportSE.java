/*
 * Sends a SOAP request over HTTP and treats the reply as a file download: XML tags are stripped
 * from the body, the remaining text is Base64-decoded and the bytes are written to a file. call
 * sets the request headers and posts the envelope through sendData. It then reads the response
 * headers for length, XML type and gzip, and passes the body, or the error body after an
 * IOException, to readDebug. readDebug writes the decoded data, renames the downloaded DD.db file
 * to .db when it is large enough, and reports the result through NFCsencer.downloadError and
 * NFCsencer.downloadFinished. The one-argument constructor also installs a crash handler for the
 * whole process.
 */
package pelbetix.com.skymonitor;

import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Proxy;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.apache.http.client.HttpResponseException;
import org.kobjects.base64.Base64;
import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.transport.ServiceConnection;
import org.ksoap2.transport.ServiceConnectionSE;
import org.ksoap2.transport.Transport;
import org.xmlpull.v1.XmlPullParserException;

public class CustomHttpTransportSE extends Transport {
    public CustomHttpTransportSE(String url) {
        super((Proxy)null, url);
        // Only this constructor makes handleUncaughtException the default handler for uncaught
        // exceptions on every thread.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                handleUncaughtException(thread, e);
            }
        });
    }

    public CustomHttpTransportSE(Proxy proxy, String url) {
        super(proxy, url);
    }

    public CustomHttpTransportSE(String url, int timeout) {
        super(url, timeout);
    }

    public CustomHttpTransportSE(Proxy proxy, String url, int timeout) {
        super(proxy, url, timeout);
    }

    public CustomHttpTransportSE(String url, int timeout, int readTimeout) {
        super(url, timeout);
    }

    public CustomHttpTransportSE(Proxy proxy, String url, int timeout, int readTimeout) {
        super(proxy, url, timeout);
    }

    public void call(String soapAction, SoapEnvelope envelope) throws IOException, XmlPullParserException {
        this.call(soapAction, envelope, (List)null);
    }

    public List call(String soapAction, SoapEnvelope envelope, List headers) throws IOException, XmlPullParserException {
        // The default target is NFCsencer.DBid followed by DD.db, in a folder named by
        // NFCsencer.opLiveAccount under Downloads/Guardwatch; readDebug later checks and renames
        // this same file.
        return this.call(soapAction, envelope, headers,new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Guardwatch/" + NFCsencer.opLiveAccount + "/" + NFCsencer.DBid + "DD.db"));
    }

    public List call(String soapAction, SoapEnvelope envelope, List headers, File outputFile) throws IOException, XmlPullParserException {
        if(soapAction == null) {
            soapAction = "\"\"";
        }

        byte[] requestData = this.createRequestData(envelope, "UTF-8");
        this.requestDump = this.debug ? new String(requestData) : null;
        this.responseDump = null;
        ServiceConnection connection = this.getServiceConnection();
        connection.setRequestProperty("User-Agent", "ksoap2-android/2.6.0+");
        // 120 is ksoap2's SOAP 1.2 version. Only other versions get a SOAPAction header, and the
        // Content-Type below follows the same split.
        if(envelope.version != 120) {
            connection.setRequestProperty("SOAPAction", soapAction);
        }

        if(envelope.version == 120) {
            connection.setRequestProperty("Content-Type", "application/soap+xml;charset=utf-8");
        } else {
            connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
        }

        connection.setRequestProperty("Accept-Encoding", "gzip");
        // Used when the reply has no Content-Length or a non-numeric one; bufferSize turns it into
        // the read buffer size.
        int contentLength = 8192;
        if(headers != null) {
            // Caller headers are set after the defaults, so a header with the same key replaces
            // the default.
            for(int tmp = 0; tmp < headers.size(); ++tmp) {
                HeaderProperty buf = (HeaderProperty)headers.get(tmp);
                connection.setRequestProperty(buf.getKey(), buf.getValue());
            }
        }

        connection.setRequestMethod("POST");
        this.sendData(requestData, connection, envelope);

        InputStream istream = null;
        List responseHeaders = null;
        boolean xmlContent = false;
        boolean gzipped = false;

        try {
            try {
                // Waits for the reply. A first failure is printed and the code read once more; a
                // second IOException leads to the error-body handling below.
                connection.getResponseCode();
                System.err.println("End only loop 1");
            } catch (Exception e) {
                e.printStackTrace();
                connection.getResponseCode();
            }
            System.err.println("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@Custom~ Line 170@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");

            responseHeaders = connection.getResponseProperties();

            for(int i = 0; i < responseHeaders.size(); ++i) {

                System.err.println("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@Custom~ Line 174@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
                HeaderProperty header = (HeaderProperty)responseHeaders.get(i);
                if(header.getKey() != null) {
                    if(header.getKey().equalsIgnoreCase("content-length") && header.getValue() != null) {
                        try {
                            contentLength = Integer.parseInt(header.getValue());
                        } catch (NumberFormatException e) {
                            contentLength = 8192;
                        }
                    }

                    if(header.getKey().equalsIgnoreCase("Content-Type") && header.getValue().contains("xml")) {
                        xmlContent = true;
                    }

                    if(header.getKey().equalsIgnoreCase("Content-Encoding") && header.getValue().equalsIgnoreCase("gzip")) {
                        gzipped = true;
                    }
                }
            }

            // With a Content-Length of 0 no stream is opened and istream stays null, so readDebug
            // fails inside its own try and marks the download as failed.
            if(contentLength > 0) {
                if(gzipped) {
                    istream = new BufferedInputStream(connection.openInputStream(), bufferSize(contentLength));
                    istream = this.getUnZippedInputStream((InputStream)istream);
                } else {
                    istream = new BufferedInputStream(connection.openInputStream(), bufferSize(contentLength));
                }
            }
        } catch (IOException e) {
            // fall back to the error body of the response
            if(contentLength > 0) {
                // The error body is read like a normal one, using the length and gzip flags found
                // before the failure, or 8192 and no gzip if the headers were never read.
                if(gzipped) {
                    istream = new BufferedInputStream(connection.getErrorStream(), bufferSize(contentLength));
                    istream = this.getUnZippedInputStream((InputStream)istream);
                } else {
                    istream = new BufferedInputStream(connection.getErrorStream(), bufferSize(contentLength));
                }
            }

            // An HTTP error with a non-XML body ends the call: the body is saved only in debug
            // mode, the connection is closed and the exception is rethrown. Any other IOException
            // falls through, so its error body is decoded into the target file like a normal
            // reply.
            if(e instanceof HttpResponseException && !xmlContent) {
                if(this.debug && istream != null) {
                    readDebug((InputStream)istream, contentLength, outputFile);
                }
                connection.disconnect();
                throw e;
            }
        } catch (Exception e) {
            // Other exceptions are only printed; readDebug still runs, and the returned headers
            // may be null.
            e.printStackTrace();
        }

        readDebug((InputStream)istream, contentLength, outputFile);
        connection.disconnect();

        return responseHeaders;
    }

    protected void sendData(byte[] requestData, ServiceConnection connection, SoapEnvelope envelope) throws IOException {
        // Both use the exact byte count, so the body goes out unchunked; fixed-length mode has to
        // be set before openOutputStream connects.
        connection.setRequestProperty("Content-Length", "" + requestData.length);
        connection.setFixedLengthStreamingMode(requestData.length);
        OutputStream os = connection.openOutputStream();
        os.write(requestData, 0, requestData.length);
        os.flush();
        os.close();
    }

    protected void parseResponse(SoapEnvelope envelope, InputStream is, List returnedHeaders) throws XmlPullParserException, IOException {
        this.parseResponse(envelope, is);
    }

    private InputStream readDebug(InputStream is, int contentLength, File outputfile) throws IOException {
        byte[] buf = new byte[256];
        System.err.println(outputfile.getAbsolutePath());

        try {
            OutputStream bos = null;

            if(outputfile != null){
                // A file target is overwritten. Without one, bytes collect in memory starting at
                // min(contentLength, 524288): 8192 for the default length, or 524288 for a length
                // of 0 or less.
                bos = new FileOutputStream(outputfile);
            }else {
                bos = new ByteArrayOutputStream(contentLength > 0?Math.min(contentLength, 524288):524288);
            }

            // NFCsencer's database and helper are closed before the file is written and stay
            // closed when this returns.
            NFCsencer.db.close();
            NFCsencer.DHro.close();

            String str = "";
            String afStr = "";
            boolean skipIt = false;
            String tmps;
            while (is.read(buf = new byte[512], 0, 512) != -1) {
                str = (str + new String(buf));

                // Finishes a tag cut off at the end of the previous chunk by removing everything
                // up to and including the first '>'.
                if (skipIt && str.contains(">")) {
                    tmps = str.substring(0, str.indexOf(">") + 1);
                    str = str.replace(tmps, "");

                    skipIt = false;
                }

                // Process tags
                while (str.contains("<")) {

                    // An unclosed '<' drops the rest of the text and sets skipIt for the next
                    // chunk. A complete tag is removed, and because String.replace is used, every
                    // other copy of the same tag text goes with it.
                    if (str.indexOf(">") < 0) {
                        tmps = str.substring(str.indexOf("<"), str.length());
                        str = str.replace(tmps, "");
                        skipIt = true;
                    } else {

                        tmps = str.substring(str.indexOf("<"), str.indexOf(">") + 1);

                        str = str.replace(tmps, "");
                    }
                }

                // nothing left after stripping the tags: read the next chunk
                if (str == null || str.trim().length() < 1) continue;

                str = str.trim();

                // Base64 decodes in groups of four characters. Text whose length is not a multiple
                // of four waits for more data while it is under 512 characters; from 512 on, the
                // first 512 are decoded and the rest is carried over. For example, 700 characters
                // decode at once, while 701 decode 512 and keep 189.
                if ((str.length() % 4) > 0) {

                    if(str.length() < 512) continue;
                    afStr = str.substring(512, str.length());
                    str = str.substring(0, 512);
                } else {
                    afStr = "";
                }

                // Base64 decode
                buf = Base64.decode(str);
                bos.write(buf,0, buf.length);
                str = afStr;
            }

            // For an in-memory target, buf becomes the whole decoded body; for a file target, it
            // holds only the last decoded piece, which responseDump then takes.
            if(bos instanceof ByteArrayOutputStream){
                ByteArrayOutputStream baos = (ByteArrayOutputStream) bos;
                buf = baos.toByteArray();
            }

            try {
                File DDfile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Guardwatch/" + NFCsencer.opLiveAccount + "/" + NFCsencer.DBid + "DD.db");

                // The fixed DD.db path is checked whatever outputfile was. A file over 28000 bytes
                // is renamed to NFCsencer.DBid followed by .db and downloadError is cleared; a
                // smaller or missing file sets downloadError.
                if (DDfile.exists() && DDfile.length() > 28000) {
                    System.out.println("@@@@@@@@@@@@@@@@@@@@@@@@@@@@File Size = " + DDfile.length() + "@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
                    File dbFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Guardwatch/" + NFCsencer.opLiveAccount + "/" + NFCsencer.DBid + ".db");
                    DDfile.renameTo(dbFile);
                    NFCsencer.downloadError = false;
                } else {
                    NFCsencer.downloadError = true;
                    System.out.println("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
                }

            }catch(Exception e){
                System.out.println("AAAAAAAAAAAAA@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
            }

            // downloadFinished becomes true on this path and in the catch below, so it marks the
            // end of a download either way; downloadError tells the outcomes apart.
            NFCsencer.downloadFinished = true;

            responseDump = new String(buf);
            is.close();
        }
        catch (Exception e) {
            System.out.println("#########################Custom~ Line 390#####################");
            e.printStackTrace();
            NFCsencer.downloadError = true;
            NFCsencer.downloadFinished = true;
        }

        InputStream result;
        if(outputfile != null && outputfile.exists()){
            result = new FileInputStream(outputfile);
        }else{
            result = new ByteArrayInputStream(buf);
        }
        return result;
    }

    private static int bufferSize(int contentLength) {
        // A 20000-byte reply gets an 8192-byte buffer, and a 300-byte one gets 300.
        return Math.min(contentLength, 8192);
    }

    private InputStream getUnZippedInputStream(InputStream is) throws IOException {
        GZIPInputStream isr;
        try {
            // The cast succeeds only when the stream is already a GZIPInputStream; the
            // BufferedInputStream from call always fails it and is wrapped instead.
            isr = (GZIPInputStream)is;
        } catch (ClassCastException e) {
            isr = new GZIPInputStream(is);
        }

        return isr;
    }

    public ServiceConnection getServiceConnection() throws IOException {
        return new ServiceConnectionSE(this.proxy, this.url, this.timeout);
    }

    public void handleUncaughtException(Thread thread, Throwable e) {
        // Writes the same log entry and crash flag as BearingDataRecord's handler. Exit with
        // status 1 is reached only when both succeed; otherwise the error is printed and the
        // method returns.
        e.printStackTrace();

        try {
            NFCsencer.checkErrorLog();

            try {
                FileWriter fw = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
                BufferedWriter bw = new BufferedWriter(fw);
                bw.write(NFCsencer.getDateTime() + "        " + e.getMessage());
                StackTraceElement[] ste = e.getStackTrace();


                for(int i = 0; i < ste.length; ++i) {
                    bw.write("  ...  ");
                    bw.newLine();
                    bw.write(ste[i] + "  ...  ");
                }

                bw.write("  ...  ");
                bw.newLine();
                bw.write("  ...  ");
                bw.newLine();
                bw.flush();
                bw.close();
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext()).edit();
                editor.putBoolean("crash", true);
                editor.commit();
                System.exit(1);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
