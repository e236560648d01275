/*
 * Non-cancellable app-update dialog. Tapping update downloads AppConstant.UPDATE_DOWNURL through
 * DownloadManager. Each progress report moves the progress bar. When the reported progress equals
 * the total, the APK saved under AppConstant.apkPath is opened once. Close only dismisses the
 * dialog, and the back key and outside taps are ignored.
 */
package com.lb.project.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.data.DownloadInfo;
import com.lb.project.R;
import com.lb.project.util.DownLoadObserver;
import com.lb.project.util.DownloadManager;
import com.up.constant.AppConstant;
import com.up.util.DownLoadUtils;

import java.io.File;

public class UpdataDialog extends Dialog {
    private final ProgressBar pbUpdateProgress;
    /**
     * Makes sure the APK is opened only once, since onNext can report a finished state more than
     * once.
     */
    private Boolean installApk = false;

    public UpdataDialog(Context context, String updataContent) {
        super(context, R.style.trade_dialog);
        setContentView(R.layout.dialog_updata);
        // Together with setCancelable(false) and onKeyDown, this leaves the close button as the
        // only way out.
        this.setCanceledOnTouchOutside(false);
        pbUpdateProgress = findViewById(R.id.pb_update_progress);
        AppCompatTextView tv_close = findViewById(R.id.tv_update_close);
        AppCompatTextView tv_update = findViewById(R.id.tv_update_update);
        TextView tv_update_content = findViewById(R.id.tv_update_content);
        tv_update_content.setText(updataContent);
        tv_close.setOnClickListener(v -> dismiss());
        tv_update.setOnClickListener(v -> {
            //升级
            download(AppConstant.UPDATE_DOWNURL);
        });
        setCancelable(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    private void download(String url) {
        if (url == null) {
            // A null URL does nothing; no download starts and the bar stays unchanged.
            return;
        }
        DownloadManager manager = DownloadManager.getInstance();
        manager.download(url, new DownLoadObserver() {
            @Override
            public void onNext(DownloadInfo value) {
                super.onNext(value);
                long pt = 0;
                if(value.getTotal()!=0){
                    // Multiplies before dividing in long arithmetic so that the percentage keeps
                    // its precision, for example 512 of 2048 gives 25.
                    pt = value.getProgress() * 100 / value.getTotal();
                    pbUpdateProgress.setProgress((int) pt);
                }
                //下载完成后安装
                if (value.getProgress() == value.getTotal() && !installApk) {
                    // Set before the activity check, so if there is no foreground activity, later
                    // updates will not try the install again.
                    installApk = true;
                    Activity activity = ActivityUtils.getTopActivity();
                    if (activity == null) return;
                    // Builds the path from apkPath and the file name the download reported, and
                    // ignores the result of the open call.
                    DownLoadUtils.openApk(getContext(), new File(AppConstant.apkPath, value.getFileName()).getAbsolutePath(),rsb->{});
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }


}
