/*
 * Keeps a bounded queue of JSON message strings, posts them to the account message URL and writes
 * back what must be retried. buildQueue merges messages cached in StorageHub.LocalCache with new
 * ones, uploadQueue posts the batch and returns the raw response, and saveQueue stores leftovers;
 * ReportTask calls them in that order. The cache is the shared state: buildQueue clears it once it
 * has read it, and a successful upload or saveQueue decides what it holds next. Mode -1 limits the
 * work to messages whose "rt" field is non-zero.
 */
package app.report.queue;

import android.content.Context;
import android.text.TextUtils;

import cn.com.chinatelecom.account.api.Helper;
import cn.com.chinatelecom.account.api.a.c;
import cn.com.chinatelecom.account.api.b.a;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

import app.login.util.HostConfig;
import store.local.prefs.StorageHub;

public class AccountMsgReporter extends a {

    /**
     * Mode under which buildQueue adds every new message unfiltered; -1 filters by rt, and any
     * other value adds none of the list.
     */
    public static final int DEFAULT_TYPE = 0;

    /**
     * Holds the class lock so two concurrent calls cannot both read the cache before either one
     * clears it.
     */
    public static Queue buildQueue(Context context, List list, int mode) {
        synchronized (AccountMsgReporter.class) {
            Queue queue = new ConcurrentLinkedQueue();

            String cache = StorageHub.LocalCache.load(context);
            if (!TextUtils.isEmpty(cache)) {

                // 解析数据
                byte[] bytesData = c.a(cache);
                // The cached string goes through c.a and then Helper.dneulret, and the bytes are
                // turned into text with the platform default charset.
                byte[] rsaData = Helper.dneulret(bytesData);
                String localMsg = new String(rsaData);

                try {
                    // 将本地缓存的消息加入队列
                    JSONArray array = new JSONArray(localMsg);
                    int size = array.length();
                    for (int i = 0; i < size; i++) {
                        // The check comes before the read, so indices 0 to 10 are taken: 15 cached
                        // entries yield 11, which the trim below cuts further.
                        if (i > 10) break;
                        JSONObject jsonObject = array.getJSONObject(i);
                        if (jsonObject != null) queue.add(jsonObject.toString());
                    }
                    // 清空缓存
                    StorageHub.LocalCache.save(context, "");
                } catch (Exception e) {
                    // If the text is not a JSON array the clearing call is skipped and the cache
                    // keeps its contents; entries added before the failure stay queued.
                    e.printStackTrace();
                }
            }

            // Mode -1 keeps only messages whose rt is not 0; an item that is not a String, not
            // JSON or lacks rt throws and is dropped.
            if (mode == -1) {
                for (Object item : list) {
                    try {
                        JSONObject object = new JSONObject((String) item);
                        if (object.getInt("rt") != 0) queue.add(item);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } else if (mode == DEFAULT_TYPE) queue.addAll(list);

            // 最多保留10条
            while (queue.size() > 10) queue.poll();
            // The trim polls from the head, so cached entries, added first, go first: 11 cached
            // plus 3 new leaves 7 cached and all 3 new.
            return queue;
        }
    }

    /**
     * Returns the response body only on HTTP 200; otherwise, and for an empty queue or one with no
     * parseable message, it returns the empty string.
     */
    public static String uploadQueue(Context context, Queue queue) {
        JSONArray msgArr = new JSONArray();
        String uploadMsg = msgArr.toString();
        if (queue.isEmpty()) return "";

        for (Object msg : queue) {
            try {
                // Entries that are not JSON objects are skipped; the rest are still sent.
                JSONObject object = new JSONObject((String) msg);
                msgArr.put(object);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        int len = msgArr.length();
        if (len > 0) {
            String json = msgArr.toString();
            if (!TextUtils.isEmpty(json)) {
                try {
                    // The array passes through Helper.guulam with the context and is URL-encoded
                    // as UTF-8; if that throws, uploadMsg keeps the empty array text computed
                    // before the loop.
                    uploadMsg = URLEncoder.encode(Helper.guulam(context, json), "UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            String result = "";
            HttpURLConnection conn = null;
            InputStream is = null;
            BufferedReader br = null;
            try {
                URL url = new URL(HostConfig.accountMsgUrl());
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestProperty("accept", "*/*");
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setDoInput(true);
                // Five-second connect and read limits bound how long the caller waits; a timeout
                // lands in the catch and gives an empty result.
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(5000);
                conn.setUseCaches(false);
                conn.addRequestProperty("Accept-Charset", "UTF-8");

                // The body is written as raw bytes with no form field name; only an empty body
                // goes through a bare connect.
                if (!TextUtils.isEmpty(uploadMsg)) {
                    DataOutputStream dos = new DataOutputStream(new BufferedOutputStream(conn.getOutputStream()));
                    dos.write(uploadMsg.getBytes("UTF-8"));
                    dos.flush();
                    dos.close();
                } else {
                    conn.connect();
                }

                int rspCode = conn.getResponseCode();
                // Any other status leaves result empty, which ReportTask treats as a failure and
                // saves the queue for retry.
                if (rspCode == 200) {
                    is = conn.getInputStream();
                    StringBuilder sb = new StringBuilder();

                    String line = null;
                    br = new BufferedReader(new InputStreamReader(is));
                    // readLine strips line ends, so each one is added back as a newline; reading
                    // uses the platform default charset.
                    while ((line = br.readLine()) != null) {
                        sb.append(line).append("\n");
                    }
                    result = sb.toString();
                }
            } catch (Throwable t) {
                t.printStackTrace();
            } finally {
                // Runs after success or failure, and the result computed so far is still returned.
                try {
                    if (br != null) br.close();
                    if (is != null) is.close();
                    if (conn != null) conn.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return result;
        }
        return "";
    }

    /**
     * Writes messages back to the cache for the next buildQueue; mode -1 leaves out messages whose
     * rt is 0, the same filter buildQueue applies.
     */
    public static void saveQueue(Context context, Queue queue, int mode) {
        JSONArray failure = new JSONArray();
        if (!queue.isEmpty()) {
            int i = 0;
            for (Object msg : queue) {
                try {
                    JSONObject object = new JSONObject((String) msg);
                    // 跳过的条目不计入上限
                    if (mode == -1 && object.getInt("rt") == 0) {
                        continue;
                    }
                    failure.put(object);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The counter rises after each kept or unparseable entry, and the check follows
                // the put, so up to 11 are saved: the 11th makes i 11 and ends the loop.
                if (++i > 10) break;
            }
        }
        String encrypted = "";
        if (failure.length() > 0) {
            try {
                encrypted = Helper.eneulret(failure.toString());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // With nothing to save, or if Helper.eneulret throws or returns empty, the cache is not
        // written and keeps whatever buildQueue left there.
        if (!TextUtils.isEmpty(encrypted))
            StorageHub.LocalCache.save(context, encrypted);
    }

}
