/*
 * Checks for a newer version when the activity is created, sending the installed versionCode to a
 * VersionPresenter; showVersion then offers the update. Accepting downloads the APK on an IO
 * thread with OkHttp, passes percent progress to a DownApkDialog on the main thread, and opens the
 * file for install. The download subscription is registered with the presenter, whose dispose runs
 * in onDestroy.
 */
package cn.valvario.pms.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AlertDialog;

import cn.valvario.pms.R;
import cn.valvario.pms.dialog.DownApkDialog;
import cn.valvario.pms.entity.version.Version;
import cn.valvario.pms.ui.presenter.VersionPresenter;
import cn.valvario.pms.ui.view.VersionView;
import cn.valvario.pms.util.FileIntentUtils;
import cn.valvario.pms.util.StoragePaths;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 检查版本更新的Activity: 打开时检查一次, 有新版本时提示下载并安装
 */
public abstract class VersionUpdateActivity extends BaseActivity implements VersionView {

    private VersionPresenter versionPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before checkVersionUpdate, which uses it at once.
        versionPresenter = new VersionPresenter(this);
        checkVersionUpdate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (versionPresenter != null) {
            versionPresenter.dispose();
        }
    }

    /**
     * 用当前的versionCode请求升级信息
     */
    public void checkVersionUpdate() {
        // Stays 0 if the package lookup fails, and the request is still sent.
        int versionCode = 0;
        try {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionPresenter.loadVersion(versionCode);
    }

    @Override
    public void showVersion(final Version version) {
        // The result can arrive after the activity started finishing; no dialog is shown then.
        if (isFinishing()) {
            return;
        }
        // A null version name leaves the title as the prefix and a space; the dialog cannot be
        // dismissed by Back or outside taps.
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.start_new_version) + " " + (version.getVersionName() == null ? "" : version.getVersionName()))
                .setMessage(version.getDesc())
                .setCancelable(false)
                .setPositiveButton(R.string.start_update_now, (dialog, which) -> downloadApk(version.getApkUrl()));
        // 强制更新时没有"以后再说"
        if (!version.isForce()) {
            builder.setNegativeButton(R.string.start_update_later, null);
        }
        builder.show();
    }

    /**
     * 下载升级包到StoragePaths.PMS_APK_DIR, 显示进度, 完成后打开安装
     */
    private void downloadApk(final String apkUrl) {
        final DownApkDialog downApkDialog = new DownApkDialog(this);
        downApkDialog.show();
        // The fixed name means every download overwrites the previous file, since FileOutputStream
        // truncates it.
        final File apkFile = new File(Environment.getExternalStorageDirectory().getPath() + StoragePaths.PMS_APK_DIR, "pms.apk");
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                // A blocking call, allowed here because the source is subscribed on the IO
                // scheduler.
                Response response = new OkHttpClient().newCall(new Request.Builder().url(apkUrl).build()).execute();
                // A failed status or missing body closes the response and throws, which reaches
                // onError.
                if (!response.isSuccessful() || response.body() == null) {
                    response.close();
                    throw new java.io.IOException("HTTP " + response.code());
                }
                apkFile.getParentFile().mkdirs();
                // Is -1 when the server sends no length; then no progress is emitted until
                // onComplete sets 100.
                long total = response.body().contentLength();
                long read = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apkFile)) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        read += n;
                        if (total > 0) {
                            // Multiplying before dividing keeps integer precision and long avoids
                            // overflow: 5,000,000 of 20,000,000 bytes gives 500,000,000 /
                            // 20,000,000 = 25. One value is sent per 8 KB chunk, so the same
                            // percent repeats.
                            emitter.onNext((int) (read * 100 / total));
                        }
                    }
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        versionPresenter.addDisposable(d);
                    }

                    @Override
                    public void onNext(Integer progress) {
                        downApkDialog.setProgress(progress);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, whether network, HTTP status or file write, closes the
                        // progress dialog and shows one message.
                        downApkDialog.dismiss();
                        showError(getString(R.string.start_download_failed));
                    }

                    @Override
                    public void onComplete() {
                        downApkDialog.setProgress(100);
                        downApkDialog.dismiss();
                        // The APK MIME type lets the system package installer open the file.
                        startActivity(FileIntentUtils.createFileIntent(VersionUpdateActivity.this, apkFile.getPath(), "application/vnd.android.package-archive"));
                    }
                });
    }
}
