/*
 * Builds fixed paths under external storage once, when the class loads. For example, getVideoDir
 * returns the root followed by "police/video/", ending in a slash so file names can be appended
 * directly.
 */
package com.rb.photographyshow.util;

import android.os.Environment;

import java.io.File;

public class StoragePaths {
    
    public static final String EXTERNAL_ROOT = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separatorChar;
    
    public static final String POLICE_DIR = EXTERNAL_ROOT + "police";
    
    public static final String POLICE_APK_PATH = POLICE_DIR + "/PoliceTong.apk";

    /** 获取视频存放路径  */
    public static String getVideoDir() {
        return StoragePaths.POLICE_DIR + File.separatorChar + "video/";
    }
}
