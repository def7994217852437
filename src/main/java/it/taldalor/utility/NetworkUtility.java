/*
 * Sends HTTP requests and downloads files through OkHttp. Every request goes through getClient,
 * which builds a new client from the builder stored by setClientbuilder, so that setter must run
 * first. The GET and POST overloads all end in post(String, Object, boolean), which picks the
 * request type from its data and returns the response text. The downloadFile overloads can derive
 * a temp path from a Context, then all stream into that temp file, report to an optional
 * DownloadListener and rename it to the final path.
 */
package it.taldalor.utility;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import timber.log.Timber;

public class NetworkUtility {

    /**
     * Null until setClientbuilder runs; until then getClient throws, which post turns into "" and
     * downloadFile into false.
     */
    private static OkHttpClient.Builder client ;

    private static final String TAG = NetworkUtility.class.getSimpleName();

    private static final int TIMEOUT_CONNECTION = 30000;

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Returns the same builder so the caller can keep configuring it; later changes reach the next
     * request because each request builds its client afresh.
     */
    public static OkHttpClient.Builder setClientbuilder(OkHttpClient.Builder clientBuilder) {
        return client = clientBuilder;
    }

    public static OkHttpClient getClient(){
        return client.build();
    }

    public static String post(String url){
        return post(url, null, false);
    }

    public static String get(String url){
        return get(url, null);
    }

    public static String get(String url, HashMap<String, String> params){

        if(params != null){
            if (!url.contains("?"))
                url += "?";
            else if (!url.endsWith("?") && !url.endsWith("&"))
                url += "&";
            StringBuilder sb = new StringBuilder(url);

            Set<String> keys = params.keySet();
            for (String k : keys) {
                String v = params.get(k);
                // As in the POST form, a null value is left out rather than encoded.
                if (v == null)
                    continue;
                try {
                    sb.append(k).append("=").append(URLEncoder.encode(v, "UTF-8")).append("&");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            // Drops the "&" after the last pair; if no pair was added, it drops the separator the
            // URL ended with instead.
            url = sb.deleteCharAt(sb.length() - 1).toString();
        }

        // get=true makes post ignore the data and issue a GET.
        return post(url, null, true);
    }

    public static String post(String url, HashMap<String, String> params){
        return post(url, params, false);
    }

    public static String post(String url, JSONObject params){
        return post(url, params, false);
    }

    /**
     * Returns the response body as text, or "" if any exception occurs. A HashMap is sent as a
     * multipart form, a JSONObject as a JSON body, and no
     * data as a POST with an empty body.
     */
    public static String post(String purl, Object data, boolean get){

        String result = "";
        try {
            URL url = new URL(purl);

            Request request = null;
            if (!get) {
                if (data instanceof HashMap) {
                    MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    HashMap<String, String> hdata = (HashMap<String, String>)data;


                    // Each non-null value becomes a text form part.
                    for (String key : hdata.keySet()) {
                        if (hdata.get(key) != null)
                            requestBody.addFormDataPart(key, hdata.get(key));
                    }

                    request = new Request.Builder()
                            .url(url)
                            .post(requestBody.build())
                            .build();

                } else if (data instanceof JSONObject) {
                    RequestBody body = RequestBody.create(JSON, data.toString());
                    request = new Request.Builder()
                            .url(url)
                            .post(body)
                            .build();
                } else if (data == null) {
                    // A zero-length body is still attached, because OkHttp refuses a POST without
                    // a body.
                    request = new Request.Builder()
                            .url(url)
                            .post(RequestBody.create(null, new byte[0]))
                            .build();
                }
            } else {
                request = new Request.Builder()
                        .url(url)
                        .get()
                        .build();
            }

            // Runs synchronously on the calling thread. The status code is not checked, so the
            // body of an error response is returned as text too.
            Response response = getClient().newCall(request).execute();
            result = response.body().string();
        } catch (Exception e) {
            // Any failure, such as a malformed URL or an unset client, is only logged with the URL
            // and data; result stays "".
            Timber.e("Errore durante la chiamata " + purl + " params: [" + (data != null ? data.toString() : "") + "]");
        }

        return result;

    }

    /**
     * Receives (0, 1) when a download starts, (1, 1) when an existing file is kept, and otherwise
     * the bytes received so far with the body length, which OkHttp reports as -1 when unknown.
     */
    public interface DownloadListener {
        void update(int received , long total);
    }


    public static boolean downloadFile(String pathFileTemp, String str_url , String pathFile) throws IOException {

        return downloadFile(pathFileTemp, str_url, pathFile, null, false);
    }

    public static boolean downloadFile(String pathFileTemp, String str_url , String pathFile, boolean override) throws IOException {

        return downloadFile(pathFileTemp, str_url, pathFile, null, override);
    }

    public static boolean downloadFile(Context context, String str_url , String pathFile, boolean override) throws IOException {

        return downloadFile(getTempFile(context), str_url, pathFile, null, override);
    }

    public static boolean downloadFile(Context context, String str_url , String pathFile, DownloadListener downloadListener, boolean override) throws IOException {


        return downloadFile(getTempFile(context), str_url, pathFile, downloadListener, override);
    }

    /**
     * Returns the app's files directory plus "/temp/", creating the folder if needed; the trailing
     * slash lets getTempFile append a name directly.
     */
    public static String getPathFolderTemp(Context context){

        String path = context.getFilesDir() + "/temp/";

        File folder = new File(path);

        if(!folder.exists())
            folder.mkdirs();

        return path;
    }

    public static String getTempFile(Context context) {

        return getPathFolderTemp(context) + System.currentTimeMillis() + "_temp";
    }

    /**
     * Only reads the Content-Length header; -1 means the header was missing or the connection
     * failed.
     */
    public static long getFileSize(String url) {

        try {
            URLConnection conn = new URL(url).openConnection();
            conn.connect();
            String size = conn.getHeaderField("content-length");
            if(size != null) {
                return Long.parseLong(size);
            }
        }  catch (IOException e) {
            Timber.e("getFileSize Error");
        }

        return -1;
    }


    /**
     * Writes to pathFileTemp first and then renames it to pathFile, so pathFile only appears once
     * the whole body has been written. If pathFile already exists and override is false, no
     * request is made and the method returns true. FileNotFoundException, for example an
     * unwritable temp path, is rethrown. An error status or any other failure returns false.
     */
    private static boolean  downloadFile (String pathFileTemp, String str_url , String pathFile, DownloadListener downloadListener, boolean override) throws IOException {

        if(downloadListener != null)downloadListener.update(0, 1);

        if((new File(pathFile).exists() && !override)) {
            if(downloadListener != null)downloadListener.update(1, 1);
            return true;
        }


        try {
            int reqLength;

            byte[] buf = new byte[1024];


            Request request = new Request.Builder()
                    .url(str_url)
                    .build();

            Response response = getClient().newCall(request).execute();

            // An error status, such as 404, writes nothing, so its page is never kept as the file.
            if (!response.isSuccessful()) {
                response.close();
                return false;
            }

            ResponseBody body = response.body();

            long contentLength = body.contentLength();

            InputStream is = body.byteStream();

            // Creates or truncates the temp file, so a leftover at the same path is overwritten.
            OutputStream out = new FileOutputStream(pathFileTemp);

            // Example with 1024-byte reads: a 2500-byte body gives updates (1024, 2500), (2048,
            // 2500), (2500, 2500).
            int total = 0;

            while ((reqLength = is.read(buf)) != -1){
                out.write(buf, 0, reqLength);
                total += reqLength;
                if(downloadListener != null)
                    downloadListener.update(total, contentLength);
            }

            out.flush();

            out.close();
            is.close();


            File pfileTemp = new File(pathFileTemp);

            // renameTo returns false when the move fails, and that value is what the caller gets;
            // the log below is written either way.
            boolean res = pfileTemp.renameTo(new File(pathFile));

            Timber.d("Download file completato" + pathFile + ", URL: " + str_url);

            return res;

        }catch (FileNotFoundException e) {
            throw e;
        }catch (Exception e){
            e.printStackTrace();
        }

        return false;
    }



}
