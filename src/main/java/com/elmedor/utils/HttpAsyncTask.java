/*
 * Runs one HTTP GET or POST per native request on a bounded thread pool and hands the outcome back
 * to native code. A static factory builds the task and submits it. onPreExecute records the task
 * in the shared tasks set. doInBackground opens the connection, sends headers and any UTF-8
 * payload, and buffers a 200 body. onPostExecute then passes host, code, message and body to
 * native on the main thread, together with the caller's request id. A rejected submission, a bad
 * URL, a refused plain-HTTP connection and any caught exception all end in that same callback,
 * with code 0 when no status was recorded.
 */
package com.elmedor.utils;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

/**
 * One-shot GET or POST run on a shared pool. The result always ends in the native response
 * callback with the URL host, unless the task is cancelled.
 */
public class HttpAsyncTask extends AsyncTask<Void, Void, HttpAsyncTask.Response> {

    /**
     * Applied with setRequestProperty, so a later header with the same key replaces an earlier
     * one.
     */
    public static class Header {
        public String key;
        public String value;

        public Header(String key , String value){
            this.key = key;
            this.value = value;
        }
    }

    /**
     * Filled in doInBackground: code stays 0 and data stays null until a status is stored, data is
     * set only for a 200 reply, and message carries either the server's reason phrase or an error
     * text.
     */
    public static class Response {
        public int code;
        public String message;
        public byte[] data;

    }

    /**
     * Holds each submitted task from onPreExecute until its result, its cancellation or its failed
     * submission, keeping a static reference to it while it runs.
     */
    private static final Set<HttpAsyncTask> tasks = new HashSet<HttpAsyncTask>();

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Between 2 and 4 core threads: 8 CPUs give max(2, min(7, 4)) = 4, and a single CPU gives
     * max(2, 0) = 2.
     */
    private static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));
    /**
     * 8 CPUs allow up to 17 threads, and one CPU allows up to 3.
     */
    private static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;
    private static final int KEEP_ALIVE_SECONDS = 30;
    /**
     * Chunk size for body reads and the smallest starting capacity of the body buffer.
     */
    private static final int READ_BUFFER = 1024;
    private static final String GET = "GET";
    private static final String POST = "POST";

    /**
     * Extra threads past the core are only created once these 128 slots are full. Beyond the
     * maximum, submission throws and the caller reports the failure through the response callback.
     */
    private static final BlockingQueue<Runnable> sPoolWorkQueue =
            new LinkedBlockingQueue<Runnable>(128);

    private static final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, KEEP_ALIVE_SECONDS,
            TimeUnit.SECONDS, sPoolWorkQueue);

    static{
        // Lets even core threads exit after KEEP_ALIVE_SECONDS of idleness, so the pool holds no
        // threads while no requests run.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
    }

    private final String method;
    private URL url;
    private Header[] headers;
    private String payload;
    private long httpRequestId;

    /**
     * A malformed URL is swallowed and leaves url null, which doInBackground reports as the
     * MalformedURLException message without opening a connection.
     */
    private HttpAsyncTask(String url, Header[] headers, long httpRequestId){
        this.method = GET;
        this.httpRequestId = httpRequestId;
        this.headers = headers;
        try{
            this.url = new URL(url);
        }
        catch (MalformedURLException e){
        }
    }

    /*
        @param - URL address string
     */
    public static void _createAndExecuteGet( String url, Header[] headers, long httpRequestId){
        HttpAsyncTask task = new HttpAsyncTask(url, headers, httpRequestId);
        try{
            // onPreExecute runs inside this call and adds the task to tasks before the executor
            // can reject it, which is why the failure path removes it again.
            task.executeOnExecutor(threadPoolExecutor);
        }
        catch (Exception e){
            task.deliverSubmitFailure(e);
        }
    }

    /*
        @param - URL address string, payload string
     */
    public static void _createAndExecutePost( String url, String payload,  Header[] headers, long httpRequestId){
        // Same submission path as the GET factory, with the payload kept for the request body.
        HttpAsyncTask task = new HttpAsyncTask(url, payload, headers, httpRequestId);
        try{
            task.executeOnExecutor(threadPoolExecutor);
        }
        catch (Exception e){
            task.deliverSubmitFailure(e);
        }
    }

    /**
     * Reports a rejected submission with status 0, no body and the exception's message as info,
     * using the host when the URL parsed and an empty string otherwise.
     */
    private void deliverSubmitFailure(final Exception e){
        tasks.remove(this);
        // Posted to the main thread like onPostExecute, so native never gets it inside its own call.
        new Handler(Looper.getMainLooper()).post(() ->
                response(url != null ? url.getHost() : "", 0, e.getMessage(), null, httpRequestId));
    }

    /**
     * As with GET, a bad URL leaves url null for doInBackground to report.
     */
    private HttpAsyncTask(String urlString, String payload, Header[] headers, long httpRequestId){
        method = POST;
        this.payload = payload;
        this.headers = headers;
        this.httpRequestId = httpRequestId;
        try{
            url = new URL(urlString);
        }
        catch (MalformedURLException e){
        }
    }

    @Override
    protected void onCancelled() {
        // A cancelled task gets no onPostExecute, so native is not called back; this only drops
        // the task from the set.
        tasks.remove(this);
    }

    @Override
    protected void onPreExecute(){
        tasks.add(this);
    }

    @Override
    protected Response doInBackground(Void... params) {
        Response response = new Response();
        if(url == null){
            response.message = "MalformedURLException";
            return response;
        }

        HttpURLConnection urlConnection = null;
        try {
            switch (method){
                case GET:
                    // The connection is wrapped for Firebase Performance Monitoring, and the HTTPS
                    // check below runs on the wrapped object.
                    urlConnection = (HttpURLConnection)FirebasePerfUrlConnection.instrument(url.openConnection());
                    // Unless native reports an internal build, a non-HTTPS connection is refused:
                    // the break leaves code 0, and the finally block still disconnects.
                    if(!isInternalBuild() && !(urlConnection instanceof HttpsURLConnection)) {
                        response.message = "NonSecureHttpException";
                        break;
                    }
                    // Only a 60-second connect timeout is set here.
                    urlConnection.setConnectTimeout(60000);
                    urlConnection.setRequestMethod(GET);
                    for (HttpAsyncTask.Header header : headers)
                    {
                        urlConnection.setRequestProperty(header.key, header.value);
                    }
                    urlConnection.connect();
                    int resCode = urlConnection. getResponseCode();
                    // Only 200 counts as success; other codes, including 201 or 204, keep data
                    // null and carry the server's reason phrase.
                    if((resCode == HttpURLConnection.HTTP_OK)){
                        int total;
                        // getContentLength is -1 when unknown, so max gives 1024; a declared
                        // 5000-byte body starts the buffer at 5000 so it need not grow.
                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(Math.max(urlConnection.getContentLength(), READ_BUFFER));
                        InputStream inputStream = urlConnection.getInputStream();
                        byte[] buffer = new byte[READ_BUFFER];
                        // read returns -1 at end of stream, which ends the loop; each pass appends
                        // only the bytes actually read.
                        while ((total = inputStream.read(buffer)) > 0) {
                            outputStream.write(buffer, 0, total);
                        }
                        response.data = outputStream.toByteArray();
                        response.code = resCode;
                        outputStream.close();
                    }
                    else {
                        response.code = resCode;
                        response.message = urlConnection.getResponseMessage();
                    }
                    break;
                case POST:
                    urlConnection = (HttpURLConnection)FirebasePerfUrlConnection.instrument(url.openConnection());

                    if(!isInternalBuild() && !(urlConnection instanceof HttpsURLConnection)) {
                        response.message = "NonSecureHttpException";
                        break;
                    }
                    urlConnection.setConnectTimeout(60000);
                    // Output must be enabled before getOutputStream is called, or that call fails.
                    urlConnection.setDoOutput(true);
                    for(Header header:headers)
                    {
                        urlConnection.setRequestProperty(header.key, header.value);
                    }
                    urlConnection.setRequestMethod(POST);
                    // getOutputStream opens the connection, so headers and method must already be
                    // set; the connect() below is then ignored.
                    DataOutputStream outputStreamWriter = new DataOutputStream(urlConnection.getOutputStream());
                    // The payload string is sent as its UTF-8 bytes, with no length or charset
                    // header added here.
                    byte[] b = payload.getBytes("UTF-8");
                    outputStreamWriter.write(b, 0, b.length);

                    urlConnection.connect();
                    // Reading the status sends the written body and waits for the reply.
                    resCode = urlConnection. getResponseCode();
                    if((resCode == HttpURLConnection.HTTP_OK)){
                        int total;
                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(Math.max(urlConnection.getContentLength(), READ_BUFFER));
                        InputStream inputStream = urlConnection.getInputStream();
                        byte[] buffer = new byte[READ_BUFFER];
                        while ((total = inputStream.read(buffer)) > 0) {
                            outputStream.write(buffer, 0, total);
                        }
                        response.data = outputStream.toByteArray();
                        response.code = resCode;
                        outputStream.close();
                    }
                    else {
                        response.code = resCode;
                        response.message = urlConnection.getResponseMessage();
                    }
                    if (outputStreamWriter != null) {
                        outputStreamWriter.flush();
                        outputStreamWriter.close();
                    }
                    break;
                default:
                    throw new Exception("No method handler for " + method);
            }
        }
        catch (Exception e){
            // Any exception, including I/O errors and timeouts, ends here: code keeps whatever was
            // stored (0 if none), and message takes the exception's message.
            response.message = e.getMessage();
        }
        finally {
            // Runs on every path, including the refused-HTTP break, so the connection is always
            // released.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return response;

    }

    @Override
    protected void onPostExecute(Response response) {
        String url = "";

        switch (method){
            case GET:
            case POST:
                url = this.url != null ? this.url.getHost() : "";
                response(url, response.code, response.message, response.data , httpRequestId);
                break;
            default:
                break;
        }

        // Removal comes after the callback, so the task stays referenced until native has been
        // told.
        tasks.remove(this);
    }

    /**
     * Decides whether plain HTTP is allowed; it is called on the worker thread.
     */
    private native boolean isInternalBuild( );
    /**
     * httpRequestId is passed back unchanged so native can match each reply to its request.
     */
    private native void response( String url, int statusCode, String info, byte[] body, long httpRequestId );
}
