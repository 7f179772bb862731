/*
 * Builds ACTION_VIEW intents that open a local file path with a given MIME type. Both public
 * builders create the intent before calling uriOf, because on Android N and later uriOf adds the
 * read-grant flag to that same intent. The media builder adds clear-top and two extras, and the
 * file builder adds the default category and the new-task flag.
 */
package cn.valvario.pms.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 打开本地文件的Intent
 */
public class FileIntentUtils {

    /**
     * 从Android N起文件不能以file://传出, 改用FileProvider的content://并授予读权限
     */
    private static Uri uriOf(Context context, String path, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority must match a FileProvider declared in the manifest whose paths cover
            // this file, or getUriForFile throws IllegalArgumentException.
            return FileProvider.getUriForFile(context, "cn.valvario.pms.fileProvider", new File(path));
        }
        return Uri.fromFile(new File(path));
    }

    /**
     * 音频、视频: 播放完不留在播放器里
     */
    public static Intent createMediaIntent(Context context, String path, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        intent.setDataAndType(uriOf(context, path, intent), mimeType);
        return intent;
    }

    /**
     * 其它文件: 交给能打开该类型的应用
     */
    public static Intent createFileIntent(Context context, String path, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // NEW_TASK lets the intent be started from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(uriOf(context, path, intent), mimeType);
        return intent;
    }
}
