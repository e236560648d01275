// Stand-in for AndroidAutoSize's AutoSizeConfig: the design width from the manifest meta-data and the screen as first seen.
package me.jessyan.autosize;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.blankj.utilcode.util.Utils;

public class AutoSizeConfig {
    private static AutoSizeConfig instance;
    int designWidthInDp = 360;
    final int screenWidth;
    final float initDensity, initScaledDensity;

    private AutoSizeConfig() {
        Application app = Utils.getApp();
        try {
            Bundle meta = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // Only design_width_in_dp is read here; the library also reads design_height_in_dp.
            if (meta != null) designWidthInDp = meta.getInt("design_width_in_dp", designWidthInDp);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        screenWidth = system.widthPixels;
        initDensity = system.density;
        initScaledDensity = system.scaledDensity;
    }

    public static synchronized AutoSizeConfig getInstance() {
        if (instance == null) instance = new AutoSizeConfig();
        return instance;
    }

    public int getDesignWidthInDp() {
        return designWidthInDp;
    }

    public int getInitScreenWidthDp() {
        return (int) (screenWidth / initDensity);
    }
}
