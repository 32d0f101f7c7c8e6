/*
 * Checks the server for a newer app version and, once the user confirms, downloads the APK into
 * the public Downloads folder while a progress dialog shows the percentage. Before installing, it
 * checks that the downloaded package carries the same signature set as the running app. On Android
 * 7.0+ it launches the installer through a FileProvider URI, and on 8.0+ it first sends the user
 * to the unknown-sources setting if installs are not allowed. The static installUrl carries the
 * downloaded path from the download callback into openFile, so openFile works only after a
 * download has succeeded.
 */
package com.cyvilix.zjr.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.AppUtils;
import com.cyvilix.zjr.app.AppConstants;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.VersionBean;
import com.cyvilix.zjr.utils.network.CommonCallBack;
import com.cyvilix.zjr.utils.network.OKHttpManager;
import com.cyvilix.zjr.widget.pop.PopUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.TreeMap;

import okhttp3.Call;

public class VersionUtils {
    /**
     * Passed to startActivityForResult, so the calling activity can recognise the return from the
     * install-permission settings screen.
     */
    public static final int INSTALL_PERMISS_CODE = 101;//安卓8.0以上安装需要授权跳转

    /**
     * Set in the download's onResponse and read by openFile; it stays set, so openFile can be
     * called again after the permission is granted.
     */
    private static String installUrl;

    /**
     * 获取版本名
     *
     * @param context 上下文
     * @return 获取版本号name
     */
    public static String getVersionName(Activity context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        // Stays null if the package lookup throws.
        String versionName = null;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 版本更新
     *
     * @param context 上下文
     */
    public static void showDownloadPop(Activity context) {
        String url = AppConstants.CPS_URL + "api/app/getappversion";
        TreeMap<String, String> hashMap = new TreeMap<>();
        // The request asks for the version entry of type 1, the same type the download URL uses.
        hashMap.put("type", "1");
        OKHttpManager.get(url, hashMap, new CommonCallBack<BaseBean<VersionBean>>() {

            @Override
            public void onSuccess(BaseBean<VersionBean> baseBean) {
                // A missing body or result ends the check silently, with no toast.
                if (baseBean == null) {
                    return;
                }
                if (baseBean.getResult() == null) {
                    return;
                }
                String appVersion = baseBean.getResult().getAppVersion();
                try {
                    // Version names are compared part by part: "1.10" ranks above "1.9". A part
                    // that is not a number fails to parse, and then no update prompt appears.
                    String versionName = getVersionName(context);
                    Log.i("version", "" + appVersion);
                    Log.i("version", "" + versionName);
                    // The server version must be strictly greater than the installed one. For
                    // example, "2.0.1" against "2.0" compares 1 with an implicit 0 and returns 1,
                    // so the prompt is shown; equal versions give 0 and show the toast.
                    if (compareVersion(appVersion, versionName) <= 0) {
                        ToastUtils.showToast("已是最新版本");
                        return;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return;
                }

                PopUtils.showVersionNotify(context,
                        baseBean.getResult().getUpdateText(), "确定", new PopUtils.NormalNotifyPopListener() {
                            @Override
                            public void commitClick() {
                                // The dialog cannot be cancelled and shows 0–100; it is dismissed
                                // by either the error or the success callback.
                                final ProgressDialog progressDialog = new ProgressDialog(context);
                                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                progressDialog.setMessage("下载中");
                                progressDialog.setTitle("提示");
                                progressDialog.setMax(100);
                                progressDialog.setIndeterminate(false);
                                progressDialog.setCancelable(false);
                                // The APK is written to the public Downloads directory under a
                                // fixed file name.
                                String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                                String downloadUrl = AppConstants.CPS_URL + "api/app/downloadapp?type=1";
                                Log.i("version", "" + downloadUrl);
                                // Guard on the assembled URL; if it lacks "http", only a toast is
                                // shown and nothing is downloaded.
                                if (!downloadUrl.contains("http")) {
                                    ToastUtils.showToast("下载链接错误,请重试");
                                } else {
                                    progressDialog.show();
                                    OkHttpUtils
                                            .get()
                                            .url(downloadUrl)
                                            .build()
                                            .execute(new FileCallBack(path, "zhuangjiaren.apk") {
                                                @Override
                                                public void onError(Call call, Exception e, int id) {
                                                    ToastUtils.showToast("下载错误");
                                                    // Both the progress dialog and the version popup are
                                                    // closed on failure.
                                                    progressDialog.dismiss();
                                                    PopUtils.dissmiss();
                                                }

                                                @Override
                                                public void onResponse(File response, int id) {
                                                    progressDialog.dismiss();
                                                    PopUtils.dissmiss();
                                                    // The path must be stored before openFile, which
                                                    // reads only this static field.
                                                    installUrl = response.getPath();
                                                    openFile(context);
                                                }

                                                @Override
                                                public void inProgress(float progress, long total, int id) {
                                                    super.inProgress(progress, total, id);
                                                    // progress arrives as a fraction. For example, 0.42
                                                    // becomes 42 on the 0–100 bar.
                                                    progressDialog.setProgress((int) (100 * progress));
                                                }
                                            });
                                }

                            }

                            @Override
                            public void dissmiss() {

                            }
                        });
            }
        });

    }


    public static void openFile(Activity activity) {
        // 打开文件
        File file = new File(installUrl);
        // A package that fails the signature check is deleted, so a new download is needed.
        if (!hasSameSignature(activity, file)) {
            ToastUtils.showToast("安装包校验失败,请重试");
            file.delete();
            return;
        }
        Intent intent = new Intent();
        // NEW_TASK lets the installer start as its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.setAction(Intent.ACTION_VIEW);
        // 判断版本大于等于7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // authority需与清单文件中配置的一致
            Uri uri = FileProvider.getUriForFile(activity, "com.cyvilix.zjr.provider", file);
            // 给目标文件临时授权
            intent.addFlags(intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Explicit APK MIME type for the content URI.
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // On 8.0+, without install permission the method opens the settings screen and
            // returns; the installer is not launched in this call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                boolean b = activity.getPackageManager().canRequestPackageInstalls();
                if (!b) {
                    ToastUtils.showToast("请设置允许安装妆家人app");
                    //跳转设置安装权限
                    startInstallPermissionSettingActivity(activity);
                    return;
                }
            }
        } else {
            // Below 7.0 a plain file URI is used, with the MIME type taken from the file
            // extension.
            intent.setDataAndType(Uri.fromFile(file), getMIMEType(file));
        }
        //跳转页面
        try {

            // Failing to find a handler for the intent is caught and reported with a toast.
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast("没有找到打开此类文件的程序");
        }
    }

    /**
     * 安装包的签名须与当前应用的签名一致
     */
    private static boolean hasSameSignature(Activity activity, File file) {
        // Compares the two signature arrays as sets, so order and duplicates do not matter. Any
        // missing info, an empty archive signature list or any exception returns false.
        try {
            PackageManager packageManager = activity.getPackageManager();
            PackageInfo archiveInfo = packageManager.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installedInfo = packageManager.getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
            if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                    || installedInfo == null || installedInfo.signatures == null) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(archiveInfo.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installedInfo.signatures)));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 跳转到设置-允许安装未知来源-页面
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void startInstallPermissionSettingActivity(Activity activity) {
        // Targets this app's own entry in the unknown-sources settings.
        Uri packageURI = Uri.parse("package:" + AppUtils.getAppPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        activity.startActivityForResult(intent, INSTALL_PERMISS_CODE);
    }

    /**
     * Compares dot-separated numeric parts left to right and treats a missing part as 0. For
     * example, "1.2" equals "1.2.0", and "1.10" vs "1.9" compares 10 with 9 and returns 1. Any
     * non-numeric or empty part, including an empty string, makes parseInt throw
     * NumberFormatException.
     */
    private static int compareVersion(String a, String b) {
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].trim()) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].trim()) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    public static String getMIMEType(File file) {
        String name = file.getName();
        // Takes the text after the last dot, lower-cased. With no dot, lastIndexOf gives -1 and
        // the whole name is used. An extension with no known type yields null.
        String end = name.substring(name.lastIndexOf(".") + 1, name.length()).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(end);
        return type;
    }
}
